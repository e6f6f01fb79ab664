/*
 * Decides how type 264 occurrences and type 456 connections are represented when a diagram is
 * loaded or edited. Three shapes are recognised. The first is a line between two occurrences of
 * one definition, wrapped as a UmlObjEdgeOcc. The second is a hidden occurrence with exactly two
 * incoming lines, one of them visible, wrapped as a UmlObjEdgeOccEx. The third, in models not
 * written by UmlDesigner, is a plain occurrence that updateOldAssociationClass rebuilds into two
 * linked occurrences. The load methods re-run the matching checks and return null when they fail.
 */
package com.quadetro.aris.common.umlaris.presentation.structure;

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
import com.quadetro.aris.common.umlaris.presentation.core.UmlBinaryAssociationHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

/**
 * Handler zum Laden und zum Erzeugen von UML-Assoziationsklassen
 */
public class UmlAssociationClassHelper implements IEdgePresentationSpecialCaseHandler, IPresentationSpecialCaseHandler {

	/**
	 * Liefert true, wenn die übergebene Definition eine Assoziationsklasse ist.
	 */
	public boolean canCreateEdgePresentation4ObjDef(UmlObjDef objDef) {
		return isAssociationClass(objDef);
	}

	/**
	 * A line element is built only when objDef and both end occurrences are of type 264 and share
	 * objDef's definition; any other combination goes to UmlBinaryAssociationHelper.
	 */
	public UmlElementBase createEdgePresentation4ObjDef(UmlArisModel umlArisModel, UmlObjDef objDef, UmlConnectableOcc umlSourceOcc, UmlConnectableOcc umlTargetOcc,
			UmlRuntimeEnvironment umlEnv) {
		if (canCreateAssociationClassLineElement(objDef, umlSourceOcc, umlTargetOcc)) {
			return createAssociationClassLineElement(umlArisModel, objDef, umlSourceOcc, umlTargetOcc);
		}
		return createBinaryAssociationClassOcc(umlArisModel, objDef, umlSourceOcc, umlTargetOcc);
	}

	/**
	 * Uses the same two tests, in the same order, as loadObjOcc, so an occurrence accepted here is
	 * taken by one of that method's branches.
	 */
	public boolean isObjOccToLoad(UmlObjOcc objOcc) {
		return isPartOfBinaryAssociationClass(objOcc) || isOldAssociationClass(objOcc);
	}

	/**
	 * Has a side effect: a hidden type 264 occurrence that fits no two-line pattern is deleted,
	 * together with the occurrence that getClassOcc finds, before true is returned.
	 */
	public boolean isObjOccToSkip(UmlObjOcc objOcc) {
		if (isCorruptBinaryAssoziationClass(objOcc)) {
			deleteCorruptBinaryAssociationClass(objOcc);
			return true;
		}
		return false;
	}

	public UmlElementBase loadObjOcc(UmlObjOcc umlObjOcc) {
		if (isPartOfBinaryAssociationClass(umlObjOcc))
			return loadBinaryAssociation(umlObjOcc);
		else if (isOldAssociationClass(umlObjOcc))
			return updateOldAssociationClass(umlObjOcc);
		return null;
	}

	public boolean isCxnOccToLoad(UmlCxnOccBase cxnOcc) {
		return isPartOfAssociationClass(cxnOcc);
	}

	/**
	 * These lines are skipped because loadBinaryAssociation passes both of them into the
	 * UmlObjEdgeOccEx it builds for their target occurrence.
	 */
	public boolean isCxnOccToSkip(UmlCxnOccBase cxnOcc) {
		if (isPartOfBinaryAssociationClass(cxnOcc)) {
			return true;
		}
		return false;
	}

	public UmlElementBase loadCxnOcc(UmlCxnOccBase cxnOcc) {
		if (!isPartOfAssociationClass(cxnOcc))
			return null;
		// The definition item must be an IArisObjDef, or the cast throws ClassCastException.
		// Source and target share it by the check above.
		IArisItem templateArisItem = cxnOcc.getSourceOcc().getDefinition().getArisItem();
		return new UmlObjEdgeOcc(cxnOcc, new UmlObjDef((IArisObjDef) templateArisItem, cxnOcc.getEnvironment()));
	}

