package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

/**
 * A "NestingRelationshipFactory" is responsible for handling a certain relationship-type.<br>
 * It checks if a given relationship exists, creates this kind of relationship and removes it.<br>
 * <br>
 * There will be a singleton-implementation for each relationship-type.
 */
public abstract class NestingRelationshipFactory {

    /**
     * Only subclasses construct instances. Each concrete factory hands out a single shared object
     * through its own static instance().
     */
    protected NestingRelationshipFactory() {
    }

    /**
     * Every method takes the parent first and the embedded element second.
     * InstanceOwnershipFactory returns false or null for element types it cannot relate instead of
     * throwing.
     */
    public abstract boolean existsRelationship(UmlDiagramImpl impl, IUmlModelElement parentElement, IUmlModelElement embeddedElement);
    public abstract IUmlModelElement getRelationship(UmlDiagramImpl impl, IUmlModelElement parentElement, IUmlModelElement embeddedElement);
    public abstract boolean canCreateRelationship(UmlDiagramImpl impl, IUmlModelElement parentElement, IUmlModelElement embeddedElement);
    /**
     * Returns whether a relationship was actually created; failures may also surface as
     * UmlScriptingException.
     */
    public abstract boolean createRelationship(UmlDiagramImpl impl, IUmlModelElement parentElement, IUmlModelElement embeddedElement) throws UmlScriptingException;
    public abstract void removeRelationship(UmlDiagramImpl impl, IUmlModelElement parentElement, IUmlModelElement embeddedElement);

}
