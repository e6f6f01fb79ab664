package com.quadetro.arismethod.content.api;

/**
 * Every constant here holds a string equal to its own identifier, so a name can be turned into its
 * value, and back, without a lookup table. Interface fields are implicitly public, static and
 * final, and these are compile-time constants. A class that reads one gets a copy of the text at
 * compile time, so changing a value reaches that class only once it is recompiled.
 */
public interface IAttrValueTypeTblName {

    /**
     * This run is contiguous from 205 to 375, which is 171 entries. The numeric suffix in each
     * value matches the one in its name. Values read from elsewhere should be compared with
     * equals, because only literal constants like these are guaranteed to be interned.
     */
    public static final String AVT_SAP_VALUE_205 = "AVT_SAP_VALUE_205";
    public static final String AVT_SAP_VALUE_206 = "AVT_SAP_VALUE_206";
    public static final String AVT_SAP_VALUE_207 = "AVT_SAP_VALUE_207";
    public static final String AVT_SAP_VALUE_208 = "AVT_SAP_VALUE_208";
    public static final String AVT_SAP_VALUE_209 = "AVT_SAP_VALUE_209";
    public static final String AVT_SAP_VALUE_210 = "AVT_SAP_VALUE_210";
    public static final String AVT_SAP_VALUE_211 = "AVT_SAP_VALUE_211";
    public static final String AVT_SAP_VALUE_212 = "AVT_SAP_VALUE_212";
    public static final String AVT_SAP_VALUE_213 = "AVT_SAP_VALUE_213";
    public static final String AVT_SAP_VALUE_214 = "AVT_SAP_VALUE_214";
    public static final String AVT_SAP_VALUE_215 = "AVT_SAP_VALUE_215";
    public static final String AVT_SAP_VALUE_216 = "AVT_SAP_VALUE_216";
    public static final String AVT_SAP_VALUE_217 = "AVT_SAP_VALUE_217";
    public static final String AVT_SAP_VALUE_218 = "AVT_SAP_VALUE_218";
    public static final String AVT_SAP_VALUE_219 = "AVT_SAP_VALUE_219";
    public static final String AVT_SAP_VALUE_220 = "AVT_SAP_VALUE_220";
    public static final String AVT_SAP_VALUE_221 = "AVT_SAP_VALUE_221";
    public static final String AVT_SAP_VALUE_222 = "AVT_SAP_VALUE_222";
    public static final String AVT_SAP_VALUE_223 = "AVT_SAP_VALUE_223";
    public static final String AVT_SAP_VALUE_224 = "AVT_SAP_VALUE_224";
    public static final String AVT_SAP_VALUE_225 = "AVT_SAP_VALUE_225";
    public static final String AVT_SAP_VALUE_226 = "AVT_SAP_VALUE_226";
    public static final String AVT_SAP_VALUE_227 = "AVT_SAP_VALUE_227";
    public static final String AVT_SAP_VALUE_228 = "AVT_SAP_VALUE_228";
    public static final String AVT_SAP_VALUE_229 = "AVT_SAP_VALUE_229";
    public static final String AVT_SAP_VALUE_230 = "AVT_SAP_VALUE_230";
    public static final String AVT_SAP_VALUE_231 = "AVT_SAP_VALUE_231";
    public static final String AVT_SAP_VALUE_232 = "AVT_SAP_VALUE_232";
    public static final String AVT_SAP_VALUE_233 = "AVT_SAP_VALUE_233";
    public static final String AVT_SAP_VALUE_234 = "AVT_SAP_VALUE_234";
    public static final String AVT_SAP_VALUE_235 = "AVT_SAP_VALUE_235";
    public static final String AVT_SAP_VALUE_236 = "AVT_SAP_VALUE_236";
    public static final String AVT_SAP_VALUE_237 = "AVT_SAP_VALUE_237";
    public static final String AVT_SAP_VALUE_238 = "AVT_SAP_VALUE_238";
    public static final String AVT_SAP_VALUE_239 = "AVT_SAP_VALUE_239";
    public static final String AVT_SAP_VALUE_240 = "AVT_SAP_VALUE_240";
    public static final String AVT_SAP_VALUE_241 = "AVT_SAP_VALUE_241";
    public static final String AVT_SAP_VALUE_242 = "AVT_SAP_VALUE_242";
    public static final String AVT_SAP_VALUE_243 = "AVT_SAP_VALUE_243";
    public static final String AVT_SAP_VALUE_244 = "AVT_SAP_VALUE_244";
    public static final String AVT_SAP_VALUE_245 = "AVT_SAP_VALUE_245";
    public static final String AVT_SAP_VALUE_246 = "AVT_SAP_VALUE_246";
    public static final String AVT_SAP_VALUE_247 = "AVT_SAP_VALUE_247";
    public static final String AVT_SAP_VALUE_248 = "AVT_SAP_VALUE_248";
    public static final String AVT_SAP_VALUE_249 = "AVT_SAP_VALUE_249";
    public static final String AVT_SAP_VALUE_250 = "AVT_SAP_VALUE_250";
    public static final String AVT_SAP_VALUE_251 = "AVT_SAP_VALUE_251";
    public static final String AVT_SAP_VALUE_252 = "AVT_SAP_VALUE_252";
    public static final String AVT_SAP_VALUE_253 = "AVT_SAP_VALUE_253";
    public static final String AVT_SAP_VALUE_254 = "AVT_SAP_VALUE_254";
    public static final String AVT_SAP_VALUE_255 = "AVT_SAP_VALUE_255";
    public static final String AVT_SAP_VALUE_256 = "AVT_SAP_VALUE_256";
    public static final String AVT_SAP_VALUE_257 = "AVT_SAP_VALUE_257";
    public static final String AVT_SAP_VALUE_258 = "AVT_SAP_VALUE_258";
    public static final String AVT_SAP_VALUE_259 = "AVT_SAP_VALUE_259";
    public static final String AVT_SAP_VALUE_260 = "AVT_SAP_VALUE_260";
    public static final String AVT_SAP_VALUE_261 = "AVT_SAP_VALUE_261";
    public static final String AVT_SAP_VALUE_262 = "AVT_SAP_VALUE_262";
    public static final String AVT_SAP_VALUE_263 = "AVT_SAP_VALUE_263";
    public static final String AVT_SAP_VALUE_264 = "AVT_SAP_VALUE_264";
    public static final String AVT_SAP_VALUE_265 = "AVT_SAP_VALUE_265";
    public static final String AVT_SAP_VALUE_266 = "AVT_SAP_VALUE_266";
    public static final String AVT_SAP_VALUE_267 = "AVT_SAP_VALUE_267";
    public static final String AVT_SAP_VALUE_268 = "AVT_SAP_VALUE_268";
    public static final String AVT_SAP_VALUE_269 = "AVT_SAP_VALUE_269";
    public static final String AVT_SAP_VALUE_270 = "AVT_SAP_VALUE_270";
    public static final String AVT_SAP_VALUE_271 = "AVT_SAP_VALUE_271";
    public static final String AVT_SAP_VALUE_272 = "AVT_SAP_VALUE_272";
    public static final String AVT_SAP_VALUE_273 = "AVT_SAP_VALUE_273";
    public static final String AVT_SAP_VALUE_274 = "AVT_SAP_VALUE_274";
    public static final String AVT_SAP_VALUE_275 = "AVT_SAP_VALUE_275";
    public static final String AVT_SAP_VALUE_276 = "AVT_SAP_VALUE_276";
    public static final String AVT_SAP_VALUE_277 = "AVT_SAP_VALUE_277";
    public static final String AVT_SAP_VALUE_278 = "AVT_SAP_VALUE_278";
    public static final String AVT_SAP_VALUE_279 = "AVT_SAP_VALUE_279";
    public static final String AVT_SAP_VALUE_280 = "AVT_SAP_VALUE_280";
    public static final String AVT_SAP_VALUE_281 = "AVT_SAP_VALUE_281";
    public static final String AVT_SAP_VALUE_282 = "AVT_SAP_VALUE_282";
    public static final String AVT_SAP_VALUE_283 = "AVT_SAP_VALUE_283";
    public static final String AVT_SAP_VALUE_284 = "AVT_SAP_VALUE_284";
    public static final String AVT_SAP_VALUE_285 = "AVT_SAP_VALUE_285";
    public static final String AVT_SAP_VALUE_286 = "AVT_SAP_VALUE_286";
    public static final String AVT_SAP_VALUE_287 = "AVT_SAP_VALUE_287";
    public static final String AVT_SAP_VALUE_288 = "AVT_SAP_VALUE_288";
    public static final String AVT_SAP_VALUE_289 = "AVT_SAP_VALUE_289";
    public static final String AVT_SAP_VALUE_290 = "AVT_SAP_VALUE_290";
    public static final String AVT_SAP_VALUE_291 = "AVT_SAP_VALUE_291";
    public static final String AVT_SAP_VALUE_292 = "AVT_SAP_VALUE_292";
    public static final String AVT_SAP_VALUE_293 = "AVT_SAP_VALUE_293";
    public static final String AVT_SAP_VALUE_294 = "AVT_SAP_VALUE_294";
    public static final String AVT_SAP_VALUE_295 = "AVT_SAP_VALUE_295";
    public static final String AVT_SAP_VALUE_296 = "AVT_SAP_VALUE_296";
    public static final String AVT_SAP_VALUE_297 = "AVT_SAP_VALUE_297";
    public static final String AVT_SAP_VALUE_298 = "AVT_SAP_VALUE_298";
    public static final String AVT_SAP_VALUE_299 = "AVT_SAP_VALUE_299";
    public static final String AVT_SAP_VALUE_300 = "AVT_SAP_VALUE_300";
    public static final String AVT_SAP_VALUE_301 = "AVT_SAP_VALUE_301";
    public static final String AVT_SAP_VALUE_302 = "AVT_SAP_VALUE_302";
    public static final String AVT_SAP_VALUE_303 = "AVT_SAP_VALUE_303";
    public static final String AVT_SAP_VALUE_304 = "AVT_SAP_VALUE_304";
    public static final String AVT_SAP_VALUE_305 = "AVT_SAP_VALUE_305";
    public static final String AVT_SAP_VALUE_306 = "AVT_SAP_VALUE_306";
    public static final String AVT_SAP_VALUE_307 = "AVT_SAP_VALUE_307";
    public static final String AVT_SAP_VALUE_308 = "AVT_SAP_VALUE_308";
    public static final String AVT_SAP_VALUE_309 = "AVT_SAP_VALUE_309";
    public static final String AVT_SAP_VALUE_310 = "AVT_SAP_VALUE_310";
    public static final String AVT_SAP_VALUE_311 = "AVT_SAP_VALUE_311";
    public static final String AVT_SAP_VALUE_312 = "AVT_SAP_VALUE_312";
    public static final String AVT_SAP_VALUE_313 = "AVT_SAP_VALUE_313";
    public static final String AVT_SAP_VALUE_314 = "AVT_SAP_VALUE_314";
    public static final String AVT_SAP_VALUE_315 = "AVT_SAP_VALUE_315";
    public static final String AVT_SAP_VALUE_316 = "AVT_SAP_VALUE_316";
    public static final String AVT_SAP_VALUE_317 = "AVT_SAP_VALUE_317";
    public static final String AVT_SAP_VALUE_318 = "AVT_SAP_VALUE_318";
    public static final String AVT_SAP_VALUE_319 = "AVT_SAP_VALUE_319";
    public static final String AVT_SAP_VALUE_320 = "AVT_SAP_VALUE_320";
    public static final String AVT_SAP_VALUE_321 = "AVT_SAP_VALUE_321";
    public static final String AVT_SAP_VALUE_322 = "AVT_SAP_VALUE_322";
    public static final String AVT_SAP_VALUE_323 = "AVT_SAP_VALUE_323";
    public static final String AVT_SAP_VALUE_324 = "AVT_SAP_VALUE_324";
    public static final String AVT_SAP_VALUE_325 = "AVT_SAP_VALUE_325";
    public static final String AVT_SAP_VALUE_326 = "AVT_SAP_VALUE_326";
    public static final String AVT_SAP_VALUE_327 = "AVT_SAP_VALUE_327";
    public static final String AVT_SAP_VALUE_328 = "AVT_SAP_VALUE_328";
    public static final String AVT_SAP_VALUE_329 = "AVT_SAP_VALUE_329";
    public static final String AVT_SAP_VALUE_330 = "AVT_SAP_VALUE_330";
    public static final String AVT_SAP_VALUE_331 = "AVT_SAP_VALUE_331";
    public static final String AVT_SAP_VALUE_332 = "AVT_SAP_VALUE_332";
    public static final String AVT_SAP_VALUE_333 = "AVT_SAP_VALUE_333";
    public static final String AVT_SAP_VALUE_334 = "AVT_SAP_VALUE_334";
    public static final String AVT_SAP_VALUE_335 = "AVT_SAP_VALUE_335";
    public static final String AVT_SAP_VALUE_336 = "AVT_SAP_VALUE_336";
    public static final String AVT_SAP_VALUE_337 = "AVT_SAP_VALUE_337";
    public static final String AVT_SAP_VALUE_338 = "AVT_SAP_VALUE_338";
    public static final String AVT_SAP_VALUE_339 = "AVT_SAP_VALUE_339";
    public static final String AVT_SAP_VALUE_340 = "AVT_SAP_VALUE_340";
    public static final String AVT_SAP_VALUE_341 = "AVT_SAP_VALUE_341";
    public static final String AVT_SAP_VALUE_342 = "AVT_SAP_VALUE_342";
    public static final String AVT_SAP_VALUE_343 = "AVT_SAP_VALUE_343";
    public static final String AVT_SAP_VALUE_344 = "AVT_SAP_VALUE_344";
    public static final String AVT_SAP_VALUE_345 = "AVT_SAP_VALUE_345";
    public static final String AVT_SAP_VALUE_346 = "AVT_SAP_VALUE_346";
    public static final String AVT_SAP_VALUE_347 = "AVT_SAP_VALUE_347";
    public static final String AVT_SAP_VALUE_348 = "AVT_SAP_VALUE_348";
    public static final String AVT_SAP_VALUE_349 = "AVT_SAP_VALUE_349";
    public static final String AVT_SAP_VALUE_350 = "AVT_SAP_VALUE_350";
    public static final String AVT_SAP_VALUE_351 = "AVT_SAP_VALUE_351";
    public static final String AVT_SAP_VALUE_352 = "AVT_SAP_VALUE_352";
    public static final String AVT_SAP_VALUE_353 = "AVT_SAP_VALUE_353";
    public static final String AVT_SAP_VALUE_354 = "AVT_SAP_VALUE_354";
    public static final String AVT_SAP_VALUE_355 = "AVT_SAP_VALUE_355";
    public static final String AVT_SAP_VALUE_356 = "AVT_SAP_VALUE_356";
    public static final String AVT_SAP_VALUE_357 = "AVT_SAP_VALUE_357";
    public static final String AVT_SAP_VALUE_358 = "AVT_SAP_VALUE_358";
    public static final String AVT_SAP_VALUE_359 = "AVT_SAP_VALUE_359";
    public static final String AVT_SAP_VALUE_360 = "AVT_SAP_VALUE_360";
    public static final String AVT_SAP_VALUE_361 = "AVT_SAP_VALUE_361";
    public static final String AVT_SAP_VALUE_362 = "AVT_SAP_VALUE_362";
    public static final String AVT_SAP_VALUE_363 = "AVT_SAP_VALUE_363";
    public static final String AVT_SAP_VALUE_364 = "AVT_SAP_VALUE_364";
    public static final String AVT_SAP_VALUE_365 = "AVT_SAP_VALUE_365";
    public static final String AVT_SAP_VALUE_366 = "AVT_SAP_VALUE_366";
    public static final String AVT_SAP_VALUE_367 = "AVT_SAP_VALUE_367";
    public static final String AVT_SAP_VALUE_368 = "AVT_SAP_VALUE_368";
    public static final String AVT_SAP_VALUE_369 = "AVT_SAP_VALUE_369";
    public static final String AVT_SAP_VALUE_370 = "AVT_SAP_VALUE_370";
    public static final String AVT_SAP_VALUE_371 = "AVT_SAP_VALUE_371";
    public static final String AVT_SAP_VALUE_372 = "AVT_SAP_VALUE_372";
    public static final String AVT_SAP_VALUE_373 = "AVT_SAP_VALUE_373";
    public static final String AVT_SAP_VALUE_374 = "AVT_SAP_VALUE_374";
    public static final String AVT_SAP_VALUE_375 = "AVT_SAP_VALUE_375";
    /**
     * These are plain text, not booleans. Boolean.parseBoolean("AVT_SAP_TRUE") returns false, so
     * the only way to test one is to compare it with the constant.
     */
    public static final String AVT_SAP_FALSE = "AVT_SAP_FALSE";
    public static final String AVT_SAP_TRUE = "AVT_SAP_TRUE";
    public static final String AVT_SOLAR_SAP_TRANSACTION = "AVT_SOLAR_SAP_TRANSACTION";
    public static final String AVT_SOLAR_PROGRAM = "AVT_SOLAR_PROGRAM";
    public static final String AVT_SOLAR_URL = "AVT_SOLAR_URL";
    public static final String AVT_SOLAR_PREDEFINED_URL = "AVT_SOLAR_PREDEFINED_URL";
    public static final String AVT_SOLAR_CRM_APPL = "AVT_SOLAR_CRM_APPL";
    public static final String AVT_JOD = "AVT_JOD";
    /**
     * Compare the whole value here. A suffix or substring test for "SYNCH" also matches the other
     * entry, because "AVT_XPDL_CALL_TYPE_ASYNCH".endsWith("SYNCH") is true.
     */
    public static final String AVT_XPDL_CALL_TYPE_SYNCH = "AVT_XPDL_CALL_TYPE_SYNCH";
    public static final String AVT_XPDL_CALL_TYPE_ASYNCH = "AVT_XPDL_CALL_TYPE_ASYNCH";
    public static final String AVT_BW_KPI_TYPE_COUNT = "AVT_BW_KPI_TYPE_COUNT";
    /**
     * Like the other TRUE and FALSE pairs, these are distinct strings. Each one equals only
     * itself, so a value from one pair never matches a value from another.
     */
    public static final String AVT_UA_BT_BOOL_FALSE = "AVT_UA_BT_BOOL_FALSE";
    public static final String AVT_UA_BT_BOOL_TRUE = "AVT_UA_BT_BOOL_TRUE";
    /**
     * The suffixes run from 1 to 20 without zero padding. A lexical sort therefore does not follow
     * the numbers: "AVT_UA_BT_VALUE_10" sorts before "AVT_UA_BT_VALUE_2".
     */
    public static final String AVT_UA_BT_VALUE_1 = "AVT_UA_BT_VALUE_1";
    public static final String AVT_UA_BT_VALUE_2 = "AVT_UA_BT_VALUE_2";
    public static final String AVT_UA_BT_VALUE_3 = "AVT_UA_BT_VALUE_3";
    public static final String AVT_UA_BT_VALUE_4 = "AVT_UA_BT_VALUE_4";
    public static final String AVT_UA_BT_VALUE_5 = "AVT_UA_BT_VALUE_5";
    public static final String AVT_UA_BT_VALUE_6 = "AVT_UA_BT_VALUE_6";
    public static final String AVT_UA_BT_VALUE_7 = "AVT_UA_BT_VALUE_7";
    public static final String AVT_UA_BT_VALUE_8 = "AVT_UA_BT_VALUE_8";
    public static final String AVT_UA_BT_VALUE_9 = "AVT_UA_BT_VALUE_9";
    public static final String AVT_UA_BT_VALUE_10 = "AVT_UA_BT_VALUE_10";
    public static final String AVT_UA_BT_VALUE_11 = "AVT_UA_BT_VALUE_11";
    public static final String AVT_UA_BT_VALUE_12 = "AVT_UA_BT_VALUE_12";
    public static final String AVT_UA_BT_VALUE_13 = "AVT_UA_BT_VALUE_13";
    public static final String AVT_UA_BT_VALUE_14 = "AVT_UA_BT_VALUE_14";
    public static final String AVT_UA_BT_VALUE_15 = "AVT_UA_BT_VALUE_15";
    public static final String AVT_UA_BT_VALUE_16 = "AVT_UA_BT_VALUE_16";
    public static final String AVT_UA_BT_VALUE_17 = "AVT_UA_BT_VALUE_17";
    public static final String AVT_UA_BT_VALUE_18 = "AVT_UA_BT_VALUE_18";
    public static final String AVT_UA_BT_VALUE_19 = "AVT_UA_BT_VALUE_19";
    public static final String AVT_UA_BT_VALUE_20 = "AVT_UA_BT_VALUE_20";
    /**
     * Each FALSE here has a TRUE with the same numeric suffix, and the suffix is part of the
     * value. "AVT_AAM_TRUE_1" and "AVT_AAM_TRUE_2" are different strings, so they are never equal
     * to each other.
     */
    public static final String AVT_AAM_FALSE_1 = "AVT_AAM_FALSE_1";
    public static final String AVT_AAM_TRUE_1 = "AVT_AAM_TRUE_1";
    /**
     * The four impact values are listed from lowest to highest, but the strings themselves carry
     * no order. Sorted alphabetically they come out as CRITICAL, DISASTROUS, LOW, MODERATE, so any
     * ranking has to come from the listed order, not from the text.
     */
    public static final String AVT_AAM_IMPACT_LOW = "AVT_AAM_IMPACT_LOW";
    public static final String AVT_AAM_IMPACT_MODERATE = "AVT_AAM_IMPACT_MODERATE";
    public static final String AVT_AAM_IMPACT_CRITICAL = "AVT_AAM_IMPACT_CRITICAL";
    public static final String AVT_AAM_IMPACT_DISASTROUS = "AVT_AAM_IMPACT_DISASTROUS";
    /**
     * The same holds for probability. Alphabetically the values sort as ALMOST_CERTAIN, LIKELY,
     * MODERATE, RARE, which is the reverse of the listed order.
     */
    public static final String AVT_AAM_PROBABILITY_RARE = "AVT_AAM_PROBABILITY_RARE";
    public static final String AVT_AAM_PROBABILITY_MODERATE = "AVT_AAM_PROBABILITY_MODERATE";
    public static final String AVT_AAM_PROBABILITY_LIKELY = "AVT_AAM_PROBABILITY_LIKELY";
    public static final String AVT_AAM_PROBABILITY_ALMOST_CERTAIN = "AVT_AAM_PROBABILITY_ALMOST_CERTAIN";
    public static final String AVT_AAM_FALSE_2 = "AVT_AAM_FALSE_2";
    public static final String AVT_AAM_TRUE_2 = "AVT_AAM_TRUE_2";
    public static final String AVT_AAM_FALSE_4 = "AVT_AAM_FALSE_4";
    public static final String AVT_AAM_TRUE_4 = "AVT_AAM_TRUE_4";
    /**
     * The listed order runs from most to least frequent, with EVENT_DRIVEN last. A lexical sort
     * gives ANNUALLY, DAILY, EVENT_DRIVEN, MONTHLY, QUARTERLY, SEMIANNUALLY, WEEKLY instead. These
     * values differ from the TEST_FREQUENCY ones with the same period:
     * "AVT_AAM_CTRL_FREQUENCY_DAILY" never equals "AVT_AAM_TEST_FREQUENCY_DAILY".
     */
    public static final String AVT_AAM_CTRL_FREQUENCY_DAILY = "AVT_AAM_CTRL_FREQUENCY_DAILY";
    public static final String AVT_AAM_CTRL_FREQUENCY_WEEKLY = "AVT_AAM_CTRL_FREQUENCY_WEEKLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_MONTHLY = "AVT_AAM_CTRL_FREQUENCY_MONTHLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_QUARTERLY = "AVT_AAM_CTRL_FREQUENCY_QUARTERLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_SEMIANNUALLY = "AVT_AAM_CTRL_FREQUENCY_SEMIANNUALLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_ANNUALLY = "AVT_AAM_CTRL_FREQUENCY_ANNUALLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_EVENT_DRIVEN = "AVT_AAM_CTRL_FREQUENCY_EVENT_DRIVEN";
    /**
     * The two effect values have no common suffix. Tell them apart by full equality, not by part
     * of the text.
     */
    public static final String AVT_AAM_CTRL_EFFECT_PREVENTIVE = "AVT_AAM_CTRL_EFFECT_PREVENTIVE";
    public static final String AVT_AAM_CTRL_EFFECT_REVEALING = "AVT_AAM_CTRL_EFFECT_REVEALING";
    /**
     * This group has only the six periodic entries and no EVENT_DRIVEN counterpart. A value from
     * the CTRL_FREQUENCY group has no match here under any suffix mapping.
     */
    public static final String AVT_AAM_TEST_FREQUENCY_DAILY = "AVT_AAM_TEST_FREQUENCY_DAILY";
    public static final String AVT_AAM_TEST_FREQUENCY_WEEKLY = "AVT_AAM_TEST_FREQUENCY_WEEKLY";
    public static final String AVT_AAM_TEST_FREQUENCY_MONTHLY = "AVT_AAM_TEST_FREQUENCY_MONTHLY";
    public static final String AVT_AAM_TEST_FREQUENCY_QUARTERLY = "AVT_AAM_TEST_FREQUENCY_QUARTERLY";
    public static final String AVT_AAM_TEST_FREQUENCY_SEMIANNUALLY = "AVT_AAM_TEST_FREQUENCY_SEMIANNUALLY";
    public static final String AVT_AAM_TEST_FREQUENCY_ANNUALLY = "AVT_AAM_TEST_FREQUENCY_ANNUALLY";
    /**
     * Each value spells CRTL exactly as its name does. A key built with the CTRL spelling used in
     * the groups above will not equal any of these three.
     */
    public static final String AVT_AAM_TESTDEF_CRTL_PERIOD_DAY = "AVT_AAM_TESTDEF_CRTL_PERIOD_DAY";
    public static final String AVT_AAM_TESTDEF_CRTL_PERIOD_WEEK = "AVT_AAM_TESTDEF_CRTL_PERIOD_WEEK";
    public static final String AVT_AAM_TESTDEF_CRTL_PERIOD_MONTH = "AVT_AAM_TESTDEF_CRTL_PERIOD_MONTH";
}
