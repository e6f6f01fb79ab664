package com.quadetro.aris.common.method.logic;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedExpandTbl;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.ItemClassTypeTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemKindTbl;
import com.quadetro.arismethod.content.schema.ItemTypeClassKey;
import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.arismethod.contenthelper.ATranslator;
import com.quadetro.utils.container.AMultiKey;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stellt die Methodendefinition bereit.
 * Selbst definierte Elemente werden an dieser Stelle beruecksichtigt. Haeufig benoetigte Informationen
 * werden zwischengespeichert.
 */
public abstract class AFullMethod implements IMethod, IClassTblNum, IItemKindTblNum
{

	protected ATranslator							m_translator;

	protected AOEMMethodCache						m_Cache;

	protected IARISMethod							m_IARISMethod;

	protected java.util.Set<Integer> m_refSetAllowedModelTypeNums;

	/**
	 * Liefert den ItemItemRefKey-Eintrag zu den angegebenen Item-Kinds und Item-Types.
	 * Modelltypen werden dabei auf den Original-Modelltyp zurueckgefuehrt.
	 */
	public ItemItemRefKey getItemItemRefKeyEntry( int nctfrom, int ntfrom, int nctto, int ntto ) throws AMethodException
	{
		// Only for kind 10005 is the type number passed through getOrgModelTypeNum, so a
		// user-defined model type finds the entry of its original. Other kinds are compared as
		// given.
		if ( nctfrom == 10005 )
		{
			ntfrom = getOrgModelTypeNum( ntfrom );
		}
		if ( nctto == 10005 )
		{
			ntto = getOrgModelTypeNum( ntto );
		}

		ItemItemRefKey[] ItemItemRefKeyTbl = m_IARISMethod.getItemItemRefKey();
		// Only the rows listed in m_lstItemItemRefKey_Indices are searched. A matching row not in
		// that list is never found. The first match is returned.
		int indexSize = m_Cache.m_lstItemItemRefKey_Indices.size();
		for ( int i = 0; i < indexSize; i++ )
		{
			int realIndex = m_Cache.m_lstItemItemRefKey_Indices.get( i );
			if ( ItemItemRefKeyTbl[realIndex].FromItemKindNum == nctfrom && ItemItemRefKeyTbl[realIndex].FromItemTypeNum == ntfrom && ItemItemRefKeyTbl[realIndex].ToItemKindNum == nctto
					&& ItemItemRefKeyTbl[realIndex].ToItemTypeNum == ntto )
			{
				return ItemItemRefKeyTbl[realIndex];
			}
		}
		// The message shows the type numbers after mapping, because ntfrom and ntto were
		// reassigned above.
		throw new AMethodException( getCouldNotFindText( "ItemItemRefKey", "FromItemKindNum: " + nctfrom + ", FromItemTypeNum: " + ntfrom + ", ToItemKindNum: "
				+ nctto + ", ToItemTypeNum: " + ntto ) );
	}

	/**
	 * Liefert den angegebenen ItemKind-Tabelleneintrag.
	 * @throws AMethodException bei nicht existenter Klasse.
	 */
	public ItemKindTbl getItemKindTblEntry( int nclass ) throws AMethodException
	{
		ItemKindTbl[] ItemKindTbl = m_IARISMethod.getItemKindTbl();
		for ( int i = 0; i < ItemKindTbl.length; i++ )
		{
			if ( ItemKindTbl[i].ItemKindNum == nclass )
			{
				return m_translator.translate( ItemKindTbl[i] );
			}
		}
		throw new AMethodException( getCouldNotFindText( "ItemKindTbl", "ItemKindNum: " + nclass ) );
	}

	/**
	 * {@inheritDoc}
	 */
	public String getItemTypeName( int ct, int number ) throws AMethodException
	{
		// The switch uses the adapted kind, but the default branch looks up the ItemKindTbl with
		// ct as passed.
		switch ( adaptItemKind( ct ) )
		{
		case 10009:
			return getObjTypeTblEntry( number ).ObjTypeName;
		case 10005:
			return getModelTypeTblEntry( number ).ModelName;
		case 10008:
			return getCxnBaseTypeTblEntry( number ).CxnBaseTypeActiveName;
		case 10020:
			return getLaneTypeTblEntry( number ).LaneName;
		default:
			// A kind without a type table has a name only for type number 0; any other number
			// throws.
			if ( number == 0 )
			{
				return getItemKindTblEntry( ct ).ItemKindName;
			}
			else
			{
				throw new AMethodException( "getItemTypeName - no implementation for ItemKindNum: " + ct );
			}
		}
	}

