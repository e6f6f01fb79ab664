/*
 * Wraps an optional ADuration, built from its string form in valueOf and written back with
 * getStringValue in asXml; a null duration shows and serializes as an empty string.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.data.screendesign.ADuration;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ADurationValue implements IValue<ADuration> {

    private ADuration m_duration;

    public ADurationValue(ADuration duration) {
        m_duration = duration;
    }

    public String getDisplayString(Locale p_locale) {
        // The display text is left to ADuration and depends on the locale passed in.
        return (m_duration != null) ? m_duration.getDisplayString(p_locale) : "";
    }

    public static ADurationValue valueOf(String xmlValue) {
        ADuration value = null;
        // Only non-blank text is handed to the ADuration constructor; blank or null text gives an
        // empty value.
        if (StringUtils.isNotBlank(xmlValue)) {
            value = new ADuration(xmlValue);
        }
        return new ADurationValue(value);
    }

    public String asXml() {
        return (m_duration != null) ? m_duration.getStringValue() : "";
    }

    public ADuration getValue() {
        return m_duration;
    }

    public void setValue(ADuration duration) {
        m_duration = duration;
    }
}
