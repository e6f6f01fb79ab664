/*
 * Panel of print options with four check boxes for header and footer, empty pages, background and
 * preview. The boxes are stacked in an inner label panel that is placed in a row with
 * AResizing.NONE. Each getter or setter reads or writes the selection of one box, and the widgets
 * hold all the state.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

public class ACommonPrintOptionsPanel extends ALabelPanel {

    public ACommonPrintOptionsPanel(IResourceBundle bundle) {
        super(bundle);
        m_bundle = bundle;
        m_HFCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_HEADER_FOOTER.DBI");
        m_EmptyPagesCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_EMPTY_PAGES.DBI");
        m_PreviewCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_PRINT_PREVIEW.DBI");
        m_PrintBackground = createCheckBox("ID_AOPTION_DIALAOG_MODEL_PRINT_BACKGROUND.DBI");
        // Only the background box gets a tooltip, read from the .TTP key that matches its caption.
        m_PrintBackground.setToolTipText(m_bundle.getString("ID_AOPTION_DIALAOG_MODEL_PRINT_BACKGROUND.TTP"));
        ALabelPanel pnl = new ALabelPanel(m_bundle);
        pnl.add(m_HFCheckBox, ASpace.LINESPACE, ASpace.NONE);
        pnl.add(m_EmptyPagesCheckBox, ASpace.NONE, ASpace.NONE);
        // The display order differs from the creation order: the background box comes before the
        // preview box.
        pnl.add(m_PrintBackground, ASpace.NONE, ASpace.NONE);
        pnl.add(m_PreviewCheckBox, ASpace.NONE, ASpace.NONE);
        pnl.fillGap();
        ARow row = new ARow();
        row.add(pnl, AResizing.NONE);
        add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        fillGap();
    }

    public boolean getPreview() {
        return m_PreviewCheckBox.isSelected();
    }

    public boolean getHF() {
        return m_HFCheckBox.isSelected();
    }

    public boolean getEmptyPages() {
        return m_EmptyPagesCheckBox.isSelected();
    }

    public boolean getPrintBackground() {
        return m_PrintBackground.isSelected();
    }

    public void setPreview(boolean preview) {
        m_PreviewCheckBox.setSelected(preview);
    }

    public void setHF(boolean hf) {
        m_HFCheckBox.setSelected(hf);
    }

    public void setEmptyPages(boolean pages) {
        m_EmptyPagesCheckBox.setSelected(pages);
    }

    public void setPrintBackground(boolean background) {
        m_PrintBackground.setSelected(background);
    }

    /**
     * The caption and the mnemonic come from the same key, and m_bundle has to be assigned before
     * the first call.
     */
    private ACheckBox createCheckBox(String captionid) {
        ACheckBox checkbox = new ACheckBox(m_bundle.getString(captionid));
        AGuiHelper.setMnemonic(checkbox, m_bundle.getMnemonic(captionid));
        checkbox.setBorderPainted(false);
        return checkbox;
    }

    private IResourceBundle m_bundle;
    private ACheckBox m_HFCheckBox;
    private ACheckBox m_EmptyPagesCheckBox;
    private ACheckBox m_PreviewCheckBox;
    private ACheckBox m_PrintBackground;
}
