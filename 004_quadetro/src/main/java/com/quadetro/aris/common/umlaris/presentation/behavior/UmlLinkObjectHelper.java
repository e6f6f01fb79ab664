package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlEdgeOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjEdgeOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjEdgeOccEx;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.presentation.IEdgePresentationSpecialCaseHandler;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

/*
 * Dient gemeinsamen Methoden für das Handling von Linkobjekten.
 */
public class UmlLinkObjectHelper implements IEdgePresentationSpecialCaseHandler , IPresentationSpecialCaseHandler {

	public UmlElementBase createEdgePresentation4ObjDef(UmlArisModel model, UmlObjDef d, UmlConnectableOcc sourceOcc, UmlConnectableOcc targetOcc, UmlRuntimeEnvironment runtimeEnv)
	{
		// Source and target must both be type 274 and belong to d itself to get a self connection
		// line. Any other pair gets a binary link occurrence.
		if (canCreateLinkObjectLineElement(d, sourceOcc, targetOcc)) {
			return createLinkobjektLineElement(model, d, sourceOcc, targetOcc);
		} else {
			return createBinaryLinkObjectOcc(model, d, sourceOcc, targetOcc);
		}
	}

	public boolean canCreateEdgePresentation4ObjDef(UmlObjDef d) {
		return isLinkObject(d);
	}

	public UmlElementBase loadObjOcc(UmlObjOcc occ)
	{
		UmlElementBase result = null;
		// The binary link check takes precedence over the old-form check. The result is null when
		// neither applies.
		if (isPartOfBinaryLinkObject(occ)) {
			result = loadBinaryLink(occ);
		} else if (isOldLinkobject(occ))
		{
			result = updateOldLinkobject(occ);
		}
		return result;
	}

	public boolean isObjOccToLoad(UmlObjOcc occ) {
		return isPartOfBinaryLinkObject(occ) || isOldLinkobject(occ);
	}

	/**
	 * Not a pure query. A hidden type 274 occurrence that fails the binary link test is deleted
	 * here, together with its associated object occurrence, before true is returned.
	 */
	public boolean isObjOccToSkip(UmlObjOcc occ) {
		if (isCorruptBinaryLinkObject(occ))
		{
			deleteCorruptBinaryLinkObject(occ);
			return true;
		}
		return false;
	}


	public UmlElementBase loadCxnOcc(UmlCxnOccBase cxnOcc) {
		if ( isPartOfLinkobject(cxnOcc) == false)
		{
			return null;
		}
		// A new UmlObjDef is built from the source's definition. Source and target share that
		// definition, as isPartOfLinkobject ensured.
		IArisItem objDef = cxnOcc.getSourceOcc().getDefinition().getArisItem();
		return new UmlObjEdgeOcc(cxnOcc, new UmlObjDef((IArisObjDef)objDef, cxnOcc.getEnvironment()));
	}

	public boolean isCxnOccToLoad(UmlCxnOccBase cxnOcc) {
		if ( isPartOfLinkobject(cxnOcc) == true)
		{
			return true;
		}
		return false;
	}

	public boolean isCxnOccToSkip(UmlCxnOccBase cxnOcc) {
		// Connections belonging to a binary link object or to the old form are not loaded as
		// ordinary connections.
		if (isPartOfBinaryLinkobject(cxnOcc) || isPartOldLinkobject(cxnOcc))
		{
			return true;
		}
		return false;
	}

	private boolean isLinkObject(UmlObjDef d)
	{
		return d.getTypeNum() == 274;
	}


	private boolean isLinkObject(UmlConnectableOcc occ)
	{
		return occ.getTypeNum() == 274;
	}


	private boolean isPartOfLinkobject(UmlCxnOccBase cxnOcc)
	{
		if (cxnOcc.getTypeNum() != 424) return false;
		if (cxnOcc.getSourceOcc().getTypeNum() != 274) return false;
		if (cxnOcc.getTargetOcc().getTypeNum() != 274) return false;
		if (cxnOcc.getSourceOcc().getDefinition().areArisItemEquals(cxnOcc.getTargetOcc().getDefinition()) == false) return false;

		return true;
	}


