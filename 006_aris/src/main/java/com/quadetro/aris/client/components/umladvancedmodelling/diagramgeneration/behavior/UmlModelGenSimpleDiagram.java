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

/**
 * Klasse dient dazu, dass UML-Diagramm, welches nur einfache Beziehungsstrukturen
 * (binäre Association und binärer Link)
 * zwischen Objekten/Klassen enthält, zu generierten.
 * <p>
 * Erzeugten Elemente sind dabei ohne Gruppierungen/Containment und nur auf einem
 * Layoutlevel.
 * 
 * !!! Die Methoden und Attribute dieser Klasse sind NICHT statisch! Jedes mal wenn
 *     ein Objekt dieser Klasse selbst referenziert, muss es über this
 *     referenziert werden.
 */
public abstract class UmlModelGenSimpleDiagram extends UmlModelGenDiagram {

    /**
     * Konstruktor des Stellvertreterobjekt für das Anlegen eines Diagramms.
     */
    public UmlModelGenSimpleDiagram( UmlDesignerComponent p_diagramDesignerComponent, UmlDiagramGenerationAction p_diagramGenAction ) {
        super( p_diagramDesignerComponent, p_diagramGenAction );
    }

    /**
     * Es gibt keine Klassen die genestet werden MÜSSEN
     */
    @Override
    protected HashSet getUmlElementsMustNest() {
        return new HashSet();
    }    

    /**
     * Es gibt kein Klassen bei denen es einen MussParent gibt
     */
    @Override
    protected IUmlModelElement getParentRelatedElement( IUmlElement p_iUmlElement ) {
        return null;
    }

    /**
     * Der Namensraum bei Modellelemente, die in diesem Diagrampe dargestellt werden
     * bleibt unverändet.
     */
    @Override
    public void addDiagramToNamespace( UmlDesignerComponent p_diagramDesignerComponent ) {
    }
   
    /**
     * Es werden zuerst die Associations und Links erzeugt, danach die übrigen Kanten.
     */
    @Override
    protected void createEdgePresentations( List p_liAssociationAndLinks ) throws UmlScriptingException, AFinalizeException {
        // Set the edges
        for( int i = 0; i < p_liAssociationAndLinks.size(); i++ ) {
            // Every entry must be an IUmlModelElement, or the cast throws ClassCastException. Only
            // associations and links are drawn here; all other entries are left to the superclass.
            IUmlModelElement iUmlRelationship = (IUmlModelElement) p_liAssociationAndLinks.get( i );
            if( iUmlRelationship instanceof IUmlAssociation ||
            	iUmlRelationship instanceof IUmlLink ) {
                // Association and link edges are created first. The full list, including these
                // entries, still goes to the superclass call below.
                createAssociationAndLinkPresentations( iUmlRelationship );
            }
        }
        
        // Runs after the loop, so the association and link presentations already exist when the
        // remaining edges are created.
        super.createEdgePresentations(p_liAssociationAndLinks);
    }

    
    /**
     * Die Liste wird um verbundene Elemente oder optional um inverse LinkEnds erweitert
     */
    @Override
    protected List getUmlModelElements(List p_elements) throws ServerException {
        // New elements are collected here and appended after the loop. Because size() is read on
        // every pass, adding them directly to p_elements would expand the added elements too. This
        // way the expansion goes only one level deep.
        ArrayList tmpList = new ArrayList();
        for( int i = 0; i < p_elements.size(); i++ ) {
            IUmlModelElement element = (IUmlModelElement) p_elements.get( i );

            /*
             * Bei binären Associations werden die verbundenen Typen, bei binären
             * Links die verbundenen Instanzen mit dargestellt.
             */
            if( element instanceof IUmlAssociation ) {
                IUmlAssociation iUmlAssociation = (IUmlAssociation) element;
                // if assoziation is binaer then add its connected types to list
                if( iUmlAssociation.isBinary() == true ) {
                    List liAssociationEnds = iUmlAssociation.getConnections();
                    for( Iterator iterator = liAssociationEnds.iterator(); iterator.hasNext(); ) {
                        IUmlAssociationEnd iUmlAssociationEnd = (IUmlAssociationEnd) iterator.next();
                        // add assidiated element to tmpList
                        tmpList.add( iUmlAssociationEnd.getType() );
                    }
                }
            }
            else if( element instanceof IUmlLink ) {
                IUmlLink iUmlLink = (IUmlLink) element;
                // if Link is binaer then add its connected instances to list
                if( iUmlLink.isBinary() == true ) {
                    List liUmlLinkEnds = iUmlLink.getOwnedLinkEnds();
                    for( Iterator linkEndsIterator = liUmlLinkEnds.iterator(); linkEndsIterator.hasNext(); ) {
                        IUmlLinkEnd iUmlLinkEnd = (IUmlLinkEnd) linkEndsIterator.next();
                        // add assidiated element to tmpList
                        tmpList.add( iUmlLinkEnd.getInstance() );
                    }
                }
            }
            else if( element instanceof IUmlClassifier ) {
                IUmlClassifier iUmlClassifier = (IUmlClassifier) element;   
                // search associationEnds and it's AssociationClass
                List liAssociationEnds = iUmlClassifier.getAssociations();
                for( int j = 0; j < liAssociationEnds.size(); j++ ) {
                    IUmlAssociationEnd iUmlAssociationEnd = (IUmlAssociationEnd) liAssociationEnds.get( j );
                    IUmlClassifier iUmlClassifierOwner = iUmlAssociationEnd.getOwner();
                    // Only association ends whose owner is an association pull that association
                    // into the list. For example, a classifier with three such ends adds three
                    // associations.
                    if( iUmlClassifierOwner != null && iUmlClassifierOwner instanceof IUmlAssociation ) {
                        tmpList.add( iUmlClassifierOwner );
                    }
                }
            }
            
            // This is a separate if rather than an else-if, so the link lookup also runs when an
            // earlier branch has already matched.
            if(element instanceof IUmlObject) {
                IUmlObject iUmlObject = (IUmlObject) element;                
				List liLinkEnds = iUmlObject.getAllOppositeLinkEnds();
				for( int j = 0; j < liLinkEnds.size(); j++ ) {
					IUmlLinkEnd iUmlObject2Ends = (IUmlLinkEnd) liLinkEnds.get( j );
					IUmlLink iUmlLink = iUmlObject2Ends.getLink();
					// Link ends without a link are skipped.
					if(iUmlLink != null)
						tmpList.add( iUmlLink );
				}            	
            }
        }

        // add all new element to the main list
        p_elements.addAll( tmpList );

        return super.getUmlModelElements( p_elements );
    }


