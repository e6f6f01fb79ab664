package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGrouping;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IEmbeddedOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.ArisObjectsUtils;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Rectangle;
import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Report-facing wrapper around a server object occurrence. Almost every method first checks
 * IsValid and then sends failures to handleError. When handleError returns, the method falls back
 * to a default: -1, 0, "", false, an empty array, null or the null object. Setters write to the
 * database straight away through saveModifiedObjects and return its result.
 */
class AObjOcc extends AConnectableOcc implements IObjOcc {

    public AObjOcc(com.quadetro.aris.server.arisom.aris.IObjOcc theDelegationObject, AArisReportRoot arisReportRoot)
            throws AArisReportObjectException {
        super(theDelegationObject, arisReportRoot);
    }

    /**
     * Returns the fill color of the object occurrence.
     * 
     * @return The fill color or -1 if the object occurrence has no fill color
     *         (empty).
     * @throws AArisReportObjectException
     */
    public int getFillColor() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                ABrush Brush = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getBrush();
                if (Brush != null) {
                    // Stored colours are BGR and are turned into RGB for the caller.
                    return (this.getRGBfromBGR(Brush.getColor()));
                } else {
                    return -1;
                }
            } catch (Throwable e) {
                handleError("ObjOcc.getFillColor()", e, true, true);
            }
        }
        return -1;
    }

    /**
     * Returns the fill color of the object occurrence.
     * 
     * @return The fill color or -1 if the object occurrence has no fill color
     *         (empty).
     * @throws AArisReportObjectException
     */
    public int getColor() throws AArisReportObjectException {
        return getFillColor();
    }

    /**
     * Returns the second color of a gradient fill color.
     * 
     * @return The gradient second fill color or -1 if the object occurrence has
     *         no fill color (empty).
     * @throws AArisReportObjectException
     */
    public int getFillColor2() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                ABrush Brush = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getBrush();
                if (Brush != null) {
                    return (this.getRGBfromBGR(Brush.getColor2()));
                } else {
                    return -1;
                }
            } catch (Throwable e) {
                handleError("ObjOcc.getFillColor2()", e, true, true);
            }
        }
        return -1;
    }

    /**
     * Returns the fill type of the object occurrence.
     * 
     * @return The fill type or -1 if the object occurrence has no fill (empty).
     * @throws AArisReportObjectException
     */
    public int getFillType() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                ABrush Brush = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getBrush();
                if (Brush != null) {
                    return (Brush.getBrushType());
                } else {
                    return -1;
                }
            } catch (Throwable e) {
                handleError("ObjOcc.getFillType()", e, true, true);
            }
        }
        return -1;
    }

    /**
     * Returns the line color of the object occurrence.
     * 
     * @return The line color of the object occurrence.
     * @throws AArisReportObjectException
     */
    public int getLineColor() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                APen pen = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getPen();
                if (pen != null) {
                    return (this.getRGBfromBGR(pen.getColor()));
                } else {
                    return -1;
                }
            } catch (Throwable e) {
                handleError("ObjOcc.getLineColor()", e, true, true);
            }
        }
        return -1;
    }

    /**
     * Returns the line style of the object occurrence.
     * 
     * @return The line style of the object occurrence.
     * @throws AArisReportObjectException
     */
    public int getLineStyle() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                APen pen = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getPen();
                // No pen gives -1, the same value as an invalid wrapper.
                if (pen != null)
                    return pen.getStyle();
            } catch (Throwable e) {
                handleError("ObjOcc.getLineStyle()", e, true, true);
            }
        }
        return -1;
    }

    /**
     * Returns the line width of the object occurrence.
     * 
     * @return The line width of the object occurrence.
     * @throws AArisReportObjectException
     */
    public int getLineWidth() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                APen pen = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getPen();
                if (pen != null)
                    return pen.getWidth();
            } catch (Throwable e) {
                handleError("ObjOcc.getLineWidth()", e, true, true);
            }
        }
        return -1;
    }

    /**
     * Sets the fill color, the second fill color (for gradient fill colors) and
     * the fill type of the object occurrence.
     * 
     * @param fillColor
     * @param fillColor2
     * @param fillType
     * @return true if successful else false.
     * @throws AArisReportObjectException
     */
    public boolean setFillColor(int fillColor, int fillColor2, int fillType)
            throws AArisReportObjectException {
        if (IsValid()) {
            try {
                // A fill type outside 0 to FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT returns false
                // without reaching handleError.
                if (fillType < 0
                        || fillType > IFillType.FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT)
                    return false;

                ABrush FillBrush = new ABrush(fillType,
                        this.getRGBfromBGR(fillColor),
                        this.getRGBfromBGR(fillColor2));

                ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).setBrush(FillBrush);
                return this.getArisReportRoot().saveModifiedObjects();
            } catch (Throwable e) {
                handleError("ObjOcc.setFillColor()", e, true, true);
            }
        }
        return false;
    }

    /**
     * Sets the fill color of the object occurrence.
     * 
     * @param fillColor
     * @return true if successful else false.
     * @throws AArisReportObjectException
     */
    public boolean setFillColor(int fillColor)
            throws AArisReportObjectException {
        if (IsValid()) {
            try {
                ABrush FillBrush = null;

                if (fillColor != -1) // -1 --> reset brush (default value)
                {
                    // A single colour always gives a solid brush with a second colour of 0.
                    FillBrush = new ABrush(IFillType.FILLTYPE_SOLID,
                            this.getRGBfromBGR(fillColor), 0);
                }

                ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).setBrush(FillBrush);
                return this.getArisReportRoot().saveModifiedObjects();
            } catch (Throwable e) {
                handleError("ObjOcc.setFillColor()", e, true, true);
            }
        }
        return false;
    }

    /**
     * Sets the fill color of the object occurrence.
     * 
     * @param fillColor
     * @return true if successful else false.
     * @throws AArisReportObjectException
     */
    public boolean setColor(int fillColor) throws AArisReportObjectException {
        return setFillColor(fillColor);
    }

    /**
     * Sets the line color of the object occurrence.
     * 
     * @param lineColor
     * @return true if successful else false.
     * @throws AArisReportObjectException
     */
    public boolean setLine(int lineColor) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                APen pen = null;
                // -1 removes the pen so the default applies. Any other value changes only the
                // colour and keeps the style and width of an existing pen.
                if (lineColor == -1) // -1 --> reset pen (default value)
                    pen = null;
                else {
                    pen = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getPen();
                    if (pen == null)
                        pen = new APen();

                    pen.seColor(this.getRGBfromBGR(lineColor));
                }

                ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).setPen(pen);
                return this.getArisReportRoot().saveModifiedObjects();
            } catch (Throwable e) {
                handleError("ObjOcc.setLine(" + lineColor + ")", e, true, true);
            }
        }
        return false;
    }

    /**
     * Sets the color and the style of the object occurrence.
     * 
     * @param color
     * @param style
     * @return true if successful else false.
     * @throws AArisReportObjectException
     */
    public boolean setLine(int color, int style)
            throws AArisReportObjectException {
        if (IsValid()) {
            try {
                APen pen = null;
                if (color == -1 && style == -1)
                    pen = null;// if both params == -1 --> reset pen (default
                               // settings)
                else {
                    // Either all arguments are -1 or none is. The InvalidParameterException is
                    // caught below and goes to handleError like any other failure.
                    if (color == -1 || style == -1) {
                        throw new InvalidParameterException(
                                "All values must be -1 to set the default settings.");
                    }
                    // Only styles 0 to 2 are accepted.
                    if (style < 0 || style > 2) {
                        throw new InvalidParameterException(style
                                + " is not a valid value for the parameter \"style\".");
                    }

                    pen = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getPen();
                    if (pen == null)
                        pen = new APen();

                    pen.seColor(this.getRGBfromBGR(color));
                    pen.setStyle(style);
                }
                ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).setPen(pen);
                return this.getArisReportRoot().saveModifiedObjects();
            } catch (Throwable e) {
                handleError("ObjOcc.setLine(" + color + ", " + style + ")", e,
                        true, true);
            }
        }
        return false;
    }

    /**
     * Sets the color, the style and the width of the object occurrence.
     * 
     * @param color
     * @param style
     * @param width
     * @return true if successful else false.
     * @throws AArisReportObjectException
     */
    public boolean setLine(int color, int style, int width)
            throws AArisReportObjectException {
        if (IsValid()) {
            try {
                APen pen = null;
                if (color == -1 && style == -1 && width == -1)
                    pen = null;// all params == -1 --> reset pen (default
                               // settings)
                else {
                    // Same all-or-none rule as in setLine(int, int). -1 is rejected before the
                    // width is clamped.
                    if (color == -1 || style == -1 || width == -1) {
                        throw new InvalidParameterException(
                                "All values must be -1 to set the default settings.");
                    }
                    if (style < 0 || style > 2) {
                        throw new InvalidParameterException(style
                                + " is not a valid value for the parameter \"style\".");
                    }

                    pen = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getPen();
                    if (pen == null)
                        pen = new APen();

                    pen.seColor(this.getRGBfromBGR(color));
                    pen.setStyle(style);
                    // Width is clamped to 1 to 10, so 0 becomes 1 and 15 becomes 10.
                    if (width < 1)
                        width = 1;
                    if (width > 10)
                        width = 10;
                    pen.setWidth(width);
                }
                ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).setPen(pen);
                return this.getArisReportRoot().saveModifiedObjects();
            } catch (Throwable e) {
                handleError("ObjOcc.setLine(" + color + ", " + style + ", "
                        + width + ")", e, true, true);
            }
        }
        return false;
    }

    // Resets all the properties of the object occurrence to the default
    // properties applicable for all attribute maintenance methods without
    // storing changes in the database.
    //
    // Call saveModifiedObjects() to write the changes to the database.
    //
    // Parameters: setSpatialObjProperties true: Sets the Properties Graphic
    // Format, Size, Fill to the default
    // values applicable for all attribute maintenance methods.
    // Format and Size are not applicable to cxn-attrs, and
    // resetting the Fill particularly has no effect.
    // false: Changes no Properties.
    // Return Value none
    public void setDefaultProperties(boolean setSpatialObjProperties)
            throws AArisReportObjectException {
        if (!IsValid())
            return;
        try {
            if (setSpatialObjProperties) {
                // The default size is the size of the original symbol behind the current symbol
                // number, not the current size.
                int symbolNum = getArisReportRoot().getMethod()
                        .getISymbolMethod().getOrgSymbolNum(getSymbol());
                APosition iSize = getArisReportRoot().getMethod()
                        .getISymbolMethod().getSymbolSize(symbolNum);

                com.quadetro.aris.server.arisom.aris.IObjOcc theObjOcc = this.getMyDelegationObj();
                // Pen and brush are cleared and the model template is applied last. Whatever the
                // template sets is therefore not overwritten by these resets. Nothing is saved
                // here.
                theObjOcc.setPen(null);
                theObjOcc.setSize(iSize);
                theObjOcc.setBrush(null);
                new AModel(theObjOcc.getModel(), this.getArisReportRoot())
                        .ApplyTemplate(theObjOcc, true);
            }

        } catch (AAOMException arisExc) {
            handleError("ObjOcc.setDefaultProperties()", arisExc, true, true);
        } catch (Throwable e) {
            handleError("ObjOcc.setDefaultProperties()", e, true, true);
        }

    }

    /**
     * Resets all properties of the object occurrence to the default properties
     * applicable for all attribute maintenance methods.
     * 
     * @param setSpatialObjProperties
     *            true: Sets the Properties Graphic Format, Size, Fill to the
     *            default values applicable for all attribute maintenance
     *            methods. Format and Size are not applicable to cxn-attrs, and
     *            resetting the Fill particularly has no effect. false: Changes
     *            no Properties.
     * @param keepFormat
     *            true: Does not reset the Graphic Format. false: Resets the
     *            Graphic Format (they remain unchanged for cxn-attrs).
     * @param keepGeometry
     *            true: Does not reset the Size and, for cxn-attrs, the Position
     *            and the Polyline. false: Resets the Size and the Position (has
     *            no effect on cxn-attrs), and, for cxn-attrs, the Polyline
     *            (arcing of arcs obviously maintained).
     * 
     */
    public void setDefaultProperties(boolean setSpatialObjProperties,
            boolean keepFormat, boolean keepGeometry)
            throws AArisReportObjectException {
        // Builds on setDefaultProperties(boolean). Values are captured first and written back
        // afterwards, depending on keepFormat and keepGeometry. Only here are the changes saved.
        if (!IsValid())
            return;
        try {
            if (setSpatialObjProperties) {
                com.quadetro.aris.server.arisom.aris.IObjOcc theObjOcc = this.getMyDelegationObj();
                // Pen, brush, size and position must be read before the reset, because
                // setDefaultProperties(boolean) overwrites them.
                APen pen = theObjOcc.getPen();
                ABrush brush = theObjOcc.getBrush();
                APosition size = theObjOcc.getSize();
                APosition position = theObjOcc.getPosition();

                java.util.HashMap cxnOccsPolyline = new HashMap();
                // Polylines of all attached connection occurrences are stored before the reset, so
                // the same points can be set again afterwards.
                if (keepGeometry) {
                    // store polylines of all cxnOccs
                    ICxnOcc[] cxnOccs = theObjOcc.getCxns();
                    for (int i = 0; i < cxnOccs.length; i++)
                        cxnOccsPolyline.put(cxnOccs[i], cxnOccs[i].getPoints());
                }
                setDefaultProperties(setSpatialObjProperties);

                // Pen and brush captured above are written back only when keepFormat is true.
                if (keepFormat) {
                    theObjOcc.setPen(pen);
                    theObjOcc.setBrush(brush);
                }

                // Size, position and the stored polylines are written back only when keepGeometry
                // is true.
                if (keepGeometry) {
                    theObjOcc.setSize(size);
                    theObjOcc.setPosition(position);

                    // restore polylines of all cxnOccs
                    Iterator cxnOccIt = cxnOccsPolyline.keySet().iterator();
                    while (cxnOccIt.hasNext()) {
                        ICxnOcc cxnOcc = (ICxnOcc) cxnOccIt.next();
                        cxnOcc.setPoints((APosition[]) cxnOccsPolyline
                                .get(cxnOcc));
                    }
                }
                // Saved only when setSpatialObjProperties is true. Otherwise the method changes
                // nothing.
                getArisReportRoot().saveModifiedObjects();
            }

        } catch (AAOMException arisExc) {
            handleError("ObjOcc.setDefaultProperties()", arisExc, true, true);
        } catch (Throwable e) {
            handleError("ObjOcc.setDefaultProperties()", e, true, true);
        }
    }

    public boolean AddBusinessOcc(IObjOcc businessOcc)
            throws AArisReportObjectException {
        if (!IsValid())
            return false;

        if (businessOcc == null) {
            handleError("ObjOcc.AddBusinessOcc()",
                    "Parameter object \"businessOcc\" must not be null.", true);
            return false;
        }

        if (!businessOcc.IsValid()) {
            handleError("ObjOcc.AddBusinessOcc()",
                    "Parameter object \"businessOcc\" invalid.", true);
            return false;
        }

        // this occurrence becomes the original occurrence of businessOcc. businessOcc must be an
        // AObjOcc for the cast to succeed.
        try {
            ((com.quadetro.aris.server.arisom.aris.IObjOcc) ((AObjOcc) businessOcc).getDelegationObject())
                    .setOriginalOcc((com.quadetro.aris.server.arisom.aris.IObjOcc) this.getDelegationObject());
            return this.getArisReportRoot().saveModifiedObjects();
        } catch (AAOMException e) {
            handleError("ObjOcc.AddBusinessOcc()", e, true, false);
        } catch (Throwable e) {
            handleError("ObjOcc.AddBusinessOcc()", e, true, true);
        }
        return false;
    }

    public IObjOcc[] BusinessOccs() throws AArisReportObjectException {
        if (!IsValid())
            return new IObjOcc[0];
        try {
            IObjOcc retVal[];
            com.quadetro.aris.server.arisom.aris.IObjOcc[] businessOccs = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject())
                    .getBusinessOccs();
            retVal = new IObjOcc[businessOccs.length];

            for (int i = 0; i < businessOccs.length; i++) {
                retVal[i] = new AObjOcc(businessOccs[i],
                        super.getArisReportRoot());
            }
            return retVal;
        } catch (Throwable e) {
            handleError("ObjOcc.BusinessOccs()", e, true, true);
        }
        // An error gives null here, while an invalid wrapper gives an empty array.
        return null;
    }

    /**
     * If <code>bUnique</code> is true this method removes double entries from
     * the given array.
     */
    private com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] returnUniqueCxnOccs(
            ICxnOcc[] cxnOccs, boolean bUnique) {
        // Wraps raw connection occurrences as report objects. With bUnique, only the first entry
        // per ID is kept, in input order. For example, IDs a, b, a give a, b.
        com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] retVal = null;
        if (bUnique) {
            HashSet set = new HashSet();
            LinkedList list = new LinkedList();
            for (int i = 0; i < cxnOccs.length; i++) {
                if (!set.contains(cxnOccs[i].getID())) {
                    set.add(cxnOccs[i].getID());
                    list.add(new ACxnOcc(cxnOccs[i], super
                            .getArisReportRoot()));
                }
            }
            com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] whyDoIHadToDoThis = new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[list
                    .size()];
            retVal = (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[]) list
                    .toArray(whyDoIHadToDoThis);
        } else {
            retVal = new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[cxnOccs.length];
            for (int i = 0; i < cxnOccs.length; i++) {
                retVal[i] = new ACxnOcc(cxnOccs[i],
                        super.getArisReportRoot());
            }
        }
        return retVal;
    }

    /**
     * @return Returns a <code>CxnOccs</code> object with the connection
     *         occurrences connected to the object occurrence, without double
     *         entries.
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccList()
            throws AArisReportObjectException {
        if (!IsValid())
            return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
        try {
            ICxnOcc[] cxnOccs = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getCxns();
            return returnUniqueCxnOccs(cxnOccs, true);
        } catch (Throwable e) {
            handleError("ObjOcc.CxnOccList()", e, true, true);
        }
        return null;
    }

    /**
     * Returns the incoming, outgoing or all connections of the object
     * occurrence according to the parameter <code>nInOut</code>.
     * 
     * nStructuring = -1 Only non-structuring (non-node) connection types are
     * returned. nStructuring = 0 (Default) Connection types are returned
     * regardless of type. nStructuring = 1 Only structuring (node) connection
     * types are returned.
     * 
     * @return Returns a <code>CxnOccs</code> object with the connection
     *         occurrences connected to the object occurrence.
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] Cxns(int nInOut, int nStructuring)
            throws AArisReportObjectException {
        if (!IsValid())
            return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
        try {
            // nInOut is a direction code: 4 means outgoing, 2 means incoming and 6 means both.
            // Only 6 removes duplicates by ID, because a connection can appear in both directions,
            // for example a self-loop. Any other code is reported through handleError and yields
            // null.
            switch (nInOut) {
            // outgoing
            case 4:
                ICxnOcc[] outCxns = ((com.quadetro.aris.server.arisom.aris.IObjOcc) this.getDelegationObject())
                        .getOutgoingCxns();
                if (nStructuring == 1) {
                    // only structuring occs
                    return returnUniqueCxnOccs(filterStructuringCxnOccs(outCxns,
                            true), false);
                } else if (nStructuring == -1) {
                    // no structuring occs
                    return returnUniqueCxnOccs(filterStructuringCxnOccs(outCxns,
                            false), false);
                } else if (nStructuring == 0) {
                    // structuring and non-structuring occs
                    return returnUniqueCxnOccs(outCxns, false);
                }

                // incoming
            case 2:
                ICxnOcc[] inCxns = ((com.quadetro.aris.server.arisom.aris.IObjOcc) this.getDelegationObject())
                        .getIncomingCxns();
                if (nStructuring == 1) {
                    // only structuring occs
                    return returnUniqueCxnOccs(filterStructuringCxnOccs(inCxns,
                            true), false);
                } else if (nStructuring == -1) {
                    // no structuring occs
                    return returnUniqueCxnOccs(filterStructuringCxnOccs(inCxns,
                            false), false);
                } else if (nStructuring == 0) {
                    // structuring and non-structuring occs
                    return returnUniqueCxnOccs(inCxns, false);
                }

                // incoming and outgoing
            case 6:
                ICxnOcc[] cxnOccs = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject())
                        .getCxns();
                if (nStructuring == 1) {
                    // only structuring occs
                    return returnUniqueCxnOccs(
                            filterStructuringCxnOccs(cxnOccs, true), true);

                } else if (nStructuring == -1) {
                    // no structuring occs
                    return returnUniqueCxnOccs(
                            filterStructuringCxnOccs(cxnOccs, false), true);

                } else if (nStructuring == 0) {
                    // structuring and non-structuring occs, without double entries
                    return returnUniqueCxnOccs(cxnOccs, true);
                }
                break;
            // illegal value
            default:
                break;
            }
            // Reached for an unknown nInOut, or for 6 with an nStructuring outside -1, 0 and 1.
            handleError("ObjOcc.CxnOccList(" + nInOut + ", "
                    + nStructuring + ")", "illegal nInOut parameter", true);
        } catch (Throwable e) {
            handleError("ObjOcc.CxnOccList(" + nInOut + ", " + nStructuring
                    + ")", e, true, true);
        }
        return null;
    }

    /**
     * Returns only the structuring(<code>bOnlyStructuringCxns == true</code>)
     * or non-structuring (<code>bOnlyStructuringCxns == false</code>) occs from
     * the given array.
     */
    private ICxnOcc[] filterStructuringCxnOccs(ICxnOcc[] cxnOccArray, boolean bOnlyStructuringCxns) {
        // Splits the array by IsBuildingStructure and keeps the input order.
        LinkedList list = new LinkedList();
        for (int i = 0; i < cxnOccArray.length; i++) {
            try {
                if (IsBuildingStructure(cxnOccArray[i])) {
                    if (bOnlyStructuringCxns) {
                        list.add(cxnOccArray[i]);
                    }
                } else {
                    if (!bOnlyStructuringCxns) {
                        list.add(cxnOccArray[i]);
                    }
                }
            } catch (AMethodException e) {
                // A connection whose priority cannot be looked up is logged and left out of both
                // the structuring and the non-structuring result.
                handleError("internal: ObjOcc.filterStructuringCxnOccs()", e,
                        false, false);
            }
        }
        ICxnOcc[] whyDoIHadToDoThis = new ICxnOcc[list.size()];
        return (ICxnOcc[]) list.toArray(whyDoIHadToDoThis);
    }

    /**
     * Returns the incoming, outgoing or all connections of the object
     * occurrence according to the parameter <code>nInOut</code>.
     * 
     * @return Returns a <code>CxnOccs</code> object with the connection
     *         occurrences connected to the object occurrence.
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] Cxns(int nInOut)
            throws AArisReportObjectException {
        return Cxns(nInOut, 0);
    }

    /**
     * @return Returns a <code>CxnOccs</code> object with the connection
     *         occurrences connected with the object ocurrence.
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] Cxns()
            throws AArisReportObjectException {
        return CxnOccList();
    }

    /**
     * Returns the source or target ObjOccs filtered by a symbol num connected
     * to the current ObjOcc.
     * 
     * @param symbolNum
     * @return Returns an ObjOccs object with the source or target ObjOccs
     *         connected to the current ObjOcc.
     * 
     */
    public IObjOcc[] getConnectedObjOccs(int symbolNum)
            throws AArisReportObjectException {
        return getConnectedObjOccs(new int[] { symbolNum });
    }

    /**
     * Returns the source or target ObjOccs filtered by a symbol id connected to
     * the current ObjOcc.
     * 
     * @param symbolNums
     * @return Returns an ObjOccs object with the source or target ObjOccs
     *         (filtered by a symbol id) connected to the current ObjOcc.
     * 
     */
    public IObjOcc[] getConnectedObjOccs(int[] symbolNums)
            throws AArisReportObjectException {
        return getConnectedObjOccs(symbolNums, 6);
    }

    /**
     * Returns the source or target ObjOccs filtered by a symbol id connected to
     * the current ObjOcc.
     * 
     * @return Returns an ObjOccs object with the source or target ObjOccs
     *         (filtered by nInOut and by a symbol id) connected to the current
     *         ObjOcc.
     * 
     */
    public IObjOcc[] getConnectedObjOccs(int[] symbolNums, int nInOut)
            throws AArisReportObjectException {
        if (!IsValid())
            return new IObjOcc[0];
        try {
            // A null symbolNums means no filter at all. An empty array matches nothing, so the
            // result is empty. A negative symbol number makes BitSet.set throw, which ends in
            // handleError and an empty array.
            BitSet symbolBits = new BitSet();
            if (symbolNums != null) {
                for (int symbolNum : symbolNums) {
                    symbolBits.set(symbolNum);
                }
            }
            // Keyed by occurrence ID, so an occurrence reached over several connections is
            // returned once. The result order follows the HashMap and is not defined.
            Map objOccsMap = new HashMap();

            switch (nInOut) {
            // incoming
            case 2: {
                ICxnOcc[] inCxns = ((com.quadetro.aris.server.arisom.aris.IObjOcc) this.getDelegationObject())
                        .getIncomingCxns();
                for (ICxnOcc inCxn : inCxns) {
                    com.quadetro.aris.server.arisom.aris.IObjOcc objOcc = inCxn.getSource();
                    if (symbolNums == null || symbolBits.get(objOcc.getSymbolNum()))
                        objOccsMap.put(objOcc.getID(), new AObjOcc(objOcc,
                                super.getArisReportRoot()));
                }
                break;
            }
            // outgoing
            case 4: {
                ICxnOcc[] outCxns = ((com.quadetro.aris.server.arisom.aris.IObjOcc) this.getDelegationObject())
                        .getOutgoingCxns();
                for (ICxnOcc outCxn : outCxns) {
                    com.quadetro.aris.server.arisom.aris.IObjOcc objOcc = outCxn.getTarget();
                    if (symbolNums == null || symbolBits.get(objOcc.getSymbolNum()))
                        objOccsMap.put(objOcc.getID(), new AObjOcc(objOcc,
                                super.getArisReportRoot()));
                }
                break;
            }
            // all
            case 6:
                for (ICxnOcc cxnOcc : ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject())
                        .getCxns()) {
                    com.quadetro.aris.server.arisom.aris.IObjOcc source = cxnOcc.getSource();
                    com.quadetro.aris.server.arisom.aris.IObjOcc target = cxnOcc.getTarget();
                    // The end that is not this occurrence is taken. A connection from this
                    // occurrence to itself adds nothing.
                    if (!source.getID().equals(getDelegationObject().getID())) {
                        if (symbolNums == null || symbolBits.get(source.getSymbolNum()))
                            objOccsMap.put(source.getID(), new AObjOcc(source,
                                    super.getArisReportRoot()));
                    } else if (!target.getID()
                            .equals(getDelegationObject().getID())) {
                        if (symbolNums == null || symbolBits.get(target.getSymbolNum()))
                            objOccsMap.put(target.getID(), new AObjOcc(target,
                                    super.getArisReportRoot()));
                    }
                }
                break;
            // illegal value
            default:
                // For an unknown direction the error is reported and, if handleError returns, the
                // empty map gives an empty array.
                handleError("ObjOcc.getConnectedObjOccs()",
                        "illegal parameter value: direction", true);
                break;
            }
            return (IObjOcc[]) objOccsMap.values().toArray(
                    new IObjOcc[objOccsMap.size()]);
        } catch (Throwable e) {
            handleError("ObjOcc.getConnectedObjOccs(" + Arrays.toString(symbolNums)
                    + ", " + nInOut + ")", e, true, true);
        }
        return new IObjOcc[0];
    }

    /**
     * @return Returns the number of connections with the current
     *         <code>ObjOcc</code> as destination.
     */
    public int InDegree(int nStructuring) throws AArisReportObjectException {
        // Unlike most getters, an invalid wrapper throws instead of returning a default.
        if (!IsValid())
            throw new AArisReportObjectException(
                    this.getArisReportRoot().getBundle(),
                    0,
                    "- cannot run InDegree(). ObjOcc-object invalid");

        try {
            // Counts via Cxns(2, nStructuring), which does not remove duplicates.
            return this.InEdges(nStructuring).length;
        } catch (Throwable e) {
            handleError("ObjOcc.InDegree(" + nStructuring + ")", e, true, true);
        }
        return -1;
    }

    /**
     * Returns the incoming connections of the object occurrence.
     * 
     * @return Returns a <code>CxnOccs</code> object with the incoming
     *         connection occurrences connected to the object occurrence.
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] InEdges(int nStructuring)
            throws AArisReportObjectException {
        return Cxns(2, nStructuring);
    }

    /**
     * @return Returns the <code>ObjDef</code> of the object occurrence of the
     *         current <code>Model</code>.
     */
    public IObjDef ObjDef() throws AArisReportObjectException {
        if (!this.IsValid())
            return (IObjDef) AObjDef.getNullObject();

        try {
            return new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) ((IOcc) getDelegationObject())
                    .getDefinition(), super
                    .getArisReportRoot());
        } catch (Throwable e) {
            handleError("ObjOcc.ObjDef()", e, true, true);
        }
        return null;
    }

    /**
     * @return Returns the Symbol Num of the first version of the ObjOcc.
     */
    public int OrgSymbolNum() throws AArisReportObjectException {
        if (!this.IsValid())
            throw new AArisReportObjectException(
                    this.getArisReportRoot().getBundle(),
                    0,
                    "- cannot run OrgSymbolNum(). ObjOcc-object invalid");

        try {
            return this.getArisReportRoot().getMethod().getISymbolMethod()
                    .getOrgSymbolNum(this.getSymbol());
        } catch (Throwable e) {
            // Errors are passed to handleError with both flags false and give -1.
            handleError("ObjOcc.OrgSymbolNum()", e, false, false);
        }
        return -1;
    }

    public IObjOcc OriginalOcc() throws AArisReportObjectException {
        if (!this.IsValid())
            return this.getNullObject();

        try {
            return new AObjOcc(((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject())
                    .getOriginalOcc(),
                    super.getArisReportRoot());
        } catch (Throwable e) {
            handleError("ObjOcc.OriginalOcc()", e, false, false);
        }
        // The null object is returned both for an invalid wrapper and after an error.
        return getNullObject();
    }

    /**
     * Returns the number of the outgoing connections of the object occurrence.
     * 
     * @return Returns the number of outgoing connections of the object
     *         occurrence.
     */
    public int OutDegree(int nStructuring) throws AArisReportObjectException {
        if (!this.IsValid())
            throw new AArisReportObjectException(
                    this.getArisReportRoot().getBundle(),
                    0,
                    "- cannot run OutDegree(). ObjOcc-object invalid");
        try {
            return this.OutEdges(nStructuring).length;
        } catch (Throwable e) {
            handleError("ObjOcc.OutDegree()", e, true, true);
        }
        return -1;
    }

    /**
     * Returns the outgoing connections of the object occurrence.
     * 
     * @return Returns a <code>CxnOccs</code> object with the outgoing
     *         connection occurrences connected to the object occurrence.
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] OutEdges(int nStructuring)
            throws AArisReportObjectException {
        return Cxns(4, nStructuring);
    }

    /**
     * A connection counts as structuring when the method table gives priority 0 for this model
     * type, both symbols and the connection type.
     */
    private boolean IsBuildingStructure(ICxnOcc CxnOcc)
            throws AArisReportObjectException, AMethodException 
    {
    		int Modeltype = this.Model().TypeNum();

            com.quadetro.aris.server.arisom.aris.IObjOcc SourceOcc = CxnOcc.getSource();
            com.quadetro.aris.server.arisom.aris.IObjOcc TargetOcc = CxnOcc.getTarget();
            ICxnDef CxnDef = (ICxnDef) CxnOcc.getDefinition();
        	
        	// A connection with a missing source, target or definition is treated as
        	// non-structuring.
        	if ((SourceOcc != null) && (TargetOcc != null) && (CxnDef != null))
            {
            	int SourceSymbol = SourceOcc.getSymbolNum();
            	int TargetSymbol = TargetOcc.getSymbolNum();
            	int CxndefType = CxnDef.getTypeNum();
            	
                return ((getArisReportRoot().getMethod().getIConnectionMethod()
                        .getModelPrioCxnTypeSymbolTblEntry(Modeltype,
                                SourceSymbol, TargetSymbol, CxndefType)).Priority == 0);
            }
            return false;
    }

    /**
     * Swaps the definition of OldOcc by building a new occurrence for NewDef in the same model and
     * then deleting OldOcc. Returns OldOcc unchanged when it already has NewDef. Returns null when
     * the definition types differ or any step fails. On success it returns the new occurrence,
     * converted back with getInArisContext.
     */
    private com.quadetro.aris.server.arisom.aris.IObjOcc ReplaceDefForObject(
            com.quadetro.aris.server.arisom.aris.IObjOcc OldOcc,
            com.quadetro.aris.server.arisom.aris.IObjDef NewDef) 
    {
    	com.quadetro.aris.server.arisom.aris.IObjOcc retOcc = null;

		// Return if this object already has the given object definition
		if (OldOcc.getDefinition().getID().equals(NewDef.getID()))
			return OldOcc;

        // Both objects are switched to the direct context before anything is created or copied.
        // The occurrence returned at the end is switched back to the ARIS context. The early
        // return for an identical definition happens before this conversion, so that path hands
        // back OldOcc in its original context.
        OldOcc = (com.quadetro.aris.server.arisom.aris.IObjOcc) getArisReportRoot().getInDirectContext(OldOcc);
		NewDef = (com.quadetro.aris.server.arisom.aris.IObjDef) getArisReportRoot().getInDirectContext(NewDef);
		
		// Only a definition of the same object type may replace the current one. Otherwise nothing
		// is created and null is returned.
		if (((com.quadetro.aris.server.arisom.aris.IObjDef) OldOcc.getDefinition()).getTypeNum() != NewDef.getTypeNum())
			return retOcc;
		
		
		// create new object occurrence with no attr- and cxnOccs
        com.quadetro.aris.server.arisom.aris.IObjOcc newObjOcc;
		try {
			// The new occurrence takes the symbol GUID when one is set and falls back to the
			// symbol number otherwise. Position and size are taken from OldOcc, so the symbol
			// stays where it was drawn.
			if (OldOcc.getSymbolGUID() != null )
				newObjOcc = OldOcc.getModel().createObjOcc(NewDef, OldOcc.getSymbolGUID(), OldOcc.getPosition(), OldOcc.getSize());
			else
				newObjOcc = OldOcc.getModel().createObjOcc(NewDef, OldOcc.getSymbolNum(), OldOcc.getPosition(), OldOcc.getSize());
		} catch (AAOMException e) {
			handleError("ObjOcc.ReplaceObjDef", e, false, false);
			return retOcc;
		}
        // copy properties from the original objOcc to the new one
		try {
			// Graphic state is copied before attribute and connection occurrences. If any setter
			// throws, the new occurrence is deleted again and null is returned while OldOcc is
			// still in place.
			newObjOcc.setBrush(OldOcc.getBrush());
			newObjOcc.setPen(OldOcc.getPen());
			newObjOcc.setUnion(OldOcc.getUnion());
			newObjOcc.setZOrder(OldOcc.getZOrder());
			newObjOcc.setFlags(OldOcc.getFlags());
			newObjOcc.setHints(OldOcc.getHints());
		} catch (AAOMException e) {
			// A failing delete of the half-built occurrence is ignored here, so only the first
			// error reaches handleError.
			try // delete
			{
				newObjOcc.delete();
			} catch (AAOMException e1) {
			}
			handleError("ObjOcc.ReplaceObjDef", e, false, false);
			return retOcc;
		}

		// Attribute placements must be in place on the new occurrence before its connections are
		// rebuilt. If copying fails, the new occurrence is removed and OldOcc is kept.
		if (!CopyAttrOccsFromObjectToObject(OldOcc, newObjOcc)) {
			try // delete
			{
				newObjOcc.delete();
			} catch (AAOMException e) {
			}
			handleError("ObjOcc.ReplaceObjDef", "copyAttrOccs failed", false);
			return retOcc;
		}

		// CopyCxnsFromObjectToObject deletes the old connection occurrences only after all of them
		// have been carried over. On a false result, only the new occurrence is deleted here.
		if (!CopyCxnsFromObjectToObject(OldOcc, newObjOcc)) {
			try // delete
			{
				newObjOcc.delete();
			} catch (AAOMException e) {
			}
			handleError("ObjOcc.ReplaceObjDef", "copyCxns failed", false);
			return retOcc;
		}

		// delete the old objOcc                
		try {
			// OldOcc is deleted only after attributes and connections have been carried over. If
			// that delete fails, the new occurrence is removed and null is returned.
			OldOcc.delete();
			retOcc = (com.quadetro.aris.server.arisom.aris.IObjOcc) getArisReportRoot().getInArisContext(newObjOcc);
		} catch (AAOMException e) {
			try // delete
			{
				newObjOcc.delete();
			} catch (AAOMException e1) {
			}
			handleError("ObjOcc.ReplaceObjDef[deletion of old occ]", e, false,
					false);
			return retOcc;
		}

		return retOcc;

	}

    /**
     * Makes the attribute placements of TargetOcc a copy of those of SourceOcc. Works for object
     * and connection occurrences alike, since both are IOcc.
     */
    private boolean CopyAttrOccsFromObjectToObject(IOcc SourceOcc, IOcc TargetOcc)
    {
        IAttrOcc sourceAttrOccs[] = SourceOcc.getAttrOccs();
        IAttrOcc[] targetAttrOccs = TargetOcc.getAttrOccs();

		// remove all existing attributes from the target object occurrence
		for (int i = 0; i < targetAttrOccs.length; i++) 
        {
			// Every placement already on the target is removed first, so the copy does not sit
			// next to the placements created with the new occurrence. A failing delete is logged
			// and the loop goes on.
			try {
                targetAttrOccs[i].delete();
			} catch (AAOMException e) {
				handleError("ObjOcc.ReplaceObjDef[deletion of old attribute placements]", e, false, false);
			}
		}
		
		// create new attrOccs
		for (int i = 0; i < sourceAttrOccs.length; i++) {
			IAttrOcc newAttrOcc;
			try {
				// The type GUID is preferred over the type number whenever the source placement
				// has one.
				if (sourceAttrOccs[i].getTypeGUID() != null)
					newAttrOcc = TargetOcc.createAttrOcc(sourceAttrOccs[i].getAttrTypeNum(), sourceAttrOccs[i].getTypeGUID());
				else
					newAttrOcc = TargetOcc.createAttrOcc(sourceAttrOccs[i].getAttrTypeNum());
				newAttrOcc.setAlignment(sourceAttrOccs[i].getAlignment());
				newAttrOcc.setFlags(sourceAttrOccs[i].getFlags());
				newAttrOcc.setFontStyleSheet(sourceAttrOccs[i].getFontStyleSheet());
				newAttrOcc.setOrderNum(sourceAttrOccs[i].getOrderNum());
				newAttrOcc.setPort(sourceAttrOccs[i].getPort());
				newAttrOcc.setRotation(sourceAttrOccs[i].getRotation());
				newAttrOcc.setSize(sourceAttrOccs[i].getSize());
				newAttrOcc.setXOffset(sourceAttrOccs[i].getXOffset());
				newAttrOcc.setYOffset(sourceAttrOccs[i].getYOffset());
			} catch (AAOMException e) {
				// The first failure stops the copy and returns false. Placements created up to
				// that point stay on the target.
				return false;
			}
		}
		return true;
    }
    
    /**
     * Moves every incoming and outgoing connection occurrence from SourceOcc to TargetOcc. An
     * occurrence already on the target is reused, then an existing connection definition, and only
     * then is a new definition created. The old connection occurrences are deleted only after
     * all of them have been carried over.
     */
    private boolean CopyCxnsFromObjectToObject(com.quadetro.aris.server.arisom.aris.IObjOcc SourceOcc,
            com.quadetro.aris.server.arisom.aris.IObjOcc TargetOcc)
    {
		ICxnDef[] newObjDefOutCxns = ((com.quadetro.aris.server.arisom.aris.IObjDef) TargetOcc.getDefinition()).getCxns();
		Collection<ICxnOcc> handledCxnOccs = new java.util.LinkedHashSet<ICxnOcc>();

		ICxnOcc[] oldIncomingCxnOccs = SourceOcc.getIncomingCxns();
		// Snapshot taken once, before the loop. Connection occurrences created inside the loop are
		// not in it, so they are never matched against later old connections.
		ICxnOcc[] newIncomingCxnOccs = TargetOcc.getIncomingCxns();
        for (int i = 0; i < oldIncomingCxnOccs.length; i++) 
        {
			// check if there is an cxnOcc of the same cxnDef and with the same
			// source
			ICxnOcc newIncomingCxnOcc = null;
			ICxnDef oldCxnDef = (ICxnDef) oldIncomingCxnOccs[i]
					.getDefinition();
			int oldCxnType = oldCxnDef.getTypeNum();
			// An existing incoming occurrence is reused only when both the connection type and the
			// source occurrence match.
			for (int newOccID = 0; newOccID < newIncomingCxnOccs.length; newOccID++) {

				if (newIncomingCxnOccs[newOccID].getDefinition().getTypeNum() == oldCxnType
						&& newIncomingCxnOccs[newOccID].getSource().equals(
								oldIncomingCxnOccs[i].getSource())) {
					newIncomingCxnOcc = newIncomingCxnOccs[newOccID];
					break;
				}
			}

			if (newIncomingCxnOcc == null) {
                ICxnDef[] newDefInCxns;
				ICxnDef cxnDef;

				// look for the same connectionDef on the new object
				newDefInCxns = ((com.quadetro.aris.server.arisom.aris.IObjDef) TargetOcc.getDefinition()).getIncomingCxns();
				cxnDef = null;
				// The search for a definition matches by connection type and by the source
				// definition, not the source occurrence. If none is found, cxnDef stays null and
				// createNewOcc_forReplace creates a new definition.
				for (int newDefCxnNum = 0; (newDefCxnNum < newDefInCxns.length); newDefCxnNum++) {
					if ((newDefInCxns[newDefCxnNum].getTypeNum() == oldCxnType)
							&& newDefInCxns[newDefCxnNum].getSource()
									.equals(oldCxnDef.getSource())) {
						cxnDef = newDefInCxns[newDefCxnNum];
						break;
					}
				}

				// create new cxn occurrence
				newIncomingCxnOcc = createNewOcc_forReplace(oldIncomingCxnOccs[i].getSource(), TargetOcc,
						oldCxnType, cxnDef);
			}

			// When no new occurrence could be created or its properties could not be copied, the
			// move stops with false and the old occurrence is not deleted.
			if (newIncomingCxnOcc == null
					|| !copyCxnOccProperties(oldIncomingCxnOccs[i], newIncomingCxnOcc)) {
				return false;
			}

			handledCxnOccs.add(oldIncomingCxnOccs[i]);
		}

		// outgoing cxns
		ICxnOcc[] oldOutgoingCxnOccs = SourceOcc.getOutgoingCxns();
		// Outgoing connections mirror the incoming pass. Here the match is by connection type and
		// target occurrence.
		ICxnOcc[] newOutgoingCxnOccs = TargetOcc.getOutgoingCxns();
		for (int i = 0; i < oldOutgoingCxnOccs.length; i++) {

			// check if there is an cxnOcc of the same cxnDef and with the same
			// target
			ICxnOcc newOutgoingCxnOcc = null;
			ICxnDef oldCxnDef = (ICxnDef) oldOutgoingCxnOccs[i]
					.getDefinition();
			int oldCxnType = oldCxnDef.getTypeNum();
			for (int newOccID = 0; newOccID < newOutgoingCxnOccs.length; newOccID++) {

				if (newOutgoingCxnOccs[newOccID].getDefinition().getTypeNum() == oldCxnType
						&& newOutgoingCxnOccs[newOccID].getTarget().equals(
								oldOutgoingCxnOccs[i].getTarget())) {
					newOutgoingCxnOcc = newOutgoingCxnOccs[newOccID];
					break;
				}
			}

			if (newOutgoingCxnOcc == null) {
				ICxnDef[] newDefOutCxns;
				ICxnDef cxnDef;

				// look for the same connectionDef on the new object
				newDefOutCxns = ((com.quadetro.aris.server.arisom.aris.IObjDef) TargetOcc.getDefinition()).getOutgoingCxns();
				cxnDef = null;
				// Definition lookup for outgoing connections compares the target definition of the
				// old connection definition.
				for (int newDefCxnNum = 0; (newDefCxnNum < newDefOutCxns.length); newDefCxnNum++) {
					if ((newDefOutCxns[newDefCxnNum].getTypeNum() == oldCxnType)
							&& newDefOutCxns[newDefCxnNum].getTarget().equals(
									oldCxnDef.getTarget())) {
						cxnDef = newDefOutCxns[newDefCxnNum];
						break;
					}
				}
				// create new cxnOcc, with a new cxnDef if none was found
				newOutgoingCxnOcc = createNewOcc_forReplace(TargetOcc,
						oldOutgoingCxnOccs[i].getTarget(), oldCxnType, cxnDef);
			}
			if (newOutgoingCxnOcc == null
					|| !copyCxnOccProperties(oldOutgoingCxnOccs[i], newOutgoingCxnOcc))
				return false;

			handledCxnOccs.add(oldOutgoingCxnOccs[i]);
		}

		// delete old cxn occurrences
		for (ICxnOcc oldCxnOcc : handledCxnOccs) {
			try {
				// A failing delete stops the whole move with false.
				oldCxnOcc.delete();
			} catch (AAOMException e) {
				handleError("ObjOcc.ReplaceObjDef[CopyCxnsFromObjectToObject]",
						e, false, false);
				return false;
			}
		}
		return true;
    }
    /**
     * Creates the connection occurrence from SourceOccs to TargetOcc. A null ReplaceDef means a
     * new connection definition of CxnType is created as well. Any failure is logged and null is
     * returned.
     */
    private ICxnOcc createNewOcc_forReplace(com.quadetro.aris.server.arisom.aris.IObjOcc SourceOccs,
            com.quadetro.aris.server.arisom.aris.IObjOcc TargetOcc, int CxnType, ICxnDef ReplaceDef) 
	{
		ICxnOcc newCxnOcc = null;
		if (ReplaceDef == null) 
        {
			newCxnOcc = createCxnOccAndDef(SourceOccs, TargetOcc, CxnType);
		} else {
			// create new cxn occurrence
			try {
				newCxnOcc = SourceOccs.createCxnOcc(ReplaceDef,
						TargetOcc);
			} catch (AAOMException e) {
				handleError("ObjOcc.ReplaceObjDef[CopyCxnsFromObjectToObject]", e, false, false);
			}
		}
		return newCxnOcc;
	}
    
    /**
     * Copies routing, arrows, pen, hints, z-order and flags, then the attribute placements.
     * Returns false if any setter or the attribute copy fails.
     */
    private boolean copyCxnOccProperties(ICxnOcc oldCxnOcc, ICxnOcc newCxnOcc) {
		try {
			newCxnOcc.setHints(oldCxnOcc.getHints());
			newCxnOcc.setPen(oldCxnOcc.getPen());
			// The polyline is copied unchanged, so the new connection keeps the route of the old
			// one.
			newCxnOcc.setPoints(oldCxnOcc.getPoints());
			newCxnOcc.setSrcArrow(oldCxnOcc.getSrcArrow());
			newCxnOcc.setTgtArrow(oldCxnOcc.getTgtArrow());
			newCxnOcc.setZOrder(oldCxnOcc.getZOrder());
			newCxnOcc.setFlags(oldCxnOcc.getFlags());
		} catch (AAOMException e) {
			handleError("ObjOcc.ReplaceObjDef[copyCxnOccProperties]", e, false,
					false);
			return false;
		}

		return CopyAttrOccsFromObjectToObject(oldCxnOcc, newCxnOcc);
	}
    
    /**
     * Creates a connection definition of CxnDefType between the definitions of both occurrences,
     * and then an occurrence of it from FromConn to ToConn. Returns null after logging if either
     * step fails.
     */
    private ICxnOcc createCxnOccAndDef(com.quadetro.aris.server.arisom.aris.IObjOcc FromConn,
            com.quadetro.aris.server.arisom.aris.IObjOcc ToConn, int CxnDefType) 
    {
        try 
        {
        	ICxnDef cxndef = ((com.quadetro.aris.server.arisom.aris.IObjDef) FromConn.getDefinition())
        	        .createCxnDef((com.quadetro.aris.server.arisom.aris.IObjDef) ToConn.getDefinition(), CxnDefType);
            return (FromConn).createCxnOcc(cxndef, ToConn);
        } catch (AAOMException e) {
            handleError("ObjOcc.ReplaceObjDef[CopyCxnsFromObjectToObject]", e,false, false);
        }
        return null;
	}    
    /**
     * Replaces the existing definition of the object occurrence on the database
     * with the given definition.
     * 
     * @return If the substitution was successful, the new object occurrence is
     *         returned, otherwise a null reference.
     */
    public IObjOcc ReplaceObjDef(IObjDef newObjDef)
            throws AArisReportObjectException {
        // An invalid wrapper gives the null object, while an invalid parameter throws.
        // ReplaceDefForObject reports failure as a plain null.
        if (!IsValid()) {
            return getNullObject();
        }

        if (!newObjDef.IsValid()) {
            throw new AArisReportObjectException(
                    this.getArisReportRoot().getBundle(),
                    0,
                    "- cannot run ReplaceObjDef(). Param-object: \"newObjDef\" invalid");
        }

        try {
            com.quadetro.aris.server.arisom.aris.IObjOcc theNewOcc = ReplaceDefForObject(this
                    .getMyDelegationObj(),
                    ((AObjDef) newObjDef).getMyDelegationObject());

            if (theNewOcc == null) {
                return null;
            }

            // The replacement is only written to the database here, after all copy and delete
            // steps have run.
            boolean Success = this.getArisReportRoot()
                    .saveModifiedObjects();

            // This wrapper is pointed at the new occurrence instead of a new wrapper being
            // returned. A script that keeps a reference to this object therefore goes on working
            // with the replacement.
            makeObjectInvalid();
            this.setDelegationObject(theNewOcc);

            // A failed save still leaves this wrapper on the new occurrence, but the caller gets
            // the null object.
            return (Success) ? this : this.getNullObject();

        } catch (Throwable e) {
            handleError("ObjOcc.ReplaceObjDef()", e, true, true);
        }
        return null;
    }

    /**
     * Sets the position of the object occurrence on the drawing surface of the
     * model.
     * 
     * @param X
     *            Specifies the new horizontal position of the symbol
     * @param Y
     *            Specifies the new vertical position of the symbol
     */
    public boolean SetPosition(int X, int Y) throws AArisReportObjectException {
        if (!this.IsValid()) {
            return false;
        }

        try {
            ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject())
                    .setPosition(new APosition(X, Y));
            return this.getArisReportRoot().saveModifiedObjects(); // immediately
                                                                   // manipulate
                                                                   // db
        } catch (AAOMException e) {
            handleError("ObjOcc.SetPosition(" + X + ", " + Y + ")", e, true,
                    false);
        } catch (Throwable e) {
            handleError("ObjOcc.SetPosition(" + X + ", " + Y + ")", e, true,
                    true);
        }
        return false;
    }

    /**
     * Sets the horizontal and vertical size of the object occurrence.
     * 
     * @param Width
     *            Specifies the horizontal size in pixels
     * @param Height
     *            Specifies the vertical size in pixels
     */
    public boolean SetSize(int Width, int Height)
            throws AArisReportObjectException {
        if (!this.IsValid()) {
            return false;
        }

        try {
            ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).setSize(new APosition(Width,
                    Height));
            return this.getArisReportRoot().saveModifiedObjects(); // immediately
                                                                   // manipulate
                                                                   // the
                                                                   // database
        } catch (AAOMException e) {
            handleError("ObjOcc.SetSize(" + Width + ", " + Height + ")", e,
                    true, false);
        } catch (Throwable e) {
            handleError("ObjOcc.SetSize(" + Width + ", " + Height + ")", e,
                    true, true);
        }
        return false;
    }

    /**
     * @return Returns the name of the symbol of the object occurrence.
     */
    public String SymbolName() throws AArisReportObjectException {
        if (!this.IsValid())
            return "";

        try {
            return this.getArisReportRoot().getMethod().getISymbolMethod()
                    .getSymbolName(
                            ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getSymbolNum());
        } catch (Throwable e) {
            handleError("ObjOcc.SymbolName()", e, true, true);
        }
        return "";
    }

    /**
     * @return Returns the Symbol Num of the object occurrence.
     */
    public int SymbolNum() throws AArisReportObjectException {
        // An invalid wrapper throws here, while getSymbol returns -1.
        if (!this.IsValid())
            throw new AArisReportObjectException(
                    this.getArisReportRoot().getBundle(),
                    0,
                    "- cannot run SymbolNum(). ObjOcc-object invalid");

        try {
            return ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getSymbolNum();
        } catch (Throwable e) {
            handleError("ObjOcc.SymbolNum()", e, false, false);
        }
        return -1;
    }

    /**
     * @return Returns the Symbol ID of the object occurrence.
     */
    public int getSymbol() throws AArisReportObjectException {
        if (!this.IsValid())
            return -1;

        try {
            return ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getSymbolNum();
        } catch (Throwable e) {
            handleError("ObjOcc.getSymbol()", e, true, true);
        }
        return -1;
    }

    /**
     * Sets the Symbol Num of the object occurrence.
     * 
     * @param newSymbol
     *            The new Symbol Num.
     * @return true if successful else false.
     */
    public boolean setSymbol(int newSymbol) throws AArisReportObjectException {
        if (!this.IsValid())
            return false;

        try {
            ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).setSymbolNum(newSymbol);
            return this.getArisReportRoot().saveModifiedObjects(); // immediately
                                                                   // manipulate
                                                                   // the
                                                                   // database
        } catch (AAOMException e) {
            handleError("ObjOcc.setSymbol(" + newSymbol + ")", e, true, false);
        } catch (Throwable e) {
            handleError("ObjOcc.setSymbol(" + newSymbol + ")", e, true, true);
        }
        return false;
    }

    public String getSymbolGUID() throws AArisReportObjectException {
        if (!this.IsValid())
            return "";

        try {
            com.quadetro.aris.common.datatypes.IGUID guid = ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject())
                    .getSymbolGUID();
            // No symbol GUID gives "".
            return (guid != null) ? guid.toExtendedString() : "";
        } catch (Throwable e) {
            handleError("ObjOcc.getSymbolGUID()", e, true, true);
        }

        return "";
    }

    public boolean setSymbolGUID(String guid)
            throws AArisReportObjectException {
        if (!this.IsValid())
            return false;

        // The string is parsed by the GUID factory. A malformed value ends in handleError and
        // false.
        try {
            ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject())
                    .setSymbolGUID(AServerRuntime.theInstance()
                            .getGUIDFactory().createGUID(guid));
            return getArisReportRoot().saveModifiedObjects(); // immediately
                                                              // write to db
        } catch (AAOMException e) {
            handleError("ObjOcc.setSymbolGUID()", e, true, false);
        } catch (Throwable e) {
            handleError("ObjOcc.setSymbolGUID()", e, true, true);
        }
        return false;
    }

    /**
     * @return Returns the horizontal size of the symbol of the object
     *         occurrence.
     */
    public int Width() throws AArisReportObjectException {
        if (!this.IsValid())
            throw new AArisReportObjectException(
                    this.getArisReportRoot().getBundle(),
                    0,
                    "- cannot run Width(). ObjOcc-object invalid");

        try {
            return ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getSize().getX();
        } catch (Throwable e) {
            handleError("ObjOcc.Width()", e, true, true);
        }
        return 0;
    }

    /**
     * @return Returns the vertical size of the symbol of the object occurrence.
     */
    public int Height() throws AArisReportObjectException {
        if (!this.IsValid())
            throw new AArisReportObjectException(
                    this.getArisReportRoot().getBundle(),
                    0,
                    "- cannot run Height(). ObjOcc-object invalid");

        try {
            return ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getSize().getY();
        } catch (Throwable e) {
            handleError("ObjOcc.Height()", e, true, true);
        }
        return 0;
    }

    /**
     * @return Returns the horizontal position of the object occurrence on the
     *         drawing surface of the model.
     */
    public int X() throws AArisReportObjectException {
        if (!this.IsValid())
            throw new AArisReportObjectException(
                    this.getArisReportRoot().getBundle(),
                    0,
                    "- cannot run X(). ObjOcc-object invalid");

        try {
            return ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getPosition().getX();
        } catch (Throwable e) {
            handleError("ObjOcc.X()", e, true, true);
        }
        return 0;
    }

    /**
     * @return Returns the vertical position of the object occurrence on the
     *         drawing surface of the model.
     */
    public int Y() throws AArisReportObjectException {
        if (!this.IsValid())
            throw new AArisReportObjectException(
                    this.getArisReportRoot().getBundle(),
                    0,
                    "- cannot run Y(). ObjOcc-object invalid");

        try {
            return ((com.quadetro.aris.server.arisom.aris.IObjOcc) getDelegationObject()).getPosition().getY();
        } catch (Throwable e) {
            handleError("ObjOcc.Y()", e, true, true);
        }
        return 0;
    }

    // determines the sort key for the given sort criterion
    protected String getComparatorKey(int criteria, int loc) {
        // Builds a string sort key. Positive criteria are attribute type numbers of the
        // definition. Negative criteria select occurrence, group or model properties. Unknown ones
        // go to the superclass.
        try {
            // positive criteria are attribute types of the definition
            if (criteria > 0)
                return ((AObjDef) this.ObjDef()).getComparatorKey(criteria, loc);

            switch (criteria) {
            case -8:
                return this.SymbolName(); // return the symbol
            case -15:
                return this.getObjDefName(loc); // return the name
            case -5:
                return ((AGroup) this.ObjDef().Group()).getHierarchy() + ""; // group
                                                                             // hierarchy
            case -14:
                return this.ObjDef().Group().Path(loc); // path of the group
            case -4:
                return this.ObjDef().Group().Name(loc); // name of the group
            case -2:
                return this.ObjDef().Type(); // type of the definition

            case -11: // x position of the occurrence
            {
                int value = this.X();
                StringBuffer retVal = new StringBuffer();

                // Zero-padding makes numeric positions sort correctly as strings up to 99999. For
                // example, 42 becomes "00042" and 12345 stays "12345".
                if (value < 10)
                    retVal.append('0');
                if (value < 100)
                    retVal.append('0');
                if (value < 1000)
                    retVal.append('0');
                if (value < 10000)
                    retVal.append('0');

                retVal.append(value);
                return (retVal.toString());
            }

            case -12: // y position of the occurrence
            {
                int value = this.Y();
                StringBuffer retVal = new StringBuffer();

                if (value < 10)
                    retVal.append('0');
                if (value < 100)
                    retVal.append('0');
                if (value < 1000)
                    retVal.append('0');
                if (value < 10000)
                    retVal.append('0');
                retVal.append(value);
                return (retVal.toString());
            }
            case -9: // distance from the coordinate origin
            {
                // Distance from the origin, truncated to an int. For example, X 300 and Y 400 give
                // 500, which becomes "00500".
                int value = (int) Math.sqrt(Math.pow(X(), 2)
                        + Math.pow(Y(), 2));
                StringBuffer retVal = new StringBuffer();

                if (value < 10)
                    retVal.append('0');
                if (value < 100)
                    retVal.append('0');
                if (value < 1000)
                    retVal.append('0');
                if (value < 10000)
                    retVal.append('0');
                retVal.append(value);
                return (retVal.toString());
            }
            case -7:
                // Active occurrences get "1", so they sort after inactive ones.
                return getActive() ? "1" : "0";
            case -6: // name of the model
                return this.Model().Name(loc); // return the name
            case -10: // type of model
                return this.Model().Type();

            default:
                return super.getComparatorKey(criteria, loc);
            }
        } catch (Throwable e) {
            handleError("ObjOcc.getComparatorKey()", e, false, false);
        }

        return "";
    }

    /**
     * Wrapper with no delegate and no root. It is used as the "nothing" result instead of null.
     */
    protected static IObjOcc getNullObject()
            throws AArisReportObjectException {
        return new AObjOcc((com.quadetro.aris.server.arisom.aris.IObjOcc) null, (AArisReportRoot) null);
    }

    /**
     * Uses the new embedding (child objects) when there is any. Otherwise it uses the old one,
     * connections carrying the embedding flag. Both are keyed by occurrence, so duplicates
     * collapse.
     */
    public IObjOcc[] getEmbeddedObjOccs() throws AArisReportObjectException {
        if (!IsValid())
            return new IObjOcc[0];

        try {
            com.quadetro.aris.server.arisom.aris.IObjOcc theObjOcc = (com.quadetro.aris.server.arisom.aris.IObjOcc) this
                    .getDelegationObject();
            Map embeddedObjOccsMap = new HashMap();

            Collection containedObjects = ArisObjectsUtils
                    .getChildren(theObjOcc);

            if (!containedObjects.isEmpty()) {
                // new Embedding
                Iterator containedObjIt = containedObjects.iterator();
                IUnionMember tempObjOcc;
                while (containedObjIt.hasNext()) {
                    tempObjOcc = (IUnionMember) containedObjIt.next();
                    // Children that are not object occurrences are skipped. The old-style fallback
                    // is not used when such children exist.
                    if (tempObjOcc instanceof com.quadetro.aris.server.arisom.aris.IObjOcc) {
                        com.quadetro.aris.server.arisom.aris.IObjOcc objOccToAdd = (com.quadetro.aris.server.arisom.aris.IObjOcc) tempObjOcc;
                        embeddedObjOccsMap.put(objOccToAdd, new AObjOcc(
                                objOccToAdd, super
                                        .getArisReportRoot()));
                    }
                }
            } else {
                // old Embedding
                ICxnOcc[] theObjOccCxns = theObjOcc.getCxns();
                for (int i = 0; i < theObjOccCxns.length; i++) {
                    if (ArisObjectsUtils.hasEmbeddingFlag(theObjOccCxns[i])) {
                        // For each flagged connection, the other end is taken as the embedded
                        // occurrence.
                        if (theObjOccCxns[i].getSource()
                                .equals(theObjOcc)) {

                            embeddedObjOccsMap.put(theObjOccCxns[i]
                                    .getTarget(), new AObjOcc(theObjOccCxns[i]
                                    .getTarget(), super
                                    .getArisReportRoot()));
                        } else {
                            embeddedObjOccsMap.put(theObjOccCxns[i]
                                    .getSource(), new AObjOcc(theObjOccCxns[i]
                                    .getSource(), super
                                    .getArisReportRoot()));
                        }
                    }
                }
            }
            return (IObjOcc[]) embeddedObjOccsMap.values().toArray(
                    new IObjOcc[embeddedObjOccsMap.size()]);
        } catch (Throwable e) {
            handleError("ObjOcc.getEmbeddedObjOccs()", e, true, true);
        }
        return new IObjOcc[0];
    }

    public IObjOcc getParentObjOcc() throws AArisReportObjectException {
        if (!this.IsValid())
            return getNullObject();

        try {
            IObjOcc retVal = null;
            com.quadetro.aris.server.arisom.aris.IObjOcc parent = ((com.quadetro.aris.server.arisom.aris.IObjOcc) this
                    .getDelegationObject()).getEmbeddingParent();
            // No embedding parent gives null, not the null object.
            if (parent != null) {
                retVal = new AObjOcc(parent, super
                        .getArisReportRoot());
            }
            return retVal;
        } catch (Throwable e) {
            handleError("ObjOcc.getParentObjOcc()", e, true, true);
        }
        return null;
    }

    /**
     * Compares the bounds of two object occurrences.
     * 
     * @return 1 if the first contains the second, 0 if they intersect,
     *         otherwise -1.
     */
    private int getIntersection(com.quadetro.aris.server.arisom.aris.IObjOcc objOcc1,
            com.quadetro.aris.server.arisom.aris.IObjOcc objOcc2) {
        APosition objOcc1Pos = objOcc1.getPosition();
        APosition objOcc1Size = objOcc1.getSize();
        Rectangle objOcc1Bounds = new Rectangle(objOcc1Pos.getX(), objOcc1Pos
                .getY(), objOcc1Size.getX(), objOcc1Size.getY());

        APosition objOcc2Pos = objOcc2.getPosition();
        APosition objOcc2Size = objOcc2.getSize();
        Rectangle objOcc2Bounds = new Rectangle(objOcc2Pos.getX(), objOcc2Pos
                .getY(), objOcc2Size.getX(), objOcc2Size.getY());

        // Containment is tested first because a contained rectangle also intersects. For example,
        // (0,0,100,100) contains (10,10,20,20) and gives 1.
        if (objOcc1Bounds.contains(objOcc2Bounds)) {
            return 1;
        } else if (objOcc1Bounds.intersects(objOcc2Bounds)) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Adds an embeddedObjOcc to the parentObjOcc.
     * 
     * @param childOcc
     * @param symbolNum
     * @return true if successful else false.
     */
    public boolean addEmbeddedObjOcc(IObjOcc childOcc, int symbolNum)
            throws AArisReportObjectException {
        return addEmbeddedObjOcc(childOcc, new int[] { symbolNum });
    }

    public boolean addEmbeddedObjOcc(IObjOcc childOcc, int[] symbolNums)
            throws AArisReportObjectException {
        return addEmbeddedObjOcc(childOcc, symbolNums, true);
    }

    /**
     * symbolNums go to the child as a whitelist or a blacklist. The other list is passed empty.
     */
    public boolean addEmbeddedObjOcc(IObjOcc childOcc, int[] symbolNums, boolean symbolNumsAreChildWhitelist)
            throws AArisReportObjectException {
        if (!IsValid())
            return false;

        try {
            if (!childOcc.IsValid()) {
                throw new AArisReportObjectException(this
                        .getArisReportRoot().getBundle(),
                        0,
                        "- cannot run addEmbeddedObjOcc(). ObjOcc-object invalid");
            }

            // The setParent call below needs both wrappers to be AObjOcc instances.
            com.quadetro.aris.server.arisom.aris.IObjOcc theObjOcc = this.getMyDelegationObj();

            ((IEmbeddedOcc) ((AObjOcc) childOcc).getMyDelegationObj()
                    .getExtension("embeddedOcc")).setParent(theObjOcc,
                            symbolNumsAreChildWhitelist ? symbolNums : new int[0],
                            symbolNumsAreChildWhitelist ? new int[0] : symbolNums);

            return this.getArisReportRoot().saveModifiedObjects(); // immediately
                                                                   // manipulate
                                                                   // the
                                                                   // database
        } catch (AAOMException e) {
            handleError("ObjOcc.addEmbeddedObjOcc()", e, true, false);
        } catch (Throwable e) {
            handleError("ObjOcc.addEmbeddedObjOcc()", e, true, true);
        }
        return false;
    }

    /**
     * Removes an embeddedObjOcc from the parentObjOcc.
     * 
     * @param embeddedOcc
     * @return true if successful else false.
     */
    public boolean removeEmbeddedObjOcc(IObjOcc embeddedOcc)
            throws AArisReportObjectException {
        if (!IsValid())
            return false;

        try {
            if (!embeddedOcc.IsValid())
                throw new AArisReportObjectException(this
                        .getArisReportRoot().getBundle(),
                        0,
                        "- cannot run removeEmbeddedObjOcc(). ObjOcc-object invalid");

            com.quadetro.aris.server.arisom.aris.IObjOcc theChildObj = ((AObjOcc) embeddedOcc)
                    .getMyDelegationObj();
            com.quadetro.aris.server.arisom.aris.IObjOcc theParentObj = this.getMyDelegationObj();

            // The child is moved up to the parent of this occurrence, one level higher, not to the
            // top.
            ArisObjectsUtils.setParent(theChildObj, ArisObjectsUtils
                    .getParent(theParentObj));

            ICxnOcc cxnOcc;
            ICxnOcc[] theParentObjCxns = theParentObj.getCxns();
            for (int i = 0; i < theParentObjCxns.length; i++) {
                cxnOcc = theParentObjCxns[i];

                if (ArisObjectsUtils.hasEmbeddingFlag(cxnOcc)) 
                {
                        // && binds tighter than ||, so this matches a connection between parent
                        // and child in either direction. Only those connections lose their
                        // embedding flags.
                        if (cxnOcc.getSource().getID().equals(theParentObj.getID())
                        && cxnOcc.getTarget().getID().equals(theChildObj.getID()) ||
                        cxnOcc.getTarget().getID().equals(theParentObj.getID())
                        && cxnOcc.getSource().getID().equals(theChildObj.getID())) 
                        {
                    		ArisObjectsUtils.clearEmbeddingFlags(cxnOcc);
                    }
                }
            }
            return this.getArisReportRoot().saveModifiedObjects(); // immediately
                                                                   // manipulate
                                                                   // the
                                                                   // database
        } catch (AAOMException e) {
            handleError("ObjOcc.removeEmbeddedObjOcc()", e, true, false);
        } catch (Throwable e) {
            handleError("ObjOcc.removeEmbeddedObjOcc()", e, true, true);
        }
        return false;
    }

    /**
     * @return Returns "true" if the symbol of this object occurrence in the
     *         model view is shaded.
     */
    public boolean getShaded() throws AArisReportObjectException {
        return getFlag(4, "getShaded");
    }

    /**
     * Returns "true" if the symbol of this object occurrence in the model view
     * is displayed with a 3D effect.
     */
    public boolean get3DEffect() throws AArisReportObjectException {
        return getFlag(32, "get3DEffect");
    }

    /**
     * Tests a single bit of the occurrence flags: 4 is shaded and 32 is the 3D effect.
     */
    private boolean getFlag(int flag, String methName)
            throws AArisReportObjectException {
        if (!IsValid())
            return false;

        try {
            return ((this.getMyDelegationObj().getFlags() & flag) != 0);
        } catch (Throwable e) {
            handleError("ObjOcc." + methName + "()", e, true, true);
        }
        return false;
    }

    /**
     * Sets the "Shaded" property of this occurrence in the model view.
     * 
     * @param bShade
     *            true will set the Shade Attribute, false will unset the Shade
     *            Attribute
     * @return false on errors.
     */
    public boolean setShaded(boolean bShade)
            throws AArisReportObjectException {
        return changeFlag(4, bShade, "setShaded");
    }

    private boolean changeFlag(int flag, boolean bSet, String methName) {
        if (!IsValid())
            return false;

        try {
            com.quadetro.aris.server.arisom.aris.IObjOcc theObjOcc = this.getMyDelegationObj();
            // Only the given bit changes and all others are kept. For example, flags 33 with bit 4
            // set become 37, and 33 with bit 32 cleared become 1.
            if (bSet)
                theObjOcc.setFlags(theObjOcc.getFlags() | flag);
            else
                theObjOcc.setFlags(theObjOcc.getFlags() & ~flag);

            return getArisReportRoot().saveModifiedObjects();
        } catch (Throwable e) {
            handleError("ObjOcc." + methName + "(" + bSet + ")", e, true, true);
        }

        return false;
    }

    /**
     * Sets the "3D effect" property of this occurrence in the model view.
     * 
     * @param bSet
     *            true will set the 3D effect Attribute, false will unset the 3D
     *            effect Attribute
     * @return false on errors.
     */
    public boolean set3DEffect(boolean bSet)
            throws AArisReportObjectException {
        return changeFlag(32, bSet, "set3DEffect");
    }

    protected com.quadetro.aris.server.arisom.aris.IObjOcc getMyDelegationObj() {
        return (com.quadetro.aris.server.arisom.aris.IObjOcc) super.getDelegationObject();
    }

    /**
     * Returns the external GUID of the occurrence or "" if the occurrence has
     * no external GUID
     */
    public String getExternalGUID() {
        try {
            IGUID externalGuid = this.getMyDelegationObj().getExternalGUID();
            return (externalGuid == null) ? "" : externalGuid
                    .toExtendedString();
        } catch (Throwable t) {
            handleError("ObjOcc.getExternalGUID()", t, true, true);
        }

        return "";
    }

    /**
     * Sets the external GUID of the occurrence.
     * 
     * @param guid
     *            The guid, an extended string representation of the GUID.
     */
    public boolean setExternalGUID(String guid) {
        try {
            this.getMyDelegationObj().setExternalGUID(
                    AServerRuntime.theInstance().getGUIDFactory()
                            .createGUID(guid));
            return this.getArisReportRoot().saveModifiedObjects();
        } catch (AAOMException ae) {
            handleError("ObjOcc.setExternalGUID(" + guid + ")", ae, true, true);
        } catch (Throwable t) {
            handleError("ObjOcc.setExternalGUID(" + guid + ")", t, true, true);
        }
        return false;
    }

    /**
     * Returns the sequence number of the object occurrence.
     * 
     * @return the sequence number, 0 on errors.
     */
    public int getSequenceNumber() {
        try {
            return this.getMyDelegationObj().getSequenceNumber();
        } catch (Throwable t) {
            handleError("ObjOcc.getSequenceNumber()", t, true, true);
        }

        return 0;
    }

    /**
     * Sets the sequence number to a new value.
     * 
     * @param sequenceNumber
     *            New value of the sequence number for the object occurrence.
     * @return true / false
     */
    public boolean setSequenceNumber(int sequenceNumber) {
        try {
            this.getMyDelegationObj().setSequenceNumber(sequenceNumber);
            return this.getArisReportRoot().saveModifiedObjects();
        } catch (AAOMException ae) {
            handleError("ObjOcc.setSequenceNumber(" + sequenceNumber + ")",
                    ae, true, true);
        } catch (Throwable t) {
            handleError("ObjOcc.setSequenceNumber(" + sequenceNumber + ")", t,
                    true, true);
        }

        return false;
    }

    /**
     * @return Returns the name of the object definition maintained in a
     *         specified database language. If no language number is specified
     *         the name is maintained in the default language of the database.
     */
    @ReportDesigner
    public String getObjDefName(
            @ArisType(ArisType.Type.LOC) int LanguageOrLanguageGroup_p) {
        if (!this.IsValid())
            return "";

        try {
            ILanguage language;
            // -1 selects the database maintenance language, any other value a language by ID.
            if (LanguageOrLanguageGroup_p == -1) {
                // if no language is specified take the database default language
            	language = this.getArisReportRoot()
                        .getLanguageObjectDBMaintenance();
            } else {
                // get the language object of the given language ID
            	language = this.getArisReportRoot().getLanguageObjectByID(
                        LanguageOrLanguageGroup_p);
            }

            // attribute type 1: name
            IAttrTextDef defName = (IAttrTextDef) this
                    .getDelObj().getDefinition().getAttr(1, language);

            // A definition with no name in that language gives the localised "unnamed" text, not
            // "".
            if (defName == null) {
                return this.getArisReportRoot().getBundle()
                        .getString("REPORT.ITEM.UNNAMED.STR");
            } else {
                // Line breaks are removed, so the name fits on one line in a report.
                return ATextHelper.removeCrLf(defName.getText());
            }
        } catch (Throwable e) {
            handleError("ObjOcc.getObjDefName(" + LanguageOrLanguageGroup_p + ")", e, true, true);
        }
        return "";
    }

    /**
     * @return Returns the grouping of the object occurrence.
     */
    public IGrouping getGrouping() {
        if (!this.IsValid())
            return null;

        try {
            IUnion union = this.getMyDelegationObj().getUnion();
            if (union == null) {
                return null;
            } else {
                return new AGrouping(union, this.getArisReportRoot());
            }
        } catch (Throwable e) {
            handleError("ObjOcc.getGrouping()", e, true, true);
        }
        return null;
    }

    /**
     * Adds the object occurrence to the given grouping
     * 
     * @param grouping
     *            the grouping, or null to remove the occurrence from its
     *            grouping
     * @return true if successful else false.
     */
    public boolean addToGrouping(IGrouping grouping) {
        // Passing null removes the occurrence from its grouping.
        if (grouping == null) {
            return removeFromGrouping();
        }

        if (this.IsValid() && ((AGrouping) grouping).IsValid()) {
            try {
                return AGrouping.addToGrouping(this.getMyDelegationObj(),
                        this.getArisReportRoot(),
                        ((AGrouping) grouping).getUnionDelegationObject());
            } catch (Throwable e) {
                handleError("ObjOcc.addToGrouping()", e, true, true);
            }
        }
        return false;
    }

    /**
     * Removes the object occurrence from the grouping
     * 
     * @return true on success else false.
     */
    public boolean removeFromGrouping() {
        if (!this.IsValid())
            return false;
        try {
            return AGrouping.removeFromGrouping(this.getMyDelegationObj(),
                    this.getArisReportRoot());
        } catch (Throwable e) {
            handleError("ObjOcc.removeFromGrouping()", e, true, true);
        }
        return false;
    }

}
