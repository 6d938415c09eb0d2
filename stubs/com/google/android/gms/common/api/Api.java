// Stand-in for Google Play services: only the members this game calls. No Google server is reached.
package com.google.android.gms.common.api;

/** The token an API is named by when building a client. */
public class Api {
}
