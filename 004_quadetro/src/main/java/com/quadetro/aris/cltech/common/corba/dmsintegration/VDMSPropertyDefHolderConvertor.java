/*
 * Translates VDMSPropertyDefHolder objects between the CORBA package and the core package. It
 * handles single holders, arrays and two-dimensional arrays, in both directions. A new holder is
 * built on the target side, and its value comes from VDMSPropertyDefConvertor, so the struct
 * inside is copied rather than shared. Array overloads call the single-holder overload for each
 * element. Two-dimensional overloads call the array overloads for each row.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSPropertyDefHolderConvertor {

    /**
     * A null holder gives null. A holder whose value is null gives a new holder whose value is
     * null, because VDMSPropertyDefConvertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder iCorba)
    {
        if(iCorba == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder();
        // The value is converted field by field, so changing the core struct afterwards does not
        // affect the CORBA struct.
        icore.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefConvertor.convert(iCorba.value);

        return icore;
    }

    /**
     * Reverse direction with the same rules: a null holder gives null, and a null value stays null
     * inside the new holder.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder iCore)
    {
        if(iCore == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder();
        icorba.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefConvertor.convert(iCore.value);

        return icorba;
    }

    /**
     * A null array becomes an empty array, and null elements stay null, so {h, null} becomes {h',
     * null}.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[] iCorba)
    {
        if(iCorba == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[] icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[iCorba.length];
        for(int i = 0; i < iCorba.length; i++)
	{
	    icore[i] = VDMSPropertyDefHolderConvertor.convert(iCorba[i]);
	}
        return icore;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row comes back as an empty row, not
     * null: {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[][] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[][] iCorba)
    {
        if(iCorba == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[][] icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[iCorba.length][];
        for(int i = 0; i < iCorba.length; i++)
	{
	    icore[i] = VDMSPropertyDefHolderConvertor.convert(iCorba[i]);
	}
        return icore;
    }

    /**
     * Core-to-CORBA array conversion: null gives a zero-length array, and each element is
     * converted in place order.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[] iCore)
    {
        if(iCore == null)
        {
            return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[] icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[iCore.length];
        for(int i = 0; i < iCore.length; i++)
	{
	    icorba[i] = VDMSPropertyDefHolderConvertor.convert(iCore[i]);
	}
        return icorba;
    }

    /**
     * Core-to-CORBA two-dimensional conversion: a null outer array gives a zero-length array, and
     * null rows become empty rows.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDefHolder[][] iCore)
    {
        if(iCore == null)
        {
            return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[][] icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefHolder[iCore.length][];
        for(int i = 0; i < iCore.length; i++)
	{
	    icorba[i] = VDMSPropertyDefHolderConvertor.convert(iCore[i]);
	}
        return icorba;
    }

}
