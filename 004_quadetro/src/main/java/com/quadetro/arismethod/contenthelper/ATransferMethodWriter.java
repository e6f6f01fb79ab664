/*
 * Converts an ATransferMethod into a flat binary stream on a DataOutput. The stream starts with
 * the OEM profile string, followed by one block for each table array in the object. Each block
 * holds a 4-byte row count followed by every row, written by that row type's own static
 * writeObject. No type tags or separators are written, so the block order here is the only layout
 * a matching reader can rely on. Everything goes into the caller's DataOutput in a single pass,
 * and this code never flushes or closes it.
 */
package com.quadetro.arismethod.contenthelper;

import com.quadetro.arismethod.content.schema.AllowedExpandTbl;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;
import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.ClassItemClassKey;
import com.quadetro.arismethod.content.schema.ClassTbl;
import com.quadetro.arismethod.content.schema.CustomerTbl;
import com.quadetro.arismethod.content.schema.CustomerVersionKey;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.IconTbl;
import com.quadetro.arismethod.content.schema.ItemClassTypeTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemKindTbl;
import com.quadetro.arismethod.content.schema.ItemTypeClassKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.content.schema.ModelHeaderTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;
import com.quadetro.arismethod.content.schema.PortCollectionTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymDependKey;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.io.DataOutput;
import java.io.IOException;

/**
 * A final holder for one static method with no instance state. It reads the table fields of the
 * passed object directly rather than through getters, except for the leading profile string.
 */
public final class ATransferMethodWriter {

  /**
   * Writes oa into out, field by field, in a fixed order. The caller owns out and must pass a
   * non-null oa. Any IOException from out or from a row writer ends the method at once. The bytes
   * already written stay in out, so on failure the stream holds a truncated record that a reader
   * cannot tell apart from a short one.
   */
  public static void writeObject(ATransferMethod oa, DataOutput out) throws IOException {

    // writeUTF prefixes the string with a 2-byte length and encodes it as modified UTF-8. A
    // profile whose encoding exceeds 65535 bytes makes it throw before any table is written.
    out.writeUTF(oa.getOEMProfile());
    
    // A null array is written as a count of zero with no rows, so null and an empty array produce
    // the same four bytes (00 00 00 00). After reading, both look like zero rows.
    if (oa.aAllowedExpandTbl == null) {
      out.writeInt(0);
    } else {
      // The count comes first so a reader knows how many records to decode before the next block
      // starts. For example, three rows give the int 3 (00 00 00 03) followed by three records.
      // writeInt always emits 4 big-endian bytes.
      out.writeInt(oa.aAllowedExpandTbl.length);
      // Rows are written in array index order. A reader rebuilding the array gets the same order
      // back, which matters if anything later depends on row position.
      for (int i=0; i<oa.aAllowedExpandTbl.length; i++) {
        // The row's own writer decides its byte layout. How it handles a null element is up to
        // that method, since this loop passes each element through unchecked.
        AllowedExpandTbl.writeObject(oa.aAllowedExpandTbl[i], out);
      }
    }
  
    // Same count-then-rows pattern as the block above. Every block below repeats it and differs
    // only in the field read and the row writer called.
    if (oa.aAllowedItemAttrTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAllowedItemAttrTbl.length);
      for (int i=0; i<oa.aAllowedItemAttrTbl.length; i++) {
        AllowedItemAttrTbl.writeObject(oa.aAllowedItemAttrTbl[i], out);
      }
    }
  
