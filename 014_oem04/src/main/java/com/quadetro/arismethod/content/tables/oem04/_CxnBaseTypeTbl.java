/*
 * Builds, once when the class is initialized, a package-visible array of CxnBaseTypeTbl rows, each
 * made from a numeric connection base type id, two resource keys that embed that id, a boolean
 * flag and a CT_ name. The first static block calls seven loaders that store rows at fixed slots
 * of a 596-slot array, leaving slots 3 to 28, 36 to 94, 96 to 98 and 199 to 295 null. The static
 * block at the end then swaps in a copy that holds only the 411 filled slots, in ascending slot
 * order, so from slot 29 upward a row's final index is lower than its slot. Java runs static
 * initializers in textual order, which puts the allocation first, the loaders second and the
 * compaction last. The finished array is sorted neither by id nor by name.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;

/**
 * Table of connection base types. The shared array is filled in ranges by static loader
 * methods; this one fills entries 99 to 198.
 */
public final class _CxnBaseTypeTbl
{
	/**
	 * The loaders fill it slot by slot; the static block at the end of the class leaves out the
	 * slots that no loader fills, so every row of the table is set. Because the class is final,
	 * protected amounts to package access.
	 */
	protected static CxnBaseTypeTbl[] aCxnBaseTypeTbl = new CxnBaseTypeTbl[ 596 ];

	static {
		// Each loader writes absolute slot numbers into the shared array, and no two loaders share
		// a slot: this one takes 29 to 35 and 95, the next 99 to 198, then 299 to 398, 399 to 498
		// and 499 to 595, then 296 to 298 and 0 to 2. The compaction later orders rows by slot,
		// not by when they were written, so these calls would give the same result in any order. A
		// second write to a slot already taken would replace the first row without any error.
		static_load_method_1();
		// A slot index of 596 or more in any loader throws ArrayIndexOutOfBoundsException here,
		// inside class initialization. The JVM reports it as ExceptionInInitializerError, and
		// every later use of the class in that run fails with NoClassDefFoundError.
		static_load_method_2();
		// No call here writes slots 199 to 295, so they stay null and the compaction removes them.
		// The rows of this loader then sit 185 places below their slots; slot 299, for example,
		// ends at index 114.
		static_load_method_4();
		// This loader's slots 399 to 498 continue the previous range without a hole, so the offset
		// of 185 carries on: slot 399 becomes index 214 and slot 498 index 313.
		static_load_method_5();
		// Writes slot 595, the highest slot any loader uses, so 596 is the smallest allocation
		// that fits. Its 97 rows become indices 314 to 410, the end of the compacted array.
		static_load_method_6();
  // It runs after the loaders of higher slots, yet its slots 296 to 298 end at indices 111 to 113,
  // between the row of slot 198 at index 110 and that of slot 299 at index 114, because only the
  // slot decides the final position. With these three rows, slots 296 to 595 form one unbroken
  // run.
  static_load_method_i49();
		// It is called last, but its slots 0 to 2 become indices 0 to 2, the first rows of the
		// compacted array and ahead of every row of static_load_method_1. Their ids, 318, 12 and
		// 360, are followed by 87 and 43 at indices 3 and 4, so a row's id gives no clue to its
		// index.
		static_load_method_i54();
	}

