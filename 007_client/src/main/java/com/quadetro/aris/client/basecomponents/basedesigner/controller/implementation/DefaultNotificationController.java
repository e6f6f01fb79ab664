package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.INotificationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IDelayedNotifier;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IDocumentChangedNotifier;
import com.quadetro.aris.client.basecomponents.basedesigner.events.ISelectionChangedNotifier;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationState;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.DocumentChangedNotifier;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.SelectionChangedNotifier;
import com.quadetro.aris.common.ADebug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Standardimplementation fuer eine <code>INotificationController</code>.
 * 
 * @see INotificationController
 */
public class DefaultNotificationController implements INotificationController {
    /**
     * Source of the designer document that is handed to each default notifier created in
     * createDelayedNotifier.
     */
    private final DesignerComponent m_designerComponent;

    /** Map der Delayed-Notifications. */
    private final HashMap m_delayedNotifications;
    /**
     * HashSet, die alle DelayedNotifications enhaelt, deren Event gerade
     * verschickt wird.
     */
    private final HashSet m_notificationsSending;

    /**
     * Konstruktor.
     * 
     * @param designerComponent DesignerComponent, fuer die dieser Controller
     *        verwendet wird (nicht <code>null</code>)
     */
    public DefaultNotificationController(DesignerComponent designerComponent) {
        ADebug.Assert(designerComponent != null, "Parameter \"designerComponent\" darf nicht null sein!"); //$NON-NLS-1$

        this.m_designerComponent = designerComponent;

        // A key in this map means its kind is being delayed. The value is the recorded notifier,
        // or null until setNotifier supplies or creates one.
        m_delayedNotifications = new HashMap();
        // Holds the kinds whose event is being sent right now. getNotificationState reports
        // NOTIFY_IN_PROGRESS only for kinds that are also keys of the delay map.
        m_notificationsSending = new HashSet();
    }

    /**
     * {@inheritDoc}
     * 
     * @see INotificationController#setDelayedNotification
     */
    public void setDelayedNotification(DelayedNotificationKind notification, boolean delay, boolean resetBeforeDelay) {
        ADebug.Assert(notification != null, "Parameter \"notification\" darf nicht null sein!"); //$NON-NLS-1$

        // Calls made while this kind's event is being sent are ignored, so a listener reacting to
        // the event cannot re-delay or flush it.
        DelayedNotificationState state = getNotificationState(notification);
        if (state == DelayedNotificationState.NOTIFY_IN_PROGRESS) {
            // Ein Notification, deren Event gerade verschickt wird, kann nicht
            // geaendert werden
            return;
        }
        // aktuell wird das Event nicht geschickt

        if (state == DelayedNotificationState.DELAY_IN_PROGRESS) {
            // aktuell wird delayed

            if (!delay) {
                // Es wird nicht mehr delayed, daher wird das Notification
                // geschickt
                sendNotification(notification, true);
                // Runs even when sendNotification returned false, so the kind always leaves the
                // delayed state here. On success handleNotify has already removed it, and removing
                // it again changes nothing.
                m_delayedNotifications.remove(notification);
            }
        } else /* NOT_DELAYED */{
            // aktuell wird nicht delayed

            if (delay) {
                // Delaying starts without a notifier, and setNotifier must be called before an
                // event can be collected. Asking to delay while already delaying changes nothing.
                m_delayedNotifications.put(notification, null);
            }
        }
    }

    /**
     * Liefert den Status einer <code>DelayedNotification</code>-Benachrichtigung.
     * 
     * @param kind Art des Events auf das delayed wird (nicht <code>null</code>)
     * 
     * @return Status der Benachrichtigung
     */
    public DelayedNotificationState getNotificationState(DelayedNotificationKind kind) {
        // The presence of the key decides the delayed state, not whether a notifier is stored.
        if (m_delayedNotifications.containsKey(kind)) {
            // steht auf delay
            return m_notificationsSending.contains(kind) ? DelayedNotificationState.NOTIFY_IN_PROGRESS : DelayedNotificationState.DELAY_IN_PROGRESS;
        }
        // kein delay
        return DelayedNotificationState.NOT_DELAYED;
    }

    /**
     * {@inheritDoc}
     * 
     * @see INotificationController#setNotifier
     */
    public boolean setNotifier(DelayedNotificationKind kind, IDelayedNotifier notifier) {
        ADebug.Assert(kind != null, "Parameter \"notification\" darf nicht null sein!"); //$NON-NLS-1$
        // Only a kind that is currently being delayed accepts a notifier. This returns false when
        // the kind is not delayed or while its event is being sent.
        if (getNotificationState(kind) != DelayedNotificationState.DELAY_IN_PROGRESS) {
            // es wird nicht mit delay gearbeitet
            return false;
        }

        if (notifier != null) {
            if (kind == DelayedNotificationKind.DOCUMENT_CHANGED) {
                ADebug.Assert(notifier instanceof IDocumentChangedNotifier,
                        "Parameter \"notification\" == DelayedNotificationKind.DOCUMENT_CHANGED, aber \"notifier\" nicht vom Typ IDocumentChangedNotifier!"); //$NON-NLS-1$
            }

            if (kind == DelayedNotificationKind.SELECTION_CHANGED) {
                ADebug.Assert(notifier instanceof ISelectionChangedNotifier,
                        "Parameter \"notification\" == DelayedNotificationKind.SELECTION_CHANGED, aber \"notifier\" nicht vom Typ ISelectionChangedNotifier!"); //$NON-NLS-1$
            }
        }

        // A null argument keeps the notifier already stored and creates a default one only if none
        // exists. A non-null argument replaces the stored one.
        IDelayedNotifier myNotifier = notifier == null ? getNotifier(kind) : notifier;

        if (myNotifier == null) {
            myNotifier = createDelayedNotifier(kind);
        }

        m_delayedNotifications.put(kind, myNotifier);

        return true;
    }

