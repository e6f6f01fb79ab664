/*
 * Classifies a merge request by the runtime types of its source and target and by the table id of
 * their first node. The predicates are independent and stateless. In each expression the
 * instanceof test comes before the matching cast, and && short-circuiting keeps the cast from
 * running on another type. Only index 0 of each id array is examined, so an empty array throws
 * ArrayIndexOutOfBoundsException.
 */
package com.quadetro.aris.server.bl.logic.bomerge.helper;

import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTarget;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class ABOMergeHelper {

    /**
     * True only for a non-null item whose OID table id is 40; a null item gives false.
     */
    public static boolean isSetDef(VNodeId item) {
        return !(item == null || item.m_OID.m_TableID != 40); 
    }

    /**
     * Unlike isSetDef there is no null check, so a null item throws NullPointerException. True
     * when the table id is 62.
     */
    public static boolean isSheet(VNodeId item) {
        return item.m_OID.m_TableID == 62; 
    }

    /**
     * Needs a tree source whose first node passes isSetDef, and a VBOTarget that is not a tree
     * target.
     */
    public static boolean isSets2DBMode(VBOMergeMatrix source) {

        return (source.m_Source instanceof VBOTreeSource &&
                source.m_Target instanceof VBOTarget &&
                !(source.m_Target instanceof VBOTreeTarget) &&
                isSetDef(((VBOTreeSource)source.m_Source).m_OIDs[0]));
    }

    /**
     * Needs exactly one source node and a tree target, and the first node of each must pass
     * isSetDef.
     */
    public static boolean isSet2SetsMode(VBOMergeMatrix source) {

        return (source.m_Source instanceof VBOTreeSource &&
                isSetDef(((VBOTreeSource)source.m_Source).m_OIDs[0]) &&
                ((VBOTreeSource)source.m_Source).m_OIDs.length == 1 &&
                source.m_Target instanceof VBOTreeTarget &&
                isSetDef(((VBOTreeTarget)source.m_Target).m_OIDs[0]));

    }

    /**
     * Needs a tree source starting with a sheet and a VBOTarget that is not a matrix target, so a
     * tree target also qualifies.
     */
    public static boolean isDBDims2DBMode(VBOMergeMatrix source) {

        return (source.m_Source instanceof VBOTreeSource &&
                isSheet(((VBOTreeSource)source.m_Source).m_OIDs[0]) &&
                source.m_Target instanceof VBOTarget &&
                !(source.m_Target instanceof VBOMatrixTarget));
    }

    /**
     * Needs a matrix source whose first sheet-set entry has a set instance id, and a matrix target
     * whose set definition id passes isSetDef.
     */
    public static boolean isSetDim2SetDimsMode(VBOMergeMatrix source) {

        return (source.m_Source instanceof VBOMatrixSource &&
                (((VBOMatrixSource)source.m_Source).m_SheetSetInsts[0].m_SetInstanceId != null) &&
                source.m_Target instanceof VBOMatrixTarget &&
                isSetDef(((VBOMatrixTarget)source.m_Target).m_SetDefId));

    }

    /**
     * Same source rule as isDBDims2DBMode, but the target must be a matrix target with no set
     * definition id.
     */
    public static boolean isDBDim2DBDimsMode(VBOMergeMatrix source) {

        return (source.m_Source instanceof VBOTreeSource &&
                isSheet(((VBOTreeSource)source.m_Source).m_OIDs[0]) &&
                source.m_Target instanceof VBOMatrixTarget &&
                ((VBOMatrixTarget)source.m_Target).m_SetDefId == null);
    }

    /**
     * Any matrix source qualifies; the target must be a VBOTarget that is neither a tree target
     * nor a matrix target.
     */
    public static boolean isSetDims2DBMode(VBOMergeMatrix source) {

        return (source.m_Source instanceof VBOMatrixSource &&
                !(source.m_Target instanceof VBOTreeTarget) &&
                source.m_Target instanceof VBOTarget &&
                !(source.m_Target instanceof VBOMatrixTarget));
    }

    /**
     * Needs a matrix source and a tree target whose first node passes isSetDef.
     */
    public static boolean isSetDims2SetMode(VBOMergeMatrix source) {

        return (source.m_Source instanceof VBOMatrixSource &&
                source.m_Target instanceof VBOTreeTarget &&
                isSetDef(((VBOTreeTarget)source.m_Target).m_OIDs[0]));
    }

}
