/*
 * Holds the model generation settings that scripts set, then turns them into an
 * AModelGenerationOptions for one of two inputs: source models or object definitions. The setters
 * only store values, and the two protected builders are read once per generation run. The same
 * settings feed both builders, and only the source arrays and the leading flag differ.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration.scriptinterface;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.modelgeneration.AModelGenerationOptions;

class AScriptModelGenerationOptionsImpl implements IModelGenerationOptions {

    boolean m_bHideProcessInterfaces;

    boolean m_bMultipleOccs;

    boolean m_bIncludeCxns;

    boolean m_bOnlyCxnsWithOccs;

    short m_nExpandModelDepth;

    short m_nExpandModelDepthProcess;

    short m_nObjDefLinkDepth;

        /**
         * The defaults here match the defaults that the public options interface documents: all
         * four flags are true and all three depths are 0.
         */
        AScriptModelGenerationOptionsImpl() {
        m_bHideProcessInterfaces = true;

        m_bMultipleOccs = true;

        m_bIncludeCxns = true;

        m_bOnlyCxnsWithOccs = true;

        m_nExpandModelDepth = 0;
        m_nExpandModelDepthProcess = 0;
        m_nObjDefLinkDepth = 0;
    }

    protected AModelGenerationOptions getModelOptions(IOID[] modelOIDs, IOID targetDestOID, int languageID,
            String strTargetName, int nTargetTypeNum) {
        // Model based: the leading flag is false and the object definition array is empty. The
        // fixed (short)0 and the false after targetDestOID do not come from any setter.
        return new AModelGenerationOptions(false, m_bOnlyCxnsWithOccs,
                m_bMultipleOccs, m_bIncludeCxns, (short) 0, modelOIDs,
                new IOID[0], strTargetName, nTargetTypeNum, targetDestOID, false,
                m_nExpandModelDepth, m_nObjDefLinkDepth, m_nExpandModelDepthProcess, m_bHideProcessInterfaces, languageID);
    }

    protected AModelGenerationOptions getObjDefOptions(IOID[] objDefOIDs, IOID targetDestOID, int languageID, String strTargetName, int nTargetTypeNum) {
        // Object definition based: the leading flag is true and the model array is empty. The
        // other arguments are in the same order as in getModelOptions.
        return new AModelGenerationOptions(true, m_bOnlyCxnsWithOccs,
                m_bMultipleOccs, m_bIncludeCxns, (short)0, new IOID[0], objDefOIDs, strTargetName, nTargetTypeNum, targetDestOID, false,
                m_nExpandModelDepth, m_nObjDefLinkDepth, m_nExpandModelDepthProcess, m_bHideProcessInterfaces, languageID);
    }

    public void hideProcessInterfaces(boolean value) {
        m_bHideProcessInterfaces = value;
    }

    public void includeCxns(boolean value) {
        m_bIncludeCxns = value;
    }

    public void multipleOccs(boolean value) {
        m_bMultipleOccs = value;
    }

    public void onlyCxnsWithOccs(boolean value) {
        m_bOnlyCxnsWithOccs = value;
    }

    public void setExpandModelDepth(short depth) {
        m_nExpandModelDepth = depth;
    }

    public void setExpandModelDepthForProcesInterfaces(short depth) {
        m_nExpandModelDepthProcess = depth;
    }

    public void setObjDefLinkDepth(short depth) {
        m_nObjDefLinkDepth = depth;
    }

}
