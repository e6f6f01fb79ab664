/*
 * Builds a wizard page on which four documentation sections (general, project, test and training)
 * each show an object type and let the user choose a symbol and three connection types, then
 * copies those choices into a method configuration. The static setters for the bundle, the method,
 * the client component and the edit flag must run before construction, because the constructor
 * reads all four. Construction builds the four panels, derives each section's symbol list from the
 * symbols allowed in both model types 14 and 204, and fills the connection combos for the selected
 * symbol. It then either loads the editable configuration or applies fixed defaults. Each
 * connection combo shows names backed by a name-to-number map, item listeners turn the selected
 * name into an int field, and apply() writes those fields and names to the actual temporary
 * configuration.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationContainerClient;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationTemporaryStorage;
import com.quadetro.aris.cscommon.solar.AUserDefinedItemsChecker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

/**
 * Page state comes in two kinds: static fields that every instance shares and that callers set
 * through the static setters, and per-instance controls, maps and int fields created during
 * construction. The per-section members form four parallel groups of the same shape, so a change
 * to how one section is handled usually has to be repeated in the other three.
 */
public class AMethodWizardDocumentationPage extends ADefaultWizardPage
{

  /**
   * Source of every label and border title, read in the create*Panel methods. It must be set
   * before construction, or the first getString call throws a NullPointerException.
   */
  private static IResourceBundle m_bundle = null;
  /**
   * Method whose type names, allowed symbols and allowed connections fill every combo on the page.
   * It is static, so a page built later sees whichever method was set last.
   */
  private static IMethod m_method = null;
  /**
   * Outer container. Each create*Panel method appends its titled section here in the order
   * general, project, test, training, and the constructor hands it to setPanel as its last step.
   */
  private ALayoutablePanel m_panel = new ALayoutablePanel();

  //Generate Documentation
  private ATextField m_cbGenDocObjType = null;  
  /**
   * Symbol combo items are ASymbolComboEntry objects taken from the section's common symbol list
   * and drawn by AMethodWizardComboRenderer. The fill methods read the selected entry's SymbolNum
   * to decide which connection types to offer.
   */
  private AComboBox m_cbGenDocSymbolType = null;
  private AComboBox m_cbGenDocModelType = null; 
  private AComboBox m_cbGenDocCxnTypeToFunction = null;
  private AComboBox m_cbGenDocCxnTypeToMasterData = null;
  private AComboBox m_cbGenDocCxnTypeToOrgUnit = null;

    
  //Project Documentation
  private ATextField m_cbProjDocObjType = null;  
  private AComboBox m_cbProjDocSymbolType = null;
  private AComboBox m_cbProjDocCxnTypeToFunction = null;
  private AComboBox m_cbProjDocCxnTypeToMasterData = null;
  private AComboBox m_cbProjDocCxnTypeToOrgUnit = null;
  private AComboBox m_cbProjDocModelType = null;  
  
  //Test Documentation
  private AComboBox m_cbTestDocCxnTypeToFunction = null;
  private AComboBox m_cbTestDocCxnTypeToMasterData = null;
  private AComboBox m_cbTestDocCxnTypeToOrgUnit = null;
  private ATextField m_cbTestDocObjType = null;
  private AComboBox m_cbTestDocSymbolType = null;
  private AComboBox m_cbTestDocModelType = null;

  //Train Documentation
  private AComboBox m_cbTrainDocCxnTypeToFunction = null;
  private AComboBox m_cbTrainDocCxnTypeToMasterData = null;
  private AComboBox m_cbTrainDocCxnTypeToOrgUnit = null;
  private ATextField m_cbTrainDocObjType = null;
  private AComboBox m_cbTrainDocSymbolType = null;
  private AComboBox m_cbTrainDocModelType = null;
  
  //Structures for storing the ids of the content
  //GenDoc Hashes
  private HashMap<String, Integer> genDocObjTypes = null;
  /**
   * Maps each symbol entry added to the combo to its symbol number. The constructor scans its keys
   * to find the default symbol for the test and training sections.
   */
  private HashMap<ASymbolComboEntry, Integer> genDocSymbolTypes = null;
  /**
   * Created at declaration rather than in createGenDocPanel, unlike the other general maps.
   * createGenDocPanel then puts the names of model types 14 and 204 in it, mapped to those
   * numbers.
   */
  private HashMap<String, Integer> genDocModelTypes = new HashMap<String, Integer>();
  /**
   * Each connection map turns the name shown in its combo back into a connection number. A name
   * holds only one number: if two numbers share a name, the later put wins while the combo lists
   * that name twice.
   */
  private HashMap<String, Integer> genDocCxnTypeToFunctionHash = null;
  private HashMap<String, Integer> genDocCxnTypeToMasterDataHash = null;
  private HashMap<String, Integer> genDocCxnTypeToOrgUnitHash = null;
  
  //ProjDoc Hashes
  private HashMap<String, Integer> projDocObjTypes = null;
  /**
   * The project maps mirror the general ones. All are created in createProjDocPanel before any
   * fill method writes to them.
   */
  private HashMap<ASymbolComboEntry, Integer> projDocSymbolTypes = null;
  private HashMap<String, Integer> projDocModelTypes = null;  
  /**
   * Connection maps are added to on every fill and never cleared. A name that is shown again gets
   * its newest number, and names no longer shown keep their old numbers.
   */
  private HashMap<String, Integer> projDocCxnTypeToFunctionHash = null;
  private HashMap<String, Integer> projDocCxnTypeToMasterDataHash = null;
  private HashMap<String, Integer> projDocCxnTypeToOrgUnitHash = null;
  
  //TestDoc Hashes
  private HashMap<String, Integer> testDocCxnTypeToFunctionHash = null;
  /**
   * Test connection maps, filled by fillInitialTestDocConnections and read by the test listeners,
   * by refreshTestDoc and by the constructor's defaults.
   */
  private HashMap<String, Integer> testDocCxnTypeToMasterDataHash = null;
  private HashMap<String, Integer> testDocCxnTypeToOrgUnitHash = null;  
  private HashMap<String, Integer> testDocObjTypes = null;
  private HashMap<ASymbolComboEntry, Integer> testDocSymbolTypes = null;  
  private HashMap<String, Integer> testDocModelTypes = null;
  
  //TrainDoc Hashes
  private HashMap<String, Integer> trainDocCxnTypeToFunctionHash = null;
  /**
   * Training connection maps, created in createTrainDocPanel and filled by
   * fillInitialTrainDocConnections.
   */
  private HashMap<String, Integer> trainDocCxnTypeToMasterDataHash = null;
  private HashMap<String, Integer> trainDocCxnTypeToOrgUnitHash = null;
  private HashMap<String, Integer> trainDocObjTypes = null;
  private HashMap<ASymbolComboEntry, Integer> trainDocSymbolTypes = null;  
  private HashMap<String, Integer> trainDocModelTypes = null;
  
  //Symbols for FAD and SAD models and objects
  private Collection<ASymbolComboEntry> genDocFADSymbols;
  /**
   * A SAD list holds the entries allowed for model type 204 with object type 27, minus symbols 218
   * and 28. A FAD list holds those allowed for model type 14 with object type 27, with nothing
   * excluded.
   */
  private Collection<ASymbolComboEntry> genDocSADSymbols;
  /**
   * The common lists are created at declaration because getCommonSymbols only appends to the
   * collection it is given. Each holds the FAD-list entry objects whose symbol number also occurs
   * in the matching SAD list.
   */
  private Collection<ASymbolComboEntry> genDocCommonSymbols = new LinkedList<ASymbolComboEntry>();
  private Collection<ASymbolComboEntry> projDocFADSymbols;
  private Collection<ASymbolComboEntry> projDocSADSymbols;
  private Collection<ASymbolComboEntry> projDocCommonSymbols = new LinkedList<ASymbolComboEntry>();
  private Collection<ASymbolComboEntry> testDocFADSymbols;
  private Collection<ASymbolComboEntry> testDocSADSymbols;
  private Collection<ASymbolComboEntry> testDocCommonSymbols = new LinkedList<ASymbolComboEntry>();
  private Collection<ASymbolComboEntry> trainDocFADSymbols;
  private Collection<ASymbolComboEntry> trainDocSADSymbols;
  private Collection<ASymbolComboEntry> trainDocCommonSymbols = new LinkedList<ASymbolComboEntry>();  
  
  /**
   * Passed to every ASymbolExtractor that the get*Symbols methods create.
   */
  private static IClientComponent m_clientComponent;
  
  /**
   * Decides at construction between loading the editable configuration (true) and applying fixed
   * defaults (false). It is static and never reset here, so it keeps its value for later pages
   * until setEdit is called again.
   */
  private static boolean isEdit = false;

  //Connection and object types for saving in the configuration
  private int genDocCxnTypeToFunction = 0;
  /**
   * Connection numbers that apply() stores. They are written by the fill methods, by refresh* in
   * edit mode and by the combo item listeners. apply() reads the numbers from these fields, not
   * from the combos.
   */
  private int genDocCxnTypeToMasterData = 0;
  private int genDocCxnTypeToOrgUnit = 0;
  
  private int projDocCxnTypeToFunction = 0;
  private int projDocCxnTypeToMasterData = 0;
  private int projDocCxnTypeToOrgUnit = 0;
  
  private int testDocCxnTypeToFunction = 0;
  private int testDocCxnTypeToMasterData = 0;
  private int testDocCxnTypeToOrgUnit = 0;
  
  private int trainDocCxnTypeToFunction = 0;
  private int trainDocCxnTypeToMasterData = 0;
  private int trainDocCxnTypeToOrgUnit = 0;
  /**
   * Object type numbers for each section and model. create*Panel sets them to 27, refresh*
   * replaces them with the saved values in edit mode, and no control on this page changes them
   * after that.
   */
  private int genDocObjFADType = 0;
  private int genDocObjSADType = 0;
  private int projDocObjFADType = 0;
  private int projDocObjSADType = 0;
  private int testDocObjFADType = 0;
  private int testDocObjSADType = 0;
  private int trainDocObjFADType = 0;
  private int trainDocObjSADType = 0;
  
  /**
   * Names stored alongside the object type numbers. They stay empty until the constructor (new
   * mode) or refresh* (edit mode) assigns them.
   */
  private String sGenDocObjFADType = "";
  private String sGenDocObjSADType = "";
  private String sProjDocObjFADType = "";
  private String sProjDocObjSADType = "";
  private String sTestDocObjFADType = "";
  private String sTestDocObjSADType = "";
  private String sTrainDocObjFADType = "";
  private String sTrainDocObjSADType = "";
  
  /**
   * Must be called before construction, because the constructor and the fill methods test the flag
   * while the page is built.
   */
  public static void setEdit(boolean edit_)
  {
    isEdit = edit_;
  }
  
  /**
   * Delegates to the three-argument constructor with ADialogPageSize.NORM.
   */
  public AMethodWizardDocumentationPage(String sTitle, String sHelpContext)
  {
    this(sTitle, sHelpContext, ADialogPageSize.NORM);
  }

  /**
   * The order of steps matters. All four panels must exist before any fill, because the fill
   * methods read the symbol combos and write to the connection combos and maps built there. Saved
   * or default selections come after the fills so that they replace what the fills chose. An empty
   * project, test or training symbol combo makes construction throw, because those steps read the
   * selected entry without a null check.
   */
  public AMethodWizardDocumentationPage(String sTitle, String sHelpContext, ADialogPageSize size)
  {
    super(sTitle);    
   
    createGenDocPanel();
    createProjDocPanel();
    m_cbProjDocModelType.addItemListener(new AProjDocModelTypeItemListener());
    createTestDocPanel();
    createTrainDocPanel();
    
    //Initial Start for the ComboChoices
    fillInitialGenDocConnections();
    
    // Reads the selected project model, symbol and object text. The object text must be a key of
    // projDocObjTypes, and createProjDocPanel ensures this by putting the name of object type 27
    // there and showing that same name.
    getProjDocTargetSymbols();
    fillInitialProjDocConnections();
    
    // The test and training fills run after the project ones. Each reads only its own section's
    // symbol combo, so their order among themselves does not change the result.
    fillInitialTestDocConnections();
   
    fillInitialTrainDocConnections();
    
    //Refresh all documentation fields
    if (isEdit)
    {
      // Edit mode. Each refresh loads one section from the editable configuration after that
      // section's combos were filled, so the saved names can be found among the combo entries.
      refreshGenDoc();
      refreshProjDoc();
      refreshTestDoc();
      refreshTrainDoc();
    }
    else
    {
      // New mode. All eight object type names start as the name of object type 27, matching the
      // numbers that create*Panel set.
      sGenDocObjFADType = m_method.getObjTypeName(27);
      sGenDocObjSADType = m_method.getObjTypeName(27);
      sProjDocObjFADType = m_method.getObjTypeName(27);
      sProjDocObjSADType = m_method.getObjTypeName(27);
      sTestDocObjFADType = m_method.getObjTypeName(27);
      sTestDocObjSADType = m_method.getObjTypeName(27);
      sTrainDocObjFADType = m_method.getObjTypeName(27);
      sTrainDocObjSADType = m_method.getObjTypeName(27);
      
      // The project text field is not set here because createProjDocPanel already shows the same
      // name.
      m_cbTestDocObjType.setText(m_method.getObjTypeName(27));
      m_cbTrainDocObjType.setText(m_method.getObjTypeName(27));
      m_cbGenDocObjType.setText(m_method.getObjTypeName(27));
      
      // Default symbol 892 for the test and training sections. The loop checks every key of the
      // section's symbol map, so if 892 is absent the selection stays as it was.
      for (ASymbolComboEntry entry : testDocSymbolTypes.keySet())
      {
        if (entry.m_SymbolTbl.SymbolNum == 892)
        {
          m_cbTestDocSymbolType.setSelectedItem(entry);
        }
      }
      for (ASymbolComboEntry entry : trainDocSymbolTypes.keySet())
      {
        if (entry.m_SymbolTbl.SymbolNum == 892)
        {
          m_cbTrainDocSymbolType.setSelectedItem(entry);
        }
      }
      
      // Function connection default 247, selected by name. If several names map to 247, the one
      // met last in the HashMap's iteration order stays selected. The fill methods already made
      // this choice; it is repeated here after the symbol selections above, which can trigger
      // refills through the symbol listeners.
      for (String key : genDocCxnTypeToFunctionHash.keySet())
      {
         if (genDocCxnTypeToFunctionHash.get(key) == 247)
         {
           m_cbGenDocCxnTypeToFunction.setSelectedItem(key);
         }
      }
      
      for (String key : testDocCxnTypeToFunctionHash.keySet())
      {
        if (testDocCxnTypeToFunctionHash.get(key) == 247)
        {
          m_cbTestDocCxnTypeToFunction.setSelectedItem(key);
        }
      } 
      
      for (String key: trainDocCxnTypeToFunctionHash.keySet())
      {
        if (trainDocCxnTypeToFunctionHash.get(key) == 247)
        {
          m_cbTrainDocCxnTypeToFunction.setSelectedItem(key);
        }
      }
    }
    
    //Set defaults for the project document connections
    for (ASymbolComboEntry entry : projDocCommonSymbols)
    {
      // The project symbol default walks the common list rather than the map. The isEdit test is
      // inside the loop, so in edit mode the loop runs but selects nothing.
      if ((isEdit == false) && (entry.m_SymbolTbl.SymbolNum == 892))
      {
        m_cbProjDocSymbolType.setSelectedItem(entry);
      }
    }
    
    // Raw key set of the project function map, cast to Set<String> for the loop below. Its keys
    // are the names put there by fillInitialProjDocConnections.
    Set set = projDocCxnTypeToFunctionHash.keySet();
    
    if (isEdit == false)
    {
      for (String key : (Set<String>) set)
      {
        if (projDocCxnTypeToFunctionHash.get(key) == 247)
        {
          m_cbProjDocCxnTypeToFunction.setSelectedItem(key);
        }
      }
    }

    // The content is registered only after every section is built and its selections are made.
    setPanel(m_panel);
  }

