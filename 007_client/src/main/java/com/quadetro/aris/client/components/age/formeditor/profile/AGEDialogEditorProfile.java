/*
 * Acts as the form editor's profile for the dialog editor. The constructor builds five handlers
 * and passes each this profile, so they share its state. The main shared state is the open form's
 * node id and version, set through setOpenAGEForm and read when deciding things about the
 * database. Opening, showing and creating forms are forwarded to the operations handler. Static
 * arrays fix the dialog types, insertable components, containers and standard attributes that the
 * handlers draw on. The profile also vetoes or accepts database disconnections, depending on the
 * user's answer, when the open form's database is affected.
 */
package com.quadetro.aris.client.components.age.formeditor.profile;

import com.quadetro.age.common.aform.AFormReaderWriterFactory;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.formeditor.logic.AFormEditorComponent;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.dialogeditor.componentbar.gui.ComponentBarPanels;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorChangeHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorComponentsHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorInspectorHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorOperationsHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorProfile;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.APreviewInterpreter;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;

import org.apache.commons.lang.ArrayUtils;

public class AGEDialogEditorProfile implements IDialogEditorProfile {
  private final IClientComponent m_clientComponent;
  /**
   * The handlers are created once in the constructor and handed out by the getters below. The
   * open, show and new methods cast the operations handler back to AFormEditorOperationsHandler.
   */
  private AFormEditorChangeHandler m_changeHandler;
  private AFormEditorComponentsHandler m_componentsHandler;
  private AFormEditorGuiAccessHandler m_guiAccessHandler;
  private AFormEditorInspectorHandler m_inspectorHandler;
  private AFormEditorOperationsHandler m_operationHandler;
  // the form currently opened in the editor
  private INodeId m_openAGEForm;
  /**
   * Set together with m_openAGEForm in setOpenAGEForm, so the id and version always describe the
   * same opened form.
   */
  private AFormReaderWriterFactory.AFormVersion m_openAFormVersion;

  /**
   * Only ageDialog is supported. getSupportedDialogTypes wraps this array in a fixed-size list
   * view.
   */
  public static final DialogTypes[] supportedDialogTypes = new DialogTypes[] { DialogTypes.ageDialog };

  /**
   * Component types the editor lets users insert. They are kept package-visible so other classes
   * in this package can read them.
   */
  static final ComponentTypes[] insertableComponents = new ComponentTypes[] { ComponentTypes.checkBox, ComponentTypes.checkListBox, ComponentTypes.comboBox,
      ComponentTypes.label, ComponentTypes.passwordField, ComponentTypes.textArea, ComponentTypes.textField, ComponentTypes.linkButton,
      ComponentTypes.userChooser, ComponentTypes.periodChooser, ComponentTypes.button,
      ComponentTypes.dateTimeButton, ComponentTypes.spinner, ComponentTypes.infoPane, ComponentTypes.list };

  /**
   * The base attribute list for the inspector handler. Its order is the order of the list returned
   * there, and name is added on top for most component types.
   */
  static final AttributeTypes[] standardAttributes = new AttributeTypes[] { AttributeTypes.toolTipText, AttributeTypes.rows, AttributeTypes.fillGap,
      AttributeTypes.hasLabel, AttributeTypes.labelPosition, AttributeTypes.verticalAlignment, AttributeTypes.fitLabel, AttributeTypes.maxValue,
      AttributeTypes.minValue, AttributeTypes.width, AttributeTypes.height, AttributeTypes.resizable,
      AttributeTypes.text, AttributeTypes.title, AttributeTypes.hasTimestamp, AttributeTypes.hasBorder, AttributeTypes.borderTitle, AttributeTypes.textStyle,
      AttributeTypes.textSize,
      AttributeTypes.showOnlyActiveUsers };

  /**
   * Only rows and layoutable panels can be inserted as containers.
   */
  static final ContainerTypes[] insertableContainers = new ContainerTypes[] {
      ContainerTypes.row, ContainerTypes.layoutablePanel
  };

  public AGEDialogEditorProfile(IClientComponent clientComponent) {
    this.m_clientComponent = clientComponent;
    this.m_changeHandler = new AFormEditorChangeHandler(this);
    this.m_componentsHandler = new AFormEditorComponentsHandler(this);
    this.m_guiAccessHandler = new AFormEditorGuiAccessHandler(this);
    this.m_inspectorHandler = new AFormEditorInspectorHandler(this);
    this.m_operationHandler = new AFormEditorOperationsHandler(this);
  }