	/**
	 * @see IMethod#getItemTypeName(IItemTypeInfo)
	 */
	public String getItemTypeName( IItemTypeInfo info ) throws AMethodException
	{
		switch ( adaptItemKind( info.getItemKindNum() ) )
		{
		case 10009:
			ObjTypeTbl objType = getObjTypeTblEntry( info.getItemTypeNum() );
			try
			{
				// Any exception from the symbol lookup or from the format call falls back to the
				// plain object type name. A failing getObjTypeTblEntry is outside the try and
				// propagates.
				SymbolTbl symbol = getSymbolTblEntry( info.getSymbolNum() );

			
					return info.getFormat().format( objType.ObjTypeName, symbol.SymbolName );
				
					
			}
			catch ( Exception e )
			{
				// dann nehmen wir den object type
			}
			return objType.ObjTypeName;
		case 10005:
			return getModelTypeTblEntry( info.getItemTypeNum() ).ModelName;
		case 10008:
			return getCxnBaseTypeTblEntry( info.getItemTypeNum() ).CxnBaseTypeActiveName;
		case 10020:
			return getLaneTypeTblEntry( info.getItemTypeNum() ).LaneName;
		default:
			if ( info.getItemTypeNum() == 0 )
			{
				return getItemKindTblEntry( info.getItemKindNum() ).ItemKindName;
			}
			else
			{
				throw new AMethodException( "getItemTypeName - no implementation for ItemKindNum: " + info.getItemKindNum() );
			}
		}
	}

	/**
	 * Liefert den API-Namen der angegebenen Item-Kind und Item-Type-Kombination.
	 * Unterstuetzte Item-Kinds:
	 * <ul>
	 * <li>Objekt: getObjTypeTblEntry(number).a_APIName</li>
	 * <li>Modell: getModelTypeTblEntry(number).a_APIName</li>
	 * <li>Verbindung: getCxnBaseTypeTblEntry(number).a_APIName</li>
	 * </ul>
	 * Alle anderen Item-Kinds werden dabei ausgenommen. Als APIName wird der Name
	 * verwendet, mit dem ein Element in der API zu erreichen ist.
	 * 
	 * @see IMethod#getAPIName(int, int)
	 */
	public String getAPIName( int ct, int number ) throws AMethodException
	{
		switch ( adaptItemKind( ct ) )
		{
		case 10009:
			return getObjTypeTblEntry( number ).a_APIName;
		case 10005:
			return getModelTypeTblEntry( number ).a_APIName;
		case 10008:
			return getCxnBaseTypeTblEntry( number ).a_APIName;
		default:
			throw new AMethodException( "getAPIName - no implementation for ItemKindNum: " + ct );
		}
	}

	/**
	 * Liefert den Sprachabhaengigkeit-Wert des angegebenen Attributes
	 * @param number
	 *            Attributnummer
	 * @return Sprachabhaengigkeit-Wert
	 * @throws AMethodException
	 *             bei ungueltiger Attributnummer
	 */
	public int getLanguageDependency( int number ) throws AMethodException
	{
		int attrtype = number;
		// Auf originalen AttrTypeNum zurückführen für UDAs
		if ( isUserDefinedAttrType( number ) )
		{
			// A user-defined attribute type is mapped to its original, so it reports the language
			// dependency of that original.
			attrtype = getOriginalItemTypeNum( number );
		}

		Integer langDep = (Integer) m_Cache.m_scache_LanguageDependency.get( attrtype );
		if ( langDep == null )
		{
			// The message shows the number as passed, not the mapped one.
			throw new AMethodException( "getLanguageDependency: unkown attribute '" + number + "'!" );
		}
		else
		{
			return langDep.intValue();
		}
	}

	/**
	 * Liefert die ModelTypeNums aller Modelltypen, auf die expandiert werden darf.
	 * Sind keine Modelle vorhanden, wird ein leeres Set zurückgegeben (nicht null)
	 * 
	 * @param modelTypeNum
	 *            aufgerufenes Modell
	 * @param objTypeNum
	 *            Diagrammfigur (ObjTypeNum)
	 * @return Set of Integer als ModelTypeNum
	 */
	public Set getAllowedExpandModels( int modelTypeNum, int objTypeNum )
	{
		// A new set is built on every call, so the caller may change it. Duplicate target model
		// types collapse.
		Set allowedModels = new HashSet();

		//Alle Tabelleneinträge durchgehen
		AllowedExpandTbl[] tblAllowedExpand = m_IARISMethod.getAllowedExpandTbl();
		for ( int i = 0; i < tblAllowedExpand.length; i++ )
		{
			if ( tblAllowedExpand[i].SourceModelTypeNum == modelTypeNum && tblAllowedExpand[i].ObjTypeNum == objTypeNum )
			{
				// Targets that isAllowedModel rejects are dropped, even when the table lists them.
				if ( isAllowedModel( tblAllowedExpand[i].TargetModelTypeNum ) )
				{
					allowedModels.add( tblAllowedExpand[i].TargetModelTypeNum );
				}
			}
		}

		return allowedModels;
	}

