/*
 * Wraps ASelectDataFieldPanel as a wizard page for choosing a single data field from the object
 * model definition. Panel change notifications are forwarded to the dialog through an anonymous
 * IPageNotify. On activation, an initial selection is made if the panel holds no data. getData
 * turns the chosen field into a one-element AVirtualMethodDefinition array, or an empty array when
 * no field is chosen.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.ASelectDataFieldPanel;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/**
 * Page for selecting a single data field
 *
 */
public class ASelectDataFieldPage extends APropertyAndWizardPage implements IDataPage {
    /**
     * Used in getData to resolve the selected field's parent interface.
     */
    private AObjectModelDefinition m_omd;

    /**
     * Constructor
     */
    public ASelectDataFieldPage(IScriptActionHandler scriptActionHandler,
            AObjectModelDefinition omd, AGroup group, boolean showSystemFunctions) {
        // The casts below treat this ASelectDataFieldPanel as an AAbstractDataPanel.
        super(scriptActionHandler.getBundle().getString("ID_PAGE_SELECT_DATA_FIELD.DBI"),
                new ASelectDataFieldPanel(scriptActionHandler, omd, group,
                        showSystemFunctions));
        m_omd = omd;
        ((AAbstractDataPanel) m_Panel).setPageNotify(new IPageNotify() {
            public void notifyStateChanged() {
                fireStateHasChanged();
            }
        });
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.IDialogPage#getHelpId()
     */
    public String getHelpId() {
        return "HID_PAGE_SELECT_DATA_FIELD.HLP";
    }  

    /**
     * Returns true, if data has been changed by any user action
     */
    public boolean isDataChangedByUser(){
        // Reports a change when either the panel saw a user edit or an outside caller set the flag
        // through setDataChanged.
        return ((AAbstractDataPanel)m_Panel).isDataChangedByUser() || m_bManuallyChangedByParamPanel;
    }

    /**
     * Set only through setDataChanged.
     */
    private boolean m_bManuallyChangedByParamPanel = false;
    
    public void setDataChanged(boolean bChanged){
        m_bManuallyChangedByParamPanel = bChanged;
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.IDialogPage#activate()
     */
    public void activate() {
        // set automatic selection on empty data
        if (((AAbstractDataPanel)m_Panel).getData() == null)
        {
            ((AAbstractDataPanel)m_Panel).createInitialSelection();
        }

        // Base activation runs only after any automatic initial selection has been made.
        super.activate();
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.IDialogPage#isInValidState()
     */
    public boolean isInValidState() {
        return ((AAbstractDataPanel) m_Panel).isInValidState();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.IDataPage#canFinish()
     */
    public boolean canFinish() {
        return (( ASelectDataFieldPanel) m_Panel).canFinish();
    }
    
    /**
     * updates the selection among the data fields
     * (using data of type AFieldAndParameters)
     * @param existingField is new data
     */    
    public void setExistingData(AFieldAndParameters existingField) {
        // A null argument leaves the current selection as it is.
        if (existingField != null) {
            ((ASelectDataFieldPanel)m_Panel).setSelectedData(existingField);
        }
    }

    /**
     * get selected data field
     * @return the selected field
     */
    public AFieldAndParameters getFieldData() {
        return((ASelectDataFieldPanel)m_Panel).getSelectedData();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.IDataPage#getData()
     */
    public AVirtualMethodDefinition[] getData() {
        AFieldAndParameters field = getFieldData();
        
        if (field != null){
            // The definition is built from the field's parent interface, looked up in m_omd,
            // together with the field itself and its name.
            return new AVirtualMethodDefinition[]{ new AVirtualMethodDefinition(m_omd.getInterface(field.getParentInterface()),  field, field.getName() ) };
        }
        // Returns an empty array, never null, when nothing is selected.
        return new AVirtualMethodDefinition[]{};
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.IDataPage#storeData()
     */
    public void storeData() {}

}
