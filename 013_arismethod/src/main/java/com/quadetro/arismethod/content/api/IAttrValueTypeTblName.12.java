package com.quadetro.arismethod.content.api;

/**
 * String constants naming attribute value types.
 */
public interface IAttrValueTypeTblName {
	/**
	 * Each value is a compile-time constant equal to its own field name, so the compiler copies
	 * the string into every class that uses it, and a changed string reaches another class only
	 * after that class is recompiled. Renaming a field while keeping its string leaves the key
	 * unchanged, but editing the string changes the key itself. Constant strings are interned, so
	 * == holds between two uses of the same constant. A string read from input or storage must be
	 * compared with equals.
	 */
	public static final String AVT_VALUE_3259 = "AVT_VALUE_3259";
	public static final String AVT_VALUE_3260 = "AVT_VALUE_3260";
	public static final String AVT_VALUE_3261 = "AVT_VALUE_3261";
	public static final String AVT_VALUE_3262 = "AVT_VALUE_3262";
	public static final String AVT_VALUE_3263 = "AVT_VALUE_3263";
	public static final String AVT_VALUE_3264 = "AVT_VALUE_3264";
	public static final String AVT_VALUE_3265 = "AVT_VALUE_3265";
	public static final String AVT_VALUE_3266 = "AVT_VALUE_3266";
	public static final String AVT_VALUE_3267 = "AVT_VALUE_3267";
	public static final String AVT_VALUE_3268 = "AVT_VALUE_3268";
	public static final String AVT_VALUE_3269 = "AVT_VALUE_3269";
	public static final String AVT_VALUE_3270 = "AVT_VALUE_3270";
	public static final String AVT_VALUE_3271 = "AVT_VALUE_3271";
	public static final String AVT_VALUE_3272 = "AVT_VALUE_3272";
	public static final String AVT_VALUE_3273 = "AVT_VALUE_3273";
	public static final String AVT_VALUE_3274 = "AVT_VALUE_3274";
	public static final String AVT_VALUE_3275 = "AVT_VALUE_3275";
	public static final String AVT_VALUE_3276 = "AVT_VALUE_3276";
	public static final String AVT_VALUE_3277 = "AVT_VALUE_3277";
	public static final String AVT_VALUE_3278 = "AVT_VALUE_3278";
	public static final String AVT_VALUE_3279 = "AVT_VALUE_3279";
	public static final String AVT_VALUE_3280 = "AVT_VALUE_3280";
	public static final String AVT_VALUE_3281 = "AVT_VALUE_3281";
	public static final String AVT_VALUE_3282 = "AVT_VALUE_3282";
	public static final String AVT_VALUE_3283 = "AVT_VALUE_3283";
	public static final String AVT_VALUE_3284 = "AVT_VALUE_3284";
	public static final String AVT_VALUE_3285 = "AVT_VALUE_3285";
	public static final String AVT_VALUE_3286 = "AVT_VALUE_3286";
	public static final String AVT_VALUE_3287 = "AVT_VALUE_3287";
	public static final String AVT_VALUE_3288 = "AVT_VALUE_3288";
	public static final String AVT_VALUE_3289 = "AVT_VALUE_3289";
	public static final String AVT_VALUE_3290 = "AVT_VALUE_3290";
	public static final String AVT_VALUE_3291 = "AVT_VALUE_3291";
	public static final String AVT_VALUE_3292 = "AVT_VALUE_3292";
	public static final String AVT_VALUE_3293 = "AVT_VALUE_3293";
	public static final String AVT_VALUE_3294 = "AVT_VALUE_3294";
	public static final String AVT_VALUE_3295 = "AVT_VALUE_3295";
	public static final String AVT_VALUE_3296 = "AVT_VALUE_3296";
	public static final String AVT_VALUE_3297 = "AVT_VALUE_3297";
	public static final String AVT_VALUE_3298 = "AVT_VALUE_3298";
	public static final String AVT_VALUE_3299 = "AVT_VALUE_3299";
	public static final String AVT_VALUE_3300 = "AVT_VALUE_3300";
	public static final String AVT_VALUE_3301 = "AVT_VALUE_3301";
	public static final String AVT_VALUE_3302 = "AVT_VALUE_3302";
	public static final String AVT_VALUE_3303 = "AVT_VALUE_3303";
	public static final String AVT_VALUE_3304 = "AVT_VALUE_3304";
	public static final String AVT_VALUE_3305 = "AVT_VALUE_3305";
	public static final String AVT_VALUE_3306 = "AVT_VALUE_3306";
	public static final String AVT_VALUE_3307 = "AVT_VALUE_3307";
	public static final String AVT_VALUE_3308 = "AVT_VALUE_3308";
	public static final String AVT_VALUE_3309 = "AVT_VALUE_3309";
	public static final String AVT_VALUE_3310 = "AVT_VALUE_3310";
	public static final String AVT_VALUE_3311 = "AVT_VALUE_3311";
	public static final String AVT_VALUE_3312 = "AVT_VALUE_3312";
	public static final String AVT_VALUE_3313 = "AVT_VALUE_3313";
	public static final String AVT_VALUE_3314 = "AVT_VALUE_3314";
	public static final String AVT_VALUE_3315 = "AVT_VALUE_3315";
	public static final String AVT_VALUE_3316 = "AVT_VALUE_3316";
	public static final String AVT_VALUE_3317 = "AVT_VALUE_3317";
	public static final String AVT_VALUE_3318 = "AVT_VALUE_3318";
	public static final String AVT_VALUE_3319 = "AVT_VALUE_3319";
	public static final String AVT_VALUE_3320 = "AVT_VALUE_3320";
	public static final String AVT_VALUE_3321 = "AVT_VALUE_3321";
	public static final String AVT_VALUE_3322 = "AVT_VALUE_3322";
	public static final String AVT_VALUE_3323 = "AVT_VALUE_3323";
	public static final String AVT_VALUE_3324 = "AVT_VALUE_3324";
	public static final String AVT_VALUE_3325 = "AVT_VALUE_3325";
	public static final String AVT_VALUE_3326 = "AVT_VALUE_3326";
	public static final String AVT_VALUE_3327 = "AVT_VALUE_3327";
	public static final String AVT_VALUE_3328 = "AVT_VALUE_3328";
	public static final String AVT_VALUE_3329 = "AVT_VALUE_3329";
	public static final String AVT_VALUE_3330 = "AVT_VALUE_3330";
	public static final String AVT_VALUE_3331 = "AVT_VALUE_3331";
	public static final String AVT_VALUE_3332 = "AVT_VALUE_3332";
	public static final String AVT_VALUE_3333 = "AVT_VALUE_3333";
	public static final String AVT_VALUE_3334 = "AVT_VALUE_3334";
	public static final String AVT_VALUE_3335 = "AVT_VALUE_3335";
	public static final String AVT_VALUE_3336 = "AVT_VALUE_3336";
	public static final String AVT_VALUE_3337 = "AVT_VALUE_3337";
	public static final String AVT_VALUE_3338 = "AVT_VALUE_3338";
	public static final String AVT_VALUE_3339 = "AVT_VALUE_3339";
	public static final String AVT_VALUE_3340 = "AVT_VALUE_3340";
	public static final String AVT_VALUE_3341 = "AVT_VALUE_3341";
	public static final String AVT_VALUE_3342 = "AVT_VALUE_3342";
	public static final String AVT_VALUE_3343 = "AVT_VALUE_3343";
	public static final String AVT_VALUE_3344 = "AVT_VALUE_3344";
	public static final String AVT_VALUE_3345 = "AVT_VALUE_3345";
	public static final String AVT_VALUE_3346 = "AVT_VALUE_3346";
	public static final String AVT_VALUE_3347 = "AVT_VALUE_3347";
	public static final String AVT_VALUE_3348 = "AVT_VALUE_3348";
	public static final String AVT_VALUE_3349 = "AVT_VALUE_3349";
	public static final String AVT_VALUE_3350 = "AVT_VALUE_3350";
	public static final String AVT_VALUE_3351 = "AVT_VALUE_3351";
	public static final String AVT_VALUE_3352 = "AVT_VALUE_3352";
	public static final String AVT_VALUE_3353 = "AVT_VALUE_3353";
	public static final String AVT_VALUE_3354 = "AVT_VALUE_3354";
	public static final String AVT_VALUE_3355 = "AVT_VALUE_3355";
	public static final String AVT_VALUE_3356 = "AVT_VALUE_3356";
	public static final String AVT_VALUE_3357 = "AVT_VALUE_3357";
	public static final String AVT_VALUE_3358 = "AVT_VALUE_3358";
	public static final String AVT_VALUE_3359 = "AVT_VALUE_3359";
	public static final String AVT_VALUE_3360 = "AVT_VALUE_3360";
	public static final String AVT_VALUE_3361 = "AVT_VALUE_3361";
	public static final String AVT_VALUE_3362 = "AVT_VALUE_3362";
	public static final String AVT_VALUE_3363 = "AVT_VALUE_3363";
	public static final String AVT_VALUE_3364 = "AVT_VALUE_3364";
	public static final String AVT_VALUE_3365 = "AVT_VALUE_3365";
	public static final String AVT_VALUE_3366 = "AVT_VALUE_3366";
	public static final String AVT_VALUE_3367 = "AVT_VALUE_3367";
	public static final String AVT_VALUE_3368 = "AVT_VALUE_3368";
	public static final String AVT_VALUE_3369 = "AVT_VALUE_3369";
	public static final String AVT_VALUE_3370 = "AVT_VALUE_3370";
	public static final String AVT_VALUE_3371 = "AVT_VALUE_3371";
	public static final String AVT_VALUE_3372 = "AVT_VALUE_3372";
	public static final String AVT_VALUE_3373 = "AVT_VALUE_3373";
	public static final String AVT_VALUE_3374 = "AVT_VALUE_3374";
	public static final String AVT_VALUE_3375 = "AVT_VALUE_3375";
	public static final String AVT_VALUE_3376 = "AVT_VALUE_3376";
	public static final String AVT_VALUE_3377 = "AVT_VALUE_3377";
	public static final String AVT_VALUE_3378 = "AVT_VALUE_3378";
	public static final String AVT_VALUE_3379 = "AVT_VALUE_3379";
	public static final String AVT_VALUE_3380 = "AVT_VALUE_3380";
	public static final String AVT_VALUE_3381 = "AVT_VALUE_3381";
	public static final String AVT_VALUE_3382 = "AVT_VALUE_3382";
	public static final String AVT_VALUE_3383 = "AVT_VALUE_3383";
	public static final String AVT_VALUE_3384 = "AVT_VALUE_3384";
	public static final String AVT_VALUE_3385 = "AVT_VALUE_3385";
	public static final String AVT_VALUE_3386 = "AVT_VALUE_3386";
	public static final String AVT_VALUE_3387 = "AVT_VALUE_3387";
	public static final String AVT_VALUE_3388 = "AVT_VALUE_3388";
	public static final String AVT_VALUE_3389 = "AVT_VALUE_3389";
	public static final String AVT_VALUE_3390 = "AVT_VALUE_3390";
	public static final String AVT_VALUE_3391 = "AVT_VALUE_3391";
	public static final String AVT_VALUE_3392 = "AVT_VALUE_3392";
	public static final String AVT_VALUE_3393 = "AVT_VALUE_3393";
	public static final String AVT_VALUE_3394 = "AVT_VALUE_3394";
	public static final String AVT_VALUE_3395 = "AVT_VALUE_3395";
	public static final String AVT_VALUE_3396 = "AVT_VALUE_3396";
	public static final String AVT_VALUE_3397 = "AVT_VALUE_3397";
	public static final String AVT_VALUE_3398 = "AVT_VALUE_3398";
	public static final String AVT_VALUE_3399 = "AVT_VALUE_3399";
	/**
	 * The numbered entries run without a gap from 3259 up to this one. They resume at 3401 after
	 * the named entries, and none of the named entries takes a number from that run.
	 */
	public static final String AVT_VALUE_3400 = "AVT_VALUE_3400";
	/**
	 * Every string in this file is distinct, and a new entry needs a string no other entry uses,
	 * or two field names would stand for one key.
	 */
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_NOT_ZERO = "AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_NOT_ZERO";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_WEIGHT_DAYS = "AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_WEIGHT_DAYS";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREG_AVG_WEIGHT_WORK_DAYS = "AVT_SAP_BW_KPI_EXCEPT_AGGREG_AVG_WEIGHT_WORK_DAYS";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_ALL_VALUES = "AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_ALL_VALUES";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREG_COUNTER_NOT_ZERO = "AVT_SAP_BW_KPI_EXCEPT_AGGREG_COUNTER_NOT_ZERO";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREG_COUNTER_ALL_VALUES = "AVT_SAP_BW_KPI_EXCEPT_AGGREG_COUNTER_ALL_VALUES";
	/**
	 * These two are plain strings, not booleans. Boolean.parseBoolean returns false for both, so
	 * test them with equals against these constants.
	 */
	public static final String AVT_AAM_SIGN_OFF_FALSE = "AVT_AAM_SIGN_OFF_FALSE";
	public static final String AVT_AAM_SIGN_OFF_TRUE = "AVT_AAM_SIGN_OFF_TRUE";
	public static final String AVT_SAP_NETWEAV_TRG_CARD_1 = "AVT_SAP_NETWEAV_TRG_CARD_1";
	public static final String AVT_SAP_NETWEAV_TRG_CARD_C = "AVT_SAP_NETWEAV_TRG_CARD_C";
	public static final String AVT_SAP_NETWEAV_TRG_CARD_N = "AVT_SAP_NETWEAV_TRG_CARD_N";
	public static final String AVT_SAP_NETWEAV_TRG_CARD_CN = "AVT_SAP_NETWEAV_TRG_CARD_CN";
	public static final String AVT_FOR_SAP_NW_BUSINESS_SCEN_GRP = "AVT_FOR_SAP_NW_BUSINESS_SCEN_GRP";
	public static final String AVT_FOR_SAP_NW_BUSINESS_SCEN = "AVT_FOR_SAP_NW_BUSINESS_SCEN";
	public static final String AVT_FOR_SAP_NW_BUSINESS_PROC = "AVT_FOR_SAP_NW_BUSINESS_PROC";
	public static final String AVT_FOR_SAP_NW_MAIN_PROC = "AVT_FOR_SAP_NW_MAIN_PROC";
	public static final String AVT_FOR_SAP_NW_PROC_CAT = "AVT_FOR_SAP_NW_PROC_CAT";
	public static final String AVT_BW_KPI_TYPE_FLO = "AVT_BW_KPI_TYPE_FLO";
	public static final String AVT_SYSTEM_STATE_PLAN = "AVT_SYSTEM_STATE_PLAN";
	public static final String AVT_SYSTEM_STATE_PROCURE = "AVT_SYSTEM_STATE_PROCURE";
	public static final String AVT_SYSTEM_STATE_DEV = "AVT_SYSTEM_STATE_DEV";
	public static final String AVT_SYSTEM_STATE_TEST = "AVT_SYSTEM_STATE_TEST";
	public static final String AVT_SYSTEM_STATE_RUNNING = "AVT_SYSTEM_STATE_RUNNING";
	public static final String AVT_SYSTEM_STATE_SHUTTING_DOWN = "AVT_SYSTEM_STATE_SHUTTING_DOWN";
	public static final String AVT_SYSTEM_STATE_SHUT_DOWN = "AVT_SYSTEM_STATE_SHUT_DOWN";
	/**
	 * The user counts exist only inside the names. Sorting these strings lexically gives 100,
	 * 1000, 10000, 2500, 500, 5000, MORE_10000, so any ordering by size has to be kept apart from
	 * string order.
	 */
	public static final String AVT_NUMBER_USER_100 = "AVT_NUMBER_USER_100";
	public static final String AVT_NUMBER_USER_500 = "AVT_NUMBER_USER_500";
	public static final String AVT_NUMBER_USER_1000 = "AVT_NUMBER_USER_1000";
	public static final String AVT_NUMBER_USER_2500 = "AVT_NUMBER_USER_2500";
	public static final String AVT_NUMBER_USER_5000 = "AVT_NUMBER_USER_5000";
	public static final String AVT_NUMBER_USER_10000 = "AVT_NUMBER_USER_10000";
	public static final String AVT_NUMBER_USER_MORE_10000 = "AVT_NUMBER_USER_MORE_10000";
	/**
	 * Lexical order of this group is AVG_1, HIGH_1, LOW_3, VERY_HIGH_1, VERY_LOW_1, which is not
	 * the order of the scale the names suggest. Ranking them needs an explicit order rather than a
	 * string sort.
	 */
	public static final String AVT_VERY_LOW_1 = "AVT_VERY_LOW_1";
	public static final String AVT_LOW_3 = "AVT_LOW_3";
	public static final String AVT_AVG_1 = "AVT_AVG_1";
	public static final String AVT_HIGH_1 = "AVT_HIGH_1";
	public static final String AVT_VERY_HIGH_1 = "AVT_VERY_HIGH_1";
	/**
	 * The durations are likewise part of the names only. Lexical order is 1H, 1W, 24H, 3D, 4H,
	 * which differs from the order of the durations.
	 */
	public static final String AVT_MAX_DOWNTIME_1H = "AVT_MAX_DOWNTIME_1H";
	public static final String AVT_MAX_DOWNTIME_4H = "AVT_MAX_DOWNTIME_4H";
	public static final String AVT_MAX_DOWNTIME_24H = "AVT_MAX_DOWNTIME_24H";
	public static final String AVT_MAX_DOWNTIME_3D = "AVT_MAX_DOWNTIME_3D";
	public static final String AVT_MAX_DOWNTIME_1W = "AVT_MAX_DOWNTIME_1W";
	/**
	 * The digits here are single characters, so lexical and numeric order agree for 1 to 5. A
	 * tenth entry would sort between 1 and 2.
	 */
	public static final String AVT_AVAILABILITY_1 = "AVT_AVAILABILITY_1";
	public static final String AVT_AVAILABILITY_2 = "AVT_AVAILABILITY_2";
	public static final String AVT_AVAILABILITY_3 = "AVT_AVAILABILITY_3";
	public static final String AVT_AVAILABILITY_4 = "AVT_AVAILABILITY_4";
	public static final String AVT_AVAILABILITY_5 = "AVT_AVAILABILITY_5";
	public static final String AVT_OPERATING_STATE_TEST = "AVT_OPERATING_STATE_TEST";
	public static final String AVT_OPERATING_STATE_PRODUCTIVE = "AVT_OPERATING_STATE_PRODUCTIVE";
	public static final String AVT_OPERATING_STATE_SEMI_PRODUCTIVE = "AVT_OPERATING_STATE_SEMI_PRODUCTIVE";
	public static final String AVT_STATUS_STANDARDIZATION_NON_STANDARD = "AVT_STATUS_STANDARDIZATION_NON_STANDARD";
	public static final String AVT_STATUS_STANDARDIZATION_IN_EVALUATION = "AVT_STATUS_STANDARDIZATION_IN_EVALUATION";
	public static final String AVT_STATUS_STANDARDIZATION_REQ_FOR_STANDARD = "AVT_STATUS_STANDARDIZATION_REQ_FOR_STANDARD";
	public static final String AVT_STATUS_STANDARDIZATION_TO_BE_PHASED_IN = "AVT_STATUS_STANDARDIZATION_TO_BE_PHASED_IN";
	public static final String AVT_STATUS_STANDARDIZATION_STANDARD_LTD_USE = "AVT_STATUS_STANDARDIZATION_STANDARD_LTD_USE";
	public static final String AVT_STATUS_STANDARDIZATION_IS_STANDARD = "AVT_STATUS_STANDARDIZATION_IS_STANDARD";
	public static final String AVT_STATUS_STANDARDIZATION_TO_BE_PHASED_OUT = "AVT_STATUS_STANDARDIZATION_TO_BE_PHASED_OUT";
	public static final String AVT_STATUS_STANDARDIZATION_IS_PHASED_OUT = "AVT_STATUS_STANDARDIZATION_IS_PHASED_OUT";
	public static final String AVT_STATUS_STANDARDIZATION_REFUSED = "AVT_STATUS_STANDARDIZATION_REFUSED";
	public static final String AVT_NO_3 = "AVT_NO_3";
	public static final String AVT_YES_3 = "AVT_YES_3";
	public static final String AVT_SUPPORT_TYPE_HOTLINE = "AVT_SUPPORT_TYPE_HOTLINE";
	public static final String AVT_SUPPORT_TYPE_1ST = "AVT_SUPPORT_TYPE_1ST";
	public static final String AVT_SUPPORT_TYPE_2ND = "AVT_SUPPORT_TYPE_2ND";
	public static final String AVT_SUPPORT_TYPE_3RD = "AVT_SUPPORT_TYPE_3RD";
	public static final String AVT_SUPPORT_TYPE_SYS_INTEGRATOR = "AVT_SUPPORT_TYPE_SYS_INTEGRATOR";
	public static final String AVT_SUPPORT_TYPE_FACILITY_OPERATOR = "AVT_SUPPORT_TYPE_FACILITY_OPERATOR";
	public static final String AVT_SUPPORT_TYPE_OPERATION_RESP = "AVT_SUPPORT_TYPE_OPERATION_RESP";
	public static final String AVT_SUPPORT_TYPE_SYS_RESP = "AVT_SUPPORT_TYPE_SYS_RESP";
	public static final String AVT_SUPPORT_TYPE_FAILURE_RESP = "AVT_SUPPORT_TYPE_FAILURE_RESP";
	/**
	 * FREE_11 is declared ahead of FREE_1 to FREE_10, and FREE_12 follows them. Declaration order
	 * has no meaning to the language, and Class.getFields does not promise any order, so code has
	 * to find these by their strings, not by position.
	 */
	public static final String AVT_SUPPORT_TYPE_FREE_11 = "AVT_SUPPORT_TYPE_FREE_11";
	public static final String AVT_SUPPORT_TYPE_SUBST_SYS_RESP = "AVT_SUPPORT_TYPE_SUBST_SYS_RESP";
	public static final String AVT_SUPPORT_TYPE_FREE_1 = "AVT_SUPPORT_TYPE_FREE_1";
	public static final String AVT_SUPPORT_TYPE_FREE_2 = "AVT_SUPPORT_TYPE_FREE_2";
	public static final String AVT_SUPPORT_TYPE_FREE_3 = "AVT_SUPPORT_TYPE_FREE_3";
	public static final String AVT_SUPPORT_TYPE_FREE_4 = "AVT_SUPPORT_TYPE_FREE_4";
	public static final String AVT_SUPPORT_TYPE_FREE_5 = "AVT_SUPPORT_TYPE_FREE_5";
	public static final String AVT_SUPPORT_TYPE_FREE_6 = "AVT_SUPPORT_TYPE_FREE_6";
	public static final String AVT_SUPPORT_TYPE_FREE_7 = "AVT_SUPPORT_TYPE_FREE_7";
	public static final String AVT_SUPPORT_TYPE_FREE_8 = "AVT_SUPPORT_TYPE_FREE_8";
	public static final String AVT_SUPPORT_TYPE_FREE_9 = "AVT_SUPPORT_TYPE_FREE_9";
	public static final String AVT_SUPPORT_TYPE_FREE_10 = "AVT_SUPPORT_TYPE_FREE_10";
	public static final String AVT_SUPPORT_TYPE_FREE_12 = "AVT_SUPPORT_TYPE_FREE_12";
	public static final String AVT_SUPPORT_TYPE_SUBST_OPERATION_RESP = "AVT_SUPPORT_TYPE_SUBST_OPERATION_RESP";
	public static final String AVT_LOC_DETAILS_EDPC = "AVT_LOC_DETAILS_EDPC";
	public static final String AVT_LOC_DETAILS_ROOM = "AVT_LOC_DETAILS_ROOM";
	/**
	 * The numbered run continues here at 3401, one past AVT_VALUE_3400 above.
	 */
	public static final String AVT_VALUE_3401 = "AVT_VALUE_3401";
	public static final String AVT_VALUE_3402 = "AVT_VALUE_3402";
	public static final String AVT_VALUE_3403 = "AVT_VALUE_3403";
	public static final String AVT_VALUE_3404 = "AVT_VALUE_3404";
	public static final String AVT_VALUE_3405 = "AVT_VALUE_3405";
	public static final String AVT_VALUE_3406 = "AVT_VALUE_3406";
	public static final String AVT_VALUE_3407 = "AVT_VALUE_3407";
	public static final String AVT_VALUE_3408 = "AVT_VALUE_3408";
	public static final String AVT_VALUE_3409 = "AVT_VALUE_3409";
	public static final String AVT_VALUE_3410 = "AVT_VALUE_3410";
	public static final String AVT_VALUE_3411 = "AVT_VALUE_3411";
	public static final String AVT_VALUE_3412 = "AVT_VALUE_3412";
	public static final String AVT_VALUE_3413 = "AVT_VALUE_3413";
	public static final String AVT_VALUE_3414 = "AVT_VALUE_3414";
	public static final String AVT_VALUE_3415 = "AVT_VALUE_3415";
	public static final String AVT_VALUE_3416 = "AVT_VALUE_3416";
	public static final String AVT_VALUE_3417 = "AVT_VALUE_3417";

}
