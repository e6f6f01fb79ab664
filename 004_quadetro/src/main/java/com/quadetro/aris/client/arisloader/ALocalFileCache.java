package com.quadetro.aris.client.arisloader;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

// contains the modification dates of all files in the local cache
// the local cache is updated from the given server URL
public class ALocalFileCache {
	private HashMap<String, Long> m_fileMap;
	private String m_cacheFileName;
	private boolean m_touched = false;
	private URL m_remoteDir; // update server URL
	private String m_localDir;
	private boolean m_useAutoUpdate = false; // true, if auto update is to be
												// used
	private boolean m_testConnection = false;
	private static int FILE_VERSION = 1;
	private static final String EXTENSION = ".jar.pack.gz";

	// the given local directory contains the local cache
	// the given remote directory contains the new versions of the jar files
	public ALocalFileCache(String sLocalDir, URL remoteDir) {
		init(sLocalDir);
		m_remoteDir = remoteDir;
	}

	public ALocalFileCache(String sLocalDir) {
		init(sLocalDir);
	}

	private void init(String sLocalDir) {
		m_localDir = sLocalDir;
		m_cacheFileName = sLocalDir + "/localcache.dat";
		m_fileMap = new HashMap<String, Long>();
		readFile(new File(m_cacheFileName));
	}

	// the key is the relative file name
	// the value is the date in ms
	// the file is binary: version, auto update flag, server URL,
	// test connection flag, then key/value pairs
	private void readFile(File localcache) {
		/* BufferedReader uses any kind of \n in linux and windows, which would be dangerous here */
		DataInputStream in = null;
		try {
			in = new DataInputStream(new FileInputStream(localcache));
			in.readInt(); // file version
			m_useAutoUpdate = in.readBoolean();
			String sUrl = readString(in);
			m_remoteDir = new URL(sUrl);
			m_testConnection = in.readBoolean();
			while (in.available() > 0) {
				String key = readString(in);
				Long value = in.readLong();
				addFile(key, value);
			}
			in.close();
		} catch (IOException e) {
		} finally {
			closeQuietly(in);
		}
		try {
			if (m_remoteDir == null)
				m_remoteDir = new URL("http:");
		} catch (MalformedURLException e) {
		}
	}

	public void writeFile() {
		if (!m_touched)
			return;
		File localcache = new File(m_cacheFileName);
		DataOutputStream out = null;
		try {
			out = new DataOutputStream(new FileOutputStream(localcache));
			out.writeInt(FILE_VERSION);
			out.writeBoolean(m_useAutoUpdate);
			writeString(m_remoteDir.toExternalForm(), out);
			out.writeBoolean(m_testConnection);
			for (Map.Entry<String, Long> entry : m_fileMap.entrySet()) {
				String key = entry.getKey();
				Long lVal = entry.getValue();
				writeString(key, out);
				out.writeLong(lVal);
			}
			out.close();
			m_touched = false;
		} catch (IOException e) {
		} finally {
			closeQuietly(out);
		}
	}

	public void writeString(String str, DataOutputStream outStream) throws IOException {
		outStream.writeInt(str.length());
		outStream.writeChars(str); // 2 bytes per char
	}

	public String readString(DataInputStream inStream) throws IOException {
		int size = inStream.readInt();
		char[] buffer = new char[size];
		for (int i = 0; i < size; i++) {
			char ch = inStream.readChar();
			buffer[i] = ch;
		}
		return new String(buffer);
	}

	private static void closeQuietly(Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (IOException e) {
		}
	}

	// remove all files from the cache
	public void cleanUp() {
		m_fileMap.clear();
	}

	public void addFile(String sFileName, Long lTime) {
		m_fileMap.remove(sFileName);
		m_fileMap.put(sFileName, lTime);
		m_touched = true;
	}

	// return 0 if not found
	public Long getFile(String sFileName) {
		Long lTime = (Long) m_fileMap.get(sFileName);
		if (lTime == null)
			return 0L;
		return lTime;
	}

