/*
 * Builds an editing form for a business rule data model: a name field, a description area,
 * repository and catalog fields, a rule specification field, two object definition lists (inputs
 * and outputs) each with its own button handler, and an activity metrics block. The inherited
 * initialize() calls createControls, then createPanel through createUI, then initializeData and
 * setStates, so every control exists before it is laid out or filled. initializeData copies model
 * values into the controls and writeUIDataToModel copies them back in the same field order.
 * Selection changes in either list call setStates, which enables list buttons from the current
 * selections unless the panel is read-only.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataModel;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.businessrule.IBusinessRuleDataModel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ABusinessRulePanel extends AExtensionPanel
		implements ListSelectionListener {
	private ITextField m_brNameField;
	private ITextArea m_brDescArea;
	private ITextField m_repositoryField;
	private ITextField m_catalogField;
	private ATextField m_businessRuleSpecsField;
	private AActivityMetrics m_activityMetrics;
	/**
	 * Both lists stay null until createControls runs, and setStates dereferences them, so
	 * setStates must only be called after createControls; the inherited initialize() keeps that
	 * order.
	 */
	private AObjDefListPanel m_inputsPanel = null;
	private AObjDefListPanel m_outputsPanel = null;
	private AObjDefListButtonHandler m_inputButtonHandler;
	private AObjDefListButtonHandler m_outputButtonHandler;

	/**
	 * Constructor.
	 * 
	 * @param input
	 *            business extension dialog metadata
	 * @param dataHandler
	 *            data model handler
	 */
	public ABusinessRulePanel(IExtensionDialogInput input, IExtensionDataHandler dataHandler) {
		super(input, dataHandler);
	}

	/**
	 * 
	 * @return the text field used for the repository name
	 */
	protected ITextField getRepositoryField() {
		return m_repositoryField;
	}

	/**
	 * 
	 * @return the text field used for the catalog name
	 */
	protected ITextField getCatalogField() {
		return m_catalogField;
	}

	/**
	 * 
	 * @return the business rule spec field
	 */
	protected ATextField getBusinessRuleSpecsField() {
		return m_businessRuleSpecsField;
	}

	/**
	 * 
	 * @return the input definition list
	 */
	protected AObjDefListPanel getInputsPanel() {
		return m_inputsPanel;
	}

	/**
	 * 
	 * @return the output definition list
	 */
	protected AObjDefListPanel getOutputsPanel() {
		return m_outputsPanel;
	}

	@Override
	protected void setStates() {
		super.setStates();

		boolean haveForInputStates = true;
		boolean haveForOutputStates = true;

		// An index below zero means nothing is selected, for example -1 on an empty list, so the
		// selection-dependent buttons for that list are turned off.
		if (m_inputsPanel.getSelectedIndex() < 0) {
			haveForInputStates = false;
		}
		if (m_outputsPanel.getSelectedIndex() < 0) {
			haveForOutputStates = false;
		}

		// When read-only, the button states set once in createControls are left unchanged.
		if (isReadOnly()) {
			int haveForInputAdds = 0;
			int haveForOutputAdds = 0;
		} else {
			// The first argument is always true in editable mode and the second follows whether
			// that list has a selection.
			m_inputButtonHandler.setButtonStates(true, haveForInputStates);
			m_outputButtonHandler.setButtonStates(true, haveForOutputStates);
		}
	}

	@Override
	protected void createControls() {
		m_brNameField = AGuiFramework.createTextField(null, null, 25);
		// m_readOnly is fixed when the panel is constructed, so each control's enabled state is
		// decided only once, here.
		m_brNameField.setEnabled(!isReadOnly());

		m_brDescArea = AGuiFramework.createTextArea(null);
		m_brDescArea.setEnabled(!isReadOnly());

		m_repositoryField = AGuiFramework.createTextField(null, null, 25);
		m_repositoryField.setEnabled(!isReadOnly());
		m_catalogField = AGuiFramework.createTextField(null, null, 25);
		m_catalogField.setEnabled(!isReadOnly());

		m_businessRuleSpecsField = new ATextField(25);
		m_businessRuleSpecsField.setEnabled(!isReadOnly());

		m_inputsPanel = createObjDefPanel();
		// Registering this panel on both lists makes any selection change call valueChanged and so
		// setStates.
		m_inputsPanel.addListSelectionListener(this);
		m_outputsPanel = createObjDefPanel();
		m_outputsPanel.addListSelectionListener(this);

		// Both handlers get the same object type value and differ only in the panel they manage
		// and the key passed as maxAssociateKey.
		m_inputButtonHandler = createObjDefPanelHandler(getInputsPanel(),
				58, "INPUT.DBI");
		m_outputButtonHandler = createObjDefPanelHandler(getOutputsPanel(),
				58, "OUTPUT.DBI");
		// Buttons are disabled here because setStates does not touch the handlers in read-only
		// mode.
		if (isReadOnly()) {
			m_inputButtonHandler.setButtonStates(false, false);
			m_outputButtonHandler.setButtonStates(false, false);
		}

		m_activityMetrics = AActivityMetrics.createProcessingAndExceptionMetrics(getBundle());
		m_activityMetrics.setEnabled(!isReadOnly());
	}

	private AObjDefListPanel createObjDefPanel() {
		return new AObjDefListPanel(getInput());
	}

	@Override
	protected final void createPanel() { // NOSONAR: avoid override
		add(createBRNameRow());
		add(createDescRow());
		add(createRepositoryRow());
		add(createCatalogRow());
		add(createInputRow());
		add(createOutputRow());
		add(createActivityMetricsRow());
	}

	private IGuiFrameworkRow createBRNameRow() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(0, AGuiFramework.createLabel(getResourceString("NAME.DBI"), NO_MNEMONIC, null), 0);
		row.add(1, m_brNameField, 2);
		return row;
	}

	private IGuiFrameworkRow createDescRow() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(0, AGuiFramework.createLabel(getResourceString("DESC.DBI"), NO_MNEMONIC, null), 0);
		row.add(1, AUIDataHelper.createMinSizeVScrollPaneISC(m_brDescArea,
				IExtensionDialogHandler.MIN_MULTILINE_CONTROL_SIZE), 1);
		return row;
	}

	/**
	 * 
	 * @return the repository row
	 */
	protected IGuiFrameworkRow createRepositoryRow() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(AGuiFramework.createLabel(getResourceString("BUSINESS_RULE.REPOSITORY.DBI"), NO_MNEMONIC,
				null), 0);
		row.add(1, m_repositoryField, 2);
		return row;
	}

	/**
	 * 
	 * @return the catalog row
	 */
	protected IGuiFrameworkRow createCatalogRow() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(AGuiFramework.createLabel(getResourceString("BUSINESS_RULE.CATALOG.DBI"), NO_MNEMONIC, null),
				0);
		row.add(1, m_catalogField, 2);
		return row;
	}

	private IGuiFrameworkRow createInputRow() {
		// The inputs list is labelled with the facts key and gets the input button panel beside
		// it.
		IGuiFrameworkRow row = createObjDefRow("BUSINESS_RULE.FACTS.DBI", getInputsPanel());
		row.add(m_inputButtonHandler.getButtonPanel(), 0);
		return row;
	}

	private IGuiFrameworkRow createOutputRow() {
		// The outputs list is labelled with the watch key and gets the output button panel beside
		// it.
		IGuiFrameworkRow row = createObjDefRow("BUSINESS_RULE.WATCH.DBI", getOutputsPanel());
		row.add(m_outputButtonHandler.getButtonPanel(), 0);
		return row;
	}

	private IGuiFrameworkRow createActivityMetricsRow() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(0, m_activityMetrics.getPanel(), 2);
		return row;
	}

	@Override
	protected final void initializeData(IExtensionDataModel dataModel) { // NOSONAR: avoid override
		// A model that is not an IBusinessRuleDataModel makes this cast throw ClassCastException
		// before any control is filled.
		IBusinessRuleDataModel brm = (IBusinessRuleDataModel) dataModel;

		m_brNameField.setText(brm.getNameObject().getName());
		m_brDescArea.setText(brm.getDescription());

		m_repositoryField.setText(brm.getRepositoryData());
		m_catalogField.setText(brm.getCatalogData());

		m_businessRuleSpecsField.setText(brm.getRuleSpecsData());

		// Each list panel is refilled from the model's input and output definitions.
		getInputsPanel().setObjDefInfos(brm.getInputs());
		getOutputsPanel().setObjDefInfos(brm.getOutputs());
		m_activityMetrics.readFromDataModel(brm.getActivityMetrics());
	}

	@Override
	protected void writeUIDataToModel(IExtensionDataModel dataModel) {
		// The super call runs first so the base class writes its data before the business rule
		// fields are set.
		super.writeUIDataToModel(dataModel);
		IBusinessRuleDataModel brm = (IBusinessRuleDataModel) dataModel;
		brm.getNameObject().setName(m_brNameField.getText());
		brm.setDescription(m_brDescArea.getText());

		brm.setRepositoryData(getRepositoryField().getText());
		brm.setCatalogData(getCatalogField().getText());

		brm.setRuleSpecsData(getBusinessRuleSpecsField().getText());

		// The complete current contents of each list are written back, not only the changes made
		// since initializeData.
		brm.setInputs(getInputsPanel().getAllObjDefInfos());
		brm.setOutputs(getOutputsPanel().getAllObjDefInfos());
		m_activityMetrics.writeToDataModel(brm.getActivityMetrics());
	}

	private AObjDefListButtonHandler createObjDefPanelHandler(AObjDefListPanel panel, int ariesObjType,
			String maxAssociateKey) {
		return new AObjDefListButtonHandler(getInput().getBundle(), getDataHandler(), panel, maxAssociateKey,
				ariesObjType, false);
	}

	private IGuiFrameworkRow createObjDefRow(String labelKey, AObjDefListPanel objDefPanel) {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		// The label is created through AUIDataHelper with the panel's bundle and attached to the
		// list panel it describes.
		row.add(createAndAttachLabel(objDefPanel, labelKey), 0);
		row.add(objDefPanel, 2);
		return row;
	}

	/**
	 * The event's source is not checked; the buttons of both lists are recomputed for a selection
	 * change in either one.
	 */
	public void valueChanged(ListSelectionEvent e) {
		setStates();
	}

}
