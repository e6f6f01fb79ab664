package com.quadetro.aris.client.components.simulation.common.gui;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Diese Klasse stellt eine Textfeld innerhalb des Simulation-Panel dar. Neben der<br>
 * normalen Funktionalitaet eines JTextFields wurde auch eine spezielle in dieser Klasse implementiert.<br>
 * Damit wird die uebergebene (Simulation-Duration) Zeit gespeichert und es wird ueberprueft, in welchem<br>
 * Format die uebergebene Zeit eingegeben wurde. (muss tttt:hh:mm:ss sein)<br>
 */
public class ASimTextField
  extends JTextField
  implements FocusListener, CaretListener
{

  private IResourceBundle mBundle;
  
  /**
   * initialText: for not correct settings of time the old text will be shown again.<br>
   */
  private String initialText; // this is the text which is taken for default values - in case something goes wrong ;-)
  
  /**
   * Dies ist der encapsulated Int-Wert.
   */
  private long simIntTextFieldValue; // Zeit in Sekunden
  
  private ARadioButton mRadioButton = null;

  /**
   * initialText must not be null, because isCorrectValue calls matches on it. Text that does not
   * match the format yields the value -1.
   */
  public ASimTextField(String initialText, int columns, IResourceBundle bundle)
  {
    super(initialText, columns);
    this.addFocusListener(this);
    this.initialText = initialText;
    this.simIntTextFieldValue = isCorrectValue(initialText);
    this.mBundle = bundle;
    this.addCaretListener(this);
    this.addFocusListener(this);
  }
  
  /**
   * The given radio button is selected whenever this field gains focus; null means none.
   */
  public void setIncludingRadioButton(ARadioButton radioButton)
  {
    mRadioButton = radioButton;
  }
  
  /**
   * This method shows a warning message that we have a none parsable text in the text field.
   * for instance text = "46:a0:30:0"<br>
   */
  private void warningMsg()
  {
    JOptionPane.showMessageDialog(this, mBundle.getString("OPTION_DIALOG_SIMULATION_DURATION_TEXT_FIELD.ERR"), mBundle.getString("OPTION_DIALOG_SIMULATION_DURATION_TEXT_FIELD_Title.ERR"), JOptionPane.WARNING_MESSAGE);
  }
  
  /* ======================== Due to the different color in look and feel (e.g. Metal and Kunststoff) ======================== */
  public void setEditable(boolean editable)
  {
    super.setEditable(editable);
    // The background is repainted by hand so the disabled and read-only look stays the same across
    // look-and-feels.
    setBackground(editable ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
  }
  
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    setBackground(enabled ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
  }
  
  public void updateUI()
  {
    super.updateUI();
    // Reapplied after a look-and-feel switch, which resets the background.
    setBackground(super.isEnabled() ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
  }
  
  /*========================================================================================*/
  
  public void adaptComponentOrientation()
  {
    AGuiHelper.adaptComponentOrientation(this);
  }
  
  /**
   * Returns simIntTextFieldValue.
   */
  public long getSimIntTextFieldValue()
  {
    return this.simIntTextFieldValue;
  }
  
  /**
   * setText in textfield.<br>
   * simIntTextFieldValue represents the value of the duration time in a long value in seconds.
   */
  public void setText(String t)
  {
    // Unlike focusLost and caretUpdate, this stores -1 as is when the text is invalid.
    super.setText(t);
    this.simIntTextFieldValue = isCorrectValue(this.getText());
  }
  
  /**
   * This method checks the format and the parsability of a String into an long value.
   * The return long value is represent a value in seconds, or -1 if the input is not valid.<br>
   * Format: days:hours:minutes:seconds, e.g. 1234:12:34:56<br>
   */
  private static long isCorrectValue(String s)
  {
    // The whole string must match. Days take 1 to 4 digits; hours, minutes and seconds take 1 or 2
    // digits each.
    String pattern = "(([0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))";
    String separator = ":";
    if (s.matches(pattern))
    {
      String[] pieces = s.split(separator);
      // The regex guarantees digits only, so these parses cannot throw.
      long tage = Long.parseLong(pieces[0]);
      long stunden = Long.parseLong(pieces[1]);
      long minuten = Long.parseLong(pieces[2]);
      long sekunden = Long.parseLong(pieces[3]);
      //Check the closed Bounder of the correct input for days, hours, minutes and seconds.
      if (minuten>-1 && minuten<61 && sekunden>-1 && sekunden<61 && stunden<25 && stunden>-1 && tage>-1 && tage<=9999)
        return tage*24*3600+stunden*3600+minuten*60+sekunden;
      return -1;
    }
    return -1; // mark further treatment of non formated or non parsable or not without exceeding bounders correct input. Take this like a false-value.
  }
  
  /**
   * Used for FocusListener Interface. This method selects all text in the field if raising the focus.
   *
   */
  public void focusGained(FocusEvent pE)
  {
    // Selecting everything lets the next keystroke replace the whole duration.
    this.selectAll();

    if (mRadioButton != null)mRadioButton.setSelected(true);
  }
  
  /**
   * Used for FocusListener Interface. This method validates the correct format of the textfield-entered.
   *
   */
  public void focusLost(FocusEvent pE)
  {
    // On invalid text the user is warned, and the text and value fall back to initialText. If
    // initialText is itself invalid, the value ends up -1.
    long simIntTextFieldValueSaver = this.isCorrectValue(this.getText()); // the error-value represents parsing-error
    if (simIntTextFieldValueSaver>=0)
    {
      this.simIntTextFieldValue = simIntTextFieldValueSaver;
    }
    else
    {
    warningMsg();
      this.setText(this.initialText);
      this.simIntTextFieldValue = this.isCorrectValue(this.initialText);
  }
  }
  
  /**
   * Used for CaretListener Interface. Takes over the value while typing if the text is valid.
   */
  public void caretUpdate(CaretEvent pE)
  {
    // Fires on every edit and caret move. Invalid intermediate text keeps the last valid value
    // until focus is lost.
    long simIntTextFieldValueSaver = this.isCorrectValue(this.getText()); // the error-value represents parsing-error
    if (simIntTextFieldValueSaver>=0) this.simIntTextFieldValue = simIntTextFieldValueSaver;
  }
  
}
