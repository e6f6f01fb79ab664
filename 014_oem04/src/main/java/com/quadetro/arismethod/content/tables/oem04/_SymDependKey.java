/*
 * Holds a fixed table of 79 SymDependKey entries for the oem04 content tables, each built from a
 * pair of int values. The static initializer creates and fills the array once, by calling
 * loadSymDependKeys when the class is first initialized, so code in this package sees a full table
 * without any call order to follow. Entries are sorted ascending by first value, then by second. A
 * first value may repeat with different second values, and one second value may serve several
 * first values.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.SymDependKey;

public final class _SymDependKey {
	
    /**
     * The length must equal the number of assignments in loadSymDependKeys. An extra index throws
     * during class initialization, which surfaces as ExceptionInInitializerError, and a missing
     * one leaves a null slot. As a protected member of a final class, the array is reachable only
     * from this package, and its elements stay writable.
     */
    protected static final SymDependKey[] aSymDependKey = new SymDependKey[79];
    
    static {
    	// Runs once, before any read of the table through this class.
    	loadSymDependKeys();
    }

    /**
     * Writes indexes 0 to 78 in order, keeping the entries ascending by first value and, for equal
     * first values, by second. Inserting a pair in its sorted place shifts every later index by
     * one.
     */
    private static void loadSymDependKeys() {
    	aSymDependKey[  0] =  new SymDependKey( 29, 340 );
    	aSymDependKey[  1] =  new SymDependKey( 42, 463 );
    	aSymDependKey[  2] =  new SymDependKey( 42, 526 );
    	aSymDependKey[  3] =  new SymDependKey( 43, 527 );
    	aSymDependKey[  4] =  new SymDependKey( 44, 462 );
    	aSymDependKey[  5] =  new SymDependKey( 44, 528 );
    	aSymDependKey[  6] =  new SymDependKey( 45, 357 );
    	aSymDependKey[  7] =  new SymDependKey( 50, 351 );
    	aSymDependKey[  8] =  new SymDependKey( 51, 350 );
    	aSymDependKey[  9] =  new SymDependKey( 180, 348 );
    	aSymDependKey[ 10] =  new SymDependKey( 284, 1066 );
    	aSymDependKey[ 11] =  new SymDependKey( 342, 700 );
    	aSymDependKey[ 12] =  new SymDependKey( 347, 725 );
    	aSymDependKey[ 13] =  new SymDependKey( 401, 1049 );
    	aSymDependKey[ 14] =  new SymDependKey( 455, 1052 );
    	// (526, 463) and (528, 462) reuse second values already paired with 42 and 44 above.
    	aSymDependKey[ 15] =  new SymDependKey( 526, 463 );
    	aSymDependKey[ 16] =  new SymDependKey( 528, 462 );
    	aSymDependKey[ 17] =  new SymDependKey( 530, 378 );
    	aSymDependKey[ 18] =  new SymDependKey( 531, 532 );
    	aSymDependKey[ 19] =  new SymDependKey( 696, 336 );
    	aSymDependKey[ 20] =  new SymDependKey( 697, 337 );
    	aSymDependKey[ 21] =  new SymDependKey( 698, 338 );
    	aSymDependKey[ 22] =  new SymDependKey( 699, 341 );
    	aSymDependKey[ 23] =  new SymDependKey( 718, 352 );
    	aSymDependKey[ 24] =  new SymDependKey( 721, 343 );
    	aSymDependKey[ 25] =  new SymDependKey( 722, 344 );
    	aSymDependKey[ 26] =  new SymDependKey( 723, 345 );
    	aSymDependKey[ 27] =  new SymDependKey( 724, 346 );
    	aSymDependKey[ 28] =  new SymDependKey( 726, 349 );
    	aSymDependKey[ 29] =  new SymDependKey( 727, 354 );
    	aSymDependKey[ 30] =  new SymDependKey( 841, 1519 );
    	aSymDependKey[ 31] =  new SymDependKey( 842, 1520 );
    	aSymDependKey[ 32] =  new SymDependKey( 843, 1521 );
    	// Key 853 has two entries, (853, 44) and (853, 1522). The same pairing of one small and
    	// one large second value repeats for 1255 to 1259 below.
    	aSymDependKey[ 33] =  new SymDependKey( 853, 44 );
    	aSymDependKey[ 34] =  new SymDependKey( 853, 1522 );
    	aSymDependKey[ 35] =  new SymDependKey( 864, 1530 );
    	aSymDependKey[ 36] =  new SymDependKey( 865, 1531 );
    	aSymDependKey[ 37] =  new SymDependKey( 1213, 1532 );
    	aSymDependKey[ 38] =  new SymDependKey( 1214, 1476 );
    	aSymDependKey[ 39] =  new SymDependKey( 1216, 1533 );
    	aSymDependKey[ 40] =  new SymDependKey( 1218, 1510 );
    	aSymDependKey[ 41] =  new SymDependKey( 1219, 1534 );
    	aSymDependKey[ 42] =  new SymDependKey( 1221, 1535 );
    	aSymDependKey[ 43] =  new SymDependKey( 1225, 1536 );
    	aSymDependKey[ 44] =  new SymDependKey( 1226, 1537 );
    	aSymDependKey[ 45] =  new SymDependKey( 1227, 1538 );
    	aSymDependKey[ 46] =  new SymDependKey( 1229, 1539 );
    	aSymDependKey[ 47] =  new SymDependKey( 1230, 1511 );
    	aSymDependKey[ 48] =  new SymDependKey( 1231, 1540 );
    	aSymDependKey[ 49] =  new SymDependKey( 1232, 1541 );
    	aSymDependKey[ 50] =  new SymDependKey( 1233, 1542 );
    	aSymDependKey[ 51] =  new SymDependKey( 1234, 1456 );
    	aSymDependKey[ 52] =  new SymDependKey( 1235, 1543 );
    	aSymDependKey[ 53] =  new SymDependKey( 1236, 1473 );
    	aSymDependKey[ 54] =  new SymDependKey( 1237, 1512 );
    	aSymDependKey[ 55] =  new SymDependKey( 1238, 1544 );
    	aSymDependKey[ 56] =  new SymDependKey( 1239, 1545 );
    	aSymDependKey[ 57] =  new SymDependKey( 1240, 1546 );
    	aSymDependKey[ 58] =  new SymDependKey( 1241, 1547 );
    	aSymDependKey[ 59] =  new SymDependKey( 1242, 1521 );
    	aSymDependKey[ 60] =  new SymDependKey( 1243, 1548 );
    	aSymDependKey[ 61] =  new SymDependKey( 1244, 1549 );
    	aSymDependKey[ 62] =  new SymDependKey( 1255, 44 );
    	aSymDependKey[ 63] =  new SymDependKey( 1255, 1550 );
    	aSymDependKey[ 64] =  new SymDependKey( 1256, 44 );
    	aSymDependKey[ 65] =  new SymDependKey( 1256, 1551 );
    	aSymDependKey[ 66] =  new SymDependKey( 1257, 43 );
    	aSymDependKey[ 67] =  new SymDependKey( 1257, 1552 );
    	aSymDependKey[ 68] =  new SymDependKey( 1258, 45 );
    	aSymDependKey[ 69] =  new SymDependKey( 1258, 1553 );
    	aSymDependKey[ 70] =  new SymDependKey( 1259, 42 );
    	aSymDependKey[ 71] =  new SymDependKey( 1259, 1554 );
    	aSymDependKey[ 72] =  new SymDependKey( 1377, 1555 );
    	aSymDependKey[ 73] =  new SymDependKey( 1378, 1556 );
    	aSymDependKey[ 74] =  new SymDependKey( 1379, 1557 );
    	aSymDependKey[ 75] =  new SymDependKey( 1388, 1484 );
    	aSymDependKey[ 76] =  new SymDependKey( 1389, 1483 );
    	// 1483 is the second value for both 1389 and 1419, so second values are not unique across
    	// the table.
    	aSymDependKey[ 77] =  new SymDependKey( 1419, 1483 );
    	// Index 78 is the last slot of the 79-element array.
    	aSymDependKey[ 78] =  new SymDependKey( 1424, 1478 );
    }

}
