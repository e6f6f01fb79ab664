package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;

/**
 * Table of allowed symbol lane keys. The static loader methods fill the
 * shared array slot by slot.
 */
public final class _AllowedSymbolLaneKey {
	/**
	 * Sized for 4271 entries, so valid slots run from 0 to 4270, and any write at index 4271 or
	 * above throws ArrayIndexOutOfBoundsException while the loader runs. The array reference is
	 * final but its slots are not. A slot stays null until a loader writes it, and a second write
	 * to the same slot silently replaces the first.
	 */
	protected static final AllowedSymbolLaneKey[] aAllowedSymbolLaneKey = new AllowedSymbolLaneKey[4271];

	/**
	 * Writes slots 99 to 198, exactly 100 entries. static_load_method_3 picks up at 199, so the
	 * two ranges must stay adjacent and disjoint. Moving one boundary without the other either
	 * leaves a null slot or overwrites an entry. For both loaders in this class body, method n
	 * starts at slot 100 * n - 101: method 2 starts at 99 and method 3 at 199. The JVM limits each
	 * method to 64 KB of code, which caps how many of these assignments one loader can hold.
	 * Growing a loader rather than adding one moves toward that limit.
	 */
	private static void static_load_method_2() {
		int nPos99 = 99;
		// Each index is held in a local whose name repeats the number, as in nPos99 = 99. Only the
		// value decides where the entry lands, so an edit must change the literal, not just the
		// name.
		aAllowedSymbolLaneKey[nPos99] = new AllowedSymbolLaneKey(4, 725, 1);
		int nPos100 = 100;
		aAllowedSymbolLaneKey[nPos100] = new AllowedSymbolLaneKey(4, 726, 1);
		int nPos101 = 101;
		aAllowedSymbolLaneKey[nPos101] = new AllowedSymbolLaneKey(4, 727, 1);
		int nPos102 = 102;
		aAllowedSymbolLaneKey[nPos102] = new AllowedSymbolLaneKey(4, 728, 1);
		int nPos103 = 103;
		aAllowedSymbolLaneKey[nPos103] = new AllowedSymbolLaneKey(4, 729, 1);
		int nPos104 = 104;
		aAllowedSymbolLaneKey[nPos104] = new AllowedSymbolLaneKey(4, 730, 1);
		int nPos105 = 105;
		aAllowedSymbolLaneKey[nPos105] = new AllowedSymbolLaneKey(4, 731, 1);
		int nPos106 = 106;
		aAllowedSymbolLaneKey[nPos106] = new AllowedSymbolLaneKey(4, 732, 1);
		int nPos107 = 107;
		aAllowedSymbolLaneKey[nPos107] = new AllowedSymbolLaneKey(4, 733, 1);
		int nPos108 = 108;
		aAllowedSymbolLaneKey[nPos108] = new AllowedSymbolLaneKey(4, 734, 1);
		int nPos109 = 109;
		aAllowedSymbolLaneKey[nPos109] = new AllowedSymbolLaneKey(4, 735, 1);
		int nPos110 = 110;
		aAllowedSymbolLaneKey[nPos110] = new AllowedSymbolLaneKey(4, 736, 1);
		int nPos111 = 111;
		aAllowedSymbolLaneKey[nPos111] = new AllowedSymbolLaneKey(4, 891, 1);
		int nPos112 = 112;
		aAllowedSymbolLaneKey[nPos112] = new AllowedSymbolLaneKey(4, 892, 1);
		int nPos113 = 113;
		// Entries are ordered by first argument, then by second argument ascending. Rows that
		// share a first argument therefore sit in consecutive slots: first argument 6 takes slots
		// 113 to 131, which is 19 entries.
		aAllowedSymbolLaneKey[nPos113] = new AllowedSymbolLaneKey(6, 14, 1);
		int nPos114 = 114;
		aAllowedSymbolLaneKey[nPos114] = new AllowedSymbolLaneKey(6, 15, 1);
		int nPos115 = 115;
		aAllowedSymbolLaneKey[nPos115] = new AllowedSymbolLaneKey(6, 33, 1);
		int nPos116 = 116;
		aAllowedSymbolLaneKey[nPos116] = new AllowedSymbolLaneKey(6, 41, 1);
		int nPos117 = 117;
		aAllowedSymbolLaneKey[nPos117] = new AllowedSymbolLaneKey(6, 107, 1);
		int nPos118 = 118;
		aAllowedSymbolLaneKey[nPos118] = new AllowedSymbolLaneKey(6, 108, 1);
		int nPos119 = 119;
		aAllowedSymbolLaneKey[nPos119] = new AllowedSymbolLaneKey(6, 183, 1);
		int nPos120 = 120;
		aAllowedSymbolLaneKey[nPos120] = new AllowedSymbolLaneKey(6, 184, 1);
		int nPos121 = 121;
		aAllowedSymbolLaneKey[nPos121] = new AllowedSymbolLaneKey(6, 185, 1);
		int nPos122 = 122;
		aAllowedSymbolLaneKey[nPos122] = new AllowedSymbolLaneKey(6, 816, 1);
		int nPos123 = 123;
		aAllowedSymbolLaneKey[nPos123] = new AllowedSymbolLaneKey(6, 817, 1);
		int nPos124 = 124;
		aAllowedSymbolLaneKey[nPos124] = new AllowedSymbolLaneKey(6, 818, 1);
		int nPos125 = 125;
		aAllowedSymbolLaneKey[nPos125] = new AllowedSymbolLaneKey(6, 819, 1);
		int nPos126 = 126;
		aAllowedSymbolLaneKey[nPos126] = new AllowedSymbolLaneKey(6, 820, 1);
		int nPos127 = 127;
		aAllowedSymbolLaneKey[nPos127] = new AllowedSymbolLaneKey(6, 821, 1);
		int nPos128 = 128;
		// The third argument is not always 1. This row and the next pass 25 while their neighbours
		// pass 1, so a row cannot be rebuilt from its first two arguments alone.
		aAllowedSymbolLaneKey[nPos128] = new AllowedSymbolLaneKey(6, 1068, 25);
		int nPos129 = 129;
		aAllowedSymbolLaneKey[nPos129] = new AllowedSymbolLaneKey(6, 1080, 25);
		int nPos130 = 130;
		aAllowedSymbolLaneKey[nPos130] = new AllowedSymbolLaneKey(6, 1274, 1);
		int nPos131 = 131;
		aAllowedSymbolLaneKey[nPos131] = new AllowedSymbolLaneKey(6, 1275, 1);
		int nPos132 = 132;
		aAllowedSymbolLaneKey[nPos132] = new AllowedSymbolLaneKey(7, 2, 1);
		int nPos133 = 133;
		aAllowedSymbolLaneKey[nPos133] = new AllowedSymbolLaneKey(7, 3, 1);
		int nPos134 = 134;
		aAllowedSymbolLaneKey[nPos134] = new AllowedSymbolLaneKey(7, 4, 1);
		int nPos135 = 135;
		aAllowedSymbolLaneKey[nPos135] = new AllowedSymbolLaneKey(7, 12, 1);
		int nPos136 = 136;
		aAllowedSymbolLaneKey[nPos136] = new AllowedSymbolLaneKey(7, 25, 1);
		int nPos137 = 137;
		aAllowedSymbolLaneKey[nPos137] = new AllowedSymbolLaneKey(7, 26, 1);
		int nPos138 = 138;
		aAllowedSymbolLaneKey[nPos138] = new AllowedSymbolLaneKey(7, 58, 1);
		int nPos139 = 139;
		aAllowedSymbolLaneKey[nPos139] = new AllowedSymbolLaneKey(7, 95, 1);
		int nPos140 = 140;
		aAllowedSymbolLaneKey[nPos140] = new AllowedSymbolLaneKey(7, 97, 1);
		int nPos141 = 141;
		aAllowedSymbolLaneKey[nPos141] = new AllowedSymbolLaneKey(7, 119, 1);
		int nPos142 = 142;
		aAllowedSymbolLaneKey[nPos142] = new AllowedSymbolLaneKey(7, 143, 1);
		int nPos143 = 143;
		aAllowedSymbolLaneKey[nPos143] = new AllowedSymbolLaneKey(7, 144, 1);
		int nPos144 = 144;
		aAllowedSymbolLaneKey[nPos144] = new AllowedSymbolLaneKey(7, 145, 1);
		int nPos145 = 145;
		aAllowedSymbolLaneKey[nPos145] = new AllowedSymbolLaneKey(7, 161, 1);
		int nPos146 = 146;
		aAllowedSymbolLaneKey[nPos146] = new AllowedSymbolLaneKey(7, 168, 1);
		int nPos147 = 147;
		aAllowedSymbolLaneKey[nPos147] = new AllowedSymbolLaneKey(7, 169, 1);
		int nPos148 = 148;
		aAllowedSymbolLaneKey[nPos148] = new AllowedSymbolLaneKey(7, 198, 1);
		int nPos149 = 149;
		aAllowedSymbolLaneKey[nPos149] = new AllowedSymbolLaneKey(7, 209, 1);
		int nPos150 = 150;
		aAllowedSymbolLaneKey[nPos150] = new AllowedSymbolLaneKey(7, 246, 1);
		int nPos151 = 151;
		aAllowedSymbolLaneKey[nPos151] = new AllowedSymbolLaneKey(7, 252, 1);
		int nPos152 = 152;
		aAllowedSymbolLaneKey[nPos152] = new AllowedSymbolLaneKey(7, 299, 1);
		int nPos153 = 153;
		aAllowedSymbolLaneKey[nPos153] = new AllowedSymbolLaneKey(7, 509, 1);
		int nPos154 = 154;
		aAllowedSymbolLaneKey[nPos154] = new AllowedSymbolLaneKey(7, 510, 1);
		int nPos155 = 155;
		aAllowedSymbolLaneKey[nPos155] = new AllowedSymbolLaneKey(8, 16, 1);
		int nPos156 = 156;
		aAllowedSymbolLaneKey[nPos156] = new AllowedSymbolLaneKey(8, 17, 1);
		int nPos157 = 157;
		aAllowedSymbolLaneKey[nPos157] = new AllowedSymbolLaneKey(8, 39, 1);
		int nPos158 = 158;
		aAllowedSymbolLaneKey[nPos158] = new AllowedSymbolLaneKey(8, 40, 1);
		int nPos159 = 159;
		aAllowedSymbolLaneKey[nPos159] = new AllowedSymbolLaneKey(13, 192, 1);
		int nPos160 = 160;
		aAllowedSymbolLaneKey[nPos160] = new AllowedSymbolLaneKey(13, 194, 1);
		int nPos161 = 161;
		aAllowedSymbolLaneKey[nPos161] = new AllowedSymbolLaneKey(13, 196, 1);
		int nPos162 = 162;
		aAllowedSymbolLaneKey[nPos162] = new AllowedSymbolLaneKey(13, 197, 1);
		int nPos163 = 163;
		aAllowedSymbolLaneKey[nPos163] = new AllowedSymbolLaneKey(13, 198, 1);
		int nPos164 = 164;
		aAllowedSymbolLaneKey[nPos164] = new AllowedSymbolLaneKey(13, 199, 1);
		int nPos165 = 165;
		aAllowedSymbolLaneKey[nPos165] = new AllowedSymbolLaneKey(13, 200, 1);
		int nPos166 = 166;
		aAllowedSymbolLaneKey[nPos166] = new AllowedSymbolLaneKey(13, 201, 1);
		int nPos167 = 167;
		aAllowedSymbolLaneKey[nPos167] = new AllowedSymbolLaneKey(14, 193, 1);
		int nPos168 = 168;
		aAllowedSymbolLaneKey[nPos168] = new AllowedSymbolLaneKey(14, 195, 1);
		int nPos169 = 169;
		aAllowedSymbolLaneKey[nPos169] = new AllowedSymbolLaneKey(15, 296, 6);
		int nPos170 = 170;
		aAllowedSymbolLaneKey[nPos170] = new AllowedSymbolLaneKey(16, 335, 6);
		int nPos171 = 171;
		aAllowedSymbolLaneKey[nPos171] = new AllowedSymbolLaneKey(17, 298, 6);
		int nPos172 = 172;
		aAllowedSymbolLaneKey[nPos172] = new AllowedSymbolLaneKey(22, 0, 1);
		int nPos173 = 173;
		aAllowedSymbolLaneKey[nPos173] = new AllowedSymbolLaneKey(23, 0, 1);
		int nPos174 = 174;
		aAllowedSymbolLaneKey[nPos174] = new AllowedSymbolLaneKey(24, 0, 1);
		int nPos175 = 175;
		aAllowedSymbolLaneKey[nPos175] = new AllowedSymbolLaneKey(25, 152, 1);
		int nPos176 = 176;
		aAllowedSymbolLaneKey[nPos176] = new AllowedSymbolLaneKey(25, 155, 1);
		int nPos177 = 177;
		aAllowedSymbolLaneKey[nPos177] = new AllowedSymbolLaneKey(25, 305, 1);
		int nPos178 = 178;
		aAllowedSymbolLaneKey[nPos178] = new AllowedSymbolLaneKey(25, 324, 1);
		int nPos179 = 179;
		aAllowedSymbolLaneKey[nPos179] = new AllowedSymbolLaneKey(25, 396, 1);
		int nPos180 = 180;
		aAllowedSymbolLaneKey[nPos180] = new AllowedSymbolLaneKey(25, 455, 1);
		int nPos181 = 181;
		aAllowedSymbolLaneKey[nPos181] = new AllowedSymbolLaneKey(25, 457, 1);
		int nPos182 = 182;
		aAllowedSymbolLaneKey[nPos182] = new AllowedSymbolLaneKey(25, 1011, 25);
		int nPos183 = 183;
		aAllowedSymbolLaneKey[nPos183] = new AllowedSymbolLaneKey(25, 1396, 25);
		int nPos184 = 184;
		// The block for first argument 26 starts at slot 184 and runs past the end of this method
		// to slot 215. Method boundaries therefore do not follow group boundaries, and a block may
		// be split between two loaders.
		aAllowedSymbolLaneKey[nPos184] = new AllowedSymbolLaneKey(26, 2, 1);
		int nPos185 = 185;
		aAllowedSymbolLaneKey[nPos185] = new AllowedSymbolLaneKey(26, 3, 1);
		int nPos186 = 186;
		aAllowedSymbolLaneKey[nPos186] = new AllowedSymbolLaneKey(26, 4, 1);
		int nPos187 = 187;
		aAllowedSymbolLaneKey[nPos187] = new AllowedSymbolLaneKey(26, 12, 1);
		int nPos188 = 188;
		aAllowedSymbolLaneKey[nPos188] = new AllowedSymbolLaneKey(26, 33, 1);
		int nPos189 = 189;
		aAllowedSymbolLaneKey[nPos189] = new AllowedSymbolLaneKey(26, 58, 1);
		int nPos190 = 190;
		aAllowedSymbolLaneKey[nPos190] = new AllowedSymbolLaneKey(26, 95, 1);
		int nPos191 = 191;
		aAllowedSymbolLaneKey[nPos191] = new AllowedSymbolLaneKey(26, 143, 1);
		int nPos192 = 192;
		aAllowedSymbolLaneKey[nPos192] = new AllowedSymbolLaneKey(26, 144, 1);
		int nPos193 = 193;
		aAllowedSymbolLaneKey[nPos193] = new AllowedSymbolLaneKey(26, 145, 1);
		int nPos194 = 194;
		aAllowedSymbolLaneKey[nPos194] = new AllowedSymbolLaneKey(26, 161, 1);
		int nPos195 = 195;
		aAllowedSymbolLaneKey[nPos195] = new AllowedSymbolLaneKey(26, 168, 1);
		int nPos196 = 196;
		aAllowedSymbolLaneKey[nPos196] = new AllowedSymbolLaneKey(26, 209, 1);
		int nPos197 = 197;
		aAllowedSymbolLaneKey[nPos197] = new AllowedSymbolLaneKey(26, 211, 1);
		int nPos198 = 198;
		// Last slot written by this method; slot 199 onward belongs to static_load_method_3.
		aAllowedSymbolLaneKey[nPos198] = new AllowedSymbolLaneKey(26, 212, 1);
	}

