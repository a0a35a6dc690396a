package com.facebook;

/**
 * Stand-in for the Facebook SDK's access token: the token string and when it expires, and the one
 * current token.
 */
public class AccessToken {
    private static AccessToken current;
    private final String token;
    private final long expiresAt;

    /** expiresIn in seconds; 0 or less never expires. */
    public AccessToken(String token, long expiresIn) {
        this.token = token;
        this.expiresAt = expiresIn > 0 ? System.currentTimeMillis() + expiresIn * 1000 : Long.MAX_VALUE;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * The token is kept only in memory here; the SDK also stores it.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
