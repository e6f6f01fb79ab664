/*
 * Turns the exceptions raised during the portal export into localized text from the resource
 * bundle held by the portal state. Each static overload handles one exception kind. The
 * consistency overload first maps the failing attribute to an attribute type number through the
 * method manager singleton. It then turns that number into a display name via the current method
 * instance, and picks a bundle key from the error detail, sometimes filling in the name. The
 * repository and I/O overloads hand a key plus the exception to AHelper.constructExceptionMessage,
 * and the AUL overload wraps its exception as a repository-access exception and delegates to that
 * overload.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils;

import com.quadetro.aris.cscommon.scimport.AMethodManager;
import com.quadetro.aris.server.bl.logic.scimport.AHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AARISRepositoryAccessException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.utils.text.ATextHelper;

import java.io.IOException;

/**
 * 
 * This class provides information about Exception messages
 * 
 */
public class AExceptionMessageHelper {
    
    /**
     * constructor
     */
    private AExceptionMessageHelper() {
        
    }

    /**
     * returns a message for AConsistencyExceptions.
     * 
     * @param aState the import state for getting the ResourceBundle
     * @param aEx the exception
     * @return a localized message for the passed exception.
     */
    public static String getExceptionMessageFor(APortalState aState, AConsistencyException aEx) {
        
        String attrName = null;
        String messageID = null;
        // Sentinel for "no attribute mapped"; it stays -1 when the exception carries no error
        // attribute or one the switch below does not map.
        int attributeType = -1;
        
        // The null check is needed because a switch on a null enum value throws a
        // NullPointerException.
        if (aEx.getErrorAttribute() != null) {
            // Each supported error attribute becomes the attribute type number that the method
            // manager reports for it, e.g. NAME becomes getAttrTypeNumForName().
            switch (aEx.getErrorAttribute()) {
                case NAMESPACE:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForSapApplicationNamespace();
                    break;
                case NAME:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForName();
                    break;
                case OBJECT_ID:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForPortalId();
                    break;
                case SYSTEM:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForSystem();
                    break;
                case BSP_DEFINITION_TYPE:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForBspDefinitionType();
                    break;
                case BSP_STARTPAGE:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForBspStartPage();
                    break;
                case IAC:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForIAC();
                    break;
                case TEMPLATE_ID:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForTemplateId();
                    break;
                case TRANSACTION_GUI_TYPE:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForSapGuiType();
                    break;
                case TRANSACTION_CODE:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForSapTransactionCode();
                    break;
                case URL:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForUrl();
                    break;
                case WEBDYNPRO_DEFINITION_TYPE:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForWebDynproDefinitionType();
                    break;
                case WEBDYNPRO_APPLICATION_NAME:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForWebDynproApplicationName();
                    break; 
                case WEBDYNPRO_NAMESPACE:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForWebDynproApplicationNamespace();
                    break;            
                case IVIEW_TYPE:
                    attributeType = AMethodManager.getInstance().getAttrTypeNumForiViewType();
                    break;    
                default:
                    attributeType = -1;
            }
        }
        // The name is looked up only for a mapped type. Otherwise attrName stays null, which sends
        // ATTRIBUTE_NOT_AVAILABLE and ATTRIBUTE_WITH_BAD_VALUE to the unhandled-error text.
        if(attributeType != -1) {
            // The display name comes from the attribute method of the current method instance, so
            // the message uses that configuration's wording for the attribute.
            attrName = aState.getUserObjectManager().getCurrentMethodInstance()
                    .getIAttributeMethod().getAttrTypeName(attributeType);
        }
        
        // Cases that need a placeholder filled return formatted text directly. The rest only
        // choose a key and fall through to the plain lookup at the end.
        switch (aEx.getErrorDetail()) {
            case ATTRIBUTE_NOT_AVAILABLE:
                // Without a resolved attribute name there is nothing to put into the
                // not-maintained placeholder, so the generic unhandled-error text is used instead.
                if (attrName == null) {
                    messageID = "ID.PORTAL_EXPORT.UNHANDLED_ERROR.ERR";
                } else {
                    messageID = "ID.PORTAL_EXPORT.CONSISTENCY.ATTRIBUTE_NOT_MAINTAINED.ERR";
                    return ATextHelper.FormatString(aState.getBundle().getString(messageID), attrName);
                }
                break;
            case ATTRIBUTE_WITH_BAD_VALUE:
                if (attrName == null) {
                    messageID = "ID.PORTAL_EXPORT.UNHANDLED_ERROR.ERR";
                } else {
                    messageID = "ID.PORTAL_EXPORT.CONSISTENCY.ATTRIBUTE_CANNOT_BE_ID.ERR";
                    // The result is two bundle texts joined by one space: the attribute-specific
                    // text with the name filled in, followed by the fixed bad-id-convention text.
                    StringBuilder message = new StringBuilder(ATextHelper.FormatString(aState.getBundle().getString(messageID), attrName));
                    message.append(" ").append(aState.getBundle().getString("ID.PORTAL_EXPORT.CONSISTENCY.BAD_ID_CONVENTION.ERR"));
                    return message.toString();
                }
                
                break;
            // Both BSP namespace cases share one key and differ only in the attribute name filled
            // in. That name is looked up here directly, independent of the error attribute
            // resolved above.
            case APPLICATION_BSP_WITHOUT_APPL_NAMESPACE:
                messageID = "ID.PORTAL_EXPORT.CONSISTENCY.BSP_NAMESPACE.ERR";
                int applNsAttrType = AMethodManager.getInstance().getAttrTypeNumForSapApplicationNamespace();
                String applNsAttrName = aState.getUserObjectManager().getCurrentMethodInstance()
                        .getIAttributeMethod().getAttrTypeName(applNsAttrType);
                return ATextHelper.FormatString(aState.getBundle().getString(messageID), applNsAttrName);
            // Same key as the application-namespace case, but filled with the customer namespace
            // attribute's name.
            case APPLICATION_BSP_WITHOUT_CUST_NAMESPACE:
                messageID = "ID.PORTAL_EXPORT.CONSISTENCY.BSP_NAMESPACE.ERR";
                int customerNsAttrType = AMethodManager.getInstance().getAttrTypeNumForCustomerNamespace();
                String customerNsAttrName = aState.getUserObjectManager().getCurrentMethodInstance()
                        .getIAttributeMethod().getAttrTypeName(customerNsAttrType);
                return ATextHelper.FormatString(aState.getBundle().getString(messageID), customerNsAttrName);
            case DELTA_LINK_CANNOT_BE_ROOT:
                // Neither delta-link root nor copy errors have their own text; both show the
                // unhandled-error message.
                messageID = "ID.PORTAL_EXPORT.UNHANDLED_ERROR.ERR";
                break;
            case DELTA_LINK_CANNOT_BE_COPY:
                messageID = "ID.PORTAL_EXPORT.UNHANDLED_ERROR.ERR";
                break;
            case BAD_PCD_LOCATION:
                messageID = "ID.PORTAL_EXPORT.CONSISTENCY.PCD_LOCATION.ERR";
                break;   
            case DELTA_LINK_WITH_BAD_TEMPLATE:
                messageID = "ID.PORTAL_EXPORT.CONSISTENCY.DELTA_LINK_TEMPLATE.ERR";
                break;
            default:
                messageID = "ID.PORTAL_EXPORT.UNHANDLED_ERROR.ERR";
        }

        // Keys chosen without an early return reach this point and are returned as plain bundle
        // strings, with no placeholder formatting.
        return aState.getBundle().getString(messageID);
    }
    
