package com.quadetro.aris.common.cfg;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ICommonLogger;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

import org.w3c.dom.Element;

/**
 * AConfigManager, which needs a file to load the informations from 
 */
public class AConfigManager extends AConfigManagerAbstract {

	private String m_FileName;

	/**
	 * 
	 * creates an instance of AConfigManager
	 * 
	 * @param szFileName
	 *            - the fileName, where the informations are
	 */
	public AConfigManager(String szFileName) {
		init(szFileName,false);
	}

	/**
	 * 
	 * creates an instance of AConfigManager
	 * 
	 * @param file
	 *            - the File, where the informations are
	 */
	public AConfigManager(File file) {
		init(file.toString(),false);
	}
	
	/**
	 * 
	 * creates an read-only instance of AConfigManager
	 * 
	 * @param szFileName
	 *            - the fileName, where the informations are
	 * @param useCache
	 *            - whether child nodes are cached
	 */
	public AConfigManager(String szFileName, boolean useCache) {
		init(szFileName,useCache);
	}
	
	/**
	 * 
	 * creates an read-only instance of AConfigManager
	 * 
	 * @param file
	 *            - the File, where the informations are
	 * @param useCache
	 *            - whether child nodes are cached
	 */
	public AConfigManager(File file, boolean useCache) {
		init(file.toString(),useCache);
	}
	
	/**
	 * Any pending temp file is applied and a missing file is created before parsing. A parse
	 * failure only logs, and the root node stays null.
	 */
	private void init(String szFileName, boolean useCache) {
		createFile(szFileName);
		if (! super.findRootNode(useCache) ) 
			ICommonLogger.Logger.warning("couldn't load config file: " + szFileName);
	}
	
	/**
	 * @return RootElement of configuration file
	 */
	@Override
	protected Element openXML() {
		Element element = null;
		try {

			File file = new File(m_FileName);
			// The whole file is read into memory and closed before parsing. An I/O error is logged
			// and null is returned.
			byte[] buffer = new byte[(int) file.length()];
			FileInputStream reader = new FileInputStream(file);
			reader.read(buffer);
			reader.close();
			ByteArrayInputStream byteInputStream = new ByteArrayInputStream(buffer);
			try {
			element = super.openXMLFromStream(byteInputStream);
			} finally{
				byteInputStream.close();
			}
		} catch (IOException e) {
			ADebug.println(
					"[AConfigManager] (" + m_FileName + ")error at line ???: " + e.getMessage());
		}
		return element;
	}

	/**
	 * Writes the data back into the file, which was specified in the 
	 * constructor
	 */
	public synchronized void writeToFile(){
	 	// Writing to a sibling temp file first leaves the config untouched when nothing gets
	 	// written. An empty temp file is never copied over it.
	 	String tmpFile = getTempName();
		try {
			
	 		FileOutputStream fileStream = null;
			try {
				fileStream = new FileOutputStream(tmpFile);
				super.writeToStream(fileStream);
			} finally {
				if (fileStream != null)
					fileStream.close();
			}
		} catch(IOException e) {
			e.printStackTrace();
			new File(tmpFile).delete();
			return;
		}
	 		
		File file = new File(m_FileName);
	 	File tmp = new File(tmpFile);
	 	if ((tmp.exists()) && (tmp.length() != 0)) {
	 		if (copyFile(tmp,file))
	 			tmp.delete();
	 	}
	 }

	private synchronized void createFile(String szFileName) {
		try {
			m_FileName = szFileName;
			File file = new File(m_FileName);
			String tmpFile = getTempName();
			File tmp = new File(tmpFile);
			// A non-empty temp file left by an interrupted writeToFile is copied over the config
			// before it is loaded. The temp file is deleted either way.
			if ( tmp.exists() && tmp.length()!=0 ) {
				copyFile( tmp, file );
			}
			tmp.delete();
			if (!file.exists()) {
				file.createNewFile();
				// writing base-xml
				FileWriter writer = new FileWriter(file);
				BufferedWriter br = new BufferedWriter(writer);
				super.writeBasicStructure(br);
				br.close();
				writer.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The name needs a dot, otherwise lastIndexOf gives -1 and substring throws. For example,
	 * "conf/app.xml" gives "conf/app.tmp".
	 */
	private String getTempName() {
		String tmpFile = m_FileName;
		int lastDot = tmpFile.lastIndexOf(".");
		tmpFile = tmpFile.substring(0,lastDot) + ".tmp";
		return tmpFile;
	}
	
	@Override
	protected boolean checkValidity() {
		return true;
	}
	
	private boolean copyFile(File in, File out) {
	    FileInputStream fis  = null; 
	    FileOutputStream fos = null;
	    try {
	        fis = new FileInputStream(in);
	        fos = new FileOutputStream(out);
	        // Copies in 16 KiB chunks. It returns false on any I/O error, possibly after part of
	        // the target was already written.
	        byte[] buf = new byte[16*1024];
	        int i = 0;
	        while((i=fis.read(buf))>0) {
	            fos.write(buf, 0, i);
	        } 
	    } catch (FileNotFoundException e) {
	        return false;
	    } catch (IOException e) {
	        return false;
	    } finally {
	        if (fis != null) try { fis.close(); } catch (IOException e) {}
	        if (fos != null) try { fos.close(); } catch (IOException e) {}
	    }
	    return true;
	}
}
