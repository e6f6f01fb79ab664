package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Converts OnlineGuideOption between the CORBA and core packages field by field. A field added to
 * either struct must also be added to both convert methods.
 */
public class OnlineGuideOptionConvertor {


  /**
  * Convert Corba DS to Core DS.
  * Parameter null will return null as result, array parameter null will return empty array.
  *
  * @param struct Corba DS
  *
  * @return Core DS.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption convert (OnlineGuideOption struct) {
    // A null struct gives null.
    if (struct == null) return null;

    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption result = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption ();

    result.m_bOnlyOnlineGuideRelevant = struct.m_bOnlyOnlineGuideRelevant;


    result.m_bOutputLinkAttributes = struct.m_bOutputLinkAttributes;


    result.m_bForBusinessPublisher = struct.m_bForBusinessPublisher;


    // Strings are assigned by reference, so source and result share the same immutable String
    // instances.
    result.m_sURLPart1 = struct.m_sURLPart1;


    result.m_sURLPart2 = struct.m_sURLPart2;


    result.m_sDocumentURL = struct.m_sDocumentURL;

    return result;
  }


  /**
  * Convert Core DS to Corba DS.
  * Parameter null will return null as result, array parameter null will return empty array.
  *
  * @param struct Core DS
  *
  * @return Corba DS.
  */
  public static OnlineGuideOption convert (com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption struct) {
    // A null struct gives null. The field copy mirrors the other direction.
    if (struct == null) return null;

    OnlineGuideOption result = new OnlineGuideOption ();

    result.m_bOnlyOnlineGuideRelevant = struct.m_bOnlyOnlineGuideRelevant;


    result.m_bOutputLinkAttributes = struct.m_bOutputLinkAttributes;


    result.m_bForBusinessPublisher = struct.m_bForBusinessPublisher;


    result.m_sURLPart1 = struct.m_sURLPart1;


    result.m_sURLPart2 = struct.m_sURLPart2;


    result.m_sDocumentURL = struct.m_sDocumentURL;

    return result;
  }


// Array processing
  /**
  * Convert Corba DS Array to Core DS Array.
  * Parameter null will return empty array.
  *
  * @param struct1 Corba DS Array
  *
  * @return Core DS Array.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[] convert (OnlineGuideOption[] struct1) {
    // A null array gives an empty array, unlike the single-struct overload, which returns null.
    // Null elements stay null, e.g. {s, null} becomes {s', null}.
    if (struct1 == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[0];

    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[] result1 = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[struct1.length];

    for (int i1 = 0; i1 < struct1.length; i1++) {
      result1[i1] = convert(struct1[i1]);
    }
    return result1;
  }

  /**
  * Convert Corba DS Array to Core DS Array.
  * Parameter null will return empty array.
  *
  * @param struct2 Corba DS Array
  *
  * @return Core DS Array.
  */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[][] convert (OnlineGuideOption[][] struct2) {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row, e.g.
    // {null, {s}} becomes {{}, {s'}}.
    if (struct2 == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[0][];

    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[][] result2 = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[struct2.length][];

    for (int i2 = 0; i2 < struct2.length; i2++) {
      result2[i2] = convert(struct2[i2]);
    }
    return result2;
  }

  /**
  * Convert Core DS Array to Corba DS Array.
  * Parameter null will return empty array.
  *
  * @param struct1 Core DS Array
  *
  * @return Corba DS Array.
  */
  public static OnlineGuideOption[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[] struct1) {
    // A null array gives an empty array. Null elements stay null.
    if (struct1 == null) return new OnlineGuideOption[0];

    OnlineGuideOption[] result1 = new OnlineGuideOption[struct1.length];

    for (int i1 = 0; i1 < struct1.length; i1++) {
      result1[i1] = convert(struct1[i1]);
    }
    return result1;
  }

  /**
  * Convert Core DS Array to Corba DS Array.
  * Parameter null will return empty array.
  *
  * @param struct2 Core DS Array
  *
  * @return Corba DS Array.
  */
  public static OnlineGuideOption[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption[][] struct2) {
    // A null row becomes an empty row here as well.
    if (struct2 == null) return new OnlineGuideOption[0][];

    OnlineGuideOption[][] result2 = new OnlineGuideOption[struct2.length][];

    for (int i2 = 0; i2 < struct2.length; i2++) {
      result2[i2] = convert(struct2[i2]);
    }
    return result2;
  }

}
