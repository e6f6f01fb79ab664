/*
 * A tree model over attribute types. The constructor registers one node per AttrTypeTbl in a map
 * keyed by type number, gathers the root-level nodes in a set, links each node's children only
 * after all nodes exist, then prunes groups left without children. Child queries and root paths
 * come from the nodes' own child and parent number lists through that map instead of
 * DefaultTreeModel's node links. Because removeAttribute edits parents' child arrays and the root
 * set, the map, the root set and each node's lists must change together.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemTypeToolTipProvider;
import com.quadetro.aris.common.method.IAttributeMethod;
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

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class AAttributeTreeModel extends DefaultTreeModel
{
	private HashMap<Integer, AAttributeTreeNode> m_mapTreeItems = new HashMap<Integer, AAttributeTreeNode>();
	private TreeSet< AAttributeTreeNode > m_setRootItems = new TreeSet< AAttributeTreeNode >();
	private final Set<Integer> m_setAllowedAttrTypes = new HashSet<Integer>();
	
	
    /**
     * The allowed set is filled before the sort and before any node is built, so each node can
     * check children against it; attrIndex is the position after sorting.
     */
    public AAttributeTreeModel (IAttributeMethod method, AttrTypeTbl[] attrTbls, String userId, Locale locale)
    {
    	super(null);
    
    	for(int i=0; i<attrTbls.length; ++i)
    		m_setAllowedAttrTypes.add(attrTbls[i].AttrTypeNum);

    	// sortieren (n_*log(n)), um eine garantierte Reihenfolge für die Objektknoten zu erhalten
    	sortAttrTbls(attrTbls);
    	
    	for (int attrIndex = 0; attrIndex < attrTbls.length; attrIndex++) {
			AttrTypeTbl attrTbl = attrTbls[attrIndex];
    		
			AAttributeTreeNode newNode = insertAttr (
				method, attrTbl, attrIndex, true);
			// Group nodes get no tooltip, and a null locale skips tooltips for every node.
			if (newNode != null && locale != null && !newNode.isGroup()) {
				String strToolTipText = AItemTypeToolTipProvider.getToolTip(locale, 
						attrTbl.AttrTypeName, attrTbl.AttrTypeNum + "" , //$NON-NLS-1$
							attrTbl.a_APIName);
				newNode.setToolTipText(strToolTipText);
			}
    	}

    	// untergeordnete Knoten setzen, wenn alle Knoten vorhanden sind
    	Set<Map.Entry<Integer, AAttributeTreeNode>> set = m_mapTreeItems.entrySet();
		Iterator< Map.Entry<Integer, AAttributeTreeNode> > mapIterator = set.iterator();
		while(mapIterator.hasNext())
		{
			// This runs only after the loop, because a child's node may come later in sorted order
			// than its parent.
			mapIterator.next().getValue().buildChildItemList( m_mapTreeItems );
		}

		root = new AAttributeTreeNode (userId, m_setRootItems); 

		// alle Gruppen entfernen, die keine Childs haben
		removeEmptyGroups();
    }

    
    /**
     * Zum Finden des TreeNodes über die ATType-Nummer.
     * @param nATTypeNum
     * @return Item
     */
    public AAttributeTreeNode getAttributeNode(int nATTypeNum)
	{
    	return m_mapTreeItems.get(nATTypeNum);
	}
    
    /**
     * Sortiert das Array 'AttrTypeTbl[] attrTbls' nach dem Attributtypnamen.
     * @param attrTbls
     */
    private void sortAttrTbls(AttrTypeTbl[] attrTbls)
    {
    	// The caller's array is sorted in place. Object sorting is stable, so names that differ
    	// only by case keep their input order.
    	Arrays.sort(attrTbls, new AAttrTblComparator());
    }
    
    
	//Return the child of Parent at Index
    public Object getChild (Object item, int index)
    {
    	return getChildItems (item)[index];
    }

	private AAttributeTreeNode[] getChildItems(Object item)
	{
		return ((AAttributeTreeNode)item).getChildItems(false);
	}

	public int getChildCount (Object item)
	{
        return getChildItems (item).length;
	}


	/**
	 * Leaf status is worked out again from the child list on every call.
	 */
	public boolean isLeaf (Object item)
	{
        return getChildItems (item).length == 0;
	}
	
	public int getIndexOfChild (Object parent, Object child)
	{
		AAttributeTreeNode[] childItems = getChildItems (parent);
		  for (int i = 0; i < childItems.length; i++) {
			if (childItems[i].equals(child))
				return i;
		  }
		  // The -1 also covers a child that is not in the parent's current list, for example after
		  // removeAttribute.
		  return -1;
		}

	
	private static class AAttrTblComparator implements Comparator
	{
		public int compare(Object a, Object b)
		{
			if( !(a instanceof AttrTypeTbl) || !(b instanceof AttrTypeTbl) )
				return 0;
			AttrTypeTbl a_ = (AttrTypeTbl) a;
			AttrTypeTbl b_ = (AttrTypeTbl) b;
			// Case is ignored, so "abc" sorts before "Abd".
			return a_.AttrTypeName.compareToIgnoreCase(b_.AttrTypeName);
		}
	};
	

	private AAttributeTreeNode insertAttr (
		IAttributeMethod method, AttrTypeTbl attrTbl, int nIndexNode, boolean bShowGroups)
	{
		// With bShowGroups true, as the constructor passes it, empty groups are kept here and
		// removed later by removeEmptyGroups.
		AAttributeTreeNode newTreeItem = new AAttributeTreeNode(
			method, attrTbl, nIndexNode, m_setAllowedAttrTypes);
		
		// don't add an empty group
		if ( newTreeItem.isGroup() && 
			 newTreeItem.getChildItems(false).length == 0 &&
			!bShowGroups )
		{
			return null;
		}
		
		// A later table with the same AttrTypeNum replaces the earlier node in the map.
		m_mapTreeItems.put(attrTbl.AttrTypeNum, newTreeItem);

		if (newTreeItem.isAttrRootItem())
			m_setRootItems.add(newTreeItem);

		return newTreeItem;
	}


	public AAttributeTreeNode getParentItem(AAttributeTreeNode node)
	{
		// The first parent number that is still in the map wins, and it is stored on the node as a
		// side effect.
		for (int parent : node.m_lstParents) {
			AAttributeTreeNode parentNode = m_mapTreeItems.get(parent);
			if (parentNode != null) {
				node.setParent(parentNode);
				return parentNode;
			}	
		}
		if (node.isRoot())
			return null;
		
		if (node.isAttrRootItem())
		{
			node.setParent((AAttributeTreeNode)root);
			return (AAttributeTreeNode)root;
		}
		
		return null;
	}


	/**
	 * Each level adds one to depth on the way up. The array is sized when root is reached, and
	 * slots are filled on the way back. For root R, child A and grandchild B: B gets depth 1, A
	 * gets 2, R gets 3, giving [R, A, B].
	 */
	protected TreeNode[] getPathToRoot(TreeNode item, int depth)
	{
		TreeNode[] retNodes;
		/* Check for null, in case someone passed in a null node, or
		   they passed in an element that isn't rooted at root. */
		if(item == null) {
			// When the chain ends without reaching root, the array is sized at the last depth, so
			// the path begins at the topmost node found.
			if(depth == 0)
				return null;
			else
				retNodes = new TreeNode[depth];
		}
		else {
			depth++;
			if(item == root)
				retNodes = new TreeNode[depth];
			else
			{
				retNodes = getPathToRoot(getParentItem((AAttributeTreeNode)item), depth);
			}
			retNodes[retNodes.length - depth] = item;
		}
		return retNodes;
	}

	
	private final void removeEmptyGroups()
	{
		// alle leeren Gruppen durchgehen
		Set<Map.Entry<Integer, AAttributeTreeNode>> set = m_mapTreeItems.entrySet();
		Iterator< Map.Entry<Integer, AAttributeTreeNode> > mapIterator = set.iterator();
		// Keys are collected first, so the map is not changed while its iterator is running.
		LinkedList<Integer> lstRemoveKeys = new LinkedList<Integer>();
		AAttributeTreeNode value;
		while(mapIterator.hasNext())
		{
			Map.Entry<Integer, AAttributeTreeNode> entry = mapIterator.next();
			value = entry.getValue();
			AAttributeTreeNode[] childItems = value.getChildItems(false);
			if(value.isGroup() && childItems.length == 0)
			{
				lstRemoveKeys.add(entry.getKey());
			}
		}
		// jetzt die leere Gruppe löschen
		if(lstRemoveKeys.size() > 0)
		{
			for(Integer key : lstRemoveKeys)
			{
				removeAttribute(key.intValue());
			}
			// alle weggelöscht => müssen nochmals durchgehen, ob nun neue leere Gruppen
			// entstanden sind
			removeEmptyGroups();
		}
	}

	

	
	public void removeAttribute(int ATTypeNum)
	{
		AAttributeTreeNode item = m_mapTreeItems.get(ATTypeNum);
		if(item != null)
		{
			if(!item.isAttrRootItem())
			{
				// aus Parent rausnehmen
				for(int nIterator=0; nIterator<item.m_lstParents.length; ++nIterator)
				{
					AAttributeTreeNode parentItem = m_mapTreeItems.get(item.m_lstParents[nIterator]);
					if(parentItem != null && parentItem.m_lstChildren.length > 0)
					{
						int nNewInsertId = 0;
						// The new array is one shorter, and every entry except ATTypeNum is copied
						// into it.
						int[] tmpArray = new int[parentItem.m_lstChildren.length-1];
						for(int nIterator2=0; nIterator2<parentItem.m_lstChildren.length; ++nIterator2)
						{
							if(parentItem.m_lstChildren[nIterator2] != ATTypeNum)
							{
								tmpArray[nNewInsertId] = parentItem.m_lstChildren[nIterator2];
								++nNewInsertId;
							}
						}
						parentItem.m_lstChildren = tmpArray;
						// die untergeordnete Liste aktualisieren
						parentItem.buildChildItemList(m_mapTreeItems);
					}
				}
			}
			else
			{
				// das ist ein Root-Item
				m_setRootItems.remove(item);
				// root anpassen
				if(root != null)
					((AAttributeTreeNode)root).updateRootItem(m_setRootItems);
			}
			// An unknown type number falls through and changes nothing.
			m_mapTreeItems.remove(ATTypeNum);
		}
	}
}
