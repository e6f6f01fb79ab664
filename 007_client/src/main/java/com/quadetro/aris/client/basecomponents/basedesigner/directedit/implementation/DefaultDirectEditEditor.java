/*
 * Shows a text editor panel placed over a designer item so the user can edit the item's text in
 * place, then turns the edited text back into a value. The constructor gets the text component
 * from the environment controller and attaches document and focus listeners. startDirectEdit then
 * scales the item's bounds to pixels, loads the old text through the IHandler, binds keys, sets
 * the font and schedules sizing. Each later document change re-runs the deferred sizing. Enter,
 * Escape and focus loss call the pane's direct-edit controller to finish or cancel, and getValue
 * converts the edited text back. The m_bExitOnFocusLost flag decides whether losing focus ends the
 * edit.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDirectEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.ANewLineHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AStyledDocumentWriter;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.controls.INewLineHandler;
import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLDocument;

/**
 * Panel, das zum Direktedit eines Elements im Designer verwendet wird.
 */
public class DefaultDirectEditEditor extends APanel
    implements IDirectEditEditor, DocumentListener, FocusListener
{
    /**
     * Source of the designer pane, designer document and direct-edit handler; it must be non-null
     * because the constructor and most methods dereference it without a check.
     */
    private final Presentation m_presentation;
    private final IDirectEditableItem m_item;
    /**
     * Supplies everything item-specific: value and text conversion, font, alignment, bounds, text
     * limit and element reuse.
     */
    private final IHandler m_handler;
    /**
     * True when the edited item is newly created; in that case the undo paths leave the text
     * untouched.
     */
    private final boolean m_bNewElement;
    /**
     * Set by either destroy method; focusLost checks it so a destroyed editor never finishes the
     * edit again.
     */
    private boolean m_destroyed;
    /**
     * Set only by createLanguageLabel; getWidthEx adds its width when it is non-null.
     */
    protected ALabel m_languageLabel;
    private IStyledDocumentEditorComponent m_styledDocumentEditor;
    /**
     * Click to replay into the text once the first sizing has run; adaptBoundsSynchron clears it
     * before dispatching so it is replayed only once.
     */
    private DesignerMouseEvent m_delegateMouseEvent = null;
    /**
     * Set while adaptBoundsSynchron runs; a nested call made while the panel is not valid returns
     * at once.
     */
    private boolean m_ignoreAdaptBounds = false;
    /**
     * When true, a permanent focus loss finishes the edit; getValue clears it around element reuse
     * and requestFocus sets it again.
     */
    protected boolean m_bExitOnFocusLost;
    private JTextComponent m_textArea;
    /**
     * The item's bounds in screen pixels, set in startDirectEdit; sizing aligns the editor inside
     * this rectangle, so it must be set before any scheduled sizing run reads it.
     */
    protected Rectangle m_originalBounds;
    /**
     * Text as it was when editing started; undo restores it.
     */
    private AStyledDocument m_strOldText;
    
    
    public static final String SEARCH_OBJECT_ID       = "searchObjectsCommand";
    /**
     * Action map keys: the key bindings of the HTML pane point to these keys, and the key actions
     * call finish or cancel.
     */
    public static final String FINISH_EDITING_ID      = "FINISH_EDITING_COMMAND";
    public static final String CANCEL_EDITING_ID      = "CANCEL_EDITING_COMMAND";


    /**
     * Field assignment must come before createTextArea, because that method reads the handler, the
     * item and the presentation.
     */
    public DefaultDirectEditEditor(Presentation presentation, 
                                        IDirectEditableItem item, 
                                        boolean bNewElement, 
                                        IHandler handler)
    {
        super(new BorderLayout());
        m_presentation = presentation;
        m_handler = handler;
        m_item = item;
        m_bNewElement = bNewElement;
        
        m_textArea =  createTextArea();
        
        add(m_textArea, BorderLayout.CENTER);
        addLanguageLabel();
        
        m_destroyed = false;
    }



    protected void addLanguageLabel()  {
       
        // This local variable hides the field of the same name; the field is still filled, because
        // createLanguageLabel assigns it directly.
        ALabel m_languageLabel = createLanguageLabel();

        // No language to show means no label, so the text area keeps the whole width.
        if( m_languageLabel != null)    {
            add(m_languageLabel,BorderLayout.EAST);
        }
    }



    /**
     * Builds a light-gray label holding the edit language's short code in parentheses, and stores
     * it in m_languageLabel as well as returning it; returns null when the item has no edit
     * language.
     */
    protected ALabel createLanguageLabel() {
        Locale editLanguage = m_item.getEditLanguageToShow();

        if(editLanguage != null)    {
            m_languageLabel = new ALabel( " (" + AAttrOccDrawer.getLanguageShortCut(editLanguage) + ") ") {
                @Override
                public void updateUI() {
                    // The background is set again after each UI update because updateUI can reset
                    // it to the look-and-feel default.
                    super.updateUI();
                    setBackground(Color.LIGHT_GRAY);
                }};
        }
        else {
            return null;
        }
        
        return m_languageLabel;
    }


    /**
     * Always returns true. Logical bounds are converted with the pane's pixels per logical unit
     * and truncated; for example bounds (10, 20, 100, 30) at 1.5 pixels per unit become (15, 30,
     * 150, 45).
     */
    @Override
    public boolean startDirectEdit(DesignerPane designerPane,
                                                        boolean bStartedFromScatch,
                                                        DesignerMouseEvent delegateMouseEvent)
    {
        this.m_bExitOnFocusLost = true;
        double zoom_x = designerPane.convertLogUnitsToPixelX(1);
        double zoom_y = designerPane.convertLogUnitsToPixelY(1);
        Rectangle bounds = m_handler.getBounds(m_item, designerPane.getAGraphics());
        
        m_originalBounds = new Rectangle(
                            (int)(bounds.getX() * zoom_x),
                            (int)(bounds.getY() * zoom_y),
                            (int)(bounds.getWidth() * zoom_x),
                            (int)(bounds.getHeight() * zoom_y));
        IDirectEditValue oldEditValue = m_presentation.getDirectEditHandler().getValue(m_item);

        // The handler turns the current value into a styled document; it is kept for undo and
        // shown in HTML or plain form below.
        m_strOldText = m_handler.valueToString(oldEditValue);

        // tastatur-aktionen
        registerKeyboardActions(m_textArea);

        if (isHtmlSupported())
        {
            m_textArea.setText(m_strOldText.getHTMLwithVisibleSoftHyphen());
        }
        else
        {
            m_textArea.setText(m_strOldText.getPlainText());
        }
        
        AGuiHelper.adaptComponentOrientation(m_textArea);
        setPreselection(m_textArea);
        setEditorFont(m_handler.getFont(m_item));

        // Only a click that started the edit is passed on; the event of an edit started from
        // scratch (e.g. the placing click of a new element) is not meant for the text.
        this.m_delegateMouseEvent = bStartedFromScatch ? null : delegateMouseEvent;
        // The size is computed later on the event thread; the delegate mouse event stored above is
        // replayed after that first sizing.
        adaptBounds();
        setOpaque(true);
        // The panel itself does not take focus on request; focus belongs to the text area (see
        // isFocusable and requestFocus).
        setRequestFocusEnabled(false);

        setBorder(new LineBorder(Color.black));

        return true;
    }

    
    /**
     * Selects the whole old text by default, so typing replaces it; subclasses may override this.
     */
    protected void setPreselection(JTextComponent  textComponent)   {
        textComponent.selectAll();
    }


    /**
     * Converts the stored designer mouse event into the text area's coordinates and sends it again
     * as a MOUSE_PRESSED event, so the click that started editing also lands inside the text.
     */
    private void dispatchMouseEvent(DesignerMouseEvent dme)
    {
        JTextComponent m_textArea = this.m_textArea;

        Point point = dme.getMouseEvent().getPoint();

        Component oldcomp = dme.getMouseEvent().getComponent();
        SwingUtilities.convertPoint(oldcomp, point, m_textArea);

        Component newcomp = m_textArea;
        MouseEvent conv = SwingUtilities.convertMouseEvent(oldcomp, dme.getMouseEvent(), newcomp);

        newcomp.dispatchEvent(
            new MouseEvent(conv.getComponent(), MouseEvent.MOUSE_PRESSED,
                conv.getWhen(), conv.getModifiers(), conv.getX(), conv.getY(),
                conv.getClickCount(), conv.isPopupTrigger(), conv.getButton()));
    }


    /**
     * Replaces the text directly without the handler; like any edit, this fires the document
     * listener and schedules a resize.
     */
    void setTextForTestOnly(final String str)
    {
       m_textArea.setText(str);
    }


    /**
     * An HTML pane receives the handler's font, decoration, colors and alignment as its default
     * style. Any other component gets only a scaled font size, taken from the handler again.
     */
    protected void setEditorFont(AGraphicsFont graphicsfont)
    {
        int alignment = convertAlignment(m_handler.getAlignment(m_item));

        
        JTextComponent textEditor = getTextEditor();
        if (textEditor instanceof AHtmlTextPane)
        {
            AHtmlTextPane htmlTextPane = (AHtmlTextPane) textEditor;
            htmlTextPane.setDefaultStyle(graphicsfont.getFont(), graphicsfont.isUnderline(),
                    graphicsfont.isStrikeOut(), alignment, graphicsfont.getColor(), graphicsfont.getBkcolor());
        }
        else
        {
            Font currentFont = m_handler.getFont(m_item).getFont();


            // A zoom factor below 100 is raised to 100, so the font is never shrunk; at zoom 150 a
            // 10-point font becomes 15 before the screen-pixel conversion.
            double zoomFactor = Math.max(100, getPresentation().getDesignerPane().getZoomFactor()) / 100.0F;

            int fontsize = (int) (zoomFactor * currentFont.getSize());
            
            int correctedFontSize = AGraphicsFont.logicalToScreenPixelsFontSize(fontsize);
          
            textEditor.setFont(currentFont.deriveFont( (float) correctedFontSize));

        }
    }


    /**
     * Maps LEFT, HORIZONTAL and RIGHT to the Swing paragraph alignment constants; any other
     * alignment gives -1.
     */
    private static int convertAlignment(Alignment alignment)
    {
        if (alignment.equals(Alignment.LEFT))
        {
            return StyleConstants.ALIGN_LEFT;
        }
        if (alignment.equals(Alignment.HORIZONTAL))
        {
            return StyleConstants.ALIGN_CENTER;
        }
        if (alignment.equals(Alignment.RIGHT))
        {
            return StyleConstants.ALIGN_RIGHT;
        }
        
        return -1; // not supported
    }

    
    /**
     * Sizing is deferred with invokeLater because it is called from document listeners; by the
     * time it runs, the text component's preferred size reflects the change.
     */
    private void adaptBounds()
    {

        javax.swing.SwingUtilities.invokeLater(new Runnable()
        {

            @Override
            public void run()
            {
                adaptBoundsSynchron();
            }
        });
    }


    /**
     * Clamps each dimension between this panel's minimum and maximum size; for example, with a
     * minimum width of 30 and a maximum of 400, a width of 500 becomes 400 and a width of 10
     * becomes 30.
     */
    private Dimension careForMinMaxSize(JComponent compToCare, Dimension size)   {
        int width = Math.max ( Math.min(getMaximumSize().width, size.width), getMinimumSize().width);
        int height = Math.max ( Math.min(getMaximumSize().height, size.height), getMinimumSize().height);
        return  new Dimension(width,height);
    }
    
    
    /**
     * Sizes the panel to its content, then places it inside m_originalBounds according to the
     * handler's alignment. The first setBounds and doLayout are needed so the text area's
     * preferred height is measured at the new width.
     */
    private void adaptBoundsSynchron()
    {

        if (m_ignoreAdaptBounds && ! isValid())    {
            return;
        }
        m_ignoreAdaptBounds = true;

        // Only a stack trace is printed when this runs off the event thread; the method continues.
        if (!SwingUtilities.isEventDispatchThread()) {
            ADebug.printStackTrace(new IllegalStateException ("not in awt thread!"));
        }
        
        // editor-size (width) abhaengig von alignment
        int heightEx = 0;
        // The width without the label is used for alignment, so the text itself lines up with the
        // item, and the label sticks out beyond it.
        int widthEx = getWidthEx(false);  // editor ohne label
        Rectangle currentBounds = getBounds();
        Rectangle newBounds = new Rectangle(currentBounds);
        newBounds.width = getWidthEx(true);
        newBounds.height = getHeightEx();
        
        
        newBounds.setSize(careForMinMaxSize(this, newBounds.getSize()));
        
        setBounds(newBounds);
        
        doLayout();
        heightEx = getHeightEx();

        // editor-pos hängt von eigener alignment ab
        
        int xstart = m_originalBounds.x;
        int ypos = m_originalBounds.y;
        
        Alignment alignment = m_handler.getAlignment(m_item);
        if (alignment.equals(Alignment.LEFT))
        {
            // nichts
        }
        else if (alignment.equals(Alignment.HORIZONTAL))
        {
            // Centers in both axes. With x=100, width=200 and an editor width of 80, xstart
            // becomes 160; with y=50, height=40 and a content height of 20, ypos becomes 60.
            xstart += (m_originalBounds.width - widthEx) / 2;
            ypos += (m_originalBounds.height - heightEx) / 2;
        }
        else if (alignment.equals(Alignment.RIGHT))
        {
            // Right-aligned: with x=100, width=200 and an editor width of 80, the editor starts at
            // 220, so its right edge meets the item's right edge.
            xstart = m_originalBounds.x + m_originalBounds.width - widthEx;
        }
        else
        {
            ADebug.Assert(false, "unerwartetes alignment: " + alignment);
        }
        
        
        // The final width includes the label again, and the size is clamped the same way as above.
        widthEx = getWidthEx(true);
        final Dimension careForMinMaxSize = careForMinMaxSize(this, new Dimension(widthEx,heightEx));
        setBounds(xstart, ypos,  careForMinMaxSize.width, careForMinMaxSize.height);
        
        m_ignoreAdaptBounds = false;

        // The event is cleared before dispatching, so a resize caused by the dispatched click
        // cannot replay it a second time.
        if (m_delegateMouseEvent != null)
        {
            DesignerMouseEvent dme = m_delegateMouseEvent;
            m_delegateMouseEvent = null;
            dispatchMouseEvent(dme);
        }
    }



    protected int getHeightEx()  
    {
        return m_textArea.getPreferredSize().height;
    }


    /**
     * Preferred text width, plus the label's width if asked for and present, raised to at least
     * 20, then plus 4 for the border. A preferred width of 10 gives 24; with a 30-pixel label it
     * gives 44.
     */
    protected int getWidthEx(boolean bAllowLastDocEntry)
    {
        
        Dimension preferredSize = m_textArea.getPreferredSize();    
        
        if (m_languageLabel != null && bAllowLastDocEntry) {
            preferredSize.width += m_languageLabel.getPreferredSize().width;
        }
        

        final int minimum_width = 20;
        final int border = 4;
        
        int width = Math.max(preferredSize.width, minimum_width) + border;

        return  width;
    }


    /**
     * The panel itself is the component that the designer places over the item.
     */
    public JComponent getComponent()
    {
        return this;
    }


    /**
     * erfrage den Editor beim Environment-Controller
     */
    protected IStyledDocumentEditorComponent createTextComponentInternal(int maxTextLength)
    {
        return getPresentation().getDesignerDocument().getEnvironmentController().
                        createStyledDocumentEditorComponent(getHandler(), getItem(), maxTextLength);
    }
    
    
    
    /**
     * Valid only after createTextComponentInternal has set m_styledDocumentEditor.
     */
    public JTextComponent  getTextEditor()    {
        return m_styledDocumentEditor.getTextEditor();
    }


    /**
     * Called from the constructor. This method creates the styled-document editor, replaces a pure
     * black background with light gray, passes the zoom (at least 1.0) to an HTML pane, attaches
     * this panel as document and focus listener, and attaches a live spell checker.
     */
    protected JTextComponent createTextArea()
    {
         m_styledDocumentEditor  = createTextComponentInternal(m_handler.getMaxTextLength(m_item));
        
         JTextComponent textArea =  m_styledDocumentEditor.getTextEditor();

        // Only the RGB bits are tested, so black with any alpha value counts as black.
        if ((textArea.getBackground().getRGB() & 0xFFFFFF) == 0)  // schwarz -> hellgrau
        {
            textArea.setBackground(Color.lightGray);
        }
        
        if (textArea instanceof AHtmlTextPane) {
            final double zoomFactor = Math.max(1, (m_presentation.getDesignerPane().getZoomFactor() / 100.));
            ((AHtmlTextPane) textArea).setFontZoomFactor(zoomFactor);
        }
        
        textArea.getDocument().addDocumentListener(this);
        textArea.addFocusListener(this);
        
        // jetzt noch den spellchecker initialisieren:
        ISpellChecker spellChecker = getDesignerEnvironment().getSpellChecker();
        Locale spellCheckerLocale = m_handler.getSpellCheckerLocale();

        // The live spell checker is attached only when both a spell checker and a locale are
        // available; otherwise the text area gets no spell checking.
        if(spellChecker != null && spellCheckerLocale != null) {
            
            spellChecker.createLiveSpellChecker(spellCheckerLocale).addTextComponents(new JTextComponent[] {textArea});
        }

        return textArea;
    }


    /**
     * Each of the three document callbacks only schedules a resize; the new text is read later,
     * through getText.
     */
    public void removeUpdate(DocumentEvent e)
    {
        adaptBounds();
    }


    public void insertUpdate(DocumentEvent e)
    {
        adaptBounds();
    }


    public void changedUpdate(DocumentEvent documentevent)
    {
        adaptBounds();
    }


    /**
     * Nothing is needed on focus gain; only focus loss can end the edit.
     */
    public void focusGained(FocusEvent event)
    {
    }


    /**
     * Expects an AHtmlTextPane; registerKeyboardActions calls this only after that type check.
     * Sets a new-line handler for paragraph inserts, binds keys by new-line mode, and maps the
     * finish and cancel action keys to finish and cancel.
     */
    protected void registerStandardActions(final JTextComponent textComponent)
    {
        AHtmlTextPane htmlTextPane = (AHtmlTextPane) textComponent;

        htmlTextPane.setInsertParagraphMode(new ANewLineHandler(false,htmlTextPane));

        registerNewLineInputMapEntries(htmlTextPane);
        
        htmlTextPane.getActionMap().put(DefaultDirectEditEditor.FINISH_EDITING_ID, new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                finish();
            }
        });

        htmlTextPane.getActionMap().put(DefaultDirectEditEditor.CANCEL_EDITING_ID, new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancel();
            }
        });

        
    }

    
    /**
     * In UNDEFINED_ENTER mode only Escape is bound, to cancel, and Enter is not bound to finish.
     * In PRESSED_ENTER mode Enter makes a new line, so Ctrl+Enter finishes. In any other mode
     * plain Enter finishes.
     */
    private static void registerNewLineInputMapEntries(AHtmlTextPane htmlTextPane)
    {
        INewLineHandler.ANewlineType newlineMode = htmlTextPane.getNewLineMode();

        if (newlineMode.equals(INewLineHandler.ANewlineType.UNDEFINED_ENTER))
        {
            // ENTER macht newline, ESC bricht ab
            InputMap inputMap = htmlTextPane.getInputMap();
            
            inputMap.put(KeyStroke.getKeyStroke("pressed ESCAPE"), CANCEL_EDITING_ID);

            return;
        }

        KeyStroke getKeyStroke = null;

        // Ctrl+ENTER oder ENTER wird als Bremse eintragen
        switch (newlineMode)
        {
            case PRESSED_ENTER:
            {
                // The key stroke is parsed from the enum constant's text, so the constant names
                // must stay in the form KeyStroke.getKeyStroke(String) accepts.
                getKeyStroke = KeyStroke.getKeyStroke(INewLineHandler.ANewlineType.PRESSED_CTRL_ENTER.toString());
                break;
            }

            default:
            {
                getKeyStroke = KeyStroke.getKeyStroke(INewLineHandler.ANewlineType.PRESSED_ENTER.toString());
                break;
            }

        }

        htmlTextPane.getInputMap().put(getKeyStroke, FINISH_EDITING_ID);

        // ESC bremst immer ;-)
        htmlTextPane.getInputMap().put(KeyStroke.getKeyStroke("pressed ESCAPE"), CANCEL_EDITING_ID);

    }


    /**
     * Temporary focus loss, for example a window switch, is ignored. If focus moves into a
     * component marked as part of a table cell editor, focus is tracked through such components
     * and the edit stays open; any other permanent loss finishes the edit.
     */
    public void focusLost(FocusEvent focusEvent)
    {
        if (!focusEvent.isTemporary() && m_bExitOnFocusLost && !isDestroyed())
        {
            Component oppositeComponent = focusEvent.getOppositeComponent();

            if (oppositeComponent instanceof JComponent && isExtendedEditor( (JComponent) oppositeComponent))
            {
                FollowingFocusListener.createListener(this, (JComponent) oppositeComponent);
            }
            else
            {
                finish();
            }

        }
    }


    private static boolean isExtendedEditor(JComponent component)
    {
        // True only when the component's client property holds Boolean.TRUE; a missing property or
        // any other value counts as false.
        return Boolean.TRUE.equals(component.getClientProperty("ATableControl.isPartOfCellEditor"));
    }


    /**
     * Returns null when there is no presentation or no designer document; callers here use the
     * result without a check.
     */
    private IEnvironmentController getDesignerEnvironment()
    {
        if (m_presentation == null)
        {
            return null;
        }

        DesignerDocument designerDocument = m_presentation.getDesignerDocument();
        
        if (null == designerDocument)  {
            return null;
        }

        
        return designerDocument.getEnvironmentController();
    }


    /**
     * An HTML pane gets its bindings through the input and action maps. Any other component binds
     * Ctrl+Enter to a line break, Escape to cancel and Enter to finish. Both paths then silence
     * F1, Help, Ctrl+Z and Ctrl+Y.
     */
    protected void registerKeyboardActions(final JTextComponent textComponent)
    {
        if (textComponent instanceof AHtmlTextPane) {
            // Anpassungen am Keyboard handling für HTML-Texte
            registerStandardActions(textComponent);
        } else {
        
            // Ctrl+ENTER fügt einen Zeilenumbruch ein
            textComponent.registerKeyboardAction(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    insertLineBreak();
                }
            },
                    KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, OperatingSystemHelper.getInputEventCtrlMask()),
                            JComponent.WHEN_FOCUSED);
    
    
    
            // ESC bremst immer ;-)
            textComponent.registerKeyboardAction(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    cancel();
                }
            },
                    KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                            JComponent.WHEN_FOCUSED);
    
    
            // ENTER ohne Modifizierer bremst immer ;-)
            textComponent.registerKeyboardAction(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    finish();
                }
            },
                    KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                            JComponent.WHEN_FOCUSED);
        }
        
        unregisterUnwantedKeyboardActions(textComponent);

    }


    // leere Aktionen, damit diese Tasten im Editor nichts auslösen
    protected static final void unregisterUnwantedKeyboardActions(JTextComponent component)
    {
        component.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionevent)
            {
            }
        }, KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0),
            JComponent.WHEN_FOCUSED);

        component.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionevent)
            {
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0),
            JComponent.WHEN_FOCUSED);

        component.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionevent)
            {
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_Z, OperatingSystemHelper.getInputEventCtrlDownMask()), 
            JComponent.WHEN_FOCUSED);

        component.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionevent)
            {
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_Y, OperatingSystemHelper.getInputEventCtrlDownMask()), 
            JComponent.WHEN_FOCUSED);

    }


    /**
     * Calling this after unregisterUnwantedKeyboardActions replaces the no-op Ctrl+Z binding,
     * because both use the same key stroke and focus condition. New elements get no undo binding.
     */
    protected final void registerUndoAction(final JTextComponent textComponent)
    {
        if (!m_bNewElement)
        {
            textComponent.registerKeyboardAction(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    undo();
                }
            },
                    KeyStroke.getKeyStroke(KeyEvent.VK_Z, OperatingSystemHelper.getInputEventCtrlDownMask()),
                            JComponent.WHEN_FOCUSED);
        }

    }


    /**
     * Decides whether text is exchanged as HTML or as plain text; startDirectEdit and undo must
     * use the same choice.
     */
    private boolean isHtmlSupported()
    {
        return m_textArea.getDocument() instanceof HTMLDocument;
    }


    /**
     * Puts back the text from the start of editing, in the same format startDirectEdit used, and
     * selects it all; this does nothing for new elements.
     */
    protected void undo()
    {
        if (!m_bNewElement)
        {
            String strOldText;
            if (isHtmlSupported())
            {
                strOldText = m_strOldText.getHTMLwithVisibleSoftHyphen();
            }
            else
            {
                strOldText = m_strOldText.getPlainText();
            }
            
            m_textArea.setText(strOldText);
            m_textArea.selectAll();
        }
    }


    /**
     * Both finish and cancel go through the designer pane's direct-edit controller, which ends the
     * edit.
     */
    protected void finish()
    {
        getDirectEditController().finishDirectEdit();
    }


    private boolean isDestroyed()
    {
        return m_destroyed;
    }
    
    
    /**
     * Marks the editor destroyed so focusLost no longer acts, and stops the styled-document
     * editor; the listeners stay attached.
     */
    public  void destroy(boolean bNewElement)
    {
        m_destroyed = true;
        m_styledDocumentEditor.stopEditor();
    }


    protected void cancel()
    {
        getDirectEditController().cancelDirectEdit();
    }


    private IDirectEditController getDirectEditController()
    {
        return m_presentation.getDesignerPane().getDirectEditController();
    }


    protected JTextComponent getTextArea()
    {
        return m_textArea;
    }


    protected IHandler getHandler()
    {
        return m_handler;
    }


    protected Presentation getPresentation()
    {
        return m_presentation;
    }


    protected void setExitOnFocusLost(boolean b)
    {
        m_bExitOnFocusLost = b;
    }


    /**
     * Because the panel refuses focus, keyboard input and focus events always belong to the text
     * area.
     */
    public boolean isFocusable()
    {
        return false;
    }


    /**
     * Arms exit-on-focus-loss again and lets the environment controller move focus to the text
     * area.
     */
    public void requestFocus()
    {
        if (m_textArea != null)
        {
            m_bExitOnFocusLost = true;
            getDesignerEnvironment().setFocus(m_textArea);
        }
    }


    private void insertLineBreak()
    {
        // Used only by the non-HTML Ctrl+Enter binding; it replaces the selection with a CR LF
        // pair.
        m_textArea.replaceSelection("\r\n");
    }


    /**
     * When the text is not empty and the handler reports an element that can be reused, that
     * element is returned. Empty text, or text that cannot be reused, is converted into a new
     * value by the handler.
     */
    public IDirectEditValue getValue()
    {
        final AStyledDocument text = getText();
        if (text.getPlainText().length()>0 &&
                m_handler.canReuseElement(m_item, m_bNewElement, text))
        {
            // Exit-on-focus-loss is off while the handler looks for the element to reuse, so a
            // focus loss during that call does not finish the edit; afterwards it is set to true,
            // not restored to its earlier value.
            m_bExitOnFocusLost = false;
            IDirectEditValue element = m_handler.getElementToReuse(m_item, text);
            m_bExitOnFocusLost = true;
            return element;
        }
        return m_handler.stringToValue(text);
    }

    /**
     * Item-specific strategy. The editor itself calls only conversion, text limit, font, bounds,
     * alignment, element reuse and the spell-checker locale; the other methods are passed on with
     * the handler to the environment controller.
     */
    public interface IHandler
    {

        AStyledDocument valueToString(IDirectEditValue elementEditValue);


        IDirectEditValue stringToValue(AStyledDocument strText);


        int getMaxTextLength(IDirectEditableItem item);


        AGraphicsFont getFont(IDirectEditableItem item);


        boolean allowCharacterFormatting(IDirectEditableItem item);


        boolean allowParagraphFormatting(IDirectEditableItem item);

        boolean displayCharacterFormatting(IDirectEditableItem item);


        boolean allowParagraphAlignment(IDirectEditableItem item);


        boolean isSingleLine(IDirectEditableItem item);


        Rectangle getBounds(IDirectEditableItem item, AGraphics graphics);


        Alignment getAlignment(IDirectEditableItem item);

        boolean canReuseElement(IDirectEditableItem item, boolean bNewElement, AStyledDocument text);

        IDirectEditValue getElementToReuse(IDirectEditableItem item, AStyledDocument text);
        
        boolean allowResetFormat();

        String getFontStyleName();

        Locale getSpellCheckerLocale();
        
    }


    /**
     * Marks the editor destroyed and detaches its document and focus listeners, so later text
     * changes no longer resize the panel.
     */
    public void destroy()
    {
        m_destroyed = true;
        m_textArea.getDocument().removeDocumentListener(this);
        m_textArea.removeFocusListener(this);
    }

    /**
     * Converts the Swing document into a styled document through a new writer. An absent text
     * area, missing root elements or a null root give an empty document.
     */
    protected AStyledDocument getText() {
        
        if (m_textArea != null && m_textArea.getDocument().getRootElements() != null) {
            
            AStyledElement elem = getStyledDocumentWriter().getStyledDocumentRoot(m_textArea.getDocument());
            if (elem == null) {
                return AStyledDocumentHelper.getEmptyDocument();
            }
            return new AStyledDocument(elem);
        }
        
        return AStyledDocumentHelper.getEmptyDocument();
    }

    protected AStyledDocumentWriter getStyledDocumentWriter()
    {
        return new AStyledDocumentWriter(null, true);
    }
  
    protected IDirectEditableItem getItem() {
        return m_item;
    }
    
    /**
     * Moves from component to component while focus passes among cell-editor parts. When focus
     * leaves for anything else, it detaches itself and reports the loss to the editor, unless
     * focus returns to the editor or one of its direct children.
     */
    private static class FollowingFocusListener extends FocusAdapter
    {
        FocusListener   callBack;
        JComponent currentComponent;

        private FollowingFocusListener(FocusListener callBackTo, JComponent nextComponent)
        {
            callBack = callBackTo;
            currentComponent = nextComponent;
            currentComponent.addFocusListener(this);
        }

        public void focusLost(FocusEvent focusevent)
        {
            Component nextComponent = focusevent.getOppositeComponent();

            // If the opposite component is null or not a JComponent, nothing happens and the
            // listener stays attached to the current component.
            if (nextComponent instanceof JComponent)
            {
                if (isExtendedEditor( (JComponent) nextComponent))
                {
                    moveTo( (JComponent) nextComponent);
                }
                else
                {
                    currentComponent.removeFocusListener(this);
                    // Focus returning to the editor panel, or to a direct child such as its text
                    // area, ends tracking without finishing; the forwarded event passes through
                    // the editor's own focusLost checks again.
                    if (!nextComponent.equals(callBack) && !callBack.equals(nextComponent.getParent()))
                    {
                        callBack.focusLost(focusevent);
                    }
                }
            }
        }


        /**
         * Moves the listener to the next component, so at any time it listens on one component
         * only.
         */
        private void moveTo(JComponent compNext)
        {
            if (currentComponent != null)
            {
                currentComponent.removeFocusListener(this);
            }
            currentComponent = compNext;
            currentComponent.addFocusListener(this);
        }


        /**
         * The listener is kept alive only by its registration on the component, so no reference is
         * returned.
         */
        public static void createListener(FocusListener callBackTo, JComponent currentComponent)
        {
            new FollowingFocusListener(callBackTo, currentComponent);
        }

    }

    
}
