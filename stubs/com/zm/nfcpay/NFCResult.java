// Stand-in for the NFC payment SDK (com.zm.nfcpay, see NFCPay): the card is read by the project's
// own reader, there is no payment host. The payment host's answer to a card payment.
package com.zm.nfcpay;

public class NFCResult {

    private final String acctNo;
    private final String referNO;
    private final String rspCd;
    private final String rspMsg;
    private final String settDate;
    private final String transDate;
    private final String transTime;

    public NFCResult(String acctNo, String referNO, String rspCd, String rspMsg, String settDate,
                     String transDate, String transTime) {
        this.acctNo = acctNo;
        this.referNO = referNO;
        this.rspCd = rspCd;
        this.rspMsg = rspMsg;
        this.settDate = settDate;
        this.transDate = transDate;
        this.transTime = transTime;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getReferNO() {
        return referNO;
    }

    public String getRspCd() {
        return rspCd;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public String getSettDate() {
        return settDate;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }
}
