package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.components.age.common.renderers.process.AExecutedActivityStatusCellRenderer;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessHelper;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityInfo;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.gui.AATable;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorPanel;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.renderers.ADateTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogsID;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.dom4j.Document;

/**
 * Dialog allows starting the restart-and-recalculate functionality on
 * an executed activity. The output-messages of the input activities selected
 * by the user are used for recalculating it.
 */
public class ARestartAndRecalculateDialog {
	
	
	/**
	 * Built in the constructor for one activity and started by show().
	 */
	private final AActionDialog m_dialog;
	
	
	/**
	 * Constructor
	 * @param component The {@link AProcessViewComponent}.
	 * @param activity The selected activity as restart and recalculation point.
	 */
	public ARestartAndRecalculateDialog( AProcessViewComponent component, AExecutedActivity activity ) {
		super();
		 
		// create page
		Page page = new Page( component, activity );
		
		// create handler
		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
				component.getPaUIBundle().getString( "ID.PA.HISTORY.RESTART_AND_RECALCULATE.DIALOG.DBT" ),
				"", 
				page) {
			
			@Override
			public ADialogPageSize getPreferredPageSize() {
				return ADialogPageSize.LARGE;
			}
		};
		
		// create dialog
		m_dialog  = new AActionDialog(component.getParentFrame(), handler );
		
	}
	

	
	/**
	 * @param component The {@link AProcessViewComponent}.
	 * @param activity The selected executed activity.
	 * 
	 * @return The new {@link ARestartAndRecalculateDialog}
	 */
	public static ARestartAndRecalculateDialog getInstance( AProcessViewComponent component, AExecutedActivity activity ) {
		// Always creates a new dialog; no instance is shared between calls.
		return new ARestartAndRecalculateDialog(component, activity);
	}
	
	
	/**
	 * Starts the dialog returns if user clicked OK
	 * 
	 * @return true if user clicked OK 
	 */
	public boolean show() {
		return m_dialog.startDialog( APADialogsID.PA_RESTART_AND_RECALCULATE_ACTIVITY_DIALOG.getTestID() );
	}

	
	/**
	 * The page for restarting and recalculating.
	 */
	private static class Page extends ADefaultPage {
		
		
		private final AProcessViewComponent m_component;
		
		private final AExecutedActivity m_activity;
		
		private final IResourceBundle m_bundle;
		
		/** table model of input-activities of the activity */ 
		private final AHistoryTableModel m_inputMsgCreatorModel;
		
		/** custom table model of the related variables of the selected activity */
		private final AVariableTableModel m_variableModel;
		
		/** executed activities table */
		private final ATable m_inputMsgCreatorTable;

		/** variable table */
		private final ATable m_variableTable;
		
		/** selection listener in order to build the output document of the selected activities */
		private final AListSelectionListener m_selectionListener;
		
		/** editor which shows the current output message */
		private final ADFEditorPanel m_dfEditor;
		
		
		public Page( AProcessViewComponent component, AExecutedActivity activity ) {
			super();
			
			// Created before the tables so it can be attached to their selection models below; its
			// cache collects every activity the user views.
			m_selectionListener = new AListSelectionListener();
			
			m_component = component;
			m_activity = activity;
			m_bundle = m_component.getPaUIBundle();
			
			m_dfEditor = new ADFEditorPanel( 
					m_component.getContainer(), 
					activity.getProcessInstance().getServerContext(), 
					true, 
					new AActionManager.Config() );
			
			// models
			m_inputMsgCreatorModel = new AHistoryTableModel( m_bundle );
			m_variableModel = new AVariableTableModel( m_bundle, true );
			
			// tables
			m_inputMsgCreatorTable = new AATable( m_inputMsgCreatorModel );
			m_variableTable = new AVariableTable( m_component.getParentFrame(), m_variableModel );
			
			// populate models
			m_inputMsgCreatorModel.setRows( m_activity.getInfo().getInputMessageCreators() );
			m_variableModel.setRows( m_activity.getInfo().getVariableList() );
			
			// renderers and selection
			m_inputMsgCreatorTable.setDefaultRenderer( Date.class, new ADateTableCellRenderer());
			m_inputMsgCreatorTable.setDefaultRenderer(AExecutedActivityStatus.class, new AExecutedActivityStatusCellRenderer(
					AGEBundleProvider.getCommonUIBundle(m_component.getPaUIBundle().getLocale())));
			
			// Single selection, because the editor shows one output message at a time.
			m_inputMsgCreatorTable.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
			m_inputMsgCreatorTable.setSortColumn( AHistoryTableModel.END_COLUMN );
			m_inputMsgCreatorTable.getSelectionModel().addListSelectionListener( m_selectionListener );
			// The listener also hears column selection changes and then rereads the selected row.
			// The same activity may be handled twice and is then served from the cache.
			m_inputMsgCreatorTable.getColumnModel().getSelectionModel().addListSelectionListener( m_selectionListener );

			// create components
			fillPanel();
			
		}
		
		
		/**
		 * Creates the content of the panel.
		 */
		private void fillPanel() {
			
			// input activities panel
			ALayoutablePanel leftPanel = new ALayoutablePanel();
			leftPanel.add( 
					new ALabel( 
							m_bundle.getString( "PA.HISTORY.RESTART_AND_RECALCULATE.InputActivities.DBI" ) ), 
							AResizing.NONE );
			leftPanel.add( new AScrollPane( m_inputMsgCreatorTable ), AResizing.BOTH );
			
			// split input activities panel and info panel (orientation 0)
			ASplitPane splitpane = new ASplitPane( 0, leftPanel, createInfoPanel() );
			splitpane.setDividerLocation( 0.3 );
			splitpane.setResizeWeight( 0.3 );
						
			m_Panel.add( new ARow( splitpane, AResizing.BOTH ) );
		}


		/**
		 * @return the variable table and the output message to be edited.
		 */
		private ALayoutablePanel createInfoPanel() {
			
			ALayoutablePanel leftPanel = new ALayoutablePanel();
			leftPanel.add( 
					new ALabel( 
							m_bundle.getString( "PA.HISTORY.RESTART_AND_RECALCULATE.Variables.DBI" ) ), 
							AResizing.NONE );
			leftPanel.add( new AScrollPane( m_variableTable ), AResizing.BOTH );
			
			ALayoutablePanel rightPanel = new ALayoutablePanel();
			rightPanel.add( 
					new ALabel( 
							m_bundle.getString( "PA.HISTORY.RESTART_AND_RECALCULATE.OutputMessage.DBI" ) ), 
							AResizing.NONE );
			rightPanel.add( m_dfEditor.getToolBarPanel(), AResizing.NONE );
			rightPanel.add( m_dfEditor );
			
			ALayoutablePanel   content = new ALayoutablePanel();
			// split variables and output message (orientation 1)
			ASplitPane foo = new ASplitPane( 1, leftPanel, rightPanel );
			foo.setDividerLocation( 0.4 );
			foo.setResizeWeight( 0.4 );
			
			content.add( foo, AResizing.BOTH );
			
			return content;
		}


		@Override
		public String getHelpId() {
			return m_bundle.getString( "HID.PA.HISTORY.RESTART_AND_RECALCULATE.DIALOG.HLP" );
		}
	
		
		/**
		 * @return the list of pairs of executed activity/output message
		 */
		@SuppressWarnings("boxing")
		private List<APair<AExecutedActivity, Document>> createOutputMessageList() {
			// Only activities the user selected at least once are in the cache, so only their
			// output messages are sent. The order follows the hash map, not the table.
			List<APair<AExecutedActivity, Document>> list = AGEUtil.Common.newArrayList();
			
			Map<AExecutedActivity, INode> cache = m_selectionListener.m_cache;
			if ( cache == null ) {
				return list;
			}
			
			for ( Map.Entry<AExecutedActivity, INode> x : cache.entrySet() ) {
				AExecutedActivity key = x.getKey();
				INode value = x.getValue();
				
				// Entries without a node have no document to send and are skipped.
				if ( value == null ) {
					continue;
				}
				
				list.add( new APair<AExecutedActivity, Document>( key, value.asDocument() ) );
			}
			
			return list;
		}
		
		
		/**
		 * @return the list of variables, e.g. the initial value of them
		 */
		@SuppressWarnings("boxing")
		private List<AVariable> createVariableList() {
			List<AVariable> list = AGEUtil.Common.newArrayList();
			// A new list holding the model's current rows is handed to the server call.
			list.addAll( m_variableModel.getRows() );
			return list;
		}
		

		@Override
		public boolean apply() {
			
			AProcessInstance instance = m_activity.getProcessInstance();
			
			// Access is created here on the Swing thread; a null result makes the background task
			// do nothing.
			final IProcessServerAccess wsAccess = AProcessServerAccessFactory.createWSAccess(m_component.getContainer(), instance.getServerContext());
			
			// The server call runs on the executor, off the Swing thread, and the dialog does not
			// wait for it.
			AGEUtil.Common.getExecutor().execute( new Runnable() {
				
				
				@Override
				public void run() {
					if ( wsAccess == null ) {
						return;
					}
					
					// start restart and recalculate
					wsAccess.restart( m_activity, createOutputMessageList(), createVariableList() );
					
					// refresh explorer content
					SwingUtilities.invokeLater( new Runnable() {
						
						@Override
						public void run() {
							// The explorer refresh goes back to the Swing thread, and only after
							// restart has returned.
							AProcessHelper.refreshExplorer( instance, instance.getServerContext() );
						}
					});
				}
			});
			
			
			// Returns at once, before the restart has finished, so the dialog closes regardless of
			// the server outcome.
			return true;
		}





		/**
		 * Keeps one editor node per activity, so edits made to an output message survive switching
		 * between rows.
		 */
		private class AListSelectionListener implements ListSelectionListener {
			
			/** caches the document of the entries */
			private final Map<AExecutedActivity, INode> m_cache;
			
			/**
			 * Creates a new {@link AListSelectionListener} and initializes the
			 * cache. 
			 */
			private AListSelectionListener() {
				m_cache = AGEUtil.Common.newHashMap();
			}
			
			
			/**
			 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
			 */
			@Override
			public void valueChanged( ListSelectionEvent e ) {
				int rowIndex = m_inputMsgCreatorTable.getSelectedRow();
				// With no row selected, for example while the selection is being cleared, there is
				// nothing to show.
				if ( rowIndex == -1 ) {
					return;
				}
				
				AExecutedActivity executedActivity = m_inputMsgCreatorModel.getRowAt( rowIndex );
				if ( executedActivity == null ) {
					return;
				}
				
				AExecutedActivityInfo aEAI = executedActivity.getInfo();
				
				// The first selection builds the node; reselecting reuses it so earlier edits are
				// not lost.
				if ( m_cache.containsKey( executedActivity ) == false ) {
					// first selection: build the node from the activity's output message
					INode node = m_dfEditor.setRoot(executedActivity.getActivity(), INode.Direction.OUTPUT);
					// Without info the node is shown with no message applied.
					if ( aEAI != null ) {
						node.applyDocument( aEAI.getOutputMessage() );
					}
					
					m_cache.put( executedActivity, node );
				}
				else {
					// already selected before: reuse the cached node
					INode node = m_cache.get( executedActivity );

					// A key mapped to null is rebuilt like a first selection.
					if (node == null) {
						// no cached node: build it again
						INode activityNode = m_dfEditor.setRoot(executedActivity.getActivity(), INode.Direction.OUTPUT);
						if ( aEAI != null ) {
							activityNode.applyDocument( aEAI.getOutputMessage() );
						}
						
						m_cache.put( executedActivity, activityNode );
					}
					else {
						m_dfEditor.setRoot(node, INode.Direction.OUTPUT);
					}
				}
			}
		}

		
	}
	
	

}
