package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

class AProfileInfoReader {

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
            infos.add(new AEvaluationInfo(profile.sName, profile.sGUID));
        }
        return infos;
    }
}
