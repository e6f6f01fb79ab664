/*
 * Static helpers over the method interfaces that pick a symbol for an object occurrence in a model
 * type, resolve port tables, map boolean attribute values, build locale formats and convert symbol
 * and attribute number lists to and from separated strings. Symbol selection runs as a chain: the
 * requested symbol if the model type allows it, else the first allowed depend symbol, else an
 * allowed symbol for the model and object type, preferring a placeable default one. The model- and
 * objdef-based overloads only unpack numbers and delegate to the numeric versions. Several lookups
 * catch failures and yield -1, 0, false, null entries or dropped tokens instead of errors.
 */
package com.quadetro.aris.common.arisdesignerbase;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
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

public class AMethodHelper {

  /**
   * Returns -1 for a null objdef; otherwise resolves from the objdef's default symbol and type,
   * restricted to placeable symbols when the model allows only those.
   */
  public static int getSymbolForObjOcc(IMethod aMethod, IDesignerModel model, IDesignerObjDef objdef) {
    if (objdef == null)
      return -1;

    boolean onlyPlaceable = model.getAllowOnlyPlaceableSymbols();
    return getSymbolForObjOcc(aMethod, model.getTypeNum(), objdef.getDefaultSymbolNum(), objdef.getTypeNum(), onlyPlaceable);

  }


  /**
   * Tries the given symbol, then its depend symbols, and only then falls back to the objdef's
   * default symbol and the allowed-symbol lists, so a requested symbol is returned whenever the
   * model type allows it.
   */
  public static int getSymbolForModel(IMethod aMethod, IDesignerModel model, int symbolNum, IDesignerObjDef objdef) {
    int modelTypeNum = model.getTypeNum();
    if (aMethod.isAllowedSymbol(symbolNum, modelTypeNum))
      return symbolNum;

    int newSymbolNum = getDependSymbol(aMethod, symbolNum, modelTypeNum);
    if (newSymbolNum != -1)
      return newSymbolNum;

    return getSymbolForObjOcc(aMethod, model, objdef);
  }

  /**
   * Returns the first depend symbol, in the set's iteration order, that the model type allows; -1
   * when none is allowed or the set is empty. The set holds Integer symbol numbers.
   */
  public static int getDependSymbol(ISymbolMethod method, int symbolNum, int modelTypeNum) {

      Set dependSymbols = method.getDependSymbols(symbolNum); // returns set of Integer<SymbolNum>
      for (Iterator it = dependSymbols.iterator(); it.hasNext();) {

        int dependSymbol = ((Integer) it.next()).intValue();
        if (method.isAllowedSymbol(dependSymbol, modelTypeNum)) {
          return dependSymbol;
        }
      }

    return -1;
  }

  public static boolean isDefaultSymbol(IModelMethod aMethod, int modelTypeNum, int symbolNum) {
    return aMethod.isDefaultSymbol(modelTypeNum, symbolNum);
  }

  /**
   * Negative symbol numbers are never placeable; with onlyPlaceable false every other number
   * passes without a table lookup.
   */
  public static boolean isPlaceable(IMethod aMethod, int modelTypeNum, int symbolNum, boolean onlyPlaceable) {

    try {
      if (symbolNum < 0)
        return false;
      if (onlyPlaceable == false)
        return true;

      // A missing key entry or any other exception from this lookup is caught below and counts as
      // not placeable.
      return (aMethod.getAllowedModelSymbolKeyEntry(modelTypeNum, symbolNum).PlacementFlag != 0);
    } catch (Exception ex) {
      return false;
    }
  }

