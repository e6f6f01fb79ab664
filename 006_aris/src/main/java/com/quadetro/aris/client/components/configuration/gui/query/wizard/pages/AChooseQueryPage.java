/*
 * A wizard page that lists query information entries in a single-selection list, with a read-only
 * area showing the description of the selected entry. The list stays empty until setQueryInfos
 * supplies entries. Selection changes, single clicks and selectQuery all refresh the description,
 * while a double click asks the wizard to advance. The page's input is the selected index, so
 * consumers map it back to the array given to setQueryInfos.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AChooseQueryPage extends ADefaultSearchWizardPage implements ListSelectionListener
{
  private static final String RES_KEY = "ChooseQueryPage";
  private static final String RES_SUFFIX = ".DBI";
  
  /**
   * Order matters here: the list's field initializer has already run, and the description area is
   * created last, after the list has been wired up.
   */
  public AChooseQueryPage(ADefaultWizard wizard)
  {
    super(wizard);
    
    addHeader();
    addChooseQueryList();
    addQueryDescArea();
  }

  public String getHelpId()
  {
    // The help key is the wizard's context key followed by "ChooseQueryPage.HLP". Unlike
    // getString, it does not use the wizard resource prefix.
    return getWizard().getBundle().getString(getWizard().getContextKey() + RES_KEY + ".HLP");
  }

  public Object getInput()
  {
    // Gives -1 when nothing is selected.
    return new Integer(m_QueryList.getSelectedIndex());
  }

  public void selectQuery(IGUID guid)
  {
    // Calls before setQueryInfos and calls with the null GUID are ignored. If no entry matches,
    // the current selection stays unchanged.
    if ((m_QueryInfos == null) || (guid.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())))
    {
      return;
    }
    
    for (int i = 0; i < m_QueryInfos.length; i++)
    {
      if (m_QueryInfos[i].getGuid().equals(guid))
      {
        m_QueryList.setSelectedIndex(i);
        updateQueryDescArea(i);
        break;
      }
    }
  }

  public void setQueryInfos(AInformation[] queryInfos)
  {
    // A null or empty array leaves the previous entries in place. Otherwise the first entry is
    // selected and its description shown.
    if ((queryInfos == null) || (queryInfos.length == 0))
    {
      return;
    }
    
    m_QueryInfos = queryInfos;
    m_QueryList.setListData(m_QueryInfos);
    m_QueryList.setSelectedIndex(0);
    
    m_QueryDescArea.setText(m_QueryInfos[0].getDescription());
  }
  
  public void valueChanged(ListSelectionEvent e)
  {
    // Only non-adjusting events are handled here. A negative index (selection cleared) reverts to the
    // last remembered index.
    if (!e.getValueIsAdjusting())
    {
      int selection = m_QueryList.getSelectedIndex();
      if (selection < 0)
      {
        // Example: if entry 2 was the last one remembered, clearing the selection selects entry 2
        // again, so once entries exist the list does not stay without a selection.
        m_QueryList.setSelectedIndex(m_iSelectedQueryIdx);
      }
      else
      {
        m_iSelectedQueryIdx = selection;
      }
      updateQueryDescArea(m_QueryList.getSelectedIndex());
    }
  }

  protected void addHeader()
  {
    add(getInfoPane());
  }

  protected String getResKey()
  {
    return RES_KEY;
  }

  private void addChooseQueryList()
  {
    ALabel label = new ALabel(getString("ChooseQuery", RES_SUFFIX));
    m_QueryList.setCellRenderer(new AQueryTypeListCellRenderer());
    m_QueryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_QueryList.setVisibleRowCount(3);
    MouseAdapter mouseAdapter = new MouseAdapter()
    {
      public void mouseClicked(MouseEvent evt)
      {
        int index = m_QueryList.locationToIndex(evt.getPoint());
        // An empty list yields a negative index, so this bounds check also keeps m_QueryInfos from
        // being read before it is set.
        if (index >= 0 && index < m_QueryInfos.length)
        {
          if (evt.getClickCount() > 1)
          {
            getWizard().nextRequested();
          }
          else
          {
            updateQueryDescArea(index);
          }
        }
      }
    };
    m_QueryList.addMouseListener(mouseAdapter);
    m_QueryList.addListSelectionListener(this);

    AScrollPane scrollPane = new AScrollPane(m_QueryList);
    add(label);
    add(scrollPane, AResizing.BOTH);
  }

  private void addQueryDescArea()
  {
    ALabel label = new ALabel(getString("QueryDescription", RES_SUFFIX));
    m_QueryDescArea = new ATextArea(2, 1);
    m_QueryDescArea.setEditable(false);
    m_QueryDescArea.setLineWrap(true);
    m_QueryDescArea.setWrapStyleWord(true);
    
    AScrollPane scrollPane = new AScrollPane(m_QueryDescArea);
    add(label);
    add(scrollPane, AResizing.BOTH);
  }

  private void updateQueryDescArea(int selectedIndex)
  {
    if (selectedIndex >= 0 && selectedIndex < m_QueryInfos.length)
    {
      m_QueryDescArea.setText(m_QueryInfos[selectedIndex].getDescription());
    }
  }

  private AInformation[] m_QueryInfos;
  /**
   * The last valid selection, starting at 0, used to restore a cleared selection.
   */
  private int m_iSelectedQueryIdx;
  private AList m_QueryList = new AList();
  private ATextArea m_QueryDescArea;
}
