/*
 * Describes one GUI pattern: application settings taken from XML attributes, the list of invisible
 * component references, and the list of modules. AGuiPatternHelper combines several such patterns
 * into one. Only getModuleForId() keeps extra state, a lookup map it rebuilds on each call.
 */
package com.quadetro.aris.client.container.data.component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="guipattern")
public class AGuiPattern {
    @XmlAttribute(name="id")
    private String m_id;
    @XmlAttribute(name="name")
    private String m_name;
    @XmlAttribute(name="appname")
    private String m_appName;
    @XmlAttribute(name="packages")
    private String m_packages;
    /**
     * A missing complogin attribute leaves the boolean default of false.
     */
    @XmlAttribute(name="complogin")
    private boolean m_compLogin;
    @XmlAttribute(name="icon")
    private String m_icon;
    @XmlAttribute(name="splashscreen")
    private String m_splashScreen;
    @XmlAttribute(name="useDocking")
    private String m_useDocking;
    @XmlElementWrapper(name="invisibles")
    @XmlElement(name="componentref")
    private List<AComponentRef> m_invisibles;
    @XmlElementWrapper(name="modules")
    @XmlElement(name="module")
    private List<AModule> m_modules;
    /**
     * Working map for getModuleForId(); it is not mapped to XML.
     */
    private HashMap<String, AModule> m_idForModule;

    public AModule getModuleForId(String string) {
        // The map is refilled from getModules() on every call, so modules added since the last
        // lookup are found. With duplicate ids the later module wins. Entries for removed modules
        // are dropped from the map.
        if (this.m_idForModule == null) {
            this.m_idForModule = new HashMap();
        }
        this.m_idForModule.clear();
        for (AModule aModule : this.getModules()) {
            this.m_idForModule.put(aModule.getId(), aModule);
        }
        return this.m_idForModule.get(string);
    }

    /**
     * Creates the list on first access, so merging can append to it without a null check.
     */
    public List<AComponentRef> getInvisibles() {
        if (this.m_invisibles == null) {
            this.m_invisibles = new ArrayList<AComponentRef>();
        }
        return this.m_invisibles;
    }

    public void setInvisibles(List<AComponentRef> list) {
        this.m_invisibles = list;
    }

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

    public String getAppName() {
        return this.m_appName;
    }

    public void setAppName(String string) {
        this.m_appName = string;
    }

    public String getPackages() {
        return this.m_packages;
    }

    public void setPackages(String string) {
        this.m_packages = string;
    }

    public boolean getCompLogin() {
        return this.m_compLogin;
    }

    public void setCompLogin(boolean bl) {
        this.m_compLogin = bl;
    }

    public String getIcon() {
        return this.m_icon;
    }

    public void setIcon(String string) {
        this.m_icon = string;
    }

    /**
     * Creates the list on first access, so getModuleForId() and the merge helpers can iterate
     * without a null check.
     */
    public List<AModule> getModules() {
        if (this.m_modules == null) {
            this.m_modules = new ArrayList<AModule>();
        }
        return this.m_modules;
    }

    public void setModules(List<AModule> list) {
        this.m_modules = list;
    }

    public String getSplashScreen() {
        return this.m_splashScreen;
    }

    public void setSplashScreen(String string) {
        this.m_splashScreen = string;
    }

    public String getUseDocking() {
        return this.m_useDocking;
    }

    public void setUseDocking(String string) {
        this.m_useDocking = string;
    }
}
