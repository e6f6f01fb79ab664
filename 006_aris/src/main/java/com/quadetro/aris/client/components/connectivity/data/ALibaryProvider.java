package com.quadetro.aris.client.components.connectivity.data;

import com.quadetro.aris.client.common.data.AResourceHelper;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Die Klasse ALibaryProvider wird zum Entpacken der Treiber-DLL's
 * verwendet. Nachdem die Dlls im Arisverzeichnisbaum ausgepackt wurden
 * steht Ihnen ein DLL-Provider zur Verfuegung, mit dem Sie auf die Treiber-Dll's
 * zugreifen koennen.
 */
public class ALibaryProvider {
    // Ressourcenpfade der Tabellen

    private static final String SAP_47A_DLL_FNAME = "tables/47a.tab";
    private static final String SAP_46C_DLL_FNAME = "tables/46c.tab";

    private static final String SAP_46B_DLL_FNAME = "tables/46b.tab";

    private static final String SAP_45B_DLL_FNAME = "tables/45b.tab";

    private static final String SAP_45A_DLL_FNAME = "tables/45a.tab";

    private static final String SAP_40B_DLL_FNAME = "tables/40b.tab";

    private static final String SAP_31H_DLL_FNAME = "tables/31h.tab";


    private static final String SAP_47A_DE_DLL_FNAME = "tables/de/47a.tab";

    private static final String SAP_46C_DE_DLL_FNAME = "tables/de/46c.tab";

    private static final String SAP_46B_DE_DLL_FNAME = "tables/de/46b.tab";

    private static final String SAP_45B_DE_DLL_FNAME = "tables/de/45b.tab";

    private static final String SAP_40B_DE_DLL_FNAME = "tables/de/40b.tab";


    private static final String SAP_47A_EN_DLL_FNAME = "tables/en/47a.tab";

    private static final String SAP_46C_EN_DLL_FNAME = "tables/en/46c.tab";

    private static final String SAP_46B_EN_DLL_FNAME = "tables/en/46b.tab";

    private static final String SAP_45B_EN_DLL_FNAME = "tables/en/45b.tab";

    private static final String SAP_40B_EN_DLL_FNAME = "tables/en/40b.tab";


    private static final String SAP_46C_FR_DLL_FNAME = "tables/fr/46c.tab";

    private static final String SAP_46B_FR_DLL_FNAME = "tables/fr/46b.tab";


    private static final String SAP_46C_JA_DLL_FNAME = "tables/ja/46c.tab";

    private static final String SAP_46B_JA_DLL_FNAME = "tables/ja/46b.tab";


    /**
     * The array index is the ID for getDLLFile, so reordering changes what each index returns.
     * Paths have no leading slash, so getResourceAsStream resolves them relative to this class's
     * package. For example, "tables/de/47a.tab" is unpacked to <cacheDir>/tables/de/47a.tab.
     */
    static final String[] DLL_FILES = {
        SAP_47A_DLL_FNAME, SAP_46C_DLL_FNAME, SAP_46B_DLL_FNAME, SAP_45B_DLL_FNAME,
	    SAP_45A_DLL_FNAME, SAP_40B_DLL_FNAME, SAP_31H_DLL_FNAME,
	    SAP_47A_DE_DLL_FNAME, SAP_46C_DE_DLL_FNAME, SAP_46B_DE_DLL_FNAME, SAP_45B_DE_DLL_FNAME, SAP_40B_DE_DLL_FNAME,
	    SAP_47A_EN_DLL_FNAME, SAP_46C_EN_DLL_FNAME, SAP_46B_EN_DLL_FNAME, SAP_45B_EN_DLL_FNAME, SAP_40B_EN_DLL_FNAME,
	    SAP_46C_JA_DLL_FNAME, SAP_46B_JA_DLL_FNAME, SAP_46C_FR_DLL_FNAME, SAP_46B_FR_DLL_FNAME
	};

    /**
     * Verzeichnis, in das die Dlls ausgepackt werden
     */
    private static String m_sArisCacheDir;

    /**
     * Liefer den Namen einer DLL Datei
     *
     * @param nDllFileID Index in DLL_FILES
     * @return Name der DLL Datei
     */
    public static String getDLLFile(int nDllFileID) {
        // Valid range is 0 to getDLLFileCount()-1. Any other index throws
        // ArrayIndexOutOfBoundsException.
        return DLL_FILES[nDllFileID];
    }

    /**
     * Liefert die Anzahl der DLL Dateien
     *
     * @return Anzahl der DLL Dateien
     */
    public static int getDLLFileCount() {
        return DLL_FILES.length;
    }

