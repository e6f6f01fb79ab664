/*
 * Extends user-type data for symbols with a settable symbol file and a read-only symbol kind.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol;

import com.quadetro.aris.client.serverproxy.configuration.common.container.symbol.ASymbolFile;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.datatypes.ASymbolKind;

public interface ISymbolData extends IUserTypeInformationData {
   ASymbolFile getSymbolFile();

   void setSymbolFile(ASymbolFile symbolFile);

   ASymbolKind getSymbolKind();
}
