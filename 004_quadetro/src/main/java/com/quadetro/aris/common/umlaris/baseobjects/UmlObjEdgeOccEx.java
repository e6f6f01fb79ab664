/*
 * Models an edge stored as a hidden object occurrence joined by two connection occurrences, one
 * visible and one invisible. create builds the object and both connections, hides the object and
 * one connection, and wraps them; the constructor sorts the connections by visibility. The edge's
 * source is the far end of the visible connection, and its target is the far end of the invisible
 * one. Geometry is read from the visible connection but written to both.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;

import java.awt.Point;

/**
 * Objektmodell-Kantenobjekt.
 *
 * Dieses entspricht im DBA im OM nicht einer CxnOcc, sondern
 * einem Objekt mit 2 Kanten. Die eine Kante muss sichtbar, die andere unsichtbar sein.
 * Beim Löschen oder Undelete wird zuerst die unsichtbare Kante behandelt.
 */
public class UmlObjEdgeOccEx extends UmlEdgeOcc
{
	/**
	 * Connection between the edge's source and the object occurrence; reads of geometry and the
	 * orthogonal flag come from it.
	 */
	private UmlCxnOccBase m_visibleCxnOcc;
	/**
	 * Connection between the object occurrence and the edge's target.
	 */
	private UmlCxnOccBase m_invisibleCxnOcc;
	
	public UmlObjEdgeOccEx(UmlObjOcc objOcc, UmlCxnOccBase cxn1, UmlCxnOccBase cxn2)
	{
		// The object occurrence becomes this wrapper's item, so areArisItemEquals on this compares
		// against the object, not against either connection.
		super(objOcc.getArisObjOcc(), objOcc.getEnvironment());
		
		ADebug.Assert(cxn1 != null, "Parameter darf nicht null sein!");
		ADebug.Assert(cxn2 != null, "Parameter darf nicht null sein!");
		// Exactly one connection must be visible. Roles are then taken from cxn1's flag, so the
		// argument order does not matter.
		ADebug.Assert(cxn1.getIsVisible() != cxn2.getIsVisible(), 
				"Eine CxnOcc muss sichtbar, die andere unsichtbar sein!");
		
		if (cxn1.getIsVisible())
		{
			m_visibleCxnOcc = cxn1;
			m_invisibleCxnOcc = cxn2;
		}
		else
		{
			m_visibleCxnOcc = cxn2;
			m_invisibleCxnOcc = cxn1;
		}
	}

	public static UmlObjEdgeOccEx create(UmlArisModel model, 
	                                     UmlObjDef objdef, 
	                                     UmlCxnDefBase cxnDefSource, 
	                                     UmlCxnDefBase cxnDefTarget, 
	                                     UmlConnectableOcc source,
	                                     UmlConnectableOcc target)
	{
		ADebug.Assert(model != null, "Parameter darf nicht null sein!");
		ADebug.Assert(objdef != null, "Parameter darf nicht null sein!");
		ADebug.Assert(cxnDefSource != null, "Parameter darf nicht null sein!");
		ADebug.Assert(cxnDefTarget != null, "Parameter darf nicht null sein!");
		ADebug.Assert(source != null, "Parameter darf nicht null sein!");
		ADebug.Assert(target != null, "Parameter darf nicht null sein!");
		ADebug.Assert(model.areArisItemEquals(source.getArisModel()),
			          "Quellocc muss im gegebenen Modell liegen");
		ADebug.Assert(model.areArisItemEquals(target.getArisModel()),
        "Zeilocc muss im gegebenen Modell liegen");
		
		// Objekt erzeugen
		UmlObjOcc newObjOcc = UmlObjOcc.create(model, objdef);
		 
		// The source occurrence's definition decides which connection definition forms the visible
		// side.
		UmlConnectableDef toBeConnected = source.getConnectableDef();
		UmlCxnOccBase visible = null;
		UmlCxnOccBase invisible = null;
		
		// If cxnDefSource has that definition at either end, it joins source to the object;
		// otherwise the two definitions swap roles. Example: cxnDefSource runs X->O, cxnDefTarget
		// runs O->Y, and source is an occurrence of Y. cxnDefSource does not touch Y, so
		// cxnDefTarget forms the visible connection.
		if (cxnDefSource.getConnectableSource().areArisItemEquals(toBeConnected)
			|| cxnDefSource.getConnectableTarget().areArisItemEquals(toBeConnected))
		{
			// erste Kante verbinden
			if (cxnDefSource.getConnectableSource().areArisItemEquals(objdef))
			{
				visible = UmlCxnOccBase.create(model, cxnDefSource, newObjOcc, source);
			}
			else
			{
				visible = UmlCxnOccBase.create(model, cxnDefSource, source, newObjOcc);
			}

			if (cxnDefTarget.getConnectableSource().areArisItemEquals(objdef))
			{
				invisible = UmlCxnOccBase.create(model, cxnDefTarget, newObjOcc, target);
			}
			else
			{
				invisible = UmlCxnOccBase.create(model, cxnDefTarget, target, newObjOcc);
			}
		}
		else
		{
			// Kantendefinitionen vertauscht verwenden
			if (cxnDefTarget.getConnectableSource().areArisItemEquals(objdef))
			{
				visible = UmlCxnOccBase.create(model, cxnDefTarget, newObjOcc, source);
			}
			else
			{
				visible = UmlCxnOccBase.create(model, cxnDefTarget, source, newObjOcc);
			}

			if (cxnDefSource.getConnectableSource().areArisItemEquals(objdef))
			{
				invisible = UmlCxnOccBase.create(model, cxnDefSource, newObjOcc, target);
			}
			else
			{
				invisible = UmlCxnOccBase.create(model, cxnDefSource, target, newObjOcc);
			}
		}
		
		// unsichtbar machen
		newObjOcc.setIsVisible(false);
		// The constructor assigns roles by getIsVisible, so this call decides which connection it
		// treats as invisible.
		invisible.setIsVisible(false);
		
		return new UmlObjEdgeOccEx(newObjOcc, visible, invisible);
	}

