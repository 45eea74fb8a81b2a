/*
 * Stand-in for the app's backend: the online mall: catalogue, cart, online stores, favourites, order submission and payment.
 */
package stubserver;

class MallApi {

    static void register(StubServer s) {
    }
}
