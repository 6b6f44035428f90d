/*
 * Shares JobKey.DEFAULT as the implicitly static constant DEFAULT_VALUE for implementers.
 */
package unnamed;

public interface Defaults
{
    public static final JobKey DEFAULT_VALUE = JobKey.DEFAULT;
}
