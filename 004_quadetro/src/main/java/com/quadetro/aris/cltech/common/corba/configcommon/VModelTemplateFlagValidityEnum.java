/*
 * Declares the CORBA interface type for a set of model template flag bits, joining its operations
 * interface with the CORBA object and IDL entity contracts. The constants are the flag values.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Java mapping of IDL for VModelTemplateFlagValidityEnum
 */
public interface VModelTemplateFlagValidityEnum
  extends VModelTemplateFlagValidityEnumOperations, org.omg.CORBA.Object, IDLEntity
{
  /**
   * Each flag is a distinct power of two, so several fit in one int by bitwise OR; for example
   * USEGRID | SCALE = 32 + 512 = 544.
   */
  final int BACKGROUNDCOLOR = 1;
  final int BLACKWHITE = 2;
  final int HIERARCHYSYMBOLOFF = 4;
  final int TEXTOPAQUE = 8;
  final int FILLBYLOGO = 16;
  final int USEGRID = 32;
  final int RIGHTANGLEDCXNS = 64;
  final int SPECIALGRIDMODE = 128;
  final int PRINTLANDSCAPE = 256;
  final int SCALE = 512;
  final int PRINTSCALE = 1024;
  final int GRIDSIZE = 2048;
  final int ATTRHANDLING = 4096;
  final int ARCRADIUS = 8192;
  final int CURVERADIUS = 16384;
}
