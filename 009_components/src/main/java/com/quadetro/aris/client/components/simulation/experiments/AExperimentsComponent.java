package com.quadetro.aris.client.components.simulation.experiments;

import com.quadetro.aris.client.common.data.ALibaryProvider;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.simulation.common.ASimBaseControlProvider;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.control.ASimControlDataProvider;
import com.quadetro.aris.client.components.simulation.control.ASimControlProvider;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpConfiguration;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.EOutputFileFormat;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.IResponse;
import com.quadetro.aris.client.components.simulation.experiments.handlers.AExpCommonDialogHandler;
import com.quadetro.aris.client.components.simulation.experiments.handlers.AExpEventHandler;
import com.quadetro.aris.client.components.simulation.experiments.handlers.AExpGuiAccessHandler;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.minitabintegration.IMtbProject;
import com.quadetro.minitabintegration.IMtbWorksheet;
import com.quadetro.minitabintegration.logic.AMtbApplication;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.List;

/**
 * Client component for ARIS Client. Uses experiment controlProvider to perform
 * the Experiments for simulation artifacts.
 */
public class AExperimentsComponent extends AClientComponent implements IComponentProfile, IComponentHandler, IExperimentsComponent {

    /** control data provider. */
    private ASimControlDataProvider controlDataProvider = new ASimControlDataProvider();
    /** control provider. */
    private ASimControlProvider controlProvider = new ASimControlProvider(this);

    /** server context. */
    private IServerContext serverContext;

    /** database context. */
    private IDatabaseContext databaseContext;

    /** selected model ids. */
    private INodeId[] selectedModelIds;

    /** the controller of this Experiments UI Part. */
    private AExperimentsController controller;

    /** expConfigs. */
    private AExpConfiguration[] configurations;

    /** for the wizard the number of replikations. */
    private int numberOfReplications;

    /** display result. */
    private boolean displayResult;

    /** generate detailed output. */
    private boolean generateDetailedOutput;

    /** for the wizard the responses for optimization. */
    private List<IResponse> wizardResponses;

    /** for the wizard the factors for optimization (this is the factor and the associated data!). */
    private List<ASimObjectItemWithData> wizardFactors;

    /** for the wizard the selected file format for the result file. */
    private EOutputFileFormat selectedFileFormat;

    /** selected file, e.g. where to write the result. */
    private File selectedFile;

    /** for the wizard the selection about the usage of 'factor variation' or not. */
    private boolean usedFactorVariation;

    /**
     * Instantiates a new a experiments component.
     * 
     * @param aContainer
     *            the ARIS container
     */
    public AExperimentsComponent(IClientContainer aContainer) {
        super(aContainer);
    }

    /**
     * Getter for expConfigs.
     * 
     * @return ASim Experiment Configuration
     */
    public AExpConfiguration[] getConfigurations() {
        // Returns the stored array itself, so element changes made by the caller are visible here.
        // This is null until setConfigurations is called.
        return configurations;
    }

    /**
     * Setter for expConfigs.
     * 
     * @param exConfigs
     *            experimetn configuration
     */
    public void setConfigurations(AExpConfiguration[] exConfigs) {
        this.configurations = exConfigs;
    }

    /**
     * Gets the associated controller.
     * 
     * @return the controller
     */
    public AExperimentsController getController() {
        // The controller is created lazily on first access and then reused.
        if (controller == null) {
            initController();
        }
        return controller;
    }

    /**
     * get my (new) controller.
     */
    public void initController() {
        // Replaces any existing controller unconditionally, so earlier references to the old
        // controller are no longer the one returned by getController().
        controller = new AExperimentsController(this);
    }

    /**
     * Gets the selected model IDs.
     * 
     * @return the model IDs
     */
    public INodeId[] getSelectedModelIds() {
        return selectedModelIds;
    }

    /**
     * Sets the selected model IDs.
     * 
     * @param modelIDs
     *            model IDs
     */
    public void setSelectedModelIds(INodeId[] modelIDs) {
        this.selectedModelIds = modelIDs;
    }

    /**
     * Returns the server context of the last (still) valid selected server.
     * 
     * @return the server context
     */
    public IServerContext getServerContext() {
        return serverContext;
    }

