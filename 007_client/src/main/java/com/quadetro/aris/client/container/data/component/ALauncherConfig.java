/*
 * JAXB root for launcherConfig, holding the single arisParams child element that
 * ALauncherConfigFileProvider returns.
 */
package com.quadetro.aris.client.container.data.component;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "launcherConfig")
public class ALauncherConfig {

	@XmlElement(name = "arisParams")
	private AArisParams m_arisParams;

	/**
	 * Null when the document has no arisParams element.
	 */
	public AArisParams getArisParmas() {
		return m_arisParams;
	}

	public void setArisParams(AArisParams params) {
		this.m_arisParams = params;
	}

}
