/*
 * Shows and submits a personal-data form: name and ID card come from the linked account, gender
 * comes from a fixed two-item dialog, four fields are picked from server dictionary lists, and the
 * county is picked with a one-city wheel picker. initData sends three presenter requests whose
 * results arrive in getCensusRegister (fills the picker), getMyScoreDataInfo (prefills the form
 * and switches to update mode) and getUserInfo (name and ID card). Tapping a dictionary field
 * records which field it is in type, then requests that dictionary, and getUserDic shows the
 * choices. The submit button sends one map of all values, creating a record when statustype is 0
 * or updating it otherwise, and a reported success closes the screen.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.UserPatchingContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CensusRegisterBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DicBean;
import com.caldanor.urbancredit_kaifeng.model.bean.GetMyScoreDataComplementInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ScoreDataComplementSubmitBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserInfoBean;
import com.caldanor.urbancredit_kaifeng.presenter.UserPatchingPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.TitleStatusAppBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 个人数据补录
 */

public class UserPatchingActivity extends BaseRxDisposableActivity<UserPatchingActivity, UserPatchingPresenter> implements UserPatchingContract.IScoreDataComplement,View.OnClickListener {


    private ImageView imageViewBack;
    private TitleStatusAppBarView include;
    private TextView user_et_name,user_popercode,user_et_sex,user_zhengzhi,user_xueli,user_shebao,user_jijin,user_cityaddress;
    private Button user_btn_commit;
    /**
     * Request map shared by every call; after initData it is the map last handed to
     * getQueryAccountInfo, and each click clears and refills it.
     */
    private TreeMap<String, Object> parmeas;
    private AlertDialog alertDialog;
    /**
     * Latest dictionary response; dialog index i in getUserDic points at the same entry here and
     * in its items array.
     */
    private List<DicBean.ListBean> list;
    /**
     * type says which field the next dictionary choice fills; the four code fields and countyCode
     * hold the codes sent on submit next to the displayed names.
     */
    private String type,zhengzhiCode,xueliCode,shebaoCode,jijinCode,countyCode;
    /**
     * 1 or 2 once chosen in the dialog or loaded from a saved record, 0 before that.
     */
    private int sexCode;
    /**
     * Null until getCensusRegister runs; the picker's second wheel index points straight into this
     * list.
     */
    private ArrayList<CensusRegisterBean.ListBean> countyList;
    private int statustype;                 //0-新增数据，1-修改数据
    /**
     * Id of the saved record, sent only with an update.
     */
    private int complementinfoId;
    private String countyText,provinceText,cityText;
    /**
     * Built in initData, given its options in getCensusRegister and shown from the county field's
     * click.
     */
    private OptionsPickerView<Object> pvOptions;



    @Override
    protected int initContentView() {
        return R.layout.user_patching_inform;
    }

    @Override
    protected void initView() {
    }

