// Part of the backend stand-in (see BackendServer): account settings, password and phone changes, log out, avatar, real-name authentication, invites and partners.
package backend;

class Settings {
    Settings(BackendServer s) {
    }
}
