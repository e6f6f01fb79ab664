/*
 * Builds a fixed table of 838 PortCollectionTbl objects, each constructed from a pair of integer
 * literals, and holds it in one static array. The static initializer fills the array once, when
 * the class is first initialized, by calling nine private loader methods in turn. Each loader
 * writes its own contiguous, non-overlapping range of indices, so together they cover slots 0 to
 * 837 with no gaps. The array is the only shared state; other classes in this package reach it
 * through the protected field. Entries are ordered by their first value and, within one first
 * value, by their second value, so every pair sharing a first value occupies a single unbroken
 * index range.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.PortCollectionTbl;

/**
 * Declared final, so it cannot be subclassed, and it has no instance members: everything it
 * provides lives in the static array and the static initializer that fills it. Because no subclass
 * can exist, the protected modifier on the array gives access only to code in this package.
 */
public final class _PortCollectionTbl {
    /**
     * The length of 838 matches exactly the highest index written, 837 in loadEntries9. Adding an
     * entry at index 838 without enlarging this array throws ArrayIndexOutOfBoundsException inside
     * the static initializer, and the class then fails to initialize. Only the array reference is
     * final; its slots remain assignable by any code that can see the field.
     */
    protected static final PortCollectionTbl[] aPortCollectionTbl = new PortCollectionTbl[838];
    static {
        // The JVM runs this block once, on first initialization of the class. The nine calls fill
        // disjoint index ranges, 0–98, 99–198, 199–298 and so on in steps of 100, ending with
        // 799–837, so their order does not change the final contents. Every call is still
        // required: dropping one leaves its whole range null. If any constructor call throws,
        // initialization fails with ExceptionInInitializerError, and later uses of the class fail
        // with NoClassDefFoundError.
        _PortCollectionTbl.loadEntries1();
        _PortCollectionTbl.loadEntries2();
        _PortCollectionTbl.loadEntries3();
        _PortCollectionTbl.loadEntries4();
        // loadEntries5 is the first of three loaders that all write entries whose first value is
        // 29. The range boundaries follow a fixed count of 100 slots per loader, not the groups,
        // so one group can span several methods.
        _PortCollectionTbl.loadEntries5();
        _PortCollectionTbl.loadEntries6();
        _PortCollectionTbl.loadEntries7();
        _PortCollectionTbl.loadEntries8();
        // The last call fills only 39 slots, 799 to 837, unlike the 100 written by each of the
        // loaders before it. After it returns, every index from 0 to 837 holds a non-null entry.
        _PortCollectionTbl.loadEntries9();
    }

    /**
     * Fills indices 0 to 98, which is 99 slots, one fewer than the later loaders, because counting
     * starts at zero. It covers the first values 5, 6 and 7 completely. Group 7 ends exactly at
     * index 98, so loadEntries2 can begin cleanly with first value 8.
     */
    private static void loadEntries1() {
        // Group 5 holds four entries, indices 0 to 3, with second values 41, 199, 216 and 381 in
        // ascending order.
        aPortCollectionTbl[0] = new PortCollectionTbl(5, 41);
        aPortCollectionTbl[1] = new PortCollectionTbl(5, 199);
        aPortCollectionTbl[2] = new PortCollectionTbl(5, 216);
        aPortCollectionTbl[3] = new PortCollectionTbl(5, 381);
        // Group 6 starts at index 4. Its first four second values repeat group 5's set (41, 199,
        // 216, 381). It then adds four more, so the group has eight entries ending at index 11.
        aPortCollectionTbl[4] = new PortCollectionTbl(6, 41);
        aPortCollectionTbl[5] = new PortCollectionTbl(6, 199);
        aPortCollectionTbl[6] = new PortCollectionTbl(6, 216);
        aPortCollectionTbl[7] = new PortCollectionTbl(6, 381);
        // Second values 450 to 453 are consecutive and sit at indices 8 to 11, so within this
        // short run the index equals the value minus 442. For example, 452 − 442 = 10, and index
        // 10 holds (6, 452).
        aPortCollectionTbl[8] = new PortCollectionTbl(6, 450);
        aPortCollectionTbl[9] = new PortCollectionTbl(6, 451);
        aPortCollectionTbl[10] = new PortCollectionTbl(6, 452);
        aPortCollectionTbl[11] = new PortCollectionTbl(6, 453);
        // Group 7 starts at index 12 and runs to index 98, which makes 87 entries, the largest
        // group in this loader. Its second values rise from 2 to 431 without repeats.
        aPortCollectionTbl[12] = new PortCollectionTbl(7, 2);
        // Up to 337, most second values in group 7 come in adjacent pairs, such as 10 and 11, 17
        // and 18, or 25 and 26. The exceptions are 2 alone and the 41/43 pair, which skips 42.
        aPortCollectionTbl[13] = new PortCollectionTbl(7, 10);
        aPortCollectionTbl[14] = new PortCollectionTbl(7, 11);
        aPortCollectionTbl[15] = new PortCollectionTbl(7, 17);
        aPortCollectionTbl[16] = new PortCollectionTbl(7, 18);
        aPortCollectionTbl[17] = new PortCollectionTbl(7, 25);
        aPortCollectionTbl[18] = new PortCollectionTbl(7, 26);
        aPortCollectionTbl[19] = new PortCollectionTbl(7, 33);
        aPortCollectionTbl[20] = new PortCollectionTbl(7, 34);
        // The value 41 is not unique to one group. It appears as a second value under first values
        // 5, 6, 7, 11, 12, 18, 19, 24 and 29. Second values repeat freely across groups, but each
        // (first, second) pair occurs only once in the table.
        aPortCollectionTbl[21] = new PortCollectionTbl(7, 41);
        aPortCollectionTbl[22] = new PortCollectionTbl(7, 43);
        aPortCollectionTbl[23] = new PortCollectionTbl(7, 52);
        aPortCollectionTbl[24] = new PortCollectionTbl(7, 53);
        aPortCollectionTbl[25] = new PortCollectionTbl(7, 60);
        aPortCollectionTbl[26] = new PortCollectionTbl(7, 61);
        aPortCollectionTbl[27] = new PortCollectionTbl(7, 67);
        aPortCollectionTbl[28] = new PortCollectionTbl(7, 68);
        aPortCollectionTbl[29] = new PortCollectionTbl(7, 75);
        aPortCollectionTbl[30] = new PortCollectionTbl(7, 76);
        aPortCollectionTbl[31] = new PortCollectionTbl(7, 81);
        aPortCollectionTbl[32] = new PortCollectionTbl(7, 82);
        aPortCollectionTbl[33] = new PortCollectionTbl(7, 101);
        aPortCollectionTbl[34] = new PortCollectionTbl(7, 102);
        aPortCollectionTbl[35] = new PortCollectionTbl(7, 114);
        aPortCollectionTbl[36] = new PortCollectionTbl(7, 115);
        aPortCollectionTbl[37] = new PortCollectionTbl(7, 122);
        aPortCollectionTbl[38] = new PortCollectionTbl(7, 123);
        aPortCollectionTbl[39] = new PortCollectionTbl(7, 146);
        aPortCollectionTbl[40] = new PortCollectionTbl(7, 147);
        aPortCollectionTbl[41] = new PortCollectionTbl(7, 154);
        aPortCollectionTbl[42] = new PortCollectionTbl(7, 155);
        aPortCollectionTbl[43] = new PortCollectionTbl(7, 166);
        aPortCollectionTbl[44] = new PortCollectionTbl(7, 167);
        aPortCollectionTbl[45] = new PortCollectionTbl(7, 173);
        aPortCollectionTbl[46] = new PortCollectionTbl(7, 174);
        aPortCollectionTbl[47] = new PortCollectionTbl(7, 183);
        aPortCollectionTbl[48] = new PortCollectionTbl(7, 184);
        aPortCollectionTbl[49] = new PortCollectionTbl(7, 192);
        aPortCollectionTbl[50] = new PortCollectionTbl(7, 193);
        aPortCollectionTbl[51] = new PortCollectionTbl(7, 199);
        aPortCollectionTbl[52] = new PortCollectionTbl(7, 200);
        aPortCollectionTbl[53] = new PortCollectionTbl(7, 209);
        aPortCollectionTbl[54] = new PortCollectionTbl(7, 210);
        aPortCollectionTbl[55] = new PortCollectionTbl(7, 214);
        aPortCollectionTbl[56] = new PortCollectionTbl(7, 215);
        aPortCollectionTbl[57] = new PortCollectionTbl(7, 216);
        aPortCollectionTbl[58] = new PortCollectionTbl(7, 217);
        aPortCollectionTbl[59] = new PortCollectionTbl(7, 225);
        aPortCollectionTbl[60] = new PortCollectionTbl(7, 226);
        aPortCollectionTbl[61] = new PortCollectionTbl(7, 234);
        aPortCollectionTbl[62] = new PortCollectionTbl(7, 235);
        aPortCollectionTbl[63] = new PortCollectionTbl(7, 245);
        aPortCollectionTbl[64] = new PortCollectionTbl(7, 246);
        aPortCollectionTbl[65] = new PortCollectionTbl(7, 252);
        aPortCollectionTbl[66] = new PortCollectionTbl(7, 253);
        aPortCollectionTbl[67] = new PortCollectionTbl(7, 265);
        aPortCollectionTbl[68] = new PortCollectionTbl(7, 266);
        aPortCollectionTbl[69] = new PortCollectionTbl(7, 274);
        aPortCollectionTbl[70] = new PortCollectionTbl(7, 275);
        aPortCollectionTbl[71] = new PortCollectionTbl(7, 298);
        aPortCollectionTbl[72] = new PortCollectionTbl(7, 299);
        aPortCollectionTbl[73] = new PortCollectionTbl(7, 306);
        aPortCollectionTbl[74] = new PortCollectionTbl(7, 307);
        aPortCollectionTbl[75] = new PortCollectionTbl(7, 323);
        aPortCollectionTbl[76] = new PortCollectionTbl(7, 324);
        aPortCollectionTbl[77] = new PortCollectionTbl(7, 336);
        aPortCollectionTbl[78] = new PortCollectionTbl(7, 337);
        aPortCollectionTbl[79] = new PortCollectionTbl(7, 346);
        // From index 80 onward, the adjacent pairing stops. The values 346, 350, 354, 358, 363 and
        // so on step by 4 or 5 up to the group's last value, 431 at index 98.
        aPortCollectionTbl[80] = new PortCollectionTbl(7, 350);
        aPortCollectionTbl[81] = new PortCollectionTbl(7, 354);
        aPortCollectionTbl[82] = new PortCollectionTbl(7, 358);
        aPortCollectionTbl[83] = new PortCollectionTbl(7, 363);
        aPortCollectionTbl[84] = new PortCollectionTbl(7, 367);
        aPortCollectionTbl[85] = new PortCollectionTbl(7, 372);
        aPortCollectionTbl[86] = new PortCollectionTbl(7, 376);
        aPortCollectionTbl[87] = new PortCollectionTbl(7, 381);
        aPortCollectionTbl[88] = new PortCollectionTbl(7, 386);
        aPortCollectionTbl[89] = new PortCollectionTbl(7, 394);
        aPortCollectionTbl[90] = new PortCollectionTbl(7, 398);
        aPortCollectionTbl[91] = new PortCollectionTbl(7, 403);
        aPortCollectionTbl[92] = new PortCollectionTbl(7, 407);
        aPortCollectionTbl[93] = new PortCollectionTbl(7, 411);
        aPortCollectionTbl[94] = new PortCollectionTbl(7, 415);
        aPortCollectionTbl[95] = new PortCollectionTbl(7, 420);
        aPortCollectionTbl[96] = new PortCollectionTbl(7, 424);
        aPortCollectionTbl[97] = new PortCollectionTbl(7, 427);
        aPortCollectionTbl[98] = new PortCollectionTbl(7, 431);
    }

