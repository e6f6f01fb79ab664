/*
 * Exposes open matrix models to macro code by turning macro objects (IModel, IOcc, ICxnDef,
 * ILanguage) into the matrix modeller's frames, matrices and header cells, and turning the results
 * back into macro objects. Each call that takes a model first finds the open frame whose matrix
 * model has the same node id, and fails with an AMatrixExceptionFactory exception when none
 * matches. Write calls also ask the shared IDesigner whether the model is read-only; that designer
 * also holds the zoom and print zoom. Header occurrences are found in the model's header-cell pool
 * first, then by scanning the row cells, then the column cells. Connection settings are copied
 * between AMatrixCxnData and the nested AMatrixCxnPair.
 */
package com.quadetro.aris.client.components.matrixmodeller.macro.implementation;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerPair;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixCxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixObject;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixFrame;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.macro.AMatrixExceptionFactory;
import com.quadetro.aris.client.components.matrixmodeller.macro.IMatrixCxnPair;
import com.quadetro.aris.client.components.matrixmodeller.macro.IMatrixDesigner;
import com.quadetro.aris.client.components.matrixmodeller.macro.IMatrixHeaderPair;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * macro designer for matrix models. @see {@link IMatrixDesigner}
 */
public class AMacroMatrixDesigner implements IMatrixDesigner {

  /**
   * Supplies the open frames, the selected frame and the container, whose interface locale is used
   * for every exception message.
   */
  private final AMatrixModellerComponent m_matrixComp;
  /**
   * Obtained from AMacroDesignerHelper for the component's container and passed back to that
   * helper by destroy(); read-only checks and both zoom values go through it.
   */
  private final IDesigner m_macroDesigner;

  public AMacroMatrixDesigner(AMatrixModellerComponent matrixComponent) {
    m_matrixComp = matrixComponent;
    m_macroDesigner = AMacroDesignerHelper.getMacroDesigner(matrixComponent.getContainer());
  }

  public String getHeaderTitle(IModel model, ILanguage language, boolean rowHeader) throws AMacroException {
    AMatrix matrix = getOpenMatrix(model);
    // A null language is passed on as a null node id, so the matrix model picks the locale; a
    // missing title for that locale gives null instead of plain text.
    AStyledDocument title = matrix.getMatrixModel().getHeader(rowHeader).getTitle(getLocale(matrix, language));
    return title == null ? null : title.getPlainText();
  }

  public void setHeaderTitle(IModel model, String text, ILanguage language, boolean rowHeader) throws AMacroException {
    AMatrix matrix = getOpenWritableMatrix(model);
    matrix.getMatrixModel().getHeader(rowHeader).setTitle(new AStyledDocument(text), getLocale(matrix, language));
  }

  public boolean isReadonly(IModel model) throws AMacroException {
    return m_macroDesigner.isReadonly(model);
  }

  public IMatrixCxnPair[] getCxnData(IModel model) throws AMacroException {
    return createCxnPairs(getOpenMatrix(model).getMatrixModel().getCxnData());
  }

  public void setCxnData(IModel model, IMatrixCxnPair[] cxnData) throws AMacroException {
    checkWritable(model);
    // The connection settings are copied into new AMatrixCxnData objects and given to the frame
    // rather than to the matrix model.
    getOpenMatrixFrame(model).setCxnData(createCxnData(cxnData));
  }

  public int[] getVisibleObjectVisibleTypes(IModel model, boolean forRowHeader) throws AMacroException {
    return ACollectionHelper.integersToArray(getOpenMatrix(model).getMatrixModel().getVisibleObjectSymbolTypes(forRowHeader));
  }

  public void setVisibleObjectSymbolTypes(IModel model, int[] visibleTypes, boolean forRowHeader) throws AMacroException {
    checkWritable(model);
    // A set removes repeated entries, so the array [3, 3, 5] becomes {3, 5} before the frame gets
    // it.
    Set<Integer> symbolTypeSet = new HashSet<Integer>();
    for (int symbolType : visibleTypes) {
      symbolTypeSet.add(symbolType);
    }
    getOpenMatrixFrame(model).setVisibleObjectSymbolTypes(symbolTypeSet, forRowHeader);
  }

