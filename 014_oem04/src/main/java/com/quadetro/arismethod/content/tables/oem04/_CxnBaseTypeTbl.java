package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;

/**
 * Table of connection base types. The shared array is filled in ranges by static loader
 * methods; this one fills entries 99 to 198.
 */
public final class _CxnBaseTypeTbl
{
	/**
	 * The array has 596 slots, indices 0 to 595. A slot that no loader has written stays null, so
	 * code that reads it must allow for null. The array reference is final but its elements are
	 * not, so code in the same package can replace an entry after loading.
	 */
	protected static final CxnBaseTypeTbl[] aCxnBaseTypeTbl = new CxnBaseTypeTbl[ 596 ];

	/**
	 * Writes exactly the 100 slots 99 through 198, each once, and touches no other slot. The slot
	 * number is the entry's position in this table, not its type number. The ids here run from 160
	 * to 275, which is 116 values; 16 of them are skipped, leaving 100. Ids rise strictly from
	 * slot to slot, so a new entry keeps that order only if it goes in the right position and the
	 * later slots shift. Each line is a plain assignment, so a repeated slot index would silently
	 * overwrite the earlier entry.
	 */
	private static void static_load_method_2() {
		// Each entry repeats its id inside both resource keys, here 160 in "_1_160" and "_2_160".
		// Changing the first argument without changing the two keys leaves the keys naming a
		// different id.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 99 ] = new CxnBaseTypeTbl( 160, "ID_CxnBaseTypeTbl_1_160.TRM", "ID_CxnBaseTypeTbl_2_160.TRM", true, "CT_CAN_BE_CNN_TO_3" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 100 ] = new CxnBaseTypeTbl( 161, "ID_CxnBaseTypeTbl_1_161.TRM", "ID_CxnBaseTypeTbl_2_161.TRM", true, "CT_CAN_SUBS_3" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 101 ] = new CxnBaseTypeTbl( 162, "ID_CxnBaseTypeTbl_1_162.TRM", "ID_CxnBaseTypeTbl_2_162.TRM", true, "CT_CAN_BE_CNN_TO_4" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 102 ] = new CxnBaseTypeTbl( 163, "ID_CxnBaseTypeTbl_1_163.TRM", "ID_CxnBaseTypeTbl_2_163.TRM", true, "CT_CAN_BE_LNK_TO" );
		// Id 164 is not in this table. From here on, slot and id differ by 62 instead of 61: slot
		// 99 holds 160, and slot 103 holds 165.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 103 ] = new CxnBaseTypeTbl( 165, "ID_CxnBaseTypeTbl_1_165.TRM", "ID_CxnBaseTypeTbl_2_165.TRM", true, "CT_CAN_BE_LOC_AT" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 104 ] = new CxnBaseTypeTbl( 166, "ID_CxnBaseTypeTbl_1_166.TRM", "ID_CxnBaseTypeTbl_2_166.TRM", true, "CT_CAN_BE_ASSIG" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 105 ] = new CxnBaseTypeTbl( 167, "ID_CxnBaseTypeTbl_1_167.TRM", "ID_CxnBaseTypeTbl_2_167.TRM", true, "CT_IS_LOC_AT_3" );
		// The fourth argument is false here while most entries have true. It is set per entry and
		// cannot be derived from the name or the id.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 106 ] = new CxnBaseTypeTbl( 168, "ID_CxnBaseTypeTbl_1_168.TRM", "ID_CxnBaseTypeTbl_2_168.TRM", false, "CT_IS_RESP_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 107 ] = new CxnBaseTypeTbl( 169, "ID_CxnBaseTypeTbl_1_169.TRM", "ID_CxnBaseTypeTbl_2_169.TRM", true, "CT_IS_OF_TYPE_3" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 108 ] = new CxnBaseTypeTbl( 170, "ID_CxnBaseTypeTbl_1_170.TRM", "ID_CxnBaseTypeTbl_2_170.TRM", true, "CT_END_IN" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 109 ] = new CxnBaseTypeTbl( 171, "ID_CxnBaseTypeTbl_1_171.TRM", "ID_CxnBaseTypeTbl_2_171.TRM", true, "CT_CONS_OF_PRT_STR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 110 ] = new CxnBaseTypeTbl( 172, "ID_CxnBaseTypeTbl_1_172.TRM", "ID_CxnBaseTypeTbl_2_172.TRM", true, "CT_CONS_OF_PRT_SEC" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 111 ] = new CxnBaseTypeTbl( 173, "ID_CxnBaseTypeTbl_1_173.TRM", "ID_CxnBaseTypeTbl_2_173.TRM", true, "CT_STOR_ON" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 112 ] = new CxnBaseTypeTbl( 174, "ID_CxnBaseTypeTbl_1_174.TRM", "ID_CxnBaseTypeTbl_2_174.TRM", true, "CT_SUBS_4" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 113 ] = new CxnBaseTypeTbl( 175, "ID_CxnBaseTypeTbl_1_175.TRM", "ID_CxnBaseTypeTbl_2_175.TRM", true, "CT_IS_CNN_TO_2" );
		// Id 176 is skipped, so the offset grows to 63: slot 114 holds 177.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 114 ] = new CxnBaseTypeTbl( 177, "ID_CxnBaseTypeTbl_1_177.TRM", "ID_CxnBaseTypeTbl_2_177.TRM", true, "CT_REL_TO" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 115 ] = new CxnBaseTypeTbl( 178, "ID_CxnBaseTypeTbl_1_178.TRM", "ID_CxnBaseTypeTbl_2_178.TRM", true, "CT_IS_JOB_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 116 ] = new CxnBaseTypeTbl( 179, "ID_CxnBaseTypeTbl_1_179.TRM", "ID_CxnBaseTypeTbl_2_179.TRM", true, "CT_IS_RESP_FOR_DEV_1" );
		// Ids 180 to 183 are skipped, so the offset between id and slot jumps from 63 to 67: slot
		// 116 holds 179, and slot 117 holds 184.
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
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 131 ] = new CxnBaseTypeTbl( 198, "ID_CxnBaseTypeTbl_1_198.TRM", "ID_CxnBaseTypeTbl_2_198.TRM", false, "CT_HAS_TRANS_TO" );
		// Id 199 is skipped, so id 200 directly follows 198 in the next slot.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 132 ] = new CxnBaseTypeTbl( 200, "ID_CxnBaseTypeTbl_1_200.TRM", "ID_CxnBaseTypeTbl_2_200.TRM", true, "CT_IS_SUBST" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 133 ] = new CxnBaseTypeTbl( 201, "ID_CxnBaseTypeTbl_1_201.TRM", "ID_CxnBaseTypeTbl_2_201.TRM", true, "CT_IS_COMPOSED_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 134 ] = new CxnBaseTypeTbl( 204, "ID_CxnBaseTypeTbl_1_204.TRM", "ID_CxnBaseTypeTbl_2_204.TRM", false, "CT_CNSTR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 135 ] = new CxnBaseTypeTbl( 205, "ID_CxnBaseTypeTbl_1_205.TRM", "ID_CxnBaseTypeTbl_2_205.TRM", false, "CT_SENDS" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 136 ] = new CxnBaseTypeTbl( 208, "ID_CxnBaseTypeTbl_1_208.TRM", "ID_CxnBaseTypeTbl_2_208.TRM", true, "CT_HAS_SUBPRCS" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 137 ] = new CxnBaseTypeTbl( 209, "ID_CxnBaseTypeTbl_1_209.TRM", "ID_CxnBaseTypeTbl_2_209.TRM", true, "CT_CAN_BELONG_TO" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 138 ] = new CxnBaseTypeTbl( 210, "ID_CxnBaseTypeTbl_1_210.TRM", "ID_CxnBaseTypeTbl_2_210.TRM", true, "CT_OCCUPIES" );
		// CT_IS_RESP_2 is a separate entry from CT_IS_RESP_1 in slot 106. It has id 211 instead of
		// 168, and its flag is true here but false there.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 139 ] = new CxnBaseTypeTbl( 211, "ID_CxnBaseTypeTbl_1_211.TRM", "ID_CxnBaseTypeTbl_2_211.TRM", true, "CT_IS_RESP_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 140 ] = new CxnBaseTypeTbl( 212, "ID_CxnBaseTypeTbl_1_212.TRM", "ID_CxnBaseTypeTbl_2_212.TRM", true, "CT_BELONGS_TO_CLS" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 141 ] = new CxnBaseTypeTbl( 213, "ID_CxnBaseTypeTbl_1_213.TRM", "ID_CxnBaseTypeTbl_2_213.TRM", true, "CT_CAN_CONS_HOR_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 142 ] = new CxnBaseTypeTbl( 214, "ID_CxnBaseTypeTbl_1_214.TRM", "ID_CxnBaseTypeTbl_2_214.TRM", true, "CT_CAN_CONS_VER_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 143 ] = new CxnBaseTypeTbl( 215, "ID_CxnBaseTypeTbl_1_215.TRM", "ID_CxnBaseTypeTbl_2_215.TRM", true, "CT_CAN_OCC_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 144 ] = new CxnBaseTypeTbl( 216, "ID_CxnBaseTypeTbl_1_216.TRM", "ID_CxnBaseTypeTbl_2_216.TRM", true, "CT_IS_USED_IN" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 145 ] = new CxnBaseTypeTbl( 217, "ID_CxnBaseTypeTbl_1_217.TRM", "ID_CxnBaseTypeTbl_2_217.TRM", true, "CT_CAN_BE_RESP_FOR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 146 ] = new CxnBaseTypeTbl( 218, "ID_CxnBaseTypeTbl_1_218.TRM", "ID_CxnBaseTypeTbl_2_218.TRM", true, "CT_EXEC_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 147 ] = new CxnBaseTypeTbl( 219, "ID_CxnBaseTypeTbl_1_219.TRM", "ID_CxnBaseTypeTbl_2_219.TRM", true, "CT_IS_DP_RESP_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 148 ] = new CxnBaseTypeTbl( 220, "ID_CxnBaseTypeTbl_1_220.TRM", "ID_CxnBaseTypeTbl_2_220.TRM", true, "CT_IS_TECH_RESP_3" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 149 ] = new CxnBaseTypeTbl( 221, "ID_CxnBaseTypeTbl_1_221.TRM", "ID_CxnBaseTypeTbl_2_221.TRM", true, "CT_CAN_SUPP_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 150 ] = new CxnBaseTypeTbl( 222, "ID_CxnBaseTypeTbl_1_222.TRM", "ID_CxnBaseTypeTbl_2_222.TRM", true, "CT_IS_GRANT_BY" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 151 ] = new CxnBaseTypeTbl( 223, "ID_CxnBaseTypeTbl_1_223.TRM", "ID_CxnBaseTypeTbl_2_223.TRM", true, "CT_IS_CHCKD_BY" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 152 ] = new CxnBaseTypeTbl( 224, "ID_CxnBaseTypeTbl_1_224.TRM", "ID_CxnBaseTypeTbl_2_224.TRM", true, "CT_CHNG" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 153 ] = new CxnBaseTypeTbl( 225, "ID_CxnBaseTypeTbl_1_225.TRM", "ID_CxnBaseTypeTbl_2_225.TRM", true, "CT_ARCH" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 154 ] = new CxnBaseTypeTbl( 226, "ID_CxnBaseTypeTbl_1_226.TRM", "ID_CxnBaseTypeTbl_2_226.TRM", true, "CT_CRT_5" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 155 ] = new CxnBaseTypeTbl( 227, "ID_CxnBaseTypeTbl_1_227.TRM", "ID_CxnBaseTypeTbl_2_227.TRM", true, "CT_DEL" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 156 ] = new CxnBaseTypeTbl( 228, "ID_CxnBaseTypeTbl_1_228.TRM", "ID_CxnBaseTypeTbl_2_228.TRM", true, "CT_DISTR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 157 ] = new CxnBaseTypeTbl( 229, "ID_CxnBaseTypeTbl_1_229.TRM", "ID_CxnBaseTypeTbl_2_229.TRM", true, "CT_IS_USER_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 158 ] = new CxnBaseTypeTbl( 230, "ID_CxnBaseTypeTbl_1_230.TRM", "ID_CxnBaseTypeTbl_2_230.TRM", true, "CT_CAN_BE_USER" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 159 ] = new CxnBaseTypeTbl( 231, "ID_CxnBaseTypeTbl_1_231.TRM", "ID_CxnBaseTypeTbl_2_231.TRM", true, "CT_IS_RESP_FOR_DEV_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 160 ] = new CxnBaseTypeTbl( 232, "ID_CxnBaseTypeTbl_1_232.TRM", "ID_CxnBaseTypeTbl_2_232.TRM", true, "CT_DECID_ON" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 161 ] = new CxnBaseTypeTbl( 233, "ID_CxnBaseTypeTbl_1_233.TRM", "ID_CxnBaseTypeTbl_2_233.TRM", true, "CT_CONTR_TO_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 162 ] = new CxnBaseTypeTbl( 234, "ID_CxnBaseTypeTbl_1_234.TRM", "ID_CxnBaseTypeTbl_2_234.TRM", true, "CT_CAN_ACS" );
		// Ids 235 to 237 are skipped, so slot 163 holds 238, an offset of 75.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 163 ] = new CxnBaseTypeTbl( 238, "ID_CxnBaseTypeTbl_1_238.TRM", "ID_CxnBaseTypeTbl_2_238.TRM", true, "CT_CAN_SUPP_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 164 ] = new CxnBaseTypeTbl( 239, "ID_CxnBaseTypeTbl_1_239.TRM", "ID_CxnBaseTypeTbl_2_239.TRM", true, "CT_SUBS_5" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 165 ] = new CxnBaseTypeTbl( 240, "ID_CxnBaseTypeTbl_1_240.TRM", "ID_CxnBaseTypeTbl_2_240.TRM", true, "CT_IS_PRG_LNG" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 166 ] = new CxnBaseTypeTbl( 241, "ID_CxnBaseTypeTbl_1_241.TRM", "ID_CxnBaseTypeTbl_2_241.TRM", true, "CT_CAN_BE_PLTFRM_OF" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 167 ] = new CxnBaseTypeTbl( 242, "ID_CxnBaseTypeTbl_1_242.TRM", "ID_CxnBaseTypeTbl_2_242.TRM", true, "CT_CAN_EXEC_ON" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 168 ] = new CxnBaseTypeTbl( 243, "ID_CxnBaseTypeTbl_1_243.TRM", "ID_CxnBaseTypeTbl_2_243.TRM", true, "CT_CAN_USE_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 169 ] = new CxnBaseTypeTbl( 244, "ID_CxnBaseTypeTbl_1_244.TRM", "ID_CxnBaseTypeTbl_2_244.TRM", true, "CT_IS_REAL_BY" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 170 ] = new CxnBaseTypeTbl( 246, "ID_CxnBaseTypeTbl_1_246.TRM", "ID_CxnBaseTypeTbl_2_246.TRM", true, "CT_IS_DEF_BY_1" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 171 ] = new CxnBaseTypeTbl( 247, "ID_CxnBaseTypeTbl_1_247.TRM", "ID_CxnBaseTypeTbl_2_247.TRM", true, "CT_READ_1" );
		// CT_READ_2 carries false where CT_READ_1 above carries true. Entries that share a name
		// stem but differ in numeric suffix do not share this flag.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 172 ] = new CxnBaseTypeTbl( 248, "ID_CxnBaseTypeTbl_1_248.TRM", "ID_CxnBaseTypeTbl_2_248.TRM", false, "CT_READ_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 173 ] = new CxnBaseTypeTbl( 249, "ID_CxnBaseTypeTbl_1_249.TRM", "ID_CxnBaseTypeTbl_2_249.TRM", true, "CT_CAN_SUBS_4" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 174 ] = new CxnBaseTypeTbl( 251, "ID_CxnBaseTypeTbl_1_251.TRM", "ID_CxnBaseTypeTbl_2_251.TRM", true, "CT_HAS_METH" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 175 ] = new CxnBaseTypeTbl( 252, "ID_CxnBaseTypeTbl_1_252.TRM", "ID_CxnBaseTypeTbl_2_252.TRM", true, "CT_IS_ASSIG_6" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 176 ] = new CxnBaseTypeTbl( 253, "ID_CxnBaseTypeTbl_1_253.TRM", "ID_CxnBaseTypeTbl_2_253.TRM", true, "CT_BELONGS_TO_5" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 177 ] = new CxnBaseTypeTbl( 254, "ID_CxnBaseTypeTbl_1_254.TRM", "ID_CxnBaseTypeTbl_2_254.TRM", true, "CT_IS_UI" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 178 ] = new CxnBaseTypeTbl( 255, "ID_CxnBaseTypeTbl_1_255.TRM", "ID_CxnBaseTypeTbl_2_255.TRM", true, "CT_MUST_INFO_ABT_RES" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 179 ] = new CxnBaseTypeTbl( 256, "ID_CxnBaseTypeTbl_1_256.TRM", "ID_CxnBaseTypeTbl_2_256.TRM", true, "CT_IS_CRIT_FACT_FOR" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 180 ] = new CxnBaseTypeTbl( 257, "ID_CxnBaseTypeTbl_1_257.TRM", "ID_CxnBaseTypeTbl_2_257.TRM", true, "CT_IS_SUPERIOR_2" );
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 181 ] = new CxnBaseTypeTbl( 258, "ID_CxnBaseTypeTbl_1_258.TRM", "ID_CxnBaseTypeTbl_2_258.TRM", true, "CT_IS_EXEC_AT" );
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
		// This is the last slot this method writes; slot 199 onward is outside its range.
		_CxnBaseTypeTbl.aCxnBaseTypeTbl[ 198 ] = new CxnBaseTypeTbl( 275, "ID_CxnBaseTypeTbl_1_275.TRM", "ID_CxnBaseTypeTbl_2_275.TRM", true, "CT_IS_PARTLY_CONS_BY" );
	}

}
