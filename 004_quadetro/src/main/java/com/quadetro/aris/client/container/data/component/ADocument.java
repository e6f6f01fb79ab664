/*
 * Serves as the root of the component configuration, holding the version, the component
 * definitions and the named GUI patterns. It offers lookups by pattern name and by component id.
 */
package com.quadetro.aris.client.container.data.component;

import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="document")
public class ADocument {
    @XmlElement(name="version")
    private AVersion m_version;
    @XmlElementWrapper(name="components")
    @XmlElement(name="component")
    private List<AComponent> m_components;
    @XmlElementWrapper(name="gui-patterns")
    @XmlElement(name="gui-pattern")
    private List<AGuiPattern> m_guiPatterns;
    /**
     * Lookup cache for getComponent(), keyed by component id and built on first use.
     */
    private HashMap<String, AComponent> componentMap;

    public List<AComponent> getComponents() {
        return this.m_components;
    }

    public void setComponents(List<AComponent> list) {
        this.m_components = list;
    }

    public AVersion getVersion() {
        return this.m_version;
    }

    public void setVersion(AVersion aVersion) {
        this.m_version = aVersion;
    }

    public List<AGuiPattern> getGuiPatterns() {
        return this.m_guiPatterns;
    }

    public void setGuiPatterns(List<AGuiPattern> list) {
        this.m_guiPatterns = list;
    }

    /**
     * Compares names without regard to case and returns the first match, so requesting "Default"
     * finds a pattern named "default". A null argument throws NullPointerException once at least
     * one pattern exists.
     */
    public AGuiPattern getCurrentPattern(String string) {
        if (this.m_guiPatterns == null) {
            return null;
        }
        for (AGuiPattern aGuiPattern : this.m_guiPatterns) {
            if (!aGuiPattern.getName().toLowerCase().equals(string.toLowerCase())) continue;
            return aGuiPattern;
        }
        return null;
    }

    /**
     * The map is built once from the current component list. Components set after the first lookup
     * are not seen, and among duplicate ids the last one wins. Without a component list the result
     * is null and the map stays unbuilt.
     */
    public AComponent getComponent(String string) {
        if (this.componentMap == null) {
            if (this.m_components == null) {
                return null;
            }
            this.componentMap = new HashMap();
            for (AComponent aComponent : this.m_components) {
                this.componentMap.put(aComponent.getId(), aComponent);
            }
        }
        return this.componentMap.get(string);
    }
}
