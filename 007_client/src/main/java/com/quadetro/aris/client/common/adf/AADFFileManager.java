/*
 * Reads and writes ADF files: zip archives whose model and data entries are encrypted with a fixed
 * internal phrase. The whole archive can also be encrypted with a user password, placed after a
 * plain header. loadFile streams the entries of an existing file into a new AArisDataFormat, and
 * saveFile writes one back out in a fixed entry order. getFileFormat and loadModelEntry find the
 * format first: they open the file as a zip and, if that fails, compare its first bytes with the
 * header. Thumbnail and preview lookups read one named entry, trying the JPEG name before the PNG
 * name. Every member is static and none holds mutable state.
 */
package com.quadetro.aris.client.common.adf;

import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.common.datatypes.APair;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.swing.ImageIcon;

public class AADFFileManager
{
    /**
     * Buffer size in bytes for every copy loop in this class, so each read moves at most this many
     * bytes.
     */
    private static final int CHUNK_SIZE = 1024;

    /**
     * Entry holding the model stream, encrypted with the internal phrase on save and decrypted on
     * load; loadFile matches it exactly, loadModelEntry ignoring case.
     */
    private static final String ADB_FILE_NAME = "model";

    /**
     * Matched only by loadModelEntry, ignoring case; loadFile skips such an entry and saveFile
     * never writes one.
     */
    private static final String CONFLUENCE_FILE_NAME = "confluence";

    /**
     * Entry holding the AML stream, encrypted with the internal phrase; on load its decrypted
     * content is read as a nested zip.
     */
    private static final String AML_FILE_NAME = "data";

    /**
     * Matched with endsWith on load; saveFile names the entry after the meta info's model name
     * plus this suffix.
     */
    public static final String ARIS_ALIGN_PROCESS_SUFFIX = ".process";

    public static final String ARIS_ALIGN_WHITEBOARD_SUFFIX = ".whiteboard";

    /**
     * PNG names are only read, as fallbacks in getImageFromFile; saveFile writes the JPEG names.
     */
    private static final String THUMB_PNG_FILE_NAME = "thumbnail.png";

    private static final String PREVIEW_PNG_FILE_NAME = "preview.png";

    /**
     * Written only when an HTML5 preview is present; nothing here reads it back.
     */
    private static final String PREVIEW_HTML5_FILE_NAME = "preview.js";

    private static final String THUMB_JPEG_FILE_NAME = "thumbnail.jpg";

    private static final String PREVIEW_JPEG_FILE_NAME = "preview.jpg";

    private static final String META_FILE_NAME = "metainfo.xml";

    /**
     * Written unencrypted before a password-encrypted archive; getFileFormat compares a file's
     * first bytes with it and loadFile skips its length.
     */
    private static final byte[] ENCRYPTED_ADF_HEADER = new byte[]{0x41, 0x52, 0x49, 0x53, 1, 0x72, 0x75, 0x6C, 0x65, 0x73};

    /**
     * Pass phrase for the inner encryption of the model and data entries, applied whether or not a
     * user password is set.
     */
    private static final String INTERNAL_CRYPTING_PHRASE = "INTERNAL_CRYPTING_PHRASE_PLACEHOLDER";

    /**
     * Loads an ADF file of the given format, usually obtained from getFileFormat, into a new
     * AArisDataFormat. A password is required only for CRYPTED_ADF. An IOException while reading
     * becomes AEncryptedAdfException ("wrong password") for encrypted files and
     * ANotADFFileException otherwise, because a wrong key only shows up as unreadable data.
     */
    public static IArisDataFormat loadFile(AAdfFile.Format format, File adfFile, String password) throws FileNotFoundException, ANotADFFileException, AEncryptedAdfException, AWrongAdfVersion

