/*
 * Models an element residence: a relationship from a component (the source) to a resident model
 * element (the target) that carries a visibility. setVisibility runs setVisibilityImpl inside an
 * undoable AbstractCommand, which stores the new value through the UmlElementResidenceBaseFactory
 * and notifies observers. addToSource registers the residence with the owning UmlComponent, and
 * refreshElement re-reads the visibility from the element base.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;
import com.quadetro.aris.common.uml.model.structure.base.UmlElementResidenceBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

/**
 * @see IUmlElementResidence
 */
public class UmlElementResidence extends UmlRelationship implements IUmlElementResidence
{
    /**
     * A new residence keeps UNDEFINED until a setter is called; existing ones overwrite it from
     * the element base in the constructor.
     */
    private UmlVisibilityKind visibility = UmlVisibilityKind.UNDEFINED;

    /**
     * Creates a new instance.
     * @param itemDescriptor
     *         The {@link UmlElementDescriptor}.
     */
    public UmlElementResidence( UmlElementDescriptor itemDescriptor )
    {
        super( itemDescriptor );

        // Only existing residences have a stored visibility to load; the refresh result is not
        // needed here.
        if( !itemDescriptor.isNewElement() )
        {
            refreshElementResidenceData();
        }
    }

    @Override
    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface( IUmlElementResidence.class );
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence#getComponent()
     */
    @Override
    public IUmlComponent getComponent()
    {
        return (IUmlComponent) getSource();
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence#getResident()
     */
    @Override
    public IUmlModelElement getResident()
    {
        return getTarget();
    }

    /**
     * Declares the component class as the source type that addToSource and getComponent rely on
     * when casting.
     */
    @Override
    public Class getSourceClass()
    {
        return UmlComponent.class;
    }

    /**
     * Adds this residence to the component's source residences; the component loads its stored
     * residences first and will not insert a duplicate.
     */
    @Override
    protected void addToSource()
    {
        ((UmlComponent) getComponent()).addSourceElementResidence( this );
    }

    /**
     * Registers this residence on the resident side as well, which requires the target to be a
     * UmlModelElement.
     */
    @Override
    protected void addToTarget()
    {
        ((UmlModelElement) getResident()).addTargetElementResidence( this );
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence#getVisibility()
     */
    @Override
    public UmlVisibilityKind getVisibility()
    {
        return visibility;
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence#setVisibility(UmlVisibilityKind)
     */
    @Override
    public void setVisibility( final UmlVisibilityKind visibility )
    {
        // Checked before the command so that a null visibility is never stored or used in the
        // comparison in refreshElementResidenceData.
        Assertions.assertNotNull( visibility, "The argument 'visibility' must not be null!" );
        // Captured before execution so undo restores the value from before this call.
        final UmlVisibilityKind oldVisibility = getVisibility();
        executeCommand( new AbstractCommand()
        {
            @Override
            protected boolean execute()
            {
                return setVisibilityImpl( visibility );
            }

            @Override
            protected void undo()
            {
                setVisibilityImpl( oldVisibility );
            }
        } );
    }

    /**
     * Returns false without storing or notifying when the value is unchanged, which is what the
     * command reports as its execute result.
     */
    private boolean setVisibilityImpl( UmlVisibilityKind newValue )
    {
        if( newValue == visibility )
        {
            return false;
        }

        visibility = newValue;
        ((UmlElementResidenceBaseFactory) getBaseFactory()).storeVisibility( getElementBase(), visibility );
        notifyObservers( new VisibilityChangedHint() );
        return true;
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.model.core.UmlRelationship#refreshElement()
     */
    @Override
    protected boolean refreshElement()
    {
        // The local variables make sure the visibility reload runs even when the superclass
        // refresh already returned true.
        boolean superRefreshed = super.refreshElement();
        boolean dataRefreshed = refreshElementResidenceData();

        return superRefreshed || dataRefreshed;
    }

    /**
     * Replaces the field with the stored visibility without notifying observers and reports
     * whether it differs from the previous value.
     */
    private boolean refreshElementResidenceData()
    {
        UmlVisibilityKind oldVisiblity = visibility;
        visibility = ((UmlElementResidenceBaseFactory) getBaseFactory()).loadVisibility( getElementBase() );

        return !oldVisiblity.equals( visibility );
    }
}
