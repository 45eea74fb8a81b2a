package com.tellenia.zgph;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellenia.zgph";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cdzg_release";
  public static final int VERSION_CODE = 10504;
  public static final String VERSION_NAME = "1.5.4";

  public static final String USER_API_URL = "https://api.portal.example:8090/";
  public static final String SHOP_API_URL = "https://api.portal.example:9020/";
  public static final boolean PRINT_HTTP_LOG = false;
  public static final String VERIFICATION_ENTRY_URL = "https://api.portal.example:21001/webpage//vertificationentry/index.html";
  public static final String VERIFICATION_CODE_URL =
      "https://api.portal.example:21001/webpage/vertification/writepage/index.html";
  public static final String LABOUR_COUPONS_API_URL =
      "https://api.portal.example/webpage/samplingsurveyworkermobile/index.html";
  public static final String UNION_COUPONS_API_URL =
      "https://api.portal.example/webpage/samplingsurveymobile/index.html";
  public static final String UNION_COLLECT_API_URL =
      "https://api.portal.example/webpage/informationmobile/index.html";

  public static final String ACTIVITY_API_URL =
      "https://mp.portal.example/";

}
