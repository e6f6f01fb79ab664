package com.quadetro.aris.client.components.basecomponents.webdesignerbase.method;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

/**
 Hilfsklasse die Methodendaten bereit stellt.
 */
public class ADesignerMethod implements IAttrTypeTblNum {

    /**
     * Liefert den IAttributeMethod des Kontextes.
     * @return IAttributeMethod
     */
    public IAttributeMethod getAttributeMethod(){
        return getMethod();
    }
    
    /**
     * Liefert den IConnectionMethod des Kontextes.
     * 
     * @return IConnectionMethod
     */
    public IConnectionMethod getConnectionMethod(){
        return getMethod();
    }
    
    /**
     * Liefert den IMiscMethod des Kontextes.
     * 
     * @return IMiscMethod
     */
    public IMiscMethod getMiscMethod(){
        return getMethod();
    }
    
    /**
     * Liefert den IModelMethod des Kontextes.
     * 
     * @return IModelMethod
     */
    public IModelMethod getModelMethod(){
        return getMethod();
    }
    
    /**
     * Liefert den IObjectMethod des Kontextes.
     * @return IObjectMethod
     */
    public IObjectMethod getObjectMethod(){
        return getMethod();
    }
    
    /**
     * Liefert den ISymbolMethod des Kontextes.
     * @return ISymbolMethod
     */
    public ISymbolMethod getSymbolMethod(){
        return getMethod();
    }
    
    /**
     * Liefert den ILaneMethod des Kontextes.
     * @return ILaneMethod
     */
    public ILaneMethod getLaneMethod(){
        return getMethod();
    }

    /**
     * Liefert den IMethod des Kontextes.
     * @return IMethod
     */
    public IMethod getFullMethod(){
        return getMethod();
    }

    /**
	 * Erzeugt eine neue Instanz von ADesignerMethod basierend
	 * auf dem übergebenen ADesignerContext. Anschließend kann
     * diese Klasse Methodendaten sammeln und bereitstellen.
     * 
	 * @param context ADesignerContext, nicht <tt>null</tt>
	 */
	public ADesignerMethod(ADesignerContext context) {
		// All lookups go through the context. getMethod reads the method from it on each call
		// instead of keeping its own copy.
		ADebug.Assert(context != null);
		this.m_context = context;
	}

	/**
     * Liefert die Method des Kontextes.
	 * @return Method
	 */
	private IMethod getMethod() {
		return m_context.getMethod();
	}
    
	/**
	 * Liefert den Eintrag in der Translationstabelle AttrTypeTbl für den 
	 * übergebenen Attributtyp.
     * 
	 * @param attrTypeNum Attributtyp
	 * @return AttrTypeTbl
	 * @throws AMethodException
	 */
	public AttrTypeTbl getAttrTypeTblEntry(int attrTypeNum) throws AMethodException {
        return getAttributeMethod().getAttrTypeTblEntry(attrTypeNum);
	}
    
    /** Ermittelt, ob das Attribut vom Nutzer editierbar ist.
     * 
     * @return boolean, wahr wenn das Attribut editierbar ist.
     */
    public static boolean canWrite(int attrTypeNum) {        
        // Only these two attribute type numbers are read-only; every other number, including
        // unknown ones, counts as writable.
        switch (attrTypeNum) {
            case 112 :
            case 113 :
                return false;
            default :
            	
            	return true;
        }
    }
	
	/**
	 * Liefert den Eintrag in der Translationstabelle SymbolTbl für das 
	 * übergebene Symbol.
	 * 
	 * @param symbolNum Symbol
	 * @return SymbolTbl
	 * @throws AMethodException wenn der Eintrag nicht gefunden wurde
	 */
	public SymbolTbl getSymbolTbl(int symbolNum) throws AMethodException {
        return getSymbolMethod().getSymbolTblEntry(symbolNum);
	}

	/**
	 * Liefert die Symbole, die im übergebenen ObjType MoDel und bei dem
	 * übergebener ObjOcc verwendet werden kann.
	 * 
	 * @param modelType ObjType
	 * @param symbolNum Symbol
	 * @return Collection von Integern
	 */
	public Collection getSymbolsForOcc(int modelType, int symbolNum) {
		// This passes the model type and the symbol straight through; the result is the method's
		// collection of symbol numbers.
		return getModelMethod().getAllowedSymbolsToModelAndObj(modelType, symbolNum);
	}

