/*
 * A wizard page that lists connection names for single selection and offers the selected index as
 * its input. The constructors that take connections build the empty list first and then fill it
 * through init. init can also be called later to replace the entries and choose the initial
 * selection.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.search.gui.AModelListCellRenderer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AResizing;

import javax.swing.DefaultListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ADetermineConnectionPage extends ADefaultSearchWizardPage implements ListSelectionListener
{
  private static final String RES_KEY = "DetermineConnectionPage";
  private static final String RES_SUFFIX = ".DBI";

  public ADetermineConnectionPage(ADefaultWizard wizard)
  {
    super(wizard);

    addHeader();
    addList();
  }

  public ADetermineConnectionPage(ADefaultWizard wizard, String[] connections)
  {
    this(wizard, connections, 0);
  }

  public ADetermineConnectionPage(ADefaultWizard wizard, String[] connections, int iSelectedIdx)
  {
    this(wizard);
    
    init(connections, iSelectedIdx);
  }

  public String getHelpId()
  {
    return getWizard().getBundle().getString(getWizard().getContextKey() + RES_KEY + ".HLP");
  }

  public Object getInput()
  {
    if (m_ConnectionList == null)
    {
      return null;
    }
    
    // The index is wrapped in a one-element array, and the element is -1 when nothing is selected.
    return new int[] { m_ConnectionList.getSelectedIndex() };
  }

  public void init(String[] connections)
  {
    init(connections, 0);
  }

  public void init(String[] connections, int iSelectedIdx)
  {
    // Null or empty input leaves the current list untouched.
    if ((connections == null) || (connections.length == 0))
    {
      return;
    }
    
    // Out-of-range indices fall back to 0: with three connections, an index of 5 or -1 selects the
    // first entry.
    m_iSelectedListIdx = ((iSelectedIdx >= 0 && iSelectedIdx < connections.length) ? iSelectedIdx : 0);

    m_ConnectionList.removeAll();
    // A fresh model replaces the previous one, so earlier entries are dropped rather than merged.
    DefaultListModel model = new DefaultListModel();
    for (int i = 0; i < connections.length; i++)
    {
      model.addElement(connections[i]);
    }
    m_ConnectionList.setModel(model);
    m_ConnectionList.setSelectedIndex(m_iSelectedListIdx);
  }

  public void valueChanged(ListSelectionEvent e)
  {
    // Only adjusting events are handled here, so the remembered index is updated or restored only
    // while a selection change is in progress. A negative index reselects the last remembered
    // entry.
    if (e.getValueIsAdjusting())
    {
      int selection = m_ConnectionList.getSelectedIndex();
      if (selection < 0)
      {
        m_ConnectionList.setSelectedIndex(m_iSelectedListIdx);
      }
      else
      {
        m_iSelectedListIdx = selection;
      }
    }
  }

  protected String getResKey()
  {
    return RES_KEY;
  }
  
  private void addHeader()
  {
    add(getInfoPane());
    add(new ALabel(getString("DetermineConnection", RES_SUFFIX)));
  }

  private void addList()
  {
    m_ConnectionList = new AList();
    m_ConnectionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_ConnectionList.setCellRenderer(new AModelListCellRenderer());
    m_ConnectionList.addListSelectionListener(this);
    add(new AScrollPane(m_ConnectionList), AResizing.BOTH);
  }

  private AList m_ConnectionList;
  private int m_iSelectedListIdx;
}
