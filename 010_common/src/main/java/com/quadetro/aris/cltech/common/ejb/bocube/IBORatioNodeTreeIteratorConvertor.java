package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Convertor for interface <code>IBORatioNodeTreeIteratorBI</code>.
 */
public class IBORatioNodeTreeIteratorConvertor 
{

   /**
    * Creates an adapter object for the specified <code>key/stub</code> pair holder.
    * @param holder The stub holder to convert. 
    * @return The created adapter or <code>null</code> if the holder is <code>null</code>.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI convert(com.quadetro.aris.cltech.common.ejb.StubHolder holder)
   { 
      // A null holder maps to a null adapter rather than an exception, so an absent iterator stays
      // absent after conversion.
      if (holder == null)
      {
         return (com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI)(null);
      }
      
      // A convertor registered under the EJB interface's class name replaces the default adapter
      // entirely. Its result is cast, so it must return an IBORatioNodeTreeIteratorBI, or a
      // ClassCastException follows.
      com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIterator.class.getName());
      if (convertor != null)
      {
         return (com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI)convertor.convert(holder);
      }
      
      // Default path: the adapter wraps the holder's key and stub. A holder carrying a different
      // stub type fails here with ClassCastException.
      return new com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorAdapter(holder.getKey(), (com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIterator)holder.getStub());
   }
   
   /**
    * Creates the stub holder of the specified adapter.
    * @param object The adapter to convert.
    * @return The holder containing the <code>key/stub</code> pair.
    */
   public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI object)
   {
      // A null adapter maps to a null holder, which mirrors the other direction.
      if (object == null)
      {
         return (com.quadetro.aris.cltech.common.ejb.StubHolder)(null);
      }
   
      // The registry key is the same as for holder-to-adapter conversion. One registered convertor
      // therefore receives both holders and adapters and must tell them apart.
      com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIterator.class.getName());
      if (convertor != null)
      {
         return (com.quadetro.aris.cltech.common.ejb.StubHolder)convertor.convert(object);
      }
      
      // Without a registered convertor, the object must be an AAdapter, such as the one built
      // above. Any other implementation of the interface raises ClassCastException.
      com.quadetro.aris.common.cl.framework.ejb.AAdapter adapter = (com.quadetro.aris.common.cl.framework.ejb.AAdapter)object;
      return new com.quadetro.aris.cltech.common.ejb.StubHolder(adapter._getKey(), (com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIterator)adapter._getStub());
   }

   /**
    * Creates an array of <code>StubHolder</code> objects from an array of adapters.
    */
   public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[] value)
   { 
      // A null array becomes an empty array, never null, so null and empty cannot be told apart
      // afterwards. Null elements stay null.
      if (value == null)
      {
         return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
      }
   
      com.quadetro.aris.cltech.common.ejb.StubHolder[] result = new com.quadetro.aris.cltech.common.ejb.StubHolder[value.length];
      for (int i=0; i<value.length; i++) 
      {
         result[i] = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorConvertor.convert(value[i]);
      }
      return result;
   }
   
   /**
    * Creates an array of <code>StubHolder</code> objects from a two-dimensional array of adapters.
    */
   public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[][] value)
   { 
      // A null outer array gives an empty one. A null row passes through the one-dimensional
      // overload and comes back as an empty row, e.g. {null, {a}} becomes {{}, {h}}.
      if (value == null)
      {
         return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
      }
      
      com.quadetro.aris.cltech.common.ejb.StubHolder[][] result = new com.quadetro.aris.cltech.common.ejb.StubHolder[value.length][];
      for (int i=0; i<value.length; i++)
      {
         result[i] = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorConvertor.convert(value[i]);
      }
      return result;
   }
   
   /**
    * Creates an array of adapter objects from an array of <code>StubHolder</code> objects.
    * @see #convert(com.quadetro.aris.cltech.common.ejb.StubHolder)
    */
   public static com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[] value)
   { 
      // A null array becomes an empty array. Null holders inside it become null adapters.
      if (value == null)
      {
         return new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[0];
      }
   
      com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[] result = new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[value.length];
      for (int i=0; i<value.length; i++) 
      {
         result[i] = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorConvertor.convert(value[i]);
      }
      return result;
   }
   
   /**
    * Creates an two-dimensional array of adapter objects from a two-dimensional array of <code>StubHolder</code> objects.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[][] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[][] value)
   { 
      // Null rows become empty rows here too, through the one-dimensional overload.
      if (value == null)
      {
         return new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[0][];
      }
      
      com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[][] result = new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI[value.length][];
      for (int i=0; i<value.length; i++)
      {
         result[i] = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorConvertor.convert(value[i]);
      }
      return result;
   }

}
