package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationElementFactory;
import com.quadetro.aris.common.uml.scripting.DiagramType;
import com.quadetro.aris.common.uml.scripting.DiagramTypes;
import com.quadetro.aris.common.uml.scripting.DisplayOption;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlFontDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlLane;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.scriptinghelper.DiagramTypeHelper;
import com.quadetro.aris.common.uml.scriptinghelper.DisplayOptionHelper;
import com.quadetro.aris.common.uml.scriptinghelper.UmlFontDescriptorImpl;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.utilities.EmbeddingUtilities;
import com.quadetro.aris.common.uml.utilities.LaneLayoutData;
import com.quadetro.aris.common.uml.utilities.LaneUtilities;
import com.quadetro.aris.common.uml.utilities.UmlDiagramUtilities;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.uml.IUmlReportInterface;
import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.SynchronizeException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.SynchronizeExecuter;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.lanes.UmlLaneHandlerBase;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;
import com.quadetro.aris.server.umlaris.arisom.ArisItem;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The UML scripting interface of reports ("UML"): reads and edits the UML diagrams of ARIS models
 * through the UML metamodel. Diagrams, presentations and lanes are the wrappers of this package.
 */
class UmlReportInterfaceImpl implements IUmlReportInterface
{
    private static final SettingsKey LANE_SETTINGS = new SettingsKey("LanePresentation");

    // IUmlReportInterface

    public IUmlDiagram getUmlDiagram(IModel diagramModel) throws UmlScriptingException
    {
        ADatabaseAccessor accessor = ScriptHelper.getDbAccessor(diagramModel);
        if (accessor == null) {
            throw new UmlScriptingException("No model");
        }
        ArisOmEnvironment environment = accessor.getArisUmlEnvironment();
        IArisItem item = ArisItemFactory.create(accessor.getDelegationObject(diagramModel), environment);
        IUmlElement element = (item == null) ? null
                : accessor.getUmlRuntimeEnvironment().getElementFactory().loadElement(ArisElementBase.create(item, environment));
        if (!(element instanceof com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram)) {
            throw new UmlScriptingException("The model is no UML diagram");
        }
        return new UmlDiagramImpl((com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram) element, diagramModel);
    }

    public IUmlDiagram getUmlDiagram(UmlDiagramDescriptor diagram) throws UmlScriptingException
    {
        ADatabaseAccessor accessor = ScriptHelper.getDbAccessor(diagram.getUmlRuntimeEnvironment());
        Object id = diagram.getDiagramId();
        Object model = null;
        if (accessor != null && id instanceof IHasArisModelInfo && ((IHasArisModelInfo) id).getArisModelInfo() instanceof ArisItem) {
            model = accessor.getReportObject(((ArisItem) ((IHasArisModelInfo) id).getArisModelInfo()).getArisObject());
        }
        if (!(model instanceof IModel)) {
            throw new UmlScriptingException("The diagram is not stored in the database");
        }
        return getUmlDiagram((IModel) model);
    }

    public IModel getArisModel(IUmlDiagram diagram) throws UmlScriptingException
    {
        return impl(diagram).getReportModel();
    }

    /**
     * Asks the client to open the diagram's model once the report has run.
     */
    public boolean openUmlDiagram(IUmlDiagram diagram) throws UmlScriptingException
    {
        try {
            return impl(diagram).getReportModel().openModel();
        } catch (AArisReportObjectException e) {
            throw new UmlScriptingException(e.getMessage(), e);
        }
    }

    public IGroup getCurrentGroup(UmlRuntimeEnvironment runtimeEnvironment) throws UmlScriptingException
    {
        ArisItem group = (ArisItem) getArisEnvironment(runtimeEnvironment).getCurrentGroup();
        ADatabaseAccessor accessor = ScriptHelper.getDbAccessor(runtimeEnvironment);
        if (group == null || accessor == null) {
            return null;
        }
        return (IGroup) accessor.getReportObject(group.getArisObject());
    }

    /**
     * A null group means the root group; it can only be set after a group or diagram of the
     * database has been handled.
     */
    public void setCurrentGroup(IGroup group) throws UmlScriptingException
    {
        if (group == null) {
            if (m_lastEnvironment != null) {
                m_lastEnvironment.setCurrentGroup(null);
            }
            return;
        }
        ADatabaseAccessor accessor = ScriptHelper.getDbAccessor(group);
        m_lastEnvironment = accessor.getArisUmlEnvironment();
        m_lastEnvironment.setCurrentGroup(
                (com.quadetro.aris.common.arisobjects.IArisGroup) ArisItemFactory.create(accessor.getDelegationObject(group), m_lastEnvironment));
    }

