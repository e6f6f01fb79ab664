package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AActionResult;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IChart;
import com.quadetro.aris.server.bl.common.reportobjects.IClientInfoSupport;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisBarChart;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisImageAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisLineChart;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisPieChart;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisRadarChart;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AProvideArisWebLoginInfo;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger;
import com.quadetro.aris.server.bl.graphics.logic.AMetafileCreater;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.AServerComponentRegistry;
import com.quadetro.aris.server.bl.logic.aris.IServerComponent;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTD;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDParser;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.helper.AJReportLogger;
import com.quadetro.aris.server.bl.logic.webreport.registry.AReportRegistry;
import com.quadetro.aris.server.bl.logic.webreport.registry.AUserRegistry;
import com.quadetro.aris.server.bl.logic.webreport.scripting.AJavaScriptReportThread;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IReportContext;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IXMLOutputWriter;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IXMLReader;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.report.execution.result.IActionResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.result.logic.AUserData;
import com.quadetro.report.output.AOutputObjectFactory;
import com.quadetro.report.output.constants.IReportConstants;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.excelaccess.IXlsWorkbook;
import com.quadetro.report.output.excelaccess.logic.AExcelAccessFactory;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.external.interfaces.impl.AEmfPicture;
import com.quadetro.report.output.outputobject.ICloseable;
import com.quadetro.report.output.outputobject.IReportOutputAPI;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;

class AReportContext implements IReportContext, IReportExtension {
	private AReportInfo m_reportInfo;
	private AScriptInfo m_scriptInfo;
	private String m_ReportTempDir;
	protected String m_selectedFile;
	private IEngineEnviroment m_environment;
	private String m_sCurrentStatus = "";
	private IScriptServiceBI m_IScriptService;
	protected int m_scriptError;
	protected IResourceBundle m_blBundle;
	protected HashMap<String, String> m_mapFileName2TempPath;

	// list of open OutputObjects
	private LinkedList<ICloseable> m_OutputObjectList = new LinkedList<ICloseable>();

	// the return object
	private TempResult m_tReportResult = null;
	
	// Loging
	private AJReportLogger m_ReportLogger;
	
	// for transfer aris objects to client
	private LinkedList<AActionResult> m_actionResults = new LinkedList<AActionResult>();
	
	// for persistence data
	private AUserRegistry m_userRegistry;
	
	// temporary data for client
	private AReportUserData m_userData = null;
	
	AReportContext(IResourceBundle blBundle, AReportInfo reportInfo, AScriptInfo scriptInfo,
				   String reportTempDir, IScriptServiceBI IScriptService, AUserRegistry userRegistry,
				   IWritableProgress progress, IOutputWindowLogger logger)
			throws AReportExecutionException {
		m_blBundle = blBundle;
		m_reportInfo = reportInfo;
		m_scriptInfo = scriptInfo;
		m_selectedFile = m_reportInfo.getOutputFileName();
		m_ReportLogger = (AJReportLogger) logger;
		m_environment = getAnEngineEnviroment(blBundle, reportTempDir, reportInfo, scriptInfo.getPageFormat());
		m_ReportTempDir = reportTempDir;
		m_IScriptService = IScriptService;
		m_scriptError = 0;
		m_userRegistry = userRegistry;
		m_userData = new AReportUserData(reportInfo.getUserData());

		// for client
		m_mapFileName2TempPath = new HashMap<String, String>();
	}

	/**
	 * @return Returns the selectedFile.
	 */
	public String getSelectedFile() {
		return m_selectedFile;
	}
	
	/**
	 * Returns script error
	 *
	 * @return Returns the integer value for return identifier
	 */
	@Deprecated
	public int getScriptError() {
		return m_scriptError;
	}
	
	/**
	 * Sets script error
	 *
	 * @param i
	 * 		Sets the scripterror to parameter
	 */
	@Deprecated
	public void setScriptError(int i) {
		m_scriptError = i;
		// set return code to NO_OUTPUT
		if (m_scriptError == 4)
			setProperty("PROPERTY_SHOW_OUTPUT_FILE", "false");
	}
	
	/**
	 * @return Returns the actual language.
	 */
	public int getSelectedLanguage() {
		return m_reportInfo.getLanguage();
	}
	