  public Map<Integer, String> getCxnAliases(IModel model, ILanguage language) throws AMacroException {
    AMatrix matrix = getOpenMatrix(model);
    // The aliases are returned as a copy, so a caller who edits the map does not change the matrix
    // model's own alias map.
    return cloneMap(matrix.getMatrixModel().getCxnAliases(getLocale(matrix, language)));
  }

  public void setCxnAliases(IModel model, Map<Integer, String> aliases, ILanguage language) throws AMacroException {
    checkWritable(model);
    AMatrixFrame matrixFrame = getOpenMatrixFrame(model);
    // The caller's map is copied before the frame gets it, so later edits by the caller do not
    // reach the matrix.
    matrixFrame.setCxnAliases(cloneMap(aliases), getLocale(matrixFrame.getMatrix(), language));
  }

  public int getPrintZoom(IModel model) throws AMacroException {
    // The matrix is looked up only for its exception when the model is not open; the zoom value
    // itself comes from the macro designer.
    getOpenMatrix(model);
    return m_macroDesigner.getPrintZoom(model);
  }

  public void setPrintZoom(IModel model, int printZoom) throws AMacroException {
    // Open and writable are both checked before the print zoom is written, so a closed or
    // read-only model raises an exception and nothing changes.
    getOpenWritableMatrix(model);
    m_macroDesigner.setPrintZoom(model, printZoom);
  }

  public int getZoom(IModel model) throws AMacroException {
    getOpenMatrix(model);
    return m_macroDesigner.getZoom(model);
  }

  public void setZoom(IModel model, int zoomFactor) throws AMacroException {
    getOpenWritableMatrix(model);
    m_macroDesigner.setZoom(model, zoomFactor);
  }

  public void destroy() {
    AMacroDesignerHelper.destroy(m_macroDesigner);
  }

  public boolean isModified(IModel model) throws AMacroException {
    return getOpenMatrix(model).getMatrixModel().isNeedSave();
  }

  public boolean openMatrix(IModel model, boolean copyIfReadonly, boolean activate, boolean suppressDialogs, boolean asWindow) {
    // The copyIfReadonly flag is passed inverted. The method returns true exactly when the
    // component hands back a frame.
    return m_matrixComp.openMatrix(getNodeId(model), activate, !copyIfReadonly, suppressDialogs, asWindow) != null;
  }

  public boolean isOpen(IModel model) {
    // A linear scan that compares the macro models made from every open frame with the argument
    // using IModel.equals.
    for (IModel openMatrix : getOpenMatrices()) {
      if (openMatrix.equals(model)) {
        return true;
      }
    }
    return false;
  }

  public boolean isMatrixModel(IModel model) {
    return model != null && AMatrixModellerComponent.isMatrixModel(getNodeId(model));
  }

  public void setVisible(IModel model, boolean show) throws AMacroException {
    m_matrixComp.setVisible(getOpenMatrixFrame(model), show);
  }

  public boolean isVisible(IModel model) {
    // True only for a matrix model that is open. The frame's own shown or hidden state is not
    // consulted.
    return isMatrixModel(model) && isOpen(model);
  }

  public IModel[] getOpenMatrices() {
    AMatrixFrame[] allFrames = m_matrixComp.getAllFrames();
    IModel[] result = new IModel[allFrames.length];
    for (int i = 0; i < result.length; i++) {
      // Builds one macro model per frame, in the order getAllFrames returns them, so the array
      // length equals the number of open frames.
      result[i] = (IModel) createObject(allFrames[i].getMatrix().getMatrixModel());
    }
    return result;
  }

  public IModel getSelectedMatrix() {
    AMatrixFrame frame = m_matrixComp.getSelectedFrame();
    // No selected frame, for example when no matrix is open, gives null instead of an exception.
    if (frame == null) return null;
    return (IModel) createObject(frame.getMatrix().getMatrixModel());
  }

  public void setToFront(IModel model) throws AMacroException {
    AMatrix matrix = getOpenMatrix(model);
    m_matrixComp.setSelectedMatrix(matrix);
  }

  public boolean save(IModel model) throws AMacroException {
    // Any error result other than NO_ERROR from the matrix save is reported as false, not as an
    // exception.
    return getOpenWritableMatrix(model).save() == AMatrix.ErrorType.NO_ERROR;
  }

