/*
 * A text field that edits decimal values inside a JTable. checkFormat gives it a red border when
 * the text has a grouping separator after the decimal separator. setValue shows an IBODecimal
 * using the decimal separator of the default locale. The field takes focus when it is added and
 * hands focus back to the enclosing table when it is removed. One inner listener selects all text
 * on the first mouse press after each hierarchy change, and puts back the default border when ESC
 * is pressed.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormatSymbols;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class AEditorField extends JTextField {
  private static final Border ERROR_BORDER = new LineBorder(Color.red);
  /**
   * Border the field had at construction; checkFormat and ESC restore it after an error.
   */
  private Border m_defaultBorder = getBorder();
  /**
   * Separators of the default locale, shared by all instances for both parsing checks and display.
   */
  private static DecimalFormatSymbols dfs = new DecimalFormatSymbols();

  public AEditorField() {
    initListener();
  }

  public AEditorField(String s, int i) {
    super(s, i);
    initListener();
  }

  /**
   * Overridden only to widen access from protected to public; the behaviour is the superclass's.
   */
  public boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
    return super.processKeyBinding(ks, e, condition, pressed);
  }

  /**
   * One listener object serves all three event kinds, so mouse and hierarchy events share its
   * active flag.
   */
  private void initListener() {
    AEditorListener listener = new AEditorListener();
    addHierarchyListener(listener);
    addKeyListener(listener);
    addMouseListener(listener);
  }

  /**
   * Example with '.' as decimal and ',' as grouping separator: "1.234,5" fails because the last
   * ',' (index 5) follows the '.' (index 1), while "1,234.5" passes.
   */
  public boolean checkFormat() {
    if (isErrorFormat(getText())) {
      setBorder(ERROR_BORDER);
      return false;
    }
    setBorder(m_defaultBorder);
    return true;
  }

  /**
   * Text without a decimal separator never counts as an error; only a grouping separator after the
   * first decimal separator does.
   */
  private static boolean isErrorFormat(String s) {
    int decimalIndex = s.indexOf(dfs.getDecimalSeparator());
    return decimalIndex >= 0 && s.lastIndexOf(dfs.getGroupingSeparator()) > decimalIndex;
  }

  public void setValue(IBODecimal value) {
    setText(getValueAsText(value));
  }

  /**
   * Assumes the value's text uses '.', which is swapped for the locale separator, so "12.5"
   * becomes "12,5" where ',' is the separator; null gives an empty field.
   */
  private static String getValueAsText(IBODecimal value) {
    return (value != null ? value.toString().replace('.', dfs.getDecimalSeparator()) : "");
  }

  public void addNotify() {
    super.addNotify();
    // Focus is requested after super.addNotify, once the field is displayable.
    requestFocus();
  }

  public void removeNotify() {
    super.removeNotify();
    // Walks the parent chain for the nearest JTable; with none found, focus is left alone.
    Container table = getTable();
    if (table != null) {
      table.requestFocus();
    }
  }

  private Container getTable() {
    return SwingUtilities.getAncestorOfClass(JTable.class, this);
  }

  public String toString() {
    return getText();
  }
  /**
   * The active flag makes only the first click select everything; later clicks place the caret
   * normally until a hierarchy change clears the flag.
   */
  private class AEditorListener extends MouseAdapter implements HierarchyListener, KeyListener {

    private boolean m_bActive = false;

    private boolean isActive() {
      return m_bActive;
    }

    private void setActive(boolean active) {
      m_bActive = active;
    }

    public void mousePressed(MouseEvent e) {
      if (!isActive()) {
        setActive(true);
        selectAll();
      }
    }

    // Wird der Editor verlassen, wird die Selektion zur√ºckgesetzt
    public void hierarchyChanged(HierarchyEvent e) {
      setActive(false);
    }

    // Wird ESC gedrückt, wird der Rahmen des Editorfelds zurückgesetzt
    public void keyPressed(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
        setBorder(m_defaultBorder);
      }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }
  }
}
