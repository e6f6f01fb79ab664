/*
 * Font offered on text property pages; the page matches fonts by GUID, not by identity.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public interface IFont {
	
	public String toString();
	public AGraphicsFont getAGraphicsFont();
	public IGUID getGUID();
	
}
