/*
 * Stand-in for the app's backend: the skills contest (user-mobile-skills) and the medical service (user-mobile-medical).
 */
package stubserver;

class SkillMedicalApi {

    static void register(StubServer s) {
    }
}
