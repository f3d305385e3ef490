/*
 * Groups DictionaryBean lists under String keys in one serializable map, which stays null until
 * assigned.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class DictionaryMapBean implements Serializable {

    public HashMap<String, List<DictionaryBean>> map;
}
