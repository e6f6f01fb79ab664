/*
 * Serves as the client component that starts, paces and stops a server-side simulation and tracks
 * which server context it talks to. The constructor takes shared option and state controls from
 * ASimulationState and builds a control provider and a data provider. initApp hands these to three
 * registered handlers. startSimulation asks the control provider to start the run, then either
 * shows the returned warnings or runs the simulation and builds a Swing timer. The caller must
 * call initSimulationController before startSimulationController. Several static fields hold the
 * database context, node ids, direct server context and speed multiplier, shared by every
 * instance.
 */
package com.quadetro.aris.client.components.simulation.control;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimBaseControlProvider;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateControl;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlCommonDialogHandler;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlEventHandler;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlGuiAccessHandler;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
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

public class ASimControlComponent extends AClientComponent implements IComponentHandler, IComponentProfile,
		ISimControlComponent, ISimControlInfo, IHasDebugId {

	public static final int STEP_BY_HAND = 0;
	public static final int TIME_STEP = 1;
	public static final int STEP_BY_PLAY = 2;

	/**
	 * Current simulation step; starts at 0, is written through setStep and is reset to 0 only
	 * after the provider's stop call succeeds.
	 */
	private int step = 0;
	/**
	 * Only assigned here, so getMaxStep reports Integer.MAX_VALUE.
	 */
	private int maxStep = Integer.MAX_VALUE;

	/**
	 * Null until initSimulationController runs; the stop and delay methods check for null, the
	 * start method does not.
	 */
	private Timer simulationController;
	/**
	 * These four fields are static even though instance methods write them, so each write is seen
	 * by every instance and by the static getters.
	 */
	private static IDatabaseContext m_databaseContext;
	private static IServerContext m_serverContext;
	private static IServerContext m_serverContextDirect;
	private static INodeId[] m_aNodeId;

	/**
	 * Shared objects obtained from ASimulationState in the constructor rather than created per
	 * component.
	 */
	private ISimulationOptionsInfo optionsInfo;
	
	private ISimulationStateControl stateControl;
	/**
	 * this is the current selected module
	 */
	private AModuleType lastSelectedModule;
	/**
	 * is the simulation for current database context prepared
	 */
	private boolean isSimulationPrepared = false;
	/**
	 * This is the current speed Multiplier for the time line.
	 */
	private static int simulationSpeedMultiplier;
	/**
	 * Bound to this component and created before initApp, so the event handler registered there
	 * receives an existing data provider.
	 */
	private ASimControlProvider mControlProvider;
	private ASimControlDataProvider mControlDataProvider;


    /** the simulation options control */
    private ISimulationOptionsControl mOptionsControl;

	public ASimControlComponent(IClientContainer container) {
		super(container);
		optionsInfo = ASimulationState.getSimOptionsInfo();
		stateControl = ASimulationState.getSimStateControl();
	    mControlProvider = new ASimControlProvider(this);
        mControlDataProvider = new ASimControlDataProvider();
		mOptionsControl = ASimulationState.getSimOptionsControl();
	}

	public int getComponentId() {
		return 129;
	}

	public ASimControlDataProvider getControlDataProvider() {
		return mControlDataProvider;
	}

	public ASimControlProvider getControlProvider() {
		return mControlProvider;
	}

	public void initApp() throws AUserCancelException {
		// Registration order is GUI access, then event, then common dialog handler.
		this.registerHandler(new ASimControlGuiAccessHandler(this));

	    // NOTE: mControlDataProvider has to be done in beforehand!
	    this.registerHandler(new ASimControlEventHandler(this, mControlDataProvider));
		this.registerHandler(new ASimControlCommonDialogHandler(this));
	}

	public void startApp() {
		// The component is made visible as soon as the framework starts it; stopApp and destroyApp
		// do nothing.
		getContainer().getComponentController().setComponentVisible(this,
				true);
	}

	public void stopApp() {
	}

	public void destroyApp() {
	}

	public String[] getPackageIdentifiers() {
		return (new String[] { "bs" });
	}

	public AHelpSetType[] getUsedHelpSets() {
		return (new AHelpSetType[] { AHelpSetType.SIMULATION });
	}

	public AServerProxyType[] getUsedServerProxys() {
		// An empty array, so no server proxy types are declared for this component.
		return (new AServerProxyType[0]);
	}

	/**
	 * @return Returns the isSimulationPrepared.
	 */
	public boolean isSimulationPrepared() {
		return isSimulationPrepared;
	}

	/**
	 * @param isSimulationPrepared
	 *            The isSimulationPrepared to set.
	 */
	public void setSimulationPrepared(boolean isSimulationPrepared) {
		this.isSimulationPrepared = isSimulationPrepared;
	}

	public INodeId[] getSystemFilters() {
		return (new INodeId[] {});
	}

	public IResourceBundle getBundle() {
		return AResourceFactory.getBundle(this.getContainer()
				.getLocaleController().getInterfaceLocale());
	}

	public void storeDBContext(IDatabaseContext db) {
		// Although written through this, the field is static, so getCurrentDBContext returns this
		// value to every caller.
		this.m_databaseContext = db;
	}

	/**
	 * @return IDatabaseContext with store the informations to actual selected context in Workspace;
	 */
	public static IDatabaseContext getCurrentDBContext() {
		return m_databaseContext;
	}

	public void storeINodeIds(INodeId[] nodeIds) {
		this.m_aNodeId = nodeIds;
	}

	public void setStep(int step) {
		this.step = step;
	}

	/**
	 * @return Returns a Array of INodeIds with stored information of the actual selected context in Workspace;
	 */
	public static INodeId[] getINodeIds() {
		return m_aNodeId;
	}

	/**
	 * @return Returns the actual step information
	 */
	public int getStep() {
		return step;
	}

	/**
	 * @return Returns the Maximum Step Information of the simulation
	 */
	public int getMaxStep() {
		return maxStep;
	}

	/**
	 * Builds a new timer on each call; with coalescing on, a backlog of pending ticks is delivered
	 * as one action event when the listener falls behind. The timer is not started here.
	 */
	public void initSimulationController(int delay, ActionListener listener) {
		simulationController = new Timer(delay, listener);
		simulationController.setCoalesce(true);
	}

	public void setSimulationControllerDelay(int delay) {
		if (simulationController != null) {
			simulationController.setDelay(delay);
		}
	}

	public void startSimulationController() {
		// No null guard, so calling this before initSimulationController throws
		// NullPointerException.
		simulationController.start();
	}

	public void stopSimulationController() {
		if (simulationController != null)
			simulationController.stop();
	}

	public ISimControlInfo getControlInfo() {
		return this;
	}


	/**
	 * Starts the simulation for the given items. If the server returns warnings they are shown,
	 * otherwise the simulation is run and the simulation controller is initialized.
	 */
	public void startSimulation(INodeId[] item, int playTime, ActionListener listener, int delay) {
		// Set before the server call, so the flag stays set even if starting fails.
		this.mOptionsControl.setLocalOptionsActiveAfterReset(true);

		try {
			String[] warnings = this.mControlProvider
					.startSimulation(item);
			// A null result ends the method with no dialog, no run and no event; an empty array
			// means success and a non-empty one means the start was rejected.
			if (warnings != null) {
				if (warnings.length > 0) {
					// The first entry fills the header line and also becomes the dialog title.
					String errorMessage = ATextHelper.FormatString(getBundle().getString("ERROR_MESSAGE_FIRST_LINE.DBI"),warnings[0]);
					// the remaining entries come in triples: statistic key, first and second argument
					int i = 1;
					// Expects a length of 1 plus a multiple of 3, or indexing past the end throws.
					// For seven entries, i takes the values 1 and 4, adds two lines, then stops at
					// 7.
					while (i < warnings.length) {
						// The key entry must parse as an integer; a NumberFormatException is not
						// caught here.
						String msg = getBundle().getString(ASimStatsDefinition.getKeyForBundle(Integer.parseInt(warnings[i])));
						errorMessage += ('\n' + ATextHelper.FormatString
								(msg, new String[] { warnings[i+1], warnings[i+2] }));
						i += 3;
					}
					AOptionPane.showMessageDialog(getContainer().getParentFrame(),
					errorMessage, warnings[0], JOptionPane.ERROR_MESSAGE);
					// Sent only after the modal dialog is closed, and with a different event code
					// than the success path uses.
					getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7622, this));
				}
				else {
					// Order matters here: run, notify listeners, then build the timer. The timer
					// is left stopped for the caller to start.
					this.mControlProvider.runSimulation(playTime);
					IClientEvent synchEvent = AClientEventFactory.createEvent(7608,this);
					getContainer().getEventController().sendEvent(synchEvent);
					this.initSimulationController(delay, listener);
				}
			}
		}
		catch (AServerAccessException e) {
			// Server access failures are passed to the shared handler along with a localized
			// message and the locale, and the simulation state is left unchanged.
			ASimExceptionHandler.handleException(this, e, this.getClass().getName(), e.getMessage(), e.getErrorCode(), 
				getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), getBundle().getLocale());
		}
		catch (RemoteException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
			AOptionPane.showMessageDialog(null, e.getMessage(), getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_REMOTE_EXCEPTION.ERR"), JOptionPane.ERROR_MESSAGE);
			// Both remote and transient failures show a dialog with no parent frame and then set
			// the simulation state to 1.
			stateControl.setActualState(1);
		}
		catch(TransientException e) {
			AOptionPane.showMessageDialog(null, e.getMessage(), getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_TRANSIENT_EXCEPTION.ERR"), JOptionPane.ERROR_MESSAGE);
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
			stateControl.setActualState(1);
		}
	}


	/**
	 * Stops the simulation controller and the simulation and resets the step.
	 */
	public void stopSimulation() {
		// The timer is stopped first; if the provider's stop call throws, step keeps its old
		// value.
		try {
			//stop the simulation controller
            this.stopSimulationController();
			//stop the simulation
            this.mControlProvider.stopSimulation();
			//set the actual simulation step to 0
			this.step = 0;
		}
		catch (AServerAccessException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
			ASimExceptionHandler.handleException(this, e, this.getClass().getName(), e.getMessage(), e.getErrorCode(),
				getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), getBundle().getLocale());
		}
	}

	/**
	 * Joins the interface locale parts with '#', putting the variant first. With language "de",
	 * country "DE" and no variant the result is "de#DE". A locale that has a language but no
	 * country gives "".
	 */
	public static String getLocale(IClientComponent cce) {
		String loc;
		String variant = cce.getContainer().getLocaleController().getInterfaceLocale().getVariant();
		String language = cce.getContainer().getLocaleController().getInterfaceLocale().getLanguage();
		String country = cce.getContainer().getLocaleController().getInterfaceLocale().getCountry();
		if (variant.length() != 0 && language.length() != 0 && country.length() != 0) {
			loc = variant+'#'+language+'#'+country;
		}
		else if (variant.length() == 0 && language.length() != 0 && country.length() != 0) {
			loc = language+'#'+country;
		}
		else if (variant.length() == 0 && language.length() == 0 && country.length() != 0) {
			loc = country;
		}
		else {
			loc = "";
		}
		return loc;
	}

	/**
	 * @return Returns the SeverContext of the actual selected Item in the Workspace
	 */
	public IServerContext getSelectedServerContext() {
			// Only the first selected node is considered. The providers are reinitialized only
			// when its context is neither NULL_SERVER nor equal to the cached one. With no
			// selection, the cached context is returned, which may be null.
			INodeId[] sel = getContainer().getSelectionController().getSelectedNodes();
			if (sel != null) {
				if (sel.length > 0) {
					IServerContext c = sel[0].getServerContext();
					if (c != ANodeIdFactory.NULL_SERVER) {
						if (!c.equals(m_serverContextDirect)) {
							m_serverContextDirect = sel[0].getServerContext();
							// Both base providers are reinitialized with the same context and
							// locale string, so data and control calls go to the same server.
							ASimBaseDataProvider.initBaseProvider(m_serverContextDirect, this.getLocale(this));
							ASimBaseControlProvider.initBaseProvider(m_serverContextDirect,this.getLocale(this));
						}
					}
				}
			}
	        return m_serverContextDirect;
	}

	public void setSelectedServerContext(IServerContext c) {
		// A null argument is ignored. Otherwise both providers are reinitialized even when the
		// context is unchanged.
		if (c != null) {
			m_serverContextDirect = c;
			ASimBaseDataProvider.initBaseProvider(m_serverContextDirect, this.getLocale(this));
			ASimBaseControlProvider.initBaseProvider(m_serverContextDirect,this.getLocale(this));
		}
	}

	public AModuleType getLastSelectedModule() {
		return lastSelectedModule;
	}

	public void setLastSelectedModule(AModuleType lastSelectedModule) {
		this.lastSelectedModule = lastSelectedModule;
	}

	public String getDebugId() {
		// Label used in debug output, for example when AClientDebug.println is passed this
		// component.
		return "(Bussines Simulator) Control component";
	}
	
	
	/**
	 * Returns the current simulation speed multiplier 
	 */
	public static int getSimulationSpeedMultiplier() {
		// Static and shared across instances; it is 0 until setSimulationSpeedMultiplier is
		// called.
		return simulationSpeedMultiplier;
	}
	
	//set the current simulation speed multiplier
	public static void setSimulationSpeedMultiplier(int multiplier) {
		ASimControlComponent.simulationSpeedMultiplier = multiplier;
	}

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
     */
    public AServerMode[] getServerModes() {
        // Declares that the component runs only in the standard server mode.
        return new AServerMode[] { AServerMode.STANDARD };
    }

}
