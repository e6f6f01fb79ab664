package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.SetEgdeOrthogonalCommand;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Basisfunktionalität für die Präsentationen.
 * 
 */
public final class PresentationUtilities {

	/**
	 * Privater Konstruktor.
	 */
	private PresentationUtilities() {
	}

	/**
	 * Liefert alle Kantenpräsentationen, die von srcPres zu trgPres verbunden sind.
	 * 
	 * @param srcPres	Quelle
	 * @param trgPres	Ziel
	 * @return Kantenpräsentationen, die die Elemente verbinden
	 */
	public static Collection getPresentationsFromTo( final Presentation srcPres,
			final Presentation trgPres) {

		// Matches targets by identity and keeps parallel edges, so several edges between the same
		// pair are all returned; no match gives an empty list.
		Collection edgePresColl = new ArrayList();
		EdgePresentation[] outgoingEdgePresArray = srcPres.getOutgoingEdges();

		for (int i = 0; i < outgoingEdgePresArray.length; i++) {
			EdgePresentation outgoingEdgePres = outgoingEdgePresArray[i];
			if (outgoingEdgePres.getTarget() == trgPres) {
				edgePresColl.add(outgoingEdgePres);
			}
		}
		return edgePresColl;
	}

	/**
	 * Liefert alle Kantenpräsentationen, die von firstPres nach secondPres oder in umgekehrter Richtung verbunden sind.
	 * 
	 * @param firstPres		Erste Präsentationen
	 * @param secondPres 	Zweite Präsentationen
	 * @return Kantenpräsentationen
	 */
	public static Collection getEdgesBetween(final Presentation firstPres, final Presentation secondPres) {

		Collection edgePresColl = new ArrayList();
		edgePresColl.addAll(getPresentationsFromTo(firstPres, secondPres));
		// Without this check a self-loop would be added twice.
		if (firstPres != secondPres) {
			edgePresColl.addAll(getPresentationsFromTo(secondPres, firstPres));
		}
		return edgePresColl;
	}

	/**
	 * Liefert alle Kantenpräsentationen, die presentation mit den Elementen
	 * von presentationColl verbinden. Die Richtung ist dabei egal.
	 * 
	 * @param presentation			Präsentationen
	 * @param presentationColl		Präsentationen
	 * @return Kantenpräsentationen
	 */
	public static Collection getEdgesBetween(final Presentation presentation, final Collection presentationColl) {

		// Results are not deduplicated; a presentation listed twice in presentationColl yields its
		// edges twice.
		Collection edgePresColl = new ArrayList();
		for (Iterator iter = presentationColl.iterator(); iter.hasNext();) {
			Presentation presentation2 = (Presentation) iter.next();
			edgePresColl.addAll(getEdgesBetween(presentation, presentation2));
		}
		return edgePresColl;
	}

	/**
	 * Liefert alle Kantenpräsentationen, die die Elemente der
	 * übergebenen Kollektion verbinden.
	 * 
	 * @param presentationColl		Präsentationen	
	 * @return Kantenpräsentationen
	 */
	public static Collection getAllEdgesBetween(final Collection presentationColl) {

		// The set removes edges found in more than one round or from both directions.
		HashSet edges = new HashSet();

		// Elemente,  die in der nächsten Runde nach 
		// Kantenpräsentationen suchen werden
		HashSet interimPres = new HashSet(presentationColl);

		// New edges go into a separate list because adding to interimPres while iterating it would
		// throw ConcurrentModificationException.
		ArrayList newInterimPres;
		do {
			newInterimPres = new ArrayList();
			// Für jedes neue Element gehe alle "Probe" Elemente durch
			for (Iterator iterInterim = interimPres.iterator(); iterInterim.hasNext();) {
				Presentation mainPres = (Presentation) iterInterim.next();
				Collection newEdges = getEdgesBetween(mainPres, interimPres);
				edges.addAll(newEdges);
				// Found edges join the probe set, so edges attached to edges are found in later
				// rounds.
				newInterimPres.addAll(newEdges);
			}
		} while (interimPres.addAll(newInterimPres));

		return edges;
	}
	
	/**
	 * Liefert alle in den Präsentationen der übergebenen Kollektion
	 * eingebetteten Präsentationen.
	 * 
	 * @param presentationColl		Präsentationen
	 * @param deepSearch			Gibt an, ob immer bis zum untersten
	 * 								eingebetteten Element gesucht werden soll
	 * @return Eingebettete Präsentationen
	 */
	public static Collection getEmbeddedPresentations(
			final Collection presentationColl, final boolean deepSearch) {
		
		// Only embedded presentations are returned, not the given ones, and duplicates are not
		// removed.
		ArrayList embeddedObjectPresList = new ArrayList();
		
		for (Iterator iter = presentationColl.iterator(); iter.hasNext();) {
			Presentation presentation = (Presentation) iter.next();
			Presentation embeddedPresentation[] = presentation.getEmbeddedPresentations(deepSearch);
			
			for (int i = 0; i < embeddedPresentation.length; i++) {
				embeddedObjectPresList.add(embeddedPresentation[i]);
			}
		}
		
		return embeddedObjectPresList;
	}
		
	/**
	 * Setzt die übergebene Kantenpräsentation orthogonal.
	 * 
	 * @param edgePres			Kantenpräsentation
	 * @param newOrthogonal 	Neuer Wert
	 */
	public static void setEgdeOrthogonal(
			final EdgePresentation edgePres, final boolean newOrthogonal) {
		
		DesignerDocument document = edgePres.getDesignerDocument();
		// Without a document nothing is changed, not even the orthogonal flag.
		if (document == null) {
			return;
		}

		ICommandController commandExecutor = document.getCommandController();
		// Groups the point change and the flag change into one undoable step; finally closes the
		// group even if a command throws.
		commandExecutor.beginMultipleCommand();
		try {
			// Points are recomputed only when switching on; switching off keeps the current
			// points.
			if (!edgePres.getEdgeHandler().isOrthogonal() && newOrthogonal) {
				Point[] edgePoints = GeometryHelper.makeLineOrthogonal(edgePres.getEdgeHandler().getEdgePoints());
							
				EdgePresentation[] edgePresArray = new EdgePresentation[1];
				
				edgePresArray[0] = edgePres;
				Point[][] pointArray = new Point[1][];
				pointArray[0] = edgePoints;
				
				MoveResizeHelper.setEdgePoints(edgePresArray, pointArray, true);
			}
			
			// Runs on every call, even if the flag already has the requested value.
			commandExecutor.executeCommand(new SetEgdeOrthogonalCommand(edgePres, newOrthogonal));
		}
		finally {
			commandExecutor.finishMultipleCommand();
		}
	}
}
