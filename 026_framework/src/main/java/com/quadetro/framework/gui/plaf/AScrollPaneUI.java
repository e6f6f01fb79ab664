/*
 * Sets up a Swing scroll pane by filling all four corners with panels that carry a bevelled,
 * header-like border, and by choosing the pane's border from the type of its view. installDefaults
 * builds the corners and sets the border for the view present at install time. A listener on the
 * "viewport" property reruns installBorder whenever the viewport is replaced, so the border
 * follows the new view. Lists and text areas get the control border, and tables get a line border
 * around a table border. Any other view keeps the border the base class installed.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.APanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollPaneUI;

public class AScrollPaneUI extends MetalScrollPaneUI {

   /**
    * Created in installListeners and removed in uninstallListeners. Removal needs the same
    * instance, which is why it is kept in a field.
    */
   private PropertyChangeListener m_viewportSwapHandler;

   /**
    * These colours are read once when the class loads, so later changes to the look-and-feel
    * colours do not reach the corner panels.
    */
   private static final Color TABLEHEADER_BACKGROUND_COLOR = ALookAndFeel.getControlDisabledColor();

   private static final Color TABLEHEADER_HIGHLIGHT_COLOR = ALookAndFeel.getModuleBarBgColor();

   private static final Color TABLEHEADER_SHADOW_COLOR = ALookAndFeel.getInactiveControlTextColor();

   private static final Color TABLEHEADER_BORDER_COLOR = ALookAndFeel.getButtonBorderRollover();

   public static ComponentUI createUI(JComponent c) {
      return new AScrollPaneUI();
   }

   protected void installDefaults(JScrollPane pane) {
      super.installDefaults(pane);
      createCorners();
      installBorder();
   }

   public void installListeners(JScrollPane pane) {
      super.installListeners(pane);
      m_viewportSwapHandler = new AViewportSwapHandler();
      pane.addPropertyChangeListener("viewport", m_viewportSwapHandler);
   }

   public void uninstallListeners(JComponent pane) {
      super.uninstallListeners(pane);
      pane.removePropertyChangeListener("viewport", m_viewportSwapHandler);
   }

   private void installBorder() {
      Component view = getView();
      if (view instanceof JList || view instanceof JTextArea) {
         scrollpane.setBorder(ALookAndFeel.createControlBorder());
      } else if (view instanceof JTable) {
         // The outer line border wraps the table-specific border. The cast matches the instanceof
         // test just above it.
         scrollpane.setBorder(new CompoundBorder(new LineBorder(ALookAndFeel.getControlShadow()), ALookAndFeel.createPaneTableBorder((JTable) view)));
      }
   }

   private Component getView() {
      return scrollpane.getViewport().getView();
   }

   private void createCorners() {
      APanel upperLeft = new APanel();
      APanel lowerLeft = new APanel();
      APanel upperRight = new APanel();
      APanel lowerRight = new APanel();

      // The two arrays are parallel: entry i of corners is placed at the corner key in entry i of
      // orientations.
      APanel[] corners = new APanel[] { upperLeft, lowerLeft, upperRight, lowerRight };
      String[] orientations = new String[] { JScrollPane.UPPER_LEFT_CORNER, JScrollPane.LOWER_LEFT_CORNER,
            JScrollPane.UPPER_RIGHT_CORNER, JScrollPane.LOWER_RIGHT_CORNER };

      // One border instance is shared by all four panels, which works because it keeps no
      // per-component state.
      Border tableHeaderBorder = createTableHeaderBorder();
      for (int index = 0; index < corners.length; index++) {
         corners[index].setBorder(tableHeaderBorder);
         corners[index].setBackground(TABLEHEADER_BACKGROUND_COLOR);
         scrollpane.setCorner(orientations[index], corners[index]);
      }
   }

   private static Border createTableHeaderBorder() {
      // The insets (top 1, left 2, bottom 4, right 2) reserve space inside the border. paintBorder
      // draws an outer rectangle, with a highlight on the top and left edges and a shadow on the
      // bottom and right edges, each one pixel inside. For example, on a 10 x 10 corner at the
      // origin, the highlight runs along row 1 from x 1 to 8 and the shadow along column 8.
      return new EmptyBorder(new Insets(1, 2, 4, 2)) {
         public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            g.setColor(TABLEHEADER_BORDER_COLOR);
            g.drawRect(x, y, width - 1, height - 1);
            g.setColor(TABLEHEADER_HIGHLIGHT_COLOR);
            g.drawLine(x + 1, y + 1, x + width - 2, y + 1);
            g.setColor(TABLEHEADER_HIGHLIGHT_COLOR);
            g.drawLine(x + 1, y + 1, x + 1, y + height - 2);
            g.setColor(TABLEHEADER_SHADOW_COLOR);
            g.drawLine(x + width - 2, y + 1, x + width - 2, y + height - 2);
            g.setColor(TABLEHEADER_SHADOW_COLOR);
            g.drawLine(x + 1, y + height - 2, x + width - 2, y + height - 2);
         }
      };
   }

   public class AViewportSwapHandler implements PropertyChangeListener {
      public void propertyChange(PropertyChangeEvent event) {
         // Runs on every viewport replacement, so the border is recomputed for whatever view the
         // new viewport holds.
         installBorder();
      }
   }
}
