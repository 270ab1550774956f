/*
 * Pairs a PagingBean with a list of ResultBean rows. Each row holds ids, a type, names, a card
 * number string, an int repaymentDate, a long gmtCreate, an Object ext1, an int status and a
 * select flag. PagingBean declares no fields. ResultBean is Serializable, so a row can be written
 * with Java serialization as long as its field values allow it.
 */
package com.lormetix.pujin.model.home;

import java.io.Serializable;
import java.util.List;

public class BillList {

    private PagingBean paging;
    private List<ResultBean> result;

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declares no fields, so an instance carries no paging data; only whether paging is null can
     * be checked.
     */
    public static class PagingBean {
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing a field makes rows serialized earlier fail to read back.
     */
    public static class ResultBean implements Serializable {

        private long mchBillId;
        private int billType;
        private String billName;
        private String bankName;
        private String bankCardNo;
        /**
         * An int rather than a date type, and this class puts no range on it.
         */
        private int repaymentDate;
        private long gmtCreate;
        /**
         * Typed Object, so it can hold any value; for Java serialization it must hold null or a
         * Serializable value, or writing the row throws NotSerializableException.
         */
        private Object ext1;
        private int status;
        /**
         * Defaults to false and is not transient, so a selection set before serializing comes back
         * after reading.
         */
        private boolean select;

        public long getMchBillId() {
            return mchBillId;
        }

        public void setMchBillId(long mchBillId) {
            this.mchBillId = mchBillId;
        }

        public int getBillType() {
            return billType;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public String getBillName() {
            return billName;
        }

        public void setBillName(String billName) {
            this.billName = billName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public int getRepaymentDate() {
            return repaymentDate;
        }

        public void setRepaymentDate(int repaymentDate) {
            this.repaymentDate = repaymentDate;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public Object getExt1() {
            return ext1;
        }

        public void setExt1(Object ext1) {
            this.ext1 = ext1;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
