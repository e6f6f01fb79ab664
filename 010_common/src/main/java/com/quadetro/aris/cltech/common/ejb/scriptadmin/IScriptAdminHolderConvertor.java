/*
 * Converts IScriptAdminHolder between the ejb and core packages, singly and in one- and
 * two-dimensional arrays. Each holder is replaced by a new holder of the other package, and its
 * value goes through IScriptAdminConvertor. The registry lookup and the adapter wrapping therefore
 * happen there, and this class only manages the boxing.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

public class IScriptAdminHolderConvertor
{

    public IScriptAdminHolderConvertor()
    {
    }

    /**
     * A null holder gives null. A holder whose value is null gives a new holder with a null value,
     * because IScriptAdminConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder convert(IScriptAdminHolder holder)
    {
        if(holder == null)
        {
            return null;
        } else
        {
        	com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder converted = new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder();
            converted.value = IScriptAdminConvertor.convert(holder.value);
            return converted;
        }
    }

    /**
     * Converts in the reverse direction, and the input holder is not modified, since a new ejb
     * holder receives the converted value.
     */
    public static IScriptAdminHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder holder)
    {
        if(holder == null)
        {
            return null;
        } else
        {
        	IScriptAdminHolder converted = new IScriptAdminHolder();
            converted.value = IScriptAdminConvertor.convert(holder.value);
            return converted;
        }
    }

    /**
     * Null input gives an empty array, not null. Each element, null included, goes through the
     * single-holder overload, so the length is kept.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[] convert(IScriptAdminHolder holders[])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder converted[] = new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    /**
     * Rows reuse the one-dimensional overload, so {null} becomes {{}}, a one-element array holding
     * an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[][] convert(IScriptAdminHolder holders[][])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder converted[][] = new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    public static IScriptAdminHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder holders[])
    {
        if(holders == null)
            return new IScriptAdminHolder[0];
        IScriptAdminHolder converted[] = new IScriptAdminHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    public static IScriptAdminHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder holders[][])
    {
        if(holders == null)
            return new IScriptAdminHolder[0][];
        IScriptAdminHolder converted[][] = new IScriptAdminHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }
}
