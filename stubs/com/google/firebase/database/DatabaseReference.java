// Stand-in for Firebase Realtime Database (its servers are not reachable here): a node's path.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    public void setValue(Object value) { database.set(path, value); }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listenersAt(path).add(listener);
        // Delivers the current value synchronously, whereas Firebase calls back later on the main
        // thread.
        listener.onDataChange(new DataSnapshot(database.values.get(path)));
        return listener;
    }
}
