/*
 * Wraps symbol data as a user type model. Reads and writes of the symbol file pass through to the
 * wrapped data.
 */
package com.quadetro.aris.client.components.configuration.logic.symbol;

import com.quadetro.aris.client.components.configuration.logic.AUserTypeModel;
import com.quadetro.aris.client.serverproxy.configuration.common.container.symbol.ASymbolFile;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.method.IMethod;

public class ASymbolModel extends AUserTypeModel implements ISymbolData
{
	  private ASymbolKind m_symbolKind;

	  public ASymbolModel(ISymbolData symb, IMethod m)
	  {
	    super(symb, m);
	    // The kind is copied once at construction, so getSymbolKind keeps returning this value and
	    // does not read the wrapped data again.
	    this.m_symbolKind = symb.getSymbolKind();
	  }

	  public ASymbolFile getSymbolFile()
	  {
	    return ((ISymbolData)getUserTypeData()).getSymbolFile();
	  }

	  public void setSymbolFile(ASymbolFile asF)
	  {
	    ((ISymbolData)getUserTypeData()).setSymbolFile(asF);
	  }

	  public ASymbolKind getSymbolKind()
	  {
	    return this.m_symbolKind;
	  }
}
