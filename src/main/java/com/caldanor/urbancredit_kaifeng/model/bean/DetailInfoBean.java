/*
 * Holds a department's detail record as a three-level tree. The top-level bean carries the
 * department names and two counts plus a list of IndexSetListBean; each of those lists
 * DataItemListBean, and each of those lists IndexItemListBean. Every class is a plain
 * getter/setter holder with no logic, so nothing checks that indexSetCount matches the size of
 * indexSetList or that dataCount matches the data items. Callers fill and read the tree one level
 * at a time. Lists stay null until a setter assigns them, and the nested classes are static, so
 * each level can be built on its own.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

public class DetailInfoBean {

    private String deptName;
    private String deptCnName;
    private String deptEnName;
    /**
     * Primitive counter that defaults to 0 when never set, so an absent value and a real zero look
     * the same to readers. It is stored apart from indexSetList and never derived from it.
     */
    private int indexSetCount;
    private int dataCount;
    /**
     * Null until setIndexSetList is called. The getter returns this same list reference with no
     * copy, so edits a caller makes through it are seen by every other holder of this bean.
     */
    private List<IndexSetListBean> indexSetList;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCnName() {
        return deptCnName;
    }

    public void setDeptCnName(String deptCnName) {
        this.deptCnName = deptCnName;
    }

    public String getDeptEnName() {
        return deptEnName;
    }

    public void setDeptEnName(String deptEnName) {
        this.deptEnName = deptEnName;
    }

    public int getIndexSetCount() {
        return indexSetCount;
    }

    public void setIndexSetCount(int indexSetCount) {
        this.indexSetCount = indexSetCount;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public List<IndexSetListBean> getIndexSetList() {
        return indexSetList;
    }

    public void setIndexSetList(List<IndexSetListBean> indexSetList) {
        this.indexSetList = indexSetList;
    }

    /**
     * Static nested class, so an index set can be created without a DetailInfoBean instance. It
     * keeps department name fields of its own, typed Object, which are separate from the parent's
     * String ones.
     */
    public static class IndexSetListBean {

        /**
         * Typed Object, so any value may be stored here. Readers must check its runtime type
         * before treating it as text.
         */
        private Object indexSetEnName;
        private String indexSetCnName;
        private Object deptName;
        private Object deptCnName;
        private Object deptEnName;
        private String receiveDate;
        private int dataCount;
        /**
         * Backs only isIsAuth and setIsAuth. The auth field below is a separate flag read by
         * isAuth(), and setting one leaves the other unchanged.
         */
        private boolean isAuth;
        /**
         * Untyped holder, separate from the typed dataItemList below. The two are not linked, and
         * indexItemCount is not computed from either.
         */
        private Object indexItemList;
        private int indexItemCount;
        /**
         * Read through isIsSelected, while isSelected() returns the separate selected field. Code
         * that toggles selection must update whichever pair its readers use.
         */
        private boolean isSelected;
        private boolean selected;
        private boolean auth;
        private List<DataItemListBean> dataItemList;

        public Object getIndexSetEnName() {
            return indexSetEnName;
        }

        public void setIndexSetEnName(Object indexSetEnName) {
            this.indexSetEnName = indexSetEnName;
        }

        public String getIndexSetCnName() {
            return indexSetCnName;
        }

        public void setIndexSetCnName(String indexSetCnName) {
            this.indexSetCnName = indexSetCnName;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public Object getDeptCnName() {
            return deptCnName;
        }

        public void setDeptCnName(Object deptCnName) {
            this.deptCnName = deptCnName;
        }

        public Object getDeptEnName() {
            return deptEnName;
        }

        public void setDeptEnName(Object deptEnName) {
            this.deptEnName = deptEnName;
        }

        public String getReceiveDate() {
            return receiveDate;
        }

        public void setReceiveDate(String receiveDate) {
            this.receiveDate = receiveDate;
        }

        public int getDataCount() {
            return dataCount;
        }

        public void setDataCount(int dataCount) {
            this.dataCount = dataCount;
        }

        public boolean isIsAuth() {
            return isAuth;
        }

        public void setIsAuth(boolean isAuth) {
            this.isAuth = isAuth;
        }

        public Object getIndexItemList() {
            return indexItemList;
        }

        public void setIndexItemList(Object indexItemList) {
            this.indexItemList = indexItemList;
        }

        public int getIndexItemCount() {
            return indexItemCount;
        }

        public void setIndexItemCount(int indexItemCount) {
            this.indexItemCount = indexItemCount;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isAuth() {
            return auth;
        }

        public void setAuth(boolean auth) {
            this.auth = auth;
        }

        public List<DataItemListBean> getDataItemList() {
            return dataItemList;
        }

        public void setDataItemList(List<DataItemListBean> dataItemList) {
            this.dataItemList = dataItemList;
        }

        /**
         * Static nested level under an index set. Each data item carries its own indexItemList of
         * IndexItemListBean.
         */
        public static class DataItemListBean {

            private String dataId;
            private String deptId;
            /**
             * Same split as the flags above: isIsDissent reads this field, isDissent() reads
             * dissent, and nothing here keeps the two in step.
             */
            private boolean isDissent;
            private boolean dissent;
            private List<IndexItemListBean> indexItemList;

            public String getDataId() {
                return dataId;
            }

            public void setDataId(String dataId) {
                this.dataId = dataId;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public boolean isIsDissent() {
                return isDissent;
            }

            public void setIsDissent(boolean isDissent) {
                this.isDissent = isDissent;
            }

            public boolean isDissent() {
                return dissent;
            }

            public void setDissent(boolean dissent) {
                this.dissent = dissent;
            }

            public List<IndexItemListBean> getIndexItemList() {
                return indexItemList;
            }

            public void setIndexItemList(List<IndexItemListBean> indexItemList) {
                this.indexItemList = indexItemList;
            }

            /**
             * Innermost level, holding one name/value pair with the value as a String. Its two
             * selection fields are typed Object, so they are not limited to booleans, and they
             * start null.
             */
            public static class IndexItemListBean {

                private Object indexItemEnName;
                private String indexItemCnName;
                private String indexItemValue;
                private Object isSelected;
                private Object selected;

                public Object getIndexItemEnName() {
                    return indexItemEnName;
                }

                public void setIndexItemEnName(Object indexItemEnName) {
                    this.indexItemEnName = indexItemEnName;
                }

                public String getIndexItemCnName() {
                    return indexItemCnName;
                }

                public void setIndexItemCnName(String indexItemCnName) {
                    this.indexItemCnName = indexItemCnName;
                }

                public String getIndexItemValue() {
                    return indexItemValue;
                }

                public void setIndexItemValue(String indexItemValue) {
                    this.indexItemValue = indexItemValue;
                }

                public Object getIsSelected() {
                    return isSelected;
                }

                public void setIsSelected(Object isSelected) {
                    this.isSelected = isSelected;
                }

                public Object getSelected() {
                    return selected;
                }

                public void setSelected(Object selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
