/*
 * Contract for a named object definition that also refers to an object occurrence.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

public interface IObjectInfo extends IObjDefInfo {
	
	public IObjOcc    getObjOcc();
	public void       setObjOcc(IObjOcc aObjOcc);
	   
}