	/**
	 * Liefert eine Liste von erlaubten Verbindungen aus der ModelPrioCxnKeyTbl abhaengig von der ModelTypeNum
	 * 
	 * @param ntmodel
	 *            ModelTypeNum deren erlaubte Verbindungen ermittelt werden sollen
	 * @return Set mit den erlaubten ModelPrioCxnNum
	 */
	public Set getAllowedModelPrioCxnNums( int ntmodel )
	{
		Set allowedModelPrioCxnNums = new HashSet();
		// tabelle pruefen
		Integer tmp;
		ModelPrioCxnKeyTbl[] tbl = m_IARISMethod.getModelPrioCxnKeyTbl();
		// The cache must hold a HashSet of row indices into ModelPrioCxnKeyTbl for this model
		// type; any other set type fails the cast. A model type without an entry yields an empty
		// set.
		Set indexSet = (HashSet) m_Cache.m_ModelPrioCxnKey_MTN.get( ntmodel );
		if ( indexSet != null )
		{
			Iterator it = indexSet.iterator();
			while ( it.hasNext() )
			{
				tmp = (Integer) it.next();
				allowedModelPrioCxnNums.add( tbl[tmp.intValue()].ModelPrioCxnNum );
			}
		}

		return allowedModelPrioCxnNums;
	}

	/**
	 * Liefert ein Set mit den moeglichen ModelPrioSymNums aus der ModelPrioSymKeyTbl
	 * 
	 * @param nctmodel
	 *            ModelTypeNum, die Modell-Prio-Symbole suchen soll
	 * @return Set mit der ModelPrioSymNum
	 */
	public Set getAllowedModelPrioSymKey( int nctmodel )
	{
		Set allowedPrioSymbols = new HashSet();

		Integer tmp;
		ModelPrioSymKeyTbl[] tbl = m_IARISMethod.getModelPrioSymKeyTbl();
		// Same rule as for the ModelPrioCxnKey cache: HashSet values of row indices. An unknown
		// model type yields an empty set.
		HashSet prioSymKeys = (HashSet) m_Cache.m_ModelPrioSymKey.get( nctmodel );
		if ( prioSymKeys != null )
		{
			Iterator iter = prioSymKeys.iterator();
			while ( iter.hasNext() )
			{
				tmp = (Integer) iter.next();
				allowedPrioSymbols.add( tbl[tmp.intValue()].ModelPrioSymNum );
			}
		}
		return allowedPrioSymbols;
	}

	/**
	 * Liefert alle Modelltypen, die erfuellbare Symbole auf das Objekt gelegt haben, als Set.
	 * Das Ergebnisset enthaelt Integer und die ModelTypeNums, keine Symbolnums
	 * 
	 * @param ntobj
	 *            Objekttypnum zur Ueberpruefung
	 * @return Set enthaelt ModelTypeNums
	 */
	public Set getAllowedModelsHavingOtn( int ntobj )
	{
		// Placement is not required here; every model type whose key rows allow one of the
		// object's symbols qualifies.
		return getAllowedModelsHavingOtn( ntobj, false );
	}

