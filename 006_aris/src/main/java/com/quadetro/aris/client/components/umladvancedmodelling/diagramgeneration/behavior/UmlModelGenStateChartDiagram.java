package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlStatechartDiagramGenerationAction;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.macro.UmlPresentationImpl;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * !!! Die Methoden und Attribute dieser Klasse sind NICHT statisch! Jedes mal wenn
 *     ein Objekt dieser Klasse selbst referenziert, muss es über this
 *     referenziert werden.
 */
public class UmlModelGenStateChartDiagram extends UmlModelGenDiagram {
    /**
     * Set in getUmlModelElements. addDiagramToNamespace and addState dereference it, so
     * getUmlModelElements must run first.
     */
    private IUmlStateMachine m_iUmlStateMachine;
    /**
     * Rebuilt on each getUmlModelElements call. addState requires it to be non-null.
     */
    private HashSet m_iUmlStateHashSet;

    private UmlStatechartDiagramGenerationAction m_diagramGenerationAction; // this is an instance of the
                                                                            // UmlStatechartDiagramGenerationAction
                                                                            // class


    //    ///////////////////////////////////////////////////////////////////////////
    //    Konstruktor
    //                                    
    ///////////////////////////////////////////////////////////////////////////////

    /**
     * Konstruktor des Stellvertreterobjekt für das Anlegen eines Diagramms.
     */
    public UmlModelGenStateChartDiagram( UmlDesignerComponent p_diagramDesignerComponent, UmlDiagramGenerationAction p_diagramGenAction ) {
        super( p_diagramDesignerComponent, p_diagramGenAction );
        // Throws ClassCastException unless the action is a UmlStatechartDiagramGenerationAction.
        m_diagramGenerationAction = (UmlStatechartDiagramGenerationAction) p_diagramGenAction;
    }


    /**
     * Setzt den Namensraum der Statemachine als Namensraum des Diagramms, falls das Diagramm noch keinen hat.
     */
    @Override
    public void addDiagramToNamespace( UmlDesignerComponent p_diagramDesignerComponent ) {
        IUmlDiagram iUmlDiagram = p_diagramDesignerComponent.getDiagram();
        IUmlNamespace iUmlNamespace = m_iUmlStateMachine.getNamespace();
        // If the state machine has no namespace, the diagram keeps whatever namespace it has.
        if( iUmlNamespace == null ) {
            return;
        }

        // if there are a Namespace for selected element and there are not a
        // namespace from diagram then set Namesoace to diagram
        if( iUmlDiagram.getNamespace() == null ) {
            // A failure here is only logged, and generation continues without a namespace.
            try {
                ADebug.println( "set namespace of diagram [diagram='" + iUmlDiagram.getName() + "', namespace='" + iUmlNamespace.toString( true ) + "']" ); //$NON-NLS-1$//$NON-NLS-2$
                p_diagramDesignerComponent.getContainer().getDiagramEditor().setNamespace( iUmlDiagram.getDiagramDescriptor(), iUmlNamespace );
            } catch (UmlDesignerException ex) {
                ADebug.println( "set namespace of diagram failed [diagram='" + iUmlDiagram.getName() + "']" ); //$NON-NLS-1$ //$NON-NLS-2$
                ADebug.printStackTrace( ex );
            }
        }
    }


    /**
     * Diese Methode liefert eine Liste mit UMLelementen, die dem Diagrampe beim Erzeugen hinzugefügt werden.
     */
    @Override
    protected List getUmlModelElements( List p_selectedElements ) throws ServerException {
        // Check the List
        Assertions.assertTrue( p_selectedElements.size() > 0, "getAdditionalIUmlElements(...) erwartet mindestens eine UmlElement" ); //$NON-NLS-1$
        // Only a single selected state machine produces the whole machine. Any other selection,
        // including a state machine mixed with other elements, takes the state-based path.
        if( p_selectedElements.size() == 1 && p_selectedElements.get( 0 ) instanceof IUmlStateMachine ) {
            // if there are only one selected element and the element is an IUmlStateMachine then
            // this action is called from IUmlStatemachine or it's features
            ADebug.println( "Action is UmlStatechartDiagramGenerationAction" ); //$NON-NLS-1$
            this.m_iUmlStateMachine = (IUmlStateMachine) p_selectedElements.get( 0 );
            return getAllStatesByStatemachine( this.m_iUmlStateMachine );
        } else {
            // This action is called from IUmlState or IUmlTransition
            ADebug.println( "Action is UmlStatechartDiagramGenerationStateBasedAction" ); //$NON-NLS-1$
            // Must be assigned before the states are collected, because addState calls
            // ensureTopState, which uses this field.
            this.m_iUmlStateMachine = m_diagramGenerationAction.getSelectedStatemachine();
            // loop the selected elemnts and look only for states and all their parent states
            return getParentStatesForValidStatemachine( p_selectedElements );
        }
    }

