/*
 * Immutable value of four ints, an item kind, an item type, an attribute type and an order number,
 * set once by the package-private constructor and read back by getters.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.server.config.IAttr;

final class AAttr implements IAttr {

    private final int m_nItemKind;
    private final int m_nItemTypeNum;
    private final int m_nAttrTypeNum;
    private final int m_nOrdernum;

    /**
     * Arguments map one-to-one to the getters in declaration order.
     */
    AAttr( int nItemKind, int nItemTypeNum, int nAttrTypeNum, int nOrdernum ) {
        m_nItemKind = nItemKind;
        m_nItemTypeNum = nItemTypeNum;
        m_nAttrTypeNum = nAttrTypeNum;
        m_nOrdernum = nOrdernum;
    }

    public int getItemKind() {

        return m_nItemKind;
    }

    public int getItemTypeNum() {

        return m_nItemTypeNum;
    }

    public int getAttrTypeNum() {

        return m_nAttrTypeNum;
    }

    public int getOrderNum() {

        return m_nOrdernum;
    }
}
