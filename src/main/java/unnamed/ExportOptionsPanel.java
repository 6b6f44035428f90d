/*
 * Renders an export-settings form as a Compose content lambda: invoke receives a panel scope, a
 * composer and change flags, and emits one scrolling column. Its children come in this order:
 * format chips, a quality slider, resolution and frame-rate inputs, subtitle chips and their note,
 * a hardware-acceleration row, a save-location row, an animated status area and, when exportItem
 * is non-null, a summary surface. Inputs read the State fields and write back through handlers
 * kept in the composer's remembered slots. Each startReusableNode is closed by a later
 * composer.end(true) and each startReplaceGroup by composer.end(false), so edits must keep that
 * nesting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Triple;
import kotlin.Unit;

/**
 * All fields are final and set once by the constructor. Values that change between recompositions
 * reach the form only through the State fields.
 */
public final class ExportOptionsPanel implements Function3 {
    public final ScrollState scrollState;
    /**
     * Besides disabling the inputs, this flag goes to the format and subtitle chip content and
     * forms part of the status animation key.
     */
    public final boolean exporting;
    public final ExportItem exportItem;
    /**
     * Read only by the format chip content.
     */
    public final ArrayList formats;
    public final State selectedFormat;
    public final FloatValueState qualityState;
    public final State widthState;
    public final State heightState;
    /**
     * Suffix text shown inside both the width field and the height field.
     */
    public final String unitSuffix;
    public final State frameRateState;
    public final State subtitleModeState;
    /**
     * Used by the hardware toggle handler and by the save-location picker. A different instance
     * makes both of them be rebuilt.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Passed only to the hardware toggle handler.
     */
    public final PreferenceStore preferences;
    public final State hardwareAccelerationState;
    public final State saveUriState;
    public final State exportStatusState;
    public final TimelineEditorViewModel viewModel;
    public final boolean showBanner;
    /**
     * videoWidth and videoHeight both go to the status content and to the summary surface.
     */
    public final int videoWidth;
    public final int videoHeight;
    public final ExportSettings exportSettings;
    /**
     * Reaches the screen only through the summary surface, so it has no effect while exportItem is
     * null.
     */
    public final String outputPath;

    public ExportOptionsPanel(ScrollState scrollState, boolean exporting, ExportItem exportItem, ArrayList formats, State selectedFormat, FloatValueState qualityState, State widthState, State heightState, String unitSuffix, State frameRateState, State subtitleModeState, CoroutineScope coroutineScope, PreferenceStore preferences, State hardwareAccelerationState, State saveUriState, State exportStatusState, TimelineEditorViewModel viewModel, boolean showBanner, int videoWidth, int videoHeight, ExportSettings exportSettings, String outputPath) {
        this.scrollState = scrollState;
        this.exporting = exporting;
        this.exportItem = exportItem;
        this.formats = formats;
        this.selectedFormat = selectedFormat;
        this.qualityState = qualityState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.unitSuffix = unitSuffix;
        this.frameRateState = frameRateState;
        this.subtitleModeState = subtitleModeState;
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.hardwareAccelerationState = hardwareAccelerationState;
        this.saveUriState = saveUriState;
        this.exportStatusState = exportStatusState;
        this.viewModel = viewModel;
        this.showBanner = showBanner;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.exportSettings = exportSettings;
        this.outputPath = outputPath;
    }

