/*
 * Wraps one local file whose path is the directory, the node name and the extension of its type,
 * and reads, writes or deletes it. The constructor creates the file empty if it is missing and
 * turns an IOException into a persistence exception with the io error key. No File handle is
 * stored: every method builds a fresh File from the saved path. The two read methods treat empty
 * content as an internal error. writeIntoFile deletes the old file and recreates it before
 * writing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.persistence.local;

import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.exception.BRDesignerLocalPersistenceException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;

public class BRDesignerLocalTempFile {
    /**
     * Supplies the file extension used to build the path; also returned by getFileType.
     */
    private EBRDesignerLocalTempFileType mFileType;

    /**
     * For example, dirPath "d/vocab", nodeName "x" and an extension of ecore give "d/vocab" +
     * separator + "x.ecore".
     */
    private String mAbsoluteFileName;

    public BRDesignerLocalTempFile(EBRDesignerLocalTempFileType fileType, String dirPath, String nodeName) throws BRDesignerLocalPersistenceException {
        mFileType = fileType;

        mAbsoluteFileName = dirPath + File.separator + nodeName + "." + mFileType.getFileExtension();

        try {
            // Called only for its side effect of creating the missing file; the returned File is
            // discarded.
            this.getFile();
        } catch (IOException e) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
                    e, EBRDesignerExceptionSeverity.ERROR, true);
        }
    }

    public EBRDesignerLocalTempFileType getFileType() {
        return mFileType;
    }

    public String getAbsoluteFileName() {
        return mAbsoluteFileName;
    }

    /**
     * Ignores the boolean from createNewFile and returns the File whether or not it was newly
     * created.
     */
    private File getFile() throws IOException {
        File file = new File(mAbsoluteFileName);

        if (!file.exists()) {
            file.createNewFile();
        }

        return file;
    }

    public URI getFileURI() {

        return new File(mAbsoluteFileName).toURI();
    }

    /**
     * Builds an EMF file URI from the path part of the java.net file URI, not from the raw string.
     */
    public org.eclipse.emf.common.util.URI getEMFFileURI() {

        File file = new File(mAbsoluteFileName);

        return org.eclipse.emf.common.util.URI.createFileURI(file.toURI().getPath());
    }

    /**
     * Creates the file if it is missing. It returns false only when that creation throws
     * IOException, so true means the file was present or creation did not throw.
     */
    public boolean isExists() {
        try {
            File file = new File(mAbsoluteFileName);

            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            return false;
        }

        return true;
    }

    /**
     * Lines are appended without their terminators: a file holding "a", a line break and "b"
     * yields "ab".
     */
    public String getFileContentAsString() throws BRDesignerLocalPersistenceException {
        StringBuffer str = new StringBuffer();

        FileReader fileReader = null;

        try {
            fileReader = new FileReader(mAbsoluteFileName);

            BufferedReader bufferReader = new BufferedReader(fileReader);

            String line;

            while (null != (line = bufferReader.readLine())) {
                str.append(line);
            }
        } catch (FileNotFoundException e) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
                    e, EBRDesignerExceptionSeverity.ERROR, true);
        } catch (IOException e) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
                    e, EBRDesignerExceptionSeverity.ERROR, true);
        } finally {
            // Close errors are swallowed so they cannot replace the result or an exception already
            // thrown.
            if (null != fileReader) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
        }

        // An empty file, or one with only line breaks, raises an internal error instead of
        // returning "".
        if (0 == str.length()) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.internal.ERR",
                    EBRDesignerExceptionSeverity.ERROR, true);
        }

        return str.toString();
    }

    /**
     * Reads the whole file into an array sized from file.length(), cast to int, using one read
     * call on a buffered stream.
     */
    public byte[] getFileContentAsByteArray() throws BRDesignerLocalPersistenceException {
        FileInputStream fileInputStream = null;

        byte[] imageData;

        try {
            File file = new File(mAbsoluteFileName);

            fileInputStream = new FileInputStream(mAbsoluteFileName);

            BufferedInputStream bis = new BufferedInputStream(fileInputStream);

            imageData = new byte[(int) file.length()];

            bis.read(imageData);

        } catch (FileNotFoundException e) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
                    e, EBRDesignerExceptionSeverity.ERROR, true);
        } catch (IOException e) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
                    e, EBRDesignerExceptionSeverity.ERROR, true);
        } finally {
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }

        // A zero-length file raises an internal error instead of returning an empty array.
        if (0 == imageData.length) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.internal.ERR",
                    EBRDesignerExceptionSeverity.ERROR, true);
        }

        return imageData;
    }

    /**
     * A String is written with FileWriter and a byte[] with FileOutputStream. Content of any other
     * type, or null, still leaves the deleted and recreated file empty.
     */
    public void writeIntoFile(Object fileContent) throws BRDesignerLocalPersistenceException {
        File file = new File(mAbsoluteFileName);

        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();

            if (fileContent instanceof String) {
                FileWriter fileWriter = new FileWriter(file);

                try {
                    fileWriter.write((String) fileContent);
                } finally {
                    fileWriter.close();
                }
            } else if (fileContent instanceof byte[]) {
                FileOutputStream fos = new FileOutputStream(file);

                try {
                    fos.write((byte[]) fileContent);
                } finally {
                    fos.close();
                }
            }
        } catch (IOException e) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
                    e, EBRDesignerExceptionSeverity.ERROR, true);
        }
    }

    /**
     * Returns true when the file is already absent or was deleted, and false only when the delete
     * call fails.
     */
    public boolean delete() {
        File file = new File(mAbsoluteFileName);

        if (!file.exists() || file.delete()) {
            return true;
        } else {
            return false;
        }
    }

}
