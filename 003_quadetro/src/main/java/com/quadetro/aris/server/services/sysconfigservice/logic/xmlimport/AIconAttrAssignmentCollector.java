package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.HashSet;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

/**
 * Collects the icon mapping of one AttrIcons element: a default icon for values without their own
 * icon, plus explicit value-to-icon pairs.
 */
public class AIconAttrAssignmentCollector extends AAbstractCollector implements IImExportTags {

    AIconAttrAssignment m_IconAttrAssign;

    /**
     * A HashSet drops equal pairs, and its iteration order is unspecified, so the array order need
     * not match the document order.
     */
    Set<AIconAttrPair> m_IconAttrPairs = new HashSet<AIconAttrPair>();

    public AIconAttrAssignmentCollector(ContentHandler a_ChildHandler) {
        super(a_ChildHandler);
        m_IconAttrAssign = new AIconAttrAssignment();
    }

    public void setAttrTypeNum(Attributes a_Attrs) {
        // Reads the AttrTypeNum attribute of the AttrIcons element.
        m_IconAttrAssign.m_AttrTypeNum = AHelper.parseInt(a_Attrs.getValue("AttrTypeNum"));
    }

    public AIconAttrAssignment getAssignment() {
        // Rebuilt from the set on every call, so the array is never null and reflects all pairs
        // added so far.
        m_IconAttrAssign.m_MaintainedIcons = m_IconAttrPairs.toArray(new AIconAttrPair[m_IconAttrPairs.size()]);
        return m_IconAttrAssign;
    }

    /**
     * this method either sets the icon type num for not explicit assigned values or add a explicit maintained icon-attr assignment
     * 
     * @param a_Attrs Attributes which containes
     *         <ul>
     *         <li>ValueTypeNum (== -1 for not explicit assigned values )
     *         <li>IconNum
     */
    public void addIconAttrMapping(Attributes a_Attrs) {

        int nValueTypeNum = AHelper.parseInt(a_Attrs.getValue("ValueTypeNum"));
        int nIconTypeNum = AHelper.parseInt(a_Attrs.getValue("IconNum"));

        // -1 sets the icon for values without their own icon; a later -1 entry overwrites an
        // earlier one. Numbers below -1 are ignored.
        if (nValueTypeNum == -1) {// not explicit maintained icons
            m_IconAttrAssign.m_IconTypeNumNotMaintained = nIconTypeNum;

        } else if (nValueTypeNum >= 0) {// explicit assigned values
            addMaintainedIconAttrMapping(nValueTypeNum, nIconTypeNum);
        }

    }

    /**
     * add a maintained icon-values couple
     * 
     * @param a_nValueTypeNum value type num of the value
     * @param a_nIconTypeNum Icon type num of the icon
     */
    public void addMaintainedIconAttrMapping(int a_nValueTypeNum, int a_nIconTypeNum) {
        // Adding a pair equal to one already present leaves the set unchanged.
        m_IconAttrPairs.add(new AIconAttrPair(a_nValueTypeNum, a_nIconTypeNum));
    }

}
