package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.utils.text.ATextHelper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Register and manages the installed components.
 *
 */
public class AComponentController implements IComponentController, IHasDebugId
{
  //--------------------------------------------------------------------------------------
  // Members
  //--------------------------------------------------------------------------------------

  private static final String errorMsg = "The '%1'" +
          " component was not loaded. You may be using a license key that does" +
          " not cover this component or JC.codejars does not contain the component.\nUsed license key: %2";

  /** Reference to the container */
  protected final IClientContainer m_container;
  /** The list of all components */
  private final ArrayList<IClientComponent> m_components = new ArrayList<IClientComponent>();
  /** The list of all sub components */
  private final ArrayList<IClientSubComponent> m_subComponents = new ArrayList<IClientSubComponent>();
  /** The associations between the components and the dockables */
  private final HashMap<IDockableContainer, IClientComponent> m_containerComponents = new HashMap<IDockableContainer, IClientComponent>();
  /** Are the apps initialized? */
  private boolean m_bAppsAreInitialized = false;

  // ----------------------------------------------------------------------------
  // Constructors
  // ----------------------------------------------------------------------------

  /**
   * Creates the Component Controller.
   * @param container client container.
   */
  public AComponentController( IClientContainer container )
  {
    m_container = container;
  }

  /**
   * Removes all registered components.
   */
  public void destroyManager()
  {
    // Only the component list is cleared. Sub-components, dockable associations and the
    // initialized flag are left unchanged.
    m_components.clear();
  }

  /**
   * Get all client components
   *
   * @return an array with all client components (never null).
   */
  public IClientComponent[] getClientComponents()
  {
    // A new array is returned on each call, so callers can iterate it while components are added
    // or cleared.
    return m_components.toArray( new IClientComponent[m_components.size()] );
  }

  /**
   * Get all client sub components
   *
   * @return an array with all client sub components (never null).
   */
  public IClientSubComponent[] getClientSubComponents()
  {
    return m_subComponents.toArray( new IClientSubComponent[m_subComponents.size()] );
  }

  /**
   * Returns the client component with the given id.
   *
   * @param componentId component id.
   * @return component.
   */
  public IClientComponent getClientComponent( int componentId )
  {
    Iterator itr = m_components.iterator();
    while ( itr.hasNext() )
    {
      IClientComponent component = (IClientComponent) itr.next();
      // This returns the first match in registration order, or null when none matches.
      if ( component.getComponentId() == componentId )
      {
        return component;
      }
    }
    return null;
  }

  /**
   * Returns the client component with the given id and the given hosting module type.
   *
   * @param hostingModuleType the module type to search the component in. If it
   *                          is null, no component is returned
   * @param componentId        component id.
   * @return component.
   */
  public IClientComponent getClientComponent( AModuleType hostingModuleType, int componentId )
  {
    Iterator itr = m_components.iterator();
    while ( itr.hasNext() )
    {
      IClientComponent component = (IClientComponent) itr.next();
      if ( component.getComponentId() == componentId )
      {
        // A null hostingModuleType never matches, so that lookup always returns null. Module names
        // are compared ignoring case.
        String moduleOfComp = m_container.getModuleController().getModuleOfComponent( component );
        if ( hostingModuleType != null
                && hostingModuleType.getModuleName().equalsIgnoreCase( moduleOfComp ) )
        {
          return component;
        }
      }
    }
    return null;
  }

  /**
   * Returns the client sub component with the given id.
   * @param componentId component id.
   * @return component.
   */
  public IClientSubComponent getClientSubComponent( int componentId )
  {
    Iterator itr = m_subComponents.iterator();
    while ( itr.hasNext() )
    {
      IClientSubComponent component = (IClientSubComponent) itr.next();
      if ( component.getComponentId() == componentId )
      {
        return component;
      }
    }
    return null;
  }

  /**
   * Returns the component associated with the given dockable container.
   *
   * @param container the dockable container.
   * @return component
   */
  public IClientComponent getComponentForDockable( IDockableContainer container )
  {
    // This returns null when no component is associated with the container.
    return m_containerComponents.get( container );
  }

  /**
   * Adds a component to the container.
   *
   * @param classname component classname
   * @return added component.
   * @throws ACompNotAllowedException
   * @throws AUserCancelException
   */
  public IClientComponent addClientComponent( String classname ) throws ACompNotAllowedException, AUserCancelException
  {
    try
    {
      IClientComponent comp = getComponentInstance( classname );
      if ( comp == null || !checkForCDKeyAvailabilty( comp ) )
      {
        return null;
      }
      m_components.add( comp );
      return comp;
    }
    catch( ACompNotAllowedException e )
    {
      // Licence refusal and user cancel reach the caller. Any other exception is printed and
      // yields null, and nothing is registered.
      throw e;
    }
    catch( AUserCancelException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      ADebug.printStackTrace( e );

      return null;
    }
  }

