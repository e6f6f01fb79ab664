/*
 * Maps in both directions between a StubHolder, which pairs a key with a remote IExplorer stub,
 * and the core IExplorerBI interface. If ARegistry has a user-defined convertor registered under
 * IExplorer's class name, that convertor handles both single-object directions. Otherwise a holder
 * becomes a new IExplorerAdapter, and an adapter is unpacked back into a StubHolder. The array
 * overloads map each element through the single-object forms and turn a null array into an empty
 * one.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IExplorerConvertor 
{
    public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI convert(StubHolder holder)
    {
        if (holder==null)
            return null;
        
        // A registered convertor replaces the default adapter entirely and must return an
        // IExplorerBI, as the cast requires.
        IConvertor convertor = ARegistry.getUserDefConvertor(IExplorer.class.getName());
        if (convertor!=null)
            return (com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI) convertor.convert(holder);
        
        return new com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerAdapter(holder.getKey(), (com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorer) holder.getStub());
    }
    
    public static StubHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI bi)
    {
        if (bi==null)
            return null;

        IConvertor convertor = ARegistry.getUserDefConvertor(IExplorer.class.getName());
        if (convertor!=null)
            return (StubHolder) convertor.convert(bi);
        
        // Without a registered convertor, bi must be an AAdapter such as IExplorerAdapter, since
        // its key and stub are read back from it; any other implementation fails this cast.
        com.quadetro.aris.common.cl.framework.ejb.AAdapter adapter = (com.quadetro.aris.common.cl.framework.ejb.AAdapter) bi;
        return new StubHolder(adapter._getKey(), (com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorer) adapter._getStub());
    }
    
    public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[] bis)
    {
        if (bis==null)
            return new StubHolder[0];

        StubHolder[] rc = new StubHolder[bis.length];
        for (int i=0;i<bis.length;i++)
            rc[i]=convert(bis[i]);
        
        return rc;
   }
    
    public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[][] bis)
    {
        if (bis==null)
            return new StubHolder[0][];
        
        // Only the outer array is allocated here; each row is built by the one-dimensional
        // overload, so a null row becomes an empty row.
        StubHolder[][] rc = new StubHolder[bis.length][];
        for (int i=0;i<bis.length;i++)
            rc[i]=convert(bis[i]);
        
        return rc;
   }
   
    public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[] convert(StubHolder[] holders)
    {
        if (holders==null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[0];
        
        com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[] rc = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[holders.length];
        for (int i=0;i<holders.length;i++)
            rc[i]=convert(holders[i]);
        
        return rc;
   }
    
    public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[][] convert(StubHolder[][] holders)
    {
        if (holders==null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[0][];
        
        com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[][] rc = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[holders.length][];
        for (int i=0;i<holders.length;i++)
            rc[i]=convert(holders[i]);
        
        return rc;
   }
   
}
