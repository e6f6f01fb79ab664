/*
 * Converts between the ejb and core IMergeProgressResultHolder classes, one holder at a time or in
 * one- and two-dimensional arrays. A single holder is rebuilt as a new holder whose value goes
 * through IMergeProgressResultConvertor, turning a StubHolder into an adapter or an adapter back
 * into a StubHolder. Array overloads convert each element with the single-element overload of the
 * same direction, picked by static overload resolution from the element type.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

public class IMergeProgressResultHolderConvertor
{
   /**
    * @return conversion from remote holder to BI holder.
    */
   public static com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder convert(
         IMergeProgressResultHolder val)
   {
      // A null holder maps to null, whereas a null array below maps to an empty array.
      if (val == null)
      {
         return null;
      }
      com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder rslt =
            new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder();
      // A null value stays null; otherwise, with no user-defined convertor registered, a new
      // adapter is built from the StubHolder's key and stub.
      rslt.value = IMergeProgressResultConvertor.convert(val.value);
      return rslt;
   }

   /**
    * @return conversion from BI holder to remote holder.
    */
   public static IMergeProgressResultHolder convert(com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder val)
   {
      if (val == null)
      {
         return null;
      }
      IMergeProgressResultHolder rslt = new IMergeProgressResultHolder();
      // Without a user-defined convertor the value must be an AAdapter, because
      // IMergeProgressResultConvertor casts it to AAdapter to read key and stub.
      rslt.value = IMergeProgressResultConvertor.convert(val.value);
      return rslt;
   }

   /**
    * @return conversions from remote holder to BI holder, see convert.
    */
   public static com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[] convert(IMergeProgressResultHolder[] vals)
   {
      if (vals == null)
      {
         return new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[0];
      }
      com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[] cvts =
            new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[vals.length];
      for (int i = 0; i < cvts.length; i++)
      {
         cvts[i] = convert(vals[i]);
      }
      return cvts;
   }

   /**
    * @return conversions from remote holder to BI holder, see convert.
    */
   public static com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[][] convert(IMergeProgressResultHolder[][] vals)
   {
      if (vals == null)
      {
         return new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[0][];
      }
      com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[][] cvts =
            new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[vals.length][];
      for (int i = 0; i < cvts.length; i++)
      {
         // Each row goes through the one-dimensional overload, so a null row becomes an empty row
         // and a null element stays null: {null, {h}} becomes {{}, {converted h}}.
         cvts[i] = convert(vals[i]);
      }
      return cvts;
   }

   /**
    * @return conversions from BI holder to remote holder, see convert.
    */
   public static IMergeProgressResultHolder[] convert(com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[] vals)
   {
      if (vals == null)
      {
         return new IMergeProgressResultHolder[0];
      }
      IMergeProgressResultHolder[] cvts = new IMergeProgressResultHolder[vals.length];
      for (int i = 0; i < cvts.length; i++)
      {
         cvts[i] = convert(vals[i]);
      }
      return cvts;
   }

   /**
    * @return conversions from BI holder to remote holder, see convert.
    */
   public static IMergeProgressResultHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[][] vals)
   {
      if (vals == null)
      {
         return new IMergeProgressResultHolder[0][];
      }
      IMergeProgressResultHolder[][] cvts = new IMergeProgressResultHolder[vals.length][];
      for (int i = 0; i < cvts.length; i++)
      {
         cvts[i] = convert(vals[i]);
      }
      return cvts;
   }

}
