package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

// Holds the shared table array; static loader methods fill it block by block.
public final class _AllowedItemAttrTbl
{

	/**
	 * Holds 12002 slots, so valid indices run from 0 to 12001. Each slot stays null until the
	 * loader that covers it has run, so readers must allow for null. The field is final but the
	 * array is not, and code in this package can still overwrite any slot.
	 */
	protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];

	/**
	 * Fills exactly slots 8399 to 8498, 100 consecutive rows, and no others. In every row here the
	 * first argument is the slot index plus one. For example, slot 8399 gets 0x20d0 (8400) and
	 * slot 8498 gets 0x2133 (8499). Keep that offset when inserting or moving a row, and change
	 * the index and the first argument together.
	 */
	private static void static_load_method_85() {
    	// Slots 8399 to 8406 repeat the same four fifth-argument values, 0xe57, 0xe58, 0x4b3 and
    	// 0xe5a. The first four use third argument 0x2e2 and the next four use 0x2e1. Edit these
    	// in pairs so the two sets stay alike.
    	aAllowedItemAttrTbl[8399] = new AllowedItemAttrTbl(0x20d0, 0x2718, 0x2e2, 1, 0xe57, true, 0x18);
    	aAllowedItemAttrTbl[8400] = new AllowedItemAttrTbl(0x20d1, 0x2718, 0x2e2, 1, 0xe58, true, 0x18);
    	aAllowedItemAttrTbl[8401] = new AllowedItemAttrTbl(0x20d2, 0x2718, 0x2e2, 1, 0x4b3, true, 0x18);
    	aAllowedItemAttrTbl[8402] = new AllowedItemAttrTbl(0x20d3, 0x2718, 0x2e2, 1, 0xe5a, true, 0x18);
    	aAllowedItemAttrTbl[8403] = new AllowedItemAttrTbl(0x20d4, 0x2718, 0x2e1, 1, 0xe57, true, 0x18);
    	aAllowedItemAttrTbl[8404] = new AllowedItemAttrTbl(0x20d5, 0x2718, 0x2e1, 1, 0xe58, true, 0x18);
    	aAllowedItemAttrTbl[8405] = new AllowedItemAttrTbl(0x20d6, 0x2718, 0x2e1, 1, 0x4b3, true, 0x18);
    	aAllowedItemAttrTbl[8406] = new AllowedItemAttrTbl(0x20d7, 0x2718, 0x2e1, 1, 0xe5a, true, 0x18);
    	aAllowedItemAttrTbl[8407] = new AllowedItemAttrTbl(0x20d8, 0x2718, 0x2e3, 1, 0xe80, true, 0x18);
    	aAllowedItemAttrTbl[8408] = new AllowedItemAttrTbl(0x20d9, 0x2718, 0x2e1, 1, 0xe81, true, 0x18);
    	aAllowedItemAttrTbl[8409] = new AllowedItemAttrTbl(0x20da, 0x271b, 0x0, 1, 0xddc, true, 0x1);
    	aAllowedItemAttrTbl[8410] = new AllowedItemAttrTbl(0x20db, 0x2719, 0x16, 1, 0xe82, true, 0x1);
    	aAllowedItemAttrTbl[8411] = new AllowedItemAttrTbl(0x20dc, 0x2719, 0x12, 1, 0xe82, true, 0x1);
    	aAllowedItemAttrTbl[8412] = new AllowedItemAttrTbl(0x20dd, 0x2719, 0x89, 1, 0xe82, true, 0x1);
    	aAllowedItemAttrTbl[8413] = new AllowedItemAttrTbl(0x20de, 0x2719, 0x8f, 1, 0xe82, true, 0x1);
    	aAllowedItemAttrTbl[8414] = new AllowedItemAttrTbl(0x20df, 0x2719, 0x16, 1, 0xe83, true, 0x1);
    	aAllowedItemAttrTbl[8415] = new AllowedItemAttrTbl(0x20e0, 0x2719, 0xe, 1, 0xe85, true, 0x1f);
    	aAllowedItemAttrTbl[8416] = new AllowedItemAttrTbl(0x20e1, 0x2719, 0xe, 1, 0xe87, true, 0x1f);
    	aAllowedItemAttrTbl[8417] = new AllowedItemAttrTbl(0x20e2, 0x2719, 0x12, 1, 0xe84, true, 0x1f);
    	aAllowedItemAttrTbl[8418] = new AllowedItemAttrTbl(0x20e3, 0x2719, 0x6, 1, 0xc31, true, 0x1f);
    	aAllowedItemAttrTbl[8419] = new AllowedItemAttrTbl(0x20e4, 0x2719, 0x6, 1, 0xce1, true, 0x1f);
    	aAllowedItemAttrTbl[8420] = new AllowedItemAttrTbl(0x20e5, 0x2719, 0x6, 1, 0xe88, true, 0x1f);
    	aAllowedItemAttrTbl[8421] = new AllowedItemAttrTbl(0x20e6, 0x2719, 0x69, 1, 0xe5f, true, 0x1f);
    	aAllowedItemAttrTbl[8422] = new AllowedItemAttrTbl(0x20e7, 0x2719, 0x17a, 1, 0xe89, true, 0x1f);
    	aAllowedItemAttrTbl[8423] = new AllowedItemAttrTbl(0x20e8, 0x2719, 0x17b, 1, 0xe8a, true, 0x1f);
    	aAllowedItemAttrTbl[8424] = new AllowedItemAttrTbl(0x20e9, 0x2718, 0x2cb, 1, 0xe86, true, 0x1f);
    	aAllowedItemAttrTbl[8425] = new AllowedItemAttrTbl(0x20ea, 0x2718, 0x41, 1, 0xe5b, true, 0x1f);
    	// Slots 8425 to 8428 follow a 2x2 pattern, with third arguments 0x41 and 0xda each taking
    	// fifth arguments 0xe5b and 0xe90. Slots 8450 to 8453 repeat that pattern with 0x10a and
    	// 0x146.
    	aAllowedItemAttrTbl[8426] = new AllowedItemAttrTbl(0x20eb, 0x2718, 0x41, 1, 0xe90, true, 0x1f);
    	aAllowedItemAttrTbl[8427] = new AllowedItemAttrTbl(0x20ec, 0x2718, 0xda, 1, 0xe5b, true, 0x1f);
    	aAllowedItemAttrTbl[8428] = new AllowedItemAttrTbl(0x20ed, 0x2718, 0xda, 1, 0xe90, true, 0x1f);
    	aAllowedItemAttrTbl[8429] = new AllowedItemAttrTbl(0x20ee, 0x2719, 0x6, 1, 0xe8b, true, 0x1f);
    	aAllowedItemAttrTbl[8430] = new AllowedItemAttrTbl(0x20ef, 0x2719, 0x6, 1, 0xe8c, true, 0x1f);
    	aAllowedItemAttrTbl[8431] = new AllowedItemAttrTbl(0x20f0, 0x2719, 0x2b, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8432] = new AllowedItemAttrTbl(0x20f1, 0x2719, 0x2d, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8433] = new AllowedItemAttrTbl(0x20f2, 0x2719, 0x2e, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8434] = new AllowedItemAttrTbl(0x20f3, 0x2719, 0x2e, 1, 0xe8f, true, 0x1);
    	aAllowedItemAttrTbl[8435] = new AllowedItemAttrTbl(0x20f4, 0x2719, 0x4e, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8436] = new AllowedItemAttrTbl(0x20f5, 0x2719, 0x80, 1, 0xe8e, true, 0x1f);
    	aAllowedItemAttrTbl[8437] = new AllowedItemAttrTbl(0x20f6, 0x2715, 0xd, 1, 0xe93, true, 0x1f);
    	aAllowedItemAttrTbl[8438] = new AllowedItemAttrTbl(0x20f7, 0x2715, 0xd, 1, 0xe94, true, 0x1f);
    	aAllowedItemAttrTbl[8439] = new AllowedItemAttrTbl(0x20f8, 0x2715, 0xb2, 1, 0xe93, true, 0x1f);
    	aAllowedItemAttrTbl[8440] = new AllowedItemAttrTbl(0x20f9, 0x2715, 0xb2, 1, 0xe94, true, 0x1f);
    	aAllowedItemAttrTbl[8441] = new AllowedItemAttrTbl(0x20fa, 0x2719, 0x6, 1, 0xe91, true, 0x1f);
    	aAllowedItemAttrTbl[8442] = new AllowedItemAttrTbl(0x20fb, 0x2719, 0x6, 1, 0xe92, true, 0x1f);
    	aAllowedItemAttrTbl[8443] = new AllowedItemAttrTbl(0x20fc, 0x2719, 0x12, 1, 0xe95, true, 0x1f);
    	aAllowedItemAttrTbl[8444] = new AllowedItemAttrTbl(0x20fd, 0x2719, 0x32, 1, 0xe96, true, 0x1f);
    	aAllowedItemAttrTbl[8445] = new AllowedItemAttrTbl(0x20fe, 0x2719, 0xe, 1, 0xe8a, true, 0x1f);
    	aAllowedItemAttrTbl[8446] = new AllowedItemAttrTbl(0x20ff, 0x2719, 0x6, 1, 0xe97, true, 0x1f);
    	// This is the first row in the block whose sixth argument is false. The rows around it
    	// with the same second argument are all true.
    	aAllowedItemAttrTbl[8447] = new AllowedItemAttrTbl(0x2100, 0x2719, 0x1f, 1, 0xe99, false, 0x1f);
    	aAllowedItemAttrTbl[8448] = new AllowedItemAttrTbl(0x2101, 0x2715, 0xd, 1, 0xe9c, true, 0x1f);
    	aAllowedItemAttrTbl[8449] = new AllowedItemAttrTbl(0x2102, 0x2715, 0xb2, 1, 0xe9c, true, 0x1f);
    	aAllowedItemAttrTbl[8450] = new AllowedItemAttrTbl(0x2103, 0x2718, 0x10a, 1, 0xe5b, true, 0x1f);
    	aAllowedItemAttrTbl[8451] = new AllowedItemAttrTbl(0x2104, 0x2718, 0x10a, 1, 0xe9d, true, 0x1f);
    	aAllowedItemAttrTbl[8452] = new AllowedItemAttrTbl(0x2105, 0x2718, 0x146, 1, 0xe5b, true, 0x1f);
    	aAllowedItemAttrTbl[8453] = new AllowedItemAttrTbl(0x2106, 0x2718, 0x146, 1, 0xe9d, true, 0x1f);
    	aAllowedItemAttrTbl[8454] = new AllowedItemAttrTbl(0x2107, 0x2719, 0x17a, 1, 0xe8d, true, 0x1f);
    	// The fourth argument is 2 in slots 8455 to 8459 and 8486 to 8489 only. Every other row in
    	// this block has 1.
    	aAllowedItemAttrTbl[8455] = new AllowedItemAttrTbl(0x2108, 0x2718, 0x2e5, 2, 0x2, true, 0x19);
    	aAllowedItemAttrTbl[8456] = new AllowedItemAttrTbl(0x2109, 0x2718, 0x2e5, 2, 0x31, true, 0x270b);
    	aAllowedItemAttrTbl[8457] = new AllowedItemAttrTbl(0x210a, 0x2715, 0xf2, 2, 0x29, true, 0x270d);
    	aAllowedItemAttrTbl[8458] = new AllowedItemAttrTbl(0x210b, 0x2715, 0xf2, 2, 0x34, true, 0x270b);
    	aAllowedItemAttrTbl[8459] = new AllowedItemAttrTbl(0x210c, 0x2715, 0xf2, 2, 0x36, true, 0x270a);
    	aAllowedItemAttrTbl[8460] = new AllowedItemAttrTbl(0x210d, 0x2715, 0xf2, 1, 0xdb5, true, 0x270b);
    	aAllowedItemAttrTbl[8461] = new AllowedItemAttrTbl(0x210e, 0x2718, 0x2cd, 1, 0xe9a, true, 0x270b);
    	aAllowedItemAttrTbl[8462] = new AllowedItemAttrTbl(0x210f, 0x2718, 0x2cc, 1, 0xdc0, true, 0x270b);
    	aAllowedItemAttrTbl[8463] = new AllowedItemAttrTbl(0x2110, 0x2719, 0xe, 1, 0xe5f, true, 0x1f);
    	aAllowedItemAttrTbl[8464] = new AllowedItemAttrTbl(0x2111, 0x2715, 0xf1, 1, 0xea0, true, 0x1f);
    	aAllowedItemAttrTbl[8465] = new AllowedItemAttrTbl(0x2112, 0x2715, 0xc, 1, 0xe93, true, 0x1f);
    	aAllowedItemAttrTbl[8466] = new AllowedItemAttrTbl(0x2113, 0x2715, 0xc, 1, 0xe94, true, 0x1f);
    	aAllowedItemAttrTbl[8467] = new AllowedItemAttrTbl(0x2114, 0x2715, 0xc, 1, 0xe9c, true, 0x1f);
    	aAllowedItemAttrTbl[8468] = new AllowedItemAttrTbl(0x2115, 0x2718, 0x10a, 1, 0xea1, true, 0x1f);
    	aAllowedItemAttrTbl[8469] = new AllowedItemAttrTbl(0x2116, 0x2718, 0x146, 1, 0xea1, true, 0x1f);
    	aAllowedItemAttrTbl[8470] = new AllowedItemAttrTbl(0x2117, 0x2718, 0x2e1, 1, 0x1b, true, 0x18);
    	aAllowedItemAttrTbl[8471] = new AllowedItemAttrTbl(0x2118, 0x2718, 0x2e1, 1, 0x14, true, 0x18);
    	aAllowedItemAttrTbl[8472] = new AllowedItemAttrTbl(0x2119, 0x2718, 0x2e1, 1, 0x16, true, 0x18);
    	aAllowedItemAttrTbl[8473] = new AllowedItemAttrTbl(0x211a, 0x2718, 0x2e1, 1, 0x13, true, 0x18);
    	aAllowedItemAttrTbl[8474] = new AllowedItemAttrTbl(0x211b, 0x2718, 0x2e1, 1, 0x15, true, 0x18);
    	aAllowedItemAttrTbl[8475] = new AllowedItemAttrTbl(0x211c, 0x2718, 0x2e2, 1, 0xe81, true, 0x18);
    	// Slots 8476 to 8480 are the other rows with false in the sixth argument. They share fifth
    	// argument 0xe59 and last argument 0x16 and differ only in the third argument. These third
    	// arguments are the same values 0x2d, 0x2e, 0x4e and 0x80 used at slots 8432 to 8436, plus
    	// 0x2c.
    	aAllowedItemAttrTbl[8476] = new AllowedItemAttrTbl(0x211d, 0x2719, 0x2c, 1, 0xe59, false, 0x16);
    	aAllowedItemAttrTbl[8477] = new AllowedItemAttrTbl(0x211e, 0x2719, 0x2d, 1, 0xe59, false, 0x16);
    	aAllowedItemAttrTbl[8478] = new AllowedItemAttrTbl(0x211f, 0x2719, 0x2e, 1, 0xe59, false, 0x16);
    	aAllowedItemAttrTbl[8479] = new AllowedItemAttrTbl(0x2120, 0x2719, 0x4e, 1, 0xe59, false, 0x16);
    	aAllowedItemAttrTbl[8480] = new AllowedItemAttrTbl(0x2121, 0x2719, 0x80, 1, 0xe59, false, 0x16);
    	// Second argument 0x2724 and third argument 0x270f appear only in this row within the
    	// block.
    	aAllowedItemAttrTbl[8481] = new AllowedItemAttrTbl(0x2122, 0x2724, 0x270f, 1, 0xdbc, true, 0x270b);
    	aAllowedItemAttrTbl[8482] = new AllowedItemAttrTbl(0x2123, 0x2711, 0x0, 1, 0xea9, true, 0x1);
    	aAllowedItemAttrTbl[8483] = new AllowedItemAttrTbl(0x2124, 0x2711, 0x0, 1, 0xeaa, true, 0x1);
    	aAllowedItemAttrTbl[8484] = new AllowedItemAttrTbl(0x2125, 0x2715, 0xc1, 1, 0xea7, true, 0x15);
    	aAllowedItemAttrTbl[8485] = new AllowedItemAttrTbl(0x2126, 0x2715, 0xc1, 1, 0xea8, true, 0x15);
    	// Slots 8486 to 8489 share second argument 0x2719 and third argument 0x184. Their last
    	// arguments step through 0x19, 0x270d, 0x270b and 0x270a, the same sequence used at slots
    	// 8455 to 8459.
    	aAllowedItemAttrTbl[8486] = new AllowedItemAttrTbl(0x2127, 0x2719, 0x184, 2, 0x1, true, 0x19);
    	aAllowedItemAttrTbl[8487] = new AllowedItemAttrTbl(0x2128, 0x2719, 0x184, 2, 0x2a, true, 0x270d);
    	aAllowedItemAttrTbl[8488] = new AllowedItemAttrTbl(0x2129, 0x2719, 0x184, 2, 0x30, true, 0x270b);
    	aAllowedItemAttrTbl[8489] = new AllowedItemAttrTbl(0x212a, 0x2719, 0x184, 2, 0x36, true, 0x270a);
    	aAllowedItemAttrTbl[8490] = new AllowedItemAttrTbl(0x212b, 0x2719, 0x2e, 1, 0xead, true, 0x1);
    	aAllowedItemAttrTbl[8491] = new AllowedItemAttrTbl(0x212c, 0x2718, 0x41, 1, 0xeb3, true, 0x1f);
    	aAllowedItemAttrTbl[8492] = new AllowedItemAttrTbl(0x212d, 0x2718, 0xda, 1, 0xeb3, true, 0x1f);
    	aAllowedItemAttrTbl[8493] = new AllowedItemAttrTbl(0x212e, 0x2719, 0x184, 1, 0x83b, true, 0x19);
    	aAllowedItemAttrTbl[8494] = new AllowedItemAttrTbl(0x212f, 0x2719, 0x138, 1, 0xeab, true, 0x13);
    	aAllowedItemAttrTbl[8495] = new AllowedItemAttrTbl(0x2130, 0x2718, 0x41, 1, 0x45f, true, 0x1);
    	aAllowedItemAttrTbl[8496] = new AllowedItemAttrTbl(0x2131, 0x2718, 0xe9, 1, 0x45f, true, 0x1);
    	aAllowedItemAttrTbl[8497] = new AllowedItemAttrTbl(0x2132, 0x2718, 0x115, 1, 0x45f, true, 0x1);
    	aAllowedItemAttrTbl[8498] = new AllowedItemAttrTbl(0x2133, 0x2718, 0x116, 1, 0x45f, true, 0x1);
    }
}