	/**
	 * The overloads for definitions and for occurrences apply the same type 264 test.
	 */
	private boolean isAssociationClass(UmlObjDef objDef) {
		if (objDef.getTypeNum() == 264)
			return true;
		return false;
	}

	private boolean isAssociationClass(UmlConnectableOcc umlObjOcc) {
		if (umlObjOcc.getTypeNum() == 264)
			return true;
		return false;
	}

	private boolean isPartOfAssociationClass(UmlCxnOccBase cxnOcc) {
		if (cxnOcc.getTypeNum() == 456 && cxnOcc.getSourceOcc().getTypeNum() == 264
				&& cxnOcc.getTargetOcc().getTypeNum() == 264
				&& cxnOcc.getSourceOcc().getDefinition().areArisItemEquals(cxnOcc.getTargetOcc().getDefinition()))
			return true;
		return false;
	}

	private boolean canCreateAssociationClassLineElement(UmlObjDef objDef, UmlConnectableOcc umlSourceOcc, UmlConnectableOcc umlTargetOcc) {
		if (isAssociationClass(objDef) && isAssociationClass(umlSourceOcc) && isAssociationClass(umlTargetOcc)
				&& objDef.areArisItemEquals(umlSourceOcc.getDefinition()) && objDef.areArisItemEquals(umlTargetOcc.getDefinition()))
			return true;
		return false;
	}

	/**
	 * Re-checks the precondition, so a direct call with mismatched ends returns null before
	 * anything is added to the model.
	 */
	private UmlElementBase createAssociationClassLineElement(UmlArisModel umlArisModel, UmlObjDef objDef, UmlConnectableOcc umlSourceOcc, UmlConnectableOcc umlTargetOcc) {
		if (!canCreateAssociationClassLineElement(objDef, umlSourceOcc, umlTargetOcc))
			return null;
		// Wird eine Occ erzeugt, muss auch eine Linie mitentstehen!
		UmlCxnDefBase lineDef = getLineDef(objDef);
		if (lineDef == null)
			return null;
		UmlCxnOccBase line = UmlCxnOccBase.create(umlArisModel, lineDef, umlSourceOcc, umlTargetOcc);
		return new UmlObjEdgeOcc(line, objDef);
	}

	private UmlElementBase createBinaryAssociationClassOcc(UmlArisModel umlArisModel, UmlObjDef objDef, UmlConnectableOcc umlSourceOcc, UmlConnectableOcc umlTargetOcc) {
		return UmlBinaryAssociationHelper.createBinaryAssociationOcc(umlArisModel, objDef, umlSourceOcc, umlTargetOcc);
	}

	private boolean isPartOfBinaryAssociationClass(UmlCxnOccBase cxnOcc) {
		if (cxnOcc.getTypeNum() != 456)
			return false;
		UmlConnectableOcc targetOcc = cxnOcc.getTargetOcc();
		if (targetOcc.getTypeNum() != 264)
			return false;
		ADebug.Assert(targetOcc instanceof UmlObjOcc, "Das Assoziationsobjekt muss eine ObjOcc sein");
		return isPartOfBinaryAssociationClass((UmlObjOcc) targetOcc);
	}

	private boolean isPartOfBinaryAssociationClass(UmlObjOcc objOcc) {
		if (objOcc.getTypeNum() != 264)
			return false;
		List<?> cxnOccs = objOcc.getIncomingCxnOccs(456);
		// With zero, one, three or more incoming type 456 lines, the pattern cannot hold.
		if (cxnOccs.size() != 2)
			return false;
		// Genau eine der beiden Linien ist sichtbar, die Figur selbst nicht.
		UmlEdgeOcc cxnOcc0 = (UmlEdgeOcc) cxnOccs.get(0);
		UmlEdgeOcc cxnOcc1 = (UmlEdgeOcc) cxnOccs.get(1);
		// Visible plus hidden gives different values and passes; two visible or two hidden lines
		// return false.
		if (cxnOcc0.getIsVisible() == cxnOcc1.getIsVisible())
			return false;
		if (objOcc.getIsVisible())
			return false;
		return true;
	}
	
