/*
 * Collects the inputs for creating a new form: a name, a target group or existing object
 * definition chosen in a browser, a dialog type and a description. showDialog builds a fresh page
 * on every call, so the getters read the most recent page and need showDialog to have run first.
 * The page keeps the chosen target node and derives a read-only path text from it. It counts as
 * valid only when both the path text and the name are non-empty. Selecting an object definition
 * fills in and locks the name; selecting a group unlocks it.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.gui;

import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.formeditor.profile.AGEDialogEditorProfile;
import com.quadetro.aris.client.components.age.formeditor.profile.testid.AFormEditorDialogElementsID;
import com.quadetro.aris.client.components.age.formeditor.profile.testid.AFormEditorDialogID;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ANewFormDialog
{
  private final IClientComponent m_component;
  private SaveScreenDesingPage m_page;
  /**
   * Initial target; when non-null, the page preselects it as soon as it is built.
   */
  final INodeId m_targetGroup;

  public ANewFormDialog(IClientComponent clientComponent, INodeId targetGroup)
  {
    m_component = clientComponent;
    m_targetGroup = targetGroup;
  }

  public Boolean showDialog()
  {
    return createDialog().startDialog(AFormEditorDialogID.NewAFormDialogID.toString());
  }

  public String getFormName()
  {
    return m_page.m_formularNameField.getText();
  }

  public DialogTypes getDialogType()
  {
    // The combo box is filled from the profile's supported DialogTypes list and is not editable,
    // so the cast matches its items.
    return (DialogTypes) m_page.m_formularType.getSelectedItem();
  }

  public String getDescription()
  {
    return m_page.m_formDescArea.getText();
  }

  public INodeId getSelectedTarget()
  {
    // Starts as the constructor's target group and is replaced by each accepted browser selection;
    // it stays null if no target was given and none was chosen.
    return m_page.m_selectedTarget;
  }

  private AActionDialog createDialog()
  {
    String dialogTitle = AFormEditorBundle.getBundle(m_component).getString("AGE_NewFormDesignDialog.DBT");
    m_page = new SaveScreenDesingPage(m_targetGroup);
    ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(dialogTitle, "AGE_NewFormDesignDialog", m_page);
    AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), dialogHandler);
    return dialog;
  }

  /**
   * An inner, non-static class, so it can read m_component and m_targetGroup of the enclosing
   * dialog.
   */
  private class SaveScreenDesingPage extends ADefaultPage
  {

    private ATextField m_formularNameField;
    private ATextBrowseButton m_targetField;
    private ATextArea m_formDescArea;
    private AComboBox m_formularType;
    private INodeId m_selectedTarget;

    public SaveScreenDesingPage(INodeId targetGroup)
    {
      m_selectedTarget = targetGroup;
      ALayoutablePanel panel = new ALayoutablePanel();
      m_Panel = panel;
      IResourceBundle bundle = AFormEditorBundle.getBundle(m_component);
      ALabel formularLabel = new ALabel(bundle.getString("AGE_NewFormDialog.FormName.DBI"));
      formularLabel.setMnemonic(bundle.getMnemonic("AGE_NewFormDialog.FormName.DBI"));
      m_formularNameField = new ATextField();
      m_formularNameField.setName(AFormEditorDialogElementsID.NewAFormDialog_FormName.toString());
      // Every edit of the name re-fires the page state so the dialog rechecks isInValidState,
      // which needs a non-empty name.
      DocumentListener documentListener = new DocumentListener() {

          public void insertUpdate(DocumentEvent e)
          {
            fireStateHasChanged();
          }

          public void removeUpdate(DocumentEvent e)
          {
            fireStateHasChanged();
          }

          public void changedUpdate(DocumentEvent e)
          {
            fireStateHasChanged();
          }
      
      };
      m_formularNameField.getDocument().addDocumentListener(documentListener);
      formularLabel.setLabelFor(m_formularNameField);
      ALabel targetLabel = new ALabel(bundle.getString("AGE_NewFormDialog.Target.DBI"));
      targetLabel.setMnemonic(bundle.getMnemonic("AGE_NewFormDialog.Target.DBI"));
      m_targetField = new ATextBrowseButton(new ATextField());
      m_targetField.getBrowseButton().setName(AFormEditorDialogElementsID.NewAFormDialog_targetButton.toString());
      // Only handleSelectionChanged writes this text; the user changes it through the browse
      // button.
      m_targetField.getTextField().setEditable(false);
      m_targetField.getBrowseButton().addActionListener(new ActionListener() {

          public void actionPerformed(ActionEvent e)
          {
            showTargetBrowser();
          }

      });
      targetLabel.setLabelFor(m_targetField.getBrowseButton());
      ALabel dsgTypeLabel = new ALabel(bundle.getString("AGE_NewFormDialog.Type.DBI"));
      dsgTypeLabel.setMnemonic(bundle.getMnemonic("AGE_NewFormDialog.Type.DBI"));
      // Dialog types are shown by their internal XML name
      m_formularType = new AComboBox(AGEDialogEditorProfile.supportedDialogTypes) {

          // Returns a new renderer on each call that hands the item's internal XML name string to
          // the default renderer, so every item is assumed to be a DialogTypes.
          public ListCellRenderer getRenderer()
          {
            return new AComboBoxRenderer() {

                public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
                {
                  return super.getListCellRendererComponent(list, ((DialogTypes) value).getInternalXmlName(), index, isSelected, cellHasFocus);
                }

            };
          }

      };
      // Keeps the selection to the supported types, so getDialogType's cast holds.
      m_formularType.setEditable(false);
      dsgTypeLabel.setLabelFor(m_formularType);
      m_formDescArea = new ATextArea();
      m_formDescArea.setName(AFormEditorDialogElementsID.NewAFormDialog_FormDescription.toString());
      AScrollPane scrollPane = new AScrollPane(m_formDescArea);
      scrollPane.setBorder(ALookAndFeel.createControlBorder());
      ALabel descLabel = new ALabel(bundle.getString("AGE_NewFormDialog.Desc.DBI"));
      descLabel.setMnemonic(bundle.getMnemonic("AGE_NewFormDialog.Desc.DBI"));
      descLabel.setLabelFor(m_formDescArea);
      ARow row = new ARow();
      row.add(formularLabel, AResizing.NONE);
      row.add(m_formularNameField, AResizing.HORIZONTAL);
      panel.add(row);
      row = new ARow();
      row.add(targetLabel, AResizing.NONE);
      row.add(m_targetField, AResizing.HORIZONTAL);
      panel.add(row);
      row = new ARow();
      row.add(descLabel, AResizing.NONE);
      row.add(scrollPane, AResizing.BOTH);
      panel.add(row);
      // Runs only after all fields exist, because handleSelectionChanged writes into the name and
      // path fields; it preloads the path, and the name for an object definition, from the initial
      // target.
      if (m_targetGroup != null)
      {
        handleSelectionChanged(new INodeId[] { m_targetGroup
        });
      }
    }

    private void showTargetBrowser()
    {
      // Passing true allows groups, so the browser accepts either a target group or a single
      // object definition of type 0x1f.
      AFormBrowserControlHandler controlHandler = new AFormBrowserControlHandler(true) {

          public void selectionChanged(INodeId nodeIDs[])
          {
            super.selectionChanged(nodeIDs);
            // Only selections that pass the handler's checks reach the page; other selections
            // leave the current target unchanged.
            if (isStateValid(nodeIDs))
            {
              SaveScreenDesingPage.this.handleSelectionChanged(nodeIDs);
            }
          }

      };
      ABrowserDialog dialog = new ABrowserDialog(m_component, controlHandler, AFormEditorBundle.getBundle(m_component).getString("AGE_FormTargetDialog.DBI"), AFormEditorBundle.getBundle(m_component).getMnemonic("AGE_FormTargetDialog.DBI"), AFormEditorBundle
          .getBundle(m_component).getString("AGE_FormTargetDialog.DBT"));
      dialog.setHelpID("HID_AGE_FormTargetDialog.HLP");
      dialog.showCreateNewGroupButton(true);
      // Reopens the browser positioned on the current target.
      if (m_selectedTarget != null)
        dialog.selectNode(m_selectedTarget);
      dialog.startDialog();
    }

    /**
     * The path and name must both be non-empty, on top of the base page's own checks; the path
     * text is empty until a target is chosen, or when its group path cannot be resolved.
     */
    public boolean isInValidState()
    {
      return !m_targetField.getTextField().getText().equals("")
          && !m_formularNameField.getText().equals("")
          && super.isInValidState();
    }

    private void handleSelectionChanged(INodeId nodeIDs[])
    {
      // Empty input keeps the previous target.
      if (nodeIDs == null || nodeIDs.length == 0)
        return;
      m_selectedTarget = nodeIDs[0];
      // For an existing object definition the name is taken from the node and locked; the node is
      // treated as an IHasNodeName here.
      if (m_selectedTarget.getKind() == ANodeKind.OBJDEF)
      {
        m_formularNameField.setEnabled(false);
        m_formularNameField.setText(((IHasNodeName) m_selectedTarget).getNodeName());
      } else
      {
        m_formularNameField.setEnabled(true);
      }
      // The path text is the server name, a backslash, the database name and then the resolved
      // path, with no separator added. For example, server S, database D and resolved path P give
      // S\DP. An unresolved path gives an empty text.
      String serverName = m_selectedTarget.getServerContext().getServerName()
          + '\\';
      String path = serverName + m_selectedTarget.getDatabaseContext().getDatabaseName();
      String groupPath = getPath(m_selectedTarget);
      path = groupPath == null ? "" : path + groupPath;
      m_targetField.getTextField().setText(path);
      // Lets the dialog re-evaluate validity now that the path, and possibly the name, has
      // changed.
      fireStateHasChanged();
    }

    /**
     * Resolves a display path through the explorer macro interface: a group's own path, or for an
     * object definition its parent group's path plus a backslash and the object's name. It returns
     * null when AMacroException is thrown.
     */
    private String getPath(INodeId nodeID)
    {
      IMacroHandler macroHandler = AMacroBase.getMacroComponent(m_component.getContainer().getComponentController(), AMacroInterfaceId.EXPLORER);
      IMacroExplorer explorer = (IMacroExplorer) macroHandler.getInterface();
      try
      {
        if (nodeID.getKind() == ANodeKind.GROUP)
          return explorer.getGroupPathWithLanguageFallback((IGroup) AMacroObjectFactory.createObject(nodeID));
        String groupPath = explorer.getGroupPathWithLanguageFallback(explorer.getParent((IObjDef) AMacroObjectFactory.createObject(nodeID)));
        return groupPath + "\\" + ((IHasNodeName) nodeID).getNodeName();
      } catch (AMacroException e1)
      {
        return null;
      } finally
      {
        // Releases the explorer interface on every exit, including both returns and the exception
        // case.
        macroHandler.destroy(explorer);
      }
    }

    public ADialogPageSize getPreferredSize()
    {
      return ADialogPageSize.SMALLEST;
    }

    public String getHelpId()
    {
      return getBundle().getString("AGE_SaveFormDialog.HLP");
    }

    private IResourceBundle getBundle()
    {
      return AFormEditorBundle.getBundle(m_component);
    }
  }

}
