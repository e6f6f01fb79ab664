package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.AFlagHelper;
import java.awt.Point;

/**
 * Report-side wrapper around an object-model model. Each create method saves through the report
 * root and then drops the cached designer model for this model's ID, so the designer reloads it on
 * the next synchronize.
 */
class AModel extends AItem implements IModel {

    // IModel

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc createObjOcc(int typeNum, IObjDef def, int x, int y, boolean keepOccAttrs, boolean applyTemplate) throws AArisReportObjectException {
        if (!IsValid()) {
            return AObjOcc.getNullObject();
        }
        if (def == null) {
            return AObjOcc.getNullObject();
        }
        if (!def.IsValid()) {
            return AObjOcc.getNullObject();
        }

        try {
            // def must be an AObjDef. Any other implementation throws a ClassCastException, which
            // the Throwable handler logs and rethrows wrapped.
            com.quadetro.aris.server.arisom.aris.IObjDef omObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) ((AObjDef) def).getDelegationObject();
            APosition position = new APosition();
            position.setX(x);
            position.setY(y);
            // The new occurrence takes the default symbol size that the method filter gives for
            // typeNum.
            APosition size = this.getArisReportRoot().getMethod().getISymbolMethod().getSymbolSize(typeNum);
            com.quadetro.aris.server.arisom.aris.IObjOcc objOcc =
                    ((com.quadetro.aris.server.arisom.aris.IModel) this.getDelegationObject()).createObjOcc(omObjDef, typeNum, position, size);
            // A null result from the model gives a wrapper around null, not the shared null
            // object.
            if (objOcc == null) {
                return new AObjOcc(null, this.getArisReportRoot());
            }

            // do we have to apply a template?
            if (applyTemplate && ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getTemplateGUID() != null) {
                // The template is applied only when requested and when this model has a template
                // GUID.
                ApplyTemplate(objOcc, false);
            }

            // save template
            //
            if (!getArisReportRoot().saveModifiedObjects()) {
                // If the first save fails, the null object is returned and the attribute
                // placements below are not touched.
                return (AObjOcc) AObjOcc.getNullObject();
            }

            // The occurrence is saved before its default attribute placements are deleted, and
            // saved again after. With keepOccAttrs true they stay as created.
            if (!keepOccAttrs) {
                IAttrOcc[] attrOccs = objOcc.getAttrOccs();
                for (int i = 0; i < attrOccs.length; i++) {
                    attrOccs[i].delete();
                }
            }

            // A failed second save is only reported through handleError. The occurrence is still
            // returned.
            if (!getArisReportRoot().saveModifiedObjects())
                this.handleError("Model.createObjOcc(" + typeNum + ",objdef," + x + ","
                        + y + "," + keepOccAttrs + ")", "cannot remove default attr placements", false);

            // modified occurrences, mark designer model for reload on next synchronize
            getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());

