/*
 * Holds one connection entry: the model type, connection base type, source and destination symbol
 * numbers, and order number. All fields are final and set once by the package-private constructor,
 * and the getters return them unchanged.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.server.config.ICxn;

final class ACxn implements ICxn
{
    private final int m_nModelTypeNum;
    private final int m_nCxnBaseType;
    private final int m_lSrcSymbolNum;
    private final int m_lDestSymbolNum;
    private final int m_nOrderNum;

    /**
     * Values are stored exactly as given, with no checks, so swapping the source and destination
     * arguments reverses the connection.
     */
    ACxn( int modelTypeNum, int cxnBaseType, int srcSymbolNum, int destSymbolNum, int orderNum )
    {
        m_nModelTypeNum = modelTypeNum;
        m_nCxnBaseType = cxnBaseType;
        m_lSrcSymbolNum = srcSymbolNum;
        m_lDestSymbolNum = destSymbolNum;
        m_nOrderNum = orderNum;
    }

    /**
     * @see ICxn#getModelType()
     */
    public int getModelType()
    {
        return m_nModelTypeNum;
    }

    /**
     * @see ICxn#getCxnBaseType()
     */
    public int getCxnBaseType()
    {
        return m_nCxnBaseType;
    }

    /**
     * @see ICxn#getSrcSymbolNum()
     */
    public int getSrcSymbolNum()
    {
        return m_lSrcSymbolNum;
    }

    /**
     * @see ICxn#getDestSymbolNum()
     */
    public int getDestSymbolNum()
    {
        return m_lDestSymbolNum;
    }

    /**
     * @see ICxn#getOrderNum()
     */
    public int getOrderNum()
    {
        return m_nOrderNum;
    }

}
