/*
 * Declares a link end: a model element that joins a link to an instance and refers to an
 * association end. It also holds an ordered list of qualifier values, each an attribute link. The
 * link, the instance and the association end have payload-free change hints. Qualifier value
 * additions, removals and moves have hints that wrap the attribute link involved.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

public interface IUmlLinkEnd
        extends IUmlModelElement
{
    public static final boolean IS_ABSTRACT = false;

    /**
     * No setters are declared for the link or the instance, yet LinkChangedHint and
     * InstanceChangedHint report changes to them.
     */
    IUmlLink getLink();

    IUmlInstance getInstance();

    List<IUmlAttributeLink> getQualifierValues();

    void addQualifierValue(IUmlAttributeLink p_qualifierValue);

    void removeQualifierValue(IUmlAttributeLink p_qualifierValue);

    /**
     * Moves a qualifier value already in the list; the index range is left to implementations.
     */
    void setQualifierValuePosition(IUmlAttributeLink p_qualifierValue, int p_position);

    IUmlAssociationEnd getAssociationEnd();

    void setAssociationEnd(IUmlAssociationEnd p_associationEnd);

    /**
     * Payload-free; re-read the property through its getter.
     */
    public static class InstanceChangedHint extends UpdateHint {}

    public static class LinkChangedHint extends UpdateHint {}

    public static class AssociationEndChangedHint extends UpdateHint {}

    /**
     * Stores the attribute link as the information object, and getQualifierValue casts it back.
     */
    public static abstract class QualifierValueHint extends UpdateHint
    {
        public QualifierValueHint(IUmlAttributeLink p_qualifierValue)
        {
            super(p_qualifierValue);
        }

        public final IUmlAttributeLink getQualifierValue() {
            return (IUmlAttributeLink) getInformationObject();
        }
    }

    public static class QualifierValueAddedHint extends QualifierValueHint {

        public QualifierValueAddedHint(IUmlAttributeLink p_qualifierValue) {
            super(p_qualifierValue);
        }
    }

    public static class QualifierValueRemovedHint extends QualifierValueHint {

        public QualifierValueRemovedHint(IUmlAttributeLink p_qualifierValue) {
            super(p_qualifierValue);
        }
    }

    public static class QualifierValuePositionChangedHint extends QualifierValueHint {

        public QualifierValuePositionChangedHint(IUmlAttributeLink p_qualifierValue) {
            super(p_qualifierValue);
        }
    }
}
