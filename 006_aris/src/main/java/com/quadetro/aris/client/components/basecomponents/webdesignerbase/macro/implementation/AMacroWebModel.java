/*
 * Carries out macro requests against the model shown in a web designer tab item. Each method
 * resolves its macro arguments to the underlying aris objects through the macro designer, checking
 * their type first, and then either edits the model directly or runs a designer operation or
 * action. Results are mapped back to macro objects. The methods that create object and connection
 * occurrences wrap their model edits between synchronizePresentations(this, true) and
 * synchronizePresentations(this, false). Lanes are translated between the macro and designer forms
 * by matching node ids.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APartialLayoutAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteObject;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.AFlagHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;

/**
 * 
 *  The AMacroWebModel class provides macro access for a Designer model.
 *  It extends the AMacroBaseModel.
 */
public class AMacroWebModel extends AMacroBaseModel {

    /**
     * Hands the base the tab item together with its model's node id, so this macro model always
     * refers to that one model.
     */
    public AMacroWebModel(AMacroDesigner designer, AWebDesignerTabItem ti) {
        super(designer, ti, ti.getModel().getNodeId());
    }
    
    @Override
    public void doLayout(IOcc[] occs) throws AMacroException {
        AWebDesignerTabItem designer = getWebDesignerTabItem();
        // A null or empty array means the whole model: operation 47 runs with no argument.
        // Otherwise, action 95 lays out only the occurrences that were resolved.
        if (occs == null || occs.length == 0)
            designer.executeOperation(47, null);
        else {
            APartialLayoutAction action =  (APartialLayoutAction)designer.getAction(95);
            action.doLayout(getOccs(occs));
        }
    }
    
    /**
     * Resolves macro occurrences to AHasUnion objects by node id, keeping their order, so
     * result[i] comes from occs[i]. A null array yields an empty array. For example, applyTemplate
     * with null occs passes a zero-length array on to the model.
     */
    private AHasUnion [] getOccs(IOcc[] occs) throws AMacroException {
        if (occs == null)
            return new AHasUnion[0];
        else {
            AHasUnion[] result = new AHasUnion[occs.length];
            for(int i=0; i<result.length; i++) {
                // Each entry is looked up through the inner designer by its node id, then passed
                // to checkType before the cast to AHasUnion.
                AArisObject mo = getDesigner().getDesigner().getArisObject(AObjectFactory.getNodeId(occs[i]));
                getDesigner().checkType(mo, AHasUnion.class);
                result[i] = (AHasUnion)mo;
            }
            return result;
        }
    }