  public IClientComponent getClientComponent() {
    return m_clientComponent;
  }

  public List<DialogTypes> getSupportedDialogTypes() {
    return Arrays.asList(supportedDialogTypes);
  }

  /**
   * Returns true only for nodes whose node type is 31 and whose definition has a non-null value
   * for attribute 3676. Every other outcome, including a macro failure, returns false.
   */
  public Boolean canHandleArisObject(INodeId nodeId) {
    if ((nodeId instanceof IHasNodeType) && ((IHasNodeType) nodeId).getNodeType() == 31) {
      // A macro designer is created for each call and always destroyed in the finally block, even
      // on the early returns inside the try.
      IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_clientComponent.getContainer());

      try {
        // An occurrence is first resolved to its definition through the designer. Any other kind
        // is created directly and cast, so the attribute is always read from a definition.
        IAttrDefObject attrDefObj = (IAttrDefObject) ((nodeId.getKind() == ANodeKind.OBJOCC) ? macroDesigner
            .getDefinition((IObjOcc) AMacroObjectFactory.createObject(nodeId)) : AMacroObjectFactory.createObject(nodeId));
        // only objects carrying attribute 3676 can be handled
        Object formScriptEnabledAttribute = macroDesigner.getAttribute(attrDefObj, 3676, null);
        if (formScriptEnabledAttribute == null) {
          return false;
        }
      } catch (AMacroException ex) {
        // no macro attribute available => simply return a feasable result
        return false;
      } finally {
        AMacroDesignerHelper.destroy(macroDesigner);
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public List<Locale> getDBavailableLanguages() {
    INodeId ageFormId = getOpenAGEForm();
    List<Locale> availables = new ArrayList<>();
    if (ageFormId != null && ageFormId.getDatabaseContext() != null && ageFormId.getDatabaseContext().getLoginInfo() instanceof IArisLoginInfo) {
      IArisLoginInfo loginInfo = (IArisLoginInfo) ageFormId.getDatabaseContext().getLoginInfo();
      VLangInfo[] langs = loginInfo.getAvailableLanguages();
      if (!ArrayUtils.isEmpty(langs)) {
        for (VLangInfo VLangInfo : langs) {
          Locale l = ALocaleConverter.getLocale(VLangInfo.m_localeId);
          // Drops country and variant, so two locales of one language, such as en_US and en_GB,
          // both become en and are added once.
          Locale temp = new Locale(l.getLanguage());
          if (!availables.contains(temp))
            availables.add(temp);
        }
      }
    }
    return availables;
  }

  public INodeId getOpenAGEForm() {
    return this.m_openAGEForm;
  }

  /**
   * Called when a form is opened. The id is what isScreenOpen and the disconnection check compare
   * against.
   */
  protected void setOpenAGEForm(INodeId definitionId, AFormReaderWriterFactory.AFormVersion formVersion) {
    this.m_openAGEForm = definitionId;
    this.m_openAFormVersion = formVersion;
  }

  public AFormReaderWriterFactory.AFormVersion getOpenAGEFormVersion() {
    return this.m_openAFormVersion;
  }

  /**
   * These three methods forward to the operations handler, which does the actual work and may
   * update the open form through setOpenAGEForm.
   */
  public void openFormular(IObjDef objDef) {
    ((AFormEditorOperationsHandler) this.getOperationsHandler()).openFormular(objDef);
  }

  public void showAForm(IObjDef objDef) {
    ((AFormEditorOperationsHandler) this.getOperationsHandler()).showAForm(objDef);
  }

  public void newAGEFormular() {
    ((AFormEditorOperationsHandler) this.getOperationsHandler()).newAGEFormular();
  }

  @Override
  public IDialogEditorOperationsHandler getOperationsHandler() {
    return m_operationHandler;
  }

  @Override
  public IDialogEditorInspectorHandler getInspectorHandler() {
    return m_inspectorHandler;
  }

  @Override
  public IDialogEditorChangeHandler getChangeHandler() {
    return m_changeHandler;
  }

  @Override
  public IDialogEditorComponentsHandler getComponentsHandler() {
    return m_componentsHandler;
  }

  public void createGuiBarAccess(IGuiBarAccess guibarAccess, IGuiBarAccess operationGui) {
    m_guiAccessHandler.createGuiBarAccess(guibarAccess, operationGui);
  }

  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
    m_guiAccessHandler.createPopupAccess(popupAccess, event);

  }

  @Override
  public String getAdditionalComponentClassPath() {
    // The package that holds ADurationValue and the other form renderer components, given as a
    // plain string.
    return "com.quadetro.aris.client.components.agebase.formeditor.renderer.components";
  }

  /**
   * Acts only when a dialog is open and a disconnected node shares the open form's database,
   * ignoring version. Yes saves and closes, Cancel or closing the box vetoes the disconnection,
   * and No closes without saving.
   */
  @Override
  public void handleDBdisconnection(IClientEvent event) {
    if (AEditorStatusManager.getInstance().isDialogOpen()) {
      // An editor is open, check if dbcontext of editor is affected
      IDatabaseContext openDialogDBcontext = m_openAGEForm.getDatabaseContext();

      // Asks only when at least one disconnected node is in the same database as the open form.
      if (openDialogBelongsToClosedDB(openDialogDBcontext, event.getSelectedNodes())) {
        int result = AOptionPane.showConfirmDialog(APreviewInterpreter.getParentForDialogBoxes(), getBundle().getString("DIALOGEDITOR.ASKTOCLOSEDB.DBI"),
            getBundle().getString("DIALOGEDITOR.ASKTOFINISHTITLE.DBT"), JOptionPane.YES_NO_CANCEL_OPTION);

        if (result == JOptionPane.YES_OPTION) {
          // Saves before closing so the form's changes are written while the database is still
          // connected.
          EditorDataManager.getInstance().saveModel();
          EditorDataManager.getInstance().closeDialog();
        } else if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) {
          // Rejecting the event stops the disconnection, and the localized text becomes the
          // rejection reason.
          IVetoableClientEvent vetoableEvent = (IVetoableClientEvent) event;
          vetoableEvent.reject(getBundle().getString("UserCanceledDBClose.Text.ERR"));
        } else {
          // Reached when No is chosen, so the form is closed unsaved.
          EditorDataManager.getInstance().closeDialog();
        }
      }
    }
  }

