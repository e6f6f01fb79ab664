/*
 * Implements the GUI data handler for one object occurrence. It holds the extension dialog input
 * and the occurrence, resolves the occurrence's object definition lazily, and answers metamodel
 * lookups and selection dialogs for the pages that edit it. Metamodel and search questions go
 * through AUIDataHelper and the input's metamodel, while browsing and service editing are passed
 * to ABrowseForExistingObjects and AServiceHandler. The six dialog methods share one pattern:
 * build a page, wrap it in an anonymous ADefaultActionDialogHandler that fixes size and resizing,
 * run an AActionDialog on the input's parent frame, and return null when startDialog reports
 * false.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.ADataListPage;
import com.quadetro.aris.client.components.oracle.gui.extensions.ANotifySettingPage;
import com.quadetro.aris.client.components.oracle.gui.extensions.AParameterPage;
import com.quadetro.aris.client.components.oracle.gui.extensions.AServiceListPage;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefNotifySetting;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefPara;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ABrowseForExistingObjects;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.AServiceHandler;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

import java.awt.Dimension;
import java.util.Map;

@SuppressWarnings("unchecked")
public class IGUIDataHandlerImpl
  implements IGUIDataHandler
{
  /**
   * Shared by every method; it supplies the designer, metamodel, bundle, parent frame and
   * localized strings.
   */
  private final IExtensionDialogInput m_input;
  private final IObjOcc               m_objOcc;
  /**
   * Cache for getObjDef that stays null until first resolved; if the helper returns null, the
   * lookup is repeated on the next call.
   */
  private IObjDef                     m_objDef = null;

  protected IGUIDataHandlerImpl(IExtensionDialogInput iExtensionDialogInput, IObjOcc iObjOcc)
  {
    m_input = iExtensionDialogInput;
    m_objOcc = iObjOcc;
  }

  protected final IExtensionDialogInput getInput()
  {
    return m_input;
  }

  protected final IObjOcc getObjOcc()
  {
    return m_objOcc;
  }

  /**
   * Resolves the occurrence's definition through the designer on the first call and reuses it
   * afterwards; getExistingObjDefs depends on it to find the parent group.
   */
  public final IObjDef getObjDef()
  {
    if (null == m_objDef)
      m_objDef = AUIDataHelper.getObjDef(getInput().getDesigner(), getObjOcc());
    return m_objDef;
  }

  protected final IDesigner getDesigner()
  {
    return getInput().getDesigner();
  }

  /**
   * Same as the four-argument form with multiple selection allowed.
   */
  public final IObjDefInfo[] getExistingObjDefs(String p_sPromptPropKey, int p_nObjType, IObjDefInfo[] p_objDefsToIgnore)
  {
    return getExistingObjDefs(p_sPromptPropKey, p_nObjType, p_objDefsToIgnore, true);
  }

  /**
   * Converts the ignore infos to definitions, localizes the prompt from its property key, and
   * starts browsing from the group that holds this handler's definition, so the first call here
   * also triggers the lookup in getObjDef.
   */
  public final IObjDefInfo[] getExistingObjDefs(String p_sPromptPropKey, int p_nObjType, IObjDefInfo[] p_objDefsToIgnore,
      boolean p_bCanAddMultiple)
  {
    IObjDef[] allIgnoredObjects = AUIDataHelper.getObjDefs(p_objDefsToIgnore);
    return ABrowseForExistingObjects.getExistingObjDefs(getInput(), getInput().getString(p_sPromptPropKey), p_nObjType,
        AUIDataHelper.getParentGroupNodeId(getDesigner(), getObjDef()), allIgnoredObjects, p_bCanAddMultiple);
  }

  public final Map getAttrValueTypeToValueMapping(int attrValueTypeId)
  {
    return AUIDataHelper.getAttrValueTypeToValueMapping(getInput().getArisMetaModel(), attrValueTypeId);
  }

  /**
   * The value -1 means no value and yields an empty string without touching the metamodel. Any
   * other number is boxed and looked up in the full mapping for the attribute value type, so a
   * number absent from the mapping yields null. For example, -1 gives "", while a value present in
   * the mapping gives its stored name.
   */
  public final String getAttrValueTypeValue(int attrValueTypeId, int valueValType)
  {
    Map mapValTypeToName = null;
    if (-1 != valueValType)
    {
      mapValTypeToName = getAttrValueTypeToValueMapping(attrValueTypeId);
      Integer valTypeInt = new Integer(valueValType);
      return (String) mapValTypeToName.get(valTypeInt);
    }
    return "";
  }

  /**
   * Delegates to AServiceHandler and passes the title key unchanged.
   */
  public IObjDefInfo editService(String p_sDlgTitlePropKey, IObjDefInfo p_defObj)
  {
    final IObjDefInfo result = AServiceHandler.editService(getInput(), p_defObj, p_sDlgTitlePropKey);
    return result;
  }

  /**
   * Opens the service list in a resizable dialog with a preferred size of 800 by 400 and a minimum
   * of 465 by 300. On confirm it returns the definition the page holds at that moment.
   */
  public final IObjDefInfo getService(String p_sDlgTitlePropKey, IObjDefInfo[] p_defObjsToIgnore)
  {
    final AServiceListPage listPage = new AServiceListPage(m_input);
    final ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(m_input.getString(p_sDlgTitlePropKey),
        p_sDlgTitlePropKey, listPage)
    {
      @Override
      public ADialogPageSize getPreferredPageSize()
      {
        return new ADialogPageSize(800, 400);
      }

      @Override
      public boolean isResizeable()
      {
        return true;
      }

      @Override
      public Dimension getMinimalDialogSize()
      {
        return new Dimension(465, 300);
      }

    };
    final AActionDialog dialog = new AActionDialog(getInput().getParentFrame(), dialogHandler);
    final boolean bOk = dialog.startDialog();
    if (!bOk)
      return null;
    return listPage.getObjDef();
  }

  /**
   * Same dialog setup as getService, but with ADataListPage, which receives the infos to ignore;
   * the automated activity browse button opens this dialog.
   */
  public final IObjDefInfo getDataType(String p_sDlgTitlePropKey, IObjDefInfo[] p_defObjsToIgnore)
  {
    final ADataListPage listPage = new ADataListPage(m_input, p_defObjsToIgnore);
    final ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(m_input.getString(p_sDlgTitlePropKey),
        p_sDlgTitlePropKey, listPage)
    {
      @Override
      public ADialogPageSize getPreferredPageSize()
      {
        return new ADialogPageSize(800, 400);
      }

      @Override
      public boolean isResizeable()
      {
        return true;
      }

      @Override
      public Dimension getMinimalDialogSize()
      {
        return new Dimension(465, 300);
      }

    };
    final AActionDialog dialog = new AActionDialog(getInput().getParentFrame(), dialogHandler);
    final boolean bOk = dialog.startDialog();
    if (!bOk)
      return null;
    return listPage.getObjDef();
  }

  /**
   * Runs the parameter page on the given object at the base page size, with a minimum of 265 by
   * 200. On confirm it returns the same object it was given rather than a new one, and on cancel
   * it returns null. The title key is used as the title text as it stands, without a bundle
   * lookup.
   */
  public final IObjDefPara editParameter(String p_sDlgTitlePropKey, IObjDefPara p_defObj)
  {
    final ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(p_sDlgTitlePropKey, p_sDlgTitlePropKey,
        new AParameterPage(p_defObj, m_input.getBundle()))
    {
      @Override
      public ADialogPageSize getPreferredPageSize()
      {
        return ADialogPageSize.BASE;
      }

      @Override
      public boolean isResizeable()
      {
        return true;
      }

      @Override
      public Dimension getMinimalDialogSize()
      {
        return new Dimension(265, 200);
      }

    };
    final AActionDialog dialog = new AActionDialog(getInput().getParentFrame(), dialogHandler);
    final boolean bOk = dialog.startDialog();
    if (!bOk)
      return null;
    return p_defObj;
  }

  /**
   * Builds the parameter page from this handler, the parameters to ignore and the bundle, and
   * returns the page's definition on confirm or null on cancel.
   */
  public IObjDefPara getParameter(String title, IObjDefPara[] parasToIgnore)
  {
    final AParameterPage paraPage = new AParameterPage(this, parasToIgnore, m_input.getBundle());
    final ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(title, title, paraPage)
    {
      @Override
      public ADialogPageSize getPreferredPageSize()
      {
        return ADialogPageSize.BASE;
      }

      @Override
      public boolean isResizeable()
      {
        return true;
      }

      @Override
      public Dimension getMinimalDialogSize()
      {
        return new Dimension(265, 200);
      }

    };
    final AActionDialog dialog = new AActionDialog(getInput().getParentFrame(), dialogHandler);
    final boolean bOk = dialog.startDialog();
    if (!bOk)
      return null;
    return paraPage.getObjDef();
  }

  /**
   * Works like editParameter, but the page also receives the metamodel; the given setting itself
   * is returned on confirm.
   */
  public IObjDefNotifySetting editNotifySetting(String p_sDlgTitlePropKey, IObjDefNotifySetting p_defObj)
  {
    final ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(p_sDlgTitlePropKey, p_sDlgTitlePropKey,
        new ANotifySettingPage(p_defObj, m_input.getArisMetaModel(), m_input.getBundle()))
    {
      @Override
      public ADialogPageSize getPreferredPageSize()
      {
        return ADialogPageSize.BASE;
      }

      @Override
      public boolean isResizeable()
      {
        return true;
      }

      @Override
      public Dimension getMinimalDialogSize()
      {
        return new Dimension(265, 200);
      }

    };
    final AActionDialog dialog = new AActionDialog(getInput().getParentFrame(), dialogHandler);
    final boolean bOk = dialog.startDialog();
    if (!bOk)
      return null;
    return p_defObj;
  }

  /**
   * Works like getParameter for notify settings: the page receives this handler, the settings to
   * ignore, the metamodel and the bundle, and its definition is returned on confirm.
   */
  public IObjDefNotifySetting getNotifySetting(String title, IObjDefNotifySetting[] settingToIgnore)
  {
    final ANotifySettingPage paraPage = new ANotifySettingPage(this, settingToIgnore, m_input.getArisMetaModel(), m_input.getBundle());
    final ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(title, title, paraPage)
    {
      @Override
      public ADialogPageSize getPreferredPageSize()
      {
        return ADialogPageSize.BASE;
      }

      @Override
      public boolean isResizeable()
      {
        return true;
      }

      @Override
      public Dimension getMinimalDialogSize()
      {
        return new Dimension(265, 200);
      }

    };
    final AActionDialog dialog = new AActionDialog(getInput().getParentFrame(), dialogHandler);
    final boolean bOk = dialog.startDialog();
    if (!bOk)
      return null;
    return paraPage.getObjDef();
  }

  public String getObjectTypeName(int typeNum)
  {
    return getInput().getArisMetaModel().ObjTypeName(typeNum);
  }

  /**
   * Passes the searched type and the given definitions, together with the input, to AUIDataHelper.
   */
  public IObjDef[] searchForObjects(int searchedType, IObjDef[] objectsToHandle)
  {
    return AUIDataHelper.getObjectsFromType(getInput(), searchedType, objectsToHandle);
  }

}
