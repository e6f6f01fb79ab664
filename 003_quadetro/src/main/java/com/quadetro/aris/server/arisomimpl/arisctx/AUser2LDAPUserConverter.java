package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IUser2LDAPUserConverter;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;
import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.ITextAttrInfo;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Copies identity data for one repository user from the external identity service onto that user.
 */
class AUser2LDAPUserConverter implements IUser2LDAPUserConverter
{
    private AUser m_User;
    
    public AUser2LDAPUserConverter(AUser user)
    {
        m_User = user;
    }
    
    /**
     * @return Returns the user.
     */
    public AUser getUser()
    {
        return m_User;
    }

    /**
     * Looks the user up in the external identity service by name and, if found,
     * marks the user as coming from that system and copies its id and text attributes.
     * 
     * @throws AAOMException
     *         if this user can not be transformed to a ldap user
     */
    public void convert2LDAP() throws AAOMException
    {        
        IExternalIdentityService extService = getUser().getContext().getExternalIdentityService();
        // With no external identity service configured, the call does nothing.
        if(null == extService)
            return;
        
        // A nonzero value means the user is already linked to an external system, so it is not
        // converted again.
        if(m_User.getFromLDAP() != 0)
            return;
        
        IAttrTextDef userName = (IAttrTextDef)getUser().getAttr(
                1000, 
                getUser().getContext().getDbMaintainanceLanguage());
        
        // A user without attribute 1000 in the maintenance language is skipped; its text is the
        // name looked up on the server.
        if (userName == null)
            return;
        
        String sUserName = userName.getText();
        
        // Attribute 1578 holds the stored distinguished name and may be absent.
        IAttrTextDef attrDistinguishedName = (IAttrTextDef) getUser().getAttr(1578,getUser().getContext().getDbMaintainanceLanguage());
        
        try
        {
            // Every path after connect, including early returns and exceptions, reaches disconnect
            // in the finally block.
            extService.connect();
            
            IExternalObjectInfo objFromServer = extService.getUserHandler().lookupObject(new AEISystemSearchValues(sUserName, ""));
            
            if(null == objFromServer)
            {
                // could not get information
                return;
            }
            
            String sDN = objFromServer.getDistinguishedName();
            // A stored name must match the server's, ignoring case, or conversion fails before
            // anything is written. sDN holds the server's name whether or not one is stored.
            if(attrDistinguishedName!=null)
            {
                String sDNFromAri = attrDistinguishedName.getText();
                
                if(!sDN.equalsIgnoreCase(sDNFromAri))
                {
                    // the stored distinguished name differs from the one on the server
                    throw new AAOMException(-1L, null);
                }
            }
            
            // The source system is set only after the id check, so an empty id throws before
            // this change is made.
            String ldapId = objFromServer.getUniqueVal();
            if(null == ldapId || 0 == ldapId.length())
            {
                // unable to get id from identity store
                throw new AAOMException(-1L, null);
            }
            
            getUser().setFromLDAP(extService.getSettings().getSystemId());
            getUser().setLDAPID(ldapId);
           
            // copy all text attributes delivered by the identity store into the repository
            Map attrsFromServer = objFromServer.getAttributes();
            ILanguage lang = getUser().getContext().getDbMaintainanceLanguage();
            Set objEntrySet = attrsFromServer.entrySet();
            for (Iterator iterator = objEntrySet.iterator(); iterator.hasNext();)
            {
                Map.Entry entry = (Map.Entry) iterator.next();
                              
                IAttributeInfo attrinfo = (IAttributeInfo) entry.getValue();  
                // Non-text attributes are ignored; keys are expected to be Integer type numbers.
                if((attrinfo instanceof ITextAttrInfo))
                {
                    String sAttrValue = ((ITextAttrInfo) attrinfo).getTextValue();
                    Integer attNum = (Integer) entry.getKey();                
                    handleAttribute(attNum.intValue(), sAttrValue, lang);
                }
            }
            
            // store the distinguished name if the server did not deliver it as an attribute
            if( ((null == sDN) || (0 == sDN.length())) || 
                    attrsFromServer.containsKey(new Integer(1578)))
                return;
            
            // This runs when the server has a name but sent no 1578 attribute, so the server's
            // spelling is stored or replaces a matching one. For example, stored "cn=a" against server "CN=A"
            // becomes "CN=A".
            handleAttribute(1578, sDN, lang);           
        }
        catch (ExtUserNotFoundException e)
        {
            // Not-found becomes an AAOMException; other service errors are only logged and the
            // method returns normally.
            throw new AAOMException(-1L, e);
        }
        catch (ExtServiceException e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be", e);
        }       
        finally 
        {
            extService.disconnect();
        }
    }
    
    private void handleAttribute(int attrNum, String attrValue, ILanguage lang) throws AAOMException
    {
        // A null or empty value never creates or overwrites an attribute.
        if( (attrValue == null) || (0 == attrValue.length()))
            return;
        
        IAttrTextDef attrDef = (IAttrTextDef) getUser().getAttr(attrNum, lang);
        if(attrDef == null)
        {
            // A missing attribute is created in the given language; an existing one is
            // overwritten.
            getUser().createAttr(attrNum, lang, attrValue);
        }
        else
        {
            attrDef.setText(attrValue);
        }
    }
}
