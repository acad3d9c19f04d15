/*
 * Wraps one config value read from the database with its key, and converts that value into what a
 * reader asks for. child walks nested maps by path segments to make new nodes. get passes the raw
 * data to convert, which handles boxed values, maps and lists itself and hands any other map to
 * toModel. toModel builds the object and calls convert again for each property, so nested models
 * are converted in turn.
 */
package app.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.Entry;
import com.google.firebase.database.snapshot.Filters;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Value;

/**
 * A snapshot of one config node: the entry it was read at (named by its key) and its value as
 * plain Java data (Map, List, Boolean, Long, Double, String, or null when the node is absent).
 * get maps the value onto the type the caller asks for, the way the config listeners read it:
 * boxed values, maps, or a model class filled by its public fields and setters.
 */
public final class ConfigNode {
    public final Entry entry;
    public final IndexedNode value;
    private final Object data;

    /**
     * The raw data is kept beside the IndexedNode because exists, getValue, child and get all read
     * it directly.
     */
    public ConfigNode(String key, Object data) {
        this.entry = new Entry(key);
        this.value = new IndexedNode(new Value(data), Filters.NONE);
        this.data = data;
    }

    /** True when the node holds a value. */
    public final boolean exists() {
        return data != null;
    }

    /** The node's value as plain data. */
    public final Object getValue() {
        return data;
    }

    /**
     * The snapshot at a child path ("a" or "a/b"). A missing child gives a snapshot that does not
     * exist, so chains of child calls never fail.
     */
    public final ConfigNode child(String path) {
        // Example: child("a/b") on {"a": {"b": 5}} gives a node with key "b" and value 5. Once a
        // segment meets a non-map, the value becomes null and stays null. A path of only slashes
        // keeps this node's key and value.
        Object value = data;
        String childKey = entry.name;
        // Empty segments from leading, trailing or doubled slashes are skipped, so "/a//b/" walks
        // like "a/b".
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            childKey = part;
            value = value instanceof Map ? ((Map) value).get(part) : null;
        }
        return new ConfigNode(childKey, value);
    }

    /**
     * The value as the given type, or null when the node is absent. A value that can't become
     * that type throws, naming both types.
     */
    public final Object get(Class type) {
        return convert(data, type);
    }

    private static Object convert(Object value, Class type) {
        // An absent value converts to null for every type, primitives included, so a caller
        // unboxing the result must check for null first.
        if (value == null) {
            return null;
        }
        // Asking for Object returns the raw value unchanged, keeping nested data in its Map or
        // List form.
        if (type == Object.class) {
            return value;
        }
        // Booleans and strings are not coerced: a Long 1 or a String "true" asked for as boolean
        // throws.
        if (type == Boolean.TYPE || type == Boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw failed(value, "boolean");
        }
        if (type == String.class) {
            if (value instanceof String) {
                return value;
            }
            throw failed(value, "String");
        }
        // Any Number converts to any numeric type through Number's narrowing methods, so a Double
        // 2.7 read as long gives 2, and a Long 4294967297 read as int gives 1.
        if (type == Long.TYPE || type == Long.class) {
            return number(value, "long").longValue();
        }
        if (type == Integer.TYPE || type == Integer.class) {
            return number(value, "int").intValue();
        }
        if (type == Double.TYPE || type == Double.class) {
            return number(value, "double").doubleValue();
        }
        if (type == Float.TYPE || type == Float.class) {
            return number(value, "float").floatValue();
        }
        // A map is returned as it is, without converting its values to any element type.
        if (Map.class.isAssignableFrom(type)) {
            if (value instanceof Map) {
                return value;
            }
            throw failed(value, "Map");
        }
        // A Map asked for as a List becomes a new list of its values in the map's iteration order,
        // which is how keyed children read as a list.
        if (List.class.isAssignableFrom(type)) {
            if (value instanceof List) {
                return value;
            }
            if (value instanceof Map) {
                return new ArrayList(((Map) value).values());
            }
            throw failed(value, "List");
        }
        // Any other class is treated as a model, which only a Map can fill; a scalar asked for as
        // a model type throws.
        if (value instanceof Map) {
            return toModel((Map<String, Object>) value, type);
        }
        throw failed(value, type.getName());
    }

    private static Number number(Object value, String typeName) {
        if (value instanceof Number) {
            return (Number) value;
        }
        throw failed(value, typeName);
    }

    /**
     * Builds the exception but does not throw it, so each caller writes throw failed(...) and the
     * compiler sees that branch end.
     */
    private static DatabaseException failed(Object value, String typeName) {
        return new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + typeName);
    }

    /**
     * Fills a new instance through its public setters and fields; keys without one are skipped
     * and fields without a key keep their initial values.
     */
    private static Object toModel(Map<String, Object> values, Class type) {
        Object model;
        try {
            // setAccessible lets a private no-argument constructor be used. A class without one
            // fails here.
            Constructor constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            String name = entry.getKey();
            try {
                // A setter wins over a public field of the same name, and the setter's one
                // parameter type decides what convert produces.
                Method setter = setterFor(type, name);
                if (setter != null) {
                    // A null value for a setter with a primitive parameter makes invoke throw
                    // IllegalArgumentException. That is not a ReflectiveOperationException, so it
                    // leaves this method unconverted.
                    setter.invoke(model, convert(entry.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                // getField sees only public fields, inherited ones included. A missing field
                // throws NoSuchFieldException, which is caught below to skip the key.
                Field field = type.getField(name);
                // Static and final fields stay untouched even when a key names them.
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    Object converted = convert(entry.getValue(), field.getType());
                    // A null can't go into a primitive field, which keeps its initial value.
                    if (converted != null || !field.getType().isPrimitive()) {
                        field.set(model, converted);
                    }
                }
            } catch (NoSuchFieldException e) {
                // No property of that name: the key is not part of the model.
            } catch (ReflectiveOperationException e) {
                // Other reflective failures, including an exception thrown inside a setter,
                // surface as a DatabaseException naming the key and the class.
                throw new DatabaseException("Could not set " + name + " on " + type.getName() + ": " + e);
            }
        }
        return model;
    }

    private static Method setterFor(Class type, String name) {
        // Example: the key "userName" looks for setUserName. Upper-casing in the US locale keeps
        // locales with other case rules from changing the name. An empty key throws
        // StringIndexOutOfBoundsException here, and the catches around the call do not handle it.
        String setterName = "set" + name.substring(0, 1).toUpperCase(Locale.US) + name.substring(1);
        // getMethods lists public methods only, inherited ones included, in no fixed order. If
        // several one-argument setters share the name, which one is picked is not fixed.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints the raw data, so a value that would bind to a model shows as its map.
        return "DataSnapshot { key = " + entry.name + ", value = " + data + " }";
    }
}
