package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ISOAProfileCheckAndImport;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.idl.SOAIdlEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.ServiceViewConfigurationPanel;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.ServiceViewPanel;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.util.HashSet;
import java.util.Set;

/**
 * Controller of service view tab.
 */
public abstract class ServiceViewController implements IServiceViewController, ActionListener, KeyListener
{


	/*
	 * Model objects
	 */
	/**
	 * Keeps the root node of the SOA Objects tree, with all the needed informations for the tree nodes -
	 * database, objectID
	 */
  protected ServiceViewNodeId rootNodeId;

	/*
	 * Views
	 */
	/**
	 * Panel with localized controls
	 */
	protected ServiceViewConfigurationPanel			configurationPanel;

	/*
	 * Other
	 */
	/**
	 * Inserted using the component container, localized strings
	 */
	protected IResourceBundle						resourceBundle;

	/**
	 * Component whose view comprises the SOA objects tree
	 */
	protected IClientComponent						clientComponent;

	/**
	 * Objects of the tree belong to the DB context. Several trees can be started and each tree has its own
	 * DB context helper
	 */                                     
	protected ADatabaseContextHelper				databaseContextHelper;

	/**
	 * Contains the last non-empty database context. If a tree is started (contains objects) and the DB
	 * context is closed, we still have the last DB as a fallback.
	 */
	protected String												lastSelectedDatabase;

	/**
	 * Current server environment. Contains information about all the important SOA models (SOA, external, model).
	 */
	protected SOAClientEnvironment			soaEnv							= null;

	/**
	 * DB connection established - during tree search
	 */
	protected boolean dbConnected 			= false;

	/**
	 * The is a context and this fraction of GUI is visible.
	 */
	protected boolean dbComboboxVisible;

	/**
	 * Operation performed in the search node, until the set of services is not emptied there is no need to redo
	 * this first level of search.
	 */
	protected boolean												topLevelSearchExecutedAtLeast	= false;

	/**
	 * For local configuration - the search has been executed once (first icon is disabled) and there are more than
	 * one service
	 */
	protected boolean												searchedForAllServices			= false;

	/**
	 * Constructor
	 *
	 * @param serviceViewPanel
	 *            Service view panel providing the configuration panel
	 * @param cc
	 *            Component whose view comprises the tree
	 */
	protected ServiceViewController( ServiceViewPanel serviceViewPanel, IClientComponent cc )
	{
    clientComponent = cc;
    configurationPanel = serviceViewPanel.getConfigurationPanel();
    configurationPanel.getShowActionChooser();
    // Needs clientComponent, so it has to stay after that assignment.
    resourceBundle = SoaDesignerUtils.getBundle( clientComponent );
    // Must run after configurationPanel is assigned; the listeners are attached to its checkboxes.
    addActionListner();

	}

	/**
	 * Resets the search string combobox
	 */
	protected void setSearchStringDefaultValue()
	{
		configurationPanel.getSearchStringCombobox().setSelectedItem( "*" );
	}

	/**
	 * Enables search controls
	 */
	protected void enableSearchControls()
	{
		configurationPanel.getSearchButton().setEnabled( true );
		configurationPanel.getShowActionChooser().setEnabled( true );
		configurationPanel.getSearchStringCombobox().setEnabled( true );
	}

  /**
   * Disables search controls
   */
  protected void disableSearchControls()
  {
    configurationPanel.getSearchButton().setEnabled( false );
    configurationPanel.getShowActionChooser().setEnabled( false );
    configurationPanel.getSearchStringCombobox().setEnabled( false );

  }


	/*
	 * ================================= Getters =================================
	 */
	/**
	 * Returns resource bunlde
	 */
	public IResourceBundle getResourceBundle()
	{
		return resourceBundle;
	}

	/**
	 * Sets the root node of the service view tree
	 *
	 * @param rootNodeId
	 *            Root node id
	 */
	public void setRootNodeId( ServiceViewNodeId rootNodeId )
	{
		this.rootNodeId = rootNodeId;
	}

	/**
	 * Returns whether the DB connection is established
	 *
	 * @return True if connected
	 */
	public boolean isDbConnected()
	{
		return dbConnected;
	}

	/**
	 * Returns the component containing GUI; this is the component for which this controller controls.
	 *
	 * @return Explorer component
	 */
	public IClientComponent getClientComponent()
	{
		return clientComponent;
	}

	/**
	 * Returns the name of the last selected database context in the DB context combobox
	 *
	 * @return Name of database context
	 */
	public String getLastSelectedDatabase()
	{
		return lastSelectedDatabase;
	}

	/**
	 * Returns the SOA client environment
	 *
	 * @return SOACLientEnvironment
	 */
	public SOAClientEnvironment getSoaClientEnvironment()
	{
		return soaEnv;
	}

