/*
 * Holds the brush, pen and symbol-effect flag common to graphic pattern elements. initialize reads
 * them from the AGfxOcc, and copyProperties passes them to a clone after the base class has copied
 * its own state.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public abstract class ADesignerPatternGfx extends AAbstractDesignerPatternElement
{
   private AGraphicsBrush m_brush;
   private AGraphicsPen m_pen;
   private boolean m_hasSymbolEffect;

   @Override
   protected void initialize(AHasUnion occ)
   {
      super.initialize(occ);
      // The cast means initialize must receive an AGfxOcc; the factory only pairs graphic rect and
      // polygon occurrences with these subclasses.
      AGfxOcc gfxOcc = (AGfxOcc) occ;
      setBrush(gfxOcc.getBrush());
      setPen(gfxOcc.getPen());
      setSymbolEffect(gfxOcc.hasSymbolEffect());
   }

   @Override
   protected void copyProperties(AAbstractDesignerPatternElement target, ADesignerPattern targetPattern)
   {
      super.copyProperties(target, targetPattern);
      // The target must be an ADesignerPatternGfx. Brush and pen are handed over as the same
      // references, not as copies.
      ADesignerPatternGfx gfx = (ADesignerPatternGfx)target;
      gfx.setBrush(getBrush());
      gfx.setPen(getPen());
      gfx.setSymbolEffect(hasSymbolEffect());
   }

   public AGraphicsBrush getBrush()
   {
      return m_brush;
   }

   public void setBrush(AGraphicsBrush m_brush)
   {
      this.m_brush = m_brush;
   }

   public AGraphicsPen getPen()
   {
      return m_pen;
   }

   public void setPen(AGraphicsPen m_pen)
   {
      this.m_pen = m_pen;
   }

   public boolean hasSymbolEffect()
   {
      return m_hasSymbolEffect;
   }

   public void setSymbolEffect(boolean m_hasSymbolEffect)
   {
      this.m_hasSymbolEffect = m_hasSymbolEffect;
   }
}
