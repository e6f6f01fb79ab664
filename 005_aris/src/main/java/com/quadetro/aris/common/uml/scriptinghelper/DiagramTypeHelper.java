/*
 * Translates between scripting-level DiagramType values and UML metaclasses in both directions.
 * getMetaclass resolves a metaclass from the type's name and keeps it only if it belongs to the
 * diagram hierarchy. getDiagramType checks a metaclass against eight diagram metaclasses and
 * returns the matching DiagramTypes constant. No state is kept, so the two methods may be called
 * in any order.
 */
package com.quadetro.aris.common.uml.scriptinghelper;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDeploymentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.aris.common.uml.scripting.DiagramType;
import com.quadetro.aris.common.uml.scripting.DiagramTypes;

public final class DiagramTypeHelper
{

    /**
     * Private so the class serves only through its static methods.
     */
    private DiagramTypeHelper()
    {
        // no init
    }

    public static UmlMetaclass getMetaclass(final DiagramType type)
    {
        // A null type throws NullPointerException here; a name that matches no metaclass yields
        // null, which the next check passes on as the result.
        UmlMetaclass metaclass = UmlMetaclass.fromSimpleMetaclassName(type.getTypeName());
        // A name may resolve to a metaclass that is not a diagram; asking the IUmlDiagram
        // metaclass whether it is assignable from it filters those out, so callers get null
        // instead.
        if (metaclass != null
            && UmlMetaclass.fromRuntimeInterface(IUmlDiagram.class).isAssignableFrom(metaclass))
        {
            return metaclass;
        }
        return null;
    }

    public static DiagramType getDiagramType(final UmlMetaclass metaclass)
    {
        // Matching uses equals rather than isAssignableFrom, so only a metaclass equal to one of
        // the eight listed below yields a type.
        if (UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class).equals(metaclass))
        {
            return DiagramTypes.UML_DIAGRAM_CLASS_DIAGRAM;
        }
        else if (UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class).equals(metaclass))
        {
            return DiagramTypes.UML_DIAGRAM_USECASE_DIAGRAM;
        }
        else if (UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class)
            .equals(metaclass))
        {
            return DiagramTypes.UML_DIAGRAM_COMPONENT_DIAGRAM;
        }
        else if (UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class).equals(
            metaclass))
        {
            return DiagramTypes.UML_DIAGRAM_DEPLOYMENT_DIAGRAM;
        }
        else if (UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class).equals(
            metaclass))
        {
            return DiagramTypes.UML_DIAGRAM_STATECHART_DIAGRAM;
        }
        else if (UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class).equals(
            metaclass))
        {
            return DiagramTypes.UML_DIAGRAM_ACTIVITY_DIAGRAM;
        }
        else if (UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class)
            .equals(metaclass))
        {
            return DiagramTypes.UML_DIAGRAM_COLLABORATION_DIAGRAM;
        }
        else if (UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class).equals(
            metaclass))
        {
            return DiagramTypes.UML_DIAGRAM_SEQUENCE_DIAGRAM;
        }

        // Any other metaclass, including diagram kinds not listed above, gets null.
        return null;
    }
}