    /**
     * Binds the form views, sends the three start-up requests and builds the county picker, whose
     * options are set later by getCensusRegister.
     */
    @Override
    protected void initData() {
        user_et_name=findViewById(R.id.user_et_name);
        user_popercode=findViewById(R.id.user_popercode);
        user_et_sex=findViewById(R.id.user_et_sex);
        user_zhengzhi=findViewById(R.id.user_zhengzhi);
        user_xueli=findViewById(R.id.user_xueli);
        user_shebao=findViewById(R.id.user_shebao);
        user_jijin=findViewById(R.id.user_jijin);
        user_cityaddress=findViewById(R.id.user_cityaddress);
        user_btn_commit=findViewById(R.id.user_btn_commit);
        imageViewBack=findViewById(R.id.imageViewBack);
        // Only the back button gets its listener here; the other clickable views get theirs in
        // initAction.
        imageViewBack.setOnClickListener(this);

        // Each request gets its own map: Retrofit reads it only when the request runs. Only the
        // first request carries a parameter; the next two send an empty map.
        parmeas=new TreeMap<>();
        parmeas.put("pcode", "410200");
        mPresenter.getCensusRegister(UserPatchingActivity.this, parmeas);

        parmeas=new TreeMap<>();
        mPresenter.getMyScoreDataComplementInfo(parmeas);

        parmeas=new TreeMap<>();
        mPresenter.getQueryAccountInfo(mContext, parmeas);  //调用关联账号接口，初始化名字和身份证

        //城市选择器
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            // options1 is always 0 because only one city is offered, and options3 is not used;
            // choosing the second county gives option2 = 1 and shows the city prefix followed by
            // countyList.get(1)'s name.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Before getCensusRegister has loaded the counties there is nothing to choose.
                if (countyList == null) {
                    return;
                }
                //返回的分别是各级别的选中位置
                String tx = "开封市   "
                        + countyList.get(option2).getName();

                user_cityaddress.setText(tx);

                // The name and code saved here are what the submit sends as censusRegisterCounty
                // and countyCode.
                countyText=countyList.get(option2).getName();   //区县名称
                // Appending "" turns the code into a String whatever type getCode returns.
                countyCode=countyList.get(option2).getCode()+"";
            }
        })
                .setSubmitText("完成")//确定按钮文字
                .setTitleText("选择城市")//标题
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setCancelColor(0xff999999)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setTextColorCenter(Color.RED)////设置选中项的颜色
                .setContentTextSize(18)//设置滚轮文字大小
                .build();
    }

    /**
     * The six form fields share this activity's onClick, which tells them apart by view id.
     */
    @Override
    protected void initAction() {
        user_et_sex.setOnClickListener(this);
        user_btn_commit.setOnClickListener(this);
        user_zhengzhi.setOnClickListener(this);
        user_xueli.setOnClickListener(this);
        user_shebao.setOnClickListener(this);
        user_jijin.setOnClickListener(this);
        user_cityaddress.setOnClickListener(this);
    }

    @Override
    protected UserPatchingPresenter createPresenter() {
        return new UserPatchingPresenter();
    }

    /**
     * The cast needs value.getList() to return an ArrayList, or it throws ClassCastException.
     */
    @Override
    public void getCensusRegister(CensusRegisterBean value) {
        countyList= (ArrayList<CensusRegisterBean.ListBean>) value.getList();

        /**
         * 添加选项数据
         */
        List<Object> cities = new ArrayList<>();
        List<List<Object>> countiesByCity = new ArrayList<>();
        // A single city entry means the picker has one first-level option and one county list
        // under it.
        cities.add("开封市");
        List<Object> counties = new ArrayList<>();
        // counties follows countyList order, so the picker's second index maps straight back into
        // countyList.
        for (int j = 0; j < countyList.size(); j++) {
            counties.add(countyList.get(j).getName());
        }
        countiesByCity.add(counties);
        pvOptions.setPicker(cities, countiesByCity);

    }

    /**
     * Turns the dictionary response into a bottom-aligned, full-width choice dialog; the click
     * handler reads type when the user picks, so the choice goes to the field tapped last.
     */
    @Override

    public void getUserDic(DicBean value) {
        list = value.getList();
        final String items[]=new String[list.size()];
        for (int i=0;i<list.size();i++){
            items[i]=list.get(i).getName();
        }
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setItems(items, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialogInterface, int i) {
                // Any other type value leaves every field unchanged and only closes the dialog.
                if (type.equals("politicsStatus")){
                    zhengzhiCode=list.get(i).getCode();
                    user_zhengzhi.setText(items[i]);
                }else if (type.equals("education")){
                    xueliCode=list.get(i).getCode();
                    user_xueli.setText(items[i]);
                }else if (type.equals("socialSecurity")){
                    shebaoCode=list.get(i).getCode();
                    user_shebao.setText(items[i]);
                }else if (type.equals("accumulationFund")){
                    jijinCode=list.get(i).getCode();
                    user_jijin.setText(items[i]);
                }
                // alertDialog is shared with the gender dialog and always holds the dialog
                // created last, which is the one that was clicked.
                alertDialog.dismiss();
            }
        } );
        alertDialog=alertBuilder.create();
        alertDialog.show();
        // Gravity and width are set on the window after show(); width is the default display's
        // full width in pixels.
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m= this.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = d.getWidth();
        alertDialog.getWindow().setAttributes(p);
    }

    /**
     * Fills the two read-only identity fields from the linked account.
     */
    @Override
    public void getUserInfo(UserInfoBean value) {
        user_et_name.setText(value.getName());
        user_popercode.setText(value.getIdentityCard());
    }

    /**
     * Closes the form once the presenter reports a successful submission.
     */
    @Override
    public void getscoreDataComplementSubmitSuccess(ScoreDataComplementSubmitBean baseBean) {

        finish();
    }

    @Override
    public void appealSuccess(BaseBean baseBean) {

    }

    /**
     * A non-null politics status is taken to mean a saved record exists; then statustype becomes
     * 1, so the submit sends an update with complementinfoId, and every field and code is
     * prefilled.
     */
    @Override
    public void getMyScoreDataInfo(GetMyScoreDataComplementInfoBean baseBean) {
        statustype=0;
        if (baseBean.getPolitics_status()!=null){
            statustype=1;
            sexCode=baseBean.getGender();
            // Only 1 shows male; 2, or any other value such as 0, shows female.
            if (sexCode==1){
                user_et_sex.setText("男");
            }else {
                user_et_sex.setText("女");
            }
            complementinfoId=baseBean.getId();
            // Rebuilt with the same city prefix the picker uses, so loaded and picked values look
            // alike.
            String tx = "开封市   "
                    + baseBean.getCensus_register_county();
            user_cityaddress.setText(tx);
            user_zhengzhi.setText(baseBean.getPolitics_status());
            zhengzhiCode=baseBean.getPolitics_status_code();
            user_xueli.setText(baseBean.getEducation());
            xueliCode=baseBean.getEducation_code();
            user_shebao.setText(baseBean.getSocial_security());
            shebaoCode=baseBean.getSocial_security_code();
            user_jijin.setText(baseBean.getAccumulation_fund());
            jijinCode=baseBean.getAccumulation_fund_code();
            countyText=baseBean.getCensus_register_county();
            countyCode=baseBean.getCounty_code();
        }


    }

    /**
     * Routes each tap by view id: gender opens a local dialog, dictionary fields request a list,
     * the address opens the picker, and submit sends the form.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_et_sex:
                final String[] items_sex ={"男","女"};
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle("请选择性别");
                alertBuilder.setItems(items_sex, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialogInterface, int i) {
                        // Dialog index plus one: the first item gives 1, the second 2, matching
                        // how getMyScoreDataInfo turns 1 into male.
                        sexCode =i+1;
                        user_et_sex.setText(items_sex[i]);
                        alertDialog.dismiss();
                    }
                } );
                alertDialog=alertBuilder.create();
                alertDialog.show();
                alertDialog.getWindow().setGravity(Gravity.BOTTOM);
                WindowManager m= this.getWindowManager();
                Display d = m.getDefaultDisplay();
                WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
                p.width = d.getWidth();
                alertDialog.getWindow().setAttributes(p);
                break;
            case R.id.imageViewBack:
                finish();
                break;

            // Both branches send the same fields, names taken from the visible text and codes from
            // the stored fields; only the update adds the record id.
            case R.id.user_btn_commit:
                if (statustype==0){
                    // Clearing drops whatever the previous request put in the shared map.
                    parmeas.clear();
                    parmeas.put("name",user_et_name.getText().toString().trim());
                    parmeas.put("identityCard",user_popercode.getText().toString().trim());
                    parmeas.put("gender",sexCode);
                    parmeas.put("politicsStatus",user_zhengzhi.getText().toString().trim());
                    // Appending "" to a code that was never set sends the four-letter text "null".
                    parmeas.put("politicsStatusCode",zhengzhiCode+"");
                    parmeas.put("education",user_xueli.getText().toString().trim());
                    parmeas.put("educationCode",xueliCode+"");
                    parmeas.put("socialSecurity",user_shebao.getText().toString().trim());
                    parmeas.put("socialSecurityCode",shebaoCode+"");
                    parmeas.put("accumulationFund",user_jijin.getText().toString().trim());
                    parmeas.put("accumulationFundCode",jijinCode+"");
                    // countyText and countyCode stay null when no county was picked or loaded;
                    // TreeMap accepts null values.
                    parmeas.put("censusRegisterCounty",countyText);
                    parmeas.put("countyCode",countyCode);
                    mPresenter.getScoreDataComplement(mContext,parmeas);
                }else {
                    parmeas.clear();
                    parmeas.put("name",user_et_name.getText().toString().trim());
                    parmeas.put("id",complementinfoId);
                    parmeas.put("identityCard",user_popercode.getText().toString().trim());
                    parmeas.put("gender",sexCode);
                    parmeas.put("politicsStatus",user_zhengzhi.getText().toString().trim());
                    parmeas.put("politicsStatusCode",zhengzhiCode+"");
                    parmeas.put("education",user_xueli.getText().toString().trim());
                    parmeas.put("educationCode",xueliCode+"");
                    parmeas.put("socialSecurity",user_shebao.getText().toString().trim());
                    parmeas.put("socialSecurityCode",shebaoCode+"");
                    parmeas.put("accumulationFund",user_jijin.getText().toString().trim());
                    parmeas.put("accumulationFundCode",jijinCode+"");
                    parmeas.put("censusRegisterCounty",countyText);
                    parmeas.put("countyCode",countyCode);
                    mPresenter.scoreDataComplementUpdate(parmeas);
                }

                break;
            // Each dictionary field stores its type first, because getUserDic reads type to decide
            // which field the choice fills.
            case R.id.user_xueli:
                type="education";
                parmeas.clear();
                parmeas.put("type",type);
                mPresenter.getDic(mContext,parmeas);
                break;
            case R.id.user_zhengzhi:
                type="politicsStatus";
                parmeas.clear();
                parmeas.put("type",type);
                mPresenter.getDic(mContext,parmeas);
                break;
            case R.id.user_shebao:
                type="socialSecurity";
                parmeas.clear();
                parmeas.put("type",type);
                mPresenter.getDic(mContext,parmeas);
                break;
            case R.id.user_jijin:
                type="accumulationFund";
                parmeas.clear();
                parmeas.put("type",type);
                mPresenter.getDic(mContext,parmeas);
                break;
            // The chosen county arrives in onOptionsSelect, set up in initData.
            case R.id.user_cityaddress:
                pvOptions.show();
                break;
        }
    }
}
