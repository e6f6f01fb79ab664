/*
 * Builds, once in the constructor, a two-level lookup from sheet OID to KPI definition OID to the
 * extended data of that sheet's ratio node, and answers lookups by dimension and KPI.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.INormalRatioNode;
import com.quadetro.aris.server.ul.bo.IRatioNode;

import java.util.HashMap;

public class ABOExtendedKPIData
{
  private HashMap m_Data;

  ABOExtendedKPIData(com.quadetro.aris.server.ul.bo.ISheet[] sheets) throws AULException
  {
    m_Data = new HashMap();

    for(int sheetIndex = 0; sheetIndex < sheets.length; sheetIndex++)
    {
      com.quadetro.aris.server.ul.bo.ISheet sheet = sheets[sheetIndex];

      IRatioNode[] RatioNodes = sheet.getRatioNodes();
      HashMap SheetData = new HashMap();

      for(int RNodeLoop = 0; RNodeLoop < RatioNodes.length; RNodeLoop++)
      {
        // Every ratio node is cast to a normal ratio node; a later node with the same KPI replaces
        // an earlier one.
        INormalRatioNode rn = (INormalRatioNode) RatioNodes[RNodeLoop];
        SheetData.put(rn.getKPIDef().getOID(), new ABOExtendedData(rn));
      }

      m_Data.put(sheet.getOID(), SheetData);
    }
  }

  public ABOExtendedData getExtendedData(ABODimension sheet, ABOKPI kpi)
  {
    HashMap SheetData = (HashMap) m_Data.get(sheet.getOID());
    // Null for a sheet not given to the constructor; an unknown KPI also yields null.
    if(SheetData == null)
      return null;
    return (ABOExtendedData) SheetData.get(kpi.getOID());
  }
}
