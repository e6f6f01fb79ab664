/*
 * Keeps a user-built set of node IDs and shows it as a sorted list with Add and Delete buttons;
 * subclasses supply the browser handler and the icon. Add opens a browser dialog, merges the
 * chosen IDs into the set and rebuilds the list model from it, and Delete removes the selected
 * rows' IDs from the set and rebuilds again. The set, not the list, holds the data: setDataToModel
 * copies it into the variant model as an array. The Delete button is enabled only while the list
 * is non-empty and has a selected row.
 */
package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.panels.AComponentElementsPanel;
import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.IVariantWizardConstants;
import com.quadetro.aris.client.components.variants.logic.IVariantModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel für die Auswahl der Typen. Erbende Klassen konkretisieren.
 */

public abstract class AChooseTypesPanel extends AComponentElementsPanel 
        implements IVariantWizardConstants, ListSelectionListener {
	
    private AButton     m_AddButton;
    private AButton     m_DeleteButton;
    private AList       m_TypeList;
    
    private AVariantInput	m_Input;
    private IVariantModel   m_VariantModel;
    
    /**
     * Holds the chosen IDs; a HashSet, so an ID added again by a later Add is stored once, as
     * judged by INodeId's equals and hashCode.
     */
    private Set m_SelectedNodeIDs;
    
    
    /**
     * Standard-Konstruktor
     * 
     * @param	uiDelegator	delegator für Userinterfaceaktionen.
     */
    public AChooseTypesPanel(AVariantInput uiDelegator){
        super(uiDelegator.getBundle());
        
        m_Input = uiDelegator;
        
        m_SelectedNodeIDs = new HashSet();
        // The variant model is read once here, so setDataToModel writes to the model that was
        // current at construction.
        m_VariantModel = m_Input.getVariantModel();
        AInfoPane infoPane = new AInfoPane(getString("ChooseTypesInfo", ".DBI"));
        add(new ARow(infoPane, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        
        // The button row must be built before setEnableState runs, because setEnableState calls
        // setEnabled on m_DeleteButton and would fail on null.
        addTypeList(); 
        addListButtons();
        
        setEnableState();
    }

    /**
     * Behandelt die Aktionen der Buttons zum Hinzufügen und Löschen.
     * 
     * @param	event	Event-Wrapper
     */
    public void actionPerformed(ActionEvent event){
         Object source = event.getSource();
         if(source==m_AddButton){
            ABrowserDialog browser = getBrowserDialog();
            if(browser.startDialog()){
                // The abstract getBrowserControlHandler is called only from here and from
                // getBrowserDialog, never during construction, so a subclass may create its
                // handler lazily from its own fields.
                INodeId[] nodeIDs = getBrowserControlHandler().getSelectedNodeIDs();
                // A null or empty selection leaves the set and the list untouched.
                if((nodeIDs != null) && (nodeIDs.length > 0)){
                    addToSelectedTypes(nodeIDs);
                    // setModel replaces the whole model, so any earlier row selection is lost.
                    m_TypeList.setModel(createTypeListModel());
                }
            }
         } else if (source==m_DeleteButton){
             Object[] selection = m_TypeList.getSelectedValues();
             for(int i = 0; i < selection.length; i++){
                 // Every list value is an ATypeListModelElement because createTypeListModel is the
                 // only source of list models.
                 m_SelectedNodeIDs.remove(((ATypeListModelElement) selection[i]).getNodeID());
             }
             m_TypeList.setModel(createTypeListModel());
             // Rows are cleared explicitly so setEnableState below sees no selected index and
             // disables Delete.
             m_TypeList.clearSelection();
         }
         setEnableState();
         // The parent class is called after the panel's own handling so it can apply its default
         // behaviour to the same event.
         super.actionPerformed(event);
    }
    
	/**
	 * Es muss mindestens ein Element ausgewählt sein
	 */
    public boolean isElementChosen(){
    	// Checks the list model rather than the set; both have the same size after each rebuild.
    	return (m_TypeList != null) && (m_TypeList.getModel().getSize() > 0);
    }    
 
    /**
     * Registriert eine Selektänderung
     * 
     * @param	event	Event-Wrapper
     */
    public void valueChanged(ListSelectionEvent event){
        setEnableState();
    }
        
	/**
	 * Übernimmt alle gescreenten Daten in das Model.
	 */
	public void setDataToModel(){
		// Filled in the set's iteration order, not in the sorted display order; an empty set gives
		// a zero-length array. With three IDs, i runs 0, 1, 2 and the array has length 3.
		INodeId[] result = new INodeId[m_SelectedNodeIDs.size()];
		int i = 0;
		for(Iterator it = m_SelectedNodeIDs.iterator(); it.hasNext();){
			result[i++] = (INodeId) it.next();
		}
		m_VariantModel.setSelectedTypes(result);
	}
	
	
	/**
	 * Liefert den BrowserControlHandler
	 * @return	BrowserControlHandler
	 */
	protected abstract ADefaultBrowserControlHandler getBrowserControlHandler();
	
	/**
	 * Liefert das Icon zurück, welches in der Liste immer angezeigt werden soll.
	 * @return	entsprechendes Icon
	 */
	protected abstract Icon getIcon();
	
	/**
	 * Liefert den Input.
	 * 
	 * @return	Input
	 */
	protected AVariantInput getInput(){
		return m_Input;
	}
	
    private void addListButtons(){
        ARow buttonRow = new ARow();
        buttonRow.add(createAddButton(), AResizing.NONE);
        buttonRow.add(createDeleteButton(), AResizing.NONE);
        add(buttonRow);
    }
    
    private void addToSelectedTypes(INodeId[] nodeIDs) {
        int i;
        for(i = 0; i < nodeIDs.length; i++){
            m_SelectedNodeIDs.add(nodeIDs[i]);
        }
    }
    
    
    private void addTypeList(){
        m_TypeList = new AList();
        m_TypeList.addListSelectionListener(this);
        m_TypeList.setCellRenderer(new ATypeListModelElementRenderer());
        AScrollPane scrollPane = new AScrollPane(m_TypeList);
        add(scrollPane, AResizing.BOTH);
    }
 
	private AButton createAddButton(){
		m_AddButton = new AButton(getString("Add"));
		m_AddButton.setMnemonic(getMnemonic("Add"));
		m_AddButton.addActionListener(this);
		return m_AddButton;
	}
	
	private AButton createDeleteButton(){
		m_DeleteButton = new AButton(getString("Delete"));
		m_DeleteButton.setMnemonic(getMnemonic("Delete"));
		m_DeleteButton.addActionListener(this);
		return m_DeleteButton;
	}
	
    /**
     * Builds a fresh model on each call: one element per ID, then sorted by absolute name and
     * re-added in that order.
     */
    private ListModel createTypeListModel() {
        DefaultListModel model = new DefaultListModel();
        for(Iterator it = m_SelectedNodeIDs.iterator(); it.hasNext();){
            INodeId nodeId = (INodeId) it.next();
            model.addElement(new ATypeListModelElement(nodeId));
        }
        
        // Hiermit wird die Liste sortiert.
        Object[] objects = model.toArray();
        // A new comparator, and so a new collator for the current interface locale, is created on
        // each rebuild.
        Arrays.sort(objects, new ATypeListModelElementComparator());
        model.clear();
        for(int i = 0; i < objects.length; i++){
            model.addElement(objects[i]);
        }
        return model;

        
    }
    
    private ABrowserDialog getBrowserDialog() {
		ADefaultBrowserControlHandler browserControlHandler = getBrowserControlHandler();
		ABrowserDialog browser = new ABrowserDialog(m_Input.getClientComponent(), 
                browserControlHandler,
                browserControlHandler.getBrowserDialogTitle(),
                browserControlHandler.getLabelText(), 
                browserControlHandler.getLabelMnemonic(),
                m_Input.getSelectedNode().getDatabaseContext());
        browser.setHelpID(browserControlHandler.getHelpID());
        return browser;
	}
    
    private void setEnableState(){
        // getSelectedIndex returns -1 when no row is selected, which disables Delete.
        boolean enableDelete = (m_TypeList != null) && (m_TypeList.getModel().getSize() != 0) 
        		&& (m_TypeList.getSelectedIndex() >= 0);
        m_DeleteButton.setEnabled(enableDelete);
    }
	
    /**
     * Wraps one node ID; its toString gives the absolute name, which serves both as the displayed
     * text and as the sort key.
     */
    private class ATypeListModelElement {
    	private INodeId m_NodeID;
    	
    	public ATypeListModelElement(INodeId nodeID){
    		m_NodeID = nodeID;
    	}
    	
    	
    	public Icon getIcon(){
            // The icon comes from the enclosing panel, so every row shows the same icon chosen by
            // the subclass.
            return AChooseTypesPanel.this.getIcon();
    	}
    	
    	public INodeId getNodeID(){
    		return m_NodeID;
    	}
    	
    	public String toString(){
    		// The name is looked up through the input on every call, so sorting and rendering each
    		// trigger a fresh lookup.
    		return m_Input.getAbsoluteName(m_NodeID);
    	}
    }
    
    private class ATypeListModelElementComparator implements Comparator {
    	
    	private Collator m_Collator = null;
    	
    	public ATypeListModelElementComparator(){
    		// Locale-aware comparison orders the names as text for the interface language rather
    		// than by raw character codes.
    		m_Collator = ATextHelper.getCollator(m_Input.getInterfaceLocale());
    	}
    	
    
        public int compare(Object obj1, Object obj2){
            ATypeListModelElement element1 = (ATypeListModelElement) obj1;
            ATypeListModelElement element2 = (ATypeListModelElement) obj2;
            return m_Collator.compare(element1.toString(), element2.toString());
        }
     }
    
    /**
     * One label instance is reused for every row; it is static, so it can only reach the panel
     * through the element it receives.
     */
    private static class ATypeListModelElementRenderer extends ALabel implements ListCellRenderer {
        public ATypeListModelElementRenderer(){
            super();
            // Adds 5 pixels of padding on the left and 10 on the right; opaque is required for the
            // background colour set below to be painted.
            setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 10));
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, 
        		boolean isSelected, boolean hasFocus){
            // For any other kind of value the text and icon of the previously rendered row stay in
            // place, and only the background is updated.
            if (value instanceof ATypeListModelElement){
                ATypeListModelElement element = (ATypeListModelElement) value;
                setEnabled(list.isEnabled());
                setFont(list.getFont());
                setText(element.toString());
                setIcon(element.getIcon());
            }
            if (isSelected){
                setBackground(list.getSelectionBackground());
            } else {
                setBackground(list.getBackground());
            }
            return this;
        }
    }
}
