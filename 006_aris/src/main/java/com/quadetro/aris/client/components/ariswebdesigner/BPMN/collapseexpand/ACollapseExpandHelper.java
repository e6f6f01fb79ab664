/*
 * Static entry point for toggling a BPMN sub-process occurrence. toggle shows the wait cursor and
 * synchronizes the model's web designer tab. An independent sub-process that is not expanded has
 * its BPMN 1 model assignments opened. Otherwise an expanded occurrence is collapsed and a
 * collapsed one is expanded, through collapser and expander classes chosen by model kind. Failures
 * are printed rather than passed on, except a null argument.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;

import java.util.ArrayList;
import java.util.List;

public final class ACollapseExpandHelper
{
    private ACollapseExpandHelper()
    {
    }
    
    
    public static void toggle(AObjOcc subProcessOcc)
    {
        // The null check is outside the try, so this IllegalArgumentException is the only failure
        // that reaches the caller.
        if (subProcessOcc == null)
        {
            throw new IllegalArgumentException();
        }
        
        try
        {
            toggleSubProcessIfPossible(subProcessOcc);
        }
        catch (Throwable exception)
        {
            exception.printStackTrace();
        } // try ... catch
    }
    
    
    private static void toggleSubProcessIfPossible(AObjOcc subProcessOcc) throws AMacroException
    {
        // The cursor is reset in the finally block, so it is cleared even when the toggle throws.
        getDesignerComponent(subProcessOcc).setWaitCursor(true);
        try
        {
            // Nothing happens when the model's tab is not an AWebDesignerTabItem, and the user
            // gets no message.
            if (syncronizePresentations(subProcessOcc))
            {
                // An independent sub-process that is not shown expanded is never expanded in
                // place; its assigned models are opened instead.
                if (ABPMNClientHelper.getBPMNHelper((IDesignerHasUnion) subProcessOcc).isIndependedSubProcess(subProcessOcc)
                        && !isExpandedSubProcess(subProcessOcc))
                {
                    openBPMNModelAssignments(subProcessOcc.getObjDef());
                }
                else
                {
                    expandOrCollapseSubProcess(subProcessOcc);
                }
            }
        } // try
        finally
        {
            getDesignerComponent(subProcessOcc).setWaitCursor(false);
        }
    } // method toggleSubProcessIfPossible
    
    
    /**
     * The choice depends only on the occurrence's symbol number. An expanded symbol is collapsed,
     * a collapsed one is expanded, and a symbol that is neither throws RuntimeException.
     */
    private static void expandOrCollapseSubProcess(AObjOcc subProcessOcc) throws AMacroException
    {
        if (isExpandedSubProcess(subProcessOcc))
        {
            ASubProcessCollapser collapser = createSubProcessCollapser(subProcessOcc);
            collapser.collapseSubProcess();
        }
        else
        {
            if (isCollapsedSubProcess(subProcessOcc))
            {
                ASubProcessExpander expander = createSubProcessExpander(subProcessOcc);
                expander.checkAndExpand();
            }
            else
            {
                throw new RuntimeException();
            }
        }
    }
    
   
    protected static ASubProcessExpander createSubProcessExpander(AObjOcc subProcessOcc)
    {
        // Order matters: a BPMN 1 model always gets the BPMN 1 expander, even if the helper asks
        // for suck-in expansion. Only in other models does the suck-in flag choose the express
        // expander over the BPMN 2 one.
        if(ABPMNHelper.isBPMN1Model(subProcessOcc.getModel()))
        {
            return new ABPMN1SubProcessExpander(subProcessOcc);
        }
        else if( ABPMNClientHelper.getBPMNHelper((IDesignerHasUnion) subProcessOcc).expandSubProcessBySuckIn() )
        {
            return new AExpressSubProcessExpander(subProcessOcc);
        }
        return new ABPMN2SubProcessExpander(subProcessOcc);
    }


    protected static ASubProcessCollapser createSubProcessCollapser(AObjOcc subProcessOcc) throws AMacroException
    {
        // The collapser depends only on whether the containing model is BPMN 1.
        if(ABPMNHelper.isBPMN1Model(subProcessOcc.getModel()))
        {
            return new ABPMN1SubProcessCollapser(subProcessOcc);
        }
        return new ABPMN2SubProcessCollapser(subProcessOcc);
    }
    
    
    private static ADesignerComponent getDesignerComponent(AObjOcc subProcessOcc)
    {
        return ADesignerComponent.getDesignerComponent(getContainer(subProcessOcc));
    }
    
    
    private static boolean syncronizePresentations(AObjOcc subProcessOcc)
    {
        // Synchronizing the tab's presentations is a side effect of this check, and it runs before
        // any toggle decision.
        IDesignerTabItem tabItemForModel = getDesignerComponent(subProcessOcc).getTabItemForModel(subProcessOcc.getModel().getNodeId());
        if (tabItemForModel instanceof AWebDesignerTabItem)
        {
            AWebDesignerTabItem designerTabItem = (AWebDesignerTabItem) tabItemForModel;
            designerTabItem.synchronizePresentations();
            return true;
        }
        else
        {
            return false;
        }
    }
    
    
    static void openBPMNModelAssignments(AConnectableDef connectableDef)
    {
        VActionObjectId nodeId = connectableDef.getID();
        // Only definitions identified by a VNodeId are handled; any other id opens nothing.
        if (nodeId instanceof VNodeId)
        {
            VNodeId vNodeId = (VNodeId) nodeId;

            List<VNodeId> bpmn1ModelIds = new ArrayList<VNodeId>();
            try
            {
                ADesignerContext context = connectableDef.getContext();
                VModelInfo[] assignmentInfo = context.getAssignmentInfoForConnectableDef(vNodeId);
                for (VModelInfo modelInfo : assignmentInfo)
                {
                    // Only assignments whose model type is BPMN 1 under the context's method are
                    // passed on. openAssignment is called even when that list is empty.
                    if (ABPMNHelper.isBPMN1Model(modelInfo.m_iModelTypeNum, context.getIMethod()))
                    {
                        bpmn1ModelIds.add(modelInfo.m_ID);
                    }
                }

                AModel.openAssignment(context, vNodeId, bpmn1ModelIds);
            }
            catch (ServerException exception)
            {
                // A server failure is printed, and if it comes while fetching assignment info,
                // nothing is opened.
                exception.printStackTrace();
            }
        }
    }
    
    
    private static boolean isCollapsedSubProcess(AObjOcc subProcess)
    {
        return getBPMNHelper(subProcess).getBpmnMethod().isSubProcessContainerCollapsed(subProcess.getSymbolNum());
    }
    
    
    private static boolean isExpandedSubProcess(AObjOcc subProcess)
    {
        return getBPMNHelper(subProcess).getBpmnMethod().isSubProcessContainerExpanded(subProcess.getSymbolNum());
    }
    
    
    private static IClientContainer getContainer(AObjOcc subProcess)
    {
        return subProcess.getDesignerComponent().getContainer();
    }
    
    
    private static ABPMNHelper getBPMNHelper(AObjOcc subProcess)
    {
        return ABPMNHelper.getBPMNHelper(subProcess);
    }
}
