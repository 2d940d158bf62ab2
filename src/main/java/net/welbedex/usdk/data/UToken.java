package net.welbedex.usdk.data;

/**
 * The user's token from the backend. An empty UToken stands for a failed authentication.
 */
public class UToken {
    private String userId;
    private String token;
    private boolean suc;

    public UToken() {
    }

    public UToken(String userId, String token) {
        this.userId = userId;
        this.token = token;
        this.suc = true;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public boolean isSuc() {
        return suc;
    }
}
