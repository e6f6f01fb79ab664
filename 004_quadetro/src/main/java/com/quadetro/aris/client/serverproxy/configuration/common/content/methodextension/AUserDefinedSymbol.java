/*
 * Describes a user-defined symbol type: the inherited identity fields plus a symbol file and a
 * symbol kind. Every constructor ends in the six-argument one; the shorter forms default the kind
 * to GRAPHIC and leave the file and name map null unless given. getSize and isAmf forward to the
 * symbol file and throw IllegalArgumentException when none is set, so a file must be supplied
 * before either is called.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.symbol.ASymbolFile;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;

public class AUserDefinedSymbol extends AMethExtUserType
  implements ISymbolData
{
  protected ASymbolFile m_symbolFile;
  private ASymbolKind m_symbolKind;

  public AUserDefinedSymbol(AInformationMap mapNames, ISymbolData symbol)
  {
    this(symbol.getUserTypeNum(), symbol.getRefTypeNum(), symbol.getGUID(), symbol.getSymbolFile(), mapNames, symbol.getSymbolKind());
  }

  /**
   * Uses the new symbol number as user type number and the reference symbol number as reference
   * type number, and builds a fresh ASymbolFile from the EMF data, size and AMF flag; the name map
   * stays null.
   */
  public AUserDefinedSymbol(IUserDefSymbol symbol) {
    this(symbol.getNewSymbolNum(), symbol.getRefSymbolNum(), symbol.getGuid(), new ASymbolFile(symbol.getEmf(), symbol.getSize(), symbol.isAmf()), null, symbol.getSymbolKind());
  }

  public AUserDefinedSymbol(int lUserTypeNum, int lRefTypeNum, IGUID guid)
  {
    this(lUserTypeNum, lRefTypeNum, guid, null, null, ASymbolKind.GRAPHIC);
  }

  public AUserDefinedSymbol(int lUserTypeNum, int lRefTypeNum, IGUID guid, ASymbolKind symbolKind)
  {
    this(lUserTypeNum, lRefTypeNum, guid, null, null, symbolKind);
  }

  public AUserDefinedSymbol(int lUserTypeNum, int lRefTypeNum, IGUID guid, ASymbolFile symbolFile)
  {
    this(lUserTypeNum, lRefTypeNum, guid, symbolFile, null, ASymbolKind.GRAPHIC);
  }

  public AUserDefinedSymbol(int lUserTypeNum, int lRefTypeNum, IGUID guid, ASymbolFile symbolFile, AInformationMap mapInformation, ASymbolKind symbolKind)
  {
    super(lUserTypeNum, lRefTypeNum, guid, mapInformation);
    this.m_symbolFile = symbolFile;
    this.m_symbolKind = symbolKind;
  }

  public int getSize()
  {
    if (null == getSymbolFile()) {
      throw new IllegalArgumentException();
    }
    return getSymbolFile().getSize();
  }

  public boolean isAmf()
  {
    if (null == getSymbolFile()) {
      throw new IllegalArgumentException();
    }
    return getSymbolFile().isAMF();
  }

  public ASymbolFile getSymbolFile()
  {
    return this.m_symbolFile;
  }

  public void setSymbolFile(ASymbolFile symbolFile)
  {
    this.m_symbolFile = symbolFile;
  }

  public ASymbolKind getSymbolKind()
  {
    return this.m_symbolKind;
  }

  /**
   * Keeps the subclass type and hands the same file and name map objects to the copy, so the clone
   * shares them with this instance.
   */
  public Object clone()
  {
    return new AUserDefinedSymbol(getUserTypeNum(), getRefTypeNum(), getGUID(), getSymbolFile(), getUserTypeInformationMap(), getSymbolKind());
  }
}
