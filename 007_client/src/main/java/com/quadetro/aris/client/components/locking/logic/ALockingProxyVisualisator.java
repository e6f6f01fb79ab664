/*
 * Runs the locking server proxy's lock, unlock and admin unlock calls from the GUI and reports
 * their outcome to the user. Each public method wraps its options in a fresh inner Runnable and
 * starts it on a new thread. That thread shows a progress dialog, calls the proxy and then shows
 * success, error or detailed-result dialogs, handing each dialog to the Swing event thread with
 * invokeAndWait. Whatever the outcome, the finally block closes the progress dialog and queues an
 * explorer refresh of the locking meta node. The inner classes share the outer bundle, proxy and
 * component, and instances exist only through getVisualisator.
 */
package com.quadetro.aris.client.components.locking.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.locking.gui.AResultDialog;
import com.quadetro.aris.client.components.locking.logic.exlporer.ALockingMetaNodeProvider;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingException;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockOptions;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IUnlockOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Part of server proxy call of locking server proxy which will be called only from gui
 * 
 * This class will call the locking server proxy in an seperate thread.
 */
public class ALockingProxyVisualisator implements ILockingProxyVisualisator {
    /**
     * Source of every dialog text; each key is looked up through getString or directly on this
     * bundle.
     */
    private final IResourceBundle m_bundle;
    private final ILockingProxy m_proxy;
    /**
     * Provides the parent frame for every dialog, the container for the result dialog, and the
     * target of the explorer node-changed notification.
     */
    private final IClientComponent m_component;

    /**
     * Private so that getVisualisator is the only way to create an instance.
     */
    private ALockingProxyVisualisator(IResourceBundle bundle, ILockingProxy proxy, IClientComponent component) {
        m_bundle = bundle;
        m_proxy = proxy;
        m_component = component;
    }

    @Override
    public ILockActionResult lockItems(ILockOptions options) {
        // Each call gets its own Runnable and thread, so this method returns without waiting for
        // the server round trip, and all dialog handling happens inside run on that thread.
        ALockServerCall lockServerCall = new ALockServerCall(options);
        new Thread(lockServerCall).start();
        return lockServerCall.getResult();
    }

    @Override
    public ILockActionResult unlockItems(IUnlockOptions options) {
        AUnlockServerCall unlockServerCall = new AUnlockServerCall(options);
        new Thread(unlockServerCall).start();
        return unlockServerCall.getResult();
    }

    @Override
    public ILockActionResult adminUnlockItems(IUnlockOptions options) {
        // Same pattern as unlockItems, but run routes the request to the proxy's adminUnlock.
        AAdminUnlockServerCall unlockServerCall = new AAdminUnlockServerCall(options);
        new Thread(unlockServerCall).start();
        return unlockServerCall.getResult();
    }

    private String getString(String key) {
        return m_bundle.getString(key);
    }

    /**
     * Takes the current method from the context's login info; the result dialog receives this
     * value.
     */
    private IMethod getMethod(IDatabaseContext context) {
        return context.getLoginInfo().getCurrentMethod();
    }

    public static ILockingProxyVisualisator getVisualisator(IResourceBundle bundle, ILockingProxy proxy, IClientComponent component) {
        return new ALockingProxyVisualisator(bundle, proxy, component);
    }

    /**
     * Base for the three server calls: run fills m_result on the worker thread, and the helpers
     * below run each dialog on the Swing event thread, because run itself executes off that
     * thread.
     */
    private abstract class AAbstractLongRunServerCall<T> implements Runnable {

        protected T m_result;
        protected Exception m_exception = null;
        protected boolean m_isFinished = false;
        /**
         * Carries the yes/no answer from the event-thread Runnable back to askShowResult on the
         * worker thread.
         */
        private boolean m_yesSelected = false;

        @Override
        abstract public void run();

        protected boolean isFailed() {
            return m_exception != null;
        }

        protected boolean isFinished() {
            return m_isFinished;
        }

        protected Exception getException() {
            return m_exception;
        }

        protected T getResult() {
            return m_result;
        }

