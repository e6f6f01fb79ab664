package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

/**
 * Diese Schnittstelle dient um Kanten innerhalb eines Kennzahlsystems während einer Zyklenerkennung mittels eines Bereichsalgorithmus zu markieren
 * und zu identifizieren.
 */
public interface IBONodeCxnBlock {

   /**
    * Liefert den Knoten auf den diese Kante verweist.
    * Das Ende der Kante.
    *
    * @return Ziel Knoten auf den diese Kante verweist.
    */
   public IBONodeBlock getCalcNode();

   /**
    * Liefert den Kantenbereichsident. Welcher der zugehörige Bereich des Knotens ist, von welchem diese Kante ausgeht. (Anfang.)
    *
    * @return Kantenbereichsident.
    */
   public int getBlockId();

   /**
    * Set during enumeration to the id given to this edge; the source node's final range is this id
    * or higher.
    */
   public void setBlockId(int aID);

}
