package com.quadetro.aris.client.components.visioimport.gui.panels;

import com.quadetro.aris.client.common.gui.controls.aris.house.AArisHousePanel;
import com.quadetro.aris.client.common.gui.controls.aris.house.AListBoxEntry;
import com.quadetro.aris.client.common.gui.controls.aris.house.AModelList;
import com.quadetro.aris.client.common.gui.controls.aris.house.IArisHousePanel;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerDialogElementID;
import com.quadetro.aris.client.components.visioimport.gui.pages.AModelMappingWizardHandler;
import com.quadetro.aris.client.components.visioimport.model.AArisDiagram;
import com.quadetro.aris.client.components.visioimport.model.AVisioDiagram;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollPane;

/**
 * This panel provides a combo box of Visio diagram types and a list
 * of Aris modeling types. By selecting one entry of each the user defines the Visio/Aris model
 * type mapping.
 *
 */
public class AModelMappingPanel extends AVisioImportConfigPanel implements IArisHousePanel
{

	private IClientContainer m_container;
    private ALabel m_visioDiagramTypeLabel;
	private AComboBox m_visioDiagramTypeComboBox;
	private ALabel m_arisHousePanelTitle;
	private ALabel m_modelListTitle;
	private AModelList m_modelList;
	private AArisHousePanel m_ArisHouse;
	private ALayoutablePanel m_visioDiaramTypesPanel;
	private ALayoutablePanel m_arisHousePanel;
	private ALayoutablePanel m_modelListPanel;
	private AListBoxEntry m_selectedArisModel;
	private IMethod m_method;
	private ABrowseButton m_visioTypeBrowseButton;

	/**
	 * Constructor for {@link AModelMappingPanel}.
	 *
	 * @param clientContainer the client container is used to determine the localized resources for the panel's titles.
	 */
	public AModelMappingPanel(IClientContainer clientContainer)
	{
		m_container = clientContainer;
		init();
	}

