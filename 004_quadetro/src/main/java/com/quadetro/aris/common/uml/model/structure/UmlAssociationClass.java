/*
 * Models a UML association class, which inherits association behaviour and delegates the isActive
 * flag, with its storage, undo and refresh, to a ClassImplementationHelper. Consistency checking
 * adds two rules to the association's own. No connection end may be typed by the association class
 * itself, and its attribute names are checked against its association end names.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Uml model class implementation for metaclass AssociationClass (from package Core).
 */
@SuppressWarnings("hiding")
public class UmlAssociationClass extends UmlAssociation implements IUmlAssociationClass {

    private ClassImplementationHelper<UmlAssociationClass> implementationHelper;

    public UmlAssociationClass(UmlElementDescriptor descriptor) {
        super(descriptor);
        // The helper reads the stored flag only for existing elements, so the descriptor's
        // new-element state is passed through.
        implementationHelper = new ClassImplementationHelper<UmlAssociationClass>(this, descriptor.isNewElement());
    }

    @Override
    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class);
    }

    public final boolean isActive() {
        return implementationHelper.isActive();
    }
    
    public final void setActive(boolean active) {
        implementationHelper.setActive(active);
    }

    @Override
    protected boolean refreshElement() {
        boolean changedSuper = super.refreshElement();
        // Evaluated separately so the helper refreshes even when the superclass already reported a
        // change.
        boolean changedImplementationHelper = implementationHelper.refresh();
        return changedSuper || changedImplementationHelper;
    }

    @Override
    protected void doCheckConsistency(List<UmlWellformednessError> result) {
        super.doCheckConsistency(result);
        checkSelfAssociation(result);
        checkAssociationEndAndFeaturteNames(result);
    }
    
    private void checkSelfAssociation(List<UmlWellformednessError> result) {
        Iterator<IUmlAssociationEnd> associationEnds = getConnections().iterator();
        while (associationEnds.hasNext()) {
            IUmlAssociationEnd nextEnd = associationEnds.next();
            // Compared by identity. Once one end is typed by this class, a single error is added
            // and the scan stops, so two such ends still give one error.
            if (nextEnd.getType() == this) {
                result.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.SELF_ASSOCIATED_ASSOCIATION_CLASS_ERROR));
                return;
            }
        }
    }
    
    private void checkAssociationEndAndFeaturteNames(List<UmlWellformednessError> result) {
        // Attribute names and association end names go to checkUniqueObjects together with the
        // structural feature name error kind.
        checkUniqueObjects(getAttributeNames(), getAssociationEndNames(),
                result, UmlWellformednessErrorKind.ASSOCIATION_CLASS_STRUCTURAL_FEATURE_NAME_NOT_UNIQUE_ERROR);
    }

    protected final List<String> getAssociationEndNames() {
        List<IUmlAssociationEnd> ends = getConnections();
        // With no connections an immutable empty list is returned instead of a new list.
        if (ends.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<String>();
        // Names keep connection order, with duplicates and nulls included; for example, ends named
        // a and b give [a, b].
        for (IUmlAssociationEnd nextEnd: ends) {
            result.add(nextEnd.getName());
        }
        return result;
    }

    @Override
    protected void addReachableObjects(UmlElementCollector state) {
        super.addReachableObjects(state);
        // The class helper holds only a flag and adds no elements to the collector.
        implementationHelper.addReachableElements(state);
    }
}
