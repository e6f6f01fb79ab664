/*
 * Converts IBPExportHolder between its CORBA and core forms in both directions, for single holders
 * and for one- and two-dimensional arrays. Each single conversion makes a new holder of the other
 * kind and converts the held reference through IBPExportConvertor. On the way to CORBA that
 * unwraps an adapter's stub, and on the way back it wraps the CORBA reference in a new adapter.
 * Null holders map to null and null arrays to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
 * Helper class to convert <code>IBPExportHolder</code> to Business Interface counterparts.
 */
public class IBPExportHolderConvertor {

  public static IBPExportHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder value) {
    if (value == null) {
      return null;
    }

    IBPExportHolder result = new IBPExportHolder();
    // The core holder's value must be null or an AAdapter wrapping an IBPExport stub, because
    // IBPExportConvertor casts it to that.
    result.value = IBPExportConvertor.convert(value.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder convert(IBPExportHolder value) {
    if (value == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder result
            = new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder();
    // Each conversion to the core side wraps the reference in a new adapter, so converting the
    // same holder twice gives two distinct adapters around one CORBA object.
    result.value = IBPExportConvertor.convert(value.value);
    return result;
  }

  public static IBPExportHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[] value) {
    if (value == null) {
      return new IBPExportHolder[0];
    }

    IBPExportHolder[] result = new IBPExportHolder[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static IBPExportHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[][] value) {
    if (value == null) {
      return new IBPExportHolder[0][];
    }

    IBPExportHolder[][] result = new IBPExportHolder[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[] convert(IBPExportHolder[] value) {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[0];
    }

    com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[] result
            = new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[][] convert(IBPExportHolder[][] value) {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[][] result
            = new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }
}
