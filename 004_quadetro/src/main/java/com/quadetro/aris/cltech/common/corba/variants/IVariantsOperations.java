package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException;

/**
 * Each operation takes the database session handle and a condition value first, and reports
 * failure as ServerVariantsException.
 */
public interface IVariantsOperations extends IArisComponentOperations
{
  /**
   * returns all the variants of an object (which is specified by VSOID)
   */
  SVariantInfo[] getVariants(long hDbSession, 
                             int lCondition, 
                             VSOID oMasterGUID) 
                                     throws ServerVariantsException ;

  /**
   * removes the specified variant of an object (which is specified by VSOID)
   */    
  void removeVariant(long hDbSession, 
                     int lCondition, 
                     VSOID oVariantGUID) 
                                     throws ServerVariantsException ;
  
  /**
   * creates a list of variants of an object (which is specified by VSOID)
   */      
  void createVariants(long hDbSession, 
                      int lCondition, 
                      VSOID oMasterGUID, 
                      VSOID[] aVariantGUIDs) 
                                     throws ServerVariantsException;
}
