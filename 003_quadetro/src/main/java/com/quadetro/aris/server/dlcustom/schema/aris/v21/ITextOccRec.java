/*
 * Declares the typed accessors of the record kept under table ID 36, extending IAttrOccObjectRec
 * with IOID references to a model, a definition, a union and a font style sheet, plus a z-order,
 * flags, a position and a short alignment value. The ModelID, ZOrder, DefinitionID, UnionID, Flags
 * and Position accessor pairs have the same signatures as those in IObjOccRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * The size, pen, brush and symbol accessors of IObjOccRec are absent here, so position is the only
 * geometric value.
 */
public interface ITextOccRec extends IAttrOccObjectRec
{
	int TABLE_ID = 36;
	
	/**@UICaption aris.table.General.attribute.ITextOccRec:ModelID*/
	IOID getModelID();
	
	/**@UICaption aris.table.General.attribute.ITextOccRec:ModelID*/
	void setModelID(IOID modelID);

	/**@UICaption aris.table.General.attribute.ITextOccRec:ZOrder*/
	int getZOrder();

	/**@UICaption aris.table.General.attribute.ITextOccRec:ZOrder*/
	void setZOrder(int aZOrder);

	/**@UICaption aris.table.General.attribute.ITextOccRec:TextDefID*/
	IOID getDefinitionID();

	/**@UICaption aris.table.General.attribute.ITextOccRec:TextDefID*/
	void setDefinitionID(IOID aDefinitionID);

	/**@UICaption aris.table.General.attribute.ITextOccRec:UnionID*/
	IOID getUnionID() ;

	/**@UICaption aris.table.General.attribute.ITextOccRec:UnionID*/
	void setUnionID(IOID unionID);

	/**@UICaption aris.table.General.attribute.ITextOccRec:Flags*/
	int getFlags();
	
	/**@UICaption aris.table.General.attribute.ITextOccRec:Flags*/
	void setFlags(int flags);
	
	/**@UICaption aris.table.General.attribute.ITextOccRec:Position*/
	APosition getPosition();	

	/**@UICaption aris.table.General.attribute.ITextOccRec:Position*/
	void setPosition(APosition position);

	/**@UICaption aris.table.General.attribute.ITextOccRec:Alignment*/
	short getAlignment();

	/**@UICaption aris.table.General.attribute.ITextOccRec:Alignment*/
	void setAlignment(short alignment);

	/**@UICaption aris.table.General.attribute.ITextOccRec:FontStyleSheetID*/
	IOID getFontStyleSheetID();
	
	/**@UICaption aris.table.General.attribute.ITextOccRec:FontStyleSheetID*/
	void setFontStyleSheetID(IOID fontStyleSheetID);
}
