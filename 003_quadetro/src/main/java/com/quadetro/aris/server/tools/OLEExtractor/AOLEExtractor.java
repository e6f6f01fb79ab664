/*
 * Command-line tool that writes the contents of record type 27 to files. For each record it reads
 * the BLOB in attribute 3, uncompresses it and writes it to an ID.bin file under a target
 * directory. main initializes the server runtime, and the constructor creates that directory.
 * extract then opens the data-layer manager through getDLM and walks the records inside one
 * transaction. Its finally block destroys the transaction and closes the manager. Errors are
 * printed to the console and skipped, not propagated, so extract never throws a DLException.
 */
package com.quadetro.aris.server.tools.OLEExtractor;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITAFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Diese Klasse dient zum Auslesen von Attachments und zum speichern in einem Verzeichnis.
 * 
 */
public class AOLEExtractor
{

  /**
   * Aris Datenbank, in dem die Attachments gesucht werden sollen.
   */
  private String sDBName = null;
  /**
   * Pfad zum speichern
   */
  private String sPath = null;

  /**
   * Set by getDLM and kept so that extract's finally block can close the manager it opened.
   */
  private IDLManager m_dlMan;

  /**
   * Konstruktor. Legt das Zielverzeichnis an.
   * 
   * @param sDBName
   *          Aris Datenbank, in dem die Attachments gesucht werden sollen.
   * @param sPath
   *          Pfad zum speichern
   */
  public AOLEExtractor(String sDBName, String sPath)
  {
    this.sDBName = sDBName;
    this.sPath = sPath;

    File statDir = new File(this.sPath);
    // Creates missing parent directories too. The boolean result is ignored, so a path that cannot
    // be created shows up only as a FileNotFoundException for each record.
    statDir.mkdirs();
  }

  /**
   * Methode zum durchsuchen der Datenbank und anlegen der Attachment Files
   * 
   */
  public void extract()
  {
    ABLOB blob = null;
    FileOutputStream fos = null;
    IIteratorFactory itFac = null;
    ITAFactory taFac = null;
    IDLDatabaseAccess databaseAccess = null;

    try
    {
      databaseAccess =
          getDLM().getDatabaseCatalog().getDatabase(sDBName, "aris").getDatabaseAccess();
      itFac = databaseAccess.getIteratorFactory();
      taFac = databaseAccess.getTransactionFactory();
    } catch (DLException e1)
    {
      // On failure taFac stays null, which makes the next block return early.
      e1.printStackTrace();
    }
    ITransaction tran = null;
    try
    {
      if (taFac == null)
      {
        // Returning inside the try still runs the finally block, so the manager opened by getDLM
        // is closed.
        return;
      }
      tran = taFac.createTransaction(ATransactionType.STANDARD, "AOLEExtractor");

      // The iterator is bound to tran, which stays alive for the whole loop and is destroyed only
      // in finally.
      IAllsetIterator baseIterator = itFac.getAllsetIterator(27, tran);

      int counter = 0;
      IRecord curObj = null;
      System.out.print("\nstarting process ");
      while (baseIterator.hasNext())
      {
        curObj = baseIterator.next();
        // The BLOB is taken from attribute 3 of the record and is uncompressed before it is
        // written.
        blob = AArisDatatypeExtension.getArisRecord(curObj).getBLOB(3);
        try
        {
          // One file per record, named from the record ID plus .bin; an existing file of that name
          // is overwritten.
          fos =
              new FileOutputStream(new File(sPath + File.separator
                  + AArisDatatypeExtension.getArisRecord(curObj).getID().toString() + ".bin"));
        } catch (FileNotFoundException e1)
        {
          e1.printStackTrace();
          // With fos null the write is skipped, and the loop moves on to the next record.
          fos = null;
        }
        if (fos != null)
        {
          try
          {
            // A write or uncompress error is printed, and the stream is still closed in the
            // finally below.
            fos.write(AByteArrayCompress.uncompress(blob.getBytes()));
          } catch (IOException e)
          {
            e.printStackTrace();
          } finally
          {
            try
            {
              fos.close();
            } catch (IOException e)
            {
              e.printStackTrace();
            }
          }
        }
        System.out.print(".");
        // Counts every visited record, including those whose file could not be opened, so the
        // total printed below can exceed the files on disk.
        counter++;
      }
      System.out.println("\n" + counter + " Files created under \"" + sPath + "\"");
    }
    catch (DLException e)
    {
      e.printStackTrace();
    } finally
    {
      try
      {
        if (tran != null)
        {
          tran.destroy();
        }
        if (m_dlMan != null)
        {
          m_dlMan.close();
        }
      } catch (DLException e)
      {
        e.printStackTrace();
      }
    }

  }

  private IDLManager getDLM()
  {
    try
    {
      m_dlMan = ADataLayerAccess.theDLManager();
      // open runs each time getDLM is called. If it fails, the exception is printed and the
      // manager is returned anyway.
      m_dlMan.open();
    } catch (DLException e)
    {
      e.printStackTrace();
    }

    return m_dlMan;
  }

  /**
   * main..
   * 
   * @param args
   *          0: ARIS-DB 1: Zielpfad
   */
  public static void main(String[] args)
  {
    // Needs the database name and then the target path; further arguments are ignored.
    if (args.length < 2)
    {
      System.out.println("Syntax: java AOLEExtractor DBName Path");
      return;
    }

    // Initializes the server runtime before the extractor touches the data layer.
    new AServerRuntimeRegistrar().init();
    AOLEExtractor extractor = new AOLEExtractor(args[0], args[1]);

    extractor.extract();
    // Exits with status 0 regardless of what extract printed, because extract reports errors only
    // on the console.
    System.exit(0);
  }
}
