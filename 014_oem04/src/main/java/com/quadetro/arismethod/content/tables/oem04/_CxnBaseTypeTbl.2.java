package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;

/**
 * Holds the connection base type table.
 */
public final class _CxnBaseTypeTbl {

	/**
	 * The array has 596 slots, so valid indexes run from 0 to 595; any index of 596 or more throws
	 * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, not its
	 * entries, which are assigned slot by slot. A slot that has not been assigned holds null, so
	 * readers cannot assume every index is filled.
	 */
	protected static final CxnBaseTypeTbl aCxnBaseTypeTbl[] = new CxnBaseTypeTbl[596];

	/**
	 * Fills the table entries from index 299 to index 398 with fixed ids, resource keys,
	 * flags and type names.
	 */
	private static void static_load_method_4() {
		// The slot index and the id are separate values, and no fixed offset converts one into the
		// other. Index 299 holds id 408, a difference of 109, while index 398 holds id 521, a
		// difference of 123. Ids rise strictly with the index across this range, but fourteen ids
		// are skipped, so finding an entry by id needs a search or a map rather than subtraction.
		// Both resource keys embed the same number as the id, so keep them in step when an id
		// changes.
		aCxnBaseTypeTbl[299] = new CxnBaseTypeTbl(408, "ID_CxnBaseTypeTbl_1_408.TRM", "ID_CxnBaseTypeTbl_2_408.TRM", true, "CT_IS_RECEIVED");
		aCxnBaseTypeTbl[300] = new CxnBaseTypeTbl(409, "ID_CxnBaseTypeTbl_1_409.TRM", "ID_CxnBaseTypeTbl_2_409.TRM", true, "CT_IS_COMPOSED");
		aCxnBaseTypeTbl[301] = new CxnBaseTypeTbl(410, "ID_CxnBaseTypeTbl_1_410.TRM", "ID_CxnBaseTypeTbl_2_410.TRM", true, "CT_SPLITS");
		aCxnBaseTypeTbl[302] = new CxnBaseTypeTbl(411, "ID_CxnBaseTypeTbl_1_411.TRM", "ID_CxnBaseTypeTbl_2_411.TRM", true, "CT_CAN_REPLACE");
		// Id 412 is skipped, so from this slot on the difference between id and index is 110
		// instead of 109. Inserting an entry anywhere in this list would shift every later index.
		aCxnBaseTypeTbl[303] = new CxnBaseTypeTbl(413, "ID_CxnBaseTypeTbl_1_413.TRM", "ID_CxnBaseTypeTbl_2_413.TRM", true, "CT_IS_ORDER");
		aCxnBaseTypeTbl[304] = new CxnBaseTypeTbl(414, "ID_CxnBaseTypeTbl_1_414.TRM", "ID_CxnBaseTypeTbl_2_414.TRM", true, "CT_IS");
		aCxnBaseTypeTbl[305] = new CxnBaseTypeTbl(415, "ID_CxnBaseTypeTbl_1_415.TRM", "ID_CxnBaseTypeTbl_2_415.TRM", true, "CT_GENERAL");
		// The fourth argument is not the same for every entry. Most entries in this range pass
		// true, and some, like this one, pass false, so keep each entry's value as listed when
		// editing.
		aCxnBaseTypeTbl[306] = new CxnBaseTypeTbl(416, "ID_CxnBaseTypeTbl_1_416.TRM", "ID_CxnBaseTypeTbl_2_416.TRM", false, "CT_ASSOCIA");
		aCxnBaseTypeTbl[307] = new CxnBaseTypeTbl(417, "ID_CxnBaseTypeTbl_1_417.TRM", "ID_CxnBaseTypeTbl_2_417.TRM", true, "CT_SUPPORTS");
		aCxnBaseTypeTbl[308] = new CxnBaseTypeTbl(418, "ID_CxnBaseTypeTbl_1_418.TRM", "ID_CxnBaseTypeTbl_2_418.TRM", true, "CT_IS_NESTED");
		aCxnBaseTypeTbl[309] = new CxnBaseTypeTbl(419, "ID_CxnBaseTypeTbl_1_419.TRM", "ID_CxnBaseTypeTbl_2_419.TRM", true, "CT_HAS_INSTANCE");
		aCxnBaseTypeTbl[310] = new CxnBaseTypeTbl(420, "ID_CxnBaseTypeTbl_1_420.TRM", "ID_CxnBaseTypeTbl_2_420.TRM", true, "CT_HAS_MEMBER");
		aCxnBaseTypeTbl[311] = new CxnBaseTypeTbl(421, "ID_CxnBaseTypeTbl_1_421.TRM", "ID_CxnBaseTypeTbl_2_421.TRM", true, "CT_CONTAINS");
		aCxnBaseTypeTbl[312] = new CxnBaseTypeTbl(422, "ID_CxnBaseTypeTbl_1_422.TRM", "ID_CxnBaseTypeTbl_2_422.TRM", true, "CT_REF");
		aCxnBaseTypeTbl[313] = new CxnBaseTypeTbl(423, "ID_CxnBaseTypeTbl_1_423.TRM", "ID_CxnBaseTypeTbl_2_423.TRM", true, "CT_BELONGS");
		aCxnBaseTypeTbl[314] = new CxnBaseTypeTbl(424, "ID_CxnBaseTypeTbl_1_424.TRM", "ID_CxnBaseTypeTbl_2_424.TRM", false, "CT_IS_LINKED");
		aCxnBaseTypeTbl[315] = new CxnBaseTypeTbl(425, "ID_CxnBaseTypeTbl_1_425.TRM", "ID_CxnBaseTypeTbl_2_425.TRM", false, "CT_DEPENDS");
		aCxnBaseTypeTbl[316] = new CxnBaseTypeTbl(426, "ID_CxnBaseTypeTbl_1_426.TRM", "ID_CxnBaseTypeTbl_2_426.TRM", true, "CT_CALLS");
		aCxnBaseTypeTbl[317] = new CxnBaseTypeTbl(427, "ID_CxnBaseTypeTbl_1_427.TRM", "ID_CxnBaseTypeTbl_2_427.TRM", true, "CT_COMM_WITH");
		// Ids 428 to 430 are absent, so 431 follows 427 in the next slot.
		aCxnBaseTypeTbl[318] = new CxnBaseTypeTbl(431, "ID_CxnBaseTypeTbl_1_431.TRM", "ID_CxnBaseTypeTbl_2_431.TRM", true, "CT_BELONG_CAT");
		aCxnBaseTypeTbl[319] = new CxnBaseTypeTbl(435, "ID_CxnBaseTypeTbl_1_435.TRM", "ID_CxnBaseTypeTbl_2_435.TRM", true, "CT_AGREES");
		aCxnBaseTypeTbl[320] = new CxnBaseTypeTbl(438, "ID_CxnBaseTypeTbl_1_438.TRM", "ID_CxnBaseTypeTbl_2_438.TRM", true, "CT_REPEATS");
		// The name strings in this range are distinct, and similar names carry numeric suffixes,
		// as with CT_CONTAINS, CT_CONTAINS_1 and CT_CONTAINS_2.
		aCxnBaseTypeTbl[321] = new CxnBaseTypeTbl(439, "ID_CxnBaseTypeTbl_1_439.TRM", "ID_CxnBaseTypeTbl_2_439.TRM", true, "CT_CONTAINS_1");
		aCxnBaseTypeTbl[322] = new CxnBaseTypeTbl(440, "ID_CxnBaseTypeTbl_1_440.TRM", "ID_CxnBaseTypeTbl_2_440.TRM", true, "CT_IS_INTERUPTED_BY");
		aCxnBaseTypeTbl[323] = new CxnBaseTypeTbl(441, "ID_CxnBaseTypeTbl_1_441.TRM", "ID_CxnBaseTypeTbl_2_441.TRM", true, "CT_IS_USED_BY");
		aCxnBaseTypeTbl[324] = new CxnBaseTypeTbl(442, "ID_CxnBaseTypeTbl_1_442.TRM", "ID_CxnBaseTypeTbl_2_442.TRM", true, "CT_PROCUCES");
		aCxnBaseTypeTbl[325] = new CxnBaseTypeTbl(443, "ID_CxnBaseTypeTbl_1_443.TRM", "ID_CxnBaseTypeTbl_2_443.TRM", true, "CT_IS_USED_BY_1");
		// Ids 444, 446 and 447 are absent, so the difference between id and index reaches 119 here
		// and 121 in the next slot.
		aCxnBaseTypeTbl[326] = new CxnBaseTypeTbl(445, "ID_CxnBaseTypeTbl_1_445.TRM", "ID_CxnBaseTypeTbl_2_445.TRM", true, "CT_IS_INSTANCIATE");
		aCxnBaseTypeTbl[327] = new CxnBaseTypeTbl(448, "ID_CxnBaseTypeTbl_1_448.TRM", "ID_CxnBaseTypeTbl_2_448.TRM", true, "CT_DETERM_AMOUN");
		aCxnBaseTypeTbl[328] = new CxnBaseTypeTbl(449, "ID_CxnBaseTypeTbl_1_449.TRM", "ID_CxnBaseTypeTbl_2_449.TRM", true, "CT_INCLUDES");
		aCxnBaseTypeTbl[329] = new CxnBaseTypeTbl(450, "ID_CxnBaseTypeTbl_1_450.TRM", "ID_CxnBaseTypeTbl_2_450.TRM", true, "CT_IS_DOCU_IN");
		aCxnBaseTypeTbl[330] = new CxnBaseTypeTbl(451, "ID_CxnBaseTypeTbl_1_451.TRM", "ID_CxnBaseTypeTbl_2_451.TRM", true, "CT_IS_ADMIN_WITH");
		aCxnBaseTypeTbl[331] = new CxnBaseTypeTbl(452, "ID_CxnBaseTypeTbl_1_452.TRM", "ID_CxnBaseTypeTbl_2_452.TRM", true, "CT_IS_AVAILABLE");
		aCxnBaseTypeTbl[332] = new CxnBaseTypeTbl(453, "ID_CxnBaseTypeTbl_1_453.TRM", "ID_CxnBaseTypeTbl_2_453.TRM", true, "CT_IS_NEEDED_BY");
		aCxnBaseTypeTbl[333] = new CxnBaseTypeTbl(454, "ID_CxnBaseTypeTbl_1_454.TRM", "ID_CxnBaseTypeTbl_2_454.TRM", true, "CT_CREATES");
		aCxnBaseTypeTbl[334] = new CxnBaseTypeTbl(455, "ID_CxnBaseTypeTbl_1_455.TRM", "ID_CxnBaseTypeTbl_2_455.TRM", true, "CT_CALLS_1");
		aCxnBaseTypeTbl[335] = new CxnBaseTypeTbl(456, "ID_CxnBaseTypeTbl_1_456.TRM", "ID_CxnBaseTypeTbl_2_456.TRM", false, "CT_ASSOCIATES_MULTI");
		aCxnBaseTypeTbl[336] = new CxnBaseTypeTbl(457, "ID_CxnBaseTypeTbl_1_457.TRM", "ID_CxnBaseTypeTbl_2_457.TRM", false, "CT_SUPPL_PROP");
		aCxnBaseTypeTbl[337] = new CxnBaseTypeTbl(458, "ID_CxnBaseTypeTbl_1_458.TRM", "ID_CxnBaseTypeTbl_2_458.TRM", true, "CT_REALIZES");
		aCxnBaseTypeTbl[338] = new CxnBaseTypeTbl(459, "ID_CxnBaseTypeTbl_1_459.TRM", "ID_CxnBaseTypeTbl_2_459.TRM", false, "CT_HAS_TANSITION");
		aCxnBaseTypeTbl[339] = new CxnBaseTypeTbl(460, "ID_CxnBaseTypeTbl_1_460.TRM", "ID_CxnBaseTypeTbl_2_460.TRM", false, "CT_INTERACTS_WITH");
		aCxnBaseTypeTbl[340] = new CxnBaseTypeTbl(461, "ID_CxnBaseTypeTbl_1_461.TRM", "ID_CxnBaseTypeTbl_2_461.TRM", true, "CT_CONTAINS_2");
		aCxnBaseTypeTbl[341] = new CxnBaseTypeTbl(462, "ID_CxnBaseTypeTbl_1_462.TRM", "ID_CxnBaseTypeTbl_2_462.TRM", true, "CT_IS_TECH_RESPON");
		aCxnBaseTypeTbl[342] = new CxnBaseTypeTbl(463, "ID_CxnBaseTypeTbl_1_463.TRM", "ID_CxnBaseTypeTbl_2_463.TRM", true, "CT_IS_FINANC_RESPON");
		aCxnBaseTypeTbl[343] = new CxnBaseTypeTbl(464, "ID_CxnBaseTypeTbl_1_464.TRM", "ID_CxnBaseTypeTbl_2_464.TRM", true, "CT_HELPS_TO_SET_WITH");
		aCxnBaseTypeTbl[344] = new CxnBaseTypeTbl(465, "ID_CxnBaseTypeTbl_1_465.TRM", "ID_CxnBaseTypeTbl_2_465.TRM", true, "CT_IS_RECEIVED_BY");
		aCxnBaseTypeTbl[345] = new CxnBaseTypeTbl(466, "ID_CxnBaseTypeTbl_1_466.TRM", "ID_CxnBaseTypeTbl_2_466.TRM", true, "CT_APPL");
		aCxnBaseTypeTbl[346] = new CxnBaseTypeTbl(467, "ID_CxnBaseTypeTbl_1_467.TRM", "ID_CxnBaseTypeTbl_2_467.TRM", true, "CT_IS_TAKEN");
		aCxnBaseTypeTbl[347] = new CxnBaseTypeTbl(468, "ID_CxnBaseTypeTbl_1_468.TRM", "ID_CxnBaseTypeTbl_2_468.TRM", true, "CT_IS_CRITCAL");
		aCxnBaseTypeTbl[348] = new CxnBaseTypeTbl(469, "ID_CxnBaseTypeTbl_1_469.TRM", "ID_CxnBaseTypeTbl_2_469.TRM", true, "CT_DENOTE");
		aCxnBaseTypeTbl[349] = new CxnBaseTypeTbl(470, "ID_CxnBaseTypeTbl_1_470.TRM", "ID_CxnBaseTypeTbl_2_470.TRM", true, "CT_INFO_FLOW");
		aCxnBaseTypeTbl[350] = new CxnBaseTypeTbl(471, "ID_CxnBaseTypeTbl_1_471.TRM", "ID_CxnBaseTypeTbl_2_471.TRM", true, "CT_MAT_FLOW");
		aCxnBaseTypeTbl[351] = new CxnBaseTypeTbl(472, "ID_CxnBaseTypeTbl_1_472.TRM", "ID_CxnBaseTypeTbl_2_472.TRM", true, "CT_IS_WFCLASS_OF");
		aCxnBaseTypeTbl[352] = new CxnBaseTypeTbl(473, "ID_CxnBaseTypeTbl_1_473.TRM", "ID_CxnBaseTypeTbl_2_473.TRM", true, "CT_MAY_SEARCH");
		aCxnBaseTypeTbl[353] = new CxnBaseTypeTbl(474, "ID_CxnBaseTypeTbl_1_474.TRM", "ID_CxnBaseTypeTbl_2_474.TRM", true, "CT_MAY_CHG_PRIVIL");
		aCxnBaseTypeTbl[354] = new CxnBaseTypeTbl(475, "ID_CxnBaseTypeTbl_1_475.TRM", "ID_CxnBaseTypeTbl_2_475.TRM", true, "CT_SUPP_TIME_LIMIT_EXCEED");
		aCxnBaseTypeTbl[355] = new CxnBaseTypeTbl(476, "ID_CxnBaseTypeTbl_1_476.TRM", "ID_CxnBaseTypeTbl_2_476.TRM", true, "CT_RELATES_TO");
		aCxnBaseTypeTbl[356] = new CxnBaseTypeTbl(477, "ID_CxnBaseTypeTbl_1_477.TRM", "ID_CxnBaseTypeTbl_2_477.TRM", true, "CT_SUCCEED");
		aCxnBaseTypeTbl[357] = new CxnBaseTypeTbl(478, "ID_CxnBaseTypeTbl_1_478.TRM", "ID_CxnBaseTypeTbl_2_478.TRM", true, "CT_USES_2");
		aCxnBaseTypeTbl[358] = new CxnBaseTypeTbl(479, "ID_CxnBaseTypeTbl_1_479.TRM", "ID_CxnBaseTypeTbl_2_479.TRM", true, "CT_GENERAL_2");
		aCxnBaseTypeTbl[359] = new CxnBaseTypeTbl(480, "ID_CxnBaseTypeTbl_1_480.TRM", "ID_CxnBaseTypeTbl_2_480.TRM", true, "CT_EXEC_5");
		aCxnBaseTypeTbl[360] = new CxnBaseTypeTbl(481, "ID_CxnBaseTypeTbl_1_481.TRM", "ID_CxnBaseTypeTbl_2_481.TRM", true, "CT_CONFLICTS");
		aCxnBaseTypeTbl[361] = new CxnBaseTypeTbl(482, "ID_CxnBaseTypeTbl_1_482.TRM", "ID_CxnBaseTypeTbl_2_482.TRM", true, "CT_HAS_WEAK_INFL");
		aCxnBaseTypeTbl[362] = new CxnBaseTypeTbl(483, "ID_CxnBaseTypeTbl_1_483.TRM", "ID_CxnBaseTypeTbl_2_483.TRM", true, "CT_HAS_NORMAL_INFL");
		aCxnBaseTypeTbl[363] = new CxnBaseTypeTbl(484, "ID_CxnBaseTypeTbl_1_484.TRM", "ID_CxnBaseTypeTbl_2_484.TRM", true, "CT_HAS_STRONG_INFL");
		aCxnBaseTypeTbl[364] = new CxnBaseTypeTbl(485, "ID_CxnBaseTypeTbl_1_485.TRM", "ID_CxnBaseTypeTbl_2_485.TRM", true, "CT_HAS_FULL_INFL");
		aCxnBaseTypeTbl[365] = new CxnBaseTypeTbl(486, "ID_CxnBaseTypeTbl_1_486.TRM", "ID_CxnBaseTypeTbl_2_486.TRM", true, "CT_MEASURED_BY");
		aCxnBaseTypeTbl[366] = new CxnBaseTypeTbl(487, "ID_CxnBaseTypeTbl_1_487.TRM", "ID_CxnBaseTypeTbl_2_487.TRM", true, "CT_HAS_INFL");
		aCxnBaseTypeTbl[367] = new CxnBaseTypeTbl(488, "ID_CxnBaseTypeTbl_1_488.TRM", "ID_CxnBaseTypeTbl_2_488.TRM", true, "CT_INCLUDE");
		aCxnBaseTypeTbl[368] = new CxnBaseTypeTbl(489, "ID_CxnBaseTypeTbl_1_489.TRM", "ID_CxnBaseTypeTbl_2_489.TRM", true, "CT_EXTEND");
		aCxnBaseTypeTbl[369] = new CxnBaseTypeTbl(490, "ID_CxnBaseTypeTbl_1_490.TRM", "ID_CxnBaseTypeTbl_2_490.TRM", true, "CT_IMPORT");
		aCxnBaseTypeTbl[370] = new CxnBaseTypeTbl(491, "ID_CxnBaseTypeTbl_1_491.TRM", "ID_CxnBaseTypeTbl_2_491.TRM", true, "CT_ACCESS");
		aCxnBaseTypeTbl[371] = new CxnBaseTypeTbl(492, "ID_CxnBaseTypeTbl_1_492.TRM", "ID_CxnBaseTypeTbl_2_492.TRM", true, "CT_NEXT");
		aCxnBaseTypeTbl[372] = new CxnBaseTypeTbl(493, "ID_CxnBaseTypeTbl_1_493.TRM", "ID_CxnBaseTypeTbl_2_493.TRM", true, "CT_ERROR");
		aCxnBaseTypeTbl[373] = new CxnBaseTypeTbl(494, "ID_CxnBaseTypeTbl_1_494.TRM", "ID_CxnBaseTypeTbl_2_494.TRM", true, "CT_NO");
		aCxnBaseTypeTbl[374] = new CxnBaseTypeTbl(495, "ID_CxnBaseTypeTbl_1_495.TRM", "ID_CxnBaseTypeTbl_2_495.TRM", true, "CT_YES");
		aCxnBaseTypeTbl[375] = new CxnBaseTypeTbl(496, "ID_CxnBaseTypeTbl_1_496.TRM", "ID_CxnBaseTypeTbl_2_496.TRM", true, "CT_SECURE");
		aCxnBaseTypeTbl[376] = new CxnBaseTypeTbl(497, "ID_CxnBaseTypeTbl_1_497.TRM", "ID_CxnBaseTypeTbl_2_497.TRM", true, "CT_MAY_OCCUR");
		aCxnBaseTypeTbl[377] = new CxnBaseTypeTbl(498, "ID_CxnBaseTypeTbl_1_498.TRM", "ID_CxnBaseTypeTbl_2_498.TRM", true, "CT_REQ_AT_LEAST_1");
		aCxnBaseTypeTbl[378] = new CxnBaseTypeTbl(499, "ID_CxnBaseTypeTbl_1_499.TRM", "ID_CxnBaseTypeTbl_2_499.TRM", true, "CT_OPT_MAX_1");
		aCxnBaseTypeTbl[379] = new CxnBaseTypeTbl(500, "ID_CxnBaseTypeTbl_1_500.TRM", "ID_CxnBaseTypeTbl_2_500.TRM", true, "CT_EXACTLY_1");
		// Id 501 is skipped, so index 380 holds 502 and the difference becomes 122.
		aCxnBaseTypeTbl[380] = new CxnBaseTypeTbl(502, "ID_CxnBaseTypeTbl_1_502.TRM", "ID_CxnBaseTypeTbl_2_502.TRM", false, "CT_SENDS_3");
		aCxnBaseTypeTbl[381] = new CxnBaseTypeTbl(503, "ID_CxnBaseTypeTbl_1_503.TRM", "ID_CxnBaseTypeTbl_2_503.TRM", true, "CT_RUNS_ON");
		aCxnBaseTypeTbl[382] = new CxnBaseTypeTbl(504, "ID_CxnBaseTypeTbl_1_504.TRM", "ID_CxnBaseTypeTbl_2_504.TRM", false, "CT_IS_IN_RELSHP_TO_1");
		aCxnBaseTypeTbl[383] = new CxnBaseTypeTbl(505, "ID_CxnBaseTypeTbl_1_505.TRM", "ID_CxnBaseTypeTbl_2_505.TRM", true, "CT_HAS_VERY_WEAK_INFL");
		aCxnBaseTypeTbl[384] = new CxnBaseTypeTbl(506, "ID_CxnBaseTypeTbl_1_506.TRM", "ID_CxnBaseTypeTbl_2_506.TRM", true, "CT_IS_SUBST_PRCS_RSPN");
		aCxnBaseTypeTbl[385] = new CxnBaseTypeTbl(507, "ID_CxnBaseTypeTbl_1_507.TRM", "ID_CxnBaseTypeTbl_2_507.TRM", true, "CT_OCCUR");
		aCxnBaseTypeTbl[386] = new CxnBaseTypeTbl(508, "ID_CxnBaseTypeTbl_1_508.TRM", "ID_CxnBaseTypeTbl_2_508.TRM", true, "CT_IS_TYPE_OF");
		// Id 509 is skipped, and from here to the end of this range the difference stays at 123.
		aCxnBaseTypeTbl[387] = new CxnBaseTypeTbl(510, "ID_CxnBaseTypeTbl_1_510.TRM", "ID_CxnBaseTypeTbl_2_510.TRM", true, "CT_HAS_PARA");
		aCxnBaseTypeTbl[388] = new CxnBaseTypeTbl(511, "ID_CxnBaseTypeTbl_1_511.TRM", "ID_CxnBaseTypeTbl_2_511.TRM", false, "CT_REFINES");
		aCxnBaseTypeTbl[389] = new CxnBaseTypeTbl(512, "ID_CxnBaseTypeTbl_1_512.TRM", "ID_CxnBaseTypeTbl_2_512.TRM", true, "CT_HAS_EXT_PT");
		aCxnBaseTypeTbl[390] = new CxnBaseTypeTbl(513, "ID_CxnBaseTypeTbl_1_513.TRM", "ID_CxnBaseTypeTbl_2_513.TRM", true, "CT_HAS_ENUM_LIT");
		aCxnBaseTypeTbl[391] = new CxnBaseTypeTbl(514, "ID_CxnBaseTypeTbl_1_514.TRM", "ID_CxnBaseTypeTbl_2_514.TRM", true, "CT_REFS_TO");
		aCxnBaseTypeTbl[392] = new CxnBaseTypeTbl(515, "ID_CxnBaseTypeTbl_1_515.TRM", "ID_CxnBaseTypeTbl_2_515.TRM", true, "CT_IS_QUALI");
		aCxnBaseTypeTbl[393] = new CxnBaseTypeTbl(516, "ID_CxnBaseTypeTbl_1_516.TRM", "ID_CxnBaseTypeTbl_2_516.TRM", true, "CT_AVTIV_4");
		aCxnBaseTypeTbl[394] = new CxnBaseTypeTbl(517, "ID_CxnBaseTypeTbl_1_517.TRM", "ID_CxnBaseTypeTbl_2_517.TRM", true, "CT_LEADS_TO_5");
		aCxnBaseTypeTbl[395] = new CxnBaseTypeTbl(518, "ID_CxnBaseTypeTbl_1_518.TRM", "ID_CxnBaseTypeTbl_2_518.TRM", true, "CT_HAS_SPEC");
		aCxnBaseTypeTbl[396] = new CxnBaseTypeTbl(519, "ID_CxnBaseTypeTbl_1_519.TRM", "ID_CxnBaseTypeTbl_2_519.TRM", true, "CT_DEMANDED_BY");
		aCxnBaseTypeTbl[397] = new CxnBaseTypeTbl(520, "ID_CxnBaseTypeTbl_1_520.TRM", "ID_CxnBaseTypeTbl_2_520.TRM", true, "CT_BASIS_FOR");
		// Index 398 is the last slot this method fills, and slots from 399 on stay null unless
		// other code assigns them. Running the method again replaces each of these 100 slots with
		// a new object.
		aCxnBaseTypeTbl[398] = new CxnBaseTypeTbl(521, "ID_CxnBaseTypeTbl_1_521.TRM", "ID_CxnBaseTypeTbl_2_521.TRM", true, "CT_SUPPLY");
	}
}
