/*
 * Copy of a lane whose start and end borders the layout can change through changeLaneForLayout
 * without touching the original lane, while isGeoLocked is read from the original lane on every
 * call.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.common.designerbase.layout.ILayLane;

public class ALayoutLane implements ILayLane {
   private final ILayLane m_delegateLane;
   int m_startBorder;
   int m_endBorder;

   ALayoutLane(ILayLane delegateLane) {
      this.m_delegateLane = delegateLane;
      this.m_startBorder = delegateLane.getStartBorder();
      this.m_endBorder = delegateLane.getEndBorder();
   }

   public void changeLaneForLayout(int startBorder, int endBorder) {
      this.m_startBorder = startBorder;
      this.m_endBorder = endBorder;
   }

   public int getEndBorder() {
      return this.m_endBorder;
   }

   public int getStartBorder() {
      return this.m_startBorder;
   }

   public boolean isGeoLocked() {
      return this.m_delegateLane.isGeoLocked();
   }
}
