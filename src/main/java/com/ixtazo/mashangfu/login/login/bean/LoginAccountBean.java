/*
 * Holds one remembered login account as a nested bean with a single account string.
 */
package com.ixtazo.mashangfu.login.login.bean;

/**
 * 登录过的帐号，以json列表保存在 login_name_news 里
 */
public class LoginAccountBean {

    public static class DataBean {

        /**
         * Shown as the row text by LoginAccountAdapter.
         */
        private String account;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
