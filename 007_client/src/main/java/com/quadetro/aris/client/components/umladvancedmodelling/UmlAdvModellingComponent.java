/*
 * Offers UML advanced-modelling actions to the client: copying definitions, generating
 * constructors and getters/setters, overriding or implementing operations, generating diagrams,
 * and synchronizing a package with the server. The constructor builds one list of candidate
 * actions. Popup building and the Edit-menu action filter that list by canApply for the current
 * selection, and startAction opens a dialog with the actions that remain. startAction and
 * startDiagramGeneration store the selection in a shared field, and startUmlDefCopy later reads
 * that field to build a server copy job, which runs under a progress dialog. Synchronization runs
 * on its own thread and then refreshes explorer nodes through update events.
 */
package com.quadetro.aris.client.components.umladvancedmodelling;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.IActionWithOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.GroupOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umladvancedmodelling.defcopy.DefCopyAction;
import com.quadetro.aris.client.components.umladvancedmodelling.development.CreateConstructorAction;
import com.quadetro.aris.client.components.umladvancedmodelling.development.CreateGetterSetterAction;
import com.quadetro.aris.client.components.umladvancedmodelling.development.ImplementInterfaceOperationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.development.OverwriteOperationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlActivityDiagramGenerationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlActivityDiagramGenerationStateBasedAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlClassDiagramGenerationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlCollaborationDiagrGenAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlCollaborationDiagrGenObjectBaseAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlComponentDiagramGenerationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDeploymentDiagramGenerationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlStatechartDiagramGenerationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlStatechartDiagramGenerationStateBasedAction;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlUseCaseDiagramGenerationAction;
import com.quadetro.aris.client.components.umladvancedmodelling.gui.StartUmlAdvModellingActionHandler;
import com.quadetro.aris.client.components.umladvancedmodelling.gui.StartUmlAdvModellingActionPage;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.UmlAdvModellingResourceBundle;
import com.quadetro.aris.client.components.umladvancedmodelling.synchronize.SynchronizeAction;
import com.quadetro.aris.client.components.umladvancedmodelling.testid.AUmlAdvModellingDialogID;
import com.quadetro.aris.client.components.umladvancedmodelling.testid.AUmlAdvModellingPopupMenuID;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.umladvancedmodelling.IUmlAdvModellingProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.utilities.UmlDiagramUtilities;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * The container reaches this component through its three interfaces: it builds menu and popup
 * entries through createGuiBarAccess and createPopupAccess, and it passes selection events to
 * processEvent.
 */
