/*
 * Lets the user reorder the sequence numbers of object occurrences in a model. editSequence
 * collects the qualifying occurrences into ASequence entries, shows them in a modal ADlgSequence
 * dialog, and on confirmation writes numbers 1 to n in list order. An occurrence qualifies when
 * its attribute 673 holds one of three accepted values and its symbol is not ignorable, and when
 * shortcuts are disabled its symbol must also differ from the model type's shortcut symbol. The
 * designer is created lazily for each execute and released in finally. The action is active only
 * for a single selected, writable model node of linked-structure type.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.components.solar.gui.sequence.ADlgSequence;
import com.quadetro.aris.client.components.solar.gui.sequence.ASequence;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.solar.AMethodManager;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;

public class AEditSequencePopupAction extends ASolarPopupAction {

  /**
   * Created by getDesigner and cleared by destroyDesigner, so each execute call works with its own
   * designer.
   */
  private IDesigner m_designer;

  public AEditSequencePopupAction(String name, String description, INodeId[] nodeIds, ASolarComponent parent, int intent) {
    super(name, description, nodeIds, parent, intent);
  }

  /**
   * Errors are logged and also shown in an error dialog. The designer is released in every case,
   * so the next execute obtains a new one.
   */
  protected void execute() {
    try {
      editSequence(m_nodeIds[0], m_Parent, getDesigner());
    } catch (AMacroException ex) {
      ADebug.printStackTrace(ex);
      AMessageDialog.showErrorDialogComponent(m_Parent, ex.getMessage());
    } finally {
      destroyDesigner();
    }
  }

  /**
   * Public and static, so callers can pass their own designer; this method never destroys it,
   * which leaves release to the caller. Nothing is written when the dialog returns false.
   */
  public static void editSequence(INodeId fModelId, ASolarComponent parentComponent, IDesigner designer) throws AMacroException {
    LinkedList sequences = collectSequences(fModelId, parentComponent, designer);
    boolean save = assignSequence(sequences, parentComponent);
    if (save) {
      saveSequence(sequences, designer);
    }
  }

  /**
   * Numbers come from list position, not from the values read earlier. The list is the same object
   * given to the dialog, so entries ordered B, A, C receive 1, 2 and 3 respectively.
   */
  private static void saveSequence(List<ASequence> listSequence, IDesigner designer) throws AMacroException {
    int i = 1;
    for (ASequence seq : listSequence) {
      designer.setSequenceNumber(designer.getModel(seq.getOcc()), seq.getOcc(), i++);
    }
  }

  private static boolean assignSequence(LinkedList<ASequence> listSequence, ASolarComponent parentComponent) {
    ADlgSequence dlgSequence = new ADlgSequence(parentComponent, listSequence);
    IResourceBundle bundle = parentComponent.getBundle();
    ADefaultActionDialogHandler dlg = new ADefaultActionDialogHandler(bundle.getString("SOLAR.SEQUENCEDLG.TITLE.DBT"), "ID_SEQUENCE_DIALOG", dlgSequence) {

      public boolean isResizeable() {
        return true;
      }
    };
    // The boolean from startDialog is what editSequence treats as permission to save.
    return (new AActionDialog(parentComponent.getContainer().getParentFrame(), dlg)).startDialog();
  }

  /**
   * The list keeps the order returned by getOccs. Occurrences that are not IObjOcc are skipped
   * before any cast.
   */
  private static LinkedList<ASequence> collectSequences(INodeId fModelId, ASolarComponent parentComponent, IDesigner designer) throws AMacroException {
    AMethodManager manager = new AMethodManager(null, null);
    LinkedList listSequence = new LinkedList();
    IModel model = (IModel)AMacroObjectFactory.createObject(fModelId);
    IOcc[] occs = designer.getOccs(model);
    for ( int i = 0; i < occs.length; i++ ) {
      IOcc currentOcc = occs[i];
      if (currentOcc instanceof IObjOcc) {
        IObjDef definition = (IObjDef)designer.getDefinition(currentOcc);
        if (mustConsiderOccForSequence(definition, designer, currentOcc, manager, model)) {
          // The method is read from the login info of the model node's database context and is
          // used for both the icon and the symbol name.
          IMethod method = ((IArisLoginInfo) fModelId.getDatabaseContext().getLoginInfo()).getCurrentMethod();
          // The icon is requested at size 12, and the boolean passed fifth is the negation of
          // isActive for this occurrence.
          Icon icon = parentComponent.getContainer().getResourceController()
            .getIcon(method, ((IObjOcc)currentOcc).getSymbolNum(), 12, false, !designer.isActive(model, (IObjOcc)currentOcc),
            new AConfigStyleProvider());
          String symbolName = method.getSymbolName(((IObjOcc)currentOcc).getSymbolNum());
          // The entry's text is attribute type 1 from getTextAttribute, or "" if absent, together
          // with the occurrence's current sequence number.
          ASequence seq = new ASequence((IObjOcc)currentOcc,
            getTextAttribute(definition, 1, designer),
            designer.getSequenceNumber(model, (IObjOcc)currentOcc), icon, symbolName);
          listSequence.add(seq);
        }
      }
    }
    return listSequence;
  }

  private static boolean mustConsiderOccForSequence(IObjDef definition, IDesigner designer, IOcc currentOcc, AMethodManager manager, IModel model)
      throws AMacroException {
    // Both filters must pass. After that, the useShortcuts option admits everything; otherwise
    // occurrences whose symbol equals the shortcut symbol for the model's type are excluded.
    if (!isValidSapFunctionType(definition, designer) || !isValidSymbolType(currentOcc, manager)) {
      return false;
    } else {
      if (AModelOption.getOptions().useShortcuts()) {
        return true;
      } else {
        return ((IObjOcc) currentOcc).getSymbolNum() != manager.getSymbolForShortcut(model.getType());
      }
    }
  }

  /**
   * Checks run in order: designer component, then visibility, then exactly one MODEL node of
   * linked-structure type that is not read-only.
   */
  public AGuiActionState getState() {
    if (!isDesignerComponent()) {
      return AGuiActionState.INVISIBLE;
    }
    if (!isVisible()) {
      return AGuiActionState.INVISIBLE;
    }
    if (m_nodeIds != null && m_nodeIds.length == 1) {
      if (m_nodeIds[0].getKind() == ANodeKind.MODEL) {
        if (AMethodManager.isLinkedStructureModel(ANodeIdHelper.getNodeType (m_nodeIds[0])) &&
            !isModelReadOnly(m_nodeIds[0])) {
          return AGuiActionState.ACTIVE;
        }
      }
    }
    return AGuiActionState.INACTIVE;
  }

  protected boolean shouldShowAction(INodeId[] nodeIds) {
    // Always true, so this filter never hides the action.
    return true;
  }

  private void destroyDesigner() {
    if (m_designer != null) {
      AMacroDesignerHelper.destroy(m_designer);
    }
    // The field is reset even when it was already null, so getDesigner always fetches a new
    // designer afterwards.
    m_designer = null;
  }

  private IDesigner getDesigner() {
    if (m_designer == null) {
      m_designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());
    }
    return m_designer;
  }

  private static boolean isValidSapFunctionType(IObjDef definition, IDesigner designer) throws AMacroException {
    // attribute type 673 holds the SAP function type
    IAttribute attribute = designer.getAttribute(definition, 673, null);

    if (attribute != null) {
      Object attributeValue = attribute.getValue();
      // Only Integer values are compared. A missing attribute, a null value or a non-Integer value
      // makes the occurrence ineligible.
      if (attributeValue != null && attributeValue instanceof Integer) {
        int value = ((Integer)attributeValue).intValue();
        return value == 1267 ||
          value == 242 ||
          value == 293;
      }
    }
    return false;
  }

  private static boolean isValidSymbolType(IOcc currentOcc, AMethodManager manager) {
    return !manager.isActivitySymbolIgnorable(((IObjOcc)currentOcc).getSymbolNum());
  }


  private static String getTextAttribute(IObjDef definition, int attributeType, IDesigner designer) throws AMacroException {
    String value = "";

    // Returns "" when the attribute is absent. Otherwise the value is cast to String and passed
    // through removeCrLf.
    IAttribute attribute = designer.getAttribute(definition, attributeType, null);
    if (attribute != null) {
      value = (String)attribute.getValue();
      value = ATextHelper.removeCrLf(value);
    }
    return value;
  }
}
