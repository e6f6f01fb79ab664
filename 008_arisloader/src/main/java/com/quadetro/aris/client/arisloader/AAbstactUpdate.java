/*
 * Downloads a list of files into the local directory through a file cache, shows progress in a
 * dialog, and turns compressed downloads into jar files. downloadFiles first drops entries the
 * cache does not report as newer and sums the sizes of the rest for the progress bar. It then
 * downloads each one, gunzips and Pack200-unpacks it when it is marked compressed, and writes the
 * result to disk. Subclasses pick the cache and config and drive the sequence in update(). The
 * cache is created in the constructor, so createFileCache runs before any subclass field is set.
 */
package com.quadetro.aris.client.arisloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarOutputStream;
import org.apache.commons.compress.java.util.jar.Pack200;
import org.apache.commons.compress.java.util.jar.Pack200.Unpacker;
import java.util.zip.GZIPInputStream;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public abstract class AAbstactUpdate
{

    public static final String ARIS_LOADER_JAR = "aris_loader.jar";
    public static final String ARIS_LOADER_UPDATE_JAR = "aris_loader_new.jar";
    protected final String m_platform;
    protected ALocalFileCache m_fileCache;
    protected final IClientStub m_stub;
    /**
     * Error dialogs are shown at most once per instance; every error after the first is dropped
     * without a dialog.
     */
    private boolean m_showUpdateError = true;

    public AAbstactUpdate(String setum_platform, IClientStub clientstub)
    {
        m_stub = clientstub;
        m_platform = setum_platform;
        m_fileCache = createFileCache();
    }

    protected abstract ALocalFileCache createFileCache();

    protected abstract AConfig getConfig();

    protected void showUpdateError(ALoaderUpdateException e)
    {
        showUpdateError(e.getMessage());
    }

    protected void showUpdateError(String msg)
    {
        if (m_showUpdateError)
        {
            m_showUpdateError = false;
            JOptionPane.showMessageDialog(null, msg);
        }
    }

    /**
     * Returns true if any remaining entry's name contains aris_loader.jar. The caller's list is
     * modified: entries the cache does not report as newer are removed first. A per-file
     * ALoaderUpdateException is shown and the loop goes on, while an IOException stops the
     * remaining downloads and propagates.
     */
    protected boolean downloadFiles(List<DownloadInfo> fdi2download, DownloadDialog degab) throws IOException
    {
        boolean updateLoader = false;
        int size = prepareDownload(fdi2download, degab.statusLabel);
        if (degab.progressBar != null)
        {
            degab.progressBar.setMaximum(size);
        }
        degab.start = degab.lastGUIUpdate = System.currentTimeMillis();
        Unpacker unpacker = Pack200.newUnpacker();
        for (Iterator<DownloadInfo> i = fdi2download.iterator(); i.hasNext();)
        {
            DownloadInfo fdi = i.next();
            if (fdi.getFilename().contains(ARIS_LOADER_JAR))
            {
                updateLoader = true;
            }
            if (degab.progressBar != null)
            {
                degab.fileLabel.setText("Processing file " + fdi.getFilename() + "...");
            }
            try
            {
                m_fileCache.download(fdi, degab);
                if (fdi.isCompressed())
                {
                    uncomressFile(degab, unpacker, fdi);
                }
            }
            catch (ALoaderUpdateException e)
            {
                showUpdateError(e);
            }
        }
        return updateLoader;
    }

    private void uncomressFile(DownloadDialog degab, Unpacker unpacker, DownloadInfo fdi) throws IOException
    {
        long t1 = System.currentTimeMillis();
        // The local directory and local file name are joined with no separator added, so any
        // separator must come from the file name.
        File file = new File(m_stub.getLocalDir() + fdi.getlocalFileName());
        byte[] d = unzip(fdi);
        if (d == null)
        {
            throw new IOException("Could not unzip file " + fdi.getFilename());
        }
        // Decompression runs fully in memory: gzip to bytes, Pack200 unpack into a jar held in a
        // byte array, then a copy to the file in 32 KB chunks.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        JarOutputStream jos = new JarOutputStream(baos);
        unpacker.unpack(new ByteArrayInputStream(d), jos);
        jos.close();
        baos.close();
        ByteArrayInputStream in = new ByteArrayInputStream(baos.toByteArray());
        byte[] buf = new byte[0x8000];
        int nread;
        FileOutputStream fos = new FileOutputStream(file);
        boolean written = false;
        try
        {
            while ((nread = in.read(buf)) > 0)
            {
                fos.write(buf, 0, nread);
            }
            written = true;
        }
        finally
        {
            fos.close();
            // A write that fails part way deletes the partial file, so no truncated jar is left
            // behind.
            if (!written)
            {
                file.delete();
            }
        }
        in.close();
        long t2 = System.currentTimeMillis();
        degab.timeSpentInUnpack += (t2 - t1);

    }

    /**
     * Returns null instead of throwing on any IO error, and the caller turns that into an
     * IOException naming the file. The downloaded bytes are cleared only after a successful read.
     */
    private byte[] unzip(DownloadInfo fdi)
    {
        try
        {
            GZIPInputStream gzis = new GZIPInputStream(new ByteArrayInputStream(fdi.getBytes()));
            int len;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[0x8000];
            while ((len = gzis.read(buf)) > 0)
            {
                out.write(buf, 0, len);
            }
            gzis.close();
            out.close();
            fdi.clearBytes();
            return out.toByteArray();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    protected String getLocalDir()
    {
        return m_stub.getLocalDir();
    }

    protected URL getRemoteDir()
    {
        return m_stub.getRemoteDir();
    }

    public abstract boolean update() throws Exception;

    public void cleanUp()
    {
        m_fileCache.cleanUp();
    }

    private int prepareDownload(List<DownloadInfo> fdi2download, JLabel statusLabel)
    {
        statusLabel.setText("Preparing download...");
        int size = 0;
        List<DownloadInfo> toDownload = new ArrayList<DownloadInfo>();
        for (Iterator<DownloadInfo> i = fdi2download.iterator(); i.hasNext();)
        {
            DownloadInfo fdi = i.next();
            try
            {
                int s;
                // A positive result both keeps the entry and counts as its size; zero or less puts
                // it in the list that is removed after the loop. Entries whose check throws stay
                // in the list and add nothing to the size.
                if ((s = m_fileCache.isFileNewer(fdi)) > 0)
                {
                    size += s;
                }
                else
                {
                    toDownload.add(fdi);
                }
            }
            catch (ALoaderUpdateException e)
            {
                e.printStackTrace();
            }
        }
        fdi2download.removeAll(toDownload);
        return size;
    }

    protected static final String ENDORSED_DIR = "endorsed";

}
