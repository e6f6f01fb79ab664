/*
 * Keeps a local record of downloaded files and their server timestamps, together with the
 * auto-update settings, in a binary localcache.dat, and downloads files from a remote directory
 * into a local one. isFileNewer probes the server, preferring a .jar.pack.gz variant and marking
 * the DownloadInfo uncompressed when only the plain file answers. download then fetches the chosen
 * variant through copyFile, which records the new timestamp. Compressed downloads are returned as
 * bytes instead of being written to disk, and writeFile saves changes only while the cache is
 * marked as touched.
 */
package com.quadetro.aris.client.arisloader;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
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

public class ALocalFileCache {
    /**
     * Maps each file name to the server Last-Modified time, in milliseconds, recorded at its last
     * download.
     */
    private HashMap<String, Long> m_fileMap;
    private String m_cacheFileName;
    /**
     * Set when settings or entries change; writeFile skips writing while it is false and clears it
     * after a successful write.
     */
    private boolean m_touched = false;
    private URL m_remoteDir;
    private String m_localDir;
    private String m_userProfileDir;
    private boolean m_useAutoUpdate = false;
    private boolean m_testConnection = false;
    private static int FILE_VERSION = 1;
    private static final String EXTENSION = ".jar.pack.gz";

    /**
     * The cache file is read from userProfileDir, so that field is assigned before init runs. A
     * remoteDir given here is replaced by the URL stored in the cache file whenever that file is
     * read that far.
     */
    public ALocalFileCache(String localDir, URL remoteDir, String userProfileDir) {
        m_remoteDir = remoteDir;
        m_userProfileDir = userProfileDir;
        init(localDir);
    }

    /**
     * Keeps the cache file in localDir itself; without a stored URL the remote directory becomes
     * the placeholder "http:".
     */
    public ALocalFileCache(String localDir) {
        init(localDir);
    }

    private void init(String localDir) {
        m_localDir = localDir;

        String cacheDir;

        // use the user profile dir if set, else the local dir.
        if (m_userProfileDir != null) {
            cacheDir = m_userProfileDir;
        } else {
            cacheDir = m_localDir;
        }

        m_cacheFileName = cacheDir + "/localcache.dat";
        m_fileMap = new HashMap<String, Long>();
        readFile(new File(m_cacheFileName));
    }

    /**
     * File layout: an int version, a boolean for auto update, a string URL, a boolean for test
     * connection, then name and long timestamp pairs until no bytes remain. When the file is
     * missing or breaks off partway, whatever was read before the failure is kept.
     */
    private void readFile(File f) {
        try (DataInputStream dis = new DataInputStream(new FileInputStream(f))) {
            // file version, not evaluated
            dis.readInt();

            m_useAutoUpdate = dis.readBoolean();
            m_remoteDir = new URL(readString(dis));
            m_testConnection = dis.readBoolean();

            while (dis.available() > 0) {
                addFile(readString(dis), dis.readLong(), false);
            }

            dis.close();
        } catch (IOException e) {
            // a missing or unreadable cache file is ignored
        }

        try {
            // Keeps m_remoteDir non-null for getUpdateServerURL and writeFile even when there is
            // no cache file and no URL from the constructor.
            if (m_remoteDir == null) {
                m_remoteDir = new URL("http:");
            }
        } catch (MalformedURLException e) {
        }
    }

