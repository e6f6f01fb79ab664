/*
 * Declares how to load the method extension data for an archive sequence and how to save its
 * names, attribute groups and icon assignments. It also covers saving and deleting user-defined
 * symbols, model types and attributes, and reading them back by GUID. Refreshing is inherited from
 * IMethodExtensionRefresh.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.arismethod.ICompleteUserDefSymbol;
import com.quadetro.aris.common.config.filter.ICompleteUserDefModel;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/*******************************************************************************
 * Interface to the user defined data of methods configuration.
 * 
 * 
 */
public interface IMethodExtensionDataHolder extends IMethodExtensionRefresh
{

  /**
   * Returns the {@link IMethodExtensionData} for the given archive sequence.
   * 
   * @param aslInfo
   * @return the method extension config data object.
   * 
   */
  public IMethodExtensionData getMethodExtension(IArchiveSequenceInfo aslInfo);

  /**
   * Returns false when saving fails, instead of throwing.
   */
  public boolean saveConfiguredNames();

  public boolean saveConfiguredAttrGroups();

  /**
   * The implementation shown writes the server-assigned GUID and type number back into the
   * argument.
   */
  public boolean saveUserSymbol(ISymbolData symbolData) throws ServerException;

  /**
   * Failures are thrown rather than returned. The force flag goes to the server unchanged.
   */
  public void deleteUserSymbol(int typeNum, boolean forceDelete) throws Exception;

  public boolean saveUserModelType(IUserTypeInformationData model) throws ServerException;

  public void deleteUserModelType(int typeNum, boolean forceDelete) throws Exception;

  /**
   * Also renumbers values by position and saves icon assignments when a mapping exists.
   */
  public boolean saveUserAttribute(IAttrTypeData attrTypeData) throws ServerException;

  public void deleteUserAttribute(int typeNum, boolean forceDelete) throws Exception;

  public ICompleteUserDefModel getModel(IGUID modelGUID) throws ServerException;

  public ICompleteUserDefSymbol getSymbol(IGUID symbolGUID) throws ServerException;

  public IUserDefAttrType getAttrTyp(IGUID attributeGUID) throws ServerException;

  public IUserDefAttrType getAttrGroup(IGUID attrGroupGUID) throws ServerException;

  /**
   * Sends all attribute icon assignments of the loaded data.
   */
  public boolean saveMiniSymbol();

}
