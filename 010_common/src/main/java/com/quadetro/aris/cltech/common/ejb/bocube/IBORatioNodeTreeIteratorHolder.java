package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Holder class for interface <code>IBORatioNodeTreeIteratorBI</code>.
 * Used to transfer an <code>IBORatioNodeTreeIteratorBI</code> from client
 * to server and vice versa.
 * @see com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI
 */
public class IBORatioNodeTreeIteratorHolder 
   implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject 
{

   /** Internal version ID used for serialization. */
   static final long serialVersionUID = -4867565759433329409L;
   
   /**
    * The object stub holder.
    */
   public com.quadetro.aris.cltech.common.ejb.StubHolder value;

   
   /**
    * Creates an empty holder.
    */
   public IBORatioNodeTreeIteratorHolder()
   {
   }


   /**
    * Creates a new <code>IBORatioNodeTreeIteratorHolder</code>.
    */
   public IBORatioNodeTreeIteratorHolder(com.quadetro.aris.cltech.common.ejb.StubHolder value)
   {
      // The reference is stored as given, and null is accepted. The no-argument constructor leaves
      // value null for the caller to fill.
      this.value = value;
   }
}
