package com.quadetro.graphlayout.classic;

import com.quadetro.graphlayout.ILayoutElementInfo;

/**
 * Alle Element- Infos (also die Informationen eines Elementes,
 * welche nicht die Geometrie des Elements betreffen) werden in eimen
 * Element- Info- Objekt gespeichert. Dieses ist uber 
 * getInformation() zu beziehen.
 */
public interface ILayElementInfo extends ILayoutElementInfo
{
    /**
     * Setze die uebergebene Position des Knotens, wenn er Symbol im laufenden Algorithmus ist.
     * Wird auch Position im Symbol-GraphInterface genannt. 
     */
    public void setOccNum(Integer num);
    
    /**
     * Rueckgabe der Position des Knotens, wenn er Symbol im laufenden Algorithmus ist.
     * Wird auch Position im Symbol-GraphInterface genannt.
     */
    public Integer getOccNum();
    
	/**
	 * Bei Lock ist eine Position des Objektes bereits bekannt und unveraenderbar
	 * @param b	true, wenn eine Verschiebung nicht mehr erlaubt ist 
	 */
	public void SetLock(boolean b);
    
    /**
     * Rueckgabe, ob der Knoten lock ist
     */
    public boolean IsLocked();

	/**
	 * Takes int offsets for both axes. This interface does not say whether a locked element (see
	 * IsLocked) may still be shifted.
	 */
	public void shift(int x, int y);

	/** 
     * Setze das Element auf einen Level.
     */
    public void SetPriority(int num);
    
    /**
     * Getter von obigem
     */
    public int GetPriority();
    
    /** 
     * Setze das Element auf die uebergebene Position im aktuellen Level.
     */
    public void SetPrioOrder(int num);
    
    /**
     * Getter von obigem
     */
    public int GetPrioOrder();
    
    
    /**
     * Setzt die Variable typeNum ueber eine Klasse von Modellelementen.
     * @param typeNum
     */
    public void setTypeNum(int typeNum);
    
    /**
     * Getter von obigem
     */
    public int getTypeNum();
}
