/*
 * Holds an optional calendar date for a date-only cell, read from and written to the date form of
 * AISODateTimeFormatHelper and shown as dd.MM.yyyy text. Every stored Date passes through
 * setValue, including from the constructor, so it is always normalized by ACalendarHelper with
 * NormalizeType.MIN.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.age.common.datatypes.datetime.AISODateTimeFormatHelper;
import com.quadetro.aris.client.components.agebase.common.ACalendarHelper;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.aris.common.ADebug;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ADateValue implements IValue<Date> {

    private Date m_value;

    public ADateValue(Date value) {
        setValue(value);
    }

    public String getDisplayString(Locale p_locale) {
        if (m_value == null) {
            return "";
        }
        // A new SimpleDateFormat is made per call, since that class is not thread-safe; the
        // pattern is fixed and the locale argument is ignored.
        return new SimpleDateFormat("dd.MM.yyyy").format(m_value);
    }

    public static ADateValue valueOf(String xmlValue) {
        Date value = null;
        if (StringUtils.isNotBlank(xmlValue)) {
            try {
                // Blank or unparsable text leaves value null, giving an empty date.
                value = AISODateTimeFormatHelper.parseDate(xmlValue);
            } catch (Exception e) {
                ADebug.println(e.getMessage());
            }
        }
        return new ADateValue(value);
    }

    public String asXml() {
        return (m_value != null) ? AISODateTimeFormatHelper.formatDate(m_value) : "";
    }

    public Date getValue() {
        return m_value;
    }

    public void setValue(Date date) {
        m_value = (date != null) ? ACalendarHelper.normalize(date, ACalendarHelper.NormalizeType.MIN): null;
    }
}
