/*
 * First wizard page, where the user enters the profile's connection name and chooses one of four
 * connection types. fillControlsWithData maps the profile's type to a combo index from 0 to 3, and
 * getSelectedConnectionType maps the index back, so both switches must follow the order of the
 * combo items. The initial fill and every type change call wizardHandler.setPages, so the wizard's
 * remaining pages match the chosen type. isLeavingAllowed rejects an empty name, or one that
 * another profile in the shared collection already uses, before fillDataFromControls writes the
 * values into the profile.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

public class AOracleProfileTypePage extends AOracleProfileBasePage {
    
    private ITextField nameField;

    private IComboBox cbType;
    
    /**
     * The profiles checked for name clashes; the same collection may also contain the profile
     * being edited.
     */
    private final Collection<ConnectionProfile> allProfiles;

    private final AOracleProfileWizardHandler wizardHandler;

    /**
     * The profile's name as it was when the page was created. It is exempt from the uniqueness
     * check, so an edited profile may keep its own name.
     */
    private final String allowedName;
    
    public AOracleProfileTypePage(IResourceBundle bundle, ConnectionProfile profile, Collection<ConnectionProfile> allProfiles, AOracleProfileWizardHandler wizardHandler) {
        super(bundle, profile, bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.TITLE.DBT"));
        this.wizardHandler = wizardHandler;
        this.allProfiles = allProfiles;
        this.allowedName = profile.getConnectionName();
    }
    
    @Override
    protected String getExplanation() {
        return getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.EXPLAIN.DBI");
    }
    
    @Override
    protected void createPage() {
        ALayoutablePanel contentPain = getContentPane();
        IGuiFrameworkRow connectionNameRow = createConnectionNameRow();
        contentPain.add(connectionNameRow);
        IGuiFrameworkRow connectionTypeRow = createConnectionTypeRow();
        contentPain.add(connectionTypeRow);
    }
    
    private IGuiFrameworkRow createConnectionNameRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        ALayoutablePanel panel = new ALayoutablePanel();

        // Text field 30 columns wide, starting empty until fillControlsWithData sets the profile's
        // name.
        nameField = AGuiFramework.createTextField(null, "", 30);
        IGuiFrameworkRow nameLabelRow = AGuiFramework.createRow();
        nameLabelRow.add(0,
                         createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CONNECTION_NAME.DBI", nameField),
                         0);
        panel.add(nameLabelRow);
        IGuiFrameworkRow secondNameRow = AGuiFramework.createRow();
        secondNameRow.add(0, nameField, 2);
        panel.add(secondNameRow);
        
        row.add(0, panel, 2);
        return row;
    }

    
    private IGuiFrameworkRow createConnectionTypeRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        ALayoutablePanel panel = new ALayoutablePanel();
        
        IResourceBundle bundle = getBundle();
        // Item order fixes the index meaning: 0 standalone OC4J, 1 OAS 11g, 2 OAS 10g, 3 HTTP.
        // Both switches below depend on this order.
        cbType = AGuiFramework.createComboBox(new Object[] {
                                                  bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CT_OC4J.DBI"),
                                                  bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CT_OAS11G.DBI"),
                                                  bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CT_OAS10G.DBI"),
                                                  bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CT_HTTP.DBI")
                                              });
        
        IGuiFrameworkRow cbTypeLabelRow = AGuiFramework.createRow();
        cbTypeLabelRow.add(0,
                      createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CONNECTION_TYPE.DBI", cbType),
                      0);
        panel.add(cbTypeLabelRow);
        
        IGuiFrameworkRow secondCbTypeRow = AGuiFramework.createRow();
        secondCbTypeRow.add(0, cbType, 2);
        panel.add(secondCbTypeRow);

        row.add(0, panel, 2);
        
        createTypeChangeListener();
        return row;
    }

    @Override
    protected void fillControlsWithData() {
        ConnectionProfile profile = getProfile();
        nameField.setText(profile.getConnectionName());
        switch (profile.getConnectionType()) {
            case CT_STANDALONE_OC4J:
                cbType.setSelectedIndex(0);
                break;
            case CT_OAS_11G:
                cbType.setSelectedIndex(1);
                break;
            case CT_OAS_10G:
                cbType.setSelectedIndex(2);
                break;
            case CT_HTTP:
                cbType.setSelectedIndex(3);
                break;
            // Any other type sets no index, so the combo keeps its current selection.
            default:
                // no selection
                break;
        }
        // Deferred with invokeLater so that setPages runs after the current event has been
        // handled, using the selection just set.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                setVisiblePages();
            }
        });
    }

    
    private ConnectionType getSelectedConnectionType() {
        switch (cbType.getSelectedIndex()) {
            case 0:
                return ConnectionType.CT_STANDALONE_OC4J;
            case 1:
                return ConnectionType.CT_OAS_11G;
            case 2:
                return ConnectionType.CT_OAS_10G;
            case 3:
                return ConnectionType.CT_HTTP;
        }
        // Reached when no item is selected (index -1) or for an index outside 0 to 3, so the type
        // falls back to HTTP.
        return ConnectionType.CT_HTTP;
    }
    
    @Override
    protected void fillDataFromControls() {
        
        getProfile().setConnectionName(nameField.getText());
        getProfile().setConnectionType(getSelectedConnectionType());
    }

    @Override
    public boolean isLeavingAllowed() {
        String connectionName = nameField.getText();
        // Only a zero-length name is rejected; a name made only of spaces passes this check.
        if (connectionName.length() < 1) {
            showErrorMessage(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.EMPTY.INF"));
            nameField.requestFocusInWindow();
            return false;
        }
        for (ConnectionProfile profile : allProfiles) {
            // A match on another profile's name blocks leaving unless the typed name equals the
            // original name. Example: a profile first named "Prod" may stay "Prod", but renaming
            // it to an existing "Test" is refused.
            if (profile.getConnectionName().equals(connectionName) && !connectionName.equals(allowedName)) {
                showErrorMessage(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.NOT_UNIQUE.INF"));
                nameField.requestFocusInWindow();
                return false;
            }
        }
        return true;
    }

    public String getHelpId() {
        return getBundle().getString("HID.PROFILEOPTIONS.WIZARD.PAGE.TYPE.HLP");
    }

    private void setVisiblePages() {
        // Tells the wizard handler which pages to show for the chosen type.
        wizardHandler.setPages(getSelectedConnectionType());
    }
    
    private void createTypeChangeListener() {
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisiblePages();
            }
        };
        // Every action from the combo box, such as a new choice by the user, updates the wizard's
        // pages.
        cbType.addActionListener(listener);
        
    }
}
