package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.UmlMetamodelCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.UmlInlineEditPage;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationElementCreater;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.UmlNotationParser;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container.UmlNotationTokenContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHint;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHintHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationSearchToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationStereotypeToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationParser;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.properties.UmlNotationInlineEditBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.commands.Command;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Base for inline text editing of one UML model element. Subclasses supply the lexer, the parser,
 * validity hints, browse rules and the write-back. finalizeEdit bundles all resulting model
 * changes into one undoable command.
 */
public abstract class UmlModelElementInlineEdit 
{
  /**
   * das zugrundliegende UML Model Element
 */
  protected IUmlModelElement      m_IUmlModelElement = null;
  /**
   * enthält das klassenbezogene ModelElement
 */
  public abstract  IUmlModelElement getOwnerUmlModelElement();
  
  /**
   * Die Zugehörige Darstellung des ModelElement
 */
  protected Presentation  m_Presentation = null;
  /**
   * parser service
 */
  private UmlNotationParser m_UmlNotationParser = null;
  /**
   * Die Runtimeumgebung
 */
  protected UmlRuntimeEnvironment m_UmlRuntimeEnvironment = null;
  /**
   * stack
 */
  private IUndoStack        m_CommandStack = null;
  /**
   * received bundle object
 */
  protected IResourceBundle m_bundle = null;
  /**
   * der ausgewählte Locale
 */
  protected Locale  m_locale = null;
  /**
   * wie soll der Tooltiptext eingebaut werden
 */
  protected final boolean m_highlightToolTip = true;  
  
  /**
   * Konstruktor
   * @param elem ModelElement
   * @param pres zugehörige Darstellung
   */
  public UmlModelElementInlineEdit( IUmlModelElement elem, Presentation pres)
  {
    super();
    ADebug.Assert( pres != null, "Parameter darf nicht null sein!");
    ADebug.Assert( elem != null, "Parameter darf nicht null sein!");
    m_IUmlModelElement = elem;
    m_Presentation     = pres;
    // getNotationParser() and getNotationLexer() are overridden methods running inside this
    // constructor, before any subclass field initializers, so overrides must not rely on subclass
    // state.
    m_UmlNotationParser = new UmlNotationParser( elem, getNotationParser(), getNotationLexer());
    // hole runtime environment
    m_UmlRuntimeEnvironment = m_IUmlModelElement.getRuntimeEnvironment();
    m_CommandStack = m_UmlRuntimeEnvironment.getCommandStack();
    m_locale = m_UmlRuntimeEnvironment.getLocale();
    m_bundle = UmlNotationInlineEditBundle.getBundle( m_locale);
    // Runs last so that overrides can already use the parser, runtime environment, command stack,
    // locale and bundle set above.
    initNotationClassifierTokens();
  }
  
  /**
   * Wird von der aktuellen Konkretion der Klasse abgearbeitet
   * @return die Fähigkeit zur Text->Bezeichner Zuordnung
 */
  abstract protected IUmlModelElementNotationParser getNotationParser();
  
  /**
   * Wird von der aktuellen Konkretion der Klasse abgearbeitet
   * @return die Fähigkeit zur Syntaxanalyse
 */
  abstract protected IUmlModelElementNotationLexer getNotationLexer();
  
  /**
   * Erzeugt den Tooltiptext
   * @return ein String mit den Übersichtsbzeichnern
 */
  abstract public String getNotationToolTip();
  
  /**
   * Prüft ob beim betreten des Tokens die Liste eingeblendet wird
   * @param tk
   * @return true wenn Browsen
  */
  abstract protected boolean showBrowseListBox( UmlNotationTokenKind tk);
  /**
   * Prüft ob bei diesem Token ein Repositorybrowser zur Verfügung steht
   * @param tk
   * @return true wenn möglich
  */
  abstract protected boolean showRepositoryBrowseBtn( UmlNotationTokenKind tk);
  
  /**
   * Wird von den konkreten Implementierungen abgearbeitet
   * @return default listbox inhalt
 */
  public abstract List getListBoxUmlElements(); 
  
  /**
   * Stößt UML Elementfindung an
 */
  abstract protected void initNotationClassifierTokens();
  
  /**
   * Aktualisiert das Model Element Objekt
   * generic method stub...
 */
  abstract public void updateUmlModelElement();
  
  /**
   * Aktualisiert das Darstellungsobjekt
   * generic method stub...
 */
  abstract public boolean updatePresentationElement();
  
  /**
   * List all missing classifier for writing a default value
   * @return
   */
  abstract public List getNotationTokensForFinalDialog();
  
  /**
   * Liefert die zusammengehörigen Klammern zurück
   * @return
   */
  abstract public HashMap getCorrespondingBrackets();
  
  /**
   * Liefert den Tokencontainer zurück
   * @return
  */
  final public UmlNotationTokenContainer getUmlNotationContainer()
  {
    return m_UmlNotationParser.getUmlNotationContainer();
  }
  
