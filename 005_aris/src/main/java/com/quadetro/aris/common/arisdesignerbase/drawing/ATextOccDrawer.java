/*
 * Draws a text occurrence and computes the geometry of its note frame and of resized attribute
 * boxes. It takes all sizes and text layout from the occurrence's ATextOccCache. drawTexOcc lays
 * out, from left to right, an optional icon, the wrapped text and an optional symbol metafile, and
 * draws a note frame behind post-its. adaptSizeForPostIts grows or shrinks a rectangle by the note
 * frame margin. getNewAttributeBounds turns a user's resize into new bounds plus the explicit
 * width and height to store.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ATextAndAttrOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer.ATextAndLanguage;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.graphics.IGraphicsConstants;
import com.quadetro.aris.common.graphics.styledtext.AStyledTextHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.metafiles.IMetafile;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * DesignerTextOcc drawing stuff (independent of the graphics system and its
 * conversions)
 */
public class ATextOccDrawer {

    public static void drawTexOcc(IDesignerTextOcc textOccurrence, AGraphics aGraphics) {

        // Uses the inner box. The post-it frame is drawn outside it, by the margin from
        // getNoteBoxOffset.
        Rectangle rect = textOccurrence.getTextOccCache().getInnerBoundingBox();

        // in the overview don't draw the content, draw a grey rectangle
        if (aGraphics.isOverview()) {
            aGraphics.drawGrayedRectangle(rect);
            return;
        }
        ATextAndLanguage textToDraw = textOccurrence.getTextOccCache().getStringToDraw();

        // draw the note box for post-its
        if (textOccurrence.displayAsPostIt()) {
            // The frame is painted before the icon and text, so they are drawn on top of its fill.
            drawNoteBox(textOccurrence, textToDraw.getLanguage(), rect, aGraphics);
        }

        IDesignerAttrOcc.AIconImageContainer icon = textOccurrence.getIcon();
        int textLeft = rect.x;
        int textRight = rect.x + rect.width;
        int startY = rect.y;
        if (icon != null) {
            AObjOccHelper.drawIcon(icon, aGraphics, textLeft, startY);
            // icon width including the gap to the text
            textLeft += 74;
        }
        Pair metadetails = AObjOccHelper.getMetafile(textOccurrence);
        // The symbol takes this width at the right end, so the text box narrows by the icon gap on
        // the left and the symbol width on the right.
        int symbolOffset = metadetails == null ? 0 : ((Rectangle) metadetails.getSecond()).width; 
        Rectangle textBox = new Rectangle(textLeft, startY, textRight - textLeft - symbolOffset, rect.height);

        AStyledDocument stringToDraw = textOccurrence.highlight(textToDraw.getText());
        ArrayList layouttedText = textOccurrence.getTextOccCache().getLayoutetText(textBox, stringToDraw);
        // An empty layout, for example when the box is too small for any line, shows "..." at the
        // text box's top-left corner instead.
        if (layouttedText.size() != 0) {
            AStyledTextHelper.drawString(layouttedText, aGraphics, 
                    ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment(textOccurrence.getAlignment()), textBox, textOccurrence.getDesignerOcc().getDesignerModel().getTextOpaque());
        } else {
            aGraphics.drawString("...", textBox.x, textBox.y);
        }
        
        if (metadetails != null) {
            // The symbol starts right where the text box ends, which is the inner box's right edge
            // minus the symbol width.
            int symbolX = textLeft + textBox.width;
            Rectangle symbolSourceRect = new Rectangle((Rectangle) metadetails.getSecond());
            symbolSourceRect.x = symbolX;
            symbolSourceRect.y = startY;
            aGraphics.drawMetafile((IMetafile) metadetails.getFirst(), symbolSourceRect, false, false);
        }
    }

