/*
 * Builds a three-column table describing one BO ratio node and, when that node is complex, its
 * operator and the calculation nodes the user may read. Edits made in the table are written back
 * into the node, and non-complex nodes are then saved through the cube. selectionChanged clears
 * the contents and resets the rights flag before update runs for a ratio-node selection.
 * filterAccessibleNodes sets m_bAddRightsMessage and getTableRows sets m_bIsSafePoint, and
 * addCalculationNodes reads both flags. The row count and the filling of the rows therefore have
 * to come from the same getTableRows call.
 */
package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.aris.client.components.boinfo.common.ABOInfoComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;

public class ABOInfoKPIStructureTableModel extends ABOAbstractInfoKPITableModel {
  private static final String [] RATIO_NODE_COLUMN_NAMES = {
    "BO_INFO_STRUCTURE.Table.Column.Name.TBT", //$NON-NLS-1$
    "BO_INFO_STRUCTURE.Table.Column.Value.TBT", //$NON-NLS-1$
    "BO_INFO_STRUCTURE.Table.Column.Type.TBT" //$NON-NLS-1$
  };

  /**
   * Set when any calculation node is dropped for lacking read rights. Only selectionChanged clears
   * it, so it reflects every node filtered since the last selection change.
   */
  private boolean m_bAddRightsMessage = false;
  /**
   * Taken from the node in the last getTableRows call. When true, the table shows the node row and
   * a savepoint message in place of the operator and operand rows.
   */
  private boolean m_bIsSafePoint = false;

  public ABOInfoKPIStructureTableModel(ABOInfoSubComponent component) {
    super(component);
  }

  public void selectionChanged(INodeId selNode) {
    clearContents();
    m_bAddRightsMessage = false;
    if (selNode != null) {
      switch (selNode.getKind().getItemKind()) {
      // item kind of a BO ratio node
      case 78:
        // Only ratio-node selections load rows; any other kind leaves the table empty after
        // clearContents.
        update(selNode);
        break;
      }
    }
  }

  public void activeSheetChanged(INodeId activeSheetId) {
  }

  public void setValueAt(Object value, int rowIndex, int columnIndex) {
    // The cell's current content decides whether an edit applies, so only cells holding a ratio
    // node are written to.
    Object object = getValueAt(rowIndex, columnIndex);
    if (object instanceof IBORatioNode) {
      IBORatioNode ratioNode = (IBORatioNode)object;

      try {
        // A null value clears boolean nodes only; for any other node it returns without setting or
        // saving anything.
        if (value == null) {
          if (ratioNode.isBoolean()) {
            ratioNode.setValue((Boolean)null, false);
          } else {
            return;
          }
        }
        else if (value instanceof Boolean) {
          ratioNode.setValue((Boolean)value, false);
        }
        else if (value instanceof IBODecimal) {
          ratioNode.setValue((IBODecimal)value, false);
        }
        else {
          // Any other value, such as typed text, is passed in its string form.
          ratioNode.setValue(value.toString(), false);
        }
      }
      catch (ABOCannotCalculateException e) {
        ADebug.println(e.getMessage());
      }
      catch (ABOValueTypeMismatchException e) {
        ADebug.println(e.getMessage());
      }
      catch (ABOValueOutOfRangeException e) {
        ADebug.println(e.getMessage());
      }

      saveIfNecessary(ratioNode, false);
    }
  }

  private void saveIfNecessary(IBORatioNode ratioNode, boolean noSave) {
    // Only non-complex nodes are saved, wrapped in a one-element list; a server access failure is
    // logged and not rethrown.
    if (!noSave && !ratioNode.isComplex()) {
      ArrayList saveList = new ArrayList(1);
      saveList.add(ratioNode);
      try {
        getCube().save(saveList, false);
      }
      catch (AServerAccessException e) {
        ADebug.printStackTrace(e);
      }
    }
  }

  public boolean isCellEditable(int rowIndex, int columnIndex) {
    Object obj = getValueAt(rowIndex, columnIndex);
    if (obj instanceof IBORatioNode) {
      // Editability follows the node, so cells holding anything other than a ratio node are
      // read-only.
      return ((IBORatioNode)obj).isEditable();
    }
    return false;
  }

  public String [] getTableColumnNames(INodeId selectedNodeId) {
    if (selectedNodeId.getKind() == ANodeKind.BO_RATIO_NODE) {
      return getStringsFromResourceBundle(RATIO_NODE_COLUMN_NAMES);
    }
    return new String [0];
  }

  public Object [][] getTableRows(INodeId selectedNodeId) {
    if (selectedNodeId.getKind() == ANodeKind.BO_RATIO_NODE) {
      // The cube resolves the id; if it returns null, the overload below returns null rows.
      IBORatioNode node = (IBORatioNode)getCube().getRatioNode(selectedNodeId);
      return getTableRows(node);
    }
    else {
      return new Object[0][];
    }
  }

