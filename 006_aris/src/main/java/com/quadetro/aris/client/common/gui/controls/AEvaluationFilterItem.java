/*
 * Pairs a display name with a GUID so filter entries can sit in list or combo controls. toString
 * gives the name, while identity comes only from the GUID.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.aris.common.datatypes.IGUID;

public class AEvaluationFilterItem {

    String m_name;
    IGUID m_guid;

    public AEvaluationFilterItem(String name, IGUID guid) {
        m_name = name;
        m_guid = guid;
    }
    
    public IGUID getGUID() {
        return m_guid;
    }

    @Override
    public String toString() {
        return m_name;
    }

    public boolean equalGUID(IGUID guid) {
        return m_guid.equals(guid);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Equality is loose: an item also equals a raw IGUID, or a String that matches the GUID's
        // extended form regardless of case.
        if (obj instanceof IGUID) {
            return (obj.equals(m_guid));
        }
        if (obj instanceof String) {
            return (m_guid.toExtendedString().compareToIgnoreCase(obj.toString()) == 0);
        }
        if (obj instanceof AEvaluationFilterItem) {
            // Two items without GUIDs are equal, and one null GUID against a non-null one is not.
            if (m_guid == null && ((AEvaluationFilterItem)obj).m_guid == null)
                return true;
           if (m_guid != null && ((AEvaluationFilterItem)obj).m_guid != null)
                return m_guid.equals(((AEvaluationFilterItem)obj).m_guid);
            else
                return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the GUID, consistent with item-to-item equality. Items without a GUID
        // hash to zero.
        return m_guid == null ? 0 : m_guid.hashCode();
    }
    
}
