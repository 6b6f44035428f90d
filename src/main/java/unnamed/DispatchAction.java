package unnamed;

/**
 * Pushes the source's current value into the sink. The value is read fresh on each invoke, and
 * both variants behave the same.
 */
public final class DispatchAction implements ValueAction {
    public final int variant;
    public final AnimationTarget sink;
    public final ValueSource source;

    public DispatchAction(AnimationTarget animationTarget, ValueSource valueSource, int variant) {
        this.variant = variant;
        this.sink = animationTarget;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        AnimationTarget animationTarget = this.sink;
        ValueSource valueSource = this.source;
        switch (this.variant) {
            case 0:
                animationTarget.accept(valueSource.current());
                return unit;
            default:
                animationTarget.accept(valueSource.current());
                return unit;
        }
    }
}
