package com.quadetro.aris.common.method;

import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

/**
 * Only getPortTblEntry, getSymbolTblEntry, getDefaultSymbolNumToObject and getSymbolInputStream
 * declare the checked AMethodException. The other queries report through their return values. Most
 * Set results are raw, and only getAllowedSymbolNums and getIconNums are typed as Integer sets.
 * User-defined symbol and icon nums come back as int arrays. getSymbolInputStream throws for
 * symbols that are not user defined, so callers that must not throw can check isUserDefinedSymbol
 * first.
 */
public interface ISymbolMethod {

    /**
     * Returns all allowed ports of a symbol.
     *
     * @param nModel        the model type num
     * @param nSymb         the symbol type num
     * @param nMultiSymb    multi symbol type num
     */
    public Set getAllowedPortsOfSymbol(int nModel, int nSymb, int nMultiSymb);

    /**
     * Returns the allowed port from port table for a connection
     *
     * @param nModel    the model type num
     * @param nFrom     the source symbol type num
     * @param nTo       the target symbol type num
     */
    public PortTbl[] getAllowedPortsToSymbol(int nModel, int nFrom, int nTo);

    /**
     * Returns a set of all allowed single port nums for symbol type num
     *
     * @param nSymb the symbol type num
     */
    public Set getAllowedSinglePorts(int nSymb);

    /**
     * Returns a set of all allowed symbol nums.
     *
     */
    public Set<Integer> getAllowedSymbolNums();

    /**
     * @param nSymb  the symbol type num
     *
     * @return a set of depend symbols
     */
    public Set getDependSymbols(int nSymb);

    /**
     * Returns a record for port table.
     *
     * @param nPort  the port type num to search for
     */
    public PortTbl getPortTblEntry(int nPort) throws AMethodException;

    /**
     * Returns a record for symbol table.
     * Means all attributes are valid for symbol.
     *
     * @param nSymb  the symbol type num
     */
    public SymbolTbl getSymbolTblEntry(int nSymb) throws AMethodException;

    /**
     * Returns true if the symbol is allowed.
     *
     * @param nModel    the model type num
     * @param nSymb     the symbol type num
     */
    public boolean isAllowedSymbol(int nModel, int nSymb);

    /**
     * Returns true if symbol is colorable.
     *
     * @param  nSymb  the symbol type num
     */
    public boolean isColorableSymbol(int nSymb);

    /**
     * Returns true if the symbol is userdefined.
     *
     * @param nSymb the symbol type num
     *
     * @exclude
     */
    public boolean isUserDefinedSymbol(int nSymb);

    /**
     * All defined userdefined symbol type num
     *
     * @exclude
     */
    public int[] getUserDefinedSymbolNums();

    /**
     * Returns the symbol num which is assigned to user defined symbols
     *
     * @param nSymb the symbol type num
     *
     * @exclude
     */
    public int getOrgSymbolNum(int nSymb);

    /**
     * Returns the metafile of user defined symbol
     *
     * @param nSymb the symbol type num
     *
     * @exclude
     */
    public AUserDefSymbol getUserDefinedSymbolMetaFile(int nSymb);

    /**
     * Returns the default size of an symbol (pixel)
     *
     * @param nSymb the symbol type num.
     */
    public APosition getSymbolSize(int nSymb);

    /**
     * Returns the name of symbol
     *
     * @param nSymb the symbol type num.
     */
    public String getSymbolName(int nSymb);

    /**
     * Returns the name of icon
     *
     * @param nIcon the icon type num.
     */
    public String getIconName(int nIcon);

    /**
     * Returns the original name of symbol
     *
     * @param nSymb the symbol type num.
     */
    public String getOriginalSymbolName(int nSymb);

    /**
     * Returns the first symbol number, which is assigned to the object.
     *
     * @param nBO the base object num
     */
    public int getDefaultSymbolNumToObject(int nBO) throws AMethodException;

    /**
     *  Returns allowed symbol nums and boolean it containerObjects should also be added.
     *       Used for toolbars.
     */
    public Set getPlaceableSymbolNums(boolean bWithContainer);

    /**
     * This method returns the image file of a user defined symbol. The image
     * can be used to create and to add information about a user defined symbol
     * As soon as symbol is not user defined, an AMethodException will be thrown.
     */
    public InputStream getSymbolInputStream (int nSymbType) throws AMethodException;


    /**
     * Get the icon nums.
     */
    public Set<Integer> getIconNums(boolean bWithContainer);
    
    /**
     * Get user defined icon nums.
     */
    public int[] getUserDefinedIconNums();

    /** 
     * Get mapping for icon num -> attribute num (probably not only on symbols)
     * Mainly used for 'User defined' attribute in MM symbols
     */
    public Map<Integer, Integer> getIconAttrMapping(int iconNum);
}
