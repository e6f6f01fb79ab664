/*
 * Base for diagrams without nesting or an owner, drawing binary associations and links as edges
 * between their end elements. getUmlModelElements extends the input list so that both the ends and
 * the connecting associations and links get placed. createEdgePresentations first draws each
 * association and link from its first two ends, then lets the base class draw the remaining
 * relationships. Anything already drawn is skipped through the presentation-map check.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class UmlModelGenSimpleDiagram extends UmlModelGenDiagram
{

  
  public UmlModelGenSimpleDiagram(UmlDesignerComponent p_targetInstance , UmlDiagramGenerationAction p_umlModelGenAction )
  {
    super( p_targetInstance, p_umlModelGenAction );
  }
  
  //Template methods
  
  protected HashSet getUmlElementsMustNest()
  { 
    // Returns an empty set rather than null; together with the null parent below, every element
    // ends up at top level.
    return new HashSet(); 
  }
  
  protected IUmlModelElement getParentRelatedElement( IUmlElement p_elem )
  {
    return null;
  }
  
  public void addDiagramToNamespace(UmlDesignerComponent p_diagramDesignerComponent)
  {
    // Bei diesem Dgr.-Typen, hat man keinen Owner
  }
    
  /**overwritten von der oberklasse, zum anlegen der Assoziationen und Links
   * @param p_UmlList
   * @throws UmlScriptingException
   * @throws AFinalizeException */
  protected void createEdgePresentations(List p_UmlList) throws UmlScriptingException, AFinalizeException
  {
    // Associations and links are drawn here from their end elements. The base pass that follows
    // gets the same list, and any element drawn here is skipped there because it already has a map
    // entry.
    for( int i = 0; i < p_UmlList.size(); i++ )
    {
      IUmlModelElement iUmlModelElement = ( IUmlModelElement)p_UmlList.get(i);
      if ( (iUmlModelElement instanceof IUmlAssociation) || (iUmlModelElement instanceof IUmlLink) )
      {
        createAssociationAndLinkPresentations( iUmlModelElement );
      }
    }
    
    super.createEdgePresentations(p_UmlList);
  }
    
  /**
   * @param p_umlModelElementList
   * @return{@link List} 
   * @throws ServerException*/
  protected List getUmlModelElements( List p_umlModelElementList ) throws ServerException
  {
    // Additions are collected apart and appended after the loop, so the elements they bring in are
    // not scanned themselves; the loop reads size() on each pass and would otherwise run over
    // them.
    ArrayList addedElementsList = new ArrayList();
    for( int i = 0; i < p_umlModelElementList.size(); i++ )
    {
      IUmlModelElement element = (IUmlModelElement)p_umlModelElementList.get(i);
      
      //List of Associations and Links
      if ( element instanceof IUmlAssociation )
      {
        IUmlAssociation association = (IUmlAssociation) element;
        //assoziations mit mehr als zwei enden koennen keiner klasse zugeordnet werden
        if( association.isBinary() )
        {
          List ownLinks = association.getConnections();
          for( int k = 0; k < ownLinks.size(); k++ )
          {
            IUmlAssociationEnd iUmlAssociationEnd = (IUmlAssociationEnd)ownLinks.get(k);
            Object classifier = iUmlAssociationEnd.getType();
            // The same classifier may be added several times; the nesting map later turns the
            // duplicates into one key.
            addedElementsList.add( classifier );
          }
        }
      }
      else if ( element instanceof IUmlLink )
      {
        IUmlLink link = (IUmlLink) element;
        if( link.isBinary() )
        {
          List ownLinks = link.getOwnedLinkEnds();
          for( int k = 0; k < ownLinks.size(); k++ )
          {
            IUmlLinkEnd linkEnd = (IUmlLinkEnd)ownLinks.get(k);
            Object oj =  linkEnd.getInstance();
            addedElementsList.add(oj);
          }
        }
      }
      else if ( element instanceof IUmlClassifier )
      {
        // For a classifier, the owner of each of its association ends is added when that owner is
        // an association. For example, a class with ends in associations R1 and R2 appends R1 and
        // R2.
        List associationEndList = ((IUmlClassifier)element).getAssociations();
        for( int k = 0; k < associationEndList.size(); k++ )
        {
          IUmlClassifier iUmlClassifier;
          IUmlAssociationEnd iUmlAssociationEnd = (IUmlAssociationEnd)associationEndList.get(k);
          iUmlClassifier = iUmlAssociationEnd.getOwner();
          if (iUmlClassifier != null) 
          {
            if ( iUmlClassifier instanceof IUmlAssociation )
            {
              addedElementsList.add( iUmlClassifier );
            }
          }      
        }
      }
      //get owned links
      if (element instanceof IUmlObject)
      {
        // Tested apart from the chain above; links reached through the object's opposite link ends
        // are added, and ends without a link are skipped.
        List allLinkEnds = ((IUmlObject)element).getAllOppositeLinkEnds();
        for( int k = 0; k < allLinkEnds.size(); k++ )
        {
          IUmlLinkEnd linkEnd = (IUmlLinkEnd)allLinkEnds.get(k);
          IUmlLink linkEndlink = linkEnd.getLink();
          if( linkEndlink != null )
          {
            addedElementsList.add(linkEndlink);
          }
        }
      }
      
      
    }
      
    //die uebergebene Liste wird direkt erweitert ( keine copy )
    p_umlModelElementList.addAll( addedElementsList );
    
    return super.getUmlModelElements(p_umlModelElementList);
  }
  
  
  /** 
   * @param p_umlModelElement 
   * @throws UmlScriptingException
   * @throws AFinalizeException */
  protected void createAssociationAndLinkPresentations( IUmlModelElement p_umlModelElement ) 
                                                                               throws UmlScriptingException, AFinalizeException
  {
    // The first two ends give source and target. A non-binary association returns at once, and a
    // non-binary link leaves both ends null, so nothing is drawn for it either.
    ADebug.Assert((p_umlModelElement instanceof IUmlAssociation) || (p_umlModelElement instanceof IUmlLink),
      "Parameter \"p_iUmlRelationship\" muss IUmlAssociation oder IUmlLink implementieren!");
    
    Iterator i = null;
    Object sourceEnd = null;
    Object targetEnd = null;
    
    if (p_umlModelElement instanceof IUmlAssociation)
    {
      IUmlAssociation association = (IUmlAssociation)p_umlModelElement;
      if(association.isBinary())
      {
        i = association.getConnections().iterator();
        sourceEnd = i.hasNext() ? ((IUmlAssociationEnd)i.next()).getType() : null;
        targetEnd = i.hasNext() ? ((IUmlAssociationEnd)i.next()).getType() : null;
      }
      else 
      {   
        return;
      }
    }
    else if (p_umlModelElement instanceof IUmlLink)
    {
      IUmlLink link= (IUmlLink)p_umlModelElement;
      if(link.isBinary())
      {
        i = link.getOwnedLinkEnds().iterator();
        sourceEnd = i.hasNext() ? ((IUmlLinkEnd)i.next()).getInstance() : null;
        targetEnd = i.hasNext() ? ((IUmlLinkEnd)i.next()).getInstance() : null;
      }
    }
    
    if ((sourceEnd != null) && (targetEnd != null))
    {
      
      // A binary element that still yields a third end only triggers a debug message; the edge is
      // drawn between the first two ends.
      if ( (i != null)&&(i.hasNext()) )
      {
        if (IS_DEBUGMODE)  
          System.err.println("UmlModelGenDiagram.createAssociationPresentations() : " +
                              "binary Link/Association with 3 or more ends");
      }
      
      // createEdgePresentation still draws nothing unless both ends have presentations, and it
      // skips an element that is already drawn.
      createEdgePresentation((IUmlModelElement)sourceEnd, (IUmlModelElement)targetEnd, p_umlModelElement);
    }      
    
    return;
  }

}
