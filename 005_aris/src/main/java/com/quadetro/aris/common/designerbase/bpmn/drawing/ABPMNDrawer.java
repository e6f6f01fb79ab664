/*
 * Paints BPMN-specific decoration on an object occurrence in a BPMN 2 or BPMN conversation model.
 * The decorations are a scaled-down rendering of an assigned subprocess model inside the symbol, a
 * thick call-activity border, and mini symbols drawn by AMiniSymbolDrawer. drawSymbol is the entry
 * point: it checks the model type and access, then runs each decoration whose condition holds, so
 * later ones paint over earlier ones. While an embedded model is drawn, the occurrence's own model
 * sits in a set stored as a property of the graphics context, so nested drawing that reaches the
 * same model again is skipped. The model is removed from the set in a finally block. A selected
 * occurrence also gets a translucent overlay and a lock bitmap, except on EMF output.
 */
package com.quadetro.aris.common.designerbase.bpmn.drawing;

import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.framework.graphics.publicinterface.IGraphicsPropertyKey;
import com.quadetro.framework.graphics.publicinterface.IGraphicsPropertyValue;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.swing.ImageIcon;

public class ABPMNDrawer {

    /**
     * Set of models currently being embedded; it implements IGraphicsPropertyValue so it can be
     * stored on the graphics context.
     */
    private static class ABPMNDrawValue extends HashSet<IDesignerModel> implements IGraphicsPropertyValue {
    }
    
    /**
     * Typed key; lookups go through the single static instance below.
     */
    private static class ABpmnDrawKey implements IGraphicsPropertyKey<ABPMNDrawValue> {
    }

    /**
     * Marks the set of models currently being painted on a graphics context. Every context without
     * the property receives a new set of its own.
     */
    private static final ABpmnDrawKey BPMN_AVOID_INFINITE_PAINT_LOOP_KEY = new ABpmnDrawKey();

    private final IDesignerObjOcc m_occ;
    private final AGraphics m_graphics;

    /**
     * Cache of loaded lock bitmaps keyed by resource name; it belongs to this drawer instance, so
     * it only saves reloads within one instance.
     */
    private Map<String, Image> g_lockSymbols = new HashMap<String, Image>();

    public ABPMNDrawer(final IDesignerObjOcc occ, final AGraphics graphics) {
        m_occ = occ;
        m_graphics = graphics;
    }

    /**
     * Does nothing for models other than BPMN 2 or conversation models, or when the occurrence has
     * no access; otherwise applies each matching decoration in the order below.
     */
    public void drawSymbol() {
        if (!isBPMNModelWithDrawingSupport() || !m_occ.hasAccess()) {
            return;
        }

        if (getBPMNHelper().isExpandedSubProcessContainerWithAssignedModel(m_occ)) {
            drawSubProcessInsideObjOcc();
        }

        if (getBPMNMethod().isSubProcessEventCollapsed(m_occ.getSymbolNum())) {
            new AMiniSymbolDrawer(m_occ, m_graphics).drawSubProcessEventCollapsedTopLeftIcon();
        }

        if (getBPMNMethod().isPool(m_occ.getSymbolNum())) {
            new AMiniSymbolDrawer(m_occ, m_graphics).drawPoolMiniSymbol();
        }

        // The border needs both a call-activity or call-conversation type and a symbol that the
        // helper allows as a call activity.
        if ((getBPMNHelper().isActivityTypeCallActivity(m_occ) || getBPMNHelper().isCallConversationOrCommunication(m_occ))
                && getBPMNHelper().isSymbolAllowedAsCallActivity(m_occ)) {

            drawCallActivityBorder();
        }

        new AMiniSymbolDrawer(m_occ, m_graphics).drawMiniSymbols();

    }

    private boolean isBPMNModelWithDrawingSupport() {
        return ABPMNHelper.isBPMN2Model(getModel()) || ABPMNHelper.isBPMNConversationModel(getModel());
    }

    /**
     * Redraws the occurrence outline with the same pen style and color as its own pen but a width
     * of 5.
     */
    private void drawCallActivityBorder() {
        AGraphicsPen oldPen = m_occ.getPen();
        m_graphics.setPen(new AGraphicsPen(oldPen.getStyle(), 5, oldPen.getColor()));
        m_graphics.draw(AObjOccDrawer.getShapeInternal(m_occ));
    }

