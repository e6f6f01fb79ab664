/*
 * Supplies explorer table definitions for change management nodes. A proposal meta node gets two
 * tables, one for models and one for object definitions, and a task meta node gets the same pair
 * with task columns. Any other identifier gets an empty array. Each table pairs column headers,
 * resolved through the component's resources, with a persistence key, an item kind, a test ID and
 * the node kind it accepts; the node kind and title come from one of two table info fields.
 */
package com.quadetro.aris.client.components.changemanagement.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.ExplorerTableID;

public class ACMTableDefHandler implements ITableDefHandler {

	/**
	 * Source of localized strings for table titles and column headers, read both by the outer
	 * methods and by the inner table class.
	 */
	private ACMComponent m_component;

	/**
	 * Constructor
	 * 
	 * @param component
	 *            The change management component
	 */
	public ACMTableDefHandler(ACMComponent component) {
		m_component = component;
	}

	@Override
	public ITableDef[] getTableDefs(IIdentifier identifier) {
		// A null or foreign identifier yields an empty array rather than null, so callers can
		// iterate the result without a check.
		if (identifier == null || !(identifier instanceof ACMNodeId)) {
			return new ITableDef[0];
		}

		ACMNodeId acmId = (ACMNodeId) identifier;

		// Each call builds fresh table and column objects and resolves every title again. The
		// persistence keys are fixed strings, so the same table keeps the same key across calls.
		if (acmId.getKind() == ANodeKind.META_PROPOSAL) {
			return new ITableDef[] { 
					new ACMTableDef(getProposalColumnDef(), "ModelProposalTable", MODEL_IMPROVEMENT_TABLE_INFO,
							AItemKind.MODEL_PROPOSAL, AChangeManagementTableID.PROPOSAL_MODEL_TABLE),
					new ACMTableDef(getProposalColumnDef(), "ObjDefProposalTable", OBJDEF_IMPROVEMENT_TABLE_INFO,
							AItemKind.OBJDEF_PROPOSAL, AChangeManagementTableID.PROPOSAL_OBJDEF_TABLE) };
		} else if (acmId.getKind() == ANodeKind.META_TASK) {
			return new ITableDef[] { 
					new ACMTableDef(getTaskColumnDef(), "ModelTaskTable", MODEL_IMPROVEMENT_TABLE_INFO,
							AItemKind.MODEL_TASK, AChangeManagementTableID.TASK_MODEL_TABLE),
					new ACMTableDef(getTaskColumnDef(), "ObjDefTaskTable", OBJDEF_IMPROVEMENT_TABLE_INFO,
							AItemKind.OBJDEF_TASK, AChangeManagementTableID.TASK_OBJDEF_TABLE) };
		} else {
			return new ITableDef[0];
		}
	}

	/**
	 * Inner rather than static so its constructor can reach the enclosing handler's component and
	 * resolve the title inside the super call.
	 */
	private class ACMTableDef extends DefaultTableDef {

		private String m_sPersistenceKey;
		private ANodeKind m_allowedNodeKind;
		private IItemKind m_itemKind;

		public ACMTableDef(IColumnDef[] columnDef, String persistenceKey, ATableInfo tableInfo, IItemKind itemKind,
				ExplorerTableID tableID) {
			// The title comes from the table info's resource ID, e.g. ID_MODEL.TAB for both model
			// tables, so the proposal and task model tables share a title.
			super(getComponent().getResourceString(tableInfo.getResourceTitleId()), columnDef);
			setTableTestID(tableID);
			m_sPersistenceKey = persistenceKey;
			m_allowedNodeKind = tableInfo.getNodeKind();
			m_itemKind = itemKind;
		}

		@Override
		public IItemKind getTableKind() {
			return m_itemKind;
		}

		@Override
		public String getPersistenceKey() {
			return m_sPersistenceKey;
		}

