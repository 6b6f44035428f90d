/*
 * Marks a type at runtime with two integers, titleRes and order, each zero unless given, readable
 * by reflection.
 */
package io.github.talrenix.settings.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CategoryDefinition {
    int titleRes() default 0;
    int order() default 0;
}
