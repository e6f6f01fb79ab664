/*
 * Handles database statistics in two steps. getChooseElementsPage creates and keeps the page where
 * elements are chosen. getStatistic loads the statistic for a node through the admin proxy while a
 * progress dialog runs, then opens a result dialog. The result page receives both the kept element
 * page and the loaded value pairs, so getChooseElementsPage should be called before a successful
 * getStatistic. Resource texts come from the inherited bundle.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasestatistics;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasestatistics.pages.AChooseElementsPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasestatistics.pages.AStatisticsResultPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IValuePair;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import javax.swing.JOptionPane;

public class ADatabaseStatistics extends AFunctionBlock {

	public ADatabaseStatistics(
			AAdminConfigurationBase p_componentsConfiguration) {
		super(p_componentsConfiguration);
	}

	/**
	 * Kept so the later result page can read the choices made on it; each call of
	 * getChooseElementsPage replaces it.
	 */
	private AChooseElementsPage m_elementPage;
	
	public IPage getChooseElementsPage( INodeId nodeId ) {
		m_elementPage = new AChooseElementsPage( getResourceString( "ID_ADMIN_DATABASE_STATISTICS_CHOOSE_ELEMENTS.DBT" ), m_bundle );
		return m_elementPage;
	}
	/**
	 * Starts as an empty array and is replaced by each successful server fetch; showResult reads
	 * it.
	 */
	private IValuePair[] m_allInfos = new IValuePair[0];
	
	public void getStatistic( final INodeId p_nodeId ) {
		final IAdminProxyArchitect proxy = getAdminProxyArchitect( p_nodeId.getServerContext());
		
		// The progress dialog has a maximum of 100, and the task only sets it to 1 before the
		// server call.
		final AProgressDialog progress = new AProgressDialog( m_container.getParentFrame(), 
                getResourceString( "ID_ADMIN_DATABASE_STATISTICS_PROGRESS.DBT" ), 
                getResourceString( "ID_ADMIN_DATABASE_STATISTICS_PROGRESS_LABEL.PGR" ), 100 );

		// The task fetches the statistic for the node's database context and stores it in
		// m_allInfos.
		progress.startTask( new Runnable() {
			
			public void run() {
		        try {
		            progress.setProgress( 1 );
		            m_allInfos = proxy.getDbStatisticAccessHandler().getStatistic(p_nodeId.getDatabaseContext());
		        } catch ( AFinalizeException e ) {
		            progress.close();
		            return;
		        } catch ( Exception e ) {
		            progress.close();
		            AOptionPane.showMessageDialog( m_container.getParentFrame(), 
		                                           getResourceString( "ID_ADMIN_DATABASE_STATISTICS_RESULT_TEXT.ERR" ),
		                                           getResourceString( "ID_ADMIN_DATABASE_STATISTICS_RESULT_TITLE.ERR" ), 
		                                           JOptionPane.ERROR_MESSAGE );
		            return;
		        }
		        finally {
		        	// Runs on every path, so on both failure paths close is called a second time
		        	// after the explicit close.
		        	progress.close();
		        }
		        // only reached when the statistic was loaded successfully
		        showResult();
			}
		});
        
	}
	private void showResult() {
	    // The element page and the fetched pairs are handed over together, and the same resource
	    // text serves as both page title and dialog title.
	    AStatisticsResultPage page = new AStatisticsResultPage( m_elementPage, getResourceString( "ID_ADMIN_DATABASE_STATISTICS_RESULT.DBT" ), m_bundle, m_allInfos );
	    // Uses the help key "DatabaseStatisticsResult", is not a progress dialog, and receives the
	    // registry instance.
	    ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler( getResourceString( "ID_ADMIN_DATABASE_STATISTICS_RESULT.DBT" ),"DatabaseStatisticsResult", page, false, ARegistry.getInstance() );
	    new AActionDialog(m_container.getParentFrame(), handler ).startDialog();		
	}
	
	private String getResourceString( String key ) {
		return m_bundle.getString( key );
	}

}