	private boolean canCreateLinkObjectLineElement(UmlObjDef created, UmlConnectableOcc source, UmlConnectableOcc target)
	{
		if (isLinkObject(created) == false) return false;
		if (isLinkObject(source) == false) return false;
		if (isLinkObject(target) == false) return false;
		if (created.areArisItemEquals(source.getDefinition()) == false) return false;
		if (created.areArisItemEquals(target.getDefinition()) == false) return false;
		return true;
	}

	private UmlElementBase createLinkobjektLineElement(UmlArisModel model, UmlObjDef d, UmlConnectableOcc source, UmlConnectableOcc target)
	{
		if (canCreateLinkObjectLineElement(d, source, target) == false)
		{
			return null;
		}

		UmlCxnDefBase defBase = getLineDef(d);
		if (defBase == null) return null;
		UmlCxnOccBase cxnOcc = UmlCxnOccBase.create(model, defBase, source, target);
		return new UmlObjEdgeOcc(cxnOcc, d);
	}


	private UmlElementBase createBinaryLinkObjectOcc(UmlArisModel model, UmlObjDef d, UmlConnectableOcc source, UmlConnectableOcc target)
	{
		return UmlBinaryLinkHelper.createBinaryLinkOcc(model, d, source, target);
	}


	private boolean isPartOfBinaryLinkobject(UmlCxnOccBase cxnOcc)
	{
		if (cxnOcc.getTypeNum() != 424) return false;

		UmlConnectableOcc sourceOcc = cxnOcc.getSourceOcc();
		if (sourceOcc.getTypeNum() != 274) return false;
		// If the assertion does not stop execution, the cast below throws for a source that is not
		// a UmlObjOcc.
		ADebug.Assert(sourceOcc instanceof UmlObjOcc, "Das Linkobject muss eine ObjOcc sein");

		return isPartOfBinaryLinkObject((UmlObjOcc)sourceOcc);
	}


	/**
	 * Gibt an ob die übergebene occ Teil einer Binär-Verbindung durch zwei Datenflüss ist.
	 */
	private boolean isPartOfBinaryLinkObject(UmlObjOcc occ) {
		if (occ.getTypeNum() != 274) return false;

		// true wenn
		// occ ein Linkobject ist, welches
		//	- unsichtbar ist
		//	- genau zwei ausgehende Kanten hat, von denen genau eine sichtbar ist
		List outgoingCxnOccList = occ.getOutgoingCxnOccs(424);
		if (outgoingCxnOccList.size() != 2) return false;

		// These casts assume every outgoing type 424 connection is a UmlEdgeOcc.
		UmlEdgeOcc cxnOcc1 = (UmlEdgeOcc)outgoingCxnOccList.get(0);
		UmlEdgeOcc cxnOcc2 = (UmlEdgeOcc)outgoingCxnOccList.get(1);
		// Exactly one of the two connections must be visible. If both are visible or both are
		// hidden, the test fails.
		if (cxnOcc1.getIsVisible() == cxnOcc2.getIsVisible()) return false;

		if (occ.getIsVisible() == true) return false;

		return true;
	}


	private UmlObjEdgeOccEx loadBinaryLink(UmlObjOcc occ)
	{
		if (isPartOfBinaryLinkObject(occ) == false)
		{
			return null;
		}
		// wir müssen die ausgehenden egges -> das sind zwei markierungsverbindungen.
		List outgoingCxnOccList = occ.getOutgoingCxnOccs(424);
		ADebug.Assert(outgoingCxnOccList.size() == 2, "Das ist im Test vorher was schief gelaufen");

		// The second outgoing connection is passed before the first.
		return new UmlObjEdgeOccEx( occ
				, (UmlCxnOccBase)outgoingCxnOccList.get(1)
				, (UmlCxnOccBase)outgoingCxnOccList.get(0));
	}

