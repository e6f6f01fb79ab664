/*
 * Combines the IMasterData operations with the CORBA object and IDL entity contracts.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.portable.IDLEntity;

public interface IMasterData extends IMasterDataOperations, org.omg.CORBA.Object, IDLEntity {

}  // interface IMasterData
