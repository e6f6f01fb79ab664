/*
 * A wizard page that lets the user pick one project from a combo box and writes that choice back
 * into the shared wizard data. When the page is activated, activate takes the project list already
 * held in the wizard data, or fetches it through the proxy for the target group and keeps only
 * type-0 entries. It then fills the combo and preselects the previously chosen project by ID. Each
 * combo action updates selectedProject and the wizard data. apply then stores the list, the
 * selection and an "ID - Name" test project name, or warns and returns false.
 */
package com.quadetro.aris.client.components.solar.gui.tce;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.components.solar.logic.tce.ASolarTCEWizardData;
import com.quadetro.aris.client.components.solar.util.ASolarGUIHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

public class ASolarProjectSelectionPage extends ASolarTCEWizardPage {

	/**
	 * Created in getPagePanel, which the base constructor calls, so it already exists when
	 * activate runs.
	 */
	private IComboBox solarProjectCombobox;
	/**
	 * Either reused from the wizard data or fetched and filtered in activate;
	 * fillSolarProjectComboBox reads it and apply writes it back.
	 */
	private AProjectData[] solarProjects;
	/**
	 * Set only by checkProjectSelected; apply refuses to proceed while it is null.
	 */
	private AProjectData selectedProject;

	public ASolarProjectSelectionPage(final ASolarComponent solarComponent, final ASolarTCEWizardData solarTCEWizardData) {
		super(solarComponent.getBundle().getString("SOLAR.SYNCH_DOWNLOADDLG.GROUP_PROJECT.DBI"), solarComponent, solarTCEWizardData);
	}

