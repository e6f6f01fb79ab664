/*
 * Maps VAccountLog holders between the CORBA and core packages in both directions. Each conversion
 * creates a new holder and converts its value through VAccountLogConvertor. The one- and
 * two-dimensional array overloads are built on the single-holder methods.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public class VAccountLogHolderConvertor {
  /**
   * A null holder maps to null. A holder whose value is null yields a new holder whose value is
   * also null, because the record convertor returns null for null.
   */
  public static VAccountLogHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder holder) {
    if (holder == null)
      return null; 
    VAccountLogHolder ret = new VAccountLogHolder();
    ret.value = VAccountLogConvertor.convert(holder.value);
    return ret;
  }
  
  public static com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder convert(VAccountLogHolder holder) {
    if (holder == null)
      return null; 
    com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder ret = new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder();
    ret.value = VAccountLogConvertor.convert(holder.value);
    return ret;
  }
  
  /**
   * A null array maps to an empty array, while null entries stay null. In the two-dimensional
   * overloads a null row therefore becomes an empty row, so {{h}, null} turns into {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[] convert(VAccountLogHolder[] holders) {
    if (holders == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[0]; 
    com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[] ret = new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
      ret[i] = convert(holders[i]); 
    return ret;
  }
  
  public static com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[][] convert(VAccountLogHolder[][] holders) {
    if (holders == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[0][]; 
    com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[][] ret = new com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[holders.length][];
    for (int i = 0; i < holders.length; i++)
      ret[i] = convert(holders[i]); 
    return ret;
  }
  
  /**
   * Reverse direction of the array overloads above, with identical null handling.
   */
  public static VAccountLogHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[] holders) {
    if (holders == null)
      return new VAccountLogHolder[0]; 
    VAccountLogHolder[] ret = new VAccountLogHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
      ret[i] = convert(holders[i]); 
    return ret;
  }
  
  public static VAccountLogHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.VAccountLogHolder[][] holders) {
    if (holders == null)
      return new VAccountLogHolder[0][]; 
    VAccountLogHolder[][] ret = new VAccountLogHolder[holders.length][];
    for (int i = 0; i < holders.length; i++)
      ret[i] = convert(holders[i]); 
    return ret;
  }
}