	/**
	 * Liefert alle Modelltypen, die erfuellbare Symbole auf das Objekt gelegt haben, als Set.
	 * Das Ergebnisset enthaelt Integer und die ModelTypeNums, keine SymbolNums
	 * 
	 * @param ntobj
	 *            Objekttypnum zur Ueberpruefung
	 * @param onlyplacedOtn
	 *            liefert nur Modelltypen, die erlaubte planbare Symbole auf das Objekt gelegt haben
	 * @return Set enthaelt ModelTypeNums
	 */
	public Set<Integer> getAllowedModelsHavingOtn( int ntobj, boolean onlyplacedOtn )
	{
		Set allowedModels = new HashSet();

		//erlaubte Symbole auf das Objekt
		Set allowedSymbols = getAllowedSymbolsToObj( ntobj );

		//prüfen, ob Symbole in Modellen verwendet werden
		AllowedModelSymbolKey[] tblAllowedMSKeys = m_IARISMethod.getAllowedModelSymbolKey();

		// Each allowed symbol is mapped to its original, and all indexed AllowedModelSymbolKey
		// rows are scanned for it, once per symbol.
		Iterator it = allowedSymbols.iterator();
		while ( it.hasNext() )
		{
			int number = ( (Integer) it.next() ).intValue();
			int n = getOrgSymbolNum( number );

			int indexSize = m_Cache.m_lstAllowedModelSymbolKey_Indices.size();
			for ( int i = 0; i < indexSize; i++ )
			{
				int realIndex = m_Cache.m_lstAllowedModelSymbolKey_Indices.get( i );
				try
				{
					if ( tblAllowedMSKeys[realIndex].SymbolNum == n )
					{
						// Rows whose model type has room number 13 are skipped entirely: neither
						// the model type nor any user-defined model derived from it is added.
						if ( getRoomNum( (int) tblAllowedMSKeys[realIndex].ModelTypeNum ) != 13 )
						{
							// UDMs prüfen ob Symbol verwendet
							Iterator oIter = getUserDefinedModelGuids().iterator();
							while ( oIter.hasNext() )
							{
								IGUID oUdm = (IGUID) oIter.next();
								int oUDItemNum = getUserDefinedModelTypeNum( oUdm );
								// A user-defined model counts only if it derives from this row's
								// model type and the symbol, as passed and not mapped to its
								// original, is allowed in it. Each matching user-defined model's
								// own type number goes into the result, not the original's.
								if ( getOrgModelTypeNum( oUDItemNum ) == tblAllowedMSKeys[realIndex].ModelTypeNum && isAllowedSymbol( number, oUDItemNum ) )
								{
									if ( onlyplacedOtn )
									{
										if ( tblAllowedMSKeys[realIndex].PlacementFlag != 0 )
										{
											allowedModels.add( oUDItemNum );
										}
									}
									else
									{
										allowedModels.add( oUDItemNum );
									}
								}
							}

							if ( isAllowedSymbol( number, tblAllowedMSKeys[realIndex].ModelTypeNum ) )
							{
								// With onlyplacedOtn, a row counts only when its PlacementFlag is
								// non-zero. Without it, any allowed row counts.
								if ( onlyplacedOtn )
								{
									if ( tblAllowedMSKeys[realIndex].PlacementFlag != 0 )
									{
										allowedModels.add( tblAllowedMSKeys[realIndex].ModelTypeNum );
										addUserDefinedModel2Set( tblAllowedMSKeys[realIndex].ModelTypeNum, allowedModels );
									}
								}
								else
								{
									allowedModels.add( tblAllowedMSKeys[realIndex].ModelTypeNum );
									addUserDefinedModel2Set( tblAllowedMSKeys[realIndex].ModelTypeNum, allowedModels );
								}
							}
						}
					}
				}
				catch ( AMethodException excp )
				{
				}
			}
		}

		return allowedModels;
	}

	/**
	 * Liefert einen Eintrag aus der AllowedModelSymbolKey-Tabelle, bei dem das angegebene Modell
	 * das erste Mal die angegebene Symbolnummer referenziert.
	 * <br>
	 * Modell- und Symbolnummer werden fuer die Suche auf die Originalnummern zurueckgefuehrt.
	 * Der gelieferte Eintrag enthaelt die angegebenen Nummern. Bei einem selbst definierten Symbol
	 * wird DefSymbol auf false gesetzt.
	 * 
	 * @param ItemTypeNum
	 *            die ItemTypeNum des Modells, das die Symbolnummer referenziert
	 * @param SymbolNum
	 *            die Symbolnummer des Symbols in diesem Modell
	 * @return AllowedModelSymbolKey
	 * @throws AMethodException
	 *             Wenn das Symbol im Modell nicht erlaubt ist.
	 */
	public AllowedModelSymbolKey getAllowedModelSymbolKeyEntry( int ItemTypeNum, int SymbolNum ) throws AMethodException
	{
		// Both numbers are mapped to their originals only for the search. The returned key is a
		// new object carrying the caller's ItemTypeNum and SymbolNum, with the other fields taken
		// from the first matching row.
		int SymbolNum_required = getOrgSymbolNum( SymbolNum );
		int ModelTypeNum = getOrgModelTypeNum( ItemTypeNum );

		AllowedModelSymbolKey[] allowedSymbols = m_IARISMethod.getAllowedModelSymbolKey();
		Set indexSet = m_Cache.m_AllowedModelSymbol.get( ModelTypeNum );
		// A model type with no index set is treated like one with no matching symbol: the loop is
		// skipped and the method throws.
		Iterator indices = indexSet != null ? indexSet.iterator() : null;
		while ( indices != null && indices.hasNext() )
		{
			int index = ( (Integer) indices.next() ).intValue();
			if ( allowedSymbols[index].SymbolNum == SymbolNum_required )
			{
				AllowedModelSymbolKey key = new AllowedModelSymbolKey( allowedSymbols[index].OrderNum, ItemTypeNum, SymbolNum, allowedSymbols[index].DefSymbol,
						allowedSymbols[index].PlacementFlag, allowedSymbols[index].Version );
				// In diesem Fall impliziert angeforderte SymbolNum dass selbst definiertes Symbol verwendet werden soll,
				// daher DefSymbol-Attribut auf false setzen
				if ( isUserDefinedSymbol( SymbolNum ) )
				{
					// Only the new key is changed; the table row keeps its own DefSymbol.
					key.DefSymbol = false;
				}
				return key;
			}
		}

		throw new AMethodException( getCouldNotFindText( "AllowedModelSymbolKey", "ModelTypeNum: " + ItemTypeNum + ", SymbolNum: " + SymbolNum ) );
	}

