/*
 * Holds one fixed description of a connection between a source and a target symbol type: the
 * connection type, an optional direction, and visibility and default flags, all set once in the
 * constructor. Equality and hashing rest only on the two symbol types, the connection type and the
 * direction. So two instances that differ only in visibility or default compare equal and collide
 * as keys in hash-based sets or maps.
 */
package com.quadetro.aris.common.matrixdesigner.utils;

/**
 * This is a Immutable Data Type containing all Information associated with
 * a connection point.
 */
public final class AMatrixCxnData {

    private final int m_sourceSymbolTypeNum;

    private final int m_targetSymbolTypeNum;

    private final int m_cxnType;

    private final boolean m_visible;

    /**
     * Three-state direction. Null is kept as its own value and matches only another null in equals
     * and hashCode.
     */
    private final Boolean m_fromRowToCol;

    private final boolean m_default;

    public AMatrixCxnData(int srcSymbTypeNum,
                          int dstSymbTypeNum,
                          int cxnTypeNum,
                          Boolean fromRowToCol,
                          boolean visible,
                          boolean defaultCxn) {
        m_sourceSymbolTypeNum = srcSymbTypeNum;
        m_targetSymbolTypeNum = dstSymbTypeNum;
        m_cxnType = cxnTypeNum;
        m_fromRowToCol = fromRowToCol;
        m_visible = visible;
        m_default = defaultCxn;
    }

    public int getCxnType() {
        return m_cxnType;
    }

    public int getSourceSymbolTypeNum() {
        return m_sourceSymbolTypeNum;
    }

    public int getTargetSymbolTypeNum() {
        return m_targetSymbolTypeNum;
    }

    public boolean isVisible() {
        return m_visible;
    }

    public Boolean isFromRowToCol() {
        return m_fromRowToCol;
    }

    public boolean isDefault() {
        return m_default;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        AMatrixCxnData that = (AMatrixCxnData) o;

        if (m_cxnType != that.m_cxnType) {
            return false;
        }
        if (m_sourceSymbolTypeNum != that.m_sourceSymbolTypeNum) {
            return false;
        }
        if (m_targetSymbolTypeNum != that.m_targetSymbolTypeNum) {
            return false;
        }
        // Null-aware comparison of the direction. Visibility and default are not compared here,
        // matching hashCode.
        if (m_fromRowToCol != null ? !m_fromRowToCol.equals(that.m_fromRowToCol)
                : that.m_fromRowToCol != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the same four fields that equals compares, using multiplier 29. For example,
        // source 1, target 2, type 3 and a null direction give 1, then 31, then 902, then 26158.
        int result = m_sourceSymbolTypeNum;
        result = 29 * result + m_targetSymbolTypeNum;
        result = 29 * result + m_cxnType;
        result = 29 * result + (m_fromRowToCol != null ? m_fromRowToCol.hashCode() : 0);
        return result;
    }
}
