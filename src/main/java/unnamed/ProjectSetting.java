package unnamed;

import io.github.talrenix.settings.core.annotations.CategoryDefinition;
import org.solbetor.miniter.R;

/** Settings category: the project settings (auto-save). */
@CategoryDefinition(titleRes = R.string.settings_category_project, order = 1)
public final class ProjectSetting implements SettingCategory {
}
