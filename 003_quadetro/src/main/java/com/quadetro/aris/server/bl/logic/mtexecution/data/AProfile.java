/*
 * Groups a list of rule groups with per-locale names and descriptions and a GUID that identifies
 * the profile. getName and getDescription look up the locale key in the localized map and return
 * null when the key is absent instead of failing.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class AProfile {
    private HashMap<Integer, AMTNameAndDescription> m_MapLocalizedData;
    private ArrayList<IRuleGroup> m_ListPatternGroups;
    private IGUID m_Guid;

    public AProfile(
            ArrayList<IRuleGroup> patternGroups,
            HashMap<Integer, AMTNameAndDescription> localizedData,
            IGUID Guid) {

        m_ListPatternGroups = patternGroups;
        m_MapLocalizedData = localizedData;
        m_Guid = Guid;
    }

    public ArrayList<IRuleGroup> getPatternGroups(){
        return m_ListPatternGroups;
    }

    public HashMap<Integer, AMTNameAndDescription> getLocalizedData(){
        return m_MapLocalizedData;
    }

    /**
     * Returns null for a locale key with no entry; the localized map itself must not be null,
     * because it is dereferenced directly.
     */
    public String getName(int iLocaleKey){
        if (m_MapLocalizedData.containsKey(iLocaleKey)){
            return m_MapLocalizedData.get(iLocaleKey).getName();
        } else {
            return null;
        }
    }

    public String getDescription(int iLocaleKey){
        if (m_MapLocalizedData.containsKey(iLocaleKey)){
            return m_MapLocalizedData.get(iLocaleKey).getDescription();
        } else {
            return null;
        }
    }

    public IGUID getGuid(){
        return m_Guid;
    }
}
