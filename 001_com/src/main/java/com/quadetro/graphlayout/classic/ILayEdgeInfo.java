package com.quadetro.graphlayout.classic;

import com.quadetro.graphlayout.ILayoutEdgeInfo;
import com.quadetro.graphlayout.classic.logic.base.PRLayEdgeInf;

import java.awt.Point;
import java.util.List;

import y.base.YList;

/**
 * Alle Edge- Infos (also die Informationen eines Edges,
 * welche nicht die Geometrie des Edges betreffen) werden in einem
 * Edge- Info- Objekt gespeichert. Dieses ist uber 
 * getInformation() zu beziehen.
 */
public interface ILayEdgeInfo extends ILayElementInfo, ILayoutEdgeInfo {
    /**
     * Rueckgabewert dieser Methode gibt an, ob das Edge gedreht wurde.
     * Ein Edge wird im Verlauf des Algorithmus gedreht, d.h. Source wird zu 
     * Target und Target zu Source. Durch Drehen eines Edges liefert danach 
     * diese Methode true und die Bends liegen ebenfalls in umgekehrter Richtung.
     * @return Gibt true zurueck, wenn das Edge gedreht wurde, sonst false.
     */
    boolean isTurned();
    
    /**
     * Gibt die Stützpunkte eines Edges zurück.
     * (yFiles-Listen)
     * @return Stuetzpunkte als Listen
     */
    YList GetEdgePts();
    
    /**
     * Gibt die Stützpunkte eines Edges zurück.
     * (Java-Listen)
     * @return Stuetzpunkte als Listen
     */
    List<Point> GetEdgePtsAsList();
    
    /**
     * setzt die uebergebene Punktmenge als Stuetzpunkte eines Edges
     * (yFiles-Listen)
     * @param edgePts
     */
    void SetEdgePts(YList edgePts);
    
    /**
     * setzt die uebergebene Punktmenge als Stuetzpunkte eines Edges
     * (Java-Listen)
     * @param edgePts
     */
    void SetEdgePtsAsList(List<Point> edgePts);
    
    /**
     * Kehrt die Richtung der Edge- Punkte um
     */
    void reverseEdgePts();
    
    /**
     * Setzt die Layout- Regel, die auf diese Edge angewendet werden soll.
     * @param regel
     */
    void SetLayoutRule(int regel);

    /**
     * Gib die Layout- Regeln zurück. Diejenige Regel, die auf diese Edge
     * angewendet werden soll.
     * Durch diese Funktion kann man für die einzelne Edge Regeln definieren.
     * @return Layout- Regeln als Integerwert
     */
    int GetLayoutRule();

    /**
     * Gibt an, ob diese Edge implizit ist.
     */
    boolean IsImplicit();

    /**
     * Kennzeichnet dieses Edge als implizit
     */
    void SetImplicit(boolean implicit);

    /**
     * Diese Methode liefert einen das Interface PRLayEdgeInf implementierende Klasse 
     * zurueck. Ueber dieses Interface werden Informationen ueber die Edge gesammelt,
     * welche nicht fuer den Algorithmus, sondern nur fuer das Roboter- Recording 
     * von Bedeutung sind.
     */
    PRLayEdgeInf getPrEdgeInfo();

    /**
     * Diese Methode erlaubt es, Informationen ueber die als Parameter 
     * uebergebene Klasse zur Edge zu speichern. Diese werden nur durch das 
     * Roboter- Recording ausgelesen, haben aber keine Bedeutung fuer den Algorithmus
     */
    void setPrEdgeInfo(PRLayEdgeInf prEdge);

    /**
     * Erzeugt eine Kopie des Objectes: alle Informationen von Typen wie int, 
     * long, boolean und String werden uebernommen; die referenzierten Objekte
     * werden nicht dupliziert!
     */
    ILayEdgeInfo createCopy();
    
    /**
     * Kennzeichnet dieses Edge als zyklisches Edge
     */
    void setCyclicEdge(boolean cyc);

    /**
     * Gibt an, ob dieses Edge ein zyklisches Edge ist
     */
    boolean isCyclicEdge();
    
    /**
     * This interface puts no range or default on the weight. Any double is accepted by the
     * signature.
     */
    double getWeight();
    
    void setWeight(double weight);
}