  public void closeMatrix(IModel model) throws AMacroException {
    m_matrixComp.close(getOpenMatrixFrame(model));
  }

  public MatrixHeaderAlignment getHeaderAlignment(IModel model, boolean forRowHeader) throws AMacroException {
    return getOpenMatrix(model).getMatrixModel().getHeader(forRowHeader).getAlignment();
  }

  public void setHeaderAlignment(IModel model, MatrixHeaderAlignment alignment, boolean forRowHeader) throws AMacroException {
    getOpenWritableMatrix(model).getMatrixModel().getHeader(forRowHeader).setAlignment(alignment);
  }

  public MatrixHeaderOrientation getHeaderOrientation(IModel model, boolean forRowHeader) throws AMacroException {
    return getOpenMatrix(model).getMatrixModel().getHeader(forRowHeader).getOrientation();
  }

  public void setHeaderOrientation(IModel model, MatrixHeaderOrientation orientation, boolean forRowHeader) throws AMacroException {
    getOpenWritableMatrix(model).getMatrixModel().getHeader(forRowHeader).setOrientation(orientation);
  }

  public int getHeaderSize(IModel model, boolean forRowHeader) throws AMacroException {
    return getOpenMatrix(model).getMatrixModel().getHeader(forRowHeader).getSize();
  }

  public void setHeaderSize(IModel model, int sizeInPixels, boolean forRowHeader) throws AMacroException {
    checkWritable(model);
    // Write access is checked first; the new size then goes through the frame rather than straight
    // to the header of the matrix model.
    getOpenMatrixFrame(model).setHeaderSize(sizeInPixels, forRowHeader);
  }

  public void refresh(IModel model) throws AMacroException {
    getOpenMatrixFrame(model).refreshFromServer();
  }

  public boolean isRowHeaderCell(IModel model, IOcc headerOcc) throws AMacroException {
    return getHeaderCell(model, headerOcc).isRowHeader();
  }

  public int getHeaderCellSize(IModel model, IOcc headerOcc) throws AMacroException {
    return getHeaderCell(model, headerOcc).getSize();
  }

  public void setHeaderCellSize(IModel model, IOcc headerOcc, int sizeInPixels) throws AMacroException {
    getOpenWritableMatrix(model).setSize(getHeaderCell(model, headerOcc), sizeInPixels);
  }

  public IObjDef getHeaderCellDefinition(IModel model, IOcc headerOcc) throws AMacroException {
    return (IObjDef) createObject((AMatrixObjDef) getHeaderCell(model, headerOcc).getDefinition());
  }

  public boolean isEmptyHeaderCell(IModel model, IOcc headerOcc) throws AMacroException {
    return getHeaderCell(model, headerOcc).isEmpty();
  }

  public IOcc[] getHeaderCells(IModel model, boolean getRowHeaderCells) throws AMacroException {
    List<AMatrixHeaderCell> cells = getMatrixHeaderCells(model, getRowHeaderCells);
    IOcc[] result = new IOcc[cells.size()];
    for (int i = 0; i < result.length; i++) {
      // Each header cell becomes a macro occurrence in the order the header data model lists them;
      // a null cell would give a null entry.
      result[i] = createOcc(cells.get(i));
    }
    return result;
  }

  private List<AMatrixHeaderCell> getMatrixHeaderCells(IModel model, boolean getRowHeaderCells) throws AMacroException {
    return getOpenMatrix(model).getHeaderDataModel(getRowHeaderCells).getAllCells();
  }

  /**
   * Looks in the row header first, so if a node id occurs in both headers the row cell is
   * returned. Returns null if neither header holds it.
   */
  private AMatrixHeaderCell getHeaderCell(AMatrix openMatrix, INodeId nodeId) {
    AMatrixHeaderCell rowHeaderCell = findHeaderCell(openMatrix, nodeId, true);
    if (rowHeaderCell != null) return rowHeaderCell;
    return findHeaderCell(openMatrix, nodeId, false);
  }

