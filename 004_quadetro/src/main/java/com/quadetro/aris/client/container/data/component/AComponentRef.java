/*
 * Describes a reference to a component inside a GUI pattern: its id, placement attributes and
 * nested child references. It can also carry the component object bound to it at runtime. Equality
 * by idref lets lists of references be merged and searched by id.
 */
package com.quadetro.aris.client.container.data.component;

import com.quadetro.aris.client.framework.components.IClientComponent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="componentref")
public class AComponentRef {
    /**
     * Has no XML attribute annotation; it is set by code through setClientComponent().
     */
    private IClientComponent m_clientComponent;
    @XmlAttribute(name="idref")
    private String m_idref;
    @XmlAttribute(name="type")
    private String m_type;
    @XmlAttribute(name="position")
    private String m_position;
    @XmlAttribute(name="index")
    private String m_index;
    @XmlAttribute(name="size")
    private String m_size;
    /**
     * Defaults to true when the useLayout attribute is absent.
     */
    @XmlAttribute(name="useLayout")
    private boolean m_useLayout = true;
    @XmlElements(value={@XmlElement(name="componentref", type=AComponentRef.class)})
    private List<AComponentRef> m_componentRefs;

    public Object getClientComponent() {
        return this.m_clientComponent;
    }

    /**
     * The argument is cast, so an object that is not an IClientComponent throws
     * ClassCastException.
     */
    public void setClientComponent(Object object) {
        this.m_clientComponent = (IClientComponent)object;
    }

    /**
     * Creates the list on first access, so callers can always add to the returned list. The merge
     * helpers rely on this when appending child references.
     */
    public List<AComponentRef> getComponentRefs() {
        if (this.m_componentRefs == null) {
            this.m_componentRefs = new ArrayList<AComponentRef>();
        }
        return this.m_componentRefs;
    }

    public void setComponentRefs(List<AComponentRef> list) {
        this.m_componentRefs = list;
    }

    public String getIdRef() {
        return this.m_idref;
    }

    public void setIdRef(String string) {
        this.m_idref = string;
    }

    public String getType() {
        return this.m_type;
    }

    public void setType(String string) {
        this.m_type = string;
    }

    public String getPosition() {
        return this.m_position;
    }

    public void setPosition(String string) {
        this.m_position = string;
    }

    public String getIndex() {
        return this.m_index;
    }

    public void setIndex(String string) {
        this.m_index = string;
    }

    public boolean getUseLayout() {
        return this.m_useLayout;
    }

    public void setUseLayout(boolean bl) {
        this.m_useLayout = bl;
    }

    public String getSize() {
        return this.m_size;
    }

    public void setSize(String string) {
        this.m_size = string;
    }

    /**
     * Two references are equal when their idref strings match, whatever their other attributes.
     * This drives indexOf() and contains() in AGuiPatternHelper. An argument whose idref is null
     * throws NullPointerException.
     */
    public boolean equals(Object object) {
        return object instanceof AComponentRef && ((AComponentRef)object).getIdRef().equals(this.getIdRef());
    }
}
