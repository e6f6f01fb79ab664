/*
 * Builds a wizard page that lets the user name the model that visualizes an abstract service, pick
 * its target group and pick the symbol that represents the service, all kept in an
 * AbstractServiceVisualizationPageData. The constructor creates the widgets and listeners, and
 * activate() fills them from the page data each time the page is shown. In edit mode, with models
 * already available, the user browses for an existing model; otherwise the user types a new name
 * and chooses a group. The listeners copy user edits back into the page data and call
 * fireStateHasChanged, while deactivate() takes the model name from any selected model. The
 * isActivated flag separates user edits from text that activate() itself writes.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.ASelectModelDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ASymbolComboEntry;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ASymbolComboRenderer;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData;
import com.quadetro.aris.client.components.soadesigner.testid.ASOADesignerDialogElementID;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.editor.ALimitedTextField;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AVisualizeAbstractServicePage extends AAbstactServiceConfigurationPageBase {

	private AbstractServiceVisualizationPageData m_pageData;
	private IClientComponent m_ClientComponent;
	private IResourceBundle m_Bundle;

	/**
	 * True from the end of activate() until deactivate(); NameFieldListener ignores document
	 * events while it is false, so text set by activate() is not taken as a user edit.
	 */
	private boolean isActivated = false;

	private ATextBrowseButton m_AbstractServiceModel;
	private final ATextBrowseButton m_AbstractServiceModelTargetGroupTF;
	private ALabel targetGroupLabel;

	private final AComboBox m_AbstractServiceSymbols;

	/**
	 * Maps each symbol number to its combo entry; it is rebuilt by setServiceSymbols and read by
	 * refreshSelectedSymbolFromSelectedModel, and symbols whose entry could not be built are
	 * absent.
	 */
	private final Map<Integer, ASymbolComboEntry> symbolToComboBoxEntry =
			new HashMap<Integer, ASymbolComboEntry>();

	public AVisualizeAbstractServicePage(IClientComponent clientComponent, AbstractServiceVisualizationPageData pageData) {
		super(clientComponent, SoaDesignerUtils.getBundle(clientComponent).getString("ABSTRACT_SERVICE_VISUALIZATION_PAGE.DBI"));
		m_pageData = pageData;
		m_ClientComponent = clientComponent;
		m_Bundle = SoaDesignerUtils.getBundle(m_ClientComponent);

		// activate() casts this text field to ALimitedTextField to set its maximum length, so the
		// field created here must be of that type.
		m_AbstractServiceModel = new ATextBrowseButton(Utils.getLimitedTextField());
		m_AbstractServiceModelTargetGroupTF = new ATextBrowseButton(new ATextField(""));
		// The group path is read-only, so the group can only change through the browse button and
		// TargetGroupActionListener.
		m_AbstractServiceModelTargetGroupTF.getTextField().setEditable(false);
		m_AbstractServiceSymbols = new AComboBox();
		m_AbstractServiceSymbols.setModel(new DefaultComboBoxModel());
		m_AbstractServiceSymbols.setRenderer(new ASymbolComboRenderer());

		if (m_pageData.getAbstractServiceModelGroup() != null) {
			m_AbstractServiceModelTargetGroupTF.getTextField().setText(getGroupPath(m_pageData.getAbstractServiceModelGroup()));
		}

		m_AbstractServiceModelTargetGroupTF.getBrowseButton().addActionListener(new TargetGroupActionListener());
		m_AbstractServiceModel.getTextField().getDocument().addDocumentListener(new NameFieldListener());
		m_AbstractServiceModel.getBrowseButton().addActionListener(new ModelActionListener());

		m_AbstractServiceSymbols.addItemListener(new SymbolComboBoxListener());
		m_AbstractServiceSymbols.setName(ASOADesignerDialogElementID.SERVICE_SYMBOL_COMBOBOX.toString());

		// createPanel runs after every widget exists, and it also assigns targetGroupLabel, which
		// activate() hides in edit mode.
		m_Panel = createPanel();
	}

	/**
	 * Rebuilds the combo from the page data's possible symbols, each with a 12-pixel icon. A
	 * symbol whose table entry throws AMethodException is logged and skipped. The entry to select
	 * is captured inside the loop, before the combo is refilled, because selection changes reach
	 * SymbolComboBoxListener, which writes the symbol back to the page data.
	 */
	private void setServiceSymbols() {
		symbolToComboBoxEntry.clear();
		Collator collator = ATextHelper.getCollator(getClientComponent().getContainer().getLocaleController().getInterfaceLocale());
		ASymbolComboEntry selectedItem = null;
		List<ASymbolComboEntry> legalSymbols = new ArrayList<ASymbolComboEntry>();
		for (int i : m_pageData.getPossibleAbstractServiceSymbols()) {
			Icon icon = getClientComponent().getContainer().getResourceController().getIcon(
					Utils.getMethod(m_pageData.getSOAEnvironment().getDatabaseContext()), i, 12, false, false, null);
			ASymbolComboEntry item;
			try {
				item = new ASymbolComboEntry(icon, Utils.getMethod(m_pageData.getSOAEnvironment().getDatabaseContext()).getSymbolTblEntry(i), collator);
				legalSymbols.add(item);
				symbolToComboBoxEntry.put(i, item);
				if (m_pageData.getSelectedAbstractServiceSymbol() == i)
					selectedItem = item;
			} catch (AMethodException e) {
				ADebug.printStackTrace(e);
			}
		}

		// Display order follows the entries' own ordering, not the order of the symbol numbers.
		Collections.sort(legalSymbols);

		m_AbstractServiceSymbols.removeAllItems();
		for (int i = 0; i < legalSymbols.size(); i++) {
			m_AbstractServiceSymbols.addItem(legalSymbols.get(i));
		}

		// If the stored symbol was not among the possible ones, or its entry failed, the first
		// sorted entry is chosen instead; an empty list leaves nothing selected.
		if (selectedItem != null) {
			m_AbstractServiceSymbols.setSelectedItem(selectedItem);
		} else {
			// select first item
			if (legalSymbols.size() > 0)
				m_AbstractServiceSymbols.setSelectedIndex(0);
		}
	}

	@Override
	public String getHelpId() {
		return getBundle().getString("HID_ABSTRACT_SERVICE_VISUALIZATION_PAGE.HLP");
	}

	/**
	 * In edit mode with at least one available model, the name field shows the selected model's
	 * group path and name read-only, and the group row is hidden. Otherwise the name is capped to
	 * the name attribute's maximum length and trimmed to fit, the model browse button is hidden
	 * and the group path is refreshed. Both paths then rebuild the symbols.
	 */
	@Override
	public void activate() {
		if (m_pageData.getEditMode() && m_pageData.getAvailableModels() != null &&
				m_pageData.getAvailableModels().size() != 0) {
			// Case when service already has model in DB

			m_AbstractServiceModel.getTextField().setEditable(false);
			targetGroupLabel.setVisible(false);
			m_AbstractServiceModelTargetGroupTF.setVisible(false);

			setModelTextFieldFromPageData();
		} else {
			if (m_pageData.getSOAEnvironment() != null) {
				// attribute type 1 is the name attribute
				((ALimitedTextField) m_AbstractServiceModel.getTextField()).setMaxLen(
						getMaxLengthForAttribute(m_pageData.getSOAEnvironment()
								.getSoaEnvironment().getARISMethod(), 1));

				if (m_pageData.getAbstractServiceModelName() != null && !m_pageData.getAbstractServiceModelName().equals("")) { //$NON-NLS-1$
					m_pageData.setAbstractServiceModelName(trimTextFieldValue(m_pageData
							.getSOAEnvironment().getSoaEnvironment().getARISMethod(),
							1, m_pageData.getAbstractServiceModelName()));
				}
			}


			m_AbstractServiceModel.getBrowseButton().setVisible(false);

			// The group text is rewritten only while the name-changed flag is unset.
			if (m_pageData.getAbstractServiceModelGroup() != null && !m_pageData.isAbstractServiceModelNameChangedByUser()) {
				m_AbstractServiceModelTargetGroupTF.getTextField().setText(getGroupPath(m_pageData.getAbstractServiceModelGroup()));
			}

			if (m_pageData.getAbstractServiceModelName() != null) {
				m_AbstractServiceModel.getTextField().setText(m_pageData.getAbstractServiceModelName());
			}
		}

		setServiceSymbols();

		// Signals the wizard to re-check isInValidState. isActivated is set after that call so
		// that the setText calls above were ignored by NameFieldListener.
		fireStateHasChanged();
		isActivated = true;
	}

	@Override
	public void deactivate() {
		// Cleared first so that later text changes are not recorded. If a model was chosen, the
		// page data's name is replaced by that model's name attribute.
		isActivated = false;
		if (m_pageData.getSelectedModel() != null) {
			m_pageData.setAbstractServiceModelName(Utils.getNameAttribute(m_pageData.getSOAEnvironment().getDesigner(),
					AMacroObjectFactory.createObject(m_pageData.getSelectedModel())));
		}
	}

	@Override
	public boolean isInValidState() {
		if (m_pageData.getAbstractServiceModelGroup() != null &&
				!m_AbstractServiceModel.getTextField().getText()
						.equals("")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Stacks three label and widget rows (name, target group, symbols), with the widgets stretched
	 * horizontally.
	 */
	private ALayoutablePanel createPanel() {
		ALayoutablePanel pane = new ALayoutablePanel();

		ALabel nameLabel = new ALabel(getBundle().getString("ABSTRACT_SERVICE_VISUALIZATION_PAGE_MODEL_NAME.DBI")); //$NON-NLS-1$
		pane.add(new ARow(nameLabel));
		pane.add(new ARow(m_AbstractServiceModel, AResizing.HORIZONTAL));

		targetGroupLabel = new ALabel(getBundle().getString("ABSTRACT_SERVICE_VISUALIZATION_PAGE_MODEL_TARGET_GROUP.DBI")); //$NON-NLS-1$
		pane.add(new ARow(targetGroupLabel));
		pane.add(new ARow(m_AbstractServiceModelTargetGroupTF, AResizing.HORIZONTAL));

		ALabel symbolsLabel = new ALabel(getBundle().getString("ABSTRACT_SERVICE_VISUALIZATION_PAGE_MODEL_SYMBOLS.DBI")); //$NON-NLS-1$
		pane.add(new ARow(symbolsLabel));
		pane.add(new ARow(m_AbstractServiceSymbols, AResizing.HORIZONTAL));

		pane.fillGap();

		return pane;
	}

	private void setModelTextFieldFromPageData() {
		// This text is set while the page is active, so NameFieldListener also stores it as the
		// model name and sets the user-changed flag, until deactivate() replaces the name from the
		// model.
		m_AbstractServiceModel.getTextField().setText(Utils.getGroupPathAndModelName(m_pageData
				.getSOAEnvironment().getMacroExplorer(), m_pageData.getSOAEnvironment()
				.getDesigner(), m_pageData.getSelectedModel()));
	}

	/**
	 * Looks up the symbol with which the abstract service's object definition first occurs in the
	 * selected model and selects that combo entry. On SOAException, or when the symbol is not in
	 * the combo, the current selection stays.
	 */
	private void refreshSelectedSymbolFromSelectedModel() {
		SOAMacroEnvironment soaEnv = m_pageData.getSOAEnvironment();
		int symbolNum;
		try {
			symbolNum = Utils.getSymbolOfFirstOccurenceInModelFromObjDef(soaEnv.getDesigner(),
					(IModel) AMacroObjectFactory.createObject(m_pageData
							.getSelectedModel()),
					(IObjDef) soaEnv.getArisObject(m_pageData
							.getAbstractService()));
		} catch (SOAException e) {
			return;
		}
		ASymbolComboEntry comboEntry = symbolToComboBoxEntry.get(symbolNum);
		if (comboEntry != null) {
			m_AbstractServiceSymbols.setSelectedItem(comboEntry);
		}
	}


	/**
	 * Opens the group chooser at the current group, using that group's database context, so a
	 * group must already be set.
	 */
	private class TargetGroupActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {

			INodeId chosenGroup = Utils.chooseTargetGroup(getBundle().getString("ABSTRACT_SERVICE_VISUALIZATION_PAGE_MODEL_TARGET_GROUP.DBI"),
					getBundle().getString("ABSTRACT_SERVICE_VISUALIZATION_PAGE_MODEL_TARGET_GROUP.DBT"),
					"ABSTRACT_SERVICE_VISUALIZATION_PAGE.DBI",
					m_pageData.getAbstractServiceModelGroup(),
					m_pageData.getAbstractServiceModelGroup().getDatabaseContext(),
					getClientComponent());

			// A null result means the chooser was cancelled. The old group is kept, but the text
			// is still refreshed and the state still fired.
			if (chosenGroup != null) {
				m_pageData.setAbstractServiceModelGroup(chosenGroup);
				m_pageData.setAbstractServiceModelGroupChangedByUser(true);
			}

			m_AbstractServiceModelTargetGroupTF.getTextField().setText(getGroupPath(m_pageData.getAbstractServiceModelGroup()));

			fireStateHasChanged();
		}
	}

	private class ModelActionListener implements ActionListener { // when browse button for choosing model is clicked

		@Override
		public void actionPerformed(ActionEvent e) {
			// The dialog offers only service allocation diagrams, starting from the current
			// selection among the available models.
			ASelectModelDialog dialog = ASelectModelDialog.createSelectModelDialog(
					getClientComponent(),
					AVisualizeAbstractServicePage.this,
					m_pageData.getAvailableModels(),
					m_pageData.getSelectedModel(),
					new int[] { SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM.getArisType() },
					"ABSTRACT_SERVICE_VISUALIZATION_PAGE_SELECT_MODEL_PAGE.HLP");

			// Only a confirmed dialog stores the model and updates the text and symbol, in that
			// order, because both read the newly stored model.
			if (dialog.startDialog()) {
				m_pageData.setSelectedModel(dialog.getSelectModelPage().getSelectedModel());
				setModelTextFieldFromPageData();
				refreshSelectedSymbolFromSelectedModel();
			}
		}
	}

	/**
	 * All three document events do the same thing: set the user-changed flag, copy the whole field
	 * text into the page data and fire a state change.
	 */
	private class NameFieldListener implements DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent e) {
			if (!isActivated)
				return;
			m_pageData.setAbstractServiceModelNameChangedByUser(true);
			m_pageData.setAbstractServiceModelName(m_AbstractServiceModel
					.getTextField().getText());
			fireStateHasChanged();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			if (!isActivated)
				return;
			m_pageData.setAbstractServiceModelNameChangedByUser(true);
			m_pageData.setAbstractServiceModelName(m_AbstractServiceModel
					.getTextField().getText());
			fireStateHasChanged();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			if (!isActivated)
				return;
			m_pageData.setAbstractServiceModelNameChangedByUser(true);
			m_pageData.setAbstractServiceModelName(m_AbstractServiceModel
					.getTextField().getText());
			fireStateHasChanged();
		}
	}

	private class SymbolComboBoxListener implements ItemListener {

		@Override
		public void itemStateChanged(ItemEvent e) {
			// DESELECTED events are ignored. The cast holds because setServiceSymbols adds only
			// ASymbolComboEntry items.
			if (e.getStateChange() == ItemEvent.SELECTED)
				m_pageData.setSelectedAbstractServiceSymbol(((ASymbolComboEntry) m_AbstractServiceSymbols
						.getSelectedItem()).m_SymbolTbl.SymbolNum);
		}

	}
}
