/*
 * Presents a matrix-designer matrix, built from the same underlying object model, through the
 * report-object matrix interface. Each call unwraps the wrapper arguments (header cells,
 * connection data, object definitions) into their delegates and forwards them to the held matrix.
 * Any results are wrapped back into report objects tied to this model and the shared report root.
 * Every method that changes the matrix (aliases, connection data, visible symbol types,
 * connections, header cells) calls saveModifiedObjects on the report root afterwards; read methods
 * and createNewMatrixConnectionDataObject do not.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrix;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixConnectionData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixContentCell;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixHeader;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixHeaderCell;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.bl.common.matrixobjects.AMatrixFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class AMatrixModel extends AModel implements IMatrix
{

    /**
     * Delegate matrix created once in the constructor; every interface method forwards to it.
     */
    private com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix m_matrix;

    /**
     * The argument must be an AModel whose delegation object is an object-model IModel, or the
     * casts throw ClassCastException. The superclass and the factory receive that same underlying
     * model, and the report root supplies the method, database languages and maintenance language.
     */
    public AMatrixModel(IModel model)
    {
        super(getArisOmModel(model), ((AModel)model).getArisReportRoot());
        IMethodInstance method = ((AModel)model).getArisReportRoot().getMethod();
        ILanguage databaseLanguages[] = ((AModel)model).getArisReportRoot().getDatabaseLanguages();
        ILanguage languageObjectDBMaintenance = ((AModel)model).getArisReportRoot()
            .getLanguageObjectDBMaintenance();
        m_matrix = AMatrixFactory
            .createMatrix(getArisOmModel(model), databaseLanguages, languageObjectDBMaintenance, method);
    }

    public com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix getMatrix()
    {
        return m_matrix;
    }

    /**
     * Unwraps a report model to its object-model delegate; both casts are preconditions shared by
     * the constructor and the super call.
     */
    private static com.quadetro.aris.server.arisom.aris.IModel getArisOmModel(IModel model)
    {
        return ((com.quadetro.aris.server.arisom.aris.IModel)((AModel)model)
            .getDelegationObject());
    }

    @Override
    public IMatrixHeader getHeader(boolean isColumnHeader)
    {
        // A new wrapper is built on each call, so two calls return distinct wrapper objects over
        // the delegate header.
        return new AMatrixHeader(m_matrix.getHeader(isColumnHeader), this, getArisReportRoot());
    }

    @Override
    public Map<Integer, String> getCxnAliases(int languageId)
    {
        // The numeric language id is turned into a Locale before lookup, so aliases are stored and
        // read per locale.
        return m_matrix.getCxnAliases(ALocaleConverter.getLocale(languageId));
    }

    @Override
    public void setCxnAliases(Map<Integer, String> cxnAliases, int languageId)
    {
        m_matrix.setCxnAliases(cxnAliases, ALocaleConverter.getLocale(languageId));
        // Saved after the delegate is updated, so the save sees the new aliases.
        getArisReportRoot().saveModifiedObjects();
    }

    @Override
    public IMatrixConnectionData[] getCxnData()
    {
        // Copies the delegates into wrappers in iteration order; an empty collection yields an
        // empty array.
        Collection<AMatrixCxnData> cxnDataDel = m_matrix.getCxnData();
        IMatrixConnectionData cxnData[] = new IMatrixConnectionData[cxnDataDel.size()];
        int i = 0;
        for (Iterator<AMatrixCxnData> iterator = cxnDataDel.iterator(); iterator.hasNext();)
        {
            AMatrixCxnData cxnDataItem = iterator.next();
            cxnData[i] = new AMatrixConnectionData(cxnDataItem);
            i++;
        }

        return cxnData;
    }

    @Override
    public void setCxnData(IMatrixConnectionData[] cxnData)
    {
        Collection<AMatrixCxnData> cxnDataDel = new LinkedList<AMatrixCxnData>();
        IMatrixConnectionData cxnDataArray[] = cxnData;
        int count = cxnDataArray.length;
        for (int j = 0; j < count; j++)
        {
            IMatrixConnectionData icd = cxnDataArray[j];
            // Each element must be an AMatrixConnectionData, for example one from getCxnData or
            // createNewMatrixConnectionDataObject, because its delegate is read directly; a null
            // array fails at length.
            cxnDataDel.add(((AMatrixConnectionData)icd).m_dataDelegate);
        }

        m_matrix.setCxnData(cxnDataDel);
        getArisReportRoot().saveModifiedObjects();
    }

    @Override
    public IMatrixConnectionData createNewMatrixConnectionDataObject(int fromId, int toId, int id, Boolean transitiveValue, boolean isBidirectional, boolean isPartialDec)
    {
        // Builds a detached data object that reaches the matrix only when passed to setCxnData, so
        // nothing is saved here.
        AMatrixCxnData matrixCxnDataDel = new AMatrixCxnData(fromId, toId, id, transitiveValue, isBidirectional,
                isPartialDec);
        return new AMatrixConnectionData(matrixCxnDataDel);
    }

    @Override
    public int[] getVisibleObjectSymbolTypes(boolean x)
    {
        // The flag is passed through unchanged and the collection is unboxed into an array in
        // iteration order.
        Collection<Integer> vt = m_matrix.getVisibleObjectSymbolTypes(x);
        int visibleTypes[] = new int[vt.size()];
        int i = 0;
        for (Iterator<Integer> iterator = vt.iterator(); iterator.hasNext();)
        {
            Integer integer = iterator.next();
            visibleTypes[i] = integer.intValue();
            i++;
        }

        return visibleTypes;
    }

    @Override
    public void setVisibleObjectSymbolTypes(int symbolTypes[], boolean x)
    {
        Collection<Integer> symbolTypesDel = new LinkedList<Integer>();
        int typesArray[] = symbolTypes;
        int count = typesArray.length;
        for (int k = 0; k < count; k++)
        {
            // Boxes each type in array order; an empty array hands an empty collection to the
            // matrix.
            Integer i = Integer.valueOf(typesArray[k]);
            symbolTypesDel.add(i);
        }

        m_matrix.setVisibleObjectSymbolTypes(symbolTypesDel, x);
        getArisReportRoot().saveModifiedObjects();
    }

    @Override
    public IMatrixContentCell getContentCell(IMatrixHeaderCell columnHeaderCell, IMatrixHeaderCell rowHeaderCell)
    {
        // Both header cells must be AMatrixHeaderCell wrappers, since their delegates are read
        // directly.
        com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell contentCellDel = m_matrix.getContentCell(
                ((AMatrixHeaderCell)columnHeaderCell).m_cellDelegate,
                ((AMatrixHeaderCell)rowHeaderCell).m_cellDelegate);
        return new AMatrixContentCell(contentCellDel, this, getArisReportRoot());
    }

    @Override
    public IMatrixContentCell[] getContentCells()
    {
        Collection<com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell> cells = m_matrix.getContentCells();
        IMatrixContentCell contentCells[] = new IMatrixContentCell[cells.size()];
        int i = 0;
        for (Iterator<com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell> iterator = cells.iterator(); iterator.hasNext();)
        {
            com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell contentCellDel = iterator
                .next();
            contentCells[i] = new AMatrixContentCell(contentCellDel, this, getArisReportRoot());
            i++;
        }

        return contentCells;
    }

    @Override
    public IMatrixCxnDef createCxn(IMatrixHeaderCell srcCell, IMatrixHeaderCell trgCell, int cnxType)
    {
        com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef cxndefDel = m_matrix.createCxn(
                ((AMatrixHeaderCell)srcCell).m_cellDelegate, ((AMatrixHeaderCell)trgCell).m_cellDelegate,
                cnxType);
        // Saved before wrapping, so the returned connection already reflects persisted state.
        getArisReportRoot().saveModifiedObjects();
        return new AMatrixCxnDef(cxndefDel, getArisReportRoot());
    }

    @Override
    public IMatrixHeaderCell createHeaderCell(IMatrixHeaderCell before, IObjDef objectDefinition, int size, int repetition, boolean isColumnHeader)
    {
        com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell bcellDel;
        // A null position cell is forwarded as a null delegate; the matrix decides what that
        // placement means.
        if (before != null)
            bcellDel = ((AMatrixHeaderCell)before).m_cellDelegate;
        else
            bcellDel = null;
        // The report object definition is unwrapped to its object-model definition and converted
        // by the factory into a matrix definition bound to this matrix.
        com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell headerCell = m_matrix.createHeaderCell(
                bcellDel,
                AMatrixFactory.createMatrixObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)((AObjDef)objectDefinition)
                    .getDelegationObject(), m_matrix), repetition, size, isColumnHeader);
        getArisReportRoot().saveModifiedObjects();
        return new AMatrixHeaderCell(headerCell, this, getArisReportRoot());
    }

    @Override
    public IMatrixHeaderCell createHeaderCellAndDefinition(IMatrixHeaderCell before, int size, int repetition, boolean isColumnHeader)
    {
        com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell bcellDel;
        if (before != null)
            bcellDel = ((AMatrixHeaderCell)before).m_cellDelegate;
        else
            bcellDel = null;
        com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell headerCell = m_matrix.createHeaderCellAndDefinition(
                bcellDel, size, repetition, isColumnHeader);
        getArisReportRoot().saveModifiedObjects();
        return new AMatrixHeaderCell(headerCell, this, getArisReportRoot());
    }

    @Override
    public int getHeaderCellSize(IOcc occ)
        throws AArisReportObjectException
    {
        // A null occurrence and one without an ID both end at the same error call below.
        IOID id = null;
        if (occ != null)
        {
            // The occurrence's own model must equal this model's delegate; otherwise the error
            // reports that it is not contained.
            if (!((AOcc)occ).getDelObj().getModel().equals(getDelegationObject()))
                handleError("MatrixModel.getHeaderCellSize(occ): ",
                    "occ has to be contained in the model.", true);
            id = ((AOcc)occ).getDelObj().getID();
        }
        if (id == null)
            handleError("MatrixModel.getHeaderCellSize(occ): ", "occ must not be null or invalid.", true);
        // Row header cells (getHeader(false)) are searched first, then column header cells. The
        // first cell whose ID equals the occurrence ID supplies the size.
        for (Iterator<? extends com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell> itCols = m_matrix
            .getHeader(false).getCells().iterator(); itCols.hasNext();)
        {
            com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell matrixHeaderCell = itCols
                .next();
            if (matrixHeaderCell.getID().equals(id))
                return matrixHeaderCell.getSize();
        }

        for (Iterator<? extends com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell> itRows = m_matrix
            .getHeader(true).getCells().iterator(); itRows.hasNext();)
        {
            com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell matrixHeaderCell = itRows
                .next();
            if (matrixHeaderCell.getID().equals(id))
                return matrixHeaderCell.getSize();
        }

        // No header cell in either header matched the occurrence ID.
        return -1;
    }

    @Override
    public void moveHeaderCell(IMatrixHeaderCell cell, IMatrixHeaderCell before)
    {
        // Unlike createHeaderCell, no null check is made, so before must be a non-null
        // AMatrixHeaderCell here.
        com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell delBefore = ((AMatrixHeaderCell)before).m_cellDelegate;
        m_matrix.moveHeaderCell(((AMatrixHeaderCell)cell).m_cellDelegate, delBefore);
        getArisReportRoot().saveModifiedObjects();
    }

    @Override
    public void deleteHeaderCell(IMatrixHeaderCell cell)
    {
        // Removes the cell through its delegate and then saves the report root.
        m_matrix.deleteHeaderCell(((AMatrixHeaderCell)cell).m_cellDelegate);
        getArisReportRoot().saveModifiedObjects();
    }

    @Override
    public String toString()
    {
        // Labels the instance by its hash in hex; a hashCode of 255 gives "Matrix@ff".
        return (new StringBuilder("Matrix@")).append(Integer.toHexString(hashCode())).toString();
    }

}
