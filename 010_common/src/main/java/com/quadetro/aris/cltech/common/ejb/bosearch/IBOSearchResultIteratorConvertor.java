/*
 * Maps between the core result-iterator interface and StubHolder, the key-plus-stub pair used on
 * the remote side. Both single-object methods first look up a user-defined convertor in ARegistry
 * under IBOSearchResultIterator's class name and delegate to it if found. Otherwise, a StubHolder
 * is wrapped in a new IBOSearchResultIteratorAdapter, and a core iterator is unwrapped to its
 * adapter's key and stub. The array overloads apply this per element, and the two-dimensional ones
 * apply it per row.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOSearchResultIteratorConvertor {

    /**
     * This is the path IBOSearchAdapter.startBOSearch uses to turn the server's returned
     * StubHolder into a usable iterator.
     */
    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI convert(StubHolder holder) {
        if (holder == null)
            return null;

        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IBOSearchResultIterator.class.getName());
        if (userDefConvertor != null){
            // A registered convertor overrides the default adapter. Its result is cast, so it must
            // produce an IBOSearchResultIteratorBI.
            return (com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI)userDefConvertor.convert(holder);
        }

        // The holder's stub must be an IBOSearchResultIterator, or the cast throws
        // ClassCastException.
        return new IBOSearchResultIteratorAdapter(holder.getKey(), (IBOSearchResultIterator) holder.getStub());
    }

    public static StubHolder convert(com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI bi) {
        if (bi == null)
            return null;

        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IBOSearchResultIterator.class.getName());
        if (userDefConvertor != null){
            return (StubHolder)userDefConvertor.convert(bi);
        }

        // Without a registered convertor, bi must be an AAdapter wrapping an
        // IBOSearchResultIterator stub; otherwise a ClassCastException is thrown.
        AAdapter adapter = (AAdapter) bi;
        return new StubHolder(adapter._getKey(), (IBOSearchResultIterator) adapter._getStub());
    }

    public static StubHolder [] convert (com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI input [] ) {
        StubHolder [] output;
        int i;

        // Null input yields an empty array; null elements map to null through the single-object
        // method.
        if (input == null)
            return new StubHolder [0];

        output = new StubHolder [input.length];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    public static StubHolder [] [] convert (com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI input [] [] ) {
        StubHolder [][] output;
        int i;

        if (input == null)
            return new StubHolder [0][];

        // Each row uses the one-dimensional overload, so {{it}, null} becomes {{holder}, {}}.
        output = new StubHolder [input.length][];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI [] convert (StubHolder input [] ) {
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI [] output;
        int i;

        if (input == null)
            return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI [0];

        output = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI [input.length];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI [] [] convert (StubHolder input [] [] ) {
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI [][] output;
        int i;

        // Null input gives an empty outer array, and null rows become empty rows.
        if (input == null)
            return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI [0][];

        output = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI [input.length][];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

}
