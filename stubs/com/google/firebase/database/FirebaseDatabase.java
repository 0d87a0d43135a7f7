// Stand-in for Firebase Realtime Database (its servers are not reachable here): one in-memory tree
// per process, its values kept by path.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    final Map<String, Object> values = new HashMap<>();
    final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    public static FirebaseDatabase getInstance() { return instance; }

    public DatabaseReference getReference() { return new DatabaseReference(this, ""); }

    public DatabaseReference getReference(String path) { return new DatabaseReference(this, path); }

    void set(String path, Object value) {
        values.put(path, value);
        for (ValueEventListener listener : new ArrayList<>(listenersAt(path))) {
            listener.onDataChange(new DataSnapshot(value));
        }
    }

    List<ValueEventListener> listenersAt(String path) {
        return listeners.computeIfAbsent(path, key -> new ArrayList<>());
    }
}
