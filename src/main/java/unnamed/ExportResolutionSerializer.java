package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * For JSON, this reads a bare name, {"Custom":{...}} or a flat object with "type"; other formats
 * go through the surrogate.
 */
public final class ExportResolutionSerializer implements ValueSerializer {
    public static final ExportResolutionSerializer INSTANCE = new ExportResolutionSerializer();
    /**
     * The descriptor is borrowed from the surrogate, so non-JSON formats see the same structure
     * the fallback path uses.
     */
    public static final Descriptor DESCRIPTOR =
            ExportResolutionSurrogate.Companion.serializer().getDescriptor();

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // JSON is read as a tree so that both string and object shapes can be accepted.
        if (decoder instanceof JsonInput) {
            JsonNode element = ((JsonInput) decoder).readElement();

            if (element instanceof JsonLiteral) {
                final String content = ((JsonLiteral) element).content();

                // Names match case-sensitively; any other literal, including a number, fails.
                switch (content) {
                    case "Source":
                        return SourceResolution.INSTANCE;
                    case "Sd480":
                        return Sd480Resolution.INSTANCE;
                    case "Hd720":
                        return Hd720Resolution.INSTANCE;
                    case "Hd1080":
                        return Hd1080Resolution.INSTANCE;
                    case "Uhd4k":
                        return Uhd4kResolution.INSTANCE;
                    default:
                        String message = Strings.concat("Unknown export resolution: ",
                                ((JsonLiteral) element).content());
                        throw new SerializationFailure(message);
                }
            }

            if (element instanceof JsonMap) {
                JsonMap obj = (JsonMap) element;

                // A "Custom" key takes precedence: when present, any "type" field in the same
                // object is ignored.
                JsonNode customElement = (JsonNode) obj.get("Custom");
                if (customElement != null) {
                    JsonMap customObj = customElement instanceof JsonMap ? (JsonMap) customElement : null;
                    // A non-object "Custom" value fails here instead of falling back to "type".
                    if (customObj == null) {
                        JsonElements.typeMismatch(customElement, "JsonObject");
                        throw null;
                    }

                    JsonNode widthEl =
                            (JsonNode) customObj.get("width");
                    if (widthEl != null) {
                        // Width and height must be int-convertible primitives, and there is no
                        // range check, so zero or negative sizes pass.
                        // {"Custom":{"width":1280,"height":720}} gives CustomSize(1280, 720).
                        int w = JsonElements.asInt(JsonElements.asPrimitive(widthEl));

                        JsonNode heightEl =
                                (JsonNode) customObj.get("height");
                        if (heightEl != null) {
                            int h = JsonElements.asInt(JsonElements.asPrimitive(heightEl));
                            return new CustomSize(w, h);
                        } else {
                            throw new SerializationFailure("Missing Custom.height");
                        }
                    } else {
                        throw new SerializationFailure("Missing Custom.width");
                    }
                } else {
                    // Flat form: {"type":"Custom","width":1280,"height":720} gives the same
                    // result, with the sizes read from the top-level object.
                    String type = null;
                    JsonNode typeElement = (JsonNode) obj.get("type");
                    if (typeElement != null) {
                        type = JsonElements.asPrimitive(typeElement).content();
                    }

                    // An object with neither "Custom" nor "type" fails.
                    if (type != null) {
                        switch (type) {
                            case "Source":
                                return SourceResolution.INSTANCE;
                            case "Sd480":
                                return Sd480Resolution.INSTANCE;
                            case "Hd720":
                                return Hd720Resolution.INSTANCE;
                            case "Hd1080":
                                return Hd1080Resolution.INSTANCE;
                            case "Uhd4k":
                                return Uhd4kResolution.INSTANCE;
                            case "Custom": {
                                JsonNode widthEl =
                                        (JsonNode) obj.get("width");
                                if (widthEl != null) {
                                    int w = JsonElements.asInt(JsonElements.asPrimitive(widthEl));
                                    JsonNode heightEl =
                                            (JsonNode) obj.get("height");
                                    if (heightEl != null) {
                                        int h = JsonElements.asInt(JsonElements.asPrimitive(heightEl));
                                        return new CustomSize(w, h);
                                    } else {
                                        throw new SerializationFailure("Missing height");
                                    }
                                } else {
                                    throw new SerializationFailure("Missing width");
                                }
                            }
                            default:
                                String message = "Unsupported export resolution JSON: " + element;
                                throw new SerializationFailure(message);
                        }
                    } else {
                        String message = "Unsupported export resolution JSON: " + element;
                        throw new SerializationFailure(message);
                    }
                }
            }

            // Elements that are neither literals nor objects end here.
            String message = "Unsupported export resolution JSON: " + element;
            throw new SerializationFailure(message);
        }

