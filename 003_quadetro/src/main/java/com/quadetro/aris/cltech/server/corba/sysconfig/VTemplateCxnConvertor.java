/*
 * Converts VTemplateCxn between the CORBA and core packages. The single-connection overloads copy
 * the seven int fields by value and pass m_lstAttrPort and m_lstAttrStyle to VAttrPortConvertor
 * and VAttrStyleConvertor. The array and two-dimensional overloads loop over the single-connection
 * and one-dimensional overloads. VTemplateConvertor uses the array overloads for its m_lstCxn
 * field.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VTemplateCxnConvertor {

    /**
     * A null input returns null. The int fields are copied one by one, so a field added to
     * VTemplateCxn needs a line here and in the reverse overload, or the result keeps the default
     * 0.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn convert( VTemplateCxn CorbaVTemplateCxn ) {
        if( CorbaVTemplateCxn == null  ) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn();
        result.m_lMask = CorbaVTemplateCxn.m_lMask;
        result.m_shCxnTypeNum = CorbaVTemplateCxn.m_shCxnTypeNum;
        result.m_lCxnColor = CorbaVTemplateCxn.m_lCxnColor;
        result.m_lCxnWidth = CorbaVTemplateCxn.m_lCxnWidth;
        result.m_lCxnStyle = CorbaVTemplateCxn.m_lCxnStyle;
        result.m_lSourceArrow = CorbaVTemplateCxn.m_lSourceArrow;
        result.m_lTargetArrow = CorbaVTemplateCxn.m_lTargetArrow;
        result.m_lstAttrPort = VAttrPortConvertor.convert( CorbaVTemplateCxn.m_lstAttrPort );
        result.m_lstAttrStyle = VAttrStyleConvertor.convert( CorbaVTemplateCxn.m_lstAttrStyle );
        return result;
    }


    /**
     * Core to CORBA mirror of the method above, field for field.
     */
    public static VTemplateCxn convert( com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn sCoreVTemplateCxn ) {
        if( sCoreVTemplateCxn == null  ) {
            return null;
        }
        VTemplateCxn result = new VTemplateCxn();
        result.m_lMask = sCoreVTemplateCxn.m_lMask;
        result.m_shCxnTypeNum = sCoreVTemplateCxn.m_shCxnTypeNum;
        result.m_lCxnColor = sCoreVTemplateCxn.m_lCxnColor;
        result.m_lCxnWidth = sCoreVTemplateCxn.m_lCxnWidth;
        result.m_lCxnStyle = sCoreVTemplateCxn.m_lCxnStyle;
        result.m_lSourceArrow = sCoreVTemplateCxn.m_lSourceArrow;
        result.m_lTargetArrow = sCoreVTemplateCxn.m_lTargetArrow;
        result.m_lstAttrPort = VAttrPortConvertor.convert( sCoreVTemplateCxn.m_lstAttrPort );
        result.m_lstAttrStyle = VAttrStyleConvertor.convert( sCoreVTemplateCxn.m_lstAttrStyle );
        return result;
    }


    /**
     * A null array gives a zero-length result. Null entries stay null, so {c, null} becomes {c',
     * null}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[] convert( VTemplateCxn[] CorbaVTemplateCxnList ) {
        if( CorbaVTemplateCxnList == null  ) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[CorbaVTemplateCxnList.length];
        for( int ii = 0; ii < CorbaVTemplateCxnList.length; ii++ ) {
            result[ii] = VTemplateCxnConvertor.convert( CorbaVTemplateCxnList[ii] );
        }
        return result;
    }


    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row while the
     * outer length matches the input.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[][] convert( VTemplateCxn[][] CorbaVTemplateCxnMap ) {
        if( CorbaVTemplateCxnMap == null  ) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[CorbaVTemplateCxnMap.length][];
        for( int ii = 0; ii < CorbaVTemplateCxnMap.length; ii++ ) {
            result[ii] = VTemplateCxnConvertor.convert( CorbaVTemplateCxnMap[ii] );
        }
        return result;
    }


    /**
     * Same null handling as the CORBA to core array overload.
     */
    public static VTemplateCxn[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[] sCoreVTemplateCxnList ) {
        if( sCoreVTemplateCxnList == null  ) {
            return new VTemplateCxn[0];
        }
        VTemplateCxn[] result = new VTemplateCxn[sCoreVTemplateCxnList.length];
        for( int ii = 0; ii < sCoreVTemplateCxnList.length; ii++ ) {
            result[ii] = VTemplateCxnConvertor.convert( sCoreVTemplateCxnList[ii] );
        }
        return result;
    }


    /**
     * Null rows turn into empty rows, so {null, {c}} becomes {{}, {c'}}.
     */
    public static VTemplateCxn[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn[][] sCoreVTemplateCxnMap ) {
        if( sCoreVTemplateCxnMap == null  ) {
            return new VTemplateCxn[0][];
        }
        VTemplateCxn[][] result = new VTemplateCxn[sCoreVTemplateCxnMap.length][];
        for( int ii = 0; ii < sCoreVTemplateCxnMap.length; ii++ ) {
            result[ii] = VTemplateCxnConvertor.convert( sCoreVTemplateCxnMap[ii] );
        }
        return result;
    }


}  // VTemplateCxnConvertor
