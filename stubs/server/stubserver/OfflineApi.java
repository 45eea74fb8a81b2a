/*
 * Stand-in for the app's backend: offline stores and goods, scan-to-pay orders, cashier charges, store reviews and recommendations.
 */
package stubserver;

class OfflineApi {

    static void register(StubServer s) {
    }
}
