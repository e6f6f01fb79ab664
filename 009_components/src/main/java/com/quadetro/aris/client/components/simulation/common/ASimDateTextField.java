package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Textfield fuer die Anzeige von Datumseingaben in der Simulation GUI
 */
public class ASimDateTextField extends ATextField implements FocusListener, IHasDebugId {

  private IResourceBundle mBundle;
  private ARadioButton mRadioButton;
  private Date mLastCorrectDate;
  private AAbsoluteTimeFormatHelper mFormatHelper;
  
  
/**
 * Konstruktor für ein TextField, in dem sich ein Datum eingeben lässt.
 * @param optionDateValue initial angezeigtes Datum; bei null wird das aktuelle Datum verwendet
 * @param bundle the bundle used for lookup and retrieval of localized properties
 */
  public ASimDateTextField (Date optionDateValue, IResourceBundle bundle)
  {
    super();
    addFocusListener(this);
    this.mBundle = bundle;
    // Shares the format helper singleton, so its date format sets which input is accepted.
    mFormatHelper = AAbsoluteTimeFormatHelper.getTimeFormatHelper(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());   
    Calendar mCalendar = ASimSystemLocaleAndFormatHelper.getSystemLocaleCalendar();
    if(optionDateValue!= null){
    	// setDateValue goes through setText, which parses first, so the field always starts with
    	// text in the expected format.
    	setDateValue(optionDateValue);
    }else{
    	setDateValue(mCalendar.getTime());
    }
    addFocusListener(this);

  }
  
  public void setIncludingRadioButton (ARadioButton radioButton)
  {
    this.mRadioButton = radioButton;
  }

  /*
   * erzeugt eine Warnmeldung und zeigt diese an
   */
  
  private void warningMsg ()
  {
    JOptionPane.showMessageDialog(this,
        ATextHelper.FormatString(
            mBundle.getString("SIM_START_END_DATE_TEXT_FIELD_ERR.DBI"),
            mFormatHelper.getLocalizedDatePattern() , mFormatHelper.formatDate(mLastCorrectDate)),
            mBundle.getString("SIM_START_END_DATE_TEXT_FIELD_ERR_Title.DBT"),
            JOptionPane.WARNING_MESSAGE);
  }
  
  /**
   * Gibt das aktuell eingegebene Datum als Date(Object) zurück.
   * @return Date-Objekt bei einer korrekten Eingabe ansonsten wird null zurückgegeben
   */
  
  public Date getDateValue ()
  {
    String timeValue = getText();    
    try{
    	return mFormatHelper.getDate(timeValue);
    } catch (IllegalArgumentException pe){
    	// Text that can't be parsed gives null instead of an exception.
    	return null;
    }
    
  }

  /**
   * Method sets the given date to the TextField; null is ignored
   * @param Date
   */
  
  public void setDateValue (Date newTime)
  {
	 if(newTime != null) {
      this.setText(mFormatHelper.formatDate(newTime));
      // Kept as the fallback that focusLost restores and that the warning shows.
      mLastCorrectDate = newTime;
	 }
  }
  

/** ueberprueft die Zeiteingabe
   * 
   * @param  text a String representing the Date to be guaranteed to follow the legal formats
   * @throws  IllagalArgumentException in case of illegal arguments
   */
  
   @Override
   public void setText (String text) throws IllegalArgumentException
  {
     // Parsing here rejects text that doesn't match the format, throwing IllegalArgumentException
     // before the field changes. The parsed date is discarded.
     mFormatHelper.getDate(text);
	 super.setText(text);
  }
   
  
  
  public void focusGained (FocusEvent e)
  {
    this.selectAll();
    // Focusing the field selects its option's radio button, when one is set.
    if (mRadioButton != null) {
      mRadioButton.setSelected(true);
    }
  }

  /**
   *  Handles focusLost events in the ASimDateTextField.
   *  In case of an illegal argument, a warning message and a solution is shown   
   */
  public void focusLost (FocusEvent e)
  {
    // Valid input is written back in the standard format; invalid input triggers a warning and the
    // last valid date is restored.
    Date dV = getDateValue();
    if(dV != null){
    	setDateValue(dV);
    } else {
    	// The warning shows the expected pattern and the last valid date before that date is put
    	// back.
    	warningMsg();
        setDateValue(mLastCorrectDate);
    }
  }
  
  
  //*********************************
  // IHasDebugId Implementierung
  //**********************************/

  public String getDebugId ()
  {
    return "(Simulation Date Input Field)";
  }
  
}