	/**
	 * This method is to inform the engine, that an extra output file has been created
	 * and this file is ready for download to client.
	 * Use this method to transfer files to client which aren't generated by report engine
	 * with the createOutputObject-method.<br>
	 * An absolute filename is only accepted if the file resides in the report temp directory.
	 *
	 * @param sName
	 * 		filename of the file without the pathname or a full qualified filename
	 */
	public void addOutputFileName(String sName) {
		try {
			File fFullName = new File(sName);
			if (fFullName.isAbsolute()) {
				String s1 = null;
				s1 = fFullName.getCanonicalPath().toLowerCase();
				String s2 = new File(m_ReportTempDir).getCanonicalPath().toLowerCase();
				if (s1.lastIndexOf(s2) >= 0) {
					// Ignore directory part if the file resides in our temp dir.
					addOutputFileName(fFullName.getName(), fFullName.getParent());
				}
			} else
				addOutputFileName(sName, null);
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "addOutputFileName:" + t.getMessage(), t);
		}
	}
	
	AJReportLogger getLogger() {
		return m_ReportLogger;
	}
	
	/**
	 * This method is to inform the engine, that an extra output file has been created
	 * and this file is ready for download to client.
	 * Use this method to transfer files to client which aren't generated by report engine
	 * with the createOutputObject-method.<br>
	 * Note that files with extension .script and .info are protected
	 * and will not be transfered to client!
	 *
	 * @param sName
	 * 		filename of the file without the pathname
	 * @param lSrcComponentId
	 * 		component id where the file should be readed
	 * <br>
	 * -1 current report component<br>
	 * -2 only register a file of the temp directory<br>
	 * <br>
	 * @return success or failed
	 * true: success
	 * false: the file is protected, already exists in the temp directory or cannot be read
	 */
	public boolean addOutputFileName(String sName, int lSrcComponentId) {
		if (lSrcComponentId < 90) {
			if (sName.endsWith(".script")) {
				return false;
			}
			if (sName.indexOf("_loc.") >= 0) {
				return false;
			}
			if (sName.endsWith(".info")) {
				return false;
			}
		}
		byte[] bData = null;
		RandomAccessFile fl = null;
		if (lSrcComponentId == -1) {
			sName = AProvideArisWebLoginInfo.getCategoryIDPrefix(m_scriptInfo) + sName;
			lSrcComponentId = m_scriptInfo.getComponentID();
		} else if (lSrcComponentId == -2) {
			addOutputFileName(sName, null);
			return true;
		}
		try {
			String sFileName = sName;
			int iPos = sName.lastIndexOf('/');
			if (iPos > 0) {
				sName = sName.substring(iPos + 1);
			}
			if (lSrcComponentId == 0) {
				if (m_scriptInfo.getXISoftwareComponent() != 0)
					if (!hasSwcvExtension(sFileName))
						sFileName = sFileName + "#" + m_scriptInfo.getXISoftwareComponent();
			}
			bData = m_IScriptService.getFile(lSrcComponentId,
					sFileName, new CoLockInfo("", "", "", "", 0, false),
					new VASNInfo(m_scriptInfo.getXISoftwareComponent(), 1));
			File flFile = new File(m_environment.getReportTempPath(), sName);
			if (flFile.exists()) {
				return false;
			}
			try {
				fl = new RandomAccessFile(flFile, "rw");
				fl.write(bData);
				fl.close();
			} catch (IOException e) {
				getLogger().log(Level.SEVERE, "addOutputFileName:" + e.getLocalizedMessage(), e);
				try {
					if (fl != null)
						fl.close();
				} catch (IOException e1) {
					getLogger().log(Level.SEVERE, "addOutputFileName:" + e1.getLocalizedMessage(), e1);
				}
				return false;
			}
			this.addOutputFileName(sName, flFile.getParent());
			return true;
		} catch (ScriptServiceException e) {
			getLogger().log(Level.SEVERE, "addOutputFileName:" + e.message, e);
			return false;
		} catch (ScriptServiceLockException e) {
			return false;
		}
	}
	
	/**
	 * This method is to inform the engine, that an extra output file has been created
	 * and this file is ready for download to client.
	 * Use this method to transfer files to client which aren't generated by report engine
	 * with the createOutputObject-method.<br>
	 * If the file already exists in the temp directory, it is deleted and nothing is written.
	 *
	 * @param sName
	 * 		filename of the file without the pathname
	 * @param bfileContent
	 * 		byte array containing the filecontent
	 * @return success or failed
	 */
	public boolean addOutputFile(String sName, byte[] bfileContent) {
		RandomAccessFile fl = null;
		try {
			File flFile = new File(new File(m_environment.getReportTempPath()), sName);
			if (flFile.exists()) {
				return flFile.delete();
			}
			try {
				fl = new RandomAccessFile(flFile, "rw");
				fl.write(bfileContent);
				fl.close();
			} catch (IOException e) {
				getLogger().log(Level.SEVERE, "addOutputFile:" + e.getLocalizedMessage(), e);
				try {
					if (fl != null)
						fl.close();
				} catch (IOException e1) {
					getLogger().log(Level.SEVERE, "addOutputFile:" + e1.getLocalizedMessage(), e1);
				}
				return false;
			}
			this.addOutputFileName(sName, null);
			return true;
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "addOutputFileName:" + t.getMessage(), t);
			return false;
		}
	}
	
	private byte[] readOutputFile(File fileName) throws AReportExecutionException {
		FileInputStream fstream = null;
		byte[] byBuffer = new byte[(int) fileName.length()];
		try {
			fstream = new FileInputStream(fileName);
		} catch (FileNotFoundException e) {
			try {
				if (fstream != null)
					fstream.close();
			} catch (IOException e1) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
						"AReportContext.readOutputFile: close datafile", e1);
			}
			throw new AReportExecutionException(-1, e.getLocalizedMessage(),
					e);
		} catch (Exception e) {
			try {
				if (fstream != null)
					fstream.close();
			} catch (IOException e1) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
						"AReportContext.readOutputFile: close datafile", e1);
			}
			throw new AReportExecutionException(-1, e.getLocalizedMessage(),
					e);
		}
		try {
			int iOffset = 0;
			while (fstream.available() > 0 && iOffset < byBuffer.length) {
				iOffset += fstream.read(byBuffer, iOffset, byBuffer.length - iOffset);
			}
			fstream.close();
		} catch (IOException e) {
			try {
				if (fstream != null)
					fstream.close();
			} catch (IOException e1) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
						"AReportContext.readOutputFile: close datafile", e1);
			}
			throw new AReportExecutionException(-1, e.getLocalizedMessage(),
					e);
		}
		return byBuffer;
	}
	
	/**
	 * This method returns the file in a byte array.
	 *
	 * @param sName
	 * 		filename without pathname
	 * @param lComponentId
	 * 		component id where the file will readed
	 * -1 current report component
	 * -2 file in the temp directory<br>
	 * <br>
	 * @return filecontent in a byte array
	 * The array is empty if the file cannot be read from the script service
	 */
	public byte[] getFile(String sName, int lComponentId) {
		byte[] bData = null;
		if (lComponentId == -2) {
			//get the attached files in current the temp directory
			String sTempPath = m_environment.getReportTempPath();
			try {
				bData = readOutputFile(new File(sTempPath, sName));
			} catch (AReportExecutionException e) {
				getLogger().log(Level.SEVERE, "Context.getFile: " + e.getMessage(), e);
				bData = null;
			}
			return bData;
		}
		if (lComponentId < 90) {
			if (sName.endsWith(".script")) {
				return null;
			}
			if (sName.indexOf("_loc.") >= 0) {
				return null;
			}
			if (sName.endsWith(".info")) {
				return null;
			}
		}
		if (lComponentId == -1) {
			sName = AProvideArisWebLoginInfo.getCategoryIDPrefix(m_scriptInfo) + sName;
			lComponentId = m_scriptInfo.getComponentID();
		}
		if (lComponentId == 0) {
			if (m_scriptInfo.getXISoftwareComponent() != 0)
				if (!hasSwcvExtension(sName))
					sName = sName + "#" + m_scriptInfo.getXISoftwareComponent();
		}
		try {
			bData = m_IScriptService.getFile(lComponentId,
					sName, new CoLockInfo("", "", "", "", 0, false),
					getASNInfo());
		} catch (ScriptServiceException e) {
			getLogger().log(Level.SEVERE, "Context.getFile:" + e.message, e);
			bData = new byte[0];
		} catch (ScriptServiceLockException e) {
			bData = new byte[0];
		}
		return bData;
	}
	
	private VASNInfo getASNInfo() {
		String sScriptId = m_scriptInfo.getScriptInfo().m_contextInfo.m_sScriptID;
		/*
		 * Extract replicate id from name
		 */
		int iPos = sScriptId != null ? sScriptId.indexOf("#") : -1;
		int iSWCV = -1;
		if (iPos > 0) {
			try {
				iSWCV = Integer.parseInt(sScriptId.substring(iPos + 1, sScriptId.length()));
			} catch (NumberFormatException e) {
				iSWCV = -1;
			}
		}
		return AASNConvertor.toVASN(new AArchiveSequenceInfo(iSWCV, 1));
	}
	
	/**
	 * This method writes a file into the currenct component.
	 *
	 * @param sFileName
	 * 		filename without pathname
	 * @param iComponentId
	 * 		component id where the file will written
	 * -1 current report component
	 * -2 file in the temp directory
	 * <br>
	 * @param bData
	 * 		new filecontent in a byte array
	 * @return success or failed.<br>
	 * true: OK<br>
	 * false: the file is protected<br>
	 * A locked file causes an AReportExecutionException.
	 */
	public boolean setFile(String sFileName, int iComponentId, byte[] bData) throws AReportExecutionException {
		RandomAccessFile rFlTarget = null;
		if (iComponentId == -2) {
			//attach files
			String sTempPath = m_environment.getReportTempPath();
			File f;
			try {
				f = new File(sTempPath, sFileName);
				f.delete();
				rFlTarget = new RandomAccessFile(f, "rw");
				addOutputFileName(sFileName);
				rFlTarget.write(bData);
			} catch (IOException e) {
				throw new AReportExecutionException(-1,
						"Context.setFile:" + e.getLocalizedMessage(), e);
			} finally {
				if (rFlTarget != null) {
					try {
						rFlTarget.close();
					} catch (IOException closeEx) {
						getLogger().log(Level.SEVERE, "Context.setFile:" + closeEx.getLocalizedMessage(),
								closeEx);
					}
				}
			}
			return true;
		}
		if (iComponentId < 90) {
			if (sFileName.endsWith(".script")) {
				return false;
			}
			if (sFileName.indexOf("_loc.") >= 0) {
				return false;
			}
			if (sFileName.endsWith(".info")) {
				return false;
			}
		}
		if (iComponentId == -1) {
			sFileName = AProvideArisWebLoginInfo.getCategoryIDPrefix(m_scriptInfo) + sFileName;
			iComponentId = m_scriptInfo.getComponentID();
		}
		if (iComponentId == 0) {
			if (m_scriptInfo.getXISoftwareComponent() != 0)
				if (!hasSwcvExtension(sFileName))
					sFileName = sFileName + "#" + m_scriptInfo.getXISoftwareComponent();
		}
		CoLockInfo lckInfo = null;
		try {
			VClientInfo ci = ABLManager.theInstance().getSessionManager()
					.getSession(m_reportInfo.getClientSessionID()).getClientInfo();
			lckInfo = new CoLockInfo(
					ci.m_ClientText + ";" + m_reportInfo.getClientSessionID(),
					ci.m_User,
					ci.m_HostName,
					ci.m_IPAddr,
					ci.m_GUILocale,
					false);
			m_IScriptService.lock(iComponentId, sFileName, lckInfo);
		} catch (ScriptServiceLockException lockError) {
			throw new AReportExecutionException(-1,
					"Context.setFile: cannot write. File is locked by another user: " + lockError.m_sUser +
							" at " + lockError.m_sClientname);
		} catch (ServerException serverEx) {
			throw new AReportExecutionException(-1,
					"Context.setFile: " + serverEx.getLocalizedMessage(), serverEx);
		}
		lckInfo.bCheckLockOnly = true;
		try {
			m_IScriptService.writeFile(iComponentId, sFileName, bData, lckInfo,
					new VASNInfo(m_scriptInfo.getXISoftwareComponent(), 1));
		} catch (ScriptServiceException containerEx) {
			throw new AReportExecutionException(-1,
					"Context.setFile: " + containerEx.getLocalizedMessage(), containerEx);
		} catch (ScriptServiceLockException lockskipped) {
			throw new AReportExecutionException(-1,
					"Context.setFile: " + lockskipped.getLocalizedMessage(), lockskipped);
		} finally {
			m_IScriptService.unLock(iComponentId, sFileName, lckInfo);
		}
		return true;
	}
	
	private boolean hasSwcvExtension(String sFileName) {
		int iPos = sFileName.lastIndexOf("#");
		if (iPos > 0) {
			try {
				Integer.parseInt(sFileName.substring(iPos + 1, sFileName.length()));
			} catch (Exception e) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * @return A IPicture object with a user image.
	 * This method throw an AArisReportObjectException if a error occurs.
	 */
	public IPicture createPicture() throws AArisReportObjectException {
		try {
			return AArisImageAccessor.createUserImage(m_blBundle.getLocale());
		} catch (Throwable t) {
			getLogger().log(Level.SEVERE, "Context.createPicture:" + t.getMessage(), t);
			throw new AArisReportObjectException(0, t.getMessage(), t);
		}
	}
	
	/**
	 * @return A IPicture object with a user image; width and height are not used.
	 * This method throw an AArisReportObjectException if a error occurs.
	 */
	public IPicture createPicture(int width, int height) throws AArisReportObjectException {
		try {
			return AArisImageAccessor.createUserImage(m_blBundle.getLocale());
		} catch (Throwable t) {
			getLogger().log(Level.SEVERE, "Context.createPicture:" + t.getMessage(), t);
			throw new AArisReportObjectException(0, t.getMessage(), t);
		}
	}
	
	/**
	 * @return A IPicture object with picture read from server. If name = NULL or empty
	 * the method returns NULL. If the picture cannot be read, a broken picture is returned.
	 * This method throw an AArisReportObjectException if a error occurs.
	 */
	public IPicture createPicture(String sName) throws AArisReportObjectException {
		String orgName = sName;
		try {
			if (sName == null || sName.equalsIgnoreCase("")) {
				return null;
			}
			byte[] bImg = new byte[0];
			byte[] b_PICTURE_ZIP = new byte[0];
			try {
				if (sName.compareToIgnoreCase("LOGO_LEFT") == 0) {
					sName = "LogoL.emf";
					bImg = m_IScriptService.getScript(0, "",
							sName, new CoLockInfo("", "", "", "", 0, false),
							new VASNInfo(m_scriptInfo.getXISoftwareComponent(), 1));
					if (bImg.length == 0) {
						sName = "LOGO_L.gif";
						String sTmpName = sName;
						if (m_scriptInfo.getXISoftwareComponent() != 0)
							sTmpName = sTmpName + "#" + m_scriptInfo.getXISoftwareComponent();
						bImg = m_IScriptService.getScript(0, "",
								sTmpName, new CoLockInfo("", "", "", "", 0, false),
								new VASNInfo(m_scriptInfo.getXISoftwareComponent(), 1));
					}
					b_PICTURE_ZIP = AByteArrayCompress.uncompress(bImg);
				} else if (sName.compareToIgnoreCase("LOGO_RIGHT") == 0) {
					sName = "LogoR.emf";
					bImg = m_IScriptService.getScript(0, "",
							sName, new CoLockInfo("", "", "", "", 0, false),
							new VASNInfo(m_scriptInfo.getXISoftwareComponent(), 1));
					if (bImg.length == 0) {
						sName = "LOGO_R.gif";
						String sTmpName = sName;
						if (m_scriptInfo.getXISoftwareComponent() != 0)
							sTmpName = sTmpName + "#" + m_scriptInfo.getXISoftwareComponent();
						bImg = m_IScriptService.getScript(0, "",
								sTmpName, new CoLockInfo("", "", "", "", 0, false),
								new VASNInfo(m_scriptInfo.getXISoftwareComponent(), 1));
					}
					b_PICTURE_ZIP = AByteArrayCompress.uncompress(bImg);
				} else {
					// custom picture: basis component, then the report's category, then the temp directory
					if (m_scriptInfo.getXISoftwareComponent() != 0)
						orgName = orgName + "#" + m_scriptInfo.getXISoftwareComponent();
					b_PICTURE_ZIP = m_IScriptService.getFile(0, orgName,
							new CoLockInfo("", "", "", "", 0, false),
							new VASNInfo(m_scriptInfo.getXISoftwareComponent(), 1));
					if (b_PICTURE_ZIP == null || b_PICTURE_ZIP.length == 0) {
						String sFullQualifiedName = null;
						int ipos = m_reportInfo.getScriptID().indexOf("\\");
						if (ipos > 0) {
							sFullQualifiedName = m_reportInfo.getScriptID().substring(0, ipos) + "\\" + sName;
						} else {
							ipos = m_reportInfo.getScriptID().indexOf("/");
							if (ipos > 0)
								sFullQualifiedName = m_reportInfo.getScriptID().substring(0, ipos) + "/" + sName;
						}
						if (sFullQualifiedName != null && m_scriptInfo.getXISoftwareComponent() != 0)
							sFullQualifiedName = sFullQualifiedName + "#" + m_scriptInfo.getXISoftwareComponent();
						b_PICTURE_ZIP = m_IScriptService.getFile(m_reportInfo.getComponentID(), sFullQualifiedName,
								new CoLockInfo("", "", "", "", 0, false),
								new VASNInfo(m_scriptInfo.getXISoftwareComponent(), 1));
						if (null == b_PICTURE_ZIP || 0 == b_PICTURE_ZIP.length) {
							File flFile = new File(this.getTempPath(), sName);
							if (flFile.exists())
								b_PICTURE_ZIP = readOutputFile(flFile);
						}
					}
				}
			} catch (Throwable t) {
				getLogger().log(Level.SEVERE, "Context.createPicture:" + t.getMessage(), t);
				// picture not found or other error..., return a broken picture
				return new AEmfPicture(AMetafileCreater.getBrokenEMF(), m_blBundle.getLocale());
			}
			try {
				return AArisImageAccessor.loadUserImage(m_blBundle.getLocale(), b_PICTURE_ZIP, sName);
			} catch (AArisReportObjectException eobj) {
				getLogger().log(Level.SEVERE, "Context.createPicture:" + eobj.getMessage(), eobj);
				// picture not found or other error..., return a broken picture
				return new AEmfPicture(AMetafileCreater.getBrokenEMF(), m_blBundle.getLocale());
			}
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "Context.createPicture:" + t.getMessage(), t);
			throw new AArisReportObjectException(0, t.getMessage(), t);
		}
	}
	
	/**
	 * @param imageBuffer byte array with imagedata (GIF, PNG, etc).
	 * @return A IPicture object with picture from imagedata.
	 * <br>
	 * To load a picture from file use java.io Classes.
	 * This method throw an AArisReportObjectException if a error occurs.
	 */
	public IPicture createPicture(byte[] imageBuffer, String sName)
			throws AArisReportObjectException {
		try {
			return AArisImageAccessor.loadUserImage(m_blBundle.getLocale(),
					imageBuffer, "external." + sName);
		} catch (AOutputObjectException e) {
			throw new AArisReportObjectException(0, e.getMessage(), e);
		}
	}
	
	/**
	 * @param iInfo
	 * 		iInfo determine which Info you would know.<br>
	 * Possible values for iInfo<br>
	 * SCRIPTINFO_NAME			Name of the Report
	 * SCRIPTINFO_TITLE		Title of the Report
	 * SCRIPTINFO_SUBJECT		Subject of the Report
	 * SCRIPTINFO_AUTHOR		Author of the Report
	 * SCRIPTINFO_COMPANY		Company of the Report
	 * SCRIPTINFO_DESCRIPTION	Full description of the Report
	 * SCRIPTINFO_CATEGORY		Category of the Report
	 * SCRIPTINFO_VERSION		Version of the Report
	 * SCRIPTINFO_COMPONENTID	Server component id for the Report
	 * SCRIPTINFO_LANGUAGE		Possible Language for the Report
	 * SCRIPTINFO_ITEMKIND		Possible ItemKind(s) for the Report
	 * @return Returns the String value from the request.
	 * Otherwise empty STring is returned
	 */
	public String getScriptInfo(int iInfo) {
		if (m_scriptInfo == null)
			return "";
		switch (iInfo) {
			case 0: {
				return m_scriptInfo.getName(m_blBundle.getLocale().getLanguage());
			}
			case 1: {
				return m_scriptInfo.getName(m_blBundle.getLocale().getLanguage());
			}
			case 2: {
				return m_scriptInfo.getSubject(m_blBundle.getLocale().getLanguage());
			}
			case 3: {
				return m_scriptInfo.getAuthor(m_blBundle.getLocale().getLanguage());
			}
			case 4: {
				return m_scriptInfo.getCompany(m_blBundle.getLocale().getLanguage());
			}
			case 5: {
				return m_scriptInfo.getDescription(m_blBundle.getLocale().getLanguage());
			}
			case 6: {
				// The category of the report is looked up in the categories of the script service
				String sArisScriptID = m_scriptInfo.getID();
				try {
					CoScriptCategoryS[] colCategories = m_IScriptService.getCategoriesAndScripts(
							m_scriptInfo.getComponentID(),
							m_scriptInfo.getScriptLanguage(),
							m_blBundle.getLocale().getLanguage(),
							-1,
							new int[0],
							new String[0],
							new VASNInfo(m_scriptInfo.getXISoftwareComponent(), 1));
					// now look for the coscript with the script ID of the context argument
					for (int i = 0; i < colCategories.length; i++) {
						CoScriptInfoS[] colScripts = colCategories[i].scripts;
						for (int j = 0; j < colScripts.length; j++) {
							if (colScripts[j].m_contextInfo.m_sScriptID.equalsIgnoreCase(sArisScriptID)) {
								if (colCategories[i].name.length() == 0) {
									return m_blBundle.getString("REPORT.CATEGORY.Standard.STR");
								} else
									return colCategories[i].name;
							}
						}
					}
					return "";
				} catch (ScriptServiceException seex) {
					getLogger().log(Level.WARNING,
							"Context.getScriptInfo: cannot determine category name." + seex.getMessage(), seex);
					return "";
				}
			}
			case 7: {
				return m_scriptInfo.getVersion();
			}
			case 8: {
				return "" + m_scriptInfo.getComponentID();
			}
			case 9: {
				return "" + m_scriptInfo.getScriptLanguage();
			}
			case 10: {
				return "" + m_scriptInfo.getItemKinds();
			}
			case 11: {
				return m_scriptInfo.getEvaluationFilterGUID();
			}
			case 12: {
				return m_reportInfo.getEvaluationFilter();
			}
			default: {
			}
		}
		return "";
	}
	
	/**
	 * @return Returns the path where the result file will saved.
	 */
	public String getSelectedPath() {
		return m_reportInfo.getOutputFilePath();
	}
	
	/**
	 * @param sSelectedPath
	 * 		path.
	 * where the result file will saved.
	 * Start method only with validated paths!!
	 */
	public void setSelectedPath(String sSelectedPath) {
		if (sSelectedPath == null)
			return;
		if (sSelectedPath.length() == 0)
			return;
		m_reportInfo.setOutput(m_environment.getSelectedFormat().value(),
				sSelectedPath, m_selectedFile);
		this.setProperty("PROPERTY_CHANGED_OUTPUT_PATH", sSelectedPath);
	}
	
	/**
	 * creates a AnEngineEnviroment
	 *
	 * @throws AReportExecutionException
	 */
	private IEngineEnviroment getAnEngineEnviroment(
			IResourceBundle blBundle, String p_outputDir, AReportInfo reportInfo, APageFormat af)
			throws AReportExecutionException {
		IEngineEnviroment Environment = null;
		Environment = new AEngineEnviroment(
				blBundle,
				p_outputDir,
				OutputFormat.getFormatObj(reportInfo.getOutputFormat()),
				af,
				reportInfo.getLanguage());
		Environment.checkEnviroment();
		return Environment;
	}
	
	/**
	 * close all resources, delete the temp path and all files and directories in temp path
	 */
	void closeContext() throws AReportExecutionException {
		if (m_OutputObjectList != null) {
			Iterator it = m_OutputObjectList.iterator();
			while (it.hasNext()) {
				((ICloseable) it.next()).close();
			}
		}
		if (m_environment != null) {
			storeTempResults();
			m_environment.deleteTempDir();
			m_environment = null;
		}
		
		if (m_ReportLogger != null) {
			m_ReportLogger.close();
			m_ReportLogger = null;
		}
		m_OutputObjectList = null;
	}
	
	void setThreadControl(AJavaScriptReportThread thread)
			throws AReportExecutionException {
	}
	
	/**
	 * Set the actual selected file
	 *
	 * @param sActSelecedFile
	 * 		Set the file to parameter
	 */
	public void setSelectedFile(String sActSelecedFile)
			throws AReportExecutionException {
		if (sActSelecedFile == null)
			sActSelecedFile = "";
		this.m_selectedFile = sActSelecedFile;
		if (this.m_selectedFile.length() == 0)
			this.setProperty("PROPERTY_SHOW_OUTPUT_FILE", "false");
		return;
	}
	
	/**
	 * @return the actual selected format
	 */
	public OutputFormat getSelectedFormat() {
		return m_environment.getSelectedFormat();
	}
	
	/**
	 * Set the actual selected format
	 *
	 * @param format
	 * 		Set the format to parameter
	 */
	public void setSelectedFormat(OutputFormat format) {
		String sSelectedFile = m_reportInfo.getOutputFileName();
		int iDot = sSelectedFile.lastIndexOf('.');
		String sBaseName = iDot >= 0 ? sSelectedFile.substring(0, iDot + 1) : sSelectedFile + ".";
		String sNewName = sSelectedFile;
		switch (format.vbValue()) {
			case 0: {
				sNewName = sBaseName + "rtf";
				break;
			}
			case 9: {
				sNewName = sBaseName + "pdf";
				break;
			}
			case 2: {
				sNewName = sBaseName + "txt";
				break;
			}
			case 3: {
				sNewName = sBaseName + "html";
				break;
			}
			case 4: {
				sNewName = sBaseName + "doc";
				break;
			}
			case 8: {
				sNewName = sBaseName + "xml";
				break;
			}
			case 5: {
				sNewName = sBaseName + "xls";
				break;
			}
			default: {
				break;
			}
		}
		String sPath = m_mapFileName2TempPath.get(sSelectedFile);
		m_mapFileName2TempPath.remove(sSelectedFile);
		m_mapFileName2TempPath.put(sNewName, sPath);
		m_environment.setSelectedFormat(format);
	}
	
	File[] getOutputFileNames() throws AReportExecutionException {
		IEngineEnviroment env = m_environment;
		String[] sAdditionalFileNames = env.getAdditionalFiles();
		for (int i = 0; i < sAdditionalFileNames.length; i++) {
			m_mapFileName2TempPath.put(sAdditionalFileNames[i], env.getReportTempPath());
		}
		File[] result = new File[m_mapFileName2TempPath.size()];
		Iterator it = m_mapFileName2TempPath.entrySet().iterator();
		for (int i = 0; it.hasNext(); i++) {
			Map.Entry me = (Map.Entry) it.next();
			result[i] = new File((String) me.getValue(), (String) me.getKey());
		}
		return result;
	}

// for client reports
	protected void addOutputFileName(String sName, String sPath) {
		if (sPath == null) {
			String s = m_environment.getReportTempPath();
			if (new File(s, sName).exists()) {
				m_mapFileName2TempPath.put(sName, s);
			}
		} else {
			m_mapFileName2TempPath.put(sName, sPath);
		}
	}
	
	/**
	 * This method deletes the selected file to the receiver output object.
	 *
	 * @return true if the file exists and it was successfully deleted; false otherwise
	 */
	public boolean deleteFile(String fileName) {
		if (fileName.indexOf(File.separator) >= 0) {
			//full qualified
			File file = new File(fileName);
			if (file.exists())
				return file.delete();
		} else {
			String path = m_environment.getReportTempPath();
			File file = new File(path, fileName);
			if (file.exists())
				return file.delete();
		}
		return false;
	}
	
	/**
	 * This method creates a new outputobject.<br>
	 * This method generate a new class and if necessary a new file or new stream.
	 * You need call the createOutputObject(...)-method for every ressulfile !
	 * If the engine can't create a new outputobject this method throw an AReportExecutionException.
	 *
	 * The output format OUT_NOOUTPUT is replaced by the format OUTTEXT.
	 */
	public IReportOutputAPI createOutputObject(OutputFormat format, String fileName, MediaSizeFormat mediaSizeFormat)
			throws AReportExecutionException {
		if (fileName.indexOf(':') > 0 ||
				fileName.indexOf('/') > 0 ||
				fileName.indexOf(File.separatorChar) > 0)
			throw new AReportExecutionException(1,
					m_blBundle.getString("REPORT.ERROR.ex.invalid_file_name.ERR"));
		try {
			m_environment.setOutputName(fileName);
			// for client usage, remember temp dir here
			addOutputFileName(fileName, m_environment.getReportTempPath());
			// this is the real current output file
			File real_file = new File(new File(m_environment.getReportTempPath()), fileName);
			IReportOutputAPI output = null;
			int iLanguage = getSelectedLanguage();
			if (format.value() == IReportConstants.OUT_NOOUTPUT.value())
				format = IReportConstants.OUTTEXT;
			AReportData data = new AReportData(this);
			output = AOutputObjectFactory.getGenerator(
					m_blBundle.getLocale().getLanguage(),
					real_file,
					format,
					mediaSizeFormat,
					iLanguage,
					data);
			if (output instanceof ICloseable) {
				m_OutputObjectList.add((ICloseable) output);
			}
			return output;
		} catch (AReportExecutionException e) {
			getLogger().log(Level.SEVERE, e.getMessage(), e);
			throw e;
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "cannot create output object:" + t.getMessage(), t);
			throw new AReportExecutionException(m_blBundle, 11,
					"cannot create output object" + t.getMessage(), t);
		}
	}
	
	/**
	 * This method creates a new outputobject with the media size format of the environment.<br>
	 * This method generate a new class and if necessary a new file or new stream.
	 * You need call the createOutputObject(...)-method for every ressulfile !
	 * If the engine can't create a new outputobject this method throw an AReportExecutionException.
	 *
	 * The output format OUT_NOOUTPUT is replaced by the format OUTTEXT.
	 */
	public IReportOutputAPI createOutputObject(OutputFormat format, String fileName)
			throws AReportExecutionException {
		return createOutputObject(format, fileName, m_environment.getMediaSizeFormat());
	}
	
	/**
	 * This method creates a new outputobject for the selected file and format.<br>
	 * This method generate a new class and if necessary a new file or new stream.
	 * You need call the createOutputObject(...)-method for every ressulfile.
	 * If the engine can't create a new outputobject this method throw an AReportExecutionException.
	 *
	 * The output format OUT_NOOUTPUT is replaced by the format OUTTEXT.
	 */
	public IReportOutputAPI createOutputObject()
			throws AReportExecutionException {
		if (getSelectedFile() == null)
			throw new AReportExecutionException(m_blBundle, 1, "no output filename defined");
		return createOutputObject(getSelectedFormat(), getSelectedFile());
	}
	
	/**
	 * This method creates a outputobject for XML file <br>
	 * This method generate a new class and if necessary a new file or new stream.
	 * You need call the createOutputObject(...)-method for every ressulfile !
	 * If the engine can't create a new outputobject this method throw an AReportExecutionException.
	 */
	public IXMLOutputWriter createXMLOutputObject(String fileName, String rootelement)
			throws AReportExecutionException {
		if (fileName.indexOf(':') > 0 ||
				fileName.indexOf('/') > 0 ||
				fileName.indexOf(File.separatorChar) > 0)
			throw new AReportExecutionException(1,
					m_blBundle.getString("REPORT.ERROR.ex.invalid_file_name.ERR"));
		try {
			m_environment.setOutputName(fileName);
			// for client usage, remember temp dir here
			addOutputFileName(fileName, m_environment.getReportTempPath());
			IXMLOutputWriter output = null;
			output = new AXMLOutputWriter(m_environment.getOutputName(),
					rootelement,
					AXMLOutputWriter.NO_NAMESPACE);
			return output;
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "cannot create output object:" + t.getMessage(), t);
			throw new AReportExecutionException(m_blBundle, 11,
					"cannot create output object" + t.getMessage(), t);
		}
	}

	/**
	 * This method creates a outputobject for XML file <br>
	 * This method generate a new class and if necessary a new file or new stream.
	 * You need call the createOutputObject(...)-method for every ressulfile !
	 * If the engine can't create a new outputobject this method throw an AReportExecutionException.
	 */
	public IXMLOutputWriter createXMLOutputObject(String fileName, Document doc)
			throws AReportExecutionException {
		if (fileName.indexOf(':') > 0 ||
				fileName.indexOf('/') > 0 ||
				fileName.indexOf(File.separatorChar) > 0)
			throw new AReportExecutionException(1,
					m_blBundle.getString("REPORT.ERROR.ex.invalid_file_name.ERR"));
		try {
			m_environment.setOutputName(fileName);
			// for client usage, remember temp dir here
			addOutputFileName(fileName, m_environment.getReportTempPath());
			IXMLOutputWriter output = null;
			output = new AXMLOutputWriter(m_environment.getOutputName(),
					doc);
			return output;
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "cannot create output object:" + t.getMessage(), t);
			throw new AReportExecutionException(m_blBundle, 11,
					"cannot create output object" + t.getMessage(), t);
		}
	}

	/**
	 * This method creates a outputobject for an empty Excel workbook <br>
	 * This method generate a new class and if necessary a new file or new stream.
	 * You need call the createOutputObject(...)-method for every ressulfile !
	 * If the engine can't create a new outputobject this method throw an AReportExecutionException.
	 */
	public IXlsWorkbook createExcelWorkbook(String fileName)
			throws AReportExecutionException {
		if (fileName.indexOf(':') > 0 ||
				fileName.indexOf('/') > 0 ||
				fileName.indexOf(File.separatorChar) > 0)
			throw new AReportExecutionException(1,
					m_blBundle.getString("REPORT.ERROR.ex.invalid_file_name.ERR"));
		try {
			m_environment.setOutputName(fileName);
			// for client usage, remember temp dir here
			addOutputFileName(fileName, m_environment.getReportTempPath());
			IXlsWorkbook output = null;
			FileOutputStream osFile = new FileOutputStream(m_environment.getOutputName());
			if (fileName.endsWith(".xlsx") || fileName.endsWith(".xlsm")) {
				output = AExcelAccessFactory.createWorkbook(osFile, true);
			} else {
				output = AExcelAccessFactory.createWorkbook(osFile, false);
			}
			return output;
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "cannot create output object:" + t.getMessage(), t);
			throw new AReportExecutionException(m_blBundle, 11,
					"cannot create output object" + t.getMessage(), t);
		}
	}

	/**
	 * This method creates a outputobject for a Excel workbook and write the specified inputbyte array into it
	 */
	public IXlsWorkbook createExcelWorkbook(String fileName, byte[] inputbytes)
			throws AReportExecutionException {
		if (fileName.indexOf(':') > 0 ||
				fileName.indexOf('/') > 0 ||
				fileName.indexOf(File.separatorChar) > 0)
			throw new AReportExecutionException(1,
					m_blBundle.getString("REPORT.ERROR.ex.invalid_file_name.ERR"));
		m_environment.setOutputName(fileName);
		addOutputFileName(fileName, m_environment.getReportTempPath());
		ByteArrayInputStream bais = new ByteArrayInputStream(inputbytes);
		try {
			return AExcelAccessFactory.loadWorkbook(bais, new FileOutputStream(m_environment.getOutputName()));
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "cannot create output object:" + t.getMessage(), t);
			throw new AReportExecutionException(m_blBundle, 11,
					"cannot create output object" + t.getMessage(), t);
		}
	}
	
	/**
	 * This method creates a outputobject for Excel workbook as a copy of a file in the temp directory.<br>
	 * This method generate a new class and if necessary a new file or new stream.
	 * You need call the createOutputObject(...)-method for every ressulfile !
	 * If the engine can't create a new outputobject this method throw an AReportExecutionException.
	 */
	public IXlsWorkbook createExcelWorkbook(String fileName, String filenameTemplate)
			throws AReportExecutionException {
		if (fileName.indexOf(':') > 0 ||
				fileName.indexOf('/') > 0 ||
				fileName.indexOf(File.separatorChar) > 0)
			throw new AReportExecutionException(1,
					m_blBundle.getString("REPORT.ERROR.ex.invalid_file_name.ERR"));
		byte[] inputBytes = null;
		String tempPath = m_environment.getReportTempPath();
		try {
			inputBytes = readOutputFile(new File(tempPath, filenameTemplate));
		} catch (AReportExecutionException e) {
			throw e;
		}
		if (inputBytes == null) {
			//return empty workbook file
			return createExcelWorkbook(fileName);
		}
		m_environment.setOutputName(fileName);
		addOutputFileName(m_environment.getOutputNameWitoutPath(), m_environment.getReportTempPath());
		ByteArrayInputStream bais = new ByteArrayInputStream(inputBytes);
		try {
			return AExcelAccessFactory.loadWorkbook(bais, new FileOutputStream(m_environment.getOutputName()));
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "cannot create output object:" + t.getMessage(), t);
			throw new AReportExecutionException(m_blBundle, 11,
					"cannot create output object" + t.getMessage(), t);
		}
	}
	
	/**
	 * This method provides access to an existing workbook
	 */
	public IXlsWorkbook getExcelReader(byte[] inputbytes)
			throws AReportExecutionException {
		ByteArrayInputStream bais = new ByteArrayInputStream(inputbytes);
		try {
			return AExcelAccessFactory.loadWorkbook(bais);
		} catch (Throwable t) {
			// may throw security exceptions in case of client scripts
			getLogger().log(Level.SEVERE, "cannot create output object:" + t.getMessage(), t);
			throw new AReportExecutionException(m_blBundle, 11,
					"cannot create output object" + t.getMessage(), t);
		}
	}
	
	public IXMLReader getXMLParser(byte[] inputBytes) {
		return new AXMLReader(inputBytes);
	}

