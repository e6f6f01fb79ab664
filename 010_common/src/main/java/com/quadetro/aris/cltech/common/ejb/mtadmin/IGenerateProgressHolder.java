/*
 * Serializable holder around a StubHolder for an IGenerateProgress reference;
 * IGenerateProgressHolderConvertor maps it to the core holder, whose value is an
 * IGenerateProgressBI.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IGenerateProgressHolder implements Serializable, ICLObject
{
   static final long serialVersionUID = -2653362076166610263L;

   public StubHolder value;

   public IGenerateProgressHolder()
   {
   }

   public IGenerateProgressHolder(StubHolder value)
   {
      this.value = value;
   }
}
