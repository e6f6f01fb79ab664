/*
 * Creates, opens, saves, previews and closes dialog-editor forms that are stored as a byte
 * attribute on a database object definition. The open form's node id and form version, kept in the
 * base handler through setOpenAgeForm, decide the save path: with no open form, save falls back to
 * save-as, which picks or creates an object, records it as the open form and calls save again.
 * Saving writes the dialog node as a form into a byte buffer, stores it and related attributes
 * through a macro designer, regenerates the form's properties and refreshes the parent group in
 * the explorer. The last chosen target is kept in the user registry as "server/database/guid", so
 * the new-form dialog can offer it again.
 */
package com.quadetro.aris.client.components.age.formeditor.profile;

import com.quadetro.age.common.aform.AFormReaderWriterFactory;
import com.quadetro.age.common.aform.AFormReaderWriterFactory.AFormVersion;
import com.quadetro.age.common.aform.AFormXmlWriter;
import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.impl.AFormularFactory;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.other.AAFormPropertyGenerator;
import com.quadetro.aris.client.components.age.formeditor.profile.gui.ANewFormDialog;
import com.quadetro.aris.client.components.age.formeditor.profile.gui.ASaveFormDialog;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.components.agebase.formeditor.renderer.AGEInterpreter;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.dialogeditor.interpreter.IAFormSwingInterpreter;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorOperationsHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.APreviewInterpreter;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.dialogEditor.ADialogObjectModelFactory;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.ADataModelFactory;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.locale.ALocaleConverter;
import com.jidesoft.swing.DefaultOverlayable;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

