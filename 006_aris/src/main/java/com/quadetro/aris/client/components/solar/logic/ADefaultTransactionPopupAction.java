/*
 * Marks one selected object occurrence as the default transaction of its model by giving it line
 * width 4. Before that, it resets to width 1 any occurrence in the same model that currently has
 * width 4 and whose definition is an object definition of type 31. getState combines visibility
 * (embedded runtime or a selected designer module), shouldShowAction, a non-empty selection and a
 * writable model. updateState relabels the action as project download or synchronise, depending on
 * the kind of the first selected node.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

final class ADefaultTransactionPopupAction extends ASolarPopupAction {

  public ADefaultTransactionPopupAction(String name, String description, INodeId[] nodeIds, ASolarComponent parent, int intent) {
    super(name, description, nodeIds, parent, intent);
  }

  /**
   * Only the first selected node is used, and it is cast to an object occurrence. All of the
   * model's occurrences are scanned, including that one, before its width is set.
   */
  public void execute() {
    IDesigner designer = null;
    try {
      designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());
      IObjOcc occ = (IObjOcc) AMacroObjectFactory.createObject(m_nodeIds[0]);
      IModel model = designer.getModel(occ);
      IOcc[] occs = designer.getOccs(model);
      for (int i = 0; i < occs.length; i++) {
        IAttrDefObject def = designer.getDefinition(occs[i]);
        // Reset previous default transactions
        if ( (def.getItemKind() == ANodeKind.OBJDEF.getItemKind()) &&
             (((IObjDef) def).getType() == 31) &&
             (designer.getLineWidth(model, occs[i]) == 4) ) {
          designer.setLineWidth(designer.getModel(occs[i]), occs[i], 1);
        }
      }
      // Set default transaction
      designer.setLineWidth(designer.getModel(occ), occ, 4);
      // A single refresh runs after all resets and the new width, so the view shows the final
      // state.
      designer.refresh(model);
    } catch (AMacroException ex) {
      // Macro failures are only logged, and the user sees nothing. The finally block still
      // releases the designer.
      ADebug.printStackTrace(ex);
    } finally {
      AMacroDesignerHelper.destroy(designer);
    }
  }

  protected boolean isVisible() {
    // In embedded mode the action is visible whatever modules are selected.
    if (m_Parent.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
      return true;
    }
    return m_Parent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER);
  }

  /**
   * Invisibility takes precedence, and every other failing check yields INACTIVE. The
   * empty-selection check runs before m_nodeIds[0] is read.
   */
  public AGuiActionState getState() {
    if (!isVisible()) {
      return AGuiActionState.INVISIBLE;
    } else if (!shouldShowAction(m_nodeIds)) {
      return AGuiActionState.INACTIVE;
    } else {
      if (m_nodeIds == null || m_nodeIds.length == 0) {
        return AGuiActionState.INACTIVE;
      }
      if (isModelReadOnly(m_nodeIds[0])) {
        return AGuiActionState.INACTIVE;
      } else {
        return AGuiActionState.ACTIVE;
      }
    }
  }

  public void updateState(IClientEvent event) {
    super.updateState(event);
    /** special handling for synchronization / deploy */
    INodeId[] nodeIds = event.getSelectedNodes();
    // With an empty or null selection the name and mnemonic stay as they were.
    if (nodeIds != null && nodeIds.length > 0) {
      IResourceBundle bundle = m_Parent.getBundle();
      getName();
      // The old mnemonic is captured before relabelling so that a change can be detected
      // afterwards.
      final char mnemo = getMnemonic();
      char tempmnemo = mnemo;
      // Group nodes get the project-download label; every other node kind gets the synchronise
      // label.
      if (nodeIds[0].getKind() == ANodeKind.GROUP) {
        tempmnemo = bundle.getString ("SOLAR.CM.PROJECTDOWNLOAD.MNI.MNE").charAt (0);
        setName(bundle.getString("SOLAR.CM.PROJECTDOWNLOAD.MNI"));
        setMnemonic(tempmnemo);
      } else {
        tempmnemo = bundle.getString ("SOLAR.CM.SYNCHRONISE.MNI.MNE").charAt (0);
        setName(bundle.getString("SOLAR.CM.SYNCHRONISE.MNI"));
        setMnemonic(tempmnemo);
      }
      // The event fires only if the first character differs; for example, an old value 'S' and a
      // new value 'P' fire, while 'S' to 'S' does not.
      if (mnemo != tempmnemo) {
        firePropertyChange("MnemonicKey", new Integer(mnemo), new Integer(tempmnemo));
      }
    }
  }
}
