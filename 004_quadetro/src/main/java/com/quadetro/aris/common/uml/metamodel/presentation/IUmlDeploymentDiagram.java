package com.quadetro.aris.common.uml.metamodel.presentation;

/**
 * A deployment diagram is a kind of diagram that shows the deployment of run-time processing
 * nodes and the components that live on them. It may be used to show relationships among both
 * hardware entities (such as major pieces of hardware) and software entities (such as subsystems or
 * components). It may be used to show dependencies and interaction of these entities among specific
 * sets of hardware.
 */
public interface IUmlDeploymentDiagram extends IUmlDiagram
{
    /**
     * Marks deployment diagrams as a concrete diagram kind.
     */
    static final boolean IS_ABSTRACT = false;
}