    {
        if (!adfFile.exists() || !adfFile.isFile() || !adfFile.canRead())
        {
            throw new FileNotFoundException("File \"" + adfFile.getName() + "\" doesn't exist or is not readable.");
        }
        // NON_ADF is rejected before the file is opened.
        if (format == AAdfFile.Format.NON_ADF)
        {
            throw new ANotADFFileException("Wrong file format (file \"" + adfFile.getPath() + "\")");
        }
        if (format == AAdfFile.Format.CRYPTED_ADF && password == null)
        {
            throw new AEncryptedAdfException("No password specified for the encrypted ADF file");
        }
        FileInputStream fis = null;
        try
        {
            // The caller's format is recorded so later checks here, and callers, know which path
            // was used.
            IArisDataFormat dataFormat = new AArisDataFormat();
            dataFormat.setAdfType(format);
            fis = new FileInputStream(adfFile);

            ZipInputStream zis = null;
            if (format == AAdfFile.Format.CRYPTED_ADF)
            {
                // The header is stored unencrypted, so it must be skipped before the cipher sees
                // the first encrypted byte, mirroring saveFile.
                fis.skip(ENCRYPTED_ADF_HEADER.length);
                ACipherManager cipherManager = new ACipherManager(password);
                zis = new ZipInputStream(new CipherInputStream(fis, cipherManager.getDecryptCipher()));
            }
            else
            {
                zis = new ZipInputStream(fis);
            }

            ZipEntry ze;
            // Entries may come in any order, so a process or whiteboard type seen before
            // metainfo.xml is kept here and applied once the meta info exists. Example:
            // "x.process" first sets ARISALIGN_BPMN here, then metainfo.xml gets that type.
            AExpressModelType modelType = null;
            while ((ze = zis.getNextEntry()) != null)
            {
                if (ze.getName().equals(META_FILE_NAME))
                {
                    IAdfMetaInfo info = AAdfMetaInfoFileManager.loadFromXmlStream(readCurrentZipEntry(zis));
                    if (modelType != null)
                    {
                        info.setModelType(modelType);
                    }
                    dataFormat.setMetaInfo(info);
                    // The major-version check applies only to ADF and CRYPTED_ADF, not to the
                    // other formats a caller may pass.
                    if (dataFormat.getAdfType().equals(AAdfFile.Format.ADF)
                            || dataFormat.getAdfType().equals(AAdfFile.Format.CRYPTED_ADF))
                    {
                        if (!canOpenThisVersion(info.getAdfVersion()))
                        {
                            throw new AWrongAdfVersion("Cannot open file of version " + info.getAdfVersion());

                        }
                    }
                }
                else if (ze.getName().equals(ADB_FILE_NAME))
                {
                    // A fresh decrypt cipher wraps zis for this entry alone; zis reports end of
                    // data at the entry boundary, so reading stops there.
                    ACipherManager cipherManager = new ACipherManager(INTERNAL_CRYPTING_PHRASE);
                    CipherInputStream cis = new CipherInputStream(zis, cipherManager.getDecryptCipher());
                    dataFormat.setADBStream(readCurrentZipEntry(cis));
                }
                else if (ze.getName().equals(AML_FILE_NAME))
                {
                    ACipherManager cipherManager = new ACipherManager(INTERNAL_CRYPTING_PHRASE);
                    CipherInputStream cis = new CipherInputStream(zis, cipherManager.getDecryptCipher());
                    byte[] zippedAdb = readCurrentZipEntry(cis);
                    // The decrypted data entry is itself a zip; each inner entry overwrites the
                    // AML stream, so with two inner entries the second is kept and with none it
                    // stays null.
                    ZipInputStream zisAdb = new ZipInputStream(new ByteArrayInputStream(zippedAdb));
                    while ((zisAdb.getNextEntry()) != null)
                    {
                        dataFormat.setAMLStream(readCurrentZipEntry(zisAdb));
                    }
                }
                else if (ze.getName().endsWith(ARIS_ALIGN_PROCESS_SUFFIX))
                {
                    dataFormat.setProcessStream(readCurrentZipEntry(zis));
                    if (dataFormat.getMetaInfo() == null)
                    {
                        modelType = AExpressModelType.ARISALIGN_BPMN;
                    }
                    else
                    {
                        dataFormat.getMetaInfo().setModelType(AExpressModelType.ARISALIGN_BPMN);
                    }
                }
                else if (ze.getName().endsWith(ARIS_ALIGN_WHITEBOARD_SUFFIX))
                {
                    dataFormat.setWhiteboardStream(readCurrentZipEntry(zis));
                    if (dataFormat.getMetaInfo() == null)
                    {
                        modelType = AExpressModelType.ARISALIGN_WHITEBOARD;
                    }
                    else
                    {
                        dataFormat.getMetaInfo().setModelType(AExpressModelType.ARISALIGN_WHITEBOARD);
                    }
                }

                // Ends the current entry so getNextEntry moves on even if the entry was not read,
                // as for thumbnails and previews.
                zis.closeEntry();
            }
            // Without model, whiteboard or process content the file is rejected; an AML entry
            // alone is not enough, and for encrypted files this is reported as a wrong password.
            if (dataFormat.getADBStream() == null && dataFormat.getWhiteboardStream() == null && dataFormat.getProcessStream() == null)
            {
                if (format == AAdfFile.Format.CRYPTED_ADF)
                {
                    throw new AEncryptedAdfException("Wrong password specified for the encrypted ADF file");
                }
                throw new ANotADFFileException("Wrong file format (file \"" + adfFile.getPath() + "\")");
            }
            zis.close();
            fis.close();
            return dataFormat;
        }
        catch (IOException e)
        {
            if (format == AAdfFile.Format.CRYPTED_ADF)
            {
                throw new AEncryptedAdfException("Wrong password specified for the encrypted ADF file");
            }
            throw new ANotADFFileException("Wrong file format (file \"" + adfFile.getPath() + "\")");
        }
        finally
        {
            // Closes the file stream on every path and ignores close errors so they cannot replace
            // the result or the mapped exception.
            if (fis != null)
            {
                try
                {
                    fis.close();
                }
                catch (IOException e)
                {
                }
            }
        }

    }

