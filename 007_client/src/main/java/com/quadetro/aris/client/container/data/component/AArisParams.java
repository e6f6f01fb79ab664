/*
 * JAXB binding for the arisParams element. Each field takes one XML attribute and has a
 * getter/setter pair, and getAllParams flattens whatever was set into a map keyed by the attribute
 * names.
 */
package com.quadetro.aris.client.container.data.component;

import java.util.HashMap;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "arisParams")
public class AArisParams {

	/**
	 * The field and accessor names differ from the attribute name Aris6DbSystem, while the XML and
	 * the map key keep the attribute spelling.
	 */
	@XmlAttribute(name="Aris6DbSystem")
	private String m_Arsis6DbSystem;
	@XmlAttribute(name="codebase")
	private String m_codebase;
	@XmlAttribute(name="dbserver")
	private String m_dbserver;
	@XmlAttribute(name="documentbase")
	private String m_documentbase;
	@XmlAttribute(name="documenturl")
	private String m_documenturl;
	/**
	 * Both frame sizes are ints, so an absent attribute leaves 0, which getAllParams treats as
	 * unset.
	 */
	@XmlAttribute(name="framehight")
	private int m_framehight;
	/**
	 * Bound to the attribute framewidth, although the field and its accessors carry a trailing t.
	 */
	@XmlAttribute(name="framewidth")
	private int m_framewidtht;
	@XmlAttribute(name="helpurl")
	private String m_helpurl;
	@XmlAttribute(name="installdir")
	private String m_installdir;
	@XmlAttribute(name="oemp")
	private String m_oemp;
	
	public String getArsis6DbSystem() {
		return m_Arsis6DbSystem;
	}
	public void setArsis6DbSystem(String m_Arsis6DbSystem) {
		this.m_Arsis6DbSystem = m_Arsis6DbSystem;
	}
	public String getCodebase() {
		return m_codebase;
	}
	public void setCodebase(String m_codebase) {
		this.m_codebase = m_codebase;
	}
	public String getDbserver() {
		return m_dbserver;
	}
	public void setDbserver(String m_dbserver) {
		this.m_dbserver = m_dbserver;
	}
	public String getDocumentbase() {
		return m_documentbase;
	}
	public void setDocumentbase(String m_documentbase) {
		this.m_documentbase = m_documentbase;
	}
	public String getDocumenturl() {
		return m_documenturl;
	}
	public void setDocumenturl(String m_documenturl) {
		this.m_documenturl = m_documenturl;
	}
	public int getFramehight() {
		return m_framehight;
	}
	public void setFramehight(int m_framehight) {
		this.m_framehight = m_framehight;
	}
	public int getFramewidtht() {
		return m_framewidtht;
	}
	public void setFramewidtht(int m_framewidtht) {
		this.m_framewidtht = m_framewidtht;
	}
	public String getHelpurl() {
		return m_helpurl;
	}
	public void setHelpurl(String m_helpurl) {
		this.m_helpurl = m_helpurl;
	}
	public String getInstalldir() {
		return m_installdir;
	}
	public void setInstalldir(String m_installdir) {
		this.m_installdir = m_installdir;
	}
	public String getOemp() {
		return m_oemp;
	}
	public void setOemp(String m_oemp) {
		this.m_oemp = m_oemp;
	}
	
	/** Returns all set parameters keyed by their attribute names; unset (null or 0) values are left out. */
	public HashMap getAllParams() {
		// Raw map whose values are Strings, or autoboxed Integers for the two frame sizes.
		HashMap map = new HashMap();
		if (m_Arsis6DbSystem != null) {
			map.put("Aris6DbSystem", m_Arsis6DbSystem);
		}
		if (m_codebase != null) {
			map.put("codebase", m_codebase);
		}
		if (m_dbserver != null) {
			map.put("dbserver", m_dbserver);
		}
		if (m_documentbase != null) {
			map.put("documentbase", m_documentbase);
		}
		if (m_documenturl != null) {
			map.put("documenturl", m_documenturl);
		}
		// A frame size of 0 cannot be told apart from a missing attribute and is left out; for
		// example, framehight="600" with no framewidth gives only the entry framehight=600.
		if (m_framehight != 0) {
			map.put("framehight", m_framehight);
		}
		if (m_framewidtht != 0) {
			// The key is framewidth, the XML attribute name, not the field name.
			map.put("framewidth", m_framewidtht);
		}
		if (m_helpurl != null) {
			map.put("helpurl", m_helpurl);
		}
		if (m_installdir != null) {
			map.put("installdir", m_installdir);
		}
		if (m_oemp != null) {
			map.put("oemp", m_oemp);
		}
		// An element with no attributes yields an empty map, never null.
		return map;
	}
	
}
