package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATreeTable;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel zum Darstellen und setzen von Berechtigungen auf ARIS-Businessobjekte
 * 
 * 
 */
public class ABOUserResponsibilitiesPanel extends AAccessPrivilegesPanel
{
  private ATreeTable m_treetable;

  private ResponsibilitiesCombo m_responsibilitiesCombo;

  private AButton m_subgroups;

  AProgressDialog m_progressDlg;

  private ComboListener m_responsibleComboListener;

  /**
   * Counts the RecursiveOperation threads still running. WaitForFinish polls it until it drops to
   * zero.
   */
  private Counter semaphor = new Counter();

  /**
   * The methods are synchronized because inc runs on the event thread and dec runs on the worker
   * threads.
   */
  private static class Counter
  {
    int cnt;

    synchronized void inc()
    {
      cnt++;
    }

    synchronized void dec()
    {
      cnt--;
    }

    synchronized int get()
    {
      return cnt;
    }

    synchronized boolean areThreadsRunning()
    {
      return cnt > 0;
    }
  }

  /**
   * Konstruktor
   * 
   * @param bundle
   *          Resourcebundle fuer Base
   * @param th
   *          verwaltete Daten
   * @param userBase
   *          User oder Group
   * @param disabled
   *          true, wenn Rechte nicht editiert werden duerfen
   */
  public ABOUserResponsibilitiesPanel(IResourceBundle bundle, IAccessTreeStructureHandler th, IUserBase userBase,
          boolean disabled)
  {
    super(bundle, true, th, userBase, disabled);

    // Created once, so sync can remove and re-add this same instance.
    m_responsibleComboListener = new ComboListener();
  }

  /**
   * Failures are printed and passed on to the caller as a RuntimeException.
   */
  public void save()
  {
    try
    {
      // wenn Rechte nicht editiert werden duerfen, gar nicht erst Rechte
      // hinterlegen versuchen. Ansonsten NoPermissionError vom Server
      if (m_disabled)
      {
        return;
      }
      // teile Struktur-Daten dem Server mit
      m_treeStructHandler.save();
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
      throw new RuntimeException(e);
    }
  }

