/*
 * Builds a Swing tree model of attribute types in which group types (base type 0) hold other
 * attribute types as children, using the parent and child rules supplied by an IAttributeMethod.
 * Each constructor first fills the allowed-type set, then creates one AAttrInfo per accepted type
 * in m_mapTreeItems, keyed by type number. Items with no allowed parent, or with parent 0, also go
 * into m_setRootItems. Every node's child numbers are then resolved to child objects through that
 * map, empty groups are optionally pruned, and the root items are placed under a synthetic root
 * node. The TreeModel callbacks read the resolved child arrays, optionally limited to groups.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrs;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemTypeToolTipProvider;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class AAttrTreeModel implements TreeModel {
    /**
     * Maps a type number to its node; a child number is shown only if a node for it is present
     * here when buildChildItemList runs.
     */
    HashMap m_mapTreeItems;
    /**
     * Top-level items in AAttrInfo.compareTo order; the synthetic root copies this order into its
     * child array.
     */
    TreeSet m_setRootItems;
    /**
     * Filter consulted by filterAttributes when each node is built, so it must be filled before
     * any node is created.
     */
    protected Set m_setAllowedAttrTypes;
    LinkedList m_lstTreeModelListener;
    /**
     * Synthetic top node with type number 0, created after all other nodes; it stays null if the
     * root name lookup throws in the first constructor.
     */
    AAttrInfo m_root;
    /**
     * When true, only group children are returned to the tree and removeEmptyGroups does nothing.
     */
    private final boolean m_showOnlyGroups;

    /**
     * One attribute type, or the synthetic root; equality and hash use only the type number, so
     * two nodes for the same type count as one in sets and in getIndexOfChild.
     */
    public class AAttrInfo implements Comparable {
        /**
         * Position used by compareTo among nodes of the same kind, group or non-group.
         */
        int m_nOrderNum;
        private final int m_AttrTypeNum;
        private final int m_AttrBaseTypeNum;
        private final String m_AttrTypeName;
        private String m_sToolTip;
        /**
         * Allowed parent type numbers after filtering; an empty array or an entry of 0 makes the
         * node a root item.
         */
        private int[] m_lstParents;
        /**
         * Child type numbers (raw), resolved into m_lstChildItems by buildChildItemList;
         * non-groups always get an empty array.
         */
        int[] m_lstChildren;
        AAttrInfo[] m_lstChildItems;
        /**
         * Lazily built subset of m_lstChildItems holding only groups; it must be reset to null
         * whenever m_lstChildItems is replaced.
         */
        private AAttrInfo[] m_cachedChildrenGroupsOnly;

        public void setToolTipText(String sToolTip) {
            this.m_sToolTip = sToolTip;
        }

        public String getTooltipText() {
            return this.m_sToolTip;
        }

        public int getAttrTypeNum() {
            return this.m_AttrTypeNum;
        }

        /**
         * Rebuilds the synthetic root's children from the current root set, keeping its sort
         * order, and derives the matching child numbers so both lists stay aligned.
         */
        public void updateRootItem(Set setRootItems) {
            this.m_lstParents = new int[0];
            this.m_lstChildItems = (AAttrInfo[])((AAttrInfo[])setRootItems.toArray(new AAttrInfo[setRootItems.size()]));
            this.m_cachedChildrenGroupsOnly = null;
            this.m_lstChildren = new int[this.m_lstChildItems.length];

            for(int i = 0; i < this.m_lstChildItems.length; ++i) {
                this.m_lstChildren[i] = this.m_lstChildItems[i].getAttrTypeNum();
            }

        }

        /**
         * Type number and base type are both 0, so the synthetic root counts as a group.
         */
        public AAttrInfo(String sRootName, Set setRootItems) {
            this.m_nOrderNum = 0;
            this.m_lstChildItems = new AAttrInfo[0];
            this.m_cachedChildrenGroupsOnly = null;
            this.m_AttrTypeNum = 0;
            this.m_AttrBaseTypeNum = 0;
            this.m_AttrTypeName = sRootName;
            this.m_sToolTip = null;
            this.updateRootItem(setRootItems);
        }

        /**
         * Parents are read for every type, but child numbers only for groups; both pass through
         * filterAttributes, which needs m_setAllowedAttrTypes already set.
         */
        public AAttrInfo(IAttributeMethod method, AttrTypeTbl sAttrType, int nOrderNum) {
            this.m_nOrderNum = 0;
            this.m_lstChildItems = new AAttrInfo[0];
            this.m_cachedChildrenGroupsOnly = null;
            this.m_AttrTypeNum = sAttrType.AttrTypeNum;
            this.m_AttrBaseTypeNum = sAttrType.AttrBaseTypeNum;
            this.m_AttrTypeName = sAttrType.AttrTypeName;
            this.m_sToolTip = null;
            this.m_nOrderNum = nOrderNum;
            this.m_lstParents = this.getAllowedParents(method, sAttrType);
            if (this.isGroup()) {
                this.m_lstChildren = this.getAllowedChildren(method, sAttrType);
            } else {
                this.m_lstChildren = new int[0];
            }

        }

        private int[] getAllowedParents(IAttributeMethod method, AttrTypeTbl sAttrType) {
            int[] iaAttrParents = method.getAllowedParents(sAttrType.AttrTypeNum);
            return this.filterAttributes(iaAttrParents);
        }

        private int[] getAllowedChildren(IAttributeMethod method, AttrTypeTbl sAttrType) {
            int[] iaAttrChildren = method.getAllowedChildren(sAttrType.AttrTypeNum);
            return this.filterAttributes(iaAttrChildren);
        }

        // keeps only allowed attribute types; 0 (the root) is always kept
        int[] filterAttributes(int[] iaAttrIds) {
            // A HashSet drops duplicates, e.g. {0, 12, 12, 40} with only 12 allowed gives {0, 12}.
            Set setAttrIds = new HashSet(iaAttrIds.length);

            for(int i = 0; i < iaAttrIds.length; ++i) {
                Integer currentAttrId = AAttrTreeModel.createInteger(iaAttrIds[i]);
                if (iaAttrIds[i] == 0 || AAttrTreeModel.this.m_setAllowedAttrTypes.contains(currentAttrId)) {
                    setAttrIds.add(currentAttrId);
                }
            }

            int[] iaFilteredAttrIds = new int[setAttrIds.size()];
            int resultIndex = 0;

            // Copies in HashSet iteration order; the order does not matter because
            // buildChildItemList sorts through a TreeSet.
            for(Iterator it = setAttrIds.iterator(); it.hasNext(); iaFilteredAttrIds[resultIndex++] = (Integer)it.next()) {
            }

            return iaFilteredAttrIds;
        }

        /**
         * Must run after all nodes are inserted, because each child number is looked up in the
         * map; numbers without a node are skipped rather than failing.
         */
        public void buildChildItemList(Map mapAttrInfos) {
            TreeSet setChildItems = new TreeSet();

            for(int j = 0; j < this.m_lstChildren.length; ++j) {
                AAttrInfo currentChildAttrInfo = (AAttrInfo)mapAttrInfos.get(AAttrTreeModel.createInteger(this.m_lstChildren[j]));
                if (currentChildAttrInfo != null) {
                    setChildItems.add(currentChildAttrInfo);
                }
            }

            // The TreeSet leaves the children in compareTo order: non-groups first, then groups,
            // each by order number.
            this.m_lstChildItems = (AAttrInfo[])((AAttrInfo[])setChildItems.toArray(new AAttrInfo[setChildItems.size()]));
            this.m_cachedChildrenGroupsOnly = null;
        }

        public boolean isGroup() {
            return this.m_AttrBaseTypeNum == 0;
        }

        /**
         * A node is top-level if it has no filtered parents or if any parent is 0, even when it
         * also has real group parents.
         */
        public boolean isRoot() {
            if (this.m_lstParents.length == 0) {
                return true;
            } else {
                for(int i = 0; i < this.m_lstParents.length; ++i) {
                    if (this.m_lstParents[i] == 0) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * The groups-only list is built on the first request and then reused until the child list changes.
         */
        public AAttrInfo[] getChildItems(boolean groupsOnly) {
            // With groupsOnly false the full child array is returned directly, and no copy is
            // made.
            if (groupsOnly) {
                if (this.m_cachedChildrenGroupsOnly == null) {
                    ArrayList tmpList = new ArrayList(this.m_lstChildItems.length);

                    for(int i = 0; i < this.m_lstChildItems.length; ++i) {
                        if (this.m_lstChildItems[i].isGroup()) {
                            tmpList.add(this.m_lstChildItems[i]);
                        }
                    }

                    this.m_cachedChildrenGroupsOnly = (AAttrInfo[])((AAttrInfo[])tmpList.toArray(new AAttrInfo[tmpList.size()]));
                }

                return this.m_cachedChildrenGroupsOnly;
            } else {
                return this.m_lstChildItems;
            }
        }

        public String toString() {
            return this.m_AttrTypeName;
        }

        /**
         * Non-groups sort before groups, then by order number; e.g. a non-group with order 5
         * precedes a group with order 1, and non-groups with orders 3 and 7 give -1.
         */
        public int compareTo(Object obj) {
            if (this == obj) {
                return 0;
            } else if (obj == null) {
                return -1;
            } else if (obj.getClass() != this.getClass()) {
                return -1;
            } else {
                AAttrInfo attr = (AAttrInfo)obj;
                // Only an equal type number yields 0, so distinct types never collapse into one
                // TreeSet entry.
                if (this.getAttrTypeNum() == attr.getAttrTypeNum()) {
                    return 0;
                } else if (!this.isGroup() && attr.isGroup()) {
                    return -1;
                } else if (this.isGroup() && !attr.isGroup()) {
                    return 1;
                } else {
                    // Equal order numbers give 1 rather than 0, which keeps both entries in a
                    // TreeSet.
                    return this.m_nOrderNum < attr.m_nOrderNum ? -1 : 1;
                }
            }
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null) {
                return false;
            } else if (obj.getClass() != this.getClass()) {
                return false;
            } else {
                AAttrInfo attr = (AAttrInfo)obj;
                return this.getAttrTypeNum() == attr.getAttrTypeNum();
            }
        }

        public int hashCode() {
            return this.getAttrTypeNum();
        }
    }

    /**
     * Accepts a type only by its base type number: kinds 6, 8, 14, 16 and any value not listed
     * give false. A failing table lookup throws to the caller.
     */
    protected boolean isAllowedAttrType(IAttributeMethod method, int nAttrTypeNum) throws AMethodException {
        int nAttrTypeKind = method.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum;
        switch (nAttrTypeKind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
            case 8:
            case 14:
            case 16:
            default:
                return false;
            case 7:
                return true;
            case 9:
                return true;
            case 10:
                return true;
            case 11:
                return true;
            case 12:
                return true;
            case 13:
                return true;
            case 15:
                return true;
            case 17:
                return true;
        }
    }

    public AAttrTreeModel(IAttributeMethod method, int modelID, int[] nNewItemTypeNumList) {
        this.m_mapTreeItems = new HashMap();
        this.m_setRootItems = new TreeSet();
        this.m_lstTreeModelListener = new LinkedList();
        this.m_showOnlyGroups = false;
        // A null method or an empty type list is rejected with IllegalArgumentException; a null
        // list with a non-null method fails on the length access instead.
        if (method != null && nNewItemTypeNumList.length != 0) {
            this.computeIntersection(method, modelID, nNewItemTypeNumList);
            // Hook that lets a subclass drop types from the allowed set before nodes are built; it
            // does nothing here.
            this.removeSpecialAttr(this.m_setAllowedAttrTypes);
            Iterator itAttrTypes = this.m_setAllowedAttrTypes.iterator();

            while(itAttrTypes.hasNext()) {
                Integer nAttrTypeNum = (Integer)itAttrTypes.next();

                try {
                    if (this.isAllowedAttrType(method, nAttrTypeNum)) {
                        // Order numbers are always taken from the first item type, even when
                        // several are given.
                        this.insertAttr(method, modelID, nNewItemTypeNumList[0], nAttrTypeNum);
                    }
                } catch (AMethodException e) {
                    e.printStackTrace();
                }
            }

            // Child resolution waits until every allowed type has a node, so parents can find
            // children in any insertion order.
            Iterator itEntries = this.m_mapTreeItems.entrySet().iterator();

            while(itEntries.hasNext()) {
                Entry entry = (Entry)itEntries.next();
                ((AAttrInfo)entry.getValue()).buildChildItemList(this.m_mapTreeItems);
            }

            // Groups whose resolved children were all filtered out are removed now, possibly in
            // several rounds.
            this.removeEmptyGroups();

            try {
                // The root label is the model's item kind name; method must also implement
                // IMiscMethod or the cast throws.
                String sRootName = ((IMiscMethod)method).getItemKindTblEntry(modelID).ItemKindName;
                this.m_root = new AAttrInfo(sRootName, this.m_setRootItems);
            } catch (AMethodException e) {
                ADebug.printStackTrace(e);
            }

        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Narrows result in place to the types present in both sets.
     */
    protected void intersect(Set result, Set other) {
        result.retainAll(other);
    }

    protected void removeSpecialAttr(Set set) {
    }

    protected void computeIntersection(IAttributeMethod method, int modelID, int[] nNewItemTypeNumList) {
        // The allowed set is the intersection across all item types; e.g. {1,2,3} and {2,3,4}
        // leave {2,3}.
        this.m_setAllowedAttrTypes = method.getAllowedAttrTypeNums(modelID, nNewItemTypeNumList[0], true, true);

        for(int i = 1; i < nNewItemTypeNumList.length; ++i) {
            Set otherSet = method.getAllowedAttrTypeNums(modelID, nNewItemTypeNumList[i], true, true);
            this.intersect(this.m_setAllowedAttrTypes, otherSet);
        }

    }

    public AAttrTreeModel(IAttributeMethod method, int nModelID, int nTypeNum, Set setIgnoreAttrNums, boolean showOnlyGroups, String nsRootName) {
        this.m_mapTreeItems = new HashMap();
        this.m_setRootItems = new TreeSet();
        this.m_lstTreeModelListener = new LinkedList();
        this.m_showOnlyGroups = showOnlyGroups;
        // This set is assigned before the loop because filterAttributes reads it while nodes are
        // built.
        this.m_setAllowedAttrTypes = method.getAllowedAttrTypeNums(nModelID, nTypeNum, true, true);
        Iterator itAttrTypes = this.m_setAllowedAttrTypes.iterator();

        while(itAttrTypes.hasNext()) {
            Integer nAttrTypeNum = (Integer)itAttrTypes.next();
            // Ignored types get no node, so parents referring to them later resolve without that
            // child.
            if (!setIgnoreAttrNums.contains(nAttrTypeNum)) {
                this.insertAttr(method, nModelID, nTypeNum, nAttrTypeNum);
            }
        }

        Iterator itEntries = this.m_mapTreeItems.entrySet().iterator();

        while(itEntries.hasNext()) {
            Entry entry = (Entry)itEntries.next();
            ((AAttrInfo)entry.getValue()).buildChildItemList(this.m_mapTreeItems);
        }

        this.removeEmptyGroups();
        if (this.m_setRootItems.size() > 0) {
            // Stays empty if the name lookup throws, since only the else branch has a fallback.
            String sRootName_ = "";

            try {
                sRootName_ = this.getRootNodeName(method, nModelID, nTypeNum, nsRootName);
            } catch (AMethodException e) {
                e.printStackTrace();
            }

            this.m_root = new AAttrInfo(sRootName_, this.m_setRootItems);
        } else {
            // No top-level items remain; the root is still built, with no children.
            ADebug.println("client.info.AAttrTreeModel(): No root entry --> error in Method!");

            String sRootNameAHL;
            try {
                // On failure this branch falls back to the model's item kind name, and to an empty
                // label if that lookup also fails.
                sRootNameAHL = this.getRootNodeName(method, nModelID, nTypeNum, nsRootName);
            } catch (AMethodException e) {
                try {
                    sRootNameAHL = ((IMiscMethod)method).getItemKindTblEntry(nModelID).ItemKindName;
                } catch (AMethodException e1) {
                    ADebug.printStackTrace(e1);
                    sRootNameAHL = "";
                }
            }

            this.m_root = new AAttrInfo(sRootNameAHL, this.m_setRootItems);
        }

    }

    /**
     * An explicit root name wins; otherwise the item type name for the model is looked up.
     */
    private String getRootNodeName(IAttributeMethod method, int nModelID, int nTypeNum, String nsRootName) throws AMethodException {
        if (nsRootName != null) {
            return nsRootName;
        } else {
            return ((IMiscMethod)method).getItemTypeName(nModelID, nTypeNum);
        }
    }

    /**
     * Delegates with keepEmptyGroups false and no locale, so no tooltips are set.
     */
    public AAttrTreeModel(IAttributeMethod method, AttrTypeTbl[] allowedAttrTypes, String nsRootName) {
        this(method, allowedAttrTypes, nsRootName, false);
    }

    public AAttrTreeModel(IAttributeMethod method, AttrTypeTbl[] allowedAttrTypes, String nsRootName, boolean keepEmptyGroups) {
        this(method, allowedAttrTypes, nsRootName, (Locale)null, keepEmptyGroups);
    }

    public AAttrTreeModel(IAttributeMethod method, AttrTypeTbl[] allowedAttrTypes, String nsRootName, Locale locale) {
        this(method, allowedAttrTypes, nsRootName, locale, false);
    }

    public AAttrTreeModel(IAttributeMethod method, AttrTypeTbl[] allowedAttrTypes, String nsRootName, Locale locale, boolean keepEmptyGroups) {
        this.m_mapTreeItems = new HashMap();
        this.m_setRootItems = new TreeSet();
        this.m_lstTreeModelListener = new LinkedList();
        this.m_showOnlyGroups = false;
        this.m_setAllowedAttrTypes = new HashSet();

        // The allowed set is exactly the given types, so parent and child lists are filtered down
        // to this array.
        for(int i = 0; i < allowedAttrTypes.length; ++i) {
            this.m_setAllowedAttrTypes.add(createInteger(allowedAttrTypes[i].AttrTypeNum));
        }

        // Arrays.sort works in place, so the caller's array ends up sorted by name, ignoring case.
        this.sortAttrTbls(allowedAttrTypes);

        for(int i = 0; i < allowedAttrTypes.length; ++i) {
            AttrTypeTbl attrItem = allowedAttrTypes[i];
            // Passing true keeps groups without children. When keepEmptyGroups is set, the sorted
            // index becomes the order number, so items follow the name order; otherwise every
            // order number is 0.
            AAttrInfo currentAttrInfo = this.insertAttr(method, attrItem, keepEmptyGroups ? i : 0, true);
            // Tooltips are given only to non-group items and only when a locale was supplied.
            if (null != currentAttrInfo && null != locale && false == currentAttrInfo.isGroup()) {
                currentAttrInfo.setToolTipText(AItemTypeToolTipProvider.getToolTip(locale, attrItem.AttrTypeName, "" + attrItem.AttrTypeNum, attrItem.a_APIName));
            }
        }

        Iterator itEntries = this.m_mapTreeItems.entrySet().iterator();

        while(itEntries.hasNext()) {
            Entry entry = (Entry)itEntries.next();
            ((AAttrInfo)entry.getValue()).buildChildItemList(this.m_mapTreeItems);
        }

        // This path never calls removeEmptyGroups, so empty groups stay visible.
        this.m_root = new AAttrInfo(nsRootName, this.m_setRootItems);
    }

    private void sortAttrTbls(AttrTypeTbl[] attrTbls) {
        Arrays.sort(attrTbls, new AAttrTblComparator());
    }

    // removes groups without children repeatedly until no empty group is left
    private final void removeEmptyGroups() {
        // Candidates are gathered first and removed afterwards so the map is not changed while it
        // is being iterated. The method recurses because a removal can empty a parent; e.g. group
        // A holding only empty group B loses B in one pass and A in the next. It stops when no
        // empty group is found.
        if (!this.m_showOnlyGroups) {
            LinkedList lstEleminateIDs = new LinkedList();
            Iterator it = this.m_mapTreeItems.entrySet().iterator();

            while(it.hasNext()) {
                Entry entry = (Entry)it.next();
                AAttrInfo info = (AAttrInfo)entry.getValue();
                AAttrInfo[] currentChildren = info.getChildItems(this.m_showOnlyGroups);
                if (info.isGroup() && currentChildren.length == 0) {
                    lstEleminateIDs.add(entry.getKey());
                }
            }

            if (lstEleminateIDs.size() > 0) {
                Iterator itElemIds = lstEleminateIDs.iterator();

                while(itElemIds.hasNext()) {
                    this.removeAttribute((Integer)itElemIds.next());
                }

                this.removeEmptyGroups();
            }
        }
    }

    private final AAttrInfo insertAttr(IAttributeMethod method, int nModelID, int nTypeNum, int nAttrTypeNum) {
        AAttrInfo newAttrInfo = null;

        try {
            AttrTypeTbl attrInfo = method.getAttrTypeTblEntry(nAttrTypeNum);
            // Only edit flags 0 and 1 are accepted; any other type is skipped and returns null.
            if (attrInfo.EditFlag != 1 && attrInfo.EditFlag != 0) {
                return null;
            }

            // Passing false makes the other overload drop groups that have no filtered children.
            newAttrInfo = this.insertAttr(method, attrInfo, method.getOrderNumByAttrNum(nModelID, nTypeNum, attrInfo.AttrTypeNum), false);
        } catch (AMethodException e) {
            e.printStackTrace();
        }

        return newAttrInfo;
    }

    /**
     * Adds a type that the normal build excluded. An existing node for that type makes this a
     * no-op. The new node is appended as the last child of the synthetic root whatever its parents
     * are, with order 0, and the root's groups-only cache is cleared so it is rebuilt.
     */
    public void forceAddAttr(IAttributeMethod method, int nModelID, int nTypeNum, int nAttrTypeNum) {
        Integer key = new Integer(nAttrTypeNum);
        if (this.m_mapTreeItems.get(key) == null) {
            try {
                AttrTypeTbl toAddAttr = method.getAttrTypeTblEntry(nAttrTypeNum);
                AAttrInfo info = this.insertAttr(method, toAddAttr, 0, true);
                AAttrInfo[] arrOld = this.m_root.m_lstChildItems;
                this.m_root.m_lstChildItems = new AAttrInfo[arrOld.length + 1];
                System.arraycopy(arrOld, 0, this.m_root.m_lstChildItems, 0, arrOld.length);
                this.m_root.m_lstChildItems[arrOld.length] = info;
                this.m_root.m_cachedChildrenGroupsOnly = null;
            } catch (AMethodException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns null only for a childless group when ignoreEmptyGroups is false; otherwise the node
     * replaces any earlier node with the same type number in the map.
     */
    private final AAttrInfo insertAttr(IAttributeMethod method, AttrTypeTbl sAttrInfo, int nOrderNum, boolean ignoreEmptyGroups) {
        AAttrInfo info = new AAttrInfo(method, sAttrInfo, nOrderNum);
        if (info.isGroup() && info.m_lstChildren.length == 0 && !ignoreEmptyGroups) {
            return null;
        } else {
            this.m_mapTreeItems.put(createInteger(sAttrInfo.AttrTypeNum), info);
            if (info.isRoot()) {
                this.m_setRootItems.add(info);
            }

            return info;
        }
    }

    /**
     * True when every node is a group, including when the map is empty.
     */
    public boolean isEmpty() {
        Iterator it = this.m_mapTreeItems.entrySet().iterator();

        while(it.hasNext()) {
            Entry entry = (Entry)it.next();
            AAttrInfo info = (AAttrInfo)entry.getValue();
            if (!info.isGroup()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Unknown type numbers are ignored. A non-root item is removed from each parent's child
     * numbers, and each parent's child objects are then rebuilt. A root item is removed from the
     * root set and the synthetic root is refreshed. The map entry is removed in both cases.
     */
    public void removeAttribute(int nAttrTypeNum) {
        AAttrInfo info = (AAttrInfo)this.m_mapTreeItems.get(createInteger(nAttrTypeNum));
        if (info != null) {
            if (!info.isRoot()) {
                for(int i = 0; i < info.m_lstParents.length; ++i) {
                    AAttrInfo parentInfo = (AAttrInfo)this.m_mapTreeItems.get(createInteger(info.m_lstParents[i]));
                    if (parentInfo != null && parentInfo.m_lstChildren.length > 0) {
                        int nChildIndex = 0;
                        // The new array is one shorter, on the assumption that the removed number
                        // occurs exactly once in the parent's list.
                        int[] newChildren = new int[parentInfo.m_lstChildren.length - 1];

                        for(int j = 0; j < parentInfo.m_lstChildren.length; ++j) {
                            if (parentInfo.m_lstChildren[j] != nAttrTypeNum) {
                                newChildren[nChildIndex] = parentInfo.m_lstChildren[j];
                                ++nChildIndex;
                            }
                        }

                        parentInfo.m_lstChildren = newChildren;
                        // Rebuilding replaces the parent's child array and clears its groups-only
                        // cache.
                        parentInfo.buildChildItemList(this.m_mapTreeItems);
                    }
                }
            } else {
                this.m_setRootItems.remove(info);
                if (this.m_root != null) {
                    this.m_root.updateRootItem(this.m_setRootItems);
                }
            }

            // Removed last, so the parents' rebuilt lists above could no longer resolve the node
            // in any case.
            this.m_mapTreeItems.remove(createInteger(nAttrTypeNum));
        }

    }

    /**
     * All map keys and set entries go through this factory, so lookups use the same Integer values
     * as inserts.
     */
    private static Integer createInteger(int value) {
        return AIntegerFactory.create(value);
    }

    public Object getRoot() {
        return this.m_root;
    }

    /**
     * An index outside the current child array throws ArrayIndexOutOfBoundsException.
     */
    public Object getChild(Object parent, int index) {
        return this.getChildItems(parent)[index];
    }

    /**
     * Every TreeModel query goes through here, so the groups-only setting applies uniformly to
     * counts, leaves and indexes.
     */
    private AAttrInfo[] getChildItems(Object obj) {
        return ((AAttrInfo)obj).getChildItems(this.m_showOnlyGroups);
    }

    public int getChildCount(Object parent) {
        return this.getChildItems(parent).length;
    }

    public boolean isLeaf(Object obj) {
        return this.getChildItems(obj).length == 0;
    }

    public void valueForPathChanged(TreePath path, Object newvalue) {
    }

    /**
     * Matches by type number through equals and returns -1 when the node is not a child.
     */
    public int getIndexOfChild(Object parent, Object obj) {
        AAttrInfo[] children = this.getChildItems(parent);

        for(int i = 0; i < children.length; ++i) {
            if (children[i].equals(obj)) {
                return i;
            }
        }

        return -1;
    }

    public void addTreeModelListener(TreeModelListener l) {
        this.m_lstTreeModelListener.add(l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        this.m_lstTreeModelListener.remove(l);
    }

    private static class AAttrTblComparator implements Comparator {
        private AAttrTblComparator() {
        }

        /**
         * Sorts by type name, ignoring case; if either argument is not an AttrTypeTbl, the two are
         * treated as equal.
         */
        public int compare(Object o1, Object o2) {
            if (false == o1 instanceof AttrTypeTbl || false == o2 instanceof AttrTypeTbl) {
                return 0;
            }
            return ((AttrTypeTbl) o1).AttrTypeName.compareToIgnoreCase(((AttrTypeTbl) o2).AttrTypeName);
        }
    }
}
