/*
 * Collects the states of a UML state machine for statechart diagram generation, and reuses
 * presentations already on the diagram instead of drawing new ones. getUmlModelElements picks one
 * of two paths. A single selected state machine is walked from its top state and through its
 * transitions. A selection of vertices is widened with each vertex's enclosing non-top states.
 * Both paths pass every vertex through addState, which skips the top state, puts the vertex under
 * the machine's top state (creating one if it is absent) and records it in a shared hash set.
 */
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
import java.util.Set;
import java.util.Vector;

public class UmlModelGenStateChartDiagram extends UmlModelGenDiagram
{
  /**
   * Target state machine, set by getUmlModelElements and read by addDiagramToNamespace,
   * traversState and ensureTopState, so those methods depend on getUmlModelElements having run
   * first.
   */
  private IUmlStateMachine m_iUmlStateMachine;
  /**
   * Vertices collected during the current run; each collecting method creates it anew, and a
   * vertex reached by several paths, such as containment and a transition, is stored once.
   */
  private HashSet m_iUmlStateHashSet;
  /**
   * The same action object that is passed to the superclass, downcast so that the state-based path
   * can ask it for the selected state machine.
   */
  private UmlStatechartDiagramGenerationAction m_diagramGenerationAction;

  public UmlModelGenStateChartDiagram(UmlDesignerComponent umlDesignerComponent, UmlDiagramGenerationAction diagramGenerationAction)
  {
    super(umlDesignerComponent, diagramGenerationAction);
    // The cast throws ClassCastException for any action that is not a
    // UmlStatechartDiagramGenerationAction.
    m_diagramGenerationAction = (UmlStatechartDiagramGenerationAction)diagramGenerationAction; 
  }
  
  /**
   * Attaches the diagram to the state machine's namespace only when the machine has one and the
   * diagram has none yet, so an existing diagram namespace is kept; a designer failure is logged
   * and not rethrown.
   */
  public void addDiagramToNamespace(UmlDesignerComponent umlDesigner)
  {
    IUmlDiagram umlDiagram = umlDesigner.getDiagram();
    IUmlNamespace umlNamespace = m_iUmlStateMachine.getNamespace();
    if (umlNamespace != null && umlDiagram.getNamespace() == null) {
        try
        {
            ADebug.println("set namespace of diagram [" + "diagram='" + umlDiagram.getName() + "', " + "namespace='" + umlNamespace.toString(true) + "']");
            umlDesigner.getContainer().getDiagramEditor().setNamespace(umlDiagram.getDiagramDescriptor(), umlNamespace);
        }
        catch (UmlDesignerException e)
        {
            ADebug.println("set namespace of diagram failed [" + "diagram='" + umlDiagram.getName() + "']");
            ADebug.printStackTrace(e);
        }
    }    
  }
  
  
  /**
   * Im Fall einer Generation anhand einer Statemachine kann hier nur eine Statemachine zurück gehen.
   * Im Fall einer State-basierenden Generation ist es ein Liste von IUmlStates
   */     
  protected List getUmlModelElements(List selectedElements) throws ServerException
  {
    // An empty selection fails this assertion before either path runs.
    Assertions.assertTrue( selectedElements.size() > 0 ,"getAdditionalIUmlElements(...) erwartet mindestens eine UmlElement");
    
    // Exactly one selected state machine means machine-based generation; any other selection,
    // including a machine together with other elements, takes the state-based path with the
    // machine supplied by the action.
    if (selectedElements.size() == 1 && selectedElements.get(0) instanceof IUmlStateMachine)
    {
      ADebug.println("Action is UmlStatechartDiagramGenerationAction");
      m_iUmlStateMachine = (IUmlStateMachine)selectedElements.get( 0 );
      return getAllStatesByStatemachine(m_iUmlStateMachine);
    }
    else
    {
      ADebug.println("Action is UmlStatechartDiagramGenerationStateBasedAction");
      // The machine must be set before collecting, because addState calls ensureTopState, which
      // reads it.
      m_iUmlStateMachine = m_diagramGenerationAction.getSelectedStatemachine();
      return getParentStatesForValidStatemachine(selectedElements);
    }    
  }
  
