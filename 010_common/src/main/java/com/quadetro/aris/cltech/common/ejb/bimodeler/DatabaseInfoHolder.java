/*
 * Serializable mutable box around one DatabaseInfo, held in its public value field.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class DatabaseInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
  public DatabaseInfo value;

  public DatabaseInfoHolder() {
  }

  public DatabaseInfoHolder(DatabaseInfo value) {
    this.value = value;
  }

  static final long serialVersionUID = 1282388548459772509L;
}
