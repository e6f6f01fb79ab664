package com.quadetro.arismethod.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.arismethod.contenthelper.ASymbolsInfoFactory;

import java.awt.Point;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class AMethodTablesFactoryTest {

  @Test
  void loadsTheProfileAndReadsAModelsAllowedSymbols() {
    IARISMethod method = AMethodTablesFactory.getMethodTables("oem04");
    assertEquals("oem04", method.getOEMProfile());

    ModelTypeTbl eepc = null;
    for (ModelTypeTbl t : method.getModelTypeTbl()) {
      if (t != null && t.ModelTypeNum == 13) {
        eepc = t;
      }
    }
    assertEquals("MT_EEPC", eepc.a_APIName);

    Set<Integer> allowed = new HashSet<Integer>();
    for (AllowedModelSymbolKey k : method.getAllowedModelSymbolKey()) {
      if (k != null && k.ModelTypeNum == 13) {
        allowed.add(k.SymbolNum);
      }
    }
    // 552 is loaded by a loader of the table's own file, 1266 by one that came from a piece.
    assertTrue(allowed.contains(552) && allowed.contains(1266), allowed.toString());

    SymbolTbl shortcut = null;
    for (SymbolTbl s : method.getSymbolTbl()) {
      if (s != null && s.SymbolNum == 1266) {
        shortcut = s;
      }
    }
    assertEquals("ST_SOLAR_FUNC_SHORTCUT", shortcut.a_APIName);
    String objType = null;
    for (ObjTypeTbl o : method.getObjTypeTbl()) {
      if (o.ObjTypeNum == shortcut.ObjTypeNum) {
        objType = o.a_APIName;
      }
    }
    assertEquals("OT_FUNC", objType);
    assertEquals(new Point(250, 150), ASymbolsInfoFactory.getSymbolsInfo("oem04").getSize(1266));
  }

  @Test
  void refusesAMissingOrUnknownProfile() {
    assertThrows(NullPointerException.class, () -> AMethodTablesFactory.getMethodTables(""));
    assertThrows(IllegalArgumentException.class, () -> AMethodTablesFactory.getMethodTables("oem99"));
  }
}