public class UmlAdvModellingComponent extends AClientComponent
													implements IGuiAccessHandler, IComponentProfile, IEventHandler
{
	/**
	 * Selection that the last dialog or diagram generation worked on. startAction and
	 * startDiagramGeneration set it, and startUmlDefCopy reads it through getSelectedElements. It
	 * stays null until one of them runs.
	 */
	private INodeId[]							m_selectedElements = null;

	/**
	 * Cached by getLocale on first use and never refreshed afterwards.
	 */
	private Locale								m_locale = null;

	/**
	 * Kept in its own field because getOptionsAsVOptions and getTargetGroupId read its group
	 * option directly when a copy job is built.
	 */
	private DefCopyAction						m_DefCopyAction = null;

	/**
	 * This field and the next three hold the development actions; the constructor also adds each
	 * of them to m_vecAllActions.
	 */
	private CreateGetterSetterAction			m_getterAction = null;
	
	private CreateConstructorAction				m_constructorAction = null;
	
	private OverwriteOperationAction			m_overwriteOperationAction = null;

	private ImplementInterfaceOperationAction	m_implementInterfaceOperationAction = null;

	/**
	 * Ordered list of candidate actions. The five fixed actions come first, followed by the
	 * diagram generators that the SOA plugin supports. getAvailableActions keeps this order when
	 * filtering, and processEvent resets the options of the entries that have options.
	 */
	private Vector								m_vecAllActions = null;

	/**
	 * Resolved lazily by getUmlArisDesignerComponent and cached once it is non-null.
	 */
	private UmlArisDesignerComponent			m_umlArisDesComp = null;
	
	/**
	 * Loaded once by getResourceBundle for the locale that is cached at that moment.
	 */
	private IResourceBundle						m_resourceBundle = null;
	
    /**
     * checkSaveBehavior overwrites this flag each time a popup gets past the selection and context
     * checks.
     */
    private boolean                             m_bSaveAfterAction = true; //always save by default
	
	/**
	 * Returns the flag that the most recent popup left behind. It is true until checkSaveBehavior
	 * has run.
	 */
	public boolean saveAfterAction() {
        return m_bSaveAfterAction;
    }    

    /**
     * Creates every action with this component as owner. Adding the five fixed actions before the
     * diagram generators puts them first in every filtered list and dialog.
     */
    public UmlAdvModellingComponent( IClientContainer container )
	{
		super( container );
		
		m_vecAllActions = new Vector( 2 );
		
		m_DefCopyAction = new DefCopyAction( this );
		m_getterAction = new CreateGetterSetterAction( this );
		m_constructorAction = new CreateConstructorAction( this );		
		m_overwriteOperationAction = new OverwriteOperationAction( this );
		m_implementInterfaceOperationAction = new ImplementInterfaceOperationAction( this );
		m_vecAllActions.add( m_DefCopyAction);
		m_vecAllActions.add( m_getterAction );
		m_vecAllActions.add( m_constructorAction );
		m_vecAllActions.add( m_overwriteOperationAction );
		m_vecAllActions.add( m_implementInterfaceOperationAction );

		addDiagramGenerationAction( new UmlClassDiagramGenerationAction( this ) );
		addDiagramGenerationAction( new UmlComponentDiagramGenerationAction( this ) );
		addDiagramGenerationAction( new UmlDeploymentDiagramGenerationAction( this ) );
		addDiagramGenerationAction( new UmlUseCaseDiagramGenerationAction( this ) );
		addDiagramGenerationAction( new UmlStatechartDiagramGenerationAction( this ) );
		addDiagramGenerationAction( new UmlStatechartDiagramGenerationStateBasedAction( this ) );
		addDiagramGenerationAction( new UmlCollaborationDiagrGenAction( this ) );
		addDiagramGenerationAction( new UmlCollaborationDiagrGenObjectBaseAction( this ) );
		addDiagramGenerationAction( new UmlActivityDiagramGenerationAction( this ) );
		addDiagramGenerationAction( new UmlActivityDiagramGenerationStateBasedAction( this ) );

	}

	/**
	 * Adds the generator only when its target diagram type is supported by the SOA plugin; an
	 * unsupported generator is dropped and never offered.
	 */
	private void addDiagramGenerationAction( UmlDiagramGenerationAction a )
	{
		if ( UmlDiagramUtilities.isDiagramTypeSupported( a.getTargetDiagramType(), getSOAPlugin() ) )
			m_vecAllActions.add( a );
	}

    /**
     * Fixed identifier returned to the framework.
     */
    public int getComponentId()
	{
		return 83;
	}

	public INodeId[] getSelectedElements() 
	{
		return m_selectedElements;
	}			

    /**
     * Only event id 3026 is handled. For it, each action that implements IActionWithOption and has
     * options gets its options reset against the newly selected nodes. An empty selection returns
     * early and leaves all options unchanged.
     */
    public void processEvent( IClientEvent event )
	{
		switch( event.getID() )
		{
			case 3026:
			{
				INodeId[] selnodes = event.getSelectedNodes();
				if( selnodes.length == 0 )
					return;
				for( int i = 0; i < m_vecAllActions.size(); i++ )
				{
					Object action = m_vecAllActions.get( i );
					if( action instanceof IActionWithOption )
					{
						IActionWithOption actionWithOptions = (IActionWithOption) action;
						if( actionWithOptions.hasOptions() )
						{
							actionWithOptions.resetOptionWithContext( selnodes );
						}
					}
				}
				break;
			}
		}
	}

    /**
     * Registers a single AGuiBarAction under the EDIT_EXECUTEUMLACTION menu path; that action
     * tracks the selection itself through updateState.
     */
    public void createGuiBarAccess( IGuiBarAccess map, IGuiBarAccess access )
	{
		access.addGuiAction( AMenuActionConfig.EDIT_EXECUTEUMLACTION.getPathType().getPath(), new AGuiBarAction() );
	}
	
	/**
	 * Returns true when at least one of the designer, explorer or matrix modeller modules is
	 * selected; with none of them selected, neither the popup item nor the menu action is shown.
	 */
	private boolean canBeActionsVisible()
	{
		IModuleController moduleController = getContainer().getModuleController();
		if (   !moduleController.isModuleSelected(AModuleType.DESIGNER)
			&& !moduleController.isModuleSelected(AModuleType.EXPLORER)
			&& !moduleController.isModuleSelected(AModuleType.MATRIXMODELLER))
		{
			return false;
		}
		return true;
	}


    /**
     * The steps return early when no suitable module is active, when the selection is empty, or
     * when the nodes do not resolve to one UML designer context. The synchronize entry does not
     * depend on the action list. For example, a single node that SynchronizeAction accepts but
     * that no action applies to produces only the synchronize entry.
     */
    public void createPopupAccess( IPopupAccess access, IClientEvent event )
	{
		if (! canBeActionsVisible())
		{
			return;
		}

		// Declared final so the anonymous listener below can capture the nodes.
		final INodeId[] nodes = event.getSelectedNodes();
		if( nodes == null || nodes.length == 0 )
			return;

		final UmlDesignerContext umlDesignerContext = getUmlDesignerContext(nodes);
		if (umlDesignerContext == null)
		{
			return;
		}

		// Actions are filtered once while the popup is built, and the listener reuses this vector
		// instead of recomputing it when clicked.
		final Vector actions = getAvailableActions( nodes );
		if( actions.size() > 0 )
		{
			addPopupItem(access, "UMLADVMODELLING", new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					startAction(umlDesignerContext, nodes, actions);
				}
			});
		}
		
		// Runs on every popup that passed the checks above, even one that adds no start item.
		checkSaveBehavior(event.getSourceCompId());

		// Synchronization is offered only for a single selected node.
		if ( (nodes.length == 1) && SynchronizeAction.canExecute(nodes[0]) )
		{
			SynchronizeAction synchronizeAction = new SynchronizeAction(this, nodes[0]);
			access.addPopupAction(synchronizeAction.getActionConfig().getPathType().getPath(), synchronizeAction);
		}
	}
	
	/**
	 * Every node must share the server context and database context of the first node. For
	 * example, two nodes from different databases make this return null, so no popup item is added
	 * and the menu action becomes inactive. The context itself is derived only from the first
	 * node.
	 */
	private UmlDesignerContext getUmlDesignerContext( INodeId[] nodes )
	{
		if (nodes == null || nodes.length == 0)
			return null;

		// check of equality (server context and DB-context must be equal)
		IServerContext sctx = nodes[0].getServerContext();
		IDatabaseContext dctx = nodes[0].getDatabaseContext();
		if ((sctx == null) || (dctx == null))
			return null;
		for(int i=1; i<nodes.length; i++)
		{
			if (   !sctx.equals(nodes[i].getServerContext())
				|| !dctx.equals(nodes[i].getDatabaseContext()))
				return null;
		}

		return getUmlDesignerContext(nodes[0]);
	}
	
	// no save after the action if the popup came from component 21
	private void checkSaveBehavior( int nSrcCompId ) {
        // Each call overwrites the flag, so it reflects only the most recent popup source.
        m_bSaveAfterAction = ( (nSrcCompId == 21) ? false : true );
	} //checkSaveBehavior


	
	/**
	 * Both casts assume the designer component is an IArisWebDesignerComponent whose UML
	 * environment is a UmlArisDesignerComponent; any other type throws ClassCastException. If the
	 * environment is null, the field stays null and the lookup repeats on the next call.
	 */
	public UmlArisDesignerComponent getUmlArisDesignerComponent()
	{
		if (m_umlArisDesComp == null)
		{
			ADesignerComponent designerComp = ADesignerComponent.getDesignerComponent( getContainer() );
			IArisWebDesignerComponent webDesignerComp = (IArisWebDesignerComponent) designerComp;
			m_umlArisDesComp = (UmlArisDesignerComponent)webDesignerComp.getUmlDesignerEnvironment();
		}
		return m_umlArisDesComp;
	}
	

    /**
     * Returns a new vector holding the actions whose canApply accepts the whole selection, in
     * m_vecAllActions order. An empty or null selection gives an empty vector.
     */
    private Vector getAvailableActions( INodeId[] nodes )
	{
		if (nodes == null || nodes.length == 0)
		{
			return new Vector();
		}
		Vector availableActions = new Vector();
	
		for (Iterator iter = m_vecAllActions.iterator(); iter.hasNext();)
		{
			IUmlAdvModellingAction action = (IUmlAdvModellingAction) iter.next();
			if (action.canApply( nodes ))
			{
				availableActions.add( action );
			}
		}
		return availableActions;
	}


	private void startAction( UmlDesignerContext umlDesignerContext, INodeId[] nodes, Vector actions )
	{
		//If there is no action to perform, only a message is shown
		if( actions == null || actions.size() == 0 )
		{
			// This branch shows an information dialog instead of opening the action dialog.
			IResourceBundle resourceBundle = getResourceBundle();
			String msg = resourceBundle.getString( "START_DIALOG_NO_ACTIONS_AVAILABLE.STR" );
			String dbt = resourceBundle.getString( "START_DIALOG_NO_ACTIONS_AVAILABLE.DBT" );
			AMessageDialog.showInformation( getParentFrame(), msg, dbt );
			return;
		}
		// The selection is stored before the dialog opens, so actions started from it can read
		// getSelectedElements.
		m_selectedElements = nodes;
		StartUmlAdvModellingActionPage page = new StartUmlAdvModellingActionPage( this, umlDesignerContext, actions );
		StartUmlAdvModellingActionHandler handler = new StartUmlAdvModellingActionHandler( this, page );
		// The dialog is started with a test identifier string taken from AUmlAdvModellingDialogID.
		new AActionDialog( getParentFrame(), handler ).startDialog( AUmlAdvModellingDialogID.UML_ACTION_DIALOG.toString() );		
	}
	
	
	/**
	 * Starts the generation of an UML diagram
	 * @param uelement the model element to generate a diagram for
	 */
	public final void startDiagramGeneration( IUmlModelElement uelement )
	{

		// Picks one generator by element type: an activity graph gets the activity generator, a
		// state machine gets the statechart generator, and an interaction instance set whose
		// interaction diagram is a collaboration diagram gets the collaboration generator. Each
		// choice also requires SOA plugin support. The stored selection is replaced by this single
		// element even when no generator is chosen.
		INodeId elemNodeId = ArisObjectUtilities.getNodeId(uelement);
		m_selectedElements = new INodeId[] { elemNodeId };
		
		IUmlAdvModellingAction action = null;
		
		if ( uelement instanceof IUmlActivityGraph )
		{
			if ( UmlDiagramUtilities.isDiagramTypeSupported( UmlMetaclass.fromRuntimeInterface( IUmlActivityDiagram.class ), getSOAPlugin() ) )
			{
				action = new UmlActivityDiagramGenerationAction( this );
			}
		} 
		else if ( uelement instanceof IUmlStateMachine )
		{
			if ( UmlDiagramUtilities.isDiagramTypeSupported( UmlMetaclass.fromRuntimeInterface( IUmlStateChartDiagram.class ), getSOAPlugin() ) )
			{
				action = new UmlStatechartDiagramGenerationAction( this );
			}
		} 
		else if( uelement instanceof IUmlInteractionInstanceSet )
		{
			IUmlInteractionInstanceSet interaction = (IUmlInteractionInstanceSet)uelement;
			UmlDiagramDescriptor descriptor = interaction.getInteractionDiagram();
			if( descriptor != null && descriptor.getDiagramType() == UmlMetaclass.fromRuntimeInterface( IUmlCollaborationDiagram.class ) )
			{
				if ( UmlDiagramUtilities.isDiagramTypeSupported( UmlMetaclass.fromRuntimeInterface( IUmlCollaborationDiagram.class ), getSOAPlugin() ) )
				{
					action = new UmlCollaborationDiagrGenAction( this );
				}
			}
		}
		
		// Elements of any other type, unsupported diagram types or a failed canApply leave action
		// null or skip it, so nothing starts.
		if ( action != null && action.canApply( m_selectedElements ) )
		{
			// The returned option list is discarded; the call is made only for its effect on the
			// action before start.
			action.getOptions( getUmlDesignerContext(elemNodeId) ); // init action with default values
			action.start();
		}
	}
	

	public void startUmlDefCopy()
	{
		// Works on the selection stored by startAction or startDiagramGeneration, not on a fresh
		// event.
		INodeId[] selectedElements = getSelectedElements();
		if( selectedElements == null || selectedElements.length == 0 )
		{
			return;
		}
		// Only the first node's contexts are checked; the copy uses them for the whole job.
		if( selectedElements[0].getServerContext() == null || selectedElements[0].getDatabaseContext() == null )
			return;
			
		final VCopyJob vCopyJob = new VCopyJob();
		// Only elements with permanent object ids survive this conversion. For example, three
		// selected nodes of which two are permanent give an input array of length two and trigger
		// the "some not persistent" message below.
		vCopyJob.m_inputElements = getElementsAsVSOIDS( selectedElements );
		vCopyJob.m_optionValues = getOptionsAsVOptions( selectedElements[0] );
		
		// Resolved separately from the options so the target group can be refreshed once the copy
		// ends.
		final INodeId targetGroupId = getTargetGroupId(selectedElements[0]);
		
		if (vCopyJob.m_inputElements.length == 0)
		{
			AMessageDialog.showInformation(getContainer().getParentFrame(),
				getResourceBundle().getString("MSG_ALL_NOT_PERSISTENT"),
				getResourceBundle().getString("MSG_TITLE"));
		}
		else
		{
			if (vCopyJob.m_inputElements.length < selectedElements.length)
			{
				AMessageDialog.showInformation(getContainer().getParentFrame(),
					getResourceBundle().getString("MSG_SOME_NOT_PERSISTENT"),
					getResourceBundle().getString("MSG_TITLE"));
			}
		
			// The database session is taken from the first node.
			vCopyJob.m_DbSessionID = IdHelper.getDBSessionId( selectedElements[0] );
			startUmlDefCopy( selectedElements, vCopyJob, targetGroupId );
		}
	}

	
	private void startUmlDefCopy( final INodeId[] nodes, final VCopyJob vCopyJob, final INodeId targetGroupId )
	{
		// Creates a progress dialog with a maximum of 100 for the copy task.
		final AProgressDialog progressDialog = new AProgressDialog( getContainer().getParentFrame(),
																	 null,
																	 getResourceBundle().getString("UMLDEFCOPY.ProgressDialog.Message.DBT" ),
																	 getResourceBundle().getString("UMLDEFCOPY.ProgressDialog.BAR.PGR" ),
																	 100,
																	 false,
																	 false
		);	
		// The frame disabled here is enabled again only in the finally block of doUmlDefCopy, so
		// that method must reach its cleanup on every path.
		getContainer().getParentFrame().setEnabled( false );  //disable the container's frame
		progressDialog.startTask
		( new Runnable()
		 {
			public void run()
			{
				doUmlDefCopy( nodes, vCopyJob, progressDialog, targetGroupId );
			}
		 }
		);
	}

	
	/**
	 * Runs as the dialog's task. It advances progress through 10, 20, 50 and 100.
	 */
	private void doUmlDefCopy(INodeId[] nodes, final VCopyJob vCopyJob, final AProgressDialog dialog, INodeId targetGroupId)
	{
		setProgress(dialog, 10);
		// The server copy job starts at the top of the try, so it is already running when the
		// progress loop begins.
		IUmlAdvCopyProgressBI ProgressBI = null;
		try
		{
			// The proxy comes from the first node's server context. If this call throws
			// eProcessingError, ProgressBI stays null, the error is only printed, and no status
			// dialog follows.
			ProgressBI = getProxy(nodes[0].getServerContext()).startUmlDefCopy(vCopyJob);
			AGuiHelper.setWaitCursor(getParentFrame(), true);
			setProgress(dialog, 20);
			
			setProgress(dialog, 50);
			// Polls until the server reports completion. setProgress clears the cancel flag on
			// each call, so only a cancel noticed inside this loop aborts the job; the 100 step
			// afterwards runs after both finish and cancel.
			while (!ProgressBI.hasFinished())
			{
				if (dialog.isCanceled())
				{
					// abort requested
					ProgressBI.abort();
					break;
				}
			}
			
			setProgress(dialog, 100);
		}
		catch (eProcessingError ex)
		{
			ADebug.printStackTrace(ex);
		}
		finally 
		{
			// The cleanup runs on every path, including cancel and eProcessingError. It refreshes
			// the target group, closes the dialog, re-enables the frame disabled in the private
			// startUmlDefCopy, resets the cursor and reports the job status if a job was started.
			sendGroupChangedEvent(targetGroupId);
  			dialog.close();
  			getContainer().getParentFrame().setEnabled (true );
			AGuiHelper.setWaitCursor(getParentFrame(), false);
			if (ProgressBI != null)
				showUserInformation(ProgressBI.getCopyJobStatus());
		}
		return;
	}


	/**
	 * The targetGroupId is the target of the copied definitions.
	 * Only if the group is refreshed the copied definitions will become visible.
	 */
	private void sendGroupChangedEvent(INodeId targetGroupId)
	{
		// Exceptions from the refresh are printed and swallowed, so the remaining cleanup in
		// doUmlDefCopy's finally block (closing the dialog, enabling the frame) still runs.
		try
		{
			if (targetGroupId == null)
			{
				//null is returned if it is not clear into which group the copied items were stored
				return;
			}
			AExplorerHelper.refreshNodes(this, new INodeId[] {targetGroupId}, true);
		}
		catch (Exception ex)
		{
			ADebug.printStackTrace(ex);
		}
	}
	

	/**
	 * Clears the cancel flag before each update. An AFinalizeException from the dialog is
	 * swallowed, which turns the call into a no-op.
	 */
	private static void setProgress( AProgressDialog dialog, int nProgress )
	{
		try
		{
			dialog.setCanceled( false );
			dialog.setProgress( nProgress );
		}
		catch (AFinalizeException dialogNotAliveExc) 
		{
			return;
		}
	}


	/**
	 * Show an information to the user about the result of the copy-action.
	 * @param status Output parameter of the copy-action.
	 */
	private void showUserInformation(VCopyReturnCode status)
	{
		// A termination code of 0 means success: the success text is followed by a newline and the
		// validation text. For example, validation code 11 gives MSG_COPY_SUCCESS, a newline, and
		// MSG_SOME_NOT_VALID. Validation codes other than 0, 1, 10 and 11 leave the validation
		// text empty. Any nonzero termination code shows only MSG_COPY_ERROR.
		if (status.m_nTerminationCode == 0)
		{
			String validationMessage = "";
			if (status.m_nValidationCode == 0)
			{
				validationMessage = getResourceBundle().getString("MSG_NO_INPUT");
			}
			else if (status.m_nValidationCode == 1)
			{
				validationMessage = getResourceBundle().getString("MSG_ALL_NOT_VALID");
			}
			else if (status.m_nValidationCode == 10)
			{
				validationMessage = getResourceBundle().getString("MSG_ALL_VALID");
			}			
			else if (status.m_nValidationCode == 11)
			{
				validationMessage = getResourceBundle().getString("MSG_SOME_NOT_VALID");
			}			
			String message = getResourceBundle().getString("MSG_COPY_SUCCESS") + "\n" + validationMessage;
			
			AMessageDialog.showInformation(getContainer().getParentFrame(),
											message,
											getResourceBundle().getString("MSG_TITLE"));
		}
		else
		{
			AMessageDialog.showInformation(getContainer().getParentFrame(),
				getResourceBundle().getString("MSG_COPY_ERROR"),
				getResourceBundle().getString("MSG_TITLE"));
		}
	}


	/**
	 * Without a designer context it returns default options and leaves copyRelations unset.
	 * Otherwise the loop has no break, so when several group options exist, the last one's value
	 * becomes targetGroupId.
	 */
	private VCopyOptions getOptionsAsVOptions(INodeId selectedNode)
	{
		VCopyOptions vOptions = new VCopyOptions();
		UmlDesignerContext umlDesignerContext = getUmlDesignerContext(selectedNode);
		if (umlDesignerContext == null)
		{
			return vOptions;
		}
		DefCopyAction defCopyAction = m_DefCopyAction;
		ArrayList options = defCopyAction.getOptions(umlDesignerContext);
		
		for (Iterator iter = options.iterator(); iter.hasNext();)
		{
			Option aOption = (Option)iter.next();
			if (aOption instanceof GroupOption)
			{
				vOptions.targetGroupId = convertINodeIdtoVSOID(((GroupOption)aOption).getValue());
			}
		}
		//always copy the relations
		vOptions.copyRelations = true;
		return vOptions;
	}
	

	/**
	 * Asks DefCopyAction for its options again and returns the first group option's value, or null
	 * when there is no context or no group option. With a single group option, this matches the
	 * target written by getOptionsAsVOptions.
	 */
	private INodeId getTargetGroupId(INodeId selectedNode)
	{
		UmlDesignerContext umlDesignerContext = getUmlDesignerContext(selectedNode);
		if (umlDesignerContext == null)
		{
			return null;
		}
		DefCopyAction defCopyAction = m_DefCopyAction;
		ArrayList options = defCopyAction.getOptions(umlDesignerContext);
		
		for (Iterator iter = options.iterator(); iter.hasNext();)
		{
			Option aOption = (Option)iter.next();
			if (aOption instanceof GroupOption)
			{
				return ((GroupOption)aOption).getValue();
			}
		}
		return null;
	}


	/**
	 * Converts in two steps: from node id to VNodeId, and from VNodeId to VSOID.
	 */
	private VSOID convertINodeIdtoVSOID(INodeId node)
	{
		VNodeId vNodeId = IdHelper.getVNodeId(node);
		VSOID vSoid = IdHelper.toVSOID(vNodeId);
		return vSoid;
	}


	/**
	 * Skips null nodes, nodes without an object id, non-permanent ids, and nodes that have no
	 * VNodeId, so the result can be shorter than the input. startUmlDefCopy compares the two
	 * lengths to detect skipped elements.
	 */
	private VSOID[] getElementsAsVSOIDS(INodeId[] elements)
	{
		ArrayList vsoids = new ArrayList();
		for (int i=0; i<elements.length; i++)
		{
			INodeId aNode = elements[i];
			if (aNode == null)
				continue;
			if (aNode.getObjectId() == null)
				continue;
			if (!aNode.getObjectId().isPermanent())
				continue;
				
			VNodeId vNode = IdHelper.getVNodeId(aNode);
			if (vNode == null)
				continue;
			vsoids.add(IdHelper.toVSOID(vNode));
		}
		return (VSOID[]) vsoids.toArray(new VSOID[vsoids.size()]);
	}


	//---------------------------------------------------------------------
	// Helper functions
	// --------------------------------------------------------------------

	private void addPopupItem( IPopupAccess access, String popupKey, ActionListener actionListener )
	{
		// The popup key is expanded into the resource key "MAINWND.POPUP.<key>.MNI" for the label
		// and mnemonic.
		access.addPopupAction( null, new APopupAction( popupKey, actionListener ) );
	}
	/**
	 * Wraps the UMLADVMODELLING proxy of the given server context in the typed proxy interface.
	 */
	private IUmlAdvModellingProxy getProxy( IServerContext ctx )
	{
		return AServerProxyFactory.getUmlAdvModellingProxy( ctx.getProxy( AServerProxyType.UMLADVMODELLING ) );		
	}

	/**
	 * This method and the next two report empty arrays to the framework.
	 */
	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[0];
	}

	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[0];		
	}

	public INodeId[] getSystemFilters()
	{
		return new INodeId[0];		
	}
	
	
	/**
	 * Both the bundle and the locale are cached, so a later change of interface locale is not
	 * picked up.
	 */
	public IResourceBundle getResourceBundle()
	{
		if( m_resourceBundle == null ) 
		{
			m_resourceBundle = UmlAdvModellingResourceBundle.getBundle( getLocale() );
		}
		return m_resourceBundle;
	}
	
	public Locale getLocale()
	{
		if( m_locale == null ) 
		{
			m_locale = getContainer().getLocaleController().getInterfaceLocale();
		}
		return m_locale;
	}	
	
	/**
	 * Three lookups in sequence: the designer component, then the designer context for the node,
	 * then its UML runtime environment. Any of them returning null makes the result null.
	 */
	public UmlDesignerContext getUmlDesignerContext(INodeId aNodeId)
	{
		// get native UML environment from the UML designer
		UmlArisDesignerComponent umlArisDesignerComponent = getUmlArisDesignerComponent();
		if (umlArisDesignerComponent == null)
		{
			return null;
		}
		
		ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(aNodeId, umlArisDesignerComponent);
		if (designerContext == null)
		{
			return null;
		}
		
		UmlRuntimeEnvironment umlRuntimeEnvironment = ArisObjectUtilities.getUmlRuntimeEnvironment(designerContext, umlArisDesignerComponent);
		if (umlRuntimeEnvironment == null)
		{
			return null;
		}
		return new UmlDesignerContext(getUmlArisDesignerComponent(), umlRuntimeEnvironment);
	}

	//---------------------------------------------------------------------
	// Helper functions
	// --------------------------------------------------------------------

	public IUmlModelElement getModelElement( IUmlElement element )
	{
		// A null argument fails both instanceof tests and yields null, as does any element that is
		// neither a model nor a presentation element.
		if ( element instanceof IUmlModelElement )
		{
			return (IUmlModelElement)element;
		}
		else if ( element instanceof IUmlPresentationElement )
		{
			return ((IUmlPresentationElement)element).getModelElement();
		}
		else
		{
			return null;
		}
	}

	
	public JComponent getComponentPane()
	{
		// no additional components to show
		return null;
	}

	//---------------------------------------------------------------------
	// Implementation
	// --------------------------------------------------------------------

	public void synchronize( UmlRuntimeEnvironment umlRuntimeEnvironment, final IUmlPackage umlPackage )
	{
		// The designer context and progress dialog are created on the calling thread. The work
		// then runs on a new thread, so the method returns at once.
		final ADesignerContext dctx = ArisObjectUtilities.getDesignerContext(umlRuntimeEnvironment, getUmlArisDesignerComponent());
		final AProgressDialog progressDialog = new AProgressDialog( getParentFrame()
		, getResourceBundle().getString("SYNCHRONIZE.PROGRESS_DIALOG.DBT")
		, getResourceBundle().getString("SYNCHRONIZE.PROGRESS_NOTE.PGS")
		, 100
		);
		
		new Thread()
		{
			public void run()
			{
				synchronizeThreadProc(progressDialog, dctx, umlPackage);
			}
		}.start();
	}
	
	
	/**
	 * synchronizeImpl wraps every checked failure in UmlAdvModellingException. Its message is
	 * formatted into an error text and shown on the event thread through invokeLater; a null
	 * formatted text shows nothing.
	 */
	private void synchronizeThreadProc(final AProgressDialog dialog, final ADesignerContext dctx, IUmlPackage umlPackage)
	{
		try
		{
			synchronizeImpl(dialog, dctx, umlPackage);
		}
		catch (UmlAdvModellingException ex)
		{
			final String strMsg = getResourceBundle().formatString("SYNCHRONIZE.ERROR.ERR", new String[]{ex.getMessage()});
			if (strMsg != null)
			{
				SwingUtilities.invokeLater( new Runnable()
				{
					public void run()
					{
						AMessageDialog.showInformation(getParentFrame(),
														strMsg,
														getContainer().getApplicationTitle());
					}
				});
			}
		}
	}
	

	/**
	 * A null package means the root package, which is sent as the null OID. The dialog is closed
	 * in finally on every path. An AFinalizeException outside the polling loop, for example from
	 * the first setProgress, ends the method silently without any refresh.
	 */
	private void synchronizeImpl(AProgressDialog dialog, ADesignerContext dctx, IUmlPackage umlPackage)
		throws UmlAdvModellingException
	{
		try
		{
			VSOID synchronizePackage = null; 
			if (umlPackage != null)
			{
				synchronizePackage = convertINodeIdtoVSOID( ArisObjectUtilities.getArisObject(umlPackage).getNodeId() );
			}
			else
			{
				// Root - package
				synchronizePackage = AConvertor.toVSOID( AClientRuntime.theInstance().getOIDFactory().getNULLOID() );
			}

			dialog.setProgress(10);
			// Starts the server synchronization for the designer context's database session.
			IUmlAdvSynchronizeBI progressBI = getProxy(dctx.getServerContext()).synchronize( dctx.getDBSessionID(), synchronizePackage );

			try
			{		
				// Checks completion once per second and holds progress at 20 while the job runs.
				while ( !progressBI.hasFinished() )
				{
					dialog.setProgress(20);
					Thread.sleep(1000);
				}
			}
			catch(AFinalizeException ex)
			{
				// A dialog that raises AFinalizeException during polling aborts the server job,
				// yet the refresh steps below still run.
				progressBI.abort();
			}

			// refresh database node
			INodeId dbNodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dctx.getIDatabaseContext());
			AExplorerHelper.refreshNodes(this, new INodeId[] { dbNodeId }, true);

			// The moved elements are read after the database node has been refreshed, and their
			// parent groups are then notified one entry at a time.
			VMovedElementsInfo[] movedElementsInfo = progressBI.getMovedElements();
			refreshParentNodes( movedElementsInfo, dctx );
		}
		catch (AFinalizeException ex)
		{
			; // ignore this. dialog was canceled 
		}
		catch (BadOperationException ex)
		{
			// method is not supported
			String sMsg = getResourceBundle().getString("SYNCHRONIZE.FUNCTIONNOTAVAILABLE.ERR");
			throw new UmlAdvModellingException(sMsg, ex);
		}
		catch (eProcessingError ex)
		{
			throw new UmlAdvModellingException(ex.m_sCause, ex);
		}
		catch (ServerException ex)
		{
			throw new UmlAdvModellingException(ex.m_sErrorMessage, ex);
		}
		catch (Exception ex)
		{
			throw new UmlAdvModellingException(ex.getMessage(), ex);			
		}
		finally 
		{
			// close progress dialog
			dialog.close();
		}
	}
	
	
	// tells explorer and class diagram-viewer that the target models have changed
	private void refreshParentNodes(VMovedElementsInfo[] movedElementsInfo, ADesignerContext dctx)
	{
		// Sends one update event per entry, each pairing the entry's target group with its moved
		// elements; an empty array sends nothing.
		for (int i=0; i<movedElementsInfo.length; i++)
		{
			AUpdateEvent updateEvent = new AUpdateEvent(); 
			updateEvent.notifyParentNodesChanged(toINodeId(movedElementsInfo[i].targetGroup, dctx), toINodeIds(movedElementsInfo[i].movedElements, dctx));
			getContainer().getUpdateController().notifyUpdate(this, updateEvent);
		}
	}


	/**
	 * Returns an array of the same length and order as the input, converting each id with
	 * toINodeId.
	 */
	private INodeId[] toINodeIds( VSOID[] soids, ADesignerContext dctx )
	{
		INodeId[] nodes = new INodeId[soids.length];
		for( int i = 0; i < soids.length; i++ )
		{	
			nodes[i] = toINodeId( soids[i], dctx);
		}
		return nodes;
	}


	/**
	 * For example, a VSOID with table id 25 becomes an OBJDEF node in dctx's database context, and
	 * table ids other than 20, 25 and 30 keep ANodeKind.UNKNOWN.
	 */
	private INodeId toINodeId(VSOID soid, ADesignerContext dctx)
	{
		ANodeKind nodekind = ANodeKind.UNKNOWN;
		// map the table id to the node kind
		switch( soid.m_TableID )
		{
			case 20 : nodekind = ANodeKind.GROUP; break;
			case 25 : nodekind = ANodeKind.OBJDEF; break;
			case 30 : nodekind = ANodeKind.MODEL; break;
		}

		INodeId nodeId = ANodeIdFactory.createNodeId(soid, nodekind, dctx.getIDatabaseContext());
		return nodeId;
	}


	/**
	 * Declares that the component runs only in standard server mode.
	 */
	public AServerMode[] getServerModes()
	{
		return new AServerMode[] { AServerMode.STANDARD };
	}

	/**
	 * Looked up each time; used for every diagram-type support check.
	 */
	private static ISoaPlugin getSOAPlugin()
	{
		return AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
	}

	// --------------------------------------------------------------------
	// Private inner classes
	// --------------------------------------------------------------------

	private class AGuiBarAction extends AGuiAction
	{
		/**
		 * These two fields are filled by updateState and read by actionPerformed. Both are null
		 * unless the last update found an actionable selection.
		 */
		private UmlDesignerContext m_designerContext;
		private INodeId[] m_nodes;

		/**
		 * Label and mnemonic both come from the MAINWND.POPUP.UMLADVMODELLING.MNI resource key.
		 */
		public AGuiBarAction()
		{
			super( UmlAdvModellingComponent.this.getResourceBundle().getString( "MAINWND.POPUP.UMLADVMODELLING.MNI" ), null, null, AMenuActionConfig.EDIT_EXECUTEUMLACTION);
            setMnemonic(UmlAdvModellingComponent.this.getResourceBundle().getMnemonic("MAINWND.POPUP.UMLADVMODELLING.MNI"));
			m_nodes = null;
			m_designerContext = null;
		}

		/**
		 * Unlike the popup item, this recomputes the available actions at click time, using the
		 * nodes captured by the last update.
		 */
		public void actionPerformed( ActionEvent e )
		{
			if (m_designerContext == null || m_nodes == null || m_nodes.length == 0)
			{
				return;
			}
			Vector actions = getAvailableActions( m_nodes );
			startAction( m_designerContext, m_nodes, actions );
		}

        /**
         * The state is cleared first so an earlier selection cannot survive a failed check. The
         * action is invisible without a suitable module, inactive when the nodes lack a shared
         * designer context, and active only when a supported node kind is present and the
         * selection is not read-only.
         */
        public void updateState( IClientEvent event )
		{
			m_nodes = null;
			m_designerContext = null;
			
			if (! canBeActionsVisible())
			{
				setState(AGuiActionState.INVISIBLE);
				return;
			}

			INodeId[] nodes = event.getSelectedNodes();
	
			UmlDesignerContext umlDesignerContext = getUmlDesignerContext(nodes);
			if (umlDesignerContext == null)
			{
				setState(AGuiActionState.INACTIVE);
				return;
			}

			if (    isUmlActionElementSelected(nodes)
				&& !AContainerHelper.isReadOnlyNode(nodes))
			{
				m_designerContext = umlDesignerContext;
				m_nodes = nodes;
				setState(AGuiActionState.ACTIVE);
			}
			else
			{
				setState(AGuiActionState.INACTIVE);
			}
		}
		
		/**
		 * The framework calls updateState for event ids 3000 and 6218.
		 */
		public int[] getEventsForUpdate()
		{
			return new int[]
										{
											 3000
											,6218
										};
		}

		/**
		 * Returns true when at least one node has a listed kind. For example, a group selected
		 * together with a node of another kind still qualifies; an empty or null array gives
		 * false.
		 */
		private boolean isUmlActionElementSelected(INodeId[] nodes)
		{
			if (nodes == null || nodes.length == 0)
			{
				return false;
			}

			for (int i = 0; i < nodes.length; i++)
			{
				if (   nodes[i].getKind() == ANodeKind.OBJDEF
					|| nodes[i].getKind() == ANodeKind.OBJDEFSHORTCUT
					|| nodes[i].getKind() == ANodeKind.OBJOCC
					|| nodes[i].getKind() == ANodeKind.MODEL
					|| nodes[i].getKind() == ANodeKind.MODELSHORTCUT
					|| nodes[i].getKind() == ANodeKind.GROUP)
				{
					return true;
				}
			}

			return false;
		}
	}

	private class APopupAction extends AGuiAction
	{
		/**
		 * Listener supplied by createPopupAccess; it starts the action dialog.
		 */
		private ActionListener m_listener;
		/**
		 * Each popup item starts ACTIVE and carries the START_UML_ACTION identifier.
		 */
		public APopupAction( String popupKey, ActionListener listener )
		{
			super( UmlAdvModellingComponent.this.getResourceBundle().getString( "MAINWND.POPUP." + popupKey + ".MNI"), null, null, APopupActionConfig.UML_STARTACTION );
            setMnemonic(UmlAdvModellingComponent.this.getResourceBundle().getMnemonic( "MAINWND.POPUP." + popupKey + ".MNI"));
			m_listener = listener;
			setState( AGuiActionState.ACTIVE );
			setActionID(AUmlAdvModellingPopupMenuID.START_UML_ACTION);
		}
		/**
		 * Forwards the click only while the state is ACTIVE and a listener exists.
		 */
		public void actionPerformed( ActionEvent e )
		{
			if( m_listener != null && getState() == AGuiActionState.ACTIVE )
			{
				m_listener.actionPerformed( e );
			}
		}
	}
}