  /**
   * Liefert eine Liste von States. Dabei handelt es sich um die zu praegenden States
   * und deren uebergeordnete States, insoweit diese uberhaupt vorhanden sind.
   */
   private List getParentStatesForValidStatemachine(List lstSelectedVertex) 
   {
	 m_iUmlStateHashSet = new HashSet(lstSelectedVertex.size() * 2);
	   
	 
     // Selected elements that are not state vertices are skipped without notice.
     for ( int i = 0; i < lstSelectedVertex.size(); i++)
     {
       IUmlElement element = ( IUmlElement ) lstSelectedVertex.get( i );
       if (element instanceof IUmlStateVertex)
       {	 	   
    	   IUmlStateVertex statevertex = (IUmlStateVertex)element;

    	   addState(statevertex);    	   
  
           IUmlState container = statevertex.getContainer();
    	   
           // Climbs the containment chain, adding each enclosing state until the top state or a
           // missing container is reached; for example, a vertex inside B, inside A, inside the
           // top state yields the vertex, B and A.
           while (container != null && ! container.isTop()) 
    	   {
    		   addState(container);
    		   container = container.getContainer();
    	   }    	   
       }
     }      

     // The order of the returned list follows the hash set, not the order of the selection.
     return new ArrayList(m_iUmlStateHashSet);   
   }
	
	
  private List getAllStatesByStatemachine(IUmlStateMachine iUmlStateMachine)
  {
	m_iUmlStateMachine = iUmlStateMachine;
	m_iUmlStateHashSet = new HashSet();

	// If the machine has no top state yet, traversState returns the empty set unchanged, and only
	// the transition endpoints below are collected.
	IUmlState umlState = m_iUmlStateMachine.getTop();
    // traversState fills m_iUmlStateHashSet through addState and returns the set it was given, so
    // the reassignment keeps the same object.
    m_iUmlStateHashSet = traversState(umlState, m_iUmlStateHashSet);	
	
	// Erweiterung um verstreut stehende Zwischenzustaende der Statemachine.
	Set transitions = m_iUmlStateMachine.getTransitions();
	Set  alledges = transitions;
	Iterator it = alledges.iterator();
	// The source and target of every transition are added as well, which catches vertices linked
	// by transitions but not reached by the containment walk; repeats are dropped by the set, and
	// addState skips the top state.
	while (it.hasNext())
	{
		IUmlTransition transition = (IUmlTransition) it.next();
		
		addState(transition.getSourceStateVertex());
		addState(transition.getTargetStateVertex());
	}

	return new Vector(m_iUmlStateHashSet);
  }
  

  /**
   * 'Nesting' nur fuer Verschachtelte States
   */
  protected HashSet getUmlElementsMustNest()
  {
    // Builds a new set per call holding the metaclass of each state-machine vertex kind, derived
    // from its runtime interface.
    HashSet mustNest = new HashSet(); 
    mustNest.add( UmlMetaclass.fromRuntimeInterface( IUmlState.class ) );

    mustNest.add( UmlMetaclass.fromRuntimeInterface( IUmlStateVertex.class ) );
    mustNest.add( UmlMetaclass.fromRuntimeInterface( IUmlStubState.class ) );
    mustNest.add( UmlMetaclass.fromRuntimeInterface( IUmlSynchState.class ) );
    mustNest.add( UmlMetaclass.fromRuntimeInterface( IUmlPseudoState.class ) );
    mustNest.add( UmlMetaclass.fromRuntimeInterface( IUmlFinalState.class ) );

    return mustNest;
  }

