package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * first and second may be null. third must be non-null because equals and hashCode call it
 * directly.
 */
public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(final Object first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object getSecond() {
        return this.second;
    }

    /**
     * Returns the same field as getSecond.
     */
    public final Object getSecondValue() {
        return this.second;
    }

    public final Object getThird() {
        return this.third;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Triple) {
                final Triple other = (Triple) o;
                return Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second) &&
                        this.third.equals(other.third);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Object first = this.first;
        int nullHash = 0;
        int firstHash;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        final int firstPart = firstHash * 31;
        final Object second = this.second;
        int secondHash;
        if (second == null) {
            secondHash = nullHash;
        } else {
            secondHash = second.hashCode();
        }
        // Combines the parts as (h1 * 31 + h2) * 31 + h3, with null counting as 0. For example,
        // hashes 1, 2 and 3 give 1026.
        return (firstPart + secondHash) * 31 + this.third.hashCode();
    }

    @Override
    public final String toString() {
        // Formats as (a, b, c), printing null parts as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
