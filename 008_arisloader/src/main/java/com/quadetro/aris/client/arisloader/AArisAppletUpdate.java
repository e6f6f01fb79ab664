/*
 * Updates a client installation: it creates the config and local directories, downloads the
 * configured jars plus the loader, client library and config files, extracts a missing converter
 * config from client.jar, fetches the SSO plugin and saves the cache state. Jars flagged for it
 * are appended to the running class path after download, and in applet mode the new client library
 * and loader are appended too. update() runs these steps in order and returns true whenever
 * nothing throws.
 */
package com.quadetro.aris.client.arisloader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class AArisAppletUpdate extends AAbstactUpdate {

	private static final String CLIENTLIB_JAR = "clientlib.jar";
	private static final String CLIENT_JAR = "client.jar";
	private static final String ARISCLIENT_CFG = "arisclient.cfg";
	private static final String CONVERTER_CFG = "ConverterClient.cfg";
	private static final String APPLET = "applet";
	private final AConfig m_config;

	public AArisAppletUpdate(String platform, IClientStub clientstub,
			AConfig aconfig) {
		super(platform, clientstub);
		m_config = aconfig;
	}

	protected AConfig getConfig() {
		return m_config;
	}

	protected ALocalFileCache createFileCache() {
		// Called from the base constructor, before m_config is set; the cache file name is the
		// user profile directory combined with the server address of the remote directory.
		String fileName = ALoaderHelper.appendServerIP(
				m_stub.getUserProfileDir(), m_stub.getRemoteDir());
		return new ALocalFileCache(m_stub.getLocalDir(), m_stub.getRemoteDir(),
				fileName);
	}

	public boolean update() throws Exception {
		String configPath = getLocalDir() + "/config/";
		File configDir = new File(configPath);
		File convCfg = new File(configPath + CONVERTER_CFG);

		if (!configDir.exists()) {
			configDir.mkdirs();
		}

		checkDir(getLocalDir());
		DownloadDialog degab = new DownloadDialog(m_platform);
		downloadClientJars(degab);
		// An empty file counts as missing, so an extraction that found no matching entry is
		// retried on the next run.
		if (!convCfg.exists() || convCfg.length() == 0) {
			extractFile(convCfg,
					"com/quadetro/aris/client/ConverterClient.cfg");
		}

		// The plugin is best effort: an IOException while fetching it is ignored and the update
		// goes on.
		try {
			DownloadInfo fdi = new DownloadInfo("/plugins/ssocltplugin.jar",
					false);
			m_fileCache.download(fdi, degab);
		} catch (IOException e) {

		}
		degab.dialog.setVisible(false);
		m_fileCache.writeFile();
		return true;
	}

	private void downloadClientJars(DownloadDialog degab) throws IOException {
		List<AJarInfo> jarfiles = m_config.m_jarfiles;
		List<DownloadInfo> fdi2download = new ArrayList<DownloadInfo>(
				jarfiles.size());
		Iterator<AJarInfo> i = jarfiles.iterator();
		AJarInfo jarInfo;
		while (i.hasNext()) {
			jarInfo = i.next();
			if (jarInfo != null) {
				// Endorsed jars go to /endorsed/ and all others to /lib/; the same rule builds the
				// class path entries below.
				String prefix = jarInfo.m_endorsed ? "/" + ENDORSED_DIR + "/"
						: "/lib/";
				DownloadInfo fdi = new DownloadInfo(prefix + jarInfo.m_fileName,
						jarInfo.m_optional);
				fdi2download.add(fdi);
			}
		}
		// clientlib,
		// always download lib/aris_loader.jar
		fdi2download.add(new DownloadInfo("/lib/" + CLIENTLIB_JAR, false));
		fdi2download.add(new DownloadInfo("/lib/" + AAbstactUpdate.ARIS_LOADER_JAR, false));

		// cfg files
		fdi2download.add(new DownloadInfo("/config/" + ARISCLIENT_CFG, false));
		// ConverterClient.cfg is optional
		fdi2download.add(new DownloadInfo("/config/" + CONVERTER_CFG, true));
		downloadFiles(fdi2download, degab);
		i = jarfiles.iterator();
		while (i.hasNext()) {
			jarInfo = i.next();
			// Only jars marked m_extendCP are added to the class path, and only after all
			// downloads have been attempted.
			if (!jarInfo.m_extendCP) {
				continue;
			}
			System.out.println("extend class path: " + jarInfo.m_fileName);
			AClassPathAppender.addURL(getLocalDir()
					+ (jarInfo.m_endorsed ? "/" + ENDORSED_DIR + "/" : "/lib/")
					+ jarInfo.m_fileName);
		}
	}

	protected boolean downloadFiles(List<DownloadInfo> fdi2download,
			DownloadDialog degab) throws IOException {
		boolean ret = super.downloadFiles(fdi2download, degab);
		// Applet mode is detected from the appletmode parameter, ignoring case; the base result is
		// passed through unchanged.
		if (APPLET.equalsIgnoreCase(m_stub.getParameter("appletmode"))) {
			// we have an applet
			// we now have added 'new' versions of the loader and clientlib.jar
			AClassPathAppender.addURL(getLocalDir() + "/lib/" + CLIENTLIB_JAR);
			AClassPathAppender.addURL(getLocalDir() + "/lib/" + ARIS_LOADER_JAR);
		}
		return ret;
	}

	private void extractFile(File outFile, final String fn) throws IOException {
		String localDir = getLocalDir();
		// Avoids a double slash when the local directory already ends with one.
		String localFile = localDir
				+ (localDir.endsWith("/") ? "lib/" : "/lib/") + CLIENT_JAR;

		JarInputStream clientJIS = new JarInputStream(new BufferedInputStream(
				new FileInputStream(localFile)));
		try {
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(outFile));
			try {
				JarEntry entry = null;
				while ((entry = clientJIS.getNextJarEntry()) != null) {
					// Every entry whose name matches ignoring case is appended; if none matches,
					// the output file is still created and left empty.
					if (entry.getName().equalsIgnoreCase(fn)) {
						byte[] buf = new byte[2048];
						int nread;
						while ((nread = clientJIS.read(buf)) > 0) {
							bos.write(buf, 0, nread);
						}
					}
				}
			} finally {
				bos.close();
			}
		} finally {
			clientJIS.close();
		}
	}

	private void checkDir(String dir) throws ALoaderException {
		File f = new File(dir);
		if (!f.exists()) {
			if (!f.mkdirs()) {
				throw new ALoaderException("Error: cannot create directory "
						+ dir + "!");
			}
		}
	}

}
