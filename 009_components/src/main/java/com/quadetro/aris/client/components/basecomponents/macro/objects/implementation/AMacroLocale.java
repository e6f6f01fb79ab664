/*
 * Pairs a Java Locale with the node id of an existing macro object. Because equality goes by node
 * id alone, it compares equal to that object.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILocale;

import java.util.Locale;

public class AMacroLocale extends AMacroObject implements ILocale {

	private Locale m_Locale;

	public AMacroLocale(IBaseObject obj, Locale locale) {
		super(((AMacroObject)obj).m_nodeId);
		m_Locale = locale;
	}

	public Locale getInterfaceLocale() {
		return m_Locale;
	}
}