    /**
     * Setzt das Arbeitsverzeichnis
     *
     * @param sCacheDir das Verzeichnis in das die Dlls ausgepackt werden
     */
    public static void setCacheDir(final String sCacheDir) {
        // Passing null resets the directory to the user profile directory.
        m_sArisCacheDir = (sCacheDir != null) ? sCacheDir: AARISClientContainer.getUserProfileDir();
	}

    public static String getCacheDir() {
        // Lazily defaults to the user profile directory when setCacheDir was never called.
        if (null==m_sArisCacheDir) {
            // Fallback
            m_sArisCacheDir = AARISClientContainer.getUserProfileDir();
        }
        return m_sArisCacheDir;
    }

    /**
     * Packt eine Ressource in das Arbeitsverzeichnis aus
     *
     * @param sFilename Ressourcenname, relativ zu dieser Klasse
     */
     public static void unpackDll(final String sFilename)
        throws IOException
    {
        String sDirName;
        // Ausgangsname
        String sOutputName = sFilename;

		// Pfad abspalten
		final int lastIndexOf = sFilename.lastIndexOf("/");

        // Splits at the last "/". For "tables/de/46c.tab" the target is <cacheDir>/tables/de and
        // the file is "46c.tab". Without a slash the file lands directly in the cache directory.
        // Mirroring the path lets getLibraryPathName(resource name) find the unpacked file.
        if (lastIndexOf >= 0){
		    // nur den Filename als Zieldatei
			sOutputName = sFilename.substring(lastIndexOf +1); // Dateiname
			// Zieldirectory
			sDirName = sFilename.substring(0, lastIndexOf);
			// Pfad komplett
			sDirName = getCacheDir()+"/"+sDirName;
		}
		else{
    		        sDirName = getCacheDir();
		}

		// Datei auspacken
	    AResourceHelper.saveResource(ALibaryProvider.class.getResourceAsStream(sFilename),     // Resourcename
	                                 sDirName,                                                 // Targetverzeichnis
	                                 sOutputName                // Targetname
	                                 );
    }

    /**
     * Hilfsfunktion um fest zu stellen ob es die Datei schon vor dem Entpacken gibt
     * @param sLibName
     * @return true, wenn Datei vorhanden
     */
    public static boolean exists(String sLibName) {
        // Checks the unpacked copy under the cache directory, not the bundled resource.
        File file = new File(getLibraryPathName(sLibName));
        return file.exists();
    }

    /**
     * Liefer den Namen einer Treiber DLL
     *
     * @return Name der DLL
     */
    public static String getLibraryPathName(final String sLibName) {
        // "/" is used on every platform; java.io.File also accepts it on Windows.
        return getCacheDir() + "/" + sLibName;
    }

    /**
     * Kopiert die Bibliothek in eine temporaere Datei und laedt sie (nur unter Windows)
     *
     * @param filename Die Datei
     * @return true, wenn die Bibliothek geladen wurde
     */
    public static boolean loadLibary(String filename) throws SecurityException, UnsatisfiedLinkError
    {
        // Only Windows loads anything. Other platforms return false without touching the disk.
        if (AConstants.RUNNING_UNDER_WINDOWS)
        {
            File f = null;
            try
            {
                // put the library file on the disk
                f = File.createTempFile("ARIS",".dll",new File(getCacheDir()));
                // Each call creates a new, uniquely named copy in the cache directory, which is
                // removed when the JVM exits.
                f.deleteOnExit();
                final String source = getLibraryPathName(filename);
                copyFile(source, f.getAbsolutePath());
            } catch (Exception ex)
            {
                // Failures creating or copying the temp file are logged and reported as false.
                ADebug.printStackTrace(ex);
                return false;
            }
            // load the library
            System.load(f.getAbsolutePath());
            // Reached only after System.load succeeded. Its UnsatisfiedLinkError or
            // SecurityException is not caught here and reaches the caller.
            return true;
        }
        else
        {
            // not supported on other platforms
            return false;
        }
   }

    /**
     * Kopiert eine Datei
     *
     * @param src Quelldatei
     * @param dest Zieldatei
     */
    public static void copyFile(final String src, final String dest) throws IOException {
        final FileInputStream fis = new FileInputStream(src);
        try {
        final FileOutputStream fos = new FileOutputStream(dest);
        try {
        // Copies in 1000-byte chunks. read returns -1 at end of file, which ends the loop.
        final byte[] buffer = new byte[1000];
        for(;;) {
            int read = fis.read(buffer);
            if( read < 0 ) break;
            fos.write(buffer, 0, read);
        }
        } finally {
        fos.close();
        }
        } finally {
        fis.close();
        }
    }
}
