/*
 * Converts VPattern holders between the CORBA and core forms by creating a new holder of the
 * target type and converting its held value through VPatternConvertor. The array overloads convert
 * each element with the single-holder methods, and the two-dimensional forms convert each row with
 * the one-dimensional forms.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class VPatternHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder convert(VPatternHolder holder) {
    // A null holder gives null, while a holder whose value is null gives a new holder with a null
    // value, since VPatternConvertor maps null to null.
    if (holder == null)
      return null; 
    com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder converted = new com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder();
    converted.value = VPatternConvertor.convert(holder.value);
    return converted;
  }
  
  public static VPatternHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder holder) {
    if (holder == null)
      return null; 
    VPatternHolder converted = new VPatternHolder();
    converted.value = VPatternConvertor.convert(holder.value);
    return converted;
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[] convert(VPatternHolder[] array) {
    // A null array becomes an empty array, and null elements stay null in the result.
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[0]; 
    com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[] converted = new com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[array.length];
    for (int i = 0; i < array.length; i++)
      converted[i] = convert(array[i]); 
    return converted;
  }
  
  public static com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[][] convert(VPatternHolder[][] array) {
    // A null row inside the outer array becomes an empty row, because the row conversion turns
    // null into an empty array.
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[0][]; 
    com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[][] converted = new com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[array.length][];
    for (int i = 0; i < array.length; i++)
      converted[i] = convert(array[i]); 
    return converted;
  }
  
  public static VPatternHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[] array) {
    if (array == null)
      return new VPatternHolder[0]; 
    VPatternHolder[] converted = new VPatternHolder[array.length];
    for (int i = 0; i < array.length; i++)
      converted[i] = convert(array[i]); 
    return converted;
  }
  
  public static VPatternHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VPatternHolder[][] array) {
    if (array == null)
      return new VPatternHolder[0][]; 
    VPatternHolder[][] converted = new VPatternHolder[array.length][];
    for (int i = 0; i < array.length; i++)
      converted[i] = convert(array[i]); 
    return converted;
  }
}