	@Override
	public ALayoutablePanel getPagePanel() {

		final ALayoutablePanel solarProjectSelectionPanel = new ALayoutablePanel();
		// Starts empty; fillSolarProjectComboBox replaces the items once projects are known.
		solarProjectCombobox = AGuiFramework.createComboBox(new Object[0]);
		IGuiFrameworkRow projectRow = ASolarGUIHelper.createAttachedLabel(resouceBundle, "SOLAR.SYNCHDLG.PROJECT.DBI", solarProjectCombobox);
		solarProjectCombobox.setPreferredSize(new Dimension(200, 20));
		// Every action event on the combo re-reads its current selection into selectedProject and
		// the wizard data.
		solarProjectCombobox.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				checkProjectSelected();
			}
		});
		projectRow.add(solarProjectCombobox, 2);

		solarProjectSelectionPanel.add(projectRow);
		solarProjectSelectionPanel.fillGap();

		return solarProjectSelectionPanel;
	}

	@Override
	public String getHelpId() {
		return solarComponent.getResourceString("HID_SOLAR_TCE_WIZARD_PROJECT_SELECTION_PAGE.HLP");
	}

	/**
	 * Does nothing unless connection data exists and can connect; the wait cursor is reset in the
	 * finally block on success and on a proxy error alike.
	 */
	public void activate() {
		INodeId targetGroup = solarTCEWizardData.getTargetGroup();
		AR3CxnData cxnData = solarTCEWizardData.getCxnData();
		if (cxnData != null && cxnData.canConnect()) {
			AArisGuiHelper.setWaitCursor(solarComponent, true);

			solarProjects = solarTCEWizardData.getProjectData();

			try {
				// if no project data are already set
				if(solarProjects == null || solarProjects.length == 0){
					solarProjects = solarComponent.getProxy(targetGroup.getServerContext()).getProjectsEx(cxnData, targetGroup);

					if ((solarProjects != null) && (solarProjects.length > 0)) {
						List list = new LinkedList();
						for (int i = 0; i < solarProjects.length; i++) {
							// Only projects of type 0 are kept; for fetched types 0, 1, 0 two
							// entries remain.
							if (solarProjects[i].getProjectType() == 0) {
								list.add(solarProjects[i]);
							}
						}

						solarProjects = (AProjectData[]) list.toArray(new AProjectData[list.size()]);
					}

					// Covers both an empty fetch and a filter that removed everything; the warning
					// names the connection, and the combo is still filled (empty) afterwards.
					if ((solarProjects == null) || (solarProjects.length == 0)) {
						AMessageDialog.showWarning(solarComponent.getContainer().getParentFrame(),
				                                   resouceBundle.formatString("SOLAR.SOLAR_TCE_WIZARD_NO_PROJECTS_TO_SELECT.ERR", new String[] {cxnData.m_sDescription}),
				                                   resouceBundle.getString("SOLAR.SOLAR_TCE_WIZARD_TITLE.DBT") );
					}
				}
				fillSolarProjectComboBox(solarTCEWizardData.getSelectedProject());

			} catch (AProxyException ex) {
				solarComponent.reportProxyException(ex);
				return;
			} finally {
				AArisGuiHelper.setWaitCursor(solarComponent, false);
			}
		}
	}


	public boolean apply() {
		// A null or empty project list also counts as "nothing selected" and shows the same
		// warning.
		if(selectedProject != null && solarProjects != null && solarProjects.length != 0 ){
			solarTCEWizardData.setProjectData(solarProjects);
			solarTCEWizardData.setSelectedProject(selectedProject);
			solarTCEWizardData.setTestProjectName(getSolarTestProjectName());
			return true;
		}else{
			AMessageDialog.showWarningDialog(solarComponent.getContainer().getParentFrame(),resouceBundle.getString("SOLAR.SOLAR_TCE_WIZARD_NO_PROJECT_SELECTED.ERR"));
			return false;
		}
	}

	private String getSolarTestProjectName(){
		// Both parts are trimmed; ID " P1 " and name "Demo " give "P1 - Demo". Only called from
		// apply after selectedProject was checked for null.
		return (selectedProject.getProjectID().trim() + " - " + selectedProject.getProjectName().trim());
	}

	/**
	 * The parameter shadows the field. Projects are matched by ID, and the last match wins; with
	 * no match, index 0 is selected, so a non-empty list always ends with the first item chosen
	 * rather than none.
	 */
	private void fillSolarProjectComboBox(AProjectData selectedProject) {
		int selectedProjectIndex = 0;
		// Clears the old items first, so repeated activation does not duplicate entries.
		solarProjectCombobox.setItems(new LinkedList());
		if (solarProjects != null) {
			for(int i=0;i<solarProjects.length;i++){
				solarProjectCombobox.addItem(new ASolarProjectItem(solarProjects[i]));
				if(selectedProject != null && solarProjects[i].getProjectID().equals(selectedProject.getProjectID())){
					selectedProjectIndex = i;
				}
			}
			if ( solarProjects.length > 0 ) {
				solarProjectCombobox.setSelectedIndex(selectedProjectIndex);
			}
		}
	}

	/**
	 * Stores the project selected in the combo box.
	 */
	private void checkProjectSelected() {
		// -1 means nothing is selected, for example right after the items were cleared; the stored
		// selection is then left unchanged.
		if(solarProjectCombobox.getSelectedIndex()==-1) {
			return;
		}
		Object selectedItem = solarProjectCombobox.getSelectedItem();
		if ( selectedItem instanceof ASolarProjectItem ) {
			ASolarProjectItem solarProjectItem = (ASolarProjectItem) selectedItem;
			selectedProject = solarProjectItem.getProjectData();
			solarTCEWizardData.setSelectedProject(selectedProject);
		}
	}


	/**
	 * Wrapper class to show a SAP Solar project in a combo box.
	 */
	class ASolarProjectItem {
		private AProjectData project;


		public ASolarProjectItem(AProjectData project) {
			super();
			this.project = project;
		}

		public AProjectData getProjectData() {
			return project;
		}

		/**
		 * The combo displays this text, so it controls how each project appears in the list.
		 */
		public String toString() {
			return AR3Helper.getProjectDisplayName(project);
		}
	}
}
