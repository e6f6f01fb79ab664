/*
 * Describes the ARIS model a Visio diagram is mapped to by its name and model type number. The
 * model type number is used to look up which connections are allowed.
 */
package com.quadetro.aris.client.components.visioimport.model;

/**
 * Class that represents a diagram in ARIS.
 * 
 */
public class AArisDiagram extends ADiagram<AArisDiagram> {
    public String m_name;
    public int m_modelTypeNum;

    public AArisDiagram() {
    }

    public AArisDiagram(String id, int m_modelTypeNum) {
        super(id);
        this.m_modelTypeNum = m_modelTypeNum;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public int getModelTypeNum() {
        return m_modelTypeNum;
    }

    public void setModelTypeNum(int modelTypeNum) {
        m_modelTypeNum = modelTypeNum;
    }
    
    /**
     * Falls back to the id when no name has been set, so a display list never shows a null label.
     */
    public String toString() {
    	return m_name != null ? m_name : getId();
    }
}
