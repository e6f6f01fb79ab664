/*
 * Declares the remote model-transformation operations in CORBA-side types such as VGUID,
 * IFileTransfer, IResultProgress and the option structures, and extends IArisComponentOperations.
 * IMTExecutionAdapter calls same-named operations on its IMTExecution stub and converts every
 * argument and result to and from the core types.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;

public interface IMTExecutionOperations extends IArisComponentOperations
{
   /**
    * The first three operations declare no checked exception. On the adapter side they fail only
    * through the CORBA-to-framework exception mapping.
    */
   IResultProgress executeTransformation(
         long modelidSource,
         long modelidTarget,
         VMTExecutionOptions options,
         VGUID[] languageDefIDs,
         VGUID mtDefID);
     
   VMTInfo[] getAvailableTransformations(
         long modelidSource);
        
   IResultProgress rebuildTransformationRules(
         VGUID mtDefID,
         VGUID[] modelIDs,
         long option);
        
   /**
    * Each operation from here on declares ServerException. The adapter converts it into the core
    * ServerException before its generic catches.
    */
   IResultProgress executeTransformationV2(
         long modelidSource,
         long modelidTarget,
         VMTExecutionOptionsExt options,
         VGUID[] languageDefIDs,
         VGUID mtDefID)
      throws ServerException;    
    
   IResultProgress executeTransformationWithId(
         long modelidSource,
         VMTExecutionOptionsExt options,
         VGUID[] languageDefIDs,
         VMTTransformationID trafoID)
      throws ServerException;
    
   VMTTransformationInfo[] getReleasedTransformations(
         String uiLocale)
      throws ServerException;
   
   VMTTransformationInfo getTransformation(
         long modelID,
         VGUID id)
      throws ServerException;   
   
   IFileTransfer prepareXMLFileTransfer(
         long modelIdSource)
      throws ServerException;
   
   IResultProgress executeTransformationWithSourceXML(
         long process,
         long mt,
         VMTExecutionOptionsExt options,
         IFileTransfer ftSource,
         VMTTransformationID transformationID)
     throws ServerException;
   
   VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(
         String localeID,
         long modelIDSource)
      throws ServerException;
}