  /**
   * Loads the general section from the editable configuration. Everything sits in one try with an
   * empty catch, so a failure part way through leaves the remaining controls as the fill methods
   * set them.
   */
  private void refreshGenDoc()
  {
    try
    {
      // The numbers and names are copied into the fields first, so apply() writes them back even
      // if a later step fails.
      AMethodConfiguration editableConfig = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
      genDocObjFADType = editableConfig.getGenDocObjFADType();
      genDocObjSADType = editableConfig.getGenDocObjSADType();
      sGenDocObjFADType = editableConfig.m_sGenDocObjFADTypeString;
      sGenDocObjSADType = editableConfig.m_sGenDocObjSADTypeString;
      
      genDocCxnTypeToFunction = editableConfig.getGenDocCxnTypeToFunction();
      genDocCxnTypeToMasterData = editableConfig.getGenDocCxnTypeToMasterData();
      genDocCxnTypeToOrgUnit = editableConfig.getGenDocCxnTypeToOrgUnit();
      
      int genDocModelType = editableConfig.getGenDocModelType();      
      
      // genDocObjTypes holds only the entry for object type 27, and the text field already shows
      // that name from createGenDocPanel. Under model type 14 the text is therefore the name of 27
      // whatever the saved FAD type is. Under any other model type it becomes the name of the
      // saved SAD type; for example, SAD type 27 gives the same name again.
      Iterator objTypeIt = genDocObjTypes.keySet().iterator();
      if (genDocModelType == 14)
      {
        while (objTypeIt.hasNext())
        {
          String key = (String)objTypeIt.next();
          if (genDocObjTypes.get(key) == genDocObjFADType)
          {
            m_cbGenDocObjType.setText(key);  
          }
        }
      }
      else
      {
        m_cbGenDocObjType.setText(m_method.getObjTypeName(genDocObjSADType));
      }
     
      // Selects the saved model type by name. The hidden combo holds only model types 14 and 204,
      // so any other saved number selects nothing.
      for (String key : genDocModelTypes.keySet())
      {
        if (genDocModelTypes.get(key) == genDocModelType)
        {
          m_cbGenDocModelType.setSelectedItem(key);
        }
      } 
   
      // The symbol list to search depends on the saved model type. For any value other than 14 or
      // 204 both iterators stay null, the loop below throws, and the outer catch skips the rest of
      // this method.
      Iterator symbolIt = null;
      Iterator commonSymbolTypeIterator = null;
      if (genDocModelType == 14)
      {
        symbolIt = genDocFADSymbols.iterator();
        commonSymbolTypeIterator = genDocCommonSymbols.iterator();
      }
      else if (genDocModelType == 204)
      {
        symbolIt = genDocSADSymbols.iterator();
        commonSymbolTypeIterator = genDocCommonSymbols.iterator();
      }
      
      // The combo is rebuilt from the common list before the saved symbol is chosen. If the symbol
      // listener fires meanwhile, it refills the connection combos, and the selections further
      // down then override that refill.
      m_cbGenDocSymbolType.removeAllItems();  
      
      while (commonSymbolTypeIterator.hasNext())
      {
        ASymbolComboEntry item = (ASymbolComboEntry) commonSymbolTypeIterator.next();
        m_cbGenDocSymbolType.addItem(item);
      }
      
      // Common entries are the FAD-list objects themselves, so under model type 14 the entry found
      // here is the very object in the combo. For example, a saved symbol 892 found in the FAD
      // list selects that entry, while a saved symbol missing from the list leaves the selection
      // unchanged.
      while (symbolIt.hasNext())
      {
        ASymbolComboEntry entry = (ASymbolComboEntry)symbolIt.next();
        if (entry.m_SymbolTbl.SymbolNum == editableConfig.getGenDocSymbolType())
        {
          m_cbGenDocSymbolType.setSelectedItem(entry);
        }
      }

      // Each saved connection number is matched to its name by scanning the map. The Integer
      // values are unboxed for ==, so the comparison is by numeric value.
      for (String key : genDocCxnTypeToFunctionHash.keySet())
      {
        if (genDocCxnTypeToFunctionHash.get(key) == editableConfig.getGenDocCxnTypeToFunction())
        {
          m_cbGenDocCxnTypeToFunction.setSelectedItem(key);
        }       
      }
      for (String key : genDocCxnTypeToMasterDataHash.keySet())
      {
        if (genDocCxnTypeToMasterDataHash.get(key) == editableConfig.getGenDocCxnTypeToMasterData())
        {
          m_cbGenDocCxnTypeToMasterData.setSelectedItem(key);
        }
      }
      for (String key : genDocCxnTypeToOrgUnitHash.keySet())
      {
        if (genDocCxnTypeToOrgUnitHash.get(key) == editableConfig.getGenDocCxnTypeToOrgUnit())
        {
          m_cbGenDocCxnTypeToOrgUnit.setSelectedItem(key);
        }
      } 
      
    }
    catch (Exception e)
    {
    }
  }
  
  /**
   * Loads the project section the same way refreshGenDoc does, but without a try, so an exception
   * here propagates out of the constructor. The symbol combo is not rebuilt first; it still holds
   * the common entries added at creation or re-added by the model listener.
   */
  private void refreshProjDoc()
  {
    AMethodConfiguration editableConfiguration = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
    projDocObjFADType = editableConfiguration.getProjDocObjFADType();
    projDocObjSADType = editableConfiguration.getProjDocObjSADType();
    sProjDocObjFADType = editableConfiguration.m_sProjDocObjectFADTypeString;
    sProjDocObjSADType = editableConfiguration.m_sProjDocObjectSADTypeString;
    int projDocModelType = editableConfiguration.getProjDocModelType();
    
    projDocCxnTypeToFunction = editableConfiguration.getProjDocCxnTypeToFunction();
    projDocCxnTypeToMasterData = editableConfiguration.getProjDocCxnTypeToMasterData();
    projDocCxnTypeToOrgUnit = editableConfiguration.getProjDocCxnTypeToOrgUnit();
    
    // As in refreshGenDoc, the object map holds only object type 27, so under model type 14 the
    // text stays the name of 27.
    Iterator objTypeIt = projDocObjTypes.keySet().iterator();
    if (projDocModelType == 14)
    {
      while (objTypeIt.hasNext())
      {
        String key = (String)objTypeIt.next();
        if (projDocObjTypes.get(key) == projDocObjFADType)
        {
          m_cbProjDocObjType.setText(key);  
        }
      }
    }
    else
    {
      // For model type 204 the shown name comes directly from the method for the saved SAD number,
      // with no lookup in the map.
      m_cbProjDocObjType.setText(m_method.getObjTypeName(projDocObjSADType));
    }
    
    for (String key : projDocModelTypes.keySet())
    {
      if (projDocModelTypes.get(key) == projDocModelType)
      {
        // Selecting the model here can fire the project model listeners, which refill the symbol
        // and connection combos before the saved symbol and connections are selected below.
        m_cbProjDocModelType.setSelectedItem(key);
      }
    } 

    Iterator symbolIt = null;
    int projDocSymbolType = editableConfiguration.getProjDocSymbolType();
    // A model type other than 14 or 204 leaves symbolIt null, and the loop below then throws a
    // NullPointerException to the constructor.
    if (projDocModelType == 14)
    {
      symbolIt = projDocFADSymbols.iterator();
    }
    else if (projDocModelType == 204)
    {
      symbolIt = projDocSADSymbols.iterator();
    }
    while (symbolIt.hasNext())
    {
      ASymbolComboEntry entry = (ASymbolComboEntry)symbolIt.next();
      if (entry.m_SymbolTbl.SymbolNum == projDocSymbolType)
      {
        m_cbProjDocSymbolType.setSelectedItem(entry);
      }
    }
      
    for (String key : projDocCxnTypeToFunctionHash.keySet())
    {
      if (projDocCxnTypeToFunctionHash.get(key) == editableConfiguration.getProjDocCxnTypeToFunction())
      {
        m_cbProjDocCxnTypeToFunction.setSelectedItem(key);
      }
    }
    for (String key : projDocCxnTypeToMasterDataHash.keySet())
    {
      if (projDocCxnTypeToMasterDataHash.get(key) == editableConfiguration.getProjDocCxnTypeToMasterData())
      {
        m_cbProjDocCxnTypeToMasterData.setSelectedItem(key);
      }
    }
    for (String key : projDocCxnTypeToOrgUnitHash.keySet())
    {
      if (projDocCxnTypeToOrgUnitHash.get(key) == editableConfiguration.getProjDocCxnTypeToOrgUnit())
      {
        m_cbProjDocCxnTypeToOrgUnit.setSelectedItem(key);
      }
    }
  }
  
  /**
   * Loads the test section by matching saved numbers to combo entries, as refreshProjDoc does. It
   * has the same null-iterator case for a saved model type other than 14 or 204.
   */
  private void refreshTestDoc()
  {
    AMethodConfiguration editableConfiguration = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
    testDocObjFADType = editableConfiguration.getTestDocObjFADType();
    testDocObjSADType = editableConfiguration.getTestDocObjSADType();
    sTestDocObjFADType = editableConfiguration.m_sTestDocObjFADTypeString;
    sTestDocObjSADType = editableConfiguration.m_sTestDocObjSADTypeString;
    
    testDocCxnTypeToFunction = editableConfiguration.getTestDocCxnTypeToFunction();
    testDocCxnTypeToMasterData = editableConfiguration.getTestDocCxnTypeToMasterData();
    testDocCxnTypeToOrgUnit = editableConfiguration.getTestDocCxnTypeToOrgUnit();
    
    int testDocModelType = editableConfiguration.getTestDocModelType();
    
    // The test object map also holds only object type 27, so the same text outcome applies as in
    // the other sections.
    Iterator objTypeIt = testDocObjTypes.keySet().iterator();
    if (testDocModelType == 14)
    {
      while (objTypeIt.hasNext())
      {
        String key = (String)objTypeIt.next();
        if (testDocObjTypes.get(key) == testDocObjFADType)
        {
          m_cbTestDocObjType.setText(key);  
        }
      }
    }
    else
    {
      m_cbTestDocObjType.setText(m_method.getObjTypeName(testDocObjSADType));
    }
    
    for (String key : testDocModelTypes.keySet())
    {
      if (testDocModelTypes.get(key) == testDocModelType)
      {
        m_cbTestDocModelType.setSelectedItem(key);
      }
    } 
    
    Iterator symbolIt = null;
    int testDocSymbolType = editableConfiguration.getTestDocSymbolType();
    if (testDocModelType == 14)
    {
      symbolIt = testDocFADSymbols.iterator();
    }
    else if (testDocModelType == 204)
    {
      symbolIt = testDocSADSymbols.iterator();
    }
    while (symbolIt.hasNext())
    {
      ASymbolComboEntry entry = (ASymbolComboEntry)symbolIt.next();
      if (entry.m_SymbolTbl.SymbolNum == testDocSymbolType)
      {
        m_cbTestDocSymbolType.setSelectedItem(entry);
      }
    }    
    
    for (String key : testDocCxnTypeToFunctionHash.keySet())
    {
      if (testDocCxnTypeToFunctionHash.get(key) == editableConfiguration.getTestDocCxnTypeToFunction())
      {
        m_cbTestDocCxnTypeToFunction.setSelectedItem(key);
      }
    }
    
    for (String key : testDocCxnTypeToMasterDataHash.keySet())
    {
      if (testDocCxnTypeToMasterDataHash.get(key) == editableConfiguration.getTestDocCxnTypeToMasterData())
      {
        m_cbTestDocCxnTypeToMasterData.setSelectedItem(key);
      }
    }
    for (String key : testDocCxnTypeToOrgUnitHash.keySet())
    {
      if (testDocCxnTypeToOrgUnitHash.get(key) == editableConfiguration.getTestDocCxnTypeToOrgUnit())
      {
        m_cbTestDocCxnTypeToOrgUnit.setSelectedItem(key);
      }
    }
  }
  
