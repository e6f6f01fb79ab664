/*
 * Provides the menu action that runs the mapping semantic check and shows its result dialog. For a
 * selected transformation-pattern node, the pattern info is fetched from the server and the check
 * is built from the mapping GUID. Otherwise, the check is built from the mapping model held in
 * memory by the selected transformation-pattern tab. isValidSelection accepts either of these
 * cases. It also accepts a model of type 224, or an occurrence inside such a model, as long as the
 * tab shows a mapping model. getState maps the result onto invisible, inactive or active.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.semanticcheck.AMappingViewSemanticCheck;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;

public class AMTValidateAction extends AMTAdminBaseAction {

    public AMTValidateAction(INodeId[] in_oSelectedNodeId,
                                          IActionInput in_oActionInput) {
        super(in_oSelectedNodeId, in_oActionInput);
    }

    /**
     * Tries the server-side pattern first; if that path cannot be used, it falls through to the
     * selected tab.
     */
    public void execute() {
        if (getSelectedNodes() != null
                && getSelectedNodes().length == 1
                && getSelectedNodes()[0] instanceof ATransformationNodeId) {
            ATransformationNodeId _oTrNodeId = (ATransformationNodeId)getSelectedNodes()[0];
            // The pattern is looked up by the GUID of the node's global object id, through the
            // admin proxy of the node's server context.
            if (_oTrNodeId.getKind() == ANodeKind.MT_PATTERN_TRANSFORM) {
                AMTPatternInfo _oPatternInfo = null;
                try {
                    _oPatternInfo =
                        AServerProxyFactory.
                            getMTAdminProxy(_oTrNodeId.getServerContext()).
                                getPattern(_oTrNodeId.getDatabaseContext(), ((AGlobalObjectId)_oTrNodeId.getObjectId()).getGUID());
                } catch (ServerException e) {
                    // After the error is logged, the pattern info stays null, so execution
                    // continues with the tab-based check below.
                    IClientLogger.Logger.severe(e, e.getLocalizedMessage());
                }
                if (_oPatternInfo != null) {
                    // The check works from the mapping and pattern GUIDs, so the pattern does not
                    // need to be open in a tab.
                    AMappingViewSemanticCheck _oSemCheck = new AMappingViewSemanticCheck(_oPatternInfo.getMappingGuid(), getActionInput(), _oPatternInfo.getSourcePatternGuid(), _oPatternInfo.getTargetPatternGuid(), _oTrNodeId);
                    _oSemCheck.showResultDialog();
                    return;
                }
            }
        }

        // Without a selected panel and tab there is nothing to check, and the action does nothing.
        AMTDesignerComponent _oDesignerComp = getClientComponent();
        if(_oDesignerComp.getSelectedPanelIndex() == -1 || _oDesignerComp.getSelectedTab() == null) {
          return;
        }

        IMTDesignerTabItem _oTabItem = _oDesignerComp.getSelectedTab();
        if(getClientComponent() != null && _oTabItem instanceof ATransformationPatternTabItem) {
            ATransformationPatternTabItem _oTab = (ATransformationPatternTabItem)_oTabItem;
            if(_oTab.getMappingPanel() != null && _oTab.getMappingPanel().getMappingModel() != null) {
                // Here the check runs on the mapping model already loaded in the panel, with the
                // tab's own node ids.
                AMappingViewSemanticCheck _oSemCheck = new AMappingViewSemanticCheck(_oTab.getMappingPanel().getMappingModel(), getActionInput(),
                        _oTab.getPatternInfo().getSourcePatternGuid(), _oTab.getPatternInfo().getTargetPatternGuid(), _oTab.getMappingModelNodeIds());
                _oSemCheck.showResultDialog();
                // The mapping panel is repainted after the result dialog returns.
                _oTab.getMappingPanel().repaint();
            }
        }
    }

    /**
     * The event's nodes are stored before validation, so a null selection from the event makes the
     * action inactive rather than failing.
     */
    public AGuiActionState getState(IClientEvent in_oEvent) {
        setSelectedNodes(in_oEvent.getSelectedNodes());
        if (!isModuleActive()) {
            return AGuiActionState.INVISIBLE;
        }
        if ((getSelectedNodes() == null || !isValidSelection())) {
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.ACTIVE;
    }

    /**
     * A single pattern-transform node is accepted outright. Other selections need a selected panel
     * and tab, must pass a node or focus test, and then need a mapping model on a
     * transformation-pattern tab. Anything left over is decided by the final model-focus check.
     */
    public boolean isValidSelection() {
        INodeId[] aSelectedNodes = getSelectedNodes();
        if(getSelectedNodes() == null || !isModuleActive()) {
            return false;
        }

        AMTDesignerComponent _oDesignerComp = getClientComponent();
        if (aSelectedNodes.length == 1 && aSelectedNodes[0] instanceof ATransformationNodeId) {
            // A single transformation node of another kind skips the panel branch and is judged
            // only by the final focus check.
            if (aSelectedNodes[0].getKind() == ANodeKind.MT_PATTERN_TRANSFORM) {
                return true;
            }
        } else if (_oDesignerComp.getSelectedPanelIndex() != -1 && _oDesignerComp.getSelectedTab() != null) {
            boolean _bOK = false;
            // Only a single selected model is tested, by comparing its type with 224; a multi-node
            // selection whose first node is a model does not match this branch.
            if (aSelectedNodes.length == 1 && aSelectedNodes[0].getKind() == ANodeKind.MODEL) {
                IModel _oModel = (IModel) AMacroObjectFactory.createObject(aSelectedNodes[0]);
                if (_oModel.getType() == 224) {
                    _bOK = true;
                }
            } else if (aSelectedNodes.length > 0 && (aSelectedNodes[0].getKind() == ANodeKind.OBJOCC || aSelectedNodes[0].getKind() == ANodeKind.CXNOCC)) {
                //find the containing MT of the occ
                AMacroObject oMacroObject = AMacroObjectFactory.createObject(aSelectedNodes[0]);
                // An occurrence is judged by its containing model. If the lookup throws, the trace
                // is printed, the flag stays false and the designer is still released.
                IDesigner oDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());
                try {
                    IModel _oModel = oDesigner.getModel((IOcc)oMacroObject);
                    if (_oModel.getType() == 224) {
                        _bOK = true;
                    }
                }
                catch (AMacroException eMacroException) {
                    eMacroException.printStackTrace();
                }
                finally {
                    AMacroDesignerHelper.destroy(oDesigner);
                }
            } else if (_oDesignerComp.getSelectedTab() instanceof ATransformationPatternTabItem) {
                // With no matching node selection, for example an empty one, validity rests on
                // whether the pattern tab's mapping panel has model focus.
                _bOK = ((ATransformationPatternTabItem)_oDesignerComp.getSelectedTab()).getMappingPanel().hasModelFocus();
            }
            if (!_bOK) {
                return false;
            }

            //and finally, check if there is a mapping model
            if (getClientComponent() != null && _oDesignerComp.getSelectedTab() instanceof ATransformationPatternTabItem) {
                ATransformationPatternTabItem _oTab = (ATransformationPatternTabItem)_oDesignerComp.getSelectedTab();
                if(_oTab.getMappingPanel() != null && _oTab.getMappingPanel().getMappingModel() != null) {
                    return true;
                }
            }
        }
        // Also reached when a valid selection finds no mapping model, in which case the answer
        // depends only on the panel's model focus.
        if (_oDesignerComp.getSelectedTab() != null && _oDesignerComp.getSelectedTab() instanceof ATransformationPatternTabItem) {
            return ((ATransformationPatternTabItem)_oDesignerComp.getSelectedTab()).getMappingPanel().hasModelFocus();
        }
        return false;
    }
}
