// Stand-in for FastPay's UnionPay library (top.limuyang2.unionpaylibrary), a PLAIN stand-in: there
// is no payment service here. Which UnionPay environment a payment is meant for.
package top.limuyang2.unionpaylibrary;

public enum UnionPayType {
    RELEASE, TEST
}