	/**
	 * Sets the SOA client environment
	 *
	 * @param idc
	 *            Database context
	 */
	public void setSoaClientEnvironment( IDatabaseContext idc )
	{
		// A null context is ignored and the current environment stays in place.
		if ( idc != null )
		{
			IDatabaseContext oldDatabase = getCurrentDBContext();

			// The environment is rebuilt when there is no current context, the context differs, or
			// none exists yet. The same context with an existing environment is kept as is.
			if ( oldDatabase == null || !oldDatabase.equals( idc ) || soaEnv == null )
			{
				// dispose the old environment before creating a new one
				if ( soaEnv != null )
				{
					// Disposed before the field is overwritten, because no reference to the old
					// environment remains here afterwards.
					soaEnv.dispose();
				}
				// refresh the SOA env.
				soaEnv = new SOAIdlEnvironment( clientComponent.getContainer(), idc );
				// Validation is switched off on every new environment; both setters do this and
				// should stay consistent.
				soaEnv.getSoaEnvironment().setValidation( false );
			}
		}
	}

	/**
	 * Sets the SOA client environment
	 */
	protected void setSoaClientEnvironment()
	{
    // dispose the old environment before creating a new one
    if ( soaEnv != null )
    {
      // Unlike the overload, this always disposes and rebuilds, even for an unchanged context. The
      // context passed on may also be null.
      soaEnv.dispose();
    }

    IDatabaseContext idc = getCurrentDBContext();

	  // refresh the SOA env.
    soaEnv = new SOAIdlEnvironment( clientComponent.getContainer(), idc );
    soaEnv.getSoaEnvironment().setValidation( false );
	}

	/**
	 * Checks whether the database context has SOA Profile.
	 *
	 * @param idc
	 * @return True if the profile of the database is the SOA Profile.
	 */
	protected boolean checkSoaProfile( IDatabaseContext idc )
	{
		boolean soaProfileOfDatabase = false;
		// With no ISOAProfileCheckAndImport registered, the result is false.
		ISOAProfileCheckAndImport soaProfileCheckAndImport = AInterfaceRegistry.getInstance( ISOAProfileCheckAndImport.class );

		if ( soaProfileCheckAndImport != null )
		{
			// the object explorer is opened for checking the profiles and the motherconnection of the database
			IMacroHandler explorerHandler = AMacroBase.getMacroComponent( clientComponent.getContainer().getComponentController(),
					AMacroInterfaceId.EXPLORER );
			IMacroExplorer identifiedEplr = ( IMacroExplorer ) explorerHandler.getInterface();
			IGroup mainGroup = null;
			try
			{
				// An AMacroException leaves mainGroup null, which reports the database as having
				// no SOA profile.
				mainGroup = Utils.getMainGroupFromDatabaseContext( identifiedEplr, idc );
			}
			catch ( AMacroException ame )
			{
				// No operation
			}
			if ( mainGroup != null )
			{
				soaProfileOfDatabase = soaProfileCheckAndImport.checkSOAProfile(
						AObjectAccessor.getNodeId( mainGroup ) ).isSuccessful();
			}

			// The explorer interface is released whether or not a main group was found.
			explorerHandler.destroy( identifiedEplr );
		}
		return soaProfileOfDatabase;

	}

	/**
	 * Adds an action listener to a control.
	 */
	private void addActionListner()
	{

		// add the action listener to the check boxes
		configurationPanel.getServiceNameCheckbox().addActionListener( this );
    // These command strings must match those tested in actionPerformed character for character,
    // including "serviceDesriptionCheckbox".
    configurationPanel.getServiceNameCheckbox().setActionCommand( "serviceNameCheckbox" );
    configurationPanel.getServiceDescriptionCheckbox().addActionListener( this );
    configurationPanel.getServiceDescriptionCheckbox().setActionCommand( "serviceDesriptionCheckbox" );
    configurationPanel.getCapabilityNameCheckbox().addActionListener( this );
    configurationPanel.getCapabilityNameCheckbox().setActionCommand( "capabilityNameCheckbox" );
	}

	/*
	 * ================================= Overriden methods =================================
	 */
	public void actionPerformed( ActionEvent e )
	{
		// All three commands lead to the same check; any other command is ignored.
		if ( e.getActionCommand().equals( "serviceNameCheckbox" ) )
			checkCheckboxes();
		if ( e.getActionCommand().equals( "serviceDesriptionCheckbox" ) )
			checkCheckboxes();
		if ( e.getActionCommand().equals( "capabilityNameCheckbox" ) )
			checkCheckboxes();
	}