  /**
   * Prüft ob das Token syntaktisch korrekt (oder unterstrichen) ist.
   * bzw. beide Seiten des Stereotypes sind noch zu beachten...
   * object identity ist hier von nöten....
   * @param info
   * @return
  */
  abstract protected UmlNotationHint isTokenValide( IUmlNotationToken info);
  
  /**
   * Liefert den Token zurück sofern gesetzt
   * @return null oder Objekt
  */
  final public UmlNotationSearchToken getSearchTokenAtCursorPosition()
  {
    return m_UmlNotationParser.getUmlNotationContainer().getSearchPatternToken();
  }
  
  /**
   * Prüft bei gegebenem Cursor ob Browsen der Objektlist eingeschalten werden darf
   * @param cursor
   * @return true wenn möglich
 */
  final public boolean isBrowseListSupported( final int cursor)
  {
    // Without a search token neither browsing nor the browse button is offered.
    if( getSearchTokenAtCursorPosition() == null) return false;
    final int cp = getSearchTokenAtCursorPosition().getStartPosition();
    final int le = getSearchTokenAtCursorPosition().getSize();
    // Both ends are inclusive. A token starting at 4 with size 3 accepts cursors 4 to 7, where 7
    // is just after its last character.
    if( cursor < cp || cursor > (cp + le)) return false;
    return showBrowseListBox( getSearchTokenAtCursorPosition().getTokenKind());
  }
  
  /**
   * Prüft bei gegebenem Cursor ob eine Repositorybrowsererweiterung 
   * realisierbar ist.
   * @param cursor
   * @return true bei erfolg
  */
  final public boolean isBrowseButtonSupported( final int cursor)
  {
    if( getSearchTokenAtCursorPosition() == null) return false;
    final int cp = getSearchTokenAtCursorPosition().getStartPosition();
    final int le = getSearchTokenAtCursorPosition().getSize();
    // Uses the same inclusive range as isBrowseListSupported.
    if( cursor < cp || cursor > cp + le) return false;
    return showRepositoryBrowseBtn( getSearchTokenAtCursorPosition().getTokenKind()); 
  }
  
  /**
   * Nur im Extremfall sollte die Parserfunktion umgangen werden
   * Ein Beispiel wäre die Listbox.
   * Liefert ein HintHandlerobjekt zurück
   * @param input
   * @return
  */
  final public UmlNotationHintHandler parseInlineEdit( String input, int caret)
  {
    // problem caret is bigger then input
    caret = ( caret > input.length())? input.length(): caret;
    // wenn länge 0 dann reset
    if( input.length()>0) 
    {
      // The caret has already been clamped to the input length; for example, input "ab" with caret
      // 5 is parsed with caret 2. Only non-empty input is parsed and checked.
      m_UmlNotationParser.parseUmlNotation( input, caret);
      // erzeuge Syntax und Logische Fehler
      createUnderlinedHint( m_UmlNotationParser.getUmlNotationContainer().getAllToken() );
    }
    else m_UmlNotationParser.getNotationSyntaxErrorInfo().resetReport();
    // Both branches return the same report object; for empty input it was reset and the token
    // container keeps the tokens of the previous parse.
    return m_UmlNotationParser.getNotationSyntaxErrorInfo();
  }
  
  /**
   * Erzeuge die Fehlerhints anhand der Tokenliste
   * @param tokenlist
  */
  private void createUnderlinedHint( List tokenlist)
  {
    // A hint from isTokenValide takes precedence. The unknown-type check runs only for tokens
    // without such a hint.
    for( int j=0; j<tokenlist.size(); j++)
    {
      final IUmlNotationToken tk = (IUmlNotationToken)tokenlist.get( j);
      UmlNotationHint notationHint = isTokenValide( tk);
      if( notationHint != null)
      {
        m_UmlNotationParser.getNotationSyntaxErrorInfo().addItem( notationHint);
      }
      // wenn es sich um ein modelelement handelt dann checke es....
      else if( tk.getTokenKind().isBrowseable() && tk instanceof UmlNotationModelElementToken)
      {
        // type existiert nicht
        UmlNotationModelElementToken mtk = (UmlNotationModelElementToken)tk;
        // A browseable model element token with no element chosen gets a hint naming its text and
        // its metaclass.
        if( !mtk.hasSelectedIUmlModelElement())
        {
          m_UmlNotationParser.getNotationSyntaxErrorInfo().addItem( 
            new UmlNotationHint( mtk, m_bundle.formatString( "INLINEEDIT_PARSER_MESSAGE.UnknowTypeHint.STR", 
              new String[]{ mtk.getTokenString(), mtk.getMetaclass().getSimpleMetaclassName()}), 1));
        }
      }
    }
  }

  /**
   * Greift auf das Lokalenabhängige Bundle zu
   * @return
  */
  public IResourceBundle getBundle()
  {
    return m_bundle;
  }
  
  /**
   * Liefert den Elternframe zurück.
   * @return
  */
  final public Frame getParentFrame()
  {
    // Resolved through the designer component of the presentation given to the constructor.
    return UmlDesignerUtilities.getDesignerComponent( m_Presentation).getContainer().getParentFrame();
  }
  