    /**
     * Draws the frame, which is the area grown by the margin on every side with the top-right
     * corner cut diagonally. The cut-off corner is then drawn as a separate filled and outlined
     * triangle, which looks like a folded corner.
     */
    private static void drawNoteBox(IDesignerTextOcc textOccurrence, IDesignerLanguage language,
            Rectangle drawArea, AGraphics aGraphics) {
        int noteExtendSize = getNoteBoxOffset(textOccurrence, language);
        Polygon polygonMain = new Polygon();
        polygonMain.addPoint(drawArea.x - noteExtendSize, drawArea.y - noteExtendSize);
        polygonMain.addPoint(drawArea.x + drawArea.width, drawArea.y - noteExtendSize);
        polygonMain.addPoint(drawArea.x + drawArea.width + noteExtendSize, drawArea.y);
        polygonMain.addPoint(
                drawArea.x + drawArea.width + noteExtendSize,
                drawArea.y + drawArea.height + noteExtendSize);
        polygonMain.addPoint(drawArea.x - noteExtendSize, drawArea.y + drawArea.height + noteExtendSize);
        aGraphics.setBrush(AGraphicsBrush.createBrush(IGraphicsConstants.TEXTOCC_COLOR));
        aGraphics.fill(polygonMain);
        // Put Black line around main polygon
        AGraphicsPen pen = new AGraphicsPen(0, 1, Color.black);
        aGraphics.setPen(pen);
        aGraphics.draw(polygonMain);

        // The triangle runs from the top of the cut, down to the inner top-right corner, and
        // across to the end of the cut.
        Polygon polygonUpperRight = new Polygon();
        polygonUpperRight.addPoint(drawArea.x + drawArea.width, drawArea.y - noteExtendSize);
        polygonUpperRight.addPoint(drawArea.x + drawArea.width, drawArea.y);
        polygonUpperRight.addPoint(drawArea.x + drawArea.width + noteExtendSize, drawArea.y);
        aGraphics.setBrush(AGraphicsBrush.createBrush(IGraphicsConstants.TEXTOCC_COLOR));
        aGraphics.fill(polygonUpperRight);
        aGraphics.setPen(pen);
        aGraphics.draw(polygonUpperRight);
    }

    private static int getNoteBoxOffset(IDesignerTextOcc textOccurrence,
            IDesignerLanguage language) {
        // The margin is twice the height of "A" in the font for the language. For example, a glyph
        // height of 12 gives a margin of 24.
        return 2 * ATextHelper.getBounds("A", AAttrOccDrawer.getGraphicsFont(textOccurrence, language).getFont()).height;
    }

    public static Rectangle getFullBoundingBox(IDesignerTextOcc textOccurrence) {

        return getBoundingBox(textOccurrence);    
    }

    public static Rectangle getBoundingBox(IDesignerTextOcc textOccurrence) {
        return textOccurrence.getTextOccCache().getBoundingBox();
    }

    public static Rectangle getInnerBoundingBox(IDesignerTextOcc textOccurrence) {
        return textOccurrence.getTextOccCache().getInnerBoundingBox();            
    }
    
    public static void adaptSizeForPostIts(IDesignerTextOcc textOccurrence, Rectangle rect, boolean beforeDrawing) {
        // Uses the language the cache picked for display, so the margin matches the font the text
        // is actually drawn in.
        IDesignerLanguage language = textOccurrence.getTextOccCache().getStringToDraw().getLanguage();
        adaptSizeForPostIts(textOccurrence, language, rect, beforeDrawing);
    }

    /**
     * Only post-its change. With beforeDrawing true and margin 24, the rectangle (100,100,200,50)
     * becomes (76,76,248,98). With false, the same step is undone. A width or height of 0 stays 0,
     * so an unset size is never turned into a fixed one.
     */
    public static void adaptSizeForPostIts(IDesignerTextOcc textOccurrence, IDesignerLanguage language, Rectangle rect, boolean beforeDrawing) {
        if (textOccurrence.displayAsPostIt()) {
            int adaptValue = getNoteBoxOffset(textOccurrence, language);
            int multiplyValue = beforeDrawing ? 1 : -1;

            rect.x -= multiplyValue * adaptValue;
            rect.y -= multiplyValue * adaptValue;
            if (rect.width != 0) {
                rect.width += multiplyValue * 2 * adaptValue;
            }
            if (rect.height != 0) {
                rect.height += 2 * multiplyValue * adaptValue;
            }
        }
    }

    /**
     * getPreferredHeight gives the height the text needs at a given width. getOldAttributeHeight
     * gives the last stored height, where 0 makes getNewAttributeBounds use the preferred height.
     */
    public static interface TextLayoutContext {
        int getPreferredHeight(int continuousTextWidth);
        int getOldAttributeHeight();
    }
    
