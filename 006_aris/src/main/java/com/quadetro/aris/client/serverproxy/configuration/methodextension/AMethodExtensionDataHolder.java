/*
 * Keeps one cached method extension data object, loaded on first use through the method proxy and
 * refreshed in place, and sends edits to it to the configuration service. Save methods convert
 * client objects with AClientToServerMethodExtensionAdapter, pass the resulting holder to the
 * service, then copy the GUIDs and type numbers found in that holder back onto the client objects.
 * The GUID lookups run the other way: they hand an empty holder to the service and convert what it
 * holds with AServerToClientMethodExtensionAdapter. saveConfiguredNames, saveConfiguredAttrGroups,
 * saveMiniSymbol and the icon branch of saveUserAttribute read m_methExtData, so it must be loaded
 * or set before they run.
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

/**
 * The Class AMethodExtensionDataHolder holds the method extension data and stores changes to it
 * via the configuration service.
 */
public class AMethodExtensionDataHolder extends AConfigurationProxyImpl implements IMethodExtensionDataHolder, IMethodDefinitions {

  /** The method extension data. */
  private IMethodExtensionData m_methExtData;

  /**
   * Instantiates a new method extension data holder.
   * 
   * @param serverAccessHandler the server access handler
   */
  public AMethodExtensionDataHolder(IServerAccessHandler serverAccessHandler) {
    super(serverAccessHandler);
  }

  /**
   * {@inheritDoc}
   */
  public IMethodExtensionData getMethodExtension(IArchiveSequenceInfo archiveSequenceInfo) {
    // Only loads while nothing is cached; once an object is held, later calls return it without
    // using archiveSequenceInfo.
    if (null == m_methExtData) {
      refreshMethodExtension(archiveSequenceInfo);
    }
    return m_methExtData;
  }

