/*
 * Builds a settings page with two inputs, a target diagram name and a target group, and writes
 * each user change straight into the data container given to the constructor. The page reads its
 * starting values from that container when the panel is built. A document listener copies the
 * trimmed name on every edit. The browse button opens a group chooser, whose result is stored in
 * the container and shown as a group path in a read-only field. Each change fires a state-changed
 * event so the dialog can re-run isInValidState, which needs a non-empty name and a chosen group.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.gui.businessprocesstobpmn;

import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnDataContainer;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The first page of the 'Export BPMN' functionality.
 *
 */
public class ABusinessProcessToBpmnPage extends ADefaultPage {


	private ATextField m_BpmnProcessDiagramName;
	private ATextBrowseButton m_TargetGroup;
	private IResourceBundle m_ResourceBundle;
	private IClientComponent m_ClientComponent;
	/**
	 * Shared with the caller: the page reads its initial values from it and writes every edit back
	 * into it.
	 */
	private IBusinessProcessToBpmnDataContainer m_BusinessToBpmnPageData;
	
	/**
	 * 
	 * @param clientComponent
	 * @param businessProcessToBpmnDataContainer
	 * 		The data container which contains the necessary data for the 'Export BPMN' functionality     
  	 */
	public ABusinessProcessToBpmnPage(IClientComponent clientComponent, IBusinessProcessToBpmnDataContainer businessProcessToBpmnDataContainer) {
		m_ResourceBundle = AWmIntegrationResourceBundle.getBundle(clientComponent);
		m_ClientComponent = clientComponent;
		m_BusinessToBpmnPageData = businessProcessToBpmnDataContainer;
		// Must run last, because createPanel reads the bundle and the container through the
		// getters, which return null before the assignments above.
		createPanel();
	}

	/**
	 * Creates the panel of {@link ABusinessProcessToBpmnPage}
	 */
	private void createPanel(){

		m_TargetGroup = new ATextBrowseButton(new ATextField(""));
		// Read-only, so the group can only be changed through the chooser and the shown path stays
		// in step with the stored node id.
		m_TargetGroup.getTextField().setEditable(false);
		// Prefills the path only when the container already holds a group; otherwise the field
		// stays empty.
		if(getPageData().getTargetGroupNodeId()!=null){
			refreshTargetGroupTextField();
		}
		m_TargetGroup.getBrowseButton().addActionListener(new TargetGroupActionListener());

		m_BpmnProcessDiagramName = new ATextField();
		if (getPageData().getTargetDiagramName()!= null){
			m_BpmnProcessDiagramName.setText(getPageData().getTargetDiagramName());
		}
		// The listener is added after the prefill, so setting the initial text neither writes back
		// to the container nor fires a state change.
		m_BpmnProcessDiagramName.getDocument().addDocumentListener(new ABpmnProcessDiagramNameListener());

		ALayoutablePanel mainPanel = getContentPane();

		
		ALabel processDiagramNameLabel = new ALabel(getResourceBundle().getString("BUSINESSPROCESS2BPMN.GENERAL_SETTINGS_PAGE.TARGET_MODEL_NAME.DBI"));

		mainPanel.add(new ARow(processDiagramNameLabel));
		mainPanel.add(new ARow(m_BpmnProcessDiagramName, AResizing.HORIZONTAL));

		ALabel targetGroupLabel = new ALabel(getResourceBundle().getString("BUSINESSPROCESS2BPMN.GENERAL_SETTINGS_PAGE.TARGET_MODEL_GROUP.DBI"));

		mainPanel.add(new ARow(targetGroupLabel));
		mainPanel.add(new ARow(m_TargetGroup, AResizing.HORIZONTAL));
		mainPanel.fillGap();
	}

