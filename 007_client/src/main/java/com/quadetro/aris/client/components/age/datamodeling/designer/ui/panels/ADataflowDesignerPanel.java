/*
 * Lays out a dataflow designer with a toolbar row on top and the modeler's designer component
 * below it. The toolbar holds one combutcon per operator category, each with one create-node
 * action per operator, followed by a toggle button bridged to the API's hide and show properties
 * actions. Closing runs close, then closeDiagramm, then closeDiagrammImpl, which may ask to save
 * and can veto. closeDiagrammWithoutSave then closes the modeler. The panel also serves as its own
 * help component.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.ui.panels;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModelerAPI;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.AOperationNodeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.interaction.ADFCreateNodeAction;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADataflowDesignerActionTypes;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperationCategory;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AToggleButton;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.combutcon.ACombutconControl;
import com.quadetro.framework.gui.combutcon.ICombutcon;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JToolBar;
import javax.swing.UIManager;

public abstract class ADataflowDesignerPanel extends ALayoutablePanel implements ADFTabbedPane.ICloseableTabItem, IHelp {

	/**
	 * Holds the dataModelID given at construction; the close dialog falls back to it when the
	 * model name cannot be read.
	 */
	private String m_modelName;

	public String getModelName() {
		return m_modelName;
	}

	private ADFlowModeler m_datamodelDesigner;

	public ADFlowModeler getDatamodelDesigner() {
		return m_datamodelDesigner;
	}

	/**
	 * Bundle key for the close dialog's title, looked up in closeDiagrammImpl.
	 */
	public static final String AGE_CLOSE_MODEL_DIALOG_DBT = "AGE_CloseModelDialog.DBT";
	private AToolBar m_toolbar;

	public ADataflowDesignerPanel(ADFlowModeler datamodelDesigner, String dataModelID) {

		m_datamodelDesigner = datamodelDesigner;
		m_modelName = dataModelID;

		// Building the toolbar reads m_datamodelDesigner, so the field must be assigned before
		// this call.
		m_toolbar = buildDataflowDesignerToolbar();
		ARow horizontalRow = new ARow();
		horizontalRow.add(m_toolbar, AResizing.HORIZONTAL);
		this.add(horizontalRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

		horizontalRow = new ARow();
		// The designer component grows in both directions, while the toolbar row only stretches
		// horizontally.
		horizontalRow.add(m_datamodelDesigner.getDesignerComponent().getJComponent(), AResizing.BOTH);
		this.add(horizontalRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	}

	private AToolBar buildDataflowDesignerToolbar() {
		AToolBar designerToolbar = new AToolBar(JToolBar.HORIZONTAL);
		// Only the bottom edge gets a 1-pixel border, coloured by the UIManager key A_SECONDARY2.
		designerToolbar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, UIManager.getColor("A_SECONDARY2")));

		// connect and add all operator actions, grouped by category
		AOperationNodeMetaInfo[] operators = m_datamodelDesigner.getOperatorSymbols();
		HashMap<ADFOperationCategory, ArrayList<AOperationNodeMetaInfo>> operatorsInCategories = new HashMap<>();
		separateOperatorsInCategories(operators, operatorsInCategories);

		Set<ADFOperationCategory> categories = operatorsInCategories.keySet();
		ArrayList<ADFOperationCategory> categoriesList = new ArrayList<>();
		categoriesList.addAll(categories);
		
		// Sorting by the categories' natural order fixes the toolbar order, which would otherwise
		// follow HashMap key order.
		Collections.sort(categoriesList);
		
		for (ADFOperationCategory categoryId : categoriesList) {
			// A category whose bundle key is X is labelled with the bundle string
			// "AGE.OPERATORGROUP.X.DBT".
			String categoryName = m_datamodelDesigner.getBundle().getString("AGE.OPERATORGROUP." + categoryId.getBundleKey() + ".DBT");

			ArrayList<AOperationNodeMetaInfo> sortable = operatorsInCategories.get(categoryId);
			// Sorts the list stored in the map in place, using the operators' natural order.
			Collections.sort(sortable);

			Action[] actions = new Action[sortable.size()];
			for (int j = 0; j < sortable.size(); j++) {
				AOperationNodeMetaInfo symbol = sortable.get(j);
				actions[j] = new ADFCreateNodeAction(m_datamodelDesigner, symbol);

				// Each action's tooltip reads "category name: operator text".
				String short_description = categoryName + ": " + symbol.getText();
				actions[j].putValue(Action.SHORT_DESCRIPTION, short_description);
			}

			ICombutcon combutcon = AGuiFramework.createCombutcon(new ACombutconControl(categoryName, actions));
			combutcon.setToolTipText(categoryName);
			combutcon.setName(categoryId.toString());

			// Enablement is evaluated once, at build time; a read-only data model gets disabled
			// controls.
			combutcon.setEnabled(!m_datamodelDesigner.getDataModel().isReadOnly());
			designerToolbar.add(combutcon.getJComponent());
		}
		designerToolbar.addSeparator();

		// toogle properties
		AToggleButton toggleProperties = new AToggleButton();
		toggleProperties.setIcon(ADataflowDesignerActionTypes.AGE_TOOGLE_UNUSED_PROPERTIES.getIconType().getIcon());
		toggleProperties.setName(AToolBarItemID.TOOGLE_PROPERTIES.toString());
		toggleProperties.setToolTipText(m_datamodelDesigner.getBundle().getString("AGE_ToogleUnusedProperties.TTP"));
		designerToolbar.add(toggleProperties);
		
		ADFlowModelerAPI api = m_datamodelDesigner.getAPI();
		
		// A click on the toggle runs hide properties when it becomes selected and show properties
		// when it becomes deselected. The API's TOGGLE_PROPERTIES_ENABLED and
		// TOGGLE_PROPERTIES_STATE properties drive the button's enabled and selected state back.
		ADFButton2ActionBridge.connect(toggleProperties, api.getHidePropertiesAction(), api.getShowPropertiesAction(),
				"TOGGLE_PROPERTIES_ENABLED",
				"TOGGLE_PROPERTIES_STATE", m_datamodelDesigner);
		
		return designerToolbar;
	}

	/**
	 * Fills the given map. A category gets its list when its first operator appears, and within a
	 * list operators keep input order until sorted later.
	 */
	private void separateOperatorsInCategories(AOperationNodeMetaInfo[] operators, HashMap<ADFOperationCategory, ArrayList<AOperationNodeMetaInfo>> operatorsInCategories) {

		for (AOperationNodeMetaInfo operator : operators) {
			ADFOperationCategory operatorCategory = getOperatorCategory(operator);

			ArrayList<AOperationNodeMetaInfo> utilOperators = operatorsInCategories.get(operatorCategory);
			if (utilOperators == null) {
				utilOperators = new ArrayList<>();
				operatorsInCategories.put(operatorCategory, utilOperators);
			}

			utilOperators.add(operator);
		}
	}

	private ADFOperationCategory getOperatorCategory(AOperationNodeMetaInfo symbol) {
		// The modeler decides the category from the operator's operation type.
		return getDatamodelDesigner().getOperatorCategory(symbol.getOperationType());
	}

	/**
	 * Intern behandelt closeDiagrammWithoutSave aber nur nachdem bestimmte Dialoge weg sind
	 * 
	 * @param abortWithoutSaveFirst
	 * @return
	 *         true - wenn Diagramm geschlossen
	 *         false - wenn Diagramm nicht geschlossen
	 */
	public boolean closeDiagramm(boolean abortWithoutSaveFirst) {

		boolean canCloseDiagramm = closeDiagrammImpl(abortWithoutSaveFirst);

		// closeDiagrammWithoutSave is dispatched dynamically, so a subclass's extra close steps
		// run too.
		if (canCloseDiagramm) this.closeDiagrammWithoutSave();

		return canCloseDiagramm;
	}

	/**
	 * When the user wants to close the data model (via clicking on the X), we need a dialog to ask weather the user
	 * wants to save the dataflow model or abort the edit or return to the model
	 * 
	 * @param abortWithoutSaveFirst
	 *            - selects the dialog's option mode
	 * @return true if the model may be closed
	 */
	private boolean closeDiagrammImpl(boolean abortWithoutSaveFirst) {
		/** 1. speichern - 2. verwerfen - 3. abbrechen **/
		IEditCapableDataflowModel dataModel = m_datamodelDesigner.getDataModel();

		AMacroDesigner macroDesigner = dataModel.getMacroDesigner();

		// With nothing to save no dialog is shown and closing proceeds.
		if (!m_datamodelDesigner.needsSave()) return true;

		IResourceBundle rs = ADataflowDesignerBundle.getBundle(m_datamodelDesigner.getInterfaceLocale());
		String title;
		String dataModelName;
		String message;

		title = AGE_CLOSE_MODEL_DIALOG_DBT;
		final IModel macroModel = dataModel.getMacroModel();
		// attribute type 1 is the model name
		try {
			dataModelName = macroDesigner.getAttributeWithFallbackAndLanguageSuffix(macroModel, 1, macroDesigner.getLanguage(macroModel));
		} catch (AMacroException e) {
			// The dialog is still shown, with the model id in place of the name.
			e.printStackTrace();
			dataModelName = m_modelName;
		}
		// The dialog text is the bundle string AGE_CloseModelDialog.WRG formatted with the model
		// name, or with the model ID after the exception fallback.
		message = ATextHelper.FormatString(rs.getString("AGE_CloseModelDialog.WRG"), dataModelName);
		title = rs.getString(title);

		// Passes option mode 1 when abortWithoutSaveFirst is true and 0 otherwise; close() always
		// passes true.
		int result = AOptionPane.showConfirmDialog(m_datamodelDesigner.getParentFrame(), message, title, abortWithoutSaveFirst ? 1 : 0);

		// Result 0 saves and closes, result 1 closes without saving, and any other result keeps
		// the model open.
		switch (result) {
			case 0: {
				// Closing proceeds once save returns; no save result is checked here.
				m_datamodelDesigner.getAPI().save();
				return true;
			}
			case 1: return true; // on no SAVE, return -> close immediatly
			default: return false;
		}
	}

	public void closeDiagrammWithoutSave() {
		this.m_datamodelDesigner.close();
	}

	@Override
	public void close() {
		// The boolean from closeDiagramm is dropped, so a vetoed close simply leaves the tab open.
		this.closeDiagramm(true);
	}

	/**
	 * IHelp
	 */
	@Override
	public Component getComponent() {
		return this;
	}

	public String getHelpId(int durationFlag) {
		// The help ID is read from the designer bundle for the modeler's interface locale.
		return ADataflowDesignerBundle.getBundle(m_datamodelDesigner.getInterfaceLocale()).getString("HID.AGE.DATAFLOW.HLP");
	}

	public AToolBar getToolbar() {
		return m_toolbar;
	}
}
