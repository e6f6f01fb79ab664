package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Converter for enum <code>ItemKind</code> between InterOperable Layer and Core Layer. <br>
 */
public class ItemKindConvertor {

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemKind convert(ItemKind code) {
        // Mapping goes by numeric value, so both ItemKind types must keep the same numbering. null
        // maps to null.
        if (code == null) {
            return null;
        }
        return com.quadetro.aris.cltech.common.core.queryexecution.ItemKind.from_int(code.value());
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static ItemKind convert(com.quadetro.aris.cltech.common.core.queryexecution.ItemKind code) {
        if (code == null) {
            return null;
        }
        return ItemKind.from_int(code.value());
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static ItemKind[] convert(com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[] codes) {

        // A null array gives an empty array, and a null element stays null.
        if (codes == null) {
            return new ItemKind[0];
        }
        ItemKind[] results = new ItemKind[codes.length];
        for (int i = 0; i < codes.length; i++) {
            results[i] = convert(codes[i]);
        }
        return results;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static ItemKind[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[][] codes) {
        if (codes == null) {
            return new ItemKind[0][];
        }
        ItemKind[][] results = new ItemKind[codes.length][];
        // Each row uses the one-dimensional overload, so a null row becomes an empty array.
        for (int i = 0; i < codes.length; i++) {
            results[i] = convert(codes[i]);
        }
        return results;
    }

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[] convert(ItemKind[] codes) {

        // The same rules apply in this direction: a null array gives length 0 and null entries
        // stay null.
        if (codes == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[0];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[] results = new com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[codes.length];
        for (int i = 0; i < codes.length; i++) {
            results[i] = convert(codes[i]);
        }
        return results;
    }

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[][] convert(ItemKind[][] codes) {
        if (codes == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[0][];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[][] results = new
                com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[codes.length][];
        // Null rows become empty arrays here too.
        for (int i = 0; i < codes.length; i++) {
            results[i] = convert(codes[i]);
        }
        return results;
    }

}