    /**
     * Called by the compose runtime with three untyped arguments, which are cast to PanelScope,
     * Composer and an Integer flag word.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // A wrong argument type throws ClassCastException here, before anything is emitted.
        PanelScope panelScope = (PanelScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Bits 1 and 2 (mask 6) record whether panelScope changed. When both are clear the
        // composer is asked, which sets 4 if it changed and 2 if not. For example, flags 0 with an
        // unchanged scope becomes 2, and 2 & 0x13 is not 18, so the body runs.
        if ((flags & 6) == 0) {
            flags |= composer.changed(panelScope) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18, for example flags = 0x12.
        // In that case the column is not emitted and the else branch calls composer.skipToGroupEnd() instead.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The modifier is built in this order: scope, then scroll with scrollState, then padding of
            // 20 and 12.
            UiModifier modifier = LayoutHelpers.padded(ScrollHelpers.verticalScroll(LayoutHelpers.inScope(SizeModifiers.fillWholeMaxSize, panelScope), this.scrollState, true), 20.0F, 12.0F);
            SpacedArrangement spacing = ValueUtil.spacedBy(16.0F);
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnPolicy panelPolicy = ColumnPolicies.columnPolicy(spacing, startAlignment, composer, 6);
            // Folds the composer's long compound key hash into the int that SetCompositeKeyHash
            // takes.
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            UiModifier paddedModifier = ComposeSupport.materializeModifier(composer, modifier);
            // One node factory serves the outer column and every nested row and column.
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            // composer.inserting chooses between composer.createNode(factory) and composer.useNode(). The same fork
            // comes before every nested column and row below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These node setters are kept in locals and reused by every nested node. Each node
            // applies them in the same order: measure policy, composition locals, key hash with
            // the deactivation check, then the modifier.
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, panelPolicy);
            Function2 setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(setCompositionLocals, composer, panelLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, panelKeyHash);
            Function1 assertNotDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, assertNotDeactivated);
            Function2 setModifier = ComposeUiNode.SetModifier;
            Updater.set(setModifier, composer, paddedModifier);
            // Every section heading passes semiBold, the label style and the flags 1572870 and
            // 131006.
            TextStyleSpec labelStyle = SaveIconCache.textStyles(composer).labelStyle;
            FontWeight semiBold = FontWeights.titleWeight;
            TextLabel.render("Format", null, 0L, 0L, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572870, 0, 131006);
            // This fill-max-width modifier is reused by every row below, both chip rows and the
            // summary surface.
            FillModifier fill = SizeModifiers.fillWholeMaxWidth;
            boolean exporting = this.exporting;
            State selectedFormat = this.selectedFormat;
            // The format chips read formats, exporting and selectedFormat. selectedFormat also
            // drives the MP4 subtitle note and the save picker further down.
            ExportIcons.chipRow(fill, 0.0F, LambdaFactory.remembered(-1106708485, new FormatChipsContent(this.formats, exporting, selectedFormat, 0), composer), composer, 390);
            VerticalArrangement topArrangement = ValueUtil.verticalTop;
            // The quality column uses top arrangement with no spacing, so its row, slider and
            // caption row sit flush. The panel's own children are 16 apart.
            ColumnPolicy qualityColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int qualityColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap qualityColumnLocals = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier qualityColumnModifier = ComposeSupport.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, qualityColumnPolicy);
            Updater.set(setCompositionLocals, composer, qualityColumnLocals);
            SharedHelpers.applyCompositeKeyHash(qualityColumnKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, qualityColumnModifier);
            HorizontalArrangement startArrangement = ValueUtil.horizontalStart;
            VerticalAlignment topAlignment = Alignments.top;
            // Row holding the Quality heading and the percent value, laid out from its start.
            RowPolicy qualityRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, composer, 6);
            int qualityRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap qualityRowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier qualityRowModifier = ComposeSupport.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, qualityRowPolicy);
            Updater.set(setCompositionLocals, composer, qualityRowLocals);
            SharedHelpers.applyCompositeKeyHash(qualityRowKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, qualityRowModifier);
            TextLabel.render("Quality", null, 0L, 0L, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            FloatValueState qualityState = this.qualityState;
            // The int cast truncates toward zero, so a quality of 72.9 shows as "72%" and a
            // quality of 1 shows as "1%".
            String percent = ((int) qualityState.floatValue()) + "%";
            TextStyleSpec percentStyle = SaveIconCache.textStyles(composer).valueStyle;
            // The percent text is drawn in the accent colour with the value style.
            TextLabel.render(percent, null, SaveIconCache.colorSet(composer).accent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 131066);
            // Pairs with the startReusableNode of the Quality/percent row, which places the slider
            // outside that row.
            composer.end(true);
            // Read again after the row closes; this value sets the slider's position.
            float quality = qualityState.floatValue();
            // The slider is limited to 1 to 100. Both the slider and the label above read the same
            // qualityState.
            FloatBounds bounds = new FloatBounds(1.0F, 100.0F);
            // composer.changed compares qualityState with the value stored at this call site on
            // the previous pass.
            boolean qualityChanged = composer.changed(qualityState);
            Object onQualityChange = composer.rememberedValue();
            Object empty = Composer.Empty;
            // A new QualityChangeHandler is made only when qualityState changed or the slot still
            // holds the empty marker. Otherwise the object from composer.rememberedValue() is reused. Every
            // handler below follows this pattern.
            if (qualityChanged || onQualityChange == empty) {
                onQualityChange = new QualityChangeHandler(qualityState, 0);
                composer.updateRememberedValue(onQualityChange);
            }
            // Every input on this panel receives !exporting, so all of them change together with
            // that one flag.
            SliderComponent.show(quality, (Function1) onQualityChange, null, !exporting, bounds, 19, null, null, null, composer, 196608, 452);
            // The caption row sits under the slider and is still inside the quality column.
            RowPolicy captionRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, composer, 6);
            int captionRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap captionRowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier captionRowModifier = ComposeSupport.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, captionRowPolicy);
            Updater.set(setCompositionLocals, composer, captionRowLocals);
            SharedHelpers.applyCompositeKeyHash(captionRowKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, captionRowModifier);
            TextStyleSpec smallerStyle = SaveIconCache.textStyles(composer).captionStyle;
            // Both captions are drawn muted in the caption style, side by side from the row's
            // start.
            TextLabel.render("Smaller file", null, SaveIconCache.colorSet(composer).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallerStyle, composer, 6, 0, 131066);
            TextStyleSpec higherStyle = SaveIconCache.textStyles(composer).captionStyle;
            TextLabel.render("Higher quality", null, SaveIconCache.colorSet(composer).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, higherStyle, composer, 6, 0, 131066);
            // Closes the caption row; the next line closes the quality column.
            composer.end(true);
            composer.end(true);
            // The size row holds the resolution column and, after it, the frame-rate column,
            // spaced 16 apart.
            RowPolicy sizeRowPolicy = RowPolicies.rowPolicy(ValueUtil.spacedBy(16.0F), topAlignment, composer, 6);
            int sizeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier sizeRowModifier = ComposeSupport.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, sizeRowPolicy);
            Updater.set(setCompositionLocals, composer, sizeRowLocals);
            SharedHelpers.applyCompositeKeyHash(sizeRowKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, sizeRowModifier);
            // Weight 1 with fill set to true lets the resolution column share the row by weight
            // beside the unweighted frame-rate column.
            WeightModifier resolutionWeight = new WeightModifier(1.0F, true);
            ColumnPolicy resolutionColumnPolicy = ColumnPolicies.columnPolicy(ValueUtil.spacedBy(8.0F), startAlignment, composer, 6);
            int resolutionColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap resolutionColumnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier resolutionColumnModifier = ComposeSupport.materializeModifier(composer, resolutionWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, resolutionColumnPolicy);
            Updater.set(setCompositionLocals, composer, resolutionColumnLocals);
            SharedHelpers.applyCompositeKeyHash(resolutionColumnKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, resolutionColumnModifier);
            TextLabel.render("Resolution", null, 0L, 0L, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            // The dimensions row holds the width field, the "×" label and the height field,
            // centred vertically and spaced 12 apart.
            RowPolicy dimensionsRowPolicy = RowPolicies.rowPolicy(ValueUtil.spacedBy(12.0F), Alignments.centerVertically, composer, 54);
            int dimensionsRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap dimensionsRowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier dimensionsRowModifier = ComposeSupport.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, dimensionsRowPolicy);
            Updater.set(setCompositionLocals, composer, dimensionsRowLocals);
            SharedHelpers.applyCompositeKeyHash(dimensionsRowKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, dimensionsRowModifier);
            State widthState = this.widthState;
            // widthState holds the width text and heightState the height text. The first
            // field uses the width keyboard and the second the height keyboard, with "×" between
            // them.
            String widthText = (String) widthState.getValue();
            // Each dimension field gets weight 1, so the two fields split the room left beside the
            // "×" label equally.
            WeightModifier widthWeight = new WeightModifier(1.0F, true);
            boolean widthChanged = composer.changed(widthState);
            Object onWidthChange = composer.rememberedValue();
            // The width handler is rebuilt only when widthState changes. It is tagged 7, the
            // height handler 8 and the frame-rate handler 9.
            if (widthChanged || onWidthChange == empty) {
                onWidthChange = new TextUpdateHandler(widthState, 7);
                composer.updateRememberedValue(onWidthChange);
            }
            // The unit suffix comes from unitSuffix through UnitSuffixContent. It is tagged 3 here and
            // 4 on the height field.
            RedoIconCache.textField(widthText, (Function1) onWidthChange, widthWeight, !exporting, false, null, KeyboardPresets.widthInput, null, LambdaFactory.remembered(-2124602485, new UnitSuffixContent(this.unitSuffix, 3), composer), false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12583296, 8253360);
            TextLabel.render("×", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).symbolStyle, composer, 6, 0, 131070);
            State heightState = this.heightState;
            String heightText = (String) heightState.getValue();
            WeightModifier heightWeight = new WeightModifier(1.0F, true);
            boolean heightChanged = composer.changed(heightState);
            Object onHeightChange = composer.rememberedValue();
            // Uses the same remember pattern as the width field, keyed on heightState.
            if (heightChanged || onHeightChange == empty) {
                onHeightChange = new TextUpdateHandler(heightState, 8);
                composer.updateRememberedValue(onHeightChange);
            }
            RedoIconCache.textField(heightText, (Function1) onHeightChange, heightWeight, !exporting, false, null, KeyboardPresets.heightInput, null, LambdaFactory.remembered(-592196222, new UnitSuffixContent(this.unitSuffix, 4), composer), false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12583296, 8253360);
            // Closes the dimensions row; the next line closes the resolution column.
            composer.end(true);
            composer.end(true);
            // The frame-rate column opens inside the size row, beside the resolution column.
            ColumnPolicy frameRateColumnPolicy = ColumnPolicies.columnPolicy(ValueUtil.spacedBy(8.0F), startAlignment, composer, 6);
            int frameRateColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap frameRateColumnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier frameRateColumnModifier = ComposeSupport.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, frameRateColumnPolicy);
            Updater.set(setCompositionLocals, composer, frameRateColumnLocals);
            SharedHelpers.applyCompositeKeyHash(frameRateColumnKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, frameRateColumnModifier);
            TextLabel.render("Frame Rate", null, 0L, 0L, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            State frameRateState = this.frameRateState;
            String frameRateText = (String) frameRateState.getValue();
            // The frame-rate field has no weight; its width comes from widthIn with 100.
            UiModifier widthIn = SizeModifiers.widthIn(emptyModifier, 100.0F);
            boolean frameRateChanged = composer.changed(frameRateState);
            Object onFrameRateChange = composer.rememberedValue();
            if (frameRateChanged || onFrameRateChange == empty) {
                onFrameRateChange = new TextUpdateHandler(frameRateState, 9);
                composer.updateRememberedValue(onFrameRateChange);
            }
            // Unlike the dimension fields, this field gets no suffix content (null) and uses the
            // frame-rate keyboard preset.
            RedoIconCache.textField(frameRateText, (Function1) onFrameRateChange, widthIn, !exporting, false, null, KeyboardPresets.frameRateInput, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
            // Closes the frame-rate column; the next line closes the size row.
            composer.end(true);
            composer.end(true);
            TextLabel.render("Subtitles", null, 0L, 0L, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            State subtitleModeState = this.subtitleModeState;
            // The subtitle chips get tag 1, subtitleModeState and exporting. The mode they set
            // also decides whether the note below is shown.
            ExportIcons.chipRow(fill, 0.0F, LambdaFactory.remembered(-1427190670, new SubtitleChipsContent(1, subtitleModeState, exporting), composer), composer, 390);
            // The warning appears only for soft subtitles in an MP4 container. Any other
            // combination shows no text. Each branch passes its own key to composer.startReplaceGroup and closes
            // with composer.end(false).
            if (((RustSubtitleMode) subtitleModeState.getValue()) == RustSubtitleMode.Soft && ((RustExportFormat) selectedFormat.getValue()) == RustExportFormat.Mp4) {
                composer.startReplaceGroup(-854512402);
                TextStyleSpec noteStyle = SaveIconCache.textStyles(composer).captionStyle;
                TextLabel.render("ASS/SSA styling is converted to plain text in MP4 soft subtitles.", null, SaveIconCache.colorSet(composer).warning, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-854269796);
                composer.end(false);
            }
            // A divider separates the encoding settings from the hardware and save sections.
            Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
            // codecsEmpty comes from this first HardwareCodecs.available() call. It decides the
            // status colour, the switch state and whether the switch is enabled. codecsAvailable
            // is its negation and goes to the status content.
            boolean codecsEmpty = HardwareCodecs.available().isEmpty();
            boolean codecsAvailable = !codecsEmpty;
            RowPolicy hardwareRowPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.centerVertically, composer, 54);
            int hardwareRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap hardwareRowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier hardwareRowModifier = ComposeSupport.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, hardwareRowPolicy);
            Updater.set(setCompositionLocals, composer, hardwareRowLocals);
            SharedHelpers.applyCompositeKeyHash(hardwareRowKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, hardwareRowModifier);
            ColumnPolicy hardwareLabelColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int hardwareLabelColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap hardwareLabelColumnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier hardwareLabelColumnModifier = ComposeSupport.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, hardwareLabelColumnPolicy);
            Updater.set(setCompositionLocals, composer, hardwareLabelColumnLocals);
            SharedHelpers.applyCompositeKeyHash(hardwareLabelColumnKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, hardwareLabelColumnModifier);
            TextLabel.render("Hardware acceleration", null, 0L, 0L, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            // Default label, kept when the first call found no codecs.
            String hardwareLabel = "Not available on this device";
            // With codecs present, the label comes from a second available() call. wrapCount
            // builds it from the list size and the two text pieces "MediaCodec (" and " HW
            // codecs)".
            if (!codecsEmpty) {
                List codecs = HardwareCodecs.available();
                if (codecs.isEmpty()) {
                    hardwareLabel = "MediaCodec (software)";
                } else {
                    hardwareLabel = SharedHelpers.wrapCount(codecs.size(), "MediaCodec (", " HW codecs)");
                }
            }
            TextStyleSpec hardwareStyle = SaveIconCache.textStyles(composer).captionStyle;
            // Each colour choice runs in its own replace group with its own key, so the composer
            // keeps the two branches apart.
            long statusColor;
            if (!codecsEmpty) {
                composer.startReplaceGroup(-1111881442);
                statusColor = SaveIconCache.colorSet(composer).accent;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1111879161);
                statusColor = SaveIconCache.colorSet(composer).muted;
                composer.end(false);
            }
            TextLabel.render(hardwareLabel, null, statusColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, hardwareStyle, composer, 0, 0, 131066);
            // A third available() call supplies the names. They are joined with ", " into one
            // muted line, shown only when the list is non-empty.
            Collection codecNames = HardwareCodecs.available();
            if (!codecNames.isEmpty()) {
                composer.startReplaceGroup(-108343044);
                String joined = CollectionUtils.join(codecNames, ", ", null, null, null, 62);
                TextStyleSpec listStyle = SaveIconCache.textStyles(composer).captionStyle;
                TextLabel.render(joined, null, SaveIconCache.colorSet(composer).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, listStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-108091541);
                composer.end(false);
            }
            // Closes the label column, so the switch follows it in the hardware row.
            composer.end(true);
            State hardwareAccelerationState = this.hardwareAccelerationState;
            // The switch shows on only when hardwareAccelerationState is true and at least one codec
            // exists. With no codecs it shows off whatever the stored value is.
            boolean hardwareChecked = ((Boolean) hardwareAccelerationState.getValue()).booleanValue() && !codecsEmpty;
            CoroutineScope coroutineScope = this.coroutineScope;
            // The toggle handler is rebuilt when coroutineScope or preferences changes. Both are
            // checked with composer.changedInstance rather than composer.changed.
            boolean coroutineScopeChanged = composer.changedInstance(coroutineScope);
            PreferenceStore preferences = this.preferences;
            boolean toggleInputsChanged = coroutineScopeChanged | composer.changedInstance(preferences);
            Object onHardwareToggle = composer.rememberedValue();
            if (toggleInputsChanged || onHardwareToggle == empty) {
                // Tag 12. The handler holds the coroutine scope and the preference store; the
                // switch value reaches it through the callback.
                onHardwareToggle = new HardwareToggleHandler(12, coroutineScope, preferences);
                composer.updateRememberedValue(onHardwareToggle);
            }
            // The fourth argument is true only when exporting is false and at least one codec
            // exists.
            SwitchComponent.show(hardwareChecked, (Function1) onHardwareToggle, null, !exporting && !codecsEmpty, null, composer, 0, 108);
            // Closes the hardware row.
            composer.end(true);
            // This group, keyed -851181824, wraps the "Save as" label and its row. It is closed by
            // composer.end(false) after the row.
            composer.startReplaceGroup(-851181824);
            TextLabel.render("Save as", null, 0L, 0L, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            RowPolicy saveAsRowPolicy = RowPolicies.rowPolicy(ValueUtil.spacedBy(8.0F), Alignments.centerVertically, composer, 54);
            int saveAsRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap saveAsRowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier saveAsRowModifier = ComposeSupport.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, saveAsRowPolicy);
            Updater.set(setCompositionLocals, composer, saveAsRowLocals);
            SharedHelpers.applyCompositeKeyHash(saveAsRowKeyHash, composer, setCompositeKeyHash, composer, assertNotDeactivated);
            Updater.set(setModifier, composer, saveAsRowModifier);
            // A null value means no location has been chosen yet; the field then shows the "Choose
            // save location…" prompt.
            State destinationUriState = this.saveUriState;
            DocumentRef location = (DocumentRef) destinationUriState.getValue();
            String name = location != null ? DocumentNames.displayName(location) : "Choose save location…";
            WeightModifier locationWeight = new WeightModifier(1.0F, true);
            // Remembered with no change keys, so the SimpleCallback tagged 8 is created once and
            // then reused.
            Object onLocationTextChange = composer.rememberedValue();
            if (onLocationTextChange == empty) {
                onLocationTextChange = new SimpleCallback(8);
                composer.updateRememberedValue(onLocationTextChange);
            }
            RedoIconCache.textField(name, (Function1) onLocationTextChange, locationWeight, !exporting, true, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 24624, 12582912, 8257504);
            boolean coroutineScopeChangedForBrowse = composer.changedInstance(coroutineScope);
            ExportItem exportItem = this.exportItem;
            // The browse picker is rebuilt when coroutineScope, exportItem or selectedFormat changes.
            // It also receives destinationUriState.
            boolean browseInputsChanged = coroutineScopeChangedForBrowse | composer.changedInstance(exportItem) | composer.changed(selectedFormat);
            Object onBrowse = composer.rememberedValue();
            if (browseInputsChanged || onBrowse == empty) {
                onBrowse = new SaveLocationPicker(exportItem, selectedFormat, coroutineScope, destinationUriState);
                composer.updateRememberedValue(onBrowse);
            }
            // A click on the icon button runs the remembered SaveLocationPicker.
            ButtonComponents.iconButton((Function0) onBrowse, null, !exporting, null, null, null, null, composer, 805306368);
            // Closes the save row; the next line ends the replace group opened before the "Save
            // as" label.
            composer.end(true);
            composer.end(false);
            // A spacer with a minimum height of 4 adds extra room above the status area, on top of
            // the column's 16 spacing.
            Spacers.spacer(composer, SizeModifiers.minHeight(emptyModifier, 4.0F));
            State exportStatusState = this.exportStatusState;
            // Phase, message and exporting together form the key for the "export_status" switch.
            // A change in any of the three gives a new key.
            Triple statusKey = new Triple(((ExportStatus) exportStatusState.getValue()).phase, ((ExportStatus) exportStatusState.getValue()).message, exporting);
            // The transition spec is a SimpleCallback tagged 9. It is remembered with no change
            // keys, so it is built only once.
            Object transitionSpec = composer.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new SimpleCallback(9);
                composer.updateRememberedValue(transitionSpec);
            }
            // ExportStatusContent gets the status state plus every settings state, the video size,
            // codecsAvailable, exportSettings and the view model, so it sees the same values the
            // inputs show.
            LayoutHelpers.animatedSwitch(statusKey, null, (Function1) transitionSpec, null, "export_status", null, LambdaFactory.remembered(-1584042531, new ExportStatusContent(exportItem, selectedFormat, widthState, heightState, this.viewModel, this.showBanner, this.videoWidth, this.videoHeight, frameRateState, qualityState, subtitleModeState, codecsAvailable, destinationUriState, this.exportSettings, exportStatusState, hardwareAccelerationState), composer), composer, 1597824);
            // A spacer with weight 1 sits between the status area and the optional summary.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            // The summary surface appears only when exportItem is non-null. The else branch opens
            // an empty group with its own key, so the two layouts use distinct groups.
            if (exportItem != null) {
                composer.startReplaceGroup(-838908242);
                // The summary is drawn on the panel background colour. It receives exportItem,
                // videoWidth, videoHeight, outputPath and the width and height states.
                SurfaceComponent.show(fill, null, ComposeHelpers.contentColor(SaveIconCache.colorSet(composer).panelBackground, composer), null, LambdaFactory.remembered(420044459, new ExportSummaryContent(exportItem, this.videoWidth, this.videoHeight, this.outputPath, widthState, heightState), composer), composer, 196614);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-836680644);
                composer.end(false);
            }
            // Closes the outer panel column opened at the top.
            composer.end(true);
        } else {
            // Skipping keeps what the previous pass emitted without running the body again.
            composer.skipToGroupEnd();
        }
        // Both paths return the same Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
