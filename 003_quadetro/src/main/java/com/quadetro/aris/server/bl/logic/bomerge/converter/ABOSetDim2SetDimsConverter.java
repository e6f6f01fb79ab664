/*
 * Maps the first source sheet and its set instance onto one target sheet for each dimension pair
 * listed in the merge matrix target, all under a single target set definition. convertIntern reads
 * both sheet-set matrices and calls the inherited init. For each pair it then looks up the target
 * sheet by its two sub-category ids and reuses the set instance found for that sheet, or creates a
 * new one. nextSheet builds the target descriptor, createPair joins it with the source side, and
 * the collected pairs go to createResultAndCommit.
 */
package com.quadetro.aris.server.bl.logic.bomerge.converter;

import com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetSetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSheetIdSetInstanceId;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;

import java.util.ArrayList;

public class ABOSetDim2SetDimsConverter
    extends ABOParamConveter
{

    public ABOSetDim2SetDimsConverter(VBOMergeMatrix mergeMatrix)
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
        // init takes the target matrix first and the source matrix second, and it runs before the
        // loop reads any of the inherited maps.
        init(trgMatrix, srcMatrix);
        ArrayList result = new ArrayList();
        VBODimensionPair dimensionPairs[] = ((VBOMatrixTarget)mergeMatrix.m_Target).m_SubCategoryIds;
        // Only the first source entry is used, so an empty m_SheetSetInsts array makes this line
        // throw ArrayIndexOutOfBoundsException.
        VBOSheetIdSetInstanceId srcSheetSetInst = ((VBOMatrixSource)mergeMatrix.m_Source).m_SheetSetInsts[0];
        IOID srcSetInstanceId = createOID(srcSheetSetInst.m_SetInstanceId);
        IOID srcSheetId = createOID(srcSheetSetInst.m_SheetId);
        IOID trgSetDefId = createOID(((VBOMatrixTarget)mergeMatrix.m_Target).m_SetDefId);
        for(int i = 0; i < dimensionPairs.length; i++)
        {
            VBODimensionPair dimensionPair = dimensionPairs[i];
            ISheetRec sheet = findSheet(trgMatrix, createSubCategories(dimensionPair));
            // The name depends only on trgSetDefId, so every iteration reads the same value; if
            // the lookup returns null, getName throws NullPointerException.
            String setName = ((ISetDefRec)m_TrgSetDefIOIDMap.get(trgSetDefId)).getName();
            IOID trgSetInstanceId = findSetInstance(trgMatrix, trgSetDefId, sheet);
            // connectedWithSet records whether the sheet already had a set instance of this
            // definition; when none is found a fresh instance is created, the flag becomes false
            // and nextSheet stores it as m_IsSheetConnectWithSet.
            boolean connectedWithSet = true;
            if(trgSetInstanceId == null)
            {
                trgSetInstanceId = getTarget().createSetInstance(trgSetDefId);
                connectedWithSet = false;
            }
            // nextSheet repeats the findSheet lookup from the same dimension pair rather than
            // receiving the sheet found above.
            ABOSheetIdSetInstanceId trgSheet = nextSheet(trgMatrix, srcMatrix, dimensionPair, trgSetInstanceId, trgSetDefId, srcSheetId, connectedWithSet);
            ABOSourceIdDestId sourceDest = createPair(srcMatrix, getSrcSetInstances(srcMatrix, srcSetInstanceId, srcSheetId), srcSetInstanceId, srcSheetId, setName, trgSheet);
            result.add(sourceDest);
        }

        return createResultAndCommit(result);
    }

    /**
     * The sheet may be null when the target matrix has no sheet for the pair; getSheetID then
     * receives that null, and the active flag defaults to true.
     */
    protected ABOSheetIdSetInstanceId nextSheet(IBOSheetSetMatrix trgMatrix, IBOSheetSetMatrix srcMatrix, VBODimensionPair dimensionPair, IOID setInstanceId, IOID setDefId, IOID srcSheetId, boolean connectedWithSet)
        throws ABOException
    {
        ABOSheetIdSetInstanceId sheetSetInstance = new ABOSheetIdSetInstanceId();
        sheetSetInstance.m_SubCategoryIds = createSubCategories(dimensionPair);
        ISheetRec sheet = findSheet(trgMatrix, sheetSetInstance.m_SubCategoryIds);
        sheetSetInstance.m_SetInstanceId = setInstanceId;
        sheetSetInstance.m_SetDefID = setDefId;
        sheetSetInstance.m_SheetId = getSheetID(sheet);
        // Index 0 holds the second dimension and is named through map 0, so for sub-categories
        // named A (dimension 1) and B (dimension 2) the sheet name is "B A".
        sheetSetInstance.m_SheetName = getSubCatName(sheetSetInstance.m_SubCategoryIds[0], 0) + " " + getSubCatName(sheetSetInstance.m_SubCategoryIds[1], 1);
        sheetSetInstance.m_IsSheetConnectWithSet = connectedWithSet;
        // a sheet that does not exist yet counts as active
        sheetSetInstance.m_IsSheetActive = sheet != null ? sheet.isIsEnabled() : true;
        return sheetSetInstance;
    }

    /**
     * Reads the record from the target sub-category map of the given dimension index; if the
     * lookup returns null, getName throws NullPointerException.
     */
    private String getSubCatName(IOID subCategoryId, int dimension)
    {
        return ((ISubCategoryRec)m_TrgSubCatgOIDMap[dimension].get(subCategoryId)).getName();
    }

    /**
     * For m_Dimensio1 = A and m_Dimensio2 = B the result is [B, A]; findSheet and getSubCatName
     * both read the array in this order.
     */
    protected IOID[] createSubCategories(VBODimensionPair dimensionPair)
    {
        // the second dimension goes first, the first dimension second
        IOID subCategoryIds[] = new IOID[2];
        subCategoryIds[1] = createOID(dimensionPair.m_Dimensio1);
        subCategoryIds[0] = createOID(dimensionPair.m_Dimensio2);
        return subCategoryIds;
    }
}
