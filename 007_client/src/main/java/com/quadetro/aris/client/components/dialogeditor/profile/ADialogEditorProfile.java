/*
 * Lets the dialog editor create, open, edit, save and close dialog layout files. One object fills
 * every handler role the editor asks for, and it registers itself in a static field so the menu
 * handlers can reach it. Placing a component fills in its resize mode, name and type label, then
 * starts inline editing on the Swing event thread. The loaded or chosen folder is kept in
 * AEditorStatusManager and is shared by loadDialog, saveDialog, saveAsDialog and closeDialog.
 * saveModel records in that manager whether the last write succeeded.
 */
package com.quadetro.aris.client.components.dialogeditor.profile;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.dialogeditor.componentbar.gui.ComponentBarPanels;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorChangeHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorComponentsHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorInspectorHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorOperationsHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorProfile;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditor;
import com.quadetro.aris.client.components.dialogeditor.inspector.gui.InspectorPropertiesTypes;
import com.quadetro.aris.client.components.dialogeditor.inspector.logic.ADataTypeTableValueFactory;
import com.quadetro.aris.client.components.dialogeditor.preview.common.AGenerateDialogHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.ANewDialogInput;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.ANewPageInput;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.AComponentValueInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.ADefaultInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.ALabelInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.ALayoutablePanelBorderInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.DefaultInlineEditor;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.DefaultInlineEditorControler;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.dialogEditor.ADialogObjectModelFactory;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.datastructure.dataTypes.IDataType;
import com.quadetro.dialogEditor.datastructure.datamodel.IDataModelElementProperty;
import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.ADataModelFactory;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.dialogEditor.xmlReaderWriter.IDialogXmlReader;
import com.quadetro.dialogEditor.xmlReaderWriter.IDialogXmlWriter;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ADialogEditorProfile implements IDialogEditorProfile, IDialogEditorChangeHandler,
		IDialogEditorComponentsHandler, IDialogEditorOperationsHandler, IDialogEditorInspectorHandler {

	/**
	 * Dialog kinds reported by getSupportedDialogTypes.
	 */
	private static final DialogTypes[] supportedDialogTypes = { DialogTypes.actionDialog, DialogTypes.wizard,
			DialogTypes.propertyDialog, DialogTypes.optionDialog };

	/**
	 * Containers offered for insertion; getAllContainersForInsert returns them whatever the dialog
	 * type.
	 */
	private static final ContainerTypes[] insertableContainers = {

	ContainerTypes.row,
			ContainerTypes.layoutablePanel
	 };

	/**
	 * The STANDARD inspector tab shows every AttributeTypes constant, while the ADVANCED and
	 * LISTENERS tabs get these empty arrays and stay blank.
	 */
	private static final AttributeTypes[] standardAttributes = AttributeTypes.values();
	private static final AttributeTypes[] advancedAttributes = new AttributeTypes[0];

	private static final AttributeTypes[] listenerAttributes = new AttributeTypes[0];

	/**
	 * Components offered for insertion, the same list for every dialog type because
	 * getAllComponentsForInsert ignores its argument.
	 */
	private static final ComponentTypes[] insertableComponents = {

	ComponentTypes.radioButton, ComponentTypes.triStateCheckbox, ComponentTypes.colorPicker, ComponentTypes.toggleButton,
			ComponentTypes.button, ComponentTypes.dateButton, ComponentTypes.linkButton, ComponentTypes.sliderWithSpinbox,
			ComponentTypes.spinner, ComponentTypes.gridSlider, ComponentTypes.list, ComponentTypes.checkListBox,
			ComponentTypes.label,
			ComponentTypes.comboBox, ComponentTypes.textArea,
			ComponentTypes.infoPane, ComponentTypes.textField, ComponentTypes.passwordField, ComponentTypes.checkBox,
			ComponentTypes.panel };

	/**
	 * Source of resource bundles, the parent frame for file choosers and the controller of each
	 * inline editor.
	 */
	private final IClientComponent m_clientComponent;

	/**
	 * Holds the most recently constructed profile; getInstance returns null until a constructor
	 * has run.
	 */
	private static ADialogEditorProfile instance;

	public static synchronized ADialogEditorProfile getInstance() {
		return instance;
	}

	/**
	 * Registers the new object as the shared instance, replacing any earlier one.
	 */
	public ADialogEditorProfile(final IClientComponent clientComponent) {
		m_clientComponent = clientComponent;
		instance = this;
	}

	@Override
	public InlineEditor getInlineEditor(final IComponentNode node) {
		if (node.getType() == ComponentTypes.label) {
			return new DefaultInlineEditor(new DefaultInlineEditorControler(m_clientComponent), new ALabelInlineEditHandler(node),
					m_clientComponent);
		}

		else if ((node.getType() == ComponentTypes.infoPane) || (node.getType() == ComponentTypes.linkButton)
				|| (node.getType() == ComponentTypes.checkBox) || (node.getType() == ComponentTypes.dateTimeButton)) {
			return new DefaultInlineEditor(new DefaultInlineEditorControler(m_clientComponent), new ADefaultInlineEditHandler(
					node), m_clientComponent);
		}

		else if ((node.getType() == ComponentTypes.textArea) || (node.getType() == ComponentTypes.textField)
				|| (node.getType() == ComponentTypes.passwordField) || (node.getType() == ComponentTypes.spinner)) {
			return new DefaultInlineEditor(new DefaultInlineEditorControler(m_clientComponent),
					new AComponentValueInlineEditHandler(node), m_clientComponent);
		} else if (node.getType() == ContainerTypes.layoutablePanel) {
			return new DefaultInlineEditor(new DefaultInlineEditorControler(m_clientComponent),
					new ALayoutablePanelBorderInlineEditHandler(node), m_clientComponent);

		}
		return null;
	}

	@Override
	public List<DialogTypes> getSupportedDialogTypes() {
		// Arrays.asList gives a fixed-size view backed by the static array, so callers cannot add
		// to it, and a set call would change the shared array.
		return Arrays.asList(supportedDialogTypes);
	}

	@Override
	public List<ComponentTypes> getAllComponentsForInsert(final DialogTypes dialogType) {

		return Arrays.asList(insertableComponents);
	}

	@Override
	public List<ContainerTypes> getAllContainersForInsert(final DialogTypes dialogType) {

		return Arrays.asList(insertableContainers);
	}

	@Override
	public Boolean isComponentAvailable(final DialogTypes dialogType, final INodeType type) {
		// Every type is reported as available in every dialog kind.
		return true;
	}

	@Override
	public Boolean canHandleArisObject(final INodeId id) {
		return false;
	}

	@Override
	public List<Locale> getDBavailableLanguages() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void componentWasPlaced(final IComponentNode componentNode) {
		startInlineEditing(componentNode);
	}

	@Override
	public void handlePalceComponent(final IComponentNode componentNode, final IDialogNode dialogNode) {

		try {
			final INodeType nodeType = componentNode.getType();
			if (nodeType.equals(ComponentTypes.textArea) || nodeType.equals(ComponentTypes.checkListBox)) {
				componentNode.setAttribute(AttributeTypes.resizable, "BOTH");
			} else {
				if (nodeType.equals(ComponentTypes.label)) {
					componentNode.setAttribute(AttributeTypes.resizable, "NONE");
				} else if (nodeType == ContainerTypes.layoutablePanel) {
					componentNode.setAttribute(AttributeTypes.resizable, "HORIZONTAL");
				} else {
					componentNode.setAttribute(AttributeTypes.resizable, "NONE");

				}
			}

			if ((nodeType == ComponentTypes.dateButton) || (nodeType == ComponentTypes.dateTimeButton)) {
				componentNode.setAttribute(AttributeTypes.text, APreviewBundle.getBundle(m_clientComponent).getString(
						"DefaultNameForDateButton.DBI"));
			}
			// The suffix is the number of elements already in the dialog's data model. With 3
			// elements, a type whose toString is "button" is named "button_3".
			final int i = dialogNode.getDataModel().getDataModelElements().size();
			String nodeName = componentNode.getType().toString() + '_' + i;

			// Components without a data model only get the name attribute; the others also get the
			// same value as their model ID and name.
			if (componentNode.getDataModel() != null) {
				componentNode.getDataModel().setID(nodeName);

				componentNode.getDataModel().setName(nodeName);
			}
			componentNode.setAttribute(AttributeTypes.name, nodeName);
			String label = componentNode.getType().getLabel();
			componentNode.setAttribute(AttributeTypes.componentType, label);
		} catch (final Exception e) {
		}

	}

	/**
	 * A component flagged hasLabel edits its sibling label. Labels, info panes, link buttons and
	 * checkboxes edit themselves. Every other type starts no editing. Editing is queued with
	 * invokeLater so that it starts on the event thread after the current placement has finished.
	 */
	private void startInlineEditing(final IComponentNode p_componentNode) {
		final Boolean hasLabel = (Boolean) p_componentNode.getAttributeValue(AttributeTypes.hasLabel);
		if ((hasLabel != null) && hasLabel) {
			// Looked up before queuing, so the Runnable edits the label found at placement time.
			final IComponentNode label = getLabelForComponent(p_componentNode);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					final InlineEditor inlineEditor = new DefaultInlineEditor(new DefaultInlineEditorControler(
							m_clientComponent), new ALabelInlineEditHandler(label), m_clientComponent);
					inlineEditor.startInlineEditing();
				}
			});
		} else if ((p_componentNode.getType() == ComponentTypes.label) || (p_componentNode.getType() == ComponentTypes.infoPane)
				|| (p_componentNode.getType() == ComponentTypes.linkButton)
				|| (p_componentNode.getType() == ComponentTypes.checkBox)) {
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {

					DefaultInlineEditor inlineEditor = new DefaultInlineEditor(new DefaultInlineEditorControler(m_clientComponent),
							new ADefaultInlineEditHandler(p_componentNode), m_clientComponent);
					inlineEditor.startInlineEditing();

				}
			});
		}
	}

	/**
	 * Scans the parent's children in order and returns the first label, which is not necessarily
	 * the one next to startNode. It returns null when the parent has no label.
	 */
	private IComponentNode getLabelForComponent(final IComponentNode startNode) {
		for (final IComponentNode child : (List<IComponentNode>) (List) startNode.getParent().getChildren()) {
			if (child.getType() == ComponentTypes.label) {
				return child;
			}
		}
		return null;
	}

	public String getSaveDestination() {
		return AEditorStatusManager.getInstance().getDialogPath();
	}

	/**
	 * Lets the user pick a .dlg file, parses it and hands the dialog to EditorDataManager. A file
	 * that cannot be opened is only printed, and the stored folder stays as it was.
	 */
	public void loadDialog() {
		AFileChooser aFileChooser = new AFileChooser(new ASupportedFileType[] { ASupportedFileType.DLG });
		int returnVal = aFileChooser.showDialog(m_clientComponent.getContainer().getParentFrame(), APreviewBundle
				.getBundle(m_clientComponent).getString("LOAD_MODEL_HANDLER.SELECT_FILE.BTN"));

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			String modelPath = aFileChooser.getSelectedFile().toString();

			IDialogXmlReader dialogXmlReader = ADialogObjectModelFactory.getDialogXmlReader();

			try {

				final IDialogNode dialogNode = dialogXmlReader.readAForm(new FileInputStream(new File(modelPath)));
				EditorDataManager.getInstance().openDialog(dialogNode, this);
				// Only the folder is stored, cut at the last file separator: a selected file
				// /dlg/main.dlg gives /dlg (C:\dlg\main.dlg gives C:\dlg on Windows). saveModel
				// appends the separator and a file name again.
				AEditorStatusManager.getInstance().setDialogPath(
						modelPath.substring(0, modelPath.lastIndexOf(File.separator)));
			} catch (FileNotFoundException e) {

				e.printStackTrace();
			}
		}

	}

	/**
	 * The step text is read only for wizards and the tree-expand flag only for option dialogs; for
	 * other kinds both are passed as null. The data model and attributes are set before the
	 * handler and page are created, and the finished dialog is then handed to EditorDataManager.
	 */
	public void createNewDialog(ANewDialogInput dialogInput, ANewPageInput pageInput) {
		DialogTypes dialogType = dialogInput.getDialogType();
		String dialogName = dialogInput.getDialogName();
		String dialogTitle = dialogInput.getDialogTitle();
		String dialogId = dialogInput.getDialogId();
		String stepText = null;
		Boolean treeExpand = null;

		if (dialogType == DialogTypes.wizard) {
			stepText = dialogInput.getStepText();
		}

		else if (dialogType == DialogTypes.optionDialog) {
			treeExpand = dialogInput.getTreeExpand();
		}

		// valueOf(name()) resolves to the same enum constant as dialogType.
		IDialogNode dialogNode = ADialogObjectModelFactory.getNewDialogCreater().createNewDialogFromPattern(
				DialogTypes.valueOf(dialogType.name()));

		dialogNode.setDataModel(ADataModelFactory.createDialogDataModel(dialogName));

		dialogNode.setAttribute(AttributeTypes.title, dialogTitle);
		dialogNode.setAttribute(AttributeTypes.id, dialogId);
		dialogNode.setAttribute(AttributeTypes.name, dialogName);

		createHandler(stepText, treeExpand, dialogNode);

		// The first page always gets index 1.
		int pageIndex = 1;

		createPage(pageIndex, pageInput, dialogNode);

		EditorDataManager.getInstance().newDialog(dialogNode, ADialogEditorProfile.getInstance());

	}

	private void createHandler(String stepText, Boolean treeExpand, IDialogNode dialogNode) {

		dialogNode.createHandler(stepText, treeExpand);

	}

	/**
	 * The page name goes to dialogNode.createPage, so setCommonAttributes receives null and does
	 * not set the name attribute again. The size read from the input is passed on but never
	 * applied.
	 */
	public void createPage(int pageIndex, ANewPageInput pageInput, IDialogNode dialogNode) {

		String pageName = pageInput.getPageName();
		String bundle = pageInput.getPageBundle();
		String bundleImport = pageInput.getPageBundleImport();
		String helpId = pageInput.getHelpId();
		String width = pageInput.getPageSize();

		IPageNode createPage = dialogNode.createPage(pageIndex, pageName);

		setCommonAttributes(createPage, null, bundle, bundleImport, helpId, width);
	}

	/**
	 * The name is set only when one is given. The namespace is a fixed value, and helpId, bundle
	 * and bundleImport are set even when null.
	 */
	public void setCommonAttributes(final IPageNode page, String pageName, String bundle, String bundleImport, String helpId,
			String width) {
		if (pageName != null) {
			page.setAttribute(AttributeTypes.name, pageName);
		}
		// Fixed namespace attribute written on every page.
		page.setAttribute(AttributeTypes.xmlns, "http://www.ids-scheer.com/Page");
		page.setAttribute(AttributeTypes.helpid, helpId);

		page.setAttribute(AttributeTypes.bundle, bundle);
		page.setAttribute(AttributeTypes.bundleImport, bundleImport);

	}

	@Override
	public Boolean saveDialog(IDialogNode dialogNode) {
		// Without a stored folder the user is asked for one through saveAsDialog, and its result
		// is returned. Otherwise the save reports whether the dialog was written.
		String dialogPath = AEditorStatusManager.getInstance().getDialogPath();
		if (dialogPath == null) {
			return saveAsDialog(dialogNode);
		} else {
			saveModel(AEditorStatusManager.getInstance().getDialogPath(), dialogNode);
			return AEditorStatusManager.getInstance().isDialogSaved();
		}
	}

	@Override
	public Boolean saveAsDialog(IDialogNode dialogNode) {

		AFileChooser aFileChooser = new AFileChooser(new ASupportedFileType[] { ASupportedFileType.DLG });
		aFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		int returnVal = aFileChooser.showDialog(m_clientComponent.getContainer().getParentFrame(), APreviewBundle
				.getBundle(m_clientComponent).getString("SAVE_AS_HANDLER.SAVE_MODEL.BTN"));

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			String modelPath = aFileChooser.getSelectedFile().toString();
			saveModel(modelPath, dialogNode);
			AEditorStatusManager.getInstance().setDialogPath(modelPath);
			return AEditorStatusManager.getInstance().isDialogSaved();
		}
		return false;
	}

	@Override
	public Boolean closeDialog(IDialogNode dialogNode) {
		AEditorStatusManager.getInstance().setDialogPath(null);

		if (AEditorStatusManager.getInstance().isDialogSaved()) {
			return true;
		}

		int answer = AMessageDialog.showConfirmDialog(new JFrame(), APreviewBundle.getBundle(m_clientComponent).getString(
				"CLOSE_MODEL_HANDLER.SAVE_FIRST.WRG"));
		if (answer == JOptionPane.YES_OPTION) {
			saveDialog(dialogNode);
		}

		return true;

	}

	@Override
	public List<AttributeTypes> getAttributesForInspector(final InspectorPropertiesTypes propertiesType,
			IComponentNode selectedComponent) {

		// STANDARD lists all attribute types, ADVANCED and LISTENERS are empty, and any other tab
		// gets a new, empty, modifiable list.
		switch (propertiesType) {
		case STANDARD:
			return Arrays.asList(standardAttributes);
		case ADVANCED:
			return Arrays.asList(advancedAttributes);
		case LISTENERS:
			return Arrays.asList(listenerAttributes);
		default:
			return new LinkedList<AttributeTypes>();
		}
	}

	/**
	 * Writes the dialog to folder/name.dlg, for example /dlg plus a dialog named main gives
	 * /dlg/main.dlg, and records success in AEditorStatusManager.
	 */
	private void saveModel(String modelPath, final IDialogNode dialog) {

		IDialogXmlWriter dialogXmlWriter = ADialogObjectModelFactory.getDialogXmlWriter();

		// The separator matches the folder cut made in loadDialog.
		File file = new File(modelPath + File.separator + dialog.getName() + ".dlg");

		// Kept outside the try so the finally block can close the stream whether or not the write
		// succeeded.
		OutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			dialogXmlWriter.writeAForm(dialog, fos);
		} catch (FileNotFoundException e1) {

			e1.printStackTrace();
			// A file that cannot be created marks the dialog unsaved, and the early return skips
			// the success flag below.
			AEditorStatusManager.getInstance().setDialogSaved(false);
			return;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}

		}
		// Reached only when the stream was opened and writeAForm returned; errors while closing
		// are printed but still count as saved.
		AEditorStatusManager.getInstance().setDialogSaved(true);

	}

	@Override
	public void createGuiBarAccess(IGuiBarAccess container, IGuiBarAccess main) {
		AGuiAction fileNew = AGuiActionType.FILE_NEW_DIALOG_LAYOUT.createMenuAction(new NewModelHandler(m_clientComponent),
				APreviewBundle.getBundle(m_clientComponent).getLocale());

		main.addGuiAction(null, fileNew);

		AGuiAction fileLoad = AGuiActionType.FILE_OPEN_DIALOG_LAYOUT.createMenuAction(new ALoadModelHandler(), APreviewBundle
				.getBundle(m_clientComponent).getLocale());
		main.addGuiAction(null, fileLoad);

		AGuiAction action = AGuiActionType.FILE_GENERATE_DIALOG.createMenuAction(new AGenerateDialogHandler(
				(ADialogEditorPreviewComponent) m_clientComponent), APreviewBundle.getBundle(m_clientComponent).getLocale());
		main.addGuiAction(AMenuActionConfig.FILE_GENERATE_DIALOG.getPathType().getPath(), action);

	}

	@Override
	public void createPopupAccess(IPopupAccess access, IClientEvent event) {

	}

	@Override
	public List<IDataModelElementProperty> getDataModelElementProperties(IComponentNode node) {

		return new ArrayList<IDataModelElementProperty>();
	}

	@Override
	public IDialogEditorOperationsHandler getOperationsHandler() {
		return this;
	}

	@Override
	public IDialogEditorInspectorHandler getInspectorHandler() {
		return this;
	}

	@Override
	public IDialogEditorChangeHandler getChangeHandler() {
		return this;
	}

	@Override
	public IDialogEditorComponentsHandler getComponentsHandler() {
		return this;
	}

	@Override
	public String getAdditionalComponentClassPath() {

		// No extra class path entries are added for components.
		return "";
	}

	@Override
	public void handleDBdisconnection(IClientEvent event) {

	}

	@Override
	public boolean handleChangeAttribute(IComponentNode node, IAttributeType attribute, Object value, Locale locale) {

		return true;
	}
	@Override
	public void handleAttributeChanged(IComponentNode node, IAttributeType attribute, Object value, Locale locale) {

	}

	@Override
	public boolean handleChangeDataModelProperty(IComponentNode node, DataModelElementProperties property, Object value) {

		return true;
	}

	@Override
	public boolean handleChangeListItem(ChangeListItemRequest request) {

		return true;
	}

	@Override
	public void handleDataModelPropertyChanged(IComponentNode node, DataModelElementProperties property, Object value) {

	}

	@Override
	public boolean canComponentPlaced(IContainerNode parentNode, IComponentNode child) {

		return true;
	}

	@Override
	public void handleInsertNewComponent(IComponentNode componentNode, IDialogNode dialogNode) {

	}

	@Override
	public void handleNewComponentInserted(IComponentNode componentNode, IDialogNode dialogNode) {

	}

	@Override
	public ComponentBarPanels[] getUsedComponentBarPanels() {
		// The component bar shows only its components panel.
		return new ComponentBarPanels[] { ComponentBarPanels.COMPONENTS };
	}

	@Override
	public ITableValue getTableValueForDataType(IDataType dataType, Object initialValue, IClientContainer clientContainer) {
		// Plain data-type values are treated as not localized and have no locale.
		return ADataTypeTableValueFactory.getTableValueForDataType(dataType, false, initialValue, null, clientContainer);
	}

	@Override
	public ITableValue getTableValueForAttributeType(IAttributeType attribute, Object initialValue, Locale locale,
			IClientContainer clientContainer) {
		// Attribute values pass on the attribute's own localization flag together with the
		// caller's locale.
		return ADataTypeTableValueFactory.getTableValueForDataType(attribute.getDataType(), attribute.isLocalized(),
				initialValue, locale, clientContainer);
	}
}
