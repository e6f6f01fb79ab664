package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal.ASimFloatAttributes;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes.ASimERMAttributeAttributes;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static helpers that read simulation data from ARIS occurrences, definitions and models, and
 * parse the distribution parameter strings of the form (a=..,b=..,c=..) and (mu=..,sigma=..).
 */
public class ASimMetaModelHelperCommon {
	
	/**
	 * Parameter keys in distribution strings. Each key is searched as key followed by "=", and the
	 * next key marks where the value before it ends.
	 */
	private static final String SIGMA_STRING = "sigma";
	private static final String MU_STRING = "mu";
	private static final String C_STRING = "c";
	private static final String B_STRING = "b";
	private static final String A_STRING = "a";

    /**
     * Returns the value of the according attribute.
     * @param occ The occurrence
     * @param attrTypeNum The attribute to look for
     * @param language The used language
     * @return The value of the requested attribute if maintained.
     * @throws ASimAttributeNotMaintainedException
     */
    public static double getDoubleAttribute(IOcc occ, int attrTypeNum, ILanguage language) throws ASimAttributeNotMaintainedException {
        // Negative type numbers, such as the -1 that getTypeNum gives for null, count as not
        // maintained. A missing attribute or any non-double attribute throws as well.
        if (attrTypeNum < 0) {
            throw new ASimAttributeNotMaintainedException();
        }

        IAttrDef attribute = occ.getDefinition().getAttr(attrTypeNum, language);
        if (attribute instanceof IAttrDoubleDef) {
            IAttrDoubleDef aDoubleAttribute = (IAttrDoubleDef) attribute;
            return aDoubleAttribute.getValue();
        }
        throw new ASimAttributeNotMaintainedException();
    }

    /**
     * Returns the value of the according attribute.
     * @param occ The occurrence
     * @param attrTypeNum The attribute to look for
     * @param language The used language
     * @return The value of the requested attribute if maintained.
     * @throws ASimAttributeNotMaintainedException
     */
    public static long getLongAttribute(IOcc occ, int attrTypeNum, ILanguage language) throws ASimAttributeNotMaintainedException {
        if (occ == null) {
            throw new ASimAttributeNotMaintainedException();
        }
        IDefinition definition = occ.getDefinition();
        return getLongAttribute(definition, attrTypeNum, language);
    }

    /**
     * Returns the value of the according attribute.
     * @param definition The definition object
     * @param attrTypeNum The attribute to look for
     * @param language The used language
     * @return The value of the requested attribute if maintained.
     * @throws ASimAttributeNotMaintainedException
     */
    public static long getLongAttribute(IDefinition definition, int attrTypeNum, ILanguage language) throws ASimAttributeNotMaintainedException {
        if (attrTypeNum < 0) {
            throw new ASimAttributeNotMaintainedException();
        }
        IAttrDef attribute = definition.getAttr(attrTypeNum, language);
        if (attribute instanceof IAttrLongDef) {
            IAttrLongDef longAttribute = (IAttrLongDef) attribute;
            return longAttribute.getValue();    
        } else if (attribute instanceof IAttrTimeStampDef) {
            IAttrTimeStampDef timestampAttribute = (IAttrTimeStampDef)attribute;
            return timestampAttribute.getTimeStamp().getTime();
        }
        throw new ASimAttributeNotMaintainedException();
    }

    /**
     * Returns the value of the according attribute, but returns the TimeStamp in UTC milliseconds.
     * @param occ The occurrence
     * @param attrTypeNum The attribute to look for
     * @param language The used language
     * @return The value of the requested attribute if maintained.
     * @throws ASimAttributeNotMaintainedException
     */
    public static long getTimeStampAttribute(IOcc occ, int attrTypeNum, ILanguage language) throws ASimAttributeNotMaintainedException {
        // Only -1 is rejected up front. Any other type number, negative or not, is passed on to
        // the attribute lookup.
        if (attrTypeNum == -1) {
            throw new ASimAttributeNotMaintainedException();
        }
        IAttrDef attribute = occ.getDefinition().getAttr(attrTypeNum, language);
        if (attribute == null) {
            throw new ASimAttributeNotMaintainedException();
        } else if (attribute instanceof IAttrTimeStampDef) {
            IAttrTimeStampDef timestampAttribute = (IAttrTimeStampDef) attribute;
            return timestampAttribute.getTimeStamp().getTime();
        }
        throw new ASimAttributeNotMaintainedException();
    }

