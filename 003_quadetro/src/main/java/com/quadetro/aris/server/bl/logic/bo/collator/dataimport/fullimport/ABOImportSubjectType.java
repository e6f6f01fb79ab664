/*
 * Holds the KPI definitions of one subject type for the import. They are built once from a method
 * subject type by resolving each child KPI id to its KPI type through the method manager.
 * ABOImportSubject uses getDefinitionSize to check that a subject row supplies one calculation
 * node per definition.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPI;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethSubjectType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ABOImportSubjectType {

    private String m_Name, m_Id;
    private Map m_KPIDefinitions;

    /**
     *
     * @param aSubjType ABOMethSubjectType
     *
     * @throws ABOException
     */
    public ABOImportSubjectType(ABOMethSubjectType aSubjType, ABOMethodManager m_MethManager) throws ABOException {

        m_Id = aSubjType.getId();
        m_Name = aSubjType.getTypeNameRef();

        m_KPIDefinitions = new HashMap();

        ABOMethKPI lKPIDef = null;
        ABOMethKPIType lKPIDefImpl = null;
        // Each child is cast to ABOMethKPI, so a child of another class throws ClassCastException.
        // Children sharing an id collapse into one map entry, which lowers getDefinitionSize.
        Iterator lIt = aSubjType.childIterator();
        while (lIt.hasNext()) {
            lKPIDef = (ABOMethKPI) lIt.next();
            lKPIDefImpl = m_MethManager.getKPIType(lKPIDef.getId());
            m_KPIDefinitions.put(lKPIDef.getId(), lKPIDefImpl);
        }
    }

    /**
     * Returns null for an id that is not a definition of this type, and also when the method
     * manager returned null for that id during construction.
     */
    public ABOMethKPIType getKPIType(String aId) {
        return (ABOMethKPIType) m_KPIDefinitions.get(aId);
    }

    public int getDefinitionSize() {
        return m_KPIDefinitions.size();
    }

    public String getName() {
        return m_Name;
    }

    public String getId() {
        return m_Id;
    }

    public String toString() {

        ABOImportXMLStr lXMLTags = ABOImportXMLStr.instance();

        ArrayList tempList = new ArrayList(lXMLTags.getAttributeCount(11));
        tempList.add(getId());
        tempList.add(getName());

        return lXMLTags.createMsgEmptyTag(11, tempList);
    }
}
