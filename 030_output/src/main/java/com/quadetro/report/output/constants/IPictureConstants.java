/*
 * Supplies the drawing vocabulary for pictures: image format names, text background modes, pen
 * styles, edge and border flags, text drawing and alignment flags, flood fill modes and hotspot
 * shapes. The numbers equal the Windows GDI constants of the same names, and most groups are bit
 * flags meant to be OR-ed together and read back with a mask.
 */
package com.quadetro.report.output.constants;

public interface IPictureConstants {

  public static final String IMAGE_FORMAT_EMF = "emf";
  public static final String IMAGE_FORMAT_JPG = "jpg";
  public static final String IMAGE_FORMAT_PNG = "png";
  public static final String IMAGE_FORMAT_GIF = "gif";
  
  // text specific
  public static final int BKMODE_TRANSPARENT = 1;
  public static final int BKMODE_OPAQUE = 2;

  // pen binary flags
	public static final int PS_SOLID       = 0x00000000;
	/**
	 * A pen value packs four fields: style in bits 0-3, end cap in bits 8-11, join in bits 12-15
	 * and pen type in bits 16-19. Example: PS_DASH | PS_ENDCAP_FLAT | PS_GEOMETRIC = 0x00010201,
	 * and ANDing that with PS_STYLE_MASK gives 1, the dash style; the zero values (round cap,
	 * round join, cosmetic) are recognized only as a masked field equal to 0.
	 */
	public static final int PS_DASH        = 0x00000001;
	public static final int PS_DOT         = 0x00000002;
	public static final int PS_DASHDOT     = 0x00000003;
	public static final int PS_DASHDOTDOT  = 0x00000004;
	public static final int PS_NULL        = 0x00000005;
	public static final int PS_INSIDEFRAME = 0x00000006;
	public static final int PS_USERSTYLE   = 0x00000007;
	public static final int PS_ALTERNATE   = 0x00000008;
	public static final int PS_STYLE_MASK  = 0x0000000f;

	public static final int PS_ENDCAP_ROUND = 0x00000000;
	public static final int PS_ENDCAP_SQUARE = 0x00000100;
	public static final int PS_ENDCAP_FLAT = 0x00000200;
	public static final int PS_ENDCAP_MASK = 0x00000f00;

	public static final int PS_JOIN_ROUND = 0x00000000;
	public static final int PS_JOIN_BEVEL = 0x00001000;
	public static final int PS_JOIN_MITER = 0x00002000;
	public static final int PS_JOIN_MASK  = 0x0000f000;

	public static final int PS_COSMETIC   = 0x00000000;
	public static final int PS_GEOMETRIC  = 0x00010000;
	public static final int PS_TYPE_MASK  = 0x000F0000;

	public static final int BDR_RAISEDOUTER	= 0x0001;
	public static final int BDR_SUNKENOUTER	= 0x0002;
	public static final int BDR_RAISEDINNER	= 0x0004;
	public static final int BDR_SUNKENINNER	= 0x0008;
	/**
	 * The combined edge values are ORs of the single ones: OUTER 0x1|0x2 = 0x3, INNER 0x4|0x8 =
	 * 0xc, RAISED 0x1|0x4 = 0x5, SUNKEN 0x2|0x8 = 0xa.
	 */
	public static final int BDR_OUTER		  = 0x0003;
	public static final int BDR_INNER		  = 0x000c;
	public static final int BDR_RAISED		  = 0x0005;
	public static final int BDR_SUNKEN		  = 0x000a;

	public static final int BF_LEFT		  = 0x0001;
	public static final int BF_TOP		  = 0x0002;
	public static final int BF_RIGHT		 = 0x0004;
	public static final int BF_BOTTOM		= 0x0008;
	public static final int BF_DIAGONAL	 = 0x0010;
	public static final int BF_MIDDLE		= 0x0800;
	public static final int BF_SOFT		  = 0x1000;
	public static final int BF_ADJUST		= 0x2000;
	public static final int BF_FLAT		  = 0x4000;
	public static final int BF_MONO		  = 0x8000;

	public static final int FLOODFILLBORDER	 = 0;
	public static final int FLOODFILLSURFACE = 1;


	/**
	 * DT_TOP and DT_LEFT are 0, so top-left placement is what remains when no CENTER, RIGHT,
	 * VCENTER or BOTTOM bit is set.
	 */
	public static final int DT_TOP		         = 0x00000000;
	public static final int DT_LEFT		         = 0x00000000;
	public static final int DT_CENTER	         = 0x00000001;
	public static final int DT_RIGHT	         = 0x00000002;
	public static final int DT_VCENTER	       = 0x00000004;
	public static final int DT_BOTTOM	         = 0x00000008;
	public static final int DT_WORDBREAK	     = 0x00000010;
	public static final int DT_SINGLELINE	     = 0x00000020;
	public static final int DT_EXPANDTABS	     = 0x00000040;
	public static final int DT_TABSTOP	       = 0x00000080;
	public static final int DT_NOCLIP	         = 0x00000100;
	public static final int DT_EXTERNALLEADING = 0x00000200;
	public static final int DT_CALCRECT	       = 0x00000400;
	public static final int DT_NOPREFIX	       = 0x00000800;
	public static final int DT_INTERNAL	       = 0x00001000;
	public static final int DT_EDITCONTROL	   = 0x00002000;
	public static final int DT_PATH_ELLIPSIS	 = 0x00004000;
	public static final int DT_END_ELLIPSIS	   = 0x00008000;
	public static final int DT_MODIFYSTRING	   = 0x00010000;
	public static final int DT_RTLREADING	     = 0x00020000;
	public static final int DT_WORD_ELLIPSIS	 = 0x00040000;

	public static final int TA_NOUPDATECP      = 0;
	public static final int TA_UPDATECP        = 1;
	public static final int TA_LEFT            = 0;
	public static final int TA_RIGHT           = 2;
	/**
	 * TA_CENTER (6) contains the TA_RIGHT bit (2) and TA_BASELINE (24) contains the TA_BOTTOM bit
	 * (8), so an alignment has to be compared as a whole value, not tested bit by bit.
	 */
	public static final int TA_CENTER          = 6;
	public static final int TA_TOP             = 0;
	public static final int TA_BOTTOM          = 8;
	public static final int TA_BASELINE        = 24;
	public static final int TA_RTLREADING      = 256;
	/**
	 * TA_MASK = 24 + 6 + 1 + 256 = 287, covering every alignment bit defined above.
	 */
	public static final int TA_MASK            =(TA_BASELINE+TA_CENTER+TA_UPDATECP+TA_RTLREADING);

	/**
	 * Vertical text reuses the horizontal values with the roles swapped: left is stored as
	 * TA_BOTTOM, right as TA_TOP, bottom as TA_RIGHT and top as TA_LEFT.
	 */
	public static final int VTA_BASELINE = TA_BASELINE;
	public static final int VTA_LEFT     = TA_BOTTOM;
	public static final int VTA_RIGHT    = TA_TOP;
	public static final int VTA_CENTER   = TA_CENTER;
	public static final int VTA_BOTTOM   = TA_RIGHT;
	public static final int VTA_TOP      = TA_LEFT;

	// hotspot
	public static final int SHAPE_RECT   = 0x00000000;
	public static final int SHAPE_CIRCLE = 0x00000001;
	public static final int SHAPE_POLY   = 0x00000002;
}
