/*
 * Adjusts how class-symbol object occurrences (symbols 152 and 401) are laid out when loading a
 * model that the UML designer did not write. Occurrences that pass the lollipop test are shrunk to
 * the default lollipop size, and every attached connection endpoint is moved onto the new shape.
 * All other class occurrences have their bounds grown to enclose the member occurrences tied to
 * them by invisible type 420 connections. Connection occurrences are never loaded here, and
 * nothing is skipped.
 */
package com.quadetro.aris.common.umlaris.presentation.structure;

import com.quadetro.aris.common.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.umlaris.ArisCxnInfo;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UmlClassHelper implements IPresentationSpecialCaseHandler {

    @Override
    public boolean isObjOccToLoad(UmlObjOcc objOcc) {
        // The model-origin check runs first, so class symbols in models the UML designer wrote are
        // never handled here.
        return isOldArisModell(objOcc) && isClass(objOcc);
    }

    @Override
    public boolean isObjOccToSkip(UmlObjOcc objOcc) {
        return false;
    }

    @Override
    public UmlElementBase loadObjOcc(UmlObjOcc objOcc) {
        // This path checks only the symbol, not the model origin: it returns null for non-class
        // symbols and otherwise returns the same occurrence, changed in place.
        return updateOldClass(objOcc);
    }

    /**
     * Connections get no special handling: they are never loaded or skipped, and loadCxnOcc
     * returns null.
     */
    @Override
    public boolean isCxnOccToLoad(UmlCxnOccBase cxnOcc) {
        return false;
    }

    @Override
    public boolean isCxnOccToSkip(UmlCxnOccBase cxnOcc) {
        return false;
    }

    @Override
    public UmlElementBase loadCxnOcc(UmlCxnOccBase cxnOcc) {
        return null;
    }

    // symbol numbers of the class symbols
    private boolean isClass(UmlObjOcc objOcc) {
        int sn = objOcc.getSymbolNum();
        return (sn == 152 || sn == 401)
                ? true
                : false;
    }

    private boolean isToShowAsLollipop(UmlObjOcc clazz) {
        // A lollipop needs an interface with exactly one incoming type 458 connection. Any other
        // incoming connection must not be one ArisCxnInfo marks for reversal, and every outgoing
        // one must be.
        if (!isInterface(clazz)) return false;
        // connection type 458 is the one the lollipop is attached with
        List incRealizations = clazz.getIncomingCxnOccs(458);
        // Zero or two or more incoming 458 connections keep the full class shape.
        if (incRealizations.size() != 1) return false;
        for (Iterator i = clazz.getIncomingCxnOccs().iterator(); i.hasNext();) {
            UmlCxnOccBase cxn = (UmlCxnOccBase) i.next();
            int type = cxn.getTypeNum();
            if (type != 458 && ArisCxnInfo.isCxnToReverse(type))
                return false;
        }
        for (Iterator i = clazz.getOutgoingCxnOccs().iterator(); i.hasNext();) {
            UmlCxnOccBase cxn = (UmlCxnOccBase) i.next();
            // An occurrence with no outgoing connections passes this loop.
            if (!ArisCxnInfo.isCxnToReverse(cxn.getTypeNum()))
                return false;
        }
        return true;
    }

    private boolean isInterface(UmlObjOcc objOcc) {
        int sn = objOcc.getSymbolNum();
        // Symbol 152 never qualifies; symbol 401 also needs definition type 90 with subtype 2.
        if (sn != 401)
            return false;
        UmlObjDef objDef = objOcc.getObjDef();
        return objDef.getTypeNum() == 90 &&
                objDef.getSubTypeNum() == 2;
    }

    // symbol numbers of the member (attribute / operation) symbols
    private boolean isMember(UmlObjOcc objOcc) {
        int sn = objOcc.getSymbolNum();
        return (sn == 155 || sn == 455)
                ? true
                : false;
    }

    private UmlElementBase updateOldClass(UmlObjOcc objOcc) {
        if (!isClass(objOcc)) return null;
        if (isToShowAsLollipop(objOcc)) {
            showAsLollipop(objOcc);
        } else {
            objOcc.setBounds(getClassBounds(objOcc));
        }
        return objOcc;
    }

    private void showAsLollipop(UmlObjOcc clazz) {
        // ORing keeps all existing hint bits and only adds 0x20.
        clazz.setHints(clazz.getHints() | 0x20);
        Rectangle oldBounds = clazz.getBounds();
        // The copy keeps the old top-left corner, so the shrunk shape sits where the class's
        // corner was.
        Rectangle lolliBounds = new Rectangle(oldBounds);
        lolliBounds.setSize(UmlInitialSizeConstants.DEFAULT_LOLLIPOP_INTERFACE_DIMENSION);
        clazz.setBounds(lolliBounds);
        for (Iterator i = clazz.getIncomingCxnOccs().iterator(); i.hasNext();) {
            UmlCxnOccBase cxn = (UmlCxnOccBase) i.next();
            // For an incoming connection the class is the target, so the last path point is moved;
            // for an outgoing one it is the first.
            updatePath(cxn, true, oldBounds, lolliBounds);
        }
        for (Iterator i = clazz.getOutgoingCxnOccs().iterator(); i.hasNext();) {
            UmlCxnOccBase cxn = (UmlCxnOccBase) i.next();
            updatePath(cxn, false, oldBounds, lolliBounds);
        }
    }

    private void updatePath(UmlCxnOccBase cxn, boolean isIncoming, Rectangle oldBounds,
                            Rectangle lolliBounds) {
        Point[] path = cxn.getActualInflexionPoints();
        // Paths with fewer than two points are left untouched.
        if (path.length < 2) return;
        boolean isSource = !isIncoming;
        Point newAnchor = getNewAnchorPoint(path, isSource, oldBounds, lolliBounds);
        // The helper's returned array replaces the connection's points, using the orthogonal flag
        // and end side.
        Point[] newPath = AnchorPointHelper.setNewAnchorPoint(path, cxn.isOrthogonal(), isSource, newAnchor);
        cxn.setActualInflexionPoints(newPath);
    }

    private Point getNewAnchorPoint(Point[] path, boolean isSource, Rectangle oldBounds,
                                    Rectangle lolliBounds) {
        Point anchor = path[isSource ? 0 : path.length - 1];
        Point newAnchor = new Point(anchor);
        // Edges are tested in the order top, bottom, left, and anything else goes to the right
        // edge. Example: old bounds (100,50,200,120) and a lollipop of, say, 20x20 at (100,50).
        // Anchor (180,51) is near the top, so it becomes (110,50). Anchor (300,90) matches no
        // earlier test and becomes (119,60).
        if (isCloseTo(anchor.y, oldBounds.y)) {
            newAnchor.x = lolliBounds.x + lolliBounds.width / 2;
            newAnchor.y = lolliBounds.y;
        } else if (isCloseTo(anchor.y, oldBounds.y + oldBounds.height - 1)) {
            newAnchor.x = lolliBounds.x + lolliBounds.width / 2;
            newAnchor.y = lolliBounds.y + lolliBounds.height - 1;
        } else if (isCloseTo(anchor.x, oldBounds.x)) {
            newAnchor.x = lolliBounds.x;
            newAnchor.y = lolliBounds.y + lolliBounds.height / 2;
        } else {
            newAnchor.x = lolliBounds.x + lolliBounds.width - 1;
            newAnchor.y = lolliBounds.y + lolliBounds.height / 2;
        }
        return newAnchor;
    }

    private boolean isCloseTo(int value, int target) {
        // A difference under 2 means one pixel of tolerance either way.
        return Math.abs(value - target) < 2;
    }

    // members attached to the class by invisible connections of type 420
    private List getPlacedMembers(UmlObjOcc clazz) {
        // Both directions are scanned because the 420 link may point either way. Only occurrences
        // with member symbols are kept, and a member linked both ways appears twice, which does
        // not change the union.
        List result = new ArrayList();
        for (Iterator i = clazz.getOutgoingCxnOccs(420).iterator(); i.hasNext();) {
            UmlCxnOccBase cxn = (UmlCxnOccBase) i.next();
            if (cxn.getIsVisible()) continue;
            UmlConnectableOcc occ = cxn.getTargetOcc();
            if (occ instanceof UmlObjOcc && isMember((UmlObjOcc) occ)) {
                result.add(occ);
            }
        }
        for (Iterator i = clazz.getIncomingCxnOccs(420).iterator(); i.hasNext();) {
            UmlCxnOccBase cxn = (UmlCxnOccBase) i.next();
            if (cxn.getIsVisible()) continue;
            UmlConnectableOcc occ = cxn.getSourceOcc();
            if (occ instanceof UmlObjOcc && isMember((UmlObjOcc) occ)) {
                result.add(occ);
            }
        }
        return result;
    }

    private Rectangle getClassBounds(UmlObjOcc clazz) {
        // Rectangle.add grows the result to cover each member. Example: class (0,0,100,40) and
        // member (10,50,80,20) give (0,0,100,70). With no members the bounds stay as they are.
        Rectangle result = clazz.getBounds();
        List members = getPlacedMembers(clazz);
        for (Iterator i = members.iterator(); i.hasNext();) {
            UmlObjOcc member = (UmlObjOcc) i.next();
            Rectangle bounds = member.getBounds();
            result.add(bounds);
        }
        return result;
    }

    private boolean isOldArisModell(UmlObjOcc objOcc) {
        // A model counts as old when UmlArisUtility reports that the UML designer did not write
        // it.
        return !UmlArisUtility.isModelWrittenByUmlDesigner(objOcc.getArisModel());
    }
}
