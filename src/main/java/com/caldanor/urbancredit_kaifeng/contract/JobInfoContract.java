/*
 * Declares a view only: a callback for loaded job info wrapped in BaseBean<JobInfoBean>, three
 * setters for industry, job and company type that each take an int type with a result string, and
 * success and failure callbacks for the job update.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.JobInfoBean;

public interface JobInfoContract {

    interface IJobInfo extends BaseContract.IBase {

        void getJobInfoSuccess(BaseBean<JobInfoBean> jobInfoBeanBaseBean);

        void setIndustry(int type, String resultString);

        void setJob(int type, String resultString);

        void setCompanyType(int type, String resultString);

        void updateJobFailed(Throwable e);

        void updateJobSuccess(BaseBean baseBean);
    }
}