// Methode zum Liefern der Liste der installierten Komponenen.
//
// Methode zum Liefern des Einsprung -Punktes zur installierten Komponente mit dem angegebenen Namen.

	public String[] getComponents() {
		LinkedList components = new LinkedList();
		AServerComponentRegistry comps = ABLManager.theInstance().getSrvComponents();
		String[] names = comps.listComponents();

		for (int i=0; i<names.length; ++i)
			try {
				IServerComponent comp = comps.getComponent(names[i]);
				if (comp instanceof IHaveReportExtension)
					components.add(((IHaveReportExtension) comp).getRootObjectName());
			} catch (Exception e) {
				getLogger().log(Level.SEVERE, "getComponents()", e);
			}
		return (String[]) components.toArray(new String[components.size()]);
	}

	public Object getComponent(String name) {
		AServerComponentRegistry comps = ABLManager.theInstance().getSrvComponents();
		String[] names = comps.listComponents();

		for (int i=0; i<names.length; ++i)
			try {
				IServerComponent comp = comps.getComponent(names[i]);
				if (!(comp instanceof IHaveReportExtension))
					continue;
				IHaveReportExtension ext = (IHaveReportExtension) comp;
				if (ext.getRootObjectName().compareToIgnoreCase(name) == 0)
					return ext.getRootObject();
			} catch (Exception e) {
				getLogger().log(Level.SEVERE, "getComponent(\"" + name + "\")", e);
			}
		return null;
	}

