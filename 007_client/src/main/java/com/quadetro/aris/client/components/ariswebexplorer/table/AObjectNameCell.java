/*
 * A name column cell for an explorer table that takes its tooltip, icon and renaming from the node
 * handler given at construction, and sorts rows by name in ascending order. Editing is always
 * offered, and whether a rename holds is left to the handler's result.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AModelNodeHandler;
import com.quadetro.aris.client.serverproxy.explorerprovider.helper.AExplorerComparatorHelper;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.framework.gui.ATooltipHelper;

import java.util.Comparator;

import javax.swing.Icon;

public class AObjectNameCell extends AExplorerTableCell {
	private final INodeHandler m_nodeHandler;

	public AObjectNameCell(IExplorerObject explorerObject, INodeHandler nodeHandler) {
		super(explorerObject);
		m_nodeHandler = nodeHandler;
	}

	@Override
	public String getToolTipText() {
		// The handler supplies the raw tooltip text, and only handlers that are not
		// AModelNodeHandler get it passed through ATooltipHelper.
		String tooltip = m_nodeHandler.getTooltipText();
		if (!(m_nodeHandler instanceof AModelNodeHandler)) {
			// wrap the tooltip for all nodes except models
			tooltip = ATooltipHelper.createTooltip(tooltip);
		}
		return tooltip;
	}

	@Override
	public boolean canEdit() {
		// Editing is offered for every row regardless of the node, so whether a new name is
		// accepted is decided only in setText.
		return true;
	}

	@Override
	public Icon getIcon() {
		return m_nodeHandler.getIcon(false);
	}

	@Override
	public boolean setText(String text) {
		// Returns true only when setName reports RenameReturnValue.SUCCESS; any other value the
		// handler returns makes this false.
		return INodeHandler.RenameReturnValue.SUCCESS == m_nodeHandler.setName(text);
	}

	@Override
	protected Comparator getComparator() {
		return AExplorerComparatorHelper.getCompareByNameAsc();
	}

}
