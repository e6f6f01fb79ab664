package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The base class for a property page with two list which allows to assign the elements of the left list to the right
 * list and vice versa.
 */
public abstract class UMLAssignPP extends UMLBasePP
{
  /** The designer context of this property page. */
  protected UmlDesignerContext m_context;

  private ALabel m_labelAssigned;     // the label for the assigned list
  private ALabel m_labelNotAssigned;  // the label for the not assigned list

  protected ATextField m_editAssigned;    // the edit field for the right list
  protected ATextField m_editNotAssigned; // the edit field for the left list

  protected AList m_listAssigned;       // right list: all assigned to this objDef
  protected AList m_listNotAssigned;    // left list: all not assigned to the objDef

  protected AButton m_buttonAddAssign;     // the button moving entries from the left to the right list
  protected AButton m_buttonRemoveAssign;  // the button moving entries from the right to the left list

  protected ALayoutablePanel m_mainPanel;
  protected ARow m_mainRow;

  private AScrollPane m_scrollAssigned; // scrollpane for assigned panel
  private AScrollPane m_scrollNotAssigned; // scrollpane for not-assigned panel

  protected Vector m_vectorNotAssigned;  // the entries of the not assigned list
  protected Vector m_vectorAssigned;    // the entries of the right list

  /** <code>true</code> if the selection in the list is changed by the test input in an edit field. */
  private boolean m_bSelectionChangedByEdit = false;

  /**
   * Moves the left list's selection to the right list. The lists are reloaded and the left edit
   * text cleared only when the subclass reports a change.
   */
  private final class AddAssignActionListener implements ActionListener {   // the listener for the add button.
    public void actionPerformed(ActionEvent ae) {
      if (assignPressed(m_listNotAssigned.getSelectedValues())) {
        refreshListData();
        m_editNotAssigned.setText("");
      }
    }
  } // AddAssignActionListener

  /**
   * Mirror of the add listener: moves the right list's selection back to the left list under the
   * same refresh rule.
   */
  private final class RemoveAssignActionListener implements ActionListener {
    public void actionPerformed(ActionEvent ae) {
      if (removeAssignPressed(m_listAssigned.getSelectedValues())) {
        refreshListData();
        m_editAssigned.setText("");
      }
    }
  } // RemoveAssignActionListener

  protected ALayoutablePanel m_panelNotAssigned;
  protected ALayoutablePanel m_panelAssigned;

  /** the listener for the left and right list */
  private class ListListener implements ListSelectionListener {
    private AList m_list;

    private ATextField m_editField;

    public ListListener(AList l, ATextField e) {
      m_list = l;
      m_editField = e;
    }// ListListener

    /**
     * Reacts only to final selection events. A selection made by typing in the edit field sets
     * m_bSelectionChangedByEdit, which is consumed here once, so the typed prefix is not
     * overwritten by the full entry name.
     */
    public void valueChanged(ListSelectionEvent lse) {
      if (!lse.getValueIsAdjusting()) {
        if (m_bSelectionChangedByEdit) {
          m_bSelectionChangedByEdit = false;
        } else {
          Object[] o_selected = m_list.getSelectedValues();
          if (o_selected != null) {
            if (o_selected.length == 1) {
              // Every list entry must be an AssignStructure, or this cast fails. Focus returns to
              // the edit field so typing can continue from the picked name.
              m_editField.setText(((AssignStructure) o_selected[0]).getNameToTestMatch());
              m_editField.requestFocus();
            }
          }
        }
        // Buttons are re-evaluated on every final selection change, including those caused by
        // typing.
        enableButtons();
      }
    }
  } // ListListener


  /**
   * The constructor of the standard assignment property page.
   * <i>c</i> is the designer context of the page.
   * <i>handler</i> is the general property dialog base class which calls the standard methods for a property
   * dialog.
   */
  public UMLAssignPP(UmlDesignerContext c, UMLBasePropertyDialogHandler handler) {
    super(handler, c.getResourceBundle());
    m_context = c;
  } // UMLAssignPP 


  /**
   * The init method which must be called by the sub classes.
   */
  protected void init() {
    // Order matters: addControls and addListeners use the fields createControls sets, and
    // enableButtons needs the lists and vectors in place.
    setHelpId(getHelpId());
    this.createControls();
    this.addControls();
    this.addListeners();
    this.enableButtons();
  } // init


