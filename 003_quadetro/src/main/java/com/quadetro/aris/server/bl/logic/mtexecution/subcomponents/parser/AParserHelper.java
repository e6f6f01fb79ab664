/*
 * Static helpers that let the model parsers read numbered attributes of connection and object
 * occurrences, definitions and models in a given language, and turn them into ints, flags, trimmed
 * strings, item settings or object conditions. Most lookups go from an occurrence to its
 * definition before reading, and fall back to a fixed value (-1, -2, 0, false, "" or a default
 * object) when the attribute is absent. No state is shared between calls. Failures that are
 * handled are written to the logger of the transformation context passed in.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTItemSettings;
import com.quadetro.aris.common.mtexecution.conditions.ObjectConditions;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.ResourceBundle;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Every member is static, so no instance is needed. Package-private helpers can only be called
 * from this package; getItemName, getItemID and getItemStringAttr are public.
 */
public class AParserHelper
{
    /**
     * Returns a list of outgoing connection for a provided ObjOcc
     */
    static ArrayList<ICxnOcc> getOutgoingConnections( IObjOcc occ)
    {
        ArrayList<ICxnOcc> outgoingConnections = new ArrayList<ICxnOcc>();
        ICxnOcc[] cxns = occ.getCxns();
        // getCxns yields connections in both directions, so only those whose source is this
        // occurrence are kept; a connection from the occurrence to itself passes the check.
        for (ICxnOcc cxnOcc : cxns)
        {
            // Only wants outgoing cxns
            if ( cxnOcc.getSource().equals( occ ) )
                outgoingConnections.add( cxnOcc );
        }
        return outgoingConnections;
    }
    
    /**
     * Returns the source objects of the connection for a provided ObjOcc
     */
    static ArrayList<IObjOcc> getIncomingObjOccs(IObjOcc accountingObj)
    {
        ArrayList<IObjOcc> objOccs = new ArrayList<IObjOcc>();
        ICxnOcc[] incomingCxns = accountingObj.getIncomingCxns();
        // Each incoming connection adds its source, so an occurrence joined by two connections
        // appears twice in the result.
        for (ICxnOcc cxn : incomingCxns)
        {
            IObjOcc srcObjOcc = cxn.getSource();
            objOccs.add( srcObjOcc );
        }
        
        return objOccs;
    }
    
    /**
     * Returns a list of outgoing connections of a provided object def
     */
    static ArrayList<ICxnDef> getOutgoingConnections( IObjDef objDef )
    {
        ArrayList<ICxnDef> outgoingConnections = new ArrayList<ICxnDef>();
        ICxnDef[] cxnDef = objDef.getOutgoingCxns();
        // The list already holds outgoing connections; the source check only drops any whose
        // source is not this definition.
        for (ICxnDef cxnDef2 : cxnDef)
        {
            // Only wants outgoing cxns (just to be on the safe side, actually this should not happen)
            if ( cxnDef2.getSource().equals( objDef ) )
                outgoingConnections.add( cxnDef2 );
        }
        return outgoingConnections;
    }
    
    /**
     * Get the node id AttrLong of the object
     * @return the value of the AttrLong or -1 if it does not exist
     * @throws AAOMException
     */
    static int getNodeId( IArisObject item, ILanguage language )
            throws AAOMException
    {
        if (item instanceof IConnectableOcc)
        {
            IConnectableOcc connectableOcc = (IConnectableOcc) item;
            IDefinition def = connectableOcc.getDefinition();
            // The occurrence's definition must hold attribute 3599 as a long attribute for the
            // cast to succeed; non-connectable items skip the lookup and get -1.
            IAttrLongDef attrLongDef = (IAttrLongDef) def.getAttr( 3599, language );
            if ( attrLongDef != null )
                return attrLongDef.getValue();
        }
        return -1;        
    }

    /**
     * Check if the provided object is structurally relevant
     * @throws AAOMException
     */
    static boolean isStructurallyRelevant( IArisObject item, ILanguage language )
            throws AAOMException
    {
        if (item instanceof IConnectableOcc)
        {
            IConnectableOcc connectableOcc = (IConnectableOcc) item;
            IDefinition def = connectableOcc.getDefinition();
            IAttrLongDef attrLongDef = (IAttrLongDef) def.getAttr( 3518, language );
            // Only the value 5 counts as relevant; any other value, a missing attribute or a
            // non-connectable item gives false.
            if ( attrLongDef != null )
                return attrLongDef.getValue() == 5;
        }
        return false;        
    }
    
