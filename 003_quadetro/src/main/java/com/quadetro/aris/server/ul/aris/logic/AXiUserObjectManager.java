/*
 * Sets up a user object manager whose user and filter come from the arguments it is given. The
 * constructor passes every setting to AUserObjectManager with a null final argument and keeps the
 * filter GUID. initFilters later uses that GUID to pick the active filter among the configured
 * filters for the GUI locale. initUser assigns a fixed OID built from constant parts.
 * getFallbackLanguage asks a language plugin, found by class name, for the original language.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.language.ILanguagesDeliverer;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.ADLOIDExtensionHelper;
import com.quadetro.aris.server.ol.IObjectLayerManager;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

import java.util.Locale;
import java.util.TimeZone;

public final class AXiUserObjectManager extends AUserObjectManager {
    private IGUID m_Filter;

    public AXiUserObjectManager(
            String databaseName,
            String connectionName,
            IAuthenticatedUser authenticatedUser,
            String localeName,
            String userName,
            Locale contentLocale,
            IObjectLayerManager olManager,
            TimeZone timeZone,
            IGUID filterGUID,
            IGUID[] assignedFilterGUIDs,
            Locale guiLocale,
            AOEMProfile profile,
            IArchiveSequenceInfo archiveSequenceInfo) throws AULException {
        super(databaseName, connectionName, authenticatedUser, localeName, userName,
                contentLocale, olManager, timeZone, filterGUID, assignedFilterGUIDs,
                guiLocale, profile, archiveSequenceInfo, null);
        // Kept here because initFilters needs it after construction as the selected filter.
        m_Filter = filterGUID;
    }

    protected void initUser(AUserObjectNet useronet, IAuthenticatedUser authenticatedUser)
            throws AULException {
        // Every user set up through this method gets the same OID built from these fixed parts,
        // whatever the user's name.
        IOID iOid = ADLOIDConversion.toARIS(ADLOIDExtensionHelper.createDLOID(0, 0, 0x0e, (short)0));
        setAuthenticatedUser(authenticatedUser);
        // The name comes from the authenticated user; a null authenticatedUser throws
        // NullPointerException here, after setAuthenticatedUser has already run.
        setUserName(authenticatedUser.getName());
        setUserOID(iOid);
        setIsSystem(false);
    }

    protected void initFilters(AUserObjectNet cachedUserObjectNet) throws AULException {
        try {
            setAllowedFilters(AConfigFactory.create().getIFilter()
                    .getFilterInfos(getGUILocale()), m_Filter);
        } catch (AConfigurationProviderException e) {
            // A configuration failure surfaces as a login exception that carries the original
            // cause.
            throw new AULLoginException(30457L, e);
        }
    }

    public IOID getFallbackLanguage() {
        ILanguagesDeliverer lg = null;
        try {
            lg = (ILanguagesDeliverer) AServerRuntime.theInstance().getPluginManager()
                    .getPlugin(
                            Class
                                    .forName("com.quadetro.aris.server.bl.logic.language.IGetLanguage"));
        } catch (ClassNotFoundException e) {
            // If the plugin interface class is missing, the error is logged and null is returned,
            // so callers must handle a null language OID.
            ADebug.printStackTrace(e);
            return null;
        }

        return lg.getOriginalLanguageFromUserObjectManagerAsObject((IOID) null, this);
    }
}
