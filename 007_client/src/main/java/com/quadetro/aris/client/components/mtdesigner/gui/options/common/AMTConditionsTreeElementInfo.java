package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stores all relevant data of an element's association (attribute).<br>
 * This class is generally used to store attributes and group attributes.<br>
 * More detailed information about permissable parent and child attributes are
 * stored too.
 */
public class AMTConditionsTreeElementInfo extends AMTConditionsElementInfo implements Comparable {

    /**
     * This field is only necessary, if this object is used in a sorted set; Differentiates
     * between attributes having the same group affiliation. [default 0]
     */
    private int m_nOrderNum = 0;
    /**
     * List of parent attributes.
     */
    private int[] m_lstParents;
    /**
     * List of child attributes.
     */
    private int[] m_lstChildren;
    /**
     * List of containing child items.
     */
    private AMTConditionsTreeElementInfo[] m_lstChildItems = new AMTConditionsTreeElementInfo[0];
    /**
     * Filled on the first getChildItems(true) call and kept from then on. Nothing in this class
     * resets it, so it should be requested only once the child items are final.
     */
    private AMTConditionsTreeElementInfo[] m_cachedChildrenGroupsOnly = null;

    private String m_sToolTip = null;


    /********************************************************************
     Public initializing member.
     ********************************************************************/

    /**
     * Constructs new root item containing the passed items.
     */

    public AMTConditionsTreeElementInfo(String sRootName, Set r_setElementItems_) {
        // Base type 0 makes the root a group. updateRootItem then empties its parents, so isRoot()
        // is true.
        super(0, sRootName, "", 0, "");
        updateRootItem(r_setElementItems_);
    }

    /**
     * Constructs new attribute.
     *
     * @param aamAttributeMethod  The attribute method to retrieve data.
     * @param rAttrTypeTbl        Definition of that attribute.
     * @param sDescription        The description of that object.
     * @param nOrderNum_          The order number; Differentiates between
     *                            attributes having the same group affiliation.
     * @param r_setClassAttrList_ Set of attribute IDs contained in the current class
     */
    public AMTConditionsTreeElementInfo(final IAttributeMethod aamAttributeMethod, final AttrTypeTbl rAttrTypeTbl,
                                        final String sDescription, final int nOrderNum_, final Set r_setClassAttrList_) {
        super(rAttrTypeTbl.AttrTypeNum, rAttrTypeTbl.AttrTypeName, sDescription, rAttrTypeTbl.AttrBaseTypeNum,
                rAttrTypeTbl.a_APIName);

        m_nOrderNum = nOrderNum_;

        m_lstParents = getAllowedParents(aamAttributeMethod, rAttrTypeTbl, r_setClassAttrList_);

        // Only groups get child IDs. Plain attributes always get an empty list.
        if (isGroup()) {
            m_lstChildren = getAllowedChildren(aamAttributeMethod, rAttrTypeTbl, r_setClassAttrList_);
        } else {
            m_lstChildren = new int[0];
        }
    }

    /********************************************************************
     Initializing member.
     ********************************************************************/

    /**
     * Constructs new attribute
     */

    public AMTConditionsTreeElementInfo(int nElementTypeNum_, int nElementType_, String sElementTypeName_,
                                        String sAPIName_, String sComment_, final int[] plstParents,
                                        final int[] plstChildren, final int nOrderNum_) {
        super(nElementTypeNum_, sElementTypeName_, sComment_, nElementType_, sAPIName_);
        m_nOrderNum = nOrderNum_;

        // Null becomes an empty array, so isRoot() and buildChildItemList can iterate without null
        // checks. Non-null arrays are kept as passed, not copied.
        if (plstParents != null) {
            m_lstParents = plstParents;
        } else {
            m_lstParents = new int[0];
        }
        if (plstChildren != null) {
            m_lstChildren = plstChildren;
        } else {
            m_lstChildren = new int[0];
        }
    }

    /********************************************************************
     Getter/Setter of private attributes.
     ********************************************************************/

    /**
     * Allow tool tips to be set
     *
     * @param toolTipText
     */
    public void setToolTipText(String toolTipText) {
        this.m_sToolTip = toolTipText;
    }

    /**
     * Returns the tool tips text
     *
     * @return String
     */
    public String getTooltipText() {
        return m_sToolTip;
    }


    public int[] getParrents() {
        return m_lstParents;
    }

