/*
 * Dialog panel for creating a context free model type by choosing the base model type it refers
 * to. init fills a single-selection list with the method's allowed model types minus the user
 * model types and records a name-to-number map; it then builds the inherited layout and adds a
 * GUID row. Both the list contents and the method lookups depend on the first selected node of the
 * action helper. setDataToModelFromLocale later turns the selected name back into its number
 * through the map and stores it as the reference type number before the names are written.
 */
package com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages.panels;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel;
import com.quadetro.aris.client.components.configuration.gui.modeltype.AModelTypeInput;
import com.quadetro.aris.client.components.configuration.logic.AConfigProxyHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog panel for new meta model type.
 * It support context free model types; base model type can be choosen in list box. 
 * 
 *
 */
public class ANewMetaModelTypePanel extends ABaseMethodObjectPanel
{
    private AUserTypeInput m_modelTypeInput;
	private ASelectListBox m_baseModelTypeList;
    /**
     * Maps each listed type name to its model type number; it is filled while the list items are
     * built and read when the selection is written back. Names are the keys, so if two numbers
     * share a name, the later number wins.
     */
    private HashMap m_methodTypesMap = new HashMap();
    private ANodeActionHelper m_ActionHelper;
	
    /**
     * Constructor
     */
    public ANewMetaModelTypePanel(AUserTypeInput modelTypeInput, ANodeActionHelper actionHelper) {
        super(modelTypeInput);
        m_ActionHelper = actionHelper;
        m_modelTypeInput = modelTypeInput;
    }
    
    public void init() 
    {
    	m_baseModelTypeList = new ASelectListBox(m_modelTypeInput.getInterfaceLocale());
		m_baseModelTypeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Items are set before sorting, and sorting follows the interface locale.
		m_baseModelTypeList.setItems(getModelTypeListItems());
		m_baseModelTypeList.sort(m_modelTypeInput.getInterfaceLocale());
        m_baseModelTypeList.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e) {
                // selection changes need no immediate handling
            }
        });
        // The list already exists when super.init runs, so getBaseElementControl has a list to
        // wrap if the inherited init asks for it.
        super.init();
        addGUIDRow();
        fillGap();
    }
    
    private AListBoxItem[] getModelTypeListItems() 
    {
        // get method type numbers
        int[] modelTypeNums = getMethodTypeNums();
        // get method type names
        String[] modelTypeNames = new String[modelTypeNums.length];
        // For example, numbers [5, 12] yield two names from the input's method, and each name is
        // mapped back to its number.
        for (int i=0; i<modelTypeNums.length; i++) {
            modelTypeNames[i] = m_modelTypeInput.getMethod().getModelTypeName(modelTypeNums[i]);
            m_methodTypesMap.put(modelTypeNames [i], new Integer(modelTypeNums[i]));
        }
        // set type items & icons
        AListBoxItem[] items = new AListBoxItem[modelTypeNames.length];
        // Icons come from the full method of the selected node, while the names come from the
        // input's method.
        IMethod method = getMethod();
        for (int i=0; i<modelTypeNames.length; i++) {
            items[i] = new AListBoxItem(modelTypeNames[i], getModelIcon(method, modelTypeNums[i]));
        }
        return items;
    }
    
    /**
     * @return allowed model type numbers without the user model types
     */
    private int[] getMethodTypeNums() {
        // Removes the user model type numbers from the allowed set and so changes the set returned
        // by getAllowedModelTypeNums; for example, allowed {1, 2, 7} with user types {7} leaves
        // {1, 2}.
        Set methodTypeNums = m_modelTypeInput.getMethod().getAllowedModelTypeNums();
        methodTypeNums.removeAll(getUserModels());
        return AArrayConverter.convertIntegerCollection(methodTypeNums);
    }    
    
    private Collection getUserModels() {
        int[] userModels = getConfigMethod().getUserModelTypes();
        return AArrayConverter.convertIntArray(userModels);
    }
    
    private IConfigMethod getConfigMethod() {
        // Only the first selected node is used, and an empty selection throws
        // ArrayIndexOutOfBoundsException.
        INodeId nodeId = m_ActionHelper.getSelectedNodes()[0];        
        return AConfigProxyHelper.getConfigurationMethod(m_modelTypeInput.getIClientContainer(), nodeId);
    }
    
    
    
    private IMethod getMethod() {
        INodeId nodeId = m_ActionHelper.getSelectedNodes()[0];
        return AConfigProxyHelper.getFullMethod(m_modelTypeInput.getIClientContainer(), nodeId);
    }

    private Icon getModelIcon(IMethod method, int modelTypeNum) 
    {
        return AIconType.getModelIcon(method,modelTypeNum);
    }

	protected JComponent getBaseElementControl() {
		// Each call creates a new scroll pane around the same list.
		return new AScrollPane(this.m_baseModelTypeList);
	}

	protected String getBaseElementControlLabel() {
		return getResourceString("ID_MODELTYPE_DIALOG.CONTEXTFREE.BASETYPE.DBI");
	}

	protected String getPanelLabel() {
		return getResourceString("ID_MODELTYPE_DIALOG.CONTEXTFREE.PANEL.LABEL.DBI");
	}
	
	protected String getBaseElementControlLabelMnemonic() {
		return "";
	}

    protected String getGUIDString() {
        return null;
    }

    public void setDataToModelFromLocale() 
    {
        // Nothing is written when there is no input.
        if (m_modelTypeInput == null) {
            return;
        }
        // first set the method type number; without a selected item it stays unchanged
        if (m_baseModelTypeList.getSelectedItems().length > 0) {
            // Only the first selected item counts. Its text must match a map key, or null is
            // stored as the reference type number. The cast requires the input to be an
            // AModelTypeInput.
            String selectedTypeName = m_baseModelTypeList.getSelectedItems()[0].toString();
            ((AModelTypeInput)m_modelTypeInput).getModelTypeInformation().setRefTypeNum((Integer)m_methodTypesMap.get(selectedTypeName));
        }
        // second set the name values
        super.setDataToModelFromLocale();
    }

    /**
     * @param newName
     * @param dataModelBasedOn
     */
    public void setDataToModelFromLocale(String newName, int dataModelBasedOn) {
        // Returns without writing when there is no input; otherwise the caller's type number is
        // stored as given.
        if (m_modelTypeInput == null) {
            return;
        }
        // first set the method type number
        ((AModelTypeInput)m_modelTypeInput).getModelTypeInformation().setRefTypeNum(dataModelBasedOn);
        // second set the name values
        super.setDataToModelFromLocale(newName);        
    }

    
    /**
     * Returns the same input object that was passed to the constructor.
     */
    public AUserTypeInput getInput() {
        return m_modelTypeInput;
    }
}
