/*
 * Stand-in for the app's backend: labour union, welfare, union news, questionnaires, member archive and the lucky draw.
 */
package stubserver;

class LabourApi {

    static void register(StubServer s) {
    }
}
