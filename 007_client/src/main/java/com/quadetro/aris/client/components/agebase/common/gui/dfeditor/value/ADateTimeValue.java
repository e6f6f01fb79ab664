/*
 * Holds an optional Date for a date-time cell. It converts the Date to display text through
 * ADateTableCellRenderer, and to and from the string form of AISODateTimeFormatHelper. A null Date
 * maps to an empty string in both directions.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.age.common.datatypes.datetime.AISODateTimeFormatHelper;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.aris.client.components.agebase.common.renderers.ADateTableCellRenderer;
import com.quadetro.aris.common.ADebug;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ADateTimeValue implements IValue<Date> {

    private Date m_value;

    public ADateTimeValue(Date value) {
        m_value = value;
    }

    public String getDisplayString(Locale p_locale) {
        // The locale argument is not used; the renderer's formatting decides the text.
        return (m_value != null) ? ADateTableCellRenderer.getDateAsString(m_value) : "";
    }

    public static ADateTimeValue valueOf(String xmlValue) {
        Date value = null;
        // Blank input and text that fails to parse both yield a value holding null, so
        // valueOf(asXml()) of an empty value stays empty; a parse failure is only passed to
        // ADebug.
        if (StringUtils.isNotBlank(xmlValue)) {
            try {
                value = AISODateTimeFormatHelper.parseDateTime(xmlValue);
            } catch (Exception e) {
                ADebug.println(e.getMessage());
            }
        }
        return new ADateTimeValue(value);
    }

    public String asXml() {
        return (m_value != null) ? AISODateTimeFormatHelper.formatDateTime(m_value) : "";
    }

    public Date getValue() {
        return m_value;
    }

    public void setValue(Date date) {
        m_value = date;
    }
}