    /**
     * Embeds the assigned model: guard against recursion, compute the free area, transform, draw
     * the sub model's sorted occurrences, restore, then overlay.
     */
    private void drawSubProcessInsideObjOcc() {
        IDesignerModel subProcess = getAssignedSubProcess(m_occ);
        if (subProcess == null) {
            return;
        }

        // False when this occurrence's model is already being embedded further up the same paint,
        // which happens when an assignment chain leads back to it.
        if (!checkAndPrepareForInfinitePaintLoop()) {
            return; // drawing parent's model to child's model.
        }

        try {
            Rectangle contentBounds = getBoundsToDrawEmbeddedModel(m_occ);

            // remember info to draw overlay after drawing the subprocess model. 
            final Rectangle paintBounds = new Rectangle(contentBounds);
            Rectangle subModelBounds = AModelDrawer.getBoundingBox(subProcess, true);

            contentBounds.grow(-10, -10);

            // The transform is saved and restored so that drawing after the sub model is not
            // translated or scaled.
            AffineTransform transform = m_graphics.getTransform();
            adaptTransform(m_graphics, contentBounds, subModelBounds);
            AModelDrawer.drawOccsInternal(subProcess.getSortedDesignerOccs(), m_graphics, null);

            m_graphics.setTransform(transform);

            drawLockOverlay(m_graphics, m_occ, paintBounds);

        } finally {
            // Runs even if drawing throws; otherwise the model would stay in the set and later
            // paints on this context would skip embedding it.
            preventionOfInfiniteLoopPostAction();
        }
    }

    /**
     * Creates the per-context set on first use, returns false if the current model is already in
     * it, and otherwise adds the model.
     */
    private boolean checkAndPrepareForInfinitePaintLoop() {
        ABPMNDrawValue graphicsProperty = m_graphics.getProperty(BPMN_AVOID_INFINITE_PAINT_LOOP_KEY);
        if (graphicsProperty == null) {
            graphicsProperty = new ABPMNDrawValue();
            m_graphics.putProperty(BPMN_AVOID_INFINITE_PAINT_LOOP_KEY, graphicsProperty);
        }

        if (isInfiniteDrawingLoop(graphicsProperty)) {
            return false;
        }

        graphicsProperty.add(getModel());
        return true;
    }

    private void preventionOfInfiniteLoopPostAction() {
        // The property is present here because checkAndPrepareForInfinitePaintLoop created it
        // before drawing started.
        m_graphics.getProperty(BPMN_AVOID_INFINITE_PAINT_LOOP_KEY).remove(getModel());
    }

    private boolean isInfiniteDrawingLoop(final ABPMNDrawValue graphicsProperty) {
        return graphicsProperty.contains(getModel());
    }

    /**
     * Maps the sub model into paintBounds: scale to fit, never enlarge, and center. Example:
     * paintBounds (100,50,200,100) and sub model (40,20,800,200) give zoom min(0.25,0.5)=0.25 and
     * a 200x50 result centered with an offset of (0,25), so model point (40,20) lands at (100,75).
     */
    private void adaptTransform(AGraphics graphics, Rectangle paintBounds, Rectangle subModelBounds) {
        graphics.translate(paintBounds.x, paintBounds.y);

        double zoom = Math.min(paintBounds.getWidth() / subModelBounds.getWidth(), paintBounds.getHeight() / subModelBounds.getHeight());
        // When the sub model is smaller than the area, the zoom stays 1 and the model is only
        // centered.
        zoom = Math.min(zoom, 1.0); // only scale down to reduce size of subprocess model.
        double zoomedWidth = subModelBounds.getWidth() * zoom;
        double zoomedHeight = subModelBounds.getHeight() * zoom;
        graphics.translate((paintBounds.width - zoomedWidth) / 2, (paintBounds.height - zoomedHeight) / 2);

        graphics.scale(zoom, zoom);
        graphics.translate(-subModelBounds.x, -subModelBounds.y); // the enclosed model can have bounds which does not start at `0,0´
    }

    private IDesignerModel getAssignedSubProcess(final IDesignerObjOcc occ) {
        final AAssignedModelInfo assignInfo = getBPMNHelper().getAssignedSubProcess(occ);
        // Null when the helper reports no assigned subprocess.
        return assignInfo != null ? occ.getDesignerModel().loadModel(assignInfo) : null;
    }

    /**
     * Draws only for a selected occurrence; it restores the composite afterwards.
     */
    private void drawLockOverlay(AGraphics graphics, IDesignerObjOcc occ, Rectangle paintBounds) {
        // lock symbol paints a simple bitmap (not vector) and is therefore not drawn in EMF
        if (!occ.getDesignerModel().isSelected(occ) || graphics instanceof AEnhGraphics) {
            return;
        }

        Composite oldComp = graphics.getComposite();
        drawGrayedTransparentRectangle(graphics, paintBounds);
        drawLockSymbol(graphics, paintBounds);
        graphics.setComposite(oldComp);
    }

