/*
 * Wraps a whole number together with the Type that fixes its range, reading it from and writing it
 * to plain decimal text. The Type supplies the spinner model that ADecimalEditor edits with, and
 * it selects the parser in valueOf. getDisplayString and asXml both give the number's toString, or
 * an empty string for null.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.aris.common.ADebug;

import java.util.Locale;

import javax.swing.SpinnerNumberModel;

public class ADecimalValue<T extends Number> implements IValue<T> {

    private T m_number;
    private final Type m_type;

    public static final int INIT_VALUE = 0;

    /**
     * Each constant builds a new SpinnerNumberModel starting at 0 with step 1 and bounded by its
     * Java type's range. INTEGER, SHORT and BYTE use int arguments, so their models hold Integer
     * values rather than Short or Byte.
     */
    public enum Type {

        LONG {
            @Override
            public SpinnerNumberModel getSpinnerModel() {
                return new SpinnerNumberModel(new Long(0), new Long(Long.MIN_VALUE), new Long(Long.MAX_VALUE), new Long(1));
            }
        },
        INTEGER {
            @Override
            public SpinnerNumberModel getSpinnerModel() {
                return new SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1);
            }
        },
        SHORT {
            @Override
            public SpinnerNumberModel getSpinnerModel() {
                return new SpinnerNumberModel(0, -32768, 32767, 1);
            }
        },
        BYTE {
            @Override
            public SpinnerNumberModel getSpinnerModel() {
                return new SpinnerNumberModel(0, -128, 127, 1);
            }
        };

        /**
         * This is an alias, not a fifth constant: it refers to LONG, so switches and comparisons
         * treat it as LONG.
         */
        public static Type DECIMAL = LONG;

        public abstract SpinnerNumberModel getSpinnerModel();
    }

    public ADecimalValue(T number, Type type) {
        m_type = type;
        m_number = number;
    }

    @Override
    public String getDisplayString(Locale p_locale) {
        return asXml();
    }

    public static ADecimalValue valueOf(String xmlValue, Type type) {
        Number value = null;
        // Any text the chosen parser rejects leaves value null after the exception message is
        // passed to ADebug; the type is kept either way. This includes null, empty or out-of-range
        // input, such as 200 for BYTE.
        switch (type) {
            case BYTE:
                try {
                    value = Byte.parseByte(xmlValue);
                } catch (NumberFormatException e) {
                    ADebug.println(e.getMessage());
                }
                break;
            case SHORT:
                try {
                    value = Short.parseShort(xmlValue);
                } catch (NumberFormatException e) {
                    ADebug.println(e.getMessage());
                }
                break;
            case INTEGER:
                try {
                    value = Integer.parseInt(xmlValue);
                } catch (NumberFormatException e) {
                    ADebug.println(e.getMessage());
                }
                break;
            case LONG:
                try {
                    value = Long.parseLong(xmlValue);
                } catch (NumberFormatException e) {
                    ADebug.println(e.getMessage());
                }
                break;
        }
        return new ADecimalValue(value, type);
    }

    @Override
    public String asXml() {
        return (m_number != null) ? m_number.toString() : "";
    }

    public T getValue() {
        return m_number;
    }

    public void setValue(T number) {
        m_number = number;
    }

    public Type getType() {
        return m_type;
    }
}
