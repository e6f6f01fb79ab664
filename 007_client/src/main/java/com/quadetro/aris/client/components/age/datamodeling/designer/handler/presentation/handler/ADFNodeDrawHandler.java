/*
 * Draws a dataflow node by rendering it once into an offscreen image kept in the node's image
 * cache, then painting that image at the node's scaled location, with an optional shadow and
 * reflection. The handler listens to the node's property changes and clears the cache on each one,
 * so the next draw renders again. When the graphics is not an AGraphics2D, the element is not an
 * ADFNode, or the environment is headless, drawing goes straight through ADFDDrawingFactory
 * instead. Nodes implementing INodeWithParent are drawn here only while their animation is active.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandlerExt;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.age.datamodeling.drawing.ADFDDrawingFactory;
import com.quadetro.aris.common.age.datamodeling.drawing.ADMDrawEffects;
import com.quadetro.aris.common.age.datamodeling.drawing.IAnimationSupport;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithParent;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.jidesoft.swing.ShadowFactory;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ADFNodeDrawHandler extends DefaultNodeDrawHandler implements PropertyChangeListener, IDrawHandlerExt {
    private final ADFNode m_node;

    public ADFNodeDrawHandler(NodePresentation nodePresentation, ADFNode node) {
        super(nodePresentation);
        m_node = node;
        // Registering here means every later property change of the node reaches propertyChange
        // and clears the cache.
        m_node.addPropertyChangeListener(this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // A change to animationPercent passes false as the update flag, and any other property
        // passes true. The cache is cleared in both cases.
        clearCache(!evt.getPropertyName().equals("animationPercent"));
    }

    /**
     * Clear the local Cache
     *
     * @param clearImageCache
     *         passed on as update flag when the image cache is reset
     */
    void clearCache(boolean clearImageCache) {
        setImageCache(null, clearImageCache);
    }

    @Override
    public void draw(AGraphics g, IDrawOptions drawOptions) {
        // While an animation is active, drawNodeImage turns off the shadow, and INodeWithParent
        // nodes are no longer skipped.
        boolean drawNodeItself = true;
        boolean drawNodeImage = false;

        if (m_node instanceof IAnimationSupport) {
            if (((IAnimationSupport) m_node).isAnimationActive()) {
                drawNodeItself = false;
                drawNodeImage = true;
            }
        }

        // nodes with a parent are only drawn here while animated
        if (m_node instanceof INodeWithParent && drawNodeItself) {
            return;
        }

        boolean draw3D = true;
        // The shadow is left out for the move tracker's preview image and during animation. draw
        // never asks for a reflection.
        if(drawOptions == MoveTracker.DRAW_FOR_PREVIEW_IMAGE || drawNodeImage) {
            draw3D = false;
        }

        drawElement(m_node, g, draw3D, false);
    }

    private void drawElement(final ADFElement element, final AGraphics g, final boolean drawShadow, boolean drawReflection) {
        // The composite is saved and restored around both paths, so any composite change made
        // while drawing is undone before returning.
        Composite oldComposite = g.getComposite();
        if (!(g instanceof AGraphics2D) || !(element instanceof ADFNode) || GraphicsEnvironment.isHeadless()) {
            ADFDDrawingFactory.drawObjectAndChildren(element, g);
        } else {
            drawElementBuffered(element, (AGraphics2D) g, drawShadow, drawReflection);
        }
        g.setComposite(oldComposite);
    }

    private void drawElementBuffered(final ADFElement element, final AGraphics g, final boolean drawShadow, boolean drawReflection) {
        // The original transform is saved because the images are painted under a translation-only
        // transform, and the original has to be restored at the end.
        final AffineTransform oldTransform = g.getTransform();

        final Rectangle boundingRect = ((ADFNode)element).getBoundingRect();
        double scaleX = g.getTransform().getScaleX();
        double scaleY = g.getTransform().getScaleY();

        int currentImageWidth = boundingRect.width;
        // The image size is the bounding size times the current scale, rounded, plus one pixel.
        // For example, a width of 100 at scale 1.5 gives 151.
        currentImageWidth = (int)Math.round(scaleX * currentImageWidth) + 1;

        int currentImageHeight = boundingRect.height;
        currentImageHeight = (int)Math.round(scaleY * currentImageHeight) + 1;

        // The cache is rebuilt only when it is empty or when the scaled size no longer matches. A
        // zoom change therefore renders again, while drawing at the same scale reuses the cached
        // image.
        if (getImageCache() == null || (getImageCache().getFirst().getWidth() != currentImageWidth || getImageCache().getFirst().getHeight() != currentImageHeight)) {
            // Negating the bounding origin moves the node's top-left corner to the image origin.
            // paddingLeft holds the negated x and paddingRight the negated y.
            int paddingLeft = -boundingRect.x;
            int paddingRight = -boundingRect.y;

            BufferedImage shadowImage = null;
            BufferedImage reflectImage = null;

            BufferedImage paintImage = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration().createCompatibleImage(currentImageWidth, currentImageHeight, Transparency.TRANSLUCENT);
            Graphics2D myRaster = paintImage.createGraphics();
            AGraphics myGraphics = new AGraphics2D(myRaster, true);
            // Scaling happens before translating, so the offsets are given in model units and end
            // up multiplied by the scale.
            myGraphics.scale(scaleX, scaleY);
            myGraphics.translate(paddingLeft, paddingRight);
            myGraphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            myGraphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            ADFDDrawingFactory.drawObjectAndChildren(element, myGraphics);
            myRaster.dispose();

            if (drawShadow) {
                shadowImage = calculateShadowImage(paintImage, (float) g.getTransform().getScaleX());
            }
            if (drawReflection) {
                reflectImage = ADMDrawEffects.createReflection(paintImage, 0.3f, 0.4f);
            }
            // The images are stored in the order paint, shadow, reflection, followed by a fixed
            // string. Passing true here is the update flag for the node's cache.
            setImageCache(new ADFDesignerDataFlowModel.AQuaDrupel<BufferedImage, BufferedImage, BufferedImage, String>(paintImage, shadowImage, reflectImage, "nix"), true);
        }

        // Only the translation of the old transform is kept. The cached images are already scaled,
        // so painting them under the original scale would apply the zoom twice.
        AffineTransform shiftLocationTransform = AffineTransform.getTranslateInstance(oldTransform.getTranslateX(), oldTransform.getTranslateY());
        g.setTransform(shiftLocationTransform);
        // The reflection is placed directly below the node, at the same x with y moved down by the
        // node height.
        Rectangle shadowRect = new Rectangle(boundingRect.x, boundingRect.y+ boundingRect.height, boundingRect.width, boundingRect.height);
        // The paint order is reflection, then shadow, then the node image, so the node ends up on
        // top.
        if (getImageCache().getThird() != null) {
            drawImage(getImageCache().getThird(), g, shadowRect.getLocation(), scaleX, scaleY);
        }
        if (getImageCache().getSecond() != null) {
            drawImage(getImageCache().getSecond(), g, boundingRect.getLocation(), scaleX, scaleY);
        }
        drawImage(getImageCache().getFirst(), g, boundingRect.getLocation(), scaleX, scaleY);
        // reset the transform to the original value saved in the beginning
        g.setTransform(oldTransform);
    }

    private BufferedImage calculateShadowImage(BufferedImage image, float scaleX) {
        ShadowFactory shadowFactory = new ShadowFactory();
        shadowFactory.setRenderingHint("blur_quality", "fast");
        shadowFactory.setColor(Color.gray);
        shadowFactory.setOpacity(0.5f);
        // The blur kernel size is derived from the horizontal scale, so the shadow grows with the
        // zoom.
        shadowFactory.setSize(AGraphics.createShadowKernelSize(scaleX));
        return shadowFactory.createShadow(image);
    }

    /**
     * draw an image to a g
     *
     * @param image the image
     * @param g the g
     * @param location target location for the image
     */
    @SuppressWarnings("cast")
    private static void drawImage(BufferedImage image, AGraphics g, Point location, double scaleX, double scaleY) {
        // The model location is scaled to device pixels and truncated; for example, x = 10 at
        // scale 1.5 gives 15. The image is drawn at its own pixel size with no further scaling.
        int locationX = (int) (scaleX * location.x);
        int locationY = (int) (scaleY * location.y);
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        g.drawImage(image, locationX, locationY, imageWidth, imageHeight, null);
    }

    /**
     * Returns the currently cached images
     *
     * @return the currently cached images as quadrupel, or null
     */
    private ADFDesignerDataFlowModel.AQuaDrupel<BufferedImage, BufferedImage, BufferedImage, String> getImageCache() {
        // The cache lives on the node rather than in this handler, so reading and clearing it
        // always go through m_node.
        return m_node.getImageCache();
    }

    /**
     * Sets the Image Cache
     *
     * @param imageCache the images to cache
     */
    private void setImageCache(final ADFDesignerDataFlowModel.AQuaDrupel<BufferedImage, BufferedImage, BufferedImage, String> imageCache, boolean updateModel) {
        m_node.setImageCache(imageCache, updateModel);
    }

    /**
     * @return the image that was cached during drawing, or <code>null</code> if no image was cached
     */
    public BufferedImage getImage() {
        // Returns null both when nothing is cached yet and when the cache holds no paint image.
        if (getImageCache() == null || getImageCache().getFirst() == null) {
            return null;
        }
        return getImageCache().getFirst();
    }
}
