package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.common.ADebug;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Factory fuer die Metainfos
 */
public final class UmlDiagramMetainfoFactory {
    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static UmlDiagramMetainfoFactory theInstance = null;

    private final HashMap m_metainfoMap;

    private UmlDiagramMetainfoFactory() {
        m_metainfoMap = new HashMap();
        initMetainfos();
    }
    /**
     * Initialisiert die Instanzen der Metainfos.
     */
    private final void initMetainfos() {
        // Exactly one unfiltered metainfo per diagram kind, shared by all callers. Its cached
        // symbol lists are therefore shared by every filtered wrapper of that kind.
        m_metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class), new UmlClassDiagramMetainfo());
        m_metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class), new UmlUseCaseDiagramMetainfo());
        m_metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class), new UmlComponentDiagramMetainfo());
        m_metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class), new UmlDeploymentDiagramMetainfo());
        m_metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class), new UmlStateChartDiagramMetainfo());
        m_metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class), new UmlActivityDiagramMetainfo());
        m_metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class), new UmlCollaborationDiagramMetainfo());
        m_metainfoMap.put(UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class), new UmlSequenceDiagramMetainfo());
    }

    public static UmlDiagramMetainfoFactory getInstance() {
        if (theInstance == null) {
            theInstance = new UmlDiagramMetainfoFactory();
        }
        return theInstance;
    }

    /**
     * Erstellt eine Metainfo fuer das gegebene Diagram
     * @param diagram Das Diagram fuer das die Metainfo erzeugt werden soll.
     * @param metainfoFilter Das Metainfofilter der angewandt werden soll.
     * Das Filter darf nicht veraenderbar sein, da es
     * in der Metainfo gecached wird.
     * @return Eine UmlDiagramMetainfoFiltered fuer das gegebene Diagram;
     * null, wenn die Art des Diagramms unbekannt ist.
     */
    public final UmlDiagramMetainfo getMetainfo(IUmlDiagram diagram,
            IUmlDiagramMetainfoFilter metainfoFilter) {

        // The diagram must not be null, because its metaclass is read directly.
        return getMetainfo(diagram.getMetaclass(), metainfoFilter);
    }
    /**
     * Erstellt eine Metainfo fuer die gegebene Metaklasse
     * @param metaclazz Die Metaklasse des Diagramms fuer das die Metainfo erzeugt werden soll.
     * @param metainfoFilter Das Metainfofilter der angewandt werden soll.
     * Das Filter darf nicht veraenderbar sein, da es
     * in der Metainfo gecached wird.
     * @return Eine UmlDiagramMetainfoFiltered fuer das gegebene Diagram;
     * null, wenn die Metaklasse unbekannt ist.
     */
    public final UmlDiagramMetainfo getMetainfo(UmlMetaclass metaclazz,IUmlDiagramMetainfoFilter metainfoFilter) {

        // Each call returns a new wrapper around the shared base. The filtered symbol list is
        // built per wrapper and is not shared.
        UmlDiagramMetainfo metainfo = getMetainfo(metaclazz);

        if(metainfo == null) {
            return null;
        }
        return new UmlDiagramMetainfoFiltered(metainfo, metainfoFilter);
    }


    private UmlDiagramMetainfo getMetainfo(UmlMetaclass metaclazz) {
        UmlDiagramMetainfo result = (UmlDiagramMetainfo)m_metainfoMap.get(metaclazz);

        // An unknown metaclass trips the debug assertion and returns null, so callers must handle
        // null.
        if (result == null) {
            ADebug.Assert(false, "Unbekannte Art von IUmlDiagram: " + metaclazz.getSimpleMetaclassName());
            return null;
        }

        return result;
    }

    /**
     * Gibt alle zur Verfuegung stehenden Metainfos zurueck.
     */
    public final List/*<UmlDiagramMetainfo>*/ getAllMetainfos() {
        // A copy of the values, so changes to it do not touch the map. The order follows the
        // HashMap and is unspecified.
        return new ArrayList(m_metainfoMap.values());
    }

}