  /**
   * liefert das bereitgestellte ModelElement
   * @return kann null sein
 */
  public IUmlModelElement getIUmlModelElement()
  {
    return m_IUmlModelElement;
  }
  
  /**
   * Prüft ob das Attribut bearbeitbar ist
   * @return true wenn möglich
  */
  abstract public boolean isNotationEditable();
  
  /**
   * Liefert eine Notationsstring zurück
   * @return
  */
  abstract public String toUmlString();
  
  /**
   * Prüft ob ein Schreiben auf das Modelelemnt erlaubt ist. Hierbei sind auch
   * Modelelement-Property rechte zu beachten.
   * @return true erlaubt
  */
  abstract public boolean hasWriteAccess();
  
  /**
   * finished edit of the element parseInlineEdit( String input, int caret)
   * @return
   */
  final public boolean finalizeEdit()
  {
    // If the presentation is not updated, nothing is recorded and the command stack is never
    // opened.
    boolean set = updatePresentationElement();
    if( !set) return false;
    
    // The previous enabled state is kept so every exit path below can restore it. Recording is
    // forced on so the changes below become one undoable multiple command.
    boolean isActive = m_UmlRuntimeEnvironment.isCommandStackEnabled();
    m_UmlRuntimeEnvironment.enableCommandStack( true);
    // jetzt beginn einer Transaktion!!!!!!!!!!!!!
    m_CommandStack.beginMultipleCommand();
    // prüfe ob eine Rückgabe erforderlich ist.
    if( getUmlNotationContainer().isUmlElementAssignmentMissing( getNotationTokensForFinalDialog()))
    {
      // The dialog is shown only when some tokens listed by getNotationTokensForFinalDialog()
      // still lack a model element.
      UmlInlineEditPage ine = new UmlInlineEditPage( this, UmlDesignerUtilities.getDesignerComponent( m_Presentation).getContext());
      // erzeuge den handler
      ADefaultActionDialogHandler adc = new ADefaultActionDialogHandler( 
        m_bundle.getString( "INLINEEDIT_FINIALISATIONDIALOG.DBT"),
        "Uml_InlineEdit_Dialog_ID", ine);
      Frame frame = UmlDesignerUtilities.getDesignerComponent( m_Presentation).getContainer().getParentFrame();
      // A false result means the user cancelled the dialog.
      boolean noCancel = new AActionDialog( frame, adc).startDialog();
      // wenn nicht ok dann gehe mit cancel zurück.
      if( noCancel == false) 
      {
        // On cancel the open multiple command is aborted and the stack state restored before
        // returning. Every beginMultipleCommand needs exactly one abort or finish.
        m_CommandStack.abortMultipleCommand();
        m_UmlRuntimeEnvironment.enableCommandStack( isActive);
        return false;
      }
    }
    // prüfe ob ein Stereotype in der Eigenschaftsbox selektiert wurde
      List l = getUmlNotationContainer().getToken( UmlNotationTokenKind.FEATURE_STEREOTYPE);
      boolean isAssigned = false;
      if( l != null && l.size() > 0)
      {
        // Only the first stereotype token is checked against the assignable stereotypes.
        UmlNotationStereotypeToken tk = (UmlNotationStereotypeToken)l.get( 0);
        String s = tk.getTokenString();
        // versuche UMLElement zu finden...
        List sl = m_IUmlModelElement.getAssignableStereotypes();
        if( sl != null)
        {
          int count = sl.size();
          for( int i=0; i<count && !isAssigned; i++)
          {
            IUmlStereotype ust = (IUmlStereotype)sl.get( i);
            // result == 0 => beide sind gleich...
            if( ust.getDisplayName().compareTo( s) == 0)
            {
              tk.setIUmlModelElement( ust);
              isAssigned = true;
            }
          }
        }
      }
            
      // baue evtl Elemente auf...    
      if( !isAssigned)
      {
            // Elements are created only when no existing stereotype matched. All stereotype tokens
            // are passed, not just the first.
            UmlNotationElementCreater unc = new UmlNotationElementCreater( this);
            unc.createUmlModelElements( getUmlNotationContainer().getToken( UmlNotationTokenKind.FEATURE_STEREOTYPE), true);
      }
    updateUmlModelElement();
    // The multiple command is closed before reading the last command, so cmd is the combined
    // command of this edit, or null if nothing was recorded.
    m_CommandStack.finishMultipleCommand();
    Command cmd =  m_CommandStack.getLastCommand();
    // The stack state is restored before the designer command is issued.
    m_UmlRuntimeEnvironment.enableCommandStack( isActive);
    // With no recorded command the designer gets no entry, but the edit still counts as
    // successful.
    if( cmd != null)
    {
      ICommandController command = m_Presentation.getDesignerDocument().getCommandController();
      command.beginMultipleCommand();
      // The recorded metamodel command is wrapped into one designer command, so designer undo
      // covers the model changes of this edit.
      command.executeCommand( new UmlMetamodelCommand( UmlDesignerUtilities.getDesignerComponent( m_Presentation), m_IUmlModelElement, cmd));
      command.finishMultipleCommand();
    }
    return true;
  }
}
