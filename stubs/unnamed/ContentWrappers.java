package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the slot wrapper a row layout puts its leading content in (a content-colour provider, a
 * guess): the content to run as a composable lambda, or null when there is none; the plain tree keeps no
 * colour in effect.
 */
public final class ContentWrappers {
    private static final class Wrapped implements Function2, ComposableBlock {
        private final Function2 content;

        Wrapped(Function2 content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return content.invoke(composer, changed);
        }

        @Override
        public Object invoke(Object parameter, Object composer, Object changed) {
            return content.invoke(composer, changed);
        }
    }

    public static Function2 wrap(Function2 content, long color, Composer composer) {
        return content == null ? null : new Wrapped(content);
    }

    private ContentWrappers() {
    }
}
