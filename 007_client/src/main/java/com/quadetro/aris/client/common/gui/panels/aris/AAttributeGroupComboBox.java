package com.quadetro.aris.client.common.gui.panels.aris;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class is used to display all possible attribute groups for a certain ItemKind and ItemType
 * in a ACombobox.
 * The method setAttributeGroups(...) inserts and sorts the attribute groups.
 * So the root group of all attribute groups is shown as root. All direct children are placed after 
 * the root element.
 * Then their childs are displayed recursively. Within each element group the childs are sorted by 
 * it's ordernumber.
 */
class AAttributeGroupComboBox extends AComboBox
{
    private IMethod m_method;

    /**
     * Returned by getParentId when the method lists no allowed parent; it shares the value -1 with
     * MAIN_GROUP.
     */
    private static final int NO_PARENT = -1;
    
    /**
     * Type and order number of the trailing "all attributes" entry; negative, so isRootGroup
     * treats it as a special element.
     */
    static final int ALL_ATTRIBUTES = -2;
    static final int MAIN_GROUP = -1;
    private String m_sMainGroupName;
    private String m_sAllEntries;
    
    /**
     * Constructor 
     * @param method the method
     * @param sMainGroupName the name od the main group element
     * @param sAllEntriesName the name of the element "All attributes"
     */
    public AAttributeGroupComboBox(IMethod method, String sMainGroupName, String sAllEntriesName)
    {
        super();

        m_method = method;
        m_sMainGroupName = sMainGroupName;
        m_sAllEntries = sAllEntriesName;
    }

    /**
     * Sets the attribute group elements. The main group element is inserted as root. All other
     * elements are displayed in levels. The elements are sorted by ordernumber.
     * The element for all attributes is appended at the end.
     */
    public void setAttributeGroups(Collection attrGroupCol, AMethodItemInfo itemInfo, HashMap<Integer, String> attrGrpToName)
    {
        // The steps run in this order because getRootGroups can only find parentless groups once
        // buildParentRelation has linked them, and the root item must be attached before the tree
        // is walked.
        removeAllItems();

        HashMap groupItems = createAttributeGroupItems(attrGroupCol, itemInfo, attrGrpToName);
        buildParentRelation(groupItems);

        // The root item is the only element at indent level 0; every group ends up below it.
        AAttributeGroupItem rootItem = new AAttributeGroupItem(m_sMainGroupName, MAIN_GROUP, MAIN_GROUP);
        insertAttributeGroups(insertRoot(rootItem, getRootGroups(groupItems.values())));
        
        // Added after the tree, so it is always the last entry.
        AAttributeGroupItem allAttrsItem = new AAttributeGroupItem(m_sAllEntries, ALL_ATTRIBUTES, ALL_ATTRIBUTES);
        addItem(allAttrsItem);
    }

    /**
     * Makes rootItem the parent of every root group and returns a one-element set with it, ready
     * for insertAttributeGroups.
     */
    private Collection insertRoot(AAttributeGroupItem rootItem, Collection rootGroups)
    {
        Collection root = new TreeSet();

        // set root group to parent of all groups without parent
        for (Iterator it = rootGroups.iterator(); it.hasNext();)
        {
            AAttributeGroupItem rootGroup = (AAttributeGroupItem) it.next();
            rootGroup.setParent(rootItem);
        }
        
        root.add(rootItem);
        
        return root;
    }
    /**
     * Collects all attribute groups which belong to the root level.
     * @param groupItems a collection of AAttributeGroup
     * @return the collection of AAttribute groups that should be in the root level.
     */
    private Collection getRootGroups(Collection groupItems)
    {
        // TreeSet orders by compareTo, so groups with equal order numbers count as one and only
        // the first one added is kept.
        Collection roots = new TreeSet();
        for (Iterator it = groupItems.iterator(); it.hasNext();)
        {
            AAttributeGroupItem item = (AAttributeGroupItem) it.next();
            if (item.isRootGroup())
                roots.add(item);
            
        }
        return roots;
    }

    /**
     * Recursive method to insert all elements in the correct order.
     */
    private void insertAttributeGroups(Collection rootGroups)
    {
        // Depth-first pre-order: each group is added before its children, and siblings come in
        // ascending order number.
        for (Iterator it = rootGroups.iterator(); it.hasNext();)
        {
            AAttributeGroupItem item = (AAttributeGroupItem) it.next();
            addItem(item);

            insertAttributeGroups(item.getChildren());
        }
    }

    private HashMap createAttributeGroupItems(Collection attrGroupCol, AMethodItemInfo itemInfo, HashMap attrGrpToName)
    {
        HashMap attrGroupTypeNumToItems = new HashMap();

        for (Iterator iter = attrGroupCol.iterator(); iter.hasNext();)
        {
            // Every element must be an Integer; a duplicate type number replaces the earlier item
            // in the map.
            int nAttrGroupTypeNum = ((Integer) iter.next()).intValue();
            
            attrGroupTypeNumToItems.put(new Integer(nAttrGroupTypeNum), 
            		createAttributeGroupItem(itemInfo, nAttrGroupTypeNum, attrGrpToName));
        }

        return attrGroupTypeNumToItems;
    }

