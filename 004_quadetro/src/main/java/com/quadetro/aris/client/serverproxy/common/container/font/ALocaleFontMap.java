package com.quadetro.aris.client.serverproxy.common.container.font;

import com.quadetro.aris.client.serverproxy.common.content.font.AFontContent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Implementiert Container zum setzen/holen von Fonts an Server bzw. Client
 */
public class ALocaleFontMap {

    /**
     * Raw map from Locale to AFontContent. setFontContent replaces any earlier entry for the same
     * locale.
     */
    private HashMap m_localeToFontMap;

    /**
     * Konstruktor
     *
     */
    public ALocaleFontMap() {
        m_localeToFontMap = new HashMap();
    }

    /**
     * liefert eine Kopie des FontContent Objekts fuer eine bestimmte Country/Language Kombination.
     * (Ist kein Objekt mit der Kombination vorhanden, wird null zurueckgegeben.)
     *
     * @param loc Die Locale der Information Kombination.
     * @return Entsprechende IFontContent-Instanz (oder null)
     */
    public AFontContent getFontContent(Locale loc) {
        AFontContent content = (AFontContent)m_localeToFontMap.get(loc);
        if (null != content) {
            // Callers get a fresh AFontContent, not the stored one. The clone still shares the
            // stored AGraphicsFont.
            return (AFontContent)content.clone();
        } else {
            return null;
        }
    }

    /**
     * Diese Methode setzt ein (IFontContent)Objekt in den Container; ein vorhandenes Objekt
     * fuer dieselbe Locale wird ersetzt.
     *
     * @param loc Die Locale der Information Kombination.
     * @param content
     */
    public void setFontContent(Locale loc, AFontContent content) {
        // Stored as given, without copying. A null content later reads back as null, the same as a
        // missing locale.
        m_localeToFontMap.put(loc, content);
    }

    /**
     * This method removes the information for a specific Locale
     *
     * @param loc die Locale
     */
    public void remove(Locale loc) {
        m_localeToFontMap.remove(loc);
    }

    /**
     * Returns all keys in the map
     *
     * @return the keys
     */
    public Collection keySet() {
        // This is the live key view of the map, so removing keys through it removes their entries.
        return m_localeToFontMap.keySet();
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        String strMap = "";
        Collection keys = keySet();
        Iterator iterator = keys.iterator();
        Locale key = null;
        while (iterator.hasNext()) {
            key = (Locale)iterator.next();
            // Goes through getFontContent, so every entry is cloned just to be printed. An empty
            // map yields "".
            strMap +=
                "[key:" + key.toString() + ", value: " + String.valueOf(getFontContent(key)) + "]\n";
        }
        return strMap;
    }

}