    private ArisOmEnvironment m_lastEnvironment;

    // diagrams

    public UmlDiagramDescriptor getDiagramDescriptor(IUmlDiagram diagram) throws UmlScriptingException
    {
        return base(diagram).getDiagramDescriptor();
    }

    public DiagramType getDiagramType(UmlDiagramDescriptor descriptor) throws UmlScriptingException
    {
        UmlMetaclass metaclass = descriptor.getDiagramType();
        return (metaclass == null) ? null : DiagramTypeHelper.getDiagramType(metaclass);
    }

    public UmlDiagramDescriptor createDiagram(UmlRuntimeEnvironment env, String name, DiagramType type, IUmlNamespace pkg)
            throws UmlScriptingException
    {
        UmlPresentationElementFactory factory = (UmlPresentationElementFactory) env.getElementFactory();
        com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram diagram;
        if (type == DiagramTypes.UML_DIAGRAM_CLASS_DIAGRAM) {
            diagram = factory.createClassDiagram(name);
        } else if (type == DiagramTypes.UML_DIAGRAM_USECASE_DIAGRAM) {
            diagram = factory.createUseCaseDiagram(name);
        } else if (type == DiagramTypes.UML_DIAGRAM_COMPONENT_DIAGRAM) {
            diagram = factory.createComponentDiagram(name);
        } else if (type == DiagramTypes.UML_DIAGRAM_DEPLOYMENT_DIAGRAM) {
            diagram = factory.createDeploymentDiagram(name);
        } else if (type == DiagramTypes.UML_DIAGRAM_STATECHART_DIAGRAM) {
            diagram = factory.createStateChartDiagram(name);
        } else if (type == DiagramTypes.UML_DIAGRAM_ACTIVITY_DIAGRAM) {
            diagram = factory.createActivityDiagram(name);
        } else if (type == DiagramTypes.UML_DIAGRAM_COLLABORATION_DIAGRAM) {
            diagram = factory.createCollaborationDiagram(name);
        } else if (type == DiagramTypes.UML_DIAGRAM_SEQUENCE_DIAGRAM) {
            diagram = factory.createSequenceDiagram(name);
        } else {
            throw new UmlScriptingException("Unknown diagram type " + type);
        }
        if (pkg != null) {
            diagram.setNamespace(pkg);
        }
        return diagram.getDiagramDescriptor();
    }

    public IUmlModelElement getVisualizedModelElement(IUmlDiagram diagram) throws UmlScriptingException
    {
        return UmlDiagramUtilities.getVisualizedModelElement(base(diagram));
    }

    public void setVisualizingDiagram(IUmlModelElement modelElement, IUmlDiagram diagram) throws UmlScriptingException
    {
        if (!UmlDiagramUtilities.setVisualizingDiagram(modelElement, base(diagram))) {
            throw error(impl(diagram), "SYMBOL_NOT_ALLOWED.ERR");
        }
    }

    public void setDiagramNamespace(IUmlDiagram diagram, IUmlNamespace namespace) throws UmlScriptingException
    {
        base(diagram).setNamespace(namespace);
    }

    public UmlRuntimeEnvironment getUmlRuntimeEnvironment(IUmlDiagram diagram) throws UmlScriptingException
    {
        return base(diagram).getRuntimeEnvironment();
    }

    // navigation

    public List getPresentations(IUmlDiagram diagram) throws UmlScriptingException
    {
        return PresentationHelper.getAllPresentations(diagram);
    }

    public List getPresentations(IUmlDiagram diagram, IUmlModelElement modelElement) throws UmlScriptingException
    {
        List<IUmlPresentation> result = new ArrayList<IUmlPresentation>();
        for (IUmlPresentation presentation : PresentationHelper.getAllPresentations(diagram)) {
            if (modelElement != null && modelElement.equals(getModelElement(presentation))) {
                result.add(presentation);
            }
        }
        return result;
    }

    public IUmlDiagram getDiagram(IUmlPresentation presentation) throws UmlScriptingException
    {
        return PresentationHelper.getDiagramImpl(presentation);
    }

    public List getIncomingEdges(IUmlPresentation presentation) throws UmlScriptingException
    {
        IUmlPresentationElement element = PresentationHelper.getPresentationElement(presentation);
        return (element == null) ? new ArrayList<IUmlPresentation>()
                : toEdges(element.getIncomingEdgePresentationElements(), PresentationHelper.getDiagramImpl(presentation));
    }

