/*
 * Time-span format built on a range format, read from the XML node's Disp and Min attributes.
 * getValue turns an attribute into a string according to its item kind. For kind 20003 it goes
 * through getUnitValue, which multiplies the stored double by the factor from getUnitFactor,
 * looked up via the method helper. When no allowed unit type matches, UNIT_NOT_FOUND is thrown.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNode;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNodeBase;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOExportExceptionConstant;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;

public class ABOMethTimespanFormat extends ABOMethRangeFormat {
    
    private String m_Display   = null;
    private String m_Minimun   = null;
    
    /**
     * Value type numbers whose factor is counted in hours, giving BasQuot products times 3,600,000
     * ms.
     */
    private static int[]  ALLOWED_EMPL_TYPES    = new int[]{52, 50, 51, 49};
    
    /**
     * Value type numbers whose factor is counted in seconds, giving BasQuot products times 1000
     * ms.
     */
    private static int[]  ALLOWED_TIME_TYPES    = new int[]{43, 44, 45, 46, 47, 48};
    
    public ABOMethTimespanFormat(Node aNode, ABOMethodManager aManager) {
        super(aNode, aManager);
        m_Display = ABODom.getAttrValue(aNode, "Disp");
        m_Minimun = ABODom.getAttrValue(aNode, "Min");
    }

    public String getVisibleDecimalPlaces() {
        return m_Display;
    }

    public String getMinimumDecimalPlaces() {
        return m_Minimun;
    }

    @Override
    public short getCalcAccuracy() {
        // The Min text is parsed by the Short constructor. Text that is not a valid short throws
        // NumberFormatException.
        return new Short(getMinimumDecimalPlaces()).shortValue();
    }

    @Override
    public void toXMLString(PrintWriter aOut) {
        ABOImportXMLStr oXMLStr = ABOImportXMLStr.instance();

        // Parameters are added positionally for tag code 34, in this order: id, name, pattern,
        // Disp, Min, range id.
        ArrayList params = new ArrayList(oXMLStr.getAttributeCount(34));
 
        params.add(this.getId());
        params.add(this.getName());
        params.add(this.getPattern());
        params.add(getVisibleDecimalPlaces());
        params.add(getMinimumDecimalPlaces());
        params.add(getRangeId());
        
        oXMLStr.createEmptyTag(aOut, 34, params);
    }

    private String getRangeId() {
        if (getRange() == null) {
          // No range is written as an empty id, not null.
          return "";
        }
        return getRange().getId();
    }

    @Override
    public String convert(ABOImportCalcNodeBase aCalcNode) {
        String result = ((ABOImportCalcNode)aCalcNode).getValue();

        return convert(result);
    }

    @Override
    public String convert(String aValue) {
        return aValue;
    }

    @Override
    public short getTypeValue() {
        return 7;
    }
    
    private static boolean isTypeAllowed( AttrValueTypeTbl aValueTyp, int[] aAllowed ) {
        
        // A null value type counts as not allowed, so getUnitFactor falls through to
        // UNIT_NOT_FOUND.
        if ( aValueTyp == null ) {
            return false;
        }
        
        for(int i=0; i < aAllowed.length; i++) {
            if (aValueTyp.AttrValueTypeNum == aAllowed[i]) {
                return true;
            }
        }
        
        return false;
        
    }
    
    // factor that converts a value of the attribute's unit into milliseconds
    private long getUnitFactor( IBOAttrDef aAttr, ABORulesMethodHelper aHelper ) throws ABORulesException {
        
        // The unit's value type is looked up first, then its base type through
        // BasQuotRefAttrValueTypeNum. The two BasQuot values are multiplied.
        AttrValueTypeTbl oValueTyp = aHelper.getAttrValueType( aAttr.getAttrTypeNum(), aAttr.getUnit() );
        
        if (isTypeAllowed( oValueTyp, ALLOWED_TIME_TYPES )) {
            
            AttrValueTypeTbl oBasValueTyp = aHelper.getAttrValueType(aAttr.getAttrTypeNum(), oValueTyp.BasQuotRefAttrValueTypeNum);
            
            // Widening the first factor to long keeps the whole product in long arithmetic. For
            // example, BasQuot 60 with base BasQuot 1 gives 60 * 1 * 1000 = 60000.
            return ((long)oValueTyp.BasQuot) * oBasValueTyp.BasQuot * 1000;
        }
            
        
        if (isTypeAllowed( oValueTyp, ALLOWED_EMPL_TYPES )) {
            
            AttrValueTypeTbl oBasValueTyp = aHelper.getAttrValueType(aAttr.getAttrTypeNum(), oValueTyp.BasQuotRefAttrValueTypeNum);
            
            // For example, BasQuot 8 with base BasQuot 1 gives 8 * 3,600,000 = 28,800,000.
            return ((long)oValueTyp.BasQuot) * oBasValueTyp.BasQuot * 60 * 60 * 1000;
            
        }
        
        throw new ABORulesException(IBOExportExceptionConstant.UNIT_NOT_FOUND, ""); //$NON-NLS-1$
        
    }    
    
    private String  getUnitValue( IBOAttrDef aAttr, ABORulesMethodHelper aHelper ) throws ABORulesException {
        
        double   oDouble;
        
        oDouble = aAttr.getDouble();
        
        oDouble = getUnitFactor( aAttr, aHelper ) * oDouble;
        
        // The cast truncates toward zero. A value of 1.5 with factor 60000 gives "90000", while
        // 0.0004 with factor 1000 gives "0".
        return String.valueOf((long)oDouble);
    }

    @Override
    public String getValue(IBOAttrDef aAttr, ABORulesMethodHelper aHelper) throws ABORulesException {
        switch (aAttr.getItemKind()) {
            case 20002:
                // Math.round rounds half up, so 2.5 becomes "3" and -2.5 becomes "-2".
                return String.valueOf(Math.round(aAttr.getDouble()));
            case 20005:
                return String.valueOf(aAttr.getInt());
            case 20006:
                return String.valueOf(aAttr.getPeriod().getTime());
            case 20008:
                return String.valueOf(aAttr.getTime().getTime());
            case 20003:
                return getUnitValue( aAttr, aHelper );
        }
        
        // Any other item kind yields null.
        return null;
    }
}
