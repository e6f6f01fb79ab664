/*
 * Button that opens the connection information dialog when clicked. Every dialog argument is read
 * from the given ICxnInformation at click time, so the dialog shows the state at that moment.
 */
package com.quadetro.aris.client.components.configuration.gui.common.controls;

import com.quadetro.aris.client.common.gui.dialogs.aris.AConnectionInfoDialog;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnInformation;
import com.quadetro.framework.gui.AButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AInformationButton extends AButton {

	private ICxnInformation m_cxnInformation;

	public AInformationButton(String label, ICxnInformation cxnInformation) {
		super(label);
		m_cxnInformation = cxnInformation;

		// The listener calls the protected method, so subclasses can change what a click does.
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openInformationDialog();
			}
		});

	}

	protected void openInformationDialog() {
		// With ACxnHelper the name is null unless exactly one connection type is selected, and
		// then the click does nothing.
		if(m_cxnInformation.getCxnTypeName()!=null) {
			AConnectionInfoDialog.showPane(
				m_cxnInformation.getIClientContainer(),
				m_cxnInformation.getBundle().getLocale(),
				m_cxnInformation.getMethod(),
				m_cxnInformation.getCxnTypeName(), 
				m_cxnInformation.getCxnBaseTypeNum(), 
				m_cxnInformation.getSourceObjTypes(),
				m_cxnInformation.getDestinationObjTypes(), 
				m_cxnInformation.getAllowedModelTypes(),
				m_cxnInformation.getStyleProvider());
		}

	}

}
