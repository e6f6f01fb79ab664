/*
 * Top-level container for a transformation: its profiles, properties, default connections,
 * per-locale names and descriptions, identifier and a protection key string. getProfileByGUID
 * searches the profile list in order and returns the first profile whose GUID equals the argument,
 * or null if none matches. The localized lookups work like those in AProfile and return null for a
 * missing locale. The lists and maps are returned by reference, so callers that modify them change
 * this object.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;

import java.util.ArrayList;
import java.util.HashMap;

public class ATransformation {
    private ArrayList<AProfile> m_listProfiles;
    private TransformationProperties m_TransformationProperties;
    private ArrayList<IDefaultConnection> m_listDefaultConnections;
    private HashMap<Integer, AMTNameAndDescription> m_MapLocalizedData;
    private AMTTransformationID m_TransformationID;
    private String m_sKeyProtection;

    public ATransformation(
            ArrayList<AProfile> allProfiles,
            TransformationProperties transformationProperties,
            HashMap<Integer, AMTNameAndDescription> localizedData,
            AMTTransformationID transformationID,
            ArrayList<IDefaultConnection> defaultConnections,
            String sMetamodeltransformerKeyProtection
            ) {
        // All arguments are kept as references; nothing is copied or validated here.
        m_listProfiles = allProfiles;
        m_TransformationProperties = transformationProperties;
        m_MapLocalizedData = localizedData;
        m_TransformationID = transformationID;
        m_listDefaultConnections = defaultConnections;
        m_sKeyProtection = sMetamodeltransformerKeyProtection;
    }

    public ArrayList<AProfile> getAllProfiles(){
        return m_listProfiles;
    }

    public ArrayList<IDefaultConnection> getDefaultConnections(){
        return m_listDefaultConnections;
    }

    /**
     * Linear scan in list order, so if two profiles share a GUID the earlier one wins. Each
     * profile's GUID is the receiver of equals, so a profile whose getGuid returns null would
     * throw a NullPointerException during the scan.
     */
    public AProfile getProfileByGUID(IGUID iGuid){
        for (AProfile tmpProfile : m_listProfiles){
            if (tmpProfile.getGuid().equals(iGuid)){
                return tmpProfile;
            }
        }
        return null;
    }

    public TransformationProperties getTransformationProperties(){
        return m_TransformationProperties;
    }


    public HashMap<Integer, AMTNameAndDescription> getLocalizedData(){
        return m_MapLocalizedData;
    }

    /**
     * Same lookup rule as in AProfile: a locale key missing from the map yields null, and the map
     * must be non-null.
     */
    public String getName(int iLocaleKey){
        if (m_MapLocalizedData.containsKey(iLocaleKey)){
            return m_MapLocalizedData.get(iLocaleKey).getName();
        } else {
            return null;
        }
    }

    /**
     * Mirrors getName and reads the description from the same localized entry.
     */
    public String getDescription(int iLocaleKey){
        if (m_MapLocalizedData.containsKey(iLocaleKey)){
            return m_MapLocalizedData.get(iLocaleKey).getDescription();
        } else {
            return null;
        }
    }

    public AMTTransformationID getTransformationID(){
        return m_TransformationID;
    }
    
    /**
     * Liefert den Schutzschlüssel für die Metamodellumformung.
     * @return Der Schutzschlüssel fuer die Metamodellumformung
     */
    public String getKeyProtection() {
        return m_sKeyProtection;
    }
}
