/*
 * Creates and loads edge occurrences in UML diagrams. Creation depends on state set beforehand.
 * The caller sets the source and target presentation elements, and createElementBase then builds
 * an edge from the inherited definition. A connection definition goes straight to
 * UmlCxnOccBase.create. An object definition goes to the first registered special-case handler
 * that accepts it. Loading resolves an edge's source and target ARIS occurrences through an
 * OccLoader. Bend points and orthogonality are read and written directly on the UmlEdgeOcc.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlDefinition;
import com.quadetro.aris.common.umlaris.baseobjects.UmlEdgeOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.presentation.IEdgePresentationSpecialCaseHandler;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlBinaryLinkHelper;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlDesignPatternRelationshipHelper;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlLinkObjectHelper;
import com.quadetro.aris.common.umlaris.presentation.structure.UmlAssociationClassHelper;
import com.quadetro.utils.iterators.Iterators;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Factory für Kanten-Occs.
 * Da alle Occs alle gleichen Locator-Occs als Source/Target haben können, ist dieser Typ generisch (UmlConnectableOcc) gehalten.
 */
public class UmlArisEdgePresentationElementFactory extends UmlArisPresentationElementFactory implements UmlEdgePresentationElementBaseFactory
{
	/**
	 * Written by the two setters and read only when an edge is created. The values stay between
	 * calls, so each creation uses whatever was set last, or null if nothing was set.
	 */
	private UmlConnectableOcc m_sourceUmlOcc;
	private UmlConnectableOcc m_targetUmlOcc;
	private OccLoader occLoader;

	/**
	 * Holds the handlers in registration order. createElementBase uses the first one that accepts
	 * an object definition.
	 */
	private ArrayList m_specialCaseHandler = new ArrayList();

	/**
	 * The registration order sets the priority. If two handlers accept the same object definition,
	 * the one registered earlier builds the edge.
	 */
	public UmlArisEdgePresentationElementFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment)
	{
		super(umlRuntimeEnvironment);

		occLoader = new OccLoader(getUmlRuntimeEnvironment());

		registerSpecialCaseHandler(new UmlLinkObjectHelper());
		registerSpecialCaseHandler(new UmlBinaryLinkHelper());
		registerSpecialCaseHandler(new UmlBinaryAssociationHelper());
		registerSpecialCaseHandler(new UmlAssociationClassHelper());
		registerSpecialCaseHandler(new UmlDesignPatternRelationshipHelper());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory#createElementBase()
	 */
	public UmlElementBase createElementBase()
	{
		UmlDefinition def = getUmlDefinition();

		// The creation path depends on the runtime type of the definition. Source and target are
		// passed through unchanged in both paths.
		if (def instanceof UmlCxnDefBase)
		{
			return UmlCxnOccBase.create(getUmlArisModel(), (UmlCxnDefBase)def, getSourceUmlOcc(), getTargetUmlOcc());
		}
		else if (def instanceof UmlObjDef)
		{
			UmlObjDef objDef = (UmlObjDef)def;
			for (Iterator iter = getSpecialCaseHandler(); iter.hasNext(); )
			{
				IEdgePresentationSpecialCaseHandler specialCaseHandler = (IEdgePresentationSpecialCaseHandler)iter.next();
				if (specialCaseHandler.canCreateEdgePresentation4ObjDef(objDef))
				{
					// The first handler that accepts the definition ends the search. Later
					// handlers are not asked.
					UmlElementBase createdEdge = specialCaseHandler.createEdgePresentation4ObjDef(getUmlArisModel(), objDef,
						                                                                         getSourceUmlOcc(),
					                                                                             getTargetUmlOcc(),
					                                                                             getUmlRuntimeEnvironment());
					ADebug.Assert(createdEdge != null, "specialCaseHandler.createEdgePresentation4ObjDef darf nicht null liefern!");
					return createdEdge;
				}
			}
			
			// No handler accepted the definition, so execution falls through to the second
			// assertion and returns null.
			ADebug.Assert(false, "ObjDef als kannte wird für diesen Typ nicht unterstützt: " + objDef.getTypeNum());
		}

		ADebug.Assert(false, "Unbekannter Definition-Typ");

		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory#setSourcePresentationElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
	 */
	public void setSourcePresentationElement(UmlElementBase element)
	{
		// Null is stored as is. Any element that is not a UmlConnectableOcc makes the cast throw
		// ClassCastException.
		m_sourceUmlOcc = (UmlConnectableOcc)element;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory#setTargetPresentationElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
	 */
	public void setTargetPresentationElement(UmlElementBase element)
	{
		m_targetUmlOcc = (UmlConnectableOcc)element;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory#loadSourcePresentationElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
	 */
	public UmlElementBase loadSourcePresentationElement(UmlElementBase elementBase)
	{
		UmlEdgeOcc umlEdgeOcc = ((UmlEdgeOcc)elementBase);

		// Builds a presentation element for the edge's ARIS source occurrence through the
		// OccLoader. It does not use the stored source field, which serves only creation.
		return occLoader.loadOcc(umlEdgeOcc.getSourceOcc());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory#loadTargetPresentationElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
	 */
	public UmlElementBase loadTargetPresentationElement(UmlElementBase elementBase)
	{
		UmlEdgeOcc umlEdgeOcc = ((UmlEdgeOcc)elementBase);

		return occLoader.loadOcc(umlEdgeOcc.getTargetOcc());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory#loadInflexionPoints(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
	 */
	public Iterator loadInflexionPoints(UmlElementBase elementBase)
	{
		UmlEdgeOcc umlEdgeOcc = ((UmlEdgeOcc)elementBase);
		// Iterates over the points in the order the edge returns them.
		return Iterators.createArrayIterator(umlEdgeOcc.getInflexionPoints());
	}
	

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory#storeInflexionPoints(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, java.util.Iterator)
	 */
	public void storeInflexionPoints(UmlElementBase elementBase, Iterator inflexionPoints)
	{
		// Copies the iterator's points into an array in iteration order and then replaces all bend
		// points at once. An empty iterator stores an empty array. A non-Point element throws
		// ClassCastException before anything is stored.
		ArrayList tmp = new ArrayList();
		while (inflexionPoints.hasNext())
			tmp.add((Point)inflexionPoints.next());
		Point[] points = new Point[tmp.size()];
		tmp.toArray(points);

		((UmlEdgeOcc)elementBase).setInflexionPoints(points);
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory#storeOrthogonal(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, boolean)
	 */
	public void storeOrthogonal(UmlElementBase elementBase, boolean orthogonal)
	{
		((UmlEdgeOcc)elementBase).setOrthogonal(orthogonal);
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory#loadIsOrthogonal(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
	 */
	public boolean loadIsOrthogonal(UmlElementBase elementBase)
	{
		// Casts like the other loaders, so it accepts only UmlEdgeOcc elements.
		return ((UmlEdgeOcc)elementBase).isOrthogonal();
	}

	/**
	 * Gibt das aktuelle Source Element zurück.
	 */
	protected UmlConnectableOcc getSourceUmlOcc()
	{
		return m_sourceUmlOcc;
	}

	/**
	 * Gibt das aktuelle Target Element zurück.
	 */
	protected UmlConnectableOcc getTargetUmlOcc()
	{
		return m_targetUmlOcc;
	}

	private Iterator getSpecialCaseHandler()
	{
		return m_specialCaseHandler.iterator();
	}

	private void registerSpecialCaseHandler(IEdgePresentationSpecialCaseHandler specialCaseHandler)
	{
		m_specialCaseHandler.add(specialCaseHandler);
	}
}
