/*
 * Models an element import: a relationship from a package (the source) to an imported model
 * element (the target) with a visibility, an alias and a specification flag. Each setter wraps a
 * private Impl method in an AbstractCommand run through executeCommand, capturing the old value
 * first so undo can restore it. The Impl methods skip unchanged values and otherwise update the
 * field, store it through the UmlElementImportBaseFactory and notify observers. The constructor
 * and refreshElement both read all three values back from the element base.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;
import com.quadetro.aris.common.uml.model.structure.base.UmlElementImportBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlElementImport extends UmlRelationship implements IUmlElementImport
{
    /**
     * Together with the empty alias and false below, these are the values a new import keeps until
     * a setter is called, because the constructor only loads stored data for existing elements.
     */
    private UmlVisibilityKind visibility = UmlVisibilityKind.UNDEFINED;
    private String alias = "";
    private boolean isSpecification = false;

    /**
     * Creates a new instance.
     * @param itemDescriptor
     *         The {@link UmlElementDescriptor}.
     */
    public UmlElementImport( UmlElementDescriptor itemDescriptor )
    {
        super( itemDescriptor );

        // A new element has no stored values to read, so the defaults are kept; for an existing
        // one the change flag returned by the refresh is not needed and is ignored.
        if( !itemDescriptor.isNewElement() )
        {
            refreshElementImportData();
        }
    }

    @Override
    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface( IUmlElementImport.class );
    }

    @Override
    public IUmlPackage getPackage()
    {
        return (IUmlPackage) getSource();
    }

    @Override
    public IUmlModelElement getImportedElement()
    {
        return getTarget();
    }

    @Override
    public Class getSourceClass()
    {
        return IUmlPackage.class;
    }

    /**
     * Registers this import with its source package; the package object must also be a
     * PackageImplementationExtensions, or the cast fails.
     */
    @Override
    protected void addToSource()
    {
        ((PackageImplementationExtensions) getPackage()).addElementImport( this );
    }

    /**
     * The imported element must be a UmlModelElement for this registration to work, since the
     * target is cast to that class.
     */
    @Override
    protected void addToTarget()
    {
        ((UmlModelElement) getImportedElement()).addElementImportFromPackage( this );
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport#getVisibility()
     */
    @Override
    public UmlVisibilityKind getVisibility()
    {
        return visibility;
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport#setVisibility(UmlVisibilityKind)
     */
    @Override
    public void setVisibility( final UmlVisibilityKind visibility )
    {
        // The null check happens before the command is built, so a null value never reaches
        // setVisibilityImpl or the store.
        Assertions.assertNotNull( visibility, "The argument 'visibility' must not be null!" );
        // The old value is read now, outside the command, so undo restores the value from before
        // this set call.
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
     * Returning false for an unchanged value becomes the command's execute result, so a no-op set
     * neither stores nor notifies; enum values are compared by identity.
     */
    private boolean setVisibilityImpl( UmlVisibilityKind newValue )
    {
        if( newValue == visibility )
        {
            return false;
        }

        visibility = newValue;
        ((UmlElementImportBaseFactory) getBaseFactory()).storeVisibility( getElementBase(), visibility );
        notifyObservers( new VisibilityChangedHint() );
        return true;
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport#getAlias()
     */
    @Override
    public String getAlias()
    {
        return alias;
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport#setAlias(String)
     */
    @Override
    public void setAlias( final String alias )
    {
        // Rejected before the command runs because setAliasImpl calls equals on the new value.
        Assertions.assertNotNull( alias, "The argument 'alias' must not be null!" );
        final String oldAlias = getAlias();
        executeCommand( new AbstractCommand()
        {
            @Override
            protected boolean execute()
            {
                return setAliasImpl( alias );
            }

            @Override
            protected void undo()
            {
                setAliasImpl( oldAlias );
            }
        } );
    }

    /**
     * Compares with equals, so setting an alias equal in text to the current one (for example "A"
     * over "A") stores nothing and sends no AliasChangedHint.
     */
    private boolean setAliasImpl( String newValue )
    {
        if( newValue.equals( alias ) )
        {
            return false;
        }

        alias = newValue;
        ((UmlElementImportBaseFactory) getBaseFactory()).storeAlias( getElementBase(), alias );
        notifyObservers( new AliasChangedHint() );
        return true;
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport#isSpecification()
     */
    @Override
    public boolean isSpecification()
    {
        return isSpecification;
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport#setSpecification(boolean)
     */
    @Override
    public void setSpecification( final boolean isSpecification )
    {
        // No null check is needed for a primitive boolean; the old value is still captured before
        // the command for undo.
        final boolean oldIsSpecification = isSpecification();
        executeCommand( new AbstractCommand()
        {
            @Override
            protected boolean execute()
            {
                return setIsSpecificationImpl( isSpecification );
            }

            @Override
            protected void undo()
            {
                setIsSpecificationImpl( oldIsSpecification );
            }
        } );
    }

    /**
     * Same pattern as the other Impl methods: no change returns false, otherwise the field, the
     * stored value and observers are updated in that order.
     */
    private boolean setIsSpecificationImpl( boolean newValue )
    {
        if( newValue == isSpecification )
        {
            return false;
        }

        isSpecification = newValue;
        ((UmlElementImportBaseFactory) getBaseFactory()).storeIsSpecification( getElementBase(), isSpecification );

        notifyObservers( new IsSpecifictaionChangedHint() );

        return true;
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.model.core.UmlRelationship#refreshElement()
     */
    @Override
    protected boolean refreshElement()
    {
        // Both refreshes are stored in variables so the import data is reloaded even when the
        // superclass already reported a change.
        boolean superRefreshed = super.refreshElement();
        boolean dataRefreshed = refreshElementImportData();

        return superRefreshed || dataRefreshed;
    }

    /**
     * Overwrites all three fields from the element base without notifying observers, and returns
     * true if any value differs from what was held before; for example a changed alias alone
     * yields true.
     */
    private boolean refreshElementImportData()
    {
        UmlVisibilityKind oldVisibility = visibility;
        visibility = ((UmlElementImportBaseFactory) getBaseFactory()).loadVisibility( getElementBase() );
        String oldAlias = alias;
        alias = ((UmlElementImportBaseFactory) getBaseFactory()).loadAlias( getElementBase() );
        boolean oldIsSpecification = isSpecification;
        isSpecification = ((UmlElementImportBaseFactory) getBaseFactory()).loadIsSpecification( getElementBase() );

        return !oldVisibility.equals( visibility ) || !oldAlias.equals( alias ) || oldIsSpecification != isSpecification;
    }
}
