/*
 * Converts report-debugger and report-result objects between the Co transport types and the
 * internal A types, with one static fromCO or toCO overload per type pair, each building a new
 * target object field by field. Compound types delegate to the overloads for their parts, so a
 * debug step result is converted through its context data, table trees, error entries, function
 * positions, source info, report results, action results and user data. Dialog panels and dialog
 * states are converted by methods on ADialogData and ADialogStateData. The class keeps no state
 * between calls.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion;

import com.quadetro.aris.cltech.common.core.webreport.CoActionResult;
import com.quadetro.aris.cltech.common.core.webreport.CoContextData;
import com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult;
import com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry;
import com.quadetro.aris.cltech.common.core.webreport.CoFrameItem;
import com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoTableData;
import com.quadetro.aris.cltech.common.core.webreport.CoTableEntry;
import com.quadetro.aris.cltech.common.core.webreport.CoUserData;
import com.quadetro.aris.cltech.common.core.webreportbase.AControlValue;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement;
import com.quadetro.aris.cltech.common.core.webreportbase.ARectangle;
import com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AActionResult;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.debugger.clientserver.ACommonSourceInfo;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.debugger.clientserver.AFrameItem;
import com.quadetro.report.execution.debugger.clientserver.AFunctionPosition;
import com.quadetro.report.execution.debugger.clientserver.ATableData;
import com.quadetro.report.execution.result.IActionResult;
import com.quadetro.report.execution.result.logic.AFileResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.result.logic.AUserData;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.StringTokenizer;

/**
 * Two fromCO overloads take different classes both named AReportResult, so the one called depends
 * on the argument's compile-time type.
 */
public class CorbaConverter {
   /**
    * Each bit of m_nResultType is set only when the matching Co array is non-empty; an empty array
    * leaves the bit clear and the target array unassigned, so readers must test the bit first. For
    * example, two contexts and no report results give type 1.
    */
   public static ADebugStepResult fromCO(CoDebugStepResult si) {
      ADebugStepResult s = new ADebugStepResult();
      if(si.aContextData.length > 0) {
         // flag 1: context data present
         s.m_nResultType |= 1;
         AContextData[] cl = new AContextData[si.aContextData.length];
         for(int i = 0; i < si.aContextData.length; i++)
            cl[i] = fromCO(si.aContextData[i]);
         s.m_aContextData = cl;
      }
      if(si.aReportResult.length > 0) {
         // flag 2: report results present
         s.m_nResultType |= 2;
         AReportResult[] rr = new AReportResult[si.aReportResult.length];
         for(int i = 0; i < si.aReportResult.length; i++)
            rr[i] = fromCO(si.aReportResult[i]);
         s.m_aReportResult = rr;
      }
      return s;
   }

   /**
    * Arrays are read only when their bit is set, and the Co side always gets an array, empty when
    * the bit is clear: type 3 copies both arrays, type 0 yields two empty ones.
    */
   public static CoDebugStepResult toCO(ADebugStepResult si) {
      CoDebugStepResult s = new CoDebugStepResult();
      if((si.m_nResultType & 1) == 1) {
         s.aContextData = new CoContextData[si.m_aContextData.length];
         for(int i = 0; i < si.m_aContextData.length; i++)
            s.aContextData[i] = toCO(si.m_aContextData[i]);
      }
      else
         s.aContextData = new CoContextData[0];
      if((si.m_nResultType & 2) == 2) {
         s.aReportResult = new CoReportResult[si.m_aReportResult.length];
         for(int i = 0; i < si.m_aReportResult.length; i++)
            s.aReportResult[i] = toCO(si.m_aReportResult[i]);
      }
      else
         s.aReportResult = new CoReportResult[0];
      return s;
   }

   public static AErrorEntry fromCO(CoErrorEntry si) {
      return new AErrorEntry(si.sURL, si.nLine, si.sErrorText, si.sExceptionStack);
   }

   public static AErrorEntry[] fromCO(CoErrorEntry[] si) {
      AErrorEntry[] s = new AErrorEntry[si.length];
      for(int i = 0; i < si.length; i++)
         s[i] = fromCO(si[i]);
      return s;
   }

   public static CoErrorEntry toCO(AErrorEntry si) {
      return new CoErrorEntry(si.sURL, si.nLine, si.sErrorText, si.sExceptionStack);
   }

   /**
    * The nested source info goes through fromCO(CoSourceInfo), so its arrays are shared, not
    * copied.
    */
   public static AFunctionPosition fromCO(CoFunctionPosition si) {
      return new AFunctionPosition(fromCO(si.si), si.lineNumber);
   }

   public static CoFunctionPosition toCO(AFunctionPosition si) {
      CoFunctionPosition s = new CoFunctionPosition();
      s.lineNumber = si.lineNumber;
      s.si = toCO(si.si);
      return s;
   }

