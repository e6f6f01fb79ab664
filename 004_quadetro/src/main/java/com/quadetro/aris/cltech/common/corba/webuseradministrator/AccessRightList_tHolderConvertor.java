/*
 * Converts AccessRightList_t holders between the CORBA and core packages, for single holders,
 * arrays and two-dimensional arrays, in both directions. The element array inside a holder is
 * handed to VAccessRightConvertor. Array overloads reuse the single-holder overload per element,
 * and two-dimensional overloads reuse the array overload per row. Null holders come back as null,
 * but null arrays come back as empty arrays of the target type.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Convertor-Klasse für TypeSpecs der Art 'sequence'.<p>
 */
@SuppressWarnings("all")
public class AccessRightList_tHolderConvertor
{
  /**
   * A new core holder is created for any non-null input; its value is whatever
   * VAccessRightConvertor returns for bean.value.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder bean)
  {
    if (bean == null)
      return null;
    com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder dto = new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder();
    dto.value = VAccessRightConvertor.convert(bean.value);
    return dto;
  }

  /**
   * Mirror of the overload above for the core-to-CORBA direction, with the same null-to-null rule.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder dto)
  {
    if (dto == null)
      return null;
    com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder bean = new com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder();
    bean.value = VAccessRightConvertor.convert(dto.value);
    return bean;
  }

  /**
   * The result has the same length as the input; for example {h, null} gives {convert(h), null}.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[] bean)
  {
    if (bean == null)
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[0];
    com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[] dto = new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[bean.length];
    for (int i = 0; i < bean.length; i++)
      dto[i] = convert(bean[i]);
    return dto;
  }

  /**
   * A null row becomes a zero-length row through the array overload, so the outer array never
   * holds null after conversion.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[][] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[][] bean)
  {
    if (bean == null)
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[0][];
    com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[][] dto = new com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[bean.length][];
    for (int i = 0; i < bean.length; i++)
      dto[i] = convert(bean[i]);
    return dto;
  }

  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[] dto)
  {
    if (dto == null)
      return new com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[0];
    com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[] bean = new com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[dto.length];
    for (int i = 0; i < dto.length; i++)
      bean[i] = convert(dto[i]);
    return bean;
  }

  /**
   * Same row handling in the other direction: {null, {}} becomes {{}, {}}.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.AccessRightList_tHolder[][] dto)
  {
    if (dto == null)
      return new com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[0][];
    com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[][] bean = new com.quadetro.aris.cltech.common.corba.webuseradministrator.AccessRightList_tHolder[dto.length][];
    for (int i = 0; i < dto.length; i++)
      bean[i] = convert(dto[i]);
    return bean;
  }
};