    /**
     * Returns the value of the according attribute, but returns the TimePeriod in UTC milliseconds.
     * @param occ The occurrence
     * @param attrTypeNum The attribute to look for
     * @param language The used language
     * @return The value of the requested attribute if maintained.
     * @throws ASimAttributeNotMaintainedException
     */
    public static long getTimePeriodAttribute(IOcc occ, int attrTypeNum, ILanguage language) throws ASimAttributeNotMaintainedException {
        if (attrTypeNum == -1) {
            throw new ASimAttributeNotMaintainedException();
        }
        IAttrDef attribute = occ.getDefinition().getAttr(attrTypeNum, language);
        if (attribute == null) {
            throw new ASimAttributeNotMaintainedException();
        } else if (attribute instanceof IAttrTimePeriodDef) {
            IAttrTimePeriodDef timePeriodAttribute = (IAttrTimePeriodDef) attribute;
            return timePeriodAttribute.getTimePeriod().getTime();
        }
        throw new ASimAttributeNotMaintainedException();
    }

    /**
     * Returns the according long attribute.
     * @param occ The occurrence
     * @param attrTypeNum The attribute to look for
     * @param language The used language
     * @return The requested long attribute if maintained, else null.
     */
    public static IAttrLongDef getLongAttributeAsLongDef(IOcc occ, int attrTypeNum, ILanguage language) {
        // Unlike the getters above, this one reports absence as null instead of throwing, and it
        // also rejects type number 0.
        if (occ == null || attrTypeNum <= 0) {
            return null;
        }
        IDefinition definition = occ.getDefinition();
        IAttrDef attribute = definition.getAttr(attrTypeNum, language);
        if (attribute instanceof IAttrLongDef) {
            IAttrLongDef longAttribute = (IAttrLongDef) attribute;
            return longAttribute;
        }
        return null;
    }

    /**
     * Returns the value of the according attribute.
     * @param occ The occurrence
     * @param attrTypeNum The attribute to look for
     * @param language The used language
     * @return The value of the requested attribute if maintained.
     * @throws ASimAttributeNotMaintainedException
     */
    public static boolean getBooleanAttribute(IOcc occ, int attrTypeNum, ILanguage language) throws ASimAttributeNotMaintainedException {
        if (attrTypeNum < 0) {
            throw new ASimAttributeNotMaintainedException();
        }
        IAttrDef attribute = occ.getDefinition().getAttr(attrTypeNum, language);
        // Boolean flags are stored as long attributes. isBooleanValueTrue decides which values
        // count as true.
        if (attribute instanceof IAttrLongDef) {
            IAttrLongDef longAttribute = (IAttrLongDef) attribute;
            return ASimMethodWrapperCommon.isBooleanValueTrue(longAttribute.getValue());    
        }
        throw new ASimAttributeNotMaintainedException();
    }
    
    /**
     * This method returns a List with the IDs of the sources of the incoming connections.
     * 
     * @param objOcc of class com.quadetro.aris.server.arisom.aris.IObjOcc
     * @return java.util.List with the IDs of the predecessors.<br>
     *         List can be empty, if there is no pred.
     */
    public static List getIncomingConnections(IObjOcc objOcc) {
        // Holds the IDs of the source occurrences, not the connections. The order follows
        // getIncomingCxns, and duplicates stay if two connections share a source.
        List incomingCnxsAsOccRef = new ArrayList();
        ICxnOcc[] allCxns = objOcc.getIncomingCxns();
        for (int i = 0; i < allCxns.length; i++) {
            incomingCnxsAsOccRef.add(allCxns[i].getSource().getID());
        }
        return incomingCnxsAsOccRef;
    }
    
    /**
     * This method returns a List with the IDs of the targets of the outgoing connections.
     * 
     * @param objOcc of class com.quadetro.aris.server.arisom.aris.IObjOcc
     * @return java.util.List with the IDs of the successors.<br>
     *         List can be empty, if there is no sec.
     */
    public static List getOutgoingConnections(IObjOcc objOcc) {
        List outgoingCnxsAsOccRef = new ArrayList();
        ICxnOcc[] allCxns = objOcc.getOutgoingCxns();
        for (int i = 0; i < allCxns.length; i++) {
            outgoingCnxsAsOccRef.add(allCxns[i].getTarget().getID());
        }
        return outgoingCnxsAsOccRef;
    }
    
    /**
     * This method gets all connections valid for the simulation.
     * 
     * @param objOcc The obj occurrence whose task to resource connections are returned.
     * @return The list with the valid connections.
     */
    public static ICxnOcc[] filterConnectionsToResource(IObjOcc objOcc) {	
        ICxnOcc[] outgoingCxns = objOcc.getOutgoingCxns();

        List cnxs = new ArrayList();
        for (int i = 0; i < outgoingCxns.length; i++) {
           ICxnOcc cxnOcc = outgoingCxns[i];
            // Connection type and the object's own type are checked together, so the same
            // connection type can qualify for one object type and not another.
            if (ASimMethodWrapperEPC.isCxnTaskToResource(cxnOcc.getDefinition().getTypeNum(), objOcc.getDefinition().getTypeNum())) {
                cnxs.add(cxnOcc);
            }
        }
        ICxnOcc[] outgoingErmCxns = new ICxnOcc[cnxs.size()];
        cnxs.toArray(outgoingErmCxns);
        return outgoingErmCxns;
    }
    
