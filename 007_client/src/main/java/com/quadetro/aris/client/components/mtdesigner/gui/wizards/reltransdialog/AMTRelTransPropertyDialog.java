/*
 * Shows a modal, read-only dialog with the properties of one released transformation: its name,
 * description, GUID and the profiles listed in it. The outer constructor stores the resource
 * bundle and the transformation data in fields that the inner page, table and header builders read
 * directly, so both must be set before any of them is created. The page builds four label/control
 * rows into its panel, and the profile table is filled once from m_Data at construction. A modal,
 * single-action handler wraps the page in an AActionDialog, which show() starts.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.reltransdialog;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * 
 * class to show the properties of a released transformation in a dialog.
 *
 */
public class AMTRelTransPropertyDialog {

	private AActionDialog m_dialog;
	private IResourceBundle m_bundle;
	/**
	 * Source of every value displayed; it is read by the inner page and table classes, not copied
	 * into them.
	 */
	private AMTTransformationInfo m_Data;

	/**
	 * m_bundle and m_Data are assigned before the page is built because the page constructor reads
	 * both; reversing the order would make those reads hit null fields. The same title goes to the
	 * page and to the dialog handler.
	 */
	public AMTRelTransPropertyDialog(String als_Title, IResourceBundle ar_bundle, Frame frame, AMTTransformationInfo ar_Data){
		m_bundle=ar_bundle;
		m_Data=ar_Data;
		AMTReleasedTransformationPropertyDialogPage page = new AMTReleasedTransformationPropertyDialogPage(als_Title);
		AMTReleasedTransformationPropertyActionDialogHandler dh = new AMTReleasedTransformationPropertyActionDialogHandler(als_Title,"ID_ACTION_DIALOG", page);
		m_dialog = new AActionDialog(frame, dh);
	}

	public boolean show(){
		return m_dialog.startDialog();
	}

	/**
	 * An inner (non-static) class, so it can read the enclosing dialog's bundle and transformation
	 * data.
	 */
	class AMTReleasedTransformationPropertyDialogPage extends ADefaultPage implements IDocumentChanged {


		private AMTScrollableTextArea m_DescriptionTextArea; 
		private ATextField m_NameTextField;
		private ATextField m_IDTextField;
		private AMTProfilesSelectionTable m_profileTable;

