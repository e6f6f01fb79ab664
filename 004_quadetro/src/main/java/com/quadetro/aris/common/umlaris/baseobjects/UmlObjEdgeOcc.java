/*
 * Presents an object definition as an edge drawn by one connection occurrence. Endpoints,
 * inflexion points and the orthogonal flag are all delegated to that occurrence. getDefinition and
 * getConnectableDef return the object definition given at construction.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;

import java.awt.Point;

public class UmlObjEdgeOcc extends UmlEdgeOcc
{
	private UmlCxnOccBase m_cxnOcc;
	private UmlObjDef m_objdef;
	
	public UmlObjEdgeOcc(UmlCxnOccBase cxnOcc, UmlObjDef objdef)
	{
		// The super call runs before the assertions, so a null cxnOcc throws NullPointerException
		// here before its assertion is reached.
		super(cxnOcc.getArisConnectableOcc(), cxnOcc.getEnvironment());
		
		ADebug.Assert(cxnOcc != null, "Parameter darf nicht null sein!");
		ADebug.Assert(objdef != null, "Parameter darf nicht null sein!");
		
		m_cxnOcc = cxnOcc;
		m_objdef = objdef;
	}

	public boolean isOrthogonal()
	{
		return getCxnOcc().isOrthogonal();
	}

	public void setOrthogonal(boolean value)
	{
		getCxnOcc().setOrthogonal(value);
	}

	public Point[] getInflexionPoints()
	{
		return getCxnOcc().getInflexionPoints();
	}

	public UmlConnectableOcc getSourceOcc()
	{
		return getCxnOcc().getSourceOcc();
	}

	public UmlConnectableOcc getTargetOcc()
	{
		return getCxnOcc().getTargetOcc();
	}
	
	public void setInflexionPoints(Point[] inflexionPoints)
	{
		getCxnOcc().setInflexionPoints(inflexionPoints);
	}
	
	public UmlDefinition getDefinition()
	{
		return m_objdef;
	}

	public UmlConnectableDef getConnectableDef()
	{
		return m_objdef;
	}

	private UmlCxnOccBase getCxnOcc()
	{
		return m_cxnOcc;
	}
}
