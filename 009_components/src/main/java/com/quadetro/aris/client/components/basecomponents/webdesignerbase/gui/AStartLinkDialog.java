package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.linkeditor.ILinkEditorPlugin;
import com.quadetro.aris.client.components.lotusnotes.common.ALotusNotesComponent;
import com.quadetro.aris.client.components.lotusnotes.logic.ILotusNotesLinkInfo;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

/**
 * <code>AStartLinkDialog</code> dient zum Starten von Links.
 */

public class AStartLinkDialog
{
  private static String m_sWebExplorer;

  private ADesignerComponent m_DesignerComponent;
  private AArisLanguage m_language;
  private IResourceBundle m_Res;

  private ALayoutablePanel m_APanel;

  private ATable m_table;
  private AActionDialog m_dialog;

  private ALotusNotesComponent m_lotusNotesComponent;
  private ILotusNotesLinkInfo m_linkInfo;
  private ArrayList m_indexData; // Array entspricht mit seinen Indezes der Zeilenanzahl der Tabelle. Der Eintrag ist der zur Zeile gehrige Link (welcher mehrfach vorkommen kann)


  public AStartLinkDialog(ADesignerComponent p_DesignerComponent, AArisLanguage p_language)
  {
    m_language = p_language;
    m_DesignerComponent = p_DesignerComponent;
    m_Res = m_DesignerComponent.getBundle();
    m_lotusNotesComponent = getLotusNotesComponent();
  }


  /**
   * Ermittelt einmalig das Programm, mit dem HTML-Dateien geöffnet werden, und speichert das Ergebnis in m_sWebExplorer.
   * Danach kann dieses Ergebnis fr die weitere Verarbeitung (z.B. vergleichen) verwerdet werden.
   * 
   * @return Der betriebssystemabhngige Pfadname des Programms inkl. seines Dateinamens. Wenn die native API-Schnittstelle nicht fehlerfrei arbeitet oder
   *         kein Programm gefunden wird, wird "XXX" ermittelt.
   */
  private String getWebExplorerCommand()
  {
    if (m_sWebExplorer == null)
    {
      String sCommand = null;
      try
      {
        // Es wird eine temporre, neue Datei mit der Endung "html" erzeugt, zu der ANativeAPIAccess.findExecutable das zugeordnete Programm ermittelt.
        File file = File.createTempFile("xxx", ".html");
        sCommand = ANativeAPIAccess.findExecutable(file);
        file.delete();
      }
      catch (Exception ex)
      {
      }
      if (sCommand == null || sCommand.startsWith("ERROR_"))
        sCommand = "XXX";
      m_sWebExplorer = sCommand;
    }
    return m_sWebExplorer;
  }


  /**
   * Methode fr den Direktaufruf des Startlink-Dialogs. Er wird dann angezeigt, wenn das Metamodell mehrere Linkattribute pro Objekt oder Kante besitzt bzw.
   * mehr als nur ein Linkattribut. Wenn das Metamodell nur ein Linkattribut pro Objekt oder Kante besitzt, wird kein Dialog gezeigt.<br>
   * Das Objekt, fr das die Linkkette gestartet werden soll, wird dabei als Parameter bergeben.<br>
   * Der Dialog wird mit dem aktuellen Parentframe des Designers als Parameter aufgerufen.
   * 
   * @param p_Object das IAEAttrDefObject, fr das der Linkdialog gestartet werden sollte
   */
  public void start(Object p_Object)
  {
    // Parent des Dialogs ist der aktuelle parentframe des Designers
    start(p_Object, m_DesignerComponent.getParentFrame());
  }


