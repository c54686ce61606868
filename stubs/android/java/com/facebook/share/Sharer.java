// Stand-in for com.facebook.share.Sharer (Facebook Android SDK).
package com.facebook.share;

public interface Sharer {
    final class Result {}
}
