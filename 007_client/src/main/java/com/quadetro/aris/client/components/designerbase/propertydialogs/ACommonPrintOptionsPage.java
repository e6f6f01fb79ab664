/*
 * Option page for print settings. reload() copies four print flags from an ICommonPrintOptions
 * into an ACommonPrintOptionsPanel, and apply() copies them back. initializePage() must run first,
 * because it creates that panel and also stores it in the inherited m_Panel field.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ACommonPrintOptionsPanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

public class ACommonPrintOptionsPage extends ADefaultPropertyAndOptionPage
implements IDesignerGlobalOptionsPage {

    private ACommonPrintOptionsPanel m_thePanel;
    private ICommonPrintOptions m_options;
    private IResourceBundle m_bundle;

    public ACommonPrintOptionsPage(IResourceBundle bundle, 
            ICommonPrintOptions options) {
        super();
        m_bundle = bundle;
        m_options = options;
    }

    public void initializePage() {
        m_thePanel = new ACommonPrintOptionsPanel(m_bundle);
        // Stores the panel in the inherited field too; unlike the object options page, this class
        // does not override getGuiPanel.
        m_Panel = m_thePanel;
        reload();
    }

    public String getHelpId() {
        return m_bundle.getString("HID_COMMON_PRINT_OPTIONS.HLP");
    }

    public void reload() {
        m_thePanel.setPreview(m_options.getPreview());
        m_thePanel.setHF(m_options.getHF());
        m_thePanel.setEmptyPages(m_options.getEmptyPages());
        m_thePanel.setPrintBackground(m_options.getPrintBackground());
    }

    public String getTitle() {
        return m_bundle.getString("ID_AOPTION_DIALOG.CommonOptions.PrintOptions.TAB");
    }

    public String getPageId() {
        return "CommonPrintOptionsPage";
    }

    public boolean canDoPreview() {
        return false;
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    /**
     * Always false, regardless of panel edits.
     */
    public boolean isDataChangedByUser() {
        return false;
    }

    public boolean preview() {
        return false;
    }

    public boolean reset() {
        return false;
    }

    /**
     * Writes the four values unconditionally and always reports success; preview and reset are not
     * offered, so this is the only path back to the options.
     */
    public boolean apply() {
        m_options.setPreview(m_thePanel.getPreview());
        m_options.setHF(m_thePanel.getHF());
        m_options.setEmptyPages(m_thePanel.getEmptyPages());
        m_options.setPrintBackground(m_thePanel.getPrintBackground());

        return true;
    }

}
