/*
 * Converts between the ejb and core TableIdList_tHolder classes, singly or in one- and
 * two-dimensional arrays. Each conversion makes a new holder but assigns it the same int array
 * reference, so source and result share one array and a change to an element through either is
 * visible through both. No user-defined convertor is consulted here.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

public class TableIdList_tHolderConvertor
{
   /**
    * @return conversion from remote holder to BI holder.
    */
   public static com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder convert(
         TableIdList_tHolder val)
   {
      if (val == null)
      {
         // A null holder gives null; only the array overloads below turn null into an empty array.
         return null;
      }
      com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder rslt =
            new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder();
      rslt.value = val.value;
      return rslt;
   }

   /**
    * @return conversion from BI holder to remote holder.
    */
   public static TableIdList_tHolder convert(com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder val)
   {
      if (val == null)
      {
         return null;
      }
      TableIdList_tHolder rslt = new TableIdList_tHolder();
      rslt.value = val.value;
      return rslt;
   }

   /**
    * @return conversions from remote holder to BI holder, see convert.
    */
   public static com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[] convert(TableIdList_tHolder[] vals)
   {
      if (vals == null)
      {
         // A null array yields a new empty array rather than null, so callers can loop over the
         // result without a null check; null elements still convert to null.
         return new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[0];
      }
      com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[] cvts =
            new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[vals.length];
      for (int i = 0; i < cvts.length; i++)
      {
         cvts[i] = convert(vals[i]);
      }
      return cvts;
   }

   /**
    * @return conversions from remote holder to BI holder, see convert.
    */
   public static com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[][] convert(TableIdList_tHolder[][] vals)
   {
      if (vals == null)
      {
         return new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[0][];
      }
      com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[][] cvts =
            new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[vals.length][];
      for (int i = 0; i < cvts.length; i++)
      {
         // Rows are converted by the one-dimensional overload, so a null row becomes an empty row:
         // {null, {h}} turns into {{}, {copy of h}}.
         cvts[i] = convert(vals[i]);
      }
      return cvts;
   }

   /**
    * @return conversions from BI holder to remote holder, see convert.
    */
   public static TableIdList_tHolder[] convert(com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[] vals)
   {
      if (vals == null)
      {
         return new TableIdList_tHolder[0];
      }
      TableIdList_tHolder[] cvts = new TableIdList_tHolder[vals.length];
      for (int i = 0; i < cvts.length; i++)
      {
         // Same element loop in the other direction; the result has vals.length entries in the
         // same order.
         cvts[i] = convert(vals[i]);
      }
      return cvts;
   }

   /**
    * @return conversions from BI holder to remote holder, see convert.
    */
   public static TableIdList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[][] vals)
   {
      if (vals == null)
      {
         return new TableIdList_tHolder[0][];
      }
      TableIdList_tHolder[][] cvts = new TableIdList_tHolder[vals.length][];
      for (int i = 0; i < cvts.length; i++)
      {
         cvts[i] = convert(vals[i]);
      }
      return cvts;
   }

}
