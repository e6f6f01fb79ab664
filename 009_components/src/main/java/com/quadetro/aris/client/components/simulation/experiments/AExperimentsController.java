package com.quadetro.aris.client.components.simulation.experiments;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.common.ASimBaseControlProvider;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ASimFileChecker;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.common.ISimModelListener;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpConfiguration;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpFactorValue;
import com.quadetro.aris.client.components.simulation.experiments.gui.ASimExperimentsProgressDialog;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.IResponse;
import com.quadetro.aris.client.components.simulation.experiments.results.AExpResultExporter;
import com.quadetro.aris.client.components.simulation.experiments.results.AExpResultResponse;
import com.quadetro.aris.client.components.simulation.experiments.results.AExpResultRow;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimClientResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimExperimentConfiguration;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimFactor;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponseValue;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Controller that does perform experiment runs in a separate thread.
 * Final means not dead but the finalized end state.
 * After the experiments run the state is EExperimentsState.STOPPED.
 * The state can be got by isExperimentsStopped().
 * See EExperimentsState.
 */
public class AExperimentsController extends Thread implements ISimModelListener
{
    /** The owner of this object. */
    private final IExperimentsComponent component;

    /** State of the experiments run. Initialized to EExperimentsState.IDLE. */
    private EExperimentsState state = EExperimentsState.IDLE;

    /** Created models for the experiments. */
    private AExperimentsModels models;

    /** Caching an accessing the statistic data. */
    private AExperimentsStats stats;

    /** Dialog that shows the progress. */
    private ASimExperimentsProgressDialog progressDialog;

    /** Number of next calculation step of the simulation run. */
    private int step;

    /** List with the warnings of all simulation runs. */
    private Set<String> warnings = new HashSet<String>();

    /**
     * Macro designer.
     */
    private IDesigner designer;

    /**
     * Client responses for the experiments.
     */
    private ASimClientResponse[] responses;

    /**
     * Constructor.
     * @param component Actual experiments configuration object
     */
    public AExperimentsController(IExperimentsComponent component)
    {
        this.component = component;
        models = new AExperimentsModels(component);
        // Registering here routes the model controller's open notification to modelsOpened, which
        // starts the run.
        models.addModelListener(this);
    }

    /**
     * Initializes experiments models.
     */
    public void initModels()
    {
        state = EExperimentsState.INIT;
        models.initModels();
    }

    /**
     * See ISimModelListener.
     * @param modelIds all models were opened
     * @param modelSType model type of the models
     */
    public void modelsOpened(INodeId[] modelIds, int modelSType)
    {
        initExperiments();
        // A Thread can be started only once, so modelsOpened may fire only once per controller; a
        // second call makes start() throw IllegalThreadStateException.
        start();
    }

    /**
     * Init experiment run.
     */
    public void initExperiments()
    {
        state = EExperimentsState.STARTED;

        // connect to server
        ASimBaseDataProvider.initBaseProvider(component.getServerContext(),
            ASimSystemLocaleAndFormatHelper.getLocale(component));

        ASimBaseControlProvider.initBaseProvider(component.getServerContext(),
            ASimSystemLocaleAndFormatHelper.getLocale(component));
        
        // Must follow model opening: getSimOID looks objects up in this animation model.
        models.initAnimModel();
    }

