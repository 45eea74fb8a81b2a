/*
 * Stand-in for the app's backend: the art festival (user-mobile-art-festival).
 */
package stubserver;

class ArtApi {

    static void register(StubServer s) {
    }
}
