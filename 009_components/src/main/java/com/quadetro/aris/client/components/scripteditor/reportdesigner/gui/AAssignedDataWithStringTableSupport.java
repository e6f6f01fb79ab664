/*
 * Keeps an assigned-data model whose string-table lookups are passed on to another
 * IStringTableSupport, in practice the report definition model. When written to XML, custom query
 * aliases are replaced with string-table keys, and aliases equal to the query name are written as
 * empty.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;
import java.util.Locale;

import org.jdom.Element;

class AAssignedDataWithStringTableSupport extends AAssignedData implements IStringTableSupport {

	/**
	 * Delegate for all key and text lookups; clones share it.
	 */
	private IStringTableSupport m_stringTable;
	
	public AAssignedDataWithStringTableSupport(IResourceBundle p_bundle, IStringTableSupport p_stringTable) {
		super(p_bundle);
		
		m_stringTable = p_stringTable;
	}
	
	public String getTextForKey(String p_key, Locale locale) {
		return m_stringTable.getTextForKey(p_key, locale);
	}
	
	public String getKeyForText(String p_text) {
		return m_stringTable.getKeyForText(p_text);
	}
	
	public String getKeyForAlias(String p_text) {
		return m_stringTable.getKeyForAlias(p_text);
	}
	
	@Override
	public void appendXmlContent(Element xmlElement, Locale activeLocale) throws AReportException {

		super.appendXmlContent(xmlElement, activeLocale);
		
		AVirtualMethodDefinition[] mvds = getVirtualMethods();
		
		List children = xmlElement.getChildren("query");
		
		for (Object child : children) {
			if (child instanceof Element) { 
				Element queryElement = (Element)child;
				String alias = queryElement.getAttributeValue("alias", "");
				AVirtualMethodDefinition mvd = getVMDforAlias(mvds, alias);
				if (mvd!=null) {
					String owner = mvd.getQuery().getName();
					if (!alias.equals(owner)) {
						String key = getKeyForAlias(alias);
						if (key!=null && key.length()>0) {
							queryElement.setAttribute("alias", key);
						}
					}
					else {
						queryElement.setAttribute("alias", "");
					}
				} 
			} 
		}		
	}
	
	/**
	 * Returns the first method whose non-empty name equals the alias, or null, so an empty alias
	 * never matches.
	 */
	private AVirtualMethodDefinition getVMDforAlias(AVirtualMethodDefinition[] mvd, String alias) {
		for (AVirtualMethodDefinition cMVD : mvd) {
			String nextAlias = cMVD.getName();
			if (nextAlias!=null && nextAlias.length() > 0) {
				if (nextAlias.equals(alias)) {
					return cMVD;
				}
			}
		}
		return null;
	}
	
	@Override
	public AAssignedDataWithStringTableSupport clone() throws CloneNotSupportedException {
		AAssignedDataWithStringTableSupport clone = new AAssignedDataWithStringTableSupport(getResource(), m_stringTable);
	    setMembers(clone);
	    return clone;		
	}		
}