    /**
     * This method gets all valid connections for the simulation from a system object on the resource side.
     * 
     * @param objOcc The obj occurrence whose resource to task connections are returned.
     * @return The list with the valid connections.
     */
    public static ICxnOcc[] filterConnectionsFromResource(IObjOcc objOcc) {
        ICxnOcc[] incomingCxns = objOcc.getIncomingCxns();

        List cnxs = new ArrayList();
        for (int i = 0; i < incomingCxns.length; i++) {
            ICxnOcc cxnOcc = incomingCxns[i];
            // Incoming connections are tested with the same task-to-resource check as the outgoing
            // case, paired with this object's own type.
            if (ASimMethodWrapperEPC.isCxnTaskToResource(cxnOcc.getDefinition().getTypeNum(), objOcc.getDefinition().getTypeNum())) {
                cnxs.add(cxnOcc);
            }
        }
        ICxnOcc[] outgoingErmCxns = new ICxnOcc[cnxs.size()];
        cnxs.toArray(outgoingErmCxns);
        return outgoingErmCxns;
    }
    
    /**
     * This method gets all valid connections for the simulation from a system object to another resource.
     * 
     * @param objOcc The obj occurrence whose connections are returned.
     * @return The list with the valid connections.
     */
    public static ICxnOcc[] filterConnectionsToResources(IObjOcc objOcc) {	
        ICxnOcc[] outgoingCxns = objOcc.getOutgoingCxns();

        List cnxs = new ArrayList();
        for (int i = 0; i < outgoingCxns.length; i++) {
           ICxnOcc cxnOcc = outgoingCxns[i];
            // Only the connection type is checked here, not the type of either end.
            if (ASimMethodWrapperEPC.isCxnResourceToResource(cxnOcc.getDefinition().getTypeNum())) {
                cnxs.add(cxnOcc);
            }
        }
        ICxnOcc[] outgoingErmCxns = new ICxnOcc[cnxs.size()];
        cnxs.toArray(outgoingErmCxns);
        return outgoingErmCxns;
    }
    
    /**
     * Falls back to the default language of the context when the requested language has no text
     * name. Line breaks are removed, and "" is returned when neither language has a name.
     */
    public static String getOccName(IOcc occ, ILanguage language) {
        IAttrDef iAttrDef = occ.getDefinition().getAttr(ASimMethodWrapperEPC.getNameAttrib(), language);
        if (iAttrDef instanceof IAttrTextDef) {
          return ATextHelper.removeCrLf(((IAttrTextDef) iAttrDef).getText());
        } else {
          IContext ctx = language.getMyContext();
          if (ctx instanceof IArisContext) {
            ILanguage dfltlng = ((IArisContext) ctx).getDefaultLanguage();
            iAttrDef = occ.getDefinition().getAttr(ASimMethodWrapperEPC.getNameAttrib(), dfltlng);
            if (iAttrDef instanceof IAttrTextDef) {
              return ATextHelper.removeCrLf(((IAttrTextDef) iAttrDef).getText());   
            }
          } 
        }
        return "";
    }
    
    public static String getOccName(IDefinition definition, ILanguage language) {
        IAttrDef iAttrDef = definition.getAttr(ASimMethodWrapperEPC.getNameAttrib(), language);
        if (iAttrDef instanceof IAttrTextDef) {
          return ATextHelper.removeCrLf(((IAttrTextDef) iAttrDef).getText());
        } else {
          IContext ctx = language.getMyContext();
          if (ctx instanceof IArisContext) {
            ILanguage dfltlng = ((IArisContext) ctx).getDefaultLanguage();
            iAttrDef = definition.getAttr(ASimMethodWrapperEPC.getNameAttrib(), dfltlng);
            if (iAttrDef instanceof IAttrTextDef) {
              return ATextHelper.removeCrLf(((IAttrTextDef) iAttrDef).getText());   
            }
          } 
        }
        return "";
    }
    
    public static String getArisModelName(IModel iModel, ILanguage language) {
        IAttrDef iAttrDef = iModel.getAttr(ASimMethodWrapperEPC.getNameAttrib(), language);
        // Text in the requested language is returned unchanged. Only the default-language fallback
        // has its line breaks removed.
        if (iAttrDef instanceof IAttrTextDef) {
         return ((IAttrTextDef) iAttrDef).getText();
        } else {
          IContext ctx = language.getMyContext();
          if (ctx instanceof IArisContext) {
            ILanguage dfltlng = ((IArisContext) ctx).getDefaultLanguage();
            iAttrDef = iModel.getAttr(ASimMethodWrapperEPC.getNameAttrib(), dfltlng);
            if (iAttrDef instanceof IAttrTextDef) {
              return ATextHelper.removeCrLf(((IAttrTextDef) iAttrDef).getText());   
            }
          } 
        }
        return "";
    }
    
