/*
 * Edits a table cell through a text field paired with a browse button, plus an upload button when
 * a DMS icon is given. isCellEditable decides from the mouse position whether a click hit a button
 * area, using distances from the cell's right border that are measured once from a rendered cell
 * and shared by all instances. It also records in m_startedOverMouse whether the edit began with a
 * mouse event. getTableCellEditorComponent reads that flag, builds a fresh text field and button
 * wrapper for every edit, and stores it in m_button, which getCellEditorValue later reads. The
 * button listeners ask the ABrowseValue for a new text and then stop editing through the table's
 * control.
 */
package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.ABrowseButtonWithoutDots;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ABrowseButtonUI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Diese Klasse implementiert einen TableCellEditor, der aus einem
 * ATextField und einem ATextBrowseButton zusammengesetzt ist.
 */
public class ABrowseEditor extends ABaseEditor implements TableCellEditor {

  /**
   * Runs the value's browse action. A non-null result is written into the text field and may first
   * trigger a length warning. Editing is stopped whether or not a string came back. The table must
   * be an ABaseTable for the cast below.
   */
  private class MyListener implements ActionListener {

    private final JTable m_table;
    private final ABrowseValue m_browseValue;
    private final ALimitedTextField m_text;

    MyListener(JTable table, ABrowseValue browseValue, ALimitedTextField text) {
      m_table = table;
      m_browseValue = browseValue;
      m_text = text;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      String s = m_browseValue.onButtonClick();
      if (s != null) {
        // Example: with m_maxTextFieldLength 20, a 25-character result shows the message with "20"
        // filled in, and the text is then still passed to setText.
        if (s.length() > m_maxTextFieldLength) {
          IResourceBundle bundle = AControlBundle.getBundle(ALocale.getInterfaceLocale(null));
          AOptionPane.showConfirmDialogEx(m_text, bundle.getString("ID_BROWSE_EDITOR_LENGTH_ERROR.DBT"),
              bundle.formatString("ID_BROWSE_EDITOR_LENGTH_ERROR.ERR",
                  new String[] { Integer.toString(m_maxTextFieldLength) }), 10);

        }

        m_text.setText(s);
      }
      ((ABaseTable) m_table).getControl().stopCellEditing();
    }
  }

  /**
   * Same flow as MyListener, but for the upload button. It uses onDMSClick and does no length
   * check.
   */
  private class MyDMSListener implements ActionListener {
    private final JTable m_table;
    private final ABrowseValue m_browseValue;
    private final ALimitedTextField m_text;

    MyDMSListener(JTable table, ABrowseValue browseValue, ALimitedTextField text) {
      m_table = table;
      m_browseValue = browseValue;
      m_text = text;
    }

    public void actionPerformed(ActionEvent e) {
      String s = m_browseValue.onDMSClick();
      if (s != null) {
        m_text.setText(s);
      }
      ((ABaseTable) m_table).getControl().stopCellEditing();
    }

  }
  
  /*
   * Tab auf dem TextFeld soll zum Browse-Button fuehren
   */
  protected class ATextBrowseButtonForTable extends ATextBrowseButton {
    /**
     * Set by the editor when an edit did not start from a mouse event. The first focused key
     * binding other than F2 then replaces the field's content with the typed character.
     */
    private boolean m_nextKeyEventClearsTextField = false;
    private JTable m_table;
    private static final String SELECT_BROWSE_BUTTON = "selectBrowseButton";
    private static final String SELECT_TEXT_FIELD = "selectTextField";
    private static final String EXECUTE_ACTION = "executeAction";

    /**
     * Used when the editor has a DMS icon. init then also binds keys on getUploadButton(), so that
     * button must exist for this constructor.
     */
    public ATextBrowseButtonForTable(JTable table, ATextField textField, Icon icon) {
      super(textField, icon);
      init(table);
      setBackground(textField.getBackground());
    }

    @Override
    protected void initializeBrowseButton() {
      m_browseButton = new ABrowseButtonWithoutDots();
    }

    public ATextBrowseButtonForTable(JTable table, ATextField textField) {
      super(textField);
      init(table);
      setBackground(textField.getBackground());
    }
    
