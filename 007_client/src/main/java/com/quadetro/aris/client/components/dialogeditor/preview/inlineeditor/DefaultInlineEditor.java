/*
 * Swing panel holding a text component that is laid over a component in the dialog preview to edit
 * its value in place. The handler supplies the starting text, the area to cover and the
 * write-back, and the controller decides what finishing or cancelling does. The order is:
 * construct, then startInlineEditing adds the panel to the popup layer and takes focus. Keys or
 * focus loss then route to the controller's finish or cancel, which end in destroyInlineEditor
 * removing the panel. Every document change resizes the panel to fit its text.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor;

import com.quadetro.aris.client.common.gui.ANewLineHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditor;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditorControler;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.controls.INewLineHandler;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * The inline editor
 */
public class DefaultInlineEditor extends APanel implements FocusListener, DocumentListener, InlineEditor
{
    /**
     * Action map keys used only on the HTML text pane path, where finish and cancel are bound
     * through input and action maps instead of registerKeyboardAction.
     */
    public static final String FINISH_EDITING_ID = "FINISH_EDITING_COMMAND";
    public static final String CANCEL_EDITING_ID = "CANCEL_EDITING_COMMAND";

    /**
     * Created by the overridable createTextArea, so a subclass may supply a different text
     * component.
     */
    private JTextComponent m_textArea;

    private InlineEditorControler m_controler;

    private InlineEditHandler m_handler;
    
    private IClientComponent m_clientComponent;
    
    /**
     * Static, so one flag is shared by all instances. It starts true, start sets it false and
     * destroy sets it back, and each of these methods checks it first.
     */
    private static boolean m_isDestroyed = true;
    
    public DefaultInlineEditor(InlineEditorControler controler, InlineEditHandler handler, IClientComponent clientComponent)
    {
        super(new BorderLayout());
        m_controler = controler;
        m_handler = handler;
        m_clientComponent = clientComponent;
        
        setBorder(ALookAndFeel.createControlBorder());
        m_textArea = createTextArea();
        add(m_textArea, BorderLayout.CENTER);
        // Loads the handler's current value and selects all of it, so typing replaces the old
        // text.
        m_textArea.setText(handler.getValue(handler.getComponentToEdit()));
        m_textArea.selectAll();
        
        setRequestFocusEnabled(false);
        setOpaque(true);
        // Sizes and places the panel at once. This looks up the component's rendering in the
        // preview, so that rendering must already exist, and it is meant to run on the event
        // dispatch thread.
        adaptBoundsSynchron();
    }

    private void finish()
    {
        // Focus loss also leads here, including after the editor has been taken down, so this
        // check keeps the controller from finishing an editor that is already destroyed.
        if(isDestroyed())
            return;
        m_controler.handleFinish(this);
    }

    private void cancel()
    {

        // Goes straight to the controller; the default controller only destroys the editor, so the
        // typed text is discarded.
        m_controler.handleCancel(this);
    }

    public String getValue()
    {
        return m_textArea.getText();
    }

    public JComponent getComponent()
    {
        return this;
    }

    public InlineEditHandler getHandler()
    {
        return m_handler;
    }

    public synchronized void startInlineEditing()
    {
        // Returns unless the shared flag says no editor is active, so a second start does nothing.
        if(!isDestroyed())
            return;
        m_isDestroyed = false;
        JComponent displayRep = getComponentInPreview();
        // The window must accept focus for the text area to receive keys; destroyInlineEditor
        // turns this back off.
        SwingUtilities.getWindowAncestor(displayRep).setFocusableWindowState(true);
        JComponent component = getComponent();
        // The popup layer of the layered pane is the coordinate space the handler's bounds were
        // computed in, and it draws above the preview.
        displayRep.getRootPane().getLayeredPane().add(component, JLayeredPane.POPUP_LAYER);
        // The verifier is installed only while editing and cleared in destroyInlineEditor, which
        // lets focus move freely again.
        m_textArea.setInputVerifier(new InputVerifier()
        {
            @Override
            public boolean verify(JComponent textField)
            {
                // If we return false here when inlineEditor looses focus clicking another component is not possible.
                return false;
            }
        });
        component.repaint();
        component.requestFocus();
    }

