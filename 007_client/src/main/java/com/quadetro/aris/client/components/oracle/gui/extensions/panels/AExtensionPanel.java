package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IModelState;
import com.quadetro.aris.client.components.oracle.gui.extensions.NotValidException;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IBusinessViewDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataModel;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;

import javax.swing.JComponent;

/**
 * Base for extension dialog panels. Subclasses provide controls, layout and data transfer, and
 * initialize() runs them in a fixed order.
 */
public abstract class AExtensionPanel extends ALabelPanel
		implements IModelState {
	/**
	 * The null character stands for "no mnemonic" when creating labels.
	 */
	protected final char NO_MNEMONIC = '\0';
	private final IExtensionDialogInput m_input;
	private final IExtensionDataHandler m_dataHandler;

	private final boolean m_readOnly;

	/**
	 * Constructor.
	 * 
	 * @param input
	 *            dialog metadata
	 * @param dataHandler
	 *            data model handler
	 */
	protected AExtensionPanel(IExtensionDialogInput input, IExtensionDataHandler dataHandler) {
		super(input.getBundle());
		m_input = input;
		m_dataHandler = dataHandler;
		// The handler must also be an IBusinessViewDataHandler, otherwise construction fails.
		// Read-only is captured once and never refreshed.
		m_readOnly = ((IBusinessViewDataHandler) m_dataHandler).isReadOnly();
	}

	/**
	 * 
	 * @return the dialog meta data
	 */
	protected final IExtensionDialogInput getInput() {
		return m_input;
	}

	/**
	 * 
	 * @return the data model handled by {@link #getDataHandler()}
	 */
	protected final IExtensionDataModel getDataModel() {
		return m_dataHandler.getExtensionModel();
	}

	/**
	 * 
	 * @return the data model handler
	 */
	protected final IExtensionDataHandler getDataHandler() {
		return m_dataHandler;
	}

	/**
	 * Implement this method to create control elements.
	 */
	protected abstract void createControls();

	/**
	 * Implement this method to compose the panel's UI.
	 */
	protected abstract void createPanel();

	/**
	 * Implement this method to initialize control elements from data model
	 * values.
	 */
	protected abstract void initializeData(IExtensionDataModel dataModel);

	/**
	 * Main entry point for building this UI.
	 */
	public final void initialize() {
		IExtensionDataModel dataModel = m_dataHandler.getExtensionModel();
		// The model is only read from the handler if none is cached yet.
		if (null == dataModel) { // not yet loaded?
			dataModel = m_dataHandler.readExtensionModel();
		}

		// Controls must exist before createUI lays them out, and before initializeData fills them.
		createControls();
		createUI(dataModel);
		addListener();
		initializeData(dataModel);
		// States are computed last so that they reflect the loaded data and the current selection.
		setStates();

		// if necessary, tell the client to add a dummy component to fill the
		// gap
		fillGap();
	}

	/**
	 * Transfers current data of UI controls to the current data model.
	 */
	public final void writeUIDataToModel() {
		writeUIDataToModel(m_dataHandler.getExtensionModel());
	}

	/**
	 * Implement this method in derived classes to write UI controls data to the
	 * given data model. Don't forget to call the super implementation.
	 * 
	 * @param dataModel
	 *            a data model
	 */
	protected void writeUIDataToModel(IExtensionDataModel dataModel) {
		// no op for derived classes
	}

	/**
	 * Implement this method in derived classes to add listener.
	 */
	protected void addListener() {
		// no op for derived classes
	}

	protected void setStates() {
		// derived classes can overwrite this for setting their states
	}

	/**
	 * Creates the panel ui.
	 * <p>
	 * Derived classes shall overwrite only the {@link #createPanel()} method.
	 * <p>
	 * To initialize panel control elements, see
	 * {@link #initializeData(IExtensionDataModel)}. For write back changes you
	 * have to overwrite {@link #writeUIDataToModel(IExtensionDataModel)}.
	 * 
	 * @param dataModel
	 *            data model of current instance
	 */
	protected final void createUI(IExtensionDataModel dataModel) {
		// Define layout
		createPanel();
		// Append labels for different elements
		if (dataModel.hasMandatoryData()) {
			// This comes after createPanel so that the mandatory hint is always the last row.
			appendMandatoryLabel();
		}
	}

	/**
	 * The default implementation just re-reads the extension model from the
	 * data handler. Overwrite if necessary.
	 */
	public void handleReset() {
		// This re-reads the model from the handler, so unsaved UI edits are lost. Controls are
		// reused, not recreated.
		IExtensionDataModel dataModel = m_dataHandler.readExtensionModel();
		initializeData(dataModel);
		setStates();
	}

	/**
	 * Writes the UI data to the data model and then checks the validity of the
	 * data model.
	 * 
	 * @throws NotValidException
	 *             if the data model is corrupted
	 */
	public void checkValidity() throws NotValidException {
		// don't forget to handle UI data
		writeUIDataToModel();
		getDataModel().checkValidity();
	}

	/**
	 * Create the mandatory label to the end of panel.
	 */
	private void appendMandatoryLabel() {
		ARow mandatoryRow = new ARow();
		mandatoryRow.add(new ALabel(getResourceString("MANDATORY.DBI")), AResizing.NONE);
		add(mandatoryRow);
	}

	/**
	 * 
	 * @param component
	 *            the relevant component
	 * @param resourceKey
	 *            a key to a bundle entry to be used as text
	 * @return a label indicating the given component
	 */
	protected ALabel createAndAttachLabel(JComponent component, String resourceKey) {
		return AUIDataHelper.createAndAttachLabel(getBundle(), component, resourceKey);
	}

	/**
	 * 
	 * @param component
	 *            the relevant component
	 * @param resourceKey
	 *            a key to a bundle entry to be used as text
	 * @return a label indicating the given component
	 */
	protected ILabel createAndAttachILabel(ISwingComponent component, String resourceKey) {
		// Unlike createAndAttachLabel, this takes its mnemonic from the dialog input for the same
		// resource key.
		ILabel attachedLabel = AGuiFramework.createLabel(getResourceString(resourceKey),
				getInput().getMnemonic(resourceKey), null);
		// This binds the label to the component so that the mnemonic moves focus to it.
		attachedLabel.setLabelFor(component.getJComponent());
		return attachedLabel;
	}

	/**
	 * 
	 * @return true if the panel is read-only, false if the epc is changeable
	 */
	public boolean isReadOnly() {
		return m_readOnly;
	}

}
