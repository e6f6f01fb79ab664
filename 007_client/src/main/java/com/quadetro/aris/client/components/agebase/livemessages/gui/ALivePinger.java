/*
 * Polls the servers of monitored process instances in the background for new live messages and
 * current instance statuses, and hands the results to the model on the Swing event thread. start()
 * schedules a ServerPinger on a single daemon thread. Each run builds one PromptMessageResult per
 * instance through callServer(), then passes the set to the event thread, which publishes the
 * messages and ends monitoring for instances that are neither running nor suspended. DatesHolder
 * keeps, per server context, the newest message receive time, so each poll asks only for newer
 * messages. A run that throws raises the failure counter, and reaching the limit makes the event
 * thread call stop().
 */
package com.quadetro.aris.client.components.agebase.livemessages.gui;

import com.quadetro.aris.client.components.agebase.common.AGEServerAccessNotifier;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.livemessage.ALiveMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.ims.AIMSServerAccess;
import com.quadetro.aris.client.components.agebase.common.ims.IIMSServerAccess;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

class ALivePinger {

    /**
     * Debug output of the pinger follows the shared server-access debug switch; the failure notice
     * in run() is logged regardless of it.
     */
    public static final boolean VERBOSE = AGEServerAccessNotifier.g_outputDebug;

    /**
     * Seconds before the first poll after start().
     */
    private static final int INITIAL_DELAY = 5;
    /**
     * Seconds between the end of one poll and the start of the next, because the task uses a fixed
     * delay rather than a fixed rate; a slow server call pushes later polls back instead of
     * stacking them up.
     */
    private static final int PERIOD_DELAY = 25;

    /**
     * With a limit of 1, the first run that throws stops the pinger.
     */
    private static final int MAX_NUMBER_OF_CONNECTION_FAILS = 1;

    private final IClientContainer m_container;
    private final ALiveModel m_model;

    private final ALiveFormatter m_formatter;

    /**
     * Per-server-context watermark of the newest message seen; it is read and advanced only in
     * callServer().
     */
    private final DatesHolder m_dateHolder = new DatesHolder();

    /**
     * Null until the first start(), which creates it, and replaced by start() once it has been
     * shut down.
     */
    private ScheduledExecutorService m_executor = null;

    /**
     * Written on the pinger thread and reset by start(), hence the synchronized accessors.
     */
    private int m_failedConnectToAGE = 0;

    public ALivePinger(final IClientContainer container,
                              final IResourceBundle bundle,
                              final ALiveModel model) {
        m_container = container;
        m_model = model;
        m_formatter = new ALiveFormatter(bundle);
    }

    public synchronized IClientContainer getContainer() {
        return m_container;
    }

    public synchronized ALiveModel getModel() {
        return m_model;
    }

    public synchronized int getFailedConnectToAGE() {
        return m_failedConnectToAGE;
    }

    public synchronized void setFailedConnectToAGE(final int failedConnectToAGE) {
        m_failedConnectToAGE = failedConnectToAGE;
    }

    public void start() {
        if (VERBOSE) {
            AGEUtil.debug("ALivePinger: start pinger");
        }
        // A shut-down executor rejects new tasks, so a start after stop() needs a fresh one; a
        // live executor is reused.
        if (m_executor == null || m_executor.isShutdown()) {
            m_executor = getExecutor();
        }
        // Reset before scheduling so a failure counted before an earlier stop cannot stop the new
        // run at once.
        setFailedConnectToAGE(0);
        m_executor.scheduleWithFixedDelay(new ServerPinger(), INITIAL_DELAY, PERIOD_DELAY, TimeUnit.SECONDS);
    }

    public void stop() {
        if (m_executor != null) {
            // Pending periodic runs are cancelled, but a run in progress finishes. After a failed
            // run the pinger thread hands stop() to the event thread.
            m_executor.shutdown();
        }
        if (VERBOSE) {
            AGEUtil.debug("ALivePinger: shutdown pinger");
        }

        // With no open console there is nobody to notify, so only the executor shutdown takes
        // effect.
        final List<ALiveConsolePanel> consoleList = getModel().getConsoleList();
        if (consoleList == null || consoleList.isEmpty()) {
            return;
        }

        StringBuilder message = new StringBuilder();
        message.append(m_formatter.stopMonitoring()).append("\n");

        final String msg = message.toString();
        for (ALiveConsolePanel consolePanel : consoleList) {
            consolePanel.appendSystemMsg(msg);
        }
    }

    /**
     * True from start() until stop() shuts the executor down; a run already in progress may still
     * finish after this turns false.
     */
    public boolean isRunning() {
        return m_executor != null && !m_executor.isShutdown();
    }


    /*
     * Class methods
     */

