/*
 * Lets the user pick one transformation script from a list and edit its options in a mandatory and
 * an optional options table. The constructor runs init, which keeps only the scripts whose
 * model-option type the designer method of the script's database allows. It then preselects the
 * first remaining script, or the one last chosen on any instance of this page, builds the layout
 * and records the choice in the shared data container. Selecting in the list refreshes the current
 * action, the remembered choice and both tables; list selections and option edits fire a state
 * change. isInValidState needs a selection with its options set, and apply disposes of the tables
 * and stores the final selection.
 */
package com.quadetro.aris.client.components.transformation.gui;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.components.transformation.TransformationScriptImpl;
import com.quadetro.aris.client.components.transformation.properties.TransformationResourceBundle;
import com.quadetro.aris.client.components.transformation.testid.ATransformationDialogElementID;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.IActionWithOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.IOptionsTableListener;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.OptionsTable;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Iterator;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectTransformationWizardPage
  extends ADefaultWizardPage
  implements IOptionsTableListener
{
  private TransformationMacroComponent m_transformationMacroComponent;
  private IClientContainer m_clientContainer;
  private UmlDesignerContext m_context = null;
  private java.util.Locale m_locale;
  private IResourceBundle m_res = null;
  private AList m_listActions = null;
  /**
   * Replaced by the filtered vector during createElements; the list is built from that filtered
   * vector, so list indices map straight into it.
   */
  private java.util.Vector m_vectorActions = new java.util.Vector();
  private IActionWithOption m_selectedAction = null;
  /**
   * Static, so the remembered choice outlives this page and is shared by every instance; it is
   * matched by toString, because a new page holds different script objects.
   */
  private static IActionWithOption m_lastSelectedAction = null;
  private ATextArea m_labelActionsList = null;
  private OptionsTable m_tableMustOptions = null;
  private AInfoPane m_labelMustOptionTable = null;
  private OptionsTable m_tableOptionalOptions = null;
  private ALabel m_labelOptionalOptionTable = null;
  private ATextArea m_labelOptions = null;
  private TransformationWizardDataContainer m_dataHolder = null;

  /*
   * Konstruktor der Klasse
   *
   */
  public SelectTransformationWizardPage( String sTitle,
                                         TransformationMacroComponent aComp,
                                         UmlDesignerContext context,
                                         java.util.Vector vTransformationScripts,
                                         TransformationWizardDataContainer dataHolder )
  {
    super( sTitle );
    m_transformationMacroComponent = aComp;
    m_context = context;
    m_clientContainer = m_transformationMacroComponent.getContainer();
    m_locale = m_clientContainer.getLocaleController().getInterfaceLocale();
    // All labels of the page come from this action-option bundle; only the help ID uses the
    // transformation bundle.
    m_res = ActionOptionResourceBundle.getBundle( m_locale );
    m_vectorActions = vTransformationScripts;
    m_dataHolder = dataHolder;

    init();
  }

  public boolean isInValidState( )
  {
    // When filtering leaves no script, m_selectedAction stays null and the page can never become
    // valid.
    return ( m_selectedAction != null && m_selectedAction.optionsSet( m_context ) );
  }

  public ADialogPageSize getPreferredSize()
  {
    return ADialogPageSize.LARGE;
  }

  protected void init( )
  {
    setTitle( getTitle() );

    // GUI-Elemente erzeugen
    if ( !createElements() )
    {
      return;
    }

    // Tables are filled only if some script survived filtering; otherwise they stay empty.
    if ( m_selectedAction != null )
    {
      updateTables();
    }
    addListeners();
  }

  private boolean createElements( )
  {
    // Filtering runs before the default selection so that index 0 is the first allowed script, not
    // the first given one.
    if ( m_vectorActions.size() > 0 )
    {
      comparePossibleTransformationWithFilter();
    }
    if ( m_vectorActions.size() > 0 )
    {
      // Default choice; the remembered action found below overrides it.
      m_selectedAction = (IActionWithOption) m_vectorActions.get( 0 );
    }

    // Erzeugen der Liste der ausfuehrbaren Skripte/Aktionen
    m_listActions =  new AList( m_vectorActions );
    m_listActions.setName( ATransformationDialogElementID.TRANSFORMATION_LIST_ID.toString() );
    m_listActions.setSelectedIndex( 0 );
    m_listActions.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

    // Falls schon eine Aktion ausgewaehlt wurde, diese wieder selektieren
    IActionWithOption lastSelAction = m_lastSelectedAction;
    if( lastSelAction != null )
    {
      Iterator it = m_vectorActions.iterator();
      while( it.hasNext() )
      {
        IActionWithOption action = (IActionWithOption) it.next();
        // Compared by toString, not identity: a script equal in name to the last chosen one is
        // reselected and also scrolled into view.
        if( action.toString().equals( lastSelAction.toString() ) )
        { // dann selektieren
          m_listActions.setSelectedValue( action, true );
          m_selectedAction = action;
          m_dataHolder.setSelectedTransformation( (TransformationScriptImpl) m_selectedAction );
          break;
        } // if
      } // while
    } // if

    // Die Texte anlegen
    m_labelOptions = new AInfoPane( m_res.getString( "ID_TRANSFORMATION_DLG_OPTION_TEXT.STR" ) );
    m_labelActionsList = new AInfoPane( m_res.getString( "ID_TRANSFORMATION_DLG_TRANSFORMATIONLIST_LABEL.DBI" ) );
    // Fixed width of 225 with the preferred height, so the text wraps in a narrow column above the
    // list.
    m_labelActionsList.setSize( 225, m_labelActionsList.getPreferredSize().height );
    m_labelMustOptionTable = new AInfoPane( m_res.getString( "ID_TRANSFORMATION_DLG_MUST_OPTION_TEXT.STR" ) );
    m_tableMustOptions = new OptionsTable( true, m_locale, this );
    m_tableMustOptions.getJComponent().setName( ATransformationDialogElementID.MANDATORY_TABLE_ID.toString() );
    m_labelOptionalOptionTable = new ALabel( m_res.getString( "ID_TRANSFORMATION_DLG_OPT_OPTION_TEXT.STR" ) );
    m_tableOptionalOptions = new OptionsTable( false, m_locale, this );
    m_tableOptionalOptions.getJComponent().setName( ATransformationDialogElementID.OPTIONAL_TABLE_ID.toString() );

    // Panels fuer die Liste mit Skripten und den Optionen
    ALayoutablePanel pnlList = new ALayoutablePanel();
    pnlList.add( m_labelActionsList, AResizing.NONE );
    pnlList.add(  new AScrollPane( m_listActions ), AResizing.BOTH );

    ALayoutablePanel pnlOptions = new ALayoutablePanel();
    pnlOptions.add( m_labelOptions, AResizing.HORIZONTAL );
    pnlOptions.add( m_labelMustOptionTable, AResizing.HORIZONTAL );
    pnlOptions.add( m_tableMustOptions.getJComponent(), AResizing.BOTH );
    pnlOptions.add( m_labelOptionalOptionTable, AResizing.HORIZONTAL );
    pnlOptions.add( m_tableOptionalOptions.getJComponent(), AResizing.BOTH );

    ARow row = new ARow();
    row.add( pnlList, AResizing.BOTH );
    row.add( pnlOptions, AResizing.BOTH );

    // Fuegt alle Gui-Elemente dem Panel der Basisklasse hinzu
    m_Panel.add( row );

    // Stores null when the filtered list is empty.
    m_dataHolder.setSelectedTransformation( (TransformationScriptImpl) m_selectedAction );

    return true;
  }

  /**
   * m_Panel is the base-class panel that createElements filled with the list and option panels.
   */
  public APanel getGuiPanel()
  {
    return m_Panel;
  }

  private void addListeners( )
  {
    m_listActions.addListSelectionListener( new ListSelectionListener()
       {
         public void valueChanged( ListSelectionEvent e )
         {
           int selectedIndex = m_listActions.getSelectedIndex();

           // The index is -1 when the selection is cleared; then the previous action and tables
           // are kept and only the state change fires.
           if ( selectedIndex != -1 )
           {
             // Safe index lookup because the list model and m_vectorActions are the same filtered
             // vector.
             m_selectedAction = (IActionWithOption) m_vectorActions.get( selectedIndex );
             // Merken, wenn eine Aktion ausgewaehlt wurde
             m_lastSelectedAction = m_selectedAction;
             updateTables();
           }
           // Fired for every selection event so the dialog re-reads isInValidState.
           fireStateHasChanged();
         }
       } );
  }

  /**
   * Any edit in either table makes the dialog re-check validity, since optionsSet may change.
   */
  public void optionChanged( Option changedOption )
  {
    fireStateHasChanged();
  }

  /**
   * Does nothing, so returning to the page neither reloads the scripts nor rebuilds the tables.
   */
  public void activate()
  {
  }

  // ///////////////////////////////////////////////
  // Vergleicht die zugelassenen Modelltypen der Methode mit den Zielmodelltypen der Transformation
  // ///////////////////////////////////////////////
  private void comparePossibleTransformationWithFilter()
  {
    java.util.Vector vPossibleTransformations = new java.util.Vector();

    Iterator itPossibleTransformations = m_vectorActions.iterator();
    while( itPossibleTransformations.hasNext() )
    {
      // Zero means the script has no model option, and such a script always passes the filter.
      int iMethodFilter = 0;
      TransformationScriptImpl script = (TransformationScriptImpl) itPossibleTransformations.next();

      // Durchsuche Optionen
      Iterator it = script.getOptions( m_context ).iterator();
      while( it.hasNext() )
      {
        Option opt = (Option) it.next();
        if( opt instanceof com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption )
        { // gefunden
          // Only the first ModelOption found counts; later ones are ignored.
          iMethodFilter = ( (com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption) opt ).getAllowedModelType();
          break;
        } // if
      } // while

      // Durchsuche Methode auf Filterwert
      ADesignerContext context = m_transformationMacroComponent.getDesignerComponent().getDesignerContext( script.getDbContext() );
      // A missing designer context ends the whole filter early; the final assignment is skipped,
      // so m_vectorActions keeps the full, unfiltered list.
      if( context == null )
      {
        ADebug.SoftAssert( false, "filter transformationscripts failed." );
        return;
      }
      Set allowedMethods = context.getMethod().getAllowedModelTypeNums();
      // Example: a filter of 5 with allowed types {3, 5} keeps the script, with {3} drops it, and
      // a filter of 0 keeps it whatever the set holds.
      if( iMethodFilter == 0 || allowedMethods.contains( new Integer( iMethodFilter ) ) == true )
      { // Filter trifft zu oder leer
        vPossibleTransformations.add( script );
      } // if
    } // while

    m_vectorActions = vPossibleTransformations;
  }

  private void updateTables()
  {
    ( (TransformationScriptImpl) m_selectedAction ).setDbContext( m_dataHolder.getSelectedNodes()[0].getDatabaseContext() );

    // The preceding line points the script at the database of the first selected node before its
    // options are read, so at least one selected node must exist.
    java.util.Iterator it = m_selectedAction.getOptions( m_context ).iterator();

    // A local list despite its field-style name; both tables receive the same list, and only the
    // true or false flag given at their construction tells them apart.
    java.util.ArrayList m_options = new java.util.ArrayList();
    while( it.hasNext() )
    {
      Option aOption = (Option) it.next();

      // Combo-Optionen nur bei selektierter Gruppe
      if( aOption instanceof com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ComboOption )
      {
        // Combo options are shown only when the first selected node is a group; every other kind
        // of option is always shown.
        ANodeKind kind = m_dataHolder.getSelectedNodes()[0].getKind();
        if( kind == ANodeKind.GROUP )
          m_options.add( aOption );
      }
      else
      {
        m_options.add( aOption );
      }
    } // while

    m_tableMustOptions.setOptions( m_options );
    m_tableOptionalOptions.setOptions( m_options );
  }

  public boolean apply( )
  {
    // The tables are disposed here, so they cannot be used after apply; apply always reports
    // success.
    m_tableMustOptions.dispose();
    m_tableOptionalOptions.dispose();
    m_dataHolder.setSelectedTransformation( (TransformationScriptImpl) m_selectedAction );
    return true;
  }

  public String getHelpId()
  {
    // The help ID is looked up with the interface locale read in the constructor.
    return TransformationResourceBundle.getBundle( m_locale ).getString( "HID_TRANSFORMATION_DLG.HLP" );
  }
}
