// Part of the backend stand-in (see BackendServer): goods supply and quick-buy.
package backend;

class Goods {
    Goods(BackendServer s) {
    }
}
