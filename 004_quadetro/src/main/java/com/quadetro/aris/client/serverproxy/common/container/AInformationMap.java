package com.quadetro.aris.client.serverproxy.common.container;

import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Hilfsklasse, Locale auf AInformation abbildent
 */
public class AInformationMap {

    /**
     * Raw map from Locale to AInformation. Values may be null; hasValidName skips them.
     */
    private HashMap m_Locale2Info;
    private Locale[] m_locales;
    private IGUID m_guid;

    /**
     * Konstruktor
     * @param m_locales
     * @param guid
     */
    public AInformationMap(IGUID guid, Locale[] m_locales) {
        m_Locale2Info = new HashMap();
        // The array is kept by reference, not copied, and getLocales hands out that same array.
        this.m_locales = m_locales;
        m_guid = guid;
    }

    /**
     * @return m_Locale2Info
     */
    public HashMap getLocale2Info() {
        // Returns the internal map itself, so changes made through it change this object.
        return m_Locale2Info;
    }

    /**
     * Setzt ID
     * @param id
     */
    public void setID(IGUID id) {
        m_guid = id;
    }

    /**
     * @return ID
     */
    public IGUID getID() {
        return m_guid;
    }

    /**
     * @return m_locales
     */
    public Locale[] getLocales() {
        return m_locales;
    }

    /**
     * @param locale
     * @return the information stored in the map.
     */
    public AInformation get(Locale locale) {
        return (AInformation)m_Locale2Info.get(locale);
    }

    /**
     * Fuegt ein Paar zu HashMap hinzu
     * @param locale
     * @param info
     */
    public void put(Locale locale, AInformation info) {
        m_Locale2Info.put(locale, info);
    }

    /**
     * @return Groesse von Map
     */
    public int size() {
        return m_Locale2Info.size();
    }

    /**
     * @param locale
     * @return Pruefung, ob Locale ein Schluessel ist
     */
    public boolean containsKey(Locale locale) {
        return m_Locale2Info.containsKey(locale);
    }

    /**
     * @param locale
     * Entfernt locale und ihren Wert aus HashMap
     */
    public void remove(Locale locale) {
        // A null locale is rejected here, although put, get and containsKey pass null on to
        // HashMap, which accepts it as a key.
        if (locale == null) {
            throw new IllegalArgumentException();
        } else {
            m_Locale2Info.remove(locale);
        }
    }

    /**
     * Pruefung, ob es hat einer Name
     * @return
     */
    public boolean hasValidName() {
        AInformation info;
        for (Iterator iter = m_Locale2Info.values().iterator(); iter.hasNext();) {
            info = (AInformation)iter.next();
            // True for the first non-null entry whose name has any non-whitespace character. A
            // name of only blanks does not count, and an empty map gives false.
            if ((info != null) && (info.getName().trim().length() > 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "ID: " + m_guid.toExtendedString() + "\n" + m_Locale2Info.toString() + "\n";
    }
}
