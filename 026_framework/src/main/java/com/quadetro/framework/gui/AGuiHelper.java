/*
 * Static Swing helpers for decorating texts with mnemonics, keeping popups and windows on the
 * screen, running a counted wait cursor, painting button titles and choosing right-to-left
 * orientation. Mnemonic methods add a " (X)" marker only when the text lacks the character, and do
 * nothing at all on macOS. Screen methods find the device whose bounds hold a point and shrink its
 * bounds by the toolkit's screen insets. The wait cursor keeps a count in a client property of a
 * glass pane that is installed on first use. setCursor falls back to the root pane stored by
 * setRootPane, so that must be called first for containers that sit outside any root pane.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * helper methods for components
 */

public class AGuiHelper {

   /**
    * Checked in order, and only the first match is moved behind the inserted mnemonic.
    */
   private static final String[] g_suffixesThatShouldGoAfterMnemonics = { ":", "..." };

   /**
    * Fallback for setCursor when the container has no root pane; only setRootPane assigns it.
    */
   private static JRootPane m_cachedRootPane = null;

   /**
    * On macOS neither the text nor the mnemonic key changes; elsewhere the text is decorated
    * before the mnemonic is set.
    */
   public static void setMnemonic(javax.swing.AbstractButton button, char mnemonic) {
      if (OperatingSystemHelper.isMacOS()) {
         return;
      }
      setTextWithMnemonic(button, mnemonic);
      button.setMnemonic(mnemonic);
   }

   /**
    * Skips the change when the mnemonic equals the UIManager "A_NO_MNEMONIC" character, or on
    * macOS. A null text, or a text that already holds the character in either case, stays as it
    * is: "Open" with 'x' becomes "Open (X)", while "Save" with 'a' is unchanged.
    */
   public static void setTextWithMnemonic(javax.swing.AbstractButton button, char mnemonic) {
      if (mnemonic == ((Character) javax.swing.UIManager.get("A_NO_MNEMONIC")).charValue()
          || OperatingSystemHelper.isMacOS()) {
         return;
      }
      String sTitle = button.getText();
      if (sTitle == null || sTitle.toLowerCase().indexOf(Character.toLowerCase(mnemonic)) >= 0) {
         return;
      }
      button.setText(addMnemonic(sTitle, mnemonic));
   }

   /**
    * Same rule as for buttons, but the displayed mnemonic is always set, and setText runs only
    * when the text really changed.
    */
   public static void setDisplayedMnemonic(JLabel label, char mnemonic) {
      if (mnemonic == ((Character) javax.swing.UIManager.get("A_NO_MNEMONIC")).charValue()
          || OperatingSystemHelper.isMacOS()) {
         return;
      }
      String sOldText = label.getText();
      String sNewText = getTextWithMnemonic(sOldText, mnemonic);
      if (0 != sNewText.compareTo(sOldText)) {
         label.setText(sNewText);
      }
      label.setDisplayedMnemonic(mnemonic);
   }

   /**
    * Returns the text unchanged when it already holds the character in any case, otherwise the
    * decorated form.
    */
   public static String getTextWithMnemonic(String sText, char mnemonic) {
      if (sText.toLowerCase().indexOf(Character.toLowerCase(mnemonic)) >= 0) {
         return sText;
      }
      return addMnemonic(sText, mnemonic);
   }

   /** adds a mnemonic to the text */
   private static String addMnemonic(String sText, char mnemonic) {
      // Reset to "" after every failed match, so the suffix is still empty when no suffix matched.
      String suffix = "";
      int index;
      // remove terminating ':' or '...'
      for (index = 0; index < g_suffixesThatShouldGoAfterMnemonics.length; index++) {
         suffix = g_suffixesThatShouldGoAfterMnemonics[index];
         if (sText.endsWith(suffix)) {
            // Traces: "Save as..." with 'x' gives "Save as (X)..."; "Name:" with 'k' gives "Name
            // (K):".
            sText = sText.substring(0, sText.length() - suffix.length());
            break;
         }
         suffix = "";
      }
      // append mnemonic
      StringBuffer result = new StringBuffer(sText);
      result.append(" (");
      // Always upper case, whatever case the caller passed.
      result.append(Character.toUpperCase(mnemonic));
      result.append(')');
      // append suffix
      result.append(suffix);
      return result.toString();
   }

