package com.quadetro.aris.server.bl.logic.xmi.reader.logic;

import com.quadetro.aris.server.bl.logic.xmi.reader.IStatusLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Diese Klasse wird verwendet um Zeitinformationen in den XMI-Import einzubinden.
 */

public class AStatusLogger implements IStatusLogger {

    /**
     * Die eigentliche Speicherung des Logs
     */
    private Map m_Logs = null;

    /**
     * Laufende Nummer, die Einträge mit gleichem Zeitpunkt unterscheidet
     */
    private long m_lNextSeq = 0;

    public AStatusLogger() {
        // A TreeMap keeps the contexts in alphabetical order. With natural ordering, a null
        // context throws a NullPointerException.
        m_Logs = new TreeMap();
    }


    /**
     * Fügt dem Log ein neuen Eintrag zu
     *
     * @param aStatusInfo Der neue Eintrag
     */
    private void logStatus(AStatusInfo aStatusInfo) {

        Set oLogList = getInternalLogs(aStatusInfo.getContext());

        if (oLogList == null) {
            // Entries are ordered by TimeComparator. Entries with the same millisecond are kept
            // in the order they were logged.
            oLogList = new TreeSet(new TimeComparator());
            oLogList.add(aStatusInfo);
            m_Logs.put(aStatusInfo.getContext(), oLogList);
        } else {
            oLogList.add(aStatusInfo);
            // The set is already stored under this context, so putting it again replaces it with
            // itself.
            m_Logs.put(aStatusInfo.getContext(), oLogList);
        }
    }

    /**
     * Fügt dem Log ein neuen Eintrag zu
     *
     * @param aContext Enthält den Kontext des Eintrages
     * @param aText    Enthält Nachrichtentext des Eintrages
     * @param aTime    Enthält den Zeitpunkt des Eintrages
     */
    public void logStatus(String aContext, String aText, long aTime) {
        AStatusInfo oStatusInfo = new AStatusInfo(aContext, aText, aTime);
        logStatus(oStatusInfo);

    }

    /**
     * Liefer alle bisherigen Logs des angegebenen Kontextes zurück
     *
     * @param aContext Der Konntext dessen Logs zurückgegeben werden sollen
     * @return Ein Iterator mit den Logs als AStatusInfo
     */
    public Iterator getLogs(String aContext) {
        // Returns null, not an empty iterator, for a context that has never been logged.
        if (getInternalLogs(aContext) != null)
            return getInternalLogs(aContext).iterator();
        else
            return null;
    }

    /**
     * Liefert ein Set mit den verwendeten Kontexten
     *
     * @return Das Set mit den Kontexten als String
     */
    public Set getContextSet() {
        // This is a live view of the map, so clear() also empties any set returned earlier.
        return m_Logs.keySet();
    }

    /**
     * Liefert alle Logs sortiert nach der Zeit zurück
     *
     * @return Ein SortedSet mit AStatusInfo-Objekten
     */
    public SortedSet getLogsSortByTime() {

        // Entries whose timestamps are equal in different contexts are kept in the order they
        // were logged.
        SortedSet oLogList = new TreeSet(new TimeComparator());

        Iterator oLogIter = getAllLogs().iterator();
        while (oLogIter.hasNext()) {
            oLogList.add(oLogIter.next());
        }
        return oLogList;
    }

    /**
     * Liefert ein Set mit den Logs eines Kontexts zurück
     *
     * @param anContext Der Kontext
     * @return Ein Set mit den Logs als AStatusInfo
     */
    private Set getInternalLogs(String anContext) {
        // Every value stored in the map is a TreeSet, so the cast to SortedSet always succeeds.
        if (m_Logs.get(anContext) != null)
            return (SortedSet) m_Logs.get(anContext);
        else
            return null;
    }

    /**
     * Liefert alle Logs als Liste zurück
     *
     * @return Alle Logs als Liste
     */
    private List getAllLogs() {
        List oReturnList = new ArrayList();
        Set oKeySet = getContextSet();

        Iterator iteKeySet = oKeySet.iterator();

        while (iteKeySet.hasNext()) {
            // Keys come from the map itself, and a context is stored only once it has an entry, so
            // the set is never null here.
            oReturnList.addAll(getInternalLogs((String) iteKeySet.next()));
        }
        return oReturnList;
    }

    public void clear() {
        m_Logs.clear();
    }

