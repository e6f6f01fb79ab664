/*
 * Serializable wrapper holding one ejb-side SPrefixInfo in a public mutable field. The field is
 * null until it is set or passed to the constructor.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

public class SPrefixInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
/** SerialVersionUID */
static final long serialVersionUID = 8366895777642024668L;

 public SPrefixInfo value;
 public SPrefixInfoHolder() {
 }
 public SPrefixInfoHolder(SPrefixInfo value) {
   this.value = value;
 }
}