    public static int getTypeNum(IOcc iOcc) {
        // -1 for null matches the "not maintained" type number that the attribute getters reject.
        return iOcc == null?-1:iOcc.getDefinition().getTypeNum();
    }
    
    public static int getSymbolNum(IObjOcc iObjOcc) {
        return iObjOcc == null?-1:iObjOcc.getSymbolNum();
    }

    /**
     * Returns the default value of a resource.
     * 
     * @param resourceTypeNum The type number of the resource.
     * @return The default capacity of the resource.
     */
    public static long getResourceCapacityDefaultValue(int resourceTypeNum) {
        // Simulation object types 4 to 6 are the resource types accepted by isResource. Type 6,
        // checked by isCapacitylResource, defaults to capacity 0, the other two default to 1, and
        // all non-resources give -1.
        switch (ASimMethodWrapperEPC.getSimObjectType(resourceTypeNum)) {
            case 4:
                return 1L;
            case 5:
                return 1L;
            case 6:
                return 0L;
            default:
                return -1;
        }
    }

    /**
     * The first attribute with a non-empty value wins. An attribute that is not maintained throws
     * at once instead of moving on to the next one, and an empty array or all-empty values also
     * throw.
     */
    public static String getAttributeValueAsString(IOcc occ, int[] attrTypeNums, ILanguage language) throws ASimAttributeNotMaintainedException {
        String attrValue = "";
        for (int i = 0; i < attrTypeNums.length; i++) {
            attrValue = getAttributeValueAsString(occ, attrTypeNums[i], language);
            if (attrValue.length() > 0) {
                return attrValue;
            }
        }
        throw new ASimAttributeNotMaintainedException();
    }
    
    /**
     * Returns the value of a specified date attribute.<br>
     * 
     * @param ioccExecution The occurrence.
     * @param attrTypeNum The type, in which is to be looked. 
     * @param language The language.
     * @return Date The date of the attribute, or null if it is no date attribute
     * @exception ASimAttributeNotMaintainedException
     */
    public static Date getAttributeValueAsDate(IOcc ioccExecution, int attrTypeNum, ILanguage language) throws ASimAttributeNotMaintainedException {             
        if (attrTypeNum == -1) {
            throw new ASimAttributeNotMaintainedException();
        }
        IAttrDef iAttrDef = ioccExecution.getDefinition().getAttr(attrTypeNum, language);
        if (iAttrDef == null) {
           throw new ASimAttributeNotMaintainedException();
        }
        // An attribute that exists but is not a date gives null, not an exception.
        if (iAttrDef instanceof IAttrDateDef) {
            IAttrDateDef iAttrDateDef = (IAttrDateDef) iAttrDef;
            return iAttrDateDef.getDate();
        }
        
        return null;
    }

    /**
     * Return the Value of an attribute as text. 
     * 
     * @param ioccExecution The occurrence.
     * @param attrTypeNum The type, in which is to be looked. 
     * @param language The language.
     * @return the Value of an attribute as text.
     */
    public static String getAttributeValueAsString(IOcc ioccExecution, int attrTypeNum, ILanguage language) throws ASimAttributeNotMaintainedException {	
        if (attrTypeNum == -1) {
            throw new ASimAttributeNotMaintainedException();
        }
        IAttrDef iAttrDef = ioccExecution.getDefinition().getAttr(attrTypeNum, language);
        if (iAttrDef == null) {
           throw new ASimAttributeNotMaintainedException();
        }

        // This is checked before the plain text and long cases, so a text-and-long attribute
        // yields its text. Double-and-long yields its double part, and any other attribute type
        // gives "".
        if (iAttrDef instanceof IAttrTextAndLongDef) {
            IAttrTextAndLongDef iAttrTextAndLongDef = (IAttrTextAndLongDef) iAttrDef;
            return String.valueOf(iAttrTextAndLongDef.getText());
        }
        if (iAttrDef instanceof IAttrTextDef) {
            IAttrTextDef iAttrTextDef = (IAttrTextDef) iAttrDef;
            return String.valueOf(iAttrTextDef.getText());
        }
        if (iAttrDef instanceof IAttrLongDef) {
            IAttrLongDef iAttrLongDef = (IAttrLongDef) iAttrDef;
            return String.valueOf(iAttrLongDef.getValue());
        }
        if (iAttrDef instanceof IAttrDoubleDef) {
            IAttrDoubleDef iAttrDoubleDef = (IAttrDoubleDef) iAttrDef;
            return String.valueOf(iAttrDoubleDef.getValue());
        }
        if (iAttrDef instanceof IAttrDoubleAndLongDef) {
            IAttrDoubleAndLongDef iAttrDAndLongDef = (IAttrDoubleAndLongDef) iAttrDef;
            return String.valueOf(iAttrDAndLongDef.getDouble());
        }
        
        return "";
    }

