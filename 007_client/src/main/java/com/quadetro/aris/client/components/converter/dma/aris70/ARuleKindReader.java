/*
 * Reads all semantic check rule kinds for a session in a locale's language and indexes them by
 * GUID, so the profile reader and the evaluation tree can share the same info objects.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Helping class to get rule kind objects.
 */
class ARuleKindReader {

    /**
     * Any failure is printed and yields an empty map, so callers never receive null.
     */
    public static Map<String, IEvaluationInfo> getRuleKindInformations(final ISemanticCheckBI semCheck,
            final ISessionBI session, final Locale locale) {
        try {
            return ARuleKindReader
                    .createRuleKindInfos(semCheck.getRuleKinds(session.getSessionId(), locale.getLanguage()));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return new HashMap<String, IEvaluationInfo>();
    }

    private static Map<String, IEvaluationInfo> createRuleKindInfos(final CoMinimalRuleKind[] ruleKinds) {
        final Map<String, IEvaluationInfo> ruleKindInfos = new HashMap<String, IEvaluationInfo>();
        for (final CoMinimalRuleKind ruleKind : ruleKinds) {
            // The map is keyed by GUID; when two rule kinds share a GUID, the one read later
            // replaces the earlier one.
            ruleKindInfos.put(ruleKind.m_sGUID, new AEvaluationInfo(ruleKind.sName, ruleKind.m_sGUID, 30));
        }
        return ruleKindInfos;
    }

}
