/*
 * Holds one component entry of the configuration document; JAXB fills its fields from the XML
 * attributes.
 */
package com.quadetro.aris.client.container.data.component;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="component")
public class AComponent {
    @XmlAttribute(name="id")
    private String m_id;
    @XmlAttribute(name="name")
    private String m_name;
    @XmlAttribute(name="packages")
    private String m_packages;
    /**
     * A missing helpset attribute leaves the int default of 0.
     */
    @XmlAttribute(name="helpset")
    private int m_helpset;
    @XmlAttribute(name="classpath")
    private String m_classpath;

    public String getId() {
        return this.m_id;
    }

    public void setId(String string) {
        this.m_id = string;
    }

    public String getName() {
        return this.m_name;
    }

    public void setName(String string) {
        this.m_name = string;
    }

    /**
     * Returns null both when the attribute is absent and when it is empty, so callers check only
     * for null. For packages="" the result is null.
     */
    public String getPackages() {
        if (this.m_packages == null) {
            return this.m_packages;
        }
        return this.m_packages.length() == 0 ? null : this.m_packages;
    }

    public void setPackages(String string) {
        this.m_packages = string;
    }

    public int getHelpset() {
        return this.m_helpset;
    }

    public void setHelpset(int n) {
        this.m_helpset = n;
    }

    public String getClasspath() {
        return this.m_classpath;
    }

    public void setClasspath(String string) {
        this.m_classpath = string;
    }
}
