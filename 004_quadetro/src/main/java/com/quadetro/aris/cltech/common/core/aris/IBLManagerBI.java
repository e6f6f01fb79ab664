/*
 * Server-level entry service, extending IBaseServiceBI, that reports its id, location and locales,
 * issues client GUIDs and hands out new ISessionBI sessions and the IBLManagerAdminBI admin view;
 * only those last two declare ServerException.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;

public interface IBLManagerBI extends IBaseServiceBI {
    String getID();

    VLocationInfo getLocationInfo();

    VCommonGUID CreateNewClientID();

    int[] GetServerLocales();

    ISessionBI CreateSession(VClientInfo clientInfo) throws ServerException;

    IBLManagerAdminBI getBLManagerAdmin() throws ServerException;
}
