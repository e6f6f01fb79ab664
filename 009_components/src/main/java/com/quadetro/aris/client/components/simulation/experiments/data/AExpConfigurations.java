/*
 * Builds the full factorial set of experiment configurations from the attribute factor values
 * chosen for model objects. getConfigurations runs three steps in order. getFactorsMap groups
 * distinct factor values by object OID and attribute number. prepareFactorPools turns that
 * grouping into one pool per object-attribute pair. getFactorCombinations then forms the Cartesian
 * product of the pools, and each combination becomes one AExpConfiguration with exactly one value
 * from every pool, ordered by HashMap iteration rather than by input order.
 */
package com.quadetro.aris.client.components.simulation.experiments.data;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpCombinedValue;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AExpConfigurations
{

   /**
    * Items that share an OID and attribute number merge into one list. When handling an item
    * throws AMacroException, the item is logged and skipped, so it adds no values.
    */
   private static Map<String, Map<Integer, List<AExpFactorValue>>> getFactorsMap(IDesigner designer, List<ASimObjectItemWithData> data)
   {
      Map<String, Map<Integer, List<AExpFactorValue>>> factors = new HashMap<String, Map<Integer, List<AExpFactorValue>>>();

      for(ASimObjectItemWithData objItem : data)
      {
         try
         {
            ASimExpAttribute attr = objItem.getSelectedAttribute();
            String assignedObject = designer.getOID(objItem.getObjectOccurence());
            
            Map<Integer, List<AExpFactorValue>> objFactors = factors.get(assignedObject);
            if(objFactors == null)
            {
               objFactors = new HashMap<Integer, List<AExpFactorValue>>();
               factors.put(assignedObject, objFactors);
            }
            // The attribute number is autoboxed to an Integer key; the same number on different
            // objects stays separate because the outer map is keyed by OID.
            List<AExpFactorValue> attrFactors = objFactors.get(attr.getAttrNum());
            if(attrFactors == null)
            {
               attrFactors = new ArrayList<AExpFactorValue>();
               objFactors.put(attr.getAttrNum(), attrFactors);
            }
            for(ASimExpCombinedValue test : attr.getFactorValues())
            {
               AExpFactorValue factorValue = new AExpFactorValue(assignedObject, attr.getAttrNum(), test.valueForServer, objItem.getObjectOccurence(), test.valueForTable,objItem.getName(), attr.getAttributeName());
               // contains relies on AExpFactorValue.equals, which compares only the wrapped factor
               // (OID, attribute, server value). Two values with the same server value but
               // different table values therefore collapse into the first one.
               if(!attrFactors.contains(factorValue))
               {
                  attrFactors.add(factorValue);
               }
            }
         }
         catch(AMacroException mE)
         {
            IClientLogger.Logger.warning(mE,"Skipping object factors because of exception:");
            // Just skip this object, go on with next.
         }
      }

      return factors;
   }

   /**
    * Counts object-attribute pairs first to size the outer array, then copies each value list into
    * its own pool. A pair with an empty list yields an empty pool.
    */
   private static AExpFactorValue[][] prepareFactorPools(Map<String, Map<Integer, List<AExpFactorValue>>> factors)
   {
      int attributeCount = 0;
      for(Map<Integer, List<AExpFactorValue>> curr : factors.values())
      {
         attributeCount += curr.size();
      }
      AExpFactorValue[][] factorPools = new AExpFactorValue[attributeCount][];

      int currentPool = 0;
      for(Map.Entry<String, Map<Integer, List<AExpFactorValue>>> currObj : factors.entrySet())
      {
         String oId = currObj.getKey();
         for(Map.Entry<Integer, List<AExpFactorValue>> currAttr : currObj.getValue().entrySet())
         {
            int attrNum = currAttr.getKey();
            List<AExpFactorValue> factorList = currAttr.getValue();

            factorPools[currentPool] = new AExpFactorValue[factorList.size()];
            int curr = 0;
            for(AExpFactorValue value : factorList)
            {
               factorPools[currentPool][curr++] = value;
            }
            ++currentPool;
         }
      }

      return factorPools;
   }

   /**
    * Recursive Cartesian product with the first pool varying slowest. Example: pools {a1,a2} and
    * {b1,b2,b3} give six rows: a1b1, a1b2, a1b3, a2b1, a2b2, a2b3. No pools gives an empty list,
    * and an empty pool anywhere also gives an empty list because its loop contributes nothing.
    */
   private static List<AExpFactorValue[]> getFactorCombinations(AExpFactorValue[][] pools)
   {
      List<AExpFactorValue[]> result = new ArrayList<AExpFactorValue[]>();
      if(pools.length == 0)
      {
         return result;
      }
      else if(pools.length == 1)
      {
         for(int idx = 0; idx < pools[0].length; idx++)
         {
            result.add(new AExpFactorValue[]{pools[0][idx]});
         }
         return result;
      }
      else
      {
         // Drops the first pool and recurses on the rest, so the recursion depth equals the number
         // of pools.
         AExpFactorValue[][] pool = new AExpFactorValue[pools.length - 1][];
         System.arraycopy(pools, 1, pool, 0, pool.length);

         List<AExpFactorValue[]> poolCombinations = getFactorCombinations(pool);

         for(int idx = 0; idx < pools[0].length; idx++)
         {
            for(int poolIdx = 0; poolIdx < poolCombinations.size(); poolIdx++)
            {
               AExpFactorValue[] sub = poolCombinations.get(poolIdx);
               // Each row is a fresh array, so rows from the sub-result are never shared or
               // modified.
               AExpFactorValue[] subFactors = new AExpFactorValue[sub.length + 1];
               subFactors[0] = pools[0][idx];
               System.arraycopy(sub, 0, subFactors, 1, sub.length);
               result.add(subFactors);
            }
         }
      }

      return result;
   }

   /**
    * The result size is the product of the pool sizes. For example, three attributes with four
    * values each yield 4*4*4 = 64 configurations.
    */
   public static AExpConfiguration[] getConfigurations(IDesigner designer, List<ASimObjectItemWithData> data)
   {
      Map<String, Map<Integer, List<AExpFactorValue>>> factors = getFactorsMap(designer, data);

      AExpFactorValue[][] factorPools = prepareFactorPools(factors);
      List<AExpFactorValue[]> matrix = getFactorCombinations(factorPools);
      
      AExpConfiguration[] configs = new AExpConfiguration[matrix.size()];
      for(int idx = 0; idx < configs.length; idx++)
      {
         // AExpConfiguration clones the row, so the matrix list can be discarded afterwards.
         configs[idx] = new AExpConfiguration(matrix.get(idx));
      }
      return configs;
   }

}