    private AAttributeGroupItem createAttributeGroupItem(AMethodItemInfo itemInfo, int attrGroupTypeNum, HashMap attrGrpToName)
    {
        AAttributeGroupItem item = null;

        // Any failure in here, including the name lookup, is rethrown as IllegalArgumentException
        // with the original cause.
        try
        {
            int nOrderNum = m_method.getOrderNumByAttrNum(itemInfo.getClassID(), itemInfo.getTypeNum(), attrGroupTypeNum);
            
            String sUserName;
            // A name given in attrGrpToName takes precedence over the method's attribute type
            // name.
            if (attrGrpToName.containsKey(attrGroupTypeNum))
            	sUserName = (String) attrGrpToName.get(attrGroupTypeNum);
            else 
            	sUserName = m_method.getAttrTypeName(attrGroupTypeNum); 
            		
            item = new AAttributeGroupItem(sUserName, attrGroupTypeNum, nOrderNum);

        } catch (Exception e)
        {
            // initCause returns Throwable, hence the cast back.
            throw (IllegalArgumentException) new IllegalArgumentException(
                    "no ordernum found for itemkind " + itemInfo.getClassID() + ", ItemType " + itemInfo.getTypeNum()
                            + ", AttrTypeNum " + attrGroupTypeNum + ".").initCause(e);
        }

        return item;
    }

    private void buildParentRelation(HashMap groupItems)
    {
        Collection<Integer> itemTypeNums = groupItems.keySet();

        for (Iterator<Integer> iter = itemTypeNums.iterator(); iter.hasNext();)
        {
            Integer itemNum = iter.next();

            // Only the first allowed parent counts, so a group with several parents appears under
            // the first one only.
            int parentTypeNum = getParentId(itemNum.intValue());

            if (parentTypeNum != NO_PARENT)
            {
                AAttributeGroupItem child = (AAttributeGroupItem) groupItems.get(itemNum);
                // If the parent is not among the given groups, the child stays parentless and
                // later becomes a root group.
                AAttributeGroupItem parent = (AAttributeGroupItem) groupItems.get(AIntegerFactory.create(parentTypeNum));
              
                // AttrGroups in the Method have not always a parent
                if (child != null && parent != null)
                    child.setParent(parent);
            }
        }
    }

    private int getParentId(int childAttrTypeNum)
    {
        int[] parentTypeNums = m_method.getAllowedParents(childAttrTypeNum);
        // A null or empty array means no parent.
        return (parentTypeNums == null || parentTypeNums.length < 1) ? NO_PARENT : parentTypeNums[0];
    }

    /**
     * This class implements a attribute group within the method.
     */
    static class AAttributeGroupItem implements Comparable
    {
        private String m_sName;

        private int m_nTypeNum;

        private int m_nOrderNum;

        private TreeSet m_childs;

        private AAttributeGroupItem m_parent;

        AAttributeGroupItem(String name, int typeNum, int orderNum)
        {
            m_sName = name;
            m_nTypeNum = typeNum;
            m_nOrderNum = orderNum;

            m_childs = new TreeSet();
            m_parent = null;
        }

        /**
         * Links both ways; parent must not be null. This item is not removed from an earlier
         * parent's children.
         */
        public void setParent(AAttributeGroupItem parent)
        {
            m_parent = parent;
            m_parent.addChild(this);
        }

        public Collection getChildren()
        {
            return m_childs;
        }

        /**
         * Also true for parentless items, which is why getRootGroups can call it before insertRoot
         * has run.
         */
        public boolean isRootGroup()
        {
            // a parent with a negative type number is one of the special elements
            return isRootElement() || m_parent.m_nTypeNum < 0; 
        }

        public int getTypeNum()
        {
            return m_nTypeNum;
        }

        /**
         * Display text is four spaces per indent level before the name; for example, a grandchild
         * of the root item gets eight spaces.
         */
        public String toString()
        {
            String s = "";

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < this.getIndentLevel(); i++)
                sb.append("    ");
            s = sb.toString();
            s += m_sName;

            return s;
        }

        /**
         * Orders by order number only, so two different groups with the same number compare equal.
         * It compares instead of subtracting, so extreme values cannot overflow.
         */
        public int compareTo(Object o)
        {
            int otherOrdnum = ((AAttributeGroupItem) o).m_nOrderNum;
            if (m_nOrderNum == otherOrdnum)
                return 0;

            return m_nOrderNum < otherOrdnum ? -1 : 1;
        }

        private boolean isRootElement()
        {
            return m_parent == null;
        }

        /**
         * The root item is level 0, its children 1, their children 2, counted by walking up the
         * parents.
         */
        private int getIndentLevel()
        {
            int level = 0;

            if (!isRootElement())
                level += m_parent.getIndentLevel() + 1;

            return level;
        }

        private void addChild(AAttributeGroupItem child)
        {
            m_childs.add(child);
        }
    }
}
