/*
 * Maps between the core search interface and StubHolder, the key-plus-stub pair used on the remote
 * side. Both single-object methods first ask ARegistry for a user-defined convertor registered
 * under IBOSearch's class name, and delegate to it if one exists. Otherwise, StubHolder to core
 * wraps the stub in a new IBOSearchAdapter, and core to StubHolder takes the key and stub back out
 * of an adapter. The array overloads apply these per element.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOSearchConvertor {

    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI convert(StubHolder holder) {
        if (holder == null)
            return null;

        // A registered convertor replaces the default adapter entirely. Its result is cast, so it
        // must return an IBOSearchBI.
        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IBOSearch.class.getName());
        if (userDefConvertor != null){
            return (com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI)userDefConvertor.convert(holder);
        }

        // The holder's stub must be an IBOSearch, or the cast throws ClassCastException.
        return new IBOSearchAdapter(holder.getKey(), (IBOSearch) holder.getStub());
    }

    public static StubHolder convert(com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI bi) {
        if (bi == null)
            return null;

        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IBOSearch.class.getName());
        if (userDefConvertor != null){
            return (StubHolder)userDefConvertor.convert(bi);
        }

        // Without a registered convertor, bi must be an AAdapter holding an IBOSearch stub. An
        // adapter made by the method above yields a StubHolder with its key and the same stub
        // reference.
        AAdapter adapter = (AAdapter) bi;
        return new StubHolder(adapter._getKey(), (IBOSearch) adapter._getStub());
    }

    public static StubHolder [] convert (com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI input [] ) {
        StubHolder [] output;
        int i;

        // Null input yields an empty array, while null elements stay null.
        if (input == null)
            return new StubHolder [0];

        output = new StubHolder [input.length];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row.
     */
    public static StubHolder [] [] convert (com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI input [] [] ) {
        StubHolder [][] output;
        int i;

        if (input == null)
            return new StubHolder [0][];

        output = new StubHolder [input.length][];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI [] convert (StubHolder input [] ) {
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI [] output;
        int i;

        if (input == null)
            return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI [0];

        output = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI [input.length];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI [] [] convert (StubHolder input [] [] ) {
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI [][] output;
        int i;

        if (input == null)
            return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI [0][];

        output = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI [input.length][];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

}
