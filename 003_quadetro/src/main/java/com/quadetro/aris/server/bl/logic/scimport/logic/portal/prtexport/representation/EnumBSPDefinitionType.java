package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * APPLICATION maps to "BSP" and ALIAS to "BSPAlias", not to the constant names. Use
 * getDefinitionTypeAsString rather than name().
 */
public enum EnumBSPDefinitionType 
{
        APPLICATION("BSP"),
        ALIAS("BSPAlias");
        
        /**
         * is used to map the ABAP-String representation with the corresponding enumeration value
         */
        private String m_sDefinitionType;
        
        private EnumBSPDefinitionType(String sRepresentation)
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
