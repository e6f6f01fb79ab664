/*
 * Wraps a transfer source context during a drop into a dataflow diagram and turns its source nodes
 * into paste objects. The intended call order is load, then getPasteObjects, then destroy, and
 * loadAndGetPasteObjectsAndDestroy performs all three. load fetches a dataflow model access for
 * each source occurrence with an assignment mapping into m_sourceModels, counts in-flight loads
 * under LOCK_PENDING, and caches the NORMAL-mode result. createPasteObjects turns constants and
 * assignable occurrences into paste objects through the target modeler's paste factory. destroy
 * waits for the loads, closes every loaded model and detaches the wrapper from that factory.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.AAGEDFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.dnd.ADFDropMode;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.ADFPasteObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteControlFlowConstantOcc;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.ADFModelFactory;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.IDFlowModelClientAccess;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ControlFlowModelSourceContextWrapper{

    private final AAGEDFlowModeler m_targetDataflowModeler;
    private final ITransferSourceContext m_sourceContext;
    /**
     * Maps each source occurrence to its loaded dataflow model; only successful loads add an
     * entry.
     */
    private volatile HashMap<IObjOcc, IDFlowModelClientAccess> m_sourceModels;
    private final IBaseObject[] m_macroObjects;
    /**
     * Set by load; destroy only waits for pending loads once this is true.
     */
    private volatile boolean m_loadStarted = false;
    private final Object LOCK_PENDING=new Object();
    /**
     * Number of loads in progress; it is read and changed only inside LOCK_PENDING blocks.
     */
    private int m_pendingLoads = 0;
    /**
     * Result for ADFDropMode.NORMAL, computed at the end of load and null before that.
     */
    private ADFPasteObjectFactory.MyPasteObjectsWithMessage m_normalModePasteObjects = null;

    public ControlFlowModelSourceContextWrapper(final ITransferSourceContext sourceContext, final AAGEDFlowModeler flowModeler) {

        m_sourceContext = sourceContext;
        m_sourceModels = new HashMap<IObjOcc, IDFlowModelClientAccess>();
        m_targetDataflowModeler = flowModeler;
        // The source nodes are converted to macro objects once here and reused by load and
        // createPasteObjects.
        m_macroObjects = AMacroObjectFactory.createObjects(m_sourceContext.getSourceNodes());
    }


    public int getSourceComponentID() {
        return m_sourceContext.getSourceCompId();
    }

    /**
     * Loads a model for every occurrence among the source objects, then builds the NORMAL-mode
     * paste objects so that getPasteObjects can return them without recomputing.
     */
    public void load(final AMacroDesigner designerToFindTheAssignment) {
        m_loadStarted = true;
        for (final IBaseObject macroObject: getMacroObjects()) {
            if (macroObject instanceof  IObjOcc) {
                loadDataflowModel(designerToFindTheAssignment, (IObjOcc) macroObject, false);
            }
        }

        m_normalModePasteObjects = createPasteObjects(ADFDropMode.NORMAL);
    }




    private  void loadDataflowModel(final AMacroDesigner designerToFindTheAssignment, final IObjOcc parentOcc, boolean throwNotTested) {
        // The assignment mapping decides whether a model is loaded; without one, no map entry
        // exists and the occurrence's source model stays null.
        final IModel mappingModel = AMappingGeneratorHelper.getAssignmentMapping(designerToFindTheAssignment, parentOcc);
        if (throwNotTested) throw new IllegalStateException("not tested yet!");
        if(mappingModel!=null){
            new Thread("load model asyncron") {
                @Override
                public void run() {
                    super.run();
                    try {
                        // The counter is raised before loading and lowered in finally, so a failed
                        // load still brings it back and waiters stop.
                        incPendingLoads();
                        IDFlowModelClientAccess sourceModel = ADFModelFactory.getDataFlowAccess(designerToFindTheAssignment.getDesigner(), parentOcc, mappingModel,false, true);
                        // If loading throws, the exception is printed and no entry is added for
                        // parentOcc.
                        m_sourceModels.put(parentOcc,sourceModel);
                    } catch (AMacroException e) {
                        e.printStackTrace();

                    } catch (AAbstractDesignerDataFlowModel.IllegalDataflowModelException e) {
                        e.printStackTrace();

                    }finally {
                        decPendingLoads();
                    }
                }
            }.run();

        }
    }

    public IDFlowModelClientAccess waitForLoadAndGetSourceModel(IObjOcc parentSourceOcc) {
        // Polls every 100 ms until the occurrence has an entry or no loads remain. Then it returns
        // the model, or null when none was loaded. An interrupt is printed and polling continues.
        while (!m_sourceModels.keySet().contains(parentSourceOcc) && getPendingLoads() != 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    return m_sourceModels.get(parentSourceOcc);
    }

    public IBaseObject[] getMacroObjects() {
        return m_macroObjects;
    }

    public ITransferSourceContext getSourceContext() {
        return m_sourceContext;
    }
    public void destroy(){
        // Waits every 100 ms until all started loads have finished, so no model is added after the
        // close loop has begun.
        while (m_loadStarted && getPendingLoads() > 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        for (IObjOcc parentSourceOcc : m_sourceModels.keySet()) {
            // Every key here already has an entry, so this call returns at once with the stored
            // model.
            IDFlowModelClientAccess flowModelClientAccess = waitForLoadAndGetSourceModel(parentSourceOcc);
            if(flowModelClientAccess != null){
                flowModelClientAccess.close();
            }
        }
        // Detaches this wrapper from the target modeler's paste factory as the last step.
        m_targetDataflowModeler.getPasteObjectFactory().clearSourceContextWrapper();
    }


    public ADFPasteObjectFactory.MyPasteObjectsWithMessage getPasteObjects(ADFDropMode mode) {
        // NORMAL returns the result cached by load, which is null if load was never called. Any
        // other mode is computed fresh on each call.
        if(mode == ADFDropMode.NORMAL){
        return m_normalModePasteObjects;
    } else {
        return createPasteObjects(mode);
    }

}


    /**
     * Builds paste objects for all source occurrences. Constants become constant paste objects,
     * and occurrences that can hold a dataflow assignment go to the target paste factory along
     * with their loaded source model. Messages from that factory are collected alongside the
     * objects.
     */
    private ADFPasteObjectFactory.MyPasteObjectsWithMessage createPasteObjects(ADFDropMode mode) {
        ADFClientSideDataflowDiagram submodel = getTargetDataModel();
        AMacroDesigner macroDesigner = submodel.getMacroDesigner();
        ADesignerComponent designer= macroDesigner.getDesigner();
        final int sourceComponentID = getSourceComponentID();
        final IBaseObject[] macroObjects = getMacroObjects();
        List<IPasteObject> pasteObjects = new ArrayList<IPasteObject>();
        List<String> messages = new ArrayList<String>();
        // This check reads the first source node, so at least one node is required. A node from
        // another database gives an empty result.
        if(!m_targetDataflowModeler.sameDatabase(m_sourceContext.getSourceNodes()[0])){
            final ADFPasteObjectFactory.MyPasteObjectsWithMessage myPasteObjectsWithMessage = new ADFPasteObjectFactory.MyPasteObjectsWithMessage(new IPasteObject[]{},new String[]{});
            return myPasteObjectsWithMessage;
        }
        // Only source component ID 1 produces objects; any other ID falls through to an empty
        // result.
        if(sourceComponentID == 1){
            for (final IBaseObject macroObject: macroObjects) {
                if (macroObject instanceof  IObjOcc) {
                    final IObjOcc obj = (IObjOcc)macroObject;
                    final IDesignerObjOcc objOcc = AMacroDesignerHelper.toIDesignerObjOcc(designer, obj);
                    // The constant check comes first, so a constant is never passed to the
                    // flow-object factory.
                    final boolean constant = submodel.isConstant(objOcc);//Constants / Consts!
                    if(constant) {
                        pasteObjects.add(new ADFPasteControlFlowConstantOcc(objOcc));
                    } else if(ADFMethod.canHaveDataFlowAssignment(objOcc)) {
                        // This call blocks until the occurrence's model has loaded; the model may
                        // be null.
                        final IDFlowModelClientAccess sourceModel = waitForLoadAndGetSourceModel(obj);
                        final ADFPasteObjectFactory.MyPasteObjectsWithMessage flowObject = getTargetPasteObjectFactory().createControlFlowPasteObject(mode, submodel, obj, macroDesigner, sourceModel);
                        pasteObjects.addAll(Arrays.asList(flowObject.m_pasteObjects));
                        messages.addAll(Arrays.asList(flowObject.messages));
                    }
                }
            }

            //Place paste objects without a shape diagonally offset from each other
            final Rectangle rowDropShapes = new Rectangle(0, 0, 300, 500);
            // Shapeless objects get a 300 by 500 rectangle that moves 50 down and right for each
            // ADFPasteObject. For example, a shapeless first, third and fifth object are placed at
            // (0,0), (100,100) and (200,200).
            for (IPasteObject flowObjectReference : pasteObjects) {
                if(flowObjectReference instanceof  ADFPasteObject) {
                    final ADFPasteObject flowObjectPasteReference = (ADFPasteObject) flowObjectReference;
                    if (flowObjectPasteReference.getShape() == null) {
                        flowObjectPasteReference.setShape(new Rectangle(rowDropShapes));
                    }
                    // The offset also advances for objects that keep their own shape, so the
                    // positions follow list order.
                    rowDropShapes.translate(50, 50);
                }
            }
        }
        return new ADFPasteObjectFactory.MyPasteObjectsWithMessage(pasteObjects.toArray(new IPasteObject[pasteObjects.size()]), messages.toArray(new String[messages.size()]));
    }

    private AAGEDFPasteObjectFactoryImpl getTargetPasteObjectFactory(){
        return m_targetDataflowModeler.getPasteObjectFactory();
    }

    private ADFClientSideDataflowDiagram getTargetDataModel() {
        return m_targetDataflowModeler.getDataModel();
    }



    /**
     * Runs the full cycle against the target diagram's macro designer: load, get the objects for
     * the mode, then destroy. After this call, the loaded models have been closed.
     */
    public ADFPasteObjectFactory.MyPasteObjectsWithMessage loadAndGetPasteObjectsAndDestroy(ADFDropMode mode) {
        load(getTargetDataModel().getMacroDesigner());
        final ADFPasteObjectFactory.MyPasteObjectsWithMessage pasteObjects = getPasteObjects(mode);
        destroy();
        return pasteObjects;

    }

    /**
     * Returns true when the occurrence's external GUID in its own model equals the diagram's
     * parent GUID. A null GUID gives false, and so does a failed macro call, which lets the paste
     * go ahead.
     */
    static boolean containsFlowObject(ADFClientSideDataflowDiagram submodel, IDesigner designer, IObjOcc obj) {
        try {
            final IModel model = designer.getModel(obj);
            final String externalGUID = designer.getExternalGUID(model, obj);
            return externalGUID != null && submodel.getParentGUID().equals(externalGUID);
        } catch (AMacroException e) {
            e.printStackTrace();
            return false;
        }
    }


    private int getPendingLoads(){
        // Reads and updates of the counter all synchronize on LOCK_PENDING, so the loader and the
        // polling threads see a consistent count.
        synchronized (LOCK_PENDING){
            return m_pendingLoads;
        }
    }
    private void incPendingLoads() {
        synchronized (LOCK_PENDING){
            ++m_pendingLoads;
        }
    }
    private void decPendingLoads() {
        synchronized (LOCK_PENDING){
            --m_pendingLoads;
        }
    }
}
