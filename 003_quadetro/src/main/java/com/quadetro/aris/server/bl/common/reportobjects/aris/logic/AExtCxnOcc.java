package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.Point;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.AFlagHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Diese Klasse deklariert die Datenstruktur für die potenziellen
 * Exportfunktionen ExtCxnOcc-Objekt in der ARIS-Anwendung zur Verfügung zu
 * stellen <br/>
 * </p>
 **/

class AExtCxnOcc extends AConnectableOcc implements IExtCxnOcc {

  /**
   * Both arguments may be null; getNullObject builds an instance with a null delegate and a null
   * root.
   */
  public AExtCxnOcc(com.quadetro.aris.server.arisom.aris.IExtCxnOcc deleg, AArisReportRoot root) {
    super(deleg, root);
  }

  /**
   * Fragt den ExtCxnDef-Typ eines ExtCxnOcc Objektes ab.<br>
   * 
   * @return ExtCxnDef: der entstehende Kantenusance-Typ
   **/

  public IExtCxnDef ExtCxnDef() throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run ExtCxnDef(). ExtCxnOcc-object invalid");
    }
    // Any failure, including a definition of another type failing the cast below, is logged and
    // rethrown as AArisReportObjectException.
    try {
      return new AExtCxnDef(
          (com.quadetro.aris.server.arisom.aris.IExtCxnDef) ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getDefinition(),
          getArisReportRoot());

    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run ExtCxnDef()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run ExtCxnDef()", e);
    }
  }

  /**
   * Liest die Linieninfo eines ExtCxnOcc-Objektes aus
   * 
   * @return integer[4]: bei Rückgabe {0,.,.,.} ist eine Fehlersituation
   *         aufgetreten, die Linieninfo konnte nicht ausgelesen werden.<br>
   *         bei einer Rückgabe {1,RGB,style,width} ist die Operation
   *         erfolgreich ausgeführt worden
   **/

  public int[] GetLine() throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run GetLine(). ExtCxnOcc-object invalid");
    }
    try {
      // The array always has four elements. Element 0 is 1 only when a pen is set, so callers must
      // check it before reading colour, style and width.
      int[] retValue = new int[4];
      retValue[0] = 0;
      retValue[1] = 0;
      retValue[2] = 0;
      retValue[3] = 0;

      APen p = ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getPen();
      // A null pen means no own line setting is stored. The result then stays {0,0,0,0} instead of
      // throwing.
      if (p != null) {
        retValue[0] = 1;
        retValue[1] = getRGBfromBGR(p.getColor());
        retValue[2] = p.getStyle();
        retValue[3] = p.getWidth();
      }

      return retValue;

    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run GetLine()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run GetLine()", e);
    }
  }

  /**
   * Fragt die Sichtbarkeit des ExtCxnO-Objektes ab.
   * 
   * @return true, wenn das ExtCxnOcc-Objekt im Modellgraphen bzw. im Printout
   *         sichtbar gezeichnet wird.
   **/

  public boolean getVisible() throws AArisReportObjectException {
    // Unlike the other getters, an invalid object yields false here instead of an exception.
    if (IsValid()) {
      try {
        // The flag is queried with 2, the same value setVisible sets to hide the occurrence, so
        // the result is the negation.
        return ( ! AFlagHelper.getFlag(((IConnectableOcc) getDelegationObject()).getFlags(),2));
      } catch (Throwable e) {
        // If handleError returns instead of throwing, control falls through to false.
        handleError("ExtCxnOcc.getVisible()", e, true, true);
      }
    }
    return false;
  }

  /**
   * Fragt die Sichtbarkeit des ExtCxnO-Objektes ab.
   * 
   * @return true, wenn das ExtCxnOcc-Objekt im Modellgraphen bzw. im Printout
   *         sichtbar gezeichnet wird.
   **/

  public boolean isVisible() throws AArisReportObjectException {
    // Both interface names share one implementation and always give the same result.
    return getVisible();
  }

  /**
   * Gibt eine Liste von Punkten zurück, durch die ein ExtCxnOcc-Objekt
   * hindurchläuft
   * 
   * @return Point[]: Liste der Punkte, durch die die Verbindungsline
   *         hindurchläuft.<br>
   *         dabei stellt der erste Punkt des Array den Startpunkt dar und
   *         dementsprechend der letzte Punkt den Endpunkt der Verbindungslinie.
   **/

  public Point[] PointList() throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run PointList(). ExtCxnOcc-object invalid");
    }
    try {
      // Point order is kept one to one: the first point is the start and the last is the end of
      // the line.
      APosition[] pos = ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getPoints();

      // An empty point list from the delegate gives an empty array, not null.
      Point retValue[] = new Point[pos.length];

      for (int i = 0; i < pos.length; i++) {
        retValue[i] = new Point(pos[i].getX(), pos[i].getY());
      }
      return retValue;

    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run PointList()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run PointList()", e);
    }
  }

  /**
   * Setzt die Linieninformation eines ExtCxnOcc-Objektes auf den voreingestellten
   * Wert zurück
   * 
   * @return false, wenn die Informationen nicht gespeichert werden konnten
   **/

  public boolean ResetLine() throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run ResetLine(). ExtCxnOcc-object invalid");
    }
    try {
      ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).setPen(null);
      // The change persists only through saveModifiedObjects. Its result is returned, where false
      // means the save failed.
      return getArisReportRoot().saveModifiedObjects();

    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run ResetLine()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run ResetLine()", e);
    }
  }

  /**
   * Setzt die Linieninfo eines ExtCxnOcc-Objektes auf die gewünschte Einstellung
   * 
   * @param RGB:
   *          gewünschte RGB-Farbe
   * @param style:
   *          gewünschter Linientyp, 0= durchgezogen
   * @param width:
   *          gewünschte Breite der Verbindungslinie in Pixel (ganze Zahl)
   * @return false, wenn die Informationen nicht gespeichert werden konnten
   **/

  public boolean SetLine(int RGB, int style, int width) throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetLine(). ExtCxnOcc-object invalid");
    }
    try {
      // APen takes width first, then style, then colour, which is the reverse of this method's
      // parameter order.
      APen p = new APen(width, style, getRGBfromBGR(RGB));
      ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).setPen(p);
      return getArisReportRoot().saveModifiedObjects();

    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SetLine()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetLine()", e);
    }
  }

  /**
   * Bit mask in the occurrence flags, distinct from the value 2 used for visibility, so toggling
   * one leaves the other unchanged.
   */
  private static final int FL_DIAGONAL = 0x04;

  /**
   * Diese Methode liefert true zurück, falls für dieses ExtCxnOcc-Objekt im
   * Grafischen Modelleditor die Einstellung "Diagonal" gesetzt ist.
   * 
   * @return true, wenn für das ExtCxnOcc-Objekt im Grafischen Modelleditor die
   *         Einstellung "Diagonal" gesetzt ist. Wenn nicht, wird false geliefert.
   **/
  public boolean isDiagonal() throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run isDiagonal(). ExtCxnOcc-object invalid");
    }
    try {
      return (((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getFlags() & FL_DIAGONAL) == FL_DIAGONAL;

    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run isDiagonal()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run isDiagonal()", e);
    }
  }

  /**
   * Diese Methode setzt im Grafischen Modelleditor die Eigenschaft "Diagonal" für
   * dieses ExtCxnOcc-Objekt. Wenn der Übergabeparameter true enthält, dann wird
   * im Grafischen Modelleditor für dieses ExtCxnOcc-Objekt die Eigenschaft
   * "Diagonal" aktiviert (true), bei false wird die Eigenschaft deaktiviert.
   * 
   * @param diagonal
   *          - Wenn true, dann "Diagonal" wird gesetzt, wenn false, dann "Diagonal"
   *          wird ausgeschaltet.
   * @return false, wenn die Informationen nicht gespeichert werden konnten
   **/
  public boolean setDiagonal(boolean diagonal) throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run setDiagonal(). ExtCxnOcc-object invalid");
    }
    try {
      com.quadetro.aris.server.arisom.aris.IExtCxnOcc myExtCxnOcc = (com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject();
      // Read-modify-write keeps every other flag bit, such as the visibility flag, as it was.
      if (diagonal) {
        myExtCxnOcc.setFlags((myExtCxnOcc.getFlags() | FL_DIAGONAL));
      } else {
        myExtCxnOcc.setFlags((myExtCxnOcc.getFlags() & ~FL_DIAGONAL));
      }

      return getArisReportRoot().saveModifiedObjects();

    } catch (AAOMException e) {
      java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.SEVERE,
          "- cannot run setDiagonal()", e);
      // An object-model error returns false unless the root classes it as critical. Any other
      // throwable always becomes AArisReportObjectException.
      if (getArisReportRoot().isCriticalOMException(e))
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run CreateTextOcc()", e);
      return false;

    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run setDiagonal()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run setDiagonal()", e);
    }
  }

  /**
   * Setzt die Liste von Punkten, durch die das ExtCxnOcc-Objekt hindurchlaufen
   * soll.
   * 
   * @param points:
   *          Liste der Punkte, durch die die Verbindungsline hindurchläuft.<br>
   *          dabei stellt der erste Punkt des Array den Startpunkt dar und
   *          dementsprechend der letzte Punkt den Endpunkt der Verbindungslinie.
   * @return false, wenn die Informationen nicht gespeichert werden konnten
   **/

  public boolean SetPointList(java.awt.Point[] points) throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetPointList(). ExtCxnOcc-object invalid");
    }
    try {
      // A null array fails inside the try and surfaces as AArisReportObjectException. An empty
      // array is passed on as an empty point list.
      APosition[] pos = new APosition[points.length];

      for (int i = 0; i < points.length; i++) {
        // Only x and y of each java.awt.Point are taken over.
        pos[i] = new APosition(points[i].x, points[i].y);
      }

      ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).setPoints(pos);
      return getArisReportRoot().saveModifiedObjects();

    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SetPointList()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetPointList()", e);
    }
  }

  /**
   * Ändert die Sichtbarkeit des ExtCxnOcc-Objektes.
   * 
   * @param value:
   *          true, wenn das Objekt im Modellgraphen bzw. im Printout sichtbar
   *          gezeichnet wird.
   * @return false, wenn die Informationen nicht gespeichert werden konnten
   **/

  public boolean setVisible(boolean value) throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run setVisible(). ExtCxnOcc-object invalid");
    }
    try {
      com.quadetro.aris.server.arisom.aris.IExtCxnOcc myExtCxnOcc = (com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject();
      // Flag 2 marks the occurrence as hidden
      if (!value) {
        myExtCxnOcc.setFlags((myExtCxnOcc.getFlags() | 2));
      } else {
        // Clearing only bit 2 keeps the diagonal bit 0x04 and all other flags.
        myExtCxnOcc.setFlags((myExtCxnOcc.getFlags() & ~2));
      }

      return getArisReportRoot().saveModifiedObjects();

    } catch (AAOMException e) {
      java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.SEVERE, "- cannot run setVisible()", e);
      // Non-critical object-model errors are logged and reported as false instead of thrown.
      if (getArisReportRoot().isCriticalOMException(e))
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run setVisible()", e);
      return false;

    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run setVisible()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run setVisible()", e);
    }
  }

  /**
   * Diese Methode ermittelt und liefert das IConnectableOcc-Element der Quelle des
   * OEG-Objekt ExtCxnOcc zurück.
   * 
   * @return ein Null-Objekt, wenn das ConnectableOcc-Element nicht ermittelt werden konnte
   **/
  @Override
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc Source() throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SourceObjOcc(). ExtCxnOcc-object invalid");
    }
    try {
      // Types are tested in this order. A source of none of the three types falls through to the
      // null object below.
      if ((((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getSource()instanceof IObjOcc))
        return new AObjOcc((IObjOcc) ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getSource(), getArisReportRoot());
      else if ((((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getSource()instanceof ICxnOcc))
        return new ACxnOcc((ICxnOcc) ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getSource(), getArisReportRoot());
      else if ((((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getSource()instanceof com.quadetro.aris.server.arisom.aris.IExtCxnOcc))
        return new AExtCxnOcc((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getSource(),
          getArisReportRoot());
    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SourceObjOcc()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SourceObjOcc()", e);
    }
    // Also reached for a null source, since instanceof is false for null.
    return AExtCxnOcc.getNullObject();
  }

  /**
   * Diese Methode ermittelt und liefert das IConnectableOcc-Element des Ziels des
   * OEG-Objekt ExtCxnOcc zurück.
   * 
   * @return ein Null-Objekt, wenn das ConnectableOcc-Element nicht ermittelt werden konnte
   **/
  @Override
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc Target() throws AArisReportObjectException {
    if (!IsValid()) {
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run TargetObjOcc(). ExtCxnOcc-object invalid");
    }
    try {
      // Same dispatch as Source: object, then connection, then external connection occurrence.
      if ((((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getTarget()instanceof IObjOcc))
        return new AObjOcc((IObjOcc) ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getTarget(), getArisReportRoot());
      else if ((((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getTarget()instanceof ICxnOcc))
        return new ACxnOcc((ICxnOcc) ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getTarget(), getArisReportRoot());
      else if ((((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getTarget()instanceof com.quadetro.aris.server.arisom.aris.IExtCxnOcc))
        return new AExtCxnOcc((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) ((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) getDelegationObject()).getTarget(),
          getArisReportRoot());
    } catch (Throwable e) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run TargetObjOcc()", e);
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run TargetObjOcc()", e);
    }
    // Also reached for a null target, since instanceof is false for null.
    return AExtCxnOcc.getNullObject();
  }

  /**
   * Erstellt ein nicht initialisiertes ExtCxnOcc-Objekt
   **/

  protected static AExtCxnOcc getNullObject() {
    return new AExtCxnOcc(null, null);
  }
}
