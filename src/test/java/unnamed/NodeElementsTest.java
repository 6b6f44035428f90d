/*
 * Checks the node and element classes behind the modifiers: how a node registers with shared state
 * on attach and detach, how an update moves a node between requesters or invalidates an inner
 * node, and how keys, entries and records decide equality. Each test builds its nodes directly and
 * calls the lifecycle methods in the order the framework would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NodeElementsTest {
    @Test
    public void onlyOneTextInputNodeRegisters() {
        TextInputState adapter = new TextInputState();
        TextFieldModifierNode node = new TextFieldModifierNode(adapter, new TextLayoutState(), new TextTransformation());
        node.onAttach();
        assertSame(node, adapter.inputNode);
        TextFieldModifierNode second = new TextFieldModifierNode(adapter, new TextLayoutState(), new TextTransformation());
        // While the first node is attached the adapter holds it, so a second attach fails instead
        // of replacing it.
        IllegalStateException e = assertThrows(IllegalStateException.class, second::onAttach);
        assertEquals("Expected textInputModifierNode to be null", e.getMessage());
        LayoutCoordinates coordinates = new LayoutCoordinates(0f, 0f, 10f, 10f, true);
        node.onGloballyPositioned(coordinates);
        assertSame(coordinates, node.layoutCoordinates.getValue());
        node.onDetach();
        assertNull(adapter.inputNode);
        // Detaching clears the adapter's slot, and only then can the second node attach.
        second.onAttach();
        assertSame(second, adapter.inputNode);
    }

    @Test
    public void focusRequesterUpdateMovesTheNode() {
        FocusRequestToken a = new FocusRequestToken();
        FocusRequestToken b = new FocusRequestToken();
        FocusRequesterNode node = (FocusRequesterNode) new FocusRequesterElement(a).create();
        assertSame(a, node.focusRequester);
        a.requestNodes.add(node);
        // Updating with a new requester takes the node off the old requester's list and puts it on
        // the new one.
        new FocusRequesterElement(b).update(node);
        assertFalse(a.requestNodes.contains(node));
        assertTrue(b.requestNodes.contains(node));
        // Elements compare by their requester.
        assertEquals(new FocusRequesterElement(a), new FocusRequesterElement(a));
    }

    @Test
    public void styleStateChangeInvalidatesTheInnerNode() {
        Style style = new Style() { };
        StyleOuterNode node = (StyleOuterNode) new StyleElement(new StyleState(null), style).create();
        // An update needs the inner node set; without it the update throws.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new StyleElement(new StyleState(null), style).update(node));
        assertEquals("StyleOuterNode with no corresponding StyleInnerNode", e.getMessage());
        node.innerNode = new StyleInnerNode();
        StyleState pressed = new StyleState("pressed");
        new StyleElement(pressed, style).update(node);
        assertSame(pressed, node.styleState);
        // A new state is stored on the outer node and marks the inner node's layer invalid.
        assertFalse(node.innerNode.layerValid);
    }

    @Test
    public void entriesAndRecordsCompareAsTheirKinds() {
        KeyedOwner owner = new KeyedOwner();
        owner.key = new OwnerKey();
        IdentityKey first = new IdentityKey(owner);
        IdentityKey second = new IdentityKey(owner);
        // Two keys over the same owner are unequal, yet both hash like the owner's key.
        assertNotEquals(first, second);
        assertEquals(owner.key.hashCode(), first.hashCode());
        // Setting a key of another kind fails with a cast error.
        assertThrows(ClassCastException.class, () -> first.setKey(new EntryKey()));
        assertEquals(new KeyedEntry("a"), new KeyedEntry("a"));
        AwaitFirstLayoutModifier record = new AwaitFirstLayoutModifier();
        assertSame(record, ((AwaitFirstLayoutModifierNode) record.create()).element);
        // The record compares by identity, unlike entries and annotations, which compare by value.
        assertNotEquals(record, new AwaitFirstLayoutModifier());
        assertEquals(new UrlAnnotation("https://a.b"), new UrlAnnotation("https://a.b"));
    }
}
