package com.quadetro.aris.client.arisloader;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Update of the client when it runs as an application: user.cfg is fetched once from the
 * OEM profile's config folder, then the jars that config/arisloader.cfg of the update server
 * lists. A newer loader jar is stored as aris_loader_new.jar, since the running one stays in use.
 */
public class AArisUpdate extends AAbstactUpdate
{
    private static final String CONFIG_DIR = "config";
    private static final String ARISLOADER_CFG = "arisloader.cfg";
    private static final String USER_CFG = "user.cfg";
    private AConfig m_config;

    public AArisUpdate(String platform, IClientStub clientstub)
    {
        super(platform, clientstub);
    }

    protected ALocalFileCache createFileCache()
    {
        String fileName = ALoaderHelper.appendServerIP(m_stub.getUserProfileDir(), m_stub.getRemoteDir());
        return new ALocalFileCache(m_stub.getLocalDir(), m_stub.getRemoteDir(), fileName);
    }

    protected AConfig getConfig()
    {
        return m_config;
    }

    public void downloadUserCfg()
    {
        String profileDir = m_stub.getUserProfileDir();
        File userCfg = new File(profileDir + "/" + USER_CFG);
        if (userCfg.exists() && userCfg.length() > 0)
        {
            return;
        }
        String remoteDirUserCfg = ALocalFileCache.genFilename(getRemoteDir().toExternalForm(),
                CONFIG_DIR + "/" + ALoaderHelper.getOEMProfile() + "/");
        try
        {
            m_fileCache.copyFile(new URL(remoteDirUserCfg), USER_CFG, USER_CFG, profileDir, null, false);
        }
        catch (IOException e)
        {
            System.out.println("Warning: Unable to download user.cfg from " + remoteDirUserCfg
                    + ". Using default configuration settings.");
        }
        catch (ALoaderUpdateException e)
        {
            showUpdateError(e);
        }
    }

    public boolean update() throws Exception
    {
        m_config = new AConfig(new URL(ALocalFileCache.genFilename(m_fileCache.getUpdateServerURL(),
                CONFIG_DIR + "/" + ARISLOADER_CFG)));
        List<DownloadInfo> fdi2download = new ArrayList<DownloadInfo>();
        for (AJarInfo jarInfo : m_config.m_jarfiles)
        {
            if (!ARIS_LOADER_JAR.equalsIgnoreCase(jarInfo.m_fileName))
            {
                String prefix = jarInfo.m_endorsed ? "/" + ENDORSED_DIR + "/" : "/lib/";
                fdi2download.add(new DownloadInfo(prefix + jarInfo.m_fileName, jarInfo.m_optional));
            }
        }
        DownloadInfo loader = new DownloadInfo("/lib/" + ARIS_LOADER_JAR, false);
        loader.setlocalFileName("/lib/" + ARIS_LOADER_UPDATE_JAR);
        fdi2download.add(loader);

        DownloadDialog degab = new DownloadDialog(m_platform);
        try
        {
            boolean loaderUpdated = downloadFiles(fdi2download, degab);
            m_fileCache.writeFile();
            return loaderUpdated;
        }
        finally
        {
            degab.dialog.dispose(); // a hidden dialog would keep the event thread, and so the loader, alive
        }
    }
}
