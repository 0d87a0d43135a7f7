// Stand-in for Firebase Realtime Database (its servers are not reachable here): a node's value.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) { this.value = value; }

    public <T> T getValue(Class<T> type) { return type.isInstance(value) ? type.cast(value) : null; }
}
