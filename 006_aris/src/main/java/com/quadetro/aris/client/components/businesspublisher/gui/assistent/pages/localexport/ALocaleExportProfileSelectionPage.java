/*
 * Lets the user pick one of the stored Business Publisher profiles from a combo box and shows that
 * profile's summary in a read-only pane. The constructor builds everything at once. It creates an
 * ABPProfileConfigController and stores the profile carried by the export properties if the
 * controller has no node of that name. It then fills the combo with names sorted by the interface
 * locale's collator. A selection change or activate refreshes the description and scrolls it to
 * the top. apply reads the selected profile's configuration node into fields exposed by the
 * getters, so those getters return read data only after apply has found an existing profile.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.config.ABPProfileConfigController;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportProfileSelectionPage;
import com.quadetro.aris.client.components.businesspublisher.options.ABPProfileProperties;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * This class is for configuring the ProfileSelectionPage of the local export wizard
 * 
 * 
 */
public class ALocaleExportProfileSelectionPage extends ABPExportProfileSelectionPage
{
	private ABusinessPublisherComponent m_ClientComponent = null;
	/**
	 * Set to true by apply once a profile node is found, and never reset afterwards.
	 */
	private boolean m_bProfileExists = false;
	
	private String m_sName;
	private String m_sDescription;
	private ICMNode[] representationNodes;
	private boolean m_bUsePrintScale;
	private int m_nInitialScale;
	private ICMNode[] scaleNodes;
	/**
	 * Holds the "value" attribute strings of the scales children, cleared and refilled on each
	 * successful apply.
	 */
	private ArrayList m_ScaleValues = new ArrayList();
	private boolean m_bBlackWhite;
	boolean m_bTransparent;
	private ICMNode[] sortingNodes;
	private String m_nModelSort;
	private String m_nObjectSort;
	private short m_nAttributeSort;
	private ICMNode[] linkNodes;
	private ICMNode[] linkAttrTypeNodes;
	/**
	 * Holds the "value" attribute strings of the linkAttrTypes children, cleared and refilled on
	 * each successful apply.
	 */
	private ArrayList m_LinkList = new ArrayList();
	private boolean m_bCopyDocuments;
	private boolean m_bTempFNames; 

	/**
	 * constructor
	 */
	public ALocaleExportProfileSelectionPage( ABusinessPublisherComponent clientComponent, IBPScheduleExportProperties exportProperties, ABPOperationMode wizMode)
	{
		super( clientComponent, exportProperties, wizMode);
		m_ClientComponent = clientComponent;
		// Content is built inside the constructor, so the combo box and description pane exist
		// before any activate or apply call.
		createContent();
	}

	/**
	 * Inits the gui content
	 */
	protected void createContent()
	{
		try
		{
			m_ProfileConfigController = new ABPProfileConfigController( m_ClientComponent);
			try
			{
				// A save is attempted only when export properties with profile properties are
				// present and the controller finds no node for that profile's name.
				if( ( m_ExportProperties != null) && ( m_ExportProperties.getProfileProperties() != null))
					if( m_ProfileConfigController.getProfileNode( m_ExportProperties.getProfileProperties().getName()) == null)
						m_ProfileConfigController.saveProfileProperties( m_ExportProperties.getProfileProperties(), false);	
			}
			catch( Exception saveEx)
			{
				// A failed save is logged; the controls are still built from the existing profiles.
				ADebug.printStackTrace( saveEx);
			}
		}
		catch( Exception ex)
		{
			// If the controller cannot be created, the page cannot be built and the error is
			// passed on.
			ADebug.printStackTrace( ex);
			throw new RuntimeException( ex);
		}

		// The panel uses the page's own bundle from getBundle, which also resolves the label keys
		// passed to the add calls below.
		m_mainpanel = new ALabelPanel( getBundle());
		
		ARow row = new ARow();
		row.add( new AInfoPane( getString( "ID_EXPORT_WIZARD.ProfileSelectionPage.PageInfo.DBI")), AResizing.HORIZONTAL);
		m_mainpanel.add( row);
		
		m_ProfileSelectionCboBox = new AComboBox( );
		// Gives the combo box a fixed component name, independent of the displayed profile names.
		m_ProfileSelectionCboBox.setName( "GUITESTID_EXPORTPAGE_PROFILECOMBO");
		m_mainpanel.add(
			"ID_EXPORT_WIZARD.ProfileSelectionPage.ProfileSelectLabel.DBI"
			, ALabelPosition.LEFT
			, m_ProfileSelectionCboBox
			, AResizing.HORIZONTAL
		);
		
		m_ProfileDescPane = new ACanonicalTextArea( "");
		m_ProfileDescPane.setEditable( false);
		m_PaneScroller = createScrollPane( m_ProfileDescPane);
		m_mainpanel.add(
			"ID_EXPORT_WIZARD.ProfileSelectionPage.ProfileDescLabel.DBI"
			, ALabelPosition.LEFT
			, m_PaneScroller
			, AResizing.BOTH
		);
		
		m_ProfileSelectionCboBox.addItemListener
		( 
			new ItemListener()
			{
				public void itemStateChanged( ItemEvent e)
				{
					// An item listener is told about both the deselected and the newly selected
					// item; only SELECTED is handled, so the description is refreshed once per
					// change.
					if( e.getStateChange() == ItemEvent.SELECTED)
					{
						// The combo holds only the String names added by setProfileNames, so the
						// cast holds.
						String sProfileName = (String)e.getItem();
						setProfileDescription( sProfileName);
						// the description pane scrolls back to the top
						setVerticalScrollbarPos( m_PaneScroller.getVerticalScrollBar(), 0);	
					}
				}
			}
		);

		setProfileNames();
		// Wraps the currently selected name, which is the first sorted name after setProfileNames,
		// in ABPProfileProperties and selects the name that object reports.
		m_ProfileSelectionCboBox.setSelectedItem( 
				(new ABPProfileProperties( m_ProfileConfigController, (String)m_ProfileSelectionCboBox.getSelectedItem())).getName());
	}

