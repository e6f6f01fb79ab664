/*
 * Serializable data carrier that pairs an int language with a new name string in public mutable
 * fields; VChangedNameInfoConvertor maps it to the core type.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VChangedNameInfo
		
	implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
		
{
	static final long serialVersionUID = 1425615311925367101L;
	
	public VChangedNameInfo() {
		
	}
	
	public VChangedNameInfo(int language, String newName) {
		this.language = language;
		this.newName = newName;
	}
	
	public int language;

	public String newName;

}
