/*
 * Declares management of user-defined attribute types: listing their type numbers, building empty
 * or loaded IAttrTypeData, saving, deleting with a force flag, and checking existence. Two GUID
 * lookups return attribute types and attribute groups as IUserDefAttrType.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IUserAttributeMethExtension {
   int[] getUserAttributes();

   /**
    * One empty-data overload takes the type number to use; the other takes none.
    */
   IAttrTypeData getEmptyAttributeData(int typeNum);

   IAttrTypeData getEmptyAttributeData();

   IAttrTypeData getAttributeData(int typeNum);

   boolean saveUserAttribute(IAttrTypeData data) throws ServerException;

   void deleteUserAttribute(int typeNum, boolean force) throws Exception;

   boolean existsUserDefinedAttribute(int typeNum);

   IUserDefAttrType getAttrTyp(IGUID guid) throws ServerException;

   IUserDefAttrType getAttrGroup(IGUID guid) throws ServerException;
}
