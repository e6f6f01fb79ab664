/*
 * Copies each selected source sheet, with its set instance, into the target by matching set
 * definitions by name. For every entry in the source matrix's m_SheetSetInsts, convertIntern finds
 * the source set definition and looks up a target definition with the same name, creating and
 * registering one when it is absent. nextSheets then builds the target sheet descriptor, and
 * createPair joins it with the source side. The pairs go to createResultAndCommit once every entry
 * has been processed.
 */
package com.quadetro.aris.server.bl.logic.bomerge.converter;

import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetSetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSheetIdSetInstanceId;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;

import java.util.ArrayList;

public class ABOSetDims2DBConverter extends ABOParamConveter
{

    public ABOSetDims2DBConverter(VBOMergeMatrix mergeMatrix)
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
            // Here m_SrcSetDefMap is queried with the set instance id; a null result makes getName
            // on the next line throw NullPointerException.
            ISetDefRec srcSetDef = (ISetDefRec)m_SrcSetDefMap.get(srcSetInstanceId);
            ISetDefRec trgSetDef = (ISetDefRec)m_TrgSetDefMap.get(srcSetDef.getName());
            // trgSetInstanceId is never assigned, so nextSheets always receives null as the target
            // set instance.
            IOID trgSetInstanceId = null;
            if(trgSetDef == null)
            {
                trgSetDef = getTarget().createSetDef(srcSetDef.getName());
                // Registering the new definition under its name lets a later entry with the same
                // set name reuse it instead of creating a second definition.
                m_TrgSetDefMap.put(trgSetDef.getName(), trgSetDef);
            }
            IOID srcSheetId = createOID(srcSheetSetInst.m_SheetId);
            ABOSheetIdSetInstanceId trgSheet = nextSheets(srcMatrix, trgMatrix, srcSheetId, trgSetInstanceId, getOID(trgSetDef));
            ABOSourceIdDestId sourceDest = createPair(srcMatrix, getSrcSetInstances(srcMatrix, srcSetInstanceId, srcSheetId), srcSetInstanceId, srcSheetId, trgSetDef.getName(), trgSheet);
            result.add(sourceDest);
        }

        return createResultAndCommit(result);
    }
}
