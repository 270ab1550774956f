/*
 * Wraps a single data object carrying a step, a token, an api_status, a captcha and a list of
 * required parameter names, all plain strings or a string list.
 */
package com.lormetix.pujin.model.my.card;

import java.util.List;

public class CardAuth {

    /**
     * Null until set, so getData().getStep() throws NullPointerException on an instance whose data
     * was never filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String step;
        private String token;
        private String api_status;
        private String captcha;
        /**
         * Kept with underscores, like api_status, and the getter and setter names follow it, so
         * renaming either changes the property names the class exposes.
         */
        private List<String> require_params;

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getApi_status() {
            return api_status;
        }

        public void setApi_status(String api_status) {
            this.api_status = api_status;
        }

        public String getCaptcha() {
            return captcha;
        }

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }

        public List<String> getRequire_params() {
            return require_params;
        }

        public void setRequire_params(List<String> require_params) {
            this.require_params = require_params;
        }
    }
}
