package com.quadetro.aris.client.components.age.processadministration.view.console;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.age.processadministration.properties.APAUIBundle;
import com.quadetro.aris.client.components.agebase.common.APopupAdapter;
import com.quadetro.aris.client.components.agebase.common.testid.APAPopupMenuTestID;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.controls.ACanonicalTextPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.apache.commons.lang.StringUtils;

/**
 * Panel which displays a log of strings.
 *
 */
public abstract class AbstractConsolePanel extends ALayoutablePanel implements IHelp {

    /**
     * A formatter for dates where a second is the smallest resolution unit.
     */
    private static final SimpleDateFormat g_formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    /**
     * Pane in which all logs are shown.
     */
    private final ACanonicalTextPane m_pane;

    /**
     * Bundle with the severity labels and popup menu resources.
     */
    private final IResourceBundle m_bundle;

    /**
     * Constructor sets layout and initializes components.
     */
    protected AbstractConsolePanel(Locale locale) {
        super();

        m_bundle = APAUIBundle.getBundle(locale);
        m_pane = new ACanonicalTextPane();
        // Read-only for the user. Text is added only through output.
        m_pane.setEditable(false);
        m_pane.setAutoscrolls(true);
        // The popup listener offers clearing the console.
        m_pane.addMouseListener(new PopupListener(this, m_bundle));

        AScrollPane scroll = new AScrollPane(m_pane);

        this.add(scroll, AResizing.BOTH);
    }

    /**
     * Clears the console.
     */
    public void clearConsole() {
        // Only the text is removed. Subclasses reset their own fetch date when the log should be
        // reloaded.
        m_pane.setText("");
    }

    /**
     * Output a message in the console panel.
     *
     * @param date Date of message
     * @param message Message to output
     * @param severity Message severity
     */
    public void output(Date date, String message, ESeverity severity) {

        // Null, empty or whitespace-only messages are dropped without output.
        if (StringUtils.isBlank(message)) {
            return;
        }
        String logMessage;
        // A null date is reported and replaced by the current time, so the line still appears.
        if (date == null) {
            ADebug.println("ERROR: AConsolePanel.output() - date is null");
            date = new Date();
        }
        StringBuilder builder = new StringBuilder();
        // Line format is "dd.MM.yyyy HH:mm:ss <severity label> - <message>", followed by the
        // platform line separator.
        builder.append(formatDate(date)).append(" ").append(messageName(severity)).append(" - ").append(message)
                .append(System.getProperty("line.separator"));
        logMessage = builder.toString();

        append(logMessage, severity);
    }

    /**
     * Returns a message name for the message severity.
     *
     * @param severity Message severity
     * @return a message name (warning, info, error)
     */
    private String messageName(ESeverity severity) {
        // Severity values 0, 1 and 2 map to the info, warning and error labels. Any other value
        // gets an empty label.
        switch (severity.value()) {
            case 0:
                return m_bundle.getString("PA.Console.Info.DBI");
            case 1:
                return m_bundle.getString("PA.Console.Warning.DBI");
            case 2:
                return m_bundle.getString("PA.Console.Error.DBI");
            default:
                return "";
        }
    }

    /**
     * Appends the string at the end of the console.
     *
     * @param str String to append to the console text
     * @param severity Message severity
     */
    private void append(String str, ESeverity severity) {
        try {
            // Inserting at the document length appends at the end and keeps the earlier text and
            // its colors.
            m_pane.getDocument().insertString(m_pane.getDocument().getLength(), str, getAttribute(severity));
        } catch (BadLocationException e) {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Returns the attribute for the message severity.
     *
     * @param severity Message severity
     * @return a SimpleAttributeSet with concrete style (font color)
     */
    private static SimpleAttributeSet getAttribute(ESeverity severity) {
        // Info and unknown severities return null, which means the default text color. Warnings
        // are blue and errors red, with a new attribute set on each call.
        switch (severity.value()) {
            case 0:
                return null;
            case 1:
                SimpleAttributeSet warn = new SimpleAttributeSet();
                StyleConstants.setForeground(warn, Color.BLUE);
                return warn;
            case 2:
                SimpleAttributeSet err = new SimpleAttributeSet();
                StyleConstants.setForeground(err, Color.RED);
                return err;
            default:
                return null;
        }
    }

    /**
     * Returns formatted date string.
     *
     * @return formatted date string.
     */
    private static String formatDate(Date date) {
        // Resolution is one second, and the formatter's default locale is used.
        return g_formatter.format(date);
    }

    /**
     * {@inheritDoc}
     */
    public Component getComponent() {
        return this;
    }

    /**
     * Popup menu with console panel operations.
     *
     */
    private static class PopupListener extends APopupAdapter {

        /**
         * Panel to apply change operations to.
         */
        private final AbstractConsolePanel m_panel;

        /**
         * Bundle with popup menu resources.
         */
        private final IResourceBundle m_bundle;

        /**
         * Constructor.
         *
         * @param panel Panel to apply the operations to
         * @param bundle Bundle with popup menu resources
         */
        private PopupListener(AbstractConsolePanel panel, IResourceBundle bundle) {
            m_panel = panel;
            m_bundle = bundle;
        }

        /**
         * {@inheritDoc}
         */
        public void showPopup(MouseEvent e) {
            // Only events that are the platform's popup trigger open the menu.
            if (e.isPopupTrigger()) {
                // A new handler for each popup binds the clear action to this panel.
                AClearConsoleHandler handler = new AClearConsoleHandler(m_panel);
                AGuiActionType.GOVERNANCE_PA_CLEAR_CONSOLE.createPopupMenuAction(m_bundle, handler,
                        APAPopupMenuTestID.CLEAR_CONSOLE);
            }
        }
    }
}
