/*
 * Draws small marker metafiles onto an object occurrence: loop type, compensation and ad-hoc
 * markers for activities, an icon for collapsed event subprocesses, and a multi-instance marker
 * for pools. drawMiniSymbols places its markers either split to both sides of the helper's hot
 * spot rectangle or, without one, as a row leftwards from the middle of the helper's hot spot
 * area. Each marker is scaled to a target height with its aspect ratio kept, then drawn into its
 * rectangle on the shared graphics context.
 */
package com.quadetro.aris.common.designerbase.bpmn.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class AMiniSymbolDrawer {

    /**
     * Gap between neighbouring markers, and between a marker and the hot spot.
     */
    private static final int MINISYMBOL_DISTANCE = 10;
    private final IDesignerObjOcc m_objOcc;
    private final AGraphics g;
    private final ABPMNHelper m_bpmnHelper;

    public AMiniSymbolDrawer(IDesignerObjOcc occ, AGraphics graphics) {
        m_objOcc = occ;
        this.g = graphics;
        // Resolved once here; the other helper and method getters resolve again on each call.
        m_bpmnHelper = getBPMNHelper();
    }

    public void drawMiniSymbols() {
        Rectangle hotRect = getHotSpotRect();
        boolean hasHotSpot = hotRect != null;
        // Without a hot spot, only activities get markers; the fallback area collapses to a
        // zero-width vertical line at its horizontal middle.
        if (!hasHotSpot) {
            if (!canHaveMiniSymbols(m_objOcc, m_bpmnHelper)) {
                return;
            }
            hotRect = m_bpmnHelper.getHotSpotRect(m_objOcc.getBoundingBox());
            hotRect.x += hotRect.width / 2;
            hotRect.width = 0;
        }

        // Shrinks by 3 on each side, so the height drops by 6.
        hotRect.grow(-3, -3);

        AMetafile loopTypeSymbol = getLoopTypeSymbol();
        AMetafile compensationSymbol = getCompensationSymbol();
        AMetafile adhocSymbol = getAdhocSymbol();
        // Common marker height: for example, a hot spot 40 high becomes 34 after the shrink,
        // giving markers 24 high.
        int inset = hotRect.height - MINISYMBOL_DISTANCE;
        if (hasHotSpot) {
            AMetafile[] miniSymbols = { loopTypeSymbol, compensationSymbol, adhocSymbol };
            List<AMetafile> miniSymbolsLeft = new ArrayList<AMetafile>();
            List<AMetafile> miniSymbolsRight = new ArrayList<AMetafile>();

            distributeSymbolsEquallyToTheLeftAndRight(miniSymbols, miniSymbolsLeft, miniSymbolsRight);

            // Left markers step leftwards from the hot spot's left edge; right markers step from
            // the same point past the hot spot's width.
            Point leftDrawLocation = getMiniSymbolLocation(hotRect);
            for (AMetafile metafile : miniSymbolsLeft) {
                leftDrawLocation = drawSymbolLeft(metafile, leftDrawLocation, inset);
            }

            Point rightDrawLocation = getMiniSymbolLocation(hotRect);
            for (AMetafile metafile : miniSymbolsRight) {
                rightDrawLocation = drawSymbolRight(metafile, rightDrawLocation, hotRect, inset);
            }

        } else {
            // draw symbols centered.
            Point symbolBarLocation = getMiniSymbolLocation(hotRect);
            // Moves the start right by half the total row width, then each marker steps left by
            // its width plus the gap, so the ad-hoc marker ends up rightmost and compensation
            // leftmost.
            symbolBarLocation.x += getTotalWidth(inset, adhocSymbol, loopTypeSymbol, compensationSymbol) / 2;

            symbolBarLocation = drawSymbolLeft(adhocSymbol, symbolBarLocation, inset);
            symbolBarLocation = drawSymbolLeft(loopTypeSymbol, symbolBarLocation, inset);
            drawSymbolLeft(compensationSymbol, symbolBarLocation, inset);
        }

    }

    private Point getMiniSymbolLocation(final Rectangle hotRect) {
        Point drawLocation = hotRect.getLocation();
        drawLocation.y += 5;
        return drawLocation;
    }

    /**
     * Fills either the left or the right list with metafiles.
     */
    private void distributeSymbolsEquallyToTheLeftAndRight(final AMetafile[] miniSymbols, final List<AMetafile> miniSymbolsLeft,
            final List<AMetafile> miniSymbolsRight) {
        final List<AMetafile> nonNullSymbols = getNonNullSymbols(miniSymbols);
        // Rounds up, so the left side gets the extra marker. With at most three markers, 3 split
        // 2/1, 2 split 1/1 and 1 goes left, so the right list never holds more than one.
        final int halfIndex = (nonNullSymbols.size() + 1) / 2;
        for (int i = 0; i < nonNullSymbols.size(); i++) {
            AMetafile symbol = nonNullSymbols.get(i);
            if (i < halfIndex) {
                miniSymbolsLeft.add(symbol);
            } else {
                miniSymbolsRight.add(symbol);
            }
        }

    }

    private List<AMetafile> getNonNullSymbols(final AMetafile[] miniSymbols) {
        final List<AMetafile> nonNullSymbols = new ArrayList<AMetafile>();

        for (AMetafile miniSymbol : miniSymbols) {
            if (miniSymbol != null) {
                nonNullSymbols.add(miniSymbol);
            }
        }

        return nonNullSymbols;
    }

    private Rectangle getHotSpotRect() {
        return m_bpmnHelper.getHotSpotRect(m_objOcc);

    }

    /**
     * Sums the scaled widths of the non-null metafiles plus one gap between each pair; with no
     * symbols the result is -10.
     */
    private int getTotalWidth(int inset, AMetafile... metafiles) {
        int size = 0;
        int symbolCount = 0;
        for (AMetafile metafile : metafiles) {
            if(metafile == null) {
                continue;
            }
            size += getShrunkenSize(metafile, inset).width;
            symbolCount++;
        }

        size += (symbolCount - 1) * MINISYMBOL_DISTANCE; // add spacing between symbols.
        return size;
    }

    private boolean canHaveMiniSymbols(IDesignerObjOcc objOcc, ABPMNHelper bpmnHelper) {
        return bpmnHelper.getBpmnMethod().isActivity(objOcc.getSymbolNum());
    }

    /**
     * Mutates and returns the same point; a null metafile leaves it unmoved.
     */
    private Point drawSymbolRight(AMetafile metafile, final Point drawLocation, final Rectangle hotRect, int inset) {
        if (metafile != null) {
            drawLocation.x += hotRect.width + MINISYMBOL_DISTANCE;

            Rectangle miniSymbolBounds = new Rectangle(drawLocation, getShrunkenSize(metafile, inset));
            drawMiniSymbol(metafile, miniSymbolBounds);
        }
        return drawLocation;
    }

    /**
     * Moves the point left by the marker width plus the gap before drawing, so the point ends at
     * the left edge of the drawn marker; null is skipped without moving.
     */
    private Point drawSymbolLeft(AMetafile metafile, final Point drawLocation, int inset) {
        if (metafile != null) {
            Dimension shrunkenSize = getShrunkenSize(metafile, inset);
            drawLocation.x -= shrunkenSize.width + MINISYMBOL_DISTANCE;
            Rectangle miniSymbolBounds = new Rectangle(drawLocation, shrunkenSize);
            drawMiniSymbol(metafile, miniSymbolBounds);
        }
        return drawLocation;
    }

    private void drawMiniSymbol(AMetafile metafile, Rectangle miniSymbolBounds) {
        g.drawMetafile(metafile, miniSymbolBounds, false);
    }

    private Dimension getShrunkenSize(AMetafile image, int inset) {
        return shrinkToHeight(image.getSize(false), inset);
    }

    /**
     * The factor can also be above 1, so small metafiles are enlarged. Example: 40x80 to height 20
     * gives a factor of 0.25 and a size of 10x20.
     */
    private Dimension shrinkToHeight(Dimension size, int height) {
        final double factor = height / size.getHeight();
        return new Dimension((int) (size.getWidth() * factor), (int) (size.getHeight() * factor));
    }

    /**
     * The result may be null; every placement method skips null markers.
     */
    private AMetafile getLoopTypeSymbol() {
        return m_bpmnHelper.getLoopType(getObjDef()).getMiniSymbol(getBPMNMethod());
    }

    private AMetafile getCompensationSymbol() {
        if (m_bpmnHelper.isCompensationActivity(getObjDef())) {
            return getMetafile(getBPMNMethod().getAttrSymbolCompensation());
        }
        return null;
    }

    private AMetafile getAdhocSymbol() {
        if (m_bpmnHelper.isAdHocSubProcess(m_objOcc.getDesignerObjDef())) {
            return getMetafile(getBPMNMethod().getAttrSymbolAdHoc());
        }
        return null;
    }

    /**
     * Looks up the symbol number's metafile in the shared cache for this model's method.
     */
    private AMetafile getMetafile(int symbolNum) {
        return AMetafileCache.getMetafile(getBPMNMethod().getMethod(), symbolNum);
    }

    private IDesignerObjDef getObjDef() {
        return m_objOcc.getDesignerObjDef();
    }

    private IDesignerModel getModel() {
        return m_objOcc.getDesignerModel();
    }

    private ABPMN2Method getBPMNMethod() {
        return ABPMN2Method.getBPMNMethod(getModel());
    }

    private ABPMNHelper getBPMNHelper() {
        return getModel().getBPMNHelper();
    }

    /* collapsed sub process */

    void drawSubProcessEventCollapsedTopLeftIcon() {
        // Returns early when the helper offers no icon for this occurrence; otherwise draws it 45
        // high, 5 pixels in from the top-left corner.
        AMetafile iconMetafile = getBPMNHelper().getSubProcessEventCollapsedTopLeftIcon(m_objOcc);
        if (iconMetafile == null) {
            return;
        }

        Point drawLocation = m_objOcc.getBoundingBox().getLocation();
        drawLocation.translate(5, 5);
        Dimension shrunkenSize = getShrunkenSize(iconMetafile, 45);
        Rectangle miniSymbolBounds = new Rectangle(drawLocation, shrunkenSize);
        drawMiniSymbol(iconMetafile, miniSymbolBounds);
    }

    public void drawPoolMiniSymbol() {
        // Only multi-instance pools get a marker: 40 high, centered horizontally, with its bottom
        // 15 pixels above the bounding box bottom.
        if (!getBPMNHelper().isPoolMultiInstance(getObjDef())) {
            return;
        }

        AMetafile symbolPoolMultiInstance = getMetafile(getBPMNMethod().getPoolMultiInstanceMiniSymbol());
        Rectangle objBounds = m_objOcc.getBoundingBox();

        Dimension shrunkenSize = getShrunkenSize(symbolPoolMultiInstance, 40);
        Point drawLocation = new Point();
        drawLocation.y = objBounds.y + objBounds.height - shrunkenSize.height - 15;
        drawLocation.x = (int) objBounds.getCenterX() - shrunkenSize.width / 2;

        drawMiniSymbol(symbolPoolMultiInstance, new Rectangle(drawLocation, shrunkenSize));
    }
}
