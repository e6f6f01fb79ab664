/*
 * Represents a single variant as a table row and as a renamable explorer node. The node id it
 * receives is that of the node whose variants are listed. getID combines it with the variant's own
 * id and name into an AVariantNodeId. canEdit and setName look up the server explorer object
 * through that derived id before handing a rename to an AExplorerObjectHandler. Variant type
 * values 2 and 3 are treated apart throughout: they get a null object id, are never editable and
 * show fixed bundle texts in the name and group cells.
 */
package com.quadetro.aris.client.components.variants.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerObjectHandler;
import com.quadetro.aris.client.components.variants.logic.AVariantNodeId;
import com.quadetro.aris.client.components.variants.logic.AVariantsComponentHelper;
import com.quadetro.aris.client.components.variants.logic.IVariantsComponentConstants;
import com.quadetro.aris.client.components.variants.logic.handler.table.AVariantTableCell;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

public class AVariantNodeHandler extends DefaultNodeHandler
			implements IHasDebugId,
					   IHelpHandler,
					   ITableNodeHandler,
					   IVariantsComponentConstants
{
	private IResourceBundle m_Bundle;
	private IClientContainer m_ClientContainer;
	private IVariantInfo m_VariantInfo;
	/**
	 * Id of the listed node as passed by the provider, not the variant's own id.
	 */
	private INodeId m_NodeID;	

	public AVariantNodeHandler(IResourceBundle rb,
							   IVariantInfo variantInfo,
		             		   INodeId nodeId,
		             		   IClientContainer clientContainer)
	{
		m_Bundle = rb;
		m_VariantInfo = variantInfo;
		m_NodeID = nodeId;
		m_ClientContainer = clientContainer;
	}	

	/**
	 * True only when the type is editable, the server returns an explorer object for the derived
	 * id and the container does not mark that id read-only. A proxy failure counts as not
	 * editable, and each call repeats the server lookup.
	 */
	public boolean canEdit()
	{
		boolean editable = true;
		try
		{
			editable = false || 
                       isEditable() &&
                       getExplorerObject((INodeId)getID()) != null &&
                       !(AContainerHelper.isReadOnlyNode((INodeId)getID()));
		}
		catch(AExplorerProxyException cdgfse)
		{
			editable = false;
		}
		return editable;
	}

	/**
	 * Returns FAIL when canEdit is false; otherwise the rename goes to a fresh explorer object
	 * handler, which looks the object up a second time.
	 */
	public RenameReturnValue setName(String name)
	{
		RenameReturnValue ret = RenameReturnValue.FAIL;

		if (canEdit())
		{
			INodeHandler h = createNodeHandler();
			ret = h.setName(name);
		}
		return ret;
	}
	
	/**
	 * Builds a new id on each call. Types 2 and 3 get the null object id with unknown kind in the
	 * same database context; other types keep the given kind and context.
	 */
	public IIdentifier getID()
	{
		INodeId modID = null;
		switch (m_VariantInfo.getType().getValue())
		{
			case 2:
			case 3:
				modID = ANodeIdFactory.createNodeId(ANodeIdFactory.NULL_OBJECTID, ANodeKind.UNKNOWN, m_NodeID.getDatabaseContext());
				break;
			default:
				// rebuild the node id for the variant and attach the variant name
				INodeId baseId = m_NodeID instanceof IHasNodeType?
									ANodeIdFactory.createNodeId(new ALocalObjectId(m_VariantInfo.getID()),
																m_NodeID.getKind(),
																((IHasNodeType)m_NodeID).getNodeType(),
																m_NodeID.getDatabaseContext()):
									ANodeIdFactory.createNodeId(new ALocalObjectId(m_VariantInfo.getID()),
																m_NodeID.getKind(),
													  			m_NodeID.getDatabaseContext());
				// The node type is copied only when the given id carries one (IHasNodeType); the
				// variant name is then attached to the rebuilt id.
				modID = ANodeIdFactory.createNodeId(baseId, m_VariantInfo.getName());
				break;
		}
		return new AVariantNodeId(m_NodeID, modID, m_VariantInfo.getType().getValue());
	}

	public String getDebugId()
	{
		return "variant node handler";
	}

    public String getHelpId(AHelpSetType currentHelpSetType)
    {
		return m_Bundle.getString("HID_VARIANTS_COMPONENT_Variants.HLP");
    }

	public AHelpSetType getHelpType()
	{
		// Uses the first help set returned for the container.
		return AVariantsComponentHelper.getHelpSet(m_ClientContainer)[0];
	}
	
	public String getName()
	{
		return m_VariantInfo.getName();
	}

	public INodeId getNodeID()
	{
		return m_NodeID;
	}

	/**
	 * Column 0 is the name cell, the only one carrying the icon and this handler; 1 is the type
	 * label and 2 the group path. Any other column throws.
	 */
	public ITableCell getTableCell(int column)
	{
		switch (column)
		{
			case 0:
				// name
				return new AVariantTableCell(getNameCellText(), getIcon(), this);
			case 1:
				// type
				return new AVariantTableCell(getTypeCellText());
			case 2:
				// group
				return new AVariantTableCell(getGroupCellText());
		}
        throw new IllegalArgumentException("column not supported");	
	}
	
	public AVariantType getVariantType()
	{
		return m_VariantInfo.getType();
	}
	
	private String beautifyString(String s)
	{
        return ATextHelper.removeCrLf(s);
	}
	
	/**
	 * Turns a slash-separated group path into a backslash one with a leading backslash, e.g.
	 * "Main/Sub" becomes "\Main\Sub".
	 */
	private String convertPathDelimiters(String path)
	{
		String ret = path;
		ret = ret.replace('/', '\\');
		ret = "\\" + ret;
		return ret;
	}
	
	/**
	 * Returns null when the explorer object is missing or the proxy fails; the failure is only
	 * logged. A new provider component is created on each call.
	 */
	private INodeHandler createNodeHandler()
	{
		INodeHandler ret = null;
		try
		{
			IExplorerObject expObj = getExplorerObject((INodeId)getID());
			if (expObj != null)
			{
				AExplorerProviderComponent expProvComp = new AExplorerProviderComponent(m_ClientContainer);
				ret = new AExplorerObjectHandler(expProvComp, expObj);
			}
		}
		catch(AExplorerProxyException cdgfse)
		{
			AClientDebug.println(this, "Could not get explorer object");
			AClientDebug.printStackTrace(cdgfse);
		}
		return ret;
	}
	
	/**
	 * For types 2 and 3 the text is replaced by a fixed bundle message; other types pass it
	 * through unchanged.
	 */
	private String getCellText(String originalText)
	{
		switch (m_VariantInfo.getType().getValue())
		{
			case 2:
				return m_Bundle.getString("ID_VARIANTS_COMPONENT.MASTER_NOT_IN_DB.TBI");
			case 3:
				return m_Bundle.getString("ID_VARIANTS_COMPONENT.MASTER_NOT_READABLE.TBI");
		}
		return originalText;
	}

	private IExplorerObject getExplorerObject(INodeId nodeID) throws AExplorerProxyException
	{
		return AServerProxyFactory.getExplorerProxy(nodeID.getServerContext()).getExplorerObject(nodeID);
	}
	
	private String getGroupCellText()
	{
		return getCellText(convertPathDelimiters(m_VariantInfo.getGroupPath()));
	}
	
	/**
	 * Item kind 10005 maps to the model icon and 10009 to the object icon; any other kind gives
	 * null, so the cell shows no icon.
	 */
	private Icon getIcon()
	{
		Icon icon = null;
		switch (m_NodeID.getKind().getItemKind())
		{
			case 10005:
				icon = AIconType.MODEL.getIcon();
				break;
			case 10009:
				icon = AIconType.OBJECT.getIcon();
				break;
		}
		return icon;
	}
	
	private String getNameCellText()
	{
		return getCellText(beautifyString(m_VariantInfo.getName()));
	}

	/**
	 * Null for types 2 and 3 without any server lookup; otherwise the same lookup as
	 * createNodeHandler.
	 */
	private INodeHandler getNodeHandler()
	{
		INodeHandler ret = null;
		if (isEditable())
			ret = createNodeHandler();
		return ret;
	}

	/**
	 * Types 1, 2 and 3 share the master label and 0 gets the variant label; any other value
	 * throws, which then surfaces from getTableCell(1).
	 */
	private String getString(AVariantType type)
	{
		switch (type.getValue())
		{
			case 1:
			case 2:
			case 3:
				return m_Bundle.getString("ID_VARIANTS_COMPONENT.MASTER.TBI");
			case 0:
				return m_Bundle.getString("ID_VARIANTS_COMPONENT.VARIANT.TBI");
		}
		throw new IllegalArgumentException("unknown variant type specified");
	}
	
	private String getTypeCellText()
	{
		return getString(m_VariantInfo.getType());
	}
	
	/**
	 * Type-based check only; canEdit adds the server lookup and the read-only check.
	 */
	private boolean isEditable()
	{
		switch (m_VariantInfo.getType().getValue())
		{
			case 2:
			case 3:
				return false;
		}
		return true;
	}
}