	/**
	 * Liefert alle Modelltypnums der Referenzdefinition.
	 */
	public Set<Integer> getAllowedModelTypeNums()
	{
		// A copy is returned, so callers cannot change the stored set.
		return new HashSet<Integer>( m_refSetAllowedModelTypeNums );
	}

	/**
	 * Liefert ein Set von ItemTypeNums fuer einen Raum mit der uebergebenen Raum-Id
	 * 
	 * @param room
	 *            room
	 * @return Set
	 */
	public Set getAllowedModelTypesByRoomNum( Set room )
	{
		Set allowedTypes = new HashSet();

		Integer tmpNum, autnum;
		ItemTypeClassKey[] classkey = m_IARISMethod.getItemTypeClassKey();
		Iterator rmit = room.iterator();
		while ( rmit.hasNext() )
		{
			tmpNum = (Integer) rmit.next();
			int indexSize = m_Cache.m_lstItemTypeClassKey_Indices.size();
			for ( int i = 0; i < indexSize; i++ )
			{
				int realIndex = m_Cache.m_lstItemTypeClassKey_Indices.get( i );
				// Only rows of kind 10005 are taken. A type is added only if it is in the
				// reference set of allowed model types; the hook may then add user-defined models
				// derived from it.
				if ( classkey[realIndex].ItemClassTypeNum == tmpNum && classkey[realIndex].ItemKindNum == 10005 )
				{
					autnum = classkey[realIndex].ItemTypeNum;
					// Nur Typen uebernehmen, die in der Referenzdefinition erlaubt sind
					if ( m_Cache.getRefAllowedModelTypeNums().contains( autnum ) )
					{
						allowedTypes.add( autnum );
						addUserDefinedModel2Set( classkey[realIndex].ItemTypeNum, allowedTypes );
					}
				}
			}
		}
		return allowedTypes;

	}

	/**
	 * Fuegt das user defined Model hinzu.<br>
	 * 
	 * Kann von Unterklassen überschrieben werden, welche für die Zusammenführung von Methoden und userdefined
	 * zuständig sind.
	 */
	protected void addUserDefinedModel2Set( int modeltypeNum, Set<Integer> set )
	{
	}

	/**
	 * Fuegt die user defined Models dem Set hinzu.<br>
	 * Kann von Unterklassen überschrieben werden, welche für die Zusammenführung von Methoden und userdefined
	 * zuständig sind.
	 */
	protected void addUserDefinedModels2Set( Set<Integer> set )
	{
	}

	/**
	 * Fuegt die user defined Attribute dem Set hinzu.<br>
	 * Kann von Unterklassen überschrieben werden, welche für die Zusammenführung von Methoden und userdefined
	 * zuständig sind.
	 */
	protected void addUserDefinedAttributes2Set( Set<Integer> set )
	{
	}

	/**
	 * Fuegt die user defined Attribute dem Set hinzu.<br>
	 * Kann von Unterklassen überschrieben werden, welche für die Zusammenführung von Methoden und userdefined
	 * zuständig sind.
	 */
	protected void addUserDefinedAttributes2Set( Set<Integer> userDefinedAttributes, boolean allAttributes )
	{
	}

	/**
	 * Liefert die AttrTypeNums aller Skriptattribute eines Items (Modell oder Objekt)
	 * 
	 * @param ct
	 *            ItemKind (Modell oder Objekt)
	 * @return Set mit den AttrTypeNums (Integer)
	 */

	public Set getAllowedScriptNums( int ct )
	{
		return getItemClassTypeNums( ct, 2 );
	}

	/**
	 * Returns a list of all symbols which are allowed for a given model
	 */
	public List getAllowedSymbolsToModel( int ntmodel )
	{
		return getAllowedSymbolsToModel( ntmodel, false );
	}

