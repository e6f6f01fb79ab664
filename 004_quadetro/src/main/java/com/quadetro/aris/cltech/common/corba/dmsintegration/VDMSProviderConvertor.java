/*
 * Translates VDMSProvider structs between the CORBA package and the core package, in both
 * directions. It handles single objects, arrays and two-dimensional arrays. The three string
 * fields are copied by reference. The property list goes through VDMSProviderPropertyConvertor's
 * array overload, so the nested structs are rebuilt on the target side. Array and two-dimensional
 * overloads call the single-object and array overloads in turn.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSProviderConvertor {

    /**
     * Returns null for a null provider; otherwise the result is a new core struct that shares no
     * property objects with the input.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider iCorba)
    {
        if(iCorba == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider();
        icore.m_providerName = iCorba.m_providerName;
        icore.m_providerID = iCorba.m_providerID;
        icore.m_configurationName = iCorba.m_configurationName;
        // The property array is converted element by element rather than assigned, because the
        // CORBA and core property types are different classes.
        icore.m_providerPropList = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProviderPropertyConvertor.convert(iCorba.m_providerPropList);

        return icore;
    }

    /**
     * Core-to-CORBA direction, with the same null rule. The string fields are shared, and the
     * property list is rebuilt through VDMSProviderPropertyConvertor.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider iCore)
    {
        if(iCore == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider();
        icorba.m_providerName = iCore.m_providerName;
        icorba.m_providerID = iCore.m_providerID;
        icorba.m_configurationName = iCore.m_configurationName;
        icorba.m_providerPropList = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProviderPropertyConvertor.convert(iCore.m_providerPropList);

        return icorba;
    }

    /**
     * A null array becomes an empty array. Null entries stay null, so {p, null} becomes {p', null}
     * with the length kept.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[] iCorba)
    {
        if(iCorba == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[] icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[iCorba.length];
        for(int i = 0; i < iCorba.length; i++)
	{
	    icore[i] = VDMSProviderConvertor.convert(iCorba[i]);
	}
        return icore;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row becomes an empty row: {{p},
     * null} becomes {{p'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[][] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[][] iCorba)
    {
        if(iCorba == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[0][];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[][] icore = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[iCorba.length][];
        for(int i = 0; i < iCorba.length; i++)
	{
	    icore[i] = VDMSProviderConvertor.convert(iCorba[i]);
	}
        return icore;
    }

    /**
     * Core-to-CORBA array conversion: null yields a zero-length array, and each entry is converted
     * in order.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[] iCore)
    {
        if(iCore == null)
        {
            return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[0];
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[] icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[iCore.length];
        for(int i = 0; i < iCore.length; i++)
	{
	    icorba[i] = VDMSProviderConvertor.convert(iCore[i]);
	}
        return icorba;
    }

    /**
     * Core-to-CORBA two-dimensional conversion: a null outer array yields a zero-length array, and
     * each null row becomes an empty row.
     */
    public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[][] iCore)
    {
        if(iCore == null)
        {
            return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[0][];
        }
        com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[][] icorba = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[iCore.length][];
        for(int i = 0; i < iCore.length; i++)
	{
	    icorba[i] = VDMSProviderConvertor.convert(iCore[i]);
	}
        return icorba;
    }

}
