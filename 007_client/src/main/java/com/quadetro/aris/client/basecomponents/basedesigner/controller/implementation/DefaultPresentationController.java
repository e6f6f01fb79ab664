package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.IAddPresentationOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDocumentListener;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation.DefaultEmbeddedPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationListenerNotifyData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Standardimplementation fuer eine <code>IPresentationController</code>.
 * 
 * @see IPresentationController
 */
public class DefaultPresentationController
    implements IPresentationController, IDocumentListener
{
	/**
	 * Each listener gets a fresh ChangeEvent on every add, remove and clear, even when
	 * presentation notifications are suppressed. Listeners must not add or remove listeners while
	 * being notified, because the ArrayList iteration would then throw
	 * ConcurrentModificationException.
	 */
	Collection<ChangeListener> m_changeListeners = new ArrayList<ChangeListener>();
    /** Liste aller Presentations. */
    private final ArrayList<Presentation> m_presentations;
    /**
     * Signalisiert, dass die Presentations indiziert werden muessen/dass die Reihenfolge
     * der Presentations geaendert wurde.
     */
    private boolean m_needsSortPresentations;
    /** Set aller Presentations. */
    private final Set m_presentationsAsSet;
    /** Zugehoeriger Designer-Dokument */
    private final DesignerDocument m_designerDocument;
    /** Werte, die im Fall einer Aenderung uebermittelt werden sollen. */
    private final PresentationListenerNotifyData m_presentationListenerNotifyData;

    /**
     * Konstruktor;
     * 
     * @param designerDocument DesignerDocument, in dem der Controller steht (nicht <code>null</code>)
     */
    public DefaultPresentationController(DesignerDocument designerDocument) {
        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!"); //$NON-NLS-1$

        // Starting as true makes the first sorted read always sort.
        m_needsSortPresentations = true;
        this.m_designerDocument = designerDocument;
        this.m_presentations = new ArrayList<Presentation>();
        // Mirrors m_presentations for fast membership checks, so every add and remove must update
        // both.
        m_presentationsAsSet = new HashSet();
        // One data object is reused for every event. Listeners must read it during the call,
        // because the next fire overwrites it.
        m_presentationListenerNotifyData = new PresentationListenerNotifyData();

        // Registering here lets documentChanged flag the list for resorting.
        designerDocument.addDocumentListener(this);
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPresentationController#getPresentations
     */
    public Presentation[] getPresentations(boolean withEmbeddedPresentations) {
        Presentation[] allPresentations = PresentationHelper.toArray(getAllPresentationsSorted());

        // embedded Prsentations werden nicht gewuenscht
        return withEmbeddedPresentations ? allPresentations : PresentationHelper.filterPresentations(allPresentations,
                new DefaultEmbeddedPresentationFilter(false), null);
    }
    
    /**
     * Returns the live internal list, which may be out of order since the last change.
     */
    public List<Presentation> getAllPresentationsUnSorted(){
    	return m_presentations;
    }

    /**
     * {@inheritDoc}
     * 
     * @see IPresentationController#getAllPresentationsSorted
     */
    public List<Presentation> getAllPresentationsSorted() {
        // Sorts in place and returns the live list, so callers of the unsorted getter also see the
        // new order afterwards.
        if (m_needsSortPresentations) {
            PresentationHelper.sortPresentations(m_presentations, m_designerDocument);
            m_needsSortPresentations = false;
        }
        
        return m_presentations;
    }

    /** {@inheritDoc} */
    public void documentChanged() {
        // Documentaenderungen koennen bedeuten, dass die Presentations
        // umsortiert werden muessen
        m_needsSortPresentations = true;
    }

    /** {@inheritDoc} */
    public void addPresentation(Presentation presentation, IAddPresentationOptions options) {
        // Null presentations and presentations already contained are ignored without any event.
        if (presentation == null || m_presentationsAsSet.contains(presentation)) {
            return;
        }

        int action;

        // A presentation still registered as deleted is being restored, not added for the first
        // time.
        if (isDeleted(presentation)) {
            // 1. Mal geloeschtes Element wieder "undelete"en
            m_designerDocument.getDeletedPresentationController().setIsDeleted(presentation, false);

            ADebug.Assert(!isDeleted(presentation));

            // NEW_ZORDER marks a presentation that never received a z-order, so one is assigned
            // now.
            if (presentation.getZOrder() == DefaultValues.NEW_ZORDER) {
                // ZOrder wird berechnet, wenn Objekt wieder neu in den Graph kommt
                addPresentationWithoutZOrder(presentation);
            } else {
                // ZOrder wurde bereits vergeben
                addPresentationWithZOrder(presentation);
            }

            action = DefaultPresentationController.PRESENTATION_UNDELETED;
        } else /* !isDeleted(presentation) */{
            // 1. Mal hinzufuegen
            // Dieser Code ist damit der "normale" Fall.
            if (options != null && !options.computeZOrder()) {
                // ZOrder wurde vom Aufrufer schon gesetzt (nicht Default-Wert)
                addPresentationWithZOrder(presentation);
            } else {
                // Null options mean that the z-order is computed and notifications are sent.
                addPresentationWithoutZOrder(presentation);
            }

            action = DefaultPresentationController.PRESENTATION_ADDED;
        }

        // A restored presentation keeps its document reference, and only a first-time add sets it.
        // This step runs after the change listeners have already been notified.
        if (action == DefaultPresentationController.PRESENTATION_ADDED) {
            presentation.setDesignerDocument(m_designerDocument);
        }

        // With notifications suppressed, an edge is still linked to its source and target, but no
        // ADDED or EDGE_ADDED event fires and the document is not told about the change.
        if (options != null && !options.sendNotifications()) {
            // Events werden nicht gefeuert

            // Edge schon mal als Edge eintragen
            edgeAdded(presentation, false);
        } else {
            // Events werden gefeuert

            // Edge schon mal als Edge eintragen
            edgeAdded(presentation, true);

            // Event senden, dass Element hinzugefuegt wurde
            sendNotifyOnSingleChange(presentation, action);
        }
    }

    /**
     * Fuegt eine Presentation mit <b>neuem</b> ZOrder hinzu.
     * 
     * @param presentation neue Presentation (nicht <code>null</code>)
     */
    private void addPresentationWithoutZOrder(Presentation presentation) {
        // 1. ZOrder vergeben
        presentation.getZOrderHandler().setZOrder(
                m_designerDocument.getZOrderController().getNewZOrder());

        // 2. Presentation mit vergebenem ZOrder eintragen
        addPresentationWithZOrder(presentation);

        // 3. Presentation als Set eintragen
        // (wurde bereits durch 2. als Set eingetragen)
        m_presentationsAsSet.add(presentation);
    }

    /**
     * Fuegt eine neue Presentation hinzu, die einen gueltigen ZOrder besitzt.
     * 
     * @param presentation neue Presentation (nicht <code>null</code>)
     */
    private void addPresentationWithZOrder(Presentation presentation) {
        // 1. Presentation eintragen
        m_presentations.add(presentation);
        // 2. Presentation als Set eintragen
        m_presentationsAsSet.add(presentation);

        // 3. Zurzeit nicht sortiert
        m_needsSortPresentations = true;
        
        // This fires before the caller sends the ADDED or UNDELETED event.
        fireChangeListeners();
    }

    /** {@inheritDoc} */
    public void removePresentation(Presentation presentation) {
        // Presentations that are not contained are ignored. Unlike adding, removal always sends
        // events.
        if (presentation == null || !m_presentationsAsSet.contains(presentation)) {
            return;
        }

        // 1. Darf noch nicht geloescht sein
        ADebug.Assert(!isDeleted(presentation));

        // 2. Nicht mehr selektiert
        unselectPresentations(new Presentation[] {
            presentation
        });

        // 3. Als geloescht eintragen
        m_designerDocument.getDeletedPresentationController().setIsDeleted(presentation, true);

        // 4. Muss jetzt als geloescht gelten
        ADebug.Assert(isDeleted(presentation));

        // 5. Intern aus den verschiedenen Listen entfernen
        m_presentations.remove(presentation);
        m_presentationsAsSet.remove(presentation);
        m_needsSortPresentations = true;

        // Edges are unlinked after the presentation has left the lists, so the EDGE_REMOVED events
        // fire before the DELETED event.
        edgeRemoved(presentation);

        // 6. Entfernen mitteilen.
        sendNotifyOnSingleChange(presentation, DefaultPresentationController.PRESENTATION_DELETED);

        fireChangeListeners();
    }

    /** {@inheritDoc} */
    public void clearPresentations() {
        // An empty controller returns without any event or document notification.
        if (m_presentations.isEmpty()) {
            return;
        }

        // 1. Elemente nicht mehr selektiert
        unselectPresentations(m_designerDocument.getSelectionController().getSelectedPresentations());

        // 2. Presentations aufraeumen und Entfernen mitteilen
        for (Presentation presentation : m_presentations) {
            // Presentation aufraeumen
            presentation.dispose();
            // Listeners reacting here must not add or remove presentations, because the list is
            // still being iterated. Unlike removePresentation, entries are not registered as
            // deleted and edges are not unlinked.
            firePresentationDeleted(presentation);
        }

        // 3. Intern aus den verschiedenen Listen entfernen
        m_presentations.clear();
        m_presentationsAsSet.clear();

        // The whole clear sends one document notification, flagged as a connector change.
        sendNotify(true);

        fireChangeListeners();
    }

    /**
     * Deklariert die uebergebenen Presentations als nicht selektiert.
     * 
     * @param presentations Presentations
     */
    private void unselectPresentations(Presentation[] presentations) {
        m_designerDocument.getSelectionController().setSelection(presentations, false);
    }

    /**
     * Sendet ein Event, dass das uebergebene Element hinzugefuegt, entfernt oder
     * wiederhergestellt wurde, und meldet anschliessend die Aenderung am Dokument.
     * 
     * @param presentation Presentation, die geaendert wurde.
     * @param action Action auf dem Element, auf die reagiert werden soll
     */
    private void sendNotifyOnSingleChange(Presentation presentation, int action) {
        // 1. Event zur Aktion feuern
        switch (action) {
            // An action value outside the three constants fires no event, but the document is
            // still notified afterwards.
            case PRESENTATION_ADDED:
                firePresentationAdded(presentation);
                break;

            case PRESENTATION_DELETED:
                firePresentationDeleted(presentation);
                break;

            case PRESENTATION_UNDELETED:
                firePresentationUndeleted(presentation);
                break;
        }

        // 2. Dokument ueber die Aenderung informieren
        sendNotify(presentation instanceof ICxn);
    }

    /**
     * Callers pass true for a connector change: always for a clear, otherwise only for ICxn
     * presentations.
     */
    private void sendNotify(boolean hasConnectorChanged) {
        m_designerDocument.notifyDocumentChanged(hasConnectorChanged);
    }

    /**
     * Entscheidet, ob die uebergebene Presentation geloescht ist oder nicht.
     * 
     * @param presentation Presentation, deren Status geprueft werden soll (nicht <code>null</code>)
     * 
     * @return <code>true</code>, wenn die Presentation geloescht ist, sonst <code>false</code>
     */
    private boolean isDeleted(Presentation presentation) {
        return m_designerDocument.getDeletedPresentationController().isDeleted(presentation);
    }

    /**
     * Feuert ein <code>PresentationChanged</code>-Event mit Art <code>Added</code>.
     * 
     * @param presentation Presentation, die hinzugefuegt wurde
     */
    private void firePresentationAdded(Presentation presentation) {
        // 1. Werte einstellen
        m_presentationListenerNotifyData
                .setData(IPresentationListener.PresentationNotifyKind.ADDED, presentation, null, null, null, null);

        // 2. Event feuern
        m_designerDocument.firePresentationChanged(m_presentationListenerNotifyData);
    }

    /**
     * Feuert ein <code>PresentationChanged</code>-Event mit Art <code>Deleted</code>.
     * 
     * @param presentation Presentation, die geloescht wurde
     */
    private void firePresentationDeleted(Presentation presentation) {
        // 1. Werte einstellen
        m_presentationListenerNotifyData
                .setData(IPresentationListener.PresentationNotifyKind.DELETED, presentation, null, null, null, null);

        // 2. Event feuern
        m_designerDocument.firePresentationChanged(m_presentationListenerNotifyData);
    }

    /**
     * Feuert ein <code>PresentationChanged</code>-Event mit Art <code>Undeleted</code>.
     * 
     * @param presentation Presentation, die wieder aufgetaucht ist
     */
    private void firePresentationUndeleted(Presentation presentation) {
        // 1. Werte einstellen
        m_presentationListenerNotifyData.setData(IPresentationListener.PresentationNotifyKind.UNDELETED, presentation, null, null,
                null, null);

        // 2. Event feuern
        m_designerDocument.firePresentationChanged(m_presentationListenerNotifyData);
    }

    /**
     * Behandelt ein mgl. Hinzufuegen eines Edges.
     * 
     * @param presentation Presentation, die hinzugefuegt wird.
     * @param mustSendNotify Soll ein Event abgesetzt werden?
     */
    private void edgeAdded(Presentation presentation, boolean mustSendNotify) {
        // Only edges are linked here; any other presentation leaves without effect.
        if (!(presentation instanceof EdgePresentation)) {
            return;
        }

        EdgePresentation edgePres = (EdgePresentation) presentation;

        // 1. Verbundene Elemente ermitteln
        Presentation sourcePres = edgePres.getSource();
        // Source and target must be set before the edge is added, because both are dereferenced
        // below.
        Presentation targetPres = edgePres.getTarget();

        // 2. Bei Source- und Target-Element eintragen, dass es einen edge bekommen hat.
        sourcePres.addEdge(edgePres);
        // A self-loop is registered only once on its single endpoint.
        if (sourcePres != targetPres) {
            targetPres.addEdge(edgePres);
        }

        // 3. ... und Veraenderungs-Event verschicken
        if (mustSendNotify) {
            // This fires two EDGE_ADDED events, one per endpoint, even for a self-loop.
            fireEdgeAdded(edgePres);
        }
    }

    /**
     * Behandelt ein mgl. Entfernen eines Edges
     * 
     * @param presentation Presentation, die entfernt wird.
     */
    private void edgeRemoved(Presentation presentation) {
        if (!(presentation instanceof EdgePresentation)) {
            return;
        }

        EdgePresentation edgePres = (EdgePresentation) presentation;

        // 1. Verbundene Elemente ermitteln
        Presentation sourcePres = edgePres.getSource();
        Presentation targetPres = edgePres.getTarget();

        // 2. Verknuepfung in Source- und Target-Element brechen
        sourcePres.removeEdge(edgePres);
        // Mirrors edgeAdded, so a self-loop is unregistered only once.
        if (sourcePres != targetPres) {
            targetPres.removeEdge(edgePres);
        }

        // 3. ... und Veraenderungs-Event verschicken
        fireEdgeRemoved(edgePres);
    }

    /**
     * Feuert ein <code>PresentationChanged</code>-Event mit der auf die uebergebene
     * Presentation zugeschnittenen Art <code>EdgeAdded</code>.
     * 
     * @param presentation Edge, der hinzugefuegt wurde
     */
    private void fireEdgeAdded(EdgePresentation presentation) {
        // 1. Werte einstellen
        m_presentationListenerNotifyData.setData(IPresentationListener.PresentationNotifyKind.EDGE_ADDED, presentation
                .getSource(), presentation, null, null, null);

        // 2. Event feuern
        m_designerDocument.firePresentationChanged(m_presentationListenerNotifyData);
        // 3. Gegenstueck
        m_presentationListenerNotifyData.setData(IPresentationListener.PresentationNotifyKind.EDGE_ADDED,
                presentation.getTarget(), presentation, null, null, null);

        // 4. Event feuern
        m_designerDocument.firePresentationChanged(m_presentationListenerNotifyData);
    }

    /**
     * Feuert ein <code>PresentationChanged</code>-Event mit der auf die uebergebene
     * Presentation zugeschnittenen Art <code>EdgeRemoved</code>.
     * 
     * @param presentation Edge, der entfernt wurde
     */
    private void fireEdgeRemoved(EdgePresentation presentation) {
        // 1. Werte einstellen
        m_presentationListenerNotifyData.setData(IPresentationListener.PresentationNotifyKind.EDGE_REMOVED, presentation
                .getSource(), presentation, null, null, null);

        // 2. Event feuern
        m_designerDocument.firePresentationChanged(m_presentationListenerNotifyData);
        // 3. Gegenstueck
        m_presentationListenerNotifyData.setData(IPresentationListener.PresentationNotifyKind.EDGE_REMOVED, presentation
                .getTarget(), presentation, null, null, null);

        // 4. Event feuern
        m_designerDocument.firePresentationChanged(m_presentationListenerNotifyData);
    }

    // Aktionsarten
    /** Konstante fuer Aktion "Presentation wurde hinzugefuegt". */
    private static final int PRESENTATION_ADDED = 1;
    /** Konstante fuer Aktion "Presentation wurde geloescht". */
    private static final int PRESENTATION_DELETED = 2;
    /**
     * Konstante fuer Aktion "Presentation wurde wiederhergestellt". (im Grunde
     *  ist dies auch eine "Add"-Aktion, die aber anders behandelt werden soll)
     */
    private static final int PRESENTATION_UNDELETED = 3;

	@Override
	public void addChangeListener(ChangeListener changeListener) {
		m_changeListeners.add(changeListener);
	}
	
	@Override
	public void removeChangeListener(ChangeListener changeListener) {
		m_changeListeners.remove(changeListener);
	}
	
	private void fireChangeListeners(){
		for (ChangeListener changeListener : m_changeListeners) {
			changeListener.stateChanged(new ChangeEvent(this));
		}
	}
}
