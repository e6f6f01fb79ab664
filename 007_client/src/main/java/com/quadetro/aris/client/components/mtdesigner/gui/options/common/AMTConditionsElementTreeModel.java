/*
 * Builds a read-only Swing TreeModel whose nodes are AMTConditionsTreeElementInfo entries keyed by
 * attribute type number in m_mapTreeItems. Each constructor first fills m_setAllowedAttrTypes and
 * inserts one entry per attribute type. Entries that report themselves as roots also go into the
 * sorted m_setRootItems. After all inserts, every entry resolves its children against the complete
 * map. The first two constructors then prune childless groups. Finally a synthetic root node wraps
 * m_setRootItems. Tree queries delegate to each node's getChildItems(m_showOnlyGroups), and
 * forceAddAttr and removeAttribute change the map and the root's children after construction.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemTypeToolTipProvider;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 *
 *	Generates a tree model from a given method.
 */

public class AMTConditionsElementTreeModel implements TreeModel
{
    /**
	 * Constructor
	 * @param groupName the name of the group
	 * @param modelTypeNum
	 * @param modelKindNum
	 * @param excludedAttrTypes
	 * @param method Attribute Method
	 */
	public AMTConditionsElementTreeModel(String name, String groupName, IAttributeMethod method,
	                                     int modelTypeNum, int modelKindNum, Set excludedAttrTypes,
                                         boolean p_showOnlyGroups,
	                                     String rootNodeName)
	{
		m_name = name;
        m_showOnlyGroups = p_showOnlyGroups;
		// Assigned before any insert because every new element info is handed this set.
		m_setAllowedAttrTypes = method.getAllowedAttrTypeNums(modelTypeNum, modelKindNum, true, false);

		Iterator it;

		int nAttrTypeNum;
		for (it = m_setAllowedAttrTypes.iterator(); it.hasNext();)
		{
			nAttrTypeNum = ((Integer) it.next()).intValue();
			// Excluded types are matched as Integer objects, so excludedAttrTypes must hold
			// Integers.
			if (excludedAttrTypes.contains(new Integer(nAttrTypeNum)))
				continue;
			// A null result (missing entry, base type 18 or 16, or a group with no children) is
			// simply not added.
			insertElement(groupName, method,
			              modelTypeNum, modelKindNum, nAttrTypeNum);
		}

		AMTConditionsTreeElementInfo elem;
		// Child lists are resolved only after every element is in the map, so a child inserted
		// after its parent is still found.
		for (Iterator itElems = m_mapTreeItems.entrySet().iterator(); itElems.hasNext();)
		{
			elem = (AMTConditionsTreeElementInfo) ((Map.Entry) itElems.next()).getValue();
			elem.buildChildItemList(m_mapTreeItems);
		}
		// remove empty groups
		removeEmptyGroups();

		if (m_setRootItems.size() > 0)
		{
			String s2 = "";

			try
			{
				s2 = getRootNodeName(method, modelTypeNum, modelKindNum, rootNodeName);
			}
			catch (AMethodException ame)
			{
				// If naming fails, the root label stays the empty string.
				IClientLogger.Logger.severe(ame, "");
			}

			m_root = new AMTConditionsTreeElementInfo(s2, m_setRootItems);
		}
		else
		{
			// The root is still created, with an empty child set. Its label falls back to the item
			// kind name, then to "".
			ADebug.println("client.info.AAttrTreeModel(): No root entry --> error in Method!");
			String rootName = "";
			try
			{
				rootName = getRootNodeName(method, modelTypeNum, modelKindNum, rootNodeName);
			}
			catch (AMethodException ame)
			{
				try
				{
					// The method object must also implement IMiscMethod, or this cast throws
					// ClassCastException.
					rootName = ((IMiscMethod) method).getItemKindTblEntry(modelTypeNum).ItemKindName;
				}
				catch (AMethodException e)
				{
					ADebug.printStackTrace(e);
				}
			}
			m_root = new AMTConditionsTreeElementInfo(rootName,
			                                          m_setRootItems);
		}
	}

