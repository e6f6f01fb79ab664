package com.quadetro.aris.common.method;

import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public interface ISymbolMethod
{
    /**
     * @param nStn
     * @param nOtn
     * @param nMtn
     * @return HashSet<Integer> with all allowed object ports of a given symbol type
     *         and model_type
     */
    public Set getAllowedPortsOfSymbol(int nStn, int nOtn, int nMtn);

    /**
     * @param nSN
     * @param nKONa
     * @param nMTN
     */
    public PortTbl[] getAllowedPortsToSymbol(int nSN, int nKONa, int nMTN);

    /**
     * @param nSN
     * @return HashSet<Pon> with all PONs to a given symbol
     */
    public Set getAllowedSinglePorts(int nSN);

    /**
     * @return HashSet<Integer> of all allowed Symbol-IDs
     */
    public Set<Integer> getAllowedSymbolNums();

    /**
     * @param nSN
     * @return HashSet<Integer> of all symbol type numbers directly depending
     * from this symbol
     */
    public Set getDependSymbols(int nSN);

    /**
     * @param nPONA
     * @return symbol port access method records
     */
    public PortTbl getPortTblEntry(int nPONA) throws AMethodException;

    /**
     * @param nKONa
     * @param nSN
     */
    public boolean isAllowedSymbol(int nKONa, int nSN);

    /**
     * @param nSN
     */
    public boolean isColorableSymbol(int nSN);

    /**
     * @param nSN
     */
    public boolean isUserDefinedSymbol(int nSN);

    /**
     * The array form lists numbers that isUserDefinedSymbol tests one at a time.
     */
    public int[] getUserDefinedSymbolNums();
    
    /**
     * @param nSN
     */
    public int getOrgSymbolNum(int nSN);

    /**
     * @param nSN
     */
    public int getOrgIconNum(int nSN);
    
    /**
     * Takes a symbol number; getUserDefinedSymbolNums lists the user-defined ones.
     */
    public IUserDefSymbol getUserDefinedSymbolMetaFile(int symNum);

    /**
     * Returns the size of the symbol in pixels (45 pixel = 1 cm). 
     * 
     * @param nSN symbol number
     * @return APosition.ZEROPOSITION for invalid symbol numbers else size of the symbol
     */
    public APosition getSymbolSize(int nSN);

    public SymbolTbl getSymbolTblEntry(int nSN) throws AMethodException;

    /**
     * @param nSN
     */
    public String getSymbolName(int nSN);

    /**
     * @param nSN
     */
    public String getIconName(int nSN);

    /**
     * @param nSN
     */
    public String getOriginalSymbolName(int nSN);

    /**
     * @param nKonr
     */
    public int getDefaultSymbolNumToObject(int nKonr) throws AMethodException;

    /**
     * @param model
     * @return Set<Integer> contains numbers of symbols that can be placed in the diagram
     */
    public Set getPlaceableSymbolNums(boolean model);
    
    /**
     * Returns the default InputStream of the ARIS default SVG to compile a metafile.
     * 
     * 
     * @param nSN the symbol number
     * @return an InputStream containing the default svg file
     * @throws AMethodException
     */
    public InputStream getSymbolInputStream(int nSN) throws AMethodException;

    /**
     * Returns a set of all available icon numbers. 
     * @param includeUserDef
     */
    public Set<Integer> getIconNums(boolean includeUserDef);
    
    /**
     * The array counterpart for icons; getIconNums(true) also includes user-defined icons, in a
     * Set.
     */
    public int[] getUserDefinedIconNums();
    
    /**
     * Returns a map containing (key: icon number, value a attributtype number) for each icon defined for the given attrtype number.
     * For attribute types without icon mapping linked an empty map will be returned.
     * 
     * @param attrTypeNum
     * @return a map with attribute icon information
     */
    public Map<Integer, Integer> getIconAttrMapping(int attrTypeNum);
}
