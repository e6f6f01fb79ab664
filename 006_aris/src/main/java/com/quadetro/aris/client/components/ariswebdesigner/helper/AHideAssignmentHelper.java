/*
 * Moves the neighbours of selected object occurrences out of the open model and into a model
 * assigned to each object's definition, then removes the moved occurrences from the open model.
 * hideAssignment drives the whole run: it picks a target model type per object, and it builds and
 * shows the dialog of connection kinds. For each object it then finds or creates the assigned
 * model, gathers the occurrences and connections to move, and rebuilds them there at shifted
 * positions. Finally it deletes occurrences left with no outside connection. The order that run
 * relies on is getAllObjOccAndCxnToHide, getRemovableObjOccInSuperiorModel,
 * verifyObjOccsAndCxnsBevorInsertInAssignedModel, getOffSetPoint,
 * insertObjOccAndCxnInAssignedModel and then deleteObjOccAndCxnInSuperiorModel. The two public
 * static check-box flags pass dialog choices from hideAssignment to the insert step, and the
 * resource bundle is loaded once and shared by all calls.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AClientMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class AHideAssignmentHelper
{

    /**
     * Row for the model-type choice list: column 0 is the model type's display name, and the
     * number is kept so the chosen row can be turned back into a type.
     */
    private static class AModelInfo implements IRow, Comparable
    {

        /**
         * Compares only column 0 (the loop runs for n = 0 alone), so Arrays.sort orders rows by
         * the String order of the type names. Any object that is not an AModelInfo sorts before
         * this one.
         */
        public int compareTo(Object obj)
        {
            if(!(obj instanceof AModelInfo))
                return -1;
            AModelInfo modelinfo = (AModelInfo)obj;
            for(int n = 0; n < 1; n++)
            {
                int i = ((Comparable)getElementAt(n)).compareTo(modelinfo.getElementAt(n));
                if(i != 0)
                    return i;
            }

            return 0;
        }

        /**
         * Only index 0 has a value; every other column index yields null.
         */
        public Object getElementAt(int iIndex)
        {
            switch(iIndex)
            {
            case 0:
                return m_ModelTypeName;

            default:
                return null;
            }
        }

        public String getModelTypeName()
        {
            return m_ModelTypeName;
        }

        public int getModelType()
        {
            return m_ModelType;
        }

        private String m_ModelTypeName;
        private int m_ModelType;

        /**
         * The name is looked up once here from the method, so later sorting and display need no
         * further method calls.
         */
        public AModelInfo(IMethod method, int modelTypeNum)
        {
            m_ModelTypeName = method.getModelTypeName(modelTypeNum);
            m_ModelType = modelTypeNum;
        }
    }

    /**
     * Pairs a connection occurrence with its bend points. The points are stored relative to the
     * selected occurrence and are later shifted in place to absolute positions in the assigned
     * model.
     */
    private static class ACxnOcc2Points
    {

        public IBaseCxnOcc m_cxn;
        public Point m_points[];

        public ACxnOcc2Points(IBaseCxnOcc cxn, Point points[])
        {
            m_cxn = cxn;
            m_points = points;
        }
    }

    /**
     * Records one source occurrence, connection, target occurrence step that the gathering methods
     * have taken, so a connection is not collected twice.
     */
    private static class AObjOccCxnObjOccTriples
    {

        public IObjOcc getSourceObjOcc()
        {
            return sourceObjOcc;
        }

        public IObjOcc getTargetObjOcc()
        {
            return targetObjOcc;
        }

        public IBaseCxnOcc getCxnOcc()
        {
            return cxnOcc;
        }

        private IObjOcc sourceObjOcc;
        private IObjOcc targetObjOcc;
        private IBaseCxnOcc cxnOcc;

        public AObjOccCxnObjOccTriples(IObjOcc sourceObj, IBaseCxnOcc cxnOcc, IObjOcc targetObj)
        {
            sourceObjOcc = sourceObj;
            targetObjOcc = targetObj;
            this.cxnOcc = cxnOcc;
        }
    }


    /**
     * Entry point of the hide-assignment command. If bSelectionObjectOccs is false, the caller's
     * set is ignored and rebuilt from the object occurrences in the current selection. All model
     * changes happen inside one undo command, and the finally block closes it on every exit,
     * including each early return.
     */
    public static void hideAssignment(AMacroDesigner oADesigner, IMethod oIMethod, IMethod oIRelMethod, boolean bSelectionObjectOccs, HashSet<IObjOcc> setObjOccs)
        throws AMacroException
    {
        IModel rModel = oADesigner.getSelectedModel();
        Set setDialogItems = new HashSet();
        oADesigner.beginUndoCommand(rModel);
        try
        {
            IOcc aOccs[] = oADesigner.getSelection(rModel);
            HashSet setExistingObjCxnConnObjs = new HashSet();
            String sDialogTitle = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.hideAssignment.DBT");
            // Only object occurrences count; selected connections and other occurrence kinds are
            // dropped here.
            if(!bSelectionObjectOccs)
            {
                setObjOccs = new HashSet();
                for(int i = 0; i < aOccs.length; i++)
                {
                    IOcc rOcc = aOccs[i];
                    if(rOcc instanceof IObjOcc)
                        setObjOccs.add((IObjOcc)rOcc);
                }

            }
            // Nothing to work on: warn and leave, and the finally block still ends the undo
            // command.
            if(setObjOccs.size() == 0)
            {
                String sInfoMessage = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.noObjectSelected.INF.DBI");
                AMessageDialog.showWarning(oADesigner.getDesigner().getParentFrame(), sInfoMessage, sDialogTitle);
                return;
            } else
            {
                // The first map holds the model type chosen for each occurrence. The second holds
                // the type chosen for each object type, so the user is asked only once per object
                // type even when several occurrences share it.
                HashMap setMapObjOccsToAssignedModelType = new HashMap();
                HashMap setAssignedModelTypes = new HashMap();
                Iterator iter = setObjOccs.iterator();
                while(iter.hasNext())
                {
                    IObjOcc rObjOcc = (IObjOcc)iter.next();
                    int iModelType = getTargetModelType(oADesigner, oIMethod, rObjOcc, rModel, setMapObjOccsToAssignedModelType, setAssignedModelTypes);
                    // -1 means no unique assignable model type was found or the user cancelled the
                    // choice. Such an occurrence adds no dialog rows and is skipped again in the
                    // move loop, because it never enters the map.
                    if(iModelType == -1)
                        continue;
                    AHideShowAssignmentAndRelationshipsHelper.getAllowedSourceCxnTargetObjsForHideShowAssignmentDialogItem(rModel.getType(), iModelType, ((IObjDef)oADesigner.getDefinition(rObjOcc)).getType(), rObjOcc.getSymbolNum(), oIMethod, oIRelMethod, setDialogItems, rObjOcc, oADesigner, true);
                }

                // Collects the kinds of connection these occurrences already have in the open
                // model, so each dialog row can be marked as existing or not.
                getExistingObjCxnObjTriplesForHideAssignment(oADesigner, rModel, setObjOccs, setExistingObjCxnConnObjs);
                Boolean bExistingConnectionInTarget = Boolean.valueOf(false);
                Iterator iter1 = setDialogItems.iterator();
                do
                {
                    if(!iter1.hasNext())
                        break;
                    ASelectedObjCxnConnectedObjDialogItem item = (ASelectedObjCxnConnectedObjDialogItem)iter1.next();
                    // Set membership here depends on the dialog item class's own equality, which
                    // these lines do not show.
                    if(setExistingObjCxnConnObjs.contains(item))
                    {
                        item.setbIsExistingObjCxnObjItem(Boolean.valueOf(true));
                        bExistingConnectionInTarget = Boolean.valueOf(true);
                    } else
                    {
                        item.setbIsExistingObjCxnObjItem(Boolean.valueOf(false));
                    }
                } while(true);
                // Rows exist but none matches a connection the objects really have, so there is
                // nothing to hide and the user is told why.
                if(!bExistingConnectionInTarget.booleanValue() && setDialogItems.size() > 0)
                {
                    String sInfoMessage = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.unableToHideNoExistingConnection.INF.DBI");
                    AMessageDialog.showWarning(oADesigner.getDesigner().getParentFrame(), sInfoMessage, sDialogTitle);
                    return;
                } else
                {
                    String sQuestionLabel = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.sQuestionLabelText.INF.DBI");
                    AHideAssignmentDialog oDialog = new AHideAssignmentDialog(oADesigner.getDesigner(), oIMethod, setDialogItems, sDialogTitle, sQuestionLabel, Boolean.valueOf(true));
                    ATableDialogPage oTableDialogPage = oDialog.getTableDialogPage();
                    // If there are no rows at all, the dialog is built but not shown, and a
                    // different warning is given instead.
                    if(setDialogItems.size() > 0)
                    {
                        Set setSelectedDialogRowsForHideAssignment = oDialog.startDialogPageAndGetSelectedRows(oADesigner.getDesigner(), oTableDialogPage, sDialogTitle, AShowAssignmentHelper.g_MapSelectedDialogRowsForShowAssignment, bSelectionObjectOccs);
                        // A null result is how the dialog reports cancellation; the command ends
                        // with no model changes.
                        if(setSelectedDialogRowsForHideAssignment == null)
                            return;
                        // These choices are copied into the static flags before any insert call,
                        // because insertObjOccAndCxnInAssignedModel reads them from the flags and
                        // not from its parameters.
                        g_bIsLayoutCheckBoxSelected = oTableDialogPage.isbIsLayoutCheckBoxSelected();
                        g_bIsCreateAlwaysNewOccCheckBoxSelected = oTableDialogPage.isbIsCreateAlwaysNewOccACheckBoxSelected();
                        Iterator iter2 = setObjOccs.iterator();
                        do
                        {
                            if(!iter2.hasNext())
                                break;
                            IObjOcc rObjOccSelected = (IObjOcc)iter2.next();
                            IObjDef rObjDef = (IObjDef)oADesigner.getDefinition(rObjOccSelected);
                            HashSet setObjOccsToHideInSubModel = null;
                            ArrayList setCxnOccsToHideInSubModel = null;
                            HashMap mapObjDefToGroupObjsWithPositions = null;
                            ArrayList listAssociatedPointsWithCxnOccToHide = null;
                            int iIsSubModelType = -1;
                            IModel rSubModel = null;
                            boolean bIsInsertObjOcc = true;
                            Point ptOffSet = null;
                            // Only occurrences that got a target model type in the first loop are
                            // moved; the rest fall through without change.
                            if(setMapObjOccsToAssignedModelType.containsKey(rObjOccSelected))
                            {
                                iIsSubModelType = ((Integer)setMapObjOccsToAssignedModelType.get(rObjOccSelected)).intValue();
                                ArrayList listNewTargetModel = new ArrayList();
                                rSubModel = getAssignedModel(oADesigner, oIMethod, rObjOccSelected, iIsSubModelType, listNewTargetModel, rModel);
                                // Null comes back only when a matching assigned model is open
                                // read-only and the user has been warned; that object is skipped.
                                if(rSubModel == null)
                                    continue;
                                // The single Boolean in listNewTargetModel is false when an
                                // already existing model was found. Only then can the model
                                // already hold an occurrence of the same definition, so only then
                                // is it scanned.
                                if(!((Boolean)listNewTargetModel.get(0)).booleanValue())
                                {
                                    boolean bIsReturnOf1 = true;
                                    if(!oADesigner.isOpen(rSubModel))
                                        bIsReturnOf1 = oADesigner.openModel(rSubModel, false, false, true);
                                    if(bIsReturnOf1)
                                    {
                                        for(IOcc occModelLevel : oADesigner.getAllOccs(rSubModel))
                                        {
                                            if(!(occModelLevel instanceof IObjOcc) || !((IObjDef)oADesigner.getDefinition(occModelLevel)).equals(rObjDef))
                                                continue;
                                            // The model already shows this object, so its existing
                                            // occurrence keeps its place instead of being moved to
                                            // the computed spot.
                                            bIsInsertObjOcc = false;
                                            break;
                                        }
                                    }
                                }
                                setObjOccsToHideInSubModel = new HashSet();
                                setCxnOccsToHideInSubModel = new ArrayList();
                                mapObjDefToGroupObjsWithPositions = new HashMap();
                                listAssociatedPointsWithCxnOccToHide = new ArrayList();
                                // A fresh triple list is passed, so duplicate tracking starts
                                // empty for each selected occurrence.
                                getAllObjOccAndCxnToHide(oADesigner, setCxnOccsToHideInSubModel, setObjOccsToHideInSubModel, rObjOccSelected, setSelectedDialogRowsForHideAssignment, rModel, rSubModel, new ArrayList(), oIMethod);
                                // Must run before verifyObjOccsAndCxnsBevorInsertInAssignedModel,
                                // because that method clears the occurrence set and rebuilds it
                                // from only the connections it keeps. The removal check therefore
                                // sees the full gathered group.
                                HashSet setRemovableObjsFromSuperiorModel = getRemovableObjOccInSuperiorModel(setObjOccsToHideInSubModel, oADesigner, rObjOccSelected, rModel);
                                HashMap setReplacedObjOccs = new HashMap();
                                verifyObjOccsAndCxnsBevorInsertInAssignedModel(setObjOccsToHideInSubModel, setCxnOccsToHideInSubModel, oADesigner, rObjOccSelected, rModel, rSubModel, setReplacedObjOccs);
                                // Top-left corner of the bounding box of the whole group in the
                                // open model; insertion subtracts it so the group lands near the
                                // origin of the target model.
                                ptOffSet = getOffSetPoint(oADesigner, rObjOccSelected, setObjOccsToHideInSubModel, setCxnOccsToHideInSubModel);
                                Point ptPositionOccSelected = oADesigner.getPosition(rModel, rObjOccSelected);
                                Iterator iter3 = setObjOccsToHideInSubModel.iterator();
                                do
                                {
                                    if(!iter3.hasNext())
                                        break;
                                    IObjOcc occModelLevel = (IObjOcc)iter3.next();
                                    Point ptPositionObjOccs = oADesigner.getPosition(rModel, occModelLevel);
                                    // Stores each occurrence's position relative to the selected
                                    // occurrence. Example: selected at (200,100) and neighbour at
                                    // (350,180) give (150,80).
                                    mapObjDefToGroupObjsWithPositions.put(occModelLevel, new Point(ptPositionObjOccs.x - ptPositionOccSelected.x, ptPositionObjOccs.y - ptPositionOccSelected.y));
                                } while(true);
                                ACxnOcc2Points oPointsToCxnKeyPointPair;
                                for(int iCxnPointPairCounter = 0; setCxnOccsToHideInSubModel.size() > 0 && iCxnPointPairCounter < setCxnOccsToHideInSubModel.size(); iCxnPointPairCounter++)
                                {
                                    oPointsToCxnKeyPointPair = null;
                                    IBaseCxnOcc rCxnOcc = (IBaseCxnOcc)setCxnOccsToHideInSubModel.get(iCxnPointPairCounter);
                                    Point pointsCxnOcc[] = oADesigner.getPoints(rModel, (ICxnOcc)rCxnOcc);
                                    // Bend points are made relative to the selected occurrence in
                                    // the same way. The array from getPoints is overwritten in
                                    // place and then kept in the pair.
                                    for(int p = 0; p < pointsCxnOcc.length; p++)
                                        pointsCxnOcc[p] = new Point(pointsCxnOcc[p].x - ptPositionOccSelected.x, pointsCxnOcc[p].y - ptPositionOccSelected.y);

                                    oPointsToCxnKeyPointPair = new ACxnOcc2Points(rCxnOcc, pointsCxnOcc);
                                    // The counter rises by one each time and starts at 0, so
                                    // inserting at that index simply appends.
                                    listAssociatedPointsWithCxnOccToHide.add(iCxnPointPairCounter, oPointsToCxnKeyPointPair);
                                }

                                if(setObjOccs.size() > 0 && iIsSubModelType != -1)
                                {
                                    // A false result means the target model is read-only. The
                                    // occurrences are then not deleted from the open model, so
                                    // nothing is lost.
                                    if(!insertObjOccAndCxnInAssignedModel(oADesigner, oIMethod, mapObjDefToGroupObjsWithPositions, listAssociatedPointsWithCxnOccToHide, rSubModel, iIsSubModelType, rObjOccSelected, ptOffSet, bIsInsertObjOcc, rModel, setReplacedObjOccs))
                                        continue;
                                    deleteObjOccAndCxnInSuperiorModel(oADesigner, rModel, setRemovableObjsFromSuperiorModel);
                                }
                            }
                        } while(true);
                    } else
                    {
                        String sInfoMessage = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.unableToHideAssignment.INF.DBI");
                        AMessageDialog.showWarning(oADesigner.getDesigner().getParentFrame(), sInfoMessage, sDialogTitle);
                    }
                }
            }
        }
        finally
        {
            oADesigner.endUndoCommand(rModel);
        }
    }

    /**
     * Opens the model if needed, deletes every non-null occurrence in setDelete, and refreshes the
     * view. An empty set, or a model that fails to open, changes nothing and skips the refresh.
     */
    public static void deleteObjOccAndCxnInSuperiorModel(AMacroDesigner oADesigner, IModel rSuperiorModel, HashSet<IObjOcc> setDelete)
        throws AMacroException
    {
        boolean bIsOpenOK = true;
        if(!oADesigner.isOpen(rSuperiorModel))
            bIsOpenOK = oADesigner.openModel(rSuperiorModel, false, true, true);
        if(bIsOpenOK && setDelete.size() != 0)
        {
            for(Iterator iterator = setDelete.iterator(); iterator.hasNext();)
            {
                IObjOcc rObjOcc = (IObjOcc)iterator.next();
                if(rObjOcc != null)
                    oADesigner.deleteOcc(rSuperiorModel, rObjOcc);
            }

            oADesigner.refresh(rSuperiorModel);
        }
    }

    /**
     * Adds one dialog item to setExistingObjCxnObjs for each connection of each given occurrence.
     * It casts both ends of every connection to object occurrences.
     */
    private static void getExistingObjCxnObjTriplesForHideAssignment(AMacroDesigner oADesigner, IModel rSourceModel, HashSet<IObjOcc> setObjOccs, HashSet<ASelectedObjCxnConnectedObjDialogItem> setExistingObjCxnObjs)
        throws AMacroException
    {
        boolean bIsOpenOK = true;
        if(!oADesigner.isOpen(rSourceModel))
            bIsOpenOK = oADesigner.openModel(rSourceModel, false, false, true);
        if(bIsOpenOK)
        {
            for(Iterator iter = setObjOccs.iterator(); iter.hasNext();)
            {
                IObjOcc rObjOcc = (IObjOcc)iter.next();
                IBaseCxnOcc rCxnOutgoingArray[] = oADesigner.getOutgoingCxns(rSourceModel, rObjOcc);
                IBaseCxnOcc rCxnIncomingArray[] = oADesigner.getIncomingCxns(rSourceModel, rObjOcc);
                // For an incoming connection the selected occurrence is the target. Its symbol is
                // passed first so the item is keyed from the selected object's side, and the last
                // flag is false.
                if(rCxnIncomingArray.length > 0)
                {
                    for(int i = 0; i < rCxnIncomingArray.length; i++)
                    {
                        IBaseCxnOcc rCxnOcc = rCxnIncomingArray[i];
                        IObjOcc rSourceObjOcc = (IObjOcc)oADesigner.getSource(rSourceModel, rCxnOcc);
                        IObjOcc rTargetObjOcc = (IObjOcc)oADesigner.getTarget(rSourceModel, rCxnOcc);
                        int iSourceSymbolNum = rSourceObjOcc.getSymbolNum();
                        int iTargetSymbolNum = rTargetObjOcc.getSymbolNum();
                        int iCxnType = ((ICxnDef)oADesigner.getDefinition(rCxnOcc)).getType();
                        setExistingObjCxnObjs.add(new ASelectedObjCxnConnectedObjDialogItem(iTargetSymbolNum, iCxnType, iSourceSymbolNum, Boolean.valueOf(true), Boolean.valueOf(false), Boolean.valueOf(false)));
                    }

                }
                // For an outgoing connection the selected occurrence is the source. Its symbol
                // again comes first, and the last flag is true, so the same pair of symbols in
                // opposite directions makes different items.
                if(rCxnOutgoingArray.length > 0)
                {
                    for(int i = 0; i < rCxnOutgoingArray.length; i++)
                    {
                        IBaseCxnOcc rCxnOcc = rCxnOutgoingArray[i];
                        IObjOcc rSourceObjOcc = (IObjOcc)oADesigner.getSource(rSourceModel, rCxnOcc);
                        IObjOcc rTargetObjOcc = (IObjOcc)oADesigner.getTarget(rSourceModel, rCxnOcc);
                        int iSourceSymbolNum = rSourceObjOcc.getSymbolNum();
                        int iTargetSymbolNum = rTargetObjOcc.getSymbolNum();
                        int iCxnType = ((ICxnDef)oADesigner.getDefinition(rCxnOcc)).getType();
                        setExistingObjCxnObjs.add(new ASelectedObjCxnConnectedObjDialogItem(iSourceSymbolNum, iCxnType, iTargetSymbolNum, Boolean.valueOf(true), Boolean.valueOf(false), Boolean.valueOf(true)));
                    }

                }
            }

        }
    }

    /**
     * Returns the model type to move this object into, or -1. Candidates are the allowed
     * assignment model types whose method entry has both Unique and InsertFlag set. One candidate
     * is taken at once. With several, the type chosen earlier for this object type is reused, or
     * the user is asked. With none, the result is -1. Every non -1 result is also recorded for
     * rSelectedObjOcc in setMapObjOccsToAssignedModelType.
     */
    public static int getTargetModelType(AMacroDesigner oADesigner, IMethod oIMethod, IObjOcc rSelectedObjOcc, IModel rSourceModel, HashMap<IObjOcc, Integer> setMapObjOccsToAssignedModelType, HashMap<Integer, Integer> setAssignedModelTypes)
        throws AMacroException
    {
        IObjDef rObjDef = (IObjDef)oADesigner.getDefinition(rSelectedObjOcc);
        int iObjType = rObjDef.getType();
        HashSet setAllowedTargetModelTypes = AHideShowAssignmentAndRelationshipsHelper.getAllowedModelTypesForAssignments(oIMethod, iObjType, rSourceModel);
        HashSet setTargetModelNumber = new HashSet();
        Iterator itAllowedModelTypes = setAllowedTargetModelTypes.iterator();
        do
        {
            if(!itAllowedModelTypes.hasNext())
                break;
            Integer iModel = (Integer)itAllowedModelTypes.next();
            try
            {
                // A lookup failure throws AMethodException; the empty catch leaves that model type
                // out of the candidates.
                ItemItemRefKey oItemItemRefKey = oIMethod.getItemItemRefKeyEntry(10009, iObjType, 0x2715, iModel.intValue());
                if(oItemItemRefKey.Unique && oItemItemRefKey.InsertFlag)
                    setTargetModelNumber.add(iModel);
            }
            catch(AMethodException methodexception) { }
        } while(true);
        Integer iModel;
        int iIsSelectedForAssnModel;
        if(setTargetModelNumber.size() == 1)
        {
            Iterator ItContributingModels = setTargetModelNumber.iterator();
            iModel = (Integer)ItContributingModels.next();
            iIsSelectedForAssnModel = iModel.intValue();
            setMapObjOccsToAssignedModelType.put(rSelectedObjOcc, iModel);
        } else
        if(setTargetModelNumber.size() > 1)
        {
            iIsSelectedForAssnModel = -1;
            Integer iModelType = setAssignedModelTypes.get(iObjType);
            // No earlier answer exists for this object type, so the user picks from a list sorted
            // by type name.
            if(iModelType == null)
            {
                String columnNames[] = {
                    getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.modelNameColumn.TBT")
                };
                String sQuestionText = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.sModelTypeQuestion.INF.DBI") + " " + oIMethod.getObjTypeName(iObjType);
                String sDialogTitle = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.hideAssignment.DBT");
                AModelInfo oModelInfos[] = new AModelInfo[setTargetModelNumber.size()];
                int n = 0;
                for(Iterator ModelTypes = setTargetModelNumber.iterator(); ModelTypes.hasNext();)
                {
                    Integer tempModelType = (Integer)ModelTypes.next();
                    oModelInfos[n] = new AModelInfo(oIMethod, tempModelType.intValue());
                    n++;
                }

                Arrays.sort(oModelInfos);
                AModelInfo oModelType = (AModelInfo)AListSelectionPane.createListSelectionPane(oADesigner.getDesigner().getParentFrame(), oADesigner.getDesigner().getInterfaceLocale(), getBundle().getString("HID_DIALOG_BOX_CHOOSE_ASSIGNED_MODTYP.HLP"), sDialogTitle, sQuestionText, columnNames, oModelInfos, 0);
                // On cancel nothing is recorded, so the next occurrence of the same object type
                // asks again and the result stays -1.
                if(oModelType != null)
                {
                    iIsSelectedForAssnModel = oModelType.getModelType();
                    setMapObjOccsToAssignedModelType.put(rSelectedObjOcc, Integer.valueOf(iIsSelectedForAssnModel));
                    setAssignedModelTypes.put(Integer.valueOf(iObjType), Integer.valueOf(iIsSelectedForAssnModel));
                }
            } else
            {
                Integer oIObjType = new Integer(iObjType);
                iIsSelectedForAssnModel = setAssignedModelTypes.get(oIObjType).intValue();
                setMapObjOccsToAssignedModelType.put(rSelectedObjOcc, Integer.valueOf(iIsSelectedForAssnModel));
            }
        } else
        {
            iIsSelectedForAssnModel = -1;
        }
        return iIsSelectedForAssnModel;
    }

    /**
     * Finds or creates the model assigned to the occurrence's definition with the wanted type. It
     * clears listNewTargetModel and, on every non-null return, adds exactly one Boolean: false for
     * a model that already existed, true for a new one. A null return leaves the list empty.
     */
    public static IModel getAssignedModel(AMacroDesigner oADesigner, IMethod oIMethod, IObjOcc rSelectedObjOcc, int iIsAssignedModelType, ArrayList<Boolean> listNewTargetModel, IModel rSourceModel)
        throws AMacroException
    {
        listNewTargetModel.clear();
        IModel rArrayOpenModels[] = oADesigner.getOpenModels();
        IObjDef rObjDef = (IObjDef)oADesigner.getDefinition(rSelectedObjOcc);
        IModel rArrayAssignedModels[] = oADesigner.getAssignedModels(rObjDef);
        IModel rArrayAssignedModel[] = rArrayAssignedModels;
        if(rArrayAssignedModels.length > 0)
        {
            for(int i = 0; i < rArrayAssignedModel.length; i++)
            {
                // An assigned model qualifies only if its type matches and that type is
                // user-defined or the model has no type GUID. The first such model in the array
                // wins.
                if(rArrayAssignedModel[i].getType() == iIsAssignedModelType && (oIMethod.isUserDefinedModel(rArrayAssignedModel[i].getType()) || AMacroDesignerHelper.getTypeGUID(rArrayAssignedModel[i], oADesigner) == null))
                {
                    IModel existingModel = rArrayAssignedModel[i];
                    IModel rArrayOpenModel[] = rArrayOpenModels;
                    int iArrayOpenModelMember = 0;
                    for(int j = rArrayOpenModel.length; iArrayOpenModelMember < j; iArrayOpenModelMember++)
                    {
                        IModel rOpenModel = rArrayOpenModel[iArrayOpenModelMember];
                        if(!existingModel.equals(rOpenModel))
                            continue;
                        // The read-only check runs only when the model is among the open models. A
                        // model that is not open is returned here and checked again when insertion
                        // opens it.
                        if(oADesigner.isReadonly(rOpenModel))
                        {
                            String sInfoMessage = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.targetModelReadOnly.INF.DBI");
                            String sDialogTitle = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.hideAssignment.DBT");
                            AMessageDialog.showWarning(oADesigner.getDesigner().getParentFrame(), sInfoMessage, sDialogTitle);
                            return null;
                        }
                        break;
                    }

                    listNewTargetModel.add(Boolean.valueOf(false));
                    return existingModel;
                }
            }

            // Models are assigned but none qualifies, so a new one is created, just as when none
            // is assigned at all.
            listNewTargetModel.add(Boolean.valueOf(true));
            return createTargetModel(oADesigner, rObjDef, iIsAssignedModelType, rSourceModel);
        } else
        {
            listNewTargetModel.add(Boolean.valueOf(true));
            return createTargetModel(oADesigner, rObjDef, iIsAssignedModelType, rSourceModel);
        }
    }

    /**
     * Creates the assigned model in the parent group of the object's definition. It is named from
     * the definition's attribute number 1, read with fallback in the language of the source model.
     */
    public static IModel createTargetModel(IDesigner oIDesigner, IObjDef rObjDef, int iIsAssignedModelType, IModel rSourceModel)
        throws AMacroException
    {
        IModel rReturnModel = oIDesigner.createAssignmentNewModelPersistent(rObjDef, oIDesigner.getAttributeWithFallback(rObjDef, 1, oIDesigner.getLanguage(rSourceModel)).getValue().toString(), iIsAssignedModelType, oIDesigner.getParentGroup(rObjDef));
        return rReturnModel;
    }

    /**
     * Returns the occurrences in listObjectsToTestForRemoving that have connections only to other
     * members of that set or to the selected occurrence. For example, A linked to the selected S
     * and to B in the set is removable, while A also linked to an outside C is kept. An empty
     * input gives an empty result.
     */
    public static HashSet<IObjOcc> getRemovableObjOccInSuperiorModel(HashSet<IObjOcc> listObjectsToTestForRemoving, IDesigner oIDesigner, IOcc rSelectedObjOcc, IModel rSuperiorModel)
        throws AMacroException
    {
        HashSet ListObjectsToBeRemoved = new HashSet();
        for(Iterator iterator = listObjectsToTestForRemoving.iterator(); iterator.hasNext();)
        {
            IObjOcc rObjOccInList = (IObjOcc)iterator.next();
            boolean bCanBeDeletet = true;
            IBaseCxnOcc rIncomingCxns[] = oIDesigner.getIncomingCxns(rSuperiorModel, rObjOccInList);
            IBaseCxnOcc rCxnOcc[] = rIncomingCxns;
            int i = 0;
            for(int j = rCxnOcc.length; i < j; i++)
            {
                IBaseCxnOcc oCxnIncomin = rCxnOcc[i];
                IObjOcc rSuperiorSourceObjOcc = (IObjOcc)oIDesigner.getSource(rSuperiorModel, oCxnIncomin);
                if(!listObjectsToTestForRemoving.contains(rSuperiorSourceObjOcc) && !rSuperiorSourceObjOcc.equals(rSelectedObjOcc))
                    bCanBeDeletet = false;
            }

            IBaseCxnOcc rOutgoingCxns[] = oIDesigner.getOutgoingCxns(rSuperiorModel, rObjOccInList);
            IBaseCxnOcc aoutgoin[] = rOutgoingCxns;
            int m = 0;
            for(int n = aoutgoin.length; m < n; m++)
            {
                IBaseCxnOcc oCxnOutgoin = aoutgoin[m];
                IObjOcc rSuperiorTargetObjOcc = (IObjOcc)oIDesigner.getTarget(rSuperiorModel, oCxnOutgoin);
                if(!listObjectsToTestForRemoving.contains(rSuperiorTargetObjOcc) && !rSuperiorTargetObjOcc.equals(rSelectedObjOcc))
                    bCanBeDeletet = false;
            }

            if(bCanBeDeletet)
                ListObjectsToBeRemoved.add(rObjOccInList);
        }

        return ListObjectsToBeRemoved;
    }

    /**
     * Adds the selected occurrence's direct connections whose kind matches a chosen dialog row,
     * and the neighbours at their far ends. It then calls getConnectionsOfNeighborsObjOccsToHide
     * to widen the group by the prune-away rules. Returns true only if the combined size of the
     * connection list and occurrence set grew during this call.
     */
    private static boolean getNextObjOccAndCxnToHide(AMacroDesigner oADesigner, ArrayList<IBaseCxnOcc> listObjOccsToHide, HashSet<IObjOcc> setObjOccsToHide, IObjOcc rSelectedObjOcc, Set<ASelectedObjCxnConnectedObjDialogItem> setSelectedDialogRowsForHideAssignment, IModel rSourceModel, IModel PotTargetModel, ArrayList<AObjOccCxnObjOccTriples> listObjOccCxnObjOccTriples, IMethod oIMethod)
        throws AMacroException
    {
        int iBefore = listObjOccsToHide.size() + setObjOccsToHide.size();
        boolean bIsOpenOK = true;
        if(!oADesigner.isOpen(rSourceModel))
            bIsOpenOK = oADesigner.openModel(rSourceModel, false, true, true);
        if(bIsOpenOK)
        {
            IObjDef rObjDef = (IObjDef)oADesigner.getDefinition(rSelectedObjOcc);
            IBaseCxnOcc rCxnIncomingArray[] = oADesigner.getIncomingCxns(rSourceModel, rSelectedObjOcc);
            if(rCxnIncomingArray != null)
            {
                for(int i = 0; i < rCxnIncomingArray.length; i++)
                {
                    IBaseCxnOcc rCxnOcc = rCxnIncomingArray[i];
                    IObjOcc rSourceObjOcc = (IObjOcc)oADesigner.getSource(rSourceModel, rCxnOcc);
                    int iCxnType = ((IBaseCxnDef)oADesigner.getDefinition(rCxnOcc)).getType();
                    // The key is built as the dialog would describe this incoming connection, so
                    // only the kinds the user ticked are taken. The check on the list keeps a
                    // connection from being added twice.
                    if(setSelectedDialogRowsForHideAssignment.contains(new ASelectedObjCxnConnectedObjDialogItem(rSelectedObjOcc.getSymbolNum(), iCxnType, rSourceObjOcc.getSymbolNum(), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false))) && !listObjOccsToHide.contains(rCxnOcc))
                    {
                        listObjOccsToHide.add(rCxnOcc);
                        setObjOccsToHide.add((IObjOcc)oADesigner.getSource(rSourceModel, rCxnOcc));
                        listObjOccCxnObjOccTriples.add(new AObjOccCxnObjOccTriples(rSourceObjOcc, rCxnOcc, rSelectedObjOcc));
                    }
                }

            }
            IBaseCxnOcc rCxnOutgoingArray[] = oADesigner.getOutgoingCxns(rSourceModel, rSelectedObjOcc);
            if(rCxnOutgoingArray != null)
            {
                for(int i = 0; i < rCxnOutgoingArray.length; i++)
                {
                    IBaseCxnOcc rCxnOcc = rCxnOutgoingArray[i];
                    IObjOcc rTargetObjOcc = (IObjOcc)oADesigner.getTarget(rSourceModel, rCxnOcc);
                    int iCxnType = ((IBaseCxnDef)oADesigner.getDefinition(rCxnOcc)).getType();
                    // Same test for outgoing connections, with the direction flag set to true as
                    // in the existing-item scan.
                    if(setSelectedDialogRowsForHideAssignment.contains(new ASelectedObjCxnConnectedObjDialogItem(rSelectedObjOcc.getSymbolNum(), iCxnType, rTargetObjOcc.getSymbolNum(), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(true))) && !listObjOccsToHide.contains(rCxnOcc))
                    {
                        listObjOccsToHide.add(rCxnOcc);
                        setObjOccsToHide.add((IObjOcc)oADesigner.getTarget(rSourceModel, rCxnOcc));
                        listObjOccCxnObjOccTriples.add(new AObjOccCxnObjOccTriples(rSelectedObjOcc, rCxnOcc, rTargetObjOcc));
                    }
                }

            }
            getConnectionsOfNeighborsObjOccsToHide(oADesigner, rSourceModel, PotTargetModel, oIMethod, listObjOccsToHide, setObjOccsToHide, listObjOccCxnObjOccTriples, rObjDef);
        }
        int iAfter = listObjOccsToHide.size() + setObjOccsToHide.size();
        boolean bExistingNewObjOccsCxnsAdded = iAfter > iBefore;
        return bExistingNewObjOccsCxnsAdded;
    }

    /**
     * Fills listAllBaseCxnsToHide and setAllPotentiallyObjsToRemove until a fixed point is
     * reached. Each pass may add neighbours whose own connections become candidates in the next
     * pass. The loop ends because neither collection takes duplicate entries and both are limited
     * to what the model holds.
     */
    public static void getAllObjOccAndCxnToHide(AMacroDesigner oADesigner, ArrayList<IBaseCxnOcc> listAllBaseCxnsToHide, HashSet<IObjOcc> setAllPotentiallyObjsToRemove, IObjOcc rSelectedObjOcc, Set<ASelectedObjCxnConnectedObjDialogItem> setSelectedConnObjPairs, IModel rSourceModel, IModel PotTargetModel, ArrayList<AObjOccCxnObjOccTriples> listObjOccCxnObjOccTriples, IMethod oIMethod)
        throws AMacroException
    {
        // repeat two passes as long as either of them still finds new occurrences
        boolean foundPass1 = true;
        boolean foundPass2 = true;
        while(foundPass1 || foundPass2)
        {
            foundPass1 = getNextObjOccAndCxnToHide(oADesigner, listAllBaseCxnsToHide, setAllPotentiallyObjsToRemove, rSelectedObjOcc, setSelectedConnObjPairs, rSourceModel, PotTargetModel, listObjOccCxnObjOccTriples, oIMethod);
            foundPass2 = getNextObjOccAndCxnToHide(oADesigner, listAllBaseCxnsToHide, setAllPotentiallyObjsToRemove, rSelectedObjOcc, setSelectedConnObjPairs, rSourceModel, PotTargetModel, listObjOccCxnObjOccTriples, oIMethod);
        }
    }

    /**
     * Returns the top-left corner of the smallest rectangle covering the selected occurrence, the
     * occurrences to move and the connections to move. Each one's size comes from its own model.
     * The selected occurrence is always in the list, so the result is never null. Example: an
     * occurrence at (200,100) and another at (120,260) give (120,100).
     */
    public static Point getOffSetPoint(AMacroDesigner oADesigner, IObjOcc rSelectedObjOcc, HashSet<IObjOcc> setObjOccsToHideInSourceModel, ArrayList<IBaseCxnOcc> listCxnsToHide)
        throws AMacroException
    {
        Point ptOffsetPoint = null;
        ArrayList listAllObjOccsToCreate = new ArrayList();
        IObjOcc arrayObjOccsToHide[] = new IObjOcc[setObjOccsToHideInSourceModel.size()];
        arrayObjOccsToHide = setObjOccsToHideInSourceModel.toArray(arrayObjOccsToHide);
        listAllObjOccsToCreate.add(rSelectedObjOcc);
        for(int i = 0; i < arrayObjOccsToHide.length; i++)
        {
            IObjOcc rObjOccs = arrayObjOccsToHide[i];
            listAllObjOccsToCreate.add(rObjOccs);
        }

        IBaseCxnOcc oIBaseCxnOcc;
        for(Iterator iterator = listCxnsToHide.iterator(); iterator.hasNext(); listAllObjOccsToCreate.add(oIBaseCxnOcc))
            oIBaseCxnOcc = (IBaseCxnOcc)iterator.next();

        Rectangle rOccRect = null;
        for(Iterator iterator1 = listAllObjOccsToCreate.iterator(); iterator1.hasNext();)
        {
            IOcc oIOcc = (IOcc)iterator1.next();
            Point ptOccPos = oADesigner.getPosition(oADesigner.getModel(oIOcc), oIOcc);
            Dimension sizeOccSize = oADesigner.getSize(oADesigner.getModel(oIOcc), oIOcc);
            if(rOccRect == null)
                rOccRect = new Rectangle(ptOccPos, sizeOccSize);
            else
                rOccRect.add(new Rectangle(ptOccPos, sizeOccSize));
        }

        if(rOccRect != null)
            ptOffsetPoint = new Point(rOccRect.getBounds().x, rOccRect.getBounds().y);
        return ptOffsetPoint;
    }

    /**
     * Drops connections that the assigned model already holds and rebuilds
     * setObjOccsToHideInSourceModel from the connections left, leaving out the selected
     * occurrence. ObjDefSourceTargetObjDef is cleared and refilled with open-model ends mapped to
     * their counterparts in the assigned model.
     */
    public static void verifyObjOccsAndCxnsBevorInsertInAssignedModel(HashSet<IObjOcc> setObjOccsToHideInSourceModel, ArrayList<IBaseCxnOcc> listCxnsToHide, AMacroDesigner oADesigner, IObjOcc rSelectedObjOcc, IModel rSourceModel, IModel rSubModel, HashMap<IObjOcc, IObjOcc> ObjDefSourceTargetObjDef)
        throws AMacroException
    {
        ObjDefSourceTargetObjDef.clear();
        setObjOccsToHideInSourceModel.clear();
        boolean bTargetOpenOk = true;
        boolean bSourceOpenOk = true;
        if(!oADesigner.isOpen(rSourceModel))
            bTargetOpenOk = oADesigner.openModel(rSourceModel, true, false, true);
        if(!oADesigner.isOpen(rSubModel))
            bSourceOpenOk = oADesigner.openModel(rSubModel, false, false, true);
        if(bTargetOpenOk && bSourceOpenOk)
        {
            // Iterates a copy because listCxnsToHide is changed inside the loop, and removing from
            // the list being iterated would throw ConcurrentModificationException.
            ArrayList listTempCxnsToHide = new ArrayList();
            Iterator iterator = listCxnsToHide.iterator();
            while(iterator.hasNext()) 
            {
                IBaseCxnOcc oCxnToHide = (IBaseCxnOcc)iterator.next();
                listTempCxnsToHide.add(oCxnToHide);
            }
            iterator = listTempCxnsToHide.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                IBaseCxnOcc oCxnToHide = (IBaseCxnOcc)iterator.next();
                boolean bIsCxnInSubModel = false;
                // Looks for an occurrence of this same connection definition in the assigned
                // model; if one is found, its ends are the counterparts of this connection's ends.
                ICxnOcc rSubModelCxn = AHideShowAssignmentAndRelationshipsHelper.getCxnOcc2CxnDef(oADesigner, rSubModel, (ICxnDef)oADesigner.getDefinition(oCxnToHide));
                IObjOcc rSourceObjOccInSourceModel = (IObjOcc)oADesigner.getSource(rSourceModel, oCxnToHide);
                IObjOcc rTargetObjOccInSourceModel = (IObjOcc)oADesigner.getTarget(rSourceModel, oCxnToHide);
                if(rSubModelCxn != null)
                {
                    IObjOcc rSourceObjOccInSubModel = (IObjOcc)oADesigner.getSource(rSubModel, rSubModelCxn);
                    IObjOcc rTargetObjOccInSubModel = (IObjOcc)oADesigner.getTarget(rSubModel, rSubModelCxn);
                    ObjDefSourceTargetObjDef.put(rSourceObjOccInSourceModel, rSourceObjOccInSubModel);
                    ObjDefSourceTargetObjDef.put(rTargetObjOccInSourceModel, rTargetObjOccInSubModel);
                    // The connection is left out only if neither end has yet joined the rebuilt
                    // set, so the result depends on the order of the list.
                    if(!setObjOccsToHideInSourceModel.contains(rSourceObjOccInSourceModel) && !setObjOccsToHideInSourceModel.contains(rTargetObjOccInSourceModel))
                    {
                        listCxnsToHide.remove(oCxnToHide);
                        bIsCxnInSubModel = true;
                    }
                }
                if(bIsCxnInSubModel)
                    continue;
                // Kept connections contribute both ends, apart from the selected occurrence, which
                // is handled on its own during insertion.
                if(!rSourceObjOccInSourceModel.equals(rSelectedObjOcc))
                    setObjOccsToHideInSourceModel.add(rSourceObjOccInSourceModel);
                if(!rTargetObjOccInSourceModel.equals(rSelectedObjOcc))
                    setObjOccsToHideInSourceModel.add(rTargetObjOccInSourceModel);
            } while(true);
        }
    }

    /**
     * Rebuilds the gathered group in the assigned model, passed as rSourceModel, and returns false
     * only when that model is read-only. With no connections to copy, it returns true without
     * saving. Otherwise each connection is recreated between counterparts, missing end occurrences
     * are created at shifted positions, and the result is laid out as the static flags say. The
     * model is then saved and refreshed.
     */
    public static boolean insertObjOccAndCxnInAssignedModel(AMacroDesigner oADesigner, IMethod oIMethod, HashMap<IObjOcc, Point> setObjsWithPositions, ArrayList<ACxnOcc2Points> listKeyPointsToCxnPair, IModel rSourceModel, int iAssignedModelType, IObjOcc rSelectedObjOcc, Point ptOffset, boolean bIsInsertObjOcc, 
            IModel rSuperiorModel, HashMap<IObjOcc, IObjOcc> setReplacedObjOccs)
        throws AMacroException
    {
        HashSet setAllPlacedObjOccs = new HashSet();
        HashSet setAllNewCxnOccs = new HashSet();
        IObjDef rObjDef = (IObjDef)oADesigner.getDefinition(rSelectedObjOcc);
        boolean bIsSourceOpenOK = true;
        if(!oADesigner.isOpen(rSourceModel))
            bIsSourceOpenOK = oADesigner.openModel(rSourceModel, false, false, true);
        if(oADesigner.isReadonly(rSourceModel))
        {
            String sInfoMessage = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.targetModelReadOnly.INF.DBI");
            String sDialogTitle = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.hideAssignment.DBT");
            AMessageDialog.showWarning(oADesigner.getDesigner().getParentFrame(), sInfoMessage, sDialogTitle);
            return false;
        }
        // A model that fails to open skips all work yet still yields true, so the caller goes on
        // to delete the originals.
        if(bIsSourceOpenOK && listKeyPointsToCxnPair.size() > 0)
        {
            HashMap SubModelObjOccsToSuperiorModelObjOccs = new HashMap();
            HashMap SuperiorModelObjOccsToSubModelObjOccs = new HashMap();
            Point ptSelObjOccPosInSuperiorModel = oADesigner.getPosition(rSuperiorModel, rSelectedObjOcc);
            // Uses an occurrence of the selected object already in the assigned model if there is
            // one; otherwise it creates one at the selected position minus the offset. Example:
            // (200,100) minus (120,100) gives (80,0).
            IObjOcc rSubModelObjOcc = AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(oADesigner, rSourceModel, rObjDef);
            if(rSubModelObjOcc == null)
            {
                int iSymbolNum = AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjOccAndModelType(rSelectedObjOcc, iAssignedModelType, oADesigner, oIMethod);
                rSubModelObjOcc = oADesigner.createObjOcc(rSourceModel, (IObjDef)oADesigner.getDefinition(rSelectedObjOcc), iSymbolNum, new Point(ptSelObjOccPosInSuperiorModel.x - ptOffset.x, ptSelObjOccPosInSuperiorModel.y - ptOffset.y));
            }
            Point ptSubModelObjOccPos = oADesigner.getPosition(rSourceModel, rSubModelObjOcc);
            Point ptNewToCreateOccPosition;
            // When the object occurrence should be placed, it goes to the shifted spot; when an
            // existing one was found earlier, its current position is kept. All neighbours are
            // placed relative to this point.
            if(bIsInsertObjOcc)
                ptNewToCreateOccPosition = new Point(ptSelObjOccPosInSuperiorModel.x - ptOffset.x, ptSelObjOccPosInSuperiorModel.y - ptOffset.y);
            else
                ptNewToCreateOccPosition = ptSubModelObjOccPos;
            // Despite their names, the first map is keyed by occurrences of the open model with
            // the assigned-model occurrence as value, and the second goes the other way.
            SubModelObjOccsToSuperiorModelObjOccs.put(rSelectedObjOcc, rSubModelObjOcc);
            SuperiorModelObjOccsToSubModelObjOccs.put(rSubModelObjOcc, rSelectedObjOcc);
            setAllPlacedObjOccs.add(rSubModelObjOcc);
            oADesigner.setPosition(rSourceModel, rSubModelObjOcc, ptNewToCreateOccPosition);
            HashMap temporarySetObjPositions = new HashMap();
            IObjOcc rObjOcc;
            // Absolute target positions: anchor plus relative offset. Example: anchor (80,0) plus
            // relative (150,80) gives (230,80). Entries are removed as their occurrences get
            // created.
            for(Iterator iterator = setObjsWithPositions.keySet().iterator(); iterator.hasNext(); temporarySetObjPositions.put(rObjOcc, new Point(ptNewToCreateOccPosition.x + setObjsWithPositions.get(rObjOcc).getLocation().x, ptNewToCreateOccPosition.y + setObjsWithPositions.get(rObjOcc).getLocation().y)))
                rObjOcc = (IObjOcc)iterator.next();

            HashSet setObjOccsToResize = new HashSet();
            // The size is copied only when the symbol is unchanged, as a different symbol may need
            // a different size.
            if(rSubModelObjOcc.getSymbolNum() == rSelectedObjOcc.getSymbolNum())
                oADesigner.setSize(rSourceModel, rSubModelObjOcc, oADesigner.getSize(rSuperiorModel, rSelectedObjOcc));
            boolean bErrorAlreadyNotifyedObjTypeRelTypeDoesNotFit = false;
            for(Iterator iterator1 = listKeyPointsToCxnPair.iterator(); iterator1.hasNext();)
            {
                ACxnOcc2Points oKeyPointsToCxnPair = (ACxnOcc2Points)iterator1.next();
                IObjOcc oOldSourceObjOcc = (IObjOcc)oADesigner.getSource(rSuperiorModel, oKeyPointsToCxnPair.m_cxn);
                IObjOcc oOldTargetObjOcc = (IObjOcc)oADesigner.getTarget(rSuperiorModel, oKeyPointsToCxnPair.m_cxn);
                IObjOcc oNewSourceObjOcc = (IObjOcc)SubModelObjOccsToSuperiorModelObjOccs.get(oADesigner.getSource(rSuperiorModel, oKeyPointsToCxnPair.m_cxn));
                IObjOcc oNewTargetObjOcc = (IObjOcc)SubModelObjOccsToSuperiorModelObjOccs.get(oADesigner.getTarget(rSuperiorModel, oKeyPointsToCxnPair.m_cxn));
                ICxnDef oNewCxnDef = (ICxnDef)oADesigner.getDefinition(oKeyPointsToCxnPair.m_cxn);
                // Neither end is known yet, so the pairs found in the assigned model by
                // verifyObjOccsAndCxnsBevorInsertInAssignedModel are tried for both ends.
                if(oNewSourceObjOcc == null && oNewTargetObjOcc == null)
                {
                    if(setReplacedObjOccs.containsKey(oOldSourceObjOcc))
                    {
                        oNewSourceObjOcc = setReplacedObjOccs.get(oOldSourceObjOcc);
                        SubModelObjOccsToSuperiorModelObjOccs.put(oOldSourceObjOcc, oNewSourceObjOcc);
                        SuperiorModelObjOccsToSubModelObjOccs.put(oNewSourceObjOcc, oOldSourceObjOcc);
                    }
                    if(setReplacedObjOccs.containsKey(oOldTargetObjOcc))
                    {
                        oNewTargetObjOcc = setReplacedObjOccs.get(oOldTargetObjOcc);
                        SubModelObjOccsToSuperiorModelObjOccs.put(oOldTargetObjOcc, oNewTargetObjOcc);
                        SuperiorModelObjOccsToSubModelObjOccs.put(oNewTargetObjOcc, oOldTargetObjOcc);
                    }
                }
                // With no known end there is no anchor to build from; the connection is skipped,
                // and the user is warned only once per call.
                if(oNewSourceObjOcc == null && oNewTargetObjOcc == null)
                {
                    if(!bErrorAlreadyNotifyedObjTypeRelTypeDoesNotFit)
                    {
                        String sDialogTitle = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.hideAssignment.DBT");
                        String sInfoMessage = getPropertyString("ID.CLIENT.HIDEASSIGNMENT.DIALOG.unableToFind.INF.DBI");
                        AMessageDialog.showWarning(oADesigner.getDesigner().getParentFrame(), sInfoMessage, sDialogTitle);
                        bErrorAlreadyNotifyedObjTypeRelTypeDoesNotFit = true;
                    }
                    continue;
                }
                ADebug.Assert(oNewSourceObjOcc != null || oNewTargetObjOcc != null);
                // The missing end is created and placed by the shared helper, next to the known
                // end and by the stored target positions.
                if(oNewSourceObjOcc == null)
                {
                    ADebug.Assert(temporarySetObjPositions.containsKey(oOldSourceObjOcc));
                    if(!g_bIsCreateAlwaysNewOccCheckBoxSelected && AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(oADesigner, rSourceModel, (IObjDef)oADesigner.getDefinition(oOldSourceObjOcc)) != null)
                        oNewSourceObjOcc = AHideShowAssignmentAndRelationshipsHelper.createObjOccAndPlaceInModel(oADesigner, rSourceModel, iAssignedModelType, oOldSourceObjOcc, true, oNewCxnDef, oNewTargetObjOcc, oIMethod, temporarySetObjPositions, rSuperiorModel, setObjOccsToResize, setAllPlacedObjOccs, SubModelObjOccsToSuperiorModelObjOccs, SuperiorModelObjOccsToSubModelObjOccs, g_bIsCreateAlwaysNewOccCheckBoxSelected);
                    else
                        oNewSourceObjOcc = AHideShowAssignmentAndRelationshipsHelper.createObjOccAndPlaceInModel(oADesigner, rSourceModel, iAssignedModelType, oOldSourceObjOcc, true, oNewCxnDef, oNewTargetObjOcc, oIMethod, temporarySetObjPositions, rSuperiorModel, setObjOccsToResize, setAllPlacedObjOccs, SubModelObjOccsToSuperiorModelObjOccs, SuperiorModelObjOccsToSubModelObjOccs, g_bIsCreateAlwaysNewOccCheckBoxSelected);
                    temporarySetObjPositions.remove(oOldSourceObjOcc);
                    SuperiorModelObjOccsToSubModelObjOccs.put(oNewSourceObjOcc, oOldSourceObjOcc);
                }
                if(oNewTargetObjOcc == null)
                {
                    ADebug.Assert(temporarySetObjPositions.containsKey(oOldTargetObjOcc));
                    if(!g_bIsCreateAlwaysNewOccCheckBoxSelected && AHideShowAssignmentAndRelationshipsHelper.getObjOcc2ObjDef(oADesigner, rSourceModel, (IObjDef)oADesigner.getDefinition(oOldSourceObjOcc)) != null)
                        oNewTargetObjOcc = AHideShowAssignmentAndRelationshipsHelper.createObjOccAndPlaceInModel(oADesigner, rSourceModel, iAssignedModelType, oOldTargetObjOcc, false, oNewCxnDef, oNewSourceObjOcc, oIMethod, temporarySetObjPositions, rSuperiorModel, setObjOccsToResize, setAllPlacedObjOccs, SubModelObjOccsToSuperiorModelObjOccs, SuperiorModelObjOccsToSubModelObjOccs, g_bIsCreateAlwaysNewOccCheckBoxSelected);
                    else
                        oNewTargetObjOcc = AHideShowAssignmentAndRelationshipsHelper.createObjOccAndPlaceInModel(oADesigner, rSourceModel, iAssignedModelType, oOldTargetObjOcc, false, oNewCxnDef, oNewSourceObjOcc, oIMethod, temporarySetObjPositions, rSuperiorModel, setObjOccsToResize, setAllPlacedObjOccs, SubModelObjOccsToSuperiorModelObjOccs, SuperiorModelObjOccsToSubModelObjOccs, g_bIsCreateAlwaysNewOccCheckBoxSelected);
                    temporarySetObjPositions.remove(oOldTargetObjOcc);
                    SubModelObjOccsToSuperiorModelObjOccs.put(oOldTargetObjOcc, oNewTargetObjOcc);
                }
                // Bend points are moved from relative to absolute in place, so a pair must not be
                // inserted twice.
                if(oNewSourceObjOcc != null && oNewTargetObjOcc != null)
                {
                    Point ptNewCxnKeyPoints[] = oKeyPointsToCxnPair.m_points;
                    for(int m = 0; m < ptNewCxnKeyPoints.length; m++)
                        ptNewCxnKeyPoints[m] = new Point(ptNewToCreateOccPosition.x + ptNewCxnKeyPoints[m].x, ptNewToCreateOccPosition.y + ptNewCxnKeyPoints[m].y);

                    // No connection is created if the method does not allow its type or an equal
                    // one already joins the two occurrences.
                    if(oIMethod.isAllowedCxn(oNewCxnDef.getType()) && !AHideShowAssignmentAndRelationshipsHelper.isCxnOccExisting(rSourceModel, oNewSourceObjOcc, oNewTargetObjOcc, oNewCxnDef, oADesigner))
                    {
                        ICxnOcc rReturnCxn = oADesigner.createCxnOcc(rSourceModel, oNewSourceObjOcc, oNewTargetObjOcc, oNewCxnDef, oKeyPointsToCxnPair.m_cxn.getItemKind(), ptNewCxnKeyPoints, true);
                        // A connection whose ends kept their symbols, were both placed here and
                        // were not resized keeps its copied bend points and stays out of the
                        // layout. Every other new connection is laid out.
                        if(oNewSourceObjOcc.getSymbolNum() == ((IObjOcc)SuperiorModelObjOccsToSubModelObjOccs.get(oNewSourceObjOcc)).getSymbolNum() && oNewTargetObjOcc.getSymbolNum() == ((IObjOcc)SuperiorModelObjOccsToSubModelObjOccs.get(oNewTargetObjOcc)).getSymbolNum() && setAllPlacedObjOccs.contains(oNewSourceObjOcc) && setAllPlacedObjOccs.contains(oNewTargetObjOcc) && !setObjOccsToResize.contains(oNewSourceObjOcc) && !setObjOccsToResize.contains(oNewTargetObjOcc))
                            continue;
                        setAllNewCxnOccs.add(rReturnCxn);
                    }
                }
            }

            // With layout chosen, every placed occurrence is laid out, except an object occurrence
            // that was already in the model and keeps its place. Without it, only the new
            // connections are laid out.
            if(g_bIsLayoutCheckBoxSelected)
            {
                if(!bIsInsertObjOcc)
                    setAllPlacedObjOccs.remove(rSubModelObjOcc);
            } else
            {
                setAllPlacedObjOccs.clear();
            }
            HashSet setAllPlacedOccs = new HashSet();
            setAllPlacedOccs.addAll(setAllPlacedObjOccs);
            setAllPlacedOccs.addAll(setAllNewCxnOccs);
            if(setAllPlacedOccs.size() > 0)
                oADesigner.doLayout(rSourceModel, (IOcc[])setAllPlacedOccs.toArray(new IOcc[0]));
            oADesigner.save(rSourceModel);
            oADesigner.refresh(rSourceModel);
        }
        return true;
    }

    /**
     * Returns the IsOutGoing value (-1, 0 or 1) of the first prune-away table row matching all
     * four keys, skipping matching rows with any other value. It returns 2 when no row matches.
     * Callers hide incoming connections on -1 or 0 and outgoing ones on 1, so 2 hides neither.
     */
    public static int getPruneAwayConnection(IMethod oIMethod, int iObjType, int iSourceModelType, int iTargetModelType, int iCxnTypeSymbolNum)
    {
        ModelPruneAwayTbl ModelPruneAways[] = ((AClientMethod)oIMethod).getMethodTables().getModelPruneAwayTbl();
        ModelPruneAwayTbl aModelPruneAway[] = ModelPruneAways;
        int i = 0;
        for(int j = aModelPruneAway.length; i < j; i++)
        {
            ModelPruneAwayTbl ModelPruneAway = aModelPruneAway[i];
            if(ModelPruneAway.ObjTypeNum == iObjType && ModelPruneAway.SourceModelTypeNum == iSourceModelType && ModelPruneAway.TargetModelTypeNum == iTargetModelType && ModelPruneAway.CxnTypeSymbolNum == iCxnTypeSymbolNum)
            {
                if(ModelPruneAway.IsOutGoing == -1)
                    return -1;
                if(ModelPruneAway.IsOutGoing == 0)
                    return 0;
                if(ModelPruneAway.IsOutGoing == 1)
                    return 1;
            }
        }

        return 2;
    }

    /**
     * Loads the common bundle for the interface locale on first use and reuses it after that.
     */
    private static IResourceBundle getBundle()
    {
        if(m_bundle == null)
            m_bundle = ACommonBundle.getBundle(m_locale);
        return m_bundle;
    }

    private static String getPropertyString(String sId)
    {
        return getBundle().getString(sId);
    }

    /**
     * Widens the group: for each gathered occurrence of a definition other than the selected one,
     * it adds incoming and outgoing connections that the prune-away table marks. The new far ends
     * join setObjOccsToHide, which is why the caller repeats this until nothing new appears.
     */
    private static void getConnectionsOfNeighborsObjOccsToHide(AMacroDesigner oADesigner, IModel rSourceModel, IModel rTargetModel, IMethod oIMethod, ArrayList<IBaseCxnOcc> listObjOccsToHide, HashSet<IObjOcc> setObjOccsToHide, ArrayList<AObjOccCxnObjOccTriples> listObjOccCxnObjOccTriples, IObjDef rSelectedObjDef)
        throws AMacroException
    {
        // Works on a snapshot, because setObjOccsToHide grows inside the loop and iterating it
        // directly would throw ConcurrentModificationException.
        HashSet setAllPotentiallyObjsToRemove = new HashSet();
        Iterator iterator = setObjOccsToHide.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            IObjOcc occ = (IObjOcc)iterator.next();
            setAllPotentiallyObjsToRemove.add(occ);
        } while(true);
        iterator = setAllPotentiallyObjsToRemove.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            IObjOcc rObjOcc = (IObjOcc)iterator.next();
            IObjDef rObjDef = (IObjDef)oADesigner.getDefinition(rObjOcc);
            int iObjDefType = rObjDef.getType();
            if(!rObjDef.equals(rSelectedObjDef))
            {
                IBaseCxnOcc rCxnIncomingArray[] = oADesigner.getIncomingCxns(rSourceModel, rObjOcc);
                IBaseCxnOcc rCxnOutgoingArray[] = oADesigner.getOutgoingCxns(rSourceModel, rObjOcc);
                HashSet setIncomingHide = new HashSet();
                HashSet setOutgoingHide = new HashSet();
                // Symbol numbers are worked out for the target model type, since the priority
                // table is keyed by the model the connection will live in.
                int iSourceSymbolNum = AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjOccAndModelType(rObjOcc, rTargetModel.getType(), oADesigner, oIMethod);
                for(int j = 0; j < rCxnIncomingArray.length; j++)
                {
                    IBaseCxnOcc rBaseCxnOcc = rCxnIncomingArray[j];
                    IObjOcc rSourceObjocc = (IObjOcc)oADesigner.getSource(rSourceModel, rBaseCxnOcc);
                    int iTargetSymbolNum = AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjOccAndModelType(rSourceObjocc, rTargetModel.getType(), oADesigner, oIMethod);
                    int iPriorizedCxnTypeSymbolNum = -1;
                    try
                    {
                        // The connection's source symbol is passed first in both loops. Here that
                        // is the neighbour's source, held in iTargetSymbolNum; with no table entry
                        // the connection is skipped.
                        iPriorizedCxnTypeSymbolNum = oIMethod.getModelPrioCxnTypeSymbolTblEntry(rTargetModel.getType(), iTargetSymbolNum, iSourceSymbolNum, ((ICxnDef)oADesigner.getDefinition(rBaseCxnOcc)).getType()).CxnTypeSymbolNum;
                    }
                    catch(AMethodException e)
                    {
                        continue;
                    }
                    // Model types are mapped to their original type numbers before the prune-away
                    // lookup.
                    int iDescissionPruneAway = getPruneAwayConnection(oIMethod, iObjDefType, oIMethod.getOrgModelTypeNum(rSourceModel.getType()), oIMethod.getOrgModelTypeNum(rTargetModel.getType()), iPriorizedCxnTypeSymbolNum);
                    if(iDescissionPruneAway == -1 || iDescissionPruneAway == 0)
                        setIncomingHide.add(rBaseCxnOcc);
                }

                for(Iterator iterator2 = setIncomingHide.iterator(); iterator2.hasNext();)
                {
                    IBaseCxnOcc rBaseCxnOcc = (IBaseCxnOcc)iterator2.next();
                    IObjOcc rSourceObjocc = (IObjOcc)oADesigner.getSource(rSourceModel, rBaseCxnOcc);
                    IObjOcc rTargetObjocc = (IObjOcc)oADesigner.getTarget(rSourceModel, rBaseCxnOcc);
                    AObjOccCxnObjOccTriples oTriple = new AObjOccCxnObjOccTriples(rSourceObjocc, rBaseCxnOcc, rTargetObjocc);
                    // Connections already collected are not added again; each accepted one adds
                    // both of its ends.
                    if(!listObjOccCxnObjOccTriples.contains(oTriple) && !listObjOccsToHide.contains(rBaseCxnOcc))
                    {
                        setObjOccsToHide.add(rTargetObjocc);
                        setObjOccsToHide.add(rSourceObjocc);
                        listObjOccsToHide.add(rBaseCxnOcc);
                        listObjOccCxnObjOccTriples.add(oTriple);
                    }
                }

                for(int l = 0; l < rCxnOutgoingArray.length; l++)
                {
                    IBaseCxnOcc rBaseCxnOcc = rCxnOutgoingArray[l];
                    int iTargetSymbolNum = AHideShowAssignmentAndRelationshipsHelper.getSymbolNumForObjOccAndModelType((IObjOcc)oADesigner.getTarget(rSourceModel, rBaseCxnOcc), rTargetModel.getType(), oADesigner, oIMethod);
                    int iPriorizedCxnTypeSymbolNum = -1;
                    try
                    {
                        iPriorizedCxnTypeSymbolNum = oIMethod.getModelPrioCxnTypeSymbolTblEntry(rTargetModel.getType(), iSourceSymbolNum, iTargetSymbolNum, ((ICxnDef)oADesigner.getDefinition(rBaseCxnOcc)).getType()).CxnTypeSymbolNum;
                    }
                    catch(AMethodException e)
                    {
                        continue;
                    }
                    int iDescissionPruneAway = getPruneAwayConnection(oIMethod, iObjDefType, oIMethod.getOrgModelTypeNum(rSourceModel.getType()), oIMethod.getOrgModelTypeNum(rTargetModel.getType()), iPriorizedCxnTypeSymbolNum);
                    // Outgoing connections are hidden only when the prune-away value is 1.
                    if(iDescissionPruneAway == 1)
                        setOutgoingHide.add(rBaseCxnOcc);
                }

                for(Iterator iterator3 = setOutgoingHide.iterator(); iterator3.hasNext();)
                {
                    IBaseCxnOcc rBaseCxnOcc = (IBaseCxnOcc)iterator3.next();
                    IObjOcc rTargetObjocc = (IObjOcc)oADesigner.getTarget(rSourceModel, rBaseCxnOcc);
                    IObjOcc rSourceObjocc = (IObjOcc)oADesigner.getSource(rSourceModel, rBaseCxnOcc);
                    AObjOccCxnObjOccTriples oTriple = new AObjOccCxnObjOccTriples(rSourceObjocc, rBaseCxnOcc, rTargetObjocc);
                    if(!listObjOccCxnObjOccTriples.contains(oTriple) && !listObjOccsToHide.contains(rBaseCxnOcc))
                    {
                        setObjOccsToHide.add(rTargetObjocc);
                        setObjOccsToHide.add(rSourceObjocc);
                        listObjOccsToHide.add(rBaseCxnOcc);
                        listObjOccCxnObjOccTriples.add(oTriple);
                    }
                }

            }
        } while(true);
    }

    private static IResourceBundle m_bundle = null;
    private static Locale m_locale;
    /**
     * Written by hideAssignment from the dialog's layout check box; when false, insertion lays out
     * only new connections.
     */
    public static boolean g_bIsLayoutCheckBoxSelected = false;
    /**
     * Written by hideAssignment from the dialog's check box and passed to the occurrence-creating
     * helper for each missing connection end.
     */
    public static boolean g_bIsCreateAlwaysNewOccCheckBoxSelected = true;

    /**
     * The locale is fixed once at class load and used when the bundle is first loaded.
     */
    static
    {
        m_locale = ALocale.getInterfaceLocale(null);
    }
}