	/**
	 * Initializes the panel instance.
	 */
	private void init()
	{
		final IResourceBundle bundle = AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
		m_visioDiagramTypeLabel = new ALabel(bundle.getString("ID_MODEL_MAPPING_VISIO_DRAWING.DBI"));
        m_visioDiagramTypeComboBox = new AComboBox();
        m_visioDiagramTypeComboBox.setModel(new DefaultComboBoxModel()
        {
        	  // This list mirrors the added items so that a duplicate, by equals, is never added
        	  // twice. With this, repeated calls of addVisioDiagramIntoVisioDiagramTypeComboBox
        	  // show each diagram once.
        	  private List elements= new Vector();
      
        	  public void addElement(Object element)
        	  {
        	    if(elements.contains(element) == false)
        	    {
        	      elements.add(element);
    	          super.addElement(element);
        	    }
        	  }
        	});
        
        m_visioDiagramTypeComboBox.setEditable(false);
        m_arisHousePanelTitle = new ALabel(bundle.getString("ID_MODEL_MAPPING_ARIS_MODEL_TYPE.DBI"));
        m_modelListTitle = new ALabel(bundle.getString("ID_MODEL_MAPPING_ARIS_MODEL_LIST_TITLE.DBI"));
        m_modelList = new AModelList(this);
        m_ArisHouse = new AArisHousePanel(this);
        m_visioDiaramTypesPanel = new ALayoutablePanel();
        m_arisHousePanel = new ALayoutablePanel();
        m_modelListPanel = new ALayoutablePanel(); 
        
        
        // the model list is the next focusable component of each house button
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getOrgButton(), m_modelList);
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getDatButton(), m_modelList);
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getProcButton(), m_modelList);
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getFuncButton(), m_modelList);
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getPerforButton(), m_modelList);
        
        m_modelList.setSelectedIndex(0);
        m_modelList.revalidate();
        
        // set name for test id
        m_modelList.setName(AExplorerDialogElementID.JLIST_MODEL_TYPES.toString());
        
        assembleArisHousePanel();
        // layout the first row
        final ARow visioDiagramLabelRow = new ARow();
		// - the combo box label
		visioDiagramLabelRow.add(m_visioDiagramTypeLabel, AResizing.HORIZONTAL);
        // in the second row we show the combo box and the browse button
        final ARow visioDiagramSelectionRow = new ARow();
		// - the combo box
		visioDiagramSelectionRow.add(m_visioDiagramTypeComboBox, AResizing.HORIZONTAL);
		//- the browse button
		m_visioTypeBrowseButton = new ABrowseButton();
		visioDiagramSelectionRow.add(m_visioTypeBrowseButton,AResizing.NONE );
		m_visioDiaramTypesPanel.add(visioDiagramLabelRow);
		m_visioDiaramTypesPanel.add(visioDiagramSelectionRow);
		
		// the rows of the aris house panel
		final ARow arisHousePanelTitleRow = new ARow();
		// - the ariz house panel title
		arisHousePanelTitleRow.add(m_arisHousePanelTitle, AResizing.HORIZONTAL);
		final ARow arisHousePanelRow = new ARow();
		arisHousePanelRow.add(m_arisHousePanel, AResizing.BOTH);
	
        
		add(visioDiagramLabelRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
		add(visioDiagramSelectionRow, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.LINESPACE);		
		add(arisHousePanelTitleRow, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
		add(arisHousePanelRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	}
	
	
	/**
	 * Builds the house buttons next to a scrollable model type list. Only the list side resizes
	 * with the dialog.
	 */
	private void assembleArisHousePanel(){
		 JScrollPane scrollPane = new JScrollPane(m_modelList);
		 // This ties the title label to the model list it describes.
		 m_modelListTitle.setLabelFor(m_modelList);
		 final ARow modelListTitleRow = new ARow();
		 modelListTitleRow.add(m_modelListTitle, AResizing.HORIZONTAL);
		 final ARow modelListRow = new ARow();
		 modelListRow.add(scrollPane,AResizing.BOTH);
		 m_modelListPanel.add(modelListTitleRow, ASpace.LINESPACE, ASpace.NONE);
		 // set scroll pane instead of list
		 m_modelListPanel.add(modelListRow);
		// the row is used to layout the components onto the dialog
		 final ARow arisHouseRow = new ARow();	 
		// - the ArisHouse 
		arisHouseRow.add(m_ArisHouse, AResizing.NONE);		
		arisHouseRow.add(m_modelListPanel, AResizing.BOTH);
		m_arisHousePanel.add(arisHouseRow);
	}
	
	/**
	 * Sets the Aris house panel to the state which is described by the input diagram.
	 * @param diagram the visio diagram from which the description of the state is extracted
	 */
	public void setArisHouse(AVisioDiagram diagram)
	{		
		// roomNum stays 0 if the method is not an IModelMethod or if the lookup throws. Both cases
		// select every room button below. The diagram must have a mapped Aris diagram.
		int roomNum = 0;
		if (IModelMethod.class.isInstance(m_method))			
			try {
				roomNum = IModelMethod.class.cast(m_method)
				           .getRoomNum(diagram.getMappedArisDiagram().getModelTypeNum());
			} catch (AMethodException e) {	
				e.printStackTrace();
			}
		
		// select all room buttons when roomNum is 0
		if (roomNum == 0) {
			m_ArisHouse.setSelected(m_ArisHouse.getOrgButton(), true);
			m_ArisHouse.setSelected(m_ArisHouse.getFuncButton(), true);
			m_ArisHouse.setSelected(m_ArisHouse.getPerforButton(), true);
			m_ArisHouse.setSelected(m_ArisHouse.getProcButton(), true);
			m_ArisHouse.setSelected(m_ArisHouse.getDatButton(), true);
		}	
		// select organization button...
		else if (roomNum == 1 || roomNum == 5 || roomNum == 9) {
			m_ArisHouse.setSelected(m_ArisHouse.getOrgButton(), true);
			m_ArisHouse.setSelected(m_ArisHouse.getFuncButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getPerforButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getProcButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getDatButton(), false);
		}
		// select data button...
		else if (roomNum == 2 || roomNum == 6 || roomNum == 10) {
			m_ArisHouse.setSelected(m_ArisHouse.getOrgButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getFuncButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getPerforButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getProcButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getDatButton(), true);
		}
		// select proc button...
		else if (roomNum == 3 || roomNum == 7 || roomNum == 11) {
			m_ArisHouse.setSelected(m_ArisHouse.getOrgButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getFuncButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getPerforButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getProcButton(), true);
			m_ArisHouse.setSelected(m_ArisHouse.getDatButton(), false);
		}
		// select function button...
		else if (roomNum == 4 || roomNum == 8 || roomNum == 12) {
			m_ArisHouse.setSelected(m_ArisHouse.getOrgButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getFuncButton(), true);
			m_ArisHouse.setSelected(m_ArisHouse.getPerforButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getProcButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getDatButton(), false);
		}
		// select performance button...
		else if (roomNum == 100 || roomNum == 101 || roomNum == 102) {
			m_ArisHouse.setSelected(m_ArisHouse.getOrgButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getFuncButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getPerforButton(), true);
			m_ArisHouse.setSelected(m_ArisHouse.getProcButton(), false);
			m_ArisHouse.setSelected(m_ArisHouse.getDatButton(), false);
		}
	}	

	/**
	 * Selects the right modelType-List items by the selected button.
	 */
	public void reactOfSelectedHouseButtons() {
		
		// Returns without change while the house panel field is still unset.
		if (m_ArisHouse == null)
			return;
		
		// This collects the room numbers of every selected button; with no button selected it
		// stays empty.
		Set set = new HashSet();
		
		// 1,5,9 organization button
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getOrgButton())) {
			set.add(new Integer(1));
			set.add(new Integer(5));
			set.add(new Integer(9));
		}	
		
		// 2,6,10 data button
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getDatButton())) {
			set.add(new Integer(2));
			set.add(new Integer(6));
			set.add(new Integer(10));
		}	
		
		// 3,7,11 process button
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getProcButton())) {
			set.add(new Integer(3));
			set.add(new Integer(7));
			set.add(new Integer(11));
		}
		
		// 4,8,12 function button
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getFuncButton())) {
			set.add(new Integer(4));
			set.add(new Integer(8));
			set.add(new Integer(12));
		}	
		
		// 100,101,102 performance button
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getPerforButton())) {
			set.add(new Integer(100));
			set.add(new Integer(101));
			set.add(new Integer(102));
		}	
		
		createList(set);
	}
		
	/**
	 * React on selected item on the list box.
	 */
	public void reactOfSelectedListItem(Object selected) {		
		// The list passes its selected item here, and it must be an AListBoxEntry. Listeners are
		// notified so the wizard can re-check its state.
		m_selectedArisModel = (AListBoxEntry) selected;	
		fireStateHasChanged();		
	}		
		
	/**
	 * Creates the list of selectable Aris modeling types.
	 */	
	private void createList(Set set)
	{
		List list = new Vector();
		// setMethod must have been called before any house button reacts, because m_method is used
		// without a null check.
		Set allowedModelTypes = m_method.getAllowedModelTypesByRoomNum(set);
		Iterator it = allowedModelTypes.iterator();
		while (it.hasNext()) {
			try {
				list.add(new AListBoxEntry(m_method.getModelTypeTblEntry(((Integer)it.next()).intValue())));
			} catch (AMethodException e) {
				// A model type whose table entry cannot be read is left out, and the rest of the
				// list is still built.
				continue;
			}
		}

		// Entries are ordered by AListBoxEntry's natural ordering. The list is a Vector, so the
		// cast below holds.
		Collections.sort(list);
		m_modelList.setListData((Vector)list);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void activate(AModelMappingWizardHandler wizard)
	{
		// nothing needs to be done
	}

	/**
	 * {@inheritDoc}
	 */
	public void transferData(AModelMappingWizardHandler wizard)
	{		
		// now nothing to do
	}


	public AArisHousePanel getArisHouse() {
		return m_ArisHouse;
	}
	
	/**
	 * Set the {@link AArisDiagram}.
	 * @param arisDiagram AArisDiagram
	 */
	public void setSelectedArisModel(AArisDiagram arisDiagram) {
		// Resets the list to its first entry before selecting the diagram's model type.
		m_modelList.setSelectedIndex(0);
		m_modelList.setSelectedModelType(arisDiagram.getModelTypeNum());
	}
       	
	/**
	 * Set Method.
	 * @param method IMethod
	 */
	public void setMethod(IMethod method) {
		m_method = method;
	}

	/**
	 * Smart Add
	 * @param visioDiagram
	 */
	public void addVisioDiagramIntoVisioDiagramTypeComboBox(
			AVisioDiagram visioDiagram) {
		// Duplicates are dropped by the combo box model set up in init.
		m_visioDiagramTypeComboBox.addItem(visioDiagram);
	}
	
	public boolean isAVisioDiagramSelected() {	
		// Null means the user has not chosen a Visio diagram, for example while the combo box is
		// still empty.
		return m_visioDiagramTypeComboBox.getSelectedItem()!=null;
	}
	
	public AVisioDiagram getSelectedVisioDiagram() {
		// The cast holds because only AVisioDiagram items are added to this combo box.
		return (AVisioDiagram)m_visioDiagramTypeComboBox.getSelectedItem();
	}
	
	public AListBoxEntry getSelectedArisModel() {
		return m_selectedArisModel;
	}



	/**
	 * 
	 * @return AbrowseButton.
	 */
	public ABrowseButton getVisioTypeBrowseButton() 
	{
		return m_visioTypeBrowseButton;
	}
	
	/**
	 * Select an item in the combobox.
	 * @param visioDiagram
	 */
	public void setSelectedVisioDiagram(AVisioDiagram visioDiagram) 
	{
		m_visioDiagramTypeComboBox.setSelectedItem(visioDiagram);
	}
	
	/**
	 * returns true if an aris model is selected
	 */
	public boolean isAnArisModelSelected()
	{
		// -1 is the list's value for no model type selected.
		return this.m_modelList.getSelectedModelType()!=-1;
	}


}