    public List getOutgoingEdges(IUmlPresentation presentation) throws UmlScriptingException
    {
        IUmlPresentationElement element = PresentationHelper.getPresentationElement(presentation);
        return (element == null) ? new ArrayList<IUmlPresentation>()
                : toEdges(element.getOutgoingEdgePresentationElements(), PresentationHelper.getDiagramImpl(presentation));
    }

    public IUmlPresentation getParentPresentation(IUmlPresentation presentation) throws UmlScriptingException
    {
        IUmlDiagramElement parent = PresentationHelper.getDiagramElement(presentation).getParentDiagramElement();
        if (parent == null || parent instanceof IUmlLanePresentationElement) {
            return null;
        }
        return UmlPresentationImpl.createPresentation(parent, PresentationHelper.getDiagramImpl(presentation));
    }

    public List getEmbeddedPresentations(IUmlPresentation presentation) throws UmlScriptingException
    {
        return PresentationHelper.toPresentations(
                new ArrayList<IUmlDiagramElement>(EmbeddingUtilities.getEmbeddedDiagramElements(PresentationHelper.getDiagramElement(presentation), false)),
                PresentationHelper.getDiagramImpl(presentation));
    }

    public IUmlPresentation getSourcePresentation(IUmlEdgePresentation edge) throws UmlScriptingException
    {
        return UmlPresentationImpl.createPresentation(PresentationHelper.getEdgePresentationElement(edge).getSourcePresentationElement(),
                PresentationHelper.getDiagramImpl(edge));
    }

    public IUmlPresentation getTargetPresentation(IUmlEdgePresentation edge) throws UmlScriptingException
    {
        return UmlPresentationImpl.createPresentation(PresentationHelper.getEdgePresentationElement(edge).getTargetPresentationElement(),
                PresentationHelper.getDiagramImpl(edge));
    }

    public List getPresentationsInLane(IUmlLane lane) throws UmlScriptingException
    {
        return PresentationHelper.toPresentations(LaneUtilities.getElementsInLane(PresentationHelper.getLanePresentationElement(lane)),
                ((UmlLaneImpl) lane).getDiagram());
    }

    public IUmlModelElement getModelElement(IUmlPresentation presentation) throws UmlScriptingException
    {
        IUmlPresentationElement element = PresentationHelper.getPresentationElement(presentation);
        return (element == null) ? null : element.getModelElement();
    }

    public IUmlModelElement getModelElement(IUmlLane lane) throws UmlScriptingException
    {
        return PresentationHelper.getLanePresentationElement(lane).getModelElement();
    }

    // symbols and editing

    /**
     * @return the symbols that presentations can be created with
     */
    public List getSymbols(IUmlDiagram diagram) throws UmlScriptingException
    {
        List<Symbol> symbols = new ArrayList<Symbol>();
        for (UmlSymbol symbol : impl(diagram).getMetainfo().getAllSymbols()) {
            if (symbol.canBeCreatedByUser() && symbol.getScriptingSymbol() != null) {
                symbols.add(symbol.getScriptingSymbol());
            }
        }
        return symbols;
    }

    public NodeSymbol getNodeSymbol(UmlMetaclass metaclass, IUmlDiagram forDiagram) throws UmlScriptingException
    {
        UmlNodePresentationElementSymbol symbol = impl(forDiagram).getMetainfo().getNodeSymbol(metaclass);
        return (symbol == null) ? null : symbol.getScriptingNodeSymbol();
    }

    public EdgeSymbol getEdgeSymbol(UmlMetaclass metaclass, IUmlDiagram forDiagram) throws UmlScriptingException
    {
        UmlEdgePresentationElementSymbol symbol = impl(forDiagram).getMetainfo().getEdgeSymbol(metaclass);
        return (symbol == null) ? null : symbol.getScriptingEdgeSymbol();
    }

    public Symbol getSymbol(IUmlPresentation presentation) throws UmlScriptingException
    {
        return SymbolHelper.getSymbol(presentation).getScriptingSymbol();
    }

    public IUmlNodePresentation createNodePresentation(IUmlDiagram diagram, IUmlModelElement element, IUmlPresentation parent)
            throws UmlScriptingException
    {
        UmlDiagramImpl diagramImpl = impl(diagram);
        return diagramImpl.getDiagramHandler().createNodePresentation(diagramImpl, element, (UmlPresentationImpl) parent);
    }

    public IUmlNodePresentation createNodePresentation(IUmlDiagram diagram, NodeSymbol symbol, IUmlPresentation parent)
            throws UmlScriptingException
    {
        UmlDiagramImpl diagramImpl = impl(diagram);
        return diagramImpl.getDiagramHandler().createNodePresentation(diagramImpl, symbol, parent);
    }

