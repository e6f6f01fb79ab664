/*
 * Stores and reads the settings of an existence rule, of rule kind "EXISTENCE", as string
 * parameters of the inherited ARule store. The settings are an object type, a conjunction, source
 * and target model type lists, and a count.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;

public class ARuleExistence extends ARule {
    private static final String KEY_OBJECT_TYPE = "object_type";
    private static final String KEY_SOURCE_MODEL_TYPES = "source_model_types";
    private static final String KEY_TARGET_MODEL_TYPES = "target_model_types";
    private static final String KEY_CONJUNCTION = "conjunction";
    private static final String KEY_COUNT = "count";

    ARuleExistence( CoRule coRule ) {
        super( coRule, "EXISTENCE" );
    }

    public void setParameterObjectType( int nObjectType ) {
        this.setParameter( KEY_OBJECT_TYPE, Integer.toString(nObjectType) );
    }

    /**
     * Accepts "and", "or" or "xor" in any case and stores it lowercased; other text is ignored and
     * keeps the previous conjunction.
     */
    public void setParameterConjunction( String sConjunction ) {
        if( sConjunction.compareToIgnoreCase("and") == 0 || sConjunction.compareToIgnoreCase("or") == 0 || sConjunction.compareToIgnoreCase("xor") == 0 )
            this.setParameter( KEY_CONJUNCTION, sConjunction.toLowerCase() );
    }

    /**
     * The int array is joined into one parameter string by the inherited arrayToEnumeration;
     * getParameterSourceModelTypes reverses this with enumerationToArray.
     */
    public void setParameterSourceModelTypes( int[] nSourceModelTypes ) {
        this.setParameter( KEY_SOURCE_MODEL_TYPES, arrayToEnumeration( nSourceModelTypes ) );
    }

    public void setParameterTargetModelTypes( int[] nTargetModelTypes ) {
        this.setParameter( KEY_TARGET_MODEL_TYPES, arrayToEnumeration( nTargetModelTypes ) );
    }

    public void setParameterCount( int nCount ) {
        this.setParameter( KEY_COUNT, Integer.toString(nCount) );
    }

    public int getParameterObjectType() {
        String sType = this.getParameter( KEY_OBJECT_TYPE, "-1" );
        return Integer.parseInt(sType);
    }

    public int[] getParameterSourceModelTypes() {
        return enumerationToArray( this.getParameter( KEY_SOURCE_MODEL_TYPES ) );
    }

    public int[] getParameterTargetModelTypes() {
        return enumerationToArray( this.getParameter( KEY_TARGET_MODEL_TYPES ) );
    }

    public String getParameterConjunction() {
        return this.getParameter( KEY_CONJUNCTION );
    }

    public int getParameterCount() {
        String sCount = this.getParameter( KEY_COUNT, "0" );
        return Integer.parseInt(sCount);
    }

}