    private void drawGrayedTransparentRectangle(AGraphics graphics, Rectangle paintBounds) {
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3F));
        graphics.setColor(Color.GRAY.brighter());
        // Fills the shape the occurrence's metafile yields for paintBounds at 30% opacity.
        graphics.fill(m_occ.getMetafile().getShape(paintBounds));
    }

    /**
     * Starts from the bounding box inset by the helper's distance, then cuts away each attribute
     * occurrence's bounds in turn.
     */
    private Rectangle getBoundsToDrawEmbeddedModel(IDesignerObjOcc occ) {
        // allow subprocess model to be drawn to border of collapsed subprocess symbol, 
        // but with a little offset. Note that calculation can still depend on other 
        // aspects like e.g. other attr occs like connections.
        Rectangle objOccBounds = occ.getBoundingBox();
        Dimension distanceToBorder = getBPMNHelper().getDistanceOfEmbeddedModelsToObjOccBoundingBox();
        objOccBounds.grow(-distanceToBorder.width, -distanceToBorder.height);

        Rectangle contentBounds = new Rectangle(objOccBounds);
            
        AAbstractAttrDataManager attStore = occ.getAttStore();
            
        for (IDesignerAttrOcc attOcc : occ.getDesignerAttrOccs()) {
            contentBounds = ensureNoOverlap(contentBounds, attStore.getAttrOccBounds(attOcc));
        }

        // When the cuts leave less than a third of the width or height, they are ignored. For
        // example, width 300 with 90 left gives 300 > 270, so the full inset box is used.
        if (objOccBounds.width > contentBounds.width * 3 || objOccBounds.height > contentBounds.height * 3) {
            return objOccBounds;
        }

        return contentBounds;
    }

    /**
     * Subtract occBounds from paintBounds to avoid collision and return the biggest rectangle.
     * 
     * @param paintBounds bounds in which embedded model is allowed to be drawn
     * @param occBounds occupied bounds for static occ elements
     * @return biggest rectangle within paintBounds without intersection with occBounds
     */
    private Rectangle ensureNoOverlap(final Rectangle paintBounds, final Rectangle occBounds) {
        // Builds up to four candidate strips beside the occupied rectangle and keeps the largest.
        // Example: paint (0,0,200,100) and occ (150,40,30,20) give left 150x100=15000, right
        // 20x100, top 200x40 and bottom 200x40, so the left strip wins. If occ covers paintBounds
        // entirely, no strip exists and paintBounds is returned unchanged.
        if (occBounds == null || !paintBounds.intersects(occBounds)) {
            return paintBounds;
        }

        Rectangle leftRect = null;
        if (paintBounds.x < occBounds.x && occBounds.x < paintBounds.getMaxX()) {
            leftRect = new Rectangle(paintBounds);
            leftRect.width = occBounds.x - paintBounds.x;
        }

        Rectangle rightRect = null;
        int occBoundsMaxX = occBounds.x + occBounds.width;
        if (paintBounds.x < occBoundsMaxX && occBoundsMaxX < paintBounds.getMaxX()) {
            rightRect = new Rectangle(paintBounds);
            rightRect.width -= occBoundsMaxX - paintBounds.x;
            rightRect.x = occBoundsMaxX;
        }

        Rectangle topRect = null;
        if (paintBounds.y < occBounds.y && occBounds.y < paintBounds.getMaxY()) {
            topRect = new Rectangle(paintBounds);
            topRect.height = occBounds.y - topRect.y;
        }

        Rectangle bottomRect = null;
        int occBoundsMaxY = occBounds.y + occBounds.height;
        if (paintBounds.y < occBoundsMaxY && occBoundsMaxY < paintBounds.getMaxY()) {
            bottomRect = new Rectangle(paintBounds);
            bottomRect.height -= occBoundsMaxY - bottomRect.y;
            bottomRect.y = occBoundsMaxY;
        }

        Rectangle resultRect = getLargestRect(leftRect, rightRect, topRect, bottomRect);
        return resultRect == null ? paintBounds : resultRect;
    }

    /**
     * The strict comparison keeps the first of equal areas in the argument order (left, right,
     * top, bottom) and never picks a zero-area rectangle. Returns null if none qualifies.
     */
    private Rectangle getLargestRect(Rectangle... rects) {
        Rectangle largestRect = null;
        int largestSize = 0;
        for (Rectangle rectangle : rects) {
            if (rectangle != null && largestSize < rectangle.width * rectangle.height) {
                largestSize = rectangle.width * rectangle.height;
                largestRect = rectangle;
            }
        }

        return largestRect;
    }

    /**
     * Skips the lock when the 10-pixel margin leaves less than 10 pixels in either direction;
     * otherwise it places the lock in the lower-right corner.
     */
    private void drawLockSymbol(AGraphics graphics, Rectangle paintBounds) {
        Rectangle contentBounds = new Rectangle(paintBounds);
        contentBounds.grow(-10, -10);
        if (contentBounds.height < 10 || contentBounds.width < 10) {
            return;
        }

        final Image lockSymbolImage = getLockSymbol(graphics);

        Dimension lockSymbolSize = new Dimension(lockSymbolImage.getWidth(null), lockSymbolImage.getHeight(null));
        lockSymbolSize = shrinkAndFitLockSymbolIntoRect(lockSymbolSize, contentBounds);
        paintBounds = getLowerRightRectForLockSymbol(contentBounds, lockSymbolSize);

        // 80% opacity with bicubic interpolation for the scaled bitmap; the previous hints are
        // restored after drawing.
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.8F));
        RenderingHints hints = graphics.getRenderingHints();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        graphics.drawImage(lockSymbolImage, paintBounds.x, paintBounds.y, paintBounds.width, paintBounds.height, null);
        graphics.setRenderingHints(hints);
    }

    /**
     * Normalizes the image to height 125 and then divides by the larger overshoot ratio. Example:
     * 100x140 becomes 89x125; for a 60x50 area the ratios are 125/50=2.5 and 89/60≈1.48, so the
     * result is 35x50.
     */
    private Dimension shrinkAndFitLockSymbolIntoRect(Dimension lockSymbolSize, Rectangle contentBounds) {
        Dimension proportionalOriginalSize = shrinkProportiallyToHeight(lockSymbolSize, 125);

        int height = Math.min(proportionalOriginalSize.height, contentBounds.height);
        int width = Math.min(proportionalOriginalSize.width, contentBounds.width);

        double widthDelta = proportionalOriginalSize.getHeight() / height;
        double heightDelta = proportionalOriginalSize.getWidth() / width;
        double maxDelta = Math.max(widthDelta, heightDelta);

        return new Dimension((int) (proportionalOriginalSize.getWidth() / maxDelta), (int) (proportionalOriginalSize.getHeight() / maxDelta));
    }

    /**
     * Keeps the aspect ratio: 100x140 at height 125 divides by 1.12, giving a width of 89.
     */
    private Dimension shrinkProportiallyToHeight(Dimension lockSymbolSize, int height) {
        double widthDelta = lockSymbolSize.getHeight() / height;
        return new Dimension((int) (lockSymbolSize.width / widthDelta), height);
    }

    /**
     * Aligns the symbol's bottom-right corner with that of contentBounds.
     */
    private Rectangle getLowerRightRectForLockSymbol(Rectangle contentBounds, Dimension lockSymbolSize) {
        Rectangle result = new Rectangle(contentBounds);
        result.x += result.width - lockSymbolSize.width;
        result.y += result.height - lockSymbolSize.height;
        result.setSize(lockSymbolSize);
        return result;
    }

    private Image getLockSymbol(AGraphics graphics) {
        // Below half scale the smaller bitmap is used as the source; both are rescaled by
        // shrinkAndFitLockSymbolIntoRect anyway.
        if (graphics.getTransform().getScaleX() < 0.5) {
            return getImage("lock_50x70.png");
        } 

            return getImage("lock_100x140.png");
    }

    /**
     * Resolves the name relative to AModelDrawer's package. A failed load is logged, returns null
     * and is not cached, so it is attempted again on the next call.
     */
    private Image getImage(String resourceName) {
        Image lockImage = g_lockSymbols.get(resourceName);
        if (lockImage == null) {
            try {
                lockImage = new ImageIcon(AModelDrawer.class.getResource(resourceName)).getImage();
                g_lockSymbols.put(resourceName, lockImage);
            } catch (Exception e) {
                ICommonLogger.Logger.severe(e, null);
            }
        }
        return lockImage;
    }

    /**
     * These helpers re-resolve the method, helper and model through the occurrence on every call.
     */
    private ABPMN2Method getBPMNMethod() {
        return ABPMN2Method.getBPMNMethod(getModel());
    }

    private ABPMNHelper getBPMNHelper() {
        return getModel().getBPMNHelper();
    }

    private IDesignerModel getModel() {
        return m_occ.getDesignerModel();
    }

}
