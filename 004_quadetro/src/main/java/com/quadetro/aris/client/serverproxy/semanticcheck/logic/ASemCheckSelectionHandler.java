package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckExec;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.report.execution.result.logic.AUserData;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.LinkedList;
import java.util.Locale;

/**
 * Class for adding context and selection information for a semantic check.
 */
public class ASemCheckSelectionHandler {

    private ISemanticCheckExec m_execProxy;

    public ASemCheckSelectionHandler(ISemanticCheckExec proxy) {
        m_execProxy = proxy;
    }

    /**
     * Returns -1 when the node id carries no node type.
     */
    protected int getItemType(INodeId nodeId) {
        if (nodeId instanceof IHasNodeType) {
            return ((IHasNodeType) nodeId).getNodeType();
        } else {
            return -1;
        }

    }


    /**
     * Adds the context and the additional selection to the report information.
     * <p/>
     * Only node ids with a permanent object id are added to the selection; others are skipped.
     *
     * @param p_reportInfo Report information object to be extended.
     * @param p_contextNodeIds Context node id array.
     * @param p_locale Locale of the context.
     * @param p_selection Additional selections to be added.
     * @param p_cleanupOnError <code>True</code> if the temporary profile should be cleaned up on error.
     * @param p_TempProfileGuid Temporary profile GUID to be erased in case of exceptions.
     * @param p_bStatistics <code>True</code> if the generation of execution statistics has been requested.
     * @param p_bInfoMarks <code>True</code> if informational highlighting of results has been requested.
     * @param p_bProposals <code>True</code> if proposals have been requested.
     * @throws ASemCheckProxyException If a selected object id cannot be converted.
     */
    public void     addContextAndSelection(
        AReportClientInfo       p_reportInfo,
        INodeId                 p_contextNodeIds[],
        Locale                  p_locale,
        AAdditionalSelection    p_selection[],
        boolean                 p_cleanupOnError,
        IGUID                   p_TempProfileGuid,
        boolean                 p_bStatistics,
        boolean                 p_bInfoMarks,
        boolean                 p_bProposals
    ) throws ASemCheckProxyException {

        // The context is set before any conversion, so it stays set even when a later conversion
        // throws.
        p_reportInfo.setContext(
            p_contextNodeIds,
            ALocaleConverter.getLocaleId(p_locale)
        );

        LinkedList items = new LinkedList();

        // Selections already on the report info are kept first; new ones are appended after them.
        ASelectionInfo pPredefSelect[] = p_reportInfo.getSelection();
        for (int j = 0; j < pPredefSelect.length; ++j)
            items.add( pPredefSelect[j] );

        for (int p = 0; p < p_selection.length; ++p) {
            // Node ids without a permanent object id are skipped without notice.
            for (int i = 0; i != p_selection[p].m_aNodeIds.length; i++) {

                INodeId nodeId = p_selection[p].m_aNodeIds[i];
                // Only permanent object ids carry an OID
                if (nodeId.getObjectId().isPermanent()) {
                    try {
                        // Assumes a permanent object id is an ILocalObjectId; a failed cast is
                        // caught below like any other conversion error.
                        IOID ident = ((ILocalObjectId)nodeId.getObjectId()).getOID();
                        items.add(
                          new ASelectionInfo(
                            nodeId.getKind().getItemKind(),
                            getItemType(nodeId),
                            ident,
                            AClientRuntime.
                                theInstance().
                                getGUIDFactory().
                                getNULLGUID(),
                            p_selection[p].m_guidRuleKind.toExtendedString()
                          )
                        );
                    } catch (Exception e) {
                        // Requires m_execProxy to be an ASemanticCheckExec, and p_TempProfileGuid
                        // to be non-null whenever p_cleanupOnError is set.
                        if (p_cleanupOnError) {
                            ((ASemanticCheckExec)m_execProxy).clearTemporaryProfile(p_TempProfileGuid.toString());
                        }
                        throw new ASemCheckProxyException(e.getMessage(), e);
                    }
                }
            }
        }

        // Reached only after every id converted, so a failure leaves the previous selection in
        // place.
        p_reportInfo.setSelection(
            (ASelectionInfo[])items.toArray(new ASelectionInfo[items.size()])
        );

        // The three flags are passed as the strings "true" or "false" under fixed keys.
        AUserData[] userData = new AUserData[] {
            new AUserData ("semcheckStatistics", p_bStatistics ? "true" : "false"),
            new AUserData ("semcheckInfoMarks", p_bInfoMarks ? "true" : "false"),
            new AUserData ("semcheckProposals", p_bProposals ? "true" : "false")
        };

        p_reportInfo.setUserData (userData);
    }

}
