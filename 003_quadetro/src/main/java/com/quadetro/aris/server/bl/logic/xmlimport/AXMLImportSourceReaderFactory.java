/*
 * Builds the source reader for an XML import. The constructor stores the state, login data, AML
 * options, import file, license key, OEM profile and group-path map. createSourceReader passes
 * them, together with the caller's working set, to one AMLSourceReader. That reader is created on
 * the first call, and the same instance is returned on every later call.
 */
package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLSourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;

import java.util.List;
import java.util.Map;

/**
 * The xml import source reader factory
 */
public class AXMLImportSourceReaderFactory implements ISourceReaderFactory
{
  /**
   * The reader for the xml import file
   */
  private AMLSourceReader m_amlSourceReader;

  private IState m_state;
  private ILoginInformation m_loginInformation;
  private AMLOptions m_AMLOption;
  private String m_ImportFile;
  private String m_sLicenseKey;
  private AOEMProfile m_oemProfile;

  /**
   * The group paths passed on to the source reader
   */
  private Map<Integer, List<AGroupKey>> m_importGroupPath;

  /**
   * Stores each argument as given, with no null checks. The group-path map is kept by reference
   * and is not copied here.
   */
  public AXMLImportSourceReaderFactory( IState state, ILoginInformation loginInformation, AMLOptions AMLOption, String importFile, String sLicenseKey,
                                        AOEMProfile oemProfile, Map<Integer, List<AGroupKey>> groupPathMapping )
  {
    m_state = state;
    m_loginInformation = loginInformation;
    m_AMLOption = AMLOption;
    m_ImportFile = importFile;
    m_sLicenseKey = sLicenseKey;
    m_oemProfile = oemProfile;
    m_importGroupPath = groupPathMapping;
  }

  protected final IState getState()
  {
    return m_state;
  }

  protected final ILoginInformation getLoginInformation()
  {
    return m_loginInformation;
  }

  protected final AMLOptions getAMLOptions()
  {
    return m_AMLOption;
  }

  protected final String getImportFile()
  {
    return m_ImportFile;
  }

  protected final String getLicenseKey()
  {
    return m_sLicenseKey;
  }

  @Override
  public ISourceReader createSourceReader( IWorkingSet workingSet )
  {
    // Lazy creation means only the working set of the first call reaches the reader. Later calls
    // get the cached reader even if they pass a different working set.
    if ( m_amlSourceReader == null )
    {
      m_amlSourceReader = new AMLSourceReader( getState(), workingSet, getLoginInformation(), getAMLOptions(), getImportFile(), m_oemProfile, m_importGroupPath );
    }
    return m_amlSourceReader;
  }
}
