/*
 * Adds a dialog title, label text, label mnemonic and help id to the base browser handler, stores
 * them as given and returns them through getters, while visibility and selection behaviour is
 * inherited unchanged.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

/**
 * default implementation of the {@link IBrowserControlHandler} interface
 */
public class ADefaultBrowserControlHandler extends ABrowserControlHandler {
	private char m_cLabelMnemonic;
	private String m_sBrowserDialogTitle;
	private String m_sLabelText;
	private String m_sHelpId;

	public ADefaultBrowserControlHandler(String sBrowserDialogTitle, String sLabelText, char cLabelMnemonic, ABrowserViewType viewtype, String sHelpId) {
		super(viewtype);
		m_sBrowserDialogTitle = sBrowserDialogTitle;
		m_sLabelText = sLabelText;
		m_cLabelMnemonic = cLabelMnemonic;
		m_sHelpId = sHelpId;
	}

	public String getBrowserDialogTitle() {
		return m_sBrowserDialogTitle;
	}

	public char getLabelMnemonic() {
		return m_cLabelMnemonic;
	}

	public String getLabelText() {
		return m_sLabelText;
	}

	public String getHelpID() {
		return m_sHelpId;
	}
}