            return new AObjOcc(objOcc, this.getArisReportRoot());

        } catch (AAOMException omEx) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + omEx.getLocalizedMessage());
            // Non-critical object-model exceptions are logged and swallowed, and the method falls
            // through to the null object below.
            if (getArisReportRoot().isCriticalOMException(omEx))
                throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + omEx.getLocalizedMessage(), omEx);
        } catch (AArisReportObjectException arisEx) {
            // Report-object exceptions raised inside the try are logged only and are not rethrown.
            this.getArisReportRoot().getLogger().log(4, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + arisEx.getLocalizedMessage());
        } catch (Throwable t) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + t.getLocalizedMessage());
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + t.getLocalizedMessage(), t);
        }
        return (AObjOcc) AObjOcc.getNullObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc CreateObjOcc(int typeNum, IObjDef def, int x, int y, boolean keepOccAttrs) throws AArisReportObjectException {
        // Converts an invalid result into null, so callers of this form test for null instead of
        // IsValid().
        com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc = createObjOcc(typeNum, def, x, y, keepOccAttrs);
        return objOcc.IsValid() ? objOcc : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc createObjOcc(int type, IObjDef def, int x, int y) throws AArisReportObjectException {
        // keepOccAttrs defaults to false, so default attribute placements are removed.
        return createObjOcc(type, def, x, y, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc CreateObjOcc(int type, IObjDef def, int x, int y) throws AArisReportObjectException {
        com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc = createObjOcc(type, def, x, y, false);
        return objOcc.IsValid() ? objOcc : null;
    }

    /**
     * {@inheritDoc}
     *
     * @param straight
     *            set true to create a straight connection occurrence
     *
     * @return the new connection occurrence
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc source,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc target, ICxnDef def, Point[] points, boolean straight) throws AArisReportObjectException {
        // Bad input returns null here, while non-null-object methods elsewhere return the shared
        // null object.
        if (!IsValid()) {
            return null;
        }
        if (source == null) {
            return null;
        }
        if (target == null) {
            return null;
        }
        if (def == null) {
            return null;
        }
        if (points == null) {
            return null;
        }
        if (!target.IsValid()) {
            return null;
        }
        if (!source.IsValid()) {
            return null;
        }
        if (!def.IsValid()) {
            return null;
        }

        try {
            com.quadetro.aris.server.arisom.aris.IObjOcc omSource = (com.quadetro.aris.server.arisom.aris.IObjOcc) ((AObjOcc) source).getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IObjOcc omTarget = (com.quadetro.aris.server.arisom.aris.IObjOcc) ((AObjOcc) target).getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IObjDef sourceObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) omSource.getDefinition();
            com.quadetro.aris.server.arisom.aris.IObjDef targetObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) omTarget.getDefinition();
            com.quadetro.aris.server.arisom.aris.ICxnDef omCxnDef = (com.quadetro.aris.server.arisom.aris.ICxnDef) ((ACxnDef) def).getDelegationObject();
            boolean findDef = false;
            // The given definition is accepted only if it is an incoming connection of the target
            // whose source is the source definition. A definition running from target to source is
            // rejected.
            com.quadetro.aris.server.arisom.aris.ICxnDef[] targetObjDefCxnDefs = targetObjDef.getIncomingCxns();
            for (int i = 0; i < targetObjDefCxnDefs.length; ++i) {
                if (sourceObjDef.getID().equals(targetObjDefCxnDefs[i].getSource().getID())) {
                    if (omCxnDef.getID().equals(targetObjDefCxnDefs[i].getID())) {
                        findDef = true;
                        break;
                    }
                }
            }
            // A definition that does not join the two object definitions is reported and gives
            // null. No occurrence is created.
            if (!findDef) {
                handleError("Model.CreateCxnOcc(ScrObjOcc, TrgObjOcc, CxnDef, Point[],"
                    + straight + ")",
                    "CxnDef is not defined between the definitions of the given ObjOccs!", false);
                return null;
            }

            return createWithExistingDef(omSource, omTarget, omCxnDef, points, straight);
        } catch (AAOMException e) {
            handleError("Model.CreateCxnOcc(ScrObjOcc, TrgObjOcc, CxnDef, Point[],"
                    + straight + ")", e, true, false);
        } catch (Throwable t) {
            handleError("Model.CreateCxnOcc(ScrObjOcc, TrgObjOcc, CxnDef, Point[],"
                    + straight + ")", t, true, true);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @param straight
     *            set true to create a straight connection occurrence
     *
     * @param getUniqueStyleDefinition
     *            set true to get a definition with an unique style
     *
     * @return the new connection occurrence
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc from,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc to, int typeNum, Point[] points, boolean straight, boolean getUniqueStyleDefinition) throws AArisReportObjectException {
        if (!IsValid())
            return null;
        if (points == null)
            return null;
        if (to == null)
            return null;
        if (from == null)
            return null;
        if (!to.IsValid())
            return null;
        if (!from.IsValid())
            return null;

        try {
            com.quadetro.aris.server.arisom.aris.IObjOcc scrObjOccOM = (com.quadetro.aris.server.arisom.aris.IObjOcc) ((AObjOcc) from)
                    .getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IObjOcc trgObjOccOM = (com.quadetro.aris.server.arisom.aris.IObjOcc) ((AObjOcc) to)
                    .getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IObjDef scrObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) scrObjOccOM.getDefinition();
            com.quadetro.aris.server.arisom.aris.IObjDef trgObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) trgObjOccOM.getDefinition();
            com.quadetro.aris.server.arisom.aris.ICxnDef cxnDef = null;
            boolean bCreateNewCxnDef = false;
            com.quadetro.aris.server.arisom.aris.ICxnDef[] cxnDefs = trgObjDef.getIncomingCxns();

            // Reuses the first incoming definition of the target that comes from the source and
            // has typeNum.
            for (int j = 0; j < cxnDefs.length; ++j) {
                if (cxnDefs[j].getSource().getID().equals(scrObjDef.getID())) {
                    com.quadetro.aris.server.arisom.aris.ICxnDef candidate = cxnDefs[j];
                    if (candidate.getTypeNum() == typeNum) {
                        // A matching definition without an ID only marks that a new one is needed.
                        // A later match that has an ID clears the mark and is used.
                        if (candidate.getID() != null) {
                            cxnDef = candidate;
                            bCreateNewCxnDef = false;
                            break;
                        }
                        bCreateNewCxnDef = true;
                    }
                }
            }
            if (bCreateNewCxnDef) {
                cxnDef = scrObjDef.createCxnDef(trgObjDef, typeNum);
            } else {
                if (cxnDef == null) {
                    // No matching definition exists, so a new one is always created.
                    cxnDef = scrObjDef.createCxnDef(trgObjDef, typeNum);
                } else // has to find, cxndef with unique style
                if (getUniqueStyleDefinition) {
                    // With getUniqueStyleDefinition set, an existing definition is reused only
                    // when its base type has UniqueStyle. Otherwise a fresh definition is created
                    // next to it.
                    if (!getArisReportRoot().getMethod().getIConnectionMethod().getCxnBaseTypeTblEntry(typeNum).UniqueStyle) {
                        cxnDef = scrObjDef.createCxnDef(trgObjDef, typeNum);
                    }
                }
            }
            // createCxnDef may return null. This throws inside the try, so the Throwable handler
            // reports it.
            if (cxnDef == null) {
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "cannot create CxnDef");
            }

            return createWithExistingDef(scrObjOccOM, trgObjOccOM, cxnDef, points, straight);
        } catch (AAOMException e) {
            handleError("Model.CreateCxnOcc(IObjOcc, IObjOcc, " + typeNum + ",Point[],"
                    + straight + "," + getUniqueStyleDefinition + ")", e, true, false);
        } catch (Throwable t) {
            handleError(
                "Model.CreateCxnOcc(IObjOcc, IObjOcc" + typeNum + ",Point[],"
                        + straight + "," + getUniqueStyleDefinition + ")", t, true, true);
        }

        return null;
    }

    /**
     * Converts the points, creates the occurrence from scr to trg and saves. Returns null if the
     * save fails, and then the designer cache entry is kept. For example, non-straight points
     * (10,20),(50,80) become (10,20),(10,80),(50,80): the corner takes the source x and the target
     * y.
     */
    private com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc createWithExistingDef(IObjOcc scr, IObjOcc trg,
            com.quadetro.aris.server.arisom.aris.ICxnDef cxnDef, Point[] points, boolean straight) throws AAOMException {
        APosition nPoints[];

        // non-straight connection between two diagonal points?
        //
        if (!straight && points.length == 2
                && points[0].x != points[1].x
                && points[0].y != points[1].y) {
            /* insert a corner point
             * p0(x1,y1) ____ p1(x1,y2) p2(x2,y2) ; p0(source), p1(corner), p2(target)
             *
             *    p0(x1,y1) |
             *              |
             *           p1 |
             *              |
             * p2(x2,y2)____|
             */
            nPoints = new APosition[3];
            // source
            nPoints[0] = new APosition(points[0].x, points[0].y);
            // corner
            nPoints[1] = new APosition(points[0].x,
                    points[1].y);
            // target
            nPoints[2] = new APosition(points[1].x, points[1].y);
        } else { // take the points as given
            // Straight connections, axis-aligned pairs and any other point count are copied as
            // given. An empty array gives an occurrence with no points.
            nPoints = new APosition[points.length];

            for (int i = 0; i < points.length; i++) {
                nPoints[i] = new APosition(points[i].x, points[i].y);
            }
        }

        ICxnOcc cxnOccOM = scr.createCxnOcc(cxnDef, trg);
        // Points are set before the flags. Bit 4 of the flags follows !straight, and all other
        // bits are kept as read.
        cxnOccOM.setPoints(nPoints);
        cxnOccOM.setFlags(AFlagHelper.changeFlag(cxnOccOM.getFlags(), 4, !straight));

        // The save must succeed before the cache entry is dropped and the wrapper is built.
        if (!getArisReportRoot().saveModifiedObjects()) {
            return null;
        }
        // modified occurrences, mark designer model for reload on next synchronize
        getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
        return new ACxnOcc(cxnOccOM, getArisReportRoot());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc from,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc to, int typeNum, Point[] points) throws AArisReportObjectException {
        // straight and getUniqueStyleDefinition both default to false.
        return CreateCxnOcc(from, to, typeNum, points, false, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(boolean getUniqueStyleDefinition,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc from,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc to, int typeNum, Point[] points) throws AArisReportObjectException {
        // straight defaults to false.
        return CreateCxnOcc(from, to, typeNum, points, false, getUniqueStyleDefinition);
    }

    /**
     * {@inheritDoc}
     *
     * @param straight
     *            set true to create a straight connection occurrence
     *
     * @return the new connection occurrence
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc from,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc to, int typeNum, Point[] points, boolean straight) throws AArisReportObjectException {
        return CreateCxnOcc(from, to, typeNum, points, straight, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IExtCxnOcc CreateExtCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc source,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc target, IExtCxnDef def, Point[] points, boolean alwaysStraight)
            throws AArisReportObjectException {
        if (!IsValid()) {
            return null;
        }
        if (points == null) {
            return null;
        }
        if (source == null) {
            return null;
        }
        if (target == null) {
            return null;
        }
        if (def == null) {
            return null;
        }
        if (!source.IsValid()) {
            return null;
        }
        if (!target.IsValid()) {
            return null;
        }
        if (!def.IsValid()) {
            return null;
        }

        try {
            // Points are copied one to one. Unlike createWithExistingDef, no corner point is
            // inserted for a diagonal pair.
            APosition nPoints[] = new APosition[points.length];

            for (int i = 0; i < points.length; ++i) {
                nPoints[i] = new APosition(points[i].x, points[i].y);
            }

            // source, target and def must be the report-side implementation types. Any other type
            // throws a ClassCastException, which is rethrown wrapped.
            IConnectableOcc omSource = (IConnectableOcc) ((AConnectableOcc) source).getDelegationObject();
            IConnectableOcc omTarget = (IConnectableOcc) ((AConnectableOcc) target).getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IExtCxnOcc omCxnOcc = omSource
                    .createExtCxnOcc((com.quadetro.aris.server.arisom.aris.IExtCxnDef) ((AExtCxnDef) def).getDelegationObject(), omTarget);
            if (omCxnOcc == null) {
                // This exception is caught by the Throwable handler below, logged again and
                // rethrown wrapped.
                throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run CreateExtCxnOcc");
            }
            omCxnOcc.setPoints(nPoints);
            // Bit 4 is only ever added here. A false alwaysStraight leaves whatever bits the new
            // occurrence already has.
            if (alwaysStraight)
                omCxnOcc.setFlags(omCxnOcc.getFlags() | 4);

            if (!getArisReportRoot().saveModifiedObjects()) {
                return null;
            }
            // modified occurrences, mark designer model for reload on next synchronize
            getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
            return new AExtCxnOcc(omCxnOcc, this.getArisReportRoot());
        } catch (AAOMException omEx) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.CreateExtCxnOcc(): " + omEx.getLocalizedMessage());
            if (getArisReportRoot().isCriticalOMException(omEx))
                throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateExtCxnOcc(): " + omEx.getLocalizedMessage(), omEx);
        } catch (Throwable t) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.CreateExtCxnOcc(): " + t.getLocalizedMessage());
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateExtCxnOcc(): " + t.getLocalizedMessage(), t);
        }
        // Reached only after a non-critical object-model exception. Invalid input returns null
        // instead.
        return AExtCxnOcc.getNullObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IExtCxnOcc CreateExtCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc source,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc target, IExtCxnDef def, Point[] points) throws AArisReportObjectException {
        return CreateExtCxnOcc(source, target, def, points, false);
    }

    /**
     * Creates a text occurrence in one of three modes, checked in this order: an existing def, a
     * new def holding text, or a new def holding a numeric value.
     */
    private ITextOcc createTextOccInternal(int x, int y, ITextDef def, String text, int value) throws AArisReportObjectException {
        if (!IsValid()) {
            return ATextOcc.getNullObject();
        }
        // With no def and no text, value must be positive. A zero or negative value gives the null
        // object.
        if ((def == null) && (text == null) && (value <= 0)) {
            return ATextOcc.getNullObject();
        }

        // attribute type placed on the new occurrence
        int attrTypeNum = 1;
        try {
            com.quadetro.aris.server.arisom.aris.ITextOcc textOccOM = null;
            com.quadetro.aris.server.arisom.aris.ITextDef textDefOM = null;
            ILanguage lng = null;
            APosition position = new APosition();
            position.setX(x);
            position.setY(y);

            // A def takes precedence, and text and value are ignored. The placed attribute type
            // then stays 1.
            if (def != null) {
                if (!def.IsValid())
                    return ATextOcc.getNullObject();

                textDefOM = (com.quadetro.aris.server.arisom.aris.ITextDef) ((ATextDef) def).getDelegationObject();
                textOccOM = ((com.quadetro.aris.server.arisom.aris.IModel) this.getDelegationObject()).createTextOcc(textDefOM, position);
            } else {
                // create text definition and occurrence
                textDefOM = this.getArisReportRoot().getRoot().createTextDef();
                textOccOM = ((com.quadetro.aris.server.arisom.aris.IModel) this.getDelegationObject()).createTextOcc(textDefOM, position);
                if (text != null) {
                    // Text is written in the database-maintenance language. The numeric value uses
                    // the language object with ID 0.
                    lng = getArisReportRoot().getLanguageObjectDBMaintenance();
                    if (lng == null) {
                        // Thrown inside the try, so the Throwable handler wraps it again. The text
                        // definition and occurrence have already been created at this point.
                        throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateTextOcc(): cannot resolve localeID");
                    }
                    textDefOM.createAttr(1, lng, text);
                } else {
                    // the numeric value is stored in attribute type 1387
                    lng = this.getArisReportRoot().getLanguageObjectByID(0);
                    if (lng == null) {
                        throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateTextOcc(): cannot resolve localeID");
                    }
                    textDefOM.createAttr(1387, lng, value);
                    // attrTypeNum must match the attribute just written, or the placement below
                    // would show a different attribute.
                    attrTypeNum = 1387;
                }
            }
            // Places the chosen attribute on the occurrence, so the text or value is visible in
            // the model.
            textOccOM.createAttrOcc(attrTypeNum);
            if (!getArisReportRoot().saveModifiedObjects()) {
                return (ATextOcc) ATextOcc.getNullObject();
            }
            // modified occurrences, mark designer model for reload on next synchronize
            getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
            return new ATextOcc(textOccOM, this.getArisReportRoot());
        } catch (AAOMException omEx) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.CreateTextOcc(): " + omEx.getLocalizedMessage());
            if (getArisReportRoot().isCriticalOMException(omEx))
                throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateTextOcc(): " + omEx.getLocalizedMessage(), omEx);
        } catch (Throwable t) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.CreateTextOcc(): " + t.getLocalizedMessage());
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateTextOcc(): " + t.getLocalizedMessage(), t);
        }
        return (ATextOcc) ATextOcc.getNullObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITextOcc CreateTextOcc(int x, int y, ITextDef def) throws AArisReportObjectException {
        // text and value are empty here, so a null def gives the null object.
        return createTextOccInternal(x, y, def, null, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITextOcc CreateTextOcc(int x, int y, String text) throws AArisReportObjectException {
        // A null text gives the null object, because the value passed is 0.
        return createTextOccInternal(x, y, null, text, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITextOcc CreateTextOcc(int x, int y, int value) throws AArisReportObjectException {
        // Only positive values create an occurrence.
        return createTextOccInternal(x, y, null, null, value);
    }

    /**
     * {@inheritDoc}
     *
     * @param pos
     *            the lane position of the new lane
     * @param kind
     *            the lane kind
     *
     * @return the new lane
     */
    @Override
    public ILane createLane(int pos, int kind) throws AArisReportObjectException {
        // kind is narrowed to short, so values outside the short range wrap. For example, 70000
        // becomes 4464. The override ID passed is -1.
        return createLaneInternal(pos, (short) kind, -1);
    }

    /**
     * {@inheritDoc}
     *
     * @param overrideID
     *            the override id of the lane
     */
    @Override
    public ILane createLane(int pos, int kind, int overrideID) throws AArisReportObjectException {
        // kind is narrowed to short, as in createLane(int, int).
        return createLaneInternal(pos, (short) kind, overrideID);
    }

}
