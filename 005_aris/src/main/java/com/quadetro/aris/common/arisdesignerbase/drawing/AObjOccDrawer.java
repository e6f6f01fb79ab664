/*
 * Draws designer object occurrences onto an AGraphics, computes the geometry around them, and
 * applies formatting templates to object and connection occurrences; every member is static, and
 * the only shared state is the public debug flag. Drawing runs from drawObjOcc through
 * drawMetafileInternal for the symbol, then the BPMN decorations, the assignment symbol, the
 * attributes and the info tip, so each later element paints over the earlier ones. The geometry
 * helpers place assignment symbols and attribute text, and pick the box sides and port points
 * where an autoconnected connection starts and ends. Template application first passes
 * canApplyTemplate, then writes pen, brush, shading, symbol effect and size through the model's
 * changeObjProperties. After that it may replace the attribute occurrences with the ones built by
 * getDefaultAttrOccs and createAttrOccsFromTemplate.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.AConstants;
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
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.bpmn.drawing.ABPMNDrawer;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.method.logic.AMethodException;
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

public class AObjOccDrawer {

    /**
     * Public, mutable and global: when true, drawObjOcc also paints each accessible occurrence's
     * z-order number and its inner bounding rectangle in red, for every caller at once.
     */
    public static boolean DRAW_INNER_BOUNDING_BOXES = false;

    /**
     * Pixel gap that getAttrPosition keeps between the attribute text and the bounding box edge,
     * whether the text is placed outside the box or inside it.
     */
    private static final int ATTRDIFF = 10;

    /**
     * Returns the bounds that the parent's attribute store computes for the first attribute
     * occurrence of the given type. Later occurrences of the same type are ignored, and null is
     * returned when none matches.
     */
    public static Rectangle getAttrOccDrawingRect(IDesignerConnectableOcc parent, int attrTypeNum) {
        AAbstractAttrDataManager attStore = parent.getAttStore();
        for (IDesignerAttrOcc attrOcc : parent.getDesignerAttrOccs())
            if (attrOcc.getAttrTypeNum() == attrTypeNum)
                return attStore.getAttrOccBounds(attrOcc);
        return null;
    }

    /**
     * The public entry point always asks for attributes to be drawn, so the private overload's
     * drawAtts flag is true for every outside call.
     */
    public static void drawObjOcc(IDesignerObjOcc objOcc, AGraphics g) {
        drawObjOcc(objOcc, g, true);
    }

    /**
     * In overview rendering only the symbol is drawn, unshaded and in color, before returning
     * early: no access or visibility check, no BPMN decoration, assignment symbol, attributes or
     * info tip.
     */
    private static void drawObjOcc(IDesignerObjOcc objOcc, AGraphics g, boolean drawAtts) {
        if (g.isOverview()) {
            drawMetafileInternal(objOcc, g, false, true);
            return;
        }
        // The occurrence is skipped entirely when attribute-based modeling reports it invisible,
        // or when it has no access and the model hides non-configured content.
        if ((objOcc.hasAccess() || !objOcc.getDesignerModel().getHideNonConfigured())
                && AAttributeBasedModelingHelper.isObjOccVisible(objOcc)) {

            // Black-and-white output passes isColored=false, which makes drawMetafileInternal swap
            // in a black pen and a white brush.
            drawMetafileInternal(objOcc, g, objOcc.isShaded(), !g.isBlackAndWhite());

            ABPMNDrawer bpmnDrawer = new ABPMNDrawer(objOcc, g);
            bpmnDrawer.drawSymbol();

            // The assignment symbol is drawn even for occurrences without access; drawGrayed then
            // renders it grayed.
            if (AObjOccHelper.drawAssignmentSymbol(objOcc))
                drawAssignmentSymbol(g, objOcc, getAssignmentSymbolPosition(objOcc), drawGrayed(objOcc));

            // Without access, drawing stops after the symbol, the BPMN decoration and the
            // assignment symbol: no debug boxes, attributes or info tip are drawn.
            if (objOcc.hasAccess() == false) {
                return;
            }

            if (DRAW_INNER_BOUNDING_BOXES) {
                // for debug
                g.drawString("" + objOcc.getZOrder(), objOcc.getBoundingBox().x + 20,
                                objOcc.getBoundingBox().y + 40);
                g.setPen(new AGraphicsPen(0, 1, Color.red));
                g.draw(objOcc.getMetafile().getInnerBoundingRect(objOcc.getBoundingBox()));
            }

            if (drawAtts)
                objOcc.getAttStore().drawAtts(g);

            drawAdditionalElements(objOcc, g);
        }
    }

    /**
     * Draws nothing when the occurrence has no info tip; otherwise the info tip node is placed
     * using both the symbol's outline shape and its bounding box.
     */
    private static void drawAdditionalElements(IDesignerObjOcc objOcc, AGraphics g) {
        String infoTip = objOcc.getInfoTip();
        if (infoTip == null) {
            return;
        }
        Shape shape = getShapeInternal(objOcc);
        DrawHelper.drawInfoTipNode(objOcc.getInfoTipIcon(), shape,
                        objOcc.getBoundingBox(), g, infoTip, objOcc.getInfoTipColor());
    }

    /**
     * Outline of the symbol's metafile, fitted to the current bounding box.
     */
    public static Shape getShapeInternal(IDesignerObjOcc objOcc) {
        return objOcc.getMetafile().getShape(objOcc.getBoundingBox());
    }

    /**
     * Draw the assignment-symbol of obj-/cxn-occ
     */
    public static void drawAssignmentSymbol(AGraphics g, IDesignerOcc occ, Rectangle position, boolean drawGrayed) {
        // Grays the symbol either when the caller asks for it, normally for inaccessible or
        // inactive occurrences, or when the output is black-and-white.
        g.drawMetafile(occ.getDesignerModel().getAssignmentSymbol(), position, false, drawGrayed
                        || g.isBlackAndWhite());
    }

    /**
     * Do/don't use effects for occurences
     * 
     * @param objOcc
     *            A Designer object occurrence
     * @return true for using the symbol effects if allowed else false
     */
    private static boolean getSymbolEffect(IDesignerObjOcc objOcc) {
        // The global switch takes precedence: while it is off, no occurrence gets symbol effects,
        // whatever its own flag says.
        if (AConstants.isSymbolEffectActivated())
            return objOcc.hasSymbolEffect();
        return false;
    }

    /**
     * Draw occurrence
     * 
     * @param objOcc
     *            A designer object occurrence
     * @param g
     *            The graphics
     * @param shaded
     *            Whether draw it shaded
     * @param isColored
     *            Whether the objocc is colored/grayscaled
     */
    public static void drawMetafileInternal(IDesignerObjOcc objOcc, AGraphics g, boolean shaded,
                    boolean isColored) {
        // In colored mode the true pen and brush are passed on exactly as returned, possibly null.
        // In monochrome mode the pen falls back from the true pen to the default pen to a new
        // width-1 black pen, is turned black, and the brush is always white.
        boolean symbolEffect = getSymbolEffect(objOcc);
        AGraphicsPen pen = objOcc.getTruePen();
        AGraphicsBrush brush = objOcc.getTrueBrush();
        if (!isColored) {
            if (pen == null) {
                pen = objOcc.getDefaultPen();
                if (pen == null)
                    pen = new AGraphicsPen(0, 1, Color.black);
            }
            pen = pen.getAsBlack();
            brush = AGraphicsBrush.createBrush(Color.white);
        }
        Rectangle boundingBox = objOcc.getBoundingBox();
        // When the bounds depend on attributes that are not all visible, the metafile is laid out
        // in the larger attribute-based container. It is clipped to the bounding box, so only the
        // part of the symbol inside the box appears.
        if (objOcc.isObjectBoundsAttributeDependant() && !AAttributeBasedModelingHelper.isCompletyVisible(objOcc)) {
            Rectangle container = AAttributeBasedModelingHelper.getAttributeBasedBounds(objOcc);
            Rectangle currentClip = boundingBox;
            Shape oldClip = g.getClip();
            if (oldClip != null) {
                // Narrowing to the bounds of the caller's clip keeps the drawing inside the region
                // the caller already restricted; non-rectangular clips are reduced to their
                // bounding rectangle here.
                currentClip = currentClip.intersection(oldClip.getBounds());
            }
            g.setClip(currentClip);
            g.drawMetafile(objOcc.getMetafile(), container, shaded, drawGrayed(objOcc), brush, pen, 0, symbolEffect);
            // Restoring the previous clip is needed, or everything drawn later on this graphics
            // would stay confined to this occurrence's box.
            g.setClip(oldClip);
        } else {
            g.drawMetafile(objOcc.getMetafile(), boundingBox, shaded, drawGrayed(objOcc), brush, pen, 0, symbolEffect);
        }
    }

    /**
     * Reads the Colorable flag of the occurrence's entry in the model's symbol table; a symbol the
     * method layer rejects with AMethodException counts as not colorable.
     */
    public static boolean isColorable(IDesignerObjOcc objOcc) {
        try {
            return objOcc.getDesignerModel().getSymbolMethod().getSymbolTblEntry(objOcc.getSymbolNum()).Colorable;
        } catch (AMethodException e) {
            return false;
        }
    }

    /**
     * Places the assignment symbol outside the lower-right corner, 5 pixels right and 5 pixels
     * down. Example: bbox (100,50,80,40) gives x=100+80+5=185, y=50+40+5=95, with the scaled size
     * from getAssignmentSymbolSize.
     */
    public static Rectangle getAssignmentSymbolPosition(IDesignerObjOcc objOcc) {
        int ASSMYGap = 5; // in Y-Richtung je 5 Pixel Abstand
        int ASSMXGap = 5; // in X-Richtung je 5 Pixel Abstand

        Rectangle boundingBox = objOcc.getBoundingBox();
        Dimension assmSymbolSize = getAssignmentSymbolSize(objOcc);

        return new Rectangle(boundingBox.x + boundingBox.width + ASSMXGap, boundingBox.y
                        + boundingBox.height + ASSMYGap, assmSymbolSize.width, assmSymbolSize.height);
    }

    /**
     * Example: bbox (100,50,80,40) translates the relative rectangle (5,5,40,40) by (180,90) to
     * (185,95,40,40). translate is safe to call here because
     * getRelativeStandardAssignmentSymbolPosition builds a new rectangle on each call.
     */
    public static Rectangle getStandardAssignmentSymbolPosition(Rectangle boundingBox) {
        Rectangle rect = getRelativeStandardAssignmentSymbolPosition();
        rect.translate(boundingBox.x + boundingBox.width, boundingBox.y + boundingBox.height);
        return rect;
    }

    /**
     * Unlike getAssignmentSymbolSize, this standard variant always uses a fixed 40x40 square,
     * independent of the model's actual assignment metafile.
     */
    public static Rectangle getRelativeStandardAssignmentSymbolPosition() {
        int heightLimit = 40;
        int ASSMYGap = 5; // in Y-Richtung je 5 Pixel Abstand
        int ASSMXGap = 5; // in X-Richtung je 5 Pixel Abstand

        Point bottomRightCorner = new Point(ASSMXGap, ASSMYGap);
        Dimension size = new Dimension(heightLimit, heightLimit);
        return new Rectangle(bottomRightCorner, size);
    }

    /**
     * Scales the assignment metafile's natural size to a height of 40 while keeping its aspect
     * ratio. Example: a 60x30 symbol gives factor 40/30≈1.333 and a width of round(80.0)=80.
     */
    static Dimension getAssignmentSymbolSize(IDesignerOcc occ) {
        int heightLimit = 40;
        Dimension assmSymbolSize = occ.getDesignerModel().getAssignmentSymbol().getSize(false);
        float scalingFactor = (float) heightLimit / assmSymbolSize.height;
        int newWidth = Math.round(assmSymbolSize.width * scalingFactor);
        return new Dimension(newWidth, heightLimit);
    }

    /**
     * Grayed means the occurrence either has no access or is inactive.
     */
    public static boolean drawGrayed(IDesignerObjOcc objOcc) {
        return !objOcc.hasAccess() || objOcc.isInactive();
    }

    /**
     * Positionsangaben fuer den Attribut-Text (hardcodierte Offsets): 1-9 von links oben bis rechts unten um die
     * Boundingbox; 10- Senkrecht relativ zur oberen Kante; 11- Senkrecht relativ zur unteren Kante;
     * 
     * @param bbox
     *            boundingbox
     * @param attrPos
     *            attribute position
     * @param width
     *            width of the attribute
     * @param height
     *            height of the attribute
     * @param asIcon
     *            whether the attribute is shown as icon
     * @return the attribute position
     */
    public static Point getAttrPosition(Rectangle bbox, int attrPos, int width, int height, boolean asIcon) {
        // Starts at the box's top-left corner and adds an offset per position: 1-9 form a 3x3 grid
        // around and in the box, and 10 and 11 centre the text horizontally just inside the top or
        // bottom edge. Example, position 3 with bbox (100,50,80,40) and text 30x12: (100+80+10,
        // 50-12-10) = (190,28). Any other value returns the top-left corner unchanged.
        Point po = new Point(bbox.x, bbox.y);
        switch (attrPos) {
            case 1: 
                po.x += (-width - ATTRDIFF);
                po.y += (-height - ATTRDIFF);
                break;
            case 2: 
                // Centring uses integer halves, so odd widths are truncated; for example bbox
                // width 81 and text width 31 give an offset of 40-15=25.
                po.x += (bbox.width / 2 - width / 2);
                po.y += (-height - ATTRDIFF);
                break;
            case 3: 
                po.x += (bbox.width + ATTRDIFF);
                po.y += (-height - ATTRDIFF);
                break;
            case 4: 
                po.x += (-width - ATTRDIFF);
                po.y += (bbox.height / 2 - height / 2);
                break;
            case 5: 
                po.x += (bbox.width / 2 - width / 2);
                po.y += (bbox.height / 2 - height / 2);
                break;
            case 6: 
                po.x += (bbox.width + ATTRDIFF);
                po.y += (bbox.height / 2 - height / 2);
                // Only positions 6, 8 and 9 add extra room for icons: 14 pixels right for 6, 10
                // pixels down for 8, and 10 in both directions for 9.
                if (asIcon)
                    po.x += 14;
                break;
            case 7: 
                po.x += (-width - ATTRDIFF);
                po.y += (bbox.height + ATTRDIFF);
                break;
            case 8: 
                po.x += (bbox.width / 2 - width / 2);
                po.y += (bbox.height + ATTRDIFF);
                if (asIcon)
                    po.y += 10;
                break;
            case 9: 
                po.x += (bbox.width + ATTRDIFF);
                po.y += (bbox.height + ATTRDIFF);
                if (asIcon) {
                    po.x += 10;
                    po.y += 10;
                }
                break;
            case 10: // Senkrecht relativ zur oberen Kante
                po.x += (bbox.width / 2 - width / 2);
                po.y += ATTRDIFF;
                break;
            case 11: // Senkrecht relativ zur unteren Kante
                po.x += (bbox.width / 2 - width / 2);
                po.y += (bbox.height - height - ATTRDIFF);
                break;
        }
        return po;
    }

    /**
     * Convenience overload that also replaces the attribute occurrences from the template.
     */
    public static void applyTemplate(IDesignerObjOcc objOcc, IDesignerTemplate templ, boolean callSetModified) {
        applyTemplate(objOcc, templ, callSetModified, true);
    }

    public static void applyTemplate(IDesignerObjOcc objOcc, IDesignerTemplate templ, boolean callSetModified,
                    boolean isAddingEnabled) {
        // No change at all is made for occurrences without access or in non-standard models.
        if (!canApplyTemplate(objOcc))
            return;

        // Default values
        AGraphicsPen pen = null;
        AGraphicsBrush brush = null;
        // A reset template clears shading and symbol effect. Otherwise the current values act as
        // defaults, which the template overrides only where its mask bits are set.
        boolean shaded = templ.isSpecialResetTemplate() ? false : objOcc.isShaded();
        boolean symbolEffect = templ.isSpecialResetTemplate() ? false : objOcc.hasSymbolEffect();
        // Copy of the current size, so the later writes to size.width and size.height never touch
        // the occurrence's own Dimension.
        Dimension size = new Dimension(objOcc.getSize().width, objOcc.getSize().height);
        Dimension defaultSize = AObjOccHelper.getDefaultSize(objOcc);
        Dimension minSize = new Dimension(defaultSize.width, defaultSize.height);

        // On reset, pen and brush stay null and the size returns to the default size, except for
        // nesting containers, which keep their current size.
        if (templ.isSpecialResetTemplate()) {
            if (!isNestingContainer(objOcc)) {
                size = minSize;
            }
        } else {
            // An ordinary template without an entry for this symbol leaves the occurrence
            // untouched, including its attribute occurrences.
            IDesignerConfTemplSymbol symbTmplt = templ.getSymbolTemplate(objOcc.getSymbolNum());
            if (symbTmplt == null)
                return;

            // Each property falls back to the occurrence's current brush, shading, symbol effect
            // or pen when its mask bit is clear.
            brush = applyTemplate(symbTmplt, objOcc.getBrush());
            shaded = getShaded(shaded, symbTmplt);
            // symbol effect flag
            if ((symbTmplt.getMask() & 0x10000) != 0)
                symbolEffect = symbTmplt.hasSymbolEffect();
            // Non-container sizes are computed from the default size scaled by the template's
            // percentages, not from the current size.
            if (!isNestingContainer(objOcc))
                size = getSize(minSize, symbTmplt);
            pen = applyTemplate(symbTmplt, objOcc.getPen());
        }
        // When resizing is not allowed, the size from AObjAttrDataManager.getNewObjSize overrides
        // both the template size and the reset size.
        if (!allowResize(objOcc)) {
            Rectangle newSize = AObjAttrDataManager.getNewObjSize(objOcc);
            size.width = newSize.width;
            size.height = newSize.height;
        }
        // The symbol number and the inactive state are passed through unchanged; only the
        // formatting and the size come from the template.
        objOcc.getDesignerModel().changeObjProperties(objOcc, callSetModified, false, pen, brush,
                        objOcc.getSymbolNum(), shaded, symbolEffect, new Dimension(size.width, size.height),
                        objOcc.isInactive());
        
        // A null result from getDefaultAttrOccs means the template defines no attribute ports, so
        // the existing attribute occurrences are kept.
        if (isAddingEnabled) {
            IDesignerAttrOcc[] newAttrOccs = AObjOccDrawer.getDefaultAttrOccs(objOcc, templ);
            if (newAttrOccs != null)
                objOcc.getDesignerModel().changeAttrOccs(objOcc, newAttrOccs);
        }
    }

    /**
     * Only mask bit 0x20 lets the template decide shading; a null template or a clear bit returns
     * the caller's value unchanged.
     */
    public static boolean getShaded(boolean shaded, IDesignerConfTemplSymbol symbTmplt) {
        // shaded flag
        if (symbTmplt != null && (symbTmplt.getMask() & 0x20) != 0)
            shaded = symbTmplt.isShaded();
        return shaded;
    }

    /**
     * Template sizes are percentages of minSize, with each axis controlled by its own bit.
     * Example: minSize 100x60 with only 0x40 set and template width 150 gives 150x60; integer
     * division truncates, so 33% of 100 is 33.
     */
    public static Dimension getSize(Dimension minSize, IDesignerConfTemplSymbol symbTmplt) {
        Dimension size = new Dimension(minSize);
        if (symbTmplt != null) {
            // width and height flags, template sizes are percentages
            if ((symbTmplt.getMask() & 0x40) != 0)
                size.width = minSize.width * symbTmplt.getSize().width / 100;
            if ((symbTmplt.getMask() & 0x80) != 0)
                size.height = minSize.height * symbTmplt.getSize().height / 100;
        }
        return size;
    }

    /**
     * Both conditions must hold: the occurrence has access, and the model's type is a standard
     * model type for its method.
     */
    protected static boolean canApplyTemplate(IDesignerConnectableOcc connectableOcc) {
        // Goes for ObjOcc & CxnOcc
        if (!connectableOcc.hasAccess())
            return false;
        IDesignerModel model = connectableOcc.getDesignerModel();
        return AMethodHelper.isStandardModel(model.getModelMethod(), model.getTypeNum());
    }

    /**
     * True when the occurrence is the container of an embedding union, or when it is a BPMN pool
     * or lane. The BPMN check can only turn the result on, never off.
     */
    public static boolean isNestingContainer(IDesignerObjOcc objOcc) {
        boolean isNestingContainer = false;
        IDesignerUnion union = objOcc.getDesignerUnion();
        if (AUnionDrawer.isEmbedding(union))
            isNestingContainer = objOcc.equals(AUnionDrawer.getContainer(union));
        if (ABPMNHelper.isBPMNModel(objOcc.getDesignerModel()))
            if (ABPMNHelper.getBPMNHelper(objOcc).isPoolOrLane(objOcc))
                isNestingContainer = true;
        return isNestingContainer;
    }

    /**
     * A default pen of width 1 is created only when some border bit is set and no pen exists. The
     * border color, width and style are then overridden one by one, and the result is always a new
     * pen. Example: mask 0x200 with width 3 on a black pen gives a black pen of width 3 with the
     * same style.
     */
    public static AGraphicsPen applyTemplate(IDesignerConfTemplSymbol symbTmplt, AGraphicsPen pen) {
        // 0x100 border color, 0x200 border width, 0x400 border style
        if ((symbTmplt.getMask() & 0x700) != 0) {
            if (pen == null)
                pen = new AGraphicsPen(0, 1, IDesignerObjOcc.DEFAULT_OBJOCC_PEN_COLOR);

            Color penCol = pen.getColor();
            int penWidth = pen.getWidth();
            int penStyle = pen.getStyle();
            if ((symbTmplt.getMask() & 0x100) != 0)
                penCol = AGraphicsBrush.toJavaColor(symbTmplt.getBorderColor());
            if ((symbTmplt.getMask() & 0x200) != 0)
                penWidth = symbTmplt.getBorderWidth();
            if ((symbTmplt.getMask() & 0x400) != 0)
                penStyle = symbTmplt.getBorderStyle();
            pen = new AGraphicsPen(penStyle, penWidth, penCol);
        }
        // With none of the border bits set, the caller's pen is returned as it is, possibly null.
        return pen;
    }

    /**
     * With bit 0x10 set, a brush is built from the template's brush type and its two colors;
     * otherwise the given brush, possibly null, is returned.
     */
    public static AGraphicsBrush applyTemplate(IDesignerConfTemplSymbol symbTmplt, AGraphicsBrush brush) {
        // brush flag
        if ((symbTmplt.getMask() & 0x10) != 0) {
            ABrush aBrush = new ABrush(symbTmplt.getBrushType(), symbTmplt.getColor(), symbTmplt.getColor2());
            return AGraphicsConvertor.ABrush2AGraphicsBrush(aBrush);
        }
        return brush;
    }

    /**
     * Resizing is refused when the model's placed-attribute handling equals 1, or when the
     * occurrence is not completely visible under attribute-based modeling.
     */
    public static boolean allowResize(IDesignerObjOcc objOcc) {
        return objOcc.getDesignerModel().getPlacedAttrHandling() != 1
                        && AAttributeBasedModelingHelper.isCompletyVisible(objOcc);
    }

    // directions: 0 = up, 1 = right, 2 = down, 3 = left
    private static int getOppositeDirection(int dir) {
        switch (dir) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 0;
            case 3:
                return 1;
        }
        ADebug.Assert(false, "unexpected direction"); //$NON-NLS-1$
        return -1;
    }

    /**
     * Berechnet den Mittelpunkt jeder Seite der umschliessenden Box
     * 
     * @param bbox
     *            umschliessende Boundingbox
     * @return Point-Array mit dem Mittelpunkt jeder Seite Up, Right, Down, Left
     */
    public static Point[] getMiddleBBoxPoints(Rectangle bbox) {
        // Array indices match the direction codes 0-3, so a direction can index the array
        // directly. Example: bbox (0,0,100,50) gives up (50,0), right (100,25), down (50,50), left
        // (0,25).
        Point[] ret = new Point[4];

        ret[0] = new Point(bbox.x + bbox.width / 2, bbox.y);
        ret[1] = new Point(bbox.x + bbox.width, bbox.y + bbox.height / 2);
        ret[2] = new Point(bbox.x + bbox.width / 2, bbox.y + bbox.height);
        ret[3] = new Point(bbox.x, bbox.y + bbox.height / 2);
        return ret;
    }

    /**
     * Returns the direction of p2 as seen from p1 along the axis with the larger distance; ties go
     * to the horizontal axis. Screen y grows downward, so p1(0,0) and p2(10,30) give 10<30 and
     * p1.y<p2.y, hence 2 (down).
     */
    private static int getLocation(Point p1, Point p2) {
        if (Math.abs(p1.x - p2.x) < Math.abs(p1.y - p2.y))
            return p1.y < p2.y ? 2 : 0;
        else
            return p1.x < p2.x ? 1 : 3;
    }

    /**
     * Calculates the top two autoconnect points based on the geometric position of the two objects.
     * 
     * @param srcObj
     *            connection start
     * @param dstObj
     *            the connection end
     * @param model
     *            the model
     * @param symbolNumFrom
     *            the symbol number
     * @param autoconnect
     *            the side indices of source and target, filled in if not yet determined
     * @return connect points array
     */
    public static Point[] getAutoconnectPoints(IDesignerObjOcc srcObj, IDesignerObjOcc dstObj, IDesignerModel model,
                    int symbolNumFrom, int[] autoconnect) {
        // no autoconnect passed explicit determine autoconnect points
        Point[] points = new Point[2];
        Point[] allSrcPoints = getMiddleBBoxPoints(srcObj.getBoundingBox());
        Point[] allDstPoints = getMiddleBBoxPoints(dstObj.getBoundingBox());

        // When no sides are preset (null array or first entry -1), the source uses the side facing
        // the target's centre and the target uses the opposite side. The chosen sides are written
        // back so that later calls reuse them; a non-null array needs at least two entries.
        if ((autoconnect == null) || (autoconnect[0] == -1)) {
            int locationSrc = getLocation(srcObj.getCenter(), dstObj.getCenter());
            int locationDst = getOppositeDirection(locationSrc);
            points[0] = allSrcPoints[locationSrc];
            points[1] = allDstPoints[locationDst];
            if (autoconnect != null) {
                autoconnect[0] = locationSrc;
                autoconnect[1] = locationDst;
            }
        } else {
            points[0] = allSrcPoints[autoconnect[0]];
            points[1] = allDstPoints[autoconnect[1]];
        }

        // 1 = outgoing direction, 2 = incoming direction
        Point p1 = AObjOccHelper.findClosestPortPoint(srcObj, points[0], srcObj.getBoundingBox(), model,
                        symbolNumFrom, true,
                        1);

        Point p2 = AObjOccHelper.findClosestPortPoint(dstObj, points[1], dstObj.getBoundingBox(), model,
                        symbolNumFrom, true,
                        2);
        if (p1 != null)
            points[0] = p1;

        if (p2 != null)
            points[1] = p2;
        return points;
    }

    /**
     * Liefert ein neues Array mit der Summe aus default AttrOccs und den AttrOccs aus dem Template
     * 
     * @param occurrence
     *            die Occurrence
     * @param templ
     *            das Template
     * @return AttrOccs
     */
    public static IDesignerAttrOcc[] getDefaultAttrOccs(IDesignerOcc occurrence, IDesignerTemplate templ) {
        // For object and connection occurrences alike: a null or reset template returns the plain
        // default attribute occurrences. A template without an entry or without attribute ports
        // returns null, which applyTemplate treats as leaving the existing occurrences alone.
        // Anything that is not an object occurrence is cast to a connection occurrence, so other
        // types throw ClassCastException.
        IDesignerAttrOcc[] defaultAttrOccs;
        IDesignerConfAttrPort[] attrPorts;
        IDesignerConfAttrStyle[] attrStyles;
        if (occurrence instanceof IDesignerObjOcc) {
            IDesignerObjOcc objOcc = (IDesignerObjOcc) occurrence;
            defaultAttrOccs = AObjOccHelper.getDefaultAttrOccs(objOcc);

            if (templ == null || templ.isSpecialResetTemplate())
                return defaultAttrOccs;

            IDesignerConfTemplSymbol symbTmplt = templ.getSymbolTemplate(objOcc.getSymbolNum());
            if (symbTmplt == null || symbTmplt.getlstAttrPort() == null || symbTmplt.getlstAttrPort().length <= 0)
                return null;
            attrPorts = symbTmplt.getlstAttrPort();
            attrStyles = symbTmplt.getlstAttrStyle();
        } else {
            ADebug.Assert(occurrence instanceof IDesignerCxnOcc);
            IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occurrence;
            defaultAttrOccs = cxnOcc.getDefaultAttrOccs();

            if (templ == null || templ.isSpecialResetTemplate())
                return defaultAttrOccs;

            IDesignerConfTemplCxn cxnTmplt = templ.getCxnTemplate(cxnOcc.getTypeNum());
            if (cxnTmplt == null || cxnTmplt.getlstAttrPort() == null || cxnTmplt.getlstAttrPort().length <= 0)
                return null;
            attrPorts = cxnTmplt.getlstAttrPort();
            attrStyles = cxnTmplt.getlstAttrStyle();
        }
        return createAttrOccsFromTemplate(occurrence, defaultAttrOccs, templ, attrPorts, attrStyles);
    }


    public static IDesignerAttrOcc[] createAttrOccsFromTemplate(IDesignerOcc objOcc,
                    IDesignerAttrOcc[] defaultAttrOccs, IDesignerTemplate templ,
                    IDesignerConfAttrPort[] attrPorts, IDesignerConfAttrStyle[] attrStyles) {
        // Keyed by attribute type, so each type keeps at most one occurrence: a template port
        // replaces the default of the same type, and a later port replaces an earlier one. Because
        // the result comes from HashMap values, the order of the returned array is not defined.
        HashMap attrOccMap = new HashMap(defaultAttrOccs.length);
        for (IDesignerAttrOcc occ : defaultAttrOccs) {
            attrOccMap.put(new Integer(occ.getAttrTypeNum()), occ);
        }

        for (IDesignerConfAttrPort attrPort : attrPorts) {
            // port 13 removes the attribute occurrence
            if (getPort(attrPort) == 13) {
                attrOccMap.remove(new Integer(attrPort.getAttrType()));
                continue;
            }

            IDesignerAttrOcc attrOcc = createAttrOccFromTemplate(objOcc, templ, attrPort, attrStyles);
            // For occurrences with special BPMN handling and a port-5 template entry, the previous
            // occurrence's offsets and port are kept instead of the template's. This applies to a
            // template occurrence or a default one alike.
            IDesignerAttrOcc oldAttr = (IDesignerAttrOcc) attrOccMap.get(attrPort.getAttrType());

            if (AObjOccHelper.isAttrOccWithSpecialBPMNHandling(oldAttr) && (getPort(attrPort) == 5)) {
                attrOcc.setXOffset(oldAttr.getXOffset());
                attrOcc.setYOffset(oldAttr.getYOffset());
                attrOcc.setPort(oldAttr.getPort());
            }
            attrOccMap.put(new Integer(attrOcc.getAttrTypeNum()), attrOcc);
        }
        Collection values = attrOccMap.values();
        return (IDesignerAttrOcc[]) values.toArray(new IDesignerAttrOcc[values.size()]);
    }

    private static short getPort(IDesignerConfAttrPort attrPort) {
        // Passes the template port through unchanged; the valid range 0-13 is only checked by a
        // debug assert.
        final short port = attrPort.getPort();

        ADebug.Assert((port >= 0) && (port <= 13));

        return port;
    }

    private static IDesignerAttrOcc createAttrOccFromTemplate(IDesignerOcc objOcc, IDesignerTemplate templ,
                    IDesignerConfAttrPort attrPort,
                    IDesignerConfAttrStyle[] attrStyles) {
        // Defaults used when the template has no style for this attribute type: align 0, no flags,
        // zero offsets, undefined size and the model's default font style sheet.
        short align = 0;
        int mask = 0;
        int xOffset = 0;
        int yOffset = 0;
        Dimension size = IAttrOccConstants.UNDEF_SIZE;

        IDesignerFontStyleSheet fStyleSheet = objOcc.getDesignerModel().getDesignerDefaultFSS();

        IDesignerConfAttrStyle style = getStyle(attrStyles, attrPort.getAttrType());
        if (style != null) {
            // With a style present, the font style sheet becomes the template's sheet looked up by
            // GUID, and the default is not used.
            fStyleSheet = templ.getFontStyle(style.getFontStyleSheetGuid(), objOcc.getDesignerModel());
            // 1 = as icon, 2 = with name, 4 = prefer font style sheet
            if (style.getAsIcon())
                mask = AFlagHelper.setFlag(mask, 1);
            if (style.getWithName())
                mask = AFlagHelper.setFlag(mask, 2);
            if (style.getPreferFontStyleSheet())
                mask = AFlagHelper.setFlag(mask, 4);

            align = (short) style.getAlign();
            xOffset = style.getXOffset();
            yOffset = style.getYOffset();
            size = new Dimension(style.getWidth(), style.getHeight());
        }
        // An alignment of -1 coming from the style is normalized to 0.
        if (align == -1)
            align = 0;
        // The template's order number is narrowed to a short here.
        return objOcc.createAttrOcc(attrPort.getAttrType(), getPort(attrPort), align, mask, (short) attrPort
                        .getOrderNum(), fStyleSheet, xOffset, yOffset, size);
    }

    /**
     * Returns the first style for the attribute type, or null when there is none; later styles of
     * the same type are ignored.
     */
    private static IDesignerConfAttrStyle getStyle(IDesignerConfAttrStyle[] attrStyles, int type) {
        for (IDesignerConfAttrStyle attrStyle : attrStyles) {
            if (attrStyle.getAttrType() == type)
                return attrStyle;
        }
        return null;
    }
}
