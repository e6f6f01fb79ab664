/*
 * Moves IBPExport references between the CORBA stub side and the core business interface
 * IBPExportBI. Going to CORBA unwraps the stub that an adapter holds. Going to the business side
 * wraps the CORBA object in a new IBPExportAdapter. The array overloads apply these conversions
 * per element, mapping null arrays to empty arrays and null elements to null.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Helper class to convert <code>IBPExport</code> to Business Interface counterparts.
 */
public class IBPExportConvertor {

  public static IBPExport convert(IBPExportBI value) {
    if (value == null) {
      return null;
    }

    // The business value must be an AAdapter whose stub is an IBPExport; any other implementation
    // fails here with ClassCastException.
    return (IBPExport) ((AAdapter) value)._getStub();
  }

  public static IBPExportBI convert(IBPExport value) {
    if (value == null) {
      return null;
    }

    return new IBPExportAdapter(value);
  }

  public static IBPExport[] convert(IBPExportBI[] value) {
    if (value == null) {
      return new IBPExport[0];
    }

    IBPExport[] result = new IBPExport[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static IBPExport[][] convert(IBPExportBI[][] value) {
    if (value == null) {
      return new IBPExport[0][];
    }

    IBPExport[][] result = new IBPExport[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static IBPExportBI[] convert(IBPExport[] value) {
    if (value == null) {
      return new IBPExportBI[0];
    }

    IBPExportBI[] result = new IBPExportBI[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static IBPExportBI[][] convert(IBPExport[][] value) {
    if (value == null) {
      return new IBPExportBI[0][];
    }

    IBPExportBI[][] result = new IBPExportBI[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }
}
