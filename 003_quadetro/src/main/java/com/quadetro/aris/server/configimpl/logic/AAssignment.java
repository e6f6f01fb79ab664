/*
 * Immutable value of an item kind, an item type and a model type number, each an int set once in
 * the package-private constructor.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.server.config.IAssignment;

final class AAssignment implements IAssignment {

    private final int m_nItemKindNum;
    private final int m_nItemTypeNum;
    private final int m_shModelTypeNum;

    /**
     * Parameter order differs from getter order: item kind first, then item type, then model type.
     */
    AAssignment( int nItemKindNum, int nItemTypeNum, int shModelTypeNum ) {
        m_nItemKindNum = nItemKindNum;
        m_nItemTypeNum = nItemTypeNum;
        m_shModelTypeNum = shModelTypeNum;
    }

    public int getItemTypeNum() {

        return m_nItemTypeNum;
    }

    public int getModelTypeNum() {

        return m_shModelTypeNum;
    }

    public int getItemKindNum() {

        return m_nItemKindNum;
    }
}