	/**
	 * apply settings from page
	 */
	public boolean apply()
	{
		// Looks up the node for the current combo selection; a null node only logs a message,
		// leaves every field from an earlier apply unchanged, and apply still returns true.
		ICMNode rootNode = m_ProfileConfigController.getProfileNode( (String)m_ProfileSelectionCboBox.getSelectedItem());		
		if( rootNode != null) {
			
			m_bProfileExists = true;
			m_sName = rootNode.getAttributeValue( "name");
			// A missing description attribute is stored as an empty string, so getM_sDescription
			// never returns null after a successful apply.
			m_sDescription = rootNode.getAttributeValue( "description") != null ? rootNode.getAttributeValue( "description") : "";
			
			representationNodes = rootNode.getChildNodes( "representation");
			// Only the first representation child is read. Boolean.valueOf returns true only for
			// "true" in any letter case, so a missing or different value yields false.
			m_bUsePrintScale = Boolean.valueOf( representationNodes[0].getAttributeValue( "useprintscale")).booleanValue();
			// Integer.parseInt throws NumberFormatException for a missing or non-numeric
			// initialscale, and that exception leaves apply.
			m_nInitialScale = Integer.parseInt( representationNodes[0].getAttributeValue( "initialscale"));
			scaleNodes = representationNodes[0].getChildNodes( "scales");
			// Clearing before refilling keeps repeated applies from adding duplicate entries; when
			// the scales children are null or empty, the list ends up empty.
			m_ScaleValues.clear();
			if ( scaleNodes != null && scaleNodes.length != 0) {
				for ( int i = 0 ; i < scaleNodes.length ; i++) {
					m_ScaleValues.add( scaleNodes[i].getAttributeValue( "value"));
				}
			}
			m_bBlackWhite = Boolean.valueOf( representationNodes[0].getAttributeValue( "blackwhite")).booleanValue();
			m_bTransparent = Boolean.valueOf( representationNodes[0].getAttributeValue( "transparent")).booleanValue();
			
			sortingNodes = rootNode.getChildNodes( "sorting");
			m_nModelSort = sortingNodes[0].getAttributeValue( "modelsort");
			m_nObjectSort = sortingNodes[0].getAttributeValue( "objectsort");
			// Short.parseShort accepts only values from -32768 to 32767 and otherwise throws
			// NumberFormatException out of apply.
			m_nAttributeSort = Short.parseShort( sortingNodes[0].getAttributeValue( "attributesort"));
			
			linkNodes = rootNode.getChildNodes( "links");
			// Link attribute types and the copydoc and tempfn flags are all read from the first
			// links child only.
			linkAttrTypeNodes = linkNodes[0].getChildNodes( "linkAttrTypes");
			m_LinkList.clear();
			if ( linkAttrTypeNodes != null && linkAttrTypeNodes.length != 0) {
				for ( int i = 0 ; i < linkAttrTypeNodes.length ; i++) {
					m_LinkList.add( linkAttrTypeNodes[i].getAttributeValue( "value"));
				}
			}
			m_bCopyDocuments = Boolean.valueOf( linkNodes[0].getAttributeValue( "copydoc")).booleanValue();
			m_bTempFNames = Boolean.valueOf( linkNodes[0].getAttributeValue( "tempfn")).booleanValue();
		}
		else
			ADebug.println( "Profile entry does not exist!!");
		
		return true;
	}

