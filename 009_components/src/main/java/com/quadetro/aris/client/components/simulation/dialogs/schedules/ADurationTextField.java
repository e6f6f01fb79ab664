/*
 * Text field for a duration entered either as days:hours:minutes:seconds with up to four day
 * digits, e.g. 0001:02:03:04, or as whole days only, keeping the value as a count of seconds. The
 * mode lives in mParseRegEx and isFullTimeParseRegExUsed; setText picks it from the shape of the
 * text, and countValueFromString checks text against it. When focus is lost, valid text updates
 * the second count and the last correct value in both forms, while invalid text shows a warning
 * and restores the last correct value. setValueToLongTimeFormat and setValueToShortTimeFormat
 * switch forms from those saved values.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class ADurationTextField extends JTextField implements FocusListener, ITextField
{
   private IResourceBundle mBundle;         // for warning messages

   private long mValueInSeconds;           // value of textfield, but written in seconds

   private ARadioButton mRadioButton;    // radio button selected when the field gains focus

   private String mParseRegEx;           // parse regex for TextField value

   /**
    * True for the D:H:M:S form, false for the days-only form; getDefaultCorrectValue and
    * countValueFromString branch on it.
    */
   private boolean isFullTimeParseRegExUsed;

   /**
    * Last accepted text in each form, used to restore the field after bad input and when switching
    * forms.
    */
   private String mPreviousLongCorrectValue;
   private String mPreviousShortCorrectValue;

   public ADurationTextField(String value, int columns, IResourceBundle aBundle)
   {
      super(value, columns);
      // Text of neither shape is replaced by 0000:00:00:00, so init always gets one of the two
      // shapes; a well-shaped but out-of-range value such as 0001:30:00:00 is caught in init.
      if (value.matches("[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}"))
      {
         useFullTimeFormatParseRegEx();
      }
      else
         if (value.matches("[0-9]{1,4}"))
         {
            useOnlyDayParseRegEx();
         }
         else
         {
            useFullTimeFormatParseRegEx();
            value = getDefaultCorrectValue();
         }                     
      setText(value);
      init(value, aBundle);
   }

   public void addDocumentListener(DocumentListener listener)
   {
      final Document lDoc = getDocument();
      lDoc.addDocumentListener(listener);
   }

   @Override
   public void setText(String s)
   {
      if (s.matches("[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}"))
      {
         useFullTimeFormatParseRegEx();
         super.setText(s);
      }
      else
         if (s.matches("[0-9]{1,4}"))
         {
            useOnlyDayParseRegEx();
            super.setText(s);
         }
         else
         {
            useFullTimeFormatParseRegEx();
            super.setText(getDefaultCorrectValue());
         }                     
   }

   private void init(String initValue, IResourceBundle aBundle)
   {
      addFocusListener(this);   // add to self
      // The initial text is stored as given, even in days-only form; getLongValue expands it when
      // setValueToLongTimeFormat needs it.
      mPreviousLongCorrectValue = initValue;
      mPreviousShortCorrectValue = getShortValue(initValue);
      mValueInSeconds = countValueFromString(initValue);
      // A negative count means the text was rejected, e.g. hours above 24, so the default value's
      // count of zero is used.
      if (mValueInSeconds < 0)
         mValueInSeconds = countValueFromString(getDefaultCorrectValue());
      mBundle = aBundle;
      this.addFocusListener(this);
   }
   
   /**
    * Reduces D:H:M:S text to its day part, e.g. 0003:12:00:00 to 0003; unrecognised text yields
    * the default for the current mode.
    */
   private String getShortValue(String value)
   {
      if (value.matches("(([0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))"))
      {
         String result[] = value.split(":");
         if (result.length > 0)
            return result[0];
      }
      else
         if (value.matches("([0-9]{1,4})"))
            return value;
      return getDefaultCorrectValue();
   }
   
   /**
    * Expands days-only text with zero hours, minutes and seconds, e.g. 0003 to 0003:00:00:00.
    */
   private String getLongValue(String value)
   {
     if (value.matches("([0-9]{1,4})"))
        return (value+":00:00:00");
     else
        if (value.matches("(([0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))"))
           return value;
     return getDefaultCorrectValue();
   }
   
   private void useOnlyDayParseRegEx()
   {
      mParseRegEx="([0-9]{1,4})";
      isFullTimeParseRegExUsed = false;
   }
   
   private void useFullTimeFormatParseRegEx()
   {
      mParseRegEx="(([0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))";
      isFullTimeParseRegExUsed = true;
   }
   
   /**
    * setText derives the mode from the text again, and the count is recomputed so
    * getValueInSeconds matches the new text.
    */
   public void setValueToLongTimeFormat()
   {
      useFullTimeFormatParseRegEx();
      setText(getLongValue(mPreviousLongCorrectValue));
      mValueInSeconds = countValueFromString(getText());
   }
   
   /**
    * Converting to days drops hours, minutes and seconds, so a last long value of 0001:12:00:00
    * becomes 0001, or 86400 seconds.
    */
   public void setValueToShortTimeFormat()
   {
      useOnlyDayParseRegEx();
      setText(getShortValue(mPreviousShortCorrectValue));
      mValueInSeconds = countValueFromString(getText());
   }

   public void setIncludingRadioButton(ARadioButton aRadioButton)
   {
      mRadioButton = aRadioButton;
   }

   private void warningMsg()
   {
      JOptionPane.showMessageDialog(this, mBundle.getString("SCHEDULES_DURATION_INPUT_FIELD_ERROR.DBI"),
            mBundle.getString("SCHEDULES_DURATION_INPUT_FIELD_ERROR_TITLE.DBI"), JOptionPane.WARNING_MESSAGE);
   }

   @Override
   public void setEditable(boolean aB)
   {
      super.setEditable(aB);
      // White when editable, the look-and-feel disabled colour otherwise.
      setBackground((aB) ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
   }

   @Override
   public void setEnabled(boolean aB)
   {
      super.setEnabled(aB);
      setBackground((aB) ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
   }

   @Override
   public void updateUI()
   {
      super.updateUI();
      // Reapplied after the UI is reinstalled so the colour still matches the enabled state.
      setBackground((super.isEnabled()) ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());
   }

   public void adaptComponentOrientation()
   {
      AGuiHelper.adaptComponentOrientation(this);
   }

   public long getValueInSeconds()
   {
      return mValueInSeconds;
   }

   /**
    * Returns -1 for text that does not match the current mode, has out-of-range fields or numbers
    * that cannot be parsed; otherwise total seconds, e.g. 0001:02:03:04 gives 93784 and days-only
    * 0002 gives 172800.
    */
   private long countValueFromString(String value)
   {
      if (value.matches(mParseRegEx))
      {
         if (isFullTimeParseRegExUsed)
         {
            String time[] = value.split(":");
             
            try
            {
               long days  = Long.parseLong(time[0]);
               long hours = Long.parseLong(time[1]);
               long min   = Long.parseLong(time[2]);
               long sec   = Long.parseLong(time[3]);
               // Minutes and seconds accept 0 to 60 and hours 0 to 24, so 0000:24:60:60 passes and
               // counts as 90060 seconds.
               if (min >= 0 && min < 61 && sec >=0 && sec < 61)
               if (hours < 25 && hours >= 0)
               if (days >=0 && days <= 9999)
               {
                  return (days*24*3600 + hours*3600 + min*60 + sec);
               }                  
            }
            catch (NumberFormatException e)
            {
               return -1;
            }            
         }
         else
         {
            try
            {
              long days  = Long.parseLong(value);
              if (days >= 0 && days <= 9999)
              {
                 return (days*24*3600);
              }                  
           }
           catch (NumberFormatException e)
           {
              return -1;
           }
         }
      }
      
      return -1;
   }
   
   private String getDefaultCorrectValue()
   {
      if (isFullTimeParseRegExUsed)
        return "0000:00:00:00";
      else
         return "0000" ;   
   }
   
   /**
    * Selecting all text lets typing replace the value, and selecting the linked radio button makes
    * focusing the field also choose its option.
    */
   public void focusGained(FocusEvent focusevent)
   {
      selectAll();
      if (mRadioButton != null)
         mRadioButton.setSelected(true);
   }

   /**
    * Checks only against the current mode, so typing 0002 while the field expects D:H:M:S is
    * rejected and the last long value is restored.
    */
   public void focusLost(FocusEvent focusevent)
   {
      String value = getText();
      long valueInSeconds = countValueFromString(value);
      if (valueInSeconds >= 0)
      {
         mValueInSeconds = valueInSeconds;
         mPreviousLongCorrectValue = getLongValue(value);
         mPreviousShortCorrectValue = getShortValue(value);
      }
      else
      {
         warningMsg();
         // Restores the last correct text for the current mode; if that also gives a negative
         // count, the default's zero is used.
         if (isFullTimeParseRegExUsed)
         {
            setText(mPreviousLongCorrectValue);
            mValueInSeconds = countValueFromString(mPreviousLongCorrectValue);
         }
         else
         {
            setText(mPreviousShortCorrectValue);
            mValueInSeconds = countValueFromString(mPreviousShortCorrectValue);
         }
         if (mValueInSeconds < 0)
            mValueInSeconds = countValueFromString(getDefaultCorrectValue());              
      }
   }

   /**
    * ITextField accessors; each returns the field itself.
    */
   public Container getAWTContainer()
   {
      return this;
   }

   public JComponent getJComponent()
   {
      return this;
   }

   public Component getAWTComponent()
   {
      return this;
   }

}
