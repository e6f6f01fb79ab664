/*
 * Mediates a text search panel: it holds Swing controls that the panel registers, fills them from
 * saved registry settings, keeps them consistent as the user changes them, and builds the search
 * parameters from their state. Every register method must run before init, because init and its
 * helpers read the kind, types, symbols and search term combos, the group field and the check
 * boxes directly. The m_canHandleEvent flag is cleared while combos are filled in code, so their
 * item events neither recurse nor save half-built selections. The kind and type last chosen are
 * saved in SECTION_TEXTSEARCH, and dispose writes the check box options back. Subclasses supply
 * the search history and may override the updateAttributeCombo hooks.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandlerExt;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrsRestriction;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ATextAttrsOptions;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.search.gui.ASearchDialogInput;
import com.quadetro.aris.client.components.search.gui.ASearchRestrictAttrsPanel;
import com.quadetro.aris.client.components.search.logic.ASearchCompMethodWrapper;
import com.quadetro.aris.client.components.search.logic.ASearchException;
import com.quadetro.aris.client.components.search.logic.ASearchHistory;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.search.container.AGroupPath;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.ATypeInfo;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/**
 * Listens to the kind and types combos as an ItemListener, and to the browse button and
 * all-text-attributes check box through actionPerformed.
 */
abstract class ATextSearchPanelMediator extends ASearchPanelMediator
  implements ISearchComponentConstants, ItemListener
{
  /**
   * Registry section for the last kind, type and symbol, kept apart from AUserSectionType.SEARCH,
   * which holds the check box options.
   */
  private static final String SECTION_TEXTSEARCH = "TEXTSEARCH";
  private static final String PROPERTY_LAST_KIND = "LASTKIND";
  /**
   * The kind number is appended to this key, so kind 1 stores its type under "LASTTYPE1".
   */
  private static final String PROPERTY_LAST_TYPE = "LASTTYPE";
  private static final String PROPERTY_LAST_SYMBOL = "LASTSYMBOL";
  /**
   * Type number of the "all types" entry in a types model; it is skipped when the real types are
   * collected, and it is also the attribute type of the all-text-attributes condition.
   */
  private static final int ALL_TEXT_ATTR_TYPE_NUM = 0;
  /**
   * Number of the "All symbols" entry; getSymbolTypeNums turns it into an empty array.
   */
  private static final int ALL_SYMOLS_TYPE_NUM = -1;
  /**
   * A bare wildcard term that addToHistory does not record.
   */
  private static final String DEFAULT_SEARCH_TERM = "*";
  private static final int DEFAULT_KIND = 0;
  /**
   * Default for both the last type and the last symbol, so with nothing stored initSymbolComboBox
   * selects the "All symbols" entry, whose number is also -1.
   */
  private static final int DEFAULT_TYPE = -1;


  private AButton m_BrowseGroupBtn;
  private ACheckBox m_CaseSensitiveChkBox;
  private ACheckBox m_IncludeSubDirsChkBox;
  private ACheckBox m_IgnoreDelimitersChkBox;
  private ACheckBox m_MatchPatternChkBox;
  private AComboBox m_SearchTermComboBox;
  private AComboBox m_TypesComboBox;
  private AComboBox m_symbols;
  private AItemKindComboBox m_KindComboBox;

  /**
   * Both types models are built lazily by getModelTypes and getObjectTypes and then reused.
   */
  private ATypesComboBoxModel m_ModelTypes;
  private ATypesComboBoxModel m_ObjectTypes;

  private ASearchCompMethodWrapper m_MethodWrapper;
  private ASearchDialogInput m_Input;
  private ASearchHistory m_History;
  private ATextSearchPanel m_TextSearchPanel;
  private Collator m_Collator;
  /**
   * Group that is preselected when the browse dialog opens; init seeds it from the group field and
   * a confirmed browse replaces it.
   */
  private INodeId m_SearchInGroupID;
  private ADefaultBrowserControlHandler m_GroupBrowserControlHandler;
  private AGroupField m_ChooseGroupField;
  /**
   * While false, itemStateChanged ignores events and storeLastSymbolType writes nothing.
   */
  private boolean m_canHandleEvent;
  private ASearchRestrictAttrsPanel m_attrPanel;
  private ACheckBox m_allTextAttr;
  private ATextField m_valueAllTextAttr;
  /**
   * Symbol list built for the "all types" entry; once built it is kept and reused for every later
   * "all types" selection.
   */
  private ComboBoxModel m_allSymbolsModel;


  /**
   * Takes the dialog input, method and locale from the panel's search dialog. Creates the
   * all-text-attributes check box with this as its listener, and its value field, which stays
   * disabled until the box is checked.
   */
  public ATextSearchPanelMediator( ATextSearchPanel activePanel )
  {
    super( activePanel.getSearchDialog() );
    m_Input = activePanel.getSearchDialog().getInput();
    m_TextSearchPanel = activePanel;

    m_MethodWrapper = new ASearchCompMethodWrapper(
                        m_Input.getMethod(),
                        m_Input.getIClientContainer(),
                        m_Input.getInterfaceLocale() );

    // Collator for the interface locale, passed to the types models.
    m_Collator = ATextHelper.getCollator( m_Input.getInterfaceLocale() );
    m_History = getSearchHistory();

    m_valueAllTextAttr = new ATextField();
    m_allTextAttr = new ACheckBox();
    m_allTextAttr.addActionListener( this );
    m_valueAllTextAttr.setEnabled( false );
    m_attrPanel = new ASearchRestrictAttrsPanel( m_Input.getIClientContainer(),
                                                 this.getParentFrame(),
                                                 ACommonBundle.getBundle( m_Input.getInterfaceLocale() ),
                                                 m_Input.getMethod() );
  }



  public void actionPerformed( ActionEvent evt )
  {
    // Opens the group browser with the current group preselected; only a confirmed dialog with at
    // least one selected node changes the group, and only the first node is taken.
    if( evt.getSource() == m_BrowseGroupBtn )
    {
      ABrowserDialog dlg = getBrowserDialog();
      if( m_SearchInGroupID != null )
        dlg.selectNode( m_SearchInGroupID );

      if( dlg.startDialog() )
      {
        // The dialog reports its selection through the shared handler from
        // getBrowserControlHandler, not through its return value.
        INodeId[] nodeIDs = getBrowserControlHandler().getSelectedNodeIDs();
        if( nodeIDs != null && nodeIDs.length > 0 )
        {
          m_SearchInGroupID = nodeIDs[0];
          updateChooseGroupField( m_SearchInGroupID );
        }
      }
    }
    // Toggling all-text-attributes enables the value field and may disable the search term,
    // because updateSearchTermComboBox checks this box.
    if( evt.getSource() == m_allTextAttr )
    {
      getValueAllTextAttr().setEnabled( m_allTextAttr.isSelected() );
      updateSearchTermComboBox();
    }
  }



  public boolean isAllTextAttrSelected()
  {
    return getAllTextAttr().isSelected();
  }



  /**
   * Saves each check box state and the all-text-attributes value so init and initControls can
   * restore them. It needs all check boxes registered, and it disposes the attribute panel before
   * the superclass.
   */
  public void dispose()
  {
    setOption( AUserPropertyType.TEXTSEARCH_CASE_SENSITIVE, m_CaseSensitiveChkBox.isSelected() );
    setOption( AUserPropertyType.TEXTSEARCH_IGNORE_DELIMITERS, m_IgnoreDelimitersChkBox.isSelected() );
    setOption( AUserPropertyType.TEXTSEARCH_INCLUDE_SUB_DIRS, m_IncludeSubDirsChkBox.isSelected() );
    setOption( AUserPropertyType.TEXTSEARCH_MATCH_PATTERN, m_MatchPatternChkBox.isSelected() );
    setOption( AUserPropertyType.TEXTSEARCH_ALL_TEXT_ATTRIBUTES, m_allTextAttr.isSelected() );
    getRegistry().setProperty( AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_ALL_TEXT_ATTRIBUTES_VALUE, m_valueAllTextAttr.getText() );
    m_attrPanel.dispose();
    super.dispose();
  }


  /**
   * Order matters: the group ID is read from the field, the combos are filled while events are
   * off, and then the check boxes are restored. Defaults are off for case sensitivity and ignoring
   * delimiters, and on for including subfolders and matching patterns.
   */
  public void init( ASearchActionButton search, ASearchActionButton close )
  {
    super.init( search, close );
    m_SearchInGroupID = m_ChooseGroupField.getGroupID();

    // turn off the handle events switch to init items
    m_canHandleEvent = false;

    // The kind must be set first, because the types model and the symbol list both depend on it.
    initKindComboBox();
    initTypesComboBox();
    initSearchTermComboBox();
    initSymbolComboBox();

    // turn the handle events switch on
    m_canHandleEvent = true;


    m_CaseSensitiveChkBox.setSelected( getOption( AUserPropertyType.TEXTSEARCH_CASE_SENSITIVE, false ) );
    m_IgnoreDelimitersChkBox.setSelected( getOption( AUserPropertyType.TEXTSEARCH_IGNORE_DELIMITERS, false ) );
    m_IncludeSubDirsChkBox.setSelected( getOption( AUserPropertyType.TEXTSEARCH_INCLUDE_SUB_DIRS, true ) );
    m_MatchPatternChkBox.setSelected( getOption( AUserPropertyType.TEXTSEARCH_MATCH_PATTERN, true ) );

    if( m_BrowseGroupBtn != null )
      m_BrowseGroupBtn.addActionListener( this );
    // Runs last so enabling reflects the restored kind and check boxes.
    initControls();
  }


  /**
   * Sets the first enabled state per kind. For kinds 0 and 1 it also restores all-text-attributes
   * and its value, and initialises the attribute panel with the stored AND rule (default true) and
   * filter string. Other kinds initialise the panel empty and disabled.
   */
  private void initControls()
  {
    switch( m_KindComboBox.getSelectedKind() )
    {
      case 0:
      case 1:
      {
        m_TypesComboBox.setEnabled( true );
        getAllTextAttr().setEnabled( true );
        boolean selected = getRegistry().getBooleanProperty( AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_ALL_TEXT_ATTRIBUTES, false );
        String value = getRegistry().getStringProperty( AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_ALL_TEXT_ATTRIBUTES_VALUE, "" );
        getAllTextAttr().setSelected( selected );
        getValueAllTextAttr().setText( value );
        getValueAllTextAttr().setEnabled( selected );
        boolean ruleand = getRegistry().getBooleanProperty( AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_ATTRIBUTE_SETTINGS_RULE_AND, true );
        String filterstring = getRegistry().getStringProperty( AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_ATTRIBUTE_SETTINGS, "" );
        getRestrictAttrsPanel().init( ruleand, filterstring, true, m_allTextAttr );
        break;
      }

      case 2:
      {
        m_TypesComboBox.setEnabled( false );
        getSearchTermComboBox().setEnabled( true );
        getAllTextAttr().setEnabled( false );
        getValueAllTextAttr().setEnabled( false );
        getRestrictAttrsPanel().init( false, null, false, null );
        break;
      }

      default:
      {
        m_TypesComboBox.setEnabled( true );
        m_SearchTermComboBox.setEnabled( false );
        getAllTextAttr().setEnabled( false );
        getValueAllTextAttr().setEnabled( false );
        getRestrictAttrsPanel().init( false, null, false, null );
        break;
      }
    }
  }



  /**
   * Handles selections in the kind and types combos. The flag is cleared for the whole call so
   * model swaps and symbol refills do not re-enter here; the finally block sets it back even after
   * the early return for deselection events.
   */
  public void itemStateChanged( ItemEvent evt )
  {
    if( !m_canHandleEvent )
      return;

    try
    {
      m_canHandleEvent = false;

      if( evt.getStateChange() != ItemEvent.SELECTED )
        return;

      if( evt.getItemSelectable().equals( m_KindComboBox ) ||
          evt.getItemSelectable().equals( m_TypesComboBox ) )
      {
        // A new kind first gets its matching types model, so the type read next comes from that
        // model.
        if( evt.getItemSelectable().equals( m_KindComboBox ) )
          handleKindComboBox();

        // Assumes the types combo always holds an ATypesComboBoxModel, which handleKindComboBox
        // ensures.
        int selectedType = ( ( ATypesComboBoxModel )m_TypesComboBox.getModel() ).getSelectedType();

        setAttributeCombo( m_KindComboBox.getSelectedKind(), selectedType );
        setSymbolCombo( m_KindComboBox.getSelectedKind(), selectedType );
      }
      setControllsEnabled();
      // Saves the kind and type after every selection; setSymbolCombo saves nothing here because
      // the flag is still cleared.
      storeLastKindAndType();
    }
    finally
    {
      m_canHandleEvent = true;
    }
  }


  /**
   * Unlike initControls, this reloads nothing from the registry and only enables or disables the
   * attribute panel. The symbol combo is visible only for kind 1.
   */
  private void setControllsEnabled()
  {
    switch( m_KindComboBox.getSelectedKind() )
    {
      case 0:
        m_TypesComboBox.setEnabled( true );
        getAllTextAttr().setEnabled( true );
        getValueAllTextAttr().setEnabled( isAllTextAttrSelected() );
        getRestrictAttrsPanel().setEnabled( true );
        getSymbolsComboBox().setVisible( false );
        break;
      case 1:
        m_TypesComboBox.setEnabled( true );
        getAllTextAttr().setEnabled( true );
        getValueAllTextAttr().setEnabled( isAllTextAttrSelected() );
        getRestrictAttrsPanel().setEnabled( true );
        getSymbolsComboBox().setVisible( true );
        break;
      case 2:
        m_TypesComboBox.setEnabled( false );
        getSearchTermComboBox().setEnabled( true );
        getAllTextAttr().setEnabled( false );
        getValueAllTextAttr().setEnabled( false );
        getRestrictAttrsPanel().setEnabled( false );
        getSymbolsComboBox().setVisible( false );
        break;
      default:
        m_TypesComboBox.setEnabled( true );
        m_SearchTermComboBox.setEnabled( false );
        getAllTextAttr().setEnabled( false );
        getValueAllTextAttr().setEnabled( false );
        getRestrictAttrsPanel().setEnabled( false );
        getSymbolsComboBox().setVisible( false );
        break;
    }
  }


  /**
   * Kind 0 shows model types and every other kind shows object types. Each getter also reselects
   * the stored type, which for object types is always the one stored under kind 1.
   */
  private void handleKindComboBox()
  {
    if( m_KindComboBox.getSelectedKind() == 0 )
      m_TypesComboBox.setModel( getModelTypes() );

    else if( m_KindComboBox.getSelectedKind() == 1 )
    {
      m_TypesComboBox.setModel( getObjectTypes() );
    }

    // all other kinds use the object types
    else
      m_TypesComboBox.setModel( getObjectTypes() );
  }



  /**
   * Hook left empty here so subclasses can react to a single selected type.
   */
  protected void updateAttributeCombo( int kindNum, int typeNum )
  {
  }



  /**
   * Hook left empty here for the "all types" case, which gets every real type in the current
   * model.
   */
  protected void updateAttributeCombo( int kindNum, List<Integer> typesList )
  {
  }



  /**
   * For the "all types" entry of kinds 0 or 1, the type numbers of the current model are collected
   * without entry 0, so a model holding 0, 12 and 45 passes [12, 45]. A positive type is passed
   * alone. Negative types, and entry 0 for other kinds, do nothing.
   */
  protected void setAttributeCombo( int kindNum, int typeNum )
  {
    if( typeNum == ALL_TEXT_ATTR_TYPE_NUM &&
        ( kindNum == 0 || kindNum == 1 ) )
    {
      ArrayList<Integer> allTypesList = new ArrayList<Integer>( m_TypesComboBox.getModel().getSize() );
      for( int i = 0; i < m_TypesComboBox.getModel().getSize(); i++ )
      {
        ATypeInfo ttinfo = ( ATypeInfo )m_TypesComboBox.getModel().getElementAt( i );
        if( ttinfo.getTypeNum() != ALL_TEXT_ATTR_TYPE_NUM )
          allTypesList.add( ttinfo.getTypeNum() );
      }
      updateAttributeCombo( kindNum, allTypesList );
    }
    else if( typeNum > 0 )
    {
      updateAttributeCombo( kindNum, typeNum );
    }
  }


  /**
   * Rebuilds the symbol list, for kind 1 only. It is the union of allowed symbols for the chosen
   * type, or for every type under "all types", sorted by name and headed by "All symbols" (-1) and
   * "No symbol" (0). The caller's flag is saved and restored so the symbol listener does not
   * record the items added here.
   */
  protected void setSymbolCombo( int kindNum, int typeNum )
  {
    boolean canhandle = m_canHandleEvent;

    if( kindNum != 1 )
      return;

    m_canHandleEvent = false;
    AGuiHelper.setWaitCursor( this.getParentFrame(), true );

    // An empty model first, so entries from the previous type do not remain.
    getSymbolsComboBox().setModel( new DefaultComboBoxModel() );
    Set<Integer> symbolSet = new HashSet<Integer>();

    if( typeNum == ALL_TEXT_ATTR_TYPE_NUM )
    {
      // A cached "all types" list is reused as is, skipping the server lookups for each type.
      if( m_allSymbolsModel != null )
      {
        getSymbolsComboBox().setModel( m_allSymbolsModel );
        m_canHandleEvent = canhandle;
        AGuiHelper.setWaitCursor( this.getParentFrame(), false );
        return;
      }
      ArrayList<Integer> allTypesList = new ArrayList<Integer>( m_TypesComboBox.getModel().getSize() );
      for( int i = 0; i < m_TypesComboBox.getModel().getSize(); i++ )
      {
        ATypeInfo ttinfo = ( ATypeInfo )m_TypesComboBox.getModel().getElementAt( i );
        if( ttinfo.getTypeNum() != ALL_TEXT_ATTR_TYPE_NUM )
          allTypesList.add( ttinfo.getTypeNum() );
      }
      for( int type : allTypesList )
      {
        Set<Integer> set = m_Input.getMethod().getAllowedSymbolsToObj( type );
        symbolSet.addAll( set );
      }
    }
    else
    {
      Set<Integer> set = m_Input.getMethod().getAllowedSymbolsToObj( typeNum );
      symbolSet.addAll( set );
    }
    List<ATypedPair<Integer, String>> symbolList = getSymbolNames( symbolSet );
    ASymbolComparator comp = new ASymbolComparator();
    Collections.sort( symbolList, comp );

    ATypedPair<Integer, String> ptAllSymbols = new ATypedPair<Integer, String>( ALL_SYMOLS_TYPE_NUM, getTextSearchPanel().getString( "AllSymbols", ".LBI" ) );
    ATypedPair<Integer, String> ptNoSymbol = new ATypedPair<Integer, String>( 0, getTextSearchPanel().getString( "NoSymbol", ".LBI" ) );

    getSymbolsComboBox().addItem( ptAllSymbols );
    getSymbolsComboBox().addItem( ptNoSymbol );
    for( ATypedPair<Integer, String> pt : symbolList )
    {
      getSymbolsComboBox().addItem( pt );
    }
    // Only the first list built for "all types" is cached.
    if( m_allSymbolsModel == null &&
        typeNum == ALL_TEXT_ATTR_TYPE_NUM )
      m_allSymbolsModel = getSymbolsComboBox().getModel();

    m_canHandleEvent = canhandle;
    // Saves the symbol only when the restored flag is true, meaning a call from outside
    // itemStateChanged and init.
    storeLastSymbolType();
    AGuiHelper.setWaitCursor( this.getParentFrame(), false );
  }



  /**
   * Looks up each symbol number's name from the method. Any element that is not an Integer raises
   * IllegalArgumentException. The order follows the set's iteration, so callers sort the result.
   */
  private List<ATypedPair<Integer, String>> getSymbolNames( Set set )
  {
    List<ATypedPair<Integer, String>> ret = new ArrayList<ATypedPair<Integer, String>>();
    Iterator it = set.iterator();
    while( it.hasNext() )
    {
      Object obj = it.next();
      if( obj instanceof Integer )
      {
        int symnum = ( ( Integer )obj ).intValue();
        String name = getInput().getMethod().getSymbolName( symnum );
        ATypedPair<Integer, String> pt = new ATypedPair<Integer, String>( symnum, name );
        ret.add( pt );
      }
      else
        throw new IllegalArgumentException();
    }
    return ret;
  }



  /**
   * sorts symbol pairs by their names
   */
  private class ASymbolComparator implements Comparator<ATypedPair<Integer, String>>
  {
    /**
     * Uses String.compareTo, so the order is by UTF-16 code units and case-sensitive, not by the
     * locale collator.
     */
    public int compare( ATypedPair<Integer, String> o1, ATypedPair<Integer, String> o2 )
    {
      return o1.getSecond().compareTo( o2.getSecond() );
    }
  }



  /**
   * When the group in the field is deleted, the field is reset to an empty path with a null ID.
   * That event then does not reach the superclass.
   */
  public void processEvent( IClientEvent evt )
  {
    if( isGroupDeleted( evt ) )
      getChooseGroupField().setGroupPath( new AGroupPath( null, "" ) );

    else
      super.processEvent( evt );
  }

  /**
   * The register methods only store the control; they must all be called before init.
   */
  public void registerBrowseGroupButton( AButton btn )
  {
    m_BrowseGroupBtn = btn;
  }

  public void registerCaseSensitiveCheckBox( ACheckBox checkBox )
  {
    m_CaseSensitiveChkBox = checkBox;
  }

  public void registerChooseGroupField( AGroupField groupField )
  {
    m_ChooseGroupField = groupField;
  }

  public void registerIncludeSubDirsCheckBox( ACheckBox checkBox )
  {
    m_IncludeSubDirsChkBox = checkBox;
  }

  public void registerIgnoreDelimitersCheckBox( ACheckBox checkBox )
  {
    m_IgnoreDelimitersChkBox = checkBox;
  }

  public void registerMatchPatternCheckBox( ACheckBox checkBox )
  {
    m_MatchPatternChkBox = checkBox;
  }

  public void registerSearchForKindComboBox( AItemKindComboBox box )
  {
    m_KindComboBox = box;
  }

  public void registerSearchForTypesComboBox( AComboBox box )
  {
    m_TypesComboBox = box;
  }


  public void registerSearchForSymbolsComboBox( AComboBox box )
  {
    m_symbols = box;
    // Saves the user's symbol choice; storeLastSymbolType ignores it while the flag is cleared.
    m_symbols.addItemListener(new ItemListener(){
      public void itemStateChanged( ItemEvent e )
      {
        if( e.getStateChange() == ItemEvent.SELECTED )
          storeLastSymbolType();
      }
    } );
  }

  public void registerSearchTermComboBox( AComboBox box )
  {
    m_SearchTermComboBox = box;
  }

  /**
   * Records the term and replaces the combo model with the full history list.
   */
  protected void addToHistory( String searchTerm )
  {
    if( DEFAULT_SEARCH_TERM.equals( searchTerm ) )
      return;

    m_History.addSearchTerm( searchTerm );
    m_SearchTermComboBox.setModel( new DefaultComboBoxModel<Object>( m_History.getSearchTerms() ) );
  }


  /**
   * Browser handler for the group dialog: it shows groups only, allows a single selection, and
   * hides nodes whose OID getSwcv() value differs from that of the node selected in the dialog
   * input.
   */
  private class AGroupBrowserControlHandler extends ADefaultBrowserControlHandler
    implements IBrowserControlHandlerExt
  {
    public boolean isVisible( INodeId nodeID )
    {
      boolean isVisible = super.isVisible( nodeID );

      if( isVisible )
      {
        // Runs only for nodes the default handler already shows, and assumes both object IDs are
        // ILocalObjectId.
        ILocalObjectId methodLocalID = ( ILocalObjectId )m_Input.getSelectedNode().getObjectId();
        ILocalObjectId nodeLocalId = ( ILocalObjectId )nodeID.getObjectId();
        isVisible = methodLocalID.getOID().getSwcv() == nodeLocalId.getOID().getSwcv();
      }

      return isVisible;
    }

    public AExplorerSelectionMode getSelectionMode()
    {
      return AExplorerSelectionMode.SINGLE;
    }

    public boolean mustEncapsulateCallForTree()
    {
      return true;
    }

    /**
     * Loading hooks left empty.
     */
    public void beginCallLoadObjects( INodeId nodeID )
    {
    }

    public void endCallLoadObjects( INodeId nodeID )
    {
    }


    /**
     * Passes the title, label, mnemonic and help ID from the panel and input bundles, and
     * restricts the view to groups.
     */
    public AGroupBrowserControlHandler()
    {
      super( getTextSearchPanel().getString( "BrowseGroup", ".DBT" ),
          getTextSearchPanel().getString( "ChooseGroup", ".DBI" ),
          getTextSearchPanel().getMnemonic( "ChooseGroup", ".DBI" ),
          ABrowserViewType.GROUP_ONLY,
          m_Input.getBundle().getString( "HID_SEARCH_DIALOG.TextSearch.BrowseGroup.HLP" ) );
    }
  }


  /**
   * Created once, so actionPerformed reads selected IDs from the same handler the dialog used.
   */
  protected ADefaultBrowserControlHandler getBrowserControlHandler()
  {
    if( m_GroupBrowserControlHandler == null )
      m_GroupBrowserControlHandler = new AGroupBrowserControlHandler();

    return m_GroupBrowserControlHandler;
  }

  protected AButton getBrowseGroupButton()
  {
    return m_BrowseGroupBtn;
  }

  protected AGroupField getChooseGroupField()
  {
    return m_ChooseGroupField;
  }

  protected ACheckBox getMatchPatternCheckBox()
  {
    return m_MatchPatternChkBox;
  }

  protected ASearchRestrictAttrsPanel getRestrictAttrsPanel()
  {
    return m_attrPanel;
  }

  /**
   * Built from the method's model types on first use. On ASearchException the error is logged and
   * an empty model is used so the combo still works. Every call reselects the type stored for kind
   * 0, so switching back to this kind restores it.
   */
  protected ATypesComboBoxModel getModelTypes()
  {
    if( m_ModelTypes == null )
    {
      try
      {
        m_ModelTypes = new ATypesComboBoxModel(
                            getMethodWrapper().getModelTypeInfos(),
                            getCollator(),
                            getTextSearchPanel().getString( "AllModels", ".LBI" ) );
      }
      catch( ASearchException se )
      {
        AClientDebug.println( this, "error getting models" );
        AClientDebug.printStackTrace( se );
        m_ModelTypes = new ATypesComboBoxModel();
      }
    }
    m_ModelTypes.selectType( getLastType( 0 ) );
    return m_ModelTypes;
  }

  /**
   * Same as getModelTypes for object types, reselecting the type stored for kind 1.
   */
  protected ATypesComboBoxModel getObjectTypes()
  {
    if( m_ObjectTypes == null )
    {
      try
      {
        m_ObjectTypes = new ATypesComboBoxModel(
                            getMethodWrapper().getObjTypeInfos(),
                            getCollator(),
                            getTextSearchPanel().getString( "AllObjects", ".LBI" ) );
      }
      catch( ASearchException se )
      {
        AClientDebug.println( this, "error getting objects" );
        AClientDebug.printStackTrace( se );
        m_ObjectTypes = new ATypesComboBoxModel();
      }
    }
    m_ObjectTypes.selectType( getLastType( 1 ) );
    return m_ObjectTypes;
  }

  protected abstract ASearchHistory getSearchHistory();

  /**
   * An empty search term forces the last argument to true whatever the match pattern box shows.
   */
  protected ASearchOptionsExt getSearchOptions()
  {
    return new ASearchOptionsExt(
                    m_IncludeSubDirsChkBox.isSelected(),
                    m_CaseSensitiveChkBox.isSelected(),
                    m_IgnoreDelimitersChkBox.isSelected(),
                    getSearchTerm().length() == 0 || m_MatchPatternChkBox.isSelected() );
  }

  /**
   * With all-text-attributes checked, the restriction is one condition on type 0 with condition
   * code 2, AND-combined, and a blank value such as "  " becomes "*". Otherwise the conditions and
   * combination are copied from the attribute panel. Text options from the check boxes are
   * attached in both cases.
   */
  protected IAttrsRestriction getAttrSearchOptions()
  {
    AAttrsRestriction restriction = new AAttrsRestriction();

    if( isAllTextAttrSelected() )
    {
      String value = this.getValueAllTextAttr().getText();
      if( value == null || value.trim().length() == 0 )
        value = "*";
      AAttrCond cond = new AAttrCond( ALL_TEXT_ATTR_TYPE_NUM, 2, value );
      restriction.setAttrsConditions( new IAttrCond[]{cond});
      restriction.setIsAndCombined( true );
    }
    else
    {
      restriction.setAttrsConditions( this.getRestrictAttrsPanel().getAttrsRestriction().getAttrsConditions() );
      restriction.setIsAndCombined( this.getRestrictAttrsPanel().getAttrsRestriction().isAndCombined() );
    }
    
    ATextAttrsOptions textAttrsOptions = new ATextAttrsOptions();
    textAttrsOptions.setCaseSensitive( m_CaseSensitiveChkBox.isSelected() );
    textAttrsOptions.setIgnoreDelimiters( m_IgnoreDelimitersChkBox.isSelected() );
    textAttrsOptions.setMatchPattern( m_MatchPatternChkBox.isSelected() );
    restriction.setTextAttrsOptions( textAttrsOptions );

    return restriction;
  }

  /**
   * Returns "" when nothing is selected or typed, which getSearchOptions treats as pattern mode.
   */
  protected String getSearchTerm()
  {
    return m_SearchTermComboBox.getSelectedItem() == null
           ? ""
           : m_SearchTermComboBox.getSelectedItem().toString();
  }

  protected AComboBox getSearchTermComboBox()
  {
    return m_SearchTermComboBox;
  }

  /**
   * Kinds -1 and 1 use the selected object type, and kind 0 uses the selected model type. Any
   * other kind sends the single type 0.
   */
  protected int[] getSelectedDestinationTypes()
  {
    switch( getSelectedDestinationKind() )
    {
      case -1:
        return new int[] { m_ObjectTypes.getSelectedType() };
      case 0:
        return new int[] { m_ModelTypes.getSelectedType() };

      case 1:
        return new int[] { m_ObjectTypes.getSelectedType() };

      default:
        return new int[] { 0 };
    }
  }

  /**
   * Takes the group from the field itself, not from m_SearchInGroupID.
   */
  protected ASimpleSearchInfo getSimpleSearchInfo()
  {
    return new ASimpleSearchInfo(
                    m_ChooseGroupField.getGroupID(),
                    getSelectedDestinationTypes(),
                    getSelectedDestinationKind(),
                    getSearchTerm() );
  }

  protected void initKindComboBox()
  {
    // register listener for KindComboBox events
    // this will trigger handleKindComboBox to set the TypesComboBox
    m_KindComboBox.addItemListener( this );
    // Inside init the flag is already cleared, so this selection is ignored by itemStateChanged;
    // initTypesComboBox sets the types model instead.
    m_KindComboBox.setSelectedKind( getLastKind() );

    // disable TypesComboBox if group is selected
    m_TypesComboBox.setEnabled( !isGroupSelected() );
  }

  protected boolean isEquallyNamedObjectsKindSelected()
  {
    return m_KindComboBox.isEquallyNamedObjectsSelected();
  }

  protected boolean isGroupSelected()
  {
    return m_KindComboBox.isGroupSelected();
  }

  /**
   * With no group chosen, it shows an info message and returns false so the caller can stop.
   */
  protected boolean isStartElementProvided()
  {
    if( getChooseGroupField().getGroupID() == null )
    {
      getSearchDialog().showInfoMessage( getTextSearchPanel().getString( "ProvideStartElement", ".INF" ) );
      return false;
    }
    return true;
  }

  /**
   * Shows the node's absolute name from the dialog input next to its ID.
   */
  protected void updateChooseGroupField( INodeId nodeID )
  {
    m_ChooseGroupField.setGroupPath( new AGroupPath( nodeID, m_Input.getAbsoluteName( nodeID ) ) );
  }

  private int getLastKind()
  {
    return ARegistry.getInstance().getIntProperty( SECTION_TEXTSEARCH, PROPERTY_LAST_KIND, DEFAULT_KIND );
  }

  /**
   * The key depends on the kind, so each kind keeps its own last type; -1 when none is stored.
   */
  private int getLastType( int kindNum )
  {
    return ARegistry.getInstance().getIntProperty( SECTION_TEXTSEARCH, PROPERTY_LAST_TYPE + kindNum, DEFAULT_TYPE );
  }

  private int getLastSymbol()
  {
    return ARegistry.getInstance().getIntProperty( SECTION_TEXTSEARCH, PROPERTY_LAST_SYMBOL, DEFAULT_TYPE );
  }

  private int getSelectedDestinationKind()
  {
    return m_KindComboBox.getSelectedKind();
  }

  private void initSearchTermComboBox()
  {
      // Starts empty (index -1) but editable, so the user can type a new term or pick one from the
      // history.
      ArrayList<String> list = new ArrayList<String>( Arrays.asList( m_History.getSearchTerms() ) );
    m_SearchTermComboBox.setModel(new DefaultComboBoxModel<Object>( list.toArray() ));
    m_SearchTermComboBox.setSelectedIndex(-1);
    m_SearchTermComboBox.setEditable( true );
    // Named from ASearchDialogElementID so the combo can be found by that ID.
    m_SearchTermComboBox.setName( ASearchDialogElementID.SEARCH_TERM_COMBO_BOX_ID.toString() );
  }

  private void initTypesComboBox()
  {
    // Sets the types model for the restored kind and reselects its stored type.
    handleKindComboBox(); // set default entries

    int selectedType = ( ( ATypesComboBoxModel )m_TypesComboBox.getModel() ).getSelectedType();
    // Symbols only apply to kind 1.
    if(  m_KindComboBox.getSelectedKind() == 1 )
      setSymbolCombo( m_KindComboBox.getSelectedKind(), selectedType );
    setAttributeCombo( m_KindComboBox.getSelectedKind(), selectedType );

    // register as listener
    m_TypesComboBox.addItemListener( this );
  }


  /**
   * Selects the entry whose number equals the stored symbol, comparing the int autoboxed as an
   * Integer. If nothing matches, for example because the list is empty for other kinds, the
   * selection stays as it is.
   */
  private void initSymbolComboBox()
  {
    getSymbolsComboBox().setVisible( m_KindComboBox.getSelectedKind() == 1 );
    int count = getSymbolsComboBox().getItemCount();
    int symnum = getLastSymbol();
    for( int i = 0; i < count; i++ )
    {
      Object tp = getSymbolsComboBox().getItemAt( i );
      if( tp instanceof ATypedPair )
      {
        if( ( ( ATypedPair )tp ).getFirst().equals( symnum ) )
        {
          getSymbolsComboBox().setSelectedIndex( i );
          break;
        }
      }
    }
  }

  /**
   * Only events with ID 3026 are checked, and only their first selected node. It must be a group
   * and equal to the ID held by the group field.
   */
  private boolean isGroupDeleted( IClientEvent evt )
  {
    if( evt.getID() == 3026 )
    {
      INodeId[] nodeIDs = evt.getSelectedNodes();

      if( nodeIDs != null && nodeIDs.length > 0 )
      {
        INodeId nodeID = nodeIDs[0];
        return nodeID.getKind() == ANodeKind.GROUP &&
               nodeID.equals( getChooseGroupField().getGroupID() );
      }
    }
    return false;
  }


  /**
   * Writes the kind and, if the types combo holds an ATypesComboBoxModel, the type under the key
   * for that kind.
   */
  private void storeLastKindAndType()
  {
    if( m_KindComboBox == null )
      return;

    int selectedKind = m_KindComboBox.getSelectedKind();

    ARegistry.getInstance().setIntProperty( SECTION_TEXTSEARCH, PROPERTY_LAST_KIND, selectedKind );
    ComboBoxModel cbm = m_TypesComboBox.getModel();

    if( cbm instanceof ATypesComboBoxModel )
    {
      ATypesComboBoxModel model = ( ATypesComboBoxModel )cbm;
      int selectedType = model.getSelectedType();
      ARegistry.getInstance().setIntProperty( SECTION_TEXTSEARCH, PROPERTY_LAST_TYPE + selectedKind, selectedType );
    }
  }



  /**
   * Saves the number of the selected symbol pair only while the flag is set, ignoring anything
   * that is not an ATypedPair with an Integer first.
   */
  private void storeLastSymbolType()
  {
    if( m_canHandleEvent )
    {
      Object obj = this.getSymbolsComboBox().getSelectedItem();
      if( obj instanceof ATypedPair )
      {
        Object first = ( ( ATypedPair )obj ).getFirst();
        if( first instanceof Integer )
        {
          int symnum = ( ( Integer )first ).intValue();
          ARegistry.getInstance().setIntProperty( SECTION_TEXTSEARCH, PROPERTY_LAST_SYMBOL, symnum );
        }
      }
    }
  }


  protected Collator getCollator()
  {
    return m_Collator;
  }

  protected ASearchCompMethodWrapper getMethodWrapper()
  {
    return m_MethodWrapper;
  }

  protected ATextSearchPanel getTextSearchPanel()
  {
    return m_TextSearchPanel;
  }

  protected AComboBox getTypesComboBox()
  {
    return m_TypesComboBox;
  }

  protected AComboBox getSymbolsComboBox()
  {
    return m_symbols;
  }

  public String getDebugId()
  {
    return "text search panel mediator";
  }



  public ACheckBox getAllTextAttr()
  {
    return m_allTextAttr;
  }



  public ATextField getValueAllTextAttr()
  {
    return m_valueAllTextAttr;
  }


  /**
   * Enabled for the group kind, or when neither the equally-named-objects kind nor
   * all-text-attributes is selected. For example, an object search with all-text-attributes
   * checked disables it.
   */
  public void updateSearchTermComboBox()
  {
    getSearchTermComboBox().setEnabled(
            isGroupSelected() ||
            ( !isEquallyNamedObjectsKindSelected() && !isAllTextAttrSelected() ) );
  }

  public ASearchDialogInput getInput()
  {
    return m_Input;
  }

  /**
   * Empty unless the object kind is selected. "All symbols" (-1) also gives an empty array, while
   * "No symbol" gives {0} and symbol 17 gives {17}.
   */
  public int[] getSymbolTypeNums()
  {
    if( !m_KindComboBox.isObjectSelected() )
      return new int[]{};

    Object obj = this.getSymbolsComboBox().getSelectedItem();
    if( obj instanceof ATypedPair )
    {
      Object first = ( ( ATypedPair )obj ).getFirst();
      if( first instanceof Integer )
      {
        int symnum = ( ( Integer )first ).intValue();
        if( symnum != -1 )
          return new int[]{symnum};
      }
    }
    return new int[]{};
  }


}
