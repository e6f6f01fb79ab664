/*
 * Builds a panel of four print-option check boxes (header/footer, empty pages, print background,
 * preview) and exposes each box's selection through matching getters and setters. The constructor
 * creates every box from a resource key via createCheckBox, stacks them in an inner label panel,
 * and wraps that panel in a row added with no resizing. The header/footer box is always created
 * but is placed on screen only when the functionality plugin enables it, so getHF and setHF still
 * work when it is hidden.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

public class ACommonPrintOptionsPanel extends ALabelPanel {

	private ACheckBox m_HFCheckBox;
	private ACheckBox m_EmptyPagesCheckBox;
	private ACheckBox m_PreviewCheckBox;
    private ACheckBox m_PrintBackground;
	
	private IResourceBundle m_bundle;
	
	
	public ACommonPrintOptionsPanel(IResourceBundle bundle) {
        super(bundle);
		// m_bundle must be assigned before the createCheckBox calls below, because createCheckBox
		// reads labels and mnemonics from it.
		m_bundle = bundle;
		m_HFCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_HEADER_FOOTER.DBI");		
		m_EmptyPagesCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_EMPTY_PAGES.DBI");		
		m_PreviewCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_PRINT_PREVIEW.DBI");
		m_PrintBackground = createCheckBox("ID_AOPTION_DIALAOG_MODEL_PRINT_BACKGROUND.DBI");
		// Only the background option gets a tooltip, read from a .TTP key next to its .DBI label
		// key.
		m_PrintBackground.setToolTipText(m_bundle.getString("ID_AOPTION_DIALAOG_MODEL_PRINT_BACKGROUND.TTP"));
        
		ALabelPanel printOptionsPanel = new ALabelPanel(m_bundle);
		if(isPrintHeaderFooterCheckBoxVisible())
		    printOptionsPanel.add(m_HFCheckBox, AResizing.NONE, ASpace.LINESPACE, ASpace.NONE);		
		printOptionsPanel.add(m_EmptyPagesCheckBox, AResizing.NONE, ASpace.NONE, ASpace.NONE);		
		printOptionsPanel.add(m_PrintBackground, AResizing.NONE, ASpace.NONE, ASpace.NONE);		
		printOptionsPanel.add(m_PreviewCheckBox, AResizing.NONE, ASpace.NONE, ASpace.NONE);
		printOptionsPanel.fillGap();
		
		ARow row = new ARow();
		row.add(printOptionsPanel, AResizing.NONE);
		
		add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		fillGap();
	}

	/**
	 * Checked only from the constructor, so a later change to the functionality does not change
	 * the layout of an existing panel.
	 */
	private boolean isPrintHeaderFooterCheckBoxVisible() {
	    return AFunctionalityPluginHelper.isFunctionalityEnabled( AFunctionalityEnum.OPTIONS_PRINTHEADERFOOTER );
    }
	
	// getter:
	public boolean getPreview() { return m_PreviewCheckBox.isSelected(); }
	public boolean getHF() { return m_HFCheckBox.isSelected(); }
	public boolean getEmptyPages() { return m_EmptyPagesCheckBox.isSelected(); }
	public boolean getPrintBackground() { return m_PrintBackground.isSelected();}
	
	// setter:
	public void setPreview(boolean selected) { m_PreviewCheckBox.setSelected(selected); }
	public void setHF(boolean selected) { m_HFCheckBox.setSelected(selected); }
	public void setEmptyPages(boolean selected) { m_EmptyPagesCheckBox.setSelected(selected); }
	public void setPrintBackground(boolean selected) { m_PrintBackground.setSelected(selected);}

	
	/**
	 * The label text and the mnemonic both come from the same resource key; the border is not
	 * painted on any box.
	 */
	private ACheckBox createCheckBox(String resKey) {
		ACheckBox cb = new ACheckBox(m_bundle.getString(resKey));
		AGuiHelper.setMnemonic(cb, m_bundle.getMnemonic(resKey));
		cb.setBorderPainted(false);
		return cb;
	}		
}
