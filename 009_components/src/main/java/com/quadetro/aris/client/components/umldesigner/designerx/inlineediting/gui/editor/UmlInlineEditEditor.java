package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextArea;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineDirectEditableItem;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.UmlInlineEditMessages;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor.search.UmlInlineEditSearch;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlModelElementInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationStringHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHintHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationSearchToken;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.text.JTextComponent;

/**
 * This class describes the edit window of UML elements in the designer.
 */
public class UmlInlineEditEditor extends DefaultDirectEditEditor
{
  //locale for localized strings
  private Locale m_locale;
  /**
   * Reference on the parsing implementation of UML notation
   */
  private UmlModelElementInlineEdit m_UmlModelElementInlineEdit;

  /**
   * Reference to the listbox with possible options for UML elements
   */
  private UmlInlineEditSearch m_inlineEditQuery;

  /**
   * Reference to the listener of direct edit, to get the state of the dialog (edit direct or open dialog)
   */
  private IDialogChangeWatcher m_iDialogChangeWatcher;

  /**
   * Reference to the Editing UML model element
   */
  private IUmlModelElement m_editingUmllModelElement;

  /**
   * This boolean is true if the inline edit editor should be canceled
   */
  private boolean m_bCancelInlineEdit = false;

  /**
   * Reference to the DesignerComponent
   */
  private UmlDesignerComponent m_DesignerComponent;

  /**
   * Reference to the TextField
   */
  private JTextComponent m_textArea;

  /**
   * Shows the listbox with elements for insert or select
   */
  private boolean m_bShowQueryList = false;

  /**
   * Shows that the finalization of the edit is in progress
   */
  private boolean m_isFinalizationDialgOpen = false;

  /**
   * Shows that a dialog for selecting elements is open
   */
  private boolean m_isSearchDialgOpen = false;

  /**
   * Shows that the notation is valid (Parsing the input string has been successful)
   */
  private boolean m_isNotationValide = false;

  /**
   * Contains the parse results
   */
  private UmlNotationHintHandler m_umlNotationHintHandler;

  /**
   * Tooltip to show the nonation for the drawn element
   */
  private UmlInlineEditToolTip m_umlInlineEditToolTip;

  /**
   * Window to show next the text edit field the syntax hint about the input string
   */
  private UmlInlineEditSyntaxHint m_inlineEditSyntaxHint;

  /**
   * Reference to document of the text area, inserted to adjust the insert of bracket
   */
  private UmlInlineEditDocument m_EditDocument;

  /**
   * Shows that the initialising of the direct edit finished
   */
  private boolean m_initialisingFinshed = false;

  /**
   * If set to true to set the cursor to the end of the input string on the first focus gain
   */
  private boolean m_setCurosrAtEnd = false;

  /**
   * Constructor for UmlInlineEditEditor
   * @param presentation The presentation of the edited element.
   * @param editableItem The edited item.
   */
  public UmlInlineEditEditor(Presentation presentation, IDirectEditableItem editableItem, boolean rotateBy90, IHandler handler)
  {
    super(presentation, editableItem, rotateBy90, handler);

    UmlInlineDirectEditableItem directReturnItem = (UmlInlineDirectEditableItem)editableItem; 
    m_UmlModelElementInlineEdit = directReturnItem.getIUmlInlineEditNotation();
    ADebug.Assert(m_UmlModelElementInlineEdit != null, "Kein InlineEdit vom "+ directReturnItem.getModelElement().getTypeName() + " UML Elementen implementiert!");

    m_editingUmllModelElement = ((UmlInlineDirectEditableItem)editableItem).getModelElement();
    
    m_DesignerComponent = UmlDesignerUtilities.getDesignerComponent(presentation);
    m_iDialogChangeWatcher = this.m_DesignerComponent.getContainer().getDialogChangeWatcher();
    
    // m_EditDocument can only have been set by createTextArea during super(...). The field must
    // keep no initializer, because initializers run after super returns and would reset it.
    m_EditDocument.setCorrespondingBrackets(m_UmlModelElementInlineEdit.getCorrespondingBrackets());

    m_textArea = super.getTextArea();
    m_inlineEditQuery = new UmlInlineEditSearch(this, m_UmlModelElementInlineEdit, m_textArea);

    m_inlineEditSyntaxHint = new UmlInlineEditSyntaxHint(m_textArea, this.getPresentation().getDesignerPane());

    m_locale = m_editingUmllModelElement.getRuntimeEnvironment().getLocale();
  }

