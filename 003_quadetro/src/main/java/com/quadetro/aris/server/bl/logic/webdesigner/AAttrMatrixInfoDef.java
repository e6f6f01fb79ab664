/*
 * Parses a binary layout blob for an attribute matrix into header, connection-type and print
 * settings, then exposes them through getters. The constructor decodes the bytes to text, turns
 * each '§' into '%', and reads alternating id and value tokens split on '%'. Each numeric id
 * selects which field its value fills. Column and row headers each keep their settings in their
 * own AHeaderInfo. Entries missing from the blob leave the defaults: -1 for sizes, orientations
 * and alignments, empty sets and lists, scale 100 and both print flags false. The getters hand out
 * the internal sets and lists themselves, so a caller's changes to them show up here.
 */
package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class AAttrMatrixInfoDef {
	
	private static final int COLUNM_HEADER_ALLOWED_OBJTYPES 	= 0;
	private static final int ROW_HEADER_ALLOWED_OBJTYPES 	  	= 1;
	
	private static final int ALLOWED_CXNTYPES 					= 2;
	
	private static final int COLUNM_HEADER_ORIENTATION 			= 3;		
	private static final int ROW_HEADER_ORIENTATION 			= 4;
	
	private static final int COLUNM_HEADER_SIZE					= 5;
	private static final int ROW_HEADER_SIZE					= 6;
	
	private static final int COLUNM_HEADER_CELL					= 7;
	private static final int ROW_HEADER_CELL					= 8;

	private static final int COLUNM_HEADER_TEXTALIGNMENT 					= 9;		
	private static final int ROW_HEADER_TEXTALIGNMENT 						= 10;
	
	private static final int PRINT_SCALE 								= 11;
	private static final int PRINT_ORIENTATION 							= 12;
	private static final int PRINT_BLACK_WHITE 							= 13;


    private static final String DELIM = "%";
    private static final char   DELIM_CHAR = '%';
    private static final String SEPARATOR = ";";
    private static final String SEPARATOR2 = ",";

    /**
     * Default for header size, orientation and text alignment; a getter that returns it means the
     * blob had no valid entry for that value.
     */
    public static final int NUMBER_UNINITIALIZED = -1;

    private AHeaderInfo m_colInfo = new AHeaderInfo();
    private AHeaderInfo m_rowInfo = new AHeaderInfo();
    private Set<Integer> m_allowedCxnTypes = new HashSet<Integer>();
    private short        m_iPrintScale = 100;
    private boolean      m_bPrintBlackWhite = false;
    private boolean      m_bPrintOrientationLandscape = false;


    public AAttrMatrixInfoDef(byte[] p_blob) {
        extractInfo(p_blob);
    }

    public int getHeaderSizeCol ()
	{
        return this.m_colInfo.m_iSize;
    }

    public int getHeaderSizeRow ()
	{
        return this.m_rowInfo.m_iSize;
    }

	public int getHeaderOrientationCol ()
	{
		return this.m_colInfo.m_iOrientation;
    }
	public int getHeaderOrientationRow ()
	{
		return this.m_rowInfo.m_iOrientation;
    }


	public int getHeaderTextAlignmentCol ()
	{
		return this.m_colInfo.m_iTextAlignment;
    }
	public int getHeaderTextAlignmentRow ()
	{
		return this.m_rowInfo.m_iTextAlignment;
    }

    public Set<Integer> getAllowedObjTypesCol ()
	{
        return this.m_colInfo.m_allowedObjTypes;
    }
    public Set<Integer> getAllowedObjTypesRow ()
	{
        return this.m_rowInfo.m_allowedObjTypes;
    }
    public Set<Integer> getAllowedCxnTypes ()
	{
        return this.m_allowedCxnTypes;
    }


    public List<String> getHeaderCellIdsCol()
	{
        return m_colInfo.m_lstCellId;
    }

    public List<String> getHeaderCellIdsRow()
	{
        return m_rowInfo.m_lstCellId;
    }

    public List<Integer> getHeaderCellSizesCol()
	{
        return m_colInfo.m_lstCellSize;
    }

    public List<Integer> getHeaderCellSizesRow()
	{
        return m_rowInfo.m_lstCellSize;
    }

    /**
     * Returns a list of integers identifying the location of a header cell within a certain list
	 *
	 * @return list of integers
     */
    public List<Integer> getHeaderCellIndexesCol()
	{
        return m_colInfo.m_lstCellIdx;
    }

    /**
     * Returns a list of integers identifying the location of a header cell within a certain list 
	 *
	 * @return list of integers
     */
    public List<Integer> getHeaderCellIndexesRow()
	{
        return m_rowInfo.m_lstCellIdx;
    }

	/**
	 *
	 * @return print scale value (%)
	 */
	public short getPrintScale() { return m_iPrintScale; }

	/**
	 *
	 * @return true if page orientation shall be landscape
	 */
	public boolean getPrintOrientationLandscape() { return m_bPrintOrientationLandscape; }
	/**
	 *
	 * @return true if print graphics black/white
	 */
	public boolean getPrintBlackWhite() { return m_bPrintBlackWhite; }

    private void extractInfo(byte[] p_blob) {
        this.m_colInfo.clear();
        this.m_rowInfo.clear();

        // new String(byte[]) uses the platform default charset, so how '§' is decoded depends on
        // that charset. After the replace, '§' and '%' both act as the delimiter.
        String l_sBlobAsString = (new String (p_blob)).replace('\u00a7', DELIM_CHAR);
        
        // With an odd token count, the nextToken call for the value throws outside parseBlob's
        // inner try. It is caught here, so the pairs read before it are kept and the rest are
        // dropped.
        try {
            parseBlob(l_sBlobAsString);
        }
        catch(Exception e) 
		{
			ADebug.printStackTrace (e);
        }

    }

    private void parseBlob(String blob) {
        // Example: "0%1;2%7%0,50,A;1,30,B" yields the tokens "0", "1;2", "7" and "0,50,A;1,30,B".
        // This gives column object types {1,2} and column cells with indexes [0,1], sizes [50,30]
        // and ids [A,B].
        StringTokenizer l_tok = new StringTokenizer (blob, DELIM, false);
        while (l_tok.hasMoreTokens ())
		{
            String id = l_tok.nextToken ();
            String value = l_tok.nextToken ();
            try {
                // An id with no matching case is ignored; a non-numeric id or a bad value is
                // printed and the loop moves on to the next pair. A later entry with the same id
                // replaces an earlier one for scalar and set values, while cell entries are
                // appended.
                switch (Integer.parseInt (id)) 
				{
                    case COLUNM_HEADER_ALLOWED_OBJTYPES:
                        this.m_colInfo.m_allowedObjTypes = parseSet (value);
                        break;
                    case ROW_HEADER_ALLOWED_OBJTYPES:
                        this.m_rowInfo.m_allowedObjTypes = parseSet (value);
                        break;
                    case ALLOWED_CXNTYPES:
                        this.m_allowedCxnTypes = parseSet (value);
                        break;
                    case COLUNM_HEADER_ORIENTATION:
                        this.m_colInfo.m_iOrientation = parseInt (value);
                        break;
                    case ROW_HEADER_ORIENTATION:
                        this.m_rowInfo.m_iOrientation = parseInt (value);
                        break;
                    case COLUNM_HEADER_SIZE:
                        this.m_colInfo.m_iSize = parseInt (value);
                        break;
                    case ROW_HEADER_SIZE:
                        this.m_rowInfo.m_iSize = parseInt (value);
                        break;
                    case COLUNM_HEADER_CELL:
						AAttrMatrixInfoDef.parseCellInfo(value, this.m_colInfo);
                        break;
                    case ROW_HEADER_CELL:
						AAttrMatrixInfoDef.parseCellInfo(value, this.m_rowInfo);
                        break;
					case COLUNM_HEADER_TEXTALIGNMENT:
						this.m_colInfo.m_iTextAlignment = parseInt (value);
						break;
					case ROW_HEADER_TEXTALIGNMENT:
						this.m_rowInfo.m_iTextAlignment = parseInt (value);
						break;
					case PRINT_ORIENTATION:
						this.m_bPrintOrientationLandscape = parseBoolean (value);
						break;
					case PRINT_SCALE:
						// Short.parseShort rejects values outside -32768..32767, so such a scale
						// is printed as an error and the scale stays at 100.
						this.m_iPrintScale = AAttrMatrixInfoDef.parseShort(value);
						break;
					case PRINT_BLACK_WHITE:
						this.m_bPrintBlackWhite = parseBoolean(value);
						break;
                }
            }
            catch (Exception ex) {
                // invalid blob entry
                ex.printStackTrace ();
            }
        }
    }

	private static int parseInt(String p_str)
	{
		return Integer.parseInt(p_str);
	}


	private static short parseShort(String p_str)
	{
		return Short.parseShort(p_str);
	}

	private static boolean parseBoolean(String p_str)
	{
		// Boolean.valueOf gives true only for "true" in any letter case; any other text, including
		// "1", gives false.
		return Boolean.valueOf(p_str);
	}

    private static Set<Integer> parseSet(String p_str)
	{
        Set<Integer> l_set = new HashSet<Integer>();
        StringTokenizer l_tok = new StringTokenizer(p_str, SEPARATOR);
        while (l_tok.hasMoreTokens())
		{
            String token = l_tok.nextToken();
            if (!token.equals("")) {
                // Integer.decode also accepts hex and octal forms, so "0x10" and "020" both give
                // 16.
                l_set.add(Integer.decode(token));
            }
        }
        return l_set;
    }


    /**
     *
     * @param p_str
     * @param p_headerInfo can not be null
     */
    private static void parseCellInfo(String p_str, AHeaderInfo p_headerInfo) {
        StringTokenizer l_tok = new StringTokenizer(p_str, SEPARATOR);
        while (l_tok.hasMoreTokens()) {
            String layoutCell = l_tok.nextToken();
            if (!layoutCell.equals("")) {
                try {
                    // Each cell is "index,size,id". All three tokens are read before any list is
                    // touched, so a cell with fewer parts or a non-numeric number is skipped
                    // whole, and the three lists keep equal lengths and matching positions. Parts
                    // after the third are ignored.
                    StringTokenizer l_tok2 = new StringTokenizer (layoutCell, SEPARATOR2);
                    Integer l_colIdx = Integer.valueOf (l_tok2.nextToken());
                    Integer l_size = Integer.valueOf (l_tok2.nextToken());
                    String  l_id = l_tok2.nextToken();
                    p_headerInfo.m_lstCellIdx.add (l_colIdx);
                    p_headerInfo.m_lstCellSize.add (l_size);
                    p_headerInfo.m_lstCellId.add (l_id);
                } catch (Exception e) {
                    // ignore
                } 
            }
        }
    }

    /**
     * Per-axis settings used for both the column header and the row header; the three cell lists
     * are parallel, with one position per cell.
     */
    private static class AHeaderInfo {
        int m_iOrientation = NUMBER_UNINITIALIZED;
		int m_iTextAlignment = NUMBER_UNINITIALIZED;
        int m_iSize = NUMBER_UNINITIALIZED;
        Set<Integer> m_allowedObjTypes = new HashSet<Integer>();
        List<Integer> m_lstCellIdx = new ArrayList<Integer>();
        List<Integer> m_lstCellSize = new ArrayList<Integer>();
        List<String> m_lstCellId = new ArrayList<String>();

        /**
         * Only the cell lists are reset; the scalar fields and the object-type set keep their
         * values.
         */
        private void clear() {
            m_lstCellIdx.clear();
            m_lstCellSize.clear();
            m_lstCellId.clear();
        }
    }

}
