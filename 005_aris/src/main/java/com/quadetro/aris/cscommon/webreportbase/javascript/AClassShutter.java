/*
 * Hides java.lang.System and java.lang.Runtime from scripts and, once jars are supplied, offers
 * one AUserJarClassLoader over them.
 */
package com.quadetro.aris.cscommon.webreportbase.javascript;

import com.quadetro.report.execution.javascript.IClassShutterExt;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class AClassShutter implements IClassShutterExt, IExtendableClassShutter
{
	private LinkedList<byte[]> m_aAdditionalJars = new LinkedList<byte[]>();
	
	@Override
	public boolean visibleToScripts(String sFullClassName)
	{
		// Exact, case-sensitive match; all other class names are visible.
		if ((0 == sFullClassName.compareTo("java.lang.System")) ||
			(0 == sFullClassName.compareTo("java.lang.Runtime")))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	@Override
	public void addAdditionalJars(LinkedList<byte[]> jarList)
	{
		// Replaces rather than appends; a null or empty list yields no loader map.
		m_aAdditionalJars = jarList;
	}

	@Override
	public Map<String, ClassLoader> getSpecializedClassLoaders()
	{
		if (m_aAdditionalJars == null) {
			return null;
		}
		
		if (m_aAdditionalJars.size() == 0) {
			return null;
		}
		
		HashMap<String, ClassLoader> retval = new HashMap<String, ClassLoader>();
		// The single key "*" maps to one loader over every jar.
		retval.put("*", new AUserJarClassLoader(m_aAdditionalJars));
		return retval;	
	}
}
