/*
 * Generates a statechart diagram from a selection of states rather than from a single state
 * machine. canApply accepts selections that the current environment's supported kinds and types
 * allow, except a single object of the state-machine node type or a model. start groups the
 * selected states by their owning machine and counts the usable ones. When none are usable it
 * warns and stops; otherwise it opens a dialog in which the user chooses the target machine and
 * diagram. The target machine, the target diagram and the output states all come from that dialog
 * page, so the methods that return them need start to have built the page.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.BoolOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfo;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfoMap;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.SupportedItemKindAndType;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.dialogs.UmlDiagramGenSelectStatemachinePage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class UmlStatechartDiagramGenerationStateBasedAction extends UmlStatechartDiagramGenerationAction {
    private List m_outputElements;

    /**
     * Maps each usable state machine to the list of selected states it owns; rebuilt by
     * makeStatesGroupByMachine and passed to the selection page.
     */
    protected HashMap m_StatemachineMap;
    protected UmlDiagramGenSelectStatemachinePage m_SelectionDialogPage;
    /**
     * Selected states that have no owning machine; each of them also counts as usable.
     */
    protected ArrayList m_UmlStateWithoutStatemachine;
    /**
     * Target machine chosen in the dialog, cached by getSelectedStatemachine and cleared before
     * each dialog opens.
     */
    protected IUmlStateMachine m_TargetStatemachine;

    /**
     * Number of selected states that can go into a statechart: unowned states plus states whose
     * machine passes canUseInDiagramm; reset to zero in start.
     */
    protected int usableStates;
    /**
     * Machines rejected because their existing diagram has another type; being a set, it lists a
     * machine once even when several of its states are selected.
     */
    protected HashSet notUsableStatemachines;

    public UmlStatechartDiagramGenerationStateBasedAction( UmlAdvModellingComponent component ) {
        super( component );
    }

    @Override
    public boolean canApply( INodeId[] nodeIds ) {
        if ( nodeIds.length == 1 && nodeIds[0] instanceof IHasNodeType ) {
            if ( ( (IHasNodeType)nodeIds[0] ).getNodeType() == getIObjTypeTblNum() ) {
                // Generieren vom ausgewählten Statemachine in ein neues Diagramm wird nur ohne Selektion eines Objekt-Def/Objektes erlaubt
                return false;
            }
            else if ( nodeIds[0].getKind() == ANodeKind.MODEL ) {
                // erlaubt nicht auf ein Modell
                return false;
            }
        }

        // Lazily sets up the info map and designer component, then re-inits the context from the
        // first node; the selection is accepted as soon as any supported kind-and-type entry of
        // that context supports the given nodes.
        if ( m_mapInfos == null ) {
            m_mapInfos = new EnvironmentAndMethodInfoMap( m_component, getTargetDiagramType() );
        }
        if ( m_umlArisDesignerComponent == null ) {
            m_umlArisDesignerComponent = m_component.getUmlArisDesignerComponent();
        }
        m_lastContext = m_mapInfos.init( nodeIds[0] );
        EnvironmentAndMethodInfo mi = (EnvironmentAndMethodInfo)m_mapInfos.get( m_lastContext );
        // Without method info or a supported-kind list the environment offers nothing to generate
        // from.
        if ( mi == null || mi.m_listSupportedKindsAndTypes == null ) {
            return false;
        }
        for ( Iterator iter = mi.m_listSupportedKindsAndTypes.iterator(); iter.hasNext(); ) {
            SupportedItemKindAndType supportedItemKindAndType = (SupportedItemKindAndType)iter.next();
            if ( supportedItemKindAndType.supports( nodeIds ) ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List getOutputUmlElements() {
        // Returns the states the user chose on the selection page; requires start to have built
        // that page.
        return m_SelectionDialogPage.getSelectedStates();
    }

    @Override
    public ArrayList getOptions( UmlDesignerContext aContext ) {
        // A new list is built on each call with only the comments and constraints options; no
        // target-model option appears because the target is chosen in the dialog that start opens.
        m_listOptions = new ArrayList( 2 );

        if ( m_CommentsOption == null ) {
            m_CommentsOption = new BoolOption( m_bundle.getString( "UMLGENERATE_DIAGRAM_COMMENTS_OPTION_NAME.STR" ), //$NON-NLS-1$
                    m_bundle.getString( "UMLGENERATE_DIAGRAM_COMMENTS_OPTION_DESCRIPTION.STR" ), //$NON-NLS-1$
                    false, m_lastContext.getLocale() );
        }

        if ( m_ConstraintsOption == null ) {
            m_ConstraintsOption = new BoolOption( m_bundle.getString( "UMLGENERATE_DIAGRAM_CONSTRAINTS_OPTION_NAME.STR" ), //$NON-NLS-1$
                    m_bundle.getString( "UMLGENERATE_DIAGRAM_CONSTRAINTS_OPTION_DESCRIPTION.STR" ), //$NON-NLS-1$
                    false, m_lastContext.getLocale() );
        }

        m_listOptions.add( m_CommentsOption );
        m_listOptions.add( m_ConstraintsOption );

        return m_listOptions;
    }

    @Override
    public boolean hasOptions() {
        return true;
    }

    @Override
    public boolean start() {
        // Both counters are reset here because makeStatesGroupByMachine and
        // addUmlStateToStatemachine only add to them.
        notUsableStatemachines = new HashSet();
        usableStates = 0;
        long start = System.currentTimeMillis();

        try {
            AGuiHelper.setWaitCursor( m_component.getParentFrame(), true );

            makeStatesGroupByMachine();
        }
        finally {
            ADebug.println( "loading UML-Elements for selectionpage [" + ( System.currentTimeMillis() - start ) + " ms]" );

            // Runs in finally so the wait cursor is restored even if loading the elements throws.
            AGuiHelper.setWaitCursor( m_component.getParentFrame(), false );
        }

        if ( usableStates == 0 ) {
            StringBuffer msg = new StringBuffer();
            Object[] machines = notUsableStatemachines.toArray();
            // No usable state and no rejected machine means the selection held no state vertex at
            // all, so the wrong-subtype warning is shown.
            if ( machines.length == 0 ) {
                String msgAlt = m_bundle
                .formatString(
                        "UMLGENERATE_DIAGRAM_WRONG_SUBTYPE.WRG",
                        new String[]  { msg.toString() });
                showMessage( msgAlt, 1 );
                return false;
            }
            // Rejected machines are joined as name [type] pairs with a comma before each pair
            // after the first; two machines give "A [x], B [y]".
            for ( int i = 0; i < machines.length; i++ ) {
                IUmlStateMachine machine = (IUmlStateMachine)machines[i];
                if ( i != 0 ) {
                    msg.append( ", " );
                }
                // getStatechartDiagram is non-null here, because canUseInDiagramm only rejects
                // machines that already have a diagram.
                msg.append( machine.getStatechartDiagram().getName() ).append( " [" ).append(
                        machine.getStatechartDiagram().getDiagramTypeName() ).append( "]" );
            }

            String msgAlt = m_bundle.formatString(
                    "UMLGENERATE_DIAGRAM_USED_IN_OTHERDIAGR.WRG",
                    new String[] { msg.toString() } );
            
            showMessage( msgAlt,
                    1 );

            return false;
        }
        else {
            // Generation runs only when the dialog reports true, and that same result is returned.
            boolean rc = startChooseTargetStatemachineDialog();
            if ( rc ) {
                executeGeneration( m_umlArisDesignerComponent );
            }

            return rc;
        }
    }

    @Override
    protected UmlDiagramDescriptor getUmlDiagramDescriptor() throws UmlDesignerException {
        // A machine without a statechart yet takes the diagram chosen on the selection page; a
        // machine that already has one always generates into it.
        if ( getSelectedStatemachine().getStatechartDiagram() == null) {
            return m_SelectionDialogPage.getTargetDiagrammDescriptor();
        }
        else {
            return getSelectedStatemachine().getStatechartDiagram();
        }
    }

    @Override
    public IUmlStateMachine getSelectedStatemachine() {
        // Read from the selection page once per dialog; the cache is cleared when the dialog
        // starts so an earlier run's choice is not reused.
        if ( m_TargetStatemachine == null ) {
            m_TargetStatemachine = m_SelectionDialogPage.getTargetStatemachine();
        }

        return m_TargetStatemachine;
    }

    /**
     * Gruppiere States nach ihren Statemachines.
     */
    protected void makeStatesGroupByMachine() {
        // Requires start to have created notUsableStatemachines, which addUmlStateToStatemachine
        // writes to; elements that are not state vertices are skipped and do not count toward
        // usableStates.
        IUmlElement[] elements = loadUmlElementsNyNodeId(m_component.getSelectedElements());
        IUmlElement umlElement;
        m_StatemachineMap = new HashMap();
        m_UmlStateWithoutStatemachine = new ArrayList();

        for (int i = 0; i < elements.length; i++) {
            umlElement = elements[i];
            if (umlElement instanceof IUmlStateVertex) {
                IUmlStateVertex udc = (IUmlStateVertex) umlElement;
                if (udc != null) {
                    if (udc.getStateMachine() != null) {
                        addUmlStateToStatemachine(udc.getStateMachine(), udc);
                    }
                    else {
                        usableStates++;
                        m_UmlStateWithoutStatemachine.add(udc);
                    }
                }
            }
        }
    }

    /**
	* Ordnet den Zustand seiner Statemachine zu, sofern deren Diagramm
    * vom Typ Statechartdiagramm ist.
	*/
    protected final void addUmlStateToStatemachine(IUmlStateMachine statemachine, IUmlStateVertex udc) {
        if (!canUseInDiagramm(statemachine)) {
            notUsableStatemachines.add(statemachine);
            return;
        }

        // Two selected states of one machine give one map entry with a two-element list and add 2
        // to usableStates.
        if (m_StatemachineMap.containsKey(statemachine)) {
            ((ArrayList) m_StatemachineMap.get(statemachine)).add(udc);
        }
        else {
            ArrayList arl = new ArrayList();
            arl.add(udc);
            m_StatemachineMap.put(statemachine, arl);
        }
        usableStates++;
    }
    
    protected boolean canUseInDiagramm(IUmlStateMachine aStatemachine) {
        UmlDiagramDescriptor diagramDescriptor = aStatemachine.getStatechartDiagram();
        // A machine with no diagram can receive a new statechart; one that has a diagram is usable
        // only if that diagram's type is the statechart metaclass.
        if ( diagramDescriptor == null ) {
            return true;
        }
        
        return diagramDescriptor.getDiagramType() == UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class);
    }

    /**
     * @return true, falls ein Diagramm generiert wird, andernfalls false.
     */
    private boolean startChooseTargetStatemachineDialog() {
        // A fresh target-diagram option is built for each dialog, bound to m_lastContext rather
        // than to a designer context.
        ModelOption optionTargetDiagram = new ModelOption(
            m_bundle.getString( "UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_NAME.STR" ), //$NON-NLS-1$
            m_bundle.getString( "UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_DESCRIPTION.STR" ), //$NON-NLS-1$
            true, m_bundle.getLocale(),
            m_lastContext, getTargetDiagramTypeNum(),
            getTargetDiagramType(), m_component );

        m_SelectionDialogPage = getSelectionDialog( optionTargetDiagram);
        m_TargetStatemachine = null;
        m_outputElements = m_SelectionDialogPage.getOutputUmlElements();

        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler( toString() + " - " + m_SelectionDialogPage.getTitle(), //$NON-NLS-1$
                "UMLTargetStatemachineSelection", m_SelectionDialogPage );  //$NON-NLS-1$

        AActionDialog actionDialog = new AActionDialog( m_component.getParentFrame(), dialogHandler );
        // The value returned by startDialog decides in start whether generation runs.
        return actionDialog.startDialog();
    }

    /**
     * Protected factory so a subclass can supply its own page; the page receives the grouping from
     * makeStatesGroupByMachine and the method info for m_lastContext.
     */
    protected UmlDiagramGenSelectStatemachinePage getSelectionDialog( ModelOption optionTargetDiagram){
        return new UmlDiagramGenSelectStatemachinePage( m_StatemachineMap,
                m_UmlStateWithoutStatemachine, m_component,
                (EnvironmentAndMethodInfo)m_mapInfos.get( m_lastContext ), optionTargetDiagram );
    }
}
