/*
 * Abstract base for the property pages of a UML element dialog, tying each page's lifecycle to its
 * UMLBasePropertyDialogHandler and its model element. A page attaches itself to the handler as an
 * observer when constructed and detaches in dialogWillClose, which apply and cancel call. The
 * final methods activate, deactivate, apply and updatePage route the dialog framework's callbacks
 * into the subclass hooks update, canSaveData and saveData, and they skip saving when the
 * handler's additional data is read-only. Protected helpers walk the UML metamodel from a state,
 * transition, stimulus, instance or link end to the operations, attributes, states or state
 * machines a page can offer. Most of these helpers return an empty list when a link in that chain
 * is missing.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.IChooseActionListener;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlTerminateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlUninterpretedAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingActivityGraphs;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

public abstract class UMLBasePP extends ADefaultPropertyAndOptionPage implements IChooseActionListener, Observing {

    /**
     * An instance field rather than a static constant, so it can only be read through a page
     * object.
     */
    public final String UML_GENERAL_PROPERTIES_PAGE = "UmlGeneralPropertiesPage";

    /**
     * Stateless, so one shared instance serves every sort in all pages; getStateMachinesByState
     * uses it to order machines by display name.
     */
    protected static final ModelElementComparator modelElementComparator = new ModelElementComparator();

    protected boolean m_bCancelDialog = false;
    //set default as not available page
    protected String m_sHelpId = "Unavailable Page";
    
    /**
     * The constructor dereferences this handler, and deactivate and apply read its read-only flag,
     * so it must not be null.
     */
    protected UMLBasePropertyDialogHandler m_baseHandler = null;

    /**
     * Die Resourcen des übergebenen Elements
     */
    protected IResourceBundle m_Res;

    /**
     * Attaching here means handler update hints reach this page from construction until
     * dialogWillClose detaches it; a null handler throws a NullPointerException before the attach.
     */
    public UMLBasePP(UMLBasePropertyDialogHandler baseHandler, IResourceBundle res)
    {
        super();
        m_baseHandler = baseHandler;
        m_Res = res;
        m_baseHandler.attachObserver(this);
    }

    /**
     * Every page asks for the large size unless a subclass overrides this.
     */
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }

    public String getPageId()
    {
        // The id is the runtime class name, so it identifies the page subclass, not the page
        // instance.
        return getClass().getName();
    }

    public abstract String getTabTitle();
    
    /**
     * Equalize all components to the maximal component size
     * 
     * @param allComps
     *            An ArrayList of all components which are to be equalized.
     */
    public void computeSizes(ArrayList allComps)
    {
        // The first loop skips any element that is not a JComponent, but the second loop casts
        // every element, so the list must hold only JComponents.
        if (allComps == null) return;

        int iMaxWidth = 0;
        // First pass finds the widest preferred width; for preferred widths 80, 120 and 95, every
        // component later becomes 120 wide.
        for (Object allComp : allComps) {
            if (!(allComp instanceof JComponent)) continue;
            JComponent jComp = (JComponent) allComp;
            if (iMaxWidth < jComp.getPreferredSize().width)
                iMaxWidth = jComp.getPreferredSize().width;
        }

        for (Object comp : allComps) {
            JComponent jComp = (JComponent) comp;

            // APanels get height 23 while plain components get 21, leaving the panel two pixels
            // more than its children.
            if (jComp instanceof APanel) {
                jComp.setMinimumSize(new Dimension(iMaxWidth, 23));
                jComp.setPreferredSize(new Dimension(iMaxWidth, 23));

                // Each child keeps its current laid-out width (0 if not yet laid out) and only its
                // height is fixed at 21; every child must be a JComponent or the cast fails.
                Component[] allCompsIn = jComp.getComponents();
                for (int i = 0; i < allCompsIn.length; i++) {
                    ((JComponent) allCompsIn[i]).setMinimumSize(new Dimension(
                            allCompsIn[i].getWidth(), 21));
                    ((JComponent) allCompsIn[i]).setPreferredSize(new Dimension(
                            allCompsIn[i].getWidth(), 21));
                }
            } else {
                jComp.setMinimumSize(new Dimension(iMaxWidth, 21));
                jComp.setPreferredSize(new Dimension(iMaxWidth, 21));
            }
        }
    }
    
    /**
     * Hints forwarded by the handler end here and are ignored in the base class; page content is
     * refreshed through update() instead.
     */
    public void update(UpdateHint hint)
    {
    }
    
    /**
     * Aktualisiert den Inhalt der Seite.
     */
    public final void updatePage()
    {
        // Uses the same hook as activate, so a refresh from outside the dialog framework behaves
        // like showing the page.
        update();
    }
    
    /**
     * Muss von den Unterklassen implementiert werden.
     * Nur die Methode aktualisiert den Inhalt der Page.
     */
    protected abstract void update();

    /**
     * Überträgt die Eingaben der Seite ins Model. In der Basisklasse leer.
     */
    public void saveData()
    {
    }
    
    /**
     * A no-op hook in the base class.
     */
    public void saveSize()
    {
    }

    /**
     * Meldet die Seite beim Handler als Observer ab.
     */
    public void dialogWillClose()
    {
        // Called from cancel and from a non-read-only apply; after a read-only apply the page
        // stays attached to the handler.
        m_baseHandler.detachObserver(this);
    }

    /**
     * Prüfe ob die Eingaben der Seite gespeichert werden können.
     * 
     * @return Fehlermeldung oder null, wenn gespeichert werden kann
     */
    public String canSaveData()
    {
        // A null result means the input is valid; apply and isInValidState treat any other value
        // as the text of an error message.
        return null;
    }

    /**
     * @return Alle verschiedenen Actions
     */
    protected UmlMetaclass[] getAllActionTypes()
    {
        // Builds a new array of the eight action metaclasses on each call, so a caller may modify
        // it without affecting other callers.
        return new UmlMetaclass[]{UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class),  /*Kapselt Zusammengesetzte Actions*/
                                  UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class),  /*Erstellung von Instanzen*/
                                  UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class),  /*Aufruf von BehavioralElement (operation, method, reception, state machine)*/
                                  UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class),  /*Antwort auf  einen call*/
                                  UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), /*Sendet Signal*/
                                  UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class),  /*Beendet die Instanz einer StateMachine*/
                                  UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class),  /*main artifact, hält eine detailierte Beschreibung*/
                                  UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class) };  /*Löschen von Instanzen*/
    }

    /**
     * @return Alle verschiedenen Events
     */
    protected UmlMetaclass[] getAllEventTypes()
    {
        // Builds a new array of the four event metaclasses on each call.
        return new UmlMetaclass[]{UmlMetaclass.fromRuntimeInterface(IUmlSignalEvent.class), 
                                  UmlMetaclass.fromRuntimeInterface(IUmlCallEvent.class),
                                  UmlMetaclass.fromRuntimeInterface(IUmlTimeEvent.class),
                                  UmlMetaclass.fromRuntimeInterface(IUmlChangeEvent.class)};
    }

    /**
     * @param iModel
     *            ModelElement (State-Vertex oder Transition)
     * @return Liste mit allen Operationen des Classifiers, zu dem der State
     *         bzw. der Quell-State der Transition gehört
     */
    protected ArrayList getOperationsByStateOrTransition(IUmlModelElement iModel)
    {
        final ArrayList operations = new ArrayList();

        IUmlStateVertex ivertex = null;
        // A transition is resolved to its source vertex, so its operations come from the
        // classifier owning the state it leaves; any other element type yields an empty list.
        if (iModel instanceof IUmlTransition) ivertex = ((IUmlTransition) iModel).getSourceStateVertex();
        else if (iModel instanceof IUmlStateVertex) ivertex = (IUmlStateVertex) iModel;
        if (ivertex == null) return operations;

        // May return null when the vertex has no state machine or the machine has no context; the
        // instanceof check below then returns the empty list.
        Object model = getClassifierByState(ivertex);
        // nur Classifier mit Operationen liefern etwas
        if (!(model instanceof IUmlClassifierFeaturingOperations)) return operations;

        final IUmlClassifierFeaturingOperations umlClassifier = (IUmlClassifierFeaturingOperations) model;

        // Operations are copied element by element into a new list, so the caller may modify it
        // without touching the classifier's own list.
        for (Object obj : umlClassifier.getAllOperations()) {
            operations.add(obj);

        }

        return operations;
    }

    /**
     * @param iStimulus
     *            Ein Iuml Stimulus
     * @return Liste mit allen noch zu benutzenden Operationen
     */
    protected ArrayList getOperationsByStimulus(IUmlStimulus iStimulus)
    {
        final ArrayList operations = new ArrayList();

        // The receiver is dereferenced directly, so a stimulus without a receiver throws a
        // NullPointerException.
        IUmlInstance receiver = iStimulus.getReceiver();
        IUmlInstanceOfRelationship relation = receiver.getRelationshipToClassifier();
        // An instance not tied to any classifier, or tied to one without operations, yields an
        // empty list.
        if (relation == null || !(relation.getClassifier() instanceof IUmlClassifierFeaturingOperations)) {
            return operations;
        }

        IUmlClassifierFeaturingOperations operation = (IUmlClassifierFeaturingOperations) relation.getClassifier();
        for (Object obj : operation.getAllOperations()) {
            operations.add(obj);
        }

        return operations;
    }

    /**
     * Liefert alle State-Verteces eines Classifiers
     * 
     * @param umlClassifier
     * @return ArrayList mit States
     */
    protected List getStatesByClassifier(final IUmlClassifier umlClassifier)
    {
        // This is the immutable shared empty list, so callers must not add to the result for
        // classifiers without state machines.
        if (!(umlClassifier instanceof IUmlModelElementFeaturingStateMachines)) return Collections.EMPTY_LIST;

        final ArrayList states = new ArrayList();
        ArrayList vertices = null;
        // Holds every vertex visited across all machines, so a vertex reached through several
        // parents or through cycles is walked only once.
        ArrayList vutil = new ArrayList();

        List list = ((IUmlModelElementFeaturingStateMachines) umlClassifier).getStateMachines();
        for (IUmlStateMachine machine : (List<IUmlStateMachine>) list) {
            IUmlState topState = machine.getTop();

            if (topState == null) continue;
            // Skips a top state that an earlier machine has already walked.
            if(vutil.contains(topState)) continue;
            
            // walk through all sub vertices starting at the top state
            vertices = new ArrayList();
            vertices.add(topState);
            // Breadth-first walk: vertices are taken from the front of the queue and their
            // unvisited sub-vertices are appended at the end.
            while (!vertices.isEmpty()) {
                IUmlStateVertex state = (IUmlStateVertex) vertices.get(0);
                vertices.remove(state);
                vutil.add(state);
                
                if (state instanceof IUmlState) {
                    list = ((IUmlState) state).getSubVertices();
                        for (IUmlStateVertex substate : (List<IUmlStateVertex>) list) {
                            // Already-visited sub-vertices are not queued again, which keeps the
                            // walk finite if sub-vertex lists refer back to visited states.
                            if(vutil.contains(substate))continue;
                            vertices.add(substate);
                        }
                }
            }
            states.addAll(vutil);
        }
        
        return states;
    }

    /**
     * Collects the state machines of the state's context classifier and all its parents, leaving
     * out the state's own machine, with each machine listed once and sorted by display name.
     */
    protected List getStateMachinesByState(final IUmlState state)
    {
        final ArrayList stateMachines = new ArrayList();

        IUmlStateMachine currentStateMachine = state.getStateMachine();
        if (currentStateMachine == null) return stateMachines;
        // The context is cast without a check, so it must implement
        // IUmlModelElementFeaturingActivityGraphs or a ClassCastException is thrown.
        IUmlModelElementFeaturingActivityGraphs umlContextClassifier = (IUmlModelElementFeaturingActivityGraphs) currentStateMachine.getContext();
        if (umlContextClassifier == null) return stateMachines;
        // StatemachineCandidates besteht aus dem Kontextclassifier und
        // all seinen Eltern.
        List statemachineCandidates = new ArrayList(4);
        statemachineCandidates.add(umlContextClassifier);
        if (umlContextClassifier instanceof IUmlGeneralizableElement) {
            List parentList = ((IUmlGeneralizableElement) umlContextClassifier).getAllParents();
            statemachineCandidates.addAll(parentList);
        }

        for (IUmlModelElementFeaturingActivityGraphs umlContextClassifier1 : (List<IUmlModelElementFeaturingActivityGraphs>) statemachineCandidates) {
            List list = umlContextClassifier1.getStateMachines();
            for (IUmlStateMachine machine : (List<IUmlStateMachine>) list) {
                // Reference comparison leaves out exactly the machine the state belongs to.
                if (machine == currentStateMachine) continue;
                // A machine reachable through several candidates, for example a parent listed
                // twice, is added only once.
                if (!stateMachines.contains(machine)) stateMachines.add(machine);
            }

        }
        
        // Sorting uses display names, so the order the candidates were gathered in does not reach
        // the caller.
        Collections.sort(stateMachines, modelElementComparator);

        return stateMachines;
    }

    protected ArrayList getAttributesByLinkEnd(IUmlLinkEnd linkEnd)
    {
        ArrayList attributes = new ArrayList();

        // A link end without an association end has no qualifiers and yields an empty list.
        if (linkEnd.getAssociationEnd() == null) {
            return attributes;
        }
        List autributes = linkEnd.getAssociationEnd().getQualifiers();
        // Qualifiers are copied into the new list, so changes by the caller do not reach the
        // association end's list.
        attributes.addAll(autributes);

        return attributes;
    }

    protected ArrayList getAttributesByInstance(IUmlInstance instance)
    {
        final ArrayList attributes = new ArrayList();

        IUmlInstanceOfRelationship relation = instance.getRelationshipToClassifier();
        // An instance not tied to any classifier yields an empty list, as does one whose
        // classifier has no attributes.
        if (relation == null) return attributes;
        IUmlClassifier model = relation.getClassifier();
        if (model instanceof IUmlClassifierFeaturingAttributes) attributes.addAll(((IUmlClassifierFeaturingAttributes)model).getAllAttributes());

        return attributes;
    }

    /**
     * Returns the owning UMLClassifier of the IUmlStateVertex or null if no
     * StateMachine or Context can be found.
     * 
     * @param state
     * @return
     */
    private IUmlClassifier getClassifierByState(IUmlStateVertex state)
    {
        // get statemachine
        IUmlStateMachine statemachine = state.getStateMachine();
        if (statemachine == null) return null;

        // get context
        IUmlModelElement context = statemachine.getContext();
        if (context == null) return null;

        // if context is operation, get owner
        IUmlClassifier model = null;
        // When the state machine describes an operation or another behavioral feature, its owner
        // is the classifier; any other context is cast to IUmlClassifier, so a context of a third
        // kind throws a ClassCastException.
        if (context instanceof IUmlBehavioralFeature) model = ((IUmlBehavioralFeature) context).getOwner();
        else model = (IUmlClassifier) context;

        return model;
    }

    /**
     * An empty implementation of the listener callback; subclasses may override it.
     */
    public void actionChoosed(int currentNode, int newNode)
    {
        
    }

    @Override
    public boolean isDataChangedByUser()
    {
        // The base class reports no user changes, and reset, canDoPreview and preview below all
        // report that the action is not supported.
        return false;
    }

    @Override
    public boolean reset()
    {
        return false;
    }

    public boolean canDoPreview()
    {
        return false;
    }

    @Override
    public boolean preview()
    {
        return false;
    }

    @Override
    public String getTitle()
    {
        // The title is the tab title, the same text the handler uses when adding the page's node
        // in addPage.
        return getTabTitle();
    }

    public void setHelpId(String id) {this.m_sHelpId = id;}
    
    public String getHelpId()
    {
        // Returns "Unavailable Page" until a subclass or caller sets a real help id.
        return m_sHelpId;
    }

    @Override
    public final void activate()
    {
        // Final, so every time the page is shown its content is reloaded through the subclass's
        // update().
        update();
    }

    @Override
    public final void deactivate()
    {
        // Leaving an editable page saves its input without calling canSaveData; validation happens
        // only in apply and isInValidState.
        if (!m_baseHandler.m_additionalData.m_bReadOnly) {
            saveData();
        }
    }

    @Override
    public final boolean apply()
    {
        // if the form is read-only do not check for save data
        if (!m_baseHandler.m_additionalData.m_bReadOnly) {
            // Input überprüfen
            String error = canSaveData();
            // Returning false keeps the dialog on this page, so nothing is saved and the page
            // stays attached to the handler.
            if (error != null) {
                AMessageDialog.showErrorComponent(getContentPane(), error, m_Res.getString("ID_DIALOG_WRONG_INPUT.Title.DBI"));
                // aktuelle Page wird nicht verlassen
                return false;
            }

            // Data is saved before the page detaches, while it can still receive handler hints.
            saveData();
            dialogWillClose();
        }
        // A read-only dialog returns true at once, without validating, saving or detaching.
        return true;
    }

    @Override
    public boolean cancel()
    {
        // Detaches the page whether or not the dialog is read-only, and saves nothing.
        dialogWillClose();
        return true;
    }

    public boolean isInValidState()
    {
        // Validates and shows the same error dialog as apply, but never saves or detaches.
        String error = canSaveData();
        if (error != null) {
            AMessageDialog.showErrorComponent(getContentPane(), error, m_Res.getString("ID_DIALOG_WRONG_INPUT.Title.DBI"));
            return false;
        }
        return true;
    }
    
    @Override
    public void addPageListener(IPageListener listener)
    {
        // Both listener overrides only delegate to the superclass.
        super.addPageListener(listener);
    }

    @Override
    public void removePageListener(IPageListener listener)
    {
        super.removePageListener(listener);
    }
    
    protected static class ModelElementComparator implements Comparator
    {
        /**
         * Both arguments must be IUmlModelElement or the casts fail.
         */
        public int compare(Object o1, Object o2) {
            final IUmlModelElement element1 = (IUmlModelElement) o1;
            final IUmlModelElement element2 = (IUmlModelElement) o2;
            
            // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha" because uppercase
            // letters come before lowercase ones.
            int res = element1.getDisplayName().compareTo(element2.getDisplayName());
            return res;
        }
        
    }
}