    /**
     * Overwrites an existing, writable file with the given data. With a password set, the header
     * is followed by a password-encrypted zip. Entries are written as model, data, whiteboard or
     * process, thumbnail, preview, optional HTML5 preview, then metainfo.xml. The model, AML,
     * thumbnail and preview arrays and the meta info must be non-null, since a
     * ByteArrayInputStream over null throws NullPointerException.
     */
    public static void saveFile(File adfFile, IArisDataFormat dataFormat) throws IOException
    {
        // The file must already exist; this method does not create it.
        if (!adfFile.exists() || !adfFile.isFile() || !adfFile.canWrite())
        {
            throw new FileNotFoundException("File \"" + adfFile.getName() + "\" doesn't exist or is not writeable.");
        }
        FileOutputStream fos = new FileOutputStream(adfFile);
        try
        {
        ZipOutputStream zos = null;
        if (dataFormat.isPasswordSet())
        {
            // The header goes out before the cipher stream is attached, so getFileFormat can
            // recognise the file without the key.
            fos.write(ENCRYPTED_ADF_HEADER);
            ACipherManager cipherManager = new ACipherManager(dataFormat.getPassword());
            zos = new ZipOutputStream(new CipherOutputStream(fos, cipherManager.getEncryptCipher()));
        }
        else
        {
            zos = new ZipOutputStream(fos);
        }

        ByteArrayInputStream byteAdb = new ByteArrayInputStream(dataFormat.getADBStream());
        ACipherManager cipherManager = new ACipherManager(INTERNAL_CRYPTING_PHRASE);
        // CipherInputStream encrypts as addZipEntry reads, so the entry holds the model bytes
        // encrypted with the internal phrase, which loadFile reverses.
        CipherInputStream cisAdb = new CipherInputStream(byteAdb, cipherManager.getEncryptCipher());
        addZipEntry(zos, cisAdb, ADB_FILE_NAME);
        byteAdb.reset();

        ByteArrayInputStream byteAml = new ByteArrayInputStream(dataFormat.getAMLStream());
        CipherInputStream cisAml = new CipherInputStream(byteAml, cipherManager.getEncryptCipher());
        addZipEntry(zos, cisAml, AML_FILE_NAME);
        // Only the stream matching the meta info's model type is written, named after the model
        // name; a whiteboard model "Order" gives "Order.whiteboard", and other types write
        // neither.
        if (dataFormat.getMetaInfo().getModelType() == AExpressModelType.ARISALIGN_WHITEBOARD)
        {
            byteAml.reset();
            byteAml = new ByteArrayInputStream(dataFormat.getWhiteboardStream());
            addZipEntry(zos, byteAml, dataFormat.getMetaInfo().getModelName() + ARIS_ALIGN_WHITEBOARD_SUFFIX);
        }
        else if (dataFormat.getMetaInfo().getModelType() == AExpressModelType.ARISALIGN_BPMN)
        {
            byteAml.reset();
            byteAml = new ByteArrayInputStream(dataFormat.getProcessStream());
            addZipEntry(zos, byteAml, dataFormat.getMetaInfo().getModelName() + ARIS_ALIGN_PROCESS_SUFFIX);
        }
        byteAml.reset();

        ByteArrayInputStream bisThumbnail = new ByteArrayInputStream(dataFormat.getTumbnailStream());
        // Thumbnail and preview are always stored under the JPEG names, whatever their actual
        // image format.
        addZipEntry(zos, bisThumbnail, THUMB_JPEG_FILE_NAME);
        bisThumbnail.reset();

        addZipEntry(zos, new ByteArrayInputStream(dataFormat.getPreviewStream()), PREVIEW_JPEG_FILE_NAME);

        addHtml5Entry(dataFormat, zos);

        // Meta info is serialised to memory first and written as the last entry.
        ByteArrayOutputStream bosMetaInfo = new ByteArrayOutputStream();
        AAdfMetaInfoFileManager.writeXmlToStream(dataFormat.getMetaInfo(), bosMetaInfo);
        addZipEntry(zos, new ByteArrayInputStream(bosMetaInfo.toByteArray()), META_FILE_NAME);
        // Closing the zip stream finishes the archive and, for encrypted output, lets
        // CipherOutputStream emit its final block.
        zos.close();
        }
        finally
        {
            fos.close();
        }
    }

