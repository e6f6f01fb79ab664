/*
 * Holds a floating-point value for the data editor and turns it to and from text. Each Type
 * constant supplies a spinner model for input and a parse method that calls valueOf. A text that
 * can't be parsed yields an AFloatValue holding null, and asXml writes that as "".
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.aris.common.ADebug;

import java.math.BigDecimal;
import java.util.Locale;

import javax.swing.SpinnerNumberModel;

public class AFloatValue<T extends Number> implements IValue<T> {
  private T m_value;
  private final Type m_type;

  public AFloatValue (T value, Type type) {
    m_type = type;
    m_value = value;
  }

  @Override
  public String getDisplayString (Locale locale) {
    return asXml();
  }

  /**
   * Both branches read the text through BigDecimal and store a Double, so a FLOAT value also holds
   * a Double. For example, "1.5" gives 1.5, while "abc" throws, the message is logged and the
   * value stays null.
   */
  public static AFloatValue valueOf (String value, Type type) {
    Double floatValue = null;
    switch (type) {
      case FLOAT : { 
        try {
          floatValue = new Double(new BigDecimal(value).doubleValue());
        }
        catch (Exception ex) {
          ADebug.println(ex.getMessage());
        }
        break;
      }
      // This is the last case, so leaving out break does not fall into other code.
      case DOUBLE : {
        try {
          floatValue = new Double(new BigDecimal(value).doubleValue());
        }
        catch (Exception ex) {
          ADebug.println(ex.getMessage());
        }
      }
    }
    return new AFloatValue(floatValue, type);
  }
  
  @Override
  public String asXml() {
    return (m_value != null) ? m_value.toString() : "";
  }

  @Override
  public T getValue() {
    return m_value;
  }

  public void setValue(T value) {
    m_value = value;
  }
  
  public Type getType() {
    return m_type;
  }
  
  public enum Type {
    FLOAT {
      @Override
      public SpinnerNumberModel getSpinnerModel () {
        // The spinner starts at 0, steps by 0.1 and spans the whole finite float range in both
        // signs.
        return new SpinnerNumberModel(new Float(0), new Float(-Float.MAX_VALUE), new Float(Float.MAX_VALUE), new Float(0.1));
      }

      @Override
      public AFloatValue parse (String s) {
        return AFloatValue.valueOf(s, FLOAT);
      }
    },
    DOUBLE {
      @Override
      public SpinnerNumberModel getSpinnerModel () {
        return new SpinnerNumberModel(new Double(0), new Double(-Double.MAX_VALUE), new Double(Double.MAX_VALUE), new Double(0.1));
      }

      @Override
      public AFloatValue parse (String s) {
        return AFloatValue.valueOf(s, DOUBLE);
      }
    };
    public abstract SpinnerNumberModel getSpinnerModel ();
    public abstract AFloatValue parse (String s);
  }
}
