/*
 * Converts between unique attribute values and a text notation in which each entry reads like
 * val=<v> typ=<t> system=<s> and entries are joined by semicolons. Parsing splits the text on
 * semicolons, parseContent turns each entry's tag=<value> pieces into a map, and
 * getUniqueAttrValue(Map) builds the value from that map. Writing runs the other way through
 * createUniqueAttrValNotation, appendEntry and createElementAttribute, leaving out empty fields.
 * main does one round trip and then prints a mixed list.
 */
package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AUniqueAttrValHelper
{
  private static String VALUE_TAG = "val";
  private static String TYPE_TAG = "typ";
  private static String EIS_TAG = "system";

  private static String START_DEL = "=<";
  private static String END_DEL = ">";
  private static String DELIM = ";";

  /**
   * With several entries, which one is returned follows the HashSet's iteration order. The
   * raw-string fallback covers input such as ";", which splits into no pieces at all.
   */
  public static IUniqueAttrVal getUniqueAttrValue(String pPresentation) {
    if ((null == pPresentation) || (0 == pPresentation.length())) {
      return null;
    }

    Collection values = getUniqueAttrValues(pPresentation);

    return 0 < values.size() ? (IUniqueAttrVal)values.iterator().next() : new AUniqueAttrVal(pPresentation);
  }

  public static Set<IUniqueAttrVal> getUniqueAttrValues(String pPresentation)
  {
    Set uAttrVals = new HashSet();

    if ((null == pPresentation) || (0 == pPresentation.length())) {
      return uAttrVals;
    }

    String[] uniqueAttrVals = pPresentation.split(DELIM);

    for (String uniqueAttrVal : uniqueAttrVals)
    {
      // An entry without a non-empty val tag keeps the raw entry text as its value; for example,
      // "234567890" becomes a value with empty type and system.
      IUniqueAttrVal val = new AUniqueAttrVal(uniqueAttrVal);
      Map attrs = parseContent(uniqueAttrVal);

      if ((null != attrs) && (0 != attrs.size())) {
        IUniqueAttrVal valTmp = getUniqueAttrValue(attrs);

        if (null != valTmp) {
          val = valTmp;
        }
      }

      uAttrVals.add(val);
    }

    return uAttrVals;
  }

  public static String getNotation(IUniqueAttrVal uniqueAttrVal)
  {
    Collection attrVals = new HashSet();
    attrVals.add(uniqueAttrVal);

    return getNotation(attrVals);
  }

  public static String getNotation(Collection<IUniqueAttrVal> uniqueAttrVals)
  {
    if ((null == uniqueAttrVals) || (0 == uniqueAttrVals.size())) {
      return "";
    }

    StringBuffer buffer = new StringBuffer(2 * uniqueAttrVals.size());

    Iterator itr = uniqueAttrVals.iterator();
    while (itr.hasNext())
    {
      IUniqueAttrVal val = (IUniqueAttrVal)itr.next();

      // The semicolon is added only after an entry that produced text, and only when more entries
      // follow.
      if ((createUniqueAttrValNotation(buffer, val)) && 
        (itr.hasNext())) {
        buffer.append(DELIM);
      }

    }

    return buffer.toString();
  }

  /**
   * Returns false and writes nothing when the value is null or empty; an empty type or system is
   * left out, so value G with type guid yields "val=<G> typ=<guid>".
   */
  private static boolean createUniqueAttrValNotation(StringBuffer pBuffer, IUniqueAttrVal pUAttrVal)
  {
    String value = pUAttrVal.getAttrValue();

    if ((null == value) || (0 == value.length())) {
      return false;
    }

    appendEntry(pBuffer, VALUE_TAG, value);

    appendEntry(pBuffer, TYPE_TAG, pUAttrVal.getAttrType());

    appendEntry(pBuffer, EIS_TAG, pUAttrVal.getExternalSystem());

    return true;
  }

  private static void appendEntry(StringBuffer pBuffer, String pSegment, String pValue)
  {
    String segment = createElementAttribute(pSegment, pValue);

    if ((null == segment) || (0 == segment.length())) {
      return;
    }

    // The separating space also follows a previous entry's semicolon; parseContent trims it away
    // when reading.
    if (0 != pBuffer.length()) {
      pBuffer.append(" ");
    }

    pBuffer.append(segment);
  }

  private static IUniqueAttrVal getUniqueAttrValue(Map<String, String> pMap)
  {
    String value = pMap.get(VALUE_TAG);

    if ((null == value) || (0 == value.length())) {
      return null;
    }

    String atn = pMap.get(TYPE_TAG);
    String eis = pMap.get(EIS_TAG);

    return new AUniqueAttrVal(value, atn, eis);
  }

  private static String createElementAttribute(String atrName, String value)
  {
    if ((null == value) || (0 == value.length())) {
      return null;
    }

    return atrName + START_DEL + value + END_DEL;
  }

  private static Map<String, String> parseContent(String pContent)
  {
    Map retval = new HashMap();

    if ((null == pContent) || (0 == pContent.length())) {
      return retval;
    }

    // Trace: "typ=<name> val=<X>" splits on > into "typ=<name" and " val=<X", then each piece
    // splits on =< into a trimmed key and value. Pieces without exactly one =< are dropped, and a
    // later duplicate key overwrites an earlier one.
    String[] segments = pContent.split(END_DEL);

    if ((null == segments) || (0 == segments.length)) {
      return retval;
    }

    for (String segment : segments)
    {
      String[] parts = segment.split(START_DEL);

      if ((null != parts) && (2 == parts.length)) {
        retval.put(parts[0].trim(), parts[1].trim());
      }
    }

    return retval;
  }

  public static void main(String[] args)
  {
    String atv = "typ=<name> val=<UniqueName> system=<172.30.11.110>";
    IUniqueAttrVal tmp = getUniqueAttrValue(atv);
    atv = getNotation(tmp);

    boolean erg = tmp.equals(getUniqueAttrValue(atv));
    System.out.println("Must be equal: " + erg);

    String text = "123456789ABCDEF;typ=<name> val=<UniqueName> system=<172.30.11.110>;GHIJKLMNOP;234567890;val=<myGUID>typ=<guid>system=<255.255.255.255>";

    Set<IUniqueAttrVal> uniqueAttrVals = getUniqueAttrValues(text);

    for (IUniqueAttrVal uniqueAttrVal : uniqueAttrVals)
    {
      String attr = uniqueAttrVal.getAttrValue();
      String type = uniqueAttrVal.getAttrType();
      String system = uniqueAttrVal.getExternalSystem();

      System.out.println("val=" + attr + " " + "typ=" + type + " " + "eis=" + system);
    }
  }
}
