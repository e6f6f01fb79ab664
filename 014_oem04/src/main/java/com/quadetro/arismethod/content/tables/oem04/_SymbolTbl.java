package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.SymbolTbl;

/**
 * Holds a fixed, shared table of SymbolTbl entries for this content package. The entries are
 * loaded by static methods that each write their own range of array slots.
 */
public final class _SymbolTbl {

    /**
     * The array length of 1304 caps the slot index at 1303, and writing past it throws
     * ArrayIndexOutOfBoundsException. Slots start out null, so readers must expect null in any
     * slot that no load method has written. The array itself is final, but its elements can still
     * be replaced.
     */
    protected final static SymbolTbl[] aSymbolTbl = new SymbolTbl[1304];

    /**
     * Writes slots 399 through 498 and no others, so it is not a full reset of the table. Each
     * call builds new SymbolTbl objects and overwrites whatever those slots held before. Slot
     * order does not matter here, because every assignment names its index directly.
     */
    private static void static_load_method_5() {
        // Throughout this method, the slot index is the first constructor argument minus 86, and
        // the resource name is "ID_SymbolTbl_" followed by that same number. For example, slot 399
        // holds 485 with "ID_SymbolTbl_485.TRM", and slot 498 holds 584 with
        // "ID_SymbolTbl_584.TRM". Inserting or removing an entry without shifting the rest breaks
        // this pairing, and any lookup that relies on it goes wrong. The fifth argument is false
        // in every entry of this method.
        aSymbolTbl[399] = new SymbolTbl(485, "ID_SymbolTbl_485.TRM", 111, 27, false, false, "ST_ELECTRONIC_FOLDER", 0);
        aSymbolTbl[400] = new SymbolTbl(486, "ID_SymbolTbl_486.TRM", 111, 27, false, false, "ST_FAX_1", 0);
        aSymbolTbl[401] = new SymbolTbl(487, "ID_SymbolTbl_487.TRM", 111, 27, false, false, "ST_FOLDER", 0);
        aSymbolTbl[402] = new SymbolTbl(488, "ID_SymbolTbl_488.TRM", 111, 27, false, false, "ST_LAN", 0);
        aSymbolTbl[403] = new SymbolTbl(489, "ID_SymbolTbl_489.TRM", 111, 27, false, false, "ST_EMAIL", 0);
        aSymbolTbl[404] = new SymbolTbl(490, "ID_SymbolTbl_490.TRM", 111, 27, false, false, "ST_MAIL", 0);
        aSymbolTbl[405] = new SymbolTbl(491, "ID_SymbolTbl_491.TRM", 111, 27, false, false, "ST_OFFICE_SYSTEM", 0);
        aSymbolTbl[406] = new SymbolTbl(492, "ID_SymbolTbl_492.TRM", 111, 27, false, false, "ST_INTERNET", 0);
        aSymbolTbl[407] = new SymbolTbl(493, "ID_SymbolTbl_493.TRM", 111, 27, false, false, "ST_PRINTER", 0);
        aSymbolTbl[408] = new SymbolTbl(494, "ID_SymbolTbl_494.TRM", 111, 27, false, false, "ST_WASTE_BIN", 0);
        aSymbolTbl[409] = new SymbolTbl(495, "ID_SymbolTbl_495.TRM", 111, 27, false, false, "ST_PERSON", 0);
        // These three entries share 111 and 118 for their two int arguments, unlike the 111 and 27
        // of the entries around them. Keep that pair if they are edited.
        aSymbolTbl[410] = new SymbolTbl(496, "ID_SymbolTbl_496.TRM", 111, 118, false, false, "ST_AIRPLANE", 0);
        aSymbolTbl[411] = new SymbolTbl(497, "ID_SymbolTbl_497.TRM", 111, 118, false, false, "ST_TRUCK", 0);
        aSymbolTbl[412] = new SymbolTbl(498, "ID_SymbolTbl_498.TRM", 111, 118, false, false, "ST_FORK_LIFT_TRUCK", 0);
        aSymbolTbl[413] = new SymbolTbl(499, "ID_SymbolTbl_499.TRM", 111, 27, false, false, "ST_DOC_1", 0);
        aSymbolTbl[414] = new SymbolTbl(500, "ID_SymbolTbl_500.TRM", 111, 27, false, false, "ST_BAR_CODE", 0);
        aSymbolTbl[415] = new SymbolTbl(501, "ID_SymbolTbl_501.TRM", 111, 27, false, false, "ST_MICROFICHE_1", 0);
        aSymbolTbl[416] = new SymbolTbl(502, "ID_SymbolTbl_502.TRM", 111, 27, false, false, "ST_MAGNET_TAPE", 0);
        aSymbolTbl[417] = new SymbolTbl(503, "ID_SymbolTbl_503.TRM", 111, 27, false, false, "ST_TELEPHONE", 0);
        aSymbolTbl[418] = new SymbolTbl(504, "ID_SymbolTbl_504.TRM", 111, 27, false, false, "ST_HARD_DISK", 0);
        aSymbolTbl[419] = new SymbolTbl(505, "ID_SymbolTbl_505.TRM", 111, 27, false, false, "ST_DISKETTE", 0);
        aSymbolTbl[420] = new SymbolTbl(506, "ID_SymbolTbl_506.TRM", 111, 27, false, true, "ST_EXPERT", 0);
        // Not every entry uses 111 as the third argument. Slots 421, 422, 427, 435 and 452 use
        // other values, so do not copy 111 into new rows by default.
        aSymbolTbl[421] = new SymbolTbl(507, "ID_SymbolTbl_507.TRM", 29, 14, false, false, "ST_CLUSTER", 0);
        aSymbolTbl[422] = new SymbolTbl(508, "ID_SymbolTbl_508.TRM", 29, 22, false, false, "ST_PRC", 0);
        aSymbolTbl[423] = new SymbolTbl(509, "ID_SymbolTbl_509.TRM", 111, 54, false, true, "ST_WORK_PLACE", 0);
        aSymbolTbl[424] = new SymbolTbl(510, "ID_SymbolTbl_510.TRM", 111, 78, false, true, "ST_JOB_DESC", 0);
        aSymbolTbl[425] = new SymbolTbl(511, "ID_SymbolTbl_511.TRM", 111, 22, false, true, "ST_PRC2", 0);
        aSymbolTbl[426] = new SymbolTbl(512, "ID_SymbolTbl_512.TRM", 111, 22, false, true, "ST_PRC_MAN", 0);
        aSymbolTbl[427] = new SymbolTbl(513, "ID_SymbolTbl_513.TRM", 5, 50, false, true, "ST_BRANCH", 0);
        aSymbolTbl[428] = new SymbolTbl(514, "ID_SymbolTbl_514.TRM", 111, 241, false, true, "ST_LLIMIT_START", 0);
        aSymbolTbl[429] = new SymbolTbl(515, "ID_SymbolTbl_515.TRM", 111, 18, false, true, "ST_LLIMIT_END", 0);
        aSymbolTbl[430] = new SymbolTbl(516, "ID_SymbolTbl_516.TRM", 111, 18, false, true, "ST_TERMINAT", 0);
        aSymbolTbl[431] = new SymbolTbl(517, "ID_SymbolTbl_517.TRM", 111, 50, false, true, "ST_CONNEC", 0);
        aSymbolTbl[432] = new SymbolTbl(518, "ID_SymbolTbl_518.TRM", 111, 145, false, false, "ST_GEN_RESRC", 0);
        aSymbolTbl[433] = new SymbolTbl(519, "ID_SymbolTbl_519.TRM", 111, 11, false, false, "ST_RELAT_TYPE", 0);
        aSymbolTbl[434] = new SymbolTbl(520, "ID_SymbolTbl_520.TRM", 111, 90, false, false, "ST_CLASS", 0);
        aSymbolTbl[435] = new SymbolTbl(521, "ID_SymbolTbl_521.TRM", 29, 14, false, false, "ST_CLUSTER_2", 0);
        aSymbolTbl[436] = new SymbolTbl(522, "ID_SymbolTbl_522.TRM", 111, 17, false, false, "ST_ET", 0);
        aSymbolTbl[437] = new SymbolTbl(523, "ID_SymbolTbl_523.TRM", 111, 58, false, false, "ST_TTERM", 0);
        aSymbolTbl[438] = new SymbolTbl(524, "ID_SymbolTbl_524.TRM", 111, 153, false, false, "ST_PROD_SERV", 0);
        aSymbolTbl[439] = new SymbolTbl(525, "ID_SymbolTbl_525.TRM", 111, 31, false, false, "ST_SCRN_2", 0);
        aSymbolTbl[440] = new SymbolTbl(526, "ID_SymbolTbl_526.TRM", 111, 50, false, false, "ST_AND", 0);
        aSymbolTbl[441] = new SymbolTbl(527, "ID_SymbolTbl_527.TRM", 111, 50, false, false, "ST_OR", 0);
        aSymbolTbl[442] = new SymbolTbl(528, "ID_SymbolTbl_528.TRM", 111, 50, false, false, "ST_XOR", 0);
        aSymbolTbl[443] = new SymbolTbl(529, "ID_SymbolTbl_529.TRM", 111, 19, false, false, "ST_ERM_ATTR", 0);
        aSymbolTbl[444] = new SymbolTbl(530, "ID_SymbolTbl_530.TRM", 111, 153, false, true, "ST_SERV", 0);
        aSymbolTbl[445] = new SymbolTbl(531, "ID_SymbolTbl_531.TRM", 111, 153, false, true, "ST_INF_SERV", 0);
        aSymbolTbl[446] = new SymbolTbl(532, "ID_SymbolTbl_532.TRM", 111, 153, false, false, "ST_INF_SERV_PIC", 0);
        aSymbolTbl[447] = new SymbolTbl(533, "ID_SymbolTbl_533.TRM", 111, 242, false, true, "ST_AUTH_COND", 0);
        aSymbolTbl[448] = new SymbolTbl(534, "ID_SymbolTbl_534.TRM", 111, 44, false, true, "ST_BUS_PART", 0);
        aSymbolTbl[449] = new SymbolTbl(535, "ID_SymbolTbl_535.TRM", 111, 14, false, true, "ST_BUS_DOC", 0);
        aSymbolTbl[450] = new SymbolTbl(536, "ID_SymbolTbl_536.TRM", 111, 78, false, true, "ST_EMPL_ROLE", 0);
        aSymbolTbl[451] = new SymbolTbl(537, "ID_SymbolTbl_537.TRM", 111, 6, false, true, "ST_BUS_COM", 0);
        aSymbolTbl[452] = new SymbolTbl(538, "ID_SymbolTbl_538.TRM", 32, 22, false, true, "ST_BUS_PROC", 0);
        // From here through slot 459, both int arguments are 0 and the last argument is 2. Slots
        // 477 to 481 follow the same pattern.
        aSymbolTbl[453] = new SymbolTbl(539, "ID_SymbolTbl_539.TRM", 0, 0, false, false, "ST_SUP", 2);
        aSymbolTbl[454] = new SymbolTbl(540, "ID_SymbolTbl_540.TRM", 0, 0, false, false, "ST_GOOD", 2);
        aSymbolTbl[455] = new SymbolTbl(541, "ID_SymbolTbl_541.TRM", 0, 0, false, false, "ST_MODERATE", 2);
        aSymbolTbl[456] = new SymbolTbl(542, "ID_SymbolTbl_542.TRM", 0, 0, false, false, "ST_WEAK", 2);
        aSymbolTbl[457] = new SymbolTbl(543, "ID_SymbolTbl_543.TRM", 0, 0, false, false, "ST_POOR", 2);
        aSymbolTbl[458] = new SymbolTbl(544, "ID_SymbolTbl_544.TRM", 0, 0, false, false, "ST_LEAD_IND", 2);
        aSymbolTbl[459] = new SymbolTbl(545, "ID_SymbolTbl_545.TRM", 0, 0, false, false, "ST_LAG_IND", 2);
        // These two entries and slot 482 also have 0 and 0 for the int arguments, but their last
        // argument is 0, not 2. Do not assume that zero int arguments imply a last argument of 2.
        aSymbolTbl[460] = new SymbolTbl(546, "ID_SymbolTbl_546.TRM", 0, 0, false, false, "ST_MARKED", 0);
        aSymbolTbl[461] = new SymbolTbl(547, "ID_SymbolTbl_547.TRM", 0, 0, false, false, "ST_NOT_MARKED", 0);
        aSymbolTbl[462] = new SymbolTbl(548, "ID_SymbolTbl_548.TRM", 111, 243, false, false, "ST_PERSPEC", 0);
        aSymbolTbl[463] = new SymbolTbl(549, "ID_SymbolTbl_549.TRM", 111, 239, false, false, "ST_STRATEGY_2", 0);
        aSymbolTbl[464] = new SymbolTbl(550, "ID_SymbolTbl_550.TRM", 111, 86, false, true, "ST_STRAT_OBJCTV", 0);
        aSymbolTbl[465] = new SymbolTbl(551, "ID_SymbolTbl_551.TRM", 111, 108, false, true, "ST_CRIT_FACT_2", 0);
        aSymbolTbl[466] = new SymbolTbl(552, "ID_SymbolTbl_552.TRM", 111, 244, false, true, "ST_KPI", 0);
        aSymbolTbl[467] = new SymbolTbl(553, "ID_SymbolTbl_553.TRM", 111, 137, false, false, "ST_INITIATIVE", 0);
        // Slots 468 to 476 use third-argument values between 33 and 38. They are the only run in
        // this method with values in that range.
        aSymbolTbl[468] = new SymbolTbl(554, "ID_SymbolTbl_554.TRM", 33, 18, false, false, "ST_START", 0);
        aSymbolTbl[469] = new SymbolTbl(555, "ID_SymbolTbl_555.TRM", 34, 90, false, false, "ST_PIP", 0);
        aSymbolTbl[470] = new SymbolTbl(556, "ID_SymbolTbl_556.TRM", 37, 31, false, false, "ST_INTER", 0);
        aSymbolTbl[471] = new SymbolTbl(557, "ID_SymbolTbl_557.TRM", 34, 31, false, false, "ST_INTERCON", 0);
        aSymbolTbl[472] = new SymbolTbl(558, "ID_SymbolTbl_558.TRM", 38, 22, false, false, "ST_DEC", 0);
        aSymbolTbl[473] = new SymbolTbl(559, "ID_SymbolTbl_559.TRM", 36, 50, false, false, "ST_JOIN", 0);
        aSymbolTbl[474] = new SymbolTbl(560, "ID_SymbolTbl_560.TRM", 34, 22, false, false, "ST_CALL", 0);
        aSymbolTbl[475] = new SymbolTbl(561, "ID_SymbolTbl_561.TRM", 37, 22, false, false, "ST_JUMP", 0);
        aSymbolTbl[476] = new SymbolTbl(562, "ID_SymbolTbl_562.TRM", 37, 18, false, false, "ST_END_1", 0);
        aSymbolTbl[477] = new SymbolTbl(563, "ID_SymbolTbl_563.TRM", 0, 0, false, false, "ST_BEGIN_1", 2);
        aSymbolTbl[478] = new SymbolTbl(564, "ID_SymbolTbl_564.TRM", 0, 0, false, false, "ST_COMMIT", 2);
        aSymbolTbl[479] = new SymbolTbl(565, "ID_SymbolTbl_565.TRM", 0, 0, false, false, "ST_SAVE", 2);
        aSymbolTbl[480] = new SymbolTbl(566, "ID_SymbolTbl_566.TRM", 0, 0, false, false, "ST_ROLL", 2);
        aSymbolTbl[481] = new SymbolTbl(567, "ID_SymbolTbl_567.TRM", 0, 0, false, false, "ST_PIPLET", 2);
        aSymbolTbl[482] = new SymbolTbl(568, "ID_SymbolTbl_568.TRM", 0, 0, false, false, "ST_QUEST", 0);
        aSymbolTbl[483] = new SymbolTbl(569, "ID_SymbolTbl_569.TRM", 111, 27, false, false, "ST_FILE_PIC_2", 0);
        aSymbolTbl[484] = new SymbolTbl(570, "ID_SymbolTbl_570.TRM", 111, 14, false, true, "ST_DIM", 0);
        aSymbolTbl[485] = new SymbolTbl(571, "ID_SymbolTbl_571.TRM", 111, 17, false, true, "ST_KAT_DIM", 0);
        aSymbolTbl[486] = new SymbolTbl(572, "ID_SymbolTbl_572.TRM", 111, 14, false, true, "ST_FACT_TAB", 0);
        aSymbolTbl[487] = new SymbolTbl(573, "ID_SymbolTbl_573.TRM", 111, 17, false, true, "ST_FIX", 0);
        aSymbolTbl[488] = new SymbolTbl(574, "ID_SymbolTbl_574.TRM", 111, 22, false, true, "ST_APPND_FUNC", 0);
        aSymbolTbl[489] = new SymbolTbl(575, "ID_SymbolTbl_575.TRM", 111, 22, false, true, "ST_APPND_FUNC_NO_CHANG", 0);
        aSymbolTbl[490] = new SymbolTbl(576, "ID_SymbolTbl_576.TRM", 111, 14, false, true, "ST_HIERARC_TAB", 0);
        aSymbolTbl[491] = new SymbolTbl(577, "ID_SymbolTbl_577.TRM", 111, 14, false, true, "ST_INFO_CUBE", 0);
        aSymbolTbl[492] = new SymbolTbl(578, "ID_SymbolTbl_578.TRM", 111, 17, false, true, "ST_KPI_2", 0);
        aSymbolTbl[493] = new SymbolTbl(579, "ID_SymbolTbl_579.TRM", 111, 14, false, true, "ST_COM_STRUC", 0);
        aSymbolTbl[494] = new SymbolTbl(580, "ID_SymbolTbl_580.TRM", 111, 17, false, true, "ST_KAT", 0);
        aSymbolTbl[495] = new SymbolTbl(581, "ID_SymbolTbl_581.TRM", 111, 14, false, true, "ST_XXX_TAB", 0);
        aSymbolTbl[496] = new SymbolTbl(582, "ID_SymbolTbl_582.TRM", 111, 14, false, true, "ST_TXT_TAB", 0);
        aSymbolTbl[497] = new SymbolTbl(583, "ID_SymbolTbl_583.TRM", 111, 14, false, true, "ST_TRANS_STRUC", 0);
        // This is the highest slot this method fills. Slot 499 and above are not touched here.
        aSymbolTbl[498] = new SymbolTbl(584, "ID_SymbolTbl_584.TRM", 111, 22, false, true, "ST_TRANS_FUNC", 0);
    }
}
