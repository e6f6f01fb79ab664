/*
 * Holds the choices made in the semantic check wizard and turns them into a report run. The object
 * is built with container, component, proxy and method; setHandler must be called next, because it
 * makes the handler build the pages. showDialog reads the last settings from the user registry,
 * shows the wizard and writes the settings back only when the wizard is confirmed. Rule kinds are
 * looked up through the admin proxy to build the profile's rule kind set, and the output formats
 * offered are the intersection of what those rule kinds allow. getReportInfo combines script,
 * selection, filter, output, language and the semantic check context into one report client info,
 * or null on failure.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs.exec;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportOptions;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormat;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormatProvider;
import com.quadetro.aris.client.components.semanticcheck.dialogs.ASemanticCheckPages;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.components.semanticcheck.testid.ASemanticCheckDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AAdditionalSelection;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfileRules;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ASemCheckSelectionHandler;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Wizard fuer SemanticCheck.<br>
 *
 */
public class ASemCheckWizard extends ASemanticCheckPages implements IPageConnector, ISemCheckWizard, IReportOptions, IReportWizard
{

////  Members


private ASemCheckWizardHandler m_handler;
private IResourceBundle m_bundle;
/**
 * Language number used for evaluation; getReportInfo turns it into a Locale with ALocaleConverter.
 */
private int m_nEvaluationLocale = 0;

private ISemanticCheckProxy m_proxy;
private IClientContainer m_container;          // Clientcontainer
private Locale m_currentlySelectedLocaleInWizard;         // die im Wizard ausgewählte Sprache

private IMethod m_method;                      // Filteragent
private AProfile m_profile;                    // Gewaehltes Profile
private IClientComponent m_component;          // Komponente
private boolean m_isUserdefined = false;       // Gibt an, ob die Komponenten des profils zum Editieren und Synchronisieren vorgesehen sind.
private boolean m_hasStatistic = true;         // Gibt an, ob eine Statistik generiert werden soll, true: Statistik wird erzeugt
private boolean m_hasInfoMarks = false;
private boolean m_hasProposals = false;

private String m_outputFileName;               // Ausgabedatei
private String m_outputPath;                   // Ausgabepfad

private IGUID m_filterGUID;
/**
 * Null until loadData or setOutputFormat sets it; saveData and getReportInfo read it without a
 * null check.
 */
protected AOutputFormat m_curOutputFormat;
protected boolean m_showResult = false;
/**
 * Overwritten by loadData with the stored script ID, or "" if none is stored.
 */
private String m_lastScriptID = "";

public ASemCheckWizard( final IClientContainer container, final IClientComponent component, final ISemanticCheckProxy proxy, final IMethod method )
{
  m_container = container;
  m_component = component;
  // The bundle is fixed at construction from the interface locale and is not refreshed if that
  // locale changes later.
  m_bundle = ASemCheckBundle.getBundle( m_container.getLocaleController().getInterfaceLocale() );

  m_method = method;
  m_proxy = proxy;
}

/**
 * Setzt den Handler. Erst danach wird der Wizard auch benutzbar!
 * @param handler Handler dieses Wizards.
 */
public void setHandler( final ASemCheckWizardHandler handler )
{
  m_handler = handler;
  // getFirstArray builds the page list here, so the handler must be ready to read its component
  // and profile at this point.
  m_handler.setPages( m_handler.getFirstArray() );
}

public boolean showDialog()
{
  // Loads the stored settings before the wizard opens, so the fields hold the last used values
  // while it runs.
  loadData();
  AWizard wizard = new AWizard( m_container.getParentFrame(), m_handler );
  boolean modalResult = wizard.startDialog( ASemanticCheckDialogID.DIALOG_ID_SEMANTICCHECK_WIZARD.toString() );
  // Cancelling leaves the registry unchanged; only a confirmed wizard persists its settings.
  if ( modalResult )
    saveData();
  return modalResult;
}

public Locale getWizardCurrentLocale()
{
  return m_currentlySelectedLocaleInWizard;
}

public void setWizardCurrentLocale( final Locale wizardCurrentLocale )
{
  m_currentlySelectedLocaleInWizard = wizardCurrentLocale;
}

/**
 * @return true, wenn geaendert worden ist, andernfalls false
 */
@Override
public boolean isChanged()
{
  boolean isChanged = false;

  // Each page is cast to ISemCheckWizardPage, so every page must implement it; the loop stops at
  // the first changed page, and an empty page array yields false.
  for ( int i = 0; i < m_pages.length; ++i )
  {
    if ( ((ISemCheckWizardPage) m_pages[i]).isDataChangedByUser() )
    {
      isChanged = true;
      break;
    }
  }
  return isChanged;
}

/**
 * setzt das Gewählte Regelsatzprofil.
 * @param profile - gewaehltes Profile
 */
public void setProfile( final AProfile profile )
{
  m_profile = profile;
}

/**
 * liefert das Gewählte Regelsatzprofil.
 * @return gewaehltes Profile
 */
public AProfile getProfile()
{
  return m_profile;
}

/**@return alle Exportidentifier (AdditionalSelection) von den Beispielobjekten, die in den Regeln-Objekten benutzt werden.
 * Die RegelObjekte liegen auf der Wizardseite: ASemCheckPageChooseRuleSetObject. Bei jedem PageExit wird dieser Handler informiert (update)
 * Bei Finish werden diese beim Erzeugen des ATaskObjects dem ASemCheckInfo mitgegeben
 */
public AAdditionalSelection[] getAdditionalSelections()
{
  return m_handler.getAdditionalSelections();
}

/**
 * Setzt Regelsatzprofilregeln aus Profilregelstruktur HashMap<IGUID,HashSet> graphProfileRules (Dummyregelsatzprofil)<br>
 * @param graphProfileRules - Regelsatzprofilregelstruktur (Dummyregelsatzprofil)
 */
public void setUserdefinedProfileRules( final HashMap<IGUID, HashSet<IGUID>> graphProfileRules )
{
  AProfile graphProfile = getProfile();

  // All existing rules are dropped first, so the profile afterwards holds exactly one entry per
  // component GUID in the map, added in the map's iteration order.
  graphProfile.clearRules();
  Iterator iterGraphProfileCompRule = graphProfileRules.entrySet().iterator();
  while ( iterGraphProfileCompRule.hasNext() )
  {
    Map.Entry<IGUID, HashSet<IGUID>> next = (Map.Entry<IGUID, HashSet<IGUID>>) iterGraphProfileCompRule.next();
    IGUID compGUID = next.getKey();
    // Can be "" if the rule kind lookup failed, and the rules are still added with that
    // identifier.
    String ruleKind = getRuleKindIdentifier( compGUID );
    HashSet<IGUID> rules = next.getValue();
    graphProfile.addProfileRules( compGUID, ruleKind, rules.toArray( new IGUID[rules.size()] ) );
  }
}

/**
 * liefert den Regelsatz zu den evtl. geänderten Dummyregelsatzregel.<br>
 * @param rulesetGUID
 * @return rulesetIdentifier
 */
private String getRuleKindIdentifier( IGUID rulesetGUID )
{
  // Stays "" when either proxy exception occurs; only the general proxy exception shows an error
  // dialog, a lock exception returns "" silently.
  String ruleKindIdentifier = "";
  try
  {
    ARuleKind ruleKind = m_proxy.getAdmin().getRuleKind( rulesetGUID, false );
    ruleKindIdentifier = ruleKind.getRuleKindRules().getRuleKind();
  }
  catch( ASemCheckProxyException ex )
  {
    AOptionPane.showMessageDialog( m_container.getParentFrame(), ATextHelper.FormatString( m_bundle.getString( "ID_PROPERTIES_ERROR_WRITE_EX.ERR" ), ex.getMessage() ),
        m_bundle.getString( "ID_PROPERTIES_ERROR_DIALOG.DBT" ), 0 );
  }
  catch( ASemCheckProxyLockException plex )
  {
  }
  return ruleKindIdentifier;
}

/**
 * liefert ein Set der Regelsätze des Profiles
 * @return Set von Regelsätzen des Profiles
 */
public HashSet<ARuleKind> getProfileRuleKindsSet()
{
  HashSet<ARuleKind> ruleKindSet = new HashSet<ARuleKind>();

  // A null profile yields an empty set.
  if ( m_profile != null )
  {
    AProfileRules[] profileRules = m_profile.getRules();
    for ( AProfileRules rules : profileRules )
    {
      IGUID rkID = rules.getRuleKindGUID();
      try
      {
        ARuleKind ruleKind = m_proxy.getAdmin().getRuleKind( rkID, false );
        if ( !ruleKindSet.contains( ruleKind ) )
        {
          ruleKindSet.add( ruleKind );
        }
      }
      catch( ASemCheckProxyException e )
      {
        AOptionPane.showMessageDialog( m_container.getParentFrame(), ATextHelper.FormatString( m_bundle.getString( "ID_PROPERTIES_ERROR_DIALOG_EX.ERR" ), e.getMessage() ),
            m_bundle.getString( "ID_PROPERTIES_ERROR_DIALOG.DBT" ), 0 );
        // On the first failed lookup the loop stops, so the returned set holds only the rule kinds
        // found up to that point.
        break;
      }
      catch( ASemCheckProxyLockException ex )
      {
        break;
      }
    }
  }

  return ruleKindSet;
}

/**
 * setzt ob Regelsatzprofil Userdefined ist (key="true") ist oder nicht (key="false")
 * @param key - (key="false")
 */
public void setIsUserdefined( boolean key )
{
  m_isUserdefined = key;
}

/**
 * liefert, ob Regelsatzprofil Userdefined ist (key="true") ist oder nicht (key="false")
 * @return key - (key="false")
 */
public boolean getIsUserdefined()
{
  return m_isUserdefined;
}

/**
 * liefert das eigene ResourceBundle
 * @return ResourceBundle
 */
public IResourceBundle getBundle()
{
  return m_bundle;
}

/**
 * liefert die eingestellte Local
 * @return Local
 */
public Locale getLocale()
{
  return m_container.getLocaleController().getInterfaceLocale();
}

/**
 * Interface fuer die Regelverwaltung
 * @return ISemanticCheckAdmin
 */
public ISemanticCheckAdmin getProxy()
{
  return m_proxy.getAdmin();
}

/**
 * liefert den ClientContainer.
 * @return ClientContainer
 */
public IClientContainer getContainer()
{
  return m_container;
}

/**
* liefert die Komponente.
* @return Komponente
*/
public IClientComponent getComponent()
{
  return m_component;
}

/**
 * liefert den Filteragent.
 * @return Filteragent
 */
public IMethod getMethod()
{
  return m_method;
}

/**
 * liefert den DatabaseContext.
 * @return DatabaseContext
 */
public IDatabaseContext getDatabaseContext()
{
  return m_handler.getDatabaseContext();
}

/**
 * liefert den ServerContext.
 * @return ServerContext
 */
public IServerContext getServerContext()
{
  return m_handler.getServerContext();
}

public void setEvaluationLanguage( int nLang )
{
  m_nEvaluationLocale = nLang;
}

public int getEvaluationLanguage()
{
  return m_nEvaluationLocale;
}

/**
 * A rule kind whose formats are exactly {-1} places no constraint and is skipped. The first other
 * rule kind seeds the list, and each later one narrows it by intersection. If nothing remains, or
 * no rule kind constrained the list, the result is {0}. Example: A gives {3, 2, 4}, B gives {-1},
 * C gives {}, which expands to {0, 9, 3, 2, 4, 5, 8}. The result is {3, 2, 4}, but if A and C meet
 * in the other order it is {3, 2, 4} in C's order. The set's iteration order decides which rule
 * kind seeds the list, and so the order of the result.
 */
public int[] getOutputFormats()
{
  ArrayList<Integer> outputFormatArrayList = new ArrayList<Integer>();

  Iterator<ARuleKind> iterRuleKind = getProfileRuleKindsSet().iterator();

  while ( iterRuleKind.hasNext() )
  {
    int[] currOutputFormatNumbers = iterRuleKind.next().getOutputFormats();
    if ( !( currOutputFormatNumbers.length == 1 && currOutputFormatNumbers[0] == ( -1 ) ) )
    {
      outputFormatArrayList = getOutputFormatList( currOutputFormatNumbers );
      break;
    }
  }

  // Continues the same iterator, so only rule kinds after the seed are intersected.
  while ( iterRuleKind.hasNext() )
  {
    int[] currOutputFormatNumbers = iterRuleKind.next().getOutputFormats();
    if ( !( currOutputFormatNumbers.length == 1 && currOutputFormatNumbers[0] == ( -1 ) ) )
    {
      ArrayList<Integer> nextOutputFormatArray = getOutputFormatList( currOutputFormatNumbers );
      // retainAll compares Integer values by equals, keeping the order of the seed list.
      outputFormatArrayList.retainAll( nextOutputFormatArray );
    }
  }

  if ( outputFormatArrayList.size() == 0 )
  {
    outputFormatArrayList.add( AIntegerFactory.create( 0 ) );
  }

  int [] outputFormatNumbers = new int[outputFormatArrayList.size()];
  int i = 0;
  Iterator<Integer> iterOutputFormat = outputFormatArrayList.iterator();
  while ( iterOutputFormat.hasNext() )
  {
    // Unboxes in list order; the array length equals the list size, so the index cannot overrun.
    outputFormatNumbers[i++] = iterOutputFormat.next().intValue();
  }

  return outputFormatNumbers;
}

/**
 * Converts a rule kind's format numbers to a list; an empty array means no restriction and is
 * replaced by the full list of seven numbers.
 */
private ArrayList<Integer> getOutputFormatList( int[] outputFormatNumbers )
{
  ArrayList<Integer> outputFormatList = new ArrayList<Integer>();

  if ( outputFormatNumbers.length == 0 ) // wenn keine spezielle Einschränkung angegeben wurde, gilt die ganze Auswahl
  {
    int idxFormat = 0;
    outputFormatNumbers = new int[7];
    outputFormatNumbers[idxFormat++] = 0;
    outputFormatNumbers[idxFormat++] = 9;
    outputFormatNumbers[idxFormat++] = 3;
    outputFormatNumbers[idxFormat++] = 2;
    outputFormatNumbers[idxFormat++] = 4;
    outputFormatNumbers[idxFormat++] = 5;
    outputFormatNumbers[idxFormat++] = 8;
  }

  for( int formatNumber : outputFormatNumbers )
  {
    outputFormatList.add( Integer.valueOf( formatNumber ) );
  }
  return outputFormatList;
}

public void setOutputFormat( AOutputFormat format )
{
  m_curOutputFormat = format;
}

public AOutputFormat getOutputFormat()
{
  return m_curOutputFormat;
}

public void setOutputFileName( String outputFileName )
{
  m_outputFileName = outputFileName;
}

public String getOutputFileName()
{
  return m_outputFileName;
}

public void setOutputPath( String outputPath )
{
  m_outputPath = outputPath;
}

public String getOutputPath()
{
  return m_outputPath;
}

public void setLastScriptID( String lastScriptID )
{
  m_lastScriptID = lastScriptID;
}

public String getLastScriptID()
{
  return m_lastScriptID;
}

public void setShowResult( boolean showResult )
{
  m_showResult = showResult;
}

public boolean getShowResult()
{
  return m_showResult;
}

public void setFilterGUID( IGUID filterGUID )
{
  m_filterGUID = filterGUID;
}

public IGUID getFilterGUID()
{
  return m_filterGUID;
}

public String getCategory()
{
  // The category is not stored; setCategory ignores its argument and this always returns null.
  return null;
}

/**
 * Starts as an empty array, so getSelection returns no nodes until setSelection is called.
 */
private INodeId[] m_selectedNodeIds = new INodeId[0];
public INodeId[] getSelection()
{
  return m_selectedNodeIds;
}

public void setCategory( final String category )
{
}

private AScriptInfo m_scriptInfo = null;
public AScriptInfo getScriptInfo()
{
  return m_scriptInfo;
}

public void setScript( AScriptInfo script )
{
  m_scriptInfo = script;
}

public void setSelection( INodeId[] nodes )
{
  m_selectedNodeIds = nodes;
  // Forwards the nodes to the handler so its further-element pages can take their initial database
  // context from them.
  m_handler.setFurtherElementsInitialDatabaseContext( nodes );
}

public AReportClientInfo getReportInfo()
{
  AReportClientInfo reportClientInfo = null;

  // Either proxy exception is logged and turns the result into null; a report info is returned
  // only when both steps succeed.
  try
  {
    // Requires setScript to have been called and an output format to be set, since both are
    // dereferenced without a check.
    reportClientInfo = AReportClientInfo.create( m_scriptInfo.getComponentID(), getScriptInfo().getID(), getSelection(), getServerContext(), m_container.getConfigController() );
    // An empty string is passed when no filter GUID is set.
    String filterGUIDStr = "";
    if ( getFilterGUID() != null )
    {
      filterGUIDStr = getFilterGUID().toExtendedString();
    }
    reportClientInfo.setEvaluationFilter( filterGUIDStr );

    reportClientInfo.setOutput( m_curOutputFormat.getOutputFormat(), getOutputPath(), getOutputFileName() );
    reportClientInfo.setLanguage( getEvaluationLanguage() );
    //Erweiterung für Report
    ASemCheckSelectionHandler semCheckSelectionHandler = new ASemCheckSelectionHandler( m_proxy.getExec() );
    try
    {
      // If this fails, the caller gets null instead of a report info without the semantic-check
      // context and selection.
      semCheckSelectionHandler.addContextAndSelection( reportClientInfo, getSelection(), ALocaleConverter.getLocale( m_nEvaluationLocale ), m_handler.getAdditionalSelections(), false, getProfile()
          .getGUID(), getHasStatistic(), getHasInfoMarks(), getHasProposals() );
    }
    catch( ASemCheckProxyException e )
    {
      AClientDebug.printStackTrace( e );
      reportClientInfo = null;
    }
  }
  catch( AReportProxyException ex )
  {
    AClientDebug.printStackTrace( ex );
    reportClientInfo = null;
  }
  return reportClientInfo;
}

public void setHasStatistic( boolean hasStatistic )
{
  m_hasStatistic = hasStatistic;
}

public boolean getHasStatistic()
{
  return m_hasStatistic;
}

public void setHasInfoMarks( boolean hasInfoMarks )
{
  m_hasInfoMarks = hasInfoMarks;
}

public boolean getHasInfoMarks()
{
  return m_hasInfoMarks;
}

public void setHasProposals( boolean m_hasProposals )
{
  this.m_hasProposals = m_hasProposals;
}

public boolean getHasProposals()
{
  return m_hasProposals;
}

////  Private Methods

private void saveData()
{
  // Last-Settings
  ARegistry registry = ARegistry.getInstance();
  // Seven settings are written under the SEMCHECK section; the output file name is not among them,
  // since loadData resets it from the bundle.
  registry.setProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_SCRIPT, m_lastScriptID );
  registry.setBooleanProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_SHOWRESULT, m_showResult );
  registry.setIntProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_OUTPUTFORMAT, m_curOutputFormat.getOutputFormat() );
  registry.setProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_OUTPUTPATH, m_outputPath );
  registry.setBooleanProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_INFOMARKS, m_hasInfoMarks );
  registry.setBooleanProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_PROPOSALS, m_hasProposals );
  registry.setBooleanProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_STATISTICS, m_hasStatistic );
}

