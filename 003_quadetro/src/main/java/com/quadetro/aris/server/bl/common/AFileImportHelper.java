/*
 * Sets up server-side file imports. For a session id it creates a fresh, uniquely named directory
 * under the server temp area, creates push file transfers that target that directory, and
 * registers an object deactivator for each transfer with the session. getFileContent reads a whole
 * file into memory.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a helper for all import stuff.
 */
public final class AFileImportHelper
{

   /**
    * Single-file shortcut: returns the one transfer, or null if the array does not hold exactly
    * one element.
    */
   public static IFileTransferBI prepareImport(long aSessionId, String aFileName, String aServerSubDir) throws ServerException
   {
      IFileTransferBI[] transfers = prepareImport(aSessionId, aFileName, 1, aServerSubDir);
      if (null != transfers && 1 == transfers.length)
         return transfers[0];
      else
         return null;
   }

   /**
    * All iNumberOfFiles transfers share the same file name and directory; a count of 0 yields an
    * empty array and a negative count throws NegativeArraySizeException. A failed session lookup
    * is logged and rethrown before any directory is created.
    */
   public static IFileTransferBI[] prepareImport(long aSessionId, String aFileName, int iNumberOfFiles, String aServerSubDir) throws ServerException
   {
      ASession session = null;
      try
      {
         session = ABLManager.theInstance().getSessionManager().getSession(aSessionId);
      }
      catch (ServerException e)
      {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
         throw e;
      }

      // One directory is created per call, so every transfer of this import lands in the same
      // place.
      String sImportDir = createServerDirectory(aServerSubDir);

      IFileTransferBI[] fileTransfers = new IFileTransferBI[iNumberOfFiles];
      for (int i = 0; i < iNumberOfFiles; ++i)
      {
         IFileTransferBI fileTransfer = AFileTransfer.CreateFileTransfer(aFileName, eTransferDirection.PUSH, sImportDir);
         fileTransfers[i] = fileTransfer;
         // Create Object Deactivator for File Transfer object
         AObjectDeactivator objDeactivator = new AObjectDeactivator((IAdapter) fileTransfer);
         // Each transfer is cast to IAdapter, which throws ClassCastException if it is not one,
         // and its deactivator is registered with the session.
         session.addObjectDeactivator(objDeactivator);
      }
      return fileTransfers;
   }

   /**
    * Builds <temp>/<aServerSubDir>/<yyyyMMdd-HHmmss>-<random id> and creates it. The random suffix
    * keeps calls within the same second apart. The result of mkdirs is not checked; the path is
    * returned either way.
    */
   public static String createServerDirectory(String aServerSubDir)
   {
      StringBuilder importDir = new StringBuilder(AServerPath.getTempDir());
      importDir.append(File.separator);
      importDir.append(aServerSubDir);

      // Create this directory to support privilege when folder doesn't exist,
      // or other dir exist but has different privilege.
      (new File(importDir.toString())).mkdirs();

      importDir.append(File.separator);
      importDir.append(new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()));
      importDir.append('-').append(UUID.randomUUID().toString());
      String sImportDir = importDir.toString();
      (new File(sImportDir)).mkdirs();

      return sImportDir;
   }

   /**
    * Reads the file in 1024-byte chunks into a growing buffer. Any failure, such as a missing file
    * or a read error, yields an empty array, so an empty result cannot be told apart from an empty
    * file. The stream is closed in finally, and close errors are ignored.
    */
   public static byte[] getFileContent(File aFileToRead)
   {
      FileInputStream is = null;
      try
      {
         is = new FileInputStream(aFileToRead);

         ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
         int bytesRead = 0;
         byte[] buffer = new byte[1024];
         while ((bytesRead = is.read(buffer)) > -1)
         {
            os.write(buffer, 0, bytesRead);
         }
         os.flush();
         return os.toByteArray();
      }
      catch (Exception ex)
      {
      }
      finally
      {
         if (null != is)
         {
            try
            {
               is.close();
            }
            catch (IOException ex)
            {
            }
         }
      }
      return new byte[0];
   }
}
