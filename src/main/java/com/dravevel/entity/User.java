/*
 * Mutable holder of the signed-in user's profile, with a getter and setter for each field. Every
 * field is a String, including the three ids and the coordinates, so callers must parse values
 * such as latitude before using them as numbers. account is filled separately from the other
 * fields. HomeMenu is a nested holder for one home menu entry of name, code and url.
 */
package com.dravevel.entity;

/**
 * The signed-in user, parsed from the login answer's data (account is set from the sign-in form).
 */
public class User {
    /**
     * Set by the caller, not parsed with the rest of the profile.
     */
    private String account;
    /**
     * id, userId and personId are three separate strings; nothing here links them or requires them
     * to match.
     */
    private String id;
    private String userId;
    private String personId;
    /**
     * Kept as given; nothing here reads or checks it.
     */
    private String vcode;
    private String name;
    private String job;
    private String phone;
    private String position;
    private String headImg;
    /**
     * Stored and returned unchanged.
     */
    private String ossKey;
    private String environmentPersonType;
    private String appUserType;
    /**
     * latitude and longitude are text; they are null when not supplied, and converting them with
     * Double.parseDouble throws on null or malformed input.
     */
    private String latitude;
    private String longitude;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getEnvironmentPersonType() {
        return environmentPersonType;
    }

    public void setEnvironmentPersonType(String environmentPersonType) {
        this.environmentPersonType = environmentPersonType;
    }

    public String getAppUserType() {
        return appUserType;
    }

    public void setAppUserType(String appUserType) {
        this.appUserType = appUserType;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * An entry of the home page menu.
     */
    public static class HomeMenu {
        /**
         * name, code and url are plain strings with setters and no checks; url may be null.
         */
        private String name;
        private String code;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
