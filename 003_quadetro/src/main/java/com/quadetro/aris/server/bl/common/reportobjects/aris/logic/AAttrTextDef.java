/*
 * Wraps one styled-text attribute of a report item for report scripts. Reads take the plain text
 * or the styled document from the delegation object and give empty values when the object is
 * invalid or no attribute exists yet. Writes funnel into the private setStyledValue. It stores the
 * document in m_sMaintainString and lets maintainAttr create the attribute from it when absent, or
 * else sets the styled text on the existing attribute, then saves through saveModifiedObjects.
 * compareTo adds a text-based mode -2 and passes other modes to the base class, turning failures
 * into ClassCastException.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IStyledValue;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.text.ATextHelper;

class AAttrTextDef extends AAttr
    implements IAttrTextDef
{

    /**
     * Hands the document from setStyledValue to maintainAttr, which uses it as the initial content
     * of a newly created attribute; it stays null until the first write.
     */
    private AStyledDocument m_sMaintainString;
    public AAttrTextDef(int nArisType, ILanguage arislanguage, IHasAttr aobjdef, com.quadetro.aris.server.arisom.aris.IAttrTextDef iattrtextdef, AArisReportRoot parisreportroot1)
    {
        super(nArisType, arislanguage, aobjdef, iattrtextdef, parisreportroot1);
    }

    /**
     * Creates the attribute from m_sMaintainString when none exists. It returns true without
     * applying the document if one already exists, which is why setStyledValue sets existing
     * attributes itself. Object-model errors go to handleError, and if that returns, the result is
     * false.
     */
    protected boolean maintainAttr()
        throws AArisReportObjectException
    {
        boolean flag = false;
        try
        {
            if(getDelegationObject() == null)
            {
                if(getAttributeMethod().isUserDefinedAttrType(getAttrTypeNum()))
                {
                    IGUID iguid = null;
                    try
                    {
                        iguid = getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(getAttrTypeNum());
                    }
                    catch(AMethodException amethodexception)
                    {
                        handleError("AAttrTextDef.maintainAttr()", amethodexception, false, false);
                        boolean flag1 = false;
                        return flag1;
                    }
                    setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), iguid, getLanguage(), m_sMaintainString));
                } else
                {
                    setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), getLanguage(), m_sMaintainString));
                }
                flag = true;
            } else
            {
                flag = true;
            }
            return flag;
        }
        catch(AAOMException aaomexception)
        {
            handleError("AttrTextDef.maintainAttr", aaomexception, true, false);
        }
        return false;
    }

    /**
     * Plain text of the attribute, with line breaks stripped when blntest is set.
     */
    public String MeasureValue(boolean blntest)
        throws AArisReportObjectException
    {
        return GetValue(blntest).toString();
    }

    /**
     * Returns "" for an invalid object or a missing attribute. A read failure is passed to
     * handleError, and "" follows if that returns.
     */
    public Object GetValue(boolean blntest)
        throws AArisReportObjectException
    {
        if(!IsInternalValid())
            return "";
        if(getDelegationObject() == null)
            return "";
        try
        {
            String s = ((com.quadetro.aris.server.arisom.aris.IAttrTextDef)getDelegationObject()).getText();
            if(blntest)
                s = ATextHelper.removeCrLf(s);
            return s;
        }
        catch(Throwable throwable)
        {
            handleError("AttrTextDef.GetValue", throwable, true, true);
        }
        return "";
    }

    public Object GetValue(int ntest)
        throws AArisReportObjectException
    {
        // Any non-zero ntest counts as true.
        boolean blntest = ntest != 0;
        return GetValue(blntest);
    }

    public String getValue()
        throws AArisReportObjectException
    {
        return GetValue(false).toString();
    }

    public IStyledValue getHTMLFormattedValue()
        throws AArisReportObjectException
    {
        return getStyledValue();
    }

    /**
     * Starts from the current styled document, an empty one when no attribute exists, and replaces
     * its content with the plain text before storing it.
     */
    public boolean setValue(String strdVal)
        throws AArisReportObjectException
    {
        AStyledDocument sDoc = ((AStyledValue)getStyledValue()).getDocument();
        return setStyledValue(sDoc.replaceByPlainText(strdVal));
    }

    public boolean SetValue(String strdVal, int nConvertLineBreaks)
        throws AArisReportObjectException
    {
        return setValue(strdVal);
    }

    /**
     * Mode -2 compares this attribute's text lexicographically with the other attribute's
     * GetValue(false) string. A tie is broken by m_nCompareModus2 through the four-argument
     * overload. Every validation failure and type mismatch surfaces as a ClassCastException with
     * the original as its cause.
     */
    public int compareTo(Object o)
    {
        try
        {
            if(!IsInternalValid())
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Attr-object invalid");
            // Rejects non-attributes before the cast to AAttr.
            if(!(o instanceof IAttr))
                throw new ClassCastException((new StringBuilder()).append("- cannot run compare Attributes in modus: ").append(m_nCompareModus1).append(". The given objects are not comparable").toString());
            AAttr aattr = (AAttr)o;
            if(!aattr.IsInternalValid())
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). param-object \"o\" invalid");
            switch(m_nCompareModus1)
            {
            case -2:
                // Text comparison is only defined against another text attribute; other types
                // cause a ClassCastException.
                if(!(o instanceof IAttrTextDef))
                    throw new ClassCastException((new StringBuilder()).append("- cannot run compare Attributes in modus: ").append(m_nCompareModus1).append(". The given objects are not comparable").toString());
                int i = MeasureValue(false).compareTo(aattr.GetValue(false).toString());
                if(i == 0 && m_nCompareModus2 != 0)
                    i = compareTo(this, aattr, m_nCompareModus2, false);
                return i;

            default:
                return super.compareTo(o);
            }
        }
        catch(ClassCastException classcastexception)
        {
            throw (ClassCastException)(new ClassCastException((new StringBuilder()).append("- cannot run compare Attributes in modus: ").append(m_nCompareModus1).append(". The given objects are not comparable").toString())).initCause(classcastexception);
        }
        catch(AArisReportObjectException arisreportobjectexception)
        {
            throw (ClassCastException)(new ClassCastException("- cannot run compare Attributes")).initCause(arisreportobjectexception);
        }
    }

    /**
     * Compares two given attributes in the given mode. In mode -2, a tie falls through once to
     * m_nCompareModus3, and blnlastModus set to true stops any further chaining. Other modes are
     * handled by the base class with blnlastModus forced to true.
     */
    protected int compareTo(AAttr aattr, AAttr aattr1, int ncompareModus, boolean blnlastModus)
    {
        try
        {
            if(!IsInternalValid())
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Attr-object invalid");
            if(!aattr.IsInternalValid())
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Param-object invalid");
            if(!aattr1.IsInternalValid())
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Param-object invalid");
            switch(ncompareModus)
            {
            case -2:
                int i = aattr.getValue().compareTo(aattr1.GetValue(false).toString());
                if(i == 0 && !blnlastModus && m_nCompareModus3 != 0)
                    i = compareTo(aattr, aattr1, m_nCompareModus3, true);
                return i;

            default:
                return super.compareTo(aattr, aattr1, ncompareModus, true);
            }
        }
        catch(ClassCastException classcastexception)
        {
            throw (ClassCastException)(new ClassCastException((new StringBuilder()).append("- cannot run compare Attributes in modus: ").append(m_nCompareModus1).append(". The given objects are not comparable").toString())).initCause(classcastexception);
        }
        catch(AArisReportObjectException arisreportobjectexception)
        {
            throw (ClassCastException)(new ClassCastException("- cannot run compare Attributes")).initCause(arisreportobjectexception);
        }
    }

    /**
     * Builds an instance from type 0 and null references; its validity is decided by the base
     * class's IsInternalValid.
     */
    protected static AAttrTextDef getNullObject()
    {
        return new AAttrTextDef(0, null, null, null, null);
    }

    /**
     * The sort key is the raw text; an invalid object, a missing attribute or any error yields "".
     */
    protected String getComparatorKey()
    {
        try
        {
            if(!IsInternalValid())
                return "";
            if(getDelegationObject() == null)
                return "";
            return ((com.quadetro.aris.server.arisom.aris.IAttrTextDef)getDelegationObject()).getText();
        }
        catch(Throwable throwable)
        {
            return "";
        }
    }
    
    /**
     * Converts the string into a styled document with AStyledDocumentHelper.createStyledDocument
     * and stores it; a conversion or storage failure is reported and gives false.
     */
    public boolean setStyledValue(String strValue)
    	throws AArisReportObjectException
    {
    	try
        {
            return setStyledValue(AStyledDocumentHelper.createStyledDocument(strValue, null, false));
        }
        catch(Throwable throwable)
        {
            handleError("AttrTextDef.setStyledValue", throwable.getLocalizedMessage(), false);
        }
        return false;
    }

    /**
     * m_sMaintainString must be assigned before maintainAttr runs, because creating the attribute
     * reads it. The result of saveModifiedObjects is returned as the outcome of the write.
     */
    private boolean setStyledValue(AStyledDocument sValue)
    {
    	if(!IsInternalValid())
            return false;
        try
        {
            m_sMaintainString = sValue;
            if(getDelegationObject() == null)
            {
                if(!maintainAttr())
                    return false;
            } else
            {
                ((com.quadetro.aris.server.arisom.aris.IAttrTextDef)getDelegationObject()).setStyledText(sValue);
            }
            return getArisReportRoot().saveModifiedObjects();
        }
        catch(AAOMException aaomexception)
        {
            handleError("AttrTextDef.set[Styled]Value", aaomexception.getLocalizedMessage(), false);
        }
        catch(Throwable throwable)
        {
            handleError("AttrTextDef.set[Styled]Value", throwable, true, false);
        }
        return false;
    }
    
    /**
     * Starts from an empty document so that a missing attribute yields an empty styled value; null
     * is returned only after a read error has gone through handleError.
     */
    public IStyledValue getStyledValue()
    {
    	AStyledDocument doc = AStyledDocumentHelper.getEmptyDocument();
        if(IsInternalValid() && getDelegationObject() != null)
        {
            try
            {
                doc = ((com.quadetro.aris.server.arisom.aris.IAttrTextDef)getDelegationObject()).getStyledText();
            }
            catch(Throwable throwable)
            {
                handleError("AttrTextDef.getStyledValue", throwable, true, true);
                return null;
            }
        }
        return new AStyledValue(doc);
    }
}
