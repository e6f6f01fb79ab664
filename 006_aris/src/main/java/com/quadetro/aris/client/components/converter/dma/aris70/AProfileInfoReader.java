/*
 * Reads semantic-check profiles for a session and turns them into evaluation info objects. One
 * path builds flat entries from the minimal profile list. The other also loads each full profile
 * and attaches the rule-kind infos found in a caller-supplied map keyed by rule-kind GUID. Both
 * public entry points print any exception and return an empty collection instead of throwing.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import com.quadetro.aris.client.components.converter.dma.AProfileEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoProfileRuleKindRules;
import java.util.HashSet;
import java.util.Map;

class AProfileInfoReader {

    /**
     * Profiles are requested in the locale's language, and the result keeps server order in a
     * list.
     */
    public static Collection getProfileInformations(ISemanticCheckBI semanticCheck, ISessionBI oSession, Locale locale) {
        try {
            return createProfileInfos(semanticCheck.getProfiles(oSession.getSessionId(), locale.getLanguage()));
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList();
        }
    }

    private static Collection createProfileInfos(CoMinimalProfile[] apProfiles){
        Collection infos = new ArrayList();
        for(int i = 0; i < apProfiles.length; i++){
            CoMinimalProfile profile = apProfiles[i];
            // Each entry gets the fixed value 31 as its third constructor argument.
            infos.add(new AEvaluationInfo(profile.sName, profile.sGUID, 31));
        }
        return infos;
    }

    /**
     * The result is a HashSet, so server order is lost and entries that are equal collapse into
     * one.
     */
    public static Collection<IEvaluationInfo> getProfileInformations(final ISemanticCheckBI semCheck, final ISessionBI session,
            final Map<String, IEvaluationInfo> ruleKindInfos, final Locale locale) {
        try {
            return AProfileInfoReader.createProfileInfos(semCheck, session, ruleKindInfos, locale);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return new HashSet<IEvaluationInfo>();
    }

    private static Collection<IEvaluationInfo> createProfileInfos(final ISemanticCheckBI semCheck, final ISessionBI session,
            final Map<String, IEvaluationInfo> ruleKindInfos, final Locale locale) throws Exception {
        final Collection<IEvaluationInfo> profInfos = new HashSet<IEvaluationInfo>();
        // Costs one extra server call per profile, because each full profile is fetched by GUID to
        // read its rule-kind rules.
        for (final CoMinimalProfile minimalProfile : semCheck.getProfiles(session.getSessionId(), locale.getLanguage())) {
            profInfos.add(new AProfileEvaluationInfo(minimalProfile.sName, minimalProfile.sGUID,
                    AProfileInfoReader.createRuleKindInfos(semCheck, session, ruleKindInfos, minimalProfile.sGUID)));
        }
        return profInfos;
    }

    private static IEvaluationInfo[] createRuleKindInfos(final ISemanticCheckBI semCheck, final ISessionBI session,
            final Map<String, IEvaluationInfo> ruleKindInfos, final String profileGuid) throws Exception {
        return AProfileInfoReader
                .createRuleKindInfos(semCheck.getProfile(session.getSessionId(), profileGuid).m_aRuleKindRules, ruleKindInfos);
    }

    private static IEvaluationInfo[] createRuleKindInfos(final CoProfileRuleKindRules[] ruleKindRules,
            final Map<String, IEvaluationInfo> ruleKindInfos) {
        final Collection<IEvaluationInfo> ruleInfos = new HashSet<IEvaluationInfo>();
        for (final CoProfileRuleKindRules rule : ruleKindRules) {
            // Rule kinds with no entry in the map are skipped, so a profile can end up with an
            // empty array.
            final IEvaluationInfo ruleKindInfo = ruleKindInfos.get(rule.m_guidRuleKind);
            if (null != ruleKindInfo) {
                ruleInfos.add(ruleKindInfo);
            }
        }
        // A rule kind repeated across rules appears once, because the infos are collected in a set
        // first.
        return ruleInfos.toArray(new IEvaluationInfo[ruleInfos.size()]);
    }
}
