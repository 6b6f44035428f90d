/*
 * Converts ExportResolution values, five singleton presets plus a CustomSize with width and
 * height, to and from serialized form. For JSON it writes presets as bare strings and a custom
 * size as {"Custom":{"width":w,"height":h}}. When reading JSON it also accepts a flat object with
 * a "type" key and top-level width and height. Other formats go through ExportResolutionSurrogate,
 * a record of type, width and height whose serializer also supplies DESCRIPTOR.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;

public final class ExportResolutionSerializer implements KSerializer {
    public static final ExportResolutionSerializer INSTANCE = new ExportResolutionSerializer();
    /**
     * Borrowed from the surrogate, so the descriptor describes the type, width and height record
     * even though the JSON path writes a different shape.
     */
    public static final SerialDescriptor DESCRIPTOR =
            ExportResolutionSurrogate.Companion.serializer().getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reading the raw element tree lets this branch accept a bare string, a nested Custom
        // object or a flat typed object.
        if (decoder instanceof JsonDecoder) {
            JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();

            if (element instanceof JsonLiteral) {
                final String content = ((JsonLiteral) element).getContent();

                // Matching is exact and case-sensitive: "Hd720" gives Hd720Resolution.INSTANCE,
                // while "hd720" or a number such as 720 (content "720") throws with the
                // unknown-resolution message.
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
                        String message = Intrinsics.stringPlus("Unknown export resolution: ",
                                ((JsonLiteral) element).getContent());
                        throw new SerializationException(message);
                }
            }

            // A "Custom" key is checked before "type", so an object that has both is read as a
            // custom size; e.g. {"Custom":{"width":1280,"height":720}} gives CustomSize(1280,
            // 720).
            if (element instanceof JsonObject) {
                JsonObject jsonObject = (JsonObject) element;

                JsonElement customElement = jsonObject.get("Custom");
                if (customElement != null) {
                    JsonObject customObj = customElement instanceof JsonObject ? (JsonObject) customElement : null;
                    if (customObj == null) {
                        // getJsonObject is called on an element already known not to be an object,
                        // so the library's not-a-JsonObject error is what the caller sees.
                        JsonElementKt.getJsonObject(customElement);
                        throw null;
                    }

                    JsonElement widthEl =
                            customObj.get("width");
                    if (widthEl != null) {
                        // Width is read before height, so an object missing both reports "Missing
                        // Custom.width". Each value must be a JSON primitive holding an integer,
                        // or the library call throws.
                        int w = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(widthEl));

                        JsonElement heightEl =
                                customObj.get("height");
                        if (heightEl != null) {
                            int h = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(heightEl));
                            return new CustomSize(w, h);
                        } else {
                            throw new SerializationException("Missing Custom.height");
                        }
                    } else {
                        throw new SerializationException("Missing Custom.width");
                    }
                } else {
                    // Flat form, e.g. {"type":"Custom","width":640,"height":360} gives
                    // CustomSize(640, 360). A missing "type" leaves type null and falls to the
                    // unsupported-JSON error. A non-primitive "type" throws in getJsonPrimitive.
                    String type = null;
                    JsonElement typeElement = jsonObject.get("type");
                    if (typeElement != null) {
                        type = JsonElementKt.getJsonPrimitive(typeElement).getContent();
                    }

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
                                JsonElement widthEl =
                                        jsonObject.get("width");
                                if (widthEl != null) {
                                    int w = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(widthEl));
                                    JsonElement heightEl =
                                            jsonObject.get("height");
                                    if (heightEl != null) {
                                        int h = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(heightEl));
                                        return new CustomSize(w, h);
                                    } else {
                                        // The flat form reports "Missing height" and "Missing
                                        // width" without the "Custom." prefix used for the nested
                                        // form.
                                        throw new SerializationException("Missing height");
                                    }
                                } else {
                                    throw new SerializationException("Missing width");
                                }
                            }
                            default:
                                String message = "Unsupported export resolution JSON: " + element;
                                throw new SerializationException(message);
                        }
                    } else {
                        String message = "Unsupported export resolution JSON: " + element;
                        throw new SerializationException(message);
                    }
                }
            }

            // Reached for top-level arrays and JSON null, which are neither a JsonLiteral nor a
            // JsonObject.
            String message = "Unsupported export resolution JSON: " + element;
            throw new SerializationException(message);
        }

        // Non-JSON decoders read the surrogate record and map its type string to the same presets.
        // A "Custom" type needs both width and height to be non-null.
        ExportResolutionSurrogate surrogate =
                (ExportResolutionSurrogate) ExportResolutionSurrogate.Companion.serializer().deserialize(decoder);
        String type = surrogate.type;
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
                Integer w = surrogate.width;
                if (w != null) {
                    Integer h = surrogate.height;
                    if (h != null) {
                        return new CustomSize(w, h);
                    } else {
                        throw new SerializationException("Missing Custom.height");
                    }
                } else {
                    throw new SerializationException("Missing Custom.width");
                }
            }
            default:
                String message = Intrinsics.stringPlus("Unknown export resolution type: ", surrogate.type);
                throw new SerializationException(message);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object resolution) {
        // The value must be an ExportResolution; any other object fails this cast with
        // ClassCastException.
        ExportResolution value = (ExportResolution) resolution;

        if (encoder instanceof JsonEncoder) {
            JsonElement out;
            if (value.equals(SourceResolution.INSTANCE)) {
                out = JsonElementKt.JsonPrimitive("Source");
            } else if (value.equals(Sd480Resolution.INSTANCE)) {
                out = JsonElementKt.JsonPrimitive("Sd480");
            } else if (value.equals(Hd720Resolution.INSTANCE)) {
                out = JsonElementKt.JsonPrimitive("Hd720");
            } else if (value.equals(Hd1080Resolution.INSTANCE)) {
                out = JsonElementKt.JsonPrimitive("Hd1080");
            } else if (value.equals(Uhd4kResolution.INSTANCE)) {
                out = JsonElementKt.JsonPrimitive("Uhd4k");
            } else if (value instanceof CustomSize) {
                // LinkedHashMap keeps width before height in the output. The result is the nested
                // Custom shape that deserialize checks first, so JSON output reads back to an
                // equal value.
                Map root = new LinkedHashMap<>();
                Map dimensions = new LinkedHashMap<>();
                dimensions.put("width", JsonElementKt.JsonPrimitive(((CustomSize) value).width));
                dimensions.put("height", JsonElementKt.JsonPrimitive(((CustomSize) value).height));
                root.put("Custom", new JsonObject(dimensions));
                out = new JsonObject(root);
            } else {
                ThrowHelpers.unreachable();
                return;
            }

            ((JsonEncoder) encoder).encodeJsonElement(out);
            return;
        }

        KSerializer surrogateSerializer = ExportResolutionSurrogate.Companion.serializer();

        // Presets carry null width and height, and only Custom fills them; e.g. CustomSize(1920,
        // 1080) becomes ("Custom", 1920, 1080).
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
            CustomSize custom = (CustomSize) value;
            out = new ExportResolutionSurrogate("Custom", custom.width, custom.height);
        } else {
            ThrowHelpers.unreachable();
            return;
        }
        surrogateSerializer.serialize(encoder, out);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
