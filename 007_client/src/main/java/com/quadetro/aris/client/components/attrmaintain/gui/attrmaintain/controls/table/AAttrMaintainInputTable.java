/*
 * A two-column table in which the user enters values for chosen attribute types, which it then
 * turns into attribute definitions. Each table row is paired with an AttrTypeTbl at the same index
 * in a list. Adding, deleting and reinit keep the rows and the list in step, and the row index
 * looks up type number, name and language independence. getAttributeDefinitions reads the value
 * column, skips values that are empty, unconvertible or rejected, and reports skipped names in a
 * dialog. It sets flags that emptyValueIgnored and illegalValueContained expose. Selection changes
 * on the underlying table are forwarded to registered observers.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.common.ALanguageHelper;
import com.quadetro.aris.common.attributedefinition.AAttributeDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTextDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AAttrMaintainInputTable extends AAttrMaintainInputBaseTable implements IHasDebugId, ListSelectionListener {

	/**
	 * Set when at least one empty text value was dropped; cleared at the start of each
	 * getAttributeDefinitions call and when that call fails.
	 */
	private boolean m_bEmptyValueIgnored;
	/**
	 * Set when getAttributeDefinitions failed with an exception; while it is set, reinit leaves
	 * the rows in place.
	 */
	private boolean m_bIllegalValueContained;
	private Locale m_currentDBLocale;
	private Vector m_Listeners = new Vector ();
	private AAttrMaintainInput m_input;
	/**
	 * Holds one AttrTypeTbl per table row, in row order, so index i describes row i.
	 */
	private List m_TableAttrTypeTbls;
	/**
	 * Text values of the attribute type with this number must also pass checkEqualDistribution
	 * before they are accepted.
	 */
	private static final int ATTR_TYPE_NUM_STATIC_WAIT_TIME = 1110;
		

	public AAttrMaintainInputTable (AAttrMaintainInput input) {
		super("ATTR_MAINTAIN_INPUT_TABLE", new AAttrMaintainInputTableHandlerFactory(input));
	
		m_currentDBLocale = input.getDbLocaleID();
		m_TableAttrTypeTbls = new ArrayList();		// make sure we have no null pointer
		m_input = input;
		// Registers this table as selection listener, so every selection event reaches
		// valueChanged and then the observers added through addListSelectionListener.
		getTable().getSelectionModel().addListSelectionListener(this);
	}


	public void addListSelectionListener (IMainInputTableObserver observer) {
		m_Listeners.add(observer);
	}

	
	public void addRow (AttrTypeTbl attrTypeTbl) {
		addRow(attrTypeTbl, true);
	}

	
	/**
	 * An attribute type whose name is already listed is ignored. Otherwise the row cells are
	 * built, the type is appended to the list and the row to the handler. updateData runs only
	 * when the flag is true, so callers can add several rows and refresh once. Failures are logged
	 * and not rethrown.
	 */
	public void addRow (AttrTypeTbl attrTypeTbl, boolean updateData) {
		// check if the attribute is already in the table.
		for (Iterator it = m_TableAttrTypeTbls.iterator(); it.hasNext(); ) {
			AttrTypeTbl nextTbl = (AttrTypeTbl) it.next();
			if (nextTbl.AttrTypeName.equals(attrTypeTbl.AttrTypeName)) {
				return;
			}
		}
		try {
			ITableValue [] tableValue = createAttributeTableValue(attrTypeTbl);
			m_TableAttrTypeTbls.add(attrTypeTbl);
			getTableDefHandler().addRow(tableValue);
			if (updateData) {
				updateData();
			}
		} catch (Exception e) {
			AClientDebug.println(this, "error adding row for attribute " + attrTypeTbl.AttrTypeNum);
			AClientDebug.printStackTrace(e);
		}
	}


	public void deleteRow (int row) {
		getTableDefHandler().removeRow(row);
		// Removing the same index from the list keeps it aligned with the remaining table rows.
		removeAttrTypeTbl(row);
		updateData();
	}


	public void deleteSelectedRows () {
		int[] selectedRows = getSelectedRows();
		// Walks the selected indices from last to first, so with ascending indices each removal
		// leaves the rows still to remove at their positions. For selected rows 1 and 3, row 3
		// goes first and row 1 is still at index 1.
		for (int i = selectedRows.length - 1; i >= 0; i--) {
			int row = selectedRows[i];
			getTableDefHandler().removeRow(row);
			removeAttrTypeTbl(row);
		}
		updateData();
		clearSelection();
		getTable().reinitRowHeights();
	}


	public boolean emptyValueIgnored() {
		return m_bEmptyValueIgnored;
	}


	public String getDebugId () {
		return "attribute maintenance input table";
	}


	/**
	 * Spaces are removed and the text is uppercased. Text not of the form (A=...,B=...) passes
	 * unchecked. Otherwise the colon-separated integers of A and B are compared pair by pair, and
	 * the first unequal pair decides: B greater passes, B smaller fails. For "(a=3:2, b=3:4)", 3
	 * equals 3, then 4 > 2 gives true. "(A=5,B=4)" gives false.
	 */
	private static final boolean checkEqualDistribution (String attrTypeValue) {
		String txln = attrTypeValue.replaceAll(" ", "");
		txln = txln.toUpperCase();
		if (!Pattern.matches("\\(A=.*,B=.*\\)", txln))
			return true;
		
		String A = txln.substring(txln.indexOf("=") + 1, txln.indexOf(","));
		// B runs from after the last '=' to just before the closing parenthesis.
		String B = txln.substring(txln.lastIndexOf("=") + 1, txln.length()-1); 

		String[] aValues = A.split("\\:");
		String[] bValues = B.split("\\:");

		try {
			// The loop stops at the shorter list, so extra parts on either side are not compared,
			// and an equal common prefix yields true.
			for (int i = 0; i < aValues.length && i < bValues.length; i++) {
				
				if ((Integer.parseInt(bValues[i])) > (Integer.parseInt(aValues[i]))) {
					return true;
				}
				if ((Integer.parseInt(bValues[i])) != (Integer.parseInt(aValues[i]))) {
					return false;
				} 
			}
		} catch (NumberFormatException ex) {
			// Any part that is not an integer makes the value fail the check.
			return false;
		}
		return true;
	}


	/**
	 * Converts every row into an attribute definition and returns only those accepted. After a
	 * failure it returns an empty array, and callers must then check illegalValueContained.
	 */
	public IAttributeDefinition [] getAttributeDefinitions () {
		m_bIllegalValueContained = false;
		m_bEmptyValueIgnored = false;
		
		List additionalMessagesAry = new ArrayList();
		int i = 0;
		
		try {
			// Commits a cell edit still in progress, so the value being typed is part of the
			// result.
			stopCellEditing();
			int rowCount = getRowCount();
			List validAttrDefs = new ArrayList(rowCount);

			int input_locale = ALocaleConverter.getLocaleId(m_currentDBLocale);
			
			for (i = 0; i < rowCount; i++) {
				ITableValue tableValue = getValueAt(i, 1);
				int attrTypeNum = getAttrTypeNum(i);
				// The target language is derived from the database locale id and the row's
				// LanguageIndep value.
				int targetLanguage = ALanguageHelper.getLanguageID(input_locale, getAttrLanguageIndep(i));				
				IAttributeDefinition attrDef = getAttrDef (tableValue, attrTypeNum, targetLanguage);

				// A null definition means the value could not be converted; the attribute name is
				// kept for the skipped-attributes message.
				if (attrDef == null) {
					
					additionalMessagesAry.add(getAttrTypeName(i));
					
				} else {					
					
					if (attrDef instanceof AAttributeTextDefinition) {
						
						String attrValue= ((AAttributeTextDefinition) attrDef).getText();
					
						// An empty text value is dropped without a message; only the flag records
						// it.
						if (attrValue.length() == 0) {

							m_bEmptyValueIgnored = true;
						
							continue;
		
						} else if ((attrTypeNum == ATTR_TYPE_NUM_STATIC_WAIT_TIME) && !checkEqualDistribution(attrValue)) {
							
							additionalMessagesAry.add(getAttrTypeName(i));							
							
						  continue;		
						}
					}
					// Accepted definitions are later copied into an AAttributeDefinition array, so
					// each one must be of that class.
					validAttrDefs.add(attrDef);
				}
			}
			
			/* Inform the user about skipped attributes */
			if (additionalMessagesAry.size() > 0) {
				// The dialog appears only when something was skipped, and lists the names through
				// createNewlinedAttributeNames.
				String messageWarning = m_input.getBundle().getString ("ID_ATTRMAINTAIN_WIZARD.AttributesMaintenanceTable.SkippedAttributes.INF");
				AOptionPane.showMessageDialog(
						m_input.getParentFrame(),
						ATextHelper.FormatString(messageWarning, createNewlinedAttributeNames(additionalMessagesAry)),
						m_input.getBundle().getString ("ID_ATTRMAINTAIN_WIZARD.AttributesMaintenanceTable.Input.DBT"),
						JOptionPane.INFORMATION_MESSAGE);							
			}		
													
			return (IAttributeDefinition [])validAttrDefs.toArray(new AAttributeDefinition [validAttrDefs.size()]);
			
			
		} catch (Exception e) {
			// i still holds the row being processed when the exception occurred, so the message
			// names that attribute. Definitions from earlier rows are discarded.
			String message = m_input.getBundle().getString ("ID_ATTRMAINTAIN_WIZARD.AttributesMaintenanceTable.InvalidAttributeValue.INF");
			AOptionPane.showMessageDialog(
					m_input.getParentFrame(),
					ATextHelper.FormatString(message, getAttrTypeName(i)),
					m_input.getBundle().getString ("ID_ATTRMAINTAIN_WIZARD.AttributesMaintenanceTable.Input.DBT"),
					JOptionPane.INFORMATION_MESSAGE);
			m_bEmptyValueIgnored = false;
			m_bIllegalValueContained = true;
		}
		
		return new IAttributeDefinition [0];
	}


	public List getAttrTypeTbls() {
		return m_TableAttrTypeTbls;
	}
	

	/**
	 * Counts the rows held by the table-definition handler rather than the rows the framework
	 * table reports.
	 */
	public int getRowCountCount () {
		return getTableDefHandler().getRowCount();
	}


	public int getSelectedRowCount() {
		return getSelectedRows().length;
	}


	public boolean illegalValueContained() {
		return m_bIllegalValueContained;
	}


	/**
	 * Empties the table and the list from the last row back, unless the previous
	 * getAttributeDefinitions call failed.
	 */
	public void reinit () {
		if (m_bIllegalValueContained) {
			return;
		}
		for (int i = getRowCount() - 1; i >= 0; i--) {
			getTableDefHandler().removeRow(i);
			removeAttrTypeTbl(i);
		}
		updateData();
	}


	public void removeListSelectionListener (ListSelectionListener listener) {
		m_Listeners.remove(listener);
	}


	/**
	 * Calls valueChanged on each registered observer in the order they were added.
	 */
	public void notifySelectionChanged () {
		if (m_Listeners != null) {
			for (Enumeration enumeration = m_Listeners.elements(); enumeration.hasMoreElements(); ) {
				((IMainInputTableObserver) enumeration.nextElement()).valueChanged();
			}
		}
	}


	public void valueChanged(ListSelectionEvent e) {
		notifySelectionChanged();
	}


	/**
	 * Joins at most ten names, each followed by a comma and a line separator except the last name
	 * in the list. Three names give "a,", "b,", "c" on separate lines. With twelve names, the
	 * first ten all end in a comma and a final "..." line follows.
	 */
	private String createNewlinedAttributeNames (List list) {
		String newline = System.getProperty("line.separator");
				
		int index = 0;
		StringBuffer messageBuffer = new StringBuffer();
		
		for (Iterator it = list.iterator(); it.hasNext() && index < 10; ) {
			index++;
			String listString = (String) it.next();
			messageBuffer.append(listString + (index < list.size() ? "," + newline : newline));
		}
		if (index < list.size() && index == 10) {
			messageBuffer.append("..." + newline);
		}

		return messageBuffer.toString();		
	}	


	private int getAttrLanguageIndep(int row) {
		return getAttrTypeTbl(row).LanguageIndep;
	}	


	private String getAttrTypeName(int row) {
		return getAttrTypeTbl(row).AttrTypeName;
	}


	private int getAttrTypeNum(int row) {
		return getAttrTypeTbl(row).AttrTypeNum;
	}

	
	/**
	 * The row must be a valid index into the list, or List.get throws IndexOutOfBoundsException.
	 */
	private AttrTypeTbl getAttrTypeTbl(int row) {
		return (AttrTypeTbl) m_TableAttrTypeTbls.get(row);
	}

	
	private void removeAttrTypeTbl(int row) {
		m_TableAttrTypeTbls.remove(row);
	}

}
