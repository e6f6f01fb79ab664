package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Transfer object for holding an array of <code>VBOKPIDefinition</code> objects.
 * @see com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition
 * @see com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor
 */
public class VBOKPIDefinitionListHolder 
   implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject 
{

   /** Internal version ID used for serialization. */
   static final long serialVersionUID = -7081832387366938021L;
   
   /**
    * The single-dimensional array of KPI definition objects.
    */
   public com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[] value;

   
   /**
    * Creates an empty holder.
    */
   public VBOKPIDefinitionListHolder()
   {
   }


   /**
    * Creates a new <code>VBOKPIDefinitionListHolder</code>.
    */
   public VBOKPIDefinitionListHolder(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition[] value)
   {
      // The array is stored by reference, not copied, so changes to the caller's array show
      // through this holder. Null is accepted.
      this.value = value;
   }
}