    /**
     * Get factor for provided object
     * @throws AAOMException
     */
    static int getFactor( IArisObject item, ILanguage language,
            ATransformationContext context ) throws AAOMException
            {
        // Occurrences are resolved to their definition and definitions are used directly; any
        // other item gets -2, the same value as a missing or invalid factor.
        if (item instanceof IConnectableOcc)
        {
            IConnectableOcc connectableOcc = (IConnectableOcc) item;
            IDefinition def = connectableOcc.getDefinition();
            return getFactor( def, language, context );
        }
        else if (item instanceof IConnectableDef)
        {
            return getFactor( (IConnectableDef) item, language, context );
        }
        return -2;
            }

    /**
     * Get factor for provided object definition
     * @throws AAOMException
     */
    static int getFactor( IDefinition def, ILanguage language,
            ATransformationContext context ) throws AAOMException
            {
        // Attribute 3511 is read as text. "3" gives 3 and "*" (after trimming) gives -1. Any other
        // text logs an error and gives -2, as does a missing attribute. Integer.parseInt does not
        // trim, so " 3" fails and gives -2, and the text "-1" returns -1, the same as "*".
        IAttrDef attrDef = def.getAttr( 3511, language );
        if (attrDef != null)
        {
            String factor = ( (IAttrTextDef) attrDef ).getText();
            try
            {
                int nFactor = Integer.parseInt(factor);
                return nFactor;
            }
            catch (Exception e)
            {
                if ( factor.trim().compareTo( "*" ) == 0 )
                {
                    return -1;
                }
                else
                { 
                    // The message text comes from the bundle in the GUI locale, and the item name
                    // comes from the database language. For a factor "x" it ends with the name and
                    // ": 'x'.".
                    IResourceBundle guiBundle = AMTExecutionResourceBundle.getBundle(context.getGUILocale() );
                    String errorMessage = guiBundle.getString( "SUBCOMPONENT_PARSER_INVALID_FACTOR.ERR" );
                    context.getLogger().logError( errorMessage + " " + getItemName(def, context.getDbAccess().getLanguage()) + ": '" + factor +"'." );
                    return -2;
                }
            }
        }
        return -2;
            }

    static boolean checkIsOptional( IArisObject accountingObj, ILanguage language ) throws AAOMException
    {
        if (accountingObj instanceof IConnectableOcc)
        {
            IAttrDef isOptionalAttr = ((IConnectableOcc) accountingObj).getDefinition().getAttr( 3711, language );
            // The type check makes an attribute that is not a long attribute give false rather
            // than a cast failure. Only the value 5 marks the item as optional.
            if (isOptionalAttr != null && isOptionalAttr instanceof IAttrLongDef )
            {
                IAttrLongDef attrLong = (IAttrLongDef) isOptionalAttr;
                return (attrLong.getValue() == 5 );
            }
        }
        return false;
    }

    /**
     * Settings are built from text attribute 3911. When construction throws, the error is logged
     * and the default settings are returned, so callers never get null.
     */
    static AMTItemSettings getItemSettings( IObjOcc item, ILanguage language,
            ATransformationContext context ) throws AAOMException
            {
        IDefinition def = item.getDefinition();
        IAttrDef attrDef = def.getAttr( 3911, language );
        
        if ( attrDef != null && attrDef instanceof IAttrTextDef )
        {
            try
            {
                return new AMTItemSettings( ( (IAttrTextDef) attrDef).getText() );
            }
            catch (Exception e)
            {
                context.getLogger().logErrorConstantWithParam( "PARSER_ERROR_INALID_ITEM_SETTINGS.ERR", AParserHelper.getItemName( def, language ), e);
            }
        }
        
        return new AMTItemSettings();
            }
            
    static boolean isPlaceholder( IArisObject accountingObj, ILanguage language ) throws AAOMException
    {
        if (accountingObj instanceof IConnectableOcc)
        {
            // The attribute is cast without a type check. Only a present attribute with value 5
            // marks a placeholder, and items that are not connectable give false.
            IAttrLongDef attrLong = (IAttrLongDef) ((IConnectableOcc) accountingObj).getDefinition().getAttr( 3510, language );
            return (attrLong != null && attrLong.getValue() == 5 );
        }
        return false;
    }

    public static String getItemName( IHasAttr accountingObj, ILanguage language )
    {
        // Attribute 1 is read as text and trimmed; an item without it gets an empty string.
        IAttrDef attrDef = accountingObj.getAttr( 1, language );
        if (attrDef != null)
        {
            return ((IAttrTextDef) attrDef).getText().trim();
        }
        return "";
    }

    public static String getItemID( IHasAttr accountingObj, ILanguage language, int alternateIDAttrNum )
    {
        // first try the transformation id attribute
        IAttrDef attrDef = accountingObj.getAttr( 3504, language );
        // Attribute 3504 wins whenever it is a text attribute, even with empty text. In that case
        // "" is returned and the alternate attribute is never tried.
        if ( attrDef != null && attrDef instanceof IAttrTextDef )
        {
            IAttrTextDef textDef = (IAttrTextDef)attrDef;
            return textDef.getText().trim();
        }
        
        // else try alternative
        attrDef = accountingObj.getAttr( alternateIDAttrNum, language );
        if (attrDef != null)
        {
            return ((IAttrTextDef) attrDef).getText().trim();
        }
        return "";
    }

