/*
 * Text that shows a model attribute. It adds the chosen attribute, the symbol and attribute-name
 * flags, and the allowed choices to the shared text properties. ModelAttributeRepresentation pairs
 * an attribute number with its display text.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts;

import java.util.Set;

public interface IModelAttributetext extends IBaseText{

	public void setAsSymbolAllowed(Boolean show);
	public Boolean calculateAsSymbolAllowed(); 
	public ModelAttributeRepresentation[] getAllowedModelAttributes(); 

	public void setModelAttribute(ModelAttributeRepresentation attr);
	public ModelAttributeRepresentation getModelAttribute(); 

	public void setWithAttributeName(Boolean withName);
	public Boolean getWithAttributeName();

	public void setAsSymbol(Boolean show);
	public Boolean getAsSymbol();
	public Boolean asSymbolAllowed(); 
	public Set<Integer> getMaintainedAttributes();

	public static class ModelAttributeRepresentation {
		
		private final String textRepresentation;
		/**
		 * Only this number decides equality and the hash code; the text is used only for display.
		 */
		private final Integer number;

		/**
		 * The number comes first and the display text second.
		 */
		public ModelAttributeRepresentation(Integer number, String textRepresenation) {
			this.number = number;
			this.textRepresentation = textRepresenation;
		}

		/**
		 * Copies the number and the text from another instance.
		 */
		public ModelAttributeRepresentation(ModelAttributeRepresentation other) {
			this.number = other.getNumber();
			this.textRepresentation = other.getTextRepresentation();
		}
		
		public Integer getNumber() {
			return number;
		}
		
		public String getTextRepresentation() {
			return textRepresentation;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (!(obj instanceof ModelAttributeRepresentation)) 
				return false;
			final ModelAttributeRepresentation other = (ModelAttributeRepresentation) obj;
			// Two instances with the same number are equal even if their texts differ; two null
			// numbers are also equal.
			return number == null ? other.number == null : number.equals(other.number);
		}
		
		@Override
		public int hashCode() {
			// A null number hashes to 0, which keeps it consistent with equals.
			return number != null ? number.hashCode() : 0;
		}
		
		@Override
		public String toString() {
			// Returns the display text, so lists show the text rather than the number.
			return textRepresentation;
		}
	}
	
}