	/**
	 * Prüft, ob das übergebene Symbol das Defaultsymbol dieses Objekttyps ist.
	 * 
	 * @param symbolNum Symbol
	 * @param objTypeNum Objekttyp des Objektes
	 * @return wahr, wenn das Symbol das Defaultsymbol ist.
	 */
	public boolean isDefaultSymbol(int symbolNum, int objTypeNum) {
		return AMethodHelper.isDefaultSymbol(getModelMethod(), symbolNum, objTypeNum);
	}

    /**
     * Liefert das für das AModel und ObjDef zuständige Symbol.
     * 
     * @param model Modell
     * @param objDef ObjDef
     * @return Symbol
     */
    public int getSymbolForObjOcc(AModel model, AObjDef objDef) {
		return AMethodHelper.getSymbolForObjOcc(getFullMethod(), model, objDef);
	}

	/**
	 * Konvertiert die übergebene Collection mit Symbolnummern in 
	 * ein Array von SymbolTbl-Einträgen.
	 *   
	 * @param symbolNums Collection von Integern
	 * @return Array von SymbolTbl-Einträgen
	 */
	private SymbolTbl[] getSymbolTblFromNums(Collection symbolNums) {
		// Symbols that have no SymbolTbl entry are skipped without notice, so the result can be
		// shorter than the input. Each element must be an Integer, otherwise the cast throws.
		ArrayList result = new ArrayList(symbolNums.size());
		for (Iterator it = symbolNums.iterator(); it.hasNext(); ) {
			int currentSymbolNum = ((Integer) it.next()).intValue();
			try {
				result.add(getSymbolTbl(currentSymbolNum));
			} catch (AMethodException e) {
			}
		}
		return (SymbolTbl[]) result.toArray(new SymbolTbl[result.size()]);
	}

    //
    // Kontext
    //
    
	/** Context */
	private final ADesignerContext m_context;
    
	//****************************************************************
	//****************************************************************
	//
	// CxnBaseTypeTblEntries
	//
	//****************************************************************

    /** Cache */
	private final Map m_CxnInfoTable = new HashMap();

	/**
	 * Liefert alle Verbindungstypen zurück, die laut Methode zwischen den Symbolen erlaubt sind.
	 * 
	 * @param model AModel
	 * @param sourceOcc AObjOcc der Quelle
	 * @param targetOcc AObjOcc, der das Ziel
	 * @return CxnBaseTypeTbl[]
	 */ 
	public CxnBaseTypeTbl[] getAllowedCxns(AModel model, AObjOcc sourceOcc, AObjOcc targetOcc) {
		// The cache key is the model's type number plus the source and target symbols. The same
		// sorted array instance is returned on every hit, so callers must not reorder it or write
		// into it.
		AMultiIntKey key = new AMultiIntKey(model.getTypeNum(), sourceOcc.getSymbolNum(), targetOcc.getSymbolNum());
		CxnBaseTypeTbl[] cxnInfos = (CxnBaseTypeTbl[]) m_CxnInfoTable.get(key);
		if (cxnInfos == null) {
			// A failed lookup yields an empty array, and that empty array is cached like any other
			// result, so the same key is not computed again.
			cxnInfos =
				getAllowedCxns(model.getModelType(), sourceOcc.getSymbolNum(), targetOcc.getSymbolNum());
            
            // Sorting by the connection method's order number lists the types in view order.
            // Arrays.sort on objects is stable, so types with equal order numbers keep the order
            // they came in.
            Arrays.sort(cxnInfos, new ACxnBaseTypeTblComparator(getMethod(), model.getTypeNum(), sourceOcc.getSymbolNum(), targetOcc.getSymbolNum()));

			m_CxnInfoTable.put(key, cxnInfos);
		}
		return cxnInfos;
	}

    /** Cache: (Typ, Art) der Verbindung auf "kann Spezialpfeil haben" */
    private final Map<APair<Integer, Integer>, Boolean> m_cachedSpecialArrowInfos = new HashMap<>();

