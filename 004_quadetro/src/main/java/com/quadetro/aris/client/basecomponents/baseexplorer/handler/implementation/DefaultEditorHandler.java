/*
 * In-place rename editor for an explorer node. getEditorComponent fills a lazily built
 * DirectEditFieldLanguage with the node's current name, and keystrokes and focus decide the
 * outcome. ENTER or a permanent focus loss calls finish, which passes the text to the node
 * handler's setName: SUCCESS tears the editor down and stops editing on the controller, RETRY
 * restores the old name for another try, and any other result cancels. ESC cancels and CTRL+ENTER
 * inserts a line break. getEditorComponent must run first, because it supplies the controller that
 * finish and cancel rely on.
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

/**
 * Eine Klasse, die nur fuer die Basis-Implementierung des Editors gedacht ist.
 */
public final class DefaultEditorHandler implements IEditorHandler, FocusListener, DocumentListener
{
    /**
     * Strategy for the length limit passed to the edit field; the one-argument constructor uses
     * DefaultEditorFormatHandler.
     */
    public static interface IEditorFormatHandler
    {
        int getMaxTextLength();
    }

    /**
     * Set on every getEditorComponent call and used by cancel and finish to end editing; it is
     * null until then.
     */
    private IEditorController   m_controller;
    private final AExplorerNode m_node;
    private final IEditorFormatHandler m_handler;

    /**
     * Created on demand by getTextComponent and reset to null by destroyEditor, so the next access
     * builds a fresh, newly wired field.
     */
    private DirectEditField        m_textComponent;

    /**
     * Konstruktor hält die Node, auf der dieser EditorHandler agiert.
     * 
     * @param node
     */
    public DefaultEditorHandler(AExplorerNode node)
    {
        this(node, new DefaultEditorFormatHandler(node));
    }

    public DefaultEditorHandler(AExplorerNode node, IEditorFormatHandler format)
    {
        m_node = node;
        m_handler = format;
    }

    /**
     * Liefert die Komponente, die als Eingabe genutzt wird.
     */
    private DirectEditField createEditorComponent()
    {
        // Builds the field, then registers this handler as focus and document listener and adds
        // the three key bindings on its inner text area.
        DirectEditField component = createTextComponent();
        JTextArea textArea = component.getTextArea();
        registerListener(textArea);
        registerKeyboardActions(textArea);
        return component;
    }

    private DirectEditField createTextComponent()
    {
        INodeHandler node = m_node.getNodeHandler();
        
        // The locale stays null unless the node handler supports language-specific editing.
        Locale locale = null;
        if (node instanceof INodeHandlerWithLanguage) 
            locale = ((INodeHandlerWithLanguage) node).getLocaleForEditing();
        
        // The initial text comes from getName; getEditorComponent later overwrites it with the
        // rename text.
        return new DirectEditFieldLanguage(getNodeHandler().getName(), locale, m_handler.getMaxTextLength());
    }

    /**
     * Hilfsmethode, um Focus- und Documentlistener an der Komponente zu registrieren.
     */
    private void registerListener(JTextComponent component)
    {
        // Removing before adding keeps the listener from being registered twice if the same
        // component is wired again.
        component.removeFocusListener(this);
        component.addFocusListener(this);
        component.getDocument().removeDocumentListener(this);
        component.getDocument().addDocumentListener(this);
    }

    /**
     * Hilfsmethode, um Focus- und Documentlistener an der Komponente zu deregistrieren.
     */
    private void unregisterListener(JTextComponent component)
    {
        component.removeFocusListener(this);
        component.getDocument().removeDocumentListener(this);
    }