  /**
   * User-defined symbols get their port tables straight from the method; built-in symbols go
   * through a set of port numbers that getPortTbl converts.
   */
  public static PortTbl[] getAllowedPortsOfSymbol(ISymbolMethod symbolMeth, int symbolNum, int portDirectionType, int portTypeNum) {

    if (symbolMeth.isUserDefinedSymbol(symbolNum)) {
      return symbolMeth.getAllowedPortsToSymbol(symbolNum, portDirectionType, portTypeNum);
    } else {
      Set s;
      // direction type 0: all directions
      if (portDirectionType == 0)
        s = symbolMeth.getAllowedSinglePorts(symbolNum);
      else
        s = symbolMeth.getAllowedPortsOfSymbol(symbolNum, portDirectionType, portTypeNum);

      return getPortTbl(symbolMeth, s);
    }
  }

  /**
   * Produces one slot per set element in iteration order; an element whose table entry cannot be
   * read leaves null in its slot, so callers must allow null entries.
   */
  public static PortTbl[] getPortTbl(ISymbolMethod symbolMeth, Set s) {
    PortTbl[] tbl = new PortTbl[s.size()];
    int i = 0;

    for (Iterator it = s.iterator(); it.hasNext();) {
      try {
        tbl[i] = symbolMeth.getPortTblEntry(((Integer) it.next()).intValue());
      } catch (Exception ex) {
        ADebug.printStackTrace(ex);
        tbl[i] = null;
      }
      i = i + 1;
    }

    return tbl;
  }

  /**
   * Built-in symbol numbers come back unchanged.
   */
  public static int getOrgSymbolNum(ISymbolMethod aMethod, int symbolNum) {
    if (aMethod.isUserDefinedSymbol(symbolNum)) {
      return aMethod.getOrgSymbolNum(symbolNum);
    } else {
      return symbolNum;
    }
  }

  /**
   * A symbolNum of 0 skips the preferred-symbol checks and goes straight to the symbols allowed
   * for the model and object type.
   */
  public static int getSymbolForObjOcc(IMethod aMethod, int modelTypeNum, int symbolNum, int objTypeNum, boolean onlyPlaceable) {
    if (symbolNum != 0) {
      if (aMethod.isAllowedSymbol(symbolNum, modelTypeNum))
        return symbolNum;
      int newSymbolNum = getDependSymbol(aMethod, symbolNum, modelTypeNum);
      if (newSymbolNum != -1)
        return newSymbolNum;
    }

    // First pass: the loop does not stop at a hit, so the last placeable default symbol in list
    // order wins. Example: list [10, 20, 30] with 20 and 30 as placeable defaults gives 30.
    List l = aMethod.getAllowedSymbolsToModelAndObj(modelTypeNum, objTypeNum);
    int defaultSymbolNum = -1;

    Iterator it = l.iterator();
    while (it.hasNext()) {
      int num = ((Integer) it.next()).intValue();
      if (isPlaceable(aMethod, modelTypeNum, num, onlyPlaceable) && isDefaultSymbol(aMethod, modelTypeNum, num))
        defaultSymbolNum = num;
    }

    // Second pass, only when no placeable default exists: the first placeable symbol in list
    // order. With [10, 20, 30], no default and 10 placeable, the result is 10; if nothing is
    // placeable the method returns -1.
    if (defaultSymbolNum < 0 && !l.isEmpty()) {
      it = l.iterator();
      while (it.hasNext()) {
        int num = ((Integer) it.next()).intValue();
        if (isPlaceable(aMethod, modelTypeNum, num, onlyPlaceable))
          return num;
      }
    }

    return defaultSymbolNum;
  }

  /**
   * Same chain as getSymbolForModel but on plain numbers; symbolNum is tried even when it is 0,
   * while an objDefaultSymbolNum of 0 goes straight to the allowed-symbol lists.
   */
  public static int getSymbolForModelWithModelNum(IMethod aMethod, int modelTypeNum, int symbolNum, int objDefaultSymbolNum, int objTypeNum, boolean onlyPlaceable) {
    if (aMethod.isAllowedSymbol(symbolNum, modelTypeNum))
      return symbolNum;

    int newSymbolNum = getDependSymbol(aMethod, symbolNum, modelTypeNum);
    if (newSymbolNum != -1)
      return newSymbolNum;

    return getSymbolForObjOcc(aMethod, modelTypeNum, objDefaultSymbolNum, objTypeNum, onlyPlaceable);
  }