  /**
   * Methode fr den Direktaufruf des Startlink-Dialogs. Er wird dann angezeigt, wenn das Metamodell mehrere Linkattribute pro Objekt oder Kante besitzt bzw.
   * mehr als nur ein Linkattribut. Wenn das Metamodell nur ein Linkattribut pro Objekt oder Kante besitzt, wird kein Dialog gezeigt.<br>
   * Das Objekt, fr das die Linkkette gestartet werden soll, wird dabei als Parameter bergeben.<br>
   * Der zugehrige Parentframe wird ebenfalls als Parameter bermittelt.
   * 
   * @param p_Object das IAEAttrDefObject, fr das der Linkdialog gestartet werden sollte
   * @param p_Frame der Parentframe, der an den Dialog als parent bergeben werden soll
   */
  public void start(Object p_Object, Frame p_Frame)
  {
    IAEAttrDefObject iAEAttrDefObject = null;

    if (p_Object instanceof IAEAttrDefObject)
      iAEAttrDefObject = (IAEAttrDefObject) p_Object;
    else if (p_Object instanceof AOcc)
      iAEAttrDefObject = ((AOcc) p_Object).getDef();

    IAEAttrDef[] iAEAttrDefs = null;

    // Wenn das Objekt ein TextOcc ist, welches den Modellnamen anzeigt, muss statt aller Definitionen eines Modells nur die des Modellnamens
    // beachtet werden. Dazu wird der AttrDef aus dem Objekt herausgesucht.
    if (p_Object instanceof ATextOcc)
    {
      ATextOcc textOcc = (ATextOcc) p_Object;
      if (textOcc.displayModelAttribute())
      {
        AAttrDef attrDef = textOcc.getModelAttrDef(m_language);
        if (attrDef != null)
          iAEAttrDefs = new IAEAttrDef[] { attrDef };
      }
    }

    if (iAEAttrDefs == null)
    {
      if (iAEAttrDefObject != null)
      {
        iAEAttrDefs = iAEAttrDefObject.getIAEAttrDefs(m_language);
        if (iAEAttrDefs != null)
        {
          IAEAttrDef eAEAttrDef = findLinkAttrDef(iAEAttrDefs);
          if (eAEAttrDef == null)
          {
            iAEAttrDefs = iAEAttrDefObject.getIAEAttrDefs(iAEAttrDefObject.getOriginalLanguage());
          }
        }
      }
    }

    if (iAEAttrDefs != null && iAEAttrDefs.length > 0)
    {
      AStartlinkGCRoot gcRoot = null;
      if (iAEAttrDefObject instanceof IGarbageCollectableObject)
      {
        gcRoot = new AStartlinkGCRoot((IGarbageCollectableObject)iAEAttrDefObject);
        m_DesignerComponent.getArisObjectPool().addGCRoot(gcRoot);
      }

      try
      {
        INodeId nodeId = iAEAttrDefs[0].getIAEAttrDefObject().getNodeId();
        IVetoableClientEvent aBeforeParentStartLinkEvent = AClientEventFactory.createVetoableEvent(2027, m_DesignerComponent,
            new INodeId[] { nodeId });
  
        boolean bContinue = m_DesignerComponent.getContainer().getEventController().sendEvent(aBeforeParentStartLinkEvent);
        if (bContinue)
          start(iAEAttrDefs, p_Frame);
      }
      finally
      {
        if (gcRoot!=null)
          m_DesignerComponent.getArisObjectPool().removeGCRoot(gcRoot);
      }
    }
  }