		public AMTReleasedTransformationPropertyDialogPage(String als_Title){
			setTitle(als_Title);

			// Name
			ARow lo_row = new ARow();
			ALabel m_NameLabel = createLabelWithMnemonic("MTADMIN_RT_NAME.DBI");
			lo_row.add(1, m_NameLabel, AResizing.NONE);

			m_NameTextField = new ATextField();
			m_NameTextField.setEnabled(true);
			m_NameTextField.setName("");
			// Any caret movement in the name field triggers a state change on the page.
			m_NameTextField.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent e) {
					fireStateHasChanged();
				}
			});
			m_NameTextField.setText(m_Data.getName());
			// Set to non-editable after the text is filled in, so the name can still be selected
			// but not changed.
			m_NameTextField.setEditable(false);
			lo_row.add(2, 3, m_NameTextField, AResizing.HORIZONTAL);
			m_NameLabel.setLabelFor(m_NameTextField);
			m_Panel.add(lo_row); 

			// Description			
			ARow lo_row1 = new ARow();
			ALabel m_DescriptionLabel = createLabelWithMnemonic("MTADMIN_RT_DESCRIPTION.DBI");
			lo_row1.add(1, m_DescriptionLabel, AResizing.NONE);

			// The area is created with an empty default text and a size of 20 rows by 31 columns;
			// the real description is filled in right after.
			m_DescriptionTextArea = new AMTScrollableTextArea("", 20, 31);
			m_DescriptionTextArea.setName("");
			m_DescriptionTextArea.setText(m_Data.getDescription());
			m_DescriptionTextArea.setEditable(false);
			lo_row1.add(2, 3, m_DescriptionTextArea, AResizing.BOTH);
			m_DescriptionLabel.setLabelFor(m_DescriptionTextArea);	  
			m_Panel.add(lo_row1); 

			// ID
			ARow lo_row2 = new ARow();
			ALabel l_IDLabel = createLabelWithMnemonic("MTADMIN_RT_ID.DBI");
			lo_row2.add(1, l_IDLabel, AResizing.NONE);


			m_IDTextField = new ATextField();
			m_IDTextField.setEnabled(true);
			m_IDTextField.setName("");
			m_IDTextField.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent e) {
					fireStateHasChanged();
				}
			});
			// The displayed ID is the GUID's string form; the chained calls need both the
			// transformation ID and its GUID to be non-null.
			m_IDTextField.setText(m_Data.getTransformationID().getTransformationGUID().toString());
			m_IDTextField.setEditable(false);
			lo_row2.add(2, 3, m_IDTextField, AResizing.HORIZONTAL);
			l_IDLabel.setLabelFor(m_IDTextField);
			m_Panel.add(lo_row2); 


			// Profile table
			ARow lo_row3 = new ARow();
			ALabel l_ProfileLabel = createLabelWithMnemonic("MTADMIN_RT_PROFILES.DBI");
			lo_row3.add(1, l_ProfileLabel, AResizing.NONE);
			// The table builds its rows from m_Data's profiles inside its own constructor, so the
			// data must already be stored.
			m_profileTable = new AMTProfilesSelectionTable("Profiles");
			lo_row3.add(m_profileTable,AResizing.BOTH);
			m_Panel.add(lo_row3); 

			// A single state change is fired once all four rows are in the panel.
			fireStateHasChanged();
		}

		/**
		 * The label text and its mnemonic both come from the same resource key, e.g.
		 * "MTADMIN_RT_NAME.DBI" supplies both the caption and its underlined key.
		 */
		protected ALabel createLabelWithMnemonic(String als_resourceKey) {
			ALabel lo_Label = new ALabel(getString(als_resourceKey));
			AGuiHelper.setDisplayedMnemonic(lo_Label, getMnemonic(als_resourceKey));
			return lo_Label;
		}

		protected String getString(String als_resourceKey) {
			return m_bundle.getString(als_resourceKey);
		}

		protected char getMnemonic(String als_resourceKey) {
			return m_bundle.getMnemonic(als_resourceKey);
		}

		public String getHelpId() {
			return m_bundle.getString("HID_AMT_RELEASED_TRANSFORMATION_DIALOG_PAGE.HLP");
		}


		@Override
		public void activate() {
			fireStateHasChanged();
			super.activate();
			setNameAndDescriptionBySelectedLanguage();
		}

		/**
		 * Callback for IDocumentChanged; it only refreshes the page state.
		 */
		public void documentChanged() {
			fireStateHasChanged();  	  
		}

		private void setNameAndDescriptionBySelectedLanguage(){

		}

	}

	/**
	 * A scroll pane around a word-wrapping text area. Text, editable and enabled calls are
	 * forwarded to the inner area so the page can treat it like a plain text control; setEnabled
	 * updates both the pane and the area.
	 */
	public class AMTScrollableTextArea extends AScrollPane {

		private ATextArea m_textArea;

		public AMTScrollableTextArea(String als_DefaultText, int ai_rows, int ai_columns) {
			super(ai_rows, ai_columns);
			m_textArea = new ATextArea(als_DefaultText);
			m_textArea.setLineWrap(true);
			m_textArea.setWrapStyleWord(true);
			this.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
			this.setViewportView(m_textArea);  
		}
		@Override
		public void setEnabled(boolean ab_enabled){
			super.setEnabled(ab_enabled);
			m_textArea.setEnabled(ab_enabled);
		}
		public String getText() {
			return m_textArea.getText();
		}
		public void setText(String als_text){
			m_textArea.setText(als_text);
		}
		public void setEditable(boolean ab_value){
			m_textArea.setEditable(ab_value );
		}
	}

	/**
	 * A table of the transformation's profiles. initialize() runs from the constructor, so the
	 * rows reflect m_Data as it stood at that moment.
	 */
	public class AMTProfilesSelectionTable extends AInputTable {

		AMTProfilesTableHandler m_tableHandler;

		public AMTProfilesSelectionTable(String als_Title) {
			super(als_Title, true);
			initialize();
		}

		/**
		 * Two non-sortable columns, the name column 150 wide and the GUID column 220 wide, with
		 * captions taken from the bundle.
		 */
		private ADefaultColumnHeader[] getHeader() {
			ADefaultColumnHeader[] header = new ADefaultColumnHeader[2];
			ADefaultColumnHeader lo_header1 = new ADefaultColumnHeader("ID_NAME", m_bundle.getString("MTADMIN_RT_TABLE_HEADER_NAME.DBI"), 150, APossibleSortOrder.NOT_SORTABLE, true);
			ADefaultColumnHeader lo_header2 = new ADefaultColumnHeader("ID_ID",m_bundle.getString("MTADMIN_RT_TABLE_HEADER_ID.DBI"), 220, APossibleSortOrder.NOT_SORTABLE, true);

			header[0] = lo_header1;
			header[1] = lo_header2;

			return header;
		}

		/**
		 * One row per profile, each holding two read-only string cells [name, GUID]. For example,
		 * three profiles give a 3x2 array, and zero profiles give an empty array, so the table has
		 * no rows.
		 */
		private AAbstractTableValue[][] getValues() {
			AAbstractTableValue[][] values = new AAbstractTableValue[m_Data.getProfiles().length][2];


			for(int li_ind=0; li_ind < m_Data.getProfiles().length; li_ind++){
				AMTProfileInfo profileInfo = m_Data.getProfiles()[li_ind];
				AStringValue lo_value1 = new AStringValue(profileInfo.getName());
				lo_value1.setEditable(false);
				AStringValue lo_value2 = new AStringValue(profileInfo.getGuid().toString());
				lo_value2.setEditable(false);

				values[li_ind][0] = lo_value1;
				values[li_ind][1] = lo_value2;
			}

			return values;
		}

		/**
		 * Registers the definition handler on this table first, then attaches the selection
		 * handler to the inner table control.
		 */
		public void initialize() {
			// set up inputtable
			m_tableHandler = new AMTProfilesTableHandler(getValues(), getHeader(), m_bundle.getLocale());
			registerHandler(m_tableHandler);		
			getTable().getControl().registerHandler(new AMTProfilesTableSelectionHandler(this));
		}
	}

	/**
	 * Serves the header and value arrays built by AMTProfilesSelectionTable to the table
	 * framework; it keeps no state beyond those arrays and the locale.
	 */
	public class AMTProfilesTableHandler implements ITableDefHandler{

		private ADefaultColumnHeader[] m_header;
		private AAbstractTableValue[][] m_values;
		private Locale m_locale;

		public AMTProfilesTableHandler(AAbstractTableValue[][] aao_values, ADefaultColumnHeader[] ar_header, Locale ar_locale) {
			m_header = ar_header;
			m_values = aao_values;
			m_locale = ar_locale;
		}

		/**
		 * Any index outside 0..length-1 yields null; with two headers, ai_Col 2 returns null.
		 */
		public IColumnHeader getColumn(int ai_Col) {

			if(0 <= ai_Col && ai_Col < m_header.length) {
				return m_header[ai_Col];
			}
			else  
				return null;
		}

		public int getColumnCount() {
			return m_header.length;
		}

		public int getRowCount() {
			return m_values.length;
		}

		/**
		 * Returns null if m_values is null or empty, or if ai_row or ai_col reaches past the end.
		 * The column limit is taken from row 0, which matches every row because getValues gives
		 * each row two cells; with 3 rows, (3, 0) returns null.
		 */
		public ITableValue getTableValue(int ai_row, int ai_col) {
			if(m_values != null && m_values.length > ai_row && m_values.length > 0 && m_values[0].length > ai_col){
				return m_values[ai_row][ai_col];
			}
			return null;
		}

		public int getAutoResizeMode() {
			// resize all columns
			return 4;
		}

		public int getSelectionMode() {
			// multiple selection
			return 2;
		}

		public boolean getReorderingAllowed() {
			return false;
		}

		public Locale getInterfaceLocale() {
			return m_locale;
		}

		/**
		 * Returning false refuses every row swap, in line with the disabled column reordering.
		 */
		public boolean switchRows(int ai_indexA, int ai_indexB) {
			return false;
		}

	}

	/**
	 * Records the most recent selection as given by the table; popup and double-click events have
	 * no effect.
	 */
	public class AMTProfilesTableSelectionHandler implements ITableSelectionHandler{

		private AMTProfilesSelectionTable m_table;
		private int[] m_selectedRows;
		private int[] m_selectedColumns;

		public AMTProfilesTableSelectionHandler(AMTProfilesSelectionTable aO_table) {
			m_table = aO_table;
		}

		public void selectionChanged(int[] selectedRows, int[] selectedColumns) {
			m_selectedRows = selectedRows;
			m_selectedColumns = selectedColumns;
		}

		public void showPopupMenu(int x, int y, MouseEvent e) {
			//do nothing.			
		}

		public void doubleClick(MouseEvent e) {

		}
	}

	/**
	 * Wraps the property page in a dialog that is modal and single-action.
	 */
	class AMTReleasedTransformationPropertyActionDialogHandler extends ADefaultActionDialogHandler {	

		public AMTReleasedTransformationPropertyActionDialogHandler(String als_Title, String aS_id, IPage pAPage) {
			super(als_Title, aS_id, pAPage);
		}

		public boolean isModal() {
			return true;
		}

		public boolean isSingleAction() {
			return true;
		}

	}



}
