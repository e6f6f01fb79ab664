/*
 * Converts the client-side import option value objects into the server-side option types used by
 * the AML reader and the merge. createAMLOptions reuses createModelDefaults for its nested
 * defaults and turns the client group ID into a server OID through the runtime's OID factory. Each
 * method reads nested objects directly, so a null m_oModelDefaults or m_oMergeOptions ends in a
 * NullPointerException.
 */
package com.quadetro.aris.server.tl.xmlimport;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;
import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.AMergeOptions;
import com.quadetro.aris.server.common.AServerRuntime;

public class AClientToServerAdapter
{
    /**
     * All seven client defaults are passed by position, so the argument order must match the
     * AModelDefaults constructor exactly or values land in the wrong settings.
     */
    public static AModelDefaults createModelDefaults(VModelDefaults modelDefaults) {
        return new AModelDefaults(
                                    modelDefaults.m_bUseGrid,
                                    modelDefaults.m_lBackColor,
                                    modelDefaults.m_nAttrHandling,
                                    modelDefaults.m_nGridSize,
                                    modelDefaults.m_nOrthoCxn,
                                    modelDefaults.m_nPrintScale,
                                    modelDefaults.m_nScale
        );
    }

    /**
     * The file location comes from the transfer object's server directory and file name. The last
     * flag is supplied by the caller rather than read from importOptions, and the standard and ESR
     * actions pass false for it.
     */
    public static AMLOptions createAMLOptions(VImportOptions importOptions, IFileTransferBI fileTransferBI,
                                              boolean isStoreContentInMainModelGroup) {
        return new AMLOptions(
                                    AConvertor.toAOID(importOptions.m_importGroupID,
                                                      AServerRuntime.theInstance().getOIDFactory()),
                                    importOptions.m_ConfictLocaleId,
                                    fileTransferBI.GetServerDirectory(),
                                    fileTransferBI.GetFileName(),
                                    createModelDefaults(importOptions.m_oModelDefaults),
                                    importOptions.m_bImport,
                                    importOptions.m_bStopOnError,
                                    isStoreContentInMainModelGroup
        );
    }

    /**
     * Most merge flags come from the nested m_oMergeOptions; only the conflict locale ID is taken
     * from the outer import options, the same value createAMLOptions passes on.
     */
    public static AMergeOptions createOptions(VImportOptions importOptions) {
        VImportMergeOptions mergeOptions = importOptions.m_oMergeOptions;
        return new AMergeOptions(
                                    mergeOptions.m_bObjDefSourceWins,
                                    mergeOptions.m_bModelSourceWins,
                                    mergeOptions.m_bUserSourceWins,
                                    mergeOptions.m_bUserGroupSourceWins,
                                    mergeOptions.m_bFontsSourceWins,
                                    mergeOptions.m_bMixUserRelations,
                                    mergeOptions.m_bMergeAttributes,
                                    mergeOptions.m_shModelDepth,
                                    importOptions.m_ConfictLocaleId,
                                    mergeOptions.m_bCxnDefSourceWins,
                                    mergeOptions.m_bConsiderGroupPath,
                                    mergeOptions.m_bResolveGroupByGUID
        );
    }
}
