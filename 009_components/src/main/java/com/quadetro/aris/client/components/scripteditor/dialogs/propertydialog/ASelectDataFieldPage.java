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
 * page for selecting the data field
 */
public class ASelectDataFieldPage extends APropertyAndWizardPage implements IDataPage
{
    private AObjectModelDefinition m_omd;
    /**
     * Set from outside through setDataChanged and OR-ed into isDataChangedByUser.
     */
    private boolean m_bManuallyChangedByParamPanel = false;

    public ASelectDataFieldPage(IScriptActionHandler aActionHandler, AObjectModelDefinition omd, AGroup section, boolean bCalculatedField)
    {
        super(aActionHandler.getBundle().getString("ID_PAGE_SELECT_DATA_FIELD.DBI"),
              new ASelectDataFieldPanel(aActionHandler, omd, section, bCalculatedField));
        // m_Panel is the ASelectDataFieldPanel passed to super. Its notifications become page
        // state changes.
        m_omd = omd;

        ((AAbstractDataPanel)m_Panel).setPageNotify(new IPageNotify()
        {

            public void notifyStateChanged()
            {
                fireStateHasChanged();
            }

        });
    }

    public String getHelpId()
    {
        return "HID_PAGE_SELECT_DATA_FIELD.HLP";
    }

    @Override
    public boolean isDataChangedByUser()
    {
        return ((AAbstractDataPanel)m_Panel).isDataChangedByUser() || m_bManuallyChangedByParamPanel;
    }

    /**
     * Set when the dialog was openen and the field and method parameters are manually set done.
     * The dialog parameters can be changed in this case without telling the panel that the
     * changes are made by the user. In this case the panel doesn't know, if some of the values
     * are changed. But because of setting the values, you can assume, that now values have
     * changed. So we set the flag manually here.
     * @param b true, when you set the field and parameters from the outside
     */
    public void setDataChanged(boolean b)
    {
        m_bManuallyChangedByParamPanel = b;
    }

    @Override
    public void activate()
    {
        // An initial selection is created only when the panel has no data yet, so an existing
        // selection is kept. This runs before super.activate.
        if (((AAbstractDataPanel)m_Panel).getData() == null)
            ((AAbstractDataPanel)m_Panel).createInitialSelection();

        super.activate();
    }

    @Override
    public boolean isInValidState()
    {
        return ((AAbstractDataPanel)m_Panel).isInValidState();
    }

    /**
     * To tell the page, that the generation is able to finish at that point
     * @return true, when you can finish
     */
    public boolean canFinish()
    {
        // The casts to ASelectDataFieldPanel rely on the panel created in the constructor.
        return ((ASelectDataFieldPanel)m_Panel).canFinish();
    }

    public void setExistingData(AFieldAndParameters aFieldAndMethodParameters)
    {
        // null is ignored and the current selection stays.
        if (aFieldAndMethodParameters != null)
        {
            ((ASelectDataFieldPanel)m_Panel).setSelectedData(aFieldAndMethodParameters);
        }
    }

    public AFieldAndParameters getFieldData()
    {
        return ((ASelectDataFieldPanel)m_Panel).getSelectedData();
    }

    /**
     * Creates an VirtualMethodDefinition from the Parameters
     */
    public AVirtualMethodDefinition[] getData()
    {
        AFieldAndParameters data = getFieldData();
        if (data != null)
        {
            // A null or empty alias falls back to the field name. Example: alias "" and field
            // "Name" give the alias "Name".
            String sAliasName = data.getData().getAliasName();
            if (sAliasName == null || sAliasName.length() == 0)
                sAliasName = data.getName();

            // Exactly one definition is returned when a field is selected.
            return new AVirtualMethodDefinition[]{new AVirtualMethodDefinition((m_omd.getInterface(data.getParentInterface())), data, sAliasName, null)};
        }
        // With no selection the result is an empty array, never null.
        return new AVirtualMethodDefinition[0];
    }

    public void storeData()
    {

    }

}