  public ICxnDef[] getVisibleCxns(IModel model, IOcc rowHeaderOcc, IOcc columnHeaderOcc) throws AMacroException {
    AMatrix matrix = getOpenMatrix(model);
    // With no header given, the matrix itself is asked for all visible connections by passing two
    // nulls.
    if (rowHeaderOcc == null && columnHeaderOcc == null) {
      return createCxns(matrix.getVisibleCxns(null, null));
    } else {
      List<ICxnDef> cxns = new ArrayList<ICxnDef>();
      // A null occurrence on either side stands for every cell of that header. For example, a null
      // row occurrence, one column occurrence and three row cells give three cell pairs to query.
      List<AMatrixHeaderCell> rowCells = getHeaderCells(model, rowHeaderOcc, true);
      List<AMatrixHeaderCell> colCells = getHeaderCells(model, columnHeaderOcc, false);
      for (AMatrixHeaderCell rowCell : rowCells) {
        for (AMatrixHeaderCell colCell : colCells) {
          // The results of the pairs are added in order, row by row; connections that show up for
          // more than one pair are not removed.
          ACollectionHelper.addAll(cxns, getVisibleCxns(matrix, rowCell, colCell));
        }
      }
      return cxns.toArray(new ICxnDef[cxns.size()]);
    }
  }

  private List<AMatrixHeaderCell> getHeaderCells(IModel model, IOcc headerOcc, boolean isRowHeader) throws AMacroException {
    // Null means all cells of the chosen header, not an error. A given occurrence must resolve, or
    // getHeaderCell throws.
    if (headerOcc == null) {
      return getMatrixHeaderCells(model, isRowHeader);
    } else {
      return Collections.singletonList(getHeaderCell(model, headerOcc));
    }
  }

  private ICxnDef[] getVisibleCxns(AMatrix matrix, AMatrixHeaderCell rowCell, AMatrixHeaderCell colCell) throws AMacroException {
    return createCxns(matrix.getVisibleCxns(rowCell, colCell));
  }

  public void deleteHeaderCell(IModel model, IOcc headerOcc) throws AMacroException {
    getOpenWritableMatrix(model).deleteCell(getHeaderCell(model, headerOcc));
  }

  public IOcc createHeaderCell(IModel model, IOcc headerOcc, IObjDef objDef, int objDefSymbolTypeNum, boolean forRowHeader) throws AMacroException {
    AMatrix matrix = getOpenWritableMatrix(model);
    if (objDef == null) {
      // Without a definition an empty cell is created; the position occurrence may be null, and
      // then a null anchor cell is passed to the matrix.
      return createOcc(matrix.createEmptyCell(getHeaderCellAllowNull(model, headerOcc), forRowHeader));
    } else {
      // An existing definition is found in the matrix model by node id, and new occurrences of it
      // are placed relative to the optional anchor cell.
      return createOcc(matrix.createOccsForExistingDef(matrix.getMatrixModel().getMatrixObjDef(getNodeId(objDef)), getHeaderCellAllowNull(model, headerOcc), forRowHeader));
    }
  }

  public IObjOcc createHeaderCellAndDefinition(IModel model, IOcc headerOcc, int symbolTypeNum, boolean forRowHeader) throws AMacroException {
    AMatrix matrix = getOpenWritableMatrix(model);
    // Creates a new object definition and its occurrence in one step with the given symbol type;
    // the fourth argument is always null here.
    return (IObjOcc) createOcc(matrix.createNewObjDefAndOcc(getHeaderCellAllowNull(model, headerOcc), symbolTypeNum, null, forRowHeader));
  }

  public boolean isLocked(IModel model, IObjOcc rowHeaderOcc, IObjOcc colHeaderOcc) throws AMacroException {
    AMatrix matrix = getOpenMatrix(model);
    return matrix.isLocked(getHeaderCell(model, rowHeaderOcc), getHeaderCell(model, colHeaderOcc));
  }

  public void setLocked(IModel model, IObjOcc rowHeaderOcc, IObjOcc colHeaderOcc, boolean lock) throws AMacroException {
    AMatrix matrix = getOpenWritableMatrix(model);
    matrix.setLocked(getHeaderCell(model, rowHeaderOcc), getHeaderCell(model, colHeaderOcc), lock);
  }

  public boolean isVisible(IModel model, IObjOcc headerOcc) throws AMacroException {
    return getHeaderCell(model, headerOcc).isVisible();
  }