    /**
     * The pause gives the test entries distinct timestamps.
     */
    private void sleep10() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dient nur zum Testen
     */
    public static void main(String[] args) {

        AStatusLogger oLM = new AStatusLogger();
        oLM.logStatus("D", "1.", System.currentTimeMillis());
        oLM.sleep10();
        oLM.logStatus("B", "2.", System.currentTimeMillis());
        oLM.sleep10();
        oLM.logStatus("A", "3.", System.currentTimeMillis());
        oLM.sleep10();
        oLM.logStatus("C", "4.", System.currentTimeMillis());
        oLM.sleep10();
        oLM.logStatus("B", "5.", System.currentTimeMillis());
        oLM.sleep10();
        oLM.logStatus("A", "6.", System.currentTimeMillis());
        oLM.sleep10();
        oLM.logStatus("A", "7.", System.currentTimeMillis());
        oLM.sleep10();

        SortedSet oLogSet = oLM.getLogsSortByTime();

        System.out.println("Ergebnis: Die folgenden Einträge sollten nach der Zeit sortiert sein und nicht nach dem Kontext");
        Iterator oLogSetIter = oLogSet.iterator();
        while (oLogSetIter.hasNext()) {
            AStatusInfo oT = (AStatusInfo) oLogSetIter.next();
            System.out.println("Time: " + oT.getDate().getTime() + " Context: " + oT.getContext() + " Text: " + oT.getText());
        }
        System.out.println();
        System.out.println("Ergebnis: Die folgenden Einträge sollten nach dem Kontext sortiert sein und nicht nach der Zeit");
        Set oLogKeySet = oLM.getContextSet();
        Iterator ophyLogKeySetIter = oLogKeySet.iterator();
        while (ophyLogKeySetIter.hasNext()) {
            String oLogKey = (String) ophyLogKeySetIter.next();
            Iterator oIter = oLM.getLogs(oLogKey);
            // Each key comes from getContextSet, so getLogs does not return null here.
            while (oIter.hasNext()) {
                AStatusInfo u = (AStatusInfo) oIter.next();
                System.out.println("Time: " + u.getDate().getTime() + " Context: " + u.getContext() + " Text: " + u.getText());
            }
        }
    }


    /**
     * Speichert einen einzelnen Eintrag im Log
     */
    public class AStatusInfo {

        private String m_sContext = null;
        private String m_sText = null;
        private Calendar m_Calendar = null;
        private long m_lSeq = m_lNextSeq++;
        /**
         * Konstruktor
         *
         * @param anContext Der Kontext diese Eintrages
         * @param aText     Der Nachrichtentext des Eintrages
         * @param atime     Der Zeitpunkt des Eintrages
         */
        public AStatusInfo(String anContext, String aText, long atime) {
            m_sContext = anContext;
            m_sText = aText;
            // Only the instant is read back through getDate, so the default locale does not change
            // the stored time.
            m_Calendar = new GregorianCalendar(Locale.getDefault());
            m_Calendar.setTime(new Date(atime));

        }

        /**
         * Liefer den Kontexte des Eintrages zurück
         *
         * @return Der Kontext
         */
        public String getContext() {
            return m_sContext;
        }

        /**
         * Liefert den Text des Eintrages zurück
         *
         * @return Der Text
         */
        public String getText() {
            return m_sText;
        }

        /**
         * Liefer den Zeitpunkt des Eintrages zurück
         *
         * @return Der Zeitpunkt
         */
        public Date getDate() {
            return m_Calendar.getTime();
        }


    }

    /**
     * Dieser Klasse wird verwendet um die Einträge nach der Zeit zu vergleichen
     */
    private class TimeComparator implements Comparator {

        public int compare(Object o1, Object o2) {
            if (o1 instanceof AStatusInfo && o2 instanceof AStatusInfo) {
                // Objects that are not AStatusInfo compare as equal, so a TreeSet would keep only
                // one of them.
                int iResult = ((AStatusInfo) o1).getDate().compareTo(((AStatusInfo) o2).getDate());
                if (iResult != 0)
                    return iResult;
                long lSeq0 = ((AStatusInfo) o1).m_lSeq;
                long lSeq1 = ((AStatusInfo) o2).m_lSeq;
                return lSeq0 < lSeq1 ? -1 : (lSeq0 > lSeq1 ? 1 : 0);
            } else
                return 0;
        }

    }


}
