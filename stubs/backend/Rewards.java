// Part of the backend stand-in (see BackendServer): rewards, withdrawal and the points mall.
package backend;

class Rewards {
    Rewards(BackendServer s) {
    }
}
