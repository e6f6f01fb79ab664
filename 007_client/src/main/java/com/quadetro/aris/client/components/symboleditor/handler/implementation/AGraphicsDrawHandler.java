/*
 * Draws a symbol-editor node by delegating to the AMF primitive editor held by the node's native
 * data handler, which must be an AGraphicsNativeDataHandler. Normal drawing and the overview share
 * one private path. Move-rect previews use a one-pixel black pen; otherwise, when extended
 * functions are on, the symbol-effect setting decides which static flag on AGraphicsEffectHelper
 * is raised around the draw. Those flags are shared by every draw and stay set only for one drawTo
 * call. drawPreview instead draws the node handler's scaled shape and adds a cross when a move is
 * not allowed.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawOptionsHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsEffectHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.amf.IAAMFPrimitiveEditor;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

public class AGraphicsDrawHandler implements IDrawHandler, INodeDrawHandler {

    protected NodePresentation m_nodePresentation = null;
    /**
     * -1 draws plainly, 0 raises g_originalSymbolEffect_always and 1 raises g_adaptedSymbolEffect
     * around the draw. Any other value draws nothing while extended functions are on.
     */
    private final int m_hasSymbolEffect;

    public AGraphicsDrawHandler(final NodePresentation nodePresentation) {
        this(nodePresentation, -1);
    }

    public AGraphicsDrawHandler(final NodePresentation nodePresentation, int hasSymbolEffect) {
        // Any setting other than -1 is asserted to be used only when extended functions are
        // enabled.
        if (hasSymbolEffect != -1) {
            ADebug.Assert(SymbolEditor.isExtendedFunctions());
        }
        m_nodePresentation = nodePresentation;
        m_hasSymbolEffect = hasSymbolEffect;
        ADebug.Assert(m_nodePresentation != null, "Parameter \"nodePresentation\" darf nicht null sein!");

    }

    /**
     * Casts without a check, so a native data handler of another type throws ClassCastException.
     * The editor is looked up on every call, so a replaced native data handler is picked up.
     */
    protected IAAMFPrimitiveEditor getPrimitiveEditor() {
        AGraphicsNativeDataHandler nativeDataHandler =
                (AGraphicsNativeDataHandler) m_nodePresentation.getNativeDataHandler();
        return nativeDataHandler.getAMFObjectEditor();
    }

    public void draw(AGraphics g, IDrawOptions drawOptions) {
        drawImpl(g, drawOptions);
    }

    /**
     * Graphic primitives have no extra decorations, so nothing is drawn here.
     */
    public void drawAdditionalElements(AGraphics g, IDrawOptions drawOptions) {
    }

    public void drawOverview(AGraphics g, IDrawOptions drawOptions) {
        drawImpl(g, drawOptions);
    }

    /**
     * The bounds come from the AMF primitive editor, not from the node handler, so the drawing
     * rect follows the AMF data.
     */
    final protected Rectangle getBoundingRect() {
        return getPrimitiveEditor().getBoundingBox();
    }

    public Rectangle getDrawingRect(IDrawOptions drawOptions) {
        return getBoundingRect();
    }

    /**
     * Draws the node handler's shape scaled to the preview area rather than the AMF content, then
     * overlays the not-allowed cross in black.
     */
    public void drawPreview(AGraphics graphics, Rectangle drawingAreaRect, IDrawOptions drawOptions) {
        DrawHelper.drawShape(
                getNodePresentation().getNodeHandler().getScaledShape(drawingAreaRect),
                graphics, false);
        drawCrossOnNotAllowed(graphics, drawingAreaRect, drawOptions, Color.black);
    }

    final protected void drawCrossOnNotAllowed(
            AGraphics g, Rectangle rectBounds, IDrawOptions drawOptions, Color rectlineColor) {
        // Both conditions must hold: the draw must be a move-node preview, and that move must be
        // rejected.
        if (DrawOptionsHelper.isCauseMoveNodePreview(drawOptions) &&
                DrawOptionsHelper.isMoveNodeNotAllowed(drawOptions)) {
            DrawHelper.drawRectangleCross(g, rectBounds, null, rectlineColor);
        }
    }

    final protected NodePresentation getNodePresentation() {
        return m_nodePresentation;
    }

    private void drawImpl(AGraphics g, IDrawOptions drawOptions) {

        IAAMFPrimitiveEditor primitiveEditor = getPrimitiveEditor();

        // A move-rect preview ignores both the effect setting and the extended-functions switch.
        if (drawOptions.getCause() == DrawCause.MOVE_RECT_PREVIEW) {
            // while moving, draw the shape with a plain black pen
            AGraphicsPen amfLineBlackDraw = new AGraphicsPen(0, 1, Color.BLACK);
            // The identity transform draws the primitive at its stored coordinates.
            primitiveEditor.drawTo(g, new AffineTransform(), null, amfLineBlackDraw, false);
        }
        else {

            // symbol effects are only applied when the extended functions are enabled
            if (SymbolEditor.isExtendedFunctions()) {

                drawWithExtendedFunctions(g, primitiveEditor);

            } else {
                // Without extended functions, m_hasSymbolEffect has no effect at all.
                primitiveEditor.drawTo(g, new AffineTransform(), null, null, false);
            }

        }
    }

    private void drawWithExtendedFunctions(AGraphics g, IAAMFPrimitiveEditor primitiveEditor) {
        // A value other than -1, 0 or 1 matches no case, so nothing is drawn.
        switch (m_hasSymbolEffect) {
            case (-1):
                primitiveEditor.drawTo(g, new AffineTransform(), null, null, false);
                break;
            case (0):
                // The flag is global, so the finally block resets it even when drawTo throws;
                // otherwise later draws of other nodes would keep the effect.
                AGraphicsEffectHelper.g_originalSymbolEffect_always = true;
                try {
                    primitiveEditor.drawTo(g, new AffineTransform(), null, null, false);
                } finally {
                    AGraphicsEffectHelper.g_originalSymbolEffect_always = false;
                }
                break;
            case (1):
                // The same try/finally pattern applies, so the adapted-effect flag is cleared
                // after this one draw.
                AGraphicsEffectHelper.g_adaptedSymbolEffect = true;
                try {
                    primitiveEditor.drawTo(g, new AffineTransform(), null, null, false);
                } finally {
                    AGraphicsEffectHelper.g_adaptedSymbolEffect = false;
                }
                break;
        }
    }
}
