/*
 * Declares a string-keyed counter for parsed UML elements, with increment, decrement, per-key and
 * complete counts, key listing, size and clearing.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic;

import java.util.Set;

/**
 * Speichert die Anzahl aller geparsten XMI-Elemente.
 */

public interface IXmiItemCounter {

    public void incUmlElement(String aKey);

    public void decUmlElement(String aKey);

    public int getUmlElementCount(String aKey);

    public int getCompleteCount();

    public void clear();

    public Set getKeySet();

    public int size();
}