    public IUmlNodePresentation createLollipopNodePresentation(IUmlDiagram diagram, IUmlInterface element, IUmlPresentation parent)
            throws UmlScriptingException
    {
        UmlDiagramImpl diagramImpl = impl(diagram);
        return diagramImpl.getDiagramHandler().createLollipopNodePresentation(diagramImpl, element, (UmlPresentationImpl) parent);
    }

    public IUmlEdgePresentation createEdgePresentation(IUmlPresentation source, IUmlPresentation target, IUmlModelElement element)
            throws UmlScriptingException
    {
        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(source);
        UmlEdgePresentationElementSymbol symbol = diagram.getMetainfo().getEdgeSymbol(element);
        IUmlEdgePresentation edge = (symbol == null) ? null
                : symbol.createNewEdge(diagram, (UmlPresentationImpl) source, (UmlPresentationImpl) target, element);
        if (edge == null) {
            throw error(diagram, "SYMBOL_NOT_ALLOWED.ERR");
        }
        return edge;
    }

    public IUmlEdgePresentation createEdgePresentation(IUmlPresentation source, IUmlPresentation target, EdgeSymbol symbol)
            throws UmlScriptingException
    {
        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(source);
        UmlSymbol umlSymbol = diagram.getMetainfo().getSymbol(symbol);
        IUmlEdgePresentation edge = (umlSymbol instanceof UmlEdgePresentationElementSymbol)
                ? ((UmlEdgePresentationElementSymbol) umlSymbol).createNewEdge(diagram, (UmlPresentationImpl) source, (UmlPresentationImpl) target)
                : null;
        if (edge == null) {
            throw error(diagram, "SYMBOL_NOT_ALLOWED.ERR");
        }
        return edge;
    }

    public void deletePresentation(IUmlPresentation presentation) throws UmlScriptingException
    {
        PresentationHelper.getDiagramImpl(presentation).getDiagramHandler().deletePresentation(presentation);
    }

    public void embedPresentation(IUmlPresentation parent, IUmlPresentation embedded) throws UmlScriptingException
    {
        PresentationHelper.getDiagramImpl(parent).getDiagramHandler().embedPresentation(parent, embedded);
    }

    public void unembedPresentation(IUmlPresentation presentation) throws UmlScriptingException
    {
        PresentationHelper.getDiagramImpl(presentation).getDiagramHandler().unembedPresentation(presentation);
    }

    // layout

    public Rectangle getBoundingRect(IUmlNodePresentation presentation) throws UmlScriptingException
    {
        return PresentationHelper.getDiagramElement(presentation).getBoundingRect();
    }

    public void setBoundingRect(IUmlNodePresentation presentation, Rectangle rect) throws UmlScriptingException
    {
        PresentationHelper.getDiagramImpl(presentation).getDiagramHandler().setBoundingRect(presentation, rect);
    }

    public List getPoints(IUmlEdgePresentation edge) throws UmlScriptingException
    {
        return new ArrayList<Point>(PresentationHelper.getEdgePresentationElement(edge).getInflexionPointList());
    }

    /**
     * The edges that start or end at this edge follow.
     */
    public void setPoints(IUmlEdgePresentation edge, List points) throws UmlScriptingException
    {
        if (points.size() < 2) {
            throw new UmlScriptingException("An edge needs at least two points");
        }
        Point[] edgePoints = (Point[]) points.toArray(new Point[points.size()]);
        new EdgePointsSetter(PresentationHelper.getDiagramImpl(edge),
                Collections.singletonList(new SetEdgePointsData(PresentationHelper.getEdgePresentationElement(edge), edgePoints))).run();
    }

    // lanes

    public IUmlLane createLanePresentation(IUmlDiagram diagram, IUmlModelElement element) throws UmlScriptingException
    {
        UmlDiagramImpl diagramImpl = impl(diagram);
        UmlLaneHandlerBase handler = diagramImpl.getMetainfo().getLaneHandler();
        if (!handler.isLaneDiagram() || element == null || !handler.isLaneModelElement(diagramImpl, element)) {
            throw error(diagramImpl, "SYMBOL_NOT_ALLOWED.ERR");
        }
        LaneLayoutData originalLayout = new LaneLayoutData(diagramImpl.getDiagram());
        IUmlLanePresentationElement laneElement = diagramImpl.getPresentationElementFactory().createLanePresentationElement(element,
                diagramImpl.getDiagram(), LANE_SETTINGS, LaneUtilities.getLaneCount(diagramImpl.getDiagram()), LaneDefaultValues.LANE_SIZE);
        UmlLaneImpl lane = new UmlLaneImpl(laneElement, diagramImpl);
        handler.laneCreated(lane);
        LayoutHelper.adaptBoundsOnLanes(diagramImpl, originalLayout);
        return lane;
    }

