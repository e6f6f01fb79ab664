/*
 * Base for designer-side wrappers around one model object, which the constructor requires to be
 * non-null and which supplies the object id, equality and hash code.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.IArisObject;

public abstract class ADrawable implements IDesignerHasOID
{
	private final IArisObject m_arisObject;

	protected ADrawable(IArisObject obj)
	{
		ADebug.Assert(obj != null);
		m_arisObject = obj;
	}

	protected IArisObject getArisObject()
	{
		return m_arisObject;
	}

	public final IOID getIOID()
	{
		return getArisObject().getID();
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		// Comparing concrete classes means wrappers of different subclasses around the same object
		// are never equal.
		if (obj == null || getClass() != obj.getClass())
			return false;

		return getArisObject().equals(((ADrawable) obj).getArisObject());
	}

	public final int hashCode()
	{
		return getArisObject().hashCode();
	}

}