        // Non-JSON formats decode the surrogate; width and height are consulted only for Custom
        // and ignored for the named presets.
        ExportResolutionSurrogate helper =
                (ExportResolutionSurrogate) ExportResolutionSurrogate.Companion.serializer().deserialize(decoder);
        String t = helper.type;
        switch (t) {
            case "Source":
                return SourceResolution.INSTANCE;
            case "Sd480":
                return Sd480Resolution.INSTANCE;
            case "Hd720":
                return Hd720Resolution.INSTANCE;
            case "Hd1080":
                return Hd1080Resolution.INSTANCE;
            case "Uhd4k":
                return Uhd4kResolution.INSTANCE;
            case "Custom": {
                Integer w = helper.width;
                if (w != null) {
                    Integer h = helper.height;
                    if (h != null) {
                        return new CustomSize(w, h);
                    } else {
                        throw new SerializationFailure("Missing Custom.height");
                    }
                } else {
                    throw new SerializationFailure("Missing Custom.width");
                }
            }
            default:
                String message = Strings.concat("Unknown export resolution type: ", helper.type);
                throw new SerializationFailure(message);
        }
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        ExportResolution value = (ExportResolution) o;

        if (encoder instanceof JsonOutput) {
            JsonNode out;
            // Presets are matched with equals before the CustomSize check.
            if (value.equals(SourceResolution.INSTANCE)) {
                out = JsonElements.ofString("Source");
            } else if (value.equals(Sd480Resolution.INSTANCE)) {
                out = JsonElements.ofString("Sd480");
            } else if (value.equals(Hd720Resolution.INSTANCE)) {
                out = JsonElements.ofString("Hd720");
            } else if (value.equals(Hd1080Resolution.INSTANCE)) {
                out = JsonElements.ofString("Hd1080");
            } else if (value.equals(Uhd4kResolution.INSTANCE)) {
                out = JsonElements.ofString("Uhd4k");
            } else if (value instanceof CustomSize) {
                // The JSON writer always emits the nested Custom form and never the flat "type"
                // form. The LinkedHashMap keeps width before height in the output.
                Map root = new LinkedHashMap<>();
                Map dimensions = new LinkedHashMap<>();
                dimensions.put("width", JsonElements.ofNumber(((CustomSize) value).width));
                dimensions.put("height", JsonElements.ofNumber(((CustomSize) value).height));
                root.put("Custom", new JsonMap(dimensions));
                out = new JsonMap(root);
            } else {
                // Any other ExportResolution subtype writes nothing.
                CoroutineErrorsKt.unreachable();
                return;
            }

            ((JsonOutput) encoder).writeElement(out);
            return;
        }

        // Non-JSON encoders get a surrogate with null width and height for every preset.
        ValueSerializer s = ExportResolutionSurrogate.Companion.serializer();

        ExportResolutionSurrogate out;
        if (value.equals(SourceResolution.INSTANCE)) {
            out = new ExportResolutionSurrogate("Source", null, null);
        } else if (value.equals(Sd480Resolution.INSTANCE)) {
            out = new ExportResolutionSurrogate("Sd480", null, null);
        } else if (value.equals(Hd720Resolution.INSTANCE)) {
            out = new ExportResolutionSurrogate("Hd720", null, null);
        } else if (value.equals(Hd1080Resolution.INSTANCE)) {
            out = new ExportResolutionSurrogate("Hd1080", null, null);
        } else if (value.equals(Uhd4kResolution.INSTANCE)) {
            out = new ExportResolutionSurrogate("Uhd4k", null, null);
        } else if (value instanceof CustomSize) {
            CustomSize it =  (CustomSize) value;
            out = new ExportResolutionSurrogate("Custom", it.width, it.height);
        } else {
            CoroutineErrorsKt.unreachable();
            return;
        }
        s.serialize((ValueEncoder) encoder, out);
    }

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
