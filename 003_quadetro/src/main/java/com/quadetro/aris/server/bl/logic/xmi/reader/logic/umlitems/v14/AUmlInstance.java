/*
 * Base for XMI instance items. fillMembers adds the persistence flag from a predefined tagged
 * value, and fillRelations links the stored UML instance to other imported elements. It does this
 * for four reference attributes: slots, owned instances, classifiers and component instances. For
 * each one it splits the attribute into id references and looks each id up in the strategy's item
 * pool. It adds a link only when the target exists and is not already linked, so a repeated id
 * adds nothing twice. Relation filling reads elements created by other items, so it has to run
 * after their createUmlElement calls.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.model.behavior.UmlAttributeLink;
import com.quadetro.aris.common.uml.model.behavior.UmlComponentInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlInstanceOwnership;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;
import java.util.Map;

public abstract class AUmlInstance extends AUmlModelElement {

    /**
      * Konstruktor.
      */
    public AUmlInstance( String id, IXMIParser parser, IXmiItemCounter itemCounter, String type ) {
        super( id, parser, itemCounter, type );
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        super.fillMembers();

        setPredefinedTaggedValues();
    }

    public void fillRelations( AImportStrategy importStrategy ) throws AXMIParserException {
        super.fillRelations( importStrategy );

        // Each of the four steps below reads a different reference attribute and does not depend
        // on the others' results.
        UmlInstance umlInstance = (UmlInstance)getUmlElement();

        // Attribute
        addAttributeLinks( importStrategy, umlInstance );

        // Owned Instances
        addInstanceOwnershipsToInstances( importStrategy, umlInstance );

        // Classifiers
        addClassifierRelationships( importStrategy, umlInstance );

        // Container-Instances
        addResidentRelationships( importStrategy, umlInstance );
    }

    private void addAttributeLinks( AImportStrategy importStrategy, UmlInstance umlInstance ) {
        String relValue = getRelationValue( this.m_XmiBase.UML_ATTR_SLOT );

        // An empty relation value means the instance has no slot references, and nothing is looked
        // up.
        if ( relValue.length() > 0 ) {
            Iterator idrefIter = AImportHelper.getIDRefs( relValue );
            while ( idrefIter.hasNext() ) {
                UmlAttributeLink umlAttributeLink = getAttributeLinkByID( importStrategy, (String)idrefIter.next() );

                // Unresolved ids are skipped and a slot already present is not added again. For
                // example, references to links a, b and a again add a once and b once.
                if ( umlAttributeLink != null && !hasAttributeLink( umlInstance, umlAttributeLink ) ) {
                    umlInstance.addSlot( umlAttributeLink );
                }
            }
        }
    }

    private void addInstanceOwnershipsToInstances( AImportStrategy importStrategy, UmlInstance umlInstance ) {
        String relValue = getRelationValue( this.m_XmiBase.UML_ATTR_OWNED_INSTANCE );

        if ( relValue.length() > 0 ) {
            Iterator idrefIter = AImportHelper.getIDRefs( relValue );
            while ( idrefIter.hasNext() ) {
                UmlInstance nestedUmlInstance = getNestedInstanceByID( importStrategy, (String)idrefIter.next() );

                if ( nestedUmlInstance != null && !hasNestedInstance( umlInstance, nestedUmlInstance ) ) {
                    // The factory creates the ownership with the nested instance first and this
                    // instance as owner, matching the owned-instance check in hasNestedInstance.
                    importStrategy.getElementFactory().createInstanceOwnership( nestedUmlInstance, umlInstance );
                }
            }
        }
    }

    private void addClassifierRelationships( AImportStrategy importStrategy, UmlInstance umlInstance ) {
        String relValue = getRelationValue( this.m_XmiBase.UML_ATTR_CLASSIFIER );

        if ( relValue.length() > 0 ) {
            Iterator idrefIter = AImportHelper.getIDRefs( relValue );
            while ( idrefIter.hasNext() ) {
                UmlClassifier umlClassifier = getClassifierByID( importStrategy, (String)idrefIter.next() );

                if ( umlClassifier != null && !hasClassifier( umlInstance, umlClassifier ) ) {
                    // A failure to create the instance-of relation is logged as an error, and the
                    // loop continues with the next classifier id.
                    try {
                        importStrategy.getElementFactory().createInstanceOfRelationship( umlInstance, umlClassifier );
                    } catch ( Exception e ) {
                        importStrategy.getIProvider().getLogger().logError( e.toString() );
                    }
                }
            }
        }
    }

    private void addResidentRelationships( AImportStrategy importStrategy, UmlInstance umlInstance ) {
        String relValue = getRelationValue( this.m_XmiBase.UML_ATTR_COMPONENT_INSTANCE );

        if ( relValue.length() > 0 ) {
            Iterator idrefIter = AImportHelper.getIDRefs( relValue );
            while ( idrefIter.hasNext() ) {
                UmlComponentInstance umlComponentInstance = getComponentInstanceByID( importStrategy, (String)idrefIter.next() );

                if ( umlComponentInstance != null && !hasSourceComponentInstance( umlInstance, umlComponentInstance ) ) {
                    // The resident relation is made with the component instance as container. It
                    // is skipped when this instance already resides in that same component
                    // instance.
                    importStrategy.getElementFactory().createResidentRelationship( umlComponentInstance, umlInstance );
                }
            }
        }
    }

    private UmlAttributeLink getAttributeLinkByID( AImportStrategy importStrategy, String id ) {
        // Each lookup fetches the pool item for the id and casts its stored UML element to the
        // expected type; the three lookups below differ only in the cast.
        return (UmlAttributeLink)importStrategy.getUmlItemPool().getItem( id ).getUmlElement();
    }

    private UmlInstance getNestedInstanceByID( AImportStrategy importStrategy, String id ) {
        return (UmlInstance)importStrategy.getUmlItemPool().getItem( id ).getUmlElement();
    }

    private UmlClassifier getClassifierByID( AImportStrategy importStrategy, String id ) {
        return (UmlClassifier)importStrategy.getUmlItemPool().getItem( id ).getUmlElement();
    }

    private UmlComponentInstance getComponentInstanceByID( AImportStrategy importStrategy, String id ) {
        return (UmlComponentInstance)importStrategy.getUmlItemPool().getItem( id ).getUmlElement();
    }

    private boolean hasAttributeLink( UmlInstance umlInstance, UmlAttributeLink umlAttributeLink ) {
        // Linear scan of the instance's slots, compared with equals.
        Iterator iter = umlInstance.getSlots().iterator();

        while ( iter.hasNext() ) {
            if ( ( iter.next().equals( umlAttributeLink ) ) == true ) {
                return true;
            }
        }

        return false;
    }

    private boolean hasNestedInstance( UmlInstance umlInstance, UmlInstance nestedUmlInstance ) {
        Iterator iter = 
            umlInstance.getRelationshipsToOwnedInstances().iterator();

        while ( iter.hasNext() ) {
            UmlInstanceOwnership umlInstanceOwnership = (UmlInstanceOwnership)iter.next();

            // Null ownership entries are skipped. A match is found when an ownership's owned
            // instance equals the candidate.
            if ( umlInstanceOwnership != null &&
                 ( ( umlInstanceOwnership.getOwnedInstance().equals( nestedUmlInstance ) ) == true ) ) {
                return true;
            }
        }

        return false;
    }

    private boolean hasClassifier( UmlInstance umlInstance, UmlClassifier umlClassifier ) {
        // Only the single relation returned for the instance is compared; with none, the
        // classifier counts as not present.
        IUmlInstanceOfRelationship rel = umlInstance.getRelationshipToClassifier();
        return rel != null && ( ( rel.getClassifier().equals( umlClassifier ) ) == true );
    }

    private boolean hasSourceComponentInstance( UmlInstance umlInstance, UmlComponentInstance umlComponentInstance ) {
        // Same single-relation check for the container: true only when the instance's resident
        // relation points to this component instance.
        IUmlResidentRelationship residentRelationship = umlInstance.getRelationshipToContainerInstance();

        if ( residentRelationship != null &&
               ( ( residentRelationship.getContainerInstance().equals( umlComponentInstance ) ) == true ) ) {
            return true;
        }

        return false;
    }

    /**
      * Method setPredefinedTaggedValues.
      * @throws AXMIParserException
      */
    private void setPredefinedTaggedValues() throws AXMIParserException {
        UmlInstance umlInstance = (UmlInstance)getUmlElement();
        // Fetches the predefined persistent tagged value for this item's id as a map from XMI
        // attribute names to values.
        Map tv = getParser().getPredefinedTaggedValue( getID(), this.m_XmiBase.UML_TV_PERSISTENT );

        String sDataValue = (String)tv.get( this.m_XmiBase.UML_ATTR_DATA_VALUE );
        // Persistence is set only when the data value is the text true in any letter case and the
        // tag type names the boolean tag type, by either its plain or its qualified name.
        // Otherwise the instance's persistence is left as it was.
        if ( sDataValue != null && sDataValue.length() > 0 &&
             sDataValue.compareToIgnoreCase( "true" ) == 0 ) {
            String sTagType = (String)tv.get( this.m_XmiBase.UML_ATTR_TAG_TYPE );
            if ( sTagType.compareToIgnoreCase( UmlTagType.BOOLEAN.getName() ) == 0 ||
                 sTagType.compareToIgnoreCase( UmlTagType.BOOLEAN.getQualifiedName() ) == 0 ) {
                umlInstance.setPersistence( true );
            }
        }
    }
}
