package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * Defines which connections are allowed in an ER model.
 * 
 */
public final class ACxn implements Serializable, Comparable {

    /** model type to which cxn is added */
    public int m_nModelType;
    /** cxn base type to be added */
    public int m_nCxnBaseType;
    /** source symbol type to which cxn type is added */
    public int m_lSrcSymbolNum;
    /** destination symbol type to which cxn type is added */
    public int m_lDestSymbolNum;
    /**
     * ierarchiereihenfolge innerhalb einer gruppe, wem kann ich mich
     * unterordnen, kann nur unter user defined gruppen verwendet werden,
     * ordnungselement der gruppen
     */
    public int m_nOrderNum;

    public ACxn() {
    }

    public ACxn(int aModelType, int aCxnBaseType, int aSrcSymbNum,
            int aDestSymbNum, int aOrdrNum) {
        m_nModelType = aModelType;
        m_nCxnBaseType = aCxnBaseType;
        m_lSrcSymbolNum = aSrcSymbNum;
        m_lDestSymbolNum = aDestSymbNum;
        m_nOrderNum = aOrdrNum;
    }

    /**
     * All five fields take part in equality, so the same connection under a different order number
     * is a distinct entry.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        final ACxn other = (ACxn) obj;
        if (m_lDestSymbolNum != other.m_lDestSymbolNum)
            return false;
        if (m_lSrcSymbolNum != other.m_lSrcSymbolNum)
            return false;
        if (m_nCxnBaseType != other.m_nCxnBaseType)
            return false;
        if (m_nModelType != other.m_nModelType)
            return false;
        if (m_nOrderNum != other.m_nOrderNum)
            return false;
        return true;
    }

    public int hashCode() {
        int result;
        result = m_nModelType;
        result = 31 * result + m_nCxnBaseType;
        result = 31 * result + m_lSrcSymbolNum;
        result = 31 * result + m_lDestSymbolNum;
        // The hash combines the fields in declaration order. The sort order below uses a different
        // sequence, which is harmless because both cover the same fields.
        result = 31 * result + m_nOrderNum;
        return result;
    }

    public int compareTo(Object o) {
        try {
            ACxn other = (ACxn) o;

            // The sort key is model type, then order number, then source symbol, then destination
            // symbol, then connection base type. The order number therefore groups connections
            // before the symbols do.
            if (m_nModelType == other.m_nModelType) {
                if (m_nOrderNum == other.m_nOrderNum) {
                    if (m_lSrcSymbolNum == other.m_lSrcSymbolNum) {
                        if (m_lDestSymbolNum == other.m_lDestSymbolNum)
                            return m_nCxnBaseType - other.m_nCxnBaseType;
                        return m_lDestSymbolNum - other.m_lDestSymbolNum;
                    }
                    return m_lSrcSymbolNum - other.m_lSrcSymbolNum;
                }
                return m_nOrderNum - other.m_nOrderNum;
            }
            return m_nModelType - other.m_nModelType;
        } catch (Throwable th) {
            return -1;
        }
    }
}
