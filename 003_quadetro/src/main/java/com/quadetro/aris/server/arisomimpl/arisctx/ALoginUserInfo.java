/*
 * Answers questions about the logged-in user held by an access right context: name, ID, system
 * status, the ID prefix for new objects, and a set of boolean functional rights. The rights are
 * computed lazily. Each can... method calls initFunctionalRights. On first use, that method either
 * grants every right to a system user, or runs a use case for the login user and ORs in rights
 * from the attributes of the user and each of its groups. Results stay cached until refresh clears
 * them, so callers must call refresh after the user's rights change to see new values.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.arisomimpl.accessrightctx.AAccessRightContext;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ALoginUserInfo implements ILoginUserInfo
{
    private AAccessRightContext m_AccessRightCtx;
    /**
     * True once the right flags reflect the login user; cleared by refresh, and left false after a
     * failed lookup so the next query retries.
     */
    private boolean m_bFunctionalRightsInit;
    private boolean m_bFuntionalRightPREFIXADMIN;
    private boolean m_bFuntionalRightUSERADMIN;
    private boolean m_bFuntionalRightFONTADMIN;
    private boolean m_bFuntionalRightDBADMIN;
    private boolean m_bFuntionalRightVIEWUSER;
    private boolean m_bFuntionalRightPERMANENTLOCK;
    private boolean m_bFuntionalRightATTRIBUTE_FORMATTING;

    public ALoginUserInfo(AAccessRightContext _AccessRightCtx)
    {
        m_AccessRightCtx = _AccessRightCtx;
        m_bFunctionalRightsInit = false;

        // init all functional rights with no
        setNoFunctionalRights();
    }

    /**
     * Resets every right to false; needed before recomputing because initFunctionalRightFromAttr
     * only ever sets flags to true, so stale grants would otherwise survive.
     */
    private void setNoFunctionalRights()
    {
        m_bFuntionalRightDBADMIN = false;
        m_bFuntionalRightUSERADMIN = false;
        m_bFuntionalRightVIEWUSER = false;
        m_bFuntionalRightFONTADMIN = false;
        m_bFuntionalRightPREFIXADMIN = false;
        m_bFuntionalRightPERMANENTLOCK = false;
        m_bFuntionalRightATTRIBUTE_FORMATTING = false;
    }

    /** login user name
     *
     * @return the name of the login user
     */
    public String getLoginUserName()
    {
        return m_AccessRightCtx.getUserName();
    }

    /**
     * Prefix for the newly created objects for this login.
     *
     * @return a prefix
     */
    public String getIdPrefix()
    {
        // Precedence is the user's own prefix, then the first group in getUserGroups order that
        // has one, then the default prefix; e.g. a user without a prefix in groups A (no prefix)
        // and B (prefix) gets B's prefix.
        IUser user = m_AccessRightCtx.getLoginUser();
        // Test on user prefix
        IPrefix prefix = user.getPrefix();
        if( prefix == null )
        {
            // Loop on user group
            IUserGroup[] userGroups = user.getUserGroups();
            for( IUserGroup group : userGroups )
            {
                prefix = group.getPrefix();
                if( prefix != null )
                {
                    break;
                }
            }
        }
        if( prefix != null )
        {
            return prefix.getPrefix();
        }
        else
        {
            return getDefaultPrefix();
        }
    }

    /**
     * Default prefix among all prefixes.
     *
     * @return the default prefix, or an empty string if there is none
     */
    public String getDefaultPrefix()
    {
        try
        {
            // Runs use case 6603 with no parameters and casts every initial object to IPrefix; the
            // first one marked default wins, so the array order decides among several defaults.
            IUseCaseResult result = m_AccessRightCtx.execUseCase( 6603, new AUCParam[]
            {}, null );
            IArisObject[] prefixes = result.getInitialObjects();
            for( int i = 0, len = prefixes.length; i < len; i++ )
            {
                IPrefix prefix = (IPrefix) prefixes[i];
                if( prefix.isDefault() == true )
                {
                    return prefix.getPrefix();
                }
            }
            // Finding no default yields an empty string, the same result as a failed use case, so
            // callers cannot tell the two apart.
            return "";
        }
        catch( AAOMException ex )
        {
            Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "Cannot be", ex );
            return "";
        }
    }

    /** user is a system user
     *
     * @return true if user is system user
     */
    public boolean isSystemUser()
    {
        return m_AccessRightCtx.getLoginUser().isSystem();
    }

    /**
     * can admin prefix
     *
     * @return true if the user can admin prefixes
     */
    public boolean canAdminPrefixes()
    {
        // Every right getter goes through this lazy initializer, so the first call after
        // construction or refresh may run a use case.
        initFunctionalRights();
        return m_bFuntionalRightPREFIXADMIN;
    }

    /** can admin user
     *
     * @return true if the user can admin users
     */
    public boolean canAdminUser()
    {
        initFunctionalRights();
        return m_bFuntionalRightUSERADMIN;
    }

    /** can admin fonts
     *
     * @return true if the user can admin fonts
     */
    public boolean canAdminFonts()
    {
        initFunctionalRights();
        return m_bFuntionalRightFONTADMIN;
    }

    /** can view user
     *
     * @return true if the user can view users
     */
    public boolean canViewUser()
    {
        initFunctionalRights();
        return m_bFuntionalRightVIEWUSER;
    }

    /** can lock permanent
     *
     * @return true if the user can lock permanently
     */
    public boolean canLockPermanent()
    {
        initFunctionalRights();
        return m_bFuntionalRightPERMANENTLOCK;
    }

    /**
     * can format attributes
     *
     * @return true if the user can format attributes
     */
    public boolean canFormatAttributes()
    {
        initFunctionalRights();
        return m_bFuntionalRightATTRIBUTE_FORMATTING;
    }

    public IOID getLoginUserID()
    {
        return m_AccessRightCtx.getLoginUser().getID();
    }

    public void refresh()
    {
        // Clearing the flag and all rights forces the next right query to recompute from the
        // current user and groups.
        m_bFunctionalRightsInit = false;
        setNoFunctionalRights();
    }

    private void initFunctionalRights()
    {
        // Cached result: later calls cost nothing until refresh is called.
        if( m_bFunctionalRightsInit == true )
        {
            return;
        }
        // A system user skips the use case and attribute scan entirely.
        if( m_AccessRightCtx.getLoginUser().isSystem() == true )
        {
            // system user have all rights
            m_bFuntionalRightDBADMIN = true;
            m_bFuntionalRightUSERADMIN = true;
            m_bFuntionalRightVIEWUSER = true;
            m_bFuntionalRightFONTADMIN = true;
            m_bFuntionalRightPREFIXADMIN = true;
            m_bFuntionalRightPERMANENTLOCK = true;
            m_bFuntionalRightATTRIBUTE_FORMATTING = true;
        }
        else
        {
            // first check current user
            IUseCaseResult currResult = null;
            try
            {
                // Fetches the login user by its ID through use case 6611; on failure the method
                // returns before setting the init flag, so every right reads false for this call
                // and the lookup is retried on the next query.
                currResult = m_AccessRightCtx.execUseCase( 6611, new AUCParam[]
                {
                    new AUCParamOID( m_AccessRightCtx.getLoginUser().getID() )
                }, null );
            }
            catch( AAOMException ex )
            {
                Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "Cannot be", ex );
                return;
            }
            assert( currResult != null );
            // The first initial object is taken as the user, so the result is expected to hold at
            // least one object.
            IUser user = (IUser) currResult.getInitialObjects()[0];
            // Rights form a union: an attribute on the user or on any of its groups grants the
            // right, and nothing here revokes one.
            initFunctionalRightFromAttr( user.getAttrs() );
            IUserGroup[] userGroups = user.getUserGroups();
            for( IUserGroup group : userGroups )
            {
                initFunctionalRightFromAttr( group.getAttrs() );
            }
        }
        m_bFunctionalRightsInit = true;
    }

    private void initFunctionalRightFromAttr( IAttrDef[] _attrs )
    {
        for( IAttrDef attr : _attrs )
        {
            // Each listed attribute type number sets exactly one flag; any other type number is
            // ignored, and repeated types are harmless because flags are only ever set to true.
            switch( attr.getTypeNum() )
            {
                case 1002:
                    m_bFuntionalRightUSERADMIN = true;
                    break;
                case 1003:
                    m_bFuntionalRightDBADMIN = true;
                    break;
                case 1004:
                    m_bFuntionalRightFONTADMIN = true;
                    break;
                case 1179:
                    m_bFuntionalRightPREFIXADMIN = true;
                    break;
                case 1433:
                    m_bFuntionalRightVIEWUSER = true;
                    break;
                case 3555:
                    m_bFuntionalRightPERMANENTLOCK = true;
                    break;
                case 3432:
                    m_bFuntionalRightATTRIBUTE_FORMATTING = true;
                    break;
            }
        }
    }
}
