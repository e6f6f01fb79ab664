/*
 * Describes an ARIS symbol type that a Visio shape can be mapped to. It supplies its name as text
 * and a caller-given icon so that it can be shown in text-and-icon lists.
 */
package com.quadetro.aris.client.components.visioimport.model;

import com.quadetro.aris.client.components.visioimport.gui.panels.components.ITextIconValue;

import javax.swing.Icon;

/**
 * Class that represents a symbol in ARIS.
 * 
 */
public class AArisSymbol implements ITextIconValue {
    private String name;
    private int arisType;
    private Icon m_icon;
    
    public AArisSymbol() {
    }
    
    public AArisSymbol(String name, int arisType, Icon icon) {
        this.name = name;
        this.arisType = arisType;
        m_icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getArisType() {
        return arisType;
    }

    public void setArisType(int arisType) {
        this.arisType = arisType;
    }

    public String getText() {
        return getName();
    }

    public Icon getIcon() {
        return m_icon;
    }

    /**
     * Only the symbol type number counts for equality and the hash. Two symbols named differently
     * but with the same type are the same entry in a set or map.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AArisSymbol)) return false;

        final AArisSymbol aArisSymbol = (AArisSymbol) o;

        if (arisType != aArisSymbol.arisType) return false;

        return true;
    }

    public int hashCode() {
        return arisType;
    }
}
