/*
 * Represents one Visio shape by name, with the ARIS symbol it is mapped to, if any, and the
 * diagram that owns it. Shapes are used as set members and as the ends of shape pairs, so their
 * identity is their name. Cloning is shallow unless the package-visible flag asks for the owner to
 * be cloned too.
 */
package com.quadetro.aris.client.components.visioimport.model;

import com.quadetro.aris.client.components.visioimport.gui.panels.components.ITextIconValue;

import javax.swing.Icon;

/**
 * Class that represents a shape in Visio.
 * 
 */
public class AVisioShape implements ITextIconValue, ACloneable<AVisioShape> {
    private String name;
    private AArisSymbol m_mappedSymbol;
    private AVisioDiagram m_owner;

    /**
     * Defaults to false. AVisioDiagram.clone sets it to false on each shape it clones before
     * cloning it.
     */
    boolean m_alsoCloneOwner;

    public AVisioShape() {
    }

    public AVisioShape(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AArisSymbol getMappedSymbol() {
        return m_mappedSymbol;
    }

    public void setMappedSymbol(AArisSymbol mappedSymbol) {
        m_mappedSymbol = mappedSymbol;
    }

    @Override
    public String getText() {
        return getName();
    }

    public AVisioDiagram getOwner() {
        return m_owner;
    }

    @Override
    public AVisioShape clone() throws CloneNotSupportedException {
        // The mapped symbol is shared with the clone. The owner is replaced by a cloned diagram
        // only when the flag is set and an owner exists.
        AVisioShape result = (AVisioShape) super.clone();
        if (m_alsoCloneOwner && m_owner != null) {
            result.m_owner = m_owner.clone();
        }
        return result;
    }

    public void setOwner(AVisioDiagram owner) {
        m_owner = owner;
    }

    @Override
    public Icon getIcon() {
        return null;
    }
    
    /**
     * A shape with no mapped symbol counts as default-mapped, for example after clearMappingData.
     */
    public boolean isDefaultMapped() {
        return m_mappedSymbol == null;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AVisioShape)) return false;

        final AVisioShape aVisioShape = (AVisioShape) o;

        if (name != null ? !name.equals(aVisioShape.name) : aVisioShape.name != null) return false;

        return true;
    }

    public int hashCode() {
        // only the name, matching equals; the mapped symbol changes while shapes sit in hash sets
        int result;
        result = (name != null ? name.hashCode() : 0);
        return result;
    }
}