    /**
     * Adds preview.js only when an HTML5 preview exists, so files without one have no such entry.
     */
    private static void addHtml5Entry(IArisDataFormat dataFormat, ZipOutputStream zos) throws IOException
    {
        byte[] previewHTML5Stream = dataFormat.getPreviewHTML5Stream();
        if (previewHTML5Stream != null)
        {
            addZipEntry(zos, new ByteArrayInputStream(previewHTML5Stream), PREVIEW_HTML5_FILE_NAME);
        }
    }

    /**
     * Returns null when the file is unreadable, cannot be opened as a zip, or has neither
     * thumbnail entry.
     */
    public static ImageIcon getThumbnailFromFile(File adfFile)
    {
        return getImageFromFile(adfFile, THUMB_JPEG_FILE_NAME, THUMB_PNG_FILE_NAME);
    }

    public static ImageIcon getPreviewFromFile(File adfFile)
    {
        return getImageFromFile(adfFile, PREVIEW_JPEG_FILE_NAME, PREVIEW_PNG_FILE_NAME);
    }

    /**
     * Opens the file as a zip: a recognised entry gives CONFLUENCE, ADF, ARISALIGN_WHITEBOARD or
     * ARISALIGN_PROCESS with that entry's bytes, and a zip without one gives NON_ADF with null. If
     * opening or scanning throws, the first header-length bytes decide between CRYPTED_ADF and
     * NON_ADF, again with null bytes.
     */
    public static APair<AAdfFile.Format, ByteArrayOutputStream> getFileFormat(File file)
    {
        try
        {
            ZipFile zipFile = new ZipFile(file);
            APair<AAdfFile.Format, ByteArrayOutputStream> modelEntry;
            try
            {
                modelEntry = loadModelEntry(zipFile);
            }
            finally
            {
                zipFile.close();
            }
            if (modelEntry != null)
            {
                return modelEntry;
            }
            else
            {
                return new APair<AAdfFile.Format, ByteArrayOutputStream>(AAdfFile.Format.NON_ADF, null);
            }
        }
        catch (Exception e)
        {
            try
            {
                FileInputStream fis = new FileInputStream(file);
                byte[] header = new byte[ENCRYPTED_ADF_HEADER.length];
                // A single read fills the header buffer; its bytes are compared whole against the
                // known header.
                fis.read(header);
                fis.close();

                return new APair<AAdfFile.Format, ByteArrayOutputStream>(Arrays.equals(AADFFileManager.ENCRYPTED_ADF_HEADER, header)
                        ? AAdfFile.Format.CRYPTED_ADF : AAdfFile.Format.NON_ADF, null);
            }
            catch (IOException e2)
            {
                return new APair<AAdfFile.Format, ByteArrayOutputStream>(AAdfFile.Format.NON_ADF, null);
            }
        }
    }

