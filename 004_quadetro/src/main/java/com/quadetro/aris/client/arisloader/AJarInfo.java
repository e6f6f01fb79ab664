package com.quadetro.aris.client.arisloader;

import java.util.ArrayList;
import java.util.List;

class AJarInfo { // info for the file
	public String m_fileName; // file name of the jar, with the path relative to
								// the client directory
	public List<String> m_compKeys;// associatedcomponents
	public boolean m_optional; // means this file is optional
	public boolean m_extendCP; // this file shall be added to the system
								// classpath

	AJarInfo() {
		m_fileName = "";
		m_compKeys = new ArrayList<String>();
		m_optional = false;
		m_extendCP = false;
	}

	public boolean isCommon() // true if no components are listed
	{
		return m_compKeys.size() == 0;
	}
}
