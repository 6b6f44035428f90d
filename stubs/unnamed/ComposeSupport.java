package unnamed;

/**
 * Stand-in for Compose animation-core's updateTransition and createTransitionAnimation (each
 * remembered in its slot) and Compose ui's materializeModifier (the plain tree has no composed
 * modifiers).
 */
public final class ComposeSupport {
    public static UiTransition updateTransition(ExpandedState state, String label, Composer composer, int changed) {
        Object transition = composer.rememberedValue();
        if (!(transition instanceof UiTransition) || ((UiTransition) transition).transitionState != state) {
            transition = new UiTransition(state);
            composer.updateRememberedValue(transition);
        }
        return (UiTransition) transition;
    }

    public static TransitionAnimation createTransitionAnimation(UiTransition transition, Object initialValue, Object targetValue, MotionSpec spec,
            ValueConverter converter, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof TransitionAnimation)) {
            // Both values are cast to Float and converter goes unused, so only float animations
            // work here, unlike animation-core.
            remembered = new TransitionAnimation((Float) initialValue, spec);
            composer.updateRememberedValue(remembered);
            transition.animations.add((TransitionAnimation) remembered);
        }
        TransitionAnimation animation = (TransitionAnimation) remembered;
        animation.updateTarget((Float) targetValue, spec);
        transition.scheduleSettle(animation.remainingMillis());
        return animation;
    }

    /**
     * Returns the modifier unchanged, whereas Compose ui expands composed elements.
     */
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