  public void setVisible(IModel model, IObjOcc headerOcc, boolean visible) throws AMacroException {
    // Wraps the single occurrence in an array so that the one- and many-cell forms share one path.
    setVisible(model, new IObjOcc[] {headerOcc}, visible);
  }

  public void setVisible(IModel model, IObjOcc[] headerOccs, boolean visible) throws AMacroException {
    AMatrix matrix = getOpenWritableMatrix(model);
    // Every occurrence is resolved before the matrix is changed, so one unknown occurrence raises
    // an exception and no cell's visibility changes.
    matrix.setVisible(getHeaderCells(model, headerOccs), visible);
  }

  public IObjOcc getParent(IModel model, IObjOcc headerOcc) throws AMacroException {
    // A cell without a parent gives a null parent, and createOcc then returns null.
    return (IObjOcc) createOcc((AMatrixHeaderCell) getHeaderCell(model, headerOcc).getParent());
  }

  public void setParent(IModel model, IObjOcc headerOcc, IObjOcc parentOcc) throws AMacroException {
    try {
      AMatrix matrix = getOpenWritableMatrix(model);
      // The parent may be null. Any exception from the lookups or the matrix, including an
      // AMacroException, is wrapped in a new macro exception.
      matrix.setParent(getHeaderCell(model, headerOcc), getHeaderCellAllowNull(model, parentOcc));
    } catch (Exception e) {
      throw createException(0, e);
    }
  }

  public boolean isExpanded(IModel model, IObjOcc headerOcc) throws AMacroException {
    return getHeaderCell(model, headerOcc).isExpanded();
  }

  public void setExpanded(IModel model, IObjOcc headerOcc, boolean expanded) throws AMacroException {
    AMatrixFrame matrixFrame = getOpenMatrixFrame(model);
    // The expanded state is set through the frame's matrix container. No read-only check is made
    // here.
    matrixFrame.getMatrixContainer().setExpanded(getHeaderCell(model, headerOcc), expanded);
  }

  public ICxnDef createCxnDef(IModel model, IOcc headerOcc1, IOcc headerOcc2, int cxnTypeNum) throws AMacroException {
    AMatrix matrix = getOpenWritableMatrix(model);
    // Both end cells must resolve, or an exception is raised before any connection is created.
    return (ICxnDef) createObject(matrix.createCxnDef(getHeaderCell(model, headerOcc1), getHeaderCell(model, headerOcc2), cxnTypeNum));
  }

  public boolean deleteCxnDef(IModel model, ICxnDef cxnDef) throws AMacroException {
    // Returns whatever the matrix reports for deleting the connection with this node id.
    return getOpenWritableMatrix(model).deleteCxnDef(getNodeId(cxnDef));
  }

  public void moveHeaderCell(IModel model, IOcc headerOcc, IOcc dropTargetOcc) throws AMacroException {
    AMatrix matrix = getOpenWritableMatrix(model);
    // The occurrence to move must not be null, though the drop target may be. The read-only check
    // runs first, so a read-only model fails before a null occurrence does.
    checkNonNull(headerOcc);
    // The moved cell's own header side decides whether the move happens in the row header or the
    // column header.
    matrix.moveHeaderCell(getHeaderCellAllowNull(model, headerOcc), getHeaderCellAllowNull(model, dropTargetOcc),
            getHeaderCell(model, headerOcc).isRowHeader());
  }

  public IMatrixHeaderPair[] getSelectedNonEmptyCxnCells(IModel model) throws AMacroException {
    Collection<AMatrixContentCell> selected = getOpenMatrixFrame(model).getSelectedNonEmptyCxnCells();
    IMatrixHeaderPair[] result = new IMatrixHeaderPair[selected.size()];
    int i = 0;
    for (AMatrixContentCell cell : selected) {
      // The content cell's header references are cast to AMatrixHeaderCell so they can become
      // macro occurrences.
      AMatrixHeaderCell row = (AMatrixHeaderCell) cell.getRowHeader();
      AMatrixHeaderCell col = (AMatrixHeaderCell) cell.getColumnHeader();
      // createHeaderPair throws if either header cell gives no occurrence, so a null header fails
      // the whole call.
      result[i++] = createHeaderPair(createOcc(row), createOcc(col));
    }
    return result;
  }

