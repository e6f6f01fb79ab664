/*
 * Translates between a StubHolder, which pairs a key with a remote IProgressResultsFileTransfer
 * stub, and the core-side IProgressResultsFileTransferBI. Each scalar method first asks ARegistry
 * for a user-defined IConvertor registered under the IProgressResultsFileTransfer class name and,
 * if found, hands it the whole conversion; otherwise it wraps or unwraps key and stub itself. The
 * array methods only loop over the scalar ones, so a registered convertor applies to every
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IProgressResultsFileTransferConvertor {

    public static IProgressResultsFileTransferBI convert(StubHolder holder) {
        if (holder == null)
            return null;

        IConvertor ic;
        if ((ic = ARegistry.getUserDefConvertor(IProgressResultsFileTransfer.class.getName())) != null)
            return (IProgressResultsFileTransferBI) ic.convert(holder);

        // Builds a fresh adapter on every call, so converting the same holder twice yields two
        // distinct objects; the stub must be an IProgressResultsFileTransfer or the cast throws
        // ClassCastException.
        return new IProgressResultsFileTransferAdapter(holder.getKey(), (IProgressResultsFileTransfer) holder.getStub());
    }

    public static StubHolder convert(IProgressResultsFileTransferBI bi) {
        if (bi == null)
            return null;

        IConvertor ic;
        if ((ic = ARegistry.getUserDefConvertor(IProgressResultsFileTransfer.class.getName())) != null)
            return (StubHolder) ic.convert(bi);

        // Without a registered convertor, any bi that is not an AAdapter fails here with
        // ClassCastException.
        AAdapter adapter = (AAdapter) bi;
        return new StubHolder(adapter._getKey(), (IProgressResultsFileTransfer) adapter._getStub());
    }

    public static StubHolder[] convert(IProgressResultsFileTransferBI[] bis) {
        if (bis == null)
            return new StubHolder[0];

        StubHolder[] s = new StubHolder[bis.length];
        for (int i = 0; i < bis.length; i++)
            s[i] = convert(bis[i]);
        return s;
    }

    public static StubHolder[][] convert(IProgressResultsFileTransferBI[][] bis) {
        // A null outer array gives an empty one, and a null row becomes an empty row because the
        // one-dimensional convert returns a zero-length array for null: {{x}, null} becomes {{x'},
        // {}}.
        if (bis == null)
            return new StubHolder[0][];

        StubHolder[][] s = new StubHolder[bis.length][];
        for (int i = 0; i < bis.length; i++)
            s[i] = convert(bis[i]);
        return s;
    }

    public static IProgressResultsFileTransferBI[] convert(StubHolder[] holders) {
        if (holders == null)
            return new IProgressResultsFileTransferBI[0];

        IProgressResultsFileTransferBI[] s = new IProgressResultsFileTransferBI[holders.length];
        for (int i = 0; i < holders.length; i++)
            s[i] = convert(holders[i]);
        return s;
    }

    public static IProgressResultsFileTransferBI[][] convert(StubHolder[][] holders) {
        if (holders == null)
            return new IProgressResultsFileTransferBI[0][];

        IProgressResultsFileTransferBI[][] s = new IProgressResultsFileTransferBI[holders.length][];
        for (int i = 0; i < holders.length; i++)
            s[i] = convert(holders[i]);
        return s;
    }
}
