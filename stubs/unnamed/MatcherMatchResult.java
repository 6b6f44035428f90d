package unnamed;

import java.util.regex.Matcher;

/** Stand-in for kotlin's MatcherMatchResult: the match a matcher found in input. */
public final class MatcherMatchResult {
    public final java.util.regex.MatchResult matchResult;
    public final CharSequence input;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.matchResult = matcher.toMatchResult();
        this.input = input;
    }
}
