/*
 * Adapts one variant record (IVariantInfo) to an explorer node that the variant table can show,
 * edit and open help for. getTableCell builds the three columns from the record, while getID,
 * isEditable and getCellText branch on the variant type value. Values 2 and 3 (master not in
 * database or not readable) are treated as placeholders: they get a null-object id, placeholder
 * cell text and no editing. Editing goes through an explorer object fetched from the server for
 * the computed id and wrapped in a fresh AExplorerObjectHandler.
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
		implements IHasDebugId, IHelpHandler, ITableNodeHandler, IVariantsComponentConstants
{
	
	/**
	 * Source record for the name, id, type and group path; cell text and ids are derived from it
	 * again on each call.
	 */
	private IVariantInfo		m_VariantInfo;
	private IResourceBundle	m_Bundle;
	/**
	 * Node id passed in; supplies the kind, node type and database context for ids built in getID,
	 * and the item kind used to pick the icon.
	 */
	private INodeId			m_NodeID;
	private IClientContainer m_ClientContainer;

	public AVariantNodeHandler(IResourceBundle resBundle, IVariantInfo variantInfo, INodeId nodeId, IClientContainer clientContainer)
	{
		m_Bundle = resBundle;
		m_VariantInfo = variantInfo;
		m_NodeID = nodeId;
		m_ClientContainer = clientContainer;
	}

	public INodeId getNodeID()
	{
		return m_NodeID;
	}

	public boolean canEdit()
	{
		try
		{
			// Checks isEditable first so placeholder variants are rejected without a server call;
			// a proxy failure while fetching the explorer object counts as not editable.
			return isEditable() && null != getExplorerObject((INodeId)getID()) && !AContainerHelper.isReadOnlyNode((INodeId)getID());
		}
		catch (AExplorerProxyException aexpe)
		{
			return false;
		}
	}

	public IIdentifier getID()
	{
		INodeId nodeId;

		// A new id object is built on every call.
		switch (m_VariantInfo.getType().getValue())
		{
			// master not in database / master not readable
			case 2 :
			case 3 :
				// Placeholder variants get a null object id of unknown kind in the same database
				// context, so they point at no real item.
				nodeId = ANodeIdFactory.createNodeId(ANodeIdFactory.NULL_OBJECTID, ANodeKind.UNKNOWN, m_NodeID.getDatabaseContext());
				break;
			default :
				// Real variants use the variant's own id as a local object id, copying kind and
				// database context from m_NodeID, plus its node type when m_NodeID carries one;
				// the result is then tagged with the variant name.
				INodeId id = m_NodeID instanceof IHasNodeType ? ANodeIdFactory.createNodeId(new ALocalObjectId(m_VariantInfo.getID()), m_NodeID.getKind(), ((IHasNodeType)m_NodeID).getNodeType(), m_NodeID.getDatabaseContext()) : ANodeIdFactory.createNodeId(new ALocalObjectId(m_VariantInfo.getID()),  m_NodeID.getKind(), m_NodeID.getDatabaseContext());
				nodeId = ANodeIdFactory.createNodeId(id, m_VariantInfo.getName());

		}
		// The wrapper keeps the passed-in id, the computed id and the raw type value together.
		return new AVariantNodeId(m_NodeID, nodeId, m_VariantInfo.getType().getValue());
	}

	public String getDebugId()
	{
		return "variant node handler";
	}

	public String getHelpId(AHelpSetType helpSetType)
	{
		// The help set argument is ignored; the id is always read from the bundle under one fixed
		// key.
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

	public ITableCell getTableCell(int col)
	{
		switch (col)
		{
			case 0 :
				// Only the name column gets an icon and a node handler, so only it can be renamed;
				// the handler is null for placeholder variants or when no explorer object is
				// found.
				return new AVariantTableCell(getNameCellText(), getIcon(), getNodeHandler());
			case 1 :
				return new AVariantTableCell(getTypeCellText());
			case 2 :
				return new AVariantTableCell(getGroupCellText());
			default :
				// Only columns 0 to 2 exist; any other index throws.
				throw new IllegalArgumentException("column not supported");
		}
	}

	public AVariantType getVariantType()
	{
		return m_VariantInfo.getType();
	}

	private String beautifyString(String input)
	{
		return ATextHelper.removeCrLf(input);
	}

	private String convertPathDelimiters(String path)
	{
		// Turns a slash-separated group path into a backslash one with a leading backslash, e.g.
		// "Main/Sub" becomes "\Main\Sub".
		return "\\" + path.replace('/', '\\');
	}

	private INodeHandler createNodeHandler()
	{
		try
		{
			// Each call asks the server proxy again and builds a new explorer component; a missing
			// object or a proxy failure yields null, which leaves the cell read-only.
			IExplorerObject exObject = getExplorerObject((INodeId)getID());
			if (null == exObject)
				return null;
			AExplorerProviderComponent explorerComponent = new AExplorerProviderComponent(m_ClientContainer);
			INodeHandler handler = new AExplorerObjectHandler(explorerComponent, exObject);
			return handler;
		}
		catch (AExplorerProxyException aexpe)
		{
			AClientDebug.println(this, "Could not get explorer object");
			AClientDebug.printStackTrace(aexpe);
			return null;
		}
	}

	private String getCellText(String text)
	{
		// For placeholder types the given text is replaced by a fixed message, so the name and
		// group columns both show why the variant is unavailable.
		switch (m_VariantInfo.getType().getValue())
		{
			case 2 :
				return m_Bundle.getString("ID_VARIANTS_COMPONENT.MASTER_NOT_IN_DB.TBI");
			case 3 :
				return m_Bundle.getString("ID_VARIANTS_COMPONENT.MASTER_NOT_READABLE.TBI");
		}
		return text;
	}

	private IExplorerObject getExplorerObject(INodeId nodeId) throws AExplorerProxyException
	{
		// The proxy is chosen by the id's server context.
		return AServerProxyFactory.getExplorerProxy(nodeId.getServerContext()).getExplorerObject(nodeId);
	}

	private String getGroupCellText()
	{
		return getCellText(convertPathDelimiters(m_VariantInfo.getGroupPath()));
	}

	private Icon getIcon()
	{
		// item kinds of models and objects
		switch (m_NodeID.getKind().getItemKind())
		{
			case 10005 :
				return AIconType.MODEL.getIcon();
			case 10009 :
				return AIconType.OBJECT.getIcon();
		}
		return null;
	}

	private String getNameCellText()
	{
		return getCellText(beautifyString(m_VariantInfo.getName()));
	}

	private INodeHandler getNodeHandler()
	{
		// Skips the server lookup entirely for placeholder types.
		return isEditable() ? createNodeHandler() : null;
	}

	private String getString(AVariantType type)
	{
		switch (type.getValue())
		{
			// Value 0 is labelled as a variant and 1 to 3 as master, so placeholder rows still
			// show master in the type column; any other value throws, and getTableCell(1) passes
			// that on.
			case 0 :
				return m_Bundle.getString("ID_VARIANTS_COMPONENT.VARIANT.TBI");
			case 1 :
			case 2 :
			case 3 :
				return m_Bundle.getString("ID_VARIANTS_COMPONENT.MASTER.TBI");
			default :
				throw new IllegalArgumentException("unknown variant type specified");
		}
	}

	private String getTypeCellText()
	{
		return getString(m_VariantInfo.getType());
	}

	private boolean isEditable()
	{
		// Types 2 and 3 are the placeholder cases also handled in getID; every other value counts
		// as editable.
		switch (m_VariantInfo.getType().getValue())
		{
			case 2 :
			case 3 :
				return false;
			default :
				return true;
		}
	}

}