	/**
	 * Changes meaning of search button.
	 */
	private void checkCheckboxes()
	{
		// if no checkbox is selected
		if ( !configurationPanel.getServiceNameCheckbox().isSelected() &&
         !configurationPanel.getServiceDescriptionCheckbox().isSelected() &&
           !configurationPanel.getCapabilityNameCheckbox().isSelected() )
		{
			// the search button will be disabled
      configurationPanel.setSearchCriteriaTextfeld( SoaDesignerUtils.getBundle( clientComponent ).getString( "SERVICE_VIEW_NO_CHECKBOX_SELECTED.DBI" ) );
      // With no search criterion selected, the search button is disabled and the reason is shown
      // in the criteria text.
      configurationPanel.getSearchButton().setEnabled( false );
		}
		else
		{
			// otherwise the search button should be enabled if a database is selected
			if ( configurationPanel.getDatabaseCombobox().getSelectedIndex() != 0 )
			{
        // Index 0 counts as no database selected. This branch only enables the button, so with
        // index 0 it keeps its previous state.
        configurationPanel.getSearchButton().setEnabled( true );
			}
      // The message is cleared whenever at least one checkbox is selected, regardless of the
      // database selection.
      configurationPanel.setSearchCriteriaTextfeld( "" );
		}
	}

  @Override
  public void updateServiceList( INodeId[] nodeIds, boolean noMacro )
  {
    // Null or empty input does nothing; no designer is obtained.
    if ( nodeIds != null && nodeIds.length > 0 )
    {
      Set<INodeId> connectedServices = new HashSet<INodeId>();

      IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner( clientComponent.getContainer() );

      for ( INodeId nodeId : nodeIds )
      {
        // Ids from other database contexts are skipped.
        if ( nodeId.getDatabaseContext().equals( getCurrentDBContext() ) )
        {
          // Object ids are compared by type number, which needs IHasNodeType. Ids without it are
          // ignored.
          if ( nodeId.getKind() == ANodeKind.OBJDEF && nodeId instanceof IHasNodeType )
          {
            // compare by type number, the object itself is not accessed here
            if ( ( ( IHasNodeType ) nodeId ).getNodeType() == getFirstLevelObjectType() )
            {
              // connectedServices is a set, so a service reached by several changes is passed
              // once, as far as its node ids are equal.
              connectedServices.add( nodeId );
            }
          }
          else if ( nodeId.getKind() == ANodeKind.CXNDEF )
          {
            // A connection counts for both ends; each end of first-level type is added separately.
            IBaseCxnDef cxnDef = ( IBaseCxnDef ) AMacroObjectFactory.createObject( nodeId );
            // Without a designer, connection ids contribute nothing.
            if ( macroDesigner != null && cxnDef != null )
            {
              IConnectableDef source = macroDesigner.getSource( cxnDef );
              if ( source != null && source.getType() == getFirstLevelObjectType() )
              {
                INodeId sourceId = AObjectAccessor.getNodeId( source );
                if ( sourceId != null )
                {
                  connectedServices.add( sourceId );
                }
                // else object has already been deleted
              }

              IConnectableDef target = macroDesigner.getTarget( cxnDef );
              if ( target != null && target.getType() == getFirstLevelObjectType() )
              {
                INodeId targetId = AObjectAccessor.getNodeId( target );
                if ( targetId != null )
                {
                  connectedServices.add( targetId );
                }
                // else object has already been deleted
              }
            }
          }
        }
      }
      // updateServices is only called with a non-empty set.
      if ( !connectedServices.isEmpty() )
      {
        updateServices( connectedServices, noMacro );
      }
      // The designer is released even when no service was collected.
      AMacroDesignerHelper.destroy( macroDesigner );
    }
  }

  /**
   * Package-private: only subclasses in this package can implement it.
   */
  abstract void updateServices( Set<INodeId> connectedServices, boolean noMacro );

  /**
   * One type number serves both for object ids and for connection endpoints.
   */
  protected abstract int getFirstLevelObjectType();

  protected abstract void updateTree();

  @Override
  public void updateServiceViewAfterDeleteCxn( INodeId[] cxnNodeIds )
  {
    // cxnNodeIds must not be null. Unlike updateServiceList, no guard is applied here.
    boolean containsCxn = false;
    for ( INodeId cxnNodeId : cxnNodeIds )
    {
      // The kind is checked first, so the context is only compared for connection ids. For those,
      // getCurrentDBContext() must not be null.
      if ( cxnNodeId.getKind() == ANodeKind.CXNDEF && getCurrentDBContext().equals( cxnNodeId.getDatabaseContext() ) )
      {
        containsCxn = true;
        // One matching connection is enough; the tree is rebuilt once per call.
        break;
      }
    }
    if ( containsCxn )
    {
      updateTree();
    }
  }

}
