// Part of the backend stand-in (see BackendServer): membership and SVIP, the agent shop and POS machines.
package backend;

class Member {
    Member(BackendServer s) {
    }
}