    /**
     * Starts the experiments run. Note Designer and models must be already filled.
     * Runs in a different thread.
     */
    @Override
    public void run()
    {
        int nRun = 0; // current run
        // list of result rows for table
        LinkedList<AExpResultRow> runs = new LinkedList<AExpResultRow>();

        try
        {
            // Stats stay null until a run starts, so a failure before the first run saves no
            // statistics.
            stats = null;
            designer = ASimMacroDesignerHelper.getDesigner(component.getContainer());

            AExpConfiguration[] configs = component.getConfigurations();
            // Without configurations, one configuration with no factors is used, so the
            // replications still run.
            if (configs == null)
            {
                AExpConfiguration config = new AExpConfiguration(new AExpFactorValue[0]);
                configs = new AExpConfiguration[] { config };
            }

            // Upper bound for the progress bar. For example, 3 configurations × 5 replications =
            // 15 runs.
            int nMaxRuns = configs.length * component.getNumberOfReplications();

            ASimFileChecker.getFileForExport(component);

            showProgressDialog(nMaxRuns);

            for (int i = 0; i < configs.length; i++)
            {
                for (int j = 0; j < component.getNumberOfReplications(); j++)
                {
                    // Checked before each run so that cancel() takes effect between runs.
                    checkInterrupted();
                    nRun++;
                    // The bar shows completed runs. For example, during run 1 of 15 it stands at
                    // 0.
                    setProgress(nRun - 1, component.getBundle().formatString(
                        "EXPERIMENTS_PROGRESS_RUN_X_OF_Y.PGR", new String[] { String.valueOf(nRun), String.valueOf(nMaxRuns) }));

                    // Configuration and replication numbers are 1-based. When this returns false,
                    // no result row is added, but nRun still counts the run.
                    if (startExperiment(models.getModels(), models.getModelType(), i + 1, j + 1, configs[i]))
                    {
                        checkInterrupted();
                        state = EExperimentsState.RUNNING;
                        // Fresh statistics cache for each run.
                        stats = new AExperimentsStats(component);
                        // wait until run is terminated
                        while (component.getControlProvider().isStepCacheFinished() == false)
                        {
                            step = step + 1;
                            updateStats();
                            checkInterrupted();
                        }
                        ASimResponseValue[] values = component.getControlDataProvider().getResponseValues();
                        runs.add(new AExpResultRow(nRun, i + 1, j + 1, configs[i], getResultResponses(values)));
                        // Stopping sets STOPPED (unless ERROR) and collects the simulation
                        // warnings for handleWarnings.
                        if (state != EExperimentsState.STOPPED)
                        {
                            stopExperiments();
                        }

                        // Runs after stopExperiments, so the saved data includes its final stats
                        // update.
                        handleNormalStats(nRun);
                    }
                }
            }

            handleResults(runs);
            handleWarnings();
        }
        catch (InterruptedException e)
        {
            // Stops the server directly instead of calling stopExperiments, so there is no final
            // stats update and no simulation warnings are collected. An ERROR state is kept.
            if (state != EExperimentsState.STOPPED)
            {
                try
                {
                    component.getControlProvider().stopSimulation();
                    step = 0;
                    if (state != EExperimentsState.ERROR)
                    {
                        state = EExperimentsState.STOPPED;
                    }
                }
                catch (AServerAccessException ex)
                {
                    IClientLogger.Logger.severe(ex, "Interrupted experiments");
                }
            }
            // Rows of runs that finished before the interrupt are still exported.
            handleResults(runs);
        }
        catch (AMacroException e)
        {
            // Reached when a factor or response object OID cannot be looked up. Partial results
            // are exported before the error dialog is shown.
            if (state != EExperimentsState.STOPPED)
            {
                stopExperiments();
            }

            handleResults(runs);

            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    // show warning that there are permanent erroneous factor values
                    AOptionPane.showMessageDialog(component.getContainer()
                        .getParentFrame(), component.getBundle().getString(
                        "EXPERIMENTS_FACTOR_ERROR.DBI"), component.getBundle()
                        .getString("EXPERIMENTS_FACTOR_ERROR_TITLE.DBT"),
                        JOptionPane.ERROR_MESSAGE);
                }
            });
            // Sets ERROR and calls cancel(), which force-closes the progress dialog.
            handleError();
        }
        catch (AServerAccessException e)
        {
            if (state != EExperimentsState.STOPPED)
            {
                stopExperiments();
            }

            handleResults(runs);
            ASimExceptionHandler.handleExperimentsException(component, e.getMessage(), e.getErrorCode(), component.getBundle()
                .getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), component.getBundle()
                .getLocale());
        }
        catch (CLException ex)
        {
            // Unlike the other branches, handleCrash exports no result rows.
            handleCrash(nRun, ex, component.getBundle().getString("EXPERIMENTS_GENERAL_ERROR_TITLE.DBT"), component.getBundle()
                .getString("EXPERIMENTS_SERVER_COMM_ERROR.ERR"));
        }
        catch (Exception ex)
        {
            handleCrash(nRun, ex, component.getBundle().getString("EXPERIMENTS_GENERAL_ERROR_TITLE.DBT"), component.getBundle()
                .getString("EXPERIMENTS_RUN_FAILED.ERR"));
        }
        finally
        {
            // closeProgressDialog queues another EDT task, so the dialog closes after
            // terminateDesigner has run.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    closeProgressDialog(false);
                    ASimMacroDesignerHelper.terminateDesigner();
                }
            });
        }

        // Set after every caught exception, overriding ERROR, so isExperimentsStopped() turns true
        // once run() finishes.
        state = EExperimentsState.STOPPED; // is final
    }

    /**
     * @param forceCloseDialog if true the dialog will close even if OK button (not cancel button) is currently available. true indicates the dialog is closed as
     *            result of a forced termination of the experiments run. see also method cancel().
     */
    private void closeProgressDialog(final boolean forceCloseDialog)
    {
        // Posted to the EDT, so this may be called from the worker thread or the EDT.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                if (progressDialog != null && progressDialog.getDialogWindow() != null)
                {
                    if (forceCloseDialog)
                    {
                        progressDialog.closeDialogByCancel(forceCloseDialog);
                    }
                    else
                    {
                        progressDialog.closeDialogByOk();
                    }
                }
            }
        });
    }

    /**
     * Handles that an exception came.
     * @param nRun number of the current run or its replications
     * @param exc Exception which was occurred
     * @param title warning title
     * @param message error text
     */
    private void handleCrash(int nRun, Exception exc, final String title, final String message)
    {
        IClientLogger.Logger.severe(exc, "Experiments run failed.");
        // A failing stop is ignored so that the statistics are still saved and the error dialog
        // still appears.
        try
        {
            if (state != EExperimentsState.STOPPED)
            {
                stopExperiments();
            }
        }
        catch (Exception ex)
        {
            // ignore it
        }

        handleNormalStats(nRun);
        // Set after stopExperiments so that it still did its final stats update.
        state = EExperimentsState.ERROR;

        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                AOptionPane.showMessageDialog(component.getContainer().getParentFrame(), message, title, JOptionPane.ERROR_MESSAGE);
            }
        });
    }

    /**
     * @throws InterruptedException if thread is interrupted
     */
    private void checkInterrupted() throws InterruptedException
    {
        // Thread.interrupted() clears the flag, so only the first check after an interrupt throws.
        if (Thread.interrupted())
        {
            throw new InterruptedException();
        }
    }

    /**
     * Writes the collected warnings into a log file next to the selected file.
     */
    private void handleWarnings()
    {
        if (warnings.size() > 0)
        {
            // Replaces the extension of the selected file. For example, /out/results.xls becomes
            // /out/results.log.
            String file = component.getSelectedFile().getAbsolutePath();
            int pos = file.lastIndexOf('.');
            if (pos > 0)
            {
                file = file.substring(0, pos);
            }
            file += ".log";
            File export = new File(file);
            // Nothing is written if a directory has that name.
            if (!export.isDirectory())
            {
                try
                {
                    BufferedWriter writer = new BufferedWriter(new FileWriter(export));
                    try
                    {
                        // The HashSet collapses duplicate warnings from several runs, and the
                        // output order is unspecified.
                        for (String warning : warnings)
                        {
                            writer.write(warning + "\n");
                        }
                    }
                    finally
                    {
                        writer.close();
                    }
                }
                catch (IOException e)
                {
                    IClientLogger.Logger.severe(e, "Cannot create experiments log file.");
                }
            }
        }
    }

    /**
     * Returns experiments responses for export.
     * @param values values with responses
     * @return responses for writing into a file
     * @throws AMacroException if the response cannot be estimated
     */
    private AExpResultResponse[] getResultResponses(ASimResponseValue[] values) throws AMacroException
    {
        // One result per response value, in the same order.
        AExpResultResponse[] result = new AExpResultResponse[values.length];
        for (int i = 0; i < result.length; i++)
        {
            ASimClientResponse resp = getClientResponse(values[i]);
            result[i] = new AExpResultResponse(resp.getObjectName(), values[i].getResponseName(), ASimUtils.convertToStatisticValue(values[i].getValue()));
        }

        return result;
    }

    /**
     * Returns for a response value the response settings to get the response object name.
     * @param value response value for which the client response is requested
     * @return client response for the value or null if not found
     * @throws AMacroException if there was an error with the designer
     */
    private ASimClientResponse getClientResponse(ASimResponseValue value) throws AMacroException
    {
        // The first matching client response wins. Null is returned when none matches.
        ASimClientResponse[] matchingResponses = getClientResponses();
        for (int i = 0; i < matchingResponses.length; i++)
        {
            if (matchingResponses[i].isValueForClientResponse(value))
            {
                return matchingResponses[i];
            }
        }

        return null;
    }

    /**
     * Handles the normal statistics depending on whether factors are varied and whether detailed outputs are written.
     */
    private void handleNormalStats(int nRun)
    {
        if (stats != null)
        {
            // if evaluations are written or normal experiment run
            if (component.isGenerateDetailedOutput() || !component.isUsedFactorVariation())
            {
                stats.saveStatisticData(component.getSelectedFileFormat(), component.getSelectedFile(), nRun, component.isUsedFactorVariation());
            }
        }
    }

    /**
     * Handles the results of the experiments run. Depending on whether factors are varied the file is appended or not.
     * @param runs result data of the runs (excluded replications)
     */
    private void handleResults(LinkedList<AExpResultRow> runs)
    {
        // results are only exported when factors are varied
        if (component.isUsedFactorVariation())
        {
            // just in case if nothing happens then delete the file
            if (runs.isEmpty())
            {
                ASimFileChecker.removeFileIfExist(component);
            }
            else // got some results so write this into a file
            {
                AExpResultExporter export = AExpResultExporter.getExporter(component, models);
                if (export != null)
                {
                    boolean done = false;
                    try
                    {
                        done = export.exportResponses(runs, ASimFileChecker.getFileForExport(component));
                    }
                    catch (IOException e)
                    {
                        IClientLogger.Logger.severe(e, "Export of experiments results failed.");
                    }
                    // Covers both an IOException and an exporter that reports false.
                    if (!done)
                    {
                        // show that the export failed
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                AOptionPane.showMessageDialog(component.getContainer().getParentFrame(), component.getBundle().formatString(
                                    "EXPERIMENTS_EXPORT_FAILED.ERR", new String[] { component.getSelectedFile().getAbsolutePath() }), component.getBundle()
                                    .getString("EXPERIMENTS_EXPORT_FAILED.DBT"), JOptionPane.ERROR_MESSAGE);
                            }
                        });
                    }
                }
                else
                {
                    IClientLogger.Logger.severe("File format for experiment result export not supported.");
                }
            }
        }
    }

    /**
     * Cancels the simulation runs.
     */
    public final void cancel()
    {
        // The dialog is closed before the interrupt, since the worker may be blocked in a server
        // call until it reaches checkInterrupted.
        closeProgressDialog(true);
        interrupt();
    }

    /**
     * Shows the progress dialog.
     * @param nMaxRuns overall number of runs
     */
    private void showProgressDialog(int nMaxRuns)
    {
        // Created and configured on the worker thread; only startMyDialog is posted to the EDT. It
        // must exist before the first setProgress task runs.
        progressDialog = ASimExperimentsProgressDialog.createDialog(component, component.getBundle());
        progressDialog.setMaximum(nMaxRuns);
        progressDialog.updateStatusMessage(component.getBundle().getString("EXPERIMENTS_PROGRESS_DIALOG_INIT.DBI"));

        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                progressDialog.startMyDialog();
            }
        });
    }

    /**
     * @param nValue current run number
     * @param message message for the dialog, normally a RB String
     */
    private void setProgress(final int nValue, final String message)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                progressDialog.updateProgressBar(nValue);
                progressDialog.updateStatusMessage(message);
            }
        });
    }

    /**
     * Starts an experiment run of the simulation calculating.
     * After the start of the calculation, runExperiments() of the control provider is used.
     * @param modelIds IDs of the models to simulate
     * @param nSlotIndex model type of the simulation
     * @param nConfig Configuration number
     * @param nReplication Number of this specific replication
     * @param currentConfig Actual configuration which should be used in calculation
     * @return true if everything run, otherwise false
     * @throws InterruptedException if the thread is interrupted
     * @throws InvocationTargetException if showing the warning dialog fails
     * @throws AMacroException if an OID cannot be looked up
     * @throws AServerAccessException if there is an error with the server
     * @throws RemoteException if simulation start fails due to problems with the web service communication
     * @throws TransientException if simulation start fails due to problems with the web service proxy
     */
    public boolean startExperiment(INodeId[] modelIds, int nSlotIndex, int nConfig, int nReplication, AExpConfiguration currentConfig)
            throws InterruptedException, java.lang.reflect.InvocationTargetException, AMacroException, AServerAccessException, RemoteException,
            TransientException
    {
        // add factors or methods with parameter within this configuration to the simulation
        ASimFactor[] factors = extractFactors(currentConfig);

        // get the experiment configuration on this data
        ASimExperimentConfiguration config = new ASimExperimentConfiguration(nConfig, nReplication, component.getNumberOfReplications(), factors);

        // prepare experiment run on the server
        String[] warningSim = component.getControlProvider().startExperiments(modelIds, config);

        // A null array returns false without any error handling, and the run is skipped. An empty
        // array means success. Any entries mean the run is rejected.
        if (warningSim != null)
        {
            // there were some errors by processing the input data
            if (warningSim.length > 0)
            {
                final String msg = component.getBundle().getString("ERROR_MESSAGE_FIRST_LINE.DBI");
                StringBuilder warningMsg = new StringBuilder(ATextHelper.FormatString(msg, warningSim[0]));
                // After the header entry, warnings come in groups of three: a statistic id parsed
                // as an int, then two format arguments. For example, a length of 7 yields lines
                // for i = 1 and i = 4.
                for (int i = 1; i < warningSim.length; i += 3)
                {
                    warningMsg.append('\n').append(
                        ATextHelper.FormatString(component.getBundle().getString(
                            ASimStatsDefinition.getKeyForBundle(Integer.parseInt(warningSim[i]))), new String[] { warningSim[i + 1], warningSim[i + 2] }));
                }
                final String message = warningMsg.toString();
                // Shows the dialog on the event thread before the run is cancelled.
                ASimUtils.runOnEDTAndWait(new Runnable()
                {
                    public void run()
                    {
                        AOptionPane.showMessageDialog(component.getContainer().getParentFrame(), message, warningSim[0], JOptionPane.ERROR_MESSAGE);
                    }
                });

                // handleError interrupts this thread through cancel(), so after this false return
                // the next checkInterrupted() in run() throws and ends the loop.
                handleError(); // => does cancel()
                return false;
            }
            else
            {
                // ok
                // prepare data for experiment run
                ASimClientResponse[] clientResponses = this.getClientResponses();
                // The replication number is set before the server run starts.
                component.getControlProvider().setReplicationNumber(nReplication);
                // start experiment at the server
                component.getControlProvider().runExperiments(nSlotIndex, clientResponses);

                return true;
            }
        }

        return false;
    }

    /**
     * Returns the client responses set at wizard for an export of responses.
     */
    private ASimClientResponse[] getClientResponses() throws AMacroException
    {
        // Built once and reused for every run and every response lookup. It uses the designer
        // obtained in run().
        if (responses == null)
        {
            List wizardResponses = component.getWizardResponses();
            responses = new ASimClientResponse[wizardResponses.size()];
            for (int i = 0; i < responses.length; i++)
            {
                IResponse resp = (IResponse) wizardResponses.get(i);
                ASimResponse simResp = resp.getSelectedResponse();
                String objectId;
                // Occurrences are resolved through the animation model. Other objects use their
                // designer OID directly.
                if (resp.getBaseObjectForResponse() instanceof IOcc)
                {
                    IOcc respOcc = (IOcc) resp.getBaseObjectForResponse();
                    objectId = models.getSimOID(respOcc, designer);
                }
                else
                {
                    objectId = ASimUtils.convertOIDtoSimForm(designer.getOID(resp.getBaseObjectForResponse()));
                }
                responses[i] = new ASimClientResponse(objectId, simResp.getStatisticID(), simResp
                    .getColumnID(), simResp.getType(), resp.getName());
            }

        }

        return responses;
    }

    /**
     * Returns all factors created on basis of the passed configuration.
     * @param currentConfig original configuration
     * @return array with all factors of this configuration which cannot be empty
     * @throws AMacroException if an error occurs by looking up OIDs
     */
    private ASimFactor[] extractFactors(AExpConfiguration currentConfig) throws AMacroException
    {
        AExpFactorValue[] factors = currentConfig.getFactors();
        ASimFactor[] simFactors = new ASimFactor[factors.length];
        for (int i = 0; i < simFactors.length; i++)
        {
            AExpFactorValue factorValue = factors[i];
            String factorOid = models.getSimOID(factorValue.getObject(), designer);
            // Writes the OID into the factor object held by the configuration, so every
            // replication of that configuration reuses the same factor instances.
            factorValue.getFactor().setObjectId(factorOid);
            simFactors[i] = factorValue.getFactor();
        }
        return simFactors;
    }

    /**
     * Handles an error during the simulation runs.
     */
    public void handleError()
    {
        // only if not handled yet
        if (state != EExperimentsState.ERROR && state != EExperimentsState.IDLE)
        {
            // Setting ERROR first makes stopExperiments skip its stats update and leave the state
            // as ERROR.
            state = EExperimentsState.ERROR;
            if (state != EExperimentsState.STOPPED)
            {
                stopExperiments();
            }
            cancel(); // also close dialog
        }
    }

    /**
     * Stops the current experiment run and does some other stuff like updating statistics.
     * Just to state the progression of the experiments run. See EExperimentsState
     * Note this method tries to return always. so no error can/should occur.
     */
    public void stopExperiments()
    {
        if (state != EExperimentsState.ERROR)
        {
            try
            {
                updateStats();
            }
            catch (InterruptedException e)
            {
                // ignore
            }
            catch (Exception e)
            {
                IClientLogger.Logger.warning("Last update stats while stopping failed.");
            }
        }
        try
        {
            // stop simulation in any case
            component.getControlProvider().stopSimulation();
            step = 0;
        }
        catch (AServerAccessException e)
        {
            IClientLogger.Logger.severe(e, "");
            ASimExceptionHandler.handleExperimentsException(component, e.getMessage(), e.getErrorCode(), component.getBundle()
                .getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), component.getBundle().getLocale());
        }
        // ERROR is preserved so that later checks still see the failure.
        if (state != EExperimentsState.ERROR)
        {
            state = EExperimentsState.STOPPED;
        }
        // concat existing warnings with warnings from simulation
        updateSimulationWarnings();
    }

    /**
     * Updates the warning list with the warnings from the simulation runs.
     */
    private void updateSimulationWarnings()
    {
        String[] simulationWarnings = component.getControlProvider().getSimulationWarnings();
        if (simulationWarnings != null)
        {
            // The set drops warnings repeated across runs.
            warnings.addAll(Arrays.asList(simulationWarnings));
        }
    }

    /**
     * Updates the statistic data
     */
    private void updateStats() throws AServerAccessException, InterruptedException
    {
        if (stats != null)
        {
            stats.updateStats(step);
        }
    }

    /**
     * Returns whether the experiment run is stopped (= final or dead).
     */
    public boolean isExperimentsStopped()
    {
        // ERROR and RUNNING both count as not stopped.
        return state == EExperimentsState.STOPPED;
    }
}
