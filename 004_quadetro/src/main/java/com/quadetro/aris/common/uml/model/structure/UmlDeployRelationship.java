package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;

/**
 * @see IUmlDeployRelationship
 */
public class UmlDeployRelationship extends UmlRelationship implements IUmlDeployRelationship
{
    /**
     * Creates a new instance.
     * @param itemDescriptor
     *         The {@link UmlElementDescriptor}.
     */
    public UmlDeployRelationship( UmlElementDescriptor itemDescriptor )
    {
        super( itemDescriptor );
    }

    @Override
    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface( IUmlDeployRelationship.class );
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship#getNode()
     */
    @Override
    public IUmlNode getNode()
    {
        // The node is the source and the deployed component the target. Either cast throws
        // ClassCastException if an end has another type.
        return (IUmlNode) getSource();
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship#getDeployedComponent()
     */
    @Override
    public IUmlComponent getDeployedComponent()
    {
        return (IUmlComponent) getTarget();
    }

    /**
     * Restricts the source end to UmlNode, which getNode and addToSource cast to.
     */
    @Override
    public Class getSourceClass()
    {
        return UmlNode.class;
    }

    @Override
    public Class getTargetClass()
    {
        return UmlComponent.class;
    }

    /**
     * Registers this relationship with the node. Each end keeps its own list.
     */
    @Override
    protected void addToSource()
    {
        ((UmlNode) getNode()).addDeployRelationship( this );
    }

    /**
     * The component inserts this relationship only if absent, but sends the added hint either way.
     */
    @Override
    protected void addToTarget()
    {
        ((UmlComponent) getDeployedComponent()).addDeployRelationship( this );
    }

    /**
     * Determines whether the target type is allowed to be used within a new relationship as GetTarget() or not.
     * @param targetElement
     *         The target {@link UmlModelElement} of type candiate class to check.
     * @return <code>true</code> if the target type is supported and may be assigned, or <code>false</code> if the
     *         target type is not allowed.
     */
    public static boolean isTargetTypeAllowed( UmlModelElement targetElement )
    {
        // Uses the runtime class, so subclasses of UmlComponent pass. A null element throws
        // NullPointerException.
        return isTargetTypeAllowed( targetElement.getClass() );
    }

    /**
     * Determines whether the target type is allowed to be used within a new relationship as GetTarget() or not.
     * @param targetClass
     *         The target {@link UmlModelElement} or IUmlModelElement implementation candidate class to check.
     * @return <code>true</code> if the target type is supported and may be assigned, or <code>false</code> if the
     *         target type is not allowed.
     */
    @SuppressWarnings( "unchecked" )
    public static boolean isTargetTypeAllowed( Class targetClass )
    {
        // Only UmlComponent and its subclasses pass. A class implementing IUmlComponent without
        // extending UmlComponent is rejected.
        return UmlComponent.class.isAssignableFrom( targetClass );
    }
}
