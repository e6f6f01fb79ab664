/*
 * Maps in both directions between a StubHolder, which carries a key and a remote IScriptAdmin
 * stub, and the IScriptAdminBI business interface, including arrays. Each element conversion first
 * asks ARegistry for a user-defined convertor registered under IScriptAdmin's class name. When one
 * exists, the conversion delegates entirely to it; otherwise it wraps or unwraps through
 * IScriptAdminAdapter and AAdapter.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IScriptAdminConvertor
{

    public IScriptAdminConvertor()
    {
    }

    /**
     * Without a registered convertor, the stub is cast to IScriptAdmin, so a holder carrying
     * another stub type throws ClassCastException.
     */
    public static IScriptAdminBI convert(StubHolder holder)
    {
        if(holder == null)
        {
            return null;
        } else
        {
            IConvertor userDefConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.scriptadmin.IScriptAdmin.class.getName());
            return userDefConvertor != null ? (IScriptAdminBI)userDefConvertor.convert(holder) : new IScriptAdminAdapter(holder.getKey(), (IScriptAdmin) holder.getStub());
        }
    }

    /**
     * The default path casts bi to AAdapter to read its key and stub. An IScriptAdminBI
     * implemented some other way therefore fails with ClassCastException unless a user convertor
     * is registered.
     */
    public static StubHolder convert(IScriptAdminBI bi)
    {
        if(bi == null)
        {
            return null;
        } else
        {
            IConvertor userDefConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.scriptadmin.IScriptAdmin.class.getName());
            return userDefConvertor != null ? (StubHolder)userDefConvertor.convert(bi) : new StubHolder(((AAdapter) bi)._getKey(), (com.quadetro.aris.cltech.common.ejb.scriptadmin.IScriptAdmin) ((AAdapter) bi)._getStub());
        }
    }

    /**
     * A null array gives an empty array, and null elements stay null. The registry is consulted
     * again for every non-null element.
     */
    public static StubHolder[] convert(IScriptAdminBI bis[])
    {
        if(bis == null)
            return new StubHolder[0];
        StubHolder holders[] = new StubHolder[bis.length];
        for(int i = 0; i < bis.length; i++)
            holders[i] = convert(bis[i]);

        return holders;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row comes back as an empty row.
     */
    public static StubHolder[][] convert(IScriptAdminBI bis[][])
    {
        if(bis == null)
            return new StubHolder[0][];
        StubHolder holders[][] = new StubHolder[bis.length][];
        for(int i = 0; i < bis.length; i++)
            holders[i] = convert(bis[i]);

        return holders;
    }

    public static IScriptAdminBI[] convert(StubHolder holders[])
    {
        if(holders == null)
            return new IScriptAdminBI[0];
        IScriptAdminBI bis[] = new IScriptAdminBI[holders.length];
        for(int i = 0; i < holders.length; i++)
            bis[i] = convert(holders[i]);

        return bis;
    }

    public static IScriptAdminBI[][] convert(StubHolder holders[][])
    {
        if(holders == null)
            return new IScriptAdminBI[0][];
        IScriptAdminBI bis[][] = new IScriptAdminBI[holders.length][];
        for(int i = 0; i < holders.length; i++)
            bis[i] = convert(holders[i]);

        return bis;
    }
}
