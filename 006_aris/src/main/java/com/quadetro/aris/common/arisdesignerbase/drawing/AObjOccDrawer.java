/*
 * Draws object occurrences of a designer model, works out the geometry around them (assignment
 * symbol, attribute placement, auto-connect points) and applies formatting templates to them. For
 * drawing, drawObjOcc first draws the metafile through drawMF, then the assignment symbol, then
 * the attribute store's attributes, then an info-tip marker; occurrences without access stop after
 * the symbol. For templates, applyTemplate reads mask bits from the symbol template to build a
 * pen, brush, shading flag and size, passes them in one changeObjProperties call, and can then
 * replace the attribute occurrences built by getDefaultAttrOccs and createAttrOccsFromTemplate.
 * All members are static, and the only shared mutable state is the public inner-bounding-box flag.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holder of static drawing, geometry and template helpers; it has no instance state.
 */
public class AObjOccDrawer {

    /**
     * When true, drawObjOcc also writes each accessible occurrence's z-order as text and outlines
     * its metafile inner bounding rect in red; being public and static, it affects every caller at
     * once.
     */
    public static boolean DRAW_INNER_BOUNDING_BOXES = false;
    /**
     * Gap in pixels that getAttrPosition leaves between the bounding box and an attribute placed
     * outside it.
     */
    private static final int ATTRDIFF = 10;

    /**
     * Convenience overload that always draws the attributes too.
     */
    public static void drawObjOcc(IDesignerObjOcc objOcc, AGraphics ag) {
        drawObjOcc(objOcc, ag, true);
    }

    /**
     * Returns the store's bounds for the first attribute occurrence whose type number equals n, or
     * null when none matches, so callers must check for null.
     */
    public static Rectangle getAttrOccDrawingRect(IDesignerConnectableOcc connectableOcc, int n) {
        AAbstractAttrDataManager mg = connectableOcc.getAttStore();

        for (IDesignerAttrOcc o : connectableOcc.getDesignerAttrOccs()) {
            if (o.getAttrTypeNum() == n) {
                return mg.getAttrOccBounds(o);
            }
        }
        return null;
    }

    public static void drawObjOcc(IDesignerObjOcc objOcc, AGraphics ag, boolean drawAttributes) {
        // Overview rendering draws only the uncolored, unshaded metafile and skips the assignment
        // symbol, attributes and info tip.
        if (ag.isOverview()) {
            drawMF(objOcc, ag, false, true);
            return;
        }

        // Nothing is drawn unless the occurrence has access or the model does not hide
        // non-configured occurrences, and attribute-based modeling also reports it visible.
        if ((objOcc.hasAccess() || !objOcc.getDesignerModel().getHideNonConfigured()) && AAttributeBasedModelingHelper.isObjOccVisible(objOcc)) {

            // Color is dropped in black-and-white mode, while shading follows the occurrence's own
            // setting.
            drawMF(objOcc, ag, objOcc.isShaded(), ! ag.isBlackAndWhite());

            // The assignment symbol is drawn even without access; drawGrayed then renders it
            // grayed.
            if (AObjOccHelper.drawAssignmentSymbol(objOcc)) {
                drawAssignmentSymbol(ag, objOcc, getAssignmentSymbolPosition(objOcc), drawGrayed(objOcc));
            }

            // Without access the shape and assignment symbol are shown, but attributes and the
            // info tip are not.
            if (!objOcc.hasAccess()) {
                return;
            }
            
            if (DRAW_INNER_BOUNDING_BOXES) {
                ag.drawString("" + objOcc.getZOrder(), objOcc.getBoundingBox().x + 20, objOcc.getBoundingBox().y + 40);
                ag.setPen(new AGraphicsPen(0, 1, Color.red));
                ag.draw(objOcc.getMetafile().getInnerBoundingRect(objOcc.getBoundingBox()));
            }

            // Callers pass false to render only the shape; otherwise the occurrence's attribute
            // store draws its placed attributes.
            if (drawAttributes) {
                AAbstractAttrDataManager mg = objOcc.getAttStore();
                mg.drawAtts(ag);
            }
            drawAdditionalElements(objOcc, ag);
        }
    }

