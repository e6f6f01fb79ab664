package com.quadetro.aris.client.components.converter.dma.aris70.corba.semanticcheck;

import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoProfile;

/**
 * Semantic check component of an ARIS 7.0 server.
 */
public interface ISemanticCheck extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    CoMinimalRuleKind[] getRuleKinds(int sessionId, String language);
    CoMinimalProfile[] getProfiles(int sessionId, String language);
    CoProfile getProfile(int sessionId, String profileGuid);
    byte[] exportRulekind(int sessionId, String ruleKindGuid);
    byte[] exportProfile(int sessionId, String profileGuid);
}