    /**
     * Fills indices 99 to 198, which is 100 slots. It covers the first values 8, 9 and 10
     * completely, plus the first 23 entries of group 11. That group continues in loadEntries3,
     * because the loader boundary at 198/199 is set by count rather than by group.
     */
    private static void loadEntries2() {
        // Group 8 starts at index 99 and holds 25 entries, through index 123. The second values
        // rise from 47 to 965.
        aPortCollectionTbl[99] = new PortCollectionTbl(8, 47);
        aPortCollectionTbl[100] = new PortCollectionTbl(8, 211);
        aPortCollectionTbl[101] = new PortCollectionTbl(8, 340);
        aPortCollectionTbl[102] = new PortCollectionTbl(8, 351);
        aPortCollectionTbl[103] = new PortCollectionTbl(8, 360);
        aPortCollectionTbl[104] = new PortCollectionTbl(8, 368);
        aPortCollectionTbl[105] = new PortCollectionTbl(8, 378);
        aPortCollectionTbl[106] = new PortCollectionTbl(8, 388);
        aPortCollectionTbl[107] = new PortCollectionTbl(8, 400);
        aPortCollectionTbl[108] = new PortCollectionTbl(8, 408);
        aPortCollectionTbl[109] = new PortCollectionTbl(8, 417);
        aPortCollectionTbl[110] = new PortCollectionTbl(8, 434);
        // The second values 454 to 465 form a consecutive run at indices 111 to 122, so there the
        // index equals the value minus 343. For example, 460 − 343 = 117, and index 117 holds (8,
        // 460).
        aPortCollectionTbl[111] = new PortCollectionTbl(8, 454);
        aPortCollectionTbl[112] = new PortCollectionTbl(8, 455);
        aPortCollectionTbl[113] = new PortCollectionTbl(8, 456);
        aPortCollectionTbl[114] = new PortCollectionTbl(8, 457);
        aPortCollectionTbl[115] = new PortCollectionTbl(8, 458);
        aPortCollectionTbl[116] = new PortCollectionTbl(8, 459);
        aPortCollectionTbl[117] = new PortCollectionTbl(8, 460);
        aPortCollectionTbl[118] = new PortCollectionTbl(8, 461);
        aPortCollectionTbl[119] = new PortCollectionTbl(8, 462);
        aPortCollectionTbl[120] = new PortCollectionTbl(8, 463);
        aPortCollectionTbl[121] = new PortCollectionTbl(8, 464);
        aPortCollectionTbl[122] = new PortCollectionTbl(8, 465);
        // The value 965 is the largest second value and closes four groups: index 123 for group 8,
        // 149 for group 9, 175 for group 10 and 271 for group 17. Its place at the end keeps each
        // of those groups in ascending order.
        aPortCollectionTbl[123] = new PortCollectionTbl(8, 965);
        // Group 9 starts at index 124 and holds 26 entries, through index 149.
        aPortCollectionTbl[124] = new PortCollectionTbl(9, 86);
        aPortCollectionTbl[125] = new PortCollectionTbl(9, 125);
        aPortCollectionTbl[126] = new PortCollectionTbl(9, 158);
        aPortCollectionTbl[127] = new PortCollectionTbl(9, 176);
        aPortCollectionTbl[128] = new PortCollectionTbl(9, 196);
        aPortCollectionTbl[129] = new PortCollectionTbl(9, 203);
        aPortCollectionTbl[130] = new PortCollectionTbl(9, 211);
        aPortCollectionTbl[131] = new PortCollectionTbl(9, 220);
        aPortCollectionTbl[132] = new PortCollectionTbl(9, 238);
        aPortCollectionTbl[133] = new PortCollectionTbl(9, 255);
        aPortCollectionTbl[134] = new PortCollectionTbl(9, 278);
        aPortCollectionTbl[135] = new PortCollectionTbl(9, 309);
        aPortCollectionTbl[136] = new PortCollectionTbl(9, 434);
        // The run 466 to 476 sits at indices 137 to 147, where the index equals the value minus
        // 329. The next entry, at index 148, is 478, because the run skips 477. The offset of 329
        // therefore stops applying after index 147.
        aPortCollectionTbl[137] = new PortCollectionTbl(9, 466);
        aPortCollectionTbl[138] = new PortCollectionTbl(9, 467);
        aPortCollectionTbl[139] = new PortCollectionTbl(9, 468);
        aPortCollectionTbl[140] = new PortCollectionTbl(9, 469);
        aPortCollectionTbl[141] = new PortCollectionTbl(9, 470);
        aPortCollectionTbl[142] = new PortCollectionTbl(9, 471);
        aPortCollectionTbl[143] = new PortCollectionTbl(9, 472);
        aPortCollectionTbl[144] = new PortCollectionTbl(9, 473);
        aPortCollectionTbl[145] = new PortCollectionTbl(9, 474);
        aPortCollectionTbl[146] = new PortCollectionTbl(9, 475);
        aPortCollectionTbl[147] = new PortCollectionTbl(9, 476);
        aPortCollectionTbl[148] = new PortCollectionTbl(9, 478);
        aPortCollectionTbl[149] = new PortCollectionTbl(9, 965);
        // Group 10 starts at index 150 and holds 26 entries, through index 175. This is the same
        // size as group 9 and likewise ends with 965.
        aPortCollectionTbl[150] = new PortCollectionTbl(10, 4);
        aPortCollectionTbl[151] = new PortCollectionTbl(10, 117);
        aPortCollectionTbl[152] = new PortCollectionTbl(10, 150);
        aPortCollectionTbl[153] = new PortCollectionTbl(10, 169);
        aPortCollectionTbl[154] = new PortCollectionTbl(10, 187);
        aPortCollectionTbl[155] = new PortCollectionTbl(10, 204);
        aPortCollectionTbl[156] = new PortCollectionTbl(10, 211);
        aPortCollectionTbl[157] = new PortCollectionTbl(10, 221);
        aPortCollectionTbl[158] = new PortCollectionTbl(10, 229);
        aPortCollectionTbl[159] = new PortCollectionTbl(10, 248);
        aPortCollectionTbl[160] = new PortCollectionTbl(10, 269);
        aPortCollectionTbl[161] = new PortCollectionTbl(10, 340);
        aPortCollectionTbl[162] = new PortCollectionTbl(10, 438);
        // The second values 479 to 490 are consecutive at indices 163 to 174, so the index equals
        // the value minus 316. The value 479 occurs again at index 259, this time under first
        // value 17.
        aPortCollectionTbl[163] = new PortCollectionTbl(10, 479);
        aPortCollectionTbl[164] = new PortCollectionTbl(10, 480);
        aPortCollectionTbl[165] = new PortCollectionTbl(10, 481);
        aPortCollectionTbl[166] = new PortCollectionTbl(10, 482);
        aPortCollectionTbl[167] = new PortCollectionTbl(10, 483);
        aPortCollectionTbl[168] = new PortCollectionTbl(10, 484);
        aPortCollectionTbl[169] = new PortCollectionTbl(10, 485);
        aPortCollectionTbl[170] = new PortCollectionTbl(10, 486);
        aPortCollectionTbl[171] = new PortCollectionTbl(10, 487);
        aPortCollectionTbl[172] = new PortCollectionTbl(10, 488);
        aPortCollectionTbl[173] = new PortCollectionTbl(10, 489);
        aPortCollectionTbl[174] = new PortCollectionTbl(10, 490);
        aPortCollectionTbl[175] = new PortCollectionTbl(10, 965);
        // Group 11 starts at index 176 and has 36 entries in all. Indices 176 to 198 are written
        // here, and indices 199 to 211 are written at the start of loadEntries3. Code that reads
        // this group's entries must not assume it lives in a single loader.
        aPortCollectionTbl[176] = new PortCollectionTbl(11, 1);
        // Apart from its first entry, 1, every second value in group 11 also appears in group 7.
        // Examples are 17, 25, 33, 41 and so on up to 427. In group 7, these are usually the lower
        // member of an adjacent pair.
        aPortCollectionTbl[177] = new PortCollectionTbl(11, 17);
        aPortCollectionTbl[178] = new PortCollectionTbl(11, 25);
        aPortCollectionTbl[179] = new PortCollectionTbl(11, 33);
        aPortCollectionTbl[180] = new PortCollectionTbl(11, 41);
        aPortCollectionTbl[181] = new PortCollectionTbl(11, 52);
        aPortCollectionTbl[182] = new PortCollectionTbl(11, 60);
        aPortCollectionTbl[183] = new PortCollectionTbl(11, 67);
        aPortCollectionTbl[184] = new PortCollectionTbl(11, 81);
        aPortCollectionTbl[185] = new PortCollectionTbl(11, 114);
        aPortCollectionTbl[186] = new PortCollectionTbl(11, 122);
        aPortCollectionTbl[187] = new PortCollectionTbl(11, 146);
        aPortCollectionTbl[188] = new PortCollectionTbl(11, 154);
        aPortCollectionTbl[189] = new PortCollectionTbl(11, 166);
        aPortCollectionTbl[190] = new PortCollectionTbl(11, 173);
        aPortCollectionTbl[191] = new PortCollectionTbl(11, 183);
        aPortCollectionTbl[192] = new PortCollectionTbl(11, 192);
        aPortCollectionTbl[193] = new PortCollectionTbl(11, 199);
        aPortCollectionTbl[194] = new PortCollectionTbl(11, 216);
        aPortCollectionTbl[195] = new PortCollectionTbl(11, 225);
        aPortCollectionTbl[196] = new PortCollectionTbl(11, 234);
        aPortCollectionTbl[197] = new PortCollectionTbl(11, 245);
        aPortCollectionTbl[198] = new PortCollectionTbl(11, 252);
    }

