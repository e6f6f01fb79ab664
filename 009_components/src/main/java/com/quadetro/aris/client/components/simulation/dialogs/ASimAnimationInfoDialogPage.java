/*
 * Shows a read-only information page in a dialog. The constructor resolves both the page title and
 * the info text from the bundle and fills the panel with a single info pane that stretches in both
 * directions. The page keeps no editable data, so every preview, reset, change and initialised
 * query has a fixed answer, and reload and setInitialised do nothing.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimAnimationInfoDialogPage extends ADefaultPage implements IPropertyAndOptionPage
{

    private IResourceBundle bundle;
    private String pageId;

    public String getHelpId() {
        return this.bundle.getString("HID_OPTION_DIALOG.SIMULATION_ANIMATION_INFO.Help.HLP");
    }

    public String getPageId() {
        return this.pageId;
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

    public ASimAnimationInfoDialogPage(IResourceBundle bundle, String nameId, final String infoId, final String pageId)
    {
        super(bundle.getString(nameId));
        this.bundle = bundle;
        this.pageId = pageId;
        // The text is read from the bundle once, when the page is constructed. fillGap then hands
        // any leftover space to the layout.
        this.m_Panel.add(new AInfoPane(bundle.getString(infoId)), AResizing.BOTH);
        this.m_Panel.fillGap();
    }

    /**
     * This delegates to isDataChangedByUser, which always returns false, so reset is never offered
     * for this page.
     */
    public boolean canDoReset() {
        return this.isDataChangedByUser();
    }

    public boolean canDoPreview() {
        return false;
    }

    public boolean isDataChangedByUser() {
        return false;
    }

    public boolean preview() {
        return false;
    }

    public boolean reset() {
        return false;
    }

    public void reload() {
    }

    public boolean isInitialised() {
        return false;
    }

    public void setInitialised() {
    }

}
