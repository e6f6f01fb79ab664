/*
 * Shows connection types as a seven-column table of source symbol, type, target symbol, direction,
 * a one-character shortcut, visibility and default, with each row read from the info provider's
 * collection in iteration order. Space toggles visibility and Delete clears the shortcut of the
 * selected row, both by writing through the table model. A popup on the visibility column sets
 * visibility on every provider entry at once and then notifies the wizard. The shortcut column
 * gets a text field that keeps only the last typed character.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ACxnInfoHolder;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ASymbolDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class AConnectionTypeTable extends AMatrixTable {

  /**
   * Each index is the one before plus one, so the columns run 0 to 6 and COL_DEFAULT_CXN is 6.
   */
  static final int COL_SOURCE_SYMBOL = 0;
  static final int COL_CXN_TYPE = COL_SOURCE_SYMBOL + 1;
  static final int COL_TARGET_SYMBOL = COL_CXN_TYPE + 1;
  static final int COL_DIRECTION = COL_TARGET_SYMBOL + 1;
  static final int COL_SHORTCUT = COL_DIRECTION + 1;
  static final int COL_VISIBILITY = COL_SHORTCUT + 1;
  static final int COL_DEFAULT_CXN = COL_VISIBILITY + 1;
  private ACxnTypeTableModel m_model;

  public AConnectionTypeTable(AMatrixContainer matrixContainer, ICxnInfoProvider provider) {
    super(matrixContainer, provider, true);
    init();
  }

  private ICxnInfoProvider getCxnInfoProvider() {
    return (ICxnInfoProvider) getInfoProvider();
  }

  protected TableModel initModel() {
    m_model = new ACxnTypeTableModel(this);
    return m_model;
  }

  /**
   * A separator goes under a row only when the info at that row reports itself as the last one.
   */
  protected boolean drawSeparatorAt(int row) {
    return getInfoAt(row).isLastCxnInfo();
  }

  protected void initKeyboardActions() {
    addKeyListener(new ATableKeyHandler(this));

    // Binding to WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the key work even when a child component
    // inside the table holds focus.
    registerKeyboardAction(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        changeState();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
            WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

    registerKeyboardAction(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        deleteShortcut();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
            WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  }

  protected void initRenderer() {
    setRenderer(COL_SOURCE_SYMBOL, ASymbolDataProvider.class);
    setRenderer(COL_CXN_TYPE, ACxnInfoHolder.class, getCxnInfoProvider());
    setRenderer(COL_TARGET_SYMBOL, ASymbolDataProvider.class);
    setRenderer(COL_DIRECTION, Icon.class);
    setRenderer(COL_SHORTCUT, String.class);
    setRenderer(COL_VISIBILITY, Boolean.class,
            createCheckAllUncheckAllPopupTrigger(this, getBundle(), getCxnInfoProvider()));
  }

  private IMatrixTablePopupTrigger createCheckAllUncheckAllPopupTrigger(final AMatrixTable table,
          final IResourceBundle bundle, final ICxnInfoProvider cxnInfoProvider) {
    // The trigger builds a new menu on each popup request, so the actions always see the
    // provider's current entries.
    return new IMatrixTablePopupTrigger() {
      public void triggerPopup(MouseEvent event) {
        APopupMenu menu = new APopupMenu("");

        AbstractAction selectAllAction = new AbstractAction() {
          public void actionPerformed(ActionEvent e) {

            for (ACxnInfo cxnInfo : (Collection<ACxnInfo>) (Collection) cxnInfoProvider.getCxnInfos()) {
              cxnInfo.setVisible(true);
            }
            // Visibility is changed directly on the infos and not through the table model, so the
            // wizard must be told explicitly afterwards.
            getMatrixContainer().getWizard().fireVisibleCxnTypesChanged();
          }
        };
        AbstractAction deselectAllAction = new AbstractAction() {
          public void actionPerformed(ActionEvent e) {
            for (ACxnInfo cxnInfo : (Collection<ACxnInfo>) (Collection) cxnInfoProvider.getCxnInfos()) {
              cxnInfo.setVisible(false);
              // Hiding an entry also drops its default flag, so no hidden type stays marked as
              // default.
              if (cxnInfo.isDefaultCxnInfo()) {
                cxnInfo.setDefault(false, true);
              }
            }
            getMatrixContainer().getWizard().fireVisibleCxnTypesChanged();
          }
        };

        AMenuItem selectItem = createMenuItem(bundle, "ID_MATRIX_WIZARD.SELECT_ALL", selectAllAction);
        AMenuItem deselectItem = createMenuItem(bundle, "ID_MATRIX_WIZARD.DESELECT_ALL", deselectAllAction);

        menu.add(selectItem);
        menu.add(deselectItem);

        // The menu opens at the mouse position, given relative to the table.
        menu.show(table, event.getX(), event.getY());
      }
    };
  }

  private static AMenuItem createMenuItem(IResourceBundle bundle, String sCaptionID, AbstractAction action) {
    AMenuItem menuItem = new AMenuItem(action);
    // Caption and mnemonic share one key, for example "ID_MATRIX_WIZARD.SELECT_ALL.DBI".
    menuItem.setText(bundle.getString(sCaptionID + ".DBI"));
    menuItem.setMnemonic(bundle.getMnemonic(sCaptionID + ".DBI"));
    return menuItem;
  }

  @Override
  protected void initEditors() {
  }

  protected void initColumnModel() {
    initShortcutColumn();
    TableColumn colDirection = getColumnModel().getColumn(COL_DIRECTION);
    // Direction, visibility and default are capped at 60 pixels, and the shortcut column at 30.
    colDirection.setMaxWidth(60);
    TableColumn colVisibility = getColumnModel().getColumn(COL_VISIBILITY);
    colVisibility.setMaxWidth(60);
    TableColumn colDefault = getColumnModel().getColumn(COL_DEFAULT_CXN);
    colDefault.setMaxWidth(60);
  }

  private void initShortcutColumn() {
    TableColumn colShortcut = getColumnModel().getColumn(COL_SHORTCUT);
    colShortcut.setCellEditor(new DefaultCellEditor(new ALegendField()));
    colShortcut.setMaxWidth(30);
  }

  private void changeState() {
    int row = getSelectedRow();
    // getSelectedRow() gives -1 when nothing is selected, and then the key press does nothing.
    if (row != -1) {
      ACxnInfo cxnInfo = getInfoAt(row);
      // toggle the visibility of the selected row
      m_model.selectCxnTypeInTable(!cxnInfo.isVisible(), row, COL_VISIBILITY);
    }
  }

  private void deleteShortcut() {
    // Writing an empty string through the model clears the shortcut shown in the selected row.
    m_model.selectCxnTypeInTable("", getSelectedRow(), COL_SHORTCUT);
  }

  static public class ALegendField extends JTextField {
    public ALegendField() {
      super();
      try {
        setDocument(new PlainDocument() {
          // Every insert goes to offset 0, and then everything after the first character is
          // removed. Typing "b" over "a" gives "ba", then remove(1, 1) leaves "b", so the newest
          // character replaces the old one.
          public void insertString(int offset, String newString, AttributeSet attr) throws BadLocationException {
            super.insertString(0, newString, attr);
            if (getLength() > 1) {
              remove(1, getLength() - 1);
            }
          }
        });
      } catch (Throwable ex) {
        // The throwable is passed on unchanged, without being wrapped.
        throw sneakyThrow(ex);
      }
    }

    @SuppressWarnings("all")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw(T) thrown;
    }
  }

  /**
   * Walks the provider's collection, counting elements until the count equals row. With three
   * infos, row 2 gives the third; row 3 or higher, or any negative row, runs off the end and gives
   * null.
   */
  protected ACxnInfo getInfoAt(int row) {
    Iterator infoIt = (Iterator) getCxnInfos().iterator();
    int cl = 0;
    ACxnInfo cxnInfo;
    while (true) {
      if (infoIt.hasNext()) {
        cxnInfo = (ACxnInfo) infoIt.next();
        if (cl != row) {
          ++cl;
          continue;
        }
        break;
      }
      cxnInfo = null;
      break;
    }
    return cxnInfo;
  }

  protected Collection<ACxnInfo> getCxnInfos() {
    return getCxnInfoProvider().getCxnInfos();
  }
}
