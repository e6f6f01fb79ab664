/*
 * Swing panel that edits an integer kept within m_min..m_max, using a text field next to a
 * vertical scroll bar. The scroll bar's model reads its value from the text and writes back
 * through setValue, so both controls always show the same number. Enter, and focus loss when
 * enabled, validate the typed text. Invalid or out-of-range input shows a warning dialog.
 * m_current holds the last committed value, and m_startValue records the first value committed
 * after init so isChanged can compare against it. Each setValue notifies the registered
 * AIntFieldValueChangedListeners with the clamped value.
 */
package com.quadetro.aris.client.components.simulation.common.gui;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ICombinedControlFocusProvider;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.testframework.DialogElementID;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class ASimIntField extends APanel implements ActionListener, FocusListener, ICombinedControlFocusProvider,
        IHasDebugId {

  protected JTextField m_textField;

  protected JScrollBar m_scrollBar;

  protected String m_sOutOfLimitMsg;

  protected final int m_min;
  protected final int m_max;
  /**
   * Last committed value, always clamped into m_min..m_max; used whenever the text cannot be
   * parsed.
   */
  private int m_current;
  private List m_listenerList;

  /**
   * Integer.MIN_VALUE means no start value has been captured yet, and null means the start state
   * was an empty field. The next setValue or setValueSilently captures the value when neither
   * applies.
   */
  private Integer m_startValue = null;

  private static String m_windowTitle;

  /**
   * When true, focus loss validates and commits the typed text. When false, focus loss reverts the
   * text to m_current.
   */
  private boolean acceptNewValueOnFocusLost;

  public ASimIntField(int min, int max, String sPercentRangeMsg) {
    m_min = min;
    m_max = max;
    init(sPercentRangeMsg);
  }

  public ASimIntField(int initValue, int min, int max, String sPercentRangeMsg) {
    m_min = min;
    m_max = max;
    init(sPercentRangeMsg);
    // The range check runs after init, so an illegal initValue throws only after the components
    // are built.
    if (initValue < m_min || initValue > m_max) {
      throw new IllegalArgumentException("Illegal argument: " + initValue);
    }
    setValue(initValue);
  }

  public ASimIntField(int initValue, int iMin, String sPercentRangeMsg, DialogElementID id) {
    this(initValue, iMin, sPercentRangeMsg);
    // The dialog element id names the text field, not the panel.
    if (id != null)
      m_textField.setName(id.toString());
  }

  public ASimIntField(int initValue, int iMin, int iMax, String sPercentRangeMsg, DialogElementID id) {
    this(initValue, iMin, iMax, sPercentRangeMsg);
    if (id != null)
      m_textField.setName(id.toString());
  }

  private void init(String sPercentRangeMsg) {
    m_sOutOfLimitMsg = sPercentRangeMsg;

    m_textField = new JTextField();

    setBorder(new CompoundBorder(ALookAndFeel.createControlBorder(), new EmptyBorder(1, 5, 1, 1)));
    setBackground(ALookAndFeel.getWhite());
    m_listenerList = new ArrayList(5);

    // Runs while m_startValue is still null, so this first value is not treated as the start
    // value; the marker set further down makes the next committed value become it.
    setValue(m_min);

    final Dimension size = determineTextfieldSize();
    m_textField.setMinimumSize(size);
    m_textField.setPreferredSize(size);
    m_textField.setBorder(null);

    // Arguments are value, extent 0, minimum and maximum; the custom model set below replaces this
    // model.
    m_scrollBar = new AScrollBar(JScrollBar.VERTICAL, m_min /* current */, 0 /* visible */, m_min /* from */, m_max /* to */);
    // A negative unit increment reverses the arrow buttons, so the upper arrow raises the value by
    // one.
    m_scrollBar.setUnitIncrement(-1);
    m_scrollBar.setPreferredSize(new Dimension(15, size.height));
    m_scrollBar.setModel(new DefaultBoundedRangeModel() {
      // The scroll bar never stores its own value: it parses the text field, falling back to
      // m_current, and a scroll step goes through ASimIntField.setValue, which clamps and notifies
      // listeners.
      public int getValue() {
        return getValueFromTextField();
      }

      public int getMinimum() {
        return m_min;
      }

      public int getMaximum() {
        return m_max;
      }

      public void setValue(int iVal) {
        ASimIntField.this.setValue(iVal);
      }
    });

    m_textField.addFocusListener(this);
    m_textField.addActionListener(this);
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    add(m_textField);
    add(m_scrollBar);

    // Set after the initial setValue(m_min) so that the next committed value, such as the
    // initValue in the four-argument constructor, becomes the start value.
    m_startValue = Integer.MIN_VALUE;

    // Makes the first two child components and the scroll bar unfocusable, so keyboard focus stays
    // in the text field.
    m_scrollBar.getComponent(0).setFocusable(false);
    m_scrollBar.getComponent(1).setFocusable(false);
    m_scrollBar.setRequestFocusEnabled(false);
    m_scrollBar.setFocusable(false);
  }

  protected Dimension determineTextfieldSize() {
    // Sizes for the widest bound. For example, range 0..1000 gives 4 digits times the width of "0"
    // in the field font, but never less than 30 pixels wide; the height is fixed at 17.
    final int maxDigits = getDigits(Math.max(Math.abs(m_min), Math.abs(m_max)));
    final double digitLen = ATextHelper.getStringWidth("0", m_textField.getFont());
    return new Dimension(Math.max(30, (int) Math.ceil(maxDigits * digitLen)), 17);
  }

  private static int getDigits(int i) {
    int maxDigits = 0;
    // Counts decimal digits of a positive number; 0 and negatives give 0, which the 30-pixel
    // minimum width covers.
    while (i > 0) {
      ++maxDigits;
      i /= 10;
    }
    return maxDigits;
  }

  public String getDebugId() {
    return "(Business simulator) ASimPercentageIntField";
  }

  public void setEnabled(boolean b) {
    // The panel and text field both switch between white and the disabled control color, so the
    // border area matches the field.
    setBackground(b ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
    super.setEnabled(b);
    m_textField.setEnabled(b);
    Color bg = b ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor();
    m_textField.setBackground(bg);
    m_scrollBar.setEnabled(b);
  }

  public void updateUI() {
    super.updateUI();
    setBackground(super.isEnabled() ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
    // The null check covers updateUI running before init has created the text field.
    if (m_textField != null) {
      Color bg = super.isEnabled() ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor();
      m_textField.setBackground(bg);
    }
  }

  public boolean isChanged() {
    // When no start value has been captured, the field always counts as changed. Empty text counts
    // as changed only when the start value was a number. Non-empty text counts as changed when the
    // start was empty or the parsed value differs from it.
    if (isEmpty()) {
      if (!isStartValueSet()) {
        return true;
      }
      return m_startValue != null;
    } else {
      if (!isStartValueSet()) {
        return true;
      }
      if (m_startValue == null) {
        return true;
      }
      return m_startValue.intValue() != getValue();
    }
  }

  public void clearText(boolean clearStartValue) {
    m_textField.setText("");
    // Keeps a captured numeric start value unless asked to clear it. This lets isChanged report
    // that the field was emptied.
    if (clearStartValue || !isStartValueSet())
      m_startValue = null;
  }

  public boolean isEmpty() {
    return m_textField.getText().length() == 0;
  }

  public void actionPerformed(ActionEvent ev) {
    setValueChecked(getValueUnsafe());
  }

  /**
   * Only values within m_min..m_max are accepted. Anything else, including the null that
   * getValueUnsafe returns for non-digit text, shows the warning.
   */
  private boolean setValueChecked(Integer newVal) {
    // Rejected input passes m_current back through setValue before the warning, and returns false
    // so callers can tell the input was not accepted.
    if (newVal != null && newVal.intValue() >= m_min && newVal.intValue() <= m_max) { //$JL-UNBOXING$
      setValue(newVal.intValue());
      return true;
    }

    setValue(m_current);
    showOutOfRangeMessage();
    return false;
  }

  protected void showOutOfRangeMessage() {
    if (m_sOutOfLimitMsg != null) {
      // Nothing is shown when no message was given; m_windowTitle is static and shared by every
      // instance.
      JOptionPane.showMessageDialog(this, m_sOutOfLimitMsg, m_windowTitle, JOptionPane.WARNING_MESSAGE);
    }
  }

  public void focusGained(FocusEvent ev) {
    m_textField.selectAll();
  }

  public void focusLost(FocusEvent ev) {
    // In revert mode the text is reset silently without notifying listeners. An empty field whose
    // start value was also empty is left empty, so a deliberate clear survives focus loss.
    if (acceptNewValueOnFocusLost) {
      setValueChecked(getValueUnsafe());
    } else {
      if (!(isEmpty() && isStartValueSet() && m_startValue == null)) {
        setValueSilently(m_current);
      }
    }
  }

  private boolean isStartValueSet() {
    // Null counts as set, because it records an empty start state; only the Integer.MIN_VALUE
    // marker means not yet captured.
    if (m_startValue == null)
      return true;
    return !m_startValue.equals(new Integer(Integer.MIN_VALUE));
  }

  protected Integer getValueUnsafe() {
    try {
      // Only plain digit strings parse, so "-5", " 7" or "" give null. Digit strings too large for
      // an int make parseInt throw, and that is logged and also yields null.
      int value = stringToInt(m_textField.getText());
      return value == -1 ? null : Integer.valueOf(value);
    } catch (Exception ex) {
      AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ex));
    }
    return null;
  }

  private int getValueFromTextField() {
    Integer value = getValueUnsafe();
    return value == null ? m_current : value.intValue(); //$JL-UNBOXING$
  }

  protected static int stringToInt(String s) {
    // The -1 result marks rejected text; a digit string can never produce -1, so it cannot be
    // mistaken for a real value.
    if (s.matches("[0-9]+"))
      return Integer.parseInt(s);
    return -1;
  }

  protected static String intToString(int i) {
    return Integer.toString(i);
  }

  public void setValue(int newValue) {
    setValue(newValue, true);
  }

  public void addValueChangedListener(AIntFieldValueChangedListener valueListener) {
    m_listenerList.add(valueListener);
  }

  public void removeValueChangedListener(AIntFieldValueChangedListener valueListener) {
    m_listenerList.remove(valueListener);
  }

  public void setValueSilently(int newValue) {
    // Clamps and stores like setValue but never notifies listeners, and always rewrites the text.
    m_current = fitIntoRange(newValue);
    if (!isStartValueSet()) {
      m_startValue = m_current;
    }
    String newText = intToString(m_current);
    m_textField.setText(newText);
  }

  /**
   * Listeners receive the clamped value held in m_current. For example, with range 0..100,
   * setValue(150) stores and notifies 100.
   */
  protected void setValue(int newValue, boolean updateText) {
    // Skips redundant work and notifications when the value is unchanged, a start value is
    // captured and text is shown. The comparison uses the unclamped argument, so with range 0..100
    // and m_current 100, setValue(150) still notifies 100 again.
    if (m_current == newValue && isStartValueSet() && !isEmpty()) {
      return;
    }

    m_current = fitIntoRange(newValue);
    // Captures the first committed value as the start value that isChanged compares against.
    if (!isStartValueSet()) {
      m_startValue = m_current;
    }

    if (updateText) {
      String newText = intToString(m_current);
      m_textField.setText(newText);
    }

    for (Iterator i = m_listenerList.iterator(); i.hasNext();) {
      AIntFieldValueChangedListener l = (AIntFieldValueChangedListener) i.next();
      l.valueChanged(m_current);
    }

  }

  private int fitIntoRange(int val) {
    // For example, with range 0..100, -3 becomes 0 and 150 becomes 100.
    final int retVal = Math.max(m_min, Math.min(m_max, val));
    return retVal;
  }

  public int getValue() {
    // Reads the live text rather than m_current, falling back to m_current only when the text does
    // not parse. It can therefore differ from getCurrentValue while the user is typing.
    return fitIntoRange(getValueFromTextField());
  }

  public void setLabel(JLabel label) {
    // Binds the label's mnemonic to the text field and copies only its current enabled state;
    // later enable changes do not update the label.
    label.setLabelFor(m_textField);
    label.setEnabled(m_textField.isEnabled());
  }

  public int getCurrentValue() {
    return m_current;
  }

  public JComponent getFocusRelevantComponent() {
    return m_textField;
  }

  public void setAcceptNewValueOnFocusLost(boolean acceptNewValueOnFocusLost) {
    this.acceptNewValueOnFocusLost = acceptNewValueOnFocusLost;
  }

  public static class AScrollBarUI extends BasicScrollBarUI {
    /**
     * @see javax.swing.plaf.basic.BasicScrollBarUI#getPreferredSize(JComponent)
     */
    public Dimension getPreferredSize(JComponent c) {
      // Returns 14 by 14 for both orientations.
      if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
        return new Dimension(14, 14);
      } else {
        return new Dimension(14, 14);
      }
    }
  }

  private static class AScrollBar extends JScrollBar {

    public AScrollBar(int orientation, int value, int extent, int min, int max) {
      super(orientation, value, extent, min, max);
    }
  }
}
