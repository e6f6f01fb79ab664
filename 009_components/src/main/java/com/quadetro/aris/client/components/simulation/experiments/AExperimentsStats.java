package com.quadetro.aris.client.components.simulation.experiments;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ISimStatNameProvider;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.EOutputFileFormat;
import com.quadetro.aris.client.components.simulation.statstable.ASimStatisticDataProvider;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimCSVStatisticExportHelper;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimCumulStatistic;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimDetailStatistic;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimXMLStatisticExportHelper;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is responsible for computation and writing of statistical information of an iteration, run and experiment.
 *
 */
public class AExperimentsStats implements ISimStatNameProvider {

	// Interface of controller which uses this main control object (experiments view).
	private IExperimentsComponent component;

	// Object which provides access to server for retrieving statistical data.
	private ASimStatisticDataProvider statisticDataProvider;

	// Object which provides access to input and output parameters of a simulation.
	private ISimulationOptionsInfo optionsInfo;

	// Set of cumulative statistics with statistic I.D. as key.
	Map<Integer, ASimCumulStatistic> cumulStats = new HashMap<Integer, ASimCumulStatistic>();

	// Set of detail statistics with statistic I.D. as key.
	Map<Integer, ASimDetailStatistic> detailStats = new HashMap<Integer, ASimDetailStatistic>();

	/**
	 * Set only after both maps have been filled without a server error.
	 */
	private boolean initialized = false;
	private static final String RUN_FILE_NAME_PREFIX = "Run ";

	

	/**
	 * Constructor of class AExperimentsStats.
	 * 
	 * @param component object of interface of controller which uses this main control object (experiments view).
	 */
	public AExperimentsStats(IExperimentsComponent component) {
		this.component = component;
		this.statisticDataProvider = new ASimStatisticDataProvider(this.component);
		// Options are read once here and reused by every later initStats call.
		this.optionsInfo = ASimulationState.getSimOptionsInfo();
	}

	/**
	 * @return object which provides access to server for receiving statistical data.
	 */
	public ASimStatisticDataProvider getStatisticDataProvider() {
		return this.statisticDataProvider;
	}

	/**
	 * Initializes statistics for an experiment by reading and initializing existing statistics from server.
	 * @param iteration The current iteration of an experiment.
	 * @throws InterruptedException Thrown if the current thread is interrupted.
	 */
	public void initStats(int iteration)throws InterruptedException {
		try {
			String [] idMaps = this.optionsInfo.getSimulationCumulStatisticIdMap();
			for (String statId: idMaps) {
				int statisticId = Integer.parseInt(statId);

				// IDs from the options that are not cumulative statistics are skipped.
				if (    ASimStatsDefinition.isCumulativeStatistic(statisticId))
				{
					// create a local statistic object for a cumulative statistic and update the intermediate data
					ASimCumulStatistic cumStat = this.statisticDataProvider.getCumulStatistic(statisticId);

					Map<Integer, List<ISimStatisticValue>> rows = this.statisticDataProvider.getCumulInputData(iteration, statisticId, false);

					Set<Integer> entries = rows.keySet();
					// Row keys are used directly as array indices, so they must run from 0 to
					// size-1. With 3 rows the keys must be 0, 1 and 2; any other key throws
					// ArrayIndexOutOfBoundsException.
					List[] list = new ArrayList[entries.size()];

					for (Integer entry: entries) {
						list[entry] = rows.get(entry);
					}

					List<List<ISimStatisticValue>> matrix = new ArrayList<List<ISimStatisticValue>>(list.length);
					for (List<ISimStatisticValue> r: (List<ISimStatisticValue>[]) list) {
						matrix.add(r);
					}

					cumStat.initStatistic(matrix);

					this.cumulStats.put( statisticId, cumStat);
				}
			}

			for (String idString : this.optionsInfo.getSimulationDetailStatisticIdMap()) {
				int statisticId = Integer.parseInt(idString);
				// IDs that are not detailed statistics are skipped.
				if (     ASimStatsDefinition.isDetailedStatistic(Integer.parseInt(idString))) {
					// create a local statistic object for a detailed statistic
					ASimDetailStatistic detailStat = this.statisticDataProvider.getDetailStatistic(statisticId);

					this.detailStats.put(statisticId, detailStat);

				}
			}
			this.initialized = true;
		} catch (AServerAccessException e) {
			// The error is reported and not rethrown, so callers continue with whatever statistics
			// were put so far.
			ASimExceptionHandler.handleExperimentsException(this.component, e.getMessage(), e.getErrorCode(),
					this.component.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
					this.component.getBundle().getLocale());
		}
	}

