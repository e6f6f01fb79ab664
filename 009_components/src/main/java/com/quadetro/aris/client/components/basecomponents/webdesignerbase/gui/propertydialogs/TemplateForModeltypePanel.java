/*
 * Lets the user edit which template belongs to each model type in a dialog table. The static
 * showTemplateForModeltypeDialog builds a dialog whose single page wraps a new panel. The panel
 * turns the incoming map of model type number to template location into ATemplateRow entries and
 * table values. The add and remove buttons then keep the m_TemplateRows array and the table in
 * step. On confirmation, getDataForExport reads the table back into a map of model type number to
 * ATemplateLocation.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModelOption.ATemplateLocation;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser.AChoosenTemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.controller.ICommandController.AGUIDPair;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TemplateForModeltypePanel extends ALabelPanel {

	/**
	 * Static, so the static nested ATemplateRow can reach it; the constructor assigns it before
	 * any row is created, and the last panel constructed decides its value.
	 */
	private static ADesignerComponent m_designer;
	private AInputTable m_table;
	private ADefaultTableDefHandler m_tableDefHandler;
	private AButton m_removeButton;
	/**
	 * Template given to every model type added with the add button.
	 */
	private IGUID m_defaultTemplateGUID = null;
	/**
	 * Rows backing the table, one per model type shown; add and remove replace the whole array
	 * rather than changing it in place.
	 */
	private ATemplateRow[] m_TemplateRows;

	/**
	 * Dialog to edit the Templates for modeltypes in the modeloptions.
	 * 
	 * @param p_bundle Language-bundle
	 * @param p_component the WebDesignerComponent for this Designer
	 * @param p_Templates the associated Templates of a modeloptions.
	 * @param p_defaultTemplateGUID guid of the default template.
	 * @return returns the changed Templates from the dialog. If the dialog was canceled
	 * null is returned.
	 */
	public static HashMap showTemplateForModeltypeDialog(IResourceBundle p_bundle, ADesignerComponent p_component, HashMap p_Templates, IGUID p_defaultTemplateGUID) {

		// The dummy page builds the panel itself, so the handler later reaches the panel through
		// page index 0.
		AMyDialogHandler handler = new AMyDialogHandler(new ATemplatePanelDummyPage(p_bundle, p_component, p_Templates, p_defaultTemplateGUID), p_bundle);

		AActionDialog dialog = new AActionDialog(p_component.getParentFrame(), handler);
		// startDialog returning false is taken as cancel, which leads to the null result.
		if (dialog.startDialog()) {
			return handler.getDataForExport();
		}

		return null;
	}

	public TemplateForModeltypePanel(IResourceBundle p_bundle, ADesignerComponent p_component, HashMap p_Templates, IGUID p_defaultTemplateGUID) {
		super(p_bundle);

		m_designer = p_component;
		m_defaultTemplateGUID = p_defaultTemplateGUID;

		// Needs m_designer, so it must follow the assignment above.
		m_TemplateRows = createTemplateRows(p_Templates);

		// Create header with changing headertext
		ITableValue[][] tableData = convertTemplateRowsToTableValue(m_TemplateRows);

		ADefaultColumnHeader[] headers = new ADefaultColumnHeader[]{
				new ADefaultColumnHeader("ID_MODELNAME", //$NON-NLS-1$
						getBundle().getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE.TABLE.HEADER1.DBI"), //$NON-NLS-1$
						250, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
						new ADefaultColumnHeader("ID_TEMPLATENAME", //$NON-NLS-1$
								getBundle().getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE.TABLE.HEADER2.DBI"), //$NON-NLS-1$
								250, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
		};

		// Header texts come from the bundle, and both columns are sortable alphabetically with a
		// width of 250.
		m_tableDefHandler = new ADefaultTableDefHandler(tableData, headers) {
			public int getAutoResizeMode() {
				return 4; // resize all columns
			}
		};

		m_table = new AInputTable("ID_MODELTYPE2TEMPLATE_TABLE"); //$NON-NLS-1$
		m_table.registerHandler(m_tableDefHandler);

		m_table.registerHandler(new ADefaultTableSelectionHandler() {
			public void selectionChanged(int[] p_selected, int[] p_previous) {
				// Remove has something to act on only while a row is selected, so the selection
				// count drives its enabled state.
				if (p_selected.length > 0) {
					m_removeButton.setEnabled(true);
				} else {
					m_removeButton.setEnabled(false);
				}
			};
		});

		// create buttons
		AButton addButton = new AButton(getBundle().getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE_ADD.DBI")); //$NON-NLS-1$
		addButton.setMnemonic(getBundle().getMnemonic("ID_APROPERTY_DIALOG_MODEL_TEMPLATE_ADD.DBI")); //$NON-NLS-1$

		m_removeButton = new AButton(getBundle().getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE_DEL.DBI")); //$NON-NLS-1$
		m_removeButton.setMnemonic(getBundle().getMnemonic("ID_APROPERTY_DIALOG_MODEL_TEMPLATE_DEL.DBI")); //$NON-NLS-1$
		m_removeButton.setEnabled(false); // nothing is selected

		// add-button shows a selection pane with all allowed-model-types 
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Null means no method could be obtained from any server, in which case nothing is
				// added.
				ModelSelectionRow[] modelRows = createAllowedModelsRows();
				if (modelRows == null) {
					return;
				}
				// sort modelRows
				ARowSorter.sortByColumn(modelRows, 1, 0,
						true, ATextHelper.getCollator(p_bundle.getLocale()));
				// Passed as the preselected index, so the first entry of the sorted list is
				// highlighted.
				int index = 0;
				ModelSelectionRow selRow = showSelectModelDialog(modelRows, index);
				if (selRow != null) {
					// A newly added model type always starts with the default template; the user
					// changes it afterwards through the browse cell.
					ITableValue[] row = addModelType(selRow.m_modelTypeNum, m_defaultTemplateGUID);
					m_tableDefHandler.addRow(row);
					m_table.updateData();
				}
			}
		});

		// remove-button removes the selected row from the table and from the template rows
		m_removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int[] selectedRows = m_table.getSelectedRows();
				if (selectedRows.length > 0) {
					// Only the first selected row is removed; its column 0 value carries the model
					// type number needed to find the matching template row.
					int selModeltypeNum = ((ANameWithKeyValue) m_tableDefHandler.getTableValue(selectedRows[0], 0)).getKey();

					// Update Templates - remove the template for the selected modeltype
					ATemplateRow[] newTemplates = new ATemplateRow[m_TemplateRows.length - 1];
					// n counts the rows skipped so far, so later rows shift down; for keys [5,7,9]
					// and a selected key of 7, 5 goes to index 0 and 9 to index 1.
					int n = 0;
					for (int i = 0; i < m_TemplateRows.length; i++) {
						ATemplateRow row = m_TemplateRows[i];
						if (row.m_modelTypeNum != selModeltypeNum) {
							newTemplates[i - n] = row;
						} else {
							n++;
						}
					}

					// Table and m_TemplateRows are both updated before the refresh so the next add
					// or export sees the same rows.
					m_tableDefHandler.removeRow(selectedRows[0]);
					m_TemplateRows = newTemplates;
					m_table.updateData();
				}
			}
		});

		//////////////////////////Set the Scrolling on the table to the selected element
		int[] selectedRows = m_table.getSelectedRows();
		int[] selectedCols = m_table.getSelectedColumnsInView();
		// When nothing is selected, scrolling falls back to cell (0,0).
		int rowValue = (selectedRows.length == 0) ? 0 : selectedRows[0];
		int colvalue = (selectedCols.length == 0) ? 0 : selectedCols[0];
		m_table.scrollCellToVisible(rowValue, colvalue);

		// add components
		add(new ALabel(getResourceString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE.TABLE.TEXT.STR"))); //$NON-NLS-1$

		add(m_table, AResizing.BOTH);
		ARow row = new ARow();
		row.add(addButton, AResizing.NONE);
		row.add(m_removeButton, AResizing.NONE);
		add(row);
	} // END of constructor

	/**
	 * The HashSet holds rows by identity, since ATemplateRow defines no equals, and its iteration
	 * order decides the initial table order.
	 */
	private ATemplateRow[] createTemplateRows(HashMap p_Templates) {
		HashSet rows = new HashSet();
		Set modelTypeNums = p_Templates.keySet();
		Iterator keys = modelTypeNums.iterator();
		while (keys.hasNext()) {
			Integer modelTypeNum = (Integer) keys.next();
			// Each map value must be an ATemplateLocation keyed by an Integer model type number,
			// or the casts fail.
			ATemplateLocation template = (ATemplateLocation) p_Templates.get(modelTypeNum);
			// only show Templates which are in stored on connected servers.
			IServerContext context = m_designer.getContainer().getServerAccessController().getServerContext(template.getServername());
			// Entries whose server is not connected are dropped here, so they are missing from the
			// table and also from the map that getDataForExport returns.
			if (context.isConnected()) {
				// The stored template and SWCV GUID pair is merged into a single extended GUID so
				// the chooser can look up the full template.
				IGUID newGUID = m_designer.getContainer().getCommandController().templateGUIDPairToGUIDExtended(new AGUIDPair(template.getGuidTemplate(), template.getGuidSWCV()));
				AChoosenTemplate fullTemplate = ATemplateChooser.findTemplate(m_designer, template.getServername(), newGUID);
				rows.add(new ATemplateRow(fullTemplate, modelTypeNum.intValue()));
			}
		}
		ATemplateRow[] result = new ATemplateRow[rows.size()];
		rows.toArray(result);
		return result;
	}

	/**
	 * convert template-rows into Tabledata.
	 */
	private ITableValue[][] convertTemplateRowsToTableValue(ATemplateRow[] templateRows) {
		// Builds one row of two columns per template row, in the same order as the array.
		ITableValue[][] tableData = new ITableValue[templateRows.length][2];
		for (int i = 0; i < templateRows.length; i++) {
			ATemplateRow templateRow = templateRows[i];
			// Column 0 shows the model type name taken from the current method; the key kept
			// alongside it is what remove and export rely on.
			String modeltypeName = getMethod().getModelTypeName(templateRow.m_modelTypeNum);
			// Column 0 = Modelname
			ANameWithKeyValue tempTableValue = new ANameWithKeyValue(modeltypeName, templateRow.m_modelTypeNum);
			tempTableValue.setEditable(false);
			tableData[i][0] = tempTableValue;
			// Column 1 = Template
			ATemplateBrowseValue stringvalue = new ATemplateBrowseValue(templateRows[i].m_rawTemplate);
			tableData[i][1] = stringvalue;
		}
		return tableData;
	}

	/**
	 * Builds the result from the table contents, not from m_TemplateRows, so templates picked
	 * through the browse cells are included. If two rows share a model type number, the later row
	 * overwrites the earlier one.
	 */
	public HashMap getDataForExport() {
		HashMap ret = new HashMap();
		ITableValue[][] data = m_tableDefHandler.getData();
		for (int i = 0; i < data.length; i++) {
			ANameWithKeyValue name = (ANameWithKeyValue) data[i][0];
			ATemplateBrowseValue templateLocation = (ATemplateBrowseValue) data[i][1];
			ret.put(new Integer(name.getKey()), templateLocation.getTemplate());
		}
		return ret;
	}

	/**
	 * Creates ModeltypeSelection-Table rows for all Allowed ModelTypes, (exceptions are removed).
	 */
	private ModelSelectionRow[] createAllowedModelsRows() {
		//get Method
		IMethod method = getMethod();
		// Callers such as the add button treat null as "offer nothing".
		if (method == null) {
			return null;
		}
		Set allowedModelTypes = method.getAllowedModelTypeNums();
		ArrayList modelSelections = new ArrayList();

		// Filter already used modeltypes.
		HashMap dataForExport = getDataForExport();
		Iterator it = allowedModelTypes.iterator();
		while (it.hasNext()) {
			int intValue = ((Integer) it.next()).intValue();
			if (dataForExport.get(new Integer(intValue)) == null) {
				// Filter abstract modeltypes 
				if (AMethodHelper.isStandardModel(method, intValue)) {
					modelSelections.add(new ModelSelectionRow(method.getModelTypeName(intValue), intValue));
				}
			}
		}

		return (ModelSelectionRow[]) modelSelections.toArray(new ModelSelectionRow[0]);
	}

	/**
	 * @return IMethod from server of some connected loginsession.
	 */
	private IMethod getMethod() {
		// Prefers the full method of the first connected server context, fetched with the method
		// locale and license key of the container.
		IClientContainer container = m_designer.getContainer();
		IServerContext[] contexts = container.getServerAccessController().getServerContexts();
		for (int i = 0; i < contexts.length; i++) {
			if (contexts[i].isConnected()) {
				return AServerProxyFactory.getMethodProxy(contexts[i].getProxy(AServerProxyType.METHOD)).getFullMethod(container.getLocaleController().getMethodLocale(), container.getLicenseController().getLicenseKey());
			}
		}
		// With no server connected, it tries to connect to the server holding the default
		// template; a missing default template info gives a null GUID for the lookup.
		IInformation info = AModelOption.getOptions().getDefaultTemplate();
		// get the default template on a server.
		IGUID defaultGUID = (info != null ? info.getGuid() : null);
		AChoosenTemplate tmpl = ATemplateChooser.findTemplate(m_designer, AModelOption.getOptions().getDefaultTemplateServer(), defaultGUID);

		IServerContext context = container.getServerAccessController().getServerContext(tmpl.getServerName());
		try {
			// A failed connection shows a message asking the user to connect to a server and falls
			// through to null; a connection that completes without being connected also returns
			// null.
			container.getServerAccessController().connectServer(context);
			if (context.isConnected()) {
				return AServerProxyFactory.getMethodProxy(context.getProxy(AServerProxyType.METHOD)).getFullMethod(container.getLocaleController().getMethodLocale(), container.getLicenseController().getLicenseKey());
			}
		} catch (AServerAccessException e) {
			AOptionPane.showMessageDialog(m_designer.getParentFrame(), ACommonBundle.getBundle(m_designer.getInterfaceLocale()).getString("ID.NOSERVERFOUND.PleaseConnectToServer.STR"), null, 0); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * Table cell for the template column; it holds the chosen template and changes it only through
	 * the chooser, because the text field is read-only.
	 */
	private class ATemplateBrowseValue extends ABrowseValue {
		private AChoosenTemplate m_templateLoc;

		public ATemplateBrowseValue(AChoosenTemplate choosenTemplate) {
			// The cell text starts as the template's toString, while a later choice shows the
			// template info name when present.
			super(choosenTemplate.toString());
			m_templateLoc = choosenTemplate;
			setTextFieldEditable(false);
		}

		/**
		 * @see com.quadetro.framework.gui.table.value.implementation.ABrowseValue#onButtonClick()
		 */
		public String onButtonClick() {
			String locationServer = m_templateLoc.getServerName();
			// Opens the chooser on the server of the current template with that template
			// preselected.
			AChoosenTemplate newTemplate = ATemplateChooser.chooseTemplate(m_designer, locationServer, m_templateLoc.getGUID(), true);

			if (newTemplate != null) {
				// template has been chosen.
				m_templateLoc = newTemplate;
				// Replacing m_templateLoc here is what later changes the value returned by
				// getTemplate and so the exported map.
				return (newTemplate.m_templateInfo != null ? newTemplate.m_templateInfo.getName() : newTemplate.toString());
			}
			// template chooser was canceled - don't change; the editor keeps the text on null

			return null;
		}

		/**
		 * @see com.quadetro.framework.gui.table.value.implementation.ABrowseValue#isEditable()
		 */
		public boolean isEditable() {
			// Reports the cell as editable so the browse button can be used, even though the text
			// field itself stays read-only.
			return true;
		}

		/**
		 * Turns the single template GUID back into the template and SWCV pair that
		 * ATemplateLocation stores, keeping the server name.
		 */
		public ATemplateLocation getTemplate() {
			//convert to GuidPair
			AGUIDPair guidpair = m_designer.getContainer().getCommandController().templateGUIDToGUIDPair(m_templateLoc.getGUID());
			return new ATemplateLocation(guidpair.m_guidTemplate, guidpair.m_guidSWCV, m_templateLoc.getServerName());
		}
	} // PRIVATE CLASS ATemplateBrowseValue END

	/**
	 * TableValue with modelname and modelTypeNum-key.
	 */
	private static class ANameWithKeyValue extends AStringValue {
		private int m_key;

		public ANameWithKeyValue(String name, int key) {
			super(name);
			m_key = key;
		}

		public int getKey() {
			return m_key;
		}

		public boolean isEditable() {
			return false;
		}
	} // PRIVATE CLASS ANameWithKeyValue END	

	/**
	 * Dialog handler for the template panel.
	 * 
	 */
	private static class AMyDialogHandler extends ADefaultActionDialogHandler {
		/**
		 * Constructor.
		 * 
		 * @param page The page to be shown inside this dialog.
		 * @param p_bundle Resource bundle to use.
		 */
		public AMyDialogHandler(IPage page, IResourceBundle p_bundle) {
			// Title from the bundle, a fixed dialog ID, and the registry instance are handed to
			// the default action dialog handler.
			super(p_bundle.getString("ID_APROPERTY_DIALOG_MODEL_TEMPLATE.TABLE.TITLE.DBT"), "ID_TEMPLATE_FOR_MODELS_DIALOG", page, ARegistry.getInstance()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		public HashMap getDataForExport() {
			// Relies on page 0 being the ATemplatePanelDummyPage built in
			// showTemplateForModeltypeDialog, whose GUI panel is this panel type.
			return ((TemplateForModeltypePanel) getPageForIndex(0).getGuiPanel()).getDataForExport();
		}

	} // PRIVATE CLASS AMyDialogHandler END

	/**
	 * Dummy page class.
	 */
	private static class ATemplatePanelDummyPage extends ADefaultPage {
		private final String m_helpID;

		public ATemplatePanelDummyPage(IResourceBundle p_bundle, ADesignerComponent p_component, HashMap p_Templates, IGUID p_defaultTemplateGUID) {
			super(new TemplateForModeltypePanel(p_bundle, p_component, p_Templates, p_defaultTemplateGUID));
			// Help ID is read once from the bundle when the page is built.
			m_helpID = p_bundle.getString("HID_APROPERTY_DIALOG_MODEL_TEMPLATE.HLP"); //$NON-NLS-1$
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.pages.IPage#getHelpId()
		 */
		public String getHelpId() {
			return m_helpID;
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.pages.IPage#getPreferredSize()
		 */
		public ADialogPageSize getPreferredSize() {
			return ADialogPageSize.NORM;
		}
	} //private class ATemplatePanelDummyPage end

	/**
	 * internal class with all neeed info for a row.
	 */
	private static class ATemplateRow {
		public final int m_modelTypeNum;
		private final AChoosenTemplate m_rawTemplate;
		public final ATemplateLocation m_location;

		public ATemplateRow(AChoosenTemplate fullTemplate, int modelTypeNum) {
			// Needs the static m_designer to be set, because the command controller converts the
			// GUID into the template and SWCV pair.
			AGUIDPair guidpair = m_designer.getContainer().getCommandController().templateGUIDToGUIDPair(fullTemplate.getGUID());
			m_location = new ATemplateLocation(guidpair.m_guidTemplate, guidpair.m_guidSWCV, fullTemplate.getServerName());
			m_rawTemplate = fullTemplate;
			m_modelTypeNum = modelTypeNum;
		}
	}

	/**
	 * Implementation of the model selection list content.
	 * 
	 */
	private static class ModelSelectionRow implements IRow {

		private final String m_modeltypename;
		private final int m_modelTypeNum;

		public ModelSelectionRow(String modeltypename, int modelTypeNum) {
			m_modeltypename = modeltypename;
			m_modelTypeNum = modelTypeNum;
		}

		/**
		 * @see com.quadetro.framework.gui.table.IRow#getElementAt(int)
		 */
		public Object getElementAt(int column) {
			// Only column 0 exists; any other column raises a soft assert and still returns the
			// name.
			if (column == 0) {
				return m_modeltypename;
			}
			ADebug.SoftAssert(false);
			return m_modeltypename;

		}
	}

	/**
	 * Show a dialog to allow the user the choose a model-type.
	 * The list includes all allowed-types except the already chosen ones.
	 */
	private ModelSelectionRow showSelectModelDialog(ModelSelectionRow[] modelRows, int selectedIndex) {
		String dialogTitle = getResourceString("HID_MULTI_MODELS_CHOOSE_DIALOG.DBT"); //$NON-NLS-1$
		String dialogDescription = getResourceString("HID_MULTI_MODELS_CHOOSE_DIALOG_TEXT.DBI"); //$NON-NLS-1$
		String[] headline = new String[]{
				getResourceString("HID_MULTI_MODELS_CHOOSE_DIALOG_HEADER.DBI") //$NON-NLS-1$
		};
		// Returns the chosen row, or null, which the add listener treats as no choice.
		return (ModelSelectionRow) AListSelectionPane.createListSelectionPane(m_designer.getParentFrame(), m_designer.getInterfaceLocale(), "HID_MULTI_MODELS_CHOOSE_DIALOG.HLP", dialogTitle, dialogDescription, headline, modelRows, selectedIndex, ADialogPageSize.NORM); //$NON-NLS-1$
	}

	/**
	 * Appends a new template row for the given model type, using the template found on the default
	 * template server, and returns only that row's table values for the caller to add to the
	 * table.
	 */
	private ITableValue[] addModelType(int modeltype, IGUID p_defaultTemplateGuid) {
		// update template-locations
		ArrayList allTemplates = ACollectionHelper.fromArray(m_TemplateRows);

		AChoosenTemplate fullTemplate = ATemplateChooser.findTemplate(m_designer, AModelOption.getOptions().getDefaultTemplateServer(), p_defaultTemplateGuid);

		// add to a row.
		final ATemplateRow temp = new ATemplateRow(fullTemplate, modeltype);
		allTemplates.add(temp);

		m_TemplateRows = (ATemplateRow[]) allTemplates.toArray(new ATemplateRow[allTemplates.size()]);

		// Converts just the new row so the existing table rows stay unchanged.
		return convertTemplateRowsToTableValue(new ATemplateRow[]{temp})[0];
	}

}
