/*
 * Describes one script as a serializable record: version, item kind and int item types,
 * componentID, an ID string, extra item types, output formats, language fields, filter, filename,
 * key, and descriptive strings such as title, author and a category list.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AScriptInfo implements Serializable, ICLObject {
	static final long serialVersionUID = 2501214771941994107L;

	public String version;

	public int ItemKind;

	public int[] itemTypes;

	public int componentID;

	/**
	 * Holds a String, although other classes here use the m_n prefix for ints.
	 */
	public String m_nScriptID;

	public String[] extraItemTypes;

	public int[] outputFormat;

	public int scriptlanguage;

	public String language;

	public String filter;

	public String filename;

	public String key;

	public String title;

	public String subject;

	public String author;

	public String company;

	public String description;

	public String[] category;

	public AScriptInfo() {
	}

	/**
	 * Takes eighteen arguments in field declaration order. Many neighbouring Strings, such as
	 * title, subject, author, company and description, can be swapped without a compile error, and
	 * all arrays are kept by reference.
	 */
	public AScriptInfo(String _version, int _ItemKind, int[] _itemTypes, int _componentID, String _m_nScriptID, String[] _extraItemTypes, int[] _outputFormat, int _scriptlanguage, String _language, String _filter, String _filename, String _key, String _title, String _subject, String _author, String _company, String _description, String[] _category) {
		this.version = _version;
		this.ItemKind = _ItemKind;
		this.itemTypes = _itemTypes;
		this.componentID = _componentID;
		this.m_nScriptID = _m_nScriptID;
		this.extraItemTypes = _extraItemTypes;
		this.outputFormat = _outputFormat;
		this.scriptlanguage = _scriptlanguage;
		this.language = _language;
		this.filter = _filter;
		this.filename = _filename;
		this.key = _key;
		this.title = _title;
		this.subject = _subject;
		this.author = _author;
		this.company = _company;
		this.description = _description;
		this.category = _category;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/AScriptInfo:1.0";
	}
}
