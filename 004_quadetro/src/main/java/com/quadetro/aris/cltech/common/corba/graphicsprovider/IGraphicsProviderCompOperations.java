package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;

/**
 * <p>
 * CORBA-Interface f&uuml;r IDL-Komponenten, die den IDL-Interface Typ IGraphicsProviderComp
 * implementieren.
 * </p>
 * 
 */
public interface IGraphicsProviderCompOperations extends
    IArisComponentOperations {
  /**
   * Liefert die Modellgrafik f&uuml;r ein Modell als Byte-Array.
   * @param modelKey Schl&uuml;ssel des Modells, f&uuml;r das die Grafik bereitgestellt
   * werden soll 
   * @param newvar VSOID
   * @param width int-Parameter
   * @param options Optionen zur Grafik
   * @return Grafik als Byte-Array
   */
  byte[] getModelGraphic(long modelKey, VSOID newvar, int width,
      VGraphicOptions options);

  /**
   * Liefert die Modellgrafik f&uuml;r ein Modell aufgeteilt in mehrere Byte-Arrays.
   * @param modelKey Schl&uuml;ssel des Modells, f&uuml;r das die Grafik bereitgestellt
   * werden soll 
   * @param newvar VSOID
   * @param width int-Parameter
   * @param options Optionen zur Grafik
   * @return Grafik als Liste von Byte-Arrays
   */
  byte[][] getModelGraphicCutted(long modelKey, VSOID newvar, int width,
      VGraphicOptions options);

  /**
   * Symbolersetzung.
   * @param modelKey Schl&uuml;ssel des Modells, dessen Symbole ersetzt werden sollen 
   * @param newvar VSOIDs der Symbole
   * @param newvarToBeReplaced int-Parameter
   * @param replacedModels LockedModelInfoListHolder, in dem Modellinformationen
   * zur&uuml;ckgeliefert werden
   * @param tobeReplaced VSOIDList_tHolder, in dem VSOIDs zur&uuml;ckgeliefert werden
   * @throws ServerException wird erzeugt, wenn Symbolersetzung nicht erfolgreich
   * war
   */
  void replaceSymbol(long modelKey, VSOID[] newvar, int newvarToBeReplaced,
      LockedModelInfoListHolder replacedModels,
      VSOIDList_tHolder tobeReplaced) throws ServerException;
}
