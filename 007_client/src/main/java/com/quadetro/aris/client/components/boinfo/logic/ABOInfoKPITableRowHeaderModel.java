package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.aris.client.components.boinfo.common.ABOInfoKPISubComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.AIntArray;

import java.util.ArrayList;

import javax.swing.table.TableCellRenderer;

/**
 * Table model for BO info kpi table.
 * Provides methods to get the column headers and the matching cell value objects.
 */
public class ABOInfoKPITableRowHeaderModel extends ABOBaseInfoKPIListTableModel
{

	private static final String FIRST_COLUMN_HEADER = "BO_INFO_KPIS.Table.Column.GROUP.TBT";
	private static final String SECOND_COLUMN_HEADER = "BO_INFO_KPIS.Table.Column.KPI.TBT";

	public ABOInfoKPITableRowHeaderModel(ABOInfoKPISubComponent linkedModel)
	{
		super(linkedModel);
	}

	public void activeSheetChanged(INodeId nodeId)
	{
		//no functionality here
	}

	/**
	 * Only BO nodes fill the table; null or other kinds leave it cleared.
	 */
	public void selectionChanged(INodeId nodeId)
	{
		clearContents();

		if (nodeId == null)
		{
			return;
		}

		if (nodeId.getKind() == ANodeKind.BO_NODE)
		{
			update(nodeId);
		}
	}

	public String[] getTableColumnNames(INodeId nodeId)
	{
		if (nodeId.getKind() == ANodeKind.BO_NODE)
		{
			return new String[] { getBundle().getString(FIRST_COLUMN_HEADER), getBundle().getString(SECOND_COLUMN_HEADER) };
		}
		return new String[0];
	}

	public Object[][] getTableRows(INodeId nodeId)
	{
		if (nodeId.getKind() == ANodeKind.BO_NODE)
		{
			return buildTableRows(nodeId);
		}
		return new Object[0][];
	}

	/**
	 * @param nodeId
	 * @return ArrayList with visible KPIs of the passed model (needs to have valid database and server context)
	 */
	private ArrayList findVisibleKPIs(INodeId nodeId)
	{
		// The server list is narrowed to KPIs whose definition loads, is visible, sits in a
		// visible group and is readable.
		VBOKPI[] visibleKPIs = getKPIs(nodeId);
		ArrayList result = new ArrayList();
		//for every KPI
		for (int i = 0; i < visibleKPIs.length; i++)
		{
			//create node id, load kpi into cube, make sure it's not null and get the kpi's visibility
			IBOKPIDef def = getCube().getKPIDefinition(ANodeIdFactory.createNodeId(visibleKPIs[i].m_nodeId, ANodeKind.BO_KPI_DEFINITION, nodeId.getDatabaseContext()));
			//KPI may not be null and it must be marked as visible, also it must be contained within a group that is also marked to be shown
			// and last but not least the READ-permission for the KPI must be present
			if (def != null && def.isVisible() && isKPIGroupVisible(nodeId, def.getGroupName()) && isKPIReadable(def))
			{
				result.add(visibleKPIs[i]);
			}
		}
		return result;
	}

	private boolean isKPIReadable(final IBOKPIDef def)
	{
		// Readable when flag 1 is set or when the rights value is -1.
		return AFlagHelper.getFlag(def.getAccessRights(), 1) || def.getAccessRights() == -1;
	}

	/**
	 * @param nodeId nodeId
	 * @return Object[][] table rows with KPI-groups and KPI-names objects
	 */
	private Object[][] buildTableRows(INodeId nodeId)
	{
		// rows and renderers are filled in step, so renderer i belongs to table row i.
		ArrayList rows = new ArrayList();
		ArrayList visibleKPIs = findVisibleKPIs(nodeId);
		ArrayList renderers = new ArrayList();
		//for every KPI
		for (int i = 0; i < visibleKPIs.size(); i++)
		{
			Object[] row = new Object[2];
			//create kpi definition node id and load the kpi definition from the cube
			IBOKPIDef def = getCube().getKPIDefinition(ANodeIdFactory.createNodeId(((VBOKPI) visibleKPIs.get(i)).m_nodeId, ANodeKind.BO_KPI_DEFINITION, nodeId.getDatabaseContext()));
			//mind possibly null def!
			TableCellRenderer renderer;
			// A definition that does not load still gives a row, with an empty group and no
			// renderer.
			if (def == null)
			{
				row[0] = "";
				renderer = null;
			}
			else
			{
				row[0] = def.getGroupName();
				//renderer of the kpi's value type
				renderer = ((getCubeProxy(nodeId)).getCube(nodeId.getDatabaseContext())).getValueType(def).getRenderer();
			}

			row[1] = ((VBOKPI) visibleKPIs.get(i)).m_sName;

			// Suspended rows are matched by index in the visible list, not in the full server
			// list.
			if (!mustIgnoreRow(i))
			{
				rows.add(row);
				renderers.add(renderer);
			}
		}
		// The renderer array is replaced on every rebuild and sized to the rows kept.
		setRenderers(new TableCellRenderer[renderers.size()]);
		renderers.toArray(getRenderers());

		return to2DimArray(rows);
	}

	private boolean mustIgnoreRow(int row)
	{
		AIntArray iar = getLinkedModel().getSuspendedRows();
		if (iar != null)
		{
			return iar.contains(row);
		}
		else
		{
			return false;
		}
	}

	/**
	 * Every element must be an Object[], or toArray throws ArrayStoreException.
	 */
	private Object[][] to2DimArray(ArrayList list)
	{
		Object[][] matrix = new Object[list.size()][];
		list.toArray(matrix);
		return matrix;
	}

	/**
	 * Returns the KPIs of the user type matching the node's type; no match or a server error gives
	 * an empty array, and the error is only logged.
	 */
	private VBOKPI[] getKPIs(INodeId nodeID)
	{
		try
		{
			IBOExplorerProxy explorerProxy = getExplorerProxy(nodeID);
			VBOUserType[] types = explorerProxy.getUserTypes(nodeID.getDatabaseContext());
			for (int i = 0; i < types.length; i++)
			{
				if (types[i].m_typeNum == ANodeIdHelper.getNodeType(nodeID))
				{
					return types[i].m_kpidata;
				}
			}
		}
		catch (AServerAccessException x)
		{
			ADebug.printStackTrace(x);
		}
		return new VBOKPI[0];
	}

	private static IBOExplorerProxy getExplorerProxy(INodeId nodeId)
	{
		return AServerProxyFactory.getBOExplorerProxy(nodeId.getServerContext());
	}

	/**
	 * Cells here are never editable.
	 */
	public boolean isCellEditable(int rowNum, int colNum)
	{
		return false;
	}

	public int columnSortable(int columnIndex)
	{
		return 1;
	}

}
