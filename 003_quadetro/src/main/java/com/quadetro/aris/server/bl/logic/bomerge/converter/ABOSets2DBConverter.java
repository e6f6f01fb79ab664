/*
 * Copies whole source set definitions into the target, covering every set instance of each
 * selected definition and every sheet attached to those instances. convertIntern turns the tree
 * source's node ids into set definition ids and finds or creates a target definition with the same
 * name. It then calls nextSetInstances, which scans all source set instances for that definition
 * and passes each match to nextSheetSetInstances. That method scans all sheet-to-set-instance
 * links, builds the target descriptor through nextSheets and fills the source descriptor directly
 * from the sheet record rather than through createPair. All pairs reach createResultAndCommit at
 * the end.
 */
package com.quadetro.aris.server.bl.logic.bomerge.converter;

import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetSetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSheetIdSetInstanceId;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetSetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;

import java.util.ArrayList;

public class ABOSets2DBConverter extends ABOParamConveter
{

    public ABOSets2DBConverter(VBOMergeMatrix mergeMatrix)
        throws ABOException
    {
        super(mergeMatrix);
    }

    @Override
    public ABOSourceIdDestId[] convertIntern(VBOMergeMatrix mergeMatrix)
        throws ABOException
    {
        IBOSheetSetMatrix srcMatrix = getSource().getSheetSetForDB();
        IBOSheetSetMatrix trgMatrix = getTarget().getSheetSetForDB();
        init(trgMatrix, srcMatrix);
        ArrayList result = new ArrayList();
        IOID srcSetDefIds[] = createSourceSetDefOIDs((VBOTreeSource)mergeMatrix.m_Source);
        for(int i = 0; i < srcSetDefIds.length; i++)
        {
            IOID srcSetDefId = srcSetDefIds[i];
            // trgSetInstanceId stays null for every definition, so the index-based choice in
            // nextSetInstances also ends in null.
            IOID trgSetInstanceId = null;
            ISetDefRec srcSetDef = (ISetDefRec)m_SrcSetDefMap.get(srcSetDefId);
            ISetDefRec trgSetDef = (ISetDefRec)m_TrgSetDefMap.get(srcSetDef.getName());
            if(trgSetDef == null)
            {
                trgSetDef = getTarget().createSetDef(srcSetDef.getName());
                // Registering the created definition under its name makes a later source
                // definition with the same name reuse it.
                m_TrgSetDefMap.put(trgSetDef.getName(), trgSetDef);
            }
            nextSetInstances(srcMatrix, trgMatrix, srcSetDefId, result, trgSetInstanceId, getOID(trgSetDef));
        }

        return createResultAndCommit(result);
    }

    protected void nextSetInstances(IBOSheetSetMatrix srcMatrix, IBOSheetSetMatrix trgMatrix, IOID srcSetDefId, ArrayList result, IOID trgSetInstanceId, IOID trgSetDefId)
        throws ABOException
    {
        // Each call scans the whole set-instance list, so the work grows with the number of
        // selected definitions times all set instances.
        ISetInstanceRec setInstances[] = srcMatrix.getSetInstances();
        for(int i = 0; i < setInstances.length; i++)
        {
            ISetInstanceRec setInstance = setInstances[i];
            // The index tested below is the position in the whole array, not a count of matches;
            // if the first matching instance sits at index 2, it also gets null.
            if(setInstance.getSetDefID().equals(srcSetDefId))
            {
                // only the set instance at index 0 keeps the given target set instance
                nextSheetSetInstances(srcMatrix, trgMatrix, getOID(setInstance), result, i > 0 ? null : trgSetInstanceId, trgSetDefId, srcSetDefId);
            }
        }

    }

    protected void nextSheetSetInstances(IBOSheetSetMatrix srcMatrix, IBOSheetSetMatrix trgMatrix, IOID srcSetInstanceId, ArrayList result, IOID trgSetInstanceId, IOID trgSetDefId, IOID srcSetDefId)
        throws ABOException
    {
        // The full link list is scanned for every set instance, and one pair is added for each
        // link whose set instance id matches.
        ISheetSetInstanceRec sheetSetInstances[] = srcMatrix.getSheetSetInstances();
        for(int i = 0; i < sheetSetInstances.length; i++)
        {
            ISheetSetInstanceRec sheetSetInstance = sheetSetInstances[i];
            if(sheetSetInstance.getSetInstanceID().equals(srcSetInstanceId))
            {
                ABOSheetIdSetInstanceId trgSheet = nextSheets(srcMatrix, trgMatrix, sheetSetInstance.getSheetID(), trgSetInstanceId, trgSetDefId);
                ABOSourceIdDestId sourceDest = new ABOSourceIdDestId();
                sourceDest.m_Target = trgSheet;
                // These two fields are set after nextSheets returns, so they overwrite whatever
                // nextSheets stored in them.
                sourceDest.m_Target.m_SetDefID = trgSetDefId;
                sourceDest.m_Target.m_SetName = getSetDefName(trgSetDefId, srcSetDefId);
                sourceDest.m_Source = new ABOSheetIdSetInstanceId();
                sourceDest.m_Source.m_SetInstanceId = sheetSetInstance.getSetInstanceID();
                // The lines below use the sheet record without a null check.
                ISheetRec sheet = findSheet(srcMatrix, sheetSetInstance.getSheetID());
                sourceDest.m_Source.m_SheetId = getOID(sheet);
                sourceDest.m_Source.m_SetName = ((ISetDefRec)m_SrcSetDefMap.get(srcSetDefId)).getName();
                sourceDest.m_Source.m_SheetName = sheet.getName();
                sourceDest.m_Source.m_IsAutoSyncEnable = sheet.isAutoSyncEnable();
                sourceDest.m_Source.m_SetDefID = srcSetDefId;
                // Sub-category 1 is read from dimension map 0 and sub-category 2 from map 1, and
                // both records are passed on in that order.
                ISubCategoryRec subCategory1 = (ISubCategoryRec)m_SrcSubCatgMap[0].get(sheet.getSubCategoryID1());
                ISubCategoryRec subCategory2 = (ISubCategoryRec)m_SrcSubCatgMap[1].get(sheet.getSubCategoryID2());
                sourceDest.m_Source.m_SubCategoryIds = createSubCategories(subCategory1, subCategory2);
                result.add(sourceDest);
            }
        }

    }

    private String getSetDefName(IOID trgSetDefId, IOID srcSetDefId)
    {
        // falls back to the source set definition name if the target one is not known
        String name;
        if((ISetDefRec)m_TrgSetDefIOIDMap.get(trgSetDefId) == null)
            name = ((ISetDefRec)m_SrcSetDefMap.get(srcSetDefId)).getName();
        else
            name = ((ISetDefRec)m_TrgSetDefIOIDMap.get(trgSetDefId)).getName();
        return name;
    }

    /**
     * Converts each node id of the tree source into an IOID, keeping order and length; an empty
     * tree source produces no pairs.
     */
    private IOID[] createSourceSetDefOIDs(VBOTreeSource treeSource)
    {
        VNodeId nodeIds[] = treeSource.m_OIDs;
        IOID setDefIds[] = new IOID[nodeIds.length];
        for(int i = 0; i < nodeIds.length; i++)
            setDefIds[i] = createOID(nodeIds[i]);

        return setDefIds;
    }
}
