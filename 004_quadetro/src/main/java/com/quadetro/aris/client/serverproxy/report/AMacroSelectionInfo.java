package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;

/**
 * This class represents a permanent or temporary item that has been selected by the user.
 */
public class AMacroSelectionInfo extends ASelectionInfo 
{
	/**
	 * The node id of an unsaved (temporary) object.
	 */
	protected INodeId m_nodeIdUnsaved;
	
	/**
	 * Constructor.
	 * 
     * @param itemKind See ASelectableItemKind.ITEM_KIND_* and 
     *                 ASelectableItemKind.SELECT_KIND_*.
     * @param itemType the item type.
     * @param oid the OID of a permanent object.
	 */
	public AMacroSelectionInfo(int itemKind, 
							   int itemType, 
							   IOID oid) 
	{
		// Permanent object identified by OID. The GUID is the null GUID and the string is empty.
		super(
		 	itemKind,
			itemType,
			oid, 
			AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
            "");
	}

	/**
	 * Constructor.
	 * 
     * @param itemKind See ASelectableItemKind.ITEM_KIND_* and 
     *                 ASelectableItemKind.SELECT_KIND_*.
     * @param itemType the item type.
     * @param guid the GUID of a permanent object.
     * @param oidfactory The OID factory.
	 * @throws AOIDCreationException Creation Exception (see ASelectionInfo)
	 */
	public AMacroSelectionInfo(int itemKind, 
			                   int itemType, 
			                   IGUID guid, 
			                   IOIDFactory oidfactory) 
	throws AOIDCreationException 
	{
		// The OID is derived from the GUID with the given factory. If that fails,
		// AOIDCreationException is thrown to the caller.
		super(itemKind, itemType, guid, oidfactory);
	}

	/**
	 * Constructor.
	 * 
     * @param itemKind See ASelectableItemKind.ITEM_KIND_* and 
     *                 ASelectableItemKind.SELECT_KIND_*.
     * @param itemType the item type.
     * @param nodeIdUnsaved the node id of a temporary object.
	 */	
	public AMacroSelectionInfo(int itemKind, 
			                   int itemType, 
			                   INodeId nodeIdUnsaved) 
	{
		// Temporary object: there is no OID and the GUID is the null GUID.
		super(itemKind, 
			  itemType, 
			  null, 
			  AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
			  "");
		
		// Only this constructor sets the unsaved node id. The other two leave it null.
		m_nodeIdUnsaved = nodeIdUnsaved;
	}
}
