// Stand-in for vivo's ad SDK: where an ad's back button leads.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public final String url;
    public final String buttonName;

    public BackUrlInfo(String url, String buttonName) {
        this.url = url;
        this.buttonName = buttonName;
    }
}