  /**
   * Called from <code>init</code> to create the controls.
   */
  protected void createControls() {
    // The vector is kept as a field because selectEntryByText and enableButtons read it directly.
    // It must always match the list's data, which is why refreshListData replaces both together.
    m_vectorAssigned = getAssignedVector();
    m_listAssigned = new AList(m_vectorAssigned);
    m_listAssigned.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_listAssigned.setCellRenderer(new DisabledListEntryRenderer());
    m_labelAssigned = new ALabel(getAssignedText());
    m_editAssigned = new ATextField();
    m_scrollAssigned = new AScrollPane(m_listAssigned);
    
    m_vectorNotAssigned = getNotAssignedVector();
    m_listNotAssigned = new AList(m_vectorNotAssigned);
    m_listNotAssigned.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_listNotAssigned.setCellRenderer(new DisabledListEntryRenderer());
    // Preselects the first left entry. No listener is registered yet, so this fills no edit field.
    m_listNotAssigned.setSelectedIndex(0);
    m_labelNotAssigned = new ALabel(getNotAssignedText());
    m_editNotAssigned = new ATextField();
    m_scrollNotAssigned = new AScrollPane(m_listNotAssigned);

    m_buttonAddAssign = new AButton();
    m_buttonAddAssign.setIcon(AIconType.ADD_RIGHT.getIcon());
    m_buttonRemoveAssign = new AButton();
    m_buttonRemoveAssign.setIcon(AIconType.ADD_LEFT.getIcon());
  }


