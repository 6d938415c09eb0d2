// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook.share.model;

public final class GameRequestContent {
    private final String message;

    private GameRequestContent(Builder builder) {
        this.message = builder.message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Takes only the message; the SDK's builder also takes recipients, title and data.
     */
    public static class Builder {
        private String message;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(this);
        }
    }
}
