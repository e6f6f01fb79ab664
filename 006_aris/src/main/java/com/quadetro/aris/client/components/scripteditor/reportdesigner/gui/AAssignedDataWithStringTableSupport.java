/*
 * Assigned data that passes its key and text conversions to another IStringTableSupport, normally
 * the report model. When written to XML, it rewrites each query's alias: an alias equal to its
 * query name is stored empty, and any other alias is stored as a string-table key. Clones share
 * the same delegate.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;
import java.util.Locale;

import org.jdom.Element;

class AAssignedDataWithStringTableSupport
        extends AAssignedData implements IStringTableSupport {

    /**
     * Delegate shared with every clone.
     */
    private IStringTableSupport m_stringTable;
    
	public AAssignedDataWithStringTableSupport(IResourceBundle resource, IStringTableSupport p_StringTable) {
		super(resource);
		m_stringTable = p_StringTable;
	}

	public String getTextForKey(String tableid, Locale locale) {
		return m_stringTable.getTextForKey(tableid, locale);
	}

	public String getKeyForText(String text) {
		return m_stringTable.getKeyForText(text);
	}
	
	/**
	 * Query elements are matched to virtual methods by alias. An empty stored alias is later
	 * restored from the query name when reading.
	 */
	public void appendXmlContent(Element e, Locale locale) throws AReportException {
		super.appendXmlContent(e, locale);

		AVirtualMethodDefinition[] defs = getVirtualMethods();
		List<?> children = e.getChildren("query");
		for (Object child : children) {
			if (child instanceof Element) {
				Element echild = (Element) child;
				String alias = echild.getAttributeValue("alias", ""); 
				AVirtualMethodDefinition vmdefofalias = getVMDforAlias(defs, alias);
				if (vmdefofalias != null) {
					if (alias.equals(vmdefofalias.getQuery().getName())) {
						echild.setAttribute("alias", "");
					} else {
						String keyForText = getKeyForText(alias);
						// The alias is replaced only if a non-empty key comes back.
						if (keyForText != null && keyForText.length() > 0) {
							echild.setAttribute("alias", keyForText);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the first method whose non-empty name equals the alias, or null; an empty alias
	 * therefore never matches.
	 */
	private AVirtualMethodDefinition getVMDforAlias(AVirtualMethodDefinition[] vmds, String alias) {
		AVirtualMethodDefinition toret = null;
		for (AVirtualMethodDefinition var : vmds) {
			String varName = var.getName();
			if (varName != null && varName.length() > 0) {
				if (varName.equals(alias)) {
					toret = var;
					break;
				}
			}
		}
		return toret;
	}

    /**
     * Builds the copy with the same resource and delegate; setMembers fills in the remaining
     * state.
     */
    public AAssignedDataWithStringTableSupport clone() throws CloneNotSupportedException {
    	AAssignedDataWithStringTableSupport newAssignedData = new AAssignedDataWithStringTableSupport(
    			getResource(),
    			m_stringTable);
    	setMembers(newAssignedData);
        return newAssignedData;
    }

}
