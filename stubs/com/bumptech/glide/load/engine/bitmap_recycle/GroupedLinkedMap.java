// Stand-in for Glide's GroupedLinkedMap.
package com.bumptech.glide.load.engine.bitmap_recycle;

import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Several values per key, with the keys in least-recently-used order: get and put make a key the
 * most recent, and removeLast takes a value of the least recent key. A lookup key equal to one
 * already stored goes back to its pool.
 */
public final class GroupedLinkedMap {
    public final int kind;
    private final LinkedHashMap<Object, ArrayList<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public GroupedLinkedMap(int kind) {
        this.kind = kind;
    }

    public Object get(Object key) {
        ArrayList<Object> values = groups.get(key);
        if (values == null) {
            groups.put(key, new ArrayList<>());
            return null;
        }
        release(key);
        return values.isEmpty() ? null : values.remove(values.size() - 1);
    }

    public void put(Object key, Object value) {
        // Here put makes the key the most recent, through the access-ordered map; Glide's
        // GroupedLinkedMap puts a new key at the least recent end and leaves an existing one in
        // place, so there only get refreshes a key.
        ArrayList<Object> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            groups.put(key, values);
        } else {
            release(key);
        }
        values.add(value);
    }

    public Object removeLast() {
        Iterator<Map.Entry<Object, ArrayList<Object>>> entries = groups.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Object, ArrayList<Object>> entry = entries.next();
            ArrayList<Object> values = entry.getValue();
            if (!values.isEmpty()) {
                Object value = values.remove(values.size() - 1);
                if (values.isEmpty()) {
                    entries.remove();
                    release(entry.getKey());
                }
                return value;
            }
            entries.remove();
            release(entry.getKey());
        }
        return null;
    }

    private static void release(Object key) {
        if (key instanceof Poolable) {
            ((Poolable) key).offer();
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("GroupedLinkedMap( ");
        boolean any = false;
        for (Map.Entry<Object, ArrayList<Object>> entry : groups.entrySet()) {
            any = true;
            text.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        if (any) {
            text.setLength(text.length() - 2);
        }
        return text.append(" )").toString();
    }
}