    /**
     * returns a message for AARISRepositoryAccessExceptions.
     * 
     * @param aState the import state for getting the ResourceBundle
     * @param aEx the exception
     * @return a localized message for the passed exception.
     */
    public static String getExceptionMessageFor(APortalState aState, AARISRepositoryAccessException aEx) {
        String messageID = null;
        
        switch (aEx.getErrorType()) {
            // UNKNOWN_ERROR deliberately shares the internal-error text with INTERNAL_ERROR.
            case UNKNOWN_ERROR: // intentionally no break here
            case INTERNAL_ERROR:
                messageID = "ID.PORTAL_EXPORT.REPOSITORY.INTERNAL_ERROR.ERR";
                break;
            case PERMISSION_ERROR:
                messageID = "ID.PORTAL_EXPORT.REPOSITORY.PERMISSION_ERROR.ERR";
                break;
            case LOCK_ERROR:
                messageID = "ID.PORTAL_EXPORT.REPOSITORY.LOCK_ERROR.ERR";
                break;
            // Any other error type also gets the internal-error text, so every path leaves a
            // non-null key.
            default:
                messageID = "ID.PORTAL_EXPORT.REPOSITORY.INTERNAL_ERROR.ERR";
        }

        // Unlike the consistency overload, the exception itself is passed on with the key, so
        // AHelper decides how its details are added to the localized text.
        return AHelper.constructExceptionMessage(aState.getBundle(), messageID, aEx);
    }
    
    /**
     * returns a message for I/O exceptions.
     * 
     * @param aState the import state for getting the ResourceBundle
     * @param aEx the exception
     * @return a localized message for the passed exception.
     */
    public static String getExceptionMessageFor(APortalState aState, IOException aEx) {
        // One fixed key covers every IOException; any variation in the result comes only from the
        // exception handed to AHelper.
        String messageID = "ID.PORTAL_EXPORT.IO.ACCESS.ERR";
        
        return AHelper.constructExceptionMessage(aState.getBundle(), messageID, aEx);
    }
    
    /**
     * returns a message for AULExceptions, mapped to an ARIS repository access
     * exception.
     * 
     * @param aState the import state for getting the ResourceBundle
     * @param aEx the exception
     * 
     * @return a localized message for the passed exception.
     */
    public static String getExceptionMessageFor(APortalState aState, AULException aEx) {
        // The subtype checks run in order, and the first match wins. Each wraps the original
        // message in a new repository-access exception of the matching error type and reuses the
        // overload above, so e.g. a permission exception ends up as the repository permission
        // text.
        if(aEx instanceof AULPermissionException) {
            return getExceptionMessageFor(aState, new AARISRepositoryAccessException(
                    AARISRepositoryAccessException.EnumErrorType.PERMISSION_ERROR, aEx.getMessage()));
        }
        if(aEx instanceof AULRecordLockedException) {
            return getExceptionMessageFor(aState, new AARISRepositoryAccessException(
                    AARISRepositoryAccessException.EnumErrorType.LOCK_ERROR, aEx.getMessage()));
        }
        // An object missing from the net is reported with the internal-error text.
        if(aEx instanceof AULObjectNotInNetException) {
            return getExceptionMessageFor(aState, new AARISRepositoryAccessException(
                    AARISRepositoryAccessException.EnumErrorType.INTERNAL_ERROR, aEx.getMessage()));
        }
        
        // Any other AUL exception becomes UNKNOWN_ERROR, which the repository overload also
        // renders as the internal-error text. Only the message string is carried over into the new
        // exception.
        return getExceptionMessageFor(aState, new AARISRepositoryAccessException(
                AARISRepositoryAccessException.EnumErrorType.UNKNOWN_ERROR, aEx.getMessage()));
    }
}
