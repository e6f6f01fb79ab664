package com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.logic;

import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.AFontStyleSheets;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.gui.AFontLanguageAssignmentPanel;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

public class ALanguageAssignmentPage extends ADefaultPage {

	private AFontLanguageAssignmentPanel m_panel;
	private AGraphicsFont m_selectedFont;
	private AFontStyleSheetsModel m_model;
	private AFontStyleSheets m_fontStyleSheet;
	private boolean reset;
	
	/**
	 * @param reset If true, the selected languages are reset to their default fonts when {@link #apply()} is called. 
	 * 			If false, the selected font is assigned to them.
	 */
	public ALanguageAssignmentPage(AFontLanguageAssignmentPanel panel, AGraphicsFont selectedFont, AFontStyleSheetsModel model
			, AFontStyleSheets fontStyleSheet, boolean reset) {
		super(panel);
		m_panel = panel;
		m_selectedFont = selectedFont;
		m_model = model;
		m_fontStyleSheet = fontStyleSheet;
		this.reset = reset; 
	}
	
	/**
	 * Notifies that the state of the page has changed
	 */
	public void fireChanged(){
		fireStateHasChanged();
	}
	
	/**
	 * Always returns true. Without reset, a null font leaves the model's fonts unchanged and only
	 * the panel applies.
	 */
	public boolean apply() {
		if (!reset){
			if (m_selectedFont != null){				
				m_model.setSelectedFonts(m_panel.getSelectedLanguageIndices(), m_selectedFont);				
			}
			m_panel.apply();
			return true;
		}else{
			// Reset ignores the font given to the constructor.
			m_model.resetNodesToDefault(m_panel.getSelectedLanguageIndices());
			m_panel.apply();
			return true;
		}
	}

	public String getHelpId() {
		// The panel's help ID is a bundle key, resolved here to the actual help id.
		return m_fontStyleSheet.getBundle().getString(m_panel.getHelpID());
	}

	/**
	 * Validity is decided by the panel alone.
	 */
	public boolean isInValidState() {		
		return m_panel.isInValidState();
	}

}
