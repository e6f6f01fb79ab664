/*
 * Converts OnlineGuideOption between the core webconnectivity package and this ejb package. Each
 * single conversion first asks ARegistry for a user-defined convertor keyed by this package's
 * OnlineGuideOption class name, and delegates to it if one is found. Otherwise it copies all six
 * fields one by one into a new object. Array overloads map null to empty arrays and convert
 * element by element, and the two-dimensional overloads go through the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class OnlineGuideOptionConvertor
{
  public static OnlineGuideOption convert(com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption i)
  {
    if (i == null)
      return null;
    // Both directions use this same key, so a registered convertor has to recognise which
    // package's object it receives.
    IConvertor cu = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webconnectivity.OnlineGuideOption.class
      .getName());
    if (cu != null)
      return (OnlineGuideOption) cu.convert(i);
    // Default path: a shallow field-by-field copy in which the strings are shared by reference. A
    // field added to either class is dropped silently unless it is also copied here and in the
    // reverse method.
    OnlineGuideOption o = new OnlineGuideOption();
    o.m_bOnlyOnlineGuideRelevant = i.m_bOnlyOnlineGuideRelevant;
    o.m_bOutputLinkAttributes = i.m_bOutputLinkAttributes;
    o.m_bForBusinessPublisher = i.m_bForBusinessPublisher;
    o.m_sURLPart1 = i.m_sURLPart1;
    o.m_sURLPart2 = i.m_sURLPart2;
    o.m_sDocumentURL = i.m_sDocumentURL;
    return o;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption convert(OnlineGuideOption o)
  {
    if (o == null)
      return null;
    IConvertor cu = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webconnectivity.OnlineGuideOption.class
      .getName());
    if (cu != null)
      return (com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption) cu.convert(o);
    // Mirror of the copy above for the reverse direction; the two lists must stay in step.
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption i = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption();
    i.m_bOnlyOnlineGuideRelevant = o.m_bOnlyOnlineGuideRelevant;
    i.m_bOutputLinkAttributes = o.m_bOutputLinkAttributes;
    i.m_bForBusinessPublisher = o.m_bForBusinessPublisher;
    i.m_sURLPart1 = o.m_sURLPart1;
    i.m_sURLPart2 = o.m_sURLPart2;
    i.m_sDocumentURL = o.m_sDocumentURL;
    return i;
  }
  
  public static OnlineGuideOption[] convert(
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[] i)
  {
    if (i == null)
      return new OnlineGuideOption[0];
    // Null elements stay null in the result, because the single overload returns null for null.
    OnlineGuideOption[] o = new OnlineGuideOption[i.length];
    for (int j = 0; j < i.length; j++)
      o[j] = convert(i[j]);
    return o;
  }
  
  public static OnlineGuideOption[][] convert(
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[][] i)
  {
    if (i == null)
      return new OnlineGuideOption[0][];
    // A null row inside the outer array becomes an empty row, not null: {null} gives {{}}.
    OnlineGuideOption[][] o = new OnlineGuideOption[i.length][];
    for (int j = 0; j < i.length; j++)
      o[j] = convert(i[j]);
    return o;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[] convert(
    OnlineGuideOption[] o)
  {
    if (o == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[0];
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[] i = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[o.length];
    for (int j = 0; j < o.length; j++)
      i[j] = convert(o[j]);
    return i;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[][] convert(
    OnlineGuideOption[][] o)
  {
    if (o == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[0][];
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[][] i = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[o.length][];
    for (int j = 0; j < o.length; j++)
      i[j] = convert(o[j]);
    return i;
  }
}
