/*
 * Adds ownership to the model element contract. A namespace exposes the ownership links to its
 * owned elements, the owned elements themselves, a top-level flag and its owned diagrams. Its
 * hints wrap one IUmlElementOwnership in added or removed form.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.List;

public interface IUmlNamespace extends IUmlModelElement {

    /**
     * This is an implicitly static final constant, usable to join names; for example, "A" +
     * NAMESPACE_SEPARATOR + "B" gives "A::B".
     */
    public final static String NAMESPACE_SEPARATOR = "::";

    public List<IUmlElementOwnership> getElementOwnershipsToOwnedElements();

    public List<IUmlModelElement> getOwnedElements();

    public boolean isTopLevel();

    public List<UmlDiagramDescriptor> getOwnedDiagrams();

    public abstract class ElementOwnershipHint extends UpdateHint {

        public ElementOwnershipHint(IUmlElementOwnership ieo) {
            super(ieo);
        }

        /**
         * The payload is the ownership link rather than the owned element, so a handler reaches
         * the element through that link.
         */
        public final IUmlElementOwnership getElementOwnership() {
            return (IUmlElementOwnership)this.getInformationObject();
        }
    }

    public class OwnedElementAddedHint extends ElementOwnershipHint {

        public OwnedElementAddedHint(IUmlElementOwnership ieo) {
            super(ieo);
        }
    }

    public class OwnedElementRemovedHint extends ElementOwnershipHint {

        public OwnedElementRemovedHint(IUmlElementOwnership ieo) {
            super(ieo);
        }
    }

}
