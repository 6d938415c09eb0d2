/*
 * Builds one client with the Games API when the process starts and begins connecting right away.
 * getGoogleApiClient always returns that same instance, which may still be connecting when a
 * caller first reads it.
 */
package com.melnevio.lines.lines;

import android.app.Application;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * The application: holds the Play Games client that ScoreStore submits scores through.
 */
public class GlobalState extends Application {

    private GoogleApiClient googleApiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Games.API)
                .build();
        googleApiClient.connect();
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }
}