    /**
     * Returns the AWebDesignerTabItem.
     * Use this method instead of getTabItem().
     *
     * @return the AWebDesignerTabItem.
     */
    private AWebDesignerTabItem getWebDesignerTabItem() {
        // The constructor hands the base an AWebDesignerTabItem, and this cast expects that type
        // back.
        return (AWebDesignerTabItem) getTabItem();
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseModel#save()
     */
    @Override
    public boolean save() throws AMacroException {
        try {
            // Operation 33 runs on the tab item. Reaching the next line means it did not throw, so
            // this method returns true or throws and never returns false.
            getWebDesignerTabItem().executeOperation(33, null);
            return true;
        } catch (Exception e) {
            // Any exception is wrapped as designer exception code 0, with the original kept as the
            // cause.
            throw getDesigner().createException(0, e);
        }
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseModel#createCopy(com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc[], boolean)
     */
    @Override
    public IOcc[] createCopy(IOcc[] origins, boolean definitionOnly)
        throws AMacroException {
        AWebDesignerTabItem designer = getWebDesignerTabItem();
        // origins must not be null, because its length sizes both parallel arrays. Paste object i
        // and rectangle i both describe origins[i].
        IPasteObject[] pasteObjects = new IPasteObject[origins.length];
        Rectangle[] rect = new Rectangle[origins.length];
        for(int i=0; i<origins.length; i++) {
            AArisObject ado = getDesigner().getArisObject(origins[i]);
            getDesigner().checkType(ado, AHasUnion.class);
            final AHasUnion originHasObject = (AHasUnion) ado;
            pasteObjects[i] = new APasteObject(originHasObject.getModel(), originHasObject,
                    definitionOnly ? APasteMode.DEFINITION_PASTE : APasteMode.OCCURENCE_PASTE);
            // The origin's current bounding box goes into the paste data as its rectangle.
            rect[i] = originHasObject.getBoundingBox();
        }
        DesignerDocument designerDocument = designer.getDesignerComponent().getDesignerDocument();
        PastePresentationsCommandCreateData data = new PastePresentationsCommandCreateData(pasteObjects, rect, designerDocument, NewPresentationCause.PASTE);
        // Objects-in-objects mode is switched off for the paste, and the previous value is kept.
        // The finally block puts it back even if pasting throws.
        boolean oldAutoLayoutSetting = ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
        try {
            Presentation[] pr = designerDocument.getCommandHandler().pastePresentations(data);
            // The pasted presentations are converted to occurrences and then to macro objects. The
            // loop below copies them into an IOcc array, casting each element.
            IBaseObject[] macroObjects = getDesigner().getMacroObjects(APresentationFactory.presentationsToOccs(pr));
            // macroObjects is IOcc[]
            IOcc[] result = new IOcc[macroObjects.length];
            for (int i = 0; i < macroObjects.length; i++)
                result[i] = (IOcc) macroObjects[i];
            return result;
        } finally{
            ContainerHelper.setObjectsInObjectsModeEnabled(oldAutoLayoutSetting, this);
        }

    }

    @Override
    public IObjOcc createObjOcc(IObjDef origin, AAbstractTabItem ati, Point position, int symbolNo)
            throws AMacroException {
        // The definition is resolved with a type check. The target model comes from ati, not from
        // this macro model's own tab item.
        AObjDef def = (AObjDef)getDesigner().getArisObjectChecked(origin, AObjDef.class);
        AModel objModel = ati.getModel();
        // Fails with code 8 if the method does not allow symbolNo for this model type and object
        // type. In that case nothing has been added to the model yet.
        checkSymbolAllowed(def, objModel, symbolNo);
        AObjOcc occ = new AObjOcc(position, symbolNo, def, objModel);
        // Presentation synchronization is opened before the new occurrence is added and closed
        // after the invisible connections exist.
        getDesigner().synchronizePresentations(this, true);
        objModel.addOcc(occ);
        // The position is set again after addOcc, even though the constructor already received it.
        occ.setPosition(position);
        lockDef(objModel, def);
        objModel.createInvisibleCxns(occ);
        // Do not set any non volatile object occurrence properties before this!
        getDesigner().synchronizePresentations(this, false);
        return (IObjOcc) getDesigner().getMacroObject(occ);
    }
    
    private void checkSymbolAllowed(AObjDef def, AModel objModel, int symbolNo) throws AMacroException {
        // Asks the method for the symbols allowed for this pair of model type and object
        // definition type. symbolNo is boxed to an Integer for the contains test. For example,
        // symbol 5 passes only if the collection holds Integer 5.
        Collection col = objModel.getContext().getMethod().getAllowedSymbolsToModelAndObj(objModel.getTypeNum(), def.getTypeNum());
        if (!col.contains(new Integer(symbolNo)))
            throw createMethodError();
    }
    
    /**
     * Builds, without a cause, the code-8 exception shared by the symbol, attribute-placement and
     * connection checks.
     */
    private  AMacroException createMethodError() {
        return getDesigner().createException(8, null);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.objects.IGraphicalModel#applyTemplate(com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate, com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc[])
     */
    @Override
    public void applyTemplate(ITemplate templateDef, IOcc[] occs) throws AMacroException {
        AModel model = getTabItem().getModel();
        AHasUnion[] hasUnions = getOccs(occs);
        // The template change is grouped between beginMultipleCommand and finishMultipleCommand,
        // so it is recorded as one combined command.
        model.beginMultipleCommand();
        // A null templateDef gives a null GUID. A template whose GUID string is null also gives a
        // null GUID, through createGUID.
        model.changeAndApplyTemplate(templateDef==null?null:createGUID(templateDef.getGUID()), hasUnions );
        model.finishMultipleCommand();
    }

    private IGUID createGUID(String str) {
        // Null stays null. Only a non-null string goes to the client runtime's GUID factory.
        return str == null ? null  : AClientRuntime.theInstance().getGUIDFactory().createGUID(str);
    }

    @Override
    public AAttrOcc createAttrOcc(IOcc occ, int p, Point byOffset, int type, int orderNum, int displayType) throws AMacroException {
        AOcc objOcc = (AOcc)getDesigner().getArisObjectChecked(occ, AOcc.class);
        // Any attribute occurrence of the same type is deleted first, so the new one replaces it
        // rather than sitting beside it.
        AAttrOcc aAttrOcc = objOcc.getAttrOcc(type);
        if(aAttrOcc != null)
        	objOcc.deleteAttrOcc(aAttrOcc);
        // p and orderNum are narrowed to short, so values outside the short range wrap, for
        // example 40000 becomes -25536. The next order number for placement p comes from the
        // occurrence.
        aAttrOcc = objOcc.createAttrOcc(type, (short)p, (short)orderNum, objOcc.getModel().getDefaultFSS(), objOcc.getNextOrderNum(p));

        // placement 12 is positioned by an explicit offset
        if(p == 12) {
        	// An offset is required when p is 12. For any other placement, the offset must be null
        	// or code 8 is thrown.
        	if(byOffset == null)
        		throw createMethodError();
        	aAttrOcc.setXOffset(byOffset.x);
        	aAttrOcc.setYOffset(byOffset.y);
        }else {
        	if(byOffset != null)
        		throw createMethodError();
        }
        // If flag 1 is set in displayType, the attribute occurrence must report that it can be
        // displayed as a symbol. Otherwise code 8 is thrown.
        if(AFlagHelper.getFlag(displayType, 1) && !aAttrOcc.canDisplayAsSymbol()) {
        	throw createMethodError();
        }
        // All of displayType is stored as the display flags, after the flag-1 check.
        aAttrOcc.setDisplayFlags(displayType);
        return aAttrOcc;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.objects.IGraphicalBaseModel#deleteAttrOcc(com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc)
     */
    @Override
    public void deleteAttrOcc(IAttrOcc aoc) throws AMacroException {
        AAttrOcc aAttrOcc = (AAttrOcc)getDesigner().getArisObjectChecked(aoc, AAttrOcc.class);
        // The deletion goes through the occurrence that owns the attribute occurrence.
        aAttrOcc.getOcc().deleteAttrOcc(aAttrOcc);
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.objects.IGraphicalBaseModel#getHorizontalLanes()
     */
    @Override
    public ILane[] getHorizontalLanes() {
        // The model supplies its horizontal lanes already sorted. That order is kept in the
        // returned array.
        return convertLanes(getTabItem().getModel().getSortedHorizontalLanes());
    }

    private ILane[] convertLanes(Collection lanes) {
        // The array is sized from the collection and filled in iteration order. Each element must
        // be an ALane, and each is mapped to its macro lane.
        ILane[] result = new ILane[lanes.size()];
        int i=0;
        for (Iterator iter = lanes.iterator(); iter.hasNext();)
            result[i++] = (ILane)getDesigner().getMacroObject((ALane)iter.next());
        return result;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.objects.IGraphicalBaseModel#getVerticalLanes()
     */
    @Override
    public ILane[] getVerticalLanes() {
        return convertLanes(getTabItem().getModel().getSortedVerticalLanes());
    }

    @Override
    public void setSymbol(IObjOcc occ, int symbolNo) throws AMacroException {
        AObjOcc objOcc = (AObjOcc)getDesigner().getArisObjectChecked(occ, AObjOcc.class);
    	    // The symbol is checked against the occurrence's own model and definition type.
    	    checkSymbolAllowed(objOcc.getObjDef(), objOcc.getModel(), symbolNo);
        // The occurrence's current pen, brush, shading, size and inactive state are passed back
        // unchanged, so only the symbol number is altered.
        getTabItem().getModel().changeObjProperties(objOcc, true, objOcc.getPen(), objOcc.getBrush(), symbolNo, objOcc.isShaded(), objOcc.getSize(), objOcc.isInactive());
    }

    @Override
    public void setSequenceNumber(IObjOcc occ, int seqNo) throws AMacroException {
        AObjOcc objOcc = (AObjOcc)getDesigner().getArisObjectChecked(occ, AObjOcc.class);
        // The sequence number change goes through this tab item's model after the occurrence is
        // resolved and type-checked.
        getTabItem().getModel().changeSeqNumber(objOcc, seqNo);
    }

    @Override
    public void setExternalGUID(IObjOcc occ, String externalGUID) throws AMacroException {
        AObjOcc objOcc = (AObjOcc)getDesigner().getArisObjectChecked(occ, AObjOcc.class);
        // A null externalGUID string is passed on as a null GUID.
        getTabItem().getModel().changeExternalGUID(objOcc, createGUID(externalGUID));
    }


    @Override
    public ILane designerLaneToMacroLane(com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane lane) {
        // The designer lane must be an ALaneImpl. Its wrapped ALane is what the macro object
        // stands for.
        ALaneImpl myLane = (ALaneImpl)lane;
        return (ILane)getDesigner().getMacroObject(myLane.getALane());
    }

    @Override
    public com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane macroLaneToDesignerLane(ILane lane) {
        // The node id of the macro lane is the key used to find the matching designer lane.
        INodeId nodeId = AMacroDesigner.getNodeId(lane);
        ILaneAdministrationController lac = getTabItem().getDesignerComponent().getDesignerDocument()
                .getLaneAdministrationController();
        // Vertical lanes are searched first, then horizontal ones. If neither orientation holds
        // the node id, the method returns null.
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane result = findLane(lac, LaneOrientation.VERTICAL, nodeId);
        if(result != null)
            return result;
        result = findLane(lac, LaneOrientation.HORIZONTAL, nodeId);
        if(result != null)
            return result;
        return null;
    }

    private com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane findLane(ILaneAdministrationController controller,
            LaneOrientation orientation, INodeId nodeId) {
        // Linear scan of one orientation's lanes. It compares each wrapped ALane's node id with
        // the one given and returns the first match.
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] lanes = controller.getLanes(orientation);
        for (int i = 0; i < lanes.length; i++) {
            ALaneImpl lane = (ALaneImpl)lanes[i];
            if (lane.getALane().getNodeId().equals(nodeId))
                return lanes[i];
        }
        return null;
    }

    @Override
    public ICxnOcc createCxnOcc(IObjOcc source, IObjOcc target, ICxnDef def, Point[] point, boolean forceCxn, boolean createHierarchy) throws AMacroException{
        AModel objModel = getTabItem().getModel();
        AObjOcc sourceObj = (AObjOcc)getDesigner().getArisObjectChecked(source, AObjOcc.class);
        AObjOcc targetObj = (AObjOcc)getDesigner().getArisObjectChecked(target, AObjOcc.class);
          
        // The connection is rejected with code 8 when the connection method does not allow this
        // connection type between the source and target symbols in this model type.
        boolean isIndirect = !sourceObj.getContext().getIConnectionMethod().isAllowedCxn(objModel.getTypeNum(),
                def.getType(), sourceObj.getSymbolNum(), targetObj.getSymbolNum());
        if(isIndirect) throw createMethodError();
        // Source and target must be in the same model, otherwise exception code 12 is thrown.
        if (! (sourceObj.getModel().equals(targetObj.getModel())))
            throw getDesigner().createException(12, null);
        // A null point array means auto-connect. Two placeholder points, (0,0) and (1,1), stand
        // in, and layout places the connection later.
        boolean isAutoConnect = point == null;
        if(isAutoConnect) {
            point = new Point[] {
                new Point(0,0),
                new Point(1, 1)
            };
        }
        getDesigner().synchronizePresentations(this, true);
        ACxnOcc cxnOcc = null;
        // check if the cxn already exists
        if (forceCxn || ADesignerMethod.isUniqueCxn(objModel.getMethod().getConnectionMethod(), def.getType())) {
            cxnOcc = findExistingCxnOcc(sourceObj, targetObj, def);
        }
        if (cxnOcc == null) {
            // connection does not yet exist
            cxnOcc = objModel.createCxnOcc(point, sourceObj, targetObj,
                (ACxnDef) getDesigner().getArisObjectChecked(def, ACxnDef.class));
            // A new occurrence is laid out at once only when it was auto-connected and no
            // hierarchy was requested. A reused occurrence is never laid out here.
            objModel.addOcc(cxnOcc);
            if (isAutoConnect && !createHierarchy)
                objModel.doLayout(new IDesignerHasUnion[] { cxnOcc});
        }
        // The embedding is attempted on whichever occurrence resulted, whether new or reused.
        if(createHierarchy)
            ObjectsInObjectsHelper.createEmbeddingIfPossible(cxnOcc);
        // Do not set any non volatile object occurrence properties before this!
        getDesigner().synchronizePresentations(this, false);
        return (ICxnOcc)getDesigner().getMacroObject(cxnOcc);
    }

    /** 
     * Find a cxn occurrence from source to target with connection definition cxnDef
     * @param source the source object occurrence
     * @param target the target object occurrence
     * @param cxnDef
     * @return null if not found
     */
    private ACxnOcc findExistingCxnOcc(AObjOcc source, AObjOcc target, ICxnDef cxnDef) {
        // Scans the source's outgoing connections and considers only ACxnOcc instances. It returns
        // the first one whose definition node id matches cxnDef and whose source and target equal
        // the ones given.
        for (IArisBaseCxnOcc o : source.getOutgoingIArisCnxs()) {
            if(o instanceof ACxnOcc) {
                ACxnOcc cxnOcc = (ACxnOcc)o;  
                if (cxnOcc.getDef().getNodeId().equals(
                        AObjectFactory.getNodeId(cxnDef))) {
                    if ((cxnOcc.getSource().equals(source))
                            && (cxnOcc.getTarget().equals(target))) {
                        return cxnOcc;
                    }
                }
            }
        }
        return null;
    }

}
