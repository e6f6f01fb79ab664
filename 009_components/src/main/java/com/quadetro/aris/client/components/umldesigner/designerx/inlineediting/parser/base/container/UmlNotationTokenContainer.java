package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationParameterToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationSearchToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.Assertions;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Diese Klasse verwaltet eine Tokenliste. Dient zur Unterstützung beim pattern suchen. Es ist
 * möglich einzelne Token anzufordern.
 *
 */
public class UmlNotationTokenContainer {

    private UmlNotationSearchToken m_SearchToken;
    private UmlNotationTokenPool m_TokenPool;
    private UmlNotationModelElementPool m_ModelElementPool;
    private IUmlNotationToken m_tokenAtCursorPos;
    private IUmlModelElement m_iUmlModelElement;

    /**
     * Konstruktor
     *
     * @param iUmlModelElement das Element, dessen Notation geparst wird
     */
    public UmlNotationTokenContainer(IUmlModelElement iUmlModelElement)
    {
        // getLocale relies on this element being non-null.
        m_iUmlModelElement = iUmlModelElement;
        m_SearchToken = null;
        m_TokenPool = new UmlNotationTokenPool();
        // The element pool lives as long as the container. startParsing does not clear it, so
        // browsed elements carry over to later parses.
        m_ModelElementPool = new UmlNotationModelElementPool();
    }

    /**
     * Parsenstart
     *
     */
    public void startParsing()
    {
        // This resets the per-parse state only. Tokens from the previous parse are dropped.
        setSearchPatternToken( null );
        setTokenAtCursor( null );
        m_TokenPool.clear();
    }

    /**
     * Fügt schon vor dem parsen ein Token rein. Nützlich für Auswahlliste
     *
     */
    public void addInitialToken(UmlNotationModelElementToken token)
    {
    	ADebug.Assert( token.hasSelectedIUmlModelElement(), "UmlNotationClassifierToken falsch initialisiert! IUmlModelElement fehlt!");
        // The token is still skipped when the assert does not stop execution, so an element-less
        // token never reaches the pool.
        if( token.hasSelectedIUmlModelElement()) {
            m_ModelElementPool.addUmlModelElement(token);
        }
    }

    /**
     * Fügt ein geparstes Token ein. Bei Parameter-Token werden auch die Unterknoten eingefügt.
     *
     * @param token
     */
    public void addParsedToken(IUmlNotationToken token)
    {
    	// Null is allowed so that the optional parts of a parameter can be passed unchecked below.
    	if( token == null ) {
    		return;
    	}

        if(token instanceof UmlNotationModelElementToken)
        {
            UmlNotationModelElementToken modelElementToken = (UmlNotationModelElementToken)token;

            if(modelElementToken.getTokenKind().isBrowseable())
            {
                // Element aus dem Pool übernehmen, falls vorhanden
                modelElementToken = getFromPool(modelElementToken);
                m_TokenPool.add(modelElementToken);
            }
            else {
            	m_TokenPool.add(modelElementToken);
            }
        }
        else if(token instanceof UmlNotationParameterToken)
        {
            UmlNotationParameterToken parameterToken = (UmlNotationParameterToken)token;

            // Die Unterknoten müssen auch überprüft werden
        	addParsedToken( parameterToken.getDirection() );
        	addParsedToken( parameterToken.getName() );
        	addParsedToken( parameterToken.getClassifier() );
        	addParsedToken( parameterToken.getMultiplicity() );
        	addParsedToken( parameterToken.getDefaultvalue() );

            m_TokenPool.add( (UmlNotationParameterToken)token );
        }
        else if(token instanceof UmlNotationToken)
        {
            // Alle andern übernemehn
            m_TokenPool.add( (UmlNotationToken)token );
        }
        else
        {
            // Tokens of other classes are only logged and not kept.
            ADebug.println("Unerwartete Tokenklasse : " + token.getClass().getName() );
        }
    }

    /**
     * Dem Container können bei der UML suche, getroffene Elemente mitgeteilt werden
     *
     */
    public void addBrowsedTokenToPool(UmlNotationModelElementToken token)
    {
    	Assertions.assertTrue(token.getIUmlModelElement() != null, "ListBox darf nur UmlNotationModelElementToken mit UmlModelElement liefern!");
        m_ModelElementPool.addUmlModelElement(token);
    }