  protected IUmlModelElement getParentRelatedElement(IUmlElement iUmlElement)
  {
    // Returns the enclosing state only when it is not the top state. The top state, direct
    // children of the top state and non-vertex elements get null. For example, state B inside A
    // inside the top state yields A, while A itself yields null.
    if( iUmlElement instanceof IUmlStateVertex)
    {
      IUmlStateVertex stateVertex = ((IUmlStateVertex)iUmlElement);

      if( isTopState( stateVertex ) )
      {
        return null;
      }

      IUmlState iUmlState = stateVertex.getContainer();

      if( !iUmlState.isTop() )
      {
        return iUmlState;
      }
    }

    return null;
  }

  
  /**
   * Depth-first walk: adds the state unless it is the top state, recurses into sub-states and adds
   * other vertex kinds directly. addState writes to m_iUmlStateHashSet, not to allstates, so
   * callers must pass that same set.
   */
  private HashSet traversState(IUmlState umlState, HashSet allstates)
  {
    if( umlState == null )
    {
      return allstates ;
    }
    else
    {
      if (!umlState.isTop()) 
      {
    	  addState(umlState);
      }
      
      // When detectContainerCycle returns non-null, the state has already been added but its
      // subvertices are not visited.
      if( umlState.detectContainerCycle() != null)
      {
        return allstates;
      }

      List subVertices = umlState.getSubVertices();
      
      for( Iterator i = subVertices.iterator(); i.hasNext(); )
      {
        IUmlStateVertex subVertex = (IUmlStateVertex)i.next();

        // Reference comparison, so only subvertices belonging to the machine being generated are
        // collected.
        if( subVertex.getStateMachine() == m_iUmlStateMachine ) 
        {
          if(subVertex instanceof IUmlState)
          {
            traversState((IUmlState)subVertex, allstates);
          }
          else
          {
        	addState(subVertex);
          }
        }
      }
    }

    return allstates;
  }
  
  protected void createNodePresentation( IUmlModelElement iUmlElement, IUmlModelElement parentElement ) 
  throws UmlScriptingException, AFinalizeException
  {
    List presentationsList = m_diagramDesignerComponent.getAllPresentationsOfModelElement(iUmlElement);
    
    // With no existing presentation the superclass draws a new node; otherwise the existing
    // presentation is wrapped and registered in m_presentationMap, so no second node is created.
    if (presentationsList.isEmpty())
    {
      super.createNodePresentation(iUmlElement, parentElement);
    }      
    else
    {
    	//Der State kann innerhalb einer Statemachine nur einmal vorkommen
    	ADebug.Assert(presentationsList.size() == 1, "Der State " + iUmlElement.getName() + " kann nur einmal ausgeprägt sein!");

    	// Existierender State wird nur erkannt werden -> keine neue PR mehr erzeugen!
    	m_presentationMap.put( iUmlElement, UmlPresentationImpl.createPresentation((Presentation)presentationsList.get(0)) );
    }
  }

  protected void createEdgePresentation( IUmlModelElement source, IUmlModelElement relatedTarget, IUmlModelElement edge ) throws UmlScriptingException, AFinalizeException
  {
    List presentationsList = m_diagramDesignerComponent.getAllPresentationsOfModelElement(edge);
   
    // Same reuse rule for edges, except that when several presentations exist the first one is
    // taken without checking the count.
    if (presentationsList.isEmpty())
    {
      super.createEdgePresentation(source, relatedTarget, edge); 
    }      
    else 
    {
      // Existierendes Edge wird nur erkannt werden -> keine neue PR mehr erzeugen!
      m_presentationMap.put( edge, UmlPresentationImpl.createPresentation((Presentation)presentationsList.get(0)) );
    }
  }
  
  /**
   * Ist der uebergebene State der Top State?
   * 
   * @param vertex - StateVertex
   * 
   * @return true, wenn StateVertex der TopState ist, ansonsten false.
   */
  private boolean isTopState(IUmlStateVertex vertex) {
	  // Only an IUmlState can be the top state; every other vertex kind yields false.
	  if (vertex instanceof IUmlState)
	  {
		  IUmlState state = (IUmlState)vertex;
		  if (state.isTop())
			  return true;
	  }
	  
	  return false;
  }
  
