package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.properties.AAMLBundle;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLSAXReader;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AMsgListLog;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AMergeException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefaultSourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.APermission;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.IThread;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AMLSourceReader extends ADefaultSourceReader implements IAMLSourceReader {
	/**
	 * m_oReaderProperties
	 *         Member 
	 */
	private AReaderProperties m_oReaderProperties = null;

	/**
	 * m_oOption
	 *         Member 
	 */
	private final AMLOptions m_oOption;

	/**
	 * m_oState
	 *         Member 
	 */
	private final IState m_oState;

	/**
	 * m_mapLocales2IODs
	 *         Member mapping language ids to IOIDs
	 */
	private final Map<Integer,IOID> m_mapLocales2IODs;

	/**
	 * m_bReadUsers
	 *         member true if users not read yet
	 */
	private boolean m_bReadUsers;

	/**
	 * m_bReadUserGroups
	 *         member true if user groups not read yet
	 */
	private boolean m_bReadUserGroups;

	/**
	 * m_bReadExtCxnDefs
	 *         member true if external connection definitions not read yet
	 */
	private boolean m_bReadExtCxnDefs;

	/**
	 * m_Globals
	 *             Member shared across all XMLListener
	 */
	private final AGlobals m_Globals;

	/**
	 * m_ImportFile
	 *             Member Filename for the xml file to use as import
	 */
	private String m_ImportFile;


	/**
	 * m_bReadPrefixes
	 *             Member true if prefixes not read
	 */
	private boolean m_bReadPrefixes;
	
	/**
	 * m_importGroupPath
	 *             import group path per language id
	 */
	private Map<Integer,List<AGroupKey>> m_importGroupPath;
	
	/**
	 * Background thread of the current ObjDef block series; null when no series is running, and
	 * set back to null when a series ends so that the next getObjDefs call starts a new pass over
	 * the file.
	 */
	private IThread m_ObjDefReader;
	
	/**
	 * Hands ObjDef blocks from m_ObjDefReader to the calling thread; a new one is taken from the
	 * plugin manager and sized with the ObjDef block size each time a series starts.
	 */
	private IReadDataSync m_ObjDefDataSync;
	
    /**
     * Last AMergeException caught by a block reader thread. It is shared by all six block readers,
     * cleared at the start of each block call and rethrown to the caller after the wait; other
     * exceptions in the threads are only logged and never reach the caller.
     */
    private AMergeException m_Ex = null;
	
	/**
	 * Background thread of the current ComDef block series, handled like m_ObjDefReader.
	 */
	private IThread m_ComObjDefReader;

	/**
	 * Sync object paired with m_ComObjDefReader, sized with the ComDef block size.
	 */
	private IReadDataSync m_ComObjDefDataSync;

	/**
	 * Background thread of the current text definition block series, handled like m_ObjDefReader.
	 */
	private IThread m_TextDefReader;

	/**
	 * Sync object paired with m_TextDefReader, sized with the text definition block size.
	 */
	private IReadDataSync m_TextDefDataSync;
	
	/**
	 * Background thread of the current connection definition block series, handled like
	 * m_ObjDefReader.
	 */
	private IThread m_CxnDefReader;

	/**
	 * Sync object paired with m_CxnDefReader, sized with the connection definition block size.
	 */
	private IReadDataSync m_CxnDefDataSync;

	/**
	 * Background thread of the current model block series, handled like m_ObjDefReader.
	 */
	private IThread m_ModelReader;
	
	/**
	 * Sync object paired with m_ModelReader, sized with the model block size.
	 */
	private IReadDataSync m_ModelDataSync;
	
	/**
	 * Set by doMethodChecks when the file's format version sorts below "70". It is read only when
	 * the model reader thread builds its context, so it has an effect only if the checks ran
	 * before the getModels call that starts a series.
	 */
	private boolean m_IsBefore70 = false;
	
	/**
	 * Background thread of the current assignment block series, handled like m_ObjDefReader.
	 */
	private IThread m_AssignmentDefReader;
	
	/**
	 * Sync object paired with m_AssignmentDefReader, sized with the assignment block size.
	 */
	private IReadDataSync m_AssignmentDataSync;
	
	/**
	 * m_workingSet
	 *             Member Workingsets for all reader
	 */
	private IWorkingSet m_workingSet;

    /**
     * Login data given to the constructor; its method instance goes to the superclass and its user
     * name into AGlobals.
     */
    private ILoginInformation m_loginInformation;

    /**
	 * ctor
	 * 
	 * @param p_oState   the state
	 * @param p_oOptions the options for the merge
	 */
	public AMLSourceReader(IState p_oState, IWorkingSet p_workingSet, 
						   ILoginInformation p_loginInformation, AMLOptions p_oOptions, String p_ImportFile, 
						   AOEMProfile p_Profile, Map<Integer,List<AGroupKey>> p_importGroupPath) {
		// The superclass receives the state's exception factory and the login's method instance.
		super(p_oState.getExceptionFactory(), p_loginInformation.getMethodInstance());
        m_workingSet = p_workingSet;
		m_oState = p_oState;
		m_oOption = p_oOptions;
		
		// The same map object is handed to the context data of many passes, so whatever one pass
		// stores under a language id is visible to every later pass.
		m_mapLocales2IODs = new HashMap<Integer,IOID>();

		// One properties object, carrying the stop-on-error option, is reused by every
		// AMLSAXReader this class creates, including those in the reader threads.
		m_oReaderProperties = new AReaderProperties(m_oOption.isStopOnError());
		// Each once-only flag starts true, meaning the data still has to be read; the matching get
		// method sets it false after its single pass.
		m_bReadUsers = true;
		m_bReadUserGroups = true;
		m_bReadExtCxnDefs = true;
		m_bReadPrefixes = true;
		
		// Messages are taken from the AML resource bundle in the locale of the state's own
		// resource bundle.
		final IResourceBundle oRes = AAMLBundle.getBundle(m_oState.getResourceBundle().getLocale());
		
		
		// AGlobals is the one object shared by all context data and readers: it supplies the log
		// chain for each reader and the message logger, resource bundle and IOID factory that
		// doMethodChecks and getResult use later.
		m_Globals = new AGlobals(m_oOption.getModelDefaults(),
								 m_oState.getLogfile(),
								 getMethodInstance(),
								 oRes,
								 p_Profile,
								 p_loginInformation.getUserName(),
								 m_oOption.isSaveLinkedModelToMainModelGroupPath(),
								 m_oOption.getImportgroupID());
		m_ImportFile = p_ImportFile;
        m_loginInformation = p_loginInformation;
		// Import group paths keyed by language id; getGroups looks up only the entry for the
		// conflict language.
		m_importGroupPath = p_importGroupPath;	
	}

	public ILoginInformation getLoginInformation() {
		return m_loginInformation;
	}

	/**
	 * hasExportPermission
	 * @return true
	 */
	@Override
	public boolean hasExportPermission() {
		// Always true; neither the file nor the user is examined.
		return true;
	}
	
	//
	// groups
	//
	
	@Override
	public boolean getGroups(IContentMap p_Groups) throws AMergeException {
		//Get context data
		final int iLanguageId = ((IMergeOptions)m_oState.getOptions()).getConflictLanguageId();
		// The import group path is looked up under the merge's conflict language id, and the
		// context receives null if the map has no entry for it. The content map must be an
		// AGroupContentMap, or the cast throws ClassCastException.
		final AGroupContextData oContext = new AGroupContextData(getState(),
																 m_oOption,
																 (AGroupContentMap)p_Groups,
																 m_mapLocales2IODs,
																 m_Globals,
																 m_importGroupPath.get(iLanguageId));

		// Each pass builds its own reader, and the element names registered below decide which
		// parts of the file reach the context.
		final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
													  m_Globals.getLogChain());
		oReader.setLocale(getState().getResourceBundle().getLocale());
		oReader.addXMLListener("AttrValue", oContext);
		oReader.addXMLListener("AttrDef", oContext);
		addStyledDocumentListener(oReader, oContext);
		oReader.addXMLListener("Group", oContext);
		oReader.addXMLListener("GUID", oContext);
		oReader.addXMLListener("AML", oContext);
		// The whole file is parsed in this one call and false is always returned, so the caller
		// gets every group at once and makes no follow-up call.
		oReader.runXMLReader(false, m_ImportFile);
		return false;
	}
	
    /**
     * Registers one context for the fifteen element names of styled text, from BackGroundColor to
     * Underline; several passes that read attribute values use it, while getTextDefs registers the
     * same names itself.
     */
    private void addStyledDocumentListener(AMLSAXReader oReader, IXMLObjectListener oContext) {
        oReader.addXMLListener("BackGroundColor", oContext);
        oReader.addXMLListener("Bold", oContext);
        oReader.addXMLListener("Container", oContext);
        oReader.addXMLListener("Enumeration", oContext);
        oReader.addXMLListener("Font", oContext);
        oReader.addXMLListener("Italic", oContext);
        oReader.addXMLListener("SoftHyphen", oContext);
        oReader.addXMLListener("LineBreak", oContext);
        oReader.addXMLListener("Paragraph", oContext);
        oReader.addXMLListener("PlainText", oContext);
        oReader.addXMLListener("SizeElement", oContext);
        oReader.addXMLListener("StrikeThrough", oContext);
        oReader.addXMLListener("StyledElement", oContext);
        oReader.addXMLListener("TextColor", oContext);
        oReader.addXMLListener("Underline", oContext);
    }
	@Override
	public boolean getObjDefs(final IContentMap p_ObjDefs) throws AException {
		// Emptied on every call, so the map holds only the block produced by this call.
		p_ObjDefs.clear();
		// A thread that exists but has already ended means the previous call delivered the last
		// full block. For example, with a block size of 100 and 200 definitions, two calls return
		// 100 objects each with true, and a third finds the thread finished and returns false with
		// an empty map, without parsing again.
		if ((m_ObjDefReader != null) && (!m_ObjDefReader.isAlive())) {
			m_ObjDefReader = null;
			return false;
		}
        // Cleared before waiting so an exception stored during an earlier call is not thrown again
        // here.
        m_Ex = null;
        if (m_ObjDefReader == null) {
        	// Starting a series: a fresh sync object is fetched and sized before the thread
        	// starts, because the thread's context writes through it from its first element.
        	m_ObjDefDataSync = AServerRuntime.theInstance().getPluginManager().getPlugin(IReadDataSync.class);
        	m_ObjDefDataSync.init(getWorkingSet().getObjDefBlockSize());
        	// The thread writes into the map passed on the call that started the series. Later
        	// calls clear and size-check their own argument, so they only see the blocks if they
        	// pass that same map object.
        	m_ObjDefReader = ATimerCreater.theInstance().createThread(new Runnable() {
        		public void run() {
        			//Get context data
        			final AObjDefContextData oContext = new AObjDefContextData(m_mapLocales2IODs,
        					p_ObjDefs, //AContentMap
        					m_Globals,
        					m_ObjDefDataSync);
        			final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
        					m_Globals.getLogChain());
        			oReader.setLocale(getState().getResourceBundle().getLocale());
        			oReader.addXMLListener("AttrValue", oContext);
        			oReader.addXMLListener("AttrDef", oContext);
        			addStyledDocumentListener(oReader, oContext);
        			oReader.addXMLListener("Group", oContext);
        			oReader.addXMLListener("GUID", oContext);
        			oReader.addXMLListener("ObjDef", oContext);

        			oReader.addXMLListener("MasterGUID", oContext);
        			oReader.addXMLListener("SymbolGUID", oContext);

        			oReader.addXMLListener("AML", oContext);
        			try {
        				oReader.runXMLReader(false, m_ImportFile);
        			} catch (AMergeException ex) {
        				m_Ex = ex;
        			} catch (Exception ex) {
        				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be" , ex);
        			} finally {
        				// Signalled in finally so a waiting caller is released however the pass
        				// ends, including after an exception.
        				m_ObjDefDataSync.signalReaderFinished();
        			}
        		}
        	}, "ARIS XML Import ObjDef Reader");
        	m_ObjDefReader.start();
        }
        // The caller blocks here until the reader hands over the next block or reports that it has
        // finished.
        m_ObjDefDataSync.waitForReader(m_ObjDefReader);
        if (m_Ex != null)
        	throw m_Ex;
        // A short block is the last one: with a block size of 100 and 250 definitions, the calls
        // return 100, 100 and 50 objects with true, true and false. Dropping the thread lets the
        // next call start a new series.
        if (p_ObjDefs.size() < getWorkingSet().getObjDefBlockSize()) {
        	m_ObjDefReader = null;
        	return false;
        }
		return true;
	}

	@Override
	public boolean getComDefs(final IContentMap p_ComDefs) throws AException {
		// Same block protocol as getObjDefs, sized with the ComDef block size; this pass reads
		// OLEDef and Blob elements and registers no styled-text names.
		p_ComDefs.clear();
		// Ended thread after a full last block: the series is over, so the reference is dropped
		// and false is returned.
		if ((m_ComObjDefReader != null) && (!m_ComObjDefReader.isAlive())) {
			m_ComObjDefReader = null;
			return false;
		}
        // Cleared so only an exception from this series' thread is rethrown.
        m_Ex = null;
        if (m_ComObjDefReader == null) {
        	m_ComObjDefDataSync = AServerRuntime.theInstance().getPluginManager().getPlugin(IReadDataSync.class);
        	m_ComObjDefDataSync.init(getWorkingSet().getComDefBlockSize());
        	m_ComObjDefReader = ATimerCreater.theInstance().createThread(new Runnable() {
        		public void run() {
        			//Get context data
        			final AComObjDefContextData oContext = new AComObjDefContextData(m_mapLocales2IODs,
        					p_ComDefs, //AContentMap
        					m_Globals,
        					m_ComObjDefDataSync);
        			final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
        					m_Globals.getLogChain());
        			oReader.setLocale(getState().getResourceBundle().getLocale());
        			oReader.addXMLListener("AttrValue", oContext);
        			oReader.addXMLListener("AttrDef", oContext);
        			oReader.addXMLListener("OLEDef", oContext);
        			oReader.addXMLListener("GUID", oContext);
        			oReader.addXMLListener("AML", oContext);
        			oReader.addXMLListener("Blob", oContext);
        			try {
        				oReader.runXMLReader(false, m_ImportFile);
        			} catch (AMergeException ex) {
        				m_Ex = ex;
        			} catch (Exception ex) {
        				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be" , ex);
        			} finally {
        				m_ComObjDefDataSync.signalReaderFinished();
        			}
        		}
        	}, "ARIS XML Import ComDef Reader");
        	m_ComObjDefReader.start();
        }
        m_ComObjDefDataSync.waitForReader(m_ComObjDefReader);
        if (m_Ex != null)
        	throw m_Ex;
        // Fewer entries than the ComDef block size marks the final block.
        if (p_ComDefs.size() < getWorkingSet().getComDefBlockSize()) {
        	m_ComObjDefReader = null;
        	return false;
        }
		return true;
	}

	@Override
	public boolean getTextDefs(final IContentMap p_TextDefs) throws AException {
		// Same block protocol as getObjDefs, sized with the text definition block size; FFTextDef
		// elements and the styled-text names are registered directly rather than through
		// addStyledDocumentListener.
		p_TextDefs.clear();
		if ((m_TextDefReader != null) && (!m_TextDefReader.isAlive())) {
			m_TextDefReader = null;
			return false;
		}
        m_Ex = null;
        if (m_TextDefReader == null) {
        	m_TextDefDataSync = AServerRuntime.theInstance().getPluginManager().getPlugin(IReadDataSync.class);
        	m_TextDefDataSync.init(getWorkingSet().getTextDefBlockSize());
        	m_TextDefReader = ATimerCreater.theInstance().createThread(new Runnable() {
        		public void run() {
        			//Get context data
        			final ATextDefContextData oContext = new ATextDefContextData(m_mapLocales2IODs,
        					p_TextDefs, //AContentMap
        					m_Globals,
        					m_TextDefDataSync);
        			final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
        					m_Globals.getLogChain());
        			oReader.setLocale(getState().getResourceBundle().getLocale());
        			oReader.addXMLListener("AttrValue", oContext);
        			oReader.addXMLListener("AttrDef", oContext);
        			oReader.addXMLListener("FFTextDef", oContext);
        			oReader.addXMLListener("GUID", oContext);
        			oReader.addXMLListener("AML", oContext);
        			oReader.addXMLListener("BackGroundColor", oContext);
        			oReader.addXMLListener("Bold", oContext);
        			oReader.addXMLListener("Container", oContext);
        			oReader.addXMLListener("Enumeration", oContext);
        			oReader.addXMLListener("Font", oContext);
        			oReader.addXMLListener("Italic", oContext);
        			oReader.addXMLListener("SoftHyphen", oContext);
        			oReader.addXMLListener("LineBreak", oContext);
        			oReader.addXMLListener("Paragraph", oContext);
        			oReader.addXMLListener("PlainText", oContext);
        			oReader.addXMLListener("SizeElement", oContext);
        			oReader.addXMLListener("StrikeThrough", oContext);
        			oReader.addXMLListener("StyledElement", oContext);
        			oReader.addXMLListener("TextColor", oContext);
        			oReader.addXMLListener("Underline", oContext);
        			try {
        				oReader.runXMLReader(false, m_ImportFile);
        			} catch (AMergeException ex) {
        				m_Ex = ex;
        			} catch (Exception ex) {
        				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be" , ex);
        			} finally {
        				// Releases the waiting caller even when parsing fails.
        				m_TextDefDataSync.signalReaderFinished();
        			}
        		}
        	}, "ARIS XML Import CxnDef Reader");
        	m_TextDefReader.start();
        }
        m_TextDefDataSync.waitForReader(m_TextDefReader);
        if (m_Ex != null)
        	throw m_Ex;
        // Fewer entries than the text definition block size marks the final block.
        if (p_TextDefs.size() < getWorkingSet().getTextDefBlockSize()) {
        	m_TextDefReader = null;
        	return false;
        }
		return true;
	}
	
	@Override
	public boolean getCxnDefs(final IContentMap p_CxnDefs) throws AException {
		// Same block protocol as getObjDefs, sized with the connection definition block size; the
		// context also listens to ObjDef elements next to CxnDef.
		p_CxnDefs.clear();
		if ((m_CxnDefReader != null) && (!m_CxnDefReader.isAlive())) {
			m_CxnDefReader = null;
			return false;
		}
        m_Ex = null;
        if (m_CxnDefReader == null) {
        	m_CxnDefDataSync = AServerRuntime.theInstance().getPluginManager().getPlugin(IReadDataSync.class);
        	m_CxnDefDataSync.init(getWorkingSet().getCxnDefBlockSize());
        	m_CxnDefReader = ATimerCreater.theInstance().createThread(new Runnable() {
        		public void run() {
        			//Get context data
        			final ACxnDefContextData oContext = new ACxnDefContextData(m_mapLocales2IODs,
        					p_CxnDefs, //AContentMap
        					m_Globals,
        					m_CxnDefDataSync);
        			final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
        					m_Globals.getLogChain());
        			oReader.setLocale(getState().getResourceBundle().getLocale());
        			oReader.addXMLListener("AttrDef", oContext);
        			oReader.addXMLListener("AttrValue", oContext);
        			addStyledDocumentListener(oReader, oContext);
        			oReader.addXMLListener("ObjDef", oContext);
        			oReader.addXMLListener("CxnDef", oContext);
        			oReader.addXMLListener("Group", oContext);
        			oReader.addXMLListener("GUID", oContext);
        			oReader.addXMLListener("AML", oContext);
        			try {
        				oReader.runXMLReader(false, m_ImportFile);
        			} catch (AMergeException ex) {
        				m_Ex = ex;
        			} catch (Exception ex) {
        				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be" , ex);
        			} finally {
        				// Releases the waiting caller even when parsing fails.
        				m_CxnDefDataSync.signalReaderFinished();
        			}
        		}
        	}, "ARIS XML Import CxnDef Reader");
        	m_CxnDefReader.start();
        }
        m_CxnDefDataSync.waitForReader(m_CxnDefReader);
        if (m_Ex != null)
        	throw m_Ex;
        // Fewer entries than the connection definition block size marks the final block.
        if (p_CxnDefs.size() < getWorkingSet().getCxnDefBlockSize()) {
        	m_CxnDefReader = null;
        	return false;
        }
		return true;
	}
	
	@Override
	public boolean getModels(final IContentMap p_Models) throws AException {
		// Same block protocol as getObjDefs, sized with the model block size; this pass registers
		// the largest set of element names, covering occurrences, lanes, graphics and their GUIDs.
		p_Models.clear();
		if ((m_ModelReader != null) && (!m_ModelReader.isAlive())) {
			m_ModelReader = null;
			return false;
		}
        m_Ex = null;
        if (m_ModelReader == null) {
        	m_ModelDataSync = AServerRuntime.theInstance().getPluginManager().getPlugin(IReadDataSync.class);
        	m_ModelDataSync.init(getWorkingSet().getModelBlockSize());
        	m_ModelReader = ATimerCreater.theInstance().createThread(new Runnable() {
        		public void run() {
        			//Get context data
        			final AModelsContextData oContext = new AModelsContextData(getState(),
        					m_mapLocales2IODs,
        					p_Models, //AContentMap
        					m_Globals,
        					m_ModelDataSync,
        					m_IsBefore70);
        			final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
        					m_Globals.getLogChain());
        			oReader.setLocale(getState().getResourceBundle().getLocale());
        			oReader.addXMLListener("AttrValue", oContext);
        			oReader.addXMLListener("AttrDef", oContext);
        			addStyledDocumentListener(oReader, oContext);
        			oReader.addXMLListener("Model", oContext);
        			oReader.addXMLListener("GUID", oContext);
        			oReader.addXMLListener("ObjOcc", oContext);
        			oReader.addXMLListener("CxnOcc", oContext);
        			oReader.addXMLListener("ExtCxnOcc", oContext);
        			oReader.addXMLListener("Group", oContext);
        			oReader.addXMLListener("Lane", oContext);
        			oReader.addXMLListener("Pen", oContext);
        			oReader.addXMLListener("Brush", oContext);
        			oReader.addXMLListener("Flag", oContext);
        			oReader.addXMLListener("Position", oContext);
        			oReader.addXMLListener("Size", oContext);
        			oReader.addXMLListener("FFTextOcc", oContext);
        			oReader.addXMLListener("AttrOcc", oContext);
        			oReader.addXMLListener("MasterGUID", oContext);
        			oReader.addXMLListener("AML", oContext);
        			oReader.addXMLListener("SymbolGUID", oContext);
        			oReader.addXMLListener("OLEOcc", oContext);
        			oReader.addXMLListener("Blob", oContext);	
        			oReader.addXMLListener("GfxObj", oContext);
        			oReader.addXMLListener("Union", oContext);
        			oReader.addXMLListener("Polygon", oContext);
        			oReader.addXMLListener("RoundedRectangle", oContext);
        			oReader.addXMLListener("TypeGUID", oContext);
        			oReader.addXMLListener("TemplateGUID", oContext);
        			oReader.addXMLListener("ExternalGUID", oContext);

        			try {
        				oReader.runXMLReader(false, m_ImportFile);
        			} catch (AMergeException ex) {
        				m_Ex = ex;
        			} catch (Exception ex) {
        				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be" , ex);
        			} finally {
        				// Releases the waiting caller even when parsing fails.
        				m_ModelDataSync.signalReaderFinished();
        			}
        		}
        	}, "ARIS XML Import Model Reader");
        	m_ModelReader.start();
        }
        m_ModelDataSync.waitForReader(m_ModelReader);
        if (m_Ex != null)
        	throw m_Ex;
        // Fewer entries than the model block size marks the final block.
        if (p_Models.size() < getWorkingSet().getModelBlockSize()) {
        	m_ModelReader = null;
        	return false;
        }

		return true;
	}

	@Override
	public boolean getPrefixes(IContentMap p_Prefixes) throws AException {
		//  read the prefixes only once
		if (m_bReadPrefixes) {
			p_Prefixes.clear();
			final APrefixContextData oContext = new APrefixContextData(p_Prefixes, m_Globals);
			final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
					m_Globals.getLogChain());
			oReader.setLocale(getState().getResourceBundle().getLocale());
			oReader.addXMLListener("Prefix", oContext);
			oReader.addXMLListener("AML", oContext);
			oReader.setStopTypeId((short) 1);
			oReader.runXMLReader(false, m_ImportFile);
			// Reset only after runXMLReader returns; if it throws, the flag stays true and the
			// next call parses again.
			m_bReadPrefixes = false;
			return true;						
		}
		return false;
	}

	
    //
    // users
    //
    
    @Override
    public boolean getUsers(IContentMap p_Users) throws AMergeException {
    	//Only one time
        if (m_bReadUsers) {
            // Read once; false is returned on the reading call and on every later one, so the
            // caller gets all users from a single call.
            p_Users.clear();
            AUsersContextData oContext = new AUsersContextData(m_mapLocales2IODs, p_Users, m_Globals);
    		final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
    				m_Globals.getLogChain());
    		oReader.setLocale(getState().getResourceBundle().getLocale());
    		oReader.addXMLListener("AttrDef", oContext);
    		oReader.addXMLListener("AttrValue", oContext);
    		addStyledDocumentListener(oReader, oContext);
    		oReader.addXMLListener("User", oContext);
    		oReader.addXMLListener("GUID", oContext);
    		oReader.addXMLListener("FilterGUID", oContext);
    		oReader.addXMLListener("Prefix", oContext);
    		oReader.addXMLListener("AML", oContext);
    		oReader.setStopTypeId((short) 1);
    		oReader.runXMLReader(false, m_ImportFile);
    		// Cleared after a successful pass, so a pass that throws is retried on the next call.
    		m_bReadUsers = false;
        }
        return false;
    }
    
    //
    // user groups
    //
    
    @Override
    public boolean getUserGroups(IContentMap p_UserGroups) throws AMergeException {
    	//Only one time
        if (m_bReadUserGroups) {
        	// Same once-only pattern as getUsers, using the user group flag.
        	p_UserGroups.clear();
    		AUserGroupsContextData oContext = new AUserGroupsContextData(m_mapLocales2IODs, p_UserGroups, m_Globals);
    		final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
    				m_Globals.getLogChain());
    		oReader.setLocale(getState().getResourceBundle().getLocale());
    		oReader.addXMLListener("AttrDef", oContext);
    		oReader.addXMLListener("AttrValue", oContext);
    		addStyledDocumentListener(oReader, oContext);
    		oReader.addXMLListener("FilterGUID", oContext);
    		oReader.addXMLListener("GUID", oContext);
    		oReader.addXMLListener("UserGroup", oContext);
    		oReader.addXMLListener("Prefix", oContext);
    		oReader.addXMLListener("AML", oContext);
    		oReader.setStopTypeId((short) 1);
    		oReader.runXMLReader(false, m_ImportFile);
    		// Cleared after a successful pass, so a pass that throws is retried on the next call.
    		m_bReadUserGroups = false;
        }
        return false;
    }
	
    //
    // permissions
    //
    
    @Override
    public APermission getPermission(IOID p_oUserId) throws AException {
        // Full permission is returned for every user id; the argument is not examined.
        APermission oPermission;
        oPermission = APermission.PERMISSION_FULL;
        return oPermission;
    }
	
	@Override
	public void getLDAPSettings(IContentMap p_LDAPSettings) throws AException {
	    // No once-only flag and no clearing: every call parses the file again and hands the
	    // caller's map to a new context.
	    ALDAPAttributesContextData oContext = new ALDAPAttributesContextData(p_LDAPSettings, m_Globals);
		final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
				m_Globals.getLogChain());
		oReader.setLocale(getState().getResourceBundle().getLocale());
		oReader.addXMLListener("LDAPProperty", oContext);
		oReader.addXMLListener("LDAPSettings", oContext);
		oReader.addXMLListener("AML", oContext);
		oReader.setStopTypeId((short) 5);
		oReader.runXMLReader(false, m_ImportFile);		
	}

	@Override
	public boolean getAssignments(final IContentMap p_Assignments) throws AException {
		// Same block protocol as getObjDefs, sized with the assignment block size; unlike the
		// other block readers, this context receives neither the language map nor the state.
		p_Assignments.clear();
		if ((m_AssignmentDefReader != null) && (!m_AssignmentDefReader.isAlive())) {
			m_AssignmentDefReader = null;
			return false;
		}
		m_Ex = null;
		if (m_AssignmentDefReader == null) {
			m_AssignmentDataSync = AServerRuntime.theInstance().getPluginManager().getPlugin(IReadDataSync.class);
			m_AssignmentDataSync.init(getWorkingSet().getAssignmentBlockSize());
			m_AssignmentDefReader = ATimerCreater.theInstance().createThread(new Runnable() {
				public void run() {
					//Get context data
					final AModelLinksContextData oContext = new AModelLinksContextData(p_Assignments, m_Globals,
																		               m_AssignmentDataSync);
					final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
							m_Globals.getLogChain());
					oReader.setLocale(getState().getResourceBundle().getLocale());
					oReader.addXMLListener("Group", oContext);
					oReader.addXMLListener("ObjDef", oContext);

					oReader.addXMLListener("CxnDef", oContext);

					oReader.addXMLListener("Model", oContext);


					oReader.addXMLListener("TypeGUID", oContext);
					oReader.addXMLListener("AML", oContext);
					try {
						oReader.runXMLReader(false, m_ImportFile);
					} catch (AMergeException ex) {
						m_Ex = ex;
					} catch (Exception ex) {
						Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be" , ex);
					} finally {
						// Releases the waiting caller even when parsing fails.
						m_AssignmentDataSync.signalReaderFinished();
					}
				}
			}, "ARIS XML Import Assignment Reader");
			m_AssignmentDefReader.start();
		}
		m_AssignmentDataSync.waitForReader(m_AssignmentDefReader);
		if (m_Ex != null)
			throw m_Ex;
		// Fewer entries than the assignment block size marks the final block.
		if (p_Assignments.size() < getWorkingSet().getAssignmentBlockSize()) {
			m_AssignmentDefReader = null;
			return false;
		}
		return true;
	}
	
	
	@Override
	public IContentMap getLanguages() throws AMergeException {
		// get languages
		AContentMap oLanguages = new AContentMap();
		// A new content map is built and returned on each call; the context also receives the
		// shared language-to-IOID map.
		IXMLObjectListener oLanguagesContext = new ALanguageRecordsContextData(oLanguages, m_mapLocales2IODs, m_Globals);
		final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
				m_Globals.getLogChain());
		oReader.setLocale(getState().getResourceBundle().getLocale());
		oReader.addXMLListener("Language", oLanguagesContext);
		oReader.addXMLListener("LogFont", oLanguagesContext);			
		oReader.addXMLListener("AML", oLanguagesContext);
		oReader.setStopTypeId((short) 1);
		oReader.runXMLReader(false, m_ImportFile);
		return oLanguages;	
	}
		
		
	
	@Override
	public boolean getFontStyleSheets(IContentMap p_FontStyleSheets)
    throws AMergeException {
		// Parses the file on every call without clearing the caller's map and always returns
		// false, so one call delivers all style sheets.
		AFontStyleSheetsContextData oContext = new AFontStyleSheetsContextData(p_FontStyleSheets, m_mapLocales2IODs, m_Globals);
		final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
				m_Globals.getLogChain());
		oReader.setLocale(getState().getResourceBundle().getLocale());
		oReader.addXMLListener("AttrDef", oContext);
		oReader.addXMLListener("AttrValue", oContext);
		addStyledDocumentListener(oReader, oContext);
		oReader.addXMLListener("FontNode", oContext);
		oReader.addXMLListener("FontStyleSheet", oContext);
		oReader.addXMLListener("GUID", oContext);			
		oReader.addXMLListener("AML", oContext);
		oReader.setStopTypeId((short) 1);
		oReader.runXMLReader(false, m_ImportFile);
		return false;
	}
	
	
	/**
	 * doMethodChecks
	 *               method check algorithm
	 * @return result of the last check run, false if the format version is not supported
	 */
	public boolean doMethodChecks() {
		// Three passes over the file: format version, model data, then all objects. ok holds the
		// result of the latest pass that did not throw; a failing first or second pass is only
		// logged and leaves the previous result in place, while a failing third pass gives false.
		boolean ok;
		ok=true;
		// Collects the format version from the AML and Header-Info elements during the first pass.
		AFormatVersion oData = new AFormatVersion();
		
		final AMLSAXReader oReader1 = new AMLSAXReader(m_oReaderProperties,
				m_Globals.getLogChain());
		oReader1.addXMLListener("AML", oData);
		oReader1.addXMLListener("Header-Info", oData);
		oReader1.setStopTypeId((short) 9);
		oReader1.setLocale(getState().getResourceBundle().getLocale());
		try {
			// The reader's return value becomes the interim result; an AMergeException is only
			// logged and leaves ok true.
			ok = oReader1.runXMLReader(false, m_ImportFile);
		} catch (AMergeException ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
		}
		
		// Versions are compared as strings. Null, or anything sorting below "61", counts as too
		// old, and anything above "71" as too new; both log a warning and return false before the
		// other passes run. For example, "65" sorts below both "70" and "71", so it sets
		// m_IsBefore70 and logs the old-export warning, while "70" only logs the warning.
		if ((oData.getFormatVersion() == null) || ("71".compareTo(oData.getFormatVersion()) != 0)) {
			if ((oData.getFormatVersion() == null)|| (oData.getFormatVersion().compareTo("61")<0)) {
				m_Globals.writeInfo(
						Level.WARNING,
						AAMLHelper.getResourceText(m_Globals.getResourceBundle(),
								"AML.import.warning.ToOldExportFile.STR", ""));
				return false;
			} else if (oData.getFormatVersion().compareTo("71")>0){
				m_Globals.writeInfo(
						Level.WARNING,
						AAMLHelper.getResourceText(m_Globals.getResourceBundle(),
								"AML.import.warning.NewExportFile.STR", ""));
				return false;
			} else {
				if (oData.getFormatVersion().compareTo("70")<0)
					m_IsBefore70 = true;
				if (oData.getFormatVersion().compareTo("71")<0)
				m_Globals.writeInfo(
						Level.WARNING,
						AAMLHelper.getResourceText(m_Globals.getResourceBundle(),
								"AML.import.warning.OldExportFile.STR", ""));
			}

		}
		
		// The second pass reads models with their groups, type GUIDs and user groups; its type
		// assignments feed the third pass.
		AMethodChecksModelData oData1ModelGUID = new AMethodChecksModelData(m_Globals, m_oReaderProperties.isStopOnError());
		
		final AMLSAXReader oReader2 = new AMLSAXReader(m_oReaderProperties,
				m_Globals.getLogChain());
		oReader2.setLocale(getState().getResourceBundle().getLocale());
		oReader2.addXMLListener("AML", oData1ModelGUID);
		addStyledDocumentListener(oReader2, oData1ModelGUID);
		oReader2.addXMLListener("GUID", oData1ModelGUID);
		oReader2.addXMLListener("Group", oData1ModelGUID);
		oReader2.addXMLListener("Model", oData1ModelGUID);
		oReader2.addXMLListener("TypeGUID", oData1ModelGUID);
		oReader2.addXMLListener("UserGroup", oData1ModelGUID);
		oReader2.addXMLListener("Header-Info", oData1ModelGUID);
		try {
			// A thrown exception is logged and leaves ok at the first pass's value.
			ok = oReader2.runXMLReader(true, m_ImportFile);
		} catch (AMergeException ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
		}
		// The type assignments are taken from the second pass's AMethodChecksModelData, after
		// that pass has run.
		AMethodChecksContextData oData2Objects = new AMethodChecksContextData(
				m_Globals, m_oReaderProperties.isStopOnError(), oData1ModelGUID.getModelTypeGuidAssignments());
		// The third pass checks all object kinds, occurrences, users, deletions and free text
		// against the collected model type assignments.
		final AMLSAXReader oReader3 = new AMLSAXReader(m_oReaderProperties,
				m_Globals.getLogChain());
		oReader3.setLocale(getState().getResourceBundle().getLocale());
		oReader3.addXMLListener("AttrDef", oData2Objects);
		oReader3.addXMLListener("AttrValue", oData2Objects);
		addStyledDocumentListener(oReader3, oData2Objects);
		oReader3.addXMLListener("GUID", oData2Objects);
		oReader3.addXMLListener("Group", oData2Objects);
		oReader3.addXMLListener("Model", oData2Objects);
		oReader3.addXMLListener("ObjDef", oData2Objects);
		oReader3.addXMLListener("ObjOcc", oData2Objects);
		oReader3.addXMLListener("CxnDef", oData2Objects);
		oReader3.addXMLListener("CxnOcc", oData2Objects);
		oReader3.addXMLListener("ExtCxnDef", oData2Objects);
		oReader3.addXMLListener("ExtCxnOcc", oData2Objects);
		oReader3.addXMLListener("User", oData2Objects);
		oReader3.addXMLListener("UserGroup", oData2Objects);
		oReader3.addXMLListener("Database", oData2Objects);
		oReader3.addXMLListener("FFTextDef", oData2Objects);

		oReader3.addXMLListener("Delete", oData2Objects);
		oReader3.addXMLListener("Header-Info", oData2Objects);
		oReader3.addXMLListener("MasterGUID", oData2Objects);
		oReader3.addXMLListener("AML", oData2Objects);
		oReader3.addXMLListener("SymbolGUID", oData2Objects);
		oReader3.addXMLListener("TypeGUID", oData2Objects);
		oReader3.addXMLListener("TemplateGUID", oData2Objects);
		oReader3.addXMLListener("ExternalGUID", oData2Objects);

		try {
			ok = oReader3.runXMLReader(true, m_ImportFile);
		} catch (AMergeException ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
			// Only in this last pass does a merge exception force the result to false.
			ok = false;
		}
		return ok;
	}

	
	

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderBC#getRelationDefs(com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap)
	 */
	@Override
	public boolean getRelationDefs(IContentMap p_RelationDefs) {
		// Cleared on every call, so calls after the first return an empty map together with false.
		p_RelationDefs.clear();
		if (m_bReadExtCxnDefs) {
			AExtCxnDefContextData oContext = new AExtCxnDefContextData(m_mapLocales2IODs,
					p_RelationDefs, //AContentMap
					m_Globals);
			final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
					m_Globals.getLogChain());
			oReader.setLocale(getState().getResourceBundle().getLocale());
			oReader.addXMLListener("AML", oContext);
			oReader.addXMLListener("AttrDef", oContext);
			addStyledDocumentListener(oReader, oContext);
			oReader.addXMLListener("Group", oContext);
			oReader.addXMLListener("GUID", oContext);
			oReader.addXMLListener("ObjDef", oContext);
			oReader.addXMLListener("CxnDef", oContext);
			oReader.addXMLListener("ExtCxnDef", oContext);
			oReader.addXMLListener("Pen", oContext);
			oReader.addXMLListener("AttrValue", oContext);
			try {
				// A merge exception is logged only; the flag is still cleared and true returned,
				// so whatever was collected is treated as the result.
				oReader.runXMLReader(false, m_ImportFile);
			} catch (AMergeException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
			}		   
			m_bReadExtCxnDefs = false;
			return true;
		}
		return false;
	}

	/**
	 * Ends one block reader. A live thread is first told to cancel through its sync object and
	 * given a second to react, and stop runs in the finally block so it is called even if the
	 * cancel signal throws.
	 */
	private void cleanup(IThread pThread, IReadDataSync pDataSync) {
		try {
			if ((pThread != null) && (pThread.isAlive()) && (pDataSync != null)) {
			    pDataSync.signalReaderCanceled();
			    try {
					// An interrupt only shortens the wait; it is ignored.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
				}
			} 
		} finally {
		    if (pThread != null)
		    	pThread.stop();
		}
	}
	@Override
	public void cleanup() {
		// Each of the six block readers is ended and both its references are cleared, so a later
		// block call would start a new thread with a new sync object.
		cleanup(m_ObjDefReader, m_ObjDefDataSync);
		m_ObjDefReader = null;
		m_ObjDefDataSync = null;

		cleanup(m_CxnDefReader, m_CxnDefDataSync);
		m_CxnDefReader = null;
		m_CxnDefDataSync = null;

		cleanup(m_TextDefReader, m_TextDefDataSync);
		m_TextDefReader = null;
		m_TextDefDataSync = null;

		cleanup(m_ComObjDefReader, m_ComObjDefDataSync);
		m_ComObjDefReader = null;
		m_ComObjDefDataSync = null;

		cleanup(m_ModelReader, m_ModelDataSync);
		m_ModelReader = null;
		m_ModelDataSync = null;

		cleanup(m_AssignmentDefReader, m_AssignmentDataSync);
		m_AssignmentDefReader = null;
		m_AssignmentDataSync = null;
		
	}

	/**
	 * Parses only Delete elements into a fresh ADeleteMap on each call; a merge exception is
	 * logged and whatever was collected before it is still returned.
	 */
	public Map<Integer,Collection<IGUID>> getDelete() {
		// get Delete
		final ADeleteMap oBlacklist = new ADeleteMap();
		IXMLObjectListener oContext = new ADeleteContextData(oBlacklist);
		final AMLSAXReader oReader = new AMLSAXReader(m_oReaderProperties,
				m_Globals.getLogChain());
		oReader.setLocale(getState().getResourceBundle().getLocale());
		oReader.addXMLListener("Delete", oContext);
		oReader.addXMLListener("AML", oContext);
		try {
			oReader.runXMLReader(false, m_ImportFile);
		} catch (AMergeException ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
		}
		
		return oBlacklist.getDeleteMap();
	}
	
	public IAMLSourceReader.AImportResult getResult() {
		boolean bSuccess = true;
		int iWarnings = 0;
		int iErrors = 0;
		
		// Errors in the merge log file already make the result unsuccessful before any message is
		// examined.
		if (m_oState.getLogfile().hasErrors()) {
			bSuccess = false;
		}
		
		List<AMsgListLog.LogEntry> lstEntries = m_Globals.getMsgLogger().getMsgs();
		
		// Sized for every log entry plus one more, before the summary and closing rows are
		// appended.
		List<APair<Integer, String>> lstMsgs = new ArrayList<APair<Integer, String>>(lstEntries.size() + 1);
		// copy log entries
		for (AMsgListLog.LogEntry oLog: lstEntries) {
			lstMsgs.add(new APair<Integer, String>(AAMLHelper.toErrorLevel(oLog.getLevel()), oLog.getMsg()));
			
			// Level 2 counts as an error and level 1 as a warning, and either makes the result
			// unsuccessful; level 0 entries are copied without affecting it.
			if (AAMLHelper.toErrorLevel(oLog.getLevel()) == 2) {
				iErrors++;
				bSuccess = false;
			} else if (AAMLHelper.toErrorLevel(oLog.getLevel()) == 1) {
				iWarnings++;
				bSuccess = false;
			}
		}
		
		// add info for merge errors, if there are any
		if (m_oState.getLogfile().hasErrors()) {
			// Merge errors add one level-1 note and count as one more warning; for example, one
			// logged warning plus merge errors gives iWarnings of 2.
			lstMsgs.add(new APair<Integer, String>(1, AAMLBundle.getBundle(m_oState.getResourceBundle().getLocale()).getString("AML.import.mergeerror.STR")));
			iWarnings++;
		}
		
		// add success entry
		String strSuccess = this.getSuccessProperty(bSuccess, m_oOption.isImport());
		if (bSuccess) {
			lstMsgs.add(new APair<Integer, String>(0, AAMLBundle.getBundle(m_oState.getResourceBundle().getLocale()).getString(strSuccess)));
		} else {
			String strSuccessFailsMessage = AAMLBundle.getBundle(m_oState.getResourceBundle().getLocale()).getString(strSuccess);
			// The failure text is filled with the warning count first and the error count second.
			strSuccessFailsMessage = ATextHelper.FormatString(strSuccessFailsMessage, new String[] {Integer.toString(iWarnings), Integer.toString(iErrors)});
			// The summary has level 2 if there is any error, else level 1. For example, 3
			// warnings and 0 errors give a level 1 message filled with "3" and "0".
			lstMsgs.add(new APair<Integer, String>(iErrors != 0 ? 2 : 1, strSuccessFailsMessage));
		}
		
		// add one empty row at end
		lstMsgs.add(new APair<Integer, String>(0, ""));
		
		// The result also carries the IOID factory's mapping from XML ids to object ids built
		// during the passes.
		return new IAMLSourceReader.AImportResult(lstMsgs, bSuccess, m_Globals.getIOIDFactory().getXML2OIDMapping());
	}
	
	/**
	 * @param bSuccess  indicates success
	 * @param bIsImport indicates import (<code>false</code> means import check)
	 * @return property key for success information
	 */
	private String getSuccessProperty(boolean bSuccess, boolean bIsImport) {
		// Picks one of four resource keys from the two flags; for example, a failed check run
		// gives "AML.import.check.nosuccess.STR".
		if (bSuccess) {
			if (bIsImport) {
				return "AML.import.success.STR";
				
			} else {
				return "AML.import.check.success.STR";
			}
			
		} else {
			if (bIsImport) {
				return "AML.import.nosuccess.STR";
				
			} else {
				return "AML.import.check.nosuccess.STR";
			}
		}
	}
	
	/**
	 * Supplies the block sizes that the block readers pass to their sync objects and check
	 * against.
	 */
	public final IWorkingSet getWorkingSet() {
		return m_workingSet;
	}
	
	/**
	 * The reader threads call this to take the locale for each pass from the state's resource
	 * bundle.
	 */
	public final IState getState() {
		return m_oState;
	}
}
