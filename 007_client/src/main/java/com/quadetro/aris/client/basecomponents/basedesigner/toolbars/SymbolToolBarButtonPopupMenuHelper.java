package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;

import java.util.ArrayList;

/**
 * Hilfsklasse fuer ARISPopupMenu der SymbolToolBarButtons
 */
public class SymbolToolBarButtonPopupMenuHelper
{
	/**
	 * Prueft, ob fuer das uebergebene Element mindestens ein sichtbarer Kantentyp an der Praesentation
	 * moeglich ist. Dabei wird geprueft, ob das uebergebene Element Quelle oder Ziel sein kann.
	 * 
	 * @param inPresentation Praesentation, welche diese Werkzeugleisten-Schaltflaeche hat
	 * @param inConnectorMetaInfo Element fuer welches die Pruefung vorgenommen wird
	 * 
	 * @return wahr wenn es moeglich ist, eine sichtbare Kante anzulegen
	 */
	public static boolean isVisibleConnectionPossible(NodePresentation inPresentation, IElementMetaInfo inConnectorMetaInfo)
	{
		// Without a connector handler no edge can be created, so the answer is false rather than
		// an exception.
		IConnectorHandler   connectorHandler = inPresentation.getConnectorHandler();
		
		if(connectorHandler == null)
		{
			return false;
		}
		
		// The element is tried with both flag values, one per end of the edge. The second query
		// runs only when the first finds no visible edge type.
		if(connectorHandler.isAtLeastOneVisibleEdgeTypePossible(inConnectorMetaInfo, true))
		{
			return true;
		}
		
		if(connectorHandler.isAtLeastOneVisibleEdgeTypePossible(inConnectorMetaInfo, false))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Methode liefert ein Array mit den Kantenmetainfos der Werkzeugleiste, die zwischen den Elementen
	 * "inSrcOrDestMetaInfo" und "inNodeMetaInfo" erlaubt sind.
	 * 
	 * @param inSrcOrDestMetaInfo Element gegen welches die Formspezifika geprueft werden
	 * @param inNodeMetaInfo Symbolspezifika, welches die zu ueberpruefenden Formspezifika enthaelt
	 * @param inToolBarHandler Handler des Editors, welcher Anzahl und Art der Werkzeugleistenelemente enthaelt
	 * 
	 * @return IEdgeMetaInfo[] welches Pfeile enthaelt, die zwischen den beiden Elementen
	 * 									liegen, oder null, wenn kein Handler bzw. keine Elemente vorhanden sind
	 */
	public static IEdgeMetaInfo[] getAllAllowedEdgeMetaInfos(IElementMetaInfo inSrcOrDestMetaInfo, IElementMetaInfo inNodeMetaInfo, IToolBarHandler inToolBarHandler)
	{
		// Only edge items of the tool bar are collected, in tool bar order. Node items and other
		// items are skipped.
		ArrayList processEdgeList = new ArrayList();
		
		// A missing handler or item array yields null, so callers must handle null as well as an
		// array.
		if (inToolBarHandler == null) return null;	
		
		IToolBarItem[] toolBarItems = inToolBarHandler.getToolBarItems();		
		if (toolBarItems == null) return null;

		for (int i = 0; i < toolBarItems.length; i++)
		{
			IToolBarItem toolBarItem = toolBarItems[i];
			IElementMetaInfo elementMetaInfo = toolBarItem.getMetaInfo();
			if (elementMetaInfo instanceof IEdgeMetaInfo)
			{
				IEdgeMetaInfo edgeMetaInfo = (IEdgeMetaInfo) elementMetaInfo;

				// The candidate element and the node meta info are passed in this order. Whether
				// the edge is allowed is decided entirely by the edge meta info.
				if (edgeMetaInfo.isEdgeAllowed(inSrcOrDestMetaInfo, inNodeMetaInfo))
				{
					processEdgeList.add(edgeMetaInfo);
				}
			}
		}
		
		// The list is converted even when no edge matched, so an empty result is passed on as
		// well.
		return MetaInfoHelper.toEdgeMetaInfoArray(processEdgeList);		
	}

}