    // Swapping the order of any two blocks changes the stream layout. A reader that keeps the old
    // order would then decode rows with the wrong type.
    if (oa.aAllowedModelCxnTypeSymbolKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAllowedModelCxnTypeSymbolKey.length);
      for (int i=0; i<oa.aAllowedModelCxnTypeSymbolKey.length; i++) {
        AllowedModelCxnTypeSymbolKey.writeObject(oa.aAllowedModelCxnTypeSymbolKey[i], out);
      }
    }
  
    if (oa.aAllowedModelLaneKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAllowedModelLaneKey.length);
      for (int i=0; i<oa.aAllowedModelLaneKey.length; i++) {
        AllowedModelLaneKey.writeObject(oa.aAllowedModelLaneKey[i], out);
      }
    }
  
    if (oa.aAllowedModelSymbolKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAllowedModelSymbolKey.length);
      for (int i=0; i<oa.aAllowedModelSymbolKey.length; i++) {
        AllowedModelSymbolKey.writeObject(oa.aAllowedModelSymbolKey[i], out);
      }
    }
  
    if (oa.aAllowedSymbolLaneKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAllowedSymbolLaneKey.length);
      for (int i=0; i<oa.aAllowedSymbolLaneKey.length; i++) {
        AllowedSymbolLaneKey.writeObject(oa.aAllowedSymbolLaneKey[i], out);
      }
    }
  
    // Attribute-related tables begin here. Like all blocks, this one depends on the previous block
    // having written exactly as many records as its count said.
    if (oa.aAttrBaseTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAttrBaseTypeTbl.length);
      for (int i=0; i<oa.aAttrBaseTypeTbl.length; i++) {
        AttrBaseTypeTbl.writeObject(oa.aAttrBaseTypeTbl[i], out);
      }
    }
  
    if (oa.aAttrRangeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAttrRangeTbl.length);
      for (int i=0; i<oa.aAttrRangeTbl.length; i++) {
        AttrRangeTbl.writeObject(oa.aAttrRangeTbl[i], out);
      }
    }
  
    // If a row writer writes a different number of bytes than its reader consumes, every later
    // block in the stream is misread. That includes this one and all the blocks that follow it.
    if (oa.aAttrTypeAttrTypeValueKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAttrTypeAttrTypeValueKey.length);
      for (int i=0; i<oa.aAttrTypeAttrTypeValueKey.length; i++) {
        AttrTypeAttrTypeValueKey.writeObject(oa.aAttrTypeAttrTypeValueKey[i], out);
      }
    }
  
    if (oa.aAttrTypeCollectionTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAttrTypeCollectionTbl.length);
      for (int i=0; i<oa.aAttrTypeCollectionTbl.length; i++) {
        AttrTypeCollectionTbl.writeObject(oa.aAttrTypeCollectionTbl[i], out);
      }
    }
  
    if (oa.aAttrTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAttrTypeTbl.length);
      for (int i=0; i<oa.aAttrTypeTbl.length; i++) {
        AttrTypeTbl.writeObject(oa.aAttrTypeTbl[i], out);
      }
    }
  
    if (oa.aAttrValueTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAttrValueTypeTbl.length);
      for (int i=0; i<oa.aAttrValueTypeTbl.length; i++) {
        AttrValueTypeTbl.writeObject(oa.aAttrValueTypeTbl[i], out);
      }
    }
  
    if (oa.aAutoLaneCxnTypeSymbolKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aAutoLaneCxnTypeSymbolKey.length);
      for (int i=0; i<oa.aAutoLaneCxnTypeSymbolKey.length; i++) {
        AutoLaneCxnTypeSymbolKey.writeObject(oa.aAutoLaneCxnTypeSymbolKey[i], out);
      }
    }
  
    // The count is read from length each time rather than cached. This is consistent only if no
    // other thread replaces or resizes the field while this method runs.
    if (oa.aClassItemClassKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aClassItemClassKey.length);
      for (int i=0; i<oa.aClassItemClassKey.length; i++) {
        ClassItemClassKey.writeObject(oa.aClassItemClassKey[i], out);
      }
    }
  
    if (oa.aClassTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aClassTbl.length);
      for (int i=0; i<oa.aClassTbl.length; i++) {
        ClassTbl.writeObject(oa.aClassTbl[i], out);
      }
    }
  
    // Customer rows are written the same way as every other table. This method does not filter or
    // check their content.
    if (oa.aCustomerTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aCustomerTbl.length);
      for (int i=0; i<oa.aCustomerTbl.length; i++) {
        CustomerTbl.writeObject(oa.aCustomerTbl[i], out);
      }
    }
  
    if (oa.aCustomerVersionKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aCustomerVersionKey.length);
      for (int i=0; i<oa.aCustomerVersionKey.length; i++) {
        CustomerVersionKey.writeObject(oa.aCustomerVersionKey[i], out);
      }
    }
  
    // Connection-related tables begin here, still in the fixed order a reader must follow.
    if (oa.aCxnBaseTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aCxnBaseTypeTbl.length);
      for (int i=0; i<oa.aCxnBaseTypeTbl.length; i++) {
        CxnBaseTypeTbl.writeObject(oa.aCxnBaseTypeTbl[i], out);
      }
    }
  
    if (oa.aCxnBaseTypeTextPosTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aCxnBaseTypeTextPosTbl.length);
      for (int i=0; i<oa.aCxnBaseTypeTextPosTbl.length; i++) {
        CxnBaseTypeTextPosTbl.writeObject(oa.aCxnBaseTypeTextPosTbl[i], out);
      }
    }
  
    if (oa.aCxnStyleTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aCxnStyleTbl.length);
      for (int i=0; i<oa.aCxnStyleTbl.length; i++) {
        CxnStyleTbl.writeObject(oa.aCxnStyleTbl[i], out);
      }
    }
  
    if (oa.aCxnTypeSymbolTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aCxnTypeSymbolTbl.length);
      for (int i=0; i<oa.aCxnTypeSymbolTbl.length; i++) {
        CxnTypeSymbolTbl.writeObject(oa.aCxnTypeSymbolTbl[i], out);
      }
    }
  
    if (oa.aCxnTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aCxnTypeTbl.length);
      for (int i=0; i<oa.aCxnTypeTbl.length; i++) {
        CxnTypeTbl.writeObject(oa.aCxnTypeTbl[i], out);
      }
    }
  
    // An empty (length 0) array takes the else branch but writes the same zero count as null. The
    // loop body then never runs.
    if (oa.aIconTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aIconTbl.length);
      for (int i=0; i<oa.aIconTbl.length; i++) {
        IconTbl.writeObject(oa.aIconTbl[i], out);
      }
    }
  
    if (oa.aItemClassTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aItemClassTypeTbl.length);
      for (int i=0; i<oa.aItemClassTypeTbl.length; i++) {
        ItemClassTypeTbl.writeObject(oa.aItemClassTypeTbl[i], out);
      }
    }
  
    if (oa.aItemItemRefKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aItemItemRefKey.length);
      for (int i=0; i<oa.aItemItemRefKey.length; i++) {
        ItemItemRefKey.writeObject(oa.aItemItemRefKey[i], out);
      }
    }
  
    if (oa.aItemKindTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aItemKindTbl.length);
      for (int i=0; i<oa.aItemKindTbl.length; i++) {
        ItemKindTbl.writeObject(oa.aItemKindTbl[i], out);
      }
    }
  
    // A new table field added to ATransferMethod is not serialized unless a block for it is added
    // here. The block must also be added at the same position on the reading side.
    if (oa.aItemTypeClassKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aItemTypeClassKey.length);
      for (int i=0; i<oa.aItemTypeClassKey.length; i++) {
        ItemTypeClassKey.writeObject(oa.aItemTypeClassKey[i], out);
      }
    }
  
    if (oa.aLaneTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aLaneTypeTbl.length);
      for (int i=0; i<oa.aLaneTypeTbl.length; i++) {
        LaneTypeTbl.writeObject(oa.aLaneTypeTbl[i], out);
      }
    }
  
    // Model-related tables begin here. The count is a signed int, so the array length, which
    // cannot be negative, always fits in it.
    if (oa.aModelHeaderTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aModelHeaderTbl.length);
      for (int i=0; i<oa.aModelHeaderTbl.length; i++) {
        ModelHeaderTbl.writeObject(oa.aModelHeaderTbl[i], out);
      }
    }
  
    if (oa.aModelPrioCxnKeyTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aModelPrioCxnKeyTbl.length);
      for (int i=0; i<oa.aModelPrioCxnKeyTbl.length; i++) {
        ModelPrioCxnKeyTbl.writeObject(oa.aModelPrioCxnKeyTbl[i], out);
      }
    }
  
    if (oa.aModelPrioCxnTypeSymbolTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aModelPrioCxnTypeSymbolTbl.length);
      for (int i=0; i<oa.aModelPrioCxnTypeSymbolTbl.length; i++) {
        ModelPrioCxnTypeSymbolTbl.writeObject(oa.aModelPrioCxnTypeSymbolTbl[i], out);
      }
    }
  
    // Row writers receive the same out as this method, so their bytes go straight into the stream
    // with no buffering added here.
    if (oa.aModelPrioSymKeyTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aModelPrioSymKeyTbl.length);
      for (int i=0; i<oa.aModelPrioSymKeyTbl.length; i++) {
        ModelPrioSymKeyTbl.writeObject(oa.aModelPrioSymKeyTbl[i], out);
      }
    }
  
    if (oa.aModelPrioSymTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aModelPrioSymTbl.length);
      for (int i=0; i<oa.aModelPrioSymTbl.length; i++) {
        ModelPrioSymTbl.writeObject(oa.aModelPrioSymTbl[i], out);
      }
    }
  
    if (oa.aModelPruneAwayTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aModelPruneAwayTbl.length);
      for (int i=0; i<oa.aModelPruneAwayTbl.length; i++) {
        ModelPruneAwayTbl.writeObject(oa.aModelPruneAwayTbl[i], out);
      }
    }
  
    // Only the table array is written here. Any other state held by oa beyond these fields and the
    // profile string is not part of the stream.
    if (oa.aModelTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aModelTypeTbl.length);
      for (int i=0; i<oa.aModelTypeTbl.length; i++) {
        ModelTypeTbl.writeObject(oa.aModelTypeTbl[i], out);
      }
    }
  
    if (oa.aObjTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aObjTypeTbl.length);
      for (int i=0; i<oa.aObjTypeTbl.length; i++) {
        ObjTypeTbl.writeObject(oa.aObjTypeTbl[i], out);
      }
    }
  
    if (oa.aObjTypeTextPosTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aObjTypeTextPosTbl.length);
      for (int i=0; i<oa.aObjTypeTextPosTbl.length; i++) {
        ObjTypeTextPosTbl.writeObject(oa.aObjTypeTextPosTbl[i], out);
      }
    }
  
    if (oa.aParentAttrTypeTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aParentAttrTypeTbl.length);
      for (int i=0; i<oa.aParentAttrTypeTbl.length; i++) {
        ParentAttrTypeTbl.writeObject(oa.aParentAttrTypeTbl[i], out);
      }
    }
  
    // Port-related tables follow, using the same layout rule as every earlier block.
    if (oa.aPortCollectionTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aPortCollectionTbl.length);
      for (int i=0; i<oa.aPortCollectionTbl.length; i++) {
        PortCollectionTbl.writeObject(oa.aPortCollectionTbl[i], out);
      }
    }
  
    if (oa.aPortTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aPortTbl.length);
      for (int i=0; i<oa.aPortTbl.length; i++) {
        PortTbl.writeObject(oa.aPortTbl[i], out);
      }
    }
  
    // The symbol table is the second-to-last block. Its rows must be fully written before the
    // final block starts.
    if (oa.aSymbolTbl == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aSymbolTbl.length);
      for (int i=0; i<oa.aSymbolTbl.length; i++) {
        SymbolTbl.writeObject(oa.aSymbolTbl[i], out);
      }
    }
  
    // This is the last block, and nothing is written after it, so the stream ends right after its
    // final row. A reader cannot detect trailing data or a missing block without knowing this
    // order.
    if (oa.aSymDependKey == null) {
      out.writeInt(0);
    } else {
      out.writeInt(oa.aSymDependKey.length);
      for (int i=0; i<oa.aSymDependKey.length; i++) {
        // Once this loop finishes, the whole object has been written. Any flushing is left to the
        // caller's stream.
        SymDependKey.writeObject(oa.aSymDependKey[i], out);
      }
    }
  
  }
}