    /**
	 * Constructor
	 * @param name the name of the category
	 * @param method Attribute Method
	 * @param rootNodeName the name of the root
	 * @param elements the items for insertion
	 */
	public AMTConditionsElementTreeModel(String name, IAttributeMethod method,
	                                     int modelTypeNum, int modelKindNum,
	                                     AMTConditionsTreeElementInfo[] elements, boolean p_showOnlyGroups, String rootNodeName)
	{
		m_name = name;
        m_showOnlyGroups = p_showOnlyGroups;
		// Filled from the supplied elements' type numbers.
		m_setAllowedAttrTypes = new HashSet();

		for (int j = 0; j < elements.length; j++)
		{
			m_setAllowedAttrTypes.add(elements[j].getElementTypeNum());
			// When only groups are shown, childless groups are kept; otherwise they are rejected.
			insertElement(elements[j], p_showOnlyGroups);
		}

		AMTConditionsTreeElementInfo elem;
		// Rebuilt here because insertElement fills a group's child items only from entries already
		// in the map.
		for (Iterator itElems = m_mapTreeItems.entrySet().iterator(); itElems.hasNext();)
		{
			elem = (AMTConditionsTreeElementInfo) ((Map.Entry) itElems.next()).getValue();
			elem.buildChildItemList(m_mapTreeItems);

		}
		// remove empty groups
		removeEmptyGroups();

		if (m_setRootItems.size() > 0)
		{
			String s2 = "";
			try
			{
				s2 = getRootNodeName(method, modelTypeNum, modelKindNum, rootNodeName);
			}
			catch (AMethodException ame)
			{
				IClientLogger.Logger.severe(ame, "");
			}

			m_root = new AMTConditionsTreeElementInfo(s2, m_setRootItems);
		}
		else
		{
			ADebug.println("client.info.AAttrTreeModel(): No root entry --> error in Method!");

			String s2 = "";
			try
			{
				s2 = getRootNodeName(method, modelTypeNum, modelKindNum, rootNodeName);
			}
			catch (AMethodException ame)
			{
				try
				{
					s2 = ((IMiscMethod) method).getItemKindTblEntry(modelTypeNum).ItemKindName;
				}
				catch (AMethodException e)
				{
					ADebug.printStackTrace(e);
				}
			}
			m_root = new AMTConditionsTreeElementInfo(s2,
			                                          m_setRootItems);
		}
	}

	/**
	 * Constructor
	 * @param name the name of the category
	 * @param method Attribute Method
	 * @param rootNodeName the name of the root
	 * @param attrTypeTblArray the items for insertion
	 */
	public AMTConditionsElementTreeModel(String name, String groupName, IAttributeMethod method,
	                                     AttrTypeTbl[] attrTypeTblArray, String rootNodeName, boolean sortByOrder)
	{
		// A null locale means no tooltips are set.
		this(name, groupName, method, attrTypeTblArray, rootNodeName, null, sortByOrder);
	}

	/**
	 * Constructor
	 * @param name the name of the category
	 * @param method Attribute Method
	 * @param rootNodeName the name of the root
	 * @param attrTypeTblArray the items for insertion
	 * @param locale the locale
	 */
	public AMTConditionsElementTreeModel(String name, String groupName, IAttributeMethod method,
	                                     AttrTypeTbl[] attrTypeTblArray, String rootNodeName, Locale locale, boolean sortByOrder)
	{
		m_name = name;
        m_showOnlyGroups = false;
		m_setAllowedAttrTypes = new HashSet();

		// The whole allowed set is filled before any insert, so every element info sees all types
		// from the array.
		for (int j = 0; j < attrTypeTblArray.length; j++)
			m_setAllowedAttrTypes.add(createInteger(attrTypeTblArray[j].AttrTypeNum));

		// sort the items alphabetically by AttrTypeName
		sortAttrTbls(attrTypeTblArray);

		for (int j = 0; j < attrTypeTblArray.length; j++)
		{
			AttrTypeTbl attrTypeTbl = attrTypeTblArray[j];
			// With sortByOrder, order is the position after sorting, e.g. "Alpha"=0 and "Beta"=1;
			// otherwise every element gets 0. empty=true keeps childless groups.
			AMTConditionsTreeElementInfo elem = insertElement(groupName, method, attrTypeTbl,
			                                                  (sortByOrder ? j : 0), true);

			// Tooltips are set only for non-group elements and only when a locale was given.
			if (null != elem && null != locale && false == elem.isGroup())
			{
				elem.setToolTipText(AItemTypeToolTipProvider.getToolTip(locale,
				                                                        attrTypeTbl.AttrTypeName,
				                                                        attrTypeTbl.AttrTypeNum + "",
				                                                        attrTypeTbl.a_APIName));
			}
		}

		AMTConditionsTreeElementInfo elem;
		for (Iterator itElems = m_mapTreeItems.entrySet().iterator(); itElems.hasNext();)
		{
			elem = (AMTConditionsTreeElementInfo) ((Map.Entry) itElems.next()).getValue();
			elem.buildChildItemList(m_mapTreeItems);
		}

		// No empty-group pruning happens here, and rootNodeName is used as given, even if null.
		m_root = new AMTConditionsTreeElementInfo(rootNodeName, m_setRootItems);
	}