    /**
     * Registriert Keyboard-Actions fuer CTRL+ENTER, ESC und ENTER
     */
    private void registerKeyboardActions(JComponent textComponent)
    {
        textComponent.registerKeyboardAction(new ActionListener(){
            public void actionPerformed(ActionEvent e) 
            {
                // Bound to ENTER plus the control mask from OperatingSystemHelper, which keeps it
                // apart from the plain ENTER binding below that commits the edit.
                insertLineBreak();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, OperatingSystemHelper.getInputEventCtrlMask()), JComponent.WHEN_FOCUSED);
        
        textComponent.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                cancel();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_FOCUSED);

        // Plain ENTER commits the rename instead of inserting a newline.
        textComponent.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                finish();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                JComponent.WHEN_FOCUSED);
    }

    private DirectEditField getTextComponent()
    {
        if (m_textComponent == null)
            m_textComponent = createEditorComponent();
        return m_textComponent;
    }

    /*
     * Fuegt einen Zeilenumbruch ein
     */
    private void insertLineBreak()
    {
        getTextComponent().getTextArea().replaceSelection("\n");
        // Sets the field to its preferred size so it fits the added line.
        adaptSize();
    }

    /*
     * Liefert den Editorkomponent
     */
    public JComponent getEditorComponent(IEditorController controller,
            AExplorerNode node)
    {
        m_controller = controller;
        
        INodeHandler nodeHandler = node.getNodeHandler();
        // Language-aware handlers supply a separate rename text, which can differ from the plain
        // name.
        String nodeText = nodeHandler instanceof INodeHandlerWithLanguage ? ((INodeHandlerWithLanguage)nodeHandler).getNameForRename():nodeHandler.getName();
        
        getTextComponent().getTextArea().setText(nodeText);
        AGuiHelper.adaptComponentOrientation(getTextComponent().getTextArea());
        // Focus and select-all are deferred to the event queue, so they run after the current
        // event, once the caller has had a chance to place the returned component.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                getTextComponent().getTextArea().requestFocus();
                getTextComponent().getTextArea().selectAll();
            }
        });
        return getTextComponent();
    }

    private void cancel()
    {
        // Listeners are removed before the controller is told, so focus changes caused by ending
        // the edit no longer reach focusLost and call finish again.
        destroyEditor();
        m_controller.cancelEditing();
    }

    private boolean finish()
    {
        // The old name is captured before setName so that a RETRY result can put it back.
        String oldName = getNodeHandler().getName();
        INodeHandler.RenameReturnValue ok = getNodeHandler().setName(getEditorValue());

        if (ok.equals(INodeHandler.RenameReturnValue.SUCCESS))
        {
            destroyEditor();
            return m_controller.stopEditing();
        }

        if (ok.equals(INodeHandler.RenameReturnValue.RETRY))
        {
            getTextComponent().getTextArea().setText(oldName);
            getTextComponent().getTextArea().selectAll();
            return false;
        }

        // Any result other than SUCCESS or RETRY discards the edit through cancel.
        cancel();
        return false;
    }

    /*
     * Setzt Eingabefokus an den Editor
     */
    public void setFocus()
    {
        getTextComponent().requestFocus();
        getTextComponent().getTextArea().selectAll();
    }

    /*
     * Deregistriert die Listener und verwirft die Editorkomponente
     */
    public void destroyEditor()
    {
        // If no field exists yet, getTextComponent builds one here only to unregister it.
        unregisterListener(getTextComponent().getTextArea());
        m_textComponent = null;
    }

    /*
     * Liefert den Wert, der im Editor eingegeben wurde
     */
    public String getEditorValue()
    {
        return getTextComponent().getTextArea().getText();
    }

    public void focusGained(FocusEvent e)
    {
    }

    /**
     * Beendet die Bearbeitung bei dauerhaftem Fokusverlust.
     */
    public void focusLost(FocusEvent event)
    {
        // A temporary focus loss, such as to a popup or to another window, keeps the editor open.
        if (!event.isTemporary())
        {
            // Focus moving from the text area to its own enclosing DirectEditField does not end
            // editing.
            if (event.getOppositeComponent() == m_textComponent) 
                return;
            
            finish();
        }
    }

    public void changedUpdate(DocumentEvent e)
    {
    }

    public void insertUpdate(DocumentEvent e)
    {
    }

    public void removeUpdate(DocumentEvent e)
    {
        // Only deletions trigger a resize here; insertUpdate leaves the size unchanged.
        adaptSize();
    }

    /**
     * Passt die Größe der Editorkomponente an ihre bevorzugte Größe an.
     */
    protected void adaptSize()
    {
        // Sets the size directly to the preferred size, which grows or shrinks with the text.
        getTextComponent().setSize(getTextComponent().getPreferredSize());
    }

    protected INodeHandler getNodeHandler()
    {
        // Reads through m_node on each call, so it reflects whichever handler the node holds at
        // that moment.
        return m_node.getNodeHandler();
    }
}