    /**
     * Returns wheather a object is a resource or not.<br>
     * 
     * @param objTypeNum The type number of the object.
     * @return True: resource, else false.
     */
    public static boolean isResource(int objTypeNum) {
        boolean isResource = false;
        switch (ASimMethodWrapperEPC.getSimObjectType(objTypeNum)) {
            case 4:
            case 5:
            case 6:
                isResource = true;
                break;
            default:
                break;
        }
        return isResource;
    }
    
    /**
     * Returns wheather a object is a capacity resource or not.<br>
     * 
     * @param objTypeNum The type number of the object.
     * @return True: capacity resource, else false.
     */
    public static boolean isCapacitylResource(int objTypeNum) {
        return (ASimMethodWrapperEPC.getSimObjectType(objTypeNum) == 6);
    }
    
    /**
     * Returns wheather a object is a ERM attribute or not.<br>
     * 
     * @param objTypeNum The type number of the object.
     * @return True: ERM attribute, else false.
     */
    public static boolean isERMAttr(int objTypeNum) {
        return (ASimMethodWrapperEPC.getSimObjectType(objTypeNum) == 7);
    }


    /**
	 * Returns the duration in seconds.
	 *
	 * Format: dd:hh:mm:ss
	 * The Day, the Hours and the Minutes ar optional.
     * e.g. 3:1:1:1 Means 3 days 1 hour 1 minute 1 second
	 * @param source The String with the ASIM Format
	 * @return the duration in seconds, 0 if the format is not valid.
	 */
	public static long getSeconds(String source) {
		long seconds = 0;
		source = removeBlanksAndBraces(source); //Kommas rausnehmen
		
		String columns[] = source.split(":");
		
		try{
			if (columns.length == 1) {
				seconds = Long.parseLong(columns[0]);
			} else if (columns.length == 2) {
				seconds = Long.parseLong(columns[0]) * 60 + Long.parseLong(columns[1]);
			} else if (columns.length == 3){
				seconds = Long.parseLong(columns[0]) * 3600 + Long.parseLong(columns[1]) * 60 + Long.parseLong(columns[2]);
			} else if(columns.length == 4){
				// Four fields are days, hours, minutes and seconds. Fewer fields drop units from
				// the left, so "1:2:3" is 1*3600 + 2*60 + 3 = 3723 seconds and "90" is 90 seconds.
				// Five or more fields leave the result at 0.
				seconds = Long.parseLong(columns[0]) * 86400 + Long.parseLong(columns[1]) * 3600 + Long.parseLong(columns[2]) * 60 + Long.parseLong(columns[3]);
			}
		}catch(NumberFormatException e){
			seconds = 0;
		}
		return seconds;
	}
	
	/**
	 * Remove ' ' and '(' and ')' and ','
	 * @param string
	 * @return The formatted string.
	 */
	private static String removeBlanksAndBraces(String string){
		
		// Braces become blanks first, and then every blank is removed. Commas are dropped
		// entirely, so "(a=1:00, b=2)" becomes "a=1:00b=2", and the next key's "=" is the only
		// value boundary left.
		return string.replace('(', ' ').replace(')', ' ').replaceAll(" ", "").replaceAll(",", "");
    }
    
    private static String removeBlanksAndBracesForFloat(String string){
		
		// Unlike removeBlanksAndBraces, commas are turned into dots, so a decimal comma survives
		// as a decimal point. The comma that separated two parameters also becomes a dot, and
		// extractValueForFloat strips it.
		return string.replace('(', ' ').replace(')', ' ').replaceAll(" ", "").replaceAll(",", ".");
	}
	
	
	/**
	 * Returns the time for the wanted parameter
	 * @param source The Source String with the Format (a=,b=,c=)
	 * @return The duration in seconds.
	 */
	public static long getTimeX(String source, final String wanted, final String next){
		long seconds = 0;
		
		String string = extractValue(source, wanted, next);
			seconds = getSeconds(string);
		return seconds;
	}
	
	/**
	 * Returns the float for the wanted parameter
	 * @param source The Source String with the Format (a=,b=,c=)
	 * @return The value
	 */
	public static float getFloatX(String source, final String wanted, final String next){
		float value = 0.0f;
		
		String string = extractValueForFloat(source, wanted, next);
		value = getFloatValue(string);
		return value;
	}

	/**
	 * Returns the float value of a given string
	 * @param valueStr String value
	 * @return float value
	 */
	public static float getFloatValue(String valueStr) {
		
		// The three steps run in order. Braces and blanks go first so applyStandardFormat sees
		// only digits and separators. The last step then turns any remaining comma into a dot
		// before parsing.
		valueStr = removeBracesAndBlanks(valueStr);
		valueStr = applyStandardFormat(valueStr);
		valueStr = removeBlanksAndBracesForFloat(valueStr); 
		
	  // Unparsable input throws NumberFormatException here. getSeconds falls back to 0, but this
	  // method does not.
	  return Float.parseFloat(valueStr);
	}

