/*
 * Converts the EJB-side holder of a progress results file transfer to the core-side holder of the
 * same name and back. These methods never consult the registry themselves: each builds a new
 * holder and passes its value through IProgressResultsFileTransferConvertor, which does the
 * registry lookup and the stub wrapping. The array and two-dimensional methods loop over the
 * scalar ones, keeping length and positions.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

public class IProgressResultsFileTransferHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder convert(
            IProgressResultsFileTransferHolder holder) {
        if (holder == null)
            return null;

        // The result is always a new holder, even when holder.value is null; in that case the
        // element convertor returns null and o.value stays null.
        com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder o =
                new com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder();
        o.value = IProgressResultsFileTransferConvertor.convert(holder.value);
        return o;
    }

    public static IProgressResultsFileTransferHolder convert(
            com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder holder) {
        if (holder == null)
            return null;

        IProgressResultsFileTransferHolder o = new IProgressResultsFileTransferHolder();
        // Unless a user-defined convertor is registered, the core holder's value must be an
        // AAdapter, since the element convertor casts it to one.
        o.value = IProgressResultsFileTransferConvertor.convert(holder.value);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[] convert(
            IProgressResultsFileTransferHolder[] holders) {
        // A null array yields a zero-length array rather than null, so callers can iterate without
        // a null check; null elements stay null at the same index.
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[0];

        com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[] o = new com
                .quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[][] convert(
            IProgressResultsFileTransferHolder[][] holders) {
        // For a two-dimensional input a null row becomes an empty row, since the one-dimensional
        // convert maps null to a zero-length array: {{h}, null} turns into {{h'}, {}}.
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[0][];

        com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[][] o = new com
                .quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }

    public static IProgressResultsFileTransferHolder[] convert(
            com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[] holders) {
        if (holders == null)
            return new IProgressResultsFileTransferHolder[0];

        IProgressResultsFileTransferHolder[] o = new IProgressResultsFileTransferHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }

    public static IProgressResultsFileTransferHolder[][] convert(
            com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[][] holders) {
        if (holders == null)
            return new IProgressResultsFileTransferHolder[0][];

        IProgressResultsFileTransferHolder[][] o = new IProgressResultsFileTransferHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }
}
