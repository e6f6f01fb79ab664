/*
 * Translates ARISToLDAPAttrMapping_t holders between the CORBA package and the core package, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each holder conversion
 * builds a fresh target holder and passes its value to VARISToLDAPAttrMappingConvertor. Array
 * overloads call the single-holder overload per element, and two-dimensional overloads call the
 * array overload per row. A null holder maps to null, while a null array maps to an empty array of
 * the target type.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Convertor-Klasse für TypeSpecs der Art 'sequence'.<p>
 */
@SuppressWarnings("all")
public class ARISToLDAPAttrMapping_tHolderConvertor
{
  /**
   * A null holder yields null rather than an empty holder; otherwise dto.value is whatever
   * VARISToLDAPAttrMappingConvertor returns for bean.value.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder bean)
  {
    if (bean == null)
      return null;
    com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder dto = new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder();
    dto.value = VARISToLDAPAttrMappingConvertor.convert(bean.value);
    return dto;
  }

  /**
   * Reverse direction of the overload above, with the same null rule, so a holder-level null stays
   * null across a round trip.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder dto)
  {
    if (dto == null)
      return null;
    com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder bean = new com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder();
    bean.value = VARISToLDAPAttrMappingConvertor.convert(dto.value);
    return bean;
  }

  /**
   * Null input gives a zero-length array, never null; a null element stays null in the result
   * because the single-holder overload returns null for it.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[] bean)
  {
    if (bean == null)
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[0];
    com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[] dto = new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[bean.length];
    for (int i = 0; i < bean.length; i++)
      dto[i] = convert(bean[i]);
    return dto;
  }

  /**
   * Rows go through the array overload, so a null row becomes an empty row: for example {null,
   * {h}} turns into {{}, {convert(h)}}.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[][] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[][] bean)
  {
    if (bean == null)
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[0][];
    com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[][] dto = new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[bean.length][];
    for (int i = 0; i < bean.length; i++)
      dto[i] = convert(bean[i]);
    return dto;
  }

  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[] dto)
  {
    if (dto == null)
      return new com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[0];
    com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[] bean = new com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[dto.length];
    for (int i = 0; i < dto.length; i++)
      bean[i] = convert(dto[i]);
    return bean;
  }

  /**
   * Same row rule in the core-to-CORBA direction, so the outer result never contains a null row.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[][] dto)
  {
    if (dto == null)
      return new com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[0][];
    com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[][] bean = new com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHolder[dto.length][];
    for (int i = 0; i < dto.length; i++)
      bean[i] = convert(dto[i]);
    return bean;
  }
};
