/*
 * Wraps a server-side connection occurrence as a report object. Reads and writes of its
 * definition, pen, bend points, endpoint objects, flags and arrow heads are forwarded to the
 * delegation object. Each public method first checks IsValid, then casts the delegation object to
 * the server ICxnOcc or IConnectableOcc and works on it. A failure goes to handleError with a
 * label naming the call. Most writers change the delegation object and then return the result of
 * saveModifiedObjects on the report root. Invalid occurrences get fallback values: empty arrays,
 * false, -2, or wrappers built on null.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.Point;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.AFlagHelper;

/**
 * IsValid, getDelegationObject, getArisReportRoot and handleError are inherited, not defined here.
 */
class ACxnOcc extends AConnectableOcc implements ICxnOcc {

    public ACxnOcc(com.quadetro.aris.server.arisom.aris.ICxnOcc delegationObject, AArisReportRoot root) {
        super(delegationObject, root);
    }

    /**
     * An invalid occurrence yields an ACxnDef wrapping null rather than null, so callers can chain
     * calls and check IsValid on the result. Null is returned only if handleError returns after a
     * failure.
     */
    public ICxnDef CxnDef() throws AArisReportObjectException {
        if (!IsValid()) {
            return new ACxnDef(null, null);
        }
        try {
            return new ACxnDef((com.quadetro.aris.server.arisom.aris.ICxnDef) ((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()).getDefinition(), getArisReportRoot());
        } catch (Throwable t) {
            handleError("CxnOcc.CxnDef()", t, true, true);
            return null;
        }
    }

    /**
     * Alias of CxnDef with identical results.
     */
    public ICxnDef Cxn() throws AArisReportObjectException {
        return CxnDef();
    }

    /**
     * Returns four ints: a marker that is 1 when the occurrence has its own pen, then the pen
     * colour after getRGBfromBGR, the style and the width. For a pen of width 2 the result is {1,
     * colour, style, 2}; with no pen all four stay 0. An invalid occurrence or a handled failure
     * gives an empty array, so callers must check the length before indexing.
     */
    public int[] GetLine() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                int[] res = {0, 0, 0, 0};
                APen pen = ((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()).getPen();
                if (pen != null) {
                    res[0] = 1;
                    res[1] = getRGBfromBGR(pen.getColor());
                    res[2] = pen.getStyle();
                    res[3] = pen.getWidth();
                }
                return res;
            } catch (Throwable t) {
                handleError("CxnOcc.GetLine()", t, true, true);
            }
        }
        return new int[0];
    }

    public Point[] PointList() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                // Each server APosition is copied into a report Point in the same order; an
                // invalid occurrence gives an empty array.
                APosition[] posList = ((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()).getPoints();
                Point[] result = new Point[posList.length];
                for (int i = 0; i < posList.length; i++) {
                    result[i] = new Point(posList[i].getX(), posList[i].getY());
                }
                return result;
            } catch (Throwable t) {
                handleError("CxnOcc.PointList()", t, true, true);
            }
        }
        return new Point[0];
    }

    public boolean ResetLine() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                // The pen is cleared only when one is set, so an occurrence without its own pen is
                // left untouched.
                if (((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()).getPen() != null) {
                    ((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()).setPen(null);
                }
                // The save runs whether or not a pen was cleared, so the result reflects
                // saveModifiedObjects rather than whether anything changed.
                return getArisReportRoot().saveModifiedObjects();
            } catch (Throwable t) {
                handleError("CxnOcc.ResetLine()", t, true, true);
            }
        }
        return false;
    }

    /**
     * Note the argument order: the APen constructor takes width, type and converted colour, the
     * reverse of this method's parameters. The colour goes through the same getRGBfromBGR
     * conversion that GetLine applies on read.
     */
    public boolean SetLine(int colour, int type, int width) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                APen pen = new APen(width, type, getRGBfromBGR(colour));
                ((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()).setPen(pen);
                return getArisReportRoot().saveModifiedObjects();
            } catch (Throwable t) {
                handleError("CxnOcc.SetLine(" + colour + "," + type + "," + width + ")", t, true, true);
            }
        }
        return false;
    }

    /**
     * Asks the owning model, cast to AModel, to apply its template to this occurrence. Unlike the
     * setters, it does not call saveModifiedObjects here and returns nothing.
     */
    public void applyTemplate() throws AArisReportObjectException {
        if (!IsValid()) {
            return;
        }
        try {
            ((AModel) Model()).ApplyTemplate(((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()), true);
        } catch (final Throwable t) {
            handleError("CxnOcc.applyTemplate()", t, true, true);
        }
    }

    /**
     * java.awt.Point getX and getY return doubles, which the casts truncate to int, e.g. 10.0
     * becomes 10. The whole list replaces the server's points before the save.
     */
    public boolean SetPointList(final java.awt.Point[] pt) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                APosition[] pos = new APosition[pt.length];
                for (int i = 0; i < pt.length; i++) {
                    pos[i] = new APosition((int) pt[i].getX(), (int) pt[i].getY());
                }
                ((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()).setPoints(pos);
                return getArisReportRoot().saveModifiedObjects();
            } catch (Throwable t) {
                handleError("CxnOcc.SetPointList()", t, true, true);
            }
        }
        return false;
    }

    /**
     * As with CxnDef, an invalid occurrence or a handled failure returns an AObjOcc on null
     * instead of null.
     */
    public IObjOcc SourceObjOcc() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                return new AObjOcc(((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()).getSource(), getArisReportRoot());
            } catch (Throwable t) {
                handleError("CxnOcc.SourceObjOcc()", t, true, true);
            }
        }
        return new AObjOcc(null, null);
    }

    /**
     * Same fallback as SourceObjOcc, for the target end of the connection.
     */
    public IObjOcc TargetObjOcc() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                return new AObjOcc(((com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject()).getTarget(), getArisReportRoot());
            } catch (Throwable t) {
                handleError("CxnOcc.TargetObjOcc()", t, true, true);
            }
        }
        return new AObjOcc(null, null);
    }

    /**
     * Builds the sort key for a sort type. Positive values use the connection definition's own
     * key. The listed negative codes map to the definition's active type, the model type, the
     * active state or the model name in the given language. Any other code goes to the superclass.
     * Any failure is passed to handleError with both flags false and yields an empty key.
     */
    @Override
    protected String getComparatorKey(int intSortType, int intLangCode) {
        try {
            // positive sort types are attribute keys of the connection definition
            if (intSortType > 0) {
                return ((ACxnDef) CxnDef()).getComparatorKey(intSortType, intLangCode);
            }
            switch (intSortType) {
                case -2:
                    return CxnDef().ActiveType();
                case -10:
                    return Model().Type();
                case -7:
                    // Active occurrences get "1" and inactive ones "0", so in ascending string
                    // order inactive ones come first.
                    return getActive() ? "1" : "0";
                case -6:
                    return Model().Name(intLangCode);
                default:
                    return super.getComparatorKey(intSortType, intLangCode);
            }
        } catch (Throwable t) {
            handleError("CxnOcc.TargetObjOcc()", t, false, false);
            return "";
        }
    }

    /**
     * Flags are read through the IConnectableOcc view of the delegation object. An invalid
     * occurrence reports false, i.e. not visible.
     */
    public boolean getVisible() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                IConnectableOcc cxnOcc = (IConnectableOcc) getDelegationObject();
                // flag 2 marks a hidden occurrence
                return !AFlagHelper.getFlag(cxnOcc.getFlags(), 2);
            } catch (Throwable t) {
                handleError("CxnOcc.getVisible()", t, true, true);
            }
        }
        return false;
    }

    public boolean getTransparent() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                IConnectableOcc connOcc = (IConnectableOcc) getDelegationObject();
                // Transparency is flag 8 of the same flags word that getVisible reads.
                return AFlagHelper.getFlag(connOcc.getFlags(), 8);
            } catch (Throwable t) {
                handleError("CxnOcc.getTransparent()", t, true, true);
            }
        }
        return false;
    }

    /**
     * Read-modify-write on the flags word: the current flags go into changeFlag together with flag
     * 8 and the requested state, and the result is stored before saving. AAOMException reaches
     * handleError with a false last argument, other throwables with true.
     */
    public boolean setTransparent(boolean state) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                IConnectableOcc connOcc = (IConnectableOcc) getDelegationObject();
                connOcc.setFlags(AFlagHelper.changeFlag(connOcc.getFlags(), 8, state));
                return getArisReportRoot().saveModifiedObjects();
            } catch (final AAOMException aome) {
                handleError("CxnOcc.setTransparent(" + state + ")", aome, true, false);
            } catch (Throwable t) {
                handleError("CxnOcc.setTransparent(" + state + ")", t, true, true);
            }
        }
        return false;
    }

    /**
     * -2 is the fallback for an invalid occurrence or a handled failure. It lies outside the -1
     * and 0 values that setSourceArrow accepts without a check.
     */
    public int getSourceArrow() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                com.quadetro.aris.server.arisom.aris.ICxnOcc cxnOcc = (com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject();
                return cxnOcc.getSrcArrow();
            } catch (Throwable t) {
                handleError("CxnOcc.getSourceArrow()", t, true, true);
            }
        }
        return -2;
    }

    public int getTargetArrow() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                com.quadetro.aris.server.arisom.aris.ICxnOcc cxnOcc = (com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject();
                return cxnOcc.getTgtArrow();
            } catch (Throwable t) {
                handleError("CxnOcc.getTargetArrow()", t, true, true);
            }
        }
        return -2;
    }

    /**
     * Checks the requested arrow against the method's allowed source arrows for this connection's
     * type number; the true argument selects the source side, and setTargetArrow passes false. -1
     * and 0 are accepted without consulting the list. Any other value must appear in
     * allowedArrows, otherwise nothing is written and false is returned without saving. With
     * allowed {3, 5}, 5 is set and saved while 4 returns false.
     */
    public boolean setSourceArrow(int arrowType) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                com.quadetro.aris.server.arisom.aris.ICxnOcc cxnOcc = (com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject();
                boolean foundAllowedCxnArrow = false;

                int movedItemTypeNum = cxnOcc.getDefinition().getTypeNum();
                // The list is fetched even for -1 and 0, so a failing method lookup fails those
                // calls too.
                int[] allowedArrows = getArisReportRoot().getMethod().getIConnectionMethod().getAllowedCxnArrows(movedItemTypeNum, true);
                if (arrowType == -1 || arrowType == 0) {
                    cxnOcc.setSrcArrow(arrowType);
                    foundAllowedCxnArrow = true;
                } else {
                    for (int i = 0; i < allowedArrows.length; i++) {
                        if (arrowType == allowedArrows[i]) {
                            cxnOcc.setSrcArrow(arrowType);
                            foundAllowedCxnArrow = true;
                            break;
                        }
                    }
                }
                if (!foundAllowedCxnArrow) {
                    return false;
                }
                return getArisReportRoot().saveModifiedObjects();
            } catch (final AAOMException aome) {
                handleError("CxnOcc.setSourceArrow(" + arrowType + ")", aome, true, false);
            } catch (Throwable t) {
                handleError("CxnOcc.setSourceArrow(" + arrowType + ")", t, true, true);
            }
        }
        return false;
    }

    /**
     * Mirrors setSourceArrow for the target end, using the target-side allowed list.
     */
    public boolean setTargetArrow(int arrowType) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                com.quadetro.aris.server.arisom.aris.ICxnOcc cxnOcc = (com.quadetro.aris.server.arisom.aris.ICxnOcc) getDelegationObject();
                boolean foundAllowedCxnArrow = false;

                int movedItemTypeNum = cxnOcc.getDefinition().getTypeNum();
                int[] allowedArrows = getArisReportRoot().getMethod().getIConnectionMethod().getAllowedCxnArrows(movedItemTypeNum, false);
                if (arrowType == -1 || arrowType == 0) {
                    cxnOcc.setTgtArrow(arrowType);
                    foundAllowedCxnArrow = true;
                } else {
                    for (int i = 0; i < allowedArrows.length; i++) {
                        if (arrowType == allowedArrows[i]) {
                            cxnOcc.setTgtArrow(arrowType);
                            foundAllowedCxnArrow = true;
                            break;
                        }
                    }
                }
                if (!foundAllowedCxnArrow) {
                    return false;
                }
                return getArisReportRoot().saveModifiedObjects();
            } catch (final AAOMException aome) {
                handleError("CxnOcc.setTargetArrow(" + arrowType + ")", aome, true, false);
            } catch (Throwable t) {
                handleError("CxnOcc.setTargetArrow(" + arrowType + ")", t, true, true);
            }
        }
        return false;
    }

    /**
     * A wrapper on null, the same shape the other methods return for invalid occurrences.
     */
    protected static ACxnOcc getNullObject() throws AArisReportObjectException {
        return new ACxnOcc(null, null);
    }
}
