package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.InsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.MoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLaneMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Macro-facing designer facade. Every writing call first checks that the model is writable and a
 * web model. Every reading call first checks that the model is open. Macro objects are mapped to
 * designer objects and back on each call.
 */
public class AMacroDesigner implements IDesigner, IGCRoot
{
    private final ADesignerComponent m_designer;

    @Override
    public void setShaded(IModel model, IOcc occ, boolean shaded) throws AMacroException
    {
        checkWritableAndWebModel(model);
        // A no-op leaves no command on the undo stack. This early return also keeps undo correct:
        // undo restores by negating the new value, which is right only because the prior state is
        // known to be the opposite.
        if (isShaded(model,occ) == shaded)
        {
            return;
        }
        final AHasUnion hasUnion = getArisObjectChecked(occ, AHasUnion.class);
        execute(model, new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                setShaded(hasUnion, shaded);
                return true;
            }

            public void undo() throws Exception
            {
                setShaded(hasUnion, !shaded);
            }
        });
    }

    private void setShaded(AHasUnion occ, boolean shaded)
    {
        // An occurrence that is neither an AObjOcc nor an AGfxOcc is left unchanged without an
        // error.
        if (occ instanceof AObjOcc)
        {
            ((AObjOcc)occ).setShaded(shaded);
        }
        if (occ instanceof AGfxOcc)
        {
            ((AGfxOcc)occ).setShaded(shaded);
        }      
    }

    @Override
    public boolean has3DEffect(IModel model, IOcc occ) throws AMacroException
    {
        checkOpen(model);
        AHasUnion hasUnion = getArisObjectChecked(occ, AHasUnion.class);
        // Occurrence kinds other than object and graphic occurrences report no 3D effect.
        if (hasUnion instanceof AObjOcc)
        {
            return ((AObjOcc)hasUnion).hasSymbolEffect();
        }
        else if (hasUnion instanceof AGfxOcc)
        {
            return ((AGfxOcc)hasUnion).hasSymbolEffect();
        }
        return false;
    }

    @Override
    public void set3DEffect(IModel model, IOcc occ, boolean effect) throws AMacroException
    {
        checkWritableAndWebModel(model);
        // Same rule as setShaded. Undo sets !effect, which matches the old state only because
        // equal states return here first.
        if (has3DEffect(model, occ) == effect)
        {
            return;
        }
        final AHasUnion hasUnion = getArisObjectChecked(occ, AHasUnion.class);
        execute(model, new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                setSymbolEffect(hasUnion, effect);
                return true;
            }

            public void undo() throws Exception
            {
                setSymbolEffect(hasUnion, !effect);
            }
        });
    }

    private void setSymbolEffect(AHasUnion occ, boolean effect)
    {
        if (occ instanceof AObjOcc)
        {
            ((AObjOcc)occ).setSymbolEffect(effect);
        }
        if (occ instanceof AGfxOcc)
        {
            ((AGfxOcc)occ).setSymbolEffect(effect);
        }
    }

    @Override
    public void setPosition(IModel model, IOcc occ, Point position) throws AMacroException
    {
        checkWritableAndWebModel(model);
        if (position != null && getPosition(model, occ).equals(position))
        {
            return;
        }
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion aOcc = getArisObjectChecked(occ, AHasUnion.class);
        // The bounding box is copied so that only x and y change and the occurrence's own
        // rectangle is not altered. For example, box (10,20,100,50) with position (300,40) becomes
        // (300,40,100,50).
        Rectangle boundingBox = new Rectangle(aOcc.getBoundingBox());
        boundingBox.x = position.x;
        boundingBox.y = position.y;
        setBounds(tabItem, aOcc, model, boundingBox);
    }

    @Override
    public void setSize(IModel model, IOcc occ, Dimension size) throws AMacroException
    {
        checkWritableAndWebModel(model);
        if (size != null && getSize(model, occ).equals(size))
        {
            return;
        }
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion aOcc = getArisObjectChecked(occ, AHasUnion.class);
        // Only width and height change. For example, box (10,20,100,50) with size 80x30 becomes
        // (10,20,80,30).
        Rectangle boundingBox = new Rectangle(aOcc.getBoundingBox());
        boundingBox.width = size.width;
        boundingBox.height = size.height;
        setBounds(tabItem, aOcc, model, boundingBox);   
    }

    private void setBounds(AAbstractTabItem tabItem, AHasUnion aOcc, IModel model, Rectangle boundingBox) throws AMacroException
    {
        checkWritableAndWebModel(model);
        Presentation presentation = tabItem.occToPresentation(aOcc);
        if (!(presentation instanceof NodePresentation))
        {
            // Only node presentations can be placed or sized. Anything else raises error code 5.
            throw createException(5, null);
        }
        // The call returns the previous objects-in-objects setting. It is restored in finally, so
        // an exception from setBoundingRect cannot leave the mode switched off.
        boolean blocked = ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
        try
        {
            MoveResizeHelper.setBoundingRect(new NodePresentation[] { (NodePresentation)presentation }, new Rectangle[] { boundingBox }, true, null, true, null);
        }
        finally
        {
            ContainerHelper.setObjectsInObjectsModeEnabled(blocked, this);
        }
    }

    @Override
    public int getSymbol(IModel model, IObjOcc occ) throws AMacroException
    {
        checkOpen(model);
        return getArisObjectChecked(occ, AObjOcc.class).getSymbolNum();
    }

    @Override
    public int getOrgSymbol(IModel model, IObjOcc occ) throws AMacroException
    {
        int symbolNum = getSymbol(model, occ);
        // The symbol number is mapped through the model's method to its org symbol number.
        return getTabItemForModel(model).getModel().getIMethod().getOrgSymbolNum(symbolNum);
    }

    @Override
    public void setSymbol(IModel model, IObjOcc occ, int symbol) throws AMacroException
    {
        checkWritableAndWebModel(model);
        getMacroModel(model).setSymbol(occ, symbol);
    }

    @Override
    public int getSequenceNumber(IModel model, IObjOcc occ) throws AMacroException
    {
        checkOpen(model);
        return getArisObjectChecked(occ, AObjOcc.class).getSequenceNumber();
    }

    @Override
    public void setSequenceNumber(IModel model, IObjOcc occ, int sequenceNumber) throws AMacroException
    {
        checkWritableAndWebModel(model);
        getMacroModel(model).setSequenceNumber(occ, sequenceNumber);
    }

    @Override
    public String getExternalGUID(IModel model, IObjOcc occ) throws AMacroException
    {
        checkOpen(model);
        IGUID guid = getArisObjectChecked(occ, AObjOcc.class).getExternalGUID();
        if (guid == null)
        {
            return null;
        }
        else
        {
            return guid.toExtendedString();
        }
    }

    @Override
    public void setExternalGUID(IModel model, IObjOcc occ, String guid) throws AMacroException
    {
        checkWritableAndWebModel(model);
        getMacroModel(model).setExternalGUID(occ, guid);
    }

    @Override
    public void makeVisible(IModel model, IOcc[] occs, boolean visibility) throws AMacroException
    {
        getDesignerPane(model).showPresentations(getPresentationsFromOccs(model, occs), visibility);
    }

    @Override
    public Rectangle getVisibleArea(IModel model) throws AMacroException
    {
        return getDesignerPane(model).getLogVisibleRect();
    }

    @Override
    public void scrollTo(IModel model, Point point) throws AMacroException
    {
        getDesignerPane(model).scrollTo(point);
    }

    @Override
    public void setOptimalZoom(IModel model, IOcc[] occs) throws AMacroException
    {
        if (!isVisible(model))
        {
            // Zooming needs a visible model. Otherwise error code 17 is raised.
            throw createException(17, null);
        }
        // The optimal zoom factor is computed while the given occurrences are selected. The
        // previous selection is restored afterwards.
        IOcc[] oldSelection = getSelection(model);
        setSelection(model, occs);
        getDocument(model).getDesignerPane().getZoomController().setOptimalZoomFactor();
        setSelection(model, oldSelection);
    }

    @Override
    public void setSelection(IModel model, IOcc[] occs) throws AMacroException
    {
        DesignerDocument doc = getDocument(model);
        Presentation[] oldSelectedPresentations = doc.getSelectionController().getSelectedPresentations();
        // Toggling every selected presentation deselects all of them. A null or empty occs array
        // therefore just clears the selection.
        doc.getSelectionController().toggleSelection(oldSelectedPresentations);
        if (occs == null || occs.length == 0)
        {
            return;
        }
        Presentation[] presentations = getPresentationsFromOccs(model, occs);
        doc.getSelectionController().setSelection(presentations, true);
    }

    @Override
    public IOcc[] getSelection(IModel model) throws AMacroException
    {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        // Background lanes are skipped, so they never appear in the returned selection.
        return presentationsToOccs(tabItem, tabItem.getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentations(), true);
    }

    private IOcc presentationToOcc(AAbstractTabItem tabItem, Presentation presentation, boolean skipBackgroundLanes)
    {
        // The flag is inverted because the tab item's parameter means "include background lanes".
        // Results that are not AHasUnion map to null.
        IDesignerArisPresentation occ = tabItem.presentationToOcc(presentation, !skipBackgroundLanes);
        if (occ instanceof AHasUnion)
        {
            return (IOcc) getMacroObject((AHasUnion) occ);
        }
        else
        {
            return null;
        }
    }

    private IOcc[] presentationsToOccs(AAbstractTabItem tabItem, Presentation[] presentations, boolean skipBackgroundLanes)
    {
        // Several presentations can map to the same occurrence. The set drops repeats while the
        // list keeps first-seen order. Null mappings are left out.
        ArrayList<IOcc> occs = new ArrayList<>();
        Set<IOcc> occSet = new HashSet<>();
        for (Presentation presentation : presentations)
        {
            IOcc occ = presentationToOcc(tabItem, presentation, skipBackgroundLanes);
            if (occ != null)
            {
                if (!occSet.contains(occ))
                {
                    occs.add(occ);
                }
                occSet.add(occ);
            }
        }
        return occs.toArray(new IOcc[occs.size()]);
    }

    @Override
    public int getStart(IModel model, ILane mLane) throws AMacroException
    {
        return LaneHelper.getLaneStartPosition(getMacroModel(model).macroLaneToDesignerLane(mLane));
    }

    @Override
    public int getEnd(IModel model, ILane mLane) throws AMacroException
    {
        return LaneHelper.getLaneEndPosition(getMacroModel(model).macroLaneToDesignerLane(mLane));
    }

    @Override
    public void resize(IModel model, ILane mLane, int newEnd) throws AMacroException
    {
        checkWritableAndWebModel(model);
        DesignerDocument doc = getDocument(model);
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane lane = getMacroModel(model).macroLaneToDesignerLane(mLane);
        // The lane size is measured from the lane's current start. For example, start 100 and
        // newEnd 350 give a size of 250.
        int newSize = newEnd - getStart(model, mLane);
        doc.getCommandHandler().resizeLanes(new ResizeLanesCommandData(new ILaneSizeParameter[] { 
                new LaneSizeParameter(lane, newSize) }));
    }

    @Override
    public boolean isHorizontal(IModel model, ILane mLane) throws AMacroException
    {
        return getMacroModel(model).macroLaneToDesignerLane(mLane).getOrientation() == LaneOrientation.HORIZONTAL;
    }

    @Override
    public ILane createLane(IModel model, ILane mLane, int pos, boolean after) throws AMacroException
    {
        checkWritableAndWebModel(model);
        DesignerDocument doc = getDocument(model);
        // The header control used is the one for the orientation opposite to mLane's.
        LaneHeaderControl headerControl = doc.getLaneHeaderController().getHeaderControl(isHorizontal(model, mLane) ?
                        LaneOrientation.VERTICAL : LaneOrientation.HORIZONTAL);
        Rectangle rectangle = LaneHeaderControlHelper.getLaneHeaderDeviceRectangle(getMacroModel(model).macroLaneToDesignerLane(mLane));
        // The insert command is driven by a synthetic single-click event at the centre of mLane's
        // header rectangle in device coordinates. The position comes from that click, and pos is
        // passed separately as lane meta info.
        MouseEvent creationEvent = new MouseEvent(doc.getDesignerComponent().getJComponent(), 0, 0, 0, (int)rectangle.getCenterX(), (int)rectangle.getCenterY(), 1, false);
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane lane = doc.getCommandHandler().insertLane(new InsertLaneCommandData(new DefaultLaneMetaInfo(Integer.valueOf(pos)), headerControl, creationEvent));
        // insertLane can yield no lane. The caller then gets null.
        if (lane != null)
        {
            return getMacroModel(model).designerLaneToMacroLane(lane);
        }
        return null;
    }

    @Override
    public void deleteLane(IModel model, ILane mLane) throws AMacroException
    {
        checkWritableAndWebModel(model);
        DesignerDocument doc = getDocument(model);
        // The single lane is passed as a one-element array to the bulk delete command.
        doc.getCommandHandler().deleteLanes(new DeleteLanesCommandData(new com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] { getMacroModel(model).macroLaneToDesignerLane(mLane) }, true));
    }

    @Override
    public void moveLane(IModel model, ILane mToMove, ILane mBeforeLane) throws AMacroException
    {
        checkWritableAndWebModel(model);
        DesignerDocument doc = getDocument(model);
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane toMove = getMacroModel(model).macroLaneToDesignerLane(mToMove);
        if (mBeforeLane == null)
        {
            // no target lane: swap with the current first lane so the lane ends up in front
            ILane oldTopLane = findFirstLane(model, toMove);
            moveLane(model, mToMove, oldTopLane);
            moveLane(model, oldTopLane, mToMove);
        }
        else 
        {
            com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane beforeLane = getMacroModel(model).macroLaneToDesignerLane(mBeforeLane);
            doc.getCommandHandler().moveLanes(new MoveLanesCommandData(new com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] { toMove }, beforeLane));
        }
    }

    private ILane findFirstLane(IModel model, com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane sameOrientation) throws AMacroException
    {
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] lanes = getDocument(model).getLaneAdministrationController().getLanes(sameOrientation.getOrientation());
        // Only lanes with the same orientation as the lane being moved are considered. Index 0 is
        // taken as the first of them.
        return getMacroModel(model).designerLaneToMacroLane(lanes[0]);
    }

    @Override
    public int getDefaultSymbol(IObjDef objDef) throws AMacroException
    {
        AAttrDefObject def = getOrLoadArisObject(objDef, false);
        AObjDef aDef = checkType(def, AObjDef.class);
        return aDef.getDefaultSymbolNum();
    }

    @Override
    public void setDefaultSymbol(IObjDef objDef, int symbol) throws AMacroException
    {  
        AAttrDefObject def = getOrLoadArisObject(objDef, true);
        AObjDef aDef = checkType(def, AObjDef.class);
        checkWritable(def);
        // The symbol must be one the method allows for this object type. Otherwise error code 8 is
        // raised and the default symbol stays unchanged.
        if (def.getContext().getMethod().getAllowedSymbolsToObj(def.getTypeNum()).contains(new Integer(symbol)))
        {
            aDef.setDefaultSymbolNum(symbol);
        }
        else throw createException(8, null);
    }

    @Override
    public boolean hasFunctionRight(IDatabase database, int functionRightNum)
    {
        ADesignerContext aContext = getContext(database);
        // A database without a connected context has no context, so every function right is
        // reported as missing.
        return aContext != null && aContext.hasFunctionRight(functionRightNum);
    }

    private ADesignerContext getContext(IDatabase database)
    {
        // Returns null when the database context is not connected. Callers must handle that case.
        INodeId id = AObjectFactory.getNodeId(database);
        if (!id.getDatabaseContext().isConnected())
        {
            return null;
        }
        return getDesigner().getDesignerContext(id.getDatabaseContext());
    }
        
    public Locale toLocale(ILanguage language)
    {
        // A null language maps to a null locale without any lookup.
        if (language == null)
        {
            return null;
        }
        INodeId id = AObjectAccessor.getNodeId(language);
        ADesignerContext context = m_designer.getContextFromINodeId(id);
        return context.getLocale(id);
    }
    
    @Override
    public IConnectableDef[] getSuperiorConnectables(IModel model) throws AMacroException
    {
        INodeId id = getNodeId(model);
        ADesignerContext context = getDesigner().getContextFromINodeId(id);
        
        VConnectableDefInfo[] infos;
        try
        {
            infos = context.getSuperiorConnectables((VNodeId) context.getVActionObjectId(id));
        }
        catch (BadOperationException e)
        {
            // A BadOperationException maps to error code 13 without a cause. A ServerException
            // maps to code 0 and keeps the server error as its cause.
            throw createException(13, null);
        }
        catch (ServerException e)
        {
            throw createException(0, e);
        }
        
        // The result keeps the server's order, with one connectable per info entry.
        IConnectableDef[] result = new IConnectableDef[infos.length];
        for (int i = 0; i < result.length; i++)
        {
            VConnectableDefInfo info = infos[i];
            result[i] = (IConnectableDef) AMacroObjectFactory.createObject(context.createNodeId(info.m_OID, info.m_kindNum, info.m_typeNum));
        }
        return result;
    }

    @Override
    public IModel[] getSuperiorModels(IModel model) throws AMacroException
    {
        INodeId id = getNodeId(model);
        ADesignerContext context = getDesigner().getContextFromINodeId(id);
        
        VModelAssignmentInfo[] infos = context.getAssignmentInfoForModel((VNodeId) context.getVActionObjectId(id));
        
        // A set is used so that a model reported both by the server and by the local designer
        // appears once. The order of the returned array is therefore not defined.
        Set<IModel> result = new HashSet<>();
        
        for (VModelAssignmentInfo info : infos)
        {
            // Server entries are built with kind number 10005, the same value getModelByGUID uses
            // for models.
            result.add((IModel) AMacroObjectFactory.createObject(context.createNodeId(info.m_ID, 10005, info.m_iModelTypeNum)));
        }
        
        for (AModel model2 : getDesigner().getLocalSuperiorModels(id))
        {
            result.add((IModel) createObject(model2));
        }
        
        return result.toArray(new IModel[result.size()]);
    }

    @Override
    public IObjDef getObjDefByGUID(IDatabase database, String guid) throws AMacroException
    {
        // A null or empty GUID returns null without any server call.
        if (guid == null || guid.length() == 0)
        {
            return null;
        }
        INodeId nodeId = getNodeId(database);
        ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
        IArisConnectableDef objDef = context.getConnectabledefByGUID(guid);
        if (objDef instanceof IArisObjDef)
        {
            return (IObjDef) createObject((AArisObject) objDef);
        }
        else
        {
            return null;
        }
    }

    @Override
    public IBaseCxnDef getCxnDefByGUID(IDatabase database, String guid) throws AMacroException
    {
        try
        {
            INodeId nodeId = getNodeId(database);
            ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
            IArisConnectableDef cxnDef = context.getConnectabledefByGUID(guid);
            // A GUID that resolves to an object definition or to nothing returns null here.
            if (!(cxnDef instanceof IArisBaseCxnDef))
            {
                return null;
            }
            return (IBaseCxnDef) createObject((AArisObject)cxnDef);
        }
        catch (BadOperationException e)
        {
            throw new AMacroException("Server needs upgrade, does not support 'getCxnDefByGUID' yet", 0);
        }
    }

    @Override
    public IModel getModelByGUID(IDatabase database, String guid) throws AMacroException
    {
        if (guid == null || guid.length() == 0)
        {
            return null;
        }
        INodeId nodeId = getNodeId(database);
        ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
        
        VNodeId id = null;
        // The type number stays -1 when the fallback lookup is used, because that call returns
        // only the id.
        int modelTypeNum = -1;
        
        try
        {
            VModelInfo info = context.getModelInfobyGUID(guid);
            if (info == null)
            {
                return null;
            }
            id = info.m_ID;
            modelTypeNum = info.m_iModelTypeNum;
        }
        catch (BadOperationException e)
        {
            try
            {
                id = context.getModelIDbyGUID(guid);
            }
            catch (ServerException e2)
            {
                // ignore, treated as not found
            }
        }
        catch (ServerException e)
        {
            // ignore, treated as not found
        }
        
        // Server errors from either lookup arrive here with id still null, so they surface to the
        // caller as "not found".
        if (id == null)
        {
            return null;
        }
        return (IModel) createObject(context.createNodeId(id, 10005, modelTypeNum));
    }
}
