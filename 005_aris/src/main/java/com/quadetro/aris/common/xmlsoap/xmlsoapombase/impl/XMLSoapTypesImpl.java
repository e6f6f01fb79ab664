/*
 * Enum of base XML/SOAP object types. Each constant is bound to its implementing class, its UML
 * model interface, a symbol number, its stereotypes and a resource key for its display name. A
 * static index maps every stereotype to its type, and XMLSoapTypesContainer uses that index to
 * resolve stereotype names.
 */
package com.quadetro.aris.common.xmlsoap.xmlsoapombase.impl;

import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public enum XMLSoapTypesImpl implements XMLSoapTypes {

	/**
	 * Both the xmlNamespace and xmlNoNamespace stereotypes resolve to this one type.
	 */
	XMLSOAP_NAMESPACE(XMLSoapNamespaceImpl.class, IUmlPackage.class, 1048, new String[] {"xmlNamespace", "xmlNoNamespace"}, "SOA_OBJECT_TYPE_XMLSOAP_NAMESPACE");

	public static final HashMap<String, XMLSoapTypes> typesMap = new HashMap<String, XMLSoapTypes>();
	static {
		// Runs after the constants are built, so values() is complete; each stereotype becomes a
		// key, and if a stereotype were repeated across constants the last constant would keep it.
		for (XMLSoapTypesImpl type : values()) {
			if (type.getUmlStereoTypes() != null) {
				for (String stereo : type.getUmlStereoTypes()) {
					typesMap.put(stereo, type);
				}
			}
		}
	}

	private Class implementation;
	private Class umlModelElement;
	private int m_SymbolNum;
	private String[] stereoTypes;
	private String nameProperty;

	private XMLSoapTypesImpl(Class implementationType, Class umlModelElement, int symbolNum, String[] stereoTypes, String nameProperty) {
		this.implementation = implementationType;
		this.umlModelElement = umlModelElement;
		this.stereoTypes = stereoTypes;
		this.nameProperty = nameProperty;
		this.m_SymbolNum = symbolNum;
	}

	public int getArisType() {
		// Maps the UML interface to its metaclass and takes the item type number of the first ARIS
		// type info; with no mapping, or an empty one, it returns -1.
		List arisTypeInfos = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(getUmlModelElementClass()));
		if (arisTypeInfos != null && !arisTypeInfos.isEmpty()) {
			return ((ArisTypeInfo) arisTypeInfos.get(0)).getItemTypeNum();
		}
		return -1;
	}

	public String getObjectName(Locale locale) {
		return SOAOMResourceBundle.getBundle(locale).getString(nameProperty);
	}

	public Class getImplementingClass() {
		return this.implementation;
	}

	public Class getUmlModelElementClass() {
		return this.umlModelElement;
	}

	public List<String> getUmlStereoTypes() {
		// Builds a new list on each call, so callers may change it without affecting the enum.
		List<String> tmp = new ArrayList<String>();
		Collections.addAll(tmp, this.stereoTypes);
		return tmp;
	}

	@Override
	public String getLoadingErrorPropertyValue(Locale locale, String... params) {
		// Every type uses the same XSDOM_UNABLE_TO_LOAD_STRUCTURE message, filled with the given
		// arguments.
		return XmlSoapResourceBundle.getBundle(locale).formatString("XSDOM_UNABLE_TO_LOAD_STRUCTURE", params);
	}

	public int getSymbolNum() {
		return m_SymbolNum;
	}

}
