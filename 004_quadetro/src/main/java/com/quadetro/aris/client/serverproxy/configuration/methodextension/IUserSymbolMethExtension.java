/*
 * Declares management of user-defined symbols: listing symbol and icon numbers, building empty or
 * loaded ISymbolData, saving, forced or unforced deletion, existence checks, and a GUID lookup of
 * the complete user-defined symbol.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.arismethod.ICompleteUserDefSymbol;
import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IUserSymbolMethExtension {
   int[] getUserSymbolNums();

   int[] getUserIconNums();

   /**
    * Both empty-data overloads need an ASymbolKind; only this one also takes the symbol number.
    */
   ISymbolData getEmptySymbolData(int symbolNum, ASymbolKind kind);

   ISymbolData getEmptySymbolData(ASymbolKind kind);

   ISymbolData getSymbolData(int symbolNum);

   boolean saveUserSymbol(ISymbolData data) throws ServerException;

   void deleteUserSymbol(int symbolNum, boolean force) throws Exception;

   boolean existsUserDefinedSymbol(int symbolNum);

   ICompleteUserDefSymbol getSymbol(IGUID guid) throws ServerException;
}
