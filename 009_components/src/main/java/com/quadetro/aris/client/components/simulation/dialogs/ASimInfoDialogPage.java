/*
 * Read-only information page. The title is resolved from the bundle at construction, but the text
 * is resolved only when initializePage builds the info pane. Preview and reset return false, and
 * isDataChangedByUser always returns false, so the page never reports user edits.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimInfoDialogPage extends ADefaultPropertyAndOptionPage
{

    private IResourceBundle bundle;
    private String pageId;
    private String textId;

    public String getHelpId() {
        return this.bundle.getString("HID_OPTION_DIALOG.SIMULATION_INFO.Help.HLP");
    }

    public String getPageId() {
        return this.pageId;
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

    public ASimInfoDialogPage(final IResourceBundle bundle, final String nameId, final String infoId, final String pageId)
    {
        super(bundle.getString(nameId));
        this.bundle = bundle;
        this.pageId = pageId;
        // Only the key is stored here, so the text is looked up later in initializePage.
        this.textId = infoId;
    }

    /**
     * Each call adds one info pane that stretches in both directions and then fills the remaining
     * gap. Until this runs, m_Panel holds no pane from this class.
     */
    @Override
    public void initializePage() {
        this.m_Panel.add(new AInfoPane(this.bundle.getString(this.textId)), AResizing.BOTH);
        this.m_Panel.fillGap();
    }

    public boolean canDoPreview() {
        return false;
    }

    @Override
    public boolean isDataChangedByUser() {
        return false;
    }

    @Override
    public boolean preview() {
        return false;
    }

    @Override
    public boolean reset() {
        return false;
    }
}