  /**
   * Loads the training section from the editable configuration, with the same matching rules and
   * the same null-iterator case as refreshTestDoc.
   */
  private void refreshTrainDoc()
  {
    AMethodConfiguration editableConfiguration = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
    trainDocObjFADType = editableConfiguration.getTrainDocObjFADType();  
    trainDocObjSADType = editableConfiguration.getTrainDocObjSADType();
    sTrainDocObjFADType = editableConfiguration.m_sTrainDocObjFADTypeString;
    sTrainDocObjSADType = editableConfiguration.m_sTrainDocObjSADTypeString;
    
    trainDocCxnTypeToFunction = editableConfiguration.getTrainDocCxnTypeToFunction();
    trainDocCxnTypeToMasterData = editableConfiguration.getTrainDocCxnTypeToMasterData();
    trainDocCxnTypeToOrgUnit = editableConfiguration.getTrainDocCxnTypeToOrgUnit();
    
    Iterator objTypeIt = trainDocObjTypes.keySet().iterator();
    int trainDocModelType = editableConfiguration.getTrainDocModelType();
    if (trainDocModelType == 14)
    {
      while (objTypeIt.hasNext())
      {
        String key = (String)objTypeIt.next();
        if (trainDocObjTypes.get(key) == trainDocObjFADType)
        {
          m_cbTrainDocObjType.setText(key);  
        }
      }
    }
    else
    {
      // The name of the saved SAD object type is shown whenever the saved model type is not 14.
      m_cbTrainDocObjType.setText(m_method.getObjTypeName(trainDocObjSADType));
    }
    
    for (String key : trainDocModelTypes.keySet())
    {
      if (trainDocModelTypes.get(key) == trainDocModelType)
      {
        m_cbTrainDocModelType.setSelectedItem(key);
      }
    }
    
    Iterator symbolIt = null;
    int trainDocSymbolType = editableConfiguration.getTrainDocSymbolType();
    if (trainDocModelType == 14)
    {
      symbolIt = trainDocFADSymbols.iterator();
    }
    else if (trainDocModelType == 204)
    {
      symbolIt = trainDocSADSymbols.iterator();
    }
    while (symbolIt.hasNext())
    {
      ASymbolComboEntry entry = (ASymbolComboEntry)symbolIt.next();
      if (entry.m_SymbolTbl.SymbolNum == trainDocSymbolType)
      {
        m_cbTrainDocSymbolType.setSelectedItem(entry);
      }
    }        
    
    for (String key : trainDocCxnTypeToFunctionHash.keySet())
    {
      if (trainDocCxnTypeToFunctionHash.get(key) == editableConfiguration.getTrainDocCxnTypeToFunction())
      {
        m_cbTrainDocCxnTypeToFunction.setSelectedItem(key);
      }
    }
    
    for (String key : trainDocCxnTypeToMasterDataHash.keySet())
    {
      if (trainDocCxnTypeToMasterDataHash.get(key) == editableConfiguration.getTrainDocCxnTypeToMasterData())
      {
        m_cbTrainDocCxnTypeToMasterData.setSelectedItem(key);
      }
    }
    
    for (String key : trainDocCxnTypeToOrgUnitHash.keySet())
    {
      if (trainDocCxnTypeToOrgUnitHash.get(key) == editableConfiguration.getTrainDocCxnTypeToOrgUnit())
      {
        m_cbTrainDocCxnTypeToOrgUnit.setSelectedItem(key);
      }
    }
  }
  
  
  
  
  /**
   * Must be set before construction, because every create, symbol and fill step calls into the
   * method.
   */
  public static void setMethod(IMethod method_)
  {
    m_method = method_;
  }
  
  /**
   * Builds the general section: new maps, fixed-size controls, the symbol lists, then three rows
   * of label and control pairs. The maps are created here, so calling this again would discard the
   * name-to-number entries gathered so far.
   */
  private void createGenDocPanel()
  {
    ALayoutablePanel pnlGenDoc = new ALayoutablePanel();
    
    // The section title comes from the bundle, so m_bundle must already be set.
    TitledBorder bd = BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.GENERALDOC.DBI"));
    pnlGenDoc.setBorder(bd);   
    
    genDocObjTypes = new HashMap<String, Integer>();
    genDocSymbolTypes = new HashMap<ASymbolComboEntry, Integer>();
    genDocCxnTypeToFunctionHash = new HashMap<String, Integer>();
    genDocCxnTypeToMasterDataHash = new HashMap<String, Integer>();
    genDocCxnTypeToOrgUnitHash = new HashMap<String, Integer>();
    // Both object type numbers start at 27, the only entry the object map receives below.
    genDocObjFADType = 27;
    genDocObjSADType = 27;
       
    //Create Comboboxes
    m_cbGenDocObjType = new ATextField();
    // Every control on the page gets CB_LENGTH by 20 as its preferred, maximum and minimum size,
    // so the rows keep one width whatever their content.
    m_cbGenDocObjType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocObjType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocObjType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    // Read-only: the user cannot change the object type. Only the constructor and refresh* set
    // this text.
    m_cbGenDocObjType.setText(m_method.getObjTypeName(27));
    m_cbGenDocObjType.setEditable(false);
    
    m_cbGenDocCxnTypeToFunction = new AComboBox();
    m_cbGenDocCxnTypeToFunction.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocCxnTypeToFunction.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocCxnTypeToFunction.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    // This listener is attached before the combo is filled, so adding items during a fill can
    // already update genDocCxnTypeToFunction.
    m_cbGenDocCxnTypeToFunction.addItemListener(new AGenDocCxnTypeToFunctionItemListener());
    
    m_cbGenDocCxnTypeToMasterData = new AComboBox();
    m_cbGenDocCxnTypeToMasterData.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocCxnTypeToMasterData.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocCxnTypeToMasterData.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocCxnTypeToMasterData.addItemListener(new AGenDocCxnTypeToMasterDataItemListener());
    
    m_cbGenDocCxnTypeToOrgUnit= new AComboBox();
    m_cbGenDocCxnTypeToOrgUnit.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocCxnTypeToOrgUnit.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocCxnTypeToOrgUnit.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocCxnTypeToOrgUnit.addItemListener(new AGenDocCxnTypeToOrgUnitItemListener());
    
    // Single entry: the general object map only ever holds object type 27.
    genDocObjTypes.put(m_method.getObjTypeName(27), 27);
   
    m_cbGenDocSymbolType = new AComboBox();
    m_cbGenDocSymbolType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocSymbolType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    
    //Label Title + Textfield 
    getFADGenDocSymbols();
    getSADGenDocSymbols();
    // Needs both lists from the two calls above, and its result is what the symbol combo below
    // offers.
    getCommonSymbols(genDocFADSymbols, genDocSADSymbols, genDocCommonSymbols);

    ARow pnlRow1 = new ARow();   
    
    pnlRow1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")),AResizing.NONE);
    pnlRow1.add(m_cbGenDocObjType,AResizing.NONE);
   
    pnlRow1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")),AResizing.NONE);
    pnlRow1.add(m_cbGenDocCxnTypeToFunction,AResizing.NONE);
    m_cbGenDocCxnTypeToFunction.addItemListener(new AGenDocCxnTypeToFunctionItemListener());    
    
    pnlGenDoc.add(pnlRow1);   
    
    //Second row
    ARow pnlRow2 = new ARow(); 
    
    pnlRow2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")),AResizing.NONE);
    pnlRow2.add(m_cbGenDocSymbolType,AResizing.NONE);
    Iterator commonSymbolTypeIterator = genDocCommonSymbols.iterator();
    
    m_cbGenDocSymbolType.setRenderer(new AMethodWizardComboRenderer());
    // The combo is cleared before filling. The loop then adds each common entry and records its
    // symbol number in the map.
    m_cbGenDocSymbolType.removeAllItems();  
    
    while (commonSymbolTypeIterator.hasNext())
    {
      ASymbolComboEntry item = (ASymbolComboEntry) commonSymbolTypeIterator.next();
      m_cbGenDocSymbolType.addItem(item);
      genDocSymbolTypes.put(item, item.m_SymbolTbl.SymbolNum);
    }
    // Attached only after the fill, so adding the entries does not run
    // fillInitialGenDocConnections. The constructor calls that method itself once all panels
    // exist.
    m_cbGenDocSymbolType.addItemListener(new AGenDocSymbolTypeItemListener());
    
    pnlRow2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.MASTERDATA.DBI")), AResizing.NONE);
    pnlRow2.add(m_cbGenDocCxnTypeToMasterData,AResizing.NONE);    
       
    pnlGenDoc.add(pnlRow2);
    
    //Third row
    ARow pnlRow3 = new ARow();
    
    // The model type combo and its label are hidden, so the user never picks a model type here.
    // The selection is set only by refreshGenDoc and read by apply().
    m_cbGenDocModelType = new AComboBox();
    m_cbGenDocModelType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocModelType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbGenDocModelType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

    ALabel label = new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPE.DBI"));
    label.setVisible(false);
    pnlRow3.add(label, AResizing.NONE);
    m_cbGenDocModelType.setVisible(false);
    pnlRow3.add(m_cbGenDocModelType,AResizing.NONE);

    // The model types are offered in the order 14 then 204, and the map gives apply() the number
    // behind the selected name.
    m_cbGenDocModelType.addItem(m_method.getModelTypeName(14));
    m_cbGenDocModelType.addItem(m_method.getModelTypeName(204));  
    genDocModelTypes.put(m_method.getModelTypeName(14), 14);
    genDocModelTypes.put(m_method.getModelTypeName(204), 204);
    
    pnlRow3.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.ORGUNIT.DBI")), AResizing.NONE);
    pnlRow3.add(m_cbGenDocCxnTypeToOrgUnit,AResizing.NONE);
    
    pnlGenDoc.add(pnlRow3);
    // The listener attached here has an empty body, so changing the model selection rebuilds
    // nothing in this section.
    m_cbGenDocModelType.addItemListener(new AGenDocModelTypeItemListener());
    pnlGenDoc.fillGap();
    m_panel.add(pnlGenDoc);
  }
  
  /**
   * Builds the project section the same way as the general one. The difference is that its model
   * combo gets AProjDocModelTypeItemListener, which rebuilds the symbol combo and the connections
   * when the model changes.
   */
  private void createProjDocPanel()
  {
    ALayoutablePanel pnlProjDoc = new ALayoutablePanel();

    projDocObjFADType = 27;
    projDocObjSADType = 27;
    
    TitledBorder bd = BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROJDOC.DBI"));
    pnlProjDoc.setBorder(bd);  
    
    projDocObjTypes = new HashMap<String, Integer>();
    projDocSymbolTypes = new HashMap<ASymbolComboEntry, Integer>();
    projDocModelTypes = new HashMap<String, Integer>();  
    projDocModelTypes = new HashMap<String, Integer>();  
    projDocCxnTypeToFunctionHash = new HashMap<String, Integer>();
    projDocCxnTypeToMasterDataHash = new HashMap<String, Integer>();
    projDocCxnTypeToOrgUnitHash = new HashMap<String, Integer>();
    projDocObjFADType = 27;
    projDocObjSADType = 27;
    
    //Create Comboboxes
    m_cbProjDocObjType = new ATextField();
    m_cbProjDocObjType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocObjType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocObjType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    // This text is also the lookup key into projDocObjTypes in getProjDocTargetSymbols, so it must
    // stay equal to the name put into that map below.
    m_cbProjDocObjType.setText(m_method.getObjTypeName(27));
    m_cbProjDocObjType.setEditable(false);
    
    m_cbProjDocCxnTypeToFunction = new AComboBox();
    m_cbProjDocCxnTypeToFunction.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocCxnTypeToFunction.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocCxnTypeToFunction.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocCxnTypeToFunction.addItemListener(new AProjDocCxnTypeToFunctionItemListener());
    
    m_cbProjDocCxnTypeToMasterData = new AComboBox();
    m_cbProjDocCxnTypeToMasterData.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocCxnTypeToMasterData.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocCxnTypeToMasterData.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocCxnTypeToMasterData.addItemListener(new AProjDocCxnTypeToMasterDataItemListener());
    
    m_cbProjDocCxnTypeToOrgUnit= new AComboBox();
    m_cbProjDocCxnTypeToOrgUnit.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocCxnTypeToOrgUnit.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocCxnTypeToOrgUnit.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocCxnTypeToOrgUnit.addItemListener(new AProjDocCxnTypeToOrgUnitItemListener());
    
    projDocObjTypes.put(m_method.getObjTypeName(27), 27);

    m_cbProjDocSymbolType = new AComboBox();
    m_cbProjDocSymbolType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocSymbolType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    
    getFADProjDocSymbols();
    getSADProjDocSymbols();    
    // Project common list. The constructor's new-mode default of symbol 892 is searched for in
    // this list.
    getCommonSymbols(projDocFADSymbols,projDocSADSymbols,projDocCommonSymbols);   
    
    //Label Title + Textfield 
    ARow pnlRow1 = new ARow();   
    
    pnlRow1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")),AResizing.NONE);
    pnlRow1.add(m_cbProjDocObjType,AResizing.NONE);
    
    pnlRow1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")),AResizing.NONE);
    pnlRow1.add(m_cbProjDocCxnTypeToFunction,AResizing.NONE);
    m_cbProjDocCxnTypeToFunction.addItemListener(new AProjDocCxnTypeToFunctionItemListener());
    
    pnlProjDoc.add(pnlRow1);   
    
    //Second row
    ARow pnlRow2 = new ARow(); 
    
    pnlRow2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")),AResizing.NONE);
    pnlRow2.add(m_cbProjDocSymbolType,AResizing.NONE);
    
    Iterator commonProjDocSymbolTypeIterator = projDocCommonSymbols.iterator();
    
    m_cbProjDocSymbolType.setRenderer(new AMethodWizardComboRenderer());
    m_cbProjDocSymbolType.removeAllItems();
    
    while (commonProjDocSymbolTypeIterator.hasNext())
    {
      ASymbolComboEntry item = (ASymbolComboEntry) commonProjDocSymbolTypeIterator.next();
      m_cbProjDocSymbolType.addItem(item);
      projDocSymbolTypes.put(item, item.m_SymbolTbl.SymbolNum);
    }
    // Added after the fill, as in the general section. A later symbol change reruns
    // getProjDocTargetSymbols and fillInitialProjDocConnections.
    m_cbProjDocSymbolType.addItemListener(new AProjDocSymbolTypeItemListener());
     
    pnlRow2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.MASTERDATA.DBI")),AResizing.NONE);
    pnlRow2.add(m_cbProjDocCxnTypeToMasterData,AResizing.NONE);    
    
    pnlProjDoc.add(pnlRow2);
    
    //Third row
    ARow pnlRow3 = new ARow();
    
    m_cbProjDocModelType = new AComboBox();
    m_cbProjDocModelType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocModelType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbProjDocModelType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    ALabel label = new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPE.DBI"));
    label.setVisible(false);
    pnlRow3.add(label, AResizing.NONE);
    // Hidden like the general model combo. Its selection still decides which symbol list
    // refreshProjDoc searches and what apply() stores.
    m_cbProjDocModelType.setVisible(false);
    pnlRow3.add(m_cbProjDocModelType,AResizing.NONE);

    m_cbProjDocModelType.addItem(m_method.getModelTypeName(14));
    m_cbProjDocModelType.addItem(m_method.getModelTypeName(204));
    projDocModelTypes.put(m_method.getModelTypeName(14), 14);
    projDocModelTypes.put(m_method.getModelTypeName(204), 204);
    
    m_cbProjDocModelType.addItemListener(new AProjDocModelTypeItemListener());
    
    pnlRow3.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.ORGUNIT.DBI")), AResizing.NONE);
    pnlRow3.add(m_cbProjDocCxnTypeToOrgUnit,AResizing.NONE);
    
    pnlProjDoc.add(pnlRow3);
    
    pnlProjDoc.fillGap();
    m_panel.add(pnlProjDoc);
  }
  
