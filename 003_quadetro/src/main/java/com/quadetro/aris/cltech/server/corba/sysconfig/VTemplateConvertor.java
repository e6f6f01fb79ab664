/*
 * Converts VTemplate between the CORBA and core packages. A single template is mapped by sharing
 * m_Guid and handing each of its four arrays to VBaseInfoConvertor, VTemplateModelConvertor,
 * VTemplateSymbolConvertor or VTemplateCxnConvertor. The array and two-dimensional overloads loop
 * over the single-template and one-dimensional overloads. Null templates map to null, and null
 * arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VTemplateConvertor {

    /**
     * m_Guid is assigned, not copied, so both templates hold the same byte array and a change to
     * its bytes shows through both. Each list convertor's array overload is picked by the field's
     * array type.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplate convert( VTemplate CorbaVTemplate ) {
        if( CorbaVTemplate == null  ) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplate result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplate();
        result.m_Guid = CorbaVTemplate.m_Guid;
        result.m_lstInfo = VBaseInfoConvertor.convert( CorbaVTemplate.m_lstInfo );
        result.m_lstModel = VTemplateModelConvertor.convert( CorbaVTemplate.m_lstModel );
        result.m_lstSymbol = VTemplateSymbolConvertor.convert( CorbaVTemplate.m_lstSymbol );
        result.m_lstCxn = VTemplateCxnConvertor.convert( CorbaVTemplate.m_lstCxn );
        return result;
    }


    /**
     * Core to CORBA mirror of the method above, so a field added to VTemplate needs a line in
     * both.
     */
    public static VTemplate convert( com.quadetro.aris.cltech.server.core.sysconfig.VTemplate sCoreVTemplate ) {
        if( sCoreVTemplate == null  ) {
            return null;
        }
        VTemplate result = new VTemplate();
        result.m_Guid = sCoreVTemplate.m_Guid;
        result.m_lstInfo = VBaseInfoConvertor.convert( sCoreVTemplate.m_lstInfo );
        result.m_lstModel = VTemplateModelConvertor.convert( sCoreVTemplate.m_lstModel );
        result.m_lstSymbol = VTemplateSymbolConvertor.convert( sCoreVTemplate.m_lstSymbol );
        result.m_lstCxn = VTemplateCxnConvertor.convert( sCoreVTemplate.m_lstCxn );
        return result;
    }


    /**
     * A null array becomes an empty array, while null entries stay null: {t, null} gives {t',
     * null}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[] convert( VTemplate[] CorbaVTemplateList ) {
        if( CorbaVTemplateList == null  ) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[CorbaVTemplateList.length];
        for( int ii = 0; ii < CorbaVTemplateList.length; ii++ ) {
            result[ii] = VTemplateConvertor.convert( CorbaVTemplateList[ii] );
        }
        return result;
    }


    /**
     * Each row goes through the one-dimensional overload, so null rows become empty rows.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[][] convert( VTemplate[][] CorbaVTemplateMap ) {
        if( CorbaVTemplateMap == null  ) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[CorbaVTemplateMap.length][];
        for( int ii = 0; ii < CorbaVTemplateMap.length; ii++ ) {
            result[ii] = VTemplateConvertor.convert( CorbaVTemplateMap[ii] );
        }
        return result;
    }


    /**
     * Same handling as the CORBA to core array overload.
     */
    public static VTemplate[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[] sCoreVTemplateList ) {
        if( sCoreVTemplateList == null  ) {
            return new VTemplate[0];
        }
        VTemplate[] result = new VTemplate[sCoreVTemplateList.length];
        for( int ii = 0; ii < sCoreVTemplateList.length; ii++ ) {
            result[ii] = VTemplateConvertor.convert( sCoreVTemplateList[ii] );
        }
        return result;
    }


    /**
     * Null rows come back as empty rows, so {null, {t}} becomes {{}, {t'}}.
     */
    public static VTemplate[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VTemplate[][] sCoreVTemplateMap ) {
        if( sCoreVTemplateMap == null  ) {
            return new VTemplate[0][];
        }
        VTemplate[][] result = new VTemplate[sCoreVTemplateMap.length][];
        for( int ii = 0; ii < sCoreVTemplateMap.length; ii++ ) {
            result[ii] = VTemplateConvertor.convert( sCoreVTemplateMap[ii] );
        }
        return result;
    }


}  // VTemplateConvertor
