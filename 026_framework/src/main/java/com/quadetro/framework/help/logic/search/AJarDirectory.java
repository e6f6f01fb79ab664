/*
 * Copies every non-directory jar entry whose name contains the data string into an in-memory
 * Lucene directory during construction, then forwards each Directory operation to that copy. The
 * jar is reached by opening a connection on the base URL. Read failures are logged, not thrown, so
 * the directory keeps whatever was copied before the failure.
 */
package com.quadetro.framework.help.logic.search;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.lucene.store.Directory;
import org.apache.lucene.store.IndexInput;
import org.apache.lucene.store.IndexOutput;
import org.apache.lucene.store.RAMDirectory;

/**
 * Lucene directory that loads the index files found below a path inside a jar into memory.
 */
public class AJarDirectory extends Directory {

	private RAMDirectory dir;

	public AJarDirectory(final String data, final String base) {
		dir = new RAMDirectory();
		
		try {
			// The base string must be a jar: URL. Any other scheme returns a connection that fails
			// this cast with a ClassCastException, which the IOException handler below does not
			// catch.
			JarURLConnection connection = (JarURLConnection)new URL(base).openConnection();
			JarFile jarfile = connection.getJarFile();
			Enumeration entries = jarfile.entries();
			while(entries.hasMoreElements()) {
				JarEntry entry = (JarEntry) entries.nextElement();
				String name = entry.toString();
				// indexOf matches data anywhere in the entry name, not only as a prefix.
				int pos = name.indexOf(data);
				if(pos>-1 && !entry.isDirectory()) {
					// The +1 skips the separator after data. For example, with data "idx" and
					// entry "help/idx/segments", pos is 5, so the substring starts at 9 and the
					// in-memory file is "segments".
					String filename = name.substring(pos+data.length()+1);
					IndexOutput output = dir.createOutput(filename);
		    		InputStream stream = jarfile.getInputStream(entry);
		    		BufferedInputStream in = new BufferedInputStream(stream);
					int read;
					// Copies one byte at a time; the BufferedInputStream keeps this from becoming
					// one stream read per byte.
					while ((read = in.read()) != -1) {
						output.writeByte((byte) read);
					}
					output.close();
					in.close();
				}
			}
		} catch (IOException e) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Lucene Index cannot be read!", e);
		}
	}
	public void close() throws IOException {
 		dir.close();
	}
 
	public IndexOutput createOutput(String name) throws IOException {
 		return dir.createOutput(name);
	}
 
	public void deleteFile(String name) throws IOException {
 		dir.deleteFile(name);
	}
 
	public boolean fileExists(String name) throws IOException {
 		return dir.fileExists(name);
	}
 
	public long fileLength(String name) throws IOException {
 		return dir.fileLength(name);
	}
 
	public long fileModified(String name) throws IOException {
 		return dir.fileModified(name);
	}
 
	public String[] list() throws IOException {
 		return dir.list();
	}
 
	public IndexInput openInput(String name) throws IOException {
 		return dir.openInput(name);
	}
 
	public void renameFile(String from, String to) throws IOException {
 		dir.renameFile(from, to);
	}
 
	public void touchFile(String name) throws IOException {
 		dir.touchFile(name);
	}
}
