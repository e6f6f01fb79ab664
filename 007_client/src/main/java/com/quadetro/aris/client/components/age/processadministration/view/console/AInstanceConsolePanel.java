/*
 * Shows the log of one selected process instance in a console panel, asking the server only for
 * messages newer than a stored date kept per instance. setInstance clears the text and resets that
 * instance's date to the epoch start. refresh passes getLastDate to the server, writes each
 * returned message through the inherited output, and then stores the create date of the last
 * message as the next starting point. refresh runs the server call on the calling thread and needs
 * an instance to be set first, since it reads that instance's server context.
 */
package com.quadetro.aris.client.components.age.processadministration.view.console;

import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.messages.AGEMessagesHelper;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.common.age.server.IAGEMessage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AInstanceConsolePanel extends AbstractConsolePanel {

    /**
     * Initial date, starting date for the log queries of an instance.
     */
    private static final Date INITIAL_DATE = new Date(0);

    /**
     * Reference to the base component.
     */
    private final AProcessViewComponent m_component;

    /**
     * Process instance to display state for
     */
    private AProcessInstance m_instance;

    /**
     * Create date of the newest message already shown, per instance; INITIAL_DATE means nothing
     * has been shown yet.
     */
    private final Map<AProcessInstance, Date> m_lastDateMap = new HashMap<AProcessInstance, Date>();

    /**
     * Constructor setting the reference to the VC.
     *
     * @param component The VC's component
     */
    public AInstanceConsolePanel(AProcessViewComponent component) {
        super(component.getPaUIBundle().getLocale());
        m_component = component;
    }

    /**
     * With no instance set this returns the epoch start; a missing or null entry is replaced by
     * INITIAL_DATE, so the first query asks for the whole log.
     */
    public Date getLastDate() {
        if (getInstance() == null) {
            return INITIAL_DATE;
        }
        if (!m_lastDateMap.containsKey(getInstance()) || m_lastDateMap.get(getInstance()) == null) {
            m_lastDateMap.put(getInstance(), INITIAL_DATE);
        }
        return m_lastDateMap.get(getInstance());
    }

    /**
     * {@inheritDoc}
     */

    public void refresh() {
        IProcessServerAccess server =
                AProcessServerAccessFactory.createWSAccess(m_component.getContainer(), m_instance.getServerContext());
        if (server == null) {
            return;
        }
        //get only new ones
        List messages = server.getLogMessageInstanceList(getLastDate(), m_instance);

        // Returning here also keeps updateLastDates from reading the last element of an empty
        // list.
        if (messages.isEmpty()) {
            return;
        }

        for (Object message : messages) {
            IAGEMessage msg = (IAGEMessage) message;
            String text = AGEMessagesHelper.getMessage(msg, m_component.getContainer().getLocaleController().getInterfaceLocale());

            // The current time stands in only for display; updateLastDates still sees the null
            // date and keeps the old starting point.
            Date msgDate = msg.getCreateDate() != null ? msg.getCreateDate() : new Date();
            output(msgDate, text, AGEConvertor.toASeverity(msg.getSeverity()));
        }

        updateLastDates(messages);
    }

    private void updateLastDates(List<IAGEMessage> messages) {
        //last must be latest
        Date d = (messages.get(messages.size() - 1)).getCreateDate();
        if (d != null) {
            m_lastDateMap.put(getInstance(), d);
        }
    }

    public AProcessViewComponent getViewComponent() {
        return m_component;
    }

    public AProcessInstance getInstance() {
        return m_instance;
    }

    /**
     * Because the date is reset here too, switching back to an instance shown before reloads its
     * whole log.
     */
    public void setInstance(AProcessInstance instance) {
        this.m_instance = instance;
        clearConsole();
        this.m_lastDateMap.put(instance, INITIAL_DATE);
    }

    /**
     * {@inheritDoc}
     */
    public String getHelpId(int x) {
        return m_component.getPaUIBundle().getString("HID_AGE.PA.INSTANCE_CONSOLE_TAB.HLP");
    }
}
