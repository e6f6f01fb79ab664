package com.quadetro.aris.client.components.age.processadministration.view.console;

import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.communication.IProcessConsoleReference;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.messages.AGEMessagesHelper;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.common.age.server.IAGEMessage;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.SwingUtilities;

/**
 * Displays the consolidated log output for this server. Implements the IProcessConsoleReference, which
 * allows to manipulate this console and to write messages into the console output.
 */
public class AConsolePanel extends AbstractConsolePanel implements IProcessConsoleReference {

    /**
     * Initial date, starting date for the log query.
     */
    private static final Date INITIAL_DATE = new Date(0);

    /**
     * Reference to the base component.
     */
    private final AProcessViewComponent m_component;

    /**
     * Date for queried server messages (holder guarantees visibility.)
     */
    private final DateHolder m_dateHolder;

    /**
     * Guarantees visibility of server context changes for our asynchronous runnable.
     */
    private final ServerContextHolder m_serverContextHolder;

    /**
     * Constructor setting the reference to the VC.
     *
     * @param component The VC's component
     */
    public AConsolePanel(AProcessViewComponent component) {
        // The locale for the severity labels and the popup menu is taken once, at construction.
        super(component.getPaUIBundle().getLocale());

        m_component = component;
        m_serverContextHolder = new ServerContextHolder();
        m_dateHolder = new DateHolder();
    }

    /**
     * Returns true if and only if the server context object is not null and represents a server context.
     *
     * @param serverContext The server context object to check
     * @return True if the given server context object represents a server context, false otherwise.
     */
    private boolean isServerContextValid(final IServerContext serverContext) {
        // NULL_SERVER counts as no context, the same as null.
        return serverContext != null && serverContext != ANodeIdFactory.NULL_SERVER;
    }

    /**
     * {@inheritDoc}
     */
    public void output(Date date, String message, ESeverity severity) {
        super.output(date, message, severity);
    }

    /**
     * {@inheritDoc}
     */
    public void serverContextChanged(final IServerContext serverContext) {
        // The first valid context after construction is adopted and loaded without clearing,
        // because nothing has been shown yet and the date is still INITIAL_DATE.
        if (m_serverContextHolder.getServerContext() == null && isServerContextValid(serverContext)) {
            m_serverContextHolder.setServerContext(serverContext);
            refresh();
            return;
        }

        // The same context again changes nothing, and the console and last date are kept.
        if (serverContext == null || serverContext.equals(m_serverContextHolder.getServerContext())) {
            return;
        }

        // For a different valid context, the console is cleared and the date reset before the
        // context is set, so the next refresh loads the full log of the new server. A null or
        // NULL_SERVER context leaves the current one in place.
        if (isServerContextValid(serverContext)) {
            clearConsole();
            m_dateHolder.setLastDate(INITIAL_DATE);
            m_serverContextHolder.setServerContext(serverContext);
            refresh();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void refresh() {
        // Context, locale and last date are read here on the calling thread, so the background
        // task and its callback use one snapshot even if the context changes meanwhile.
        final IServerContext dslCtx = m_serverContextHolder.getServerContext();
        final Locale locale = m_component.getPaUIBundle().getLocale();

        final Date lastDate = m_dateHolder.getLastDate();

        //first load it will take some time, we need a feedback for the user
        if (lastDate == null || lastDate.equals(INITIAL_DATE)) {
            // A last date of INITIAL_DATE means nothing has been fetched yet for the current
            // context, so a loading notice is shown first.
            String msg = AGEBundleProvider.getCommonUIBundle(locale).getString("PA.Console.Loading.PGR");
            output(new Date(), msg, ESeverity.INFO);
        }

        // The server query runs on the executor, off the Swing thread. The results are written
        // back through invokeLater because the text pane is a Swing component.
        AGEUtil.Common.getExecutor().execute(new Runnable() {
            public void run() {
                final IProcessServerAccess server =
                        AProcessServerAccessFactory.createWSAccess(m_component.getContainer(), dslCtx);
                // Without server access the refresh is dropped, and the last date stays unchanged.
                if (server == null) {
                    return;
                }

                final List logs = server.getLogMessageList(lastDate);
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // Results that arrive after the context has changed are discarded, so one
                        // server's log never appears in another's console. An empty result leaves
                        // the date untouched.
                        if (!logs.isEmpty() && dslCtx.equals(m_serverContextHolder.getServerContext())) {
                            for (Iterator it = logs.iterator(); it.hasNext();) {
                                IAGEMessage msg = (IAGEMessage) it.next();
                                String text = AGEMessagesHelper.getMessage(msg, locale);

                                // A message without a creation date is stamped with the time of
                                // display.
                                Date msgDate = msg.getCreateDate() != null ? msg.getCreateDate() : new Date();
                                output(msgDate, text, AGEConvertor.toASeverity(msg.getSeverity()));
                            }

                            // The last list element is taken as the newest, and the next query
                            // starts from its date. If it has no date, the previous date is kept
                            // and that range is queried again.
                            Date d = ((IAGEMessage) logs.get(logs.size() - 1)).getCreateDate();
                            if (d != null) {
                                m_dateHolder.setLastDate(d);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    public void shutdown() {
        // Nothing to do here
    }

    /**
     * {@inheritDoc}
     */
    public String getHelpId(int x) {
        return m_component.getPaUIBundle().getString("HID_AGE.PA.CONSOLE_TAB.HLP");
    }

    /**
     * Holding a date object and ensuring visibility of the last fetched log date.
     */
    private static final class DateHolder {

        /**
         * Points to the date when server logs were queired last in a synchronized manner.
         */
        private Date m_lastDate = INITIAL_DATE;

        /**
         * Returns the last fetched date from the server.
         *
         * @return The last fetched date from the server
         */
        public synchronized Date getLastDate() {
            return m_lastDate;
        }

        /**
         * Sets the last fetched date from the server to the new value.
         *
         * @param lastDate The last fetched date from the server
         */
        public synchronized void setLastDate(Date lastDate) {
            m_lastDate = lastDate;
        }
    }

    /**
     * Handles access to a server context reference.
     */
    private static final class ServerContextHolder {

        /**
         * Reference to the current server context.
         */
        private IServerContext m_serverContext = null;

        /**
         * Return the associated server context, if any.
         *
         * @return null if no server context is currently set, the server context object otherwise
         */
        public synchronized IServerContext getServerContext() {
            return m_serverContext;
        }

        /**
         * Sets the server context.
         *
         * @param serverContext The new server context object for this console panel
         */
        public synchronized void setServerContext(IServerContext serverContext) {
            m_serverContext = serverContext;
        }
    }
}
