/*
 * Provides the shared life cycle for the connection-profile wizard pages: a subclass supplies its
 * controls and the copying between those controls and the ConnectionProfile, while this class
 * fixes when those hooks run. init builds the layout and loads the profile into the controls.
 * activate reloads from the profile and deactivate stores the control values back. apply stores
 * them only after isLeavingAllowed accepts the input.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base wizard page for connection profile options.
 */
public abstract class AOracleProfileBasePage extends ADefaultWizardPage {

    private final IResourceBundle bundle;
    private final ConnectionProfile profile;

    /**
     * Stays null until init builds the explanation row.
     */
    private ILabel explainLabel;

    /**
     * Creates a new page.
     * @param bundle The resource bundle.
     * @param profile The connection profile.
     * @param title The page title.
     */
    public AOracleProfileBasePage(IResourceBundle bundle, ConnectionProfile profile, String title) {
        super(title);
        this.bundle = bundle;
        this.profile = profile;
    }

    protected final IResourceBundle getBundle() {
        return bundle;
    }

    protected final ConnectionProfile getProfile() {
        return profile;
    }

    protected final ILabel getExplainLabel() {
        return explainLabel;
    }

    /**
     * Initialises the page class.
     */
    public final void init() {
        ALayoutablePanel panel = getContentPane();

        panel.add(createExplainRow(), ASpace.NONE.getValue(), ASpace.ICONSPACE.getValue());
        // Subclass controls are created here, so they sit between the explanation row and the
        // trailing gap.
        createPage();
        addGap(panel);

        // Must follow createPage, because the fill hooks write into controls that createPage
        // creates.
        fillControlsWithData();
    }

    protected void addGap(ALayoutablePanel contentPane) {
        contentPane.add(AGuiFramework.createPanel(), 3);
    }

    private IGuiFrameworkRow createExplainRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        this.explainLabel = AGuiFramework.createLabel(getExplanation(), (char)0, null);
        row.add(0, this.explainLabel, 2);
        return row;
    }

    protected final void showErrorMessage(String message) {
        AOptionPane.showMessageDialog(getContentPane(), message, bundle.getString("PROFILEOPTIONS.WIZARD.ERROR.DBT"), 0);
    }

    protected final ILabel createAttachedLabel(String resourceKey, ISwingComponent swingComp) {
        ILabel label = AGuiFramework.createLabel(bundle.getString(resourceKey), bundle.getMnemonic(resourceKey), null);
        // A null component gives a plain label with no label-for association.
        if (swingComp != null) {
            label.setLabelFor(swingComp.getJComponent());
        }
        return label;
    }

    // Subclass hooks

    protected abstract void createPage();

    protected abstract String getExplanation();

    protected abstract void fillControlsWithData();

    protected abstract void fillDataFromControls();

    /**
     * Declared final so subclasses cannot skip the reload: each time the page becomes active, its
     * controls are refreshed from the profile.
     */
    @Override
    public final void activate() {
        super.activate();
        fillControlsWithData();
    }

    /**
     * Copies the control values into the profile without calling isLeavingAllowed, so unvalidated
     * input reaches the profile when the page is left.
     */
    @Override
    public final void deactivate() {
        super.deactivate();
        fillDataFromControls();
    }

    /**
     * When the input is rejected, nothing is written and false is returned, leaving the profile
     * unchanged. The authentication page, for one, shows its own error message from
     * isLeavingAllowed.
     */
    @Override
    public final boolean apply() {
        if (!isLeavingAllowed()) {
            return false;
        }
        fillDataFromControls();
        return true;
    }

    public abstract boolean isLeavingAllowed();

    public abstract String getHelpId();

}
