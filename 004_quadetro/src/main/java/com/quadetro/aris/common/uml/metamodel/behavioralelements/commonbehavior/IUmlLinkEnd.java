package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

/**
 * The end of a link representing the run-time manifestation of an AssociationEnd.
 */
public interface IUmlLinkEnd extends IUmlModelElement {

    /**
     * Hides any IS_ABSTRACT inherited from IUmlModelElement, and is inlined into its readers at
     * compile time.
     */
    boolean IS_ABSTRACT = false;

    /**
     * The link owning the link end.
     *
     * @return the link related to the link end.
     */
    IUmlLink getLink();

    /**
     * The object opposite to the link end in the given link.
     *
     * @return the connected instance.
     */
    IUmlInstance getInstance();

    /**
     * Attribute link associated with the link end.
     *
     * @return a collection of attribute links of the linkend.
     */
    List<IUmlAttributeLink> getQualifierValues();

    /**
     * Add a new attribute link to the link end.
     *
     * @param qualifierValue the qualifier value to be added to the link end
     */
    void addQualifierValue(IUmlAttributeLink qualifierValue);

    /**
     * Removes an attribute link from linkend.
     *
     * @param qualifierValue removed value
     */
    void removeQualifierValue(IUmlAttributeLink qualifierValue);

    /**
     * Set new position for the given attribute link.
     *
     * @param qualifierValue the qualifier value for which the position has to be changed.
     * @param pos            new position of the qualifier value.
     */
    void setQualifierValuePosition(IUmlAttributeLink qualifierValue, int pos);

    /**
     * The association end matching this link end.
     *
     * @return the association end related to the linkend.
     */
    IUmlAssociationEnd getAssociationEnd();

    /**
     * Sets the association end matching this link end.
     *
     * @param associationEnd the association end related to the linkend.
     */
    void setAssociationEnd(IUmlAssociationEnd associationEnd);


    /**
     * Called when link was changed.
     */
    class LinkChangedHint extends UpdateHint {
    }

    /**
     * Called when instance was changed.
     */
    class InstanceChangedHint extends UpdateHint {
    }

    /**
     * Called when association end was changed.
     */
    class AssociationEndChangedHint extends UpdateHint {
    }

    /**
     * Abstract base class for all update hints which concern qualifier values.
     */
    abstract class QualifierValueHint extends UpdateHint {
        /**
         * The payload is an IUmlAttributeLink, the same type that IUmlInstance slot hints carry.
         * Only the hint class marks it as a qualifier value of this link end.
         */
        public QualifierValueHint(IUmlAttributeLink slot) {
            super(slot);
        }

        /**
         * Being final, the cast relies on every subclass constructor passing an IUmlAttributeLink
         * up.
         */
        public final IUmlAttributeLink getQualifierValue() {
            return (IUmlAttributeLink) getInformationObject();
        }
    }

    /**
     * Called when qualifier value was added.
     */
    class QualifierValueAddedHint extends QualifierValueHint {
        /**
         * The hint carries no index. A listener that needs the position must look it up in
         * getQualifierValues.
         */
        public QualifierValueAddedHint(IUmlAttributeLink slot) {
            super(slot);
        }
    }

    /**
     * Called when qualifier value was removed.
     */
    class QualifierValueRemovedHint extends QualifierValueHint {
        /**
         * The hint carries only the removed attribute link, not the position it held.
         */
        public QualifierValueRemovedHint(IUmlAttributeLink slot) {
            super(slot);
        }
    }

    /**
     * Called when the position of a qualifier value was changed.
     */
    class QualifierValuePositionChangedHint extends QualifierValueHint {
        /**
         * The new position is not stored in the hint and must be read from getQualifierValues.
         */
        public QualifierValuePositionChangedHint(IUmlAttributeLink qualifier) {
            super(qualifier);
        }
    }
}