	/**
	 * Gibt an, ob es sich bei dem übergebenen Objekt um ein Linkobjekt handelt,
	 * welches noch die alte Darstellung besitzt.
	 */
	private boolean isOldLinkobject(UmlObjOcc occ)
	{
		if (occ.getTypeNum() != 274)
		{
			return false;
		}
		List incomingCxns = occ.getIncomingCxnOccs(424);
		Iterator iterator = incomingCxns.iterator();
		while (iterator.hasNext())
		{
			UmlCxnOccBase incomingCxn = (UmlCxnOccBase) iterator.next();
			UmlConnectableOcc sourceOcc = incomingCxn.getSourceOcc();
			// A type 274 neighbour with the same definition, in either direction, marks the
			// self-connected form. Only a type 274 occurrence without such a neighbour counts as
			// old.
			if (sourceOcc.getTypeNum() == 274
				&& sourceOcc.getDefinition().areArisItemEquals(occ.getDefinition()))
			{
				// Wenn ich einen einkommenden Dateflow habe, wo das Linkobjekt mit sich selbst verbunden ist,
				// dann ist es ein neues Linkobjekt.
				return false;
			}
		}

		List outgoingCxns = occ.getOutgoingCxnOccs(424);
		iterator = outgoingCxns.iterator();
		while (iterator.hasNext())
		{
			UmlCxnOccBase outgoingCxn = (UmlCxnOccBase) iterator.next();
			UmlConnectableOcc targetOcc = outgoingCxn.getTargetOcc();
			if (targetOcc.getTypeNum() == 274
				&& targetOcc.getDefinition().areArisItemEquals(occ.getDefinition()))
			{
				// Wenn ich einen ausgehenden Dateflow habe, wo das Linkobjekt mit sich selbst verbunden ist,
				// dann ist es ein neues Linkobjekt.
				return false;
			}
		}

		return true;
	}


	/**
	 * Gibt an, ob es sich bei dem übergebenen Dateflow um das alte aus einem Linkobject
	 * resultierende Dateflow handelt.
	 */
	private boolean isPartOldLinkobject(UmlCxnOccBase cxnOcc)
	{
		// This applies only to models not written by the UML designer, and only to type 424
		// connections from a type 274 to a type 129 occurrence.
		if (! UmlArisUtility.isModelWrittenByUmlDesigner(cxnOcc.getArisModel())
			&& cxnOcc.getTypeNum() == 424
			&& cxnOcc.getSourceOcc().getTypeNum() == 274
			&& cxnOcc.getTargetOcc().getTypeNum() == 129)
		{
			return true;
		}
		return false;
	}

