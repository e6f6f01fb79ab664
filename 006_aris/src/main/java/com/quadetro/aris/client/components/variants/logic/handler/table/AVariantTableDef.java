/*
 * Defines the variant table: its title from the bundle, its test id, which nodes it accepts, its
 * item kind and its toolbar. The toolbar exists only in a business architect container, where a
 * fresh button factory builds the buttons from the same input on each request.
 */
package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.logic.IVariantsComponentConstants;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;

final class AVariantTableDef extends DefaultTableDef implements IVariantsComponentConstants
{
	private final IVariantActionInput m_Input;
	
	AVariantTableDef(final IVariantActionInput input, final IColumnDef[] columns)
	{
		// The title is resolved from the input's bundle before the test id is set.
		super(input.getBundle().getString("ID_VARIANTS_COMPONENT.Variants.TAB"),	//$NON-NLS-1$
				columns);
				setTableTestID(AExplorerTableID.VARIANT_TABLE);
				
		m_Input = input;
	}
	
	@Override
  public final IToolBarHandler getToolBar()
	{
		// Null means no toolbar, so other containers show the table without buttons.
		if (!AContainerHelper.isBusinessArchitect(m_Input.getIClientContainer())) return null;
		final AVariantToolBarButtonsFactory factory = new AVariantToolBarButtonsFactory(m_Input);
		return new DefaultToolBarHandler("",
						factory.createVariantToolBarButtons());
	}

	@Override
	public final String getHelpId(final AHelpSetType helpSet)
	{
		// Returns the key itself, whereas the node handler looks the same key up in its bundle.
		return "HID_VARIANTS_COMPONENT_Variants.HLP";
	}
	
	@Override
	public final boolean isNodeAllowed(final AExplorerNode node)
	{
		final ANodeKind nodeKind = ((INodeId)node.getNodeHandler().getID()).getKind();
    // Object occurrences and model revisions are excluded; every other kind is allowed.
    return nodeKind != ANodeKind.OBJOCC && nodeKind != ANodeKind.MODELREVISION;
	}
	@Override
	public final IItemKind getTableKind()
	{
		// Reports this table as the variant table kind.
		return ANodeKind.TABLE_VARIANT;
	}
}
