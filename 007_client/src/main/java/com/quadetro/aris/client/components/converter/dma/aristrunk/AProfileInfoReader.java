/*
 * Reads the semantic-check profiles for the session, in the locale's language and the working-area
 * version, and turns each into an evaluation info with its name, its GUID and the fixed kind value
 * 31. AEvaluationHelper's createSemCheckMetaNode uses the result as its profile branch.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

class AProfileInfoReader
{
	/**
	 * Never returns null: a failed server call, or a failure while converting its answer, is
	 * printed and yields an empty list.
	 */
	public static Collection<IEvaluationInfo> getProfileInformations(ISemanticCheckBI semCheckBI, ISessionBI sessionBI, Locale locale)
	{
		try
		{
			CoMinimalProfile[] profiles = semCheckBI.getProfiles(sessionBI.getSessionId(), locale.getLanguage(), AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
			return createProfileInfos(profiles);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return new ArrayList<IEvaluationInfo>();
	}

	/**
	 * Keeps the server's order, one info per profile.
	 */
	private static Collection<IEvaluationInfo> createProfileInfos(CoMinimalProfile[] profiles)
	{
		Collection<IEvaluationInfo> ruleKinds = new ArrayList<IEvaluationInfo>();

		for (CoMinimalProfile coMinimalProfile : profiles)
		{
			ruleKinds.add(new AEvaluationInfo(coMinimalProfile.sName, coMinimalProfile.sGUID, 31));
		}

		return ruleKinds;
	}
}
