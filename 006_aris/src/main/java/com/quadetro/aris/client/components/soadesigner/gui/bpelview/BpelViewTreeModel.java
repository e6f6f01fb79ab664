/*
 * Maintains a Swing tree model listing the variables, partner links and correlation sets visible
 * in the BPEL scope of the current model or object. The model overload of updateTree records the
 * model and its process diagram, reparses only when the process GUID changes, and rebuilds the
 * category nodes; the object overload rebuilds only when the scope found for the object differs.
 * Parse result, current scope and GUIDs live in fields shared by every method, so a process must
 * be parsed (via the model overload or updateTreeForce) before scope lookups return anything.
 * handleModelClosed and disposeTree clear that state.
 */
package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelProcessException;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelProcessParser;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.LightBpelProcess;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.ScopeInfo;
import com.quadetro.aris.client.components.soadesigner.utils.BpelDiagramsUtils;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Calendar;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

public class BpelViewTreeModel
    extends DefaultTreeModel
{

    private static final int SHOW_RESET = 0;
    private static final int SHOW_PROCESS_START = 1;
    private static final int SHOW_NORMAL = 2;
    private IModel currentModel;
    private IModel processModel;
    private String currentModelGuid;
    private IObjOcc selectedElement;
    /**
     * Compared in storeGuid to decide whether the process must be reparsed.
     */
    private String lastProcessGuid;
    private LightBpelProcess lightProcess;
    private ScopeInfo currentScope;
    private VariablesRootNode variableRoot;
    private PartnerlinksRootNode partnerlinksRoot;
    private CorrelationsRootNode correlationsRoot;

    public BpelViewTreeModel(MutableTreeNode root, IResourceBundle bundle)
    {
        super(root);
        currentModelGuid = "";
        lastProcessGuid = "";
        variableRoot = new VariablesRootNode(bundle.getString("BPEL_VIEW.NODE.VARIABLES.TRI"), bundle.getString("BPEL_VIEW.NODE.VARIABLES.TRI.TTP"));
        partnerlinksRoot = new PartnerlinksRootNode(bundle.getString("BPEL_VIEW.NODE.PARTNER_LINKS.TRI"), bundle.getString("BPEL_VIEW.NODE.PARTNER_LINKS.TRI.TTP"));
        correlationsRoot = new CorrelationsRootNode(bundle.getString("BPEL_VIEW.NODE.CORRELATIONS_SETS.TRI"), bundle.getString("BPEL_VIEW.NODE.CORRELATIONS_SETS.TRI.TTP"));
        // The three category nodes sit at fixed indices 0 to 2; reset and rebuild only touch their
        // children, never the root's.
        root.insert(variableRoot, 0);
        root.insert(partnerlinksRoot, 1);
        root.insert(correlationsRoot, 2);
    }

    public VariablesRootNode getVariableRoot()
    {
        return variableRoot;
    }

    public PartnerlinksRootNode getPartnerLinkRoot()
    {
        return partnerlinksRoot;
    }

    public CorrelationsRootNode getCorrelationSetRoot()
    {
        return correlationsRoot;
    }

    public IModel getCurrentModel()
    {
        return currentModel;
    }

    public IObjOcc getSelectedElement()
    {
        return selectedElement;
    }

    public LightBpelProcess getProcess()
    {
        return lightProcess;
    }

    public void updateTree(IDesigner designer, IModel model)
    {
        selectedElement = null;
        // Defaulting to 2 keeps the previous parse when the process GUID is unchanged.
        int action = 2;
        if(!storeGuid(designer, model))
            action = 2;
        else
            action = parseProcess(designer);
        // A null process also covers a failed parse returning 1, since parseProcess clears
        // lightProcess before parsing.
        if(lightProcess == null || action == 0)
        {
            resetTree();
            return;
        }
        if(action == 1)
        {
            // A fresh parse takes the process's own scope info instead of the scope looked up by
            // model GUID, and rebuilds even if that scope equals the old one.
            currentScope = lightProcess.getScopeInfo();
            buildTree(designer);
        }
        // Looks up the scope by model GUID with an empty object GUID and rebuilds only when a
        // different ScopeInfo instance results.
        if(action == 2 && scopeChanged(currentModelGuid, ""))
            buildTree(designer);
    }

    public void updateTree(IDesigner designer, IObjOcc obj)
    {
        String currentGUID = Utils.getGUID(designer, obj);
        if(scopeChanged(currentModelGuid, currentGUID))
            buildTree(designer);
        // The selection is stored whether or not the tree was rebuilt.
        selectedElement = obj;
    }

    public void updateTreeForce(IDesigner designer)
    {
        resetTree();
        // After a reset code the tree stays empty; currentScope keeps its previous value.
        if(parseProcess(designer) == 0 || lightProcess == null)
        {
            return;
        } else
        {
            currentScope = lightProcess.getScopeInfoWhereGuidOccurs(currentModelGuid, "");
            buildTree(designer);
            return;
        }
    }

    // Returns 0 to reset the tree, 1 to show the process start scope, 2 for normal display.
    public int parseProcess(IDesigner designer)
    {
        int action = 2;
        long start = Calendar.getInstance().getTimeInMillis();
        lightProcess = null;
        try
        {
            BpelProcessParser parser = new BpelProcessParser();
            lightProcess = parser.parseProcessDiagram(designer, processModel);
        }
        catch(BpelProcessException e)
        {
            // Error types 0 and 1 give 0 (reset), any other type gives 1; lightProcess stays null
            // either way because the assignment never completed.
            int errorType = e.getType();
            if(errorType == 1 || errorType == 0)
                action = 0;
            else
                action = 1;
        }
        long end = Calendar.getInstance().getTimeInMillis();
        return action;
    }

    public boolean scopeChanged(String model, String object)
    {
        boolean changed = false;
        if(lightProcess == null)
            return false;
        ScopeInfo newScope = lightProcess.getScopeInfoWhereGuidOccurs(model, object);
        // Compares instances, not contents, and updates currentScope as a side effect, so
        // repeating a call with the same GUIDs returns false.
        if(newScope != currentScope)
        {
            changed = true;
            currentScope = newScope;
        }
        return changed;
    }

    public void buildTree(IDesigner designer)
    {
        // Clearing first stops children accumulating across rebuilds; reload then fires a
        // structure-changed event from the root so views refresh.
        resetTree();
        if(lightProcess != null)
        {
            partnerlinksRoot.buildChildren(lightProcess.getScopeVisiblePartnerLinks(currentScope));
            variableRoot.buildChildren(lightProcess.getScopeVisibleVariables(currentScope));
            correlationsRoot.buildChildren(lightProcess.getScopeVisibleCorrelationSets(currentScope));
        }
        reload();
    }

    public void resetTree()
    {
        variableRoot.removeAllChildren();
        partnerlinksRoot.removeAllChildren();
        correlationsRoot.removeAllChildren();
        reload();
    }

    public void resetCurrentScope()
    {
        currentScope = null;
    }

    private boolean storeGuid(IDesigner designer, IModel model)
    {
        currentModel = model;
        currentModelGuid = Utils.getGUID(designer, model);
        String newProcessGuid = "";
        int modelClass = model.getType();
        // For type 188 the model is itself the process; for type 189 the linked process diagram is
        // looked up. For any other type newProcessGuid stays empty and processModel keeps its
        // earlier value.
        if(modelClass == 188)
        {
            processModel = model;
            newProcessGuid = Utils.getGUID(designer, model);
        }
        if(modelClass == 189)
        {
            processModel = BpelDiagramsUtils.getBpelProcessDiagram(designer, model);
            newProcessGuid = Utils.getGUID(designer, processModel);
            if(newProcessGuid == null)
                newProcessGuid = "";
        }
        // Example: last "A", new "A" gives false and the old parse is reused; new "B" stores "B"
        // and returns true.
        if(!newProcessGuid.equals(lastProcessGuid))
        {
            lastProcessGuid = newProcessGuid;
            return true;
        }
        return false;
    }

    public boolean handleModelClosed(INodeId nids[])
    {
        for(int i = 0; i < nids.length; i++)
        {
            INodeId nodeId = nids[i];
            // Non-model ids are skipped; the loop stops at the first closed model matching either
            // the current or the process model.
            if(nodeId.getKind() != ANodeKind.MODEL)
                continue;
            IModel closedModel = (IModel)AMacroObjectFactory.createObject(nodeId);
            if(closedModel.equals(currentModel) || closedModel.equals(processModel))
            {
                disposeTree();
                return true;
            }
        }

        return false;
    }

    public void disposeTree()
    {
        resetTree();
        currentModel = null;
        currentModelGuid = "";
        currentScope = null;
        // With lastProcessGuid emptied, the next updateTree for a process with a non-empty GUID
        // counts as changed and reparses.
        lastProcessGuid = "";
        processModel = null;
    }
}