// Methode zum Parsen eines DTD-Dokuments. Liefert einen Parser zrück, der initial das Root-Elemnt des Dokuments
// darstellt. 

	public DTD getDTDParser(String dtd) throws AReportExecutionException {
	/* Create a new parser instance and parse the document */
		try {
			DTDParser parser = new DTDParser (new StringReader(dtd));

			return parser.parse(true);
		} catch (Throwable t) {
			throw new AReportExecutionException(null, m_blBundle.getString("REPORT.ERROR.DTDPARSER.ERR"), t);
		}
	}

	public String getTempPath(String fileName) {
		return m_mapFileName2TempPath.get(fileName);
	}

	public String getTempPath() {
		return new File(m_ReportTempDir).getAbsolutePath();
	}

// for database persistence
	public int getPrivateProfileInt(String AppName, String KeyName, int Default, String FileName)
			throws AReportExecutionException {
		return getRegistry(FileName).getProfileInt(AppName, KeyName, Default);
	}

	private AUserRegistry getRegistry(String FileName)
			throws AReportExecutionException {
		if (FileName.indexOf(':') > 0 ||
				FileName.indexOf('/') > 0 ||
				FileName.indexOf(File.separatorChar) > 0)
			throw new AReportExecutionException(1,
					m_blBundle.getString("REPORT.ERROR.ex.invalid_file_name.ERR"));
		if (FileName.endsWith(".script") || FileName.endsWith(".info"))
			FileName = FileName + ".xreg";
		FileName = AProvideArisWebLoginInfo.getCategoryIDPrefix(m_scriptInfo) + FileName;
		return AReportRegistry.getFileRegistry
				(m_IScriptService, m_scriptInfo.getComponentID(), FileName);
	}

	public int getProfileInt(String AppName, String KeyName, int Default) {
		return m_userRegistry.getProfileInt(AppName, KeyName, Default);
	}

	public String getPrivateProfileString(String AppName, String KeyName, String Default, String FileName)
			throws AReportExecutionException {
		return getRegistry(FileName).getProfileString(AppName, KeyName, Default);
	}

	public String getProfileString(String AppName, String KeyName, String Default) {
		return m_userRegistry.getProfileString(AppName, KeyName, Default);
	}

	public void writePrivateProfileInt(String AppName, String KeyName, int Value, String FileName)
			throws AReportExecutionException {
		getRegistry(FileName).writeProfileInt(AppName, KeyName, Value);
	}

	public void writeProfileInt(String AppName, String KeyName, int Value) {
		m_userRegistry.writeProfileInt(AppName, KeyName, Value);
	}

	public void writePrivateProfileString(String AppName, String KeyName, String Value, String FileName)
			throws AReportExecutionException {
		getRegistry(FileName).writeProfileString(AppName, KeyName, Value);
	}

	public void writeProfileString(String AppName, String KeyName, String Value) {
		m_userRegistry.writeProfileString(AppName, KeyName, Value);
	}