	private UmlObjEdgeOccEx loadBinaryAssociation(UmlObjOcc objOcc)
	{
		if (!isPartOfBinaryAssociationClass(objOcc))
			return null;
		// The guard above has already required exactly two lines. They reach the constructor in
		// the order getIncomingCxnOccs returns them.
		List<?> cxnOccs = objOcc.getIncomingCxnOccs(456);
		ADebug.Assert(cxnOccs.size() == 2, "Das ist im Test vorher was schief gelaufen");
		return new UmlObjEdgeOccEx(objOcc, (UmlCxnOccBase) cxnOccs.get(0), (UmlCxnOccBase) cxnOccs.get(1));
	}
	
	/**
	 * Applies only to models not written by UmlDesigner, and only to type 264 occurrences that are
	 * not already linked to a twin occurrence of the same definition.
	 */
	private boolean isOldAssociationClass(UmlObjOcc objOcc) {
		if (UmlArisUtility.isModelWrittenByUmlDesigner(objOcc.getArisModel()))
			return false;
		if (objOcc.getTypeNum() != 264)
			return false;
		if (isPartOfUmlAssociationClassOcc(objOcc))
			return false;
		return true;
	}
	
	/**
	 * Searches both directions for a type 456 line whose far end is a type 264 occurrence with the
	 * same definition; the first match returns true.
	 */
	private boolean isPartOfUmlAssociationClassOcc(UmlObjOcc umlObjOcc) {
		if (!isAssociationClass(umlObjOcc))
			return false;
		UmlObjDef objDef = umlObjOcc.getObjDef();
		for (Iterator<?> iterator = umlObjOcc.getIncomingCxnOccs(456).iterator(); iterator.hasNext();) {
			UmlCxnOccBase cxnOcc = (UmlCxnOccBase) iterator.next();
			UmlConnectableOcc sourceOcc = cxnOcc.getSourceOcc();
			if (isAssociationClass(sourceOcc) && objDef.areArisItemEquals(sourceOcc.getConnectableDef()))
				return true;
		}
		for (Iterator<?> iterator = umlObjOcc.getOutgoingCxnOccs(456).iterator(); iterator.hasNext();) {
			UmlCxnOccBase cxnOcc = (UmlCxnOccBase) iterator.next();
			UmlConnectableOcc targetOcc = cxnOcc.getTargetOcc();
			if (isAssociationClass(targetOcc) && objDef.areArisItemEquals(targetOcc.getConnectableDef()))
				return true;
		}
		return false;
	}
	
	private boolean isLinePartOfOldAssociationClass(UmlCxnOccBase cxnOcc) {
		if (UmlArisUtility.isModelWrittenByUmlDesigner(cxnOcc.getArisModel()))
			return false;
		if (cxnOcc.getTypeNum() == 456 && cxnOcc.getSourceOcc().getTypeNum() == 264 && cxnOcc.getTargetOcc().getTypeNum() == 87)
			return true;
		return false;
		
	}
	
	private boolean isDiamondPartOfOldAssociationClass(UmlObjOcc objOcc) {
		if (UmlArisUtility.isModelWrittenByUmlDesigner(objOcc.getArisModel()))
			return false;
		if (objOcc.getTypeNum() != 87)
			return false;
		if (objOcc.getIncomingCxnOccs(456).size() != 1)
			return false;
		return false;	
	}
	