    /**
     * Overwrites the whole file with the current settings and every map entry. An IOException is
     * only printed and leaves the touched flag set, so a later call writes again.
     */
    public void writeFile() {
        if (!m_touched) {
            return;
        }

        File f = new File(m_cacheFileName);

        try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(f))) {
            dos.writeInt(FILE_VERSION);
            dos.writeBoolean(m_useAutoUpdate);
            writeString(m_remoteDir.toExternalForm(), dos);
            dos.writeBoolean(m_testConnection);

            for (Map.Entry<String, Long> entry : m_fileMap.entrySet()) {
                writeString(entry.getKey(), dos);
                dos.writeLong(entry.getValue());
            }

            dos.close();
            m_touched = false;
        } catch (IOException e) {
            System.err.println(e.getMessage());
        }
    }

    // writes a string in a way, so it can be read again with readString
    public void writeString(String s, DataOutputStream dos) throws IOException {
        // The length counts UTF-16 chars, and writeChars writes each of them as two bytes.
        dos.writeInt(s.length());
        dos.writeChars(s);
    }

    public String readString(DataInputStream dis) throws IOException {
        int len = dis.readInt();
        char[] c = new char[len];

        for (int i = 0; i < len; i++) {
            c[i] = dis.readChar();
        }

        return new String(c);
    }

    /**
     * Empties the map without setting the touched flag, so a following writeFile does not save the
     * removal on its own.
     */
    public void cleanUp() {
        m_fileMap.clear();
    }

    /**
     * Replaces any earlier timestamp for the name and sets the touched flag to the given value
     * rather than combining it, so a call with false also clears a pending write.
     */
    public void addFile(String filename, Long timestamp, boolean isToucingOrClose) {
        m_fileMap.remove(filename);
        m_fileMap.put(filename, timestamp);
        m_touched = isToucingOrClose;
    }

    /**
     * Returns 0 for an unknown name. With 0, isFileNewer treats the file as up to date only when
     * the server also sends no Last-Modified date and the local file exists.
     */
    public Long getFile(String filename) {
        Long timestamp = m_fileMap.get(filename);

        if (timestamp == null) {
            return 0L;
        }

        return timestamp;
    }

    /**
     * @param dinfo DownloadInfo needed to check filesize and timestamp
     * @param dialog progress bar and download statistic
     */
    public void download(DownloadInfo dinfo, DownloadDialog dialog) throws IOException,
                                                                           ALoaderUpdateException {
        // For compressed files copyFile returns the bytes and they are stored on dinfo; plain
        // files are written straight to disk. On an IOException an optional file is skipped
        // without error. For a required file the error becomes an ALoaderUpdateException naming
        // the existing local copy, or the original exception is rethrown when there is no local
        // copy.
        try {
            byte[] decompressedBytes =
                copyFile(m_remoteDir, dinfo.getFilename(), dinfo.getlocalFileName(), m_localDir,
                         dialog, dinfo.isCompressed());

            if (dinfo.isCompressed()) {
                dinfo.setBytes(decompressedBytes);
            }
        } catch (IOException e) {
            File localDestinationfile = new File(m_localDir + "/" + dinfo.getFilename());

            if (!dinfo.isOptional()) {
                if (localDestinationfile.exists()) {
                    throw new ALoaderUpdateException(localDestinationfile.getAbsolutePath());
                } else {
                    throw e;
                }
            }
        }
    }

    /**
     * Opens a buffered stream on the given connection.
     *
     * @param connection the connection to the remote file
     * @return the stream, or null if it cannot be opened
     */
    private BufferedInputStream getInputStream(URLConnection connection) {
        BufferedInputStream compressedBIS;

        try {
            compressedBIS = new BufferedInputStream(connection.getInputStream());
        } catch (IOException e) {
            compressedBIS = null;
        }

        return compressedBIS;
    }

    /**
     * Returns -1 when neither variant can be opened or on any IOException, 0 when the recorded
     * timestamp is at least the server's and the local file exists, and otherwise the server
     * Content-Length. Along the way it sets dinfo uncompressed on fallback, stores the server
     * timestamp on dinfo and creates the local parent folders.
     */
    public int isFileNewer(DownloadInfo dinfo) throws ALoaderUpdateException {
        try {
            // Get resource name without .jar extension
            int index = dinfo.getFilename().lastIndexOf('.');
            // Example: "lib/a.jar" gives "lib/a", and then "lib/a.jar.pack.gz" for the compressed
            // probe.
            String fileNameWithoutExtension = dinfo.getFilename().substring(0, index);

            // Try compressed version first
            String compressedFileName = fileNameWithoutExtension + EXTENSION;
            URLConnection connection =
                getURLConnection(new URL(genFilename(m_remoteDir.toString(), compressedFileName)));
            // A stream that cannot be opened counts as an absent file; only the stream is opened
            // here, and the body is not read.
            BufferedInputStream compressedBIS = getInputStream(connection);

            if (compressedBIS == null) {
                // Try uncompressed version
                dinfo.setCompressed(false);
                connection = getURLConnection(new URL(genFilename(m_remoteDir.toString(), dinfo.getFilename())));
                compressedBIS = getInputStream(connection);

                if (compressedBIS == null) {
                    return -1;
                }
            }

            dinfo.setTimeStamp(connection.getHeaderFieldDate("Last-Modified", 0L));

            int localfilesize = connection.getContentLength();

            compressedBIS.close();

            long timestamp = getFile(dinfo.getFilename());
            // resolveLocalFile throws for names that lead outside the local directory, and this
            // method reports that as -1.
            File localDestinationfile = resolveLocalFile(m_localDir, dinfo.getFilename());

            // create top folders if not exists
            localDestinationfile.getParentFile().mkdirs();

            if ((dinfo.getTimeStamp() <= timestamp) && (localDestinationfile.exists())) {
                return 0;
            } else {
                return localfilesize;
            }
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * Downloads filename, or its .jar.pack.gz variant when compressed, from src. It then writes it
     * to localFileName under destination or returns its bytes. The cache entry is keyed by
     * filename, not localFileName, and is added with the touched flag only after the copy
     * completes.
     */
    public byte[] copyFile(URL src, String filename, String localFileName, String destination,
                           DownloadDialog dialog,
                           boolean compressed) throws IOException, ALoaderUpdateException {
        File localDestinationfile = resolveLocalFile(destination, filename);
        // Both names are checked against destination; when the names are equal the first checked
        // File is reused.
        File localTargetFile = filename.equals(localFileName)
            ? localDestinationfile : resolveLocalFile(destination, localFileName);
        String baseFileName;

        if (compressed) {
            // replace extension with compressed extension
            final int index = filename.lastIndexOf('.');
            final String fileNameWithoutExtension = filename.substring(0, index);
            baseFileName = fileNameWithoutExtension + EXTENSION;
        } else {
            baseFileName = filename;
        }

        URLConnection connection = getURLConnection(new URL(genFilename(src.toString(), baseFileName)));
        BufferedInputStream bis;

        try {
            bis = new BufferedInputStream(connection.getInputStream());
        } catch (IOException e) {
            // An IOException passes through unchanged so download can apply its optional and
            // existing-file rules; any other failure while opening becomes the malformed-URL
            // update error.
            throw e;
        } catch (Exception ex) {
            throw new ALoaderUpdateException();
        }

        // Read before copying; it is 0 when the server sends no Last-Modified header.
        long currentTimestamp = connection.getHeaderFieldDate("Last-Modified", 0L);

        // create top folders if not exists
        localDestinationfile.getParentFile().mkdirs();

        byte[] decompressedBytes;

        try {
            decompressedBytes = copyFile(bis, localTargetFile, dialog, compressed);
        } finally {
            // The input is closed even when copying fails, and in that case no cache entry is
            // added.
            bis.close();
        }

        addFile(filename, currentTimestamp, true);

        return decompressedBytes;
    }

    /**
     * The file's canonical path must start with the canonical base plus a separator, or an
     * IOException is thrown. Example: base "/c" and name "../d.jar" resolve to "/d.jar", which
     * does not start with "/c/". The returned File keeps the path before canonicalization.
     */
    private static File resolveLocalFile(String baseDir, String name) throws IOException {
        File file = new File(baseDir + "/" + name);
        String basePath = new File(baseDir + "/").getCanonicalPath();

        // The trailing separator stops a sibling such as "/cache2" from matching the base
        // "/cache".
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }

        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + name);
        }

        return file;
    }

    /**
     * When the useProxy property is exactly "true", the connection is opened through the HTTP
     * proxy named by the proxyHost and proxyPort properties. If a proxy authorization value is
     * set, it is sent as given after "Basic ". A missing or non-numeric port makes
     * Integer.parseInt throw NumberFormatException.
     */
    private URLConnection getURLConnection(URL strURL) throws IOException {
        URLConnection connection;
        String property = System.getProperty("com.quadetro.aris.client.useProxy");

        if ("true".equals(property)) {
            String proxy = System.getProperty("com.quadetro.aris.client.proxyHost");
            int port = Integer.parseInt(System.getProperty("com.quadetro.aris.client.proxyPort"));

            connection = strURL.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy, port)));

            String prop = System.getProperty("com.quadetro.aris.client.proxyAuthorization", "");

            if (prop.length() > 0) {
                connection.setRequestProperty("Proxy-Authorization", "Basic " + prop);
            }
        } else {
            connection = strURL.openConnection();
        }

        return connection;
    }

    /**
     * Compressed data is collected in memory and returned; uncompressed data streams into the file
     * and null is returned. The output is closed even after a read or write error, which can leave
     * a partial file on disk.
     */
    private byte[] copyFile(BufferedInputStream bis, File localDestinationfile,
                            DownloadDialog dialog, boolean compressed) throws IOException {
        OutputStream out;
        ByteArrayOutputStream baos;

        if (compressed) {
            baos = new ByteArrayOutputStream();
            out = baos;
        } else {
            baos = null;
            out = new FileOutputStream(localDestinationfile);
        }

        // Reads in 32 KB chunks, and each chunk advances the dialog.
        byte[] buf = new byte[32 * 1024];
        int len;

        try {
            while ((len = bis.read(buf)) != -1) {
                out.write(buf, 0, len);
                updateDialog(dialog, len);
            }
        } finally {
            out.close();
        }

        byte[] result;

        if (compressed) {
            result = baos.toByteArray();
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Adds the chunk to the dialog's running total and shows the rate and remaining time when more
     * than a second has passed since the last update. Elapsed time leaves out the time recorded
     * for unpacking and is raised from 0 to 1 ms before dividing.
     */
    private void updateDialog(DownloadDialog dialog, int bytesRead) {
        if (dialog == null) {
            return;
        }

        dialog.bytesRead += bytesRead;

        long curtime = System.currentTimeMillis();
        // exlude the time spend in the pack200/gzip unpack procedure
        long msFormDLStart = curtime - dialog.start - dialog.timeSpentInUnpack;

        if (msFormDLStart == 0) {
            msFormDLStart = 1;
        }

        if ((curtime - dialog.lastGUIUpdate) > 1000) {
            // Rate in KB per second, e.g. 2,048,000 bytes read in 4000 ms give 2000 KB times 1000
            // over 4000, which is 500.
            float dataRate = ((dialog.bytesRead / 1024f * 1000) / msFormDLStart);
            // Remaining KB divided by the rate, plus 20 percent. Example: a maximum of 3,072,000
            // with 2,048,000 read leaves 1000 KB, which is 2 s at 500 KB/s, 2.4 after the 1.2
            // factor, and 2 after the int cast.
            int sec = (int) (((dialog.progressBar.getMaximum() - dialog.bytesRead) / 1024 / dataRate) * 1.2);
            String msg = ("Transfer rate (KB/second): " + dataRate + ", estimated time remaining: " + sec + " seconds.");
            dialog.statusLabel.setText(msg);
            dialog.lastGUIUpdate = curtime;
        }

        dialog.updateProgressBar();
    }

    public boolean getUseAutoUpdate() {
        return m_useAutoUpdate;
    }

    public String getUpdateServerURL() {
        // Never null after construction, because readFile puts in a placeholder URL when none was
        // set.
        return m_remoteDir.toExternalForm();
    }

    public boolean getTestConnection() {
        return m_testConnection;
    }

    /**
     * A malformed updateSite is printed and the previous URL is kept, while the other two settings
     * still change and the cache is marked for writing.
     */
    public void setAutoUpdateInfo(boolean useAutoUpdate, String updateSite,
                                  boolean testConnection) {
        m_useAutoUpdate = useAutoUpdate;

        try {
            m_remoteDir = new URL(updateSite);
        } catch (MalformedURLException e) {
            System.err.println(e.getMessage());
        }

        m_testConnection = testConnection;
        m_touched = true;
    }

    /**
     * Concat url and filename together using only one slash.
     */
    public static String genFilename(String url, String filename) {
        if (url.endsWith("/") && filename.startsWith("/")) {
            // remove a slash to avoid two subsequent slashes
            return url + (new StringBuilder(filename)).delete(0, 1);
        } else if ((url.endsWith("/") && !filename.startsWith("/"))
                   || (!url.endsWith("/") && filename.startsWith("/"))) {
            return url + filename;
        } else {
            // add the desired slash in the middle
            return url + "/" + filename;
        }
    }
}