	/**
	 * Removes all parentheses and replaces the blanks
	 * @param valueStr String value
	 * @return the trimmed string
	 */
	private static String removeBracesAndBlanks(String valueStr) {
	  valueStr = ATextHelper.removechar(valueStr, '(');
	  valueStr = ATextHelper.removechar(valueStr, ')');
	  // Blanks become char 0 rather than being removed. trim() drops char 0 at either end, and any
	  // char 0 left inside is non-numeric, so applyStandardFormat strips it.
	  valueStr = valueStr.replace(' ', (char) 0);
	  return valueStr.trim();
	}
	
	/**
	 * Applys the standard format
	 * @param valueStr String that may contain comma or dot as decimal places
	 * @return the string with a dot as decimal separator
	 */
	private static String applyStandardFormat(String valueStr) {
	  // Rebuilds the number with a single dot. The digits that followed the rightmost non-digit
	  // character are placed after the dot. Scanning runs from the right, and end records how many
	  // characters lay right of that separator. For "1,5" end is 1, the digits left are "15", and
	  // the result is "1.5".
	  StringBuffer result;
	  int end = - 1;
	  int i;
	  int length = valueStr.length();
	  
	  for (i = length; i > 0; i--) {
	    char ch = valueStr.charAt(i - 1);
	    
	    if (isNotNumeric(ch)) {
	      // Only the first hit of the right-to-left scan, the rightmost separator, sets the
	      // decimal position. Separators further left are removed without moving it.
	      if (end == -1) {
		      end = valueStr.length() - i;	
		    }
	      
	      valueStr = ATextHelper.removechar(valueStr, ch);
	    }
	  }

	  length = valueStr.length();
	  // Converts the count from the right back into an index into the digit-only string.
	  end = length - Math.max(end, 0);
	  
	  result = new StringBuffer(valueStr.substring(0, end));
	  result.append('.');
	  result.append(valueStr.substring(end, valueStr.length()));
	  
	  return result.toString();
	}
	
	/**
	 * Returns true if the character is not a digit.
	 * @param ch
	 */
	private static boolean isNotNumeric(char ch) {
	  return ((ch < '0') || (ch > '9'));
	}
	
	/**
	 * separates the content of the wanted parameter
	 * @param source The Source String with the Format (a=,b=,c=)
	 */
	private static String extractValue(String source, final String wanted, final String next){
		String result = "";
		
		source = removeBlanksAndBraces(source);
		
		// Only the first occurrence of wanted followed by "=" is used, and the value starts right
		// after the "=".
		int index = source.indexOf(wanted+"=");
		if(index < 0){
			return result;
		}
		int begin = index + wanted.length() + 1;
		
		// A null next, or a next key that is not present, makes the value run to the end of the
		// string.
		int end = next == null ? -1:source.indexOf(next + "=");
		if(end < 0){
			end = source.length();
		}
		
		
		result = source.substring(begin, end);
		
			
		return result;
	}
	
	private static String extractValueForFloat(String source, final String wanted, final String next){
		String result = "";
		
		source = removeBlanksAndBracesForFloat(source);
		
		int index = source.indexOf(wanted+"=");
		if(index < 0){
			return result;
		}
		int begin = index + wanted.length() + 1;
		
		int end = next == null ? -1:source.indexOf(next + "=");
		if(end < 0){
			end = source.length();
		}
		
		
		result = source.substring(begin, end);
		// The value for a key other than the last still carries the dot that came from the comma
		// before the next key. For "(a=1,5,b=2)" the raw value of a is "1.5.", and this step trims
		// it to "1.5".
		if(result.substring(result.length()-1).equals(".")){
			result = result.substring(0, result.length()-1);
		}
		
			
		return result;
	}
	
	/**
	 * separates the content of a
	 * @param function The Source String with the Format (a=,b=,c=)
	 * @return The duration of a in seconds.
	 */
	public static long getTimeA(String function) {
		// The value of a ends where "b=" begins. Likewise b ends at "c=", and c runs to the end.
		return getTimeX(function, A_STRING, B_STRING);
	}
	
	/**
	 * separates the content of b
	 * @param function The Source String with the Format (a=,b=,c=)
	 */
	public static long getTimeB(String function) {
		return getTimeX(function, B_STRING, C_STRING);
	}

	/**
	 * separates the content of c
	 * @param function The Source String with the Format (a=,b=,c=)
	 */
	public static long getTimeC(String function) {
		return getTimeX(function, C_STRING, null);
	}
	
	/**
	 * separates the content of mu
	 * @param function The Source String with the Format (mu=,sigma=)
	 */
	public static long getTimeMu(String function) {
		return getTimeX(function, MU_STRING, SIGMA_STRING);
	}

