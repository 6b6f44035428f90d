package unnamed;

import java.util.regex.Matcher;

/** Stand-in for kotlin's MatcherMatchResult: the match (a) a matcher found in input (b). */
public final class xq1 {
    public final java.util.regex.MatchResult a;
    public final CharSequence b;

    public xq1(Matcher matcher, CharSequence input) {
        this.a = matcher.toMatchResult();
        this.b = input;
    }
}