	/**
	 * Writes slots 199 to 298, again 100 entries, continuing the block for first argument 26 from
	 * static_load_method_2. Every assignment uses a constant index and constant arguments, and the
	 * ranges do not overlap. So this method depends on no state left by the other, and the two can
	 * run in either order. Running a loader twice replaces each of its entries with a newly
	 * constructed object built from the same arguments. Being private and static, it can only be
	 * called from code inside this class.
	 */
	private static void static_load_method_3() {
		int nPos199 = 199;
		aAllowedSymbolLaneKey[nPos199] = new AllowedSymbolLaneKey(26, 222, 1);
		int nPos200 = 200;
		aAllowedSymbolLaneKey[nPos200] = new AllowedSymbolLaneKey(26, 223, 1);
		int nPos201 = 201;
		aAllowedSymbolLaneKey[nPos201] = new AllowedSymbolLaneKey(26, 299, 1);
		int nPos202 = 202;
		aAllowedSymbolLaneKey[nPos202] = new AllowedSymbolLaneKey(26, 358, 1);
		int nPos203 = 203;
		aAllowedSymbolLaneKey[nPos203] = new AllowedSymbolLaneKey(26, 359, 1);
		int nPos204 = 204;
		aAllowedSymbolLaneKey[nPos204] = new AllowedSymbolLaneKey(26, 360, 1);
		int nPos205 = 205;
		aAllowedSymbolLaneKey[nPos205] = new AllowedSymbolLaneKey(26, 361, 1);
		int nPos206 = 206;
		aAllowedSymbolLaneKey[nPos206] = new AllowedSymbolLaneKey(26, 362, 1);
		int nPos207 = 207;
		aAllowedSymbolLaneKey[nPos207] = new AllowedSymbolLaneKey(26, 371, 1);
		int nPos208 = 208;
		aAllowedSymbolLaneKey[nPos208] = new AllowedSymbolLaneKey(26, 375, 1);
		int nPos209 = 209;
		aAllowedSymbolLaneKey[nPos209] = new AllowedSymbolLaneKey(26, 383, 1);
		int nPos210 = 210;
		aAllowedSymbolLaneKey[nPos210] = new AllowedSymbolLaneKey(26, 384, 1);
		int nPos211 = 211;
		aAllowedSymbolLaneKey[nPos211] = new AllowedSymbolLaneKey(26, 390, 1);
		int nPos212 = 212;
		aAllowedSymbolLaneKey[nPos212] = new AllowedSymbolLaneKey(26, 391, 1);
		int nPos213 = 213;
		aAllowedSymbolLaneKey[nPos213] = new AllowedSymbolLaneKey(26, 392, 1);
		int nPos214 = 214;
		aAllowedSymbolLaneKey[nPos214] = new AllowedSymbolLaneKey(26, 393, 1);
		int nPos215 = 215;
		aAllowedSymbolLaneKey[nPos215] = new AllowedSymbolLaneKey(26, 1262, 1);
		int nPos216 = 216;
		// First argument 27 takes slots 216 to 232, 17 entries. Its second arguments start over at
		// 263, lower than the last value of the block before, because the ascending order of the
		// second argument holds only within one first argument.
		aAllowedSymbolLaneKey[nPos216] = new AllowedSymbolLaneKey(27, 263, 1);
		int nPos217 = 217;
		aAllowedSymbolLaneKey[nPos217] = new AllowedSymbolLaneKey(27, 264, 1);
		int nPos218 = 218;
		aAllowedSymbolLaneKey[nPos218] = new AllowedSymbolLaneKey(27, 265, 1);
		int nPos219 = 219;
		aAllowedSymbolLaneKey[nPos219] = new AllowedSymbolLaneKey(27, 377, 1);
		int nPos220 = 220;
		aAllowedSymbolLaneKey[nPos220] = new AllowedSymbolLaneKey(27, 378, 1);
		int nPos221 = 221;
		aAllowedSymbolLaneKey[nPos221] = new AllowedSymbolLaneKey(27, 379, 1);
		int nPos222 = 222;
		aAllowedSymbolLaneKey[nPos222] = new AllowedSymbolLaneKey(27, 380, 1);
		int nPos223 = 223;
		aAllowedSymbolLaneKey[nPos223] = new AllowedSymbolLaneKey(27, 381, 1);
		int nPos224 = 224;
		aAllowedSymbolLaneKey[nPos224] = new AllowedSymbolLaneKey(27, 457, 1);
		int nPos225 = 225;
		aAllowedSymbolLaneKey[nPos225] = new AllowedSymbolLaneKey(27, 458, 1);
		int nPos226 = 226;
		aAllowedSymbolLaneKey[nPos226] = new AllowedSymbolLaneKey(27, 459, 1);
		int nPos227 = 227;
		aAllowedSymbolLaneKey[nPos227] = new AllowedSymbolLaneKey(27, 460, 1);
		int nPos228 = 228;
		aAllowedSymbolLaneKey[nPos228] = new AllowedSymbolLaneKey(27, 465, 1);
		int nPos229 = 229;
		aAllowedSymbolLaneKey[nPos229] = new AllowedSymbolLaneKey(27, 524, 1);
		int nPos230 = 230;
		aAllowedSymbolLaneKey[nPos230] = new AllowedSymbolLaneKey(27, 530, 1);
		int nPos231 = 231;
		aAllowedSymbolLaneKey[nPos231] = new AllowedSymbolLaneKey(27, 531, 1);
		int nPos232 = 232;
		aAllowedSymbolLaneKey[nPos232] = new AllowedSymbolLaneKey(27, 532, 1);
		int nPos233 = 233;
		aAllowedSymbolLaneKey[nPos233] = new AllowedSymbolLaneKey(28, 0, 1);
		// First argument 29 has the largest block in the two loaders: slots 234 to 289, 56
		// entries. Many of its second arguments also appear under first argument 26, but each pair
		// stays unique because the first argument differs.
		int nPos234 = 234;
		aAllowedSymbolLaneKey[nPos234] = new AllowedSymbolLaneKey(29, 2, 1);
		int nPos235 = 235;
		aAllowedSymbolLaneKey[nPos235] = new AllowedSymbolLaneKey(29, 3, 1);
		int nPos236 = 236;
		aAllowedSymbolLaneKey[nPos236] = new AllowedSymbolLaneKey(29, 4, 1);
		int nPos237 = 237;
		aAllowedSymbolLaneKey[nPos237] = new AllowedSymbolLaneKey(29, 12, 1);
		int nPos238 = 238;
		aAllowedSymbolLaneKey[nPos238] = new AllowedSymbolLaneKey(29, 14, 1);
		int nPos239 = 239;
		aAllowedSymbolLaneKey[nPos239] = new AllowedSymbolLaneKey(29, 33, 1);
		int nPos240 = 240;
		aAllowedSymbolLaneKey[nPos240] = new AllowedSymbolLaneKey(29, 41, 1);
		int nPos241 = 241;
		aAllowedSymbolLaneKey[nPos241] = new AllowedSymbolLaneKey(29, 58, 1);
		int nPos242 = 242;
		aAllowedSymbolLaneKey[nPos242] = new AllowedSymbolLaneKey(29, 95, 1);
		int nPos243 = 243;
		aAllowedSymbolLaneKey[nPos243] = new AllowedSymbolLaneKey(29, 97, 1);
		int nPos244 = 244;
		aAllowedSymbolLaneKey[nPos244] = new AllowedSymbolLaneKey(29, 107, 1);
		int nPos245 = 245;
		aAllowedSymbolLaneKey[nPos245] = new AllowedSymbolLaneKey(29, 143, 1);
		int nPos246 = 246;
		aAllowedSymbolLaneKey[nPos246] = new AllowedSymbolLaneKey(29, 144, 1);
		int nPos247 = 247;
		aAllowedSymbolLaneKey[nPos247] = new AllowedSymbolLaneKey(29, 145, 1);
		int nPos248 = 248;
		aAllowedSymbolLaneKey[nPos248] = new AllowedSymbolLaneKey(29, 161, 1);
		int nPos249 = 249;
		aAllowedSymbolLaneKey[nPos249] = new AllowedSymbolLaneKey(29, 168, 1);
		int nPos250 = 250;
		aAllowedSymbolLaneKey[nPos250] = new AllowedSymbolLaneKey(29, 169, 1);
		int nPos251 = 251;
		aAllowedSymbolLaneKey[nPos251] = new AllowedSymbolLaneKey(29, 183, 1);
		int nPos252 = 252;
		aAllowedSymbolLaneKey[nPos252] = new AllowedSymbolLaneKey(29, 209, 1);
		int nPos253 = 253;
		aAllowedSymbolLaneKey[nPos253] = new AllowedSymbolLaneKey(29, 211, 1);
		int nPos254 = 254;
		aAllowedSymbolLaneKey[nPos254] = new AllowedSymbolLaneKey(29, 212, 1);
		int nPos255 = 255;
		aAllowedSymbolLaneKey[nPos255] = new AllowedSymbolLaneKey(29, 222, 1);
		int nPos256 = 256;
		aAllowedSymbolLaneKey[nPos256] = new AllowedSymbolLaneKey(29, 223, 1);
		int nPos257 = 257;
		aAllowedSymbolLaneKey[nPos257] = new AllowedSymbolLaneKey(29, 252, 1);
		int nPos258 = 258;
		aAllowedSymbolLaneKey[nPos258] = new AllowedSymbolLaneKey(29, 299, 1);
		int nPos259 = 259;
		aAllowedSymbolLaneKey[nPos259] = new AllowedSymbolLaneKey(29, 358, 1);
		int nPos260 = 260;
		aAllowedSymbolLaneKey[nPos260] = new AllowedSymbolLaneKey(29, 359, 1);
		int nPos261 = 261;
		aAllowedSymbolLaneKey[nPos261] = new AllowedSymbolLaneKey(29, 360, 1);
		int nPos262 = 262;
		aAllowedSymbolLaneKey[nPos262] = new AllowedSymbolLaneKey(29, 361, 1);
		int nPos263 = 263;
		aAllowedSymbolLaneKey[nPos263] = new AllowedSymbolLaneKey(29, 362, 1);
		int nPos264 = 264;
		aAllowedSymbolLaneKey[nPos264] = new AllowedSymbolLaneKey(29, 371, 1);
		int nPos265 = 265;
		aAllowedSymbolLaneKey[nPos265] = new AllowedSymbolLaneKey(29, 375, 1);
		int nPos266 = 266;
		aAllowedSymbolLaneKey[nPos266] = new AllowedSymbolLaneKey(29, 383, 1);
		int nPos267 = 267;
		aAllowedSymbolLaneKey[nPos267] = new AllowedSymbolLaneKey(29, 384, 1);
		int nPos268 = 268;
		aAllowedSymbolLaneKey[nPos268] = new AllowedSymbolLaneKey(29, 390, 1);
		int nPos269 = 269;
		aAllowedSymbolLaneKey[nPos269] = new AllowedSymbolLaneKey(29, 391, 1);
		int nPos270 = 270;
		aAllowedSymbolLaneKey[nPos270] = new AllowedSymbolLaneKey(29, 392, 1);
		int nPos271 = 271;
		aAllowedSymbolLaneKey[nPos271] = new AllowedSymbolLaneKey(29, 393, 1);
		int nPos272 = 272;
		aAllowedSymbolLaneKey[nPos272] = new AllowedSymbolLaneKey(29, 510, 1);
		int nPos273 = 273;
		aAllowedSymbolLaneKey[nPos273] = new AllowedSymbolLaneKey(29, 810, 1);
		int nPos274 = 274;
		aAllowedSymbolLaneKey[nPos274] = new AllowedSymbolLaneKey(29, 811, 1);
		int nPos275 = 275;
		aAllowedSymbolLaneKey[nPos275] = new AllowedSymbolLaneKey(29, 812, 1);
		int nPos276 = 276;
		aAllowedSymbolLaneKey[nPos276] = new AllowedSymbolLaneKey(29, 813, 1);
		int nPos277 = 277;
		aAllowedSymbolLaneKey[nPos277] = new AllowedSymbolLaneKey(29, 814, 1);
		int nPos278 = 278;
		aAllowedSymbolLaneKey[nPos278] = new AllowedSymbolLaneKey(29, 815, 1);
		int nPos279 = 279;
		aAllowedSymbolLaneKey[nPos279] = new AllowedSymbolLaneKey(29, 816, 1);
		int nPos280 = 280;
		aAllowedSymbolLaneKey[nPos280] = new AllowedSymbolLaneKey(29, 817, 1);
		int nPos281 = 281;
		aAllowedSymbolLaneKey[nPos281] = new AllowedSymbolLaneKey(29, 818, 1);
		int nPos282 = 282;
		aAllowedSymbolLaneKey[nPos282] = new AllowedSymbolLaneKey(29, 819, 1);
		int nPos283 = 283;
		aAllowedSymbolLaneKey[nPos283] = new AllowedSymbolLaneKey(29, 820, 1);
		int nPos284 = 284;
		aAllowedSymbolLaneKey[nPos284] = new AllowedSymbolLaneKey(29, 821, 1);
		int nPos285 = 285;
		aAllowedSymbolLaneKey[nPos285] = new AllowedSymbolLaneKey(29, 1068, 25);
		int nPos286 = 286;
		aAllowedSymbolLaneKey[nPos286] = new AllowedSymbolLaneKey(29, 1080, 25);
		int nPos287 = 287;
		aAllowedSymbolLaneKey[nPos287] = new AllowedSymbolLaneKey(29, 1273, 1);
		int nPos288 = 288;
		aAllowedSymbolLaneKey[nPos288] = new AllowedSymbolLaneKey(29, 1274, 1);
		int nPos289 = 289;
		aAllowedSymbolLaneKey[nPos289] = new AllowedSymbolLaneKey(29, 1275, 1);
		// From slot 290 the third argument is 3 rather than the 1 used by the block just above.
		// The third value changes independently of the first two.
		int nPos290 = 290;
		aAllowedSymbolLaneKey[nPos290] = new AllowedSymbolLaneKey(30, 0, 3);
		int nPos291 = 291;
		aAllowedSymbolLaneKey[nPos291] = new AllowedSymbolLaneKey(31, 263, 3);
		int nPos292 = 292;
		aAllowedSymbolLaneKey[nPos292] = new AllowedSymbolLaneKey(31, 264, 3);
		int nPos293 = 293;
		aAllowedSymbolLaneKey[nPos293] = new AllowedSymbolLaneKey(31, 265, 3);
		int nPos294 = 294;
		aAllowedSymbolLaneKey[nPos294] = new AllowedSymbolLaneKey(31, 266, 3);
		int nPos295 = 295;
		aAllowedSymbolLaneKey[nPos295] = new AllowedSymbolLaneKey(31, 267, 3);
		int nPos296 = 296;
		aAllowedSymbolLaneKey[nPos296] = new AllowedSymbolLaneKey(32, 1, 3);
		int nPos297 = 297;
		aAllowedSymbolLaneKey[nPos297] = new AllowedSymbolLaneKey(32, 33, 3);
		// Slot 298 is the last index written here, and 299 is the next unwritten one. Slots 299 to
		// 4270 hold null until something assigns them, so any reader of the array must expect null
		// there.
		int nPos298 = 298;
		aAllowedSymbolLaneKey[nPos298] = new AllowedSymbolLaneKey(32, 41, 3);
	}
}
