package com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck;

/**
 * Semantic check component (SEMANTICCHECK) of an ARIS 7.0 server.
 */
public interface ISemanticCheckBI
{
    CoMinimalRuleKind[] getRuleKinds(int sessionId, String language);

    CoMinimalProfile[] getProfiles(int sessionId, String language);

    CoProfile getProfile(int sessionId, String profileGuid);

    byte[] exportRulekind(int sessionId, String ruleKindGuid);

    byte[] exportProfile(int sessionId, String profileGuid);
}