   /**
    * Returns a location in parent coordinates, shifted so that the preferred size fits inside the
    * usable bounds of the screen holding that point. Example: the usable bounds span x 0 to 1920,
    * the parent is at 100, x is 1800 and the width is 300, so diff = 1800+300+100-1920 = 280 and x
    * becomes 1520. Right and bottom are corrected last, so a component larger than the screen
    * loses its left or top edge.
    */
   public static Point fitOnScreen(Component componentParent, Component component, Point location) {
      Dimension size = component.getPreferredSize();

      // getLocationOnScreen requires the parent to be showing on screen.
      Point loc = componentParent.getLocationOnScreen();

      Rectangle screenBounds = getScreenBoundsForPoint(componentParent, location);

      int x = location.x;
      int y = location.y;

      // A positive diff means the component would start left of the usable area.
      int diff = screenBounds.x - (loc.x + x);
      if (diff > 0) {
         x += diff;
      }

      diff = screenBounds.y - (loc.y + y);
      if (diff > 0) {
         y += diff;
      }

      diff = x + size.width + loc.x - (int) screenBounds.getMaxX();
      if (diff > 0) {
         x -= diff;
      }

      diff = y + size.height + loc.y - (int) screenBounds.getMaxY();
      if (diff > 0) {
         y -= diff;
      }

      return new Point(x, y);
   }

   /**
    * Takes the point in the component's coordinates, or as screen coordinates when the component
    * is null. Uses the first device whose full bounds contain the point, and the default device
    * when none does.
    */
   private static Rectangle getScreenBoundsForPoint(Component component, Point point) {
      Point newPoint = new Point(point);

      if (component != null) {
         SwingUtilities.convertPointToScreen(newPoint, component);
      }

      GraphicsDevice[] screenDevices = getScreenDevices();
      for (int screen = 0; screen < screenDevices.length; screen++) {
         GraphicsDevice device = screenDevices[screen];
         if (device.getDefaultConfiguration().getBounds().contains(newPoint)) {
            return getAvailableScreenBounds(device);
         }
      }
      return getAvailableDefaultScreenBounds();
   }

   private static Rectangle getAvailableDefaultScreenBounds() {
      GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
      // Yields null when there is no default screen device.
      if (device == null) {
         return null;
      }

      return getAvailableScreenBounds(device);
   }

   /**
    * Shrinks the device bounds by the toolkit insets: a 1920x1080 screen with a 40-pixel bottom
    * inset gives 0,0,1920,1040.
    */
   private static Rectangle getAvailableScreenBounds(GraphicsDevice device) {
      Rectangle screenRect = device.getDefaultConfiguration().getBounds();
      Insets screenInsets = getScreenInsets(device.getDefaultConfiguration());
      
      screenRect.x += screenInsets.left;
      screenRect.y += screenInsets.top;
      screenRect.height -= (screenInsets.bottom + screenInsets.top);
      screenRect.width -= (screenInsets.left + screenInsets.right);
      return screenRect;
   }

   private static Insets getScreenInsets(GraphicsConfiguration configuration) {
      return Toolkit.getDefaultToolkit().getScreenInsets(configuration);
   }

   /**
    * Treats the center of the component's bounds as a screen point, which matches a top-level
    * window's bounds.
    */
   public static Rectangle getAvailableScreenBounds(Component component) {
      if (component == null || component.getBounds() == null) {
         return getAvailableDefaultScreenBounds();
      }

      Rectangle bounds = component.getBounds();
      return getScreenBoundsForPoint(null, new Point((int) bounds.getCenterX(), (int) bounds.getCenterY()));
   }

