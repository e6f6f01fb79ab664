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

/**
 * Panel showing automated activity details.
 */
public class AAutomatedActivityPanel extends AExtensionPanel implements
		IAutomatedActivityBVMethodData, ListSelectionListener
{

	/**
	 * The name of the Automated Activity
	 */
	private ITextField m_aaName;

	/**
	 * The description of the Automated Activity
	 */
	private ITextArea m_descriptionArea;

	/**
	 * The Text field for the Service name
	 */
	private AObjDefInfoTextField m_serviceField = null;

	/**
	 * The operations of the selected service
	 */
	private IComboBox m_operationCombo;

	/**
	 * The inputs (in) for this AutomatedActivity
	 */
	private AObjDefListPanel m_inputsPanel = null;
	/**
	 * The outputs (out) for this AutomatedActivity
	 */
	private AObjDefListPanel m_outputsPanel = null;

	/**
	 * The Edit, remove, browse and add Button for the Service Details
	 */
	private IButton m_editButton, m_removeButton, m_browseButton, m_addButton;

	/**
	 * The Buttons handler to configure the Inputs and Outputs Buttons in the
	 * UI...
	 */
	private AObjDefListButtonHandler m_inputButtonHandler, m_outputButtonHandler;

	// Activity Metrics - UI
	private AActivityMetrics m_metrics;

	private IExtensionDialogInput m_input;

	/**
	 * Creates the panel
	 */
	public AAutomatedActivityPanel(IExtensionDialogInput input,
			IExtensionDataHandler dataHandler)
	{
		super(input, dataHandler);
		m_input = input;
	}

	/**
	 * Accessor for the description area
	 * 
	 * @return ITextArea
	 */
	protected ITextArea getDescriptionArea()
	{
		return m_descriptionArea;
	}

	/**
	 * Accessor for the service field
	 * 
	 * @return AObjDefInfoTextField
	 */
	protected AObjDefInfoTextField getServiceField()
	{
		return m_serviceField;
	}

	/**
	 * Accessor for the inputs panel
	 * 
	 * @return AObjDefListPanel
	 */
	protected AObjDefListPanel getInputsPanel()
	{
		return m_inputsPanel;
	}

	/**
	 * Accessor for the outputs panel
	 * 
	 * @return AObjDefListPanel
	 */
	protected AObjDefListPanel getOutputsPanel()
	{
		return m_outputsPanel;
	}

	/**
	 * Returns a new, empty combo box on each call.
	 */
	protected javax.swing.JComponent createRepresentedByComponent()
	{
		return new AComboBox();
	}

	/**
	 * Sets the enabled states of the service and input/output buttons
	 */
	protected void setStates()
	{
		// Base states are applied first. The service and input/output buttons are then adjusted on
		// top of them.
		super.setStates();
		// Set the Text-field for editing and modification as "read-only"
		getServiceField().setEditable(false);
		setEditServiceButtonState();
		// preconfigure the inputs and outputs buttons...
		boolean enableInputButtons = true;
		boolean enableOutputButtons = true;

		// Action buttons do not depend on a list selection. Only read-only mode turns them off.
		boolean enableInputActionButtons = true;
		boolean enableOutputActionButtons = true;

		// For empty selection we always deactivate "remove" and "view"
		if (m_inputsPanel.getSelectedIndex() < 0)
		{
			enableInputButtons = false;
		}
		// For empty selection we always deactivate "remove" and "view"
		if (m_outputsPanel.getSelectedIndex() < 0)
		{
			enableOutputButtons = false;
		}

		// Read-only overrides the selection result and disables every input and output button,
		// including the action buttons.
		if (isReadOnly())
		{
			enableInputButtons = false;
			enableOutputButtons = false;

			enableInputActionButtons = false;
			enableOutputActionButtons = false;
		}

		// we set the button status
		m_inputButtonHandler.setButtonStates(enableInputActionButtons,
				enableInputButtons);
		m_outputButtonHandler.setButtonStates(enableOutputActionButtons,
				enableOutputButtons);
	}

	private void setEditServiceButtonState()
	{
		// In read-only mode createControls already disabled the edit button, so its state is left
		// unchanged.
		if (isReadOnly())
		{
			return; // button is already disabled here...
		}

		// Set the edit button state for Automated Activity, based on the current
		// Service details....
		IObjDefInfo theServiceObject = getServiceField().getObjDefInfo();
		// Edit is enabled only when the field holds a real object definition. The placeholder set
		// by removeServiceName has none, so it keeps edit disabled.
		boolean enableEditButton = (theServiceObject.getObjDef() != null);
		m_editButton.setEnabled(enableEditButton);
	}

	/**
	 * Create the UI controls to be shown in the dialog
	 */
	protected void createControls()
	{
		// The name and description controls must be created (set with values)
		m_aaName = AGuiFramework.createTextField(null, null, 25);
		m_aaName.setEnabled(!isReadOnly());

		m_descriptionArea = AGuiFramework.createTextArea(null);
		m_descriptionArea.setEnabled(!isReadOnly());

		m_serviceField = new AObjDefInfoTextField();

		m_operationCombo = AGuiFramework.createComboBox((Object[]) null);
		m_operationCombo.setEnabled(!isReadOnly());

		// First We create the Inputs and Outputs...
		m_inputsPanel = createObjDefPanel();
		// Both list panels must exist before the button handlers below, because each handler is
		// built around its panel.
		m_outputsPanel = createObjDefPanel();
		// create input button handler
		m_inputButtonHandler = createObjDefPanelHandler(getInputsPanel(),
				58,
				"AA.BROWSE_DATA.TITLE_INPUT.DBT");
		// In read-only mode both handlers start fully disabled, and setStates keeps them disabled
		// later.
		if (isReadOnly())
		{
			// disable all buttons
			m_inputButtonHandler.setButtonStates(false, false);
		}
		// create output button handler
		m_outputButtonHandler = createObjDefPanelHandler(getOutputsPanel(),
				58,
				"AA.BROWSE_DATA.TITLE_OUTPUT.DBT");
		if (isReadOnly())
		{
			// disable all buttons
			m_outputButtonHandler.setButtonStates(false, false);
		}

		// the button creation
		m_removeButton = AGuiFramework.createButton(
				getResourceString("BUTTON_DELETE.BTN"), '\0');
		m_removeButton.setEnabled(!isReadOnly());

		m_browseButton = AGuiFramework.createButton(
				getResourceString("BUTTON_BROWSE.BTN"), '\0');
		m_browseButton.setEnabled(!isReadOnly());

		m_editButton = AGuiFramework.createButton(
				getResourceString("BUTTON_EDIT.BTN"), '\0');
		m_editButton.setEnabled(!isReadOnly());

		m_addButton = AGuiFramework.createButton(
				getResourceString("BUTTON_ADD_DOT.BTN"), '\0');
		m_addButton.setEnabled(!isReadOnly());

		// the metrics panel
		m_metrics = AActivityMetrics
				.createProcessingAndExceptionMetrics(getBundle());
		m_metrics.setEnabled(!isReadOnly());

		// Add listeners to the buttons...
		createServiceButtonListeners();
		// Add Operation listener
		createOperationComboListener();
	}

	private AObjDefListButtonHandler createObjDefPanelHandler(
			AObjDefListPanel panel, int width, String titleKey)
	{
		// Inputs and outputs use the same handler type. Only the panel and the title key differ.
		return new AAutomatedActivityIOListHandler(getInput().getBundle(),
				this.getDataHandler(), panel, titleKey, width, false);
	}

	private AObjDefListPanel createObjDefPanel()
	{
		return new AObjDefListPanel(getInput());
	}

	/**
	 * Create the dialog panel to be shown at the dialog
	 */
	protected final void createPanel()
	{
		// Create the required "Panel" for the AA
		add(createAANameRow());
		// Rows are added top to bottom in display order. createControls must have run first,
		// because these rows and m_metrics use the controls it creates.
		add(createDescriptionRow());
		add(createServiceRow());
		add(createOperationRow());

		// ADDING MORE ADDITIONAL SPACES BETWEEN INPUTS AND OUTPUTS
		add(createInputRow(), ASpace.NONE, ASpace.LINESPACE,
				ASpace.LINESPACE, ASpace.LINESPACE);
		add(createOutputRow(), ASpace.NONE, ASpace.LINESPACE,
				ASpace.LINESPACE, ASpace.LINESPACE);
		add(m_metrics.getPanel(), 2);
	}

	/**
	 * Create a input field to allow typing the AA name
	 * 
	 * @return the NameObject Row for GUI
	 */
	private IGuiFrameworkRow createAANameRow()
	{
		IGuiFrameworkRow nameRow = AGuiFramework.createRow();
		nameRow.add(0, createAndAttachILabel(m_aaName, "NAME.DBI"),
				0);
		nameRow.add(1, m_aaName, 2);
		return nameRow;
	}

	/**
	 * Create the description row for GUI
	 * 
	 * @return a Row containing the description for GUI
	 */
	private IGuiFrameworkRow createDescriptionRow()
	{
		IGuiFrameworkRow descRow = AGuiFramework.createRow();
		descRow.add(0, createAndAttachILabel(m_descriptionArea, "DESC.DBI"),
				0);
		descRow.add(
				1,
				AUIDataHelper.createMinSizeVScrollPaneISC(m_descriptionArea,
						IExtensionDialogHandler.MIN_MULTILINE_CONTROL_SIZE),
				1);
		return descRow;
	}

	/**
	 * Create a row to show the operation name
	 * 
	 * @return operationRow
	 */
	private IGuiFrameworkRow createOperationRow()
	{
		IGuiFrameworkRow operationRow = AGuiFramework.createRow();

		operationRow.add(0, createAndAttachILabel(m_operationCombo,
				"AUTOMATED_ACTIVITY.OPERATION.DBI"),
				0);
		// A fixed preferred size keeps the combo width independent of the operation names loaded
		// into it.
		m_operationCombo.setPreferredSize(new Dimension(300, 20));
		operationRow
				.add(1, m_operationCombo, 0);
		return operationRow;
	}

	/**
	 * Create a row with the service name text field and service associated
	 * buttons
	 * 
	 * @return service details row with labels and text fields for details edits
	 */
	protected IGuiFrameworkRow createServiceRow()
	{
		IGuiFrameworkRow sDetailsRow = AGuiFramework.createRow();
		sDetailsRow.add(
				0,
				AGuiFramework.createLabel(
						getResourceString("AUTOMATED_ACTIVITY.SERVICE.DBI"),
						(char) 0, null), 0);

		sDetailsRow.add(getServiceField(), 2);

		sDetailsRow.add(m_browseButton, 0);
		sDetailsRow.add(m_addButton, 0);
		sDetailsRow.add(m_editButton, 0);
		sDetailsRow.add(m_removeButton, 0);
		return sDetailsRow;
	}

	/**
	 * Create the "Inputs" panel row for the Automated Activity Dialog
	 * 
	 * @return aPanel
	 */
	protected APanel createInputPanel()
	{
		return createIOPanel(getInputsPanel(),
				m_inputButtonHandler.getButtonPanel());
	}

	/**
	 * Create the "Ouputs" panel row for the Automated Activity Dialog
	 * 
	 * @return Outputs aPanel
	 */
	protected APanel createOutputPanel()
	{
		return createIOPanel(getOutputsPanel(),
				m_outputButtonHandler.getButtonPanel());
	}

	/**
	 * Create a Panel for the Automated Activity containing an ScrollPane of the
	 * Inputs/Outputs and the button with the respective button in a row
	 * 
	 * @param objDefInfoPane
	 *            the ScrollPane with the ObjDefList
	 * @param buttonPanel
	 *            the Panel with the matching buttons
	 * @return the panel holding the row
	 */
	private APanel createIOPanel(APanel objDefInfoPane, APanel buttonPanel)
	{
		ARow row = new ARow();
		// The list stretches in both directions, while the button column keeps its own size.
		row.add(objDefInfoPane, AResizing.BOTH);
		row.add(buttonPanel, AResizing.NONE);

		ALayoutablePanel panel = new ALayoutablePanel();
		panel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
		return panel;
	}

	/**
	 * Create the "Inputs" row for the Automated Activity Dialog
	 * 
	 * @return a Row with the Label, Inputs-ScrollPane and the Buttons
	 */
	protected final ARow createInputRow()
	{
		ARow row = new ARow();

		// Attach the label control to the objDefInfoPane containing the
		// Facts folder.
		row.add(createAndAttachLabel(getInputsPanel(),
				"AUTOMATED_ACTIVITY.FACTS.DBI"), AResizing.NONE);
		row.add(createInputPanel(), AResizing.BOTH);

		return row;
	}

	/**
	 * Create the "Outputs" row for the Automated Activity Dialog
	 * 
	 * @return a Row of the Label, Outputs-ScrollPane and the Buttons
	 */
	protected final ARow createOutputRow()
	{
		ARow oRow = new ARow();

		// Attach the label control to the objDefInfoPane containing the
		// Watch folder.
		oRow.add(
				createAndAttachLabel(getOutputsPanel(),
						"AUTOMATED_ACTIVITY.WATCH.DBI"), AResizing.NONE);

		oRow.add(createOutputPanel(), AResizing.BOTH);
		return oRow;
	}

	/** Adds an ActionListener to the buttons ... */
	private void createServiceButtonListeners()
	{
		// Add ActionListener for the Browse ServiceButton
		m_browseButton.addActionListener(new ActionListener()
		{
			// fillOperationsCombo runs before the null check. A cancelled browse (null result)
			// therefore empties the operation combo, while the service field keeps its old value.
			public void actionPerformed(ActionEvent e)
			{
				// Get the service End Point assigned (to show in the textField)
				IObjDefInfo theServiceObject = browseService(getDataHandler(),
						getServiceField().getObjDefInfo());
				// add operations to combo box
				fillOperationsCombo(theServiceObject);
				// Validate if result non-null (Cancel button NOT clicked)
				if (theServiceObject != null)
				{
					getServiceField().setObjDefInfo(theServiceObject);

					// Remove and edit are enabled directly here, not through setStates.
					m_removeButton.setEnabled(true);
					m_editButton.setEnabled(true);
				}
			}
		});

		// Add ActionListener for the Add ServiceButton
		m_addButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				handleAddService();
			}
		});

		// Add ActionListener for the Remove ServiceButton
		m_removeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				removeServiceName();
			}
		});

		// Add ActionListener for editing the Service name
		m_editButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Editing does not reload the operation combo. Only browse, add and initializeData
				// refill it.
				IObjDefInfo theServiceObject = editService(getDataHandler(),
						getServiceField().getObjDefInfo(),
						getResourceString("AUTOMATED_ACTIVITY.EDIT_SERVICE.TITLE.DBT"));

				// Validate if result non-null (and Cancel button NOT clicked)
				if (theServiceObject != null)
				{
					getServiceField().setObjDefInfo(theServiceObject);
				}
			}
		});
	}

	private static IObjDefInfo browseService(IExtensionDataHandler dataHandler,
			IObjDefInfo serviceObjDefInfo)
	{
		return dataHandler.getService("AA.BROWSE_SERVICE.TITLE.DBT",
				new IObjDefInfo[] { serviceObjDefInfo });
	}

	private static IObjDefInfo editService(IExtensionDataHandler dataHandler,
			IObjDefInfo serviceDetails, String title)
	{
		return dataHandler.editService(title, serviceDetails);
	}

	private void removeServiceName()
	{
		removeServiceName(getServiceField(), m_editButton,
				getResourceString("AUTOMATED_ACTIVITY.UNSPECIFIED_LABEL.DBI"));
	}

	private static void removeServiceName(AObjDefInfoTextField serviceField,
			IButton editButton, String defaultServiceName)
	{
		// Set the service field to be empty ...
		IObjDefInfoImpl emptyService = new IObjDefInfoImpl(null, "");
		// A placeholder with no object definition marks the service as unset. writeUIDataToModel
		// later stores this placeholder as the service, and the operation combo is left unchanged.
		serviceField.setObjDefInfo(emptyService);
		// The unspecified label is set last, so it is the text left showing in the field.
		serviceField.setText(defaultServiceName);
		// Disable the edit button
		editButton.setEnabled(false);
	}

	/**
	 * Initialize the UI with the data-model values...
	 */
	protected final void initializeData(IExtensionDataModel extensionDataModel)
	{
		// Cast the extensionDataModel to IAutomatedActivityDataModel
		IAutomatedActivityDataModel automatedActivityDataModel = (IAutomatedActivityDataModel) extensionDataModel;

		// SetUI | Name
		m_aaName.setText(automatedActivityDataModel.getNameObject().getName());
		// SetUI | Description
		m_descriptionArea.setText(automatedActivityDataModel.getDescription());

		// we prepare the "Unspecified" label for service...
		IObjDefInfo service = automatedActivityDataModel.getService();
		// A service without an object definition is shown under the unspecified label, the same
		// text removeServiceName uses.
		if (null != service && null == service.getObjDef())
		{
			service.setName(getResourceString("AUTOMATED_ACTIVITY.UNSPECIFIED_LABEL.DBI"));
		}
		// SetUI | The Service details
		m_serviceField.setObjDefInfo(service);

		// SetUI | The Inputs (info-list) for this AA
		getInputsPanel().setObjDefInfos(automatedActivityDataModel.getInputs());

		// SetUI | The Outputs (info-list) for this AA
		getOutputsPanel()
				.setObjDefInfos(automatedActivityDataModel.getOutputs());

		// A null service empties the combo. Otherwise the operation stored in the model is
		// re-selected by name.
		fillOperationsCombo(service);

		m_metrics.readFromDataModel(automatedActivityDataModel
				.getActivityMetrics());
	}

	/**
	 * Fills the combo with the operations of the service's object definition, preceded by a blank
	 * entry, and selects the entry matching the model's stored operation name. A null info, an
	 * info without an object definition, or a SOAException leaves the combo empty.
	 */
	private void fillOperationsCombo(IObjDefInfo serviceObjDefInfo)
	{
		if (serviceObjDefInfo == null)
		{
			m_operationCombo.setItems(Collections.EMPTY_LIST);
			return;
		}
		// let's check if there is a WSDL document...
		IObjDef service = serviceObjDefInfo.getObjDef();
		if (service != null)
		{
			// TODO: should be put into another thread
			AGuiHelper.setWaitCursor(m_input.getParentFrame(), true);
			try
			{
				AServicesDataModelEntry entry = new AServicesDataModelEntry(
						m_input, service);
				@SuppressWarnings("unchecked")
				List<AOperationEntry> allOperations = entry.getAllOperations();
				// The name stored in the model decides the selection, not the current combo
				// selection. After switching service, the earlier choice is kept only through a
				// name match in the new list.
				String currentOperation = ((IAutomatedActivityDataModel) getDataModel())
						.getOperation();
				AOperationEntry operationEntry = AOperationEntry
						.getEntryByName(allOperations, currentOperation);
				// The lookup runs before the blank entry is inserted, so the blank entry is never
				// the match. An empty operation list gets no blank entry, which leaves the combo
				// empty.
				if (allOperations.size() > 0)
				{
					// Index 0 puts the blank entry first. allOperations is modified in place.
					allOperations.add(0, new AOperationEntry());
				}
				m_operationCombo.setItems(allOperations);
				m_operationCombo.setSelectedItem(operationEntry);
			}
			catch (SOAException ex)
			{
				m_operationCombo.setItems(Collections.EMPTY_LIST);
			}
			finally
			{
				AGuiHelper.setWaitCursor(m_input.getParentFrame(), false);
			}
		}
		else
		{
			m_operationCombo.setItems(Collections.EMPTY_LIST);
		}
	}

	private void createOperationComboListener()
	{
		m_operationCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
			}
		});
	}

	/**
	 * Write all the "user-entered data from the UI" back to the data-model
	 * (Automated Activity)
	 */
	protected void writeUIDataToModel(IExtensionDataModel extensionDataModel)
	{
		// Base-class data is written before the activity-specific fields.
		super.writeUIDataToModel(extensionDataModel);
		IAutomatedActivityDataModel automatedActivityDataModel = (IAutomatedActivityDataModel) extensionDataModel;
		// View | Name
		automatedActivityDataModel.getNameObject()
				.setName(m_aaName.getText());

		// View | Description
		automatedActivityDataModel.setDescription(getDescriptionArea().getText());

		// The pre-requisites to set the Services data-Model correctly...
		IObjDefInfo[] inputsObjects = getInputsPanel().getAllObjDefInfos();
		IObjDefInfo[] outputsObjects = getOutputsPanel().getAllObjDefInfos();

		// The represented-by code depends only on whether each list is empty: inputs and outputs
		// give 5521, outputs only 5522, neither 5520, and inputs only 5519.
		boolean hasInputs = (inputsObjects.length > 0) ? true : false;
		boolean hasOutputs = (outputsObjects.length > 0) ? true : false;

		if (hasInputs && hasOutputs)
		{
			// both inputs and outputs
			automatedActivityDataModel.setRepresentedBy(5521);
		}
		else if (!hasInputs && hasOutputs)
		{
			// outputs only
			automatedActivityDataModel.setRepresentedBy(5522);
		}
		else if (!hasInputs && !hasOutputs)
		{
			// neither inputs nor outputs
			automatedActivityDataModel.setRepresentedBy(5520);
		}
		else
		{
			// inputs only
			automatedActivityDataModel.setRepresentedBy(5519);
		}

		// Stores whatever the field holds, including the placeholder set by removeServiceName.
		automatedActivityDataModel.setService(getServiceField().getObjDefInfo());

		automatedActivityDataModel.setInputs(inputsObjects);
		automatedActivityDataModel.setOutputs(outputsObjects);

		m_metrics.writeToDataModel(automatedActivityDataModel
				.getActivityMetrics());

		// Operation name
		String operationName = null;
		// A selection that is not an AOperationEntry, or an entry without a WSDL operation, stores
		// a null operation name.
		Object selectedOperation = m_operationCombo.getSelectedItem();
		if ((selectedOperation != null)
				&& (selectedOperation instanceof AOperationEntry))
		{
			WSDLOperation wsdlOperation = ((AOperationEntry) selectedOperation)
					.getWsdlOperation();
			if (wsdlOperation != null)
			{
				operationName = wsdlOperation.getName();
			}
		}
		automatedActivityDataModel.setOperation(operationName);
	}

	private void handleAddService()
	{
		// Get the Macro explorer and database
		IMacroExplorer explorer = m_input.getExplorer();
		IDatabase database = m_input.getDatabase();
		IObjDefInfo serviceInfo = null;

		try

		{
			// The service is imported into the main group of the current database. Any exception
			// is printed and then handled like a cancel, since serviceInfo stays null.
			serviceInfo = AServiceHandler.importService(m_input, AObjectAccessor
					.getNodeId(explorer.getMainGroup(database)));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// exit on error or when cancelled ...
		if (serviceInfo == null)
		{
			return;
		}
		// The new service replaces the field value and its operations are reloaded. Button states
		// are not changed here.
		m_serviceField.setObjDefInfo(serviceInfo);
		fillOperationsCombo(serviceInfo);
	}

	/**
	 * Called on list selection changes. It recomputes all button states so that remove and view
	 * follow the current selection.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// if selection changed, we need to refresh the (de)activation status
		// of the buttons correspondingly
		setStates();
	}
}
