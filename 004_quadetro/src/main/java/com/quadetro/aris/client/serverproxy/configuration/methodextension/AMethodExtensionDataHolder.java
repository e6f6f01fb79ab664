/*
 * Caches one method extension data object, loads it on first use through the method proxy, and
 * sends its names, attribute groups and icon assignments back through the configuration service.
 * The save methods for user symbols, model types and attributes work the same way: they convert
 * the client object into a server holder, send the holder, then copy the server-assigned GUIDs and
 * type numbers back into the object that was passed in. The lookups by GUID fill an empty holder
 * from the service and convert it with AServerToClientMethodExtensionAdapter. Call
 * getMethodExtension, refreshMethodExtension or setMethExtData before any save that reads the
 * cached data.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxyImpl;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr;
import com.quadetro.aris.common.arismethod.ICompleteUserDefSymbol;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.ICompleteUserDefModel;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*******************************************************************************
 * Method extension related operations.
 * 
 * 
 * @see IMethodExtensionData
 * @see ICompleteUserDefModel
 * @see ICompleteUserDefSymbol
 * @see IUserDefAttrType
 * 
 */
public class AMethodExtensionDataHolder extends AConfigurationProxyImpl implements IMethodExtensionDataHolder,
    IMethodDefinitions
{
  public AMethodExtensionDataHolder(IServerAccessHandler serverAccessHandler)
  {
    super(serverAccessHandler);
  }

  /**
   * Cached data shared by the save methods. Once the first load sets it, later refreshes pass new
   * data to this same object's reinit instead of replacing the reference.
   */
  private IMethodExtensionData m_methExtData;
  
  /***
   * {@inheritDoc}
   * 
   */
  public IMethodExtensionData getMethodExtension(IArchiveSequenceInfo aslInfo)
  {
    // Loads only while nothing is cached. If the refresh fails, the field stays null and null is
    // returned.
    if (null == m_methExtData)
    {
      refreshMethodExtension(aslInfo);
    }
    return m_methExtData;
  }
  
  /**
   * Refreshes the method proxy, then reads the data for aslInfo from it. Any exception goes to
   * handleException and the method returns false. Otherwise it returns whether data is cached, so
   * it returns false when nothing was cached and the proxy returned null.
   */
  public boolean refreshMethodExtension(IArchiveSequenceInfo aslInfo)
  {
    try
    {
      getMethodProxy().refresh();
      IMethodExtensionData methExtData = getMethodProxy().getMethodExtensionData(aslInfo);
      if (null == m_methExtData)
      {
        m_methExtData = methExtData;
      }
      else
      {
        // Updating the existing object keeps earlier references returned by getMethodExtension
        // valid.
        m_methExtData.reinit(methExtData);
      }
      
    }
    catch (Exception exc)
    {
      handleException(exc);
      return false;
    }
    
    return (null != m_methExtData);    
  }
  
  /***
   * {@inheritDoc}
   * 
   */
  public boolean saveConfiguredNames()
  {
    try
    {
      // Converts the cached configuration names and sends them. Any exception, including one from
      // an unset cache, goes to handleException and the method returns false.
      VConfNameStruct[] outEntries = AClientToServerMethodExtensionAdapter
          .getConfiguredNames(m_methExtData.getConfigurationNames());
      getConfigService().SetMethodExtNames(outEntries);
    }
    catch (Exception exc)
    {
      handleException(exc);
      return false;
    }
    return true;
  }

  /***
   * {@inheritDoc}
   * 
   */
  public boolean saveConfiguredAttrGroups()
  {
    VConfUserAttr[] outEntries;
    try
    {
      // Sends the attribute group mapping of the cached data. Any exception is handled like in
      // saveConfiguredNames.
      outEntries = AClientToServerMethodExtensionAdapter.getAttributeGroupMapping(m_methExtData.getAttrGroup());
      getConfigService().SetMethodExtAttrGroups(outEntries);
    }
    catch (Exception exc)
    {
      handleException(exc);
      return false;
    }
    
    return true;
  }

  /**
   * Saves user symbol in the method extension.
   * The given symbol data object receives the GUID and type number assigned by the server.
   */
  public boolean saveUserSymbol(ISymbolData symbolData) throws ServerException
  {
    // Server exceptions propagate to the caller, so the method returns true whenever it returns at
    // all. The GUID and type number are read from the holder only after SetUserDefSymbol has
    // filled it.
    VCompleteConfDefSymbolHolder symbolHolder = AClientToServerMethodExtensionAdapter.getCompleteConfDefSymbolHolder(symbolData);
    getConfigService().SetUserDefSymbol(symbolHolder);

    IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
    symbolData.setGUID(AConvertor.toAGUID(symbolHolder.value.m_Symbol.m_guid,guidFactory));
    symbolData.setUserTypeNum(symbolHolder.value.m_Symbol.m_lNewSymbolNum);
    
    return true;
  }

  
  /**
   * Asks the service for the icon attribute assignments of aslInfo, using a holder that starts as
   * a ten-slot array. Returns false after handleException on a ServerException and true otherwise.
   */
  public boolean getAllMiniSymbols(IArchiveSequenceInfo aslInfo)
  {
    ConfIconAttrList_tHolder symbolsHolder = new ConfIconAttrList_tHolder(new VConfIconAttrStruct[10]);
    try
    {
      getConfigService().GetMethodExtIconAttrAssignment(AASNConvertor.toVASN(aslInfo), symbolsHolder);
    }
    catch (ServerException exc)
    {
      handleException(exc);
      return false;
    }
    return true;
    
  }
  
  public boolean saveMiniSymbol()
  {
    // The conversion runs outside the try block, so only a ServerException from the service is
    // turned into false. The whole attribute icon map of the cached data is sent each time.
    VConfIconAttrStruct[] symbolHolder = AClientToServerMethodExtensionAdapter.getCompleteConfMiniSymbolHolder(m_methExtData.getAttributeIconStruct());
    try
    {
      getConfigService().SetMethodExtIconAttrAssignment(symbolHolder);
    }
    catch (ServerException exc)
    {
      handleException(exc);
      return false;
    }
    
    return true;
  }

  /**
   * Delete user defined symbol
   * 
   * @param symbolNum symbol type number
   * @param forceDelete whether deletion is forced
   * 
   * @throws Exception
   * 
   */
  public void deleteUserSymbol(int symbolNum, boolean forceDelete) throws Exception
  {
    // Passes the type number and force flag straight to the service. Failures are thrown.
    getConfigService().DeleteUserSymbol(symbolNum, forceDelete);
  }

  /**
   * Saves user model type in the method extension.
   * The given model type data object receives the GUID and type number assigned by the server.
   */
  public boolean saveUserModelType(IUserTypeInformationData model) throws ServerException
  {
    // Works like saveUserSymbol: the model's GUID and new model type number come from the holder
    // after setUserModel has filled it.
    VCompleteConfDefModelHolder confModel = AClientToServerMethodExtensionAdapter.getCompleteConfDefModelHolder(model);
    getConfigService().setUserModel(confModel);
    
    IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
    
    model.setGUID(AConvertor.toAGUID(confModel.value.m_Model.m_guid,guidFactory));
    model.setUserTypeNum(confModel.value.m_Model.m_nNewModelTypeNum);
    
    return true;
  }

  /**
   * Delete user defined model type
   * 
   * @param modelNum model type number
   * @param forceDelete whether deletion is forced
   * 
   * @throws Exception
   * 
   */
  public void deleteUserModelType(int modelNum, boolean forceDelete) throws Exception
  {
    // Passes straight through to the service. Failures are thrown.
    getConfigService().deleteUserModel(modelNum, forceDelete);
  }
  
  protected IMethodProxy getMethodProxy()
  {
    // Looks up the METHOD proxy in the context of the server access handler and casts it to
    // IMethodProxy.
    return (IMethodProxy) getServerAccessHandler().getContext().getProxy(AServerProxyType.METHOD);
  }

  /***
   * {@inheritDoc}
   * 
   */
  public boolean saveUserAttribute(IAttrTypeData atData) throws ServerException
  {
    // Collects the non-null values. If getAttrValues returns null, the loop's NullPointerException
    // is swallowed and the list stays empty.
    List valueList= new ArrayList();
    try
    {
      for (IAttrTypeValueData attrTypeValueData : atData.getAttrValues())
      {
        if(attrTypeValueData != null)
          valueList.add(attrTypeValueData);
      }
    }
    catch(NullPointerException exc)
    {
    }
    // Renumbers the remaining values by position. For example, [a, null, b] becomes a with order 0
    // and b with order 1.
    int cnt = 0;
    for(Iterator it = valueList.iterator();it.hasNext();)
    {
      IAttrTypeValueData attrValue =  (IAttrTypeValueData)it.next();
      attrValue.setOrderNum(cnt);
      cnt++;
    }
    // Writes the compacted array back, so the conversion and the index loop below both see the
    // same order.
    atData.setAttrValues((IAttrTypeValueData[]) valueList.toArray(new IAttrTypeValueData[valueList.size()]));
    
    VCompleteConfDefAttributeHolder attrHolder = AClientToServerMethodExtensionAdapter.getCompleteConfDefAttributeHolder(atData);
    getConfigService().setUserAttribute(attrHolder);

    IAttrTypeValueData[] attrValues = atData.getAttrValues();
    AIconAttrStruct iconAttrs = atData.getIconMapping();
    // Matches the i-th server value to the i-th client value and to the i-th maintained icon. It
    // copies each server GUID into the client value and each value type number into the icon
    // entry.
    if (attrValues != null && attrValues.length!=0)
    {
      for (int i = 0; i < attrValues.length; i++)
      {
        atData.getAttrValues()[i].setGUID(AConvertor.toAGUID(attrHolder.value.m_Attribute.m_Values[i].m_guid,AClientRuntime.theInstance().getGUIDFactory()));
        if (iconAttrs != null)
        {
          iconAttrs.m_MaintainedIcons[i].m_AttrValueTypeNum = attrHolder.value.m_Attribute.m_Values[i].m_nTypeNum;
        }
      }
    }
    
    // Copies the attribute's own server-assigned GUID and type number into the argument.
    atData.setGUID(AConvertor.toAGUID(attrHolder.value.m_Attribute.m_guid,AClientRuntime.theInstance().getGUIDFactory()));
    atData.setUserTypeNum(attrHolder.value.m_Attribute.m_lAttrTypeNum);
    if (iconAttrs != null)
    {
      // Keys the icon mapping by the new type number, stores it in the cached icon map, and saves
      // all icon assignments. This needs the cached data to be set.
      iconAttrs.m_AttrTypeNum = atData.getUserTypeNum();
      m_methExtData.getAttributeIconStruct().put(iconAttrs.m_AttrTypeNum, iconAttrs);
      saveMiniSymbol();
    }
    
    return true;
  }
  
  
  /***
   * {@inheritDoc}
   * 
   */
  public void deleteUserAttribute(int userAttrNum, boolean forceDelete) throws Exception
  {
    // Passes straight through to the service. Failures are thrown.
    getConfigService().deleteUserAttribute(userAttrNum, forceDelete);
  }

  /**
   * Replaces the cached reference directly, without reinit. Later refreshes then reinit this
   * object.
   */
  public void setMethExtData(IMethodExtensionData methExtData)
  {
    this.m_methExtData = methExtData;
  }

  public IUserDefAttrType getAttrTyp(IGUID guid) throws ServerException
  {
    // Converts the GUID, lets the service fill an empty holder, and converts the returned
    // attribute. getAttrGroup differs only in the service call it makes.
    VGUID vguid = AConvertor.toVGUID(guid);
    VCompleteConfDefAttributeHolder attrHolder = new VCompleteConfDefAttributeHolder();
    getConfigService().getUserAttributeByGUID(vguid,attrHolder);
    return AServerToClientMethodExtensionAdapter.getUserDefAttrTypeData(attrHolder.value.m_Attribute);
  }

  public IUserDefAttrType getAttrGroup(IGUID guid) throws ServerException
  {
    VGUID vguid = AConvertor.toVGUID(guid);
    VCompleteConfDefAttributeHolder attrHolder = new VCompleteConfDefAttributeHolder();
    getConfigService().getUserAttributeGroupByGUID(vguid,attrHolder);
    return AServerToClientMethodExtensionAdapter.getUserDefAttrTypeData(attrHolder.value.m_Attribute);
  }

  public ICompleteUserDefModel getModel(IGUID guid) throws ServerException
  {
    // Same pattern as getAttrTyp, using the model holder and getUserModelData.
    VGUID vguid = AConvertor.toVGUID(guid);
    VCompleteConfDefModelHolder modelHolder = new VCompleteConfDefModelHolder();
    getConfigService().getUserModelByGUID(vguid,modelHolder);
    return AServerToClientMethodExtensionAdapter.getUserModelData(modelHolder.value);
  }

  public ICompleteUserDefSymbol getSymbol(IGUID guid) throws ServerException
  {
    // Same pattern as getAttrTyp, using the symbol holder and getUserSymbolData.
    VGUID vguid = AConvertor.toVGUID(guid);
    VCompleteConfDefSymbolHolder symbolHolder = new VCompleteConfDefSymbolHolder();
    getConfigService().getUserSymbolByGUID(vguid,symbolHolder);
    return AServerToClientMethodExtensionAdapter.getUserSymbolData(symbolHolder.value);
  }

}