		@Override
		public boolean isNodeAllowed(AExplorerNode node) {
			// A node whose handler ID is not an INodeId is rejected. Otherwise only its kind
			// counts, so the object definition tables accept only OBJDEF nodes and the model
			// tables only MODEL nodes.
			if (node.getNodeHandler().getID() instanceof INodeId) {
				// uses objDef, model, etc. so we check for particular ANodeKind
				INodeId nodeId = (INodeId) node.getNodeHandler().getID();
				return nodeId.getKind() == m_allowedNodeKind;
			}
			return false;
		}

	}

	/**
	 * The private constructor limits instances to these four constants. Each has a distinct number
	 * from 0 to 3, so both identity and number tell the four tables apart.
	 */
	private static class AItemKind implements IItemKind {
		public static final AItemKind MODEL_PROPOSAL = new AItemKind(0);
		public static final AItemKind OBJDEF_PROPOSAL = new AItemKind(1);
		public static final AItemKind MODEL_TASK = new AItemKind(2);
		public static final AItemKind OBJDEF_TASK = new AItemKind(3);

		private int m_iKindNum;

		@Override
		public int getKindNum() {
			return m_iKindNum;
		}

		private AItemKind(int iKindNum) {
			m_iKindNum = iKindNum;
		}
	}

	/**
	 * Seven slots: the six task columns fill indices 0 to 5, and the responsible column takes
	 * index 6.
	 */
	private IColumnDef[] getProposalColumnDef() {
		IColumnDef[] columnDefs = new IColumnDef[7];
		initProposalColumnDef(columnDefs);
		return columnDefs;
	}

	private IColumnDef[] getTaskColumnDef() {
		IColumnDef[] columnDefs = new IColumnDef[6];
		initTaskColumnDef(columnDefs);
		return columnDefs;
	}

	/**
	 * Needs an array of at least seven entries, since it writes index 6 after delegating.
	 */
	private void initProposalColumnDef(IColumnDef[] columnDefs) {
		initTaskColumnDef(columnDefs);
		columnDefs[6] = createColumDef("ID_HEADER_RESPONSIBLE.TBT");
	}

	/**
	 * Fills indices 0 to 5 in a fixed order: name, type, identifier, state, deadline, priority.
	 * The array needs at least six slots.
	 */
	private void initTaskColumnDef(IColumnDef[] columnDefs) {
		columnDefs[0] = createColumDef("ID_HEADER_NAME.TBT");
		columnDefs[1] = createColumDef("ID_HEADER_TYPE.TBT");
		columnDefs[2] = createColumDef("ID_HEADER_IDENTIFIER.TBT");
		columnDefs[3] = createColumDef("ID_HEADER_STATE.TBT");
		columnDefs[4] = createColumDef("ID_HEADER_DEADLINE.TBT");
		columnDefs[5] = createColumDef("ID_HEADER_PRIORITY.TBT");
	}

	private DefaultColumnDef createColumDef(String resourceTitleId) {
		return new DefaultColumnDef(getComponent().getResourceString(resourceTitleId));
	}

	private ACMComponent getComponent() {
		return m_component;
	}

	/**
	 * Couples the node kind that a table accepts with the resource ID of its title.
	 */
	private static class ATableInfo {

		private ANodeKind m_nodeKind;
		private String m_sResourceTitleId;

		/**
		 * Constructor
		 * 
		 * @param nodeKind
		 *            The node kind visualized by the table
		 * @param sResourceTitleId
		 *            The displayed title of the table as resource-ID
		 */
		public ATableInfo(ANodeKind nodeKind, String sResourceTitleId) {
			m_nodeKind = nodeKind;
			m_sResourceTitleId = sResourceTitleId;
		}

		public ANodeKind getNodeKind() {
			return m_nodeKind;
		}

		public String getResourceTitleId() {
			return m_sResourceTitleId;
		}
	}

	/**
	 * Instance field initializers run before the constructor body, so both infos are set by the
	 * time getTableDefs reads them.
	 */
	private final ATableInfo MODEL_IMPROVEMENT_TABLE_INFO = new ATableInfo(ANodeKind.MODEL, "ID_MODEL.TAB");
	private final ATableInfo OBJDEF_IMPROVEMENT_TABLE_INFO = new ATableInfo(ANodeKind.OBJDEF, "ID_OBJDEF.TAB");

}
