/*
 * Keeps a tree of portal namespace ids, each built as its parent's id plus "/" plus a child name
 * with any trailing line break cut off, starting from "<model name>/<root id>". Each item records
 * its parent id, the names of its children (so that sibling names stay unique), an optional OID
 * and the tree result that holds its output. Items are reached only through the map keyed by full
 * id, and parent links are followed by id lookups. The constructor gives the root its tree result,
 * so child results set later through setTreeResultForNamespace can be hung under their parent's
 * result.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ACycleDetectedException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ANamespaceNotUniqueException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ANamespaceTree {
	/**
	 * m_namespaceMap maps the namespace-id ( String ) to the tree items
	 */
	private Map <String, ANamespaceTreeItem> m_namespaceMap;
	/**
	 * m_registeredOIDs maps the ARIS OIDs to the namespace-id to check if the OID already exists in tree
	 */
	private Map <IOID, String> m_registeredOIDs;
	/**
	 * m_sRootId is the top level namespace-id
	 */
	private String m_sRootId;
	
	/**
	 * With model name "M" and root id "R\n" the root id becomes "M/R"; the root item has a null
	 * parent id, which is what ends the upward walks in wouldCycleExist.
	 */
	public ANamespaceTree(ATreeResult treeResult, String sModelName, String sRootId)
	{
		m_namespaceMap = new HashMap <String, ANamespaceTreeItem> ();
		m_registeredOIDs = new HashMap <IOID, String> ();
		StringBuilder builder = new StringBuilder(sModelName);
		builder.append('/').append(APortalIdHelper.removeNewLineFromAttributeDialog(sRootId));
		m_sRootId = builder.toString();
		//init rootItem
		ANamespaceTreeItem item = new ANamespaceTreeItem(null, m_sRootId);
		m_namespaceMap.put(m_sRootId, item);
		item.setTreeResult(treeResult);
	}
	
	public String getRootItem()
	{
		return m_sRootId;
	}
	
	private ANamespaceTreeItem getNamespaceItem(String sNamespaceId)
	{
		return m_namespaceMap.get(sNamespaceId);
	}
	
	/**
	 * sParentId must already be a key of the map (the root id or an id returned by addTreeItem),
	 * otherwise parentItem is null; only the parent's direct children are compared, so the same
	 * name may appear under other parents.
	 */
	public boolean wouldNamespaceBeUnique(String sParentId, String sNamespaceName)
	{
		ANamespaceTreeItem parentItem = getNamespaceItem(sParentId);
		return parentItem.canAddChildItem(APortalIdHelper.removeNewLineFromAttributeDialog(sNamespaceName));
	}
	
	/**
	 * For parent "M/R" and name "Sub\n" the returned id is "M/R/Sub"; a name that a sibling
	 * already uses throws instead of returning.
	 */
	public String addTreeItem(String sParentId, String sNamespaceName, IOID oid) throws ANamespaceNotUniqueException
	{
		String sUniqueId;
		
		if(wouldNamespaceBeUnique(sParentId, sNamespaceName))
		{
			StringBuilder builder = new StringBuilder(sParentId);
			builder.append('/').append(APortalIdHelper.removeNewLineFromAttributeDialog(sNamespaceName));
			sUniqueId = builder.toString();
			ANamespaceTreeItem parentItem = getNamespaceItem(sParentId);
			ANamespaceTreeItem item = new ANamespaceTreeItem(sParentId, sNamespaceName);
			parentItem.addChildItem(APortalIdHelper.removeNewLineFromAttributeDialog(sNamespaceName));
			m_namespaceMap.put(sUniqueId, item);
		}
		else
		{
			throw new ANamespaceNotUniqueException("");
		}
		//remember which namespace-id belongs to the oid
		registerOID(oid, sUniqueId);
		
		return sUniqueId;
	}
	
	/**
	 * A null oid leaves the item unchanged; otherwise the oid is set only if neither the item nor
	 * any of its ancestors already carries an equal OID.
	 */
	public void setOIDtoTreeItem(String sNamespaceId, IOID oid) throws ACycleDetectedException
	{
		if(oid != null)
		{
			if(wouldCycleExist(sNamespaceId, oid))
			{
				throw new ACycleDetectedException();
			}
			else
			{
				getNamespaceItem(sNamespaceId).setOID(oid);
			}
		}
	}
	
	/**
	 * Walks from this item toward the root and compares OIDs. Items without an OID are passed
	 * over.
	 */
	public boolean wouldCycleExist(String sNamespaceId, IOID oid)
	{
		ANamespaceTreeItem treeItem;
		
		treeItem = getNamespaceItem(sNamespaceId);
		while(treeItem != null)
		{
			if(treeItem.hasOID())
			{
				if(treeItem.getOID().equals(oid))
				{
					return true;
				}
				else
				{
					treeItem = getNamespaceItem(treeItem.getParentId());
				}
			}
			else
			{
				treeItem = getNamespaceItem(treeItem.getParentId());
			}
		}
		
		return false;
	}
	
	private void registerOID(IOID oid, String sNamespaceId)
	{
		m_registeredOIDs.put(oid, sNamespaceId);
	}
	
	public boolean isOIDRegistered(IOID oid)
	{
		return m_registeredOIDs.containsKey(oid);
	}
	
	public String getUniqueIdForRegisteredOID(IOID oid)
	{
		return m_registeredOIDs.get(oid);
	}
	
	/**
	 * The item must not be the root and its parent must already have a tree result; children are
	 * appended to the parent's result in call order, and that order is the order in which
	 * ATreeResultHelper splices them into the output.
	 */
	public void setTreeResultForNamespace(String sObjectId, ATreeResult treeResult)
	{
		ANamespaceTreeItem treeItem = getNamespaceItem(sObjectId);
		//add this treeResult to parent treeResult
		getNamespaceItem(treeItem.getParentId()).getTreeResult().addChildResult(treeResult);
		treeResult.setParent(getNamespaceItem(treeItem.getParentId()).getTreeResult());
		//set this treeResult to its item
		treeItem.setTreeResult(treeResult);
	}
	
	public ATreeResult getTreeResultForNamespace(String sObjectId)
	{
		return getNamespaceItem(sObjectId).getTreeResult();
	}
	
	/**
	 * Calls free on every item, which drops each item's reference to its tree result without
	 * freeing it; the map fields become null, so the tree must not be used afterwards.
	 */
	public void free()
	{
		for(String sKey : m_namespaceMap.keySet())
		{
			m_namespaceMap.get(sKey).free();
		}
		m_namespaceMap.clear();
		m_registeredOIDs.clear();
		
		m_namespaceMap = null;
		m_registeredOIDs = null;
	}
	
	/**
	 * One node of the tree, holding only ids and names rather than references to other nodes.
	 */
	private static class ANamespaceTreeItem {
		
		private String m_sParentId;
		private String m_sObjectId;
		private ATreeResult m_treeResult;
		private List <String> m_childItems;
		private IOID m_oid;
		
		ANamespaceTreeItem(String sParentId, String sObjectId)
		{
			m_sParentId = sParentId;
			m_sObjectId = sObjectId;
			m_childItems = new ArrayList <String> ();
		}
		
		public ATreeResult getTreeResult()
		{
			return m_treeResult;
		}
		
		public void setTreeResult(ATreeResult treeResult)
		{
			m_treeResult = treeResult;
		}
		
		public String getObjectId()
		{
			return m_sObjectId;
		}
		
		public String getParentId()
		{
			return m_sParentId;
		}
		
		public void setOID(IOID oid)
		{
			m_oid = oid;
		}
		
		public IOID getOID()
		{
			return m_oid;
		}
		
		public boolean hasOID()
		{
			return getOID() != null;
		}
		
		public void addChildItem(String item)
		{
			if(canAddChildItem(item))
			{
				m_childItems.add(item);
			}
		}
		
		/**
		 * Children are matched by exact, case-sensitive equals, in a linear scan over the names
		 * added so far.
		 */
		public boolean canAddChildItem(String item)
		{
			for(String child : m_childItems)
			{
				if(child.equals(item))
				{
					return false;
				}
			}
			
			return true;
		}
		
		void free()
		{
			m_childItems.clear();
			m_childItems = null;
			m_treeResult = null;
			m_sParentId = null;
			m_sObjectId = null;
			m_oid = null;
		}
	}
	

}