  /**
   * Normalises the generic values 4 and 5 to the attribute type's own value numbers before reading
   * the display text; a failing table lookup surfaces as AMethodException.
   */
  public static String getStringForBoolean(int value, IAttributeMethod attributeMethod, int attrTypeNum) throws AMethodException {

    value = getCorrectValueForBooleanAttribute(value, attributeMethod, attrTypeNum);

    return attributeMethod.getAttrValueTypeTblEntry(attrTypeNum, value).AttrValueTypeEntry;
  }

  public static int getCorrectValueForBooleanAttribute(int value, IAttributeMethod attributeMethod, int attrTypeNum) {
    // 4 stands for false, 5 for true
    if (value != 4 && value != 5)
      return value;

    // Precondition: the attribute type allows exactly two value numbers; with fewer, reading index
    // 1 below throws IndexOutOfBoundsException.
    Set allowedAttrValueTypeNumSet = attributeMethod.getAllowedAttrValueTypeNums(attrTypeNum);

    ADebug.Assert(allowedAttrValueTypeNumSet.size() == 2);

    // Sort the entries
    List allowedAttrValueTypeNumList = new ArrayList(allowedAttrValueTypeNumSet);
    // Sorting makes the lower number false and the higher one true. Example: allowed {312, 311}
    // sorts to [311, 312], so 4 maps to 311 and 5 to 312.
    Collections.sort(allowedAttrValueTypeNumList);

    ADebug.Assert(true);

    if (value == 4)
      return ((Integer) allowedAttrValueTypeNumList.get(0)).intValue(); // false value

    return ((Integer) allowedAttrValueTypeNumList.get(1)).intValue(); // true value

  }
  
  /**
   * Helper method to return a DateFormat with specific Locale format showing Date only<br>
   * <b>Parameter:</b><br>
   * locale: Locale of the DateFormat, depends on usage<br>
   * 
   * @param locale
   *            Locale
   * @return DateFormat
   */
  public static DateFormat getDateInstance(Locale locale) {
    ADebug.Assert(locale != null);
    return ADateFormat.getDateInstance(DateFormat.SHORT, locale);
  }
  
  /**
   * Helper method to return a NumberFormat for the given locale
   * 
   * @param locale
   * @return localized NumberFormat
   */
  public static NumberFormat getNumberFormat(Locale locale) {
    ADebug.Assert(locale != null);
    return NumberFormat.getInstance(locale);
  }
  
  /**
   * Helper method to return a DateFormat with specific Locale format showing Time only<br>
   * <b>Parameter:</b><br>
   * locale: Locale of the DateFormat, depends on usage<br>
   * 
   * @param locale
   *            Locale
   * @return DateFormat
   */
  public static DateFormat getTimeInstance(Locale locale) {
    ADebug.Assert(locale != null);
    return ADateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
  }
  
