/*
 * Base for factories whose elements are connections between two connectable definitions. Callers
 * first record both endpoints with setSourceElement and setTargetElement. A subclass's
 * createElementBase then calls createCxnElementBase with its connection type number, which uses up
 * both endpoints, builds the connection and adds the factory's predefined stereotype if it has
 * one. The endpoints of an existing connection are read from the connection itself, not from the
 * recorded fields.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlExtCxnDef;

public abstract class UmlArisRelationshipFactory
    extends UmlArisModelElementFactory
    implements UmlRelationshipBaseFactory
{
    protected UmlElementBase m_sourceElementBase;
    protected UmlElementBase m_targetElementBase;
    /**
     * The flags, not the element fields, decide whether an endpoint is available; the fields keep
     * their last values after a create, but the flags are cleared.
     */
    protected boolean        m_bSourceSet = false;
    protected boolean        m_bTargetSet = false;

    public UmlArisRelationshipFactory( UmlRuntimeEnvironmentImpl runtimeEnv )
    {
        super( runtimeEnv );
    }

    /**
     * Set yield's source element. Replaces any previously set source element.
     */
    public void setSourceElement( UmlElementBase elementBase )
    {
        // The endpoint must be a UmlConnectableDef, because createCxnDefBase later casts it to
        // that type.
        ADebug.Assert( ( elementBase instanceof UmlConnectableDef ), "UmlArisRelationshipFactory::setSourceElement: falscher Typ Parameter elementBase!" );
        this.m_sourceElementBase = elementBase;
        m_bSourceSet = true;
    }

    /**
     * Set yield's target element. Replaces any previously set target element.
     */
    public void setTargetElement( UmlElementBase elementBase )
    {
        ADebug.Assert( ( elementBase instanceof UmlConnectableDef ), "UmlArisRelationshipFactory::setTargetElement: falscher Typ Parameter elementBase!" );
        this.m_targetElementBase = elementBase;
        m_bTargetSet = true;
    }


    /**
     * Load source element from uml yield.
     *
     * @return UML yield's source element or <code>null</code> if it isn't set.
     */
    public UmlElementBase loadSourceElement( UmlElementBase elementBase )
    {
        ADebug.Assert( ( elementBase instanceof UmlCxnDef ) || ( elementBase instanceof UmlExtCxnDef  ),
                         "UmlArisRelationshipFactory::loadSourceElement: falscher Typ Parameter elementBase!" );
        // Both accepted kinds are read through their common UmlCxnDefBase type, so plain and
        // external connections are handled alike.
        return ((UmlCxnDefBase)elementBase).getConnectableSource();
    }


    /**
     * Load target element from uml yield.
     *
     * @return UML yield's target element or <code>null</code> if it isn't set.
     */
    public UmlElementBase loadTargetElement( UmlElementBase elementBase )
    {
        ADebug.Assert( ( elementBase instanceof UmlCxnDef ) || ( elementBase instanceof UmlExtCxnDef ),
                         "UmlArisRelationshipFactory::loadTargetElement: falscher Typ Parameter elementBase!" );
        return ((UmlCxnDefBase)elementBase).getConnectableTarget();
    }


    /**
     * Creates the connection only when both endpoints were set since the last successful create;
     * otherwise it creates nothing and returns null.
     */
    protected final UmlCxnDefBase createCxnElementBase( int typeNum, boolean bDoSelect )
    {
        if (m_bSourceSet && m_bTargetSet)
        {
            // Both flags are cleared before creating, so each further create needs fresh calls to
            // setSourceElement and setTargetElement.
            m_bSourceSet = false;
            m_bTargetSet = false;
            
            UmlCxnDefBase cxnDef = createCxnDefBase( typeNum, bDoSelect );

            // A predefined stereotype is added only if the factory defines a stereotype kind; a
            // null connection would still be passed to addPredefinedStereotype here.
            if (getStereotypeKind() != null)
                addPredefinedStereotype( cxnDef, getStereotypeKind() );

            return cxnDef;
        }
        // Reached only when an endpoint is missing, so this condition is always false; a single
        // endpoint that was set stays flagged for the next attempt.
        ADebug.Assert( ((m_bSourceSet && m_bTargetSet)), "UmlArisRelationshipFactory::createCxnElementBase: Source und/oder Target nicht gesetzt!" );

        return null;
    }

    private UmlCxnDefBase createCxnDefBase( int typeNum, boolean bDoSelect )
    {
        UmlCxnDefBase retValue = UmlCxnDefBase.create( (UmlConnectableDef)m_sourceElementBase,
                                                       (UmlConnectableDef)m_targetElementBase,
                                                        typeNum );

        // Only the creation call that passes true gets addReorgFlags; the permission and
        // realization factories pass false.
        if( (retValue != null) && bDoSelect )
            retValue.addReorgFlags();

        return retValue;
    }


    @Override
    protected int getNameAttrTypeNum()
    {
        return 25;
    }

} // class UmlArisRelationshipFactory