	/**
	 * separates the content of sigma
	 * @param function The Source String with the Format (mu=,sigma=)
	 */
	public static long getTimeSigma(String function) {
		return getTimeX(function, SIGMA_STRING, null);
	}
	
	
	/**
	 * separates the content of a
	 * @param function The Source String with the Format (a=,b=,c=)
	 */
	public static float getFloatA(String function) {
		return getFloatX(function, A_STRING, B_STRING);
	}
	
	/**
	 * separates the content of b
	 * @param function The Source String with the Format (a=,b=,c=)
	 */
	public static float getFloatB(String function) {
		return getFloatX(function, B_STRING, C_STRING);
	}

	/**
	 * separates the content of c
	 * @param function The Source String with the Format (a=,b=,c=)
	 */
	public static float getFloatC(String function) {
		return getFloatX(function, C_STRING, null);
	}
	
	/**
	 * separates the content of mu
	 * @param function The Source String with the Format (mu=,sigma=)
	 */
	public static float getFloatMu(String function) {
		return getFloatX(function, MU_STRING, SIGMA_STRING);
	}

	/**
	 * separates the content of sigma
	 * @param function The Source String with the Format (mu=,sigma=)
	 */
	public static float getFloatSigma(String function) {
		return getFloatX(function, SIGMA_STRING, null);
	}
	
	/**
	 * Creates a nice name for a sequence flow
	 * @param source The name of the source
	 * @param target The name of the target
	 * @return The name of the flow
	 */
	public static String getFriendlyNameForSequenceFlow(final String source, final String target){
		return ATextHelper.FormatString("Flow from %1 to %2", source, target);
	}
	
	/**
	 * Creates the ERM attribute condition attributes of the given connection.
	 * @param iCxnOcc_attributeInput The connection
	 * @param lang The language
     * @param operandType The data type of the operand
	 * @return The ERM attribute attributes
	 */
	public static ASimERMAttributeAttributes setErmAttributes(ICxnOcc iCxnOcc_attributeInput, ILanguage lang, int operandType) throws ServerException {
		ASimERMAttributeAttributes ermAttribAttr = new ASimERMAttributeAttributes();
		String operator = "";
		try {
			// The operator attribute number depends on the connection type. A missing operator is
			// reported as server error 4004.
			operator = ASimMethodWrapperEPC.mappingComparisionOperator((int) ASimMetaModelHelperCommon.getLongAttribute(iCxnOcc_attributeInput, ASimMethodWrapperEPC.getErmOperatorAttrib(getTypeNum(iCxnOcc_attributeInput)), lang));
			ermAttribAttr.setOperator(operator);
		} catch (ASimAttributeNotMaintainedException e) {
            throw AServerExceptionFactory.createServerException(
					"ERM_OPERATOR_NOT_MANTAINED.ERR", 4004);
		}
		
        String op;
        switch (operandType) {
        // Operand type 0 is boolean and type 2 is text. Both are accepted only with operator code
        // "9", and other operators raise 4006 or 4005. A missing operand attribute is ignored and
        // leaves the operand unset. The ServerException is not caught here, because the catch
        // covers only ASimAttributeNotMaintainedException.
        case 0:
            try {
            	op = String.valueOf(9);
            	if (operator.equals(op))
                    ermAttribAttr.setLogicalOperand(ASimMethodWrapperEPC.getLogicalErmOperandAttrib(iCxnOcc_attributeInput, lang));
                else 
                	throw AServerExceptionFactory.createServerException(
        					"ERM_OPERATOR_NO_COMPATIBLE_WITH_BOOLEAN_TYPE.ERR", 4006);
            } catch (ASimAttributeNotMaintainedException e) {}
            break;
        case 1:
            // Numeric operands are required. A null float value raises 4013 instead of being
            // skipped.
            ASimFloatAttributes floatAttrib = createDistributedFloatAttrib(iCxnOcc_attributeInput, lang);
            if (floatAttrib.getFloatValue() != null) {
                ermAttribAttr.setNumericOperand(floatAttrib);
            } else {
                throw AServerExceptionFactory.createServerException(
    					"ERM_DATATYPE_DOUBLE_NOT_MANTAINED.ERR", 4013);
            }
            break;
        case 2:
            try {
            	op = String.valueOf(9);
            	if (operator.equals(op))
            		ermAttribAttr.setTextOperand(ASimMethodWrapperEPC.getTextErmOperandAttrib(iCxnOcc_attributeInput, lang));
                else 
                	throw AServerExceptionFactory.createServerException(
        					"ERM_OPERATOR_NO_COMPATIBLE_WITH_TEXT_TYPE.ERR", 4005);
            } catch (ASimAttributeNotMaintainedException e) {}
        }
	
		return ermAttribAttr;
	}
	
    /**
     * This method return an insteace of ASimFloatAttributes.
     * @param ioccParent The occurrence
     * @param language The language
     * @return The float attributes
     */
	private static ASimFloatAttributes createDistributedFloatAttrib(IOcc ioccParent, ILanguage language) {
    	return new ASimFloatAttributes(ioccParent, language);
    }
	
