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
 * When invoked, renders the export options as one padded, scrolling column. It shows format chips,
 * a quality slider, width × height fields, frame rate, subtitle chips, hardware acceleration, the
 * save location, export status and, if there is an export item, a summary. Every input is captured
 * once, at construction.
 */
public final class ExportOptionsPanel implements Function3 {
    public final PanelTheme theme;
    public final boolean saveEnabled;
    public final ExportItem exportItem;
    public final ArrayList formats;
    public final State selectedFormat;
    public final FloatValueState progress;
    public final State filenameState;
    public final State descriptionState;
    public final String label;
    public final State frameRateState;
    public final State subtitleModeState;
    public final CoroutineScope saveAction;
    public final PreferenceStore saveLocation;
    public final State saveEnabledState;
    public final State saveUriState;
    public final State exportStatusState;
    public final TimelineEditorViewModel viewModel;
    public final boolean showBanner;
    public final int videoWidth;
    public final int videoHeight;
    public final ExportSettings exportSettings;
    public final String outputPath;

    /**
     * Arguments are stored as passed, with no null checks. The formats field keeps the caller's
     * list object itself, not a copy.
     */
    public ExportOptionsPanel(PanelTheme theme, boolean saveEnabled, ExportItem exportItem, ArrayList formats, State selectedFormat, FloatValueState progress, State filenameState, State descriptionState, String label, State frameRateState, State subtitleModeState, CoroutineScope saveAction, PreferenceStore saveLocation, State saveEnabledState, State saveUriState, State exportStatusState, TimelineEditorViewModel viewModel, boolean showBanner, int videoWidth, int videoHeight, ExportSettings exportSettings, String outputPath) {
        this.theme = theme;
        this.saveEnabled = saveEnabled;
        this.exportItem = exportItem;
        this.formats = formats;
        this.selectedFormat = selectedFormat;
        this.progress = progress;
        this.filenameState = filenameState;
        this.descriptionState = descriptionState;
        this.label = label;
        this.frameRateState = frameRateState;
        this.subtitleModeState = subtitleModeState;
        this.saveAction = saveAction;
        this.saveLocation = saveLocation;
        this.saveEnabledState = saveEnabledState;
        this.saveUriState = saveUriState;
        this.exportStatusState = exportStatusState;
        this.viewModel = viewModel;
        this.showBanner = showBanner;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.exportSettings = exportSettings;
        this.outputPath = outputPath;
    }

