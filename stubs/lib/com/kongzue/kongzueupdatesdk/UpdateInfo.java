// Replacement of the kongzue update library (not served by Maven Central): what to download and show.
package com.kongzue.kongzueupdatesdk;

public class UpdateInfo {
    private String info;
    private String ver;
    private String downloadUrl;

    public UpdateInfo setInfo(String info) {
        this.info = info;
        return this;
    }

    public UpdateInfo setVer(String ver) {
        this.ver = ver;
        return this;
    }

    public UpdateInfo setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public String getVer() {
        return ver;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