    /**
     * Draws an info-tip marker along the occurrence's outline only when getInfoTip returns text; a
     * null tip leaves nothing drawn.
     */
    private static void drawAdditionalElements(IDesignerObjOcc objOcc, AGraphics ag) {
        Shape shape = null;
        String tip = null;

        tip = objOcc.getInfoTip();
        if (tip == null) {
            return;
        }

        shape = AObjOccDrawer.getShape(objOcc);
        AObjOccHelper.drawInfoTipNode(shape, objOcc.getBoundingBox(), ag, tip, objOcc.getInfoTipColor());
    }

    /**
     * Outline of the metafile fitted to the current bounding box, used to place the info-tip
     * marker.
     */
    private static Shape getShape(IDesignerObjOcc objOcc) {
        Shape s = objOcc.getMetafile().getShape(objOcc.getBoundingBox());
        return s;
    }

    /**
     * Draws the model's assignment symbol metafile into pos without shading; it is grayed when
     * requested or in black-and-white mode.
     */
    public static void drawAssignmentSymbol(AGraphics ag, IDesignerOcc occ, Rectangle pos, boolean bGrayed) {
        ag.drawMetafile(occ.getDesignerModel().getAssignmentSymbol(), pos, false, bGrayed || ag.isBlackAndWhite());
    }

    /**
     * When isColored is false, the pen falls back from the true pen to the default pen to a 1-wide
     * black pen and is then turned black, and the brush is forced to white.
     */
    private static void drawMF(IDesignerObjOcc occ, AGraphics ag, boolean bShaded, boolean isColored) {
        AGraphicsPen pen = occ.getTruePen();
        AGraphicsBrush bsh = occ.getTrueBrush();

        if (!isColored) {
            if (pen == null) {
                pen = occ.getDefaultPen();
                if (pen == null) {
                    pen  = new AGraphicsPen(0, 1, Color.black);
                }
            }
            pen = pen.getAsBlack();
            bsh = AGraphicsBrush.createBrush(Color.white);
        }

        Rectangle rect = occ.getBoundingBox();

        // An object whose bounds depend on attributes and that is not completely visible is drawn
        // at its attribute-based bounds but clipped to its bounding box (intersected with any
        // existing clip), so only the visible part appears.
        if (occ.isObjectBoundsAttributeDependant() && !AAttributeBasedModelingHelper.isCompletyVisible(occ)) {
            Rectangle attributeBasedBounds = AAttributeBasedModelingHelper.getAttributeBasedBounds(occ);
            Rectangle clippingRect = rect;
            Shape currentClip = ag.getClip();
            
            if (currentClip != null) {
            	clippingRect = clippingRect.intersection(currentClip.getBounds());
            }
            ag.setClip(clippingRect);
            ag.drawMetafile(occ.getMetafile(), attributeBasedBounds, bShaded, drawGrayed(occ), bsh, pen, 0.0);
            // Restoring the saved clip keeps this clipping from affecting anything drawn
            // afterwards.
            ag.setClip(currentClip);
        } else {
            ag.drawMetafile(occ.getMetafile(), rect, bShaded, drawGrayed(occ), bsh, pen, 0.0);
        }
    }

    /**
     * Places the symbol 5 pixels right of and below the bottom-right corner, with height 40 and
     * width scaled to the symbol; for example, box (100,50,80,60) gives a symbol at (185,115).
     */
    public static Rectangle getAssignmentSymbolPosition(IDesignerObjOcc objOcc) {
        Rectangle r = objOcc.getBoundingBox();
        Rectangle retRect = null;
        int m = 5;

        Dimension dim = AObjOccDrawer.getAssignmentSymbolSize(objOcc);
        retRect = new Rectangle(r.x + r.width + m, r.y + r.height + m, dim.width, dim.height);
        return retRect;
    }

    /**
     * Same 5-pixel offset, but with a fixed 40x40 size that does not depend on the metafile; for
     * example, objRect (10,20,100,50) gives (115,75,40,40).
     */
    public static Rectangle getStandardAssignmentSymbolPosition(Rectangle objRect) {
        Rectangle retRect = getRelativeStandardAssignmentSymbolPosition();
        retRect.translate(objRect.x + objRect.width, objRect.y + objRect.height);
        return retRect;
    }

