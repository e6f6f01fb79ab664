/*
 * Immutable value pairing a model type number with a symbol number and an order number, set once
 * by the package-private constructor and returned unchanged by the getters.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.server.config.IAssignModelToSymbol;

final class AAssignModelToSymbol implements IAssignModelToSymbol {

    private final int m_nModelTypeNum;
    private final int m_lSymbolNum;
    private final int m_nOrderNum;

    /**
     * Arguments are stored in order: model type, symbol, order.
     */
    AAssignModelToSymbol( int nModelTypeNum, int lSymbolNum, int nOrderNum ) {
        m_nModelTypeNum = nModelTypeNum;
        m_lSymbolNum = lSymbolNum;
        m_nOrderNum = nOrderNum;
    }

    public int getModelTypeNum() {

        return m_nModelTypeNum;
    }

    public int getSymbolNum() {

        return m_lSymbolNum;
    }

    public int getOrderNum() {

        return m_nOrderNum;
    }
}