  /**
   * This function starts the direct edit of UML elements.
   * @param designerPane The DesignerPane
   * @param bCursorAtStart True if the text cursor is placed at the beginning of the text; otherwise the text cursor is placed at the end of the text.
   * @param click The DesignerMouseEvent
   * @see DefaultDirectEditEditor#startDirectEdit(DesignerPane, boolean, DesignerMouseEvent)
   */
  public boolean startDirectEdit(DesignerPane designerPane, boolean bCursorAtStart, DesignerMouseEvent click)
  {
	  // The command stack is enabled before editing starts; cancel() and a successful finish()
	  // disable it again.
	  m_DesignerComponent.getRuntimeEnvironment().enableCommandStack(true);
    
    //Initialise some member
    boolean bOk = super.startDirectEdit(designerPane, bCursorAtStart, click);

    // This is applied only once, on the first focusGained.
    m_setCurosrAtEnd = !bCursorAtStart;

    // The wait cursor is reset in finally, even if a check throws.
    try
    {
      AGuiHelper.setWaitCursor(m_DesignerComponent.getJComponent(), true);

      if (bOk)
      {
        //Use "inline edit guard"?
        if (m_UmlModelElementInlineEdit.hasWriteAccess() &&
            m_iDialogChangeWatcher.inlineEditWillStart(m_editingUmllModelElement))
        {
          int caretPosition = m_textArea.getText().length();
          // The initial parse puts the caret at the end and sets m_isNotationValide, which
          // canInlineEditNotation reads next, so these two calls must stay in this order.
          parse(m_textArea.getText(), caretPosition);
          bOk = canInlineEditNotation(); //Some things are checked by the inline edit elements
        }
        else 
        {
          // Without write access, or when the watcher refuses, the edit does not start.
          bOk = false;
        }
      }

      if (bOk)
      {
        // From here on, caret moves reparse; before this, the caret listener only resets the
        // query.
        m_initialisingFinshed = true; //Initial parsing is done
      }
    }
    finally{AGuiHelper.setWaitCursor(m_DesignerComponent.getJComponent(), false);}

    return bOk;
  }
  
  /**
   * This function removes the list box, tool tip and the syntax hint from the Designer pane
   */
  private void removeInlineEditComponents()
  {
    if (m_umlInlineEditToolTip != null)
    {
      m_umlInlineEditToolTip.remove();
    }
    if (m_inlineEditSyntaxHint != null)
    {
      m_inlineEditSyntaxHint.removeSyntaxHint();
    }
    if (m_inlineEditQuery != null)
    {
      m_inlineEditQuery.remove();
    }
  }

  /**
   * This function shows the UML Notation as a tooltip text
   */
  private void showNotationHint()
  {
    // After ESC, all helper windows are removed instead of refreshing the tooltip.
    if (m_bCancelInlineEdit)
    {
      removeInlineEditComponents();
      return;
    }

    if (m_umlInlineEditToolTip == null)
    {
      m_umlInlineEditToolTip = new UmlInlineEditToolTip(this.getPresentation().getDesignerPane().getDesignerFrame(), 
                                                        UmlNotationStringHelper.surroundWithHtmlTags(m_UmlModelElementInlineEdit.getNotationToolTip()));
    }
    else
    {
      m_umlInlineEditToolTip.setTipText(UmlNotationStringHelper.surroundWithHtmlTags(m_UmlModelElementInlineEdit.getNotationToolTip()));
    }
    // The tooltip sits 20 pixels left of the editor, and its bottom edge is 10 pixels above the
    // editor's top.
    m_umlInlineEditToolTip.setLocation(this.getLocation().x-20, this.getLocation().y - m_umlInlineEditToolTip.getPreferredSize().height-10);
  }

