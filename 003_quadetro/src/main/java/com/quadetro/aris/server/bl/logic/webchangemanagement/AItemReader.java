/*
 * Reads the change-management items of one class from a user object net and turns each one into an
 * ACMItem. The constructor picks a class id, a use-case id and use-case parameters from the reader
 * type, and the getParams and getUseCaseID overrides hand these back. execute scans every object
 * of that class. It keeps those the user may read and whose model or object type the current
 * method allows, and collects their name, type name and several attribute values as display text
 * for getResultItems. The inner method handlers hide whether an object is a model or an object
 * definition.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class AItemReader extends ABaseReader
    implements IUseCaseIDs, IClassIDConstants
{
    /**
     * Subclasses supply the type number, its name and whether the current method allows that type.
     * The method instance is taken from the user object manager when the handler is built, and a
     * failure there becomes 1043.
     */
    private abstract class AMethodHandler
    {

        abstract boolean isMethodAllowed()
            throws ACMException;

        abstract int getTypeNum()
            throws ACMException;

        abstract String getTypeName()
            throws ACMException;

        private AMethodHandler(IAttrDefObject attrDefObject)
            throws ACMException
        {
            try
            {
                m_attrDefObject = attrDefObject;
                m_method = getUserObjectManager().getCurrentMethodInstance();
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1043, exception, getGUILocale());
            }
        }

        protected IMethodInstance m_method;
        protected IAttrDefObject m_attrDefObject;
    }

    /**
     * createMethodHandler builds this handler only for IModel objects, so the cast in getTypeNum
     * holds. A model type with no table entry gets an empty type name, and other errors become
     * 1043.
     */
    private class AModelMethodHandler extends AMethodHandler
    {

        boolean isMethodAllowed()
            throws ACMException
        {
            try
            {
                return m_method.getIModelMethod().isAllowedModel(getTypeNum());
            }
            catch(ACMException acmException)
            {
                throw acmException;
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1043, exception, getGUILocale());
            }
        }

        int getTypeNum()
            throws ACMException
        {
            try
            {
                return ((IModel)m_attrDefObject).getTypeNum();
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1043, exception, getGUILocale());
            }
        }

        String getTypeName()
            throws ACMException
        {
            try
            {
                ModelTypeTbl modelTypeEntry = m_method.getIModelMethod().getModelTypeTblEntry(getTypeNum());
                return modelTypeEntry != null ? modelTypeEntry.ModelName : "";
            }
            catch(ACMException acmException)
            {
                throw acmException;
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1043, exception, getGUILocale());
            }
        }

        AModelMethodHandler(IAttrDefObject attrDefObject)
            throws ACMException
        {
            super(attrDefObject);
        }
    }

    /**
     * createMethodHandler builds this handler only for IObjDef objects, so the cast in getTypeNum
     * holds. An object type with no table entry gets an empty type name, and other errors become
     * 1043.
     */
    private class AObjDefMethodHandler extends AMethodHandler
    {

        boolean isMethodAllowed()
            throws ACMException
        {
            try
            {
                return m_method.getIObjectMethod().isAllowedObj(getTypeNum());
            }
            catch(ACMException acmException)
            {
                throw acmException;
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1043, exception, getGUILocale());
            }
        }

        int getTypeNum()
            throws ACMException
        {
            try
            {
                return ((IObjDef)m_attrDefObject).getTypeNum();
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1043, exception, getGUILocale());
            }
        }

        String getTypeName()
            throws ACMException
        {
            try
            {
                ObjTypeTbl objTypeEntry = m_method.getIObjectMethod().getObjTypeTblEntry(getTypeNum());
                return objTypeEntry != null ? objTypeEntry.ObjTypeName : "";
            }
            catch(ACMException acmException)
            {
                throw acmException;
            }
            catch(Exception exception)
            {
                throw ACMExceptionFactory.createException(1043, exception, getGUILocale());
            }
        }

        AObjDefMethodHandler(IAttrDefObject attrDefObject)
            throws ACMException
        {
            super(attrDefObject);
        }
    }

    /**
     * Bundles the class id, use-case id and parameters chosen in the reader's constructor; the
     * two-argument form stores an empty parameter array rather than null.
     */
    class AReaderInformation
    {

        private int m_nClassID;
        private int m_nUseCaseId;

        int getClassID()
        {
            return m_nClassID;
        }

        int getUseCaseId()
        {
            return m_nUseCaseId;
        }

        AUCParam[] getParams()
        {
            return m_Params;
        }

        AReaderInformation(int nClassID, int nUseCaseId)
        {
            m_nClassID = nClassID;
            m_nUseCaseId = nUseCaseId;
            m_Params = new AUCParam[0];
        }

        AReaderInformation(int nClassID, int nUseCaseId, AUCParam[] aucparams)
        {
            m_nClassID = nClassID;
            m_nUseCaseId = nUseCaseId;
            m_Params = aucparams;
        }

        private AUCParam m_Params[];
    }


    /**
     * Reader types 1 and 2 use the task parameters, and 3 and 4 use the item parameters. Types 1
     * and 3 share class 10005, and 2 and 4 share class 10009. Any other type throws 1040. The
     * result starts as an empty array, so getResultItems returns no items until execute has
     * completed.
     */
    public AItemReader(IUserObjectManager manager, int readerType)
        throws ACMException
    {
        super(manager);
        m_ResultItems = new ACMItem[0];
        switch(readerType)
        {
        case 1:
            m_readerInformation = new AReaderInformation(10005, 8014, getTaskParams());
            break;

        case 2:
            m_readerInformation = new AReaderInformation(10009, 8015, getTaskParams());
            break;

        case 3:
            m_readerInformation = new AReaderInformation(10005, 8012, getItemParams());
            break;

        case 4:
            m_readerInformation = new AReaderInformation(10009, 8013, getItemParams());
            break;

        default:
            throw ACMExceptionFactory.createException(1040, getGUILocale());
        }
    }

    public ACMItem[] getResultItems()
    {
        return m_ResultItems;
    }

    /**
     * The current user name comes first and the number 1426 second, in this order.
     */
    private AUCParam[] getTaskParams()
    {
        AUCParam params[] = new AUCParam[2];
        params[0] = new AUCParamString(getUserName());
        params[1] = new AUCParamInt(1426);
        return params;
    }

    /**
     * Item readers pass the single number 1422.
     */
    private AUCParam[] getItemParams()
    {
        AUCParam params[] = new AUCParam[1];
        params[0] = new AUCParamInt(1422);
        return params;
    }

    /**
     * Objects the user may not read, or whose type the current method does not allow, are skipped
     * without notice. The result array is replaced only after the loop, so a failure leaves the
     * previous result in place. ACMExceptions pass through, including 1043 for an object that is
     * neither model nor object definition. Any other error, such as an object that is not an
     * IAttrDefObject, becomes 1041.
     */
    protected void execute(IUserObjectNet net)
        throws ACMException
    {
        try
        {
            IArisObject arisObjects[] = net.getArisItemKind(getClassID());
            ArrayList items = new ArrayList();
            for(int i = 0; i < arisObjects.length; i++)
            {
                IAttrDefObject attrDefObject = (IAttrDefObject)arisObjects[i];
                if(!hasReadPermission(attrDefObject))
                    continue;
                AMethodHandler handler = createMethodHandler(attrDefObject);
                if(!handler.isMethodAllowed())
                    continue;
                ACMItem item = createItem(attrDefObject);
                if(item != null)
                    items.add(item);
            }

            m_ResultItems = new ACMItem[items.size()];
            items.toArray(m_ResultItems);
        }
        catch(ACMException acmException)
        {
            throw acmException;
        }
        catch(Exception exception)
        {
            throw ACMExceptionFactory.createException(1041, exception, getGUILocale());
        }
    }

    /**
     * Builds its own handler for the type number and type name, then reads each attribute as
     * display text in the reader's language. A missing attribute yields an empty string, and the
     * name attribute's id is null when the object has none. Errors other than ACMException become
     * 1042.
     */
    private ACMItem createItem(IAttrDefObject attrDefObject)
        throws ACMException
    {
        try
        {
            AMethodHandler handler = createMethodHandler(attrDefObject);
            IOID oid = attrDefObject.getOID();
            int classID = getClassID();
            IOID nameAttrOID = getAttrDefId(attrDefObject, 1);
            String name = getAttrText(attrDefObject, 1);
            String typeName = handler.getTypeName();
            String statusText = getAttrText(attrDefObject, 1422);
            String dateText = getAttrText(attrDefObject, 1424);
            String numberText = getAttrText(attrDefObject, 1423);
            String userText = getAttrText(attrDefObject, 1426);
            String descriptionText = getAttrText(attrDefObject, 55);
            return new ACMItem(oid, nameAttrOID, classID, handler.getTypeNum(), dateText, name, numberText, userText, statusText, typeName, descriptionText);
        }
        catch(ACMException acmException)
        {
            throw acmException;
        }
        catch(Exception exception)
        {
            throw ACMExceptionFactory.createException(1042, exception, getGUILocale());
        }
    }

    /**
     * Chooses the handler by runtime type and checks for a model first; an object that is neither
     * IModel nor IObjDef is rejected with 1043.
     */
    private AMethodHandler createMethodHandler(IAttrDefObject attrDefObject)
        throws ACMException
    {
        if(attrDefObject instanceof IModel)
            return new AModelMethodHandler(attrDefObject);
        if(attrDefObject instanceof IObjDef)
            return new AObjDefMethodHandler(attrDefObject);
        else
            throw ACMExceptionFactory.createException(1043, null, getGUILocale());
    }

    /**
     * Resolves the language from getLanguageOID within the object's own net. ABLHelper.getName
     * answers type 1 without an attribute lookup. Dates use DateFormat style 2 (MEDIUM) in the GUI
     * locale, and numbers use their int value. Type 1422 gets its value-type name from
     * getStatusString, using the manager's OEM profile. A type with no case here throws 1046,
     * which passes through unwrapped; other failures become 1044.
     */
    private String getAttrText(IAttrDefObject attrDefObject, int attrType)
        throws ACMException
    {
        try
        {
            IUserObjectNet net = attrDefObject.getNet();
            ILanguage language = (ILanguage)net.getArisObject(getLanguageOID());
            if(attrType == 1)
                return ABLHelper.getName(attrDefObject, language);
            IAttrDef attrDef = attrDefObject.getAttrDef(attrType, language, false);
            if(attrDef == null)
                return "";
            switch(attrType)
            {
            case 1:
            case 1426:
                IAttrTextDef textDef = (IAttrTextDef)attrDef;
                return textDef.getText();

            case 1424:
                IAttrDateDef dateDef = (IAttrDateDef)attrDef;
                DateFormat dateFormat = DateFormat.getDateInstance(2, getGUILocale());
                return dateFormat.format(dateDef.getDate());

            case 1423:
                IAttrLongDef longDef = (IAttrLongDef)attrDef;
                return String.valueOf(longDef.getInt());

            case 1422:
                IAttrLongDef statusDef = (IAttrLongDef)attrDef;
                AOEMProfile profile = statusDef.getManager().getOEMProfile();
                return getStatusString(getGUILocale(), statusDef.getInt(), profile);

            case 55:
                IAttrTextDef descriptionDef = (IAttrTextDef)attrDef;
                return descriptionDef.getText();
            }
            throw ACMExceptionFactory.createException(1046, getGUILocale());
        }
        catch(ACMException acmException)
        {
            throw acmException;
        }
        catch(Exception exception)
        {
            throw ACMExceptionFactory.createException(1044, exception, getGUILocale());
        }
    }

    /**
     * Looks the attribute up in the same language as getAttrText and returns its OID, or null if
     * the object lacks it; failures become 1045.
     */
    private IOID getAttrDefId(IAttrDefObject attrDefObject, int attrType)
        throws ACMException
    {
        try
        {
            IUserObjectNet net = attrDefObject.getNet();
            ILanguage language = (ILanguage)net.getArisObject(getLanguageOID());
            IAttrDef attrDef = attrDefObject.getAttrDef(attrType, language, false);
            return attrDef == null ? null : attrDef.getOID();
        }
        catch(Exception exception)
        {
            throw ACMExceptionFactory.createException(1045, exception, getGUILocale());
        }
    }

    protected int getTransactionType()
    {
        return 2;
    }

    /**
     * getParams and getUseCaseID return what the constructor stored in m_readerInformation.
     */
    protected AUCParam[] getParams()
    {
        return m_readerInformation.getParams();
    }

    protected int getUseCaseID()
        throws ACMException
    {
        return m_readerInformation.getUseCaseId();
    }

    private int getClassID()
    {
        return m_readerInformation.getClassID();
    }

    // Returns the method's value type name for the given status value, or "" if none matches.
    public static String getStatusString(Locale locale, long statusNum, AOEMProfile profile)
        throws ACMException
    {
        try
        {
            // Walks the value types the method allows for type 1422 and compares each entry's
            // number with statusNum widened to long. For example, if the entries are numbered 1
            // and 3 and statusNum is 3, the second entry's text is returned. Failures become 1051
            // with a null locale, since this static method has no reader locale.
            IAttributeMethod attributeMethod = getAttributeMethod(locale, profile);
            Iterator iterator = attributeMethod.getAllowedAttrValueTypeNums(1422).iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                int valueTypeNum = ((Integer)iterator.next()).intValue();
                AttrValueTypeTbl valueTypeEntry = attributeMethod.getAttrValueTypeTblEntry(1422, valueTypeNum);
                if(statusNum == (long)valueTypeEntry.AttrValueTypeNum)
                    return valueTypeEntry.AttrValueTypeEntry;
            } while(true);
            return "";
        }
        catch(Exception exception)
        {
            throw ACMExceptionFactory.createException(1051, exception, null);
        }
    }

    /**
     * Gets the attribute part of the method for the given OEM profile and locale, passing null for
     * the first two query arguments.
     */
    private static IAttributeMethod getAttributeMethod(Locale locale, AOEMProfile profile)
    {
        IMethodManager methodFactory = AMethodFactory.create(profile);
        IMethodInstance methodInstance = methodFactory.queryMethod(null, null, locale);
        return methodInstance.getIAttributeMethod();
    }

    private ACMItem m_ResultItems[];
    private AReaderInformation m_readerInformation;
}
