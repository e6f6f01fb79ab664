/*
 * Serializable one-slot wrapper around a single analysis template in the public value field, which
 * stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VBOAnalysisTemplateHolder implements java.io.Serializable, ICLObject
{
   static final long serialVersionUID = 6871928884429367792L;

   public VBOAnalysisTemplate value;

   public VBOAnalysisTemplateHolder()
   {
   }

   public VBOAnalysisTemplateHolder(VBOAnalysisTemplate _value)
   {
      value = _value;
   }

}