	/**
	 * Returns a list of all symbols which are allowed for a given model
	 */
	public List<Integer> getAllowedSymbolsToModel( int ntmodel, boolean onlyplacedOtn )
	{
		// Modell auf Original zurueckfuehren falls UDM angefordert
		int nOriginalModel = getOrgModelTypeNum( ntmodel );

		//Tabelle mit erlaubten Ojekten fuer das Modell
		AllowedModelSymbolKey[] modelSymbolKeys = m_IARISMethod.getAllowedModelSymbolKey();

		//Tabelle der UDSs
		int[] UDSNums = getUserDefinedSymbolNums();
		//Map für Original SymNums, Sets der zugehoerigen UDS SymNums
		Map mpUDSs = new HashMap();
		Set st = null;
		// Groups every user-defined symbol under its original symbol number. For example, two
		// user-defined symbols with the same original end up in one set under that original.
		for ( int i = 0; i < UDSNums.length; i++ )
		{
			st = (Set) mpUDSs.get( getOrgSymbolNum( UDSNums[i] ) );
			if ( st == null )
			{
				st = new HashSet();
				mpUDSs.put( getOrgSymbolNum( UDSNums[i] ), st );
			}
			st.add( Integer.valueOf( UDSNums[i] ) );
		}

		//Uebernahme der AllowedModelSymbolKey-Eintraege, die sich auf das uebergebene Modell beziehen
		//Indexliste der erlaubten Symbole in AllowedModelSymbolKey holen
		// Fuer Sortierung TreeSet von AMultiKey (erste Spalte OrderNum des AMK wird automatisch sortiert)
		Set<AMultiKey> LocalAllowedSymbols = new TreeSet<AMultiKey>();
		// Set innerhalb Schleife fuer Symatchen Vergleich
		Set<Integer> processedSymbols = new HashSet<Integer>();

		Set indexlist = m_Cache.m_AllowedModelSymbol.get( nOriginalModel );
		//Symbolkeys fuer das angegbene Modell holen
		if ( indexlist != null )
		{
			Iterator i = indexlist.iterator();
			while ( i.hasNext() )
			{
				AllowedModelSymbolKey allowedModel = modelSymbolKeys[(int) ( (Integer) i.next() ).intValue()];
				// Unplaced rows are skipped only when onlyplacedOtn is set.
				if ( onlyplacedOtn && allowedModel.PlacementFlag == 0 )
				{
					continue;
				}

				Integer OrderNum = (Integer) allowedModel.OrderNum;
				Integer SymbolNum = (Integer) allowedModel.SymbolNum;

				// Only the first row seen for a symbol is used, including its OrderNum; later rows
				// for the same symbol are ignored. With onlyplacedOtn, unplaced rows are skipped
				// before this check, so a later placed row can still count.
				if ( processedSymbols.contains( SymbolNum ) )
				{
					continue;
				}
				processedSymbols.add( SymbolNum );

				//ordernum und symbolnum werden uebernommen
				LocalAllowedSymbols.add( new AMultiKey( OrderNum, SymbolNum ) );

				// Falls UDSs vorhanden, mit derselben OrderNum einfuegen
				Set uS = (Set) mpUDSs.get( SymbolNum );
				// A user-defined symbol is added with its original's OrderNum, so it sorts at the
				// same position as its original. User-defined symbols whose original is not
				// allowed here never appear.
				if ( uS != null )
				{
					Iterator it = uS.iterator();
					while ( it.hasNext() )
					{
						LocalAllowedSymbols.add( new AMultiKey( OrderNum, (Integer) it.next() ) );
					}
				}
			}
		}

		//Sortierung nach der ordernum erfolgt direkt beim Einfuegen in das TreeSet
		LinkedList Ret = new LinkedList();

		// Sortierte Symbole einfuegen
		for ( AMultiKey key : LocalAllowedSymbols )
			Ret.add( key.get( 1 ) );

		return Ret;
	}

	/**
	 * Returns a list of all symbols which are allowed for the given parameters.
	 * 
	 * @see #getAllowedSymbolsToModelAndObj(int, int, boolean)
	 */
	public List getAllowedSymbolsToModelAndObj( int ntmodel, int objectTypeNum )
	{
		return getAllowedSymbolsToModelAndObj( ntmodel, objectTypeNum, false );
	}

