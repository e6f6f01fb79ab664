/*
 * Shows a dialog page that lists the given projects in a combo box under a description text, with
 * the title, description and help id read from the parent's resource bundle using the keys passed
 * to the constructor. The combo box starts on the project whose name matches the stored solar
 * project option. apply() maps the selected combo index back into the copied project array, stores
 * that project's name in the options and saves them to the user configuration. Callers then read
 * the choice through getProject() and isProjectDownload().
 */
package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ADownloadDialogPage extends ADefaultPage
{
	private IResourceBundle m_resourceBundle = null;
	private String m_sTitleKey;
	private String m_sHelpIdKey;
	private String m_sDescriptionKey;
	private ASolarComponent m_parent = null;
	/**
	 * Private copy of the constructor's array, kept in the same order as the combo items, so combo
	 * index i always refers to m_Projects[i].
	 */
	private AProjectData[] m_Projects = null;
	/**
	 * Stays null until apply() runs, and also stays null after apply() when the combo has no
	 * selection, for example with an empty project array.
	 */
	private AProjectData m_Project = null;
	private JComboBox m_cbProjects;
	/**
	 * Never changed in this class, so isProjectDownload() always returns true for this page.
	 */
	private boolean m_bDownloadProject = true;
	
	
	public ADownloadDialogPage(ASolarComponent parent, AProjectData[] Projects, String title_key,String helpid_key,String description_key)
	{
		super();
		m_parent = parent;

		// A new array is used so that later changes to the caller's array cannot shift the index
		// mapping with the combo box; the project objects themselves are shared, and a null array
		// fails here on length.
		m_Projects = new AProjectData[Projects.length];
		System.arraycopy(Projects,0,m_Projects,0,Projects.length);
		
		m_sTitleKey       = title_key;
		m_sHelpIdKey      = helpid_key;
		m_sDescriptionKey = description_key;
		
		// The bundle must be set before setTitle and getPanel, because both read localized strings
		// from it.
		m_resourceBundle = m_parent.getBundle();
		setTitle(m_resourceBundle.getString(m_sTitleKey));
		setPanel(getPanel());
	}

	
	public String getHelpId()
	{
		return m_resourceBundle.getString(m_sHelpIdKey);
	}
	
	
	private ALayoutablePanel getPanel()
	{
		ALayoutablePanel layPanel = new ALayoutablePanel();

		// Text
		ARow row = new ARow();		
		row.add(new AInfoPane(m_resourceBundle.getString(m_sDescriptionKey)),AResizing.HORIZONTAL);
		layPanel.add(row);

		// Scenario
		row = new ARow();
		row.add(createProjectPanel(),AResizing.HORIZONTAL);
		layPanel.add(row);
		
		layPanel.fillGap();
		return layPanel;
	}	
	
	
	/*
	 * Scenario
	 */
	private JPanel createProjectPanel()
	{
		JPanel pnlProjectName = new JPanel();
		pnlProjectName.setLayout(new GridBagLayout());

		pnlProjectName.add(new JLabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.PROJECT.DBI")),
				new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		
		m_cbProjects = new JComboBox();
		m_cbProjects.setName(AContainerDialogElementID.SAP_SYNC_PROJECTNAME.toString());
 		m_cbProjects.setPreferredSize(new Dimension(200, 20));
		// Must run after the combo box is created above, since it fills m_cbProjects directly.
		addProjectNames();
		
		pnlProjectName.add(m_cbProjects,
				new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

		return pnlProjectName;
	}	
	
	
	/*
	 * adds all scenario / project names
	 */
	private void addProjectNames()
	{
		// The loop does not stop at the first match, so the last matching project wins: with names
		// A, B, A and a stored option A, index 2 is selected; with no match, index 0 is used.
		int preselect = 0;
		for (int i = 0; i < m_Projects.length; i++)
		{
			m_cbProjects.addItem(AR3Helper.getProjectDisplayName(m_Projects[i]));
			if (m_Projects[i].getProjectName().equals(AModelOption.getOptions().getSolarProject()))
				preselect = i;
		}
		// Setting index 0 on an empty combo box would throw, so nothing is selected when there are
		// no projects.
		if (m_Projects.length > 0)
			m_cbProjects.setSelectedIndex(preselect);
	}
	
	
	public boolean apply()
	{
		m_Project = null;
		
		// Swing returns -1 when nothing is selected, and that case leaves m_Project null.
		if (m_cbProjects.getSelectedIndex()>=0)
			m_Project = m_Projects[m_cbProjects.getSelectedIndex()];
			
		if (m_Project!=null)
			AModelOption.getOptions().setSolarProject(m_Project.getProjectName());
		try
		{
			// The options are saved even when no project was chosen; a failed save is only
			// printed, and the page still returns true.
			AModelOption.getOptions().saveR3SolarOptions(m_parent.getContainer().getConfigController().getUserConfig());
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
		return true;
	}	

	
	public boolean cancel()
	{
		// Turns off the wait cursor on the parent component when the user cancels.
		AArisGuiHelper.setWaitCursor(m_parent, false);
		return true;
	}


	public boolean isProjectDownload()
	{
		return m_bDownloadProject;
	}
	
	
	public AProjectData getProject()
	{
		return m_Project;
	}
	
}