    /**
     * Retrieves the standard relative assignment symbol position (offset to the
     * bounding rectangle of the associated object).
     */
    public static Rectangle getRelativeStandardAssignmentSymbolPosition() {
        // A new Rectangle is built on every call, so getStandardAssignmentSymbolPosition can
        // translate it in place without affecting other callers.
        int m = 5;

        Point basePos = new Point(m, m);
        Dimension symbolSize = new Dimension(40, 40);
        return new Rectangle(basePos, symbolSize);
    }


    /**
     * Fixes the height at 40 and scales the width to keep the symbol metafile's aspect ratio; for
     * example, a 60x30 metafile gives 80x40.
     */
    static Dimension getAssignmentSymbolSize(IDesignerOcc occ) {
        Dimension reqDim = null;
        int h = 40;
        int w;

        reqDim = occ.getDesignerModel().getAssignmentSymbol().getSize(false);
        // The float cast keeps the ratio from being truncated by integer division before rounding.
        w = Math.round(reqDim.width * ((float) h / reqDim.height));

        return new Dimension(w, h);
    }


    /**
     * An occurrence is drawn grayed when it lacks access or is inactive.
     */
    public static boolean drawGrayed(IDesignerObjOcc objOcc) {
        return (!objOcc.hasAccess() || objOcc.isInactive());
    }

    /**
     * Returns the top-left of a w-by-h attribute box for position codes 1 to 11; any other code
     * returns the bbox corner unchanged. For example, bbox (100,100,80,40) with w 30, h 12 and
     * code 2 gives x 100+40-15=125 and y 100-12-10=78.
     */
    public static Point getAttrPosition(Rectangle bbox, int attrPosition, int w, int h, boolean alignRight) {
        Point placedPosition = new Point(bbox.x, bbox.y);

        switch (attrPosition) {
            case 1: // IAttrOccConstants.ATTR_POSITION_LEFT_TOP
                placedPosition.x += -w - ATTRDIFF;
                placedPosition.y += -h - ATTRDIFF;
                break;
            case 2: // IAttrOccConstants.ATTR_POSITION_TOP
                placedPosition.x += bbox.width / 2 - w / 2;
                placedPosition.y += -h - ATTRDIFF;
                break;
            case 3: // IAttrOccConstants.ATTR_POSITION_RIGHT_TOP
                placedPosition.x += bbox.width + ATTRDIFF;
                placedPosition.y += -h - ATTRDIFF;
                break;
            case 4: // IAttrOccConstants.ATTR_POSITION_LEFT
                placedPosition.x += -w - ATTRDIFF;
                placedPosition.y += bbox.height / 2 - h / 2;
                break;
            case 5: // IAttrOccConstants.ATTR_POSITION_CENTER
                placedPosition.x += bbox.width / 2 - w / 2;
                placedPosition.y += bbox.height / 2 - h / 2;
                break;
            case 6: // IAttrOccConstants.ATTR_POSITION_RIGHT
                placedPosition.x += bbox.width + ATTRDIFF;
                placedPosition.y += bbox.height / 2 - h / 2;
                // With alignRight, the right position moves 14 more pixels outward, and the bottom
                // positions move 10 pixels.
                if (alignRight) {
                    placedPosition.x += 14;
                }
                break;
            case 7: // IAttrOccConstants.ATTR_POSITION_LEFT_BOTTOM
                placedPosition.x += -w - ATTRDIFF;
                placedPosition.y += bbox.height + ATTRDIFF;
                break;
            case 8: // IAttrOccConstants.ATTR_POSITION_BOTTOM
                placedPosition.x += bbox.width / 2 - w / 2;
                placedPosition.y += bbox.height + ATTRDIFF;
                if (alignRight) {
                    placedPosition.y += 10;
                }
                break;
            case 9: // IAttrOccConstants.ATTR_POSITION_RIGHT_BOTTOM
                placedPosition.x += bbox.width + ATTRDIFF;
                placedPosition.y += bbox.height + ATTRDIFF;
                if (alignRight) {
                    placedPosition.x += 10;
                    placedPosition.y += 10;
                }
                break;
            // Codes 10 and 11 place the attribute inside the box, 10 pixels from the top or bottom
            // edge, not outside it.
            case 10: // IAttrOccConstants.ATTR_POSITION_CENTER_TOP
                placedPosition.x += bbox.width / 2 - w / 2;
                placedPosition.y += 10;
                break;
            case 11: // IAttrOccConstants.ATTR_POSITION_CENTER_BOTTOM
                placedPosition.x += bbox.width / 2 - w / 2;
                placedPosition.y += bbox.height - h - 10;
                break;
        }

        return placedPosition;
    }

