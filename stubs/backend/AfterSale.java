// Part of the backend stand-in (see BackendServer): after-sale: return, refund, re-ship, compensation and exchange.
package backend;

class AfterSale {
    AfterSale(BackendServer s) {
    }
}
