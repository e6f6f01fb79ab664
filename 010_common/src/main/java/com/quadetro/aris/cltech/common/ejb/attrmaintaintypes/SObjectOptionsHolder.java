/*
 * Serializable wrapper holding one ejb-side SObjectOptions in a public mutable field. The field
 * stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

public class SObjectOptionsHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
/** SerialVersionUID */
static final long serialVersionUID = -950179019872553609L;

 public SObjectOptions value;
 public SObjectOptionsHolder() {
 }
 public SObjectOptionsHolder(SObjectOptions value) {
   this.value = value;
 }
}