  /**
   * {@inheritDoc}
   */
  public boolean refreshMethodExtension(IArchiveSequenceInfo archiveSeqName) {
    try {
      // Refreshes the method proxy first, then fetches the data for the given archive sequence
      // from it.
      getMethodProxy().refresh();
      IMethodExtensionData methExtData = getMethodProxy().getMethodExtensionData(archiveSeqName);
      // On the first load the fetched object is kept as is; afterwards the existing object is
      // reinitialized from it, so references already handed out by getMethodExtension see the new
      // content.
      if (null == m_methExtData) {
        m_methExtData = methExtData;
      }
      else {
        m_methExtData.reinit(methExtData);
      }
      // False only when the first load returned null; with an object already cached a successful
      // refresh always yields true.
      return null != m_methExtData;
    }
    catch (Exception e) {
      // Any exception is passed to handleException and reported to the caller as false instead of
      // being rethrown.
      handleException(e);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public boolean saveConfiguredNames() {
    try {
      // The names map is keyed by AMultiIntKey (item kind, type number) with lists of {name,
      // locale} pairs; the adapter turns each pair into one VConfNameStruct and collects them in a
      // set.
      VConfNameStruct[] lstNames = AClientToServerMethodExtensionAdapter.getConfiguredNames(m_methExtData.getConfigurationNames());
      getConfigService().SetMethodExtNames(lstNames);
      return true;
    }
    catch (Exception e) {
      handleException(e);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public boolean saveConfiguredAttrGroups() {
    try {
      // Each attribute in the group collection becomes a VConfUserAttr holding only its attribute
      // type number and group type number.
      VConfUserAttr[] lstUserAttr =
          AClientToServerMethodExtensionAdapter.getAttributeGroupMapping(m_methExtData.getAttrGroup());
      getConfigService().SetMethodExtAttrGroups(lstUserAttr);
      return true;
    }
    catch (Exception e) {
      handleException(e);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public boolean saveUserSymbol(ISymbolData symbolData) throws ServerException {
    // Unlike the save methods above, ServerException is not caught here and reaches the caller.
    VCompleteConfDefSymbolHolder vCompleteConfDefSymbolData = AClientToServerMethodExtensionAdapter.getCompleteConfDefSymbolHolder(symbolData);
    getConfigService().SetUserDefSymbol(vCompleteConfDefSymbolData);

    // The GUID and new symbol number are read back from the holder after the service call, so the
    // client object matches what the holder contains then.
    IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
    symbolData.setGUID(AConvertor.toAGUID(vCompleteConfDefSymbolData.value.m_Symbol.m_guid, guidFactory));
    symbolData.setUserTypeNum(vCompleteConfDefSymbolData.value.m_Symbol.m_lNewSymbolNum);

    return true;
  }

  /**
   * {@inheritDoc}
   */
  public boolean getAllMiniSymbols(IArchiveSequenceInfo archiveSequenceInfo) {
    // The holder starts with a ten-slot array of null entries and is given to the service as its
    // output parameter; only ServerException is caught, so other exceptions propagate.
    ConfIconAttrList_tHolder holder = new ConfIconAttrList_tHolder(new VConfIconAttrStruct[10]);

    try {
      getConfigService().GetMethodExtIconAttrAssignment(AASNConvertor.toVASN(archiveSequenceInfo), holder);
      return true;
    }
    catch (ServerException e) {
      handleException(e);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public boolean saveMiniSymbol() {
    // Conversion runs outside the try, so an exception while building the structs propagates; each
    // map entry becomes one VConfIconAttrStruct, and a null maintained-icons array becomes an
    // empty one.
    VConfIconAttrStruct[] allStructs = AClientToServerMethodExtensionAdapter.getCompleteConfMiniSymbolHolder(m_methExtData.getAttributeIconStruct());

    try {
      getConfigService().SetMethodExtIconAttrAssignment(allStructs);
      return true;
    }
    catch (ServerException e) {
      handleException(e);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public void deleteUserSymbol(int symbolNum, boolean force) throws Exception {
    // Exceptions from the service propagate; force is passed through unchanged.
    getConfigService().DeleteUserSymbol(symbolNum, force);
  }

  /**
   * {@inheritDoc}
   */
  public boolean saveUserModelType(IUserTypeInformationData modelData) throws ServerException {

    VCompleteConfDefModelHolder vCompleteConfDefModelHolder =
        AClientToServerMethodExtensionAdapter.getCompleteConfDefModelHolder(modelData);
    // Same pattern as saveUserSymbol: send the converted model, then copy its GUID and new model
    // type number from the holder onto modelData.
    getConfigService().setUserModel(vCompleteConfDefModelHolder);

    IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
    modelData.setGUID(AConvertor.toAGUID(vCompleteConfDefModelHolder.value.m_Model.m_guid, guidFactory));
    modelData.setUserTypeNum(vCompleteConfDefModelHolder.value.m_Model.m_nNewModelTypeNum);

    return true;
  }

  /**
   * {@inheritDoc}
   */
  public void deleteUserModelType(int modelTypeNum, boolean force) throws Exception {
    getConfigService().deleteUserModel(modelTypeNum, force);
  }

  /**
   * Gets the method proxy.
   * 
   * @return the method proxy
   */
  protected IMethodProxy getMethodProxy() {
    // Looked up from the server access handler's context on every call and cast to IMethodProxy.
    return (IMethodProxy) getServerAccessHandler().getContext().getProxy(AServerProxyType.METHOD);
  }

  /**
   * {@inheritDoc}
   */
  public boolean saveUserAttribute(IAttrTypeData attrData) throws ServerException {
    // The adapter copies the attribute values in array order, each with its names under item kind
    // 3.
    VCompleteConfDefAttributeHolder vCompleteConfDefAttributeHolder =
        AClientToServerMethodExtensionAdapter.getCompleteConfDefAttributeHolder(attrData);
    getConfigService().setUserAttribute(vCompleteConfDefAttributeHolder);
    IAttrTypeValueData[] values = attrData.getAttrValues();
    AIconAttrStruct iconStruct = attrData.getIconMapping();

    // The i-th client value gets the GUID of the i-th value in the holder, so both arrays must
    // keep the same order; when an icon mapping exists, its m_MaintainedIcons is indexed by the
    // same i and must be at least as long as values.
    if (values != null && values.length != 0) {
      for (int i = 0; i < values.length; i++) {
        attrData.getAttrValues()[i].setGUID(AConvertor.toAGUID(vCompleteConfDefAttributeHolder.value.m_Attribute.m_Values[i].m_guid,
            AClientRuntime.theInstance().getGUIDFactory()));
        if (iconStruct != null) {
          iconStruct.m_MaintainedIcons[i].m_AttrValueTypeNum =
              vCompleteConfDefAttributeHolder.value.m_Attribute.m_Values[i].m_nTypeNum;
        }
      }
    }
    attrData.setGUID(AConvertor.toAGUID(vCompleteConfDefAttributeHolder.value.m_Attribute.m_guid,
        AClientRuntime.theInstance().getGUIDFactory()));
    // Must run before the read on the next lines, so the icon mapping is keyed by the type number
    // taken from the holder and not by the client's earlier one.
    attrData.setUserTypeNum(vCompleteConfDefAttributeHolder.value.m_Attribute.m_lAttrTypeNum);

    if (iconStruct != null) {
      int attrTypeNum = attrData.getUserTypeNum();
      iconStruct.m_AttrTypeNum = attrTypeNum;
      // The cached icon map gets the mapping under the final type number and the whole map is then
      // sent; a failure there is handled inside saveMiniSymbol and does not change this method's
      // true result.
      this.m_methExtData.getAttributeIconStruct().put(attrTypeNum, iconStruct);
      saveMiniSymbol();
    }
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public void deleteUserAttribute(int attrTypeNum, boolean force) throws Exception {
    getConfigService().deleteUserAttribute(attrTypeNum, force);
  }

  /**
   * Sets the method extension data.
   * 
   * @param methodExtensionData the method extension data
   */
  public void setMethExtData(IMethodExtensionData methodExtensionData) {
    // Replaces the cached object outright; unlike refreshMethodExtension, references handed out
    // earlier keep pointing to the old object.
    m_methExtData = methodExtensionData;

  }

  /**
   * Gets the user defined attribute type with the given GUID from the server.
   * 
   * @param guid the GUID of the attribute type
   * @return the attribute type
   */
  public IUserDefAttrType getAttrTyp(IGUID guid) throws ServerException {
    VGUID vgTypeGuid = AConvertor.toVGUID(guid);
    VCompleteConfDefAttributeHolder holder = new VCompleteConfDefAttributeHolder();
    // The empty holder is filled by the service, and only its attribute part is converted to the
    // client type.
    getConfigService().getUserAttributeByGUID(vgTypeGuid, holder);
    return AServerToClientMethodExtensionAdapter.getUserDefAttrTypeData(holder.value.m_Attribute);
  }

  /**
   * Gets the user defined attribute group with the given GUID from the server.
   * 
   * @param guid the GUID of the attribute group
   * @return the attribute group
   */
  public IUserDefAttrType getAttrGroup(IGUID guid) throws ServerException {
    VGUID vgTypeGuid = AConvertor.toVGUID(guid);
    VCompleteConfDefAttributeHolder holder = new VCompleteConfDefAttributeHolder();

    // Uses the group lookup on the service but the same attribute conversion as getAttrTyp.
    getConfigService().getUserAttributeGroupByGUID(vgTypeGuid, holder);
    return AServerToClientMethodExtensionAdapter.getUserDefAttrTypeData(holder.value.m_Attribute);
  }

  /**
   * Gets the user defined model type with the given GUID from the server.
   * 
   * @param guid the GUID of the model type
   * @return the model type
   */
  public ICompleteUserDefModel getModel(IGUID guid) throws ServerException {
    VGUID vgTypeGuid = AConvertor.toVGUID(guid);
    VCompleteConfDefModelHolder holder = new VCompleteConfDefModelHolder();

    getConfigService().getUserModelByGUID(vgTypeGuid, holder);
    // The whole holder value, names and model together, is converted, not just its model part.
    return AServerToClientMethodExtensionAdapter.getUserModelData(holder.value);
  }

  /**
   * Gets the user defined symbol with the given GUID from the server.
   * 
   * @param guid the GUID of the symbol
   * @return the symbol
   */
  public ICompleteUserDefSymbol getSymbol(IGUID guid) throws ServerException {
    VGUID vgTypeGuid = AConvertor.toVGUID(guid);
    VCompleteConfDefSymbolHolder holder = new VCompleteConfDefSymbolHolder();

    getConfigService().getUserSymbolByGUID(vgTypeGuid, holder);
    // As with getModel, the complete symbol definition from the holder is converted.
    return AServerToClientMethodExtensionAdapter.getUserSymbolData(holder.value);
  }
}
