/*
 * Models a UML attribute as a structural feature with an initial value expression and an optional
 * link to an association end. The initial value is read from the attribute base factory when an
 * existing attribute is built. It is changed through an undoable command that stores it and
 * notifies observers. The association end is loaded lazily on first access, can be set directly,
 * and is reread together with the initial value in refreshElement.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.model.core.UmlStructuralFeature;
import com.quadetro.aris.common.uml.model.structure.base.UmlAttributeBaseFactory;
import com.quadetro.utils.commands.AbstractCommand;

/**
 * Uml model class implementation for metaclass Attribute (from package Core).
 */
@SuppressWarnings("hiding")
public class UmlAttribute extends UmlStructuralFeature implements IUmlAttribute {
    // Default value
    private UmlExpression initialValue = UmlExpression.createEmpty();

    private final UmlModelElementLink<IUmlAssociationEnd> associationEnd;
    private boolean associationEndIsLoaded;

    public UmlAttribute(UmlElementDescriptor descriptor) {
        super(descriptor);
        associationEnd = new UmlModelElementLink<IUmlAssociationEnd>(this, IUmlAttribute.AssociationEndChangedHint.class);
        associationEndIsLoaded = false;
        // Existing attributes read their initial value now. New ones keep the empty default and
        // mark the end as loaded, since nothing is stored for them.
        if (!descriptor.isNewElement()) {
            refreshAttributeData();
        } else {
            associationEndIsLoaded = true;
        }
    }

    private boolean refreshAttributeData() {
        UmlExpression oldInitalValue = initialValue;
        initialValue = ((UmlAttributeBaseFactory) getBaseFactory()).loadInitialValue(getElementBase());
        // Compared by equals, so a reloaded but equal expression counts as no change.
        return !oldInitalValue.equals(initialValue);
    }

    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class);
    }

    public final UmlExpression getInitialValue() {
        return initialValue;
    }

    public final void setInitialValue(final UmlExpression newValue) {
        // Captured before execution so undo can restore it.
        final UmlExpression oldInitialValue = getInitialValue();
        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                return setInitialValueImpl(newValue);
            }

            protected void undo() {
                setInitialValueImpl(oldInitialValue);
            }
        });
    }

    private boolean setInitialValueImpl(UmlExpression newValue) {
        // An equal value is neither stored nor announced, and the command's execute returns false.
        if (newValue.equals(initialValue)) {
            return false;
        }
        initialValue = newValue;
        ((UmlAttributeBaseFactory) getBaseFactory()).storeInitialValue(getElementBase(), initialValue);
        notifyObservers(new IUmlAttribute.InitialValueChangedHint());
        return true;
    }

    public void setAssociationEnd(UmlAssociationEnd assocEnd) {
        // Marked loaded first, so a later lazy load does not replace the end set here with the
        // stored one.
        associationEndIsLoaded = true;
        associationEnd.setRelatedElement(assocEnd, true);
    }

    public IUmlAssociationEnd getAssociationEnd() {
        loadAssociationEndIfNotYetLoaded();
        return associationEnd.getRelatedElement();
    }

    private void loadAssociationEndIfNotYetLoaded() {
        if (associationEndIsLoaded) {
            return;
        }
        associationEndIsLoaded = true;
        refreshAssociationEnd();
    }

    private boolean refreshAssociationEnd() {
        if (!associationEndIsLoaded) {
            return false;
        }
        // The previous end is kept so that its base can be compared with the stored one.
        IUmlAssociationEnd oldAssocEnd = associationEnd.getRelatedElement();
        //don't produce refresh-events when assuring no association end loaded
        associationEnd.setRelatedElement(null, false);
        UmlElementBase assocEndBase = ((UmlAttributeBaseFactory) getBaseFactory()).loadAssociationEnd(getElementBase());
        // There are three cases. If nothing is stored, the link stays empty and a change is
        // reported only if an end was set before. If the stored base is new or different, a new
        // end is loaded. If it is the same base, the old end is restored and no change is
        // reported.
        if (assocEndBase != null) {
            if (oldAssocEnd == null || !oldAssocEnd.getElementBase().equals(assocEndBase)) {
                associationEnd.setRelatedElement((IUmlAssociationEnd) getElementFactory().loadElement(assocEndBase), false);
                return true;
            }
            //should be same as oldAssocEnd
            associationEnd.setRelatedElement(oldAssocEnd, false);
            return false;
        }
        return oldAssocEnd != null;
    }

    @Override
    public String getModelElementString(boolean includeProperties) {
        return getModelElementString(includeProperties, true);
    }

    @Override
    public String getModelElementString(boolean includeProperties, boolean includeDescriptor) {
        StringBuffer result = new StringBuffer();
        result.append(super.getModelElementString(includeProperties, includeDescriptor));
        // Only a non-empty initial value body changes the text. For example, a superclass string
        // a{b} with body 5 becomes a = 5 {b}, and without a brace, a becomes a = 5.
        if (0 < getInitialValue().getBody().length()) {
            String stereotypes = result.toString();
            int index = stereotypes.indexOf((int) '{');
            if (0 <= index) {
                result = new StringBuffer(stereotypes.substring(0, index));
            }
            result.append(" = ");
            result.append(getInitialValue().getBody());
            if (0 <= index) {
                result.append(" ");
                result.append(stereotypes.substring(index));
            }
        }
        return result.toString();
    }

    @Override
    protected boolean refreshElement() {
        // All three refreshes run before the results are combined, so none is skipped after an
        // earlier one reports a change.
        boolean changedSuperclassData = super.refreshElement();
        boolean changedAttributeData = refreshAttributeData();
        boolean changedAssociationEnd = refreshAssociationEnd();
        return changedSuperclassData || changedAttributeData || changedAssociationEnd;
    }
    
    @Override
    public IUmlModelElement getElementOwner() {
        IUmlModelElement elementOwnerOfSuper = super.getElementOwner();
        if (elementOwnerOfSuper != null) {
            return elementOwnerOfSuper;
        }
        // Falling back to the association end triggers its lazy load.
        return getAssociationEnd();
    }
}
