/*
 * Clipboard Transferable that offers a byte array of EMF data under its own DataFlavor types.
 * registerEMFFlavors links the native format name ENHMETAFILE with two flavor instances. Native
 * data is reported with the extern flavor, and the intern flavor, which this class advertises, is
 * written as the native format. getTransferData returns the bytes as a stream.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.SystemFlavorMap;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

public class EMFTransferable implements Transferable 
{
  private static boolean g_emfRegistered = false;

  public static final EMFDataFlavorFromIntern emfDataFlavorFromIntern = new EMFDataFlavorFromIntern();
  public static final EMFDataFlavorFromExtern emfDataFlavorFromExtern = new EMFDataFlavorFromExtern();

  public static void registerEMFFlavors()
  {
    // als Clipboardformat gibt es hier nur das "standardisierte"
    SystemFlavorMap map = (SystemFlavorMap) SystemFlavorMap.getDefaultFlavorMap();
    // Native to Java: data arriving in this native format is reported with the extern flavor.
    map.addFlavorForUnencodedNative("ENHMETAFILE", emfDataFlavorFromExtern);
    // Java to native: the intern flavor is written out as this native format.
    map.addUnencodedNativeForFlavor(emfDataFlavorFromIntern, "ENHMETAFILE");
    g_emfRegistered = true;
  }


  public static class EMFDataFlavor extends DataFlavor
  {
    public EMFDataFlavor()
    {
      // Both subclasses share this MIME type and name, so they differ only by their Java class.
      super("x-image/emf", "Enhanced Metafile");
    }
  }

  /**
   * DataFlavor für Daten die mit dieser Applikation in das Clipboard geschrieben wurden.
   */
  public static class EMFDataFlavorFromIntern extends EMFDataFlavor  {}
  /**
   * DataFlavor für Daten die durch ein anderes Programm in das Clipboard geschrieben wurden.
   */
  public static class EMFDataFlavorFromExtern extends EMFDataFlavor  {}

  protected final byte[] data;

  public EMFTransferable(byte[] data)
  {
    this.data = data;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] {emfDataFlavorFromIntern};
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    // Any EMFDataFlavor subclass is accepted, although only the intern flavor is advertised.
    return flavor instanceof EMFDataFlavor;
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    if(flavor instanceof EMFDataFlavor)
    {
      try
      {
        // Each call returns a new stream over the same array, so every read starts at the first
        // byte.
        return new ByteArrayInputStream(data);
      }
      catch(OutOfMemoryError err)
      {
        return data;
      }
    }
    throw new UnsupportedFlavorException(flavor);
  }

}
