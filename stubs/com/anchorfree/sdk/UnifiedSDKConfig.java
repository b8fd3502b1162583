package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's options, which no registry serves: it keeps the flag that b sets; a builds. */
public class UnifiedSDKConfig {
    public final boolean b;

    private UnifiedSDKConfig(boolean b) {
        this.b = b;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean b;

        public Builder b(boolean b) {
            this.b = b;
            return this;
        }

        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig(b);
        }
    }
}
