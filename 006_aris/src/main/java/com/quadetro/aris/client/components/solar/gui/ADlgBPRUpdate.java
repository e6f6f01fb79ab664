/*
 * A modal-style dialog offering the same project choice as the page variant, with its own download
 * and cancel buttons. The constructor copies the projects, runs init() and then createDialog(),
 * which builds the button panel first, then the text and project panels. The download button runs
 * buttonOKPressed, which stores the selected project, writes its name into the model options,
 * saves them and disposes the dialog. Cancel and closing the window dispose it without touching
 * m_Project, so getProject() then returns null.
 */
package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.common.gui.AColorPool;
import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

public class ADlgBPRUpdate extends ADeprecatedDialog {

	public JLabel m_DlgTitle;

	private JButton m_buttonUpdateRepository;
	private JButton m_buttonCancel;
	private JPanel m_ButtonPanel;
	private JComboBox m_cbProjects;

	private IResourceBundle m_resourceBundle = null;
	private ASolarComponent m_parent = null;

	private AProjectData[] m_Projects = null;
	private AProjectData m_Project = null;

	/**
	 * Returns the dialog itself as its AWT component.
	 */
	public Component getComponent() {
		return this;
	}

	/**
	 * The mod argument is ignored; every mode gets the same help id.
	 */
	public String getHelpId(int mod) {
		return m_resourceBundle.getString("HID.SOLAR.BPRUPDATEDLG.HLP");
	}


	protected void init() {
		super.init();
	}

	/**
	 * The parent frame comes from the component's container. m_resourceBundle must be set before
	 * createDialog(), because every label and button text is read from it there.
	 */
	public ADlgBPRUpdate(ASolarComponent parent, AProjectData[] projects) {
		super(parent.getContainer().getParentFrame());
		m_parent = parent;
		// The copy keeps combo indices aligned with the array for buttonOKPressed, independent of
		// later changes to the caller's array.
		m_Projects = new AProjectData[projects.length];
		System.arraycopy(projects, 0, m_Projects, 0, projects.length);
		m_resourceBundle = parent.getBundle();
		init();
		createDialog();
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}

	/**
	 * Set dialog 'attributes'
	 */
	private void createDialog() {

		this.setResizable(true);
		this.setTitle(m_resourceBundle.getString("SOLAR.BPRUPDATEDLG_TITLE.DBT"));

		// create ButtonPanel with ok and cancel button first
		createButtonPanel();

		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		JPanel subPanel = new JPanel();
		subPanel.setLayout(new GridBagLayout());
		// Text area in grid row 0, project selector in row 1; both stretch horizontally (weightx
		// 1.0) but get no extra vertical space.
		subPanel.add(createTextPanel(), 		new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		subPanel.add(createProjectPanel(), 		new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		contentPanel.add(subPanel, BorderLayout.CENTER);

		// Swing's getRootPane returns null for a component not yet placed in a window, so setting
		// the default button has to come after addButtonPanel. Enter then triggers the download
		// button.
		addButtonPanel(m_ButtonPanel);
		m_ButtonPanel.getRootPane().setDefaultButton(m_buttonUpdateRepository);
		addContentPanel(contentPanel);
	}


	private Component createTextPanel() {
		// A read-only, word-wrapping text area of ten rows whose background is set to the dialog
		// colour, so it reads as a label.
		JTextArea textPanel = new JTextArea(m_resourceBundle.getString("SOLAR.BPRUPDATEDLG_LABEL.DBI"));
		textPanel.setLineWrap(true);
		textPanel.setWrapStyleWord(true);
		textPanel.setRows(10);
		textPanel.setEditable(false);
		textPanel.setBackground(AColorPool.ARIS_DIALOG_BACKGROUND);
		return textPanel;
	}


	private JPanel createProjectPanel() {
		JPanel projectPanel = new JPanel();
		projectPanel.setLayout(new GridBagLayout());
		// Label in column 0, combo in column 1 spanning two columns; both share the horizontal
		// stretch.
		projectPanel.add(new JLabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.PROJECT.DBI")),
						 new GridBagConstraints(0,0, 1,1, 1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2),0,0));
		m_cbProjects = new JComboBox();
		m_cbProjects.setPreferredSize(new Dimension(200, 20));
		addProjectNames();
		projectPanel.add(m_cbProjects, new GridBagConstraints(1,0, 2,1, 1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2),0,0));
		return projectPanel;
	}

	/**
	 * Same selection rule as the page: the last project whose name equals the stored option is
	 * preselected, otherwise index 0; an empty list leaves nothing selected.
	 */
	private void addProjectNames() {
		int nSelected = 0;
		for (int i = 0; i < m_Projects.length; i++) {
			m_cbProjects.addItem(m_Projects[i].getProjectName());
			if (m_Projects[i].getProjectName().equals(AModelOption.getOptions().getSolarProject()))
				nSelected = i;
		}
		if (m_Projects.length > 0)
			m_cbProjects.setSelectedIndex(nSelected);
	}
	/**
	 * create the button panel for the button OK and CANCEL
	 */
	private void createButtonPanel() {
		m_ButtonPanel = new JPanel();
		m_ButtonPanel.setLayout(new GridBagLayout());
		m_buttonUpdateRepository = new JButton(m_resourceBundle.getString("SOLAR.BUTTONS.DOWNLOAD_BPRUPDATE.BTN"));
		// The mnemonic is the first character of its resource string; an empty string would throw
		// at charAt(0).
		AGuiHelper.setMnemonic(m_buttonUpdateRepository, m_resourceBundle.getString("SOLAR.BUTTONS.DOWNLOAD_BPRUPDATE.BTN.MNE").charAt(0));
		m_buttonUpdateRepository.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						buttonOKPressed();
					}
				});
		m_ButtonPanel.add(m_buttonUpdateRepository,
						  new GridBagConstraints(0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2),0,0));
		m_buttonCancel = new JButton(m_resourceBundle.getString("SOLAR.BUTTONS.CANCEL.BTN"));
		m_buttonCancel.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent event) {
                                buttonCancelPressed();
                            }
                        });
		m_ButtonPanel.add(m_buttonCancel,
						  new GridBagConstraints(1,0, 1,1, 0.0,0.0, GridBagConstraints.SOUTH,GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2),0,0));
	}

	/**
	 * cancel button
	 */
	private void buttonCancelPressed() {

		// Hides and disposes without saving; m_Project keeps whatever value it had, null unless OK
		// ran before.
		this.setVisible(false);
		this.dispose();
	}
	/**
	 * Ok Button
	 */
	private void buttonOKPressed() {

		// Reset first so that an empty selection (index -1) yields null instead of a stale
		// project.
		m_Project = null;
		if (m_cbProjects.getSelectedIndex() >= 0)
			m_Project = m_Projects[m_cbProjects.getSelectedIndex()];
		if (m_Project != null)
			AModelOption.getOptions().setSolarProject(m_Project.getProjectName());
		try {
			// A save failure is only printed; the dialog is disposed in any case.
			AModelOption.getOptions().saveR3SolarOptions(m_parent.getContainer().getConfigController().getUserConfig());
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		this.dispose();
	}

	/**
	 * Null after cancel, after closing the window, or when the list was empty.
	 */
	public AProjectData getProject() {
		return m_Project;
	}

}
