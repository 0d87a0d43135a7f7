// Stand-in for Firebase Realtime Database (its servers are not reachable here).
package com.google.firebase.database;

public class DatabaseError {
}
