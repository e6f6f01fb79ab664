package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.common.ADebug;

public abstract class ADrawableConnectableOcc extends ADrawableOcc implements IDesignerConnectableOcc
{
	protected ADrawableConnectableOcc (
		IConnectableOcc		connectableOcc,
		ADrawableModel		parent)
	{
		super (connectableOcc, parent);
	}

	/**
	 * True only when at least one model is assigned and the assignments are not just the
	 * occurrence's own model. For example, one assigned model equal to the occurrence's model
	 * gives false, while two assigned models give true.
	 */
	public boolean hasAssignmentsToShow()
	{
		try
		{
			// Any failure while reading the definition or its models yields false, so an error
			// hides the indicator instead of propagating.
			IConnectableOcc occ = (IConnectableOcc) getArisObject ();

			// Ermitteln aller zugewiesenen Modelle der Occ bzw. ihrer Definition
			IModel[]	assigned = ((IConnectableDef) occ.getDefinition ()).getAssignedModels ();

			// Wenn:
			// 1) Nur ein zugewiesenes Modell (und dieses ist das der Occ)
			//	  oder
			// 2) kein zugewiesenes Modell
			// => keine Indik. zeichnen

			return (assigned.length != 1 || !assigned[0].equals (occ.getModel ())) && assigned.length>0;
		}
		catch (Exception e)
		{
			ADebug.printStackTrace (e);
			return false;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc#isSAPKeyFieldSet()
	 */
	@Override
	public boolean isSAPKeyFieldSet()
	{
		// Only a null result counts as unset.
		return AObjOccHelper.getSAPKeyField(this) != null;
	}
}
