package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The editor screen's content wrappers and restart lambdas run, in the stand-in composer, what their callers give them. */
@RunWith(RobolectricTestRunner.class)
public class ContentWrappersTest {
    /** A kotlin Lambda in each slot shape, as ComposeLambda's constructors require. */
    private static final class Slot extends Lambda implements Function1, Function2, Function3 {
        Slot() {
            super(2);
        }

        @Override
        public Object invoke(Object first) {
            return first;
        }

        @Override
        public Object invoke(Object first, Object second) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object first, Object second, Object third) {
            return Unit.INSTANCE;
        }
    }

    private static Function2 text(String text) {
        return (composer, changed) -> {
            ((Composer) composer).addNode("Text").text = text;
            return Unit.INSTANCE;
        };
    }

    @Test
    public void wrappersComposeTheirContentAndTakeClicks() {
        AtomicInteger clicks = new AtomicInteger();
        Function0 onClick = () -> clicks.incrementAndGet();
        Function2 screen = (composer, changed) -> {
            new SurfaceContent(56f, null, null, text("lead"), 0L, new ComposableLambdaImpl(1, false, text("trail")), 0L).invoke(composer, 0);
            new SurfaceContent(56f, null, null, null, 0L, new ComposableLambdaImpl(2, false, text("only")), 0L).invoke(composer, 0);
            new ClickableSurfaceContent(EmptyModifier.INSTANCE, null, 0L, 0f, null, null, true, onClick, 0f, text("framed")).invoke(composer, 0);
            new ComposeLambda(null, 5L, new Slot(), new Slot(), (Function2) text("views")::invoke, 0).invoke(composer, 0);
            new ComposeLambda(null, 5L, (Function2) text("layouts")::invoke, new Slot(), new Slot(), 0).invoke(composer, 0);
            new ComposableContentLambda(true, EmptyModifier.INSTANCE, onClick, false, null, null, null, null, null, null, 0f, null,
                    new ComposableLambdaImpl(3, false, text("chip")), 0, 0).invoke(composer, 0);
            new RenderStep(null, null, 0L, 1000L, 1000L, 0.5f, null, null, 0).invoke(composer, 0);
            new ArgBridge(0L, null, text("styled"), 0, 0).invoke(composer, 0);
            new ArgBridge(0L, null, text("laid out"), 0, 1).invoke(composer, 0);
            return Unit.INSTANCE;
        };
        Composer composer = new Composer();
        StringBuilder out = new StringBuilder();

        ComposeNode root = composer.compose(screen);
        root.print(out, "");

        assertEquals(String.join("\n",
                "Root",
                "  Row",
                "    Box",
                "      Text \"lead\"",
                "    Row",
                "      Text \"trail\"",
                "    Spacer",
                "  Row",
                "    Spacer",
                "    Row",
                "      Text \"only\"",
                "    Spacer",
                "  Box [click]",
                "    Text \"framed\"",
                "  Text \"views\"",
                "  Text \"layouts\"",
                "  Chip checked=true disabled [click]",
                "    Text \"chip\"",
                "  RenderStep value=0..1000/1000 alpha=0.5",
                "  Text \"styled\"",
                "  Text \"laid out\"", ""), out.toString());
        root.find("framed").click();
        root.find("chip").click();
        assertEquals(1, clicks.get());
    }
}
