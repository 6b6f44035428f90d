package unnamed;

/**
 * Stand-in for Compose ui-text's MultiParagraph: the text laid out on one line within the constraints'
 * width, a line being 1.2 font sizes tall. Painting draws it on the canvas at the canvas's translation.
 */
public final class ParagraphLayout {
    public final ParagraphIntrinsics intrinsics;
    public final float width;
    public final float height;

    public ParagraphLayout(ParagraphIntrinsics intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        this.width = Math.min(intrinsics.getMaxIntrinsicWidth(), ConstraintsUtil.maxWidth(constraints));
        this.height = intrinsics.fontSizePx * 1.2f;
    }

    public void paint(Transformation canvas, long color, ShadowSpec shadow, DecorationSpec decoration, DrawStyleSpec drawStyle) {
        // Shadow, decoration and draw style are ignored, and without a recorder nothing is drawn
        // at all.
        if (canvas.recorder != null) {
            canvas.recorder.record("drawText", intrinsics.text.toString(), canvas.recorder.translateX, canvas.recorder.translateY, Colors.hex(color));
        }
    }

    public void paintWithBrush(Transformation canvas, BrushSpec brush, float alpha, ShadowSpec shadow, DecorationSpec decoration, DrawStyleSpec drawStyle) {
        if (canvas.recorder != null) {
            canvas.recorder.record("drawText", intrinsics.text.toString(), canvas.recorder.translateX, canvas.recorder.translateY, brush, alpha);
        }
    }
}