  public Object [][] getTableRows(IBORatioNode ratioNode) {
    // Stays null, not an empty array, when ratioNode is null.
    Object tableRows[][] = null;
    if (ratioNode != null) {
      ABORatioNodeList calculationNodes = filterAccessibleNodes(ratioNode);

      // Row 0 is the node itself, plus one row per readable operand. An active savepoint adds one
      // message row, otherwise missing rights add one. A complex node without a savepoint adds the
      // operator and operand-header rows. For example, a complex node with three operands, one of
      // them unreadable, gives 1 + 2 + 1 + 2 = 6 rows.
      int rows = 1 + calculationNodes.count();
      m_bIsSafePoint = ratioNode.isActiveSavepoint();
      if (m_bIsSafePoint) {
        rows++;
      } else if (m_bAddRightsMessage) {
        rows++;
      }
      if (ratioNode.isComplex() && !m_bIsSafePoint) {
        rows += 2;
      }

      tableRows = new Object[rows][];
      tableRows[0] = new Object [] {ratioNode.getKPIName(), ratioNode, ratioNode.getKPITypeName()};
      addLockedRatioNode(ratioNode);
      addCalculationNodes(ratioNode, calculationNodes, tableRows);
    }
    return tableRows;
  }

  private ABORatioNodeList filterAccessibleNodes(IBORatioNode ratioNode) {
    ABORatioNodeList accessibleNodes = new ABORatioNodeList();

    IKPIRatioNodeListIterator iter = ratioNode.getCalculationNodes(true).iterator();
    while (iter.hasNext()) {
      ABOAbstractRatioNode kpiRatioNode = iter.next();
      // Unreadable operands are left out and only recorded through the flag, so the table shows a
      // single message row rather than naming the hidden nodes.
      if (hasReadRight(kpiRatioNode)) {
        accessibleNodes.add(kpiRatioNode);
      } else {
        m_bAddRightsMessage = true;
      }
    }
    return accessibleNodes;
  }

  // 1 is the read right flag
  private boolean hasReadRight(IBORatioNode node) {
    // Reading requires the flag in the node's own rights and the same right via its subject and
    // via its sheet; all three must hold.
    return AFlagHelper.getFlag(node.getAccessRights(), 1)
        && ABOAbstractRatioNode.hasRightsViaSubject(node, 1)
        && ABOAbstractRatioNode.hasRightsViaSheet(node, 1);
  }

  private void addCalculationNodes(IBORatioNode ratioNode, ABORatioNodeList calculationNodes, Object [][] tableRows) {
    // An active savepoint replaces every operator and operand row with one message in the value
    // column.
    if (m_bIsSafePoint) {
      tableRows[1] = new Object[] {"", getBundle().getString("BO_INFO_STRUCTURE.Table.ActiveSafePoint.TBI"), ""}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      return;
    }
    if (ratioNode.isComplex()) {
      // The operator row has only two cells, with no type column.
      tableRows[1] = new Object[] {getBundle().getString("BO_INFO_STRUCTURE.Table.Operator.TBI"), getNameForOperatorID(ratioNode.getOperatorID())}; //$NON-NLS-1$
      if (calculationNodes.count() == 0) {
        tableRows[2] = new Object[] {getBundle().getString("BO_INFO_STRUCTURE.Table.Operands.TBI"), getBundle().getString("BO_INFO_STRUCTURE.Table.No_Operands.TBI")}; //$NON-NLS-1$ //$NON-NLS-2$
      } else {
        tableRows[2] = new Object[] {getBundle().getString("BO_INFO_STRUCTURE.Table.Operands.TBI")}; //$NON-NLS-1$
        IKPIRatioNodeListIterator iter = calculationNodes.iterator();
        // Operands fill the rows from index 3 onward, after the node, operator and header rows, in
        // list order. In the six-row example they sit at indexes 3 and 4.
        for (int row = 3; iter.hasNext();) {
          ABOAbstractRatioNode obj = iter.next();
          addLockedRatioNode(obj);
          tableRows[row] = new Object[] {getRatioNodeName(obj), obj, obj.getKPITypeName()};
          row++;
        }
        // The rights message goes into the last slot that getTableRows reserved, which is index 5
        // in the example. It is written only for a complex node with at least one readable
        // operand.
        if (m_bAddRightsMessage) {
          tableRows[tableRows.length - 1] =
              new Object[] { getBundle().getString("BO_INFO_STRUCTURE.Table.MissingAccessRights.TBI"), "-", "-" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
      }
    }
  }

  private Object getRatioNodeName(ABOAbstractRatioNode obj) {
    // Shown as the KPI name followed by " / " and the node's subject names.
    return obj.getKPIName() + " / " + getNamesOfSubjects(obj);
  }

  private String getNamesOfSubjects(IBORatioNode obj) {
    return ABOInfoComponent.getNamesOfSubjects(obj);
  }

  private String getNameForOperatorID(int id) {
    // The resource key is built from the operator's name; for example, id 2 gives
    // "BO_INFO_STRUCTURE.Table.OperationType.DIVIDE".
    return getBundle().getString("BO_INFO_STRUCTURE.Table.OperationType." + getOperatorResourceString(id)); //$NON-NLS-1$
  }

  private static String getOperatorResourceString(int id) {
    // Ids 32 to 36, and any id not listed here, map to "NONE".
    switch (id) {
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
    case 37:
      return "IF_IS_MAINTAINED";
    case 38:
      return "ASSIGN_IF_IS_MAINTAINED";
    }
    return "NONE";
  }

}