  /**
   * Called from <code>init</code> to add the controls to the main panel.
   */
  protected void addControls()
  {
    m_panelNotAssigned = new ALayoutablePanel();
    m_panelNotAssigned.add(m_labelNotAssigned, AResizing.HORIZONTAL);
    m_panelNotAssigned.add(m_editNotAssigned, AResizing.HORIZONTAL);
    m_panelNotAssigned.add(m_scrollNotAssigned);
    // Both side panels get the same preferred size (150 x 250) so the columns start equal.
    m_panelNotAssigned.setPreferredSize(new Dimension(150, 250));

    ALayoutablePanel panelButton = new ALayoutablePanel();
    // A gap before and after the buttons centres them vertically.
    panelButton.fillGap();
    panelButton.add(m_buttonAddAssign, AResizing.NONE);
    panelButton.add(m_buttonRemoveAssign, AResizing.NONE);
    panelButton.fillGap();

    m_panelAssigned = new ALayoutablePanel();
    m_panelAssigned.add(m_labelAssigned, AResizing.HORIZONTAL);
    m_panelAssigned.add(m_editAssigned, AResizing.HORIZONTAL);
    m_panelAssigned.add(m_scrollAssigned);
    m_panelAssigned.setPreferredSize(new Dimension(150, 250));

    m_mainPanel = new ALayoutablePanel();
    // Columns 0 and 2 have weight 1.0 and share extra space equally. The button column has weight
    // 0.0 and stays at the button width.
    m_mainPanel.add(m_panelNotAssigned, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    m_mainPanel.add(panelButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    m_mainPanel.add(m_panelAssigned, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  } // addControls


  /**
   * Called from <code>init</code> to add the listener for the controls.
   */
  protected void addListeners()
  {
    // In read-only mode no listeners are attached: the lists can be browsed but nothing moves.
    // enableButtons also keeps both buttons disabled.
    if (m_baseHandler.getAdditionalData().m_bReadOnly) {
      return;
    }
      
    m_listAssigned.addListSelectionListener(new ListListener(m_listAssigned, m_editAssigned));
    m_listAssigned.addMouseListener(new MouseListener() {
      public void mouseClicked(MouseEvent me) {
        // A double-click acts like the remove button on the current selection.
        if (me.getClickCount() == 2) {
          if (removeAssignPressed(m_listAssigned.getSelectedValues())) {
            refreshListData();
            m_editAssigned.setText("");
          }
        }
      } // mouseClicked

      public void mousePressed(MouseEvent mouseEvent) {
      } // mousePressed

      public void mouseReleased(MouseEvent mouseEvent) {
      } // mouseReleased

      public void mouseEntered(MouseEvent mouseEvent) {
      } // mouseEntered

      public void mouseExited(MouseEvent mouseEvent) {
      } // mouseExited
    });
    m_listNotAssigned.addListSelectionListener(new ListListener(m_listNotAssigned, m_editNotAssigned));
    m_listNotAssigned.addMouseListener(new MouseListener() {
      public void mouseClicked(MouseEvent me) {
        // A double-click acts like the add button on the current selection.
        if (me.getClickCount() == 2) {
          if (assignPressed(m_listNotAssigned.getSelectedValues())) {
            refreshListData();
            m_editNotAssigned.setText("");
          }
        }
      } // mouseClicked

      public void mousePressed(MouseEvent mouseEvent) {
      } // mousePressed

      public void mouseReleased(MouseEvent mouseEvent) {
      } // mouseReleased

      public void mouseEntered(MouseEvent mouseEvent) {
      } // mouseEntered

      public void mouseExited(MouseEvent mouseEvent) {
      } // mouseExited
    });
    m_buttonAddAssign.addActionListener(new AddAssignActionListener());
    m_buttonRemoveAssign.addActionListener(new RemoveAssignActionListener());
    m_editAssigned.addKeyListener(new KeyListener() {
      public void keyTyped(KeyEvent keyEvent) {
      } // keyTyped

      public void keyPressed(KeyEvent keyEvent) {
      } // keyPressed
      
      public void keyReleased(KeyEvent keyEvent) {
        // Up and Down move the list selection. Any other key re-runs the prefix search.
        // keyReleased is used so the text already contains the typed character.
        if (keyEvent.getKeyCode() == KeyEvent.VK_DOWN) {
          int index = m_listAssigned.getSelectedIndex();
          if (index < m_listAssigned.getModel().getSize() + 1) {
            m_listAssigned.setSelectedIndex(index + 1);
            makeSelectionVisible(true);
          }
        }
        else if (keyEvent.getKeyCode() == KeyEvent.VK_UP) {
          int index = m_listAssigned.getSelectedIndex();
          // Up stops at the first entry.
          if (index > 0) {
            m_listAssigned.setSelectedIndex(index - 1);
            makeSelectionVisible(true);
          }
        }
        else {
          selectEntryByText(true, m_editAssigned.getText());
        }
      } // keyReleased
    });
    m_editNotAssigned.addKeyListener(new KeyListener() {
      public void keyTyped(KeyEvent keyEvent) {
      } // keyTyped

      public void keyPressed(KeyEvent keyEvent) {
      } // keyPressed

      public void keyReleased(KeyEvent keyEvent) {
        // Same key handling as for the right list, applied to the left one.
        if (keyEvent.getKeyCode() == KeyEvent.VK_DOWN) {
          int index = m_listNotAssigned.getSelectedIndex();
          if (index < m_listNotAssigned.getModel().getSize() + 1) {
            m_listNotAssigned.setSelectedIndex(index + 1);
            makeSelectionVisible(false);
          }
        }
        else if (keyEvent.getKeyCode() == KeyEvent.VK_UP) {
          int index = m_listNotAssigned.getSelectedIndex();
          if (index > 0) {
            m_listNotAssigned.setSelectedIndex(index - 1);
            makeSelectionVisible(false);
          }
        }
        else {
          selectEntryByText(false, m_editNotAssigned.getText());
        }
      } // keyReleased
    });
  } // addListeners

  /**
   * Scrolls the selected row into view. Does nothing when no row is selected (index -1).
   */
  private void makeSelectionVisible(boolean lr_Assigned) {
    AList list = (lr_Assigned) ? m_listAssigned : m_listNotAssigned;
    int selIndex = list.getSelectedIndex();
    if (selIndex < 0) {
      return;
    }
    list.scrollRectToVisible(new Rectangle(list.indexToLocation(selIndex), list.getCellBounds(selIndex, selIndex).getSize()));
  } // makeSelectionVisible

  /**
   * Selects the first entry that fully matches the typed text, or else the first partial match.
   * Example: entries partial, none, full select index 2, and partial, full select index 1. If
   * nothing matches, the selection and the flag stay unchanged.
   */
  private void selectEntryByText(boolean lr_Assigned, String s_EditField) {
    AList list = (lr_Assigned) ? m_listAssigned : m_listNotAssigned;
    int index = 0;
    int selected = -1;
    // The index counts every entry visited, so it lines up with the list row.
    for (Iterator iter = (lr_Assigned) ? m_vectorAssigned.iterator() : m_vectorNotAssigned.iterator(); iter.hasNext(); ) {
      AssignStructure elem = (AssignStructure) iter.next();
      int result = elem.startsWith(s_EditField, m_context.getLocale());
      if (result == AssignStructure.NO_MATCH) {
        index++;
      }
      else if (result != AssignStructure.PART_MATCH) {
        selected = index;
        break;
      }
      else {
        if (selected < 0) {
          selected = index;
        }
        index++;
      }
    }
    if (selected != -1) {
      // The flag must be set before selecting so the ListListener keeps the typed text.
      m_bSelectionChangedByEdit = true;
      list.setSelectedIndex(selected);
      m_bSelectionChangedByEdit = false;
      makeSelectionVisible(lr_Assigned);
    }
  } // selectEntryByText

  /**
   * Enables or disables the buttons depending on the selected object in the lists.
   */
  protected void enableButtons() 
  {
    // disable the buttons to prevent that all is possible.
    m_buttonRemoveAssign.setEnabled(false);
    m_buttonAddAssign.setEnabled(false);

    // Both buttons stay disabled in read-only mode.
    if (m_baseHandler.getAdditionalData().m_bReadOnly) {
      return;
    }

    // A button is enabled only if its list is not empty, something is selected, and every selected
    // entry has m_bCanMove. A single fixed entry disables it.
    if (m_vectorAssigned.size() > 0) {
      if (!m_listAssigned.isSelectionEmpty()) {
        Object[] o = m_listAssigned.getSelectedValues();

        // search the first entry which must not be removed.
        boolean bEnable = true;
        for (int i=0;i<o.length;i++) {
          if (!(((AssignStructure)o[i]).m_bCanMove)) {
            bEnable = false;
            break;
          }
        }
        m_buttonRemoveAssign.setEnabled(bEnable);
      }
    }

    if( m_vectorNotAssigned.size() > 0 ) {
      if(!m_listNotAssigned.isSelectionEmpty()) {
        Object[] o = m_listNotAssigned.getSelectedValues();

        // search the first entry which must not be assigned.
        boolean bEnable = true;
        for (int i=0;i<o.length;i++) {
          if (!(((AssignStructure)o[i]).m_bCanMove)) {
            bEnable = false;
            break;
          }
        }
        m_buttonAddAssign.setEnabled(bEnable);
      }
    } 
  } // enableButtons

  /**
   * Re-reads the data for the list of the property. 
   */
  protected void refreshListData() 
  {
    // The fields are reassigned too, since other methods read the vectors rather than the list
    // model.
    m_vectorAssigned = getAssignedVector();
    m_listAssigned.setListData(m_vectorAssigned);

    m_vectorNotAssigned = getNotAssignedVector();
    m_listNotAssigned.setListData(m_vectorNotAssigned);

    enableButtons();
  } // refreshListData

  /**
   * Gets the <code>UmlRuntimeEnvironment</code> for this property page.
   */
  protected UmlRuntimeEnvironment getRuntimeEnvironent()
  {
    return m_context.getRuntimeEnvironment();
  } // getRuntimeEnvironent

  
  /**
   * Returns the <code>UmlElementFactory</code> for this property page.
   */
  protected UmlElementFactory getElementFactory()
  {
    return getRuntimeEnvironent().getElementFactory();
  } // getElementFactory
  
  /**
   * Returns the title of the tab of this property page.
   */
  public abstract String getTabTitle();

  /**
   * Returns all entries of the right list as Vector.
   */
  protected abstract Vector getAssignedVector();

  /**
   * Returns all entries of the left list as Vector.
   */
  protected abstract Vector getNotAssignedVector();

  /**
   * Is called when the remove assignment button is pressed.
   * Returns <code>true</code> if the lists must be refreshed.
   */
  protected abstract boolean removeAssignPressed( Object[] oList );

  /**
   * Is called when the assignment button is pressed.
   * Returns <code>true</code> if the lists must be refreshed.
   */
  protected abstract boolean assignPressed( Object[] oList );

  /**
   * The label string for the right list with all assigned objects.
   */
  protected abstract String getAssignedText();

  /**
   * The label string for the left list of all not assigned elements.
   */
  protected abstract String getNotAssignedText();

  public APanel getGuiPanel() {
    return m_mainPanel;
  } // getGuiPanel 

  /** Renders entries that cannot be moved as disabled labels. */
  private static class DisabledListEntryRenderer implements ListCellRenderer {
    /**
     * Builds a new label per call. Entries that cannot move are shown disabled. The label is
     * opaque only when selected, so unselected cells show the list background.
     */
    public Component getListCellRendererComponent(JList jList, Object obj, int index, boolean isSelected, boolean cellHasFocus) {
      AssignStructure assign = (AssignStructure) obj;
      ALabel al = new ALabel(assign.toString());
      al.setEnabled(assign.m_bCanMove);
      if (isSelected) {
        al.setBackground(jList.getSelectionBackground());
        al.setOpaque(true);
      }
      return al;
    }
  }
} // UMLAssignPP
