package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;
import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Provides methods to import an XML file into the ARIS database
 */
public interface IXMLImport
{
  /**
   * This class represents import options
   */
  public final static class AImportOptions
  {
    /**
     * All fields are public and mutable, so any holder of the options can change them after
     * construction.
     */
    public AMLOptions m_AMLOptions;

    public AModelDefaults m_ModelDefaults;

    public Locale m_GUILocale;

    public int m_ConflictLocaleId;

    public IMergeOptions m_MergeOptions;

    public IGUID m_MethodFilter;

    public IWritableProgress m_Progress;

    /* Database session info */
    public String m_sLicenseKey;

    public String m_sDbName;

    public String m_sUserName;

    public long m_DbSessionId;

    public IGUID[] m_SystemFilters;

    public String m_ClientText;

    public int m_ClientTimeZone;

    public AOEMProfile m_oemProfile;

    /**
     * Instantiates a new a import options object.
     * @param AMLOptions the AML options
     * @param conflictLocaleId the conflict locale id
     * @param GUILocale the gUI locale
     * @param mergeOptions the merge options
     * @param methodFilter the method filter
     * @param modelDefaults the model defaults
     * @param progress the progress
     * @param sDbName the s db name
     * @param clientText the client text
     * @param sLicenseKey the s license key
     * @param sUserName the s user name
     * @param systemFilters the system filters
     * @param clientTimeZone the client time zone
     * @param dbSessionId the db session id
     * @param oemProfile the oem profile
     */
    public AImportOptions( AMLOptions AMLOptions, int conflictLocaleId, Locale GUILocale, IMergeOptions mergeOptions, IGUID methodFilter,
                           AModelDefaults modelDefaults, IWritableProgress progress, String sDbName, String clientText, String sLicenseKey,
                           String sUserName, IGUID[] systemFilters, int clientTimeZone, long dbSessionId, AOEMProfile oemProfile )
    {
      // The constructor's parameter order differs from the field order. Callers must follow the
      // signature, for example the conflict locale ID second and the GUI locale third.
      m_AMLOptions = AMLOptions;
      m_ConflictLocaleId = conflictLocaleId;
      m_GUILocale = GUILocale;
      m_MergeOptions = mergeOptions;
      m_MethodFilter = methodFilter;
      m_ModelDefaults = modelDefaults;
      m_Progress = progress;
      m_sDbName = sDbName;
      m_ClientText = clientText;
      m_sLicenseKey = sLicenseKey;
      m_sUserName = sUserName;
      // The array is stored by reference, so changes to the caller's array show up here.
      m_SystemFilters = systemFilters;
      m_ClientTimeZone = clientTimeZone;
      m_DbSessionId = dbSessionId;
      m_oemProfile = oemProfile;
    }
  }

  /**
   * Wraps a result from the mapping performed during the import
   */
  public final static class AResultMapping
  {
    private final Map<String, IOID> m_XML2OIDMapping;

    private final Map<IOID, IOID> m_mergeOIDMapping;

    /**
     * Starts with two empty HashMaps. The two-argument constructor takes the merge map first and
     * the XML map second, the reverse of the field declarations.
     */
    public AResultMapping()
    {
      this( new HashMap<IOID, IOID>(), new HashMap<String, IOID>() );
    }

    /**
     * The fields are final, but the maps are the caller's own mutable instances. Both getters
     * return them without copying.
     */
    public AResultMapping( Map<IOID, IOID> mergeMapping, Map<String, IOID> xmlMapping )
    {
      m_mergeOIDMapping = mergeMapping;
      m_XML2OIDMapping = xmlMapping;
    }

    public Map<String, IOID> getXML2OIDMapping()
    {
      return m_XML2OIDMapping;
    }

    public Map<IOID, IOID> getMergeOIDMapping()
    {
      return m_mergeOIDMapping;
    }
  }

  /**
   * Performs the import with the given options
   * @param options the import options
   * @return an import result
   */
  public AImportResult doImport( AImportOptions options );

  /**
   * This class represents the result of an import
   */
  public final static class AImportResult
  {
    /* Import results */
    private boolean m_bSuccessfull;

    private List m_Msgs;

    private ILogFile m_LogFile;

    private long m_Duration;

    private final AResultMapping m_resultMapping;

    /**
     * Everything is stored as given. Only the result mapping is final, and no field has a setter,
     * so a result never changes after construction.
     */
    public AImportResult( boolean Result, long Duration, ILogFile LogFile, List Messages, AResultMapping resultMapping )
    {
      m_bSuccessfull = Result;
      m_Duration = Duration;
      m_LogFile = LogFile;
      m_Msgs = Messages;
      m_resultMapping = resultMapping;
    }

    public boolean isSuccessfull()
    {
      return m_bSuccessfull;
    }

    public ILogFile getLogFile()
    {
      return m_LogFile;
    }

    public List getMsgs()
    {
      return m_Msgs;
    }

    public long getDuration()
    {
      return m_Duration;
    }

    public AResultMapping getResultMapping()
    {
      return m_resultMapping;
    }
  }

}
