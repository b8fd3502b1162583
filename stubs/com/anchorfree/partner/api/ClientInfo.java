package com.anchorfree.partner.api;

/**
 * Stand-in for the VPN SDK's client information, which no registry serves: it keeps the
 * backend host (builder c) and the carrier id (builder e); d builds.
 */
public class ClientInfo {
    public final String host;
    public final String carrierId;

    private ClientInfo(String host, String carrierId) {
        this.host = host;
        this.carrierId = carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String host;
        private String carrierId;

        public Builder c(String host) {
            this.host = host;
            return this;
        }

        public Builder e(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo d() {
            return new ClientInfo(host, carrierId);
        }
    }
}