	/**
	 * This methods determines wether a certain attribute type is allowed
	 * in the tree. It uses the attribute type base num. Subclasses may override
	 * this method to select other attributes.
	 * @param attrTypeNum
	 * @param attributeMethod
	 * @return true if <code>attrTypeNum</code> is allowed, false otherwise
	 */
	protected boolean isAllowedAttrType(IAttributeMethod attributeMethod, int attrTypeNum)
	        throws AMethodException
	{
		AttrTypeTbl attrTypeTblEntry = attributeMethod.getAttrTypeTblEntry(attrTypeNum);
		int attrBaseTypeNum = attrTypeTblEntry.AttrBaseTypeNum;

		// Returns true for base type numbers 0–5, 7, 9–13 and 17. Every other number, such as 6,
		// 8, 14, 15, 16 or 18, returns false.
		switch (attrBaseTypeNum)
		{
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

		case 17:
			return true;

		default:
			return false;
		}
	}

	/**
	 * Intersects two sets of attribute type nums.
	 * This method is central: Subclasses may override
	 * to change the result of the intersection.
	 * @param setFirst
	 * @param setSecond
	 */
	protected void intersect(Set setFirst, Set setSecond)
	{
		// Modifies setFirst in place and leaves setSecond unchanged.
		setFirst.retainAll(setSecond);
	}

	/**
	 * Remove special attributes which are not governed by the allowed method rules.
	 * @param setAttrTypeNum
	 */
	protected void removeSpecialAttr(Set setAttrTypeNum)
	{
		// do nothing
	}

	/**
	 * Compute the intersection of allowed attribute types from the given ItemKinds.
	 */
	protected void computeIntersection(IAttributeMethod am, int typeNum, int[] kindNums)
	{
		// kindNums needs at least one element, or this index throws. For kinds {a, b} the result
		// is allowed(a) ∩ allowed(b), via the overridable intersect.
		m_setAllowedAttrTypes = am.getAllowedAttrTypeNums(typeNum, kindNums[0], true, true);
		for (int i = 1; i < kindNums.length; i++)
		{
			intersect(m_setAllowedAttrTypes,
			          am.getAllowedAttrTypeNums(typeNum, kindNums[i], true, true));
		}
	}

	private String getRootNodeName(IAttributeMethod att, int typeNum, int kindNum, String rootNodeName)
	        throws AMethodException
	{
		// An explicit name wins. Only a null name asks the method, which may throw
		// AMethodException.
		if (rootNodeName != null)
		{
			return rootNodeName;
		}
		return ((IMiscMethod) att).getItemTypeName(typeNum, kindNum);
	}

	private void sortAttrTbls(AttrTypeTbl[] attrTypeTblArray)
	{
		// Sorts the caller's array in place, ignoring case in attribute type names.
		Arrays.sort(attrTypeTblArray,
		            new AAttrTblComparator());
	}

