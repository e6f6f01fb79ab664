package com.quadetro.aris.server.common;

/**
 * Two fixed instances with a private constructor, so values can be compared by identity; toString
 * returns the constant's name.
 */
public class ALockBoundary {

    public final static ALockBoundary BOUND = new ALockBoundary("BOUND");
    public final static ALockBoundary UNBOUND = new ALockBoundary("UNBOUND");

    private final String m_sName;

    private ALockBoundary(String name) {
        this.m_sName = name;
    }

    public String toString() {
        return m_sName;
    }

}