	/**
	 * Reads the current statistical data table for an experiments iteration from server and updates local statistic objects.
	 * @param iteration The current iteration of an experiment.
	 * @throws InterruptedException Thrown if the current thread is interrupted.
	 * @throws AServerAccessException Thrown if reading the statistical data from server fails.
	 */
	public void updateStats(int iteration) throws AServerAccessException, InterruptedException {

		// Statistics are set up lazily on the first update. Because initStats only sets the flag
		// after success, a server failure there leaves it false, so the next call tries again.
		if (this.initialized == false) {
			initStats(iteration);
		}

		int statisticId;

		Iterator<Map.Entry<Integer, ASimCumulStatistic>> iterator = this.cumulStats.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry<Integer, ASimCumulStatistic> entry = iterator.next();
			statisticId = entry.getKey();

			ASimCumulStatistic cumStat = entry.getValue();
			// Init fetches with false and updates fetch with true. A null result leaves the
			// previous rows of that statistic in place.
			Map<Integer, List<ISimStatisticValue>> matrix =  this.statisticDataProvider.getCumulInputData(iteration, statisticId, true);
			if (matrix != null) {
				cumStat.replaceAllRow(matrix);
			}

		}

		for (Map.Entry<Integer, ASimDetailStatistic> entry : this.detailStats.entrySet()) {
			statisticId = entry.getKey();
			ASimDetailStatistic statistic = entry.getValue();

			// Detail rows are appended on every update, while cumulative rows are replaced as a
			// whole.
			statistic.addAllRows(this.statisticDataProvider.getDetailInputData(iteration, statisticId));
		}

