package unnamed;

/** Marker of a settings category class; its title and order come from its @CategoryDefinition. */
public interface SettingCategory {
}
