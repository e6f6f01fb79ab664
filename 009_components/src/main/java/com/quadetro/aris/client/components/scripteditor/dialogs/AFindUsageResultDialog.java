package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ATextSelection;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.search.AFindUsage;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageHelper;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageResultProperties;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Vector;

/**
 * This dialog displays the result of find usage.
 */

public class AFindUsageResultDialog
{
	private IResourceBundle m_bundle;
	private AActionDialog   m_dialog;
	private AFindUsageResultPage m_page;

	private AScriptCanvas m_canvas;
	private AScriptActionHandler m_scriptHandler;
	private Frame m_parentFrame;
	private Vector<AFindUsageResultProperties> m_searchUsageResults;
	
	/**
	 * Compared with m_page.getSelectedContext(). Any value other than SCRIPT_CONTEXT or
	 * CATEGORY_CONTEXT runs the all-categories server search.
	 */
	public static final int SCRIPT_CONTEXT = 0;
	public static final int CATEGORY_CONTEXT = 1;
	public static final int SERVER_CONTEXT = 2;

	/**
	 * Creates a new instance
	 *
	 * @param parentFrame the parent frame for the new dialog
	 * @param locale the default locale
	 * @param canvas The AScriptCanvas from which the script should be retrieved.
	 * @param scriptHandler The handler needed to jump to the code occurrence.
	 * @param textToSearch the search string to be prefilled into the dialog
	 */
	public AFindUsageResultDialog( Frame parentFrame, Locale locale, AScriptCanvas canvas,
								   AScriptActionHandler scriptHandler, int context, String textToSearch )
	{
		m_canvas = canvas;
		m_scriptHandler = scriptHandler;
		m_parentFrame = parentFrame;
		m_bundle = AScriptEditorBundle.getBundle( locale );
		
		// get title string
		String sTitle = m_bundle.getString( "ID_FIND_USAGE_TITLE.DBT" );
		m_page = new AFindUsageResultPage( locale, scriptHandler, textToSearch );
		m_dialog = new AActionDialog( parentFrame, new AFindUsageResultDialogHandler( sTitle, m_page ) );
	}
	
	public boolean showDialog( )
	{
		return m_dialog.startDialog();
	}

	public void reActivateDialog( )
	{
		m_dialog.getDialogWindow().requestFocus();
	}

	public void close( )
	{
		m_dialog.closeDialogByCancel( true );
	}
	
	public static boolean selectedTextAllowed( AScriptCanvas p_canvas )
	{
		AScriptTextArea textArea = p_canvas.getTextArea();
		ATextSelection[] selections = textArea.getSelection();
		
		// no selection: search the word at the caret
		if ( (selections == null) || (selections.length == 0) ) 
		{
			int caretPos = textArea.getCaretPosition();
			return selectAndCheckMethod( textArea, caretPos, caretPos );
		}
						
		// only one selection allowed
		int start = selections[0].getStart();
		int end = selections[0].getEnd();
		
		// if one selection is made, search near method
		if ( selections.length == 1 ) 
			return selectAndCheckMethod( textArea, start, end );

		if ( selections.length > 1 )
			// => info cannot be searched after several occurrences
			return false;
							
		return false;
	}
	
