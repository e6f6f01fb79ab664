package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

// Static table of connection type symbols, filled by index.
public final class _CxnTypeSymbolTbl
{
    /**
     * The length is fixed at 10958, so valid indices are 0 to 10957. Slots that no load method
     * writes stay null, and readers must allow for that. The final modifier fixes only the array
     * reference, not its elements.
     */
    protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

/**
 * Filling starts at a fixed index instead of continuing from any earlier counter. Calling the
 * method again simply overwrites the same hundred slots with equal entries.
 */
private static void static_load_method_77()
    {
        // The slots run from index 7599 through 7698, one per row. Each row's first argument is
        // its index plus 994, so 7599 gets 8593 and 7698 gets 8692. Keep that offset when adding
        // or removing rows.
        int add = 7599;

        // Every row post-increments add, so its slot depends only on its position in this list.
        // Inserting, deleting or moving a row shifts every row after it to a different index.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8593, 5604, 1172, 1172, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8594, 5604, 1172, 1024, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8595, 5604, 1172, 1028, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8596, 5604, 1172, 1030, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8597, 5604, 1172, 1033, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8598, 5604, 1172, 1035, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8599, 5604, 1172, 1036, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8600, 5604, 1172, 1038, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8601, 5604, 1172, 1022, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8602, 5605, 1169, 1025, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8603, 5605, 1170, 1025, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8604, 5605, 1171, 1025, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8605, 5605, 1172, 1025, 1);
        // Several rows here and below pass 0 as the fourth argument where other rows pass values
        // such as 1025. The table stores the 0 as given.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8606, 5606, 1169, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8607, 5606, 1170, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8608, 5606, 1171, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8609, 5606, 1172, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8610, 5607, 1169, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8611, 5607, 1170, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8612, 5607, 1171, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8613, 5607, 1172, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8614, 5604, 1169, 1029, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8615, 5604, 1170, 1029, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8616, 5604, 1171, 1029, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8617, 5604, 1172, 1029, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8618, 5604, 1169, 1037, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8619, 5604, 1170, 1037, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8620, 5604, 1171, 1037, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8621, 5604, 1172, 1037, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8622, 5600, 1020, 1169, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8623, 5600, 1020, 1170, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8624, 5600, 1020, 1171, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8625, 5600, 1020, 1172, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8626, 5600, 1025, 1169, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8627, 5600, 1025, 1170, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8628, 5600, 1025, 1171, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8629, 5600, 1025, 1172, 1);
        // From here to the end of the method the last argument is 2; every row above uses 1.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8630, 5529, 1169, 1038, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8631, 5529, 1170, 1038, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8632, 5529, 1171, 1038, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8633, 5529, 1172, 1038, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8634, 5529, 1169, 1028, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8635, 5529, 1170, 1028, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8636, 5529, 1171, 1028, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8637, 5529, 1172, 1028, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8638, 5531, 1169, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8639, 5531, 1170, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8640, 5531, 1171, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8641, 5531, 1172, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8642, 5529, 1169, 1044, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8643, 5529, 1170, 1044, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8644, 5529, 1171, 1044, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8645, 5529, 1172, 1044, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8646, 5532, 1169, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8647, 5532, 1170, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8648, 5532, 1171, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8649, 5532, 1172, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8650, 5529, 1169, 1037, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8651, 5529, 1170, 1037, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8652, 5529, 1171, 1037, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8653, 5529, 1172, 1037, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8654, 5529, 1169, 1036, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8655, 5529, 1170, 1036, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8656, 5529, 1171, 1036, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8657, 5529, 1172, 1036, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8658, 5529, 1023, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8659, 5529, 1023, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8660, 5529, 1023, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8661, 5529, 1023, 1172, 2);
        // These sixteen rows give every pairing of 1169 to 1172 in the third and fourth arguments.
        // The third argument changes slowest.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8662, 5529, 1169, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8663, 5529, 1169, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8664, 5529, 1169, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8665, 5529, 1169, 1172, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8666, 5529, 1170, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8667, 5529, 1170, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8668, 5529, 1170, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8669, 5529, 1170, 1172, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8670, 5529, 1171, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8671, 5529, 1171, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8672, 5529, 1171, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8673, 5529, 1171, 1172, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8674, 5529, 1172, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8675, 5529, 1172, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8676, 5529, 1172, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8677, 5529, 1172, 1172, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8678, 5529, 1169, 1023, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8679, 5529, 1170, 1023, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8680, 5529, 1171, 1023, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8681, 5529, 1172, 1023, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8682, 5530, 1169, 1025, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8683, 5530, 1170, 1025, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8684, 5530, 1171, 1025, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8685, 5530, 1172, 1025, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8686, 5529, 1169, 1024, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8687, 5529, 1170, 1024, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8688, 5529, 1171, 1024, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8689, 5529, 1172, 1024, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8690, 5529, 1169, 1035, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8691, 5529, 1170, 1035, 2);
        // This is the hundredth row, so add ends at 7699 and that slot is not written here.
        // Extending the list past index 10957 would throw ArrayIndexOutOfBoundsException partway
        // through the load, leaving the rows before it stored.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8692, 5529, 1171, 1035, 2);
    }
}
