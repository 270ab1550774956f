// Part of the backend stand-in (see BackendServer): the mall: search, products, cart, orders, addresses and my orders.
package backend;

class Mall {
    Mall(BackendServer s) {
    }
}
