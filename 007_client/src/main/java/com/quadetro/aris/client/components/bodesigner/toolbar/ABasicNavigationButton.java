/*
 * A navigation button tied to one node symbol, created once for each node symbol. On a selection
 * change it turns itself on only when a selected, enabled presentation handler offers an enabled
 * button for this symbol. When run, the base class calls the single-handler expand for each
 * selected node handler, and this class passes its symbol to that handler. Its icon is a fixed
 * 24-pixel square: filled and outlined in the symbol's colours when enabled, and drawn as a dashed
 * gray outline when disabled.
 */
package com.quadetro.aris.client.components.bodesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationButton;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHandler;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.Icon;

public class ABasicNavigationButton extends ANavigationButton {

   /**
    * A dashed 1-pixel stroke with 4 units drawn and 4 left blank, used only for the disabled icon.
    */
   private static final Stroke DISABLE_STROKE = new BasicStroke(1,
           BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10,
           new float[]{4, 4}, 0);

   public ABasicNavigationButton(ANavigationBarHandler handler,
                                 ASymbol symbol, int index) {
      super(handler, index);
      m_symbol = symbol;
   }

   public String getTooltipText() {
      return m_symbol.getSymbolName();
   }

   public Icon getIcon(Dimension basicSize)
   {
      return new AIcon();
   }

   /**
    * The button starts disabled. One handler with a matching enabled button is enough to enable
    * it, and the loop does not stop early after that.
    */
   @Override public void selectionChanged(Presentation[] selectedPresentations)
   {
      setEnabled(false);
      APresentationHandler[] handlers = getAllowedHandlers(selectedPresentations);
      if (handlers != null && handlers.length > 0) {
         for(int i = 0; i < handlers.length; i++) {
            APresentationButton button = handlers[i].getButtonFor(m_symbol);
            if (button != null && button.isEnabled()) {
               setEnabled(true);
            }
         }
      }
   }

   /**
    * The base class calls this once for each selected handler whose symbol is a node.
    */
   @Override protected void expand(APresentationHandler handler,
                                   boolean controlDown)
   {
      handler.expand(m_symbol, getFrame(), controlDown);
   }

   private class AIcon implements Icon
   {
      @Override public void paintIcon(Component c, Graphics g, int x, int y)
      {
         if (isEnabled())
         {
            g.setColor(m_symbol.getFillColor());
            // The square is inset by 1 pixel on each side, so it draws as 22 by 22 inside the
            // 24-pixel icon.
            g.fillRect(x + 1, y + 1, getIconWidth() - 2, getIconHeight() - 2);
            g.setColor(m_symbol.getLineColor());
            g.drawRect(x+1, y+1, getIconWidth() - 2, getIconHeight() - 2);
         }
         else
         {
            Graphics2D g2 = (Graphics2D) g;
            // The current stroke is saved and put back afterwards, so the dashed stroke does not
            // affect whatever this Graphics draws next.
            Stroke stroke = g2.getStroke();
            g2.setStroke(DISABLE_STROKE);
            g.setColor(Color.gray);
            g.drawRect(x+1, y+1, getIconWidth() - 2, getIconHeight() - 2);
            g2.setStroke(stroke);
         }
      }

      @Override public int getIconWidth()
      {
         return 24;
      }

      @Override public int getIconHeight()
      {
         return 24;
      }
   }

   private final ASymbol m_symbol;
}
