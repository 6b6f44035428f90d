/*
 * Two-valued result: Dismissed has ordinal 0, ActionPerformed ordinal 1.
 */
package unnamed;

public enum SnackbarResult {
  Dismissed,

  ActionPerformed;

  SnackbarResult() {

  }
}