  /**
   * Methode fr den Direktaufruf des Startlink-Dialogs. Er wird dann angezeigt, wenn das Metamodell mehrere Linkattribute pro Objekt oder Kante besitzt bzw.
   * mehr als nur ein Linkattribut. Wenn das Metamodell nur ein Linkattribut pro Objekt oder Kante besitzt, wird kein Dialog gezeigt.<br>
   * Die Attribute, deren Link gestartet werden sollen, werden als Parameter bergeben.<br>
   * Der zugehrige Parentframe wird ebenfalls als Parameter bermittelt.
   * 
   * @param p_AttrDefObjs die IAEAttrDef Objekte, deren Links gestartet werden sollen
   * @param p_Frame der Parentframe, der an den Dialog als parent bergeben werden soll
   */
  public void start(final IAEAttrDef[] p_AttrDefObjs, Frame p_Frame)
  {
    if (m_lotusNotesComponent != null)
    {
      if (findLinkAttrDef(p_AttrDefObjs) != null)
        m_linkInfo = m_lotusNotesComponent.getProxy().readLink(findLinkAttrDef(p_AttrDefObjs).getIAEAttrDefObject().getNodeId());
    }

    switch (countLinkAttrs(p_AttrDefObjs))
    {
      case 0:
        AMessageDialog.showWarningDialog(p_Frame, m_Res.getString("STARTLINKDIALOG.Text1.DBI"));
        break;
      case 1:
        startlink(findLinkAttrDef(p_AttrDefObjs));
        break;
      default:
        addOptionTable(p_AttrDefObjs);
        addListeners();
        m_dialog = new AActionDialog(p_Frame, new AActionDialogHandler(new APage())
        {
          public boolean isResizeable()
          {
            return true;
          }
        });
        m_dialog.startDialog();
        break;
    }
  }


  private int countLinkAttrs(IAEAttrDef[] p_AttrDefs)
  {
    int nAttrCount = 0;

    for (int i = 0; i < p_AttrDefs.length; ++i)
    {
      if (AMethodHelper.canStartAttribute(p_AttrDefs[i].getAttrTypeNum()))
        ++nAttrCount;
    }

    return nAttrCount;
  }


  private IAEAttrDef findLinkAttrDef(IAEAttrDef[] p_AttrDefs)
  {
    for (int i = 0; i < p_AttrDefs.length; ++i)
    {
      IAEAttrDef pAttrDef = p_AttrDefs[i];
      if (AMethodHelper.canStartAttribute(pAttrDef.getAttrTypeNum()))
        return pAttrDef; // Erster gefundener Link wird zurckgegeben
    }
    return null;
  }


