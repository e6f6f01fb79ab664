package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.common.AServerRuntime;
import com.sap.mw.jco.JCO;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Static helpers that turn SAP BW metadata values, read through JCo tables, into attributes on an
 * IBIObject, and derive GUIDs from strings. Every attribute key is built with
 * BILanguage.INDEPENDENT.
 */
public class ASAPBIFactory {

  /**
   * Reads meta data about the number of decimal places.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWBexDecimalPlaces(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    // The loop counter only limits the number of rows. Values are read through the table cursor:
    // getString reads the current row and nextRow moves on. nextRow must stay the last step of the
    // body and must also run for rows that match no branch. An empty VALS table leaves the
    // object's attributes as they were.
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // By operator precedence this is (val != null && val is empty) || val == null, so both null
      // and the empty string map to 3491.
      if (val != null && val.equalsIgnoreCase("") || val == null) {
        // Every matching row puts under the same key 2602, so with several rows each later match
        // is put after the earlier ones.
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3491);
      } else if (val != null && val.equalsIgnoreCase("0")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3492);
      } else if (val != null && val.equalsIgnoreCase("1")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3493);
      } else if (val != null && val.equalsIgnoreCase("2")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3494);
      } else if (val != null && val.equalsIgnoreCase("3")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3495);
      } else if (val != null && val.equalsIgnoreCase("4")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3496);
      } else if (val != null && val.equalsIgnoreCase("5")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3497);
      } else if (val != null && val.equalsIgnoreCase("6")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3498);
      } else if (val != null && val.equalsIgnoreCase("7")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3499);
      } else if (val != null && val.equalsIgnoreCase("8")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3500);
      } else if (val != null && val.equalsIgnoreCase("9")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3501);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about the aggregation rules of a key performance indicator.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWKPIAggrgation(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    // As in the other fill methods, unmatched rows still advance the cursor through nextRow at the
    // end of the body.
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // MAX, MIN and SUM are compared without regard to case and take descending ids: MAX 1429,
      // MIN 1428, SUM 1427. Any other aggregation value sets nothing.
      if (val != null && val.equalsIgnoreCase("MAX")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2245, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1429);
      } else if (val != null && val.equalsIgnoreCase("MIN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2245, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1428);
      } else if (val != null && val.equalsIgnoreCase("SUM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2245, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1427);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about currencies.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWCurr(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // Unlike the other fill methods, currency codes are compared with equals, so case matters:
      // "usd" matches nothing and leaves attribute 2248 unset. Codes match exactly as written,
      // including "R$", "RMB" and "YEN". The ids are not derived from the codes, so each new
      // currency needs its own branch and id.
      if (val != null && val.equals("AED")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 5735);
      } else if (val != null && val.equals("ATS")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 31);
      } else if (val != null && val.equals("AUD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1338);
      } else if (val != null && val.equals("BGN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 469);
      } else if (val != null && val.equals("BND")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 585);
      } else if (val != null && val.equals("CAD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 39);
      } else if (val != null && val.equals("CHF")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 40);
      } else if (val != null && val.equals("CZK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1064);
      } else if (val != null && val.equals("DEM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 25);
      } else if (val != null && val.equals("DKK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 34);
      } else if (val != null && val.equals("DZD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 37);
      } else if (val != null && val.equals("ESP")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 33);
      } else if (val != null && val.equals("EUR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 331);
      } else if (val != null && val.equals("FIM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 330);
      } else if (val != null && val.equals("FRF")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 29);
      } else if (val != null && val.equals("GBP")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 38);
      } else if (val != null && val.equals("GRD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 455);
      } else if (val != null && val.equals("HKD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 589);
      } else if (val != null && val.equals("HRK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 466);
      } else if (val != null && val.equals("HUF")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 467);
      } else if (val != null && val.equals("IDR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 584);
      } else if (val != null && val.equals("ILS")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 458);
      } else if (val != null && val.equals("INR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 457);
      } else if (val != null && val.equals("ITL")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 30);
      } else if (val != null && val.equals("JOD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3902);
      } else if (val != null && val.equals("KPW")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 42);
      } else if (val != null && val.equals("LUF")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 35);
      } else if (val != null && val.equals("MAD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 461);
      } else if (val != null && val.equals("MYR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 460);
      } else if (val != null && val.equals("NLG")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 41);
      } else if (val != null && val.equals("NOK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 470);
      } else if (val != null && val.equals("PHP")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 586);
      } else if (val != null && val.equals("PLZ")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 465);
      } else if (val != null && val.equals("PTE")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 462);
      } else if (val != null && val.equals("QAR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 459);
      } else if (val != null && val.equals("R$")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 582);
      } else if (val != null && val.equals("RMB")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 587);
      } else if (val != null && val.equals("RUB")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 468);
      } else if (val != null && val.equals("SEK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 32);
      } else if (val != null && val.equals("SGD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 583);
      } else if (val != null && val.equals("SIT")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 471);
      } else if (val != null && val.equals("THB")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 463);
      } else if (val != null && val.equals("TRY")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 5734);
      } else if (val != null && val.equals("TWD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 588);
      } else if (val != null && val.equals("USD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 28);
      } else if (val != null && val.equals("YEN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 36);
      } else if (val != null && val.equals("ZAR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 456);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about key perfomance indicator types.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWKPIType(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // Matches are whole-string and case-insensitive. AMO is given 1417, the same id as DEC, so
      // after mapping those two types cannot be told apart.
      if (val != null && val.equalsIgnoreCase("TIMS")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1420);
      } else if (val != null && val.equalsIgnoreCase("INT4")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1421);
      } else if (val != null && val.equalsIgnoreCase("QUAN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1418);
      } else if (val != null && val.equalsIgnoreCase("DEC")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1417);
      } else if (val != null && val.equalsIgnoreCase("DATS")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1419);
      } else if (val != null && val.equalsIgnoreCase("INT1")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3905);
      } else if (val != null && val.equalsIgnoreCase("AMO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1417);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about the data type of a key performance indicator.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWKPIDataType(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // These are whole-string matches, not prefixes: "INT" matches here, but "INT4" does not.
      // CURR is given 1422, the same id as AMO.
      if (val != null && val.equalsIgnoreCase("AMO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1422);
      } else if (val != null && val.equalsIgnoreCase("QUA")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1425);
      } else if (val != null && val.equalsIgnoreCase("NUM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1426);
      } else if (val != null && val.equalsIgnoreCase("INT")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1424);
      } else if (val != null && val.equalsIgnoreCase("FLO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1423);
      } else if (val != null && val.equalsIgnoreCase("DAT")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1408);
      } else if (val != null && val.equalsIgnoreCase("TIM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1409);
      } else if (val != null && val.equalsIgnoreCase("CURR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1422);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about things like measurement units.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWUnit(IBIObject biObject, JCO.Table table) {

    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // Matches are whole-string and case-insensitive, so the order of the T and TO branches does
      // not matter: "to" reaches only the TO branch and "t" only the T branch. MIN here writes
      // attribute 2249 with 1447, separately from MIN in the aggregation mapping, which uses
      // attribute 2245.
      if (val != null && val.equalsIgnoreCase("TO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1445);
      } else if (val != null && val.equalsIgnoreCase("T")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1449);
      } else if (val != null && val.equalsIgnoreCase("H")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1448);
      } else if (val != null && val.equalsIgnoreCase("MIN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1447);
      } else if (val != null && val.equalsIgnoreCase("S")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1446);
      } else if (val != null && val.equalsIgnoreCase("CM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1440);
      } else if (val != null && val.equalsIgnoreCase("JHR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1451);
      } else if (val != null && val.equalsIgnoreCase("M")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1441);
      } else if (val != null && val.equalsIgnoreCase("KM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1442);
      } else if (val != null && val.equalsIgnoreCase("G")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1443);
      } else if (val != null && val.equalsIgnoreCase("KG")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1444);
      } else if (val != null && val.equalsIgnoreCase("TO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1445);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about the logical systems in a SAP BW system.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillLogicalSystem(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      // The raw VAL string is stored without any mapping, a null value included. Every row puts
      // under the same key 3804, so when there are several logical systems each later row is put
      // after the earlier ones.
      AAttrLanguageKey key = new AAttrLanguageKey(3804, BILanguage.INDEPENDENT);
      biObject.getAttributes().put(key, valsTable.getString("VAL"));
      valsTable.nextRow();
    }
  }

  /**
   * Creates a new guid for a given value. It converts the value into bytes, calculates the MD5 hash of the bytes and
   * builds the guid from that hash.
   * 
   * @param value - the value to generate the guid for.
   * @return the new guid, or null if MD5 is not available.
   */
  public static IGUID createGUID(String value) {
    MessageDigest md;
    try {
      // A fresh MessageDigest is created on each call, so concurrent calls share no digest state.
      // Every Java platform is required to provide MD5, so the catch branch is reached only on a
      // runtime that lacks it.
      md = MessageDigest.getInstance("MD5");
      // getBytes() uses the platform default charset. For non-ASCII values the bytes, and with
      // them the GUID, can differ between JVMs whose defaults differ. With the same charset the
      // same value always gives the same digest, because MD5 is deterministic; the digest passed
      // to the GUID factory is 16 bytes. A null value throws NullPointerException here; the catch
      // does not handle it.
      byte[] digest = md.digest(value.getBytes());
      return AServerRuntime.theInstance().getGUIDFactory().createGUID(digest);
    }
    catch (NoSuchAlgorithmException e) {
      // The failure is only printed to standard error. The method then falls through to return
      // null, so callers must handle a null GUID.
      e.printStackTrace();
    }
    return null;
  }

}