    /**
     * Fills indices 199 to 298. It writes the last 13 entries of group 11 (199–211), all of group
     * 12 (212–246, 35 entries) and all of group 17 (247–271, 25 entries). It also writes the first
     * 27 entries of group 18 (272–298); that group's last two entries are written in loadEntries4.
     */
    private static void loadEntries3() {
        aPortCollectionTbl[199] = new PortCollectionTbl(11, 265);
        aPortCollectionTbl[200] = new PortCollectionTbl(11, 274);
        aPortCollectionTbl[201] = new PortCollectionTbl(11, 298);
        aPortCollectionTbl[202] = new PortCollectionTbl(11, 306);
        aPortCollectionTbl[203] = new PortCollectionTbl(11, 336);
        aPortCollectionTbl[204] = new PortCollectionTbl(11, 354);
        aPortCollectionTbl[205] = new PortCollectionTbl(11, 363);
        aPortCollectionTbl[206] = new PortCollectionTbl(11, 372);
        aPortCollectionTbl[207] = new PortCollectionTbl(11, 381);
        aPortCollectionTbl[208] = new PortCollectionTbl(11, 394);
        aPortCollectionTbl[209] = new PortCollectionTbl(11, 403);
        aPortCollectionTbl[210] = new PortCollectionTbl(11, 411);
        aPortCollectionTbl[211] = new PortCollectionTbl(11, 427);
        // Group 12 starts at index 212. No entries have first values 13 to 16, so first values are
        // not contiguous. Group sizes also vary (4, 8, 87, 25, 26, 26, 36, 35, …), so the starting
        // index of a group cannot be computed from its first value.
        aPortCollectionTbl[212] = new PortCollectionTbl(12, 17);
        aPortCollectionTbl[213] = new PortCollectionTbl(12, 25);
        aPortCollectionTbl[214] = new PortCollectionTbl(12, 33);
        aPortCollectionTbl[215] = new PortCollectionTbl(12, 41);
        aPortCollectionTbl[216] = new PortCollectionTbl(12, 52);
        aPortCollectionTbl[217] = new PortCollectionTbl(12, 60);
        aPortCollectionTbl[218] = new PortCollectionTbl(12, 67);
        aPortCollectionTbl[219] = new PortCollectionTbl(12, 75);
        aPortCollectionTbl[220] = new PortCollectionTbl(12, 92);
        aPortCollectionTbl[221] = new PortCollectionTbl(12, 146);
        aPortCollectionTbl[222] = new PortCollectionTbl(12, 154);
        aPortCollectionTbl[223] = new PortCollectionTbl(12, 166);
        aPortCollectionTbl[224] = new PortCollectionTbl(12, 173);
        aPortCollectionTbl[225] = new PortCollectionTbl(12, 183);
        aPortCollectionTbl[226] = new PortCollectionTbl(12, 192);
        aPortCollectionTbl[227] = new PortCollectionTbl(12, 199);
        aPortCollectionTbl[228] = new PortCollectionTbl(12, 216);
        aPortCollectionTbl[229] = new PortCollectionTbl(12, 225);
        aPortCollectionTbl[230] = new PortCollectionTbl(12, 234);
        aPortCollectionTbl[231] = new PortCollectionTbl(12, 245);
        aPortCollectionTbl[232] = new PortCollectionTbl(12, 252);
        aPortCollectionTbl[233] = new PortCollectionTbl(12, 265);
        aPortCollectionTbl[234] = new PortCollectionTbl(12, 274);
        aPortCollectionTbl[235] = new PortCollectionTbl(12, 298);
        aPortCollectionTbl[236] = new PortCollectionTbl(12, 306);
        // The second values 332 and 333 form an adjacent pair at indices 237 and 238. Neither
        // appears in group 7 or group 11, so group 12 is not simply a subset of either.
        aPortCollectionTbl[237] = new PortCollectionTbl(12, 332);
        aPortCollectionTbl[238] = new PortCollectionTbl(12, 333);
        aPortCollectionTbl[239] = new PortCollectionTbl(12, 354);
        aPortCollectionTbl[240] = new PortCollectionTbl(12, 363);
        aPortCollectionTbl[241] = new PortCollectionTbl(12, 372);
        aPortCollectionTbl[242] = new PortCollectionTbl(12, 381);
        aPortCollectionTbl[243] = new PortCollectionTbl(12, 394);
        aPortCollectionTbl[244] = new PortCollectionTbl(12, 403);
        aPortCollectionTbl[245] = new PortCollectionTbl(12, 411);
        aPortCollectionTbl[246] = new PortCollectionTbl(12, 420);
        // Group 17 starts at index 247 and holds 25 entries, through index 271. The second values
        // rise from 4 to 965.
        aPortCollectionTbl[247] = new PortCollectionTbl(17, 4);
        aPortCollectionTbl[248] = new PortCollectionTbl(17, 14);
        aPortCollectionTbl[249] = new PortCollectionTbl(17, 22);
        aPortCollectionTbl[250] = new PortCollectionTbl(17, 29);
        aPortCollectionTbl[251] = new PortCollectionTbl(17, 38);
        aPortCollectionTbl[252] = new PortCollectionTbl(17, 48);
        aPortCollectionTbl[253] = new PortCollectionTbl(17, 57);
        aPortCollectionTbl[254] = new PortCollectionTbl(17, 64);
        aPortCollectionTbl[255] = new PortCollectionTbl(17, 72);
        aPortCollectionTbl[256] = new PortCollectionTbl(17, 86);
        aPortCollectionTbl[257] = new PortCollectionTbl(17, 211);
        aPortCollectionTbl[258] = new PortCollectionTbl(17, 389);
        // The value 479 at index 259 is shared with group 10. After it, the run 491 to 501 at
        // indices 260 to 270 is consecutive, so the index equals the value minus 231. For example,
        // 496 − 231 = 265, and index 265 holds (17, 496).
        aPortCollectionTbl[259] = new PortCollectionTbl(17, 479);
        aPortCollectionTbl[260] = new PortCollectionTbl(17, 491);
        aPortCollectionTbl[261] = new PortCollectionTbl(17, 492);
        aPortCollectionTbl[262] = new PortCollectionTbl(17, 493);
        aPortCollectionTbl[263] = new PortCollectionTbl(17, 494);
        aPortCollectionTbl[264] = new PortCollectionTbl(17, 495);
        aPortCollectionTbl[265] = new PortCollectionTbl(17, 496);
        aPortCollectionTbl[266] = new PortCollectionTbl(17, 497);
        aPortCollectionTbl[267] = new PortCollectionTbl(17, 498);
        aPortCollectionTbl[268] = new PortCollectionTbl(17, 499);
        aPortCollectionTbl[269] = new PortCollectionTbl(17, 500);
        aPortCollectionTbl[270] = new PortCollectionTbl(17, 501);
        aPortCollectionTbl[271] = new PortCollectionTbl(17, 965);
        // Group 18 starts at index 272 and has 29 entries, split across two loaders. Indices 272
        // to 298 are written here, and indices 299 and 300 are written at the top of loadEntries4.
        aPortCollectionTbl[272] = new PortCollectionTbl(18, 41);
        aPortCollectionTbl[273] = new PortCollectionTbl(18, 81);
        aPortCollectionTbl[274] = new PortCollectionTbl(18, 122);
        aPortCollectionTbl[275] = new PortCollectionTbl(18, 135);
        aPortCollectionTbl[276] = new PortCollectionTbl(18, 146);
        aPortCollectionTbl[277] = new PortCollectionTbl(18, 154);
        aPortCollectionTbl[278] = new PortCollectionTbl(18, 166);
        aPortCollectionTbl[279] = new PortCollectionTbl(18, 173);
        aPortCollectionTbl[280] = new PortCollectionTbl(18, 183);
        aPortCollectionTbl[281] = new PortCollectionTbl(18, 192);
        aPortCollectionTbl[282] = new PortCollectionTbl(18, 199);
        aPortCollectionTbl[283] = new PortCollectionTbl(18, 216);
        aPortCollectionTbl[284] = new PortCollectionTbl(18, 225);
        aPortCollectionTbl[285] = new PortCollectionTbl(18, 234);
        aPortCollectionTbl[286] = new PortCollectionTbl(18, 245);
        aPortCollectionTbl[287] = new PortCollectionTbl(18, 252);
        aPortCollectionTbl[288] = new PortCollectionTbl(18, 265);
        aPortCollectionTbl[289] = new PortCollectionTbl(18, 274);
        aPortCollectionTbl[290] = new PortCollectionTbl(18, 298);
        aPortCollectionTbl[291] = new PortCollectionTbl(18, 306);
        aPortCollectionTbl[292] = new PortCollectionTbl(18, 336);
        aPortCollectionTbl[293] = new PortCollectionTbl(18, 354);
        aPortCollectionTbl[294] = new PortCollectionTbl(18, 363);
        aPortCollectionTbl[295] = new PortCollectionTbl(18, 372);
        aPortCollectionTbl[296] = new PortCollectionTbl(18, 381);
        aPortCollectionTbl[297] = new PortCollectionTbl(18, 394);
        aPortCollectionTbl[298] = new PortCollectionTbl(18, 403);
    }

