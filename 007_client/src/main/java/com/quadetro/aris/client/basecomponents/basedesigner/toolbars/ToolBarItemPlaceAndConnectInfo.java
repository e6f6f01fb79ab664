package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;

/**
 * Speichert Informationen, die fuer das Platzieren und Verbinden von Symbolen in Verbindung mit den
 * ToolBar-Items (bzw. ToolBarButtons) benoetigt werden.
 * 
 */
public class ToolBarItemPlaceAndConnectInfo
{
	
	// Konstanten -----------------------------------------------------------------------------
		
		/**
		 * Werkzeugleisteneintrag verbindet mehrere ausgewaehlte Elemente mit Ziel des Eintrags.
		 * (Richtung: Auswahlelemente -> Neue Elemente)
		 */
		public static final int EDGE_TOWARDS_NEW_NODES = 1;

		/**
		 * Werkzeugleisteneintrag verbindet mehrere ausgewaehlte Elemente als Ziel des Eintrags mit diesen.
		 * (Richtung: Neue Elemente -> Auswahlelemente)
		 */
		public static final int EDGE_AWAY_FROM_NEW_NODES = 2;
	
	// Members --------------------------------------------------------------------------------------------------------	
		
		/**
		 * Kantenmetainfo, die angibt, welche Kante bzw. welcher Kantentyp erzeugt wird, wenn mehrere
		 * 'Quellenelemente' ausgewaehlt sind und eine Verbindung zum (neuen) Elementen hin geschaffen werden soll.
		 */
		private IEdgeMetaInfo m_edgeMetaInfo;
	
		/**
		 * Information zum erzeugen einer Verbindung. Definiert welcher Knoten Quelle und welcher Ziel ist anhand
		 * der Richtungskonstanten; 0 bedeutet keine Information.
		 */
		private int m_direction;

	// Konstruktoren --------------------------------------------------------------------------------------------------	

	/**
	 * Default-Konstruktor.
	 */
	public ToolBarItemPlaceAndConnectInfo()
	{
		// A direction of 0 means no direction is set. Together with a null edge meta info, this is
		// the same state that reset() restores.
		m_edgeMetaInfo = null;
		m_direction = 0;	
	}
	
	/** Konstruktor. 
	 * @param inDirection 
	 * @param inEdgeMetaInfo 
	 */
	public ToolBarItemPlaceAndConnectInfo(int inDirection, IEdgeMetaInfo inEdgeMetaInfo)
	{
		// Unlike setDirection, this constructor stores the direction unchecked, so values other
		// than 0, 1 and 2 can reach getDirection.
		m_direction = inDirection;	
		m_edgeMetaInfo = inEdgeMetaInfo;
	}
	
	// Getter/Setter --------------------------------------------------------------------------------------------------	
	
	/**
	 * Ruft die Information über die Richtung ab. Definiert ob nach dem einfügen neue Verbindungen von den
	 * eingefügten Knoten zu den ausgewählten Knoten geht oder andersherum (siehe Konstanten). Legt nicht fest,
	 * welcher Kantentyp genutzt werden soll.
	 * 
	 * @return Auskunft über die Richtung der Verbindungen zwischen neu eingefügten Knoten und ausgewählten Knoten.
	 */
	public int getDirection()
	{
		// This returns 0 until a direction is set, and again after reset(). Callers must treat 0
		// as no information.
		return m_direction;
	}
	
	/**
	 * Ruft die Kantenmetainfo ab. Die angibt, welche Kante bzw. welcher Kantentyp erzeugt wird, wenn mehrere
	 * 'Quellenelemente' ausgewaehlt sind und eine Verbindung zum (neuen) Elementen hin geschaffen werden soll. 
	 * 
	 * @return Kantenmetainfo, die angibt, welche Kante bzw. welcher Kantentyp erzeugt wird, wenn mehrere
	 * 'Quellenelemente' ausgewaehlt sind und eine Verbindung zum (neuen) Elementen hin geschaffen werden soll 
	 */
	public IEdgeMetaInfo getEdgeMetaInfo()
	{
		return m_edgeMetaInfo;
	}


	/**
	 * Speichert die Kantenmetainformation als Instruktion zur Erzeugung der Kante ab. Die angibt, welche Kante
	 * bzw. welcher Kantentyp erzeugt wird, wenn mehrere 'Quellenelemente' ausgewaehlt sind und eine Verbindung
	 * zum (neuen) Elementen hin geschaffen werden soll.
	 *  
	 * @param inEdgeMetaInfo Kantenmetainformation, die angibt, welche Kante bzw. welcher Kantentyp erzeugt wird,
	 * wenn mehrere ausgewaehlte Elemente mit dem Elementen des ToolBarButtons verbunden werden sollen.
	 */
	public void setEdge(IEdgeMetaInfo inEdgeMetaInfo)
	{
		// Null is accepted and stored.
		m_edgeMetaInfo = inEdgeMetaInfo;
	}
	
	/**
	 * Legt fest, ob die Kanten von neu eingefuegten (in den ToolBarButton hinein-) zu den bereits vorhandenen
	 * Knoten gehen oder andersherum.
	 *  
	 * @param inDirection Erlaubte Werte:
	 * 
	 * ToolBarItemPlaceAndConnectInfo.EDGE_AWAY_FROM_NEW_NODES -> Neue Knoten zeigen auf die
	 * vorhandenen Knoten.
	 * 
	 * ToolBarItemPlaceAndConnectInfo.EDGE_TOWARDS_NEW_NODES -> Vorhandene Knoten zeigen auf
	 * die neuen Knoten.
	 * 
	 * Andere Werte fuehren zu einer IllegalArgumentException.
	 */
	public void setDirection(int inDirection)
	{
		// Ueberpruefung der Werte
		if (inDirection < 1 || inDirection > 2)
			throw new IllegalArgumentException("unsupported ConnectionDirection"); //$NON-NLS-1$

		// Only 1 or 2 get here, so setDirection can never set 0 back; reset() is the way to do
		// that.
		m_direction = inDirection;
	}

	// ----------------------------------------------------------------------------------------
	
	/**
	 * Methode, die die Arbeitsvariablen der Instanz neu initialisiert.
	 * 
	 * Wird benutzt, um die Referenzen auf ggf. alte Objekte zu loeschen!
	 */
	public void reset()
	{
		// This is the same state the default constructor sets up.
		m_edgeMetaInfo = null;
		m_direction = 0;	
	}
}
