// Stand-in for Firebase Realtime Database (its servers are not reachable here): a node's value,
// either an object as it was stored or, as the service holds it, a map of field values.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) { this.value = value; }

    /**
     * A map of field values is built into the class as the service does it: its no-argument
     * constructor (null without one), then each value into the public field of that name, numbers
     * converted to the field's type. Keys with no such field are left out.
     */
    public <T> T getValue(Class<T> type) {
        if (type.isInstance(value)) return type.cast(value);
        if (!(value instanceof Map)) return null;
        try {
            T object = type.getConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Field field;
                try {
                    field = type.getField(String.valueOf(entry.getKey()));
                } catch (NoSuchFieldException e) {
                    continue;
                }
                field.set(object, converted(entry.getValue(), field.getType()));
            }
            return object;
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object converted(Object value, Class<?> type) {
        if (!(value instanceof Number number)) return value;
        if (type == double.class || type == Double.class) return number.doubleValue();
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == int.class || type == Integer.class) return number.intValue();
        return value;
    }
}