    /**
     * Copies the whole input into a new named entry, then closes the input; the loop stops when
     * read returns zero or less.
     */
    private static void addZipEntry(ZipOutputStream zos, InputStream in, String entryName) throws IOException
    {
        byte[] buffer = new byte[CHUNK_SIZE];
        int numRead;
        zos.putNextEntry(new ZipEntry(entryName));
        while ((numRead = in.read(buffer)) > 0)
        {
            zos.write(buffer, 0, numRead);
        }
        zos.closeEntry();
        in.close();
    }

    /**
     * Reads until the stream reports its end, which for a ZipInputStream is the end of the current
     * entry. The input is not closed, because closing a CipherInputStream would also close the zip
     * stream still needed for later entries.
     */
    private static byte[] readCurrentZipEntry(InputStream in) throws IOException
    {
        byte[] buffer = new byte[CHUNK_SIZE];
        int numRead = 0;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((numRead = in.read(buffer)) > 0)
        {
            bos.write(buffer, 0, numRead);
        }
        bos.close();
        return bos.toByteArray();
    }

    /**
     * Scans entries in archive order. A confluence or model entry, matched ignoring case, returns
     * at once. Suffix matches are only remembered and scanning goes on, so a later model entry
     * still wins and the last suffix match is kept. Example: "a.whiteboard" then "b.process" gives
     * ARISALIGN_PROCESS; "a.process" then "model" gives ADF. Returns null when nothing matches.
     */
    public static APair<AAdfFile.Format, ByteArrayOutputStream> loadModelEntry(ZipFile zipFile) throws ANotADFFileException, IOException
    {
        Enumeration<? extends ZipEntry> enumeration = zipFile.entries();

        APair<AAdfFile.Format, ByteArrayOutputStream> format = null;
        while (enumeration.hasMoreElements())
        {
            ZipEntry zipEntry = enumeration.nextElement();

            String name = zipEntry.getName();
            if (name.equalsIgnoreCase(CONFLUENCE_FILE_NAME))
            {
                return new APair<AAdfFile.Format, ByteArrayOutputStream>(AAdfFile.Format.CONFLUENCE, getByteArrayOutputStreamFromZipEntry(zipFile, zipEntry));
            }
            else if (name.equalsIgnoreCase(ADB_FILE_NAME))
            {
                return new APair<AAdfFile.Format, ByteArrayOutputStream>(AAdfFile.Format.ADF, getByteArrayOutputStreamFromZipEntry(zipFile, zipEntry));
            }
            else if (name.endsWith(ARIS_ALIGN_WHITEBOARD_SUFFIX))
            {
                format = new APair<AAdfFile.Format, ByteArrayOutputStream>(AAdfFile.Format.ARISALIGN_WHITEBOARD, getByteArrayOutputStreamFromZipEntry(zipFile, zipEntry));
            }
            if (name.endsWith(ARIS_ALIGN_PROCESS_SUFFIX))
            {
                format = new APair<AAdfFile.Format, ByteArrayOutputStream>(AAdfFile.Format.ARISALIGN_PROCESS, getByteArrayOutputStreamFromZipEntry(zipFile, zipEntry));
            }
        }
        return format;
    }