    /**
     * Ermittelt, ob die übergebene Verbindung einen speziellen Pfeil haben kann.
     * 
     * @param cxnDef ACxnDef
     * @return wahr, wenn es Attributtypen für einen speziellen Pfeil gibt
     */
    public boolean canHaveSpecialArrow(ACxnDef cxnDef) {
        int typeNum = cxnDef.getTypeNum();
        int itemKind = cxnDef.getItemKind();
        APair<Integer, Integer> key = new APair<>(typeNum, itemKind);
        // Both true and false are stored, so the helper is asked only once for each (type, kind)
        // pair during the lifetime of this instance.
        Boolean result = m_cachedSpecialArrowInfos.get(key);
        if (result == null) {
            result = !AMethodHelper.getATNsForSpecialArrow(getFullMethod(), typeNum, itemKind).isEmpty();
            m_cachedSpecialArrowInfos.put(key, result);
        }
        return result;
    }

    /**
     * Reicht die Anfrage an {@link ILaneMethod#getAutomaticCxn} weiter.
     * 
     * @return der automatische Verbindungstyp, <code>-1</code> im Fehlerfall
     */
    public int getAutomaticCxn(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8) {
        try {
            return getLaneMethod().getAutomaticCxn(value1, value2, value3, value4, value5, value6, value7, value8);
        } catch (AMethodException e) {
            // Callers must treat -1 as "no automatic connection", because any AMethodException
            // from the lane method is reported this way.
            return -1;
        }
    }
	
	/**
	 * Ordnet die Kantentypen nach der Reihenfolge im View
	 */
	public static class ACxnBaseTypeTblComparator implements Comparator {

	    private final int m_srcSymbol;

		private final int m_tgtSymbol;

		private final int m_modelTypeNum;
		
		private final IConnectionMethod m_method;
		
		/**
		 * Erzeugt einen Comparator für die CxnBaseTypeTbl-Einträge.
		 * 
		 * @param modelTypeNum aktueller Modelltyp
		 * @param srcSymbol Symbol von Quelle
		 * @param tgtSymbol Symbol von Ziel
		 */
		public ACxnBaseTypeTblComparator(IConnectionMethod method, int modelTypeNum, int srcSymbol, int tgtSymbol) {
			m_modelTypeNum = modelTypeNum;
			m_srcSymbol = srcSymbol;
			m_tgtSymbol = tgtSymbol;
			m_method = method;
		}
		
		/* (non-Javadoc)
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object arg1, Object arg2) {
			CxnBaseTypeTbl a1 = (CxnBaseTypeTbl) arg1;
			CxnBaseTypeTbl a2 = (CxnBaseTypeTbl) arg2;
			
			int orderA = m_method.getOrderNumForCxnOcc(m_modelTypeNum, m_srcSymbol, a1.CxnBaseTypeNum, m_tgtSymbol);
			int orderB = m_method.getOrderNumForCxnOcc(m_modelTypeNum, m_srcSymbol, a2.CxnBaseTypeNum, m_tgtSymbol);
			
			// An explicit three-way comparison is used instead of orderA - orderB because
			// subtraction can overflow. For example, orderA = Integer.MIN_VALUE and orderB = 1
			// would subtract to a positive number and sort the wrong way round.
			return orderA < orderB ? -1 : (orderA == orderB ? 0 : 1);
		}
		
	}
    
    /**
     * Liefert alle AllowedSymbolTbl-Einträge für den übergebenen ObjType
     * 
     * @param modelType ObjType
     * @return Array von AllowedSymbolTbl-Einträgen für den ObjType
     */
    public SymbolTbl[] getSymbolTblForModel(int modelType) {
        Collection allowedSymbols = getModelMethod().getAllowedSymbolsToModel(modelType, false);
        return getSymbolTblFromNums(allowedSymbols);
    }