    public void setParrents(final int[] numbers) {
        m_lstParents = numbers;
    }

    public int[] getChildren() {
        return m_lstChildren;
    }

    public void setChildren(final int[] numbers) {
        m_lstChildren = numbers;
    }

    public int getOrder() {
        return m_nOrderNum;
    }

    public void setOrder(final int nOrderNum_) {
        m_nOrderNum = nOrderNum_;
    }

    public AMTConditionsTreeElementInfo[] getChildItems() {
        return m_lstChildItems;
    }

    public void setChildItems(AMTConditionsTreeElementInfo[] aItems_) {
        m_lstChildItems = aItems_;
    }


    /********************************************************************
     Public methods.
     ********************************************************************/

    /**
     * Adds set of sorted attributes to attribute group without Parents
     */

    public void updateRootItem(Set r_setElementItems_) {
        m_lstParents = new int[0];
        // Child items follow the iteration order of the given set, so a TreeSet yields compareTo
        // order. The m_lstChildren IDs are filled in the same order.
        m_lstChildItems = (AMTConditionsTreeElementInfo[]) r_setElementItems_
                .toArray(new AMTConditionsTreeElementInfo[r_setElementItems_.size()]);
        m_lstChildren = new int[m_lstChildItems.length];
        for (int i = 0; i < m_lstChildItems.length; i++) {
            m_lstChildren[i] = m_lstChildItems[i].getElementTypeNum();
        }
    }

    /**
     * Returns a list of the parent attribute IDs of the passed attribute object.<br>
     * The parent attributes are filtered corresponding to the set of attributes
     * which are part of the class that is processed.<br>
     * Therefore if not in the set of attributes occurring parents are filtered out.
     *
     * @param aamAttributeMethod  The attribute method to retrieve data.
     * @param rAttrTypeTbl        Definition of that attribute.
     * @param r_setClassAttrList_ Set of attribute IDs contained in the current class
     */
    private int[] getAllowedParents(final IAttributeMethod aamAttributeMethod, final AttrTypeTbl rAttrTypeTbl,
                                    final Set r_setClassAttrList_) {
        int[] list = aamAttributeMethod.getAllowedParents(rAttrTypeTbl.AttrTypeNum);

        return filterAttributes(list, r_setClassAttrList_);
    }

    /**
     * Returns a list of the child attribute IDs of the passed attribute object.<br>
     * The child attributes are filtered corresponding to the set of attributes
     * which are part of the class that is processed.<br>
     * Therefore if not in the set of attributes occurring children are filtered out.
     *
     * @param aamAttributeMethod  The attribute method to retrieve data.
     * @param rAttrTypeTbl        Definition of that attribute.
     * @param r_setClassAttrList_ Set of attribute IDs contained in the current class
     */
    private int[] getAllowedChildren(final IAttributeMethod aamAttributeMethod, final AttrTypeTbl rAttrTypeTbl,
                                     final Set r_setClassAttrList_) {
        int[] list = aamAttributeMethod.getAllowedChildren(rAttrTypeTbl.AttrTypeNum);

        return filterAttributes(list, r_setClassAttrList_);
    }

    /**
     * Removes all attribute IDs, which refer to attributes, that are not occurring
     * in the contained class, from the list.
     * Attribute IDs equal to "0" however are admissable always.
     *
     * @param pAttrList              Array of attribute IDs that are tested for their
     *                               vailidy.
     * @param r_setAttrIDsOfClass_   List of all attribute IDs present in the class
     * @return Filtered array according to the parameters, which contains only IDs
     *         of attributes which exist in the class itself.
     */
    private int[] filterAttributes(int[] pAttrList, Set r_setAttrIDsOfClass_) {
        // A set drops duplicate IDs. The result follows HashSet iteration order, not input order.
        // For example, [0, 12, 12, 99] with class IDs {12} yields 0 and 12 in any order.
        Set myAttributes = new HashSet(pAttrList.length);

        for (int i = 0; i < pAttrList.length; i++) {
            // The ID is boxed, so the class set must hold Integer values for contains() to match.
            Integer attrID = pAttrList[i];

            // ID 0 always passes, because a parent ID of 0 is what isRoot() treats as "may be top
            // level".
            if ((pAttrList[i] == 0) || (r_setAttrIDsOfClass_.contains(attrID))) {
                myAttributes.add(attrID);
            }
        }
        int[] reducedAttrList = new int[myAttributes.size()];
        int i = 0;
        for (Iterator iter = myAttributes.iterator(); iter.hasNext(); i++) {
            Integer id = (Integer) iter.next();
            reducedAttrList[i] = id.intValue();
        }

        return reducedAttrList;
    }

