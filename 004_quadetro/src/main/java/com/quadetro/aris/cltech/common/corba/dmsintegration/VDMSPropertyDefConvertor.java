/*
 * Translates VDMSPropertyDef values between the CORBA-package class and the core-package class of
 * the same name. It works in both directions, for single objects, arrays and two-dimensional
 * arrays. Every overload is named convert, and the compiler picks the direction from the static
 * type of the argument, so a bare null literal as argument would not compile because it is
 * ambiguous. The array overloads call the single-object overload once per element. The
 * two-dimensional overloads call the array overloads once per row.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSPropertyDefConvertor {

    /**
     * Copies the three fields into a new core object. m_name and m_value are shared string
     * references, which is harmless because Java strings are immutable. A null input gives null,
     * not an empty object.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef iCorba)
    {
        if(iCorba == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef();
        icore.m_itype = iCorba.m_itype;
        icore.m_name = iCorba.m_name;
        icore.m_value = iCorba.m_value;

        return icore;
    }

    /**
     * Mirror of the CORBA-to-core overload, with the same null rule and the same field-by-field
     * copy.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef iCore)
    {
        if(iCore == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef();
        icorba.m_itype = iCore.m_itype;
        icorba.m_name = iCore.m_name;
        icorba.m_value = iCore.m_value;

        return icorba;
    }

    /**
     * A null array becomes an empty array, not null. A null element stays null in its slot, so {p,
     * null} becomes {p', null} and the length stays 2.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[] iCorba)
    {
        if(iCorba == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[] icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[iCorba.length];
        for(int i = 0; i < iCorba.length; i++)
	{
	    icore[i] = VDMSPropertyDefConvertor.convert(iCorba[i]);
	}
        return icore;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row:
     * {{p}, null} becomes {{p'}, {}}. A null outer array becomes a zero-length outer array.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[][] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[][] iCorba)
    {
        if(iCorba == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[0][];
        }
        // Only the outer dimension is allocated here; the loop fills each row slot with a
        // separately built array.
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[][] icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[iCorba.length][];
        for(int i = 0; i < iCorba.length; i++)
	{
	    icore[i] = VDMSPropertyDefConvertor.convert(iCorba[i]);
	}
        return icore;
    }

    /**
     * Core-to-CORBA counterpart of the array overload above: null gives an empty array, and
     * elements map one to one, with null elements kept.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[] iCore)
    {
        if(iCore == null)
        {
            return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[0];
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[] icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[iCore.length];
        for(int i = 0; i < iCore.length; i++)
	{
	    icorba[i] = VDMSPropertyDefConvertor.convert(iCore[i]);
	}
        return icorba;
    }

    /**
     * Core-to-CORBA counterpart of the two-dimensional overload; a null row likewise becomes an
     * empty row, never null.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSPropertyDef[][] iCore)
    {
        if(iCore == null)
        {
            return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[0][];
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[][] icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDef[iCore.length][];
        for(int i = 0; i < iCore.length; i++)
	{
	    icorba[i] = VDMSPropertyDefConvertor.convert(iCore[i]);
	}
        return icorba;
    }

}
