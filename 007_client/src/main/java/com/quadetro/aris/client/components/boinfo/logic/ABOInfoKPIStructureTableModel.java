/*
 * Fills the info table for a selected ratio node with its name, value and type. For a complex node
 * it also lists the operator and the operands the user may read. selectionChanged clears the table
 * and the rights flag, then calls update for one node kind. getTableRows filters the operands,
 * sizes the row matrix and passes it to addCalculationNodes, which relies on the two flags set
 * just before. Edits go through setValueAt, which writes the value into the node held in the cell
 * and saves non-complex nodes one at a time.
 */
package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.aris.client.components.boinfo.common.ABOInfoComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ABOInfoKPIStructureTableModel extends ABOAbstractInfoKPITableModel
{
	/**
	 * Resource keys for the name, value and type columns. getTableColumnNames resolves them only
	 * for BO_RATIO_NODE ids.
	 */
	private static final String[] RATIO_NODE_COLUMN_NAMES = { "BO_INFO_STRUCTURE.Table.Column.Name.TBT", "BO_INFO_STRUCTURE.Table.Column.Value.TBT",
			"BO_INFO_STRUCTURE.Table.Column.Type.TBT" };

	/**
	 * Set to true by filterAccessibleNodes when any operand lacks read right. It is reset only in
	 * selectionChanged, so it stays true for later getTableRows calls until the selection changes.
	 */
	private boolean m_bAddRightsMessage = false;
	/**
	 * Copied from the node in getTableRows and read by addCalculationNodes to swap all operand
	 * rows for a single savepoint notice.
	 */
	private boolean m_bIsSafePoint = false;

	public ABOInfoKPIStructureTableModel(ABOInfoSubComponent bOInfo)
	{
		super(bOInfo);
	}

	public void selectionChanged(INodeId nodeId)
	{
		// The table is cleared and the flag reset before the kind check, so a null or other-kind
		// selection leaves an empty table with no stale rights hint.
		clearContents();
		m_bAddRightsMessage = false;

		if (nodeId == null)
		{
			return;
		}

		// Only item kind 78 triggers update; any other kind leaves the table empty.
		switch (nodeId.getKind().getItemKind())
		{
			case 78:
				update(nodeId);
				break;
		}
	}

	public void activeSheetChanged(INodeId nodeId)
	{
		//no functionality here
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		Object _obj = getValueAt(rowIndex, columnIndex);

		if (_obj instanceof IBORatioNode)
		{
			IBORatioNode _node = (IBORatioNode) _obj;
			try
			{
				// A null edit is turned into an empty value of the node's own type: a null Boolean
				// for boolean nodes, an empty string otherwise.
				if (aValue == null)
				{
					if (_node.isBoolean())
					{
						_node.setValue((Boolean) null, false);
					}
					else
					{
						_node.setValue("", false);
					}
				}
				else if (aValue instanceof Boolean)
				{
					_node.setValue((Boolean) aValue, false);
				}
				else if (aValue instanceof IBODecimal)
				{
					_node.setValue((IBODecimal) aValue, false);
				}
				else
				{
					// Any other object, for example a String or a Number, is passed on as its
					// toString text.
					_node.setValue(aValue.toString(), false);
				}
			}
			catch (ABOCannotCalculateException e)
			{
				ADebug.println(e.getMessage());
			}
			catch (ABOValueTypeMismatchException e)
			{
				ADebug.println(e.getMessage());
			}
			catch (ABOValueOutOfRangeException e)
			{
				ADebug.println(e.getMessage());
			}
			// The save also runs after one of the caught exceptions, so a rejected edit still
			// saves the node in whatever state it then has.
			saveIfNecessary(_node, false);
		}
	}

	private void saveIfNecessary(IBORatioNode node, boolean autocalc)
	{
		
		// setValueAt always passes autocalc as false, so in practice only isComplex decides
		// whether the node is skipped.
		if(autocalc || node.isComplex())
		{
			//complex ratio nodes are not saved here
			return;
		}
		
		// The cube saves a list, so the single node is wrapped in a one-element list; server
		// errors are logged and not rethrown.
		List _modifiedNodes = new ArrayList(1);
		_modifiedNodes.add(node);

		try
		{
			getCube().save(_modifiedNodes, false);
		}
		catch (AServerAccessException e)
		{
			ADebug.printStackTrace(e);
		}

	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		Object _obj = getValueAt(rowIndex, columnIndex);

		if (_obj instanceof IBORatioNode)
		{
			// Only cells holding a ratio node can be edited, and only when the node itself reports
			// it is editable; the name, type and hint cells are plain values.
			return ((IBORatioNode) _obj).isEditable();
		}
		return false;
	}

	public String[] getTableColumnNames(INodeId nodeId)
	{
		if (nodeId.getKind() == ANodeKind.BO_RATIO_NODE)
		{
			return getStringsFromResourceBundle(RATIO_NODE_COLUMN_NAMES);
		}
		return new String[0];
	}

	public Object[][] getTableRows(INodeId nodeId)
	{
		if (nodeId.getKind() == ANodeKind.BO_RATIO_NODE)
		{
			// The ratio node is fetched from the cube by id; if it is null, the overload below
			// returns null rather than an empty matrix.
			IBORatioNode _node = getCube().getRatioNode(nodeId);
			return getTableRows(_node);
		}
		return new Object[0][];
	}

	public Object[][] getTableRows(IBORatioNode node)
	{
		Object[][] _retValues = null;

		if (node != null)
		{
			//filter nodes; there may be nodes without read permission!!! 
			List calculationNodes = filterAccessibleNodes(node);
			//prepare return matrix
			int len = calculationNodes.size() + 1;
			// filterAccessibleNodes must run before this, since it sets m_bAddRightsMessage, which
			// is read below. This flag must be set before addCalculationNodes, which reads it.
			m_bIsSafePoint = node.isActiveSavepoint();
			
			// Rows are one for the node, then either only one for the savepoint notice, or else one
			// per readable operand, one for the rights hint when operands are listed and two for
			// operator and operands header on complex nodes. Example: a complex node with 2 readable
			// and 1 unreadable operand gives 2 + 1 + 1 + 2 = 6 rows: node, operator, header, two operands, hint.
			if(m_bIsSafePoint)
			{
				// A savepoint gives exactly two rows: the node row and the notice.
				len = 2;
			}
			else
			{
				if (m_bAddRightsMessage && calculationNodes.size() > 0)
				{
					len++;
				}
				if (node.isComplex())
				{
					len += 2;
				}
			}

			_retValues = new Object[len][];
			_retValues[0] = new Object[] { node.getKPIName(), //0
					node, //1
					node.getKPITypeName() }; //2
			// addLockedRatioNode is called for the node here and for each listed operand in
			// addCalculationNodes.
			addLockedRatioNode(node);
			addCalculationNodes(node, calculationNodes, _retValues);
		}
		return _retValues;
	}

	/**
	 * Walks getCalculationNodes(true) and casts each element to ABOAbstractRatioNode. Readable
	 * operands are kept in their original order; the others only raise the rights flag.
	 */
	private List filterAccessibleNodes(IBORatioNode complexNode)
	{
		List _filteredRatioNodes;
		_filteredRatioNodes = new ArrayList();
		Iterator _iterator = complexNode.getCalculationNodes(true).iterator();
		while (_iterator.hasNext())
		{
			ABOAbstractRatioNode _ratioNode = (ABOAbstractRatioNode) _iterator.next();
			if (hasReadRight(_ratioNode))
			{
				_filteredRatioNodes.add(_ratioNode);
			}
			else
			{
				// show hint that at least one cell is without read permission
				m_bAddRightsMessage = true;
			}
		}
		return _filteredRatioNodes;
	}

	/**
	 * Read access needs flag 1 on the node's own rights and also passes of the subject check and
	 * the sheet check for the same flag; failing any one hides the operand.
	 */
	private boolean hasReadRight(final IBORatioNode ratioNode)
	{
		//has read rights via ratio node?
		return (AFlagHelper.getFlag(ratioNode.getAccessRights(), 1) &&
		//has read rights via subject?
				ABOAbstractRatioNode.hasRightsViaSubject(ratioNode, 1) &&
		//has read rights via sheet?
				ABOAbstractRatioNode.hasRightsViaSheet(ratioNode, 1));
	}

	private void addCalculationNodes(IBORatioNode complexNode, List filterCaculationNodes, Object values[][])
	{
		if (m_bIsSafePoint)
		{
			values[1] = new Object[] { "", getBundle().getString("BO_INFO_STRUCTURE.Table.ActiveSafePoint.TBI"), "" };
			return;
		}
		// For a non-complex node nothing beyond row 0 is filled here, so any rows counted for its
		// operands stay null.
		if (complexNode.isComplex())
		{
			values[1] = new Object[] { getBundle().getString("BO_INFO_STRUCTURE.Table.Operator.TBI"), getNameForOperatorID(complexNode.getOperatorID()) };
			// Example: a complex node with only one unreadable operand gets len = 1 + 0 + 2 = 3.
			// The hint is not counted because the list is empty, and rows 0 to 2 are filled before
			// this return, which skips the hint.
			if (filterCaculationNodes.size() == 0)
			{
				values[2] = new Object[] { getBundle().getString("BO_INFO_STRUCTURE.Table.Operands.TBI"),
						getBundle().getString("BO_INFO_STRUCTURE.Table.No_Operands.TBI") };
				return;
			}
			values[2] = new Object[] { getBundle().getString("BO_INFO_STRUCTURE.Table.Operands.TBI") };
			// Operands start at index 3, after the node, operator and header rows.
			int idx = 3;
			Iterator iter = filterCaculationNodes.iterator();
			while (iter.hasNext())
			{
				ABOAbstractRatioNode element = (ABOAbstractRatioNode) iter.next();
				addLockedRatioNode(element);
				values[idx] = new Object[] { getRatioNodeName(element), element, element.getKPITypeName() };
				idx++;
			}

			if (m_bAddRightsMessage)
			{
				// idx is now 3 plus the operand count, which is the last row, reserved by the
				// rights increment in getTableRows.
				values[idx] = new Object[] { getBundle().getString("BO_INFO_STRUCTURE.Table.MissingAccessRights.TBI"), "-", "-" };
			}
		}
	}

	private Object getRatioNodeName(ABOAbstractRatioNode ratioNode)
	{
		// The display text is "KPI name / subject names", for example "Cost / Plant A".
		StringBuffer nodeName = new StringBuffer();
		nodeName.append(ratioNode.getKPIName());
		nodeName.append(" / ");
		nodeName.append(getNamesOfSubjects(ratioNode));
		return nodeName.toString();
	}

	private String getNamesOfSubjects(final IBORatioNode node)
	{
		return ABOInfoComponent.getNamesOfSubjects(node);
	}

	private String getNameForOperatorID(int operatorID)
	{
		// The key is the fixed prefix plus the operator suffix, for example operator 2 gives
		// "BO_INFO_STRUCTURE.Table.OperationType.DIVIDE".
		return getBundle().getString(new StringBuffer("BO_INFO_STRUCTURE.Table.OperationType.").append(getOperatorResourceString(operatorID)).toString());
	}

	/**
	 * Maps operator ids -2 to 52 to resource key suffixes; any other id falls back to "NONE".
	 */
	private static String getOperatorResourceString(int operatorID)
	{
		switch (operatorID)
		{
			case -2:
				return "BASIC";
			case -1:
				return "NOT_VALID";
			case 0:
				return "TIMES";
			case 1:
				return "PLUS";
			case 2:
				return "DIVIDE";
			case 3:
				return "MINUS";
			case 4:
				return "MIN";
			case 5:
				return "MAX";
			case 6:
				return "IF";
			case 7:
				return "MEAN";
			case 8:
				return "WEIGHTED_SUM";
			case 9:
				return "NUMBER_OF_KPIS";
			case 10:
				return "ASSIGN";
			case 11:
				return "AND";
			case 12:
				return "OR";
			case 13:
				return "XOR";
			case 14:
				return "NOT";
			case 15:
				return "EQUAL";
			case 16:
				return "LOWER_THAN";
			case 17:
				return "LOWER_EQUAL";
			case 18:
				return "NOT_EQUAL";
			case 19:
				return "GREATER_THAN";
			case 20:
				return "GREATER_EQUAL";
			case 21:
				return "IS_MAINTAINED";
			case 22:
				return "CONCAT";
			case 23:
				return "MERGE_PATH";
			case 24:
				return "CONCAT_PATH";
			case 25:
				return "IS_ZERO";
			case 26:
				return "IS_POSITIVE";
			case 27:
				return "IS_NEGATIVE";
			case 28:
				return "IS_NOTPOSITIVE";
			case 29:
				return "IS_NOTNEGATIVE";
			case 30:
				return "ABS";
			case 31:
				return "PERCENT";
			case 32:
				return "SAFE_DIVIDE";
			case 33:
				return "MOD";
			case 34:
				return "NEG";
			case 35:
				return "MAD";
			case 36:
				return "SD";
			case 37:
				return "IF_IS_SAFE_MAINTAINED";
			case 38:
				return "ASSIGN_IF_IS_MAINTAINED";
			case 39:
				return "STOPWATCH";
			case 40:
				return "LOG";
			case 41:
				return "LOG_10";
			case 42:
				return "SQRT";
			case 43:
				return "ROOT";
			case 44:
				return "POWER";
			case 45:
				return "POWER_2";
			case 46:
				return "SAFE_MIN";
			case 47:
				return "SAFE_MAX";
			case 48:
				return "SAFE_PLUS";
			case 49:
				return "SAFE_MEAN";
			case 50:
				return "SAFE_SD";
			case 51:
				return "SAFE_NUMBER_OF_KPIS";
			case 52:
				return "SAFE_MAD";
			default:
				return "NONE";
		}
	}
}
