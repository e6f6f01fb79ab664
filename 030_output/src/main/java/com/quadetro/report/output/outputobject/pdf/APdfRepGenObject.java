/*
 * Bit-flag helpers shared by the PDF report generators, each testing masks in an int of paragraph
 * or table flags.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.lowagie.text.Element;

abstract class APdfRepGenObject extends Object
{
	protected boolean addLine(int nPara)
	{ return 0 != (nPara & 0x4000); }

	protected boolean isLinkTarget(int nPara)
	{ return 0 != ( nPara & 0x20000 ); }

	/**
	 * 0x78 covers exactly the four bits getHAlignment checks (0x08, 0x10, 0x20, 0x40), and 0x380
	 * in hasVAlignment the three getVAlignment checks.
	 */
	protected boolean hasHAlignment(int nPara)
	{ return 0 != (nPara & 0x78); }

	protected boolean hasVAlignment(int nPara)
	{ return 0 != (nPara & 0x380); }

	protected boolean hasVCellDirection(int nPara)
	{ return 0 != (nPara & 0x3000); }

	protected boolean hasNoCellBorder(int nPara)
	{ return 0 != (nPara & 0x400); }
	
	protected int getHAlignment(int nPara)
	{
		// Bits are checked in a fixed order, so with several set the first wins: 0x28 has both the
		// left and right bits and yields ALIGN_LEFT; no bit set also yields ALIGN_LEFT.
		if(0x0008 == (nPara & 0x0008))
			return Element.ALIGN_LEFT;
		else if(0x0020 == (nPara & 0x0020))
			return Element.ALIGN_RIGHT;
		else if(0x0010 == (nPara & 0x0010))
			return Element.ALIGN_CENTER;
		else if(0x0040 == (nPara & 0x0040))
			return Element.ALIGN_JUSTIFIED;
		
		return Element.ALIGN_LEFT;
	}

	protected int getVAlignment(int nPara)
	{
		if(0x0200 == (nPara & 0x0200))
			return Element.ALIGN_BOTTOM;
		else if(0x0080 == (nPara & 0x0080))
			return Element.ALIGN_TOP;
		else if(0x0100 == (nPara & 0x0100))
			return Element.ALIGN_MIDDLE;
		
		return Element.ALIGN_TOP;
	}
	
	protected boolean repeatTableHeader(int nTable)
	{ return 0 != (nTable & 0x800000); }
	
}