	/**
	 * Widens the range to the surrounding run of ASCII letters, digits and underscores, then
	 * selects it. For text "foo bar" and caret 5, the range becomes 4..7, which is "bar". The
	 * widened range stays selected even when false is returned.
	 */
	private static boolean selectAndCheckMethod( AScriptTextArea p_textArea, int p_start, int p_end )
	{
		int start, end;
		String p_text = p_textArea.getText();
		
		// sort arguments
		if ( p_end < p_start )
		{
			start = p_end;
			end = p_start;
		}
		else
		{
			start = p_start;
			end = p_end;
		}
		
		// try to back extend the place in start
		if ( start > 0 )
		{
			// The loop starts just before start; a word character at start is reached by the
			// forward widening below.
			for ( int i = start - 1; i >= 0; i-- )
			{
				// A caret at the end of the text gives start == length, and charAt would throw
				// there.
				if ( i < p_text.length() )
				{
					char c = p_text.charAt( i );
					
					if( ( c >= 'A' && c <= 'Z'  ) || ( c >= 'a' && c <= 'z' )
						|| ( c >= '0' && c <= '9' ) || ( c == '_' ) )
					{
						start = i;
					}
					else
						break ;
				}
			}
		}
		
		// try to forward extend the info to search near in end
		if ( end < p_text.length() )
		{
			for ( int i = end; i < p_text.length(); i++ )
			{
				char c = p_text.charAt( i );
				
				if( ( c >= 'A' && c <= 'Z'  ) || ( c >= 'a' && c <= 'z' )
					|| ( c >= '0' && c <= '9' ) || c == '_' )
				{
					end = i + 1;
				}
				else
					break;
			}
		}
		
		p_textArea.setSelection( new ATextSelection.Range( start, end ) );
		// Start and end are the widened bounds. Both helper checks must pass.
		return ( AFindUsageHelper.isCharAllowedBehindFoundString( end, p_text ) 
				 && AFindUsageHelper.isCharAllowedBeforeFoundString( start, p_text ) );
	}

	/////// Private classes

	private class AFindUsageResultDialogHandler extends ADefaultActionDialogHandler
	{
		protected AFindUsageResultDialogHandler( String title, IPage page )
		{
			super( title, "FIND_USAGE_RESULT_TABLE", page );
		}

		public IActionButton[] getButtons()
		{
			char mnemonicGoToResult = m_bundle.getMnemonic( "ID_FIND_USAGE_GO_TO_RESULT.DBI.MNE" );
			String sLabelGoToReeult = m_bundle.getString( "ID_FIND_USAGE_GO_TO_RESULT.MNI" ); 
			ADefaultActionButton goToResultBtn = new ADefaultActionButton( sLabelGoToReeult, mnemonicGoToResult, 
																		   false, true, new JumpToResultButtonListener(), true );
			
			char mnemonicSearch = m_bundle.getMnemonic( "ID_FIND_USAGE_SEARCH.DBI.MNE" );
			String sLabelSearch = m_bundle.getString( "ID_FIND_USAGE_SEARCH.MNI" ); 
			ADefaultActionButton searchBtn = new ADefaultActionButton( sLabelSearch, mnemonicSearch, 
																	   false, true, new SearchButtonListner(), true );
			
			// Button order here is the order shown in the dialog.
			IActionButton[] buttons = new IActionButton[] { searchBtn, goToResultBtn };
			return buttons;
		}

		/**
		 * Property, if this dialog is modal or not.
		 * @return boolean true if this dialog is modal else false.
		 */
		public boolean isModal()
		{
			// Non-modal, so the script editor stays usable while results are shown.
			// reActivateDialog only refocuses the window.
			return false;
		} // end isModal()
		
		/**
		 * Here you can set, if this dialog can be resized or not.
		 * @return boolean true if the dialog can be resized else false
		 */
		public boolean isResizeable()
		{
			return true;
		} // end isResizeable()
	} // end class AFindUsageResultDialogHandler
	
	class JumpToResultButtonListener implements ActionListener
	{
		public void actionPerformed( ActionEvent ev )
		{
			m_page.jumpToSelectedOcc();
			
		} // end actionPerformed( ActionEvent )
	} // end class JumpToResultButtonListener

