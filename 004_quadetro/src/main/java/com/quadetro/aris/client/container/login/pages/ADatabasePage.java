package com.quadetro.aris.client.container.login.pages;

import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Arrays;

import javax.swing.JComponent;

/**
 * Presents the database selection page.
 */
public class ADatabasePage extends APasswordPage
{
    /** list of databases to chose from */
    private AComboBox m_dbList;

    /** field to decide if password must be saved */
    private ACheckBox m_saveCheckBox;

    /**
     * Database page constructor.
     * 
     * @param title
     *            the title of the page
     * @param loginContext
     *            the common login context
     * @param bundle
     *            the resource bundle
     * @param container
     *            the client container
     */
    public ADatabasePage(String title, ALoginContext loginContext, IResourceBundle bundle, IClientContainer container)
    {
        // The super constructor already calls the overridden createControls. These fields
        // therefore have no initializers, since an initializer would reset them after super()
        // returns.
        super(title, loginContext, bundle, container);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createControls()
    {
        // check if password is already stored
        m_loginContext.setSavePassword(isPasswordSaved());

        m_dbList = new AComboBox();

        // The check box takes its initial state from the context, which was just set from
        // isPasswordSaved(). So it starts ticked exactly when a stored password exists.
        createSaveCheckBox();
        // Both subclass controls must exist before this call, because the parent then builds the
        // panel through getDatabaseField and getExtendedRow.
        super.createControls();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void activate()
    {
        // The list is refilled on every activation, so it reflects the databases the context
        // reports at that moment.
        initializeDatabaseComboBox();
    }

    /**
     * Initializes the save password check box from the login context.
     */
    private void createSaveCheckBox()
    {
        String saveLabel = getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_SAVE_PASSWORD_LABEL.DBI");
        m_saveCheckBox = new ACheckBox(saveLabel, m_loginContext.isSavePassword());
        m_saveCheckBox.setBorderPainted(false);
        char mnemonic = getMnemonic("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_SAVE_PASSWORD_LABEL.DBI");
        AGuiHelper.setMnemonic(m_saveCheckBox, mnemonic);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JComponent getDatabaseField()
    {
        return m_dbList;
    }

    /** {@inheritDoc} */
    @Override
    protected ARow getExtendedRow()
    {
        ARow saveRow = new ARow();
        saveRow.add(2, m_saveCheckBox, AResizing.HORIZONTAL);
        return saveRow;
    }

    /** {@inheritDoc} */
    @Override
    public void saveData()
    {
        super.saveData();

        // Relies on an item being selected. isInValidState is false while the list is empty.
        m_loginContext.setDatabaseName(m_dbList.getSelectedItem().toString());
        m_loginContext.setSavePassword(m_saveCheckBox.isSelected());
    }

    /**
     * Initializes the database combo box with the current list of databases.
     */
    private void initializeDatabaseComboBox()
    {
        // get all aris database names
        String[] databases = m_loginContext.getDatabases(ADatabaseType.ARIS);
        // Sorted with the bundle locale's collator, so the order follows the UI language rather
        // than raw character codes.
        Arrays.sort(databases, ATextHelper.getCollator(getBundle().getLocale()));

        // Cleared first so that repeated activations do not duplicate entries.
        m_dbList.removeAllItems();
        for (String database : databases)
        {
            m_dbList.addItem(database);
        }

        // set combo box selection to default database or first database if
        // there is no default
        setComboBoxSelection(m_loginContext.getDatabaseName());

        // the designer containers are locked to the database given as parameter
        String databaseNameParameter = m_container.getEnvironmentController().getQuotedParameter(
                IAppletParameters.DATABASE);
        // The database parameter only applies to the designer containers listed below. The combo
        // box is disabled only when that name was actually selected; if the name is not in the
        // list, the user can still choose.
        if (databaseNameParameter != null && databaseNameParameter.length() > 0)
        {
            if (AContainerHelper.isBusinessDesigner(m_container)
                    || AContainerHelper.isBusinessDesignerForSAPNetWeaver(m_container)
                    || AContainerHelper.isSOADesigner(m_container) || AContainerHelper.isUMLDesigner(m_container))
            {
                setComboBoxSelection(databaseNameParameter);
                if (databaseNameParameter.equals(m_dbList.getSelectedItem()))
                {
                    m_dbList.setEnabled(false);
                }
            }
        }

        // Validity depends on the list size, so listeners are notified after refilling.
        fireStateHasChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInValidState()
    {
        // An empty database list makes the page invalid whatever user name is entered.
        return (m_dbList.getModel().getSize() > 0) && super.isInValidState();
    }

    /**
     * Selects a database in the combo box.
     * <p>
     * If no database name is given the first item of the list will be selected.
     * 
     * @param name
     *            the name of the database
     */
    private void setComboBoxSelection(String name)
    {
        // With no items nothing is selected; a null name picks the first item.
        if (m_dbList != null && m_dbList.getItemCount() != 0)
        {
            if (name != null)
            {
                m_dbList.setSelectedItem(name);
            }
            else
            {
                m_dbList.setSelectedIndex(0);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getHelpId()
    {
        // Always the save-password help topic, replacing the parent's ESR and BO choices.
        return getBundle().getString("HID_CLIENT_LOGINWIZARD_SAVE_PASSWORD.HLP");
    }
}
