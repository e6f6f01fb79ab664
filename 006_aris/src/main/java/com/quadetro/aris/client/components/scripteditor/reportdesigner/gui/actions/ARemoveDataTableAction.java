package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.IReportContainerPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class ARemoveDataTableAction extends AbstractAction {

	private ADataTable m_dataTable;
	private IResourceBundle m_bundle;

	public ARemoveDataTableAction(Locale locale) {
		super("ARemoveDataTableAction");

		m_bundle = AScriptEditorBundle.getBundle( locale );

		putValue(NAME, m_bundle.getString("ARemoveDataTableAction.Name.MNI"));
	}

	public void setData(ADataTable dataTable) {
		m_dataTable = dataTable;
		configureAction();
	}

	private void configureAction() {
		if (m_dataTable == null) {
			setEnabled(false);
		} else {
			AReportDesignerPanel designer = m_dataTable.getDesignerPanel();

			// The last remaining group cannot be removed: when the designer holds exactly one
			// group and it is this table, the action is disabled.
			if (designer.getGroupCount() == 1
					&& designer.getGroupAt(0).equals(m_dataTable)) {
				setEnabled(false);
			} else {
				setEnabled(true);
			}
		}
	}

	public void execute() {
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {

		int result = JOptionPane.showConfirmDialog(m_dataTable.getParent(), m_bundle.getString("ARemoveDataTableAction.Confirm.MNI"), m_bundle.getString("ARemoveDataTableAction.Name.DBI"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

		if (JOptionPane.YES_OPTION != result)
			return;

		Container parent = m_dataTable.getParent();

		// If no ancestor is a report container panel, the loop ends at null and nothing is
		// removed.
		while (null != parent && !(parent instanceof IReportContainerPanel))
			parent = parent.getParent();

		if (null == parent)
			return;

		((IReportContainerPanel) parent).removeGroup(m_dataTable);
	}
}