  /**
   * This function checks whether the notation can be edited inline. If not, it can be used to open
   * the properties instead.
   * @return true if the inline edit can be done.
   */
  private boolean canInlineEditNotation()
  {
    // Creating of MetaModel Elements: Is the UML notation valid? Is the object creatable
    if (m_isNotationValide &&
        m_UmlModelElementInlineEdit.isNotationEditable() &&
        !m_UmlModelElementInlineEdit.getUmlNotationContainer().isUmlElementAssignmentMissing())

    {
      return true;
    }

    //Remove inline edit components and show messages first
    removeInlineEditComponents();

    boolean bOpenProperties = UmlInlineEditMessages.showOpenUmlProperties(m_UmlModelElementInlineEdit.getParentFrame(), 
                                                                          m_umlNotationHintHandler, m_textArea, m_locale);

    // Both outcomes return false, so inline editing never starts here; the properties dialog opens
    // only when the user agrees.
    if (!bOpenProperties) 
    {
      return false;
    }

    new DialogStarter(null); 
    DialogStarter.showDialog(m_DesignerComponent.getContext(), m_editingUmllModelElement, false);

    return false;
  }

  /**
   * This function creates the text component for the edit field
   * and returns it.
   * @see DefaultDirectEditEditor#createTextArea()
   */
  protected JTextComponent createTextArea()
  {
    JTextComponent textArea = super.createTextArea();

    // The custom document brings the bracket handling. This editor listens to the new document,
    // because a listener on the replaced one would see no edits.
    m_EditDocument = new UmlInlineEditDocument();
    textArea.setDocument(m_EditDocument);
    textArea.getDocument().addDocumentListener(this);

    return textArea;
  }

  /**
   * This function creates an inline edit component using a possibly limited canonical text area
   */
  protected IStyledDocumentEditorComponent createTextComponentInternal(int width)
  {
    final ACanonicalTextArea meteModelTextArea = ALimitedCanonicalTextArea.createPossiblyLimitedTextArea("", width);
    return new IStyledDocumentEditorComponent()
    {
      public JTextComponent getTextEditor()
      {
        return (ATextArea)meteModelTextArea;
      }

      public void stopEditor()
      {
        //Nothing to do
      }
    };
  }

  /**
   * This function returns the maximum of the width of the edit field or the initial width of the UML element (input String)
   * @param bConsiderMargin Is true, if the margin around the edit field should be considered
   * @return Maximum of the width of the edit field or the initial width of the UML element
   * @see DefaultDirectEditEditor#getWidthEx(boolean bConsiderMargin)
   */
  protected int getWidthEx(boolean bConsiderMargin)
  {
    int editFieldWidth = super.getWidthEx(bConsiderMargin);
    // Example: an element 120 wide and a field 80 wide give 120, so the editor never gets narrower
    // than the element.
    return Math.max(m_originalBounds.width, editFieldWidth);
  }

  /**
   * This function returns the height of the edit field plus the height of the text in the syntax hint.
   * @return The combined height fo the edit field and the syntax hint to draw including the syntax hint.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor#getHeightEx()
   */
  protected int getHeightEx()
  {
    // This leaves room for two lines of the syntax hint.
    return super.getHeightEx() + m_inlineEditSyntaxHint.getLineHeight() * 2;
  }

  /**
   * This function notifies the dialog change watcher that the inline edit is closed and
   * removes the list box, the syntax hint and the information tooltip
   * @see DefaultDirectEditEditor#destroy(boolean)
   */
  public void destroy(boolean cancel)
  {
    // The watcher gets true unless cancel is set.
    m_iDialogChangeWatcher.inlineEditClosed(m_editingUmllModelElement, !cancel);

    removeInlineEditComponents();

    super.destroy(cancel);
  }

  /**
   * This function returns the UML designer component.
   * @return The UML designer component
   */
  public UmlDesignerComponent getUmlDesignerComponent() {
    return m_DesignerComponent;
  }