  private void addOptionTable(IAEAttrDef[] p_AttrDefs)
  {
    m_indexData = new ArrayList();

    ArrayList cellData = new ArrayList();
    final String[] columnNames = new String[] {m_Res.getString("STARTLINKDIALOG.LinkTitel.TBT"), m_Res.getString("STARTLINKDIALOG.LinkCommand.TBT"), m_Res.getString("STARTLINKDIALOG.LinkParameter.TBT") };

    for (int i = 0; i < p_AttrDefs.length; ++i)
    {
      IAEAttrDef pAttrDef = p_AttrDefs[i];
      int nAttrTypeNum = pAttrDef.getAttrTypeNum();
      if (AMethodHelper.canStartAttribute(nAttrTypeNum))
      {
        String[] strTableAttrs = { "", "", "" };
        for (int j = 0; j < strTableAttrs.length; ++j)
        {
          strTableAttrs[j] = "";
        }
        m_indexData.add(pAttrDef);
        strTableAttrs[1] = pAttrDef.getStringValue(null).getPlainText();

        switch (nAttrTypeNum)
        {
          case 152:
            strTableAttrs[0] = getAttribute(pAttrDef, 942);
            strTableAttrs[2] = getAttribute(pAttrDef, 938);
            break;

          case 153:
            strTableAttrs[0] = getAttribute(pAttrDef, 943);
            strTableAttrs[2] = getAttribute(pAttrDef, 939);
            break;

          case 154:
            strTableAttrs[0] = getAttribute(pAttrDef, 944);
            strTableAttrs[2] = getAttribute(pAttrDef, 940);
            break;

          case 509:
            strTableAttrs[0] = m_Res.getString("STARTLINKDIALOG.UserAttributeEmail.DBI");
            break;

          case 872:
            strTableAttrs[0] = getAttribute(pAttrDef, 945);
            strTableAttrs[2] = getAttribute(pAttrDef, 941);
            break;

          case 965:
            strTableAttrs[0] = m_Res.getString("STARTLINKDIALOG.UserAttributeHomePage.DBI");
            break;

          case 966:
            strTableAttrs[0] = m_Res.getString("STARTLINKDIALOG.UserAttributePicture.DBI");
            break;

          case 997:
            strTableAttrs[0] = m_Res.getString("STARTLINKDIALOG.UserAttributeLink.DBI");
            break;

          case 1225:
            strTableAttrs[0] = getAttribute(pAttrDef, 1224);
            strTableAttrs[1] = getAttribute(pAttrDef, 1225);
            break;

          case 3541:
            strTableAttrs[0] = getAttribute(pAttrDef, 3540);
            strTableAttrs[1] = getAttribute(pAttrDef, 3541);
            break;

          case 3544:
            strTableAttrs[0] = getAttribute(pAttrDef, 3543);
            strTableAttrs[1] = getAttribute(pAttrDef, 3544);
            break;

          case 3547:
            strTableAttrs[0] = getAttribute(pAttrDef, 3546);
            strTableAttrs[1] = getAttribute(pAttrDef, 3547);
            break;

          case 3550:
            strTableAttrs[0] = getAttribute(pAttrDef, 3549);
            strTableAttrs[1] = getAttribute(pAttrDef, 3550);
            break;

          default: // Es kann sich im Fall benutzerdefinierter Linkattribute bei nAttrType um ex-aequo benutzerdefinierte Linkattribute handeln
          {
            IMethod method = pAttrDef.getIAEAttrDefObject().getIMethod();

            if (method.isUserDefinedAttrType(nAttrTypeNum))
            {
              int nAttribute = findAttrWithSuffix(method, nAttrTypeNum, "LINKTITLESUFFIX.DBI");
              if (nAttribute >= 0)
              {
                strTableAttrs[0] = getAttribute(pAttrDef, nAttribute);
              }
              nAttribute = findAttrWithSuffix(method, nAttrTypeNum, "LINKPARAMSUFFIX.DBI");
              if (nAttribute >= 0)
              {
                strTableAttrs[2] = getAttribute(pAttrDef, nAttribute);
              }
            }
            break;
          }
        }
        cellData.add(strTableAttrs);
      }
    } // for i

    Object[][] tableData = new Object[cellData.size()][3];
    for (int k = 0, kmax = cellData.size(); k < kmax; k++)
    {
      tableData[k] = (Object[]) cellData.get(k);
    }

    m_table = new ATable(new AbstractTableModel()
    {
      public String getColumnName(int col)
      {
        return columnNames[col];
      }

      public int getRowCount()
      {
        return tableData.length;
      }

      public int getColumnCount()
      {
        return columnNames.length;
      }

      public Object getValueAt(int row, int col)
      {
        return tableData[row][col];
      }

      @Override
      public boolean isCellEditable(int row, int col)
      {
        return false;
      }

      @Override
      public void setValueAt(Object value, int row, int col)
      {
        tableData[row][col] = value;
        fireTableCellUpdated(row, col);
      }
    });

    m_APanel = new ALayoutablePanel();

    AScrollPane scrollable = new AScrollPane(m_table);

    m_APanel.add(new ARow(scrollable, AResizing.BOTH));
  }


  private ALotusNotesComponent getLotusNotesComponent()
  {
    return (ALotusNotesComponent) m_DesignerComponent.getContainer().getComponentController().getClientComponent(103);
  }


  private String getAttribute(IAEAttrDef pAttrDef, int nAttribute)
  {
    IAEAttrDefObject pAEObject = pAttrDef.getIAEAttrDefObject();
    IAEAttrDef attrDef = pAEObject.getIAEAttrDef(nAttribute, m_language);
    String strAttribute = attrDef == null ? "" : attrDef.getStringValue(null).getPlainText();

    return strAttribute;
  }


