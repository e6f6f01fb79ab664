package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Holds one section of the static table setup, which fills a slice of the
 * shared array of connection type symbol entries.
 */
public final class _CxnTypeSymbolTbl {

    /**
     * Fixed at 10958 slots, so every index written below must stay under 10958, or the assignment
     * throws ArrayIndexOutOfBoundsException. A slot stays null until the load method that covers
     * it has run.
     */
    protected final static CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];
    
    /**
     * Fills the 100 consecutive slots 7299 to 7398, each exactly once. A repeated index would
     * silently overwrite the earlier entry. The first constructor argument rises across the slice
     * but skips values, so it is not a fixed offset from the index: slot 7300 takes 8248, while
     * slot 7325 takes 8305. A new row should keep that ascending order.
     */
    private static void static_load_method_74() {
        aCxnTypeSymbolTbl[7299] = new CxnTypeSymbolTbl (8219, 5301, 972, 966, 1);
        aCxnTypeSymbolTbl[7300] = new CxnTypeSymbolTbl (8248, 6228, 0, 0, 1);
        aCxnTypeSymbolTbl[7301] = new CxnTypeSymbolTbl (8249, 6229, 0, 0, 1);
        aCxnTypeSymbolTbl[7302] = new CxnTypeSymbolTbl (8281, 6256, 0, 335, 2);
        aCxnTypeSymbolTbl[7303] = new CxnTypeSymbolTbl (8282, 6256, 0, 227, 2);
        aCxnTypeSymbolTbl[7304] = new CxnTypeSymbolTbl (8283, 6256, 0, 228, 2);
        aCxnTypeSymbolTbl[7305] = new CxnTypeSymbolTbl (8284, 6256, 0, 229, 2);
        aCxnTypeSymbolTbl[7306] = new CxnTypeSymbolTbl (8285, 6256, 0, 230, 2);
        aCxnTypeSymbolTbl[7307] = new CxnTypeSymbolTbl (8286, 6256, 0, 398, 2);
        aCxnTypeSymbolTbl[7308] = new CxnTypeSymbolTbl (8287, 6256, 0, 455, 2);
        aCxnTypeSymbolTbl[7309] = new CxnTypeSymbolTbl (8288, 6256, 0, 772, 2);
        aCxnTypeSymbolTbl[7310] = new CxnTypeSymbolTbl (8289, 6256, 0, 829, 2);
        aCxnTypeSymbolTbl[7311] = new CxnTypeSymbolTbl (8290, 6256, 0, 978, 2);
        aCxnTypeSymbolTbl[7312] = new CxnTypeSymbolTbl (8291, 6256, 0, 1117, 2);
        aCxnTypeSymbolTbl[7313] = new CxnTypeSymbolTbl (8292, 6256, 0, 1118, 2);
        aCxnTypeSymbolTbl[7314] = new CxnTypeSymbolTbl (8293, 6256, 0, 1119, 2);
        aCxnTypeSymbolTbl[7315] = new CxnTypeSymbolTbl (8294, 6256, 0, 1120, 2);
        aCxnTypeSymbolTbl[7316] = new CxnTypeSymbolTbl (8295, 6256, 0, 355, 2);
        aCxnTypeSymbolTbl[7317] = new CxnTypeSymbolTbl (8296, 6256, 0, 374, 2);
        aCxnTypeSymbolTbl[7318] = new CxnTypeSymbolTbl (8297, 6257, 0, 0, 1);
        aCxnTypeSymbolTbl[7319] = new CxnTypeSymbolTbl (8298, 587, 866, 955, 18);
        aCxnTypeSymbolTbl[7320] = new CxnTypeSymbolTbl (8299, 95, 0, 1164, 1);
        aCxnTypeSymbolTbl[7321] = new CxnTypeSymbolTbl (8300, 95, 0, 1165, 1);
        aCxnTypeSymbolTbl[7322] = new CxnTypeSymbolTbl (8301, 95, 0, 1166, 1);
        aCxnTypeSymbolTbl[7323] = new CxnTypeSymbolTbl (8302, 95, 0, 1174, 1);
        aCxnTypeSymbolTbl[7324] = new CxnTypeSymbolTbl (8303, 6256, 0, 1174, 2);
        // These 15 rows, 8305 to 8319, share 722 and 36. They pair each of 1164, 1165 and 1166 in
        // the third position with each of 335, 1164, 1165, 1166 and 1174 in the fourth, which
        // gives 3 × 5 rows. Changing one value in the set means touching every row that pairs with
        // it.
        aCxnTypeSymbolTbl[7325] = new CxnTypeSymbolTbl (8305, 722, 1164, 335, 36);
        aCxnTypeSymbolTbl[7326] = new CxnTypeSymbolTbl (8306, 722, 1164, 1164, 36);
        aCxnTypeSymbolTbl[7327] = new CxnTypeSymbolTbl (8307, 722, 1164, 1165, 36);
        aCxnTypeSymbolTbl[7328] = new CxnTypeSymbolTbl (8308, 722, 1164, 1166, 36);
        aCxnTypeSymbolTbl[7329] = new CxnTypeSymbolTbl (8309, 722, 1164, 1174, 36);
        aCxnTypeSymbolTbl[7330] = new CxnTypeSymbolTbl (8310, 722, 1165, 335, 36);
        aCxnTypeSymbolTbl[7331] = new CxnTypeSymbolTbl (8311, 722, 1165, 1164, 36);
        aCxnTypeSymbolTbl[7332] = new CxnTypeSymbolTbl (8312, 722, 1165, 1165, 36);
        aCxnTypeSymbolTbl[7333] = new CxnTypeSymbolTbl (8313, 722, 1165, 1166, 36);
        aCxnTypeSymbolTbl[7334] = new CxnTypeSymbolTbl (8314, 722, 1165, 1174, 36);
        aCxnTypeSymbolTbl[7335] = new CxnTypeSymbolTbl (8315, 722, 1166, 335, 36);
        aCxnTypeSymbolTbl[7336] = new CxnTypeSymbolTbl (8316, 722, 1166, 1164, 36);
        aCxnTypeSymbolTbl[7337] = new CxnTypeSymbolTbl (8317, 722, 1166, 1165, 36);
        aCxnTypeSymbolTbl[7338] = new CxnTypeSymbolTbl (8318, 722, 1166, 1166, 36);
        aCxnTypeSymbolTbl[7339] = new CxnTypeSymbolTbl (8319, 722, 1166, 1174, 36);
        // From here to slot 7387, rows come in blocks of four. Each block keeps the other
        // arguments fixed and steps one position through 1164, 1165, 1166 and 1174 in that order.
        // The block at 8332 to 8335 repeats the one at 8328 to 8331 with 843 in place of 842.
        aCxnTypeSymbolTbl[7340] = new CxnTypeSymbolTbl (8320, 83, 1164, 955, 4);
        aCxnTypeSymbolTbl[7341] = new CxnTypeSymbolTbl (8321, 83, 1165, 955, 4);
        aCxnTypeSymbolTbl[7342] = new CxnTypeSymbolTbl (8322, 83, 1166, 955, 4);
        aCxnTypeSymbolTbl[7343] = new CxnTypeSymbolTbl (8323, 83, 1174, 955, 4);
        aCxnTypeSymbolTbl[7344] = new CxnTypeSymbolTbl (8324, 5187, 1164, 0, 2);
        aCxnTypeSymbolTbl[7345] = new CxnTypeSymbolTbl (8325, 5187, 1165, 0, 2);
        aCxnTypeSymbolTbl[7346] = new CxnTypeSymbolTbl (8326, 5187, 1166, 0, 2);
        aCxnTypeSymbolTbl[7347] = new CxnTypeSymbolTbl (8327, 5187, 1174, 0, 2);
        aCxnTypeSymbolTbl[7348] = new CxnTypeSymbolTbl (8328, 109, 1164, 842, 36);
        aCxnTypeSymbolTbl[7349] = new CxnTypeSymbolTbl (8329, 109, 1165, 842, 36);
        aCxnTypeSymbolTbl[7350] = new CxnTypeSymbolTbl (8330, 109, 1166, 842, 36);
        aCxnTypeSymbolTbl[7351] = new CxnTypeSymbolTbl (8331, 109, 1174, 842, 36);
        aCxnTypeSymbolTbl[7352] = new CxnTypeSymbolTbl (8332, 109, 1164, 843, 36);
        aCxnTypeSymbolTbl[7353] = new CxnTypeSymbolTbl (8333, 109, 1165, 843, 36);
        aCxnTypeSymbolTbl[7354] = new CxnTypeSymbolTbl (8334, 109, 1166, 843, 36);
        aCxnTypeSymbolTbl[7355] = new CxnTypeSymbolTbl (8335, 109, 1174, 843, 36);
        aCxnTypeSymbolTbl[7356] = new CxnTypeSymbolTbl (8336, 715, 1164, 0, 36);
        aCxnTypeSymbolTbl[7357] = new CxnTypeSymbolTbl (8337, 715, 1165, 0, 36);
        aCxnTypeSymbolTbl[7358] = new CxnTypeSymbolTbl (8338, 715, 1166, 0, 36);
        aCxnTypeSymbolTbl[7359] = new CxnTypeSymbolTbl (8339, 715, 1174, 0, 36);
        aCxnTypeSymbolTbl[7360] = new CxnTypeSymbolTbl (8340, 5191, 1164, 866, 26);
        aCxnTypeSymbolTbl[7361] = new CxnTypeSymbolTbl (8341, 5191, 1165, 866, 26);
        aCxnTypeSymbolTbl[7362] = new CxnTypeSymbolTbl (8342, 5191, 1166, 866, 26);
        aCxnTypeSymbolTbl[7363] = new CxnTypeSymbolTbl (8343, 5191, 1174, 866, 26);
        aCxnTypeSymbolTbl[7364] = new CxnTypeSymbolTbl (8344, 2413, 1164, 955, 4);
        aCxnTypeSymbolTbl[7365] = new CxnTypeSymbolTbl (8345, 2413, 1165, 955, 4);
        aCxnTypeSymbolTbl[7366] = new CxnTypeSymbolTbl (8346, 2413, 1166, 955, 4);
        aCxnTypeSymbolTbl[7367] = new CxnTypeSymbolTbl (8347, 2413, 1174, 955, 4);
        aCxnTypeSymbolTbl[7368] = new CxnTypeSymbolTbl (8348, 105, 0, 1164, 36);
        aCxnTypeSymbolTbl[7369] = new CxnTypeSymbolTbl (8349, 105, 0, 1165, 36);
        aCxnTypeSymbolTbl[7370] = new CxnTypeSymbolTbl (8350, 105, 0, 1166, 36);
        aCxnTypeSymbolTbl[7371] = new CxnTypeSymbolTbl (8351, 105, 0, 1174, 36);
        aCxnTypeSymbolTbl[7372] = new CxnTypeSymbolTbl (8352, 101, 842, 1164, 36);
        aCxnTypeSymbolTbl[7373] = new CxnTypeSymbolTbl (8353, 101, 842, 1165, 36);
        aCxnTypeSymbolTbl[7374] = new CxnTypeSymbolTbl (8354, 101, 842, 1166, 36);
        aCxnTypeSymbolTbl[7375] = new CxnTypeSymbolTbl (8355, 101, 842, 1174, 36);
        aCxnTypeSymbolTbl[7376] = new CxnTypeSymbolTbl (8356, 5192, 866, 1164, 10);
        aCxnTypeSymbolTbl[7377] = new CxnTypeSymbolTbl (8357, 5192, 866, 1165, 10);
        aCxnTypeSymbolTbl[7378] = new CxnTypeSymbolTbl (8358, 5192, 866, 1166, 10);
        aCxnTypeSymbolTbl[7379] = new CxnTypeSymbolTbl (8359, 5192, 866, 1174, 10);
        aCxnTypeSymbolTbl[7380] = new CxnTypeSymbolTbl (8360, 101, 841, 1164, 36);
        aCxnTypeSymbolTbl[7381] = new CxnTypeSymbolTbl (8361, 101, 841, 1165, 36);
        aCxnTypeSymbolTbl[7382] = new CxnTypeSymbolTbl (8362, 101, 841, 1166, 36);
        aCxnTypeSymbolTbl[7383] = new CxnTypeSymbolTbl (8363, 101, 841, 1174, 36);
        aCxnTypeSymbolTbl[7384] = new CxnTypeSymbolTbl (8364, 388, 955, 1164, 4);
        aCxnTypeSymbolTbl[7385] = new CxnTypeSymbolTbl (8365, 388, 955, 1165, 4);
        aCxnTypeSymbolTbl[7386] = new CxnTypeSymbolTbl (8366, 388, 955, 1166, 4);
        aCxnTypeSymbolTbl[7387] = new CxnTypeSymbolTbl (8367, 388, 955, 1174, 4);
        // Completes the 722 grid begun at 8305. These rows put 335 and then 1174 in the third
        // position against 1164, 1165, 1166 and 1174, so they are not a plain continuation of the
        // earlier block.
        aCxnTypeSymbolTbl[7388] = new CxnTypeSymbolTbl (8368, 722, 335, 1164, 36);
        aCxnTypeSymbolTbl[7389] = new CxnTypeSymbolTbl (8369, 722, 335, 1165, 36);
        aCxnTypeSymbolTbl[7390] = new CxnTypeSymbolTbl (8370, 722, 335, 1166, 36);
        aCxnTypeSymbolTbl[7391] = new CxnTypeSymbolTbl (8371, 722, 335, 1174, 36);
        aCxnTypeSymbolTbl[7392] = new CxnTypeSymbolTbl (8372, 722, 1174, 1164, 36);
        aCxnTypeSymbolTbl[7393] = new CxnTypeSymbolTbl (8373, 722, 1174, 1165, 36);
        aCxnTypeSymbolTbl[7394] = new CxnTypeSymbolTbl (8374, 722, 1174, 1166, 36);
        aCxnTypeSymbolTbl[7395] = new CxnTypeSymbolTbl (8375, 722, 1174, 1174, 36);
        // The first argument jumps from 8375 to 8390 here. In these three rows the fourth argument
        // falls, 1038, 1036, 1035, so the rows are ordered by the first argument only.
        aCxnTypeSymbolTbl[7396] = new CxnTypeSymbolTbl (8390, 2335, 1169, 1038, 1);
        aCxnTypeSymbolTbl[7397] = new CxnTypeSymbolTbl (8391, 2335, 1169, 1036, 1);
        aCxnTypeSymbolTbl[7398] = new CxnTypeSymbolTbl (8392, 2335, 1169, 1035, 1);
    }
}
