/*
 * Reads the semantic-check rule kinds for the session, in the locale's language and the
 * working-area version, and turns each into an evaluation info with its name, its GUID and the
 * fixed kind value 30. AEvaluationHelper's createSemCheckMetaNode uses the result as its rule-kind
 * branch.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

class ARuleKindReader
{
	/**
	 * Never returns null: a failed server call, or a failure while converting its answer, is
	 * printed and yields an empty list.
	 */
	public static Collection<IEvaluationInfo> getRuleKindInformations(ISemanticCheckBI semCheckBI, ISessionBI sessionBI, Locale locale)
	{
		try
		{
			CoMinimalRuleKind[] ruleKinds = semCheckBI.getRuleKinds(sessionBI.getSessionId(), locale.getLanguage(), AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
			return createRuleKindInfos(ruleKinds);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return new ArrayList<IEvaluationInfo>();
	}

	/**
	 * Keeps the server's order, one info per rule kind.
	 */
	private static Collection<IEvaluationInfo> createRuleKindInfos(CoMinimalRuleKind[] ruleKinds)
	{
		Collection<IEvaluationInfo> colRuleKinds = new ArrayList<IEvaluationInfo>();

		for (CoMinimalRuleKind coMinimalRuleKind : ruleKinds)
		{
			colRuleKinds.add(new AEvaluationInfo(coMinimalRuleKind.sName, coMinimalRuleKind.m_sGUID, 30));
		}

		return colRuleKinds;
	}
}