    /**
     * Returns the server context of the connected server that is selected in the current selection.
     * 
     * @return the server context
     */
    public IServerContext getSelectedServerContext() {
        // The context holder is built from the nodes selected in the container at the time of the
        // call, so the result follows the current selection.
        ASimUtils.ContextHolder holder = ASimUtils.getServerContext(this, getContainer().getSelectionController().getSelectedNodes());
        // The fallback search runs only when the selection yields no usable server. In that case
        // the first connected, valid server in the controller's list is taken.
        if (holder.getServerContext() == null || holder.getServerContext() == ANodeIdFactory.NULL_SERVER) {
            // if selection doesn't contain a model that in turn doesn't contain a server or database context, we try to
            // find some server context from the existing server contexts
            IServerContext[] serverContexts = getContainer().getServerAccessController().getServerContexts();
            // Only the first match is used, in the order the controller returns the contexts. If
            // none matches, serverContext, databaseContext and the providers stay as they were.
            for (int i = 0; i < serverContexts.length; i++) {
                if (serverContexts[i].isConnected() && ASimUtils.checkServerContext(this, serverContexts[i])) {
                    if (serverContexts[i] != ANodeIdFactory.NULL_SERVER) {
                        this.serverContext = serverContexts[i];
                        // A server found this way has no database from the selection, so any
                        // database context from an earlier server is cleared rather than kept with
                        // the wrong server.
                        this.databaseContext=null;
                        initProviders();
                        break;
                    }
                }
            }
        } else {
            // Server and database come from the same selection and are set together before the
            // providers are reinitialized for that server.
            this.serverContext = holder.getServerContext();
            this.databaseContext = holder.getDatabaseContext();
            initProviders();
        }
        return serverContext;
    }

    /**
     * Sets the current server context.
     * 
     * @param aServerContext
     *            server context
     */
    public void setSelectedServerContext(IServerContext aServerContext) {
        // the server context may be null in the invalid selection case, so it is only set when not null
        if (aServerContext != null) {
            // Only the server context changes here. The database context and the providers keep
            // their previous state until initProviders() or getSelectedServerContext() is called.
            this.serverContext = aServerContext;
        }
    }

    /**
     * initialize the providers for the given server context.
     * 
     * @param aServerContext
     *            a server context: the selected server
     */
    private void initProviders(IServerContext aServerContext) {
        // A null context leaves the base providers on whatever server they were last initialized
        // with.
        if (aServerContext != null) {
            // Both base providers get the same server and locale so data and control calls stay
            // consistent.
            ASimBaseDataProvider.initBaseProvider(aServerContext, ASimSystemLocaleAndFormatHelper.getLocale(this));
            ASimBaseControlProvider.initBaseProvider(aServerContext, ASimSystemLocaleAndFormatHelper.getLocale(this));
        }
    }

    /**
     * initialize the providers for the current server context.
     */
    public void initProviders() {
        this.initProviders(serverContext);
    }

    /**
     * checks, whether the server is a valid device or not: server != null and server is branded for experiment.
     * 
     * @param aServerContext
     *            a server context: the selected server
     * @return true, if the server is a valid server for the experiments
     */
    public boolean checkServer(IServerContext aServerContext) {
        // The base providers are initialized globally for one server at a time, so the candidate
        // server must be installed before the version query and the main server restored
        // afterwards. Swapping this order would query the wrong server or leave the candidate
        // active.
        initProviders(aServerContext);
        String version = controlProvider.getExperimentServerVersion(ASimSystemLocaleAndFormatHelper.getLocale(this));
        // get back to the server set as main until now (for provider only!)
        initProviders(serverContext);
        // A null version means the server cannot serve experiments. Any non-null string counts as
        // valid.
        return (version != null);
    }

    /**
     * creates a MINITAB projects file save under <code>savePath</code> and import the <code>worksheetPath</code>.
     * 
     * @param worksheetPath
     *            the absolute path to the worksheet
     * @param savePath
     *            the complete absolute path where the MINITAB project should be saved.
     * @return <code>true</code> if the file is created, <code>false</code> if not.
     */
    public boolean createMiniTabprojectFile(String worksheetPath, String savePath) {
    	// The native library has to be loaded before the MINITAB application object is created.
    	ALibaryProvider.loadLibrary("y-minitab.dll");
		AMtbApplication app = new AMtbApplication(true);

		if (app == null) {
			return false;
		}

		try {
		IMtbProject prj = app.ActiveProject();
		if (prj == null) {
			return false;
		}
		IMtbWorksheet ws = prj.ActiveWorksheet();
		if (ws == null) {
			return false;
		}
		// The worksheet path is wrapped in double quotes so a path with spaces is passed to WOPEN
		// as one argument.
		prj.ExecuteCommand("WOPEN \"" + worksheetPath + "\"", ws);
		ws.SaveAs(savePath, true);
		} finally {
			// Release and Quit run on every exit, including the early returns above.
			app.Release();
			app.Quit();
		}
		return true;
    }

