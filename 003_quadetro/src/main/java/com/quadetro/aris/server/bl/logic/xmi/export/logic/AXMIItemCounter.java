package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Counts the exported UML elements.
 */

public class AXMIItemCounter{

    private HashMap m_ItemCounter = null;
    private HashSet m_RestrictedElements = null;

    /**
     * Creates a new item counter.
     */
    public AXMIItemCounter() {
        m_ItemCounter = new HashMap();
        m_RestrictedElements = new HashSet();
    }

    /**
     * Increments the counter.
     * @param sUmlElement Key of element.
     */
    public void incUmlElement(String sUmlElement) {
        // A key seen for the first time starts at 1. Every later call adds one, e.g. three calls
        // give 3.
        Integer iCount = (Integer)this.m_ItemCounter.get(sUmlElement);

        if (iCount == null) {
            this.m_ItemCounter.put(sUmlElement, new Integer(1));
        } else {
            this.m_ItemCounter.put(sUmlElement, new Integer(iCount.intValue() + 1));
        }
    }

    /**
     * Gets the counter of one element.
     * @param sUmlElement Key
     * @return Amount
     */
    public int getUmlElementCount(String sUmlElement) {
        Integer iCount = (Integer)this.m_ItemCounter.get(sUmlElement);
        if (iCount == null) {
            return 0;
        }
        return iCount.intValue();
    }

    /**
     * Gets total amount of all elements
     * @return Total amount
     */
    public int getCompleteCount() {
        // This sums the counts of all keys. For example, {"Class"=3, "Actor"=2} gives 5.
        int iCount = 0;

        for(Iterator itKeys = m_ItemCounter.keySet().iterator(); itKeys.hasNext(); ) {
            Integer oValue = (Integer)m_ItemCounter.get(itKeys.next());
            if (oValue == null)
                continue;
            iCount += oValue.intValue();
        }
        return iCount;
    }

    /**
     * Puts the Element Key to the dropped elements.
     * @param sUmlElement Key
     */
    public void insertRestrictedElement(String sUmlElement) {
        // Null keys are ignored. Duplicates collapse because the keys are held in a set.
        if (sUmlElement == null)
            return;
        this.m_RestrictedElements.add(sUmlElement);
    }

    /**
     * Gets all restricted elements.
     * @return Iterator over the restricted elements
     */
    public Iterator getRestrictedElements() {
        return this.m_RestrictedElements == null ? null : m_RestrictedElements.iterator();
    }

    /**
     * Gets the keys of all counted elements.
     * @return array
     */
    public String[] getUMLElements() {
        // The array order follows HashMap iteration, not insertion order.
        String[] sElements = new String[this.m_ItemCounter.size()];
        int iCount = 0;

        for(Iterator itKeys = m_ItemCounter.keySet().iterator(); itKeys.hasNext(); ) {
            sElements[iCount++] = (String)itKeys.next();
        }
        return sElements;
    }

    /**
     * Gets amount of a key.
     * @param sUmlElement Key
     * @return Amount
     */
    public int getElementCount(String sUmlElement) {
        // This returns -1 for a key never counted, whereas getUmlElementCount returns 0. A stored
        // count is never 0, since counting starts at 1.
        if (m_ItemCounter.containsKey(sUmlElement)) {
            return ((Integer)m_ItemCounter.get(sUmlElement)).intValue();
        } else {
            return -1;
        }
    }
}
