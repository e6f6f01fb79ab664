/*
 * Holds the symbol number for one table cell in which a user picks a mini symbol, and supplies
 * that cell's renderer and editor. Both the renderer and the editor call getControlImpl, which
 * builds a panel with an icon label and a browse button. The editor edits a fresh copy of the
 * cell. Its browse button opens a list selection dialog of the existing mini symbols, writes the
 * chosen symbol number into the copy and stops editing, and the table then reads the copy through
 * getCellEditorValue. The frame, full method, resource controller and bundle all come through
 * IMiniSymbolParentAccess, which MyNodeActionHelperWrapper implements on top of a node action
 * helper.
 */
package com.quadetro.aris.client.components.configuration.logic.methodextension;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.AMiniSymbolPanel;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Class that represents a table cell responsible for choosing the mini symbol. Contains renderer and editor to
 * show just the selected mini symbol and a button to show the selection dialog.
 * The icon label and the button are laid out in a separate panel.
 */
public class AMiniSymbolsCell implements ITableValue {

	/**
	 * To be used from outside to get access to parent. Special to simply use other action helpers.
	 */
	public interface IMiniSymbolParentAccess
	{
		public Frame getParentFrame();
		public IMethod getFullMethod();
		public IResourceController getResourceController();
		public IResourceBundle getBundle();
	}
	
	
	/**
	 * Used for icon names in toString and for the symbol-table lookups the editor does on the cell
	 * it edits.
	 */
	private ISymbolMethod m_methodHelper;
	/**
	 * A null value means no symbol has been set, and 0 means no symbol. The renderer and editor
	 * both treat null as 0, while toString shows the NoSymbol text only for 0.
	 */
	private Integer m_symbolNum;
	
	// the parent reference gives access to the method, the resources and the bundle without
	// large amounts of parameters in the constructor
	IMiniSymbolParentAccess m_parentAccessForTable = null;
	
	/**
	 * Resolves the symbol number through the method's attribute-to-icon mapping, keyed first by
	 * attribute number and then by value number.
	 */
	public AMiniSymbolsCell(ISymbolMethod oMethodHelper, int iAttributeNum, int iValueNum, IMiniSymbolParentAccess oParentAccess) {
		this(oMethodHelper,null, oParentAccess);
		// The delegating constructor has already stored m_methodHelper, so it can be used here. It
		// also set the symbol number to null, which this line replaces.
		m_symbolNum = m_methodHelper.getIconAttrMapping(iAttributeNum).get(iValueNum);
	}

	public AMiniSymbolsCell(ISymbolMethod oMethodHelper,
			Integer oSymbolNum, IMiniSymbolParentAccess oParentAccess) {
		m_methodHelper = oMethodHelper;
		m_parentAccessForTable = oParentAccess;
		m_symbolNum = oSymbolNum;
	}

	

	/**
	 * Get the icon from the method
	 * 
	 * @param oSymbolNum
	 *            the symbol number, 0 means no symbol
	 * @return the icon, or null if there is none
	 */
	private static Icon getIconForSymbol(int oSymbolNum, IMethod oMethod, IResourceController oController) 
	{
		// Symbol 0 returns null without asking the controller, so a "no symbol" cell never shows
		// an icon.
		if (oSymbolNum == 0) {
			return null;
		}
		Icon chosenIcon = oController.getIcon(oMethod, oSymbolNum, 16, false, false,
				null);
		if (chosenIcon != null) 
		{
			return chosenIcon;
		}
		return null;
	}
	