	/**
	 * The slot of the connection an event activates a function with (CT_ACTIV_1), drawn in an EPC, and
	 * of the flows a function leads to a rule and a rule to an event with (CT_LEADS_TO_1, _2), drawn in a BPMN process.
	 */
	private static void static_load_method_1() {
		// Slot 29 is the lowest slot this loader writes, and with slots 3 to 28 empty it becomes
		// index 3. In each row of this class the two resource keys carry the row's first argument,
		// here 87, between the fixed prefix and .TRM, once after 1 and once after 2. An id changed
		// without its keys would break that pairing.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 29 ] = new CxnBaseTypeTbl( 87, "ID_CxnBaseTypeTbl_1_87.TRM", "ID_CxnBaseTypeTbl_2_87.TRM", true, "CT_BELONGS_TO_1" );
		// Id 43 after 87 shows that ids do not rise with the slot inside this loader; id 44 sits
		// at slot 33. A binary search by id over the table would miss rows, because the table as a
		// whole is not sorted by id.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 30 ] = new CxnBaseTypeTbl( 43, "ID_CxnBaseTypeTbl_1_43.TRM", "ID_CxnBaseTypeTbl_2_43.TRM", true, "CT_ACTIV_1" );
		// Slots 29 to 35 are contiguous, so all seven rows move down by the same 26 places: slot
		// 31 becomes index 5 and slot 35 index 9.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 31 ] = new CxnBaseTypeTbl( 116, "ID_CxnBaseTypeTbl_1_116.TRM", "ID_CxnBaseTypeTbl_2_116.TRM", true, "CT_LEADS_TO_1" );
		// The statements below write slot 34, then 95, then 33 and 35. That order changes nothing,
		// because the compaction walks the array by index: slot 33 still lands at index 7, between
		// slots 32 and 34, and slot 95 follows slot 35 at index 10.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 32 ] = new CxnBaseTypeTbl( 117, "ID_CxnBaseTypeTbl_1_117.TRM", "ID_CxnBaseTypeTbl_2_117.TRM", true, "CT_LEADS_TO_2" );
		// the base type of the connection the test composition links sibling steps with (CT_IS_PREDEC_OF_1)
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 34 ] = new CxnBaseTypeTbl( 118, "ID_CxnBaseTypeTbl_1_118.TRM", "ID_CxnBaseTypeTbl_2_118.TRM", true, "CT_IS_PREDEC_OF_1" );
		// the software service type that the WSDL import connects to the imported component
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 95 ] = new CxnBaseTypeTbl( 155, "ID_CxnBaseTypeTbl_1_155.TRM", "ID_CxnBaseTypeTbl_2_155.TRM", true, "CT_CAN_SUBS_2" );
		// the function that creates an event (CT_CRT_1), drawn in an EPC
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 33 ] = new CxnBaseTypeTbl( 44, "ID_CxnBaseTypeTbl_1_44.TRM", "ID_CxnBaseTypeTbl_2_44.TRM", true, "CT_CRT_1" );
		// the function represented by a transaction's screen (CT_IS_REPR_BY), as the Solution Manager synchronisation draws a step's transaction
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 35 ] = new CxnBaseTypeTbl( 73, "ID_CxnBaseTypeTbl_1_73.TRM", "ID_CxnBaseTypeTbl_2_73.TRM", true, "CT_IS_REPR_BY" );
	}

	/**
	 * Fills the contiguous slots 99 to 198 with 100 rows whose ids rise with the slot from 160 to
	 * 275, though not by one at each step; 164, 176 and 180 to 183 are among the skipped ids. Slot
	 * 95 is the only row between slots 36 and 98, so these rows move down 88 places in the
	 * compacted array: slot 99 goes to index 11 and slot 198 to index 110. No other loader uses an
	 * id from 160 to 275, so none of these ids repeats elsewhere.
	 */
	private static void static_load_method_2() {
		// Slot 99 becomes index 11, right after the row of slot 95 at index 10, since slots 96 to
		// 98 are null when the compaction runs. Id 160 here follows id 155 at slot 95, so the ids
		// happen to keep rising across this boundary.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 99 ] = new CxnBaseTypeTbl( 160, "ID_CxnBaseTypeTbl_1_160.TRM", "ID_CxnBaseTypeTbl_2_160.TRM", true, "CT_CAN_BE_CNN_TO_3" );
		// CT_CAN_SUBS_2 (id 155) is at slot 95 and CT_CAN_SUBS_4 (id 249) at slot 173, so these
		// three related names end at indices 10, 12 and 85 of the compacted array.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 100 ] = new CxnBaseTypeTbl( 161, "ID_CxnBaseTypeTbl_1_161.TRM", "ID_CxnBaseTypeTbl_2_161.TRM", true, "CT_CAN_SUBS_3" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 101 ] = new CxnBaseTypeTbl( 162, "ID_CxnBaseTypeTbl_1_162.TRM", "ID_CxnBaseTypeTbl_2_162.TRM", true, "CT_CAN_BE_CNN_TO_4" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 102 ] = new CxnBaseTypeTbl( 163, "ID_CxnBaseTypeTbl_1_163.TRM", "ID_CxnBaseTypeTbl_2_163.TRM", true, "CT_CAN_BE_LNK_TO" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 103 ] = new CxnBaseTypeTbl( 165, "ID_CxnBaseTypeTbl_1_165.TRM", "ID_CxnBaseTypeTbl_2_165.TRM", true, "CT_CAN_BE_LOC_AT" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 104 ] = new CxnBaseTypeTbl( 166, "ID_CxnBaseTypeTbl_1_166.TRM", "ID_CxnBaseTypeTbl_2_166.TRM", true, "CT_CAN_BE_ASSIG" );
		// CT_IS_LOC_AT_1 is at slot 1, written by static_load_method_i54 with id 12. Rows that
		// share a stem and differ only in suffix are spread over different loaders, and their ids
		// can be far apart, as 12 and 167 are here.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 105 ] = new CxnBaseTypeTbl( 167, "ID_CxnBaseTypeTbl_1_167.TRM", "ID_CxnBaseTypeTbl_2_167.TRM", true, "CT_IS_LOC_AT_3" );
		// This is the first of the eleven rows of this loader that pass false for the flag, with
		// ids 168, 186, 189, 190, 193, 194, 198, 204, 205, 248 and 265; the other 89 pass true.
		// The flag is set row by row and does not follow the name stem: CT_IS_RESP_2 at slot 139
		// passes true.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 106 ] = new CxnBaseTypeTbl( 168, "ID_CxnBaseTypeTbl_1_168.TRM", "ID_CxnBaseTypeTbl_2_168.TRM", false, "CT_IS_RESP_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 107 ] = new CxnBaseTypeTbl( 169, "ID_CxnBaseTypeTbl_1_169.TRM", "ID_CxnBaseTypeTbl_2_169.TRM", true, "CT_IS_OF_TYPE_3" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 108 ] = new CxnBaseTypeTbl( 170, "ID_CxnBaseTypeTbl_1_170.TRM", "ID_CxnBaseTypeTbl_2_170.TRM", true, "CT_END_IN" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 109 ] = new CxnBaseTypeTbl( 171, "ID_CxnBaseTypeTbl_1_171.TRM", "ID_CxnBaseTypeTbl_2_171.TRM", true, "CT_CONS_OF_PRT_STR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 110 ] = new CxnBaseTypeTbl( 172, "ID_CxnBaseTypeTbl_1_172.TRM", "ID_CxnBaseTypeTbl_2_172.TRM", true, "CT_CONS_OF_PRT_SEC" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 111 ] = new CxnBaseTypeTbl( 173, "ID_CxnBaseTypeTbl_1_173.TRM", "ID_CxnBaseTypeTbl_2_173.TRM", true, "CT_STOR_ON" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 112 ] = new CxnBaseTypeTbl( 174, "ID_CxnBaseTypeTbl_1_174.TRM", "ID_CxnBaseTypeTbl_2_174.TRM", true, "CT_SUBS_4" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 113 ] = new CxnBaseTypeTbl( 175, "ID_CxnBaseTypeTbl_1_175.TRM", "ID_CxnBaseTypeTbl_2_175.TRM", true, "CT_IS_CNN_TO_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 114 ] = new CxnBaseTypeTbl( 177, "ID_CxnBaseTypeTbl_1_177.TRM", "ID_CxnBaseTypeTbl_2_177.TRM", true, "CT_REL_TO" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 115 ] = new CxnBaseTypeTbl( 178, "ID_CxnBaseTypeTbl_1_178.TRM", "ID_CxnBaseTypeTbl_2_178.TRM", true, "CT_IS_JOB_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 116 ] = new CxnBaseTypeTbl( 179, "ID_CxnBaseTypeTbl_1_179.TRM", "ID_CxnBaseTypeTbl_2_179.TRM", true, "CT_IS_RESP_FOR_DEV_1" );
		// Id 184 follows 179 at slot 116, so ids 180 to 183 appear nowhere in the table. Slot
		// minus id is not constant even inside one loader: 116 − 179 is −63, while 117 − 184 is
		// −67.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 117 ] = new CxnBaseTypeTbl( 184, "ID_CxnBaseTypeTbl_1_184.TRM", "ID_CxnBaseTypeTbl_2_184.TRM", true, "CT_IS_SUB_OF_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 118 ] = new CxnBaseTypeTbl( 185, "ID_CxnBaseTypeTbl_1_185.TRM", "ID_CxnBaseTypeTbl_2_185.TRM", true, "CT_IS_SUPER_OF_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 119 ] = new CxnBaseTypeTbl( 186, "ID_CxnBaseTypeTbl_1_186.TRM", "ID_CxnBaseTypeTbl_2_186.TRM", false, "CT_AGGREG" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 120 ] = new CxnBaseTypeTbl( 187, "ID_CxnBaseTypeTbl_1_187.TRM", "ID_CxnBaseTypeTbl_2_187.TRM", true, "CT_HAS_ATTR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 121 ] = new CxnBaseTypeTbl( 188, "ID_CxnBaseTypeTbl_1_188.TRM", "ID_CxnBaseTypeTbl_2_188.TRM", true, "CT_HAS_OPR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 122 ] = new CxnBaseTypeTbl( 189, "ID_CxnBaseTypeTbl_1_189.TRM", "ID_CxnBaseTypeTbl_2_189.TRM", false, "CT_DEF_AN_ASSOC" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 123 ] = new CxnBaseTypeTbl( 190, "ID_CxnBaseTypeTbl_1_190.TRM", "ID_CxnBaseTypeTbl_2_190.TRM", false, "CT_IS_DISC_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 124 ] = new CxnBaseTypeTbl( 191, "ID_CxnBaseTypeTbl_1_191.TRM", "ID_CxnBaseTypeTbl_2_191.TRM", true, "CT_PROPG_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 125 ] = new CxnBaseTypeTbl( 192, "ID_CxnBaseTypeTbl_1_192.TRM", "ID_CxnBaseTypeTbl_2_192.TRM", true, "CT_CONC" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 126 ] = new CxnBaseTypeTbl( 193, "ID_CxnBaseTypeTbl_1_193.TRM", "ID_CxnBaseTypeTbl_2_193.TRM", false, "CT_IS_INST_OF_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 127 ] = new CxnBaseTypeTbl( 194, "ID_CxnBaseTypeTbl_1_194.TRM", "ID_CxnBaseTypeTbl_2_194.TRM", false, "CT_HAS_REL_WITH" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 128 ] = new CxnBaseTypeTbl( 195, "ID_CxnBaseTypeTbl_1_195.TRM", "ID_CxnBaseTypeTbl_2_195.TRM", true, "CT_CAN_BE_CONST" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 129 ] = new CxnBaseTypeTbl( 196, "ID_CxnBaseTypeTbl_1_196.TRM", "ID_CxnBaseTypeTbl_2_196.TRM", true, "CT_CAN_BE_TECH_SUP" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 130 ] = new CxnBaseTypeTbl( 197, "ID_CxnBaseTypeTbl_1_197.TRM", "ID_CxnBaseTypeTbl_2_197.TRM", true, "CT_CAN_BE_DISC_SUP" );
		// Id 198 here and id 200 at slot 132 leave id 199 without a row. The slots stay
		// contiguous, so no null lies between the two rows.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 131 ] = new CxnBaseTypeTbl( 198, "ID_CxnBaseTypeTbl_1_198.TRM", "ID_CxnBaseTypeTbl_2_198.TRM", false, "CT_HAS_TRANS_TO" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 132 ] = new CxnBaseTypeTbl( 200, "ID_CxnBaseTypeTbl_1_200.TRM", "ID_CxnBaseTypeTbl_2_200.TRM", true, "CT_IS_SUBST" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 133 ] = new CxnBaseTypeTbl( 201, "ID_CxnBaseTypeTbl_1_201.TRM", "ID_CxnBaseTypeTbl_2_201.TRM", true, "CT_IS_COMPOSED_OF" );
		// Ids 202 and 203 have no row, since 201 is at slot 133 and 204 is here. This row and the
		// next both pass false.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 134 ] = new CxnBaseTypeTbl( 204, "ID_CxnBaseTypeTbl_1_204.TRM", "ID_CxnBaseTypeTbl_2_204.TRM", false, "CT_CNSTR" );
		// CT_SENDS passes false, and so does CT_SENDS_3 at slot 380. Ids 206 and 207 are unused
		// before the 208 of the next row.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 135 ] = new CxnBaseTypeTbl( 205, "ID_CxnBaseTypeTbl_1_205.TRM", "ID_CxnBaseTypeTbl_2_205.TRM", false, "CT_SENDS" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 136 ] = new CxnBaseTypeTbl( 208, "ID_CxnBaseTypeTbl_1_208.TRM", "ID_CxnBaseTypeTbl_2_208.TRM", true, "CT_HAS_SUBPRCS" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 137 ] = new CxnBaseTypeTbl( 209, "ID_CxnBaseTypeTbl_1_209.TRM", "ID_CxnBaseTypeTbl_2_209.TRM", true, "CT_CAN_BELONG_TO" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 138 ] = new CxnBaseTypeTbl( 210, "ID_CxnBaseTypeTbl_1_210.TRM", "ID_CxnBaseTypeTbl_2_210.TRM", true, "CT_OCCUPIES" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 139 ] = new CxnBaseTypeTbl( 211, "ID_CxnBaseTypeTbl_1_211.TRM", "ID_CxnBaseTypeTbl_2_211.TRM", true, "CT_IS_RESP_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 140 ] = new CxnBaseTypeTbl( 212, "ID_CxnBaseTypeTbl_1_212.TRM", "ID_CxnBaseTypeTbl_2_212.TRM", true, "CT_BELONGS_TO_CLS" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 141 ] = new CxnBaseTypeTbl( 213, "ID_CxnBaseTypeTbl_1_213.TRM", "ID_CxnBaseTypeTbl_2_213.TRM", true, "CT_CAN_CONS_HOR_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 142 ] = new CxnBaseTypeTbl( 214, "ID_CxnBaseTypeTbl_1_214.TRM", "ID_CxnBaseTypeTbl_2_214.TRM", true, "CT_CAN_CONS_VER_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 143 ] = new CxnBaseTypeTbl( 215, "ID_CxnBaseTypeTbl_1_215.TRM", "ID_CxnBaseTypeTbl_2_215.TRM", true, "CT_CAN_OCC_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 144 ] = new CxnBaseTypeTbl( 216, "ID_CxnBaseTypeTbl_1_216.TRM", "ID_CxnBaseTypeTbl_2_216.TRM", true, "CT_IS_USED_IN" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 145 ] = new CxnBaseTypeTbl( 217, "ID_CxnBaseTypeTbl_1_217.TRM", "ID_CxnBaseTypeTbl_2_217.TRM", true, "CT_CAN_BE_RESP_FOR" );
		// CT_EXEC_5 is at slot 359 with id 480. This row becomes index 58 after compaction.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 146 ] = new CxnBaseTypeTbl( 218, "ID_CxnBaseTypeTbl_1_218.TRM", "ID_CxnBaseTypeTbl_2_218.TRM", true, "CT_EXEC_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 147 ] = new CxnBaseTypeTbl( 219, "ID_CxnBaseTypeTbl_1_219.TRM", "ID_CxnBaseTypeTbl_2_219.TRM", true, "CT_IS_DP_RESP_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 148 ] = new CxnBaseTypeTbl( 220, "ID_CxnBaseTypeTbl_1_220.TRM", "ID_CxnBaseTypeTbl_2_220.TRM", true, "CT_IS_TECH_RESP_3" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 149 ] = new CxnBaseTypeTbl( 221, "ID_CxnBaseTypeTbl_1_221.TRM", "ID_CxnBaseTypeTbl_2_221.TRM", true, "CT_CAN_SUPP_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 150 ] = new CxnBaseTypeTbl( 222, "ID_CxnBaseTypeTbl_1_222.TRM", "ID_CxnBaseTypeTbl_2_222.TRM", true, "CT_IS_GRANT_BY" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 151 ] = new CxnBaseTypeTbl( 223, "ID_CxnBaseTypeTbl_1_223.TRM", "ID_CxnBaseTypeTbl_2_223.TRM", true, "CT_IS_CHCKD_BY" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 152 ] = new CxnBaseTypeTbl( 224, "ID_CxnBaseTypeTbl_1_224.TRM", "ID_CxnBaseTypeTbl_2_224.TRM", true, "CT_CHNG" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 153 ] = new CxnBaseTypeTbl( 225, "ID_CxnBaseTypeTbl_1_225.TRM", "ID_CxnBaseTypeTbl_2_225.TRM", true, "CT_ARCH" );
		// CT_CRT_1 with id 44 is at slot 33 in static_load_method_1. This row becomes index 66.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 154 ] = new CxnBaseTypeTbl( 226, "ID_CxnBaseTypeTbl_1_226.TRM", "ID_CxnBaseTypeTbl_2_226.TRM", true, "CT_CRT_5" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 155 ] = new CxnBaseTypeTbl( 227, "ID_CxnBaseTypeTbl_1_227.TRM", "ID_CxnBaseTypeTbl_2_227.TRM", true, "CT_DEL" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 156 ] = new CxnBaseTypeTbl( 228, "ID_CxnBaseTypeTbl_1_228.TRM", "ID_CxnBaseTypeTbl_2_228.TRM", true, "CT_DISTR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 157 ] = new CxnBaseTypeTbl( 229, "ID_CxnBaseTypeTbl_1_229.TRM", "ID_CxnBaseTypeTbl_2_229.TRM", true, "CT_IS_USER_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 158 ] = new CxnBaseTypeTbl( 230, "ID_CxnBaseTypeTbl_1_230.TRM", "ID_CxnBaseTypeTbl_2_230.TRM", true, "CT_CAN_BE_USER" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 159 ] = new CxnBaseTypeTbl( 231, "ID_CxnBaseTypeTbl_1_231.TRM", "ID_CxnBaseTypeTbl_2_231.TRM", true, "CT_IS_RESP_FOR_DEV_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 160 ] = new CxnBaseTypeTbl( 232, "ID_CxnBaseTypeTbl_1_232.TRM", "ID_CxnBaseTypeTbl_2_232.TRM", true, "CT_DECID_ON" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 161 ] = new CxnBaseTypeTbl( 233, "ID_CxnBaseTypeTbl_1_233.TRM", "ID_CxnBaseTypeTbl_2_233.TRM", true, "CT_CONTR_TO_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 162 ] = new CxnBaseTypeTbl( 234, "ID_CxnBaseTypeTbl_1_234.TRM", "ID_CxnBaseTypeTbl_2_234.TRM", true, "CT_CAN_ACS" );
		// Id 238 follows 234, so 235 to 237 have no row. Slot 163 becomes index 75.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 163 ] = new CxnBaseTypeTbl( 238, "ID_CxnBaseTypeTbl_1_238.TRM", "ID_CxnBaseTypeTbl_2_238.TRM", true, "CT_CAN_SUPP_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 164 ] = new CxnBaseTypeTbl( 239, "ID_CxnBaseTypeTbl_1_239.TRM", "ID_CxnBaseTypeTbl_2_239.TRM", true, "CT_SUBS_5" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 165 ] = new CxnBaseTypeTbl( 240, "ID_CxnBaseTypeTbl_1_240.TRM", "ID_CxnBaseTypeTbl_2_240.TRM", true, "CT_IS_PRG_LNG" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 166 ] = new CxnBaseTypeTbl( 241, "ID_CxnBaseTypeTbl_1_241.TRM", "ID_CxnBaseTypeTbl_2_241.TRM", true, "CT_CAN_BE_PLTFRM_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 167 ] = new CxnBaseTypeTbl( 242, "ID_CxnBaseTypeTbl_1_242.TRM", "ID_CxnBaseTypeTbl_2_242.TRM", true, "CT_CAN_EXEC_ON" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 168 ] = new CxnBaseTypeTbl( 243, "ID_CxnBaseTypeTbl_1_243.TRM", "ID_CxnBaseTypeTbl_2_243.TRM", true, "CT_CAN_USE_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 169 ] = new CxnBaseTypeTbl( 244, "ID_CxnBaseTypeTbl_1_244.TRM", "ID_CxnBaseTypeTbl_2_244.TRM", true, "CT_IS_REAL_BY" );
		// Id 245, between 244 and this 246, is unused. CT_IS_DEF_BY_1 passes true here, while
		// CT_IS_DEF_BY_2 at slot 188 passes false.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 170 ] = new CxnBaseTypeTbl( 246, "ID_CxnBaseTypeTbl_1_246.TRM", "ID_CxnBaseTypeTbl_2_246.TRM", true, "CT_IS_DEF_BY_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 171 ] = new CxnBaseTypeTbl( 247, "ID_CxnBaseTypeTbl_1_247.TRM", "ID_CxnBaseTypeTbl_2_247.TRM", true, "CT_READ_1" );
		// Id 248, CT_READ_2, passes false, while CT_READ_1 with id 247 one slot earlier passes
		// true. Rows whose names share a stem can therefore differ in the flag as well as in id.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 172 ] = new CxnBaseTypeTbl( 248, "ID_CxnBaseTypeTbl_1_248.TRM", "ID_CxnBaseTypeTbl_2_248.TRM", false, "CT_READ_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 173 ] = new CxnBaseTypeTbl( 249, "ID_CxnBaseTypeTbl_1_249.TRM", "ID_CxnBaseTypeTbl_2_249.TRM", true, "CT_CAN_SUBS_4" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 174 ] = new CxnBaseTypeTbl( 251, "ID_CxnBaseTypeTbl_1_251.TRM", "ID_CxnBaseTypeTbl_2_251.TRM", true, "CT_HAS_METH" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 175 ] = new CxnBaseTypeTbl( 252, "ID_CxnBaseTypeTbl_1_252.TRM", "ID_CxnBaseTypeTbl_2_252.TRM", true, "CT_IS_ASSIG_6" );
		// Other BELONGS_TO rows sit at slot 29 (CT_BELONGS_TO_1), slot 192 (CT_BELONGS_TO_6) and
		// slot 566 (CT_BELONGS_TO_10), so rows of one stem are not grouped by slot.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 176 ] = new CxnBaseTypeTbl( 253, "ID_CxnBaseTypeTbl_1_253.TRM", "ID_CxnBaseTypeTbl_2_253.TRM", true, "CT_BELONGS_TO_5" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 177 ] = new CxnBaseTypeTbl( 254, "ID_CxnBaseTypeTbl_1_254.TRM", "ID_CxnBaseTypeTbl_2_254.TRM", true, "CT_IS_UI" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 178 ] = new CxnBaseTypeTbl( 255, "ID_CxnBaseTypeTbl_1_255.TRM", "ID_CxnBaseTypeTbl_2_255.TRM", true, "CT_MUST_INFO_ABT_RES" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 179 ] = new CxnBaseTypeTbl( 256, "ID_CxnBaseTypeTbl_1_256.TRM", "ID_CxnBaseTypeTbl_2_256.TRM", true, "CT_IS_CRIT_FACT_FOR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 180 ] = new CxnBaseTypeTbl( 257, "ID_CxnBaseTypeTbl_1_257.TRM", "ID_CxnBaseTypeTbl_2_257.TRM", true, "CT_IS_SUPERIOR_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 181 ] = new CxnBaseTypeTbl( 258, "ID_CxnBaseTypeTbl_1_258.TRM", "ID_CxnBaseTypeTbl_2_258.TRM", true, "CT_IS_EXEC_AT" );
		// Slots 182 to 184 hold CT_IS_PRIM_KEY_FOR_2, CT_IS_FRGN_KEY_FOR_2 and CT_IS_DESC_FOR_2
		// with ascending ids 259, 260 and 261. The rows ending in _1 sit at slots 296 to 298.
		// Because static_load_method_i49 writes them from slot 298 downward, the compacted array
		// lists them in the same order, PRIM, FRGN, DESC, but with falling ids 80, 79 and 78.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 182 ] = new CxnBaseTypeTbl( 259, "ID_CxnBaseTypeTbl_1_259.TRM", "ID_CxnBaseTypeTbl_2_259.TRM", true, "CT_IS_PRIM_KEY_FOR_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 183 ] = new CxnBaseTypeTbl( 260, "ID_CxnBaseTypeTbl_1_260.TRM", "ID_CxnBaseTypeTbl_2_260.TRM", true, "CT_IS_FRGN_KEY_FOR_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 184 ] = new CxnBaseTypeTbl( 261, "ID_CxnBaseTypeTbl_1_261.TRM", "ID_CxnBaseTypeTbl_2_261.TRM", true, "CT_IS_DESC_FOR_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 185 ] = new CxnBaseTypeTbl( 262, "ID_CxnBaseTypeTbl_1_262.TRM", "ID_CxnBaseTypeTbl_2_262.TRM", true, "CT_IS_MANDAT_FIELD_FOR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 186 ] = new CxnBaseTypeTbl( 263, "ID_CxnBaseTypeTbl_1_263.TRM", "ID_CxnBaseTypeTbl_2_263.TRM", true, "CT_HAS_DOM" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 187 ] = new CxnBaseTypeTbl( 264, "ID_CxnBaseTypeTbl_1_264.TRM", "ID_CxnBaseTypeTbl_2_264.TRM", true, "CT_PROPG_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 188 ] = new CxnBaseTypeTbl( 265, "ID_CxnBaseTypeTbl_1_265.TRM", "ID_CxnBaseTypeTbl_2_265.TRM", false, "CT_IS_DEF_BY_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 189 ] = new CxnBaseTypeTbl( 266, "ID_CxnBaseTypeTbl_1_266.TRM", "ID_CxnBaseTypeTbl_2_266.TRM", true, "CT_MUST_BE_INFO_ABT_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 190 ] = new CxnBaseTypeTbl( 267, "ID_CxnBaseTypeTbl_1_267.TRM", "ID_CxnBaseTypeTbl_2_267.TRM", true, "CT_CAN_CRT" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 191 ] = new CxnBaseTypeTbl( 268, "ID_CxnBaseTypeTbl_1_268.TRM", "ID_CxnBaseTypeTbl_2_268.TRM", true, "CT_DIFF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 192 ] = new CxnBaseTypeTbl( 269, "ID_CxnBaseTypeTbl_1_269.TRM", "ID_CxnBaseTypeTbl_2_269.TRM", true, "CT_BELONGS_TO_6" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 193 ] = new CxnBaseTypeTbl( 270, "ID_CxnBaseTypeTbl_1_270.TRM", "ID_CxnBaseTypeTbl_2_270.TRM", true, "CT_IS_ATTR_TYPE_GRP" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 194 ] = new CxnBaseTypeTbl( 271, "ID_CxnBaseTypeTbl_1_271.TRM", "ID_CxnBaseTypeTbl_2_271.TRM", true, "CT_IS_OWN" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 195 ] = new CxnBaseTypeTbl( 272, "ID_CxnBaseTypeTbl_1_272.TRM", "ID_CxnBaseTypeTbl_2_272.TRM", true, "CT_IS_SPEC_OWN" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 196 ] = new CxnBaseTypeTbl( 273, "ID_CxnBaseTypeTbl_1_273.TRM", "ID_CxnBaseTypeTbl_2_273.TRM", true, "CT_DEF_STATE" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 197 ] = new CxnBaseTypeTbl( 274, "ID_CxnBaseTypeTbl_1_274.TRM", "ID_CxnBaseTypeTbl_2_274.TRM", true, "CT_IS_CONS_BY" );
		// Slot 198 is the last slot this loader fills and becomes index 110. The next filled slot
		// is 296, so the compaction places slot 296's row directly after this one.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 198 ] = new CxnBaseTypeTbl( 275, "ID_CxnBaseTypeTbl_1_275.TRM", "ID_CxnBaseTypeTbl_2_275.TRM", true, "CT_IS_PARTLY_CONS_BY" );
	}
