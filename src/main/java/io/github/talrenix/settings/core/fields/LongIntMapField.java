package io.github.talrenix.settings.core.fields;

import io.github.talrenix.settings.core.SettingMeta;

import java.util.Objects;

import unnamed.b01;
import unnamed.cp1;
import unnamed.da1;
import unnamed.jc1;
import unnamed.km1;
import unnamed.p01;
import unnamed.ub0;

/**
 * Map setting with Long keys and Integer values. Every argument except meta is null-checked before
 * being passed up.
 */
public final class LongIntMapField<T> extends BaseMapField<T, Long, Integer> {
    public LongIntMapField(String name, String keyName, SettingMeta meta,
                           b01 getter, p01 setter, jc1 json) {
        super(Objects.requireNonNull(name), Objects.requireNonNull(keyName), meta, Objects.requireNonNull(getter), Objects.requireNonNull(setter),
                new km1(cp1.a, da1.a), Objects.requireNonNull(json));
    }

    // Uses SerializedField.DefaultJson when bit 0x20 of the mask is set.
    public LongIntMapField(String name, String keyName, SettingMeta meta,
                           b01 getter, p01 setter, jc1 json, int mask, ub0 marker) {
        // Only bit 0x20 is tested. Other mask bits and marker are ignored, and json is discarded
        // when the bit is set.
        this(name, keyName, meta, getter, setter, (mask & 0x20) != 0 ? SerializedField.DefaultJson : json);
    }
}
