package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;

import java.util.Map;

/** 
 * An IMatrix represents a business matrix diagram in the ARIS repository.
 */
@Arishelp
@Context(value = 10005)
public interface IMatrix extends IModel
{
    /**
     * Returns the header for rows/columns of the matrix.
     * 
     * @param isRow If true returns the header for the rows, for columns otherwise
     */
    IMatrixHeader getHeader(boolean isRow);

    /**
     * Returns the available connection aliases of the matrix.<br></br>
     * 
     * @param cxnType The connection type number
     */
    Map<Integer, String> getCxnAliases(int cxnType);

    /**
     * Defines the alias for a connection type.<br></br>
     * 
     * @param aliases The new alias for the connection type
     * @param cxnType The connection type number
     */
    void setCxnAliases(Map<Integer, String> aliases, int cxnType);

    /**
     * The method returns all the matrix connection data objects.
     * 
     * @return 
     */
    IMatrixConnectionData[] getCxnData();

    /**
     * Defines the available matrix connection data objects.<br>
     * 
     * @param mtxDataColl The matrix connection data objects 
     */
    void setCxnData(IMatrixConnectionData[] mtxDataColl);

    /**
     * Creates a new IMatrixConnectionData object.<br></br>
     * 
     * @param cxnType The connection type number
     * @param sourceSymbolTypeNum The symbol type number of the allowed source symbol
     * @param targetSymbolTypeNum The symbol type number of the allowed target symbol
     * @param fromRowToCol If the value is null then the connection has no direction otherwise the direction would be always from rows to columns if value is true and from cols to rows if value is false
     * @param visible Indicates whether the connection should be visible in matrix chart
     * @param defaultConnection Indicates whether the connection should be default connection
     * @return 
     */
    IMatrixConnectionData createNewMatrixConnectionDataObject(int cxnType, int sourceSymbolTypeNum, int targetSymbolTypeNum,
            Boolean fromRowToCol, boolean visible, boolean defaultConnection);

    /**
     * Returns the visible object symbol types of the matrix.
     * 
     * @param isRow If true returns the object symbol types of rows, of columns otherwise.
     */
    int[] getVisibleObjectSymbolTypes(boolean isRow);

    /**
     * Defines the visible object symbol types of the matrix.
     * 
     * @param symbolTypeNums Object symbol type numbers.
     * @param isRow If true defines the object symbol types of rows, of columns
     * otherwise.
     */
    void setVisibleObjectSymbolTypes(int[] symbolTypeNums, boolean isRow);

    /**
     * Returns the content cell specified by the given row and column header cells.
     * 
     * @param rowHeader row header element
     * @param colHeader column header element
     */
    public IMatrixContentCell getContentCell(IMatrixHeaderCell rowHeader, IMatrixHeaderCell colHeader);

    /**
     * Returns a list of all content cells which contain connections.
     */
    public IMatrixContentCell[] getContentCells();

    /**
     * Creates a new connection element between two header cells on the matrix surface.
     * 
     * @param rowHeader row header item
     * @param colHeader column header item
     * @param cxnType The connection type number that represents the connection to be created
     */
    public IMatrixCxnDef createCxn(IMatrixHeaderCell rowHeader, IMatrixHeaderCell colHeader, int cxnType);

    /**
     * Creates a header cell that represents the given object definition.
     * Returns the newly added header cell. 
     * 
     * @param parent the parent header item
     * @param objDef  object definition that the header cell represents
     * @param position Specifies the location to place the header cell relative to <code>parent</code>
     * @param size the initial row height or column width
     * @param isRow if `true` then the cell is row header otherwise column header
     */
    IMatrixHeaderCell createHeaderCell(IMatrixHeaderCell parent, IObjDef objDef, int position, int size, boolean isRow);

    /**
     * Creates an object definition of the given type number and the header cell that represents it.<br></br>
     * Returns the newly added header cell.
     * 
     * @param parent the parent header item
     * @param otn type number of new object definition
     * @param position
     * @param isRow if `true` then the cell is row header otherwise column header
     */
    IMatrixHeaderCell createHeaderCellAndDefinition(IMatrixHeaderCell parent, int otn, int position, boolean isRow);

    /**
     * Moves a header cell to the given parent position.
     * 
     * @param headerCell the header item that should be moved
     * @param parent the parent header item at which the header item should be moved
     */
    void moveHeaderCell(IMatrixHeaderCell headerCell,  IMatrixHeaderCell parent);

    /**
     * Deletes the given header cell.
     * 
     * @param headerCell the cell that should be deleted.
     */
    public void deleteHeaderCell(IMatrixHeaderCell headerCell);

    /**
     * Returns the size of header cell occurrence.
     * 
     * @param occ header cell occurrence
     * @throws AArisReportObjectException
     */
    public int getHeaderCellSize(IOcc occ) throws AArisReportObjectException;
}
