package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.text.ATextHelper;

import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the {@link IAttrGUIDAndLongDef} interface of the ARIS Reporting API.
 * <p>
 * Extends the class {@link AAttr}
 *
 */
class AAttrGUIDAndLongDef extends AAttr implements IAttrGUIDAndLongDef
{
    /**
     * Constructor
     *
     * @param   attrTypeNum         number of the aris attribute
     * @param   language            language in which the attribute will be created
     * @param   parent              item to which the attribute belongs
     * @param   delegationObject    ARIS object
     * @param   pvRoot              root of the recursive objects of a report
     */
    public AAttrGUIDAndLongDef(int attrTypeNum, final ILanguage language, final IHasAttr parent, final com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef delegationObject, AArisReportRoot pvRoot)
    {
        super(attrTypeNum, language, parent, delegationObject, pvRoot);
    }

    /**
    * Creates the ARIS attribute if it does not exist yet.
    *
    * @return  Success of the operation
    */
    @Override
    protected boolean maintainAttr() throws AArisReportObjectException
    {
        try
        {
        	// The default is read before the null check, so the type table lookup runs, and can
        	// throw AMethodException, even when the attribute already exists.
        	int defaultValue =  getAttributeMethod().getAttrTypeTblEntry(getAttrTypeNum()).DefAttrTypeValueNum; 
            if (getDelegationObject() == null)
            {
               if (getAttributeMethod().isUserDefinedAttrType(getAttrTypeNum()))
               {
	               IGUID guidUDAttrTypeDef = null;
	               try
	               {
	            	   guidUDAttrTypeDef = getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(getAttrTypeNum());
	               }
	               catch (AMethodException pvEx)
	               {
	                   handleError("AAttrGUIDAndLongDef.maintainAttr()", pvEx, false, false);
	                   return false;
	               }

	                // The attribute is created with the null GUID and the type's default value.
	                // setValue then overwrites both.
	                setDelegationObject(super.getItem().createAttr(getAttrTypeNum(),
	                                                                      guidUDAttrTypeDef,
	                                                                      getLanguage(),
	                                                                      AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(),
	                                                                      defaultValue));
	                return true;
               }
               else
               {
            	   // Create ARIS delegation object
	                setDelegationObject(super.getItem().createAttr(getAttrTypeNum(),
	                                                                      getLanguage(),
	                                                                      AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(),
	                                                                      defaultValue));
               }
            }
            return true;
        }
        catch (AAOMException pvEx)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run maintainAttr()", pvEx);
            if (getArisReportRoot().isCriticalOMException(pvEx))
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", pvEx);

            return false;
        }
		catch (AMethodException pvEx)
		{
			// An AMethodException from the type table lookup is logged and reported as false; it
			// is never rethrown.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run maintainAttr()", pvEx);
			return false;
		}
    }

    /**
     * Sets the attribute.
     *
     * Value is available in the following format:
     * guid longvalue
     *
     * @param   sValue   New value of the attribute as string
     *
     * @return  Success of the operation
     */
    public boolean setValue(String sValue) throws AArisReportObjectException
    {
        // A string of exactly 36 characters is taken as a bare GUID and stored with the value 0.
        if (sValue.length() == 36)
            return SetValue(sValue, 0);

        // GUID and long value are separated by a space or a '#'
        int separatorIndex = sValue.indexOf(' ');
        // A space takes precedence over '#' when both are present.
        if (separatorIndex == -1)
            separatorIndex = sValue.indexOf('#');

        // Without a separator, only the first 36 characters form the GUID. The rest is ignored and
        // the value is 0.
        if (separatorIndex == -1)
            return sValue.length() > 36 && SetValue(sValue.substring(0, 36), 0);

        // The text after the separator must be a decimal int, e.g. "<guid>#12" or "<guid> 12"
        // stores 12.
        int value;
        try
        {
            value = Integer.valueOf(sValue.substring(separatorIndex + 1)).intValue();
        }
        catch (NumberFormatException nfe)
        {
            // Invalid input is reported as failure
            return false;
        }
        return SetValue(sValue.substring(0, separatorIndex), value);
    }

    /**
     * Sets the attribute
     *
     * @param   sGUIDValue  New GUID of the attribute as string
     * @param   value       New long value of the attribute
     *
     * @return  Success of the operation
     */
    public boolean setValue(String sGUIDValue, int value) throws AArisReportObjectException
    {
        if (!IsInternalValid())
            return false;

        try
        {
            // maintainAttr runs before the GUID is parsed, so an attribute can be created even
            // when the GUID below is rejected.
            if (!maintainAttr())
                return false;

            IGUID guidGUIDValue = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGUIDValue);
            // This rejects an unparsable GUID and the factory's null GUID instance. In both cases
            // the attribute keeps its previous values.
            if (guidGUIDValue == null || guidGUIDValue == AServerRuntime.theInstance().getGUIDFactory().getNULLGUID())
                return false;

            // The GUID and the value are both set before a single save, whose result becomes the
            // return value.
            getMyDelegationObject().setGUID(guidGUIDValue);
            getMyDelegationObject().setValue(value);

            // Request transactionManager to save changes
            return getArisReportRoot().saveModifiedObjects();
        }
        catch (NumberFormatException nfe)
        {
            // Invalid input is reported as failure
            return false;
        }
        catch (AAOMException pvEx)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SetValue()", pvEx);
            if (getArisReportRoot().isCriticalOMException(pvEx))
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", pvEx);
            return false;
        }
    	catch (Throwable pvEx)
    	{
    		// Every other failure is logged and rethrown as AArisReportObjectException.
    		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SetValue()", pvEx);
    		throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", pvEx);
    	}
    }

    /**
     * Sets the attribute (implementation of ARIS method)
     *
     * @param   sGUIDValue  New GUID of the attribute as string
     * @param   value       New long value of the attribute
     *
     * @return  Success of the operation
     */
    public boolean SetValue(String sGUIDValue, int value) throws AArisReportObjectException
    {
        return setValue(sGUIDValue, value);
    }

    /**
     * Gets the value of the attribute as string
     *
     * @see #GetValue(boolean)
     */
    public String getValue() throws AArisReportObjectException
    {
        // This returns the same text as GetValue(false), or "" when the wrapper is invalid or the
        // attribute is absent.
        return GetValue(false).toString();
    }

    /**
     * Gets the value of the attribute according to the standard language of the
     * report design application (implementation of ARIS method).
     *
     * @param   bRemoveCrLf Flag that determines whether the output should have carriage returns
     *
     * @return  &nbsp;&nbsp;&nbsp;""         default value<BR>
     *          &nbsp;&nbsp;&nbsp;&lt;String value> A string of the following format:<BR>
     *          guid + "#" + typenum<BR>
     *          guid: Formatted GUID<br>
     *          typenum: Measure unit type number as string<br>
     *          An empty string will be returned, if the attribute is invalid or has no value.
     */
    public Object GetValue(boolean bRemoveCrLf) throws AArisReportObjectException
    {
        if (!IsInternalValid())
            return "";
        // AAttr-Object hat keinen Delegationobject
        if (getDelegationObject() == null)
            return "";

        try
        {
            // The format is guid + "#" + the value padded to eight digits, e.g. the value 12 gives
            // "<guid>#00000012".
            String strValue =  getMyDelegationObject().getGUID().toString() /* guid */ + "#" + MeasureUnit() /* unit */;
            if (bRemoveCrLf)
                strValue = ATextHelper.removeCrLf(strValue);
            return strValue;
        }
        catch (Throwable pvEx)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run GetValue()", pvEx);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run GetValue()", pvEx);
        }
    }

    /**
     * Gets the value of the attribute according to the standard language of the
     * report design application (implementation of ARIS method). A non-zero
     * <code>nConvertTo</code> removes carriage returns from the output.
     *
     * @return  &nbsp;&nbsp;&nbsp;""         default value<BR>
     *          &nbsp;&nbsp;&nbsp;&lt;String value)
     */
    public Object GetValue(int nConvertTo) throws AArisReportObjectException
    {
        // Any non-zero nConvertTo, e.g. 1 or -1, removes carriage returns.
        return GetValue(nConvertTo == 0 ? false : true);
    }

    /**
     * Gets the value of the attribute as string (implementation of ARIS method)
     *
     * @return  &nbsp;&nbsp;&nbsp;"":         default value<BR>
     *          &nbsp;&nbsp;&nbsp;&lt;String value>
     */
    public String MeasureValue() throws AArisReportObjectException
    {
        // Only the GUID text is returned here; the long value is not included.
        if (!IsInternalValid())
            return "";
        // AAttr-Object hat keinen Delegationobject
        if (getDelegationObject() == null)
            return "";

        try
        {
            return getMyDelegationObject().getGUID().toString(); //guid to string
        }
        catch (Throwable pvEx)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run MeasureValue()", pvEx);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run MeasureValue()", pvEx);
        }
    }

    /**
     * This method is only accessible for report-script access
     * @see #MeasureValue() for further information
     *
     */
    @ReportDesigner
    @Override
    public String getMeasureValueAsString() throws AArisReportObjectException {
        return MeasureValue();
    }

    /**
     * Gets the value of the attribute as string (implementation of ARIS method)
     *
     * @param bUseSystemUnit Currently not used
     *
     * @return  &nbsp;&nbsp;&nbsp;"":         default value<BR>
     *          &nbsp;&nbsp;&nbsp;&lt;String value>
     */
    public String MeasureValue(boolean bUseSystemUnit) throws AArisReportObjectException
    {
        return MeasureValue();
    }


    /*
     * MeasureUnitTypeNum() returns the long value of the attribute,
     * MeasureUnit() returns that value formatted with eight digits.
     */

    /**
     * Gets the type number of the ARIS measure unit assigned to this attribute (implementation of ARIS method)
     *
     * @return  &nbsp;&nbsp;&nbsp;-1:            default value<BR>
     *         &nbsp;&nbsp;&nbsp;&nbsp; &lt;int value> The measure unit type number<BR>
     *         -1 will be returned, if the attribute is invalid or has no value.
     */
    @Override
    public int MeasureUnitTypeNum() throws AArisReportObjectException
    {
        // Returns -1 when the wrapper is invalid or the attribute is absent, so a stored value of
        // -1 looks the same.
        if (!IsInternalValid())
        	return -1;
        // AAttr-Object hat keinen Delegationobject
        if (getDelegationObject() == null)
        	return -1;

        try
        {
                return getMyDelegationObject().getValue();
        }
        catch (Throwable pvEx)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run MeasureUnitTypeNum()", pvEx);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run MeasureUnitTypeNum()", pvEx);
        }
    }

    /**
     * Gets the formatted type number of the ARIS measure unit assigned to this attribute (implementation of ARIS method)
     *
     * @return  &nbsp;&nbsp;&nbsp;"":            default value<BR>
     *         &nbsp;&nbsp;&nbsp;&nbsp; &lt;String value> The measure unit type number formatted with eight digits<BR>
     *         An empty string will be returned, if the attribute is invalid or has no value.
     */
    @Override
    public String MeasureUnit() throws AArisReportObjectException
    {
        if (!IsInternalValid())
        	return "";
        // AAttr-Object hat keinen Delegationobject
        if (getDelegationObject() == null)
        	return "";

        try
        {
                // get the current type number of the measure definition
            	int measureTypeNum = MeasureUnitTypeNum();

                // format the value with eight digits
                DecimalFormat numberFormat = new DecimalFormat("00000000");

                // The pattern pads to at least eight digits: 12 gives "00000012", 123456789 stays
                // nine digits and -5 gives "-00000005".
                return numberFormat.format(measureTypeNum);
        }
    	catch (Throwable pvEx)
    	{
    		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run MeasureUnit()", pvEx);
    		throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run MeasureUnit()", pvEx);
    	}
    }

    /**
     * Gets the concrete wrapped delegation object
     */
    private com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef getMyDelegationObject()
    {
        return (com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef) getDelegationObject();
    }

    /**
     * Get a null object
     */
    protected static AAttrGUIDAndLongDef getNullObject()
    {
        return new AAttrGUIDAndLongDef(0, null, null, null, null);
    }

    /**
     * gets a keyvalue string for the object, that will be used for sorting with self implemented compare functions
     * like SimpleBubbleSort
     * The first string part is the guid (to string), a semicolon is the seperator, then as second part "value"
     * follows
     */
	@Override
	protected String getComparatorKey()
	{
		String ret = "";
		try
		{
	        if (!IsInternalValid())
	        	return ret;
	        if (getDelegationObject() == null)
	        	return ret;
			// The key is guid + ";" + the unpadded value, e.g. "<guid>;12", unlike GetValue, which
			// uses '#' and eight digits.
			ret = getMyDelegationObject().getGUID().toString() /* guid */ + ";" + getMyDelegationObject().getValue(); // long value
		}
		catch (Throwable ex)
		{
		}
		// Any failure yields the empty key, the same key an invalid wrapper or a missing attribute
		// gets.
		return ret;
	}
    
}
