package com.quadetro.aris.client.components.businessrulesdesigner.persistence.local;

import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.exception.BRDesignerLocalPersistenceException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Temp file whose path is the directory, a separator, the name, a dot and the type's extension.
 * The file is created empty on construction if absent.
 */
public class BRDesignerLocalTempFile {
	private EBRDesignerLocalTempFileType mFileType;

	private String mAbsoluteFileName;

	/**
	 * Constructor will create the physical representation of the temp file.
	 * 
	 * @param fileType - The type of the file to be created
	 * @param absoluteDirectoryName - The parent dir of the corresponding temp file.
	 * @param fileName - The name of the corresponding temp file.
	 * 
	 * @throws BRDesignerLocalPersistenceException
	 */
	public BRDesignerLocalTempFile(EBRDesignerLocalTempFileType fileType, String absoluteDirectoryName, String fileName)
			throws BRDesignerLocalPersistenceException {

		// Example: directory "/t", name "Rulesheet_NO3_123456" and type RULESHEET give
		// "/t/Rulesheet_NO3_123456.ers".
		mFileType = fileType;

		// build the absolute file name, consisting of the dir name and the file name
		mAbsoluteFileName = absoluteDirectoryName + File.separator + fileName + "." + mFileType.getFileExtension();

		// create the physical representation of the temp file
		try {
			// Called only to create the file on disk. The parent directory must already exist,
			// otherwise the IOException is raised as BRDESIGNER.io.ERR.
			getFile();
		} catch (IOException e) {
			throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR", e, EBRDesignerExceptionSeverity.ERROR, true);
		}

	}

	/**
	 * @return the fileType
	 */
	public EBRDesignerLocalTempFileType getFileType() {
		return mFileType;
	}

	/**
	 * @return the absoluteFileName
	 */
	public String getAbsoluteFileName() {
		return mAbsoluteFileName;
	}

	/**
	 * @return the temp file, created if it did not exist yet
	 */
	private File getFile() throws IOException {
		final File file = new File(mAbsoluteFileName);
		if (!file.exists()) {
			// create physical representation of the file
			file.createNewFile();
		}
		return file;
	}

	/**
	 * @return the URI of the local temp file
	 */
	public URI getFileURI() {
		return new File(mAbsoluteFileName).toURI();
	}

	/**
	 * @return Returns the EMF URI representation of the the local temp file.
	 */
	public org.eclipse.emf.common.util.URI getEMFFileURI() {
		// Builds the EMF URI from the absolute, slash-separated, decoded path of the file's
		// java.net URI.
		return org.eclipse.emf.common.util.URI.createFileURI(new File(mAbsoluteFileName).toURI().getPath());
	}

	/**
	 * Creates the file when absent. Returns false only when that creation throws IOException,
	 * otherwise true.
	 */
	public boolean isExists() {
		try {
			final File file = new File(mAbsoluteFileName);
			if (!file.exists()) {
				// create physical representation of the file
				file.createNewFile();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * @return the file content decoded as UTF-8
	 * @throws BRDesignerLocalPersistenceException
	 */
	public String getFileContentAsStringInUnicode() throws BRDesignerLocalPersistenceException {
		/* Create the buffer for the bytes which will be read from the file */
		List<Byte> lByteList = new ArrayList<Byte>();
		/* The 8 bit buffer which will be read first and than be converted to 16 bit Unicode */
		int myByteBuffer;
		FileInputStream fileInputStream = null;
		byte[] lByteArray = null;
		try {
			fileInputStream = new FileInputStream(mAbsoluteFileName);
			while (-1 != (myByteBuffer = fileInputStream.read())) {
				lByteList.add((byte) myByteBuffer);
			}
			// Copies the collected bytes into a primitive array for decoding.
			lByteArray = new byte[lByteList.size()];
			for (int i = 0; i < lByteArray.length; i++) {
				lByteArray[i] = lByteList.get(i);
			}
		} catch (FileNotFoundException fnfe) {
			throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR", fnfe, EBRDesignerExceptionSeverity.ERROR, true);
		} catch (IOException e) {
			throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR", e, EBRDesignerExceptionSeverity.ERROR, true);
		} finally {
			// A failing close is ignored, so it cannot replace the read result or the exception
			// already thrown.
			if (null != fileInputStream) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
				}
			}

		}
		try {
			// The whole content is decoded as UTF-8. Any failure is raised as
			// BRDESIGNER.internal.ERR without the cause.
			return new String(lByteArray, "UTF-8");
		} catch (Exception e) {
			throw new BRDesignerLocalPersistenceException("BRDESIGNER.internal.ERR", EBRDesignerExceptionSeverity.ERROR, true);
		}
	}

	public byte[] getFileContentAsByteArray() throws BRDesignerLocalPersistenceException {

		byte[] bytes = null;
		FileInputStream fileInputStream = null;

		try {
			File file = new File(mAbsoluteFileName);
			fileInputStream = new FileInputStream(mAbsoluteFileName);
			BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
			// The buffer is sized from the file length at the moment of reading.
			bytes = new byte[(int) file.length()];
			bufferedInputStream.read(bytes);
		} catch (FileNotFoundException fnfe) {
			throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR", fnfe, EBRDesignerExceptionSeverity.ERROR, true);
		} catch (IOException ioe) {
			throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR", ioe, EBRDesignerExceptionSeverity.ERROR, true);
		} finally {
			if (null != fileInputStream) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
				}
			}
		}

		// An empty file is raised as an internal error instead of being returned as an empty
		// array.
		if (0 == bytes.length) { throw new BRDesignerLocalPersistenceException("BRDESIGNER.internal.ERR",
				EBRDesignerExceptionSeverity.ERROR, true); }

		return bytes;
	}

	/**
	 * @param content a String (written as UTF-8) or a byte array
	 * @throws BRDesignerLocalPersistenceException
	 */
	public void writeIntoFile(Object content) throws BRDesignerLocalPersistenceException {
		File tempFile = new File(mAbsoluteFileName);
		// The file is deleted and recreated, so earlier content never survives. Content that is
		// neither a String nor a byte[] leaves an empty file.
		if (tempFile.exists()) {
			tempFile.delete();
		}
		try {
			tempFile.createNewFile();
			if (content instanceof String) {
				FileOutputStream fileOutputStream = new FileOutputStream(tempFile);

				try {
					/* Create an 8 bit byte array, based on the bytes of the given content in UFT8 */
					byte[] myByteBuffer = ((String) content).getBytes("UTF-8");
					for (byte myByte : myByteBuffer) {
						fileOutputStream.write(myByte);
					}
				} finally {
					fileOutputStream.close();
				}
			} else if (content instanceof byte[]) {
				FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
				try {
					fileOutputStream.write((byte[]) content);
				} finally {
					fileOutputStream.close();
				}
			}
		} catch (IOException e) {
			throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR", e, EBRDesignerExceptionSeverity.ERROR, true);
		}
	}

	/**
	 * @return true if the file does not exist or was deleted
	 */
	public boolean delete() {
		final File file = new File(mAbsoluteFileName);
		// Also true when the file never existed.
		return (!file.exists() || file.delete());
	}
}
