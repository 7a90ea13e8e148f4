// Stand-in for Google Mobile Ads' AdRequest: a request that nothing sends, as there is no ad server here.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * The agent is dropped; the real builder records it on the request.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
