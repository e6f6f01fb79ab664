package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationParameterToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationStereotypeToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.Assertions;

import java.util.HashMap;

/**
 * Speichert die Tokens, die Browseable sind, und deren zuordnungen.
 *
 */
class UmlNotationModelElementPool 
{
    /**
     * Suchschlüssel über den Namen
     */
    private static final String NAME_KEY = "NAME";
    
    /**
     * Suchschlüssel über den Namen und die Parameterliste
     */
    private static final String NAME_PARAM_KEY = "PARAM";

    /**
     * Suchschlüssel über den Name/Parameter und die Reihenfolge
     */
    private static final String NAME_ORDER_KEY = "ORDERED";
    
    private HashMap m_Map_N;
    private HashMap m_Map_NP;
    private HashMap m_Map_NO;
    private HashMap m_KeyTypMap;

    public UmlNotationModelElementPool()
    {
        m_Map_N = new HashMap();
        m_Map_NP = new HashMap();
        m_Map_NO = new HashMap();
        m_KeyTypMap = new HashMap();
    }

    /**
     * Fügt einen UmlClassifierToken in den Pool ein, so dass über den Namen (Token-String)
     * auf ihn zugegriffen werden kann.
     */
    public void addUmlModelElement(UmlNotationModelElementToken token)
    {
        // The pool needs an element to map to, so a token without one is rejected before any key
        // is built.
        Assertions.assertTrue(token.getIUmlModelElement() != null, "UmlNotationClassifierToken muss ein UmlModelElement haben!");
        IUmlModelElement umlElement = token.getIUmlModelElement();

        // One element is stored under all three keys. For a token "int" that is the type of
        // parameter "x" at index 2, the keys are "int", "intiox" and "intiox2".
        String key_N = getKey(token, NAME_KEY);
        String key_NP = getKey(token, NAME_PARAM_KEY);
        String key_NO = getKey(token, NAME_ORDER_KEY);

        // This must run before the puts below; otherwise the element would already occupy its own
        // slots and the name key would always win.
        String key_type = getMinKeyType(umlElement, key_N, key_NP);
        String tokenString = token.getTokenString();

        // Suchschlüssel ablegen
        m_KeyTypMap.put(tokenString, key_type);

        // UmlModelElement ablegen
        m_Map_N.put(key_N, umlElement);
        m_Map_NP.put(key_NP, umlElement);
        m_Map_NO.put(key_NO, umlElement);
    }

    /**
     * @return Falls es bereits solch ein Token gibt, in diesem Kontext, wird es geliefert; sonst
     * <br>null
     */
    public IUmlModelElement getUmlModelElement(UmlNotationModelElementToken token)
    {
        String tokenString = token.getTokenString();

        // Gibt's den String
        Object objKeyType = m_KeyTypMap.get(tokenString);
        // A token string never added to the pool yields null, whatever the maps hold.
        if(objKeyType == null) {
        	return null;
        }

        // Suchschlüssel erzeugen
        String keyType = (String)objKeyType;
        String tokenKey = getKey(token, keyType);

        // ElementObjekt besorgen
        if(keyType == NAME_KEY) {
            return (IUmlModelElement)m_Map_N.get(tokenKey);
        }
        else if(keyType == NAME_PARAM_KEY) {
            return (IUmlModelElement)m_Map_NP.get(tokenKey);
        }
        else {
            return (IUmlModelElement)m_Map_NO.get(tokenKey);
        }
    }

    /**
     * @return
     * <br>NAME - falls nicht vorhanden
     * <br>NAME_PARAM - falls nicht vorhanden
     * <br>NAME_PARAM_ORDER - sonst
     */
    private String getMinKeyType(IUmlModelElement umlElement, String key_N, String key_NP)
    {
        // Escalates from name to name+parameter to name+parameter+order. It stops at the first
        // slot that is free or already holds this same element.
        String key_type = NAME_KEY;
        // This reads the key type recorded under the token string (the name key).
        Object objKeyType = m_KeyTypMap.get(key_N);
        if(objKeyType == null) {
        	return key_type;
        }

        // If ORDERED was recorded, both branches below are skipped and ORDERED is returned.
        key_type = (String)objKeyType;

        // NAME sitzt auf
        if(key_type == NAME_KEY)
        {
            Object objUMLElement = m_Map_N.get(key_N);
            if(objUMLElement != null && umlElement != (IUmlModelElement)objUMLElement) {
            	key_type = NAME_PARAM_KEY;
            }
            else {
            	// NAME ist frei oder gehört diesem Element
            	return key_type = NAME_KEY;
            }
        }

        // NAME_PARAM sitzt auf
        if(key_type == NAME_PARAM_KEY) {
            Object objUMLElement = m_Map_NP.get(key_NP);
            if(objUMLElement != null && umlElement != (IUmlModelElement)objUMLElement) {
            	key_type = NAME_ORDER_KEY;
            }
            else {
            	// NAME_PARAM ist frei oder gehört diesem Element
            	return key_type = NAME_PARAM_KEY;
            }
        }

        // NAME und NAME_PARAM sitzen -> NAME_ORDER ist passend
        return key_type = NAME_ORDER_KEY;
    }


    /**
     * Erzeugt einen String, der zur suche nach passendem klassifier verwendet wird.
     * Bei Bedarf werden die Parameter, die Reihenfolge oder beides mit in den key reingenommen.
     *
     * @param keyType
     * <br>NAME
     * <br>PARAM
     * <br>ORDERED
     *
     * @return null, falls der Schlüsseltyp unbekannt ist.
     */
    private String getKey(UmlNotationModelElementToken token, String keyType)
    {
        String keyString = token.getTokenString();

        // The name key is just the token string, with no suffix.
        if(keyType == NAME_KEY) {
            return keyString;
        }

        // Parameter für im/out Verwendung
        String key_param = "";
        // Reihenfolge als Parameterstring
        String key_order = "";

        // Only a parameter's type token gets the suffixes. "ret" marks a return parameter;
        // otherwise "io" plus the parameter name is used, with the parameter index as order.
        if(token.getTokenKind() == UmlNotationTokenKind.OPERATION_PARAMETER_TYPE
            && token.getParentToken() instanceof UmlNotationParameterToken) {
            
        	UmlNotationParameterToken parameter = (UmlNotationParameterToken)token.getParentToken();
            key_order = String.valueOf(parameter.getIndex());
            if(key_param.length() == 0 && parameter.isReturn()) {
            	key_param = "ret"; // return Param
            }
            else {
            	key_param = "io" + parameter.getName().getTokenString();
            }

        }

        // A stereotype gets an order suffix but no parameter suffix. A stereotype "s" at index 1
        // gives the keys "s", "s" and "s1".
        if(token.getTokenKind() == UmlNotationTokenKind.FEATURE_STEREOTYPE
        		&& token instanceof UmlNotationStereotypeToken)
        {
            // Sonderfall Stereotypen
            key_order = String.valueOf(((UmlNotationStereotypeToken)token).getIndex());
        }

        // For tokens that are neither kind, both suffixes stay empty, so all three keys equal the
        // token string.
        if(keyType == NAME_PARAM_KEY) {
            return keyString + key_param;
        }
        else if(keyType == NAME_ORDER_KEY) {
            return keyString + key_param + key_order;
        }

        return null;
    }

}