	/**
	 * Liefert alle Verbindungstypen zurück, die laut Methode zwischen den Symbolen erlaubt sind.
	 * 
	 * @param modelType ObjType
	 * @param sourceSymbolNum ObjType der Quelle
	 * @param targetSymbolNum ObjType des Ziels
	 * @return CxnBaseTypeTbl-Einträge
	 */
	public CxnBaseTypeTbl[] getAllowedCxns(int modelType, int sourceSymbolNum, int targetSymbolNum) {
		try {
            // The object types of both symbols come from their symbol table entries. If either
            // symbol has no entry, the AMethodException leads to the empty array below.
            Set allowedCxnBaseTypes = getConnectionMethod().getAllowedCxns(modelType, sourceSymbolNum, targetSymbolNum, getSymbolTbl(sourceSymbolNum).ObjTypeNum, getSymbolTbl(targetSymbolNum).ObjTypeNum);
			int size = allowedCxnBaseTypes.size();
			CxnBaseTypeTbl[] result = new CxnBaseTypeTbl[size];
			int counter = 0;
			// The array is sized from the set, and the counter advances in the loop header, so
			// every element of the set fills exactly one slot in iteration order.
			for (Iterator it = allowedCxnBaseTypes.iterator(); it.hasNext(); counter++) {
				result[counter] = getCxnBaseTypeTblEntry(((Integer) it.next()).intValue());
			}
			return result;
		} catch (AMethodException e) {
		}
		return new CxnBaseTypeTbl[0];
	}

    /**
     * Ermittelt, ob für den übergebenen Verbindungtyp stets max. eine Verbindung zwischen zwei Objekten erzeugt werden kann.
     * 
     * @param cxnBaseTypeNum Verbindungstyp
     * @return <code>true</code> wenn max. eine Verbindung erzeugbar ist
     */
    public static boolean isUniqueCxn(IConnectionMethod method, int cxnBaseTypeNum) {
        try {
            CxnBaseTypeTbl cxnBaseType = method.getCxnBaseTypeTblEntry( cxnBaseTypeNum );
            // Only types that have a table entry can be unique. An unknown type gives false below.
            return cxnBaseType.UniqueStyle;
        }
        catch (AMethodException e) {}
        return false;
    }
	
	//****************************************************************
	//****************************************************************
	//
	// AllowedCxnTargets
	//
	//****************************************************************

	private final Map m_allowdCxnTargets = new HashMap();
	/**
	 * Liefert die Objekttypen der Knoten, die von der übergebenen Source-Occurrence 
	 * im übergebenen Modell erreichbar sind.
	 *  
	 * @param sourceModel AModel der Quelle
	 * @param sourceOcc AObjOcc der Quelle
	 * @return Set von Objekttypen 
	 */
	public Set getAllowedCxnTargets(final AModel sourceModel, final AObjOcc sourceOcc) {
		final int occSymbol = sourceOcc.getSymbolNum();
		final int occObjType = sourceOcc.getObjDef().getTypeNum();
		final int modelType = sourceModel.getModelType();
		// The key order is symbol, object type, model type. Targets and sources use separate maps
		// because the same key means a different query in each. The cached Set is returned as is
		// and is shared by all callers.
		final AMultiIntKey key = new AMultiIntKey(occSymbol, occObjType, modelType);
		
		Set result = (Set) m_allowdCxnTargets.get(key);
		if (result == null) {
			result = getConnectionMethod().getAllowedCxnTargets(modelType, occSymbol, occObjType);
			m_allowdCxnTargets.put(key, result);
		}
		return result;
	}
	
	//****************************************************************
	//****************************************************************
	//
	// AllowedCxnSources
	//
	//****************************************************************

	private final Map m_allowdCxnSources = new HashMap();
	/**
	 * Liefert die Objekttypen der Knoten, die die übergebene Source-Occurrence 
	 * im übergebenen Modell erreichen können.
	 *  
	 * @param sourceModel AModel des Quelle
	 * @param sourceOcc AObjOcc der Quelle
	 * @return Set von Objekttypen 
	 */
	public Set getAllowedCxnSources(final AModel sourceModel, final AObjOcc sourceOcc) {
		final int modelType = sourceModel.getModelType();
		final int occSymbol = sourceOcc.getSymbolNum();
		final int occObjType = sourceOcc.getObjDef().getTypeNum();
		// Same key layout as for targets, but kept in its own map. The returned Set is the cached
		// instance.
		final AMultiIntKey key = new AMultiIntKey(occSymbol, occObjType, modelType);
		
		Set result = (Set) m_allowdCxnSources.get(key);
		if (result == null) {
			result = getConnectionMethod().getAllowedCxnSources(modelType, occSymbol, occObjType);
			m_allowdCxnSources.put(key, result);
		}
		return result;
	}
	
