/*
 * Wraps one sub-process occurrence and gives the collapse and expand classes shared access to it:
 * its definition, the model that contains it, the assigned model, the BPMN helper and method, and
 * the macro designer. The assigned model is looked up once, in the constructor. The designer is
 * not. It stays null until createIDesigner runs, so callers must create it before calling
 * getBoundsOfSubProcess, undo bracketing or anything else that goes through getDesigner. They must
 * release it afterwards with destroyIDesigner. beginUndoCommand and endUndoCommand bracket a
 * change on the model that contains the sub-process.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The AbstractSubProcessExpandCollapser does some basis stuff what is needed be the classes <br>
 * {@link AExpressSubProcessExpander}, {@link ABPMN1SubProcessExpander}, {@link ASubProcessCollapser}
*/
abstract class AAbstractSubProcessExpandCollapser
{
    // The IDesigner, initialized by createIDesigner()
    private IDesigner m_designer;
    /**
     * The occurrence being collapsed or expanded, fixed for the life of the object.
     */
    private final AObjOcc m_subProcess;
    /**
     * Cached at construction; null when the BPMN helper reports no assigned sub-process model.
     */
    private final IModel m_assignedModel;


    protected AAbstractSubProcessExpandCollapser(AObjOcc subProcess)
    {
        m_subProcess = subProcess;
        // This must come after m_subProcess is assigned, because getAssignedSubProcess reads the
        // occurrence through getSubProcess().
        m_assignedModel = getAssignedSubProcess();
    }


    /**
     * Builds a macro-level IObjOcc for the wrapped occurrence through AMacroDesignerAccessor on
     * every call, for use with the IDesigner API.
     */
    protected IObjOcc getSubProcessOcc()
    {
        return (IObjOcc) AMacroDesignerAccessor.createObject(getSubProcess());
    }


    /**
     * Asks the BPMN helper for the assignment info. When there is one, it turns the info's key and
     * type into a node id in the occurrence's context and creates the macro model from that id.
     */
    protected IModel getAssignedSubProcess()
    {
        AAssignedModelInfo info = getBPMNHelper().getAssignedSubProcess(getSubProcess());
        if (info == null)
        {
            return null;
        }
        return  (IModel) AMacroObjectFactory.createObject(getSubProcess().getContext()
                .createNodeId(new VNodeIdImpl((IOID) info.getKey()), 10005, info.getType()));
    }


    /**
     * Centers a box of the given size inside constraints, with integer division. For example,
     * constraints (0,0,100,60) and size 40x20 give (30,20,40,20). A size larger than the
     * constraints gives negative offsets, so the box spills out evenly on both sides.
     */
    protected Rectangle getCenteredRectangle(Rectangle constraints, Dimension size)
    {
        return new Rectangle(constraints.x + (constraints.width - size.width) / 2,
                constraints.y + (constraints.height - size.height) / 2, size.width, size.height);
    }


    protected IModel getMacroModelOfSubProcess()
    {
        return AMacroDesignerHelper.toIModel(getModelOfSubProcess());
    }


    /**
     * Position and size are read through the designer from the model holding the occurrence, so
     * createIDesigner must have run or getDesigner() returns null.
     */
    protected Rectangle getBoundsOfSubProcess() throws AMacroException
    {
        IModel modelOfSubProcess = getDesigner().getModel(getSubProcessOcc());
        Dimension size = getDesigner().getSize(modelOfSubProcess, getSubProcessOcc());
        Point point = getDesigner().getPosition(modelOfSubProcess, getSubProcessOcc());
        return new Rectangle(point, size);
    }


    protected IClientContainer getContainer()
    {
        return getDesignerComponent().getContainer();
    }


    protected ADesignerComponent getDesignerComponent()
    {
        return getSubProcess().getDesignerComponent();
    }


    protected AObjDef getSubProcessObjDef()
    {
        return getSubProcess().getObjDef();
    }


    protected AModel getModelOfSubProcess()
    {
        return getSubProcess().getModel();
    }


    protected IModel getAssignedModel()
    {
        return m_assignedModel;
    }


    /**
     * Null until createIDesigner has been called.
     */
    protected IDesigner getDesigner()
    {
        return m_designer;
    }


    protected AObjOcc getSubProcess()
    {
        return m_subProcess;
    }


    protected ABPMNMethod getBPMNMethod()
    {
        return getBPMNHelper().getBpmnMethod();
    }


    protected ABPMNClientHelper getBPMNHelper()
    {
        return ABPMNClientHelper.getBPMNHelper((IDesignerHasUnion) getSubProcess());
    }


    /**
     * Creates the IDesigner in {@link #m_designer}
    */
    protected void createIDesigner()
    {
        m_designer = AMacroDesignerHelper.getMacroDesigner(getContainer());
    }


    /**
     * Destroys the IDesigner in {@link #m_designer}
    */
    protected void destroyIDesigner()
    {
        // Releases the designer through the helper, but m_designer keeps its reference, so it must
        // not be used after this.
        AMacroDesignerHelper.destroy(getDesigner());
    }


    protected void endUndoCommand() throws AMacroException
    {
        // Closes the undo step opened by beginUndoCommand on the same containing model, so the
        // changes in between undo as one step.
        getDesigner().endUndoCommand(getMacroModelOfSubProcess());
    }


    protected void beginUndoCommand() throws AMacroException
    {
        getDesigner().beginUndoCommand(getMacroModelOfSubProcess());
    }

}