  public void setSelectedCxnCells(IModel model, IMatrixHeaderPair[] headerCells) throws AMacroException {
    Collection<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>> cells = new ArrayList<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>>();
    for (IMatrixHeaderPair headerCell : headerCells) {
      AMatrixHeaderCell rowHeader = getHeaderCell(model, headerCell.getRow());
      AMatrixHeaderCell colHeader = getHeaderCell(model, headerCell.getColumn());
      // Each pair is given to the frame with the column cell first and the row cell second, the
      // reverse of the macro pair's row and column order.
      cells.add(new ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>(colHeader, rowHeader));
    }
    getOpenMatrixFrame(model).setSelectedCxnCells(cells);
  }

  public IOcc[] getSelectedHeaderCells(IModel model) throws AMacroException {
    Collection<AMatrixHeaderCell> cells = getOpenMatrixFrame(model).getSelectedHeaderCells();
    IOcc[] result = new IOcc[cells.size()];
    int i = 0;
    for (AMatrixHeaderCell cell : cells) {
      result[i++] = createOcc(cell);
    }
    return result;
  }

  public void setSelectedHeaderCells(IModel model, IOcc[] headerOccs) throws AMacroException {
    try {
      // Any exception during lookup or selection, including an AMacroException for an unknown
      // occurrence, is wrapped in a new macro exception.
      getOpenMatrixFrame(model).setSelectedHeaderCells(getHeaderCells(model, headerOccs));
    } catch (Exception e) {
      throw createException(0, e);
    }
  }

  public IMatrixHeaderPair createHeaderPair(IOcc row, IOcc column) throws AMacroException {
    // Both null checks raise a macro exception, so the pair constructor's IllegalArgumentException
    // is not reached from here.
    checkNonNull(row);
    checkNonNull(column);
    return new AMatrixHeaderPair(row, column);
  }

  public void setCxnCellColor(IModel model, IMatrixHeaderPair headerCell, Color color) throws AMacroException {
    AMatrixHeaderCell rowHeader = getHeaderCell(model, headerCell.getRow());
    AMatrixHeaderCell colHeader = getHeaderCell(model, headerCell.getColumn());
    AMatrix matrix = getOpenMatrix(model);
    try {
      // A NullPointerException from colouring the cell is turned into a macro exception; other
      // runtime exceptions pass through unchanged.
      matrix.setCxnCellcolor(color, rowHeader, colHeader);
    } catch (NullPointerException e) {
      throw createException(0, e);
    }
  }

  public boolean blockUserInteractions(IModel model, boolean block) throws AMacroException {
    // Returns the value reported by the matrix when it blocks or unblocks user interaction.
    return getOpenMatrix(model).setUserInteractionsBlocked(block);
  }

  private AMatrixCxnPair createCxnPair(AMatrixCxnData data) {
    // Copies all six connection settings. The direction is a Boolean and may be null, and it is
    // passed through unchanged.
    return new AMatrixCxnPair(data.getSourceSymbolTypeNum(), data.getTargetSymbolTypeNum(), data.getCxnType(),
            data.isFromRowToCol(), data.isVisible(), data.isDefault());
  }

  private IMatrixCxnPair[] createCxnPairs(Collection<AMatrixCxnData> cxnData) {
    IMatrixCxnPair[] result = new IMatrixCxnPair[cxnData.size()];
    int i = 0;
    for (AMatrixCxnData data : cxnData) {
      result[i++] = createCxnPair(data);
    }
    return result;
  }

  private Collection<AMatrixCxnData> createCxnData(IMatrixCxnPair[] cxnData) {
    List<AMatrixCxnData> result = new ArrayList<AMatrixCxnData>();
    for (IMatrixCxnPair cxnPair : cxnData) {
      // Builds one AMatrixCxnData per macro pair in array order; a null array fails when the
      // for-each loop starts.
      result.add(new AMatrixCxnData(cxnPair.getSourceSymbolTypeNum(), cxnPair.getTargetSymbolTypeNum(), cxnPair.getCxnTypeNum(),
              cxnPair.isFromRowToCol(), cxnPair.isVisible(), cxnPair.isDefault()));
    }
    return result;
  }

