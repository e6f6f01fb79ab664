/*
 * Builds an options panel of four checkboxes, each under an info text, whose starting states come
 * from the shared AModelOption options object. The constructor picks a SOLAR server proxy from a
 * connected server context, then lays out the rows. setModelOptions copies the checkbox states
 * back into the options and stores them. saveData stores the solar option page, and cancelData
 * asks AModelOption to ensure its options are loaded. getDerivedModelTypes groups the user-defined
 * model types of every connected server's method by their base type number.
 */
package com.quadetro.aris.client.components.connectivity.gui;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Panel für SolAR-spezifische Optionen. 
 */
public class ASolarOptionPanel extends ALayoutablePanel 
    implements ISAPModelOptionInitializer
{
  /**
   * Pairs a display label with a model type number. toString returns the label for display, while
   * equality uses only the type number, so two items with different labels but the same number are
   * equal.
   */
  private static class CComboItem
  {
    final String m_string;
    final int m_typenum;

    CComboItem(String string, int typenum)
    {
      m_string = string;
      m_typenum = typenum;
    }

    @Override
    public String toString()
    {
      return m_string;
    }

    @Override
    public boolean equals(Object other)
    {
      if (other instanceof CComboItem)
        return ((CComboItem) other).m_typenum == m_typenum;
      return false;
    }

    @Override
    public int hashCode()
    {
      // Depends only on m_typenum, like equals, so equal items always hash alike; type number 5
      // gives 44.
      return 39 + m_typenum;
    }
  }

  private IResourceBundle m_resourceBundle = null;
  private AConnectivityComponent m_pClientComponent = null;

  private ACheckBox m_ckbRelayout = new ACheckBox();
  private ACheckBox m_ckbShortcut = new ACheckBox();
  private ACheckBox m_ckbAveForSapCompliant = new ACheckBox();

  private ACheckBox m_ckbCreateSolarFuncDescription = new ACheckBox();
  
  /**
   * Set only in the constructor and stays null when no connected context matches.
   */
  private ISolarProxy proxy;

  /**
   * Konstruktor.
   * 
   * @param pClientComponent
   *          SAP-Client-Komponente.
   */
  public ASolarOptionPanel(AConnectivityComponent pClientComponent)
  {
    // The bundle is assigned before createDocPanel runs, because createDocPanel reads every label
    // and mnemonic from it. Any exception during setup is wrapped in a RuntimeException, so the
    // constructor declares no checked exceptions.
    try
    {
      // Parameter speichern !
      m_pClientComponent = pClientComponent;
      
      IClientContainer container = pClientComponent.getContainer();

      INodeId[] nodes = container.getSelectionController().getSelectedNodes();

      // With a selection, only the connected context that is the same instance (==) as the first
      // selected node's server context qualifies.
      if (nodes.length > 0)
      {
        INodeId nodeId = nodes[0];
        IServerContext[] contexts = container.getServerAccessController()
            .getServerContexts();

        // There is no break here, so if several contexts qualify, the last one in the array
        // supplies the proxy.
        for (int i = 0; i < contexts.length; i++)
        {
          if (contexts[i].isConnected()
              && nodeId.getServerContext() == contexts[i])
          {
            proxy = (ISolarProxy) contexts[i]
                .getProxy(AServerProxyType.SOLAR);
          }
        }
      }
      else
      {
        IServerContext[] contexts = container.getServerAccessController()
            .getServerContexts();

        // Without a selection, any connected context qualifies, and again the last connected one
        // wins.
        for (int i = 0; i < contexts.length; i++)
        {
          if (contexts[i].isConnected())
          {
            proxy = (ISolarProxy) contexts[i]
                .getProxy(AServerProxyType.SOLAR);
          }
        }

      }

      // für spätere Client-Komponenten-Aufrufe merken
      m_resourceBundle = pClientComponent.getBundle();

      // Panel erzeugen, Layout ...
      createDocPanel();
    }
    catch (Exception e)
    {
      // Fehler beim Aufbau des Panels werden weitergereicht
      throw new RuntimeException(e);
    }
  }

  /**
   * Liefert die SAP-Client-Komponente.
   * 
   * @return SAP-Client-Komponente.
   */
  public IClientComponent getClientComponent()
  {
    return m_pClientComponent;
  }

  /**
   * Panel für SolAR-spezifische Optionen erzeugen und zusammenstellen.
   */
  private void createDocPanel()
  {
    getMethod();

    // Beschreibung: Funktionsbeschreibung erzeugen
    String sDesc1 = m_resourceBundle
        .getString("CONNECTIVITY.OPTIONS.CREATEFUNCTEXT.DBI");

    // Info
    ARow row1 = new ARow();
    // Info panes stretch horizontally so their text can use the full panel width.
    row1.add(new AInfoPane(sDesc1), AResizing.HORIZONTAL);
    add(row1);

    // Funktionsbeschreibung erzeugen
    ARow createSolarFuncDescriptionRow = new ARow();

    m_ckbCreateSolarFuncDescription.setText(m_resourceBundle
        .getString("CONNECTIVITY.OPTIONS.CREATEFUNCCHECKBOX.DBI"));
    // Each checkbox starts from the current in-memory option, and setModelOptions writes the
    // matching option back.
    m_ckbCreateSolarFuncDescription.setSelected(AModelOption.getOptions().isSolarCreateFuncAssistance());
    AGuiHelper.setMnemonic(m_ckbCreateSolarFuncDescription, m_resourceBundle
        .getMnemonic("CONNECTIVITY.OPTIONS.CREATEFUNCCHECKBOX.DBI"));
    createSolarFuncDescriptionRow.add(m_ckbCreateSolarFuncDescription,
        AResizing.NONE);
    add(createSolarFuncDescriptionRow);

    
    
    // Beschreibung: Relayout DB-Interface Modelle
    String sDesc2 = m_resourceBundle
        .getString("CONNECTIVITY.OPTIONS.RELAYOUTTEXT.DBI");

    // Info
    ARow row2 = new ARow();
    row2.add(new AInfoPane(sDesc2), AResizing.HORIZONTAL);
    // Info rows after the first are added with ICONSPACE and NONE spacing, which sets them apart
    // from the checkbox row above.
    add(row2, ASpace.ICONSPACE, ASpace.NONE);

    // Relayout DB-Interface Modelle
    ARow rowRelayout = new ARow();

    m_ckbRelayout.setText(m_resourceBundle
        .getString("CONNECTIVITY.OPTIONS.RELAYOUTBOX.DBI"));
    // The relayout flag lives in the nested solar special options, not on the top-level options
    // object.
    m_ckbRelayout.setSelected(AModelOption.getOptions().getSolarOptions().getSpecialOption().isRelayoutFad());
    AGuiHelper.setMnemonic(m_ckbRelayout, m_resourceBundle
        .getMnemonic("CONNECTIVITY.OPTIONS.RELAYOUTBOX.DBI"));
    rowRelayout.add(m_ckbRelayout, AResizing.HORIZONTAL);
    add(rowRelayout);
    
    // Beschreibung: Shortcut Modelle to Dependencies 
    String sDesc3 = m_resourceBundle
        .getString("CONNECTIVITY.OPTIONS.SHORTCUTTEXT.DBI");

    // Info
    ARow row3 = new ARow();
    row3.add(new AInfoPane(sDesc3), AResizing.HORIZONTAL);
    add(row3, ASpace.ICONSPACE, ASpace.NONE);

    // Shortcuts verwenden
    ARow rowUseShortcut = new ARow();
    m_ckbShortcut.setText(m_resourceBundle
        .getString("CONNECTIVITY.OPTIONS.SHORTCUTBOX.DBI"));
    m_ckbShortcut.setSelected(AModelOption.getOptions().useShortcuts());
    AGuiHelper.setMnemonic(m_ckbShortcut, m_resourceBundle
        .getMnemonic("CONNECTIVITY.OPTIONS.SHORTCUTBOX.DBI"));
    rowUseShortcut.add(m_ckbShortcut, AResizing.HORIZONTAL);
    add(rowUseShortcut);    
    
    // Beschreibung: Export solar Modelle nach SAP-compliant 
    String sDesc4 = m_resourceBundle
        .getString("CONNECTIVITY.OPTIONS.AVE4SAPTEXT.DBI");

    // Info
    ARow row4 = new ARow();
    row4.add(new AInfoPane(sDesc4), AResizing.HORIZONTAL);
    add(row4, ASpace.ICONSPACE, ASpace.NONE);

    // Export SAP-compliant
    ARow rowAveForSapCompliant = new ARow();
    m_ckbAveForSapCompliant.setText(m_resourceBundle
        .getString("CONNECTIVITY.OPTIONS.AVE4SAPCHECKBOX.DBI"));
    m_ckbAveForSapCompliant.setSelected(AModelOption.getOptions().isAveForSapCompliant());
    AGuiHelper.setMnemonic(m_ckbAveForSapCompliant, m_resourceBundle
        .getMnemonic("CONNECTIVITY.OPTIONS.AVE4SAPCHECKBOX.DBI"));
    rowAveForSapCompliant.add(m_ckbAveForSapCompliant, AResizing.HORIZONTAL);
    add(rowAveForSapCompliant);    

    
    // Called after every row has been added.
    fillGap();
  }

  /**
   * Writes the solar option page to the user configuration without first copying the checkbox
   * states. Errors are only printed, so callers get no failure signal.
   */
  public void saveData()
  {
    try
    {
      AModelOption.getOptions().saveSolarOptionPage(
          m_pClientComponent.getContainer().getConfigController()
              .getUserConfig());
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
    }
  }

  /**
   * Errors are only printed, and the checkboxes keep whatever state they show.
   */
  public void cancelData()
  {
    try
    {
      // Optionen neu laden (falls Werte zwischenzeitlich verändert wurden)
      AModelOption.ensureLoaded();
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
    }
  }

  /**
   * Always true, since checkboxes cannot hold an invalid value.
   */
  @Override
  public boolean isValid()
  {
    return true;
  }

  /**
   * All four options are changed in memory before anything is stored. If saveR3SolarOptions throws
   * AFinalizeException, the in-memory values stay changed and the error is only printed.
   */
  public void setModelOptions()
  {
    // aktuelle Voreinstellungen der SAP-Transformation in Optionen ablegen
    AModelOption.getOptions().setUseSolarCreateFuncAssistance(m_ckbCreateSolarFuncDescription.isSelected());
    AModelOption.getOptions().useShortcuts(m_ckbShortcut.isSelected());
    AModelOption.getOptions().setAveForSapCompliant(m_ckbAveForSapCompliant.isSelected());
    AModelOption.getOptions().getSolarOptions().getSpecialOption().setRelayoutFad(m_ckbRelayout.isSelected());
    
    // Optionen ablegen
    try
    {
      AModelOption.getOptions().saveR3SolarOptions(
          m_pClientComponent.getContainer().getConfigController()
              .getUserConfig());
    }
    catch (AFinalizeException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Methode liefern.
   */
  private IMethod getMethod()
  {
    // Stays null when no connected context qualifies.
    IMethod pMethod = null;

    IClientContainer pClientContainer = m_pClientComponent.getContainer();

    INodeId[] nodes = pClientContainer.getSelectionController()
        .getSelectedNodes();
    // Context choice follows the constructor's rules, but the break stops at the first match, so
    // here the first qualifying context in the array wins.
    if (nodes.length > 0)
    {
      INodeId nodeId = nodes[0];
      IServerContext[] contexts = pClientContainer
          .getServerAccessController().getServerContexts();

      for (int i = 0; i < contexts.length; i++)
      {
        if (contexts[i].isConnected() && nodeId.getServerContext() == contexts[i])
        {
          // The full method is fetched for the container's method locale and license key.
          pMethod = AServerProxyFactory.getMethodProxy(
              contexts[i].getProxy(AServerProxyType.METHOD)).getFullMethod(
              pClientContainer.getLocaleController().getMethodLocale(),
              pClientContainer.getLicenseController().getLicenseKey());
          break;
        }
      }
    }
    else
    {
      IServerContext[] contexts = pClientContainer
          .getServerAccessController().getServerContexts();

      for (int i = 0; i < contexts.length; i++)
      {
        if (contexts[i].isConnected())
        {
          pMethod = AServerProxyFactory.getMethodProxy(
              contexts[i].getProxy(AServerProxyType.METHOD)).getFullMethod(
              pClientContainer.getLocaleController().getMethodLocale(),
              pClientContainer.getLicenseController().getLicenseKey());
          break;
        }
      }
    }

    return pMethod;
  }
  
  /**
   * Ordnet alle benutzerdefinierten Modelltypen der Methoden der verbundenen
   * Server ihrem Basistyp zu.
   * 
   * @param pObjTypeNumMap
   *          Zuordnung Basistyp_Nr -> ArrayList of abgeleiteten
   *          Modelltypen.
   */
  void getDerivedModelTypes(Map pObjTypeNumMap) throws AMethodException
  {
    // The caller's map is only extended, never cleared. Entries from several connected servers,
    // and any lists already in the map, are appended to in order.
    IClientContainer pClientContainer = m_pClientComponent.getContainer();

    IServerContext[] contexts = pClientContainer
        .getServerAccessController().getServerContexts();

    for (int i = 0; i < contexts.length; i++)
    {
      if (contexts[i].isConnected())
      {
        IMethod pMethod = AServerProxyFactory.getMethodProxy(
            contexts[i].getProxy(AServerProxyType.METHOD)).getFullMethod(
            pClientContainer.getLocaleController().getMethodLocale(),
            pClientContainer.getLicenseController().getLicenseKey());

        Set existingObjTypeNums = pMethod.getAllowedModelTypeNums();
        // A server whose method returns no allowed type set contributes nothing.
        if (existingObjTypeNums != null)
        {
          Iterator it = existingObjTypeNums.iterator();

          while (it.hasNext())
          {
            Integer objTypeNum = (Integer) it.next();
            // Only user-defined model types are grouped; every other type number is skipped.
            if (!pMethod.isUserDefinedModel(objTypeNum.intValue()))
              continue;
            // The key is the base number from getOrgItemTypeNum. For example, if two user-defined
            // types both map to base 5, the map ends up with 5 holding both of their table
            // entries.
            Integer baseObjTypeNum = AMethodHelper.getOrgItemTypeNum(objTypeNum.intValue());
            ModelTypeTbl objType = pMethod.getModelTypeTblEntry(objTypeNum.intValue());
            ArrayList derivedObjTypes = (ArrayList) pObjTypeNumMap.get(baseObjTypeNum);
            // The list for a base number is created lazily, on the first derived type found for
            // it.
            if (derivedObjTypes == null)
            {
              derivedObjTypes = new ArrayList();
              pObjTypeNumMap.put(baseObjTypeNum, derivedObjTypes);
            }
            derivedObjTypes.add(objType);
          }
        }
      }
    }
  }
}
