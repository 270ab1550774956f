// Part of the backend stand-in (see BackendServer): credit-card bills and repayment, the credit marketplace, spending rewards and the credit line.
package backend;

class Credit {
    Credit(BackendServer s) {
    }
}
