package com.quadetro.aris.server.bl.logic.bomerge.converter;

import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Converts merge matrices of the following form:
 * 
 * Source |sheet sets, sheets (with folder)
 * Target |sheet sets, sheets (with folder)
 * 
 * with two database dimensions on source
 * Database B is the target database.
 * 
 * The converter is equivalent to ABOSetDims2DBConverter and only
 * the source matrix is transformed into a flat list of sheet/set instance pairs.
 */
public class ABODBDims2DBConverter extends ABOSetDims2DBConverter
{
    public ABODBDims2DBConverter(VBOMergeMatrix m)
    throws ABOException
    {
        super(m);
        // The superclass constructor still sees the tree source. Only afterwards is m.m_Source
        // replaced by the flattened matrix source.
        expandMatrix(m);
    }
    
    private void expandMatrix(VBOMergeMatrix m)
    throws ABOException
    {
        // Any source other than a VBOTreeSource fails here with a ClassCastException.
        VBOTreeSource src = (VBOTreeSource)m.m_Source;
        VBOMatrixSource tmp = new VBOMatrixSource();
        
        VNodeId[] sheets = src.m_OIDs;
        List list = new ArrayList();
        
        for(int i = 0; i < sheets.length; i++) {
            VBOSheetIdSetInstanceId[] pairs = createSheetSetInstancePairs(sheets[i]);
            list.addAll(Arrays.asList(pairs));
        }
        
        // Pairs keep sheet order. For example, sheets with 3 and 1 set definitions give 4 pairs.
        tmp.m_SheetSetInsts = (VBOSheetIdSetInstanceId[])list
            .toArray(new VBOSheetIdSetInstanceId[list.size()]);
        // The session ID is copied so the replacement source refers to the same database session.
        tmp.m_DBSessionId = src.m_DBSessionId;
        m.m_Source = tmp;
    }
    
    private VBOSheetIdSetInstanceId[] createSheetSetInstancePairs(VNodeId sheet)
    throws ABOException
    {
        IOID sheetId = createOID(sheet);
        IOID[] ssIds = getSource().getSetDefsFromSheet(sheetId);
        VBOSheetIdSetInstanceId[] result = new VBOSheetIdSetInstanceId[ssIds.length];
        
        for(int j = 0; j < result.length; j++) {
            VBOSheetIdSetInstanceId pair = new VBOSheetIdSetInstanceId();
            pair.m_SheetId = sheet;
            // The set instance slot receives the node ID of a set definition found for the sheet.
            pair.m_SetInstanceId = createNodeId(ssIds[j]);
            result[j] = pair;
        }
        
        return result;
    }
    
    private VNodeId createNodeId(IOID id)
    {
        return ABLHelper.createNodeId(id);
    }
}