  /**
   * Builds the test section with the same layout and defaults. Its model combo gets
   * ATestDocModelTypeItemListener.
   */
  private void createTestDocPanel()
  {
    ALayoutablePanel pnlTestDoc = new ALayoutablePanel();

    testDocObjFADType = 27;
    testDocObjSADType = 27;
    
    TitledBorder bd = BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TESTDOC.DBI"));
    pnlTestDoc.setBorder(bd);  
    
    testDocObjTypes = new HashMap<String, Integer>();
    testDocSymbolTypes = new HashMap<ASymbolComboEntry, Integer>();
    testDocModelTypes = new HashMap<String, Integer>();  
    testDocModelTypes = new HashMap<String, Integer>();  
    testDocCxnTypeToFunctionHash = new HashMap<String, Integer>();
    testDocCxnTypeToMasterDataHash = new HashMap<String, Integer>();
    testDocCxnTypeToOrgUnitHash = new HashMap<String, Integer>();
    testDocObjFADType = 27;
    testDocObjSADType = 27;
    
    //Create Comboboxes
    m_cbTestDocObjType = new ATextField();
    m_cbTestDocObjType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocObjType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocObjType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocObjType.setText(m_method.getObjTypeName(27));
    m_cbTestDocObjType.setEditable(false);
    
    m_cbTestDocCxnTypeToFunction = new AComboBox();
    m_cbTestDocCxnTypeToFunction.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocCxnTypeToFunction.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocCxnTypeToFunction.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocCxnTypeToFunction.addItemListener(new ATestDocCxnTypeToFunctionItemListener());
    
    m_cbTestDocCxnTypeToMasterData = new AComboBox();
    m_cbTestDocCxnTypeToMasterData.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocCxnTypeToMasterData.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocCxnTypeToMasterData.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocCxnTypeToMasterData.addItemListener(new ATestDocCxnTypeToMasterDataItemListener());
    
    m_cbTestDocCxnTypeToOrgUnit= new AComboBox();
    m_cbTestDocCxnTypeToOrgUnit.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocCxnTypeToOrgUnit.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocCxnTypeToOrgUnit.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocCxnTypeToOrgUnit.addItemListener(new ATestDocCxnTypeToOrgUnitItemListener());
    
    testDocObjTypes.put(m_method.getObjTypeName(27), 27);

    m_cbTestDocSymbolType = new AComboBox();
    m_cbTestDocSymbolType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocSymbolType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    
    getFADTestDocSymbols();
    getSADTestDocSymbols();    
    // Test common list, the only source of the test symbol combo's entries, both here and in the
    // test model listener.
    getCommonSymbols(testDocFADSymbols,testDocSADSymbols,testDocCommonSymbols);   
    
    
    //Label Title + Textfield 
    ARow pnlRow1 = new ARow();   
    
    pnlRow1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")),AResizing.NONE);
    pnlRow1.add(m_cbTestDocObjType,AResizing.NONE);
    
    pnlRow1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")),AResizing.NONE);
    pnlRow1.add(m_cbTestDocCxnTypeToFunction,AResizing.NONE);
    m_cbTestDocCxnTypeToFunction.addItemListener(new ATestDocCxnTypeToFunctionItemListener());
    
    pnlTestDoc.add(pnlRow1);   
    
    //Second row
    ARow pnlRow2 = new ARow(); 
    
    pnlRow2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")),AResizing.NONE);
    pnlRow2.add(m_cbTestDocSymbolType,AResizing.NONE);
    
    Iterator commonTestDocSymbolTypeIterator = testDocCommonSymbols.iterator();
    
    m_cbTestDocSymbolType.setRenderer(new AMethodWizardComboRenderer());
    m_cbTestDocSymbolType.removeAllItems();
    
    while (commonTestDocSymbolTypeIterator.hasNext())
    {
      ASymbolComboEntry item = (ASymbolComboEntry) commonTestDocSymbolTypeIterator.next();
      m_cbTestDocSymbolType.addItem(item);
      testDocSymbolTypes.put(item, item.m_SymbolTbl.SymbolNum);
    }
    // Attached after the fill, so the initial entries do not trigger
    // fillInitialTestDocConnections.
    m_cbTestDocSymbolType.addItemListener(new ATestDocSymbolTypeItemListener());
     
    pnlRow2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.MASTERDATA.DBI")),AResizing.NONE);
    pnlRow2.add(m_cbTestDocCxnTypeToMasterData,AResizing.NONE);    
    
    pnlTestDoc.add(pnlRow2);
    
    //Third row
    ARow pnlRow3 = new ARow();
    
    m_cbTestDocModelType = new AComboBox();
    m_cbTestDocModelType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocModelType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTestDocModelType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    ALabel label = new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPE.DBI"));
    label.setVisible(false);
    pnlRow3.add(label, AResizing.NONE);
    m_cbTestDocModelType.setVisible(false);
    pnlRow3.add(m_cbTestDocModelType,AResizing.NONE);

    m_cbTestDocModelType.addItem(m_method.getModelTypeName(14));
    m_cbTestDocModelType.addItem(m_method.getModelTypeName(204));
    testDocModelTypes.put(m_method.getModelTypeName(14), 14);
    testDocModelTypes.put(m_method.getModelTypeName(204), 204);
    
    m_cbTestDocModelType.addItemListener(new ATestDocModelTypeItemListener());
    
    pnlRow3.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.ORGUNIT.DBI")), AResizing.NONE);
    pnlRow3.add(m_cbTestDocCxnTypeToOrgUnit,AResizing.NONE);
    
    pnlTestDoc.add(pnlRow3);
    
    pnlTestDoc.fillGap();
    m_panel.add(pnlTestDoc);
  }
  