	// copies the jar from remote dir to local cache
	public void download(DownloadInfo downloadInfo, DownloadDialog dlDia) throws IOException,
			ALoaderUpdateException {
		try {
			byte[] bytes = copyFile(m_remoteDir, downloadInfo.getFilename(), downloadInfo.getlocalFileName(), m_localDir,
					dlDia, downloadInfo.isCompressed());
			if (downloadInfo.isCompressed()) {
				downloadInfo.setBytes(bytes);
			}
		} catch (IOException ioException) {
			File f = new File(m_localDir + "/" + downloadInfo.getFilename());
			if (!downloadInfo.isOptional()) {
				if (f.exists())
					throw new ALoaderUpdateException(f.getAbsolutePath());
				else
					throw ioException;
			}
		}

	}

	private byte[] copyFile(BufferedInputStream from, File to, DownloadDialog dlDia, boolean isCompressed)
			throws IOException {
		OutputStream os;
		if (isCompressed)
			os = new ByteArrayOutputStream();
		else
			os = new FileOutputStream(to);
		byte[] buffer = new byte[32768]; // set some memory for buffering
		int bytesRead = -1;
		try {
			while ((bytesRead = from.read(buffer)) != -1) { // return when nothing
															// can be read
				os.write(buffer, 0, bytesRead); // write what we read

				updateDialog(dlDia, bytesRead);

			}

			os.close();
		} finally {
			closeQuietly(os);
		}

		if (isCompressed) {
			return ((ByteArrayOutputStream) os).toByteArray();
		}

		return null;
	}

	private void updateDialog(DownloadDialog dlDia, int bytesRead) {

		if (dlDia == null) {
			return;
		}

		dlDia.bytesRead += bytesRead;
		long current = System.currentTimeMillis();

		// Substract from elapsed the time spent in Unpack
		long elapsed = current - dlDia.start - dlDia.timeSpentInUnpack;
		long diff = current - dlDia.lastGUIUpdate;

		// do not update GUI for every downloaded piece - just once per second
		if (diff > 1000) {
			float transferRate = (dlDia.bytesRead / 1024 * 1000 / elapsed);
			// The 1.2 ratio is to correct for internal buffering.
			int timeRemaining = (int) ((dlDia.progressBar.getMaximum() - dlDia.bytesRead) / 1024 / transferRate * 1.2);
			String message = "Transfer rate (KB/second): " + transferRate + ", estimated time remaining: "
					+ timeRemaining + " seconds.";
			dlDia.statusLabel.setText(message);
			dlDia.lastGUIUpdate = current;
		}
		dlDia.updateProgressBar();
	}

	// return unknown (-1), if older
	// return bytes to transfer, if newer
	public int isFileNewer(DownloadInfo downloadinfo) throws ALoaderUpdateException {

		try {
			BufferedInputStream in = null;
			URLConnection connection;

			// Try get PACKAGE file first, if fails ask for remote file directly
			int dotIndex = downloadinfo.getFilename().lastIndexOf('.');
			String baseName = downloadinfo.getFilename().substring(0, dotIndex);
			String packFileName = baseName + EXTENSION;

			connection = getInputStream(new URL(genFilename(m_remoteDir.toString(), packFileName)));
			try {
				in = new BufferedInputStream(connection.getInputStream());
			} catch (IOException e) {
				downloadinfo.setCompressed(false);
				connection = getInputStream(new URL(genFilename(m_remoteDir.toString(), downloadinfo.getFilename())));
				try {
					in = new BufferedInputStream(connection.getInputStream());
				} catch (IOException e1) {
					throw e1;
				}
			} catch (Exception e) {
				throw new ALoaderUpdateException();
			}

			downloadinfo.setTimeStamp(connection.getHeaderFieldDate("Last-Modified", 0));
			int bytesToDownload = connection.getContentLength();

			in.close();
			// check
			long localCacheTime = getFile(downloadinfo.getFilename()); // local
																		// copy
																		// of
																		// the
																		// jar
			File localjar = new File(m_localDir + "/" + downloadinfo.getFilename());
			localjar.getParentFile().mkdirs(); // make sure all directories are
												// existing

			if (downloadinfo.getTimeStamp() <= localCacheTime && localjar.exists()) // is
																					// older
																					// or
																					// the
																					// same
																					// date
				return -1;
			else {
				return bytesToDownload;
			}

		} catch (IOException e) {
		}

		return -1; // unknown
	}