    /**
     * Es werden bei den ausgewählten States nur die hierarchischen Elternstates dargestellt und auch nur die die sich
     * später noch auf dem Layout befinden. Die anderen müssen vom User selbst hinzugefügt werden.
     */
    private List getParentStatesForValidStatemachine( List p_selectedElements ) {
        // The capacity is twice the selection size to leave room for the parent states. For
        // example, 5 selected states start with 10 slots.
        m_iUmlStateHashSet = new HashSet( p_selectedElements.size() * 2 );

        for( int i = 0; i < p_selectedElements.size(); i++ ) {
            IUmlElement iUmlElement = (IUmlElement) p_selectedElements.get( i );
            // Non-vertex selections such as transitions add nothing; only states and their parent
            // chains are shown.
            if( iUmlElement instanceof IUmlStateVertex ) {
                IUmlStateVertex iUmlStateVertex = (IUmlStateVertex) iUmlElement;
                // add the current State as visible Element
                addState( iUmlStateVertex );
                // builds the containment hierarchy
                IUmlState iUmlParentState = iUmlStateVertex.getContainer();
                // The walk stops at the top state, which is never added itself.
                while( iUmlParentState != null && !iUmlParentState.isTop() ) {
                    // add the parent State as visible Element
                    addState( iUmlParentState );
                    iUmlParentState = iUmlParentState.getContainer();
                }
            }
        }

        // add all entiries in Set in a List
        return new ArrayList( m_iUmlStateHashSet );
    }

    /**
     * Es werden alle State der Statemachine zurückgegeben.
     */
    private List getAllStatesByStatemachine( IUmlStateMachine p_iUmlStateMachine ) {
        this.m_iUmlStateMachine = p_iUmlStateMachine;
        m_iUmlStateHashSet = new HashSet();

        // traversieren alle User States
        m_iUmlStateHashSet = traversState( m_iUmlStateMachine.getTop(), m_iUmlStateHashSet );

        // alle Transitions traversieren um StubStates und/oder weitere eventuelle URStates, die nicht eingeschachtelt
        // sind,
        // herauszufiltern
        Iterator transitionsIterator = m_iUmlStateMachine.getTransitions().iterator();
        // Adds vertices that are reachable only through transitions, not through the containment
        // tree. The set drops vertices that were already found.
        while( transitionsIterator.hasNext() ) {
            IUmlTransition iUmlTransition = (IUmlTransition) transitionsIterator.next();
            // add source and target State as visible Element
            addState( iUmlTransition.getSourceStateVertex() );
            addState( iUmlTransition.getTargetStateVertex() );
        }

        // copy all states of the Set into a Vector
        List modifirableUmlStateVector = new Vector( m_iUmlStateHashSet );
        return modifirableUmlStateVector;
    }

    /**
     * Die im Diagramm liegenden Container für Elemente sind zum Schluss der Struktur. D.h. dass diese Elemente
     * in den Containern liegen, wird dadurch erreicht, dass der Container auf dem Layout bereits angelegt wurde.
     */
    @Override
    protected HashSet getUmlElementsMustNest() {
        HashSet uniqueTypes = new HashSet();

        uniqueTypes.add( UmlMetaclass.fromRuntimeInterface( IUmlState.class ) );
        uniqueTypes.add( UmlMetaclass.fromRuntimeInterface( IUmlStateVertex.class ) );
        uniqueTypes.add( UmlMetaclass.fromRuntimeInterface( IUmlStubState.class ) );
        uniqueTypes.add( UmlMetaclass.fromRuntimeInterface( IUmlSynchState.class ) );
        uniqueTypes.add( UmlMetaclass.fromRuntimeInterface( IUmlPseudoState.class ) );
        uniqueTypes.add( UmlMetaclass.fromRuntimeInterface( IUmlFinalState.class ) );

        return uniqueTypes;
    }

    @Override
    protected IUmlModelElement getParentRelatedElement( IUmlElement p_iUmlElement ) {
        if( p_iUmlElement instanceof IUmlStateVertex ) {
            IUmlStateVertex iUmlStateVertex = (IUmlStateVertex) p_iUmlElement;
            // The top state has no parent presentation.
            if( isTopState( iUmlStateVertex ) ) {
                return null;
            }
            IUmlState iUmlState = iUmlStateVertex.getContainer();
            // Vertices directly under the top state also return null, so they are placed at the
            // diagram root.
            if( !iUmlState.isTop() ) {
                return iUmlState;
            }
        }
        return null;
    }


