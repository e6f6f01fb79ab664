/*
 * Reads the working-area semantic-check rule kinds for the locale's language and maps each one to
 * an AEvaluationInfo of its name and GUID, keeping the server's order.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AEvaluationInfo;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

class ARuleKindReader {

	static public Collection getRuleKindInformations(ISemanticCheckBI semCheckAdmin, ISessionBI session, Locale locale) {

		try {
			return createRuleKindInfos(semCheckAdmin.getRuleKinds(session.getSessionId(), locale.getLanguage(), AASNConvertor
				.toVASN(AArchiveSequenceInfo.WORKING_AREA)));
		} catch (Exception ex) {
			ex.printStackTrace();
			return new ArrayList();
		}
	}

	static private Collection createRuleKindInfos(CoMinimalRuleKind[] ruleKinds) {
		Collection ruleKindInfos = new ArrayList();

		for (int i = 0; i < ruleKinds.length; i++) {
			CoMinimalRuleKind ruleKind = ruleKinds[i];
			ruleKindInfos.add(new AEvaluationInfo(ruleKind.sName, ruleKind.m_sGUID));
		}
		return ruleKindInfos;
	}
}
