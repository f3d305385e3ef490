/*
 * Declares only view callbacks for the objection screen: an objection submit result, an image
 * upload result and an appeal result.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.ImageUploadBean;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;

public interface UserObjectionContract {

    interface IUserObjection extends BaseContract.IBase {
        void getUserObectionSuccess(BaseBean baseBean);

        void geImageUploadSuccess(ImageUploadBean value);

        void appealSuccess(BaseBean baseBean);
    }
}
