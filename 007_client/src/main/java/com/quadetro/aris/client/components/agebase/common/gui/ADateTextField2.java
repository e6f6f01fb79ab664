package com.quadetro.aris.client.components.agebase.common.gui;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.controls.ADateTextField;

import java.awt.Frame;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ADateTextField2 extends ADateTextField {

    private final static SimpleDateFormat g_formatter = new SimpleDateFormat("dd.MM.yyyy");

    public ADateTextField2(
            final Frame parent,
            final Locale locale) {

        super(parent, ACommonBundle.getBundle(locale));

        this.setText(dateAsString(new Date()));
    }

    @Override
    public void resetDate() {
        super.resetDate();
        this.setText(dateAsString(this.getDate()));
    }

    @Override
    public void setDate(Date date) {
        // The date is read before anything changes, so the event carries the previous value.
        final Date oldDate = this.getDate();
        this.setText(dateAsString(date));
        super.setDate(date);

        // override once again whatever the super class wrote into text field:
        this.setText(dateAsString(date));

        firePropertyChange("date", oldDate, date);
    }

    /** Parse input strings to Date objects */
    public static Date toDate(final String input) {
        try {
            return g_formatter.parse(input);
        } catch (final ParseException e) {
            return null;
        }
    }

    /** Formats Date objects as String */
    public static String dateAsString(final Date date) {
        // A time of 0 is the epoch instant; like null, it is shown as blank text.
        if (date == null || date.getTime() == 0) {
            return "";
        } else {
            return g_formatter.format(date);
        }
    }
}
