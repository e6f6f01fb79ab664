package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlCommentBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

import java.util.Iterator;

/**
 *	Factory for comment.
 */
public class UmlArisCommentFactory extends UmlArisModelElementFactory implements
  UmlCommentBaseFactory {

    /**
     * Creates an UmlArisCommentFactory.
     *
     * @param environment The runtime environment.
     */
    public UmlArisCommentFactory(UmlRuntimeEnvironmentImpl environment) {
        super(environment);
    }

    /**
     * Creates and returns a new UmlElementBase object.
     *
     * @return The new object.
     */
    public UmlElementBase createElementBase() {
        // This creates an object of type 186. The second argument is false here, while constraints
        // pass true.
        return super.createObjectElementBase(186, false,
          395);
    }

    /**
     * Loads the description.
     *
	 * @return the description.
	 */
    public String loadBody(UmlElementBase owner) {
		// Attribute 976 also holds the body of a constraint in UmlArisConstraintFactory.
		return UmlArisAttributeHandler.loadStringAttribute(owner, 976, true);
	}

    /**
     * Store the description of the comment.
	 * @param body the body.
	 */
    public void storeBody(UmlElementBase owner, String body) {
		UmlArisAttributeHandler.storeStringAttribute(owner, 976, body);
    }

   	/**
	 * Returns the elements this element is attached.
     *
	 * @return an iterator of AbstractUmlModelElement or AbstractUmlModelElementBase.
	 */
	public Iterator loadAnnotatedElements(UmlElementBase owner) {
        // Connection type 423 is the one that UmlArisCommentRelationshipFactory creates. Role 2 is
        // used with no type filter.
        return UmlArisStructureHelper.loadRelationShips(owner, 423, 2, (ArisTypeInfo)null).iterator();
	}

    /**
     * Returns the namespace this element is nested to.
     * A comment is not nested to a namespace.
     *
     * @return always <code>null</code>.
	 */
    public UmlElementBase loadNestingToNamespace(UmlElementBase owner) {
		// A comment is never nested, so this is always null.
		return null;
	}

}