/**
 * Holds the connection base type table.
 */

	/**
	 * Fills the table entries from index 299 to index 398 with fixed ids, resource keys,
	 * flags and type names.
	 */
	private static void static_load_method_4() {
		// Slot 299 becomes index 114. Slots 199 to 295 are null and every slot from 296 up is
		// filled, so each row from here to slot 595 ends 185 places below its slot. Ids in this
		// loader run from 408 to 521 in slot order, above every id written by
		// static_load_method_1, _2, i49 and i54, whose highest is 360 at slot 2.
		aCxnBaseTypeTbl[299] = new CxnBaseTypeTbl(408, "ID_CxnBaseTypeTbl_1_408.TRM", "ID_CxnBaseTypeTbl_2_408.TRM", true, "CT_IS_RECEIVED");
		aCxnBaseTypeTbl[300] = new CxnBaseTypeTbl(409, "ID_CxnBaseTypeTbl_1_409.TRM", "ID_CxnBaseTypeTbl_2_409.TRM", true, "CT_IS_COMPOSED");
		aCxnBaseTypeTbl[301] = new CxnBaseTypeTbl(410, "ID_CxnBaseTypeTbl_1_410.TRM", "ID_CxnBaseTypeTbl_2_410.TRM", true, "CT_SPLITS");
		aCxnBaseTypeTbl[302] = new CxnBaseTypeTbl(411, "ID_CxnBaseTypeTbl_1_411.TRM", "ID_CxnBaseTypeTbl_2_411.TRM", true, "CT_CAN_REPLACE");
		// Id 413 follows 411, so id 412 has no row anywhere in the table.
		aCxnBaseTypeTbl[303] = new CxnBaseTypeTbl(413, "ID_CxnBaseTypeTbl_1_413.TRM", "ID_CxnBaseTypeTbl_2_413.TRM", true, "CT_IS_ORDER");
		aCxnBaseTypeTbl[304] = new CxnBaseTypeTbl(414, "ID_CxnBaseTypeTbl_1_414.TRM", "ID_CxnBaseTypeTbl_2_414.TRM", true, "CT_IS");
		aCxnBaseTypeTbl[305] = new CxnBaseTypeTbl(415, "ID_CxnBaseTypeTbl_1_415.TRM", "ID_CxnBaseTypeTbl_2_415.TRM", true, "CT_GENERAL");
		// CT_ASSOCIA is the first of the ten rows in this loader that pass false for the flag; the
		// others have ids 424, 425, 456, 457, 459, 460, 502, 504 and 511. Every other row of the
		// loader passes true.
		aCxnBaseTypeTbl[306] = new CxnBaseTypeTbl(416, "ID_CxnBaseTypeTbl_1_416.TRM", "ID_CxnBaseTypeTbl_2_416.TRM", false, "CT_ASSOCIA");
		aCxnBaseTypeTbl[307] = new CxnBaseTypeTbl(417, "ID_CxnBaseTypeTbl_1_417.TRM", "ID_CxnBaseTypeTbl_2_417.TRM", true, "CT_SUPPORTS");
		aCxnBaseTypeTbl[308] = new CxnBaseTypeTbl(418, "ID_CxnBaseTypeTbl_1_418.TRM", "ID_CxnBaseTypeTbl_2_418.TRM", true, "CT_IS_NESTED");
		aCxnBaseTypeTbl[309] = new CxnBaseTypeTbl(419, "ID_CxnBaseTypeTbl_1_419.TRM", "ID_CxnBaseTypeTbl_2_419.TRM", true, "CT_HAS_INSTANCE");
		aCxnBaseTypeTbl[310] = new CxnBaseTypeTbl(420, "ID_CxnBaseTypeTbl_1_420.TRM", "ID_CxnBaseTypeTbl_2_420.TRM", true, "CT_HAS_MEMBER");
		aCxnBaseTypeTbl[311] = new CxnBaseTypeTbl(421, "ID_CxnBaseTypeTbl_1_421.TRM", "ID_CxnBaseTypeTbl_2_421.TRM", true, "CT_CONTAINS");
		aCxnBaseTypeTbl[312] = new CxnBaseTypeTbl(422, "ID_CxnBaseTypeTbl_1_422.TRM", "ID_CxnBaseTypeTbl_2_422.TRM", true, "CT_REF");
		aCxnBaseTypeTbl[313] = new CxnBaseTypeTbl(423, "ID_CxnBaseTypeTbl_1_423.TRM", "ID_CxnBaseTypeTbl_2_423.TRM", true, "CT_BELONGS");
		aCxnBaseTypeTbl[314] = new CxnBaseTypeTbl(424, "ID_CxnBaseTypeTbl_1_424.TRM", "ID_CxnBaseTypeTbl_2_424.TRM", false, "CT_IS_LINKED");
		// CT_DEPENDS passes false, whereas CT_DEPENDS_ON (slot 564) and CT_DEPENDS_ON_2 (slot 577)
		// pass true. Slot 315 becomes index 130.
		aCxnBaseTypeTbl[315] = new CxnBaseTypeTbl(425, "ID_CxnBaseTypeTbl_1_425.TRM", "ID_CxnBaseTypeTbl_2_425.TRM", false, "CT_DEPENDS");
		aCxnBaseTypeTbl[316] = new CxnBaseTypeTbl(426, "ID_CxnBaseTypeTbl_1_426.TRM", "ID_CxnBaseTypeTbl_2_426.TRM", true, "CT_CALLS");
		aCxnBaseTypeTbl[317] = new CxnBaseTypeTbl(427, "ID_CxnBaseTypeTbl_1_427.TRM", "ID_CxnBaseTypeTbl_2_427.TRM", true, "CT_COMM_WITH");
		// Id 431 follows 427, leaving 428 to 430 unused. Slot 318 ends at compacted index 133.
		aCxnBaseTypeTbl[318] = new CxnBaseTypeTbl(431, "ID_CxnBaseTypeTbl_1_431.TRM", "ID_CxnBaseTypeTbl_2_431.TRM", true, "CT_BELONG_CAT");
		aCxnBaseTypeTbl[319] = new CxnBaseTypeTbl(435, "ID_CxnBaseTypeTbl_1_435.TRM", "ID_CxnBaseTypeTbl_2_435.TRM", true, "CT_AGREES");
		aCxnBaseTypeTbl[320] = new CxnBaseTypeTbl(438, "ID_CxnBaseTypeTbl_1_438.TRM", "ID_CxnBaseTypeTbl_2_438.TRM", true, "CT_REPEATS");
		aCxnBaseTypeTbl[321] = new CxnBaseTypeTbl(439, "ID_CxnBaseTypeTbl_1_439.TRM", "ID_CxnBaseTypeTbl_2_439.TRM", true, "CT_CONTAINS_1");
		aCxnBaseTypeTbl[322] = new CxnBaseTypeTbl(440, "ID_CxnBaseTypeTbl_1_440.TRM", "ID_CxnBaseTypeTbl_2_440.TRM", true, "CT_IS_INTERUPTED_BY");
		aCxnBaseTypeTbl[323] = new CxnBaseTypeTbl(441, "ID_CxnBaseTypeTbl_1_441.TRM", "ID_CxnBaseTypeTbl_2_441.TRM", true, "CT_IS_USED_BY");
		aCxnBaseTypeTbl[324] = new CxnBaseTypeTbl(442, "ID_CxnBaseTypeTbl_1_442.TRM", "ID_CxnBaseTypeTbl_2_442.TRM", true, "CT_PROCUCES");
		aCxnBaseTypeTbl[325] = new CxnBaseTypeTbl(443, "ID_CxnBaseTypeTbl_1_443.TRM", "ID_CxnBaseTypeTbl_2_443.TRM", true, "CT_IS_USED_BY_1");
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
		// CT_INTERACTS_WITH passes false, while CT_INTERACTS_WITH_2 at slot 579, id 750, passes
		// true.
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
		// CT_GENERAL is at slot 305. Both rows pass true and become indices 120 and 173.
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
		// Id 502 follows 500, leaving 501 unused, and this row passes false. Slot 380 ends at
		// index 195.
		aCxnBaseTypeTbl[380] = new CxnBaseTypeTbl(502, "ID_CxnBaseTypeTbl_1_502.TRM", "ID_CxnBaseTypeTbl_2_502.TRM", false, "CT_SENDS_3");
		aCxnBaseTypeTbl[381] = new CxnBaseTypeTbl(503, "ID_CxnBaseTypeTbl_1_503.TRM", "ID_CxnBaseTypeTbl_2_503.TRM", true, "CT_RUNS_ON");
		aCxnBaseTypeTbl[382] = new CxnBaseTypeTbl(504, "ID_CxnBaseTypeTbl_1_504.TRM", "ID_CxnBaseTypeTbl_2_504.TRM", false, "CT_IS_IN_RELSHP_TO_1");
		aCxnBaseTypeTbl[383] = new CxnBaseTypeTbl(505, "ID_CxnBaseTypeTbl_1_505.TRM", "ID_CxnBaseTypeTbl_2_505.TRM", true, "CT_HAS_VERY_WEAK_INFL");
		aCxnBaseTypeTbl[384] = new CxnBaseTypeTbl(506, "ID_CxnBaseTypeTbl_1_506.TRM", "ID_CxnBaseTypeTbl_2_506.TRM", true, "CT_IS_SUBST_PRCS_RSPN");
		aCxnBaseTypeTbl[385] = new CxnBaseTypeTbl(507, "ID_CxnBaseTypeTbl_1_507.TRM", "ID_CxnBaseTypeTbl_2_507.TRM", true, "CT_OCCUR");
		aCxnBaseTypeTbl[386] = new CxnBaseTypeTbl(508, "ID_CxnBaseTypeTbl_1_508.TRM", "ID_CxnBaseTypeTbl_2_508.TRM", true, "CT_IS_TYPE_OF");
		aCxnBaseTypeTbl[387] = new CxnBaseTypeTbl(510, "ID_CxnBaseTypeTbl_1_510.TRM", "ID_CxnBaseTypeTbl_2_510.TRM", true, "CT_HAS_PARA");
		aCxnBaseTypeTbl[388] = new CxnBaseTypeTbl(511, "ID_CxnBaseTypeTbl_1_511.TRM", "ID_CxnBaseTypeTbl_2_511.TRM", false, "CT_REFINES");
		aCxnBaseTypeTbl[389] = new CxnBaseTypeTbl(512, "ID_CxnBaseTypeTbl_1_512.TRM", "ID_CxnBaseTypeTbl_2_512.TRM", true, "CT_HAS_EXT_PT");
		aCxnBaseTypeTbl[390] = new CxnBaseTypeTbl(513, "ID_CxnBaseTypeTbl_1_513.TRM", "ID_CxnBaseTypeTbl_2_513.TRM", true, "CT_HAS_ENUM_LIT");
		aCxnBaseTypeTbl[391] = new CxnBaseTypeTbl(514, "ID_CxnBaseTypeTbl_1_514.TRM", "ID_CxnBaseTypeTbl_2_514.TRM", true, "CT_REFS_TO");
		aCxnBaseTypeTbl[392] = new CxnBaseTypeTbl(515, "ID_CxnBaseTypeTbl_1_515.TRM", "ID_CxnBaseTypeTbl_2_515.TRM", true, "CT_IS_QUALI");
		aCxnBaseTypeTbl[393] = new CxnBaseTypeTbl(516, "ID_CxnBaseTypeTbl_1_516.TRM", "ID_CxnBaseTypeTbl_2_516.TRM", true, "CT_AVTIV_4");
		// CT_LEADS_TO_1 and CT_LEADS_TO_2 are at slots 31 and 32 with ids 116 and 117. This row,
		// id 517, becomes index 209.
		aCxnBaseTypeTbl[394] = new CxnBaseTypeTbl(517, "ID_CxnBaseTypeTbl_1_517.TRM", "ID_CxnBaseTypeTbl_2_517.TRM", true, "CT_LEADS_TO_5");
		aCxnBaseTypeTbl[395] = new CxnBaseTypeTbl(518, "ID_CxnBaseTypeTbl_1_518.TRM", "ID_CxnBaseTypeTbl_2_518.TRM", true, "CT_HAS_SPEC");
		aCxnBaseTypeTbl[396] = new CxnBaseTypeTbl(519, "ID_CxnBaseTypeTbl_1_519.TRM", "ID_CxnBaseTypeTbl_2_519.TRM", true, "CT_DEMANDED_BY");
		aCxnBaseTypeTbl[397] = new CxnBaseTypeTbl(520, "ID_CxnBaseTypeTbl_1_520.TRM", "ID_CxnBaseTypeTbl_2_520.TRM", true, "CT_BASIS_FOR");
		// Slot 398 becomes index 213. The next loader starts at slot 399, so no null separates the
		// two loaders' rows and the offset of 185 continues.
		aCxnBaseTypeTbl[398] = new CxnBaseTypeTbl(521, "ID_CxnBaseTypeTbl_1_521.TRM", "ID_CxnBaseTypeTbl_2_521.TRM", true, "CT_SUPPLY");
	}