	private final void removeEmptyGroups()
	{
        // In groups-only mode, childless groups stay in the tree.
        if (m_showOnlyGroups)
        {
            return;
        }

		// Keys are collected first and removed afterwards, because removeAttribute changes
		// m_mapTreeItems. Removing inside this iteration would throw
		// ConcurrentModificationException.
		LinkedList lstEmptyGroups = new LinkedList();

		AMTConditionsTreeElementInfo elem2;
		for (Iterator itElems = m_mapTreeItems.entrySet().iterator(); itElems.hasNext();)
		{
			Map.Entry entry = (Map.Entry) itElems.next();
			elem2 = (AMTConditionsTreeElementInfo) entry.getValue();

			AMTConditionsTreeElementInfo[] arrItems = elem2.getChildItems(m_showOnlyGroups);
            if (elem2.isGroup())
			{
				if (arrItems.length == 0)
				{
					lstEmptyGroups.add(entry.getKey());
				}
			}
		}

		if (lstEmptyGroups.size() > 0)
		{
			for (Iterator itEmptyGroups = lstEmptyGroups.iterator(); itEmptyGroups.hasNext();)
			{
				// Map keys are Integers created by createInteger, so this cast holds.
				removeAttribute(((Integer) itEmptyGroups.next()).intValue());
			}

			// Removing a group can leave its parent group empty, so the scan repeats until a pass
			// finds nothing. Example: G1 holds only G2, and G2 has no children. Pass one removes
			// G2, pass two removes G1, and pass three stops.
			removeEmptyGroups();
		}
	}


	private final AMTConditionsTreeElementInfo insertElement(String groupName, IAttributeMethod attributeMethod,
	                                                         int modelTypeNum, int modelKindNum, int attrTypeNum)
	{
		try
		{
			AttrTypeTbl entry = attributeMethod.getAttrTypeTblEntry(attrTypeNum);

			if (entry == null)
				return null;

			int nAttrBaseTypeNum = entry.AttrBaseTypeNum;

			// base types 18 and 16 are skipped
			if (nAttrBaseTypeNum == 18 ||
			    nAttrBaseTypeNum == 16)
				return null;

			// Order comes from the method for this model type and kind. empty=false rejects groups
			// without children.
			return insertElement(groupName, attributeMethod, entry,
			                     attributeMethod.getOrderNumByAttrNum(modelTypeNum, modelKindNum, entry.AttrTypeNum),
			                     false);

		}
		catch (AMethodException amex)
		{
			// Lookup failures are logged, and null is returned.
			IClientLogger.Logger.severe(amex, "");
		}

		return null;
	}

	/**
	 * Add the specified attribute to the model
	 *
	 */
	public void forceAddAttr(String groupName, IAttributeMethod attributeMethod,
	                         int modelTypeNum, int modelKindNum, int attrTypeNum)
	{
		// dont insert if already here
		if (m_mapTreeItems.get(new Integer(attrTypeNum)) == null)
		{
			try
			{
				// Reached only when the type number is not yet a key in the map.
				AttrTypeTbl entry = attributeMethod.getAttrTypeTblEntry(attrTypeNum);

				if (entry == null)
					return;

				// With empty=true this never returns null.
				AMTConditionsTreeElementInfo element = insertElement(groupName, attributeMethod, entry, 0, true);

				// The new element is appended after the existing root children whether or not it
				// is a root item. m_root must already exist.
				AMTConditionsTreeElementInfo[] rootItems = m_root.getChildItems();

				AMTConditionsTreeElementInfo[] newRootItems = new AMTConditionsTreeElementInfo[rootItems.length + 1];

				System.arraycopy(rootItems, 0, newRootItems, 0, rootItems.length);

				newRootItems[rootItems.length] = element;

				m_root.setChildItems(newRootItems);
			}
			catch (AMethodException amex)
			{
				IClientLogger.Logger.severe(amex, "");
			}
		}
	}

	/**
	 * Add the specified attribute to the model
	 *
	 */
	public void forceAddAttr(AMTConditionsTreeElementInfo elem)
	{
		// avoid adding if already here
		if (m_mapTreeItems.get(new Integer(elem.getElementTypeNum())) == null)
		{
			// With empty=true a non-null element is always returned.
			AMTConditionsTreeElementInfo inserted = insertElement(elem, true);

			// Only groups and parentless elements are appended to the root. Other elements are
			// registered in the map only.
			if (inserted.isGroup() || elem.getParrents().length == 0)
			{
				updateRoot(inserted);
			}
		}
	}