    /**
     * Setzt den SearchPattern
     *
     */
    public void setSearchPatternToken(UmlNotationSearchToken searchToken) {
        // The empty null branch has no effect.
        m_SearchToken = searchToken;
        if(m_SearchToken == null)
        {
        }
    }

    /**
     * @return UmlNotationSearchToken, mit den die Suche des ModelElements durchgeführt wird.
     */
    public UmlNotationSearchToken getSearchPatternToken() {
        return m_SearchToken;
    }


    /**
     * Privater Bereich
     */

    /**
     * @return Das Token, ggf. mit dem UmlModelElement aus dem Pool
     */
    private UmlNotationModelElementToken getFromPool(UmlNotationModelElementToken token)
    {
    	Assertions.assertTrue(token.getTokenKind().isBrowseable(), "UmlNotationSimpleToken zu dem kein UmlModelElement gehören kann, kann nicht im Pool gefunden werden.");
        // A null result leaves the token's own element unchanged.
        IUmlModelElement iUmlModelElemet = m_ModelElementPool.getUmlModelElement(token);
        if(iUmlModelElemet != null) {
            // Token Element austauschen
        	token.setIUmlModelElement(iUmlModelElemet);
        }

        return token;
    }


    /**
     * @return Locale des parse Inputs
     */
    public Locale getLocale() {
        // The locale comes from the runtime environment of the parsed element, not from the
        // tokens.
        return m_iUmlModelElement.getRuntimeEnvironment().getLocale();
    }

    /**
     * Interne Methode zum beobachten des Token's unter dem Curser.
     *
     */
    public void setTokenAtCursor(IUmlNotationToken tokenAtCursorPos)
    {
        m_tokenAtCursorPos = tokenAtCursorPos;
    }

    /**
     * @return UmlNotationToken, das unter dem Cursor gelegen hat nach dem Parsen.
     * <br>null falls kein Token unter dem Cursor liegt.
     */
    public IUmlNotationToken getTokenAtCursorPos()
    {
        return m_tokenAtCursorPos;
    }

    /**
     * @return Alle tokens, die bisher geparsedet wurden. Im Post-Parse Zustand vollständig
     */
    public List getAllToken()
    {
        // Each call returns a new list in insertion order; changing it does not affect the pool.
        return m_TokenPool.getTokenList();
    }
    
    /**
     * @return alle tokens, die den angegebenen tokentyp haben
     */
    public List getToken(UmlNotationTokenKind tokenKind)
    {
        Vector tokenList = new Vector();
        List allToken = m_TokenPool.getTokenList();
        for(int i = 0; i < allToken.size(); i++)
        {
            IUmlNotationToken token = (IUmlNotationToken) allToken.get(i);
            // Token kinds are compared by identity.
            if(token.getTokenKind() == tokenKind)
                tokenList.add(token);
        }
        return tokenList;
    }

    /**
     * @return true, falls einem UmlNotationModelElementToken die Verknüpfung zu einem UmlElement fehlt.
     * false, falls alle verknüpft sind.
     */
    public boolean isUmlElementAssignmentMissing()
    {
        return isUmlElementAssignmentMissing(m_TokenPool.getTokenList());
    }

    /**
     * @return true, falls einem UmlNotationModelElementToken die Verknüpfung zu einem UmlElement fehlt.
     * false, falls alle verknüpft sind.
     */
    public boolean isUmlElementAssignmentMissing(List allTokenList)
    {
        for(int i=0; i < allTokenList.size(); i++)
        {
            IUmlNotationToken availToken = (IUmlNotationToken)allTokenList.get(i);
            // Tokens that are not model element tokens never count as missing. An empty list
            // yields false.
            if(availToken instanceof UmlNotationModelElementToken
                && ((UmlNotationModelElementToken)availToken).hasSelectedIUmlModelElement() == false) {
                return true;
            }
        }

        return false;
    }

    /**
     * @return Erstes Token vom Typ 'tokenKind' wenn vorhanden
     */
    public IUmlNotationToken getFirstToken(UmlNotationTokenKind tokenKind)
    {
        List allCurrentToken = m_TokenPool.getTokenList();
        for(int i = 0; i < allCurrentToken.size(); ++i)
        {
            IUmlNotationToken token = (IUmlNotationToken)allCurrentToken.get(i);
            if(token.getTokenKind() == tokenKind) {
            	return token;
            }
        }
        return null;
    }

}
