/*
 * Navigates from one selected object to the software service view, creating its software service
 * status when needed and when the user agrees. applyAction works like the service-type variant: it
 * needs one occurrence or definition, resolves it to a definition, and accepts it only when
 * ActionsUtils.isAST holds and the symbol number is one of six. For definitions, and for
 * occurrences with symbol 33, startAction tries to load a software service type with validation
 * switched on. If none loads and the user confirms, it runs the status toggle engine on the node.
 * Finally it passes any occurrence to the save helper and selects the definition in the tree.
 */
package com.quadetro.aris.client.components.soadesigner.actions.serviceview;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.SoftwareServiceViewController;
import com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.impl.SoftwareServiceStatusToggleFactory;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.utils.resource.IResourceBundle;

public class AGotoSoftwareServiceViewAction extends ISoaAction {


    /**
     * Set in applyAction and reused by startAction for both the service type lookup and the tree
     * node id.
     */
    private IObjDef startObjDef = null;
    private INodeId startNode;
    private static String CODE_NAME = "SOA_GOTO_SOFTWARE_SERVICE_VIEW_SUB_ENTRY";
    public AGotoSoftwareServiceViewAction(IClientComponent component) {
        super(component);
    }

    @Override
  public boolean applyAction(INodeId[] nodes, int symbolNum) {

        if(nodes.length != 1) {
            return false;
        }
        startNode = nodes[0];
        if(nodes[0].getKind() != ANodeKind.OBJOCC && nodes[0].getKind() != ANodeKind.OBJDEF) {
            return false;
        }

        IDesigner modelDesigner = getMacroDesigner();
        startObjDef = Utils.getDefinitionFromBaseObject(modelDesigner, AMacroObjectFactory.createObject(nodes[0]));
        AMacroDesignerHelper.destroy(modelDesigner);

        // For example, an AST definition with symbol 160 returns true; symbol 161, which the
        // service-type action accepts, is not in this list.
        if(ActionsUtils.isAST(startObjDef) && symbolNum == 160) {
          return true;
        }

        if(ActionsUtils.isAST(startObjDef) && symbolNum == 1) {
          return true;
        }

        if(ActionsUtils.isAST(startObjDef) && symbolNum == 68) {
          return true;
        }

        if(ActionsUtils.isAST(startObjDef) && symbolNum == 22) {
          return true;
        }

        if(ActionsUtils.isAST(startObjDef) && symbolNum == 29) {
          return true;
        }

        if(ActionsUtils.isAST(startObjDef) && symbolNum == 74) {
          return true;
        }

        return false;
    }

    @Override
    public AMenuActionConfig[] getAMenuActionConfigs() {

      return new AMenuActionConfig[] { AMenuActionConfig.EDIT_GOTO_SOFTWARE_SERVICE_VIEW };
    }

    @Override
    public APopupActionConfig[] getAPopupActionConfigs() {
      return new APopupActionConfig[] { APopupActionConfig.GOTO_SOFTWARE_SERVICE_VIEW };
    }

    @Override
    public String getCodeNameForActionConfig(AGuiActionConfig config) {
      return CODE_NAME;
    }

    @Override
    public void startAction() {

      SoftwareServiceViewController controller = SoftwareServiceViewController.getInstance();
      IObjOcc occ = null;
      boolean isSoftwareSymbol = false;

      // The occurrence is created to read its symbol and for the later save; an occurrence with
      // any other symbol skips the service type check entirely.
      if(startNode.getKind() == ANodeKind.OBJOCC) {
        occ = (IObjOcc) AMacroObjectFactory.createObject(startNode);
        if(occ.getSymbolNum() == 33) {
          isSoftwareSymbol = true;
        }
      }
      if(isSoftwareSymbol || startNode.getKind() == ANodeKind.OBJDEF) {
        SoftwareServiceViewController controler = SoftwareServiceViewController.getInstance();
        // The controller's environment is bound to the selected node's database context before the
        // lookup uses it.
        controler.setSoaClientEnvironment(startNode.getDatabaseContext());
        SOAClientEnvironment soaEnvironment = controler.getSoaClientEnvironment();
        // Validation is switched on only around the lookup; both the cancel return and the normal
        // path below switch it off again.
        soaEnvironment.getSoaEnvironment().setValidation(true);
        SOASoftwareServiceType serviceType = null;
        try {
          // A failed load leaves serviceType null, so a load error and a missing service type lead
          // to the same dialog below.
          serviceType = soaEnvironment.getFactory().loadSoftwareServiceType(soaEnvironment.getArisAccess(startObjDef));
        } catch (SOAException e) {
          //Im Fehlerfall bleibt serviceType null
        }
        if(serviceType == null) {
          IResourceBundle resourceBundle = SoaDesignerUtils.getBundle(component);
          // A dialog result of 1 ends the action without navigating; any other result runs the
          // status toggle on the start node and continues to the tree selection.
          if(AMessageDialog.showConfirmDialog(getComponent().getContainer().getParentFrame(),
                resourceBundle.getString("SERVICE_VIEW.TREE_ITEM_NO_SOFTWARE_SERVICE")) == 1) {
            soaEnvironment.getSoaEnvironment().setValidation(false);
            return;
          }
          SoftwareServiceStatusToggleFactory.getToggleEngine(getComponent()).toggleSoftwareServiceStateWithoutGUI(startNode);
        }
        soaEnvironment.getSoaEnvironment().setValidation(false);
      }
      // Runs after the service check, and also for occurrences whose symbol skipped that check.
      if(occ != null) {
        Utils.checkAndSaveNonPersistenOcc(component, occ);
      }
        // The tree is selected by the definition's id, the same as in the service-type action.
        INodeId start = AObjectAccessor.getNodeId(startObjDef);
        ServiceViewNodeId selectNode = new ServiceViewNodeId(start);
        controller.selectNodeInTree(selectNode);
    }

    @Override
    public boolean isProfileCheckNeeded() {
      return true;
    }
}