    public IUmlLane createLanePresentation(IUmlDiagram diagram) throws UmlScriptingException
    {
        UmlDiagramImpl diagramImpl = impl(diagram);
        UmlLaneHandlerBase handler = diagramImpl.getMetainfo().getLaneHandler();
        if (!handler.isLaneDiagram()) {
            throw error(diagramImpl, "SYMBOL_NOT_ALLOWED.ERR");
        }
        return createLanePresentation(diagram, handler.createLaneModelElement(diagramImpl));
    }

    public int getLaneWidth(IUmlLane lane) throws UmlScriptingException
    {
        return PresentationHelper.getLanePresentationElement(lane).getWidth();
    }

    public void setLaneWidth(IUmlLane lane, int width) throws UmlScriptingException
    {
        UmlDiagramImpl diagram = ((UmlLaneImpl) lane).getDiagram();
        LaneLayoutData originalLayout = new LaneLayoutData(diagram.getDiagram());
        PresentationHelper.getLanePresentationElement(lane).setWidth(width);
        LayoutHelper.adaptBoundsOnLanes(diagram, originalLayout);
    }

    public int getLaneIndex(IUmlLane lane) throws UmlScriptingException
    {
        return LaneUtilities.getLanesSorted(((UmlLaneImpl) lane).getDiagram().getDiagram()).indexOf(PresentationHelper.getLanePresentationElement(lane));
    }

    public void setLaneIndex(IUmlLane lane, int idx) throws UmlScriptingException
    {
        UmlDiagramImpl diagram = ((UmlLaneImpl) lane).getDiagram();
        List<IUmlLanePresentationElement> lanes = LaneUtilities.getLanesSorted(diagram.getDiagram());
        if (idx < 0 || idx >= lanes.size()) {
            throw new UmlScriptingException("No lane index " + idx);
        }
        LaneLayoutData originalLayout = new LaneLayoutData(diagram.getDiagram());
        IUmlLanePresentationElement laneElement = PresentationHelper.getLanePresentationElement(lane);
        lanes.remove(laneElement);
        lanes.add(idx, laneElement);
        renumber(lanes);
        LayoutHelper.adaptBoundsOnLanes(diagram, originalLayout);
    }

    public Rectangle getLaneRect(IUmlLane lane) throws UmlScriptingException
    {
        return LaneUtilities.getLaneRect(PresentationHelper.getLanePresentationElement(lane));
    }

    /**
     * The presentations in the lane stay on the diagram.
     */
    public void deleteLane(IUmlLane lane) throws UmlScriptingException
    {
        UmlDiagramImpl diagram = ((UmlLaneImpl) lane).getDiagram();
        LaneLayoutData originalLayout = new LaneLayoutData(diagram.getDiagram());
        diagram.getMetainfo().getLaneHandler().laneDeleting((UmlLaneImpl) lane);
        PresentationHelper.getLanePresentationElement(lane).delete();
        renumber(LaneUtilities.getLanesSorted(diagram.getDiagram()));
        LayoutHelper.adaptBoundsOnLanes(diagram, originalLayout);
    }

    public List getLanes(IUmlDiagram diagram) throws UmlScriptingException
    {
        List<IUmlLane> lanes = new ArrayList<IUmlLane>();
        for (IUmlLanePresentationElement lane : LaneUtilities.getLanesSorted(base(diagram))) {
            lanes.add(new UmlLaneImpl(lane, impl(diagram)));
        }
        return lanes;
    }

    private static void renumber(List<IUmlLanePresentationElement> lanes)
    {
        for (int i = 0; i < lanes.size(); i++) {
            lanes.get(i).setPosition(i);
        }
    }

    // formatting

