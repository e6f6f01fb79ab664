/*
 * Translates VDMSPropertyHolder objects between the CORBA package and the core package, in both
 * directions. It handles single holders, arrays and two-dimensional arrays. A new holder is
 * created on the target side, and its value is produced by VDMSPropertyConvertor. Array overloads
 * loop over the single-holder overload. Two-dimensional overloads loop over the array overloads
 * row by row.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSPropertyHolderConvertor {

    /**
     * Returns null for a null holder. Otherwise it builds a new core holder and hands the inner
     * value to VDMSPropertyConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder iCorba)
    {
        if(iCorba == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder();
        // The holder itself is never shared between packages; only the converted value is placed
        // into the new holder.
        icore.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert(iCorba.value);

        return icore;
    }

    /**
     * Core-to-CORBA direction, with the same null rule and the same delegation of the value to
     * VDMSPropertyConvertor.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder iCore)
    {
        if(iCore == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder();
        icorba.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert(iCore.value);

        return icorba;
    }

    /**
     * A null array becomes an empty array. Null elements stay null, so {h, null} turns into {h',
     * null} with the same length.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[] iCorba)
    {
        if(iCorba == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[] icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[iCorba.length];
        for(int i = 0; i < iCorba.length; i++)
	{
	    icore[i] = VDMSPropertyHolderConvertor.convert(iCorba[i]);
	}
        return icore;
    }

    /**
     * Each row goes through the one-dimensional overload, so null rows become empty rows: {{h},
     * null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[][] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[][] iCorba)
    {
        if(iCorba == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[][] icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[iCorba.length][];
        for(int i = 0; i < iCorba.length; i++)
	{
	    icore[i] = VDMSPropertyHolderConvertor.convert(iCorba[i]);
	}
        return icore;
    }

    /**
     * Core-to-CORBA array conversion: null yields a zero-length array, and elements are converted
     * one by one.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[] iCore)
    {
        if(iCore == null)
        {
            return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[] icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[iCore.length];
        for(int i = 0; i < iCore.length; i++)
	{
	    icorba[i] = VDMSPropertyHolderConvertor.convert(iCore[i]);
	}
        return icorba;
    }

    /**
     * Core-to-CORBA two-dimensional conversion: a null outer array yields a zero-length array, and
     * each null row becomes an empty row.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyHolder[][] iCore)
    {
        if(iCore == null)
        {
            return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[][] icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHolder[iCore.length][];
        for(int i = 0; i < iCore.length; i++)
	{
	    icorba[i] = VDMSPropertyHolderConvertor.convert(iCore[i]);
	}
        return icorba;
    }

}