  /**
   * Sicherstellung das jeder State unter seinen TopState hängt bzw auf dem Diagramm
   * Unter den TopState der StateMachine
   * Falls es keinen TopState gibt, wir hier der Top State erstellt und der StateVertex darunter gehängt.
   * 
   * @param vertexToAdd - StateVertex
   */
  private void ensureTopState(IUmlStateVertex vertexToAdd) {
	  // Read before any top state is created or the vertex is moved, so it reflects where the
	  // vertex hangs now.
	  IUmlState topLevelState = vertexToAdd.getTopLevelState();

	  //Existiert schon ein TopState ?
	  if (m_iUmlStateMachine.getTop() == null)
	  {
		  // A missing top state is created through the runtime element factory, named after the
		  // state machine, and installed as the machine's top.
		  UmlElementFactory factory = m_diagramDesignerComponent.getRuntimeEnvironment().getElementFactory();
		  IUmlState topState = factory.createState(m_iUmlStateMachine.getName(), null);
		  m_iUmlStateMachine.setTop(topState);
	  }

	  // Three cases follow. With no top-level state, the vertex is added under the machine's top.
	  // With a different top-level state, it is moved there. If it already has the machine's top,
	  // only an assertion runs.
	  if (topLevelState == null)
	  {
		  /* Es is existiert kein TopState, dann den vorhanden TopState der Statemachine nehmen.
		   */
		  IUmlState newTopState = m_iUmlStateMachine.getTop();
		  newTopState.addSubVertex(vertexToAdd);

		  ADebug.println("add State [" + "mame='" + vertexToAdd.getName() + "'] to TopState [" + "mame='" + newTopState.getName() + "']");
	  } 
	  else if (topLevelState != m_iUmlStateMachine.getTop()) 
	  {
		  /*Es existiert ein anderer TopState, dann unter den vorhanden TopState der Statemachine verschieben.
		   */
		  IUmlState newTopState = m_iUmlStateMachine.getTop();
		  ADebug.println("change TopState of State [" + "mame='" + vertexToAdd.getName() + "'] to TopState [" + "mame='" + newTopState.getName() + "']");
		  newTopState.addSubVertex(vertexToAdd);
	  }
	  else
	  {
	   	ADebug.Assert( topLevelState == m_iUmlStateMachine.getTop() , "TopState von State [" +
	  	             "mame='" + vertexToAdd.getName() + ", " +    
	  	             "typ='" + vertexToAdd.getTypeName() + "] ist nicht Top State der Ziel-Statemachine"); 
	  }
	  

  }
  
  /**
   * Den StateVertex der Liste anhängen.
   * 
   * @param vertex - StateVertex
   */
  private void addState(IUmlStateVertex vertex) 
  {
	  //States vom Typ TopState vermeiden (einige Stellen flappen durch TopState :-)
	  if (isTopState(vertex)) {
		  // The top state itself is never collected or reparented.
		  return;
	  }
    
	  //Sicherstellung das jeder State unter seinen TopState hängt bzw auf dem Diagramm
      //Unter den TopState der StateMachine.
	  ensureTopState(vertex);

	  // Set.add returns false for a vertex already collected, such as a state found both by the
	  // containment walk and as a transition endpoint; ensureTopState has already run, so repeats
	  // are reparented again too.
	  boolean added = m_iUmlStateHashSet.add(vertex);
      
	  // Hier dann nur Kontrollausgaben zu Debugzwecken.
      if (added && IS_DEBUGMODE) 
      {
    	  // Debug text is built only for newly added vertices, and only while IS_DEBUGMODE is on.
    	  StringBuffer buffTraversClassType = new StringBuffer();
    	  buffTraversClassType.append("found State [");
    	  buffTraversClassType.append("name='" + vertex.getName() + "', ");

    	  
    	  // The type tests run in this order, and the first match decides the label; a pseudo
    	  // state also logs its kind.
    	  if (vertex instanceof IUmlState) 
    	  {
        	  IUmlState uState = (IUmlState) vertex;
           	  buffTraversClassType.append("type='IUmlState', ");
           	  buffTraversClassType.append("isTopState='" + uState.isTop() + "' ");
    	  }
    	  else if (vertex instanceof IUmlStubState)
    	  {
           	  buffTraversClassType.append("type='IUmlStubState' ");
    	  }
    	  else if (vertex instanceof IUmlSynchState)
    	  {
           	  buffTraversClassType.append("type='IUmlSynchState' ");
    	  }
    	  else if (vertex instanceof IUmlPseudoState)
    	  {
    		  IUmlPseudoState uPseudoState = (IUmlPseudoState) vertex;
           	  buffTraversClassType.append("type='IUmlPseudoState', ");
           	  buffTraversClassType.append("kind='" + uPseudoState.getKind().toString() + "' ");
    	  }
    	  else
    	  {
    		  buffTraversClassType.append("type='' ");
    	  }
    	  
    	  buffTraversClassType.append("]");
    	  
    	  if (! added)
    	  {
			buffTraversClassType.append(" *** already found *** ");
    	  }
    	  ADebug.println(buffTraversClassType.toString());
      }
  }  
}
