package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the {@link IAttrDoubleDef} interface of the ARIS Reporting API.
 * <p>
 * Extends the class {@link AAttr}
 *
 */
class AAttrDoubleDef extends AAttr implements IAttrDoubleDef
{

    /**
     * Constructor
     *
     * @param attrTypeNum Number of the ARIS attribute
     * @param language Language in which the attribute will be created
     * @param attributeOwnerObject Item to which the attribute belongs
     * @param delegationObject ARIS object (GB layer)
     * @param pvRoot Root of the recursive Objects of a Report
     */
    public AAttrDoubleDef(int attrTypeNum,
                          final ILanguage language,
                          final IHasAttr attributeOwnerObject,
                          final com.quadetro.aris.server.arisom.aris.IAttrDoubleDef delegationObject, AArisReportRoot pvRoot)
    {
        super(attrTypeNum, language, attributeOwnerObject, delegationObject, pvRoot);
    }

    /**
     * Creates the ARIS attribute if it does not exist yet.
     *
     * @return Success of the operation
     */
    @Override
    protected boolean maintainAttr() throws AArisReportObjectException
    {
        try
        {
            // The ARIS attribute is created lazily: the wrapper can exist without a delegation
            // object until the first write. An attribute that already exists is left untouched.
            if (getDelegationObject() == null)
            {
                // User-defined attribute types need their definition GUID to be created. Built-in
                // types are created from the type number alone.
                if (getAttributeMethod().isUserDefinedAttrType(getAttrTypeNum()))
                {
                    IGUID guidUDAttrTypeDef = null;

                    try
                    {
                        guidUDAttrTypeDef = getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(
                                getAttrTypeNum());
                    }
                    catch (AMethodException pvEx)
                    {
                        // If the GUID lookup fails, the error goes through handleError and no
                        // attribute is created, so setValue reports false.
                        handleError("AAttrDoubleDef.maintainAttr()", pvEx, false, false);
                        return false;
                    }

                    // The new attribute starts at 0.0, and setValue overwrites it right
                    // afterwards.
                    setDelegationObject(super.getItem().createAttr(getAttrTypeNum(),
                            guidUDAttrTypeDef,
                            getLanguage(),
                            0.0));
                    return true;
                }
                else
                {
                    setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), getLanguage(), 0.0));
                }
            }
            return true;
        }
        catch (AAOMException pvEx)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run maintainAttr()", pvEx);
            // Only object model exceptions classed as critical reach the script as
            // AArisReportObjectException. All others are logged and reported as false.
            if (getArisReportRoot().isCriticalOMException(pvEx))
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", pvEx);

            return false;
        }
    }

    /**
     * Sets the value of the attribute (implementation of ARIS method)
     *
     * @param dValue New value to be set as float number
     * @return Success of the operation
     */
    public boolean SetValue(double dValue) throws AArisReportObjectException
    {
        return setValue(dValue);
    }

    /**
     * Sets the value of the attribute
     *
     * @param stringValue New value to be set as string
     * @return Success of the operation
     */
    public boolean setValue(String stringValue) throws AArisReportObjectException
    {
        try
        {
            // Double.parseDouble accepts only a dot as the decimal separator. For example, "1.4"
            // and " 2e3 " parse, while "1,4" is logged and returns false.
            return setValue(Double.parseDouble(stringValue));
        }
        catch (java.lang.NumberFormatException ex)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SetValue(). Wrong number format", ex);
            return false;
        }
    }

    /**
     * Sets the value of the attribute
     *
     * @param doubleValue New value to be set as float number
     * @return Success of the operation
     */
    public boolean setValue(double doubleValue) throws AArisReportObjectException
    {
        // An invalid wrapper never creates or changes an attribute.
        if (!IsInternalValid())
            return false;

        try
        {
            // This must run before the cast below, because the delegation object may still be null
            // at this point.
            if (!maintainAttr())
                return false;

            ((com.quadetro.aris.server.arisom.aris.IAttrDoubleDef) getDelegationObject()).setValue(doubleValue);

            // Request transactionManager to save changes
            return getArisReportRoot().saveModifiedObjects();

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
    		// Every other failure, runtime exceptions included, is logged and rethrown as
    		// AArisReportObjectException, so callers see a single exception type.
    		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SetValue()", pvEx);
    		throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", pvEx);
    	}
    }

    /**
     * Sets the attribute (implementation of ARIS method)
     *
     * @param dValue New value of the attribute as float number
     * @param nPrecision Currently not used
     *
     * @return Success of the operation
     */
    public boolean SetValue(double dValue, int nPrecision) throws AArisReportObjectException
    {
        // nPrecision is ignored, and the full double value is stored.
        return setValue(dValue);
    }

    /**
     * Internal getValue method that: <BR>
     * &nbsp;&nbsp;returns from an already invalid object: <code>null</code><BR>
     * &nbsp;&nbsp;returns from a valid object, where no ARIS delegation object exists: <code>null</code><BR>
     * &nbsp;&nbsp;returns from a valid object with an ARIS delegation object: <code>Double</code>-wrapped value of the ARIS delegation object
     */
    private Double getValueInternal()
    {
        // Null means "no value" here. The public getters turn it into "" or -1.
        if (!IsInternalValid())
            return null;
        if (getDelegationObject() == null)
            return null;

        try
        {
            return new Double(((com.quadetro.aris.server.arisom.aris.IAttrDoubleDef) getDelegationObject()).getValue());
        }
    	catch (Throwable pvEx)
    	{
    		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run getValue()", pvEx);
    		throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run getValue()", pvEx);
    	}
    }

    /**
     * Gets the value of the attribute as string.<BR>
     * The string always uses a dot as a decimal separator ("1.4" etc.).
     *
     * @return  &nbsp;&nbsp;&nbsp;"":          default value<BR>
     *          &nbsp;&nbsp;&nbsp;&lt;double value>
     */
    public String getValue() throws AArisReportObjectException
    {
        // String.valueOf gives the locale-independent Java form: 1.4 gives "1.4", 2 gives "2.0"
        // and 1e7 gives "1.0E7".
        Double		doubleValue = getValueInternal();
    	String      stringValue = "";

    	if (doubleValue == null)
    		return stringValue;
    	else
    		stringValue = String.valueOf(doubleValue.doubleValue());

        return stringValue;
    }

    /**
     * Gets the value of the attribute (implementation of ARIS method).
     *
     * @param bUseStripCrLf Currently not used
     *
     * @return  &nbsp;&nbsp;&nbsp;"":          default value<BR>
     *          &nbsp;&nbsp;&nbsp;&lt;Double value>
     */
    public Object GetValue(boolean bUseStripCrLf) throws AArisReportObjectException
    {
        // The result is either a Double or the empty String, so callers must check the type before
        // casting.
        Double value =  getValueInternal();
    	if (value == null)
    		return "";
    	else
    		return value;
    }

    /**
     * Gets the value of the attribute (implementation of ARIS method).
     *
     * @param convertTo Currently not used
     *
     * @return  &nbsp;&nbsp;&nbsp;"":          default value<BR>
     *          &nbsp;&nbsp;&nbsp;&lt;Double value>
     */
    public Object GetValue(int convertTo) throws AArisReportObjectException
    {
        Double value =  getValueInternal();
    	if (value == null)
    		return "";
    	else
    		return value;
    }

    /**
     * Gets the value of the attribute as float (implementation of ARIS method)
     *
     * @return  &nbsp;&nbsp;&nbsp;-1:          default value<BR>
     *          &nbsp;&&nbsp;&nbsp;&nbsp;&nbsp;&lt;double value>
     */
    public double MeasureValue() throws AArisReportObjectException
    {
        // A stored value of -1.0 also returns -1 and cannot be told apart from a missing value
        // here.
        Double value =  getValueInternal();
    	if (value == null)
    		return -1;
    	else
    		return value.doubleValue();
    }

    /**
     * Gets the value of the attribute as float (implementation of ARIS method)
     *
     * @return  &nbsp;&nbsp;&nbsp;-1:          default value<BR>
     *          &nbsp;&&nbsp;&nbsp;&nbsp;&nbsp;&lt;double value>
     */
    public double MeasureValue(boolean eUseSystemUnit) throws AArisReportObjectException
    {
        return MeasureValue();
    }

    /**
     * Compares 2 attribute value according to the value types:
     *     text-> compareTo() on String objects
     *     integer-> compareTo() on Integer objects
     *     double-> compareTo() on Double objects
     * both attributes must have the same type, otherwise a ClassCastException will be thrown
     * for all units and date the comparsion is done on the double value (internal value)
     *
     * @param   o   Attribute to compare against
     * @return          0: attribute o is equal<BR>
     *                 -1: attribute o is bigger <BR>
     *                  1: attribute o is smaller<BR>
     */
    @Override
    public int compareTo(Object o)
    {
        try
        {
        	// All validity checks run before the switch, so MeasureValue is only reached on valid
        	// wrappers.
        	if (!IsInternalValid())
    			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Attr-object invalid");
            if (!(o instanceof IAttr))
                throw new ClassCastException("- cannot run compare Attributes in modus: " + m_nCompareModus1 + ". The given objects are not comparable");
            // This cast assumes every IAttr passed in is an AAttr. Any other IAttr fails with
            // ClassCastException, which is rewrapped below.
            AAttr comparedAttr = (AAttr) o ;
            if (!comparedAttr.IsInternalValid())
    			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). param-object \"o\" invalid");
            int ret = 0 ;
            switch (m_nCompareModus1)
            {
                case -2:
                	if (!(o instanceof IAttrDoubleDef))
                		throw new ClassCastException("- cannot run compare Attributes in modus: " + m_nCompareModus1 + ". The given objects are not comparable");
                	// Mode -2 orders by numeric value, and both sides must be double attributes. A
                	// missing value counts as -1 through MeasureValue. Double.compareTo places NaN
                	// above every number and -0.0 below 0.0.
                	ret = new Double(MeasureValue()).compareTo(new Double( ((IAttrDoubleDef) comparedAttr).MeasureValue() ));
                	// if equal and we have more modes, compare now
                	if ((ret==0) && (m_nCompareModus2 != 0))
                		ret = this.compareTo(this, comparedAttr, m_nCompareModus2, false);
                    break;
                default:
                	// All other compare modes are handled by AAttr.
                	ret = super.compareTo(o);
            }
            return ret;
        }
        catch (ClassCastException cce)
        {
        	// Every failure, including invalid wrappers, surfaces as ClassCastException, which is
        	// the exception type Comparable callers expect.
        	throw (ClassCastException) new ClassCastException("- cannot run compare Attributes in modus: " + m_nCompareModus1 + ". The given objects are not comparable").initCause(cce);
        }
        catch (AArisReportObjectException aroe)
        {
        	throw (ClassCastException) new ClassCastException("- cannot run compare Attributes").initCause(aroe);
        }
    }

    /**
     * Compares 2 attribute value according to the value types:
     *     text-> compareTo() on String objects
     *     integer-> compareTo() on Integer objects
     *     double-> compareTo() on Double objects
     * both attributes must have the same type, otherwise a ClassCastException will be thrown
     * for all units and date the comparsion is done on the double value (internal value)
     *
     * @param   o1   Attribute to compare against
     * @param   o2   Attribute to compare against
     * @param   nCompareModus   Compare modus
     * @param   bUseContext true if no further compare modus should be applied
     * @return          0: attribute o1 is equal to o2<BR>
     *                 -1: attribute o1 is smaller than o2<BR>
     *                  1: attribute o1 is bigger than o2<BR>
     */
    @Override
    protected int compareTo(AAttr o1, AAttr o2, int nCompareModus, boolean bUseContext)
    {
    	try
    	{
        	if (!IsInternalValid())
    			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Attr-object invalid");
	        if (!o1.IsInternalValid())
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Param-object invalid");
	        if (!o2.IsInternalValid())
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Param-object invalid");

	        int ret = 0;
	        switch (nCompareModus)
	        {
		        case -2:
		        		// The recursive call passes true for bUseContext, so m_nCompareModus3 is
		        		// applied at most once and the chain ends there.
		        		ret = new Double(((IAttrDoubleDef) o1).MeasureValue()).compareTo(new Double( ((IAttrDoubleDef) o2).MeasureValue() ));
		            	// if equal and we have more modes, compare now
		            	if ((ret==0) && (!bUseContext) && (m_nCompareModus3 != 0))
		            		ret = this.compareTo(o1, o2, m_nCompareModus3, true);
		            break;
		        default:
		        	// Passing true keeps the base class from chaining further compare modes.
		        	ret = super.compareTo(o1, o2, nCompareModus, true);
	        }
	        return ret;
    	}
    	catch (ClassCastException cce)
    	{
        	throw (ClassCastException) new ClassCastException("- cannot run compare Attributes in modus: " + m_nCompareModus1 + ". The given objects are not comparable").initCause(cce);
    	}
    	catch (AArisReportObjectException aroe)
    	{
        	throw (ClassCastException) new ClassCastException("- cannot run compare Attributes").initCause(aroe);
    	}
    }

    /**
     * get a null object
     */
    protected static AAttrDoubleDef getNullObject()
    {
        return new AAttrDoubleDef(0, null, null, null, null);
    }

    /**
     * gets a keyvalue string for the object, that will be used for sorting with self implemented compare functions
     * like SimpleBubbleSort
     */
	@Override
	protected String getComparatorKey()
	{
		String ret = "";
		try
		{
			// an invalid object yields an empty key
			if (!IsInternalValid())
				return ret;
	
			// get delegation object and return
			if (getDelegationObject() == null)
				return ret;
			// The key is the plain double text, e.g. 10.0 gives "10.0" and 9.0 gives "9.0".
			ret = ""+((com.quadetro.aris.server.arisom.aris.IAttrDoubleDef) getDelegationObject()).getValue();
		}
		catch (Throwable ex)
		{
		}
		// Any failure yields the empty key, the same key an invalid wrapper or a missing attribute
		// gets.
		return ret;
	}
    
}
