package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ASelectElementsPage extends ADefaultPage implements IXSDImportWizardPage {

	private final AXSDImportDataModel dataModel;
	private final IExtensionDialogInput input;
	private AInputTable elementsTable;
	private List<XsdElementDescriptor> elementDescriptorList;
	private IColumnHeader[] columnHeaders;
	private static final int COL_SELECT = 0;
	private static final int COL_XSDELEMENT = 1;
	private static final int COL_TECHTERM = 2;
	private static final int COL_DESCRIPTION = 3;

	public ASelectElementsPage( String title, AXSDImportDataModel dataModel, IExtensionDialogInput input )
	{
		super( title );
		this.dataModel = dataModel;
		this.input = input;
		elementDescriptorList = new ArrayList<XsdElementDescriptor>();

		ALayoutablePanel contentPane = getContentPane();
		contentPane.add( createExplainRow(), 0, 30 );
		contentPane.add( createElementsTable() );
	}

	private IGuiFrameworkRow createElementsTable()
	{
		elementsTable = new AInputTable( "XSD_ELEMENTS_TABLE" );
		columnHeaders = new IColumnHeader[] {
				new ADefaultColumnHeader( "", "  ", 20, APossibleSortOrder.NOT_SORTABLE, false ),
				new ADefaultColumnHeader( "", input.getString( "DATA_STRUCTURES.ELEMENTS_TABLE.XSD_ELEMENT.COL.DBI" ), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true ),
				new ADefaultColumnHeader( "", input.getString( "DATA_STRUCTURES.ELEMENTS_TABLE.TECHTERM.COL.DBI" ), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true ),
				new ADefaultColumnHeader( "", input.getString( "DATA_STRUCTURES.ELEMENTS_TABLE.DESCRIPTION.COL.DBI" ), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true ) };
		elementsTable.registerHandler( new TableDefHandler() );
		elementsTable.registerHandler( new TableEditorHandler() );

		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add( 0, elementsTable, 1 );
		return row;
	}

	private IGuiFrameworkRow createExplainRow()
	{
		String creationExplain = input.getString( "DATA_STRUCTURES.CHOOSE_ELEMENTS_PAGE.EXPLANATION.DBI" );

		IGuiFrameworkRow explainRow = AGuiFramework.createRow();
		explainRow.add( 0, AGuiFramework.createLabel( creationExplain, '\u0000', null ), 2 );
		return explainRow;
	}

	public String getHelpId()
	{
		return "HID.XSD_SELECT_ELEMENTS.HLP";
	}

	public boolean canGotoNextPage()
	{
		return true;
	}

	public boolean canFinish()
	{
		try {
			elementDescriptorList = XSDandWSDLImportHelper.getXsdElements( dataModel.getDataStrucURI(), input.getInterfaceLocale() );
			elementsTable.updateData();
			return true;
		}
		catch( Exception e ) {
			elementDescriptorList = new ArrayList<XsdElementDescriptor>();
			elementsTable.updateData();
			AMessageDialog.showError( input.getIClientContainer().getParentFrame(), input.getBundle().formatString( "DATA_STRUCTURES.ERROR_LOAD_SCHEMADOCUMENT.ERR", new String[] { e.getMessage() } ), input.getString( "DATA_STRUCTURES.WIZARD_TITLE.DBT" ) );
		}
		return false;
	}

	public boolean apply()
	{
		ArrayList<XsdElementDescriptor> elementsToAdd = new ArrayList<XsdElementDescriptor>();
		for( XsdElementDescriptor elemDesc : elementDescriptorList ) {
			if( elemDesc.isCreateTechTerm() ) {
				elementsToAdd.add( elemDesc );
			}
		}
		dataModel.setXSDElements( elementsToAdd );
		return true;
	}

	private final class TableDefHandler implements ITableDefHandler {
		public IColumnHeader getColumn( int index )
		{
			return columnHeaders[index];
		}

		public int getColumnCount()
		{
			return columnHeaders.length;
		}

		public int getRowCount()
		{
			return elementDescriptorList.size();
		}

		public ITableValue getTableValue( int rowIndex, int columnIndex )
		{
			XsdElementDescriptor elemDesc = elementDescriptorList.get( rowIndex );
			switch( columnIndex ) {
				case COL_SELECT:
					return new ABooleanValue( elemDesc.isCreateTechTerm() );
				case COL_XSDELEMENT:
					AStringValue v = new AStringValue( elemDesc.getXsdElementName() );
					v.setEditable( false );
					return v;
				case COL_TECHTERM:
					return new AStringValue( elemDesc.getAssignedTechTermName() );
				case COL_DESCRIPTION:
					return new AStringValue( elemDesc.getDescription() );
				default:
					return new AStringValue( "" );
			}
		}

		public int getAutoResizeMode()
		{
			return 0;
		}

		public int getSelectionMode()
		{
			return 2;
		}

		public boolean getReorderingAllowed()
		{
			return false;
		}

		public Locale getInterfaceLocale()
		{
			return input.getInterfaceLocale();
		}

		public boolean switchRows( int rowIndex1, int rowIndex2 )
		{
			return false;
		}
	}

	private final class TableEditorHandler implements ITableEditorHandler {
		public boolean prepareForCellEditing( ITableValue tableValue, int rowIndex, int columnIndex )
		{
			return columnIndex != COL_XSDELEMENT;
		}

		public void changeTableValue( ITableValue tableValue, Object newValue, int rowIndex, int columnIndex )
		{
			tableValue.setValue( newValue );
			XsdElementDescriptor elemDesc = elementDescriptorList.get( rowIndex );
			switch( columnIndex ) {
				case COL_SELECT:
					elemDesc.setCreateTechTerm( (Boolean)newValue );
					break;
				case COL_TECHTERM:
					elemDesc.setAssignedTechTermName( (String)newValue );
					break;
				case COL_DESCRIPTION:
					elemDesc.setDescription( (String)newValue );
					break;
			}
		}
	}
}