    /**
     * Fills indices 299 to 398. It writes the last two entries of group 18 (299–300) and all 33
     * entries of group 19 (301–333). It then writes the first 65 entries of group 24 (334–398);
     * the remaining 45 of that group are written in loadEntries5.
     */
    private static void loadEntries4() {
        aPortCollectionTbl[299] = new PortCollectionTbl(18, 411);
        aPortCollectionTbl[300] = new PortCollectionTbl(18, 427);
        // Group 19 starts at index 301. Its second values largely repeat those of group 18, with
        // exceptions such as 96 at index 309 and 393 at index 329.
        aPortCollectionTbl[301] = new PortCollectionTbl(19, 17);
        aPortCollectionTbl[302] = new PortCollectionTbl(19, 25);
        aPortCollectionTbl[303] = new PortCollectionTbl(19, 33);
        aPortCollectionTbl[304] = new PortCollectionTbl(19, 41);
        aPortCollectionTbl[305] = new PortCollectionTbl(19, 52);
        aPortCollectionTbl[306] = new PortCollectionTbl(19, 60);
        aPortCollectionTbl[307] = new PortCollectionTbl(19, 67);
        aPortCollectionTbl[308] = new PortCollectionTbl(19, 75);
        aPortCollectionTbl[309] = new PortCollectionTbl(19, 96);
        aPortCollectionTbl[310] = new PortCollectionTbl(19, 146);
        aPortCollectionTbl[311] = new PortCollectionTbl(19, 154);
        aPortCollectionTbl[312] = new PortCollectionTbl(19, 166);
        aPortCollectionTbl[313] = new PortCollectionTbl(19, 173);
        aPortCollectionTbl[314] = new PortCollectionTbl(19, 183);
        aPortCollectionTbl[315] = new PortCollectionTbl(19, 192);
        aPortCollectionTbl[316] = new PortCollectionTbl(19, 199);
        aPortCollectionTbl[317] = new PortCollectionTbl(19, 216);
        aPortCollectionTbl[318] = new PortCollectionTbl(19, 225);
        aPortCollectionTbl[319] = new PortCollectionTbl(19, 234);
        aPortCollectionTbl[320] = new PortCollectionTbl(19, 245);
        aPortCollectionTbl[321] = new PortCollectionTbl(19, 252);
        aPortCollectionTbl[322] = new PortCollectionTbl(19, 265);
        aPortCollectionTbl[323] = new PortCollectionTbl(19, 274);
        aPortCollectionTbl[324] = new PortCollectionTbl(19, 298);
        aPortCollectionTbl[325] = new PortCollectionTbl(19, 354);
        aPortCollectionTbl[326] = new PortCollectionTbl(19, 363);
        aPortCollectionTbl[327] = new PortCollectionTbl(19, 372);
        aPortCollectionTbl[328] = new PortCollectionTbl(19, 381);
        // The value 393 at index 329 sits immediately before 394 at index 330, which keeps group
        // 19 in ascending order of its second value.
        aPortCollectionTbl[329] = new PortCollectionTbl(19, 393);
        aPortCollectionTbl[330] = new PortCollectionTbl(19, 394);
        aPortCollectionTbl[331] = new PortCollectionTbl(19, 403);
        aPortCollectionTbl[332] = new PortCollectionTbl(19, 411);
        aPortCollectionTbl[333] = new PortCollectionTbl(19, 420);
        // Group 24 starts at index 334 and has 110 entries, through index 443, making it the
        // second-largest group after group 29. It spans loadEntries4 and loadEntries5.
        aPortCollectionTbl[334] = new PortCollectionTbl(24, 1);
        // In the lower part of group 24, second values cluster as a base value followed by two
        // adjacent ones. Examples are 17, 20, 21 and 25, 27, 28. Some clusters instead come as a
        // bare pair, such as 8, 9 at indices 335–336.
        aPortCollectionTbl[335] = new PortCollectionTbl(24, 8);
        aPortCollectionTbl[336] = new PortCollectionTbl(24, 9);
        aPortCollectionTbl[337] = new PortCollectionTbl(24, 12);
        aPortCollectionTbl[338] = new PortCollectionTbl(24, 13);
        aPortCollectionTbl[339] = new PortCollectionTbl(24, 17);
        aPortCollectionTbl[340] = new PortCollectionTbl(24, 20);
        aPortCollectionTbl[341] = new PortCollectionTbl(24, 21);
        aPortCollectionTbl[342] = new PortCollectionTbl(24, 25);
        aPortCollectionTbl[343] = new PortCollectionTbl(24, 27);
        aPortCollectionTbl[344] = new PortCollectionTbl(24, 28);
        aPortCollectionTbl[345] = new PortCollectionTbl(24, 33);
        aPortCollectionTbl[346] = new PortCollectionTbl(24, 36);
        aPortCollectionTbl[347] = new PortCollectionTbl(24, 37);
        aPortCollectionTbl[348] = new PortCollectionTbl(24, 41);
        aPortCollectionTbl[349] = new PortCollectionTbl(24, 45);
        aPortCollectionTbl[350] = new PortCollectionTbl(24, 46);
        aPortCollectionTbl[351] = new PortCollectionTbl(24, 52);
        aPortCollectionTbl[352] = new PortCollectionTbl(24, 55);
        aPortCollectionTbl[353] = new PortCollectionTbl(24, 56);
        aPortCollectionTbl[354] = new PortCollectionTbl(24, 60);
        aPortCollectionTbl[355] = new PortCollectionTbl(24, 62);
        aPortCollectionTbl[356] = new PortCollectionTbl(24, 63);
        aPortCollectionTbl[357] = new PortCollectionTbl(24, 67);
        aPortCollectionTbl[358] = new PortCollectionTbl(24, 70);
        aPortCollectionTbl[359] = new PortCollectionTbl(24, 71);
        aPortCollectionTbl[360] = new PortCollectionTbl(24, 77);
        aPortCollectionTbl[361] = new PortCollectionTbl(24, 78);
        aPortCollectionTbl[362] = new PortCollectionTbl(24, 81);
        aPortCollectionTbl[363] = new PortCollectionTbl(24, 84);
        aPortCollectionTbl[364] = new PortCollectionTbl(24, 85);
        aPortCollectionTbl[365] = new PortCollectionTbl(24, 116);
        aPortCollectionTbl[366] = new PortCollectionTbl(24, 124);
        aPortCollectionTbl[367] = new PortCollectionTbl(24, 146);
        aPortCollectionTbl[368] = new PortCollectionTbl(24, 149);
        aPortCollectionTbl[369] = new PortCollectionTbl(24, 154);
        aPortCollectionTbl[370] = new PortCollectionTbl(24, 157);
        aPortCollectionTbl[371] = new PortCollectionTbl(24, 166);
        aPortCollectionTbl[372] = new PortCollectionTbl(24, 168);
        aPortCollectionTbl[373] = new PortCollectionTbl(24, 173);
        aPortCollectionTbl[374] = new PortCollectionTbl(24, 175);
        aPortCollectionTbl[375] = new PortCollectionTbl(24, 183);
        aPortCollectionTbl[376] = new PortCollectionTbl(24, 186);
        aPortCollectionTbl[377] = new PortCollectionTbl(24, 192);
        aPortCollectionTbl[378] = new PortCollectionTbl(24, 195);
        aPortCollectionTbl[379] = new PortCollectionTbl(24, 199);
        aPortCollectionTbl[380] = new PortCollectionTbl(24, 202);
        aPortCollectionTbl[381] = new PortCollectionTbl(24, 216);
        aPortCollectionTbl[382] = new PortCollectionTbl(24, 219);
        aPortCollectionTbl[383] = new PortCollectionTbl(24, 225);
        aPortCollectionTbl[384] = new PortCollectionTbl(24, 228);
        aPortCollectionTbl[385] = new PortCollectionTbl(24, 234);
        aPortCollectionTbl[386] = new PortCollectionTbl(24, 237);
        aPortCollectionTbl[387] = new PortCollectionTbl(24, 245);
        aPortCollectionTbl[388] = new PortCollectionTbl(24, 247);
        aPortCollectionTbl[389] = new PortCollectionTbl(24, 252);
        aPortCollectionTbl[390] = new PortCollectionTbl(24, 254);
        aPortCollectionTbl[391] = new PortCollectionTbl(24, 265);
        aPortCollectionTbl[392] = new PortCollectionTbl(24, 268);
        aPortCollectionTbl[393] = new PortCollectionTbl(24, 274);
        aPortCollectionTbl[394] = new PortCollectionTbl(24, 277);
        aPortCollectionTbl[395] = new PortCollectionTbl(24, 298);
        aPortCollectionTbl[396] = new PortCollectionTbl(24, 300);
        aPortCollectionTbl[397] = new PortCollectionTbl(24, 306);
        // Index 398 holds (24, 308), the last group-24 entry written by this loader. The group
        // continues at index 399 in loadEntries5 with 336.
        aPortCollectionTbl[398] = new PortCollectionTbl(24, 308);
    }

