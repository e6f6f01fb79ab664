/*
 * Copies each selected source sheet into every target set definition chosen in the tree target,
 * producing one source/target pair per combination. convertIntern walks the source matrix's
 * m_SheetSetInsts and calls nextSetDef once for each target set definition id. nextSetDef asks
 * nextSheets for a target descriptor with a null set instance and joins it to the source through
 * createPair under the target definition's name. For example, 2 source sheets and 3 target
 * definitions send 6 pairs to createResultAndCommit.
 */
package com.quadetro.aris.server.bl.logic.bomerge.converter;

import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetSetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSheetIdSetInstanceId;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;

import java.util.ArrayList;

public class ABOSetDims2SetsConverter
    extends ABOParamConveter
{

    public ABOSetDims2SetsConverter(VBOMergeMatrix mergeMatrix)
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
        VBOSheetIdSetInstanceId srcSheetSetInsts[] = ((VBOMatrixSource)mergeMatrix.m_Source).m_SheetSetInsts;
        for(int i = 0; i < srcSheetSetInsts.length; i++)
        {
            VBOSheetIdSetInstanceId srcSheetSetInst = srcSheetSetInsts[i];
            IOID srcSetInstanceId = createOID(srcSheetSetInst.m_SetInstanceId);
            IOID srcSheetId = createOID(srcSheetSetInst.m_SheetId);
            // The id array depends only on mergeMatrix, so it is rebuilt the same way on each
            // outer pass; the pairs come out grouped by source sheet.
            IOID trgSetDefIds[] = createTargetSetDefOIDs((VBOTreeTarget)mergeMatrix.m_Target);
            for(int j = 0; j < trgSetDefIds.length; j++)
                nextSetDef(trgSetDefIds[j], srcSheetSetInst, srcMatrix, trgMatrix, srcSetInstanceId, srcSheetId, result);

        }

        return createResultAndCommit(result);
    }

    private void nextSetDef(IOID trgSetDefId, VBOSheetIdSetInstanceId srcSheetSetInst, IBOSheetSetMatrix srcMatrix, IBOSheetSetMatrix trgMatrix, IOID srcSetInstanceId, IOID srcSheetId, ArrayList result)
        throws ABOException
    {
        IOID sheetId = createOID(srcSheetSetInst.m_SheetId);
        // null is passed as the target set instance, so this converter never hands nextSheets an
        // existing target set instance.
        ABOSheetIdSetInstanceId trgSheet = nextSheets(srcMatrix, trgMatrix, sheetId, null, trgSetDefId);
        // The set name comes from m_TrgSetDefIOIDMap; if the lookup returns null, getName throws
        // NullPointerException.
        ABOSourceIdDestId sourceDest = createPair(srcMatrix, getSrcSetInstances(srcMatrix, srcSetInstanceId, srcSheetId), srcSetInstanceId, sheetId, ((ISetDefRec)m_TrgSetDefIOIDMap.get(trgSetDefId)).getName(), trgSheet);
        result.add(sourceDest);
    }

    /**
     * Converts each node id of the tree target into an IOID, keeping order and length; an empty
     * tree target yields an empty array and so no pairs.
     */
    private IOID[] createTargetSetDefOIDs(VBOTreeTarget treeTarget)
    {
        VNodeId nodeIds[] = treeTarget.m_OIDs;
        IOID setDefIds[] = new IOID[nodeIds.length];
        for(int i = 0; i < nodeIds.length; i++)
            setDefIds[i] = createOID(nodeIds[i]);

        return setDefIds;
    }
}
