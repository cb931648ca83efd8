package com.bramerel.model;

/**
 * The logged-in user as the server reports it. The token goes with every later request.
 */
public class UserInfo {
    private String mobile;
    private int isRealName;
    private String invitationCode;
    private boolean fundPwd;
    private int type;
    private String token;

    public String getMobile() {
        return mobile;
    }

    /**
     * 0 is not verified, 1 verified, 2 under review.
     */
    public int getIsRealName() {
        return isRealName;
    }

    public boolean isPassRealNameVerify() {
        return isRealName == 1;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public boolean hasSetFundPwd() {
        return fundPwd;
    }

    /**
     * 0 is a personal account, 1 an enterprise one.
     */
    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }
}
