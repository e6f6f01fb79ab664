/*
 * Value object for an attribute type on an item kind and type, with an order number. equals and
 * hashCode cover all four fields, and compareTo uses them to sort the attributes of each item by
 * order before attribute type.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * Defines which attributes are allowed in an ER item.
 * 
 */
public final class AAttr implements Serializable, Comparable {

    public int m_nItemKind;
    public int m_nItemTypeNum;
    public int m_nAttrTypeNum;

    /**
     * ierarchiereihenfolge innerhalb einer gruppe, wem kann ich mich
     * unterordnen, kann nur unter user defined gruppen verwendet werden,
     * ordnungselement der gruppen
     */
    public int m_nOrdernum;

    public AAttr() {
    }

    public AAttr(int nItemKind, int nItemTypeNum, int nAttrTypeNum, int aOrdernum) {
        m_nItemKind = nItemKind;
        m_nItemTypeNum = nItemTypeNum;
        m_nAttrTypeNum = nAttrTypeNum;
        m_nOrdernum = aOrdernum;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final AAttr aAttr = (AAttr) o;

        if (m_nAttrTypeNum != aAttr.m_nAttrTypeNum)
            return false;
        if (m_nItemKind != aAttr.m_nItemKind)
            return false;
        if (m_nItemTypeNum != aAttr.m_nItemTypeNum)
            return false;
        if (m_nOrdernum != aAttr.m_nOrdernum)
            return false;

        return true;
    }

    /**
     * Combines kind, item type, attribute type and order, in that sequence, with multiplier 31,
     * matching the fields that equals compares.
     */
    public int hashCode() {
        int result;
        result = m_nItemKind;
        result = 31 * result + m_nItemTypeNum;
        result = 31 * result + m_nAttrTypeNum;
        result = 31 * result + m_nOrdernum;
        return result;
    }

    /**
     * Sort keys are item kind, item type, order number, then attribute type. For the same item,
     * order 1 with attribute 900 comes before order 2 with attribute 10, since the order number
     * decides first. Null or foreign arguments return -1.
     */
    public int compareTo(Object o) {
        try {
            AAttr other = (AAttr) o;

            if (m_nItemKind == other.m_nItemKind) {
                if (m_nItemTypeNum == other.m_nItemTypeNum) {
                    if (m_nOrdernum == other.m_nOrdernum) {
                        return m_nAttrTypeNum - other.m_nAttrTypeNum;
                    } else {
                        return m_nOrdernum - other.m_nOrdernum;
                    }
                }
                return m_nItemTypeNum - other.m_nItemTypeNum;
            }
            return m_nItemKind - other.m_nItemKind;

        } catch (Throwable th) {
            return -1;
        }
    }
}