	private void updateRoot(AMTConditionsTreeElementInfo newEntry)
	{
		AMTConditionsTreeElementInfo[] rootItems = m_root.getChildItems();
		// The array grows by one. Example: 3 children become 4, with the new entry at index 3.
		AMTConditionsTreeElementInfo[] newRootItems = new AMTConditionsTreeElementInfo[rootItems.length+1];
		System.arraycopy(rootItems, 0, newRootItems, 0, rootItems.length);
		newRootItems[rootItems.length] = newEntry;
		m_root.setChildItems(newRootItems);
	}

	private final AMTConditionsTreeElementInfo insertElement(String groupName, IAttributeMethod attributeMethod,
	                                                         AttrTypeTbl entry, int order, boolean empty)
	{
		// The element info is built with the shared allowed-type set.
		AMTConditionsTreeElementInfo elem = new AMTConditionsTreeElementInfo(attributeMethod, entry, groupName, order, m_setAllowedAttrTypes);
		// A group with no children is rejected unless empty is true.
		if (elem.isGroup() && (elem.getChildren().length == 0) && !empty)
		{
			return null;
		}
		// A later entry with the same type number replaces the earlier one.
		m_mapTreeItems.put(createInteger(entry.AttrTypeNum), elem);
		// TreeSet without a comparator requires the element to be Comparable. An element comparing
		// equal to an existing root item is not added again.
		if (elem.isRoot())
			m_setRootItems.add(elem);
		return elem;
	}

	/**
	 * Inserts the complete entry in the treemodel - takes all children to fill it completely
	 * @param elem
	 */
	private final AMTConditionsTreeElementInfo insertElement(AMTConditionsTreeElementInfo elem, boolean empty)
	{
		if (elem.isGroup() && (elem.getChildren().length == 0) && !empty)
		{
			return null;
		}

		m_mapTreeItems.put(createInteger(elem.getElementTypeNum()), elem);

		if (elem.isRoot())
			m_setRootItems.add(elem);

		// For groups, child items are resolved from entries already in the map.
		if (elem.isGroup() && elem.getChildren() != null && elem.getChildren().length > 0)
		{
			AMTConditionsTreeElementInfo[] childElements;
			childElements = new AMTConditionsTreeElementInfo[elem.getChildren().length];

			for (int n = 0; n < elem.getChildren().length; n++)
			{
				// Children not yet in the map leave their slots null until buildChildItemList runs
				// again.
				if (m_mapTreeItems.containsKey(elem.getChildren()[n]))
				{
					childElements[n] = (AMTConditionsTreeElementInfo) m_mapTreeItems.get(elem.getChildren()[n]);
				}
			}

			elem.setChildItems(childElements);
		}
		return elem;
	}


	public boolean isEmpty()
	{
		// Returns true when the map is empty or holds only groups.
		for (Iterator it = m_mapTreeItems.entrySet().iterator(); it.hasNext();)
		{
			if (!((AMTConditionsTreeElementInfo) ((Map.Entry) it.next()).getValue()).isGroup())
				return false;
		}
		return true;
	}

	public void removeAttribute(int nAttrTypeNum)
	{
		AMTConditionsTreeElementInfo elem = (AMTConditionsTreeElementInfo)
		        m_mapTreeItems.get(createInteger(nAttrTypeNum));
		if (elem != null)
		{
			// Root items leave the sorted set, and the root's children are refreshed. m_root is
			// null while a constructor prunes groups, hence the check.
			if (elem.isRoot())
			{
				m_setRootItems.remove(elem);
				if (m_root != null)
					m_root.updateRootItem(m_setRootItems);
			}
			else
			{
				// A non-root element is removed from the integer child list of each parent found
				// in the map.
				for (int n = 0; n < elem.getParrents().length; n++)
				{
					AMTConditionsTreeElementInfo parent = (AMTConditionsTreeElementInfo)
					        m_mapTreeItems.get(createInteger(elem.getParrents()[n]));

					if (parent != null)
					{
						if (parent.getChildren().length > 0)
						{
							int nCount = 0;

							// Example: children {4, 7, 9} with 7 removed gives {4, 9}.
							int[] arrNew = new int[parent.getChildren().length - 1];

							for (int n2 = 0; n2 < parent.getChildren().length; n2++)
							{
								if (parent.getChildren()[n2] != nAttrTypeNum)
								{
									arrNew[nCount] = parent.getChildren()[n2];
									nCount++;
								}
							}

							parent.setChildren(arrNew);

							// Turns the shortened number list back into child item objects.
							parent.buildChildItemList(m_mapTreeItems);
						}
					}
				}
			}

			// Only this entry leaves the map. Entries listed as its children stay.
			m_mapTreeItems.remove(createInteger(nAttrTypeNum));
		}
	}

