/*
 * Turns an OEM profile name into an IARISMethod by loading a class with reflection and calling its
 * no-argument constructor. The class has no instances; callers use only the static factory method.
 */
package com.quadetro.arismethod.content;

import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.IMethodLogger;

public class AMethodTablesFactory {
  private AMethodTablesFactory() {
  };

  public static IARISMethod getMethodTables(String oemName) {
    // Both null and empty names are rejected with NullPointerException, so an empty string never
    // reaches the class lookup.
    if (oemName == null || oemName.length() == 0) {
      throw new NullPointerException("AMethodTablesFactory: no OEM Profile specified!");
    }

    IARISMethod methodTables = null;
    // The name becomes one package segment, so "demo" loads
    // com.quadetro.arismethod.content.tables.demo.AARISMethod.
    String fqcn = "com.quadetro.arismethod.content.tables." + oemName + ".AARISMethod";

    try {
      Class<?> clazz = Class.forName(fqcn);
      // Any reflection failure is logged as severe, then rethrown wrapped in
      // IllegalArgumentException; the cast fails with ClassCastException if the loaded class does
      // not implement IARISMethod.
      methodTables = (IARISMethod)clazz.newInstance();
    } catch (InstantiationException e) {
      IMethodLogger.Logger.severe(e, "AMethodTablesFactory");
      throw new IllegalArgumentException(e);
    } catch (IllegalAccessException e) {
      IMethodLogger.Logger.severe(e, "AMethodTablesFactory");
      throw new IllegalArgumentException(e);
    } catch (ClassNotFoundException e) {
      IMethodLogger.Logger.severe(e, "AMethodTablesFactory");
      throw new IllegalArgumentException(e);
    }

    return methodTables;
  }
}
