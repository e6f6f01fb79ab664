/*
 * Builds the connection-type restriction panel for the query wizard, adding an information button
 * to the checkbox and type list that the base panel lays out. The constructor creates the list
 * first and stores the bundle before addComponents, because the base layout fetches the list
 * through getTypeList and the button label is read from the bundle. Checkbox toggles and settled
 * list selections both recompute the button state. The button is enabled only while restriction is
 * on and exactly one type is selected. It opens an ACxnInformation that reads this panel's fields
 * at call time, so later setTypes calls are reflected.
 */
package com.quadetro.aris.client.components.search.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.images.IMFStyleProvider;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AInformationButton;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnInformation;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.HashSet;
import java.util.Set;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ARestrictCxnTypesPanel extends ARestrictTypesPanel implements ItemListener, ListSelectionListener {
    
    private AInformationButton m_CxnInfoButton;
    private ATypeCheckListBox  m_CxnTypeList;
    
    private IClientContainer   m_ClientContainer;
    private IMethod            m_Method;
    private IResourceBundle    m_Bundle;
    private HashSet            m_ObjTypeNums;
    
    public ARestrictCxnTypesPanel(IClientContainer aClientContainer, String aLabel, char aMnemonic, Collator aCollator, IResourceBundle aResBundle, IMethod method, int[] aFromTypeNums, int[] aToTypeNums) {
        super(aLabel, aMnemonic, aCollator);
        
        m_CxnTypeList = new AListBoxFactory(aClientContainer, aResBundle.getLocale(), method).createCxnTypeCheckListBox(aFromTypeNums, aToTypeNums);
        m_ClientContainer = aClientContainer;
        m_Bundle = aResBundle;
        m_Method = method;
        
        // The union is built before the listeners are attached, so any later event sees a filled
        // set.
        setObjTypeNums(aFromTypeNums, aToTypeNums);
        addComponents();
        
        // Listeners are attached only after addComponents, because the button they update does not
        // exist before then.
        m_CxnTypeList.addListSelectionListener(this);
        getCheckBox().addItemListener(this);
        
        // This runs after addComponents and replaces the base default of 5 visible rows.
        setVisibleTypeListRowCount(8);
    }

    /**
     * Merges both arrays into one set, so duplicates collapse; from {1,2} and to {2,3} give
     * {1,2,3}.
     */
    private void setObjTypeNums(int[] aFromTypeNums, int[] aToTypeNums) {
        m_ObjTypeNums = AArrayConverter.getSet(aFromTypeNums);
        m_ObjTypeNums.addAll(AArrayConverter.getSet(aToTypeNums));
    }
    
    /**
     * Replaces the list items first, then the object-type set; the information object picks up the
     * new set on its next query.
     */
    public void setTypes(ACheckableItemType[] aItems, int[] aFromTypeNums, int[] aToTypeNums) {
        setTypes(aItems);
        setObjTypeNums(aFromTypeNums, aToTypeNums);
    }

    public int getKind() {
        return 10008;
    }
    
    public void itemStateChanged(ItemEvent aItemEvent) {
        super.itemStateChanged(aItemEvent);

        // The base class has already enabled or disabled the list, so the button state is
        // recomputed against the new checkbox value.
        if (aItemEvent.getItemSelectable() == getCheckBox()) {
            setCxnInfoButtonState();
        }
    }

    public void valueChanged(ListSelectionEvent e) {
        // Intermediate events from an ongoing drag are skipped, so the button is updated once the
        // selection settles.
        if (!e.getValueIsAdjusting()) {
            setCxnInfoButtonState();
        }
    }
    
    protected void addComponents() {
        super.addComponents();

        String INFO_BTN_ID = "ID_QUERY_WIZARD.RestrictEdges.ConnectionInfo.BTN"; //$NON-NLS-1$
        m_CxnInfoButton = new AInformationButton(m_Bundle.getString(INFO_BTN_ID), createCxnInfo());
        m_CxnInfoButton.setMnemonic(m_Bundle.getMnemonic(INFO_BTN_ID));
        setCxnInfoButtonState();
        add(new ARow(m_CxnInfoButton));
    }

    protected ATypeCheckListBox getTypeList() {
        return m_CxnTypeList;
    }
    
    private ICxnInformation createCxnInfo() {
        return new ACxnInformation();
    }
    
    private void setCxnInfoButtonState() {
        // Requiring exactly one selected item is what lets getSelectedCxnTypeNumForButton read
        // index 0; with none or several selected, the button stays disabled.
        m_CxnInfoButton.setEnabled(   areItemsRestricted() 
                                   && m_CxnTypeList.getSelectedItems().length == 1);
    }
    
    /**
     * Supplies the information dialog with values read live from the enclosing panel rather than
     * copied at creation.
     */
    private class ACxnInformation implements ICxnInformation {

        public Set getAllowedModelTypes() {
            return getMethod().getAllowedModelTypeNums();
        }

        public IResourceBundle getBundle() {
            return m_Bundle;
        }

        public int getCxnBaseTypeNum() {
            return getSelectedCxnTypeNumForButton();
        }

		public String getCxnTypeName() {
			AListBoxItem items[] = m_CxnTypeList.getSelectedItems();
			// Falls back to an empty name when nothing is selected, unlike getCxnBaseTypeNum,
			// which needs a selection.
			return items.length > 0 ? items[0].toString() : ""; //$NON-NLS-1$  
		}

        public Set getDestinationObjTypes() {
            // Source and destination both return the same set instance, the union of the from and
            // to type numbers.
            return getObjTypeNums();
        }

        public Set getSourceObjTypes() {
            return getObjTypeNums(); 
        }

        public IClientContainer getIClientContainer() {
            return m_ClientContainer;
        }

        public IMethod getMethod() {
            return m_Method;
        }

        public IMFStyleProvider getStyleProvider() {
            return null;
        }

    }

    /**
     * Precondition: at least one item is selected and it is an ACheckableItemType; otherwise
     * indexing or the cast throws.
     */
    private int getSelectedCxnTypeNumForButton() {
        return ((ACheckableItemType)m_CxnTypeList.getSelectedItems()[0]).getTypeNum();
    }

    private HashSet getObjTypeNums() {
        return m_ObjTypeNums;
    }

}
