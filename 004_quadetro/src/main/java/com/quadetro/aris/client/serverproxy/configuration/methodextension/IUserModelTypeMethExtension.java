/*
 * Declares management of user-defined model types: listing their numbers, building empty or loaded
 * IUserTypeInformationData, saving, deleting with a force flag, and checking existence. A GUID
 * lookup returns the complete user-defined model.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.config.filter.ICompleteUserDefModel;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IUserModelTypeMethExtension {
   int[] getUserModelTypes();

   IUserTypeInformationData getEmptyModelTypeData(int typeNum);

   IUserTypeInformationData getEmptyModelTypeData();

   IUserTypeInformationData getModelTypeData(int typeNum);

   boolean saveUserModelType(IUserTypeInformationData data) throws ServerException;

   void deleteUserModelType(int typeNum, boolean force) throws Exception;

   boolean existsUserDefinedModelType(int typeNum);

   ICompleteUserDefModel getModel(IGUID guid) throws ServerException;
}
