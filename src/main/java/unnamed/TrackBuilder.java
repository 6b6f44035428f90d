/*
 * Serializes editor commands to JSON strings. Each single command is one object whose only key is
 * the command name, and batch re-parses such strings to nest them in one array. Payloads are
 * callbacks that write fields into a JsonObjectBuilder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Builds the editor commands sent to the native core: {"Name":{fields}}, and a Batch of them as one undo step.
 */
public final class TrackBuilder {
    /**
     * Used by addClip and batch; the static methods do not use it.
     */
    public final Json json;

    public TrackBuilder(Json json) {
        this.json = json;
    }

    /**
     * The command named name whose fields the payload writes into a JSON object builder.
     */
    public static String buildCommand(String name, Function1 payload) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        payload.invoke(builder);
        // A one-key map whose toString gives compact text such as
        // {"AddTrack":{"kind":"Video","name":"Video"}}.
        Map command = new LinkedHashMap();
        command.put(name, builder.build());
        return new JsonObject(command).toString();
    }

    public static String addTrackCommand(RustTrackKind kind, String name) {
        return buildCommand("AddTrack", (Function1<JsonObjectBuilder, Unit>) builder -> {
            builder.put("kind", JsonElementKt.JsonPrimitive(kind.name()));
            builder.put("name", JsonElementKt.JsonPrimitive(name));
            return Unit.INSTANCE;
        });
    }

    public static JsonElement keyframeToJson(RustKeyframe keyframe) {
        // Encodes with Json.Default, not with the instance's json.
        return Json.Default.encodeToJsonElement(RustKeyframe.Companion.serializer(), keyframe);
    }

    public final String addClip(Clip clip, String trackId) {
        return buildCommand("AddClip", (Function1<JsonObjectBuilder, Unit>) builder -> {
            builder.put("track_id", JsonElementKt.JsonPrimitive(trackId));
            // The clip goes in as a nested object, encoded with this builder's json.
            builder.put("clip", this.json.encodeToJsonElement(Clip.Companion.serializer(), clip));
            return Unit.INSTANCE;
        });
    }

    /**
     * The commands that ops gives, sent under name as one list: {"Batch":[...]}.
     */
    public final String batch(String name, Function0<? extends List<String>> ops) {
        List<JsonElement> commands = new ArrayList<>();
        for (String op : ops.invoke()) {
            // Parsing turns each command string back into an element, so it nests as an object and
            // not as a quoted string; an op that is not valid JSON throws here.
            commands.add(this.json.parseToJsonElement(op));
        }
        Map command = new LinkedHashMap();
        // Two ops give {"Batch":[{...},{...}]}, and no ops give an empty array.
        command.put(name, new JsonArray(commands));
        return new JsonObject(command).toString();
    }
}
