/*
 * Builds a horizontal strip with one close button at its right edge, and clicking the button calls
 * closePane() on the handler given to the constructor. The background takes the look and feel's
 * module bar color, and updateUI fetches that color again after a look-and-feel change.
 */
package com.quadetro.aris.client.components.boanalyser.gui;

import com.quadetro.aris.client.components.boanalyser.resources.AResourceFactory;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class AClosePane extends JPanel {

   public AClosePane(ICloseHandler closePaneHandler) {

      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      setOpaque(true);
      setBackground(ALookAndFeel.getModuleBarBgColor());

      JButton closeButton = new JButton(new ACloseAction(closePaneHandler));
      closeButton.setIcon(AResourceFactory.getIcon("close"));
      closeButton.setBorder(ALookAndFeel.createControlBorder());

      // The glue before the button takes up all spare width, so the button stays at the right end.
      add(Box.createHorizontalGlue());
      add(closeButton);
   }

   /* overridden for L&F updates */
   @Override
   public void updateUI() {
      super.updateUI();
      setBackground(ALookAndFeel.getModuleBarBgColor());
   }

   /**
    * Forwards each button press to the stored handler.
    */
   private static class ACloseAction extends AbstractAction {
      private ICloseHandler m_handler;

      ACloseAction(ICloseHandler handler) {
         m_handler = handler;
      }

      public void actionPerformed(ActionEvent event) {
         m_handler.closePane();
      }
   }
}
