/*
 * Forms the root of a definition tree: a name, a CoOMEntryPoint, interface and constant
 * definitions, and further CoObjectModelDefinition instances it references. Interfaces contain
 * method definitions, which contain parameter definitions and types, so serializing one instance
 * writes the whole graph.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoObjectModelDefinition implements Serializable, ICLObject
{
	static final long serialVersionUID = 921382395606353801L;

	public String m_sName;
	public CoOMEntryPoint m_entryPoint;
	public CoInterfaceDefinition[] m_aInterfaceDefinitions;
	public CoConstantDefinition[] m_aConstantDefinitions;
	/**
	 * Elements share this class's type, so definitions nest. Java serialization writes a shared
	 * instance once and handles cycles, but code that walks this array recursively must track
	 * visited definitions itself.
	 */
	public CoObjectModelDefinition[] m_aReferencedOMDs;

	public CoObjectModelDefinition()
	{
	}

	public CoObjectModelDefinition(
		String sName,
		CoOMEntryPoint entryPoint,
		CoInterfaceDefinition[] aInterfaceDefinitions,
		CoConstantDefinition[] aConstantDefinitions,
		CoObjectModelDefinition[] aReferencedOMDs )
	{
		m_sName = sName;
		m_entryPoint = entryPoint;
		m_aInterfaceDefinitions = aInterfaceDefinitions;
		m_aConstantDefinitions = aConstantDefinitions;
		m_aReferencedOMDs = aReferencedOMDs;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoObjectModelDefinition:1.0";
	}
}
