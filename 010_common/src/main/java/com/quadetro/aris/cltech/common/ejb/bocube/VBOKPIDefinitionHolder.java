package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Transfer object for holding a single <code>VBOKPIDefinition</code> object.
 * @see com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition
 * @see com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor
 */
public class VBOKPIDefinitionHolder 
   implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject 
{

   /** Internal version ID used for serialization. */
   static final long serialVersionUID = 2035466932107172631L;
   
   /**
    * The KPI definition object.
    */
   public com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition value;

   
   /**
    * Creates an empty holder.
    */
   public VBOKPIDefinitionHolder()
   {
   }


   /**
    * Creates a new <code>VBOKPIDefinitionHolder</code>.
    */
   public VBOKPIDefinitionHolder(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinition value)
   {
      // The definition is stored by reference, not copied, and null is accepted. The no-argument
      // constructor leaves value null.
      this.value = value;
   }
}
