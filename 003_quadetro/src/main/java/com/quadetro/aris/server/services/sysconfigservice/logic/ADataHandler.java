/*
 * Does the file work for the system configuration service. It lists storage entries by group, zips
 * the configuration files into a backup and restores them from a zip, reads and writes compressed
 * serialized caches and symbol files, works out the encoding of import files, copies DTDs and
 * writes text output through one writer. Most lookups go through the static AStorageManager given
 * to setStorageManager, so that call must come before any method that reads the content map or the
 * method-extension data. Restore takes a temporary backup before it deletes and extracts, so a
 * failed extraction can be rolled back. The writer methods share state: setWriter opens m_Writer,
 * flush appends to it and closeWriter ends it.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.crypt.AUTFCrypter;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.ARestoreHelper;
import com.quadetro.utils.compress.AObjectCompress;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.xml.sax.InputSource;

public class ADataHandler implements IDataHandler
{
    /**
     * Holds the writer opened by the latest setWriter call and stays null until then, so flush and
     * closeWriter need a setWriter call first.
     */
    private Writer                      m_Writer;
    /**
     * Static, so every instance shares one manager and each setStorageManager call replaces it for
     * all of them.
     */
    private static AStorageManager      m_StorageManager;

    public void setStorageManager(Object p_SM)
    {
        // Any other argument, null included, is ignored and leaves the earlier manager in place.
        if (p_SM instanceof AStorageManager)
        {
            m_StorageManager = (AStorageManager) p_SM;
        }
    }

    /**
     * Collects the info of each AGuidStorageFile in the content map whose type equals the
     * requested group. Values of other types are skipped, a null info is dropped, and an exception
     * from one entry is logged so the remaining entries are still collected.
     */
    public AInfo[] getStorageInfo(int p_DDFAction, short p_Group, IArchiveSequenceInfo vgr)
    {
        AInfo aInfo;
        // A request for group 13 is served from entries of type 6, so no entry is ever matched
        // under type 13 itself.
        if (p_Group == 13)
        {
            p_Group = 6; // method filter liegen in method
        }
        ArrayList tmpLst = new ArrayList(50);
        for (Iterator it = m_StorageManager.getContent().values().iterator(); it.hasNext();)
        {
            Object value = it.next();
            if (value instanceof AGuidStorageFile)
            {
                AGuidStorageFile sd = (AGuidStorageFile) value;
                if (sd.getType() == p_Group)
                {
                    try
                    {
                        aInfo = sd.getInfo(p_DDFAction);
                        if (aInfo != null)
                        {
                            tmpLst.add(aInfo);
                        }
                    }
                    catch (Exception ex)
                    {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").
                                log(Level.SEVERE, ex.getMessage() + "'!", ex);
                    }
                }
            }
        }
        tmpLst.trimToSize();
        // The array is sized to the exact number of collected infos; when nothing matches, an
        // empty array is returned, not null.
        AInfo[] info = new AInfo[tmpLst.size()];
        tmpLst.toArray(info);
        return info;
    }
    
    public AInfo[] getStorageInfo(int p_DDFAction, short[] p_Groups, boolean vgr, IArchiveSequenceInfo p_WorkingArea)
    {
        return getStorageInfo(p_DDFAction, p_Groups, p_WorkingArea);
    }
    
    /**
     * Works like the single-group form, but it tests each entry's type against the whole array
     * through AHelper.contains and does no 13-to-6 remapping.
     */
    public AInfo[] getStorageInfo(int p_DDFAction, short[] p_Groups, IArchiveSequenceInfo p_WorkingArea)
    {
        AInfo aInfo;
        ArrayList tmpLst = new ArrayList(50);
        for (Iterator it = m_StorageManager.getContent().values().iterator(); it.hasNext();)
        {
            Object value = it.next();
            if (value instanceof AGuidStorageFile)
            {
                AGuidStorageFile sd = (AGuidStorageFile) value;
                if (AHelper.contains(sd.getType(), p_Groups))
                {
                    try
                    {
                        aInfo = sd.getInfo(p_DDFAction);
                        if (aInfo != null)
                        {
                            tmpLst.add(aInfo);
                        }
                    }
                    catch (Exception ex)
                    {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").
                                log(Level.SEVERE, ex.getMessage() + "'!", ex);
                    }
                }
            }
        }
        tmpLst.trimToSize();
        AInfo[] info = new AInfo[tmpLst.size()];
        tmpLst.toArray(info);
        return info;
    }
    
    public AStorageFile getStorageData(IGUID p_GUID, short p_Type)
    {
        return m_StorageManager.getStorageData(p_GUID);
    }

    /**
     * Resolves the target zip path and removes any old file there. It then gathers the paths of
     * the language data, method-extension data, content file, symbol, symbol metadata, user model
     * and attribute files and every stored filter or technique, and writes each of them as one zip
     * entry. Any exception is logged and not rethrown.
     */
    public void backup(String p_BackupPath, String p_BackupFilename)
    {
        File destinationDir = null;
        // An empty path means the file name is placed in the storage manager's backup location
        // instead of a caller-given directory.
        if (p_BackupPath.equals(""))
        {
            destinationDir = new File(m_StorageManager.getBackupPath(p_BackupFilename));
        }
        else
        {
            destinationDir = new File(p_BackupPath + File.separator + p_BackupFilename);
        }
        if (destinationDir.exists())
        {
            destinationDir.delete();
        }
        // A set, so a path reported by more than one source is zipped only once.
        Set filesset = new HashSet();
        //dtd
        filesset.add(m_StorageManager.getLanguageData().getFilePath());
        //dat
        filesset.add(m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getFilePath());
        //cpf
        filesset.add(m_StorageManager.getContent().getFilePath());


        //symbols
        m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getSymbolFilesForBackup(filesset);
        //symbol meta files
        m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getSymbolMetaDataFilesForBackup(filesset);

        //userdefmodel
        m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getUserDefinedModelFilesForBackup(filesset);

        //userdefattribute
        m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getUserDefinedAttributeFilesForBackup(filesset);
        //iterate through filter and techniques
        for (Iterator it = m_StorageManager.getContent().values().iterator(); it.hasNext();)
        {
            // Values that are neither AStorageFile nor String are removed from the content map
            // itself through the iterator, which avoids a ConcurrentModificationException. Null
            // values are removed too, because null is not an instance of String.
            Object o = it.next();
            if ((o != null) && (o instanceof AStorageFile))
            {
                filesset.add(((AStorageFile) o).getFilePath());
            }
            else
            {
                if (!(o instanceof String))
                {
                    it.remove();
                }
            }
        }
        try
        {
            byte[] buf = new byte[1024 * 4];
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destinationDir));
            try
            {
                for (Iterator it = filesset.iterator(); it.hasNext();)
                {
                    String filepath = (String) it.next();
                    File nextFile = new File(filepath);

                    // Each file's stream is closed in the finally block even when copying fails; a
                    // file that cannot be opened ends the whole loop, and the outer finally still
                    // closes the zip.
                    FileInputStream in = new FileInputStream(nextFile);
                    try
                    {
                        // Add ZIP entry to output stream.
                        out.putNextEntry(new ZipEntry(nextFile.getName()));
                        // Transfer bytes from the file to the ZIP file
                        int len;
                        while ((len = in.read(buf)) > 0)
                        {
                            out.write(buf, 0, len);
                        }
                    }
                    finally
                    {
                        // Complete the entry
                        in.close();
                    }
                }
            }
            finally
            {
                // Complete the ZIP file
                out.close();
            }
        }
        catch (Exception ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Cannot be! ", ex);
        }

    }

    /**
     * Deletes the .cpf files directly inside the sysconfig directory, not in subdirectories.
     * Failed single deletes are not reported. It returns false only when something throws, for
     * example when listFiles returns null for a missing directory and the loop then fails.
     */
    public boolean delete_cpf()
    {
        try
        {
        File myDir = new File(com.quadetro.aris.server.services.sysconfigservice.util.AHelper.getSysConfigDir());
        File[] files = myDir.listFiles();
            for (File next : files)
            {
                if (next.getName().endsWith(".cpf") == true)
                {
                    next.delete();
                }
            }
            return true;
        }
        catch(Throwable th)
        {
            return false;
        }
    }
    
    /**
     * Same as delete_cpf, but for the serialized .ser cache files.
     */
    public boolean delete_ser()
    {
        try
        {
        File myDir = new File(com.quadetro.aris.server.services.sysconfigservice.util.AHelper.getSysConfigDir());
        File[] files = myDir.listFiles();
            for (File next : files)
            {
                if (next.getName().endsWith(".ser") == true)
                {
                    next.delete();
                }
            }
            return true;
        }
        catch(Throwable th)
        {
            return false;
        }
    }

    /**
     * The steps run in a fixed order: resolve and check the archive, back up the current
     * configuration to a temporary file, delete the .ser and .cpf files, then extract the archive
     * into the sysconfig directory. If extraction throws and the .cpf deletion succeeded, the
     * temporary backup is extracted again and deleted before the error is rethrown. On success the
     * temporary file is deleted.
     */
    public void restore(String p_RestorePath, String p_ZipFilename) throws ASysConfigException
    {
        File readFile = null;
        if (p_RestorePath.equals(""))
        {
            readFile = new File(m_StorageManager.getBackupPath(p_ZipFilename));
        }
        else
        {
            String path = p_RestorePath + File.separator + p_ZipFilename;
            readFile = new File(path);
        }
        if (!readFile.exists())
        {
            throw new ASysConfigException(1);
        }

        // The temporary backup must be taken before the deletes below, because it zips the files
        // that are still in place.
        backup("", "___temp___.tmp");
        // Stays true throughout, so whether a rollback happens depends only on bUndoRestore.
        boolean bReloadConfig = true;
        boolean bUndoRestore = true;
        String sysconfigpath = com.quadetro.aris.server.services.sysconfigservice.util.AHelper.getSysConfigDir();
        delete_ser();
        // Only the .cpf deletion result decides whether a rollback is attempted; the result of
        // delete_ser is not kept.
        bUndoRestore = delete_cpf();
        try
        {
            ARestoreHelper.deflateRestoreFile(readFile.getPath(), sysconfigpath + File.separator);
        }
        catch (Throwable thr)
        {
            if (bReloadConfig && bUndoRestore == true)
            {
                // The rollback reads from the same backup location that backup("", ...) wrote to.
                File tmpFile = new File(m_StorageManager.getBackupPath("___temp___.tmp"));
                try
                {
                    ARestoreHelper.deflateRestoreFile(m_StorageManager.getBackupPath("___temp___.tmp"), sysconfigpath + File.separator);
                }
                catch (Throwable th)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").
                            log(Level.SEVERE, "Cannot be! ", th);
                }
                tmpFile.delete();
            }
            // An ASysConfigException from extraction passes through unchanged; any other throwable
            // is wrapped with code 0 and its message.
            if (thr instanceof ASysConfigException)
            {
                throw (ASysConfigException) thr;
            }
            else
            {
                throw new ASysConfigException(0, thr.getMessage(), thr);
            }
        }
        // Reached only when extraction succeeded.
        File tmpFile = new File(m_StorageManager.getBackupPath("___temp___.tmp"));
        tmpFile.delete();
    }

    /**
     * Reads backup_sysconfig.zip relative to the working directory. Entries whose names begin with
     * sysconfigpath are skipped, and the first entry that does not begin with it is written to a
     * path relative to the working directory. Example: with sysconfigpath "cfg/" and entries
     * "cfg/a", "cfg/b", "x.dat", the first two are skipped and only x.dat is written. An
     * IOException while extracting still returns true; false comes only from other failures, such
     * as a missing zip file.
     */
    public boolean recover(String sysconfigpath)
    {
        try
        {
            byte[] buf = new byte[4096];
            ZipInputStream zipinputstream = new ZipInputStream(new FileInputStream("backup_sysconfig.zip"));
            try
            {
                // skip entries below the sysconfig path, only the first other entry is extracted
                ZipEntry zipentry = zipinputstream.getNextEntry();
                // An indexOf result of 0 means the name starts with sysconfigpath.
                while ((zipentry != null) && (zipentry.getName().indexOf(sysconfigpath) == 0))
                {
                    zipentry = zipinputstream.getNextEntry();
                }
                if (zipentry != null)
                {
                    File outFile = new File(zipentry.getName());
                    // only write entries that stay inside the working directory
                    if (outFile.getCanonicalPath().startsWith(new File(".").getCanonicalPath() + File.separator))
                    {
                        FileOutputStream fileoutputstream = new FileOutputStream(outFile);
                        int i = 0;
                        while ((i = zipinputstream.read(buf)) > 0)
                        {
                            fileoutputstream.write(buf, 0, i);
                        }
                        fileoutputstream.close();
                    }
                    zipinputstream.closeEntry();
                }
            }
            catch (IOException ex)
            {
            }
            zipinputstream.close();
            return true;
        }
        catch (Throwable th)
        {
            return false;
        }
    }

    /**
     * A failed delete is only logged; callers get no signal.
     */
    public void delete(String p_Filepath)
    {
        File delete = new File(p_Filepath);
        boolean deleted = delete.delete();
        if (!deleted)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Could not delete file: " + p_Filepath + "'!");
        }
    }

    /**
     * Returns null for a missing file. Otherwise it reads the file as UTF-8 line by line and
     * re-encodes it to UTF-8 bytes. Because readLine drops line terminators, the lines are joined
     * without separators, so the content "a\nb" comes back as the bytes of "ab". I/O errors
     * propagate to the caller.
     */
    public byte[] load(String p_XMLFilename) throws Exception
    {
        File xmlFile = new File(p_XMLFilename);
        if (!xmlFile.exists())
        {
            return null;
        }
    
        FileInputStream fis = new FileInputStream(xmlFile);
        InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
        BufferedReader br = new BufferedReader(isr);
    
        String line = null;
        StringBuffer buf = new StringBuffer();
        while ((line = br.readLine()) != null)
        {
            buf.append(line);
        }
        fis.close();
        br.close();
    
        String str = buf.toString();
        byte[] bytes = str.getBytes("UTF-8");
        return bytes;
    }

    /**
     * Reads the whole file into memory and hands the bytes to AObjectCompress.unZipObject.
     * Exceptions are logged and give null. A throwable that is not an Exception, such as an Error,
     * reaches the outer catch, which deletes the file before returning null.
     */
    public Object loadSerial(String p_Filepath)
    {
        File serialFile = null;
        try
        {
            serialFile = new File(p_Filepath);
            try
            {
                FileInputStream fis = new FileInputStream(serialFile);

                final int bufSize = 1000;

                ByteArrayOutputStream bufos = new ByteArrayOutputStream(bufSize);
                int bufread = 0;
                byte[] buf = new byte[bufSize];
                try
                {
                    // read returns -1 at the end of the file, so a read of zero bytes keeps the
                    // loop going and writes nothing.
                    while ((bufread = fis.read(buf)) > -1)
                    {
                        bufos.write(buf, 0, bufread);
                    }
                }
                finally
                {
                    fis.close();
                }
                bufos.flush();
                byte[] contbuf = bufos.toByteArray();

                Object obj = AObjectCompress.unZipObject(contbuf);
                return obj;
            }
            catch (FileNotFoundException ex)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").
                        log(Level.SEVERE, " File not found: " + p_Filepath + "'!");
                return null;
            }
            catch (IOException ex)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").
                        log(Level.SEVERE, "IOException: " + ex.getMessage() + "'!");
                return null;
            }
            catch (Exception ex)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").
                        log(Level.SEVERE, "Exception: " + ex.getMessage() + "'!");
                return null;
            }
        }
        catch (Throwable th)
        {
            if (serialFile != null)
            {
                serialFile.delete();
                return null;
            }
        }
        return null;

    }

    /**
     * Does nothing unless p_BackUp is true and the XML source exists. It writes the compressed
     * object and deletes the partly written file on any exception. On success it gives the serial
     * file the XML file's modification time, which checkTimeStamp then compares for equality.
     */
    public void saveSerial(String p_XMLFile, String p_SerialPath, boolean p_BackUp, Serializable p_Object)
    {
        if (p_BackUp == false)
        {
            return;
        }
        File serialFile = new File(p_SerialPath);
        File xmlFile = new File(p_XMLFile);
        if (!xmlFile.exists())
        {
            return;
        }
    
        // The XML timestamp is read before the serial file is written, so the stamp copied onto
        // the serial file reflects the source, not the write.
        long lastModified = xmlFile.lastModified();
        try
        {
            FileOutputStream fos = new FileOutputStream(serialFile);
            try
            {
                fos.write(AObjectCompress.zipObject(p_Object));
            }
            finally
            {
                fos.close();
            }
        }
        catch (FileNotFoundException ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "FileNotFoundException: " + ex.getMessage() + "'!");
            serialFile.delete();
            return;
        }
        catch (IOException ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "IOException: " + ex.getMessage() + "'!");
            serialFile.delete();
            return;
        }
        catch (Exception ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Exception: " + ex.getMessage() + "'!");
            serialFile.delete();
            return;
        }
        // compare timestamp
        serialFile.setLastModified(lastModified);
    
    }

    public void deleteSerial(String p_SerialFile)
    {
        File serialFile = new File(p_SerialFile);
        if (serialFile.exists())
        {
            serialFile.delete();
        }
    }


    /**
     * Stores only the symbol's compressed EMF bytes at the path; other symbol data is not written.
     * Failures are logged.
     */
    public void setSymbol(ACompleteUserDefSymbol p_CompleteSymbol, String p_Filepath)
    {
        try
        {
            FileOutputStream fis = new FileOutputStream(p_Filepath);
            fis.write(p_CompleteSymbol.m_Symbol.m_CompressedEmf);
            fis.close();
        }
        catch (Exception ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Cannot be! ", ex);
        }
    }

    public ACompleteUserDefSymbol getSymbol(int p_SymbolLength, String p_FilePath, String p_UnknownTrimString)
    {
        return getSymbol(p_SymbolLength, p_FilePath);
    }

    /**
     * Allocates a buffer of the caller's length and fills it with one read call. A file shorter
     * than that leaves the rest of the buffer as zero bytes. On a read error the symbol is still
     * returned with a zero-filled buffer, and a negative length throws before the try is entered.
     */
    public ACompleteUserDefSymbol getSymbol(int p_SymbolLength, String p_FilePath)
    {
        byte[] buffer = new byte[p_SymbolLength];
        try
        {
            FileInputStream fis = new FileInputStream(p_FilePath);
            fis.read(buffer);
            fis.close();
        }
        catch (Exception ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Cannot be! ", ex);
        }
    
        ACompleteUserDefSymbol completeSymbol = new ACompleteUserDefSymbol();
        completeSymbol.m_Symbol = new AUserDefSymbol();
        completeSymbol.m_Symbol.m_CompressedEmf = buffer;
        return completeSymbol;
    }

    public void deleteSymbolFile(String p_SymbolFileName)
    {
        try
        {
            File symbolFile = new File(p_SymbolFileName);
            boolean deleted = symbolFile.delete();
            if (!deleted)
            {
                //TODO: Show error message! p_SymbolFileName konnte nicht geloescht werden!
            }
        }
        catch (Exception ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Cannot be! ", ex);
        }

    }

    //import
    public InputSource getImportFile(String p_ImportPath, String p_Filename) throws Exception
    {
        // Opens the file for the InputSource and looks at its first bytes to choose an encoding. A
        // leading FF FE means UTF-16. Otherwise the first line, read as UTF-8, starting with
        // "<?xml" or an old-format root tag means UTF-8. Any other first line is decrypted with
        // AUTFCrypter, and the source is replaced by a reader over the decrypted text.
        InputSource source = new InputSource(new FileInputStream(p_ImportPath + File.separator + p_Filename));
        FileReader f = new FileReader(p_ImportPath + File.separator + p_Filename);
        InputStream isIdf = new FileInputStream(p_ImportPath + File.separator + p_Filename);
        // The buffer starts as zeros, so an empty or one-byte file fails the FF FE test and takes
        // the else branch.
        byte[] b = new byte[10];
        isIdf.read(b);
        isIdf.close();
        // Java bytes are signed, so 0xFF reads as -1 and 0xFE reads as -2.
        if ((b[0] == -1) && (b[1] == -2)) //FF FE
        {
            source.setEncoding("UTF-16");
            f.close();
        }
        else
        {
            StringBuffer buf = new StringBuffer();
            BufferedReader lnr = null;
            try
            {
                lnr = new BufferedReader(new InputStreamReader(new FileInputStream(p_ImportPath + File.separator + p_Filename), "UTF8"));
                // For an empty file readLine returns null, and appending null adds the text
                // "null", which then goes to the decrypt branch.
                String tmp = lnr.readLine();
                buf.append(tmp);
            } //try
            catch (UnsupportedEncodingException ex)
            {
                source.getByteStream().close();
                throw new FileNotFoundException(ex.getMessage());
            } //catch
            catch (IOException ex)
            {
                source.getByteStream().close();
                throw new FileNotFoundException(ex.getMessage());
            } //catch
            finally
            {
                if (lnr != null)
                {
                    lnr.close();
                } //if
                f.close();
            } //finally
    
            String line = buf.toString();
            if (line.startsWith("\u00ff\u00fe"))
            {
                source.setEncoding("UTF-16"); //mit bom
            } //if
            else if ((line.startsWith("<?xml")) || (isOldFormat(line)))
            {
                source.setEncoding("UTF-8");
            } //else
            else
            {
                //encrypted
                String body = null;
                try
                {
                    // Only this first line is decrypted; the rest of the file does not become part
                    // of the new source.
                    body = AUTFCrypter.decryptText(line);
                }
                catch (Exception ex)
                {
                    // On decryption failure both possible streams are closed and the cause is
                    // wrapped in a plain Exception.
                    if (source.getCharacterStream() != null)
                    {
                        source.getCharacterStream().close();
                    } //if
                    if (source.getByteStream() != null)
                    {
                        source.getByteStream().close();
                    } //if
                    throw new Exception(ex);
                } //catch
                StringReader sr = new StringReader(body);
                // The original file stream is closed here because the new InputSource reads only
                // from the StringReader.
                if (source.getByteStream() != null) //close old stream
                {
                    source.getByteStream().close();
                } //if
                if (source.getCharacterStream() != null) //close old reader
                {
                    source.getCharacterStream().close();
                } //if
                source = new InputSource(sr);
                source.setEncoding("UTF-8");
            } //else
        }
        return source;
    }

    /**
     * The tag must appear exactly with its closing bracket, so a root tag that carries attributes,
     * such as "<TemplateDocument a=...", does not count as old format.
     */
    private boolean isOldFormat(String line)
    {
        String s1 = new StringBuffer().append("<").append("ArisFilterExport").append(">").toString();
        String s2 = new StringBuffer().append("<").append("TemplateDocument").append(">").toString();
        return (line.startsWith(s1)) || (line.startsWith(s2));
    }

    /**
     * Copies the stream into a file named p_DTDName in the import directory. The nested finally
     * closes the input stream first and still closes the file if that fails. Exceptions are logged
     * instead of propagated, so callers never receive the declared IOException.
     */
    public void copyDTD(String p_ImportDir, InputStream p_InputStream, String p_DTDName) throws IOException
    {
        try
        {
            File newFile = new File(p_ImportDir + File.separator + p_DTDName);
            FileOutputStream fos = new FileOutputStream(newFile);
            try
            {
                byte[] buf = new byte[1024];
                int bufread = p_InputStream.read(buf);
                while (bufread != -1)
                {
                    fos.write(buf, 0, bufread);
                    bufread = p_InputStream.read(buf);
                }
            }
            finally
            {
                try
                {
                    p_InputStream.close();
                }
                finally
                {
                    fos.close();
                }
            }
        }
        catch (Exception ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Cannot be! (copy dtd)", ex);
        }
    }

    /**
     * Deletes the direct children of the directory. A child that cannot be deleted, such as a
     * non-empty subdirectory, is scheduled for deleteOnExit. The directory itself is then deleted,
     * which works only if it is already empty. A null path does nothing.
     */
    public void deleteAllInputFiles(String asSysconfPath)
    {
        if (asSysconfPath != null)
        {
            File dir = new File(asSysconfPath);
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++)
            {
                if (!files[i].delete())
                {
                    files[i].deleteOnExit();
                }
            }
            dir.delete();
        }
    }

    /**
     * Deletes the file, then walks up its parents, deleting each until a delete fails; File.delete
     * fails on a non-empty directory. Example: for "a/b/log.txt" it deletes log.txt, then b if it
     * is empty, then a if it is empty, and stops when getParentFile returns null.
     */
    public void deleteLogFile(String asLogFile)
    {
        File aoFile = new File(asLogFile);
        File aoParentDir = null;
        boolean passed = false;
        do
        {
            if (passed)
            {
                aoFile = aoParentDir;
                passed = false;
            }
            if (aoFile == null)
            {
                break;
            }
            passed = true;
            aoParentDir = aoFile.getParentFile();
        }
        while (aoFile.delete()); // delete as long as the directory is empty
    }

    /**
     * Returns the path with a trailing separator and creates the directory when it is missing.
     */
    public String getBackupDir(String p_SysConfigPath)
    {
        String backupPath = p_SysConfigPath + File.separator + "backup" + File.separator;
        File dir = new File(backupPath);
        if (!dir.exists())
        {
            dir.mkdirs(); //create directory
        }
        return backupPath;
    }
    /**
     * Same as getBackupDir, but for the "restore" subdirectory.
     */
    public String getRestoreDir(String p_SysConfigPath)
    {
        String restorePath = p_SysConfigPath + File.separator + "restore" + File.separator;
        File dir = new File(restorePath);
        if (!dir.exists())
        {
            dir.mkdirs(); //create directory
        }
        return restorePath;
    }

    /**
     * Opens the file, truncating it, and wraps it in a writer with the named charset. An
     * unsupported charset or a null encoding falls back to the platform default.
     */
    public void setWriter(String p_fileName, String p_encoding) throws IOException
    {
        if (p_encoding != null)
        {
            FileOutputStream fos = new FileOutputStream(p_fileName);
            try
            {
                // The file stream already exists at this point, so the file is truncated even when
                // the fallback writer is used.
                m_Writer = new OutputStreamWriter(fos, p_encoding);
            }
            catch (UnsupportedEncodingException ex)
            {
                m_Writer = new OutputStreamWriter(fos);
            }
        }
        else
        {
            m_Writer = new OutputStreamWriter(new FileOutputStream(p_fileName));
        }
    }

    /**
     * Always uses UTF-8, whatever the platform default.
     */
    public void setWriter(String p_fileName) throws IOException
    {
        m_Writer = new OutputStreamWriter(new FileOutputStream(p_fileName), "UTF-8");
    }

    public void setContentForWriter(Object value) throws IOException
    {

    }

    /**
     * Each call writes and flushes at once, so the text leaves the writer's buffer before the call
     * returns.
     */
    public void flush(String p_outputStr) throws IOException
    {
        m_Writer.write(p_outputStr);
        m_Writer.flush();
    }

    public void closeWriter() throws IOException
    {
        m_Writer.close();
    }

    /**
     * Extracts each entry to indir followed directly by the entry name, so indir must end with a
     * separator. Example: with indir "/cfg/", the entry "a.cpf" becomes "/cfg/a.cpf" and "../x"
     * resolves to "/x" and is skipped. Without the trailing separator, "/cfg" plus "a.cpf" gives
     * "/cfga.cpf", which is also skipped. An IOException is rethrown as ASysConfigException code
     * 1.
     */
    public void deflateRestoreFile(String p_ZipPathName, String indir) throws ASysConfigException
    {
        byte[] buf = new byte[1024 * 4];
        File inFile = new File(p_ZipPathName);
        if (!inFile.exists())
        {
            throw new ASysConfigException(1);
        }
        ZipInputStream zipinstream = null;
        try
        {
            zipinstream = new ZipInputStream(new FileInputStream(inFile));
        }
        catch (FileNotFoundException ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Not valid SysConfig Archive !!", ex);
            throw new ASysConfigException(1, ex.getMessage(), ex);
        }
        ZipEntry zipentry = null;
        try
        {
            while ((zipentry = zipinstream.getNextEntry()) != null)
            {
                File outFile = new File(indir + zipentry.getName());
                // skip entries that would be written outside the target directory
                if (!outFile.getCanonicalPath().startsWith(new File(indir).getCanonicalPath() + File.separator))
                {
                    zipinstream.closeEntry();
                    continue;
                }
                FileOutputStream fileoutputstream = new FileOutputStream(outFile);
                int i = 0;
                while ((i = zipinstream.read(buf)) > 0)
                {
                    fileoutputstream.write(buf, 0, i);
                }
                fileoutputstream.close();
                zipinstream.closeEntry();
            }
        }
        catch (IOException ex)
        {
            // The stream is closed quietly here so the original IOException is what reaches the
            // caller.
            try
            {
                zipinstream.close();
            }
            catch (IOException e)
            {
            }
            throw new ASysConfigException(1, ex.getMessage(), ex);
        }

        try
        {
            // The extracted directory is checked only after the archive has been read and closed
            // without error.
            zipinstream.close();
        }
        catch (Exception ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Not valid SysConfig Archive !!", ex);
            throw new ASysConfigException(1, ex.getMessage(), ex);
        }
        //check extraced SysConfig Archive
        AHelper.checkSysConfigDirectory(indir);
    }


    /**
     * Deletes the direct files, ignoring each result, then the directory, which is removed only if
     * it ends up empty.
     */
    public void deleteRestoreDir(String p_RestoreDir)
    {
        File dir = new File(p_RestoreDir);
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++)
        {
            files[i].delete();
        }
        dir.delete();
    }

    public void checkFileExistence(String p_FullPathName) throws ASysConfigException
    {
        File file = new File(p_FullPathName);
        if (!file.exists())
        {
            throw new ASysConfigException(1);
        }
    }

    public boolean checkExistence(String p_FullPathName)
    {
        File file = new File(p_FullPathName);
        return file.exists();
    }

    /**
     * Compares modification times in milliseconds. File.lastModified returns 0 for a missing file,
     * so two missing files compare as equal.
     */
    public boolean checkTimeStamp(String p_FileA, String p_FileB)
    {
        boolean isTheSame = false;
        File fileA = new File(p_FileA);
        File fileB = new File(p_FileB);
        if (fileA.lastModified() == fileB.lastModified())
        {
            isTheSame = true;
        }
        else
        {
            isTheSame = false;
        }
        return isTheSame;
    }

    /**
     * Searches the working-area models in order and keeps the first one whose GUID matches. It
     * then attaches the names whose kind is 5 and whose type number is the model's new item
     * number.
     */
    public ACompleteUserDefModel getUserModelByGUID(IGUID p_GUID)
    {
        AUserDefModel[] udmLst = m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getMethodExtModels();
        ACompleteUserDefModel compudm = new ACompleteUserDefModel();
        for (int i = 0; i < udmLst.length; i++)
        {
            AUserDefModel udm = udmLst[i];
            if (udm.getGuid().equals(p_GUID))
            {
                compudm.m_Model = udm;
                break;
            }
        }
        compudm.m_lstNames = getNames(compudm.m_Model.getNewItemNum(), (short) 5);
        return compudm;
    }

    /**
     * Returns the first working-area attribute with a matching GUID, or null when none matches.
     */
    public AUserDefAttr getUserAttributeByGUID(IGUID p_GUID)
    {
        for (AUserDefAttr msd : m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getMethodExtAttributes())
        {
            if (msd.getGuid().equals(p_GUID))
            {
                return msd;
            }
        }
        return null;
    }

    /**
     * Works like getUserModelByGUID, but over the working-area symbols, with name kind 1.
     */
    public ACompleteUserDefSymbol getUserSymbolByGUID(IGUID p_GUID)
    {
        AUserDefSymbol[] methodextSymbols = m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getMethodExtSymbols();
        ACompleteUserDefSymbol compsymb = new ACompleteUserDefSymbol();
        for (int i = 0; i < methodextSymbols.length; i++)
        {
            AUserDefSymbol msd = methodextSymbols[i];
            if (msd.getGuid().equals(p_GUID))
            {
                compsymb.m_Symbol = msd;
                break;
            }
        }
        compsymb.m_lstNames = getNames(compsymb.m_Symbol.getNewItemNum(), (short) 1);
        return compsymb;
    }

    /**
     * Searches the same attribute list as getUserAttributeByGUID, so both return the same object
     * for a given GUID.
     */
    public AUserDefAttr getUserAttributeGroupByGUID(IGUID p_GUID)
    {
        for (AUserDefAttr msd : m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getMethodExtAttributes())
        {
            if (msd.getGuid().equals(p_GUID))
            {
                return msd;
            }
        }
        return null;
    }

    /**
     * A stored entry of another type gives null instead of a ClassCastException; a null from
     * getStorageData passes through the cast as null.
     */
    public AFilterData getFilterByGUID(IGUID p_GUID)
    {
        try
        {
            return (AFilterData) m_StorageManager.getStorageData(p_GUID);
        }
        catch (ClassCastException ex)
        {
            return null;
        }
    }

    public ATemplateData getTemplateByGUID(IGUID p_GUID)
    {
        try
        {
            return (ATemplateData) m_StorageManager.getStorageData(p_GUID);
        }
        catch (ClassCastException ex)
        {
            return null;
        }
    }

    /**
     * Filters the working-area names by kind and type number. They are collected in a HashSet, so
     * duplicates by equals are dropped and the order of the array is not defined.
     */
    private ANameStruct[] getNames(int p_ItemTypeNumber, short p_ItemKind)
    {
        ANameStruct[] nof = m_StorageManager.getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).getMethodExtNames();
    
        Set uds = new HashSet();
        for (int i = 0; i < nof.length; i++)
        {
            ANameStruct nst = nof[i];
            if ((nst.m_nItemKind == p_ItemKind) && (nst.m_lItemTypeNum == p_ItemTypeNumber))
            {
                uds.add(nst);
            }
        }
        return (ANameStruct[]) uds.toArray(new ANameStruct[uds.size()]);
    }
}
