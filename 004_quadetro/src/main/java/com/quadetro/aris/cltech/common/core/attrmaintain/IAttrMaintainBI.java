package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException;

/**
 * Main interface of the Attribute Maintenance.
 * 
 */
public interface IAttrMaintainBI extends IArisComponentBI {

  /**
   * Returns the list of used prefixes and the default prefix.
   * 
   * @param sid
   *          Session id
   * @param pOutPrefixInfos
   *          list of supported prefixes and information about the default prefix
   * @throws ServerAttrMaintainException server attribute maintain error
   */
  public void getPrefixInfos(long sid, PrefixInfoList_tHolder pOutPrefixInfos) throws ServerAttrMaintainException;

  /**
   * Add assigned attributes from and to the objects which are assigned to the selected ads.
   * 
   * @param sid
   *          Session id
   * @param oidsGroups
   *          selected ads
   * @param sGroupOptions
   *          group options
   * @param sAttrOptions
   *          attribute options
   * @return attribute maintenance progress result
   * @throws ServerException server attribute maintain error
   */
  public IAttrMaintainProgressResultBI attrMaintainForGroups(long sid, VSOID[] oidsGroups,
      SGroupOptions sGroupOptions, SAttributeOptions sAttrOptions) throws ServerException;

  /**
   * Add assigned attributes from and to the selected objects, which are members of a model.
   * 
   * @param sid
   *          Session id
   * @param oidsObjects
   *          selected objects
   * @param sAttrOptions
   *          attribute options
   * @return attribute maintenance progress result
   * @throws ServerException server attribute maintain error
   */
  public IAttrMaintainProgressResultBI attrMaintainForElements(long sid, VSOID[] oidsObjects,
      SAttributeOptions sAttrOptions) throws ServerException;

  /**
   * Add assigned attributes from and to the models of the selected ads.
   * Considers model variants and/or objects and/or from these objects assigned connections.
   * 
   * @param sid Session id
   * @param oidsGroups selected ads
   * @param sModelOptions model options
   * @param sAttrOptions attribute options
   * @return attribute maintenance progress result
   * @throws ServerException server exception
   */
  public IAttrMaintainProgressResultBI attrMaintainForModels(final long sid, final VSOID[] oidsGroups,
      final SModelOptions sModelOptions, final SAttributeOptions sAttrOptions) throws ServerException;

  /**
   * Add assigned attributes from and to the objects of the selected ads.
   * Considers object variants and/or from these objects assigned connections.
   * 
   * @param sid Session id
   * @param oidsGroups selected ads
   * @param sObjectOptions object options
   * @param sAttrOptions attribute options
   * @return attribute maintenance progress result
   * @throws ServerException server exception
   */
  public IAttrMaintainProgressResultBI attrMaintainForObjects(final long sid, final VSOID[] oidsGroups,
      final SObjectOptions sObjectOptions, final SAttributeOptions sAttrOptions) throws ServerException;

  /**
   * Add assigned attributes from and to all objects and models of a database.
   *
   * @param sid Session id
   * @param sAttrDatabaseOptions attribute database options
   * @param sAttrOptions attribute options
   * @return attribute maintenance progress result
   * @throws ServerException server exception
   */
  public IAttrMaintainProgressResultBI attrMaintainForDb(final long sid, final SAttrDatabaseOptions sAttrDatabaseOptions,
      final SAttributeOptions sAttrOptions) throws ServerException;
}
