package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDateDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDoubleAndLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrPeriodDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTimeStampDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUniqueOneToNCxnConstraintViolatedException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IModelDifference;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.ConverterHelper;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class AMacroDesigner implements IDesigner, IGCRoot
{
    private final ADesignerComponent m_designer;

    @Override
    public void setParent(IModel model, IObjOcc child, IObjOcc parent, ICxnDef cxnDef) throws AMacroException
    {
        checkOpen(model);
        checkWritableAndWebModel(model);

        // The connection and parent changes run between beginUndoCommand and endUndoCommand. The
        // presentations are synchronized with true before these changes and with false after them.
        beginUndoCommand(model);
        synchronizePresentations(model, true);

        AObjOcc aobjChild = getArisObjectChecked(child, AObjOcc.class);
        if (parent == null)
        {
            // delete the parent
            deleteParent(model, aobjChild);
        }
        else
        {
            // With a null cxnDef only the parent is set and no connection is created.
            if (cxnDef != null)
            {
                // if neccesarry, create the connection
                createCxnForNesting(child, parent, cxnDef);
            }

            // set the parent
            setParent(parent, aobjChild);
        }

        synchronizePresentations(model, false);
        endUndoCommand(model);
    }

    private void createCxnForNesting(final IObjOcc child, final IObjOcc parent, final ICxnDef cxnDef) throws AMacroException
    {
        final IModel model = getModel(child);
        IObjOcc containee = child;
        IObjOcc container = parent;

        final IAttrDefObject parentDef = getDefinition(parent);
        
        // The roles swap when the parent's definition is the connection's source. The parent then
        // becomes the containee and the connection's source, and the child becomes the container
        // and its target.
        final boolean sourceIsContainer = parentDef.equals(getSource(cxnDef));
        if (sourceIsContainer)
        {
            containee = parent;
            container = child;
        }

        // The lookup runs before the command executes, so undo can tell a connection that existed
        // before from one this command created.
        final IBaseCxnOcc cxnOccFound  = findCxnOcc(containee, container, cxnDef);
        final IObjOcc source = containee;
        final IObjOcc target = container;

        execute(getModel(parent), new SingleCommand()
        {
            private ICxnOcc m_cxnCreated = null;

            @Override
            public boolean execute() throws Exception
            {
                m_cxnCreated = getMacroModel(model).createCxnOcc(source, target, cxnDef, null, true, true, Boolean.valueOf(sourceIsContainer), true);
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                if (cxnOccFound == null)
                {
                    // the connection did not exist so destroy it
                    deleteOcc(model, m_cxnCreated);
                }
                else
                {
                    // connection did already exist, we just made it visible, so hide it.
                    ((ACxnOccBase) getArisObjectChecked(cxnOccFound, ACxnOccBase.class)).setIsEmbedding(false);
                }
            }
        });
    }

    /**
     * Returns the first outgoing connection of the containee whose definition equals cxnDef, or
     * null when there is none.
     */
    private IBaseCxnOcc findCxnOcc(IObjOcc containee, IObjOcc container, ICxnDef cxnDef) throws AMacroException
    {
        for (IBaseCxnOcc occ : getOutgoingCxns(getModel(containee), containee))
        {
            if (getDefinition(occ).equals(cxnDef))
            {
                return occ;
            }
        }

        return null;
    }

    private void setParent(IObjOcc parent, final AObjOcc child) throws AMacroException
    {
        // Captured before the command runs so undo can restore it. It is null when the child has
        // no parent.
        final AObjOcc oldParent = (AObjOcc) AUnionDrawer.getParent(child);
        final AObjOcc parentAObj = getArisObjectChecked(parent, AObjOcc.class);

        // This also rejects a parent equal to the child, because the first loop step compares the
        // child with the parent itself. The check keeps the parent chain free of cycles, which
        // isAncestor relies on to end.
        if (isAncestor(child, parentAObj))
        {
            throw new AMacroException("setParent: the child must not be an ancestor of its new parent", 0);
        }

        execute(getModel(parent), new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                child.setParent(parentAObj);
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                child.setParent(oldParent);
            }
        });
    }

    /**
     * Walks up from parentCandidate through AUnionDrawer.getParent until null. Returns true when
     * object is met on the way.
     */
    private boolean isAncestor(IDesignerHasUnion object, IDesignerHasUnion parentCandidate)
    {
        while (parentCandidate != null)
        {
            if (object.equals(parentCandidate))
            {
                return true;
            }
            else
            {
                parentCandidate = AUnionDrawer.getParent(parentCandidate);
            }
        }

        return false;
    }


    private void deleteParent(IModel model, final AObjOcc child) throws AMacroException
    {
        final AObjOcc oldParent = (AObjOcc) AUnionDrawer.getParent(child);
        execute(model, new SingleCommand()
        {
            // Holds only the embedding connections this command switched off, so undo turns back
            // on exactly those and no others.
            private List<ACxnOccBase> m_invisibleCxns = new ArrayList<ACxnOccBase>();

            @Override
            public boolean execute() throws Exception
            {
                // Cleared first so that running execute again after an undo does not keep entries
                // from the earlier run.
                m_invisibleCxns.clear();
                child.setParent(null);

                for (IArisBaseCxnOcc cxnOcc : child.getAllIArisCxns())
                {
                    if (cxnOcc instanceof ACxnOccBase)
                    {
                        ACxnOccBase cxnOccBase = (ACxnOccBase) cxnOcc;
                        if (cxnOccBase.getIsEmbedding())
                        {
                            cxnOccBase.setIsEmbedding(false);
                            m_invisibleCxns.add(cxnOccBase);
                        }
                    }
                }
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                // The parent is restored before the embedding flags are set again. oldParent may
                // be null, which means the child had no parent.
                child.setParent(oldParent);
                for (ACxnOccBase cxnOcc : m_invisibleCxns)
                {
                    cxnOcc.setIsEmbedding(true);
                }
            }
        });
    }


    @Override
    public IOcc[] getChildren(IModel model, IObjOcc parent) throws AMacroException
    {
        checkOpen(model);
        AObjOcc parentAObj = getArisObjectChecked(parent, AObjOcc.class);
        Collection<IDesignerHasUnion> children = parentAObj.getChildren();
        // The array is sized from the children collection. Each child is cast to AArisObject and
        // its macro object to IOcc.
        IOcc[] occs = new IOcc[children.size()];
        int i = 0;
        for (IDesignerHasUnion occ : children)
        {
            occs[i++] = (IOcc) getMacroObject((AArisObject) occ);
        }

        return occs;
    }

    @Override
    public void loadAttributes(IAttrDefObject[] defObjects, ILanguage[] languages)
    {
        // first collect the ARIS objects belonging to the given definitions
        Set<AAttrDefObject> defs = new HashSet<AAttrDefObject>();

        // Definitions that resolve to the same object are kept once. Those that do not resolve are
        // skipped, and if none resolve nothing is loaded.
        for (IAttrDefObject defObject : defObjects)
        {
            AAttrDefObject aobj = getOrLoadArisObject(defObject, false);
            if (aobj != null)
            {
                defs.add(aobj);
            }
        }

        AAttrDefObject[] objects = defs.toArray(new AAttrDefObject[defs.size()]);
        if (objects.length == 0)
        {
            return;
        }
        // Languages are determined from the first object only. Because the set has no defined
        // order, that object can be any of the resolved ones.
        AAttrDefObject.loadAttributes(objects, determineLanguages(languages, objects[0]));
    }

    @Override
    public double convertLogicalUnitsToPixels(IModel model, double units) throws AMacroException
    {
        // Both conversions use the X-axis scale of the designer pane.
        return getDesignerPane(model).convertLogUnitsToPixelX(units);
    }

    @Override
    public double convertPixelsToLogicalUnits(IModel model, double pixels) throws AMacroException
    {
        return getDesignerPane(model).convertPixelsToLogUnitsX(pixels);
    }

    @Override
    public int getAttrOccHandling(IModel model) throws AMacroException
    {
        checkOpen(model);
        return getTabItemForModel(model).getModel().getPlacedAttrHandling();
    }

    @Override
    public void setAttrOccHandling(IModel model, final int attrOccHandling) throws AMacroException
    {
        checkWritableAndWebModel(model);

        final AModel aModel = getTabItemForModel(model).getModel();
        // getAttrOccHandling also runs checkOpen, so this read checks that the model is open. The
        // value is captured before the command so undo can restore it.
        final int originalAttrOccHandling = getAttrOccHandling(model);

        execute(model, new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                aModel.setPlacedAttrHandling(attrOccHandling);
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                aModel.setPlacedAttrHandling(originalAttrOccHandling);
            }
        });
    }

    @Override
    public boolean getHideAssignmentSymbol(IModel model) throws AMacroException
    {
        checkOpen(model);
        return getTabItemForModel(model).getModel().getHideAssignmentSymbol();
    }

    @Override
    public void setHideAssignmentSymbol(IModel model, final boolean hide) throws AMacroException
    {
        checkWritableAndWebModel(model);

        final AModel aModel = getTabItemForModel(model).getModel();
        // Read before the command runs so undo restores the earlier value. The getter also checks
        // that the model is open.
        final boolean oldHide = getHideAssignmentSymbol(model);

        execute(model, new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                aModel.setHideAssignmentSymbol(hide);
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                aModel.setHideAssignmentSymbol(oldHide);
            }
        });
    }

    @Override
    public void lockObjDefs(IModel model, IObjDef[] defs) throws AMacroException
    {
        INodeId[] nodeIds = new INodeId[defs.length];
        for (int i = 0; i < defs.length; i++)
        {
            // Each definition's node id is locked through the macro model. No open or writable
            // check is made here.
            nodeIds[i] = getNodeId(defs[i]);
        }
        
        getMacroModel(model).lockDefs(nodeIds);
    }

    @Override
    public IOcc getOccAt(IModel model, Point point) throws AMacroException
    {
        // Returns null when nothing is hit at the point. Otherwise the hit presentation is mapped
        // back to its occurrence.
        Presentation presentation = getDocument(model).getHitTestController().getPresentationAt(point, true, HitTestCause.SELECT_PRESENTATIONS);
        if (presentation == null)
        {
            return null;
        }
        else
        {
            IOcc occ = presentationToOcc(getTabItemForModel(model), presentation, true);
            return occ;
        }
    }

    @Override
    public Date getEndDate(IObjDef def, int startDateAttrTypeNum, int durationAttrTypeNum, ILanguage language) throws AMacroException, AMethodException
    {
        // The attribute read as endDate holds the start date. If it is neither a timestamp nor a
        // date attribute, startMillis stays 0.
        AAttrDef endDate = getAttrDef(def, startDateAttrTypeNum, language, false);
        AAttrDef duration = getAttrDef(def, durationAttrTypeNum, language, false);

        if (endDate == null || duration == null)
        {
            return null;
        }

        long startMillis = 0;
        long durationMillis = 0;

        if (endDate instanceof AAttrTimeStampDef)
        {
            Date date = ((AAttrTimeStampDef) endDate).getDate();
            startMillis = date.getTime();
        }

        if (endDate instanceof AAttrDateDef)
        {
            Date value = ((AAttrDateDef) endDate).getValue();
            startMillis = value.getTime();
        }

        // A period attribute's Date value is used directly as a length in milliseconds.
        if (duration instanceof AAttrPeriodDef)
        {
            AAttrPeriodDef attrPeriodDef = (AAttrPeriodDef) duration;
            Date durationValue = attrPeriodDef.getDesigerValue();
            durationMillis = durationValue.getTime();
        }

        // The double is scaled by the table entry's BasQuot for the unit stored in the long,
        // giving seconds, then multiplied by 1000. Example: 2.5 with BasQuot 3600 gives 9000 s, so
        // 9,000,000 ms. The cast to long truncates any fraction of a millisecond.
        if (duration instanceof AAttrDoubleAndLongDef)
        {
            AAttrDoubleAndLongDef doubleAndLongDef = (AAttrDoubleAndLongDef) duration;
            AAttrDefObject attrIDef = getOrLoadArisObject(def, true);
            AttrValueTypeTbl entry = attrIDef.getContext().getMethod().getAttrValueTypeTblEntry(durationAttrTypeNum, doubleAndLongDef.getLong());
            double value = doubleAndLongDef.getDouble() * entry.BasQuot;       
            durationMillis = (long)(value * 1000);
        }

        // The end date is start plus duration, plus the delay for non-working times only when the
        // object is weekend-aware. With a start of 0 ms, a duration of 9,000,000 ms and no
        // awareness, the result is Date(9,000,000).
        boolean laneWeekendAware = isObjectInLaneWeekendAware(def, language);

        long skipWeekendMillis = laneWeekendAware ? ConverterHelper.getDelayDueToNonWorkingTimes(startMillis, durationMillis) : 0;
        return new Date(startMillis + durationMillis + skipWeekendMillis);
    }
    
    @Override
    public Date getNextWorkingDate(IObjDef def, int startDateAttrTypeNum, ILanguage language) throws AMethodException, AMacroException
    {
        AAttrDef endDate = getAttrDef(def, startDateAttrTypeNum, language, false);
        if (endDate == null)
        {
            return null;
        }

        long startMillis = 0;
        if (endDate instanceof AAttrTimeStampDef)
        {
            Date date = ((AAttrTimeStampDef) endDate).getDate();
            startMillis = date.getTime();
        }

        if (endDate instanceof AAttrDateDef)
        {
            Date value = ((AAttrDateDef) endDate).getValue();
            startMillis = value.getTime();
        }

        boolean laneWeekendAware = isObjectInLaneWeekendAware(def, language);

        // Without weekend awareness the start date is returned unchanged.
        if (!laneWeekendAware)
        {
            return new Date(startMillis);
        }
        else
        {
            return new Date(ConverterHelper.getNextWorkingDate(startMillis));
        }
    }
    
    @Override
    public Date getDuration(IObjDef def, int endDateAttrTypeNum, Date endDate, ILanguage language) throws AMethodException, AMacroException
    {
        // The type number named endDateAttrTypeNum is read as the begin date. The end is taken
        // from the endDate argument.
        AAttrDef beginDate = getAttrDef(def, endDateAttrTypeNum, language, false);
        if (beginDate == null)
        {
            return null;
        }

        long startMillis = 0;
        if (beginDate instanceof AAttrTimeStampDef)
        {
            Date date = ((AAttrTimeStampDef) beginDate).getDate();
            startMillis = date.getTime();
        }

        if (beginDate instanceof AAttrDateDef)
        {
            Date value = ((AAttrDateDef) beginDate).getValue();
            startMillis = value.getTime();
        }

        boolean laneWeekendAware = isObjectInLaneWeekendAware(def, language);

        // The returned Date holds a length in milliseconds, not a point in time. Example: start
        // 1,000 and end 4,600,000 give Date(4,599,000) when not weekend-aware.
        if (!laneWeekendAware)
        {
            return new Date(endDate.getTime() - startMillis);
        }
        else
        {
            return new Date(ConverterHelper.getEffectiveWorkingTimes(startMillis, endDate.getTime() - startMillis));
        }
    }

    @Override
    public IObjOcc replaceObjOcc(IModel model, IObjOcc objOcc, IObjDef objDef) throws AMacroException
    {
        checkWritable(model);

        AObjOcc aobjOcc = getArisObjectChecked(objOcc, AObjOcc.class);
        AObjDef aobjDef = getArisObjectChecked(objDef, AObjDef.class);

        AObjOcc newOcc = null;
        try
        {
            newOcc = AObjOcc.replaceDefAndReturnNewOcc(aobjDef, getPresentationFromOcc(getTabItemForModel(model), objOcc), aobjOcc);
            // A null result is turned into an exception. That exception, like any other thrown
            // here, is wrapped by createException with code 0.
            if (newOcc == null)
            {
                // more than 1 to n connection to a object -> not accepted
                throw new AUniqueOneToNCxnConstraintViolatedException();
            }
        }
        catch (Exception e)
        {
            throw createException(0, e);
        }

        return (IObjOcc) getMacroObject(newOcc);
    }

    private boolean isObjectInLaneWeekendAware(IObjDef def, ILanguage language) throws AMacroException
    {
        // The attribute is read as a long attribute. Only the value 5 makes the object
        // weekend-aware, and a missing attribute means not aware.
        AAttrDef isInLane = getAttrDef(def, 3714, language, false);
        if (isInLane != null)
        {
            return ((AAttrLongDef) isInLane).getDesignerValue() == 5;
        }
        else
        {
            return false;
        }
    }

    /**
     * Supplies the differences that compareModels passes to the comparison view. A null result is
     * passed on as it is.
     */
    public interface IModelComparator
    {
        public IModelDifference[] compareModels(IModel leftModel, IModel rightModel);
    }

    @Override
    public void startModelComparision(IModel modelLeft, IModel modelRight, Scriptable modelComparator) throws AMacroException
    {
        // Without a comparator the comparison starts with null differences.
        if (modelComparator == null)
        {
            compareModels(modelLeft, modelRight, null);
        }
        else
        {
            // The script object must have a property compareModels that is a function. Otherwise
            // an exception with code 3 is thrown.
            Object comparatorFun = modelComparator.get("compareModels", modelComparator);
            if (comparatorFun instanceof Function)
            {
                final Function finalComparatorFun = (Function) comparatorFun;
                final Scriptable finalModelComparator = modelComparator;
                IModelComparator functionBasedModelComparator = new IModelComparator()
                {
                    @Override
                    public IModelDifference[] compareModels(IModel leftModel, IModel rightModel)
                    {                       
                        Object[] functionArgs = { leftModel, rightModel };
                        // Called on the calling thread's current Rhino context, with the
                        // comparator object as both scope and this. The result is converted to an
                        // IModelDifference array.
                        Object result = finalComparatorFun.call(Context.getCurrentContext(), finalModelComparator, finalModelComparator, functionArgs);
                        return (IModelDifference[])Context.jsToJava(result, IModelDifference[].class);
                    }
                };                
                compareModels(modelLeft, modelRight, functionBasedModelComparator);
            }
            else
            {
                throw createException(3, new Exception("compareModels is undefined or not a function."));
            }
        }
    }

    @Override
    public boolean getReadonlyFlag(IModel model) throws AMacroException
    {
        checkOpen(model);
        return getModel(model).getReadonlyFlag();
    }

    @Override
    public void setReadonlyFlag(IModel model, boolean readonly) throws AMacroException
    {
        checkOpen(model);
        // Applied directly, not as an undoable command, and without a writability check.
        getModel(model).setReadonlyFlag(readonly);
    }

    public void compareModels(IModel modelLeft, IModel modelRight, IModelComparator modelComparator) throws AMacroException
    {
        // Stays null when no comparator is given, and is passed on as null.
        IModelDifference[] differences = null;
        if (modelComparator != null)
        {
            differences = modelComparator.compareModels(modelLeft, modelRight);
        }
        INodeId[] nodeIds = { getNodeId(modelLeft), getNodeId(modelRight) };
        AModelComparisonComponent modelComparison = (AModelComparisonComponent) m_designer.getContainer().getComponentController().getClientComponent(141);
        modelComparison.startModelComparisonOnlyShowDifferences(nodeIds, differences);
    }


    @Override
    public IModelDifference createModelDifference(IBaseObject itemLeft, IBaseObject itemRight, String elementDescriptionLeft, String elementDescriptionRight, String subElementDescription, String differenceDescription, String valueDescriptionLeft, String valueDecriptionRight)
    {
        return new AModelDifference(itemLeft, itemRight, elementDescriptionLeft, elementDescriptionRight, subElementDescription, differenceDescription, valueDescriptionLeft, valueDecriptionRight);
    }

    /**
     * An immutable holder for one difference. Every value, including null, is stored as given.
     */
    private static class AModelDifference implements IModelDifference
    {
        private final IBaseObject m_leftItem;
        private final IBaseObject m_rightItem;
        private final String m_elementDescriptionLeft;
        private final String m_elementDescriptionRight;
        private final String m_subElementDescription;
        private final String m_differenceDescription;
        private final String m_valueDescriptionLeft;
        private final String m_valueDescriptionRight;

        public String getDifferenceDescription()
        {
            return m_differenceDescription;
        }

        public String getElementDescriptionLeft()
        {
            return m_elementDescriptionLeft;
        }

        public String getElementDescriptionRight()
        {
            return m_elementDescriptionRight;
        }

        public IBaseObject getLeftItem()
        {
            return m_leftItem;
        }

        public IBaseObject getRightItem()
        {
            return m_rightItem;
        }

        public String getSubElementDescription()
        {
            return m_subElementDescription;
        }

        public String getValueDescriptionLeft()
        {
            return m_valueDescriptionLeft;
        }

        public String getValueDescriptionRight()
        {
            return m_valueDescriptionRight;
        }

        public AModelDifference(IBaseObject leftItem, IBaseObject rightItem, String elementDescriptionLeft, String elementDescriptionRight, String subElementDescription, String differenceDescription, String valueDescriptionLeft, String valueDescriptionRight)
        {
            m_leftItem = leftItem;
            m_rightItem = rightItem;
            m_elementDescriptionLeft = elementDescriptionLeft;
            m_elementDescriptionRight = elementDescriptionRight;
            m_subElementDescription = subElementDescription;
            m_differenceDescription = differenceDescription;
            m_valueDescriptionLeft = valueDescriptionLeft;
            m_valueDescriptionRight = valueDescriptionRight;
        }
    }

    @Override
    public int getSymbolForModel(IModel model, IObjDef objDef, int id) throws AMacroException
    {
        checkOpen(model);
        final AModel aMod = getModel(model);
        // checkType makes sure the loaded definition is an AObjDef before the symbol is looked up.
        final AObjDef aObjDef = checkType(getOrLoadArisObject(objDef, true), AObjDef.class);
        return AMethodHelper.getSymbolForModel(aMod.getIMethod(), aMod, id, aObjDef);
    }

    @Override
    public void setOperationAllowedInSpecialReadonlyMode(IModel model, int operation, boolean allowed) throws AMacroException
    {
        checkOpen(model);
        checkWebModel(model);
        // Applied directly, not as an undoable command.
        getModel(model).setOperationAllowedInSpecialReadonlyMode(operation, allowed);
    }

    @Override
    public boolean getOptionCreateImplicitConnections()
    {
        // This option is held by ObjectsInObjectsHelper and is not tied to any model.
        return ObjectsInObjectsHelper.getImplicitEdges();
    }

    @Override
    public void setOptionCreateImplicitConnections(boolean implImplicitConnections)
    {
        ObjectsInObjectsHelper.setImplicitEdges(implImplicitConnections);
    }

    public interface IMacroDesignerTest
    {
        public void runTests();
    }

    @Override
    public IGroup[] getNonReadableGroupsWithConnectedObjects(IObjDef[] objDefs, int[] accessTypesToExclude) throws AMacroException
    {
        if (objDefs.length == 0)
        {
            return new IGroup[0];
        }
        
        // The context of the first definition is used for all of them.
        ADesignerContext context = getDesigner().getContextFromINodeId(getNodeId(objDefs[0]));
        Set<VNodeId> nodeIdSet = new HashSet<VNodeId>();
        for (int i = 0; i < objDefs.length; i++)
        {
            INodeId nodeId = getNodeId(objDefs[i]);
            // Only permanent ids are sent, and the set drops duplicates. Empty input returns an
            // empty array before any context is looked up.
            if (nodeId.getObjectId().isPermanent())
            {
                nodeIdSet.add(ADesignerContext.getVNodeId(nodeId));
            }
        }
        VNodeId[] nodeIds = nodeIdSet.toArray(new VNodeId[nodeIdSet.size()]);
        try
        {
            INodeId[] connected;
            connected = context.getNonReadableGroupsWithConnectedObjects(nodeIds, accessTypesToExclude);
            IGroup[] groups = new IGroup[connected.length];
            for (int i = 0; i < groups.length; i++)
            {
                groups[i] = (IGroup) createObject(connected[i]);
            }
            return groups;
        }
        catch (BadOperationException e)
        {
            throw new AMacroException("server needs update: getNonReadableGroupsWithConnectedObjects not supported by server", 0, e);
        }
    }
}
