/*
 * Draws a node as a fixed-size diamond and passes in-place renaming to a provider that each
 * subclass supplies. Every call to drawSymbol, drawShadow, getShape and findNearestAnchorPoint
 * recomputes the diamond polygon from the current bounds with DrawUtilities.calculateDiamond.
 * Because nothing is cached, the fill, outline, shadow, hit shape and anchors all use the same
 * geometry. The preferred size is a constant square, and symbol layout does nothing. Each
 * direct-edit method fetches getRenameDataProvider() again and either forwards to it or returns a
 * fixed fallback when it is null, so a subclass turns editing off by returning null.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;

public abstract class UnnamedDiamondDrawUtility extends NodeDrawUtility implements RenameDataProvider {

   /**
    * Side length of the square preferred size: calculatePreferedSizeInternal returns DIAMOND_SIZE
    * by DIAMOND_SIZE, that is 100 x 100, whatever the content.
    */
   public static final int DIAMOND_SIZE=100;
   
   /** Instantiates a new diamond draw utility. */
  protected UnnamedDiamondDrawUtility(IUmlNodePresentationElement pe) {
    super(pe);
  }

   /**
    * Declared final so subclasses cannot change the preferred size; the graphics context is not
    * used.
    */
   protected final Dimension calculatePreferedSizeInternal(AGraphics g) {
      return new Dimension(DIAMOND_SIZE,DIAMOND_SIZE);
   }

   /** {@inheritDoc} */
   protected void recalculateSymbolLayout(AGraphics g) {
       // empty implementation
   }

   /**
    * Draw the diamond shape 
    * 
    * @param g The graphics context
    * @param defaultLineColor The default line color
    */
   protected void drawSymbol(AGraphics g, Color defaultLineColor) {
      // The shade is drawn before the diamond, so the filled shape painted afterwards covers the
      // part of the shade that lies under it.
      if (getNodePresentationElement().isShaded()) {
         drawShadow(g);
      }

      // The diamond is filled before it is outlined so that the fill does not paint over the
      // border line.
      Polygon diamondShape= DrawUtilities.calculateDiamond(getBounds());
      g.setBrush(getPresentationElement().getBackgroundBrush());
      g.fill(diamondShape);
      // The line thickness comes from the presentation element, while the color is the default
      // passed in by the caller.
      g.setPen(new AGraphicsPen(0,getPresentationElement().getLineThickness(),defaultLineColor));
      g.draw(diamondShape);
   }
   
   /** 
    * {@inheritDoc}
    */
   protected void drawShadow(AGraphics g) {
      g.drawShade(DrawUtilities.calculateDiamond(getBounds()));
   }

   /** {@inheritDoc} */
   public Shape getShape() {
       return DrawUtilities.calculateDiamond(getBounds());
   }

   /** 
    * this method checks the corner points of the diamond and
    * returns the one nearest to the given point
    */
   public Point findNearestAnchorPoint(Point p) {
      // Only the first four vertices of the polygon are copied into a 4 x 2 table of x, y pairs.
      // The inherited setMinimalAnchorPoint searches that table, starting from Double.MAX_VALUE as
      // its bound.
      Polygon diamondShape= DrawUtilities.calculateDiamond(getBounds());
      
      // calculate the anchor points of that diamond
      double[][] anchorPoints= new double[4][2];
      for (int i= 0; i < 4; i++) {
         anchorPoints[i][0]= diamondShape.xpoints[i];
         anchorPoints[i][1]= diamondShape.ypoints[i];
      }

      return setMinimalAnchorPoint(p, anchorPoints, Double.MAX_VALUE);
   }

   /**
    * signals that no resize is allowed
    */
   public int canResize() {
      return 0;
   }

   /**
    * {@inheritDoc}
    * 
    * Stereotypes and qualified names are not displayed.
    */
   protected void addSupportedDisplayOptions() {
      // The superclass options are registered first so that the two removals act on the full set;
      // removing them before the super call would let it add them back.
      super.addSupportedDisplayOptions();
      removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
      removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
   }

   /**
    * Returns the DataProvider for the in place edit operation
    *
    * @return RenameDataProvider which may be null if in place edit is not supported
    */
   protected abstract RenameDataProvider getRenameDataProvider();
   
   /** {@inheritDoc} */
    public final boolean canEdit() {
        // Without a provider, the node reports that it cannot be edited.
        RenameDataProvider provider = getRenameDataProvider();
        if (provider == null) {
            return false;
        }

        return provider.canEdit();
    }

    /** {@inheritDoc} */
    public final AStyledDocument getTextForDirectEdit() {
        RenameDataProvider provider = getRenameDataProvider();
        if (provider == null) {
            // When there is no provider, callers get an empty document object instead of null.
            return AStyledDocumentHelper.getEmptyDocument();
        }

        return provider.getTextForDirectEdit();
    }

    /** {@inheritDoc} */
    public final AGraphicsFont getFontForDirectEdit() {
        RenameDataProvider provider = getRenameDataProvider();
        if (provider == null) {
            return null;
        }

        return provider.getFontForDirectEdit();
    }

    /** {@inheritDoc} */
    public final Rectangle getBoundsForDirectEdit(AGraphics g) {
        RenameDataProvider provider = getRenameDataProvider();
        if (provider == null) {
            // An empty Rectangle at 0, 0 with zero width and height stands in for the edit area
            // when there is no provider.
            return new Rectangle();
        }

        return provider.getBoundsForDirectEdit(g);
    }

    public final int getMaxTextLength() {
        final RenameDataProvider provider = getRenameDataProvider();
        if (provider == null) {
            // -1 is the fallback when there is no provider; otherwise the provider's limit is
            // passed through unchanged.
            return -1;
        }
        
        return provider.getMaxTextLength();
    }
    
    /** {@inheritDoc} */
    public final int getAlignmentForDirectEdit() {
        RenameDataProvider provider = getRenameDataProvider();
        if (provider == null) {
            return 0;
        }

        return provider.getAlignmentForDirectEdit();
    }

    /** {@inheritDoc} */
    public final boolean setTextFromDirectEdit(AStyledDocument newText) {
        RenameDataProvider provider = getRenameDataProvider();
        if (provider == null) {
            // Returns false when there is no provider, which tells the caller that the new text
            // was not applied.
            return false;
        }

        return provider.setTextFromDirectEdit(newText);
    }

    /** {@inheritDoc} */
    public boolean allowCharacterFormatting() {
        // These formatting flags are fixed here and not delegated: character formatting is
        // displayed, but character formatting, paragraph formatting and alignment cannot be
        // edited.
        return false;
    }

    /** {@inheritDoc} */
    public boolean allowParagraphFormatting() {
        return false;
    }

    /** {@inheritDoc} */
    public boolean displayCharacterFormatting() {
        return true;
    }

    /** {@inheritDoc} */
    public boolean allowParagraphAlignment() {
        return false;        
    }
}
