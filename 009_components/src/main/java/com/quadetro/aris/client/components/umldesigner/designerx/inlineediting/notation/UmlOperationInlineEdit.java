package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.UmlInlineEditMessages;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationStringHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container.UmlNotationTokenContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHint;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationParameterToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationParser;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlOperationNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlOperationNotationParser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * This class handles the inline editing for operations. It creates the desired parser and lexer and shows as a tooltip
 * an operation specific syntax. In the {@link #updateUmlModelElement()} it merges the parameters.
 */
public class UmlOperationInlineEdit extends UmlFeatureInlineEdit {

	/**
	 * Lower-cased localized "query" keyword. It is the only entry offered for the property list
	 * box, the only property text accepted as valid, and the value compared when setting the query
	 * flag.
	 */
	private String is_Query = "";
  
  // contains the parameters that have been processed in the merge method
	private HashSet mergedSet = new HashSet();
	
	/**
	 * Tooltip order follows this array. The entry matching the token kind under the cursor is
	 * shown in bold.
	 */
	private UmlNotationTokenKind[] operationTooltipTokenKinds = {UmlNotationTokenKind.FEATURE_VISIBILITY,
		 UmlNotationTokenKind.FEATURE_STEREOTYPE, UmlNotationTokenKind.DERIVED, UmlNotationTokenKind.FEATURE_NAME,
		 UmlNotationTokenKind.OPERATION_PARAMETER_TYPE, UmlNotationTokenKind.MULTIPLICITY, UmlNotationTokenKind.OPERATION_DEFAULT_VALUE,
		 UmlNotationTokenKind.OPERATION_PROPERTY};

  /**
   * Used instead of the operation kinds while the cursor sits inside a non-return parameter.
   */
  private UmlNotationTokenKind[] toolTipTokenKindsParam = {UmlNotationTokenKind.OPERATION_PARAMETER_DIRECTION, UmlNotationTokenKind.OPERATION_PARAMETER_NAME,
		 UmlNotationTokenKind.OPERATION_PARAMETER_TYPE, UmlNotationTokenKind.MULTIPLICITY, UmlNotationTokenKind.OPERATION_DEFAULT_VALUE};  

	public UmlOperationInlineEdit(IUmlModelElement iUmlModelElement, Presentation presentation) {
		super(iUmlModelElement, presentation);
		// Lower-cased so that it matches the lower-cased token text checked in isTokenValide.
		is_Query = UmlResourceBundle.getBundle(m_locale).getString("BEHAVIORAL_FEATURE_IS_QUERY.ZZZ").toLowerCase();
	}

	/** {@inheritDoc} */
	protected UmlNotationTokenKind[] getNotationTokenKinds() {
		return operationTooltipTokenKinds;
	}

	/** {@inheritDoc} */
	protected IUmlModelElementNotationParser getNotationParser() {
		return new UmlOperationNotationParser();
	}

	/** {@inheritDoc} */
	protected IUmlModelElementNotationLexer getNotationLexer() {
		return new UmlOperationNotationLexer();
	}

	/**
	 * Returns a tooltip string that displays "(rule-text)" and ": return-classifier"
	 * 
	 * @return the tooltip text
	 */
	public String getNotationToolTip() {

		StringBuffer toolTipBuf = new StringBuffer();
		IUmlNotationToken sequence = getUmlNotationContainer().getTokenAtCursorPos();
		UmlNotationTokenKind[] tokenKindArray = new UmlNotationTokenKind[]{};
    
    // check if the current token is a parameter and take the paramter specific notation kinds if so
		UmlNotationTokenKind[] operationNotationTokenKinds = null;
		boolean isParameter = false;
		if(sequence instanceof UmlNotationToken){
			IUmlNotationToken parentToken = ((UmlNotationToken) sequence).getParentToken();
			// isReturn(true) keeps return parameters in operation mode, so only input-like
			// parameters get the parameter tooltip.
			if( parentToken instanceof UmlNotationParameterToken
			    && parentToken.getTokenKind() == UmlNotationTokenKind.OPERATION_PARAMETER
			    && !((UmlNotationParameterToken) parentToken).isReturn(true))
			{
				isParameter = true;
				operationNotationTokenKinds = toolTipTokenKindsParam;
			} else 
				operationNotationTokenKinds = getNotationTokenKinds();
		}else 
			operationNotationTokenKinds = getNotationTokenKinds();
		
		Locale locale = getUmlNotationContainer().getLocale();
		for(int count = 0; count < operationNotationTokenKinds.length; count++) {
			UmlNotationTokenKind tokenKind = operationNotationTokenKinds[count];
			String tokenName = "";
      // we have a different resource string for the tokenkind operation name
			boolean nameToken = tokenKind == UmlNotationTokenKind.FEATURE_NAME;
			if(nameToken) {
				// The name kind uses the operation-specific resource string rather than the
				// generic token kind name.
				tokenName = m_bundle.getString("INLINEEDIT_TOOLTIP_TOKEN_OPERATION_NAME.TTP");
			}
			else {
				tokenName = tokenKind.getName(locale);
			}
			if(sequence != null && tokenKind == sequence.getTokenKind()) {
				toolTipBuf.append(" <b>").append(tokenName).append("</b> ");
			}else{
				toolTipBuf.append(" ").append(tokenName).append(" ");
			}

			// Gives, for example, " vis  stereo  derived  name (...) : type ..." in operation
			// mode.
			if(!isParameter && nameToken) {//show the brackets only in operation mode, not in parameter mode
				toolTipBuf.append("(...) : ");
			}
		}
    
		if(isParameter){
			// Wraps the parameter kinds in the surrounding operation shape: "stereo vis name(
			// direction name type ... , ... ) : type".
			String tooltipResult = UmlNotationTokenKind.FEATURE_STEREOTYPE.getName(locale)+" "+UmlNotationTokenKind.FEATURE_VISIBILITY.getName(locale)+" "+m_bundle.getString("INLINEEDIT_TOOLTIP_TOKEN_OPERATION_NAME.TTP")+"(";
			//show everything till end of parameter
			tooltipResult+=toolTipBuf.toString();
			//show the rest
			tooltipResult+=", ... ) : "+UmlNotationTokenKind.OPERATION_PARAMETER_TYPE.getName(locale);
			return tooltipResult;
		}else
			return toolTipBuf.toString();
	}

	/** {@inheritDoc} */
	public HashMap getCorrespondingBrackets() {
		HashMap bracketHashMap = super.getCorrespondingBrackets();
		// Lets the editor pair the parameter list brackets in addition to the inherited pairs.
		bracketHashMap.put("(", ")");
		return bracketHashMap;
	}

	/** {@inheritDoc} */	
	protected boolean showBrowseListBox(UmlNotationTokenKind tokenKind) {
		return tokenKind == UmlNotationTokenKind.OPERATION_PARAMETER_TYPE 
        || tokenKind == UmlNotationTokenKind.FEATURE_STEREOTYPE
        || tokenKind == UmlNotationTokenKind.OPERATION_PROPERTY;
	}

	/** {@inheritDoc} */	
  public List getListBoxUmlElements() {
		// The property slot accepts only the query keyword, so the list holds just that one entry.
		if(getSearchTokenAtCursorPosition().getTokenKind() == UmlNotationTokenKind.OPERATION_PROPERTY) {
			Vector v = new Vector(1);
			v.add(is_Query);
			return v;
		}
		return super.getListBoxUmlElements();
	}

	/** {@inheritDoc} */	
	protected boolean showRepositoryBrowseBtn(UmlNotationTokenKind tokenKind) {
		return tokenKind == UmlNotationTokenKind.OPERATION_PARAMETER_TYPE;
	}

	/** {@inheritDoc} */	
	protected void initNotationClassifierTokens(){
		super.initNotationClassifierTokens();

		UmlNotationTokenContainer container = getUmlNotationContainer();
		// Index k becomes the token's parameter index, matching the model list order.
		List parameterList = ((IUmlBehavioralFeature)m_IUmlModelElement).getParameters();
		// collect all parameter types and add them as initial token
		for(int k=0; k<parameterList.size(); k++){
			// Untyped parameters contribute no classifier token.
			if(((IUmlParameter)parameterList.get(k)).getType()!=null){
				UmlNotationParameterToken tempParam = new UmlNotationParameterToken(k, (IUmlParameter)parameterList.get(k));
				container.addInitialToken(tempParam.getClassifier());
			}
		}
	}

	public void updateUmlModelElement() {
		super.updateUmlModelElement();
		IUmlBehavioralFeature feature = (IUmlBehavioralFeature) m_IUmlModelElement;
		// Runs after the inherited update so the name and other feature settings are already
		// written.
		mergeParameters(feature);

		IUmlNotationToken propertyToken = getUmlNotationContainer().getFirstToken(UmlNotationTokenKind.OPERATION_PROPERTY);
		// No property token means the operation is not a query.
		if(propertyToken == null) {
			feature.setQuery(false);
		}else {
			// The token text must equal the lower-cased keyword exactly for the flag to be set.
			feature.setQuery(propertyToken.getTokenString().equals(is_Query));
		}
	}

	/**
	 * Merges the parameters from the notation with those of the uml model element. No unique names for the parameters
	 * are required. The loop with the mergeFlag variable tries to improve the 
	 * algorithm of the merging. Methods like getParamToChange will start with an "accurate" state and then get less 
	 * accurate. 
	 * 
	 * @param feature - The feature the parameters should be merged with
	 */
	private void mergeParameters(IUmlBehavioralFeature feature){
		List parameterTokens = getUmlNotationContainer().getToken(UmlNotationTokenKind.OPERATION_PARAMETER);
		HashMap mappedParameterMap = new HashMap();
		HashSet tokenSet = new HashSet();
		// Four passes from strict to loose matching. A token claimed in an earlier pass is kept
		// out of later passes by tokenSet.
		for (int mergeFlag = 0; mergeFlag < 4; ++mergeFlag) {
		for (int i = 0; i < parameterTokens.size(); i++) {
			UmlNotationParameterToken param = (UmlNotationParameterToken) parameterTokens.get(i);
			IUmlParameter umlParam = getParamToChange(feature, param, mergeFlag);
			if(!tokenSet.contains(param)){
			if (umlParam != null) { //settings to the existing IUmlParameter
				// Detached here and re-added after modification. The final order is fixed below
				// through setParameterPosition.
				feature.removeParameter(umlParam);
			}
			else if(umlParam == null && mergeFlag == 3){ //default value for new parameter
			
				// A new parameter is only created in the last pass, once no existing parameter
				// matched by index, name or type.
				umlParam = m_UmlRuntimeEnvironment.getElementFactory().createParameter(param.getName().getTokenString(), null);
				mergedSet.add(umlParam);
			}	  
			if(umlParam != null){
			  //add the umlparam to the hashmap => add with the new position later
			  mappedParameterMap.put(umlParam, new Integer(param.getIndex()));
			  
			  //modifie the param and re-add to feature
			  umlParam = modifieParameter(umlParam, param);
			  feature.addParameter(umlParam);
			  
			  //add the param as merged
			  tokenSet.add(param);
			  }
			}
		}
		}
		
		// first collect params to be removed, then remove them after the iteration
		List paramList = feature.getParameters();
		// Removal is deferred so the parameter list is not changed while it is being iterated.
		ArrayList paramsToBeRemoved = new ArrayList(paramList.size());
		//set the param position
		for (int i = 0; i < paramList.size(); i++) {
		  IUmlParameter singleParam = (IUmlParameter)paramList.get(i);
		  if (mappedParameterMap.containsKey(singleParam)) {
			feature.setParameterPosition(singleParam, (Integer)mappedParameterMap.get(singleParam));
		  } else {
			// Existing parameters that no token claimed are dropped from the feature.
			paramsToBeRemoved.add(singleParam);
		  }
		}

		for (int i = 0; i < paramsToBeRemoved.size(); i++) {
		  feature.removeParameter((IUmlParameter)paramsToBeRemoved.get(i));
		}
	  }

	/**
	 * This Method simply modifies the inputParam with the parameterToken and returns it
	 * 
	 * @param inputParam - The inputParameter that is modified with the values of the parameterToken
     * @param parameterToken - The notation parameter token
	 * @return - The modified param
	 */
	private IUmlParameter modifieParameter(IUmlParameter inputParam, UmlNotationParameterToken parameterToken) {
	    inputParam.setDirection(UmlNotationStringHelper.getUmlParameterDirectionKind(parameterToken.getDirection()));
	    // A return parameter keeps its current name. The notation gives it none.
	    if (!parameterToken.isReturn())
	      inputParam.setName(parameterToken.getName().getTokenString().trim());
	    if (parameterToken.getClassifier() == null)
	      inputParam.setType(null);
	    else
	    if (parameterToken.getClassifier().hasSelectedIUmlModelElement())
	      inputParam.setType((IUmlClassifier)parameterToken.getClassifier().getIUmlModelElement());
	    try {
	      if (parameterToken.getMultiplicity() == null)
			inputParam.setMultiplicity(UmlMultiplicity.createNull(m_locale));
	      else
			inputParam.setMultiplicity(UmlNotationStringHelper.getUmlMultiplicity(parameterToken.getMultiplicity().getTokenString(), m_locale));
	    } catch (UmlMultiplicityRangeFormatException e) {
	      // An unparsable multiplicity leaves the previous multiplicity in place.
	      ADebug.printStackTrace(e);
	    }
	    //the default value is empty if the notation parameter token has no default value
	    UmlExpression umlexp = inputParam.getDefaultValue();
	    String defVal = "";
	    if(parameterToken.getDefaultvalue()!=null && parameterToken.getDefaultvalue().getTokenString()!=null)
	  	defVal = parameterToken.getDefaultvalue().getTokenString().trim();
	    
	    // Keeps the existing expression's language. This assumes getDefaultValue is not null.
	    inputParam.setDefaultValue(UmlExpression.create(defVal, umlexp.getLanguage()));
	    return inputParam;
	  }

  /**
   * Finds a parameter to the corresponding notation parameter token.
   * @param feature - The feature to search for the parameter
   * @param parameterToken - The token to find the parameter to
   * @param mergeFlag - The flag that indicates the strictness of the search
   * @return - The found parameter or null if no parameter could be found 
   */
	private IUmlParameter getParamToChange(IUmlBehavioralFeature feature, UmlNotationParameterToken parameterToken, int mergeFlag) {
	  String pName = parameterToken.getName().getTokenString();
	  String pType = "";
	  // An empty type string also matches model parameters whose type is null.
	  if (parameterToken.getClassifier() == null)
	    pType = "";
	  else
	    pType = parameterToken.getClassifier().getTokenString();
	  List featParams = feature.getParameters();
	  for (int i = 0; i < featParams.size(); i++) {
	    IUmlParameter featParam = (IUmlParameter)featParams.get(i);
	    String featType = !(featParam.getType() == null) ? featParam.getType().getName() : "";
		// Names are compared exactly, untrimmed, although modifieParameter stores the trimmed
		// name.
		boolean nameEqual = pName.equals(featParam.getName());
		boolean typeEqual = pType.equals(featType);
		boolean indexEqual = i==parameterToken.getIndex();
		boolean paramTokenIsReturn = parameterToken.isReturn();
	    boolean featParamIsReturn = featParam.getDirection() == UmlParameterDirectionKind.RETURN;
	    
	    
	    //the parameter is not already merged
	    if(!mergedSet.contains(featParam)){
			// Cases have no break. A lower mergeFlag also applies every looser test below it to
			// the same parameter before moving on.
			switch(mergeFlag){
			
				case 0:
					// Return tokens match by index and type alone, since they carry no name.
					if(indexEqual && typeEqual && (paramTokenIsReturn || nameEqual)){
						mergedSet.add(featParam);
						return featParam;
					}
				case 1:
				
					// Two return parameters of equal type match regardless of name.
					if(typeEqual && (nameEqual || (paramTokenIsReturn && featParamIsReturn))){
						mergedSet.add(featParam);
						return featParam;
					}
					
				case 2:
					// Name-only matching is skipped for return tokens.
					if(!paramTokenIsReturn){
					
						if(nameEqual){
							mergedSet.add(featParam);
							return featParam;
						}
					}
				case 3:
					// The loosest test matches any unclaimed parameter of the same type.
					if(typeEqual){
						mergedSet.add(featParam);
						return featParam;
					}
			}
	    }
	  }
	  return null;
	}

	/** {@inheritDoc} */
	public List getNotationTokensForFinalDialog(){
		return getUmlNotationContainer().getToken(UmlNotationTokenKind.OPERATION_PARAMETER_TYPE);
	}

	/**
	 * Checks that "(query)" is correct
	 */
	protected UmlNotationHint isTokenValide(IUmlNotationToken token) {
		if(token.getTokenKind() == UmlNotationTokenKind.OPERATION_PROPERTY) {
			String tokenString = token.getTokenString().toLowerCase();
			if(tokenString.equals(is_Query)) {
				return null;
			}else {
				// Reports the expected keyword and the text actually typed.
				return new UmlNotationHint(token, m_bundle.formatString("INLINEEDIT_PARSER_MESSAGE.mismatched.STR", new String[] {is_Query, tokenString}), 2);
			}
		}else {
			return super.isTokenValide(token);
		}
	}

  /** {@inheritDoc} */	
	public boolean hasWriteAccess() {
		try{
			ArrayList vcHelper = new ArrayList();
			IUmlBehavioralFeature feature = (IUmlBehavioralFeature) m_IUmlModelElement;
			vcHelper.add(feature);
			// The feature and all its parameters are checked together. Any one being locked denies
			// the whole edit.
			vcHelper.addAll(feature.getParameters());
			UmlUtilities.checkCanEditModelElement(vcHelper, m_locale);
			return true;
		}catch(UmlDesignerException e){
			// The user is told why before false is returned.
			UmlInlineEditMessages.showNoWriteAccessMsg(getParentFrame(), e.getErrorMessage(), m_locale);
		}
		return false;
	}

	/** {@inheritDoc} */	
	public String toUmlString(){
		StringBuffer paramBuf = new StringBuffer();
		StringBuffer returnBuf = new StringBuffer();
    
    UmlNotationTokenContainer notationTokenContainer = getUmlNotationContainer();
		List parameterTokens = notationTokenContainer.getToken(UmlNotationTokenKind.OPERATION_PARAMETER);
		List propertyTokens = notationTokenContainer.getToken(UmlNotationTokenKind.OPERATION_PROPERTY);

		for(int i = 0; i < parameterTokens.size(); i++) {
			UmlNotationParameterToken parameterToken = (UmlNotationParameterToken) parameterTokens.get(i);
			if(parameterToken.isReturn()) {
				if(returnBuf.length() == 0) {
					// Return parameters follow a colon and are comma separated. For example,
					// params a, b and return r give "(a, b):r".
					returnBuf.append(":");
				}else {
					returnBuf.append(", ");
				}
				returnBuf.append(parameterToken.toUmlString());
			}else {
				if(paramBuf.length() != 0) {
					paramBuf.append(", ");
				}
				paramBuf.append(parameterToken.toUmlString());
			}
		}
		StringBuffer returnStr = new StringBuffer(super.toUmlString());
		returnStr.append("(").append(paramBuf.toString()).append(")").append(returnBuf.toString());
		
		if(!propertyTokens.isEmpty()) {
			// Only the first property token is written, in braces.
			returnStr.append(" {").append(((IUmlNotationToken)propertyTokens.get(0)).toUmlString()).append("}");
		}

		return returnStr.toString();
	}
}
