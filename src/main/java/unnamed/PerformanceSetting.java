package unnamed;

import io.github.talrenix.settings.core.annotations.CategoryDefinition;
import org.solbetor.miniter.R;

/** Settings category: the performance settings (hardware acceleration). */
@CategoryDefinition(titleRes = R.string.settings_category_performance, order = 3)
public final class PerformanceSetting implements SettingCategory {
}