    public synchronized void destroyInlineEditor()
    {
        // Does nothing once destroyed, so both the finish and cancel paths may call it.
        if(isDestroyed())
            return;
        // Hides, detaches and empties the panel before handing focus back to the preview panel.
        // The shared flag is set last, after all of this has run.
        getComponent().setVisible(false);
        JComponent displayRep = getComponentInPreview();
        displayRep.getRootPane().getLayeredPane().remove(getComponent());
        getComponent().removeAll();
        SwingUtilities.getWindowAncestor(displayRep).setFocusableWindowState(false);
        m_textArea.setInputVerifier(null);
 
        // 190 identifies the preview client component
        ADialogEditorPreviewComponent preview = (ADialogEditorPreviewComponent)m_clientComponent.getContainer().getComponentController().getClientComponent(190);
        preview.getPreviewPanel().requestFocus();
        
        m_isDestroyed = true;
    }

    public synchronized boolean isDestroyed()
    {
        return m_isDestroyed;
    }
    
    private JComponent getComponentInPreview()
    {
        // Finds the Swing component rendering the edited node, by the node's id and its page's id
        // in the preview interpreter. Bounds and the layered pane are taken from it.
        ADialogEditorPreviewComponent preview = (ADialogEditorPreviewComponent)(m_clientComponent.getContainer().getComponentController().getClientComponent(190));
        
        JComponent displayRep = preview.getPreviewPanel().getPreviewInterpreter().getComponentByID(getHandler().getComponentToEdit().getId(),
                                                                                                   getHandler().getComponentToEdit().getParentPage().getId());
        return displayRep;
    }

    // inner methods ////////////////////////////////////////

    /**
     * Erzeugt die TextArea Komponente. Diese Methode kann per Subclassing überschrieben werden um z.B. eine HtmlTextPane
     * zu erzeugen.
     */
    protected JTextComponent createTextArea()
    {
        // Registers this panel as document and focus listener, so text changes resize it and focus
        // loss finishes editing. It then installs the key bindings.
        JTextComponent textArea = new ATextArea();
        textArea.getDocument().addDocumentListener(this);
        textArea.addFocusListener(this);
        registerKeyboardActions(textArea);
        return textArea;
    }


    protected void registerKeyboardActions(JTextComponent textArea)
    {
        // HTML panes get input and action map entries; any other text component gets three direct
        // bindings.
        if (textArea instanceof AHtmlTextPane)
        {
            registerStandardActions(textArea);
        }
        else
        {
            // Control plus Enter, using the platform's control mask, inserts a line break instead
            // of finishing.
            textArea.registerKeyboardAction(new ActionListener()
            {
                public void actionPerformed(ActionEvent ev)
                {
                    insertLineBreak();
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, OperatingSystemHelper.getInputEventCtrlMask()), JComponent.WHEN_FOCUSED);

            // Escape cancels, and plain Enter below finishes.
            textArea.registerKeyboardAction(new ActionListener()
            {
                public void actionPerformed(ActionEvent ev)
                {
                    cancel();
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);

            textArea.registerKeyboardAction(new ActionListener()
            {
                public void actionPerformed(ActionEvent ev)
                {
                    finish();
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
        }
        // Runs for both kinds of text component, so the no-op bindings apply to each.
        unregisterUnwantedKeyboardActions(textArea);
    }


    protected void registerStandardActions(JTextComponent textArea)
    {
        AHtmlTextPane htmlTextArea = (AHtmlTextPane)textArea;
        // The newline handler is installed first; the input map entries that follow are chosen
        // from the pane's newline mode.
        htmlTextArea.setInsertParagraphMode(new ANewLineHandler(false, htmlTextArea));
        registerNewLineInputMapEntries(htmlTextArea);

        // Stores the finish and cancel actions under the two IDs that the input map entries point
        // to, which links the key strokes to them.
        htmlTextArea.getActionMap().put(FINISH_EDITING_ID, new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                finish();
            }
        });

        htmlTextArea.getActionMap().put(CANCEL_EDITING_ID, new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancel();
            }
        });
    }


    private static void registerNewLineInputMapEntries(AHtmlTextPane textPane)
    {
        final INewLineHandler.ANewlineType newlineType = textPane.getNewLineMode();
        KeyStroke keyStroke;
        // With an undefined newline mode only Escape is mapped here, and no finish key is added.
        if (newlineType.equals(INewLineHandler.ANewlineType.UNDEFINED_ENTER))
        {
            textPane.getInputMap().put(KeyStroke.getKeyStroke("pressed " + "ESCAPE"), CANCEL_EDITING_ID);
        }
        else
        {
            // The finish key is the Enter form that does not make a new line. If plain Enter is
            // the newline key, Control+Enter finishes; in any other mode plain Enter finishes.
            switch (newlineType)
            {
                case PRESSED_ENTER:
                    keyStroke = KeyStroke.getKeyStroke(INewLineHandler.ANewlineType.PRESSED_CTRL_ENTER.toString());
                    break;

                default:
                    keyStroke = KeyStroke.getKeyStroke(INewLineHandler.ANewlineType.PRESSED_ENTER.toString());
                    break;
            }
            textPane.getInputMap().put(keyStroke, FINISH_EDITING_ID);
            textPane.getInputMap().put(KeyStroke.getKeyStroke("pressed " + "ESCAPE"), CANCEL_EDITING_ID);
        }
    }

    protected static final void unregisterUnwantedKeyboardActions(JTextComponent textArea)
    {
        // Each of these key strokes is bound to an empty listener, so F1, Help, Control+Z and
        // Control+Y do nothing while the text area has focus.
        textArea.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Hilfe verhindern
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_FOCUSED);

        textArea.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Hilfe-Taste verhindern
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0), JComponent.WHEN_FOCUSED);

