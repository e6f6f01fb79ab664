/*
 * Provides the in-place rename field for one explorer node. The text field is built lazily on
 * first use. It gets the node's name, the editing locale when the node handler supports languages,
 * and the length limit from the format handler; this object then listens to its focus and document
 * events. Enter and loss of focus commit the text through the node handler's setName, Ctrl+Enter
 * inserts a line break, and Escape cancels. getEditorComponent must run before any commit or
 * cancel, because it supplies the controller those steps call back.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEditorController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.directedit.DirectEditField;
import com.quadetro.aris.client.basecomponents.baseexplorer.directedit.DirectEditFieldLanguage;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEditorHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandlerWithLanguage;
import com.quadetro.framework.gui.AGuiHelper;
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

public class DefaultEditorHandler implements IEditorHandler, FocusListener, DocumentListener
{
  private IEditorController m_controller;
  private final AExplorerNode m_node;
  /**
   * Supplies the maximum text length given to the field when it is created.
   */
  private final IEditorFormatHandler m_handler;
  
  private DirectEditField m_textComponent;

  public DefaultEditorHandler(AExplorerNode node)
  {
    this(node, new DefaultEditorFormatHandler(node));
  }
  
  public DefaultEditorHandler(AExplorerNode node, IEditorFormatHandler handler)
  {
    m_node = node;
    m_handler = handler;
  }
  
  /**
   * Creates the editor component and registers its listeners and keyboard actions.
   */
  protected DirectEditField createEditorComponent()
  {
    DirectEditField editor = createTextComponent();
    JTextArea textArea = editor.getTextArea();

    registerDocumentListener(textArea);
    registerFocusListener(textArea);
    registerKeyboardActions(textArea);

    return editor;
  }
  
  protected DirectEditField createTextComponent()
  {
    INodeHandler nodeHandler = m_node.getNodeHandler();
    Locale locale = null;
    // Without language support the locale stays null. The initial text here is the plain name,
    // which getEditorComponent later replaces.
    if (nodeHandler instanceof INodeHandlerWithLanguage)
    {
      INodeHandlerWithLanguage nodeHandlerWithLanguage = (INodeHandlerWithLanguage) nodeHandler; 
      locale = nodeHandlerWithLanguage.getLocaleForEditing();
    }
    
    return new DirectEditFieldLanguage(getNodeHandler().getName(), locale, m_handler.getMaxTextLength());
  }

  private void registerFocusListener(JComponent component)
  {
    component.addFocusListener(this);
  }

  private void unregisterFocusListener(JComponent component)
  {
    component.removeFocusListener(this);
  }

  private void registerDocumentListener(JTextComponent component)
  {
    component.getDocument().addDocumentListener(this);
  }

  private void unregisterDocumentListener(JTextComponent component)
  {
    component.getDocument().removeDocumentListener(this);
  }

  /**
   * register the keyboard actions.<br>
   * Enter leave edit mode successfully.<br>
   * Control + Enter insert a line break at the caret pos.<br>
   * Escape leave edit mode by cancel.
   */
  protected void registerKeyboardActions(JComponent component)
  {
    // Ctrl+Enter and plain Enter are separate keystrokes, so both bindings coexist. All three act
    // only while the text area itself has focus.
    component.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        insertLineBreak();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, OperatingSystemHelper.getInputEventCtrlMask()),
        JComponent.WHEN_FOCUSED);

    component.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancel();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);

    component.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        finish();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);

  }

  private DirectEditField getTextComponent()
  {
    // The field is created once and reused. Its listeners are attached only at this creation, and
    // destroyEditor removes them without a later re-registration.
    if (m_textComponent == null)
      m_textComponent = createEditorComponent();

    return m_textComponent;
  }

  /**
   * Insert a line break character at caret position.<br>
   * To be called by a text component's keyboard action.
   */
  protected void insertLineBreak()
  {
    // Replaces any selected text with the line break, then resizes the field to fit the extra
    // line.
    getTextComponent().getTextArea().replaceSelection("\n");
    adaptSize();
  }

  public JComponent getEditorComponent(IEditorController controller, AExplorerNode node)
  {
    m_controller = controller;
    
    INodeHandler nodeHandler = node.getNodeHandler();

    // The text comes from the node passed in here, while locale, length limit and setName use the
    // node given at construction.
    String name = (nodeHandler instanceof INodeHandlerWithLanguage) ? ((INodeHandlerWithLanguage) nodeHandler).getNameForRename() : nodeHandler.getName();
    getTextComponent().getTextArea().setText(name);

    AGuiHelper.adaptComponentOrientation(getTextComponent().getTextArea());

    // Focus and selection are deferred to the event queue, so they run after this call has
    // returned the component to its caller.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        getTextComponent().getTextArea().requestFocus();
        getTextComponent().getTextArea().selectAll();
      }
    });

    return getTextComponent();
  }

  protected void cancel()
  {
    destroyEditor();
    m_controller.cancelEditing();
  }

  /**
   * Applies the edited name to the node.
   * On retry the previous name is restored and the editor stays open.
   * 
   * @return whether editing was stopped successfully
   */
  protected boolean finish()
  {
    // The current name is kept before setName, so that a RETRY result can put it back into the
    // field.
    String lastName = getNodeHandler().getName();
    
    switch (getNodeHandler().setName(getEditorValue()))
    {
      case SUCCESS:
      {
        destroyEditor();
        // On success the listeners are removed first, so the focus loss caused by closing the
        // editor does not commit again.
        return m_controller.stopEditing();
      }
      case RETRY:
      {
        // The editor stays open with the previous name fully selected for another attempt.
        getTextComponent().getTextArea().setText(lastName);
        getTextComponent().getTextArea().selectAll();
        return false;
      }
      default:
      {
        // Any other result from setName cancels editing, and the typed text is dropped.
        cancel();
        return false;
      }
    }
  }

  public void setFocus()
  {
    // Focus is requested on the wrapper field, whereas the selection is made on its inner text
    // area.
    getTextComponent().requestFocus();
    getTextComponent().getTextArea().selectAll();
  }

  public void destroyEditor()
  {
    unregisterFocusListener(getTextComponent().getTextArea());
    unregisterDocumentListener(getTextComponent().getTextArea());
  }

  public String getEditorValue()
  {
    return getTextComponent().getTextArea().getText();
  }

  public void focusGained(FocusEvent event)
  {
    // ignored
  }

  public void focusLost(FocusEvent event)
  {
    // Temporary focus loss, and focus moving to the wrapper field itself, leave editing open; any
    // other permanent loss commits the text.
    if (!event.isTemporary() && event.getOppositeComponent() != m_textComponent)
    {
      finish();
    }

  }

  public void changedUpdate(DocumentEvent e)
  {
    // ignored
  }

  public void insertUpdate(DocumentEvent e)
  {
    // ignored
  }

  public void removeUpdate(DocumentEvent e)
  {
    // Only removals shrink the field; insertions do not resize it, apart from the explicit line
    // break.
    adaptSize();
  }

  protected void adaptSize()
  {
    // Sets the field's size to its preferred size, so it grows or shrinks with the current text.
    getTextComponent().setSize(getTextComponent().getPreferredSize());
  }

  protected INodeHandler getNodeHandler()
  {
    return m_node.getNodeHandler();
  }
  
  public interface IEditorFormatHandler
  {
    int getMaxTextLength();
  }
}
