// Stand-in for vivo's account SDK: the answers to a login.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openid, String uuid, String authtoken);
    void onVivoAccountLogout(int errorCode);
    void onVivoAccountLoginCancel();
}
