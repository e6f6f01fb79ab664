/*
 * Serializable wrapper holding one ejb-side SModelOptions in a public mutable field. The field may
 * be null, and the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

public class SModelOptionsHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
/** SerialVersionUID */
static final long serialVersionUID = -2083868890025549989L;

 public SModelOptions value;
 public SModelOptionsHolder() {
 }
 public SModelOptionsHolder(SModelOptions value) {
   this.value = value;
 }
}
