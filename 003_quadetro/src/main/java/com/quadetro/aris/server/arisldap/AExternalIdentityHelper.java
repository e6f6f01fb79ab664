package com.quadetro.aris.server.arisldap;

import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.server.arisldap.implementation.AUniqueAttrValHelper;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static converters from external identity records to VLDAPInfo. Every VLDAPInfo built here has
 * non-null string fields.
 */
public class AExternalIdentityHelper
{

  /**
   * Converts the given external object infos to VLDAPInfos, skipping the system user.
   * 
   * @param uniqueObjects
   *          the external object infos
   * @return the VLDAPInfos
   */
  public static VLDAPInfo[] createObjectInfo(final Collection<IExternalObjectInfo> uniqueObjects)
  {
    // Null or empty input yields an empty array, never null.
    if (null == uniqueObjects || 0 == uniqueObjects.size())
    {
      return new VLDAPInfo[] {};
    }

    final List<VLDAPInfo> retList = new ArrayList<VLDAPInfo>(uniqueObjects.size());

    for (final IExternalObjectInfo objectInfo : uniqueObjects)
    {
      // The match is exact and case-sensitive, so "System" is kept, and so is an entry with a null
      // ARIS name.
      if ("system".equals(objectInfo.getARISName())) //$NON-NLS-1$
      {
        // Do not add the system user.
        continue;
      }
      retList.add(AExternalIdentityHelper.toVLDAPInfo(objectInfo));
    }

    // The array can be shorter than the input by the number of skipped system entries.
    return retList.toArray(new VLDAPInfo[retList.size()]);
  }

  /**
   * Convert an IExternalObjectInfo to an VLDAPInfo
   * 
   * @param objectInfo
   *          the IExternalObjectInfo
   * @return the VLDAPInfo
   */
  public static VLDAPInfo toVLDAPInfo(final IExternalObjectInfo objectInfo)
  {
    final String sDn = objectInfo.getDistinguishedName();
    final String sContainer = objectInfo.getCurrentName();
    // getSearchValues() and its unique value are used without a null check, so both must be
    // present.
    final String sCN = AUniqueAttrValHelper.getNotation(objectInfo.getSearchValues().getUniqueVal());
    final String sARISName = objectInfo.getARISName();

    return AExternalIdentityHelper.createVLDAPInfo(sDn, sContainer, sCN, sARISName);
  }

  /**
   * Returns an empty VLDAPInfo
   * @return the empty VLDAPInfo
   */
  public static VLDAPInfo createDefaultVLDAPInfo()
  {
    return createVLDAPInfo("", "", "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
  }

  /**
   * Creates a VLDAPInfo from the given parameters.
   * 
   * @param sDn
   *          the dn
   * @param sContainer
   *          the conatiner
   * @param sCN
   *          the cn
   * @param sARISName
   *          the aris name
   * @return the created VLDAPInfo
   */
  public static VLDAPInfo createVLDAPInfo(String sDn, String sContainer, String sCN, String sARISName)
  {
    // Each null argument becomes the empty string.
    if (sDn == null)
    {
      sDn = ""; //$NON-NLS-1$
    }

    if (sContainer == null)
    {
      sContainer = ""; //$NON-NLS-1$
    }

    if (sCN == null)
    {
      sCN = ""; //$NON-NLS-1$
    }

    if (sARISName == null)
    {
      sARISName = ""; //$NON-NLS-1$
    }

    return new VLDAPInfo(sDn, sContainer, sCN, sARISName);
  }
}