	/**
	 * Ändert ein Alt-Linkobjekt in ein Neues.
	 */
	private UmlElementBase updateOldLinkobject(UmlObjOcc occ)
	{
		if (isOldLinkobject(occ) == false)
		{
			return null;
		}
		UmlArisModel arisModel = occ.getArisModel();
		UmlObjDef linkDef = occ.getObjDef();
		UmlObjOcc linkOcc = occ;
		UmlObjOcc dataOcc = UmlObjOcc.create(arisModel, linkDef);
		// These bounds are read before setBounds so that the path updates below can tell which
		// side of the old shape each connection touched.
		Rectangle oldLinkBounds = linkOcc.getBounds();
		// The link occurrence shrinks to a 100 x 100 square around its old centre. Example: old
		// bounds (0, 0, 300, 200) give (100, 50, 100, 100).
		Rectangle updatedLinkBounds = new Rectangle(
				oldLinkBounds.x + oldLinkBounds.width / 2 - 100/2,
				oldLinkBounds.y + oldLinkBounds.height / 2 - 100/2,
				100,
				100);
		// The new data occurrence keeps the old size and moves 300 down. Example: (0, 0, 300, 200)
		// gives (0, 300, 300, 200).
		Rectangle updatedDataBounds = new Rectangle(oldLinkBounds.x, 
				oldLinkBounds.y + 200 + 100,
				oldLinkBounds.width,
				oldLinkBounds.height);
		linkOcc.setBounds(updatedLinkBounds);
		dataOcc.setBounds(updatedDataBounds);

		// Aktualisiere die Pfade
		Iterator iterator = linkOcc.getIncomingCxnOccs().iterator();
		while (iterator.hasNext())
		{
			UmlCxnOccBase cxnOccBase = (UmlCxnOccBase) iterator.next();
			updatePath(cxnOccBase, true, oldLinkBounds, updatedLinkBounds);
		}

		iterator = linkOcc.getOutgoingCxnOccs().iterator();
		while (iterator.hasNext())
		{
			UmlCxnOccBase cxnOccBase = (UmlCxnOccBase) iterator.next();
			updatePath(cxnOccBase, false, oldLinkBounds, updatedLinkBounds);
		}

		// The data occurrence takes over the look of the original link occurrence.
		dataOcc.setBackgroundBrush(linkOcc.getBackgroundBrush());
		dataOcc.setForegroundColor(linkOcc.getForegroundColor());
		dataOcc.setLineThickness(linkOcc.getLineThickness());
		dataOcc.setShaded(linkOcc.isShaded());
		
		UmlCxnDefBase linkCxnDef = getLineDef(linkDef);
		if (linkCxnDef == null)
		{
			return null;
		}
		// This connects two occurrences of the same definition linkDef, running from the data
		// occurrence to the link occurrence.
		UmlCxnOccBase linkCxnOcc = UmlCxnOccBase.create(arisModel, linkCxnDef, dataOcc, linkOcc);

		// The line runs from the top centre of the data occurrence to the bottom centre of the
		// link square. With the example bounds that is (150, 300) to (150, 149).
		Point inflexionPoints[] = new Point[2];
		inflexionPoints[0] = new Point(updatedDataBounds.x + updatedDataBounds.width / 2,
									updatedDataBounds.y);
		inflexionPoints[1] = new Point(updatedLinkBounds.x + updatedLinkBounds.width / 2,
				updatedLinkBounds.y + updatedLinkBounds.height - 1);

		linkCxnOcc.setInflexionPoints(inflexionPoints);
		linkCxnOcc.setOrthogonal(true);
		linkCxnOcc.setForegroundColor(occ.getForegroundColor());
		linkCxnOcc.setLineThickness(occ.getLineThickness());
		
		return linkOcc;
	}


	/**
	* Diese Methode aktualisiert den Anchormpoint für den uebergebenen Kantenpfad, falls die kante
	* von oder zum Linkobjekt geht.
	*/
	private void updatePath(UmlCxnOccBase cxnOccBase, boolean isTargetCxnOcc, Rectangle oldBound, Rectangle newBound)
	{
		// ---------------------------------
		// Ermittele den neuen RoutingPoint
		// ---------------------------------
		Point[] oldPathPoints = cxnOccBase.getInflexionPoints();
		// The flag is inverted on the way in. For an incoming connection getNewAnchorPoint
		// receives false and moves the last path point; for an outgoing one it moves the first.
		Point newAnchorPoint = getNewAnchorPoint(oldPathPoints, ! isTargetCxnOcc, oldBound, newBound);
		AnchorPointHelper.setNewAnchorPoint(oldPathPoints, cxnOccBase.isOrthogonal(), ! isTargetCxnOcc, newAnchorPoint);
		cxnOccBase.setInflexionPoints(oldPathPoints);
	}