	/**
	 * Returns a list of all symbols which are allowed for the given parameters.
	 */
	public List getAllowedSymbolsToModelAndObj( int ntmodel, int objectTypeNum, boolean onlyplacedOtn )
	{
		List retList = new LinkedList();

		// The cache key uses ntmodel as passed, not mapped to its original. The cached list holds
		// every symbol of the object type before the rights check. isAllowedSymbol is therefore
		// reapplied on every call, and one entry serves both values of onlyplacedOtn.
		AMultiKey key = new AMultiKey( Integer.valueOf( ntmodel ), Integer.valueOf( objectTypeNum ) );
		List cache = (List) m_Cache.m_AllowedSymbolsToModelAndObj.get( key );
		Iterator itr;
		if ( cache != null )
		{
			Integer n = null;
			for ( itr = cache.iterator(); itr.hasNext(); )
			{
				n = (Integer) itr.next();
				if ( isAllowedSymbol( n.intValue(), ntmodel, onlyplacedOtn ) )
				{
					retList.add( n );
				}
			}
			return retList;
		}

		List symbols = getAllowedSymbolsToModel( ntmodel );
		LinkedList tmpList = new LinkedList();
		SymbolTbl symbolTbl;
		for ( Iterator sIter = symbols.iterator(); sIter.hasNext(); )
		{
			int symbolNum = ( (Integer) sIter.next() ).intValue();
			try
			{
				symbolTbl = getSymbolTblEntry( symbolNum );
				if ( symbolTbl.ObjTypeNum == objectTypeNum )
				{
					tmpList.add( Integer.valueOf( symbolNum ) );
					// Symbolrechte pruefen
					if ( isAllowedSymbol( symbolNum, ntmodel, onlyplacedOtn ) )
					{
						retList.add( Integer.valueOf( symbolNum ) );
					}
				}
			}
			catch ( AMethodException excp )
			{
				// Symbols without a SymbolTbl entry are left out of both the result and the cached
				// list.
				continue;
			}
		}

		// Einlesen in den Cache
		m_Cache.m_AllowedSymbolsToModelAndObj.put( key, tmpList );

		return retList;
	}

	/**
	 * Liefert den gewuenschten ItemClassTypeTbl-Eintrag.
	 * 
	 * @param nclass
	 *            Die Nummer des Klassentyps (z.B. Mussfelder oder Skriptattribute)
	 * @return ItemClassTypeTbl-Eintrag
	 * @throws AMethodException
	 *             bei nicht gefundenem Eintrag
	 */
	public ItemClassTypeTbl getItemClassTypeTblEntry( int nclass ) throws AMethodException
	{
		ItemClassTypeTbl[] ItemClassTypeTbl = m_IARISMethod.getItemClassTypeTbl();
		for ( int i = 0; i < ItemClassTypeTbl.length; i++ )
		{
			if ( ItemClassTypeTbl[i].ItemClassTypeNum == nclass )
			{
				return m_translator.translate( ItemClassTypeTbl[i] );
			}
		}
		throw new AMethodException( getCouldNotFindText( "ItemClassTypeTbl", "ItemClassTypeNum: " + nclass ) );
	}

	/**
	 * Liefert den Symboleintrag in der ModelPrioCxnTypeSymbolTbl
	 * 
	 * @param number
	 *            ModelPrioCxnNum (wird nicht org. zurueckgefuehrt!)
	 * @return ModelPrioCxnTypeSymbolTbl-Eintrag
	 * @throws AMethodException
	 *             bei unbekanntem Eintrag
	 */
	public ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry( int number ) throws AMethodException
	{
		try
		{
			// An unknown number makes the lookup return null and intValue throw, and a stale index
			// overruns the table. Both reach the caller as AMethodException with the cause
			// attached.
			int entryNum = ( m_Cache.m_ModelPrioCxnTypeSymbol.get( number ) ).intValue();
			return m_IARISMethod.getModelPrioCxnTypeSymbolTbl()[entryNum];
		}
		catch ( Throwable t )
		{
			throw (AMethodException) new AMethodException( getCouldNotFindText( "ModelPrioCxnTypeSymbolTbl", "ModelPrioCxnNum: " + number ) ).initCause( t );
		}
	}

	/**
	 * Liefert einen Tabelleneintrag aus der ModelPrioSymTbl mit der angegebenen PrioSymbolNum
	 * 
	 * @param number
	 *            PrioSymbolNum
	 * @return ModelPrioSymTbl-Eintrag
	 * @throws AMethodException
	 *             bei unbekanntem Eintrag
	 */
	public ModelPrioSymTbl getModelPrioSymTblEntry( int number ) throws AMethodException
	{
		try
		{
			int entryNum = ( m_Cache.m_ModelPrioSym.get( number ) ).intValue();
			return m_IARISMethod.getModelPrioSymTbl()[entryNum];
		}
		catch ( Throwable t )
		{
			throw (AMethodException) new AMethodException( getCouldNotFindText( "ModelPrioSymTbl", "ModelPrioSymNum: " + number ) ).initCause( t );
		}
	}

