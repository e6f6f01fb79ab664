/*
 * Database language identified by its OID and a numeric locale ID.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.IOID;

public interface IArisLanguage
{
  public IOID getArisOID();


  public int getLocaleId();
}