  /**
   * Adds a sub component to a component.
   *
   * @param classname component classname
   * @param main main component
   * @return added component.
   * @throws ACompNotAllowedException
   * @throws AUserCancelException USer has cancelled the operation, e.g. he doesn't
   * want to accept new agreements
   */
  public IClientSubComponent addClientSubComponent( String classname, IClientComponent main )
      throws ACompNotAllowedException, AUserCancelException
  {
    // A null main component returns null without loading the class.
    if ( main == null )
    {
      return null;
    }

    try
    {
      IClientSubComponent comp = getSubComponentInstance( classname, main );
      // check for availability of this component
      if ( comp == null || !checkForCDKeyAvailabilty( comp ) )
      {
        return null;
      }

      // add this sub component to the registry of the main component
      main.getSubComponentHandler().addSubComponent( comp );
      // add the sub component to the client container interface
      m_subComponents.add( comp );
      return comp;

    }
    catch ( ACompNotAllowedException e )
    {
      throw e;
    }
    catch ( AUserCancelException e )
    {
      throw e;
    }
    catch ( AException ex )
    {
      ADebug.printStackTrace( ex );
    }
    return null;
  }

  /**
   * Creates a new instance of a client component.
   *
   * @param className
   * @return component
   * @throws ACompNotAllowedException
   */
  protected IClientComponent getComponentInstance( String className ) throws ACompNotAllowedException
  {
    try
    {
      // The class needs a public constructor taking exactly IClientContainer, because
      // getConstructor finds only public constructors.
      Class comp = Class.forName( className );
      Class[] classTypes = {IClientContainer.class};
      Object[] objects = {m_container};
      Constructor constructor = comp.getConstructor( classTypes );
      return (IClientComponent) constructor.newInstance( objects );
    }
    catch ( Exception e )
    {

      printErrorMessage( className );
      throw new ACompNotAllowedException( e );
    }
    catch ( NoClassDefFoundError err )
    {
      printErrorMessage( className );
      throw new ACompNotAllowedException( err );
    }
  }

  /**
   * Creates a new instance of a client sub component.
   *
   * @param className
   * @return component
   * @throws ACompNotAllowedException
   */
  private IClientSubComponent getSubComponentInstance( String className, IClientComponent main )
      throws ACompNotAllowedException
  {
    try
    {
      Class comp = Class.forName( className );
      Class[] classTypes = {IClientContainer.class, IClientComponent.class};
      Object[] objects = {m_container, main};
      Constructor constructor = comp.getConstructor( classTypes );
      return (IClientSubComponent) constructor.newInstance( objects );
    }
    catch ( Exception e )
    {
      throw new ACompNotAllowedException( e );
    }
    catch ( NoClassDefFoundError err )
    {
      printErrorMessage( className );
      throw new ACompNotAllowedException( err );
    }
  }

  /**
   * Prints a well formated error message.
   * @param className Classname of the component.
   */
  private void printErrorMessage( String className )
  {
    ILicenseController licenseCtrl = m_container.getLicenseController();
    String licenseKey = licenseCtrl.getLicenseKey();
    ALicenseKey aKey = new ALicenseKey( licenseKey );

    // In the message, %1 becomes the class name and %2 becomes the stripped licence key.
    ADebug.println( ATextHelper.FormatString( errorMsg, className, aKey.getStrippedKey() ) );
  }

  /**
   * Initialize all components.
   * @throws AUserCancelException user has cancelled the operation, e.g. he doesn't
   * want to accept new agreements
   */
  public void initApps() throws AUserCancelException
  {
    AClientDebug.println( this, "initializing components ..." );
    // An AUserCancelException aborts the loop. Later components stay uninitialized and the flag
    // stays false, so startApps, stopApps and destroyApps then do nothing. Other exceptions are
    // printed and the loop continues.
    IClientComponent[] components = getClientComponents();
    for ( int i = 0; i < components.length; i++ )
    {
      try
      {
        IComponentHandler handler = components[i].getComponentHandler();
        if ( handler != null )
        {
          handler.initApp();
        }
      }
      catch ( AUserCancelException exc )
      {
        throw exc;
      }
      catch ( Exception ex )
      {
        ADebug.printStackTrace( ex );
      }
    }
    m_bAppsAreInitialized = true;
  }

  /**
   * Associates the component to the dockable container.
   *
   * @param container dockable container.
   * @param component component
   */
  public void setComponentForDockable( IDockableContainer container, IClientComponent component )
  {
    if ( container != null )
    {
      // A null container is ignored, but a null component is stored as given.
      m_containerComponents.put( container, component );
    }
  }