    @Override
    public final Object invoke(Object scope, Object o1, Object o2) {
        // invoke receives the scope, the composer and a boxed Integer of flags. An argument of any
        // other type fails with ClassCastException at these casts.
        PanelScope panelScope = (PanelScope) scope;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        // Bits 2 and 4 record whether panelScope changed. They are worked out here only when the
        // caller left both clear (flags & 6 == 0).
        if ((flags & 6) == 0) {
            flags |= composer.changed(panelScope) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18, for example flags = 0x12.
        // In that case the column is not emitted and the else branch calls composer.skipToGroupEnd() instead.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The modifier is built in this order: scope, then scroll with theme, then padding of
            // 20 and 12.
            UiModifier modifier = LayoutHelpers.padded(ScrollHelpers.withScroll(LayoutHelpers.inScope(SizeModifiers.fillWholeMaxSize, panelScope), this.theme, true), 20.0F, 12.0F);
            SpacedArrangement spacing = ValueUtil.spacedBy(16.0F);
            HorizontalAlignment alignment = Alignments.start;
            ColumnPolicy policy = ColumnPolicies.columnPolicy(spacing, alignment, composer, 6);
            // Long.hashCode folds the 64-bit value into an int by XOR of its two halves. For
            // example, 0x1_0000_0002 gives 3.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition = composer.getCurrentCompositionLocalMap();
            UiModifier paddedModifier = ComposeHelpers.materialize(composer, modifier);
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            // composer.inserting chooses between composer.createNode(factory) and composer.useNode(). The same fork
            // comes before every nested column and row below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Every node applies its setters in this order: measure policy, locals, key hash,
            // update, modifier. Nested nodes pass the key-hash setter and the update to
            // applyCompositeKeyHash instead.
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy);
            Function2 setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition);
            Integer num = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, composer, num);
            Function1 updateComposition = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeNodeUpdater.reconcile(composer, updateComposition);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeNodeUpdater.set(setModifier, composer, paddedModifier);
            TextStyleSpec labelStyle = SaveIconCache.textStyles(composer).labelStyle;
            ToggleColors toggleColors = ToggleColors.emphasis;
            TextLabel.render("Format", null, 0L, 0L, null, toggleColors, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572870, 0, 131006);
            FillModifier fill = SizeModifiers.fillWholeMaxWidth;
            boolean saveEnabled = this.saveEnabled;
            State selectedFormat = this.selectedFormat;
            // The format chips read formats, saveEnabled and selectedFormat. selectedFormat also
            // drives the MP4 subtitle note and the save picker further down.
            ExportIcons.chipRow(fill, 0.0F, LambdaFactory.remembered(-1106708485, new FormatChipsContent(this.formats, saveEnabled, selectedFormat, 0), composer), composer, 390);
            VerticalArrangement align = ValueUtil.verticalTop;
            ColumnPolicy policy2 = ColumnPolicies.columnPolicy(align, alignment, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition2 = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier modifier2 = ComposeHelpers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy2);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition2);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier2);
            MarkerObject horizontal = ValueUtil.horizontalStart;
            VerticalAlignment vertical = Alignments.top;
            RowPolicy policy3 = RowPolicies.rowPolicy(horizontal, vertical, composer, 6);
            int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition3 = composer.getCurrentCompositionLocalMap();
            UiModifier modifier3 = ComposeHelpers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy3);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition3);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier3);
            TextLabel.render("Quality", null, 0L, 0L, null, toggleColors, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            FloatValueState progress = this.progress;
            // The label truncates toward zero, so a value of 57.9 shows "57%".
            String percent = ((int) progress.floatValue()) + "%";
            TextStyleSpec percentStyle = SaveIconCache.textStyles(composer).valueStyle;
            TextLabel.render(percent, null, SaveIconCache.colorSet(composer).accent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 131066);
            // Pairs with the h0 of the Quality/percent row, which places the slider outside that
            // row.
            composer.end(true);
            float quality = progress.floatValue();
            // The slider is limited to 1 to 100. Both the slider and the label above read the same
            // progress state.
            FloatBounds bounds = new FloatBounds(1.0F, 100.0F);
            boolean changedProgress = composer.changed(progress);
            Object progressValue = composer.rememberedValue();
            Object empty = Composer.Empty;
            // A new QualityChangeHandler is made only when progress changed or the slot still
            // holds the empty marker. Otherwise the object from composer.rememberedValue() is reused. Every
            // handler below follows this pattern.
            if (changedProgress || progressValue == empty) {
                progressValue = new QualityChangeHandler(progress, 0);
                composer.updateRememberedValue(progressValue);
            }
            // Every input on this panel receives !saveEnabled, so all of them change together with
            // that one flag.
            SliderComponent.show(quality, (Function1) progressValue, null, !saveEnabled, bounds, 19, null, null, null, composer, 196608, 452);
            RowPolicy policy4 = RowPolicies.rowPolicy(horizontal, vertical, composer, 6);
            int compositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition4 = composer.getCurrentCompositionLocalMap();
            UiModifier modifier4 = ComposeHelpers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy4);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition4);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash4, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier4);
            TextStyleSpec smallerStyle = SaveIconCache.textStyles(composer).captionStyle;
            TextLabel.render("Smaller file", null, SaveIconCache.colorSet(composer).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallerStyle, composer, 6, 0, 131066);
            TextStyleSpec higherStyle = SaveIconCache.textStyles(composer).captionStyle;
            TextLabel.render("Higher quality", null, SaveIconCache.colorSet(composer).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, higherStyle, composer, 6, 0, 131066);
            // The first call closes the caption row and the second closes the column that holds
            // the quality controls.
            composer.end(true);
            composer.end(true);
            RowPolicy policy5 = RowPolicies.rowPolicy(ValueUtil.spacedBy(16.0F), vertical, composer, 6);
            int compositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition5 = composer.getCurrentCompositionLocalMap();
            UiModifier modifier5 = ComposeHelpers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy5);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition5);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash5, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier5);
            // The resolution column carries a 1.0 weight. The frame-rate column beside it has
            // none.
            WeightModifier weightFill = new WeightModifier(1.0F, true);
            ColumnPolicy policy6 = ColumnPolicies.columnPolicy(ValueUtil.spacedBy(8.0F), alignment, composer, 6);
            int compositeKeyHash6 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition6 = composer.getCurrentCompositionLocalMap();
            UiModifier modifier6 = ComposeHelpers.materialize(composer, weightFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy6);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition6);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash6, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier6);
            TextLabel.render("Resolution", null, 0L, 0L, null, toggleColors, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            RowPolicy policy7 = RowPolicies.rowPolicy(ValueUtil.spacedBy(12.0F), Alignments.centerVertically, composer, 54);
            int compositeKeyHash7 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition7 = composer.getCurrentCompositionLocalMap();
            UiModifier modifier7 = ComposeHelpers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy7);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition7);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash7, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier7);
            State filenameState = this.filenameState;
            // filenameState holds the width text and descriptionState the height text. The first
            // field uses the width keyboard and the second the height keyboard, with "×" between
            // them.
            String widthText = (String) filenameState.getValue();
            WeightModifier weightFill2 = new WeightModifier(1.0F, true);
            boolean changedFilename = composer.changed(filenameState);
            Object filenameValue = composer.rememberedValue();
            if (changedFilename || filenameValue == empty) {
                // Each text field gets its own TextUpdateHandler tag: 7 for width, 8 for height, 9
                // for frame rate.
                filenameValue = new TextUpdateHandler(filenameState, 7);
                composer.updateRememberedValue(filenameValue);
            }
            // The unit suffix comes from label through UnitSuffixContent. It is tagged 3 here and
            // 4 on the height field.
            RedoIconCache.textField(widthText, (Function1) filenameValue, weightFill2, !saveEnabled, false, null, KeyboardPresets.widthInput, null, LambdaFactory.remembered(-2124602485, new UnitSuffixContent(this.label, 3), composer), false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12583296, 8253360);
            TextLabel.render("×", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).symbolStyle, composer, 6, 0, 131070);
            State descriptionState = this.descriptionState;
            String heightText = (String) descriptionState.getValue();
            WeightModifier weightFill3 = new WeightModifier(1.0F, true);
            boolean changedDescription = composer.changed(descriptionState);
            Object descriptionValue = composer.rememberedValue();
            if (changedDescription || descriptionValue == empty) {
                descriptionValue = new TextUpdateHandler(descriptionState, 8);
                composer.updateRememberedValue(descriptionValue);
            }
            RedoIconCache.textField(heightText, (Function1) descriptionValue, weightFill3, !saveEnabled, false, null, KeyboardPresets.heightInput, null, LambdaFactory.remembered(-592196222, new UnitSuffixContent(this.label, 4), composer), false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12583296, 8253360);
            // Closes the width × height row, then the resolution column.
            composer.end(true);
            composer.end(true);
            ColumnPolicy policy8 = ColumnPolicies.columnPolicy(ValueUtil.spacedBy(8.0F), alignment, composer, 6);
            int compositeKeyHash8 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition8 = composer.getCurrentCompositionLocalMap();
            UiModifier modifier8 = ComposeHelpers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy8);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition8);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash8, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier8);
            TextLabel.render("Frame Rate", null, 0L, 0L, null, toggleColors, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            State frameRateState = this.frameRateState;
            String frameRateText = (String) frameRateState.getValue();
            UiModifier widthIn = SizeModifiers.widthIn(emptyModifier, 100.0F);
            boolean changedFrameRate = composer.changed(frameRateState);
            Object frameRateValue = composer.rememberedValue();
            if (changedFrameRate || frameRateValue == empty) {
                frameRateValue = new TextUpdateHandler(frameRateState, 9);
                composer.updateRememberedValue(frameRateValue);
            }
            RedoIconCache.textField(frameRateText, (Function1) frameRateValue, widthIn, !saveEnabled, false, null, KeyboardPresets.frameRateInput, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
            // Closes the frame-rate column, then the row that holds both columns.
            composer.end(true);
            composer.end(true);
            TextLabel.render("Subtitles", null, 0L, 0L, null, toggleColors, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            State subtitleModeState = this.subtitleModeState;
            ExportIcons.chipRow(fill, 0.0F, LambdaFactory.remembered(-1427190670, new SubtitleChipsContent(1, subtitleModeState, saveEnabled), composer), composer, 390);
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
            Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
            // codecsEmpty is read once. It drives the label colour, the switch state and the
            // switch's enabled argument. The codec names are fetched again for display.
            boolean codecsEmpty = HardwareCodecs.available().isEmpty();
            boolean codecsAvailable = !codecsEmpty;
            RowPolicy policy9 = RowPolicies.rowPolicy(horizontal, Alignments.centerVertically, composer, 54);
            int compositeKeyHash9 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition9 = composer.getCurrentCompositionLocalMap();
            UiModifier modifier9 = ComposeHelpers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy9);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition9);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash9, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier9);
            ColumnPolicy policy10 = ColumnPolicies.columnPolicy(align, alignment, composer, 0);
            int compositeKeyHash10 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition10 = composer.getCurrentCompositionLocalMap();
            UiModifier modifier10 = ComposeHelpers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy10);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition10);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash10, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier10);
            TextLabel.render("Hardware acceleration", null, 0L, 0L, null, toggleColors, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            // This is the label for an empty codec list. Otherwise the label carries the codec
            // count through wrapCount.
            String hardwareLabel = "Not available on this device";
            if (!codecsEmpty) {
                List codecs = HardwareCodecs.available();
                if (codecs.isEmpty()) {
                    hardwareLabel = "MediaCodec (software)";
                } else {
                    hardwareLabel = SharedHelpers.wrapCount(codecs.size(), "MediaCodec (", " HW codecs)");
                }
            }
            TextStyleSpec hardwareStyle = SaveIconCache.textStyles(composer).captionStyle;
            long statusColor;
            // The accent colour is used when codecs exist and the muted colour when there are
            // none.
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
            Collection codecNames = HardwareCodecs.available();
            // Names are joined with ", " and shown only when the list is non-empty.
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
            composer.end(true);
            State saveEnabledState = this.saveEnabledState;
            // The switch shows on only when saveEnabledState is true and at least one codec
            // exists. With no codecs it shows off whatever the stored value is.
            boolean hardwareChecked = ((Boolean) saveEnabledState.getValue()).booleanValue() && !codecsEmpty;
            CoroutineScope saveAction = this.saveAction;
            // The toggle handler is rebuilt when saveAction or saveLocation changes. Both are
            // checked with composer.changedInstance rather than composer.changed.
            boolean changedSaveAction = composer.changedInstance(saveAction);
            PreferenceStore saveLocation = this.saveLocation;
            boolean changedLocation = changedSaveAction | composer.changedInstance(saveLocation);
            Object locationValue = composer.rememberedValue();
            if (changedLocation || locationValue == empty) {
                locationValue = new HardwareToggleHandler(12, saveAction, saveLocation);
                composer.updateRememberedValue(locationValue);
            }
            // The fourth argument is true only when saveEnabled is false and at least one codec
            // exists.
            SwitchComponent.show(hardwareChecked, (Function1) locationValue, null, !saveEnabled && !codecsEmpty, null, composer, 0, 108);
            composer.end(true);
            // This group, keyed -851181824, wraps the "Save as" label and its row. It is closed by
            // composer.end(false) after the row.
            composer.startReplaceGroup(-851181824);
            TextLabel.render("Save as", null, 0L, 0L, null, toggleColors, null, 0L, null, 0L, 0, false, 0, 0, null, SaveIconCache.textStyles(composer).labelStyle, composer, 1572870, 0, 131006);
            RowPolicy policy11 = RowPolicies.rowPolicy(ValueUtil.spacedBy(8.0F), Alignments.centerVertically, composer, 54);
            int compositeKeyHash11 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition11 = composer.getCurrentCompositionLocalMap();
            UiModifier modifier11 = ComposeHelpers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, policy11);
            ComposeNodeUpdater.set(setCompositionLocals, composer, currentComposition11);
            SharedHelpers.applyCompositeKeyHash(compositeKeyHash11, composer, setCompositeKeyHash, composer, updateComposition);
            ComposeNodeUpdater.set(setModifier, composer, modifier11);
            State destinationUriState = this.saveUriState;
            DocumentRef location = (DocumentRef) destinationUriState.getValue();
            // A null DocumentRef shows the placeholder "Choose save location…" instead of a
            // display name.
            String name = location != null ? DocumentNames.displayName(location) : "Choose save location…";
            WeightModifier weightFill4 = new WeightModifier(1.0F, true);
            Object destinationNameValue = composer.rememberedValue();
            // This callback is built only while the slot holds the empty marker. No change of
            // input rebuilds it.
            if (destinationNameValue == empty) {
                destinationNameValue = new SimpleCallback(8);
                composer.updateRememberedValue(destinationNameValue);
            }
            RedoIconCache.textField(name, (Function1) destinationNameValue, weightFill4, !saveEnabled, true, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 24624, 12582912, 8257504);
            boolean changedSaveActionBrowse = composer.changedInstance(saveAction);
            ExportItem exportItem = this.exportItem;
            // The browse picker is rebuilt when saveAction, exportItem or selectedFormat changes.
            // It also receives destinationUriState.
            boolean changedBrowse = changedSaveActionBrowse | composer.changedInstance(exportItem) | composer.changed(selectedFormat);
            Object browseValue = composer.rememberedValue();
            if (changedBrowse || browseValue == empty) {
                browseValue = new SaveLocationPicker(exportItem, selectedFormat, saveAction, destinationUriState);
                composer.updateRememberedValue(browseValue);
            }
            ButtonComponents.iconButton((Function0) browseValue, null, !saveEnabled, null, null, null, null, composer, 805306368);
            composer.end(true);
            composer.end(false);
            Spacers.spacer(composer, SizeModifiers.minHeight(emptyModifier, 4.0F));
            State exportStatusState = this.exportStatusState;
            // Phase, message and saveEnabled together form the key for the "export_status" switch.
            // A change in any of the three gives a new key.
            Triple statusKey = new Triple(((ExportStatus) exportStatusState.getValue()).phase, ((ExportStatus) exportStatusState.getValue()).message, saveEnabled);
            Object exportStatusValue = composer.rememberedValue();
            if (exportStatusValue == empty) {
                exportStatusValue = new SimpleCallback(9);
                composer.updateRememberedValue(exportStatusValue);
            }
            // ExportStatusContent receives nearly every state of the panel, including
            // codecsAvailable computed above.
            LayoutHelpers.animatedSwitch(statusKey, null, (Function1) exportStatusValue, null, "export_status", null, LambdaFactory.remembered(-1584042531, new ExportStatusContent(exportItem, selectedFormat, filenameState, descriptionState, this.viewModel, this.showBanner, this.videoWidth, this.videoHeight, frameRateState, progress, subtitleModeState, codecsAvailable, destinationUriState, this.exportSettings, exportStatusState, saveEnabledState), composer), composer, 1597824);
            // A spacer with weight 1.0 sits between the status area and the summary.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            // The summary surface is shown only when exportItem is non-null. A null exportItem
            // leaves just the empty group.
            if (exportItem != null) {
                composer.startReplaceGroup(-838908242);
                SurfaceComponent.show(fill, null, ComposeHelpers.contentColor(SaveIconCache.colorSet(composer).panelBackground, composer), null, LambdaFactory.remembered(420044459, new ExportSummaryContent(exportItem, this.videoWidth, this.videoHeight, this.outputPath, filenameState, descriptionState), composer), composer, 196614);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-836680644);
                composer.end(false);
            }
            // Closes the outermost column opened at the top of this branch.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both paths return the same Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
