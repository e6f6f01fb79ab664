/*
 * Hosts the in-place text editor that edits an item's text directly on a designer pane, sized and
 * positioned over the item. The constructor builds the text component through the environment
 * controller and adds an optional language label. startDirectEdit loads the current value through
 * the handler, converts the item bounds to pixels, sets the font and binds the keys. Every
 * document change queues a resize on the event thread that fits the panel to the text and places
 * it against the original bounds by alignment. Enter, Escape and focus loss go to the pane's
 * direct-edit controller, and getValue turns the edited styled text back into a value through
 * IHandler.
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
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLDocument;

public class DefaultDirectEditEditor
  extends APanel
  implements IDirectEditEditor, DocumentListener, FocusListener
{
  /**
   * Follows focus while it moves among components marked as cell-editor parts, and reports a loss
   * to callBack only once focus lands outside them; the constructor attaches it, so creating one
   * starts the tracking.
   */
  private static class FollowingFocusListener
    extends FocusAdapter
  {
    FocusListener callBack;
    JComponent currentComponent;

    private FollowingFocusListener(FocusListener callBack, JComponent currentComponent)
    {
      this.callBack = callBack;
      this.currentComponent = currentComponent;
      currentComponent.addFocusListener(this);
    }

    /**
     * If the opposite component is not a JComponent (for example null), nothing happens and this
     * listener stays attached to the current component.
     */
    public void focusLost(FocusEvent evt)
    {
      Component comp = evt.getOppositeComponent();
      if (comp instanceof JComponent)
      {
        JComponent jcomp = (JComponent) comp;
        if (DefaultDirectEditEditor.isExtendedEditor(jcomp))
        {
          moveTo(jcomp);
        }
        else
        {
          currentComponent.removeFocusListener(this);
          // When callBack is itself a component, focus moving to it or to one of its direct
          // children does not end editing, so the event is dropped.
          if (!(jcomp.equals(callBack) || callBack.equals(jcomp.getParent())))
          {
            callBack.focusLost(evt);
          }
        } // jcomp not direct edit
      } // jcomp is JComponent
    }

    /**
     * Detaches from the previous component before attaching to the new one, so only one component
     * is watched at a time.
     */
    private void moveTo(JComponent jcomp)
    {
      if (currentComponent != null)
        currentComponent.removeFocusListener(this);
      currentComponent = jcomp;
      jcomp.addFocusListener(this);
    }

    /**
     * The created instance is kept alive only by its registration as a focus listener on the
     * component.
     */
    public static void createListener(FocusListener cb, JComponent component)
    {
      new FollowingFocusListener(cb, component);
    }
  }

  /**
   * The text area fills the center; a language label is added on the east side only when the item
   * reports an edit language.
   */
  public DefaultDirectEditEditor(Presentation presentation, IDirectEditableItem item, boolean bNewElement,
      IHandler handler)
  {
    super(new BorderLayout());
    m_presentation = presentation;
    m_handler = handler;
    m_item = item;
    m_bNewElement = bNewElement;
    m_textArea = createTextArea();
    add(m_textArea, BorderLayout.CENTER);
    addLanguageLabel();
    m_destroyed = false;
  }

  protected void addLanguageLabel()
  {
    ALabel label = createLanguageLabel();
    if (label != null)
    {
      add(label, BorderLayout.EAST);
    }
  }

  /**
   * Returns null when the item has no edit language to show, so no label is added and getWidthEx
   * adds no label width.
   */
  protected ALabel createLanguageLabel()
  {
    Locale locale = m_item.getEditLanguageToShow();
    if (locale == null)
    {
      return null;
    }
    m_languageLabel = new ALabel(" (" + AAttrOccDrawer.getLanguageShortCut(locale) + ") ");
    m_languageLabel.setBackground(Color.LIGHT_GRAY);
    return m_languageLabel;
  }

  /**
   * Scales the handler's logical bounds by the pixel size of one logical unit, truncating to int;
   * with a factor of 1.5, x=10 and width=100 become x=15 and width=150. The result always reports
   * success.
   */
  public boolean startDirectEdit(DesignerPane pane, boolean bLanguageSwitchNeeded,
      DesignerMouseEvent mouseEvent)
  {
    m_bExitOnFocusLost = true;
    double dXZoomFactor = pane.convertLogUnitsToPixelX(1);
    double dYZoomFactor = pane.convertLogUnitsToPixelY(1);
    Rectangle bounds = m_handler.getBounds(m_item, pane.getAGraphics());
    m_originalBounds = new Rectangle((int) (bounds.getX() * dXZoomFactor),
        (int) (bounds.getY() * dYZoomFactor), (int) (bounds.getWidth() * dXZoomFactor),
        (int) (bounds.getHeight() * dYZoomFactor));

    IDirectEditValue value = m_presentation.getDirectEditHandler().getValue(m_item);
    m_strOldText = m_handler.valueToString(value);
    // Key bindings are installed before the text is loaded.
    registerKeyboardActions(m_textArea);

    // An HTMLDocument gets the HTML form with visible soft hyphens; any other document gets the
    // plain text.
    if (isHtmlSupported())
      m_textArea.setText(m_strOldText.getHTMLwithVisibleSoftHyphen());
    else
      m_textArea.setText(m_strOldText.getPlainText());

    AGuiHelper.adaptComponentOrientation(m_textArea);
    // Selecting everything lets the first keystroke replace the old text.
    m_textArea.selectAll();
    setEditorFont(m_handler.getFont(m_item));

    m_delegateMouseEvent = mouseEvent;
    // Sizing is queued on the event thread rather than done here.
    adaptBounds();
    setOpaque(true);
    // Together with isFocusable returning false, this keeps the panel itself from taking focus;
    // the text area receives it.
    setRequestFocusEnabled(false);
    setBorder(new LineBorder(Color.black));
    return true;
  }

  private DesignerMouseEvent m_delegateMouseEvent = null;

  /**
   * Converts the designer's mouse event into the text area's coordinate space and replays it as a
   * MOUSE_PRESSED on the text area, keeping time, modifiers, click count, popup flag and button.
   */
  private void dispatchMouseEvent(DesignerMouseEvent de)
  {
    Component textArea = m_textArea;
    Point point = de.getMouseEvent().getPoint();
    Component com = de.getMouseEvent().getComponent();
    SwingUtilities.convertPoint(com, point, textArea);
    MouseEvent event =
        SwingUtilities.convertMouseEvent(com, de.getMouseEvent(), textArea);
    textArea.dispatchEvent(
        new MouseEvent(event.getComponent(), MouseEvent.MOUSE_PRESSED, event.getWhen(),
            event.getModifiers(), event.getX(), event.getY(), event.getClickCount(),
            event.isPopupTrigger(), event.getButton()));

  }

  void setTextForTestOnly(String textForTestOnly)
  {
    m_textArea.setText(textForTestOnly);
  }

  /**
   * An AHtmlTextPane gets a default style with font, underline, strike-out, alignment and both
   * colors; other components only get a font size scaled by zoom.
   */
  protected void setEditorFont(AGraphicsFont font)
  {
    int alignment = getAlignment(m_handler.getAlignment(m_item));

    JTextComponent tc = getTextEditor();
    if (tc instanceof AHtmlTextPane)
    {
      ((AHtmlTextPane) tc).setDefaultStyle(font.getFont(), font.isUnderline(), font.isStrikeOut(), alignment,
          font.getColor(), font.getBkcolor());
    }
    else
    {
      Font textFont = m_handler.getFont(m_item).getFont();
      // Zoom has a floor of 100 percent; at zoom 150 a size-10 font becomes (int)(1.5*10)=15
      // before the screen conversion, while at zoom 50 it stays 10.
      int iZoomPercent = Math.max(100, getPresentation().getDesignerPane().getZoomFactor());
      float iFontSize = AGraphicsFont.logicalToScreenPixelsFontSize(
          (int) ((double) ((float) iZoomPercent / (float) 100) * textFont.getSize()));
      Font uiFont = textFont.deriveFont(iFontSize);
      tc.setFont(uiFont);
    }
  }

  /**
   * Maps LEFT, HORIZONTAL and RIGHT to the Swing paragraph constants; any other alignment yields
   * -1.
   */
  private static int getAlignment(Alignment al)
  {
    if (al.equals(Alignment.LEFT))
    {
      return StyleConstants.ALIGN_LEFT;
    }
    else if (al.equals(Alignment.HORIZONTAL))
    {
      return StyleConstants.ALIGN_CENTER;
    }
    else if (al.equals(Alignment.RIGHT))
    {
      return StyleConstants.ALIGN_RIGHT;
    }
    return -1;
  }

  /**
   * Set while a synchronous resize runs; a resize that finds it set while the panel is invalid
   * returns at once.
   */
  private boolean m_ignoreAdaptBounds = false;

  private void adaptBounds()
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        adaptBoundsSynchron();
      }
    });
  }

  /**
   * Clamps each dimension between this panel's own minimum and maximum sizes; with a maximum width
   * of 300 and a minimum of 50, 400 becomes 300 and 20 becomes 50.
   */
  private Dimension careForMinMaxSize(JComponent comp, Dimension dim)
  {
    int width = Math.max(Math.min(getMaximumSize().width, dim.width),
        getMinimumSize().width);
    int height = Math.max(Math.min(getMaximumSize().height, dim.height),
        getMinimumSize().height);
    dim = new Dimension(width, height);
    return dim;
  }

  /**
   * Sizes the panel in two passes: first to the preferred width with label and height, then, after
   * doLayout, again with the height measured from the laid-out text area, placing it by alignment.
   */
  private void adaptBoundsSynchron()
  {
    if (m_ignoreAdaptBounds && !isValid())
    {
      return;
    }
    m_ignoreAdaptBounds = true;

    // Off the event thread this only logs a stack trace and still resizes.
    if (!SwingUtilities.isEventDispatchThread())
    {
      ADebug.printStackTrace(new IllegalStateException("not in awt thread!"));
    }

    // The width without the language label is used for placement, so the label extends beyond the
    // aligned text edge.
    final int fw = getWidthEx(false);

    Rectangle r = getBounds();
    Rectangle p = new Rectangle(r);
    p.width = getWidthEx(true);
    p.height = getHeightEx();
    p.setSize(careForMinMaxSize(this, p.getSize()));
    setBounds(p);
    doLayout();

    final int fh = getHeightEx();
    int x = m_originalBounds.x;
    int y = m_originalBounds.y;

    Alignment al = m_handler.getAlignment(m_item);

    // LEFT keeps the original corner. HORIZONTAL centers both axes: original x=100, width=200 and
    // fw=80 give x=160. RIGHT aligns the right edge: the same numbers give x=220.
    if (al.equals(Alignment.LEFT))
    {
    }
    else if (al.equals(Alignment.HORIZONTAL))
    {
      x += (m_originalBounds.width - fw) / 2;
      y += (m_originalBounds.height - fh) / 2;
    }
    else if (al.equals(Alignment.RIGHT))
    {
      x = m_originalBounds.x + m_originalBounds.width - fw;
    }
    else
    {
      // Any other alignment only triggers an assertion and keeps the original corner.
      ADebug.Assert(false, "unerwartetes alignment: " + al);
    }
    int fw2 = getWidthEx(true);
    Dimension dim = careForMinMaxSize(this, new Dimension(fw2, fh));
    setBounds(x, y, dim.width, dim.height);

    m_ignoreAdaptBounds = false;
  }

  protected int getHeightEx()
  {
    return m_textArea.getPreferredSize().height;
  }

  /**
   * The text area's preferred width, plus the label width when asked for, with a floor of 20
   * pixels plus 4; width 10 gives 24, and width 100 with a 30-pixel label gives 134.
   */
  protected int getWidthEx(boolean withLanguageLabel)
  {
    Dimension dim = m_textArea.getPreferredSize();
    if (m_languageLabel != null && withLanguageLabel)
      dim.width += m_languageLabel.getPreferredSize().width;

    // at least 20 pixels wide, plus 4 pixels
    return Math.max(dim.width, 20) + 4;
  }

  public JComponent getComponent()
  {
    return this;
  }

  /**
   * The environment controller builds the component from the handler, the item and the maximum
   * text length.
   */
  protected IStyledDocumentEditorComponent createTextComponentInternal(int maxTextLength)
  {
    return getPresentation().getDesignerDocument()
        .getEnvironmentController()
        .createStyledDocumentEditorComponent(getHandler(), getItem(), maxTextLength);
  }

  protected JTextComponent getTextEditor()
  {
    return m_styledDocumentEditor.getTextEditor();
  }

  /**
   * The HTML pane's zoom factor is at least 1.0: zoom 0 or 80 gives 1.0, zoom 200 gives 2.0. This
   * panel listens to the document and focus of the component; destroy() removes both listeners.
   */
  protected JTextComponent createTextArea()
  {
    int iMaxTextLength = m_handler.getMaxTextLength(m_item);
    m_styledDocumentEditor = createTextComponentInternal(iMaxTextLength);
    JTextComponent tc = m_styledDocumentEditor.getTextEditor();

    if (tc instanceof AHtmlTextPane)
    {
      double dZoomFactor = Math.max(1.0, m_presentation.getDesignerPane().getZoomFactor() / 100.0);

      // avoid Exceptions in m_styledDocumentEditor.getTextEditor when ZoomFactor is 0
      ((AHtmlTextPane) tc).setFontZoomFactor(dZoomFactor);
    }

    tc.getDocument().addDocumentListener(this);
    tc.addFocusListener(this);
    return tc;
  }

  /**
   * Each of the three document events queues the same deferred resize.
   */
  public void removeUpdate(final DocumentEvent e)
  {
    adaptBounds();
  }

  public void insertUpdate(final DocumentEvent e)
  {
    adaptBounds();
  }

  public void changedUpdate(final DocumentEvent e)
  {
    adaptBounds();
  }

  public void focusGained(FocusEvent e)
  {
  }

  /**
   * Requires an AHtmlTextPane; the cast fails for any other component. The action map ties the two
   * editing ids to finish and cancel, while the input map chooses the keys.
   */
  protected void registerStandardActions(JTextComponent textEdit)
  {
    AHtmlTextPane textEdit_ = (AHtmlTextPane) textEdit;
    textEdit_.setInsertParagraphMode(new ANewLineHandler(false, textEdit_));


    registerNewLineInputMapEntries(textEdit_);

    textEdit_.getActionMap().put(FINISH_EDITING_ID, new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        finish();
      }
    });
    textEdit_.getActionMap().put(CANCEL_EDITING_ID, new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancel();
      }
    });
  }

  /**
   * Register the key stroke that finishes editing according to the newLineMode
   * of the editor, and Escape for cancelling. In undefined mode only Escape is
   * registered.
   */
  private static void registerNewLineInputMapEntries(AHtmlTextPane textEdit_)
  {
    KeyStroke newLineKeyStroke = null;
    INewLineHandler.ANewlineType newLineMode = textEdit_.getNewLineMode();
    // In PRESSED_ENTER mode Ctrl+Enter finishes, built from the enum's string form; any other
    // defined mode finishes on plain Enter.
    switch (newLineMode)
    {
    case PRESSED_ENTER:
      newLineKeyStroke =
          KeyStroke.getKeyStroke(INewLineHandler.ANewlineType.PRESSED_CTRL_ENTER.toString());
      break;
    case UNDEFINED_ENTER:
      textEdit_.getInputMap().put(KeyStroke.getKeyStroke("pressed ESCAPE"), CANCEL_EDITING_ID);
      return;
    default:
      newLineKeyStroke = KeyStroke.getKeyStroke(INewLineHandler.ANewlineType.PRESSED_ENTER.toString());
      break;
    }
    textEdit_.getInputMap().put(newLineKeyStroke, FINISH_EDITING_ID);
    textEdit_.getInputMap().put(KeyStroke.getKeyStroke("pressed ESCAPE"), CANCEL_EDITING_ID);

  }

  /**
   * Temporary losses, a disabled exit flag and a destroyed editor are ignored. Focus moving into a
   * cell-editor part hands tracking to a FollowingFocusListener, which calls this method again
   * once focus leaves those parts.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.isTemporary() || !m_bExitOnFocusLost || isDestroyed())
    {
      return;
    }
    Component opposite = e.getOppositeComponent();
    if (opposite instanceof JComponent && isExtendedEditor((JComponent) opposite))
    {
      FollowingFocusListener.createListener(this, (JComponent) opposite);
      return;
    }

    finish();
  }

  /**
   * Only a client property equal to Boolean.TRUE counts; a missing or other value does not.
   */
  private static boolean isExtendedEditor(JComponent someComp)
  {
    return Boolean.TRUE.equals(
        someComp.getClientProperty("ATableControl.isPartOfCellEditor"));
  }

  /**
   * Returns null if the presentation or its designer document is missing.
   */
  private IEnvironmentController getDesignerEnvironment()
  {
    if (m_presentation == null)
    {
      return null;
    }
    DesignerDocument designerDocument = m_presentation.getDesignerDocument();
    if (designerDocument == null)
    {
      return null;
    }
    return designerDocument.getEnvironmentController();
  }

  /**
   * For an HTML pane the bindings come from the action and input maps. Other components get
   * Ctrl+Enter for a CRLF line break, Escape for cancel and Enter for finish, and both kinds then
   * get the key suppression below.
   */
  protected void registerKeyboardActions(JTextComponent tf)
  {

    if (tf instanceof AHtmlTextPane)
    {
      registerStandardActions(tf);
    }
    else
    {
      tf.registerKeyboardAction(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          insertLineBreak();
        }
      }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, OperatingSystemHelper.getInputEventCtrlMask()),
          JComponent.WHEN_FOCUSED);
      tf.registerKeyboardAction(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          cancel();
        }
      }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
      tf.registerKeyboardAction(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          finish();
        }
      }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
    }
    unregisterUnwantedKeyboardActions(tf);
  }

  /**
   * Binding F1, Help, Ctrl+Z and Ctrl+Y to empty actions makes the text component consume these
   * keys while it has focus, so they trigger nothing.
   */
  protected final static void unregisterUnwantedKeyboardActions(JTextComponent tf)
  {
    tf.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // ignore this action
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
        JComponent.WHEN_FOCUSED);
    tf.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // ignore this action
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0), JComponent.WHEN_FOCUSED);
    tf.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // ignore this action
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_Z, OperatingSystemHelper.getInputEventCtrlDownMask()),
        JComponent.WHEN_FOCUSED);
    tf.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // ignore this action
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_Y, OperatingSystemHelper.getInputEventCtrlDownMask()),
        JComponent.WHEN_FOCUSED);
  }

  /**
   * Only for existing elements Ctrl+Z restores the old text; the same keystroke is bound, so
   * calling this after the suppression above replaces the empty action.
   */
  protected final void registerUndoAction(JTextComponent tf)
  {
    if (!m_bNewElement)
    {
      tf.registerKeyboardAction(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          undo();
        }
      }, KeyStroke.getKeyStroke(KeyEvent.VK_Z, OperatingSystemHelper.getInputEventCtrlDownMask()),
          JComponent.WHEN_FOCUSED);
    }
  }

  /**
   * HTML handling is chosen by the document type alone, as in startDirectEdit.
   */
  private boolean isHtmlSupported()
  {
    Document doc = m_textArea.getDocument();
    boolean hasHTMLDocument = doc instanceof HTMLDocument;
    return hasHTMLDocument;
  }

  /**
   * Reloads the text captured at start in the same format and selects it all; for a new element it
   * does nothing.
   */
  protected void undo()
  {
    if (!m_bNewElement)
    {
      String strText =
          isHtmlSupported() ? m_strOldText.getHTMLwithVisibleSoftHyphen() : m_strOldText.getPlainText();
      m_textArea.setText(strText);
      m_textArea.selectAll();
    }
  }

  /**
   * Editing ends only through the pane's direct-edit controller; this class reports the request.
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
   * Marks the editor destroyed, so later focus losses are ignored, and stops the styled-document
   * editor component.
   */
  public void destroy(boolean withCommit)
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

  ///////////////////////////////////////////
  //                Handler                //
  ///////////////////////////////////////////
  public static interface IHandler
  {
    /**
     * Produces the styled text loaded at start and restored by undo.
     */
    public AStyledDocument valueToString(IDirectEditValue value);

    /**
     * Builds the value returned by getValue when no existing element is reused.
     */
    public IDirectEditValue stringToValue(AStyledDocument strValue);

    /**
     * Passed to the environment controller when the text component is created.
     */
    public int getMaxTextLength(IDirectEditableItem item);

    public AGraphicsFont getFont(IDirectEditableItem item);

    public boolean allowCharacterFormatting(IDirectEditableItem item);

    public boolean allowParagraphFormatting(IDirectEditableItem item);

    public boolean displayCharacterFormatting(IDirectEditableItem item);

    public boolean allowParagraphAlignment(IDirectEditableItem item);

    public boolean isSingleLine(IDirectEditableItem item);

    /**
     * Bounds in logical units; startDirectEdit scales them to pixels.
     */
    public Rectangle getBounds(IDirectEditableItem item, AGraphics graphics);

    /**
     * Drives both the placement in adaptBoundsSynchron and the paragraph alignment of the HTML
     * pane.
     */
    public Alignment getAlignment(IDirectEditableItem item);

    /**
     * Checked only for non-empty plain text; when true, getElementToReuse supplies the value.
     */
    public boolean canReuseElement(IDirectEditableItem item, boolean newElement, AStyledDocument strText);

    public IDirectEditValue getElementToReuse(IDirectEditableItem item, AStyledDocument strText);

    public boolean allowResetFormat();

    public String getFontStyleName();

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

  protected void setExitOnFocusLost(boolean bExitOnFocusLost)
  {
    m_bExitOnFocusLost = bExitOnFocusLost;
  }

  /**
   * The panel never takes focus itself; requestFocus sends it to the text area through the
   * environment controller and turns exit on focus loss back on.
   */
  public boolean isFocusable()
  {
    return false;
  }

  public void requestFocus()
  {
    if (m_textArea != null)
    {
      m_bExitOnFocusLost = true;
      getDesignerEnvironment().setFocus(m_textArea);
    }
  }

  /**
   * Replaces the selection with a CR LF pair, used by the Ctrl+Enter binding on non-HTML
   * components.
   */
  private void insertLineBreak()
  {
    m_textArea.replaceSelection("\r\n");
  }

  public IDirectEditValue getValue()
  {
    AStyledDocument strNewText = getText();

    // Empty plain text always goes through stringToValue, never the reuse path.
    if (strNewText.getPlainText().length() > 0 && (m_handler.canReuseElement(m_item, m_bNewElement, strNewText)))
    {
      // Exit on focus loss is off during the lookup, so a focus loss during that call does not
      // finish editing.
      m_bExitOnFocusLost = false;
      IDirectEditValue strElementToReuse = m_handler.getElementToReuse(m_item, strNewText);
      m_bExitOnFocusLost = true;
      return strElementToReuse;
    }
    else
    {
      return m_handler.stringToValue(strNewText);
    }
  }

  /**
   * Detaches the document and focus listeners; unlike destroy(boolean), it does not stop the
   * editor component.
   */
  public void destroy()
  {
    m_destroyed = true;
    m_textArea.getDocument().removeDocumentListener(this);
    m_textArea.removeFocusListener(this);
  }

  /**
   * Returns the empty document when there is no text area, the document has no root elements, or
   * the writer finds no styled root.
   */
  protected AStyledDocument getText()
  {
    if (m_textArea != null && m_textArea.getDocument().getRootElements() != null)
    {
      final AStyledElement rootElementStyled =
          getStyledDocumentWriter().getStyledDocumentRoot(m_textArea.getDocument());
      if (rootElementStyled == null)
      {
        return AStyledDocumentHelper.getEmptyDocument();
      }
      return new AStyledDocument(rootElementStyled);
    }
    else
    {
      return AStyledDocumentHelper.getEmptyDocument();
    }
  }

  /**
   * Creates a new writer on every call.
   */
  protected AStyledDocumentWriter getStyledDocumentWriter()
  {
    return new AStyledDocumentWriter(null, true);
  }

  protected IDirectEditableItem getItem()
  {
    return m_item;
  }

  private final Presentation m_presentation;
  private final IDirectEditableItem m_item;
  private final IHandler m_handler;
  private final boolean m_bNewElement;
  private boolean m_destroyed;
  protected ALabel m_languageLabel;

  private IStyledDocumentEditorComponent m_styledDocumentEditor;
  /**
   * When false, focusLost does not finish editing; startDirectEdit, requestFocus and getValue set
   * it back to true.
   */
  protected boolean m_bExitOnFocusLost;
  private JTextComponent m_textArea;
  /**
   * The item's bounds in pixels, captured once in startDirectEdit and used as the anchor for every
   * resize.
   */
  protected Rectangle m_originalBounds;
  /**
   * The styled text at start of editing, used by undo.
   */
  private AStyledDocument m_strOldText;

  public final static String SEARCH_OBJECT_ID = "searchObjectsCommand";
  /**
   * Keys shared by the action map and the input map to tie keystrokes to finish and cancel.
   */
  public final static String FINISH_EDITING_ID = "FINISH_EDITING_COMMAND";
  public final static String CANCEL_EDITING_ID = "CANCEL_EDITING_COMMAND";

}