  /**
   * Builds the training section with the same layout and defaults as the test section.
   */
  private void createTrainDocPanel()
  { 
    ALayoutablePanel pnlTrainDoc = new ALayoutablePanel();

    trainDocObjFADType = 27;
    trainDocObjSADType = 27;
    
    TitledBorder bd = BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.TRAINDOC.DBI"));
    pnlTrainDoc.setBorder(bd);  
    
    trainDocObjTypes = new HashMap<String, Integer>();
    trainDocSymbolTypes = new HashMap<ASymbolComboEntry, Integer>();
    trainDocModelTypes = new HashMap<String, Integer>(); 
    trainDocCxnTypeToFunctionHash = new HashMap<String, Integer>();
    trainDocCxnTypeToMasterDataHash = new HashMap<String, Integer>();
    trainDocCxnTypeToOrgUnitHash = new HashMap<String, Integer>();
    trainDocObjFADType = 27;
    trainDocObjSADType = 27;
    
    //Create Comboboxes
    m_cbTrainDocObjType = new ATextField();
    m_cbTrainDocObjType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocObjType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocObjType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocObjType.setText(m_method.getObjTypeName(27));
    m_cbTrainDocObjType.setEditable(false);
    
    m_cbTrainDocCxnTypeToFunction = new AComboBox();
    m_cbTrainDocCxnTypeToFunction.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocCxnTypeToFunction.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocCxnTypeToFunction.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocCxnTypeToFunction.addItemListener(new ATrainDocCxnTypeToFunctionItemListener());
    
    m_cbTrainDocCxnTypeToMasterData = new AComboBox();
    m_cbTrainDocCxnTypeToMasterData.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocCxnTypeToMasterData.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocCxnTypeToMasterData.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocCxnTypeToMasterData.addItemListener(new ATrainDocCxnTypeToMasterDataItemListener());
    
    m_cbTrainDocCxnTypeToOrgUnit= new AComboBox();
    m_cbTrainDocCxnTypeToOrgUnit.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocCxnTypeToOrgUnit.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocCxnTypeToOrgUnit.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocCxnTypeToOrgUnit.addItemListener(new ATrainDocCxnTypeToOrgUnitItemListener());
    
    trainDocObjTypes.put(m_method.getObjTypeName(27), 27);

    m_cbTrainDocSymbolType = new AComboBox();
    m_cbTrainDocSymbolType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocSymbolType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    
    getFADTrainDocSymbols();
    getSADTrainDocSymbols();    
    // Training common list, from which the constructor picks the default symbol 892 through
    // trainDocSymbolTypes.
    getCommonSymbols(trainDocFADSymbols,trainDocSADSymbols,trainDocCommonSymbols);   
    
   
    //Label Title + Textfield 
    ARow pnlRow1 = new ARow();   
    
    pnlRow1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")),AResizing.NONE);
    pnlRow1.add(m_cbTrainDocObjType,AResizing.NONE);
    
    pnlRow1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")),AResizing.NONE);
    pnlRow1.add(m_cbTrainDocCxnTypeToFunction,AResizing.NONE);
    m_cbTrainDocCxnTypeToFunction.addItemListener(new ATrainDocCxnTypeToFunctionItemListener());
    
    pnlTrainDoc.add(pnlRow1);   
    
    //Second row
    ARow pnlRow2 = new ARow(); 
    
    pnlRow2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")),AResizing.NONE);
    pnlRow2.add(m_cbTrainDocSymbolType,AResizing.NONE);
    
    Iterator commonTrainDocSymbolTypeIterator = trainDocCommonSymbols.iterator();
    
    m_cbTrainDocSymbolType.setRenderer(new AMethodWizardComboRenderer());
    m_cbTrainDocSymbolType.removeAllItems();
    
    while (commonTrainDocSymbolTypeIterator.hasNext())
    {
      ASymbolComboEntry item = (ASymbolComboEntry) commonTrainDocSymbolTypeIterator.next();
      m_cbTrainDocSymbolType.addItem(item);
      trainDocSymbolTypes.put(item, item.m_SymbolTbl.SymbolNum);
    }
    m_cbTrainDocSymbolType.addItemListener(new ATrainDocSymbolTypeItemListener());
     
    pnlRow2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.MASTERDATA.DBI")),AResizing.NONE);
    pnlRow2.add(m_cbTrainDocCxnTypeToMasterData,AResizing.NONE);    
    
    pnlTrainDoc.add(pnlRow2);
    
    //Third row
    ARow pnlRow3 = new ARow();
    
    m_cbTrainDocModelType = new AComboBox();
    m_cbTrainDocModelType.setPreferredSize(new  Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocModelType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbTrainDocModelType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    ALabel label = new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPE.DBI"));
    label.setVisible(false);
    pnlRow3.add(label, AResizing.NONE);
    m_cbTrainDocModelType.setVisible(false);
    pnlRow3.add(m_cbTrainDocModelType,AResizing.NONE);

    m_cbTrainDocModelType.addItem(m_method.getModelTypeName(14));
    m_cbTrainDocModelType.addItem(m_method.getModelTypeName(204));
    trainDocModelTypes.put(m_method.getModelTypeName(14), 14);
    trainDocModelTypes.put(m_method.getModelTypeName(204), 204);
    
    // The training model combo gets the general section's model listener, whose body is empty, so
    // a model change here refills nothing.
    m_cbTrainDocModelType.addItemListener(new AGenDocModelTypeItemListener());
    
    pnlRow3.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.ORGUNIT.DBI")), AResizing.NONE);
    pnlRow3.add(m_cbTrainDocCxnTypeToOrgUnit,AResizing.NONE);
    
    pnlTrainDoc.add(pnlRow3);
    
    pnlTrainDoc.fillGap();
    m_panel.add(pnlTrainDoc);
  }
  
  //Fills the FAD symbols for the general documentation
  private void getFADGenDocSymbols()
  {
    // The list is recreated on each call, so it holds only the entries from this extraction.
    genDocFADSymbols= new LinkedList<ASymbolComboEntry>();
    // Allowed symbols for model type 14 and object type 27. ASymbolExtractor turns them into
    // ASymbolComboEntry objects, which are added in the order they are returned.
    List modelObjSymbols = m_method.getAllowedSymbolsToModelAndObj(14, 27);
    ASymbolExtractor symbolExtractor = new ASymbolExtractor(m_method, m_clientComponent);
    List sourceSymbolNums = symbolExtractor.extractSymbols(modelObjSymbols);
    Iterator it = sourceSymbolNums.iterator();
    while (it.hasNext())
    {
      genDocFADSymbols.add((ASymbolComboEntry)it.next());
    }
  }
  
  private void getSADGenDocSymbols()
  {
    // The list is recreated on each call, like the FAD list, and filled from model type 204 and
    // object type 27.
    genDocSADSymbols = new LinkedList<ASymbolComboEntry>();
    List modelObjSymbols = m_method.getAllowedSymbolsToModelAndObj(204, 27);
    ASymbolExtractor symbolExtractor = new ASymbolExtractor(m_method, m_clientComponent);
    List sourceSymbolNums = symbolExtractor.extractSymbols(modelObjSymbols);
    Iterator it = sourceSymbolNums.iterator();
               
    while (it.hasNext())
    {
      ASymbolComboEntry entry = (ASymbolComboEntry)it.next();
      // Symbols 218 and 28 are dropped from the SAD list only. Because the common list needs a
      // match in both lists, they never reach the symbol combo.
      if (entry.m_SymbolTbl.SymbolNum != 218 && entry.m_SymbolTbl.SymbolNum != 28)
      {
        genDocSADSymbols.add(entry);
      }
    }
  }
  
  private void getFADProjDocSymbols()
  {
    // The same extraction as getFADGenDocSymbols, stored in the project FAD list.
    projDocFADSymbols= new LinkedList<ASymbolComboEntry>();
    List modelObjSymbols = m_method.getAllowedSymbolsToModelAndObj(14, 27);
    ASymbolExtractor symbolExtractor = new ASymbolExtractor(m_method, m_clientComponent);
    List sourceSymbolNums = symbolExtractor.extractSymbols(modelObjSymbols);
    Iterator it = sourceSymbolNums.iterator();
    while (it.hasNext())
    {
      projDocFADSymbols.add((ASymbolComboEntry)it.next());
    }
  }
  
  private void getSADProjDocSymbols()
  {
    // The same extraction and exclusions as getSADGenDocSymbols, stored in the project SAD list.
    projDocSADSymbols = new LinkedList<ASymbolComboEntry>();
    List modelObjSymbols = m_method.getAllowedSymbolsToModelAndObj(204, 27);
    ASymbolExtractor symbolExtractor = new ASymbolExtractor(m_method, m_clientComponent);
    List sourceSymbolNums = symbolExtractor.extractSymbols(modelObjSymbols);
    Iterator it = sourceSymbolNums.iterator();
               
    while (it.hasNext())
    {
      ASymbolComboEntry entry = (ASymbolComboEntry)it.next();
      if (entry.m_SymbolTbl.SymbolNum != 218 && entry.m_SymbolTbl.SymbolNum != 28)
      {
        projDocSADSymbols.add(entry);
      }
    }
  }  
 
//try to fill with target symbols
  private void getProjDocTargetSymbols()
  {
    // Turns the project model name, symbol entry and object text into numbers. A model name or
    // object text missing from its map makes get return null, and the unboxing then throws a
    // NullPointerException.
    int projDocModelType = projDocModelTypes.get((String)m_cbProjDocModelType.getSelectedItem()).intValue();
    int projDocTargetSymbolType = ((ASymbolComboEntry)(m_cbProjDocSymbolType.getSelectedItem())).m_SymbolTbl.SymbolNum;
    int projDocTargetObjectType = projDocObjTypes.get(m_cbProjDocObjType.getText());
    ASymbolExtractor symbolExtractor = new ASymbolExtractor(m_method, m_clientComponent);
    // The allowed connection source symbols for that target come back as a raw Set and are copied
    // into a list so that entries can be appended.
    Set set = m_method.getAllowedCxnSources(projDocModelType, projDocTargetSymbolType, projDocTargetObjectType);  
    LinkedList symbolNums = new LinkedList();
    
    for (Object element : set)
    {
      symbolNums.add(element);
    }
    // For model type 14, the scenario, process and process step symbol types from
    // ASymbolTypeFunctionStorer are appended when not yet present. contains uses Integer equality,
    // so a number the method already returned is not added twice. For example, a set holding only
    // the process type ends as process, scenario, process step.
    if (projDocModelType == 14)
    {
      if(symbolNums.contains(new Integer(ASymbolTypeFunctionStorer.m_iScenarioSymbolType))==false)
      {
        symbolNums.add(new Integer(ASymbolTypeFunctionStorer.m_iScenarioSymbolType));  
      }
      if(symbolNums.contains(new Integer(ASymbolTypeFunctionStorer.m_iProcessSymbolType))==false)
      {
        symbolNums.add(new Integer(ASymbolTypeFunctionStorer.m_iProcessSymbolType));  
      }
      if(symbolNums.contains(new Integer(ASymbolTypeFunctionStorer.m_iProcessStepSymbolType))==false)
      {
        symbolNums.add(new Integer(ASymbolTypeFunctionStorer.m_iProcessStepSymbolType));  
      }
    }
   }
  
  private void getFADTestDocSymbols()
  {
    // Test copy of the FAD extraction for model type 14 and object type 27.
    testDocFADSymbols= new LinkedList<ASymbolComboEntry>();
    List modelObjSymbols = m_method.getAllowedSymbolsToModelAndObj(14, 27);
    ASymbolExtractor symbolExtractor = new ASymbolExtractor(m_method, m_clientComponent);
    List sourceSymbolNums = symbolExtractor.extractSymbols(modelObjSymbols);
    Iterator it = sourceSymbolNums.iterator();
    while (it.hasNext())
    {
      testDocFADSymbols.add((ASymbolComboEntry)it.next());
    }
  }
  
  private void getSADTestDocSymbols()
  {
    // Test copy of the SAD extraction, with the same exclusion of 218 and 28.
    testDocSADSymbols = new LinkedList<ASymbolComboEntry>();
    List modelObjSymbols = m_method.getAllowedSymbolsToModelAndObj(204, 27);
    ASymbolExtractor symbolExtractor = new ASymbolExtractor(m_method, m_clientComponent);
    List sourceSymbolNums = symbolExtractor.extractSymbols(modelObjSymbols);
    Iterator it = sourceSymbolNums.iterator();
               
    while (it.hasNext())
    {
      ASymbolComboEntry entry = (ASymbolComboEntry)it.next();
      if (entry.m_SymbolTbl.SymbolNum != 218 && entry.m_SymbolTbl.SymbolNum != 28)
      {
        testDocSADSymbols.add(entry);
      }
    }
  }  
  
  private void getFADTrainDocSymbols()
  {
    // Training copy of the FAD extraction.
    trainDocFADSymbols= new LinkedList<ASymbolComboEntry>();
    List modelObjSymbols = m_method.getAllowedSymbolsToModelAndObj(14, 27);
    ASymbolExtractor symbolExtractor = new ASymbolExtractor(m_method, m_clientComponent);
    List sourceSymbolNums = symbolExtractor.extractSymbols(modelObjSymbols);
    Iterator it = sourceSymbolNums.iterator();
    while (it.hasNext())
    {
      trainDocFADSymbols.add((ASymbolComboEntry)it.next());
    }
  }
  
  private void getSADTrainDocSymbols()
  {
    // Training copy of the SAD extraction, with the same exclusion of 218 and 28.
    trainDocSADSymbols = new LinkedList<ASymbolComboEntry>();
    List modelObjSymbols = m_method.getAllowedSymbolsToModelAndObj(204, 27);
    ASymbolExtractor symbolExtractor = new ASymbolExtractor(m_method, m_clientComponent);
    List sourceSymbolNums = symbolExtractor.extractSymbols(modelObjSymbols);
    Iterator it = sourceSymbolNums.iterator();
               
    while (it.hasNext())
    {
      ASymbolComboEntry entry = (ASymbolComboEntry)it.next();
      if (entry.m_SymbolTbl.SymbolNum != 218 && entry.m_SymbolTbl.SymbolNum != 28)
      {
        trainDocSADSymbols.add(entry);
      }
    }
  }  
  
  /**
   * Refills the three general connection combos for the selected symbol. The body is in a try with
   * an empty catch, so with no symbol selected the cast dereference throws before anything
   * changes.
   */
  private void fillInitialGenDocConnections()
  {
    try
    {
      int genDocTargetSymbolType = ((ASymbolComboEntry)(m_cbGenDocSymbolType.getSelectedItem())).m_SymbolTbl.SymbolNum;
      
      // Each query result is copied into a new list before use.
      Collection<Integer> cxnsToFunction = new LinkedList<Integer>(getCxnsToFunction(genDocTargetSymbolType));
      Collection<Integer> cxnsToMasterData = new LinkedList<Integer>(getCxnsToMasterData(genDocTargetSymbolType));
      Collection<Integer> cxnsToOrgUnit = new LinkedList<Integer>(getCxnsToOrgUnit(genDocTargetSymbolType));
      
      // The combos are cleared here but the maps are not, so names from earlier symbol choices
      // stay resolvable.
      m_cbGenDocCxnTypeToFunction.removeAllItems();
      m_cbGenDocCxnTypeToMasterData.removeAllItems();
      m_cbGenDocCxnTypeToOrgUnit.removeAllItems();
      // Items appear in the order getCxnsToFunction returns them, which follows the scenario list.
      for (int cxn : cxnsToFunction)
      {
        String sItem = m_method.getCxnBaseTypeActiveName(cxn);
        m_cbGenDocCxnTypeToFunction.addItem(sItem);
        genDocCxnTypeToFunctionHash.put(sItem, cxn);
      }  
      
      Collection<Integer> useArtCxnToFunction = new LinkedList<Integer>(getCxnsToFunction(genDocTargetSymbolType));
      for (int cxn : cxnsToMasterData)
      {
        String sItem = m_method.getCxnBaseTypeActiveName(cxn);
        m_cbGenDocCxnTypeToMasterData.addItem(sItem);
        genDocCxnTypeToMasterDataHash.put(sItem, cxn);
      }
      
      for (int cxn : cxnsToOrgUnit)
      {
        String sItem = m_method.getCxnBaseTypeActiveName(cxn);
        m_cbGenDocCxnTypeToOrgUnit.addItem(sItem);
        genDocCxnTypeToOrgUnitHash.put(sItem, cxn);
      }
      
      // Edit mode copies all three saved numbers into the fields, but only the function combo's
      // selection is made here. During construction, refreshGenDoc selects the other two
      // afterwards.
      if (isEdit)
      {
        // Fetched only in edit mode, so new mode does not depend on an editable configuration
        // being present.
        AMethodConfiguration editableConfiguration = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
        genDocCxnTypeToFunction = editableConfiguration.getGenDocCxnTypeToFunction(); 
        genDocCxnTypeToMasterData = editableConfiguration.getGenDocCxnTypeToMasterData(); 
        genDocCxnTypeToOrgUnit = editableConfiguration.getGenDocCxnTypeToOrgUnit(); 
        for (String key : genDocCxnTypeToFunctionHash.keySet())
        {
          if (genDocCxnTypeToFunctionHash.get(key) == editableConfiguration.getGenDocCxnTypeToFunction())
          {
            m_cbGenDocCxnTypeToFunction.setSelectedItem(key);
          }       
        }        
      }
      else
      {
        // New-mode defaults. They are assigned after the fill loops so they win over whatever any
        // listener wrote while items were added. The master-data and org-unit combos are moved to
        // their default entry when offered, and their numbers then follow the selected entry. If no
        // name maps to 247, the function combo stays where it was and the field still holds 247.
        genDocCxnTypeToFunction = 247;
        genDocCxnTypeToMasterData = selectDefaultCxn(m_cbGenDocCxnTypeToMasterData, genDocCxnTypeToMasterDataHash, 671);
        genDocCxnTypeToOrgUnit = selectDefaultCxn(m_cbGenDocCxnTypeToOrgUnit, genDocCxnTypeToOrgUnitHash, 671);
        
        for (String key : genDocCxnTypeToFunctionHash.keySet())
        {
           if (genDocCxnTypeToFunctionHash.get(key) == 247)
           {
             m_cbGenDocCxnTypeToFunction.setSelectedItem(key);
           }
        }
      }
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Selects the entry of cxn in the combo when it is offered and returns the number of the entry
   * then selected, so number and shown name match; cxn itself when the combo is empty.
   */
  private int selectDefaultCxn(AComboBox combo, HashMap<String, Integer> hash, int cxn)
  {
    // Every key is scanned, so if several names map to cxn, the one met last in iteration order is
    // selected. Example: with hash {A=671, B=5} and cxn 671, A is selected and 671 is returned.
    // With cxn 9 nothing is selected here, and the number of whatever entry the combo already
    // shows is returned, for example 5 if B is shown.
    for (String key : hash.keySet())
    {
      if (hash.get(key) == cxn)
      {
        combo.setSelectedItem(key);
      }
    }
    // The shown name must be a key of hash. That holds for names added by the fill methods, since
    // each addItem is paired with a put; otherwise get returns null and the int conversion throws.
    return combo.getSelectedItem() == null ? cxn : hash.get((String) combo.getSelectedItem());
  }

  /**
   * Project version of fillInitialGenDocConnections, without the try. An empty symbol combo makes
   * the first line throw; the exception reaches the constructor or is caught by the calling
   * listener.
   */
  private void fillInitialProjDocConnections()
  {
    int projDocTargetSymbolType = ((ASymbolComboEntry)(m_cbProjDocSymbolType.getSelectedItem())).m_SymbolTbl.SymbolNum;
    Collection<Integer> cxnsToFunction = new LinkedList<Integer>(getCxnsToFunction(projDocTargetSymbolType));
    Collection<Integer> cxnsToMasterData = new LinkedList<Integer>(getCxnsToMasterData(projDocTargetSymbolType));
    Collection<Integer> cxnsToOrgUnit = new LinkedList<Integer>(getCxnsToOrgUnit(projDocTargetSymbolType));
    m_cbProjDocCxnTypeToFunction.removeAllItems();
    m_cbProjDocCxnTypeToMasterData.removeAllItems();
    m_cbProjDocCxnTypeToOrgUnit.removeAllItems();
    // Names are added and mapped in the order of the intersected list, so repeated numbers show
    // repeated names.
    for (int cxn : cxnsToFunction)
    {
      String sItem = m_method.getCxnBaseTypeActiveName(cxn);
      m_cbProjDocCxnTypeToFunction.addItem(sItem);
      projDocCxnTypeToFunctionHash.put(sItem,cxn);
    }    
    
    Collection<Integer> useArtCxnToFunction = new LinkedList<Integer>(getCxnsToFunction(projDocTargetSymbolType));
        
    for (int cxn : cxnsToMasterData)
    {
      String sItem = m_method.getCxnBaseTypeActiveName(cxn);
      m_cbProjDocCxnTypeToMasterData.addItem(sItem);
      projDocCxnTypeToMasterDataHash.put(sItem,cxn);
    }       
    
    for (int cxn : cxnsToOrgUnit)
    {
      String sItem = m_method.getCxnBaseTypeActiveName(cxn);
      m_cbProjDocCxnTypeToOrgUnit.addItem(sItem);
      projDocCxnTypeToOrgUnitHash.put(sItem,cxn);
    }
    // As in the general fill, edit mode sets all three numbers but reselects only the function
    // entry. refreshProjDoc handles the other two during construction.
    if (isEdit)
    {
      AMethodConfiguration editableConfiguration = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
      projDocCxnTypeToFunction = editableConfiguration.getProjDocCxnTypeToFunction();  
      projDocCxnTypeToMasterData = editableConfiguration.getProjDocCxnTypeToMasterData(); 
      projDocCxnTypeToOrgUnit = editableConfiguration.getProjDocCxnTypeToOrgUnit(); 
      for (String key : projDocCxnTypeToFunctionHash.keySet())
      {
        if (projDocCxnTypeToFunctionHash.get(key) == editableConfiguration.getProjDocCxnTypeToFunction())
        {
          m_cbProjDocCxnTypeToFunction.setSelectedItem(key);
        }
      }        
    }
    else
    {
      // New mode: function 247 is assigned directly, while master data and org unit take the
      // number of the entry selectDefaultCxn leaves shown.
      projDocCxnTypeToFunction = 247;
      projDocCxnTypeToMasterData = selectDefaultCxn(m_cbProjDocCxnTypeToMasterData, projDocCxnTypeToMasterDataHash, 671);
      projDocCxnTypeToOrgUnit = selectDefaultCxn(m_cbProjDocCxnTypeToOrgUnit, projDocCxnTypeToOrgUnitHash, 671);
      
      for (String key : projDocCxnTypeToFunctionHash.keySet())
      {
         if (projDocCxnTypeToFunctionHash.get(key) == 247)
         {
           m_cbProjDocCxnTypeToFunction.setSelectedItem(key);
         }
      }
    }
  }
  
  /**
   * Test version of the fill. In each mode the function selection is applied twice: once right
   * after the function combo is filled, before the master-data and org-unit combos are refilled,
   * and once at the end together with the numbers.
   */
  private void fillInitialTestDocConnections()
  {
    int testDocTargetSymbolType = ((ASymbolComboEntry)(m_cbTestDocSymbolType.getSelectedItem())).m_SymbolTbl.SymbolNum;
    Collection<Integer> cxnsToFunction = new LinkedList<Integer>(getCxnsToFunction(testDocTargetSymbolType));
    Collection<Integer> cxnsToMasterData = new LinkedList<Integer>(getCxnsToMasterData(testDocTargetSymbolType));
    Collection<Integer> cxnsToOrgUnit = new LinkedList<Integer>(getCxnsToOrgUnit(testDocTargetSymbolType));
    m_cbTestDocCxnTypeToFunction.removeAllItems();
    m_cbTestDocCxnTypeToMasterData.removeAllItems();
    m_cbTestDocCxnTypeToOrgUnit.removeAllItems();
    for (int cxn : cxnsToFunction)
    {
      String sItem = m_method.getCxnBaseTypeActiveName(cxn);
      m_cbTestDocCxnTypeToFunction.addItem(sItem);
      testDocCxnTypeToFunctionHash.put(sItem,cxn);
    }    
    
    Collection<Integer> useArtCxnToFunction = new LinkedList<Integer>(getCxnsToFunction(testDocTargetSymbolType));
       
    // Two iterators over the same key set, one for each branch of the mode test below.
    Set set = testDocCxnTypeToFunctionHash.keySet();
    Iterator it = set.iterator();
    Iterator itedit = set.iterator();
    if (isEdit == false)
    {
      while (it.hasNext())
      {
        String key = (String) it.next();
        if (testDocCxnTypeToFunctionHash.get(key) == 247)
        {
          m_cbTestDocCxnTypeToFunction.setSelectedItem(key);
        }
      }     
    }
    else
    {
      while (itedit.hasNext())
      {
        String key = (String) itedit.next();
        // The editable configuration is fetched again for every key, each time through the
        // container's getInstance.
        AMethodConfiguration editableConfiguration = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
        if (testDocCxnTypeToFunctionHash.get(key) == editableConfiguration.getTestDocCxnTypeToFunction())
        {
          m_cbTestDocCxnTypeToFunction.setSelectedItem(key);
        }
      }  
    }
        
    // The master-data and org-unit combos are refilled only after the first function selection, so
    // any listener they trigger sees the function combo already set.
    for (int cxn : cxnsToMasterData)
    {
      String sItem = m_method.getCxnBaseTypeActiveName(cxn);
      m_cbTestDocCxnTypeToMasterData.addItem(sItem);
      testDocCxnTypeToMasterDataHash.put(sItem,cxn);
    }       
    
    for (int cxn : cxnsToOrgUnit)
    {
      String sItem = m_method.getCxnBaseTypeActiveName(cxn);
      m_cbTestDocCxnTypeToOrgUnit.addItem(sItem);
      testDocCxnTypeToOrgUnitHash.put(sItem,cxn);
    }    
    // Final step: the numbers are assigned from the configuration or the defaults, after every
    // combo has been filled.
    if (isEdit)
    {
      AMethodConfiguration editableConfiguration = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
      testDocCxnTypeToFunction = editableConfiguration.getTestDocCxnTypeToFunction();
      testDocCxnTypeToMasterData = editableConfiguration.getTestDocCxnTypeToMasterData(); 
      testDocCxnTypeToOrgUnit = editableConfiguration.getTestDocCxnTypeToOrgUnit(); 
      for (String key : testDocCxnTypeToFunctionHash.keySet())
      {
        if (testDocCxnTypeToFunctionHash.get(key) == editableConfiguration.getTestDocCxnTypeToFunction())
        {
          m_cbTestDocCxnTypeToFunction.setSelectedItem(key);
        }
      }       
    }
    else
    {
      testDocCxnTypeToFunction = 247;
      testDocCxnTypeToMasterData = selectDefaultCxn(m_cbTestDocCxnTypeToMasterData, testDocCxnTypeToMasterDataHash, 671);
      testDocCxnTypeToOrgUnit = selectDefaultCxn(m_cbTestDocCxnTypeToOrgUnit, testDocCxnTypeToOrgUnitHash, 671);
      for (String key : testDocCxnTypeToFunctionHash.keySet())
      {
         if (testDocCxnTypeToFunctionHash.get(key) == 247)
         {
           m_cbTestDocCxnTypeToFunction.setSelectedItem(key);
         }
      }
    }
  }
  
  /**
   * Training version of fillInitialTestDocConnections. The local named testDocTargetSymbolType
   * holds the training combo's selected symbol.
   */
  private void fillInitialTrainDocConnections()
  {
    int testDocTargetSymbolType = ((ASymbolComboEntry)(m_cbTrainDocSymbolType.getSelectedItem())).m_SymbolTbl.SymbolNum;
    Collection<Integer> cxnsToFunction = new LinkedList<Integer>(getCxnsToFunction(testDocTargetSymbolType));
    Collection<Integer> cxnsToMasterData = new LinkedList<Integer>(getCxnsToMasterData(testDocTargetSymbolType));
    Collection<Integer> cxnsToOrgUnit = new LinkedList<Integer>(getCxnsToOrgUnit(testDocTargetSymbolType));
    m_cbTrainDocCxnTypeToFunction.removeAllItems();
    m_cbTrainDocCxnTypeToMasterData.removeAllItems();
    m_cbTrainDocCxnTypeToOrgUnit.removeAllItems();
    for (int cxn : cxnsToFunction)
    {
      String sItem = m_method.getCxnBaseTypeActiveName(cxn);
      m_cbTrainDocCxnTypeToFunction.addItem(sItem);
      trainDocCxnTypeToFunctionHash.put(sItem,cxn);
    }    
    
    Collection<Integer> useArtCxnToFunction = new LinkedList<Integer>(getCxnsToFunction(testDocTargetSymbolType));
    
    Set set = trainDocCxnTypeToFunctionHash.keySet();
    Iterator it = set.iterator();
    Iterator itedit = set.iterator();
    // The first selection pass uses the same rules as the test fill: default 247 in new mode, the
    // saved number in edit mode.
    if (isEdit == false)
    {
      while (it.hasNext())
      {
        String key = (String) it.next();
        if (trainDocCxnTypeToFunctionHash.get(key) == 247)
        {
          m_cbTrainDocCxnTypeToFunction.setSelectedItem(key);
        }
      }     
    }
    else
    {
      while (itedit.hasNext())
      {
        String key = (String) itedit.next();
        AMethodConfiguration editableConfiguration = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
        if (trainDocCxnTypeToFunctionHash.get(key) == editableConfiguration.getTrainDocCxnTypeToFunction())
        {
          m_cbTrainDocCxnTypeToFunction.setSelectedItem(key);
        }
      }  
    }
          
    for (int cxn : cxnsToMasterData)
    {
      String sItem = m_method.getCxnBaseTypeActiveName(cxn);
      m_cbTrainDocCxnTypeToMasterData.addItem(sItem);
      trainDocCxnTypeToMasterDataHash.put(sItem,cxn);
    }       
    
    for (int cxn : cxnsToOrgUnit)
    {
      String sItem = m_method.getCxnBaseTypeActiveName(cxn);
      m_cbTrainDocCxnTypeToOrgUnit.addItem(sItem);
      trainDocCxnTypeToOrgUnitHash.put(sItem,cxn);
    }    
    // The numbers are set from the configuration or the defaults once all three training combos
    // are filled.
    if (isEdit)
    {
      AMethodConfiguration editableConfiguration = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
      trainDocCxnTypeToFunction = editableConfiguration.getTrainDocCxnTypeToFunction();
      trainDocCxnTypeToMasterData = editableConfiguration.getTrainDocCxnTypeToMasterData(); 
      trainDocCxnTypeToOrgUnit = editableConfiguration.getTrainDocCxnTypeToOrgUnit(); 
      for (String key : trainDocCxnTypeToFunctionHash.keySet())
      {
        if (trainDocCxnTypeToFunctionHash.get(key) == editableConfiguration.getTrainDocCxnTypeToFunction())
        {
          m_cbTrainDocCxnTypeToFunction.setSelectedItem(key);
        }
      }       
    }
    else
    {
      trainDocCxnTypeToFunction = 247;
      trainDocCxnTypeToMasterData = selectDefaultCxn(m_cbTrainDocCxnTypeToMasterData, trainDocCxnTypeToMasterDataHash, 671);
      trainDocCxnTypeToOrgUnit = selectDefaultCxn(m_cbTrainDocCxnTypeToOrgUnit, trainDocCxnTypeToOrgUnitHash, 671);
      
      for (String key : trainDocCxnTypeToFunctionHash.keySet())
      {
         if (trainDocCxnTypeToFunctionHash.get(key) == 247)
        {
          m_cbTrainDocCxnTypeToFunction.setSelectedItem(key);
        }
      }
    }
  }
  
  /**
   * Offers only the connection types valid toward all three process symbols. For each of scenario,
   * process and process step, it collects the types allowed in model type 14 in both directions
   * between the given symbol (object type 27) and that symbol (object type 22), reverse direction
   * first. It then keeps the types present in all three lists.
   */
  private Collection<Integer> getCxnsToFunction(int symbolType)
  {
    List scenarioList = new LinkedList();
    List processList = new LinkedList();
    List processStepList = new LinkedList();
    
    Iterator itS;
    Iterator itST;

    try
    {
      // If any lookup throws, the empty catch leaves the lists as far as they were filled. An
      // empty process or process step list then makes the result empty.
      Set set = m_method.getAllowedCxns(14, symbolType, ASymbolTypeFunctionStorer.m_iScenarioSymbolType, 27, 22);
      Set setT = m_method.getAllowedCxns(14, ASymbolTypeFunctionStorer.m_iScenarioSymbolType, symbolType, 22, 27);
      itS = setT.iterator();
      itST = set.iterator();
      while (itS.hasNext())
      {
        scenarioList.add(itS.next());
      }
      while (itST.hasNext())
      {
        scenarioList.add(itST.next());
      }
   
      // Both directions go into one list, so a type allowed both ways appears twice in
      // processList. intersect only tests membership in this list, so the repeat has no effect
      // there.
      set = m_method.getAllowedCxns(14, symbolType, ASymbolTypeFunctionStorer.m_iProcessSymbolType, 27, 22);
      setT = m_method.getAllowedCxns(14, ASymbolTypeFunctionStorer.m_iProcessSymbolType, symbolType, 22, 27);
      itS = setT.iterator();
      itST = set.iterator();
    
      while (itS.hasNext())
      {
        processList.add(itS.next());
      }
      while (itST.hasNext())
      {
        processList.add(itST.next());
      }
    
      set = m_method.getAllowedCxns(14, symbolType, ASymbolTypeFunctionStorer.m_iProcessStepSymbolType, 27, 22);
      setT = m_method.getAllowedCxns(14, ASymbolTypeFunctionStorer.m_iProcessStepSymbolType, symbolType, 22, 27);
      itS = setT.iterator();
      itST = set.iterator();
    
      while (itS.hasNext())
      {
        processStepList.add(itS.next());
      }
      while (itST.hasNext())
      {
        processStepList.add(itST.next());
      }  
    }  
    catch (Exception e)
    {
    }
    
    // Example: scenario [1, 2, 3], process [2, 3] and process step [3, 4] give [3]. Order and
    // repeats follow the scenario list, so scenario [3, 3] with 3 in both other lists gives [3,
    // 3], and the combo then shows that name twice.
    List intersection = intersect(intersect(scenarioList,processList), processStepList);    
    
    return intersection;
  }
  
  /**
   * Types allowed in model type 204 between the symbol (object type 27) and the master-data symbol
   * (object type 17), reverse direction first, then forward. There is no intersection, so a type
   * allowed both ways appears twice. On an exception, the partial list is returned.
   */
  private Collection<Integer> getCxnsToMasterData(int symbolType)
  {
    List scenarioList = new LinkedList();
    
    try
    {
      Set set = m_method.getAllowedCxns(204, symbolType, ASymbolTypeFunctionStorer.m_iMasterDataSymbolType, 27, 17);
      Set setT = m_method.getAllowedCxns(204, ASymbolTypeFunctionStorer.m_iMasterDataSymbolType, symbolType, 17, 27);
      Iterator itS = setT.iterator();
      Iterator itST = set.iterator();
      while (itS.hasNext())
      {
        scenarioList.add(itS.next());
      }
      while (itST.hasNext())
      {
        scenarioList.add(itST.next());
      }
    }
    catch (Exception e)
    {
    }

    return scenarioList;
  }
  
  /**
   * Same collection as getCxnsToMasterData, but toward the org-unit symbol with object type 13, in
   * model type 204.
   */
  private Collection<Integer> getCxnsToOrgUnit(int symbolType)
  {
    List scenarioList = new LinkedList();
    
    try
    {
      Set set = m_method.getAllowedCxns(204, symbolType, ASymbolTypeFunctionStorer.m_iOrgUnitSymbolType, 27, 13);
      Set setT = m_method.getAllowedCxns(204, ASymbolTypeFunctionStorer.m_iOrgUnitSymbolType, symbolType, 13, 27);
      Iterator itS = setT.iterator();
      Iterator itST = set.iterator();
      while (itS.hasNext())
      {
        scenarioList.add(itS.next());
      }
      while (itST.hasNext())
      {
        scenarioList.add(itST.next());
      }
    }
    catch (Exception e)
    {
    }

    return scenarioList;
  }
  /**
   * Keeps genDocCxnTypeToFunction equal to the number behind the shown name. With no selection, or
   * a name the map lacks, get returns null and intValue throws; the catch then leaves the field at
   * its previous value.
   */
  private class AGenDocCxnTypeToFunctionItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbGenDocCxnTypeToFunction.getSelectedItem();
        int type = genDocCxnTypeToFunctionHash.get(sCxnType).intValue();
        genDocCxnTypeToFunction = type;
      }
      catch (Exception ex)
      {
      }
    }
  }
    
