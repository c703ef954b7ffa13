/*
 * Server reply for both the invitation and the SMS code requests: a status number plus a message
 * to show.
 */
package com.ixtazo.mashangfu.login.register.invitation.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

/**
 * 功能:注册邀请码
 */
public class InvitationCodeBean extends BaseResponseBody {
    public int status;//1代表正确，2代表有误
    public String message;
}