    /**
     * Durchlaufe alle Hierarchischen States und bilden somit den Schachtelungsbaum. Die States werden einer uns bekannten Liste angehängt,
     * jedoch nur dessen Referenz übergeben.
     */
    private HashSet traversState( IUmlState p_iUmlState, HashSet p_iUmlStateHashSet ) {
        if( p_iUmlState == null ) {
            return p_iUmlStateHashSet;
        }
        // The top state is skipped, but its children are still traversed.
        if( !p_iUmlState.isTop() ) {
            addState( p_iUmlState );
        }

        // When a container cycle is found, the children are not visited, which prevents endless
        // recursion. The state itself has already been added above.
        if( p_iUmlState.detectContainerCycle() == null ) {
            Iterator subVertexes = p_iUmlState.getSubVertices().iterator();
            while( subVertexes.hasNext() ) {
                IUmlStateVertex iUmlStateVertex = (IUmlStateVertex) subVertexes.next();
                /* Es sollen Kinder der Statemachine nur dann herausgesucht werden,
                 * wenn sie von der Statemachine äquivalent der to generierenden 
                 * Statemachine sind
                 */
				if (iUmlStateVertex.getStateMachine() == this.m_iUmlStateMachine) {
					if( iUmlStateVertex instanceof IUmlState ) {
						// The return value is ignored because it is the same set that was passed
						// in.
						traversState( (IUmlState) iUmlStateVertex, p_iUmlStateHashSet );
					} else {
						addState( iUmlStateVertex );
					}
				}
            }
        }
        return p_iUmlStateHashSet;
    }


