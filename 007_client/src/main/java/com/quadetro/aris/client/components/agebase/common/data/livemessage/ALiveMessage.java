/*
 * Holds a received message's title, body and receipt date, and formats dates and titles for
 * display through one shared formatter.
 */
package com.quadetro.aris.client.components.agebase.common.data.livemessage;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ALiveMessage {

    /**
     * SimpleDateFormat is not thread-safe, so every use of this shared instance goes through
     * formatDate, which locks on it.
     */
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    private final String m_title;

    private final String m_body;

    private final Date m_receivedDate;

    public ALiveMessage(final String title, final String body, final Date receivedDate) {
        m_title = title;
        m_body = body;
        m_receivedDate = receivedDate;
    }

    public String getTitle() {
        return m_title;
    }

    public String getBody() {
        return m_body;
    }

    public Date getReceivedDate() {
        return m_receivedDate;
    }

    public static String formatDate(final Date date) {
        synchronized (DATE_FORMATTER) {
            return DATE_FORMATTER.format(date);
        }
    }

    /**
     * Appends the formatted date in parentheses after the title: title "Update" gives "Update
     * (dd.MM.yyyy HH:mm:ss)" with the date filled in.
     */
    public static String formatTitle(final Date date, final String title) {
        final StringBuilder sb = new StringBuilder();
        sb.append(title).append(" (").append(formatDate(date)).append(")");

        return sb.toString();
    }
}