	/**
	* Diese Methode ermittelt den neuen Anchorpoint für die
	* direkte Verbindung, je nach dem wo der alte anchorpoint auf
	* dem alten Objekt lag, wird der neue Punkt anch der bounds change
	* auf dem neuen Objekt ermittel(also unten rechts bleibt unten rechts
	* oben rechts bleibt oben rechts bleibt ...
	*/
	private Point getNewAnchorPoint(Point[] oldPathPoints, boolean isTarget, Rectangle oldBounds, Rectangle newBounds)
	{
		// Bei true der erste Punkt des Pfades, sonst der letzte
		Point lastPoint = oldPathPoints[isTarget ? 0 : (oldPathPoints.length - 1)];
		Point oldAnchorLocation = new Point(lastPoint);
		// Ermittle um welche Seite es sich handelt
		if (isCloseTo(lastPoint.y, oldBounds.y))
		{
			oldAnchorLocation.x = newBounds.x + newBounds.width / 2;
			oldAnchorLocation.y = newBounds.y;
		}
		else if (isCloseTo(lastPoint.y, (oldBounds.y + oldBounds.height - 1)))
		{
			// ihm untere seite
			oldAnchorLocation.x = newBounds.x + newBounds.width / 2;
			oldAnchorLocation.y = newBounds.y + newBounds.height - 1;
		}
		else if (isCloseTo(lastPoint.x, oldBounds.x))
		{
			// Links
			oldAnchorLocation.x = newBounds.x;
			oldAnchorLocation.y = newBounds.y + newBounds.height / 2;
		}
		else
		{
			// Ansonsten rechts
			oldAnchorLocation.x = newBounds.x + newBounds.width - 1;
			oldAnchorLocation.y = newBounds.y + newBounds.height / 2;
		}
		return oldAnchorLocation;
	}

	/**
	 * Gibt an ob die zu übergebenen coordinaten in einer noch anehmebaren Range liegen
	 */
	private boolean isCloseTo(int x, int y)
	{
		// The tolerance is one unit: 10 and 11 count as close, 10 and 12 do not.
		return (Math.abs(x - y) < 2);
	}


	private UmlCxnDefBase getLineDef(UmlObjDef d)
	{
		UmlCxnDefBase baseLineDef = null;
		// The first outgoing type 424 definition that points back at d is reused. If none exists,
		// a new one from d to d is created.
		UmlCxnDefBase[] incChildCxnDefs = d.getOutCxnBaseDefs();
		for (int i = 0; i < incChildCxnDefs.length; i++) {
			if (incChildCxnDefs[i].getTypeNum() == 424) {
				if(incChildCxnDefs[i].getConnectableTarget().equals(d)) {
					baseLineDef = incChildCxnDefs[i];
					break;
				}
			}
		}
		if (baseLineDef == null) {
			baseLineDef = UmlCxnDefBase.create(d, d, 424);
		}
		return baseLineDef;
	}

	/**
	 * Binära Linjobjects sind:
	 * - dargestellt als datenflüsse
	 * - haben keine zugehörigen objektocc ... oder halt eine.
	 * 
	 * Das Objekt hat entweder keine objektocc also teil eines banären Linkobjekts oder es hat eine Objektocc
	 */
	private boolean isCorruptBinaryLinkObject(UmlObjOcc occ)
	{
		if (occ.getTypeNum() != 274) return false;

		if (occ.getIsVisible()) return false;
		
		if (isPartOfBinaryLinkObject(occ)) return false;

		return true;
	}


	private void deleteCorruptBinaryLinkObject(UmlObjOcc occ)
	{
		// The object occurrence is looked up before occ.delete(), because the search walks occ's
		// incoming connections.
		UmlConnectableOcc objectOcc = getObjectOcc(occ);
		if (objectOcc != null) objectOcc.delete();
		occ.delete();
	}


	/**
	 * Gibt falls vorhanden diejenige Objekt occ zurück die mit dem übergebenen Logischen Linkobject assoziiert ist.
	 */
	private UmlConnectableOcc getObjectOcc(UmlObjOcc occ)
	{
		List cxnOccList = occ.getIncomingCxnOccs(424);
		for (Iterator iter = cxnOccList.iterator(); iter.hasNext();) {
			UmlCxnOccBase cxnOcc = (UmlCxnOccBase) iter.next();
			UmlConnectableOcc sourceOcc = cxnOcc.getSourceOcc();
			// Connections from occ to itself are skipped. The first other occurrence of the same
			// definition is returned, or null if there is none.
			if (sourceOcc.areArisItemEquals(occ) == false)
			{
				// falls der folwDef das selbe ist wie die zugehörige objektdef
				if (occ.getDefinition().areArisItemEquals(sourceOcc.getDefinition()))
				{
					return sourceOcc;
				}
			}
		}
		return null;
	}
}
