/*
 * Runs an XML export of a database selection: startExport opens a transaction, sorts the selected
 * OIDs into groups, models and object definitions, and lets an export algorithm scan the items. It
 * then writes the XML declaration, DTD, header sections and a root Group element, and has the
 * algorithm write the items inside it. Helper classes reach back into this engine through an
 * IGlobals view for the writer, logger, indentation, progress, method and run state. Indentation,
 * the item count behind progress, the abort flag and the error flag are shared state those helpers
 * change through the public methods. A finally block releases the transaction and clears the
 * selection and language state after every run.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.server.bl.logic.aml.IAMLAttributes;
import com.quadetro.aris.server.bl.logic.aml.IAMLTags;
import com.quadetro.aris.server.bl.logic.aml.properties.AAMLBundle;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IExportConstants;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IExportRun;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IExportRunCommon;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IIndentMgr;
import com.quadetro.aris.server.bl.logic.aml.writer.util.ILog;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IMethodProvider;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IProgressStep;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IWriter;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class AXMLArisExportEngine implements IXMLArisExportEngine, IAMLAttributes, IAMLTags, IExportConstants, IMethodProvider, ILog, IIndentMgr, IProgressStep, IExportRunCommon {

   
    /**
     * Export options; the selected items, language list, zip flag, user export and group-path
     * settings are read from here.
     */
    private AXMLExportProperties m_Properties = null;
    /**
     * Handler for the per-engine log file; closed and detached by deinitLogger.
     */
    private FileHandler m_FileHandler = null;
    /**
     * Set only when the user's root group is among the selected items; it picks the complete-paths
     * strategy and makes writeHeader export all FFTs and ComDefs instead of only the needed ones.
     */
    private boolean m_bExportRootGroup = false;
    
    /**
     * Never null after construction, because a missing progress is replaced by a default server
     * progress.
     */
    private IWritableProgress m_Progress = null;
    
    /**
     * Denominator for the percentage in stepProgress. It starts at 1, each selected group or model
     * adds one, and addExportItemCnt adds more; a root group export replaces it with the count
     * from calculateSelection.
     */
    private long m_nNumberOfExportableItems = 1;
    
    /**
     * Anonymous logger writing only to this engine's own log file; see initLogger.
     */
    private Logger m_Logger = null;
    
    /**
     * Cache for getSelectedLocales; reset to null after each run.
     */
    private Locale[] m_selectedLocales = null;
    
    /**
     * Liste von HashSets<Locale> anhand der Sprachfamilien
     */
    private HashMap<IOID, HashSet<Locale>> m_mapLangFamilyOID2Locales = null;
    
    /**
     * Language OIDs from the export properties, taken once in the constructor and cleared in the
     * finally block of startExport.
     */
    private Set<IOID> m_SelectedLanguageOIDs = null;
    
    private final AExportSelection m_ExportSelection = new AExportSelection();
    
    /**
     * FreeForm-text OIDs that helpers mark with addIgnoredFFTextOID and query with
     * isIgnoredFFText; cleared after each run.
     */
    private final HashSet<IOID> m_IgnoredFFTextOIDs = new HashSet<IOID>();
    
    private AItemCounter m_ItemCounter = null;
    
    private long m_lStartTime = 0;
    
    private long m_lEndTime = 0;
    
    /**
     * m_bSuccess becomes true only when a run completes without setErrorOccurred being called;
     * m_bOnlyObjDefExport is true when the selection holds object definitions but no groups or
     * models.
     */
    private boolean m_bSuccess = false,  m_bRuntimeError = false,  m_bOnlyObjDefExport = false;
    
    /**
     * Current nesting depth for written tags; getHeaderInfo raises it to 1 and startExport lowers
     * it back to 0 before closing the AML element.
     */
    private short m_nIndent  = 0;
    
    /**
     * Set by startExport or setUOM and set to null again when startExport ends, so calls needing
     * it only work during a run.
     */
    private IUserObjectManager m_UOM = null;

    /**
     * Set when the progress reports a cancel; checkAbort turns it into an AXMLAbortException.
     */
    private boolean m_bAbort = false;
    
    private IResourceBundle m_Bundle = null;
    
    /**
     * Transaction opened in startExport and used by every load during the run; released in its
     * finally block.
     */
    private long m_TransactionID = 0;
    
    private boolean m_bWarningsAvailable = false;

    /**
     * Filled by the font style sheet export in writeHeader, so it is null until the header has
     * been written.
     */
    private IOID m_DefaultFontStyleSheetOID;

    //GLOBALS
    private IGlobals                    m_Globals;
    /**
     * Writer for the output; every tag written through m_Globals.getWriter() goes here.
     */
    private AExportFile        m_ExportFileOut;

    /**
     * Cached by getRootGroup as a side effect and returned by getRootGroupID.
     */
    private IOID               m_RootGroupID;
    /**
     * Created lazily by getExportAlgorithm.
     */
    private IExportAlgorithm            m_ExportAlgorithm;

    /**
     * Path of the current log file; null once deinitLogger has run, which makes later deinitLogger
     * calls do nothing.
     */
    private String                      m_sLogFile;

    private IContenFilteringCallback    m_ContentFilteringCallback;

   
    /**
     * Konstruktor. Initialisierung von Ressourcen.
     */
    public AXMLArisExportEngine(final AXMLExportProperties properties, final IWritableProgress progress)
    {
        // The logger is set up first so a log file exists before any other step can log.
        initLogger();
        
        m_Properties = properties;
        m_Progress = progress;
        
        // A null progress is replaced so later pending, starting and ending calls need no null
        // checks.
        if(m_Progress==null)
        {
            m_Progress = new ADefaultServerProgress();
        }
        
        // Language list taken once here; getSelectedLanguages and getExportLanguages build on it.
        m_SelectedLanguageOIDs = getProperties().getLanguageList();
        m_mapLangFamilyOID2Locales = new HashMap<IOID, HashSet<Locale>>(); 
        m_ItemCounter = new AItemCounter();
    }
       

    
    /**
     * get all Languages needed/to export
     * (Independent,LanguageFamilies and selected Languages) 
     * @return IOID[] get all languages
     */
    
    private IOID[] m_ExportLanguages;
    /**
     * Returns the independent language, then each language family of the selected languages, then
     * the selected languages, and caches the array. For example, two selected languages from one
     * family give a length of 1 + 1 + 2 = 4. As a side effect it fills m_mapLangFamilyOID2Locales.
     * If an AULException is thrown before the array is assigned, null is returned and a later call
     * tries again.
     */
    IOID[] getExportLanguages()
    {

        if (m_ExportLanguages != null)
        {
            return m_ExportLanguages;
        }
        
        try {
        
            // First load only serves to collect the distinct family OIDs of the selected
            // languages.
            IOID[] oiLangs = getSelectedLanguages();
            IArisObject[] aoLangs =  loadLanguages(oiLangs);
                       
            HashSet<IOID> langFamilies = new HashSet<IOID>();
           
            for (IArisObject obj: aoLangs)
            {
                // A HashSet keeps each family once even when several selected languages share it.
                langFamilies.add(((ILanguage) obj).getLanguageFamilyOID());    
            }
         
            IOID indepLang  = getUOM().getIndependantLanguage();
            IOID[] indepLangs = new IOID[langFamilies.size()+1];
            // Slot 0 always holds the independent language; the families follow from index 1 in
            // set iteration order.
            indepLangs[0] = indepLang;   

            int cnt = 1;
            
            for (IOID oid : langFamilies )
            {
                indepLangs[cnt++] = oid;
            }
            
            m_ExportLanguages = new IOID[indepLangs.length+oiLangs.length];
            System.arraycopy(indepLangs, 0,  m_ExportLanguages,  0, indepLangs.length);
            System.arraycopy(oiLangs, 0,  m_ExportLanguages,  indepLangs.length, oiLangs.length);
            // Reloads the full list so that every real language among them can be grouped by its
            // family's locales.
            aoLangs = loadLanguages(m_ExportLanguages);
            
            for (int i=0; i<aoLangs.length; i++)
            {
                ILanguage lang = (ILanguage) aoLangs[i];
                
                // Only entries that report isLanguage() add a locale; the independent language and
                // family entries add none.
                if(lang.isLanguage())
                {
                    HashSet<Locale> locales = m_mapLangFamilyOID2Locales.get(lang.getLanguageFamilyOID());
                    if(locales==null)
                    {
                        locales = new HashSet<Locale>();
                        m_mapLangFamilyOID2Locales.put(lang.getLanguageFamilyOID(), locales);
                    }
                    
                    locales.add(lang.getLocaleId());   
                }
            }
             
        } catch (AULException e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(),  e);
        }
        
        return m_ExportLanguages;
    }



    /**
     * function to return languages to given oids.
     */
    private IArisObject[] loadLanguages(IOID[] oids)
    {
        final AUCParam[] pa = new AUCParam[1];
        pa[0] = new AUCParamOIDArray(oids);

        try 
        {
            IUserObjectNet un  = getUOM().loadArisObjects(12001, pa, getTransactionID());
            return un.getArisItemKind(60010);
         }
         catch (AULException e) 
         {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(),  e);
            setErrorOccurred();
         }
       
        return new IArisObject[]{};
    }


   
    /**
     * Keeps the first manager only; startExport assigns its own argument without this check.
     */
    public void setUOM(IUserObjectManager uom)
    {
        if(m_UOM==null)
        {
            m_UOM = uom;
        }
    }
   /**
    * MAIN-METHOD
    * startet den exporteur vorgang
    */
    public boolean startExport(IUserObjectManager uom) throws AXMLAbortException, AULException, ADuplicatedGroupException
    {
        m_UOM = uom;
        // Caches the bundle now that m_UOM is set, since getBundle needs its GUI locale.
        m_Bundle = getBundle();

        m_ExportFileOut = new AExportFile(getProperties().isZipExport());

        // View of this engine handed to helpers. It delegates to the engine's current getters, so
        // values such as the export algorithm are resolved on each call, not captured.
        // getExportRun creates the algorithm lazily and casts it to IExportRun.
        m_Globals = new IGlobals()
        {
            @Override
            public IResourceBundle getBundle()
            {
                return AXMLArisExportEngine.this.getBundle();
            }

            @Override
            public Locale getGUILocale()
            {
                return AXMLArisExportEngine.this.getUOM().getGUILocale();
            }

            @Override
            public AXMLExportProperties getExportProperties()
            {
                return AXMLArisExportEngine.this.getProperties();
            }

            @Override
            public IExportRun getExportRun()
            {
                return (IExportRun) getExportAlgorithm();
            }

            @Override
            public IExportRunCommon getExportRunCommon()
            {
                return AXMLArisExportEngine.this;
            }

            @Override
            public IIndentMgr getIndentMgr() {
                return AXMLArisExportEngine.this;
            }

            @Override
            public AItemCounter getItemCounter() {
                return AXMLArisExportEngine.this.getItemCounter();
            }

            @Override
            public ILog getLogger() {
                return AXMLArisExportEngine.this;
            }

            @Override
            public IMethodProvider getMethodProvider() {
                return AXMLArisExportEngine.this;
            }

            @Override
            public IProgressStep getProgressStep() {
                return AXMLArisExportEngine.this;
            }

            @Override
            public IWriter getWriter() {
                // The writer is the export file, so all helper output ends up in m_ExportFileOut.
                return m_ExportFileOut;
            }

            @Override
            public IContenFilteringCallback getContentFilteringCallback()
            {
                return AXMLArisExportEngine.this.m_ContentFilteringCallback;
            }
        };
        
        try
        {
            m_TransactionID = m_UOM.createTransaction(1);
            
            m_Progress.starting();
            m_Progress.pending((byte)0, getBundle().getString("AML.export.starting.STR"));    
            getLogger().info("Starting export....");

            m_lStartTime    = System.currentTimeMillis();
           
            // Must come before getExportAlgorithm, because partitioning can set the root group
            // flag that decides which strategy is built.
            partitionSelectedItems();

            final IExportAlgorithm algorithm =  getExportAlgorithm();

            // Scanning runs before writeHeader, so the FFT and ComDef sections can be limited to
            // what the scanned items need.
            algorithm.scanItems();

            //header
            writeHeader();

            getLogger().info("Scanning finished after " + ((System.currentTimeMillis() - (m_lStartTime))/1000)+  "s");

            // Builds the opening text of the root element: Group Group.ID="Group.Root".
            StringBuffer root = new StringBuffer("Group");

            root.append(" ").append("Group.ID").append("=").append("\"").append("Group.Root").append("\"");

            // getHeaderInfo has raised the indent to 1, so the root Group is written one level
            // inside AML.
            m_Globals.getWriter().write(AXMLTagHelper.openTag(getIndent(), root.toString()) + "\r\n");

            algorithm.exportItems();

            m_Globals.getWriter().write(AXMLTagHelper.closeTag(getIndent(), "Group") + "\r\n");
            // Returns the indent from 1 to 0 so the following AML close tag matches its opening at
            // level 0.
            decIndent();
            m_Globals.getWriter().write(AXMLTagHelper.closeTag(0, "AML"));

            m_lEndTime = System.currentTimeMillis();
            
            m_Progress.pending((byte)100, getBundle().getString("AML.export.finished.STR"));
            getLogger().info("Export finished - Duration: " + getDuration() + "s");

            // setErrorOccurred from any helper during the run leaves m_bSuccess false even though
            // the file was fully written.
            if(!m_bRuntimeError)
            {
                m_bSuccess = true;
            }

            m_ExportFileOut.close(false);
            return m_bSuccess;
        }
        catch (AXMLAbortException ae)
        {
            m_ExportFileOut.close(true);
            deinitLogger(false);
            throw ae;
        }
        catch (ADuplicatedGroupException de)
        {
            m_ExportFileOut.close(true);
            deinitLogger(false);
            throw de;
        }
        catch (Exception e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(),  e);
            m_ExportFileOut.close(true);
            deinitLogger(false);
            return false;
        }
        finally
        {
            // Runs on every path, so the progress is always ended and the transaction released,
            // even on abort.
            m_Progress.ending();
            
            try 
            {
                 if(m_UOM!=null)
                 {
                    m_UOM.releaseTransaction(m_TransactionID);
                 }
            } 
            catch (AULException e) 
            {
                 Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,  "Exception in " + getClass().toString(), e);
            }
           
            
            // Clears the run state so the engine holds no OIDs or manager afterwards; calls
            // needing getUOM fail until a new run sets it.
            m_ExportSelection.clear();
            m_selectedLocales = null;
            m_UOM = null;
            m_mapLangFamilyOID2Locales.clear();
            m_SelectedLanguageOIDs.clear();
            m_IgnoredFFTextOIDs.clear();
            
            
            deinitLogger(true);
        }
    }

    /**
     * Builds the algorithm once. The flat strategy is used only when complete group paths are off
     * and this is not a root group export; otherwise the complete-paths strategy is used. Relies
     * on m_Globals, which startExport sets before the first call.
     */
    private IExportAlgorithm getExportAlgorithm()
    {
        if(m_ExportAlgorithm == null)
        {
            IExportStrategy strategy = null;

            if(m_Properties.isExportCompleteGroupPaths() == false && !isRootGroupExport())
            {
                strategy = new AExportStrategyFlat(this, m_Globals);
            }
            else
            {
                strategy = new AExportStrategyCompletePaths(this, m_Globals);
            }

            m_ExportAlgorithm = new AExportAlgorithm(this,  m_Globals, strategy);
        }

        return m_ExportAlgorithm;
    }

    public File getExportFile()
    {
        return m_ExportFileOut.getFile();
    }
    
    
    /**
     * schreibt XML-Deklaration, DTD und die Kopfabschnitte des Exports
     */
    private void writeHeader() throws AXMLAbortException
    {
        m_Globals.getWriter().write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + "\r\n" );
        m_Globals.getWriter().write(getDTDString());
        m_Globals.getWriter().write("<!-- exported with version " + ADisplayVersionInfoProvider.getDisplayVersionInfo() + " -->" +  "\r\n");
        m_Globals.getWriter().write(AXMLTagHelper.openTag(0, "AML") + "\r\n");
        //headerinfo
        m_Globals.getWriter().write(getHeaderInfo());

        // Language and attribute helpers get getExportLanguages, so independent, family and
        // selected languages are all written.
        new ALanguageExport(m_Globals, getTransactionID(), getUOM()).exportLanguages();
        
        if (getProperties().getExportUsersAndUsergroups())
           new APrefixExport().exportPrefixes(m_Globals, getTransactionID(), getUOM());
        
        new ADatabaseAttributesExport(getExportLanguages(), m_Globals, getTransactionID(), getUOM()).exportDatabaseAttributes();
        
        if (getProperties().getExportUsersAndUsergroups() && hasUserFunctionPrivilege())
            new AUserBaseExport(getExportLanguages(), m_Globals, getTransactionID(), getUOM()).export();

        m_DefaultFontStyleSheetOID = new AFontStyleSheetExport(getExportLanguages(), m_Globals, getTransactionID(), getUOM()).exportFontstyleSheets();

        try 
        {
            AFFTExport fftExport = new AFFTExport(getExportLanguages(), m_Globals, getTransactionID(), getUOM());
            	
            // A root group export writes all FFTs and ComDefs. Other exports write only the needed
            // ones. A failure in either section is logged, marks the run as failed, and the header continues.
            if(!m_bExportRootGroup)
            {
                fftExport.exportNeededFFTs();
            }
            else
            {
                fftExport.exportAllFFTs();
            }
        }
        catch (AXMLExportException e) 
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(),  e);
        }
        
        try
        {
            AComDefExport comdefExport = new AComDefExport(getExportLanguages(), m_Globals, getTransactionID(), getUOM());
            
            if(!m_bExportRootGroup)
            {
                comdefExport.exportNeededComDefs();
            }
            else
            {
                comdefExport.exportAllComDefs();
            }  
        }
        catch(AXMLExportException e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(),  e);
        }

    }

    /**
     * Opens a separate short transaction to load the current user. A system user passes at once;
     * otherwise the user passes if either attribute 1433 or 1002 exists in the current language.
     * Any AULException gives false. The finally block releases the extra transaction, also after
     * the early returns.
     */
    private boolean hasUserFunctionPrivilege()
    {
        long userFunctionPrivilegeCheckTransactionID = -1;
        try
        {
            userFunctionPrivilegeCheckTransactionID = getUOM().createTransaction(1);
            IUserObjectNet net = getUOM().loadArisObjects(12028, new AUCParam[]{}, userFunctionPrivilegeCheckTransactionID);
            IUser u = (IUser) net.getArisObject(getUOM().getCurrentUserOID());
            if(u.isSystem())
                return true;
            ILanguage l = (ILanguage) net.getArisObject(getUOM().getLanguage());
            IAttrDef ad1 = u.getAttrDef(1433, l);
            IAttrDef ad2 = u.getAttrDef(1002, l);
            if(ad1 != null || ad2 != null)
                return true;
        }
        catch(AULException e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AXMLArisExportEngine::hasUserFunctionPrivilege: Exception in checking user privileges for xml export!", e);
        }
        finally
        {
            try
            {
                getUOM().releaseTransaction(userFunctionPrivilegeCheckTransactionID);
            }
            catch(AULException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AXMLArisExportEngine::hasUserFunctionPrivilege: cannot release Transaction", e); 
            }
        }
        return false;
    }

    public IOID getDefaultFontStyleSheetOID()
    {
        return m_DefaultFontStyleSheetOID;    
    }



    /**
     * verteilt die selektierten Items auf Gruppen, Modelle und Objektdefinitionen
     */
    private void partitionSelectedItems()
    {
        getLogger().info("scanning selected Items");

        stepProgress(getBundle().getString("AML.export.scanningitems.STR"));

        for (IOID oid : getProperties().getSelectedItems())
        {
            if( AClassID2TableIDConverter.getClassID(oid.getTableID()) == 10003L ) //Gruppen
            {
                m_nNumberOfExportableItems++;
                
                if(isRootGroupSelected(oid))
                {
                    return;
                }
                
                m_ExportSelection.getGroupOIDs().add(oid);
            }

            if( AClassID2TableIDConverter.getClassID(oid.getTableID()) == 10005L )
            {
                m_nNumberOfExportableItems++;
                m_ExportSelection.getModelOIDs().add(oid);
            }

            if( AClassID2TableIDConverter.getClassID(oid.getTableID()) == 10009L ) 
            {
                m_ExportSelection.getObjDefOIDs().add(oid);      
            }
        }

        // Only-object-definition mode applies when groups and models are both empty and at least
        // one object definition was selected; an empty selection leaves it false.
        if(m_ExportSelection.getGroupOIDs().size() == 0 && m_ExportSelection.getModelOIDs().size() == 0 && m_ExportSelection.getObjDefOIDs().size() != 0) //exportiere nur objektdefiniotionen
        {
            m_bOnlyObjDefExport = true;
        }        
    }

    /**
     * holt selektierte sprachen ids aus der sprachliste des gui
     */
    private IOID[] getSelectedLanguages()
    {
        IOID[] types = new IOID[m_SelectedLanguageOIDs.size()];

        m_SelectedLanguageOIDs.toArray(types);

        return types;
    }

   
    /**
     * Raises the indent to 1 for the rest of the document and builds the Header-Info element, with
     * its attribute tags one level deeper at indent 2. The trailing tabs put the element's closing
     * part at the header's own level.
     */
    private String getHeaderInfo()
    {
        stepProgress(getBundle().getString("AML.export.exportingheader.STR"));

        m_nIndent++;

        StringBuffer headerInfo = new StringBuffer();

        headerInfo.append("Header-Info").append("\r\n")
            .append(AXMLTagHelper.attributeTag(m_nIndent+1, "CreateTime",      AXMLExportHelper.getCurrentTime())).append("\r\n")
            .append(AXMLTagHelper.attributeTag(m_nIndent+1, "CreateDate",      AXMLExportHelper.getCurrentDate())).append("\r\n")
            .append(AXMLTagHelper.attributeTag(m_nIndent+1, "DatabaseName",    m_UOM.getDatabaseName())).append("\r\n")
            .append(AXMLTagHelper.attributeTag(m_nIndent+1, "UserName",        m_UOM.getUserName())).append("\r\n")
            .append(AXMLTagHelper.attributeTag(m_nIndent+1, "ArisExeVersion",  "71")).append("\r\n") 
            .append(AXMLTagHelper.getTabs(m_nIndent));

        String header = AXMLTagHelper.openTagWithCloseTag(m_nIndent, headerInfo.toString()) + "\r\n";

        return header;
    }
    
    
    public void addIgnoredFFTextOID(IOID ffTextOID)
    {
        m_IgnoredFFTextOIDs.add(ffTextOID);
    }

    /**
     * Abfrage, ob nur objekdefinitione exportiert werden sollen
     */
    public  boolean isOnlyObjDefExport()
    {
        return m_bOnlyObjDefExport;    
    }

   
    /**
     * Called by helpers on non-fatal failures; the export goes on, but startExport then returns
     * false.
     */
    public void setErrorOccurred()
    {
        m_bRuntimeError = true;
    }

    public AXMLExportProperties getProperties()
    {
        return m_Properties;
    }

    public AItemCounter getItemCounter()
    {
        return m_ItemCounter;
    }

    /**
     * Dauer in Sekunden
     */
    public long getDuration()
    {
        long endTime = m_lEndTime;
        
        if(endTime < m_lStartTime)
        {
            endTime = System.currentTimeMillis();
        }
        
        return  (endTime - m_lStartTime)/1000; 
    }

    public boolean getSuccess()
    {
        return m_bSuccess;
    }
    
    IUserObjectManager getUOM()
    {
        return m_UOM;
    }

    private Logger getLogger()
    {
        return m_Logger;
    }

    
    long getTransactionID()
    {
        return m_TransactionID;    
    }

    /**
     * Loads the locales of the configured languages once per run and caches them. If the load
     * fails, the cache stays null, and null is returned.
     */
    public Locale[] getSelectedLocales()
    {
        if(m_selectedLocales==null)
        {
            try
            {
                AUCParam[] params = new AUCParam[1];
                IOID[] selectedLangIDs = new IOID[getProperties().getLanguageList().size()];
                selectedLangIDs = getProperties().getLanguageList().toArray(selectedLangIDs);
                
                params[0] = new AUCParamOIDArray(selectedLangIDs);
                IUserObjectNet uon = getUOM().loadArisObjects(12001,  params, getTransactionID());
                IArisObject[] languages =  uon.getArisItemKind(60010);
                m_selectedLocales = new Locale[languages.length];
                
                for(int i=0; i<languages.length; i++)
                {
                    ILanguage lang = (ILanguage)languages[i];
                    m_selectedLocales[i] = lang.getLocaleId();
                }
                
            }
            catch(AULException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(),  e);
            }
        }
        
        return m_selectedLocales;
    }

    public void setProperties(AXMLExportProperties properties)
    {
        m_Properties = properties;
    }

    public int getIndent()
    {
        return m_nIndent;
    }

    public  void incIndent()
    {
        m_nIndent++;
    }

    public  void decIndent()
    {
        m_nIndent--;
    }

    /*
     *
     *  ABFRAGE NACH A U S S T I E G
     *
     */
    private void abort()
    {
        m_bAbort = true;
    }


    /**
     * Only families collected by getExportLanguages are in the map, so that method must run first
     * in the same run.
     */
    public Locale[] getLanguageFamilyLanguages(IOID lanIdOID)
    {
        HashSet<Locale> localesSet = m_mapLangFamilyOID2Locales.get(lanIdOID);  
        Locale[] locales = new Locale[localesSet.size()];
        localesSet.toArray(locales);
        return locales;
    }

    /**
     * Helpers call this between steps; a cancel seen by stepProgress only stops the export at the
     * next such check.
     */
    public void checkAbort() throws AXMLAbortException
    {
        if (m_bAbort)
            throw new AXMLAbortException("User aborted export!", null);
    }


    /**
     * Reports progress as counted items × 100 / exportable items, with a zero denominator treated
     * as 1. For example, 3 counted of 12 gives 25. A false answer from pending means cancel and
     * sets the abort flag.
     */
    public void stepProgress(String sMessage) 
    {
        long cnt = m_nNumberOfExportableItems;
        
        if(cnt==0)
        {
            cnt = 1;
        }
        byte progress = (byte) (getItemCounter().getStatisticCount() * 100 / cnt);
        
        if (!m_Progress.pending(progress, sMessage))
        {
            abort();
        }
    }         
    
    public boolean hasWarnings() 
    {
        return m_bWarningsAvailable;
    }
    
    /**
     * Compares the OID with the current user's root group. On a match it replaces the selection
     * with the root group's contents, recounts the exportable items, and turns on root group mode.
     * A load error is logged and gives false.
     */
    private boolean isRootGroupSelected(IOID oid)
    {
        try 
        {
            IGroup rootGroup = getRootGroup();
            if(oid.equals(rootGroup.getOID()))
            {
                correctSelection(rootGroup);
                calculateSelection();
                m_bExportRootGroup = true;
                return true;
            }
        }
        catch (AULException e) 
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,  "Exception in " + getClass().toString(), e);
        }
        
        return false;
    }
    
    /**
     * Counts the readable groups and the readable models whose type the current method allows, and
     * makes that sum the progress denominator. For example, 4 groups and 6 models give 10. On an
     * AULException the old count is kept.
     */
    private void calculateSelection()
    {
        long cntGroups = 0;
        long cntModels = 0;
        
        try 
        {
            AUCParam[] params = new AUCParam[0];
            IUserObjectNet uon = getUOM().loadArisObjects(12020,  params, getTransactionID());
            
            IArisObject[] groups = uon.getArisItemKind(10003);
            
            for(IArisObject obj : groups)
            {
                IGroup group = (IGroup) obj;
                
                if(group.isReadAllowed())
                {
                    cntGroups++;
                }
            }
            
            IArisObject[] models = uon.getArisItemKind(10005);
            
            for(IArisObject obj : models)
            {
                IModel model = (IModel) obj;
                boolean readAllowed = model.isReadAllowed();
                boolean allowedModel = getUOM().getCurrentMethodInstance().getIModelMethod().isAllowedModel(model.getTypeNum());
                
                if(readAllowed && allowedModel)
                {
                    cntModels++;
                }
            }
            
            m_nNumberOfExportableItems = cntGroups + cntModels;                    
        } 
        catch (AULException e) 
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,  "Exception in " + getClass().toString(), e);
        }
    }

    /**
     * Loads the root group for the current user and caches its OID in m_RootGroupID; on an
     * AULException it logs the error and returns null.
     */
    private IGroup getRootGroup()
    {
        try 
        {
            AUCParam[] params = new AUCParam[1];
            
            params[0] = new AUCParamOID(getUOM().getCurrentUserOID());
            IUserObjectNet uon = getUOM().loadArisObjects(12007,  params, getTransactionID());
            IGroup group = uon.getRootGroup();
            m_RootGroupID = group.getOID(); 
            return  group;
        } catch (AULException e) 
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,  "Exception in " + getClass().toString(), e);
        }
        
        return null;
    }
    
    
    /**
     * Looks the group up only on the first call and returns the cached OID afterwards.
     */
    public IOID getRootGroupID()
    {
        if(m_RootGroupID==null)
        {
            try 
            {
                m_RootGroupID = getRootGroup().getOID();
            } catch (AULException e) 
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(),  e);
            }
        }
        return m_RootGroupID;
    }
    
    
    /**
     * steckt rootgroup direkt selektierte objekte in die Selektionsliste des Exports
     */
    private void correctSelection(IGroup group)
    {
        try {
            
            m_ExportSelection.clear();

            IGroup[] childGroups =  group.getChildGroups();
            
            for (IGroup g : childGroups)
            {
                m_ExportSelection.getGroupOIDs().add(g.getOID());
            }
            
            IModel[] models  = group.getModels();
            
            for (IModel m : models)
            {
                m_ExportSelection.getModelOIDs().add(m.getOID());
            }
            
            IObjDef[] objdefs  = group.getObjDefs(); 
            
            for (IObjDef def : objdefs)
            {
                m_ExportSelection.getObjDefOIDs().add(def.getOID());
            }
            
        } catch (AULException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,  "Exception in " + getClass().toString(), e);
        }
    }
   
    
    
    /**
     * Gibt den String für den Header (DTD) zurueck
     */
    private String getDTDString()
    {
        final StringBuffer str = new StringBuffer("<!DOCTYPE " + "AML" + " " + "SYSTEM" + " \"");
        str.append(AXMLExportHelper.getDTDPathAndFilename());
        str.append("\" [").append("\r\n");

        // Uses the configured languages only, not the independent or family entries.
        final Locale[] locales = getSelectedLocales();

        for (final Locale locale : locales)
        {
            final int intcode = ALocaleConverter.getLocaleId(locale);
            final short codepage = ALocaleConverter.getCodePage(intcode);
            str.append(AXMLTagHelper.openTag(1, "!ENTITY " + "LocaleId" + "." + locale.getCountry() + locale.getLanguage() + " " + "\"" + intcode + "\"") + "\r\n");
            str.append(AXMLTagHelper.openTag(1, "!ENTITY " + "Codepage" + "." + locale.getCountry() + locale.getLanguage() + " " + "\"" + codepage + "\"") + "\r\n");
        }

        str.append("]>" + "\r\n" + "\r\n");
        return str.toString();
    }

    private void initLogger()
    {
        try
        {
            // The logger is anonymous, so each engine has its own. Each engine
            // adds its own file handler and removes it in deinitLogger.
            m_Logger = Logger.getAnonymousLogger();
            m_Logger.setLevel(Level.ALL);
            m_Logger.setUseParentHandlers(false);

            long time = System.currentTimeMillis();
            // The millisecond timestamp gives each engine its own file name in the XML
            // subdirectory of the file transfer directory.
            String sFileName = "xmlexport" + time + ".log";

            String xmlDir = AServerPath.getFileTransferDir() + File.separator + "XML";
            File dir = new File(xmlDir);
            if( !dir.isDirectory())
            {
                dir.mkdirs();
            }
            m_sLogFile = xmlDir + File.separator + sFileName;
            // Opened in append mode; if any step here throws, the error is logged and m_sLogFile
            // may stay null, which turns deinitLogger into a no-op.
            m_FileHandler = new FileHandler(m_sLogFile, true);
            m_FileHandler.setFormatter(new SimpleFormatter());
            m_Logger.addHandler(m_FileHandler);
        } 
        catch(Exception ex) 
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(),  ex);
        }
    }

    /**
     * Closes and detaches the file handler, deletes the file only when asked, and nulls the path
     * so repeated calls do nothing.
     */
    private void deinitLogger(boolean removeLogFile)
    {
        if(m_sLogFile != null)
        {
            m_FileHandler.close();
            m_Logger.removeHandler(m_FileHandler);

            if(removeLogFile)
            {
                try
                {
                    File file = new File(m_sLogFile);
                    file.delete();
                }
                catch(Exception ex)
                {
                   //absichtlich nur ignorieren
                }
            }

            m_sLogFile = null;
        }
    }

    /**
     * Loads the bundle for the GUI locale on first use and caches it; a failure is logged and null
     * is returned.
     */
    private IResourceBundle getBundle()
    {
        if(m_Bundle != null)
            return m_Bundle;
        try
        {
            m_Bundle = AAMLBundle.getBundle(m_UOM.getGUILocale());
        }
        catch(Exception e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(),  e);
        }
        return m_Bundle;
    }


    public IMethodInstance getMethod()
    {
        return getUOM().getCurrentMethodInstance();
    }


    public void log(String message)
    {
        getLogger().info(message);
    }

    /**
     * Same output as log, but it also sets the flag that hasWarnings reports.
     */
    public void logWarning(String message)
    {
        m_bWarningsAvailable = true;
        getLogger().info(message);
    }
    
    public boolean isIgnoredFFText(IOID oid)
    {
        return m_IgnoredFFTextOIDs.contains(oid);
    }

 

    boolean isRootGroupExport()
    {
        return m_bExportRootGroup;
    }

    AExportSelection getExportSelection()
    {
        return m_ExportSelection; 
    }

  

    /**
     * Helpers call this to add items found later to the denominator used by stepProgress.
     */
    void addExportItemCnt(int nCount)
    {
        m_nNumberOfExportableItems = m_nNumberOfExportableItems + nCount;
    }

    /**
     * The callback is handed to helpers through IGlobals.getContentFilteringCallback and may stay
     * null.
     */
    public void setContentFilterCallback(IContenFilteringCallback contentCallback)
    {
        m_ContentFilteringCallback = contentCallback;
    }

  
    
}