// Handles the form editor operations such as new, open, save and close
class AFormEditorOperationsHandler extends AFormEditorBaseHandler implements
		IDialogEditorOperationsHandler {

	/**
	 * Registry key in the AGE user section; its value is written by storeTargetInUserCfg as
	 * "server/database/guid" and split back into those three parts by getTargetFromUserCfg.
	 */
	private static final String NEW_SCREEN_GROUP_PROPERTY = "GROUP_FOR_NEW_FORM";

	private final ARegistry m_registry = ARegistry.getInstance();

	protected AFormEditorOperationsHandler(AGEDialogEditorProfile profile) {
		super(profile);
	}

	/**
	 * Validates first, so a form without a handler button is never written. With no open form it
	 * delegates to saveAsDialog, which calls back here on the same thread; the lock on this
	 * handler is reentrant, so that nested call does not block. Otherwise it resolves the parent
	 * group, checks read and write rights on the object and the group, and writes; every failure
	 * shows the same localized error and returns false.
	 */
	public synchronized Boolean saveDialog(IDialogNode dialogNode) {
		if (!makeValidityCheck(dialogNode))
			return false;

		if (getOpenAgeForm() == null) {
			return saveAsDialog(dialogNode);
		} else {
			IDesigner designer = AMacroDesignerHelper
					.getMacroDesigner(getClientComponent().getContainer());
			// The open form's node id is wrapped as an object definition; this is the object whose
			// attributes are overwritten by the save.
			IObjDef fallbackAttrDefObj = (IObjDef) AMacroObjectFactory
					.createObject(getOpenAgeForm());

			IGroup targetGroup = createTargetGroupIfNotAlreadyExist();
			// A group that could not be resolved (null) and missing rights lead to the same error
			// dialog.
			if (targetGroup == null
					|| !chechAccessRights(designer, fallbackAttrDefObj,
							targetGroup)) {
				AFormEditorOperationsHandler.this.showErrorDialog(
						AFormEditorBundle.getBundle(getClientComponent())
								.getString("AGE_SaveFormDialog.ERR.DBT"),
						AFormEditorBundle.getBundle(getClientComponent())
								.getString("AGE_SaveFormDialog.ERR"));
				return false;
			}

			// A macro exception and any other Throwable both end in the same error dialog and a
			// false result; only the latter also prints its stack trace.
			try {
				saveAndUpdateScreenObject(dialogNode, designer,
						fallbackAttrDefObj, targetGroup);
			} catch (AMacroException e1) {
				showErrorDialog(
						AFormEditorBundle.getBundle(getProfile().getClientComponent())
								.getString("AGE_SaveFormDialog.ERR.DBT"),
						AFormEditorBundle.getBundle(getProfile().getClientComponent())
								.getString("AGE_SaveFormDialog.ERR"));
				return false;
			} catch (Throwable e) {
				showErrorDialog(
						AFormEditorBundle.getBundle(getClientComponent())
								.getString("AGE_SaveFormDialog.ERR.DBT"),
						AFormEditorBundle.getBundle(getClientComponent())
								.getString("AGE_SaveFormDialog.ERR"));
				e.printStackTrace();
				return false;
			} finally {
				// Runs whether the write returned normally or threw, so the designer is released
				// on both the success and the error path.
				AMacroDesignerHelper.destroy(designer);
			}
			return true;
		}
	}

	/**
	 * Asks for name, description and target; a cancelled dialog returns false. The target may be a
	 * group, in which case a new object is created, or an existing object definition, which is
	 * reused as it is (see createScreenObject).
	 */
	public synchronized Boolean saveAsDialog(IDialogNode dialogNode) {
		ASaveFormDialog dialog = new ASaveFormDialog(getClientComponent());
		if (!dialog.showDialog())
			return false;
		INodeId targetGroup = dialog.getSelectedTarget();

		INodeId fallbackAttrDefObj = createScreenObject(dialog.getFormName(),
				targetGroup);

		// Records the chosen object as the open form, so the nested saveDialog call takes the
		// update branch instead of returning here.
		setOpenAgeForm(fallbackAttrDefObj,
				AFormVersion.AForm2);

		if (fallbackAttrDefObj == null)
			return false;

		dialogNode.setAttribute(AttributeTypes.title, dialog.getFormName());
		dialogNode.setAttribute(AttributeTypes.name, dialog.getFormName());
		// The data model name must be a valid XML NCName, so the form name goes through the
		// converter, while the title and name attributes keep the text exactly as entered.
		dialogNode.getDataModel().setName(
				AFormXmlWriter.convertToValidNCName(dialog.getFormName()));
		dialogNode.getDataModel().setDescription(dialog
				.getDescription());
		// Listeners are told about the change only when the nested save succeeded.
		Boolean saveDialog = saveDialog(dialogNode);
		if (saveDialog)
			EditorDataManager.getInstance().sendDataChangedEvent();
		return saveDialog;
	}

	/**
	 * Closes the current dialog first and stops if the user declines. The new-form dialog is
	 * preselected with the remembered target; a dialog is then built from the chosen pattern,
	 * given a data model and a default locale, backed by a new object, opened in the editor, given
	 * a renamed handler button and finally saved on the Swing event thread behind a wait overlay.
	 */
	public void newAGEFormular() {
		if (EditorDataManager.getInstance().getDialog() != null) {
			if (!EditorDataManager.getInstance().closeDialog())
				return;
		}

		final INodeId targetFromUserCfg = getTargetFromUserCfg();
		ANewFormDialog dialog = new ANewFormDialog(getClientComponent(),
				targetFromUserCfg);
		if (!dialog.showDialog())
			return;

		DialogTypes dialogType = dialog.getDialogType();
		IDialogNode newDialog = ADialogObjectModelFactory
				.getNewDialogCreater().createNewDialogFromPattern(dialogType);
		// The login info of the selected target's database supplies the database language used as
		// the form's default locale.
		IArisLoginInfo loginInfo = (IArisLoginInfo) dialog.getSelectedTarget()
				.getDatabaseContext().getLoginInfo();
		Locale locale = ALocaleConverter.getLocale(loginInfo.getDbLanguage().m_localeId);
		// Only the language part is kept, so a locale such as de_DE becomes de.
		newDialog.setDefaultLocale(new Locale(locale.getLanguage()));
		newDialog.setAttribute(AttributeTypes.title, dialog.getFormName());
		IDialogDataModel newDataModel = ADataModelFactory
				.createDialogDataModel(AFormXmlWriter
						.convertToValidNCName(dialog.getFormName()));
		newDataModel.setDescription(dialog.getDescription());
		newDialog.setDataModel(newDataModel);

		INodeId target = dialog.getSelectedTarget();
		// The target is remembered before the object is created, so it is stored even when
		// creation afterwards fails.
		storeTargetInUserCfg(target);

		INodeId screenObjDef = createScreenObject(dialog.getFormName(), target);
		if (screenObjDef == null) {
			AFormEditorOperationsHandler.this.showErrorDialog(AFormEditorBundle.getBundle(getClientComponent())
							.getString("AGE_NewFormDialog.ERR.DBT"),
				AFormEditorBundle.getBundle(getClientComponent()).getString("AGE_NewFormDialog.ERR"));
		}
		setOpenAgeForm(screenObjDef,
				AFormVersion.AForm2);

		EditorDataManager.getInstance().newDialog(newDialog, getProfile());

		setOpenAgeForm(screenObjDef,
				AFormVersion.AForm2);

		// insertHandlerButton returns the id of the new button; that id is then resolved to its
		// component node so its text, name and data model can be changed.
		final String docucompButtonEltId = EditorDataManager.getInstance()
				.insertHandlerButton();
		IComponentNode myElementById = EditorDataManager.getInstance()
				.getMyElementById(null, docucompButtonEltId);

		String newName = AFormEditorBundle.getBundle(getClientComponent())
				.getString("AGE_NewFormDialog.DefaultNameForSubmitButton.DBI");
		myElementById.setAttribute(AttributeTypes.text, newName);
		myElementById.setAttribute(AttributeTypes.name, newName);
		myElementById.getDataModel().setName(newName);
		// Marks the button's data model element with the voteRelevant property.
		myElementById.getDataModel().setPropery(
				DataModelElementProperties.voteRelevant, Boolean.TRUE);
		EditorDataManager.getInstance().sendDataChangedEvent();

		// show a "wait" hint over the preview dialog while the model is saved
		ADialogEditorPreviewComponent previewComp = (ADialogEditorPreviewComponent) getClientComponent()
				.getContainer().getComponentController()
				.getClientComponent(190);
		// The preview's dialog window keeps its old content pane, but wrapped in an overlay, so
		// the wait label covers the whole content while input is disabled and the wait cursor is
		// shown.
		final JDialog dialogWindow = ((JDialog) previewComp.getPreviewPanel()
				.getPreviewInterpreter().getDialog().getDialogWindow());
		final DefaultOverlayable overlayable = new DefaultOverlayable(
				(JComponent) dialogWindow.getContentPane());
		ALabel waitLabel = new ALabel(AFormEditorBundle
				.getBundle(getClientComponent()).getString(
						"AGE_NewFormDialog.WAIT.DPI"));
		waitLabel.setForeground(Color.gray);
		overlayable.addOverlayComponent(waitLabel);
		overlayable.setEnabled(false);
		overlayable.setCursor(Cursor
				.getPredefinedCursor(Cursor.WAIT_CURSOR));
		dialogWindow.setContentPane(overlayable);
		overlayable.setOverlayVisible(true);

		// The background thread only queues the work on the Swing event thread with invokeLater,
		// so saveModel runs in a later event after this method has returned; once saveModel
		// returns the overlay is hidden, the cursor reset and input enabled again.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						EditorDataManager.getInstance().saveModel();
						overlayable.setOverlayVisible(false);
						overlayable.setCursor(null);
						overlayable.setEnabled(true);
					}
				});
			}
		}) {
		};
		thread.start();
	}

	/**
	 * Switches to the dialog editor module and closes the current dialog; if the user refuses to
	 * close it, the previously selected module is restored. The form bytes of attribute 3676 are
	 * read as UTF-8, parsed into a dialog node plus the version they were written in, recorded as
	 * the open form and opened in the editor.
	 */
	public void openFormular(IObjDef m_targetObjDef) {
		IClientContainer clientContainer = getClientComponent().getContainer();

		AModuleType previousActiveModule = clientContainer
				.getModuleController().getTypeOfSelectedModule();
		clientContainer.getModuleController().setSelectedModule(
				AModuleType.DIALOGEDITOR);
		if (EditorDataManager.getInstance().getDialog() != null) {
			if (!EditorDataManager.getInstance().closeDialog()) {
				clientContainer.getModuleController().setSelectedModule(
						previousActiveModule);
				return;
			}
		}

		IDesigner designer = AMacroDesignerHelper
				.getMacroDesigner(clientContainer);

		try {
			IAttribute aform = designer.getAttribute(m_targetObjDef, 3676, null);
			// Returns quietly when the object has no such attribute or its value is not a byte
			// array.
			if (aform == null || !(aform.getValue() instanceof byte[]))
				return;


			InputStreamReader reader = new InputStreamReader(
					new ByteArrayInputStream((byte[]) aform.getValue()),
					"UTF-8");

			// The read result carries both the dialog node and the form version found in the
			// bytes.
			AFormReaderWriterFactory.AFormReadResult readAForm = AFormReaderWriterFactory
					.readAForm(reader);
			IDialogNode dialogNode = readAForm.getDialog();

			INodeId nodeId = AObjectAccessor.getNodeId(m_targetObjDef);
			// The version read here is what saveAndUpdateScreenObject later compares against the
			// latest version to decide whether to offer an upgrade.
			setOpenAgeForm(nodeId,
					readAForm.getVersion());

			// The object's parent in the explorer becomes the remembered target for the next new
			// form.
			storeTargetInUserCfg(AObjectAccessor.getNodeId(AMacroDesignerHelper
					.getMacroExplorer(clientContainer.getComponentController()).getParent(m_targetObjDef)));
			VLangInfo dbLanguage = ((IArisLoginInfo) nodeId
				.getDatabaseContext().getLoginInfo()).getDbLanguage();
			VLangInfo fallbackLanguage = ((IArisLoginInfo) nodeId
				.getDatabaseContext().getLoginInfo()).getFallbackLanguage();
			// Default and fallback locales come from the database and fallback languages of the
			// login and, as with new forms, keep only their language part.
			dialogNode.setDefaultLocale(new Locale(ALocaleConverter.getLocale(dbLanguage.m_localeId).getLanguage()));
			dialogNode.setFallbackLocale(new Locale(ALocaleConverter.getLocale(fallbackLanguage.m_localeId).getLanguage()));
			EditorDataManager.getInstance().openDialog(dialogNode,
					getProfile());
		} catch (AMacroException e1) {
			e1.printStackTrace();
			return;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		} finally {
			// Also runs on the early return above, since that return is inside the try block.
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Shows the AGE form stored in the given object definition in a temporary
	 * dialog for preview purposes.
	 * 
	 */
	public void showAForm(IObjDef m_targetObjDef) {
		IFormular aform = null;
		// Only objects of type 31 are read; for any other type aform stays null and the method
		// returns without showing anything.
		if (m_targetObjDef.getType() == 31) {
			IDesigner designer = AMacroDesignerHelper
					.getMacroDesigner(getClientComponent().getContainer());
			IAttribute aformAttr;
			try {
				aformAttr = designer.getAttribute(m_targetObjDef, 3676,
						null);
				if (aformAttr != null) {
					Object value = aformAttr.getValue();
					if (value instanceof byte[]) {
						// The stored bytes are parsed straight into a form object here, without
						// building the dialog node that the editor works on.
						aform = ADFMethod
								.getIFormularFromBlob((byte[]) value);
					}
				}
			} catch (AMacroException e) {
				ADebug.printStackTrace(e);
				return;
			} finally {
				AMacroDesignerHelper.destroy(designer);
			}
		}
		if (aform == null) {
			// nothing to show for this object
			return;
		}

		// make sure the given form has the current interface locale set
		String language = ALocale.getInterfaceLocale(null).getLanguage();
		aform.setLocale(language);
		Frame parentFrame = getClientComponent().getContainer()
				.getParentFrame();

		IAFormSwingInterpreter interpreter = new AGEInterpreter(
				getClientComponent().getContainer(), null, aform, parentFrame,
				true);
		interpreter.init();
		interpreter.show();
	}

	/**
	 * The validity check runs before anything else, so a form without a handler button cannot be
	 * closed: the message is shown and false is returned. When changes are unsaved the user is
	 * asked; any answer other than option 0 closes without saving.
	 */
	public Boolean closeDialog(IDialogNode dialogNode) {
		if (!makeValidityCheck(dialogNode))
			return false;

		if (!AEditorStatusManager.getInstance().isDialogSaved()) {
			int res = AOptionPane
					.showConfirmDialog(
							APreviewInterpreter.getParentForDialogBoxes(),
							AFormEditorBundle
									.getBundle(getClientComponent())
									.getString(
											"AGE_CloseFormDialog.AskForClose.DBI"),
							"", 0);
			// Option 0 saves first. If that save fails or is cancelled, the dialog stays open.
			if (res == 0 && !saveDialog(dialogNode))
				return false;
		}

		// Clearing the open form makes the next save of a new dialog go through save-as again.
		setOpenAgeForm(null, null);
		return true;
	}

	/**
	 * Writes the dialog into a byte buffer in the open form's version, possibly raised to the
	 * latest one, and reads the form currently stored on the object. The bytes go to attribute
	 * 3676, the description to attribute 9 and a userChooser flag to attribute 3737; then an event
	 * is sent, properties are regenerated from the new and the stored form, and the parent group
	 * is refreshed.
	 */
	private void saveAndUpdateScreenObject(IDialogNode dialogNode,
			IDesigner designer, IObjDef targetObj, IGroup parentGroup)
			throws AMacroException {
		ByteArrayOutputStream ba = new ByteArrayOutputStream();

		AFormVersion aformVersion = getOpenAgeFormVersion();

		// The upgrade question appears only when the open form's major version is below the latest
		// and the dialog holds at least one checkListBox; answer 0 writes this save in the latest
		// version. Only the local aformVersion changes, not the version recorded for the open
		// form.
		if (getOpenAgeFormVersion().getMajorVersion() < AFormVersion
				.getLatestVersion().getMajorVersion()) {
			// checkListBox components need the latest form version
			List checkListBoxes = dialogNode
					.getAllChildrenByType(ComponentTypes.checkListBox);
			if (checkListBoxes.size() > 0) {
				int result = AOptionPane
						.showConfirmDialog(
								getClientComponent().getParentFrame(),
								AFormEditorBundle.getBundle(
										getClientComponent()).getString(
										"AGE_AskForUpdateDialogDataStructure.DBI"), // message;
								AFormEditorBundle.getBundle(
										getClientComponent()).getString(
										"AGE_AskForUpdateDialogDataStructure.DBT"), // title
								0);
				if (result == 0) {
					aformVersion = AFormVersion.getLatestVersion();
				}
			}
		}

		// writeAForm fills ba with the serialized form, and its return value is turned into an
		// in-memory form with the dialog's default locale; the bytes stored below come from ba.
		IFormular formular = AFormularFactory.createAForm(
				AFormReaderWriterFactory.writeAForm(dialogNode, ba,
						aformVersion), dialogNode.getDefaultLocale());

		// Read before the new bytes are written at the next step, so it is the form as stored
		// before this save; it may be null, which the check further down handles.
		IFormular aFormOfScreen = ADFMethod
				.getAFormOfScreen(AMacroDesignerHelper.toIDesignerObjDef(
						targetObj, getClientComponent().getContainer()));

		designer.setAttributePersistent(targetObj, 3676,
				ba.toByteArray(), null);

		IDialogDataModel dialogDataModel = dialogNode
				.getDataModel();
		// With no data model the description attribute is written as null.
		designer.setAttributePersistent(targetObj, 9,
				dialogDataModel != null ? dialogDataModel.getDescription()
						: null, null);
		// The flag is true exactly when at least one userChooser component exists anywhere in the
		// dialog.
		if (dialogNode.getAllChildrenByType(ComponentTypes.userChooser).size() > 0) {
			designer.setAttributePersistent(targetObj,
					3737, true, null);
		} else {
			designer.setAttributePersistent(targetObj,
					3737, false, null);
		}

		// notify the master data view about the change
		sendEventToMasterDataView(targetObj,
				2028);

		// (re)create the properties of the form from the written form
		createPropertiesForFormular(dialogNode, designer,
				targetObj, formular, aFormOfScreen,
				parentGroup);

		// Runs only when the object already held a form; for example an element with ID "field1"
		// and name "Amount" gets the ID "Amount", while an element whose ID already equals its
		// name is left alone.
		if (aFormOfScreen != null && dialogDataModel != null) {
			// align the IDs of the data model elements with their names
			List<IBaseDataModel> bdm = (List<IBaseDataModel>) (List) dialogDataModel.getDataModelElements();
			for (IBaseDataModel baseDataModel : bdm) {
				if (!baseDataModel.getID().equals(baseDataModel.getName()))
					baseDataModel.setID(baseDataModel.getName());
			}
		}
		
		// Refresh the parent group in the Explorer.
		AExplorerHelper.refreshNodes(getProfile().getClientComponent(),
				new INodeId[] { AObjectAccessor.getNodeId(parentGroup) });
		
	}

	/**
	 * Turns the validity exception into a message dialog showing its text and reports the outcome
	 * as a boolean for the save and close paths.
	 */
	private boolean makeValidityCheck(IDialogNode dialogNode) {
		try {
			checkAgeValidity(dialogNode);
		} catch (AGEDialogNotValidException e) {
			AOptionPane.showMessageDialog(APreviewInterpreter.getParentForDialogBoxes(),
					e.getMessage(), "", 1);
			return false;
		}
		return true;
	}

	private void checkAgeValidity(IDialogNode dialogNode)
			throws AGEDialogNotValidException {
		// At least one child under the dialog's handler node is required; with none, the localized
		// error text becomes the exception message.
		if (dialogNode.getHandler().getChildren().size() == 0) {
			String text = AFormEditorBundle.getBundle(getClientComponent())
					.getString("AGE_ValidityError_NoHandlerButton.ERR");
			throw new AGEDialogNotValidException(text);
		}
	}

	private void createPropertiesForFormular(IDialogNode dialogNode,
			IDesigner designer, IObjDef targetObj,
			IFormular aform, IFormular aFormOfScreen, IGroup parentGroup)
			throws AMacroException {
		// The generator receives the new form, the previously stored form (possibly null), the
		// data model, the designer and the container.
		AAFormPropertyGenerator propertyGenerator = new AAFormPropertyGenerator(
				aform, aFormOfScreen, dialogNode
						.getDataModel(), designer, getClientComponent()
						.getContainer());
		// clear the designer caches before the properties are generated
		designer.clearCache();
		propertyGenerator.createProperties(targetObj,
				parentGroup, 2);
	}

	/**
	 * Looks up, without creating anything, the group holding the open form through the explorer
	 * proxy; if that gives null, the main group of the form's database is used instead. Returns
	 * null when there is no database context or when anything throws.
	 */
	private IGroup createTargetGroupIfNotAlreadyExist() {
		IGroup group = null;
		IMacroExplorer explorer = null;
		IMacroHandler explorerHandler = AMacroBase.getMacroComponent(
				getClientComponent().getContainer().getComponentController(),
				AMacroInterfaceId.EXPLORER);
		explorer = (IMacroExplorer) explorerHandler.getInterface();

		try {
			group = (IGroup) AMacroObjectFactory
					.createObject(AServerProxyFactory
							.getExplorerProxy(
									getOpenAgeForm().getServerContext())
							.getParentGroup(getOpenAgeForm()));
			if (group == null) {
				System.out
						.println("This shouldn't happen. Can't find group for aform. Get main group. (AGEDialogEditorProfile.saveDialog())");
				IDatabaseContext databaseContext = getOpenAgeForm()
						.getDatabaseContext();
				if (databaseContext != null) {
					INodeId databaseNodeId = ANodeIdFactory.createNodeId(
							ANodeKind.DATABASE, databaseContext);
					IDatabase database = (IDatabase) AMacroObjectFactory
							.createObject(databaseNodeId);
					group = explorer.getMainGroup(database);
				} else {
					group = null;
					System.out.println("Database context is null");
				}

			}
		} catch (Throwable e1) {
			group = null;
		} finally {
			// The explorer interface is released through the handler that produced it, on every
			// path.
			explorerHandler.destroy(explorer);
		}
		return group;
	}

	/**
	 * All four checks must pass; evaluation stops at the first right that is missing.
	 */
	private boolean chechAccessRights(IDesigner designer,
			IAttrDefObject targetAttrDefObject, IAttrDefObject targetGroup) {
		return designer.hasWriteAccess(targetAttrDefObject)
				&& designer.hasReadAccess(targetAttrDefObject)
				&& designer.hasWriteAccess(targetGroup)
				&& designer.hasReadAccess(targetGroup);
	}

	/**
	 * If the parent is itself an object definition, it is reused as the result and made the open
	 * form. Otherwise it is treated as a group and a new object definition of type 31 named by the
	 * title is created there, using the current method's default symbol for that type. A macro or
	 * method exception returns whatever result held so far.
	 */
	private INodeId createScreenObject(String title, INodeId parent) {
		INodeId result = null;
		IGroup group = null;
		IMacroHandler explorerHandler = AMacroBase.getMacroComponent(
				getClientComponent().getContainer().getComponentController(),
				AMacroInterfaceId.EXPLORER);
		explorerHandler.init();
		IMacroExplorer explorer = (IMacroExplorer) explorerHandler
				.getInterface();
		try {
			if (parent.getKind() == ANodeKind.OBJDEF) {
				result = parent;
				setOpenAgeForm(parent,
						AFormVersion.AForm2);
			} else {
				group = (IGroup) AMacroObjectFactory.createObject(parent);
				IObjDef objDef = explorer.createObjDef(group, title,
						31,
						AObjectAccessor.getNodeId(group).getDatabaseContext()
								.getLoginInfo().getCurrentMethod()
								.getDefaultSymbolNumToObject(31));
				INodeId nodeId = AObjectAccessor.getNodeId(objDef);
				result = nodeId;
			}
		} catch (AMacroException e) {
			return result;
		} catch (AMethodException e) {
			return result;
		} finally {
			explorerHandler.destroy(explorer);
		}
		return result;
	}

	/**
	 * Checked exception whose message is already the localized text shown to the user.
	 */
	static class AGEDialogNotValidException extends Exception {
		AGEDialogNotValidException(String msg) {
			super(msg);
		}
	}

	/**
	 * Builds "server/database/guid" from the target, for example server "srv1", database "demo"
	 * and GUID "g1" give "srv1/demo/g1". A null target, an object that is not an IAttrDefObject or
	 * a macro error returns false and leaves the registry untouched.
	 */
	private boolean storeTargetInUserCfg(INodeId target) {
		if (target == null)
			return false;

		String serverName = target.getServerContext().getServerName() + '/';
		String databaseName = serverName
				+ target.getDatabaseContext().getDatabaseName() + '/';

		IDesigner designer = AMacroDesignerHelper
				.getMacroDesigner(getClientComponent().getContainer());
		String guid = null;
		try {
			AMacroObject group = AMacroObjectFactory
					.createObject(target);
			if (!(group instanceof IAttrDefObject))
				return false;

			guid = databaseName + designer.getGUID((IAttrDefObject) group);
		} catch (AMacroException e) {
			e.printStackTrace();
			return false;
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
		m_registry.setProperty(AUserSectionType.AGE,
				NEW_SCREEN_GROUP_PROPERTY, guid);
		return true;
	}

	/**
	 * The stored value must split into exactly three parts; the default empty string splits into
	 * one empty part and so yields null, as does any value with extra slashes. Server and database
	 * are looked up by name and must both be connected before the group is resolved by its GUID;
	 * any exception also gives null.
	 */
	private INodeId getTargetFromUserCfg() {
		String targetString = m_registry.getStringProperty(
				AUserSectionType.AGE, NEW_SCREEN_GROUP_PROPERTY, "");
		String[] parts = targetString.split("/");
		if (parts.length != 3) {
			// wrong format or empty
			return null;
		}
		IServerContext serverContext;
		IDatabaseContext databaseContext;
		INodeId nodeId = null;
		IDesigner designer = AMacroDesignerHelper
				.getMacroDesigner(getClientComponent().getContainer());
		try {
			serverContext = getClientComponent().getContainer()
					.getServerAccessController().getServerContext(parts[0]);
			if (serverContext == null || !serverContext.isConnected())
				return null;
			databaseContext = serverContext.getDatabaseContext(
					ADatabaseType.ARIS, parts[1]);
			if (databaseContext == null || !databaseContext.isConnected())
				return null;
			INodeId dbNodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE,
					databaseContext);
			IDatabase database = (IDatabase) AMacroObjectFactory
					.createObject(dbNodeId);
			// The group is looked up by the GUID stored as the third part, inside the resolved
			// database.
			IGroup group = designer.getGroupByGUID(database, parts[2]);
			nodeId = AObjectAccessor.getNodeId(group);
		} catch (Exception e) {
			// the stored group could not be resolved
			return null;
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
		return nodeId;
	}

}
