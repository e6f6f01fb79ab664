/*
 * Reads the history stored in a backup file's `_History` entry and turns it back into
 * `ADatabaseHistoryEntry` objects, with their properties copied over. A backup without that entry
 * gives an empty list. A missing file is reported as `DLException` 303 and other read errors as
 * 301, and the file is closed in every case, ignoring close errors.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IDatabaseHistoryEntry;
import com.quadetro.dl.logic.ADatabaseHistoryEntry;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ABackupHistoryReader {
  private final String m_sFileName;
  private final IDLSystem m_system;

  public ABackupHistoryReader(String sFileName, IDLSystem system) {
    m_sFileName = sFileName;
    m_system = system;
  }

  public List<IDatabaseHistoryEntry> getHistoryEntries() throws DLException {
    ABackupFileForRead file = new ABackupFileForRead(m_sFileName, m_system);
    try {
      file.open();
      // The entry must be an `AHistoryEntry` array, as `ABackupHelper.backupHistory` writes it; a
      // null result means the backup has no history entry.
      AHistoryEntry[] historyEntries = (AHistoryEntry[]) file.readAnyEntry("_History");
      return historyEntries == null ? new ArrayList<IDatabaseHistoryEntry>(0)
          : toDatabaseHistoryEntries(historyEntries);
    } catch (FileNotFoundException ex) {
      throw new DLException(303, "Archive file not found", ex);
    } catch (IOException ex) {
      throw new DLException(301, "Internal Error: " + ex, ex);
    } finally {
      try {
        file.close();
      } catch (IOException ex) {
        // ignore
      }
    }
  }

  /**
   * Builds a new entry from the ID, time and log type, then copies each property one by one; keys
   * and values must be Strings, or the casts fail.
   */
  private List<IDatabaseHistoryEntry> toDatabaseHistoryEntries(AHistoryEntry[] historyEntries) {
    List<IDatabaseHistoryEntry> result = new ArrayList<>();
    for (AHistoryEntry entry : historyEntries) {
      ADatabaseHistoryEntry historyEntry = new ADatabaseHistoryEntry(entry.getID(), entry
          .getTimeInMillies(), entry.getLogType());

      Iterator it = entry.getProperties().entrySet().iterator();
      Map.Entry mapEntry;
      while (it.hasNext()) {
        mapEntry = (Map.Entry) it.next();
        historyEntry.setProperty((String) mapEntry.getKey(), (String) mapEntry.getValue());
      }

      result.add(historyEntry);
    }

    return result;
  }

}
