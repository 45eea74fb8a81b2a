/*
 * Stand-in for the app's backend: orders after submission, refunds, goods reviews and logistics.
 */
package stubserver;

class OrderApi {

    static void register(StubServer s) {
    }
}