	public UmlDefinition getDefinition()
	{
		return getObjDef();
	}

	public UmlConnectableDef getConnectableDef()
	{
		return getObjDef();
	}
	
	/**
	 * Builds a new wrapper from the object occurrence's definition on each call, not the objdef
	 * passed to create.
	 */
	public UmlObjDef getObjDef()
	{
		return new UmlObjDef(getArisObjOcc().getIArisObjDef(), getEnvironment());
	}
	
	/**
	 * The visible connection has this object at one end, and the other end is the source. Example:
	 * if it runs S->O, its target equals this and S is returned; if it runs O->S, its target S is
	 * returned.
	 */
	public UmlConnectableOcc getSourceOcc()
	{
		UmlConnectableOcc result;
		
		UmlConnectableOcc targetOccOfVisible = m_visibleCxnOcc.getTargetOcc();
		
		if (this.areArisItemEquals(targetOccOfVisible))
		{
			result = m_visibleCxnOcc.getSourceOcc();
		}
		else
		{
			result = m_visibleCxnOcc.getTargetOcc();
		}
		
		return result;
	}

	/**
	 * Same end selection as getSourceOcc, applied to the invisible connection, giving the edge's
	 * target.
	 */
	public UmlConnectableOcc getTargetOcc()
	{
		UmlConnectableOcc result;
		
		UmlConnectableOcc targetOccOfInvisible = m_invisibleCxnOcc.getTargetOcc();
		
		if (this.areArisItemEquals(targetOccOfInvisible))
		{
			result = m_invisibleCxnOcc.getSourceOcc();
		}
		else
		{
			result = m_invisibleCxnOcc.getTargetOcc();
		}
		
		return result;
	}
	
	public boolean isOrthogonal()
	{
		return m_visibleCxnOcc.isOrthogonal();
	}

	/**
	 * Both connections get the flag, although reads use only the visible one.
	 */
	public void setOrthogonal(boolean value)
	{
		m_visibleCxnOcc.setOrthogonal(value);
		m_invisibleCxnOcc.setOrthogonal(value);
	}
	
	public Point[] getInflexionPoints()
	{
		return m_visibleCxnOcc.getInflexionPoints();
	}

	/**
	 * Both connections receive the same array; each applies its own reversal when its type
	 * requires one.
	 */
	public void setInflexionPoints(Point[] inflexionPoints)
	{
		m_visibleCxnOcc.setInflexionPoints(inflexionPoints);
		m_invisibleCxnOcc.setInflexionPoints(inflexionPoints);
	}
	
	private IArisObjOcc getArisObjOcc()
	{
		return (IArisObjOcc) getArisItem();
	}
	
	/**
	 * The object occurrence is handled first by the base delete, then the two connections.
	 */
	public void delete()
	{
		super.delete();

		m_invisibleCxnOcc.delete();
		m_visibleCxnOcc.delete();
	}
	
	public void undelete()
	{
		// The object occurrence is undeleted first, in the same order as delete.
		super.undelete();
		m_invisibleCxnOcc.undelete();
		m_visibleCxnOcc.undelete();
	}
}
