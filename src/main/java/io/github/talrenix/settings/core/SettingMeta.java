/*
 * Describes how the settings UI draws one setting: its texts, category, row type, value range,
 * options, dependency, reset rule, action and platforms. All fields are final and there are no
 * setters. Each text and the options come in two forms, a literal and a resource id. The resolved
 * methods return the resource whenever its id is nonzero, so a nonzero id always wins over the
 * literal. isVisibleOnPlatform decides whether the setting shows on a platform, and Platform.ALL
 * in the set overrides the platform asked about.
 */
package io.github.talrenix.settings.core;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KClass;
import unnamed.Platform;
import unnamed.ValueType;

/**
 * How one setting shows in the UI: its texts, its category and order, its row type (a KClass of a type in
 * io.github.talrenix.settings.core.types), its value type, range and options, the field it depends on, whether a
 * reset covers it, the action of a button row and the platforms it shows on.
 */
public final class SettingMeta {
    private final String title;
    private final String description;
    /**
     * A value of 0 means no string resource, and resolvedTitle then falls back to title;
     * descriptionRes follows the same rule.
     */
    private final int titleRes;
    private final int descriptionRes;
    private final KClass category;
    private final int categoryOrder;
    private final KClass type;
    private final ValueType valueType;
    private final String key;
    private final String dependsOn;
    private final float min;
    private final float max;
    private final float step;
    private final List<String> options;
    /**
     * A value of 0 means no string-array resource, and resolvedOptions then returns options.
     */
    private final int optionsRes;
    private final boolean noReset;
    private final KClass actionClass;
    /**
     * Must not be null, because isVisibleOnPlatform calls contains on it.
     */
    private final Set<Platform> platforms;

    // Arguments 9, 17, 18 and 19 are always null in the app's schema and are not kept.
    public SettingMeta(String title, String description, int titleRes, int descriptionRes, KClass category,
            int categoryOrder, KClass type, ValueType valueType, Object unused9, String key, String dependsOn,
            float min, float max, float step, List<String> options, int optionsRes, Object unused17,
            Object unused18, Object unused19, boolean noReset, KClass actionClass, Set<Platform> platforms) {
        // References are stored as given: options and platforms are not copied, so later changes
        // to those collections show through the getters.
        this.title = title;
        this.description = description;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.category = category;
        this.categoryOrder = categoryOrder;
        this.type = type;
        this.valueType = valueType;
        this.key = key;
        this.dependsOn = dependsOn;
        this.min = min;
        this.max = max;
        this.step = step;
        this.options = options;
        this.optionsRes = optionsRes;
        this.noReset = noReset;
        this.actionClass = actionClass;
        this.platforms = platforms;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public KClass getCategory() {
        return category;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public KClass getType() {
        return type;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public String getKey() {
        return key;
    }

    public String getDependsOn() {
        return dependsOn;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getStep() {
        return step;
    }

    public List<String> getOptions() {
        return options;
    }

    public boolean getNoReset() {
        return noReset;
    }

    public KClass getActionClass() {
        return actionClass;
    }

    /** A setting for Platform.ALL shows everywhere. */
    public boolean isVisibleOnPlatform(Platform platform) {
        // A set holding only ALL gives true for every argument, even null, and an empty set gives
        // false for every argument.
        return platforms.contains(Platform.ALL) || platforms.contains(platform);
    }

    /** The title string resource when the meta names one, else the title. */
    public String resolvedTitle(Resources resources) {
        return titleRes != 0 ? resources.getString(titleRes) : title;
    }

    public String resolvedDescription(Resources resources) {
        // Same rule as resolvedTitle: a nonzero descriptionRes is looked up, else the literal
        // description is returned.
        return descriptionRes != 0 ? resources.getString(descriptionRes) : description;
    }

    /** The options string-array resource when the meta names one, else the options. */
    public List<String> resolvedOptions(Resources resources) {
        // Arrays.asList gives a fixed-size list backed by the resource array, so callers cannot
        // add or remove options from it.
        return optionsRes != 0 ? Arrays.asList(resources.getStringArray(optionsRes)) : options;
    }
}
