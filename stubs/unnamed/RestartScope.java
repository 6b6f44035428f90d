package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose runtime's ScopeUpdateScope: updateBlock is the block that runs the group again. */
public final class RestartScope {
    public Function2 updateBlock;
}
