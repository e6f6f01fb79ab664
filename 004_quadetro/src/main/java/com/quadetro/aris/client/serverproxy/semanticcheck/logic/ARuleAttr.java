/*
 * Stores and reads back the settings of an attribute rule as string parameters of the inherited
 * ARule store. These settings are a type, an and/or conjunction, three flags kept as "1"/"0", and
 * an indexed list of attribute checks. Each check is written under "attr_type_<i>" as "<type>
 * <operator>[ <value>]", and the list length is kept under "attr_type_count". Attribute types pass
 * through the IMethod given on each call: user-defined types are written as extended GUID strings
 * and resolved back to type numbers against the method passed when reading.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.LinkedList;
import java.util.StringTokenizer;

public class ARuleAttr extends ARule {
    private static final String KEY_TYPE = "type";
    private static final String KEY_CONJUNCTION = "conjunction";
    private static final String KEY_ATTR_TYPE_COUNT = "attr_type_count";
    private static final String KEY_ATTR_TYPE = "attr_type_";
    private static final String KEY_REG_EXPR = "regular_expression";
    private static final String KEY_CASE_SENS = "case_sensitive";
    private static final String KEY_IGNORE_SPACE = "ignore_space";

    /**
     * One attribute check: a type number, an operator code and an optional comparison value. The
     * codes getOperatorString writes are 0, 1, 2, 4 and 6; 8 and 9 are also written as "=".
     */
    public static class AttrTypeCheck {
        public int m_nTypeNum;
        public int m_nOperator;
        public String m_sValue;

        public AttrTypeCheck( int nTypeNum, int nOperator, String sValue ) {
            this.m_nTypeNum = nTypeNum;
            this.m_nOperator = nOperator;
            this.m_sValue = sValue;
        }
    }

    ARuleAttr( CoRule coRule, String sRuleKindIdentifier ) {
        super( coRule, sRuleKindIdentifier );
    }

    public void setParameterType( int nType ) {
        this.setParameter( KEY_TYPE, Integer.toString(nType) );
    }

    /**
     * Accepts only "and" or "or" in any case and stores it lowercased; any other text is ignored
     * and leaves the stored conjunction unchanged.
     */
    public void setParameterConjunction( String sConjunction ) {
        if( sConjunction.compareToIgnoreCase("and") == 0 || sConjunction.compareToIgnoreCase("or") == 0 )
            this.setParameter( KEY_CONJUNCTION, sConjunction.toLowerCase() );
    }

    /**
     * Replaces the whole check list. The old entries are removed using the old count before the
     * new count is written; written the other way round, entries beyond the new length would stay
     * behind. Example: replacing three stored checks with one leaves only attr_type_0 and a count
     * of 1.
     */
    public void setParameterAttrTypes( AttrTypeCheck[] atcAttrTypeChecks, IMethod method ) {
        this.removeParameterAttrTypes();
        this.setParameterAttrTypeCount( atcAttrTypeChecks.length );

        for( int i = 0; i < atcAttrTypeChecks.length; ++i )
            this.setParameterAttrType( i, atcAttrTypeChecks[i], method );
    }

    private void removeParameterAttrTypes() {
        int nAttrTypeCount = this.getParameterAttrTypeCount();

        for( int i=0; i < nAttrTypeCount; ++i )
            this.removeParameter( KEY_ATTR_TYPE + Integer.toString(i) );
    }

    private void setParameterAttrTypeCount( int count ) {
        this.setParameter(KEY_ATTR_TYPE_COUNT, Integer.toString(count) );
    }

    /**
     * Writes the resolved type, a space and the operator symbol, and adds one more space and the
     * value only when the value is non-empty. Example: type 12, operator 2 and value "abc" become
     * "12 = abc"; an empty value gives "12 =".
     */
    private void setParameterAttrType( int num, AttrTypeCheck attrType, IMethod method ) {
        String sTypeName = KEY_ATTR_TYPE + Integer.toString(num);
        StringBuffer sTypeValue = new StringBuffer();
        sTypeValue.append( setCorrectTypeNum( attrType.m_nTypeNum, method ) ).append( " " ).append( getOperatorString( attrType.m_nOperator ) );

        if( attrType.m_sValue != null && attrType.m_sValue.length() > 0 )
            sTypeValue.append( " " ).append( attrType.m_sValue );

        this.setParameter( sTypeName, sTypeValue.toString() );
    }

    public void setParameterRegExpr( boolean bRegExpr ) {
        this.setParameter( KEY_REG_EXPR, getParameterValueFromBoolean( bRegExpr ) );
    }

    public void setParameterCaseSensitive( boolean bCaseSensitive ) {
        this.setParameter( KEY_CASE_SENS, getParameterValueFromBoolean( bCaseSensitive ) );
    }

    public void setParameterIgnoreSpace( boolean bIgnoreSpace ) {
        this.setParameter( KEY_IGNORE_SPACE, getParameterValueFromBoolean( bIgnoreSpace ) );
    }

    public int getParameterType() {
        String sType = this.getParameter( KEY_TYPE, "-1" );
        return Integer.parseInt(sType);
    }

    public String getParameterConjunction() {
        return this.getParameter( KEY_CONJUNCTION );
    }

    /**
     * Reads entries 0 to count-1 and drops any whose type cannot be resolved, so the returned
     * array can be shorter than getParameterAttrTypeCount().
     */
    public AttrTypeCheck[] getParameterAttrTypes( IMethod method ) {
        LinkedList listAttrTypes = new LinkedList<>();
        int nAttrTypeCount = this.getParameterAttrTypeCount();

        for( int i=0; i < nAttrTypeCount; ++i ) {
            AttrTypeCheck attrTypeCheck = this.getParameterAttrType(i, method);
            if( attrTypeCheck != null ) listAttrTypes.add( attrTypeCheck );
        }

        AttrTypeCheck[] attrTypes = new AttrTypeCheck[ listAttrTypes.size() ];
        listAttrTypes.toArray( attrTypes );
        return attrTypes;
    }

    public int getParameterAttrTypeCount() {
        String sTypeCount = this.getParameter( KEY_ATTR_TYPE_COUNT, "0" );
        return Integer.parseInt(sTypeCount);
    }

    /**
     * Splits the stored text on whitespace, but cuts the value from the raw text so that spaces
     * inside it survive. Example: "12 = big  box" gives type 12, operator 2 and value "big  box".
     * A missing operator leaves "", which maps to operator code 0. Returns null when the type
     * cannot be resolved.
     */
    public AttrTypeCheck getParameterAttrType( int nNum, IMethod method ) {
        String sTypeString = "-1";
        String sOperator = "";
        String sValue = "";

        String sParam = this.getParameter( KEY_ATTR_TYPE + Integer.toString(nNum) );
        StringTokenizer st = new StringTokenizer( sParam );

        if( st.hasMoreTokens() ) {
            sTypeString = st.nextToken();
            if( st.hasMoreTokens() ) {
                sOperator = st.nextToken();
                // search the operator only behind the type token, which may itself contain the operator character
                int nTypeEndPos = sParam.indexOf(sTypeString) + sTypeString.length();
                // Skips the operator and the single separator space after it; the position is used
                // only when a third token shows that a value follows.
                int nValueStartPos = sParam.indexOf(sOperator, nTypeEndPos) + sOperator.length() + 1;
                if( st.hasMoreTokens() ) sValue = sParam.substring( nValueStartPos );
            }
        }

        int nTypeNum = getCorrectTypeNum( sTypeString, method );
        return (nTypeNum < 0 ) ? null : new AttrTypeCheck( nTypeNum, getOperatorInt( sOperator ) , sValue );
    }

    public boolean getParameterRegExpr() {
        return setParameterValueToBoolean( this.getParameter( KEY_REG_EXPR ) );
    }

    public boolean getParameterCaseSensitive() {
        return setParameterValueToBoolean( this.getParameter( KEY_CASE_SENS ) );
    }

    public boolean getParameterIgnoreSpace() {
        return setParameterValueToBoolean( this.getParameter( KEY_IGNORE_SPACE ) );
    }

    private String getParameterValueFromBoolean( final boolean bValue ) {
        return ( bValue ? "1" : "0" );
    }

    /**
     * Only the exact text "1" reads as true; "0" or any other text reads as false.
     */
    private boolean setParameterValueToBoolean( final String sValue ) {
        return sValue.compareTo("1") == 0;
    }

    /**
     * Maps operator codes to stored symbols. Codes 8 and 9 are written as "=" and so read back as
     * 2, and any unlisted code is written as "+", which reads back as 0.
     */
    private String getOperatorString( int nOperator ) {
        if( nOperator == 0 )
            return "+";
        else if( nOperator == 1 )
            return "-";
        else if( nOperator == 2 )
            return "=";
        else if( nOperator == 6 )
            return ">";
        else if( nOperator == 4 )
            return "<";
        else if( nOperator == 9 || nOperator == 8 )
            return "=";

        return "+";
    }

    /**
     * Inverse of getOperatorString for its five symbols; unknown or empty text gives 0.
     */
    private int getOperatorInt( String sOperator ) {
        if( sOperator.compareTo("+") == 0 )
            return 0;
        else if( sOperator.compareTo("-") == 0 )
            return 1;
        else if( sOperator.compareTo("=") == 0 )
            return 2;
        else if( sOperator.compareTo(">") == 0 )
            return 6;
        else if( sOperator.compareTo("<") == 0 )
            return 4;

        return 0;
    }

    /**
     * A user-defined attribute type is written as its GUID's extended string. If the method cannot
     * supply the GUID, the error is logged and the plain number is written instead.
     */
    private String setCorrectTypeNum( int nTypeNum, IMethod method ) {
        if(method.isUserDefinedAttrType(nTypeNum)){
            try {
                IGUID iguid = method.getUserDefinedAttributeGUID(nTypeNum);
                return iguid.toExtendedString();
            } catch (AMethodException e) {
                AClientDebug.printStackTrace(e);
            } 
        }
        return Integer.toString( nTypeNum);
    }

    /**
     * Text that parses as an integer is taken directly. Otherwise the text is treated as a GUID
     * string and resolved to the method's user-defined type number. A failure to build or resolve
     * the GUID is logged and yields -1, which getParameterAttrType turns into null.
     */
    private int getCorrectTypeNum( String sTypeNum, IMethod method ) {
    	try {
			return Integer.parseInt(sTypeNum);
		} catch (NumberFormatException e1) {
			IGUID iguid = null;
	    	try {
				iguid = AClientRuntime.theInstance().getGUIDFactory().createGUID(sTypeNum);
	        } catch( Throwable t )
	        {
	            AClientDebug.printStackTrace( t );
	            return -1;
	        }
	        
	        int attriNum;
	        try {
				attriNum = method.getUserDefinedAttributeTypeNum(iguid);
				return attriNum;
	        } catch (AMethodException e) {
	            AClientDebug.printStackTrace(e);
	        } 

	        return -1;
		}
        
    }
}
