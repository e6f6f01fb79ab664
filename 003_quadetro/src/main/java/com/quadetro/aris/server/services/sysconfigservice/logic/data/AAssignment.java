/*
 * Value object naming an item kind, an item type and a model type. Because equals, hashCode and
 * compareTo all read these three fields, it works as a set key and sorts consistently with equals.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * Defines which object types are allowed in an ER model.
 * 
 */
public final class AAssignment implements Serializable, Comparable {

    public int m_nItemKindNum;
    public int m_nItemTypeNum;
    public int m_nModelTypeNum;

    public AAssignment() {
    }

    /**
     * The two-argument form fixes the item kind to 10009 and passes the object type and model type
     * through.
     */
    public AAssignment(int objTypeNum, int modelTypeNum) {
        this(10009, objTypeNum, modelTypeNum);
    }

    public AAssignment(int itemKindNum, int objTypeNum, int modelTypeNum) {
        m_nItemKindNum = itemKindNum;
        m_nItemTypeNum = objTypeNum;
        m_nModelTypeNum = modelTypeNum;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        final AAssignment other = (AAssignment) obj;
        if (m_nItemKindNum != other.m_nItemKindNum)
            return false;
        if (m_nItemTypeNum != other.m_nItemTypeNum)
            return false;
        if (m_nModelTypeNum != other.m_nModelTypeNum)
            return false;
        return true;
    }

    public int hashCode() {
        int result;
        result = m_nItemKindNum;
        result = 31 * result + m_nItemTypeNum;
        result = 31 * result + m_nModelTypeNum;
        return result;
    }

    /**
     * Orders by item kind, then item type, then model type: (10009, 5, 3) sorts before (10009, 7,
     * 1) because 5 - 7 is negative. A null or non-matching argument returns -1.
     */
    public int compareTo(Object o) {
        try {
            AAssignment other = (AAssignment) o;

            if (m_nItemKindNum == other.m_nItemKindNum) {
                if (m_nItemTypeNum == other.m_nItemTypeNum)
                    return m_nModelTypeNum - other.m_nModelTypeNum;
                return m_nItemTypeNum - other.m_nItemTypeNum;
            } else
                return m_nItemKindNum - other.m_nItemKindNum;

        } catch (Throwable th) {
            return -1;
        }
    }
}