	/**
	 * Implementation of the control 
	 */
	private static JComponent getControlImpl(int symbolNumber, JLabel label, IResourceBundle bundle, AButton buttonBrowse, IMiniSymbolParentAccess oParentAccess)
	{
				
		// The icon is set first because the check below uses it to decide the final text.
		label.setIcon(getIconForSymbol(symbolNumber, oParentAccess.getFullMethod(), oParentAccess.getResourceController()));

		String symbolName;
		if (symbolNumber != 0) {
			// If the lookup throws, the label keeps whatever text it already had. For the renderer
			// that is the value's toString text.
			try {
				if (oParentAccess.getFullMethod().getSymbolTblEntry(
						symbolNumber) != null) {
					symbolName = oParentAccess.getFullMethod().getSymbolName(
							symbolNumber);
					label.setText(symbolName);
				}
			} catch (AMethodException oEx2) {
			}
		}

		// This runs after the name lookup, so the NoSymbol text replaces a found name whenever the
		// controller returns no icon.
		if (label.getIcon() == null)
		{
			String tmpString = oParentAccess.getBundle().getString("ID_METHODEXTENSION.PropertyPage.NoSymbol.LBI");
			label.setText(tmpString);
		}
		
		// build panel
	    ALabelPanel panel = new ALabelPanel(bundle);
	    // The panel and button take the label's background, so the whole cell follows the selected
	    // or unselected colour chosen by the caller.
	    panel.setBackground(label.getBackground());
	    buttonBrowse.setBackground(label.getBackground());
	    
	    // layout
	    // NONE means the button will be kept at its size,
	    // BOTH means the label takes the remaining space, so the button stays at the end of the cell
	    ARow bothPanels = new ARow();
	    bothPanels.add(label,AResizing.BOTH);
	    bothPanels.add(buttonBrowse,AResizing.NONE);
	    // The returned panel, not the label, is the component the table paints or edits.
	    panel.add(bothPanels, ASpace.NONE,ASpace.NONE);
	    return panel;	    
	}

	public Integer getSymbolNum() {
		return m_symbolNum;
	}

	/**
	 * Returns the NoSymbol bundle text for 0, but only when parent access is set, and the method
	 * helper's icon name for any other number. A null number, or 0 without parent access, falls
	 * back to Object.toString.
	 */
	public String toString() {
		if (m_symbolNum != null) {
			if (m_symbolNum.intValue() == 0) {
				if (m_parentAccessForTable !=null)
				{
					String tmpString = m_parentAccessForTable.getBundle().getString("ID_METHODEXTENSION.PropertyPage.NoSymbol.LBI");
					return tmpString;
				}
				else
				{
					return super.toString();
				}
			} else {
				return m_methodHelper.getIconName(m_symbolNum.intValue());
			}
		}
		return super.toString();
	}

	public void setSymbolNum(Integer symbolNum) {
		this.m_symbolNum = symbolNum;
	}

	public Object getValue() {
		return this;
	}

	/**
	 * Accepts only another AMiniSymbolsCell, since any other type fails the cast. Only the symbol
	 * number is copied, and the method helper and parent access stay as they were.
	 */
	public void setValue(Object oValue) {
		AMiniSymbolsCell otherValue2 = (AMiniSymbolsCell) oValue;
		m_symbolNum = otherValue2.getSymbolNum();
	}

	public boolean isEditable() {
		return true;
	}

	public void setEditable(boolean editable) {
	}

	/**
	 * Compares symbol numbers in ascending order and ignores the sort order and locale. A null
	 * symbol number on this cell or the other one throws from compareTo. Any non-cell value makes
	 * this cell sort first with -1.
	 */
	public int compare(ITableValue oOtheValue, ASortOrder order, Locale locale) {
		if (oOtheValue instanceof AMiniSymbolsCell) {
			AMiniSymbolsCell cell2 = (AMiniSymbolsCell) oOtheValue;
			return this.getSymbolNum().compareTo(cell2.getSymbolNum());

		}
		return -1;
	}

	public int getOrderNum() {
		return 0;
	}

	public void setOrderNum(int orderNum) {
	}

	public String getTooltipText() {
		return null;
	}

	public void setTooltipText(String tooltipText) {
	}

	public boolean isResizable() {
		return false;
	}

	public void setResizable(boolean resizable) {
	}

	/**
	 * Each call creates a new editor bound to this cell's parent access.
	 */
	public TableCellEditor getCellEditor() {
		return new AMiniSymbolCellEditor(m_parentAccessForTable);
	}

	public TableCellRenderer getCellRenderer() {
		return new AMiniSymbolCellRenderer(m_parentAccessForTable);
	}
	
