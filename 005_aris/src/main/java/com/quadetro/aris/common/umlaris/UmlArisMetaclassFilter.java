/*
 * Decides whether UML symbols and edges may appear in an ARIS model of one model type, by asking
 * the IMethod. The constructor first collects the object type numbers of every symbol the method
 * allows in that model. Object definitions are checked against that set, and connection
 * definitions against the models the method allows for the connection type. Edges are resolved to
 * their ARIS occurrences, with source and target swapped for reversed connection types, and
 * checked by symbol numbers or by definition kind and type. Rejections are logged through ADebug,
 * and item kinds the code does not check pass.
 */
package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlOcc;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Klasse, die ein gegebenes UML-Element und Stereotyp gegen die Aris-Methode filtert
 * 
 *
 */
public final class UmlArisMetaclassFilter
{
	/**
	 * Die Aris-Methode
	 */
	private final IMethod m_method;
	
	/**
	 * Die Aris-Objekttypen, die im Oberflaechenmodell erlaubt sind
	 */
	private final Set<Integer> m_allowedObjTypeNums;
	
	/**
	 * Used by every UmlArisUtility.getArisTypeInfo lookup.
	 */
	private final Locale m_locale;
	
	/**
	 * The model type that every permission check is made against.
	 */
	private final int m_nModelTypeNum;

	/**
	 * Konstruktor.
	 */
	public UmlArisMetaclassFilter(IMethod method, int nModelTypeNum, Locale locale)
	{
		m_method = method;
		m_locale = locale;
		
		m_nModelTypeNum = nModelTypeNum;
		
		// Must be created before collectAllowedObjTypeNums fills it. Because it is a set, symbols
		// sharing an object type add only one number.
		m_allowedObjTypeNums = new TreeSet<Integer>();
		
		collectAllowedObjTypeNums();
	}
    
    
    /**
     * Liefert <code>true</code>, wenn das angegebene Symbol in der Methode erlaubt ist; anderenfalls <code>false</code>.
     */
    public boolean isPresentationElementAllowed(UmlMetaclass _umlClass, UmlPredefinedStereotypeKind _stereotypeKind, String _umlSymbolName)
    {
        // A UML class and stereotype with no ARIS mapping are always rejected.
        ArisTypeInfo arisTypeInfo = UmlArisUtility.getArisTypeInfo(_umlClass, _stereotypeKind, m_locale);
        if (arisTypeInfo == null)
        {
            ADebug.println("UmlArisMetaInfoFilter::isSymbolAllowed:  Keine ArisTypeInfo f\u00fcr UmlSymbol.Name='" + _umlSymbolName + "'");
            return false;
        }
        
        // 10009: Objektdefinition
        if (arisTypeInfo.getItemKindNum() == 10009)
        {
            return isObjdefAllowed(_umlSymbolName, arisTypeInfo);
        }
        
        // 10008: Kantendefinition
        if (arisTypeInfo.getItemKindNum() == 10008)
        {
            return isCxndefAllowed(_umlSymbolName, arisTypeInfo);
        }
        
        // Item kinds other than 10009 and 10008 are accepted without checking the method.
        return true;
    }


    private boolean isObjdefAllowed(String _umlSymbolName, ArisTypeInfo arisTypeInfo)
    {
        int nObjTypeNum = arisTypeInfo.getItemTypeNum();
        if (m_allowedObjTypeNums.contains(nObjTypeNum))
        {
            return true;
        }
        
        ADebug.println(
            "UmlArisMetaInfoFilter::isSymbolAllowed:"
                + "  nicht erlaubtes Symbol: UmlSymbol.Name='" + _umlSymbolName + "'"
                + ", Aris.ObjTypeNum=" + nObjTypeNum);
        
        return false;
    }


    private boolean isCxndefAllowed(String _umlSymbolName, ArisTypeInfo _arisTypeInfo)
    {
        // The symbol name serves only the log message. Whether the connection is allowed depends
        // only on whether this model type is listed for the connection type.
        int nCxndefBaseTypeNum = _arisTypeInfo.getItemTypeNum();
        
        // keine erlaubten Symbole, nur Modelle erlaubt
        if (m_method.getAllowedModelsToCxn(nCxndefBaseTypeNum).contains(m_nModelTypeNum))
        {
            return true;
        }
        
        ADebug.println(
            "UmlArisMetaInfoFilter::isSymbolAllowed:"
                + "  nicht erlaubtes Symbol: UmlSymbol.Name='" + _umlSymbolName + "'"
                + ", Aris.CxnBaseTypeNum=" + nCxndefBaseTypeNum);
        
        return false;
    }


