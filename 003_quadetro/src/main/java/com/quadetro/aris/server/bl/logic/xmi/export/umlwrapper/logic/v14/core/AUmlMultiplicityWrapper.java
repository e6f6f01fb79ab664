/*
 * Holds the list of multiplicity ranges handed to the constructor, keeping the reference rather
 * than copying it, and exposes the list only as an iterator.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;

import java.util.ArrayList;
import java.util.Iterator;

public class AUmlMultiplicityWrapper implements IUmlMultiplicityWrapper {

    private ArrayList m_multiplicityRanges;

    public AUmlMultiplicityWrapper(ArrayList multiplicityRanges) {
        m_multiplicityRanges = multiplicityRanges;
    }

    /**
     * Each call returns a new iterator over the stored list, so changes made through the list
     * reference are visible.
     */
    public Iterator getMultiplicityRanges() {
        return m_multiplicityRanges.iterator();
    }

    public String getId() {
        return null;
    }

    public String getUuId() {
        return null;
    }
}
