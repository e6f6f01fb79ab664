/*
 * Generates a UML statechart diagram from one selected object definition, which is loaded as a
 * state machine. canApply checks the selection and records the context that later steps read: the
 * method info map, the last context, the database context and the designer component. It also
 * clears the cached state machine and the target-diagram option, so each new selection starts
 * fresh. getOptions offers a target-model option, which is locked to the machine's existing
 * statechart diagram when it has one. start runs the inherited generation, and openIUmlDiagram and
 * getTargetModelGenImpl are the overrides that tailor it to statecharts.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenStateChartDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfo;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfoMap;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.utilities.UmlStateVertexUtilities;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.List;

public class UmlStatechartDiagramGenerationAction extends UmlDiagramGenerationAction {
    /**
     * Cached source state machine; filled lazily by getSelectedStatemachine and cleared in
     * canApply so that a new selection is reloaded instead of reusing the previous machine.
     */
    private IUmlStateMachine m_SelectedStatemachine = null;

    public UmlStatechartDiagramGenerationAction(UmlAdvModellingComponent component) {
        super(component);
    }

    @Override
    public boolean canApply(INodeId[] nodeIds) {
        // Exactly one selected node is required; selecting two or more elements disables the
        // action.
        if (nodeIds.length != 1) {
            return false;
        }

        if (nodeIds[0].getKind() != ANodeKind.OBJDEF) {
            return false;
        }

        // Only nodes that expose a node type through IHasNodeType and whose type equals
        // getIObjTypeTblNum qualify; a node without IHasNodeType is rejected because its type
        // cannot be read.
        if ((nodeIds[0].getKind() != ANodeKind.MODEL)
                && (nodeIds[0] instanceof IHasNodeType)
                && (((IHasNodeType) nodeIds[0]).getNodeType() == getIObjTypeTblNum()))  {
            // The info map is built once per action instance and reused, but init runs on every
            // check so that m_lastContext follows the current selection;
            // loadlUmlElementsFromServer reads it later.
            if (m_mapInfos == null) {
                m_mapInfos = new EnvironmentAndMethodInfoMap(m_component,
                        getTargetDiagramType());
            }
            m_lastContext = m_mapInfos.init(nodeIds[0]);
            m_dbContext = nodeIds[0].getDatabaseContext();
            m_umlArisDesignerComponent = m_component.getUmlArisDesignerComponent();

            // Auswahl der Statemachine zurücksetzen
            m_SelectedStatemachine = null;
            // The target-diagram option lives across runs, so its value is reset here; getOptions
            // fills it again from the newly selected machine.
            if (m_optionTargetDiagram != null) {
                m_optionTargetDiagram.resetValue();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Node type the single selected object definition must have for canApply to succeed; it is
     * protected so a subclass can return another type.
     */
    protected int getIObjTypeTblNum() {
        return 279;
    }

    @Override
    protected int getTargetDiagramTypeNum() {
        return 130;
    }

    @Override
    public UmlMetaclass getTargetDiagramType() {
        return UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class);
    }

    public String getDescription() {
        return m_component.getResourceBundle().getString("UMLGENERATE_DIAGRAM_ACTION_DESCRIPTION.STR");
    }

    @Override
    public String toString() {
        return m_component.getResourceBundle().getString("UMLGENERATE_STATECHARTDIAGRAM_ACTION_NAME.STR");
    }

    @Override
    protected IUmlDiagram openIUmlDiagram(UmlDiagramDescriptor aDiagramDescriptor,
                                          UmlArisDesignerComponent aUmlArisDesignerComponent) {
        IUmlStateChartDiagram scDiagram = null;
        
        IUmlDiagramEditor editor = aUmlArisDesignerComponent.getDiagramEditor();
        scDiagram = (IUmlStateChartDiagram) editor.openDiagram(aDiagramDescriptor, true, false, true);

        // A null result from the editor ends the step without binding any state machine.
        if (scDiagram == null) {
            return null;
        }

        IUmlStateMachine scDiagramStatemachine = getSelectedStatemachine();
        IUmlStateMachine currentDiagramStatemachine = scDiagram.getStateMachine();
        // A diagram already bound to a different machine (compared by reference) is not reused:
        // the user is warned with the diagram name and its current machine, the diagram is opened
        // again with the third flag true, and null is returned. A diagram with no machine yet, or
        // with this same machine, passes on.
        if (currentDiagramStatemachine != null && scDiagramStatemachine != currentDiagramStatemachine) {
            String msgAlt = m_bundle.formatString(
                    "UMLGENERATE_DIAGRAM_STATEMACHINE_USED.WRG",
                    new String[]{
                            aDiagramDescriptor.getName(),
                            currentDiagramStatemachine.getName()
                    });
            String msg = msgAlt;
            showMessage(msg, 1);
            
            editor.openDiagram(aDiagramDescriptor, true, true, true);
            
            return null;
        }

        // Binds the selected machine to the diagram and then makes sure the diagram has a top
        // state, before the diagram is returned for generation.
        scDiagram.setStateMachine(scDiagramStatemachine);

        UmlStateVertexUtilities.ensureTopState(scDiagram);

        return scDiagram;
    }

    public IUmlStateMachine getSelectedStatemachine() {
        // On first use the machine is taken from the component's current selection, which must
        // hold exactly one element that loads as an IUmlStateMachine; the result stays cached
        // until canApply clears it.
        if (m_SelectedStatemachine == null) {
            INodeId[] selectedElements = m_component.getSelectedElements();
            ADebug.Assert(selectedElements.length == 1, "Es darf nur ein Objekt bzw. eine Statemachine als Ausgangsobjekt " +
                    "der Statechartdiagrammgenerierung existieren!");

            IUmlElement[] elements = loadUmlElementsNyNodeId(selectedElements);
            ADebug.Assert(elements[0] instanceof IUmlStateMachine, "Generierung kann nur auf einer IUmlStateMachine gestartet werden.");
            m_SelectedStatemachine = (IUmlStateMachine) elements[0];
        }

        return m_SelectedStatemachine;
    }

    public boolean start() {
        // Relies on canApply having set m_umlArisDesignerComponent; true is returned whatever
        // executeGeneration does, since its outcome is not checked here.
        executeGeneration(m_umlArisDesignerComponent);
        return true;
    }

    @Override
    public boolean isMetaclassSupported(INodeId nodeId, UmlMetaclass metaclass) {
        // The target diagram type itself is reported as unsupported; every other metaclass is
        // decided by the superclass.
        if (metaclass == getTargetDiagramType()) {
            return false;
        } else {
            return super.isMetaclassSupported(nodeId, metaclass);
        }
    }

    public boolean hasOptions() {
        return true;
    }

    @Override
    public ArrayList getOptions(UmlDesignerContext aContext) {
        // The return value of the superclass call is not used; this method returns m_listOptions
        // after adding the target-diagram option to it.
        super.getOptions(aContext);

        // The option is created once and reused; its context and database context are refreshed on
        // every call because both can change between invocations.
        if (m_optionTargetDiagram == null) {
            m_optionTargetDiagram = new ModelOption(
                    m_bundle.getString("UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_NAME.STR"),
                    m_bundle.getString("UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_DESCRIPTION.STR"),
                    true, m_component.getLocale(),
                    aContext, getTargetDiagramTypeNum(),
                    getTargetDiagramType(), m_component);
        }

        m_optionTargetDiagram.setContext(aContext);
        m_optionTargetDiagram.setDBContext(m_dbContext);

        // The contains check keeps the option from being added twice when getOptions is called
        // repeatedly.
        if (!m_listOptions.contains(m_optionTargetDiagram))
            m_listOptions.add(m_optionTargetDiagram);

        // If the selected machine already owns a statechart diagram, the option is fixed to that
        // diagram's node id and made read-only, so generation goes into the existing diagram;
        // otherwise the user may pick the target.
        UmlDiagramDescriptor diag = getDiagramm(getSelectedStatemachine());
        if (diag != null) {
            INodeId oid = ArisObjectUtilities.getNodeId(diag);
            m_optionTargetDiagram.setEditable(false);
            m_optionTargetDiagram.setValue(oid);
        } else {
            m_optionTargetDiagram.setEditable(true);
        }

        return m_listOptions;
    }

    /**
     * Kept as a protected hook so that a subclass can decide which diagram counts as the machine's
     * existing target.
     */
    protected UmlDiagramDescriptor getDiagramm(IUmlStateMachine aStatemachine) {
        return aStatemachine.getStatechartDiagram();
    }

    @Override
    public List getOutputUmlElements() throws ServerException {
        INodeId[] nodeId = m_component.getSelectedElements();
        Assertions.assertTrue(nodeId.length == 1, "StateChartDiagrammGenerationAction/UmlActivityDiagramGenerationAction kann nur auf genau einer Statemachine/ einem ActivityGraph gestartet werden!");

        //Das Objekt ist ein Permanent Objekt->lade es komplett
        if (nodeId[0].getObjectId().isPermanent()) {
            // Permanent objects are first loaded from the server together with all their states,
            // so that the cache lookup below finds a complete machine.
            loadlUmlElementsFromServer(nodeId);
        }

        // The cache is tried first. Only when nothing is loaded for the node is
        // loadUmlElementsNyNodeId called, and any result other than exactly one element leaves
        // umlElement null for the assertion below to report.
        IUmlElement umlElement = ArisObjectUtilities.getLoadedUmlElement(nodeId[0]);
        if (umlElement == null) {
            ADebug.println("Statemachine/ActivityGraph laden...");
            IUmlElement[] loadedUmlElements = loadUmlElementsNyNodeId(nodeId);
            if (loadedUmlElements.length == 1) {
                umlElement = loadedUmlElements[0];
            } else {
                ADebug.println("...fehlgeschlagen.");
            }
        }

        Assertions.assertTrue(umlElement instanceof IUmlStateMachine, "StateChartDiagrammGenerationAction/UmlActivityDiagramGenerationAction kann nur auf genau einer Statemachine/ einem ActivityGraph gestartet werden!");
        // The output is always a one-element list holding the selected state machine.
        ArrayList outputUmlElements = new ArrayList(1);
        outputUmlElements.add(umlElement);

        return outputUmlElements;

    }

  private void loadlUmlElementsFromServer( INodeId[] nodeIds ) throws ServerException {
    // Uses the method info stored under m_lastContext, so canApply must have run first to fill
    // m_mapInfos and m_lastContext.
    EnvironmentAndMethodInfo m_MethodInfo = (EnvironmentAndMethodInfo) m_mapInfos.get(m_lastContext);
    ADesignerContext context = ArisObjectUtilities.getDesignerContext( m_MethodInfo.m_umlRuntimeEnvironment, m_umlArisDesignerComponent );
    VNodeId vNodeId = ADesignerContext.getVNodeId( nodeIds[0] );
    VNodeId[] vChildNodeIds = context.getStateMachineStates( vNodeId );
    // The machine's node id goes first, followed by one id per state; a machine with three states
    // gives four ids, which is why the capacity is length + 1.
    List nodelist = new ArrayList( vChildNodeIds.length + 1 );
    nodelist.add( context.createNodeId( vNodeId, 10009 ) );
    for ( int i = 0; i < vChildNodeIds.length; i++ ) {
      nodelist.add( context.createNodeId( vChildNodeIds[i], 10009 ) );
    }
    INodeId[] childNodeIds = (INodeId[]) nodelist.toArray( new INodeId[nodelist.size()] );
    ArisObjectUtilities.loadUmlElementsByNodeId( childNodeIds, m_MethodInfo.m_umlRuntimeEnvironment, m_umlArisDesignerComponent, getTargetDiagramTypeNum(), false );
  }

    @Override
    public UmlModelGenDiagram getTargetModelGenImpl(UmlDesignerComponent component) {
        // A new statechart generator bound to this action is created on every call.
        return new UmlModelGenStateChartDiagram(component, this);
    }

}