    /**
     * Overload that also replaces the attribute occurrences with the template's ones.
     */
    public static void applyTemplate(IDesignerObjOcc theOcc, IDesignerTemplate template, boolean resetToDefaults) {
        applyTemplate(theOcc, template, resetToDefaults, true);
    }
    /**
     * Pen and brush stay null unless the template sets them, the size starts from the current
     * size, and every change is sent to the model in a single changeObjProperties call at the end.
     */
    public static void applyTemplate(IDesignerObjOcc theOcc, IDesignerTemplate template, boolean resetToDefaults, boolean assignDefaultAttrOccs) {

        if (!canApplyTemplate(theOcc)) {
            return;
        }

        // values to apply to occ
        AGraphicsPen pen = null;
        AGraphicsBrush bsh = null;
        Dimension size = null;
        boolean bShaded = theOcc.isShaded();

        // A new Dimension is built so the later in-place width and height changes act on a local
        // object.
        size = new Dimension(theOcc.getSize().width, theOcc.getSize().height);
        Dimension defaultSize = AObjOccHelper.getDefaultSize(theOcc);
        Dimension realDefaultSize = new Dimension(defaultSize.width, defaultSize.height);

        // A null or special reset template restores the default size, except for nesting
        // containers, and passes null pen and brush.
        if (template == null || template.isSpecialResetTemplate()) {
            if (!isNestingContainer(theOcc)) {
                size = realDefaultSize;
            }
        } else {
            IDesignerConfTemplSymbol templSymbol = template.getSymbolTemplate(theOcc.getSymbolNum());
            // With no symbol template for this symbol number, the method returns before changing
            // anything, attribute occurrences included.
            if (templSymbol == null) {
                return;
            }
            bsh = applyTemplate(templSymbol, theOcc.getBrush());

            // background shadow
            if ((templSymbol.getMask() & 0x20) != 0) {
                bShaded = templSymbol.isShaded();
            }

            if (!isNestingContainer(theOcc)) {
                // size in percent of the default size (0x40 width, 0x80 height)
                if ((templSymbol.getMask() & 0xc0) != 0) {
                    size.width = realDefaultSize.width;
                    size.height = realDefaultSize.height;
                    if ((templSymbol.getMask() & 0x40) != 0) {
                        size.width = realDefaultSize.width * templSymbol.getSize().width / 100;
                    }
                    if ((templSymbol.getMask() & 0x80) != 0) {
                        size.height = realDefaultSize.height * templSymbol.getSize().height / 100;
                    }
                }
            }
            pen = applyTemplate(templSymbol, theOcc.getPen());

        }

        // When resizing is not allowed, the size from the template or reset is replaced by the
        // size AObjAttrDataManager computes.
        if (!allowResize(theOcc)) {
            Rectangle newObjSize = AObjAttrDataManager.getNewObjSize(theOcc);
            size.width = newObjSize.width;
            size.height = newObjSize.height;
        }

        theOcc.getDesignerModel().changeObjProperties(theOcc,
                resetToDefaults,
                false,
                pen,
                bsh,
                theOcc.getSymbolNum(),
                bShaded,
                new Dimension(size.width, size.height),
                theOcc.isInactive());

        // A null result means the template defines no attribute ports for this symbol, so the
        // existing attribute occurrences are kept.
        if (assignDefaultAttrOccs) {
	        IDesignerAttrOcc[] dynAttrOccs = getDefaultAttrOccs(theOcc, template);
	        if (dynAttrOccs != null) {
	        	theOcc.getDesignerModel().changeAttrOccs(theOcc, dynAttrOccs);
	        }
        }
    }

    /**
     * Templates apply only to occurrences with access in models whose method and type count as
     * standard.
     */
    protected static boolean canApplyTemplate(IDesignerConnectableOcc theOcc) {
        if (!theOcc.hasAccess()) {
            return false;
        }

        IDesignerModel model = theOcc.getDesignerModel();
        if (!AMethodHelper.isStandardModel(model.getModelMethod(), model.getTypeNum())) {
            return false;
        }

        return true;
    }

