package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.common.gui.controls.aris.table.ABPMN20FilterMethod;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AModelTypePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;

/**
 * Die AModelTypePage.java stellt die Seite des Filter-Assistenten dar, auf der die
 * Modelltypen der zu exportierenden Methoden definiert werden.
 * 
 * @see com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput
 * @see AWizardPage
 * 
 */
public class AModelTypePage extends ATypePage {

	/**
	 * Constructor
	 * 
	 * @param input
	 *            Namen, Ort der Filterdatei
	 * @param selectednodes
	 *            die selektierten Knoten
	 */
	public AModelTypePage(AFilterInput input, INodeId[] selectednodes) {
		super(input, "ID_FILTER_WIZARD.ModelTypePage.InfoPane.DBI", selectednodes);
	}

	@Override
	public APanel getGuiPanel() {
		if (m_methodTypePanel == null) {
			m_methodTypePanel = new AModelTypePanel(getFilterInput());
			m_methodTypePanel.registerCheckListener(this);
		}
		return m_methodTypePanel;
	}

	@Override
	public void doActivate() {
		// getModelTypePanel goes through getGuiPanel, so the panel is created on demand if it is
		// still missing.
		getModelTypePanel().activate(getFilterMetaInformation().getModelTypes());

		// DISABLE/ENABLE the previous and the next button
		fireStateHasChanged();
	}

	@Override
	public void doDeactivate() {
		// The checked types replace the stored model types, even when the selection is empty.
		getFilterMetaInformation().setModelTypes(getModelTypePanel().getCheckedTypes());

		// Read back from the meta information, so the check below sees exactly what was stored.
		int[] selectedTypes = getFilterMetaInformation().getModelTypes();

		// Hinweis anzeigen, falls BPMN 2.0-Modelltypen ausgewaehlt wurden
		if (ABPMN20FilterMethod.containsBPMN20Model(getFilterMetaInformation().getMethod(), selectedTypes)) {
			// Shown on every deactivation while the selection contains a BPMN 2.0 model type for
			// the current method.
			AOptionPane.showMessageDialog(getFilterInput().getParentFrame(), getBundle().getString(
					"ID_FILTER_WIZARD.ModelTypePage.ModelTypes.BPMN.INF"));
		}
	}

	public String getHelpId() {
		return getBundle().getString("HID_FILTER_WIZARD.ModelTypePage.HLP");
	}

	// ----------------------------------------------------------------------
	// implementation
	// ----------------------------------------------------------------------

	private AModelTypePanel getModelTypePanel() {
		// The cast holds because getGuiPanel in this class only ever creates an AModelTypePanel.
		return (AModelTypePanel) getGuiPanel();
	}
}