    /**
     * Keeps the panel background equal to the text field's after a look-and-feel change. The null
     * check covers calls made before a text field exists.
     */
    public void updateUI () {
      super.updateUI();
      if (getTextField() != null)
        setBackground(getTextField().getBackground());
    }

    /**
     * Tab in the text field moves focus to the browse button, and Shift+Tab on a button moves it
     * back. Enter on the browse button runs its action, and Enter in the text field ends the edit.
     * The client property marks the buttons as living inside a table editor.
     */
    private void init(JTable table) {
      
      m_table = table;
      
      // Zuerst die Actions auf den Buttons definieren
      getTextField().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0, false),
          SELECT_BROWSE_BUTTON);
      getBrowseButton().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK, false),
          SELECT_TEXT_FIELD);
      getBrowseButton().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
          EXECUTE_ACTION);
      if (m_dmsIcon != null) {
        getUploadButton().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK, false),
            SELECT_TEXT_FIELD);
        getUploadButton().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
            EXECUTE_ACTION);
      }
      getTextField().getActionMap().put(SELECT_BROWSE_BUTTON, new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          getBrowseButton().requestFocusInWindow();
        }
      });
      getBrowseButton().getActionMap().put(SELECT_TEXT_FIELD, new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          getTextField().requestFocusInWindow();
        }
      });
      getBrowseButton().getActionMap().put(EXECUTE_ACTION, new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          // Calls the first registered listener with a null event. MyListener ignores the event
          // argument, and getTableCellEditorComponent adds it right after building this wrapper.
          getBrowseButton().getActionListeners()[0].actionPerformed(null); 
        }
      });
      getTextField().addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          
          // Ends the edit through the outer editor, then hands focus back to the table so keyboard
          // navigation continues there.
          ABrowseEditor.this.stopCellEditing();
          m_table.requestFocus();
        }
      });
      getBrowseButton().putClientProperty(ABrowseButtonUI.ACTS_AS_TABLE_EDITOR, "true");
      if (m_dmsIcon != null)
        getUploadButton().putClientProperty(ABrowseButtonUI.ACTS_AS_TABLE_EDITOR, "true");

    }
    public void setNextKeyEventClearsTextField (boolean nextKeyEventClearTextField) {
      m_nextKeyEventClearsTextField = nextKeyEventClearTextField;
    }
    
    /**
     * With a DMS icon, every key binding on this panel is refused. Otherwise the first focused key
     * after a keyboard-started edit overwrites the field. Example: typing "a" on a selected cell
     * starts editing and leaves "a" as the only text, while F2 keeps the existing text. The flag
     * is cleared after any focused key, so only one key is affected.
     */
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
        int condition, boolean pressed) {
      if (m_dmsIcon != null)
        return false;
      if (condition == WHEN_FOCUSED) {
        if (m_nextKeyEventClearsTextField && ks.getKeyCode() != KeyEvent.VK_F2) {
          // m_button is the outer editor's current wrapper, which is this instance once
          // getTableCellEditorComponent has stored it.
          m_button.getTextField().setText("");
          if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
            m_button.getTextField().setText(Character.toString(e.getKeyChar()));
          getTextField().requestFocusInWindow();
        }
        
        m_nextKeyEventClearsTextField = false;
      }
      return super.processKeyBinding(ks, e, condition, pressed);
    }
  }

  /**
   * Replaced on every getTableCellEditorComponent call; getCellEditorValue reads the text from it,
   * so it must be set before the value is requested.
   */
  protected ATextBrowseButtonForTable m_button;
  /**
   * True when a mouse event reached the end of isCellEditable without hitting a button check, and
   * false after any non-mouse event. A true value stops the new editor from clearing the text on
   * the first key.
   */
  protected boolean m_startedOverMouse = false;
  private Icon m_dmsIcon;
  
  /**
   * Static, so the button distances are measured once from the first matching rendered cell and
   * then reused for all tables and editor instances. The single-button and the two-button layouts
   * each have their own flag.
   */
  private static boolean g_distancesInitialized = false;
  private static boolean g_singleDistancesInitialized = false;
  private static int g_singleBrowseButtonDistanceFromRightCellBorder;
  private static int g_browseButtonDistanceFromRightCellBorder;
  private static int g_uploadButtonDistanceFromRightCellBorder;
  
  /**
   * Integer.MAX_VALUE means no effective limit, so the length warning in MyListener never fires.
   */
  protected int m_maxTextFieldLength = Integer.MAX_VALUE;

  /**
   * Mouse clicks outside the button areas need a double click to start editing.
   */
  public ABrowseEditor() {
    setClickCountToStart(2);
  }

  public ABrowseEditor(int maxLength) {
    this();
    m_maxTextFieldLength = maxLength;
  }

  public ABrowseEditor(Icon dmsIcon, int maxLength) {
    this(maxLength);
    m_dmsIcon = dmsIcon;
  }

  /**
   * Popup-trigger clicks never start editing. For a browse-button renderer, a click inside the
   * browse or upload area starts editing at once, and any other click needs m_clickCountToStart
   * clicks. Clicks on other renderers, or outside any column, and all non-mouse events return
   * true.
   */
  public boolean isCellEditable(EventObject evtObj) {
    if (evtObj instanceof MouseEvent) {
      MouseEvent evt = (MouseEvent) evtObj;
      Point pos = evt.getPoint();
  
      if (evt.isPopupTrigger()) {
        return false;
      } else {
        // The event source must be an ABaseTable.
        ABaseTable baseTable = (ABaseTable) evt.getSource();
        int row = baseTable.rowAtPoint(new Point(evt.getX(), evt.getY()));
        int col = baseTable.columnAtPoint(new Point(evt.getX(), evt.getY()));

        if (col != -1) {
          TableCellRenderer renderer = baseTable.getCellRenderer(row, col);
          Object value = baseTable.getValueAt(row, col);
    
          // The renderer component is asked for its selected and focused form only to read its
          // button bounds.
          Component c = renderer.getTableCellRendererComponent(baseTable, value, true, true, row, col);
          if (c instanceof ATextBrowseButton) {
            ATextBrowseButton brbt = (ATextBrowseButton) c;
            if (!g_singleDistancesInitialized && brbt.getUploadButton() == null) {
              Rectangle browseButtonBounds = brbt.getBrowseButton().getBounds();
              Rectangle cellRect = baseTable.getCellRect(row, col, false);
              // Distance equals cell width minus the button's x inside the renderer. Example: a
              // cell 200 wide with the button at x 180 gives 20.
              g_singleBrowseButtonDistanceFromRightCellBorder = (int)(cellRect.getWidth() - (int)browseButtonBounds.getX());
              g_singleDistancesInitialized = true;
            }
            if (!g_distancesInitialized && brbt.getUploadButton() != null) {
              Rectangle browseButtonBounds = brbt.getBrowseButton().getBounds();
              Rectangle cellRect = baseTable.getCellRect(row, col, false);
              g_browseButtonDistanceFromRightCellBorder = (int)(cellRect.getWidth() - (int)browseButtonBounds.getX());
              Rectangle uploadButtonBounds = brbt.getUploadButton().getBounds();
              g_uploadButtonDistanceFromRightCellBorder = (int)(cellRect.getWidth() - (int)uploadButtonBounds.getX());
              g_distancesInitialized = true;
            }
            // A single click on the browse area is enough; the click count matters only outside
            // the button areas.
            if (
                (checkEditingAllowed(brbt.getBrowseButton().getBounds(), baseTable.getCellRect(row, col, false), true, brbt.getUploadButton() != null, pos))
                )
              return true;
            else
            if (m_dmsIcon != null) {
              ABrowseButton uploadButton = brbt.getUploadButton();
              if (uploadButton != null) {
                if (checkEditingAllowed(uploadButton.getBounds(), baseTable.getCellRect(row, col, false), false, true, pos))
                  return true;
              }
              return (evt.getClickCount() >= m_clickCountToStart);
            }
            else {
              return (evt.getClickCount() >= m_clickCountToStart);
            }
          }
        }
        m_startedOverMouse = true;
      }
    }
    else
      m_startedOverMouse = false;

    return true;
  }
  
  /**
   * Picks the distance for the upload button, the browse button next to an upload button, or a
   * lone browse button. It then shifts the cell rectangle right by width minus distance and down
   * by the button's y. Example: a cell at x 100 with width 200 and distance 20 moves to x 280, so
   * a click at x 290 counts. The passed rectangle is modified, so callers hand in a fresh
   * getCellRect result.
   */
  private static boolean checkEditingAllowed(Rectangle buttonBounds, Rectangle cellRectangle, boolean isBrowse, boolean isUploadVisible, Point mousePos) {
    int distance = g_singleBrowseButtonDistanceFromRightCellBorder;
    if (isBrowse) {
      if (isUploadVisible)
        distance = g_browseButtonDistanceFromRightCellBorder;
    }
    else {
      distance = g_uploadButtonDistanceFromRightCellBorder;
    }
    cellRectangle.translate(cellRectangle.width - distance, buttonBounds.y);
    return (cellRectangle.contains(mousePos));
  }

  /**
   * The value must be an ABrowseValue. Without a DMS icon, the field starts from getValue() and
   * clears on the first key unless the edit began with the mouse. With an icon, it starts from
   * getTextForRendering() and never clears.
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {

    final ABrowseValue browseValue = (ABrowseValue) value;
    final ALimitedTextField text = m_dmsIcon == null ?  
                                    new MyTableEditorTextField(browseValue, m_maxTextFieldLength) :
                                    new MyTableEditorTextField(browseValue.getTextForRendering(), m_maxTextFieldLength);
    
    adaptComponentOrientation(table, col, text);
    text.setFont(browseValue.getFont());

    if (m_dmsIcon != null)
      m_button = new ATextBrowseButtonForTable(table, text, m_dmsIcon);
    else {
      m_button = new ATextBrowseButtonForTable(table, text);
      m_button.setNextKeyEventClearsTextField(! m_startedOverMouse);
    }
    text.setEditable(browseValue.isTextFieldEditable());

    m_button.getBrowseButton().addActionListener(new MyListener(table, browseValue, text));
    
    if (m_dmsIcon != null) {
      m_button.getUploadButton().addActionListener(new MyDMSListener(table, browseValue, text));
    }

    m_button.getBrowseButton().setBorder(getBrowseButtonBorder());
    if (m_dmsIcon != null)
      m_button.getUploadButton().setBorder(getBrowseButtonBorder());
    text.setBorder(getTextFieldBorder());
    // Registers the text field and every button, so focus loss in any of them goes through the
    // table control manager.
    ATableControlManager.registerFocusLostHandler(text, table);
    ATableControlManager.registerFocusLostHandler(m_button.getBrowseButton(), table);
    if (m_dmsIcon != null)
      ATableControlManager.registerFocusLostHandler(m_button.getUploadButton(), table);
    // Preselection failures are only printed, so the editor is still returned.
    try {
      AHighlightHelper.preSelectTextInEditor(text, browseValue);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return m_button;
  }

  /**
   * Returns the plain text as a String, not an ABrowseValue.
   */
  public Object getCellEditorValue() {
    return m_button.getTextField().getText();
  }
  
  public boolean shouldSelectCell(EventObject evtObj) {
    return true;
  }

  protected APanelBorder getBrowseButtonBorder() {
    return new APanelBorder(true, false, false, false, ALookAndFeel.getControlShadow());
  }
  
  protected APanelBorder getTextFieldBorder() {
    return new APanelBorder(false, false, true, false, ALookAndFeel.getControlShadow());
  }

  protected static class MyTableEditorTextField extends ALimitedTextField {

    public MyTableEditorTextField(ABrowseValue browseValue, int maxLength) {
      // The value's getValue() must be a String, or the cast fails.
      super((String) browseValue.getValue(), maxLength);
    }

    public MyTableEditorTextField(String text, int maxLength) {
      super(text, maxLength);
    }

  }
}