    /**
     * Es werden alle Associations und Links dargestellt.
     * 
     * Settt voraus!!!!
     *  - Es werden nur binaere Associations und Links in Betracht gezogen!
     */
    protected void createAssociationAndLinkPresentations( IUmlModelElement p_iUmlRelationship ) 
        throws UmlScriptingException, AFinalizeException {
        // Only associations and links are accepted. Any other element produces no edge, because
        // both branches below are skipped.
        ADebug.Assert( p_iUmlRelationship instanceof IUmlAssociation || p_iUmlRelationship instanceof IUmlLink, 
            "Parameter \"p_iUmlRelationship\" muss IUmlAssociation oder IUmlLink implementieren!" ); //$NON-NLS-1$        
        
        Iterator instanceIterator = null;
        IUmlModelElement element1 = null, element2 = null;
        
        if( p_iUmlRelationship instanceof IUmlAssociation ) {
            IUmlAssociation iUmlAssociation = (IUmlAssociation) p_iUmlRelationship;
            if( iUmlAssociation.isBinary() == true ) {
                Iterator associationEndIterator = iUmlAssociation.getConnections().iterator();
                // Only the first two ends are used. If there are fewer than two, the missing
                // element stays null.
                element1 = associationEndIterator.hasNext() == true ? ((IUmlAssociationEnd) associationEndIterator.next()).getType() : null;
                element2 = associationEndIterator.hasNext() == true ? ((IUmlAssociationEnd) associationEndIterator.next()).getType() : null;
                // The iterator is kept only to detect a third end below.
                instanceIterator = associationEndIterator;
            }
        } 
        else if( p_iUmlRelationship instanceof IUmlLink ) {
            IUmlLink iUmlLink = (IUmlLink) p_iUmlRelationship;
            if( iUmlLink.isBinary() == true ) {
                Iterator linkEndIterator = iUmlLink.getOwnedLinkEnds().iterator();
                element1 = linkEndIterator.hasNext() == true ? ((IUmlLinkEnd) linkEndIterator.next()).getInstance() : null;
                element2 = linkEndIterator.hasNext() == true ? ((IUmlLinkEnd) linkEndIterator.next()).getInstance() : null;
                instanceIterator = linkEndIterator;
            }
        }
        
        // A non-binary relationship, or one with a missing end, produces no edge and no message.
        if( element1 == null || element2 == null ) {
            return;
        } else if( instanceIterator != null ) {
            // Check ob es mehr als 2 Objekte hat
            if( instanceIterator.hasNext() ) {                
                if( IS_DEBUGMODE ) {
                    System.err.println( "UmlModelGenDiagram.createAssociationPresentations() : binary Link/Association with 3 or more ends" ); //$NON-NLS-1$
                }
            }
        }
        
        createEdgePresentation( element1, element2, p_iUmlRelationship );
    }

}
