/*
 * Runs in-place renaming of an explorer node. getEditorComponent hands the controller a text field
 * loaded with the node's current name, and keyboard or focus events then end the edit. Enter and
 * losing focus commit through finish, Escape cancels, and Enter with the platform's control mask
 * inserts a line break. The field is built lazily and cached until destroyEditor drops it, so the
 * next edit gets a fresh one. getEditorComponent must run first, since it stores the controller
 * that cancel and finish report back to.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEditorController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.directedit.DirectEditField;
import com.quadetro.aris.client.basecomponents.baseexplorer.directedit.DirectEditFieldLanguage;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEditorHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandlerWithLanguage;
import com.quadetro.aris.client.container.controller.AArisSpellCheckerController;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public final class DefaultEditorHandler implements IEditorHandler, FocusListener, DocumentListener
{
  /**
   * Supplies the maximum text length passed to the edit field when it is created.
   */
  public static interface IEditorFormatHandler
  {
    int getMaxTextLength();
  }

  private IEditorController m_controller;
  private final AExplorerNode m_node;
  private final IEditorFormatHandler m_handler;
  /**
   * Built on first use by getTextComponent and cleared by destroyEditor, so it is null between
   * edits.
   */
  private DirectEditField m_textComponent;
  /**
   * Created on the first spell-checked edit and reused afterwards, with its language switched on
   * each edit.
   */
  private ISpellCheckerBackgroundChecker m_liveSpellChecker;
  /**
   * Name shown when editing began; finish compares against it to detect an unchanged name, and
   * restores it on RETRY.
   */
  private String m_oldNodeName;

  public DefaultEditorHandler(AExplorerNode node)
  {
    this(node, new DefaultEditorFormatHandler(node));
  }

  public DefaultEditorHandler(AExplorerNode node, IEditorFormatHandler handler)
  {
    m_node = node;
    m_handler = handler;
  }

  private DirectEditField createEditorComponent()
  {
    DirectEditField result = createTextComponent();
    JTextArea textComponent = result.getTextArea();
    registerListener(textComponent);
    registerKeyboardActions(textComponent);
    return result;
  }

  private DirectEditField createTextComponent()
  {
    INodeHandler nodeHandler = m_node.getNodeHandler();
    Locale locale = null;
    if (nodeHandler instanceof INodeHandlerWithLanguage)
    {
      locale = ((INodeHandlerWithLanguage) nodeHandler).getLocaleForEditing();
    }
    // The initial getName text is replaced in getEditorComponent by the rename text, so here
    // mainly the locale and the length limit matter.
    return new DirectEditFieldLanguage(getNodeHandler().getName(), locale, m_handler.getMaxTextLength());
  }

  private void registerListener(JTextComponent textComponent)
  {
    // Removing before adding keeps this handler registered only once, even if the same text area
    // passes through here again.
    textComponent.removeFocusListener(DefaultEditorHandler.this);
    textComponent.addFocusListener(DefaultEditorHandler.this);

    textComponent.getDocument().removeDocumentListener(this);
    textComponent.getDocument().addDocumentListener(this);

  }

  private void unregisterListener(JTextComponent textComponent)
  {
    textComponent.removeFocusListener(DefaultEditorHandler.this);
    textComponent.getDocument().removeDocumentListener(this);
  }

  /**
   * All three bindings apply only while the text area has focus. Enter with the platform control
   * mask inserts a newline, Escape cancels, and plain Enter commits.
   */
  private void registerKeyboardActions(JComponent textComponent)
  {
    textComponent.registerKeyboardAction(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        insertLineBreak();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, OperatingSystemHelper.getInputEventCtrlMask()),
        JComponent.WHEN_FOCUSED);
    textComponent.registerKeyboardAction(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        cancel();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
    textComponent.registerKeyboardAction(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        finish();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
  }

  private DirectEditField getTextComponent()
  {
    if (m_textComponent == null)
    {
      m_textComponent = createEditorComponent();
    }
    return m_textComponent;
  }

  private void insertLineBreak()
  {
    // replaceSelection overwrites any selected text with the newline, then the field is resized to
    // fit the extra line.
    getTextComponent().getTextArea().replaceSelection("\n");
    adaptSize();
  }

  @Override
  public JComponent getEditorComponent(IEditorController controller, AExplorerNode node)
  {
    m_controller = controller;
    INodeHandler nodeHandler = node.getNodeHandler();
    // Language-aware handlers supply the name to edit via getNameForRename; other handlers fall
    // back to getName.
    m_oldNodeName = nodeHandler instanceof INodeHandlerWithLanguage ? ((INodeHandlerWithLanguage) nodeHandler)
        .getNameForRename() : nodeHandler.getName();
    getTextComponent().getTextArea().setText(m_oldNodeName);
    
    AGuiHelper.adaptComponentOrientation(getTextComponent().getTextArea());

    // Focus and select-all are queued until the current event handling is done, by which time the
    // caller can have placed the returned component.
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        getTextComponent().getTextArea().requestFocus();
        getTextComponent().getTextArea().selectAll();
      }
    });
    DirectEditField editorComponent = getTextComponent();

    // Spell checking is attached only for language-aware node handlers, using their editing
    // locale.
    if (node.getNodeHandler() instanceof INodeHandlerWithLanguage)
    {
      registerSpellChecking(editorComponent, ((INodeHandlerWithLanguage) node.getNodeHandler()).getLocaleForEditing());
    }
    return editorComponent;
  }

  private void registerSpellChecking(DirectEditField editorComponent, Locale locale)
  {
    if (m_liveSpellChecker == null)
    {
      m_liveSpellChecker = AArisSpellCheckerController.createSpellCheckerChecker();
    }

    // special case of the "developer language": spell check uses its own locale instead
    if (ADeveloperLanguage.DEVELOPER_LOCALE.equals(locale))
    {
      m_liveSpellChecker.changeLanguage(ADeveloperLanguage.getLocaleForSpellChecking());
    }
    else
    {
      m_liveSpellChecker.changeLanguage(locale);
    }

    m_liveSpellChecker.addTextComponents(new JTextComponent[] { editorComponent.getTextArea() });
  }

  private void cancel()
  {
    destroyEditor();
    // Relies on m_controller, which is set only in getEditorComponent.
    m_controller.cancelEditing();
  }

  private boolean finish()
  {
    String nodeName = getEditorValue();
    // Example: if editing started with "Orders" and the text is still "Orders", the edit is
    // cancelled and false is returned without calling setName.
    if (nodeName.equals(m_oldNodeName))
    {
      cancel();
      return false;
    }

    // SUCCESS ends the edit and returns the controller's stopEditing result. RETRY keeps the
    // editor open with the old name restored and selected. Any other outcome cancels.
    switch (getNodeHandler().setName(nodeName))
    {
    case SUCCESS:
      destroyEditor();
      return m_controller.stopEditing();
    case RETRY:
      getTextComponent().getTextArea().setText(m_oldNodeName);
      getTextComponent().getTextArea().selectAll();
      return false;
    default:
      cancel();
    }
    return false;
  }

  @Override
  public void setFocus()
  {
    // Focus goes to the panel itself, which is focusable, while the selection is made in its text
    // area.
    getTextComponent().requestFocus();
    getTextComponent().getTextArea().selectAll();
  }

  @Override
  public void destroyEditor()
  {
    // Only the listeners are detached here; dropping the field makes the next getTextComponent
    // call build a new one.
    unregisterListener(getTextComponent().getTextArea());
    m_textComponent = null;
  }

  @Override
  public String getEditorValue()
  {
    return getTextComponent().getTextArea().getText();
  }

  @Override
  public void focusGained(FocusEvent e)
  {
    // nothing to do
  }

  @Override
  public void focusLost(FocusEvent e)
  {
    // A temporary loss, or focus moving to the field's own panel, keeps the edit open; any other
    // focus loss commits through finish.
    if (e.isTemporary() || e.getOppositeComponent() == m_textComponent)
    {
      return;
    }
    finish();
  }

  @Override
  public void changedUpdate(DocumentEvent e)
  {
    // nothing to do
  }

  @Override
  public void insertUpdate(DocumentEvent e)
  {
    // nothing to do
  }

  @Override
  public void removeUpdate(DocumentEvent e)
  {
    // Deletions resize the field here, while insertions resize only through insertLineBreak.
    adaptSize();
  }

  protected void adaptSize()
  {
    // Setting the size to the preferred size fits the field to its current content without a new
    // layout pass.
    getTextComponent().setSize(getTextComponent().getPreferredSize());
  }

  protected INodeHandler getNodeHandler()
  {
    // The handler is read from the node on each call rather than cached.
    return m_node.getNodeHandler();
  }
}
