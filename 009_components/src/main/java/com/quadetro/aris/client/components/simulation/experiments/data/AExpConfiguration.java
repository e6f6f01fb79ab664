/*
 * Holds the factor values of one experiment configuration, cloning the array both on construction
 * and in getFactors so callers never share the stored array.
 */
package com.quadetro.aris.client.components.simulation.experiments.data;

public final class AExpConfiguration
{
   private final AExpFactorValue[] factors;

   public AExpConfiguration(AExpFactorValue[] factors)
   {
      super();
      this.factors = factors.clone();
   }
   
   public AExpFactorValue[] getFactors()
   {
      return this.factors.clone();
   }

}