    /**
     * Is MINITAB installed locally?
     * 
     * @return true if MINITAB installed.
     */
    public boolean isMiniTabInstalled() {
    	// Loads the same native library as createMiniTabprojectFile, since the installation check
    	// also goes through AMtbApplication.
    	ALibaryProvider.loadLibrary("y-minitab.dll");
		AMtbApplication app = new AMtbApplication(false);
		return app.IsMiniTabInstalled();
    }
    
    /**
     * Gets the experiments component registered in the given container.
     * 
     * @param aContainer
     *            the client container
     * @return the myown component
     */
    public static IExperimentsComponent getMyComponent(IClientContainer aContainer) {
        // The id 206 must stay equal to getComponentId(). The cast assumes the component
        // registered under that id implements IExperimentsComponent.
        return (IExperimentsComponent) aContainer.getComponentController().getClientComponent(206);
    }

    public void destroyApp() {

    }

    public void initApp() throws AUserCancelException {
        // The handlers are registered only when the package check passes. Otherwise the component
        // starts with no GUI, event or dialog handler.
        if (checkPackages()) {
            registerHandler(new AExpGuiAccessHandler(this));
            registerHandler(new AExpEventHandler(this));
            registerHandler(new AExpCommonDialogHandler(this));
        }
    }

    /**
     * checks the licensed component keys for the BS, ASimEx and Pb/Pi packages.
     * 
     * @throws AUserCancelException
     *             declared for the package check
     * @return true if ASimEx to be initialized, false if not.
     */
    private boolean checkPackages() throws AUserCancelException {
        boolean bs = false;
        boolean hasEx = false;
        boolean hasPb = false;
        final String[] componentKeys = getContainer().getLicenseController().getComponentKeys();
        // Keys are compared case-insensitively, so "BS", "Ex" or "pi" count the same. Duplicate
        // keys only set the same flag again.
        for (int idx = 0; idx < componentKeys.length; ++idx) {
            if (componentKeys[idx].equalsIgnoreCase("bs")) {
                bs = true;
            } else if (componentKeys[idx].equalsIgnoreCase("ex")) {
                hasEx = true;
            } else if (componentKeys[idx].equalsIgnoreCase("Pb") || componentKeys[idx].equalsIgnoreCase("Pi")) {
                hasPb = true;
            }
        }
        // Initialization is skipped only when "bs" is absent and both "ex" and one of "Pb"/"Pi"
        // are present. For example, keys {"ex", "Pi"} give false, {"bs", "ex", "Pi"} give true,
        // and an empty key list gives true.
        return bs || !(hasEx && hasPb);
    }

    public void startApp() {
        // Starting the component only makes it visible. Handlers were already registered in
        // initApp.
        getContainer().getComponentController().setComponentVisible(this, true);
    }

    public void stopApp() {
    }

    /**
     * returns the component id for the experiments component.
     * 
     * @return Experiment UID
     */
    @Override
    public int getComponentId() {
        // This id is also used by getMyComponent to look the component up in the container.
        return 206;
    }

