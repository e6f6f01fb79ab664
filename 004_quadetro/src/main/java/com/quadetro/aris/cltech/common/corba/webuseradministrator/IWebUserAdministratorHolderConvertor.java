/*
 * Converts IWebUserAdministrator holders between the CORBA and core packages, singly, as arrays
 * and as two-dimensional arrays. A holder conversion allocates a new target holder and converts
 * its reference through IWebUserAdministratorConvertor. That convertor wraps the reference in an
 * adapter in one direction and unwraps it to the stub in the other. Arrays are built element by
 * element from the single-holder overloads, and two-dimensional arrays row by row from the array
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Convertor-Klasse für TypeSpecs der Art 'interface'.<p>
 */
@SuppressWarnings("all")
public class IWebUserAdministratorHolderConvertor
{
  /**
   * A null holder gives null; a holder whose value is null gives a new holder with a null value,
   * since IWebUserAdministratorConvertor returns null for null.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder bean)
  {
    if (bean == null)
      return null;
    com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder dto = new com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder();
    dto.value = IWebUserAdministratorConvertor.convert(bean.value);
    return dto;
  }

  /**
   * dto.value must be an AAdapter-based implementation, or the cast inside
   * IWebUserAdministratorConvertor throws ClassCastException.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder dto)
  {
    if (dto == null)
      return null;
    com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder bean = new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder();
    bean.value = IWebUserAdministratorConvertor.convert(dto.value);
    return bean;
  }

  /**
   * Null input yields an empty array; nulls inside stay null, with one result slot per input slot.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[] bean)
  {
    if (bean == null)
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[0];
    com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[] dto = new com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[bean.length];
    for (int i = 0; i < bean.length; i++)
      dto[i] = convert(bean[i]);
    return dto;
  }

  /**
   * Each row uses the array overload, so null rows come back as empty arrays, e.g. {null} becomes
   * {{}} with length one.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[][] convert(com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[][] bean)
  {
    if (bean == null)
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[0][];
    com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[][] dto = new com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[bean.length][];
    for (int i = 0; i < bean.length; i++)
      dto[i] = convert(bean[i]);
    return dto;
  }

  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[] dto)
  {
    if (dto == null)
      return new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[0];
    com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[] bean = new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[dto.length];
    for (int i = 0; i < dto.length; i++)
      bean[i] = convert(dto[i]);
    return bean;
  }

  /**
   * Core-to-CORBA counterpart with the same rule: a null row turns into an empty row, not null.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHolder[][] dto)
  {
    if (dto == null)
      return new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[0][];
    com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[][] bean = new com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorHolder[dto.length][];
    for (int i = 0; i < dto.length; i++)
      bean[i] = convert(dto[i]);
    return bean;
  }
};
