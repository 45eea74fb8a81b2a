/*
 * Stand-in for the app's backend: account security and settings: phone change, feedback, app version, model-worker certification.
 */
package stubserver;

class AccountApi {

    static void register(StubServer s) {
    }
}
