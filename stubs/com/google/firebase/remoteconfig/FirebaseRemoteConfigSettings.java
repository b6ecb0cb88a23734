package com.google.firebase.remoteconfig;

/**
 * Stand-in for the Remote Config settings (see FirebaseRemoteConfig): the app builds them with
 * the defaults only, so they hold nothing.
 */
public class FirebaseRemoteConfigSettings {

    public static class Builder {
        /**
         * Has no setters, unlike the real Builder.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
