/*
 * Wizard page for ordering attributes per item type across three states: models, object
 * definitions and connection definitions. A combo box selects the state. Each AStatePanel holds
 * its own attributes map and list of types. activate loads all three states from the filter meta
 * information and builds the page. A combo deselection saves the input of the outgoing state, and
 * the following selection switches m_currentState and rebuilds the page. deactivate saves the
 * input and writes all three maps back. The reset button opens a dialog, resets order numbers for
 * the selection, for one state or for all states, and then rebuilds the page.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.dialog.AResetAttributeOrderNumPage;
import com.quadetro.aris.client.components.configuration.gui.dialog.AResetOrderNumTypes;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.container.AIntObjectMap;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;

public class AAttributeOrderPanel extends AOrderPanel {
	
	/**
	 * Kept here because updateState recreates the components and has to apply the read-only flag
	 * to them again.
	 */
	private boolean readonly;
	private String label;
	/**
	 * Maps attribute type numbers to list items. It is filled in the constructor for the method's
	 * allowed attribute types and extended on demand by getCurrentItems.
	 */
	private HashMap           m_AttrToItem;
    private AStatePanel 	m_modelState;
    private AStatePanel   m_objectState;
    private AStatePanel	m_connectionState;
    /**
     * The state whose types and attributes are shown. It starts as the model state and is changed
     * only by the combo listener.
     */
    private AStatePanel        m_currentState;
    private AComboBox	m_typeCombo;
    private Frame m_parentFrame;
	
	public AAttributeOrderPanel(AFilterInput filterInput, String label) {
		
		super(filterInput);
		
		m_parentFrame = filterInput.getParentFrame();
		this.label = label;
		
        // Each state gets a label resource ID, a display name and an item-kind number. The item
        // kind is later passed to the meta information when order numbers are reset.
        m_modelState = new AModelStatePanel("ID_FILTER_WIZARD.OrderAttributePage.ModelTypes.DBI", getBundle().getString("ID_FILTER_WIZARD.OrderPage.ModelType.DBI"), 10005); //$NON-NLS-1$ //$NON-NLS-2$
		m_objectState = new AObjDefStatePanel("ID_FILTER_WIZARD.OrderAttributePage.ObjDefTypes.DBI", getBundle().getString("ID_FILTER_WIZARD.OrderPage.ObjDefType.DBI"), 10009); //$NON-NLS-1$ //$NON-NLS-2$
		m_connectionState = new ACxnDefStatePanel("ID_FILTER_WIZARD.OrderAttributePage.CxnDefTypes.DBI", getBundle().getString("ID_FILTER_WIZARD.OrderPage.CxnDefType.DBI"), 10008); //$NON-NLS-1$ //$NON-NLS-2$
		
		m_currentState = m_modelState;
        
        // combobox for selecting the different states
        m_typeCombo = new AComboBox();
        m_typeCombo.addItem(m_modelState);
        m_typeCombo.addItem(m_objectState);
        m_typeCombo.addItem(m_connectionState);
        // A deselection saves input into the state that is still current. A selection then
        // switches the state and rebuilds the page. Edits are kept only if the deselection event
        // arrives before the selection.
        m_typeCombo.addItemListener(new ItemListener() {
               public void itemStateChanged(ItemEvent e) {
                   if(e.getSource() instanceof AComboBox) {
                       if (e.getStateChange() == ItemEvent.DESELECTED) {
                           // lets first update the data
                           updateData();
                       }
                       else {
                           // change the current state
                           m_currentState = (AStatePanel) e.getItem();

                           // now refresh the state
                           updateState();
                       }
                   }
               }

        });
        
        m_AttrToItem = new HashMap();
		// Each allowed attribute type is converted alone, so element 0 of the factory result is
		// its item.
		for (Integer element : filterInput.getFilterInformation().getMethod().getAllowedAttrTypeNums()) {
			AListBoxItemType items[] = getFactory().createAttrListBoxItemTypes(new int[] {element.intValue()});
			m_AttrToItem.put(element, items[0]);
		}
    
	}
	
	public void setReadOnly(boolean readOnly) {
		super.setReadOnly(readOnly);
        this.readonly = readOnly;
	}
	
	/**
	 * Returns items in the order of currentTypes. A type not yet cached is created by the factory
	 * and stored, so later calls reuse the same object.
	 */
	protected AListBoxItemType[] getCurrentItems(int[] currentTypes) {
		ArrayList l = new ArrayList();
		
		for (int i = 0; i < currentTypes.length; i++) {
			AListBoxItemType item;
			if (m_AttrToItem.containsKey(currentTypes[i])) {
				item = (AListBoxItemType)m_AttrToItem.get(currentTypes[i]);
			} else {
				AListBoxItemType[] items = getFactory().createAttrListBoxItemTypes(new int[] {currentTypes[i]});
				item = items[0];
				m_AttrToItem.put(currentTypes[i], item);
			}
			l.add(item);
		}
		return (AListBoxItemType[])l.toArray(new AListBoxItemType[0]);
	}
	
    /**
     * Components are removed and the panels are rebuilt. The left panel therefore reflects the
     * current state's label. The rebuilt components then get the stored read-only flag, and the
     * current state's map is loaded.
     */
    private void updateState() {
    	// refresh panel gui
		removeAll();
		createPanels(label);
		updateUI();
		
		IHasReadOnlyState[] rocs = getReadOnlyComponents();
		for (int i = 0; i < rocs.length;i++) {
			rocs[i].setReadOnly(readonly);
		}
		
        // renew contents
        activateSelection();
    }

	/**
	 * Gives each state its map and type list before the first updateState, because the state
	 * methods that read or write the map depend on activateData having set it.
	 */
	public void activate() {
		m_modelState.activateData(getFilterMetaInformation().getModelAttributesMap(),getFilterMetaInformation().getModelTypes());
		m_objectState.activateData(getFilterMetaInformation().getObjDefAttributesMap(),getFilterMetaInformation().getObjTypes());
		m_connectionState.activateData(getFilterMetaInformation().getCxnDefAttributesMap(),getFilterMetaInformation().getCxnTypes());
            updateState();
	}

    /**
     * The inherited activate receives only the current state's map. The other two maps stay
     * untouched until their state is shown.
     */
    private void activateSelection() {
        super.activate(m_currentState.getItemAttributesMap());
        setFirstSelection();
    }

	/**
	 * The current state's pending input is saved first. Then all three maps are written back,
	 * including the maps of states that are not currently shown.
	 */
	public void deactivate() {
		
		updateData();         
		getFilterMetaInformation().setModelAttributesMap(m_modelState.getItemAttributesMap());  
		getFilterMetaInformation().setObjDefAttributesMap(m_objectState.getItemAttributesMap()); 
		getFilterMetaInformation().setCxnDefAttributesMap(m_connectionState.getItemAttributesMap());
		
	}

	protected String getOrderListBoxHeaderID() {
		
		return "ID_FILTER_WIZARD.OrderAttributePage.ListHeader.DBI";
		
	}
	
    /**
     * The cast relies on createDataSourcePanel, which always returns an ALeftAttributeOrderPanel.
     * Its reset button is appended to the inherited read-only components.
     */
    public IHasReadOnlyState[] getReadOnlyComponents() {
        IHasReadOnlyState[] roc = super.getReadOnlyComponents();
        IHasReadOnlyState[] dsPanelROC = ((ALeftAttributeOrderPanel)getDataSourcePanel()).
        															getReadOnlyComponents();
        
        return (IHasReadOnlyState[])AArrayHelper.concat(roc, dsPanelROC, new IHasReadOnlyState[roc.length + dsPanelROC.length]);
    }

	/**
	 * Called again on each rebuild, so the label follows m_currentState. The same m_typeCombo
	 * instance is placed in the new row.
	 */
	protected ADataSourcePanel createDataSourcePanel() {
		
        ARow typeRow = createComboRow();
        
        return new ALeftAttributeOrderPanel(getBundle(),m_currentState,typeRow);
        
	}
	
    private ARow createComboRow() {
        ARow row = new ARow();
        
        ALabel tLabel = AControlFactory.createLabelFromText(getResourceString("ID_FILTER_WIZARD.OrderPage.Type.DBI"),
        								getMnemonicString("ID_FILTER_WIZARD.OrderPage.Type.DBI"));
        tLabel.setLabelFor(m_typeCombo);
        
        row.add(tLabel,AResizing.NONE,AAnchor.WEST);
        row.add(m_typeCombo,AResizing.HORIZONTAL);
        
        return row;
    }

	protected AListBoxItemType[] getAllItems() {
	
        return m_currentState.getAllItems();
	
	}


	/**
	 * Nothing is stored when no type is selected or the input map is empty. Only the first
	 * selected type receives the data, which matches the single selection set in the left panel.
	 * Null values are dropped from the collection.
	 */
	protected void updateDataFromUserInputPanel(int[] selectedFilterObjTypes, Object userPanelData) {
		
		if (selectedFilterObjTypes.length == 0 || ((AIntObjectMap)userPanelData).isEmpty())
			return;

		Object[] datas = ((AIntObjectMap)userPanelData).getValues();
		ACloneableCollection col = new ACloneableCollection();
		for (int i = 0; i < datas.length; i++) {
			if (datas[i] != null)
				col.add((ACloneable)datas[i]);
		}
		m_currentState.updateData(selectedFilterObjTypes[0], col);
		
	}

	protected ALabelPanel createPanelForUserInput() {
		
		// In the model state, and only when the page is not read-only, the input panel is enabled
		// only if every type is an allowed model. The loop runs from the end and stops after the
		// first type that is not allowed. For example, with typeNums {a, b, c} where c is allowed
		// and b is not, enabled becomes false at b, the loop breaks and the panel is disabled.
		return new AUpdateableOrderPanel(getBundle(), getOrderListBoxHeaderID()) {
			public void update(int[] typeNums) {
				super.update(typeNums);
				if (m_currentState instanceof AModelStatePanel && !readonly) {
					boolean enabled = true;
					for (int i = typeNums.length - 1; i >= 0; i--) {
						if (!enabled) {
							break;
						}
						enabled = m_input.getMethod().isAllowedModel(typeNums[i]);
					}
					getPanelForUserInput().setEnabled(enabled);
				}
			}
			
		};
		
	}

	
	/**
	 * Left panel that limits the type list to single selection and adds a reset button below the
	 * list.
	 */
	private class ALeftAttributeOrderPanel extends AMethodListBoxLeftPanel {
        private AButton m_resetButton;
        
		ALeftAttributeOrderPanel(IResourceBundle bundle,AStatePanel state,ARow typeRow) {
			super(bundle, state.getLabelID() , typeRow);

            setSingleSelection();
            
            // create reset button
            m_resetButton = AControlFactory.createButton(getResourceString("ID_FILTER_WIZARD.OrderPage.Reset.BTN"),getMnemonicString("ID_FILTER_WIZARD.OrderPage.Reset.BTN"));
            add(m_resetButton,AResizing.NONE);
            m_resetButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // create dialog
                    AResetAttributeOrderNumPage rootPage = new AResetAttributeOrderNumPage(getBundle());
                    ADefaultActionDialogHandler actionDialogHandler = new ADefaultActionDialogHandler(getBundle().getString("ID_FILTER_DIALOG.AttributeOrderReset.DialogTitle.DBT"),"ID_FILTER_DIALOG.AttributeOrderReset.DialogTitle.DBT",rootPage,true);
                    AActionDialog dialog = new AActionDialog(m_parentFrame,actionDialogHandler);
                    // A reset happens only when startDialog returns true. The reset type chosen in
                    // the dialog page decides its scope.
                    if(dialog.startDialog()) {
                        // check types and reset
                        resetAttributeOrderNums(rootPage.getResetType());
                        
                    }
                    
                }
                
            });
        }

        /**
         * resets the attribute order numbers
         * 
         * @param type
         */
        private void resetAttributeOrderNums(AResetOrderNumTypes  type) {
            // check type and compute attribute order number map
            if(type == AResetOrderNumTypes.SELECTION) {
                // reset selection
                resetCurrentSelection();
            }
            else {
                // Any type other than SELECTION and the three specific kinds falls through to
                // resetting all three states. Every branch ends with updateState, so the new
                // numbers are displayed.
                if(type == AResetOrderNumTypes.MODELTYPES) {
                    // reset modeltypes
                    resetAttributeOrderNumMap(m_modelState);
                }
                else if(type == AResetOrderNumTypes.OBJDEFTYPES) {
                    // reset objdeftyeps
                    resetAttributeOrderNumMap(m_objectState);
                }
                else if(type == AResetOrderNumTypes.CXNDEFTYPES) {
                    // reset cxndefytpes
                    resetAttributeOrderNumMap(m_connectionState);
                }
                else {
                    // reset all
                    resetAttributeOrderNumMap(m_modelState);
                    resetAttributeOrderNumMap(m_objectState);
                    resetAttributeOrderNumMap(m_connectionState);
                }
            }
            
            // now update the gui
            updateState();
            
        }

        /**
         * Hands the state's item kind and its map to the meta information, which performs the
         * reset.
         */
        private void resetAttributeOrderNumMap(AStatePanel state) {
           getFilterMetaInformation().resetAttributeOrderNumMap(state.getItemKind(),state.getItemAttributesMap());
        }

        /**
         * For each selected type, the attribute collection is reset by the meta information. It is
         * then stored back into the current state's map under that type.
         */
        private void resetCurrentSelection() {
            // get selected types
            int[] selectedTypes = getSelectedTypes();
            
            // get attributes map
            AItemAttributesMap map = m_currentState.getItemAttributesMap();
            
            for (int i = 0; i < selectedTypes.length; i++) {
                // get attributes for the current type num
                ACloneableCollection col  = map.getAttributes(selectedTypes[i]);
                
                // now reset this attribute order number collection
                getFilterMetaInformation().resetAttributeOrderNumCollection(m_currentState.getItemKind(),selectedTypes[i],col);
                
                // store new collection
                m_currentState.updateData(selectedTypes[i],col);
            }

        }
	   
            /**
             * Only the reset button is reported, and AAttributeOrderPanel.getReadOnlyComponents
             * adds it to the inherited components.
             */
            public IHasReadOnlyState[] getReadOnlyComponents() {
                return new IHasReadOnlyState[] { m_resetButton };
            }
    }
        
    /**
     * Turns the state's item types into model list items. They are built on the first call and
     * reused afterwards, so activateData must have set the types before the first call.
     */
    class AModelStatePanel extends AStatePanel {

        private AListBoxItemType[] m_allItems; 
        
        /**
         * @param itemKind
         */
        AModelStatePanel(String labelID, String stateName, int itemKind) {
            
            super(labelID, stateName, itemKind);
            
        }
        
        /* (non-Javadoc)
         * @see com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AAttributeOrderPanel.AStatePanel#getAllItems()
         */
        protected AListBoxItemType[] getAllItems() {
            if(m_allItems == null) {
                m_allItems = getFactory().createModelListBoxItemTypes(getAllItemTypes());
            }
            
            return m_allItems;
        }
    }

    
    /**
     * Same lazy build as the model state, but it uses the object-definition factory method.
     */
    class AObjDefStatePanel extends AStatePanel {

        private AListBoxItemType[] m_allItems;  
        
        /**
         * @param itemKind
         */
        AObjDefStatePanel(String labelID, String stateName, int itemKind) {
            super(labelID, stateName, itemKind);
        }

        /* (non-Javadoc)
         * @see com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AAttributeOrderPanel.AStatePanel#getAllItems()
         */
        protected AListBoxItemType[] getAllItems() {
            if(m_allItems == null) {
                m_allItems = getFactory().createObjDefListBoxItemTypes(getAllItemTypes());
            }
            
            return m_allItems;
        }
        
    }
    
    /**
     * Same lazy build as the model state, but it uses the connection factory method.
     */
    class ACxnDefStatePanel extends AStatePanel {

        private AListBoxItemType[] m_allItems;  
        
        /**
         * @param itemKind
         */
        ACxnDefStatePanel(String labelID, String stateName, int itemKind) {
            super(labelID, stateName, itemKind);
        }

        /* (non-Javadoc)
         * @see com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AAttributeOrderPanel.AStatePanel#getAllItems()
         */
        protected AListBoxItemType[] getAllItems() {
                if(m_allItems == null) {
                    m_allItems = getFactory().createCxnListBoxItemTypes(getAllItemTypes());
                }
                
                return m_allItems;
        }
        
    }
    
    
    // state class
    abstract class AStatePanel {
        private String m_sStateName;
        private String m_sLabelID;
        private int    m_nItemKind;
        /**
         * Holds the map passed to activateData by reference, so updateData changes that same map
         * object. It stays null until activateData is called.
         */
        private AItemAttributesMap m_itemAttributesMap;
        private int[] m_nAllItemTypes;
        
        /**
         * @param itemKind
         */
        AStatePanel(String labelID, String stateName, int itemKind) {
            m_nItemKind = itemKind;
            m_sLabelID = labelID;
            m_sStateName = stateName;
            m_itemAttributesMap = null;
            m_nAllItemTypes = null;
        }
        
        /**
         * returns all items for this panel
         * 
         */
        protected abstract AListBoxItemType[] getAllItems();

        /**
         * @param attributes
         * @param itemTypes
         */
        void activateData(AItemAttributesMap attributes, int[] itemTypes) {
            m_itemAttributesMap = attributes;
            m_nAllItemTypes = itemTypes;
        }
        
        /**
         * @param currentTypeNum
         * @param filterAttributes
         */
        void updateData(int currentTypeNum, ACloneableCollection filterAttributes) {
            // Replaces the whole attribute collection stored for the given type.
            m_itemAttributesMap.setAttributes(currentTypeNum, filterAttributes);
        }

        AItemAttributesMap getItemAttributesMap() {
            return m_itemAttributesMap;
        }
        
        protected int[] getAllItemTypes() {
            return m_nAllItemTypes;
        }
        
        /**
         * @see java.lang.Object#toString()
         */
        public String toString() {
            // Returns the display name given at construction.
            return m_sStateName;
        }
        
        String getLabelID() {
            return m_sLabelID;
        }
        
        int getItemKind() {
            return m_nItemKind;
        }
    }
    
}
