/*
 * Provides an HTML text pane that installs AHTMLEditorKit, its own caret and transfer handler, and
 * binds keys for line breaks, deletion, blanks and localized formatting shortcuts. The constructor
 * first stores the shortcut handler, then installs the kit, document settings, helper, caret and
 * newline handler, and only then builds the key mappings, because the mappings read both the
 * newline mode and the shortcut handler. Formatting requests come from the context menu or a
 * shortcut and reach ACharacterAction or AParagraphAction. These read the attributes shared by the
 * selection, ask the injected dialog for new values and replay the answer as one-off editor kit
 * actions. A default format is turned into CSS by DefaultFormat and linked into the document's
 * style sheet. The allow flags are mirrored into the optional HTML filter used by the transfer
 * handler.
 */
package com.quadetro.framework.gui.controls;

import com.quadetro.framework.graphics.publicinterface.IGraphicsFont;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.controls.ILocalizedShortcutHandler.AShortcut;
import com.quadetro.framework.gui.controls.INewLineHandler.ANewlineType;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.framework.util.ACharacterAttributes;
import com.quadetro.framework.util.AParagraphAttributes;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.StringReader;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JEditorPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * Canonical Text+Pane for HTML-Content.
 */
public class AHtmlTextPane
    extends ACanonicalTextPane
{
  /**
   * Last format given to setDefaultStyle, kept so the DEFAULT_FORMAT change event can report both
   * old and new value; it stays null until the first call.
   */
  private DefaultFormat m_defaultFont;

  /**
   * When set, this replaces the built-in context menu completely, and triggerPopup only delegates
   * to it.
   */
  private PopupGenerator     m_externalPopupGenerator = null;

  /**
   * Optional dialogs: while a dialog is null its menu entry is left out and the matching action
   * returns without effect.
   */
  private ICharacterAttributeDialog m_characterAttributeDialog = null;
  private IParagraphAttributeDialog m_paragraphAttributeDialog = null;
  
  
  /**
   * Created in the constructor, and by setHtmlFilter if it is still null; it receives the HTML
   * filter.
   */
  private AHtmlTextPaneTransferHandler m_transferHandler;

  /**
   * Client property keys that setDefaultStyle sets to TRUE when the default format already has
   * that feature, and clears to null otherwise.
   */
  public final static String FONT_BOLD_DISABLED           = "font-bold-disabled";
  public final static String FONT_ITALIC_DISABLED         = "font-italic-disabled";
  public final static String FONT_UNDERLINE_DISABLED      = "font-underline-disabled";
  public final static String FONT_STRIKETHROUGHT_DISABLED = "font-strikethrought-disabled";

  
  /**
   * One instance of each of these actions is shared by every pane; initKeyMappings binds them to
   * keys.
   */
  private static AHTMLEditorKit.AInsertHTMLTextAction insertLineChangeAction = new AHTMLEditorKit.AInsertHTMLTextAction("shiftBreak", "shiftBreak", HTML.Tag.IMPLIED, HTML.Tag.BR);
  private static AHTMLEditorKit.AInsertHTMLTextAction delPrChAction = new AHTMLEditorKit.AInsertHTMLTextAction("delPrev", "delPrev", HTML.Tag.IMPLIED, HTML.Tag.BR);
  private static AHTMLEditorKit.AInsertHTMLTextAction delNxChAction = new AHTMLEditorKit.AInsertHTMLTextAction("delNext", "delNext", HTML.Tag.IMPLIED, HTML.Tag.BR);
  
  private static AHTMLEditorKit.AInsertHTMLTextAction softHyphenAction  = new AHTMLEditorKit.AInsertHTMLTextAction("softHyphen",  "softHyphen",  HTML.Tag.IMPLIED, HTML.Tag.BR);
  private static AHTMLEditorKit.AInsertHTMLTextAction blankAction      = new AHTMLEditorKit.AInsertHTMLTextAction("blank",        "blank",   HTML.Tag.IMPLIED, HTML.Tag.BR);

  /**
   * Alignment actions that target the DIV tag; applyParagraphrAttributes builds equivalent actions
   * afresh instead of reusing these.
   */
  private static AHTMLEditorKit.AInsertHTMLTextAction alignLeftAction     = new AHTMLEditorKit.AInsertHTMLTextAction("Align Left",     "left",      HTML.Tag.IMPLIED, HTML.Tag.DIV);
  private static AHTMLEditorKit.AInsertHTMLTextAction alignCenterAction   = new AHTMLEditorKit.AInsertHTMLTextAction("Align Centert",      "center",      HTML.Tag.IMPLIED, HTML.Tag.DIV);
  private static AHTMLEditorKit.AInsertHTMLTextAction alignRightAction    = new AHTMLEditorKit.AInsertHTMLTextAction("Align Right",     "right",      HTML.Tag.IMPLIED, HTML.Tag.DIV);
  
  
  private static AHTMLEditorKit.AInsertHTMLTextAction indentIncreaseAction= new AHTMLEditorKit.AInsertHTMLTextAction("Indent Increase",     "increase",      HTML.Tag.IMPLIED, HTML.Tag.IMPLIED);
  private static AHTMLEditorKit.AInsertHTMLTextAction indentDecreaseAction= new AHTMLEditorKit.AInsertHTMLTextAction("Indent Decrease",     "decrease",      HTML.Tag.IMPLIED, HTML.Tag.IMPLIED);
  

  /**
   * Bold, italic and underline actions, bound through the localized shortcut handler in
   * initLocalizedKeyMappings.
   */
  private static AHTMLEditorKit.ABoldAction boldAction = new AHTMLEditorKit.ABoldAction();
  private static AHTMLEditorKit.AItalicAction italicAction = new AHTMLEditorKit.AItalicAction();
  private static AHTMLEditorKit.AUnderlineAction underlineAction = new AHTMLEditorKit.AUnderlineAction();
  
  /**
   * Does nothing when run; it is registered under NO_OP_ACTION_ID in the action map.
   */
  private static AbstractAction NO_OP_ACTION = new AbstractAction() {
    public void actionPerformed(ActionEvent e) {
    }
  };

  /**
   * Property name fired by setDefaultStyle with the old and new DefaultFormat as values.
   */
  public final static String DEFAULT_FORMAT     = "DEFAULT_FORMAT";
  /**
   * Action-map key for the reset-formats action, which is bound to ctrl SPACE while
   * m_allowResetFormat is true.
   */
  public static final String removeCharacterFormatings = "remove-character-formatings";

  /**
   * Only stored and returned in this class; it starts at 1.0.
   */
  private double  m_fontZoomFactor = 1.;
  
  /**
   * Permissions that enable the format menu entries and dialog sections. Each setter also copies
   * its value into m_htmlFilter when a filter is present.
   */
  private boolean m_allowCharacterFormatting = true;
  private boolean m_allowParagraphFormatting = true;
  private boolean m_allowParagraphAlignment  = true;
  
  /**
   * Only stored and reported through displaysCharacterFormattings.
   */
  private boolean m_displayCharacterFormatting = true;
  
  /**
   * Controls whether the reset-formats menu entry and the ctrl SPACE binding exist; the setter
   * rebuilds the key mappings so the binding follows the flag.
   */
  private boolean m_allowResetFormat  = true;

  /**
   * One action of each kind per pane. Both are inner-class instances, so they read the pane's
   * dialogs and flags at the moment they run.
   */
  private ACharacterAction m_aCharacterAction                  = new ACharacterAction("character-formats");
  private AParagraphAction m_aParagraphAction                 = new AParagraphAction("paragraph-formats");
  
  /**
   * The filter is optional and set only through setHtmlFilter. The helper is never null after
   * construction, because setHtmlHelper rejects null.
   */
  private IHtmlFilter m_htmlFilter;
  private IHtmlHelper m_htmlHelper;
  

  /**
   * Decides what Enter and Ctrl+Enter do. It is set through setInsertParagraphMode, which refuses
   * a handler that reports a null type.
   */
  private INewLineHandler m_newlineHandler;
  /**
   * Action-map key shared by the alt Enter, Ctrl+Enter and Enter bindings; all three run the
   * action built by getNewLineAction.
   */
  public static final String INSERT_PARAGRAPH_ACTION_ID = "INSERT-PARAGRAPH-ACTION";
  private static final String NO_OP_ACTION_ID = "NO_OP";
  private ILocalizedShortcutHandler m_localizedShortcutHandler;
  private IFinishEditHandler m_finishEditHandler;
  /**
   * Static, so one call to setColSelectionBackgroundEditfield changes the selection colour of
   * every pane. While it is null, each pane uses its own selection colour.
   */
  private static Color s_colSelectionBackgroundEditfield = null;

  /**
   * Dialog contract used by ACharacterAction: it receives the attributes shared by the selection
   * and returns the chosen ones. A null return makes the action apply nothing.
   */
  public static interface ICharacterAttributeDialog {
    public ACharacterAttributes getCharacterAttributes (IGraphicsFont... sharedFonts);
    public ACharacterAttributes getCharacterAttributes (ACharacterAttributes attributes);
    public ACharacterAttributes getCharacterattributes ();
    boolean isFamilyEnabled();
    void setFamilyEnabled(boolean bFamily);

    boolean isSizeEnabled();
    void setSizeEnabled(boolean bSize);

    boolean isEffectEnabled();
    void setEffectEnabled(boolean bEffect);

    boolean isStyleEnabled();
    void setStyleEnabled(boolean bStyle);

    boolean isColorEnabled();
    void setColorEnabled(boolean bColor);
  }

  /**
   * Dialog contract used by AParagraphAction. setMaxIndentLeftLength receives getMaxLen() when the
   * dialog is installed and again each time the context menu is built.
   */
  public static interface IParagraphAttributeDialog {
	    public AParagraphAttributes getParagraphAttributes (AParagraphAttributes attributes);
	    public AParagraphAttributes getParagraphAttributes ();
	    void setMaxIndentLeftLength(int length);
	    boolean isEnumerationEnabled();
	    void setEnumerationEnabled(boolean bEnumeration);

	    boolean isIndentEnabled();
	    void setIndentEnabled(boolean bIndent);

	    boolean isAlignmentEnabled();
	    void setAlignmentEnabled(boolean bAlignment);

	  }
  
  /**
   * Attribute name that cleanDisplayProperties removes from the document's default style.
   */
  private final static String FONT_ATTRIBUTE_KEY = "FONT_ATTRIBUTE_KEY";
  

  /**
   * Callback that takes over the context menu; it receives this pane and the mouse event that was
   * the popup trigger.
   */
  public static interface PopupGenerator {
    public void triggerPopup( AHtmlTextPane textpane, MouseEvent event );
  }

  /**
   * True only when the newline handler reports NO_NEWLINE. initKeyMappings checks this to decide
   * whether the Enter bindings are installed.
   */
  public boolean isForceSingleLine() {
    return (getNewLineMode() == ANewlineType.NO_NEWLINE);
  }

  /**
   * Uses placeholder handlers. With them, Ctrl+Enter inserts a break, Enter ends editing with no
   * further effect, the size is the plain document length and no localized shortcut keystrokes are
   * supplied.
   */
  public AHtmlTextPane () {
    this(new ADummyNewLineHandler(),
        new ADummyFinishEditHandler(),
        new ADefaultHtmlHelper(),
        new ADummyLocalizedShortcutHandler());
  }
    
  public AHtmlTextPane (INewLineHandler newLineHandler,
      IFinishEditHandler finishEditHandler,
      IHtmlHelper htmlHelper,
      ILocalizedShortcutHandler localizedShortcutHandler ) {
    super();
    // Must be assigned before initKeyMappings runs, since initLocalizedKeyMappings reads it.
    m_localizedShortcutHandler = localizedShortcutHandler;
    AHTMLEditorKit kit = new AHTMLEditorKit();

    // This is checked right after super(), before the kit is installed; only in that case is the
    // text cursor set as the kit's default cursor.
    if(this.isEditable()){
      kit.setDefaultCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    }
    setEditorKit(kit);
    HTMLDocument doc = (HTMLDocument)getDocument();
    // The standard IgnoreCharsetDirective property makes the HTML reader skip charset META
    // directives instead of signalling a charset change. The next line makes unknown tags get
    // dropped during parsing rather than kept in the model.
    doc.putProperty ("IgnoreCharsetDirective", Boolean.TRUE);
    doc.setPreservesUnknownTags(false);
    m_transferHandler = new AHtmlTextPaneTransferHandler();
    setTransferHandler(m_transferHandler);

    // Order matters here: the helper, caret and newline handler must be set before
    // initKeyMappings, which calls isForceSingleLine and therefore the newline handler.
    setHtmlHelper(htmlHelper);
    setCaret(new AHtmlTextPaneCaret());
    setInsertParagraphMode(newLineHandler);
    setFinishEditHandler(finishEditHandler);
    initKeyMappings();
    // The popup trigger is checked on press, release and click, because platforms differ in which
    // mouse event reports it.
    addMouseListener(new MouseAdapter() {

      @Override
      public void mousePressed(MouseEvent e) {

        if (e.isPopupTrigger()) {
          triggerPopup(e);
        }
      }

      @Override
      public void mouseReleased (MouseEvent e) {
        if (e.isPopupTrigger()) {
          triggerPopup(e);
        }
      }

      @Override
      public void mouseClicked(MouseEvent e) {

        if (e.isPopupTrigger()) {
          triggerPopup(e);
        }
      }
    });
  }

  @Override
  public void updateUI () {
    // The colours are set after super.updateUI so they override whatever the look and feel just
    // installed. This runs again on every look-and-feel switch.
    super.updateUI();
    setForeground(ALookAndFeel.getBlack());
    setBackground(ALookAndFeel.getWhite());
    setSelectionColor(ALookAndFeel.getControlSelectionColor());
    setSelectedTextColor(ALookAndFeel.getControlSelectionTextColor());
  }

  public static void setColSelectionBackgroundEditfield(Color c) {
	  s_colSelectionBackgroundEditfield = c;
  }
  
  public Color getSelectionColor () {
	  // The static colour, when set, takes precedence over the component's own selection colour.
	  return s_colSelectionBackgroundEditfield != null ? s_colSelectionBackgroundEditfield : super.getSelectionColor();
  }

  public ANewlineType getNewLineMode () {
    // Asks the handler with jumpOverMissingType set to true, the same argument checkNewlineType
    // uses.
    return m_newlineHandler.getNewLineType(true);
  }

  public void setInsertParagraphMode (INewLineHandler newlineHandler) {
    // The handler is validated before it is stored, so a rejected handler leaves the previous one
    // in place. Key bindings are not rebuilt here, but the Enter action reads the new handler on
    // each key press.
    checkNewlineType(newlineHandler);
    m_newlineHandler = newlineHandler;
  }

  private void checkNewlineType (INewLineHandler newlineHandler) {
    ANewlineType type = newlineHandler.getNewLineType(true);
    if (type == null)
      throw new IllegalArgumentException("null is not a valid newline type");
  }

  public void setFontZoomFactor(double p_Zoom) {
    m_fontZoomFactor = p_Zoom;
  }
  
  public boolean hasEditCharacterDialog () {
    return (m_characterAttributeDialog != null);
  }

  public boolean hasEditParagraphDialog() {
	    return (m_paragraphAttributeDialog != null);
	  }
  
  
  public ACharacterAction getCharacterAction(){
    return m_aCharacterAction;
  }
  
  public AParagraphAction getParagraphAction(){
	    return m_aParagraphAction;
	  }
  
  public void startCharacterDialog () {
    // The pane itself is the event source, so StyledTextAction.getEditor resolves to this pane.
    getCharacterAction().actionPerformed(new ActionEvent(this, 0, ""));
  }

  public void startParagraphDialog () {
	    getParagraphAction().actionPerformed(new ActionEvent(this, 0, ""));
	  }

  public MutableAttributeSet getSharedAttributesOfSelection() {
    return ((AHTMLEditorKit)getEditorKit()).getSharedAttributesOfSelection();
  }
  
  public void setFinishEditHandler (IFinishEditHandler finishEditHandler) {
    m_finishEditHandler = finishEditHandler;
  }
  public IFinishEditHandler getFinishEditHandler () {
    return m_finishEditHandler;
  }

  public void setPopupGenerator (PopupGenerator generator) {
    m_externalPopupGenerator = generator;
  }

  public void setCharacterAttributeDialog(ICharacterAttributeDialog characterAttributeDialog) {
    m_characterAttributeDialog = characterAttributeDialog;
  }

  public void setParagraphAttributeDialog(IParagraphAttributeDialog paragraphAttributeDialog) {
	    m_paragraphAttributeDialog = paragraphAttributeDialog;
	    // A null dialog throws NullPointerException here, because the dialog is told the maximum
	    // length immediately.
	    m_paragraphAttributeDialog.setMaxIndentLeftLength(getMaxLen());
	  }
  
  public void setHtmlFilter (IHtmlFilter filter) {
	  if( m_transferHandler == null ){
		 m_transferHandler = new AHtmlTextPaneTransferHandler(); 
	  }
    // The current three allow flags are pushed into the new filter, so it matches the pane
    // whichever was set first; the filter must not be null.
    m_htmlFilter = filter;
    m_htmlFilter.setAllowCharacterFormatting(isAllowedCharacterFormatting());
    m_htmlFilter.setAllowParagraphAlignment(isAllowedParagraphAlignment());
    m_htmlFilter.setAllowParagraphFormatting(isAllowedParagraphFormatting());
    m_transferHandler.setHtmlFilter(m_htmlFilter);
  }

  public void setHtmlHelper (IHtmlHelper helper) {
    // Rejecting null lets getDocumentLength and setText call the helper without checks.
    if (helper == null)
      throw new IllegalArgumentException("helper must not be null");
    m_htmlHelper = helper;
  }


  private void triggerPopup (MouseEvent e) {

    // The built-in menu is rebuilt, with new clipboard actions, on every trigger. Its order is Cut
    // (editable panes only), Copy, Paste (editable panes only), then the format entries and reset.
    if (m_externalPopupGenerator == null) {
      APopupMenu menu = new APopupMenu("");

      // Menu texts and mnemonics come from the control bundle for the interface locale.
      IResourceBundle bundle = AControlBundle.getBundle(ALocale.getInterfaceLocale(null));

      //Menuepunkt kopieren
      AbstractAction copyAction = new DefaultEditorKit.CopyAction();
      AMenuItem mni = createMenuItem(bundle, "ID_HTMLTEXTPANE_COPY.MNI", copyAction, KeyStroke.getKeyStroke("control C"), AControlIcon.COPY);

      //Menuepunkt einfügen
      AbstractAction pasteAction = new DefaultEditorKit.PasteAction();
      AMenuItem mni2 = createMenuItem(bundle, "ID_HTMLTEXTPANE_PASTE.MNI", pasteAction, KeyStroke.getKeyStroke("control V"), AControlIcon.PASTE);

      //Menuepunkt ausschneiden
      AbstractAction cutAction = null;
      AMenuItem mni3 = null;
      if (isEditable()) {
        cutAction = new DefaultEditorKit.CutAction();
        mni3 = createMenuItem(bundle, "ID_HTMLTEXTPANE_CUT.MNI", cutAction, KeyStroke.getKeyStroke("control X"), AControlIcon.CUT);
        menu.add(mni3);
      }

      menu.add(mni);
      //ohne ausgewählten Text kein Kopieren/Ausschneiden
      if (getSelectedText() == null || getSelectedText().length() == 0) {
        if(mni3 != null){
          mni3.setEnabled(false);
        }
        mni.setEnabled(false);

      }
      if(isEditable()){
        menu.add(mni2);
      }
      //Dialog zum Anpassen der Schriftart --------------------------

      menu.addSeparator();
      // Format entries appear only when a dialog is installed, and they are disabled rather than
      // hidden when formatting is not allowed.
      if (m_characterAttributeDialog != null) {

        AbstractAction characterDialogAction = getCharacterAction();
        AMenuItem mni6 = createMenuItem(bundle, "ID_HTMLTEXTPANE_FORMATCHARACTER.MNI", characterDialogAction, null, null);

        mni6.setEnabled(m_allowCharacterFormatting);
        menu.add(mni6);
      }
      if (m_paragraphAttributeDialog != null) {
          // The indent limit is refreshed every time the menu is built, since getMaxLen may have
          // changed since setParagraphAttributeDialog.
          m_paragraphAttributeDialog.setMaxIndentLeftLength(getMaxLen());
          AbstractAction paragraphDialogAction = getParagraphAction();
          AMenuItem paragraphMni = createMenuItem(bundle, "ID_HTMLTEXTPANE_FORMATPARAGRAPH.MNI", paragraphDialogAction, null, null);

          // The paragraph entry stays usable if either alignment or paragraph formatting is
          // allowed, because the dialog serves both.
          paragraphMni.setEnabled(m_allowParagraphAlignment || m_allowParagraphFormatting);
          menu.add(paragraphMni);
          menu.addSeparator();
        }

      //Format löschen ------------------------------------------
      if (m_allowResetFormat) {
        // The shown ctrl SPACE accelerator matches the binding that initKeyMappings installs under
        // the same flag.
        menu.addSeparator();

        AbstractAction ra = new AHTMLEditorKit.RemoveCharacterFormatings();
        AMenuItem mni4 = createMenuItem(bundle, "ID_HTMLTEXTPANE_RESETFORMATS.MNI", ra, KeyStroke.getKeyStroke("control SPACE"), null);

        mni4.setEnabled(true);
        menu.add(mni4);
      }

      menu.show(this, e.getX(), e.getY());

    } else if (m_externalPopupGenerator != null) {
      m_externalPopupGenerator.triggerPopup(this, e);
    }
  }

  private AMenuItem createMenuItem (IResourceBundle bundle, String key, AbstractAction action, KeyStroke ks, Icon icon) {
    // A missing icon is replaced by the look-and-feel entry "A_EMPTY_ICON". Text and mnemonic are
    // read from the bundle with the same key.
    if (icon == null) icon = UIManager.getIcon("A_EMPTY_ICON");
    String MNI = bundle.getString(key);
    char M = bundle.getMnemonic(key);
    AMenuItem ami = new AMenuItem(action);
    ami.setIcon(icon);
    ami.setText(MNI);
    ami.setMnemonic(M);
    ami.setAccelerator(ks);

    return ami;
  }

  /**
   * Liefert den Faktor, mit welchem die Schriftgröße skaliert werden muß, um
   * dem Zoom zu genügen.
   * @return the fontZoomFactor
   */
  public double getFontZoomFactor() {
    return m_fontZoomFactor;
  }

  /** Initialisiere die Tatstaturbelegung der HTML Pane */
  private void initKeyMappings () {
    // Works on the focused-state input map. Puts overwrite earlier entries, so running this again
    // from setAllowResetFormat re-puts the same bindings.
    InputMap inputMap = getInputMap();
    ActionMap actionMap = getActionMap();
   
    actionMap.put(NO_OP_ACTION_ID, NO_OP_ACTION);

    
    // Enter bindings exist only for panes that are not single-line. The ANewlineType names double
    // as keystroke strings, so their toString must parse with KeyStroke.getKeyStroke.
    if ( ! isForceSingleLine() ) {
      inputMap.put(KeyStroke.getKeyStroke("alt pressed ENTER"), INSERT_PARAGRAPH_ACTION_ID);
      actionMap.put(INSERT_PARAGRAPH_ACTION_ID, getNewLineAction());
      inputMap.put(KeyStroke.getKeyStroke(ANewlineType.PRESSED_CTRL_ENTER.toString()), INSERT_PARAGRAPH_ACTION_ID);
      inputMap.put(KeyStroke.getKeyStroke(ANewlineType.PRESSED_ENTER.toString()),      INSERT_PARAGRAPH_ACTION_ID);

      // The action object itself is used as the action-map key for Shift+Enter.
      inputMap.put(KeyStroke.getKeyStroke("shift pressed ENTER"), insertLineChangeAction);
      actionMap.put(insertLineChangeAction, insertLineChangeAction);
    }
    // ctrl DELETE and plain DELETE are routed to the shared static delete actions instead of the
    // editor kit defaults.
    inputMap.put(KeyStroke.getKeyStroke("control DELETE"), "delete-previous");
    actionMap.put("delete-previous", delPrChAction);
    
    inputMap.put(KeyStroke.getKeyStroke("DELETE"), "delete-next");
    actionMap.put("delete-next" ,delNxChAction);   
    
    // Defaultbindings
    inputMap.put(KeyStroke.getKeyStroke("ctrl MINUS"), softHyphenAction);
    actionMap.put(KeyStroke.getKeyStroke("ctrl MINUS"), softHyphenAction);
 
    inputMap.put(KeyStroke.getKeyStroke("pressed SPACE"), blankAction);
    actionMap.put(KeyStroke.getKeyStroke("pressed SPACE"), blankAction);
 
    inputMap.put(KeyStroke.getKeyStroke("shift pressed SPACE"), blankAction);
    actionMap.put(KeyStroke.getKeyStroke("shift pressed SPACE"), blankAction);
  
    // Ctrl+Tab fügt einen Tabulator ein
    inputMap.put(KeyStroke.getKeyStroke("ctrl TAB"), "insert-tab");

    KeyStroke removeCharacterFormats = KeyStroke.getKeyStroke("ctrl SPACE");
    // When reset is disallowed, the ctrl SPACE entry is removed from this input map. An action-map
    // entry left from an earlier run is then no longer reached by that key.
    if(m_allowResetFormat){
      inputMap.put(removeCharacterFormats, removeCharacterFormatings);
      actionMap.put(removeCharacterFormatings, new AHTMLEditorKit.RemoveCharacterFormatings());
    }
    else{
      inputMap.remove(removeCharacterFormats);
    }
    
    initLocalizedKeyMappings();
  }

  private void initLocalizedKeyMappings() {
    InputMap inputMap = getInputMap();
    ActionMap actionMap = getActionMap();
    // Every keystroke is asked from the localized handler; the default handler returns null for
    // each of them.
    inputMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.BOLD), boldAction);
    actionMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.BOLD), boldAction);
    
    inputMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.ITALIC), italicAction);
    actionMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.ITALIC), italicAction);
    
    inputMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.UNDERLINED), underlineAction);
    actionMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.UNDERLINED), underlineAction);
    
    inputMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.ALIGNMENT_LEFT), alignLeftAction);
    actionMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.ALIGNMENT_LEFT), alignLeftAction);
    
    inputMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.ALIGNMENT_CENTER), alignCenterAction);
    actionMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.ALIGNMENT_CENTER), alignCenterAction);
    
    inputMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.ALIGNMENT_RIGHT), alignRightAction);
    actionMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.ALIGNMENT_RIGHT), alignRightAction);
    
    inputMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.INDENT_INCREASE), indentIncreaseAction);
    actionMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.INDENT_INCREASE), indentIncreaseAction);
    
    inputMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.INDENT_DECREASE), indentDecreaseAction);
    actionMap.put(m_localizedShortcutHandler.getShortCut(AShortcut.INDENT_DECREASE), indentDecreaseAction);
  }

  @Override
  protected boolean processKeyBinding (KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
    return super.processKeyBinding(ks, e, condition, pressed);
  }


  
  
  public void setDefaultStyle(
                            Font font, 
                            boolean underline,
                            boolean strikeOut,
                            int alignment, 
                            Color color,
                            Color bkcolor ) 
  {
    // Linked style sheets from earlier calls are removed first, so repeated calls do not stack
    // older default rules.
    cleanDisplayProperties();
    
    DefaultFormat oldFont = m_defaultFont;
    m_defaultFont = new DefaultFormat(font, underline,strikeOut, alignment, color, bkcolor);
    // The CSS goes into a separate StyleSheet linked into the document's sheet, and
    // cleanDisplayProperties unlinks it again on the next call.
    StyleSheet ss = new StyleSheet();
    ss.addRule(m_defaultFont.toCSS());
    ((HTMLDocument)getDocument()).getStyleSheet().addStyleSheet(ss);
    // A TRUE property marks a feature the default format already has. The font must not be null,
    // since isBold and isItalic are called on it.
    if(underline){
      putClientProperty(FONT_UNDERLINE_DISABLED, Boolean.TRUE);
    }
    else{
      putClientProperty(FONT_UNDERLINE_DISABLED, null);
    }
    if(strikeOut){
      putClientProperty(FONT_STRIKETHROUGHT_DISABLED, Boolean.TRUE);
    }
    else{
      putClientProperty(FONT_STRIKETHROUGHT_DISABLED, null);
    }
    if(font.isBold()){
      putClientProperty(FONT_BOLD_DISABLED, Boolean.TRUE);
    }
    else{
      putClientProperty(FONT_BOLD_DISABLED, null);
    }
    if(font.isItalic()){
      putClientProperty(FONT_ITALIC_DISABLED, Boolean.TRUE);
    }
    else{
      putClientProperty(FONT_ITALIC_DISABLED, null);
    }
    
    // Fired after the style sheet and properties are updated; the old value is null on the first
    // call.
    firePropertyChange(DEFAULT_FORMAT, oldFont, m_defaultFont);
  }


  void cleanDisplayProperties() {
    Document doc = this.getDocument();
    if(doc instanceof HTMLDocument){
      StyleSheet styleSheet = ((HTMLDocument)doc).getStyleSheet();
      // getStyleSheets returns null when no sheets are linked, hence the check.
      StyleSheet [] old = styleSheet.getStyleSheets();
     
      if(old!=null){
        for(StyleSheet style:old)
          styleSheet.removeStyleSheet(style);
      }
      
      // Also empties the document's default style and drops FONT_ATTRIBUTE_KEY from it.
      Style style = ((StyledDocument)doc).getStyle(StyleContext.DEFAULT_STYLE);
      style.removeAttributes(style);
      style.removeAttribute(FONT_ATTRIBUTE_KEY);
    }
  }

  
  
  /**
   * Always reports PRESSED_CTRL_ENTER and ignores changes. With it, plain Enter reaches
   * finishDirectEdit and Ctrl+Enter inserts a BR.
   */
  private static class ADummyNewLineHandler implements INewLineHandler {

    @Override
    public ANewlineType getNewLineType (boolean jumpOverMissingType) {
      return ANewlineType.PRESSED_CTRL_ENTER;
    }

    @Override
    public void setNewLineType (ANewlineType newLineType) {
      // keine Implementierung vorhanden, da ein dummy
    }
  }

  private static class ADummyFinishEditHandler implements IFinishEditHandler {

    @Override
    public void finishEdit () {
    // Dummy Implementation
    }
  }

    /**
     * Immutable snapshot of the setDefaultStyle arguments; toCSS turns it into rules for body, p,
     * ol and ul.
     */
    private static class DefaultFormat {
      public final Font    font; 
      public final boolean underline; 
      public final boolean strikeOut; 
      public final int     alignment;
      public final Color   color;
      public final Color   bkcolor;
      
      public DefaultFormat(Font font, boolean underline, boolean strikeOut, int alignment, 
                          Color color, Color bkcolor ){
        this.font      = font;
        this.underline = underline;
        this.strikeOut = strikeOut;
        this.alignment = alignment;
        this.color     = color;
        this.bkcolor   = bkcolor;
      }

      public String toCSS (){
        // Example: a 12 pt plain Dialog font, no decoration or colours and alignment 1 produce a
        // body rule "font-family: Dialog ; font-size: 12pt ;", a p rule "margin: 0;
        // text-align:center", and then the list rules.
        StringBuffer buffer = new StringBuffer ("body {");
        appendGeneralStuff (buffer);
        buffer.append (" }");
        buffer.append ("p   {\n");
        buffer.append ("    margin: 0;\n");
        // Alignment 2 maps to right, 1 to center and any other defined value to left; the
        // undefined value leaves text-align out.
        if (alignment != AParagraphAttributes.UNDEFINED_ALIGNMENT.intValue() ) {
          buffer.append ("text-align:");

          switch (alignment) {
          case 2:
            buffer.append ("right");
            break;

          case 1:
            buffer.append ("center");
            break;

          default:
            buffer.append ("left");
          }
        }
        buffer.append (" ");
        buffer.append ("}");
        buffer.append ("ol {\n");
        // Both list types get no vertical margin and a left margin of 20, with decimal numbering
        // for ol and discs for ul.
        buffer.append ("    margin-top: 0;\n    margin-bottom: 0;\n    margin-left: 20;\n    list-style-type: decimal\n}");
        buffer.append ("ul {\n");
        buffer.append ("    margin-top: 0;\n    margin-bottom: 0;\n    margin-left: 20;\n    list-style-type: disc\n}");

        return buffer.toString();
      }

      private void appendGeneralStuff (StringBuffer buffer) {
        buffer.append (" font-family: ");
        buffer.append (font.getFamily());
        buffer.append (" ; ");
        buffer.append (" font-size: ");
        buffer.append (font.getSize());
        buffer.append ("pt ;");
        if (font.isBold()) {
          // Bold is written as numeric weight 700.
          buffer.append (" font-weight: 700 ; ");
        }
        if (font.isItalic()) {
          buffer.append (" font-style: italic ; ");
        }
        // Both flags give "text-decoration:underline line-through" and strike-out alone gives
        // line-through; the second condition keeps text-decoration from being written twice.
        if (underline) {
          buffer.append (" text-decoration:underline" + (strikeOut ? " line-through" : "") + "; ");
        }
        if (strikeOut && !underline) {
          buffer.append (" text-decoration:line-through; ");
        }
        if (color != null) {
          // Each channel is written as two hex digits, with a leading zero below 16; for example,
          // Color(5, 200, 16) becomes "#05c810".
          buffer.append (" color: #");
          if (color.getRed()<16) {
            buffer.append('0');   
          }
          buffer.append (Integer.toHexString(color.getRed()));
          if (color.getGreen()<16) {
            buffer.append('0');   
          }
          buffer.append (Integer.toHexString(color.getGreen()));
          if (color.getBlue()<16) {
            buffer.append('0');   
          }
          buffer.append (Integer.toHexString(color.getBlue()));
          buffer.append (" ; ");
        }

        if (bkcolor != null) {
          buffer.append (" background-color: #");
          if (bkcolor.getRed()<16) {
            buffer.append('0');   
          }
          buffer.append (Integer.toHexString(bkcolor.getRed()));
          if (bkcolor.getGreen()<16) {
            buffer.append('0');   
          }
          buffer.append (Integer.toHexString(bkcolor.getGreen()));
          if (bkcolor.getBlue()<16) {
            buffer.append('0');   
          }
          buffer.append (Integer.toHexString(bkcolor.getBlue()));
          buffer.append (" ; ");
        }
      }
    }

    @Override
    public void replaceSelection(String content) {
      // A replacement that is exactly one space or "\r\n" becomes empty, so the selection is
      // removed without inserting that text. Null passes through unchanged.
      if(content != null && (content.equals(" ") || content.equals("\r\n"))){
        content = "";
      }
      
      super.replaceSelection(content);
    }
  
    @Override
    protected int getDocumentLength(){
      // The length is measured by the injected helper rather than taken directly from the
      // document; the default helper returns getLength().
      return m_htmlHelper.getSize((HTMLDocument)getDocument());
    }
  
    @Override
    public void setText(String t) {
      // Text nur übernehmen, wenn die Länge des eingelesenen HTML-Dokuments
      // die Maximallänge nicht überschreitet
      if (getMaxLen() < 0 || t.length() < getMaxLen() || m_htmlHelper.getSize(createHTMLDocument(t)) <= getMaxLen()) {
        super.setText(t);
      }
    }
    
    public static HTMLDocument createHTMLDocument(String content){
      // Parses with a fresh kit into a detached document. A read failure prints the stack trace
      // and returns whatever was parsed so far.
      AHTMLEditorKit kit = new AHTMLEditorKit();
      HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
      StringReader in = new StringReader(content);

      try {
        kit.read(in, doc, 0);
      } catch (IOException e) {
        e.printStackTrace();
      } catch (BadLocationException e) {
        e.printStackTrace();
      }
      return doc;
    }

	public void applyCharacterAttributes(ACharacterAttributes sharedAttributes ) {
    
    // Each defined attribute is applied by a new editor kit action run against this pane; the
    // command string carries "true", "false" or the value. EFFECT_NONE turns both underline and
    // strike-through off.
    if( sharedAttributes.m_effect == ACharacterAttributes.EFFECT_STRIKETHROUGH ){
      new AHTMLEditorKit.StrikeThroughAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(true)));
    }
    
    if( sharedAttributes.m_effect == ACharacterAttributes.EFFECT_UNDERLINED ){
      new AHTMLEditorKit.AUnderlineAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(true)));
    }
    
    if( sharedAttributes.m_effect == ACharacterAttributes.EFFECT_NONE ){
      new AHTMLEditorKit.AUnderlineAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(false)));
      new AHTMLEditorKit.StrikeThroughAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(false)));
    }
    
    if( sharedAttributes.m_effect == ACharacterAttributes.UNDEFINED_FONTEFFECT){
      
    }
    
    // Bold-italic applies both styles and regular turns both off.
    if( sharedAttributes.m_style == ACharacterAttributes.STYLE_BOLD ){
      new AHTMLEditorKit.ABoldAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(true)));
    }
    
    if( sharedAttributes.m_style == ACharacterAttributes.STYLE_ITALIC ){
      new AHTMLEditorKit.AItalicAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(true)));
    }
    
    if( sharedAttributes.m_style == ACharacterAttributes.STYLE_BOLDITALIC ){
      new AHTMLEditorKit.AItalicAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(true)));
      new AHTMLEditorKit.ABoldAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(true)));
    }
    
    if( sharedAttributes.m_style == ACharacterAttributes.STYLE_REGULAR ){
      new AHTMLEditorKit.AItalicAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(false)));
      new AHTMLEditorKit.ABoldAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(false)));
    }
    
    if( sharedAttributes.m_style == ACharacterAttributes.UNDEFINED_FONTSTYLE ){
      
    }
    
    // The size is passed as its decimal string in the command.
    if( sharedAttributes.m_size != ACharacterAttributes.UNDEFINED_FONTSIZE ){
      new AHTMLEditorKit.AFontSizeAction().actionPerformed(new ActionEvent(this, getID(), String.valueOf(sharedAttributes.m_size)));
    }
    
    // A single space marks an unspecified family; m_family must not be null.
    if( !sharedAttributes.m_family.equals(" ")){
      String tmp = sharedAttributes.m_family; 
      new AHTMLEditorKit.AFontFamilyAction(tmp).actionPerformed(new ActionEvent(this, getID(), tmp));
    }
    
    if( sharedAttributes.m_color != ACharacterAttributes.UNDEFINED_FONTSCOLOR){
      // The colour is given both to the action's constructor and, through colorToString, as the
      // command string.
      new AHTMLEditorKit.AForegroundAction("foreground", sharedAttributes.m_color).actionPerformed(new ActionEvent(this, getID(), colorToString(sharedAttributes)));
    }
    
    if( sharedAttributes.m_script != ACharacterAttributes.UNDEFINED_FONTSCRIPT ){
      
    }
    
	}
	
	public void applyParagraphrAttributes(AParagraphAttributes paragraphAttributes) { 
		    
		    // Paragraph settings are applied as fresh AInsertHTMLTextAction instances: alignment
		    // through DIV, lists through OL or UL, and indentation with the numeric value as the
		    // command.
		    if( paragraphAttributes.m_alignmentH == AParagraphAttributes.ALIGN_LEFT ){
		      new AHTMLEditorKit.AInsertHTMLTextAction("Align Left", "left", HTML.Tag.IMPLIED, HTML.Tag.DIV).actionPerformed(new ActionEvent(this, getID(), ""));
		        
		    }
		    
		    if( paragraphAttributes.m_alignmentH == AParagraphAttributes.ALIGN_RIGHT ){
		      new AHTMLEditorKit.AInsertHTMLTextAction("Align Right", "right", HTML.Tag.IMPLIED, HTML.Tag.DIV).actionPerformed(new ActionEvent(this, getID(), ""));
		    }
		    
		    if( paragraphAttributes.m_alignmentH == AParagraphAttributes.ALIGN_CENTER ){
		      new AHTMLEditorKit.AInsertHTMLTextAction("Align Center", "center", HTML.Tag.IMPLIED, HTML.Tag.DIV).actionPerformed(new ActionEvent(this, getID(), ""));
		    }
		    
		    if( paragraphAttributes.m_alignmentH == AParagraphAttributes.UNDEFINED_ALIGNMENT){
		      
		    }
		    // ENUM_NONE sends "false" to an OL action, while the ordered and unordered types send
		    // "true" to OL and UL respectively.
		    if( paragraphAttributes.m_enumType == AParagraphAttributes.ENUM_NONE ){
		      new AHTMLEditorKit.AInsertHTMLTextAction("Bullets", "<ol>", HTML.Tag.IMPLIED, HTML.Tag.OL).actionPerformed(new ActionEvent(this, getID(), String.valueOf(false)));
		    }
		    
		    if( paragraphAttributes.m_enumType == AParagraphAttributes.ENUM_ORDERED ){
		      new AHTMLEditorKit.AInsertHTMLTextAction("Bullets", "<ol>", HTML.Tag.IMPLIED, HTML.Tag.OL).actionPerformed(new ActionEvent(this, getID(), String.valueOf(true)));
		    }
		    
		    if( paragraphAttributes.m_enumType == AParagraphAttributes.ENUM_UNORDERED ){
		      new AHTMLEditorKit.AInsertHTMLTextAction("Bullets", "<ul>", HTML.Tag.IMPLIED, HTML.Tag.UL).actionPerformed(new ActionEvent(this, getID(), String.valueOf(true)));
		    }
		    
		    if( paragraphAttributes.m_enumType == AParagraphAttributes.UNDEFINED_ENUM){
		      
		    }
		    
		    if( paragraphAttributes.m_leftIndent != AParagraphAttributes.UNDEFINED_LEFT_INDENT ){
		    
		      new AHTMLEditorKit.AInsertHTMLTextAction("Indent left", "indent left", HTML.Tag.IMPLIED, HTML.Tag.IMPLIED).actionPerformed(new ActionEvent(this, getID(), String.valueOf(paragraphAttributes.m_leftIndent)));
		    }
	}
  
  
  
  private String colorToString( ACharacterAttributes sharedAttributes){
  
  // Returns null for the undefined colour, otherwise the colour object's toString;
  // applyCharacterAttributes calls it only for a defined colour.
  if( sharedAttributes.m_color == ACharacterAttributes.UNDEFINED_FONTSCOLOR){
    return null;
  }
  
  return sharedAttributes.m_color.toString();
    
  }
  
  private int getID (){
    // Every ActionEvent built in this class uses id 0.
    return 0;
  }

  public boolean displaysCharacterFormattings() {
    return m_displayCharacterFormatting;
  }

  public void setDisplayCharacterFormattings(boolean displayCharacterFormatting) {
    m_displayCharacterFormatting = displayCharacterFormatting;
  }

  public boolean isAllowedParagraphAlignment() {
    return m_allowParagraphAlignment;
  }

  /**
   * Each setter mirrors its flag into the filter when one exists; setHtmlFilter covers the case
   * where the filter is set later.
   */
  public void setAllowParagraphAlignment(boolean m_allowParagraphAlignment) {
    this.m_allowParagraphAlignment = m_allowParagraphAlignment;
    if(m_htmlFilter!=null){
      m_htmlFilter.setAllowParagraphAlignment(this.m_allowParagraphAlignment);
    }
  }

  public boolean isAllowedCharacterFormatting() {
    return m_allowCharacterFormatting;
  }

  public void setAllowCharacterFormatting(boolean allowCharacterFormatting) {
    this.m_allowCharacterFormatting = allowCharacterFormatting;
    if(m_htmlFilter!=null){
      m_htmlFilter.setAllowCharacterFormatting(this.m_allowCharacterFormatting);
    }
  }

  public boolean isAllowedParagraphFormatting() {
    return m_allowParagraphFormatting;
  }

  public void setAllowParagraphFormatting(boolean allowParagraphFormatting) {
    this.m_allowParagraphFormatting = allowParagraphFormatting;
    if(m_htmlFilter!=null){
      m_htmlFilter.setAllowParagraphFormatting(this.m_allowParagraphFormatting);
    }
  }
  
  @Override 
  public void selectAll(){
    // Selects from the start to the end of the BODY element when one exists, so head content is
    // not part of the selection; otherwise it falls back to the whole document.
    final HTMLDocument document = (HTMLDocument) getDocument();
    final Element root = document.getDefaultRootElement();
    Element body = document.getElement(root, StyleConstants.NameAttribute, HTML.Tag.BODY);
    final boolean bodyFound = body != null;
    if(bodyFound){
      super.select(body.getStartOffset(), body.getEndOffset());
    }
    else{
      super.selectAll();
    }
  }
  
  @Override 
  public void setCaretPosition(int position){
    // Offset 0 is moved to the start of the body. For example, if BODY starts at offset 1,
    // setCaretPosition(0) puts the caret at 1. All other positions pass through unchanged.
    if(position == 0){
      position = getBodyStart();
    }
    super.setCaretPosition(position);
  }

  /**
   * Returns 0 when the document has no BODY element, which leaves offset 0 as it was.
   */
  private int getBodyStart() {
    final HTMLDocument document = (HTMLDocument) getDocument();
    final Element root = document.getDefaultRootElement();
    Element body = document.getElement(root, StyleConstants.NameAttribute, HTML.Tag.BODY);
    final boolean bodyFound = body != null;
    if(bodyFound){
      return body.getStartOffset();
    }
    else{
      return 0;
    }
  }
  
  @Override 
  public void moveCaretPosition(int position){
    // Applies the same offset-0 mapping as setCaretPosition, so extending a selection to the start
    // stops at the body.
    if(position == 0){
      position = getBodyStart();
    }
    super.moveCaretPosition(position);
  }

  /**
   * @return the allowResetFormat
   */
  public boolean isAllowResetFormat() {
    return m_allowResetFormat;
  }

  /**
   * @param allowResetFormat the allowResetFormat to set
   */
  public void setAllowResetFormat(boolean allowResetFormat) {
    // Rebuilds all key bindings so that ctrl SPACE follows the new flag; the context menu reads
    // the flag the next time it opens.
    this.m_allowResetFormat = allowResetFormat;
    initKeyMappings();
  }
  
  /**
   * An inner class, so it sees the pane's dialog and flags when it runs; its private constructor
   * means only the pane creates it.
   */
  public class ACharacterAction extends StyledEditorKit.StyledTextAction {

    private ACharacterAction(String name) {
      super(name);
    }

    public void actionPerformed (ActionEvent e) {

      JEditorPane editor = getEditor(e);

      if (editor == null) {
        return;
      }

      if (m_characterAttributeDialog == null) return;

      // The selection's shared attributes are converted and handed to the dialog as its starting
      // values. A null result from the dialog means nothing is applied.
      MutableAttributeSet sharedAttributes = getSharedAttributesOfSelection();
      ACharacterAttributes sharedCharacterAttributes = ACharacterAttributes.createCharacterAttributes(sharedAttributes);
      ACharacterAttributes characterAttributes = m_characterAttributeDialog.getCharacterAttributes(sharedCharacterAttributes);
      
      if (characterAttributes != null) {
        applyCharacterAttributes(characterAttributes);
      }
    }
  }
  
  public class AParagraphAction extends StyledEditorKit.StyledTextAction {

	    private AParagraphAction(String name) {
	      super(name);
	    }

	    public void actionPerformed (ActionEvent e) {

	      JEditorPane editor = getEditor(e);

	      if (editor == null) {
	        return;
	      }

	      if (m_paragraphAttributeDialog == null) return;

	      MutableAttributeSet sharedAttributes = getSharedAttributesOfSelection();
	      // Before each show, the enumeration and indentation sections follow the
	      // paragraph-formatting permission and the alignment section follows the alignment
	      // permission.
	      m_paragraphAttributeDialog.setEnumerationEnabled(m_allowParagraphFormatting);
	      m_paragraphAttributeDialog.setIndentEnabled(m_allowParagraphFormatting);
	      m_paragraphAttributeDialog.setAlignmentEnabled(m_allowParagraphAlignment);
	      AParagraphAttributes sharedParagraphAttributes = AParagraphAttributes.createParagraphAttributes(sharedAttributes);
	      AParagraphAttributes paragraphAttributes = m_paragraphAttributeDialog.getParagraphAttributes(sharedParagraphAttributes);

	      if (paragraphAttributes != null) {
	        applyParagraphrAttributes(paragraphAttributes);
	      }
	    }
	  }
  
  private Action getNewLineAction () {
    // A new action is built on each call; it asks the handler for the current type on every key
    // press.
    return new AbstractAction () {
      public void actionPerformed (ActionEvent e) {
        // For UNDEFINED_ENTER a break is inserted whichever key was pressed; the following
        // getNewLineType(false) result is ignored.
        if (m_newlineHandler.getNewLineType(true).equals(ANewlineType.UNDEFINED_ENTER)) {
          // Undefined wird wie der Default behandelt: Zeilenumbruch einfügen
        	new AHTMLEditorKit.AInsertHTMLTextAction("ctrltBreak", "ctrltBreak", HTML.Tag.IMPLIED, HTML.Tag.BR).actionPerformed(e);
        	m_newlineHandler.getNewLineType(false);
        	return;
        }

        // The second lookup passes false. A result of NO_NEWLINE or UNDEFINED_ENTER ends editing
        // instead of inserting anything.
        ANewlineType type = m_newlineHandler.getNewLineType(false);
        if (type.equals(ANewlineType.NO_NEWLINE) || type.equals(ANewlineType.UNDEFINED_ENTER)) {
          finishDirectEdit();
          return;
        }

        // The configured key inserts a break and the other key ends editing. For example, with
        // PRESSED_ENTER, plain Enter inserts a BR while Ctrl+Enter calls finishEdit; alt Enter
        // counts as not Ctrl.
        if ((isCtrl(e) && type.equals(ANewlineType.PRESSED_CTRL_ENTER)) ||
            (!isCtrl(e) && type.equals(ANewlineType.PRESSED_ENTER))) {
        	new AHTMLEditorKit.AInsertHTMLTextAction("ctrltBreak", "ctrltBreak", HTML.Tag.IMPLIED, HTML.Tag.BR).actionPerformed(e);
        	return;
        }

        if ((isCtrl(e) && type.equals(ANewlineType.PRESSED_ENTER)) ||
            (!isCtrl(e) && type.equals(ANewlineType.PRESSED_CTRL_ENTER))) {

          finishDirectEdit();
          return;
        }
      }
    };
  }

  private void finishDirectEdit () {
    // A null handler is allowed, and then finishing does nothing.
    if (m_finishEditHandler != null){
      m_finishEditHandler.finishEdit();
    }
  }

  private boolean isCtrl (ActionEvent e) {
    // The comparison is exact, so Ctrl+Shift+Enter carries extra bits and counts as not Ctrl.
    return (e.getModifiers() == InputEvent.CTRL_MASK);
  }

  

  public static class AHtmlTextPaneCaret extends DefaultCaret {

    private static final int DEFAULT_BLINK_RATE = 500;

    public AHtmlTextPaneCaret () {
      super();

      // Uses the look-and-feel blink rate for text areas when it is an Integer, otherwise 500 ms;
      // the instanceof test alone already rejects null.
      int blinkRate = DEFAULT_BLINK_RATE;
      Object obj = UIManager.get("TextArea.caretBlinkRate");
      if (obj != null && obj instanceof Integer) {
        blinkRate = ((Integer)obj).intValue();
      }
      setBlinkRate(blinkRate);
    }

    /*
     * überschreibe die Methode zum Verarbeiten von Fokusverlust, da sonst der
     * Cursor sichtbar bleibt, auch wenn eine andere JTextKomponente den Fokus
     * bekommen hat
     */
    public void focusLost (FocusEvent e) {
      // Hides the caret when focus leaves, so it does not keep showing while another text
      // component has focus.
      setVisible(false);
    }

    /*
     * HighlightPainter mit color = null, damit die Selektionsfarbe der
     * Komponente verwendet wird.
     */
    protected Highlighter.HighlightPainter getSelectionPainter () {
      // With a null colour, DefaultHighlightPainter uses the component's selection colour, so the
      // override of getSelectionColor above applies to selections.
      return new DefaultHighlighter.DefaultHighlightPainter(null){};
    }
  }

  private static class ADefaultHtmlHelper implements IHtmlHelper {

    public int getSize (HTMLDocument doc) {
      // Counts the plain document length; getDocumentLength and setText rely on it when no other
      // helper is given.
      return doc.getLength();
    }


  }

  private static class ADummyLocalizedShortcutHandler implements ILocalizedShortcutHandler {

    public KeyStroke getShortCut (AShortcut action) {
      // Returns no keystroke for any shortcut, so the default pane supplies no localized
      // formatting keys.
      return null;
    }

  }
}
