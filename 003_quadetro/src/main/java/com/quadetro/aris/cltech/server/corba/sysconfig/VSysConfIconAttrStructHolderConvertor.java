/*
 * Converts VSysConfIconAttrStructHolder wrappers between the CORBA and core packages. Each holder
 * is converted by creating a new holder and passing its value through
 * VSysConfIconAttrStructConvertor. Array and two-dimensional forms loop over the single-holder and
 * one-dimensional overloads. Null holders map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VSysConfIconAttrStructHolderConvertor {

    /**
     * A non-null input always yields a fresh holder, so the caller's holder is not updated in
     * place. A holder whose value is null gives a new holder whose value is null.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder convert( VSysConfIconAttrStructHolder CorbaVSysConfIconAttrStructHolder ) {
        if( CorbaVSysConfIconAttrStructHolder == null  ) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder();
        result.value = VSysConfIconAttrStructConvertor.convert( CorbaVSysConfIconAttrStructHolder.value );
        return result;
    }


    /**
     * Core to CORBA counterpart of the method above, with the same handling of a null value.
     */
    public static VSysConfIconAttrStructHolder convert( com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder sCoreVSysConfIconAttrStructHolder ) {
        if( sCoreVSysConfIconAttrStructHolder == null  ) {
            return null;
        }
        VSysConfIconAttrStructHolder result = new VSysConfIconAttrStructHolder();
        result.value = VSysConfIconAttrStructConvertor.convert( sCoreVSysConfIconAttrStructHolder.value );
        return result;
    }


    /**
     * A null array gives a zero-length array, while a null entry stays null, so {h, null} becomes
     * {h', null}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[] convert( VSysConfIconAttrStructHolder[] CorbaVSysConfIconAttrStructHolderList ) {
        if( CorbaVSysConfIconAttrStructHolderList == null  ) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[CorbaVSysConfIconAttrStructHolderList.length];
        for( int ii = 0; ii < CorbaVSysConfIconAttrStructHolderList.length; ii++ ) {
            result[ii] = VSysConfIconAttrStructHolderConvertor.convert( CorbaVSysConfIconAttrStructHolderList[ii] );
        }
        return result;
    }


    /**
     * Rows are converted through the one-dimensional overload, so a null row turns into an empty
     * row and the outer length matches the input.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[][] convert( VSysConfIconAttrStructHolder[][] CorbaVSysConfIconAttrStructHolderMap ) {
        if( CorbaVSysConfIconAttrStructHolderMap == null  ) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[CorbaVSysConfIconAttrStructHolderMap.length][];
        for( int ii = 0; ii < CorbaVSysConfIconAttrStructHolderMap.length; ii++ ) {
            result[ii] = VSysConfIconAttrStructHolderConvertor.convert( CorbaVSysConfIconAttrStructHolderMap[ii] );
        }
        return result;
    }


    /**
     * Same null rules as the CORBA to core array overload, in the opposite direction.
     */
    public static VSysConfIconAttrStructHolder[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[] sCoreVSysConfIconAttrStructHolderList ) {
        if( sCoreVSysConfIconAttrStructHolderList == null  ) {
            return new VSysConfIconAttrStructHolder[0];
        }
        VSysConfIconAttrStructHolder[] result = new VSysConfIconAttrStructHolder[sCoreVSysConfIconAttrStructHolderList.length];
        for( int ii = 0; ii < sCoreVSysConfIconAttrStructHolderList.length; ii++ ) {
            result[ii] = VSysConfIconAttrStructHolderConvertor.convert( sCoreVSysConfIconAttrStructHolderList[ii] );
        }
        return result;
    }


    /**
     * Null rows become empty rows here as well, so {null} becomes {{}}.
     */
    public static VSysConfIconAttrStructHolder[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder[][] sCoreVSysConfIconAttrStructHolderMap ) {
        if( sCoreVSysConfIconAttrStructHolderMap == null  ) {
            return new VSysConfIconAttrStructHolder[0][];
        }
        VSysConfIconAttrStructHolder[][] result = new VSysConfIconAttrStructHolder[sCoreVSysConfIconAttrStructHolderMap.length][];
        for( int ii = 0; ii < sCoreVSysConfIconAttrStructHolderMap.length; ii++ ) {
            result[ii] = VSysConfIconAttrStructHolderConvertor.convert( sCoreVSysConfIconAttrStructHolderMap[ii] );
        }
        return result;
    }


}  // VSysConfIconAttrStructHolderConvertor
