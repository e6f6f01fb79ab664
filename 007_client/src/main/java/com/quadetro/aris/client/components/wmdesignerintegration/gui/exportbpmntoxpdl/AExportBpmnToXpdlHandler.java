package com.quadetro.aris.client.components.wmdesignerintegration.gui.exportbpmntoxpdl;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToXpdlDataContainer;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

import javax.swing.JOptionPane;

/**
 * Handler for 'Export BPMN to WMDesigner' functionality<br>
 *
 */
class AExportBpmnToXpdlHandler extends ADefaultActionDialogHandler {

	private IExportBpmnToXpdlDataContainer m_DataContainer;
	private IClientComponent m_ClientComponent;
	
	/** Constructor
	 * 
	 * @param clientComponent
	 * @param title
	 * @param helpId
	 * @param mainPage
	 * @param dataContainer
	 */
	public AExportBpmnToXpdlHandler(IClientComponent clientComponent, String title, String helpId, IPage mainPage, IExportBpmnToXpdlDataContainer dataContainer) {
		super(title, helpId, mainPage);
		m_ClientComponent = clientComponent;
		m_DataContainer = dataContainer;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#handleFinish()
	 */
	@Override
	public boolean handleFinish() {
		// The base handler's check runs first. If it fails, no file checks or messages follow.
		boolean bValid = super.handleFinish();
		if (!bValid)
			return false;

		// An existing file is only replaced after the user confirms, unless the overwrite box is
		// ticked. Answering No cancels the finish.
		if(m_DataContainer.getExportFile().exists() && !m_DataContainer.isOverwriteFile()){
			bValid = AOptionPane.showYesNoDialog(
				m_ClientComponent.getParentFrame(), 
				getResourceBundle().getString("EXPORT_BPMN_TO_WM_DESIGNER_CONFIG_PAGE.OVERWRITE_FILE_CONFIRM.DBI"), 
				getResourceBundle().getString("EXPORT_BPMN_TO_WM_DESIGNER_CONFIG_PAGE.OVERWRITE_FILE_CONFIRM.DBT"), 
				JOptionPane.YES_NO_OPTION, 
				true);
		}

		if (!bValid){
			return false;
		}

		// An existing file must also be writable, even after the overwrite was confirmed.
		if (m_DataContainer.getExportFile().exists()){
			if ( !m_DataContainer.getExportFile().canWrite() ) {
				AMessageDialog.showErrorDialog(
					m_ClientComponent.getParentFrame(),
					getResourceBundle().getString("EXPORT_BPMN_TO_WM_DESIGNER.ExportFile_No_Write_Access.ERR"));
				bValid = false;
			}
		}else{	
			// For a file that does not exist yet, only the first element of its path is checked.
			// For /data/out/a.xpdl only / must exist, and missing folders below it are not
			// reported here. A bare file name is resolved against the current working folder.
			File dir = m_DataContainer.getExportFile().getAbsoluteFile();

			// walk up to the root of the path and check that it exists
			while (dir.getParentFile() != null) {
				dir = dir.getParentFile();
			}
			if (!dir.exists()) {
				AMessageDialog.showErrorDialog(
						m_ClientComponent.getParentFrame(),
						getResourceBundle().getString("EXPORT_BPMN_TO_WM_DESIGNER.EXPORT_FILE_NO_ACCESS.ERR"));
				bValid = false;
			}
		}

		return bValid;
	}

	/**
	 * @return the resource bundle
	 */
	public IResourceBundle getResourceBundle() {
		return AWmIntegrationResourceBundle.getBundle(m_ClientComponent);
	}
}
