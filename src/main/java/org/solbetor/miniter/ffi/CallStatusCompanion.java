/*
 * Declares an empty final class with no fields or methods.
 */
package org.solbetor.miniter.ffi;

public final class CallStatusCompanion {
}
