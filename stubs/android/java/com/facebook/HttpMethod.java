// Stand-in for com.facebook.HttpMethod (Facebook Android SDK).
package com.facebook;

public enum HttpMethod { GET, POST, DELETE }
