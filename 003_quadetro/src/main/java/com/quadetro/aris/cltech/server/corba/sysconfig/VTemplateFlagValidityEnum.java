/*
 * CORBA interface type for VTemplateFlagValidityEnum, carrying a set of bit flags. Each constant
 * is a distinct power of two, so flags combine with bitwise OR and are tested with AND. For
 * example, USEGRID | PRINTLANDSCAPE is 0x20 | 0x100 = 0x120.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

public interface VTemplateFlagValidityEnum
    extends VTemplateFlagValidityEnumOperations, org.omg.CORBA.Object, IDLEntity
{
  public static final int BACKGROUNDCOLOR = 0x1;

  public static final int BLACKWHITE = 0x2;

  public static final int HIERACHYSYMBOLOFF = 0x4;

  public static final int TEXTOPAQUE = 0x8;

  public static final int FILLBYLOGO = 0x10;

  public static final int USEGRID = 0x20;

  public static final int RIGHTANGLEDCXNS = 0x40;

  public static final int SPECIALGRIDMODE = 0x80;

  public static final int PRINTLANDSCAPE = 0x100;

  public static final int SCALE = 0x200;

  public static final int PRINTSCALE = 0x400;

  public static final int GRIDSIZE = 0x800;

  public static final int ATTRHANDLING = 0x1000;

  public static final int ARCRADIUS = 0x2000;

  public static final int CURVERADIUS = 0x4000;
}
