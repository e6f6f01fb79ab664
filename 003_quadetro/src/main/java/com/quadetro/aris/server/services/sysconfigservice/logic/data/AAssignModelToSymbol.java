/*
 * Value object linking a model type number to a symbol number with an order number. It works in
 * hash sets and sorted collections because equals, hashCode and compareTo all use the same three
 * fields.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * Defines which symbols are allowed in an ER model.
 * 
 */
public final class AAssignModelToSymbol implements Serializable, Comparable {

    public int m_nModelTypeNum;
    public int m_lSymbolNum;
    public int m_nOrderNum;

    public AAssignModelToSymbol() {
    }

    public AAssignModelToSymbol(int aModelTypeNum, int aSymbolNum, int aOrddnNum) {
        m_nModelTypeNum = aModelTypeNum;
        m_lSymbolNum = aSymbolNum;
        m_nOrderNum = aOrddnNum;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        final AAssignModelToSymbol other = (AAssignModelToSymbol) obj;
        if (m_lSymbolNum != other.m_lSymbolNum)
            return false;
        if (m_nModelTypeNum != other.m_nModelTypeNum)
            return false;
        if (m_nOrderNum != other.m_nOrderNum)
            return false;
        return true;
    }

    /**
     * Folds the fields together with factor 31: model 2, symbol 5, order 1 gives (2*31+5)*31+1 =
     * 2078.
     */
    public int hashCode() {
        int result;
        result = m_nModelTypeNum;
        result = 31 * result + m_lSymbolNum;
        result = 31 * result + m_nOrderNum;
        return result;
    }

    /**
     * Sorts by model type, then order number, then symbol number, using differences. A null or
     * non-matching argument is caught and yields -1.
     */
    public int compareTo(Object o) {
        try {
            AAssignModelToSymbol other = (AAssignModelToSymbol) o;

            if (m_nModelTypeNum == other.m_nModelTypeNum) {
                if (m_nOrderNum == other.m_nOrderNum)
                    return m_lSymbolNum - other.m_lSymbolNum;
                return m_nOrderNum - other.m_nOrderNum;
            } else
                return m_nModelTypeNum - other.m_nModelTypeNum;
        } catch (Throwable th) {
            return -1;
        }
    }
}
