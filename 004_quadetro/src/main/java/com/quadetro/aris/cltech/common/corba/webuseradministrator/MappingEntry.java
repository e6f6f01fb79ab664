/*
 * Holds a two-branch tagged union with a single value slot, read either as a delimiter string (tag
 * 0) or as an LDAP attribute string (tag 1). Each setter fixes the tag and the value together, and
 * each getter checks the tag before returning the value.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class MappingEntry implements org.omg.CORBA.portable.IDLEntity
{
  java.lang.Object value = null;

  static boolean checkDiscriminator (int _disc, int tag)
  {
    return _disc == tag;
  }

  /**
   * This flag stays false until a setter runs, so reading an unset entry throws BAD_OPERATION.
   */
  boolean initialized = false;
  int discriminator;
  public MappingEntry ()
  {
  } // ctor

  public MappingType discriminator ()
  {
    if (!initialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return MappingType.from_int (discriminator);
  }

  public String m_T_DELIMITER ()
  {
    if (!initialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    // Asking for the wrong branch also throws: after m_T_LDAPATTR("cn") the stored tag is 1, so
    // this getter fails.
    if (!checkDiscriminator (discriminator, (0)))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return (String) value;
  }

  public void m_T_DELIMITER (String value)
  {
    initialized = true;
    discriminator = (0);
    this.value = value;
  }

  public String m_T_LDAPATTR ()
  {
    if (!initialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    if (!checkDiscriminator (discriminator, (1)))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return (String) value;
  }

  public void m_T_LDAPATTR (String value)
  {
    initialized = true;
    discriminator = (1);
    this.value = value;
  }

}