  /**
   * This function paints a new list with new possible options of elements to insert and show it in the designer
   */
  private void refreshInlineListBox()
  {
    UmlNotationSearchToken searchToken = m_UmlModelElementInlineEdit.getSearchTokenAtCursorPosition();
    // The token's start position, not the caret, decides whether browsing is supported.
    int queryBeginLenght = searchToken.getStartPosition();

    if (m_inlineEditQuery.showQuery(searchToken, 
                                    m_UmlModelElementInlineEdit.getListBoxUmlElements(),
                                    m_UmlModelElementInlineEdit.isBrowseListSupported(queryBeginLenght), 
                                    m_UmlModelElementInlineEdit.isBrowseButtonSupported(queryBeginLenght)))
    {
      // The fixed syntax tooltip is removed only when showQuery reports the list as shown.
      m_inlineEditSyntaxHint.removeFixedToolTip();
    }
  }

  /**
   * This function parses the typed string in the TextField at the given caret position.
   * Depending on the parsing a list with the possible options as well as the syntax hint is shown.
   */
  public void parse(String text, int caretPosition)
  {
    if (text.length() < caretPosition)// Caret position beyond the end of the text
    {
      // A caret past the end only clears the hint; parsing still runs with that position.
      m_inlineEditSyntaxHint.removeSyntaxHint();
    }

    // Parse text and get hint infos
    m_umlNotationHintHandler = m_UmlModelElementInlineEdit.parseInlineEdit(text, caretPosition);
    m_inlineEditSyntaxHint.showSyntaxHint(this.getBounds(), m_umlNotationHintHandler);

    // Should the query box be opened?
    if (m_bShowQueryList && m_UmlModelElementInlineEdit.isBrowseListSupported(m_textArea.getCaretPosition()))
    {
      // The list opens only after an edit or an up/down key set m_bShowQueryList, and support is
      // checked at the live caret rather than at caretPosition.
      refreshInlineListBox(); // Open the query List
    }
    else
    {
      m_inlineEditQuery.closeQuery();
    }

    // Show interactive tool tip
    showNotationHint();

    //Store
    m_isNotationValide = m_umlNotationHintHandler.isNotationValide();
  }

