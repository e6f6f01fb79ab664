/*
 * Converts an arbitrary object to IBmcCmdbExportBI. Only IAdapter instances are narrowed, by fully
 * qualified interface name, and anything else, including null, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

public final class IBmcCmdbExportHelper
{
   public static final IBmcCmdbExportBI narrow(final Object target)
   {
      if (target instanceof com.quadetro.aris.common.cl.framework.IAdapter)
      {
         return (IBmcCmdbExportBI)((com.quadetro.aris.common.cl.framework.IAdapter)target)
         		._narrow("com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI");
      }

      throw new com.quadetro.aris.common.cl.framework.BadParamException();
   }
}
