/*
 * Holds a proposed ARIS connection between two Visio shapes: its connection type number and a
 * display name. Instances are built for each allowed type when shape pairs are evaluated, and are
 * stored as the defined connections of a diagram.
 */
package com.quadetro.aris.client.components.visioimport.model;

/**
 * An ARIS connection (= connection type with name).
 * 
 */
public class AArisConnection {
    private AVisioShape m_source;
    private AVisioShape m_target;
    private int m_arisType;
    private String m_name;

    public AArisConnection() {
    }

    public AArisConnection(AVisioShape source, AVisioShape target, int arisType, String name) {
        this.m_source = source;
        this.m_target = target;
        this.m_arisType = arisType;
        m_name = name;
    }

    public AVisioShape getSource() {
        return m_source;
    }

    public void setSource(AVisioShape source) {
        this.m_source = source;
    }

    public AVisioShape getTarget() {
        return m_target;
    }

    public void setTarget(AVisioShape target) {
        this.m_target = target;
    }

    public int getArisType() {
        return m_arisType;
    }

    public void setArisType(int arisType) {
        this.m_arisType = arisType;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    /**
     * Equality and the hash use only the connection type. Two connections of type 5 between
     * different shapes, or with different names, are equal and collapse to one entry in a hash
     * set.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AArisConnection)) return false;

        final AArisConnection aArisConnection = (AArisConnection) o;

        if (m_arisType != aArisConnection.m_arisType) return false;

        return true;
    }

    public int hashCode() {
        return m_arisType;
    }
}
