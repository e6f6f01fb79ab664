package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

public final class _CxnTypeTbl {
    /**
     * Being final fixes only the array reference, and its slots stay writable from within the
     * package. Because the class itself is final, protected access reaches no further than the
     * package.
     */
    protected static final CxnTypeTbl[] aCxnTypeTbl;

    static {
    	// Only the array is allocated here, so all 6894 slots, indices 0 to 6893, hold null until
    	// a loader method writes them. A reader that reaches an unfilled slot gets null, and a
    	// write at index 6894 or above throws ArrayIndexOutOfBoundsException.
    	aCxnTypeTbl = new CxnTypeTbl[6894];
     }
    
    
    // Fills table entries 6499 to 6598.
    private static void static_load_method_66() {
    // In every row of this block the third and fifth arguments are 10009. Up to this point the
    // first argument is 1020 above the array index, for example 7519 at index 6499.
    aCxnTypeTbl[6499] = new CxnTypeTbl(7519,192,10009,360,10009,14);
    aCxnTypeTbl[6500] = new CxnTypeTbl(7520,192,10009,360,10009,294);
    aCxnTypeTbl[6501] = new CxnTypeTbl(7521,192,10009,360,10009,391);
    aCxnTypeTbl[6502] = new CxnTypeTbl(7522,84,10009,303,10009,395);
    // The first argument skips 7523 here, so from this row on it is the index plus 1021 rather
    // than plus 1020. Code that maps between the two values cannot rely on one fixed offset.
    aCxnTypeTbl[6503] = new CxnTypeTbl(7524,56,10009,395,10009,104);
    aCxnTypeTbl[6504] = new CxnTypeTbl(7525,479,10009,104,10009,104);
    aCxnTypeTbl[6505] = new CxnTypeTbl(7526,60,10009,104,10009,104);
    aCxnTypeTbl[6506] = new CxnTypeTbl(7527,192,10009,360,10009,116);
    aCxnTypeTbl[6507] = new CxnTypeTbl(7528,754,10009,391,10009,391);
    aCxnTypeTbl[6508] = new CxnTypeTbl(7529,754,10009,22,10009,22);
    aCxnTypeTbl[6509] = new CxnTypeTbl(7530,399,10009,303,10009,293);
    aCxnTypeTbl[6510] = new CxnTypeTbl(7531,755,10009,22,10009,22);
    aCxnTypeTbl[6511] = new CxnTypeTbl(7532,124,10009,43,10009,391);
    aCxnTypeTbl[6512] = new CxnTypeTbl(7533,124,10009,45,10009,391);
    aCxnTypeTbl[6513] = new CxnTypeTbl(7534,756,10009,43,10009,391);
    aCxnTypeTbl[6514] = new CxnTypeTbl(7535,756,10009,45,10009,391);
    aCxnTypeTbl[6515] = new CxnTypeTbl(7536,702,10009,7,10009,367);
    aCxnTypeTbl[6516] = new CxnTypeTbl(7537,750,10009,116,10009,116);
    aCxnTypeTbl[6517] = new CxnTypeTbl(7538,407,10009,303,10009,83);
    aCxnTypeTbl[6518] = new CxnTypeTbl(7539,408,10009,83,10009,303);
    aCxnTypeTbl[6519] = new CxnTypeTbl(7540,391,10009,387,10009,387);
    aCxnTypeTbl[6520] = new CxnTypeTbl(7541,75,10009,395,10009,153);
    aCxnTypeTbl[6521] = new CxnTypeTbl(7542,750,10009,303,10009,303);
    aCxnTypeTbl[6522] = new CxnTypeTbl(7543,75,10009,303,10009,153);
    aCxnTypeTbl[6523] = new CxnTypeTbl(7544,75,10009,294,10009,153);
    aCxnTypeTbl[6524] = new CxnTypeTbl(7545,75,10009,391,10009,153);
    aCxnTypeTbl[6525] = new CxnTypeTbl(7546,75,10009,78,10009,153);
    aCxnTypeTbl[6526] = new CxnTypeTbl(7547,75,10009,22,10009,153);
    aCxnTypeTbl[6527] = new CxnTypeTbl(7548,750,10009,45,10009,45);
    aCxnTypeTbl[6528] = new CxnTypeTbl(7549,750,10009,45,10009,43);
    aCxnTypeTbl[6529] = new CxnTypeTbl(7550,750,10009,43,10009,45);
    aCxnTypeTbl[6530] = new CxnTypeTbl(7551,750,10009,43,10009,43);
    aCxnTypeTbl[6531] = new CxnTypeTbl(7552,486,10009,78,10009,244);
    aCxnTypeTbl[6532] = new CxnTypeTbl(7553,486,10009,395,10009,244);
    aCxnTypeTbl[6533] = new CxnTypeTbl(7554,486,10009,391,10009,244);
    aCxnTypeTbl[6534] = new CxnTypeTbl(7555,750,10009,44,10009,44);
    aCxnTypeTbl[6535] = new CxnTypeTbl(7556,750,10009,78,10009,116);
    aCxnTypeTbl[6536] = new CxnTypeTbl(7557,750,10009,78,10009,44);
    aCxnTypeTbl[6537] = new CxnTypeTbl(7558,750,10009,116,10009,395);
    aCxnTypeTbl[6538] = new CxnTypeTbl(7559,750,10009,116,10009,391);
    aCxnTypeTbl[6539] = new CxnTypeTbl(7560,750,10009,116,10009,44);
    aCxnTypeTbl[6540] = new CxnTypeTbl(7561,750,10009,395,10009,44);
    aCxnTypeTbl[6541] = new CxnTypeTbl(7562,750,10009,391,10009,44);
    aCxnTypeTbl[6542] = new CxnTypeTbl(7563,113,10009,394,10009,17);
    aCxnTypeTbl[6543] = new CxnTypeTbl(7564,49,10009,14,10009,116);
    aCxnTypeTbl[6544] = new CxnTypeTbl(7565,49,10009,14,10009,78);
    aCxnTypeTbl[6545] = new CxnTypeTbl(7566,49,10009,14,10009,44);
    aCxnTypeTbl[6546] = new CxnTypeTbl(7567,50,10009,116,10009,14);
    aCxnTypeTbl[6547] = new CxnTypeTbl(7568,50,10009,78,10009,14);
    aCxnTypeTbl[6548] = new CxnTypeTbl(7569,50,10009,44,10009,14);
    aCxnTypeTbl[6549] = new CxnTypeTbl(7570,221,10009,7,10009,293);
    aCxnTypeTbl[6550] = new CxnTypeTbl(7571,221,10009,7,10009,153);
    // Rows from here through index 6566 share 137 as the fourth argument and vary mainly in the
    // last one. Index 6563 uses 732 in place of 728 as its second argument.
    aCxnTypeTbl[6551] = new CxnTypeTbl(7572,728,10009,137,10009,188);
    aCxnTypeTbl[6552] = new CxnTypeTbl(7573,728,10009,137,10009,14);
    aCxnTypeTbl[6553] = new CxnTypeTbl(7574,728,10009,137,10009,58);
    aCxnTypeTbl[6554] = new CxnTypeTbl(7575,728,10009,137,10009,39);
    aCxnTypeTbl[6555] = new CxnTypeTbl(7576,728,10009,137,10009,40);
    aCxnTypeTbl[6556] = new CxnTypeTbl(7577,728,10009,137,10009,42);
    aCxnTypeTbl[6557] = new CxnTypeTbl(7578,728,10009,137,10009,77);
    aCxnTypeTbl[6558] = new CxnTypeTbl(7579,728,10009,137,10009,79);
    aCxnTypeTbl[6559] = new CxnTypeTbl(7580,728,10009,137,10009,80);
    aCxnTypeTbl[6560] = new CxnTypeTbl(7581,728,10009,137,10009,81);
    aCxnTypeTbl[6561] = new CxnTypeTbl(7582,728,10009,137,10009,82);
    aCxnTypeTbl[6562] = new CxnTypeTbl(7583,728,10009,137,10009,85);
    aCxnTypeTbl[6563] = new CxnTypeTbl(7584,732,10009,137,10009,7);
    aCxnTypeTbl[6564] = new CxnTypeTbl(7585,728,10009,137,10009,25);
    aCxnTypeTbl[6565] = new CxnTypeTbl(7586,728,10009,137,10009,232);
    aCxnTypeTbl[6566] = new CxnTypeTbl(7587,728,10009,137,10009,343);
    aCxnTypeTbl[6567] = new CxnTypeTbl(7588,688,10009,360,10009,6);
    aCxnTypeTbl[6568] = new CxnTypeTbl(7589,688,10009,360,10009,105);
    aCxnTypeTbl[6569] = new CxnTypeTbl(7590,155,10009,6,10009,312);
    aCxnTypeTbl[6570] = new CxnTypeTbl(7591,715,10009,398,10009,378);
    aCxnTypeTbl[6571] = new CxnTypeTbl(7592,714,10009,398,10009,377);
    // From here to the end of the block the second argument is 763. The fourth argument changes
    // from 237 to 360 at index 6592.
    aCxnTypeTbl[6572] = new CxnTypeTbl(7593,763,10009,237,10009,128);
    aCxnTypeTbl[6573] = new CxnTypeTbl(7594,763,10009,237,10009,293);
    aCxnTypeTbl[6574] = new CxnTypeTbl(7595,763,10009,237,10009,399);
    aCxnTypeTbl[6575] = new CxnTypeTbl(7596,763,10009,237,10009,22);
    aCxnTypeTbl[6576] = new CxnTypeTbl(7597,763,10009,237,10009,400);
    aCxnTypeTbl[6577] = new CxnTypeTbl(7598,763,10009,237,10009,18);
    aCxnTypeTbl[6578] = new CxnTypeTbl(7599,763,10009,237,10009,86);
    aCxnTypeTbl[6579] = new CxnTypeTbl(7600,763,10009,237,10009,54);
    aCxnTypeTbl[6580] = new CxnTypeTbl(7601,763,10009,237,10009,6);
    aCxnTypeTbl[6581] = new CxnTypeTbl(7602,763,10009,237,10009,14);
    aCxnTypeTbl[6582] = new CxnTypeTbl(7603,763,10009,237,10009,244);
    aCxnTypeTbl[6583] = new CxnTypeTbl(7604,763,10009,237,10009,43);
    aCxnTypeTbl[6584] = new CxnTypeTbl(7605,763,10009,237,10009,343);
    aCxnTypeTbl[6585] = new CxnTypeTbl(7606,763,10009,237,10009,78);
    aCxnTypeTbl[6586] = new CxnTypeTbl(7607,763,10009,237,10009,294);
    aCxnTypeTbl[6587] = new CxnTypeTbl(7608,763,10009,237,10009,39);
    aCxnTypeTbl[6588] = new CxnTypeTbl(7609,763,10009,237,10009,40);
    aCxnTypeTbl[6589] = new CxnTypeTbl(7610,763,10009,237,10009,81);
    aCxnTypeTbl[6590] = new CxnTypeTbl(7611,763,10009,237,10009,24);
    aCxnTypeTbl[6591] = new CxnTypeTbl(7612,763,10009,237,10009,153);
    aCxnTypeTbl[6592] = new CxnTypeTbl(7613,763,10009,360,10009,128);
    aCxnTypeTbl[6593] = new CxnTypeTbl(7614,763,10009,360,10009,293);
    aCxnTypeTbl[6594] = new CxnTypeTbl(7615,763,10009,360,10009,399);
    aCxnTypeTbl[6595] = new CxnTypeTbl(7616,763,10009,360,10009,343);
    aCxnTypeTbl[6596] = new CxnTypeTbl(7617,763,10009,360,10009,400);
    aCxnTypeTbl[6597] = new CxnTypeTbl(7618,763,10009,360,10009,18);
    aCxnTypeTbl[6598] = new CxnTypeTbl(7619,763,10009,360,10009,86);
    
    }

}
