/*
 * Converts matrix settings to and from flat strings: aliases as index,name pairs, cxn selections
 * as six comma-separated fields, and visible object types through AMethodHelper. Entries are
 * joined by SEPARATOR and the parts of an entry by SUB_SEPARATOR, and each decode method reads
 * back what its encode partner writes. A null string decodes to an empty collection, but a
 * malformed entry throws rather than being skipped.
 */
package com.quadetro.aris.common.matrixdesigner.utils;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.StringTokenizer;

public class AMatrixCoder {

  /**
   * StringTokenizer treats each character of SEPARATOR as a delimiter, and String.split treats
   * SUB_SEPARATOR as a regular expression, so a regex metacharacter or a multi-character value
   * here would change how entries break apart.
   */
  private static final String SEPARATOR = ";";  // do not use any special characters !!!
  private static final String SUB_SEPARATOR = ",";  // do not use any special characters !!!

  static public Map<Integer /*index*/, String /*name*/> decodeAliases( String encodedAliases) {
    Map<Integer, String> aliases = new HashMap<Integer, String>();

    if( encodedAliases == null ) {
      return aliases;
    }

    StringTokenizer aStringTokenizer = new StringTokenizer(encodedAliases, SEPARATOR);
    while(aStringTokenizer.hasMoreTokens()) {
      String aliasDef = aStringTokenizer.nextToken();
      // Only the first comma splits index from name, so a name may contain commas but not
      // semicolons. A token with no comma makes substring(0, -1) throw
      // StringIndexOutOfBoundsException. Integer.decode also accepts hex and leading-zero octal,
      // so "010" yields 8, while encodeAliases writes plain decimal.
      int sepPosFirst = aliasDef.indexOf(SUB_SEPARATOR);
      Integer index = Integer.decode(aliasDef.substring(0, sepPosFirst));
      String name = aliasDef.substring(sepPosFirst+1);
      aliases.put(index, name);
    }

    return aliases;
  }

  static public String encodeAliases( Map<Integer/*index*/, String/*name*/> aliases) {
    StringBuffer encodedAliases = new StringBuffer();    
    for( Map.Entry<Integer, String> alias: aliases.entrySet()) {
      Integer index = alias.getKey();
      String name = alias.getValue();
      // Null or empty names are dropped, so their indexes are missing from the map after a round
      // trip. Entry order follows the map's iteration order.
      if( name != null && name.length() > 0) {
        encodedAliases.append(index.intValue()).append(SUB_SEPARATOR).append(name).append(SEPARATOR);
      }
    }
    return encodedAliases.toString();
  }

  static public Collection<AMatrixCxnData> decodeCxnData( String cxnSelections) {
    Collection<AMatrixCxnData> cxnSelData = new HashSet<AMatrixCxnData>();

    if( cxnSelections == null ) {
      return cxnSelData;
    }

    StringTokenizer aStringTokenizer = new StringTokenizer(cxnSelections, SEPARATOR);
    while(aStringTokenizer.hasMoreTokens()) {
      String aSetting = aStringTokenizer.nextToken();
      // split drops the trailing empty string left by the closing comma that encodeCxnData writes,
      // so "12,34,5,null,true,false," yields six fields. Fewer than six makes the indexing below
      // throw ArrayIndexOutOfBoundsException.
      String[] aSettingValues = aSetting.split(SUB_SEPARATOR);

      int sourceSymbolType = Integer.decode(aSettingValues[0]);
      int targetSymbolType = Integer.decode(aSettingValues[1]);
      int cxnType = Integer.decode(aSettingValues[2]);
      Boolean fromRowToCol = parseBoolean(aSettingValues[3]);
      // Boolean.parseBoolean maps anything but a case-insensitive "true" to false, whereas the
      // direction goes through parseBoolean below so that the text "null" restores a null value.
      boolean visible = Boolean.parseBoolean(aSettingValues[4]);
      boolean isDefault = Boolean.parseBoolean(aSettingValues[5]);

      AMatrixCxnData cxnData = new AMatrixCxnData(sourceSymbolType, targetSymbolType, cxnType, fromRowToCol, visible, isDefault);
      // AMatrixCxnData equality ignores visible and isDefault, so a later entry that differs only
      // in those flags is not added and the first one stays.
      cxnSelData.add(cxnData);
    }

    return cxnSelData;
  }

  static private Boolean parseBoolean(String aSettingValue) {
    if( aSettingValue.equalsIgnoreCase("null")) {
      return null;
    }
    else {
      return Boolean.parseBoolean(aSettingValue);
    }
  }

  static public String encodeCxnData( Collection<AMatrixCxnData> cxnData) {
    StringBuffer cxnSelections = new StringBuffer();
    for( AMatrixCxnData cxnSel: cxnData) {
      cxnSelections.append(cxnSel.getSourceSymbolTypeNum()).append(SUB_SEPARATOR);
      cxnSelections.append(cxnSel.getTargetSymbolTypeNum()).append(SUB_SEPARATOR);
      cxnSelections.append(cxnSel.getCxnType()).append(SUB_SEPARATOR);
      // A null direction is appended as the text "null", which parseBoolean turns back into null.
      cxnSelections.append(cxnSel.isFromRowToCol()).append(SUB_SEPARATOR);
      cxnSelections.append(cxnSel.isVisible()).append(SUB_SEPARATOR);
      cxnSelections.append(cxnSel.isDefault()).append(SUB_SEPARATOR);
      cxnSelections.append(SEPARATOR);
    }
    return cxnSelections.toString();
  }

  static public Collection<Integer> decodeVisibleObjTypes(String encodedCategorySelections, IMethod method) {
    Collection<Integer> objTypes = new ArrayList<Integer>();

    if( encodedCategorySelections == null ) {
      return objTypes;
    }

    int[] objTypeNums = AMethodHelper.getSymbolListFromString(encodedCategorySelections, SEPARATOR, method);
    for( int objTypeNum: objTypeNums) {
      objTypes.add(objTypeNum);
    }

    return objTypes;
  }

  static public String encodeVisibleObjTypes(Collection<Integer> typeNums, IMethod method) {
    int[] objTypeNums = ACollectionHelper.integersToArray(typeNums);
    return AMethodHelper.getStringFromSymbolList(objTypeNums, SEPARATOR, method);
  }
}
