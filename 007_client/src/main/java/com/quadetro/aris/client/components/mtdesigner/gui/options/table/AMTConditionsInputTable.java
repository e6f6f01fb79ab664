package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.table.value.implementation.AAttrListValue;
import com.quadetro.aris.client.common.gui.table.value.implementation.ADoubleLongCombinedValue;
import com.quadetro.aris.client.common.gui.table.value.implementation.ALongTextCombinedValue;
import com.quadetro.aris.client.common.gui.table.value.implementation.AStyledTextValue;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTComplexCondition;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionSelectElementAndItemDialog;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditions;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsElementInfo;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsElementTreeModel;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsSelectAttrActionDialog;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsTreeElementInfo;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTSimpleCondition;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.IMTCondition;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.table.ATimespanValue;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ADateValue;
import com.quadetro.framework.gui.table.value.implementation.ADoubleValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeStampValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public class AMTConditionsInputTable extends AMTConditionsTable {

	private AMTConditions m_conditions;
	private boolean mIsTableMapping = false;
	private ADefaultColumnHeader[] m_header;
	AMTConditionsElementTreeModel[] m_elementTreeModels;
	private boolean m_bIsEditable = true;
	
	/**
	 * Tree sorting is always enabled here and no node id is set, so value browse dialogs receive a
	 * null node id.
	 */
	public AMTConditionsInputTable(String sTableId, AMTConditions conditions, AMTDesignerComponent aConditionsComponent, IMethod method, AMTConditionsElementTreeModel[] elementTreeModels, boolean mIsTableMapping, boolean bIsReadonly) {
		super(sTableId, aConditionsComponent, method, true);
		this.initialize(conditions, elementTreeModels, null, mIsTableMapping, bIsReadonly);
	}

	public AMTConditionsInputTable(String sTableId, AMTConditions conditions, boolean bEnableTreeSorting, AMTDesignerComponent aConditionsComponent, IMethod method, AMTConditionsElementTreeModel[] elementTreeModels, INodeId nodeId, boolean mIsTableMapping, boolean bIsReadonly) {
		super(sTableId, aConditionsComponent, method, bEnableTreeSorting);
		this.initialize(conditions, elementTreeModels, nodeId, mIsTableMapping, bIsReadonly);
	}
	
	/**
	 * Initializes this table with all necessary parameter.
	 * @param conditions
	 * @param nodeId
	 */
    private void initialize(AMTConditions conditions, AMTConditionsElementTreeModel[] elementTreeModels, INodeId nodeId, boolean mIsTableMapping, boolean bIsReadonly) {
		// Read-only disables the whole table, and isEditable reports the same flag.
		m_bIsEditable = !bIsReadonly;
		setEnabled(m_bIsEditable);
		m_conditions = conditions;
		m_elementTreeModels = elementTreeModels;
		// mNodeId is passed to the value browse dialog in getComparableElementAndItem.
		mNodeId = nodeId;
		this.mIsTableMapping = mIsTableMapping;
		initializeTable();
	}
	
    
    /**
     * Sets correct data to the {@link AMTConditionsTable}.
     */
    private void initializeTable() {
		// Null conditions, or conditions without items, start as one empty row.
		if (m_conditions != null && m_conditions.getConditionItems() != null && m_conditions.getConditionItems().length != 0) {
			initTable(m_conditions);
		} else {
			initTable();
		}
	}

	/**
	 * Adds initial data to the table.
	 * The {@link AMTConditionsOperatorListValue} of the table will be empty.
	 */
	private void initTable() {
		// One empty row with the order column and a single group, six columns wide.
		m_header = getNewHeader(0);	
		mValues = getNewCondition(0, 0);
		updateTable();
	}
	
	/**
	 * Initiializes this table with the given conditions.
	 * @param conditions
	 */
	private void initTable(AMTConditions conditions) {
		// Values are built first because the headers are derived from their width.
		mValues = getValuesByConditions(conditions);
		m_header = getHeaderByTableValues(mValues);
		updateTable();
	}
	
	/**
	 * Determines all {@link AAbstractTableValue} values based on conditions and return them as a two dimensional array.
	 * 1.) The maximum number of columns will be calculated.
	 * 2.) All unused cells will be filled with empty conditions.
	 * @param conditions
	 * @return the two dimensional {@link AAbstractTableValue} values array.
	 */
	private AAbstractTableValue[][] getValuesByConditions(AMTConditions conditions) {
		// Every row of this array is replaced inside the loop, so its initial width of 5 is never
		// relied on.
		AAbstractTableValue[][] mValues = new AAbstractTableValue[conditions.getConditionItems().length][5];
		int iCount = 0;
		
		// get max. number of columns
		for (int i=0; i<conditions.getConditionItems().length; i++) {
			// Each condition is laid out from column 0, so the row starts with its order cell. A
			// null result means the condition was neither simple nor complex, and that row gets an
			// empty group instead.
			AAbstractTableValue[][] condition = getConditionRow(conditions.getConditionItems()[i], i, 0);
			if (condition != null) {
				mValues[i] = condition[0];
				if (mValues[i].length > iCount) {
					iCount = mValues[i].length;
				}
			} else {
				mValues[i] = getNewCondition(0, i)[0];
			}			
		}
		
		// fill unused cells with empty conditions
		AAbstractTableValue[][] tmpBackup = new AAbstractTableValue[conditions.getConditionItems().length][iCount];
		for (int i=0; i<tmpBackup.length; i++) {
			for (int k=0; k<tmpBackup[i].length; k++) {
				if (k < mValues[i].length) {
					tmpBackup[i][k] = mValues[i][k];
				} else {
					// addCondition returns the column after the added group, and the decrement
					// offsets the loop increment so k continues from there.
					k = addCondition(tmpBackup, i, k);
					k--; // decrement k because it's incremented with the for loop again
				}
			}
		}
		return tmpBackup;
	}
	
	/**
	 * Processes the given array row to search for complex conditions.
	 * If a complex condition was found the the appreciate method will invoked.
	 * @param row
	 * @return the condition item for the given row
	 */
	private IMTCondition getConditionInRow(AAbstractTableValue[] row) {
		boolean bIsComplexCondition = isComplexCondition(row);
		IMTCondition aCondition = null;
		if (bIsComplexCondition) {
			aCondition =  getComplexCondition(row);
		} else {
			aCondition = getSimpleCondition(row);
		}
		return aCondition;
	}
	
	/**
	 * Returns true if this row is a complex condition or false of this row is a simple condition.
	 * @param row
	 * @return true if this row is a complex condition or false of this row is a simple condition.
	 */
	private boolean isComplexCondition(AAbstractTableValue[] row) {
		for (int i=0; i<row.length; i++) {
			if (row[i] instanceof AMTConditionsOperatorListValue) {
				// A non-blank operator makes the row complex only when it is not in the last
				// column. A trailing operator on its own leaves the row simple.
				if (!((AMTConditionsOperatorListValue) row[i]).getValue().toString().equals(" ") && i < row.length-1) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Processes the given row and return the condition object.
	 * @param row
	 * @return condition object of this complex condition.
	 */
	private IMTCondition getComplexCondition(AAbstractTableValue[] row) {
		LinkedList list = new LinkedList();
		
		// search for all simple conditions in this row of values
		for (int i = 0; i < row.length; i++) {
			// Each element cell marks one simple condition. The condition is made of the type cell
			// before it, the element itself, and the comparator and value after it, with the
			// operator at i+3. Only non-blank operators are added between the conditions.
			if (row[i] instanceof AMTConditionsElementBrowseValue) {
				// get one possible condition
				AAbstractTableValue[] simpleConditionrow = new AAbstractTableValue[4];
				simpleConditionrow[0] = row[i - 1];
				simpleConditionrow[1] = row[i];
				simpleConditionrow[2] = row[i + 1];
				simpleConditionrow[3] = row[i + 2];
				
				IMTCondition condition = getSimpleCondition(simpleConditionrow);
				list.add(condition);
				
				AMTConditionsOperatorListValue tableValue = (AMTConditionsOperatorListValue)row[i+3]; 
				if (!tableValue.getValue().toString().equals(" ")) {
					list.add(tableValue);
				}
				
			}
		}
		
		// process by priority AND->XOR->OR
		list = processComplexConditionByOperator(list, "AND");
		list = processComplexConditionByOperator(list, "XOR");
		list = processComplexConditionByOperator(list, "OR");
		return (IMTCondition) list.get(0);
	}
	
	/**
	 * Processes all succeeding conditions left/right of the given operator and combine it to one complex condition.
	 * 1.) The array will be processed until no operator could be found.
	 * 2.) The condition object will be created and removed from the list.
	 * @param list
	 * @param operator
	 * @return the new combined condition object list.
	 */
	private LinkedList processComplexConditionByOperator(LinkedList list, String operator) {
		// Each pass joins a matching operator and its two neighbours into one complex condition,
		// so equal operators are joined left to right. A AND B AND C becomes (A AND B) AND C, the
		// second AND being handled by the next round of the while loop.
		while (isOperatorStillPresent(list, operator)) {
			
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof AMTConditionsOperatorListValue) {
					
					AMTConditionsOperatorListValue op = (AMTConditionsOperatorListValue) list.get(i);
					if (op.getValue().toString().equals(operator)) {
						IMTCondition firstCondition = (IMTCondition) list.get(i - 1);
						IMTCondition secondCondition = (IMTCondition) list.get(i + 1);
						String operatorString = op.getValue().toString();
						AMTComplexCondition condition = new AMTComplexCondition(new IMTCondition[] { firstCondition, secondCondition }, operatorString);						
						// The combined condition is inserted in front of its left operand before
						// the three old entries are removed, so afterwards it sits at index i-1.
						// The element now at i is the one that followed the right operand, and the
						// loop increment steps past it. The outer while loop picks up any operator
						// skipped this way.
						list.add(i - 1, condition);
												
						// remove conditions
						list.remove(firstCondition);
						list.remove(secondCondition);
						list.remove(op);
					}
				}
			}
		}
		return list;
	}
	
	/**
	 * @param list of objects
	 * @param operator
	 * @return true if the given operator is still in the list or false if not.
	 */
	private boolean isOperatorStillPresent(LinkedList list, String operator) {
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			Object object = iter.next();
			if (object instanceof AMTConditionsOperatorListValue) {
				AMTConditionsOperatorListValue op = (AMTConditionsOperatorListValue) object;
				if (op.getValue().toString().equals(operator)) {
					return true;
				}
			}
		}
		return false;
	}
	

	/**
	 * Returns a {@link IMTCondition} object which represents this condition entry.
	 * @param row
	 * @return {@link IMTCondition} object which represents this condition entry.
	 */
	private IMTCondition getSimpleCondition(AAbstractTableValue[] row) {
		// The first element cell in the row decides which group is read, so a whole multi-group
		// row yields only its first group. Returns null when no element has been chosen.
		int iColElement = getElementBrowseValueCellIndex(row);
		AMTConditionsElementInfo eInfo = getElementBrowseValueFromRow(row).getElementInfo();
		if (eInfo == null) {
			return null;
		}
		AMTConditionsTypeListValue typeValue = getTypeValueFromRow(row);
		int iType = 0;
		if (typeValue != null) {
			iType = getTypeValueFromRow(row).getSelectedIndex();
		}
		
		AMTConditionsComparatorListValue tmpValue = getComparatorValueFromRow(row);
		String sComparator = tmpValue.getValue().toString();
		String sValue;
		// Type index 0 is a constant whose value is converted from the value cell. Any other index
		// expects an AMTConditionValueBrowseValue in the value cell and uses its XML value.
		if (iType == 0) {
			sValue = getValueForConditionItem(eInfo.getElementTypeNum(),row[iColElement +2]);
		} else {
			sValue = ((AMTConditionValueBrowseValue)row[iColElement + 2]).getXMLValue();
		}
		IMTCondition condition = new AMTSimpleCondition(eInfo, sComparator, iType, sValue);
		return condition;
	}
	
	/**
	 * Builds a {@link AAbstractTableValue} row based on the {@link IMTCondition} element.
	 * @param condition
	 * @param iRow
	 * @param iFromColumn
	 * @return {@link AAbstractTableValue} row based on the {@link IMTCondition} element.
	 */
	private AAbstractTableValue[][] getConditionRow(IMTCondition condition, int iRow, int iFromColumn) {
		AAbstractTableValue[][] retVal = null;
		if (condition instanceof AMTSimpleCondition) {
			AMTSimpleCondition simpleAtCondition = (AMTSimpleCondition) condition;
			retVal = getNewCondition(iFromColumn, iRow);	
			// 1.index of the colum in which the condition is Element 
			int iColumnElement = getElementBrowseValueCellIndex(retVal[0]);
			getElementBrowseValueFromRow(retVal[0]).setElementInfo(simpleAtCondition.getElement());
			int iElementType = simpleAtCondition.getElement().getElementBaseTypeNum();
			String elementAPIName = "";
			try {
				elementAPIName = mMethod.getAttrBaseTypeTblEntry(iElementType).a_APIName;
			} catch (AMethodException ame) {
				IClientLogger.Logger.severe(ame, "");
			}
			int iType = simpleAtCondition.getType();

			// 2.column is TypeList
			retVal[0][iColumnElement -1] = getCellTypeForElement(iType, retVal);
			// 3.column is Comparator			
			int iColumnComparator = iColumnElement+1;
			retVal[0][iColumnComparator] = getCellComparatorForElement(simpleAtCondition.getElement().getElementBaseTypeNum(), iType);
			((AMTConditionsComparatorListValue)retVal[0][iColumnComparator]).setComparatorValue(simpleAtCondition.getComparator());
			// 4.column is value
			if (iType == 0) { // Constant value
				retVal[0][iColumnElement + 2] = getCellFixedValueForElement(simpleAtCondition.getElement().getElementBaseTypeNum(), simpleAtCondition.getElement().getElementTypeNum());
				String sValue = simpleAtCondition.getValue();
				setCellValue(retVal[0][iColumnElement + 2], simpleAtCondition.getElement().getElementBaseTypeNum(), simpleAtCondition.getElement().getElementTypeNum(), sValue);
				
			} else if (iType == 1) { // Variable value
				retVal[0][iColumnElement + 2] = getCellVariableValueForElement(simpleAtCondition.getValue(), iRow, iColumnElement + 2, elementAPIName);
			}
			// The maintained and not-maintained comparators are matched on their localized bundle
			// text. For these comparators the value cell is replaced by an empty, non-editable
			// text cell, overwriting the one built above.
			if (simpleAtCondition.getComparator().equals(getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_MAINTAINED.DBI"))
					|| simpleAtCondition.getComparator().equals(getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_NOT_MAINTAINED.DBI"))) {
				retVal[0][iColumnElement + 2] = new AStringValue("");
				retVal[0][iColumnElement + 2].setEditable(false);
			}

		} else if (condition instanceof AMTComplexCondition) {
			AMTComplexCondition complexCondition = (AMTComplexCondition) condition;
			
			// The items are concatenated into one row. The first item starts at iFromColumn and
			// carries the order column. Later items are built without it, and updateCellPosition
			// then gives every cell its actual column.
			AAbstractTableValue[][] middleRet = new AAbstractTableValue[1][0];
			middleRet[0] = new AAttrListValue[0];
			// fill up the table with simple conditions and add an operator between
			for (int i = 0; i < complexCondition.getItems().length; i++) {
				AAbstractTableValue[][] row;
				if (middleRet[0].length == 0) {
					row = getConditionRow(complexCondition.getItems()[i], iRow, iFromColumn);
				} else {
					row = getConditionRow(complexCondition.getItems()[i], iRow, middleRet[0].length - 1);
				}
				// Every item except the last gets the complex condition's operator in its trailing
				// operator cell, and the last one keeps a blank operator. For A AND B the row is:
				// order, A's four cells, AND, B's four cells, blank, which is 11 cells in all.
				if (i < complexCondition.getItems().length - 1) {
					((AMTConditionsOperatorListValue) row[0][row[0].length - 1]).setSelectedIndex(complexCondition.getOperator());
				}
				
				// Nested complex items are flattened into the same row with no grouping. Reading
				// the row back in getComplexCondition therefore regroups them by operator priority
				// alone.
				retVal = new AAbstractTableValue[1][row[0].length + middleRet[0].length];
				for (int j = 0; j < middleRet[0].length; j++) {
					retVal[0][j] = middleRet[0][j];
					updateCellPosition(retVal[0][j], iRow, j);
				}
				for (int k = 0; k < row[0].length; k++) {
					retVal[0][middleRet[0].length + k] = row[0][k];
					updateCellPosition(retVal[0][middleRet[0].length + k], iRow, middleRet[0].length + k);
				}
				
				middleRet = retVal;
			}
		}
		return retVal;
	}
	
	/**
	 * Calls the super method to get the cell value.
	 */
	public ITableValue getValueAt(int column, int row) {		
		return super.getValueAt(column, row);
	}
	
	/**
	 * @param row
	 * @return ({@link AMTConditionsElementBrowseValue} value from this row.
	 */
	public AMTConditionsElementBrowseValue getElementBrowseValueFromRow(AAbstractTableValue[] row) {
		// Returns the first element cell in the row, or null. In a multi-group row that is the
		// first group's element.
		for (int k = 0; k < row.length; k++) {
			if (row[k] instanceof AMTConditionsElementBrowseValue) {
				return (AMTConditionsElementBrowseValue) row[k];
			}
		}
		return null;
	}
	
	/**
	 * @param row
	 * @return column index of the {@link AMTConditionsElementBrowseValue} cell.
	 */
	public int getElementBrowseValueCellIndex(AAbstractTableValue[] row) {
		for (int i=0; i<row.length; i++) {
			if (row[i] instanceof AMTConditionsElementBrowseValue) {
				return i;
			}
		}
		// -1 means the row has no element cell.
		return -1;
	}
	
	
	/**
	 * Builds the type cell for a condition read from stored data. mIsTableMapping is passed on to
	 * it.
	 */
	public AMTConditionsTypeListValue getCellTypeForElement(int iType, AAbstractTableValue[][] retVal) {		
		return new AMTConditionsTypeListValue(mColumnTypeValues, iType, retVal, this, mIsTableMapping);				
	}
	
	/**
	 * @param row
	 * @return {@link AMTConditionsTypeListValue} from the given row.
	 */
	public AMTConditionsTypeListValue getTypeValueFromRow(AAbstractTableValue[] row) {
		for (int k = 0; k < row.length; k++) {
			if (row[k] instanceof AMTConditionsTypeListValue) {
				return (AMTConditionsTypeListValue) row[k];
			}
		}
		return null;
	}
	
	/**
	 * @param row
	 * @return {@link AMTConditionsComparatorListValue} from the given row.
	 */
	public AMTConditionsComparatorListValue getComparatorValueFromRow(AAbstractTableValue[] row) {		
		for (int k=0; k<row.length; k++) {
			if (row[k] instanceof AMTConditionsComparatorListValue) {
				return (AMTConditionsComparatorListValue) row[k];
			}
		}
		return null;
	}

	/**
	 * @param row
	 * @return returns position of the {@link AMTConditionsComparatorListValue} value.
	 */
	public int getComparatorValueCallIndex(AAbstractTableValue[] row) {		
		for (int k=0; k<row.length; k++) {
			if (row[k] instanceof AMTConditionsComparatorListValue) {
				return k;
			}
		}
		return -1;
	}
	
	/**
	 * @param row
	 * @return {@link AMTConditionsOperatorListValue} value from the given row.
	 */
	public AMTConditionsOperatorListValue getOperatorValueFromRow(AAbstractTableValue[] row) {		
		for (int k=0; k<row.length; k++) {
			if (row[k] instanceof AMTConditionsOperatorListValue) {
				return (AMTConditionsOperatorListValue) row[k];
			}
		}
		return null;
	}
	
	/**
	 * @param row
	 * @return position of the {@link AMTConditionsOperatorListValue} from the given row.
	 */
	public int getOperatorValueCallIndex(AAbstractTableValue[] row) {		
		for (int k=0; k<row.length; k++) {
			if (row[k] instanceof AMTConditionsOperatorListValue) {
				return k;
			}
		}
		return -1;
	}

	@Override
	public AMTConditions getConditions() {
		// An empty table yields a condition set with no items. An invalid table yields null
		// without showing a message.
		if (this.isEmpty()) {
			IMTCondition[] tmpConditions = new IMTCondition[0];
			return new AMTConditions(tmpConditions);
		}
		if (!isValid(false)) {
			return null;
		}

		IMTCondition[] tmpConditions = new IMTCondition[mValues.length];
		for (int i = 0; i < mValues.length; i++) {
			tmpConditions[i] = getConditionInRow(mValues[i]);
		}

		AMTConditions conditions = new AMTConditions(tmpConditions);
		return conditions;
	}
	
	@Override
	public boolean isDataValid() {
		// Empty input counts as valid. Otherwise any problems are shown to the user.
		return isEmpty() || isValid(true);
	}
	
	/**
	 * Checks if the current input is valid.
	 * @param displayMessage If this value is set to true a message will be displayed to the user.
	 * @return positive result if the inputs are valid
	 */
	public boolean isValid(boolean displayMessage) {
		if (isEmpty()) {
			return true;
		}
		String message = "";
		String newline = "\n", sMessage;

		try {
			for (int i = 0; i < mValues.length; i++) {
				// Assumes every row has the width of the first row.
				for (int k = 0; k < mValues[0].length; k++) {
					if (mValues[i][k] instanceof AMTConditionsElementBrowseValue) {
						AMTConditionsElementBrowseValue value = (AMTConditionsElementBrowseValue) mValues[i][k];
						if (value.getValue() == null || "".equals(value.getValue().toString())) {
							// A missing element is reported only for the first group, at column 2.
							// Empty later groups count as unused.
							if (k==2) { // Element
								message = message + ATextHelper.FormatString(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ROW_COLUMN.DBI"), String.valueOf(i+1), String.valueOf(k+1)) + 
										mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_VALUE_IS_NOT_SET.WRG") + newline;
							}
						} else {
							// at least one element browse value has been choosed
							AMTConditionsComparatorListValue comparatorValue = (AMTConditionsComparatorListValue) mValues[i][k + 1];
							// An element was chosen, so its comparator at k+1 must not be the
							// blank entry.
							if (comparatorValue.getValue() == null || comparatorValue.getValue().toString().equals(" ")) {
								sMessage = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ROW_COLUMN.DBI");
								message += ATextHelper.FormatString(sMessage, String.valueOf(i + 1), String.valueOf(k + 1 + 1)); 
								message +=  mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_COMPARATOR_VALUE_IS_NOT_SET.WRG") + newline;
							}						

							if (mValues[i][k - 2] instanceof AMTConditionsOperatorListValue) {
								AMTConditionsOperatorListValue operatorValue = (AMTConditionsOperatorListValue) mValues[i][k - 2];
								if (operatorValue.getValue() == null || operatorValue.getValue().toString().equals(" ")) {
									message = message + ATextHelper.FormatString(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ROW_COLUMN.DBI"), String.valueOf(i+1), String.valueOf(k+1-2)) + 
									mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_OPERATOR_VALUE_IS_NOT_SET.WRG") + newline;								
								}								
							}
						}
						continue;
					}

					// A comparator chosen without an element to its left is reported.
					if (mValues[i][k] instanceof AMTConditionsComparatorListValue) {
						AMTConditionsComparatorListValue tmpComparatorValue = (AMTConditionsComparatorListValue) mValues[i][k];
						if (tmpComparatorValue.getValue() != null && !tmpComparatorValue.getValue().toString().equals(" ")) {
							// at least one condition operator has been choosed
							AMTConditionsElementBrowseValue elementValue = (AMTConditionsElementBrowseValue) mValues[i][k - 1];
							if (elementValue.getValue() == null || "".equals(elementValue.getValue().toString())) {
								sMessage = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ROW_COLUMN.DBI");
								message += ATextHelper.FormatString(sMessage, String.valueOf(i + 1), String.valueOf(k + 1 - 1));
								message +=  mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_VALUE_IS_NOT_SET.WRG") + newline;
							}
						}
					}
					if (mValues[i][k] instanceof AMTConditionsOperatorListValue) {
						AMTConditionsOperatorListValue operatorValue = (AMTConditionsOperatorListValue) mValues[i][k];
						if (operatorValue.getValue() != null && !" ".equals(operatorValue.getValue().toString())) {
							// at least one condition operator has been choosed
							AMTConditionsElementBrowseValue elementValue = (AMTConditionsElementBrowseValue) mValues[i][k - 3];
							// A non-blank operator needs a complete group on each side. The left
							// element and comparator are at k-3 and k-2, the right ones at k+2 and
							// k+3. An operator in the last column has no right side to check.
							AMTConditionsComparatorListValue comparatorValue = (AMTConditionsComparatorListValue) mValues[i][k - 2];
							if (k == mValues[0].length - 1) { // operator in the last column:
								// only the left side can be checked
								if (elementValue.getValue() == null || "".equals(elementValue.getValue().toString()) || " ".equals(comparatorValue.getValue().toString())) {
									sMessage = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ROW_COLUMN.DBI");
									message += ATextHelper.FormatString(sMessage, String.valueOf(i + 1), String.valueOf(k + 1)); 
									message += mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_LEFT_SIDE_OF_COMPLEX_CONDITION_IS_NOT_SET_PROPERLY.WRG") + newline;
								}
							} else {
								AMTConditionsElementBrowseValue rightElementValue = (AMTConditionsElementBrowseValue) mValues[i][k + 2];
								AMTConditionsComparatorListValue rightComparatorValue = (AMTConditionsComparatorListValue) mValues[i][k + 3];
								if (elementValue.getValue() == null || "".equals(elementValue.getValue().toString()) || " ".equals(comparatorValue.getValue().toString())) {
									sMessage = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ROW_COLUMN.DBI");
									message += ATextHelper.FormatString(sMessage, String.valueOf(i + 1), String.valueOf(k + 1)); 
									message += mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_LEFT_SIDE_OF_COMPLEX_CONDITION_IS_NOT_SET_PROPERLY.WRG") + newline;
								}
								if ((rightElementValue.getValue() == null || "".equals(rightElementValue.getValue().toString())) || " ".equals(rightComparatorValue.getValue().toString())) {
									sMessage = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ROW_COLUMN.DBI");
									message += ATextHelper.FormatString(sMessage, String.valueOf(i + 1), String.valueOf(k + 1)); 
									message += mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_RIGHT_SIDE_OF_COMPLEX_CONDITION_IS_NOT_SET_PROPERLY.WRG") + newline;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {			
			// Any exception while casting or reading the cells makes the input invalid, without a
			// message.
			return false;
		}
		// Messages give 1-based row and column numbers. All problems are collected and shown in
		// one dialog, and only when displayMessage is set.
		if (!"".equals(message)) {
			if (displayMessage) {
				AMessageDialog.showWarningDialogComponent(mComponent.getContainer().getParentFrame(), message);
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Checks if the table is empty.
	 * @return true if the all cells are empty
	 */
	private boolean isEmpty() {
		// The order column and type cells are skipped. Every other cell counts as empty when its
		// text, with all spaces removed, is empty, so a blank comparator or operator entry " "
		// counts as empty.
		boolean isEmpty = true;
		for (AAbstractTableValue[] row : mValues) {
			for (int i = 0; i < mValues[0].length; i++) {
				if (row[i] instanceof AMTConditionsTypeListValue) {
					continue;
				} else {
					if (i == 0) { // this is not a mandatory field so we don't need to check this
						continue;
					} else {
						if (!"".equals(row[i].getValue().toString().replace(" ", ""))) {
							isEmpty = false;
							return false;
						}	
					}					
				}
			}
		}
		return isEmpty;
	}
	
	/**
	 * Sets the new {@link ADefaultColumnHeader} header array and {@link AAbstractTableValue} mValues array to the table.
	 */
	public void updateTable() {
		// A new handler is built from the current mValues and m_header on every call. Any change
		// that replaces either array has to be followed by this call before the table shows it.
		registerHandler(new AMTConditionsTableHandler(mValues, m_header, mComponent.getBundle().getLocale()));
		getTable().getControl().registerHandler(new AMTConditionsTableSelectionHandler(this));
	}
	
	/**
	 * Updates the cell at the given row and column position.
	 * @param row
	 * @param column
	 * @param protoValue
	 */
	public void updateCell(int row, int column, AAbstractTableValue protoValue) {
		if(mValues.length < row) {
			return;
		}
		if(mValues[0].length < column) {
			return;
		}
		mValues[row][column] = protoValue;
		updateTable();
	}
	
	/**
	 * @return array of {@link AAbstractTableValue} values as two dimensional array.
	 */
	public AAbstractTableValue[][] getMValues() {
		return mValues;
	}
		
	/**
	 * Sets an array of {@link AAbstractTableValue} values as two dimensional array.
	 * @param mValues
	 */
	public void setTableValues(AAbstractTableValue[][] mValues) {
		// Does not call updateTable. The caller does that once values and headers agree in width.
		this.mValues = mValues;
	}
	
	/**
	 * @return array of {@link AAbstractTableValue} values as two dimensional array.
	 */
	public AAbstractTableValue[][] getTableValues() {
		return mValues;
	}
	
	/**
	 * @return array of {@link ADefaultColumnHeader} values.
	 */
	public ADefaultColumnHeader[] getHeader() {
		return m_header; 
	}
	
	/**
	 * Sets an array of {@link ADefaultColumnHeader} values.
	 * @param mHeader
	 */
	public void setTableHeaders(ADefaultColumnHeader[] mHeader) {
		// Does not call updateTable either. Headers must match the column count of mValues.
		m_header = mHeader;
	}

	/**
	 * Updates this table by the given new {@link AAttrListValue} value at the given position.
	 * 1.) The {@link AAbstractTableValue} value will be updated.
	 * 2.) Table cell content and header will be updated.
	 * @param row - row number
	 * @param column - column number
	 * @param newValue - new {@link AAttrListValue} value as String
	 */
	public void updateTableBySelectedOperator(int row, int column, String newValue) {
		if (newValue.equals(" ")) {
			return;
		}
		
		// Only an operator picked in the last column, and never the blank entry, is stored here.
		// Storing it grows every row by a new empty group. An operator picked in any other column
		// returns early.
		if (!checkNumberOfColumns(column)) {
			return;
		}
		AMTConditionsOperatorListValue value = (AMTConditionsOperatorListValue) mValues[row][column];
		int selectedIndex = value.getIndexByOperator(newValue);
		// Set the selection field in the List value
		value.setSelectedIndex(selectedIndex);		
		
		addCondition(column);
	}
	
	/**
	 * Adds a new {@link AMTConditionsTable} Entry.
	 * @param column - Column number
	 */
	private void addCondition(int column) {
		// For the last operator column this yields m_header.length, so the new group is appended.
		// Any other column inserts the new group in front of the group that starts there and
		// shifts all later cells right by five.
		column = getCorrectFromColumn(column);
		
		// add new header		
		ADefaultColumnHeader[] updateHeader = new ADefaultColumnHeader[m_header.length + 5]; //Anzahl Spalten pro Element 
		int headerColumnOffset = 0;		
		for (int iHeaderCounter=0; iHeaderCounter<updateHeader.length; iHeaderCounter++) {				
			// Columns column through column+4 receive the five new headers. addHeader returns the
			// index after them, and the decrement offsets the loop increment.
			if (iHeaderCounter >= column && iHeaderCounter < column + 5) { //new elements - start on column 1 so no counting                                     
				iHeaderCounter = addHeader(updateHeader, iHeaderCounter);
				iHeaderCounter--;
			} else {			
				updateHeader[iHeaderCounter] = m_header[headerColumnOffset];
				headerColumnOffset++;				
			}							
		}	
		
		if (m_header.length == column) {
			addHeader(updateHeader, column);
		}
		
		// add new table values
		AAbstractTableValue[][] valueContent = new AAbstractTableValue[mValues.length][updateHeader.length];			
			
		for (int iRowCounter=0; iRowCounter<mValues.length; iRowCounter++) {
			int iColumnCounter = 0;
			for (int iCounter=0; iCounter<updateHeader.length; iCounter++) {
				if (iCounter >= column && iCounter < column + 5) { //new elements
					iCounter = addCondition(valueContent, iRowCounter, iCounter);
					iCounter--;
				} else {			
					valueContent[iRowCounter][iCounter] = mValues[iRowCounter][iColumnCounter];
					// Moved cells are told their new column, so that their stored position matches
					// the array.
					updateCellPosition(valueContent, iRowCounter, iCounter);
					iColumnCounter++;
				}
			}
						
			if (m_header.length == column) {
				addCondition(valueContent, iRowCounter, column);				
			}
		}	
						
		m_header = updateHeader;
		mValues = valueContent;
		updateTable();
	}
	
	/**
	 * Updates the position of the condition cell values.
	 * @param valueContent
	 * @param iRowCounter
	 * @param iColumnCounter
	 */
	private void updateCellPosition(AAbstractTableValue[][] valueContent, int iRowCounter, int iColumnCounter) {
		if (valueContent[iRowCounter][iColumnCounter] instanceof AMTConditionsElementBrowseValue) {
			((AMTConditionsElementBrowseValue)valueContent[iRowCounter][iColumnCounter]).updatePosition(iRowCounter, iColumnCounter);
		}
		if (valueContent[iRowCounter][iColumnCounter] instanceof AMTConditionsComparatorListValue) {
			((AMTConditionsComparatorListValue)valueContent[iRowCounter][iColumnCounter]).updatePosition(iRowCounter, iColumnCounter);		
		} 
		if (valueContent[iRowCounter][iColumnCounter] instanceof AMTConditionsOperatorListValue) {
			((AMTConditionsOperatorListValue)valueContent[iRowCounter][iColumnCounter]).updatePosition(iRowCounter, iColumnCounter);		
		}
	}
	
	private void updateCellPosition(AAbstractTableValue value, int iRowCounter, int iColumnCounter) {
		if (value instanceof AMTConditionsElementBrowseValue) {
			((AMTConditionsElementBrowseValue)value).updatePosition(iRowCounter, iColumnCounter);
		}
		if (value instanceof AMTConditionsComparatorListValue) {
			((AMTConditionsComparatorListValue)value).updatePosition(iRowCounter, iColumnCounter);		
		} 
		if (value instanceof AMTConditionsOperatorListValue) {
			((AMTConditionsOperatorListValue)value).updatePosition(iRowCounter, iColumnCounter);		
		}
	}
	
	/**
	 * Adds only one condition.
	 * @param valueContent
	 * @param iRowCounter
	 * @param iCounter
	 * @return incremented iCounter for the array
	 */
	private int addCondition(AAbstractTableValue[][] valueContent, int iRowCounter, int iCounter) {
		AAbstractTableValue[][] values = getNewCondition(iCounter, iRowCounter);	
		for (int iConditionItemCounter=0; iConditionItemCounter<values[0].length; iConditionItemCounter++) {
			valueContent[iRowCounter][iCounter] = values[0][iConditionItemCounter];
			iCounter++;
		}
		return iCounter;
	}
	
	/**
	 * Adds only one header.
	 * @param updateHeader
	 * @param iHeaderCounter
	 * @return incremented iHeaderCounter for the array
	 */
	private int addHeader(ADefaultColumnHeader[] updateHeader, int iHeaderCounter) {
		ADefaultColumnHeader[] headers = getNewHeader(iHeaderCounter);
		int iCount = headers.length;
		for (int iConditionItemCounter=0; iConditionItemCounter<iCount; iConditionItemCounter++) {
			updateHeader[iHeaderCounter] = headers[iConditionItemCounter];
			iHeaderCounter++;
		}
		return iHeaderCounter;
	}
	
	/**
	 *  This method removes only one condition.
	 * @param column - column number
	 * @param row - row number
	 */
	private void removeSingleCondition(int column, int row) {
		// Only the given row changes. Its later groups shift left by five and an empty group fills
		// the freed tail, so the table width stays the same.
		column = getCorrectFromColumn(column);				
		
		AAbstractTableValue[][] updateValues = new AAbstractTableValue[mValues.length][m_header.length];			
		for (int iCount=0; iCount<mValues.length; iCount++) {
			if (iCount != row) {
				System.arraycopy(mValues[iCount], 0, updateValues[iCount], 0, m_header.length);
			} else {
				for (int j=0; j<m_header.length; j++) {
					if (j < column ) {
						updateValues[iCount][j] = mValues[iCount][j];
					}
					
					if (j == column ) {
						// shift the following conditions to the left
						int k = j + 5;
						if (k < m_header.length) {
							while (k < m_header.length) {								
								updateValues[iCount][j] = mValues[iCount][k];	
								updateCellPosition(updateValues, iCount, j);
								k++;
								j++;
							}
						}
												
						AAbstractTableValue[][] values = getNewCondition(j, row);
						for (int iConditionItemCounter=0; iConditionItemCounter<values[0].length; iConditionItemCounter++) {
							updateValues[row][j+iConditionItemCounter] = values[0][iConditionItemCounter];
						}
					}
				}
			}
		}
		mValues = updateValues;
		updateTable();
	}
	
	/**
	 * Remove specific number of conditions with specific header, if the header was ended specific number too.
	 * @param column - column number
	 */
	private void removeCondition(int column) {
		column = getCorrectFromColumn(column);
		
		// Only a column that maps beyond the last group is ignored, which is what the last
		// operator column maps to. With 11 columns, column 6 removes the second group, while
		// column 11 is greater than 6 and does nothing.
		if (column > m_header.length-5) {
			return;
		}
		
		// set new header		
		ADefaultColumnHeader[] updateHeader = new ADefaultColumnHeader[m_header.length - 5];
		int iHeaderIndex = 0;
		for (int iCount=0; iCount<m_header.length; iCount++) {
			if(iCount < column || iCount >=column+5) {
					updateHeader[iHeaderIndex]=m_header[iCount];
					iHeaderIndex++;
				}
			}		        
		
		// set new values
		AAbstractTableValue[][] valueContent = new AAbstractTableValue[mValues.length][updateHeader.length];			
		
		for (int iRowCounter=0; iRowCounter<mValues.length; iRowCounter++) {			
			int iColumnCounter = 0;
			for (int iCounter=0; iCounter<m_header.length; iCounter++) {
				if(iCounter < column || iCounter >= column+5) {
					valueContent[iRowCounter][iColumnCounter] = mValues[iRowCounter][iCounter];	
					updateCellPosition(valueContent, iRowCounter, iColumnCounter);
					// The operator in front of the removed group is reset to blank, so its left
					// group no longer joins with anything. Because iCounter is below column here,
					// it equals iColumnCounter.
					if (iCounter == column - 1 ) {
						if (valueContent[iRowCounter][iCounter] instanceof AMTConditionsOperatorListValue) {
							((AMTConditionsOperatorListValue)valueContent[iRowCounter][iCounter]).setSelectedIndex(" ");
						}
					}
					iColumnCounter++;
				}
			}
		}				
		m_header = updateHeader;
		mValues = valueContent;

		// Removing at column 1 re-inserts an empty group there, so the table keeps its width and
		// the first group is cleared rather than dropped. With a single group, each row is left
		// with one empty group.
		if (column == 1) {
			addCondition(column);
		}
		updateTable();		
	}
	
	/**
	 * Adds only one row.
	 * @param iCurrentRow
	 */
	private void addRowCondition(int iCurrentRow) {
		// Inserts an empty row after iCurrentRow and rewrites the order numbers of the copied rows
		// to their new 1-based position. iColumnCounter counts source rows here, not columns.
		AAbstractTableValue[][] newValues = new AAbstractTableValue[mValues.length + 1][m_header.length];		
		
		int iColumnCounter = 0;
		for (int iRowCounter=0; iRowCounter<newValues.length; iRowCounter++) {			
			if (iCurrentRow + 1 == iRowCounter) {
				int iCounter = 0;
				while (iCounter < m_header.length) {
					// addCondition advances iCounter by the width of the group, which is 6 for the
					// first group and 5 for each later one. The decrement and increment below
					// cancel each other.
					iCounter = addCondition(newValues, iRowCounter, iCounter);					
					iCounter--;
					iCounter++;
				}
			} else {
				for (int iCounter=0; iCounter<m_header.length; iCounter++) {
					newValues[iRowCounter][iCounter] = mValues[iColumnCounter][iCounter];	
					if (iCounter == 0) {
						newValues[iRowCounter][iCounter].setValue(iRowCounter+1);
					}
					updateCellPosition(newValues, iRowCounter, iCounter);
				}
				iColumnCounter++;				
			}			
		}
				
		mValues = newValues;
		updateTable();
	}
	
	/**
	 * Removes only one row.
	 * @param iCurrentRow
	 */
	private void removeRowCondition(int iCurrentRow) {
		// Removing the last remaining row resets the table to one empty row with default headers,
		// dropping any extra groups.
		if (mValues.length-1 == 0) {
			initTable();
		} else {
			AAbstractTableValue[][] newValues = new AAbstractTableValue[mValues.length - 1][m_header.length];		
			int iRowCounterNewArray = 0;
			for (int iRowCounter=0; iRowCounter<mValues.length; iRowCounter++) {			
				if (iCurrentRow != iRowCounter) {
					for (int iCounter=0; iCounter<m_header.length; iCounter++) {
						newValues[iRowCounterNewArray][iCounter] = mValues[iRowCounter][iCounter];	
						if (iCounter == 0) {
							// Order numbers are rewritten so they stay 1-based and without gaps.
							newValues[iRowCounterNewArray][iCounter].setValue(iRowCounterNewArray+1);
						}
						updateCellPosition(newValues, iRowCounterNewArray, iCounter);						
					}
					iRowCounterNewArray++;
				}			
			}

			mValues = null;
			mValues = newValues;

			updateTable();
		}
	}
	
	/*
	 * TableContent Methods
	 */
	
	/**
	 * Returns the content as {@link AAbstractTableValue} array which represents a new condition with {@link IMTCondition} objects.
	 * @param iCurrentColumn
	 * @param iCurrentRow
	 * @return the content as {@link AAbstractTableValue} array which represents a new condition with {@link IMTCondition} objects.
	 */
    private AAbstractTableValue[][] getNewCondition(int iCurrentColumn, int iCurrentRow) {
		// A group at column 0 also gets the order column and has 6 cells, while any later group
		// has 5. iMove shifts the in-group indexes to match.
		int iMove = 0;
		if (iCurrentColumn > 0) {
			iMove = 1;
		}
		AAbstractTableValue[][] newValues = new AAbstractTableValue[1][6 - iMove];
		
		if (iMove == 0) {
			// order number
			ALongValue iNumber = new ALongValue(Integer.valueOf(iCurrentRow + 1));
			iNumber.setEditable(false);		
			iNumber.setResizable(false);	
			newValues[0][0] = iNumber;	
		}
				
		// type
		AMTConditionsTypeListValue listValue = new AMTConditionsTypeListValue(mColumnTypeValues, 0, iCurrentRow, 1-iMove, newValues, this, mIsTableMapping);

		// comparator
		String[] matchingTypes = {" ", "=", "!=", "<", ">", mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_MAINTAINED.DBI"), mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_NOT_MAINTAINED.DBI")};
		// Except for the type cell, positions given to the cells are absolute columns. For
		// iCurrentColumn 6 the element is at 7, the comparator at 8 and the operator at 10.
		AMTConditionsComparatorListValue comparatorValue = new AMTConditionsComparatorListValue(matchingTypes, iCurrentRow, iCurrentColumn + 3-iMove, this);
		
		// text value
		AStringValue enableValue = new AStringValue("");
				
		// operator
		AMTConditionsOperatorListValue operatorValue = new AMTConditionsOperatorListValue(this, iCurrentRow, iCurrentColumn + 5-iMove);

		// Element button
		AMTConditionsElementBrowseValue browseValue = new AMTConditionsElementBrowseValue("", this, iCurrentRow, iCurrentColumn + 2-iMove, enableValue);
		
		newValues[0][1-iMove] = listValue;
		newValues[0][1-iMove].setResizable(true);
		newValues[0][2-iMove] = browseValue;
		newValues[0][2-iMove].setResizable(true);
		newValues[0][3-iMove] = comparatorValue;		
		newValues[0][3-iMove].setResizable(false);
		newValues[0][4-iMove] = enableValue;
		newValues[0][4-iMove].setResizable(true);
		newValues[0][5-iMove] = operatorValue;
		newValues[0][5-iMove].setResizable(false);		
		
		return newValues;
	}
	
    /*
     * TableHeader Methods
     */
    
    
    /**
     * Builds a new set of {@link ADefaultColumnHeader} values as new column header.
     * If fromCol is greater than 0 the order column is omitted.
     * @param fromCol column number as int
     * @return {@link ADefaultColumnHeader} array with the new column header
     */
    private ADefaultColumnHeader[] getNewHeader(int fromCol) {
    	// Header counterpart of getNewCondition: six headers including the order column for column
    	// 0, and five without it otherwise. The header order must match the cell order there.
    	int iMove = 0;
		if (fromCol > 0) {
			iMove = 1;
		}
    	ADefaultColumnHeader[] defaultHeader = new ADefaultColumnHeader[6 - iMove];
    	ADefaultColumnHeader colOrder      = new ADefaultColumnHeader("IDORDER", mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ORDER.DBI"), 45, APossibleSortOrder.NOT_SORTABLE, false);
    	ADefaultColumnHeader colType      = new ADefaultColumnHeader("IDTYPE", mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_TYPE.DBI"), 110, APossibleSortOrder.NOT_SORTABLE, true);
    	ADefaultColumnHeader colElement   = new ADefaultColumnHeader("IDITEM", mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ITEM.DBI"), 130, APossibleSortOrder.NOT_SORTABLE, true);
    	ADefaultColumnHeader colComparator = new ADefaultColumnHeader("IDCOMPARATOR", mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_COMPARATOR.DBI"), 95, APossibleSortOrder.NOT_SORTABLE, false);
    	ADefaultColumnHeader colValue      = new ADefaultColumnHeader("IDVALUE", mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_VALUE.DBI"), 130, APossibleSortOrder.NOT_SORTABLE, true);
    	ADefaultColumnHeader colOperator   = new ADefaultColumnHeader("IDOPERATOR", mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_OPERATOR.DBI"), 70, APossibleSortOrder.NOT_SORTABLE, false);
    	    	
    	if (iMove == 0) {
    		defaultHeader[0] = colOrder;
    	}
    	defaultHeader[0+1 -iMove] = colType;
    	defaultHeader[1+1 - iMove] = colElement;
    	defaultHeader[2+1 - iMove] = colComparator;
    	defaultHeader[3+1 - iMove] = colValue;
    	defaultHeader[4+1 - iMove] = colOperator;
        return defaultHeader;                
    }
	
	/**
	 * Does a mapping from the given content return the appropriate {@link ADefaultColumnHeader} array.
	 * @param tableValues
	 * @return the appropriate {@link ADefaultColumnHeader} array.
	 */
	private ADefaultColumnHeader[] getHeaderByTableValues(AAbstractTableValue[][] tableValues) {
		// Assumes the first row is 5n+1 wide, as getNewCondition builds it. Headers are rebuilt
		// group by group from that width; for example, 11 gives a 6-header group and a 5-header
		// group. Any other width makes addHeader write past the end of the array.
		ADefaultColumnHeader[] returnHeader = new ADefaultColumnHeader[tableValues[0].length];
		
		for (int iHeaderCounter=0; iHeaderCounter<returnHeader.length; iHeaderCounter++) {				
			iHeaderCounter = addHeader(returnHeader, iHeaderCounter);
			iHeaderCounter--;
		}
		
		return returnHeader;
	}
	
   
    /**
     * Returns smallest column index for build a condition row.
     * @param fromCol - column number
     * @return column index for build a condition row.
     */
    private int getCorrectFromColumn(int fromCol) {       
        // Columns are one order column followed by groups of five cells: type, element,
        // comparator, value and operator. Group k therefore starts at column 5k+1. Any column maps
        // to the start of its own group, except an operator column, which maps to the start of the
        // following group. For example, 3 gives 1, 5 gives 6, 8 gives 6 and 10 gives 11.
        return fromCol/5 * 5 + 1; 
    }
    
    /**
     * @param fromCol - column number
     * @return true if the given column is the last column of the table
     */
    private boolean checkNumberOfColumns(int fromCol) {
		boolean result = false;
		// True only for the last column, which is the operator of the last group.
		if (m_header.length == fromCol + 1) {
			result = true;
		}		
		return result;		
	}
    /**
     * Shows a {@link ADefaultColumnHeader} popup menu at the given position with the {@link AMTConditionsInputTable} methods addCondition() and 
     * removeCondition().
     * @param fromCol - column number
     * @param e
     */
    public void showHeaderPopup(final int fromCol, MouseEvent e) {
    	
    	// The event is consumed so later listeners that check isConsumed leave it alone. The menu
    	// is shown relative to the table header, at the event's coordinates.
    	e.consume();
    	IResourceBundle bundle = mComponent.getBundle();
		APopupMenu popupMenu = new APopupMenu();

		ArrayList items = new ArrayList(5);
		AMenuItem addMenuItem = new AMenuItem(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ADD_CONDITION.MNI"));
		addMenuItem.setToolTipText(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_COLUMNS.DBI"));
		AGuiHelper.setMnemonic(addMenuItem, bundle.getMnemonic(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_COLUMNS.DBI.MNE")));
		addMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// fromCol is the clicked column, and addCondition maps it to the start of its
					// group.
					addCondition(fromCol);
				}
			}
		);
		items.add(addMenuItem);

		AMenuItem removeMenuItem = new AMenuItem(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION.MNI"));
		removeMenuItem.setToolTipText(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_COLUMNS.DBI"));
		AGuiHelper.setMnemonic(removeMenuItem, bundle.getMnemonic(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_COLUMNS.DBI.MNE")));
		removeMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// removeCondition removes the group from every row, not only from the clicked
					// one.
					removeCondition(fromCol);
				}
			}
		);
		items.add(removeMenuItem);
		
		Iterator iter = items.iterator();
		while (iter.hasNext()) {
			AMenuItem item = (AMenuItem) iter.next();
			popupMenu.add(item);
		}
		
		popupMenu.show(getTableHeader(), e.getX(), e.getY());
	}
    
    /*
     * Table content Methods
     */
    
    /**
     * Shows a col entry popup menu at the given position with the {@link AMTConditionsInputTable} methods addRowCondition() and 
     * removeRowCondition().
     * @param fromRow - row number
     * @param e
     */
    public void showRowPopup(final int fromRow, MouseEvent e) {
    	e.consume();
    	IResourceBundle bundle = mComponent.getBundle();
		APopupMenu popupMenu = new APopupMenu();

		ArrayList items = new ArrayList(5);
		AMenuItem addMenuItem = new AMenuItem(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ADD_ROW.MNI"));		
		addMenuItem.setToolTipText(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_ROW.DBI"));
		AGuiHelper.setMnemonic(addMenuItem, bundle.getMnemonic(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_COLUMNS.DBI.MNE")));
		addMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addRowCondition(fromRow);
				}
			}
		);
		items.add(addMenuItem);

		AMenuItem removeMenuItem = new AMenuItem(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_REMOVE_ROW.MNI"));		
		removeMenuItem.setToolTipText(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_ROW.DBI"));
		AGuiHelper.setMnemonic(removeMenuItem, bundle.getMnemonic(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_COLUMNS.DBI.MNE")));
		removeMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					removeRowCondition(fromRow);
				}
			}
		);
		items.add(removeMenuItem);
		
		Iterator iter = items.iterator();
		while (iter.hasNext()) {
			AMenuItem item = (AMenuItem) iter.next();
			popupMenu.add(item);
		}
		
		popupMenu.show(getTableHeader(), e.getX(), e.getY());
	}
    
    
    /**
     * Shows a single entry popup menu at the given position with the {@link AMTConditionsInputTable} methods removeSingleCondition().
     * @param fromCol - column number
     * @param fromRow - row number
     * @param e
     */
    public void showEntryPopup(final int fromRow, final int fromCol, MouseEvent e) {
    	e.consume();
    	IResourceBundle bundle = mComponent.getBundle();
		APopupMenu popupMenu = new APopupMenu();

		ArrayList items = new ArrayList(1);
		AMenuItem removeMenuItem = new AMenuItem(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_REMOVE_SINGLE_CONDITION.MNI"));		
		removeMenuItem.setToolTipText(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_ROW.DBI"));
		AGuiHelper.setMnemonic(removeMenuItem, bundle.getMnemonic(mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_COLUMNS.DBI.MNE")));
		removeMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Unlike the header menu, this removes the group from the clicked row only.
					removeSingleCondition(fromCol, fromRow);
				}
			}
		);
		items.add(removeMenuItem);
		
		Iterator iter = items.iterator();
		while (iter.hasNext()) {
			AMenuItem item = (AMenuItem) iter.next();
			popupMenu.add(item);
		}						
		
		popupMenu.show(getTableHeader(), e.getX(), e.getY());
	}
    

    public AMTConditionsTreeElementInfo getAttrButtonPressed() {
    	// The wait cursor covers only building the dialog, not the time the dialog is open.
    	AGuiHelper.setWaitCursor(mComponent.getContainer().getParentFrame(), true);
		AMTConditionsSelectAttrActionDialog dlg = new AMTConditionsSelectAttrActionDialog(mComponent.getContainer(),
				mComponent.getBundle(), m_elementTreeModels, false, 1);
    	AGuiHelper.setWaitCursor(mComponent.getContainer().getParentFrame(), false);
    	// A cancelled dialog returns null. When several nodes are selected, only the first is
    	// used.
    	if (!dlg.doModal()) {
    		return null;
    	}
    	AMTConditionsTreeElementInfo result = null;
    	AMTConditionsTreeElementInfo[] selectedNodes = dlg.getSelectionAttrInfo();
    	if (selectedNodes.length > 0) {
    		result = selectedNodes[0];
    	}
    	return result;
    }
    
    public void getComparableElementAndItem(AMTConditionValueBrowseValue browseValue) {
		AMTConditionSelectElementAndItemDialog browseDialog = new AMTConditionSelectElementAndItemDialog(mComponent.getParentFrame(), null, mNodeId, mComponent, browseValue.getAttrTypeBaseName());
    	// Nothing changes when the dialog is cancelled. On confirmation the cell shows the choice
    	// as Element.Item.
    	if (browseDialog.showDialog()) {
    		browseValue.setElementGUID(browseDialog.getElementGUID());
    		browseValue.setElementName(browseDialog.getElementName());
    		browseValue.setItemName(browseDialog.getItemName());
    		browseValue.setItemAPIName(browseDialog.getItemAPIName());    		
			browseValue.setValue(browseDialog.getElementName() + "." + browseDialog.getItemName());
			browseValue.setTextFieldBackgroundColor(null);
			updateTable();
    	}
    }
    
	/**
     * Returns the model or object name for the given macro object.
     * @param object The ARIS object whose name should be returned
     * @return The appropriate name. <code>null</code> if the object is invalid.
     * @throws AMacroException
     */
	private String getElementName(AMacroObject object, IDesigner designer) throws AMacroException {
		if (object == null) {
			return null;
		}

    // A model gives its own name, an object occurrence gives "object (model)", and a connection
    // gives "name (model)". A connection without a name gives "source - target (model)". Any other
    // object, or an unnamed connection lacking either end, gives "".
    if (object instanceof IModel) {
      IModel model = (IModel)object;
      ILanguage lang = designer.getLanguage(model);
      return getModelName(designer, model, lang);
		} else if (object instanceof IObjOcc) {
			String objName = null;
    	IModel model = designer.getModel((IOcc)object);
			ILanguage lang = designer.getLanguage(model);
    	objName = getModelName(designer, model, lang);

			return getObjectOrCxnName(designer, (IOcc)object, lang) + " (" + objName + ")";
    } else if (object instanceof ICxnOcc) {
      ICxnOcc cxnOcc = (ICxnOcc)object;
      IModel model = designer.getModel(cxnOcc);
			ILanguage lang = designer.getLanguage(model);
      String modelName = getModelName(designer, model, lang);
    	String CxnName = getObjectOrCxnName(designer, cxnOcc, lang);
    	
      if (CxnName != null && !"".equals(CxnName)) {
        return CxnName + " (" + modelName + ")";
      } else { // No Cnx name given -> return the source and target objetcs
        IConnectableOcc source = designer.getSource(model, cxnOcc);
        IConnectableOcc target = designer.getTarget(model, cxnOcc);
        
        if ((source != null) && (target != null)) {
	        String sourceNodeName = getObjectOrCxnName(designer, source, lang);
	        String targetNodeName = getObjectOrCxnName(designer, target, lang);
	      
	        return sourceNodeName + " - " + targetNodeName + " (" + modelName + ")";
        }
      }
    }
    return "";
  }
	
	/**
	 * Builds the value cell for a variable (type 1) condition.
	 */
	public AAbstractTableValue getCellVariableValueForElement(String sVariableValue, int iRow, int iColumn, String elementName) {
		AMTConditionValueBrowseValue browseValue = null;
		// A null value yields an empty browse cell.
		if (sVariableValue == null) {
			browseValue = new AMTConditionValueBrowseValue("", this, iRow, iColumn, null, elementName, null); // delete default value
			return browseValue;
		}
		AMTVariableConditionValue varObject = getVariableConditionObject(sVariableValue);
		if (varObject != null) {
			// A variable that fails isOK() is built with Color.red and the text ".item". GUID,
			// names and value are set the same way in both cases.
			if (!varObject.isOK()) {
				browseValue = new AMTConditionValueBrowseValue("." + varObject.getItemName(), this, iRow, iColumn, null, elementName, Color.red);
			} else {	
				browseValue = new AMTConditionValueBrowseValue(varObject.getName() + "." + varObject.getItemName(), this, iRow, iColumn, null, elementName, null);
			}
			browseValue.setElementGUID(varObject.getGUID());
			browseValue.setElementName(varObject.getName());
			browseValue.setItemName(varObject.getItemName());
			browseValue.setItemAPIName(varObject.getItemAPIName());
			browseValue.setValue(varObject.getName() + "." + varObject.getItemName());
			browseValue.setAttrTypeBaseName(elementName);
			return browseValue;
		} else {
			browseValue = new AMTConditionValueBrowseValue("", this, iRow, iColumn, null, elementName, null);
			return browseValue;
		}
	}
   
    
    /**
     * Returns ATableValue for an attribute of a specified type.
     * @param attrTypeNum
     * @return AAttributeValue
     */
    public AAbstractTableValue getCellFixedValueForElement(int attrTypeNum, int elementTypeNum) {
        AAbstractTableValue aValue = null;
        
        // Base type numbers 16 and 18 throw. Numbers not listed fall back to an empty text cell.
        switch (attrTypeNum) {
            case 2:
            	aValue = new ATriStateValue(2);
                break;
            case 3:
            	AAttrListValue list =new AAttrListValue(mMethod, elementTypeNum);
            	aValue = list;
            	break;
            case 9:
            	aValue = new ADateValue(new java.util.Date(), mComponent.getParentFrame(), ACommonBundle.getBundle(mComponent.getBundle().getLocale()));
                break;
            case 7:
            case 8:
                aValue = new ADoubleValue(new Double(0), -Double.MAX_VALUE, Double.MAX_VALUE);
                break;
            case 5:
            case 6:
            	// Long cells are bounded to the int range.
            	ALongValue longValue = new ALongValue(new Integer(0));
            	longValue.setMaximum((double)Integer.MAX_VALUE);
            	longValue.setMinimum((double)Integer.MIN_VALUE);
            	aValue = longValue;
                break;
            case 1:
            case 4:
                aValue = new AStyledTextValue(new AStyledDocument(""), null, mComponent.getContainer());
                ((AStyledTextValue)aValue).setDefaultFont(new Font("Arial", Font.PLAIN, 10));
                // Type 4 gives single-line styled text and type 1 multi-line styled text.
                if (attrTypeNum == 4) {
                	((AStyledTextValue) aValue).setSingleLine(true);
                } else {
                	((AStyledTextValue) aValue).setSingleLine(false);
                }
                break;
            case 12:
                aValue = new ATimespanValue(ACommonBundle.getBundle(mComponent.getBundle().getLocale()));
                break;
            case 11:
            	aValue = new ATimeStampValue(AAttrMethodHelper.isAttrTimeZoneDependent(elementTypeNum));
                break;
            case 10:
                aValue = new ATimeValue();
                break;
            case 13:
                aValue = new AStringValue("");
                break;
            case 15:
                aValue = new ADoubleLongCombinedValue(mMethod, elementTypeNum);
                break;
            case 16:
            case 18:
                throw new IllegalArgumentException("not supported anymore!");
            case 17:
                aValue = new ALongTextCombinedValue(mMethod, elementTypeNum);
                break;
            case 19:
            	// Index 0 of this list is the empty entry and index 1 the filled one.
            	// getValueForConditionItem stores the selected index.
            	String emptyFull [] = new String[2];
        		emptyFull[0] = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_EMPTY.DBI");
        		emptyFull[1] = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_FILLED.DBI");
        		aValue = new AListValue(emptyFull);
            	break;
            default:
                aValue = new AStringValue(""); 
                break;
        }
        return aValue;
    }
        
	
	private int getTriStateValue(int intValue, int attrTypeNum) {
		// hidden attribs with boolean type can use 3 distinct AttrValueTypes
		// (0 - no, 1 - yes, x - n/a)
		// to map selected type to corresponding state of a checkbox:
		// find min and max values for type selection
		Iterator it = mMethod.getAllowedAttrValueTypeNums(attrTypeNum).iterator();
		// Needs at least two allowed value types, because the iterator throws otherwise, and only
		// the first two are read. The larger one means checked (1), the smaller unchecked (0), and
		// anything else 2. For example, with allowed types 3 and 7: 7 gives 1, 3 gives 0 and 5
		// gives 2.
		int first = ((Integer) it.next()).intValue();
		int second = ((Integer) it.next()).intValue();
		int yes = java.lang.Math.max(first, second);
		int no = java.lang.Math.min(first, second);
		int value;
		// selected value corresponds to max: checked
		if (intValue == yes)
			value = 1;
		// selected value corresponds to min: unchecked
		else if (intValue == no)
			value = 0;
		// selected any other value: undetermined
		else
			value = 2;
		return value;
	}
	
	private int getBoolValue(int intValue, int attrTypeNum) {
		// hidden attribs with boolean type can use 3 distinct AttrValueTypes
		// (0 - no, 1 - yes, x - n/a)
		// to map state of a checkbox to corresponding value of type selection:
		// find min and max values for type selection
		Iterator it = mMethod.getAllowedAttrValueTypeNums(attrTypeNum).iterator();
		// Inverse of getTriStateValue: 1 gives the larger allowed type, 0 the smaller, and
		// anything else the literal 2.
		int first = ((Integer) it.next()).intValue();
		int second = ((Integer) it.next()).intValue();
		int yes = java.lang.Math.max(first, second);
		int no = java.lang.Math.min(first, second);
		int value;
		// checkbox is checked: selected value corresponds to max
		if (intValue == 1)
			value = yes;
		// checkbox is unchecked: selected value corresponds to min
		else if  (intValue == 0)
			value = no;
		// checkbox any other value: selected any other value too
		else
			value = 2;
		return value;
	}
	
	
	/**
     * Returns the condition value string for the given table value.
     * @param attrTypeNum attribut type number
     * @param value The {@link AAbstractTableValue} as input.
     * @return the condition value string for the given table value.
     */
    public String getValueForConditionItem(int attrTypeNum, AAbstractTableValue value) {
		String sValue = "";
		if (value.getValue() == null) {
			sValue = "";
		} else if (value instanceof ATriStateValue) {
			// The checkbox state is mapped back to a value type number and stored by its API name.
			// The raw value is used when no type table entry exists.
			int iTriStateValue = getBoolValue(Integer.parseInt((((ATriStateValue)value).getValue().toString())), attrTypeNum);
			AttrValueTypeTbl typeTab = ATransformationHelper.getAttrValueTypeTblByNum(iTriStateValue, attrTypeNum, mMethod);
			if (typeTab != null) {
				sValue = typeTab.a_APIName;
			} else {
				sValue = value.getValue().toString();
			}
		} else if (value instanceof ADateValue) {
			java.util.Date dDateTime = (java.util.Date) ((ADateValue)value).getValue();
			// Dates, times, timestamps and timespans are stored as milliseconds since the epoch in
			// decimal. For example, one day after the epoch is "86400000".
			sValue = Long.valueOf(dDateTime.getTime()).toString();
		} else if (value instanceof AStringValue) {
			sValue = ((AStringValue)value).getValue().toString();
		} else if (value instanceof AAttrListValue) {
			int iTypeNum = ((AAttrListValue)value).getSelectedType();
			AttrValueTypeTbl typeTab = ATransformationHelper.getAttrValueTypeTblByNum(iTypeNum, attrTypeNum, mMethod);
			if (typeTab != null) {
				sValue = typeTab.a_APIName;
			} else {
				sValue = value.getValue().toString();
			}
		} else if (value instanceof ADoubleLongCombinedValue) {
			ADoubleLongCombinedValue tmpValue = ((ADoubleLongCombinedValue) value);
			// Combined values are stored as text#type, e.g. "12.5#3". getDoubleLongCombinedValue
			// splits them at the last '#'.
			sValue = tmpValue.getText()+ "#" + tmpValue.getSelectedType();
		} else if (value instanceof ATimespanValue) {
			java.util.Date dDateTime = (java.util.Date) ((ATimespanValue)value).getValue();
			sValue = Long.valueOf(dDateTime.getTime()).toString();
		} else if (value instanceof ATimeStampValue) {
			java.util.Date dDateTime = (java.util.Date) ((ATimeStampValue)value).getValue();
			sValue = Long.valueOf(dDateTime.getTime()).toString();
		} else if (value instanceof ATimeValue) {
			java.util.Date dDateTime = (java.util.Date) ((ATimeValue)value).getValue();
			sValue = Long.valueOf(dDateTime.getTime()).toString();
		} else if (value instanceof ADoubleValue) {
			sValue = ((ADoubleValue)value).getValue().toString();
		} else if (value instanceof AStyledTextValue) {
			sValue = ((AStyledTextValue)value).getValue().toString();
		} else if (value instanceof ALongValue) {
			sValue = ((ALongValue) value).getValue().toString();
		} else if (value instanceof ALongTextCombinedValue) {
			ALongTextCombinedValue tmpValue = ((ALongTextCombinedValue) value);
			sValue = tmpValue.getText() + "#" + tmpValue.getSelectedType();
		} else if (value instanceof AListValue) {
			// Lists store their selected index, which setCellValue reads back with
			// Integer.valueOf.
			sValue = String.valueOf(((AListValue)value).getSelectedIndex());
		} else {
			sValue =  value.getValue().toString();
		}
		return sValue;
	}
    
    
    /**
			* Returns comparator depends on the element type.
			* @param attrTypeNum
			* @return a comparator depends on the element type.
			*/
	public AMTConditionsComparatorListValue getCellComparatorForElement(int attrTypeNum, int iType) {
		AMTConditionsComparatorListValue comparatorlist;
		String sConditionMaintained = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_MAINTAINED.DBI");
		String sConditionNotMaintained = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_NOT_MAINTAINED.DBI");
		
		switch (attrTypeNum) {
		case 1:
        case 2:
        case 3:
        case 4:
        case 13:
        case 14:
        case 15:
        case 17:
        case 19:
        	if (iType == 0) {
        		// The blank first entry means no comparator has been chosen. Maintained and
        		// not-maintained are offered only for constant values (type 0); variable values
        		// get comparisons only.
        		String[] matchingTypes = {" ", "=", "!=", sConditionMaintained, sConditionNotMaintained};
    			comparatorlist = new AMTConditionsComparatorListValue(matchingTypes, this);
        	} else {
        		String[] matchingTypes = {" ", "=", "!="};
        		comparatorlist = new AMTConditionsComparatorListValue(matchingTypes, this);
        	}
			break;
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
		case 12:
			if (iType == 0) {
				String[] matchingTypes = {" ", "=", "!=", ">", "<" , sConditionMaintained, sConditionNotMaintained};
    			comparatorlist = new AMTConditionsComparatorListValue(matchingTypes, this);
        	} else {
        		String[] matchingTypes = {" ", "=", "!=", ">", "<"};
        		comparatorlist = new AMTConditionsComparatorListValue(matchingTypes, this);
        	}
            break;
        case 16:
		case 18:
			// 16 and 18 throw, as in getCellFixedValueForElement.
			throw new IllegalArgumentException("not supported!");
        default: {
        	String[] matchingTypes = {" ", "=", "!=", ">", "<"};
			comparatorlist = new AMTConditionsComparatorListValue(matchingTypes, this);
		}
        }
		return comparatorlist;
	}    
    
    /**
     * Sets the value the given {@link AAbstractTableValue} value.
     * @param tmpValue
     * @param attrTypeNum
     * @param sValue
     */
    public void setCellValue(AAbstractTableValue tmpValue, int attrTypeNum, int elementTypeNum, String sValue) {
    	// Null or empty input leaves the cell unchanged.
    	if (sValue == null || "".equals(sValue)) { //$NON-NLS-1$
    		new AStringValue("").setValue(""); //$NON-NLS-1$ //$NON-NLS-2$
    		return;
    	} 
    	if (tmpValue instanceof ATriStateValue) {
			((ATriStateValue)tmpValue).setValue(getObjectValue(attrTypeNum, elementTypeNum, sValue));
		} else if (tmpValue instanceof ADateValue)  {
			((ADateValue)tmpValue).setValue(getObjectValue(attrTypeNum, elementTypeNum, sValue));
		} else if (tmpValue instanceof AStringValue)  {
			((AStringValue)tmpValue).setValue(getObjectValue(attrTypeNum, elementTypeNum, sValue));
		} else if (tmpValue instanceof AAttrListValue)  {
			((AAttrListValue)tmpValue).setSelectedIndex(Integer.parseInt(getObjectValue(attrTypeNum, elementTypeNum, sValue).toString()));
		} else if (tmpValue instanceof ADoubleLongCombinedValue)  {
			getDoubleLongCombinedValue(attrTypeNum, elementTypeNum, sValue, (ADoubleLongCombinedValue)tmpValue);
		} else if (tmpValue instanceof ATimespanValue)  {
			((ATimespanValue)tmpValue).setValue(getObjectValue(attrTypeNum, elementTypeNum, sValue));
		} else if (tmpValue instanceof ATimeStampValue)  {
			((ATimeStampValue)tmpValue).setValue(getObjectValue(attrTypeNum, elementTypeNum, sValue));
		} else if (tmpValue instanceof ATimeValue)  {
			((ATimeValue)tmpValue).setValue(getObjectValue(attrTypeNum, elementTypeNum, sValue));
		}  else if (tmpValue instanceof ADoubleValue)  {
			((ADoubleValue)tmpValue).setValue(getObjectValue(attrTypeNum, elementTypeNum, sValue));
		} else if (tmpValue instanceof AStyledTextValue)  {
			((AStyledTextValue)tmpValue).setValue(getObjectValue(attrTypeNum, elementTypeNum, sValue));
		} else if (tmpValue instanceof ALongValue)  {
			ALongValue tmpValueLong = ((ALongValue)tmpValue); 
			// The bounds are reset to the int range before the value is set.
			tmpValueLong.setMaximum((double)Integer.MAX_VALUE);
        	tmpValueLong.setMinimum((double)Integer.MIN_VALUE);
			tmpValueLong.setValue(getObjectValue(attrTypeNum, elementTypeNum, sValue));
		} else if (tmpValue instanceof ALongTextCombinedValue)  {
			getLongTextCombinedValue(attrTypeNum, elementTypeNum, sValue, ((ALongTextCombinedValue)tmpValue));
		} else if (tmpValue instanceof AListValue)  {
			AListValue aListValue = (AListValue)tmpValue;
			// A blank string leaves the selection unchanged. Otherwise sValue must parse as an
			// integer index.
			if (!"".equals(sValue.trim()))  //$NON-NLS-1$
				aListValue.setSelectedIndex(Integer.valueOf(sValue));
		}
    }
	
	/**
	 * Sets the value the given {@link ADoubleLongCombinedValue} value.
	 * @param tmpValue
	 * @param attrTypeNum
	 * @param sValue
	 */
	public Object getDoubleLongCombinedValue(int attrTypeNum, int elementTypeNum, String sValue, ADoubleLongCombinedValue tmpValue) {
		String dSecondValue = ""; //$NON-NLS-1$
		String sFirstValue =  ""; //$NON-NLS-1$
		// Splits at the last '#', so the text part may itself contain '#': "a#b#3" gives text
		// "a#b" and type "3". sValue must contain '#', because without one substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		int pos = sValue.lastIndexOf("#"); //$NON-NLS-1$

		sFirstValue = sValue.substring(0, pos);
		dSecondValue = sValue.substring(pos+1);

		// An empty type part returns before the text is set.
		if (dSecondValue == null || "".equals(dSecondValue)) { //$NON-NLS-1$
			return tmpValue;			
		}
		
		if (tmpValue == null) {
			return tmpValue;
		}
		
		ADoubleLongCombinedValue plainTextTypeValue = tmpValue;

		if (sFirstValue != null) {
			plainTextTypeValue.setText(sFirstValue);
		}
		
		// The type part is resolved through getObjectValue and must be a String equal to one of
		// the cell's options. If nothing matches, the selection stays as it was, though the text
		// has already been set.
		Object oMeasureType = getObjectValue(attrTypeNum, elementTypeNum, dSecondValue);
		if (oMeasureType == null  || !(oMeasureType instanceof String)) {
			return tmpValue;
		}
		
		String[] mMeasureTypes = plainTextTypeValue.getOptions();

		for (int i = 0; i < mMeasureTypes.length; i++) {
			if (oMeasureType.equals(mMeasureTypes[i])) {
				plainTextTypeValue.setSelectedIndex(i);
				break;
			}
		}
		return plainTextTypeValue;
	}
	
	
	/**
	 * Sets the value the given {@link ALongTextCombinedValue} value.
	 * @param tmpValue
	 * @param attrTypeNum
	 * @param sValue
	 */
	public Object getLongTextCombinedValue(int attrTypeNum, int elementTypeNum, String sValue, ALongTextCombinedValue tmpValue) {
		String dSecondValue = ""; //$NON-NLS-1$
		String sFirstValue =  ""; //$NON-NLS-1$
		// Same split as getDoubleLongCombinedValue: at the last '#', and a '#' must be present.
		int pos = sValue.lastIndexOf("#"); //$NON-NLS-1$

		sFirstValue = sValue.substring(0, pos);
		dSecondValue = sValue.substring(pos+1);
		
		if (dSecondValue == null || "".equals(dSecondValue)) { //$NON-NLS-1$
			return tmpValue;			
		}
		
		if (tmpValue == null) {
			return tmpValue;
		}
		
		ALongTextCombinedValue longTextTypeValue = tmpValue;

		if (sFirstValue != null) {
			longTextTypeValue.setText(sFirstValue);
		}
		
		Object oMeasureType = getObjectValue(attrTypeNum, elementTypeNum, dSecondValue);
		if (oMeasureType == null  || !(oMeasureType instanceof String)) {
			return tmpValue;
		}
		
		String[] mMeasureTypes = longTextTypeValue.getOptions();

		for (int i = 0; i < mMeasureTypes.length; i++) {
			if (oMeasureType.equals(mMeasureTypes[i])) {
				longTextTypeValue.setSelectedIndex(i);
				break;
			}
		}
		return longTextTypeValue;
	}

	public boolean isEditable() {
		return m_bIsEditable;
	}
    
}
