/*
 * Contract for a holder pairing a name with an object definition, both readable and replaceable.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public interface IObjDefInfo {
	
	public 	String 		getName();
	public 	void 		setName(String name);
	public 	IObjDef 	getObjDef() ;
	public 	void 		setObjDef(IObjDef objDef);
}