    /**
     * Fills indices 399 to 498. It writes the last 45 entries of group 24 (399–443) and all 12
     * entries of group 27 (444–455). It then writes the first 43 entries of group 29 (456–498);
     * group 29 continues through loadEntries6 and loadEntries7.
     */
    private static void loadEntries5() {
        aPortCollectionTbl[399] = new PortCollectionTbl(24, 336);
        aPortCollectionTbl[400] = new PortCollectionTbl(24, 339);
        // From 344 onward, group 24's second values come in runs of consecutive numbers. The run
        // 344 to 349 fills indices 401 to 406. It is followed by runs of four: 354–357, 363–366,
        // 372–375, 394–397, 403–406, 411–414, 420–423 and 427–430.
        aPortCollectionTbl[401] = new PortCollectionTbl(24, 344);
        aPortCollectionTbl[402] = new PortCollectionTbl(24, 345);
        aPortCollectionTbl[403] = new PortCollectionTbl(24, 346);
        aPortCollectionTbl[404] = new PortCollectionTbl(24, 347);
        aPortCollectionTbl[405] = new PortCollectionTbl(24, 348);
        aPortCollectionTbl[406] = new PortCollectionTbl(24, 349);
        aPortCollectionTbl[407] = new PortCollectionTbl(24, 354);
        aPortCollectionTbl[408] = new PortCollectionTbl(24, 355);
        aPortCollectionTbl[409] = new PortCollectionTbl(24, 356);
        aPortCollectionTbl[410] = new PortCollectionTbl(24, 357);
        aPortCollectionTbl[411] = new PortCollectionTbl(24, 363);
        aPortCollectionTbl[412] = new PortCollectionTbl(24, 364);
        aPortCollectionTbl[413] = new PortCollectionTbl(24, 365);
        aPortCollectionTbl[414] = new PortCollectionTbl(24, 366);
        aPortCollectionTbl[415] = new PortCollectionTbl(24, 372);
        aPortCollectionTbl[416] = new PortCollectionTbl(24, 373);
        aPortCollectionTbl[417] = new PortCollectionTbl(24, 374);
        aPortCollectionTbl[418] = new PortCollectionTbl(24, 375);
        aPortCollectionTbl[419] = new PortCollectionTbl(24, 381);
        aPortCollectionTbl[420] = new PortCollectionTbl(24, 383);
        aPortCollectionTbl[421] = new PortCollectionTbl(24, 384);
        aPortCollectionTbl[422] = new PortCollectionTbl(24, 385);
        aPortCollectionTbl[423] = new PortCollectionTbl(24, 394);
        aPortCollectionTbl[424] = new PortCollectionTbl(24, 395);
        aPortCollectionTbl[425] = new PortCollectionTbl(24, 396);
        aPortCollectionTbl[426] = new PortCollectionTbl(24, 397);
        aPortCollectionTbl[427] = new PortCollectionTbl(24, 403);
        aPortCollectionTbl[428] = new PortCollectionTbl(24, 404);
        aPortCollectionTbl[429] = new PortCollectionTbl(24, 405);
        aPortCollectionTbl[430] = new PortCollectionTbl(24, 406);
        aPortCollectionTbl[431] = new PortCollectionTbl(24, 411);
        aPortCollectionTbl[432] = new PortCollectionTbl(24, 412);
        aPortCollectionTbl[433] = new PortCollectionTbl(24, 413);
        aPortCollectionTbl[434] = new PortCollectionTbl(24, 414);
        aPortCollectionTbl[435] = new PortCollectionTbl(24, 420);
        aPortCollectionTbl[436] = new PortCollectionTbl(24, 421);
        aPortCollectionTbl[437] = new PortCollectionTbl(24, 422);
        aPortCollectionTbl[438] = new PortCollectionTbl(24, 423);
        aPortCollectionTbl[439] = new PortCollectionTbl(24, 427);
        aPortCollectionTbl[440] = new PortCollectionTbl(24, 428);
        aPortCollectionTbl[441] = new PortCollectionTbl(24, 429);
        aPortCollectionTbl[442] = new PortCollectionTbl(24, 430);
        // The value 433 at index 443 is the largest second value in group 24 and its last entry.
        aPortCollectionTbl[443] = new PortCollectionTbl(24, 433);
        // Group 27 starts at index 444 and holds 12 entries, through index 455. There are no
        // entries for first values 25, 26 or 28. Every second value here, such as 81, 122 or 154,
        // also appears in group 11.
        aPortCollectionTbl[444] = new PortCollectionTbl(27, 81);
        aPortCollectionTbl[445] = new PortCollectionTbl(27, 122);
        aPortCollectionTbl[446] = new PortCollectionTbl(27, 154);
        aPortCollectionTbl[447] = new PortCollectionTbl(27, 173);
        aPortCollectionTbl[448] = new PortCollectionTbl(27, 192);
        aPortCollectionTbl[449] = new PortCollectionTbl(27, 199);
        aPortCollectionTbl[450] = new PortCollectionTbl(27, 216);
        aPortCollectionTbl[451] = new PortCollectionTbl(27, 234);
        aPortCollectionTbl[452] = new PortCollectionTbl(27, 252);
        aPortCollectionTbl[453] = new PortCollectionTbl(27, 274);
        aPortCollectionTbl[454] = new PortCollectionTbl(27, 306);
        aPortCollectionTbl[455] = new PortCollectionTbl(27, 427);
        // Group 29 starts at index 456 and has 229 entries, through index 684, the most of any
        // group. It spans three loaders: 43 entries here, 100 in loadEntries6 and 86 in
        // loadEntries7.
        aPortCollectionTbl[456] = new PortCollectionTbl(29, 10);
        aPortCollectionTbl[457] = new PortCollectionTbl(29, 17);
        aPortCollectionTbl[458] = new PortCollectionTbl(29, 25);
        aPortCollectionTbl[459] = new PortCollectionTbl(29, 33);
        aPortCollectionTbl[460] = new PortCollectionTbl(29, 41);
        aPortCollectionTbl[461] = new PortCollectionTbl(29, 52);
        aPortCollectionTbl[462] = new PortCollectionTbl(29, 60);
        aPortCollectionTbl[463] = new PortCollectionTbl(29, 67);
        aPortCollectionTbl[464] = new PortCollectionTbl(29, 75);
        aPortCollectionTbl[465] = new PortCollectionTbl(29, 81);
        aPortCollectionTbl[466] = new PortCollectionTbl(29, 122);
        aPortCollectionTbl[467] = new PortCollectionTbl(29, 154);
        aPortCollectionTbl[468] = new PortCollectionTbl(29, 173);
        aPortCollectionTbl[469] = new PortCollectionTbl(29, 192);
        aPortCollectionTbl[470] = new PortCollectionTbl(29, 216);
        aPortCollectionTbl[471] = new PortCollectionTbl(29, 234);
        aPortCollectionTbl[472] = new PortCollectionTbl(29, 252);
        aPortCollectionTbl[473] = new PortCollectionTbl(29, 274);
        aPortCollectionTbl[474] = new PortCollectionTbl(29, 306);
        aPortCollectionTbl[475] = new PortCollectionTbl(29, 336);
        aPortCollectionTbl[476] = new PortCollectionTbl(29, 346);
        aPortCollectionTbl[477] = new PortCollectionTbl(29, 354);
        aPortCollectionTbl[478] = new PortCollectionTbl(29, 363);
        aPortCollectionTbl[479] = new PortCollectionTbl(29, 372);
        aPortCollectionTbl[480] = new PortCollectionTbl(29, 381);
        aPortCollectionTbl[481] = new PortCollectionTbl(29, 394);
        aPortCollectionTbl[482] = new PortCollectionTbl(29, 403);
        aPortCollectionTbl[483] = new PortCollectionTbl(29, 411);
        aPortCollectionTbl[484] = new PortCollectionTbl(29, 420);
        aPortCollectionTbl[485] = new PortCollectionTbl(29, 427);
        // From index 486, group 29's second values form one unbroken run starting at 512, and the
        // index equals the value minus 26. For example, 512 − 26 = 486 and 524 − 26 = 498, both
        // matching the entries written here.
        aPortCollectionTbl[486] = new PortCollectionTbl(29, 512);
        aPortCollectionTbl[487] = new PortCollectionTbl(29, 513);
        aPortCollectionTbl[488] = new PortCollectionTbl(29, 514);
        aPortCollectionTbl[489] = new PortCollectionTbl(29, 515);
        aPortCollectionTbl[490] = new PortCollectionTbl(29, 516);
        aPortCollectionTbl[491] = new PortCollectionTbl(29, 517);
        aPortCollectionTbl[492] = new PortCollectionTbl(29, 518);
        aPortCollectionTbl[493] = new PortCollectionTbl(29, 519);
        aPortCollectionTbl[494] = new PortCollectionTbl(29, 520);
        aPortCollectionTbl[495] = new PortCollectionTbl(29, 521);
        aPortCollectionTbl[496] = new PortCollectionTbl(29, 522);
        aPortCollectionTbl[497] = new PortCollectionTbl(29, 523);
        aPortCollectionTbl[498] = new PortCollectionTbl(29, 524);
    }