	public static class AMiniSymbolCellRenderer extends DefaultTableCellRenderer
	{		
		/**
		 * Supplies the bundle, method and resource controller used while rendering.
		 */
		public IMiniSymbolParentAccess m_actionHelper;
		
		public AMiniSymbolCellRenderer(IMiniSymbolParentAccess oHelper)
		{
			m_actionHelper = oHelper;
		}
		
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
		    return getControl(value, table, isSelected, hasFocus, row, column, getBundle(), m_actionHelper);
		}				
		
		private Component getControl(Object value, JTable table, boolean isSelected, boolean hasFocus, int row, int column, IResourceBundle bundle, IMiniSymbolParentAccess oParentAccess)
		{
			// The superclass call fills the label with the value's toString text, and the next
			// lines then set the background by selection state.
			JLabel label = (JLabel) super.getTableCellRendererComponent(
					table, value, isSelected, hasFocus, row, column);
			if (isSelected) {
				label.setBackground(table.getSelectionBackground());
			} else {
				label.setBackground(table.getBackground());
			}
						
		    AButton buttonBrowse = new ABrowseButton();    	    
		    buttonBrowse.setBackground(table.getBackground());

		    // The value must be an AMiniSymbolsCell, or the cast throws.
		    AMiniSymbolsCell oMiniSymbolValue = (AMiniSymbolsCell) value;
		    int symbolNumber = 0;
		    if (oMiniSymbolValue.getSymbolNum() != null) {
		    	// get the symbol
		    	symbolNumber = oMiniSymbolValue.getSymbolNum().intValue();
		    }
			return AMiniSymbolsCell.getControlImpl(symbolNumber, label, bundle, buttonBrowse, oParentAccess);			
		}
		