  /**
   * Helper method to return a DateFormat with specific Locale format showing Date and Time<br>
   * <b>Parameter:</b><br>
   * locale: Locale of the DateFormat, depends on usage<br>
   * lenient: whether parsing is lenient<br>
   * 
   * @param locale
   *            Locale
   * @return DateFormat
   */
  public static DateFormat getDateTimeInstance(Locale locale, boolean lenient) {
    ADebug.Assert(locale != null);
    // The date part uses SHORT and the time part MEDIUM; the fourth argument receives the negation
    // of lenient.
    return ADateFormat.getDateTimeInstance(DateFormat.SHORT,
                                           DateFormat.MEDIUM,
                                           locale,
                                           !lenient);
  }

/**
 * Collects the connection types allowed between the given object types
 * over all allowed model types.
 * @param
 * sourceObjTypeNum, targetObjTypeNum 
 * @return HashSet containing the allowed connection type numbers
 */
public static Set<Integer> getAllowedCxns(IMethod method, int sourceObjTypeNum, int targetObjTypeNum) {
  // Union over every allowed model type; a connection type allowed in several model types appears
  // once, and the set is empty when there are no model types.
  Set<Integer> resultSet = new HashSet<Integer>();
  
  for (int modelType : method.getAllowedModelTypeNums()) {
   resultSet.addAll(method.getAllowedCxns(modelType, sourceObjTypeNum, targetObjTypeNum));
  }
  
  return resultSet;
}

/*
 * Parses a separated list of symbol numbers; tokens that are no numbers
 * are read as GUIDs of user-defined symbols.
 */
public static int[] getSymbolListFromString(String sListSymbol, String sSeparator, IMethod meth) {
  // StringTokenizer treats each character of sSeparator as a delimiter and skips empty tokens, so
  // "3,,7" with "," yields [3, 7].
  StringTokenizer tokenizer = new StringTokenizer(sListSymbol, sSeparator);
  ArrayList list = new ArrayList();
  AArisGUIDFactory factory = new AArisGUIDFactory();

  while (tokenizer.hasMoreElements()) {
    String sToken = (String) tokenizer.nextElement();
    int iNum;
    try
    {
      iNum = Integer.parseInt(sToken);
      list.add(new Integer(iNum));
    }
    catch (NumberFormatException e)
    {
      // When the GUID lookup fails the token is dropped after the stack trace is printed, so the
      // array can be shorter than the number of tokens.
      try {
        iNum = meth.getUserDefinedSymbolNum(factory.createGUID(sToken));
        list.add(new Integer(iNum));
      } catch (AMethodException aMethodException) {
        aMethodException.printStackTrace();
      }
    }
  }

  int[] arr = new int[list.size()];
  for (int i = 0; i < list.size(); i++)
    arr[i] = ((Integer) list.get(i)).intValue();

  return arr;
}

/**
 * Inverse of getSymbolListFromString: user-defined symbols are written as their extended GUID
 * string, others as the decimal number, e.g. [3, 7] with "," gives "3,7".
 */
public static String getStringFromSymbolList(int[] arrNum, String sSeparator, IMethod meth) {
  StringBuffer result = new StringBuffer();
  int i;
  int iNum;
  for (i = 0; i < arrNum.length; i++) {
    iNum = arrNum[i];
    if (meth.isUserDefinedSymbol(iNum)) {
      try {
        result.append(meth.getUserDefinedSymbolGUID(iNum).toExtendedString());
      } catch (AMethodException aMethodException) {
        aMethodException.printStackTrace();
      }
    } else {
      result.append(iNum);
    }
    // The separator goes between entries only; it is still appended after an entry whose GUID
    // lookup failed and wrote nothing.
    if (i < arrNum.length-1) {
      result.append(sSeparator);
    }
  }

  return result.toString();  
}


/*
 * Parses a separated list of attribute type numbers; tokens that are no numbers
 * are read as GUIDs of user-defined attribute types.
 */
public static List<Integer> getAttrListFromString(String sListAttrs, String sSeparator, IMethod meth) {
  // Same tokenizing rules as getSymbolListFromString, but resolving attribute type GUIDs and
  // returning a list in token order.
  StringTokenizer tokenizer = new StringTokenizer(sListAttrs, sSeparator);
  List<Integer> list = new ArrayList<Integer>();
  AArisGUIDFactory factory = new AArisGUIDFactory();

  while (tokenizer.hasMoreElements()) {
    String sToken = (String) tokenizer.nextElement();
    int iNum;
    try {
      iNum = Integer.parseInt(sToken);
      list.add(new Integer(iNum));
    } 
    catch (NumberFormatException e) {
      try {
        iNum = meth.getUserDefinedAttributeTypeNum(factory.createGUID(sToken));
        list.add(new Integer(iNum));
      } catch (AMethodException aMethodException) {
        aMethodException.printStackTrace();
      }
    }
  }
  return list;
}

/**
 * Writes entries in the collection's iteration order; user-defined attribute types become extended
 * GUID strings, others decimal numbers.
 */
public static String getStringFromAttrList(Collection<Integer> listNum, String sSeparator, IMethod meth) {
  StringBuffer result = new StringBuffer();
  int iNum;
  int i = 0;
  for (Integer iNumM : listNum) {
    iNum = iNumM.intValue();
    if (meth.isUserDefinedAttrType(iNumM)) {
      try {
        result.append(meth.getUserDefinedAttributeGUID(iNum).toExtendedString());
      } catch (AMethodException aMethodException) {
        aMethodException.printStackTrace();
      }
    } else {
      result.append(iNum);
    }
    // i counts the entries written so far, so the separator follows every entry except the last.
    if (i++ < listNum.size() - 1) {
      result.append(sSeparator);
    }
  }

  return result.toString();  
}

