/*
 * Names the two structure kinds; toString(Locale) loads each constant's display text from the
 * resource bundle for that locale, using the key stored with the constant.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.properties.AResourceFactory;

import java.util.Locale;

public enum ASETreeTableMetaInfoType {
	HIERARCHY("ASE_TREE_TABLE_METAT_INFO_TYPE_HIERARCHY.DBI"),
	FLOW("ASE_TREE_TABLE_METAT_INFO_TYPE_FLOW.DBI");
	private String m_stringId;
	private ASETreeTableMetaInfoType( String stringId ){this.m_stringId = stringId;}
	
	public String toString( Locale lang ){
		return AResourceFactory.getBundle( lang ).getString(m_stringId);
	}
}
