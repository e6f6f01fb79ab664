package com.quadetro.aris.client.components.matrixmodeller.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;

import java.util.Map;

/**
 * Macro access to matrix models. Most methods throw AMacroException. isOpen, isMatrixModel,
 * openMatrix, isVisible(IModel), getSelectedMatrix and getOpenMatrices declare no checked
 * exception, so they report failure only through their return value.
 */
public interface IMatrixDesigner extends IMacroInterface {
   // header cells
   /**
    * Die Method ermittelt den Dachbeschriftungstext
    * @param matrix matrix
    * @param language Sprache
    * @param row flag,ob Zeile oder Spalte gemeint ist   
    * @return Beschriftungstext
    */
   String getHeaderTitle(IModel matrix, ILanguage language, boolean row) throws AMacroException;

   /**
    * Diese Methode setzt den Dachbeschriftungstext
    * @param matrix matrix
    * @param title title der Beschriftung
    * @param language Sprache
    * @param row flag,ob Zeile oder Spalte gemeint ist    
    */
   void setHeaderTitle(IModel matrix, String title, ILanguage language, boolean row) throws AMacroException;

   /**
    * row selects the row or the column header, as in the other header methods.
    */
   MatrixHeaderOrientation getHeaderOrientation(IModel matrix, boolean row) throws AMacroException;

   void setHeaderOrientation(IModel matrix, MatrixHeaderOrientation orientation, boolean row) throws AMacroException;

   MatrixHeaderAlignment getHeaderAlignment(IModel matrix, boolean row) throws AMacroException;

   void setHeaderAlignment(IModel matrix, MatrixHeaderAlignment alignment, boolean row) throws AMacroException;

   /**
    * die Methode liefert die Kopfgroesse
    * @param matrix matrix
    * @param row flag,ob Zeile oder Spalte gemeint ist    
    */
   int getHeaderSize(IModel matrix, boolean row) throws AMacroException;

   /**
    * die Methode setzt die Kopfgroesse
    * @param matrix matrix
    * @param size size
    * @param row flag,ob Zeile oder Spalte gemeint ist     
    */
   void setHeaderSize(IModel matrix, int size, boolean row) throws AMacroException;

   ////////////////////////////////////////////////////////////
   // uebersicht ueber alle belegten Kopfzellen
   /**
    * @param matrix matrix
    * @param row flag,ob Zeile oder Spalte gemeint ist
    * @return IOcc[]
    */
   IOcc[] getHeaderCells(IModel matrix, boolean row) throws AMacroException;

   /**
    * Loescht eine headercell vollstaendig, loescht sie aus dem liste und deren objDef
    * @param matrix matrix
    * @param headerCell
    */
   void deleteHeaderCell(IModel matrix, IOcc headerCell) throws AMacroException;

   /**
    * Unlike createHeaderCell, this takes no row flag; source and dest are both header cell
    * occurrences.
    */
   void moveHeaderCell(IModel matrix, IOcc source, IOcc dest) throws AMacroException;

   /**
    * Leere Kopfzelle liegt noch nicht in der matrix
    * @param matrix matrix
    * @return true wenn die Kopfzelle leer ist
    */
   boolean isEmptyHeaderCell(IModel matrix, IOcc modelCell) throws AMacroException;

   /**
    * Gibt true zurueck, wenn diese Zelle sich in einem Zeilenkopf befindet
    * @param matrix matrix
    * @param modelCell       
    * @return true wenn diese Zelle sich in einem Zeilenkopf befindet
    */
   boolean isRowHeaderCell(IModel matrix, IOcc modelCell) throws AMacroException;

   ////////////////////////////////////////////////////////////
   /**
    * @param matrix matrix
    * @param pos hcell
    * @param modelDef objDef, zu der die objocc erzeugt werden soll
    * @return Kopfzelle
    */
   IOcc createHeaderCell(IModel matrix, IOcc pos, IObjDef modelDef, int size, boolean row) throws AMacroException;

   /**
    * @param matrix matrix
    * @return IObjOcc
    */
   IObjOcc createHeaderCellAndDefinition(IModel matrix, IOcc pos, int objType, boolean row) throws AMacroException;

   /**
    * @param matrix matrix
    * @param startObj startocc
    * @param endObj endocc
    * @param cxnType cxntype
    * @return ICxnDef                          
    */
   ICxnDef createCxnDef(IModel matrix, IOcc startObj, IOcc endObj, int cxnType) throws AMacroException;

   /**
    * @param matrix matrix
    * @param cxnDef
    * @return status true or false
    */
   boolean deleteCxnDef(IModel matrix, ICxnDef cxnDef) throws AMacroException;

   /**
    * @param matrix matrix
    * @param cell cell
    * @return Groesse der Zelle
    */
   int getHeaderCellSize(IModel matrix, IOcc cell) throws AMacroException;

   /**
    * @param matrix matrix
    * @param cell cell
    */
   void setHeaderCellSize(IModel matrix, IOcc cell, int size) throws AMacroException;

