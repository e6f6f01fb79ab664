package com.quadetro.aris.server.bl.logic.bomerge.converter;

import com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetSetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSheetIdSetInstanceId;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts merge matrices of the following form:
 * 
 * Source |sheet sets
 * Target |sheets (with folder)
 * 
 * with an edit dimension on sheet sets and database dimension on sheets.
 * Database B is the target database.
 * 
 * A corresponding conversion algorithm is applied.
 */
public class ABODBDim2DBDimsConverter
extends ABOSetDim2SetDimsConverter
{
    public ABODBDim2DBDimsConverter(VBOMergeMatrix m)
    throws ABOException
    {
        super(m);
    }
    
    public ABOSourceIdDestId[] convertIntern(VBOMergeMatrix m)
    throws ABOException
    {
        IBOSheetSetMatrix iSrcSh = getSource().getSheetSetForDB();
        IBOSheetSetMatrix iDstSh = getTarget().getSheetSetForDB();
        
        // The target sheet-set matrix is passed first and the source second.
        init(iDstSh, iSrcSh);
        ArrayList list = new ArrayList();
        
        VBOTreeSource src = (VBOTreeSource)m.m_Source;
        
        VBODimensionPair[] dims = ((VBOMatrixTarget)m.m_Target).m_SubCategoryIds;
        // one sheet to select sheetsets from
        IOID sheet = createOID(src.m_OIDs[0]);
        IOID[] setDefs = getSource().getSetDefsFromSheet(sheet);
        for(int i = 0; i < setDefs.length; i++) {
            ISetDefRec srcSd = (ISetDefRec)m_SrcSetDefMap.get(setDefs[i]);
            // Target set definitions are matched by the source definition's name, not by OID. Each
            // OID from getSetDefsFromSheet must be in m_SrcSetDefMap, or getName() throws a
            // NullPointerException.
            ISetDefRec dstSd = (ISetDefRec)m_TrgSetDefMap.get(srcSd.getName());
            
            // Source set definitions with no same-named target produce no pairs.
            if(dstSd == null)
                continue; // ignore
            
            // create for every sheet each his sheetset element
            for(int s = 0; s < dims.length; s++) {
                VBODimensionPair dim = dims[s];
                
                // create for every sheet on appropriate region
                ISheetRec dstSheet = findSheet(iDstSh, createSubCategories(dim));
                // look for special structure instance relative to chain: sheetset/sheet
                // this can be found, if it is assigned to another structure instance
                // with an own ID, but the default must be included
                IOID dstSetInstId = findSetInstance(iDstSh, getOID(dstSd), dstSheet);
                // This tells nextSheet whether the target set instance already existed or was just
                // created.
                boolean sheetExisted = true;
                
                if(dstSetInstId == null) { // not found -> use default -> has to be created
                    dstSetInstId = getTarget().createSetInstance(getOID(dstSd));
                    sheetExisted = false;
                }
                
                ABOSheetIdSetInstanceId sh = nextSheet(iDstSh, iSrcSh, 
                    dim, dstSetInstId, getOID(dstSd), sheet, sheetExisted);
                // One pair is added per matched set definition and dimension pair. For example, 3
                // matched definitions and 2 dimension pairs give 6 pairs.
                list.add(createPair(iSrcSh, 
                    getSrcSetInstances(iSrcSh, getOID(srcSd), sheet), 
                    getOID(srcSd), sheet, getName(dstSd), sh));
            }
        }
        
        return createResultAndCommit(list);
    }
    
    /**
     * This resolves the name through the target OID map, so the record's OID must be a key there.
     */
    private String getName(ISetDefRec rec)
    {
        return ((ISetDefRec)m_TrgSetDefIOIDMap.get(getOID(rec))).getName();
    }
}
