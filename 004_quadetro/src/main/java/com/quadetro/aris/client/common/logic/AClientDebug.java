package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.common.ADebug;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log-file setup on top of ADebug: it chooses the log directory, removes old logs and can mirror
 * console output into a daily file.
 */
public class AClientDebug extends ADebug
{
  /**
   * Es wird festgelegt, ob eine Datei oder die Standard-Console (System.out
   * bzw. System.err) fuer die Ausgaben der Debug-Infos verwendet werden soll.
   * Wenn der Parameter "toFile" <code>true</code> hat, wird eine Ausgabe-Datei
   * angelegt, wenn es die noch nicht gibt, und die Debug-Infos wird da
   * reingeschrieben. In diesem Fall wird das aktuelle Tagesdatum in den
   * Dateinamen aufgenommen. Log-Dateien, die aelter als die angegebene Anzahl
   * Tage sind, werden geloescht.
   *
   * @param toFile
   * @param days
   * @param parameter Log-Verzeichnis; bei leerem String das Standard-Verzeichnis
   */
  public static void initLogFile(boolean toFile, final int days, String parameter)
  {
    try
    {
      {
        String destination;
        // A null parameter throws here before any directory is chosen; only an empty string
        // selects the client default directory.
        if(parameter.length() != 0)
        {
          destination = parameter;
        }
        else
        {
          destination = AClientPath.getClientLogDir();
        }
        File fileDir = new File(destination);

        // Old logs are only purged when the directory already existed; a freshly created directory
        // is never scanned.
        if(!fileDir.exists())
        {
          fileDir.mkdirs();
        }
        else
        {
          // Delete old log files
          long oldLongPeriod = new Date().getTime() - days * 24L * 3600000;
          // The cutoff is days back from now in milliseconds, e.g. days = 7 gives 7 * 24 * 3600000
          // = 604,800,000 ms. Only files ending in ".log" are considered, and purging happens even
          // when toFile is false.
          File[] oldFiles = fileDir.listFiles(new FileFilter()
          {
            public boolean accept(File pathname)
            {
              return pathname.getName().endsWith(".log");
            }
          });
          for(int i = 0; oldFiles != null && i < oldFiles.length; i++)
          {
            if(oldFiles[i].lastModified() < oldLongPeriod)
            {
              oldFiles[i].delete();
            }
          }
        }

        if(toFile)
        {
          final PrintStream fileStream = getLogFileStream(destination);

          // The current System.out and System.err are wrapped before they are replaced, so output
          // still reaches the console and also goes to the file.
          System.setOut(new ALogStream(System.out, fileStream));
          System.setErr(new ALogStream(System.err, fileStream));
        }
      }
    }
    catch(IOException ioe)
    {
      // The only checked failure here is opening the log file; it is reported and the console
      // streams stay unchanged.
      printStackTrace(ioe);
    }
  }

  private static PrintStream getLogFileStream(String fileFolder) throws FileNotFoundException
  {
    // Append mode lets several runs on the same day share one file instead of overwriting it.
    final FileOutputStream fileOutput = new FileOutputStream(createClientLogFileName(fileFolder), true);
    return new PrintStream(fileOutput, true);
  }

  /**
   * Liefert das aktuelle Datum im Format <code>"yyMMdd"</code>
   */
  private static String getCurrentDate()
  {
    return new SimpleDateFormat("yyMMdd").format(new Date());
  }

  private static String createClientLogFileName(String fileFolder)
  {
    // The name has the form <folder>/exception_yyMMdd.log, giving one file per calendar day.
    return new StringBuffer(fileFolder).append(File.separator).append("exception").append("_").append(getCurrentDate())
        .append(".log")
        .toString();
  }

  public static void println(IHasDebugId dbgId, String msg)
  {
    println(formatMessage(dbgId, msg));
  }

  // create readable message
  private static String formatMessage(final IHasDebugId dbgId, final String msg)
  {
    return new StringBuffer("[").append(dbgId.getDebugId()).append("] ").append(msg).toString();
  }

  /**
   * Only println(Object) and println(String) are mirrored to the log; print, printf and the other
   * println overloads reach the console only.
   */
  private static class ALogStream extends PrintStream
  {
    private PrintStream m_log;

    public ALogStream(OutputStream s, PrintStream log)
    {
      super(s, true);
      m_log = log;
    }

    @Override
    public void println(Object x)
    {
      super.println(x);
      m_log.println(x);
    }

    @Override
    public void println(String x)
    {
      super.println(x);
      m_log.println(x);
    }
  }
}