  /**
   * Starts all components.
   */
  public void startApps()
  {
    AClientDebug.println( this, "starting components ..." );
    // Start, stop and destroy only act after initApps has completed once.
    if ( !m_bAppsAreInitialized )
    {
      return;
    }
    IClientComponent[] components = getClientComponents();
    for ( int i = 0; i < components.length; i++ )
    {
      try
      {
        IComponentHandler handler = components[i].getComponentHandler();
        if ( handler != null )

        {
          handler.startApp();
        }
      }
      catch ( Exception ex )
      {
        ADebug.printStackTrace( ex );
      }
    }
  }

  /**
   * Stop all components.
   */
  public void stopApps()
  {
    AClientDebug.println( this, "stopping components ..." );
    if ( !m_bAppsAreInitialized )
    {
      return;
    }

    IClientComponent[] components = getClientComponents();
    for ( int i = 0; i < components.length; i++ )
    {
      try
      {
        IComponentHandler handler = components[i].getComponentHandler();
        if ( handler != null )
        {
          handler.stopApp();
        }
      }
      catch ( Exception ex )
      {
        ADebug.printStackTrace( ex );
      }
    }
  }

  /**
   * Destroys all components.
   */
  public void destroyApps()
  {
    AClientDebug.println( this, "destroying components ..." );
    if ( !m_bAppsAreInitialized )
    {
      return;
    }
    IClientComponent[] components = getClientComponents();
    for ( int i = 0; i < components.length; i++ )
    {
      try
      {
        IComponentHandler handler = components[i].getComponentHandler();
        if ( handler != null )
        {
          handler.destroyApp();
        }
      }
      catch ( Exception ex )
      {
        ADebug.printStackTrace( ex );
      }
    }
    // After destroy, only the component list is emptied. Sub-components and dockable associations
    // keep their entries.
    m_bAppsAreInitialized = false;
    m_components.clear();
  }

  /**
   * Sets the visibility of a component.
   *
   * @param component component
   * @param visible if true component is set to visible, otherwise to invisible.
   */
  public void setComponentVisible( IClientComponent component, boolean visible )
  {
    if ( component == null )
    {
      return;
    }

    IDockableContainer dockable = component.getDockable();
    if ( dockable == null )
    {
      return;
    }
    // setVisible is only called when the state actually changes.
    if ( visible != dockable.isVisible() )
    {
      dockable.setVisible( visible );
    }
  }

  /**
   * Sets the component in foreground.
   *
   * @param component component
   */
  public void setComponentInForeground( IClientComponent component )
  {
    // setComponentVisible already ignores null, so it may run before the null check below.
    setComponentVisible( component, true );

    if ( component == null )
    {
      return;
    }

    IDockableContainer dockable = component.getDockable();
    if ( dockable == null )
    {
      return;
    }
    if ( !dockable.isInForeground() )
    {
      // The docking framework moves the dockable to the front by its identifier, and only if it is
      // not already in front.
      m_container.getDockingFramework().setDockableInForeground( dockable.getIdentifier() );
    }
  }

  /**
   * Checks whether the license key covers one of the packages of the component.
   * Components without package identifiers are always accepted.
   *
   * @param comp the component to be checked
   * @return true if an appropriate license key is used, otherwise false
   * @throws com.quadetro.aris.client.common.logic.AUserCancelException user has cancelled the operation, e.g. he doesn't
   * want to accept new agreements
   */
  private boolean checkForCDKeyAvailabilty( IClientComponent comp ) throws AUserCancelException
  {
    ILicenseController licenseCtrl = m_container.getLicenseController();
    String licenseKey = licenseCtrl.getLicenseKey();
    // if license key is null try to get a new one
    if ( licenseKey == null )
    {
      // With no licence key, a renewal is tried with false. If it fails, the component is
      // rejected, and the caller returns null instead of registering it.
      if ( !licenseCtrl.renewLicenceKey( false ) )
      {
        return false;
      }
      //try to get new license key
      licenseKey = licenseCtrl.getLicenseKey();
    }
    ALicenseKey aKey = new ALicenseKey( licenseKey );
    String[] packageIDs = comp.getComponentProfile().getPackageIdentifiers();
    // A null package list accepts the component. An empty array rejects it, because the loop never
    // runs and false is returned.
    if ( packageIDs == null )
    {
      return true;

    }
    for ( String pid : packageIDs )
    {
      // One covered package is enough to accept the component.
      if ( aKey.checkModule( pid ) )
      {
        return true;
      }
    }

    return false;
  }

  /** {@inheritDoc} */
  public String getDebugId()
  {
    // This is a fixed id used in debug output.
    return "components";
  }
}