   ////////////////////////////////////////////////////////////
   // get the objdef in an header cell
   /**
    * returnt das objdef des headers
    * @param matrix matrix
    * @param cell cell
    * @return object def
    */
   IObjDef getHeaderCellDefinition(IModel matrix, IOcc cell) throws AMacroException;

   ////////////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////////
   // cell connections
   /**
    * Liste der Verbindungsabkuerzungen
    * @param matrix matrix
    * @param language Sprache
    * @return Liste der Abkuerzungen          
    */
   Map<Integer,String> getCxnAliases(IModel matrix, ILanguage language) throws AMacroException;

   /**
    * Setzt eine Liste der Verbindungsabkuerzungen
    * @param matrix modell
    * @param aliases Liste der Abkuerzungen
    * @param language Sprache    
    */
   void setCxnAliases(IModel matrix, Map<Integer,String> aliases, ILanguage language) throws AMacroException;

   /**
    * @param matrix matrix
    * @return Verbindungsdaten der Matrix
    */
   IMatrixCxnPair[] getCxnData(IModel matrix)
      throws AMacroException;

   /**
    * @param matrix matrix
    */
   void setCxnData(IModel matrix, IMatrixCxnPair[] cxns)
      throws AMacroException;

   /**
    * getParent and setParent work on object occurrences. isExpanded and setExpanded take the same
    * kind of occurrence.
    */
   IObjOcc getParent(IModel model, IObjOcc dest) throws AMacroException;
   boolean isVisible(IModel model, IObjOcc model0) throws AMacroException;
   /**
    * Array form for changing several occurrences in one call. The single occurrence overload
    * follows below.
    */
   void setVisible(IModel model, IObjOcc[] objs, boolean on) throws AMacroException;

   boolean isExpanded(IModel model, IObjOcc obj) throws AMacroException;
   void setExpanded(IModel model, IObjOcc obj, boolean on) throws AMacroException;

   void setParent(IModel model, IObjOcc source, IObjOcc dest) throws AMacroException;

   /**
    * Display zoom and print zoom are separate values, each with its own getter and setter.
    */
   int getZoom(IModel model) throws AMacroException;
   void setZoom(IModel model, int zoom) throws AMacroException;
   int getPrintZoom(IModel model) throws AMacroException;
   void setPrintZoom(IModel model, int zoom) throws AMacroException;

   void refresh(IModel model) throws AMacroException;

   boolean isOpen(IModel model);
   boolean isMatrixModel(IModel model);

   /**
    * Symbol type numbers for the row or column header. The setter takes the same int[] form the
    * getter returns.
    */
   int[] getVisibleObjectVisibleTypes(IModel matrix, boolean row) throws AMacroException;
   void setVisibleObjectSymbolTypes(IModel matrix, int[] types, boolean row) throws AMacroException;
   /**
    * Lock state belongs to a pair of occurrences, so both must be passed to read or change it.
    */
   boolean isLocked(IModel matrix, IObjOcc modelObject0, IObjOcc modelObject1) throws AMacroException;
   void setLocked(IModel matrix, IObjOcc modelObject0, IObjOcc modelObject1, boolean state) throws AMacroException;
   void setVisible(IModel model, IObjOcc obj, boolean on) throws AMacroException;

   /**
    * Returns a boolean and declares no exception, so a failed open shows only in the result.
    */
   boolean openMatrix(IModel model0, boolean isread, boolean visible, boolean tofront, boolean refresh);

   /**
    * This overload takes only the model, so it concerns the matrix itself, not its occurrences.
    */
   boolean isVisible(IModel matrix0);
   void setVisible(IModel model, boolean on) throws AMacroException;
   boolean isReadonly(IModel matrix) throws AMacroException;
   void setToFront(IModel matrix) throws AMacroException;

   IModel getSelectedMatrix();
   IModel[] getOpenMatrices();

   boolean isModified(IModel modelOcc) throws AMacroException;
   void closeMatrix(IModel modelOcc) throws AMacroException;
   /**
    * Returns a boolean result instead of relying only on the exception.
    */
   boolean save(IModel modelOcc) throws AMacroException;

   IOcc[] getSelectedHeaderCells(IModel matrix) throws AMacroException;
   void setSelectedHeaderCells(IModel matrix, IOcc[] cells) throws AMacroException;
   /**
    * Connection cells are addressed by their row and column header cells. Build the pairs for
    * setSelectedCxnCells with createHeaderPair.
    */
   IMatrixHeaderPair[] getSelectedNonEmptyCxnCells(IModel matrix) throws AMacroException;
   void setSelectedCxnCells(IModel matrix, IMatrixHeaderPair[] coords) throws AMacroException;
   IMatrixHeaderPair createHeaderPair(IOcc rowCell, IOcc colCell) throws AMacroException;

   /**
    * Liefert die sichtbaren Verbindungen zwischen zwei Kopfzellen
    * @param mod 
    * @return Verbindungen
    */
   ICxnDef[] getVisibleCxns(IModel mod, IOcc src, IOcc dest) throws AMacroException;


}
