package com.quadetro.aris.common.uml.metamodel.presentation;

/**
 * A component diagram is a special diagram used to show physical code-modules, executables and
 * their relationships. At the core of the component diagram exists the subsystem, which plays the
 * role of a component in this notation. Components have interfaces that define the actions and
 * classes that components of other types can connect and collaborate with, and some components
 * directly realize one part (subsystem) of a larger logical system.
 */
public interface IUmlComponentDiagram extends IUmlDiagram
{
    /**
     * Marks component diagrams as a concrete diagram kind, alongside class and deployment
     * diagrams.
     */
    static final boolean IS_ABSTRACT = false;
}