   /**
    * Recurses once per child, so call depth follows tree depth; a node with an empty children
    * array ends the recursion. The entry is built inline here, while toCO goes through
    * toCO(ATableEntry).
    */
   public static ATableData fromCO(CoTableData si) {
      ATableData s = new ATableData();
      s.element = new ATableData.ATableEntry(si.element.sName, si.element.sValue);
      s.children = new ATableData[si.children.length];
      for(int i = 0; i < si.children.length; i++)
         s.children[i] = fromCO(si.children[i]);
      return s;
   }

   public static CoTableData toCO(ATableData si) {
      CoTableData s = new CoTableData();
      s.element = toCO(si.element);
      s.children = new CoTableData[si.children.length];
      for(int i = 0; i < si.children.length; i++)
         s.children[i] = toCO(si.children[i]);
      return s;
   }

   public static CoTableEntry toCO(ATableData.ATableEntry si) {
      return new CoTableEntry(si.m_name, si.m_value);
   }

   public static AContextData fromCO(CoContextData si) {
      ATableData dataLocalContext = fromCO(si.dataLocalContext);
      ATableData dataThisContext = fromCO(si.dataThisContext);
      AErrorEntry[] errors = fromCO(si.errors);

      AFrameItem[] frameItems = new AFrameItem[si.frameItems.length];
      for(int i = 0; i < si.frameItems.length; i++)
         frameItems[i] = new AFrameItem(si.frameItems[i].lineNumber, si.frameItems[i].url);

      AFunctionPosition[] loadedFiles = new AFunctionPosition[si.loadedFiles.length];
      for(int i = 0; i < si.loadedFiles.length; i++)
         loadedFiles[i] = fromCO(si.loadedFiles[i]);

      long nReportID = si.m_nReportID;
      AFunctionPosition sourceAndPosition = fromCO(si.sourceAndPosition);
      return new AContextData(dataLocalContext, dataThisContext, errors, frameItems, loadedFiles, nReportID,
            sourceAndPosition);
   }

   public static CoContextData toCO(AContextData si) {
      CoContextData s = new CoContextData();
      s.dataLocalContext = toCO(si.dataLocalContext);
      s.dataThisContext = toCO(si.dataThisContext);

      s.errors = new CoErrorEntry[si.errors.length];
      for(int i = 0; i < si.errors.length; i++)
         s.errors[i] = toCO(si.errors[i]);

      s.frameItems = new CoFrameItem[si.frameItems.length];
      for(int i = 0; i < si.frameItems.length; i++)
         s.frameItems[i] = new CoFrameItem(si.frameItems[i].url, si.frameItems[i].lineNumber);

      s.loadedFiles = new CoFunctionPosition[si.loadedFiles.length];
      for(int i = 0; i < si.loadedFiles.length; i++)
         s.loadedFiles[i] = toCO(si.loadedFiles[i]);

      s.m_nReportID = si.m_nReportID;
      s.sourceAndPosition = toCO(si.sourceAndPosition);

      return s;
   }

   /**
    * The line and breakpoint arrays are assigned by reference, so the A and Co objects share them
    * and a change through one is seen through the other.
    */
   public static ACommonSourceInfo fromCO(CoSourceInfo si) {
      ACommonSourceInfo s = new ACommonSourceInfo(si.sourceUrl, si.source);
      s.endLine = si.endLine;
      s.breakableLines = si.breakableLines;
      s.breakpoints = si.breakpoints;
      return s;
   }

   public static CoSourceInfo toCO(ACommonSourceInfo si) {
      // Null strings become empty strings and null arrays empty arrays, so the Co object never
      // holds null in these fields.
      return new CoSourceInfo(si.sourceUrl != null ? si.sourceUrl : "", si.source != null ? si.source : "", si.endLine,
            si.breakableLines != null ? si.breakableLines : new boolean[0],
            si.breakpoints != null ? si.breakpoints : new byte[0]);
   }

   /**
    * Binary data produced by toCO(AUserData) carries a two-byte 'A','T' prefix, and the next three
    * bytes are also compared with fixed values before the data is treated as packed. Anything else
    * is decoded as UTF-8 text, so the resulting AUserData holds a byte array in one case and a
    * String in the other.
    */
   public static AUserData fromCO(CoUserData si) {
      // The length test guarantees indices 0 to 4 exist before they are read; data of four bytes
      // or fewer always takes the text path.
      if(si.data.length > 4 && si.data[0] == 'A' && si.data[1] == 'T' && si.data[2] == 'P' && si.data[3] == 'K'
            && si.data[4] == 3) {
         //Zip Nutzerdaten wurden dekomprimiert:
         byte[] temp = new byte[si.data.length - 2];
         // Dropping the first two bytes removes the prefix, so 100 bytes of input give a 98-byte
         // buffer to uncompress.
         System.arraycopy(si.data, 2, temp, 0, temp.length);
         // Only the first archive entry is kept, and it is written back into si.data, so this call
         // changes the caller's Co object.
         si.data = AArchivator.uncompress(temp)[0].getFileData();

         return new AUserData(si.sIdentifier, si.data);
      } else {
         try {
            return new AUserData(si.sIdentifier, new String(si.data, "UTF-8"));
         } catch(UnsupportedEncodingException e) {
            return new AUserData(si.sIdentifier, new String(si.data));
         }
      }
   }

