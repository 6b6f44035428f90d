package unnamed;

/**
 * Runs the first action and then the second one.
 */
public final class DualRunnable implements Cancellable {
    public final Cancellable first;
    public final Cancellable second;
    public final int mode;

    public DualRunnable(final Cancellable first, final Cancellable second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        // Every mode, including values outside 0 to 4, runs first and then second, so mode has no
        // effect. If first throws, second does not run.
        switch (mode) {
            case 0:
                first.run();
                second.run();
                return Unit.INSTANCE;
            case 1:
                first.run();
                second.run();
                return Unit.INSTANCE;
            case 2:
                first.run();
                second.run();
                return Unit.INSTANCE;
            case 3:
                first.run();
                second.run();
                return Unit.INSTANCE;
            case 4:
                first.run();
                second.run();
                return Unit.INSTANCE;
        }
        first.run();
        second.run();
        return Unit.INSTANCE;
    }
}
