package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * Reads the rule kind informations from server.
 */
class ARuleKindReader {

    /**
     * Reads the rule kind information from the given server.
     * @param semCheckAdmin The ISemanticCheckBI for communication.
     * @param session The associated session.
     * @param locale A valid locale for language.
     * @return A new instance: never null.
     */
    public static Collection getRuleKindInformations(ISemanticCheckBI semCheckAdmin, 
                                                     ISessionBI session,
                                                     Locale locale) {
        try {
            // Rule kind names are requested in the language of the given locale, so the names
            // differ between locales.
            CoMinimalRuleKind[] arr = semCheckAdmin.getRuleKinds(session.getSessionId(), locale.getLanguage());
            return createRuleKindInfos(arr);
        } catch (Exception e) {
            // In case of errors, create an empty collection:
            e.printStackTrace();
            // Any failure, including a null session or admin, ends in an empty collection, so
            // callers cannot tell an error from a server without rule kinds.
            return new ArrayList();
        }
    }

    /**
     * Creates rule kind infos from coserver structures.
     * @param arrRuleKinds The object array, not null.
     * @return A new instance: never null.
     */
    private static Collection createRuleKindInfos(CoMinimalRuleKind[] arrRuleKinds) {
        Collection colResult = new ArrayList();
        for ( int i = 0; i < arrRuleKinds.length; i++ ) {
            CoMinimalRuleKind ruleKind = arrRuleKinds[i];
            // Each rule kind keeps only its name and GUID.
            colResult.add(new AEvaluationInfo(ruleKind.sName, ruleKind.m_sGUID, 30));
        }
        return colResult;
    }
    
}