	/**
	 * Rebuilds the occurrence in place. The given occurrence stays as the class end, shrunk to a
	 * 100 by 100 square on its old centre. A new occurrence of the same definition, with the old
	 * size, is placed below it. The kept occurrence is returned.
	 */
	private UmlElementBase updateOldAssociationClass(UmlObjOcc oldOcc) {
		if (!isOldAssociationClass(oldOcc))
			return null;
		UmlArisModel umlArisModel = oldOcc.getArisModel();
		UmlObjDef objDef = oldOcc.getObjDef();
		UmlObjOcc classOcc = oldOcc;
		UmlObjOcc newAssociationOcc = UmlObjOcc.create(umlArisModel, objDef);
		// Read before setBounds below, because classOcc is the same object as oldOcc and the old
		// rectangle is still needed for re-anchoring the lines.
		Rectangle oldBounds = oldOcc.getBounds();
		int classCxnLength = 100;
		// Example: old bounds (100, 50, 200, 80) give the square (150, 40, 100, 100) around the
		// centre (200, 90). The new occurrence goes to (100, 350, 200, 80), which is 200 plus the
		// square's side below the old top.
		Rectangle classCxnBounds = new Rectangle(oldBounds.x + oldBounds.width / 2 - classCxnLength / 2, oldBounds.y + oldBounds.height / 2 - classCxnLength / 2, classCxnLength,
				classCxnLength);
		Rectangle assoconBounds = new Rectangle(oldBounds.x, oldBounds.y + 200 + classCxnLength, oldBounds.width, oldBounds.height);
		classOcc.setBounds(classCxnBounds);
		newAssociationOcc.setBounds(assoconBounds);
		// Alle bisherigen Linien der Assoclass zuweisen.
		for (Iterator<?> iterator = classOcc.getIncomingCxnOccs().iterator(); iterator.hasNext();) {
			UmlCxnOccBase cxn = (UmlCxnOccBase) iterator.next();
			// Incoming lines get their last point moved onto the square; outgoing lines get their
			// first point moved.
			updatePath(cxn, true, oldBounds, classCxnBounds);
		}
		for (Iterator<?> iterator = classOcc.getOutgoingCxnOccs().iterator(); iterator.hasNext();) {
			UmlCxnOccBase cxn = (UmlCxnOccBase) iterator.next();
			updatePath(cxn, false, oldBounds, classCxnBounds);
		}
		// Assozionationsklasse den gleichen Stil wie der bisherigen Assoc geben
		newAssociationOcc.setBackgroundBrush(oldOcc.getBackgroundBrush());
		newAssociationOcc.setForegroundColor(oldOcc.getForegroundColor());
		newAssociationOcc.setLineThickness(oldOcc.getLineThickness());
		newAssociationOcc.setShaded(oldOcc.isShaded());
		// Linie von Klasse zur AssozationsKlassenFigur und den gleichen Stil wie der
		// bisherigen Assoc geben
		UmlCxnDefBase lineDef = getLineDef(objDef);
		if (lineDef == null)
			return null;
		UmlCxnOccBase line = UmlCxnOccBase.create(umlArisModel, lineDef, classOcc, newAssociationOcc);
		Point[] inflexionPoints = new Point[2];
		// The line runs from the bottom centre of the square to the top centre of the new
		// occurrence; in the example above, from (200, 139) to (200, 350), a vertical segment.
		inflexionPoints[0] = new Point(classCxnBounds.x + classCxnBounds.width / 2, classCxnBounds.y + classCxnBounds.height - 1);
		inflexionPoints[1] = new Point(assoconBounds.x + assoconBounds.width / 2, assoconBounds.y);
		line.setInflexionPoints(inflexionPoints);
		line.setOrthogonal(true);
		line.setForegroundColor(oldOcc.getForegroundColor());
		line.setLineThickness(oldOcc.getLineThickness());
		return classOcc;
	}
	
	private void updatePath(UmlCxnOccBase cxnOcc, boolean isInCxn, Rectangle oldBounds, Rectangle newBounds) {
		Point[] oldPath = cxnOcc.getInflexionPoints();
		Point newAnchorPoint = getNewAnchorPoint(oldPath, isInCxn, oldBounds, newBounds);
		// !isInCxn is true exactly when the replaced point is the first point of the path.
		Point[] newPath = AnchorPointHelper.setNewAnchorPoint(oldPath, cxnOcc.isOrthogonal(), !isInCxn, newAnchorPoint);
		cxnOcc.setInflexionPoints(newPath);
	}
	
