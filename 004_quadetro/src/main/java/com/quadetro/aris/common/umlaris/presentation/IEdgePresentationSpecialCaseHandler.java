/*
 * Declares a two-step check-then-create contract for edge presentations. A caller first asks
 * canCreateEdgePresentation4ObjDef whether an object definition is handled. If it is, the caller
 * calls createEdgePresentation4ObjDef with the model, that definition, its source and target
 * occurrences and the runtime environment, and gets back the built UML element.
 */
package com.quadetro.aris.common.umlaris.presentation;

import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

/**
 * Creates edge presentations for object definitions that need special handling.
 */

public interface IEdgePresentationSpecialCaseHandler
{
    boolean canCreateEdgePresentation4ObjDef(UmlObjDef objDef);
    UmlElementBase createEdgePresentation4ObjDef(UmlArisModel umlArisModel, UmlObjDef objDef,
                                                 UmlConnectableOcc sourceOcc, UmlConnectableOcc targetOcc,
                                                 UmlRuntimeEnvironment umlRuntimeEnvironment);
}
