package com.quadetro.aris.common.arisdesignerbase;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.gui.ADateFormat;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Methods applied on methods.
 * 
 */
public class AMethodHelper
{
    /**
     * Resolves a symbol for an occurrence of objDef in the model, starting from the object's
     * default symbol. A null objDef gives -1 without touching the method.
     */
    public static int getSymbolForObjOcc(IMethod method, IDesignerModel model, IDesignerObjDef objDef)
    {
        if (objDef == null)
            return -1;
        int symbolNum = getSymbolForOcc(method, model, objDef.getDefaultSymbolNum(), objDef.getTypeNum());
        return symbolNum;
    }

    /**
     * Applies the model's placeable-only setting to the search, so model must not be null.
     */
    private static int getSymbolForOcc(IMethod method, IDesignerModel model, int symbolNum, int objTypeNum)
    {
        boolean placeable = model.getAllowOnlyPlaceableSymbols();
        return getSymbolForObjOcc(method, model.getTypeNum(), symbolNum, objTypeNum, placeable);
    }

    /**
     * Keeps symbolNum if the model type allows it, otherwise the first allowed dependent symbol,
     * otherwise a symbol derived from the object type.
     */
    public static int getSymbolForModel(IMethod method, IDesignerModel model, int symbolNum, IDesignerObjDef objDef)
    {
        int modelTypeNum = model.getTypeNum();
        if (method.isAllowedSymbol(symbolNum, modelTypeNum))
        {
            return symbolNum;
        }
        else
        {
            int depSymbol = getDependSymbol(method, symbolNum, modelTypeNum);
            if (depSymbol != -1)
            {
                return depSymbol;
            }
            // A negative symbolNum with a null objDef falls to the else branch, which returns -1
            // through the null check in getSymbolForObjOcc.
            if (objDef == null && symbolNum >= 0)
            {
                // no object definition: take the object type from the symbol table
                try
                {
                    // The symbol table supplies the object type here. An unknown symbol throws and
                    // yields -1.
                    return getSymbolForOcc(method, model, symbolNum, method.getSymbolTblEntry(symbolNum).ObjTypeNum);
                }
                catch (AMethodException e)
                {
                    return -1;
                }
            }
            else
            {
                // we take the default symbol for the object (not the default object symbol for the model)
                return getSymbolForObjOcc(method, model, objDef);
            }
        }
    }

    /**
     * return depend symbol for a given symbol (if present)
     */
    public static int getDependSymbol(ISymbolMethod method, int symbolNum, int modelTypeNum)
    {
        // Returns the first dependent symbol the model type allows. With several candidates, the
        // set's iteration order decides which one wins.
        for (int depSymbolNum : (Set<Integer>) method.getDependSymbols(symbolNum))
        {
            if (method.isAllowedSymbol(depSymbolNum, modelTypeNum))
            {
                return depSymbolNum;
            }
        }
        // -1 also covers a symbol that has no dependent symbols at all.
        return -1;
    }

    /**
     * @return true if {@code method.isDefaultSymbol(modelTypeNum,symbolNum)} returns {@code true}
     */
    public static boolean isDefaultSymbol(IModelMethod method, int modelTypeNum, int symbolNum)
    {
        return method.isDefaultSymbol(modelTypeNum, symbolNum);
    }

