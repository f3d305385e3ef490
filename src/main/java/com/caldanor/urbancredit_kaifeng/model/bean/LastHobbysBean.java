/*
 * Wraps a single comma-separated ids string in a serializable holder.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class LastHobbysBean implements Serializable {

   // 爱好ID集合，以逗号隔开
   public String ids;
}
