/*
 * Abstract contract for edge wrappers. The connectable occurrence goes to UmlConnectableOcc, while
 * endpoints, inflexion points and the orthogonal flag are left to subclasses. Those subclasses may
 * read a single connection occurrence or combine an object with two connections.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;

import java.awt.Point;

/**
 * Basisobjekt für alle Kantenobjekte
 */
public abstract class UmlEdgeOcc extends UmlConnectableOcc
{
	protected UmlEdgeOcc(IArisConnectableOcc arisEdgeOcc, IArisEnvironment environment)
	{
		super(arisEdgeOcc, environment);
	}
	
	public abstract UmlConnectableOcc getSourceOcc();
	
	public abstract UmlConnectableOcc getTargetOcc();
	
	public abstract Point[] getInflexionPoints();
	
	public abstract void setInflexionPoints(Point[] inflexionPoints);

	public abstract void setOrthogonal(boolean orthogonal);
	
	public abstract boolean isOrthogonal();
}