   public static AUserData[] fromCO(CoUserData[] si) {
      AUserData[] s = new AUserData[si.length];
      for(int i = 0; i < si.length; i++)
         s[i] = fromCO(si[i]);
      return s;
   }

   /**
    * Reverses fromCO(CoUserData): a String payload becomes its UTF-8 bytes, and any other payload
    * is cast to a byte array, packed and prefixed so the receiver can tell the two apart.
    */
   public static CoUserData toCO(AUserData si) {
      CoUserData s = new CoUserData();
      s.sIdentifier = si.m_sIdentifier;

      // Starting empty means the result never has null data; a packing failure also resets it to
      // zero bytes, dropping the payload instead of failing the call.
      s.data = new byte[0];
      if(si.m_oData instanceof String) {
         try {
            s.data = ((String) si.m_oData).getBytes("UTF-8");
         } catch(UnsupportedEncodingException e1) {
            s.data = ((String) si.m_oData).getBytes();
         }
      } else {
         try {
            byte[] temp = AArchivator.pack((byte[]) si.m_oData);

            // "AT" prefix marks packed binary data
            s.data = new byte[temp.length + 2];
            s.data[0] = 'A';
            s.data[1] = 'T';
            System.arraycopy(temp, 0, s.data, 2, temp.length);
         } catch(AException e) {
            s.data = new byte[0];
         }
      }

      return s;
   }

   public static CoUserData[] toCO(AUserData[] si) {
      CoUserData[] s = new CoUserData[si.length];
      for(int i = 0; i < si.length; i++)
         s[i] = toCO(si[i]);
      return s;
   }

   /**
    * The zip bytes are passed as they are, without the packing and prefix that toCO(AUserData)
    * applies.
    */
   public static CoUserData toCO(AFileResult si) {
      return new CoUserData(si.m_sMainFileName != null ? si.m_sMainFileName : "",
            si.m_zipFiles != null ? si.m_zipFiles : new byte[0]);
   }

   /**
    * Splits the semicolon-joined string built by toCO(IActionResult). StringTokenizer skips empty
    * segments, so "a;;b;" yields two OIDs and an empty string yields an empty array.
    */
   public static AActionResult fromCO(CoActionResult si) {
      StringTokenizer tokenizer = new StringTokenizer(si.m_oid, ";");
      LinkedList oids = new LinkedList();
      while(tokenizer.hasMoreTokens())
         oids.add(tokenizer.nextToken());
       String[] s  = (String[])oids.toArray(new String[oids.size()]);
      return new AActionResult(si.m_nActionID, si.m_sAction, s);

   }

   /**
    * Puts a semicolon between each pair and none after the last: {"x","y","z"} gives "x;y;z", and
    * no OIDs give "".
    */
   public static CoActionResult toCO(IActionResult s) {
      StringBuffer tmp = new StringBuffer();
      String[] toks = s.getOIDs();
      for(int i = 0; i < toks.length; i++) {
         tmp.append(toks[i]);
         if(i < toks.length - 1)
            tmp.append(";");
      }
      return new CoActionResult(s.getActionID(), s.getAction(), tmp.toString());
   }

