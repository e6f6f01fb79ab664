/*
 * Imports an XMI generalization as either a UML generalization or a UML realization, depending on
 * its two ends. createUmlElement resolves child and parent from the item pool and compares their
 * metaclasses. It records the choice in m_bIsGeneralization, then creates and counts the matching
 * element. fillMembers and fillRelations read that flag later, so they must run after
 * createUmlElement on the same instance. Only the generalization branch gets a discriminator and a
 * powertype.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlGeneralization extends AUmlRelationship {

    /**
     * Set by createUmlElement when child and parent share a metaclass. While false, the stored
     * element is a realization, and the generalization-only casts below are skipped.
     */
    boolean m_bIsGeneralization = false;

    /**
     * Konstruktor.
     */
    public AUmlGeneralization( String id, IXMIParser parser, IXmiItemCounter itemCounter, String type ) {
        super( id, parser, itemCounter, type );
        setDirectCreateable( false );
    }

    public boolean createUmlElement( AImportStrategy importStrategy, String id ) throws AXMIParserException {
        IUmlGeneralization umlGeneralization = null;
        IUmlRealization umlRealization = null;

        IUmlGeneralizableElement parent = null;
        IUmlGeneralizableElement child = null;

        child = getChildElement( importStrategy );
        parent = getParentElement( importStrategy );

        // Both ends must resolve; otherwise no element is created and false is returned.
        if ( child == null || parent == null ) {
            return false;
        }

        try {
            // Gleiche Metaklasse an beiden Enden: Generalisierung, sonst Realisierung
            if ( child.getMetaclass() == parent.getMetaclass() ) {
                this.m_bIsGeneralization = true;
                umlGeneralization = importStrategy.getElementFactory().createGeneralization( id, child, parent, null );
                if ( umlGeneralization == null ) {
                    return false;
                }

                setUmlElement( umlGeneralization );
                getItemCounter().incUmlElement( getType() );

            } else {
                umlRealization = importStrategy.getElementFactory().createRealization( id, child, parent, null );
                if ( umlRealization == null ) {
                    return false;
                }

                setUmlElement( umlRealization );
                // The realization is counted under a fixed realization type name, not this item's
                // own XMI type, so the counter keeps the two outcomes apart.
                getItemCounter().incUmlElement( "UML:Realization" );
            }

            fillMembers();

            return true;
        } catch ( NullPointerException e ) {
            importStrategy.log( e.getLocalizedMessage() );
            return false;
        }
    }

    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }

        super.fillMembers();

        // The discriminator exists only on generalizations, so a realization skips this step.
        if ( this.m_bIsGeneralization == true ) {
            IUmlGeneralization umlGeneralization = (IUmlGeneralization)getUmlElement();
            umlGeneralization.setDiscriminator( getStringValue( this.m_XmiBase.UML_ATTR_DISCRIMINATOR ) );
        }
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);

        if ( this.m_bIsGeneralization == true ) {
            IUmlGeneralization umlGeneralization = (IUmlGeneralization)getUmlElement();

            // The powertype is optional: when the reference does not resolve to a classifier, the
            // generalization is left without one.
            IUmlClassifier umlClassifier = getPowertype( importStrategy );
            if (umlClassifier != null) {
                umlGeneralization.setPowertype( umlClassifier );
            }
        }
    }

    /**
     * Method getChildElement.
     * @param importStrategy AImportStrategy
     * @return IUmlGeneralizableElement
     */
    private IUmlGeneralizableElement getChildElement( AImportStrategy importStrategy ) {
        // Resolves the child attribute's reference in the item pool as a generalizable element.
        // The parent and powertype lookups below work the same way, each with its own attribute
        // and expected type.
        return (IUmlGeneralizableElement)getElementFromItemPool( importStrategy, this.m_XmiBase.UML_ATTR_CHILD, IUmlGeneralizableElement.class );
    }

    /**
     * Method getParentElement.
     * @param importStrategy AImportStrategy
     * @return IUmlGeneralizableElement
     */
    private IUmlGeneralizableElement getParentElement( AImportStrategy importStrategy ) {
        return (IUmlGeneralizableElement)getElementFromItemPool( importStrategy, this.m_XmiBase.UML_ATTR_PARENT, IUmlGeneralizableElement.class );
    }

    /**
     * Method getPowertype.
     * @param importStrategy AImportStrategy
     * @return IUmlClassifier
     */
    private IUmlClassifier getPowertype( AImportStrategy importStrategy ) {
        return (IUmlClassifier)getElementFromItemPool( importStrategy, this.m_XmiBase.UML_ATTR_POWERTYPE, IUmlClassifier.class );
    }

}
