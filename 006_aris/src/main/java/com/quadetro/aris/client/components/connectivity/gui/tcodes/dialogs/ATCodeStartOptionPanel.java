package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.ASAPServerLogOnDialogPage;
import com.quadetro.aris.client.components.connectivity.gui.AServerComboBox;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeOptionChangeEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeSelectionEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ITCodeOptionChangeListener;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ITCodeSelectionListener;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ANoTCodeSelectedException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeContainer;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOptionHandler;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeUIHandler;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeUINotifier;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.logic.ASystemRole;
import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Stack;

import javax.swing.ButtonGroup;

/**
 * A panel for setting the start options, as server or the start direction and, if start by SolMan, the role for a t code.
 *
 */
public class ATCodeStartOptionPanel extends ALayoutablePanel implements ITCodeSelectionListener, ITCodeOptionHandler, ITCodeUINotifier
{
  /** serial version UID */
  private static final long serialVersionUID = 1L;

  /** list entry for separating server list in two parts */
  private static final String SERVERLIST_SEPARATOR = "-------------------------";

  /** combo box for choosing the server */
  private AServerComboBox m_cbServers;
  /** event stack whether an event of this panel is already fired */
  private Stack m_eventStack;
  private ARadioButton m_rbStandard;
  private ARadioButton m_rbSolMan;
  ABrowseButton m_buttonPath;
  private ATextBrowseButton m_btnSystemRole;
  private AConnectivityComponent m_connectivityComponent;
  private IPage m_actualPage;
  private ITCodeContainer m_container;
  private String m_sProjectId;
  private IResourceBundle m_bundle;
  private ITCodeUIHandler m_uiHandler;
  private Collection m_colListeners;
  private AR3CxnData m_r3CxnData;
  private ASystemRole m_systemRole;
  private boolean m_bStartable;
  private boolean m_bInitialStartDirection;
  private boolean m_bInitialized;

