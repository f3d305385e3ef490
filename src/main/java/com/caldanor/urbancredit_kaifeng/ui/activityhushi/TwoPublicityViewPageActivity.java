package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

/**
 * 双公示：TapViewPageActivity的type 0（行政许可、行政处罚、行政许可(自然人)）
 */
public class TwoPublicityViewPageActivity extends TapViewPageActivity {
}
