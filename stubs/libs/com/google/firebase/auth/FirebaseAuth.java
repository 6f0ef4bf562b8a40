// Stand-in for Firebase Auth: a sign-in service that signs nobody in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Works without an initialized FirebaseApp, unlike the real getInstance, which throws then.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