   /**
    * Builds a result with exactly one dialog panel and one dialog state from the source's single
    * dialog fields, with no action results or user data; the display file name and zip bytes
    * become the file result.
    */
   public static AReportResult fromCO(com.quadetro.aris.cltech.common.core.webreportbase.AReportResult si) {
      AReportResult s = new AReportResult();
      s.m_aActionResult = new AActionResult[0];
      s.m_aDialogPanels = new ADialogData[] { ADialogData.fromCO(si.m_dialog) };
      s.m_aDialogStateData = new ADialogStateData[] { ADialogStateData.fromCO(si.m_dialogState) };
      s.m_fileResult = new AFileResult(si.m_sDisplayFileName, si.m_zipResultFiles);
      s.m_aUserData = new AUserData[0];
      s.m_aErrorEntries = new AErrorEntry[0];
      s.m_nResultState = 0;
      // map the result type onto the result state flags
      switch(si.m_nType) {
         case -1:
            s.m_nResultState |= 0x400;
            break;
         case 0:
            s.m_nResultState |= 2;
            if(si.m_sMessage.length() > 0)
               s.m_aErrorEntries = new AErrorEntry[] { new AErrorEntry("", -1, si.m_sMessage) };
            break;
         case 1:
            s.m_aErrorEntries = new AErrorEntry[] { new AErrorEntry("", 0, si.m_sMessage) };
            s.m_nResultState |= 0x200;
            break;
         case 2:
            s.m_nResultState |= 0x100;
            break;
         case 3:
            s.m_nResultState |= 0x10;
            break;

      }

      // This check is independent of the switch: type 0 with special dialog type 1000 gives state
      // 2 | 4 = 6.
      if(si.m_dialog.m_specialDialogData.m_nSpecialDlgType == 1000)
         s.m_nResultState |= 4;

      return s;
   }

   public static AReportResult fromCO(CoReportResult si) {
      AReportResult s = new AReportResult();
      s.m_nResultState = si.nResultState;

      s.m_aDialogPanels = new ADialogData[si.aDialogPanels.length];
      for(int i = 0; i < si.aDialogPanels.length; i++)
         s.m_aDialogPanels[i] = ADialogData.fromCO(si.aDialogPanels[i]);

      s.m_aDialogStateData = new ADialogStateData[si.aDialogStateData.length];
      for(int i = 0; i < si.aDialogStateData.length; i++)
         s.m_aDialogStateData[i] = ADialogStateData.fromCO(si.aDialogStateData[i]);

      s.m_aActionResult = new AActionResult[si.aActionResult.length];
      for(int i = 0; i < si.aActionResult.length; i++)
         s.m_aActionResult[i] = fromCO(si.aActionResult[i]);

      s.m_aErrorEntries = new AErrorEntry[si.aErrorEntries.length];
      for(int i = 0; i < si.aErrorEntries.length; i++)
         s.m_aErrorEntries[i] = fromCO(si.aErrorEntries[i]);

      s.m_aUserData = new AUserData[si.aUserData.length];
      for(int i = 0; i < si.aUserData.length; i++)
         s.m_aUserData[i] = fromCO(si.aUserData[i]);
      // The identifier and bytes go in raw, not through fromCO(CoUserData), so no prefix check or
      // unpacking happens here, matching toCO(AFileResult).
      s.m_fileResult = new AFileResult(si.fileResult.sIdentifier, si.fileResult.data);
      return s;
   }

   public static CoReportResult toCO(AReportResult si) {
      CoReportResult s = new CoReportResult();
      s.nResultState = si.m_nResultState;
      s.aDialogPanels = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[si.m_aDialogPanels.length];
      // Panels of this package's ADialogData class convert themselves; any other implementation
      // keeps only its title inside a placeholder with a zero rectangle, no elements and empty
      // special data.
      for(int i = 0; i < si.m_aDialogPanels.length; i++)
         if(si.m_aDialogPanels[i] instanceof ADialogData)
            s.aDialogPanels[i] = ((ADialogData)si.m_aDialogPanels[i]).toCO();
         else
            s.aDialogPanels[i] = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData(
                  new ARectangle(0, 0, 0, 0), si.m_aDialogPanels[i].getTitle(), "", false, new ADialogElement[0],
                  new ASpecialDialogData(0, "", 0, "", ""));

      s.aDialogStateData = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[si.m_aDialogStateData.length];
      // A state of another class likewise becomes an empty placeholder with no control values.
      for(int i = 0; i < si.m_aDialogStateData.length; i++)
         if(si.m_aDialogStateData[i] instanceof ADialogStateData)
            s.aDialogStateData[i] = ((ADialogStateData)si.m_aDialogStateData[i]).toCO();
         else
            s.aDialogStateData[i] = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData(
                  new AControlValue[0], 0, false, "", false);

      s.aActionResult = new CoActionResult[si.m_aActionResult.length];
      for(int i = 0; i < si.m_aActionResult.length; i++)
         s.aActionResult[i] = toCO(si.m_aActionResult[i]);

      s.aErrorEntries = new CoErrorEntry[si.m_aErrorEntries.length];
      for(int i = 0; i < si.m_aErrorEntries.length; i++)
         s.aErrorEntries[i] = toCO(si.m_aErrorEntries[i]);

      s.aUserData = new CoUserData[si.m_aUserData.length];
      for(int i = 0; i < si.m_aUserData.length; i++)
         s.aUserData[i] = toCO(si.m_aUserData[i]);

      // Through toCO(AFileResult), a null name or null zip bytes arrive as "" and an empty array.
      s.fileResult = toCO(si.m_fileResult);
      return s;

   }
}