	@Override
	public boolean isInValidState() {
		// Names typed in the field that hold only whitespace fail here too, because the listener
		// stores trimmed text; typing three spaces stores "".
		if(getPageData().getTargetDiagramName() == null || getPageData().getTargetDiagramName().equals("")){
			return false;
		} else if(getPageData().getTargetGroupNodeId()== null){
			return false;
		} else {
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.IPage#getHelpId()
	 */
	@Override
	public String getHelpId() {
		return getResourceBundle().getString("HID_BUSINESSPROCESSTOBPMN_CONFIG_PAGE.HLP");
	}

	/**
	 * 
	 * <br>
	 * This method is called when the target group is new or changed. <br>
	 * It resets the text field to the corresponding group path.
	 */
	private void refreshTargetGroupTextField(){
		// Turns the stored node id into a readable group path through Utils; used at setup and
		// after each group picked in the chooser.
		m_TargetGroup.getTextField().setText(Utils.getGroupPath(getClientContainer(), getPageData().getTargetGroupNodeId()));
	}

	/**
	 * Private class for bpmn process diagram name listening
	 *
	 */
	private class ABpmnProcessDiagramNameListener implements DocumentListener{

		public void changedUpdate(DocumentEvent event) {
			// Each of the three events stores the whole trimmed text, not just the changed part;
			// typing "Order " stores "Order" while the field still shows the space.
			getPageData().setTargetDiagramName(m_BpmnProcessDiagramName.getText().trim());
			// Lets the dialog re-check isInValidState after the name changes.
			fireStateHasChanged();			
		}

		public void insertUpdate(DocumentEvent event) {
			getPageData().setTargetDiagramName(m_BpmnProcessDiagramName.getText().trim());
			fireStateHasChanged();
		}

		public void removeUpdate(DocumentEvent event) {
			getPageData().setTargetDiagramName(m_BpmnProcessDiagramName.getText().trim());
			fireStateHasChanged();
		}
	}

	/**
	 * The target group action listener class
	 *
	 */
	private class TargetGroupActionListener implements ActionListener{

		public void actionPerformed(ActionEvent e) {
			
			IDatabaseContext dbContext = getPageData().getDatabaseContext();
			// The current group is handed to the chooser as its starting selection; a null result
			// leaves both the stored group and the field unchanged.
			INodeId nodeId = Utils.chooseTargetGroup(
					getResourceBundle().getString("BUSINESSPROCESS2BPMN.GENERLA_SETTINGS_PAGE.GROUP_CHOOSER.DBI"),
					getResourceBundle().getString("BUSINESSPROCESS2BPMN_GENERAL_SETTINGS_PAGE.GROUP_CHOOSER.DBT"),
					"HID_BUSINESSPROCESS2BPMN_GROUP_CHOOSER_HLP",
					getPageData().getTargetGroupNodeId(),
					dbContext,
					getClientComponent());

			if(nodeId!=null){
				// The id must be stored before the refresh, because refreshTargetGroupTextField
				// reads it back from the container.
				getPageData().setTargetGroupNodeId(nodeId);
				refreshTargetGroupTextField();
				fireStateHasChanged();
			}
		}
	}

	/**
	 * @return the ResourceBundle
	 */
	private IResourceBundle getResourceBundle() {
		return m_ResourceBundle;
	}

	/**
	 * 
	 * Returns the data Container, which contains all necessary data <br>
	 * for the export BPMN from ARIS to the <br>
	 * WMDesigner functionality<br>
	 * 
	 * @return the {@link IBusinessProcessToBpmnDataContainer}
	 */
	private IBusinessProcessToBpmnDataContainer getPageData(){
		return m_BusinessToBpmnPageData;
	}

	/**
	 * @return the m_ClientComponent
	 */
	private IClientComponent getClientComponent() {
		return m_ClientComponent;
	}
	
	/**
	 * @return the ClientContainer
	 */
	private IClientContainer getClientContainer() {
		// Looked up from the component on each call rather than cached in a field.
		return getClientComponent().getContainer();
	}
}
