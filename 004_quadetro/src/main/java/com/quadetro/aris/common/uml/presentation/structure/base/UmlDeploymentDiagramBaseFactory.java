/*
 * Extends UmlDiagramBaseFactory without adding members, giving deployment diagrams their own
 * factory type.
 */
package com.quadetro.aris.common.uml.presentation.structure.base;

import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramBaseFactory;

public interface UmlDeploymentDiagramBaseFactory extends UmlDiagramBaseFactory {}