  /**
   * This function registers the keyboard settings for special keys and binds them.
   * The function is called here to add a caret position listener to the textField.
   */
  protected void registerKeyboardActions(JTextComponent textArea)
  {

    textArea.addCaretListener(new CaretListener()
                             {
                                public void caretUpdate(CaretEvent ev)
                                {
                                  // Every caret move resets the list. Reparsing waits until
                                  // startDirectEdit has finished the initial parse.
                                  m_inlineEditQuery.resetQuery();

                                  if (m_initialisingFinshed)
                                  {
                                    parse(m_textArea.getText(), ev.getDot());
                                  }
                                }
                             }
               );
    
    textArea.registerKeyboardAction(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent p_ae)
                                      {
                                        keybordActionESC();
                                      }
                                    }, 
                                    KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                    JComponent.WHEN_FOCUSED);
    
    textArea.registerKeyboardAction(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent p_ae)
                                      {
                                        keybordActionEnter();
                                      }
                                    }, 
                                    KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                                    JComponent.WHEN_FOCUSED);

    textArea.registerKeyboardAction(new ActionListener(){
                                      public void actionPerformed(ActionEvent p_ae)
                                      {
                                        keybordActionUp();
                                      }
                                    }, 
                                    KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),
                                    JComponent.WHEN_FOCUSED);
    
    textArea.registerKeyboardAction(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent p_ae)
                                      {
                                        keybordActionDown();
                                      }
                                    }, 
                                    KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),
                                    JComponent.WHEN_FOCUSED);
    
    // Ctrl+Space behaves exactly like the down key.
    textArea.registerKeyboardAction(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent p_ae)
                                      {
                                        keybordActionDown();
                                      }
                                    }, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, OperatingSystemHelper.getEventCtrlMask()),
                                    JComponent.WHEN_FOCUSED);

    // Ctrl+Enter browses only while the list is shown; otherwise it does nothing.
    textArea.registerKeyboardAction(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent p_ae)
                                      {
                                        if (m_inlineEditQuery.isVisible())
                                        {
                                          m_inlineEditQuery.browseRepository();
                                        }
                                      }
                                    }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, OperatingSystemHelper.getEventCtrlMask()),
                                    JComponent.WHEN_FOCUSED);

    // Left and right clear m_bShowQueryList, so moving the caret sideways closes the list instead
    // of opening it.
    textArea.registerKeyboardAction(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent ev)
                                      {
                                        keybordActionLeftRight(-1); //left
                                      }
                                    },
                                    KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0),
                                    JComponent.WHEN_FOCUSED);
    
    textArea.registerKeyboardAction(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent ev)
                                      {
                                        keybordActionLeftRight(1); //right
                                      }
                                    },
                                    KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0),
                                    JComponent.WHEN_FOCUSED);

    // This empty action makes F2 do nothing while the field has focus.
    textArea.registerKeyboardAction(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent ev)
                                      {
                                      }
                                    }, KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0),
                                    JComponent.WHEN_FOCUSED);

    registerUndoAction(textArea);
    unregisterUnwantedKeyboardActions(textArea);
  }

  /**
   * This method handles the pressing of the right and left arrow key.
   */
  private void keybordActionLeftRight (int n)
  {
    m_bShowQueryList = false;
    // Example: left at caret 0 gives -1, which is skipped, and right at the end is clamped to the
    // length. A real move fires the caret listener, whose parse closes the list.
    int cursorPosition = Math.min(m_textArea.getCaretPosition() + n, m_textArea.getDocument().getLength());
    if (cursorPosition >= 0)
    { 
      m_textArea.setCaretPosition(cursorPosition);
    }
  }

  /**
   * This method handles the pressing of the ESC key
   */
  private void keybordActionESC()
  {
    // The first ESC closes an open list; only a second one cancels the edit.
    if (m_inlineEditQuery.isVisible())
    {
      m_inlineEditQuery.closeQuery();
    }
    else
    {
      // This is set before cancel(), so focusLost returns at once and showNotationHint removes the
      // helpers.
      m_bCancelInlineEdit = true;
      cancel();
    }
  }

  /**
   * This method handles the pressing of the enter key
   */
  private void keybordActionEnter()
  {
    if (m_inlineEditQuery.isElementSelected()) // The query has a selection
    {
      // Enter takes the selected list entry instead of finishing the edit.
      m_inlineEditQuery.finishQuery();
    }
    else //The normal enter function
    {
      m_inlineEditQuery.closeQuery();
      m_bCancelInlineEdit = false;
      finish();
    }
  }

  /**
   * This method handles the pressing of the down key
   */
  private void keybordActionDown()
  {
    // The flag is set even when browsing is unsupported here, so a later parse at a supported
    // caret position opens the list.
    m_bShowQueryList = true;
    int caretPosition = m_textArea.getCaretPosition();

    if (m_UmlModelElementInlineEdit.isBrowseListSupported(caretPosition))
    {
      if (m_inlineEditQuery.isVisible())
      {
        m_inlineEditQuery.selectionDown();
      }
      else
      {
        refreshInlineListBox();
      }
    }
  }

  /**
   * This method handles the pressing of the up key
   */
  private void keybordActionUp()
  {
    // Up never opens the list; it only sets the flag for the next parse.
    m_bShowQueryList = true;

    if (m_inlineEditQuery.isVisible())
    {
      m_inlineEditQuery.selectionUp();
    }
  }

  /**
   * This function handles the undo, set the cursor to the end of the input string
   * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor#undo()
   */
  protected void undo()
  {
    super.undo();
    // After undo, the caret always goes to the end.
    int caretPosition = m_textArea.getText().length();
    m_textArea.select(caretPosition, caretPosition);  //Move the caret to the end without selection
  }

  /**
   * This function handles an insert update and allows the query list to be shown.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor#insertUpdate(javax.swing.event.DocumentEvent)
   */
  public void insertUpdate(DocumentEvent e)
  {
    super.insertUpdate(e);
    // Any edit sets the flag again after left or right cleared it.
    m_bShowQueryList = true;
  }

  /**
   * This function handles a remove update and allows the query list to be shown.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor#removeUpdate(javax.swing.event.DocumentEvent)
   */
  public void removeUpdate(DocumentEvent e)
  {
    super.removeUpdate(e);
    m_bShowQueryList = true;
  }

  /**
   * This function is called if an action that does not cause a remove or insert update occurs.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor#changedUpdate(javax.swing.event.DocumentEvent)
   */
  public void changedUpdate(DocumentEvent e)
  {
    super.changedUpdate(e);
    m_bShowQueryList = true;
  }

  /**
   * This function closes a visible query list or finishes the inline edit when the focus is lost.
   */
  public void focusLost(FocusEvent e)
  {
    // After ESC, the focus loss caused by closing is ignored.
    if (m_bCancelInlineEdit)
    {
      return;
    }
    if (m_inlineEditQuery != null && m_inlineEditQuery.isVisible())
    {
      // Closing the list costs the focus, so the editor takes it back and stays open. The flag
      // stays false, so the next loss without a list only refocuses.
      m_bExitOnFocusLost = false; // Prevent the finish() call on this focus loss
      m_inlineEditQuery.closeQuery();
      this.requestFocus();
    }
    else
    {
      if (m_bExitOnFocusLost)
      {
        finish();
      }
      else
      {
        this.requestFocus();
      }
      // Setting this back after each loss limits the suppression to a single focus loss.
      m_bExitOnFocusLost = true;
    }
  }

  /**
   * This function moves the cursor to the end of the input string on the first focus gain if requested and
   * shows the Tooltips and Syntax Help.
   */
  public void focusGained(FocusEvent e)
  {
    if (m_setCurosrAtEnd)
    {
      int caretPosition = m_textArea.getText().length();
      m_textArea.select(caretPosition, caretPosition); //Move the caret to the end without selection
    }
    m_setCurosrAtEnd = false;
    m_inlineEditSyntaxHint.showSyntaxHint(this.getBounds(), m_umlNotationHintHandler);
    showNotationHint(); // Show interactive tool tip if relevant
  }

  /**
   * This function cancels the inline edit.
   */
  protected void cancel()
  {
    removeInlineEditComponents();
    // Helpers are removed before the superclass ends the edit, and the command stack is disabled
    // after it.
    super.finish();
    
    m_DesignerComponent.getRuntimeEnvironment().enableCommandStack(false);
  }

  /**
   * This function finishes the inline edit.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor#finish()
   */
  protected void finish()
  {
    //Is a dialog open after finish or before?
    if (m_isFinalizationDialgOpen || m_isSearchDialgOpen) 
    {
       // This blocks re-entry: focusLost or Enter can reach finish again while a message box or
       // the search dialog is open, and those calls return at once.
       return;
    }

    m_isFinalizationDialgOpen = true;
    // This is cleared so that focus moving to a message box refocuses the editor instead of
    // finishing. It stays false after a failure.
    m_bExitOnFocusLost = false;
    boolean bOk = false;
    if (m_isNotationValide)
    {
      bOk = m_UmlModelElementInlineEdit.finalizeEdit(); //check notation finalise the edit

      removeInlineEditComponents();
      if (bOk)
      {
        // On this path the guard flag is never reset, so every later finish() call returns
        // immediately.
        m_bExitOnFocusLost = true;
        super.finish();
        m_DesignerComponent.getRuntimeEnvironment().enableCommandStack(false);
        return;
      }
      else
      {
        // finalizeEdit failed after the helpers were removed, and a reparse with the caret at the
        // end shows them again.
        parse(m_textArea.getText(), m_textArea.getText().length());
      }
    }
    else
    {
      //Show messages, at least for the string
      UmlInlineEditMessages.showSyntaxMessageBox(m_UmlModelElementInlineEdit.getParentFrame(), 
                                                 m_umlNotationHintHandler, m_textArea, m_locale);
    }

    // This is deferred until after the current event has been handled.
    SwingUtilities.invokeLater(new Runnable()
                               {
                                  public void run()
                                  {
                                    requestFocus();
                                  }
                               }
                              );

    m_isFinalizationDialgOpen = false;
  }

  /**
   * Sets the flag for closing if the focus is lost
   * @param bExitOnFocusLost
   */
  public void setCloseOnFocusLost(boolean bExitOnFocusLost)
  {
    m_bExitOnFocusLost = bExitOnFocusLost;
  }

  /**
   * This function sets the flag, that shows that a Search dialog is open.
   * @param isOpen True, if the search dialog is open.
   */
  public void searchDialogIsOpen(boolean isOpen)
  {
    // While this is true, finish() returns without doing anything.
    m_isSearchDialgOpen = isOpen;
  }
}