  /*
   * Ermitteln der initialen Wert fuer numerische (INT, DOUBE) Attribute
   */
  public static int getInitialValueForIntOrDoubleAttr(IAttributeMethod aMethod, int attrTypeNum) {
    // Only integer and double attribute types read the range table's initial value; any other base
    // type, or a failing lookup, returns 0.
    try {
      AttrTypeTbl attrTypeTbl = aMethod.getAttrTypeTblEntry(attrTypeNum);
      // base types 8 and 6: integer and double
      if ((attrTypeTbl.AttrBaseTypeNum == 8)
          || (attrTypeTbl.AttrBaseTypeNum == 6)) {

        return aMethod.getAttrRangeTblEntry(attrTypeNum).Initial;

      }
    } catch (AMethodException e) {
      // Failed to solve, default value will be used
    }

    // default value is 0
    return 0;

  }
  
  // Non-orthogonal connections are never preferred.
  public static boolean isNonOrthogonalPrefered(int sourceSymbol, int targetSymbol, int sourceType, int targetType) {
    // None of the arguments are read.
    return false;
  }

   /*
   * Return the set of attributes that should be treated like symbols
   */
   public static Set<Integer> getATNsForSpecialArrow(IMethod bpmnMethod, int aCxnNum, int aActiveModelType){
   
    // Candidates are the attribute types placed by default on this connection type; one is kept
    // only when its type has SymbolFlag 1 and its text position qualifies.
    Set<Integer> atnSetSymbolDuall = new HashSet<Integer>();
    Set<Integer> atnSetDefault = bpmnMethod.getDefaultPlacedCxnAttributes(aCxnNum);
    for(Integer atn : atnSetDefault)
    {
      try
      {
        // A failing lookup for either table skips only this attribute; the loop continues with the
        // next one.
        AttrTypeTbl aAttrTypeTbl = bpmnMethod.getAttrTypeTblEntry(atn.intValue());
        if(aAttrTypeTbl.SymbolFlag == 1)
        {
          CxnBaseTypeTextPosTbl tblCxnTextPos = bpmnMethod.getCxnBaseTypeTextPosTblEntry(aCxnNum, atn);
          // text positions 7 and 8: middle and before middle
          if(tblCxnTextPos.Pos == 7 
              || tblCxnTextPos.Pos == 8)   
          {
            atnSetSymbolDuall.add(atn);
          }
        }
      }
      catch (AMethodException e)
      {
        // entry not available, attribute is skipped
      }
    }
    // BPMN connections with a default arrow get the arrow attribute type
    if(isBPMNCxnWithDefaultArrow(aCxnNum)){
      // Added regardless of the checks above, for every connection type accepted by
      // isBPMNCxnWithDefaultArrow.
      atnSetSymbolDuall.add(new Integer(2174));
    }
    return atnSetSymbolDuall;
  }
  
  /**
   * True only for connection type numbers 43, 117 and 54.
   */
  public static boolean isBPMNCxnWithDefaultArrow(int aCxnNum){
    return aCxnNum == 43 ||
           aCxnNum == 117 ||
           aCxnNum == 54;
  }
}