    /**
     * For a width at or above the preferred width, the box snaps back to the preferred width. For
     * a narrower width, the height follows the text unless the user changed the height. For
     * example, with preferred 200x40, old (10,10,200,40), current (10,10,120,40), a context height
     * of 80 and an old stored height of 0, the result is bounds (10,10,120,80), width 120 and
     * height 0.
     */
    public static TextBounds getNewAttributeBounds(Rectangle currentBounds, Dimension preferredSize, Rectangle oldBounds, TextLayoutContext layoutcontext) {
        
        Rectangle modifiedBounds = new Rectangle(currentBounds);
        
        int preferredWidth = preferredSize.width;
        int preferredHeight = preferredSize.height;

        int widthForOcc = currentBounds.width;
        // Starting height to store: the current height when it is below the preferred height, else
        // 0. The narrow-width branch replaces it.
        int heightForOcc = currentBounds.height < preferredHeight ? currentBounds.height : 0;

        // adjust width
        if (currentBounds.width >= preferredWidth) {
            widthForOcc = preferredWidth;
        } else {
            // the preferred height for the current width replaces the given one
            preferredHeight = layoutcontext.getPreferredHeight(currentBounds.width);

            // adjust height
            // somehow the height was not changed by the user
            if (currentBounds.height == oldBounds.height) {
                // if there was not a user change in height, adjust the height automatically on change
                // the height wasn't automatically changed yet use the one that was the last determined
                // height at this stage (and not, whatever the user set it to when he first edited the attribute)
                heightForOcc = layoutcontext.getOldAttributeHeight();
                if (heightForOcc == 0) {
                    modifiedBounds.height = preferredHeight;
                }
            } else { 
                // the height was changed by the user
                // the height is equal or greater than the smallest possible height. we can store it as the
                // specified height. otherwise the calculated smallest height is stored.
                heightForOcc = preferredHeight <= currentBounds.height ? 0 : currentBounds.height;
            }
        }

        // adjust x and width
        if (currentBounds.width != oldBounds.width) {
            // Width changes are applied only when one vertical edge stayed fixed. If both the left
            // and right edges moved, the width and x of the current bounds are kept.
            if (currentBounds.x == oldBounds.x) {
                // the anchor is the top left corner (x,y)
                modifiedBounds.width = widthForOcc == 0 ? preferredWidth : widthForOcc;
            } else if ((int) (currentBounds.getMaxX()) == (int) (oldBounds.getMaxX())) {
                // the anchor is the top right corner (x1,y)
                modifiedBounds.width = widthForOcc == 0 ? preferredWidth : widthForOcc;
                modifiedBounds.x = (int) (oldBounds.getMaxX()) - modifiedBounds.width;
            }
        }

        // adjust y and height
        if (currentBounds.height != oldBounds.height) {
            // As with width, if both the top and bottom edges moved, the current height and y are
            // kept.
            if (currentBounds.y == oldBounds.y) {
                // the anchor is the top left corner (x,y)
                modifiedBounds.height = heightForOcc == 0 ? preferredHeight : heightForOcc;
            } else if ((int) (currentBounds.getMaxY()) == (int) (oldBounds.getMaxY())) {
                // the anchor is the bottom left corner (x,y1)
                modifiedBounds.height = heightForOcc == 0 ? preferredHeight : heightForOcc;
                modifiedBounds.y = (int)(oldBounds.getMaxY()) - modifiedBounds.height;
            }
        }
        
        // Hide flag if both are the same
        if (widthForOcc >= preferredWidth) widthForOcc = 0;
        
        // A stored width or height of 0 means no explicit size, so the preferred size is used for
        // that axis.
        return new TextBounds(modifiedBounds, widthForOcc, heightForOcc);
    }
 
    /**
     * Result of getNewAttributeBounds: the rectangle to present, and the width and height to store
     * on the occurrence, where 0 means no explicit size on that axis.
     */
    public static class TextBounds {
        private final Rectangle m_boundsForPresentation;
        private final int m_widthForOcc;
        private final int m_heightForOcc;
        
        public TextBounds(Rectangle boundsForPresentation, int widthForOcc, int heightForOcc) {
            m_boundsForPresentation = boundsForPresentation;
            m_widthForOcc = widthForOcc;
            m_heightForOcc = heightForOcc;
        }
        
        public Rectangle getBoundsForPresentation() {
            return m_boundsForPresentation;
        }
        public int getWidthForOcc() {
            return m_widthForOcc;
        }
        public int getHeightForOcc() {
            return m_heightForOcc;
        }
    }
}