  /**
   * Same translation for the general master-data combo into genDocCxnTypeToMasterData, with the
   * field kept on a failed lookup.
   */
  private class AGenDocCxnTypeToMasterDataItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbGenDocCxnTypeToMasterData.getSelectedItem();
        int type = genDocCxnTypeToMasterDataHash.get(sCxnType).intValue();
        genDocCxnTypeToMasterData = type;
      }
      catch (Exception ex)
      {
      }
    }
  } 
  
  /**
   * Same translation for the general org-unit combo into genDocCxnTypeToOrgUnit.
   */
  private class AGenDocCxnTypeToOrgUnitItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbGenDocCxnTypeToOrgUnit.getSelectedItem();
        int type = genDocCxnTypeToOrgUnitHash.get(sCxnType).intValue();
        genDocCxnTypeToOrgUnit = type;
      }
      catch (Exception ex)
      {
      }
    }
  }   
    
  /**
   * Project function combo: updates projDocCxnTypeToFunction from the project map, and leaves it
   * unchanged on a failed lookup.
   */
  private class AProjDocCxnTypeToFunctionItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbProjDocCxnTypeToFunction.getSelectedItem();
        int type = projDocCxnTypeToFunctionHash.get(sCxnType).intValue();
        projDocCxnTypeToFunction = type;
      }
      catch (Exception ex)
      {
      }
    }
  }
    
  /**
   * Project master-data combo into projDocCxnTypeToMasterData.
   */
  private class AProjDocCxnTypeToMasterDataItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbProjDocCxnTypeToMasterData.getSelectedItem();
        int type = projDocCxnTypeToMasterDataHash.get(sCxnType).intValue();
        projDocCxnTypeToMasterData = type;
      }
      catch (Exception ex)
      {
      }
    }
  } 
  
  /**
   * Project org-unit combo into projDocCxnTypeToOrgUnit.
   */
  private class AProjDocCxnTypeToOrgUnitItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbProjDocCxnTypeToOrgUnit.getSelectedItem();
        int type = projDocCxnTypeToOrgUnitHash.get(sCxnType).intValue();
        projDocCxnTypeToOrgUnit = type;
      }
      catch (Exception ex)
      {
      }
    }
  }  
  
  /**
   * Test function combo into testDocCxnTypeToFunction, using the test map.
   */
  private class ATestDocCxnTypeToFunctionItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbTestDocCxnTypeToFunction.getSelectedItem();
        int type = testDocCxnTypeToFunctionHash.get(sCxnType).intValue();
        testDocCxnTypeToFunction = type;
      }
      catch (Exception ex)
      {
      }
    }
  }
    
  /**
   * Test master-data combo into testDocCxnTypeToMasterData.
   */
  private class ATestDocCxnTypeToMasterDataItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbTestDocCxnTypeToMasterData.getSelectedItem();
        int type = testDocCxnTypeToMasterDataHash.get(sCxnType).intValue();
        testDocCxnTypeToMasterData = type;
      }
      catch (Exception ex)
      {
      }
    }
  } 
  
  /**
   * Test org-unit combo into testDocCxnTypeToOrgUnit.
   */
  private class ATestDocCxnTypeToOrgUnitItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbTestDocCxnTypeToOrgUnit.getSelectedItem();
        int type = testDocCxnTypeToOrgUnitHash.get(sCxnType).intValue();
        testDocCxnTypeToOrgUnit = type;
      }
      catch (Exception ex)
      {
      }
    }
  } 
  
  /**
   * Training function combo into trainDocCxnTypeToFunction, using the training map.
   */
  private class ATrainDocCxnTypeToFunctionItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbTrainDocCxnTypeToFunction.getSelectedItem();
        int type = trainDocCxnTypeToFunctionHash.get(sCxnType).intValue();
        trainDocCxnTypeToFunction = type;
      }
      catch (Exception ex)
      {
      }
    }
  }

  /**
   * Training master-data combo into trainDocCxnTypeToMasterData.
   */
  private class ATrainDocCxnTypeToMasterDataItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbTrainDocCxnTypeToMasterData.getSelectedItem();
        int type = trainDocCxnTypeToMasterDataHash.get(sCxnType).intValue();
        trainDocCxnTypeToMasterData = type;
      }
      catch (Exception ex)
      {
      }
    }
  } 
  
  /**
   * Training org-unit combo into trainDocCxnTypeToOrgUnit.
   */
  private class ATrainDocCxnTypeToOrgUnitItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        String sCxnType = (String) m_cbTrainDocCxnTypeToOrgUnit.getSelectedItem();
        int type = trainDocCxnTypeToOrgUnitHash.get(sCxnType).intValue();
        trainDocCxnTypeToOrgUnit = type;
      }
      catch (Exception ex)
      {
      }
    }
  }  
  
  /**
   * Empty body. It is attached to the general and training model combos, so changes there update
   * nothing.
   */
  private class AGenDocModelTypeItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {

    }
  }
  
  /**
   * A change of the general symbol rebuilds the three connection combos for the new symbol and,
   * depending on isEdit, reapplies the saved or default connection numbers.
   */
  private class AGenDocSymbolTypeItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        fillInitialGenDocConnections();
      }
      catch (Exception ex)
      {
      }
    }
  }
  /**
   * On a project model change, the symbol combo is cleared and refilled from the same common list,
   * then the target symbols and connections are recomputed. The inner catch takes exceptions from
   * the recomputation, and the outer Throwable catch covers the refill. The symbol listener can
   * fire during the refill, so fillInitialProjDocConnections may run more than once.
   */
  private class AProjDocModelTypeItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        m_cbProjDocSymbolType.removeAllItems();  
         
        Iterator symbolTypeIterator = projDocCommonSymbols.iterator();
        
        while (symbolTypeIterator.hasNext())
        {
          ASymbolComboEntry item = (ASymbolComboEntry) symbolTypeIterator.next();
          m_cbProjDocSymbolType.addItem(item);
        }
        
        try
        {
          getProjDocTargetSymbols();
          fillInitialProjDocConnections();
        }
        catch (Exception ex)
        {
        }
      }
      catch (Throwable ex)
      {
      }
    }
   }
  
  /**
   * A project symbol change recomputes the target symbols and then the three project connection
   * combos for the newly selected symbol.
   */
  private class AProjDocSymbolTypeItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        getProjDocTargetSymbols();
        fillInitialProjDocConnections();
      }
      catch (Exception ex)
      {
      }
    }
  }  
  
  /**
   * On a test model change, the test symbol combo is refilled from the common list and the
   * connection combos are rebuilt. Only the fill call is guarded, so an exception while clearing
   * or adding items reaches the caller of the listener.
   */
  private class ATestDocModelTypeItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      {
        m_cbTestDocSymbolType.removeAllItems();  
        
        Iterator symbolTypeIterator = testDocCommonSymbols.iterator();
        
        while (symbolTypeIterator.hasNext())
        {
          ASymbolComboEntry item = (ASymbolComboEntry) symbolTypeIterator.next();
          m_cbTestDocSymbolType.addItem(item);
        }
        
        try
        {
          fillInitialTestDocConnections(); 
        }
        catch (Exception ex)
        {
        }
      }
    }
  }
  
  /**
   * A test symbol change rebuilds the three test connection combos; exceptions are caught and
   * ignored.
   */
  private class ATestDocSymbolTypeItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        fillInitialTestDocConnections();
      }
      catch (Exception ex)
      {
      }
    }
  }   
  
  /**
   * A training symbol change rebuilds the three training connection combos; exceptions are caught
   * and ignored.
   */
  private class ATrainDocSymbolTypeItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      try
      {
        fillInitialTrainDocConnections();
      }
      catch (Exception ex)
      {
      }
    }
  }  
  
  /**
   * Fixed help identifier for this wizard step.
   */
  public String getHelpId()
  {
    return "HID.SOLAR.METHODWIZARD_DOCUMENTS_STEP4.HLP";
  }
  
  /**
   * Must be set before construction, because the create*Panel methods read every label from it.
   */
  public static void setBundle(IResourceBundle aBundle)
  {
    m_bundle = aBundle;
  }
  
  /**
   * Used only when building ASymbolExtractor instances, so it must be set before construction.
   */
  public static void setClientComponent(IClientComponent clientComponent_)
  {
    m_clientComponent = clientComponent_;
  }  
  
  /**
   * Copies the page state into the configuration returned by
   * AMethodConfigurationTemporaryStorage.getActual(), one section at a time. For each section it
   * writes the model type number and name, the model GUID, the symbol number and name, the symbol
   * GUID, the object types, and the three connection numbers with their names. It always returns
   * true; an exception, for example from a symbol combo with no selection, propagates instead.
   */
  public boolean apply()
  {
    AUserDefinedItemsChecker userDefinedChecker = new AUserDefinedItemsChecker(m_method);
    
    IGUID guid = null;
    
    AMethodConfiguration config = AMethodConfigurationTemporaryStorage.getActual();
    
    //save generate documentation informations
    int distinctGenDocModelType = genDocModelTypes.get((String)m_cbGenDocModelType.getSelectedItem()).intValue();
    // The model number comes from the hidden combo's name through the section map. A name missing
    // from the map makes the unboxing throw before anything else of this section is written.
    config.setGenDocModelType(distinctGenDocModelType);
    config.m_sGenDocModelTypeString = (String)m_cbGenDocModelType.getSelectedItem();
    // GUID rule, used for models and symbols alike: a user-defined type stores its GUID string
    // when the checker finds one and keeps the configuration's earlier value when it returns null;
    // a type that is not user-defined gets an empty string.
    if (userDefinedChecker.isUserDefinedModel(distinctGenDocModelType))
    {
      guid = userDefinedChecker.getGUIDForModel(distinctGenDocModelType);
      if (guid != null)
      {
        config.setGenDocModelGUID(guid.toString());
      }
    }
    else
    {
      config.setGenDocModelGUID("");
    }
    
    // The symbol's number and name come from the same selected entry, so the two always match.
    ASymbolComboEntry distinctGenDocEntry = (ASymbolComboEntry)(m_cbGenDocSymbolType.getSelectedItem());    
    config.setGenDocSymbolType(distinctGenDocEntry.m_SymbolTbl.SymbolNum);
    config.m_sGenDocSymbolTypeString = distinctGenDocEntry.m_SymbolTbl.SymbolName;
    if (userDefinedChecker.isUserDefinedSymbol(distinctGenDocEntry.m_SymbolTbl.SymbolNum))
    {
      guid = userDefinedChecker.getGUIDForSymbol(distinctGenDocEntry.m_SymbolTbl.SymbolNum);
      if (guid != null)
      {
        config.setGenDocSymbolGUID(guid.toString());
      }
    }
    else
    {
      config.setGenDocSymbolGUID("");
    }    
           
    // The object types come from the fields set at construction, not from the text field.
    config.setGenDocObjFADType(genDocObjFADType);
    config.setGenDocObjSADType(genDocObjSADType);
    config.m_sGenDocObjFADTypeString = sGenDocObjFADType;
    config.m_sGenDocObjSADTypeString = sGenDocObjSADType;
    
    // The connection numbers come from the int fields, while their names are read from the combos
    // below. The two agree as long as every listener lookup and fill step succeeded.
    config.setGenDocCxnTypeToFunction(genDocCxnTypeToFunction);        
    config.setGenDocCxnTypeToMasterData(genDocCxnTypeToMasterData);        
    config.setGenDocCxnTypeToOrgUnit(genDocCxnTypeToOrgUnit);  
    config.m_sGenDocCxnTypeToFunctionString = (String)m_cbGenDocCxnTypeToFunction.getSelectedItem();
    config.m_sGenDocCxnTypeToMasterDataString = (String)m_cbGenDocCxnTypeToMasterData.getSelectedItem();
    config.m_sGenDocCxnTypeToOrgUnitString = (String)m_cbGenDocCxnTypeToOrgUnit.getSelectedItem();
        
    //save project documentation informations
    int distinctProjDocModelType = projDocModelTypes.get((String)m_cbProjDocModelType.getSelectedItem()).intValue();    
    // Project section, saved under the same rules as the general one.
    config.setProjDocModelType(distinctProjDocModelType);
    config.m_sProjDocModelTypeString = (String)m_cbProjDocModelType.getSelectedItem();
    if (userDefinedChecker.isUserDefinedModel(distinctProjDocModelType))
    {
      guid = userDefinedChecker.getGUIDForModel(distinctProjDocModelType);
      if (guid != null)
      {
        config.setProjDocModelGUID(guid.toString());
      }
    }
    else
    {
      config.setProjDocModelGUID("");
    }
    
    // The selected project symbol entry supplies both the stored number and the stored name.
    ASymbolComboEntry distinctProjDocEntry = (ASymbolComboEntry)(m_cbProjDocSymbolType.getSelectedItem());
    config.setProjDocSymbolType(distinctProjDocEntry.m_SymbolTbl.SymbolNum);
    config.m_sProjDocSymbolTypeString = distinctProjDocEntry.m_SymbolTbl.SymbolName;
    if (userDefinedChecker.isUserDefinedSymbol(distinctProjDocEntry.m_SymbolTbl.SymbolNum))
    {
      guid = userDefinedChecker.getGUIDForSymbol(distinctProjDocEntry.m_SymbolTbl.SymbolNum);
      if (guid != null)
      {
        config.setProjDocSymbolGUID(guid.toString());
      }
    }
    else
    {
      config.setProjDocSymbolGUID("");
    } 
    
    config.setProjDocCxnTypeToFunction(projDocCxnTypeToFunction);        
    config.setProjDocCxnTypeToMasterData(projDocCxnTypeToMasterData);        
    config.setProjDocCxnTypeToOrgUnit(projDocCxnTypeToOrgUnit);  
    config.m_sProjDocCxnTypeToFunctionString = (String)m_cbProjDocCxnTypeToFunction.getSelectedItem();
    config.m_sProjDocCxnTypeToMasterDataString = (String)m_cbProjDocCxnTypeToMasterData.getSelectedItem();
    config.m_sProjDocCxnTypeToOrgUnitString = (String)m_cbProjDocCxnTypeToOrgUnit.getSelectedItem();
    
    config.setProjDocObjFADType(projDocObjFADType);
    config.setProjDocObjSADType(projDocObjSADType);
    config.m_sProjDocObjectFADTypeString = sProjDocObjFADType;
    config.m_sProjDocObjectSADTypeString = sProjDocObjSADType;
    
    //save test documentation informations
    int distinctTestDocModelType = testDocModelTypes.get((String)m_cbTestDocModelType.getSelectedItem()).intValue();
    // Test section, saved under the same rules.
    config.setTestDocModelType(distinctTestDocModelType);
    config.m_sTestDocModelTypeString = (String)m_cbTestDocModelType.getSelectedItem();
    if (userDefinedChecker.isUserDefinedModel(distinctTestDocModelType))
    {
      guid = userDefinedChecker.getGUIDForModel(distinctTestDocModelType);
      if (guid != null)
      {
        config.setTestDocModelGUID(guid.toString());
      }
    }
    else
    {
      config.setTestDocModelGUID("");
    }
    
    // A test symbol combo with no selection makes this dereference throw, and the training section
    // is then not written.
    ASymbolComboEntry distinctTestDocEntry = (ASymbolComboEntry)(m_cbTestDocSymbolType.getSelectedItem());    
    config.setTestDocSymbolType(distinctTestDocEntry.m_SymbolTbl.SymbolNum);
    config.m_sTestDocSymbolTypeString = distinctTestDocEntry.m_SymbolTbl.SymbolName;
    if (userDefinedChecker.isUserDefinedSymbol(distinctTestDocEntry.m_SymbolTbl.SymbolNum))
    {
      guid = userDefinedChecker.getGUIDForSymbol(distinctTestDocEntry.m_SymbolTbl.SymbolNum);
      if (guid != null)
      {
        config.setTestDocSymbolGUID(guid.toString());
      }
    }
    else
    {
      config.setTestDocSymbolGUID("");
    }    
    
    config.setTestDocObjFADType(testDocObjFADType);
    config.setTestDocObjSADType(testDocObjSADType);
    config.m_sTestDocObjFADTypeString = sTestDocObjFADType;
    config.m_sTestDocObjSADTypeString = sTestDocObjSADType;
    config.setTestDocCxnTypeToFunction(testDocCxnTypeToFunction);        
    config.setTestDocCxnTypeToMasterData(testDocCxnTypeToMasterData);        
    config.setTestDocCxnTypeToOrgUnit(testDocCxnTypeToOrgUnit);  
    config.m_sTestDocCxnTypeToFunctionString = (String)m_cbTestDocCxnTypeToFunction.getSelectedItem();
    config.m_sTestDocCxnTypeToMasterDataString = (String)m_cbTestDocCxnTypeToMasterData.getSelectedItem();
    config.m_sTestDocCxnTypeToOrgUnitString = (String)m_cbTestDocCxnTypeToOrgUnit.getSelectedItem();
    
    
    //save train documentation informations
    int distinctTrainDocModelType = trainDocModelTypes.get((String)m_cbTrainDocModelType.getSelectedItem()).intValue();
    // Training section, saved last under the same rules.
    config.setTrainDocModelType(distinctTrainDocModelType);
    config.m_sTrainDocModelTypeString = (String)m_cbTrainDocModelType.getSelectedItem();
    if (userDefinedChecker.isUserDefinedModel(distinctTrainDocModelType))
    {
      guid = userDefinedChecker.getGUIDForModel(distinctTrainDocModelType);
      if (guid != null)
      {
        config.setTrainDocModelGUID(guid.toString());
      }
    }
    else
    {
      config.setTrainDocModelGUID("");
    }
    
    // The training symbol number and name are both taken from the selected entry.
    ASymbolComboEntry distinctTrainDocEntry = (ASymbolComboEntry)(m_cbTrainDocSymbolType.getSelectedItem());    
    config.setTrainDocSymbolType(distinctTrainDocEntry.m_SymbolTbl.SymbolNum);
    config.m_sTrainDocSymbolTypeString = distinctTrainDocEntry.m_SymbolTbl.SymbolName;
    if (userDefinedChecker.isUserDefinedSymbol(distinctTrainDocEntry.m_SymbolTbl.SymbolNum))
    {
      guid = userDefinedChecker.getGUIDForSymbol(distinctTrainDocEntry.m_SymbolTbl.SymbolNum);
      if (guid != null)
      {
        config.setTrainDocSymbolGUID(guid.toString());
      }
    }
    else
    {
      config.setTrainDocSymbolGUID("");
    }    
    
    config.setTrainDocObjFADType(trainDocObjFADType);
    config.setTrainDocObjSADType(trainDocObjSADType);
    config.m_sTrainDocObjFADTypeString = sTrainDocObjFADType;
    config.m_sTrainDocObjSADTypeString = sTrainDocObjSADType;
    config.setTrainDocCxnTypeToFunction(trainDocCxnTypeToFunction);        
    config.setTrainDocCxnTypeToMasterData(trainDocCxnTypeToMasterData);        
    config.setTrainDocCxnTypeToOrgUnit(trainDocCxnTypeToOrgUnit); 
    config.m_sTrainDocCxnTypeToFunctionString = (String)m_cbTrainDocCxnTypeToFunction.getSelectedItem();
    config.m_sTrainDocCxnTypeToMasterDataString = (String)m_cbTrainDocCxnTypeToMasterData.getSelectedItem();
    config.m_sTrainDocCxnTypeToOrgUnitString = (String)m_cbTrainDocCxnTypeToOrgUnit.getSelectedItem();
    
    return true;
  }       
  
  /**
   * Appends to list3 each list1 entry whose symbol number occurs in list2, keeping list1's order
   * and its objects. Example: list1 [a(5), b(7)] and list2 [c(7), d(9)] append b. An entry that
   * matches two list2 entries with the same number is appended twice, and list3 is never cleared,
   * so a second call would add the entries again.
   */
  private void getCommonSymbols(Collection<ASymbolComboEntry> list1, Collection<ASymbolComboEntry> list2, Collection<ASymbolComboEntry> list3)
  {
     Object[] fad = list1.toArray();
     Object[] sad = list2.toArray();
         
     for (int i=0; i < fad.length; i++)
     {
       ASymbolComboEntry entry1 = (ASymbolComboEntry)fad[i];
       for (int j=0; j < sad.length; j++)
       {
         ASymbolComboEntry entry2 = (ASymbolComboEntry)sad[j];
         if (entry1.m_SymbolTbl.SymbolNum == entry2.m_SymbolTbl.SymbolNum)
         {
           list3.add(entry1);
         }
       }
     }

  }

  /**
   * Keeps the elements of list1, in order and with repeats, that list2 contains; contains uses
   * Integer equality. Example: [3, 1, 3] with [3] gives [3, 3].
   */
  private List<Integer> intersect(List<Integer> list1, List<Integer> list2)
  {
    List resultList = new LinkedList();
    for (Integer cxn : list1)
    {
      if (list2.contains(cxn))
      {
        resultList.add(cxn);
      }
    }
    return resultList;
  }
  
  /**
   * Name of object type 27, whatever the text fields show.
   */
  public String getObjectType()
  {
    return m_method.getObjTypeName(27);
  } 
  
  /**
   * These getters return what the controls show now, not the values apply() last stored.
   */
  public String getGenDocObjecType()
  {
    return m_cbGenDocObjType.getText();
  }  

  /**
   * Throws a NullPointerException when the general symbol combo has no selection.
   */
  public String getGenDocSymbolType()
  {
    return ((ASymbolComboEntry)(m_cbGenDocSymbolType.getSelectedItem())).m_SymbolTbl.SymbolName;
  }  
  
  /**
   * Returns null when the combo has no entries.
   */
  public String getGenDocCxnTypeToFunction()
  {
    return (String) m_cbGenDocCxnTypeToFunction.getSelectedItem();
  }  
  
  public String getGenDocCxnTypeToMasterdata()
  {
    return (String) m_cbGenDocCxnTypeToMasterData.getSelectedItem();
  }  
  
  public String getGenDocCxnTypeToOrgUnit()
  {
    return (String) m_cbGenDocCxnTypeToOrgUnit.getSelectedItem();
  }  
  
  public String getProjDocObjecType()
  {
    return m_cbProjDocObjType.getText();
  }  

  /**
   * Throws a NullPointerException when the project symbol combo has no selection.
   */
  public String getProjDocSymbolType()
  {
    return ((ASymbolComboEntry)(m_cbProjDocSymbolType.getSelectedItem())).m_SymbolTbl.SymbolName;
  }  
  
  public String getProjDocCxnTypeToFunction()
  {
    return (String) m_cbProjDocCxnTypeToFunction.getSelectedItem();
  }  
  
  public String getProjDocCxnTypeToMasterdata()
  {
    return (String) m_cbProjDocCxnTypeToMasterData.getSelectedItem();
  }  
  
  public String getProjDocCxnTypeToOrgUnit()
  {
    return (String) m_cbProjDocCxnTypeToOrgUnit.getSelectedItem();
  }  
  
  /**
   * Text of the read-only training object field, which is the name of object type 27 unless
   * refreshTrainDoc set a SAD type name.
   */
  public String getTrainDocObjecType()
  {
    return m_cbTrainDocObjType.getText();
  }  

  public String getTrainDocSymbolType()
  {
    return ((ASymbolComboEntry)(m_cbTrainDocSymbolType.getSelectedItem())).m_SymbolTbl.SymbolName;
  }  
  
  public String getTrainDocCxnTypeToFunction()
  {
    return (String) m_cbTrainDocCxnTypeToFunction.getSelectedItem();
  }  
  
  public String getTrainDocCxnTypeToMasterdata()
  {
    return (String) m_cbTrainDocCxnTypeToMasterData.getSelectedItem();
  } 
  
  public String getTrainDocCxnTypeToOrgUnit()
  {
    return (String) m_cbTrainDocCxnTypeToOrgUnit.getSelectedItem();
  }  
  
  public String getTestDocObjecType()
  {
    return m_cbTestDocObjType.getText();
  }  

  /**
   * Throws a NullPointerException when the test symbol combo has no selection.
   */
  public String getTestDocSymbolType()
  {
    return ((ASymbolComboEntry)(m_cbTestDocSymbolType.getSelectedItem())).m_SymbolTbl.SymbolName;
  }  
  
  public String getTestDocCxnTypeToFunction()
  {
    return (String) m_cbTestDocCxnTypeToFunction.getSelectedItem();
  }  
  
  public String getTestDocCxnTypeToMasterdata()
  {
    return (String) m_cbTestDocCxnTypeToMasterData.getSelectedItem();
  } 
  
  public String getTestDocCxnTypeToOrgUnit()
  {
    return (String) m_cbTestDocCxnTypeToOrgUnit.getSelectedItem();
  }  
  
  
}