    /**
     * Creates the list of containing child (element) items.<br>
     * For that the known elements are used to generate a sorted set of child items
     * from the child IDs of this object.
     *
     * @param r_mapElemIdToObject_ Map of known elements and their corresponding objects.
     */
    public void buildChildItemList(final Map r_mapElemIdToObject_) {
        TreeSet aggSet = new TreeSet();

        for (int i = 0; i < m_lstChildren.length; i++) {
            Object current;
            // The child ID is boxed as the key, so the map must be keyed by Integer. IDs missing
            // from the map are skipped without error.
            current = r_mapElemIdToObject_.get(m_lstChildren[i]);
            if (current != null) {
                // The TreeSet orders by compareTo: plain attributes first, then groups, each by
                // order number. Entries with an already present type number are dropped.
                aggSet.add(current);
            }
        }

        m_lstChildItems = (AMTConditionsTreeElementInfo[]) aggSet.toArray(new AMTConditionsTreeElementInfo[aggSet
                .size()]);
    }

    public boolean isGroup() {
        // Base type number 0 marks a group. The root item is built with 0 and is therefore a
        // group.
        return (m_ElementBaseTypeNum == 0);
    }

    public boolean isRoot() {
        // An element is a root if it has no parents, or if one of its allowed parents is 0.
        if (m_lstParents.length == 0) {
            return true;
        }
        for (int i = 0; i < m_lstParents.length; i++) {
            if (m_lstParents[i] == 0) {
                return true;
            }
        }
        return false;
    }

    public AMTConditionsTreeElementInfo[] getChildItems(final boolean groupsOnly) {
        if (groupsOnly) {
            //pass through caching
            if (null == m_cachedChildrenGroupsOnly) {
                ArrayList groupsOnlyList = new ArrayList(m_lstChildItems.length);
                for (int i = 0; i < m_lstChildItems.length; i++) {
                    if (m_lstChildItems[i].isGroup()) {
                        groupsOnlyList.add(m_lstChildItems[i]);
                    }
                }

                m_cachedChildrenGroupsOnly = (AMTConditionsTreeElementInfo[]) groupsOnlyList
                        .toArray(new AMTConditionsTreeElementInfo[groupsOnlyList.size()]);
            }

            return m_cachedChildrenGroupsOnly;

        } else {
            return m_lstChildItems;
        }
    }

    /********************************************************************
     Overridden public methods.
     ********************************************************************/

    /**
     * Creates a textual representation of this object.
     */
    public String toString() {
        return m_ElementTypeName;
    }

    /**
     * Base for sorted sets.
     *
     * @param o_ object to compare
     * @return 0 identical, 1 object is larger, -1 object is smaller
     */

    public int compareTo(final Object o_) {
        // Returns 0 exactly when equals() would be true, that is, the same class and the same type
        // number.
        if (this == o_) {
            // a node is always == itself
            return 0;
        }
        if (o_ == null) {
            // a node is always sorted before NULL
            return -1;
        }
        if (o_.getClass() != getClass()) {
            // cannot compare different classes
            return -1;
        }
        //identical node found
        AMTConditionsTreeElementInfo rCompareNode = (AMTConditionsTreeElementInfo) o_;
        if (getElementTypeNum() == rCompareNode.getElementTypeNum()) {
            return 0;
        }
        // non-group is always smaller than group
        if (!isGroup() && rCompareNode.isGroup()) {
            return -1;
        }
        if (isGroup() && !rCompareNode.isGroup()) {
            return 1;
        }
        // otherwise sort by order number
        return (m_nOrderNum < rCompareNode.m_nOrderNum) ? -1 : 1;

    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(final Object o_) {
        if (this == o_) {
            return true;
        }
        if (o_ == null) {
            return false;
        }
        if (o_.getClass() != getClass()) {
            return false;
        }
        AMTConditionsTreeElementInfo rCompareNode = (AMTConditionsTreeElementInfo) o_;
        // Identity is the type number alone. Name, order and children are ignored, which matches
        // hashCode() and compareTo().
        return (getElementTypeNum() == rCompareNode.getElementTypeNum());
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return getElementTypeNum();
    }
}
