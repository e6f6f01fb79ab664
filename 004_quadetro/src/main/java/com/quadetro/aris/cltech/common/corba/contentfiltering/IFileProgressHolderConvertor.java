/*
 * Converts IFileProgressHolder objects between their CORBA and core forms, for single holders and
 * for one- and two-dimensional arrays. Each conversion creates a new holder and converts its value
 * through IFileProgressConvertor. CORBA to core wraps the stub in an adapter; core to CORBA
 * unwraps it. A null holder converts to null, and a null array to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public class IFileProgressHolderConvertor {

    /**
     * The result is a new holder, so later changes to its value are not written back to the CORBA
     * holder.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder convert(IFileProgressHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder coreHolder = new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder();
        // A null value stays null because IFileProgressConvertor maps null to null.
        coreHolder.value = IFileProgressConvertor.convert(holder.value);
        return coreHolder;
    }

    public static IFileProgressHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder holder) {
        if (holder == null) {
            return null;
        }
        IFileProgressHolder corbaHolder = new IFileProgressHolder();
        // Unwrapping casts the core value to AAdapter, so the value must come from an adapter or
        // be null.
        corbaHolder.value = IFileProgressConvertor.convert(holder.value);
        return corbaHolder;
    }

    public static com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[] convert(IFileProgressHolder[] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[0];
        }
        com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            coreHolders[i] = convert(holders[i]);
        }
        return coreHolders;
    }

    /**
     * Rows use the one-dimensional overload, so a null row becomes an empty row rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[][] convert(IFileProgressHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            coreHolders[i] = convert(holders[i]);
        }
        return coreHolders;
    }

    /**
     * Each element goes through the single-holder overload, so null elements remain null in the
     * result.
     */
    public static IFileProgressHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[] coreHolders) {
        if (coreHolders == null) {
            return new IFileProgressHolder[0];
        }
        IFileProgressHolder[] corbaHolders = new IFileProgressHolder[coreHolders.length];
        for (int i = 0; i < coreHolders.length; i++) {
            corbaHolders[i] = convert(coreHolders[i]);
        }
        return corbaHolders;
    }

    public static IFileProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[][] coreHolders) {
        if (coreHolders == null) {
            return new IFileProgressHolder[0][];
        }
        IFileProgressHolder[][] corbaHolders = new IFileProgressHolder[coreHolders.length][];
        for (int i = 0; i < coreHolders.length; i++) {
            corbaHolders[i] = convert(coreHolders[i]);
        }
        return corbaHolders;
    }

}