        /**
         * Blocks the worker until the yes/no dialog has run on the event thread, then returns the
         * stored answer. If invokeAndWait throws, for example on interruption or an exception
         * inside the dialog, it returns false and no result dialog follows.
         */
        protected boolean askShowResult(final String message, final String title) {
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        m_yesSelected = AOptionPane.showYesNoDialog(m_component.getParentFrame(), message, title, 0, true);
                    }
                });
            } catch (Exception e) {
                return false;
            }
            return m_yesSelected;
        }

        /**
         * Waits for the error dialog's Runnable to finish on the event thread, so the dialogs that
         * follow in run come in sequence after it.
         */
        protected void showErrorMessage(final String errorMessage) {
            invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    AMessageDialog.showErrorDialog(m_component.getParentFrame(), errorMessage);
                }
            });
        }

        protected void showInformation(final String message, final String dialogTitle) {
            invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    AMessageDialog.showInformation(m_component.getParentFrame(), message, dialogTitle);
                }
            });
        }

        /**
         * Shows an already built result dialog on the event thread and waits until its show call
         * returns.
         */
        protected void showResultDialog(final AResultDialog reDialog) {
            invokeAndWait(new Runnable() {
                public void run() {
                    reDialog.show();
                }
            });
        }

        /**
         * Swallows both checked exceptions of invokeAndWait, so a failing dialog never aborts run
         * and the caller's finally block still closes the progress dialog and sends the refresh.
         */
        private void invokeAndWait(Runnable invokeRunnable) {
            try {
                SwingUtilities.invokeAndWait(invokeRunnable);
            } catch (InterruptedException iex) {
                return;
            } catch (InvocationTargetException iex) {
                return;
            }
        }
    }

    /**
     * Lock operation: proxy.lock is called with the progress dialog, and the result dialog is
     * opened with its last flag true, while both unlock variants pass false.
     */
    private class ALockServerCall extends AAbstractLongRunServerCall<ILockActionResult> {
        private final ILockOptions m_options;

        private ALockServerCall(ILockOptions options) {
            m_options = options;
        }

        @Override
        public void run() {
            AServerActionProgressDialog proDialog = null;
            try {
                // The progress dialog is built from the component and bundle with lock-specific
                // title, label and cancel texts, then passed to the proxy as its second argument.
                AActionInput actionInput = new AActionInput(m_component, m_bundle);
                proDialog = new AServerActionProgressDialog(actionInput, getString("ID_LOCK_LOCKING_PROGESS.DBT"),
                        getString("ID_LOCK_LOCKING_PROGESS_LABLE.PGR"), getString("ID_LOCK_LOCKING_CANCEL_SUBMIT.ERR"));

                m_result = m_proxy.lock(m_options, proDialog);
                // On success the progress dialog is closed before the information dialog opens. On
                // failure the server's error text is shown only if it is non-null and non-empty,
                // then the user is asked whether to open the detailed result dialog.
                if (m_result.successfull()) {
                    proDialog.close();
                    showInformation(getString("ID_LOCK_RESULT.SUCCESS.DBI"), getString("ID_LOCK_RESULT.SUCCESS.TITLE.DBT"));
                } else {
                    if (m_result.getErrorMesssage() != null && m_result.getErrorMesssage().length() > 0) {
                        showErrorMessage(m_result.getErrorMesssage());
                    }
                    if (askShowResult(getString("ID_LOCK_RESULT.DBI"), getString("ID_LOCK_RESULT_TITLE.DBT"))) {
                        showResultDialog(new AResultDialog(m_component.getContainer(), m_component.getParentFrame(), m_bundle, m_result,
                                getMethod(m_options.getDatabaseContext()), true));
                    }
                }
            } catch (ALockingException lecEx) {
                // Only ALockingException is caught here. It is stored and a generic error text is
                // shown; other exceptions leave run, although the finally block still executes.
                m_exception = lecEx;
                showErrorMessage(getString("ID_LOCK_RESULT.ERROR.DBI"));
            } finally {
                // The null check covers failures thrown before the progress dialog was
                // constructed, such as in AActionInput or a bundle lookup.
                if (proDialog != null) {
                    proDialog.close();
                }
                // The refresh is sent after success and failure alike, so the explorer reflects
                // whatever lock state the server now holds.
                sendRefreshEvent(m_options.getDatabaseContext());
            }

        }
    }

    /**
     * Unlock operation: same flow as the lock call, but with unlock text keys and proxy.unlock.
     */
    private class AUnlockServerCall extends AAbstractLongRunServerCall<ILockActionResult> {
        private final IUnlockOptions m_options;

        private AUnlockServerCall(IUnlockOptions options) {
            m_options = options;
        }

        @Override
        public void run() {
            AServerActionProgressDialog proDialog = null;
            try {
                AActionInput actionInput = new AActionInput(m_component, m_bundle);
                // Reads the texts through m_bundle directly, which gives the same result as the
                // getString helper.
                proDialog = new AServerActionProgressDialog(actionInput, m_bundle.getString("ID_LOCK_UNLOCKING_PROGESS.DBT"),
                        m_bundle.getString("ID_LOCK_UNLOCKING_PROGESS_LABLE.PGR"), m_bundle.getString("ID_LOCK_UNLOCKING_CANCEL_SUBMIT.ERR"));

                m_result = m_proxy.unlock(m_options, proDialog);
                if (m_result.successfull()) {
                    proDialog.close();
                    showInformation(getString("ID_UNLOCK_RESULT.SUCCESS.DBI"), getString("ID_UNLOCK_RESULT.SUCCESS.TITLE.DBT"));
                } else {
                    if (m_result.getErrorMesssage() != null && m_result.getErrorMesssage().length() > 0) {
                        showErrorMessage(m_result.getErrorMesssage());
                    }
                    if (askShowResult(getString("ID_UNLOCK_RESULT.DBI"), getString("ID_UNLOCK_RESULT_TITLE.DBT"))) {
                        showResultDialog(new AResultDialog(m_component.getContainer(), m_component.getParentFrame(), m_bundle, m_result,
                                getMethod(m_options.getDatabaseContext()), false));
                    }
                }
            } catch (ALockingException lecEx) {
                m_exception = lecEx;
                showErrorMessage(getString("ID_UNLOCK_RESULT.ERROR.DBI"));
            } finally {
                if (proDialog != null) {
                    proDialog.close();
                }
                sendRefreshEvent(m_options.getDatabaseContext());
            }

        }
    }

    /**
     * Admin unlock: same flow as the unlock call, including its text keys, but the server request
     * goes through proxy.adminUnlock.
     */
    private class AAdminUnlockServerCall extends AAbstractLongRunServerCall<ILockActionResult> {
        private final IUnlockOptions m_options;

        private AAdminUnlockServerCall(IUnlockOptions options) {
            m_options = options;
        }

        @Override
        public void run() {
            AServerActionProgressDialog proDialog = null;
            try {
                AActionInput actionInput = new AActionInput(m_component, m_bundle);
                proDialog = new AServerActionProgressDialog(actionInput, m_bundle.getString("ID_LOCK_UNLOCKING_PROGESS.DBT"),
                        m_bundle.getString("ID_LOCK_UNLOCKING_PROGESS_LABLE.PGR"), m_bundle.getString("ID_LOCK_UNLOCKING_CANCEL_SUBMIT.ERR"));

                m_result = m_proxy.adminUnlock(m_options, proDialog);
                if (m_result.successfull()) {
                    proDialog.close();
                    showInformation(getString("ID_UNLOCK_RESULT.SUCCESS.DBI"), getString("ID_UNLOCK_RESULT.SUCCESS.TITLE.DBT"));
                } else {
                    if (m_result.getErrorMesssage() != null && m_result.getErrorMesssage().length() > 0) {
                        showErrorMessage(m_result.getErrorMesssage());
                    }
                    if (askShowResult(getString("ID_UNLOCK_RESULT.DBI"), getString("ID_UNLOCK_RESULT_TITLE.DBT"))) {
                        showResultDialog(new AResultDialog(m_component.getContainer(), m_component.getParentFrame(), m_bundle, m_result,
                                getMethod(m_options.getDatabaseContext()), false));
                    }
                }
            } catch (ALockingException lecEx) {
                m_exception = lecEx;
                showErrorMessage(getString("ID_UNLOCK_RESULT.ERROR.DBI"));
            } finally {
                if (proDialog != null) {
                    proDialog.close();
                }
                sendRefreshEvent(m_options.getDatabaseContext());
            }

        }
    }

    /**
     * Looks up the locking meta node for the given context; if there is none, no notification is
     * sent. The notification is queued with invokeLater, so the worker thread ends without waiting
     * for the explorer update.
     */
    private void sendRefreshEvent(IDatabaseContext context) {
        final INodeId node = ALockingMetaNodeProvider.getMetaNode(context);
        if (node != null) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    AExplorerHelper.notifyNodesChanged(m_component, new INodeId[]{node});
                }
            });
        }
    }

}