		public IResourceBundle getBundle()
		{
			return m_actionHelper.getBundle();
		}
	}
	
	public static class AMiniSymbolCellEditor extends AbstractCellEditor implements
	TableCellEditor {
		
		private IMiniSymbolParentAccess m_actionHelper;
		/**
		 * A copy created fresh for each editing session. The browse button changes it, and
		 * getCellEditorValue returns it, so the original cell is not modified by the editor
		 * itself.
		 */
		private AMiniSymbolsCell m_NewMiniSymbolValue;
		
		public AMiniSymbolCellEditor(IMiniSymbolParentAccess oHelper)
		{
			m_actionHelper = oHelper;
		}

		public Object getCellEditorValue() {
			return m_NewMiniSymbolValue;
		}

		public Component getTableCellEditorComponent(JTable table, final Object value,
				boolean isSelected, int row, int column) 
		{
			
			final AMiniSymbolsCell oMiniSymbolOldValue = (AMiniSymbolsCell) value;
			// The copy keeps the original cell's method helper but takes this editor's parent
			// access.
			m_NewMiniSymbolValue = new AMiniSymbolsCell(
				oMiniSymbolOldValue.m_methodHelper,
				oMiniSymbolOldValue.getSymbolNum(),
				m_actionHelper);
             		           
			// create the button to open the selection dialog
		    ABrowseButton buttonBrowse 
		    = new ABrowseButton();
		    
		    // A new JLabel starts with no text, so it shows only a symbol name found below or the
		    // NoSymbol text.
		    final JLabel label = new JLabel();
		    Integer symbolNumberHelp
		    = oMiniSymbolOldValue.m_symbolNum;		    
		    if (symbolNumberHelp == null) {
		    	// no symbol set yet
		    	symbolNumberHelp = 0;
		    }
		    // This final copy is captured by the listener to preselect the current row. It also
		    // gives the panel the number as it was when editing started.
		    final Integer symbolNumber = symbolNumberHelp;
			label.setIcon(AMiniSymbolsCell.getIconForSymbol(symbolNumberHelp, m_actionHelper.getFullMethod(), m_actionHelper.getResourceController()));
			
			String symbolName;
			try {
				// This lookup goes through the cell's method helper, and it runs even for symbol
				// 0. getControlImpl then repeats the lookup against the full method from parent
				// access.
				if (oMiniSymbolOldValue.m_methodHelper.getSymbolTblEntry(symbolNumberHelp) != null) {
					symbolName = oMiniSymbolOldValue.m_methodHelper
					.getSymbolName(symbolNumberHelp);
					label.setText(symbolName);
				}
			} catch (AMethodException oEx) {
			}
			
			label.setBackground(table.getSelectionBackground());
		    buttonBrowse.addActionListener(new ActionListener()
			{
				// Lists the mini symbols already defined in the full method, preselects the row
				// matching the number at editing start, and shows the selection dialog under the
				// parent frame. A null result leaves the copy unchanged and editing still open.
				public void actionPerformed(ActionEvent oActionEvent) 
				{						
					// get the data
					AMiniSymbolPanel.MiniSymbolRow iconmap[]
					                                       = AMiniSymbolPanel.getExistingMiniSymbol(m_actionHelper.getFullMethod(), m_actionHelper.getBundle(), m_actionHelper.getResourceController());
					
					// find the currently selected row so the dialog shows it preselected
					int preselectIndex = AMiniSymbolPanel.findSelectedIndex(iconmap, symbolNumber);
							
					// show the list and let the user select the symbol
					final AMiniSymbolPanel.MiniSymbolRow row 
					= (AMiniSymbolPanel.MiniSymbolRow) AListSelectionPane.createListSelectionPane(
							m_actionHelper.getParentFrame(),
							 m_actionHelper.getBundle().getLocale(),
							 m_actionHelper.getBundle().getString("HID_CHOOSE_ATTRVALUE_SYMB.HLP"),
							 m_actionHelper.getBundle().getString("ID_METHODEXTENSION.PropertyPage.SymbolPageTitle.DBT"),
							 getQuestionText(),
							 getHeader(),
							 iconmap,
							 preselectIndex,
							 ADialogPageSize.NORM);
					if (row != null)
					{
						// The chosen number goes only into the copy, and the label text is
						// refreshed from the symbol table.
						m_NewMiniSymbolValue.m_symbolNum = row.getSymbolNum();
						String symbolName;
						try {
							if (oMiniSymbolOldValue.m_methodHelper.getSymbolTblEntry(m_NewMiniSymbolValue.m_symbolNum) != null) {
								symbolName = m_NewMiniSymbolValue.m_methodHelper
								.getSymbolName(m_NewMiniSymbolValue.m_symbolNum);
								label.setText(symbolName);
							}
						} catch (AMethodException oEx) {
						}
						// Stopping the edit notifies the table, which then reads the copy through
						// getCellEditorValue and stores it.
						stopCellEditing();
					}
				}
			});
			return AMiniSymbolsCell.getControlImpl(symbolNumber, label, getBundle(), buttonBrowse, m_actionHelper);	
		}
	
		/**
		 * A single column header for the selection dialog's list.
		 */
		public String [] getHeader()
		{
			return new String[] {
					 getBundle().getString("ID_METHODEXTENSION.PropertyPage.SymbolsColumn.TBT")				
			};
		}
		 	
		public String getQuestionText()
		{
			return getBundle().getString("ID_METHODEXTENSION.PropertyPage.SymbolQuestionsText.STR");
		}
		
		public IResourceBundle getBundle()
		{
			return m_actionHelper.getBundle();
		}
	}
		
	/**
	 * Takes the method directly from the helper, and the resource controller, parent frame and
	 * bundle from the helper's action input.
	 */
	public static class MyNodeActionHelperWrapper implements IMiniSymbolParentAccess
	{
		private final ANodeActionHelper m_helper;

		public MyNodeActionHelperWrapper(ANodeActionHelper oHelper)
		{
			m_helper = oHelper;
		}
		
		public IMethod getFullMethod() {
			return m_helper.getFullMethod();
		}

		public IResourceController getResourceController() {
			return m_helper.getActionInput().getResourceController();
		}

		public Frame getParentFrame() {
			return m_helper.getActionInput().getParentFrame();			
		}

		public IResourceBundle getBundle() {
			return m_helper.getActionInput().getBundle();
		}
	}
}
