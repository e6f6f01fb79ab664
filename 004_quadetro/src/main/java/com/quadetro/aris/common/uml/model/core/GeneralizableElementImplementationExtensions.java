/*
 * Declares the operations a generalizable-element implementation offers: adding generalizations
 * and specializations, and reporting a generalization cycle as a list.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;

import java.util.List;

public abstract interface GeneralizableElementImplementationExtensions
{
    public abstract void addGeneralization(IUmlGeneralization paramIUmlGeneralization);

    public abstract void addSpecialization(IUmlGeneralization paramIUmlGeneralization);

    public abstract List<IUmlGeneralization> detectGeneralizationCycle();
}
