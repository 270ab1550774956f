// Part of the backend stand-in (see BackendServer): offers, map, coupons and the other pages.
package backend;

class Offers {
    Offers(BackendServer s) {
    }
}
