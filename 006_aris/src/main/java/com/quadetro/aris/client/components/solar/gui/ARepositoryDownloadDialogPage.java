/*
 * Shows a repository download page with a description text, a project combo box and a checkbox for
 * a download that does not depend on a project. Ticking the checkbox disables the combo box
 * through an action listener, and unticking it enables the combo box again. The combo box starts
 * on the project whose name matches the stored solar project option. apply() turns the selected
 * index into a project, stores its name in the options and saves them to the user configuration.
 * Callers read the result through getProject(), isProjectIndependentDownload() and
 * isProjectDownload().
 */
package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ARepositoryDownloadDialogPage extends ADefaultPage
{
	private IResourceBundle m_resourceBundle = null;
	private ASolarComponent m_parent = null;
	/**
	 * Copied from the constructor argument in the same order as the combo items, so a selected
	 * index can be used directly as an array index.
	 */
	private AProjectData[] m_Projects = null;
	/**
	 * Set only by apply(), and stays null when the combo box has no selection.
	 */
	private AProjectData m_Project = null;
	private AComboBox m_cbProjects;
	private ACheckBox m_cbProjectIndependentDownload;
	/**
	 * Never changed in this class, so isProjectDownload() always reports false here.
	 */
	private boolean m_bDownloadProject = false;
		
	
	public ARepositoryDownloadDialogPage(ASolarComponent parent, AProjectData[] Projects)
	{
		super();
		m_parent = parent;

		// A shallow copy: reordering the caller's array later cannot break the index mapping, but
		// the project objects themselves are shared.
		m_Projects = new AProjectData[Projects.length];
		System.arraycopy(Projects,0,m_Projects,0,Projects.length);
		
		// Title, panel and help id all read strings from this bundle, so it has to be assigned
		// before setTitle and getPanel run.
		m_resourceBundle = m_parent.getBundle();
		setTitle(m_resourceBundle.getString("SOLAR.REPOSITORYDOWNLOADDLG_TITLE.DBT"));
		setPanel(getPanel());
	}
	
	
	public String getHelpId()
	{
		return m_resourceBundle.getString("HID.SOLAR.REPOSITORYDOWNLOADDLG.HLP");
	}
	
	
	private ALayoutablePanel getPanel()
	{
		ALayoutablePanel layPanel = new ALayoutablePanel();

		// Text
		ARow row = new ARow();		
		row.add(new AInfoPane(m_resourceBundle.getString("SOLAR.REPOSITORY_DOWNLOADDLG_LABEL.DBI")),AResizing.HORIZONTAL);
		layPanel.add(row);

		// Scenario
		row = new ARow();
		row.add(createProjectPanel(),AResizing.HORIZONTAL);
		layPanel.add(row);

		// ProjectIndependent download
		row = new ARow();
		// The checkbox starts unticked, so the combo box starts enabled.
		m_cbProjectIndependentDownload = new ACheckBox(
								m_resourceBundle.getString("SOLAR.SCENDOWNLOADDLG_CHECKBOX.NO_PROJECTS.DBI"), false);
		m_cbProjectIndependentDownload.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SCENDOWNLOADDLG_CHECKBOX.NO_PROJECTS.DBI"));
		m_cbProjectIndependentDownload.addActionListener(new ActionListener() 
		{
		   public void actionPerformed(ActionEvent event)  
		   { 
		       checkBoxProjectIndependentClicked(); 
		   }
		});
		
		row.add(m_cbProjectIndependentDownload,AResizing.HORIZONTAL);
		layPanel.add(row);
		
		layPanel.fillGap();
		return layPanel;
	}	
	
	
	/*
	 * checkbox 'blank model download'
	 */
	private void checkBoxProjectIndependentClicked()
	{
		// Disabling the combo box keeps its selection, so apply() still stores the selected
		// project when the checkbox is ticked.
		if (m_cbProjectIndependentDownload.isSelected())
			m_cbProjects.setEnabled(false);
		else
			m_cbProjects.setEnabled(true);
	}

	
	/*
	 * Scenario
	 */
	private APanel createProjectPanel()
	{
		APanel pnlProjectName = new APanel();
		pnlProjectName.setLayout(new GridBagLayout());

		ALabel lblSzenario = new ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.SCENARIO.DBI"));
		pnlProjectName.add(lblSzenario,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		
		m_cbProjects = new AComboBox();
 		m_cbProjects.setPreferredSize(new Dimension(200, 20));
 		lblSzenario.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.SCENARIO.DBI"));
 		// Links the label's mnemonic to the combo box, so the shortcut key moves keyboard focus to
 		// the project list.
 		lblSzenario.setLabelFor(m_cbProjects);
		// Must follow the combo box creation, because it adds items to m_cbProjects directly.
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
		// Without a match the first project stays selected; with several matches the last one
		// wins, because the loop never breaks (names X, Y, X with option X select index 2).
		int preselect = 0;
		for (int i = 0; i < m_Projects.length; i++)
		{
			m_cbProjects.addItem(AR3Helper.getProjectDisplayName(m_Projects[i]));
			if (m_Projects[i].getProjectName().equals(AModelOption.getOptions().getSolarProject()))
				preselect = i;
		}
		// Only projects that exist are selected, since setting index 0 on an empty combo box would
		// fail.
		if (m_Projects.length > 0)
			m_cbProjects.setSelectedIndex(preselect);
	}


	public boolean apply()
	{
		m_Project = null;
		
		// A negative index means nothing is selected, and m_Project then stays null.
		if (m_cbProjects.getSelectedIndex()>=0)
			m_Project = m_Projects[m_cbProjects.getSelectedIndex()];
			
		if (m_Project!=null)
			AModelOption.getOptions().setSolarProject(m_Project.getProjectName());
		
		try
		{
			// The save runs whether or not a project was chosen; any exception is only printed,
			// and true is still returned.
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
		// Turns off the wait cursor on the parent when the page is cancelled.
		AArisGuiHelper.setWaitCursor(m_parent, false);
		return true;
	}
	
	
	public boolean isProjectDownload()
	{
		return m_bDownloadProject;
	}
	
	
	public boolean isProjectIndependentDownload()
	{
		// Reads the checkbox state at call time, so it reflects the last user action and not a
		// value stored by apply().
		return m_cbProjectIndependentDownload.isSelected();
	}
	
	
	public AProjectData getProject()
	{
		return m_Project;
	}

}
