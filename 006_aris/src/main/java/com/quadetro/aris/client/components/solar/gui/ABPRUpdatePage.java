/*
 * A dialog page that lets the user pick one of the given projects from a combo box, preselecting
 * the project whose name matches the one stored in the model options. The constructor copies the
 * project array and builds the panel, and addProjectNames fills the combo so that combo index i
 * always matches m_Projects[i]. apply() maps the selection back through that index, writes the
 * chosen name into the options and saves the options to the user config. getProject() returns null
 * until apply() has run, and also when nothing is selected.
 */
package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class ABPRUpdatePage extends ADefaultPage {

	private IResourceBundle m_resourceBundle = null;
	private ASolarComponent m_parent = null;
	private JComboBox m_cbProjects;

	private AProjectData[] m_Projects = null;
	private AProjectData m_Project = null;


	public ABPRUpdatePage(ASolarComponent parent, AProjectData[] projects) {
		m_parent = parent;
		// Copying into a new array keeps the combo-index-to-project mapping stable even if the
		// caller later changes its own array; the AProjectData elements themselves are shared. A
		// null projects array fails here with a NullPointerException.
		m_Projects = new AProjectData[projects.length];
		System.arraycopy(projects, 0, m_Projects, 0, projects.length);
		m_resourceBundle = parent.getBundle();
		setTitle(m_resourceBundle.getString("SOLAR.BPRUPDATEDLG_TITLE.DBT"));
		// getPanel reads texts from m_resourceBundle, so the bundle has to be assigned before this
		// call.
		setPanel(getPanel());
	}

	public String getHelpId() {
			return m_resourceBundle.getString("HID.SOLAR.BPRUPDATEDLG.HLP");
	}

	private ALayoutablePanel getPanel() {
		ALayoutablePanel panel = new ALayoutablePanel();
		ARow row1 = new ARow();
		row1.add(createTextPanel(), AResizing.HORIZONTAL);
		panel.add(row1);
		ARow row2 = new ARow();
		JLabel projectLabel = new JLabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.PROJECT.DBI"));
		m_cbProjects = new JComboBox();
		m_cbProjects.setPreferredSize(new Dimension(200, 20));
		addProjectNames();
		row2.add(projectLabel, AResizing.HORIZONTAL);
		row2.add(m_cbProjects, AResizing.HORIZONTAL);
		panel.add(row2);
		panel.fillGap();
		return panel;
	}

	private AInfoPane createTextPanel() {
		return new AInfoPane(m_resourceBundle.getString("SOLAR.BPRUPDATEDLG_LABEL.DBI"));
	}

	private void addProjectNames() {
		int nSelected = 0;
		// Items are added in array order, so apply() can use the combo index straight as an array
		// index. If several names match the stored project, the last one wins; if none match,
		// index 0 stays selected. Example: names A, B, C with B stored gives index 1.
		for (int i = 0; i < m_Projects.length; i++) {
			m_cbProjects.addItem(m_Projects[i].getProjectName());
			if (m_Projects[i].getProjectName().equals(AModelOption.getOptions().getSolarProject()))
				nSelected = i;
		}
		// With an empty array nothing is selected, the index stays -1 and apply() leaves m_Project
		// null.
		if (m_Projects.length > 0)
			m_cbProjects.setSelectedIndex(nSelected);
	}

	public AProjectData getProject() {
		return m_Project;
	}
	/**
	 * Diese Methode speichert die Daten nochmals direkt zwischen
	 */
	public boolean apply() {
		// das Projekt holen, in das aufgenommen werden soll
		m_Project = null;
		if (m_cbProjects.getSelectedIndex() >= 0)
			m_Project = m_Projects[m_cbProjects.getSelectedIndex()];
		if (m_Project != null)
			AModelOption.getOptions().setSolarProject(m_Project.getProjectName());
		try {
			// The options are saved even when no project was chosen; a failure is only printed and
			// apply() still returns true, so the page closes anyway.
			AModelOption.getOptions().saveR3SolarOptions(m_parent.getContainer().getConfigController().getUserConfig());
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}

		return true;
	}

	public boolean cancel() {
		return true;
	}

}
