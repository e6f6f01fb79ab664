package com.quadetro.aris.client.components.simulation.control;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimBaseControlProvider;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlCommonDialogHandler;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlEventHandler;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlGuiAccessHandler;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * This class forms the entry and exit point of the component <i>Simulation Control</i>.
 */
public class ASimControlComponent
  extends AClientComponent
  implements IComponentHandler, IComponentProfile, ISimControlComponent, ISimControlInfo, IHasDebugId
{
  /**
   * Integer, describing that the step has to be done by hand.
   */
  public static final int STEP_BY_HAND = 0;

  /**
   * Integer, describing that the step has to be done in a timed-event style.
   */
  public static final int TIME_STEP = 1;

  /**
   * Integer, describing that the step has to be done in each simulation step. This structure is a little bit
   * dangerous, because the number of steps in a time interval (tick) is not predictable.
   * Therefore the step start is called in a timed event, too.
   * The responses are called <b>in each</b> simulation step (tick).
   */
  public static final int STEP_BY_PLAY = 2;


  /**
   * Holds one of STEP_BY_HAND, TIME_STEP or STEP_BY_PLAY. stopSimulation resets it to
   * STEP_BY_HAND.
   */
  private int step = STEP_BY_HAND;// the first one.
  
  /**
   * Here we determine the number of in-between-steps which should be done.
   * That means the goal (maximum) value of the (internal) step-counter per tick (timed change-step).
   */
  private int maxStep = Integer.MAX_VALUE;

  // Timer driving the simulation steps
  private Timer simulationController;

  private ISimulationOptionsInfo optionsInfo;

  private ISimulationOptionsControl mOptionsControl;

  private ISimulationState state;

  private ASimControlProvider mControlProvider;
  private ASimControlDataProvider mControlDataProvider;

  private AModuleType lastSelectedModule;

  /**
   * Options and state come from the shared ASimulationState accessors, so all users see the same
   * objects.
   */
  public ASimControlComponent(IClientContainer clientContainer)
  {
    super(clientContainer);
    this.optionsInfo = ASimulationState.getSimOptionsInfo();
    this.state = ASimulationState.getSimState();
    mControlProvider = new ASimControlProvider(this);
    mControlDataProvider = new ASimControlDataProvider();

    this.mOptionsControl = ASimulationState.getSimOptionsControl();
  }

  public int getComponentId()
  {
    return 129;
  }
  
  public ASimControlDataProvider getControlDataProvider()
  {
    return mControlDataProvider;
  }

  public ASimControlProvider getControlProvider()
  {
    return mControlProvider;
  }
  
  /**
   * Registered in this order: GUI access, simulation events (sharing this component's data
   * provider), then common dialogs.
   */
  public void initApp() throws AUserCancelException
  {
      // Set handler Gui Access Handler (we have a gui access needed) ...

      registerHandler(new ASimControlGuiAccessHandler(this));

      // Add simulation event handler ...
      registerHandler(new ASimControlEventHandler(this, mControlDataProvider));

      registerHandler(new ASimControlCommonDialogHandler(this));
  }

  /**
   * Only shows the component. stopApp and destroyApp do nothing.
   */
  public void startApp()
  {
    // Results in setting the application visible ...
    getContainer().getComponentController().setComponentVisible(this, true);
  }
  
  public void stopApp()
  {
  }
  
  public void destroyApp()
  {
  }

  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[]{
      AHelpSetType.SIMULATION
    };
  }

  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[]{};
  }

  private boolean isSimulationPrepared = false;

  public boolean isSimulationPrepared()
  {
    return isSimulationPrepared;
  }

  public void setSimulationPrepared(boolean theValue)
  {
    this.isSimulationPrepared = theValue;
  }
  
  public INodeId[] getSystemFilters()
  {
    return new INodeId[] {};
  }

  public IResourceBundle getBundle()
  {
    return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }

  
  // DBContext as static storage container
  private static IDatabaseContext m_databaseContext;
  
  // Extension for storing the last used Database Context into this component (only):
  public void storeDBContext(IDatabaseContext databaseContext)
  {
    // The field is static, so every instance shares it and the last store wins.
    // getCurrentDBContext returns null until something is stored.
    m_databaseContext = databaseContext;
  }
  
  // Extension for retrieving the last used Database Context from this component (only):
  public static IDatabaseContext getCurrentDBContext()
  {
    return m_databaseContext;
  }
  
  
  // INodeIds as static storage container
  private static INodeId[] m_aNodeId;
  
  // Extension for storing the last used node ids into this component (only):
  public void storeINodeIds(INodeId[] aNodeId)
  {
    // The array reference is kept as given, so later changes the caller makes to it show through
    // getINodeIds.
    m_aNodeId = aNodeId;
  }
  
  public void setStep(int theStep)
  {
    // The value is not checked against the STEP_ constants.
    this.step = theStep;
  }
  
  //Extension for retrieving the last used node ids from this component (only):
  public static INodeId[] getINodeIds()
  {
  return m_aNodeId;
  }
  
  /**
   * Returns the current step.
   */
  public int getStep()
  {
    return this.step;
  }

  /**
   * Gets the maximum step which will be done in one tick.
   */
  public int getMaxStep()
  {
    return maxStep;
  }


  /**
   * Only creates the Swing timer; nothing runs until startSimulationController. It must be called
   * first, since the start method has no null check, unlike stop and setDelay.
   */
  public void initSimulationController(int delay, ActionListener al)
  {
    this.simulationController = new Timer(delay, al);
    // If the tick handler falls behind, queued ticks merge into one instead of running back to
    // back.
    simulationController.setCoalesce(true); // pending timer events are merged into one
  }
  
  public void setSimulationControllerDelay(int delay)
  {
    // Does nothing before initSimulationController.
    if(simulationController!=null)
      simulationController.setDelay(delay);
  }
  
  public void startSimulationController()
  {
    this.simulationController.start();
  }


  public void stopSimulationController()
  {
    if(this.simulationController!=null)
      this.simulationController.stop();
  }

  public ISimControlInfo getControlInfo()
  {
    return this;
  }


  public AModuleType getLastSelectedModule()
  {
    return this.lastSelectedModule;
  }


  public void setLastSelectedModule(AModuleType lastSelectedModule)
  {
    this.lastSelectedModule = lastSelectedModule;
  }
  
  /**
   * Starts the simulation for the given nodes.
   * Der setRandomSeed-Aufruf wird hier <b>nicht</b> gemacht.
   */
  public void startSimulation(INodeId[] mSimulationObject, int mReportInterval, ActionListener al, int simControllerDelay)
  {
    // Set before the server call, so it stays set even when starting fails.
    mOptionsControl.setLocalOptionsActiveAfterReset(true);

    String[] errorMessage = null;

    try
    {
      // A null result does nothing further: no event and no timer. An empty array is the success
      // path, and a non-empty one holds errors.
      errorMessage = mControlProvider.startSimulation(mSimulationObject);
      if (errorMessage!=null)
      {
        if (errorMessage.length>0)
        {
          // errors: first entry is the title, then triples of statistic key and two arguments
          String message;
          message = ATextHelper.FormatString(this.getBundle().getString("ERROR_MESSAGE_FIRST_LINE.DBI"), errorMessage[0]);

          // Expects a length of 1 + 3n. Example: {title, k, a, b} gives the first line plus one
          // line for statistic key k filled with a and b.
          for (int i=1; i<errorMessage.length; i=i+3)
          {
            message += '\n'+ ATextHelper.FormatString(this.getBundle().getString(ASimStatsDefinition.getKeyForBundle(Integer.parseInt(errorMessage[i]))), new String[]{errorMessage[i+1], errorMessage[i+2]} );
          }
          AOptionPane.showMessageDialog(this.getContainer().getParentFrame(), message, errorMessage[0], JOptionPane.ERROR_MESSAGE);
          // After the message the error-mode event is sent, and no timer is created.
          IClientEvent setSimDialogErrorModeEvent = AClientEventFactory.createEvent(7622, this);
          this.getContainer().getEventController().sendEvent(setSimDialogErrorModeEvent);
        }
        else
        {
          // no errors: set the warm-up period and run the simulation
          try
          {
            // A failed warm-up call does not abort; the simulation is still run.
            mControlProvider.setWarmupPeriod();
          }
          catch (AServerAccessException e)
          {
            // the warm-up period could not be set: notify about the maximum progress instead.
            IClientEvent setSetMaximumProgressEvent = AClientEventFactory.createEvent(7638, this);
            this.getContainer().getEventController().sendEvent(setSetMaximumProgressEvent);
          }
          
          // The order is: run on the server, announce the start, then build the timer. The timer
          // is not started here.
          mControlProvider.runSimulation(mReportInterval);
          // Sending the following event will do all the startup stuff.
          IClientEvent simulationStartEvent = AClientEventFactory.createEvent(7608, this);
          this.getContainer().getEventController().sendEvent(simulationStartEvent);
          // Start the simulation-execution ...
          this.initSimulationController(simControllerDelay, al);
        }
      }
    }
    catch (InterruptedException iEx)
    {
      ASimExceptionHandler.handleException(this,iEx,iEx.getMessage(),getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),true);
    }
    catch (AServerAccessException saex)
    {
      ASimExceptionHandler.handleException(this, saex, this.getClass().getName(), saex.getMessage(), saex.getErrorCode(), getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), getBundle().getLocale());
    }
    catch (RemoteException rex)
    {
      AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(rex));
      AOptionPane.showMessageDialog(null, rex.getMessage(), getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_REMOTE_EXCEPTION.ERR"), JOptionPane.ERROR_MESSAGE);
      // Only the remote and transient paths change the state. The server-access and interrupt
      // paths leave it as it was.
      state.setState(1);
    }
    catch (TransientException tex)
    {
      AOptionPane.showMessageDialog( null, tex.getMessage(), getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_TRANSIENT_EXCEPTION.ERR"), JOptionPane.ERROR_MESSAGE);
      AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(tex));
      state.setState(1);
    }
  }


  public void stopSimulation()
  {
    try 
    {
      // The timer stops first, so no further tick runs while the server-side stop is in progress.
      // The step is reset only if that stop succeeds.
      this.stopSimulationController();
      mControlProvider.stopSimulation();
      // reset the step-counter
      step = STEP_BY_HAND;
    } 
    catch (AServerAccessException e) 
    {
      AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
      ASimExceptionHandler.handleException(this, e, this.getClass().getName(), e.getMessage(), e.getErrorCode(), getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), getBundle().getLocale());
    }
  }
  
  /**
   * Static, so all instances share one server context.
   */
  private static IServerContext serverContextDirect;


  /**
   * get the current selected serverContext or the existing
   * @return Current serverContext
   */
  public IServerContext getSelectedServerContext()
  {
      // Only the first selected node counts. Without a selection the previously stored context,
      // possibly null, is returned.
      final INodeId[] nodeIds = this.getContainer().getSelectionController().getSelectedNodes();

      if(nodeIds!=null && nodeIds.length>0)
      {
        IServerContext serverContextNodeId = nodeIds[0].getServerContext();
        // take over the server context of the selected node if it is a new one
        if (serverContextNodeId!=ANodeIdFactory.NULL_SERVER &&
            !serverContextNodeId.equals(serverContextDirect))
        {
          // The base providers are reinitialized only when the context really changes, not on
          // every call.
          serverContextDirect = nodeIds[0].getServerContext();
          // Initialize the BaseController.
          ASimBaseDataProvider.initBaseProvider(serverContextDirect, ASimSystemLocaleAndFormatHelper.getLocale(this));
          ASimBaseControlProvider.initBaseProvider(serverContextDirect, ASimSystemLocaleAndFormatHelper.getLocale(this));
        }
      }
      
    return serverContextDirect;
  }
  
  
  /**
   * Sets the current serverContext and initializes the base providers with it.
   * @param serverContext the new serverContext; <code>null</code> is ignored
   */
  public void setSelectedServerContext(IServerContext serverContext)
  {
    // null is ignored. Unlike getSelectedServerContext, this reinitializes the providers even when
    // the context is unchanged.
    if(serverContext!=null)
    {
      serverContextDirect = serverContext;
      // Initialize the BaseController.
      ASimBaseDataProvider.initBaseProvider(serverContextDirect, ASimSystemLocaleAndFormatHelper.getLocale(this));
      ASimBaseControlProvider.initBaseProvider(serverContextDirect, ASimSystemLocaleAndFormatHelper.getLocale(this));
    }
  }
  



  public String getDebugId()
  {
   return "(Bussines Simulator) Control component";
  }

  /**
   * Static and shared by all instances; it is 0 until set.
   */
  private static int simulationSpeedMultiplier;
  
  
  public static int getSimulationSpeedMultiplier()
  {
   return simulationSpeedMultiplier;
  }
  
  
  public static void setSimulationSpeedMultiplier(int newSpeed)
  {
   simulationSpeedMultiplier=newSpeed;
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#getServerModes()
   */
  public AServerMode[] getServerModes()
  {
    return new AServerMode[]{AServerMode.STANDARD};
  }

}
