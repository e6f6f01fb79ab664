package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.client.components.converter.IConverterPasswordData;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPosition;

/**
 * panel which shows password fields
 *
 */
public abstract class APasswordPanel extends AConverterPanel {
    /** holds admin password field */
    private APasswordField m_databaseAdminPasswordField;
    /** holds config password field */
    private APasswordField m_configAdminPasswordField;
    /** holds script admin password field */
    private APasswordField m_scriptAdminPasswordField;

    /**
     * initialize constructor
     *
     * @param inputAction {@link IConverterActionInput} associated input action
     */
    public APasswordPanel(IConverterActionInput inputAction) {
        super(inputAction);
    }

    /** @return get password data required to store / load password information */
    abstract IConverterPasswordData getPasswordData();

    /** @return descriptionID used as information text for this panel */
    abstract String getDescriptionID();

    /** @return labelID used to create label for server name field */
    abstract String getServerLabelID();

    /** @return server name used for this panel */
    abstract String getServerName();

    /** {@inheritDoc} */
    @Override
    protected void createControls() {
        // The fields are created once and reused. activatePage only re-lays them out and refills
        // their text.
        m_databaseAdminPasswordField = new APasswordField(null);
        m_configAdminPasswordField = new APasswordField(null);
        m_scriptAdminPasswordField = new APasswordField(null);
    }

    /** {@inheritDoc} */
    @Override
    protected void createPanel() {
        // A new read-only server name field is built on every createPanel call. It reads
        // getServerName each time, so a rebuild shows the current server.
        ATextField serverNameLabel = createServerNameTextField();
        add(new ALabel(getResourceString(getDescriptionID())));
        add(getServerLabelID(),              ALabelPosition.LEFT, serverNameLabel);
        add("PASSWORDPAGE.SERVER.PASSWORD.FIELD.DBI",      ALabelPosition.LEFT, m_databaseAdminPasswordField);
        add("PASSWORDPAGE.CONFIG.PASSWORD.FIELD.DBI",      ALabelPosition.LEFT, m_configAdminPasswordField);
        // The script field is only laid out when script conversion is allowed, but it is still
        // initialized in activatePage.
        if (getActionInput().getDataModel().isScriptConversionAllowed()) {
            add("PASSWORDPAGE.SCRIPT.PASSWORD.FIELD.DBI",  ALabelPosition.LEFT, m_scriptAdminPasswordField);
        }
        fillGap();
    }

    /**
     * creates db server name textfield which should contain the server name but should not be changed
     *
     * @return ATextField which informs what database should be accessed
     */
    private ATextField createServerNameTextField() {
        ATextField databaseServerName = new ATextField(getServerName());
        databaseServerName.setEditable(false);
        databaseServerName.setEnabled(false);
        return databaseServerName;
    }

    /** {@inheritDoc} */
    @Override
    public void activatePage() {
        super.activatePage();

        // removeAll must come before createPanel, otherwise every activation would add the
        // components a second time.
        removeAll();
        createPanel();

        // Fields are refilled from the model on each activation, which discards any unsaved
        // typing.
        IConverterPasswordData passwordData = getPasswordData();
        // fill enter "new" data into controls
        initializePasswordField(m_databaseAdminPasswordField, passwordData.getDBAdminPasswd(), passwordData.mustCheckDBAdminPasswd());
        initializePasswordField(m_configAdminPasswordField,   passwordData.getConfigAdminPasswd(), passwordData.mustCheckConfigAdminPasswd());
        initializePasswordField(m_scriptAdminPasswordField,   passwordData.getScriptAdminPasswd(), passwordData.mustCheckScriptAdminPasswd());
    }

    /** initialize field depending on parameters
     *
     * @param pwf {@link APasswordField} to set values to
     * @param content content for password field
     * @param bEnabled false <=> field should not be changed by user
     */
    private static void initializePasswordField(APasswordField pwf, String content, boolean bEnabled) {
        // The flag controls both enabled and editable. False shows the stored value but locks it.
        pwf.setEnabled(bEnabled);
        pwf.setEditable(bEnabled);
        pwf.setText(content);
    }

    /** {@inheritDoc} */
    @Override
    public boolean saveDataToModel() {
        IConverterPasswordData passwordData = getPasswordData();
        passwordData.setDBAdminPasswd(getPassword(m_databaseAdminPasswordField));
        passwordData.setConfigAdminPasswd(getPassword(m_configAdminPasswordField));

        // The script password is only written when allowed. Otherwise the model's value is left
        // unchanged.
        if (getActionInput().getDataModel().isScriptConversionAllowed()) {
            passwordData.setScriptAdminPasswd(getPassword(m_scriptAdminPasswordField));
        }
        return true;
    }

    /**
     * @param pwf {@link APasswordField}
     * @return password as string of passwordfield pwf
     */
    private static String getPassword(APasswordField pwf) {
        // An empty field yields "".
        return String.valueOf(pwf.getPassword());
    }

    /** {@inheritDoc} */
    @Override
    public boolean canGotoNextPage() {
        IConverterPasswordData passwordData = getPasswordData();

        // Checks run in order. The first failure shows its warning, focuses that field and stops,
        // so later fields are not validated.
        try {
            if (!passwordData.isDbAdminPasswordValid(getPassword(m_databaseAdminPasswordField))) {
                return showWarningAndSelectInputField(m_databaseAdminPasswordField, "PASSWORDPAGE.INFO.MESSAGE.BOX.ADMIN.PASSWD.ERR");
            }

            if (!passwordData.isConfigAdminPasswordValid(getPassword(m_configAdminPasswordField))) {
                return showWarningAndSelectInputField(m_configAdminPasswordField, "PASSWORDPAGE.INFO.MESSAGE.BOX.CONFIG.PASSWD.ERR");
            }

            if (getActionInput().getDataModel().isScriptConversionAllowed()) {
                if (!passwordData.isScriptAdminPasswordValid(getPassword(m_scriptAdminPasswordField))) {
                    return showWarningAndSelectInputField(m_scriptAdminPasswordField, "PASSWORDPAGE.INFO.MESSAGE.BOX.SCRIPT.PASSWD.ERR");
                }
            }
        } catch (AConvAPIException e) {
            // show warning and allow to go further
            e.printStackTrace();
            // A validation error does not block navigation. After the warning, the method falls
            // through to return true.
            AMessageDialog.showWarningDialogComponent(this, e.toString());
        }
        return true;
    }

    /**
     * shows warning dialog and requests focus
     *
     * @param pwf {@link APasswordField} where focus should be set / field to be selected
     * @param sResourceKey id of resource to be displayed
     * @return false to indicate to return to field
     */
    private boolean showWarningAndSelectInputField(APasswordField pwf, String sResourceKey) {
        AMessageDialog.showWarningDialogComponent(this, getResourceString(sResourceKey));
        pwf.requestFocus();
        // Returning false keeps the wizard on this page.
        return false;
    }
}
