/*
 * A serializable, mutable box with one public StubHolder field for a converter session; the
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConverterSessionHolder implements Serializable, ICLObject {

   static final long serialVersionUID = -5110835790499350398L;

   public StubHolder value;

   public IConverterSessionHolder() {
   }

   public IConverterSessionHolder(StubHolder value) {
      this.value = value;
   }
}