    /**
     * Liefert <code>true</code>, wenn die Edge-Instanz in der Methode erlaubt ist; anderenfalls <code>false</code>.
     */
    public boolean isEdgeAllowed(
        UmlMetaclass _umlEdgeClass,
        UmlPredefinedStereotypeKind _stereotypeKind,
        IUmlPresentationElement _umlEdgeSource,
        IUmlPresentationElement _umlEdgeTarget,
        String _umlEdgeName)
    {
        // An edge with a missing end cannot be resolved to ARIS occurrences, so it is accepted
        // unchecked.
        if (_umlEdgeSource == null
            || _umlEdgeTarget == null)
        {
            return true;
        }
        
        ArisTypeInfo edgeTypeInfo = UmlArisUtility.getArisTypeInfo(_umlEdgeClass, _stereotypeKind, m_locale);
        if (edgeTypeInfo == null)
        {
            ADebug.println("UmlArisMetaInfoFilter::isEdgeAllowed:  Keine ArisTypeInfo f\u00fcr UmlSymbol.Name='" + _umlEdgeName + "'");
            return false;
        }

        if (isEdgeAllowed(edgeTypeInfo, _umlEdgeSource, _umlEdgeTarget))
        {
            return true;
        }

        return false;
    }
    

    private boolean isEdgeAllowed(ArisTypeInfo _edgeTypeInfo, IUmlPresentationElement _umlEdgeSource, IUmlPresentationElement _umlEdgeTarget)
    {
        // Edges that do not map to connection definitions are not restricted.
        if (_edgeTypeInfo.getItemKindNum() != 10008)
        {
            return true;
        }

        int nCxnTypeNum = _edgeTypeInfo.getItemTypeNum();

        ArisElementBase arisEdgeSource;
        ArisElementBase arisEdgeTarget;
        // For connection types marked as reversed, the UML target becomes the ARIS source, so the
        // method is asked in ARIS direction.
        if (ArisCxnInfo.isCxnToReverse(nCxnTypeNum))
        {
            arisEdgeSource = (ArisElementBase) _umlEdgeTarget.getElementBase();
            arisEdgeTarget = (ArisElementBase) _umlEdgeSource.getElementBase();
        }
        else
        {
            arisEdgeSource = (ArisElementBase) _umlEdgeSource.getElementBase();
            arisEdgeTarget = (ArisElementBase) _umlEdgeTarget.getElementBase();
        }

        if (isCxnOccAllowed(nCxnTypeNum, arisEdgeSource, arisEdgeTarget))
        {
            return true;
        }

        return false;
    }

    private boolean isCxnOccAllowed(int _nCxnTypeNum, ArisElementBase _edgeSource, ArisElementBase _edgeTarget)
    {

        // A null end also fails instanceof, so an edge whose element base is missing or not an
        // occurrence is rejected.
        if (! (_edgeSource instanceof UmlOcc))
        {
            return false;
        }
        
        if (! (_edgeTarget instanceof UmlOcc))
        {
            return false;
        }

        // Pruefen, ob ObjOccs sind
        if (_edgeSource instanceof UmlObjOcc && _edgeTarget instanceof UmlObjOcc)
        {
            // When both ends are object occurrences, the check uses their symbol numbers within
            // this model type.
            UmlObjOcc aOCCSource = (UmlObjOcc) _edgeSource;
            UmlObjOcc aOCCTarget = (UmlObjOcc) _edgeTarget;
            
            return m_method.isAllowedCxn(m_nModelTypeNum, _nCxnTypeNum, aOCCSource.getSymbolNum(), aOCCTarget.getSymbolNum());
        }

        // Pruefen, ob die Cxn zwischen den Definitionen erlaubt ist
        ArisElementBase defSource = ((UmlOcc) _edgeSource).getDefinition();
        ArisElementBase defTarget = ((UmlOcc) _edgeTarget).getDefinition();

        // In mixed cases, such as an object occurrence connected to another kind of occurrence,
        // the check falls back to the kind and type numbers of both definitions.
        return m_method.isAllowedCxn(
            defSource.getKindNum(),
            defSource.getTypeNum(),
            defTarget.getKindNum(),
            defTarget.getTypeNum(),
            _nCxnTypeNum);
    }
    
	/**
	 * Called once from the constructor, so the set reflects the method at construction. Symbols
	 * without a symbol table entry raise AMethodException and are skipped without adding a type.
	 */
	private void collectAllowedObjTypeNums()
	{
		for (Integer nSymbol : m_method.getAllowedSymbolsToModel(m_nModelTypeNum, false))
		{
		    try
            {
                SymbolTbl symbolTblEntry = m_method.getSymbolTblEntry(nSymbol);
                m_allowedObjTypeNums.add(symbolTblEntry.ObjTypeNum);
            }
            catch (AMethodException e)
            {
              // Symbol nicht gefunden
            }
		}
	}

}
