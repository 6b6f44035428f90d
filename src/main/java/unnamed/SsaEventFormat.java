/*
 * Parses the Format line of an SSA [Events] section into column positions for layer, start, end,
 * style and text, plus the total column count. Start, end and text are required; layer and style
 * stay -1 when absent.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Represents the structure of {@code Events} lines in {@code [Events]}
 * sections.
 */
public final class SsaEventFormat {

    public final int endIndex;
    public final int layerIndex;
    public final int textIndex;
    public final int fieldCount;
    public final int startIndex;
    public final int styleIndex;

    public SsaEventFormat(int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.layerIndex = layerIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    /**
     * Parses formatLine as a format line.
     *
     * @param formatLine The string to parse; must start with {@code Format:}.
     * @return The parsed {@link SsaEventFormat}, or {@code null} if required fields are missing.
     */
    public static SsaEventFormat parseFormatLine(String formatLine) {
        Checks.checkArgument(formatLine.startsWith("Format:"));
        // Drops the seven characters of the Format: prefix.
        String formatString = formatLine.substring(7);
        String[] fieldNames = TextUtils.split(formatString, ",");
        int layerIndex = -1;
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < fieldNames.length; i++) {
            // Names are trimmed and lower-cased, so " Start" and "START" both match; unknown names
            // are ignored, and if a name repeats, its last column wins.
            String fieldName = CaseUtil.toLowerInvariant(fieldNames[i].trim());
            switch (fieldName) {
                case "start":
                    startIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "layer":
                    layerIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                default:
                    break;
            }
        }
        // Example: "Format: Layer, Start, End, Style, Text" gives layer 0, start 1, end 2, style
        // 3, text 4 and fieldCount 5.
        if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
            // fieldCount also counts unrecognised columns, so it reflects every field in the line.
            return new SsaEventFormat(layerIndex, startIndex, endIndex, styleIndex, textIndex, fieldNames.length);
        }
        return null;
    }
}
