/*
 * Node that registers itself on a TextInputState while attached and publishes its latest layout
 * coordinates through observable state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class TextFieldModifierNode extends ElementNode implements ScopedNode, PositionAwareNode {
    public TextLayoutState layoutState;
    public TextInputState state;
    public TextTransformation transformedText;
    public final MutableState layoutCoordinates;
    public TextFieldModifierNode(TextInputState state, TextLayoutState layoutState, TextTransformation transformedText) {
        this.state = state;
        this.layoutState = layoutState;
        this.transformedText = transformedText;
        // Starts as null until the first global positioning callback.
        this.layoutCoordinates = StateUtil.newState(null);
    }


    @Override
    public final void onAttach() {
        TextInputState inputState = this.state;
        // Each state may hold only one attached node; finding another node already registered is
        // reported as an illegal state.
        if (inputState.inputNode != null) {
            ErrorUtil.illegalState("Expected textInputModifierNode to be null");
        }
        inputState.inputNode = this;
    }


    @Override
    public final void onDetach() {
        // Detaching is delegated to the state, which receives this node so it can clear its
        // registration.
        this.state.detach(this);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates coordinates) {
        this.layoutCoordinates.setValue(coordinates);
    }
}
