package com.quadetro.aris.client.common.gui.panels.aris.attrs;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemTypeToolTipProvider;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AClientMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * TreeModel of attributes.
 */
public class AAttrTreeModel implements TreeModel {

	// Mapping for TreeItems where the AttrTypeNum is the key
	HashMap<Integer,AAttrInfo>	m_mapTreeItems			= new HashMap<Integer,AAttrInfo>();
	// All root items of this tree
	TreeSet<AAttrInfo>			m_setRootItems			= new TreeSet<AAttrInfo>();
	LinkedList<TreeModelListener>	m_lstTreeModelListener	= new LinkedList<TreeModelListener>();
	AAttrInfo					m_root;

	IAttributeMethod			m_method;
	AClientMethod				m_IMethod;
	
	// tells wheter only attribute groups should be added to this model
	private final boolean		m_showOnlyGroups;

    protected Set<Integer>			m_setAllowedAttrTypes;

    /**
     * Only the listed base type numbers are accepted; any other base type is rejected.
     */
    protected boolean isAllowedAttrType(IAttributeMethod method, int nAttrTypeNum) throws AMethodException {
        switch (method.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum) {
            case 0  : break;
            case 1  : break;
            case 2  : break;
            case 3  : break;
            case 4  : break;
            case 5  : break;
            case 7  : break;
            case 9  : break;
            case 10 : break;
            case 11 : break;
            case 12 : break;
            case 13 : break;
            case 15 : break;
            case 17 : break;
            default: return false;
        }
        return true;
    }

	// Construct Useable AttrTree for the given ItemTypeNums
	public AAttrTreeModel(IAttributeMethod method, int nObjDefNum, int[] anItemTypeNum) {
		m_showOnlyGroups = false;
		// The length check guards anItemTypeNum[0] in computeIntersection. A null array fails here
		// with a NullPointerException.
		if (method == null || anItemTypeNum.length == 0) {
			throw new IllegalArgumentException();
		}
		
		m_method = method;	 	
		computeIntersection(method, nObjDefNum, anItemTypeNum);
		removeSpecialAttr(m_setAllowedAttrTypes);

		// Only allow groups and attributes which are allowed for ALL selected ItemTypeNums

		// First process the attribute groups
		
		List<Integer> lstGroups = new ArrayList<Integer>();
		List<Integer> lstAttributes = new ArrayList<Integer>();
		
		// A type the method holds no row for is left out, as the method's own attribute lists leave
		// it out; the others are still classified.
		for (Integer nAttrTypeNum : m_setAllowedAttrTypes) {
			try {
				if (method.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum == 0) {
					lstGroups.add(nAttrTypeNum);
				} else {
					lstAttributes.add(nAttrTypeNum);
				}
			} catch (AMethodException e) {
				continue;
			}
		}
		
		try {
			// Groups are inserted before attributes so that user attribute groups can see which
			// children are already in m_mapTreeItems.
			for (Integer nAttrTypeNum : lstGroups) {
				if (isAllowedAttrType(method, nAttrTypeNum)) {
					for (int i = 0; i < anItemTypeNum.length; i++) {
						// The base type 0 test always passes for groups, so a group takes its
						// order number from the first item type. An attribute takes it from the
						// first item type that allows it.
						if (method.isAllowedAttr(nObjDefNum, anItemTypeNum[i], nAttrTypeNum) || method.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum == 0) {
							insertAttr(method, nObjDefNum, anItemTypeNum[i], nAttrTypeNum);
							break;
						}
					}
				}
			}
			for (Integer nAttrTypeNum : lstAttributes) {
				if (isAllowedAttrType(method, nAttrTypeNum)) {
					for (int i = 0; i < anItemTypeNum.length; i++) {
						if (method.isAllowedAttr(nObjDefNum, anItemTypeNum[i], nAttrTypeNum) || method.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum == 0) {
							insertAttr(method, nObjDefNum, anItemTypeNum[i], nAttrTypeNum);
							break;
						}
					}
				}
			}
			
		} catch (AMethodException e) {
			e.printStackTrace();
		}

		// Child arrays can only be resolved once every item is in the map.
		for (Map.Entry<Integer, AAttrInfo> item : m_mapTreeItems.entrySet()) {
			item.getValue().buildChildItemList(m_mapTreeItems);
		}
		
		// now remove empty groups (not allowed to be customized! -> references to not customizable attr. only)
		removeEmptyGroups();

		// Create the Root Node
		try {
			// If this lookup throws, m_root stays null and getRoot returns null.
			String sRootName;
			sRootName = ((IMiscMethod)method).getItemKindTblEntry(nObjDefNum).ItemKindName;
			m_root = new AAttrInfo(sRootName, m_setRootItems);
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
		}
	}

	
// Called by Constructor (computeIntersection)
// Used to intersect the allowed attr lists between different ItemTypeNums
	
// To be overridden by child classes
	protected void intersect(Set a, Set b)
	{
		// Keeps only the members of b in a, so the intersection builds up in the set of the first
		// item type.
		a.retainAll(b);    
	}
	   
// To be overridden by child classes
	protected void removeSpecialAttr(Set setAttr)
	{    
	}
		
