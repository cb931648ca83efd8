package com.bramerel.model;

/**
 * Whether someone has registered with the user's invitation code.
 */
public class CheckMyInvitationInfo {
    private boolean invitation;

    public boolean isInvitation() {
        return invitation;
    }
}
