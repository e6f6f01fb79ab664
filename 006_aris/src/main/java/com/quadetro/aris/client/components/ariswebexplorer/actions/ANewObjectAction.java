/*
 * Provides a menu or popup action that creates a new object inside a group, provided the user's
 * rights on that group pass a check. The framework calls updateState for the event ids that
 * getEventsForUpdate returns. updateState hides the action unless one of four modules is selected.
 * It activates the action only when the first node selected in an event from one of the listed
 * explorer components is a group, and it stores that node's id. execute then queries the rights
 * for the stored group through the macro explorer interface. Only when that query succeeds and the
 * rights check passes does it open ANewObjectDialog.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.dialog.ANewObjectDialog;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.common.ADebug;

public class ANewObjectAction extends AWebExplorerGuiAction {

  /**
   * The action name and its mnemonic come from the same resource key, so the label and its
   * mnemonic always match.
   */
  static private String getActionName(AExplorerProviderComponent component) {
    return getString(component, "MAINWND.POPUP.Object.MNI");
  }

  static private char getActionMnemonic(AExplorerProviderComponent component) {
    return getMnemonic(component, "MAINWND.POPUP.Object.MNI");
  }

  private AExplorerProviderComponent m_component;

  /**
   * The target group for execute. It is set by the group-bound constructor or by updateState
   * whenever the action becomes active.
   */
  private INodeId m_groupId;

  /**
   * The component's macro interface, cast to AMacroExplorer. In this class it is only used for the
   * rights query.
   */
  private IMacroExplorer m_mif;

  /**
   * Popup variant bound to a known group from the start.
   */
  public ANewObjectAction(AExplorerProviderComponent comp, INodeId groupId) {
    super(comp, getActionName(comp), AIconType.NEW_OBJECT.getIcon(), null, APopupActionConfig.NEW_OBJECT);
    setMnemonic(getActionMnemonic(comp));
    m_groupId = groupId;
    m_mif = (AMacroExplorer) comp.getInterface();
    m_component = comp;
  }

  /**
   * Menu variant. It has no group until an updateState call activates it.
   */
  public ANewObjectAction(AExplorerProviderComponent comp) {
    super(comp, getActionName(comp), AIconType.NEW_OBJECT.getIcon(), null, AMenuActionConfig.FILE_NEW_GROUP);
    setMnemonic(getActionMnemonic(comp));
    m_mif = (AMacroExplorer) comp.getInterface();
    m_component = comp;
  }

  /**
   * Variant with a caller-supplied configuration id. It starts INACTIVE.
   */
  public ANewObjectAction(AExplorerProviderComponent comp, int configId) {
    super(comp, getActionName(comp), AIconType.NEW_OBJECT.getIcon(), null, AGuiActionState.INACTIVE, configId);
    setMnemonic(getActionMnemonic(comp));
    m_mif = (AMacroExplorer) comp.getInterface();
    m_component = comp;
  }

  @Override
  public void execute() {

    // Wraps the group id as a macro group so that it can be passed in the array the rights query
    // expects.
    IGroup group = (IGroup) new AMacroGroup(m_groupId);
    IAccessRightsOnObject[] result;
    try {
      // A one-element array is passed, so result[0] holds the rights of that group.
      result = m_mif.getAccessRightsForGroups(new IGroup[] { group });
    }
    catch (AMacroException e) {
      // On a server failure the trace is logged and an error message is shown instead of the dialog.
      ADebug.printStackTrace(e);
      m_component.getNetwork().showErrorMessage(e.getLocalizedMessage());
      return;
    }
    // The decision is delegated to READ_WRITE.hasOtherLowerRights applied to the group's absolute
    // rights. When it returns true, the no-rights message is shown and no dialog opens.
    if (AAccessRightsEnum.READ_WRITE.hasOtherLowerRights(result[0].getAbsoluteRights())) {
      String message = m_component.getBundle().getString("ID_ANEWOBJECT_DIALOG_NORIGHTS.ERR");
      m_component.getNetwork().showErrorMessage(message);
      return;
    }

    ANewObjectDialog dialog = new ANewObjectDialog(getComponent(), m_groupId);
    dialog.showDialog();
  }

  @Override
  public int[] getEventsForUpdate() {
    // The only event ids for which updateState is called.
    return new int[] { 6210, 3000 };
  }

  @Override
  public void updateState(IClientEvent aEvent) {
    // Visibility is checked before selection, so the action stays invisible outside the four
    // modules whatever is selected.
    if (!isVisible()) {
      setState(AGuiActionState.INVISIBLE);
      return;
    }
    boolean active = isActive(aEvent);
    setState(active ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);

    // The group id is replaced only on activation, so an update that deactivates the action keeps
    // the previous group.
    if (active) {
      m_groupId = (INodeId) aEvent.getSelectedNodes()[0];
    }

  }

  private boolean isVisible() {
    IModuleController moduleController = getContainer().getModuleController();
    return moduleController.isModuleSelected(AModuleType.EXPLORER)
        || moduleController.isModuleSelected(AModuleType.DESIGNER)
        || moduleController.isModuleSelected(AModuleType.MATRIXMODELLER)
        || moduleController.isModuleSelected(AModuleType.BRDESIGNER);
  }

  private boolean isActive(IClientEvent aEvent) {
    // only events from the explorer components 68, 202 and 204 are handled
    if (aEvent.getSourceCompId() == 68
        || aEvent.getSourceCompId() == 202
        || aEvent.getSourceCompId() == 204) {
      INodeId[] selectedNodes = (INodeId[]) aEvent.getSelectedNodes();
      if (selectedNodes == null || selectedNodes.length == 0)
        return false;
      // Only the first selected node counts. For example, the selection [group, model] activates
      // the action, but [model, group] does not.
      return selectedNodes[0].getKind() == ANodeKind.GROUP;
    } else
      return false;
  }
}