  private AMatrix getOpenWritableMatrix(IModel model) throws AMacroException {
    // Openness is checked before read-only status, so a model that is not open reports that it is
    // not open even if it is also read-only.
    AMatrix matrix = getOpenMatrix(model);
    checkWritable(model);
    return matrix;
  }

  private void checkWritable(IModel model) throws AMacroException {
    if (isReadonly(model)) {
      // The exception has no cause; only the code and the interface locale go to the factory.
      throw createException(2, null);
    }
  }

  protected AMatrix getOpenMatrix(IModel model) throws AMacroException {
    return getOpenMatrixFrame(model).getMatrix();
  }

  private AMatrixFrame getOpenMatrixFrame(IModel model) throws AMacroException {
    for (AMatrixFrame matrixFrame : m_matrixComp.getAllFrames()) {
      // Frames are matched by the node id of the matrix model, not by object identity, so any
      // macro object for the same node finds the frame.
      if (matrixFrame.getMatrix().getMatrixModel().getNodeId().equals(getNodeId(model))) {
        return matrixFrame;
      }
    }
    // Reached only when no open frame matches, which makes this the common failure for every call
    // that needs an open model.
    throw createException(1, null);
  }

  private AMacroException createException(int code, Exception exception) {
    // Every macro exception from this class gets its message locale from the container's locale
    // controller.
    return AMatrixExceptionFactory.createException(code, m_matrixComp.getContainer().getLocaleController().getInterfaceLocale(), exception);
  }

  private INodeId getNodeId(IBaseObject object) {
    return AObjectAccessor.getNodeId(object);
  }

  private AMatrixHeaderCell getHeaderCell(IModel model, IOcc headerOcc) throws AMacroException {
    AMatrix matrix = getOpenMatrix(model);
    INodeId nodeId = getNodeId(headerOcc);
    // The model's header-cell pool is tried first; the full row and column scan runs only when the
    // pool has no cell for the node id.
    AMatrixHeaderCell cell = matrix.getMatrixModel().getHeaderCellFromPool(nodeId);
    if (cell != null) return cell;
    cell = getHeaderCell(matrix, nodeId);
    if (cell == null) {
      // No cell in the pool or in either header raises an exception, so callers never get a null
      // cell from this method.
      throw createException(3, null);
    }
    return cell;
  }

  private AMatrixHeaderCell[] getHeaderCells(IModel model, IOcc[] headerOccs) throws AMacroException {
    // Resolves the occurrences in array order and stops at the first one that cannot be found.
    AMatrixHeaderCell[] result = new AMatrixHeaderCell[headerOccs.length];
    for (int i = 0; i < result.length; i++) {
      result[i] = getHeaderCell(model, headerOccs[i]);
    }
    return result;
  }

  private Locale getLocale(AMatrix matrix, ILanguage language) {
    // A null language gives a null node id, and the matrix model decides which locale that means.
    return matrix.getMatrixModel().getLocale(language == null ? null : getNodeId(language));
  }

  private HashMap<Integer, String> cloneMap(Map<Integer, String> aliases) {
    return new HashMap<Integer, String>(aliases);
  }

  private IBaseObject createObject(AMatrixObject matrixModel) {
    // Returns null for a null matrix object; otherwise the object creates its own macro
    // counterpart.
    return matrixModel == null ? null : matrixModel.createMacroObject();
  }

  private ICxnDef[] createCxns(AMatrixCxnDef[] cxnDefs) {
    ICxnDef[] result = new ICxnDef[cxnDefs.length];
    for (int i = 0; i < result.length; i++) {
      // Each connection is converted in array order; the cast means createMacroObject must give an
      // ICxnDef.
      result[i] = (ICxnDef) createObject(cxnDefs[i]);
    }
    return result;
  }

  private IOcc createOcc(AMatrixHeaderCell cell) {
    return cell == null ? null : cell.createMacroObject();
  }

  private void checkNonNull(IBaseObject object) throws AMacroException {
    if (object == null) {
      throw createException(4, null);
    }
  }

  private AMatrixHeaderCell getHeaderCellAllowNull(IModel model, IOcc occ) throws AMacroException {
    // Lets optional anchors, parents and drop targets be null, while a non-null occurrence still
    // must resolve or an exception is raised.
    return occ == null ? null : getHeaderCell(model, occ);
  }

