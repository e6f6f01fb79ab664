package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds the allowed attribute rows in one static array that is indexed by slot. A loader method
 * writes a fixed block of slots, so the row order follows the slot numbers and not the order the
 * methods run in.
 */
public final class _AllowedItemAttrTbl {
	
	/**
	 * The size of 12002 allows slots 0 to 12001. A slot that no loader has written stays null, so
	 * readers of the array have to allow for null entries. The array reference is final, but its
	 * elements are not, and any class in the package can replace them.
	 */
	protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];
	
	/**
	 * Fills the shared table with the allowed attribute rows at indices 7699 to 7798.
	 */
	private static void static_load_method_78() {
		// In this block the first constructor argument is always the slot index plus one, so slot
		// 7699 holds 7700 and slot 7798 holds 7799. Inserting or removing a row without
		// renumbering the rows that follow breaks this pairing. The last four arguments are the
		// same in every row here, so only the second and third arguments tell these rows apart.
		aAllowedItemAttrTbl[7699] = new AllowedItemAttrTbl(7700, 10005, 184, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7700] = new AllowedItemAttrTbl(7701, 10005, 185, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7701] = new AllowedItemAttrTbl(7702, 10005, 187, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7702] = new AllowedItemAttrTbl(7703, 10005, 188, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7703] = new AllowedItemAttrTbl(7704, 10005, 189, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7704] = new AllowedItemAttrTbl(7705, 10005, 190, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7705] = new AllowedItemAttrTbl(7706, 10005, 191, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7706] = new AllowedItemAttrTbl(7707, 10005, 192, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7707] = new AllowedItemAttrTbl(7708, 10005, 193, 2, 0x00000036, true, 9994);
		// Within a group that shares a second argument, the third argument only rises but is not
		// contiguous. It jumps here from 193 to 204, and earlier from 185 to 187. No pair of
		// second and third arguments appears twice in this block, and a new row keeps that
		// ordering by going where its third argument fits.
		aAllowedItemAttrTbl[7708] = new AllowedItemAttrTbl(7709, 10005, 204, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7709] = new AllowedItemAttrTbl(7710, 10005, 205, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7710] = new AllowedItemAttrTbl(7711, 10005, 206, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7711] = new AllowedItemAttrTbl(7712, 10005, 207, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7712] = new AllowedItemAttrTbl(7713, 10005, 213, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7713] = new AllowedItemAttrTbl(7714, 10005, 215, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7714] = new AllowedItemAttrTbl(7715, 10005, 216, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7715] = new AllowedItemAttrTbl(7716, 10005, 217, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7716] = new AllowedItemAttrTbl(7717, 10005, 218, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7717] = new AllowedItemAttrTbl(7718, 10005, 219, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7718] = new AllowedItemAttrTbl(7719, 10005, 220, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7719] = new AllowedItemAttrTbl(7720, 10005, 221, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7720] = new AllowedItemAttrTbl(7721, 10005, 222, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7721] = new AllowedItemAttrTbl(7722, 10005, 223, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7722] = new AllowedItemAttrTbl(7723, 10005, 224, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7723] = new AllowedItemAttrTbl(7724, 10005, 225, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7724] = new AllowedItemAttrTbl(7725, 10005, 226, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7725] = new AllowedItemAttrTbl(7726, 10005, 227, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7726] = new AllowedItemAttrTbl(7727, 10005, 228, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7727] = new AllowedItemAttrTbl(7728, 10005, 229, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7728] = new AllowedItemAttrTbl(7729, 10005, 233, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7729] = new AllowedItemAttrTbl(7730, 10005, 234, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7730] = new AllowedItemAttrTbl(7731, 10005, 237, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7731] = new AllowedItemAttrTbl(7732, 10005, 238, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7732] = new AllowedItemAttrTbl(7733, 10005, 239, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7733] = new AllowedItemAttrTbl(7734, 10005, 240, 2, 0x00000036, true, 9994);
		// The second argument changes here from 10005 to 10009, and the third argument starts
		// again from a low value. The rows are therefore sorted by the second argument first and
		// the third argument second.
		aAllowedItemAttrTbl[7734] = new AllowedItemAttrTbl(7735, 10009, 6, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7735] = new AllowedItemAttrTbl(7736, 10009, 7, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7736] = new AllowedItemAttrTbl(7737, 10009, 8, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7737] = new AllowedItemAttrTbl(7738, 10009, 9, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7738] = new AllowedItemAttrTbl(7739, 10009, 10, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7739] = new AllowedItemAttrTbl(7740, 10009, 11, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7740] = new AllowedItemAttrTbl(7741, 10009, 12, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7741] = new AllowedItemAttrTbl(7742, 10009, 13, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7742] = new AllowedItemAttrTbl(7743, 10009, 14, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7743] = new AllowedItemAttrTbl(7744, 10009, 15, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7744] = new AllowedItemAttrTbl(7745, 10009, 16, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7745] = new AllowedItemAttrTbl(7746, 10009, 17, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7746] = new AllowedItemAttrTbl(7747, 10009, 18, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7747] = new AllowedItemAttrTbl(7748, 10009, 19, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7748] = new AllowedItemAttrTbl(7749, 10009, 20, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7749] = new AllowedItemAttrTbl(7750, 10009, 21, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7750] = new AllowedItemAttrTbl(7751, 10009, 22, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7751] = new AllowedItemAttrTbl(7752, 10009, 23, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7752] = new AllowedItemAttrTbl(7753, 10009, 24, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7753] = new AllowedItemAttrTbl(7754, 10009, 25, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7754] = new AllowedItemAttrTbl(7755, 10009, 26, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7755] = new AllowedItemAttrTbl(7756, 10009, 27, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7756] = new AllowedItemAttrTbl(7757, 10009, 28, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7757] = new AllowedItemAttrTbl(7758, 10009, 29, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7758] = new AllowedItemAttrTbl(7759, 10009, 30, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7759] = new AllowedItemAttrTbl(7760, 10009, 31, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7760] = new AllowedItemAttrTbl(7761, 10009, 32, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7761] = new AllowedItemAttrTbl(7762, 10009, 33, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7762] = new AllowedItemAttrTbl(7763, 10009, 36, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7763] = new AllowedItemAttrTbl(7764, 10009, 37, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7764] = new AllowedItemAttrTbl(7765, 10009, 38, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7765] = new AllowedItemAttrTbl(7766, 10009, 39, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7766] = new AllowedItemAttrTbl(7767, 10009, 40, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7767] = new AllowedItemAttrTbl(7768, 10009, 42, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7768] = new AllowedItemAttrTbl(7769, 10009, 43, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7769] = new AllowedItemAttrTbl(7770, 10009, 44, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7770] = new AllowedItemAttrTbl(7771, 10009, 45, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7771] = new AllowedItemAttrTbl(7772, 10009, 46, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7772] = new AllowedItemAttrTbl(7773, 10009, 47, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7773] = new AllowedItemAttrTbl(7774, 10009, 50, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7774] = new AllowedItemAttrTbl(7775, 10009, 51, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7775] = new AllowedItemAttrTbl(7776, 10009, 53, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7776] = new AllowedItemAttrTbl(7777, 10009, 54, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7777] = new AllowedItemAttrTbl(7778, 10009, 55, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7778] = new AllowedItemAttrTbl(7779, 10009, 57, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7779] = new AllowedItemAttrTbl(7780, 10009, 58, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7780] = new AllowedItemAttrTbl(7781, 10009, 59, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7781] = new AllowedItemAttrTbl(7782, 10009, 60, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7782] = new AllowedItemAttrTbl(7783, 10009, 64, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7783] = new AllowedItemAttrTbl(7784, 10009, 65, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7784] = new AllowedItemAttrTbl(7785, 10009, 66, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7785] = new AllowedItemAttrTbl(7786, 10009, 67, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7786] = new AllowedItemAttrTbl(7787, 10009, 68, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7787] = new AllowedItemAttrTbl(7788, 10009, 69, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7788] = new AllowedItemAttrTbl(7789, 10009, 70, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7789] = new AllowedItemAttrTbl(7790, 10009, 72, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7790] = new AllowedItemAttrTbl(7791, 10009, 73, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7791] = new AllowedItemAttrTbl(7792, 10009, 74, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7792] = new AllowedItemAttrTbl(7793, 10009, 75, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7793] = new AllowedItemAttrTbl(7794, 10009, 76, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7794] = new AllowedItemAttrTbl(7795, 10009, 77, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7795] = new AllowedItemAttrTbl(7796, 10009, 78, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7796] = new AllowedItemAttrTbl(7797, 10009, 79, 2, 0x00000036, true, 9994);
		aAllowedItemAttrTbl[7797] = new AllowedItemAttrTbl(7798, 10009, 80, 2, 0x00000036, true, 9994);
		// This is the last slot written here, and slot 7799 is left alone. Running the method
		// again builds new objects for the same 100 slots and replaces the earlier ones, so no
		// other slot changes.
		aAllowedItemAttrTbl[7798] = new AllowedItemAttrTbl(7799, 10009, 81, 2, 0x00000036, true, 9994);
	}
	
}
