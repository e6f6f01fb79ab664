/*
 * Property page that lets the user view, open, replace or remove the Lotus Notes link attached to
 * a model node. The constructor resolves an occurrence to its definition and reads the stored link
 * through the component's proxy. It then builds a title field, a read-only description area, and
 * Start, Insert/Replace and Delete buttons. Insert and Delete only change fields and flags, while
 * Start opens a link at once. apply() later writes the pending insert, title and delete through
 * the proxy, but only when m_isDataChangedByUser is set. Control enablement depends on whether the
 * proxy reports a stored link, on the read-only flag and on whether the clipboard holds text.
 */
package com.quadetro.aris.client.components.lotusnotes.gui;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.lotusnotes.common.ALotusNotesComponent;
import com.quadetro.aris.client.components.lotusnotes.logic.ALotusNotesLinkInfo;
import com.quadetro.aris.client.components.lotusnotes.logic.ALotusNotesProxy;
import com.quadetro.aris.client.components.lotusnotes.logic.ILotusNotesLinkInfo;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ALotusNotesInsertLinkPage extends ADefaultPropertyAndOptionPage {

  private ALotusNotesComponent m_component;
  private AButton m_startButton;
  private AButton m_insertButton;
  private AButton m_deleteButton;
  private ATextArea m_linkInfoArea;
  private ATextField m_linkTitleField;
  /**
   * The link shown and used by apply and Start: the stored link, or the clipboard link after
   * Insert; null when there is none.
   */
  private ILotusNotesLinkInfo m_linkInfo;
  private boolean m_isDelete;
  private boolean m_isInsert;
  /**
   * Gates apply(); set by Insert, by Delete and by any change to the title field, including
   * setText calls made after the listeners are attached.
   */
  private boolean m_isDataChangedByUser;
  /**
   * The node whose link is edited; for an occurrence it holds the definition id, and it is null if
   * that lookup finds none.
   */
  private INodeId m_node;
  private static final String LOTUSNOTES_PROPERTIES_PAGE_BUTTONS_REPLACE_BTN = "LOTUSNOTES.PROPERTIES.PAGE.BUTTONS.REPLACE.BTN";
  private static final String LOTUSNOTES_PROPERTIES_PAGE_BUTTONS_INSERT_BTN = "LOTUSNOTES.PROPERTIES.PAGE.BUTTONS.INSERT.BTN";
  private final boolean m_readOnlyState;

  public ALotusNotesInsertLinkPage(
    String title,
    ALotusNotesComponent component,
    INodeId node,
    boolean readonlyState
  ) {
    super(title);

    m_component = component;
    m_node = node;
    // createLink and readLink work on definitions, so an occurrence id is swapped for its
    // definition's id before reading.
    if (m_node.getKind() == ANodeKind.OBJOCC) {
      ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(component.getContainer());
      m_node = designerComponent.getDefIDForOccID(node);
    }
    // With no resolved node, readLink is skipped and m_linkInfo stays null.
    if (m_node != null)
      m_linkInfo = getProxy().readLink(m_node);
    m_readOnlyState = readonlyState;
    initGUI();
    // Runs after initGUI because the buttons must exist, and overrides what setControlStates chose
    // for Insert and Delete: both become enabled when not read-only and disabled otherwise.
    setReadOnlyState(m_readOnlyState);
  }

  public String getHelpId() {
    return getResourceString("LOTUSNOTES.INSERTLINK.PAGE.HLP");
  }

  private void setReadOnlyState(boolean readonlyState)
  {
    m_deleteButton.setEnabled(!readonlyState);
    m_insertButton.setEnabled(!readonlyState);
  }

  public String getPageId() {
    return "LotusNotesInsertLinkPage";
  }

  private void initGUI() {
    m_startButton = new AButton(getResourceString("LOTUSNOTES.PROPERTIES.PAGE.BUTTONS.START.BTN"));
    // The label reads Replace when the proxy reports a stored link and Insert otherwise.
    m_insertButton = new AButton(hasLink() ? 
      getResourceString(LOTUSNOTES_PROPERTIES_PAGE_BUTTONS_REPLACE_BTN) : 
      getResourceString(LOTUSNOTES_PROPERTIES_PAGE_BUTTONS_INSERT_BTN));
    m_deleteButton = new AButton(getResourceString("LOTUSNOTES.PROPERTIES.PAGE.BUTTONS.DELETE.BTN"));
    m_Panel.add(new ARow(createLinkPanel(), AResizing.HORIZONTAL));
    m_Panel.add(new ARow(createButtonsPanel(), AResizing.HORIZONTAL));
    // Listeners are attached after the fields are filled, so the initial text does not set
    // m_isDataChangedByUser.
    addListeners();
    setControlStates(hasLink());
    m_Panel.fillGap();
  }

  private ALayoutablePanel createLinkPanel() {
    ALayoutablePanel panel = new ALayoutablePanel();
    panel.add(createLinkTitleTextField());
    panel.add(createLinkInfoTextArea());
    return panel;
  }

  private ARow createLinkTitleTextField() {
    ARow panel = new ARow();
    m_linkTitleField = new ATextField();
    if (hasLink()) {
      // hasLink checks the proxy's last readLink result, not m_linkInfo, so when this page has no
      // link of its own the clipboard link fills the field.
      if ((m_linkInfo == null) && (getProxy().getClipboardLink(m_node) != null)) {
        m_linkInfo = getProxy().getClipboardLink(m_node);
      }
      m_linkTitleField.setText(m_linkInfo.getTitle());
    }
    ALabel label = new ALabel(getResourceString("LOTUSNOTES.PROPERTIES.PAGE.LINK.TITLE.DBI"));
    label.setLabelFor(m_linkTitleField);
    panel.add(label, AResizing.NONE);
    panel.add(m_linkTitleField, AResizing.HORIZONTAL);
    return panel;
  }

  private ARow createLinkInfoTextArea() {
    ARow panel = new ARow();
    m_linkInfoArea = new ATextArea();
    if (hasLink()) {
      if ((m_linkInfo == null) && (getProxy().getClipboardLink(m_node) != null))
        m_linkInfo = getProxy().getClipboardLink(m_node);
      // The cast is needed because getDescription exists only on ALotusNotesLinkInfo, not on the
      // interface.
      m_linkInfoArea.setText(((ALotusNotesLinkInfo)m_linkInfo).getDescription());
    }
    m_linkInfoArea.setLineWrap(true);
    m_linkInfoArea.setRows(4);
    m_linkInfoArea.setEditable(false);
	m_linkInfoArea.setBorder(ALookAndFeel.createGroupBoxBorder());
    ALabel label = new ALabel(getResourceString("LOTUSNOTES.PROPERTIES.PAGE.LINK.INFO.DBI"));
    label.setLabelFor(m_linkInfoArea);
    panel.add(label, AResizing.NONE);
    panel.add(m_linkInfoArea, AResizing.HORIZONTAL);
    return panel;
  }

  private ALayoutablePanel createButtonsPanel() {
    ALayoutablePanel buttonPanel = new ALayoutablePanel();
    ARow panel = new ARow(new APanel(), AResizing.HORIZONTAL);
    panel.add(m_startButton, AResizing.NONE);
    panel.add(m_insertButton, AResizing.NONE);
    panel.add(m_deleteButton, AResizing.NONE);
    buttonPanel.add(panel);
    return buttonPanel;
  }

  private void addListeners() {
    m_startButton.addActionListener(new AStartActionListener());
    m_insertButton.addActionListener(new AInsertActionListener());
    m_deleteButton.addActionListener(new ADeleteActionListener());
    m_linkTitleField.getDocument().addDocumentListener(new DocumentListener() {
      public void changedUpdate(DocumentEvent e) {
        // Every document change, whether typed or set by code, notifies the dialog and marks the
        // page changed.
        fireStateHasChanged(); m_isDataChangedByUser = true;
      }

      public void insertUpdate(DocumentEvent e) {
        fireStateHasChanged(); m_isDataChangedByUser = true;
      }

      public void removeUpdate(DocumentEvent e) {
        fireStateHasChanged(); m_isDataChangedByUser = true;
      }
    });
  }

  /**
   * enabled means a link is present; Insert depends only on the clipboard holding text, and every
   * editable control stays off when read-only while Start does not.
   */
  private void setControlStates(boolean enabled) {
    m_startButton.setEnabled(enabled);
    m_insertButton.setEnabled(!m_readOnlyState && getProxy().getClipboardContent() != null);
    m_deleteButton.setEnabled(!m_readOnlyState && enabled);
    m_linkInfoArea.setEnabled(!m_readOnlyState && enabled);
    m_linkTitleField.setEnabled(!m_readOnlyState && enabled);
  }

  /**
   * True when the proxy's last readLink found both link attributes.
   */
  private boolean hasLink() {
    return getProxy().getLinkInfo() != null;
  }

  public boolean isDataChangedByUser() {
    return m_isDataChangedByUser;
  }

  /**
   * Steps run in order: insert first, then title, then delete. Each button clears the other flag,
   * so at most one of insert or delete runs. Always returns true.
   */
  @Override
  public boolean apply() {
    if (isDataChangedByUser()) {
      if (m_isInsert) getProxy().createLink(m_linkInfo);
      // After Insert, m_linkInfo carries the node id given to getClipboardLink, so the title goes
      // to the same node the link was created on.
      if (m_linkInfo != null)
        getProxy().setTitle(m_linkInfo.getNodeId(), m_linkTitleField.getText());
      // Delete comes last, so it also removes the title attribute written just above.
      if (m_isDelete) getProxy().deleteLink(m_node);
    }
    return true;
  }

  private ALotusNotesProxy getProxy() {
    return m_component.getProxy();
  }

  private String getResourceString(String attrName) {
    return m_component.getBundle().getString(attrName);
  }

  private class ADeleteActionListener implements ActionListener {

    private ADeleteActionListener() {
    }

    /**
     * Only fields and flags change here; the attributes are removed in apply(). Insert stays
     * enabled if the clipboard holds text.
     */
    public void actionPerformed(ActionEvent e) {
      m_isDelete = true;
      m_isInsert = false;
      m_linkTitleField.setText("");
      m_linkInfoArea.setText("");
      m_isDataChangedByUser = true;
      m_insertButton.setText(getResourceString("LOTUSNOTES.PROPERTIES.PAGE.BUTTONS.INSERT.BTN"));
      setControlStates(false);
    }
  }

  private class AInsertActionListener implements ActionListener {
    private AInsertActionListener() {
    }

    public void actionPerformed(ActionEvent e) {
      m_isInsert = true;
      m_isDelete = false;
      // Two calls made within one second share the proxy's cached clipboard text, so both see the
      // same link.
      if (getProxy().getClipboardLink(m_node) != null) {
        m_linkInfo = getProxy().getClipboardLink(m_node);
        m_linkTitleField.setText(m_linkInfo.getTitle());
        m_linkInfoArea.setText(((ALotusNotesLinkInfo)m_linkInfo).getDescription());
        m_insertButton.setText(getResourceString("LOTUSNOTES.PROPERTIES.PAGE.BUTTONS.REPLACE.BTN"));
        m_isDataChangedByUser = true;
        setControlStates(true);
      } else {
        // Insert can be enabled by any clipboard text, so non-link text ends here with a message;
        // the flags set above still stand, so a pending delete is dropped.
        AOptionPane.showMessageDialog(m_component.getParentFrame(), m_component.getBundle().getString("LOTUSNOTES.PROPERTIES.NO.CLIPBOARD.CONTENT.INF"));
      }
    }
  }

  private class AStartActionListener implements ActionListener {
    private AStartActionListener() {
    }

    public void actionPerformed(ActionEvent e) {
      // A stored link with no pending insert is reread from the node; otherwise m_linkInfo is
      // opened, and a null one makes the proxy show a warning.
      if (hasLink() && !m_isInsert)
        getProxy().startLink(m_node);
      else
        getProxy().startLink(m_linkInfo);
    }
  }
}
