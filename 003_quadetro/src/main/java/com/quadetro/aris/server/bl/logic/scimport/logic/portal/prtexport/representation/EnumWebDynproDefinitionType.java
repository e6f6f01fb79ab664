package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * JAVA's string "Java" differs in case from the constant name, so use getDefinitionTypeAsString
 * rather than name() where the string form is needed.
 */
public enum EnumWebDynproDefinitionType 
{
        ABAP("ABAP"),
        JAVA("Java");
        
        /**
         * is used to map the ABAP-String representation with the corresponding enumeration value
         */
        private String m_sDefinitionType;
        
        private EnumWebDynproDefinitionType(String sRepresentation)
        {
                this.m_sDefinitionType = sRepresentation;
        }
        
        /**
         * returns the definition typ as string value.
         * @return {@link String}
         */
        public String getDefinitionTypeAsString()
        {
                return this.m_sDefinitionType;
        }
        
}