	/**
	 * Liefert einen Tabelleneintrag aus der ModelPrioSymTbl, der mit dem angegebenen Symbol und Modell zu erreichen ist
	 * 
	 * @param nctmodel
	 *            Die Nummer des Modells (Originalnummer wird ermittelt)
	 * @param nsymbol
	 *            SymbolNum (Originalnummer wird ermittelt)
	 * @return ModelPrioSymTbl-Eintrag, der dem Symbol im Modell entspricht
	 * @throws AMethodException
	 *             bei unbekanntem Eintrag
	 */
	public ModelPrioSymTbl getModelPrioSymTblEntry( int nctmodel, int nsymbol ) throws AMethodException
	{
		// fuer UDM
		int n;
		// Both the model type and the symbol are mapped to their originals. A user-defined model
		// or symbol therefore resolves to its original's ModelPrioSymTbl entry.
		n = getOrgModelTypeNum( nctmodel );

		Integer tmp;
		Set prioSymKeys = (Set) m_Cache.m_ModelPrioSymKey.get( n );

		// fuer UDS
		int m = getOrgSymbolNum( nsymbol );

		if ( prioSymKeys != null )
		{
			ModelPrioSymKeyTbl[] tblModelPrioSymKey = m_IARISMethod.getModelPrioSymKeyTbl();
			ModelPrioSymTbl[] tblModelPrioSym = m_IARISMethod.getModelPrioSymTbl();
			Iterator iter = prioSymKeys.iterator();
			while ( iter.hasNext() )
			{
				tmp = (Integer) iter.next();
				int prioSymNum = (int) tblModelPrioSymKey[tmp.intValue()].ModelPrioSymNum;
				Integer number = (Integer) m_Cache.m_ModelPrioSym.get( prioSymNum );
				// Key rows whose ModelPrioSymNum has no cached table index are skipped rather than
				// reported.
				if ( number != null )
				{
					if ( tblModelPrioSym[number.intValue()].SymbolNum == m )
					{
						// The first entry whose symbol matches is returned.
						return tblModelPrioSym[number.intValue()];
					}
				}
			}
		}
		throw new AMethodException( getCouldNotFindText( "ModelPrioSymTbl", "ModelTypeNum: " + nctmodel + ", SymbolNum: " + nsymbol ) );
	}

	/**
	 * Liefert den ModelTypeTbl-Eintrag fuer das in nctmodel angegebene Modell.
	 * Ein konfigurierter Name ersetzt den Modellnamen.
	 * 
	 * @param nctmodel
	 *            Die Nummer des Modelltyps
	 * @return ModelTypeTbl-Eintrag
	 * @throws AMethodException
	 *             bei unbekanntem Modell
	 */
	public ModelTypeTbl getModelTypeTblEntry( int nctmodel ) throws AMethodException
	{
		ModelTypeTbl[] ModelTypeTbl = m_IARISMethod.getModelTypeTbl();
		for ( int i = 0; i < ModelTypeTbl.length; i++ )
		{
			if ( ModelTypeTbl[i].ModelTypeNum == nctmodel )
			{
				ModelTypeTbl modelTypeTbl = m_translator.translate( ModelTypeTbl[i] );
				// Modellnamen durch konfigurierten Namen ersetzen
				String nameInCurrentLanguage = getConfiguredName( 5, modelTypeTbl.ModelTypeNum );
				// When no configured name exists, the translated model name stays.
				if ( nameInCurrentLanguage != null )
				{
					modelTypeTbl.ModelName = nameInCurrentLanguage;
				}
				return modelTypeTbl;
			}
		}
		throw new AMethodException( getCouldNotFindText( "ModelTypeTbl", "ModelTypeNum: " + nctmodel ) );
	}

	/**
	 * Liefert alle Dialog-Attribute, die standardmaessig in der Textecke eines Diagrammobjekts platziert werden.<br>
	 * Diese Funktion beruecksichtigt nicht, ob Attribute an anderen Stellen im Dialog angezeigt werden duerfen<br>
	 * (z.B. bei berechneten Attributen).
	 * 
	 * @param nctmodel
	 *            Modellnummer (wird nicht ausgewertet)
	 * @param nctobj
	 *            Objektnummer
	 * @return Set mit den platzierten Attributnummern (vom Typ Integer)
	 */
	public Set getDefaultPlacedObjAttributes( int nctmodel, int nctobj )
	{
		// nctmodel is not evaluated. Attribute types that occur at several text positions collapse
		// into one set element.
		ObjTypeTextPosTbl[] tblTextPos = getDefaultTextPos( nctobj );

		Set set = new HashSet( tblTextPos.length );
		for ( int i = 0; i < tblTextPos.length; i++ )
		{
			set.add( tblTextPos[i].AttrTypeNum );
		}
		return set;
	}

}
