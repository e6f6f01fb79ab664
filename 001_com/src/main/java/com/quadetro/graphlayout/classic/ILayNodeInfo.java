package com.quadetro.graphlayout.classic;

import com.quadetro.graphlayout.ILayoutNodeInfo;
import com.quadetro.graphlayout.classic.logic.base.PRLayNodeInf;
import com.quadetro.graphlayout.classic.logic.base.PortStruct;
import com.quadetro.graphlayout.classic.logic.base.ZBoundingBox;
import com.quadetro.graphlayout.classic.logic.lane.LaneCell;

import java.awt.Point;

/**
 * Alle Node- Infos (also die Informationen eines Knotens,
 * welche nicht die Geometrie des Knotens betreffen) werden in eimen
 * Node- Info- Objekt gespeichert. Dieses ist uber 
 * getInformation() zu beziehen.
 */
public interface ILayNodeInfo extends ILayElementInfo, ILayoutNodeInfo {

    /**
     * Setzt die Nummer des Symbols, welches dieser Knoten 
     * darstellt. Die Symbolnummer definiert die Geometrie 
     * des Knotens.
     * @param num Nummer des Symbols
     */
    void SetSymbolNum(int num);

    /**
     * Nummer des Symbols, welches diesen Knoten darstellt. 
     * Die Symbolnummer definiert die Geometrie des Knotens.
     * @return Symbolnummer
     */
    int GetSymbolNum();

    /**
     * Setzt, ob dieser Knoten ein Root darstellt. 
     * @param ord Root-Ordnung
     */
    void SetRootOrder(int ord);

    /**
     * Gibt an, ob dieser Knoten ein Root ist. 
     * Siehe auch methode SetRootOrder
     * @return Root-Ordnung
     */
    int GetRootOrder();

    /**
     * Liste der vordefinierten Ports (Ansatzpunkte von Kanten) dieses Knotens
     * @return Array mit allen vordefinierten Ports
     */
    PortStruct[] getPortList();

    /**
     * Setzt Liste mit allen vordefinierten Ports (Ansatzpunkte von Kanten) des Knotens
     * @param a Liste der vordefinierten Ports
     */
    void setPortList(PortStruct[] a);

    /**
     * The lane cell is held in the node info along with the other non-geometric data, not in the
     * node geometry.
     */
    LaneCell getCell();

    void setCell(LaneCell cell);

    /**
     * The bounding box is stored in the node info, separate from the node's own geometry.
     */
    ZBoundingBox getBoundingBox();

    void setBoundingBox(ZBoundingBox box);

    /**
     * This int overload sets x, y, width and height in one call instead of passing a ZBoundingBox.
     */
    void setBoundingBox(int x, int y, int width, int height);

    /**
     * Diese Methode liefert einen das Interface PRLayNodeInf implementierende Klasse 
     * zurueck. Ueber dieses Interface werden Informationen ueber den Knoten gesammelt,
     * welche nicht fuer den Algorithmus, sondern nur fuer das Roboter- Recording 
     * von Bedeutung sind.
     * @return Objekt des PRLayNodeInf-Interfaces
     */
    PRLayNodeInf getPrNodeInfo();

    /**
     * Diese Methode erlaubt es, Informationen ueber die als Parameter 
     * uebergebene Klasse zum Knoten zu speichern. Diese werden nur durch das 
     * Roboter- Recording ausgelesen, haben aber keine Bedeutung fuer den Algorithmus
     * @param prNode
     */
    void setPrNodeInfo(PRLayNodeInf prNode);

    /**
     * Erzeugt eine Kopie des Objectes.
     */
    ILayNodeInfo createCopy();
    
    /**
     * Diese Methode errechnet die Mittelposition des Knotens 
     * entsprechend der BoundingBox-Daten.
     */
	Point GetCenterPositionOfBoundingBox();
	
    /**
     * This is a per-node flag. ILayParams declares a parameter of the same name, and the two are
     * separate values.
     */
    void setReducePorts(boolean reduce);
    
    boolean isReducePorts();
}
