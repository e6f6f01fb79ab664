/*
 * Builds a read-only text summary of the settings chosen in the local export wizard, reading each
 * value from the AStaticPublisherAction given to the constructor and each label from the
 * component's resource bundle. getGuiPanel creates the panel only once, through createContent.
 * activate rebuilds the whole summary text each time it runs. activate writes into m_SummaryArea
 * and m_SummaryScroller, so createContent must have run first. Each section is a label line
 * followed by an indented value and a blank line. After the text is set, the scroll pane is sent
 * back to the top.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.guiactions.AStaticPublisherAction;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * This class is for configuring the Summery page of the local export wizard
 * 
 */

public class ALocalExportSummeryPage extends ADefaultWizardPage
{

	// For setting the Information like ProfileName, Language, etc.
	protected ALabelPanel m_mainpanel = null;

	/** the page size */
	private ADialogPageSize m_PageSize = null;

	protected ABPOperationMode m_WizardMode;

	/** The reference to the client */
	protected ABusinessPublisherComponent m_ClientComponent = null;
	
	private boolean m_bGuiPanelCreated = false;
	
	private AStaticPublisherAction m_action = null;
	
	private IResourceBundle m_bundle = null;
	
	private ABusinessPublisherComponent m_component;

	/** Area containing the configuration data */
	private ACanonicalTextArea m_SummaryArea = null;

	private JScrollPane m_SummaryScroller = null;
		
	private static final String m_sIndention = "  ";
	/**
	 * Line breaks are written literally as CR LF: a single break ends a label line, and a double
	 * break ends a section and leaves a blank line before the next label.
	 */
	private static final String m_sSingleLineBreak = "\r\n";
	private static final String m_sDoubleLineBreak = "\r\n\r\n";

	public ALocalExportSummeryPage(String pageDescription
			, ABusinessPublisherComponent component
			, AStaticPublisherAction action)
	{
		super(pageDescription);
		
		m_component = component;
		
		m_action = action;
		
		// The bundle is fetched once, here; getString and every summary label read from it, so a
		// component without a bundle would break all text lookups.
		m_bundle = m_component.getBundle();
	}

	/**
	 * Returns the help id for this page
	 */
	public String getHelpId()
	{
		// The help id is itself read from the bundle under this key rather than returned as a
		// fixed string.
		return getString( "HID_HTML_SUMMARY.HLP");
	}

	protected void createContent()
	{
		m_mainpanel = new ALabelPanel(m_bundle);
				
		ARow row = new ARow();
		row.add(new AInfoPane(getString("ID_EXPORT_WIZARD.SummaryPage.PageInfo.DBI")), AResizing.HORIZONTAL);
		m_mainpanel.add( row);		
		
		m_SummaryArea = new ACanonicalTextArea();
		// Read-only and unwrapped, so a long export path stays on one line and the scroll pane
		// scrolls horizontally instead.
		m_SummaryArea.setEditable( false);
		m_SummaryArea.setLineWrap( false);
			
		// createScrollPane is a protected factory, so a subclass can supply a different scroll
		// pane for the summary.
		m_SummaryScroller	= createScrollPane( m_SummaryArea);
		// Registers a one-shot reset: the first value change of the vertical scrollbar, such as
		// during first layout of the text, is followed by a jump back to the top.
		this.setVerticalScrollbarPos( m_SummaryScroller.getVerticalScrollBar(), 0);
		m_mainpanel.add( m_SummaryScroller, AResizing.BOTH);		
	}
	
