/*
 * Shows one Business Publisher export object as a leaf row in an explorer table. The constructor
 * takes the name from the export object and builds an ABPNodeId that records its database name,
 * web server address and active flag, with this handler as the parent. The explorer later asks
 * getTableCell for each column, and the four cells are created on the first such call and reused
 * afterwards. The node cannot be edited, expanded or deleted, has no dependent nodes, and its
 * tooltip is the object's description.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.ABPNodeId;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportActiveCell;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportDTCell;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportNameCell;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef.cells.ABPExportWebAppServerCell;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.IBPExportTableObject;
import com.quadetro.framework.gui.ATooltipHelper;

import java.util.Locale;

import javax.swing.Icon;

public class ABPDatabaseNodeHandler extends DefaultNodeHandler implements IDeleteHandler, ITableNodeHandler {

	private IBPExportTableObject m_Object = null;

	private ITableCell[] m_tableCells = null;

	private IIdentifier m_id;

	private Icon m_icon;

	private Locale m_InterfaceLocale;

	public ABPDatabaseNodeHandler(IBPExportTableObject o, Icon icon, ANodeKind kind, IDatabaseContext ctx, Locale interfaceLocale) {
		m_Object = o;
		// Reads the export object right away, so o must not be null.
		setName(m_Object.getName());
		m_icon = icon;
		// An anonymous object id that only reports itself as permanent; the node's other details
		// are stored in ABPNodeId. Passing this makes the handler the id's parent handler.
		m_id = new ABPNodeId(new IObjectId() {
			@Override
			public boolean isPermanent() {
				return true;
			}}, kind, o.getDBName(), m_Object.getName(), m_Object.getWebAppServerAddress(), ctx, this, m_Object.isActive());			
		m_InterfaceLocale = interfaceLocale;
	}
	
	@Override
	public boolean canDelete() {
		return false;
	}

	@Override
	public boolean delete() {
		return true;
	}

	@Override
	public AExplorerNode[] getDependedNodes() {
		return new AExplorerNode[0];
	}

	@Override
	public ITableCell getTableCell(int column) {
		if (m_Object != null) {
			if (m_tableCells == null) {			
				// Each cell gets the same export object, this handler and the interface locale, so
				// all columns show the same object.
				m_tableCells = new ITableCell[] {
						new ABPExportNameCell(m_Object, this, getInterfaceLocale()),
						new ABPExportDTCell(m_Object, this, getInterfaceLocale()),
						new ABPExportActiveCell(m_Object, this, getInterfaceLocale()),
						new ABPExportWebAppServerCell(m_Object, this, getInterfaceLocale())
				};
			}

			return m_tableCells[column];
		}
		
		return null;
	}

	
	@Override
	public boolean canEdit() {
		return false;
	}

	@Override
	public String getTooltipText() {
		// Builds the tooltip from the export object's description through ATooltipHelper.
		return ATooltipHelper.createTooltip(m_Object.getDescription());
	}

	@Override
	public Icon getIcon(boolean expanded) {
		return m_icon;
	}

	@Override
	public IIdentifier getID() {
		return m_id;
	}

	@Override
	public boolean canExpand() {
		return false;
	}

	public Locale getInterfaceLocale() {
		return m_InterfaceLocale;
	}

}
