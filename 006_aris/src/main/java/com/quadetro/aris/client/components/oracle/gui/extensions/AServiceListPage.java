/*
 * Lists services fetched through AServicesDataHandler in a five-column table, one row per entry,
 * and keeps the fetched list so that a row index from the table can be mapped back to its entry.
 * fillData rebuilds the rows from the handler. handleSelectionChanged records the selected object
 * definition and name, which getObjDef hands out. A click in the WSDL column opens that entry's
 * WSDL and location. The add action imports a service into the explorer's main group of the
 * current database and refreshes the table only when the import returned a result.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.oracle.gui.controls.ALinkActionTableValue;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.AServiceHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.AServicesDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.AServicesDataModelEntry;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.IAADataModelEntry;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.util.List;

/**
 * Table page for the services
 * 
 */
public class AServiceListPage extends ABaseListPage {
	
	/**
	 * Entries are kept in the same order as the rows added by fillData, because row indexes from
	 * selection events are used directly as indexes into this list.
	 */
	private List<AServicesDataModelEntry> m_shadowList;
	private IObjDef m_selectedObjDef;
	private String m_selectedObjName;

	/**
	 * These column indexes are shared by the header, row-value and search methods. Both arrays are
	 * created with length 5, so every index from 0 to 4 must be filled.
	 */
	private static final int NAME_COLUMN = 0;
	private static final int CATEGORY_COLUMN = 1;
	private static final int WSDL_COLUMN = 2;
	private static final int PATH_COLUMN = 3;
	private static final int DESC_COLUMN = 4;
	
    public AServiceListPage( IExtensionDialogInput theInput )
    {        
        // create controls
        super( theInput, "AA.BROWSE_SERVICE.ADD_SERVICE.DBT", null );         
    }

    @Override
    protected void fillData()
    {
    	AServicesDataHandler dataHandler = new AServicesDataHandler( m_input );    
    	// The list is replaced before the rows are rebuilt, so the rows and the list stay aligned
    	// after each refresh.
    	m_shadowList = dataHandler.findAllServices();
    	
    	// Clearing first stops repeated calls, such as the one after an import, from adding a
    	// second copy of each row.
    	m_tabHandler.clear();
    	
    	for( AServicesDataModelEntry entry : m_shadowList )
    	{
    		m_tabHandler.addRow( createTableValueFromEntry( entry ) );
    	}
    	
		// The table is told to update only once, after all rows have been added.
		m_table.updateData();
    }
    
    @Override
	protected void handleSelectionChanged( int row, int col ) {
    	
    	// The selection is stored whatever column was clicked, so a click on the WSDL link also
    	// changes what getObjDef returns.
    	m_selectedObjDef = m_shadowList.get( row ).getAstObject();
    	m_selectedObjName = m_shadowList.get( row ).getName();
    	
    	// A click in the link column opens the WSDL view rather than acting as a plain selection.
    	// The table selection is then cleared, but the stored definition and name stay set.
    	if( WSDL_COLUMN == col )
    	{
    		showWsdl( row );
    		m_table.clearSelection();
    	}
	}
    
	protected ADefaultColumnHeader[] createColumnHeaders() {
        
    	ADefaultColumnHeader[] tableHeader = new ADefaultColumnHeader[ 5 ];      
        tableHeader[ NAME_COLUMN ] = new ADefaultColumnHeader ( "id_prj", m_bundle.getString( "AA.BROWSE_SERVICE.BPA_PROJECT_SERVICES.DBI" ),  220, 
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);  
        
        tableHeader[ CATEGORY_COLUMN ] = new ADefaultColumnHeader ( "id_cat", m_bundle.getString( "AA.BROWSE_SERVICE.CATEGORY.DBI" ),  80, 
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
                
        // This is the only column that is narrow, not sortable and created with false as its last
        // argument.
        tableHeader[ WSDL_COLUMN ] = new ADefaultColumnHeader ( "id_wsdl", m_bundle.getString( "AA.BROWSE_SERVICE.WSDL.ZZZ" ),  40, 
        		APossibleSortOrder.NOT_SORTABLE, false );
        
        tableHeader[ PATH_COLUMN ] = new ADefaultColumnHeader ( "id_path", m_bundle.getString( "AA.BROWSE_SERVICE.PATH.DBI" ),  180, 
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
                
        tableHeader[ DESC_COLUMN ] = new ADefaultColumnHeader ( "id_desc", m_bundle.getString( "AA.BROWSE_SERVICE.DESCRIPTION.DBI" ),  240, 
        		APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
                        
        return tableHeader;
	}
	
	@Override
	protected ITableValue[] createTableValueFromEntry( IAADataModelEntry entry ) {
		
		AServicesDataModelEntry serviceEntry = (AServicesDataModelEntry) entry;
    	
		ITableValue[] tableValues = new ITableValue[ 5 ];	
		tableValues[ NAME_COLUMN ] = new AStringValue( serviceEntry.getName() );
		tableValues[ CATEGORY_COLUMN ] = new AStringValue( serviceEntry.getCategory() );
		// Each row gets the same fixed link text rather than entry data. The WSDL content itself
		// is read from the list only when the link is clicked.
		tableValues[ WSDL_COLUMN ] = new ALinkActionTableValue( "wsdl" );
		tableValues[ WSDL_COLUMN ].setTooltipText( m_bundle.getString( "AA.BROWSE_SERVICE.SHOW_WSDL.TTP" ) );		
		tableValues[ PATH_COLUMN ] = new AStringValue( serviceEntry.getPath() );
		tableValues[ DESC_COLUMN ] = new AStringValue( serviceEntry.getDescription() );
    	
    	return tableValues;
	}
	
    @Override
	protected int[]	getSearchableRows()
	{
		// Search covers the category, name and description columns. The path and WSDL columns are
		// not searched.
		return new int[]{ CATEGORY_COLUMN, NAME_COLUMN, DESC_COLUMN };
	}  
    
	@Override
	public IObjDefInfo getObjDef() {
		
		// A new info object is built from the last selection. Before any row has been selected,
		// both the definition and the name are null.
		return new IObjDefInfoImpl( m_selectedObjDef, m_selectedObjName );
	}
		
	private void showWsdl( int selectedRow )
	{		
		AServicesDataModelEntry entry = m_shadowList.get( selectedRow );		
		this.showStringContent( "AA.BROWSE_SERVICE.WSDL_LOCATION.DBT", entry.getWSDL(), entry.getLocation() );		
	}

	public String getHelpId() {		
		return "HID.AA.BROWSE_SERVICE.HLP";
	}
	
	protected void handleAddButtonPressed() {
		IMacroExplorer explorer = m_input.getExplorer();
		IDatabase database = m_input.getDatabase();
		IObjDefInfo importedObjDef = null;
		try {
			// The target is the node id of the main group of the input's database, obtained
			// through AObjectAccessor.
			importedObjDef = AServiceHandler.importService( m_input, AObjectAccessor.getNodeId( explorer.getMainGroup( database ) ) );
		}
		catch( Exception ex ) {
			// On an exception the trace is printed, importedObjDef stays null and the table is not
			// refreshed.
			ex.printStackTrace();
		}
		// The data is reloaded only when the import produced info, so a null result leaves the
		// table as it was.
		if( importedObjDef != null ) {
			fillData();
		}
	}
   
}
