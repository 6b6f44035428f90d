/*
 * Renders the effect controls inside ComposeHost on a Robolectric activity and drives them the way
 * a user would, through clicks, slider moves and switch toggles. Each change goes through an
 * onChange callback that records the new FilterEffect and stores it as the one composed next, so
 * the tests check both the emitted values and the labels shown after recomposition. The last test
 * checks the percent label format.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import kotlin.jvm.functions.Function1;

/** The effect controls and the percent label, through the stand-in host. */
@RunWith(RobolectricTestRunner.class)
public class EffectControlsTest {
    /**
     * setup() takes the activity through its start-up lifecycle before the content is composed
     * into it.
     */
    private static ComposeHost host(Function2<Object, Object, Unit> content) {
        return ComposeHost.setContent(Robolectric.buildActivity(Activity.class).setup().get(), content);
    }

    /** The controls of the effect in current[0]; each change becomes the effect shown next and is recorded. */
    private static ComposeHost controls(FilterEffect[] current, List<FilterEffect> changes) {
        // Storing each effect back into current[0] lets the next recompose show the edited values,
        // the way state hoisting would.
        Function1 onChange = effect -> {
            changes.add((FilterEffect) effect);
            current[0] = (FilterEffect) effect;
            return Unit.INSTANCE;
        };
        return host((composer, changed) -> {
            EffectComposables.Content(current[0], onChange, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * Collects every node of the given kind in depth-first order, parent before children. Slider
     * and switch indexes follow that order.
     */
    private static List<ComposeNode> all(ComposeNode node, String kind, List<ComposeNode> out) {
        if (kind.equals(node.kind)) {
            out.add(node);
        }
        node.children.forEach(child -> all(child, kind, out));
        return out;
    }

    /** Moves the slider of index (in order: Scale, Pan X, Pan Y, Rotate, Feather) to value, then composes again. */
    private static void slide(ComposeHost host, int index, float value) {
        all(host.root(), "Slider", new ArrayList<>()).get(index).change(value);
        host.recompose();
    }

    private static FilterEffect rectMask() {
        return new FilterEffect(new RustMaskEffect(new RectMask(0.1F, 0.1F, 0.9F, 0.9F), 0.05F, false, true, RustMaskOperation.Add,
                RustMaskComposition.Normal));
    }

    @Test
    public void everyControlHandsTheChangedMaskToOnChange() {
        FilterEffect[] current = {rectMask()};
        List<FilterEffect> changes = new ArrayList<>();
        ComposeHost host = controls(current, changes);
        // Labels sit in a parent node that carries the checked state, so selection is read from
        // the parent.
        assertTrue(host.find("Rectangle").parent.checked);
        assertTrue(host.find("Add").parent.checked);
        assertEquals("1.00x", host.find("Scale").parent.children.get(1).text);
        assertEquals("0.05", host.find("Feather").parent.children.get(1).text);

        host.click("Ellipse");
        assertTrue(current[0].mask.shape instanceof EllipseMask);
        host.click("Subtract");
        host.click("Screen");
        assertEquals(RustMaskOperation.Subtract, current[0].mask.operation);
        assertEquals(RustMaskComposition.Screen, current[0].compositionKind);
        assertTrue(host.find("Subtract").parent.checked);

        // Sets scale to 2, Pan Y to -0.5 and rotate to 45 while Pan X keeps 0, and the rotate
        // label shows whole degrees.
        slide(host, 0, 2.0F);
        slide(host, 2, -0.5F);
        slide(host, 3, 45.0F);
        TransformFilter transform = current[0].transform;
        assertEquals("2.0 0.0 -0.5 45.0", transform.scale + " " + transform.translateX + " " + transform.translateY + " " + transform.rotate);
        assertEquals("45°", host.find("Rotate").parent.children.get(1).text);

        slide(host, 4, 0.1F);
        assertTrue(all(host.root(), "Switch", new ArrayList<>()).get(0).change(true));
        RustMaskEffect mask = current[0].mask;
        assertEquals(0.1F, mask.feather, 0.0F);
        assertTrue(mask.inverted);
        assertTrue(mask.shape instanceof EllipseMask);
        // Eight changes: three chip clicks, four slider moves and the invert switch.
        assertEquals(8, changes.size());
        assertEquals("0.10", host.find("Feather").parent.children.get(1).text);
    }

    @Test
    public void withoutAMaskThereIsNoShapePickerAndOnlyTheChipsAndTransformChange() {
        FilterEffect[] current = {new FilterEffect(null, new TransformFilter(1.0F, 0.0F, 0.0F, 0.0F), RustMaskOperation.Add, RustMaskComposition.Normal)};
        List<FilterEffect> changes = new ArrayList<>();
        ComposeHost host = controls(current, changes);
        assertNull(host.root().find("Rectangle"));
        assertEquals("0.00", host.find("Feather").parent.children.get(1).text);
        assertEquals(Boolean.FALSE, all(host.root(), "Switch", new ArrayList<>()).get(0).checked);

        assertTrue(all(host.root(), "Switch", new ArrayList<>()).get(0).change(true));
        slide(host, 4, 0.1F);
        assertEquals(0, changes.size());
        host.click("Intersect");
        slide(host, 1, 0.25F);
        assertEquals(RustMaskOperation.Intersect, current[0].operation);
        assertEquals(0.25F, current[0].transform.translateX, 0.0F);
        assertNull(current[0].mask);
    }

    @Test
    public void percentLabelRoundsToAWholePercent() {
        // Two thirds is 66.67 percent, which rounds to 67.
        assertEquals("25%", PercentFormatFunction.FORMAT_PERCENT.invoke(0.25F));
        assertEquals("67%", PercentFormatFunction.FORMAT_PERCENT.invoke(2.0 / 3));
    }
}
