package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethSubjectType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Diese Klasse dient um alle TS Typen zu verwalten, wobei hier quasi nur das interne Schema der Faktenbasis hinterlegt wird.
 * Es spiegelt die Typdefinition der TS Typen wieder.
 * Für den Datenimport wichtig ist zu wissen welche Attribute bzw.KPIs ein TSTyp hat.
 */
public class ABOImportSubjectTypeManager {

    private HashMap  m_SubjectTypes;
    private ABOImportSubjectType m_CurrentSubjectType;

    public ABOImportSubjectTypeManager() {
        m_SubjectTypes = new HashMap();
    }

    /**
     * man kann ein Objekt in strukturierter text weise ausgeben.
     *
     * @return String
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        Iterator lIt = m_SubjectTypes.values().iterator();
        while (lIt.hasNext()) {
            buffer.append(((ABOImportSubjectType) lIt.next()).toString());
        }

        return buffer.toString();
    }

    /**
     *
     * @param aSubjType ABOMethSubjectType
     */
    public void put( ABOMethSubjectType aSubjType, ABOMethodManager aMethManager ) throws ABOException {
        // The new type becomes the current one before the duplicate check, even if that check then
        // throws.
        m_CurrentSubjectType = new ABOImportSubjectType(aSubjType, aMethManager);
        // HashMap.put has already replaced the earlier entry when a duplicate id is found, so the
        // new type stays stored.
        if( m_SubjectTypes.put(
                    m_CurrentSubjectType.getId(),
                    m_CurrentSubjectType
                ) != null
        )
        {
            // A second subject type with an id already present fails the import with code 3.
            throw new ABOImportException(
                3L,
                m_CurrentSubjectType.toString()
            );
        }
    }

    /**
     *
     * @param aName String
     *
     * @return ABOImportSubjectType
     */
    public ABOImportSubjectType get(String aName) {
        // Looks the key up among the ids stored by put; returns null when nothing matches.
        return (ABOImportSubjectType) m_SubjectTypes.get(aName);
    }

    public ABOImportSubjectType getLastCreatedSubjectType()
    {
        return m_CurrentSubjectType;
    }

    public void destroy() {
        // Only clears the map; the last created type is still returned by
        // getLastCreatedSubjectType.
        m_SubjectTypes.clear();
    }
}