	/**
	 * Liefert den CxnBaseTypeTbl-Eintrag für den Verbindungstyp.
	 * 
	 * @param cxnBaseType TypNum des Verbindungstyps
	 * @return CxnBaseTypeTbl-Eintrag
	 */
	public CxnBaseTypeTbl getCxnBaseTypeTblEntry(int cxnBaseType) {
		try {
			return getConnectionMethod().getCxnBaseTypeTblEntry(cxnBaseType);
		} catch (AMethodException e) {
		}
        // This is reached only when the connection method throws, and then null is returned.
        // Callers that index the result must expect null.
        ADebug.Assert( false );
		return null;
	}

	//****************************************************************
	//****************************************************************
	//
	// Namen
	//
	//****************************************************************

	/**
	 * Ermittelt, ob der Name für das gegebene Objekt jetzt vergeben werden soll.
	 * 
	 * @param occ AObjOcc
	 * @param posNum Position
	 * @return wahr, wenn der Name vergeben werden soll.
	 */
	public boolean wantsNameAfterCreation(AObjOcc occ, int posNum) {
		// The name is wanted exactly when a text-position entry exists for the object type and
		// posNum. The returned entry itself is not used; an AMethodException means no name.
		try {
			getModelMethod().getObjTypeTextPosTblEntry(occ.getObjDef().getTypeNum(), posNum, 1);
			return true;
		} catch (AMethodException e) {
			return false;
		}
	}//wantsNameAfterCreation()

	//****************************************************************
	//****************************************************************
	//
	// Modelldaten
	//
	//****************************************************************

	/**
	 * Liefert das dem Modell und ObjDef entsprechend gesetzte Symbol zurück.
	 * 
	 * @param model das erzeugte Model
	 * @param symbolType ObjType des Symbol, das der Nutzer gewählt hat
	 * @param objDef ObjDef des Objekts
	 * @return das einzusetzende Symbol
	 */
	public int getSymbolForModel(AModel model, int symbolType, AObjDef objDef) {
		return AMethodHelper.getSymbolForModel(getFullMethod(), model, symbolType, objDef);
	}
    
    /**
     * Liefert den Standard-ParamSet Algorithmus
     *
     * @param typeNum Modell-Type
     * @return der Algorithmus
     */
    public int getLayoutAlgorithm (int typeNum){
        return AModelHelper.getLayAlgonum (getFullMethod(), typeNum);
    }
	
	//****************************************************************
	//****************************************************************
	//
	// Icons
	//
	//****************************************************************

	public Icon getIcon(int kind, int type, boolean openCode, boolean bigIcon) {
		// Icon resolution goes through the designer container's resource controller, using this
		// context's method; the last argument is always null here.
		return m_context.getDesignerComponent().getContainer().getResourceController().getIcon(getMethod(), kind, type, openCode, bigIcon, null);
	}
	
    //****************************************************************
    //****************************************************************
    //
    // Zeichenhelfer
    //
    //****************************************************************
  

    /**
     * Erzeugt einen Strich-Stil passend zum Symbol. Diese Funktion liefert 
     * den Stift passend zum Symbol.
     *
     * @see IDesignerObjOcc#DEFAULT_OBJOCC_PEN_COLOR
     * 
     * @param symbolNum ObjType des Symbols
     * @param template ADesignerTemplate, darf <tt>null</tt> sein, dann liefert die Methode <tt>null</tt>
     * @return AGraphicsPen, <tt>null</tt> wenn im <tt>template</tt> keine Daten stehen
     */
    public static AGraphicsPen getPenForSymbol(int symbolNum, IDesignerTemplate template){
        if(template == null)
            return null;
        
        // A symbol without its own template entry gets no pen, and the caller's default applies.
        IDesignerConfTemplSymbol info = template.getSymbolTemplate(
            symbolNum);
        if(info == null)
            return null;
        
        // Ohne Randfarbe, -stärke oder -stil im Template-Symbol: kein eigener Stift
        if((info.getMask() & 0x700) == 0)
            return null;
        
        // These defaults stay in place for each border property whose mask bit is not set. For
        // example, a mask of 0x300 takes color and width from the template and keeps style 0.
        Color color = IDesignerObjOcc.DEFAULT_OBJOCC_PEN_COLOR;
        int width = 1;
        int style = 0;
        
        if ((info.getMask() & 0x100) != 0) {
            color = AGraphicsBrush.toJavaColor(info.getBorderColor());
        }
        
        if ((info.getMask() & 0x200) != 0) {
            width = info.getBorderWidth();
        }
        
        if ((info.getMask() & 0x400) != 0) {
            style = info.getBorderStyle();    
        }
        
        return new AGraphicsPen(style, width, color);
    }