	protected void computeIntersection(IAttributeMethod method, int nObjDefNum, int[] anItemTypeNum)
	{
		// Precondition: anItemTypeNum has at least one element.
		m_setAllowedAttrTypes = method.getAllowedAttrTypeNums(nObjDefNum, anItemTypeNum[0], true, true);
		    
        for (int i = 1; i < anItemTypeNum.length; i++) {
            intersect(m_setAllowedAttrTypes, method.getAllowedAttrTypeNums(nObjDefNum, anItemTypeNum[i], true, true));
        }
	}

	public AAttrTreeModel(IAttributeMethod method, int nObjDefNum, int nItemTypeNum, Set setExcludedAttrs, boolean bShowOnlyGroups, String sRootName)
	{
		m_method = method;
		// Only this constructor sets m_IMethod. In the others it stays null, so
		// isReassignForFormerFreeAttributeInMethExt always returns false.
		m_IMethod = (AClientMethod)method;
		// Are only attribute groups part of this tree model
		m_showOnlyGroups = bShowOnlyGroups;
		m_setAllowedAttrTypes = method.getAllowedAttrTypeNums(nObjDefNum, nItemTypeNum, true, true);
		// Use two lists so that the groups are inserted before the attributes.
		
		List<Integer> lstGroups = new ArrayList<Integer>();
		List<Integer> lstAttributes = new ArrayList<Integer>();
		
		// A type the method holds no row for is left out, as the method's own attribute lists leave
		// it out; the others are still classified.
		for (Integer nAttrTypeNum : m_setAllowedAttrTypes) {
			if (!setExcludedAttrs.contains(nAttrTypeNum)) {
				try {
					if (method.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum == 0) {
						lstGroups.add(nAttrTypeNum);
					} else {
						lstAttributes.add(nAttrTypeNum);
					}
				} catch (AMethodException e) {
					continue;
				}
			}
		}
		
		for (Integer nAttrTypeNum : lstGroups) {
			if (!setExcludedAttrs.contains(nAttrTypeNum)) {
				insertAttr(method, nObjDefNum, nItemTypeNum, nAttrTypeNum);
			}
		}
		for (Integer nAttrTypeNum : lstAttributes) {
			if (!setExcludedAttrs.contains(nAttrTypeNum)) {
				insertAttr(method, nObjDefNum, nItemTypeNum, nAttrTypeNum);
			}
		}

		for (Map.Entry<Integer, AAttrInfo> item : m_mapTreeItems.entrySet()) {
			item.getValue().buildChildItemList(m_mapTreeItems);
		}
		
		// now remove empty groups (not allowed to be customized! -> references to not customizable attr. only)
		removeEmptyGroups();
		
		// The root name is the same in both branches; only the fallback on failure differs.
		if (m_setRootItems.size() > 0) {
			String s = "";
			try {
				s = getRootNodeName(method, nObjDefNum, nItemTypeNum, sRootName);
			} catch (AMethodException e) {
				e.printStackTrace();
			}
			m_root = new AAttrInfo(s, m_setRootItems);
		} else {
			// No root items is an error but we handle this as good as possible
			ADebug.println("client.info.AAttrTreeModel(): No root entry --> error in Method!");
			// Create the Root Node
			String s = "";
			try {
				s = getRootNodeName(method, nObjDefNum, nItemTypeNum, sRootName);
			} catch (AMethodException e) {
				try {
					// If getRootNodeName fails, the item kind name is used; if that also fails,
					// the name stays "".
					s = ((IMiscMethod)method).getItemKindTblEntry(nObjDefNum).ItemKindName;
				} catch (AMethodException e1) {
					ADebug.printStackTrace(e1);
				}
			}
			m_root = new AAttrInfo(s, m_setRootItems);

		}
	}

	
	private String getRootNodeName(IAttributeMethod method, int nObjDefNum, int nItemTypeNum, String sRootName) throws AMethodException {
		// An explicit root name wins over the item type name.
		if (sRootName != null) {
			return sRootName;
		}
			return ((IMiscMethod)method).getItemTypeName(nObjDefNum, nItemTypeNum);
	}