    static int getSequenceNumber( ICxnOcc cxnOcc, ILanguage language )
            throws AAOMException
    {
        IDefinition def = cxnOcc.getDefinition();
        // Attribute 1500 of the connection's definition is read as a long attribute; a missing
        // attribute gives 0.
        IAttrDef attrDef = def.getAttr( 1500, language );
        if (attrDef != null)
        {
            return ( (IAttrLongDef) attrDef ).getValue();
        }
        return 0;
    }

    /**
     * get item string attribute, trimmed, or an empty string if it is not set
     */
    public static String getItemStringAttr( IHasAttr accountingObj, ILanguage language, int attributeNo )
    {
        // The attribute number is supplied by the caller, but the attribute must be a text
        // attribute for the cast to succeed.
        IAttrDef attrDef = accountingObj.getAttr( attributeNo, language );
        if (attrDef != null)
        {
            return ((IAttrTextDef) attrDef).getText().trim();
        }
        return "";
    }

    /**
     * There are three kinds of result. A connectable occurrence or a model whose attribute 3519
     * holds text gets the unmarshalled conditions. Any other object type gets empty conditions. An
     * occurrence or model with a missing or empty attribute, or whose XML fails to parse, gets
     * null, so callers must tell null apart from empty conditions.
     */
    static ObjectConditions getConditions( IArisObject accountingObj, ATransformationContext context )
    {
        if (accountingObj instanceof IConnectableOcc)
        {
            IConnectableOcc connectableOcc = (IConnectableOcc)accountingObj;
            IAttrTextDef conditionsAttr;
            try
            {
                conditionsAttr = (IAttrTextDef)connectableOcc.getDefinition().getAttr( 3519, 
                                                                            context.getDbAccess().getLanguage());
                if ( conditionsAttr != null && conditionsAttr.getText().length() > 0 )
                {
                    return getConditionsFromAttribute(conditionsAttr);
                }
            }
            catch (Exception e)
            {
                // The GUID of the definition, not of the occurrence, identifies the failing item
                // in the log.
                context.getLogger().logErrorConstantWithParam( "SUBCOMPONENT_PARSER_PARSING_CONDITIONS_ATTRIBUTE_FAILURE.ERR" ,String.valueOf(connectableOcc.getDefinition().getGUID()),e ); 
            }
        } 
        else if (accountingObj instanceof IModel)
        {
            IModel model = (IModel)accountingObj;
            IAttrTextDef conditionsAttr;
            try
            {
                conditionsAttr = (IAttrTextDef)model.getAttr( 3519, 
                                                                            context.getDbAccess().getLanguage());
                if ( conditionsAttr != null && conditionsAttr.getText().length() > 0 )
                {
                    return getConditionsFromAttribute(conditionsAttr);
                }
            }
            catch (Exception e)
            {
                // Models log their own GUID; the exception is passed along with it, and the method
                // then falls through to return null.
                context.getLogger().logErrorConstantWithParam( "SUBCOMPONENT_PARSER_PARSING_CONDITIONS_ATTRIBUTE_FAILURE.ERR" ,String.valueOf(model.getGUID()),e ); 
            }
        }
        else
        {
            return new ObjectConditions();
        }

        return null;
    }
    
    private static ObjectConditions getConditionsFromAttribute(IAttrTextDef conditionsAttr) throws MarshalException, ValidationException
    {
        String attrString = conditionsAttr.getText();
        // Castor unmarshals the attribute text as XML into the conditions object; malformed text
        // raises MarshalException or ValidationException to the caller.
        ObjectConditions conditions = ObjectConditions.unmarshal(new StringReader(attrString));
        return conditions;
    }

    static IGUID getRelevantModelGuid( IDefinition def ) throws AAOMException
    {
        // The definition must be an object definition for the cast to succeed. Only the first
        // assigned model counts; when none is assigned, the result is the null GUID from the
        // server runtime's factory rather than null.
        IModel[] modelsAssigned = ((IObjDef)def).getAssignedModels();
        if ( modelsAssigned.length > 0 )
        {
            return modelsAssigned[0].getGUID();
        }
        else
        {
            AServerRuntime serverRuntime = AServerRuntime.theInstance();
            return serverRuntime.getGUIDFactory().getNULLGUID();
        }
    }

    static boolean isPatternModel(String modelType)
    {
        // The comparison is exact and case-sensitive, and a null model type throws a
        // NullPointerException.
        return modelType.equals("SOURCE_PATTERN") ||
                modelType.equals("TARGET_PATTERN"); 
    }
}
