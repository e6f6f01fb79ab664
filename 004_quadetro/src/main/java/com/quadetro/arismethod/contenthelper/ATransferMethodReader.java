/*
 * Rebuilds an ATransferMethod from a binary stream. A single static method first reads the string
 * handed to the ATransferMethod constructor, then fills 42 array fields one section at a time.
 * Each section is a four-byte record count followed by that many records, and each record type's
 * own static readObject decodes its record from the same DataInput. Nothing is buffered or looked
 * ahead: every call consumes bytes from the shared stream, so the section order here is the byte
 * layout the input must follow.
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

import java.io.DataInput;
import java.io.IOException;

/**
 * Declared final and holds only a static method, so it exists to be called, not to be extended or
 * carry per-instance state.
 */
public final class ATransferMethodReader {
	/**
	 * Returns a fully populated object or throws; there is no partial result. If the stream ends
	 * early, readUTF and readInt throw EOFException under the DataInput contract, and the
	 * half-built object is dropped. Each record reader receives the same dataInput and must leave
	 * it positioned exactly after its own record, otherwise every later count is read from the
	 * wrong bytes.
	 */
	public static ATransferMethod readObject(DataInput dataInput) throws IOException {
		// Both loop variables are shared by all 42 sections and overwritten at the start of each
		// one, so no section depends on values left by the one before.
		int i, count;
		
		// The leading string is in DataInput's modified UTF-8 form: a two-byte unsigned length,
		// then the encoded bytes. It must come before every count, because the constructor call is
		// the only place the string is consumed.
		ATransferMethod ret = new ATransferMethod(dataInput.readUTF());
		
		// readInt takes four bytes, most significant first. For example, 00 00 00 03 gives count
		// 3, and three AllowedExpandTbl records follow at once. A count of 0 yields an empty array
		// rather than null, so the field is never left unset.
		count = dataInput.readInt();
		// A negative count from corrupt input makes this array creation throw
		// NegativeArraySizeException before any record of the section is read.
		ret.aAllowedExpandTbl = new AllowedExpandTbl[count];
		// The loop runs exactly count times, and nothing marks where a section ends. If a count is
		// wrong, the next section's count is taken from the middle of a record.
		for (i = 0; i < count; i++) {
			// Records are stored at the same index at which they appear in the stream, so array
			// order mirrors input order for every section.
			ret.aAllowedExpandTbl[i] = AllowedExpandTbl.readObject(dataInput);
		}
		// The pattern repeats unchanged for every following field. To insert, remove or reorder a
		// section, change the producer of the stream in the same way, since positions are the only
		// thing linking bytes to fields.
		count = dataInput.readInt();
		ret.aAllowedItemAttrTbl = new AllowedItemAttrTbl[count];
		for (i = 0; i < count; i++) {
			ret.aAllowedItemAttrTbl[i] = AllowedItemAttrTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAllowedModelCxnTypeSymbolKey = new AllowedModelCxnTypeSymbolKey[count];
		for (i = 0; i < count; i++) {
			ret.aAllowedModelCxnTypeSymbolKey[i] = AllowedModelCxnTypeSymbolKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAllowedModelLaneKey = new AllowedModelLaneKey[count];
		for (i = 0; i < count; i++) {
			ret.aAllowedModelLaneKey[i] = AllowedModelLaneKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAllowedModelSymbolKey = new AllowedModelSymbolKey[count];
		for (i = 0; i < count; i++) {
			ret.aAllowedModelSymbolKey[i] = AllowedModelSymbolKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAllowedSymbolLaneKey = new AllowedSymbolLaneKey[count];
		for (i = 0; i < count; i++) {
			ret.aAllowedSymbolLaneKey[i] = AllowedSymbolLaneKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAttrBaseTypeTbl = new AttrBaseTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aAttrBaseTypeTbl[i] = AttrBaseTypeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAttrRangeTbl = new AttrRangeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aAttrRangeTbl[i] = AttrRangeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[count];
		for (i = 0; i < count; i++) {
			ret.aAttrTypeAttrTypeValueKey[i] = AttrTypeAttrTypeValueKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAttrTypeCollectionTbl = new AttrTypeCollectionTbl[count];
		for (i = 0; i < count; i++) {
			ret.aAttrTypeCollectionTbl[i] = AttrTypeCollectionTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAttrTypeTbl = new AttrTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aAttrTypeTbl[i] = AttrTypeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAttrValueTypeTbl = new AttrValueTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aAttrValueTypeTbl[i] = AttrValueTypeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aAutoLaneCxnTypeSymbolKey = new AutoLaneCxnTypeSymbolKey[count];
		for (i = 0; i < count; i++) {
			ret.aAutoLaneCxnTypeSymbolKey[i] = AutoLaneCxnTypeSymbolKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aClassItemClassKey = new ClassItemClassKey[count];
		for (i = 0; i < count; i++) {
			ret.aClassItemClassKey[i] = ClassItemClassKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aClassTbl = new ClassTbl[count];
		for (i = 0; i < count; i++) {
			ret.aClassTbl[i] = ClassTbl.readObject(dataInput);
		}
		// Sections are independent in this method: no table is checked against another here, so a
		// reference between records of different sections is stored as read.
		count = dataInput.readInt();
		ret.aCustomerTbl = new CustomerTbl[count];
		for (i = 0; i < count; i++) {
			ret.aCustomerTbl[i] = CustomerTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aCustomerVersionKey = new CustomerVersionKey[count];
		for (i = 0; i < count; i++) {
			ret.aCustomerVersionKey[i] = CustomerVersionKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aCxnBaseTypeTbl = new CxnBaseTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aCxnBaseTypeTbl[i] = CxnBaseTypeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aCxnBaseTypeTextPosTbl = new CxnBaseTypeTextPosTbl[count];
		for (i = 0; i < count; i++) {
			ret.aCxnBaseTypeTextPosTbl[i] = CxnBaseTypeTextPosTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aCxnStyleTbl = new CxnStyleTbl[count];
		for (i = 0; i < count; i++) {
			ret.aCxnStyleTbl[i] = CxnStyleTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[count];
		for (i = 0; i < count; i++) {
			ret.aCxnTypeSymbolTbl[i] = CxnTypeSymbolTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aCxnTypeTbl = new CxnTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aCxnTypeTbl[i] = CxnTypeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aIconTbl = new IconTbl[count];
		for (i = 0; i < count; i++) {
			ret.aIconTbl[i] = IconTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aItemClassTypeTbl = new ItemClassTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aItemClassTypeTbl[i] = ItemClassTypeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aItemItemRefKey = new ItemItemRefKey[count];
		for (i = 0; i < count; i++) {
			ret.aItemItemRefKey[i] = ItemItemRefKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aItemKindTbl = new ItemKindTbl[count];
		for (i = 0; i < count; i++) {
			ret.aItemKindTbl[i] = ItemKindTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aItemTypeClassKey = new ItemTypeClassKey[count];
		for (i = 0; i < count; i++) {
			ret.aItemTypeClassKey[i] = ItemTypeClassKey.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aLaneTypeTbl = new LaneTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aLaneTypeTbl[i] = LaneTypeTbl.readObject(dataInput);
		}
		// The model-related sections that follow are read in this fixed order like the rest.
		// Reordering two sections whose records happen to have the same size would not fail but
		// would swap their contents silently.
		count = dataInput.readInt();
		ret.aModelHeaderTbl = new ModelHeaderTbl[count];
		for (i = 0; i < count; i++) {
			ret.aModelHeaderTbl[i] = ModelHeaderTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aModelPrioCxnKeyTbl = new ModelPrioCxnKeyTbl[count];
		for (i = 0; i < count; i++) {
			ret.aModelPrioCxnKeyTbl[i] = ModelPrioCxnKeyTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[count];
		for (i = 0; i < count; i++) {
			ret.aModelPrioCxnTypeSymbolTbl[i] = ModelPrioCxnTypeSymbolTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aModelPrioSymKeyTbl = new ModelPrioSymKeyTbl[count];
		for (i = 0; i < count; i++) {
			ret.aModelPrioSymKeyTbl[i] = ModelPrioSymKeyTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aModelPrioSymTbl = new ModelPrioSymTbl[count];
		for (i = 0; i < count; i++) {
			ret.aModelPrioSymTbl[i] = ModelPrioSymTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aModelPruneAwayTbl = new ModelPruneAwayTbl[count];
		for (i = 0; i < count; i++) {
			ret.aModelPruneAwayTbl[i] = ModelPruneAwayTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aModelTypeTbl = new ModelTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aModelTypeTbl[i] = ModelTypeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aObjTypeTbl = new ObjTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aObjTypeTbl[i] = ObjTypeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aObjTypeTextPosTbl = new ObjTypeTextPosTbl[count];
		for (i = 0; i < count; i++) {
			ret.aObjTypeTextPosTbl[i] = ObjTypeTextPosTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aParentAttrTypeTbl = new ParentAttrTypeTbl[count];
		for (i = 0; i < count; i++) {
			ret.aParentAttrTypeTbl[i] = ParentAttrTypeTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aPortCollectionTbl = new PortCollectionTbl[count];
		for (i = 0; i < count; i++) {
			ret.aPortCollectionTbl[i] = PortCollectionTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aPortTbl = new PortTbl[count];
		for (i = 0; i < count; i++) {
			ret.aPortTbl[i] = PortTbl.readObject(dataInput);
		}
		count = dataInput.readInt();
		ret.aSymbolTbl = new SymbolTbl[count];
		for (i = 0; i < count; i++) {
			ret.aSymbolTbl[i] = SymbolTbl.readObject(dataInput);
		}
		// The last section. After its records, the method reads nothing more, so any bytes that
		// follow stay unread in the stream for the caller.
		count = dataInput.readInt();
		ret.aSymDependKey = new SymDependKey[count];
		for (i = 0; i < count; i++) {
			ret.aSymDependKey[i] = SymDependKey.readObject(dataInput);
		}
		// Reaching this point means all 42 counts and their records were read without an
		// exception. Every array field on the returned object is then non-null, though some may be
		// empty.
		return ret;
	}
}