/**
 * Table of connection base types.
 */

  /**
   * Fills entries 399 to 498 of the connection base type table.
   */
  private static void static_load_method_5()
  {
    // Slot 399 becomes index 214. Ids run from 521 at slot 398 to 522 here, so across this loader
    // boundary the id rises by exactly one.
    aCxnBaseTypeTbl[399] = new CxnBaseTypeTbl(522, "ID_CxnBaseTypeTbl_1_522.TRM", "ID_CxnBaseTypeTbl_2_522.TRM", true, "CT_IS_USED_FOR");
    aCxnBaseTypeTbl[400] = new CxnBaseTypeTbl(523, "ID_CxnBaseTypeTbl_1_523.TRM", "ID_CxnBaseTypeTbl_2_523.TRM", true, "CT_IS_OFFERED");
    aCxnBaseTypeTbl[401] = new CxnBaseTypeTbl(524, "ID_CxnBaseTypeTbl_1_524.TRM", "ID_CxnBaseTypeTbl_2_524.TRM", true, "CT_DO");
    aCxnBaseTypeTbl[402] = new CxnBaseTypeTbl(525, "ID_CxnBaseTypeTbl_1_525.TRM", "ID_CxnBaseTypeTbl_2_525.TRM", true, "CT_IS_OWNED_BY");
    aCxnBaseTypeTbl[403] = new CxnBaseTypeTbl(526, "ID_CxnBaseTypeTbl_1_526.TRM", "ID_CxnBaseTypeTbl_2_526.TRM", true, "CT_HAS_FLOW_TO");
    aCxnBaseTypeTbl[404] = new CxnBaseTypeTbl(527, "ID_CxnBaseTypeTbl_1_527.TRM", "ID_CxnBaseTypeTbl_2_527.TRM", true, "CT_HAS_TMPL_PARA");
    aCxnBaseTypeTbl[405] = new CxnBaseTypeTbl(528, "ID_CxnBaseTypeTbl_1_528.TRM", "ID_CxnBaseTypeTbl_2_528.TRM", true, "CT_BINDS");
    aCxnBaseTypeTbl[406] = new CxnBaseTypeTbl(529, "ID_CxnBaseTypeTbl_1_529.TRM", "ID_CxnBaseTypeTbl_2_529.TRM", true, "CT_HAS_BASE");
    aCxnBaseTypeTbl[407] = new CxnBaseTypeTbl(530, "ID_CxnBaseTypeTbl_1_530.TRM", "ID_CxnBaseTypeTbl_2_530.TRM", true, "CT_HAS_SLOT");
    aCxnBaseTypeTbl[408] = new CxnBaseTypeTbl(531, "ID_CxnBaseTypeTbl_1_531.TRM", "ID_CxnBaseTypeTbl_2_531.TRM", true, "CT_HAS_PTYPE");
    aCxnBaseTypeTbl[409] = new CxnBaseTypeTbl(532, "ID_CxnBaseTypeTbl_1_532.TRM", "ID_CxnBaseTypeTbl_2_532.TRM", true, "CT_ORIG");
    aCxnBaseTypeTbl[410] = new CxnBaseTypeTbl(533, "ID_CxnBaseTypeTbl_1_533.TRM", "ID_CxnBaseTypeTbl_2_533.TRM", true, "CT_HAS_VALUE");
    // Slots 411 to 413 are the first run of rows in this loader that pass false. The others are
    // ids 556, 572, 573, 574 and 582, eight in all, and the remaining 92 rows pass true.
    aCxnBaseTypeTbl[411] = new CxnBaseTypeTbl(534, "ID_CxnBaseTypeTbl_1_534.TRM", "ID_CxnBaseTypeTbl_2_534.TRM", false, "CT_HAS_ARGU");
    aCxnBaseTypeTbl[412] = new CxnBaseTypeTbl(535, "ID_CxnBaseTypeTbl_1_535.TRM", "ID_CxnBaseTypeTbl_2_535.TRM", false, "CT_ASSOC_CLSFIER");
    aCxnBaseTypeTbl[413] = new CxnBaseTypeTbl(536, "ID_CxnBaseTypeTbl_1_536.TRM", "ID_CxnBaseTypeTbl_2_536.TRM", false, "CT_PERM_ACCESS");
    aCxnBaseTypeTbl[414] = new CxnBaseTypeTbl(537, "ID_CxnBaseTypeTbl_1_537.TRM", "ID_CxnBaseTypeTbl_2_537.TRM", true, "CT_IS_TRIGG_BY");
    aCxnBaseTypeTbl[415] = new CxnBaseTypeTbl(538, "ID_CxnBaseTypeTbl_1_538.TRM", "ID_CxnBaseTypeTbl_2_538.TRM", true, "CT_HAS_SUBMACH");
    aCxnBaseTypeTbl[416] = new CxnBaseTypeTbl(539, "ID_CxnBaseTypeTbl_1_539.TRM", "ID_CxnBaseTypeTbl_2_539.TRM", true, "CT_HAS_GUARD");
    aCxnBaseTypeTbl[417] = new CxnBaseTypeTbl(540, "ID_CxnBaseTypeTbl_1_540.TRM", "ID_CxnBaseTypeTbl_2_540.TRM", true, "CT_HAS_TOPSTATE");
    aCxnBaseTypeTbl[418] = new CxnBaseTypeTbl(541, "ID_CxnBaseTypeTbl_1_541.TRM", "ID_CxnBaseTypeTbl_2_541.TRM", true, "CT_RECEIVES");
    aCxnBaseTypeTbl[419] = new CxnBaseTypeTbl(542, "ID_CxnBaseTypeTbl_1_542.TRM", "ID_CxnBaseTypeTbl_2_542.TRM", true, "CT_RAISES");
    aCxnBaseTypeTbl[420] = new CxnBaseTypeTbl(543, "ID_CxnBaseTypeTbl_1_543.TRM", "ID_CxnBaseTypeTbl_2_543.TRM", true, "CT_IS_IN_STATE");
    aCxnBaseTypeTbl[421] = new CxnBaseTypeTbl(544, "ID_CxnBaseTypeTbl_1_544.TRM", "ID_CxnBaseTypeTbl_2_544.TRM", true, "CT_HAS_BEHAV");
    aCxnBaseTypeTbl[422] = new CxnBaseTypeTbl(545, "ID_CxnBaseTypeTbl_1_545.TRM", "ID_CxnBaseTypeTbl_2_545.TRM", true, "CT_SENDS_SIG");
    aCxnBaseTypeTbl[423] = new CxnBaseTypeTbl(546, "ID_CxnBaseTypeTbl_1_546.TRM", "ID_CxnBaseTypeTbl_2_546.TRM", true, "CT_PERF_ENTRY");
    aCxnBaseTypeTbl[424] = new CxnBaseTypeTbl(547, "ID_CxnBaseTypeTbl_1_547.TRM", "ID_CxnBaseTypeTbl_2_547.TRM", true, "CT_PERF_EXIT");
    aCxnBaseTypeTbl[425] = new CxnBaseTypeTbl(548, "ID_CxnBaseTypeTbl_1_548.TRM", "ID_CxnBaseTypeTbl_2_548.TRM", true, "CT_PERF_STATE");
    aCxnBaseTypeTbl[426] = new CxnBaseTypeTbl(549, "ID_CxnBaseTypeTbl_1_549.TRM", "ID_CxnBaseTypeTbl_2_549.TRM", true, "CT_HAS_EFFECT");
    aCxnBaseTypeTbl[427] = new CxnBaseTypeTbl(550, "ID_CxnBaseTypeTbl_1_550.TRM", "ID_CxnBaseTypeTbl_2_550.TRM", true, "CT_DEFERS");
    aCxnBaseTypeTbl[428] = new CxnBaseTypeTbl(551, "ID_CxnBaseTypeTbl_1_551.TRM", "ID_CxnBaseTypeTbl_2_551.TRM", true, "CT_HAS_INTERN_TRANS");
    aCxnBaseTypeTbl[429] = new CxnBaseTypeTbl(552, "ID_CxnBaseTypeTbl_1_552.TRM", "ID_CxnBaseTypeTbl_2_552.TRM", true, "CT_HAS_PARTITION");
    aCxnBaseTypeTbl[430] = new CxnBaseTypeTbl(553, "ID_CxnBaseTypeTbl_1_553.TRM", "ID_CxnBaseTypeTbl_2_553.TRM", true, "CT_HAS_DEF_ELEM");
    aCxnBaseTypeTbl[431] = new CxnBaseTypeTbl(554, "ID_CxnBaseTypeTbl_1_554.TRM", "ID_CxnBaseTypeTbl_2_554.TRM", true, "CT_RESIDES");
    aCxnBaseTypeTbl[432] = new CxnBaseTypeTbl(555, "ID_CxnBaseTypeTbl_1_555.TRM", "ID_CxnBaseTypeTbl_2_555.TRM", true, "CT_DEPLOY");
    aCxnBaseTypeTbl[433] = new CxnBaseTypeTbl(556, "ID_CxnBaseTypeTbl_1_556.TRM", "ID_CxnBaseTypeTbl_2_556.TRM", false, "CT_SENDS_MESSAGE");
    aCxnBaseTypeTbl[434] = new CxnBaseTypeTbl(557, "ID_CxnBaseTypeTbl_1_557.TRM", "ID_CxnBaseTypeTbl_2_557.TRM", true, "CT_HAS_ACTION");
    aCxnBaseTypeTbl[435] = new CxnBaseTypeTbl(558, "ID_CxnBaseTypeTbl_1_558.TRM", "ID_CxnBaseTypeTbl_2_558.TRM", true, "CT_HAS_ACTIVATOR");
    aCxnBaseTypeTbl[436] = new CxnBaseTypeTbl(559, "ID_CxnBaseTypeTbl_1_559.TRM", "ID_CxnBaseTypeTbl_2_559.TRM", true, "CT_HAS_PREDECESSOR");
    aCxnBaseTypeTbl[437] = new CxnBaseTypeTbl(560, "ID_CxnBaseTypeTbl_1_560.TRM", "ID_CxnBaseTypeTbl_2_560.TRM", true, "CT_IS_CONNECTED");
    aCxnBaseTypeTbl[438] = new CxnBaseTypeTbl(561, "ID_CxnBaseTypeTbl_1_561.TRM", "ID_CxnBaseTypeTbl_2_561.TRM", true, "CT_IS_DISPATCHED");
    aCxnBaseTypeTbl[439] = new CxnBaseTypeTbl(562, "ID_CxnBaseTypeTbl_1_562.TRM", "ID_CxnBaseTypeTbl_2_562.TRM", true, "CT_HAS_LINK");
    aCxnBaseTypeTbl[440] = new CxnBaseTypeTbl(564, "ID_CxnBaseTypeTbl_1_564.TRM", "ID_CxnBaseTypeTbl_2_564.TRM", true, "CT_HAS_PART_INST");
    aCxnBaseTypeTbl[441] = new CxnBaseTypeTbl(565, "ID_CxnBaseTypeTbl_1_565.TRM", "ID_CxnBaseTypeTbl_2_565.TRM", true, "CT_HAS_PART_STIMU");
    aCxnBaseTypeTbl[442] = new CxnBaseTypeTbl(569, "ID_CxnBaseTypeTbl_1_569.TRM", "ID_CxnBaseTypeTbl_2_569.TRM", true, "CT_HAS_ACTIVATION_BAR");
    aCxnBaseTypeTbl[443] = new CxnBaseTypeTbl(570, "ID_CxnBaseTypeTbl_1_570.TRM", "ID_CxnBaseTypeTbl_2_570.TRM", true, "CT_MEASURED_BY_1");
    aCxnBaseTypeTbl[444] = new CxnBaseTypeTbl(571, "ID_CxnBaseTypeTbl_1_571.TRM", "ID_CxnBaseTypeTbl_2_571.TRM", true, "CT_INFLUENCES");
    // CT_DELIVERS passes false, together with the next two rows. CT_DELIVERS_1, three slots on,
    // and CT_DELIVERS_2 at slot 586 pass true.
    aCxnBaseTypeTbl[445] = new CxnBaseTypeTbl(572, "ID_CxnBaseTypeTbl_1_572.TRM", "ID_CxnBaseTypeTbl_2_572.TRM", false, "CT_DELIVERS");
    aCxnBaseTypeTbl[446] = new CxnBaseTypeTbl(573, "ID_CxnBaseTypeTbl_1_573.TRM", "ID_CxnBaseTypeTbl_2_573.TRM", false, "CT_CANCELS");
    aCxnBaseTypeTbl[447] = new CxnBaseTypeTbl(574, "ID_CxnBaseTypeTbl_1_574.TRM", "ID_CxnBaseTypeTbl_2_574.TRM", false, "CT_IS_MEASURED_WHEN_OCCURRING");
    aCxnBaseTypeTbl[448] = new CxnBaseTypeTbl(575, "ID_CxnBaseTypeTbl_1_575.TRM", "ID_CxnBaseTypeTbl_2_575.TRM", true, "CT_DELIVERS_1");
    aCxnBaseTypeTbl[449] = new CxnBaseTypeTbl(576, "ID_CxnBaseTypeTbl_1_576.TRM", "ID_CxnBaseTypeTbl_2_576.TRM", true, "CT_HAS_STEREOTYPE");
    aCxnBaseTypeTbl[450] = new CxnBaseTypeTbl(577, "ID_CxnBaseTypeTbl_1_577.TRM", "ID_CxnBaseTypeTbl_2_577.TRM", true, "CT_HAS_TAG_DEF");
    aCxnBaseTypeTbl[451] = new CxnBaseTypeTbl(578, "ID_CxnBaseTypeTbl_1_578.TRM", "ID_CxnBaseTypeTbl_2_578.TRM", true, "CT_HAS_TAG_VAL");
    aCxnBaseTypeTbl[452] = new CxnBaseTypeTbl(579, "ID_CxnBaseTypeTbl_1_579.TRM", "ID_CxnBaseTypeTbl_2_579.TRM", true, "CT_SOLAR_CORRES");
    aCxnBaseTypeTbl[453] = new CxnBaseTypeTbl(580, "ID_CxnBaseTypeTbl_1_580.TRM", "ID_CxnBaseTypeTbl_2_580.TRM", true, "CT_IS_MEASURED");
    aCxnBaseTypeTbl[454] = new CxnBaseTypeTbl(581, "ID_CxnBaseTypeTbl_1_581.TRM", "ID_CxnBaseTypeTbl_2_581.TRM", true, "CT_HAS_REFERENCE_VALUE");
    aCxnBaseTypeTbl[455] = new CxnBaseTypeTbl(582, "ID_CxnBaseTypeTbl_1_582.TRM", "ID_CxnBaseTypeTbl_2_582.TRM", false, "CT_PROV_INP_FOR_1");
    aCxnBaseTypeTbl[456] = new CxnBaseTypeTbl(583, "ID_CxnBaseTypeTbl_1_583.TRM", "ID_CxnBaseTypeTbl_2_583.TRM", true, "CT_BELONGS_TO_BUSINESS_SEGMENT");
    aCxnBaseTypeTbl[457] = new CxnBaseTypeTbl(584, "ID_CxnBaseTypeTbl_1_584.TRM", "ID_CxnBaseTypeTbl_2_584.TRM", true, "CT_SAP_XI_OCCURS_BEFORE");
    aCxnBaseTypeTbl[458] = new CxnBaseTypeTbl(585, "ID_CxnBaseTypeTbl_1_585.TRM", "ID_CxnBaseTypeTbl_2_585.TRM", true, "CT_SAP_SYSTEM_FLOW");
    // Id 588 follows 585 at slot 458, so 586 and 587 have no row. Slot 459 ends at index 274.
    aCxnBaseTypeTbl[459] = new CxnBaseTypeTbl(588, "ID_CxnBaseTypeTbl_1_588.TRM", "ID_CxnBaseTypeTbl_2_588.TRM", true, "CT_HAS_NEGATIVE_INFLUENCE_ON");
    aCxnBaseTypeTbl[460] = new CxnBaseTypeTbl(589, "ID_CxnBaseTypeTbl_1_589.TRM", "ID_CxnBaseTypeTbl_2_589.TRM", true, "CT_OCCURS_AT");
    aCxnBaseTypeTbl[461] = new CxnBaseTypeTbl(590, "ID_CxnBaseTypeTbl_1_590.TRM", "ID_CxnBaseTypeTbl_2_590.TRM", true, "CT_SAP_NESTS");
    aCxnBaseTypeTbl[462] = new CxnBaseTypeTbl(591, "ID_CxnBaseTypeTbl_1_591.TRM", "ID_CxnBaseTypeTbl_2_591.TRM", true, "CT_BW_PROVIDES_MASTER_DATA");
    aCxnBaseTypeTbl[463] = new CxnBaseTypeTbl(592, "ID_CxnBaseTypeTbl_1_592.TRM", "ID_CxnBaseTypeTbl_2_592.TRM", true, "CT_BW_PROVIDES_DATA");
    // Slots 464 to 482 hold nineteen CT_BPEL_ rows with the consecutive ids 593 to 611, so within
    // this run the id minus the slot is 129 for each row.
    aCxnBaseTypeTbl[464] = new CxnBaseTypeTbl(593, "ID_CxnBaseTypeTbl_1_593.TRM", "ID_CxnBaseTypeTbl_2_593.TRM", true, "CT_BPEL_DEFINES");
    aCxnBaseTypeTbl[465] = new CxnBaseTypeTbl(594, "ID_CxnBaseTypeTbl_1_594.TRM", "ID_CxnBaseTypeTbl_2_594.TRM", true, "CT_BPEL_CONTAINS");
    aCxnBaseTypeTbl[466] = new CxnBaseTypeTbl(595, "ID_CxnBaseTypeTbl_1_595.TRM", "ID_CxnBaseTypeTbl_2_595.TRM", true, "CT_BPEL_USES");
    aCxnBaseTypeTbl[467] = new CxnBaseTypeTbl(596, "ID_CxnBaseTypeTbl_1_596.TRM", "ID_CxnBaseTypeTbl_2_596.TRM", true, "CT_BPEL_DEFINES_COMPENSATION");
    aCxnBaseTypeTbl[468] = new CxnBaseTypeTbl(597, "ID_CxnBaseTypeTbl_1_597.TRM", "ID_CxnBaseTypeTbl_2_597.TRM", true, "CT_BPEL_CATCHES");
    aCxnBaseTypeTbl[469] = new CxnBaseTypeTbl(598, "ID_CxnBaseTypeTbl_1_598.TRM", "ID_CxnBaseTypeTbl_2_598.TRM", true, "CT_BPEL_PERFORMS");
    aCxnBaseTypeTbl[470] = new CxnBaseTypeTbl(599, "ID_CxnBaseTypeTbl_1_599.TRM", "ID_CxnBaseTypeTbl_2_599.TRM", true, "CT_BPEL_FROM");
    aCxnBaseTypeTbl[471] = new CxnBaseTypeTbl(600, "ID_CxnBaseTypeTbl_1_600.TRM", "ID_CxnBaseTypeTbl_2_600.TRM", true, "CT_BPEL_TO");
    aCxnBaseTypeTbl[472] = new CxnBaseTypeTbl(601, "ID_CxnBaseTypeTbl_1_601.TRM", "ID_CxnBaseTypeTbl_2_601.TRM", true, "CT_BPEL_STARTS_WITH");
    aCxnBaseTypeTbl[473] = new CxnBaseTypeTbl(602, "ID_CxnBaseTypeTbl_1_602.TRM", "ID_CxnBaseTypeTbl_2_602.TRM", true, "CT_BPEL_LINKS");
    aCxnBaseTypeTbl[474] = new CxnBaseTypeTbl(603, "ID_CxnBaseTypeTbl_1_603.TRM", "ID_CxnBaseTypeTbl_2_603.TRM", true, "CT_BPEL_CASE");
    aCxnBaseTypeTbl[475] = new CxnBaseTypeTbl(604, "ID_CxnBaseTypeTbl_1_604.TRM", "ID_CxnBaseTypeTbl_2_604.TRM", true, "CT_BPEL_IS_INPUT");
    aCxnBaseTypeTbl[476] = new CxnBaseTypeTbl(605, "ID_CxnBaseTypeTbl_1_605.TRM", "ID_CxnBaseTypeTbl_2_605.TRM", true, "CT_BPEL_HAS_OUTPUT");
    aCxnBaseTypeTbl[477] = new CxnBaseTypeTbl(606, "ID_CxnBaseTypeTbl_1_606.TRM", "ID_CxnBaseTypeTbl_2_606.TRM", true, "CT_BPEL_THROWS");
    aCxnBaseTypeTbl[478] = new CxnBaseTypeTbl(607, "ID_CxnBaseTypeTbl_1_607.TRM", "ID_CxnBaseTypeTbl_2_607.TRM", true, "CT_BPEL_CORRELATES");
    aCxnBaseTypeTbl[479] = new CxnBaseTypeTbl(608, "ID_CxnBaseTypeTbl_1_608.TRM", "ID_CxnBaseTypeTbl_2_608.TRM", true, "CT_BPEL_CATCH_ALL");
    aCxnBaseTypeTbl[480] = new CxnBaseTypeTbl(609, "ID_CxnBaseTypeTbl_1_609.TRM", "ID_CxnBaseTypeTbl_2_609.TRM", true, "CT_BPEL_LINKS_PTYPE");
    aCxnBaseTypeTbl[481] = new CxnBaseTypeTbl(610, "ID_CxnBaseTypeTbl_1_610.TRM", "ID_CxnBaseTypeTbl_2_610.TRM", true, "CT_BPEL_ALIAS");
    aCxnBaseTypeTbl[482] = new CxnBaseTypeTbl(611, "ID_CxnBaseTypeTbl_1_611.TRM", "ID_CxnBaseTypeTbl_2_611.TRM", true, "CT_BPEL_COMPENSATES");
    aCxnBaseTypeTbl[483] = new CxnBaseTypeTbl(612, "ID_CxnBaseTypeTbl_1_612.TRM", "ID_CxnBaseTypeTbl_2_612.TRM", true, "CT_DEF_1");
    aCxnBaseTypeTbl[484] = new CxnBaseTypeTbl(613, "ID_CxnBaseTypeTbl_1_613.TRM", "ID_CxnBaseTypeTbl_2_613.TRM", true, "CT_SAP_BW_COMPOUNDING");
    aCxnBaseTypeTbl[485] = new CxnBaseTypeTbl(614, "ID_CxnBaseTypeTbl_1_614.TRM", "ID_CxnBaseTypeTbl_2_614.TRM", true, "CT_SAP_BW_ALLOCATED_ATTRIBUTES");
    aCxnBaseTypeTbl[486] = new CxnBaseTypeTbl(615, "ID_CxnBaseTypeTbl_1_615.TRM", "ID_CxnBaseTypeTbl_2_615.TRM", true, "CT_SAP_BW_CONTAINS");
    aCxnBaseTypeTbl[487] = new CxnBaseTypeTbl(616, "ID_CxnBaseTypeTbl_1_616.TRM", "ID_CxnBaseTypeTbl_2_616.TRM", true, "CT_SAP_BW_FOREIGN_CHARACTER_IN_HIER");
    aCxnBaseTypeTbl[488] = new CxnBaseTypeTbl(617, "ID_CxnBaseTypeTbl_1_617.TRM", "ID_CxnBaseTypeTbl_2_617.TRM", true, "CT_BW_USES_FOR_CHECK");
    aCxnBaseTypeTbl[489] = new CxnBaseTypeTbl(618, "ID_CxnBaseTypeTbl_1_618.TRM", "ID_CxnBaseTypeTbl_2_618.TRM", true, "CT_BW_INFOSOURCE_IN_APPL_COMP");
    aCxnBaseTypeTbl[490] = new CxnBaseTypeTbl(619, "ID_CxnBaseTypeTbl_1_619.TRM", "ID_CxnBaseTypeTbl_2_619.TRM", true, "CT_BW_DATA_TARGET_IN_INFO_AREA");
    // Id 622 follows 619, leaving 620 and 621 unused. Slot 491 ends at index 306.
    aCxnBaseTypeTbl[491] = new CxnBaseTypeTbl(622, "ID_CxnBaseTypeTbl_1_622.TRM", "ID_CxnBaseTypeTbl_2_622.TRM", true, "CT_DODAF_IS_SOURCE_OF");
    aCxnBaseTypeTbl[492] = new CxnBaseTypeTbl(623, "ID_CxnBaseTypeTbl_1_623.TRM", "ID_CxnBaseTypeTbl_2_623.TRM", true, "CT_DODAF_IS_SINK_OF");
    aCxnBaseTypeTbl[493] = new CxnBaseTypeTbl(624, "ID_CxnBaseTypeTbl_1_624.TRM", "ID_CxnBaseTypeTbl_2_624.TRM", true, "CT_DODAF_HAS_LINK_WITH");
    aCxnBaseTypeTbl[494] = new CxnBaseTypeTbl(625, "ID_CxnBaseTypeTbl_1_625.TRM", "ID_CxnBaseTypeTbl_2_625.TRM", true, "CT_IMPLEMENTS");
    aCxnBaseTypeTbl[495] = new CxnBaseTypeTbl(626, "ID_CxnBaseTypeTbl_1_626.TRM", "ID_CxnBaseTypeTbl_2_626.TRM", true, "CT_IS_INPUT_FOR_TRANSACT");
    aCxnBaseTypeTbl[496] = new CxnBaseTypeTbl(627, "ID_CxnBaseTypeTbl_1_627.TRM", "ID_CxnBaseTypeTbl_2_627.TRM", true, "CT_IS_MONITORED_BY");
    aCxnBaseTypeTbl[497] = new CxnBaseTypeTbl(628, "ID_CxnBaseTypeTbl_1_628.TRM", "ID_CxnBaseTypeTbl_2_628.TRM", true, "CT_IS_PERFORMED_AT");
    // Slot 498 becomes index 313 and holds the last row of this loader; static_load_method_6 takes
    // over at slot 499 without a gap.
    aCxnBaseTypeTbl[498] = new CxnBaseTypeTbl(629, "ID_CxnBaseTypeTbl_1_629.TRM", "ID_CxnBaseTypeTbl_2_629.TRM", true, "CT_AFFECTS");
  }

    /**
     * Fills entries 499 to 595 of the connection base type table.
     */
    private static void static_load_method_6() {
        // Slot 499 becomes index 314. This loader writes 97 rows, slots 499 to 595, with ids from
        // 630 to 769 rising in slot order, but with wider holes than the earlier ranges, such as
        // 647 to 652 and 680 to 687.
        aCxnBaseTypeTbl[499 ] = new CxnBaseTypeTbl(630, "ID_CxnBaseTypeTbl_1_630.TRM", "ID_CxnBaseTypeTbl_2_630.TRM", true,  "CT_IS_NEEDED_BY_1");
        // Slots 500 to 514 hold fifteen rows named CT_FREE_CBT_1 to CT_FREE_CBT_15 with the
        // consecutive ids 631 to 645, and every one of them passes false. The number in each name
        // equals its id minus 630.
        aCxnBaseTypeTbl[500 ] = new CxnBaseTypeTbl(631, "ID_CxnBaseTypeTbl_1_631.TRM", "ID_CxnBaseTypeTbl_2_631.TRM", false, "CT_FREE_CBT_1");
        aCxnBaseTypeTbl[501 ] = new CxnBaseTypeTbl(632, "ID_CxnBaseTypeTbl_1_632.TRM", "ID_CxnBaseTypeTbl_2_632.TRM", false, "CT_FREE_CBT_2");
        aCxnBaseTypeTbl[502 ] = new CxnBaseTypeTbl(633, "ID_CxnBaseTypeTbl_1_633.TRM", "ID_CxnBaseTypeTbl_2_633.TRM", false, "CT_FREE_CBT_3");
        aCxnBaseTypeTbl[503 ] = new CxnBaseTypeTbl(634, "ID_CxnBaseTypeTbl_1_634.TRM", "ID_CxnBaseTypeTbl_2_634.TRM", false, "CT_FREE_CBT_4");
        aCxnBaseTypeTbl[504 ] = new CxnBaseTypeTbl(635, "ID_CxnBaseTypeTbl_1_635.TRM", "ID_CxnBaseTypeTbl_2_635.TRM", false, "CT_FREE_CBT_5");
        aCxnBaseTypeTbl[505 ] = new CxnBaseTypeTbl(636, "ID_CxnBaseTypeTbl_1_636.TRM", "ID_CxnBaseTypeTbl_2_636.TRM", false, "CT_FREE_CBT_6");
        aCxnBaseTypeTbl[506 ] = new CxnBaseTypeTbl(637, "ID_CxnBaseTypeTbl_1_637.TRM", "ID_CxnBaseTypeTbl_2_637.TRM", false, "CT_FREE_CBT_7");
        aCxnBaseTypeTbl[507 ] = new CxnBaseTypeTbl(638, "ID_CxnBaseTypeTbl_1_638.TRM", "ID_CxnBaseTypeTbl_2_638.TRM", false, "CT_FREE_CBT_8");
        aCxnBaseTypeTbl[508 ] = new CxnBaseTypeTbl(639, "ID_CxnBaseTypeTbl_1_639.TRM", "ID_CxnBaseTypeTbl_2_639.TRM", false, "CT_FREE_CBT_9");
        aCxnBaseTypeTbl[509 ] = new CxnBaseTypeTbl(640, "ID_CxnBaseTypeTbl_1_640.TRM", "ID_CxnBaseTypeTbl_2_640.TRM", false, "CT_FREE_CBT_10");
        aCxnBaseTypeTbl[510 ] = new CxnBaseTypeTbl(641, "ID_CxnBaseTypeTbl_1_641.TRM", "ID_CxnBaseTypeTbl_2_641.TRM", false, "CT_FREE_CBT_11");
        aCxnBaseTypeTbl[511 ] = new CxnBaseTypeTbl(642, "ID_CxnBaseTypeTbl_1_642.TRM", "ID_CxnBaseTypeTbl_2_642.TRM", false, "CT_FREE_CBT_12");
        aCxnBaseTypeTbl[512 ] = new CxnBaseTypeTbl(643, "ID_CxnBaseTypeTbl_1_643.TRM", "ID_CxnBaseTypeTbl_2_643.TRM", false, "CT_FREE_CBT_13");
        aCxnBaseTypeTbl[513 ] = new CxnBaseTypeTbl(644, "ID_CxnBaseTypeTbl_1_644.TRM", "ID_CxnBaseTypeTbl_2_644.TRM", false, "CT_FREE_CBT_14");
        aCxnBaseTypeTbl[514 ] = new CxnBaseTypeTbl(645, "ID_CxnBaseTypeTbl_1_645.TRM", "ID_CxnBaseTypeTbl_2_645.TRM", false, "CT_FREE_CBT_15");
        aCxnBaseTypeTbl[515 ] = new CxnBaseTypeTbl(646, "ID_CxnBaseTypeTbl_1_646.TRM", "ID_CxnBaseTypeTbl_2_646.TRM", true,  "CT_BW_IS_AVAILABLE");
        // Id 653 follows 646 at slot 515, so ids 647 to 652 have no row. The slot follows
        // directly, so the compacted index is 331.
        aCxnBaseTypeTbl[516 ] = new CxnBaseTypeTbl(653, "ID_CxnBaseTypeTbl_1_653.TRM", "ID_CxnBaseTypeTbl_2_653.TRM", true,  "CT_HAS_REFERENCE_ENUMERATION");
        // Rows named CT_ARCHIMATE_ are not contiguous: they sit at slots 517 to 522, 525 and 527
        // to 529, with rows of other names at 523, 524 and 526.
        aCxnBaseTypeTbl[517 ] = new CxnBaseTypeTbl(662, "ID_CxnBaseTypeTbl_1_662.TRM", "ID_CxnBaseTypeTbl_2_662.TRM", true,  "CT_ARCHIMATE_ASSOCIATION");
        aCxnBaseTypeTbl[518 ] = new CxnBaseTypeTbl(663, "ID_CxnBaseTypeTbl_1_663.TRM", "ID_CxnBaseTypeTbl_2_663.TRM", true,  "CT_ARCHIMATE_IS_USED_BY");
        aCxnBaseTypeTbl[519 ] = new CxnBaseTypeTbl(664, "ID_CxnBaseTypeTbl_1_664.TRM", "ID_CxnBaseTypeTbl_2_664.TRM", true,  "CT_ARCHIMATE_REALIZES");
        aCxnBaseTypeTbl[520 ] = new CxnBaseTypeTbl(667, "ID_CxnBaseTypeTbl_1_667.TRM", "ID_CxnBaseTypeTbl_2_667.TRM", true,  "CT_ARCHIMATE_IS_COMPOSED_OF");
        aCxnBaseTypeTbl[521 ] = new CxnBaseTypeTbl(668, "ID_CxnBaseTypeTbl_1_668.TRM", "ID_CxnBaseTypeTbl_2_668.TRM", true,  "CT_ARCHIMATE_EXCHNG_INFO");
        aCxnBaseTypeTbl[522 ] = new CxnBaseTypeTbl(669, "ID_CxnBaseTypeTbl_1_669.TRM", "ID_CxnBaseTypeTbl_2_669.TRM", true,  "CT_ARCHIMATE_IS_ASSIGNED_TO");
        aCxnBaseTypeTbl[523 ] = new CxnBaseTypeTbl(670, "ID_CxnBaseTypeTbl_1_670.TRM", "ID_CxnBaseTypeTbl_2_670.TRM", true,  "CT_SAP_NW_CHANGES");
        aCxnBaseTypeTbl[524 ] = new CxnBaseTypeTbl(671, "ID_CxnBaseTypeTbl_1_671.TRM", "ID_CxnBaseTypeTbl_2_671.TRM", true,  "CT_SAP_NW_IS_DESCRIBED_BY");
        aCxnBaseTypeTbl[525 ] = new CxnBaseTypeTbl(673, "ID_CxnBaseTypeTbl_1_673.TRM", "ID_CxnBaseTypeTbl_2_673.TRM", true,  "CT_ARCHIMATE_AGGREGATES");
        aCxnBaseTypeTbl[526 ] = new CxnBaseTypeTbl(675, "ID_CxnBaseTypeTbl_1_675.TRM", "ID_CxnBaseTypeTbl_2_675.TRM", true,  "CT_IS_RELEVANT_FOR");
        aCxnBaseTypeTbl[527 ] = new CxnBaseTypeTbl(676, "ID_CxnBaseTypeTbl_1_676.TRM", "ID_CxnBaseTypeTbl_2_676.TRM", true,  "CT_ARCHIMATE_LINKS");
        aCxnBaseTypeTbl[528 ] = new CxnBaseTypeTbl(677, "ID_CxnBaseTypeTbl_1_677.TRM", "ID_CxnBaseTypeTbl_2_677.TRM", true,  "CT_ARCHIMATE_TRIGGERS");
        aCxnBaseTypeTbl[529 ] = new CxnBaseTypeTbl(678, "ID_CxnBaseTypeTbl_1_678.TRM", "ID_CxnBaseTypeTbl_2_678.TRM", true,  "CT_ARCHIMATE_ACCESSES");
        aCxnBaseTypeTbl[530 ] = new CxnBaseTypeTbl(679, "ID_CxnBaseTypeTbl_1_679.TRM", "ID_CxnBaseTypeTbl_2_679.TRM", true,  "CT_IS_USED_AS");
        aCxnBaseTypeTbl[531 ] = new CxnBaseTypeTbl(688, "ID_CxnBaseTypeTbl_1_688.TRM", "ID_CxnBaseTypeTbl_2_688.TRM", true,  "CT_DESCRIBES");
        // Id 689 passes false and is the only such row between slots 515 and 551. Slot 532 becomes
        // index 347.
        aCxnBaseTypeTbl[532 ] = new CxnBaseTypeTbl(689, "ID_CxnBaseTypeTbl_1_689.TRM", "ID_CxnBaseTypeTbl_2_689.TRM", false, "CT_BPMN_MESSAGE_FLOW");
        aCxnBaseTypeTbl[533 ] = new CxnBaseTypeTbl(693, "ID_CxnBaseTypeTbl_1_693.TRM", "ID_CxnBaseTypeTbl_2_693.TRM", true,  "CT_IS_NOT_RELEVANT_FOR");
        aCxnBaseTypeTbl[534 ] = new CxnBaseTypeTbl(694, "ID_CxnBaseTypeTbl_1_694.TRM", "ID_CxnBaseTypeTbl_2_694.TRM", true,  "CT_BELONGS_TO_INSET");
        aCxnBaseTypeTbl[535 ] = new CxnBaseTypeTbl(695, "ID_CxnBaseTypeTbl_1_695.TRM", "ID_CxnBaseTypeTbl_2_695.TRM", true,  "CT_BELONGS_TO_OUTSET");
        aCxnBaseTypeTbl[536 ] = new CxnBaseTypeTbl(696, "ID_CxnBaseTypeTbl_1_696.TRM", "ID_CxnBaseTypeTbl_2_696.TRM", true,  "CT_BPMN_ASSIGNS");
        aCxnBaseTypeTbl[537 ] = new CxnBaseTypeTbl(697, "ID_CxnBaseTypeTbl_1_697.TRM", "ID_CxnBaseTypeTbl_2_697.TRM", true,  "CT_BPMN_CAN_TRIGGER");
        aCxnBaseTypeTbl[538 ] = new CxnBaseTypeTbl(698, "ID_CxnBaseTypeTbl_1_698.TRM", "ID_CxnBaseTypeTbl_2_698.TRM", true,  "CT_BPMN_PERFORMS");
        aCxnBaseTypeTbl[539 ] = new CxnBaseTypeTbl(699, "ID_CxnBaseTypeTbl_1_699.TRM", "ID_CxnBaseTypeTbl_2_699.TRM", true,  "CT_BPMN_HAS");
        aCxnBaseTypeTbl[540 ] = new CxnBaseTypeTbl(700, "ID_CxnBaseTypeTbl_1_700.TRM", "ID_CxnBaseTypeTbl_2_700.TRM", true,  "CT_BPMN_IS_ASSOCIATED");
        aCxnBaseTypeTbl[541 ] = new CxnBaseTypeTbl(701, "ID_CxnBaseTypeTbl_1_701.TRM", "ID_CxnBaseTypeTbl_2_701.TRM", true,  "CT_BPMN_IS_SUPPORTED");
        aCxnBaseTypeTbl[542 ] = new CxnBaseTypeTbl(702, "ID_CxnBaseTypeTbl_1_702.TRM", "ID_CxnBaseTypeTbl_2_702.TRM", true,  "CT_BELONGS_TO_PROC_SUPPORT_UNIT");
        aCxnBaseTypeTbl[543 ] = new CxnBaseTypeTbl(703, "ID_CxnBaseTypeTbl_1_703.TRM", "ID_CxnBaseTypeTbl_2_703.TRM", true,  "CT_IS_VARIANT_OF");
        aCxnBaseTypeTbl[544 ] = new CxnBaseTypeTbl(704, "ID_CxnBaseTypeTbl_1_704.TRM", "ID_CxnBaseTypeTbl_2_704.TRM", true,  "CT_IS_STATE_OF");
        aCxnBaseTypeTbl[545 ] = new CxnBaseTypeTbl(705, "ID_CxnBaseTypeTbl_1_705.TRM", "ID_CxnBaseTypeTbl_2_705.TRM", true,  "CT_IS_COMPONENT_OF");
        aCxnBaseTypeTbl[546 ] = new CxnBaseTypeTbl(706, "ID_CxnBaseTypeTbl_1_706.TRM", "ID_CxnBaseTypeTbl_2_706.TRM", true,  "CT_IS_SYNONYM");
        aCxnBaseTypeTbl[547 ] = new CxnBaseTypeTbl(707, "ID_CxnBaseTypeTbl_1_707.TRM", "ID_CxnBaseTypeTbl_2_707.TRM", true,  "CT_IS_HOMONYM");
        aCxnBaseTypeTbl[548 ] = new CxnBaseTypeTbl(708, "ID_CxnBaseTypeTbl_1_708.TRM", "ID_CxnBaseTypeTbl_2_708.TRM", true,  "CT_MANAGES_DATA_OF");
        aCxnBaseTypeTbl[549 ] = new CxnBaseTypeTbl(711, "ID_CxnBaseTypeTbl_1_711.TRM", "ID_CxnBaseTypeTbl_2_711.TRM", true,  "CT_BRD_HAS_SUBRULE");
        aCxnBaseTypeTbl[550 ] = new CxnBaseTypeTbl(712, "ID_CxnBaseTypeTbl_1_712.TRM", "ID_CxnBaseTypeTbl_2_712.TRM", true,  "CT_SOA_REALIZES");
        aCxnBaseTypeTbl[551 ] = new CxnBaseTypeTbl(714, "ID_CxnBaseTypeTbl_1_714.TRM", "ID_CxnBaseTypeTbl_2_714.TRM", true,  "CT_MOD_TRANSFORM_IS_MAPPED");
        // Slots 552 to 555, ids 715 to 718, form a run of four rows that pass false. Slot 556
        // passes true, and slot 557 passes false again.
        aCxnBaseTypeTbl[552 ] = new CxnBaseTypeTbl(715, "ID_CxnBaseTypeTbl_1_715.TRM", "ID_CxnBaseTypeTbl_2_715.TRM", false, "CT_MOD_TRANSFORM_IS_INPUT_FOR");
        aCxnBaseTypeTbl[553 ] = new CxnBaseTypeTbl(716, "ID_CxnBaseTypeTbl_1_716.TRM", "ID_CxnBaseTypeTbl_2_716.TRM", false, "CT_MOD_TRANSFORM_CONSISTS_OF");
        aCxnBaseTypeTbl[554 ] = new CxnBaseTypeTbl(717, "ID_CxnBaseTypeTbl_1_717.TRM", "ID_CxnBaseTypeTbl_2_717.TRM", false, "CT_MOD_TRANSFORM_OCCURS_BEFORE");
        aCxnBaseTypeTbl[555 ] = new CxnBaseTypeTbl(718, "ID_CxnBaseTypeTbl_1_718.TRM", "ID_CxnBaseTypeTbl_2_718.TRM", false, "CT_MOD_TRANSFORM_XML_CONTAINS");
        aCxnBaseTypeTbl[556 ] = new CxnBaseTypeTbl(719, "ID_CxnBaseTypeTbl_1_719.TRM", "ID_CxnBaseTypeTbl_2_719.TRM", true,  "CT_IS_ALLOWED");
        aCxnBaseTypeTbl[557 ] = new CxnBaseTypeTbl(720, "ID_CxnBaseTypeTbl_1_720.TRM", "ID_CxnBaseTypeTbl_2_720.TRM", false, "CT_IS_MODULE_BUILD");
        aCxnBaseTypeTbl[558 ] = new CxnBaseTypeTbl(721, "ID_CxnBaseTypeTbl_1_721.TRM", "ID_CxnBaseTypeTbl_2_721.TRM", true,  "CT_IS_PRCS_BUILD");
        // Id 728 follows 721 at slot 558, so 722 to 727 are unused. CT_REFS_TO is at slot 391 and
        // CT_REFS_TO_3 at slot 563.
        aCxnBaseTypeTbl[559 ] = new CxnBaseTypeTbl(728, "ID_CxnBaseTypeTbl_1_728.TRM", "ID_CxnBaseTypeTbl_2_728.TRM", true,  "CT_REFS_TO_2");
        // With the _SE and _EE rows below, these sit at slots 560 to 562 (indices 375 to 377), far
        // from CT_IS_PREDEC_OF_1 at slot 34, index 8.
        aCxnBaseTypeTbl[560 ] = new CxnBaseTypeTbl(729, "ID_CxnBaseTypeTbl_1_729.TRM", "ID_CxnBaseTypeTbl_2_729.TRM", true,  "CT_IS_PREDEC_OF_SS");
        aCxnBaseTypeTbl[561 ] = new CxnBaseTypeTbl(730, "ID_CxnBaseTypeTbl_1_730.TRM", "ID_CxnBaseTypeTbl_2_730.TRM", true,  "CT_IS_PREDEC_OF_SE");
        aCxnBaseTypeTbl[562 ] = new CxnBaseTypeTbl(731, "ID_CxnBaseTypeTbl_1_731.TRM", "ID_CxnBaseTypeTbl_2_731.TRM", true,  "CT_IS_PREDEC_OF_EE");
        aCxnBaseTypeTbl[563 ] = new CxnBaseTypeTbl(732, "ID_CxnBaseTypeTbl_1_732.TRM", "ID_CxnBaseTypeTbl_2_732.TRM", true,  "CT_REFS_TO_3");
        aCxnBaseTypeTbl[564 ] = new CxnBaseTypeTbl(733, "ID_CxnBaseTypeTbl_1_733.TRM", "ID_CxnBaseTypeTbl_2_733.TRM", true,  "CT_DEPENDS_ON");
        aCxnBaseTypeTbl[565 ] = new CxnBaseTypeTbl(734, "ID_CxnBaseTypeTbl_1_734.TRM", "ID_CxnBaseTypeTbl_2_734.TRM", true,  "CT_IS_SUPPORTED_BY");
        aCxnBaseTypeTbl[566 ] = new CxnBaseTypeTbl(736, "ID_CxnBaseTypeTbl_1_736.TRM", "ID_CxnBaseTypeTbl_2_736.TRM", true,  "CT_BELONGS_TO_10");
        // Slots 567 to 570, ids 737 to 740, are another run of four rows that pass false. With
        // this run the loader has 25 such rows, fifteen of them the CT_FREE_CBT rows.
        aCxnBaseTypeTbl[567 ] = new CxnBaseTypeTbl(737, "ID_CxnBaseTypeTbl_1_737.TRM", "ID_CxnBaseTypeTbl_2_737.TRM", false, "CT_VSM_SHIPMENT");
        aCxnBaseTypeTbl[568 ] = new CxnBaseTypeTbl(738, "ID_CxnBaseTypeTbl_1_738.TRM", "ID_CxnBaseTypeTbl_2_738.TRM", false, "CT_VSM_PUSH");
        aCxnBaseTypeTbl[569 ] = new CxnBaseTypeTbl(739, "ID_CxnBaseTypeTbl_1_739.TRM", "ID_CxnBaseTypeTbl_2_739.TRM", false, "CT_VMS_FIFO");
        aCxnBaseTypeTbl[570 ] = new CxnBaseTypeTbl(740, "ID_CxnBaseTypeTbl_1_740.TRM", "ID_CxnBaseTypeTbl_2_740.TRM", false, "CT_VSM_PULL");
        aCxnBaseTypeTbl[571 ] = new CxnBaseTypeTbl(741, "ID_CxnBaseTypeTbl_1_741.TRM", "ID_CxnBaseTypeTbl_2_741.TRM", true,  "CT_HAS_FAULT_MESSAGE");
        aCxnBaseTypeTbl[572 ] = new CxnBaseTypeTbl(743, "ID_CxnBaseTypeTbl_1_743.TRM", "ID_CxnBaseTypeTbl_2_743.TRM", true,  "CT_IS_CONDITION_FOR");
        aCxnBaseTypeTbl[573 ] = new CxnBaseTypeTbl(744, "ID_CxnBaseTypeTbl_1_744.TRM", "ID_CxnBaseTypeTbl_2_744.TRM", true,  "CT_IS_ESCALATED_TO");
        aCxnBaseTypeTbl[574 ] = new CxnBaseTypeTbl(745, "ID_CxnBaseTypeTbl_1_745.TRM", "ID_CxnBaseTypeTbl_2_745.TRM", true,  "CT_FULFILS");
        aCxnBaseTypeTbl[575 ] = new CxnBaseTypeTbl(746, "ID_CxnBaseTypeTbl_1_746.TRM", "ID_CxnBaseTypeTbl_2_746.TRM", true,  "CT_INHABITS");
        aCxnBaseTypeTbl[576 ] = new CxnBaseTypeTbl(747, "ID_CxnBaseTypeTbl_1_747.TRM", "ID_CxnBaseTypeTbl_2_747.TRM", true,  "CT_EXHIBITS");
        aCxnBaseTypeTbl[577 ] = new CxnBaseTypeTbl(748, "ID_CxnBaseTypeTbl_1_748.TRM", "ID_CxnBaseTypeTbl_2_748.TRM", true,  "CT_DEPENDS_ON_2");
        aCxnBaseTypeTbl[578 ] = new CxnBaseTypeTbl(749, "ID_CxnBaseTypeTbl_1_749.TRM", "ID_CxnBaseTypeTbl_2_749.TRM", true,  "CT_CONFIGURES");
        aCxnBaseTypeTbl[579 ] = new CxnBaseTypeTbl(750, "ID_CxnBaseTypeTbl_1_750.TRM", "ID_CxnBaseTypeTbl_2_750.TRM", true,  "CT_INTERACTS_WITH_2");
        aCxnBaseTypeTbl[580 ] = new CxnBaseTypeTbl(751, "ID_CxnBaseTypeTbl_1_751.TRM", "ID_CxnBaseTypeTbl_2_751.TRM", true,  "CT_DESCRIBES_2");
        aCxnBaseTypeTbl[581 ] = new CxnBaseTypeTbl(752, "ID_CxnBaseTypeTbl_1_752.TRM", "ID_CxnBaseTypeTbl_2_752.TRM", true,  "CT_AIMS_TO_ACHIEVE");
        aCxnBaseTypeTbl[582 ] = new CxnBaseTypeTbl(753, "ID_CxnBaseTypeTbl_1_753.TRM", "ID_CxnBaseTypeTbl_2_753.TRM", true,  "CT_IS_OWNER_OF");
        aCxnBaseTypeTbl[583 ] = new CxnBaseTypeTbl(754, "ID_CxnBaseTypeTbl_1_754.TRM", "ID_CxnBaseTypeTbl_2_754.TRM", true,  "CT_IS_STANDARD_FOR");
        aCxnBaseTypeTbl[584 ] = new CxnBaseTypeTbl(755, "ID_CxnBaseTypeTbl_1_755.TRM", "ID_CxnBaseTypeTbl_2_755.TRM", true,  "CT_CAN_BE_CONSTRAINED_BY");
        aCxnBaseTypeTbl[585 ] = new CxnBaseTypeTbl(756, "ID_CxnBaseTypeTbl_1_756.TRM", "ID_CxnBaseTypeTbl_2_756.TRM", true,  "CT_NO_LONGER_USES");
        aCxnBaseTypeTbl[586 ] = new CxnBaseTypeTbl(757, "ID_CxnBaseTypeTbl_1_757.TRM", "ID_CxnBaseTypeTbl_2_757.TRM", true,  "CT_DELIVERS_2");
        aCxnBaseTypeTbl[587 ] = new CxnBaseTypeTbl(758, "ID_CxnBaseTypeTbl_1_758.TRM", "ID_CxnBaseTypeTbl_2_758.TRM", true,  "CT_MEETS");
        aCxnBaseTypeTbl[588 ] = new CxnBaseTypeTbl(759, "ID_CxnBaseTypeTbl_1_759.TRM", "ID_CxnBaseTypeTbl_2_759.TRM", true,  "CT_GOVERNS");
        aCxnBaseTypeTbl[589 ] = new CxnBaseTypeTbl(760, "ID_CxnBaseTypeTbl_1_760.TRM", "ID_CxnBaseTypeTbl_2_760.TRM", true,  "CT_MOTIVATES");
        aCxnBaseTypeTbl[590 ] = new CxnBaseTypeTbl(761, "ID_CxnBaseTypeTbl_1_761.TRM", "ID_CxnBaseTypeTbl_2_761.TRM", true,  "CT_INVOKES");
        aCxnBaseTypeTbl[591 ] = new CxnBaseTypeTbl(762, "ID_CxnBaseTypeTbl_1_762.TRM", "ID_CxnBaseTypeTbl_2_762.TRM", true,  "CT_PARTICIPATES_IN");
        aCxnBaseTypeTbl[592 ] = new CxnBaseTypeTbl(763, "ID_CxnBaseTypeTbl_1_763.TRM", "ID_CxnBaseTypeTbl_2_763.TRM", true,  "CT_CONC_3");
        // Id 767 follows 763, leaving 764 to 766 unused. Slot 593 ends at index 408.
        aCxnBaseTypeTbl[593 ] = new CxnBaseTypeTbl(767, "ID_CxnBaseTypeTbl_1_767.TRM", "ID_CxnBaseTypeTbl_2_767.TRM", true,  "CT_ADDS");
        aCxnBaseTypeTbl[594 ] = new CxnBaseTypeTbl(768, "ID_CxnBaseTypeTbl_1_768.TRM", "ID_CxnBaseTypeTbl_2_768.TRM", true,  "CT_REMOVES");
        // Slot 595 holds the highest id in the table, 769, and becomes index 410, the last
        // element, so the compacted array has length 411. A row at slot 596 would not fit the
        // array as allocated.
        aCxnBaseTypeTbl[595 ] = new CxnBaseTypeTbl(769, "ID_CxnBaseTypeTbl_1_769.TRM", "ID_CxnBaseTypeTbl_2_769.TRM", true,  "CT_IS_DRIVEN_BY");
    }

  /**
   * Fills slots 298 to 296 with the base types of the connections an ERM attribute has to its entity
   * type (is describing for, is foreign key for, is primary key for), whose attributes the business
   * rules designer's vocabulary export maps (ERMMappingUtils.isEntityAttributeConnection).
   */
  private static void static_load_method_i49() {
    // These rows are written in descending slot order, 298 first. The compaction ignores write
    // order, so they end at index 111 (slot 296), 112 (slot 297) and 113 (slot 298). Ids 78 to 80
    // are used by no other row of the table.
    aCxnBaseTypeTbl[298] = new CxnBaseTypeTbl(78, "ID_CxnBaseTypeTbl_1_78.TRM", "ID_CxnBaseTypeTbl_2_78.TRM", true, "CT_IS_DESC_FOR_1");
    aCxnBaseTypeTbl[297] = new CxnBaseTypeTbl(79, "ID_CxnBaseTypeTbl_1_79.TRM", "ID_CxnBaseTypeTbl_2_79.TRM", true, "CT_IS_FRGN_KEY_FOR_1");
    // Slot 296 becomes index 111 and is the lowest slot of the unbroken run 296 to 595. It sits
    // right after slot 198's row at index 110, since slots 199 to 295 are null.
    aCxnBaseTypeTbl[296] = new CxnBaseTypeTbl(80, "ID_CxnBaseTypeTbl_1_80.TRM", "ID_CxnBaseTypeTbl_2_80.TRM", true, "CT_IS_PRIM_KEY_FOR_1");
  }

    /**
     * Slots 0 to 2: the base types of the connections that the first commit's connection rows hold between the symbols
     * of the organizational chart (1) and the network topology (3), which no row held, with their API names of CT_Map.
     */
    private static void static_load_method_i54() {
        // Slot 0 keeps index 0 after compaction, as do slots 1 and 2, since no slot below them is
        // null. Its id 318 lies outside every other loader's id range, as do the 12 and 360 below.
        aCxnBaseTypeTbl[0] = new CxnBaseTypeTbl(318, "ID_CxnBaseTypeTbl_1_318.TRM", "ID_CxnBaseTypeTbl_2_318.TRM", true, "CT_SUBST");
        // Id 12 is the smallest id in the table, yet it sits at index 1, after id 318.
        aCxnBaseTypeTbl[1] = new CxnBaseTypeTbl(12, "ID_CxnBaseTypeTbl_1_12.TRM", "ID_CxnBaseTypeTbl_2_12.TRM", true, "CT_IS_LOC_AT_1");
        // Slot 2 becomes index 2, and the next filled slot is 29, so index 3 holds the row of slot
        // 29 with id 87.
        aCxnBaseTypeTbl[2] = new CxnBaseTypeTbl(360, "ID_CxnBaseTypeTbl_1_360.TRM", "ID_CxnBaseTypeTbl_2_360.TRM", true, "CT_USE_5");
    }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Arrays.stream keeps the array's order and filter drops each null slot, so toArray builds a
    // new array of exact length: 411 rows in ascending slot order, indices 0 to 410, none of them
    // null. Filling any slot that is now empty shifts by one the index of every row at a higher
    // slot; a row at slot 50, for example, would move slot 95's row from index 10 to 11. The JVM
    // runs this block once during class initialization, so code in any thread that first touches
    // the class sees only the compacted array.
    aCxnBaseTypeTbl = java.util.Arrays.stream(aCxnBaseTypeTbl).filter(java.util.Objects::nonNull).toArray(CxnBaseTypeTbl[]::new);
  }
}
