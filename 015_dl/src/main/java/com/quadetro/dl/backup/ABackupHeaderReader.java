package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

/** This class reads the header from an archive file. */
public class ABackupHeaderReader {
   private final IDLSystem m_system;

   /**
    * Create a reader for archive files of the given system.
    */
   public ABackupHeaderReader(IDLSystem system) {
      m_system = system;
   }

   /**
    * This method reads the header and constructs an ABackupHeader object.
    * 
    * @return ABackupHeader object representing the header
    * @throws DLException
    *            If an I/O error occurs
    */
   public ABackupHeader getHeader(String fileName) throws DLException {
      ABackupFileForRead archive = new ABackupFileForRead(fileName, m_system);
      try {
         archive.open();
         return getHeaderFromFile(archive);
      } catch (FileNotFoundException fnfEx) {
         throw new DLException(303, "Archive file not found", fnfEx);
      } catch (IOException ioEx) {
         throw new DLException(301, "Internal Error: " + ioEx, ioEx);
      } finally {
         try {
            archive.close();
         } catch (IOException ioEx) {
            // ignore
         }
      }

   }

   /* package */static ABackupHeader getHeaderFromFile(final ABackupFileForRead archive) throws DLException {
      Map<String, String> properties = null;

      try {
         properties = archive.readMapEntry("_Header");
      } catch (IOException e) {
         throw new DLException(0, "cannot read header", e);
      }
      if (properties == null)
         return null;

      int adbSize = archive.getSize();
      return new ABackupHeader(properties, adbSize);
   }
}