  private AMatrixHeaderCell findHeaderCell(AMatrix matrix, INodeId nodeId, boolean rowCell) {
    for (AMatrixHeaderCell headerCell : matrix.getHeaderDataModel(rowCell).getAllCells()) {
      // safeEquals is used because a header cell, for example an empty one, may have no node id.
      if (AUtilsHelper.safeEquals(headerCell.getNodeID(), nodeId)) {
        return headerCell;
      }
    }
    return null;
  }

  /**
   * Holds an immutable row and column occurrence, both required. Equality and hashing use both
   * occurrences.
   */
  private static class AMatrixHeaderPair implements IMatrixHeaderPair {

    private final IOcc m_column;
    private final IOcc m_row;

    public AMatrixHeaderPair(IOcc row, IOcc column) {
      if (row == null || column == null) {
        // Rejects nulls at construction, so equals and hashCode can call the occurrences without
        // null checks.
        throw new IllegalArgumentException("row or column must not be mull");
      }
      m_row = row;
      m_column = column;
    }

    public IOcc getColumn() {
      return m_column;
    }

    public IOcc getRow() {
      return m_row;
    }

    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      AMatrixHeaderPair that = (AMatrixHeaderPair) o;

      // Pairs are equal only when both the column and the row occurrences are equal; swapping row
      // and column gives a different pair.
      return m_column.equals(that.m_column) && m_row.equals(that.m_row);
    }

    public int hashCode() {
      int result = m_column.hashCode();
      // Combines the column hash with the row hash using 29 as the multiplier, so swapped pairs
      // usually hash differently.
      result = 29 * result + m_row.hashCode();
      return result;
    }

  }

  /**
   * Holds one connection rule between a source and target symbol type. The direction is fixed,
   * while visibility and the default flag can be changed.
   */
  private static class AMatrixCxnPair implements IMatrixCxnPair {

    private final int m_sourceSymbolTypeNum;
    private final int m_targetSymbolTypeNum;
    private final int m_cxnTypeNum;
    /**
     * A Boolean rather than a primitive, so a null direction can be stored as well as true or
     * false.
     */
    private final Boolean m_fromRowToCol;
    private boolean m_isVisible;
    private boolean m_isDefault;

    public AMatrixCxnPair(int sourceSymbolTypeNum, int targetSymbolTypeNum, int cxnTypeNum, Boolean fromRowToCol, boolean isVisible, boolean isDefault) {
      m_sourceSymbolTypeNum = sourceSymbolTypeNum;
      m_targetSymbolTypeNum = targetSymbolTypeNum;
      m_cxnTypeNum = cxnTypeNum;
      m_fromRowToCol = fromRowToCol;
      m_isVisible = isVisible;
      m_isDefault = isDefault;
    }

    public int getSourceSymbolTypeNum() {
      return m_sourceSymbolTypeNum;
    }

    public int getTargetSymbolTypeNum() {
      return m_targetSymbolTypeNum;
    }

    public int getCxnTypeNum() {
      return m_cxnTypeNum;
    }

    public Boolean isFromRowToCol() {
      return m_fromRowToCol;
    }

    public boolean isVisible() {
      return m_isVisible;
    }

    public void setVisible(boolean isVisible) {
      m_isVisible = isVisible;
    }

    public boolean isDefault() {
      return m_isDefault;
    }

    public void setDefault(boolean isDefault) {
      m_isDefault = isDefault;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      AMatrixCxnPair that = (AMatrixCxnPair) o;

      // Equality looks only at the connection type and the two symbol types; pairs that differ
      // only in direction, visibility or the default flag are equal.
      if (m_cxnTypeNum != that.m_cxnTypeNum) return false;
      if (m_sourceSymbolTypeNum != that.m_sourceSymbolTypeNum) return false;
      return m_targetSymbolTypeNum == that.m_targetSymbolTypeNum;
    }

    @Override
    public int hashCode() {
      // Hashes the same three numbers equals compares. For example, source 1, target 2 and type 3
      // give (1 * 29 + 2) * 29 + 3 = 902, and changing visibility or the default flag leaves the
      // hash unchanged.
      int result = m_sourceSymbolTypeNum;
      result = 29 * result + m_targetSymbolTypeNum;
      result = 29 * result + m_cxnTypeNum;
      return result;
    }
  }

}
