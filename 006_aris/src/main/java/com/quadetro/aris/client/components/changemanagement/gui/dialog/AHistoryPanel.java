package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMHistoryModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMLanguage;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This GUI class shapes the gui controls on the tab labeled by "History"
 * The corresponding model element is stored into it's constructor.
 */
class AHistoryPanel extends ALabelPanel {
	private ACMHistoryModel m_model = null;

	private ACanonicalTextArea m_textHistoryArea = null;

	public AHistoryPanel(ACMHistoryModel model, IResourceBundle bundle) {
		super(bundle);
		this.m_model = model;
		init();
	}

	/**
	 * The language box selects which language's history is shown. The history text itself cannot
	 * be edited.
	 */
	public void init() {
		// fill the combo box which enables to choose the preferred language
		AComboBox languageBox = new AComboBox(m_model.getLanguages());
		languageBox.setSelectedItem(m_model.getCurrentLanguage());
		languageBox.addItemListener(new ACMComboListener());
		add("ID_HISTORY_LANGUAGE.DBI", ALabelPosition.LEFT, languageBox);

		// fill the text area which holds the history
		m_textHistoryArea = new ACanonicalTextArea(m_model.getHistory());
		// This area only displays text. Nothing is written back to the model from this panel.
		m_textHistoryArea.setEditable(false);
		add("ID_HISTORY_HISTORY.DBI", ALabelPosition.ABOVE,
				AControlFactory.createScrollPane(m_textHistoryArea, null),
				AResizing.BOTH);
	}

	// *******************E V E N T H A N D L E R**************************
	class ACMComboListener implements ItemListener {
		public void itemStateChanged(ItemEvent aItem) {
			ACMLanguage lan = (ACMLanguage) aItem.getItem();
			// The language must be set on the model before reading the history, or the area keeps
			// the previous language's text.
			m_model.setCurrentLanguage(lan);
			m_textHistoryArea.setText(m_model.getHistory());
		}
	}

}
