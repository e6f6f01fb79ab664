package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Converter for <code>ItemKindHolder</code> between InterOperable Layer and Core Layer. <br>
 */
public class ItemKindHolderConvertor {

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder convert(ItemKindHolder holder) {
        // A null holder maps to null. The wrapped enum is converted by its numeric value.
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder result =
                new com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder();
        result.value = ItemKindConvertor.convert(holder.value);
        return result;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static ItemKindHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder holder) {
        if (holder == null) {
            return null;
        }
        ItemKindHolder result = new ItemKindHolder();
        result.value = ItemKindConvertor.convert(holder.value);
        return result;
    }

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[] convert(ItemKindHolder[] holders) {
        // A null array gives an empty array. The length is kept and null elements stay null.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[0];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[] results =
                new com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
     * Converts from InterOperable Layer to Core Layer data format.<br>
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[][] convert(
            ItemKindHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[][] results =
                new com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[holders.length][];
        // Rows go through the one-dimensional overload, so a null row becomes an empty array. For
        // example, {null, {h}} gives {{}, {h'}}.
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static ItemKindHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[] holders) {
        // The same rules apply in this direction: a null array gives length 0 and null entries
        // stay null.
        if (holders == null) {
            return new ItemKindHolder[0];
        }
        ItemKindHolder[] results = new ItemKindHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
     * Converts from Core Layer to InterOperable Layer data format.<br>
     */
    public static ItemKindHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.ItemKindHolder[][] holders) {
        if (holders == null) {
            return new ItemKindHolder[0][];
        }
        ItemKindHolder[][] results = new ItemKindHolder[holders.length][];
        // Null rows become empty arrays here too.
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }
}
