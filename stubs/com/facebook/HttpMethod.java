// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
