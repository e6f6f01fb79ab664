package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * <p>
 * CORBA-Helperklasse für den Standard-IDL-Typ BlobList.
 * </p>
 * 
 */
public final class BlobListHelper {
  /**
   * CORBA-typecode.
   */
  private static TypeCode typeCode_;

  /**
   * Hilfsmethode, um eine java-Instanz von byte[][] in eine CORBA-Any einzuf&uuml;gen.
   * @param a CORBA-Any, in das die Java-Instanz eingef&uuml;gt werden soll
   * @param value java-Instanz von byte[][]
   */
  public static void insert(final Any a, final byte[][] value) {
    // The value is marshalled into a scratch stream and read back with the alias TypeCode. The Any
    // therefore carries the BlobList type rather than a bare sequence type.
    OutputStream out = a.create_output_stream();
    BlobListHelper.write(out, value);
    InputStream in = out.create_input_stream();
    a.read_value(in, BlobListHelper.type());
  }

  /**
   * Hilfsmethode, um Instanz von byte[][] aus CORBA-Any zu lesen.
   * @param a CORBA-Any, aus dem java-Instanz gelesen werden soll
   * @return java-Instanz aus Any
   */
  public static byte[][] extract(final Any a) {
    // Only an Any whose TypeCode is equivalent to BlobList may be extracted. Anything else raises
    // BAD_OPERATION before the stream is read.
    if (!a.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  /**
   * Typcode von byte[][].
   * Hole fuer den Typcode den ORB-Singleton, erzeuge ein alias-TypeCode
   * und gib ihn zurueck. Erzeugt werden wird er nur beim ERSTEN Mal Abfragen.
   * @return Typcode von byte[][]
   */
  public static TypeCode type() {
    // The TypeCode is built on the first call and cached. The argument-less ORB.init() returns the
    // singleton ORB, used here only as a TypeCode factory, and bound 0 makes the sequence
    // unbounded.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ =
          orb.create_alias_tc(id(), "BlobList", orb
              .create_sequence_tc(0, BLOB_tHelper.type()));
    }
    return typeCode_;
  }

  /**
   * Repository ID von byte[][].
   * @return Repository ID von byte[][]
   */
  public static String id() {
    return "IDL:graphicsprovider/BlobList:1.0";
  }

  /**
   * Hilfsmethode zum Dekodieren von byte[][].
   * @param in InputStream, aus dem byte[][] gelesen werden soll
   * @return dekodiertes byte[][]
   */
  public static byte[][] read(final InputStream in) {
    // read_ulong yields a Java int, so a count above Integer.MAX_VALUE arrives negative and the
    // allocation throws NegativeArraySizeException.
    byte[][] newArray;

    // allocate arrays and structs as needed with new keyword
    newArray = new byte[in.read_ulong()][];
    for (int i = 0; i < newArray.length; i++) {
      newArray[i] = BLOB_tHelper.read(in);
    }

    return newArray;
  }

  /**
   * Hilfsmethode zum Encodieren von byte[][].
   * @param out OutputStream, in das byte[][] geschrieben werden soll
   * @param outArray in den OutputStream zu schreibendes byte[][]
   */
  public static void write(final OutputStream out, final byte[][] outArray) {
    // outArray must not be null. The count comes first, then each blob in order, mirroring read;
    // e.g. blobs of 3 and 5 bytes go out as count 2 followed by the two blobs.
    out.write_ulong(outArray.length);
    for (int i = 0; i < outArray.length; i++) {
      BLOB_tHelper.write(out, outArray[i]);
    }
  }
}