    /**
     * Überboetene Methode um eventuell bereits existierende Elemente nicht noch einmal anzulegen. Dies ist interessant,
     * wenn bereits Diagramme Elemente miteinander verbunden, wie normale Transitions, aufnimmt. Die Transitions können
     * somit weiterverwendet werden, erfordert aber das Neu anlegen und Neu Auprägen in denselben Diagramme.
     */
    @Override
    protected void createNodePresentation( IUmlModelElement p_iUmlEdgeElement, IUmlModelElement p_iUmlRelatedElement )
            throws UmlScriptingException, AFinalizeException {
        // An element that is already presented in the diagram is reused rather than created again.
        List liPresentations = m_diagramDesignerComponent.getAllPresentationsOfModelElement( p_iUmlEdgeElement );
        if( liPresentations.isEmpty() ) {
            super.createNodePresentation( p_iUmlEdgeElement, p_iUmlRelatedElement );
        } else {
            // Only one existing presentation is expected; if there are more, the first one is
            // used.
            ADebug.Assert( liPresentations.size() == 1, "Der State " + p_iUmlEdgeElement.getName() + " kann nur einmal ausgeprägt sein!" ); //$NON-NLS-1$ //$NON-NLS-2$
            // The reused presentation is registered in the map, so later edges attach to it.
            m_presentationMap.put( p_iUmlEdgeElement, UmlPresentationImpl.createPresentation( (Presentation) liPresentations.get( 0 ) ) );
        }
    }
    
    
    /**
     * Überboetene Methode um eventuell bereits existierende Transitions nicht noch einmal anzulegen. Dies ist 
     * interessant, wenn bereits Diagramme transitions miteinander verbunden, wie normale Transitions, aufnimmt. 
     * Die Transitions können somit weiterverwendet werden, erfordert aber das Neu anlegen und Neu Auprägen in 
     * denselben Diagramme.
     */
    @Override
    protected void createEdgePresentation( IUmlModelElement p_iUmlSrcElement, IUmlModelElement p_iUmlTrgetElement, IUmlModelElement p_iUmlEdgeElement )
        	throws UmlScriptingException, AFinalizeException {
        List liPresentations = m_diagramDesignerComponent.getAllPresentationsOfModelElement( p_iUmlEdgeElement );
        if( liPresentations.isEmpty() ) {
            super.createEdgePresentation( p_iUmlSrcElement, p_iUmlTrgetElement, p_iUmlEdgeElement );
        } else {
            // An existing edge is reused as it stands; its source and target are not compared with
            // the ones passed in.
            m_presentationMap.put( p_iUmlEdgeElement, UmlPresentationImpl.createPresentation( (Presentation) liPresentations.get( 0 ) ) );
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    //   Private Hilfsmethoden
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Gibt TRUE zurück, falls der State der TopState ist bzw. das mit IUmlState implementierte Objekt.
     */
    private boolean isTopState( IUmlStateVertex p_iUmlState ) {
        if( p_iUmlState instanceof IUmlState && ( (IUmlState) p_iUmlState ).isTop() ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Legt den TopState der Statemachine an, falls dieser fehlt, und hängt den State unter den TopState der
     * Statemachine, falls er dort noch nicht liegt.
     */
    private void ensureTopState( IUmlStateVertex p_iUmlState ) {
        // Read before the machine's top state may be created below. A vertex with no top-level
        // state is then placed under the new top state.
        IUmlState topState = p_iUmlState.getTopLevelState();
        if( m_iUmlStateMachine.getTop() == null ) {
            UmlElementFactory elementFactory = m_diagramDesignerComponent.getRuntimeEnvironment().getElementFactory();

            // Named after the state machine. This changes the model, not just the diagram.
            IUmlState iUmlState = elementFactory.createState( m_iUmlStateMachine.getName(), null );
            m_iUmlStateMachine.setTop( iUmlState );
        }

        if( topState == null ) {
            // State muss in TOP State eingefügt werden
            IUmlState iUmlTopState = m_iUmlStateMachine.getTop();
            // Side effect: the vertex becomes a direct child of this machine's top state in the
            // model.
            iUmlTopState.addSubVertex( p_iUmlState );

            ADebug.println( "add State [mame='" + p_iUmlState.getName() + "'] to TopState [" + "mame='" + iUmlTopState.getName() + "']" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        } else if( topState != m_iUmlStateMachine.getTop() ) {
            // TopState des Statemachines setzen
            IUmlState iUmlTopState = m_iUmlStateMachine.getTop();
            ADebug.println( "change TopState of State [mame='" + p_iUmlState.getName() + "'] to TopState [" + "mame='" + iUmlTopState.getName() + "']" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // The vertex is moved directly under this machine's top state, even if it was
            // previously nested more deeply.
            iUmlTopState.addSubVertex( p_iUmlState );
        } else {
            // Hier ist das TopLevelState des IUmlState korrekt mit dem der Statemachine verbunden
            ADebug.Assert( topState == m_iUmlStateMachine.getTop(), "TopState von State [mame='" + p_iUmlState.getName() + ", " //$NON-NLS-1$ //$NON-NLS-2$
                    + "typ='" + p_iUmlState.getTypeName() + "] ist nicht Top State der Ziel-Statemachine" ); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Fügt ein State visuellen Listen hinzu und stellt sicher, das Top State korrekt gesetzt ist.
     */
    private void addState( IUmlStateVertex p_iUmlStateVertex ) {
        // The top state is never added, so it never gets a presentation of its own.
        if( isTopState( p_iUmlStateVertex ) ) {
            return;
        }
        // Runs even for vertices that are already in the set, so the model is checked again on
        // every call.
        ensureTopState( p_iUmlStateVertex );

        // Returns false for a duplicate; only newly found vertices are logged.
        boolean test = m_iUmlStateHashSet.add( p_iUmlStateVertex );

        if( test && IS_DEBUGMODE ) {
            // This block is only for Debug
            StringBuffer strBuf = new StringBuffer();
            strBuf.append( "found State [" ).append( "name='" + p_iUmlStateVertex.getName() + "', " ); //$NON-NLS-1$ //$NON-NLS-2$
            if( p_iUmlStateVertex instanceof IUmlState ) {
                strBuf.append( "type='IUmlState', " ); //$NON-NLS-1$
                strBuf.append( "isTopState='" + ( (IUmlState) p_iUmlStateVertex ).isTop() + "' " ); //$NON-NLS-1$ //$NON-NLS-2$
            } else if( p_iUmlStateVertex instanceof IUmlStubState ) {
                strBuf.append( "type='IUmlStubState' " ); //$NON-NLS-1$
            } else if( p_iUmlStateVertex instanceof IUmlSynchState ) {
                strBuf.append( "type='IUmlSynchState' " ); //$NON-NLS-1$
            } else if( p_iUmlStateVertex instanceof IUmlPseudoState ) {
                strBuf.append( "type='IUmlPseudoState', " ); //$NON-NLS-1$
                strBuf.append( "kind='" + ( (IUmlPseudoState) p_iUmlStateVertex ).getKind().toString() + "' " ); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                strBuf.append( "type='' " ); //$NON-NLS-1$
            }
            strBuf.append( "]" ); //$NON-NLS-1$
            if( !test ) {
                strBuf.append( " *** already found *** " ); //$NON-NLS-1$
            }
            ADebug.println( strBuf.toString() );
        }
    }

}
