/*
 * JAXB binding for a component element: its id, name, packages, helpset, classpath and
 * ignoredForOem attributes are held as plain fields with accessors.
 */
package com.quadetro.aris.client.container.data.component;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "component")
public class AComponent {
	@XmlAttribute(name = "id")
	private String m_id;
	@XmlAttribute(name = "name")
	private String m_name;
	@XmlAttribute(name = "packages")
	private String m_packages;
	/**
	 * An absent helpset attribute leaves 0, since the field is an int.
	 */
	@XmlAttribute(name = "helpset")
	private int m_helpset;
	@XmlAttribute(name = "classpath")
	private String m_classpath;
	@XmlAttribute(name = "ignoredForOem")
	private String m_ignoredForOem;

	
	public String getIgnoredForOem() {
		return m_ignoredForOem;
	}
	
	public void setIgnoredForOem(String ignoredForOem) {
		this.m_ignoredForOem = ignoredForOem;
	}
	
	public String getId() {
		return m_id;
	}

	public void setId(String id) {
		this.m_id = id;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		this.m_name = name;
	}

	/**
	 * An empty packages attribute is turned into null, so callers see null both when it is missing
	 * and when it is given as packages=""; any other value comes back unchanged.
	 */
	public String getPackages() {
		if (m_packages == null) {
			return m_packages;
		} else if (m_packages.length() == 0) {
			return null;
		}
		return m_packages;
	}

	public void setPackages(String packages) {
		this.m_packages = packages;
	}

	public int getHelpset() {
		return m_helpset;
	}

	public void setHelpset(int helpset) {
		this.m_helpset = helpset;
	}

	public String getClasspath() {
		return m_classpath;
	}

	public void setClasspath(String classpath) {
		this.m_classpath = classpath;
	}

}
