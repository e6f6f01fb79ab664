package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfo;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfoBase;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameLockInfo;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 
 * <p>
 * Description: This class tracks all objects, which have processed. Objects which have processed can be of 2 kind:
 * Object was processed successfully, object have no write permission for which attribute was processed.
 * 
 */
class AAMController implements IAMController
{
	/**
	 * Maps every item GUID to its most recent info, whichever list it was recorded in: processed,
	 * no write permission or locked. A later record for the same GUID replaces the earlier one
	 * here.
	 */
	private HashMap	m_mapAllProcessedItems;
	/**
	 * The three maps below map an Integer item kind to a HashSet of info objects of that kind.
	 */
	private HashMap	m_processedItems;
	private HashMap	m_noWritePermissionItems;
	private HashMap m_locketItems;

	/**
	 * Creates a new instance of AAMController
	 */
	public AAMController() {
		m_mapAllProcessedItems = new HashMap();
		m_processedItems = new HashMap();
		m_noWritePermissionItems = new HashMap();
		m_locketItems = new HashMap();
	}
	
	/**
	 * Tests if an item/object was already processed. This item / object can have been processed for all attributes of
	 * it's item kind. If later a datatype of an attribute was changed, or an additional field of an attribute was made
	 * visible than the item is processed for this attributes in any case. This is to notify a user about this.
	 * 
	 * @param iguidItem The guid of an item
	 * @return true - if item was already creates, false - otherwise
	 */
	public boolean isItemProcessed(IGUID iguidItem) {
		// Also true for items recorded only as lacking write permission or as locked, since every
		// setter writes to m_mapAllProcessedItems.
		if (false == m_mapAllProcessedItems.containsKey(iguidItem)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns information for an item, which was already processed. This item / object can have been processed for all
	 * attributes of it's item kind. If later a datatype of an attribute was changed, or an additional field of an
	 * attribute was made visible than the item is processed for this attributes in any case. This is to notify a user
	 * about this.
	 * 
	 * @param iguidItem The guid of an item
	 * @return item information for an objects or null - if item with guid was not processed
	 */
	public AGUIDNameInfoBase getItemInfo(IGUID iguidItem) {
		if (false == m_mapAllProcessedItems.containsKey(iguidItem)) {
			return null;
		}

		// Returns the info recorded last for this GUID, which may be a permission or lock info
		// rather than a processed one.
		return (AGUIDNameInfoBase) m_mapAllProcessedItems.get(iguidItem);
	}

	/**
	 * Set an item is processed.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#setItemIsProcessed(int,
	 *      com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfoBase)
	 */
	public void setItemIsProcessed(int itemKind, AGUIDNameInfoBase guidNameInfo) {
		setItemInfo(m_processedItems, itemKind, guidNameInfo);
	}

	/**
	 * Returns all guids of processed items for a item kind.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#getProcessedItemsForItemKind(int)
	 */
	public IGUID[] getProcessedItemsForItemKind(int itemKind) {
		// GUIDs come in the same order as the infos, which is HashSet order, so callers should not
		// rely on any order.
		return getItemGUIDInfo(getProcessedItemInfosForItemKind(itemKind));
	}

	/**
	 * Returns all information for processed items for an item kind.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#getProcessedItemInfosForItemKind(int)
	 */
	public AGUIDNameInfoBase[] getProcessedItemInfosForItemKind(int itemKind) {
		return getItemInfo(m_processedItems, itemKind);
	}

	/**
	 * Returns an array of item kinds, for which objects were already processed.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#getProcessedItemKinds()
	 */
	public int[] getProcessedItemKinds() {
		// Also lists kinds that were only queried, because looking up a kind leaves an empty set
		// for it in the map.
		return AArrayConverter.convertIntegerCollection(m_processedItems.keySet());
	}

	/**
	 * Sets permission information for an item.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#setItemWithNoWritePermission(int,
	 *      com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfoBase)
	 */
	public void setItemWithNoWritePermission(int itemKind, AGUIDNameInfoBase guidNameInfo) {
		setItemInfo(m_noWritePermissionItems, itemKind, guidNameInfo);
	}

	/**
	 * Returns all guids of items for which an object has no permission for an item kind.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#getItemsWithNoWritePermission(int)
	 */
	public IGUID[] getItemsWithNoWritePermission(int itemKind) {
		return getItemGUIDInfo(getItemInfosWithNoPermissionForItemKind(itemKind));
	}

	/**
	 * Returns all information for items for which an object has no permission for an item kind.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#getItemInfosWithNoPermissionForItemKind(int)
	 */
	public AGUIDNameInfoBase[] getItemInfosWithNoPermissionForItemKind(int itemKind) {
		return getItemInfo(m_noWritePermissionItems, itemKind);
	}

	/**
	 * Provides all information about locked items for an item kind.
	 * 
     * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#getLockedItems(int)
     */
    public AGUIDNameLockInfo[] getLockedItems(int itemKind)
    {
    	// Only setLockedItem writes to m_locketItems, and it only adds AGUIDNameLockInfo objects,
    	// so the downcast below holds.
    	AGUIDNameInfoBase[] guidInfos = getItemInfo(m_locketItems, itemKind);
    	AGUIDNameLockInfo[] result = new AGUIDNameLockInfo[guidInfos.length];
    	for (int i = 0; i < guidInfos.length; i++) {
	        result[i] = (AGUIDNameLockInfo)guidInfos[i];
        }
    	return result;
    }
    
	/**
	 * Sets information about key of an object, for which attribute value has lock.
	 * 
     * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#setLockedItem(int, com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameLockInfo)
     */
    public void setLockedItem(int itemKind, AGUIDNameLockInfo guidNameLockInfo)
    {
    	setItemInfo(m_locketItems, itemKind, guidNameLockInfo);
    }

	/**
	 * Returns the number of items for which an object has no permission for an item kind.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#getNumberItemsWithNoWritePermission()
	 */
	public int getNumberItemsWithNoWritePermission() {
		return getNumberItems(m_noWritePermissionItems);
	}

	/**
	 * Returns the number of processed items for all processed item kinds.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#getNumberProcessedItems()
	 */
	public int getNumberProcessedItems() {
		return getNumberItems(m_processedItems);
	}

	/**
	 * Returns the number of locked items for all item kinds.
	 * 
     * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController#getNumberLockedItems()
     */
    public int getNumberLockedItems()
    {
		return getNumberItems(m_locketItems);
    }
    
    /**
     * Sums the set sizes over all kinds. For example, 2 items of one kind and 3 of another give 5.
     * An item recorded under two kinds counts twice.
     */
    private int getNumberItems(HashMap mapToCount) {
		if (null == mapToCount || 0 == mapToCount.size()) {
			return 0;
		}

		int iSizeItems = 0;
		Iterator iterItemKinds = mapToCount.keySet().iterator();
		while (iterItemKinds.hasNext()) {
			Integer iItemKind = (Integer) iterItemKinds.next();
			HashSet guidItems = (HashSet) mapToCount.get(iItemKind);
			iSizeItems += guidItems.size();
		}
		return iSizeItems;
    }

	private HashSet getItemInfos(HashMap mapToUpdate, int itemKind) {
		// For an unknown kind this creates and stores an empty set, so read-only calls also add
		// the kind to the map. It never returns null.
		Integer iItemKind = AIntegerFactory.create(itemKind);

		HashSet items = (HashSet) mapToUpdate.get(iItemKind);
		if (null == items) {
			items = new HashSet();
			mapToUpdate.put(iItemKind, items);
		}

		return items;
	}

	private AGUIDNameInfoBase[] getItemInfo(HashMap mapToParse, int itemKind) {
		Set guidItems = getItemInfos(mapToParse, itemKind);
		if (null == guidItems) {
			return new AGUIDNameInfo[0];
		} else {
			AGUIDNameInfoBase[] result = new AGUIDNameInfoBase[guidItems.size()];
			guidItems.toArray(result);
			return result;
		}
	}

	private void setItemInfo(HashMap mapToUpdate, int itemKind, AGUIDNameInfoBase guidNameInfo) {
		// guidNameInfo must not be null. All callers in AAMControllerHelper check for null before
		// calling.
		HashSet items = getItemInfos(mapToUpdate, itemKind);

		// The HashSet keeps one entry per equal info object, so adding it again does not change
		// the count.
		items.add(guidNameInfo);

		// Runs on every record from any of the three lists, so the GUID lookup always holds the
		// latest one.
		setItemGUIDInfo(guidNameInfo.getGUIDItem(), guidNameInfo);
	}

	private void setItemGUIDInfo(IGUID iguidItem, AGUIDNameInfoBase guidNameInfo) {
		m_mapAllProcessedItems.put(iguidItem, guidNameInfo);
	}

	private IGUID[] getItemGUIDInfo(AGUIDNameInfoBase[] itemInfos) {
		// The result has the same length and order as the input.
		IGUID[] result = new IGUID[itemInfos.length];
		for (int i = 0; i < itemInfos.length; i++) {
			result[i] = itemInfos[i].getGUIDItem();
		}
		return result;
	}
}
