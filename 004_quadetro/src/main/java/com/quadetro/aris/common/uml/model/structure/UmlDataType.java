/*
 * Models a UML data type as a classifier and adds one consistency rule: every operation of a data
 * type must be a query. doCheckConsistency runs the superclass checks first and then appends one
 * DATATYPE_OPERATION_NO_QUERY_ERROR for each operation whose isQuery is false.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

import java.util.List;

/**
 * @see IUmlDataType
 */
public class UmlDataType extends UmlClassifier implements IUmlDataType
{
    /**
     * Creates a new instance.
     * @param itemDescriptor
     *         The {@link UmlElementDescriptor}.
     */
    public UmlDataType( UmlElementDescriptor itemDescriptor )
    {
        super( itemDescriptor );
    }

    @Override
    public UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface( IUmlDataType.class );
    }

    @Override
    public List<UmlMetaclass> getPossibleNamespaceClasses()
    {
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses( getMetaclass() );
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.model.core.UmlClassifier#doCheckConsistency(List)
     */
    @Override
    protected void doCheckConsistency( List<UmlWellformednessError> errors )
    {
        // The superclass checks run first, so their errors come before the data-type errors in the
        // list.
        super.doCheckConsistency( errors );
        checkOperationsAreQueries( errors );
    }

    /*
     * Adds an error for every operation of this data type that is not a query.
     */
    private void checkOperationsAreQueries( List<UmlWellformednessError> errors )
    {
        for( IUmlOperation op : getOperations() )
        {
            // One error is added per offending operation, each naming this data type rather than
            // the operation; with three operations of which two are not queries, two
            // identical-kind errors are appended.
            if( !op.isQuery() )
            {
                errors.add( new UmlWellformednessError( this, UmlWellformednessErrorKind.DATATYPE_OPERATION_NO_QUERY_ERROR ) );
            }
        }
    }
}
