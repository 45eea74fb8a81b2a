/*
 * Stand-in for the app's backend: the member centre: addresses, union coupons, pay password, messages, profile and real-name audit, service docs.
 */
package stubserver;

class MemberApi {

    static void register(StubServer s) {
    }
}
