/*
 * Immutable name, description and locale id triple, converted from VBaseInfo records by the static
 * create methods.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo;
import com.quadetro.aris.common.config.IBaseInfo;

final class ABaseInfo implements IBaseInfo {

    private final String m_sName;
    private final String m_sDesc;
    private final int m_nLocaleId;

    ABaseInfo( String sName, String sDesc, int nLocaleId ) {
        m_sName = sName;
        m_sDesc = sDesc;
        m_nLocaleId = nLocaleId;
    }

    public String getName() {

        return m_sName;
    }

    public String getDesc() {

        return m_sDesc;
    }

    public int getLocaleId() {

        return m_nLocaleId;
    }

    /**
     * Copies the three public fields directly; a null record throws NullPointerException.
     */
    public static IBaseInfo create( VBaseInfo rVector ){

        return new ABaseInfo( rVector.m_sName, rVector.m_sDesc, rVector.m_nLocaleId );
    }

    /**
     * Produces an array of the same length with each element converted in order; an empty input
     * yields an empty array.
     */
    public static IBaseInfo[] create( VBaseInfo[] arr ){

        IBaseInfo[] arrRes = new IBaseInfo[arr.length];

        for ( int i = 0; i < arr.length; i++ )
            arrRes[i] = ABaseInfo.create( arr[i] );

        return arrRes;
    }
}
