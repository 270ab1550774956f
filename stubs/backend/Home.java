// Part of the backend stand-in (see BackendServer): home dashboard, tabs, red packets and the daily sign-in.
package backend;

class Home {
    Home(BackendServer s) {
    }
}