	class SearchButtonListner implements ActionListener
	{
		public void actionPerformed( ActionEvent ev )
		{
			// Reset first, so a rejected selection or a failed search shows an empty table instead
			// of earlier results.
			m_searchUsageResults = new Vector<AFindUsageResultProperties>();
			
			// m_text is just the searchUsage text! 
			if ( selectedTextAllowed( m_canvas ) )
			{
				try
				{
					AGuiHelper.setWaitCursor( m_dialog.getDialogWindow(), true );
					
					int context = m_page.getSelectedContext();
					int iCompId = m_canvas.getScriptInfo().getComponentID();

					String m_text = m_canvas.getTextArea().getSelectedText();
					
					if ( context == SCRIPT_CONTEXT)
					{
						// getSelection()[0] requires at least one selected item on the canvas.
						m_searchUsageResults =  AFindUsage.find( m_canvas, m_text, AScriptProxyHelper.getScriptAdminProxy( m_canvas.getSelection()[0] ) );
					}
					else 
					{
						// Empty category with global true searches all categories.
						// CATEGORY_CONTEXT narrows this to the script's own category.
						String category			= "";
						String progressMessage;
						boolean global			= true;
						
						if ( context == CATEGORY_CONTEXT )
						{
							category = m_canvas.getScriptInfo().getCategory();
							global = false; 
							progressMessage = m_bundle.getString( "ID_FIND_USAGE_SEARCH_PROGRESS.CATEGORY.PGR" );
						}
						else 
						{
							progressMessage = m_bundle.getString( "ID_FIND_USAGE_SEARCH_PROGRESS.ALL_CATEGORIES.PGR" );
						}
							
						IScriptAdminProxy proxy = AScriptProxyHelper.getScriptAdminProxy( m_canvas.getSelection()[0] );
						AProgressDialog progress = new AProgressDialog( m_parentFrame, m_bundle.getString( "ID_FIND_USAGE_SEARCH_PROGRESS.DBT" ), progressMessage, 100 );
						// The server search cannot be interrupted by the user.
						progress.showCancelButton( false );
						// The runnable writes m_searchUsageResults. The check below relies on
						// startTaskAndWait not returning before the runnable has finished.
						progress.startTaskAndWait( new ASearchServerRunnable( proxy, iCompId, category, m_text , global ) );
					}
					 
					// The result may be null if the search returns null. The table is updated in
					// both branches, so an empty search also clears it.
					if ( m_searchUsageResults != null && m_searchUsageResults.size() > 0 )
					{
						m_page.updateTableValues( m_searchUsageResults );
					}
					else
					{
						m_page.updateTableValues( m_searchUsageResults );
						AMessageDialog.showInformationDialog( m_parentFrame, m_bundle.getString( "ID_FIND_USAGE_ACTION_NO_MATCH_ERROR.MNI" ) );
					}
				}
				catch ( Exception e )
				{
					AClientDebug.printStackTrace( e );
				}
				finally
				{
					// Runs on every path, including exceptions, so the wait cursor is always
					// cleared.
					AGuiHelper.setWaitCursor( m_dialog.getDialogWindow(), false );
				}
			}
			else
			{
				m_page.updateTableValues( m_searchUsageResults );
				AMessageDialog.showErrorDialog( m_parentFrame, m_bundle.getString( "ID_FIND_USAGE_ACTION_NO_METHOD_ERROR.MNI" ) );
			}		
		} // end actionPerformed( ActionEvent )
	} // end class SearchButtonListner
	
	private class ASearchServerRunnable implements Runnable
	{
		private IScriptAdminProxy m_proxy;
		private int m_componentID;
		private String m_category;
		private String m_textToSearch;
		private boolean m_global;
		
		public ASearchServerRunnable( IScriptAdminProxy proxy, int componentID, String category, String textToSearch, boolean global )
		{
			m_proxy = proxy;
			m_componentID = componentID;
			m_category = category;
			m_textToSearch = textToSearch;
			m_global = global;
		}
		
		public void run()
		{

			try
			{
				// On a proxy exception the field keeps the empty Vector set when the button was
				// pressed, so the no-match message follows.
				m_searchUsageResults = m_proxy.findUsages( m_componentID, m_canvas.getScriptInfo().getID(), m_category , m_textToSearch, m_global,  new String[0] );
			}
			catch ( AReportProxyException e )
			{
				AClientDebug.printStackTrace( e );
			}
		}
	} // end ASearchServerRunnable
	
} // end class AFindUsageResultDialog
