/*
 * JAXB binding for a version element, exposing its file and build attributes as strings.
 */
package com.quadetro.aris.client.container.data.component;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "version")
public class AVersion {
	/**
	 * Both attributes are kept as raw strings and stay null when absent.
	 */
	@XmlAttribute(name = "file")
	private String m_file;
	@XmlAttribute(name = "build")
	private String m_build;

	public String getFile() {
		return m_file;
	}

	public void setFile(String file) {
		this.m_file = file;
	}

	public String getBuild() {
		return m_build;
	}

	public void setBuild(String build) {
		this.m_build = build;
	}

}