  public void userAssocChanged(IUserBase[] userBases)
  {
    // refresh tree model
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // let tree model invoke any necessary actions
    m_treeStructHandler.refresh(userBases);

    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Combobox/Buttons synchron zur Tabelle halten oder setzen
   */
  private void sync()
  {
    // Detached while update and setSelectedItem run, so that programmatic changes do not fire
    // ComboListener and write rights back into the selected rows.
    m_responsibilitiesCombo.removeActionListener(m_responsibleComboListener);

    int[] rows = m_treetable.getSelectedRows();

    // With no row selected, the combo is reset: NONE as supported rights disables it and clears
    // its selection.
    if ((rows == null) || (rows.length <= 0))
    {
      m_subgroups.setEnabled(false);
      // Reset Combo
      m_responsibilitiesCombo.update(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
    }
    else
    {
      if (rows.length > 1)
      {
        // With several rows selected, no common right is shown. The inherit button keeps its
        // current state.
        m_responsibilitiesCombo.setSelectedItem(null);
      }
      else
      {
        // only one row was selected.

        // get rights used for setting the right for the table.
        AAccessRightsEnum enAccessRight = ((AGroupTreeCellData) m_treetable.getValueAt(rows[0], 1)).enAccessRight;
        IAccessTreeNode node = (IAccessTreeNode) m_treetable.getValueAt(rows[0], 0);
        // Get allowed rights, for the maximum full rights.
        m_responsibilitiesCombo.update(enAccessRight, node.getAllowedRights(), node.getSupportedRights());

        // Inherit-Button => es ist noetig, die uebergeordnete Zeile dahingesehend zu
        // ueberpruefen, ob diese *nicht* zu einer ungueltigen Vererbung der Rechte auf
        // diesen Zeilenknoten hineinragt. Wenn keine Vererbungen fuer den Zeileknoten
        // gueltig sind, so ist der Knopf auf disabled zu setzen.
        if (!node.isRecursiveInheritanceOfRightsAllowed())
        {
          m_subgroups.setEnabled(false);
        }
        else
        {
          // The button is enabled again only when the panel is editable.
          if (!m_subgroups.isEnabled() && !m_disabled)
          {
            m_subgroups.setEnabled(true);
          }
        }
      }
    }

    // The listener must be re-attached on every path, or combo changes would stop reaching the
    // table.
    m_responsibilitiesCombo.addActionListener(m_responsibleComboListener);
  }

  /**
   * TreeTableListener => Innerhalb der Tabelle wurde die Selektion geaendert => Synchronisation
   */
  class TreeTableListener implements ListSelectionListener
  {
    @Override
    public void valueChanged(ListSelectionEvent e)
    {
      // Events fired while the selection is still being dragged are ignored; only the final one
      // syncs.
      if (!e.getValueIsAdjusting())
      {
        sync();
      }
    }
  }

  /**
   * ComboBoxListener => in Combo wurde die Selektion geaendert
   */
  class ComboListener implements ActionListener
  {
    @Override
    public void actionPerformed(ActionEvent e)
    {
      ResponsibilitiesCombo source = (ResponsibilitiesCombo) e.getSource();

      // return when no item is selected.
      if (source.getSelectedIndex() == -1)
      {
        return;
      }

      AAccessRightsEnum enNewRights = source.getSelectedRight();

      // bekomme die selektierte Zeile aus der Tabelle.
      int[] rows = m_treetable.getSelectedRows();

      if (rows.length == 0)
      {
        return;
      }

      AGroupTreeModel model = (AGroupTreeModel) m_treetable.getTreeTableModel();

      // The same right is applied to every selected row. Each setValueAt notifies the whole tree.
      for (int i : rows)
      {
        model.setValueAt(enNewRights, (IAccessTreeNode) m_treetable.getValueAt(i, 0));
        // Neuen Inhalte anzeigen
        m_treetable.repaint();
      }
    }
  }

  public void init()
  {
    // Initialisiere die Tabelle
    m_treetable = new ATreeTable(new ABOGroupTreeModel(m_treeStructHandler, m_resourceBundle));
    // The listener is registered before the combo exists; the final sync in init brings the
    // controls into line.
    m_treetable.getSelectionModel().addListSelectionListener(new TreeTableListener());

    // Initialisiere die Combo
    m_responsibilitiesCombo = new ResponsibilitiesCombo(this, m_resourceBundle, m_disabled);
    m_responsibilitiesCombo.setEnabled(!m_disabled);

    String name;
    try
    {
      name = m_userBase.getName();
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
      // A placeholder is used when the name lookup throws, so the panel still builds.
      name = "???";
    }

    m_subgroups = new AButton(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_RESPONSIBLE_INHERITPRIVS.BTN"));

    m_subgroups.setMnemonic(m_resourceBundle.getMnemonic("ID_ADMIN_ACCPRIVS_RESPONSIBLE_INHERITPRIVS.BTN"));
    m_subgroups.setEnabled(!m_disabled);
    m_subgroups.addActionListener(new InheritButtonListener());

    JPanel addPanel = new JPanel();
    addPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
    if (m_userBase instanceof IUser)
    {
      addPanel.add(new ALabel(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_USERNAME.DBI")));
    }
    else
    {
      addPanel.add(new ALabel(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_GROUPNAME.DBI")));
    }
    addPanel.add(new ALabel(name));
    add(addPanel, AResizing.NONE);

    // Fuege Splitpane/Tabelle in Panel ein
    AScrollPane scrlPane = new AScrollPane(m_treetable);
    add(scrlPane, AResizing.BOTH);

    // Fuege Combo ein
    ARow row = new ARow();

    row.add(m_subgroups, AResizing.NONE);

    // Label fuer Combobox
    ALabel label = new ALabel(m_resourceBundle.getString("ID_ADMIN_RESPSONSIBLE_PRIVCOMBO.DBI"));
    row.add(label, AResizing.NONE);
    // set Mnemonic except on MacOS.
    if (!OperatingSystemHelper.isMacOS())
    {
      // On macOS no mnemonic is set on the label.
      label.setDisplayedMnemonic(getMnemonicString("ID_ADMIN_RESPSONSIBLE_PRIVCOMBO.DBI"));
    }
    row.add(m_responsibilitiesCombo, AResizing.HORIZONTAL);
    add(row);

    // teste, ob sich eine Selektion innerhalb des ABOTables befindet und stelle Controls
    // konsequenterweise ein.
    sync();
  }

  private class WaitForFinish implements Runnable
  {
    @Override
    public void run()
    {
      String note = m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.PGR");

      // solange die Threads noch laufen, setze Anzahl Threads als Notiz
      // und warte bischen.
      while (semaphor.areThreadsRunning())
      {
        // The note is the base text followed by the count still running, for example the base text
        // plus "2" while two operations run. It refreshes every 200 ms.
        m_progressDlg.setNote(note + semaphor.get());
        try
        {
          Thread.sleep(200);
        }
        catch (InterruptedException e)
        {
          ADebug.printStackTrace(e);
        }
      }

      // close() is reached only once every RecursiveOperation has called dec.
      m_progressDlg.close();

      // Neuen Inhalte anzeigen
      m_treetable.repaint();
    }
  }

  private class RecursiveOperation implements Runnable
  {
    AGroupTreeModel treeModel;

    AAccessRightsEnum newRights;

    IAccessTreeNode treeNode;

    public RecursiveOperation(AGroupTreeModel model, AAccessRightsEnum newRights, IAccessTreeNode treeNode)
    {
      super();
      this.treeModel = model;
      this.newRights = newRights;
      this.treeNode = treeNode;
    }

    @Override
    public void run()
    {
      // wait a second before starting the recursive operation
      try
      {
        Thread.sleep(1000);
      }
      catch (InterruptedException e)
      {
        ADebug.printStackTrace(e);
      }

      try
      {
        getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Every exit path must call semaphor.dec() exactly once, or the WaitForFinish loop never
        // ends.
        treeModel.setValueAtRecursively(newRights, treeNode, true);
      }
      catch (IAccessTreeNode.ARecursiveSettingNotAllowedException e)
      {
        getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        // The count drops before the error dialog opens, so the progress dialog can close while
        // the message is shown.
        semaphor.dec();

        AMessageDialog.showErrorDialog(null, ATextHelper.FormatString(m_resourceBundle
                .getString("ID_ADMIN_ACCPRIVS_NORIGHTSTOINHERIT_BO.ERR"), newRights.toString(), treeNode.getName()));
        return;
      }
      catch (IAccessTreeNode.MiscDbException e)
      {
        getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        semaphor.dec();

        AMessageDialog.showErrorDialog(null, m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_MISCERROR.ERR"));
        return;
      }
      catch (RuntimeException e)
      {
        ADebug.printStackTrace(e);
        getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        semaphor.dec();

        AMessageDialog.showErrorDialog(null, m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_MISCERROR.ERR"));
        return;
      }
      // raise down the thread semaphore
      semaphor.dec();

      getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

  }

  class InheritButtonListener implements ActionListener
  {
    @Override
    public void actionPerformed(ActionEvent e)
    {
      // return when no item is selected.
      if (m_responsibilitiesCombo.getSelectedIndex() == -1)
      {
        return;
      }

      // Anything other than OK cancels the whole recursive operation.
      if (AMessageDialog.showConfirmDialog(null, m_resourceBundle
              .getString("ID_ADMIN_RESPONSIBLE_INHERITWARNING.WRG")) != JOptionPane.OK_OPTION)
      {
        return;
      }

      AAccessRightsEnum enNewRights = m_responsibilitiesCombo.getSelectedRight();

      // bekomme die selektierte Zeile aus der Tabelle.
      int[] rows = m_treetable.getSelectedRows();

      if (rows.length == 0)
      {
        return;
      }

      AGroupTreeModel model = (AGroupTreeModel) m_treetable.getTreeTableModel();

      final List<RecursiveOperation> ops = new ArrayList<RecursiveOperation>();
      for (int i : rows)
      {
        IAccessTreeNode node = (IAccessTreeNode) m_treetable.getValueAt(i, 0);

        // Inheritance in seperater Thread durchfuehren.
        ops.add(new RecursiveOperation(model, enNewRights, node));

        // setze Threadsemaphore herauf
        semaphor.inc();
      }
      new Thread(new Runnable()
      {
        @Override
        public void run()
        {
          for (RecursiveOperation op : ops)
          {
            op.run();
          }
        }
      }).start();

      // Progressdialog, befuellt mit dem wartenden WaitForFinishThread. Der Thread will
      // den ProgressDialog per close() unsichtbar machen.
      m_progressDlg = new AProgressDialog(ABOUserResponsibilitiesPanel.this, m_resourceBundle
              .getString("ID_ADMIN_RESPONSIBLE_INHERITPROGRESS.DBT"), m_resourceBundle
              .getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.PGR"), 100);
      m_progressDlg.startTaskAndWait(new WaitForFinish());
      m_progressDlg.setCanceled(false);
    }
  }
}