    /**
     * Retrieves the superior resource in EPC
     * 
     * @param iCxnOcc
     * @return
     */
    public static IObjOcc getParentResource(ICxnOcc iCxnOcc) {
        int conntype = iCxnOcc.getDefinition().getTypeNum();
        
        // When one end has hierarchy object type 50 and the other has 51, the type-50 end is the
        // parent whichever way the connection points. Otherwise the connection type decides, and
        // null means it names neither end.
        if (ASimMethodWrapperCommon.getReousrceHierarchyObjectType(iCxnOcc.getSource().getDefinition().getTypeNum()) == 50 &&
                ASimMethodWrapperCommon.getReousrceHierarchyObjectType(iCxnOcc.getTarget().getDefinition().getTypeNum()) == 51) {
            return iCxnOcc.getSource();
        } else if (ASimMethodWrapperCommon.getReousrceHierarchyObjectType(iCxnOcc.getTarget().getDefinition().getTypeNum()) == 50 &&
                ASimMethodWrapperCommon.getReousrceHierarchyObjectType(iCxnOcc.getSource().getDefinition().getTypeNum()) == 51) {
            return iCxnOcc.getTarget();
        }
        
        if (ASimMethodWrapperCommon.getSuperiorResource(conntype) == ASimMethodWrapperCommon.ESuperiorResource.TARGET) {
            return iCxnOcc.getTarget();
        }
        if (ASimMethodWrapperCommon.getSuperiorResource(conntype) == ASimMethodWrapperCommon.ESuperiorResource.SOURCE) {
            return iCxnOcc.getSource();
        }
        return null;
    }
    
    /**
     * Retrieves the subordinate resource
     * 
     * @param iCxnOcc
     * @return
     */
    public static IObjOcc getChildResource(ICxnOcc iCxnOcc) {
        int conntype = iCxnOcc.getDefinition().getTypeNum();
        
        // Mirrors getParentResource. For a 50/51 pair the type-51 end is the child, and otherwise
        // it is the end that the connection type does not name as superior.
        if (ASimMethodWrapperCommon.getReousrceHierarchyObjectType(iCxnOcc.getSource().getDefinition().getTypeNum()) == 50 &&
                ASimMethodWrapperCommon.getReousrceHierarchyObjectType(iCxnOcc.getTarget().getDefinition().getTypeNum()) == 51) {
            return iCxnOcc.getTarget();
        } else if (ASimMethodWrapperCommon.getReousrceHierarchyObjectType(iCxnOcc.getTarget().getDefinition().getTypeNum()) == 50 &&
                ASimMethodWrapperCommon.getReousrceHierarchyObjectType(iCxnOcc.getSource().getDefinition().getTypeNum()) == 51) {
            return iCxnOcc.getSource();
        }
            
        if (ASimMethodWrapperCommon.getSuperiorResource(conntype) == ASimMethodWrapperCommon.ESuperiorResource.SOURCE) {
            return iCxnOcc.getTarget();
        }
        if (ASimMethodWrapperCommon.getSuperiorResource(conntype) == ASimMethodWrapperCommon.ESuperiorResource.TARGET) {
            return iCxnOcc.getSource();
        }
        return null;
    }
    

	/**
	 * Returns the condition probability of the object, taken from the experiment configuration
	 * if available, otherwise from the probability attribute.
	 * @return double value of condition attribute
	 */
	protected static double getConditionFromObj(IObjOcc ioccStartEvent, ILanguage language, ASimArisObjectCache objectCache) throws ASimAttributeNotMaintainedException {
		// Only condition-carrier object types have a probability. All others throw.
		if(ASimMethodWrapperCommon.isObjConditionCarrier(ioccStartEvent.getDefinition().getTypeNum())) {
            if (objectCache.getExperimentConfiguration() != null) {
	            int factorTypeNum = ASimMethodWrapperCommon.getProbability();
	            // A factor value in the experiment configuration overrides the object's attribute.
	            // An unparsable factor gives 0.0 rather than falling back to the attribute.
	            String factorValue = objectCache.getExperimentConfiguration().getFactorValue(ioccStartEvent, factorTypeNum);
	            if (factorValue != null) {
	            	try {
	            		return Double.parseDouble(factorValue); 	        		
	            	} catch (NumberFormatException e){
	            		return 0.0;
	            	}
	            }
            }
            // The attribute is used only when the object type maps to a positive attribute type
            // number. Otherwise the method throws.
            if(ASimMethodWrapperCommon.getPropabilityAttribForObject(getTypeNum(ioccStartEvent)) > 0) {
				return getDoubleAttribute(ioccStartEvent, ASimMethodWrapperCommon.getPropabilityAttribForObject(getTypeNum(ioccStartEvent)), language);		
			}
		}
		throw new ASimAttributeNotMaintainedException();
	}
}
