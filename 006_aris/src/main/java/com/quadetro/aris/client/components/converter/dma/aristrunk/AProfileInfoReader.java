/*
 * Reads the working-area semantic-check profiles for the locale's language and turns each one into
 * an AEvaluationInfo holding its name and GUID, in the order the server returns them.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AEvaluationInfo;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

class AProfileInfoReader {

	static public Collection getProfileInformations(ISemanticCheckBI semCheckAdmin, ISessionBI session, Locale locale) {
		try {
			return createProfileInfos(semCheckAdmin.getProfiles(session.getSessionId(), locale.getLanguage(), AASNConvertor
				.toVASN(AArchiveSequenceInfo.WORKING_AREA)));
		} catch (Exception ex) {
			ex.printStackTrace();
			return new ArrayList();
		}
	}

	static private Collection createProfileInfos(CoMinimalProfile[] profiles) {
		Collection profileInfos = new ArrayList();

		for (int i = 0; i < profiles.length; i++) {
			CoMinimalProfile profile = profiles[i];
			profileInfos.add(new AEvaluationInfo(profile.sName, profile.sGUID));
		}

		return profileInfos;
	}
}