	private static Integer createInteger(int nValue)
	{
		// Autoboxing, which reuses cached Integer objects for small values.
		return nValue;
	}

	//***********************
	// MODEL
	//***********************

	public Object getRoot()
	{
		return m_root;

	}

	public Object getChild(Object parent, int nIndex)
	{
		AMTConditionsTreeElementInfo[] arrElementTreeModelInfos = getChildItems(parent);
		// nIndex must lie in 0 to getChildCount(parent) - 1, or the array access throws.
		return arrElementTreeModelInfos[nIndex];
	}

	private AMTConditionsTreeElementInfo[] getChildItems(Object parent)
	{
		// What counts as a child depends on m_showOnlyGroups, so all model queries follow that
		// flag.
		return ((AMTConditionsTreeElementInfo) parent).getChildItems(m_showOnlyGroups);
	}

	public int getChildCount(Object parent)
	{
		AMTConditionsTreeElementInfo[] arrElementTreeModelInfos = getChildItems(parent);
		return arrElementTreeModelInfos.length;
	}

	public boolean isLeaf(Object node)
	{
		AMTConditionsTreeElementInfo[] arrElementTreeModelInfos = getChildItems(node);
		// A group with no visible children is shown as a leaf.
		return arrElementTreeModelInfos.length == 0;
	}

	public void valueForPathChanged(TreePath path, Object newValue)
	{
		// Do Nothing
	}

	public int getIndexOfChild(Object parent, Object child)
	{
		AMTConditionsTreeElementInfo[] items = getChildItems(parent);

		for (int i = 0; i < items.length; i++)
		{
			// Matches by equals, and returns -1 when the child is not found.
			if (items[i].equals(child))
				return i;
		}

		return -1;
	}

	public void addTreeModelListener(TreeModelListener l)
	{
		// Listeners are only kept in a list here.
		m_lstTreeModelListener.add(l);
	}

	public void removeTreeModelListener(TreeModelListener l)
	{
		m_lstTreeModelListener.remove(l);
	}

	public String getName()
	{
		return m_name;
	}

	//***********************
	// DATA MEMBER
	//***********************
	String m_name;

    /**
     * Maps an Integer attribute type number to its element info.
     */
    HashMap m_mapTreeItems = new HashMap();
	/**
	 * Sorted set of top-level elements, used as the synthetic root's children.
	 */
	TreeSet m_setRootItems = new TreeSet();
	LinkedList m_lstTreeModelListener = new LinkedList();

    AMTConditionsTreeElementInfo m_root;
	private boolean m_showOnlyGroups = false;
	/**
	 * Protected so subclasses can replace it, for example through computeIntersection.
	 */
	protected Set m_setAllowedAttrTypes;

	private static class AAttrTblComparator implements Comparator
	{
		public int compare(Object lhs, Object rhs)
		{
			// A pair where either side is not an AttrTypeTbl compares equal.
			if (false == lhs instanceof AttrTypeTbl ||
			    false == rhs instanceof AttrTypeTbl)
			{
				return 0;
			}
			AttrTypeTbl lto = (AttrTypeTbl) lhs;
			AttrTypeTbl rto = (AttrTypeTbl) rhs;
			// Compares names ignoring case. Example: "abc" vs "ABD" is negative, so "abc" sorts
			// first.
			return lto.AttrTypeName.compareToIgnoreCase(rto.AttrTypeName);
		}
	}
}