    /**
     * Fills indices 499 to 598, all with first value 29. The second values run consecutively from
     * 525 to 624, so the rule index = value − 26 holds for every entry in this loader. For
     * example, 525 − 26 = 499 and 624 − 26 = 598.
     */
    private static void loadEntries6() {
        aPortCollectionTbl[499] = new PortCollectionTbl(29, 525);
        aPortCollectionTbl[500] = new PortCollectionTbl(29, 526);
        aPortCollectionTbl[501] = new PortCollectionTbl(29, 527);
        aPortCollectionTbl[502] = new PortCollectionTbl(29, 528);
        aPortCollectionTbl[503] = new PortCollectionTbl(29, 529);
        aPortCollectionTbl[504] = new PortCollectionTbl(29, 530);
        aPortCollectionTbl[505] = new PortCollectionTbl(29, 531);
        aPortCollectionTbl[506] = new PortCollectionTbl(29, 532);
        aPortCollectionTbl[507] = new PortCollectionTbl(29, 533);
        aPortCollectionTbl[508] = new PortCollectionTbl(29, 534);
        aPortCollectionTbl[509] = new PortCollectionTbl(29, 535);
        aPortCollectionTbl[510] = new PortCollectionTbl(29, 536);
        aPortCollectionTbl[511] = new PortCollectionTbl(29, 537);
        aPortCollectionTbl[512] = new PortCollectionTbl(29, 538);
        aPortCollectionTbl[513] = new PortCollectionTbl(29, 539);
        aPortCollectionTbl[514] = new PortCollectionTbl(29, 540);
        aPortCollectionTbl[515] = new PortCollectionTbl(29, 541);
        aPortCollectionTbl[516] = new PortCollectionTbl(29, 542);
        aPortCollectionTbl[517] = new PortCollectionTbl(29, 543);
        aPortCollectionTbl[518] = new PortCollectionTbl(29, 544);
        aPortCollectionTbl[519] = new PortCollectionTbl(29, 545);
        aPortCollectionTbl[520] = new PortCollectionTbl(29, 546);
        aPortCollectionTbl[521] = new PortCollectionTbl(29, 547);
        aPortCollectionTbl[522] = new PortCollectionTbl(29, 548);
        aPortCollectionTbl[523] = new PortCollectionTbl(29, 549);
        aPortCollectionTbl[524] = new PortCollectionTbl(29, 550);
        aPortCollectionTbl[525] = new PortCollectionTbl(29, 551);
        aPortCollectionTbl[526] = new PortCollectionTbl(29, 552);
        aPortCollectionTbl[527] = new PortCollectionTbl(29, 553);
        aPortCollectionTbl[528] = new PortCollectionTbl(29, 554);
        aPortCollectionTbl[529] = new PortCollectionTbl(29, 555);
        aPortCollectionTbl[530] = new PortCollectionTbl(29, 556);
        aPortCollectionTbl[531] = new PortCollectionTbl(29, 557);
        aPortCollectionTbl[532] = new PortCollectionTbl(29, 558);
        aPortCollectionTbl[533] = new PortCollectionTbl(29, 559);
        aPortCollectionTbl[534] = new PortCollectionTbl(29, 560);
        aPortCollectionTbl[535] = new PortCollectionTbl(29, 561);
        aPortCollectionTbl[536] = new PortCollectionTbl(29, 562);
        aPortCollectionTbl[537] = new PortCollectionTbl(29, 563);
        aPortCollectionTbl[538] = new PortCollectionTbl(29, 564);
        aPortCollectionTbl[539] = new PortCollectionTbl(29, 565);
        aPortCollectionTbl[540] = new PortCollectionTbl(29, 566);
        aPortCollectionTbl[541] = new PortCollectionTbl(29, 567);
        aPortCollectionTbl[542] = new PortCollectionTbl(29, 568);
        aPortCollectionTbl[543] = new PortCollectionTbl(29, 569);
        aPortCollectionTbl[544] = new PortCollectionTbl(29, 570);
        aPortCollectionTbl[545] = new PortCollectionTbl(29, 571);
        aPortCollectionTbl[546] = new PortCollectionTbl(29, 572);
        aPortCollectionTbl[547] = new PortCollectionTbl(29, 573);
        aPortCollectionTbl[548] = new PortCollectionTbl(29, 574);
        aPortCollectionTbl[549] = new PortCollectionTbl(29, 575);
        aPortCollectionTbl[550] = new PortCollectionTbl(29, 576);
        aPortCollectionTbl[551] = new PortCollectionTbl(29, 577);
        aPortCollectionTbl[552] = new PortCollectionTbl(29, 578);
        aPortCollectionTbl[553] = new PortCollectionTbl(29, 579);
        aPortCollectionTbl[554] = new PortCollectionTbl(29, 580);
        aPortCollectionTbl[555] = new PortCollectionTbl(29, 581);
        aPortCollectionTbl[556] = new PortCollectionTbl(29, 582);
        aPortCollectionTbl[557] = new PortCollectionTbl(29, 583);
        aPortCollectionTbl[558] = new PortCollectionTbl(29, 584);
        aPortCollectionTbl[559] = new PortCollectionTbl(29, 585);
        aPortCollectionTbl[560] = new PortCollectionTbl(29, 586);
        aPortCollectionTbl[561] = new PortCollectionTbl(29, 587);
        aPortCollectionTbl[562] = new PortCollectionTbl(29, 588);
        aPortCollectionTbl[563] = new PortCollectionTbl(29, 589);
        aPortCollectionTbl[564] = new PortCollectionTbl(29, 590);
        aPortCollectionTbl[565] = new PortCollectionTbl(29, 591);
        aPortCollectionTbl[566] = new PortCollectionTbl(29, 592);
        aPortCollectionTbl[567] = new PortCollectionTbl(29, 593);
        aPortCollectionTbl[568] = new PortCollectionTbl(29, 594);
        aPortCollectionTbl[569] = new PortCollectionTbl(29, 595);
        aPortCollectionTbl[570] = new PortCollectionTbl(29, 596);
        aPortCollectionTbl[571] = new PortCollectionTbl(29, 597);
        aPortCollectionTbl[572] = new PortCollectionTbl(29, 598);
        aPortCollectionTbl[573] = new PortCollectionTbl(29, 599);
        aPortCollectionTbl[574] = new PortCollectionTbl(29, 600);
        aPortCollectionTbl[575] = new PortCollectionTbl(29, 601);
        aPortCollectionTbl[576] = new PortCollectionTbl(29, 602);
        aPortCollectionTbl[577] = new PortCollectionTbl(29, 603);
        aPortCollectionTbl[578] = new PortCollectionTbl(29, 604);
        aPortCollectionTbl[579] = new PortCollectionTbl(29, 605);
        aPortCollectionTbl[580] = new PortCollectionTbl(29, 606);
        aPortCollectionTbl[581] = new PortCollectionTbl(29, 607);
        aPortCollectionTbl[582] = new PortCollectionTbl(29, 608);
        aPortCollectionTbl[583] = new PortCollectionTbl(29, 609);
        aPortCollectionTbl[584] = new PortCollectionTbl(29, 610);
        aPortCollectionTbl[585] = new PortCollectionTbl(29, 611);
        aPortCollectionTbl[586] = new PortCollectionTbl(29, 612);
        aPortCollectionTbl[587] = new PortCollectionTbl(29, 613);
        aPortCollectionTbl[588] = new PortCollectionTbl(29, 614);
        aPortCollectionTbl[589] = new PortCollectionTbl(29, 615);
        aPortCollectionTbl[590] = new PortCollectionTbl(29, 616);
        aPortCollectionTbl[591] = new PortCollectionTbl(29, 617);
        aPortCollectionTbl[592] = new PortCollectionTbl(29, 618);
        aPortCollectionTbl[593] = new PortCollectionTbl(29, 619);
        aPortCollectionTbl[594] = new PortCollectionTbl(29, 620);
        aPortCollectionTbl[595] = new PortCollectionTbl(29, 621);
        aPortCollectionTbl[596] = new PortCollectionTbl(29, 622);
        aPortCollectionTbl[597] = new PortCollectionTbl(29, 623);
        aPortCollectionTbl[598] = new PortCollectionTbl(29, 624);
    }

