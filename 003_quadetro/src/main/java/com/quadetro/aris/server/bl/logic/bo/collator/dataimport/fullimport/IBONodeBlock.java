package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import java.util.Iterator;

/**
 *  Dieses Interface dient dazu Knoten innerhalb eines Kennzahlensystems während einer Zyklenerkennung zu markieren und zu identifizieren.
 * Es enthält die notwendigen Methoden um den Blockalgorithmus durchführen zu können.
 */
public interface IBONodeBlock {
   /**
    * Erhöht den Elternzähler um eins. Dies tritt z.B. ein, wenn auf diesen Knoten ein weitere Knoten verweist.
    */
   public void incParentCount();

   /**
    * Liefert die Anzahl der Verweise auf diesen Knoten zurück.
    *
    * @return Anzahl der Verweise auf diesen Knoten
    */
   public int getParentCount();

   /**
    * Liefert den Iterator der von diesem Knoten ausgehenden Kanten
    */
   public Iterator ratioNodeIterator();

   /**
    * Markiert den Knoten bei der Zyklenerkennung als besucht.
    *
    * @param aBool Solte der Knoten als besucht markiert werden?
    */
   public void setVisited(boolean aBool);

   /**
    * Liefert <i>true</i> wenn der Knoten bereits bei der Zyklenerkennung besucht wurde, ansonsten <i>false</i>.
    *
    * @return <i>true</i> wenn der Knoten bereits bei der Zyklenerkennung besucht wurde, ansonsten <i>false</i>.
    */
   public boolean isVisited();

   /**
    * Setzt die aktuelle Bereichsnummer für den Knoten während der Zyklenerkennung.
    *
    * @param aRange Bereichsnnummer
    */
   public void setRange(int aRange);

   /**
    * Liefert <i>true</i>, wenn dieser Knoten ein Zyklenersteller ist, ansonsten <i>false</i>.
    *
    * @return <i>true</i>, wenn dieser Knoten ein Zyklenersteller ist, ansonsten <i>false</i>
    */
   public boolean isSavePoint();

   /**
    * Liefert <i>true</i>, wenn dieser Knoten bereits eine Bereichnummer hat, ansonsten <i>false</i>
    *
    * @return <i>true</i>, wenn dieser Knoten bereits eine Bereichnummer hat, ansonsten <i>false</i>
    */
   public boolean isRangeSet();

}
