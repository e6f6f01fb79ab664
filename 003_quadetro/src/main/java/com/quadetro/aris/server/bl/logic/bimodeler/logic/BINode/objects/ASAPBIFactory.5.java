package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.sap.mw.jco.JCO.Table;

// Private static helpers that read the VALS rows of a JCO table and store the mapped
// attribute values on a business information object.
public class ASAPBIFactory {

  /**
   * Yes/no reader for 3628: "X" in either case stores 5, and anything else, null included, stores
   * 4. 3625, 3626 and 3627 are filled the same way below.
   */
  private static void fillDWKeyNotUnique(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    // Every row puts under the same key, so the row read last is the one put last. An empty VALS
    // writes nothing. Rows are read through the table cursor without rewinding, so the loop relies
    // on the cursor starting on the first row.
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3628,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3628,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      // Without this advance every pass would read the same row again.
      valTable.nextRow();
    }
  }

  private static void fillDWAutoCompRFL(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3625,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3625,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillDWDeltaCheck(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3626,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3626,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();

    }
  }

  private static void fillDWInsertOnly(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3627,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3627,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  /**
   * Copies VAL as read under 3630, null included. 3631, 3632, 3629 and 3633 follow the same
   * pattern.
   */
  private static void fillDWEndRoutineGUID(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3630,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  private static void fillDWExpertGUID(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3631,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  private static void fillDWGlbCodeGUID(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3632,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  private static void fillDWStartRoutineGUID(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3629,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  private static void fillDWAutoRestart(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3633,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  private static void fillBWDTPUpdateType(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // Only d, f and i in either case are mapped, to 5739, 5740 and 5741. Other values and null
      // write nothing for that row.
      if (val != null) {
        if (val.equalsIgnoreCase("d")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3638,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5739);
        } else if (val.equalsIgnoreCase("f")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3638,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5740);
        } else if (val.equalsIgnoreCase("i")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3638,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5741);
        }
      }
      valTable.nextRow();
    }
  }

  /**
   * Maps a single-digit mode code onto 3624.
   */
  private static void fillBWPRCSMode(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null) {

        // Exact, case-sensitive digit match. "0" to "9" map to 5722 to 5731, that is 5722 plus the
        // digit, so "7" gives 5729. Padded or multi-digit values such as " 3" or "10" write
        // nothing for that row.
        if (val.equals("0")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5722);
        } else if (val.equals("1")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5723);
        } else if (val.equals("2")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5724);
        } else if (val.equals("3")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5725);
        } else if (val.equals("4")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5726);
        } else if (val.equals("5")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5727);
        } else if (val.equals("6")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5728);
        } else if (val.equals("7")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5729);
        } else if (val.equals("8")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5730);
        } else if (val.equals("9")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5731);
        }
      }
      valTable.nextRow();
    }
  }

  private static void fillBWDTPType(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // REAL, REMT and EDTP in either case map to 5736, 5737 and 5738. Anything else writes
      // nothing.
      if (val != null) {
        if (val.equalsIgnoreCase("REAL")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3634,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5736);
        } else if (val.equalsIgnoreCase("REMT")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3634,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5737);
        } else if (val.equalsIgnoreCase("EDTP")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3634,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5738);
        }
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPBWStatus(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // Codes other than INA, ACT, PRO, SHU and OFF, and null, write nothing for that row.
      if (val != null) {
        if (val.equalsIgnoreCase("INA")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              2235,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 1415);
        } else if (val.equalsIgnoreCase("ACT")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              2235,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 1413);
        } else if (val.equalsIgnoreCase("PRO")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              2235,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 1414);
        } else if (val.equalsIgnoreCase("SHU") || val.equalsIgnoreCase("OFF")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              2235,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 1416);
        }
      }
      valTable.nextRow();
    }
  }

  /**
   * Stores one SID name under 2373. A name found in the first pass has its prefix trimmed. A value
   * from the fallback pass is stored as read. If neither pass finds anything, null is stored.
   */
  private static void fillSAPBWSidTable(IBIObject object, Table table, String tableSP, ASAPBIRepository rep) throws ABIException {

    String sid = null;

    // With no tableSP the first pass is skipped, and the fallback below always decides the value.
    if (tableSP != null) {
      Table sp = rep.createAttrTable(tableSP, "", object.getKey().getVersion(), 8, false);
      for (int i = 0; i < sp.getNumRows(); i++) {
        String varName = table.getString("VAR");
        String fldName = table.getString("FLD");
        if (fldName.equalsIgnoreCase("FIELDNM") && varName.equalsIgnoreCase("RSDIOBJ")) {
          Table valTable = table.getTable("VALS");
          // Every non-empty VAL overwrites sid, so the last non-empty row read across all matching
          // passes wins.
          for (int j = 0; j < valTable.getNumRows(); j++) {
            final String val = valTable.getString("VAL");
            if (val != null && !val.equals("")) {
              sid = val;
            }
            valTable.nextRow();
          }
        }
        sp.nextRow();
      }
    }
    if (sid == null) {
      Table valTable = table.getTable("VALS");
      // The first pass may have left the VALS cursor past its last row. Rewinding makes the
      // fallback read from the top again instead of seeing no rows.
      valTable.firstRow();
      for (int i = 0; i < valTable.getNumRows(); i++) {
        final String val = valTable.getString("VAL");
        // Only null is skipped here, so an empty string is accepted and ends the search.
        if (val != null) {
          sid = val;
          break;
        }
        valTable.nextRow();
      }
    } else {
      // String.matches must cover the whole string, so this branch takes only values that end
      // right after the /S.
      if (sid.matches("^/[^/]*/S")) {
        sid = sid.substring(sid.indexOf("/S") + 2, sid.length());
      } else {
        // Drops everything up to and including the first "/BIC/". For example, "/BIC/ZCOLOR" has
        // index 0, so the substring starts at 0 + 5 = 5 and gives "ZCOLOR". Values without "/BIC/"
        // are kept unchanged.
        if (sid.indexOf("/BIC/") != -1) {
          sid = sid.substring(sid.indexOf("/BIC/") + 5, sid.length());
        }
      }
    }
    final AAttrLanguageKey key =
      new AAttrLanguageKey(2373, BILanguage.INDEPENDENT);
    object.getAttributes().put(key, sid);
  }

  /**
   * Any one-character VAL counts as set and stores 5, whatever the character is. Null, empty or
   * longer values store 4. The other length-one readers below use the same rule with their own
   * keys.
   */
  private static void fillAttrExclusive(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2254,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2254,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPBWCharacteristicDocAttr(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2378,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2378,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWLongTxtExists(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2443,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2443,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  /**
   * Inverted relative to the other flag readers: "X" stores 4, and anything else, null included,
   * stores 5.
   */
  private static void fillBWTxtLangDependent(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2444,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2444,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWShortTxtExists(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2441,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2441,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWMLengthTxtExists(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2442,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2442,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPWithTexts(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      // getInt converts the field to an int. Values other than 0 and 1 write nothing for that row.
      final int val = valTable.getInt("VAL");
      if (val == 0) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2587,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      } else if (val == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2587,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWTxtTimeDependent(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // Exact string match on "0" and "1". Unlike the getInt reader above, a padded value such as
      // " 1" writes nothing.
      if (val != null && val.equals("0")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2445,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      } else if (val != null && val.equals("1")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2445,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWHierarchiesIntervalsAllowed(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2435,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2435,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPBWLowercaseLetters(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2370,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2370,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWExportDataSRC(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2440,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2440,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWReverseSign(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2436,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2436,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWHierarchiesVersDependent(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2433,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2433,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWWithHier(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2447,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2447,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  /**
   * Stores the int as read, so the last row's number is the one put last under 2233. 2372 below
   * works the same way.
   */
  private static void fillSAPBWLength(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final int val = valTable.getInt("VAL");
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          2233,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, val);
      valTable.nextRow();
    }
  }

  private static void fillSAPBWOutputLengh(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final int val = valTable.getInt("VAL");
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          2372,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, val);
      valTable.nextRow();
    }
  }
}
