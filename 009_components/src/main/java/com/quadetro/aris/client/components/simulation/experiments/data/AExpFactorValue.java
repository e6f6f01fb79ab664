/*
 * One candidate value of an experiment factor. It wraps an ASimFactor built from object OID,
 * attribute number and server-side value string, and also carries display data: the object
 * occurrence, the object and attribute names, and the table value. Equality and hashing delegate
 * only to the wrapped factor, so values that differ only in display data count as equal, which is
 * how AExpConfigurations removes duplicates.
 */
package com.quadetro.aris.client.components.simulation.experiments.data;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimFactor;

public class AExpFactorValue
{
   /**
    * The only field that equals and hashCode consult; the other fields are for display.
    */
   private final ASimFactor factor;
   
   private final IOcc objectOcc;
   private final String attributeName;
   private final String objectName;
   private final ISimStatisticValue displayValue;
   
   public AExpFactorValue(String assignedObject, int attrNumber, String value, IOcc objectOcc, ISimStatisticValue tableValue, String objectName, String attributeName)
   {
      super();
      factor = new ASimFactor(assignedObject, attrNumber, value);
      this.objectOcc = objectOcc;
      displayValue = tableValue;
      this.objectName = objectName;
      this.attributeName = attributeName;
   }

   /**
    * @return the factor
    */
   public ASimFactor getFactor()
   {
      return factor;
   }

   /**
    * @return the attrNumber
    */
   public int getAttributeId()
   {
      return factor.getAttributeId();
   }

   /**
    * @return the objectOcc
    */
   public IOcc getObject()
   {
      return objectOcc;
   }

   /**
    * @return the value
    */
   public ISimStatisticValue getTableValue()
   {
      return displayValue;
   }

   /**
    * @return the attributeName
    */
   public String getAttributeName()
   {
      return attributeName;
   }

   /**
    * @return the objectName
    */
   public String getObjectName()
   {
      return objectName;
   }
   
   /**
    * Both equals and hashCode use getFactor(), which keeps them consistent; the result depends on
    * ASimFactor's own equality.
    */
   @Override
   public boolean equals(Object obj)
   {
      if(obj == this) return true;
      if(obj instanceof AExpFactorValue)
      {
         return ((AExpFactorValue)obj).getFactor().equals(getFactor());
      }
      return false;
   }
   @Override
   public int hashCode()
   {
      return getFactor().hashCode();
   }
}