	private Point getNewAnchorPoint(Point[] path, boolean isInCxn, Rectangle oldBounds, Rectangle newBounds) {
		// Incoming lines end at this occurrence, so their anchor is the last point; outgoing lines
		// start here, so their anchor is the first. An empty path throws
		// ArrayIndexOutOfBoundsException.
		int anchorPointIndex = isInCxn ? path.length - 1 : 0;
		Point oldAnchorPoint = path[anchorPointIndex];
		Point newAnchorPoint = new Point(oldAnchorPoint);
		// Edges are tested top, bottom, then left, each with a tolerance of one pixel. Any point
		// near none of them goes to the middle of the right side. Example: anchor (180, 51) on old
		// bounds (100, 50, 200, 80) is near the top and moves to (200, 40) on the square (150, 40,
		// 100, 100).
		if (isCloseTo(oldAnchorPoint.y, oldBounds.y))
		{
			newAnchorPoint.x = newBounds.x + newBounds.width / 2;
			newAnchorPoint.y = newBounds.y;
		} else if (isCloseTo(oldAnchorPoint.y, oldBounds.y + oldBounds.height - 1))
		{
			newAnchorPoint.x = newBounds.x + newBounds.width / 2;
			newAnchorPoint.y = newBounds.y + newBounds.height - 1;
		} else if (isCloseTo(oldAnchorPoint.x, oldBounds.x))
		{
			newAnchorPoint.x = newBounds.x;
			newAnchorPoint.y = newBounds.y + newBounds.height / 2;
		} else
		{
			newAnchorPoint.x = newBounds.x + newBounds.width - 1;
			newAnchorPoint.y = newBounds.y + newBounds.height / 2;
		}
		return newAnchorPoint;
	}
	
	/**
	 * Values differing by at most one count as close; for example 49, 50 and 51 are all close to
	 * 50.
	 */
	private boolean isCloseTo(int value, int comparedTo) {
		return Math.abs(value - comparedTo) < 2;
	}
	
	/**
	 * Reuses the first outgoing type 456 definition whose connectable target equals objDef itself.
	 * If there is none, it creates a new type 456 definition from objDef to objDef, so a call can
	 * add a definition.
	 */
	private UmlCxnDefBase getLineDef(UmlObjDef objDef) {
		UmlCxnDefBase lineDef = null;
		UmlCxnDefBase[] outCxnBaseDefs = objDef.getOutCxnBaseDefs();
		for (int i = 0; i < outCxnBaseDefs.length; i++) {
			
			if (outCxnBaseDefs[i].getTypeNum() == 456 && outCxnBaseDefs[i].getConnectableTarget().equals(objDef)) {
				lineDef = outCxnBaseDefs[i];
				break;
			}
		}
		if (lineDef == null)
			lineDef = UmlCxnDefBase.create(objDef, objDef, 456);
		return lineDef;
	}
	
	/**
	 * Example: a hidden type 264 occurrence with two hidden incoming lines, or with only one line,
	 * counts as corrupt; a visible occurrence never does.
	 */
	private boolean isCorruptBinaryAssoziationClass(UmlObjOcc objOcc) {
		if (objOcc.getTypeNum() != 264)
			return false;
		if (objOcc.getIsVisible() || isPartOfBinaryAssociationClass(objOcc))
			return false;
		return true;
	}
	
	/**
	 * The class occurrence is deleted only when getClassOcc finds one; objOcc itself is always
	 * deleted.
	 */
	private void deleteCorruptBinaryAssociationClass(UmlObjOcc objOcc) {
		UmlConnectableOcc classOcc = getClassOcc(objOcc);
		if (classOcc != null)
			classOcc.delete();
		objOcc.delete();
	}
	
	private UmlConnectableOcc getClassOcc(UmlObjOcc objOcc) {
		UmlConnectableOcc classOcc = null;
		// Follows outgoing type 456 lines, skips those that loop back to objOcc, and returns the
		// first target sharing objOcc's definition, or null if none does.
		for (Iterator<?> iterator = objOcc.getOutgoingCxnOccs(456).iterator(); iterator.hasNext();) {
			UmlCxnOccBase cxnOcc = (UmlCxnOccBase) iterator.next();
			UmlConnectableOcc targetOcc = cxnOcc.getTargetOcc();
			if (targetOcc.areArisItemEquals(objOcc))
				continue;
			if (objOcc.getDefinition().areArisItemEquals(targetOcc.getDefinition())) {
				classOcc = targetOcc;
				break;
			}
		}
		return classOcc;
	}
}
