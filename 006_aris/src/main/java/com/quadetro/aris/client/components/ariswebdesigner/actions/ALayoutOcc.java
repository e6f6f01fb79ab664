package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;
import com.quadetro.framework.graphics.implementation.AGraphics;

/**
 * Common base, so the preview can draw objects and nested unions alike and attach them to a parent
 * union.
 */
public abstract class ALayoutOcc implements ILayGraphElement
{
    public abstract void draw(AGraphics theGc);
	public abstract void setLayUnion(ILayUnion union);

	/** Only connectable occurrences carry an SAP key field; the others answer false. */
	public boolean isSAPKeyFieldSet()
	{
		return false;
	}

}