	public AAttrTreeModel(IAttributeMethod method, AttrTypeTbl[] set, String sRootName) {
		this(method, set, sRootName, false);
	}

	public AAttrTreeModel(IAttributeMethod method, AttrTypeTbl[] set, String sRootName, boolean shouldKeepOrder) {
		this(method, set, sRootName, null, shouldKeepOrder);
	}

	public AAttrTreeModel(IAttributeMethod method, AttrTypeTbl[] set, String sRootName, Locale oLocale) {
		this(method, set, sRootName, oLocale, false);
	}

	public AAttrTreeModel(IAttributeMethod method, AttrTypeTbl[] set, String sRootName, Locale oLocale, boolean shouldKeepOrder) {
		m_method = method;
		m_showOnlyGroups = false;
		m_setAllowedAttrTypes = new HashSet<Integer>();

		for (AttrTypeTbl aset : set) {
			m_setAllowedAttrTypes.add(Integer.valueOf(aset.AttrTypeNum));
		}
		
		// The caller's array is sorted in place by name, case-insensitively, before insertion.
		sortAttrTbls(set);
		
		for (int i = 0; i < set.length; i++) {
			AttrTypeTbl oAttrTypeTbl = set[i];
			// With shouldKeepOrder, the order number is the position after sorting. Otherwise
			// every item gets 0, and the tie rule in compareTo keeps insertion order, for example
			// a, b, c inserted with order 0 stay a, b, c.
			final AAttrInfo oAAttrInfo = insertAttr(method, oAttrTypeTbl, shouldKeepOrder ? i : 0, true);
			
			if (null != oAAttrInfo && null != oLocale && !oAAttrInfo.isGroup()) {
				oAAttrInfo.setToolTipText(AItemTypeToolTipProvider.getToolTip(oLocale, oAttrTypeTbl.AttrTypeName, "" + oAttrTypeTbl.AttrTypeNum, oAttrTypeTbl.a_APIName));
			}
			
		}
		
		for (Map.Entry<Integer, AAttrInfo> item : m_mapTreeItems.entrySet()) {
			item.getValue().buildChildItemList(m_mapTreeItems);
		}
		
		// Empty groups are not removed in this constructor.
		m_root = new AAttrInfo(sRootName, m_setRootItems);
	}
	
	private void sortAttrTbls(AttrTypeTbl[] set) {
		Arrays.sort(set, new AAttrTblComparator());
	}
	
