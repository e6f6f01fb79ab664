package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.AServiceHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataModel;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.AAutomatedActivityIOListHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.AOperationEntry;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.AServicesDataModelEntry;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.IAutomatedActivityBVMethodData;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.IAutomatedActivityDataModel;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AAutomatedActivityPanel extends AExtensionPanel implements IAutomatedActivityBVMethodData,
                                                                        ListSelectionListener {
	
	private ITextField		m_aaName;
	private ITextArea		m_descriptionArea;
	private AObjDefInfoTextField m_serviceField				=null;
	private IComboBox			m_operationCombo;
	private AObjDefListPanel	m_inputDataPanel			=null;
	private AObjDefListPanel	m_outputDataPanel			=null;
	// calls the service edit dialog
	private IButton				m_editServiceButton;
	// remove the service name from the service field
	private IButton				m_removeServiceButton;
	// selects an existing service
	private IButton				m_browseServiceButton;
	// imports a new service
	private IButton				m_addServiceButton;

	private AObjDefListButtonHandler m_inputDataButtonHandler;
	private AObjDefListButtonHandler m_outputDataButtonHandler;

	private IExtensionDialogInput	m_input;

	private AActivityMetrics		 m_metrics;

	public AAutomatedActivityPanel(IExtensionDialogInput input, IExtensionDataHandler dataHandler) {
		super(input, dataHandler);
		m_input = input;
	}

	private ITextArea getDescriptionArea() {
		return m_descriptionArea;
	}

	private AObjDefInfoTextField getServiceField() {
		return m_serviceField;
	}

	private AObjDefListPanel getInputDataPanel() {
		return m_inputDataPanel;
	}

	private AObjDefListPanel getOutputDataPanel() {
		return m_outputDataPanel;
	}

	protected JComponent createRepresentedByComponent() {
		return new AComboBox();
	}

	@Override
	protected void setStates() {
		super.setStates();

		getServiceField().setEditable(false);
		setEditServiceButtonState();

		boolean enableInputItemButtons  = true;
		boolean enableOutputItemButtons = true;
		boolean enableInputAddButton	= true;
		boolean enableOutputAddButton   = true;

		if (m_inputDataPanel.getSelectedIndex() < 0) {
			enableInputItemButtons = false;
		}
		if (m_outputDataPanel.getSelectedIndex() < 0) {
			enableOutputItemButtons = false;
		}

		if (isReadOnly() || null != getServiceField().getObjDefInfo()
			&& null == getServiceField().getObjDefInfo().getObjDef()) {
			enableInputItemButtons =
			enableOutputItemButtons =
			enableInputAddButton =
			enableOutputAddButton = false;
		}

		m_inputDataButtonHandler.setButtonStates(enableInputAddButton, enableInputItemButtons);
		m_outputDataButtonHandler.setButtonStates(enableOutputAddButton, enableOutputItemButtons);
	}

	private void setEditServiceButtonState() {
		if (isReadOnly()) {
			return;
		}
		boolean serviceExists = ( null != getServiceField().getObjDefInfo()
			&& null != getServiceField().getObjDefInfo().getObjDef() );
		m_editServiceButton.setEnabled(serviceExists);
		m_removeServiceButton.setEnabled(serviceExists);
	}

	@Override
	protected void createControls() {
		// the AAname field in the content
		m_aaName = AGuiFramework.createTextField(null, null, 25);
		m_aaName.setEnabled(!isReadOnly());
		// the description field in the content
		m_descriptionArea = AGuiFramework.createTextArea(null);
		m_descriptionArea.setEnabled(!isReadOnly());
		// the service and operation fields and corresponding buttons in the content		
		m_serviceField = new AObjDefInfoTextField();
		m_operationCombo = AGuiFramework.createComboBox((Object[]) null);
		m_operationCombo.setEnabled(!isReadOnly());

		m_inputDataPanel = createObjDefPanel();
		m_outputDataPanel = createObjDefPanel();
		m_inputDataButtonHandler = createObjDefPanelHandler(getInputDataPanel(), 58,
															"AA.BROWSE_DATA.TITLE_INPUT.DBT");
		if (isReadOnly()) {
			m_inputDataButtonHandler.setButtonStates(false, false);
		}
		m_outputDataButtonHandler = createObjDefPanelHandler(getOutputDataPanel(), 58,
															 "AA.BROWSE_DATA.TITLE_OUTPUT.DBT");
		if (isReadOnly()) {
			m_outputDataButtonHandler.setButtonStates(false, false);
		}

		m_removeServiceButton = AGuiFramework.createButton(getResourceString("BUTTON_DELETE.BTN"), '\u0000');
		m_removeServiceButton.setEnabled(!isReadOnly());
		m_browseServiceButton = AGuiFramework.createButton(getResourceString("BUTTON_BROWSE.BTN"), '\u0000');
		m_browseServiceButton.setEnabled(!isReadOnly());
		m_editServiceButton = AGuiFramework.createButton(getResourceString("BUTTON_EDIT.BTN"), '\u0000');
		m_editServiceButton.setEnabled(!isReadOnly());
		m_addServiceButton = AGuiFramework.createButton(getResourceString("BUTTON_ADD_DOT.BTN"), '\u0000');
		m_addServiceButton.setEnabled(!isReadOnly());

		m_metrics = AActivityMetrics.createProcessingAndExceptionMetrics(getBundle());
		m_metrics.setEnabled(!isReadOnly());
		
		createServiceButtonListeners();
		createOperationComboListener();

	}

	private AObjDefListButtonHandler createObjDefPanelHandler(AObjDefListPanel panel, int objDefType,
															  String titleDbtKey) {
		return new AAutomatedActivityIOListHandler(getInput().getBundle(), getDataHandler(), panel, titleDbtKey,
												   objDefType, false);
	}

	private AObjDefListPanel createObjDefPanel() {
		return new AObjDefListPanel(getInput());
	}

	@Override
	protected final void createPanel() {
		add(createAANameRow());
		add(createDescriptionRow());
		add(createServiceRow());
		add(createOperationRow());
		add(createInputRow(), ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.LINESPACE);
		add(createOutputRow(), ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.LINESPACE);
		add(m_metrics.getPanel(), 2);

	}

	private IGuiFrameworkRow createAANameRow() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(0,
				createAndAttachILabel(m_aaName, "NAME.DBI"), 0);
		row.add(1, m_aaName, 2);
		return row;
	}

	private IGuiFrameworkRow createDescriptionRow() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(0,
				createAndAttachILabel(m_descriptionArea, "DESC.DBI"),
				0);
		row.add(1,
				AUIDataHelper.createMinSizeVScrollPaneISC(m_descriptionArea, IExtensionDialogHandler.MIN_MULTILINE_CONTROL_SIZE), 1);
		return row;
	}

	private IGuiFrameworkRow createOperationRow() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(0,
				createAndAttachILabel(m_operationCombo, "AUTOMATED_ACTIVITY.OPERATION.DBI"),
				0);
		m_operationCombo.setPreferredSize(new Dimension(300, 20));
		row.add(1, m_operationCombo, 2);
		return row;
	}

	protected IGuiFrameworkRow createServiceRow() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(0,
				AGuiFramework.createLabel(getResourceString("AUTOMATED_ACTIVITY.SERVICE.DBI"),
										  '\u0000',
										  null),
				0);
		row.add(getServiceField(), 2);

		row.add(m_browseServiceButton, 0);
		row.add(m_addServiceButton, 0);
		row.add(m_editServiceButton, 0);
		row.add(m_removeServiceButton, 0);
		return row;
	}

	protected APanel createInputPanel() {
		return createIOPanel(getInputDataPanel(), m_inputDataButtonHandler.getButtonPanel());
	}

	protected APanel createOutputPanel() {
		return createIOPanel(getOutputDataPanel(), m_outputDataButtonHandler.getButtonPanel());
	}

	private APanel createIOPanel(APanel listPanel, APanel buttonPanel) {
		ARow row = new ARow();
		row.add(listPanel, AResizing.BOTH);
		row.add(buttonPanel, AResizing.NONE);
		ALayoutablePanel panel = new ALayoutablePanel();
		panel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
		return panel;
	}

	protected final ARow createInputRow() {
		ARow row = new ARow();
		row.add(createAndAttachLabel(getInputDataPanel(), "AUTOMATED_ACTIVITY.FACTS.DBI"), AResizing.NONE);
		row.add(createInputPanel(), AResizing.BOTH);
		return row;
	}

	protected final ARow createOutputRow() {
		ARow row = new ARow();
		row.add(createAndAttachLabel(getOutputDataPanel(), "AUTOMATED_ACTIVITY.WATCH.DBI"), AResizing.NONE);
		row.add(createOutputPanel(), AResizing.BOTH);
		return row;
	}

	private void createServiceButtonListeners() {

		m_browseServiceButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				IObjDefInfo result = browseService(getDataHandler(), getServiceField().getObjDefInfo());
				if (null != result) {
					fillOperationsCombo(result);
					getServiceField().setObjDefInfo(result);					
					updateButtonsAfterServiceAdded();					
				}
			}
		});

		m_addServiceButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				handleAddService();
				IObjDefInfo service = getServiceField().getObjDefInfo();
				updateButtonsAfterServiceChanged(null != service && null != service.getObjDef());
			}
		});

		m_removeServiceButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				removeServiceName();
				updateButtonsAfterServiceRemoved();
				fillOperationsCombo(null);
				//clear the list fields
				m_inputDataPanel.removeAllObjDefs();
				m_outputDataPanel.removeAllObjDefs();
				//set the buttons correspondingly
				m_inputDataButtonHandler.setButtonStates(false, false);
				m_outputDataButtonHandler.setButtonStates(false, false);
			}
		});

		m_editServiceButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				IObjDefInfo result = editService(getDataHandler(), getServiceField().getObjDefInfo(),
												 getResourceString("AUTOMATED_ACTIVITY.EDIT_SERVICE.TITLE.DBT"));
				if (result != null) {
					getServiceField().setObjDefInfo(result);
				}
				// Nothing has to be done in case of cancel pressed
			}
		});

	}

	private void updateButtonsAfterServiceAdded() {
		updateButtonsAfterServiceChanged(true);
	}

	private void updateButtonsAfterServiceRemoved() {
		updateButtonsAfterServiceChanged(false);
	}

	private void updateButtonsAfterServiceChanged(boolean isServiceSet) {
		m_removeServiceButton.setEnabled(isServiceSet);
		m_editServiceButton.setEnabled(isServiceSet);

		m_inputDataButtonHandler.setAddButtonState(isServiceSet);
		m_outputDataButtonHandler.setAddButtonState(isServiceSet);
	}

	private static IObjDefInfo browseService(IExtensionDataHandler dataHandler, IObjDefInfo existingService) {
		return dataHandler.getService("AA.BROWSE_SERVICE.TITLE.DBT", new IObjDefInfo[] { existingService });
	}

	private static IObjDefInfo editService(IExtensionDataHandler dataHandler, IObjDefInfo intialService,
										   String dialogTitleDbtKey) {
		return dataHandler.editService(dialogTitleDbtKey, intialService);
	}

	private void removeServiceName() {
		removeServiceName(getServiceField(), m_editServiceButton,
						  getResourceString("AUTOMATED_ACTIVITY.UNSPECIFIED_LABEL.DBI"));
	}

	private static void removeServiceName(AObjDefInfoTextField serviceNameTextField, IButton editServiceButton,
										  String emptyText) {
		serviceNameTextField.setObjDefInfo(new IObjDefInfoImpl(null, ""));
		serviceNameTextField.setText(emptyText);
		editServiceButton.setEnabled(false);
	}

	@Override
	protected final void initializeData(IExtensionDataModel dataModel) {
		IAutomatedActivityDataModel tempData = (IAutomatedActivityDataModel) dataModel;

		m_aaName.setText(tempData.getNameObject().getName());
		m_descriptionArea.setText(tempData.getDescription());

		IObjDefInfo service = tempData.getService();
		if (null != service && null == service.getObjDef()) {
			service.setName(getResourceString("AUTOMATED_ACTIVITY.UNSPECIFIED_LABEL.DBI"));
		}
		m_serviceField.setObjDefInfo(service);

		m_inputDataPanel.setObjDefInfos(tempData.getInputs());
		m_outputDataPanel.setObjDefInfos(tempData.getOutputs());

		fillOperationsCombo(service);
		

		m_metrics.readFromDataModel(tempData.getActivityMetrics());
	}

	private void fillOperationsCombo(IObjDefInfo service) {
		if (service == null) {
			m_operationCombo.setItems(Collections.emptyList());
			return;
		}
		IObjDef serviceObjDef = service.getObjDef();
		if (serviceObjDef != null) {
			AGuiHelper.setWaitCursor(m_input.getParentFrame(), true);
			try {
				List<AOperationEntry> list =
					new AServicesDataModelEntry(m_input, serviceObjDef).getAllOperations();
				AOperationEntry selectedItem =
					AOperationEntry.getEntryByName(list,
												   ((IAutomatedActivityDataModel) getDataModel()).getOperation());
				if (list.size() > 0) {
					list.add(0, new AOperationEntry());
				}
				m_operationCombo.setItems(list);
				m_operationCombo.setSelectedItem(selectedItem);
			}

			catch (SOAException e) {
				m_operationCombo.setItems(Collections.emptyList());
			}
			finally {
				AGuiHelper.setWaitCursor(m_input.getParentFrame(), false);
			}
		} else {
			m_operationCombo.setItems(Collections.emptyList());
		}

	}

	private void createOperationComboListener() {
		m_operationCombo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
			}
		});
	}

	@Override
	protected void writeUIDataToModel(IExtensionDataModel dataModel) {
		super.writeUIDataToModel(dataModel);
		IAutomatedActivityDataModel tempData = (IAutomatedActivityDataModel) dataModel;
		tempData.getNameObject().setName(m_aaName.getText());
		
		tempData.setDescription(getDescriptionArea().getText());
		IObjDefInfo[] inputs = getInputDataPanel().getAllObjDefInfos();
		
		IObjDefInfo[] outputs = getOutputDataPanel().getAllObjDefInfos();

		IObjDefInfo service = getServiceField().getObjDefInfo();

		if (null != service && null != service.getObjDef()) {
			boolean inputsExist = ( inputs.length > 0 );
			boolean oututsExist = ( outputs.length > 0 );
			if (!inputsExist && oututsExist) {
				tempData.setRepresentedBy(5522);
			} else {
				tempData.setRepresentedBy(5521);
			}
		} else {
			tempData.setRepresentedBy(5520);
		}
		
		tempData.setService(service);
		tempData.setInputs(inputs);
		tempData.setOutputs(outputs);
		
		m_metrics.writeToDataModel(tempData.getActivityMetrics());

		String operationName = null;
		Object selItem = m_operationCombo.getSelectedItem();
		if (selItem != null && selItem instanceof AOperationEntry) {			
			WSDLOperation wsdlOperation = ((AOperationEntry) selItem).getWsdlOperation();
			if (wsdlOperation != null) {
				operationName = wsdlOperation.getName();
			}
		}
		tempData.setOperation(operationName);

	}

	private void handleAddService() {
		IMacroExplorer explorer = m_input.getExplorer();
		IDatabase db = m_input.getDatabase();
		IObjDefInfo result = null;
		try {
			result = AServiceHandler
					.importService(m_input, AObjectAccessor.getNodeId(explorer.getMainGroup(db)));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		if (result != null) {
			m_serviceField.setObjDefInfo(result);
			fillOperationsCombo(result);
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		setStates();
	}

}
