/*
 * Builds a diagram's node and edge presentations from the model elements that the generation
 * action outputs. Subclasses supply the nesting parents, the metaclasses that must nest and the
 * namespace handling. Calls must come in this order: setUmlElementsToNest, then
 * loadUsedUmlElements, then execute, and optionally layoutTargetModel. loadUsedUmlElements maps
 * each element to its nesting parent or to null, and collects the relationships to draw,
 * optionally adding comments, constraints and their relationships. execute creates a node for each
 * displayable element, creating its parent chain first, and records every presentation in
 * m_presentationMap. It then draws only the edges whose two ends already have an entry there.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.UmlAdvModellingResourceBundle;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.layout.UmlLayoutDriver;
import com.quadetro.aris.client.components.umldesigner.macro.UmlDiagramImpl;
import com.quadetro.aris.client.components.umldesigner.macro.UmlMacroDesigner;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

public abstract class UmlModelGenDiagram
{
  /**
   * Maps each placed model element, node or relationship, to its presentation. execute rebuilds
   * it; nodes use it to find the parent presentation, and edges use it to find both end
   * presentations and to skip a relationship already drawn.
   */
  protected HashMap m_presentationMap= null;
  private UmlDiagramGenerationAction m_umlModelGenAction;
  private UmlMacroDesigner m_MacroUmlDesignerImpl;
  protected UmlDesignerComponent m_diagramDesignerComponent;
  /**
   * Metaclasses whose elements are given a parent by getParentRelatedElement. It is assigned only
   * in setUmlElementsToNest, so that call has to run before loadUsedUmlElements.
   */
  private HashSet m_ElementNestingSet;
  /**
   * Each element to place, mapped to its nesting parent or to null for top level. Its keys are the
   * node candidates of execute, and getParent reads the parents from it.
   */
  private HashMap m_umlModelElementsToPlace= null;
  /**
   * Relationships to draw as edges, filled by getIUmlRelationships and extended by
   * addCommentsAndConstraints.
   */
  private List m_nodeRelations;
  protected boolean IS_DEBUGMODE= false;
  /**
   * Set by loadUsedUmlElements and asserted by execute, which needs the two collections built
   * there.
   */
  private boolean isloadUsedUmlElementsCalled= false;
  protected IResourceBundle m_bundle;
  
  /** 
   * @param p_targetInstance
   * @param p_umlModelGenAction
   */
  public UmlModelGenDiagram(UmlDesignerComponent p_targetInstance, UmlDiagramGenerationAction p_umlModelGenAction)
  {
    IS_DEBUGMODE= false;
    m_diagramDesignerComponent= p_targetInstance;
    m_bundle = UmlAdvModellingResourceBundle.getBundle(p_targetInstance.getLocale());
    m_umlModelGenAction= p_umlModelGenAction;
    // Created once per instance and disposed at the end of execute, so each instance serves one
    // execute run.
    m_MacroUmlDesignerImpl= new UmlMacroDesigner(p_targetInstance.getContainer());
    // Every node presentation is created in this diagram, which wraps the target designer
    // component.
    umlDiagram= new UmlDiagramImpl(m_diagramDesignerComponent);
  }
  
  /** Abstract Methods	
   * @param p_umlModelElement
   * @return {@link IUmlModelElement} 
   */
  protected abstract IUmlModelElement getParentRelatedElement(IUmlElement p_umlModelElement);
  public abstract void addDiagramToNamespace(UmlDesignerComponent p_diagramDesignerComponent);
  protected abstract HashSet getUmlElementsMustNest();
  
  /**
   * The nesting map is built before the relationships because getIUmlRelationships calls
   * getParent, which reads m_umlModelElementsToPlace. With the order swapped, every parent would
   * read as null and relations from a parent into its nested child would be kept as edges.
   */
  public final void loadUsedUmlElements() throws ServerException, AFinalizeException
  {
    this.isloadUsedUmlElementsCalled= true;
    // Subclasses may override getUmlModelElements to extend the output list before it is used
    // here.
    List umlmodelElements= getUmlModelElements(m_umlModelGenAction.getOutputUmlElements());
    //3.Hashmap für die zu plazierenden Objekte
    m_umlModelElementsToPlace= createNestingRelationSet(umlmodelElements);
    //4.Liste für die zu plaziereden Verbindungen
    m_nodeRelations= getIUmlRelationships(umlmodelElements);
    //5.Liste mit active und InActive constraints und comments
    boolean getComments= m_umlModelGenAction.isGetComments();
    boolean getConstraints= m_umlModelGenAction.isGetConstraints();
    if(getComments || getConstraints)
    {
      long t1= System.currentTimeMillis();
      // The copy holds the elements and the relations known at this point. Comments and
      // constraints added to m_nodeRelations inside the loop are therefore not scanned for
      // comments and constraints of their own.
      ArrayList tempList= new ArrayList(umlmodelElements);
      tempList.addAll(m_nodeRelations);
      for (int i= 0; i < tempList.size(); i++)
      {
        // Progress is set to the fixed value 45 on each pass, not advanced per element.
        m_umlModelGenAction.setProgress(45);
        addCommentsAndConstraints((IUmlModelElement)tempList.get(i), getComments, getConstraints);
      }
      ADebug.println("get all comments and constraints [" + (System.currentTimeMillis() - t1) + " ms]");
    }
  }
  
  /** Creates the given Nodes and Relations
   * @throws UmlScriptingException*/
  public final void execute() throws UmlScriptingException, AFinalizeException
  {
    // Without loadUsedUmlElements, m_umlModelElementsToPlace is still null and nothing can be
    // placed.
    Assertions.assertTrue(isloadUsedUmlElementsCalled, "Methode loadUsedUmlElements() muss zuvor aufgeruden werden!");
    Vector umlModelElemsToPlace= new Vector(m_umlModelElementsToPlace.keySet());
    //parent elements are created first by createNodePresentation
    this.m_presentationMap= new HashMap(umlModelElemsToPlace.size()); 
    try
    {
    for (int i= 0; i < umlModelElemsToPlace.size(); i++)
    {
      IUmlModelElement element= (IUmlModelElement)umlModelElemsToPlace.get(i);
      // Keys come in HashMap order, so a child can be reached after its parent was already created
      // through an earlier child; the containsKey check skips it then. Only the starting element
      // is tested with displayableAsNode; parents created by recursion are not.
      if(displayableAsNode(element) && !this.m_presentationMap.containsKey(element))
        this.createNodePresentation(element,getParent(element));
    }
    //placeRelationships 
    this.createEdgePresentations(this.m_nodeRelations);
    }
    finally
    {
    // The macro designer is disposed when execute ends, also on an error, and nothing in this class creates
    // a new one.
    m_MacroUmlDesignerImpl.dispose();
    }
  }
  /**jedes element bekommt sein parentElement
   * @param p_UmlList
   * @return {@link HashMap} 
   * @throws AFinalizeException */
  private HashMap createNestingRelationSet(List p_UmlList) throws AFinalizeException
  {
    // A nesting parent is looked up only for elements whose metaclass is in m_ElementNestingSet;
    // all others map to null. For the list [A, B] with only A's metaclass nested, the result is
    // {A→getParentRelatedElement(A), B→null}, and a repeated element collapses into one key.
    HashMap relationHash= new HashMap(p_UmlList.size());
    for (int i= 0; i < p_UmlList.size(); i++)
    {
      IUmlModelElement element= (IUmlModelElement)p_UmlList.get(i);
      m_umlModelGenAction.setProgress(40);
      if (this.m_ElementNestingSet.contains(element.getMetaclass()))
      {
        IUmlModelElement relatedElement= this.getParentRelatedElement(element);
        relationHash.put(element, relatedElement);
      }
      else
      {
        relationHash.put(element, null);
      }
    }
    return relationHash;
  }

  /**fuegt die comments u constraints einem element hinzu
   * @param p_umlModelElement
   * @param p_getComments
   * @param p_getConstraints */
  private void addCommentsAndConstraints(IUmlModelElement p_umlModelElement, boolean p_getComments, boolean p_getConstraints)
  {
    // Each comment found is put in the place map with a null parent, replacing any parent it
    // already had, and its annotation relationship joins the edges. Constraints below are handled
    // the same way.
    if(p_getComments)
    {     
      List annotatedRelationList =p_umlModelElement.getAnnotatedElementRelationshipsToComments();
      for (int k = 0; k < annotatedRelationList.size(); k++)
      {
        IUmlAnnotatedElementRelationship IUmlAnnotatedElementRelationship = (IUmlAnnotatedElementRelationship) annotatedRelationList.get(k);
        IUmlModelElement element =  IUmlAnnotatedElementRelationship.getComment();
        System.out.println("found annotatedElement [name='" + element.getName() +"' " +
                "relation='" +  IUmlAnnotatedElementRelationship.getTypeName() + "']");
        // placeRelation
        m_nodeRelations.add(IUmlAnnotatedElementRelationship);
        // placeElement
        m_umlModelElementsToPlace.put(element,null);
      }
    }
    if(p_getConstraints)
    {      
      List ownConRel = p_umlModelElement.getConstrainedElementRelationshipsToConstraints();
      for (int i = 0; i < ownConRel.size(); i++)
      {
        IUmlConstrainedElementRelationship IUmlConstrainedElementRelationship = (IUmlConstrainedElementRelationship) ownConRel.get(i);
        IUmlConstraint iUmlConstraint = IUmlConstrainedElementRelationship.getConstraint();
        System.out.println("found constraint [name='" + iUmlConstraint.getName() +"' " +
          "relation='" +  IUmlConstrainedElementRelationship.getTypeName() + "']");
        // placeRelation
        m_nodeRelations.add(IUmlConstrainedElementRelationship);
        // placeElement
        m_umlModelElementsToPlace.put(iUmlConstraint,null);
      }
    }
  } 
  
  /**Das Parent Element aus der geteilten Nesting Liste ('getParent' des 
   * iUmlNodeElements wird nicht verwendet)
   * @param p_iUmlModelElement */
  public IUmlModelElement getParent(IUmlModelElement p_iUmlModelElement)
  {
    // Returns null for a null argument, for an element not in the place map and for a top-level
    // element alike, so callers cannot tell these cases apart.
    IUmlModelElement iUmlParentNode= null;
    
    if(  ((p_iUmlModelElement) != null)
       &&(this.m_umlModelElementsToPlace.containsKey(p_iUmlModelElement))
       )
    {
      iUmlParentNode=  (IUmlModelElement)this.m_umlModelElementsToPlace.get(p_iUmlModelElement);
    }
    
    return iUmlParentNode;
  }

  /**legt die verbindungen im diagramm an
   * @param p_relationEdges 
   * @throws UmlScriptingException
   * @throws AFinalizeException */
  protected void createEdgePresentations(List p_relationEdges)
    throws UmlScriptingException, AFinalizeException
  {
    // Only IUmlRelationship instances whose metaclass the action supports are drawn, from source
    // to target. Whether both ends are placed is checked in createEdgePresentation.
    for (int i= 0; i < p_relationEdges.size(); i++)
    {    
      m_umlModelGenAction.setProgress(65);
      IUmlModelElement iUmlModelElement= (IUmlModelElement)p_relationEdges.get(i);
      // nur wenn iUmlModelElement = IUmlRelationship, anlegen
      if(iUmlModelElement instanceof IUmlRelationship)
      {
        IUmlRelationship iUmlRelationship= (IUmlRelationship)iUmlModelElement;
        // nur unterstuetzte Metaklassen werden angelegt
        if( this.m_umlModelGenAction.isMetaclassSupported( ArisObjectUtilities.getNodeId(iUmlRelationship), iUmlModelElement.getMetaclass() ))
        {     
          createEdgePresentation(iUmlRelationship.getSource(), iUmlRelationship.getTarget(), iUmlRelationship);
        }
      }
    }
  }

  /**returns all Links and Associations of the passed model elements
   * @param p_umlModelElementList 
   * @throws AFinalizeException */
  protected List getIUmlRelationships(List p_umlModelElementList)
      throws AFinalizeException
  {
    long t1= System.currentTimeMillis();
    // The set gives quick membership tests for the sources checked below.
    HashSet levelElementsSet= new HashSet(p_umlModelElementList);
    Vector returnList= new Vector();
    for (int i= 0; i < p_umlModelElementList.size(); i++)
    {
      m_umlModelGenAction.setProgress(45);
      IUmlModelElement element= (IUmlModelElement)p_umlModelElementList.get(i);
      //eine list mit links und assoziations
      if ((element instanceof IUmlAssociation) || ( (element instanceof IUmlLink)) )
      {
        // Associations and links are added once each, but the incoming relationships below are
        // added without a duplicate check; createEdgePresentation later skips those already drawn.
        if (!returnList.contains(element))
          returnList.add(element);
      }
      // Each incoming relationship whose source is also in the list is collected, unless that
      // source is this element's nesting parent, since the nesting already shows that relation.
      // Example: for elements A and B with a relation from A into B, the relation is kept when
      // getParent(B) is null and dropped when it is A (compared by identity).
      List ElementrelationList= element.getIncomingRelationships();
      for (int j= 0; j < ElementrelationList.size(); j++)
      {
        IUmlRelationship iUmlRelationship=(IUmlRelationship) ElementrelationList.get(j);
        if (levelElementsSet.contains(iUmlRelationship.getSource()))
        {
          if (iUmlRelationship.getSource() != getParent(element))
          {
            returnList.add(iUmlRelationship);
          }
        }
      }
    }
    ADebug.println("get all relationships [" + (System.currentTimeMillis() - t1) + " ms]");       
    return returnList;
  }
  /**Diese Methode darf nur einmal aufgerufen werden !!allNode Elements,verschachtelung gilt nicht hinzugefuegt
   * @param p_umlModelElementList 
   * @throws ServerException */
  protected List getUmlModelElements(List p_umlModelElementList)
      throws ServerException
  {
    // The default returns the passed list itself, unchanged.
    return p_umlModelElementList;
  }

  /**Diese Elemente werden für die Verschachtelung berücksichtigt
   * @param p_tempSet*/
  public final void setUmlElementsToNest(HashSet p_tempSet)
  {
    // A null argument yields an empty set. Otherwise the caller's set is kept and extended in
    // place with the must-nest metaclasses, which a subclass may return as null.
    if (p_tempSet == null)
    {
      m_ElementNestingSet= new HashSet();
    }
    else
    {
      m_ElementNestingSet= p_tempSet;
    }
    HashSet tempTotalSet= this.getUmlElementsMustNest();
    if (tempTotalSet != null)
      this.m_ElementNestingSet.addAll(tempTotalSet);
  }
  
  /**
   * @param p_umlModelElement
   * @param p_parentRel
   * @throws AFinalizeException*/
  protected void createNodePresentation(IUmlModelElement p_umlModelElement,
                                        IUmlModelElement p_parentRel)
    throws UmlScriptingException, AFinalizeException
  {
    // The parent chain is created first by recursion, so the parent presentation is already in
    // m_presentationMap when the child is placed inside it. A null parent looks up null, which
    // places the element at top level.
    if (p_parentRel != null)
    {
      if (!this.m_presentationMap.containsKey(p_parentRel))
      {
        createNodePresentation(p_parentRel, getParent(p_parentRel));
      }
    }
    if (IS_DEBUGMODE)
      debugNodeInfo(p_umlModelElement, p_parentRel);
    
    m_umlModelGenAction.setProgress(60);
    try
    {
      IUmlNodePresentation nodePres= m_MacroUmlDesignerImpl.createNodePresentation(umlDiagram, p_umlModelElement, (IUmlPresentation)m_presentationMap.get(p_parentRel));
      
      // No map entry is made only when the result is null and debug mode is on. Otherwise the
      // result, null included, is stored and the element counts as placed.
      if (nodePres == null && IS_DEBUGMODE)
      {
        String tempStr= p_parentRel == null ? "null" : p_parentRel.getName();
        System.err.println("place Node "
          + "[type:name='"+p_umlModelElement.getTypeName()+":"
          + p_umlModelElement.getName()+"', "
          + "parent='"+tempStr+"'] failed! "
          + "(Quelle- oder Ziel-IUmlModelElement nicht im Diagramm enthalten)");
      }
      else
      {
        m_presentationMap.put(p_umlModelElement, nodePres);
      }
    }
    catch(UmlScriptingException e)
    {
      // A scripting failure is logged and swallowed, so execute goes on with the next element. The
      // failed element gets no map entry, and edges to it are skipped.
      ADebug.println("place Node [type:name='"+p_umlModelElement.getTypeName()+":"+p_umlModelElement.getName()+"'] failed! "+e.getMessage());
    }
  }

  /**
   * @param p_sourceElement
   * @param p_targetElement
   * @param p_umlRelationship
   * @throws AFinalizeException*/
  protected void createEdgePresentation(
                                        IUmlModelElement p_sourceElement,
                                        IUmlModelElement p_targetElement,
                                        IUmlModelElement p_umlRelationship)
    throws UmlScriptingException, AFinalizeException
  {
    // An edge is drawn only when both end elements have map entries, which createNodePresentation
    // makes.
    if (  ( this.m_presentationMap.containsKey(p_sourceElement) )
        &&( this.m_presentationMap.containsKey(p_targetElement) )
       )
    {
      // A relationship can arrive here more than once, from duplicate list entries or from a
      // subclass drawing it before the base pass; its map entry stops a second edge.
      if(this.m_presentationMap.containsKey(p_umlRelationship))
      {
        if (IS_DEBUGMODE)
          System.out.println("jump over place Edge [ type:name='"+p_umlRelationship.getTypeName()+":"+p_umlRelationship.getName()+"'] - Kante bereits im Diagramm enthalten");
      }
      else
      {
        if (IS_DEBUGMODE)
          debugEdgeInfo(p_umlRelationship);

        m_umlModelGenAction.setProgress(70);

        try
        {
          IUmlEdgePresentation edgePresentation= m_MacroUmlDesignerImpl.createEdgePresentation((IUmlPresentation)m_presentationMap.get(p_sourceElement), (IUmlPresentation)m_presentationMap.get(p_targetElement), p_umlRelationship);
          // On a null result nothing is stored, so a later call for the same relationship tries
          // again.
          if (edgePresentation != null)
          {
            m_presentationMap.put(p_umlRelationship, edgePresentation);
          }
          else
          {
            System.err.println("place Edge "
              + "[type:name='"+p_umlRelationship.getTypeName()+":"
              + p_umlRelationship.getName()+"'] failed! "
              + "(Quelle- oder Ziel-IUmlModelElement nicht im Diagramm enthalten)");
          }
        }
        catch(UmlScriptingException e)
        {
          ADebug.println("place Edge [type:name="+p_umlRelationship.getTypeName()+":"+p_umlRelationship.getName()+"] failed! : "+e.getMessage());
        }
      }
    }
    else
    {
      if (IS_DEBUGMODE)
        System.err.println("place Edge "
          + "[ type:name='"+p_umlRelationship.getTypeName()+":"
          + p_umlRelationship.getName()+"'] failed! "
          + "(Quelle- oder Ziel-IUmlModelElement nicht im Diagramm enthalten)");
    }
  }
  
  /**
   * Decides which elements become nodes. Unsupported metaclasses and relationships never do, and
   * binary associations and links are drawn as edges instead, so of associations and links only
   * the non-binary ones become nodes.
   */
  protected final boolean displayableAsNode( IUmlModelElement p_umlElement )
  {    
    // Prüfe ob unterstützt    
    if( !m_umlModelGenAction.isMetaclassSupported( ArisObjectUtilities.getNodeId( p_umlElement ), p_umlElement.getMetaclass() ))
    {      
      return false;      
    }        
    
        
    if ( p_umlElement instanceof IUmlRelationship )
    {
      return false;
    }

    if (  (p_umlElement instanceof IUmlAssociation) 
        &&(((IUmlAssociation)p_umlElement).isBinary())
       )
    {
      return false;
    }   
    
    if (  (p_umlElement instanceof IUmlLink) 
        &&(((IUmlLink)p_umlElement).isBinary())
       )
    {
      return false;
    }
    
    return true;    
  }
  
  /**
   * @param p_iUmlModelElement
   * @param p_parentRel */
  private void debugNodeInfo(IUmlModelElement p_iUmlModelElement, IUmlModelElement p_parentRel)
  {
    String tempStr;
    
    if(p_parentRel == null)
      tempStr = "null";
    else
      tempStr = p_parentRel.getName();
    
    System.out.println("place Node "
      + "[type:name='"+p_iUmlModelElement.getTypeName()+":"
      + p_iUmlModelElement.getName()+"', "
      + "parent='"+tempStr+"'] ");
  }
    
  /**
   * @param p_umlRelationship */
  private void debugEdgeInfo(IUmlModelElement p_umlRelationship)
  {
    // Only relationships have a source and a target to print; other elements print just their type
    // and name.
    if(p_umlRelationship instanceof IUmlRelationship)
    {
      IUmlRelationship iUmlRelationship= (IUmlRelationship)p_umlRelationship;
      String sourceName;
      if(iUmlRelationship.getSource() == null)
        sourceName = "null";
      else
        sourceName = iUmlRelationship.getSource().getName();

      String targetName;
      if(iUmlRelationship.getTarget() == null)
        targetName = "null";
      else
        targetName = iUmlRelationship.getTarget().getName();

      System.out.println("place Edge "
        + "[type:name='"+iUmlRelationship.getTypeName()+":"
        + iUmlRelationship.getName()+"', "
        + "source='"+sourceName+"', "
        + "target='"+targetName+"'] ");
    }
    else
    {
      System.out.println("place Edge "
        + "[type:name='"+p_umlRelationship.getTypeName()+":"
        + p_umlRelationship.getName()+"']");
    }
  }
  
  /**layouted das diagram
   * @param p_diagramComponent
   * @throws UmlScriptingException*/
  public void layoutTargetModel(UmlDesignerComponent p_diagramComponent)
    throws UmlScriptingException
  {
    // Presentation sizes are adapted before the layout runs, so the layout places nodes by their
    // adapted sizes.
    UmlUtilities.adaptSizeOfAllPresentations(p_diagramComponent,true);
    UmlLayoutDriver umlLayoutDriver = new UmlLayoutDriver();
    umlLayoutDriver.doLayout(p_diagramComponent);
  }
  
   /**
    * Target diagram built in the constructor; createNodePresentation places every node in it.
    */
   protected IUmlDiagram umlDiagram;
}
