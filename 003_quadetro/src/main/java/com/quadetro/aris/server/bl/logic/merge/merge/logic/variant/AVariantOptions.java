/*
 * Carries the settings of a variant run: the definition-copy options kept by the base class, plus
 * a source-to-target OID map, the group OIDs and a recursion flag. The constructor stores the map
 * and the array references exactly as given, without copying them. Any later change the caller
 * makes to either object therefore shows through the getters.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyOptions;

import java.util.Map;

public class AVariantOptions extends ADefinitionCopyOptions implements IVariantOptions {

    private Map<IOID, IOID> m_sourceTargetOIDMap;

    private IOID[] m_groupOIDs;

    private boolean m_bRecursive;

    public AVariantOptions(boolean sourceUnited, IOID sourceRootItemOID, Map<IOID, IOID> sourceTargetOIDMap,
            IOID[] groupsOID, boolean recursive) {
        super(sourceUnited, sourceRootItemOID);
        m_sourceTargetOIDMap = sourceTargetOIDMap;
        m_groupOIDs = groupsOID;
        m_bRecursive = recursive;
    }

    @Override
    public IOID[] getGroupOIDs() {
        return m_groupOIDs;
    }

    @Override
    public Map<IOID, IOID> getSourceTargetOIDMap() {
        return m_sourceTargetOIDMap;
    }

    @Override
    public boolean isRecursive() {
        return m_bRecursive;
    }
}