    /**
     * Gets the used help sets.
     *
     * @return the used help sets
     */
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] { AHelpSetType.EASYSIMULATION };
    }

    /**
     * This method is called by the ComponentController and determines what proxies must be loaded for this component.
     * 
     * @return no server proxy types
     */
    public AServerProxyType[] getUsedServerProxys() {
        // An empty array, so no server proxy has to be loaded for this component.
        return new AServerProxyType[0];
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
     */
    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
     */
    public AServerMode[] getServerModes() {
        // Only the standard server mode is supported.
        return new AServerMode[] { AServerMode.STANDARD };
    }

    /**
     * Gets the current ASim control controlProvider instance.
     * 
     * @return the ASim control controlProvider instance
     */
    public ASimControlProvider getControlProvider() {
        return controlProvider;
    }

    /**
     * Gets the current control data provider instance.
     * 
     * @return ASim control data provider
     */
    public ASimControlDataProvider getControlDataProvider() {
        return controlDataProvider;
    }

    /**
     * Gets the resource bundle for the interface locale.
     * 
     * @return the resource bundle
     */
    public IResourceBundle getBundle() {
        // The bundle is looked up on every call, so it follows changes of the interface locale.
        return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    /**
     * Checks if is display result.
     * 
     * @return true, if is display result
     */
    public boolean isDisplayResult() {
        return displayResult;
    }

    /**
     * Sets the display result.
     * 
     * @param displayResult
     *            the new display result
     */
    public void setDisplayResult(boolean displayResult) {
        this.displayResult = displayResult;
    }

    /**
     * Checks if is generate detailed output.
     * 
     * @return true, if is generate detailed output
     */
    public boolean isGenerateDetailedOutput() {
        return generateDetailedOutput;
    }

    /**
     * Sets the generate detailed output.
     * 
     * @param generateDetailedOutput
     *            the new generate detailed output
     */
    public void setGenerateDetailedOutput(boolean generateDetailedOutput) {
        this.generateDetailedOutput = generateDetailedOutput;
    }

    /**
     * Gets the wizard responses.
     * 
     * @return the wizard responses
     */
    public List<IResponse> getWizardResponses() {
        return wizardResponses;
    }

    /**
     * Sets the wizard responses.
     * 
     * @param wizardResponses
     *            the new wizard responses
     */
    public void setWizardResponses(List<IResponse> wizardResponses) {
        this.wizardResponses = wizardResponses;
    }

    /**
     * Gets the selected file.
     * 
     * @return the selected file
     */
    public File getSelectedFile() {
        return selectedFile;
    }

    /**
     * Sets the selected file.
     * 
     * @param selectedFile
     *            the new selected file
     */
    public void setSelectedFile(File selectedFile) {
        this.selectedFile = selectedFile;
    }

    /**
     * Gets the selected file format.
     * 
     * @return the selected file format
     */
    public EOutputFileFormat getSelectedFileFormat() {
        return selectedFileFormat;
    }

    /**
     * Sets the selected file format.
     * 
     * @param selectedFileFormat
     *            the new selected file format
     */
    public void setSelectedFileFormat(EOutputFileFormat selectedFileFormat) {
        this.selectedFileFormat = selectedFileFormat;
    }

    /**
     * Gets the number of replications.
     * 
     * @return the number of replications
     */
    public int getNumberOfReplications() {
        return numberOfReplications;
    }

    /**
     * Sets the number of replications.
     * 
     * @param numberOfReplications
     *            the new number of replications
     */
    public void setNumberOfReplications(int numberOfReplications) {
        this.numberOfReplications = numberOfReplications;
    }

    /**
     * Gets the wizard factors.
     * 
     * @return the wizard factors
     */
    public List<ASimObjectItemWithData> getWizardFactors() {
        return wizardFactors;
    }

    /**
     * Sets the wizard factors.
     * 
     * @param wizardFactors
     *            the new wizard factors
     */
    public void setWizardFactors(List<ASimObjectItemWithData> wizardFactors) {
        this.wizardFactors = wizardFactors;
    }

    /**
     * Checks if is the factor variation is used.
     * 
     * @return true, if is the factor variation is used
     */
    public boolean isUsedFactorVariation() {
        return usedFactorVariation;
    }

    /**
     * Sets the the factor variation is used flag.
     * 
     * @param useFactorVariation
     *            the new the factor variation is used flag
     */
    public void setUsedFactorVariation(boolean useFactorVariation) {
        this.usedFactorVariation = useFactorVariation;
    }

    /**
     * Getter for databaseContext.
     * 
     * @return The database context, determined by selected models
     */
    public IDatabaseContext getDatabaseContext() {
        return databaseContext;
    }

    /**
     * Setter for databaseContext.
     * 
     * @param aDatabaseContext
     *            The database context, determined by selected models
     */
    public void setDatabaseContext(IDatabaseContext aDatabaseContext) {
        this.databaseContext = aDatabaseContext;
    }

}