	// copies without regards to the cache!
	public byte[] copyFile(URL remoteDir, String sFileName, String localjar, String localDir, DownloadDialog dlDia,
			boolean isCompressed) throws IOException, ALoaderUpdateException {

		BufferedInputStream in = null;
		URLConnection connection;
		String sRemoteFileName;
		if (isCompressed)
			sRemoteFileName = sFileName.substring(0, sFileName.lastIndexOf('.')) + EXTENSION;
		else
			sRemoteFileName = sFileName;
		connection = getInputStream(new URL(genFilename(remoteDir.toString(), sRemoteFileName)));
		try {
			in = new BufferedInputStream(connection.getInputStream());
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new ALoaderUpdateException();
		}
		long lastModified = connection.getHeaderFieldDate("Last-Modified", 0);

		File localjarOuter = new File(localDir + "/" + sFileName); // real jar
																	// file name
																	// to build
																	// url
		localjarOuter.getParentFile().mkdirs(); // make sure all directories are
												// existing
		byte[] bytes = null;
		try {
			if (sFileName.equals(localjar)) {
				bytes = copyFile(in, localjarOuter, dlDia, isCompressed); // copy it
			} else { // without extra 'localjar'
				File localjarInner = new File(localDir + "/" + localjar); // real
																			// jar
																			// file
																			// name
																			// to
																			// build
																			// url
				bytes = copyFile(in, localjarInner, dlDia, isCompressed); // copy it
			}
		} catch (IOException e) {
			closeQuietly(in);
			throw e;
		}

		addFile(sFileName, lastModified); // records the server's last modified
											// date for this file

		in.close();

		return bytes;
	}

	private URLConnection getInputStream(URL url) throws IOException {
		URLConnection connection;
		if ("true".equals(System.getProperty("com.quadetro.aris.client.useProxy"))) {
			String proxyHost = System.getProperty("com.quadetro.aris.client.proxyHost");
			int proxyPort = Integer.parseInt(System.getProperty("com.quadetro.aris.client.proxyPort"));
			connection = url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort)));
			String proxyAuthorization = System.getProperty(
					"com.quadetro.aris.client.proxyAuthorization", "");
			if (proxyAuthorization.length() > 0) {
				connection.setRequestProperty("Proxy-Authorization", "Basic " + proxyAuthorization);
			}
		} else {
			connection = url.openConnection();
		}
		return connection;
	}

	// this method returns true if auto update is to be used in the application,
	// false, otherwise
	public boolean getUseAutoUpdate() {
		return m_useAutoUpdate;
	}

	public String getUpdateServerURL() {
		return m_remoteDir.toExternalForm();
	}

	public boolean getTestConnection() {
		return m_testConnection;
	}

	public void setAutoUpdateInfo(boolean useAutoUpdate, String url, boolean testConnection) {
		m_useAutoUpdate = useAutoUpdate;
		try {
			m_remoteDir = new URL(url);
		} catch (MalformedURLException e) {
		}
		m_testConnection = testConnection;
		m_touched = true;
	}
	
	public static String genFilename(String dir, String file) {
		if (dir.endsWith("/") && file.startsWith("/"))
			return dir + new StringBuilder(file).delete(0, 1);
		else if (dir.endsWith("/") && !file.startsWith("/") || !dir.endsWith("/") && file.startsWith("/")) {
			return dir + file;
		}
		return dir + "/" + file;

	}
}
