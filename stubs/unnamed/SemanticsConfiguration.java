package unnamed;

import androidx.collection.MutableScatterMap;

/** Stand-in for Compose ui's SemanticsConfiguration: props maps its keys to their values. */
public final class SemanticsConfiguration {
    public final MutableScatterMap props = new MutableScatterMap();
}