  public ATCodeStartOptionPanel(AConnectivityComponent component,
      IPage actualPage, ITCodeContainer container, String sProjectId)
  {
    this.m_connectivityComponent = component;
    this.m_actualPage = actualPage;
    this.m_container = container;
    this.m_sProjectId = sProjectId;
    // true means direct start. It is the opposite of the stored "last start by SolMan" flag.
    this.m_bInitialStartDirection = !AModelOption.getOptions().isLastStartOptionBySolMan();
    this.m_bundle = this.m_connectivityComponent.getBundle();
    this.m_bInitialized = false;
    this.m_eventStack = new Stack();
    this.m_colListeners = new ArrayList();

    ALabel lblServer = new ALabel(m_bundle.getString("CONNECTIVITY.LABEL.SERVERSTART.DBI"));
    m_cbServers = new AServerComboBox();
    lblServer.setDisplayedMnemonic(m_bundle
        .getMnemonic("CONNECTIVITY.LABEL.SERVERSTART.DBI"));
    lblServer.setLabelFor(m_cbServers);

    // A server choice passes through changeOptionR3CxnTo. It is ignored when the connection cannot
    // be changed.
    m_cbServers
        .addItemSelectedListener(new AServerComboBox.IItemSelectionListener()
        {
          public void itemSelected()
          {
            changeOptionR3CxnTo(getSelectedServerCxnData());
          }
        });

    ARow rowServer = new ARow();
    rowServer.add(lblServer, AResizing.NONE);
    rowServer.add(m_cbServers, AResizing.HORIZONTAL);

    m_rbStandard = new ARadioButton(m_bundle
        .getString("CONNECTIVITY.RADIOBUTTONS.DIRECT.BTN"));
    m_rbStandard.setMnemonic(m_bundle
        .getMnemonic("CONNECTIVITY.RADIOBUTTONS.DIRECT.BTN"));

    ARow rowStandard = new ARow();
    rowStandard.add(m_rbStandard, AResizing.HORIZONTAL);

    m_rbSolMan = new ARadioButton(m_bundle
        .getString("CONNECTIVITY.RADIOBUTTONS.SOLMAN.BTN"));
    m_rbSolMan.setMnemonic(m_bundle
        .getMnemonic("CONNECTIVITY.RADIOBUTTONS.SOLMAN.BTN"));

    ARow rowSolMan = new ARow();
    rowSolMan.add(m_rbSolMan, AResizing.HORIZONTAL);

    m_btnSystemRole = new ATextBrowseButton(new ATextField(20));

    ALabel lblSystemRole = new ALabel(m_bundle.getString("CONNECTIVITY.LABEL.SYSTEMROLESTART.DBI"));

    ARow rowSystemRole = new ARow();
    rowSystemRole.add(lblSystemRole, AResizing.NONE);
    rowSystemRole.add(m_btnSystemRole, AResizing.HORIZONTAL);

    this.add(rowServer);
    this.add(rowStandard);
    this.add(rowSolMan);
    this.add(rowSystemRole);

    ActionListener optionListener = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        changeOptionStartDirectionTo(m_rbStandard.isSelected());
      }
    };

    m_rbStandard.addActionListener(optionListener);
    m_rbSolMan.addActionListener(optionListener);

    // The role text is read-only. A role is set only through the browse button and the chooser.
    m_btnSystemRole.getTextField().setEditable(false);
    m_buttonPath = m_btnSystemRole.getBrowseButton();
    m_buttonPath.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        buttonSystemRolePressed();
      }
    });

    // The group keeps the two start options exclusive. Initially neither is selected, which
    // triggers the first-time default in updateOptionsAndFireEvent.
    ButtonGroup bg = new ButtonGroup();
    bg.add(m_rbStandard);
    bg.add(m_rbSolMan);

    // Registered last, because a selection event runs updateOptionsAndFireEvent, which needs every
    // component above to exist.
    m_container.addTCodeSelectionListener(this);
  }

  /**
   * Lets the user choose a system role for the selected server, logging on to the server first if necessary.
   */
  public void buttonSystemRolePressed()
  {
    try
    {
      /* determine current t code */
      ATransactionInformation ti = getCurrentTCodeForOptions();

      /* determine project's id */
      if (ti.getProjectId().trim().length() == 0)
      {
        /* if a T code is selected, but it is not synced before */
        AMessageDialog.showWarningDialogComponent(this.m_connectivityComponent,
            m_bundle.getString("CONNECTIVITY.ERR_NOT_SYNCED_BEFORE.STR"));
        return;
      }

      AR3CxnData cxnData = getSelectedServerCxnData();
      if (cxnData == null)
      {
        AMessageDialog
            .showWarningDialogComponent(
                this.m_connectivityComponent,
                m_bundle
                    .getString("CONNECTIVITY.ERR_R3_CALL_SERVERNOTREGISTERED.STR"));
        return;
      }

      /* if the selected s system is not logged in, logon to server */
      if (!cxnData.canConnect())
      {
        ASAPServerLogOnDialogPage startPage = new ASAPServerLogOnDialogPage(
            this.m_connectivityComponent, cxnData);

        IResourceBundle bundle = this.m_connectivityComponent.getBundle();
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
            bundle.getString("CONNECTIVITY.SERVLOGONDLG.DBT"),
            "ID_SAP_LOGON_DIALOG", startPage);

        new AActionDialog(m_actualPage, dialogHandler).startDialog();

        // The logon page returns null when the dialog was canceled. The role chooser is then not
        // opened.
        AR3CxnData currentSelection = startPage.getR3CxnData();
        if (currentSelection == null)
        {
          return; // canceled
        }

        /* update modified values in server connection */
        cxnData.m_sClient = currentSelection.m_sClient;
        cxnData.m_sUser = currentSelection.m_sUser;
        cxnData.m_sPassword = currentSelection.m_sPassword;
        cxnData.m_sLanguage = currentSelection.m_sLanguage;

        /* store logon data for next call */
        AModelOption.getOptions().setLoginDataForR3CxnData(cxnData);
        // The logon data is saved to the user configuration, so the next call can connect without
        // asking again.
        AModelOption.getOptions().saveR3Options(
            this.m_connectivityComponent.getContainer().getConfigController()
                .getUserConfig());
      }

      /* choose system role for connect */
      ASystemRole newRole = ASystemRoleChooser.getSelectedSystemRole(
          m_connectivityComponent, m_actualPage.getGuiPanel(), cxnData, ti
              .getProjectId());
      m_btnSystemRole.getTextField().setText(newRole.getDescription());
      changeOptionRoleTo(newRole);
    }
    catch (ANoTCodeSelectedException e)
    {
      // Without a selected t code there is nothing to choose a role for.
      return;
    }
    catch (ASystemRoleChooser.ANoSystemRoleSelectedException e)
    {
      // If the chooser returns without a role, any previous role is cleared.
      changeOptionRoleTo(null);
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
    }
  }

  /**
   * @return the selected r/3-server connection data that is displayed in the server combo box, <code>null</code> if the server
   *         connection data was not found
   */
  private AR3CxnData getSelectedServerCxnData()
  {
    AR3CxnData result = null;

    ArrayList r3Data = AModelOption.getOptions().getR3Data();
    String selectedServerDescription = (String) m_cbServers.getSelectedItem();

    if (selectedServerDescription == null)
    {
      // nothing selected, return null
      return null;
    }

    for (int i = 0; i < r3Data.size(); ++i)
    {
      AR3CxnData currentData = (AR3CxnData) r3Data.get(i);
      // Descriptions must match exactly, untrimmed. Selecting the separator therefore normally
      // yields null.
      if (selectedServerDescription.equals(currentData.m_sDescription))
      {
        // found matching connection
        result = currentData;
        break;
      }
    }

    return result;
  }

  /**
   * Updates the server list: The server list consists of the standard server and the model's server, a separator and all other
   * servers in the order of the server options.
   */
  private void updateServerList()
  {
    /* empty list */
    m_cbServers.removeAllItems();

    /* fill servers in combobox */
    AR3CxnData stdData = null;

    ATransactionInformation currentSelection = null;
    try
    {
      currentSelection = getCurrentTCodeForOptions();
    }
    catch (ANoTCodeSelectedException e1)
    {
      return;
    }

    int stdServerIndex = AModelOption.getOptions().getStandardServer();
    ArrayList r3Data = AModelOption.getOptions().getR3Data();

    boolean mustUseStandardServer = AModelOption.getOptions()
        .mustUseStandardServer();

    /* add standard server as first */
    if (r3Data.size() > 0)
    {
      stdData = (AR3CxnData) r3Data.get(stdServerIndex);
    }
    else
    {
      // With no servers registered, -1 matches no index, so the "other servers" loop excludes
      // nothing by index.
      stdServerIndex = -1;
    }

    // Order of the leading entries: if the standard server is mandatory, it comes first and the
    // model's server second. Otherwise the model's server comes first and the standard server
    // last. The model's server is added only if it is registered, differs from the standard server
    // and a standard server exists.
    if (mustUseStandardServer)
    {
      if (stdData != null)
      {
        m_cbServers.addItem(stdData.m_sDescription);
      }

      /* add model's server, if it is not standard server */
      for (int i = 0; i < r3Data.size(); ++i)
      {
        AR3CxnData data = (AR3CxnData) r3Data.get(i);

        if (currentSelection.getServer().equals(data.m_sDescription))
        {
          /* add model's server if it is not the same as the standard server: */
          if (stdData != null
              && !currentSelection.getServer().equals(stdData.m_sDescription))
          {
            m_cbServers.addItem(currentSelection.getServer());
          }
          break;
        }
      } // for each server of server list
    }
    else
    { // !mustUseStdServer
      /* add model's server as first */
      for (int i = 0; i < r3Data.size(); ++i)
      {
        AR3CxnData data = (AR3CxnData) r3Data.get(i);

        if (currentSelection.getServer().equals(data.m_sDescription))
        {
          /* add model's server if it is not the same as the standard server: */
          if (stdData != null
              && !currentSelection.getServer().equals(stdData.m_sDescription))
          {
            m_cbServers.addItem(currentSelection.getServer());
          }
          break;
        }
      } // for each server of server list

      /* enter std server as last */
      if (stdData != null)
      {
        m_cbServers.addItem(stdData.m_sDescription);
      }
    }

    /* add separator list entry if necessary */
    if (m_cbServers.getModel().getSize() > 0)
    {
      // The separator is added only when the leading part of the list is not empty.
      m_cbServers.addItem(SERVERLIST_SEPARATOR);
    }

    /* add all other servers */
    for (int i = 0; i < r3Data.size(); ++i)
    {
      AR3CxnData data = (AR3CxnData) r3Data.get(i);

      // Servers already listed above are skipped. The standard server is matched by index and the
      // model's server by trimmed description.
      if (i != stdServerIndex
          && !data.m_sDescription.trim().equals(
              currentSelection.getServer().trim()))
      {
        m_cbServers.addItem(data.m_sDescription);
      }
    }

    /* Remove all webserver, if user wants to call SolarMan: */
    if (m_rbSolMan.isSelected())
    {
      // The loop runs backwards so that removing an entry does not shift the indices still to be
      // visited.
      for (int i = m_cbServers.getModel().getSize() - 1; i >= 0; i--)
      {
        String serverDesc = (String) m_cbServers.getModel().getElementAt(i);

        for (int j = 0; j < r3Data.size(); ++j)
        {
          AR3CxnData data = (AR3CxnData) r3Data.get(j);
          if (data.m_sDescription.trim().equals(serverDesc.trim()))
          {
            if (data.isWebServer())
            {
              m_cbServers.removeItemAt(i);
            } /* if websever */
          } /* if servers equal */
        } /* loop on r3Data */
      } /* loop on m_cbServer/servers */
    } /* if call SAP by solMan */
    /* Remove a separator at the start or the end of the serverlist: */
    for (int i = 0; i < m_cbServers.getModel().getSize(); i++)
    {
      String serverName = (String) m_cbServers.getModel().getElementAt(i);
      if (serverName.equals(SERVERLIST_SEPARATOR))
      {
        // After web servers are removed, the separator can end up first or last. Only such a
        // dangling separator is removed, and only one, because of the break.
        if ((i == 0) || (i == (m_cbServers.getModel().getSize() - 1)))
        {
          m_cbServers.removeItemAt(i);
          break;
        }
      }
    }

    /*
     * when processing option event, set selected r3-cxn from event information
     * if available, else take standard server
     */
    if (m_r3CxnData != null)
    {
      // If the stored connection is not in the rebuilt list, nothing is selected and the index
      // stays -1, so the first entry is taken instead. That can be the separator when no leading
      // servers exist.
      m_cbServers.setSelectedItem(m_r3CxnData.m_sDescription);

      /* if m_r3CxnData is not in combobox, select first item */
      if (m_cbServers.getSelectedIndex() == -1 && m_cbServers.getItemCount() > 0)
      {
        m_cbServers.setSelectedIndex(0);
      }
    }
    else
    {
      /* get selected AR3CxnData-information for changeOptionR3CxnTo */
      changeOptionR3CxnTo(getSelectedServerCxnData());
    }
  }

  /**
   * Brings the radio buttons, server combo box and role field in line with the selected t code,
   * recomputes m_bStartable and fires exactly one option change event. It may run only from inside
   * the event stack guard, because the changeOption* calls it makes rely on that guard to avoid
   * recursion.
   */
  private void updateOptionsAndFireEvent()
  {
    ATransactionInformation ti = null;
    try
    {
      /* get current selection's s transaction information */
      ti = m_container.getCurrentSelection();

      /* if start directly is selected, but the selected t code can only be started by SolMan, the option must be switched */
      if (isOptionStartDirectly())
      {
        // Types 2, 3 and 4 cannot be started directly, because canChangeOptionStartDirectionTo
        // refuses true for them. A stale direct selection is therefore moved to SolMan before
        // anything else is evaluated.
        switch (ti.getType())
        {
          case 2:
          case 3:
          case 4:
            /* switch option to start by SolarMan */
            changeOptionStartDirectionTo(false);
            break;
        }
      }

      if (!isOptionStartDirectly() && !isOptionStartBySolMan())
      { // neither radio button is active
        // Both radio buttons are unselected only before the first update, since the button group
        // starts empty. The stored last start option is applied once. m_bInitialized makes sure a
        // later state cannot reapply it.
        if (!m_bInitialized)
        {
          /* this is a special case that happens only the very first time. If the user has not clicked
           * the options radiobutton yet either, set the option to the last selected option that is stored in the configuration */
          if (canChangeOptionStartDirectionTo(m_bInitialStartDirection))
            changeOptionStartDirectionTo(m_bInitialStartDirection);
          m_bInitialized = true;
        }
      }

      if (isOptionStartDirectly())
      {
        if (canChangeOptionStartDirectionTo(false))
        {
          m_rbSolMan.setEnabled(true);
        }
        else
        {
          m_rbSolMan.setEnabled(false);
        }

        m_rbStandard.setEnabled(true);
        m_rbStandard.setSelected(true);
        m_buttonPath.setEnabled(false);

        /* allow server change only if the r/3-connection can be changed */
        if (canChangeR3Cxn())
        {
          m_cbServers.setEnabled(true);
          updateServerList();
        }
        else
        {
          m_cbServers.setEnabled(false);
        }

        // In direct mode this only clears the role text. canChangeOptionRole is false, so
        // m_systemRole keeps its value.
        changeOptionRoleTo(null);
      }
      else
      {
        if (canChangeOptionStartDirectionTo(true))
        {
          m_rbStandard.setEnabled(true);
        }
        else
        {
          m_rbStandard.setEnabled(false);
        }

        m_rbSolMan.setEnabled(true);
        m_rbSolMan.setSelected(true);

        m_cbServers.setEnabled(true);
        updateServerList();

        if (m_r3CxnData != null)
        {
          m_buttonPath.setEnabled(true);

          // The stored role is looked up by server description and project id joined without a
          // separator. For example, server "QAS" and project "7" give the key "QAS7".
          StringBuffer roleType = new StringBuffer();
          StringBuffer roleDesc = new StringBuffer();

          /* Get SolarSystemRole for last selected mySap server: */
          if (AModelOption.getOptions().loadLastSelectedSolarSystemRole(
              m_r3CxnData.m_sDescription + m_sProjectId, roleDesc, roleType))
          {
            /* Set SolarSystemRole for last selected sap server: */
            changeOptionRoleTo(new ASystemRole(roleType.toString(), roleDesc
                .toString()));
          }
          else
          {
            changeOptionRoleTo(null);
          }
        }
        else
        {
          changeOptionRoleTo(null);
          m_buttonPath.setEnabled(false);
        }
      }

      if (isOptionStartDirectly())
      {
        // Startable rules: a direct start needs type 1 or a chosen server. A SolMan start needs
        // both a server and a system role. Any other state is not startable.
        if (ti.getType() == 1
            || m_r3CxnData != null)
        {
          m_bStartable = true;
        }
        else
        {
          m_bStartable = false;
        }
      }
      else if (isOptionStartBySolMan())
      {
        if (m_systemRole != null && m_r3CxnData != null)
        {
          m_bStartable = true;
        }
        else
        {
          m_bStartable = false;
        }
      }
      else
      {
        m_bStartable = false;
      }
    }
    catch (ANoTCodeSelectedException ex)
    {
      m_bStartable = false;

      m_cbServers.setEnabled(false);
      m_rbStandard.setEnabled(false);
      m_rbSolMan.setEnabled(false);
      m_buttonPath.setEnabled(false);
      m_btnSystemRole.setEnabled(false);

      m_rbStandard.setSelected(false);
      m_rbSolMan.setSelected(false);
    }

    // Event type 1 means startable and 2 means not startable. canStart returns the same flag.
    int eventType = m_bStartable
        ? 1
        : 2;

    fireOptionChangedEvent(new ATCodeOptionChangeEvent(eventType,
        isOptionStartDirectly(), m_r3CxnData, getOptionSystemRole()));
  }

  /**
   * @return whether the system role option can still be changed.
   */
  private boolean canChangeOptionRole()
  {
    // A system role applies only to a start by SolMan.
    return !isOptionStartDirectly();
  }

  /**
   * Sets the SolMan system role and shows its description. When starting directly, only the text
   * is cleared and no event is fired.
   */
  private void changeOptionRoleTo(ASystemRole newSystemRole)
  {
    if (!canChangeOptionRole())
    {
      /* allowed never to change option system role - always not selected */
      m_btnSystemRole.getTextField().setText("");
      return;
    }

    m_systemRole = newSystemRole;
    if (m_systemRole != null)
    {
      m_btnSystemRole.getTextField().setText(m_systemRole.getDescription());
    }
    else
    {
      m_btnSystemRole.getTextField().setText("");
    }

    // The stack is a re-entrancy guard. updateOptionsAndFireEvent itself calls changeOptionRoleTo,
    // changeOptionR3CxnTo and changeOptionStartDirectionTo, and rebuilding the server list can
    // raise selection callbacks. While the stack is non-empty, those nested calls only store their
    // value and do not start another update or fire another event.
    if (m_eventStack.size() == 0)
    {
      m_eventStack.push(Boolean.TRUE);
      updateOptionsAndFireEvent();
      m_eventStack.pop();
    }
  }

  /**
   * @return whether the r/3-connection can still be changed.
   */
  private boolean canChangeR3Cxn()
  {
    try
    {
      // For type 1 in direct mode the server is fixed. Without a selected t code, nothing can be
      // changed.
      if (m_container.getCurrentSelection().getType() == 1
          && isOptionStartDirectly())
      {
        return false;
      }
      return true;
    }
    catch (ANoTCodeSelectedException ex)
    {
      return false; // not selected t code
    }
  }

  private void changeOptionR3CxnTo(AR3CxnData cxnData)
  {
    if (!canChangeR3Cxn())
    {
      // not allowed to change
      return;
    }

    /* update values */
    m_r3CxnData = cxnData;

    if (m_eventStack.size() == 0)
    {
      m_eventStack.push(Boolean.TRUE);
      updateOptionsAndFireEvent();
      m_eventStack.pop();
    }
  }

  /**
   * @return whether it is possible to change the start option to <code>bStartDirect</code>.
   */
  private boolean canChangeOptionStartDirectionTo(boolean bStartDirect)
  {
    try
    {
      ATransactionInformation ti = m_container.getCurrentSelection();

      // Types 2, 3 and 4 force a start by SolMan. A SolMan start is allowed for any selected t
      // code.
      if (bStartDirect
          && (ti.getType() == 4
              || ti.getType() == 2 || ti
              .getType() == 3))
      {
        return false; // start by SolarMan was forced
      }
      return true;
    }
    catch (ANoTCodeSelectedException ex)
    {
      return false; // no t code selected
    }
  }

  private void changeOptionStartDirectionTo(boolean bStartDirectly)
  {
    if (!canChangeOptionStartDirectionTo(bStartDirectly))
    {
      // not allowed to change
      return;
    }

    /* update values */
    if (bStartDirectly)
    {
      m_rbStandard.setSelected(true);
    }
    else
    {
      m_rbSolMan.setSelected(true);
    }

    if (m_eventStack.size() == 0)
    {
      m_eventStack.push(Boolean.TRUE);
      updateOptionsAndFireEvent();
      m_eventStack.pop();
    }
  }

  private boolean isOptionStartBySolMan()
  {
    return m_rbSolMan.isSelected();
  }

  public void selectionChanged(ATCodeSelectionEvent e)
  {
    if (m_eventStack.size() == 0)
    {
      m_eventStack.push(Boolean.TRUE);
      updateOptionsAndFireEvent();
      m_eventStack.pop();
    }
  }

  public boolean canAdd()
  {
    return true;
  }

  public boolean canDelete()
  {
    return true;
  }

  public boolean canChange()
  {
    try
    {
      getCurrentTCodeForOptions();
      return true;
    }
    catch (ANoTCodeSelectedException ex)
    {
      return false;
    }
  }

  public boolean canStart()
  {
    return m_bStartable;
  }

  public boolean canR3Help()
  {
    return true;
  }

  public ATransactionInformation getCurrentTCodeForOptions()
      throws ANoTCodeSelectedException
  {
    return m_container.getCurrentSelection();
  }

  public AR3CxnData getOptionR3CxnData()
  {
    return m_r3CxnData;
  }

  public String getOptionSystemRole()
  {
    // Listeners receive the role type, not its description. The result is null when no role is
    // set.
    return m_systemRole != null ? m_systemRole.getType() : null;
  }

  public boolean isOptionStartDirectly()
  {
    return m_rbStandard.isSelected();
  }

  public void setUIHandler(ITCodeUIHandler handler)
  {
    this.m_uiHandler = handler;
  }

  public ITCodeUIHandler getUIHandler()
  {
    return m_uiHandler;
  }

  public void addTCodeOptionChangeListener(ITCodeOptionChangeListener l)
  {
    m_colListeners.add(l);
  }

  public void removeTCodeOptionChangeListener(ITCodeOptionChangeListener l)
  {
    m_colListeners.remove(l);
  }

  public void fireOptionChangedEvent(ATCodeOptionChangeEvent e)
  {
    Iterator it = m_colListeners.iterator();
    while (it.hasNext())
    {
      ((ITCodeOptionChangeListener) it.next()).optionChanged(e);
    }

    // The UI handler is updated after all listeners, so that it reads the already updated state,
    // such as canStart.
    if (m_uiHandler != null)
    {
      m_uiHandler.update();
    }
  }

}