    /**
     * Fills indices 599 to 698. It writes the rest of group 29 up to index 684 (second value 710),
     * then all of groups 30 (685–688) and 31 (689–694). It also writes the first four entries of
     * group 32 (695–698); that group's last two entries are written in loadEntries8.
     */
    private static void loadEntries7() {
        aPortCollectionTbl[599] = new PortCollectionTbl(29, 625);
        aPortCollectionTbl[600] = new PortCollectionTbl(29, 626);
        aPortCollectionTbl[601] = new PortCollectionTbl(29, 627);
        aPortCollectionTbl[602] = new PortCollectionTbl(29, 628);
        aPortCollectionTbl[603] = new PortCollectionTbl(29, 629);
        aPortCollectionTbl[604] = new PortCollectionTbl(29, 630);
        aPortCollectionTbl[605] = new PortCollectionTbl(29, 631);
        aPortCollectionTbl[606] = new PortCollectionTbl(29, 632);
        aPortCollectionTbl[607] = new PortCollectionTbl(29, 633);
        aPortCollectionTbl[608] = new PortCollectionTbl(29, 634);
        aPortCollectionTbl[609] = new PortCollectionTbl(29, 635);
        aPortCollectionTbl[610] = new PortCollectionTbl(29, 636);
        aPortCollectionTbl[611] = new PortCollectionTbl(29, 637);
        aPortCollectionTbl[612] = new PortCollectionTbl(29, 638);
        aPortCollectionTbl[613] = new PortCollectionTbl(29, 639);
        aPortCollectionTbl[614] = new PortCollectionTbl(29, 640);
        aPortCollectionTbl[615] = new PortCollectionTbl(29, 641);
        aPortCollectionTbl[616] = new PortCollectionTbl(29, 642);
        aPortCollectionTbl[617] = new PortCollectionTbl(29, 643);
        aPortCollectionTbl[618] = new PortCollectionTbl(29, 644);
        aPortCollectionTbl[619] = new PortCollectionTbl(29, 645);
        aPortCollectionTbl[620] = new PortCollectionTbl(29, 646);
        aPortCollectionTbl[621] = new PortCollectionTbl(29, 647);
        aPortCollectionTbl[622] = new PortCollectionTbl(29, 648);
        aPortCollectionTbl[623] = new PortCollectionTbl(29, 649);
        aPortCollectionTbl[624] = new PortCollectionTbl(29, 650);
        aPortCollectionTbl[625] = new PortCollectionTbl(29, 651);
        aPortCollectionTbl[626] = new PortCollectionTbl(29, 652);
        aPortCollectionTbl[627] = new PortCollectionTbl(29, 653);
        aPortCollectionTbl[628] = new PortCollectionTbl(29, 654);
        aPortCollectionTbl[629] = new PortCollectionTbl(29, 655);
        aPortCollectionTbl[630] = new PortCollectionTbl(29, 656);
        aPortCollectionTbl[631] = new PortCollectionTbl(29, 657);
        aPortCollectionTbl[632] = new PortCollectionTbl(29, 658);
        aPortCollectionTbl[633] = new PortCollectionTbl(29, 659);
        aPortCollectionTbl[634] = new PortCollectionTbl(29, 660);
        aPortCollectionTbl[635] = new PortCollectionTbl(29, 661);
        aPortCollectionTbl[636] = new PortCollectionTbl(29, 662);
        aPortCollectionTbl[637] = new PortCollectionTbl(29, 663);
        aPortCollectionTbl[638] = new PortCollectionTbl(29, 664);
        aPortCollectionTbl[639] = new PortCollectionTbl(29, 665);
        aPortCollectionTbl[640] = new PortCollectionTbl(29, 666);
        aPortCollectionTbl[641] = new PortCollectionTbl(29, 667);
        aPortCollectionTbl[642] = new PortCollectionTbl(29, 668);
        aPortCollectionTbl[643] = new PortCollectionTbl(29, 669);
        aPortCollectionTbl[644] = new PortCollectionTbl(29, 670);
        aPortCollectionTbl[645] = new PortCollectionTbl(29, 671);
        aPortCollectionTbl[646] = new PortCollectionTbl(29, 672);
        aPortCollectionTbl[647] = new PortCollectionTbl(29, 673);
        aPortCollectionTbl[648] = new PortCollectionTbl(29, 674);
        aPortCollectionTbl[649] = new PortCollectionTbl(29, 675);
        aPortCollectionTbl[650] = new PortCollectionTbl(29, 676);
        aPortCollectionTbl[651] = new PortCollectionTbl(29, 677);
        aPortCollectionTbl[652] = new PortCollectionTbl(29, 678);
        aPortCollectionTbl[653] = new PortCollectionTbl(29, 679);
        aPortCollectionTbl[654] = new PortCollectionTbl(29, 680);
        aPortCollectionTbl[655] = new PortCollectionTbl(29, 681);
        aPortCollectionTbl[656] = new PortCollectionTbl(29, 682);
        aPortCollectionTbl[657] = new PortCollectionTbl(29, 683);
        aPortCollectionTbl[658] = new PortCollectionTbl(29, 684);
        aPortCollectionTbl[659] = new PortCollectionTbl(29, 685);
        aPortCollectionTbl[660] = new PortCollectionTbl(29, 686);
        aPortCollectionTbl[661] = new PortCollectionTbl(29, 687);
        aPortCollectionTbl[662] = new PortCollectionTbl(29, 688);
        aPortCollectionTbl[663] = new PortCollectionTbl(29, 689);
        aPortCollectionTbl[664] = new PortCollectionTbl(29, 690);
        aPortCollectionTbl[665] = new PortCollectionTbl(29, 691);
        aPortCollectionTbl[666] = new PortCollectionTbl(29, 692);
        aPortCollectionTbl[667] = new PortCollectionTbl(29, 693);
        aPortCollectionTbl[668] = new PortCollectionTbl(29, 694);
        aPortCollectionTbl[669] = new PortCollectionTbl(29, 695);
        aPortCollectionTbl[670] = new PortCollectionTbl(29, 696);
        aPortCollectionTbl[671] = new PortCollectionTbl(29, 697);
        aPortCollectionTbl[672] = new PortCollectionTbl(29, 698);
        aPortCollectionTbl[673] = new PortCollectionTbl(29, 699);
        aPortCollectionTbl[674] = new PortCollectionTbl(29, 700);
        aPortCollectionTbl[675] = new PortCollectionTbl(29, 701);
        aPortCollectionTbl[676] = new PortCollectionTbl(29, 702);
        aPortCollectionTbl[677] = new PortCollectionTbl(29, 703);
        aPortCollectionTbl[678] = new PortCollectionTbl(29, 704);
        aPortCollectionTbl[679] = new PortCollectionTbl(29, 705);
        aPortCollectionTbl[680] = new PortCollectionTbl(29, 706);
        aPortCollectionTbl[681] = new PortCollectionTbl(29, 707);
        aPortCollectionTbl[682] = new PortCollectionTbl(29, 708);
        aPortCollectionTbl[683] = new PortCollectionTbl(29, 709);
        aPortCollectionTbl[684] = new PortCollectionTbl(29, 710);
        // Group 30 starts at index 685. Its second values continue the run where group 29 stopped,
        // so 711 − 26 = 685 still matches. The offset of 26 carries on across the group boundary.
        aPortCollectionTbl[685] = new PortCollectionTbl(30, 711);
        aPortCollectionTbl[686] = new PortCollectionTbl(30, 712);
        aPortCollectionTbl[687] = new PortCollectionTbl(30, 713);
        aPortCollectionTbl[688] = new PortCollectionTbl(30, 714);
        // Group 31 starts at index 689 and holds six entries, 715 to 720. The offset still holds:
        // 715 − 26 = 689.
        aPortCollectionTbl[689] = new PortCollectionTbl(31, 715);
        aPortCollectionTbl[690] = new PortCollectionTbl(31, 716);
        aPortCollectionTbl[691] = new PortCollectionTbl(31, 717);
        aPortCollectionTbl[692] = new PortCollectionTbl(31, 718);
        aPortCollectionTbl[693] = new PortCollectionTbl(31, 719);
        aPortCollectionTbl[694] = new PortCollectionTbl(31, 720);
        // Group 32 starts at index 695, and 721 − 26 = 695. It holds six entries with second
        // values 721 to 726, two of which are written at indices 699 and 700 in the next loader.
        aPortCollectionTbl[695] = new PortCollectionTbl(32, 721);
        aPortCollectionTbl[696] = new PortCollectionTbl(32, 722);
        aPortCollectionTbl[697] = new PortCollectionTbl(32, 723);
        aPortCollectionTbl[698] = new PortCollectionTbl(32, 724);
    }