    /**
     * {@anchor isplaceable}
     * 
     * @param method
     *            the method
     * @param modelTypeNum
     *            the model type num
     * @param symbolNum
     *            the symbol num
     * @param placeable
     *            if false, no test is runs and the method returns {@code true}
     * @return {@code true} if the symbol is placeable.
     */
    public static boolean isPlaceable(IMethod method, int modelTypeNum, int symbolNum, boolean placeable)
    {
        try
        {
            // Negative symbol numbers are never placeable, even when placeable is false.
            if (symbolNum < 0)
            {
                return false;
            }
            if (placeable == false)
            {
                return true;
            }
            else
            {
                // Any nonzero PlacementFlag counts as placeable. A missing entry or any other
                // exception is caught below and reported as not placeable.
                return method.getAllowedModelSymbolKeyEntry(modelTypeNum, symbolNum).PlacementFlag != 0;
            }
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Call <link file='getAllowedSinglePorts(int)'> or {@code method.getAllowedPortsOfSymbol(int,int,int)}
     * 
     * @param method
     *            the method
     * @param symbolNum
     *            the symbol num
     * @param arcGroup
     *            the arc group
     * @param arcDirection
     *            the arc direction
     * @return all allowed ports on the symbol of the matcing arc group and direction
     */
    public static PortTbl[] getAllowedPortsOfSymbol(ISymbolMethod method, int symbolNum, int arcGroup, int arcDirection)
    {

        // User-defined symbols get their ports directly from the method and skip the arc group
        // handling below.
        if (method.isUserDefinedSymbol(symbolNum))
            return method.getAllowedPortsToSymbol(symbolNum, arcGroup, arcDirection);

        Set allowedPortsOfSymbol;
        // Arc group 0 asks for single ports, and arcDirection is not used for it.
        if (arcGroup == 0)
        {
            allowedPortsOfSymbol = method.getAllowedSinglePorts(symbolNum);
        }
        else
        {
            allowedPortsOfSymbol = method.getAllowedPortsOfSymbol(symbolNum, arcGroup, arcDirection);
        }
        PortTbl[] portTbls = getPortTbl(method, allowedPortsOfSymbol);
        return portTbls;

    }

    /**
     * Calls method.getPortTblEntry for all element in ports.
     * 
     * @param method
     *            the method
     * @param ports
     *            array fo port Numbers (Integer will be autounboxed into int)
     * @return the entries of the ports table
     */
    public static PortTbl[] getPortTbl(ISymbolMethod method, Set ports)
    {
        // The array size is fixed from ports.size(), and each entry keeps its iteration position.
        PortTbl[] portTbls = new PortTbl[ports.size()];
        int i = 0;
        Iterator iter = ports.iterator();
        while (iter.hasNext())
        {
            try
            {
                // Elements must be Integer. A wrong type or a failing lookup is caught and leaves
                // null at that position, so callers must expect null entries.
                portTbls[i] = method.getPortTblEntry((Integer) iter.next());
            }
            catch (Exception e)
            {
                ADebug.printStackTrace(e);
                // should never happen
                portTbls[i] = null;
            }
            i++;
        }
        return portTbls;
    }

    /**
     * Call {@link ISymbolMethod#getOrgSymbolNum(int)}
     *
     * @param method
     *            the method
     * @param symbolNum
     *            the symbol num
     * @return The original symbol num of the symbol
     */
    public static int getOrgSymbolNum(ISymbolMethod method, int symbolNum)
    {
        // Built-in symbols are their own original symbol.
        if (method.isUserDefinedSymbol(symbolNum))
        {
            return method.getOrgSymbolNum(symbolNum);
        }
        return symbolNum;
    }

    /**
     * Returns the best symbol for the given model. <br>
     * First, check if the model already has a valid symbol.<br>
     * If symbol is not valid, try to use the default symbol of the object. <br>
     * Beginning: Check against a dependent symbol. if symbol is not ok <br>
     * End: check if symbol is default and fits to the model <br>
     * Maybe the value of the object is unbound <br>
     *
     * @param method
     *            the method
     * @param modelTypeNum
     *            the model type num
     * @param symbolNum
     *            the symbol num
     * @param objTypeNum
     *            the object type number (may be -1 for unbound object)
     * @param placeable
     *            if {@code true}, the symbol must be placeable
     * @return the symbolNumber which fits the model and the symbol. If no symbol was found, -1 is returned.
     * @see #isPlaceable(IMethod,int,int,boolean)
     */
    public static int getSymbolForObjOcc(IMethod method, int modelTypeNum, int symbolNum, int objTypeNum,
            boolean placeable)
    {
        // Symbol 0 skips the direct and dependent checks and goes straight to searching the
        // allowed list.
        if (symbolNum != 0)
        {
            if (method.isAllowedSymbol(symbolNum, modelTypeNum))
            {
                return symbolNum;
            }
            else
            {
                int depSymbol = getDependSymbol(method, symbolNum, modelTypeNum);
                if (depSymbol != -1)
                {
                    return depSymbol;
                }
            }
        }

        // Candidates must fit both the model type and the object type. objTypeNum may be -1 for an
        // unbound object.
        List newSymbols = method.getAllowedSymbolsToModelAndObj(modelTypeNum, objTypeNum);
        int newSymbolNum = -1;

        Iterator iter = newSymbols.iterator();
        // There is no break here, so if several placeable symbols are default symbols, the last
        // one in list order is kept.
        while (iter.hasNext())
        {
            int curSymbolNum = ((Integer) iter.next()).intValue();
            if (isPlaceable(method, modelTypeNum, curSymbolNum, placeable))
            {
                // This symbol fits, check if the symbol is the default symbol!

                // The goal is to use a proper symbol and not to set any symbol. If we
                // found a valid symbol,we try to find a better one (the default symbol)
                if (isDefaultSymbol(method, modelTypeNum, curSymbolNum))
                {
                    // this is the default symbol of the object-type
                    newSymbolNum = curSymbolNum;
                }
            }
        }
        // If no placeable default symbol was found, the first placeable candidate in list order is
        // used instead.
        if (newSymbolNum < 0 && !newSymbols.isEmpty())
        {
            // search for every possible Symbol
            iter = newSymbols.iterator();
            while (iter.hasNext())
            {
                int curSymbolNum = ((Integer) iter.next()).intValue();
                if (isPlaceable(method, modelTypeNum, curSymbolNum, placeable))
                {
                    // This symbol fits !
                    return curSymbolNum;
                }
            }
        }

        // Still -1 when the list is empty or nothing in it is placeable.
        return newSymbolNum;

    }

    /**
     * Returns the symbol for the model if it is allowed for this model. Otherwise try to get symbol for the given
     * defaultSymbol and obj Occ
     * 
     * @param method
     *            the method
     * @param modelTypeNum
     *            the model type num
     * @param symbolNum
     *            the symbol num
     * @param defaultSymbolNum
     *            the default symbol num
     * @param objTypeNum
     *            the object type number (may be -1 for unbound object)
     * @param placeable
     *            if {@code true}, the symbol must be placeable
     * @return the symbolNumber which fits the model and the symbol. If no symbol was found, -1 is returned.
     *         Uses {@link #getSymbolForObjOcc(IMethod, int, int, int, boolean)} if not allowed.
     * @see #isPlaceable(IMethod,int,int,boolean)
     */
    public static int getSymbolForModelWithModelNum(IMethod method, int modelTypeNum, int symbolNum,
            int defaultSymbolNum, int objTypeNum, boolean placeable)
    {
        // Unlike getSymbolForObjOcc, symbolNum 0 is checked here too. The fallback starts from
        // defaultSymbolNum, not symbolNum.
        if (method.isAllowedSymbol(symbolNum, modelTypeNum))
        {
            return symbolNum;
        }
        else
        {
            int depSymbol = getDependSymbol(method, symbolNum, modelTypeNum);
            if (depSymbol != -1)
            {
                return depSymbol;
            }
        }

        return getSymbolForObjOcc(method, modelTypeNum, defaultSymbolNum, objTypeNum, placeable);
    }

    /**
     * Affirm a value of a boolean as String.
     * 
     * @param isAffirmed
     *            if true, the affirmed value is set, false, the denied attribute is set (attribute value)
     * @param method
     *            the method
     * @param attrTypeNum
     *            the attr type num
     * @throws AMethodException
     *             the aris method exception
     * @return the string of the affirmed value
     */
    public static String getStringForBoolean(int isAffirmed, IAttributeMethod method, int attrTypeNum)
            throws AMethodException
    {
        // isAffirmed is resolved first, so the codes 4 and 5 become real value type numbers before
        // the table lookup.
        int valueTypeNum = getCorrectValueForBooleanAttribute(isAffirmed, method, attrTypeNum);
        return method.getAttrValueTypeTblEntry(attrTypeNum, valueTypeNum).AttrValueTypeEntry;
    }

    /**
     * This method return the actual rating value for a boolean attribute. The value is either affirmed (true) or denied
     * (false) as given as parameter.
     * 
     * This method must be used in scripting methods, since the valuetypenums of boolean attributes can change depending
     * on the user defined (boolean) attributes that are changeable at the database.
     * 
     * 
     * @param affirmed
     *            if true, the affirmed value is set, false, the denied attribute is set (attribute value)
     * @param method
     *            the method
     * @param attrTypeNum
     *            the attr type num
     * @see IAttributeMethod#P_AttrValueYesTypeNo
     * @see IAttributeMethod#P_AttrValueNoTypeNo
     * @return The value type num of the attribute, as displayed in the ARIS Designer, either true or false wanted.
     */
    public static int getCorrectValueForBooleanAttribute(int affirmed, IAttributeMethod method, int attrTypeNum)
    {
        int valueTypeNum = affirmed;
        // 4 and 5 select the lower or the higher of the attribute's allowed value type numbers.
        // Any other value is passed through unchanged as a value type number.
        if (affirmed == 4 || affirmed == 5)
        {
            // is the value is one of the affirm values
            Set allowedVTN = method.getAllowedAttrValueTypeNums(attrTypeNum);
            // Exactly two allowed values are expected. With fewer, get(1) below (or get(0) for an
            // empty set) throws IndexOutOfBoundsException.
            ADebug.Assert(allowedVTN.size() == 2);
            List nums = new ArrayList(allowedVTN);
            // Sorting makes the result independent of set order. For example, allowed {12, 7}
            // gives 7 for code 4 and 12 for code 5.
            Collections.sort(nums);
            ADebug.Assert(true);
            if (affirmed == 4)
            {
                valueTypeNum = ((Integer) nums.get(0)).intValue();
            }
            else
            {
                // is a correct entry, since it is 4 or 5
                valueTypeNum = ((Integer) nums.get(1)).intValue();
            }
        }
        return valueTypeNum;
    }

    public static DateFormat getDateInstance(Locale locale)
    {
        // Locale must not be null, and the same applies to the other format factories below.
        ADebug.Assert(locale != null);
        return ADateFormat.getDateInstance(locale, true);
    }

    public static NumberFormat getNumberFormat(Locale locale)
    {
        ADebug.Assert(locale != null);
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        // Allows up to 10 fraction digits, so 1.23456789012 prints as 1.2345678901 in an English
        // locale.
        numberFormat.setMaximumFractionDigits(10);
        return numberFormat;
    }

    public static DateFormat getTimeInstance(Locale locale)
    {
        ADebug.Assert(locale != null);
        return ADateFormat.getTimeInstance(locale, true);
    }

    public static DateFormat getDateTimeInstance(Locale locale, boolean withSeconds)
    {
        ADebug.Assert(locale != null);
        // The flag is passed inverted, so withSeconds true passes false.
        return ADateFormat.getDateTimeInstance(locale, !withSeconds);
    }

    public static int getInitialValueForIntOrDoubleAttr(IAttributeMethod method, int attrTypeNum)
    {
        try
        {
            AttrTypeTbl attrTypeTbl = method.getAttrTypeTblEntry(attrTypeNum);
            // Only base types 8 and 6 read an initial value from the range table. Any other base
            // type, and any lookup failure, gives 0.
            if (attrTypeTbl.AttrBaseTypeNum != 8 && attrTypeTbl.AttrBaseTypeNum != 6)
            {
                // Its no numeric attribute !
                return 0;
            }
            return method.getAttrRangeTblEntry(attrTypeNum).Initial;
        }
        catch (AMethodException aMethodException)
        {
            return 0;
        }
    }

    /**
     * Return if the designernumber of the connection type and method-object have a non orthogonal prefering instead of
     * the orthogonal prefering in metafile designer.
     * 
     * 
     * @param modelTypeNum
     *            the model type num
     * @param cxnTypeNum
     *            the cxn type num
     * @param designerNumber
     *            the designer number
     * @param modelOccConstant
     *            the model occ constant
     * @return true if nonOrthoghonal
     */
    public static boolean isNonOrthogonalPrefered(int modelTypeNum, int cxnTypeNum, int designerNumber,
            int modelOccConstant)
    {
        // All arguments are ignored, and the result is always false.
        return false;
    }

    /**
     * Returns a set of attributes, for which for a given cxnTypeNum the text postion can be modified to be an adornment
     * of the arrow.
     */
    public static Set<Integer> getATNsForSpecialArrow(IMethod method, int cxnTypeNum, int designerNumber)
    {
        Set<Integer> retSet = new HashSet<Integer>();
        Set<Integer> attrs = method.getDefaultPlacedCxnAttributes(cxnTypeNum);
        // An attribute is kept only if its SymbolFlag is 1 and its text position for this
        // connection type is 7 or 8. Lookup failures silently drop the attribute.
        for (Integer atn : attrs)
        {
            try
            {
                AttrTypeTbl attrTypeTbl = method.getAttrTypeTblEntry(atn);
                if (attrTypeTbl.SymbolFlag == 1)
                {
                    CxnBaseTypeTextPosTbl cxnBaseTypeTextPosTbl = method.getCxnBaseTypeTextPosTblEntry(cxnTypeNum, atn);
                    if (cxnBaseTypeTextPosTbl.Pos == 7 || cxnBaseTypeTextPosTbl.Pos == 8)
                        retSet.add(atn);
                }
            }
            catch (AMethodException e)
            {
            }
        }
        //BPMN
        if (isBPMNCxnWithDefaultArrow(cxnTypeNum))
            retSet.add(new Integer(2174));
        // For the connection types accepted by isBPMNCxnWithDefaultArrow, the set also holds 2174,
        // whatever the loop above found.
        return retSet;
    }

    public static boolean isBPMNCxnWithDefaultArrow(int cxnTypeNum)
    {
        return cxnTypeNum == 43 || cxnTypeNum == 117 || cxnTypeNum == 54;
    }

    /**
     * This method tries to find allowed cxns between two symbols at the method object. It only works if the symbols are not
     * model specific symbols!
     */
    public static Set<Integer> getAllowedCxns(IMethod method, int fromSymbol, int toSymbol)
    {
        Set<Integer> cxns = new HashSet<Integer>();
        // Union over every allowed model type, so a connection allowed in any model type counts.
        // Duplicates collapse in the set.
        for (int modelTypeNum : method.getAllowedModelTypeNums())
        {
            cxns.addAll(method.getAllowedCxns4MatrixModeler(modelTypeNum, fromSymbol, toSymbol));
        }
        return cxns;
    }

    /**
     * Reads the symbols from a string split by the given splitter; unreadable symbols are skipped.
     */
    public static int[] getSymbolListFromString(String toCheck, String splitter, IMethod method)
    {
        // Each character of splitter is a delimiter and empty tokens are dropped. Tokens that
        // resolve to a negative number, including explicit negatives, are left out.
        StringTokenizer tokenizer = new StringTokenizer(toCheck, splitter);
        ArrayList list = new ArrayList();
        while (tokenizer.hasMoreElements())
        {
            String symbolString = (String) tokenizer.nextElement();
            int symbol = getSymbolFromString(symbolString, method);
            if (symbol >= 0)
                list.add(symbol);
        }
        int[] result = new int[list.size()];
        for (int i = 0; i < list.size(); i++)
        {
            result[i] = (Integer) list.get(i);
        }
        return result;
    }

    /**
     * Reads a symbol from a string. The String either contains a number or parsable guid-extended-string. If String can
     * not be parsed, {@code -1} is returned.
     * 
     * @param symbolString
     *            the symbol string
     * @param method
     *            the method
     * @return the symbol num
     */
    public static int getSymbolFromString(String symbolString, IMethod method)
    {
        try
        {
            // Any integer text, even a negative one, is returned as is without checking that the
            // symbol exists. Only non-numeric text is treated as a GUID string.
            int parsedSymbol = Integer.parseInt(symbolString);
            return parsedSymbol;
        }
        catch (NumberFormatException e)
        {
            try
            {
                // A GUID string the method cannot map yields -1.
                return method.getUserDefinedSymbolNum(new AArisGUIDFactory().createGUID(symbolString));
            }
            catch (AMethodException e1)
            {
                return -1;
            }
        }
    }

    /**
     * Reads the ATN number for the string. The string can either be a number or an extended string representing the
     * atn.
     * 
     * @param string
     *            the string
     * @param method
     *            the method
     * @return the ATN
     */
    public static int getATNFromString(String string, IMethod method)
    {
        try
        {
            // Numeric text is returned unchecked, just as in getSymbolFromString.
            int attrTypeNum = Integer.parseInt(string);
            return attrTypeNum;
        }
        catch (NumberFormatException e)
        {
            try
            {
                AArisGUIDFactory guidBase = new AArisGUIDFactory();
                IGUID createGUID = guidBase.createGUID(string);
                int userDefinedAttributeTypeNum = method.getUserDefinedAttributeTypeNum(createGUID);
                return userDefinedAttributeTypeNum;
            }
            catch (AMethodException e1)
            {
                return -1;
            }
        }
    }

    /**
     * Create a string line representation of all the symbols in a list whether these symbols are uds or not.
     * 
     * @param allowedSymbols
     *            the allowed symbols
     * @param splitter
     *            Splitter to put between symbols which are normally whitespaces. If you want to split after the '\n'
     *            simply add this as splitter
     * @param method
     *            the method
     * @return the string
     */
    public static String getStringFromSymbolList(int[] allowedSymbols, String splitter, IMethod method)
    {
        StringBuffer symbolLineBuffer = new StringBuffer();
        for (int i = 0; i < allowedSymbols.length; i++)
        {
            // A null string from a failed GUID lookup still gets its splitter, so positions stay
            // aligned. For example, [1, x, 3] with " " gives "1  3".
            String symbolString = getStringForSymbol(allowedSymbols[i], method);

            if (symbolString != null)
                symbolLineBuffer.append(symbolString);

            if (i < allowedSymbols.length - 1)
                symbolLineBuffer.append(splitter);
        }
        return symbolLineBuffer.toString();
    }

    /**
     * To create drawables, the string-representation of symbols is needed (for guid-symbols it is guid-string).
     * This method returns the necessary string.
     * 
     * @param symbolNum
     *            the number of the symbol
     * @param method
     * 
     * @return the string which represents the symbol
     */
    public static String getStringForSymbol(int symbolNum, IMethod method)
    {
        // User-defined symbols are written as the GUID's extended string, all others as decimal.
        // These are the two forms getSymbolFromString accepts.
        if (method.isUserDefinedSymbol(symbolNum))
        {
            try
            {
                IGUID guid = method.getUserDefinedSymbolGUID(symbolNum);
                return guidToString(guid);
            }
            catch (AMethodException e)
            {
                return null;
            }
        }
        else
        {
            return Integer.toString(symbolNum);
        }
    }

    /**
     * 
     * To create drawables, the string-representation of attributes is needed (for guid-attributes it is guid-string).
     * This method returns the necessary string.
     * This String can only be read if the modeler reads this string correctly.
     * 
     *
     * @param typeNum
     *            the number of the attribute type
     *@param method
     *            the method
      * @return the string which represents the attribute type
     */
    public static String getStringForAttribute(int typeNum, IMethod method)
    {
        // Same two forms as for symbols. A failed GUID lookup gives null.
        if (method.isUserDefinedAttrType(typeNum))
        {
            try
            {
                IGUID guid = method.getUserDefinedAttributeGUID(typeNum);
                return guidToString(guid);
            }
            catch (AMethodException e)
            {
                return null;
            }
        }
        else
        {
            return Integer.toString(typeNum);
        }
    }

    /**
     * 
     * To create drawables, the string-representation of models is needed (for guid stuff like uds it is guid-string).
     * This method returns the necessary string.
     * 
     *
     * @param typeNum
     *            the number of the model type
     *@param method
     *            the method
      * @return the string which represents the model type
     */
    public static String getStringForModelType(int typeNum, IMethod method)
    {
        // Same two forms as for symbols. A failed GUID lookup gives null.
        if (method.isUserDefinedModel(typeNum))
        {
            try
            {
                IGUID guid = method.getUserDefinedModelGUID(typeNum);
                return guidToString(guid);
            }
            catch (AMethodException e)
            {
                return null;
            }
        }
        else
        {
            return Integer.toString(typeNum);
        }
    }

    /**
     * Convert an IGUID to the string representation.
     * 
     * @param guid
     *            the guid which will be converted
     * @return the string which represents the guid
     */
    private static String guidToString(IGUID guid)
    {
        return guid.toExtendedString();
    }

    /**
     * This method allows to read a attribute number list from string.
     * 
     * @param string
     *            containing the data
     * @param splitter
     *            string used to split the tokens
     * @param method
     *            method to call mapper methods
     * @return atn list
     */
    public static List<Integer> getAttrListFromString(String string, String splitter, IMethod method)
    {
        // Unlike getSymbolListFromString, negative numbers are kept. GUID tokens that cannot be
        // mapped are printed and dropped, which shortens the list.
        StringTokenizer tokenizer = new StringTokenizer(string, splitter);
        List list = new ArrayList();

        AArisGUIDFactory aArisGUIDFactory = new AArisGUIDFactory();
        while (tokenizer.hasMoreElements())
        {
            String nextToken = (String) tokenizer.nextElement();
            try
            {
                list.add(Integer.parseInt(nextToken));
            }
            catch (NumberFormatException e)
            {
                // we have to search for the uds
                try
                {
                    IGUID guid = aArisGUIDFactory.createGUID(nextToken);
                    list.add(method.getUserDefinedAttributeTypeNum(guid));
                }
                catch (AMethodException e1)
                {
                    e1.printStackTrace();
                }
            }
        }

        return list;
    }

    /**
     * Return the string representation of the given attribute list.
     * 
     * @param attrTypeNums
     *            the user defined attribute numbers
     * @param splitter
     *            the string used to split the token
     * @param method
     *            the method object used to map the attribute numbers
     * @return string representation
     */
    public static String getStringFromAttrList(Collection<Integer> attrTypeNums, String splitter, IMethod method)
    {
        StringBuffer aString = new StringBuffer();
        int i = 0;
        for (Integer curAttr : attrTypeNums)
        {
            if (method.isUserDefinedAttrType(curAttr))
            {
                try
                {
                    IGUID userDefinedAttributeGUID = method.getUserDefinedAttributeGUID(curAttr);
                    aString.append(userDefinedAttributeGUID.toExtendedString());
                }
                catch (AMethodException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                aString.append(curAttr);
            }
            // i counts every element, including failed GUID lookups, so a failure leaves an empty
            // field between splitters rather than shifting later fields.
            if (i++ < attrTypeNums.size() - 1)
            {
                aString.append(splitter);
            }
        }
        return aString.toString();
    }

    public static Set<Integer> getAllowedCxns(final int fromOcc, int toOcc, IMethod method, int modelType)
    {
        Set<Integer> allowedCxns;
        // Both symbols must be allowed in modelType, otherwise the result is empty. The result is
        // unmodifiable in both branches.
        if (method.getAllowedSymbolsToModelUnsorted(modelType, true).contains(fromOcc)
                && method.getAllowedSymbolsToModelUnsorted(modelType, true).contains(toOcc))
        {
            // The connections found are still the union across all model types, not only those of
            // modelType.
            allowedCxns = getAllowedCxns(method, fromOcc, toOcc);
            allowedCxns = Collections.unmodifiableSet(allowedCxns);
        }
        else
        {
            allowedCxns = Collections.unmodifiableSet(new HashSet<Integer>());
        }
        return allowedCxns;
    }

    /**
     * Returns first brush of the metafile to be usable as default brush by the template mechanism
     */
    public static AGraphicsBrush getDefaultBrush(AMetafile metafile)
    {
        return metafile.getFirstBrush();
    }

    /**
     * Returns the symbol template of the model's designer template, or null if the model has no template.
     */
    public static IDesignerConfTemplSymbol getIDesignerConfTemplSymbol(IDesignerModel model, int symbolNum)
    {
        // A model without a designer template has no symbol template, so null is returned.
        IDesignerTemplate iDesignerTemplate = model.getDesignerTemplate();
        if (iDesignerTemplate == null)
        {
            return null;
        }
        return iDesignerTemplate.getSymbolTemplate(symbolNum);
    }

    /**
     * Returns the default brush of the symbol with the model's template applied, or null if the symbol has no metafile.
     */
    public static AGraphicsBrush getBrushOfSymbolForPropertyDialog(int symbolNum, IDesignerModel model, IMethod method)
    {
        // No metafile for the symbol gives null. Otherwise the first brush is returned, with the
        // model's symbol template applied when one exists.
        AMetafile symbol = AMetafileCache.getMetafileForObjOccWithSymbol(symbolNum, method);
        if (symbol == null)
        {
            return null;
        }
        AGraphicsBrush brush = getDefaultBrush(symbol);
        IDesignerConfTemplSymbol iDesignerConfTemplSymbol = getIDesignerConfTemplSymbol(model, symbolNum);
        if (iDesignerConfTemplSymbol == null)
        {
            return brush;
        }
        return AObjOccDrawer.applyTemplate(iDesignerConfTemplSymbol, brush);
    }

    /**
     * Returns the user defined model types derived from the given original model type.
     */
    public static Collection<Integer> getUserDefinedModelsTypesOf(int orgModelTypeNum, IMethod method)
    {
        // GUIDs that fail to map to a model type are printed and skipped.
        Collection<IGUID> userDefinedModelGuids = method.getUserDefinedModelGuids();
        Collection<Integer> result = new ArrayList<Integer>();
        for (IGUID iguid : userDefinedModelGuids)
        {
            try
            {
                int userDefinedModelTypeNum = method.getUserDefinedModelTypeNum(iguid);
                if (orgModelTypeNum == method.getOrgModelTypeNum(userDefinedModelTypeNum))
                {
                    result.add(userDefinedModelTypeNum);
                }
            }
            catch (AMethodException e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Checks whether the symbol is allowed in the model type (and for the object type, unless it is -1).
     */
    public static boolean isValidSymbol(int symbolNum, int modelOccTypeNum, int objDefTypeNum, IMethod method)
    {
        Set<Integer> allowedSymbols = null;
        // -1 means no object type, so the symbol is checked against every symbol of the model
        // type.
        if (objDefTypeNum == -1)
        {
            allowedSymbols = method.getAllowedSymbolsToModelUnsorted(modelOccTypeNum);
        }
        else
        {
            List symbolsToModelAndObj = method.getAllowedSymbolsToModelAndObj(modelOccTypeNum, objDefTypeNum);
            // The list is copied into a set so that both branches end in the same contains check.
            allowedSymbols = new HashSet(symbolsToModelAndObj);
        }
        boolean isValidSymbols = allowedSymbols.contains(symbolNum);
        return isValidSymbols;
    }
}
