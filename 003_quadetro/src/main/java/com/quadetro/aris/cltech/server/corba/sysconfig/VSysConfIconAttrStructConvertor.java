/*
 * Translates VSysConfIconAttrStruct values between the CORBA form in this package and the core
 * form, in both directions. The argument's static type picks the convert overload. Single-struct
 * overloads copy the two int fields and pass m_MaintainedIcons to
 * VSysConfAttrValueIconPairConvertor. Array overloads call the single-struct overload for each
 * element, and two-dimensional overloads call the array overload for each row. A null struct
 * yields null, but a null array yields an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VSysConfIconAttrStructConvertor {

    /**
     * Core to CORBA. m_AttrTypeNum and m_IconTypeNumNotMaintained are primitives copied by value,
     * and the icon list goes through its own convertor.
     */
    public static VSysConfIconAttrStruct convert( com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct sCoreVSysConfIconAttrStruct ) {
        if( sCoreVSysConfIconAttrStruct == null  ) {
            return null;
        }
        VSysConfIconAttrStruct result = new VSysConfIconAttrStruct();
        result.m_AttrTypeNum = sCoreVSysConfIconAttrStruct.m_AttrTypeNum;
        result.m_MaintainedIcons = VSysConfAttrValueIconPairConvertor.convert( sCoreVSysConfIconAttrStruct.m_MaintainedIcons );
        result.m_IconTypeNumNotMaintained = sCoreVSysConfIconAttrStruct.m_IconTypeNumNotMaintained;
        return result;
    }


    /**
     * CORBA to core, mirroring the overload above field for field, so a change to one field
     * mapping must be made in both directions.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct convert( VSysConfIconAttrStruct CorbaVSysConfIconAttrStruct ) {
        if( CorbaVSysConfIconAttrStruct == null  ) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct result = new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct();
        result.m_AttrTypeNum = CorbaVSysConfIconAttrStruct.m_AttrTypeNum;
        result.m_MaintainedIcons = VSysConfAttrValueIconPairConvertor.convert( CorbaVSysConfIconAttrStruct.m_MaintainedIcons );
        result.m_IconTypeNumNotMaintained = CorbaVSysConfIconAttrStruct.m_IconTypeNumNotMaintained;
        return result;
    }


    /**
     * A null array becomes a zero-length array rather than null. A null element inside a non-null
     * array stays null, because the per-element convert returns null for it, so {s, null} gives
     * {s', null}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[] convert( VSysConfIconAttrStruct[] CorbaVSysConfIconAttrStructList ) {
        if( CorbaVSysConfIconAttrStructList == null  ) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[CorbaVSysConfIconAttrStructList.length];
        for( int ii = 0; ii < CorbaVSysConfIconAttrStructList.length; ii++ ) {
            result[ii] = VSysConfIconAttrStructConvertor.convert( CorbaVSysConfIconAttrStructList[ii] );
        }
        return result;
    }


    /**
     * Each row goes through the one-dimensional overload, so a null row comes back as an empty
     * row: {null, {s}} becomes {{}, {s'}}. The outer length matches the input.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[][] convert( VSysConfIconAttrStruct[][] CorbaVSysConfIconAttrStructMap ) {
        if( CorbaVSysConfIconAttrStructMap == null  ) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[CorbaVSysConfIconAttrStructMap.length][];
        for( int ii = 0; ii < CorbaVSysConfIconAttrStructMap.length; ii++ ) {
            result[ii] = VSysConfIconAttrStructConvertor.convert( CorbaVSysConfIconAttrStructMap[ii] );
        }
        return result;
    }


    /**
     * Core to CORBA array, with the same null handling as the CORBA to core array overload.
     */
    public static VSysConfIconAttrStruct[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[] sCoreVSysConfIconAttrStructList ) {
        if( sCoreVSysConfIconAttrStructList == null  ) {
            return new VSysConfIconAttrStruct[0];
        }
        VSysConfIconAttrStruct[] result = new VSysConfIconAttrStruct[sCoreVSysConfIconAttrStructList.length];
        for( int ii = 0; ii < sCoreVSysConfIconAttrStructList.length; ii++ ) {
            result[ii] = VSysConfIconAttrStructConvertor.convert( sCoreVSysConfIconAttrStructList[ii] );
        }
        return result;
    }


    /**
     * Core to CORBA two-dimensional form, where null rows also turn into empty rows.
     */
    public static VSysConfIconAttrStruct[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct[][] sCoreVSysConfIconAttrStructMap ) {
        if( sCoreVSysConfIconAttrStructMap == null  ) {
            return new VSysConfIconAttrStruct[0][];
        }
        VSysConfIconAttrStruct[][] result = new VSysConfIconAttrStruct[sCoreVSysConfIconAttrStructMap.length][];
        for( int ii = 0; ii < sCoreVSysConfIconAttrStructMap.length; ii++ ) {
            result[ii] = VSysConfIconAttrStructConvertor.convert( sCoreVSysConfIconAttrStructMap[ii] );
        }
        return result;
    }


}  // VSysConfIconAttrStructConvertor
