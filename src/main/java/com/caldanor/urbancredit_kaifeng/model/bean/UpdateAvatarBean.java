/*
 * Serializable holder for the avatar address returned after an update.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

/**
 * 更新后的头像地址
 */
public class UpdateAvatarBean implements Serializable {
    public String headPortraitUrl;
}
