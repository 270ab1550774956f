// Part of the backend stand-in (see BackendServer): bank cards, collecting money and card payment.
package backend;

class Cards {
    Cards(BackendServer s) {
    }
}