    public Color getLineColor(IUmlPresentation presentation) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlPresentationElement) {
            return ((IUmlPresentationElement) element).getForegroundColor();
        }
        return (element instanceof IUmlGraphicElement) ? ((IUmlGraphicElement) element).getPen().getColor() : Color.black;
    }

    public void setLineColor(IUmlPresentation presentation, Color color) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlNodePresentationElement) {
            ((IUmlNodePresentationElement) element).setForegroundColor(color);
        } else if (element instanceof IUmlGraphicElement) {
            AGraphicsPen pen = ((IUmlGraphicElement) element).getPen();
            ((IUmlGraphicElement) element).setPen(new AGraphicsPen(pen.getStyle(), pen.getWidth(), color));
        }
    }

    public int getLineThickness(IUmlPresentation presentation) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlPresentationElement) {
            return ((IUmlPresentationElement) element).getLineThickness();
        }
        return (element instanceof IUmlGraphicElement) ? ((IUmlGraphicElement) element).getPen().getWidth() : 0;
    }

    public void setLineThickness(IUmlPresentation presentation, int thickness) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlNodePresentationElement) {
            ((IUmlNodePresentationElement) element).setLineThickness(thickness);
        } else if (element instanceof IUmlGraphicElement) {
            AGraphicsPen pen = ((IUmlGraphicElement) element).getPen();
            ((IUmlGraphicElement) element).setPen(new AGraphicsPen(pen.getStyle(), thickness, pen.getColor()));
        }
    }

    /**
     * Only graphic elements have a line style; others read as 0.
     */
    public int getLineStyle(IUmlPresentation presentation) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        return (element instanceof IUmlGraphicElement) ? ((IUmlGraphicElement) element).getPen().getStyle() : 0;
    }

    public void setLineStyle(IUmlPresentation presentation, int style) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlGraphicElement) {
            AGraphicsPen pen = ((IUmlGraphicElement) element).getPen();
            ((IUmlGraphicElement) element).setPen(new AGraphicsPen(style, pen.getWidth(), pen.getColor()));
        }
    }

    /**
     * Only rectangles have a roundness; others read as 0.
     */
    public int getRoundnessX(IUmlNodePresentation presentation) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        return (element instanceof IUmlRectangularGraphicElement) ? ((IUmlRectangularGraphicElement) element).getRoundness().width : 0;
    }

    public int getRoundnessY(IUmlNodePresentation presentation) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        return (element instanceof IUmlRectangularGraphicElement) ? ((IUmlRectangularGraphicElement) element).getRoundness().height : 0;
    }

    public void setRoundness(IUmlNodePresentation presentation, int x, int y) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlRectangularGraphicElement) {
            ((IUmlRectangularGraphicElement) element).setRoundness(new Dimension(x, y));
        }
    }

    public IUmlFontDescriptor getFont(IUmlPresentation presentation) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlPresentationElement) {
            return new UmlFontDescriptorImpl(((IUmlPresentationElement) element).getFontDescriptor());
        }
        return (element instanceof IUmlTextualGraphicElement)
                ? new UmlFontDescriptorImpl(((IUmlTextualGraphicElement) element).getFontDescriptor()) : null;
    }

    public List getAvailableFonts(IUmlPresentation presentation) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        Iterator fonts = null;
        if (element instanceof IUmlPresentationElement) {
            fonts = ((IUmlPresentationElement) element).getAvailableFontDescriptors().iterator();
        } else if (element instanceof IUmlTextualGraphicElement) {
            fonts = ((IUmlTextualGraphicElement) element).getAvailableFontDescriptors();
        }
        List<IUmlFontDescriptor> result = new ArrayList<IUmlFontDescriptor>();
        while (fonts != null && fonts.hasNext()) {
            result.add(new UmlFontDescriptorImpl((UmlFontDescriptor) fonts.next()));
        }
        return result;
    }

    public void setFont(IUmlPresentation presentation, IUmlFontDescriptor font) throws UmlScriptingException
    {
        if (!(font instanceof UmlFontDescriptorImpl)) {
            throw new UmlScriptingException("The font must be one of getAvailableFonts");
        }
        UmlFontDescriptor descriptor = ((UmlFontDescriptorImpl) font).getFontDescriptor();
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlPresentationElement) {
            ((IUmlPresentationElement) element).setFontDescriptor(descriptor);
        } else if (element instanceof IUmlTextualGraphicElement) {
            ((IUmlTextualGraphicElement) element).setFontDescriptor(descriptor);
        }
    }

    public Color getFillColor(IUmlNodePresentation presentation) throws UmlScriptingException
    {
        return getFillBrush(presentation).getColor();
    }

    public Color getFillColor2(IUmlNodePresentation presentation) throws UmlScriptingException
    {
        return getFillBrush(presentation).getColor2();
    }

    /**
     * @return the ordinal of the brush type, as setFillColor takes it
     */
    public int getFillType(IUmlNodePresentation presentation) throws UmlScriptingException
    {
        return getFillBrush(presentation).getBrushType().getOrdinal();
    }

    /**
     * An unknown type fills solid.
     */
    public void setFillColor(IUmlNodePresentation presentation, Color c1, Color c2, int type) throws UmlScriptingException
    {
        ABrushType brushType = ABrushType.getTypeFromOrdinal(type);
        AGraphicsBrush brush = AGraphicsBrush.createBrush((brushType != null) ? brushType : ABrushType.SOLID, c1, c2);
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlNodePresentationElement) {
            ((IUmlNodePresentationElement) element).setBackgroundBrush(brush);
        } else if (element instanceof IUmlGraphicElement) {
            ((IUmlGraphicElement) element).setBrush(brush);
        }
    }

    public void setFillColor(IUmlNodePresentation presentation, Color c1) throws UmlScriptingException
    {
        setFillColor(presentation, c1, c1, ABrushType.SOLID.getOrdinal());
    }

    public boolean isShaded(IUmlNodePresentation presentation) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlNodePresentationElement) {
            return ((IUmlNodePresentationElement) element).isShaded();
        }
        return (element instanceof IUmlRectangularGraphicElement) && ((IUmlRectangularGraphicElement) element).isShaded();
    }

    public void setIsShaded(IUmlNodePresentation presentation, boolean shaded) throws UmlScriptingException
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlNodePresentationElement) {
            ((IUmlNodePresentationElement) element).setShaded(shaded);
        } else if (element instanceof IUmlRectangularGraphicElement) {
            ((IUmlRectangularGraphicElement) element).setShaded(shaded);
        }
    }

    /**
     * Sets fill, shading and pen back to the defaults of the presentation's symbol.
     */
    public void resetPresentationOptions(IUmlPresentation presentation) throws UmlScriptingException
    {
        SettingsKey key = SymbolHelper.getSymbol(presentation).getSettingsKey();
        UmlGlobalSettings settings = PresentationHelper.getDiagramImpl(presentation).getDiagram().getRuntimeEnvironment().getSettings();
        if (presentation instanceof IUmlNodePresentation) {
            AGraphicsBrush brush = settings.getDefaultFillBrush(key);
            setFillColor((IUmlNodePresentation) presentation, brush.getColor(), brush.getColor2(), brush.getBrushType().getOrdinal());
            setIsShaded((IUmlNodePresentation) presentation, settings.getDefaultShading(key));
        }
        AGraphicsPen pen = settings.getDefaultGraphicsPen(key);
        setLineColor(presentation, pen.getColor());
        setLineStyle(presentation, pen.getStyle());
        setLineThickness(presentation, pen.getWidth());
    }

    private AGraphicsBrush getFillBrush(IUmlNodePresentation presentation)
    {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (element instanceof IUmlPresentationElement) {
            return ((IUmlPresentationElement) element).getBackgroundBrush();
        }
        return (element instanceof IUmlGraphicElement) ? ((IUmlGraphicElement) element).getBrush() : AGraphicsBrush.createBrush(Color.white);
    }

    // z-order

    public void bringToFront(List presentations) throws UmlScriptingException
    {
        ZOrderHelper.bringToFront(presentations);
    }

    public void sendToBack(List presentations) throws UmlScriptingException
    {
        ZOrderHelper.sendToBack(presentations);
    }

    public void bringForward(List presentations) throws UmlScriptingException
    {
        ZOrderHelper.bringForward(presentations);
    }

    public void sendBackwards(List presentations) throws UmlScriptingException
    {
        ZOrderHelper.sendBackwards(presentations);
    }

    // diagram settings

    public int getZoom(IUmlDiagram diagram) throws UmlScriptingException
    {
        return base(diagram).getScale();
    }

    public void setZoom(IUmlDiagram diagram, int zoom) throws UmlScriptingException
    {
        base(diagram).setScale((short) zoom);
    }

    public short getPrintZoom(IUmlDiagram diagram) throws UmlScriptingException
    {
        return base(diagram).getPrintScale();
    }

    public void setPrintZoom(IUmlDiagram diagram, short zoom) throws UmlScriptingException
    {
        base(diagram).setPrintScale(zoom);
    }

    public int getGridSize(IUmlDiagram diagram) throws UmlScriptingException
    {
        return base(diagram).getGridSize();
    }

    public void setGridSize(IUmlDiagram diagram, int size) throws UmlScriptingException
    {
        base(diagram).setGridSize(size);
    }

    public boolean getGridActive(IUmlDiagram diagram) throws UmlScriptingException
    {
        return base(diagram).isGridActive();
    }

    public void setGridActive(IUmlDiagram diagram, boolean active) throws UmlScriptingException
    {
        base(diagram).setGridActive(active);
    }

    public Color getBackgroundColor(IUmlDiagram diagram) throws UmlScriptingException
    {
        return base(diagram).getBackGroundColor();
    }

    public void setBackgroundColor(IUmlDiagram diagram, Color color) throws UmlScriptingException
    {
        base(diagram).setBackGroundColor(color);
    }

    /**
     * Shows the text at the presentation's occurrence when the client opens the model; elements
     * that are no occurrence get none.
     */
    public void setInfoTip(IUmlPresentation presentation, String text) throws UmlScriptingException
    {
        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(presentation);
        UmlElementBase elementBase = PresentationHelper.getDiagramElement(presentation).getElementBase();
        if (!(elementBase instanceof ArisElementBase)) {
            return;
        }
        IModel model = diagram.getReportModel();
        Object occ = ScriptHelper.getDbAccessor(model).getReportObject(((ArisItem) ((ArisElementBase) elementBase).getArisItem()).getArisObject());
        if (occ instanceof IOcc) {
            try {
                model.ShowError((IOcc) occ, text);
            } catch (AArisReportObjectException e) {
                throw new UmlScriptingException(e.getMessage(), e);
            }
        }
    }

    public boolean isDisplayOptionAvailable(IUmlPresentation presentation, DisplayOption option) throws UmlScriptingException
    {
        IUmlPresentationElement element = PresentationHelper.getPresentationElement(presentation);
        UmlDisplayOptionKind kind = DisplayOptionHelper.getUmlDisplayOptionKind(option);
        return element != null && kind != null && element.getSupportedDisplayOptions().contains(kind);
    }

    public boolean getDisplayOption(IUmlPresentation presentation, DisplayOption option) throws UmlScriptingException
    {
        IUmlPresentationElement element = PresentationHelper.getPresentationElement(presentation);
        UmlDisplayOptionKind kind = DisplayOptionHelper.getUmlDisplayOptionKind(option);
        return element != null && kind != null && element.getBooleanDisplayOption(kind);
    }

    /**
     * Options that the presentation does not offer are left alone.
     */
    public void setDisplayOption(IUmlPresentation presentation, DisplayOption option, boolean value) throws UmlScriptingException
    {
        IUmlPresentationElement element = PresentationHelper.getPresentationElement(presentation);
        UmlDisplayOptionKind kind = DisplayOptionHelper.getUmlDisplayOptionKind(option);
        if (element != null && kind != null && element.isDisplayOptionSupported(kind)) {
            element.setBooleanDisplayOption(kind, value);
        }
    }

    // model elements

    public UmlExpression createExpression(String body, String lang) throws UmlScriptingException
    {
        return UmlExpression.create(lang, body);
    }

    public UmlMultiplicity createMultiplicity(String range, boolean ordered) throws UmlScriptingException
    {
        try {
            return new UmlMultiplicityFactory(Locale.getDefault()).createMultiplicity(range, ordered);
        } catch (UmlMultiplicityRangeFormatException e) {
            throw new UmlScriptingException(e.getMessage(), e);
        }
    }

    /**
     * Runs the package synchronization of the UML modelling on the package, in a session of its
     * own.
     */
    public void synchronize(IUmlPackage pkg) throws UmlScriptingException
    {
        UmlElementBase elementBase = pkg.getElementBase();
        ADatabaseAccessor accessor = ScriptHelper.getDbAccessor(pkg.getRuntimeEnvironment());
        if (!(elementBase instanceof ArisElementBase) || accessor == null) {
            throw new UmlScriptingException("The package is not stored in the database");
        }
        try {
            SynchronizeExecuter.create(accessor.getInitialDbSessionId(),
                    AConvertor.toVSOID(((ArisItem) ((ArisElementBase) elementBase).getArisItem()).getArisObject().getID()),
                    pkg.getRuntimeEnvironment().getUserInterfaceLocale()).run();
        } catch (SynchronizeException e) {
            throw new UmlScriptingException(e.getMessage(), e);
        }
    }

    // helpers

    private static UmlDiagramImpl impl(IUmlDiagram diagram)
    {
        return PresentationHelper.getDiagramImpl(diagram);
    }

    private static com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram base(IUmlDiagram diagram)
    {
        return PresentationHelper.getBaseDiagram(diagram);
    }

    private static ArisOmEnvironment getArisEnvironment(UmlRuntimeEnvironment environment)
    {
        return (ArisOmEnvironment) UmlArisUtility.getArisEnvironment(environment);
    }

    private static List<IUmlEdgePresentation> toEdges(Iterator<IUmlEdgePresentationElement> edges, UmlDiagramImpl diagram)
    {
        List<IUmlEdgePresentation> result = new ArrayList<IUmlEdgePresentation>();
        while (edges.hasNext()) {
            result.add(new UmlEdgePresentationImpl(edges.next(), diagram));
        }
        return result;
    }

    private static UmlScriptingException error(UmlDiagramImpl diagram, String sKey)
    {
        return new UmlScriptingException(diagram.getResourceBundle().getString(sKey));
    }
}