   /**
    * Tests against the full device bounds, without insets; any overlap of at least one pixel
    * counts.
    */
   public static boolean overlapsSomeScreen(Rectangle boundsRectangle) {
      GraphicsDevice[] screenDevices = getScreenDevices();
      for (int screen = 0; screen < screenDevices.length; screen++) {
         GraphicsDevice device = screenDevices[screen];
         Rectangle screenRect = device.getDefaultConfiguration().getBounds();
         if (screenRect.intersects(boundsRectangle)) {
            return true;
         }
      }
      return false;
   }

   private static GraphicsDevice[] getScreenDevices() {
      return GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
   }

   /**
    * set wait cursor
    */
   public static void setWaitCursor(final Container p_Container, boolean bOn){
      setCursor(p_Container, Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), bOn);
   }

   /**
    * set the cursor to the given <code>cursor</code>
    * if the value of <code>p_bSwitchOn</code> is true and 
    * reset it otherwise 
    */
   public static void setCursor(final Container p_Container, final Cursor p_cursor, final boolean p_bSwitchOn){
      // Reposts the call to the event dispatch thread, so the glass pane is changed only there;
      // the caller returns before the change has taken effect.
      if (!SwingUtilities.isEventDispatchThread()){
         SwingUtilities.invokeLater(new Runnable(){ public void run() {
            setCursor(p_Container, p_cursor, p_bSwitchOn);
         }});
         return;
      }
      
      JRootPane rootPane = SwingUtilities.getRootPane(p_Container);
      if (rootPane == null) {
         rootPane = m_cachedRootPane;
      }
      if (rootPane == null) {
         return;
      }
      JComponent pane = (JComponent)rootPane.getGlassPane();

      AClientGlassPane aPane = null;
      // The existing glass pane is wrapped once; later calls find the wrapper already installed.
      if (!(pane instanceof AClientGlassPane)) {
         aPane = new AClientGlassPane(pane);
         rootPane.setGlassPane(aPane);
      } else {
         aPane = (AClientGlassPane)pane;
      }
    
      // Each switch-on adds one and each switch-off removes one, clamped at zero so extra
      // switch-offs cannot go negative. Two ons and one off leave a count of 1, so the pane stays
      // visible; the cursor shown is the one from the latest call that keeps the count above zero.
      int nNumWaitCursors = Math.max(getNumWaitCursors(aPane) + (p_bSwitchOn ? 1 : -1), 0);

      setNumWaitCursors(aPane, nNumWaitCursors);
      if (nNumWaitCursors > 0) {
         aPane.setVisible(true);
         aPane.setCursor(p_cursor);
      } else {
         aPane.setVisible(false);
      }
   }
   
   /**
    * Client property key on the glass pane that holds the wait cursor count.
    */
   private final static String ARIS_NUM_WAITCURSOR = "ARIS_NUM_WAITCURSOR";

   /**
    * A RootPaneContainer is redirected to its glass pane; a missing or non-Integer property counts
    * as 0.
    */
   private static int getNumWaitCursors(Component component) {
      if (component instanceof RootPaneContainer) {
         component = ((RootPaneContainer)component).getGlassPane();
      }
      if (!(component instanceof JComponent)) {
         return 0;
      }
      Object nCursors = ((JComponent)component).getClientProperty(ARIS_NUM_WAITCURSOR);
      return nCursors instanceof Integer ? ((Integer)nCursors).intValue() : 0;
   }

   /**
    * A count of zero stores null, which removes the property.
    */
   private static void setNumWaitCursors(Component component, int count) {
      if (component instanceof RootPaneContainer) {
         component = ((RootPaneContainer)component).getGlassPane();
      }
      if (!(component instanceof JComponent)) {
         return;
      }
      ((JComponent)component).putClientProperty(ARIS_NUM_WAITCURSOR, count > 0 ? (Object)new Integer(count) : null);
   }

   /**
    * Create a JPanel on which standard buttons can be placed.
    */
   public static javax.swing.JPanel createButtonPanel() {
      return new javax.swing.JPanel(new java.awt.FlowLayout(FlowLayout.RIGHT));
   }

   /**
    * Position the given window centered on the screen.
    */
   public static void centerOnScreen(java.awt.Component window) {
      // Uses the full screen size from the component's toolkit, without insets: on a 1920x1080
      // screen an 800x600 window is placed at 560,240.
      Point center = getCenterOfScreen(window);
      Dimension size = window.getSize();
      center.translate(-size.width / 2, -size.height / 2);
      window.setLocation(center);
   }

   private static Point getCenterOfScreen(java.awt.Component component) {
      Dimension screenSize = component.getToolkit().getScreenSize();
      return new Point(screenSize.width / 2, screenSize.height / 2);
   }
   
   /**
    * emit a beep via the system toolkit
    */
   public static void beep() {
      Toolkit.getDefaultToolkit().beep();
   }
   
   /**
    * Return <code>true</code> if the left mouse button was pressed
    * and not read as popop message.
    */
   public static boolean leftMousePressed(java.awt.event.MouseEvent e) {
      // True only when button 1 is in the modifiers and the event is not a popup trigger.
      return ((e.getModifiers() & java.awt.event.MouseEvent.BUTTON1_MASK) != 0) && (e.isPopupTrigger() == false);
   }

   /**
    * paint the title in the given <code>button</code>.
    * Note that for JCheckBox a CheckBox.icon is painted at the left edge.
    */   
   public static void paintButtonTitle(javax.swing.AbstractButton button, java.awt.Graphics g) {
      // Lays out and paints only the text, with no icon, leaving room on the left as if a check
      // box icon were there.
      g.setFont(button.getFont());
      FontMetrics fontMetrics = g.getFontMetrics();
      Dimension size = button.getSize(null);
      String title = button.getText();
      javax.swing.Icon icon = null;
      Rectangle viewRect = new Rectangle();
      Rectangle iconRect = new Rectangle();
      Rectangle textRect = new Rectangle();
      viewRect.width = size.width;
      viewRect.height = size.height;
      // room taken by the check box icon and its gap
      int surroundAsCheckbox = button.getIconTextGap() + ((javax.swing.Icon) javax.swing.UIManager
			      .get("CheckBox.icon")).getIconWidth();
      // Passes the check box icon width plus the gap as the text-icon gap; with a gap of 4 and a
      // 13-pixel icon this reserves 17 pixels.
      title = SwingUtilities.layoutCompoundLabel(button, fontMetrics, title, icon, button.getVerticalAlignment(),
          button.getHorizontalAlignment(), button.getVerticalTextPosition(),
          button.getHorizontalTextPosition(), viewRect,
          iconRect, textRect, surroundAsCheckbox);

      // Moves the text right by that same reserved width.
      textRect.x += surroundAsCheckbox;

      // Background
      g.setColor(button.getBackground());
      // Clears only the text rectangle with the button background.
      g.fillRect(textRect.x, textRect.y, textRect.width, textRect.height);

      // strings
      g.setColor(com.quadetro.framework.gui.plaf.ALookAndFeel.getBlack());
      // The baseline is the top of the text rectangle plus the font ascent.
      drawString(g, title, button.getModel().getMnemonic(), textRect.x, textRect.y + fontMetrics.getAscent());
   }

   private static void drawString(java.awt.Graphics g, String str, int mnemonic, int x, int y) {
      // Underlines the first occurrence of the mnemonic in either case; a mnemonic of 0 means no
      // underline. "Open (X)" with 'x' finds upper case at index 6 and no lower case, so index 6
      // is underlined.
      int underlineIndex = -1;
      if (mnemonic != 0) {
         char upper = Character.toUpperCase((char) mnemonic);
         char lower = Character.toLowerCase((char) mnemonic);
         int upperIndex = str.indexOf(upper);
         int lowerIndex = str.indexOf(lower);
         if (upperIndex == -1) {
            underlineIndex = lowerIndex;
         } else if (lowerIndex == -1) {
            underlineIndex = upperIndex;
         } else {
            underlineIndex = (lowerIndex < upperIndex) ? lowerIndex : upperIndex;
         }
      }
      g.drawString(str, x, y);
      if (underlineIndex != -1) {
         FontMetrics fontMetrics = g.getFontMetrics();
         // The underline starts after the width of the preceding characters and is one pixel high,
         // drawn at descent minus one below the baseline.
         int uX = x + fontMetrics.stringWidth(str.substring(0, underlineIndex));
         int uWidth = fontMetrics.charWidth(str.charAt(underlineIndex));
         g.fillRect(uX, y + fontMetrics.getDescent() - 1, uWidth, 1);
      }
   }
   
   /**
    * set a text component's ComponentOrientation to RIGHT_TO_LEFT if its text requires bidi
    * @param component adapt component
    */
   public static void adaptComponentOrientation(javax.swing.text.JTextComponent component) {
      // Checks the whole document text and, if reading it throws, checks getText instead.
      // Orientation is only ever switched to right-to-left, never back.
      try {
         if (com.quadetro.utils.text.ATextHelper.requiresBidi(component.getDocument().getText(0, component.getDocument().getLength()))) {
            component.setComponentOrientation(java.awt.ComponentOrientation.RIGHT_TO_LEFT);
         }
      } catch (Exception e) {
         if (com.quadetro.utils.text.ATextHelper.requiresBidi(component.getText())) {
            component.setComponentOrientation(java.awt.ComponentOrientation.RIGHT_TO_LEFT);
         }
      }
   }

   /**
    * orient the cell components according to the orientation of the specified table column
    *
    * The headers in ABaseTables have an attribute containing their locale (i.e. ComponentOrientation);
    * the orientation of the column headers is taken as the orientation of the column.
    */
   public static void adaptToTableColumnOrientation(java.awt.Component component, JTable table, int columnIndex) {
      // A null orientation leaves the component untouched; a label is aligned right for
      // right-to-left and left otherwise.
      ComponentOrientation orientation = getColumnOrientation(table, columnIndex);
      if (orientation != null) {
         component.setComponentOrientation(orientation);
         // if the component is a label, adapt the text's alignment too
         if (component instanceof JLabel) {
            ((JLabel)component).setHorizontalAlignment(orientation == ComponentOrientation.RIGHT_TO_LEFT ?
                                                       SwingConstants.RIGHT : SwingConstants.LEFT);
         }
      }
   }
   
   /**
    * get column orientation from the locale of the column header
    * @param columnIndex adapt columnIndex
    */
   public static ComponentOrientation getColumnOrientation(JTable table, int columnIndex) {
      // Works only for ABaseTable; the view index is converted to a model index because the
      // headers are indexed by model. Returns null when the headers are missing, the index is out
      // of range or the locale is null.
      if (!(table instanceof ABaseTable)) {
         return null;
      }
      int modelIndex = table.convertColumnIndexToModel(columnIndex);
      IColumnHeader[] headers = ((ABaseTable)table).getControl().getColumnHeaders();
      if (headers == null || headers.length <= modelIndex) {
         return null;
      }
      Locale locale = headers[modelIndex].getLocale();
      return locale == null ? null : ComponentOrientation.getOrientation(locale);
   }

   /**
    * Stores the fallback root pane read by setCursor.
    */
   public static void setRootPane(JRootPane rootPane) {
      m_cachedRootPane = rootPane;
   }
}