        textArea.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // STRG-Z verhindern, da wir nicht undoen koennen
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_Z, OperatingSystemHelper.getInputEventCtrlDownMask()), JComponent.WHEN_FOCUSED);

        textArea.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // STRG-Y verhindern, da wir nicht redoen koennen
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_Y, OperatingSystemHelper.getInputEventCtrlDownMask()), JComponent.WHEN_FOCUSED);

    }

    private void insertLineBreak()
    {
        // Replaces the selected text, or inserts at the caret when nothing is selected, with a
        // carriage return and line feed pair.
        m_textArea.replaceSelection("\r\n");
    }

    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
        // Leaving the text area commits the edit, the same as pressing the finish key.
        finish();
    }

    public void requestFocus()
    {

        // Focus requests on the panel go to the text area. The null check covers calls made before
        // createTextArea has run.
        if (m_textArea != null)
            m_textArea.requestFocus();
    }

    public boolean hasFocus()
    {
        return m_textArea.hasFocus();
    }

    public void insertUpdate(DocumentEvent e)
    {
        // Every insert, removal or attribute change resizes the editor, deferred as below.
        adaptBounds();
    }

    public void removeUpdate(DocumentEvent e)
    {
        adaptBounds();
    }

    public void changedUpdate(DocumentEvent e)
    {
        adaptBounds();
    }

    private void adaptBounds()
    {
        // Deferred to the event queue so the resize runs on the event dispatch thread after the
        // document change has been handled, when the text's preferred size already reflects it.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                adaptBoundsSynchron();
            }
        });
    }

    private void adaptBoundsSynchron()
    {
        // Off the event thread this only logs a stack trace and carries on.
        if (!SwingUtilities.isEventDispatchThread())
            ADebug.printStackTrace(new IllegalStateException("not in awt thread!"));
        Rectangle newBounds = getBounds();
        Rectangle neededBounds = new Rectangle(newBounds);

        JComponent displayRep = getComponentInPreview();

        // Starts from the text's preferred size, at least 10 wide and 2 taller. It grows to the
        // handler's bounds when those are larger and takes their position.
        neededBounds.width = getWidthEx();
        neededBounds.height = getHeightEx();

        Rectangle inlineEditorBounds = getHandler().getInlineEditorBounds(displayRep);
        if (neededBounds.width < inlineEditorBounds.getWidth())
            neededBounds.width = (int)inlineEditorBounds.getWidth();

        if (neededBounds.height < inlineEditorBounds.getHeight())
            neededBounds.height = (int)inlineEditorBounds.getHeight();

        neededBounds.x = (int)inlineEditorBounds.getX();
        neededBounds.y = (int)inlineEditorBounds.getY();

        JLayeredPane layer = displayRep.getRootPane().getLayeredPane();
        // An editor that would extend past the layered pane is shifted left or up by the overflow.
        // With a pane at 0 that is 800 wide, an editor at x 700 with width 150 overlaps by 100, so
        // x moves back 50 to 650.
        Rectangle visibleBounds = layer.getBounds().intersection(neededBounds);
        if (!visibleBounds.equals(neededBounds))
        {
            if (neededBounds.width != visibleBounds.width)
            {
                neededBounds.x -= (neededBounds.width - visibleBounds.width);
            }
            if (neededBounds.height != visibleBounds.height)
            {
                neededBounds.y -= (neededBounds.height - visibleBounds.height);
            }
        }
        setBounds(neededBounds);
        // Lays out the text area inside the new size at once.
        doLayout();
    }

    protected int getWidthEx()
    {
        // A floor of 10 keeps an empty editor visible; subclasses may override both size rules.
        return Math.max(m_textArea.getPreferredSize().width, 10);
    }

    protected int getHeightEx()
    {
        // Two pixels more than the text's preferred height.
        return m_textArea.getPreferredSize().height + 2;
    }
}