	private void removeEmptyGroups() {
		// In groups-only mode, childless groups are still shown, so none are removed.
		if (m_showOnlyGroups) {
			return;
		}
		LinkedList<Integer> lstEmptyGroups = new LinkedList<Integer>();

		Iterator<Map.Entry<Integer,AAttrInfo>> it = m_mapTreeItems.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer,AAttrInfo> entry = it.next();
			AAttrInfo item = entry.getValue();

			AAttrInfo lstChildAttrTypeNums[] = item.getChildItems(m_showOnlyGroups);
			if (item.isGroup() && lstChildAttrTypeNums.length == 0) {
				// Not allowed to be customized! -> references to not customizable attr. only) 
				lstEmptyGroups.add(entry.getKey());
			}
		}
		if (lstEmptyGroups.size() > 0) {
			Iterator<Integer> itg = lstEmptyGroups.iterator();
			while (itg.hasNext()) {
				Integer i = itg.next();
				removeAttribute(i);
			}
			// Removing one empty group can leave its parent group empty, so passes repeat until
			// one finds nothing to remove.
			removeEmptyGroups();
		}
	}

	
	/**
	 * Insert a new Attribute into the model.
	 *
	 * @return the treeModelItem that was created in case EditFlag allows this or null if no AttrInfo was added
	 */
	protected AAttrInfo insertAttr(IAttributeMethod method, int nObjDefNum, int nItemTypeNum, int nAttrTypeNum) {
		try {
			AttrTypeTbl oAttrTypeTbl = method.getAttrTypeTblEntry(nAttrTypeNum);
			// Only EditFlag 0 or 1 is accepted; any other value returns null and the attribute is
			// left out of the model.
			if (oAttrTypeTbl.EditFlag != 1 && oAttrTypeTbl.EditFlag != 0) {
				return null;
			}
			int nOrderNumByAttrNum = method.getOrderNumByAttrNum(nObjDefNum, nItemTypeNum, oAttrTypeTbl.AttrTypeNum);
			return insertAttr(method, oAttrTypeTbl, nOrderNumByAttrNum, false);
		} catch (AMethodException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public void forceAddAttr(IAttributeMethod method, int nObjDefNum, int nItemTypeNum, int nAttrTypeNum) {
		if (m_mapTreeItems.get(new Integer(nAttrTypeNum)) == null) {
			try {
				int nOrder	= 0; // Order object here not important
				
				AAttrInfo oTreeItem = insertAttr(method, method.getAttrTypeTblEntry(nAttrTypeNum), nOrder, true);
				
				// Precondition: m_root is set. The new item is appended after the existing root
				// children even when it is not a root item itself, and m_setRootItems is not
				// consulted.
				AAttrInfo[] oItems = m_root.m_lstChildItems;
				m_root.m_lstChildItems = new AAttrInfo[oItems.length + 1];
				
				System.arraycopy(oItems, 0, m_root.m_lstChildItems, 0, oItems.length);
				m_root.m_lstChildItems[oItems.length] = oTreeItem;
				m_root.m_cachedChildrenGroupsOnly = null;
				
			} catch (AMethodException e) {
				e.printStackTrace();
			}
		}
	}
	
	protected AAttrInfo insertAttr(IAttributeMethod method, AttrTypeTbl oAttrTypeTbl, int nOrder, boolean bAddEmptyGroup) {
		AAttrInfo oTreeItem = new AAttrInfo(method, oAttrTypeTbl, nOrder);
		// Do NOT insert empty groups
		if (oTreeItem.isGroup() && oTreeItem.m_lstChildren.length == 0 && !bAddEmptyGroup) {
			return null;
		}
		// A second insert of the same type replaces the map entry. The root set keeps the first
		// item, because TreeSet.add ignores an element that compares as 0.
		m_mapTreeItems.put(createInteger(oAttrTypeTbl.AttrTypeNum), oTreeItem);
		if (oTreeItem.isRoot()) {
			m_setRootItems.add(oTreeItem);
		}
		return oTreeItem;
	}
	
	/**
	 * True also for an empty model or one holding only groups.
	 */
	public boolean isEmpty() {
		for (Map.Entry<Integer, AAttrInfo> item : m_mapTreeItems.entrySet()) {
			if (!item.getValue().isGroup()) {
				return false;
			}
		}
		return true;
	}

	public void removeAttribute(int nAttrTypeNum) {
		AAttrInfo oItem = m_mapTreeItems.get(createInteger(nAttrTypeNum));
		if (oItem == null) {
			// Item is not part of the model - nothing to do here!
		} else if (!oItem.isRoot()) {
			for (int nParentAttrTypeNum : oItem.m_lstParents)  {
				AAttrInfo item = m_mapTreeItems.get(createInteger(nParentAttrTypeNum));
				if (item != null && item.m_lstChildren.length > 0) {
					int nNewLength = 0;
					// The removed type may be missing from this parent's child list, so the
					// array is trimmed to the children kept.
					int lstNewChildren[] = new int[item.m_lstChildren.length];
					for (int nChildAttrTypeNum : item.m_lstChildren) {
						if (nChildAttrTypeNum != nAttrTypeNum) {
							lstNewChildren[nNewLength] = nChildAttrTypeNum;
							nNewLength++;
						}
					}
					item.m_lstChildren = Arrays.copyOf(lstNewChildren, nNewLength);
					item.buildChildItemList(m_mapTreeItems);
				}
			}

		} else {
			Iterator<AAttrInfo> itRoot = m_setRootItems.iterator();
			while (itRoot.hasNext()) {
				if (itRoot.next().equals(oItem)) {
					itRoot.remove();
				}
			}
			if (m_root != null) {
				// The root's child array is a copy made from m_setRootItems, so it has to be
				// rebuilt after the set changes.
				m_root.updateRootItem(m_setRootItems);
			}
		}
		// The map entry is removed last, so the parent lookups above still find their items.
		m_mapTreeItems.remove(createInteger(nAttrTypeNum));
	}
	private static Integer createInteger(int n) {
		return Integer.valueOf(n);
	}

	public Object getRoot() {
		return m_root;
	}

	public Object getChild(Object parent, int index) {
		return getChildItems(parent)[index];
	}

	private AAttrInfo[] getChildItems(Object parent) {
		return ((AAttrInfo)parent).getChildItems(m_showOnlyGroups);
	}

	public int getChildCount(Object parent) {
		return getChildItems(parent).length;
	}

	public boolean isLeaf(Object node) {
		return getChildItems(node).length == 0;
	}

	public void valueForPathChanged(TreePath path, Object newValue) {
		// not implemented
	}

	/**
	 * By the TreeModel contract, -1 means the child is not under this parent. Matching uses
	 * equals, that is, the type number.
	 */
	public int getIndexOfChild(Object parent, Object child) {
		AAttrInfo[] oChildren = getChildItems(parent);

		for (int i=0;i < oChildren.length;i++) {
			if (oChildren[i].equals(child)) {
				return i;
			}
		}
		return -1;
	}

	public void addTreeModelListener(TreeModelListener l) {
		m_lstTreeModelListener.add(l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		m_lstTreeModelListener.remove(l);
	}

	IAttributeMethod getMethod()
	{
		return m_method;
	}
	
	// True: user attributes customizing; a reassign for a person X former saved as a freeAttribute, should be
	// not allowed
    private boolean isReassignForFormerFreeAttributeInMethExt(int nAttrTypeNum, int nGroupTypeNum) {
    	if (m_IMethod == null) {
    		return false;
    	}
    	if (m_IMethod.getUserAttrGroups() == null) {
    		return false;
    	}
		// True when this type is assigned to a group other than nGroupTypeNum.
		for (IUserAttr oUserAttr : m_IMethod.getUserAttrGroups()) {
			if (oUserAttr.getAttrTypeNum() == nAttrTypeNum) {
				if (nGroupTypeNum != oUserAttr.getAttrGroupTypeNum()) {
					return true;
				}
			}
		}
		return false;
	}
	
	private void getUserDefAttr() {
	}

	public class AAttrInfo implements Comparable {
		int			m_nOrderNum	= 0;
		private int[] m_lstParents;	// AttrTypeNums of all parents of this item
		int[] m_lstChildren; 		// AttrTypeNums of all children of this item
		AAttrInfo[]	m_lstChildItems	= new AAttrInfo[0]; // Another representation - an array of instance children
		private AAttrInfo[]	m_cachedChildrenGroupsOnly = null; // don't re-create the array for every getChildItem(true) call
		private final int m_AttrTypeNum;
		private final int m_AttrBaseTypeNum;
		private final String m_AttrTypeName;
		private String m_sToolTip = null;
		
		
		/**
		 * The root item has type number 0 and base type 0, so isGroup is true for it, and
		 * getChildItems(true) filters its children too.
		 */
		public AAttrInfo(String sRootName, Set<AAttrInfo> set) {
			m_AttrTypeNum		= 0;
			m_AttrBaseTypeNum	= 0;
			m_AttrTypeName		= sRootName;

			updateRootItem(set);	
		}

		public void setToolTipText(String sToolTip) {
			m_sToolTip = sToolTip;
		}
		
		public String getTooltipText() {
			return m_sToolTip;
		}
		
		public int getAttrTypeNum() {
			return m_AttrTypeNum;
		}
		
		public void updateRootItem(Set<AAttrInfo> set) {
			m_lstParents = new int[0];
			// The child order follows the TreeSet ordering given by compareTo.
			m_lstChildItems = set.toArray(new AAttrInfo[set.size()]);
			m_cachedChildrenGroupsOnly = null;
			m_lstChildren = new int[m_lstChildItems.length];
			for (int i = 0; i < m_lstChildItems.length; i++) {
				m_lstChildren[i] = m_lstChildItems[i].getAttrTypeNum();
			}
		}

		public AAttrInfo(IAttributeMethod method, AttrTypeTbl oAttrTable, int nOrderNum) {
			m_AttrTypeNum		= oAttrTable.AttrTypeNum;
			m_AttrBaseTypeNum	= oAttrTable.AttrBaseTypeNum;
			m_AttrTypeName		= oAttrTable.AttrTypeName;
			m_nOrderNum         = nOrderNum;

			m_lstParents	= getAllowedParents(method, oAttrTable);

			if (isGroup()) {
				// User defined status is represented by a group attribute 
				// Groups that represent these attributes are not allowed to be customized
				
				if (AUserAttr2GuidMapping.isUserAttr(oAttrTable.AttrTypeNum)) {
					// Group already addedd --> do not re-add it
					// To solve this problem parents have to be listed before their children!
					if (!m_mapTreeItems.containsKey(oAttrTable.AttrTypeNum)) {
						// Only the outer model's m_mapTreeItems is consulted here, so this
						// constructor must run on an AAttrInfo of the model whose map is being
						// filled.
						m_lstChildren	= getAllowedChildren(method, oAttrTable);
						// next step is to remove reference to user-defined attributes that are already addedd
						List<Integer> lstChildren = new ArrayList<Integer>();
						
						for (int attrTypeNum : m_lstChildren) {
							// types used as "free attribute" in methewxt.cxt but not in group AttrType for this item type --> not assoziated as children
							boolean bReassign = isReassignForFormerFreeAttributeInMethExt(attrTypeNum, m_AttrTypeNum);
							// Leaving out children that are already in m_mapTreeItems makes this
							// depend on insertion order. Everything inserted before this group
							// stays out of its child list.
							if (bReassign || m_mapTreeItems.containsKey(attrTypeNum)) {
								// Child is part of user defined attributes and will be added to the TreeModel
								// Do not reference to this attribute here! Reference to "attribute group definition" only
							} else {
								lstChildren.add(attrTypeNum);
							}
						}
						int[] lstNewChildren = new int[lstChildren.size()];
						for (int i=0;i < lstChildren.size();i++) {
							lstNewChildren[i] = lstChildren.get(i);
						}
						m_lstChildren = lstNewChildren;
					}
				} else {
					m_lstChildren	= getAllowedChildren(method, oAttrTable);
				}
				
			} else {
				// Will not be displayed --> do not compute children for this item
				m_lstChildren = new int[0];
			}
		}

		private int[] getAllowedParents(IAttributeMethod method, AttrTypeTbl oAttrTypeTbl) {
			return filterAttributes(method.getAllowedParents(oAttrTypeTbl.AttrTypeNum));
		}
		
		private int[] getAllowedChildren(IAttributeMethod method, AttrTypeTbl oAttrTypeTbl) {
			return filterAttributes(method.getAllowedChildren(oAttrTypeTbl.AttrTypeNum));
		}
		
		/**
		 * filter out all attributes that are not considered while building the tree anyway. Use to make it more efficient 
		 */
		int[] filterAttributes(int[] children) {
			Set<Integer> lstChildren = new HashSet<Integer>(children.length);
			for (int nChildAttrTypeNum : children) {
				Integer nInteger = createInteger(nChildAttrTypeNum);
				// Type number 0 is kept even though it is never in the allowed set, because isRoot
				// relies on 0 in the parent list. The HashSet removes duplicates, and the result
				// has no defined order.
				if (nChildAttrTypeNum == 0 || m_setAllowedAttrTypes.contains(nInteger)) {
					lstChildren.add(nInteger);
				}
			}
			int[] lstNewChildren = new int[lstChildren.size()];
			int nIndex = 0;
			for (Integer nInteger : lstChildren) {
				lstNewChildren[nIndex++] = nInteger;
			}
			return lstNewChildren;
		}
		
		public void buildChildItemList(Map<Integer, AAttrInfo> mapTreeItems) {

			TreeSet<AAttrInfo> lstItems = new TreeSet<AAttrInfo>();

			for (int nTypeNum : m_lstChildren) {
				Object item = mapTreeItems.get(createInteger(nTypeNum));
				if (item != null) {
					lstItems.add((AAttrInfo)item);
				}
			}
			// The TreeSet orders children by compareTo and drops type numbers not found in the
			// map.
			m_lstChildItems = lstItems.toArray(new AAttrInfo[lstItems.size()]);
			m_cachedChildrenGroupsOnly = null;
		}

		public boolean isGroup() {
			return m_AttrBaseTypeNum == 0;
		}

		public boolean isRoot() {
			// An empty parent list also counts as root. Because filterAttributes drops parents
			// outside m_setAllowedAttrTypes, an item whose parents are all filtered out is shown
			// at top level.
			if (m_lstParents.length == 0) {
				return true;
			}
			for (int nId : m_lstParents) {
				if (nId == 0) {
					return true;
				}
			}
			return false;
		}

		public AAttrInfo[] getChildItems(boolean bGroupsOnly) {
			if (bGroupsOnly)
			{
				// The groups-only array is built on the first call and reused after that.
				if (m_cachedChildrenGroupsOnly == null)
				{
					ArrayList<AAttrInfo> lstGroupsOnly = new ArrayList<AAttrInfo>(m_lstChildItems.length);
					for (AAttrInfo oChildInfo : m_lstChildItems)
					{
						if (oChildInfo.isGroup())
							lstGroupsOnly.add(oChildInfo);
					}
					m_cachedChildrenGroupsOnly = lstGroupsOnly.toArray(new AAttrInfo[lstGroupsOnly.size()]);
				}
				return m_cachedChildrenGroupsOnly;
			}
			return m_lstChildItems;
		}

		public String toString() {
			return m_AttrTypeName;
		}

		public int compareTo(Object obj) {

			if (this == obj) {
		 		return 0;
		 	}
		 	if (obj == null) {
		 		return -1;
		 	}
		 	if (obj.getClass() != this.getClass()) {
		 		return -1;
		 	}
		 	
		 	AAttrInfo attr = (AAttrInfo) obj;

		 	if (this.getAttrTypeNum() == attr.getAttrTypeNum()) {
		 		return 0;
		 	}

		 	// Non-group attributes sort before groups; within each kind, the order number decides.
		 	if (!this.isGroup() && attr.isGroup()) {
		 		return -1;
		 	} else if (this.isGroup() && !attr.isGroup()) {
		 		return 1;
		 	} else {
		 		// Equal order numbers never compare as 0, so the TreeSets keep both items, and a
		 		// newly added item sorts after an existing one with the same order number. Only
		 		// equal type numbers compare as 0.
		 		return this.m_nOrderNum < attr.m_nOrderNum ? -1 : 1;
		 	}
		}

		public boolean equals(Object obj) {
		 	if (this == obj)
		 		return true;
		 	if (obj == null)
		 		return false;
		 	if (obj.getClass() != this.getClass())
		 		return false;

		 	AAttrInfo attr = (AAttrInfo) obj;
		 	return this.getAttrTypeNum() == attr.getAttrTypeNum();
		}

		public int hashCode() {
			// Consistent with equals: both use only the type number.
			return getAttrTypeNum();
		}
	}
	
	private static class AAttrTblComparator implements Comparator {
		public int compare(Object obj1, Object obj2) {
			// Objects that are not AttrTypeTbl compare as equal.
			if ((obj1 instanceof AttrTypeTbl) && (obj2 instanceof AttrTypeTbl)) {
				return ((AttrTypeTbl) obj1).AttrTypeName.compareToIgnoreCase(((AttrTypeTbl) obj2).AttrTypeName);
			} else {
				return 0;
			}
		}
	}
}