  /**
   * Looks the bundle up again on each call using the current interface locale, so messages follow
   * a change of UI language.
   */
  private IResourceBundle getBundle() {
    Locale interfaceLocale = ALocale.getInterfaceLocale(null);
    return AFormEditorBundle.getBundle(interfaceLocale);
  }

  /**
   * Checks every node without stopping early and returns true if any node's context matches. An
   * empty node array gives false.
   */
  private boolean openDialogBelongsToClosedDB(IDatabaseContext openDialogDBcontext, INodeId[] nodes) {
    boolean openDialogBelongsToClosedDB = false;
    for (INodeId node : nodes) {
      // ignore version!
      if (openDialogDBcontext.equalsIgnoreVersion(node.getDatabaseContext())) {
        openDialogBelongsToClosedDB = true;
      }
    }
    return openDialogBelongsToClosedDB;
  }

  @Override
  public ComponentBarPanels[] getUsedComponentBarPanels() {
    // Only the components panel is shown in the component bar for this editor.
    return new ComponentBarPanels[] { ComponentBarPanels.COMPONENTS };
  }

  public static void closeDialog() {
    EditorDataManager.getInstance().closeDialog();
  }

  // return true if there is a windows which has the same node
  public static boolean isScreenOpen(INodeId nodeid, IClientContainer container) {
    // Finds the component registered under 212. Only when it is the form editor component does it
    // compare that editor's open form with nodeid using equals. In any other case it returns
    // false.
    IClientComponent clientComponent = container.getComponentController().getClientComponent(212);
    if (clientComponent instanceof AFormEditorComponent) {
      AGEDialogEditorProfile profile = ((AFormEditorComponent) clientComponent).getAgeDialogEditorProfile();
      if (profile != null
          && profile.getOpenAGEForm() != null
          && profile.getOpenAGEForm().equals(nodeid)) {
        return true;
      }
    }
    return false;
  }
}
