/*
 * Maps each supported UML diagram metaclass to one shared UmlDiagramMetainfoBase and hands out
 * filtered views of it. A single factory instance is created on the first getInstance call, and
 * its constructor fills the map with eight diagram types. getMetainfo looks up the diagram's
 * metaclass and combines the matching base with that diagram's filter. Symbol objects are
 * therefore shared across diagrams, while filtering stays per diagram.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDeploymentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.umlaris.UmlArisMetaclassFilter;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UmlDiagramMetainfoFactory
{
    /**
     * Created lazily by getInstance and then kept for the life of the class.
     */
    private static UmlDiagramMetainfoFactory theInstance = null;

    private final HashMap<UmlMetaclass, UmlDiagramMetainfoBase> metainfoMap;

    private UmlDiagramMetainfoFactory()
    {
        super();
        metainfoMap = new HashMap<>();
        initMetainfos();
    }

    /**
     * Each base is created once here; its symbol map is not built until something first asks for
     * it.
     */
    private final void initMetainfos()
    {
        metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class), new UmlClassDiagramMetainfo());
        metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class), new UmlUseCaseDiagramMetainfo());
        metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class), new UmlComponentDiagramMetainfo());
        metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class), new UmlDeploymentDiagramMetainfo());
        metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class), new UmlStateChartDiagramMetainfo());
        metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class), new UmlActivityDiagramMetainfo());
        metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class), new UmlCollaborationDiagramMetainfo());
        metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class), new UmlSequenceDiagramMetainfo());
    }

    public static UmlDiagramMetainfoFactory getInstance()
    {
        if(theInstance == null)
        {
            theInstance = new UmlDiagramMetainfoFactory();
        }
        return theInstance;
    }

    /**
     * A diagram whose metaclass has no entry here, meaning any type outside the eight registered
     * ones, raises UmlScriptingException with a message from the diagram's resource bundle instead
     * of returning null. Each successful call returns a new view.
     */
    public final UmlDiagramMetainfo getMetainfo(UmlDiagramImpl diagram) throws UmlScriptingException
    {
        UmlMetaclass metaclass = diagram.getDiagram().getMetaclass();
        UmlDiagramMetainfoBase metainfoBase = metainfoMap.get(metaclass);
        if(metainfoBase == null)
        {
            String message = diagram.getResourceBundle().getString("NOMETAINFO.ERR");
            throw new UmlScriptingException(message);
        }
        UmlArisMetaclassFilter filter = diagram.getFilter();
        return new UmlDiagramMetainfo(metainfoBase, filter);
    }

    /**
     * Returns a copy, so changes to the list leave the map untouched; its order is HashMap order.
     */
    public final List<UmlDiagramMetainfoBase> getAllMetainfos()
    {
        return new ArrayList<>(metainfoMap.values());
    }

}