/////////////// for client

	/**
	 * This method writes text to the logfile<br>
	 *
	 * @param text
	 * 		text which writes to the log file
	 */

	public void writeLog(String text) {
		getLogger().log(Level.OFF, text, (Throwable) null);
	}

	/**
	 * This method writes text to the log file<br>
	 *
	 * @param text
	 * 		text which writes to the log file
	 */

	public void writeOutput(String text) {
		writeLog(text);
	}

	/**
	 * Read a list of item types which should be used by the report
	 */
	public int[] getDefinedItemTypes(int ItemKindNum) {
		return m_scriptInfo.getItemTypes(ItemKindNum);
	}

	/**
	 * This method writes text to the statusbar<br>
	 *
	 * @param sMessage
	 * 		text which is written to the statusbar
	 */
	public void writeStatus(String sMessage) {
		if (sMessage != null)
			this.m_sCurrentStatus = sMessage;
		return;
	}

	/**
	 * This method writes text with a percentage (limited to 1..99) to the statusbar
	 */
	public void writeStatus(String text, int percentage) {
		if (percentage < 1)
			percentage = 1;
		else if (percentage > 99)
			percentage = 99;
		if (text == null)
			text = "";
		m_sCurrentStatus = percentage + "%%" + text;
		return;
	}

	String getStatusText() {
		return m_sCurrentStatus;
	}

	void addActionResult(IClientInfoSupport.AReportClientTransfer aRCT) {
		if (aRCT.n_infoType == 1) {
			Iterator iter = aRCT.m_OccTextList.iterator();
			IOID modelOID = aRCT.m_oidModel;
			while (iter.hasNext()) {
				IClientInfoSupport.AOccAndText aOaT = (IClientInfoSupport.AOccAndText) iter.next();
				//temp oid's are transferred
				AActionResult ai = new AActionResult(1, aOaT.m_sText,
						new IOID[]{aOaT.m_OccOID, modelOID});
				m_actionResults.add(ai);
			}
		} else {
			AActionResult ai = new AActionResult(aRCT.n_infoType, "", new IOID[]{aRCT.m_oidModel});
			m_actionResults.add(ai);
		}
	}

	/**
	 * Adds the specified ActionResult of ArisObjects to a list that will be
	 * sent to client. With this feature, up to two Objects (model or ocurrence)
	 * can be sent to client.
	 *
	 * @param p_infoType
	 *            possibles types: 1 (occurrence and its model),
	 *            2 (model), 3 (item or occurrence)
	 * @param p_arisObject
	 *            an ArisObject. The OID is taken from this object.
	 *            Objects of another kind than the type expects are ignored.
	 * @param p_sUserData user defineable data which corresponds with the ActionResult
	 */
	public void addActionResult(int p_infoType, String p_sUserData, IArisObject p_arisObject) {
		switch (p_infoType) {
			case 1 :
				if (p_arisObject instanceof IOcc) {
					IOcc cOcc = (IOcc) p_arisObject;
					// getting content (model and ocurrence OIDs)
					try {
						AActionResult ai = new AActionResult(p_infoType, p_sUserData, new String[] { cOcc.ObjectID(), cOcc.Model().ObjectID() });
						m_actionResults.add(ai);
					} catch (AArisReportObjectException exc) {
						ADebug.printStackTrace(exc);
					}
				}
				break;
			case 2 :
				if (p_arisObject instanceof IModel) {
					IModel cModel = (IModel) p_arisObject;
					try {
						AActionResult ai = new AActionResult(p_infoType, p_sUserData, new String[] { cModel.ObjectID() });
						m_actionResults.add(ai);
					} catch (AArisReportObjectException exc) {
						ADebug.printStackTrace(exc);
					}
				}
				break;
			case 3 :
				{
					String sOID;
					sOID = null;
					if (p_arisObject instanceof IItem) {
						IItem cItem = (IItem) p_arisObject;
						try {
							sOID = cItem.ObjectID();
						} catch (AArisReportObjectException exc) {
							ADebug.printStackTrace(exc);
						}
					} else if (p_arisObject instanceof IOcc) {
						IOcc cOcc = (IOcc) p_arisObject;
						try {
							sOID = cOcc.ObjectID();
						} catch (AArisReportObjectException exc) {
							ADebug.printStackTrace(exc);
						}
					}
					if (sOID != null) {
						AActionResult ai = new AActionResult(p_infoType, p_sUserData, new String[] { sOID });
						m_actionResults.add(ai);
					}
					break;
				}
			default :
				break;
			}
		}

	IActionResult[] getActionResults() {
		return m_tReportResult.m_aActionResult;
	}

	IActionResult[] getNoTempActionResults() {
		return (IActionResult[]) m_actionResults.toArray(new AActionResult[m_actionResults.size()]);
	}

	AReportResult getResultFiles() {
		if (m_tReportResult == null) {
			storeTempResults();
			try {
				m_environment.deleteTempDir();
			} catch (AReportExecutionException e) {
				ADebug.printStackTrace(e);
			}
			m_environment = null;
		}
		//if the temp result has errors, return it
		if (m_tReportResult.m_aErrors.length > 0) {
			return AReportResult.createError(m_tReportResult.m_aErrors);
		}
		AReportResult result =
				AReportResult.createFileResult(m_tReportResult.m_sDisplayFileName, m_tReportResult.m_byResult);
		//attach the actionresults
		LinkedList l_listActionResults = new LinkedList();
		IActionResult[] resultArray = m_tReportResult.m_aActionResult;
		for (IActionResult anActionResult : resultArray) {
			l_listActionResults.add(anActionResult);
		}
		int iStored = resultArray.length;
		resultArray = (IActionResult[]) m_actionResults.toArray(new AActionResult[m_actionResults.size()]);
		for (int i = iStored; i < resultArray.length; i++) {
			l_listActionResults.add(resultArray[i]);
		}
		result.setActions((IActionResult[]) l_listActionResults.toArray(new IActionResult[l_listActionResults.size()]));
		//attach the userdata
		result.setUserData(m_tReportResult.m_aUserData);
		return result;
	}

	/**
	 * Pack the output files together with the subdirectories of the display-file's directory
	 * into a zip file in the file transfer directory, then recreate the working directory.<br>
	 * Set the property "LargeResultFileName" to the name of the zip file. <br>
	 *
	 * @return the name of the zip file, or an empty string if there is no output
	 */
	public String storeLargeResult() throws AReportExecutionException {
		String displayFile = getSelectedFile();
		String outputDir = getTempPath(getSelectedFile());
		if (outputDir == null) {
			outputDir = m_environment.getReportTempPath();
		}
		File zipFile = null;
		File displayFileObj = new File(outputDir, displayFile);
		File[] attachedFiles = getOutputFileNames();
		if (displayFileObj.exists() || attachedFiles.length > 0) {
			FileOutputStream fos = null;
			try {
				zipFile = File.createTempFile("report", ".zip", new File(AServerPath.getFileTransferDir()));
				fos = new FileOutputStream(zipFile, false);
				File[] allFiles = displayFileObj.getParentFile().listFiles();
				LinkedList packFiles = new LinkedList();
				packFiles.addAll(Arrays.asList(attachedFiles));
				for (File oneFile:allFiles) {
					if (oneFile.isDirectory())
						packFiles.add(oneFile);
				}
				File[] fileArray = (File[]) packFiles.toArray(new File[packFiles.size()]);
				AArchivator.pack(outputDir, fileArray, fos, true);
				fos.close();
				String sFilename;
				//after packing remove the working directory
				m_environment.deleteTempDir();
				if (displayFileObj.exists())
					sFilename = displayFile;
				else
					sFilename = attachedFiles[0].getName();
				m_environment.checkEnviroment();
				File arisReportFile = new File(m_environment.getReportTempPath(), sFilename);
				arisReportFile.createNewFile();
				setProperty("LargeResultFileName", zipFile.getName());
				return zipFile.getName();
			} catch (Throwable t) {
				// may throw security exceptions in case of client scripts
				try {
					if (fos != null)
						fos.close();
				} catch (IOException e1) {
					getLogger().log(Level.SEVERE, "Context.storeLargeResult:" + e1.getLocalizedMessage(), e1);
				}
				throw new AReportExecutionException(m_blBundle, "Context.storeLargeResult() error.", t);
			}
		}
		else {
			return "";
		}
	}

	void storeTempResults() {
		m_tReportResult = new TempResult();
		String displayFile = getSelectedFile();
		String outputDir = getTempPath(getSelectedFile());
		if (outputDir == null) {
			outputDir = m_environment.getReportTempPath();
		}
		File displayFileObj = new File(outputDir, displayFile);
		try {
			File[] attachedFiles = getOutputFileNames();
			if (displayFileObj.exists() || attachedFiles.length > 0) {
				File[] allFiles = displayFileObj.getParentFile().listFiles();
				LinkedList packFiles = new LinkedList();
				for (File attachedFile : attachedFiles) {
					packFiles.add(attachedFile);
				}
				for (File oneFile:allFiles) {
					if (oneFile.isDirectory())
						packFiles.add(oneFile);
				}
				//now the file is complete, read it to memory
				try {
					m_tReportResult.m_byResult = AArchivator.pack(outputDir,
							(File[])packFiles.toArray(new File[packFiles.size()]), true);
					if (displayFileObj.exists())
						m_tReportResult.m_sDisplayFileName = displayFile;
					else
						m_tReportResult.m_sDisplayFileName = attachedFiles[0].getName();
				} catch (AException e) {
					//map this exception server internal error
					AReportResult result = AReportResult.createError(displayFile, -1, e.getLocalizedMessage());
					m_tReportResult.m_aErrors = result.getErrorLog();
					getLogger().log(Level.SEVERE, "addOutputFileName:" + e.getMessage(), e);
					m_tReportResult.m_byResult = new byte[0];
				}
				/*
				 * Support deployment of the report results internally on a predefined server location
				 */
				String deployTarget = (String)getProperty("WP_CopyToLocation");
				
				String deploySubDir = Long.toString(System.currentTimeMillis());
				if(deployTarget != null && deployTarget.length() >0){
					StringBuilder deployLocation = new StringBuilder(deployTarget).append(File.separator).append(deploySubDir);
					try {
						File deploy = new File(deployLocation.toString());
						if(!deploy.exists()){
							deploy.mkdir();
						}
						new AArchivator().unpack(m_tReportResult.m_byResult, deployLocation.toString());
					} catch (AException e) {
						AReportResult result = AReportResult.createError(deployLocation.toString(), -1, e.getLocalizedMessage());
						m_tReportResult.m_aErrors = result.getErrorLog();
						getLogger().log(Level.SEVERE, "unpackOutputFileName:" + e.getMessage(), e);
					}
					StringBuilder deployIndexHtm = new StringBuilder(deploySubDir).append("/index.htm");
					m_tReportResult.m_byResult = deployIndexHtm.toString().getBytes();
					m_tReportResult.m_sDisplayFileName = deployIndexHtm.toString();
					
				}	
				m_tReportResult.m_aActionResult = (AActionResult[])
						m_actionResults.toArray(new AActionResult[m_actionResults.size()]);
				m_tReportResult.m_aUserData = m_userData.packUserData();
			} else {
				m_tReportResult.m_byResult = new byte[0];
				m_tReportResult.m_aActionResult = (AActionResult[])
						m_actionResults.toArray(new AActionResult[m_actionResults.size()]);
				m_tReportResult.m_aUserData = m_userData.packUserData();
			}
		} catch (AReportExecutionException e) {
			AReportResult result = AReportResult.createError(displayFile, -1, e.getLocalizedMessage());
			m_tReportResult.m_aErrors = result.getErrorLog();
		}
	}

	public Serializable getProperty(String sName) {
		return m_userData.getProperty(sName);
	}

	public void setProperty(String sName, String sValue) {
		m_userData.setProperty(sName, sValue);
	}

	public void setPropertyBytes(String sName, byte[] bytedata) {
		m_userData.setPropertyBytes(sName, bytedata);
	}

	public java.lang.Process execute(String cmd) throws IOException {
		java.lang.Runtime rt = java.lang.Runtime.getRuntime();
		return rt.exec(cmd);
	}

	public String[] getProperties() {
		return m_userData.getPropertyNames();
	}

	AUserData[] getUserData() {
		return m_tReportResult.m_aUserData;
	}

	AUserData[] getNoTempUserData() {
		return m_userData.packUserData();
	}

	public Object createOLEObject(String sClsidOrProgId) {
		return null;
	}

	@Override
	public String toString() {
		return "Context @" + Integer.toHexString(hashCode());
	}

	public IChart createChart(int type, int width,
			int height) {
		switch (type) {
			case 1:
				return new AArisBarChart(width, height);
			case 2:
				return new AArisLineChart(width, height);
			case 3:
				return new AArisPieChart(width, height);
			case 4:
				return new AArisRadarChart(width, height);
			default:
				throw new IllegalArgumentException("Chart type (" + Integer.toString(type) + ") not allowed.");
		}
	}		

	public String getEnvironment() {
		return "STD";
	}
	
	private class TempResult {
		String m_sDisplayFileName = "";
		byte[] m_byResult = new byte[0];
		IActionResult[] m_aActionResult = new IActionResult[0];
		AUserData[] m_aUserData = new AUserData[0];
		AErrorEntry[] m_aErrors = new AErrorEntry[0];
	}

}
