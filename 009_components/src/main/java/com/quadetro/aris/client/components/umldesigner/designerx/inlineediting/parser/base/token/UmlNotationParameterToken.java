/*
 * Composite token for one operation parameter, holding direction, name, type, multiplicity and
 * default value sub-tokens whose parent is this token. It can be built from a model parameter or
 * from tokens the parser found. It renders them back into notation such as in x:int [0..1] = 5.
 * Its kind is always OPERATION_PARAMETER, and it has no text, size or position of its own. It is a
 * root with no parent.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;

import java.util.Locale;

public class UmlNotationParameterToken implements IUmlNotationToken {
	private int index;
	private UmlNotationToken direction;
	private UmlNotationToken name;
    private UmlNotationModelElementToken classifier;
    private UmlNotationToken multiplicity;
    private UmlNotationToken defaultvalue;
	private boolean isHighlighted;
	private UmlNotationTokenKind umlNotationTokenKind;
	
	
	/**
	 * Only the type sub-token carries a model element. The parameter's type, multiplicity and
	 * default value must be non-null, and the direction is rendered in the parameter's runtime
	 * locale.
	 */
	public UmlNotationParameterToken(int index, IUmlParameter parameter) {
		Locale locale = parameter.getRuntimeEnvironment().getLocale();
		this.umlNotationTokenKind = UmlNotationTokenKind.OPERATION_PARAMETER;
		this.index = index;
		
		this.direction = new UmlNotationModelElementToken(this, 
				UmlNotationTokenKind.OPERATION_PARAMETER_DIRECTION, 
				parameter.getDirection().toString(locale), 
				null);

		this.name = new UmlNotationModelElementToken(this, 
				UmlNotationTokenKind.OPERATION_PARAMETER_NAME, 
				parameter.getName(), 
				null);

		this.classifier = new UmlNotationModelElementToken(this, 
				UmlNotationTokenKind.OPERATION_PARAMETER_TYPE, 
				parameter.getType().getName(), 
				parameter.getType());
		
		this.multiplicity = new UmlNotationModelElementToken(this, 
				UmlNotationTokenKind.MULTIPLICITY, 
				parameter.getMultiplicity().toString(), 
				null);
		
		this.defaultvalue = new UmlNotationModelElementToken(this, 
				UmlNotationTokenKind.OPERATION_DEFAULT_VALUE, 
				parameter.getDefaultValue().toString(), 
				null);

	}
	
	
	public UmlNotationParameterToken(int index, 
										UmlNotationToken direction, 
										UmlNotationToken name, 
										UmlNotationModelElementToken classifier,
										UmlNotationToken multiplicity,
										UmlNotationToken defaultvalue) {
		

		// Direction must be assigned before isReturn is asked; a return parameter without a name
		// gets an empty name token.
		this.direction = direction;
		this.name = name;
		this.index = index;
		if (this.isReturn() && this.name == null) {
			this.name = new UmlNotationToken(UmlNotationTokenKind.OPERATION_PARAMETER_NAME, "");
		}
			this.classifier = classifier;
		
		this.multiplicity = multiplicity;
		this.defaultvalue = defaultvalue;

		// Reparents each given sub-token to this parameter, so keys built by model-element
		// sub-tokens include this token's key.
		if (direction != null) {
			this.direction.setParentToken(this);
		}
		if (this.name != null) {
			this.name.setParentToken(this);
		}
		if (classifier != null) {
			this.classifier.setParentToken(this);
		}
		if (this.multiplicity != null) {
			this.multiplicity.setParentToken(this);
		}
		if (this.defaultvalue != null) {
			this.defaultvalue.setParentToken(this);
		}
		this.umlNotationTokenKind = UmlNotationTokenKind.OPERATION_PARAMETER;
	}
	
 
	

	public String getTokenKey(boolean hasUmlProject) {
		StringBuffer key =  new StringBuffer(50);
		// Example: index 2 gives OPERATION_PARAMETER.TTP2 within a project and
		// OPERATION_PARAMETER.TTP without one.
		key.append(this.umlNotationTokenKind); 
		// the parameter index is only part of the key within a UML project
		if (hasUmlProject) {
			key.append(this.index);
		}
		return key.toString();
	}
	
	
	public boolean isReturn(boolean versionCheck) {
		
		// With the check, a direction starting with return counts only when the name is missing or
		// empty.
		if (versionCheck) {
			return isReturn() && (((name == null) || name.getTokenString().equals("")));
		}
		else {
			return isReturn();
		}
		
	}

	
	public boolean isReturn() {
		// Case-insensitive prefix test, so Return and returnValue both match; an empty direction
		// never does.
		if ((this.direction != null) && 
			(direction.getSize() != 0) && 
			direction.getTokenString().toLowerCase().startsWith("return")) {
			return true;
		}
		return false;
	}
	
	
	public  int getSize() {
		return 0;
	}

	public  int getStartPosition() {
		return 0;
	}

	public  String getTokenString() {
		return null;
	}
	
	public int getIndex() { 
		return index;
	}
	
	public UmlNotationToken getDirection() {
		return direction;
	}
	
	public UmlNotationTokenKind getTokenKind() {
		return this.umlNotationTokenKind;
	}
	
	public UmlNotationToken getName() {
		return name;
	}
	
	public UmlNotationModelElementToken getClassifier() {
		return classifier;
	}
	
	public UmlNotationToken getMultiplicity() {
		return multiplicity;
	}
	
	public UmlNotationToken getDefaultvalue() {
		return defaultvalue;
	}
	
	public IUmlNotationToken getParentToken() {
		return null;
	}

	public void setHtmlHighlight(boolean isHighlighted) {
		this.isHighlighted = isHighlighted;
	}
	
	
	public String toUmlString() {
		
		StringBuffer umlString = new StringBuffer();
		// Highlighting wraps the whole parameter in font tags, apart from any highlight on the
		// sub-tokens.
		if (this.isHighlighted) {
			umlString.append("<font>");
		}
		// A return parameter renders only its type. Others render an optional direction, the name,
		// which must be non-null here, and an optional :type.
		if (this.isReturn()) {
			if (this.classifier != null) {
				umlString.append(this.classifier.toUmlString());
			}
		}
		else {
			if ((direction != null) && (direction.getSize() != 0)) {
				umlString.append(direction.toUmlString()).append(" ");
			}
			umlString.append(name.toUmlString());
			if ((classifier != null) && (classifier.getSize() != 0)) {
					umlString.append(":").append(classifier.toUmlString());
			}
		}
		
		// Multiplicity and default value follow in both cases, each only when non-empty.
		if ((multiplicity != null) && (multiplicity.getSize() != 0)) {
			umlString.append(" ").append(multiplicity.toUmlString());
		}
        if ((defaultvalue != null) && (defaultvalue.getSize() != 0)) {
            umlString.append(" = ").append(defaultvalue.toUmlString());
        }
		if (this.isHighlighted) {
			umlString.append("</font>");					
		}
		
		return umlString.toString();
	}
		
}