	/**
	 * Called before page is shown
	 */
	public void activate()
	{
		// Refreshes the pane from whatever name the combo holds now, so the description matches
		// the selection each time the page is shown.
		setProfileDescription( (String)m_ProfileSelectionCboBox.getSelectedItem());
		// the description pane scrolls back to the top
		setVerticalScrollbarPos( m_PaneScroller.getVerticalScrollBar(), 0);
	}
	
	public void deactivate()
	{
	}

	/**
	 * Fills the profile Combobox with the profile names, sorted for the interface locale.
	 */
	private void setProfileNames()
	{
		String[] profileNames = m_ProfileConfigController.getProfileNames();
		if( (profileNames != null) && (profileNames.length != 0) )
		{
			// The TreeSet orders names with the locale collator, and names the collator compares
			// as equal keep only one entry.
			TreeSet sortedProfiles = new TreeSet( ATextHelper.getCollator( m_ClientComponent.getInterfaceLocale()));
			for( int i = 0; i < profileNames.length; i++)
				sortedProfiles.add( profileNames[i]);
			Iterator profileNamesItor = sortedProfiles.iterator();
			// Old items are removed only when the controller returns at least one name; with null
			// or no names the combo keeps its current items.
			m_ProfileSelectionCboBox.removeAllItems();
			while( profileNamesItor.hasNext())
				m_ProfileSelectionCboBox.addItem( profileNamesItor.next());
		
		}
	}
	
	/**
	 * Sets the Description Text in the Description area of the GUI
	 * @param sProfilename Name of the Profile that is selected in the Combobox
	 */
	private void setProfileDescription( String sProfilename)
	{
		// Builds profile properties from the controller for the given name and shows their
		// summary, formatted with the page's bundle.
		IBPProfileProperties profileProperties = new ABPProfileProperties( m_ProfileConfigController, sProfilename);
		m_ProfileDescPane.setText( profileProperties.getProfileSummary( getBundle()));	
	}
	
	/**
	 * help id for context help ... 
	 */
	public String getHelpId()
	{
		return getString( "HID_EXPORT_WIZARD.ProfileSelectionPage.HLP");
	}
	
	public String getSelectedProfile()
	{
		// Returns the live combo selection, which can differ from the name stored by the last
		// apply.
		return (String)m_ProfileSelectionCboBox.getSelectedItem();
		
	}

	public boolean isM_bProfileExists() {
		return m_bProfileExists;
	}

	public String getM_sName() {
		return m_sName;
	}

	public String getM_sDescription() {
		return m_sDescription;
	}

	public ICMNode[] getRepresentationNodes() {
		return representationNodes;
	}

	public boolean isM_bUsePrintScale() {
		return m_bUsePrintScale;
	}

	public int getM_nInitialScale() {
		return m_nInitialScale;
	}

	public ICMNode[] getScaleNodes() {
		return scaleNodes;
	}

	/**
	 * Returns the field's list object itself, so the caller sees it cleared and refilled by later
	 * apply calls.
	 */
	public ArrayList getM_ScaleValues() {
		return m_ScaleValues;
	}

	public boolean isM_bBlackWhite() {
		return m_bBlackWhite;
	}

	public boolean isM_bTransparent() {
		return m_bTransparent;
	}

	public ICMNode[] getSortingNodes() {
		return sortingNodes;
	}

	public String getM_nModelSort() {
		return m_nModelSort;
	}

	public String getM_nObjectSort() {
		return m_nObjectSort;
	}

	public short getM_nAttributeSort() {
		return m_nAttributeSort;
	}

	public ICMNode[] getLinkNodes() {
		return linkNodes;
	}

	public ICMNode[] getLinkAttrTypeNodes() {
		return linkAttrTypeNodes;
	}

	/**
	 * Returns the field's list object itself, which later apply calls clear and refill.
	 */
	public ArrayList getM_LinkList() {
		return m_LinkList;
	}

	public boolean isM_bCopyDocuments() {
		return m_bCopyDocuments;
	}

	public boolean isM_bTempFNames() {
		return m_bTempFNames;
	}
}