    /**
     * Erzeugt einen <code>DelayedNotifier</code> fuer einen bestimmten Ausloese-Zeitpunkt.
     * 
     * @param notification Ausloese-Zeitpunkt des <code>DelayedNotifier</code>
     * 
     * @return Notifier fuer den gewuenschten Ausloese-Zeitpunkt
     */
    private IDelayedNotifier createDelayedNotifier(DelayedNotificationKind notification) {
        // Every kind other than DOCUMENT_CHANGED gets a SelectionChangedNotifier.
        if (notification == DelayedNotificationKind.DOCUMENT_CHANGED) {
            return new DocumentChangedNotifier(m_designerComponent.getDesignerDocument());
        }
        return new SelectionChangedNotifier(m_designerComponent.getDesignerDocument());
    }

    /**
     * Returns null when the kind is not delayed or no notifier has been set yet.
     */
    public IDelayedNotifier getNotifier(DelayedNotificationKind notification) {
        return (IDelayedNotifier) m_delayedNotifications.get(notification);
    }

    /**
     * {@inheritDoc}
     * 
     * @see INotificationController#sendNotification
     */
    public boolean sendNotification(DelayedNotificationKind kind, boolean onlyOutstanding) {
        // Returns false without sending when this kind is already being sent, which stops
        // recursive sends started from listeners.
        if (getNotificationState(kind) == DelayedNotificationState.NOTIFY_IN_PROGRESS) {
            // Ein Notification, dessen Event gerade verschickt wird, darf auf
            // keinen Fall geschickt werden
            return false;
        }

        try {
            // diese DelayedNotification merken
            // damit kenntlich gemacht wird, dass das entsprechende Notification
            // gerade geschickt wird
            m_notificationsSending.add(kind);

            // onlyOutstanding is passed on as the dispose flag. True disposes the notifier and
            // drops the kind from the delay map after notifying; false notifies and keeps both. A
            // kind that is not delayed has no notifier, so nothing is sent and true is returned.
            handleNotify(kind, true, onlyOutstanding);
        } catch (Exception e) {
            // An exception from notifyEvent or dispose is logged and reported as false.
            ADebug.printStackTrace(e);
            return false;
        } finally {
            // Behandlung der DelayedNotification abgeschlossen.
            // Entsprechende Markierung entfernen.
            m_notificationsSending.remove(kind);
        }

        return true;
    }

    /**
     * Sendet notifies fuer die angegebene Notificationart oder alle Notifications
     * in <code>m_delayedNotifications</code>.
     * 
     * @param notification Art der Notification (<code>DelayedNotification</code>)
     *        oder <code>null</code>, wenn die Operation fuer alle
     *        ausstehenden Notifications in <code>m_delayedNotifications</code>
     *        durchgefuert werden soll
     * @param sendNotify Flag, ob ein notification verschickt (<code>sendNotify</code> =
     *        <code>true</code>) oder nur der Notifier geloescht werden soll
     *        (<code>sendNotify</code> = <code>false</code>).
     */
    private void handleNotify(DelayedNotificationKind notification, boolean sendNotify, boolean disposeNotifier) {
        // A null kind handles every entry in the delay map.
        if (notification != null) {
            try {
                handleNotifier(getNotifier(notification), sendNotify, disposeNotifier);
            } finally {
                // Jetzt kann der DelayNotifier aus der Queue entfernt werden
                if (disposeNotifier) {
                    m_delayedNotifications.remove(notification);
                }
            }
        } else /* notification == null */{
            // Entries are not removed inside this loop, because removing from the map while
            // iterating its key set would break the iterator. clear() afterwards removes them all
            // at once.
            for (Iterator iter = m_delayedNotifications.keySet().iterator(); iter.hasNext();) {
                Object key = iter.next();

                handleNotifier((IDelayedNotifier) m_delayedNotifications.get(key), sendNotify, disposeNotifier);
            }

            // Jetzt koennen alle DelayedNotifier aus der "Queue" entfernt
            // werden
            if (disposeNotifier) {
                m_delayedNotifications.clear();
            }
        }
    }

    /**
     * Behandlung des uebergebenen <code>DelayedNotifier</code>s.
     * 
     * @param notifier Behandelnder <code>DelayedNotifier</code>
     * @param sendNotify Gibt an, ob das Event des <code>DelayedNotifier</code>s
     *        geschickt (<code>sendNotify</code> = <code>true</code>) oder nur
     *        der <code>DelayedNotifier</code> geloescht werden soll (<code>sendNotify</code> =
     *        <code>false</code>).
     */
    private void handleNotifier(IDelayedNotifier notifier, boolean sendNotify, boolean disposeNotifier) {
        // A kind that was delayed without a notifier yields no event and has nothing to dispose.
        if (notifier != null) {
            try {
                if (sendNotify) {
                    notifier.notifyEvent();
                }
            } finally {
                if (disposeNotifier) {
                    notifier.dispose();
                }
            }
        }
    }
}