		// The step is read here only when neither map holds a statistic.
		if (this.cumulStats.isEmpty() && this.detailStats.isEmpty()) {
			this.statisticDataProvider.readStep(iteration);
		}


	}



	private void deleteRunFiles(File detailResultFolder, final EOutputFileFormat fileFormat) {
		if (detailResultFolder != null) {
			File[] oldRunFiles = detailResultFolder.listFiles(new FilenameFilter() {
				// accept all files that begin with "Run " and end with the specified file extension
				public boolean accept(File dir, String name) {
					// Only files that start with "Run " and end with the format's extension are
					// removed.
					if (name.startsWith(RUN_FILE_NAME_PREFIX) && name.endsWith(fileFormat.getExtension())) {
						return true;
					}
					return false;
				}
			});

			// delete all old run files
			for (int i = 0; i < oldRunFiles.length; i++) {
				// A failed delete is only logged, and the loop goes on.
				boolean success = oldRunFiles[i].delete();
				if (!success) {
					IClientLogger.Logger.warning("Unable to delete file "+oldRunFiles[i].getAbsolutePath());
				}				
			}
		}

	}


	/**
	 * This method writes the statistic data to an XML-file or tab file.
	 * @param fileFormat determines which kind of file will be an output of the statistical data (XML-file or tab file)
	 * @param file File to which the statistic data is written.
	 * @param iteration The current iteration of an experiment.
	 * @param detailedOutput Determines if the detailed output will be activated.
	 */
	public void saveStatisticData (EOutputFileFormat fileFormat, File file, int iteration, boolean detailedOutput) {
		// The static definition maps are checked here, not the instance maps. When both are empty,
		// nothing is written even if a file is given.
		if (ASimStatsDefinition.DETAIL_STAT_ID_MAP.length == 0 && ASimStatsDefinition.CUMUL_STAT_ID_MAP.length == 0) {
			// no statistical data selected
			return;
		}

		if (file != null) {
			// Cumulative statistics come first and detail statistics follow, and the exporters
			// receive them in that order.
			List cumulStatsList = new ArrayList(cumulStats.size()+detailStats.size());
			cumulStatsList.addAll(this.cumulStats.values());
			cumulStatsList.addAll(this.detailStats.values());

			if (detailedOutput) {

				// construct name of detailed output folder
				StringBuilder detailResultFolderName = new StringBuilder();

				// add path without file name
				detailResultFolderName.append(file.getAbsolutePath().substring(0,file.getAbsolutePath().lastIndexOf(File.separatorChar)+1));

				// append user defined result filename without the file extension to the detail result directory name
				int filePointPosition = file.getName().lastIndexOf('.');
				// A name whose only dot is at position 0, such as ".xls", is kept whole.
				// "Report.xls" becomes "Report", and the next line makes it "Report Details".
				if (filePointPosition > 0) {
					detailResultFolderName.append(file.getName().substring(0,filePointPosition));
				} else {
					detailResultFolderName.append(file.getName());
				}

				detailResultFolderName.append(" Details");

				// If a regular file already has the folder's name, it is deleted so the folder can
				// be created. Old run files are cleared only when the folder exists and this is
				// iteration 1 or lower.
				File detailResultFolder = new File(detailResultFolderName.toString());

				// if output folder with same name already exists
				// OR
				// current run is the first run of experiment and delete old experimeint result files

				if (detailResultFolder.exists() && detailResultFolder.isFile()) {
					// delete file with same name as output folder name
					detailResultFolder.delete();
				} else if (detailResultFolder.exists() && iteration <= 1) {
					// delete old experiment results  
					deleteRunFiles (detailResultFolder, fileFormat);
				}

				// create the detailed output folder
				detailResultFolder.mkdir();

				// If mkdir failed, no run file is written and no error is reported.
				if (detailResultFolder.exists()) {
					if (fileFormat == EOutputFileFormat.CSV_FORMAT) {

						// The CSV helper receives a base path without extension, for example "Run
						// 3". This matches the stripped path given to it for the complete export.
						String runXLSFileName = String.format("Run %d", iteration);
						File runXLSFile = new File(detailResultFolder, runXLSFileName);

						// data export to destination path (run.csv) of the extern module
						new ASimCSVStatisticExportHelper(this, runXLSFile.getAbsolutePath()).exportStatistics(cumulStatsList);

					} else if (fileFormat == EOutputFileFormat.EXCEL_FORMAT) {

						String runXLSFileName = String.format("Run %d.%s", iteration,fileFormat.getExtension());
						File runXLSFile = new File(detailResultFolder, runXLSFileName);

						// data export to destination path (run.xls) of the extern module
						new ASimXMLStatisticExportHelper(this, runXLSFile).exportStatistics(cumulStatsList);

					}  else if (fileFormat == EOutputFileFormat.MINITAB_FORMAT_MTW) {
						// Minitab detailed output writes Excel-extension XML files, one per run,
						// and no MTW file.
						String runXLSFileName = String.format("Run %d.%s", iteration, EOutputFileFormat.EXCEL_FORMAT.getExtension());
						File runXLSFile = new File(detailResultFolder, runXLSFileName);

						// data export to destination path (run.xls) of the extern module
						new ASimXMLStatisticExportHelper(this, runXLSFile).exportStatistics(cumulStatsList);

					}
				}

			} else {
				// complete result file export

				List<File> result;
				if (fileFormat == EOutputFileFormat.CSV_FORMAT) {
					// strip file name extension
					String path = null;
					// The match is case-sensitive. "out.csv" gives "out", but "out.CSV" is passed
					// on whole.
					int dotPosition = file.getAbsolutePath().lastIndexOf(".csv");
					if (dotPosition > 0) {
						path = file.getAbsolutePath().substring(0, dotPosition);
					} else {
						path = file.getAbsolutePath();
					}

					ASimCSVStatisticExportHelper exportHelper = new ASimCSVStatisticExportHelper(this, path);
					result = exportHelper.exportStatistics(cumulStatsList);

					// The CSV export can yield several files, and each one is opened on its own.
					if (this.component.isDisplayResult()) {
						for (File resFile : result) {
							try {
								this.component.getContainer().getEnvironmentController().showDocument(resFile.toURL());
							} catch (MalformedURLException e) {
								IClientLogger.Logger
								.warning(e, "Opening of file failed.");

							}
						}        
					}

				} else if (fileFormat == EOutputFileFormat.EXCEL_FORMAT) {
					new ASimXMLStatisticExportHelper(this, file).exportStatistics(cumulStatsList);

					if(this.component.isDisplayResult()){
						try {
							this.component.getContainer().getEnvironmentController().showDocument(file.toURL());
						} catch (MalformedURLException e) {
							IClientLogger.Logger
							.warning(e, "Opening of file failed.");
						}
					}
				} else if (fileFormat == EOutputFileFormat.MINITAB_FORMAT_MTW) {

					// write temporary XML file
					int extPosition = file.getAbsolutePath().lastIndexOf(".");
					File xmlTempFile = new File((extPosition >= 0 ? file.getAbsolutePath().substring(0,extPosition) : file.getAbsolutePath()) + "_tmp.xml");
					ASimXMLStatisticExportHelper exporter = new ASimXMLStatisticExportHelper(this, xmlTempFile);
					// The Minitab time format applies only to the temporary XML that feeds the
					// conversion.
					exporter.setMinitabTimeFormat(true);
					exporter.exportStatistics(cumulStatsList);

					// convert to MTW file
					this.component.createMiniTabprojectFile(xmlTempFile.getAbsolutePath(), file.getAbsolutePath());

					// delete temporary XML file
					xmlTempFile.delete();

					// The converted MTW target is opened, not the temporary XML.
					if(this.component.isDisplayResult()){
						try {
							this.component.getContainer().getEnvironmentController().showDocument(file.toURL());
						} catch (MalformedURLException e) {
							IClientLogger.Logger
							.warning(e, "Opening of file failed.");
						}
					}

				}
			}
		}
	}



	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.common.ISimStatNameProvider#getNameOfStatistic(int)
	 */
	public String getNameOfStatistic(int statisticId) {
		String locale = ASimSystemLocaleAndFormatHelper.getLocale(this.component);
		String name = ""; //$NON-NLS-1$

		try {
			ASimStatisticInfo statisticInfo = this.statisticDataProvider.getStatNames(statisticId, locale);
			// A name is taken only when the info carries a non-empty header. Otherwise, or on a
			// server error, the empty default is returned.
			if (statisticInfo != null && statisticInfo.getStatisticHeader().length > 0) {
				name = statisticInfo.getStatisticName();
			}
		} catch (AServerAccessException e) {
			ASimExceptionHandler.handleExperimentsException(this.component, e.getMessage(), e.getErrorCode(),
					this.component.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
					this.component.getBundle().getLocale());
		}

		return name;
	}
}
