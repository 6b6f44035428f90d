package unnamed;

import io.github.talrenix.settings.core.annotations.CategoryDefinition;
import org.solbetor.miniter.R;

/** Settings category: the appearance settings. */
@CategoryDefinition(titleRes = R.string.settings_category_theme, order = 0)
public final class ThemeModeSetting implements SettingCategory {
}
