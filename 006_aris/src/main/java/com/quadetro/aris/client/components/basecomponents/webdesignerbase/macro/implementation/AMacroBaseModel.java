/*
 * Base for macro models that live in a designer tab and hold both that tab and the owning
 * AMacroDesigner. Most editing operations, such as creating, copying, laying out, templating,
 * saving and lane conversion, are abstract and left to subclasses. The concrete part consists of
 * definition-locking helpers, which obtain the model through the tab item and send lock requests
 * through that model's context, and an eight-argument connection factory that delegates to the
 * abstract six-argument one.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import java.util.HashSet;
import java.util.Set;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.awt.Point;

public abstract class AMacroBaseModel extends AMacroModel {
    
    /**
     * Tab that supplies the designer model used by lockDefs; set once in the constructor.
     */
    private final AAbstractTabItem m_tabItem;

    private final AMacroDesigner m_designer;
    
    /**
     * The node id goes to AMacroModel; tab item and designer are kept unchanged and are not
     * checked for null here.
     */
    public AMacroBaseModel(AMacroDesigner designer, AAbstractTabItem tabItem, INodeId nodeId) {
        super(nodeId);
        m_tabItem = tabItem;
        m_designer = designer;
    }
    
    public AAbstractTabItem getTabItem() {
        return m_tabItem;
    }
    
    public AMacroDesigner getDesigner() {
        return m_designer;
    }

    public abstract void doLayout(IOcc[] occurrences) throws AMacroException;

    public abstract boolean save() throws AMacroException;

    public abstract IObjOcc createObjOcc(IObjDef definition, AAbstractTabItem targetTab, Point location, int size) throws AMacroException;

    public abstract IOcc[] createCopy(IOcc[] occurrences, boolean copyAttributes) throws AMacroException;

    public abstract void applyTemplate(ITemplate template, IOcc[] targetOccurrences) throws AMacroException;

    public abstract ICxnOcc createCxnOcc(IObjOcc from, IObjOcc to, ICxnDef cxnDefinition, Point[] pointList, boolean routeCxnOcc, boolean createConnectedObjOcc) throws AMacroException;

    public abstract AAttrOcc createAttrOcc(IOcc parent, int attrType, Point relativePosition, int width, int height, int calledArgument) throws AMacroException;

    public abstract void deleteAttrOcc(IAttrOcc object) throws AMacroException;

    /**
     * Locks the definitions with permanent ids for this tab's model, in one request. Ids that are
     * not permanent or not VNodeIds are skipped.
     */
    protected void lockDefs(INodeId[] nodeIdArray)
    {
        // The model comes from the tab item, so lockDefs needs a tab that already holds a model.
        AModel model = getTabItem().getModel();
        // A set collapses repeated ids, so an array naming the same definition twice results in
        // one entry in the lock request.
        Set<VNodeId> toLock = new HashSet<VNodeId>();
        for (INodeId nodeId : nodeIdArray)
        {
            // Ids that are not permanent are never sent for locking.
            if (nodeId.getObjectId().isPermanent())
            {
                VNodeId oid = ADesignerContext.getVNodeId(nodeId);
                // Ids that ADesignerContext cannot turn into a VNodeId yield null and are dropped.
                if (oid != null)
                {
                    toLock.add(oid);
                }
            }
        }
        // No request is made when nothing qualifies, for example with an empty array or only
        // non-permanent ids.
        if (!toLock.isEmpty())
        {
            // All collected ids go in a single call, with the model passed along to the context's
            // lock call.
            model.getContext().getDefinitionLock(toLock.toArray(new VNodeId[toLock.size()]), model);
        }
    }

    /**
     * As the six-argument form: the embedding (createEmbedding) is made by the embedding rules,
     * which also decide which occurrence becomes the container.
     */
    public ICxnOcc createCxnOcc(IObjOcc source, IObjOcc target, ICxnDef cxnDef, Point[] points, boolean allowDouble,
                                boolean createEmbedding, Boolean isSourceContainer, boolean explicit) throws AMacroException
    {
        // Only the first six arguments are passed on, so subclasses get this form by implementing
        // the six-argument one.
        return createCxnOcc(source, target, cxnDef, points, allowDouble, createEmbedding);
    }

    /**
     * Locks one definition of the given model; unlike lockDefs it checks no permanence and sends
     * nothing when the id is not a VNodeId.
     */
    protected void lockDef(AModel model, AObjDef def)
    {
        VActionObjectId id = def.getID();
        if (id instanceof VNodeId)
        {
            model.getContext().getDefinitionLock(new VNodeId[] { (VNodeId)id }, model);
        }
    }

     /**
     * sets the symbol of the occurrence
     */
     public abstract void setSymbol(IObjOcc objOcc, int symbol) throws AMacroException;

     /**
     * sets statical position within the model
     */
     public abstract void setSequenceNumber(IObjOcc objOcc, int nr) throws AMacroException;

     @SuppressWarnings("unchecked")
    public abstract void setExternalGUID(IObjOcc occ, String newGUID) throws AMacroException;

     public abstract ILane[] getVerticalLanes();

     public abstract ILane[] getHorizontalLanes();

     /**
      * Two lane types share the name ILane: the macro one is imported, the designer one is written
      * out in full here and in macroLaneToDesignerLane.
      */
     public abstract ILane designerLaneToMacroLane(com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane designerLane);

     public abstract com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane macroLaneToDesignerLane(ILane macroLane);
}