    /**
     * True for the container of an embedding union and for BPMN pools or lanes in BPMN models;
     * applyTemplate keeps their current size.
     */
    public static boolean isNestingContainer(IDesignerObjOcc theOcc) {
        IDesignerUnion union = theOcc.getDesignerUnion();
        boolean isInNestingUnion = false;
        if (AUnionDrawer.isEmbedding(union)) {
            isInNestingUnion = theOcc.equals(AUnionDrawer.getContainer(union));
        }

        if (ABPMNHelper.isBPMNModel(theOcc.getDesignerModel()) && ABPMNHelper.isBPMNPoolOrLane(theOcc)) {
            return true;
        }
        return isInNestingUnion;
    }

    /**
     * Bits 0x100, 0x200 and 0x400 override border color, width and style. With none set, the
     * current pen, possibly null, is returned unchanged. For example, mask 0x200 with width 3 on a
     * red 1-wide pen gives a red 3-wide pen in the same style.
     */
    public static AGraphicsPen applyTemplate(IDesignerConfTemplSymbol templSymbol, AGraphicsPen currentPen) {

        // border color, width or style
        if ((templSymbol.getMask() & 0x700) == 0) {
            return currentPen;
        }

        // A missing pen becomes a 1-wide pen in the default occurrence color, so partial overrides
        // have values to keep.
        if (currentPen == null) {
            currentPen = new AGraphicsPen(0,
                    1, IDesignerObjOcc.DEFAULT_OBJOCC_PEN_COLOR);
        }
        Color color = currentPen.getColor();
        int width = currentPen.getWidth();
        int style = currentPen.getStyle();

        if ((templSymbol.getMask() & 0x100) != 0) {
            color = AGraphicsBrush.toJavaColor(templSymbol.getBorderColor());
        }
        if ((templSymbol.getMask() & 0x200) != 0) {
            width = templSymbol.getBorderWidth();
        }
        if ((templSymbol.getMask() & 0x400) != 0) {
            style = templSymbol.getBorderStyle();
        }
        return new AGraphicsPen(style, width, color);

    }

    /**
     * Bit 0x10 builds a new brush from the template's brush type and two colors; otherwise the
     * current brush is returned as is.
     */
    public static AGraphicsBrush applyTemplate(IDesignerConfTemplSymbol templSymbol, AGraphicsBrush currentBrush) {
        if ((templSymbol.getMask() & 0x10) != 0) {
            return AGraphicsConvertor.ABrush2AGraphicsBrush(
                    new ABrush(templSymbol.getBrushType(),
                    templSymbol.getColor(),
                    templSymbol.getColor2()));
        } else {
            return currentBrush;
        }
    }

    /**
     * Resizing requires placed-attribute handling other than 1 and an object that attribute-based
     * modeling reports as completely visible.
     */
    public static boolean allowResize(IDesignerObjOcc theOcc) {
        return theOcc.getDesignerModel().getPlacedAttrHandling() != 1 &&
                AAttributeBasedModelingHelper.isCompletyVisible(theOcc);
    }