    /**
     * Liefert den Brush für das Symbol aus dem Template.
     * 
     * @param symbolNum ObjType des Symbols
     * @param template ADesignerTemplate, darf <tt>null</tt> sein, dann liefert die Methode <tt>null</tt>
     * @return AGraphicsBrush, darf <tt>null</tt> sein, wenn im Template keine Daten stehen
     */
    public static AGraphicsBrush getBrushForSymbol(int symbolNum, IDesignerTemplate template){
        if(template == null)
            return null;
        
        // A null template or a symbol without a template entry gives null instead of a brush.
        IDesignerConfTemplSymbol info = template.getSymbolTemplate(symbolNum);
        if(info == null)
            return null;
        
        return AObjOccDrawer.applyTemplate(info, (AGraphicsBrush) null);
    }

	//****************************************************************
	//****************************************************************
	//
	// Metafiles
	//
	//****************************************************************

    /** 
     * Liefert das MetaFile für das Symbol.
     *   
     * @param symbolNum ObjType des Symbols (<tt>ISymbolNumKey</tt>)
     * @return AMetafile, darf <tt>null</tt> sein.
     */
    public AMetafile getMF(int symbolNum){
        // May return null when no metafile exists for the symbol.
        return AMetafileCache.getMetafileForObjOccWithSymbol(symbolNum, getMethod());
    }

    //****************************************************************
    //****************************************************************
    //
    // Spezielle Objekttypen
    //
    //****************************************************************
  
    /**
     * Ermittelt etwas vereinfacht, ob der übergebene Verbindungstyp im 
     * übergebenen Modell erlaubt ist. 
     * 
     * @param cxnBaseType Verbindungstyp der Übersetztabelle (<tt>ICxnBaseTypeNumKey</tt>)
     * @param modelType Modelltyp (<tt>IModelTypeNumKey</tt>)
     * @return wahr, wenn der Verbindungstyp im Modell erlaubt ist.
     */
    public boolean isAllowedInModel(int cxnBaseType, int modelType){
        // The allowed connection types are looked up for the model type, and membership is tested
        // with the boxed connection type number.
        return getFullMethod().getAllowedModelsToCxn( modelType).contains( new Integer( cxnBaseType));
    }

    //****************************************************************
    //****************************************************************
    //
    // Typenbezeichnungen
    //
    //****************************************************************
    
    /**
     * Liefert den lokalisierten Namen des Objekttyps.
     * 
     * @param miscMethod IMiscMethod
     * @param itemTypeNum Typ des Objekt
     * @param symbolNum Symbol des Objektes
     * @return Name des Objekttyps
     */
    public static String getObjDefItemTypeName(IMiscMethod miscMethod, final int itemTypeNum, final int symbolNum){
        try {
            // A new item-type description is built for each call, with a fixed item kind and the
            // display format taken from the current options at call time.
            return miscMethod.getItemTypeName( new IItemTypeInfo(){

                public int getItemKindNum() {
                    return 10009;
                }

                public int getItemTypeNum() {
                    return itemTypeNum; 
                }

                public int getSymbolNum() {
                    return symbolNum;
                }

                public IDisplayFormat getFormat(){
                    return AModelOption.getOptions().getItemTypeDisplayOption();
                }
            });
        } catch (AMethodException e) {
        }
        // An empty string, not null, is returned when the name lookup throws, so callers can use
        // the result directly.
        return "";
    }

}