    /**
     * Fills indices 699 to 798. It writes the last two entries of group 32 and then every group
     * from 33 through 115, plus the first five entries of group 116 (794–798). Most groups here
     * are small, with one to sixteen entries each.
     */
    private static void loadEntries8() {
        aPortCollectionTbl[699] = new PortCollectionTbl(32, 725);
        aPortCollectionTbl[700] = new PortCollectionTbl(32, 726);
        // Index 701 holds (33, 727), the last entry where index = value − 26 holds (727 − 26 =
        // 701). The next index, 702, repeats 727 under first value 34, so the unbroken run of
        // second values ends here.
        aPortCollectionTbl[701] = new PortCollectionTbl(33, 727);
        // Groups 33 to 35 nest: 33 has {727}, 34 has {727, 728} and 35 has {727, 728, 729}. Later,
        // group 37 holds only 728 at index 711, and group 108 also contains 727 at index 781.
        aPortCollectionTbl[702] = new PortCollectionTbl(34, 727);
        aPortCollectionTbl[703] = new PortCollectionTbl(34, 728);
        aPortCollectionTbl[704] = new PortCollectionTbl(35, 727);
        aPortCollectionTbl[705] = new PortCollectionTbl(35, 728);
        aPortCollectionTbl[706] = new PortCollectionTbl(35, 729);
        // Group 36 starts at index 707 with 755 to 758, yet group 38 follows at index 712 with
        // 731. Second values therefore do not rise across group boundaries; ascending order holds
        // only within a single first value.
        aPortCollectionTbl[707] = new PortCollectionTbl(36, 755);
        aPortCollectionTbl[708] = new PortCollectionTbl(36, 756);
        aPortCollectionTbl[709] = new PortCollectionTbl(36, 757);
        aPortCollectionTbl[710] = new PortCollectionTbl(36, 758);
        aPortCollectionTbl[711] = new PortCollectionTbl(37, 728);
        aPortCollectionTbl[712] = new PortCollectionTbl(38, 731);
        aPortCollectionTbl[713] = new PortCollectionTbl(38, 732);
        aPortCollectionTbl[714] = new PortCollectionTbl(38, 733);
        // Groups 39 to 41 repeat the nesting pattern with 749: 39 has {749, 750}, 40 has {749,
        // 750, 751} and 41 has {749}. They sit at indices 715 to 720.
        aPortCollectionTbl[715] = new PortCollectionTbl(39, 749);
        aPortCollectionTbl[716] = new PortCollectionTbl(39, 750);
        aPortCollectionTbl[717] = new PortCollectionTbl(40, 749);
        aPortCollectionTbl[718] = new PortCollectionTbl(40, 750);
        aPortCollectionTbl[719] = new PortCollectionTbl(40, 751);
        aPortCollectionTbl[720] = new PortCollectionTbl(41, 749);
        aPortCollectionTbl[721] = new PortCollectionTbl(42, 752);
        aPortCollectionTbl[722] = new PortCollectionTbl(42, 753);
        aPortCollectionTbl[723] = new PortCollectionTbl(42, 754);
        // Group 43 starts at index 724 and holds six consecutive values, 743 to 748, through index
        // 729.
        aPortCollectionTbl[724] = new PortCollectionTbl(43, 743);
        aPortCollectionTbl[725] = new PortCollectionTbl(43, 744);
        aPortCollectionTbl[726] = new PortCollectionTbl(43, 745);
        aPortCollectionTbl[727] = new PortCollectionTbl(43, 746);
        aPortCollectionTbl[728] = new PortCollectionTbl(43, 747);
        aPortCollectionTbl[729] = new PortCollectionTbl(43, 748);
        // Group 44 holds the single value 763 at index 730. Group 45 then holds 759 to 762 at
        // indices 731 to 734, which is another place where second values drop across a group
        // boundary.
        aPortCollectionTbl[730] = new PortCollectionTbl(44, 763);
        aPortCollectionTbl[731] = new PortCollectionTbl(45, 759);
        aPortCollectionTbl[732] = new PortCollectionTbl(45, 760);
        aPortCollectionTbl[733] = new PortCollectionTbl(45, 761);
        aPortCollectionTbl[734] = new PortCollectionTbl(45, 762);
        aPortCollectionTbl[735] = new PortCollectionTbl(46, 764);
        aPortCollectionTbl[736] = new PortCollectionTbl(46, 765);
        aPortCollectionTbl[737] = new PortCollectionTbl(46, 766);
        aPortCollectionTbl[738] = new PortCollectionTbl(46, 767);
        // First values jump from 46 to 54 here, at index 739. Group 54 holds the consecutive
        // values 795 to 799 at indices 739 to 743.
        aPortCollectionTbl[739] = new PortCollectionTbl(54, 795);
        aPortCollectionTbl[740] = new PortCollectionTbl(54, 796);
        aPortCollectionTbl[741] = new PortCollectionTbl(54, 797);
        aPortCollectionTbl[742] = new PortCollectionTbl(54, 798);
        aPortCollectionTbl[743] = new PortCollectionTbl(54, 799);
        // Group 70 starts at index 744 and holds 942 to 947 at indices 744 to 749, where the index
        // equals the value minus 198.
        aPortCollectionTbl[744] = new PortCollectionTbl(70, 942);
        aPortCollectionTbl[745] = new PortCollectionTbl(70, 943);
        aPortCollectionTbl[746] = new PortCollectionTbl(70, 944);
        aPortCollectionTbl[747] = new PortCollectionTbl(70, 945);
        aPortCollectionTbl[748] = new PortCollectionTbl(70, 946);
        aPortCollectionTbl[749] = new PortCollectionTbl(70, 947);
        // Group 72 starts at index 750 with 787 and 791. It then has the consecutive run 951 to
        // 964 at indices 752 to 765, for 16 entries in all.
        aPortCollectionTbl[750] = new PortCollectionTbl(72, 787);
        aPortCollectionTbl[751] = new PortCollectionTbl(72, 791);
        aPortCollectionTbl[752] = new PortCollectionTbl(72, 951);
        aPortCollectionTbl[753] = new PortCollectionTbl(72, 952);
        aPortCollectionTbl[754] = new PortCollectionTbl(72, 953);
        aPortCollectionTbl[755] = new PortCollectionTbl(72, 954);
        aPortCollectionTbl[756] = new PortCollectionTbl(72, 955);
        aPortCollectionTbl[757] = new PortCollectionTbl(72, 956);
        aPortCollectionTbl[758] = new PortCollectionTbl(72, 957);
        aPortCollectionTbl[759] = new PortCollectionTbl(72, 958);
        aPortCollectionTbl[760] = new PortCollectionTbl(72, 959);
        aPortCollectionTbl[761] = new PortCollectionTbl(72, 960);
        aPortCollectionTbl[762] = new PortCollectionTbl(72, 961);
        aPortCollectionTbl[763] = new PortCollectionTbl(72, 962);
        aPortCollectionTbl[764] = new PortCollectionTbl(72, 963);
        aPortCollectionTbl[765] = new PortCollectionTbl(72, 964);
        // Group 91 starts at index 766 with 714, a value also held by group 30 at index 688 and
        // group 110 at index 783. It then has 981 to 988 at indices 767 to 774.
        aPortCollectionTbl[766] = new PortCollectionTbl(91, 714);
        aPortCollectionTbl[767] = new PortCollectionTbl(91, 981);
        aPortCollectionTbl[768] = new PortCollectionTbl(91, 982);
        aPortCollectionTbl[769] = new PortCollectionTbl(91, 983);
        aPortCollectionTbl[770] = new PortCollectionTbl(91, 984);
        aPortCollectionTbl[771] = new PortCollectionTbl(91, 985);
        aPortCollectionTbl[772] = new PortCollectionTbl(91, 986);
        aPortCollectionTbl[773] = new PortCollectionTbl(91, 987);
        aPortCollectionTbl[774] = new PortCollectionTbl(91, 988);
        // Groups 107 and 108 have the same layout of four entries each: 49, 205, one value from
        // the 700s (750 or 727) and one value in the 1150s (1153 or 1154). They occupy indices 775
        // to 782.
        aPortCollectionTbl[775] = new PortCollectionTbl(107, 49);
        aPortCollectionTbl[776] = new PortCollectionTbl(107, 205);
        aPortCollectionTbl[777] = new PortCollectionTbl(107, 750);
        aPortCollectionTbl[778] = new PortCollectionTbl(107, 1153);
        aPortCollectionTbl[779] = new PortCollectionTbl(108, 49);
        aPortCollectionTbl[780] = new PortCollectionTbl(108, 205);
        aPortCollectionTbl[781] = new PortCollectionTbl(108, 727);
        aPortCollectionTbl[782] = new PortCollectionTbl(108, 1154);
        // Group 110 starts at index 783 with 714, followed by the consecutive run 1160 to 1166 at
        // indices 784 to 790.
        aPortCollectionTbl[783] = new PortCollectionTbl(110, 714);
        aPortCollectionTbl[784] = new PortCollectionTbl(110, 1160);
        aPortCollectionTbl[785] = new PortCollectionTbl(110, 1161);
        aPortCollectionTbl[786] = new PortCollectionTbl(110, 1162);
        aPortCollectionTbl[787] = new PortCollectionTbl(110, 1163);
        aPortCollectionTbl[788] = new PortCollectionTbl(110, 1164);
        aPortCollectionTbl[789] = new PortCollectionTbl(110, 1165);
        aPortCollectionTbl[790] = new PortCollectionTbl(110, 1166);
        // Group 111 holds the single value 1167 at index 791. The same value opens each of groups
        // 116 to 121.
        aPortCollectionTbl[791] = new PortCollectionTbl(111, 1167);
        // Group 115 holds 42 and 382 at indices 792 and 793. These small second values follow 1167
        // in group 111, which shows again that order across groups is set only by the first value.
        aPortCollectionTbl[792] = new PortCollectionTbl(115, 42);
        aPortCollectionTbl[793] = new PortCollectionTbl(115, 382);
        // Group 116 starts at index 794 with 1167, followed by 1201 to 1204. Groups 117 to 121,
        // written by loadEntries9, follow the same layout.
        aPortCollectionTbl[794] = new PortCollectionTbl(116, 1167);
        aPortCollectionTbl[795] = new PortCollectionTbl(116, 1201);
        aPortCollectionTbl[796] = new PortCollectionTbl(116, 1202);
        aPortCollectionTbl[797] = new PortCollectionTbl(116, 1203);
        aPortCollectionTbl[798] = new PortCollectionTbl(116, 1204);
    }

    /**
     * Fills the final 39 slots, indices 799 to 837, with groups 117 to 121. Each group opens with
     * 1167 and continues with a consecutive run. The runs chain without gaps from group 116's
     * 1201–1204 through 1205–1208, 1209–1216, 1217–1226, 1227–1230 and 1231–1238.
     */
    private static void loadEntries9() {
        aPortCollectionTbl[799] = new PortCollectionTbl(117, 1167);
        aPortCollectionTbl[800] = new PortCollectionTbl(117, 1205);
        aPortCollectionTbl[801] = new PortCollectionTbl(117, 1206);
        aPortCollectionTbl[802] = new PortCollectionTbl(117, 1207);
        aPortCollectionTbl[803] = new PortCollectionTbl(117, 1208);
        // Group 118 starts at index 804 and holds nine entries: 1167 followed by 1209 to 1216.
        aPortCollectionTbl[804] = new PortCollectionTbl(118, 1167);
        aPortCollectionTbl[805] = new PortCollectionTbl(118, 1209);
        aPortCollectionTbl[806] = new PortCollectionTbl(118, 1210);
        aPortCollectionTbl[807] = new PortCollectionTbl(118, 1211);
        aPortCollectionTbl[808] = new PortCollectionTbl(118, 1212);
        aPortCollectionTbl[809] = new PortCollectionTbl(118, 1213);
        aPortCollectionTbl[810] = new PortCollectionTbl(118, 1214);
        aPortCollectionTbl[811] = new PortCollectionTbl(118, 1215);
        aPortCollectionTbl[812] = new PortCollectionTbl(118, 1216);
        // Group 119 starts at index 813 and holds eleven entries, 1167 followed by 1217 to 1226,
        // making it the largest of groups 116 to 121.
        aPortCollectionTbl[813] = new PortCollectionTbl(119, 1167);
        aPortCollectionTbl[814] = new PortCollectionTbl(119, 1217);
        aPortCollectionTbl[815] = new PortCollectionTbl(119, 1218);
        aPortCollectionTbl[816] = new PortCollectionTbl(119, 1219);
        aPortCollectionTbl[817] = new PortCollectionTbl(119, 1220);
        aPortCollectionTbl[818] = new PortCollectionTbl(119, 1221);
        aPortCollectionTbl[819] = new PortCollectionTbl(119, 1222);
        aPortCollectionTbl[820] = new PortCollectionTbl(119, 1223);
        aPortCollectionTbl[821] = new PortCollectionTbl(119, 1224);
        aPortCollectionTbl[822] = new PortCollectionTbl(119, 1225);
        aPortCollectionTbl[823] = new PortCollectionTbl(119, 1226);
        // Group 120 starts at index 824 and holds five entries: 1167 followed by 1227 to 1230.
        aPortCollectionTbl[824] = new PortCollectionTbl(120, 1167);
        aPortCollectionTbl[825] = new PortCollectionTbl(120, 1227);
        aPortCollectionTbl[826] = new PortCollectionTbl(120, 1228);
        aPortCollectionTbl[827] = new PortCollectionTbl(120, 1229);
        aPortCollectionTbl[828] = new PortCollectionTbl(120, 1230);
        // Group 121 starts at index 829 and holds nine entries, through index 837: 1167 followed
        // by 1231 to 1238.
        aPortCollectionTbl[829] = new PortCollectionTbl(121, 1167);
        aPortCollectionTbl[830] = new PortCollectionTbl(121, 1231);
        aPortCollectionTbl[831] = new PortCollectionTbl(121, 1232);
        aPortCollectionTbl[832] = new PortCollectionTbl(121, 1233);
        aPortCollectionTbl[833] = new PortCollectionTbl(121, 1234);
        aPortCollectionTbl[834] = new PortCollectionTbl(121, 1235);
        aPortCollectionTbl[835] = new PortCollectionTbl(121, 1236);
        aPortCollectionTbl[836] = new PortCollectionTbl(121, 1237);
        // Index 837 is the last slot of the 838-element array. Any entry placed after it needs a
        // larger array length and an assignment in one of the loaders.
        aPortCollectionTbl[837] = new PortCollectionTbl(121, 1238);
    }
}