private void loadData()
{
  // Last-Settings
  ARegistry registry = ARegistry.getInstance();
  m_lastScriptID = registry.getStringProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_SCRIPT, "" );
  m_showResult = registry.getBooleanProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_SHOWRESULT, true );
  // Falls back to format number 3 when no format is stored.
  m_curOutputFormat = AOutputFormatProvider.getOutputFormat( 
    m_container.getLocaleController().getInterfaceLocale(),
    registry.getIntProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_OUTPUTFORMAT, 3 ) );
  m_outputPath = registry.getStringProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_OUTPUTPATH, null );
  // With no stored path, the JVM's temporary directory is used.
  if ( m_outputPath == null )
    m_outputPath = System.getProperty( "java.io.tmpdir" );
  m_hasInfoMarks = registry.getBooleanProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_INFOMARKS, false );
  m_hasProposals = registry.getBooleanProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_PROPOSALS, false );
  m_hasStatistic = registry.getBooleanProperty( AUserSectionType.SEMCHECK, AUserPropertyType.START_SETTINGS_STATISTICS, true );

  // The file name is reset to the bundle default each time the dialog opens, discarding any name
  // typed in an earlier run.
  m_outputFileName = m_bundle.getString( "ID_EDITSEMCHECK_NAME_DEFAULT.TXT" );
}
}
