/*
 * Maps one record onto fields of four kinds: int ids and codes, long values, doubles, and String
 * or untyped Object values. Every accessor pair stores and returns its value as is. Nothing links
 * the fields, so setting one never changes another. A partly filled record reads 0, 0L, 0.0 or
 * null for whatever was not set.
 */
package com.lormetix.pujin.model.my.card;

public class CardBill {
    /**
     * A primitive int, so a record whose id was never set reads 0 and cannot be told apart from an
     * id of zero.
     */
    private int mchAuthCcCardBillId;
    private int siteId;
    private int merchantId;
    private int bizType;
    /**
     * Typed Object, so any value, including a String or a number, is accepted; code reading it
     * must test the runtime type before casting.
     */
    private Object companyOrPersonal;
    private Object iconPath;
    /**
     * One of the few bank fields typed String; the neighbouring bank fields are Object and hold
     * whatever the setter receives.
     */
    private String bankCode;
    private Object bankName;
    private Object bankAddress;
    private Object bankBranchName;
    private Object bankLineNo;
    /**
     * Kept as a String, so leading zeros survive; a number type would drop them, turning 0123 into
     * 123.
     */
    private String bankCardNo;
    private Object dbcr;
    private Object cardYear;
    private Object cardMonth;
    private Object cvNum;
    private Object province;
    private Object city;
    private String idName;
    /**
     * Also a String, which keeps every character as given, including leading zeros a numeric type
     * would lose.
     */
    private String idCardNo;
    /**
     * A String, so formatting such as spaces or a plus sign stays exactly as stored.
     */
    private String mobile;
    private Object terminalIp;
    private Object passwd;
    private Object notifyUrl;
    /**
     * A long, so it holds values past the int limit of 2147483647; 1700000000000 fits here but
     * would overflow an int.
     */
    private long startTime;
    private Object apiStatus;
    private Object captcha;
    private Object smsCode;
    private Object requireParams;
    private Object step;
    /**
     * Typed String while most neighbouring fields are Object, so it can be read without a cast.
     */
    private String token;
    private Object reports;
    private Object score;
    /**
     * A double, so an unset value reads 0.0 and fractional values are kept.
     */
    private double overdue;
    /**
     * Typed double, while repaymentDate is long; copying between them needs an explicit cast that
     * drops any fraction, so (long) 12.7 gives 12.
     */
    private double statementDate;
    private long repaymentDate;
    /**
     * A double amount, so sums round in binary, and two totals that look equal may differ in the
     * last digit.
     */
    private double statementAmount;
    /**
     * Kept as a String, so parsing or ordering it is left to callers.
     */
    private String statementYearM;
    private Object respCode;
    private Object respMsg;
    /**
     * gmtCreate and gmtModified are separate longs; nothing here keeps gmtModified at or after
     * gmtCreate.
     */
    private long gmtCreate;
    private long gmtModified;
    /**
     * createUser and modifyUser are independent ints that default to 0; setting one leaves the
     * other as it was.
     */
    private int createUser;
    private int modifyUser;
    /**
     * An int with no range check, so any value, including a negative one, can be set.
     */
    private int status;

    public int getMchAuthCcCardBillId() {
        return mchAuthCcCardBillId;
    }

    public void setMchAuthCcCardBillId(int mchAuthCcCardBillId) {
        this.mchAuthCcCardBillId = mchAuthCcCardBillId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public Object getCompanyOrPersonal() {
        return companyOrPersonal;
    }

    public void setCompanyOrPersonal(Object companyOrPersonal) {
        this.companyOrPersonal = companyOrPersonal;
    }

    public Object getIconPath() {
        return iconPath;
    }

    public void setIconPath(Object iconPath) {
        this.iconPath = iconPath;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public Object getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(Object bankAddress) {
        this.bankAddress = bankAddress;
    }

    public Object getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(Object bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public Object getBankLineNo() {
        return bankLineNo;
    }

    public void setBankLineNo(Object bankLineNo) {
        this.bankLineNo = bankLineNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public Object getDbcr() {
        return dbcr;
    }

    public void setDbcr(Object dbcr) {
        this.dbcr = dbcr;
    }

    public Object getCardYear() {
        return cardYear;
    }

    public void setCardYear(Object cardYear) {
        this.cardYear = cardYear;
    }

    public Object getCardMonth() {
        return cardMonth;
    }

    public void setCardMonth(Object cardMonth) {
        this.cardMonth = cardMonth;
    }

    public Object getCvNum() {
        return cvNum;
    }

    public void setCvNum(Object cvNum) {
        this.cvNum = cvNum;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getTerminalIp() {
        return terminalIp;
    }

    public void setTerminalIp(Object terminalIp) {
        this.terminalIp = terminalIp;
    }

    public Object getPasswd() {
        return passwd;
    }

    public void setPasswd(Object passwd) {
        this.passwd = passwd;
    }

    public Object getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(Object notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Object getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(Object apiStatus) {
        this.apiStatus = apiStatus;
    }

    public Object getCaptcha() {
        return captcha;
    }

    public void setCaptcha(Object captcha) {
        this.captcha = captcha;
    }

    public Object getSmsCode() {
        return smsCode;
    }

    /**
     * Accepts any object, and passing null clears the stored value.
     */
    public void setSmsCode(Object smsCode) {
        this.smsCode = smsCode;
    }

    public Object getRequireParams() {
        return requireParams;
    }

    public void setRequireParams(Object requireParams) {
        this.requireParams = requireParams;
    }

    public Object getStep() {
        return step;
    }

    public void setStep(Object step) {
        this.step = step;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getReports() {
        return reports;
    }

    public void setReports(Object reports) {
        this.reports = reports;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public double getOverdue() {
        return overdue;
    }

    public void setOverdue(double overdue) {
        this.overdue = overdue;
    }

    public double getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(double statementDate) {
        this.statementDate = statementDate;
    }

    public long getRepaymentDate() {
        return repaymentDate;
    }

    /**
     * Takes a long, so passing the double statementDate here needs a cast.
     */
    public void setRepaymentDate(long repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public double getStatementAmount() {
        return statementAmount;
    }

    public void setStatementAmount(double statementAmount) {
        this.statementAmount = statementAmount;
    }

    public String getStatementYearM() {
        return statementYearM;
    }

    public void setStatementYearM(String statementYearM) {
        this.statementYearM = statementYearM;
    }

    /**
     * respCode and respMsg are separate Objects, so either can be set without the other.
     */
    public Object getRespCode() {
        return respCode;
    }

    public void setRespCode(Object respCode) {
        this.respCode = respCode;
    }

    public Object getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(Object respMsg) {
        this.respMsg = respMsg;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(int modifyUser) {
        this.modifyUser = modifyUser;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the value as given and updates no other field, so a status change leaves gmtModified
     * unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