	public void activate() {
		
		// For example, a language section of "English" comes out as the language label, CR LF, two
		// spaces plus "English", then CR LF CR LF.
		StringBuffer summeryLines = new StringBuffer();
		
		summeryLines.append( m_bundle.getString( "ID_WP_SummaryPage.LANGUAGE.STR"));
		summeryLines.append( m_sSingleLineBreak);
		summeryLines.append( m_sIndention + m_action.getSelectedLanguage()  + m_sDoubleLineBreak);
		summeryLines.append( m_bundle.getString( "ID_WP_SummaryPage.FILTER.STR"));
		summeryLines.append( m_sSingleLineBreak);
		summeryLines.append( m_sIndention + m_action.getFilterName() + m_sDoubleLineBreak);
		summeryLines.append( m_bundle.getString( "ID_WP_SummaryPage.EXPORT_PATH.STR"));	
		summeryLines.append( m_sSingleLineBreak);
		summeryLines.append( m_sIndention + m_action.getOutputFilePath() + m_sDoubleLineBreak);
		summeryLines.append( m_bundle.getString( "ID_WP_SummaryPage.Layout.STR"));	
		summeryLines.append( m_sSingleLineBreak);
		summeryLines.append( m_sIndention + m_action.getSelectedLayoutName()  + m_sDoubleLineBreak);
		summeryLines.append( m_bundle.getString( "ID_WP_SummaryPage.TREE_VIEWS.STR"));
		summeryLines.append( m_sSingleLineBreak);
		summeryLines.append( m_sIndention + m_action.getSelectedTreeView() + m_sDoubleLineBreak);
		summeryLines.append( m_bundle.getString( "ID_WP_SummaryPage.UPDATE_WEB.STR"));	
		summeryLines.append( m_sSingleLineBreak);
		summeryLines.append( m_sIndention + m_action.getStringOfIsUpdateWeb() + m_sDoubleLineBreak);
		summeryLines.append( m_bundle.getString( "ID_WP_SummaryPage.OBJECTS_LIST.STR"));
		// With names {A, B} the list reads: label, CR LF, "  A" CR LF, "  B" CR LF, then one more
		// CR LF. With an empty array none of these breaks are added, so the profile label follows
		// the list label on the same line.
		String[] selectedObjectTypeNames = m_action.getSelectedObjectTypeNames();
		if ( selectedObjectTypeNames.length != 0) {
			summeryLines.append( m_sSingleLineBreak);
		}
		for ( int i = 0 ; i < selectedObjectTypeNames.length ; i++) {
			summeryLines.append( m_sIndention + selectedObjectTypeNames[i] + m_sSingleLineBreak);
		}
		if ( selectedObjectTypeNames.length != 0) {
			summeryLines.append( m_sSingleLineBreak);
		}		
		summeryLines.append( m_bundle.getString( "ID_WP_SummaryPage.PROFILE.STR"));
		summeryLines.append( m_sSingleLineBreak);
		summeryLines.append( m_sIndention + m_action.getSelectedProfile() + m_sDoubleLineBreak);
		
		// setText replaces the whole content, so repeated activation never appends to an older
		// summary.
		m_SummaryArea.setText( summeryLines.toString());
		// Each call adds another listener; each one removes itself after the first scrollbar
		// change it sees.
		this.setVerticalScrollbarPos( m_SummaryScroller.getVerticalScrollBar(), 0);
	}
	
	protected JScrollPane createScrollPane( Component comp)
	{
		return new JScrollPane( comp); 
	}
	
	protected ABPOperationMode getWizardMode()
	{
		return m_WizardMode;
	}

	/** enables/disables the OK button based on the selection */
	protected void updateOKButton()
	{
		// Forwards to the superclass's fireStateHasChanged; this class keeps no button state of
		// its own.
		super.fireStateHasChanged();
	}

	protected String getString( String sResource)
	{
		return m_bundle.getString( sResource);
	}

	/** 
	 * Scrolls the given scrollbar back to the top once its value
	 * changes for the first time.
	 * @param scrollbar
	 * @param value
	 */
	protected void setVerticalScrollbarPos( final JScrollBar scrollbar, final int value)
	{
		// Listens on the scrollbar's accessible context and reacts only to the "AccessibleValue"
		// property; any other accessible property change is ignored.
		scrollbar.getAccessibleContext().addPropertyChangeListener( new PropertyChangeListener() 
		{
			public void propertyChange( PropertyChangeEvent pce) 
			{
				if( pce.getPropertyName().equals( "AccessibleValue"))
				{
					// Removing the listener before scheduling the reset makes it fire once, so
					// later scrolling by the user is not pulled back to the top.
					scrollbar.getAccessibleContext().removePropertyChangeListener( this);
					// invokeLater defers setValue until the event now being processed has
					// finished, instead of changing the value from inside its own change
					// notification.
					SwingUtilities.invokeLater( 
						new Runnable()
						{
							public void run() 
							{
								scrollbar.setValue( 0);
							}
						}
					);
				}
			}
		});
	}

	@Override
	public APanel getGuiPanel() {
		
		// The flag guards createContent, so every later call returns the same m_mainpanel.
		if ( !m_bGuiPanelCreated) {
			
			createContent();
			
			m_bGuiPanelCreated = true;
		}
		
		return m_mainpanel;
	}	
}