    /**
     * Looks the entry up by exact name; a missing entry throws when isMustExist is true and
     * returns null otherwise.
     */
    private static ByteArrayOutputStream loadZipEntry(ZipFile zipFile, String fileName, boolean isMustExist) throws ANotADFFileException, IOException
    {
        ZipEntry entry = zipFile.getEntry(fileName);
        if (entry == null)
        {
            if (isMustExist)
            {
                throw new ANotADFFileException("Wrong file format");
            }
            else
            {
                return null;
            }
        }
        return getByteArrayOutputStreamFromZipEntry(zipFile, entry);

    }

    /**
     * Buffers the whole entry in memory; closing a ByteArrayOutputStream has no effect, so the
     * caller can still call toByteArray.
     */
    private static ByteArrayOutputStream getByteArrayOutputStreamFromZipEntry(ZipFile zipFileNameToCheck, ZipEntry adbEntry) throws IOException
    {
        BufferedInputStream bis = new BufferedInputStream(zipFileNameToCheck.getInputStream(adbEntry));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[CHUNK_SIZE];
        int numRead;
        while ((numRead = bis.read(buffer)) > 0)
        {
            bos.write(buffer, 0, numRead);
        }
        bis.close();
        bos.close();
        return bos;
    }

    /**
     * Returns null for an unreadable file, a missing entry or any exception, so image lookups need
     * no error handling.
     */
    private static byte[] getFileFromZip(File adfFile, String fileName)
    {
        if (!adfFile.exists() || !adfFile.isFile() || !adfFile.canRead())
        {
            return null;
        }
        try
        {
            ZipFile zipFile = new ZipFile(adfFile);
            ByteArrayOutputStream baos;
            try
            {
                baos = loadZipEntry(zipFile, fileName, false);
            }
            finally
            {
                zipFile.close();
            }
            if (baos == null)
            {
                return null;
            }
            else
            {
                return baos.toByteArray();
            }
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * The JPEG entry is preferred; the PNG entry is read only when no JPEG entry is found.
     */
    private static ImageIcon getImageFromFile(File adfFile, String jpgName, String pngName)
    {
        ImageIcon image = null;
        byte[] icon = getFileFromZip(adfFile, jpgName);
        if (icon == null)
        {
            icon = getFileFromZip(adfFile, pngName);
            if (icon != null)
            {
                image = new ImageIcon(icon);
            }
        }
        else
        {
            image = new ImageIcon(icon);
        }
        return image;
    }

    /**
     * Only the first dot-separated part is compared with DEFAULT_VERSION. Example: "2.2.1" gives
     * "2" against "2" and opens; "3.0" gives "3" against "2" and is refused.
     */
    private static boolean canOpenThisVersion(final String adbVersion)
    {
        String[] adbVersionStrings = adbVersion.split("\\.");
        String[] actualDefaultVersionStrings = AArisDataFormat.DEFAULT_VERSION.split("\\.");
        if (!actualDefaultVersionStrings[0].equals(adbVersionStrings[0]))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

}
