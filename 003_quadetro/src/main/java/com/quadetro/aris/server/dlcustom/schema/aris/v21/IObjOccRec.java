package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Object occurrence record for table 33. It extends IAttrOccObjectRec, so occurrences carry
 * attributes beside these layout fields. getDefinitionID is captioned ObjDefID, and the size is
 * typed as APosition like the position.
 */
public interface IObjOccRec extends IAttrOccObjectRec
{
	/**
	 * ZOrder, Flags and SymbolNum are plain ints. This interface sets no range on them.
	 */
	int TABLE_ID = 33;
	
	/**@UICaption aris.table.General.attribute.IObjOccRec:ModelID*/
	IOID getModelID();

	/**@UICaption aris.table.General.attribute.IObjOccRec:ModelID*/
	void setModelID(IOID modelID);

	/**@UICaption aris.table.General.attribute.IObjOccRec:ZOrder*/
	int getZOrder();

	/**@UICaption aris.table.General.attribute.IObjOccRec:ZOrder*/
	void setZOrder(int aZOrder);

	/**@UICaption aris.table.General.attribute.IObjOccRec:ObjDefID*/
	IOID getDefinitionID();

	/**@UICaption aris.table.General.attribute.IObjOccRec:ObjDefID*/
	void setDefinitionID(IOID aDefinitionID);

	/**@UICaption aris.table.General.attribute.IObjOccRec:UnionID*/
	IOID getUnionID() ;

	/**@UICaption aris.table.General.attribute.IObjOccRec:UnionID*/
	void setUnionID(IOID unionID) ;

	/**@UICaption aris.table.General.attribute.IObjOccRec:Pen*/
   APen getPen();

	/**@UICaption aris.table.General.attribute.IObjOccRec:Pen*/
   void setPen(APen pen);

	/**@UICaption aris.table.General.attribute.IObjOccRec:Flags*/
	int getFlags();

	/**@UICaption aris.table.General.attribute.IObjOccRec:Flags*/
	void setFlags(int flags);

  /**@UICaption aris.table.General.attribute.IObjOccRec:Position*/
   APosition getPosition();

	/**@UICaption aris.table.General.attribute.IObjOccRec:Position*/
   void setPosition(APosition position);

  /**@UICaption aris.table.General.attribute.IObjOccRec:Size*/
   APosition getSize();

	/**@UICaption aris.table.General.attribute.IObjOccRec:Size*/
   void setSize(APosition size);

	/**@UICaption aris.table.General.attribute.IObjOccRec:SymbolNum*/
   int getSymbolNum();

	/**@UICaption aris.table.General.attribute.IObjOccRec:SymbolNum*/
   void setSymbolNum(int symbolNum);

	/**@UICaption aris.table.General.attribute.IObjOccRec:Brush*/
   ABrush getBrush();

	/**@UICaption aris.table.General.attribute.IObjOccRec:Brush*/
   void setBrush(ABrush brush);
   
   /**@UICaption aris.table.General.attribute.IObjOccRec:BizOccID*/
   IOID getBizOccID();

	/**@UICaption aris.table.General.attribute.IObjOccRec:BizOccID*/
   void setBizOccID(IOID bizOccID);
}
