/*
 * Holds the root address for each backend as public non-final statics, so any code can reassign
 * them at runtime. Each root ends with a slash, and the labour and model-worker roots currently
 * share one value.
 */
package com.valrorio.app.module;

public class BaseURL {

    public static String SKILL_URL = "https://testapp.service.example:9020/";

    public static String LABOUR_URL = "https://testapp.service.example:8686/";

    public static String MEDICAL_URL = "https://203.0.113.29:9020/";

    public static String MODEL_WORKER_URL = "https://testapp.service.example:8686/";
}