    // directions: 0 top, 1 right, 2 bottom, 3 left
    private static int getOppositeDirection(int direction) {
        // Maps each side to the one facing it; an invalid value fails the assertion and yields -1.
        switch (direction) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 0;
            case 3:
                return 1;
            default:
                ADebug.Assert(false, "unexpected direction");
                return -1;
        }
    }

    /**
     * Array indices follow the direction numbering; for example, (0,0,100,50) gives (50,0),
     * (100,25), (50,50) and (0,25).
     */
    public static Point[] getMiddleBBoxPoints(Rectangle r) {
        Point[] newPoints = new Point[4];

        newPoints[0] = new Point(r.x + r.width / 2, r.y);
        newPoints[1] = new Point(r.x + r.width, r.y + r.height / 2);
        newPoints[2] = new Point(r.x + r.width / 2, r.y + r.height);
        newPoints[3] = new Point(r.x, r.y + r.height / 2);

        return newPoints;
    }

    /**
     * Picks the side of location1 that faces location2: vertical only when the y distance is
     * strictly larger, so ties go horizontal. For example, (0,0) to (10,50) gives 2, bottom.
     */
    private static int getLocation(Point location1, Point location2) {
        int direction = 0;

        //nach oben/unten oder rechts/links?
        if (Math.abs(location1.x - location2.x) < Math.abs(location1.y - location2.y)) {
            if (location1.y < location2.y) {
                direction = 2;
            } else {
                direction = 0;
            }
        } else {
            if (location1.x < location2.x) {
                direction = 1;
            } else {
                direction = 3;
            }
        }
        return direction;
    }

    /**
     * directions works both ways: when it is null or starts with -1, the sides come from the
     * centers and are written back when the array exists, so later calls reuse them; otherwise the
     * given sides are used. It needs at least two entries.
     */
    public static Point[] getAutoconnectPoints(IDesignerObjOcc startObj, IDesignerObjOcc endObj, IDesignerModel mod, int designerCxnType, int[] directions) {
        Point[] points = new Point[2];

        Point[] startPoints = getMiddleBBoxPoints(startObj.getBoundingBox());
        Point[] endPoints = getMiddleBBoxPoints(endObj.getBoundingBox());

        if (directions == null || directions[0] == -1) {
            int startDirection = getLocation(startObj.getCenter(), endObj.getCenter());
            int endDirection = getOppositeDirection(startDirection);

            points[0] = startPoints[startDirection];
            points[1] = endPoints[endDirection];
            if (directions != null) {
                directions[0] = startDirection;
                directions[1] = endDirection;
            }
        } else {
            points[0] = startPoints[directions[0]];
            points[1] = endPoints[directions[1]];
        }

        // 1 = source port, 2 = target port
        Point startPoint = AObjOccHelper.findClosestPortPoint(startObj, points[0], startObj.getBoundingBox(), mod, designerCxnType, true, 1);
        Point endPoint = AObjOccHelper.findClosestPortPoint(endObj, points[1], endObj.getBoundingBox(), mod, designerCxnType, true, 2);

        // A null port result keeps the side's middle point.
        if (startPoint != null) {
            points[0] = startPoint;
        }
        if (endPoint != null) {
            points[1] = endPoint;
        }

        return points;
    }

    /**
     * For objects and connections alike, a null or reset template yields the defaults; a template
     * without attribute ports for this symbol or type yields null, which applyTemplate reads as
     * "keep current".
     */
    public static IDesignerAttrOcc[] getDefaultAttrOccs(IDesignerOcc occurrence, IDesignerTemplate template) {
        if (occurrence instanceof IDesignerObjOcc) {
            IDesignerObjOcc ocurrence = (IDesignerObjOcc) occurrence;
            IDesignerAttrOcc[] defaultDesignerAttrOccs = AObjOccHelper.getDefaultAttrOccs(ocurrence);
            if (template == null || template.isSpecialResetTemplate()) {
                return defaultDesignerAttrOccs;
            }

            IDesignerConfTemplSymbol templSymbol = template.getSymbolTemplate(ocurrence.getSymbolNum());
            if (templSymbol == null || templSymbol.getlstAttrPort() == null || templSymbol.getlstAttrPort().length <= 0) {
                return null;
            }

            return createAttrOccsFromTemplate(ocurrence, defaultDesignerAttrOccs, template, templSymbol.getlstAttrPort(), templSymbol.getlstAttrStyle());
        } else {
            // Anything that is not an object occurrence is treated as a connection; any other type
            // fails the cast.
            ADebug.Assert(occurrence instanceof IDesignerCxnOcc);
            IDesignerCxnOcc cxn = (IDesignerCxnOcc) occurrence;
            IDesignerAttrOcc[] defaultDesignerAttrOccs = cxn.getDefaultAttrOccs();
            if (null == template || template.isSpecialResetTemplate()) {
                return defaultDesignerAttrOccs;
            }

            IDesignerConfTemplCxn templCxn = template.getCxnTemplate(cxn.getTypeNum());
            if (templCxn == null || templCxn.getlstAttrPort() == null || templCxn.getlstAttrPort().length <= 0) {
                return null;
            }

            return createAttrOccsFromTemplate(cxn, defaultDesignerAttrOccs, template, templCxn.getlstAttrPort(), templCxn.getlstAttrStyle());
        }
    }

    /**
     * Entries are keyed by attribute type number, so a template port replaces the default of the
     * same type and a later duplicate port wins. The result order follows HashMap iteration, not
     * the input order.
     */
    public static IDesignerAttrOcc[] createAttrOccsFromTemplate(IDesignerOcc occ,
            IDesignerAttrOcc[] defaultDesignerAttrOccs,
            IDesignerTemplate template,
            IDesignerConfAttrPort[] ports,
            IDesignerConfAttrStyle[] styles) {
            
        HashMap attrOccsTemp = new HashMap( defaultDesignerAttrOccs.length );
        for ( IDesignerAttrOcc ao : defaultDesignerAttrOccs ) {
        	attrOccsTemp.put( new Integer(ao.getAttrTypeNum()), ao );
        }
        
        for (IDesignerConfAttrPort port : ports) {
            if (getPort(port) != 13) {
                IDesignerAttrOcc createdOcc = createAttrOccFromTemplate(occ, template, port, styles);
                attrOccsTemp.put( new Integer( createdOcc.getAttrTypeNum()), createdOcc );
            } else {
            	// port 13 means the attribute must not be displayed on this object,
            	// so the default AttrOcc is removed from the map.
            	attrOccsTemp.remove( new Integer( port.getAttrType() ) );
            }
        }
        
        Collection c = attrOccsTemp.values();
        return (IDesignerAttrOcc[]) c.toArray( new IDesignerAttrOcc[c.size()] );
    }

    /**
     * True only for position code 1.
     */
    private static boolean hasFixPosition(int attrPosition) {
        return (attrPosition == 1);
    }

    /**
     * Connections and other non-object occurrences never count as pools or lanes.
     */
    private static boolean isPoolOrLane(IDesignerOcc occ) {
        if (occ instanceof IDesignerObjOcc) {
            return ABPMNHelper.isBPMNPoolOrLane((IDesignerObjOcc) occ);
        }
        return false;
    }

    /**
     * Asserts that the template port lies between 0 and 13, then returns it unchanged.
     */
    private static short getPort(IDesignerConfAttrPort port) {
        short arisPort = port.getPort();
        ADebug.Assert(arisPort >= 0 && arisPort <= 13);
        return arisPort;
    }

    /**
     * Without a style for this attribute type, the attribute gets the model's default font style
     * sheet, no flags, align 0, zero offsets and an undefined size; a style supplies the template
     * font, flag bits 1, 2 and 4, alignment, offsets and size.
     */
    private static IDesignerAttrOcc createAttrOccFromTemplate(IDesignerOcc occ, IDesignerTemplate template, IDesignerConfAttrPort port, IDesignerConfAttrStyle[] styles) {

        short align = 0;
        int flags = 0;

        int xOffset = 0,
                yOffset = 0;
        Dimension size = IAttrOccConstants.UNDEF_SIZE;

        IDesignerFontStyleSheet fss = occ.getDesignerModel().getDesignerDefaultFSS();
        IDesignerConfAttrStyle style = getStyle(styles, port.getAttrType());
        if (style != null) {
            fss = template.getFontStyle(style.getFontStyleSheetGuid(), occ.getDesignerModel());
            if (style.getAsIcon()) {
                flags = AFlagHelper.setFlag(flags, 1);
            }
            if (style.getWithName()) {
                flags = AFlagHelper.setFlag(flags, 2);
            }
            if (style.getPreferFontStyleSheet()) {
                flags = AFlagHelper.setFlag(flags, 4);
            }
            align = (short) style.getAlign();
            xOffset = style.getXOffset();
            yOffset = style.getYOffset();
            size = new Dimension(style.getWidth(), style.getHeight());
        }
        // An alignment of -1 from the style is stored as 0.
        if (align == -1) {
            align = 0;
        }

        return occ.createAttrOcc(port.getAttrType(),
                getPort(port),
                align, flags, (short) port.getOrderNum(), fss,
                xOffset, yOffset, size);

    }

    /**
     * Returns the first style for the attribute type, or null when there is none; styles must not
     * be null.
     */
    private static IDesignerConfAttrStyle getStyle(IDesignerConfAttrStyle[] styles, int attrType) {
        for (IDesignerConfAttrStyle style : styles) {
            if (style.getAttrType() == attrType) {
                return style;
            }
        }
        return null;
    }
}
