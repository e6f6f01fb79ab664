/*
 * Font chooser for chart text that keeps hold of the main panel built by its base class so callers
 * can embed it and read the chosen font. m_panel stays null until createMainPanel has run, which
 * getPanel requests through init, so getSelectedFont needs getPanel to have been called first.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.framework.util.ACharacterAttributes;

import java.awt.Component;
import java.util.Locale;

public class AChartFontChooser extends AFontChooser {

	private AFontChooser.AFontChooserMainPanel m_panel = null;
	
	/**
	 * @param component
	 * @param locale
	 * @param bDisableSubSuper
	 * @param bGRCStladen
	 * @param latentAttributes
	 */
	public AChartFontChooser(Component component, Locale locale, boolean bDisableSubSuper, boolean bGRCStladen, ACharacterAttributes latentAttributes) {
		super(component, locale, bDisableSubSuper, bGRCStladen, latentAttributes);
	}
	public void deInitPanel(){
		super.deinit();
	}
	@Override
	public AFontChooser.AFontChooserMainPanel createMainPanel() {
		// Captures the panel the base class builds so getPanel and getSelectedFont can reach it
		// later.
		m_panel = super.createMainPanel();
		return m_panel;
	}
	public AFontChooser.AFontChooserMainPanel getPanel(){
		super.init();
		return m_panel;
	}
	public ACharacterAttributes getSelectedFont(){
		return m_panel.getFinalFont();
	}

}