  private void addListeners()
  {
    m_table.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() > 1)
          m_dialog.closeDialogByOk();
      }
    });
  }


  private void startSelectedLink()
  {
    int[] nSelectedRows = m_table.getSelectedRows();

    for (int i = 0, imax = nSelectedRows.length; i < imax; i++)
    {
      int nRow = nSelectedRows[i];

      if (nRow != -1)
        startlink((IAEAttrDef) m_indexData.get(nRow));
    }
  }


  private boolean isWBDocument(String strValue)
  {
    String strTmp = strValue.trim();
    if (strTmp.endsWith("\\") || strTmp.endsWith("/"))
      strTmp = strTmp.substring(0, strTmp.length() - 1);

    if (isWebAddress(strTmp) == true)
      return true;

    // DesktopExplorer-Command abfragen
    String strCommand = ANativeAPIAccess.findExecutable(strTmp);
    if (strCommand == null || strCommand.startsWith("ERROR_"))
    {
      // Es kann sich um einen Pfad zu einem anderen Dokument handeln
      int nIndexPos = strTmp.lastIndexOf('.'); // Extension ermitteln ('.' ist enthalten)
      if (nIndexPos != -1)
      {
        try
        {
          // Es wird eine temporre, neue Datei mit der gefundenen Extension erzeugt, zu der ANativeAPIAccess.findExecutable das zugeordnete Programm ermittelt
          File xyz = File.createTempFile("xxx", strTmp.substring(nIndexPos));
          strCommand = ANativeAPIAccess.findExecutable(xyz.getAbsolutePath());
          xyz.delete();
        }
        catch (Exception ex)
        {
        }
      }
    }

    // Der Dateipfad besitzt keine bekannte Extension, mit welchem sich eventuell ein Programm starten ließe, d.h. "getWebExplorerCommand" ist nun identisch mit "strCommand"
    String strWebExplorer = getWebExplorerCommand();
    return strWebExplorer.equals("XXX") || strWebExplorer.equals(strCommand) || strCommand == null || strCommand.startsWith("ERROR_");
  }


  private boolean isWebAddress(String strValue)
  {
    return strValue.startsWith("file:") || strValue.startsWith("http:") || strValue.startsWith("https:") || strValue.startsWith("ftp:") || strValue.startsWith("mailto:") || strValue.startsWith("www.") || strValue.endsWith(".com") || strValue.endsWith(".net") || strValue.endsWith(".org");
  }


  private void execute(String command, String parameter)
  {
    if (isRelativePathName(command))
    {
      // lokalen relativen Pfadnamen "expanden"
      AModel model = m_DesignerComponent.getSelectedModel();
      command = ILinkEditorPlugin.Util.getPlugin().expandRelativePathName(command, model.getNodeId());
    }

    if (AContainerHelper.runsAsApplet(m_DesignerComponent.getContainer()) && isWBDocument(command))
    {
      URL url;
      try
      {
        // dann ist es eine URL
        url = new URL(command);
      }
      catch (MalformedURLException murle)
      {
        try
        {
          // dann ist es ein lokaler Dateiname
          File file = new File(command);
          if (file.exists())
          {
            url = new URL("file:///" + command);
          }
          else
          {
            // dann ist es eine unvollstndige URL
            url = new URL("http://" + command);
          }
        }
        catch (MalformedURLException murle2)
        {
          AMessageDialog.showWarningDialog(m_DesignerComponent.getParentFrame(), m_Res.getString("STARTLINKDIALOG.Text2.DBI"));
          return;
        }
      }

      m_DesignerComponent.getContainer().getEnvironmentController().showDocument(url);
    }
    else
    {
      ShellExecute(command, parameter, isWebAddress(command));
    }
  }


  private boolean isRelativePathName(String thePathName)
  {
    if (!isWebAddress(thePathName))
    {
      // lokaler Verweis oder Verweis auf den Server-Dateibereich
      File aFile = new File(thePathName);

      return !aFile.isAbsolute();
    }

    return false;
  }


  private void ShellExecute(String command, String parameter, boolean isWebAddress)
  {
    if (AConstants.RUNNING_UNDER_WINDOWS)
    {
      String returnstring = ANativeAPIAccess.shellExecute(command, parameter);
      if (returnstring != null)
        AMessageDialog.showWarningDialog(m_DesignerComponent.getParentFrame(), m_Res.getString("STARTLINKDIALOG." + "ID_" + returnstring));
    }
    else 
    {
      if (isWebAddress)
      {
        URL aURL = null;
        try
        {
          aURL = new URL(command);
        }
        catch (MalformedURLException e)
        {
          String newCmd = "http://" + command;
          try
          {
            aURL = new URL(newCmd);
          }
          catch (MalformedURLException ex)
          {
            ADebug.printStackTrace(ex);
          }
        }

        if (aURL != null)
        {
          ANativeAPIAccess.showDocumentInShell(aURL);
        }
      }
      else
      {
        ANativeAPIAccess.shellExecute(command, parameter);
      }
    }
  }


  /**
   * Starten des Links fr das als Parameter bergebene Attribut.
   * 
   * @param p_AttrDef das IAEAttrDef, dessen Link gestartet werden soll
   */
  public void startlink(IAEAttrDef p_AttrDef)
  {
    int nAttrType = p_AttrDef.getAttrTypeNum();

    if (!AMethodHelper.canStartAttribute(nAttrType))
      return;

    String strLink = getStringValue(p_AttrDef);
    
    String strParam = null;

    IAEAttrDefObject pObj = p_AttrDef.getIAEAttrDefObject();

    int nLinkParamAttr = getLinkParamAttr(pObj.getIMethod(), nAttrType);
    if (nLinkParamAttr != -1)
    {
      strParam = getStringValue(pObj.getIAEAttrDef(nLinkParamAttr, m_language));
    }
    else
    {
      if (nAttrType == 1225)
      {
        // check Lotus Notes Component
        if (m_lotusNotesComponent != null)
        {
          if (m_linkInfo == null)
            m_linkInfo = m_lotusNotesComponent.getProxy().readLink(p_AttrDef.getIAEAttrDefObject().getNodeId());
        }

        strParam = strLink;
        IAEAttrDef nb_param_attr = pObj.getIAEAttrDef(1225, m_language);
        strLink = nb_param_attr == null ? "" : nb_param_attr.getStringValue(null).getPlainText();
      }
      else if (AMethodHelper.isDMSAttribute(nAttrType))
      {
        int atn = getMetadataATN(nAttrType);
        IAEAttrDef attr_metadata = pObj.getIAEAttrDef(atn, m_language);
        String metadata = "";
        if (attr_metadata != null)
          metadata = AMethodHelper.decodeDMSString(attr_metadata.getStringValue(null).getPlainText()).getSecond();

        INodeId nodeId = p_AttrDef.getNodeId();
        IDMSIntegrationProxy dmsIntegrationProxy = AServerProxyFactory.getDMSIntegrationProxy(nodeId.getServerContext());
        IDMSObject dmsObject = dmsIntegrationProxy.getDMSObjectByGUID(getMetadataByKey(metadata, "DMS_ID"));
        if (dmsObject == null)
        {
          AMessageDialog.showErrorDialog(m_DesignerComponent.getParentFrame(), m_Res.getString("STARTLINKDIALOG.ID_SE_ERR_ASSOCINCOMPLETE"));
          return;
        }

        // Anmeldung am DMS mit den in der Benutzerkonfiguration hinterlegten Zugangsdaten
        INodeId sessionNodeId = p_AttrDef.getIAEAttrDefObject().getNodeId();
        IDatabaseAccessHandler databaseAccessHandler = ((IDatabaseAccessHandler)sessionNodeId.getDatabaseContext());
        long sessionId = databaseAccessHandler.getDBSessionId();

        String dms_user = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_USER_NAME);
        String dms_password = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_PASSWORD);

        dmsIntegrationProxy.connectToDMSWithCredentialsFallback(sessionId, dmsObject, dms_user, dms_password);

        String localPath = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_LOCAL_PATH);
        // Soll der Ablageort des DMS-Dokuments verwendet werden ? Wenn nicht, dann spezifizieren
        if (localPath.equals(""))
        {
          AFileChooser fileChooser = new AFileChooser();
          fileChooser.setDialogType(1); // Speichern-Dialog
          fileChooser.setSelectedFile(new File(getMetadataByKey(metadata, "FILE_NAME")));
          if (fileChooser.showSaveDialog(m_DesignerComponent.getParentFrame()) != 0) // 0 = bestätigt
            return;
          else
            localPath = fileChooser.getSelectedFile().getAbsolutePath();
        }

        String documentPath = getMetadataByKey(metadata, "FILE_PATH");
        String documentName = getMetadataByKey(metadata, "FILE_NAME");
        String guid = getMetadataByKey(metadata, "DOCUMENT_ID");
        String documentType = getMetadataByKey(metadata, "DOCUMENT_TYPE");

        IDMSFileItem file = dmsIntegrationProxy.readFromDMS(guid, localPath, documentType);
        if (file == null)
        {
          if (documentPath.length() > 0 && documentName.length() > 0)
            file = dmsIntegrationProxy.readFromDMS(documentPath, documentName, localPath, documentType);
        }

        if (file == null)
        {
          AMessageDialog.showErrorDialog(m_DesignerComponent.getParentFrame(), m_Res.getString("STARTLINKDIALOG.ID_SE_ERR_ASSOCINCOMPLETE"));
          return;
        }

        if (new File(localPath).isDirectory())
          strLink = localPath + File.separator + file.getName();
        else
          strLink = localPath;
      }
    }

    INodeId nodeId = p_AttrDef.getNodeId();
    IVetoableClientEvent aBeforeStartLinkEvent = AClientEventFactory.createVetoableEvent(2026, m_DesignerComponent, new INodeId[] { nodeId });

    boolean bContinue = m_DesignerComponent.getContainer().getEventController().sendEvent(aBeforeStartLinkEvent);

    if (bContinue)
      runLink(nAttrType, strLink, strParam);
  }


  /**
   * Sollte eine spezielle Parameterattributdefinition gefunden werden, so liefert diese Methode deren ATN. Es wird dazu diejenige Parameterattributdefinition
   * bestimmt, die zum jeweiligen Linkattribut gehrt.
   * @param p_IMethod Model-Methoden.
   * @param p_nAttrTypeNum Einheit des Linkattributs.
   * @return ATN des Parameterattributs bzw. (-1), wenn keines gefunden wurde.
   */
  private int getLinkParamAttr(IMethod p_IMethod, int p_nAttrTypeNum)
  {
    if (!p_IMethod.isUserDefinedAttrType(p_nAttrTypeNum))
    {
      return AMethodHelper.getLinkParamAttr(p_nAttrTypeNum);
    }
    
    return findAttrWithSuffix(p_IMethod, p_nAttrTypeNum, "LINKPARAMSUFFIX.DBI");
  }

  
  private int findAttrWithSuffix(IMethod p_IMethod, int p_nAttrTypeNum, String p_strSuffixKey)
  {
    // Herausfinden, welches Suffix jeweils verwendet werden soll.
    String suffix = getSuffix(p_IMethod, p_strSuffixKey);
    
    String strAttrName = p_IMethod.getAttrTypeName(p_nAttrTypeNum);
    
    Iterator allowedAttrTypeNumIter = p_IMethod.getAllowedAttrTypeNums().iterator();
    while (allowedAttrTypeNumIter.hasNext())
    {
      int nAttrTypeNum = ((Integer)allowedAttrTypeNumIter.next()).intValue();
      if (p_IMethod.isUserDefinedAttrType(nAttrTypeNum))
      {
        if (p_IMethod.getAttrTypeName(nAttrTypeNum).equalsIgnoreCase(strAttrName + "_" + suffix))
          return nAttrTypeNum;
      }
    }

    return -1;
  }

  
  private String getSuffix(IMethod p_IMethod, String p_strSuffixKey)
  {
    return ACommonBundle.getBundle(p_IMethod.getLocale()).getString(p_strSuffixKey);
  }
  
  
  private String getMetadataByKey(String metadata, String key)
	{
    int	nPos = metadata.indexOf(key);

		if (nPos == -1)
			return "";
	
		nPos = metadata.indexOf(":", nPos);

		if (nPos == -1)
			return "";
		nPos++;

		int	nNext = metadata.indexOf(";", nPos);
		if (nNext == -1)
			nNext = metadata.length();

		return metadata.substring(nPos, nNext);
	}


  private int getMetadataATN(int nAttrType)
  {
    switch (nAttrType)
    {
      case 153:
        return 154;
      default:
        return nAttrType;
    }
  }


  private String getStringValue(IAEAttrDef p_AEAttrDef)
  {
    if (p_AEAttrDef == null)
      return null;

    String strValue = replaceAttributes(p_AEAttrDef);

    strValue = AAttrOcc.replaceEnvVars(strValue, true);

    if (AObjOccHelper.isEMailWithoutProtocoll(strValue))
    {
      return "mailto:" + strValue;
    }
    else
    {
      return strValue;
    }
  }


  private void runLink(final int p_nAttrType, final String p_sLink, final String p_sParam)
  {
    final Thread t = (new Thread(new Runnable()
    {
      public void run()
      {
        if (p_nAttrType == 1225)
        {
          // call Lotus Notes Component
          if (m_lotusNotesComponent != null)
          {
            if (m_linkInfo != null)
              m_lotusNotesComponent.getProxy().startLink(m_linkInfo.getNodeId());
          }
        }
        else if (AMethodHelper.canStartAttribute(p_nAttrType))
        {
          execute(p_sLink, p_sParam);
        }
      }
    }));
    t.start();
  }


  private static String replaceAttributes(IAEAttrDef p_AEAttrDef)
  {
    String sValue = p_AEAttrDef.getStringValue(null).getPlainText();
    StringBuffer sReplacedAttr = new StringBuffer(sValue.length());

    // Platzhalter der Form <API-Name> durch den Wert des jeweiligen Attributs ersetzen
    while (true)
    {
      int k = sValue.indexOf('<');
      int nEnd = sValue.indexOf('>', k);
      if (k < 0 || nEnd < 0)
        break;

      if (k > 0)
        sReplacedAttr.append(sValue.substring(0, k));

      String sAPIName = sValue.substring(k + 1, nEnd);

      int nAttributeType = AObjOccHelper.attrAPINameToATN(p_AEAttrDef.getIAEAttrDefObject().getIMethod(), sAPIName);

      IAEAttrDef attrDef = nAttributeType >= 0 ? p_AEAttrDef.getIAEAttrDefObject().getIAEAttrDef(nAttributeType, p_AEAttrDef.getIAELanguage()) : null;
      if (attrDef != null)
      {
        sReplacedAttr.append(attrDef.getStringValue(null).getPlainText());
      }

      sValue = sValue.substring(nEnd + 1);
    }

    sReplacedAttr.append(sValue);

    return sReplacedAttr.toString();
  }


  private class APage extends ADefaultPage
  {
    public String getHelpId()
    {
      return m_Res.getString("HID_RUNLINK_DIALOG.HLP");
    }


    public APanel getGuiPanel()
    {
      return m_APanel;
    }
  }

  private class AActionDialogHandler extends ADefaultActionDialogHandler
  {
    public AActionDialogHandler(APage p_APage)
    {
      super(m_Res.getString("STARTLINKDIALOG.Title.DBT"), "STARTLINKDIALOG", p_APage, true, ARegistry.getInstance());
    }


    public boolean handleFinish()
    {
      startSelectedLink();

      return super.handleFinish();
    }
  }
  
  private static class AStartlinkGCRoot implements IGCRoot
  {
    private final IGarbageCollectableObject m_elem;
    
    public AStartlinkGCRoot(IGarbageCollectableObject p_elem)
    {
      m_elem = p_elem;
    }
    
    public IGarbageCollectableObject[] getGCRootObjects()
    {
      return new IGarbageCollectableObject[]{m_elem};
    }
  }
}