    private static ScheduledExecutorService getExecutor() {
        // The single thread runs polls strictly one at a time, and as a daemon it does not keep
        // the JVM alive on exit.
        return Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setDaemon(true);
                return thread;
            }
        });
    }


    /*
     * Inner classes
     */

    private static class DatesHolder {
        /**
         * Keyed by server context, so each server advances its own watermark independently.
         */
        private Map<IServerContext, Date> m_date = ACollections.newMap();

        /**
         * On the first request for a context this stores and returns the epoch date (0 ms), so the
         * first poll asks for every message; later calls return whatever setDate stored last.
         */
        public synchronized Date getDate(final IServerContext serverContext) {
            if (!m_date.containsKey(serverContext)) {
                final Date date = new Date(0l);
                m_date.put(serverContext, date);
                return date;
            } else {
                return m_date.get(serverContext);
            }
        }

        public synchronized void setDate(final IServerContext serverContext, final Date date) {
            m_date.put(serverContext, date);
        }

        /**
         * Returns the latest receive date among all messages, or startDate when none is later.
         * Example: startDate t=100 with messages received at t=150 and t=120 gives t=150; a null
         * or empty map gives t=100, so the watermark never moves backwards.
         */
        public static Date getMaxDate(final Map<AProcessInstance, List<ALiveMessage>> messageList, final Date startDate) {
            // put startDate because collection must not be empty and Collection.max() fails otherwise!
            final List<Date> dateList = ACollections.newList(startDate);
            if (messageList != null && !messageList.isEmpty()) {
                for (List<ALiveMessage> list : messageList.values()) {
                    for (final ALiveMessage message : list) {
                        dateList.add(message.getReceivedDate());
                    }
                }
            }
            return Collections.max(dateList);
        }
    }

    /**
     * Pairs the freshly loaded instance with the messages received for it during one poll.
     */
    private static class PromptMessageResult {

        private final AProcessInstance m_instance;
        private final List<ALiveMessage> m_messageList;

        public PromptMessageResult(AProcessInstance instance, List<ALiveMessage> messageList) {
            m_instance = instance;
            m_messageList = messageList;
        }

        public AProcessInstance getInstance() {
            return m_instance;
        }

        public List<ALiveMessage> getMessageList() {
            return m_messageList;
        }

        /**
         * The instance is null when the server listing for its version did not contain it; such
         * entries are skipped on the event thread.
         */
        public boolean isValid() {
            return m_instance != null && m_messageList != null;
        }

        /**
         * Any status other than RUNNING or SUSPENDED, such as TERMINATED, counts as finished. Call
         * only on a valid result, since it dereferences the instance.
         */
        public boolean shouldRemove() {
            final AProcessInstanceStatus status = m_instance.getStatus();
            return !(status == AProcessInstanceStatus.RUNNING || status == AProcessInstanceStatus.SUSPENDED);
        }

        /**
         * Equality and hash use only the instance, so a Set holds at most one result per instance
         * and a later add for the same instance is ignored.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PromptMessageResult that = (PromptMessageResult) o;

            return !(m_instance != null ? !m_instance.equals(that.m_instance) : that.m_instance != null);

        }

        @Override
        public int hashCode() {
            return m_instance != null ? m_instance.hashCode() : 0;
        }
    }


    /***********************************************************************************************
     * The pinger class. This class executes periodically and checks for new messages for the monitored process
     * instances.
     */
    private class ServerPinger implements Runnable {

        @Override
        public void run() {
            // The timing covers the server call and the queuing of the UI update, not the UI work
            // itself.
            final long before = System.currentTimeMillis();
            try {
                if (VERBOSE) {
                    AGEUtil.debug("ALivePinger: call server [start]");
                }
                // Runs on the pinger thread; any exception from it is caught below and counted as
                // a failed connection.
                final Set<PromptMessageResult> result = callServer();
                // The model and the console panels are touched only on the Swing event thread, so
                // the results are passed there.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        for (PromptMessageResult entry : result) {
                            if (!entry.isValid()) {
                                continue;
                            }

                            final AProcessInstance instance = entry.getInstance();
                            final List<ALiveMessage> messages = entry.getMessageList();

                            // Messages are published before a possible removal, so the console
                            // shows the last messages followed by the status notice.
                            if (!messages.isEmpty()) {
                                getModel().publish(instance, messages);
                            }

                            if (entry.shouldRemove()) {
                                // Null means the instance has no panel, in which case no notice is
                                // written.
                                final ALiveConsolePanel panel = getModel().removeInstanceFromMonitoring(instance);
                                if (panel != null) {
                                    // The old status comes from the instance held by the panel and
                                    // the new one from the freshly loaded instance.
                                    final String formatString = m_formatter.instanceStatusChanged(
                                      panel.getInstance().getStatus(),
                                      instance.getStatus());

                                    final StringBuilder msgBuilder = new StringBuilder();
                                    msgBuilder.append(formatString).append(" ")
                                      .append(m_formatter.stopMonitoring()).append("\n");

                                    panel.appendSystemMsg(msgBuilder.toString());
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                ADebug.printStackTrace(e);
                // Only a thrown exception counts; a missing server access or an instance absent
                // from the listing does not.
                setFailedConnectToAGE(getFailedConnectToAGE() + 1);
            }

            // A successful run never lowers the counter, so failures add up until start() resets
            // it.
            if (getFailedConnectToAGE() >= MAX_NUMBER_OF_CONNECTION_FAILS) {
                AGEUtil.debug("Prompt pinger: exception occurs. Try to stop pinger ...");
                // stop() runs on the event thread because it writes into console panels; it also
                // shuts down this executor, so no further run is scheduled.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        stop();
                    }
                });
            }

            final long after = System.currentTimeMillis();
            if (VERBOSE) {
                AGEUtil.debug("ALivePinger: call server [end] takes: " + (after - before) + "ms");
            }
        }


        /**
         * For each server context with monitored instances, fetches messages newer than its
         * watermark, advances the watermark, then reloads instances per process version to get
         * current statuses. Every monitored instance yields one result, with an empty message list
         * when none arrived.
         */
        private Set<PromptMessageResult> callServer() {
            final Set<PromptMessageResult> result = ACollections.newSet();
            final Map<IServerContext, List<AProcessInstance>> monitoredInstances =
                getModel().getInstanceMap();

            for (Map.Entry<IServerContext, List<AProcessInstance>> entry : monitoredInstances.entrySet()) {
                final IServerContext serverContext = entry.getKey();
                final List<AProcessInstance> instances = entry.getValue();
                if (instances == null || instances.isEmpty()) {
                    continue;
                }

                final IProcessServerAccess processServerAccess = AProcessServerAccessFactory.createWSAccess(
                    getContainer(),
                    serverContext);
                // A missing server access ends the whole scan and returns the results gathered so
                // far; later contexts wait for the next poll.
                if (processServerAccess == null) {
                    return result;
                }

                final IIMSServerAccess imsServerAccess = AIMSServerAccess.getInstance(getContainer(), serverContext);

                Date fromDate = m_dateHolder.getDate(serverContext);
                final Map<AProcessInstance, List<ALiveMessage>> messageMap = imsServerAccess.getLiveMessages(instances, fromDate);

                if (VERBOSE) {
                    AGEUtil.debug("Pinger get " + messageMap.values().size() + " live messages.");
                }

                if (VERBOSE) {
                    AGEUtil.debug("Pinger [start] setDate");
                }
                // The next poll for this context starts from the newest receive date returned
                // here.
                final Date maxDate = DatesHolder.getMaxDate(messageMap, fromDate);
                m_dateHolder.setDate(serverContext, maxDate);
                if (VERBOSE) {
                    AGEUtil.debug("Pinger [end] setDate " + maxDate);
                }

                // Update statuses
                if (VERBOSE) {
                    AGEUtil.debug("Pinger [start] update instance statuses");
                }
                // Instances from one version listing are kept so that other monitored instances of
                // the same version are found here without another server call; the lookup relies
                // on AProcessInstance.equals.
                final List<AProcessInstance> cache = ACollections.newList();

                final List<AProcessVersion> nullVersions = ACollections.newList();

                for (final AProcessInstance instance : instances) {
                    AProcessInstance freshInstance;

                    final int idxFreshInstance = cache.indexOf(instance);
                    if (idxFreshInstance != -1) {
                        freshInstance = cache.get(idxFreshInstance);
                    } else {
                        final AProcessVersion version = instance.getProcessVersion();
                        if (nullVersions.contains(version)) {
                                freshInstance = new AProcessInstance(instance.getId(), AProcessInstanceStatus.TERMINATED,
                                    instance.getInitiatorName(), instance.getStartDate(),
                                    instance.getEndDate(), instance.getServerContext(),
                                    version.getId(),
                                    instance.getSelectionContext(),
                                    version);
                        } else {
                            // One server call per distinct version not yet cached.
                            final List<AProcessInstance> versionInstances = processServerAccess.getInstanceList(version);
                            freshInstance = freshInstance(versionInstances, instance);
                            cache.addAll(versionInstances);
                        }
                    }

                    final List<ALiveMessage> messages;
                    // Instances without new messages still get a result with an empty list, so
                    // their status is checked on the event thread.
                    if (messageMap.containsKey(instance)) {
                        messages = messageMap.get(instance);
                    } else {
                        messages = ACollections.newList();
                    }

                    result.add(new PromptMessageResult(freshInstance, messages));
                }
                if (VERBOSE) {
                    AGEUtil.debug("Pinger [stop] update instance statuses");
                }
            }
            return result;
        }

        /**
         * Returns the server's copy of the instance, matched by equals, or null when the listing
         * is null, empty or lacks it.
         */
        private AProcessInstance freshInstance(final List<AProcessInstance> versionInstances, final AProcessInstance instance) {
            if (versionInstances == null || versionInstances.isEmpty()) {
                return null;
            }

            final int idxInstance = versionInstances.indexOf(instance);
            if (idxInstance != -1) {
                return versionInstances.get(idxInstance);
            }

            return null;
        }
    }
}
