package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Cache fuer die Attributgruppenpfade.
 */
public class AAttributePathCache {
    /**
     * Gemeinsam fuer alle Instanzen, nicht synchronisiert.
     * key := Attributtypnummer
     * objekt := ArrayList(AParentInfo-Objekt)
     */
    private static HashMap m_mapTypNumberToParentGroup = new HashMap();

    /**
     * Methode, in welcher der Cache benutzt werden kann.
     */
    private IConfigMethod m_method = null;

    /**
     * Erzeugt eine neue Instanz dieser Klasse.
     * @param method IConfigMethod-Instanz, aus der heraus die Informationen dieses Caches bereit gestellt werden.
     */
    public AAttributePathCache(IConfigMethod method) {
        m_method = method;
    }

    /**
     * Methode, aus welcher heraus der Cache genutzt wird.
     */
    public IConfigMethod getMethod(){
        return m_method;
    }

    /**
     * Entfernt die Parentinformation zum uebergebenen Attributtyp.
     * @param attrTyp Attributtypnummer, deren Parentinformation geloescht wird.
     */
    public void removeParentsForTypeNum(int attrTyp) {
        // The map is static, so this removes the entry for every cache instance; the next
        // getParents call builds it again.
        m_mapTypNumberToParentGroup.remove(AIntegerFactory.create(attrTyp));
    }

    /**
     * Speichert fuer eine Attributnummer die Parentenliste.<br>
     * Kann sowohl das Setzen als auch das Ersetzen ausdruecken.
     * @param attrTypNumber Attributtypnummer, dessen Parents hier eingelesen werden sollen.
     * @param parents zu setzende Parentliste mit AParentInfo-Objekten.
     */
    private void setAttributeGroupPath(int attrTypNumber, ArrayList parents) {
        m_mapTypNumberToParentGroup.put(
            AIntegerFactory.create(attrTypNumber), parents);
    }

    /**
     * Liefert eine Liste aller Parents eines Attributtyps, aus dem Cache oder neu erzeugt.
     * @param attrTypNr Attributtypnummer in der Methodinformation.
     * @return Liste mit AParentInfo-Objekten.
     */
    public ArrayList getParents(int attrTypNr) {
        // On a miss the list is built and stored only for built-in types, so user-defined types
        // are rebuilt on every call. A hit returns the cached list itself, so changes to it or to
        // its AParentInfo objects show in later lookups.
        ArrayList result;
        Integer typKey = AIntegerFactory.create(attrTypNr);
        if(m_mapTypNumberToParentGroup.containsKey(typKey)) {
            result =
                (ArrayList) m_mapTypNumberToParentGroup.get(typKey);
        } else {
            result = createParentsForAttrTypeNum(attrTypNr);
        }
        return result;
    }

    /**
     * Erzeugt die Parentinformationen fuer einen Attributtyp.
     * @param attrTypNumber Attributtypnummer
     * @return Liste mit AParentInfo-Objekten.
     */
    private ArrayList createParentsForAttrTypeNum(int attrTypNumber) {
        // Parent infos are created in the order getAttrGroups returns the numbers.
        int[] attrGroups = getAttrGroups(
            getMethod(), attrTypNumber);
        ArrayList parents = new ArrayList(attrGroups.length);
        for (int i = 0; i < attrGroups.length; i++) {
            AParentInfo parent = getParentInfo(attrGroups[i]);
            parents.add(parent);
        }
        if (!m_method.getMethod().isUserDefinedAttrType(attrTypNumber)) {
            /*
             * Benutzerdefinierte Attributtypen werden nicht zwischengespeichert.
             */
            setAttributeGroupPath(attrTypNumber, parents);
        }
        return parents;
    }

    /**
     * Erzeugt eine AParentInfo-Instanz zur uebergebenen Typnummer.
     */
    private AParentInfo getParentInfo(int parentTypeNum){
        return new AParentInfo(getMethod(), parentTypeNum);
    }

    /**
     * Liefert die Attributgruppen und die erlaubten Parents eines Attributtyps ohne Duplikate.
     *
     * @param method IConfigMethod-Instanz, auf welcher der Cache operiert.
     * @param attrTypNumber Typnummer, dessen Attributgruppenliste abgefragt werden soll.
     * @return Typnummern ohne Duplikate.
     */
    public static int[] getAttrGroups(IConfigMethod method, int attrTypNumber){
        // Group memberships and allowed parents are merged into one set, so a number in both
        // appears once: e.g. groups {10, 12} and parents {12, 15} give three numbers. The order
        // follows HashSet iteration, not input order.
        HashSet attributeGroups = AArrayConverter.getSet(
            method.getAttrGroups(attrTypNumber));
        HashSet allowedParents = AArrayConverter.getSet(
            method.getMethod().getAllowedParents(attrTypNumber));
        allowedParents.addAll(attributeGroups);
        return AArrayConverter.convertIntegerCollection(allowedParents);
    }

    /**
     * Loescht alle Eintraege des Caches.
     */
    public static void refresh(){
        // Static, so entries of all instances and all methods are dropped at once.
        m_mapTypNumberToParentGroup.clear();
    }
}
