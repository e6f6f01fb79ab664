/*
 * Declares the four version 24 SQL update steps so each database dialect can provide its own
 * implementation.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update;

import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;

public interface IAris24UpdateStepFactory {

   public ASQLStep getReplaceSymbolNum953With985();
   
   public ASQLStep getReplaceSymbolNum954With986();
   
   public ASQLStep getReplaceTypeNum160With137();
   
   public ASQLStep getReplaceTypeNum161With22();

}
